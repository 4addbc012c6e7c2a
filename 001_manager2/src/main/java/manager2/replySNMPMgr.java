package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import privozo.ErrorLog;
import privozo.sutil;

public class replySNMPMgr implements SnmpClient, Runnable {
	// SNMP OID 模組
	int Brasanex_3A3_Send[] = { 15, 81, 87, 90, 91, 92, 93, 94, 95, 96, 107,
			112, 152, 104, 113, 4, 20, 34, 72, 100, 9, 23, 25, 26, 106, 105,
			136, 43, 24, 89, 145, 191, 192, 193, 201, 198 };
	static int Brasanex_3A3_Send_No = 35;
	int Brasanex_ARRAY_Send[] = { 81, 87, 89, 90, 91, 92, 93, 94, 95, 96, 152,
			107, 112, 104, 113, 4, 20, 34, 72, 67, 100, 9, 23, 24, 25, 26, 106,
			105, 15, 43, 191, 192, 193, 201, 198 };
	static int Brasanex_ARRAY_Send_No = 34;
	int Brasanex_Send[] = { 81, 87, 89, 90, 91, 92, 93, 94, 95, 96, 152, 107,
			108, 109, 110, 111, 112, 104, 113, 4, 20, 34, 72, 67, 100, 9, 25,
			26, 105, 106, 169, 15, 43, 131, 168, 191, 192, 193, 201, 198, 145,
			80, 202, 203, 208, 209, 168 };
	int SMR_System_Send[] = { 9, 15, 20, 34, 72, 81, 91, 93, 104, 136, 113, 152,
			153, 166, 191, 152 };
	static int SMR_System_Send_No = 15;
	int ATS_Send[] = { 15, 20, 34, 72, 113, 195, 196, 197 };
	static int ATS_Send_No = 8;
	int Inverter_System_Send[] = { 15, 20, 34, 72, 81, 91, 104, 113, 152, 153, 191, 210, 211 };
	static int Send_Count = 0;
	static int snmpTimerFlag = 0;

	int tmpProtocol = -1;
	static int snmpSendFlag = 0;
	static int snmpCallBack = 0;
	static String sCurrentIP = "";
	static replySNMPMgr snmpSmart = null;
	public boolean authenticate(SnmpPDU pdu, String community) {
		return true;
	}

	public static void start() {
		SNMPMgr.replySession = new SnmpSession(SNMPMgr.api);
		SNMPMgr.replySession.addSnmpClient(new replySNMPMgr()); // add snmp
																// client into
																// session
		SNMPMgr.replySession.setLocalPort(2198);
		SNMPMgr.replySession.setCommunity("public");
		SNMPMgr.replySession.setTimeout(60 * 1000);
		try {
			SNMPMgr.replySession.open();
		} catch (SnmpException ex) {
		}

		snmpSmart = new replySNMPMgr();
		new Thread(snmpSmart).start();

	}

	public static void stop() {
		if (snmpSmart != null) {
			new Thread(snmpSmart).stop();
			snmpSmart = null;
		}
	}

	public boolean callback(SnmpSession session, SnmpPDU pdu, int requestID) {
		int i = 0;
		String tmpString = null;
		int tmpInt = 0, tmpInt2 = 0;
		int remoteProtocol = -1, portIndex = 0, upsIndex = 0;
		String tmpString2 = "";
		int remoteBuffer = -1;
		int dataOK = -1;
		if (pdu == null) {
			return false;
		}
		// wait up to 3 seconds for a callback already in progress
		if (snmpCallBack == 1) {
			long ddd = System.currentTimeMillis();
			while (System.currentTimeMillis() - ddd < 3000 && snmpCallBack != 0) {
				try {
					Thread.sleep(100);
				} catch (InterruptedException ei) {
				}
			}
		}
		snmpCallBack = 1;
		tmpString = pdu.getAddress().getHostAddress();
		if (sutil.sutilCheckIPAddress(tmpString) == 1) {
			if (!sutil.equalHostName(tmpString, Manager2.ViewBufferIP)) {
				snmpCallBack = 0;
				return false;
			} else
				remoteBuffer = Manager2.ViewBuffer;
		}
		if (pdu.getCommand() == -96 || pdu.getCommand() == -92
				|| pdu.getCommand() == -89)
			;
		// get response
		else if (pdu.getCommand() == -94) {
			dataOK = 1; // normal
			for (i = 0; pdu.getObjectID(i) != null; i++) {
				tmpString = pdu.getObjectID(i).toString();
				// an OID may end in .999.<port index>.<ups index>
				tmpInt = tmpString.indexOf(".999.", 0);
				if (tmpInt != -1) {
					tmpInt2 = tmpString.indexOf(".", tmpInt + 5);
					if (tmpInt2 != -1 && tmpInt2 < tmpString.length()) {
						tmpString2 = tmpString.substring(tmpInt + 5, tmpInt2);
						try {
							portIndex = Integer.parseInt(tmpString2);
						} catch (Exception ex) {
							portIndex = 0;
						}

						tmpString2 = tmpString.substring(tmpInt2 + 1,
								tmpString.length());
						try {
							upsIndex = Integer.parseInt(tmpString2);
						} catch (Exception ex) {
							upsIndex = 0;
						}
					}
					tmpString = tmpString.substring(0, tmpInt);
				}
				tmpInt = getCommandNo(tmpString);
				if (tmpInt != -1) {
					tmpString2 = pdu.getVariable(i).toString();
					if (tmpString == null)
						dataOK = 0;
					else if (tmpString2.equals("NULL"))
						dataOK = 0;
					tmpInt2 = setCommandNoData(tmpInt, tmpString2,
							remoteProtocol, remoteBuffer, portIndex, upsIndex);
				}
			}
		}

		if (dataOK == 1 && remoteBuffer != 0)
		{
			if (SNMPMgr.GET_REQ_COUNT > 30)
				SNMPMgr.SNMPUsePort = pdu.getRemotePort();
			SNMPMgr.GET_REQ_COUNT = 0;
		}
		snmpCallBack = 0;
		return true;
	}

	public void debugPrint(String debugOutput) {
	}

	static void addvarbind(SnmpPDU pdu, SnmpOID oid, String type,
			String value, byte realByte) {
		byte dataType;

		if (realByte != -1) {
			dataType = realByte;
		} else if (type.equals("INTEGER")) {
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
		} else if (type.equals("NULL")) {
			dataType = 5;
		} else {
			return;
		}

		SnmpVar var = null;
		try {
			var = SnmpVar.createVariable(value, dataType);
		} catch (SnmpException ex) {
			return;
		}
		SnmpVarBind varbind = new SnmpVarBind(oid, var);
		pdu.addVariableBinding(varbind);
	}

	public void run() {
		while (true) {
			try{
				try {
					Thread.sleep(1000);
				} catch (InterruptedException ie) {
				}
				if (snmpTimerFlag == 0)
				{
					snmpTimerFlag = 1;
					reDraw();
					snmpTimerFlag = 0;
				}
			}
			catch(Exception e){
				snmpTimerFlag = 0;
				ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000, "replySNMPMgr error:"+e.toString());
			}
		}
	}
}
