/*
 * Defines int codes for UPS monitoring: status values, operating modes, last-event codes, system,
 * inverter, STS and rectifier event codes, UPS alarm codes, optional system events and EMD events.
 * The class has no methods and no instance state. Every member is a public static final int
 * compile-time constant, so its value is copied into the classes that use it, such as ResConstants
 * when keying lastEventStrings, and a changed value reaches them only after they are recompiled.
 * Several groups reuse the same numbers, so an int alone does not show which group it belongs to.
 */
package sclass;

public class SAlarmClass {

	/**
	 * Four status constants (bypass, UPS, battery and output normal) share 0, so comparing a
	 * status with 0 cannot tell them apart; the values 1, 5, 10 and 11 are not assigned.
	 */
	public static final int STATUS_BYPASS_NORMAL = 0;	
	public static final int STATUS_COMM_LOST = 2;
	/**
	 * Unlike the other normal status values, input normal is 3 rather than 0, with the bad-input
	 * value 4 next to it.
	 */
	public static final int STATUS_INPUT_NORMAL = 3; // corresponding relay
														// state
	public static final int STATUS_INPUT_BAD = 4;
	public static final int STATUS_UPS_NORMAL = 0; // corresponding relay state
	public static final int STATUS_BATTERY_LOW = 6;
	public static final int STATUS_BATTERY_NORMAL = 0; // corresponding relay
														// state
	public static final int STATUS_BATTERY_NOTENGATED = 7;
	public static final int STATUS_OUTPUT_ON_BATTERY = 8;
	public static final int STATUS_OUTPUT_OVERLOAD = 9;
	public static final int STATUS_OUTPUT_NORMAL = 0; // corresponding relay
														// state
	public static final int STATUS_LOAD_UNBALANCE = 12;
	public static final int STATUS_OUTPUT_BYPASS = 13;
	public static final int STATUS_OUTPUT_OFF = 14;
	public static final int STATUS_UPS_FAIL = 15;
	public static final int STATUS_BYPASS_NO_OUTPUT = 16;
	public static final int STATUS_BYPASS_ABNORMAL = 17;

	/**
	 * This is the only negative value in the class and lies below every status code.
	 */
	public static final int STATUS_MODULE_NOTEXIST = -1; // 为序列应用

	/*
	 * 工作方式
	 */

	public static final int MODE_UPS_POWERON = 0;
	/**
	 * Modes run without gaps from 0 for power-on up to 9, each value used once, and they overlap
	 * numerically with status and event codes.
	 */
	public static final int MODE_UPS_STANDBY = 1;
	public static final int MODE_UPS_BYPASS = 2;
	public static final int MODE_UPS_LINE = 3;
	public static final int MODE_UPS_BAT = 4;
	public static final int MODE_UPS_BATTEST = 5;
	public static final int MODE_UPS_FAULT = 6;
	public static final int MODE_UPS_CONVERTER = 7;
	public static final int MODE_UPS_ECO = 8;
	public static final int MODE_UPS_SHUTDOWN = 9;

	/*
	 * UPS 事件 （various events）
	 */
	public static final int LAST_EVENT_NONE = 0; // null
	/**
	 * Last-event codes leave 10, 16 and 22-25 unassigned, then run without gaps from 26 to 66.
	 */
	public static final int LAST_EVENT_POWER_FAILURE = 1;
	public static final int LAST_EVENT_POWER_RESTORE = 2;
	public static final int LAST_EVENT_COMM_LOST = 3;
	public static final int LAST_EVENT_COMM_RESTORE = 4;
	public static final int LAST_EVENT_OUTPUT_NORMAL = 5;
	public static final int LAST_EVENT_ON_BATTERY = 6;
	public static final int LAST_EVENT_OVERLOAD = 7;
	public static final int LAST_EVENT_LOAD_NORMAL = 8;
	public static final int LAST_EVENT_AVR = 9; // boost or buck
	public static final int LAST_EVENT_BATTERY_EXHAUST = 11; // end of discharge
	public static final int LAST_EVENT_BATTERY_RETURN_NORMAL = 12; 

