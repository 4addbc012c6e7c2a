/*
 * Defines the integer codes and limits shared by event history and notification handling, as
 * static final fields that callers read directly. Event IDs (EVENT_ID_*, EVENT_SYSTEM_*,
 * EVENT_INVERTER_*, EVENT_STS_*, EVENT_RECTIFIER_*) and report codes (EP_RC_*) are two numbering
 * schemes. They agree by value and name for 49-58, 130-141, 177-190, 201-233 and 239-243 wherever
 * both exist, but mostly differ in 0-48: battery low is event ID 1 and report code 0. indexSMR and
 * indexATS list groups of codes in a fixed order, and SMR_MSG_NO and ATS_MSG_NO equal their
 * lengths. The boolean tables messageSupportBySTK and messageSupportByDELL hold one flag per index
 * from 0 to 96, so any index of 97 or more, such as 177, throws ArrayIndexOutOfBoundsException;
 * the two tables match from index 38 upward and differ only below it.
 */
package sclass;

/**
 * Every member is a public static final field read by name, and nothing here computes or stores
 * state at run time.
 */
public class SHistoryClass {
    /**
     * Any record time from 1 to 3600 is in range, and the default of 60 lies inside it, so
     * clamping a setting to MIN..MAX leaves the default unchanged.
     */
    public static final int MIN_RECORD_TIME         = 1;
    public static final int MAX_RECORD_TIME         = 3600;
    public static final int DEF_RECORD_TIME         = 60;
    
    /**
     * These are declared maximum first. A length is in range when 1000 <= length <= 1000000, and
     * the default of 32000 lies inside that span.
     */
    public static final int MAX_LOG_FILE_LENGTH     = 1000000;
    public static final int MIN_LOG_FILE_LENGTH     = 1000;
    public static final int DEF_LOG_FILE_LENGTH     = 32000;
	
    /**
     * One past the highest basic event ID. EVENT_ID_POWER_FAILED through EVENT_ID_FanMaintInform
     * run from 0 to 58 without gaps, so all 59 IDs index an array of this length directly. Every
     * other event ID in this class is 61 or more and falls outside that array.
     */
    public static final int EVENT_MAX_MSG_NO        = 59;
    /**
     * In this range an event ID and the report code of the same condition usually differ.
     * EVENT_ID_BATTERY_EXHAUST is 8 while EP_RC_BatteryExhaust is 1, so a number taken from one
     * scheme can't be read as the other. EVENT_ID_COMM_LOST and EP_RC_CommLost, both 4, are a
     * coincidence within that run.
     */
    public static final int EVENT_ID_POWER_FAILED       = 0;
    public static final int EVENT_ID_BATTERY_LOW        = 1;
    public static final int EVENT_ID_SHUT_DOWN          = 2;
    public static final int EVENT_ID_POWER_RESTORED     = 3;
    public static final int EVENT_ID_COMM_LOST          = 4;
    public static final int EVENT_ID_COMM_NORMAL        = 5;
    public static final int EVENT_ID_OUTPUT_OVERLOAD    = 6;
    public static final int EVENT_ID_OUTPUT_NORMAL      = 7;
    public static final int EVENT_ID_BATTERY_EXHAUST    = 8;
    public static final int EVENT_ID_BATTERY_NORMAL     = 9;
    public static final int EVENT_ID_UPS_ON_BYPASS      = 10;
    public static final int EVENT_ID_UPS_ON_BATTERY     = 11;
    public static final int EVENT_ID_UPS_TEST_PASS      = 12;
    public static final int EVENT_ID_UPS_TEST_ERROR     = 13;
    public static final int EVENT_ID_UPS_TEST_ABORT     = 14;
    public static final int EVENT_ID_MONITOR_BOOT       = 15;
    public static final int EVENT_ID_UPS_FAIL           = 16;
    public static final int EVENT_ID_AGENT_STOP         = 17;
    public static final int EVENT_ID_SYSTEMDOWN_BYOTHER = 18;
    public static final int EVENT_ID_SHUTDOWN_DAYLY     = 19;
    public static final int EVENT_ID_SHUTDOWN_WEEKLY    = 20;

