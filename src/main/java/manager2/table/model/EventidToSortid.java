/*
 * Ranks device event and status IDs for sorting and maps string keys to those IDs. Two static
 * tables are filled once by static initializers when the class loads: sortEvents, whose list order
 * is the rank, and statusID, which maps keys to Integer IDs. getEventSortedIndex looks an ID up in
 * sortEvents so callers can order events by position, and an ID missing from the list sorts after
 * all listed ones. The STATUS_ID_* constants supply the IDs above 255, used both as statusID
 * values and as sortEvents entries.
 */
package manager2.table.model;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * All members are static, so the class is used without an instance.
 */
public class EventidToSortid{
	/**
	 * These eleven constants, 1093 to 1103, equal the entries 0x445 to 0x44F in sortEvents (0x445
	 * is 4*256 + 4*16 + 5 = 1093), so each of them has a rank, and the same constants serve as
	 * statusID values so both tables use identical numbers.
	 */
	public static final int STATUS_ID_ECO_MODE = 1093;
	public static final int STATUS_ID_CONVERTER_MODE = 1094;
	public static final int STATUS_ID_UPS_TESTING = 1095;
	public static final int STATUS_ID_AVR_MODE = 1096;
	public static final int STATUS_ID_ONBUCK = 1097;
	public static final int STATUS_ID_ONBOOST = 1098;
	public static final int STATUS_ID_CONTROLPOWERON = 1099;
	public static final int STATUS_ID_TOBYPASSCOMMAND = 1100;
	public static final int STATUS_ID_FROMBYPASSCOMMAND = 1101;
	public static final int STATUS_ID_ONCOMMAND = 1102;
	public static final int STATUS_ID_OFFCOMMAND = 1103;
	/**
	 * The position of an ID in this list is its sort rank, so inserting or moving an entry shifts
	 * the rank of every entry after it; the list is public and mutable, so a change made through
	 * it alters ranks for every caller.
	 */
	public static final ArrayList sortEvents = new ArrayList();
	static{
		// Hexadecimal and decimal literals are mixed (43, 32 and 11 are 0x2B, 0x20 and 0x0B),
		// which matters when checking that an ID is not listed twice, because indexOf reports only
		// its first position.
		sortEvents.add(new Integer(0x10));
        sortEvents.add(new Integer(0xD6));
        sortEvents.add(new Integer(0x08));
        sortEvents.add(new Integer(0x01));
        sortEvents.add(new Integer(0xE9));
        sortEvents.add(new Integer(0xEB));
        sortEvents.add(new Integer(0xED));
        sortEvents.add(new Integer(0x04));
        sortEvents.add(new Integer(0xE1));
        sortEvents.add(new Integer(0xDF));
        sortEvents.add(new Integer(0xE0));
        sortEvents.add(new Integer(0xE4));
        sortEvents.add(new Integer(43));
        sortEvents.add(new Integer(0xE3));
        sortEvents.add(new Integer(32));
        sortEvents.add(new Integer(0xCA));
        sortEvents.add(new Integer(11));
        sortEvents.add(new Integer(0x00));
        sortEvents.add(new Integer(0xCE));
        sortEvents.add(new Integer(0xD0));
        sortEvents.add(new Integer(0xD1));
        sortEvents.add(new Integer(0xD2));
        sortEvents.add(new Integer(0xD7));
        sortEvents.add(new Integer(0xD9));
        sortEvents.add(new Integer(0xDA));
        sortEvents.add(new Integer(0xDB));
        sortEvents.add(new Integer(0xDC));
        sortEvents.add(new Integer(0xDD));
        sortEvents.add(new Integer(0xDE));
        sortEvents.add(new Integer(0xE2));
        sortEvents.add(new Integer(0xE6));
        sortEvents.add(new Integer(0xE7));
        sortEvents.add(new Integer(0xE8));
        sortEvents.add(new Integer(0x31));
        sortEvents.add(new Integer(0x32));
        sortEvents.add(new Integer(0x33));
        sortEvents.add(new Integer(0xE5));
        sortEvents.add(new Integer(0xD8));
        sortEvents.add(new Integer(0x29));
        sortEvents.add(new Integer(0x2C));
        sortEvents.add(new Integer(0x2A));
        sortEvents.add(new Integer(0x0D));
        sortEvents.add(new Integer(0xCC));
        sortEvents.add(new Integer(0x25));
        sortEvents.add(new Integer(0xD4));
        sortEvents.add(new Integer(0x22));
        sortEvents.add(new Integer(0x24));
        sortEvents.add(new Integer(0xCF));
        sortEvents.add(new Integer(0xCB));
        sortEvents.add(new Integer(0x0A));
        sortEvents.add(new Integer(0xC9));
        sortEvents.add(new Integer(0x1D));
        sortEvents.add(new Integer(0xD5));
        sortEvents.add(new Integer(0x06));
        sortEvents.add(new Integer(0x1E));
        sortEvents.add(new Integer(0x1F));
        sortEvents.add(new Integer(0x30));
        sortEvents.add(new Integer(0xD3));
        sortEvents.add(new Integer(0x21));
        sortEvents.add(new Integer(0x23));
        sortEvents.add(new Integer(0x26));
        sortEvents.add(new Integer(0x27));
        sortEvents.add(new Integer(0x28));
        sortEvents.add(new Integer(0x2D));
        sortEvents.add(new Integer(0x2E));
        sortEvents.add(new Integer(0x34));
        sortEvents.add(new Integer(0x38));
        sortEvents.add(new Integer(0x2F));
        sortEvents.add(new Integer(0x35));
        sortEvents.add(new Integer(0xCD));
        sortEvents.add(new Integer(0x37));
        sortEvents.add(new Integer(0x39));
        sortEvents.add(new Integer(0x36));
        sortEvents.add(new Integer(0x3A));
        sortEvents.add(new Integer(0xF2));
        sortEvents.add(new Integer(0xF3));
        sortEvents.add(new Integer(0xEF));
        sortEvents.add(new Integer(0x02));
        sortEvents.add(new Integer(0x12));
        sortEvents.add(new Integer(0x13));
        sortEvents.add(new Integer(0x14));
        sortEvents.add(new Integer(0x03));
        sortEvents.add(new Integer(0x05));
        // The mode IDs are not in constant order: 0x447 (STATUS_ID_UPS_TESTING) sits at index 83,
        // ahead of 0x445 (STATUS_ID_ECO_MODE) at index 87, so testing ranks before eco mode.
        sortEvents.add(new Integer(0x447));
        sortEvents.add(new Integer(0x448));
        sortEvents.add(new Integer(0x449));
        sortEvents.add(new Integer(0x44A));
        sortEvents.add(new Integer(0x445));
        sortEvents.add(new Integer(0x446));
        sortEvents.add(new Integer(0x44B));
        sortEvents.add(new Integer(0x44C));
        sortEvents.add(new Integer(0x44D));
        sortEvents.add(new Integer(0x44E));
        sortEvents.add(new Integer(0x44F));
        sortEvents.add(new Integer(0x07));
        sortEvents.add(new Integer(0x09));
        sortEvents.add(new Integer(0x0C));
        sortEvents.add(new Integer(0x0E));
        sortEvents.add(new Integer(0x15));
        sortEvents.add(new Integer(0x16));
        sortEvents.add(new Integer(0x17));
        sortEvents.add(new Integer(0x18));
        sortEvents.add(new Integer(0x19));
        sortEvents.add(new Integer(0x1A));
        sortEvents.add(new Integer(0x1B));
        sortEvents.add(new Integer(0x1C));
        sortEvents.add(new Integer(0x0F));
        sortEvents.add(new Integer(0x11));
        sortEvents.add(new Integer(0xEA));
        sortEvents.add(new Integer(0xEC));
        sortEvents.add(new Integer(0xEE));
        sortEvents.add(new Integer(0xF0));
        // This final block, 0x82 to 0x8D, fills indexes 112 to 123, the last ranks of the 124
        // listed IDs; an entry appended after it would still rank ahead of every unlisted ID.
        sortEvents.add(new Integer(0x82));
        sortEvents.add(new Integer(0x83));
        sortEvents.add(new Integer(0x84));
        sortEvents.add(new Integer(0x85));
        sortEvents.add(new Integer(0x86));
        sortEvents.add(new Integer(0x87));
        sortEvents.add(new Integer(0x88));
        sortEvents.add(new Integer(0x89));
        sortEvents.add(new Integer(0x8A));
        sortEvents.add(new Integer(0x8B));
        sortEvents.add(new Integer(0x8C));
        sortEvents.add(new Integer(0x8D));

	}