	public static final int LAST_EVENT_BATTERY_LOW = 13; 
	public static final int LAST_EVENT_SHUTDOWN = 14;
	public static final int LAST_EVENT_TEST_PASSED = 15;
	public static final int LAST_EVENT_TEST_FAILED = 17;
	public static final int LAST_EVENT_TEST_ABORTED = 18;
	public static final int LAST_EVENT_TESTING = 19;
	public static final int LAST_EVENT_BYPASS = 20;
	public static final int LAST_EVENT_MONITOR_START = 21;
	public static final int LAST_EVENT_MONITOR_STOP = 26;
	public static final int LAST_EVENT_OUTPUT_OFF = 27;
	public static final int LAST_EVENT_UPSFAULT = 28;
	public static final int LAST_EVENT_PHASEWRONG = 29;
	public static final int LAST_EVENT_LOADHIGH = 30;
	public static final int LAST_EVENT_BATNOTENGAGED = 31;
	public static final int LAST_EVENT_INTERNALWARN = 32;
	public static final int LAST_EVENT_LOADUNBANLANCE = 33;
	public static final int LAST_EVENT_COVER_OPEN = 34;
	public static final int LAST_EVENT_BYPASS_NOOUTPUT = 35;
	public static final int LAST_EVENT_UPSFAULT1 = 36;
	public static final int LAST_EVENT_UPSFAULT2 = 37;
	public static final int LAST_EVENT_UPSFAULT3 = 38;
	public static final int LAST_EVENT_UPSFAULT4 = 39;
	public static final int LAST_EVENT_UPSFAULT5 = 40;
	public static final int LAST_EVENT_UPSFAULT6 = 41;
	public static final int LAST_EVENT_BYPASS_ABNORMAL = 42;
	
	/**
	 * Values 43-53 in this run coincide with STS codes further down; for example
	 * LAST_STS_MAINSNOTUSE is also 43.
	 */
	public static final int LAST_EVENT_EpoActive = 43;
	public static final int LAST_EVENT_ModuleUnlock = 44;
	public static final int LAST_EVENT_IPNLoss = 45;
	public static final int LAST_EVENT_LinePhaseErr = 46;
	
	public static final int LAST_EVENT_OverCharge = 47;
	public static final int LAST_EVENT_BatReverse = 48;
	public static final int LAST_EVENT_FanLock = 49;
	public static final int LAST_EVENT_ChgFail = 50;
	public static final int LAST_EVENT_ErrLocation = 51;
	public static final int LAST_EVENT_TurnOnAbnormal = 52;
	public static final int LAST_EVENT_RedundantLoss = 53;

	public static final int LAST_EVENT_SITEFAULT = 54;
	/**
	 * These two event codes are unrelated to MODE_UPS_ECO (8) and MODE_UPS_CONVERTER (7), which
	 * use the separate mode numbering.
	 */
	public static final int LAST_EVENT_ECO = 55;
	public static final int LAST_EVENT_CONVERTER = 56;
	
	// 提示类
	public static final int LAST_EVENT_ModuleHotSwapActive = 57;//模块热插拔
	/**
	 * Codes 57-66 of this block match the numeric literals that ResConstants.lastEventStrings uses
	 * as keys, so renumbering them needs the same edit there.
	 */
	public static final int LAST_EVENT_BatteryInform = 58;
	public static final int LAST_EVENT_InspectionInform = 59;
	public static final int LAST_EVENT_GuaranteeInform = 60;
	public static final int LAST_EVENT_TempLow = 61;
	public static final int LAST_EVENT_TempHigh = 62;
	public static final int LAST_EVENT_BatOverTemp = 63;
	public static final int LAST_EVENT_FanMaintInform = 64;
	public static final int LAST_EVENT_BusCapMainInform = 65;
	public static final int LAST_EVENT_SysOverCapacity = 66;
	
