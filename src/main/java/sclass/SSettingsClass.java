/*
 * Collects the configuration limits, defaults and numeric codes used by the program as public
 * static constants, plus two methods that return fixed default strings; nothing here holds state.
 * Most settings come as a MIN/MAX/DEF group whose default lies inside its range. The pager event
 * codes further down keep distinct values across all their groups, so a new code has to avoid
 * every value already taken in the file.
 */
package sclass;

public class SSettingsClass {

	/**
	 * Upper bound of 200, with no matching minimum or default in this class.
	 */
	public final static int MAX_REMOTEDOWN_TASK	= 200;
	
	/**
	 * Range 60..86400 with default 600; 86400 is 24 × 3600, so the upper bound is 1440 times the
	 * lower.
	 */
	public final static int MIN_DOWN_TIME				= 60;
	public final static int MAX_DOWN_TIME			 	= 86400;
	public final static int DEF_DOWN_TIME				= 600;
	/**
	 * At -10000 this lies far below MIN_DOWN_TIME, so it can never equal a value inside the
	 * 60..86400 range.
	 */
	public final static int DEF_NO_DOWN_TIME			= -10000;

	/**
	 * Marker tokens delimited by '#'; UPS_STR is written in lower case, unlike the other two.
	 */
	public final static String HOST_STR					= "#HOST#";
	public final static String TIME_STR					= "#TIME#";
	public final static String UPS_STR					= "#device#";

	/**
	 * Range 60..3600 where the default equals the minimum, so the default cannot be lowered any
	 * further.
	 */
	public final static int MIN_ALARM_INTERVAL_TIME		= 60;
	public final static int MAX_ALARM_INTERVAL_TIME 	= 3600;
	public final static int DEF_ALARM_INTERVAL_TIME 	= 60;

	/**
	 * Same 60..3600 range as the interval group above, but the default is 600 rather than the
	 * minimum.
	 */
	public final static int MIN_ALARM_DELAY_TIME		= 60;
	public final static int MAX_ALARM_DELAY_TIME		= 3600;
	public final static int DEF_ALARM_DELAY_TIME		= 600;

	public final static String DEF_SMTP_SERVER			= "smtp.example";

	/**
	 * Range 5..600 with default 20.
	 */
	public final static int MIN_MODEM_SEND_TIME			= 5;
	public final static int MAX_MODEM_SEND_TIME			= 600;
	public final static int DEF_MODEM_SEND_TIME			= 20;

	public final static String MODEM_DEF_POWER_FAILURE	= "";
	public final static String MODEM_DEF_POWER_RESTORE	= "";
	public final static String MODEM_DEF_BATTERY_LOW	= "";
	public final static String MODEM_DEF_SHUTDOWN		= "";

	public final static String SOUND_DEF_POWER_FAILURE 	= "";
	public final static String SOUND_DEF_BATTERY_LOW   	= "";
	public final static String SOUND_DEF_POWER_RESTORE 	= "";
	public final static String SOUND_DEF_ALARM         	= "";
	public final static String SOUND_DEF_SHUTDOWN		= "";
	
	/**
	 * A plain count of 3 with no range of its own, unlike the time settings that follow.
	 */
	public final static int DEF_LOST_CHECK_NUMBERS		= 3;
	/**
	 * 5940 is 99 × 60, so the upper bound is 99 times the minimum of 60; the default is 120.
	 */
	public final static int MIN_OFFUPS_TIME				= 60;
	public final static int MAX_OFFUPS_TIME           	= 5940;
	public final static int DEF_OFFUPS_TIME           	= 120;
	/**
	 * Shares the 60 lower bound with the group above but is capped at 3600, and the default sits
	 * at the minimum.
	 */
	public final static int MIN_OFFAPP_TIME				= 60;
	public final static int MAX_OFFAPP_TIME           	= 3600;
	public final static int DEF_OFFAPP_TIME           	= 60;
	/**
	 * Range 100..3000 with default 400.
	 */
	public final static int MIN_SEND_COMMAND_TIME     	= 100;
	public final static int MAX_SEND_COMMAND_TIME     	= 3000;
	public final static int DEF_SEND_COMMAND_TIME	  	= 400;
	
	public final static String DEF_SHUTDOWN_FILE	  	= "";
	
	/**
	 * Two-state value: 0 and 1 are the only values defined for it.
	 */
	public final static int COUNTDOWN_RESUME			= 0;
	public final static int COUNTDOWN_PAUSE				= 1;
	
	/**
	 * BATT_WARRANTY_NUMBERS repeats the array length as a separate constant, so adding or removing
	 * an entry means changing both; the array now holds 6 values, 2 through 7.
	 */
	public final static int BATT_WARRANTY_ARRAY[]  = {2,3,4,5,6,7};
   	public final static int BATT_WARRANTY_NUMBERS = 6;
	
	/**
	 * Returns the Java logical font name SansSerif, which AWT maps to an installed font on each
	 * platform.
	 */
	public static String getDefaultFontName() {
   		return "SansSerif";	
   	}
	