	/**
	 * 返回事件状态ID所对应的排序索引值
	 * @param eventID 事件状态ID
	 * @return  排序后的索引值
	 */
	public static int getEventSortedIndex(final int eventID){
		// indexOf compares with Integer.equals, so the boxed argument matches however the entry
		// was written above; the lookup is a linear scan, e.g. 0x10 returns 0, 0xD6 returns 1 and
		// STATUS_ID_ECO_MODE returns 87.
		int ret = sortEvents.indexOf(new Integer(eventID));
		// An unlisted ID is printed to standard output on every call and given Integer.MAX_VALUE,
		// so it sorts after every listed ID and ties with any other unlisted ID.
		if(ret == -1) {
			System.out.println("Hasn't define the level of event " + eventID);
			return Integer.MAX_VALUE;
		}
		return ret;
	}

	/**
	 * Several keys share one ID, e.g. "Dialog_Status_UPSFail" and "MainLayout5UPSStatus4" both
	 * give 16, so an ID does not identify a single key.
	 */
	public static final HashMap statusID = new HashMap();

	static{
        // Many values equal sortEvents entries, e.g. 16 is 0x10 at index 0 and 4 is 0x04 at index
        // 7, so a value found here can be passed to getEventSortedIndex to rank it.
        statusID.put("Dialog_Status_CommLost", new Integer(4));
        statusID.put("Dialog_Status_UPSFail", new Integer(16));
        statusID.put("MainLayout5UPSStatus4", new Integer(16));
        statusID.put("MSG_INVERTERFAULT", new Integer(223));
        statusID.put("MSG_RECTIFIERFAULT", new Integer(224));
        statusID.put("MSG_SHORTCIRCUIT", new Integer(225));
        statusID.put("MSG_OVERLOADL3", new Integer(214));
        statusID.put("MSG_OVERLOADL2", new Integer(213));
        statusID.put("Dialog_Status_Overload", new Integer(6));
        statusID.put("EP_LoadTooHigh", new Integer(29));
        statusID.put("EP_LoadUnbalance", new Integer(30));
        statusID.put("Warning_SysOverCapacity", new Integer(56));
        statusID.put("Warning_RedundantLoss", new Integer(47));
        statusID.put("Dialog_Status_BatLow", new Integer(1));
        statusID.put("EP_BatNotEngaged", new Integer(32));
        statusID.put("MSG_BATTERYDISCONNECT", new Integer(202));
        statusID.put("Warning_BatReverse", new Integer(42));
        statusID.put("MSG_BATTERYTESTFAILED", new Integer(204));
        statusID.put("Dialog_Status_ACFail", new Integer(0));
        statusID.put("MSG_ACOVERVOLTAGE", new Integer(208));
        statusID.put("MSG_ACUNDERVOLTAGE", new Integer(209));
        statusID.put("MSG_OVERUNDERFREAUENCY", new Integer(210));
        statusID.put("StatusOutputOnBattery", new Integer(11));
        statusID.put("MSG_UTILITYNOTPRESENT", new Integer(206));
        statusID.put("Warning_ChgFail", new Integer(44));
        statusID.put("MSG_CHARGERFAILURE", new Integer(216));
        statusID.put("Warning_OverChg", new Integer(41));
        statusID.put("MSG_BATTERYOVERVOLTAGE", new Integer(215));
        statusID.put("MSG_REMOTEEPO", new Integer(212));
        statusID.put("Warning_EpoActive", new Integer(37));
        statusID.put("Warning_TurnOnAbnormal", new Integer(46));
        statusID.put("Warning_TempLow", new Integer(49));
        statusID.put("Warning_TempHigh", new Integer(50));
        statusID.put("Warning_BatOverTemp", new Integer(51));
        statusID.put("StatusUpsOutputOff", new Integer(34));
        // Four keys map to 34 (these two and the standby and shutdown keys below), so all four
        // rank together at index 45, where 0x22 sits in sortEvents.
        statusID.put("EP_RC_BYPASS_NO_OUTPUT", new Integer(34));
        statusID.put("MSG_SHUTDOWNIMMINENT", new Integer(203));
        statusID.put("MSG_EEPROMFAULT", new Integer(227));
        statusID.put("MSG_FANFAILURE", new Integer(228));
        statusID.put("MSG_DCLINKIMBALANCE", new Integer(229));
        statusID.put("MSG_INVERTEROVERVOLTAGE", new Integer(217));
        statusID.put("MSG_INVERTERUNDERVOLTAGE", new Integer(218));
        statusID.put("MSG_RECTIFIEROVERCURRENT", new Integer(219));
        statusID.put("MSG_DCLINKOVERVOLTAGE", new Integer(221));
        statusID.put("MSG_DCLINKOVERVOLTAGE", new Integer(221));
        statusID.put("MSG_DCLINKUNDERVOLTAGE", new Integer(222));
        statusID.put("MSG_HEATSINKOVERTEMP", new Integer(226));
        statusID.put("MainLayout6Standby", new Integer(34));
        statusID.put("MainLayout6Shutdown", new Integer(34));
        statusID.put("Dialog_Status_BypassAbnormal", new Integer(36));
        statusID.put("MSG_BYPASSNOTAVAILABLE", new Integer(207));
        statusID.put("MSG_BYPASSOVERVOLTAGE", new Integer(230));
        statusID.put("MSG_BYPASSUNDERVOLTAGE", new Integer(231));
        statusID.put("MSG_BYPASSOVERUNDERFREQ", new Integer(232));
        statusID.put("MSG_ONMANUALBYPASS", new Integer(201));
        statusID.put("Dialog_Status_Bypass", new Integer(10));
        statusID.put("MainLayout5UPSStatus3", new Integer(10));
        statusID.put("EP_PhaseWrong", new Integer(40));
        statusID.put("EP_RC_COVER_OPEN", new Integer(35));
        statusID.put("Warning_ModuleHotSwapActive", new Integer(52));
        statusID.put("Warning_ErrorLocation", new Integer(45));
        statusID.put("Warning_LinePhaseErr", new Integer(40));
        statusID.put("EP_Contrary", new Integer(48));
        statusID.put("MSG_SITEWIRING", new Integer(211));
        statusID.put("Warning_IPNLoss", new Integer(39));
        statusID.put("EP_InternalWarn", new Integer(33));
        statusID.put("Warning_ModuleUnLock", new Integer(38));
        statusID.put("MSG_SERVICEBATTERY", new Integer(205));
        statusID.put("Warning_BatteryInform", new Integer(53));
        statusID.put("Warning_InspectionInform", new Integer(54));
        statusID.put("Warning_BusCapMainInform", new Integer(55));
        statusID.put("Warning_GuaranteeInform", new Integer(57));
        statusID.put("Warning_FanMaintInform", new Integer(58));
        // 242 and 243 equal 0xF2 and 0xF3, at indexes 74 and 75 of sortEvents.
        statusID.put("KeepTimeOut", new Integer(242));
        statusID.put("KeepTimeNearOut", new Integer(243));
        statusID.put("MSG_OUTPUTOFF", new Integer(233));
        statusID.put("StatusOutputNormal", new Integer(7));
        // The mode keys take their values from the STATUS_ID_* constants rather than literals, and
        // two keys map to STATUS_ID_ECO_MODE.
        statusID.put("MainLayout6ECO", new Integer(STATUS_ID_ECO_MODE));
        statusID.put("MSG_HIGHEFFICIENCY", new Integer(STATUS_ID_ECO_MODE));
        statusID.put("MainLayout6Converter", new Integer(STATUS_ID_CONVERTER_MODE));
        statusID.put("MainLayout5UPSStatus5", new Integer(STATUS_ID_UPS_TESTING));
        statusID.put("MainLayout2AVRMode", new Integer(STATUS_ID_AVR_MODE));
        statusID.put("MSG_ONBUCK", new Integer(STATUS_ID_ONBUCK));
        statusID.put("MSG_ONBOOST", new Integer(STATUS_ID_ONBOOST));
        statusID.put("MSG_CONTROLPOWERON", new Integer(STATUS_ID_CONTROLPOWERON));
        statusID.put("MSG_TOBYPASSCOMMAND", new Integer(STATUS_ID_TOBYPASSCOMMAND));
        statusID.put("MSG_FROMBYPASSCOMMAND", new Integer(STATUS_ID_FROMBYPASSCOMMAND));
        statusID.put("MSG_ONCOMMAND", new Integer(STATUS_ID_ONCOMMAND));
        statusID.put("MSG_OFFCOMMAND", new Integer(STATUS_ID_OFFCOMMAND));
        // The outlet IDs rank far apart: 235 and 237 (0xEB, 0xED) sit at indexes 5 and 6, while
        // 234 and 236 (0xEA, 0xEC) sit at 108 and 109, so the two off keys sort well ahead of the
        // two on keys.
        statusID.put("MSG_OUTLET1_OFF", new Integer(235));
        statusID.put("MSG_OUTLET2_OFF", new Integer(237));
        statusID.put("MSG_OUTLET1_ON", new Integer(234));
        statusID.put("MSG_OUTLET2_ON", new Integer(236));
        statusID.put("SendTestCommand", new Integer(238));
        statusID.put("EVENT_TEST_ABORTED", new Integer(239));
        statusID.put("TestResultScheduled", new Integer(240));

        // 130 to 141 equal 0x82 to 0x8D, the final block of sortEvents, so these keys rank last
        // among listed IDs and in the same order as written here.
        statusID.put("EP_EMDTempHigh", new Integer(130));
        statusID.put("EP_EMDTempLow", new Integer(131));
        statusID.put("EP_EMDHumHigh", new Integer(132));
        statusID.put("EP_EMDHumLow", new Integer(133));
        statusID.put("EP_EMDAlarm1Active", new Integer(134));
        statusID.put("EP_EMDAlarm2Active", new Integer(135));
        statusID.put("EP_EMDTempNotHigh", new Integer(136));
        statusID.put("EP_EMDTempNotLow", new Integer(137));
        statusID.put("EP_EMDHumNotHigh", new Integer(138));
        statusID.put("EP_EMDHumNotLow", new Integer(139));
        statusID.put("EP_EMDAlarm1Inactive", new Integer(140));
        statusID.put("EP_EMDAlarm2Inactive", new Integer(141));

		}

	/**
	 * The constructor does nothing; all state lives in the static tables.
	 */
	public EventidToSortid(){

	}

}