	/**
	 * BATTERY_LOW at 65 and OVER_TEMPERATURE at 66 equal LAST_EVENT_BusCapMainInform and
	 * LAST_EVENT_SysOverCapacity, and the group is declared out of numeric order, with 68 before
	 * 66.
	 */
	public static final int LAST_SYSTEM_BATTERY_LOW = 65;
	public static final int LAST_SYSTEM_BATTERY_HIGH = 68;
	public static final int LAST_SYSTEM_OVER_TEMPERATURE = 66;
	public static final int LAST_SYSTEM_EPROM_FAIL = 67;
	public static final int LAST_SYSTEM_CANBUS_OFF = 69;

	/**
	 * Communication lost at 112 and restore at 116 equal LAST_EVENT_CHG2FAULT and
	 * LAST_EVENT_CHG6FAULT. The inverter, STS and rectifier lost codes 113, 114 and 115 fall in
	 * between and match CHG3 to CHG5.
	 */
	public static final int LAST_SYSTEM_COMMUNICATION_LOST = 112;
	public static final int LAST_SYSTEM_COMMUNICATION_RESTORE = 116;
	/**
	 * Inverter codes reuse 1-27 with 7 unassigned, the same range as the last-event codes;
	 * LAST_INVERTER_FAILURE and LAST_EVENT_POWER_FAILURE are both 1.
	 */
	public static final int LAST_INVERTER_FAILURE = 1;
	public static final int LAST_INVERTER_OVERLOADING = 2;
	public static final int LAST_INVERTER_LOST = 113;

	public static final int LAST_INVERTER_FANFAILURE = 3;
	public static final int LAST_INVERTER_EPROMFAILURE = 20;
	public static final int LAST_INVERTER_POWERLIMITTEMP = 4;

	public static final int LAST_INVERTER_INPUTABNORMAL = 5;
	public static final int LAST_INVERTER_LOWVOLTOFF = 6;
	public static final int LAST_INVERTER_BUSOVER = 8;
	public static final int LAST_INVERTER_BUSUNDER = 9;
	public static final int LAST_INVERTER_BUSSOFTFAIL = 10;
	public static final int LAST_INVERTER_OUTPUTSHORT = 11;
	public static final int LAST_INVERTER_VOLTLOW = 12;

	public static final int LAST_INVERTER_VOLTHIGH = 13;
	public static final int LAST_INVERTER_OVERTEMPERATURE = 14;
	public static final int LAST_INVERTER_NEGPOWERPROTECT = 15;
	public static final int LAST_INVERTER_SYNPULSEFAULT = 16;

	public static final int LAST_INVERTER_EPO = 17;
	public static final int LAST_INVERTER_POWERICOVERTEMP = 18;
	public static final int LAST_INVERTER_SOFTFAIL = 19;
	/**
	 * Codes 21-27 are declared in descending order, starting with 27.
	 */
	public static final int LAST_INVERTER_OUTPUT = 27;
	public static final int LAST_INVERTER_MAINTENANCEBYPASS = 26;
	public static final int LAST_INVERTER_MAINSUNAVAILABLE = 25;
	public static final int LAST_INVERTER_HARDWAREDETECTIONERROR = 24;
	public static final int LAST_INVERTER_BACKFEEDRELAYOPEN = 23;
	public static final int LAST_INVERTER_MBSPOSITIONERROR = 22;
	public static final int LAST_INVERTER_BYPASSSCRSHORT = 21;
	/**
	 * STS codes use 33-50 and 52, with 51 unassigned, and overlap last-event codes;
	 * LAST_STS_BYPASSNOUSE and LAST_EVENT_LOADUNBANLANCE are both 33.
	 */
	public static final int LAST_STS_BYPASSNOUSE = 33;
	public static final int LAST_STS_PRIORITY = 34;

	public static final int LAST_STS_OUTPUTABNORMAL = 52;
	public static final int LAST_STS_LOST = 114;
	public static final int LAST_STS_RELAYOPEN = 35;

	public static final int LAST_STS_SR1SHORT = 36;
	public static final int LAST_STS_SR2SHORT = 37;
	public static final int LAST_STS_FAULTMODE = 38;
	public static final int LAST_STS_FANFAILURE = 39;
	public static final int LAST_STS_EPROMFAILURE = 40;