    public static final int EVENT_ID_UPS_TEST_START     = 21;
    public static final int EVENT_ID_UPS_TEST_CANCEL    = 22;
    public static final int EVENT_ID_DAYLY_TEST_START   = 23;
    public static final int EVENT_ID_DAYLY_TEST_CANCEL  = 24;
    public static final int EVENT_ID_DAYLY_TEST_END     = 25;
    public static final int EVENT_ID_MONTHLY_TEST_START  = 26;
    public static final int EVENT_ID_MONTHLY_TEST_CANCEL = 27;
    public static final int EVENT_ID_MONTHLY_TEST_END    = 28;
    public static final int EVENT_ID_LOAD_HIGH           = 29;
    public static final int EVENT_ID_LOAD_UNBALANCE      = 30;
    public static final int EVENT_ID_PHASE_WRONG         = 31;
    public static final int EVENT_ID_BATTERY_NOTENGAGED  = 32;
    public static final int EVENT_ID_INTERNAL_WARN       = 33;
    public static final int EVENT_ID_UPS_BYPASS_NO_OUTPUT= 34;
    public static final int EVENT_ID_UPS_COVER_OPEN      = 35;
    public static final int EVENT_ID_UPS_BYPASS_ABNORMAL = 36;
    public static final int EVENT_ID_EPOACTIVE          = 37;
    public static final int EVENT_ID_MODULEUNLOCK       = 38;
    public static final int EVENT_ID_IPNLOSS            = 39;
    public static final int EVENT_ID_LINEPHASEERR       = 40;
    public static final int EVENT_ID_OVERCHARGE         = 41;
    public static final int EVENT_ID_BATREVERSE         = 42;
    public static final int EVENT_ID_FANLOCK            = 43;
    public static final int EVENT_ID_CHGFAIL            = 44;
    public static final int EVENT_ID_ERRLOCATION        = 45;
    public static final int EVENT_ID_TURNONABNORMAL     = 46;
    public static final int EVENT_ID_REDUNDANTLOSS      = 47;
    public static final int EVENT_ID_SITEFAULT          = 48;
    /**
     * From here to 58 each event ID equals the report code of the same name; EVENT_ID_TempLow and
     * EP_RC_TempLow are both 49. The values 59 and 60 are used by no constant in this class.
     */
    public static final int EVENT_ID_TempLow            = 49;
    public static final int EVENT_ID_TempHigh           = 50;
    public static final int EVENT_ID_BatOverTemp        = 51;
    public static final int EVENT_ID_ModuleHotSwapActive = 52;
    public static final int EVENT_ID_BatteryInform      = 53;
    public static final int EVENT_ID_InspectionInform   = 54;
    public static final int EVENT_ID_BusCapMainInform   = 55;
    public static final int EVENT_ID_SysOverCapacity    = 56;
    public static final int EVENT_ID_GuaranteeInform    = 57;
    public static final int EVENT_ID_FanMaintInform     = 58;
    /**
     * These ATS event IDs, 177 to 190, have the same values as the EP_RC_* constants of the same
     * names declared further down.
     */
    public static final int EVENT_ID_S1_VOLT_OUT	=177;      //From ATS
    public static final int EVENT_ID_S1_FREQ_OUT	=178;
    public static final int EVENT_ID_S1_UNSTABLE        =179;
    public static final int EVENT_ID_S2_VOLT_OUT        =180;
    public static final int EVENT_ID_S2_FREQ_OUT        =181;
    public static final int EVENT_ID_S2_UNSTABLE        =182;
    public static final int EVENT_ID_OVERLOAD_ALARM	=183;
    public static final int EVENT_ID_OVER_CURRENT	=184;
    public static final int EVENT_ID_EPO_ACTIVE		=185;
    public static final int EVENT_ID_OVERLOAD_FAULT	=186;
    public static final int EVENT_ID_STICK_FAULT	=187;
    public static final int EVENT_ID_OVER_TEMP		=188;
    public static final int EVENT_ID_NO_OUT		=189;
    public static final int EVENT_ID_BUZZER_SILENCE     =190;
    
    
    
    
    /**
     * One past EVENT_ID_BUZZER_SILENCE (190), so an array of this length covers indexes 0 to 190.
     * That range includes values that no constant names, such as 59, 60 and 67. The 201-243 codes
     * and EP_RC_TIMEREMAIL (-1) lie outside it.
     */
    public static final int  EP_RC_MAX_MSG_NO        =  191;
	
    // # of Email
    public static final int EP_RC_MAX_MAIL        = 5;
    
	// Event Report Condition 
    public static final int   EP_RC_NOSELECT          = 0;
    /**
     * The condition values 0, 1 and 2 share their numbers with EP_RC_BatteryLow,
     * EP_RC_BatteryExhaust and EP_RC_UPSFail. Whether an int holds a condition or a report code is
     * known only from where it is stored.
     */
    public static final int   EP_RC_SELECT            = 1;
    public static final int   EP_RC_DISABLE           = 2;
	
