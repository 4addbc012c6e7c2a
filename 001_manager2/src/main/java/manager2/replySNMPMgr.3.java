package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;

import sclass.SSNMPMibClass;

public class replySNMPMgr implements SnmpClient, Runnable
{
	public int getCommandNo(String oid)
	{
		int j = -1;
		int i = 0;
		String tmp = "";
		String tmp2 = "";
		int idxNo = 0;
	
		// "1437" is tested first, so an OID containing both "1437" and "33" is looked up only in
		// the Sinetec1 table.
		if (oid.indexOf("1437")!=-1) {
			i = 0;
			tmp = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
			tmp += ".";
			while (!tmp.startsWith("mibEnd")) {
				if (!oid.startsWith(tmp)) {
					i++;
					tmp = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
					tmp += ".";
				} else {
					try {
						j = Integer.parseInt((String) SSNMPMibClass.Sinetec1Mibs[i][1].toString());
					}
					catch (NumberFormatException nfe) {
						j = -1;
					}
					break;
				}
			}
			// With no match, i rests on the "mibEnd" row, and that row's flag decides this step.
			if (SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")==true) {
				SNMPMgr.dataOID = ((String) SSNMPMibClass.Sinetec1Mibs[i][0]);
				if (oid.startsWith(tmp)) {
					tmp2 = oid.substring((oid.lastIndexOf(".") + 1), oid.length());
					try {
						idxNo = Integer.parseInt(tmp2);
					} catch (NumberFormatException nfe) {
						idxNo = 0;
					}
					// The last arc becomes the row index; a non-numeric or negative arc gives 0.
					if (idxNo < 0)
						idxNo = 0;
					SNMPMgr.dataIndex = idxNo;
				} else
					SNMPMgr.dataIndex = 0;
			}
		} else if (oid.indexOf("33")!=-1) {
			i = 0;
			tmp = (String) SSNMPMibClass.RFC1628Mibs[i][0];
			tmp += ".";
			while (!tmp.startsWith("mibEnd")) {
				if (!oid.startsWith(tmp)) {
					i++;
					tmp = (String) SSNMPMibClass.RFC1628Mibs[i][0];
					tmp += ".";
				} else {
					try {
						j = Integer.parseInt((String) SSNMPMibClass.RFC1628Mibs[i][1].toString());
					}
					catch (NumberFormatException nfe) {
						j = -1;
					}
					break;
				}
			}
			if (SSNMPMibClass.RFC1628Mibs[i][2].equals("1")==true) {
				SNMPMgr.dataOID = ((String) SSNMPMibClass.RFC1628Mibs[i][0]);
				if (oid.startsWith(tmp)) {
					tmp2 = oid.substring((oid.lastIndexOf(".") + 1), oid.length());
					try {
						idxNo = Integer.parseInt(tmp2);
					} catch (NumberFormatException nfe) {
						idxNo = 0;
					}
					if (idxNo < 0)
						idxNo = 0;
					SNMPMgr.dataIndex = idxNo;
				} else 
					SNMPMgr.dataIndex = 0;
			}
		}

		return j;
	}
	
	public int getNextCommandNo(String oid)
	{
		int j = -1;
		int i = 0;
		String tmp = "";
		String tmp2 = "";
		int idxNo = 0;
		
		i = 0;
		tmp = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
		tmp += ".";
		// compareTo orders text, not numbers, so "1.10" sorts before "1.9".
		while (!tmp.startsWith("mibEnd") && (oid.compareTo(tmp) > 0)) {
			try {
				j = Integer.parseInt((String) SSNMPMibClass.Sinetec1Mibs[i][1].toString());
			}
			catch (NumberFormatException nfe) {
				j = -1;
			}
			i++;
			tmp = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
			tmp += ".";
		}
		// 현재 패킷 지정 oid - (i - 1)
		i--;
		tmp = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
		if (SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")==true) {
			// 값이 같다면 다음 것 설정.
			SNMPMgr.dataOID = ((String) SSNMPMibClass.Sinetec1Mibs[i][0]);
			if (oid.startsWith(tmp)) {
				tmp2 = oid.substring((oid.lastIndexOf(".") + 1), oid.length());
				try {
					idxNo = Integer.parseInt(tmp2);
				} catch (NumberFormatException nfe) {
					idxNo = 0;
				}
				// Steps to the next row index: an OID ending ".5" gives 6, and an arc above 30
				// restarts at 0.
				if (idxNo >= 0 && idxNo <= 30)
					SNMPMgr.dataIndex = idxNo + 1;
				else
					SNMPMgr.dataIndex = 0;
			} else
				SNMPMgr.dataIndex = 0;
		} else {
			i++;
			// 아니면 그 다음 것으로 설정
			SNMPMgr.dataOID = ((String) SSNMPMibClass.Sinetec1Mibs[i][0]);

			try {
				j = Integer.parseInt((String) SSNMPMibClass.Sinetec1Mibs[i][1].toString());
			}
			catch (NumberFormatException nfe) {
				j = -1;
			}
			// Command 0 counts as unresolved, so the RFC1628 table is tried.
			if (j == 0)
				j = -1;
		}

		// Sinetec1에 없다면 RFC에 있다는 것.
		if (j == -1) {
			i = 0;
			tmp = (String) SSNMPMibClass.RFC1628Mibs[i][0];
			tmp += ".";
			while (!tmp.startsWith("mibEnd") && (oid.compareTo(tmp) <= 0)) {
				try {
					j = Integer.parseInt((String) SSNMPMibClass.RFC1628Mibs[i][1].toString());
				}
				catch (NumberFormatException nfe) {
					j = -1;
				}
				i++;
				tmp = (String) SSNMPMibClass.RFC1628Mibs[i][0];
				tmp += ".";
			}
			return j;
		} else
			return j;		
	}

}
