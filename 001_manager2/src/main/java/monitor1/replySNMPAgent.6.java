package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

// Handler methods that read UPS, SMS, pager and port data through util and store the result
// in SNMPAgent.dataString and SNMPAgent.dataType.
public class replySNMPAgent implements SnmpClient
{
	/**
	 * Every per-UPS handler passes the same trailing arguments -1 and 0 to cclgetUPSInfoInt. Only
	 * the item code, portIndex and upsIndex vary between them.
	 */
	public void funupsBatteryTemperature(int portIndex,int upsIndex)
	{
        int tmpInt=0;
        tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 803,portIndex,upsIndex,-1,0);
        // The value is stored as decimal text and the type is set to "INTEGER" for the SNMP reply.
        // Both static fields are overwritten on each call, so the reply must be read before the
        // next handler runs.
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
	}

	public void funupsInputFrequency(int portIndex,int upsIndex)
	{
      int tmpInt=0;
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,901,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	/**
	 * Four readings joined by commas with no trailing comma, in the order 902, 908, 909, 910, e.g.
	 * "220,221,219,220". Because of the joined form, the type is STRING rather than INTEGER.
	 */
	public void funupsInputVoltage(int portIndex,int upsIndex)
	{
	  int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 902,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 908,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 909,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 910,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      SNMPAgent.dataString =tmpString;
      SNMPAgent.dataType = "STRING";
	}

	public void funupsIsSuportOutputFrequency(int portIndex,int upsIndex)
	{
	  int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1022,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	public void funupsOutputFrequency(int portIndex,int upsIndex)
	{
      int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1002,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	/**
	 * Four readings joined by commas, in the order 1003, 1006, 1007, 1008, with no trailing comma.
	 */
	public void funupsOutputVoltage(int portIndex,int upsIndex)
	{
	  int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 1003,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 1006,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 1007,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 1008,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      SNMPAgent.dataString =tmpString;
      SNMPAgent.dataType = "STRING";
	}

	public void funupsOutputPercentLoad(int portIndex,int upsIndex)
	{
	  int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 1004,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	/**
	 * Unlike the per-UPS handlers, this one reads a single global value through cclgetDataInt and
	 * takes no port or UPS index.
	 */
	public void funupsTestId()
	{
	  int tmpInt=0;
      String tmpString="";
      tmpInt = util.cclgetDataInt(Monitor1.osName, 603,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	public void funupsTestResultsSummary(int portIndex,int upsIndex)
	{
	  int tmpInt=0;
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 601,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	public void funsusAUPSModuleInfo(int portIndex)
	{
	  int tmpInt=0;
      String tmpString="";

      // Protocol code for the port, read first; it is placed first in dataString and decides
      // whether the per-module values follow.
      int protocol =util.cclgetDataIntExt(Monitor1.osName,2205,portIndex,0,0);
      tmpInt = util.cclgetDataInt(Monitor1.osName,726,portIndex,0);

	  // Fields are joined with commas in a fixed order (protocol, then the value read with 726,
	  // then the modules), and the reader splits on that order, so the order must not change.
	  tmpString =String.valueOf(protocol);
	  tmpString+=",";
	  tmpString+=String.valueOf(tmpInt);
	  tmpString+=",";

	  // protocols 8 and 17 also report the values of the eight modules
	  if(protocol==8||protocol==17)
	    for(int i=0;i<8;i++)
	    {
	       // Here the loop index is passed where other handlers pass upsIndex, so module i of the
	       // port is read. Each value ends with a comma, so for protocol 8 or 17 the string has
	       // ten fields and a trailing comma, e.g. "8,3,1,0,0,0,0,0,0,0,". For any other protocol
	       // it is just "protocol,value,".
	       tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,731,portIndex,i,-1,0);
	       tmpString+=String.valueOf(tmpInt);
		   tmpString+=",";
	    }

      SNMPAgent.dataString=tmpString;
      SNMPAgent.dataType = "STRING";
	}

	public void funsusConfigPowerVA(int portIndex,int upsIndex)
	{
	  int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,507,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString=String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	/**
	 * The reading from 1018 comes first, followed by 1012, 1013 and 1014. All four are
	 * comma-joined with no trailing comma.
	 */
	public void funsusOutputTotalPowerW(int portIndex,int upsIndex)
	{
      int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1018,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1012,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1013,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1014,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      SNMPAgent.dataString=tmpString;
      SNMPAgent.dataType = "STRING";
	}

	/**
	 * The reading from 1019 comes first, followed by 1015, 1016 and 1017, comma-joined.
	 */
	public void funsusOutputTotalPowerVA(int portIndex,int upsIndex)
	{
	  int tmpInt=0;
      String tmpString="";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1019,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";

      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1015,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1016,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      tmpString+=",";
      tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,1017,portIndex,upsIndex,-1,0);
      tmpString+=String.valueOf(tmpInt);
      SNMPAgent.dataString=tmpString;
      SNMPAgent.dataType = "STRING";
	}

	public void funsusSMSTestResult()
	{
	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 273,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

	public void funsusSMSNeedPinCode()
	{
  	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 266,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    public void funsusSMSBaudrate()
	{
  	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 271,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    public void funsusSMSSendArea()
    {
  	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 279,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    public void funsusSMSRecvPhone()
    {
      String tmpString="";
      // The string is passed through as returned, with no conversion or check for null or empty.
      tmpString= util.cclgetDataString(Monitor1.osName,268,-1,0);
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }

    public void funsusSMSPinCode()
	{
		String tmpString="";
        tmpString= util.cclgetDataString(Monitor1.osName,269,-1,0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
	}

	public void funsusSMSPort()
	{
		String tmpString="";
        tmpString= util.cclgetDataString(Monitor1.osName,270,-1,0);
        SNMPAgent.dataString = tmpString;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusSMSContentCFG()
    {
	  int tmpInt=0;
      StringBuffer tmpString=new StringBuffer("");
      // Always reads exactly 191 entries, using i as the index, and every entry is followed by a
      // comma, so the result holds 191 numbers and ends with a trailing comma.
      for(int i=0;i<191;i++)
            tmpString.append(String.valueOf(util.cclgetDataInt(Monitor1.osName,319,i,0))+",");

      SNMPAgent.dataString = tmpString.toString();
      SNMPAgent.dataType   = "STRING";
	}

    public void funsusPagerDialOutWay()
    {
	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 281,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    public void funsusPagerExteriorWait()
    {
	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 282,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    public void funsusPagerAccessWait()
    {
	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 283,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    public void funsusPagerMsgBeforeWait()
    {
	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 284,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    public void funsusPagerExteriorCode()
    {
      String tmpString="";
      tmpString= util.cclgetDataString(Monitor1.osName,287,-1,0);
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }

    public void funsusPagerAccessNumber()
    {
      String tmpString="";
      tmpString= util.cclgetDataString(Monitor1.osName,289,-1,0);
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }

    public void funsusPagerNumber()
    {
      String tmpString="";
      tmpString= util.cclgetDataString(Monitor1.osName,290,-1,0);
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }

    public void funsusPagerMsgEndCode()
    {
	  int tmpInt=0;
      tmpInt=util.cclgetDataInt(Monitor1.osName, 291,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
	}

    public void funsusPagerPort()
    {
      String tmpString="";
      tmpString= util.cclgetDataString(Monitor1.osName,296,-1,0);
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }

    public void funsusPagerContentCFG()
    {
	  int tmpInt=0;
      StringBuffer tmpString=new StringBuffer("");
      // Same layout as the SMS content: 191 comma-terminated numbers read with 320, indexed 0 to
      // 190.
      for(int i=0;i<191;i++)
            tmpString.append(String.valueOf(util.cclgetDataInt(Monitor1.osName,320,i,0))+",");

      SNMPAgent.dataString = tmpString.toString();
      SNMPAgent.dataType   = "STRING";
	}

    public void funsusUPSPortInfo()
    {
	  int tmpInt=0;
	  // The first number is the port count and also bounds the loop below. A count of zero or less
	  // gives just "0," (or the negative count and a comma) with no names.
	  tmpInt = util.cclgetDataInt(Monitor1.osName, 2201,-1,0);
      String tmpString = String.valueOf(tmpInt)+",";
      for(int i=0;i<tmpInt;i++)
      {
         // Each name is appended as read and followed by a comma. A name that itself contains a
         // comma would shift the fields the reader sees.
         String sPortName = util.cclgetDataString(Monitor1.osName,2202,i,0);
         tmpString+=sPortName;
         tmpString+=",";
      }
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }

    public void funsusPCPortInfo()
    {
	  int tmpInt=0;
	  // Same layout as the UPS port list: the count, a comma, then each name read with 2208
	  // followed by a comma. For example, two ports give "2,nameA,nameB,".
	  tmpInt = util.cclgetDataInt(Monitor1.osName, 2207,-1,0);
      String tmpString = String.valueOf(tmpInt);
      tmpString+=",";
      for(int i=0;i<tmpInt;i++)
      {
         String sPortName = util.cclgetDataString(Monitor1.osName,2208,i,0);
         tmpString+=sPortName;
         tmpString+=",";
      }
      SNMPAgent.dataString = tmpString;
      SNMPAgent.dataType = "STRING";
    }

    public void funupsOutputRating(int portIndex,int upsIndex)
    {
	  int tmpInt=0;
      tmpInt =util.cclgetUPSInfoInt(Monitor1.osName, 504,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }

    public void funupsGreenFunction(int portIndex,int upsIndex)
    {
 	  int tmpInt=0;
      tmpInt =util.cclgetUPSInfoInt(Monitor1.osName, 728,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }

    public void funupsAutoTest(int portIndex,int upsIndex)
    {
	  int tmpInt=0;
      tmpInt =util.cclgetUPSInfoInt(Monitor1.osName, 729,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }

    public void funupsLongTimeDchgModule(int portIndex,int upsIndex)
    {
	  int tmpInt=0;
      tmpInt =util.cclgetUPSInfoInt(Monitor1.osName, 730,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }

    public void funupsInputType(int portIndex,int upsIndex)
    {
	  int tmpInt=0;
      tmpInt =util.cclgetUPSInfoInt(Monitor1.osName, 912,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }

    public void funupsEBM(int portIndex,int upsIndex)
    {
   	  int tmpInt=0;
      tmpInt =util.cclgetUPSInfoInt(Monitor1.osName, 813,portIndex,upsIndex,-1,0);
      SNMPAgent.dataString = String.valueOf(tmpInt);
      SNMPAgent.dataType = "INTEGER";
    }

    public void funsusBatteryVoltNeg(int portIndex,int upsIndex)
	{
        int tmpInt=0;
        tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 801,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funupsModeEnable(int portIndex,int upsIndex)
	{
        int tmpInt=0;
        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 742,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funupsSlewRate(int portIndex,int upsIndex)
	{
        int tmpInt=0;
        tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 741,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * The two range values are joined with a semicolon rather than a comma, e.g. "10;15". The
     * result is built directly in SNMPAgent.dataString, so the first assignment must replace any
     * earlier contents before the appends.
     */
    public void funupsBypassVoltRange(int portIndex,int upsIndex)
	{
        int tmpInt=0;
        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 733,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataString+=";";

        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 734,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString+=String.valueOf(tmpInt);
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Semicolon-joined pair from 735 and 736, built in place in dataString like the bypass voltage
     * range.
     */
    public void funupsBypassFreqRange(int portIndex,int upsIndex)
	{
        int tmpInt=0;
        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 735,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataString+=";";

        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 736,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString+=String.valueOf(tmpInt);
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Semicolon-joined pair from 737 and 738, built in place in dataString.
     */
    public void funupsECOVoltRange(int portIndex,int upsIndex)
	{
        int tmpInt=0;
        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 737,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString = String.valueOf(tmpInt);
        SNMPAgent.dataString+=";";

        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 738,portIndex,upsIndex,-1,0);
        SNMPAgent.dataString+=String.valueOf(tmpInt);
        SNMPAgent.dataType = "STRING";
    }


}