    // Report Condition
    public static final int EP_RC_BatteryLow           = 0;
    /**
     * Report codes 0 to 44 run without gaps, then skip 45-48 and resume at 49. A loop over every
     * value up to EP_RC_MAX_MSG_NO therefore meets values that have no report code name.
     */
    public static final int EP_RC_BatteryExhaust       = 1;
    public static final int EP_RC_UPSFail              = 2;
    public static final int EP_RC_OutputOverload       = 3;
    public static final int EP_RC_CommLost             = 4;
    public static final int EP_RC_ACFail               = 5;
    public static final int EP_RC_OnBypass             = 6;
    public static final int EP_RC_BypassNoOutput       = 7;
    public static final int EP_RC_SelfTestFail         = 8;
    public static final int EP_RC_BypassPhaseWrong     = 9;
    public static final int EP_RC_BatNotEngaged        = 10;
    public static final int EP_RC_InternalWarn         = 11;
    public static final int EP_RC_LoadUnbalance        = 12;
    public static final int EP_RC_LoadHigh             = 13;
    public static final int EP_RC_CoverOpen            = 14;
    public static final int EP_RC_BypassAbnormal       = 15;
    public static final int EP_RC_ACRestore            = 16;
    public static final int EP_RC_CommCreate           = 17;
    public static final int EP_RC_AgentStart           = 18;
    public static final int EP_RC_AgentStop            = 19;
    public static final int EP_RC_SystemBeShutdown     = 20;
    public static final int EP_RC_SystemBeShutdownByOtherAgent = 21;
    public static final int EP_RC_DayClose             = 22;
    public static final int EP_RC_WeekClose            = 23;
    public static final int EP_RC_SelfTestStart        = 24;
    public static final int EP_RC_SelfTestCancel       = 25;
    public static final int EP_RC_SelfTestEnd          = 26;
    public static final int EP_RC_DayTestStart         = 27;
    public static final int EP_RC_DayTestCancel        = 28;
    public static final int EP_RC_DayTestEnd           = 29;
    public static final int EP_RC_MonthTestStart       = 30;
    public static final int EP_RC_MonthTestCancel      = 31;
    public static final int EP_RC_MonthTestEnd         = 32;
    public static final int EP_RC_EpoActive            = 33;
    public static final int EP_RC_ModuleUnlock         = 34;
    public static final int EP_RC_IPNLoss              = 35;
    public static final int EP_RC_LinePhaseErr         = 36;
    public static final int EP_RC_OverCharge           = 37;
    public static final int EP_RC_BatReverse           = 38;
    public static final int EP_RC_FanLock              = 39;
    public static final int EP_RC_ChgFail              = 40;
    public static final int EP_RC_ErrLocation          = 41;
    public static final int EP_RC_TurnOnAbnormal       = 42;
    public static final int EP_RC_RedundantLoss        = 43;
    /**
     * EP_RC_SITEFAULT is 44 while EVENT_ID_SITEFAULT is 48. After the four unused values that
     * follow, both schemes use equal values again from 49.
     */
    public static final int EP_RC_SITEFAULT            = 44;
    
    public static final int EP_RC_TempLow              = 49;
    public static final int EP_RC_TempHigh             = 50;
    public static final int EP_RC_BatOverTemp          = 51;
    public static final int EP_RC_ModuleHotSwapActive  = 52;
    public static final int EP_RC_BatteryInform        = 53;
    public static final int EP_RC_InspectionInform     = 54;
    public static final int EP_RC_BusCapMainInform     = 55;
    public static final int EP_RC_SysOverCapacity      = 56;
    public static final int EP_RC_GuaranteeInform      = 57;
    public static final int EP_RC_FanMaintInform       = 58;
    // SMR system, inverter, STS and rectifier events
    