	/**
	 * Default 12 lies within 6..128; MAX is declared before MIN here.
	 */
	public final static int DEF_FONT_SIZE = 12;
	public final static int MAX_FONT_SIZE = 128;
	public final static int MIN_FONT_SIZE = 6;
	/**
	 * The default equals the minimum, 2400, and the four BAUD_RATE_ values below double at each
	 * step from 2400 to 19200, matching the ends of this range.
	 */
	public final static int DEF_BAUD_RATE    = 2400;
	public final static int MIN_BAUD_RATE	 = 2400;
	public final static int MAX_BAUD_RATE    = 19200;

	public final static int BAUD_RATE_2400  = 2400;
	public final static int BAUD_RATE_4800  = 4800;
	public final static int BAUD_RATE_9600  = 9600;
	public final static int BAUD_RATE_19200 = 19200;
	
	public final static int BATTERY_LOW_CAN_SHUTDOWN  = 1;
	public final static int BATTERY_LOW_CANNOT_SHUTDOWN = 0;

	/**
	 * The low range 400..490 and the high range 510..600 do not touch, so 500 falls in neither;
	 * each default, 460 and 540, sits inside its own range.
	 */
	public final static int MIN_LOW_FREQ  			= 400;
	public final static int MAX_LOW_FREQ 	 		= 490;
	public final static int DEF_LOW_FREQ 	 		= 460;
	public final static int MIN_HIGH_FREQ			= 510;
	public final static int MAX_HIGH_FREQ	 		= 600;
	public final static int DEF_HIGH_FREQ	 		= 540;
	public static String getDefaultPassword() {
   		return "";
   	}
	/**
	 * The low range 80..219 and the high range 221..286 leave 220 outside both; the low default
	 * equals its minimum, 80, while the high default is 264.
	 */
	public final static int MIN_LOW_VOLT 			= 80;
	public final static int MAX_LOW_VOLT 			= 219;
	public final static int DEF_LOW_VOLT 			= 80;
	public final static int MIN_HIGH_VOLT			= 221;
	public final static int MAX_HIGH_VOLT			= 286;
	public final static int DEF_HIGH_VOLT			= 264;

	/**
	 * Action codes 0..4 form a small sequence of their own, apart from the event codes below.
	 */
	public final static int PAGER_ACTION_TEST			= 0;
	public final static int PAGER_ACTION_BATLOW			= 1;
	public final static int PAGER_ACTION_UPSFAIL		= 2;
	public final static int PAGER_ACTION_ACFAIL			= 3;
	public final static int PAGER_ACTION_OVERLOAD		= 4;
	
	// System messages
	public final static int PAGER_SYSTEM_BATTERY_LOW			= 125;
	/**
	 * Values are not in declaration order: 125, 128, 126, 127, 129, then 0xAC (172) and 0xB0
	 * (176), which lie in the 172..176 block shared with the other LOST codes.
	 */
	public final static int PAGER_SYSTEM_BATTERY_HIGH			= 128;
	public final static int PAGER_SYSTEM_OVER_TEMPERATURE   	= 126;
	public final static int PAGER_SYSTEM_EPROM_FAIL       		= 127;
   	public final static int PAGER_SYSTEM_CANBUS_OFF       		= 129;
	public final static int PAGER_SYSTEM_COMMUNICATION_LOST		= 0xAC;
	public final static int PAGER_SYSTEM_COMMUNICATION_RESTORE	= 0xB0;	
	
	// Inverter messages
	public final static int PAGER_INVERTER_FAILURE			= 61;
	/**
	 * Inverter codes run from 61 to 87 with 67 skipped, and the last few are listed in descending
	 * order; PAGER_INVERTER_LOST is 0xAD, 173.
	 */
	public final static int PAGER_INVERTER_OVERLOADING		= 62;
	public final static int PAGER_INVERTER_LOST				= 0xAD;
	public final static int PAGER_INVERTER_FANFAILURE           = 63;
	public final static int PAGER_INVERTER_EPROMFAILURE        = 80;
	public final static int PAGER_INVERTER_POWERLIMITTEMP        = 64;
	public final static int PAGER_INVERTER_INPUTABNORMAL        = 65;
	public final static int PAGER_INVERTER_LOWVOLTOFF			= 66;
	public final static int PAGER_INVERTER_BUSOVER        = 68;
	public final static int PAGER_INVERTER_BUSUNDER        = 69;
	public final static int PAGER_INVERTER_BUSSOFTFAIL        = 70;
	public final static int PAGER_INVERTER_OUTPUTSHORT        = 71;
	public final static int PAGER_INVERTER_VOLTLOW        = 72;
	public final static int PAGER_INVERTER_VOLTHIGH        = 73;
	public final static int PAGER_INVERTER_OVERTEMPERATURE        = 74;
	public final static int PAGER_INVERTER_NEGPOWERPROTECT        = 75;
	public final static int PAGER_INVERTER_SYNPULSEFAULT        = 76;
	public final static int PAGER_INVERTER_EPO        = 77;
	public final static int PAGER_INVERTER_POWERICOVERTEMP        = 78;
	public final static int PAGER_INVERTER_SOFTFAIL        = 79;
	public final static int PAGER_INVERTER_OUTPUT        = 87;
	public final static int PAGER_INVERTER_MAINTENANCEBYPASS        = 86;
	public final static int PAGER_INVERTER_MAINSUNAVAILABLE        = 85;
	public final static int PAGER_INVERTER_HARDWAREDETECTIONERROR        = 84;
	public final static int PAGER_INVERTER_BACKFEEDRELAYOPEN        = 83;
	public final static int PAGER_INVERTER_MBSPOSITIONERROR        = 82;
	public final static int PAGER_INVERTER_BYPASSSCRSHORT        = 81;
	
