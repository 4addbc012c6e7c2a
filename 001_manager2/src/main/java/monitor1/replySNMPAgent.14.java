package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import sclass.SSNMPProt1Class;
import privozo.sutil;

/**
 * Answers an SNMP query by building one response PDU of comma-separated STRING varbinds and
 * sending it back to the sender's address and port.
 */
public class replySNMPAgent implements SnmpClient {

	// 获得因特网代理可管理的IPS情况
	void replyInternetAgentInfo(SnmpPDU pdu) {
		SnmpPDU pdu2 = new SnmpPDU();
		pdu.getAddress().getHostAddress();
		// The byte -93 is 0xA3 as an unsigned value, the SNMP GetResponse PDU tag, so the reply is
		// sent as a response.
		pdu2.setCommand((byte) -93);

		String szOut = "";

		String szHostName;

		try {
			szHostName = Monitor1.localHostName;
		} catch (Exception exc) {
			szHostName = "";
		}
		szOut += szHostName + ",";

		int nUPSPort = (int)util.cclgetDataInt(Monitor1.osName, 2201, -1,0);
		String tmpString = "" + nUPSPort;
		szOut += tmpString;
		szOut += ",";

		String szPortsConfigured = "";
		// Each configured port adds its name and unit count to the first varbind; the port indices
		// collect after "#" as "index;" items, for example "0;1;".
		for (int nIndex = 0; nIndex < nUPSPort; ++nIndex) {
			int nUPSIndex, nNumberOfUPSs;
			tmpString = util.cclgetDataString(Monitor1.osName, 2202, nIndex,0);
			szOut += tmpString;
			szOut += ",";
			nUPSIndex = (int)util.cclgetDataInt(Monitor1.osName, 2209, nIndex,0);
			nNumberOfUPSs = (int)util.cclgetDataInt(Monitor1.osName, 2203, nUPSIndex,0);
			tmpString = ""+nNumberOfUPSs;
			szOut += tmpString;
			szOut += ",";
			szPortsConfigured += String.valueOf(nUPSIndex);
			szPortsConfigured += ";";
		}

		szOut += "#";
		szOut += szPortsConfigured;

		new util();
		int nTotalInternetAgent = (int)util.cclgetDataInt(Monitor1.osName, 1926, -1,0);
		String IPs = "";
		String bufTmp = "";
		for (int nIndex = 0; nIndex < nTotalInternetAgent; nIndex ++) {
			new util();
			bufTmp = util.cclgetDataString(Monitor1.osName, 1925, nIndex,0);
			IPs += bufTmp;
			IPs += ",";
		}

		// The agent IP section and its "#" separator are left out when no agent addresses exist,
		// so the receiver sees one "#" section fewer.
		if (!IPs.equals("")) {
			szOut += "#";
			szOut += IPs;
		}

		SnmpOID oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.2.0");
		addvarbind(pdu2, oid, "STRING", szOut, (byte) -1);

		int nUPSNo = (int)util.cclgetDataInt(Monitor1.osName, 2201,-1,0);
		// Re-reads the port count, so a change between reads can give the first varbind and these
		// per-port varbinds different port sets.
		for (int upsIndex = 0; upsIndex < nUPSNo; upsIndex++) {
			int nRemoteUPSPort;
			util.cclgetDataString(Monitor1.osName, 2202, upsIndex,0);
			int nUPSIndex1 = util.cclgetDataInt(Monitor1.osName, 2209, upsIndex,0);
			int nNumberOfUPSs1 = util.cclgetDataInt(Monitor1.osName, 2203,
							nUPSIndex1,0);
			String szOut1 = nUPSIndex1 + ",";
			szOut1 += nNumberOfUPSs1;
			szOut1 += ",";

			// Unit lists all start with "portIndex,count,", and each value is followed by a comma,
			// so a count of 2 gives "3,2,a,b,".
			for (int nIndex = 0; nIndex < nNumberOfUPSs1; ++nIndex) {
				nRemoteUPSPort = util.cclgetDataIntExt(Monitor1.osName, 2204,nUPSIndex1, 0, nIndex);
				tmpString = "" + nRemoteUPSPort;
				szOut1 += tmpString;
				szOut1 += ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.3.0");
			addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);

			szOut1 = nUPSIndex1 + ",";
			szOut1 += nNumberOfUPSs1;
			szOut1 += ",";

			int nIndicatorStatus;
			for (int nIndex = 0; nIndex < nNumberOfUPSs1; ++nIndex) {
				nIndicatorStatus = util.cclgetDataIntExt(Monitor1.osName, 2205,nUPSIndex1, 0, nIndex);
				tmpString = "" + nIndicatorStatus;
				szOut1 += tmpString;
				szOut1 += ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.4.0");
			addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);

			nIndicatorStatus = util.cclgetDataIntExt(Monitor1.osName, 2205,
					nUPSIndex1, 0, 0);
			int nNumberOfUPS = nNumberOfUPSs1;

			// Status 6 always lists 7 units and status 8 or 17 always lists 129, whatever count
			// the port reports; every later per-unit list of this port uses this value.
			if (nIndicatorStatus == 6)
				nNumberOfUPS = 7;
			else if (nIndicatorStatus == 8 || nIndicatorStatus == 17)
				nNumberOfUPS = 129;

			szOut1 = nUPSIndex1 + ",";
			szOut1 += nNumberOfUPS;
			szOut1 += ",";

			for (int nIndex = 0; nIndex < nNumberOfUPS; ++nIndex) {
				// Status 21 reads item 765 instead of 701 for every unit of this port.
				if (nIndicatorStatus == 21)
					nRemoteUPSPort = util.cclgetUPSInfoInt(Monitor1.osName, 765,
							nUPSIndex1, nIndex, -1,0);
				else
					nRemoteUPSPort = util.cclgetUPSInfoInt(Monitor1.osName, 701,
							nUPSIndex1, nIndex, -1,0);
				tmpString = "" + nRemoteUPSPort;
				szOut1 += tmpString;
				szOut1 += ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.6.0");
			addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);

			szOut1 = nUPSIndex1 + ",";
			szOut1 += nNumberOfUPS;
			szOut1 += ",";
			for (int nIndex = 0; nIndex < nNumberOfUPS; ++nIndex) {
				szOut1 += util.cclgetUPSInfoString(Monitor1.osName, 502,
						nUPSIndex1, nIndex, -1,0);
				szOut1 += ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.7.0");
			addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);

			szOut1 = nUPSIndex1 + ",";
			szOut1 += nNumberOfUPS;
			szOut1 += ",";
			for (int nIndex = 0; nIndex < nNumberOfUPS; ++nIndex) {
				szOut1 += util.cclgetUPSInfoString(Monitor1.osName, 2212,
						nUPSIndex1, nIndex, -1,0);
				szOut1 += ",";
			}
			oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.25.0");
			addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);

			nIndicatorStatus = util.cclgetDataIntExt(Monitor1.osName, 2205,
					nUPSIndex1, 0, 0);
			// Statuses 14 and 25 take the 51-value layout in the else branch; all other statuses
			// send the item 1004 list first.
			if (nIndicatorStatus != 14
					&& nIndicatorStatus != 25) {
				szOut1 = nUPSIndex1 + ",";
				szOut1 += nNumberOfUPS;
				szOut1 += ",";

				for (int nIndex = 0; nIndex < nNumberOfUPS; ++nIndex) {
					int nBufferSize;

					nBufferSize = util.cclgetUPSInfoInt(Monitor1.osName,
							1004, nUPSIndex1, nIndex, -1,0);
					tmpString = "" + nBufferSize;
					szOut1 += tmpString;
					szOut1 += ",";
				}
				oid = new SnmpOID(".1.3.6.1.2.1.33.1.2.3.0");
				addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);

				nIndicatorStatus = util.cclgetDataIntExt(Monitor1.osName, 2205,
						nUPSIndex1, 0, 0);

				if (nIndicatorStatus == 8
						|| nIndicatorStatus == 17) {
					szOut1 = nIndicatorStatus + ",";
					szOut1 += nUPSIndex1;
					szOut1 += ",";
					nRemoteUPSPort = util.cclgetDataInt(Monitor1.osName, 726,
							nUPSIndex1,0);
					szOut1 += nRemoteUPSPort;
					szOut1 += ",";

					// Status 8 or 17 always sends exactly 8 values of item 731, between the single
					// values of items 726 and 732.
					for (int nIndex = 0; nIndex < 8; ++nIndex) {
						nRemoteUPSPort = util.cclgetUPSInfoInt(Monitor1.osName,
								731, nUPSIndex1, nIndex, -1,0);
						tmpString = "" + nRemoteUPSPort;
						szOut1 += tmpString;
						szOut1 += ",";
					}
					nRemoteUPSPort = util.cclgetDataInt(Monitor1.osName, 732,
							nUPSIndex1,0);
					szOut1 += nRemoteUPSPort;
					szOut1 += ",";
					oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.5.0");
					addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);

				} else if (nIndicatorStatus == 6) {
					szOut1 = nIndicatorStatus + ",";
					szOut1 += nUPSIndex1;
					szOut1 += ",";
					nRemoteUPSPort = util.cclgetDataInt(Monitor1.osName, 726,
							nUPSIndex1,0);
					szOut1 += nRemoteUPSPort;
					szOut1 += ",";
					oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.5.0");
					addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);
				}
			} else {
				
				// This layout starts with status, port index, then "0;" and values for units 1 to
				// 51, so unit 0 is never read here.
				szOut1 = nIndicatorStatus+",";
				szOut1 += nUPSIndex1+",";
				szOut1+="0";
				szOut1+=";";
				for (int nIndex = 1; nIndex < 52; ++nIndex) {
					int nUPSCount = util.cclgetUPSInfoInt(Monitor1.osName,
							730, nUPSIndex1, nIndex, -1,0);
					szOut1 += String.valueOf(nUPSCount);
					szOut1 += ",";
				}
				oid = new SnmpOID(".1.3.6.1.4.1.1437.1.28.5.0");
				addvarbind(pdu2, oid, "STRING", szOut1, (byte) -1);
			}
			
			// Two more per-unit lists use the shared OID table, at entries 207 and 205.
			addOneOidToPDU(pdu2, nUPSIndex1, nNumberOfUPS, 743,
					207);
			addOneOidToPDU(pdu2, nUPSIndex1, nNumberOfUPS, 767,
					205);
		}
		//返回当前UPS代理的数据
		SNMPSend(pdu.getAddress().getHostAddress(),pdu2,pdu.getRemotePort());
	}

	 //将UPS一个端口下的数据放到SnmpPDU中
	 private void addOneOidToPDU(SnmpPDU pdu, int nUPSIndex1, int nNumberOfUPS, int dataBuf, int oidIndex)
	 {
		 int nBufferSize;
		 //将IPS数据放到缓存
		 String szOut1 = nUPSIndex1 + ",";
		 szOut1 += nNumberOfUPS;
		 szOut1 += ",";
			
		 for (int nIndex = 0; nIndex < nNumberOfUPS; ++nIndex)
		 {
			 nBufferSize = util.cclgetUPSInfoInt(Monitor1.osName, dataBuf, nUPSIndex1, nIndex, -1,0);
			 szOut1 += String.valueOf(nBufferSize);
			 szOut1 += ",";
		 }
		 
		 // oidIndex must be a valid position in SSNMPProt1Class.OID_ARRAY or an array index
		 // exception is thrown.
		 addvarbind(pdu, new SnmpOID(SSNMPProt1Class.OID_ARRAY[oidIndex]), "STRING",  szOut1, (byte) -1);
	 }
	
	/**
	 * Leaves the result in static SNMPAgent fields rather than returning it; the list length is
	 * the port's item 2203 count, and a count of 0 or less gives an empty string.
	 */
	private void getArrayDataInt( int bufferIndex, int upsIndex) {
		StringBuffer tmpBuffer = new StringBuffer("");
		int nNumberOfUPS = (int) util.cclgetDataInt(Monitor1.osName, 2203, upsIndex,0);
		int tmpInt;
		for (int i = 0; i < nNumberOfUPS; i++) {
			tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, bufferIndex, upsIndex, i, -1,0);
			tmpBuffer.append(String.valueOf(tmpInt) + ",");
		}
		SNMPAgent.dataString = String.valueOf(tmpBuffer.toString());
		SNMPAgent.dataType = "STRING";
	}

	/**
	 * Writes each comma-separated integer to consecutive unit slots starting at 0; the first value
	 * that does not parse stops the loop, so earlier values stay written and later ones are
	 * dropped.
	 */
	private void setArrayDataInt(String setDataString, int bufIndex,
			int upsIndex, int unitIndex) {
		int tmpInt;
		int unitCount;
		int i;
		String values[] = sutil.splitString(setDataString, ",");
		// A null or empty split result changes nothing.
		if ((values == null) || (values.length == 0))
			return;
		unitCount = values.length;
		for (i = 0; i < unitCount; i++) {
			try {
				tmpInt = Integer.parseInt(values[i]);
			} catch (NumberFormatException nfe) {
				break;
			}
			util.cclsetUPSInfoData(Monitor1.osName, bufIndex, tmpInt,
					"", -1L, upsIndex, i, -1, unitIndex);
		}
	}
}
