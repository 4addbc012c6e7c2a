package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;

public class replySNMPAgent implements SnmpClient
{
	
	/**
	 * Expects "low;high", each an integer 2..10; any parse failure or out-of-range value returns
	 * early. The low value is stored before the high one is checked, so a bad high value leaves
	 * only the low one stored and sends nothing.
	 */
	public void setupsECOFreqRange(String setDataString,int remoteProtocol,int remoteBuffer, int portIndex,int upsIndex)
		{
	int first,tmpInt;
	String tmpString;
	String sCommand;

	first =setDataString.indexOf(";",0);
	if(first==-1)return;
	tmpString=setDataString.substring(0,first);
	try
	  {
		  tmpInt=Integer.parseInt(tmpString);
	  }
	  catch(Exception nfe)
	  {
		  return;
	  }
	  if(tmpInt<2 || tmpInt>10)
	  {
		  return;
	  }
    util.cclsetUPSInfoData(Monitor1.osName,739,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
	// Zero-pads to three digits: 5 gives "EF005", 10 gives "EF010".
	if(tmpInt<10)
	  {
		  sCommand="EF00";
		  sCommand+=String.valueOf(tmpInt);
	  }
	  else
	  {
		  sCommand="EF0";
		  sCommand+=String.valueOf(tmpInt);
	   }
	
		// A single space separates the two three-digit fields, e.g. "4;6" gives "EF004 006".
		sCommand+=" ";
        first++;
		
        // Everything after the first ';' is parsed, so "4;6;7" fails parsing and returns.
        tmpString=setDataString.substring(first,setDataString.length());
	    try
		  {
			tmpInt=Integer.parseInt(tmpString);
	    }
	     catch(Exception nfe)
		 {
		 	return;
	     }
	   
	   if(tmpInt<2 || tmpInt>10)
	   {
		 	return;
	    }
	   util.cclsetUPSInfoData(Monitor1.osName,740,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
	   
	  if(tmpInt<10)
	  {
	  	sCommand+= "00";
	  	sCommand+=String.valueOf(tmpInt);
	   }
	   else
	   {
			sCommand+= "0";
			sCommand+=String.valueOf(tmpInt);
	   }
		  
		  util.sendImediatelyCommand(sCommand,41,portIndex,upsIndex);
		 }
		 
		 
	/**
	 * Same "low;high" format and 2..10 range as setupsECOFreqRange, with LF prefix and different
	 * keys; "3;10" sends "LF003 010".
	 */
	public void setupsLineFreqRange(String setDataString,int remoteProtocol,int remoteBuffer, int portIndex,int upsIndex)
	  		{
				int first,tmpInt;
				String tmpString;
				String sCommand;
				
				first =setDataString.indexOf(";",0);
				if(first==-1)return;
				tmpString=setDataString.substring(0,first);
				try
				{
				  tmpInt=Integer.parseInt(tmpString);
				}
				catch(Exception nfe)
				{
					return;
				}
				if(tmpInt<2 || tmpInt>10)
				{
					return;
				}
				util.cclsetUPSInfoData(Monitor1.osName,746,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
				if(tmpInt<10)
				{
					sCommand="LF00";
					sCommand+=String.valueOf(tmpInt);
				}
				else
				{
					sCommand="LF0";
					sCommand+=String.valueOf(tmpInt);
				 }
						  
				sCommand+=" ";
				first++;
						
				tmpString=setDataString.substring(first,setDataString.length());
				try
				{
					tmpInt=Integer.parseInt(tmpString);
				}
				 catch(Exception nfe)
				 {
					return;
				 }
						   
				if(tmpInt<2 || tmpInt>10)
				{
					return;
				}
				util.cclsetUPSInfoData(Monitor1.osName,745,tmpInt,"",-1L,portIndex,upsIndex,-1,0);
						   
				if(tmpInt<10)
				{
					sCommand+= "00";
					sCommand+=String.valueOf(tmpInt);
				}
				else
				{
					sCommand+= "0";
					sCommand+=String.valueOf(tmpInt);
				}
				util.sendImediatelyCommand(sCommand,116,portIndex,upsIndex);
		  }

/**
 * Only the value 1 triggers the write; other integers are forced to 0 and do nothing, and a
 * non-integer returns.
 */
public void setsusWriteCFG(String setDataString,int remoteProtocol,int remoteBuffer)
	{
	int tmpInt=0;

try
  {
		  tmpInt=Integer.parseInt(setDataString);
	  }
	  catch(NumberFormatException nfe)
	  {
		  return;
	  }
	  if(tmpInt<0 || tmpInt>1)
	  {
		  tmpInt=0;
	  }
	
	if(tmpInt==1)
	  		new util().mWriteCFG(Monitor1.osName);	
	}

/**
 * Each comma-terminated field sets the value for the UPS at its position (0, 1, 2...). Text after
 * the last comma is ignored, so "1,0" sets only index 0. A bad field stops the loop, leaving
 * earlier fields applied.
 */
public void setsusEnableRemainingTimeShut(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex)
	{

		int first,second,iPort;
		int tmpInt=0;
		first=0;
		iPort=0;

	  second=setDataString.indexOf(',',first);
	  while(second!=-1)
    {
		String string=setDataString.substring(first,second);
      try
	  {
			tmpInt=Integer.parseInt(string);
	  }
	  catch(NumberFormatException nfe)
	  {
		  return;
	  }
		// Anything other than 1 counts as disabled.
		if(tmpInt!=1)
		{
			tmpInt=0;
		}
		util.cclsetUPSInfoData(Monitor1.osName,819,tmpInt,"",-1L,portIndex,iPort,-1,remoteBuffer);			
		iPort++;
		first=second+1;
        second=setDataString.indexOf(',',first);
    }
 }




/**
 * Same comma-terminated, per-position format as setsusEnableRemainingTimeShut, but values are
 * stored unchanged with no range check.
 */
public void setsusRemainingTimeShut(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex)
	{

		int first,second,iPort;
		int tmpInt=0;
		first=0;
		iPort=0;

	  second=setDataString.indexOf(',',first);
	  while(second!=-1)
      {
		String string=setDataString.substring(first,second);
      try
	  {
			tmpInt=Integer.parseInt(string);
	  }
	  catch(NumberFormatException nfe)
	  {
		  return;
	  }
		util.cclsetUPSInfoData(Monitor1.osName,820,tmpInt,"",-1L,portIndex,iPort,-1,remoteBuffer);
			
		iPort++;
		first=second+1;
        second=setDataString.indexOf(',',first);
    }
	}


public void setsusEnableCapacitySd(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex)
		{
			setArrayDataInt(setDataString,823,portIndex,remoteBuffer);
		}
		
public void setsusCapacitySdValue(String setDataString,int remoteProtocol,int remoteBuffer,int portIndex)
		{
			setArrayDataInt(setDataString,824,portIndex,remoteBuffer);
		}
		  

	
/**
 * Returns "public" whatever the address and port.
 */
public String getGeneralCommunity(String ipString,int port)
 	{
		    
		String cclReturn="public";
		   
		return cclReturn;
	}
		  

/**
 * Builds a single response PDU holding a summary varbind plus a group of varbinds per
 * communication port, and sends it back to the requester's address and port.
 */
void replyAgentInfo(SnmpPDU pdu)
{
	SnmpOID oid;
	SnmpPDU pdu2;
              
    pdu2=new SnmpPDU();
	pdu.getAddress().getHostAddress();
	// (byte)-93 is 0xA3, which is the SNMP SetRequest tag, not GetResponse.
	pdu2.setCommand((byte)-93);
	String tmpStr2;
	try
	{
		tmpStr2=Monitor1.localHostName;
	}
	catch(Exception e0)
	{
		tmpStr2="";
	}
	// Summary layout: host,portCount,name,upsCount,... then "#" and the ports as "p;" entries,
	// then "#" and the IP list only if it is non-empty.
	String tmpString=tmpStr2+",";

	int tmpInt=util.cclgetDataInt(Monitor1.osName,2201,-1,0);
	
	tmpStr2=String.valueOf(tmpInt);
	tmpString+=tmpStr2;
	tmpString+=",";	

	String tmpStr1 = "";	

	// The upsCount for entry i is looked up by its port number, not by i.
	for (int i=0;i<tmpInt;i++)
	{
			tmpStr2=util.cclgetDataString(Monitor1.osName,2202,i,0);
			tmpString+=tmpStr2;
			tmpString+=",";	
			int iPort=util.cclgetDataInt(Monitor1.osName,2209,i,0);
			int iupsNo=util.cclgetDataInt(Monitor1.osName,2203,iPort,0);
			tmpStr2=String.valueOf(iupsNo);
			tmpString+=tmpStr2;
			tmpString+=",";	
			tmpStr1 +=String.valueOf(iPort);
			tmpStr1 +=";";
	}
	
	tmpString += "#";
	tmpString += tmpStr1;

	new util();
	int ipNo = util.cclgetDataInt(Monitor1.osName,1926,-1,0);
	String IPs = "";
	String tmpIP;
	for (int i = 0; i < ipNo; i++)
	{
		new util();
		tmpIP = util.cclgetDataString(Monitor1.osName,1925,i,0);
		IPs += tmpIP;
		IPs += ",";
	}

	if (!IPs.equals(""))
	{
		tmpString += "#";
		tmpString += IPs;
	}
	
	oid=new SnmpOID(".1.3.6.1.4.1.1437.1.6.1.0");

        addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);
		
	int iportnum=util.cclgetDataInt(Monitor1.osName,2201,-1,0);
	int iport;
	int iupsNo;

	// Every port appends varbinds under the same OIDs, so a receiver must split them by the
	// leading "port," field of each value.
	for (int j=0;j<iportnum;j++)
	{
		tmpStr2=util.cclgetDataString(Monitor1.osName,2202,j,0);
		iport=util.cclgetDataInt(Monitor1.osName,2209,j,0);
		iupsNo=util.cclgetDataInt(Monitor1.osName,2203,iport,0);
		tmpString=String.valueOf(iport)+",";

		tmpString+=String.valueOf(iupsNo);//communication port and number of UPS
		tmpString+=",";

		for (int n=0;n<iupsNo;n++)
		{
			tmpInt=util.cclgetDataIntExt(Monitor1.osName,2204,iport,0,n);
			tmpStr2=String.valueOf(tmpInt);
			tmpString+=tmpStr2;
			tmpString+=",";
		}

		oid=new SnmpOID(".1.3.6.1.4.1.1437.1.6.2.0");
		addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);

		tmpString=String.valueOf(iport)+",";
		tmpString+=String.valueOf(iupsNo);//communication port and number of UPS
		tmpString+=",";
		for (int n=0;n<iupsNo;n++)
		{
 			int iupsType=util.cclgetDataIntExt(Monitor1.osName,2205,iport,0,n);
			tmpStr2=String.valueOf(iupsType);
			tmpString+=tmpStr2;
			tmpString+=",";
		}

		oid=new SnmpOID(".1.3.6.1.4.1.1437.1.6.3.1.1.0");
		addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);

		// Only the first UPS's type decides the fixed entry counts here and the state key below;
		// the changed iupsNo also applies to the name, type and fault lists and to addOneOidToPDU.
		int iupsState=util.cclgetDataIntExt(Monitor1.osName,2205,iport,0,0);

		// these types report a fixed number of entries instead of the UPS count
		if (iupsState==8||iupsState==17) iupsNo=129;
		if (iupsState==6) iupsNo=7;

		tmpString=String.valueOf(iport)+",";
		tmpString+=String.valueOf(iupsNo);
		tmpString+=",";

		for (int n=0;n<iupsNo;n++)
		{
			int iUpsState=0;
			if (iupsState==21)
			{
				iUpsState=util.cclgetUPSInfoInt(Monitor1.osName,765,iport,n,-1,0);
			}
			else
			{
				iUpsState=util.cclgetUPSInfoInt(Monitor1.osName,701,iport,n,-1,0);
			}

			tmpStr2=String.valueOf(iUpsState);

			tmpString+=tmpStr2;
			tmpString+=",";
		}

		oid=new SnmpOID(".1.3.6.1.4.1.1437.1.6.3.1.2.0");
		addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);

		tmpString=String.valueOf(iport)+",";
		tmpString+=String.valueOf(iupsNo);
		tmpString+=",";

		for (int n=0;n<iupsNo;n++)
		{
 			String upsName=util.cclgetUPSInfoString(Monitor1.osName,502,iport,n,-1,0);
			tmpString+=upsName;
			tmpString+=",";
		}

		oid=new SnmpOID(".1.3.6.1.4.1.1437.1.6.4.0");
		addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);