	// STS messages
	public final static int PAGER_STS_BYPASSNOUSE         = 93;
	/**
	 * STS codes cover 93..110 and 112, with 111 skipped; PAGER_STS_LOST is 0xAE, 174.
	 */
	public final static int PAGER_STS_PRIORITY         = 94;
	public final static int PAGER_STS_OUTPUTABNORMAL         = 112;
	public final static int PAGER_STS_LOST         = 0xAE;
	public final static int PAGER_STS_RELAYOPEN         = 95;
	public final static int PAGER_STS_SR1SHORT         = 96;
	public final static int PAGER_STS_SR2SHORT         = 97;
	public final static int PAGER_STS_FAULTMODE         = 98;
	public final static int PAGER_STS_FANFAILURE         = 99;
	public final static int PAGER_STS_EPROMFAILURE         = 100;
	public final static int PAGER_STS_OPERATIONMODE         = 101;
	public final static int PAGER_STS_INVERTERNOTUSE         = 102;
	public final static int PAGER_STS_MAINSNOTUSE         = 103;
	public final static int PAGER_STS_OUTPUTOVERLOAD         = 104;
	public final static int PAGER_STS_OUTPUTSHORTCIRCUIT         = 105;
	public final static int PAGER_STS_INVCAPABLIMIT         = 106;
	public final static int PAGER_STS_INVERTERBYPASS         = 107;
	public final static int PAGER_STS_OVERTEMPERATURE         = 108;
	public final static int PAGER_STS_MBSABNORMAL         = 109;
	public final static int PAGER_STS_CONTROLPOWERFAIL         = 110;

	// Rectifier messages
	public final static int PAGER_RECTIFIER_OVERVOLT			= 157;
	/**
	 * Rectifier codes run 157..165, and PAGER_RECTIFIER_LOST is 0xAF, 175, so 0xAC..0xAF together
	 * with 0xB0 fill 172..176 without gaps.
	 */
	public final static int PAGER_RECTIFIER_OVERTEMPERATURE    	= 158;
	public final static int PAGER_RECTIFIER_FUSEBROKEN        	= 159;
	public final static int PAGER_RECTIFIER_PROTECTION			= 160;
	public final static int PAGER_RECTIFIER_FANFAILURE        	= 161;
	public final static int PAGER_RECTIFIER_EPROMFAILURE      	= 162;
	public final static int PAGER_RECTIFIER_ACPOWERLIMIT       	= 163;
	public final static int PAGER_RECTIFIER_POWERLIMITTEMP    	= 164;
	public final static int PAGER_RECTIFIER_ACFAULT            	= 165;
	public final static int PAGER_RECTIFIER_LOST        	    = 0xAF;
	
	// Send delay time range
	public final static int MAX_PAGER_WAIT_TIME		= 120;
	public final static int MIN_PAGER_WAIT_TIME		= 0;  	 //min 0

	/**
	 * These codes follow straight after 176, taking 177..189 with one value per constant and no
	 * gaps.
	 */
	public final static int PAGER_S1_VOLT_OUT			= 177;
	public final static int PAGER_S1_FREQ_OUT			= 178;
	public final static int PAGER_S1_UNSTABLE			= 179;
	public final static int PAGER_S2_VOLT_OUT			= 180;
	public final static int PAGER_S2_FREQ_OUT			= 181;
	public final static int PAGER_S2_UNSTABLE			= 182;
	public final static int PAGER_OVERLOAD_ALARM		= 183;
	public final static int PAGER_OVER_CURRENT			= 184;
	public final static int PAGER_EPO_ACTIVE			= 185;
	public final static int PAGER_OVERLOAD_FAULT		= 186;
	public final static int PAGER_STICK_FAULT			= 187;
	public final static int PAGER_OVER_TEMP				= 188;
	public final static int PAGER_NO_OUT				= 189;
	
	/**
	 * The encryption choice takes 0, 1 or 2; SMTP_DEF_PORT is 25, the standard SMTP port.
	 */
	public static final int SMTP_ENCRYPTION_NONE = 0;
	public static final int SMTP_ENCRYPTION_SSL = 1;
	public static final int SMTP_ENCRYPTION_TLS = 2;
	public static final int SMTP_DEF_PORT = 25;

}
