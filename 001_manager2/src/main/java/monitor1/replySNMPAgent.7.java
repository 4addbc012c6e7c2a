package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

/**
 * Every method here hands its result back only through the static SNMPAgent.dataString and
 * SNMPAgent.dataType, so the caller must read both before the next call overwrites them.
 */
public class replySNMPAgent implements SnmpClient
{
	/**
	 * Builds "low;high" from two readings, with no trailing separator, e.g. 45 and 55 give
	 * "45;55". Swapping the two calls swaps the ends of the range.
	 */
	public void funupsECOFreqRange(int portIndex, int upsIndex)
	 {
			int tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 739, portIndex, upsIndex, -1, 0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataString = SNMPAgent.dataString + ";";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 740, portIndex, upsIndex, -1, 0);
			SNMPAgent.dataString = SNMPAgent.dataString + String.valueOf(tmpInt); 
			SNMPAgent.dataType = "STRING";
			return ;
	  } 
	/**
	 * Same "a;b" layout as funupsECOFreqRange, read from a different pair of items.
	 */
	public void funupsLineFreqRange(int portIndex, int upsIndex)
	 {
			int tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 745, portIndex, upsIndex, -1, 0);
			SNMPAgent.dataString = String.valueOf(tmpInt);
			SNMPAgent.dataString = SNMPAgent.dataString + ";";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 746, portIndex, upsIndex, -1, 0);
			SNMPAgent.dataString = SNMPAgent.dataString + String.valueOf(tmpInt); 
			SNMPAgent.dataType = "STRING";
			return ;
	  }
	public void funsusSerialNumber(int portIndex, int upsIndex)
	 {
			// The returned string is stored as is. If the lookup yields null, dataString is null,
			// unlike the list methods, where concatenation turns null into the text "null".
			String tmpStr;
			tmpStr = util.cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, upsIndex, -1, 0);
			SNMPAgent.dataString = tmpStr;
			SNMPAgent.dataType = "STRING";
			return ;
	  } 
	/**
	 * Output is 51 values, each followed by a comma, e.g. "1,0,1,...,0," with 51 commas. A reader
	 * splitting on commas gets an empty last token.
	 */
	public void funsusModuleExistence(int portIndex, int upsIndex)
	 {
		 	String tmpStr = "";
		 	int tmpInt;
		 	// queries modules 1..51 regardless of upsIndex
		  	for (int i = 1; i < 52; i++)
			{
				// The third argument is the loop counter, so module positions in the output map
				// directly to indices 1 to 51.
				tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 730, portIndex, i, -1, 0);
				tmpStr += String.valueOf(tmpInt);
				tmpStr += ",";
			}
			SNMPAgent.dataString = tmpStr;
			SNMPAgent.dataType = "STRING";
			return ;
	  } 
	/**
	 * This method uses fixed unit indices 28, 28, 1 and 25 instead of upsIndex, so the result is
	 * the same for every upsIndex on a port.
	 */
	public void funsusModuleOPVolt(int portIndex, int upsIndex)
	 {
		 	String tmpStr = "";
		 	int tmpInt;
		 	// Four fields in a fixed order, each followed by a comma. Readers depend on position,
		 	// so keep the order when editing.
		 	tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 902, portIndex, 28, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1003, portIndex, 28, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1006, portIndex, 1, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1003, portIndex, 25, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			
			SNMPAgent.dataString = tmpStr;
			SNMPAgent.dataType = "STRING";
			return ;
	  } 
	/**
	 * Produces ten comma-terminated fields whose positions form the reply layout. Insert new
	 * fields only at the end to keep existing positions stable.
	 */
	public void funsusInverterStaticInfo(int portIndex, int upsIndex)
	 {
			String tmpStr = "";
			int tmpInt;
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1003, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 902, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1007, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1008, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1012, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1004, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			// String fields are appended as returned, so a comma inside one shifts every later
			// field for a reader that splits on commas.
			tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, upsIndex, -1, 0);
			tmpStr += ",";
			tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 2210, portIndex, upsIndex, -1, 0);
			tmpStr += ",";
			tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 2211, portIndex, upsIndex, -1, 0);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1020, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			SNMPAgent.dataString = tmpStr;
			SNMPAgent.dataType = "STRING";
			return ;
	  }
	/**
	 * Fourteen comma-terminated fields in a fixed order. The seventh is a string read and the rest
	 * are integers.
	 */
	public void funsusInverterDynamicInfo(int portIndex, int upsIndex)
	{
			String tmpStr = "";
			int tmpInt;
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1006, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1005, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 802, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1002, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1018, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1019, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			// This is the only string field in this list, so the comma-shift concern applies here.
			tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 503, portIndex, upsIndex, -1, 0);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 803, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 908, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 901, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 729, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 728, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 712, portIndex, upsIndex, -1, 0);
			tmpStr += String.valueOf(tmpInt);
			tmpStr += ",";
			SNMPAgent.dataString = tmpStr;
			SNMPAgent.dataType = "STRING";
			return ;
	}

	/**
	 * Eight fields. Items 2212, 2210 and 2211 are read in the same order as in
	 * funsusInverterStaticInfo.
	 */
	public void funsusSTSStaticInfo(int portIndex, int upsIndex)
	{
		String tmpStr = "";
		int tmpInt;
		// comma-separated list of STS static values
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1010, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, upsIndex, -1, 0);
		tmpStr += ",";
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 2210, portIndex, upsIndex, -1, 0);
		tmpStr += ",";
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 2211, portIndex, upsIndex, -1, 0);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 904, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 905, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 906, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 907, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		
		SNMPAgent.dataString = tmpStr;
		SNMPAgent.dataType = "STRING";
		return ;
	} 
	
	/**
	 * Fourteen fields. Items 503 and 725 are string reads, and the rest are integers, each ending
	 * with a comma.
	 */
	public void funsusSTSDynamicInfo(int portIndex, int upsIndex)
	{
		String tmpStr = "";
		int tmpInt;
		// comma-separated list of STS dynamic values
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 902, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 901, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 908, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1009, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1003, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1005, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1018, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 1002, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 503, portIndex, upsIndex, -1, 0);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 803, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		// Read as a string here even though the neighbouring items are read as integers, so it is
		// appended without String.valueOf.
		tmpStr += util.cclgetUPSInfoString(Monitor1.osName, 725, portIndex, upsIndex, -1, 0);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 712, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
		tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 728, portIndex, upsIndex, -1, 0);
		tmpStr += String.valueOf(tmpInt);
		tmpStr += ",";
	
		SNMPAgent.dataString = tmpStr;
		SNMPAgent.dataType = "STRING";
		return ;
	} 
	
	
	 
}
