package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import sclass.SSNMPMibClass;
import privozo.sutil;

public class replySNMPAgent  implements SnmpClient {

	static int snmpTimerFlag = 0;
	static int EventLogLines = 0;
	static int DataLogLines = 0;
	static int TrapLogLines = 0;
	static int snmpSendFlag = 0;
	int tmpProtocol = -1;

	static int networkAlarmInputBad = 0;
	static StringBuffer sDownAgents = new StringBuffer("");

	/**
	 * SnmpAgentAPI / SnmpClient sessionStarter
	 */
	public static void start() {

		SNMPAgent.replySession = new SnmpSession(SNMPAgent.api);
		SNMPAgent.replySession.addSnmpClient(new replySNMPAgent());
		SNMPAgent.replySession.setLocalPort(2199);
		SNMPAgent.replySession.setCommunity("public");
		try {
			SNMPAgent.replySession.open();
		} catch (SnmpException e) {
		}
		
		int type = util.cclgetDataInt(Monitor1.osName, 1959, -1, 0);
		if(type == 2 || type == 3)
			new IPv6MuticastThread();		
	}
	public boolean authenticate(SnmpPDU pdu, String community) {
		return true;
	}

	/**
	 * SnmpClient callback
	 */
	public boolean callback(SnmpSession session, SnmpPDU pdu, int requestID) {
		int i = 0;

		String tmpString = null;
		int tmpInt = 0;
		int tmpInt2 = 0;
		int portIndex = 0;
		int upsIndex = 0;
		int remoteProtocol = -1;
		String tmpString2 = "";
		int remoteBuffer = -1;
		int dataOK = -1;

		if (pdu == null)
			return false;

		remoteProtocol = 0;
		tmpProtocol = remoteProtocol;
		remoteBuffer = 0;

		if (pdu.getCommand() == -92) {

			i = 0;
			while (pdu.getObjectID(i) != null) {

				tmpString = pdu.getObjectID(i).toString();
				i++;
				tmpInt = getCommandNo(tmpString);

				if (tmpInt == 2527) {

					if (util.cclgetDataInt(Monitor1.osName,
							263, -1, 0) == 1) {

						if(ThreadTimer.remoteShutdownFlag != 1){
							ThreadTimer.sRemoteDownIP = pdu.getAddress().getHostAddress();
							tmpString = util.cclgetDataString(Monitor1.osName, 299, -1, 0);
							int nf = 0, nl = 0;
							nl = tmpString.indexOf(' ',nf);
							while(nl != -1){
								String ks = tmpString.substring(nf,nl);
								if(sutil.equalHostName(ThreadTimer.sRemoteDownIP, ks)){
									ThreadTimer.sRemoteDownIP = ks;
									ThreadTimer.remoteShutdownFlag = 1;					
									ThreadTimer.startRemoteDownDelay = 0;
								}
								nf = ++nl;
								nl = tmpString.indexOf(' ',nf);
								
							}
						}
					}
				}
			}
			return true;
		}

		if (pdu.getCommand() == -89) {

			for (i = 0; pdu.getObjectID(i) != null; i++) {

				tmpString = pdu.getObjectID(i).toString();
				tmpInt = getCommandNo(tmpString);

				if (tmpInt == 102) {
					replyAgentInfo(pdu);
				} else if (tmpInt == 200) {
					replyInternetAgentInfo(pdu);
				}
			}
			return true;
		}

		if (pdu.getCommand() == -96) {

			dataOK = 1;
			i = 0;
			SnmpPDU pdu2 = new SnmpPDU();
			SNMPAgent.dataIP = pdu.getAddress().getHostAddress();

			pdu2.setCommand((byte) -94);
			pdu2.setReqid(pdu.getReqid());

			while (pdu.getObjectID(i) != null) {

				tmpString = pdu.getObjectID(i).toString();
				i++;

				SnmpOID oid = new SnmpOID(tmpString);
				if (oid.toValue() != null) {

					// an OID may carry a ".999.<port>.<ups>" suffix
					tmpInt = tmpString.indexOf(".999.", 0);

					if (tmpInt != -1) {

						tmpInt2 = tmpString.indexOf('.', tmpInt + 5);

						if (tmpInt2 != -1
								&& tmpInt2 < tmpString.length()) {
							tmpString2 = tmpString.substring(tmpInt + 5, tmpInt2);
							try {
								portIndex = Integer.parseInt(tmpString2);
							} catch (Exception e) {
								portIndex = 0;
							}

							tmpString2 = tmpString.substring(tmpInt2 + 1,
									tmpString.length());
							try {
								upsIndex = Integer.parseInt(tmpString2);
							} catch (Exception e) {
								upsIndex = 0;
							}

						}
						tmpString = tmpString.substring(0, tmpInt);
					}

					tmpInt = getCommandNo(tmpString);

					if (tmpInt != -1) {

						getCommandNoData(tmpInt, portIndex, upsIndex);

						if (!SNMPAgent.dataString.equals("CCLCCL"))
							addvarbind(pdu2, oid, SNMPAgent.dataType,
									SNMPAgent.dataString, (byte) -1);
					}

				}
			}
			pdu2.setCommunity(getGeneralCommunity(
					pdu.getAddress().getHostAddress(), 0));
			SNMPSend(pdu.getAddress().getHostAddress(), pdu2,
					pdu.getRemotePort());
			return true;
		}

		if (pdu.getCommand() == -94) {

			dataOK = 1;
			i = 0;
			SNMPAgent.dataIP = pdu.getAddress().getHostAddress();

			while (pdu.getObjectID(i) != null) {

				tmpString = pdu.getObjectID(i).toString();
				i++;

				tmpInt = getCommandNo(tmpString);

				if (tmpInt != -1) {
					tmpString2 = pdu.getVariable(i - 1).toString();
					tmpInt2 = setCommandNoData(tmpInt, tmpString2,
							remoteProtocol, remoteBuffer, 0, 0);
				}
			}
			return true;
		}

		if (pdu.getCommand() == -95) {

			dataOK = 1;
			i = 0;
			SnmpPDU pdu2 = new SnmpPDU();
			SNMPAgent.dataIP = pdu.getAddress().getHostAddress();

			pdu2.setCommand((byte) -94);
			pdu2.setReqid(pdu.getReqid());

			while (pdu.getObjectID(i) != null) {

				tmpString = pdu.getObjectID(i).toString();
				i++;

				SnmpOID oid = new SnmpOID(tmpString);
				if (oid.toValue() != null) {

					tmpInt = getNextCommandNo(tmpString);

					if (tmpInt != -1) {
						tmpString = SNMPAgent.dataOID + ".";
						tmpString = tmpString + SNMPAgent.dataIndex;
						oid = new SnmpOID(tmpString);

						getCommandNoData(tmpInt, 0, 0);

						if (!SNMPAgent.dataString.equals("CCLCCL"))
							addvarbind(pdu2, oid, SNMPAgent.dataType,
									SNMPAgent.dataString, (byte) -1);
					}
				}
			}
			pdu2.setCommunity(getGeneralCommunity(pdu.getAddress().getHostAddress(), 0));
			SNMPSend(pdu.getAddress().getHostAddress(), pdu2,
					pdu.getRemotePort());

			return true;
		}

		if (pdu.getCommand() == -91
				|| pdu.getCommand() == -90) {
			return true;
		}

		if (pdu.getCommand() == -88) {

			dataOK = 1;
			i = 0;
			SNMPAgent.dataIP = pdu.getAddress().getHostAddress();

			while (pdu.getObjectID(i) != null) {

				tmpString = pdu.getObjectID(i).toString();
				i++;

				tmpInt = getNextCommandNo(tmpString);

				if (tmpInt != -1) {
					tmpString2 = pdu.getVariable(i - 1).toString();
					tmpInt2 = setCommandNoData(tmpInt, tmpString2,
							remoteProtocol, remoteBuffer, 0, 0);
				}
			}
			return true;
		}

		if (pdu.getCommand() == -93) {

			dataOK = 1;
			i = 0;

			SnmpPDU pdu2 = new SnmpPDU();
			SNMPAgent.dataIP = pdu.getAddress().getHostAddress();

			pdu2.setCommand((byte) -94);
			pdu2.setReqid(pdu.getReqid());

			while (pdu.getObjectID(i) != null) {

				tmpString = pdu.getObjectID(i).toString();
				i++;

				SnmpOID oid = new SnmpOID(tmpString);
				if (oid.toValue() != null) {

					addvarbind(pdu2, oid, "NULL", pdu.getVariable(i - 1)
							.toString(), pdu.getVariable(i - 1).getType());

					tmpInt = tmpString.indexOf(".999.", 0);
					if (tmpInt != -1) {

						tmpInt2 = tmpString.indexOf('.', tmpInt + 5);

						if (tmpInt2 != -1
								&& tmpInt2 < tmpString.length()) {
							tmpString2 = tmpString.substring(tmpInt + 5, tmpInt2);
							try {
								portIndex = Integer.parseInt(tmpString2);
							} catch (Exception e) {
								portIndex = 0;
							}

							tmpString2 = tmpString.substring(tmpInt2 + 1,
									tmpString.length());
							try {
								upsIndex = Integer.parseInt(tmpString2);
							} catch (Exception e) {
								upsIndex = 0;
							}

						}
						tmpString = tmpString.substring(0, tmpInt);
					}

					tmpInt = getCommandNo(tmpString);

					if (tmpInt != -1) {

						tmpString2 = pdu.getVariable(i - 1).toString();

						tmpInt2 = setCommandNoData(tmpInt, tmpString2,
								remoteProtocol, 0, portIndex, upsIndex);
					}
				}
			}

			pdu2.setCommunity(getGeneralCommunity(
					pdu.getAddress().getHostAddress(), 0));
			SNMPSend(pdu.getAddress().getHostAddress(), pdu2,
					pdu.getRemotePort());

			return true;
		}

		return true;
	}

