package manager2;
import sclass.ResConstants;

/**
 * Static helpers for turning UPS event data into localized log text.
 */
public class mautil
{
	static int schWeek;


	/**
	 * Builds the text of a UPS event log entry from an event id, a port,
	 * a UPS name and a fault code.
	 */
	static String getEventLogText(int iEventID, String strUPSPort,
			String strUPSName, String strFaultCode, int iModuleNo)
	{
		String strReturn = "";
		String strText = "";
		String strTempPort = "";

		// Both strings are dereferenced here, so the port and name must not be null. If either is
		// empty, no name-and-port prefix is built.
		if (!strUPSPort.equals("") && !strUPSName.equals(""))
		{
			// Only event 16 with a module number from 1 to 6 puts the module label and number
			// between the UPS name and the port text. Any other module number uses the plain form.
			if(iEventID == 16
					&& iModuleNo > 0 && iModuleNo <= 6)
			{
				strTempPort = strUPSName + mautil.magetResourceMsg("ModuleName") + String.valueOf(iModuleNo);
				strTempPort += mautil.magetResourceMsg("EVENT_UPSINPORT");
				strTempPort += strUPSPort;
			}
			else
			{
				strTempPort = strUPSName + mautil.magetResourceMsg("EVENT_UPSINPORT");
				strTempPort += strUPSPort;
			}
		}
		else
			strTempPort = "";

		// Name checks are case-sensitive substring matches. Any name containing "TPS" or "MATRIX"
		// uses the offset table below instead of the standard event ids.
		if (strUPSName.indexOf("TPS") == -1 && strUPSName.indexOf("MATRIX") == -1)
		{
			// Ids 15 and 17 are resolved before the switch, which has no case for them.
			if (iEventID == 15)
				strText = mautil.magetResourceMsg("EVENT_MONITOR_BOOT");
			else if (iEventID == 17)
				strText = mautil.magetResourceMsg("EVENT_AGENTSTOP");
			else
			{
				switch (iEventID)
				{
					case 0:
						strText = mautil.magetResourceMsg("EVENT_POWER_FAILURE");
						break;
					case 1:
						strText = mautil.magetResourceMsg("EVENT_BATTERY_LOW");
						break;
					case 2:
						strText = mautil.magetResourceMsg("EVENT_SHUTDOWN");
						break;
					case 3:
						strText = mautil.magetResourceMsg("EVENT_POWER_RESTORE");
						break;
					case 4:
						strText = mautil.magetResourceMsg("EVENT_COMM_LOST");
						break;
					case 5:
						strText = mautil.magetResourceMsg("EVENT_COMM_NORMAL");
						break;
					case 6:
						strText = mautil.magetResourceMsg("EVENT_OVERLOAD");
						break;
					case 7:
						strText = mautil.magetResourceMsg("EVENT_OUTPUT_NORMAL");
						break;
					case 8:
						strText = mautil.magetResourceMsg("EVENT_BATTERY_EXHAUST");
						break;
					case 9:
						strText = mautil.magetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
						break;
					case 10:
						strText = mautil.magetResourceMsg("EVENT_BYPASS");
						break;
					case 11:
						strText = mautil.magetResourceMsg("EVENT_ON_BATTERY");
						break;
					case 12:
						strText = mautil.magetResourceMsg("EVENT_TEST_PASSED");
						break;
					case 13:
						strText = mautil.magetResourceMsg("EVENT_TEST_FAILED");
						break;
					case 14:
						strText = mautil.magetResourceMsg("EVENT_TEST_ABORTED");
						break;
					case 16:
						strText = mautil.magetResourceMsg("EP_UPSFail");
						// The fault code is appended in parentheses only when it is non-null and
						// non-empty. Otherwise the text is the base message alone.
						if (strFaultCode != null && !strFaultCode.equals(""))
						{
							strText += "(";
							strText += mautil.magetResourceMsg("Warning_faultcode");
							strText += strFaultCode;
							strText += ")";
						}
						break;
					case 18:
						strText = mautil.magetResourceMsg("EVENT_SHUTDOWNBYOTHER");
						break;
					case 19:
						strText = mautil.magetResourceMsg("EVENT_DAYCLOSE");
						break;
					case 20:
						strText = mautil.magetResourceMsg("EVENT_WEEKCLOSE");
						break;
					case 21:
						strText = mautil.magetResourceMsg("EVENT_TESTSTART");
						break;
					case 22:
						strText = mautil.magetResourceMsg("EVENT_TESTCANCEL");
						break;
					case 23:
						strText = mautil.magetResourceMsg("EVENT_DAYTESTSTART");
						break;
					case 24:
						strText = mautil.magetResourceMsg("EVENT_DAYTESTCANCEL");
						break;
					case 25:
						strText = mautil.magetResourceMsg("EVENT_DAYTESTEND");
						break;
					case 27:
						strText = mautil.magetResourceMsg("EVENT_MONTHTESTCANCEL");
						break;
					case 26:
						strText = mautil.magetResourceMsg("EVENT_MONTHTESTBEGIN");
						break;
					case 28:
						strText = mautil.magetResourceMsg("EVENT_MONTHTESTEND");
						break;
					case 29:
						strText = mautil.magetResourceMsg("EVENT_LOADHIGH");
						break;
					case 30:
						strText = mautil.magetResourceMsg("EVENT_LOADUNBANLANCE");
						break;
					case 31:
						strText = mautil.magetResourceMsg("EVENT_PHASEWRONG");
						break;
					case 32:
						strText = mautil.magetResourceMsg("EVENT_BATNOTENGAGED");
						break;
					case 33:
						strText = mautil.magetResourceMsg("EVENT_INTERNALWARN");
						break;
					case 34:
						strText = mautil.magetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
						break;
					case 35:
						strText = mautil.magetResourceMsg("EVENT_COVER_OPEN");
						break;
					case 36:
						strText = mautil.magetResourceMsg("EVENT_BYPASS_ABNORMAL");
						break;
					case 37:
						strText = mautil.magetResourceMsg("Warning_EpoActive");
						break;
					case 38:
						strText = mautil.magetResourceMsg("Warning_ModuleUnLock");
						break;
					case 39:
						strText = mautil.magetResourceMsg("Warning_IPNLoss");
						break;
					case 40:
						strText = mautil.magetResourceMsg("Warning_LinePhaseErr");
						break;
					case 41:
						strText = mautil.magetResourceMsg("Warning_OverChg");
						break;
					case 42:
						strText = mautil.magetResourceMsg("Warning_BatReverse");
						break;
					case 43:
						strText = mautil.magetResourceMsg("Warning_FanLock");
						break;
					case 44:
						strText = mautil.magetResourceMsg("Warning_ChgFail");
						break;
					case 45:
						strText = mautil.magetResourceMsg("Warning_ErrorLocation");
						break;
					case 46:
						strText = mautil.magetResourceMsg("Warning_TurnOnAbnormal");
						break;
					case 47:
						strText = mautil.magetResourceMsg("Warning_RedundantLoss");
						break;
					case 48:
						strText = mautil.magetResourceMsg("EP_Contrary");
						break;

					case 183:
						strText = mautil.magetResourceMsg("EVENT_OVERLOAD_ALARM");
						break;
					case 184:
						strText = mautil.magetResourceMsg("EVENT_OVER_CURRENT");
						break;
					case 186:
						strText = mautil.magetResourceMsg("EVENT_OVERLOAD_FAULT");
						break;
					case 187:
						strText = mautil.magetResourceMsg("EVENT_STICK_FAULT");
						break;
					case 188:
						strText = mautil.magetResourceMsg("EVENT_OVER_TEMP");
						break;
					case 189:
						strText = mautil.magetResourceMsg("EVENT_NO_OUT");
						break;

					case 190:
						strText = mautil.magetResourceMsg("EVENT_BUZZER_SILENCE");
						break;

					case 177:
						strText = mautil.magetResourceMsg("EVENT_S1_VOLT_OUT");
						break;

					case 178:
						strText = mautil.magetResourceMsg("EVENT_S1_FREQ_OUT");
						break;

					case 179:
						strText = mautil.magetResourceMsg("EVENT_S1_UNSTABLE");
						break;

					case 180:
						strText = mautil.magetResourceMsg("EVENT_S2_VOLT_OUT");
						break;

					case 181:
						strText = mautil.magetResourceMsg("EVENT_S2_FREQ_OUT");
						break;

					case 182:
						strText = mautil.magetResourceMsg("EVENT_S2_UNSTABLE");
						break;

					case 185:
						strText = mautil.magetResourceMsg("EVENT_EPO_ACTIVE");
						break;

					case 130:
						strText = mautil.magetResourceMsg("EP_EMDTempHighSMS");
						break;

					case 131:
						strText = mautil.magetResourceMsg("EP_EMDTempLowSMS");
						break;

					case 132:
						strText = mautil.magetResourceMsg("EP_EMDHumHighSMS");
						break;

					case 133:
						strText = mautil.magetResourceMsg("EP_EMDHumLowSMS");
						break;

					case 134:
						strText = mautil.magetResourceMsg("EP_EMDAlarm1ActiveSMS");
						break;

					case 135:
						strText = mautil.magetResourceMsg("EP_EMDAlarm2ActiveSMS");
						break;

					case 136:
						strText = mautil.magetResourceMsg("EP_EMDTempNotHighSMS");
						break;

					case 137:
						strText = mautil.magetResourceMsg("EP_EMDTempNotLowSMS");
						break;

					case 138:
						strText = mautil.magetResourceMsg("EP_EMDHumNotHighSMS");
						break;

					case 139:
						strText = mautil.magetResourceMsg("EP_EMDHumNotLowSMS");
						break;

					case 140:
						strText = mautil.magetResourceMsg("EP_EMDAlarm1InactiveSMS");
						break;

					case 141:
						strText = mautil.magetResourceMsg("EP_EMDAlarm2InactiveSMS");
						break;

					case 201:
						strText = mautil.magetResourceMsg("MSG_ONMANUALBYPASS");
						break;
					case 202:
						strText = mautil.magetResourceMsg("MSG_BATTERYDISCONNECT");
						break;
					case 203:
						strText = mautil.magetResourceMsg("MSG_SHUTDOWNIMMINENT");
						break;
					case 204:
						strText = mautil.magetResourceMsg("MSG_BATTERYTESTFAILED");
						break;
					case 205:
						strText = mautil.magetResourceMsg("MSG_SERVICEBATTERY");
						break;
					case 206:
						strText = mautil.magetResourceMsg("MSG_UTILITYNOTPRESENT");
						break;
					case 207:
						strText = mautil.magetResourceMsg("MSG_BYPASSNOTAVAILABLE");
						break;
					case 208:
						strText = mautil.magetResourceMsg("MSG_ACOVERVOLTAGE");
						break;
					case 209:
						strText = mautil.magetResourceMsg("MSG_ACUNDERVOLTAGE");
						break;
					case 210:
						strText = mautil.magetResourceMsg("MSG_OVERUNDERFREAUENCY");
						break;
					case 211:
						strText = mautil.magetResourceMsg("MSG_SITEWIRING");
						break;
					case 212:
						strText = mautil.magetResourceMsg("MSG_REMOTEEPO");
						break;
					case 213:
						strText = mautil.magetResourceMsg("MSG_OVERLOADL2");
						break;
					case 214:
						strText = mautil.magetResourceMsg("MSG_OVERLOADL3");
						break;
					case 215:
						strText = mautil.magetResourceMsg("MSG_BATTERYOVERVOLTAGE");
						break;
					case 216:
						strText = mautil.magetResourceMsg("MSG_CHARGERFAILURE");
						break;
					case 217:
						strText = mautil.magetResourceMsg("MSG_INVERTEROVERVOLTAGE");
						break;
					case 218:
						strText = mautil.magetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
						break;
					case 219:
						strText = mautil.magetResourceMsg("MSG_RECTIFIEROVERCURRENT");
						break;
					case 220:
						strText = mautil.magetResourceMsg("MSG_INVERTEROVERCURRENT");
						break;
					case 221:
						strText = mautil.magetResourceMsg("MSG_DCLINKOVERVOLTAGE");
						break;
					case 222:
						strText = mautil.magetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
						break;
					case 223:
						strText = mautil.magetResourceMsg("MSG_INVERTERFAULT");
						break;
					case 224:
						strText = mautil.magetResourceMsg("MSG_RECTIFIERFAULT");
						break;
					case 225:
						strText = mautil.magetResourceMsg("MSG_SHORTCIRCUIT");
						break;
					case 226:
						strText = mautil.magetResourceMsg("MSG_HEATSINKOVERTEMP");
						break;
					case 227:
						strText = mautil.magetResourceMsg("MSG_EEPROMFAULT");
						break;
					case 228:
						strText = mautil.magetResourceMsg("MSG_FANFAILURE");
						break;
					case 229:
						strText = mautil.magetResourceMsg("MSG_DCLINKIMBALANCE");
						break;
					case 230:
						strText = mautil.magetResourceMsg("MSG_BYPASSOVERVOLTAGE");
						break;
					case 231:
						strText = mautil.magetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
						break;
					case 232:
						strText = mautil.magetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
						break;
					case 233:
						strText = mautil.magetResourceMsg("MSG_OUTPUTOFF");
						break;
					case 234:
						strText = mautil.magetResourceMsg("MSG_OUTLET1_ON");
						break;
					case 235:
						strText = mautil.magetResourceMsg("MSG_OUTLET1_OFF");
						break;
					case 236:
						strText = mautil.magetResourceMsg("MSG_OUTLET2_ON");
						break;
					case 237:
						strText = mautil.magetResourceMsg("MSG_OUTLET2_OFF");
						break;
					case 238:
						strText = mautil.magetResourceMsg("SendTestCommand");
						break;
					// This id reuses the same message key as case 14.
					case 239:
						strText = mautil.magetResourceMsg("EVENT_TEST_ABORTED");
						break;
					case 240:
						strText = mautil.magetResourceMsg("TestResultScheduled");
						break;

					default:
						// Ids not listed above are resolved through ResConstants, so the text
						// depends on the key it returns for that id.
						strText = mautil.magetResourceMsg(ResConstants.getEPEventResID(iEventID));
						break;
				}
			}
		}
		else
		{
			// TPS and MATRIX event ids are looked up with an offset of 60
			schWeek = schWeek + 60;
			// Ids are shifted by 60 before the lookup, so a raw id of 1 matches case 61 (inverter
			// failure) and a raw id of 116 matches case 176. A shifted id with no case leaves the
			// text empty, and the method then returns "".
			iEventID = iEventID + 60;
			switch (iEventID)
			{
				case 61:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_FAILURE");
					break;
				case 62:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_OVERLOADING");
					break;
				case 63:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_FANFAILURE");
					break;
				case 64:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP");
					break;
				case 65:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL");
					break;
				case 66:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF");
					break;
				case 68:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_BUSOVER");
					break;
				case 69:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_BUSUNDER");
					break;
				case 70:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL");
					break;
				case 71:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_OUTPUTSHORT");
					break;
				case 72:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_VOLTLOW");
					break;
				case 73:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_VOLTHIGH");
					break;
				case 74:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE");
					break;
				case 75:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT");
					break;
				case 76:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT");
					break;
				case 77:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_EPO");
					break;
				case 78:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP");
					break;
				case 79:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_SOFTFAIL");
					break;
				case 80:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_EPROMFAILURE");
					break;
				case 81:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT");
					break;
				case 82:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR");
					break;
				case 83:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN");
					break;
				case 84:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR");
					break;
				case 85:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE");
					break;
				case 86:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS");
					break;
				case 87:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_OUTPUT");
					break;
				case 93:
					strText = mautil.magetResourceMsg("EVENT_STS_BYPASSNOUSE");
					break;
				case 95:
					strText = mautil.magetResourceMsg("EVENT_STS_RELAYOPEN");
					break;
				case 96:
					strText = mautil.magetResourceMsg("EVENT_STS_SR1SHORT");
					break;
				case 97:
					strText = mautil.magetResourceMsg("EVENT_STS_SR2SHORT");
					break;
				case 98:
					strText = mautil.magetResourceMsg("EVENT_STS_FAULTMODE");
					break;
				case 99:
					strText = mautil.magetResourceMsg("EVENT_STS_FANFAILURE");
					break;
				case 100:
					strText = mautil.magetResourceMsg("EVENT_STS_EPROMFAILURE");
					break;
				case 102:
					strText = mautil.magetResourceMsg("EVENT_STS_INVERTERNOTUSE");
					break;
				case 103:
					strText = mautil.magetResourceMsg("EVENT_STS_MAINSNOTUSE");
					break;
				case 104:
					strText = mautil.magetResourceMsg("EVENT_STS_OUTPUTOVERLOAD");
					break;
				case 105:
					strText = mautil.magetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT");
					break;
				case 106:
					strText = mautil.magetResourceMsg("EVENT_STS_INVCAPABLIMIT");
					break;
				case 107:
					strText = mautil.magetResourceMsg("EVENT_STS_INVERTERBYPASS");
					break;
				case 108:
					strText = mautil.magetResourceMsg("EVENT_STS_OVERTEMPERATURE");
					break;
				case 109:
					strText = mautil.magetResourceMsg("EVENT_STS_MBSABNORMAL");
					break;
				case 110:
					strText = mautil.magetResourceMsg("EVENT_STS_CONTROLPOWERFAIL");
					break;
				case 112:
					strText = mautil.magetResourceMsg("EVENT_STS_OUTPUTABNORMAL");
					break;
				case 125:
					strText = mautil.magetResourceMsg("EVENT_SYSTEM_BATTERY_LOW");
					break;
				case 126:
					strText = mautil.magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
					break;
				case 127:
					strText = mautil.magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
					break;
				case 128:
					strText = mautil.magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
					break;
				case 129:
					strText = mautil.magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
					break;
				case 157:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_OVERVOLT");
					break;
				case 158:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE");
					break;
				case 159:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN");
					break;
				case 160:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_PROTECTION");
					break;
				case 161:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_FANFAILURE");
					break;
				case 162:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE");
					break;
				case 163:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT");
					break;
				case 164:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP");
					break;
				case 165:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_ACFAULT");
					break;
				case 172:
					strText = mautil.magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
					break;
				case 173:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_LOST");
					break;
				case 174:
					strText = mautil.magetResourceMsg("EVENT_STS_LOST");
					break;
				case 175:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_LOST");
					break;
				case 176:
					strText = mautil.magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE");
					break;
				// Unlisted shifted ids leave the text empty.
				default:
					break;

			}
		}

		// An empty text always yields "", even when a UPS name and port are known. The port prefix
		// never appears on its own.
		if (strText != null && !strText.equals(""))
		{
			// The UPS_NAME placeholder in the message is replaced by the UPS and port text
			String strReplace = mautil.magetResourceMsg("UPS_NAME");
			// The placeholder is whatever the UPS_NAME resource returns. Its length decides how
			// many characters are cut after the match.
			int iReplacelen = strReplace.length();
			int iIndex = strText.indexOf(strReplace, 0);
			if (iIndex != -1)
			{
				// The first occurrence of the placeholder is replaced in place. For example, with
				// text "A {P} B", placeholder "{P}" and prefix "X", the result is "A X B". Later
				// occurrences stay as they are.
				strReturn = strText.substring(0, iIndex)
						+ strTempPort
						+ strText.substring(iIndex + iReplacelen,
								strText.length());
			}
			else
			{
				// Without a placeholder, the prefix goes in front. The space is added only when a
				// prefix exists, so an empty prefix adds no leading blank.
				if (!"".equals(strTempPort))
					strTempPort = strTempPort + " ";
				strText = strTempPort + strText;
				strReturn = strText;
			}

		}
		return strReturn;
	}

}