	public static final int LAST_STS_OPERATIONMODE = 41;
	public static final int LAST_STS_INVERTERNOTUSE = 42;
	public static final int LAST_STS_MAINSNOTUSE = 43;
	public static final int LAST_STS_OUTPUTOVERLOAD = 44;
	public static final int LAST_STS_OUTPUTSHORTCIRCUIT = 45;

	public static final int LAST_STS_INVCAPABLIMIT = 46;
	public static final int LAST_STS_INVERTERBYPASS = 47;
	public static final int LAST_STS_OVERTEMPERATURE = 48;
	public static final int LAST_STS_MBSABNORMAL = 49;
	public static final int LAST_STS_CONTROLPOWERFAIL = 50;

	/**
	 * Rectifier codes 97-105 coincide with UPS_DCLINKUNDERVOLTAGE through UPS_BYPASSOVERVOLTAGE;
	 * LAST_RECTIFIER_EPROMFAILURE and UPS_EEPROMFAULT are both 102.
	 */
	public static final int LAST_RECTIFIER_OVERVOLT = 97;
	public static final int LAST_RECTIFIER_OVERTEMPERATURE = 98;
	public static final int LAST_RECTIFIER_FUSEBROKEN = 99;

	public static final int LAST_RECTIFIER_PROTECTION = 100;
	public static final int LAST_RECTIFIER_FANFAILURE = 101;
	public static final int LAST_RECTIFIER_EPROMFAILURE = 102;
	public static final int LAST_RECTIFIER_ACPOWERLIMIT = 103;

	public static final int LAST_RECTIFIER_POWERLIMITTEMP = 104;
	public static final int LAST_RECTIFIER_ACFAULT = 105;
	public static final int LAST_RECTIFIER_LOST = 115;

	/* optional system event */
	public static final int LAST_EVENT_BUZZER_SILENCE = 256;
	/**
	 * Optional events run without gaps from 256 to 269, clear of every other value in the class,
	 * and need more than one byte to hold.
	 */
	public static final int LAST_EVENT_S1_VOLT_OUT = 257; // input
	public static final int LAST_EVENT_S1_FREQ_OUT = 258;
	public static final int LAST_EVENT_S1_UNSTABLE = 259;
	public static final int LAST_EVENT_S2_VOLT_OUT = 260;
	public static final int LAST_EVENT_S2_FREQ_OUT = 261;
	public static final int LAST_EVENT_S2_UNSTABLE = 262;
	public static final int LAST_EVENT_OVERLOAD_ALARM = 263;
	public static final int LAST_EVENT_OVER_CURRENT = 264;
	public static final int LAST_EVENT_EPO_ACTIVE = 265;
	public static final int LAST_EVENT_OVERLOAD_FAULT = 266;
	public static final int LAST_EVENT_STICK_FAULT = 267;
	public static final int LAST_EVENT_OVER_TEMP = 268;
	public static final int LAST_EVENT_NO_OUT = 269;