	public void debugPrint(String debugOutput) {
	}

	static void addvarbind(SnmpPDU pdu2, SnmpOID oid, String type, String value,
			byte realByte) {

		byte dataType = 4;

		if (realByte == (byte) (-1)) {

			if (type.equals("INTEGER")) {
				dataType = 2;
			} else if (type.equals("STRING")) {
				dataType = 4;
			} else if (type.equals("GAUGE")) {
				dataType = 66;
			} else if (type.equals("TIMETICKS")) {
				dataType = 67;
			} else if (type.equals("OPAQUE")) {
				dataType = 68;
			} else if (type.equals("IPADDRESS")) {
				dataType = 64;
			} else if (type.equals("COUNTER")) {
				dataType = 65;
			} else if (type.equals("OID")) {
				dataType = 6;
			} else if (type.equals("BITS")) {
				dataType = 4;
			} else if (!type.equals("NULL")) {
				return;
			} else {
				dataType = 5;
			}

		} else {
			dataType = realByte;
		}
		SnmpVar var = null;
		try {
			var = SnmpVar.createVariable(value, dataType);
		} catch (SnmpException e) {
			return;
		}

		SnmpVarBind varbind = new SnmpVarBind(oid, var);
		pdu2.addVariableBinding(varbind);
	}

	public static void sendShutdownCommand(String agentIP) {

		SnmpPDU pdu2 = new SnmpPDU();
		if (agentIP == null || "".equals(agentIP))
			return;
		pdu2 = null;

		pdu2 = new SnmpPDU();
		pdu2.setCommand((byte) -92);
		SnmpOID oid = new SnmpOID(".1.3.6.1.2.1.33.1.6.3.25.0");
		pdu2.setEnterprise(oid);
		byte dataType = 4;
		try {
			SnmpVar var = SnmpVar.createVariable("", dataType);
			SnmpVarBind varbind = new SnmpVarBind(oid, var);
			pdu2.addVariableBinding(varbind);
		} catch (Exception e) {
		}

		SNMPSend(agentIP, pdu2, 2199);
	}