	public static final int EVENT_SYSTEM_BATTERY_LOW = 125;
	/**
	 * The system codes are declared out of numeric order: battery high is 128 but sits between 125
	 * and 126. indexSMR keeps this declaration order, so positions in it do not follow the values.
	 */
	public static final int EVENT_SYSTEM_BATTERY_HIGH = 128;
	public static final int EVENT_SYSTEM_OVER_TEMPERATURE = 126;
	public static final int EVENT_SYSTEM_EPROM_FAIL = 127;
	public static final int EVENT_SYSTEM_CANBUS_OFF = 129;
	/**
	 * The lost and restore codes form a run that crosses device groups: system communication lost
	 * is 172, inverter lost 173, STS lost 174, rectifier lost 175 and communication restore 176.
	 * As a result, no group's codes form one contiguous block.
	 */
	public static final int EVENT_SYSTEM_COMMUNICATION_LOST = 172;
	public static final int EVENT_SYSTEM_COMMUNICATION_RESTORE = 176;
	/**
	 * Inverter codes cover 61 to 87, with 67 unused, plus 173. Codes 81 to 87 are declared in
	 * descending order.
	 */
	public static final int EVENT_INVERTER_FAILURE = 61;
	public static final int EVENT_INVERTER_OVERLOADING = 62;
	public static final int EVENT_INVERTER_LOST = 173;
	public static final int EVENT_INVERTER_FANFAILURE = 63;
	public static final int EVENT_INVERTER_EPROMFAILURE = 80;
	public static final int EVENT_INVERTER_POWERLIMITTEMP = 64;
	public static final int EVENT_INVERTER_INPUTABNORMAL = 65;
	public static final int EVENT_INVERTER_LOWVOLTOFF = 66;
	public static final int EVENT_INVERTER_BUSOVER = 68;
	public static final int EVENT_INVERTER_BUSUNDER = 69;
	public static final int EVENT_INVERTER_BUSSOFTFAIL = 70;
	public static final int EVENT_INVERTER_OUTPUTSHORT = 71;
	public static final int EVENT_INVERTER_VOLTLOW = 72;
	public static final int EVENT_INVERTER_VOLTHIGH = 73;
	public static final int EVENT_INVERTER_OVERTEMPERATURE = 74;
	public static final int EVENT_INVERTER_NEGPOWERPROTECT = 75;
	public static final int EVENT_INVERTER_SYNPULSEFAULT = 76;
	public static final int EVENT_INVERTER_EPO = 77;
	public static final int EVENT_INVERTER_POWERICOVERTEMP = 78;
	public static final int EVENT_INVERTER_SOFTFAIL = 79;
	public static final int EVENT_INVERTER_OUTPUT = 87;
	public static final int EVENT_INVERTER_MAINTENANCEBYPASS = 86;
	public static final int EVENT_INVERTER_MAINSUNAVAILABLE = 85;
	public static final int EVENT_INVERTER_HARDWAREDETECTIONERROR = 84;
	public static final int EVENT_INVERTER_BACKFEEDRELAYOPEN = 83;
	public static final int EVENT_INVERTER_MBSPOSITIONERROR = 82;
	public static final int EVENT_INVERTER_BYPASSSCRSHORT = 81;
	public static final int EVENT_STS_BYPASSNOUSE = 93;
	/**
	 * EVENT_STS_PRIORITY (94) and EVENT_STS_OPERATIONMODE (101) are the only codes in these four
	 * groups that indexSMR does not list.
	 */
	public static final int EVENT_STS_PRIORITY = 94;
	public static final int EVENT_STS_OUTPUTABNORMAL = 112;
	public static final int EVENT_STS_LOST = 174;
	public static final int EVENT_STS_RELAYOPEN = 95;
	public static final int EVENT_STS_SR1SHORT = 96;
	public static final int EVENT_STS_SR2SHORT = 97;
	public static final int EVENT_STS_FAULTMODE = 98;
	public static final int EVENT_STS_FANFAILURE = 99;
	public static final int EVENT_STS_EPROMFAILURE = 100;
	public static final int EVENT_STS_OPERATIONMODE = 101;
	public static final int EVENT_STS_INVERTERNOTUSE = 102;
	public static final int EVENT_STS_MAINSNOTUSE = 103;
	public static final int EVENT_STS_OUTPUTOVERLOAD = 104;
	public static final int EVENT_STS_OUTPUTSHORTCIRCUIT = 105;
	public static final int EVENT_STS_INVCAPABLIMIT = 106;
	public static final int EVENT_STS_INVERTERBYPASS = 107;
	public static final int EVENT_STS_OVERTEMPERATURE = 108;
	public static final int EVENT_STS_MBSABNORMAL = 109;
	public static final int EVENT_STS_CONTROLPOWERFAIL = 110;
	/**
	 * Rectifier codes run from 157 to 165, plus EVENT_RECTIFIER_LOST at 175 in the shared lost
	 * run.
	 */
	public static final int EVENT_RECTIFIER_OVERVOLT = 157;
	public static final int EVENT_RECTIFIER_OVERTEMPERATURE = 158;
	public static final int EVENT_RECTIFIER_FUSEBROKEN = 159;
	public static final int EVENT_RECTIFIER_PROTECTION = 160;
	public static final int EVENT_RECTIFIER_FANFAILURE = 161;
	public static final int EVENT_RECTIFIER_EPROMFAILURE = 162;
	public static final int EVENT_RECTIFIER_ACPOWERLIMIT = 163;
	public static final int EVENT_RECTIFIER_POWERLIMITTEMP = 164;
	public static final int EVENT_RECTIFIER_ACFAULT = 165;
	public static final int EVENT_RECTIFIER_LOST = 175;

	/**
	 * Equals the number of entries in indexSMR: 7 system, 27 inverter, 18 STS and 10 rectifier
	 * codes make 62. Adding or removing an entry there without changing this value leaves the two
	 * out of step.
	 */
	public static final int SMR_MSG_NO = 62;
	