	// 手工旁路告警
	public static final int UPS_ONMANUALBYPASS = 76;
	// 电池断路告警
	public static final int UPS_BATTERYDISCONNECT = 77;
	// 即将关机
	public static final int UPS_SHUTDOWNIMMINENT = 78;
	// 电池测试失败
	public static final int UPS_BATTERYTESTFAILED = 79;
	// 电池故障
	public static final int UPS_SERVICEBATTERY = 80;
	// 市电不存在
	public static final int UPS_UTILITYNOTPRESENT = 81;
	// 不可用旁路
	public static final int UPS_BYPASSNOTAVAILABLE = 82;
	// 市电过压
	public static final int UPS_ACOVERVOLTAGE = 83;
	// 市电欠压
	public static final int UPS_ACUNDERVOLTAGE = 84;
	// 频率变化
	public static final int UPS_OVERUNDERFREAUENCY = 85;
	// 地线故障
	public static final int UPS_SITEWIRING = 86;
	// EPO激活
	public static final int UPS_REMOTEEPO = 87;
	// L2相超载
	public static final int UPS_OVERLOADL2 = 88;
	// L3相超载
	public static final int UPS_OVERLOADL3 = 89;
	// 电池过压
	public static final int UPS_BATTERYOVERVOLTAGE = 90;
	// 充电故障
	public static final int UPS_CHARGERFAILURE = 91;
	// 逆变器过压
	public static final int UPS_INVERTEROVERVOLTAGE = 92;
	// 逆变器欠压
	public static final int UPS_INVERTERUNDERVOLTAGE = 93;
	// 整流器过流
	public static final int UPS_RECTIFIEROVERCURRENT = 94;
	// 逆变器过流
	public static final int UPS_INVERTEROVERCURRENT = 95;
	// DC连接过压
	public static final int UPS_DCLINKOVERVOLTAGE = 96;
	// DC连接欠压
	public static final int UPS_DCLINKUNDERVOLTAGE = 97;
	// 逆变器故障
	public static final int UPS_INVERTERFAULT = 98;
	// 整流器故障
	public static final int UPS_RECTIFIERFAULT = 99;
	// 短路
	public static final int UPS_SHORTCIRCUIT = 100;
	// 散热器过温
	public static final int UPS_HEATSINKOVERTEMP = 101;
	// EEPROM故障
	public static final int UPS_EEPROMFAULT = 102;
	// 无风扇
	public static final int UPS_FANFAILURE = 103;
	// DC不平衡
	public static final int UPS_DCLINKIMBALANCE = 104;
	// 旁路过压
	public static final int UPS_BYPASSOVERVOLTAGE = 105;
	// 旁路欠压
	public static final int UPS_BYPASSUNDERVOLTAGE = 106;
	// 旁路频率变化
	public static final int UPS_BYPASSOVERUNDERFREQ = 107;
	// 不配套的（板）故障
	public static final int LAST_EVENT_UPSFAULT7 = 109;
	// 配套的（板）故障
	public static final int LAST_EVENT_UPSFAULT8 = 110;
	/**
	 * Together with the UPS alarms at 76-107, the SNMP bind failure at 108 and UPSFAULT7 and
	 * UPSFAULT8 at 109-110, the charger faults 111-118 and STSFAULT at 119 form an unbroken run
	 * from 76 to 119.
	 */
	public static final int LAST_EVENT_CHG1FAULT = 111;
	public static final int LAST_EVENT_CHG2FAULT = 112;
	public static final int LAST_EVENT_CHG3FAULT = 113;
	public static final int LAST_EVENT_CHG4FAULT = 114;
	public static final int LAST_EVENT_CHG5FAULT = 115;
	public static final int LAST_EVENT_CHG6FAULT = 116;
	public static final int LAST_EVENT_CHG7FAULT = 117;
	public static final int LAST_EVENT_CHG8FAULT = 118;
	public static final int LAST_EVENT_STSFAULT = 119;
	// SNMP端口绑定失败
	public static final int LAST_EVENT_SNMPPORT_BINDFAIL = 108;
	// EMD extension
	public static final int LAST_EVENT_EMDTempHigh = 120;
	/**
	 * The raising EMD codes 120-125 follow straight on from 119, and ResConstants uses these names
	 * as lastEventStrings keys.
	 */
	public static final int LAST_EVENT_EMDTempLow = 121;
	public static final int LAST_EVENT_EMDHumHigh = 122;
	public static final int LAST_EVENT_EMDHumLow = 123;
	public static final int LAST_EVENT_EMDAlarm1Active = 124;
	public static final int LAST_EVENT_EMDAlarm2Active = 125;
	/**
	 * Each clearing code is its raising code plus 10: 120 TempHigh becomes 130 TempNotHigh and 125
	 * Alarm2Active becomes 135 Alarm2Inactive, leaving 126-129 unassigned. EP IDs step by 6
	 * instead, and there 130 means EMD temperature high.
	 */
	public static final int LAST_EVENT_EMDTempNotHigh = 130;
	public static final int LAST_EVENT_EMDTempNotLow = 131;
	public static final int LAST_EVENT_EMDHumNotHigh = 132;
	public static final int LAST_EVENT_EMDHumNotLow = 133;
	public static final int LAST_EVENT_EMDAlarm1Inactive = 134;
	public static final int LAST_EVENT_EMDAlarm2Inactive = 135;
}