	/**
	 * Send remote shutdown command etc
	 * 
	 * @param IP
	 *            remote ip address
	 * @param sendPDU
	 *            snmp pdu
	 * @return 1: success -1: failure
	 */
	public static int SNMPSend(String IP, SnmpPDU sendPDU, int iPort) {

		int cclReturn = 1;

		if(snmpSendFlag == 1){
			long ddd = System.currentTimeMillis();
			while(System.currentTimeMillis() - ddd < 3000){
				if(snmpSendFlag == 0)
					break;
				try {
					Thread.sleep(100);
				} catch (InterruptedException e1) {}
			}
		}
		
		snmpSendFlag = 1;
		
		if (sendPDU == null) {
			return -1;
		}

		sendPDU.setCommunity("public");
		String scopeIDString = util.getSendScopeID(IP);
		if(Monitor1.osName != 8 &&
				 Monitor1.osName != 24 &&
				(IP.startsWith("FE80") || IP.startsWith("fe80") || IP.startsWith("FEC0") ||
				IP.startsWith("fec0")) && !scopeIDString.equals("")){
				
			int scopeIndex = -1;
			scopeIndex = scopeIDString.indexOf(';');
			boolean sendError = true;
			while(scopeIndex != -1 && sendError){
				String destinationIP = IP;
				destinationIP = destinationIP + '%';
				destinationIP = destinationIP + scopeIDString.substring(0, scopeIndex);
				SNMPAgent.replySession.setPeername(destinationIP);
				SNMPAgent.replySession.setRemotePort(iPort);
				try {
					SNMPAgent.replySession.send(sendPDU);
					break;
				} catch (SnmpException e) {
					cclReturn = -1;
					sendError = true;
					scopeIDString = scopeIDString.substring(scopeIndex+1, scopeIDString.length());
					scopeIndex = scopeIDString.indexOf(';');
				}
			}
		}
		else{
			SNMPAgent.replySession.setPeername(IP);
			SNMPAgent.replySession.setRemotePort(iPort);
			try {
				SNMPAgent.replySession.send(sendPDU);
			} catch (SnmpException e) {
				cclReturn = -1;
			}
		}

		snmpSendFlag = 0;
		return cclReturn;
	}