		tmpString=String.valueOf(iport)+",";
		tmpString+=String.valueOf(iupsNo);
		tmpString+=",";

		for (int n=0;n<iupsNo;n++)
		{
 			String type=util.cclgetUPSInfoString(Monitor1.osName,2212,iport,n,-1,0);
			tmpString+=type;
			tmpString+=",";
		}

		oid=new SnmpOID(".1.3.6.1.4.1.1437.1.29.1.0");

		addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);

		// Types 14 and 25 skip the per-UPS fault list and send instead a "type,port,0;" header
		// followed by entries 1..51.
		tmpInt=util.cclgetDataIntExt(Monitor1.osName,2205,iport,0,0);
		if (tmpInt!=14 && tmpInt!=25 )
		{
			tmpString=String.valueOf(iport)+",";
			tmpString+=String.valueOf(iupsNo);
			tmpString+=",";

			for (int n=0;n<iupsNo;n++)
			{
 				int fFaultCode=util.cclgetUPSInfoInt(Monitor1.osName,1004,iport,n,-1,0);
				tmpStr2=String.valueOf(fFaultCode);
				tmpString+=tmpStr2;
				tmpString+=",";
			}

			oid=new SnmpOID(".1.3.6.1.2.1.33.1.1.5.0");
			addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);

			tmpInt=util.cclgetDataIntExt(Monitor1.osName,2205,iport,0,0);

			// The string starts with the type value, then the port, because tmpInt still holds the
			// type when it is formatted.
			if (tmpInt==8||tmpInt==17)
			{
				tmpString=String.valueOf(tmpInt)+",";
				tmpString+=String.valueOf(iport);
				tmpString+=",";

				tmpInt=util.cclgetDataInt(Monitor1.osName,726,iport,0);
				tmpString+=String.valueOf(tmpInt);
				tmpString+=",";

				// Exactly eight entries are read here, whatever the UPS count.
				for (int n=0;n<8;n++)
				{
 					tmpInt=util.cclgetUPSInfoInt(Monitor1.osName,731,iport,n,-1,0);
					tmpStr2=String.valueOf(tmpInt);
					tmpString+=tmpStr2;
					tmpString+=",";
				}

				tmpInt=util.cclgetDataInt(Monitor1.osName,732,iport,0);

				tmpString+=String.valueOf(tmpInt);
				tmpString+=",";

				oid=new SnmpOID(".1.3.6.1.4.1.1437.1.28.4.0");
				addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);
			}
			else
			{
				if (tmpInt==6)
				{
					tmpString=String.valueOf(tmpInt)+",";
					tmpString+=String.valueOf(iport);
					tmpString+=",";

					tmpInt=util.cclgetDataInt(Monitor1.osName,726,iport,0);
					tmpString+=String.valueOf(tmpInt);
					tmpString+=",";

					oid=new SnmpOID(".1.3.6.1.4.1.1437.1.28.4.0");
					addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);		
				}
			}
		}
		else
		{
			tmpString=String.valueOf(tmpInt)+",";
			tmpString+=String.valueOf(iport)+",";//communication port
			tmpString+="0";
			tmpString+=";";

			for (int n=1;n<52;n++)
			{
 				int fFaultCode=util.cclgetUPSInfoInt(Monitor1.osName,730,iport,n,-1,0);
				tmpString+=String.valueOf(fFaultCode);
				tmpString+=",";
			}

			oid=new SnmpOID(".1.3.6.1.4.1.1437.1.28.4.0");
			addvarbind(pdu2,oid,"STRING",tmpString,(byte)-1);
		}

		addOneOidToPDU(pdu2,iport,iupsNo,743,206);
		addOneOidToPDU(pdu2,iport,iupsNo,767,204);
	} 

	SNMPSend(pdu.getAddress().getHostAddress(),pdu2,pdu.getRemotePort());
 }

}
