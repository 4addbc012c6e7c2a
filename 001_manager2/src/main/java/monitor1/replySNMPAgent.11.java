package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

/*
 * Setter handlers that parse incoming string values and store them through
 * util.
 */
public class replySNMPAgent implements SnmpClient {

	public void setsupsTestSpinLock(String setDataString, int remoteProtocol,
			int remoteBuffer, int portIndex, int upsIndex) {
		// This write happens before anything is read, and it uses upsIndex as passed, before the
		// protocol-9 reset below.
		util.cclsetDataIntExt(Monitor1.osName, 112, portIndex, 10, upsIndex, 0);
		String s1 = "";
		int code;
		int protocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex,
				remoteBuffer, 0);
		// When protocol 9 is read, the code is fixed at 999 and upsIndex is reset to 0. That reset
		// also sets the unit used by both writes at the end of the method.
		if (protocol == 9) {
			code = 999;
			upsIndex = 0;
		} else {
			code = util.cclgetDataIntExt(Monitor1.osName, 2204, portIndex,
					remoteBuffer, upsIndex);
		}
		try {
			// Integer.toHexString never throws for an int, so the catch is only a fallback.
			s1 = Integer.toHexString(code).toUpperCase();
		} catch (Exception e) {
			s1 = "";
		}
		// Append the code as two hex digits when it fits in one byte
		if ((code >= 0) && (code < 16)) {
			String s2 = setDataString + ",0";
			s1 = s2 + s1;
		} else if ((code >= 16) && (code < 256)) {
			String s2 = setDataString + ",";
			s1 = s2 + s1;
		} else {
			s1 = setDataString;
		}
		util.cclsetUPSInfoData(Monitor1.osName, 119, -1, s1, -1L, portIndex,
				upsIndex, -1, 0);
		util.cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1L, portIndex,
				upsIndex, -1, remoteBuffer);
	}

	public void setsusEPRC(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		// The fields are positional, each ended by a comma, and go to 312, 315, 316, 319, 320 and
		// 321 in that order. A field that does not parse falls back to its default (1, 2, 2, 2, 2,
		// 0).
		String string = setDataString;
		int value;
		int start = 0;
		int end = string.indexOf(",", start);
		if (end != -1) {
			String part = string.substring(start, end);
			try {
				value = Integer.parseInt(part);
			} catch (Exception e) {
				value = 1;
			}
			util.cclsetData(Monitor1.osName, 312, value, "",
					SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		// Once indexOf returns -1, start becomes 0 and the search starts over from the beginning
		// of the string. So "5" with no comma stores nothing, but "5,6" re-reads "5" for the
		// second slot and later ones.
		start = end + 1;
		end = string.indexOf(",", start);
		if (end != -1) {
			String part = string.substring(start, end);
			try {
				value = Integer.parseInt(part);
			} catch (Exception e) {
				value = 2;
			}
			util.cclsetData(Monitor1.osName, 315, value, "",
					SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		start = end + 1;
		end = string.indexOf(",", start);
		if (end != -1) {
			String part = string.substring(start, end);
			try {
				value = Integer.parseInt(part);
			} catch (Exception e) {
				value = 2;
			}
			util.cclsetData(Monitor1.osName, 316, value, "",
					SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		start = end + 1;
		end = string.indexOf(",", start);
		if (end != -1) {
			String part = string.substring(start, end);
			try {
				value = Integer.parseInt(part);
			} catch (Exception e) {
				value = 2;
			}
			util.cclsetData(Monitor1.osName, 319, value, "",
					SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		start = end + 1;
		end = string.indexOf(",", start);
		if (end != -1) {
			String part = string.substring(start, end);
			try {
				value = Integer.parseInt(part);
			} catch (Exception e) {
				value = 2;
			}
			util.cclsetData(Monitor1.osName, 320, value, "",
					SNMPAgent.dataIndex - 1, remoteBuffer);
		}
		start = end + 1;
		end = string.indexOf(",", start);
		if (end != -1) {
			String part = string.substring(start, end);
			try {
				value = Integer.parseInt(part);
			} catch (Exception e) {
				value = 0;
			}
			util.cclsetData(Monitor1.osName, 321, value, "",
					SNMPAgent.dataIndex - 1, remoteBuffer);
		}
	}

	public void setsusCustomerCnt(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (Exception e) {
			value = 0;
		}
		util.cclsetData(Monitor1.osName, 2103, value, "", -1L, remoteBuffer);
	}

	public void setsusCustomer(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		String string = setDataString;
		int value;
		// Text before the first comma is stored as a string under 2104; everything after it is
		// parsed as a number for 2105, with 0 if parsing fails. With no comma at all, nothing is
		// written.
		int comma = string.indexOf(",");
		if (comma == -1) {
			return;
		}
		String part = string.substring(0, comma);
		util.cclsetData(Monitor1.osName, 2104, -1, part,
				SNMPAgent.dataIndex - 1, remoteBuffer);
		part = string.substring(comma + 1, string.length());
		try {
			value = Integer.parseInt(part);
		} catch (Exception exp) {
			value = 0;
		}
		util.cclsetData(Monitor1.osName, 2105, value, "",
				SNMPAgent.dataIndex - 1, remoteBuffer);
	}

	public void setsusEMailToCnt(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (Exception e) {
			value = 0;
		}
		util.cclsetData(Monitor1.osName, 2106, value, "", -1L, remoteBuffer);
	}

	public void setsusEMailToAddress(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		String string = setDataString;
		int value;
		// Uses the same split as setsusCustomer: text before the first comma goes to 2107, and the
		// number after it goes to 2108.
		int comma = string.indexOf(",");
		if (comma == -1) {
			return;
		}
		String part = string.substring(0, comma);
		util.cclsetData(Monitor1.osName, 2107, -1, part,
				SNMPAgent.dataIndex - 1, remoteBuffer);
		part = string.substring(comma + 1, string.length());
		try {
			value = Integer.parseInt(part);
		} catch (Exception exp) {
			value = 0;
		}
		util.cclsetData(Monitor1.osName, 2108, value, "",
				SNMPAgent.dataIndex - 1, remoteBuffer);
	}

	public void setsusBroadcastEPRC(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		String string = setDataString;
		int start = 0;
		// Tokens are read only up to a trailing comma, so the last value must end with ",":
		// "1,0,2" stores indexes 0 and 1 only. At most 191 indexes, 0 to 190, are written; extra
		// tokens are ignored.
		for (int index = 0; index < 191; index++) {
			int end = string.indexOf(",", start);
			if (end == -1) {
				break;
			}
			String part = string.substring(start, end);
			int value;
			try {
				value = Integer.parseInt(part);
			} catch (Exception exp) {
				// A token that is not a number is stored as 0 and does not stop the loop, so later
				// entries keep their positions.
				value = 0;
			}
			util.cclsetData(Monitor1.osName, 315, value, "", index,
					remoteBuffer);
			start = end + 1;
		}
	}

	public void setsusEMailEPRC(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		String string = setDataString;
		int start = 0;
		for (int index = 0; index < 191; index++) {
			int end = string.indexOf(",", start);
			if (end == -1) {
				break;
			}
			String part = string.substring(start, end);
			int value;
			try {
				value = Integer.parseInt(part);
			} catch (Exception exp) {
				value = 0;
			}
			util.cclsetData(Monitor1.osName, 316, value, "", index,
					remoteBuffer);
			start = end + 1;
		}
	}

	public void setsusUPSCtlPara(String setDataString, int remoteProtocol,
			int remoteBuffer, int portIndex, int upsIndex) {
		int command;
		if (setDataString.startsWith("MASTERW=")) {
			command = 132;
		} else if (setDataString.startsWith("SETNOMVW=")) {
			command = 133;
		} else if (setDataString.startsWith("SETSYNWINW=")) {
			command = 134;
		} else if (setDataString.startsWith("SETDLYTIMEW=")) {
			command = 135;
		} else if (setDataString.startsWith("SVADJW=")) {
			command = 136;
		} else if (setDataString.startsWith("SFADJW=")) {
			command = 137;
		} else if (setDataString.startsWith("BUZW=")) {
			command = 129;
		} else if (setDataString.startsWith("CB")) {
			command = 15;
		} else if (setDataString.startsWith("PA")) {
			command = 75;
		} else if (setDataString.startsWith("VSR")) {
			command = 77;
		} else if (setDataString.startsWith("VS")) {
			command = 63;
		} else if (setDataString.startsWith("FS")) {
			command = 62;
		} else if (setDataString.startsWith("VHLS")) {
			command = 64;
		} else if (setDataString.startsWith("VLLS")) {
			command = 65;
		} else if (setDataString.startsWith("LVS")) {
			command = 66;
		} else if (setDataString.startsWith("PLS")) {
			command = 67;
		} else if (setDataString.startsWith("FR")) {
			command = 68;
		} else if (setDataString.startsWith("FT")) {
			command = 85;
		} else if (setDataString.startsWith("FM")) {
			command = 86;
		} else if (setDataString.startsWith("SI")) {
			command = 69;
		} else if (setDataString.startsWith("SMHLS")) {
			command = 71;
		} else if (setDataString.startsWith("SMLLS")) {
			command = 72;
		} else if (setDataString.startsWith("SIHLS")) {
			command = 73;
		} else if (setDataString.startsWith("SILLS")) {
			command = 74;
		} else if (setDataString.startsWith("SOP")) {
			command = 70;
		} else if (setDataString.startsWith("CLS")) {
			command = 78;
		} else if (setDataString.startsWith("OVS")) {
			command = 79;
		} else if (setDataString.startsWith("RST")) {
			command = 80;
		} else if (setDataString.startsWith("SR")) {
			command = 81;
		} else if (setDataString.startsWith("PF")) {
			command = 7;
		} else if (setDataString.startsWith("SCE")) {
			command = 106;
		} else if (setDataString.startsWith("FUNCD")) {
			command = 117;
		} else if (setDataString.startsWith("FUNCE")) {
			command = 118;
		} else if (setDataString.startsWith("LVHL")) {
			command = 144;
		} else if (setDataString.startsWith("SPI")) {
			command = 145;
		} else if (setDataString.startsWith("DS")) {
			command = 146;
		} else if (setDataString.startsWith("PE")) {
			command = 16;
		} else if (setDataString.startsWith("PD")) {
			command = 17;
		} else {
			command = 6;
		}
		util.sendImediatelyCommand(setDataString, command, portIndex, upsIndex);
	}

	public void setsusSMSNeedPinCode(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			// Unlike the handlers that store 0 on a bad number, these handlers leave the stored
			// value untouched when parsing fails.
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 266, value, "", -1L, remoteBuffer);
	}

	public void setsusSMSBaudrate(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 271, value, "", -1L, remoteBuffer);
	}

	public void setsusSMSSendArea(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 279, value, "", -1L, remoteBuffer);
	}

	public void setsusSMSRecvPhone(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		util.cclsetData(Monitor1.osName, 268, -1, setDataString, -1L,
				remoteBuffer);
	}

	public void setsusSMSPinCode(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		util.cclsetData(Monitor1.osName, 269, -1, setDataString, -1L,
				remoteBuffer);
	}

	public void setsusSMSPort(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		util.cclsetData(Monitor1.osName, 270, -1, setDataString, -1L,
				remoteBuffer);
	}

	public void setsusSMSContentCFG(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		String string = setDataString;
		int start = 0;
		for (int index = 0; index < 191; index++) {
			int end = string.indexOf(",", start);
			if (end == -1) {
				break;
			}
			String part = string.substring(start, end);
			int value;
			try {
				value = Integer.parseInt(part);
			} catch (Exception exp) {
				value = 0;
			}
			util.cclsetData(Monitor1.osName, 319, value, "", index,
					remoteBuffer);
			start = end + 1;
		}
	}

	public void setsusSMSTest(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int comma1 = setDataString.indexOf(",", 0);
		int comma2 = setDataString.indexOf(",", comma1 + 1);
		int comma3 = setDataString.indexOf(",", comma2 + 1);
		int comma4 = setDataString.indexOf(",", comma3 + 1);
		int comma5 = setDataString.indexOf(",", comma4 + 1);
		int comma6 = setDataString.indexOf(",", comma5 + 1);
		int comma7 = setDataString.indexOf(",", comma6 + 1);
		// All seven commas must be present, so the string needs at least eight fields. The field
		// between the second and third comma is never read, and the text after the seventh comma
		// is ignored.
		if ((comma1 == -1) || (comma2 == -1) || (comma3 == -1)
				|| (comma4 == -1) || (comma5 == -1) || (comma6 == -1)
				|| (comma7 == -1)) {
			return;
		}
		String part = setDataString.substring(0, comma1);
		int value;
		try {
			value = Integer.parseInt(part);
		} catch (Exception exp) {
			return;
		}
		util.cclsetData(Monitor1.osName, 273, value, "", -1L, remoteBuffer);
		part = setDataString.substring(comma1 + 1, comma2);
		try {
			value = Integer.parseInt(part);
		} catch (Exception exp) {
			return;
		}
		util.cclsetData(Monitor1.osName, 274, value, "", -1L, remoteBuffer);
		part = setDataString.substring(comma3 + 1, comma4);
		util.cclsetData(Monitor1.osName, 275, -1, part, -1L, remoteBuffer);
		part = setDataString.substring(comma4 + 1, comma5);
		util.cclsetData(Monitor1.osName, 276, -1, part, -1L, remoteBuffer);
		part = setDataString.substring(comma5 + 1, comma6);
		util.cclsetData(Monitor1.osName, 277, -1, part, -1L, remoteBuffer);
		part = setDataString.substring(comma6 + 1, comma7);
		try {
			value = Integer.parseInt(part);
		} catch (Exception exp) {
			return;
		}
		// Everything the test needs is stored before 116 is set to 15, so the 116 write comes
		// last. If any numeric field fails to parse, the method returns early and 116 is never
		// written, though fields stored before that point stay changed.
		util.cclsetData(Monitor1.osName, 278, value, "", -1L, remoteBuffer);
		util.cclsetData(Monitor1.osName, 116, 15, "", -1L, remoteBuffer);
	}

	public void setsusPagerDialOutWay(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 281, value, "", -1L, remoteBuffer);
	}

	public void setsusPagerExteriorWait(String setDataString,
			int remoteProtocol, int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 282, value, "", -1L, remoteBuffer);
	}

	public void setsusPagerAccessWait(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 283, value, "", -1L, remoteBuffer);
	}

	public void setsusPagerMsgBeforeWait(String setDataString,
			int remoteProtocol, int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 284, value, "", -1L, remoteBuffer);
	}

	public void setsusPagerExteriorCode(String setDataString,
			int remoteProtocol, int remoteBuffer) {
		util.cclsetData(Monitor1.osName, 287, -1, setDataString, -1L,
				remoteBuffer);
	}

	public void setsusPagerAccessNumber(String setDataString,
			int remoteProtocol, int remoteBuffer) {
		util.cclsetData(Monitor1.osName, 289, -1, setDataString, -1L,
				remoteBuffer);
	}

	public void setsusPagerNumber(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		util.cclsetData(Monitor1.osName, 290, -1, setDataString, -1L,
				remoteBuffer);
	}

	public void setsusPagerMsgEndCode(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		int value;
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		util.cclsetData(Monitor1.osName, 291, value, "", -1L, remoteBuffer);
	}

	public void setsusPagerPort(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		util.cclsetData(Monitor1.osName, 296, -1, setDataString, -1L,
				remoteBuffer);
	}

	public void setsusPagerContentCFG(String setDataString,
			int remoteProtocol, int remoteBuffer) {
		String string = setDataString;
		int start = 0;
		for (int index = 0; index < 191; index++) {
			int end = string.indexOf(",", start);
			if (end == -1) {
				break;
			}
			String part = string.substring(start, end);
			int value;
			try {
				value = Integer.parseInt(part);
			} catch (Exception exp) {
				value = 0;
			}
			util.cclsetData(Monitor1.osName, 320, value, "", index,
					remoteBuffer);
			start = end + 1;
		}
	}

	public void setsusTestPager(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		// Both semicolons must be present. Text after the second semicolon is ignored, and 116 is
		// set to 6 only after both parts are stored.
		int first = setDataString.indexOf(";", 0);
		int second = setDataString.indexOf(";", first + 1);
		if ((first == -1) || (second == -1)) {
			return;
		}
		String part = setDataString.substring(0, first);
		util.cclsetData(Monitor1.osName, 297, -1, part, -1L, remoteBuffer);
		part = setDataString.substring(first + 1, second);
		util.cclsetData(Monitor1.osName, 298, -1, part, -1L, remoteBuffer);
		util.cclsetData(Monitor1.osName, 116, 6, "", -1L, remoteBuffer);
	}

	public void setsusPCPortInfo(String setDataString, int remoteProtocol,
			int remoteBuffer) {
		// The first field must be a number, or the method returns having written nothing.
		int start = setDataString.indexOf(",", 0);
		if (start == -1) {
			return;
		}
		String part = setDataString.substring(0, start);
		int value;
		try {
			value = Integer.parseInt(part);
		} catch (Exception e) {
			return;
		}
		util.cclsetData(Monitor1.osName, 2207, value, "", -1L, remoteBuffer);
		start++;
		int end = setDataString.indexOf(",", start);
		// value counts the index for each 2208 entry, starting at 0, and is passed as the long
		// index argument. Only comma-terminated tokens are stored: "2,A,B," stores 2 to 2207, then
		// A at 0 and B at 1. With "2,A,B" the B is dropped.
		value = 0;
		for (; end != -1; end = setDataString.indexOf(",", start)) {
			part = setDataString.substring(start, end);
			util.cclsetData(Monitor1.osName, 2208, -1, part, value,
					remoteBuffer);
			value++;
			start = end + 1;
		}
	}

	public void setsusBatAlarm(String setDataString, int remoteProtocol,
			int remoteBuffer, int portIndex, int upsIndex) {
		int value = 0;
		String unused = "";
		try {
			value = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		// Writes are keyed by port and UPS index, not by SNMPAgent.dataIndex.
		util.cclsetUPSInfoData(Monitor1.osName, 720, value, "", -1L,
				portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusEnableReboot(String setDataString, int remoteProtocol,
			int remoteBuffer, int portIndex, int upsIndex) {
		int value = 0;
		String unused = "";
		try {
			// A bad number leaves both the stored 722 value and the device unchanged. Sending "AR"
			// plus the raw string happens only for protocols 12 and 16, and only after 722 is
			// stored.
			value = Integer.parseInt(setDataString);
			util.cclsetUPSInfoData(Monitor1.osName, 722, value, "", -1L,
					portIndex, upsIndex, -1, remoteBuffer);
			int protocol = util.cclgetDataIntExt(Monitor1.osName, 2205,
					portIndex, remoteBuffer, upsIndex);
			if ((protocol == 12) || (protocol == 16)) {
				util.sendImediatelyCommand("AR" + setDataString, 32,
						portIndex, upsIndex);
			}
		} catch (NumberFormatException nfe) {
			return;
		}
	}
}