	/**
	 * get command No
	 * 
	 * @param oidString
	 *            OID string
	 * @return command No
	 */
	public int getCommandNo(String oidString) {

		int returnInt = -1;
		int i = 0;
		String tmpString = "";
		String tmpString2 = "";
		int tmpInt = 0;
		int cclFound = 0;

		if (oidString.indexOf("1437") != -1) {
			i = 0;
			tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
			tmpString += ".";
			loop1: while (!tmpString.startsWith("mibEnd")) {
				if (!oidString.startsWith(tmpString)) {
					i++;
					tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
					tmpString += ".";
				} else {
					try {
						returnInt = Integer
								.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
					} catch (NumberFormatException e) {
						returnInt = -1;
					}
					break loop1;
				}
			}
			if (SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")) {
				SNMPAgent.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
				if (oidString.startsWith(tmpString)) {
					tmpString2 = oidString.substring(
							oidString.lastIndexOf(".") + 1,
							oidString.length());
					try {
						tmpInt = Integer.parseInt(tmpString2);
					} catch (NumberFormatException e) {
						tmpInt = 0;
					}
					if (tmpInt < 0) {
						tmpInt = 0;
					}
					SNMPAgent.dataIndex = tmpInt;
				} else {
					SNMPAgent.dataIndex = 0;
				}
			}
			return returnInt;
		}

		if (oidString.indexOf("33") != -1) {
			i = 0;
			tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
			tmpString += ".";
			loop1: while (!tmpString.startsWith("mibEnd")) {
				if (!oidString.startsWith(tmpString)) {
					i++;
					tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
					tmpString += ".";
				} else {
					try {
						returnInt = Integer
								.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
					} catch (NumberFormatException e) {
						returnInt = -1;
					}
					cclFound = 1;
					break loop1;
				}
			}
			if (cclFound == 0) {
				i = 0;
				tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
				tmpString += ".";
				oidString += ".0";
				loop1: while (!tmpString.startsWith("mibEnd")) {
					if (oidString.startsWith(tmpString)) {
						try {
							returnInt = Integer
									.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
						} catch (NumberFormatException e) {
							returnInt = -1;
						}
						cclFound = 1;
						break loop1;
					}
					i++;
					tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
					tmpString += ".";
				}
			}
			if (cclFound == 1) {
				if (SSNMPMibClass.RFC1628Mibs[i][2].equals("1")) {
					SNMPAgent.dataOID = (String) SSNMPMibClass.RFC1628Mibs[i][0];
					if (oidString.startsWith(tmpString)) {
						tmpString2 = oidString.substring(
								oidString.lastIndexOf(".") + 1,
								oidString.length());
						try {
							tmpInt = Integer.parseInt(tmpString2);
						} catch (NumberFormatException e) {
							tmpInt = 0;
						}
						if (tmpInt < 0) {
							tmpInt = 0;
						}
						SNMPAgent.dataIndex = tmpInt;
					} else {
						SNMPAgent.dataIndex = 0;
					}
				}
			} else {
				SNMPAgent.dataOID = "";
				SNMPAgent.dataIndex = 0;
			}
			return returnInt;
		}

		return returnInt;
	}