	/**
	 * Entry i holds the event ID at position i, in listing order rather than numeric order. For
	 * example, indexSMR[0] is 125, indexSMR[1] is 128 and indexSMR[7] is 61. Each value appears
	 * once, so finding the position of an ID takes a scan of the array, not arithmetic.
	 */
	public static final int[] indexSMR = { 
		EVENT_SYSTEM_BATTERY_LOW, 
		EVENT_SYSTEM_BATTERY_HIGH, 
		EVENT_SYSTEM_OVER_TEMPERATURE, 
		EVENT_SYSTEM_EPROM_FAIL,
		EVENT_SYSTEM_CANBUS_OFF,
		EVENT_SYSTEM_COMMUNICATION_LOST,
		EVENT_SYSTEM_COMMUNICATION_RESTORE,
		EVENT_INVERTER_FAILURE,
		EVENT_INVERTER_OVERLOADING,
		EVENT_INVERTER_LOST,
		EVENT_INVERTER_FANFAILURE,
		EVENT_INVERTER_EPROMFAILURE,
		EVENT_INVERTER_POWERLIMITTEMP,
		EVENT_INVERTER_INPUTABNORMAL,
		EVENT_INVERTER_LOWVOLTOFF,
		EVENT_INVERTER_BUSOVER,
		EVENT_INVERTER_BUSUNDER,
		EVENT_INVERTER_BUSSOFTFAIL,
		EVENT_INVERTER_OUTPUTSHORT,
		EVENT_INVERTER_VOLTLOW,
		EVENT_INVERTER_VOLTHIGH,
		EVENT_INVERTER_OVERTEMPERATURE,
		EVENT_INVERTER_NEGPOWERPROTECT, 
		EVENT_INVERTER_SYNPULSEFAULT,
		EVENT_INVERTER_EPO,
		EVENT_INVERTER_POWERICOVERTEMP,
		EVENT_INVERTER_SOFTFAIL,
		EVENT_INVERTER_OUTPUT,
		EVENT_INVERTER_MAINTENANCEBYPASS,
		EVENT_INVERTER_MAINSUNAVAILABLE,
		EVENT_INVERTER_HARDWAREDETECTIONERROR,
		EVENT_INVERTER_BACKFEEDRELAYOPEN,
		EVENT_INVERTER_MBSPOSITIONERROR,
		EVENT_INVERTER_BYPASSSCRSHORT,
		EVENT_STS_BYPASSNOUSE,
		EVENT_STS_OUTPUTABNORMAL,
		EVENT_STS_LOST,
		EVENT_STS_RELAYOPEN,
		EVENT_STS_SR1SHORT,
		EVENT_STS_SR2SHORT,
		EVENT_STS_FAULTMODE,
		EVENT_STS_FANFAILURE,
		EVENT_STS_EPROMFAILURE,
		EVENT_STS_INVERTERNOTUSE,
		EVENT_STS_MAINSNOTUSE,
		EVENT_STS_OUTPUTOVERLOAD,
		EVENT_STS_OUTPUTSHORTCIRCUIT,
		EVENT_STS_INVCAPABLIMIT,
		EVENT_STS_INVERTERBYPASS,
		EVENT_STS_OVERTEMPERATURE,
		EVENT_STS_MBSABNORMAL,
		EVENT_STS_CONTROLPOWERFAIL,
		EVENT_RECTIFIER_OVERVOLT,
		EVENT_RECTIFIER_OVERTEMPERATURE,
		EVENT_RECTIFIER_FUSEBROKEN,
		EVENT_RECTIFIER_PROTECTION,
		EVENT_RECTIFIER_FANFAILURE,
		EVENT_RECTIFIER_EPROMFAILURE,
		EVENT_RECTIFIER_ACPOWERLIMIT,
		EVENT_RECTIFIER_POWERLIMITTEMP,
		EVENT_RECTIFIER_ACFAULT,
		EVENT_RECTIFIER_LOST
	};
	
	
	/**
	 * Holds 17 raw alarm numbers in ascending order with no repeats, so Arrays.binarySearch can
	 * test membership. The values 1-7, 66, 67 and 69 also appear in SMRSupportedAlarm.
	 */
	public static final int[] inverterSupportedAlarm = {
		1, 2, 3, 4, 5, 6, 7, 21, 22, 23,
		24, 25, 26, 27, 66, 67, 69
	};
	/**
	 * Holds 38 ascending, distinct numbers. Unlike inverterSupportedAlarm it has none of 21-27; it
	 * adds 35-54 (without 41, 46 and 51) and 97-107.
	 */
	public static final int[] SMRSupportedAlarm = {
		1, 2, 3, 4, 5, 6, 7, 35, 36, 37,
		38, 39, 40, 42, 43, 44, 45, 47, 48, 49,
		50, 52, 53, 54, 66, 67, 69, 97, 98, 99,
		100, 101, 102, 103, 104, 105, 106, 107
	};
	/**
	 * These report codes carry the same values, 177 to 190, as the ATS event IDs above, matching
	 * one for one by name.
	 */
	public static final int EP_RC_S1_VOLT_OUT	=177;      //From ATS
    public static final int EP_RC_S1_FREQ_OUT	=178;
    public static final int EP_RC_S1_UNSTABLE    =179;
    public static final int EP_RC_S2_VOLT_OUT    =180;
    public static final int EP_RC_S2_FREQ_OUT    =181;
    public static final int EP_RC_S2_UNSTABLE    =182;
    public static final int EP_RC_OVERLOAD_ALARM	=183;
    public static final int EP_RC_OVER_CURRENT	=184;
    public static final int EP_RC_EPO_ACTIVE		=185;
    public static final int EP_RC_OVERLOAD_FAULT	=186;
    public static final int EP_RC_STICK_FAULT	=187;
    public static final int EP_RC_OVER_TEMP		=188;
    public static final int EP_RC_NO_OUT		=189;
    /**
     * At 190, this is the only ATS report code that indexATS leaves out.
     */
    public static final int EP_RC_BUZZER_SILENCE	=190;
    