	public int getNextCommandNo(String oidString) {

		int returnInt = -1;
		int i = 0;
		String tmpString = "";
		String tmpString2 = "";
		int tmpInt = 0;

		i = 0;
		tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
		tmpString += ".";
		while (!tmpString.startsWith("mibEnd")
				&& (oidString.compareTo(tmpString) > 0)) {
			try {
				returnInt = Integer
						.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
			} catch (NumberFormatException e) {
				returnInt = -1;
			}
			i++;
			tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
			tmpString += ".";
		}
		i--;
		tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];

		if (SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")) {
			SNMPAgent.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
			if (oidString.startsWith(tmpString)) {
				tmpString2 = oidString.substring(oidString.lastIndexOf(".") + 1,
						oidString.length());
				try {
					tmpInt = Integer.parseInt(tmpString2);
				} catch (NumberFormatException e) {
					tmpInt = 0;
				}
				if (tmpInt < 0 || tmpInt > 100000) {
					SNMPAgent.dataIndex = 0;
				} else {
					SNMPAgent.dataIndex = tmpInt + 1;
				}
			} else {
				SNMPAgent.dataIndex = 0;
			}
		} else {
			i++;
			SNMPAgent.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
			try {
				returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1]
						.toString());
			} catch (NumberFormatException e) {
				returnInt = -1;
			}

			if (returnInt == 0) {
				returnInt = -1;
			}
		}

		if (returnInt == -1) {
			i = 0;
			tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
			tmpString += ".";
			while (!tmpString.startsWith("mibEnd")
					&& (oidString.compareTo(tmpString) <= 0)) {
				try {
					returnInt = Integer
							.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
				} catch (NumberFormatException e) {
					returnInt = -1;
				}
				i++;
				tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
				tmpString += ".";
			}
			return returnInt;
		}

		return returnInt;
	}

}