	/**
	 * Equals the length of indexATS, which holds the thirteen codes 177 to 189.
	 */
	public static final int	ATS_MSG_NO=13;
	/**
	 * Entries are consecutive and ascending, so indexATS[i] equals 177 + i for i from 0 to 12; for
	 * example, indexATS[6] is EP_RC_OVERLOAD_ALARM, 183. The comma after the last entry is allowed
	 * in a Java array initializer and adds no element.
	 */
	public static final int[] indexATS={
		EP_RC_S1_VOLT_OUT,
        EP_RC_S1_FREQ_OUT,
        EP_RC_S1_UNSTABLE,
        EP_RC_S2_VOLT_OUT,
        EP_RC_S2_FREQ_OUT,
        EP_RC_S2_UNSTABLE,
        EP_RC_OVERLOAD_ALARM,
        EP_RC_OVER_CURRENT,
        EP_RC_EPO_ACTIVE	,
        EP_RC_OVERLOAD_FAULT,
        EP_RC_STICK_FAULT,
        EP_RC_OVER_TEMP,
        EP_RC_NO_OUT,
};
	
	/**
	 * These codes share their numeric values with the EVENT_ID_* constants 201-243 declared
	 * further down, except 234-238: the report codes run output normal, then each outlet off and
	 * on, the event IDs each outlet on and off, so both are looked up from the trap
	 * (Trapid2EpidDell, Trapid2EvidDell) and never one from the other.
	 * Values such as 202, 204, 205 and 207 have an event ID but no report code.
	 */
	public static final int EP_RC_ONMANUALBYPASS           = 201;
	public static final int EP_RC_SHUTDOWNIMMINENT         = 203;
	public static final int EP_RC_UTILITYNOTPRESENT  = 206;
	public static final int EP_RC_ACOVERVOLTAGE            = 208;
	public static final int EP_RC_ACUNDERVOLTAGE           = 209;   
	public static final int EP_RC_OVERUNDERFREAUENCY       = 210;   
	public static final int EP_RC_REMOTEEPO                = 212;
	public static final int EP_RC_OVERLOADL2      		   = 213;   
	public static final int EP_RC_OVERLOADL3               = 214;   
	public static final int EP_RC_BATTERYOVERVOLTAGE       = 215;   
	public static final int EP_RC_INVERTEROVERVOLTAGE      = 217;   
	public static final int EP_RC_INVERTERUNDERVOLTAGE     = 218;   
	public static final int EP_RC_RECTIFIEROVERCURRENT     = 219;   
	public static final int EP_RC_INVERTEROVERCURRENT      = 220;   
	public static final int EP_RC_DCLINKOVERVOLTAGE        = 221;   
	public static final int EP_RC_DCLINKUNDERVOLTAGE       = 222;   
	public static final int EP_RC_INVERTERFAULT            = 223;   
	public static final int EP_RC_RECTIFIERFAULT           = 224;
	public static final int EP_RC_SHORTCIRCUIT             = 225;   
	public static final int EP_RC_HEATSINKOVERTEMP         = 226;   
	public static final int EP_RC_EEPROMFAULT              = 227;   
	public static final int EP_RC_DCLINKIMBALANCE          = 229;   
	public static final int EP_RC_BYPASSOVERVOLTAGE        = 230;   
	public static final int EP_RC_BYPASSUNDERVOLTAGE       = 231;   
	public static final int EP_RC_BYPASSOVERUNDERFREQ      = 232;
	public static final int EP_RC_OUTPUTOFF                = 233;
	public static final int EP_RC_OUTPUTNORMAL             = 234;
	public static final int EP_RC_OUTLET1_OFF              = 235;
	public static final int EP_RC_OUTLET1_ON               = 236;
	public static final int EP_RC_OUTLET2_OFF              = 237;
	public static final int EP_RC_OUTLET2_ON               = 238;
    /**
     * From here to 243 the report codes again match the event IDs of the same conditions,
     * EVENT_ID_TEST_ABORTED through EVENT_ID_UPS_KEEPNEAROUT.
     */
    public static final int EP_RC_SelfTestAborted          = 239;
    public static final int EP_RC_SelfTestScheduled        = 240;
    /**
     * This name lacks the RC_ part of its neighbours, but the constant belongs to the same run and
     * equals EVENT_ID_SNMPPORT_BINDFAIL.
     */
    public static final int EP_SNMPPORT_BINDFAIL           = 241;
	public static final int EP_RC_KEEPOUT                  = 242;
	public static final int EP_RC_KEEPNEAROUT              = 243;
	/**
	 * -1 lies below every other code here, all of which are 0 or more, so it never equals a real
	 * report code. It can't index any array in this class; used as an index it throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int EP_RC_TIMEREMAIL                = -1;
	
	// support of STK snmp messages
	
	public static final boolean messageSupportBySTK[] = {
		// 0- 9
		true, true, true, true, true, true, true, true, true, true,
		// 10 - 19
		true, true, true, true, true, true, true, true, true, true,
		// 20 - 29
		true, true, true, true, true, true, true, true, true, true,
		// 30 - 39
		true, true, true, true, true, true, true, true, true, true,
		// 40 - 49
		true, true, true, true, true, true, true, true, true, true,
		// 50 - 59
		true, true, true, true, true, true, true, true, false, true,
		// 60 - 69
		false, false, true, false, true, true, true, false, true, true,
		// 70 - 79
		true, true, false, true, true, true, true, true, true, true,
		// 80 - 89
		true, true, true, true, false, true, false, false, true, true,
		// 90 - 96
		true, false, false, false, false, false, false
	};
	
	// support of Dell snmp messages
	
	public static final boolean messageSupportByDELL[] = {
		// 0- 9
		true, false, false, true, true, true, true, false, true, false,
		// 10 - 19
		false, true, false, true, false, false, true, false, false, false,
		// 20 - 29
		false, true, false, false, true, false, false, false, true, false,
		// 30 - 39
		false, false, false, false, false, false, false, false, true, true,
		// 40 - 49
		true, true, true, true, true, true, true, true, true, true,
		// 50 - 59
		true, true, true, true, true, true, true, true, false, true,
		// 60 - 69
		false, false, true, false, true, true, true, false, true, true, 
		// 70 - 79
		true, true, false, true, true, true, true, true, true, true, 
		 // 80 - 89
		true, true, true, true, false, true, false, false, true, true, 
		// 90 - 96
		true, false, false, false, false, false, false
	};
	
	//This table is for comparing with UPS events from Dell Notification
	public static final int EVENT_ID_ONMANUALBYPASS           = 201;
    /**
     * Event IDs 201 to 243 run without gaps, 43 values in all, above EP_RC_MAX_MSG_NO, so arrays
     * sized by that constant can't be indexed by them. The full set of these IDs without a report
     * code of equal value is 202, 204, 205, 207, 211, 216 and 228.
     */
    public static final int EVENT_ID_BATTERYDISCONNECT        = 202;
	public static final int EVENT_ID_SHUTDOWNIMMINENT         = 203;
    public static final int EVENT_ID_BATTERYTESTFAILED  	= 204;
    public static final int EVENT_ID_SERVICEBATTERY  	  = 205;
    public static final int EVENT_ID_UTILITYNOTPRESENT  = 206;
    public static final int EVENT_ID_BYPASSNOTAVAILABLE       = 207;
	public static final int EVENT_ID_ACOVERVOLTAGE            = 208;
	public static final int EVENT_ID_ACUNDERVOLTAGE           = 209;   
	public static final int EVENT_ID_OVERUNDERFREAUENCY       = 210;  
	public static final int EVENT_ID_SITEWIRING               = 211;
	public static final int EVENT_ID_REMOTEEPO                = 212;
	public static final int EVENT_ID_OVERLOADL2           	 = 213;   
	public static final int EVENT_ID_OVERLOADL3            = 214;   
	public static final int EVENT_ID_BATTERYOVERVOLTAGE       = 215;   
	public static final int EVENT_ID_CHARGERFAILURE           = 216;   
	public static final int EVENT_ID_INVERTEROVERVOLTAGE      = 217;   
	public static final int EVENT_ID_INVERTERUNDERVOLTAGE     = 218;   
	public static final int EVENT_ID_RECTIFIEROVERCURRENT     = 219;   
	public static final int EVENT_ID_INVERTEROVERCURRENT      = 220;   
	public static final int EVENT_ID_DCLINKOVERVOLTAGE        = 221;   
	public static final int EVENT_ID_DCLINKUNDERVOLTAGE       = 222;   
	public static final int EVENT_ID_INVERTERFAULT            = 223;   
	public static final int EVENT_ID_RECTIFIERFAULT           = 224;
	public static final int EVENT_ID_SHORTCIRCUIT             = 225;   
	public static final int EVENT_ID_HEATSINKOVERTEMP         = 226;   
	public static final int EVENT_ID_EEPROMFAULT              = 227;   
	public static final int EVENT_ID_FANFAILURE               = 228;   
	public static final int EVENT_ID_DCLINKIMBALANCE          = 229;   
	public static final int EVENT_ID_BYPASSOVERVOLTAGE        = 230;   
	public static final int EVENT_ID_BYPASSUNDERVOLTAGE       = 231;   
	public static final int EVENT_ID_BYPASSOVERUNDERFREQ      = 232;
	public static final int EVENT_ID_OUTPUTOFF                = 233;
	public static final int EVENT_ID_OUTLET1_ON               = 234;    
	public static final int EVENT_ID_OUTLET1_OFF              = 235;    
	public static final int EVENT_ID_OUTLET2_ON               = 236;    
	public static final int EVENT_ID_OUTLET2_OFF              = 237;    
	public static final int EVENT_ID_SEND_TEST_COMMAND  	  = 238;
	public static final int EVENT_ID_TEST_ABORTED  		      = 239;
	public static final int EVENT_ID_TEST_SCHEDULED  	     = 240;
	public static final int EVENT_ID_SNMPPORT_BINDFAIL        = 241;
	public static final int EVENT_ID_UPS_KEEPOUT              = 242;
	public static final int EVENT_ID_UPS_KEEPNEAROUT          = 243;
	
	//This table is for comparing with EMD events from Dell Notification
	
	public static final int EP_RC_SNMP_EMDTempHigh = 130;
    /**
     * The EMD report codes, 130 to 141, sit in the unused span between the SMR system codes (up to
     * 129) and the rectifier codes (from 157). They therefore share no value with any SMR event
     * ID.
     */
    public static final int EP_RC_SNMP_EMDTempLow = 131;
    public static final int EP_RC_SNMP_EMDHumHigh = 132;
    public static final int EP_RC_SNMP_EMDHumLow = 133;
    public static final int EP_RC_SNMP_EMDAlarm1Active = 134;
    public static final int EP_RC_SNMP_EMDAlarm2Active = 135;
    /**
     * Each Not or Inactive code is its counterpart above plus 6. EP_RC_SNMP_EMDTempHigh (130)
     * pairs with EP_RC_SNMP_EMDTempNotHigh (136), and Alarm2Active (135) pairs with Alarm2Inactive
     * (141).
     */
    public static final int EP_RC_SNMP_EMDTempNotHigh = 136;
    public static final int EP_RC_SNMP_EMDTempNotLow = 137;
    public static final int EP_RC_SNMP_EMDHumNotHigh = 138;
    public static final int EP_RC_SNMP_EMDHumNotLow = 139;
    public static final int EP_RC_SNMP_EMDAlarm1Inactive = 140;
    public static final int EP_RC_SNMP_EMDAlarm2Inactive = 141;
    
	/**
	 * The EMD event IDs take exactly the report-code values above, name for name, so the two
	 * schemes agree across 130 to 141, including the plus-6 pairing.
	 */
	public static final int EVENT_ID_SNMP_EMDTempHigh = 130;
	public static final int EVENT_ID_SNMP_EMDTempLow = 131;
	public static final int EVENT_ID_SNMP_EMDHumHigh = 132;
	public static final int EVENT_ID_SNMP_EMDHumLow = 133;
	public static final int EVENT_ID_SNMP_EMDAlarm1Active = 134;
	public static final int EVENT_ID_SNMP_EMDAlarm2Active = 135;
	public static final int EVENT_ID_SNMP_EMDTempNotHigh = 136;
	public static final int EVENT_ID_SNMP_EMDTempNotLow = 137;
	public static final int EVENT_ID_SNMP_EMDHumNotHigh = 138;
	public static final int EVENT_ID_SNMP_EMDHumNotLow = 139;
	public static final int EVENT_ID_SNMP_EMDAlarm1Inactive = 140;
	public static final int EVENT_ID_SNMP_EMDAlarm2Inactive = 141;
	
    
}
