/*
 * Maps integer event codes to strings in three static HashMaps that static initializers fill when
 * the class loads. lastEventStrings is keyed by SAlarmClass last-event codes, EPEventStrings by EP
 * event IDs, and EmailTitles gives English mail subjects for a subset of EP IDs. The maps are
 * public raw HashMaps, and the class holds no other state. getEPEventResID and getEmailTitle box
 * the ID, look it up and turn a miss into an empty string, while getEpIds hands out the EP key
 * set.
 */
package sclass;

import java.util.HashMap;
import java.util.Set;

/**
 * <p>
 * Title: 常量类
 * </p>
 * <p>
 * Description: 存储常量
 * </p>
 *
 */
public class ResConstants {


    /**
     * <p>
     * 最新事件ID
     * <value>{@link HashMap}</value>
     * 
     */
    public static final HashMap lastEventStrings = new HashMap();
    static {
    	
		// Keys 57-66 are written as literals, but they equal
		// SAlarmClass.LAST_EVENT_ModuleHotSwapActive through LAST_EVENT_SysOverCapacity, so
		// renumbering those constants needs the same change here.
		lastEventStrings.put(new Integer(57),"Warning_ModuleHotSwapActive");
		lastEventStrings.put(new Integer(58),"Warning_BatteryInform");
		lastEventStrings.put(new Integer(59),"Warning_InspectionInform");
		lastEventStrings.put(new Integer(60),"Warning_GuaranteeInform");
		lastEventStrings.put(new Integer(61),"Warning_TempLow");
		lastEventStrings.put(new Integer(62),"Warning_TempHigh");
		lastEventStrings.put(new Integer(63),"Warning_BatOverTemp");
		lastEventStrings.put(new Integer(64),"Warning_FanMaintInform");
		lastEventStrings.put(new Integer(65),"Warning_BusCapMainInform");
		lastEventStrings.put(new Integer(66),"Warning_SysOverCapacity");
		
        // Here the keys come from SAlarmClass: raising codes 120-125 and clearing codes 130-135.
        // Being compile-time constants, their values are fixed into this class when it is
        // compiled.
        lastEventStrings.put(new Integer(SAlarmClass.LAST_EVENT_EMDTempHigh),"EP_EMDTempHigh");
        lastEventStrings.put(new Integer(SAlarmClass.LAST_EVENT_EMDTempNotHigh),"EP_EMDTempNotHigh");
        lastEventStrings.put(new Integer(SAlarmClass.LAST_EVENT_EMDTempLow),"EP_EMDTempLow");
        lastEventStrings.put(new Integer(SAlarmClass.LAST_EVENT_EMDTempNotLow),"EP_EMDTempNotLow");
        lastEventStrings.put(new Integer(SAlarmClass.LAST_EVENT_EMDHumHigh),"EP_EMDHumHigh");
        lastEventStrings.put(new Integer(SAlarmClass.LAST_EVENT_EMDHumNotHigh),"EP_EMDHumNotHigh");
        lastEventStrings.put(new Integer(SAlarmClass.LAST_EVENT_EMDHumLow),"EP_EMDHumLow");
        lastEventStrings.put(new Integer(SAlarmClass.LAST_EVENT_EMDHumNotLow),"EP_EMDHumNotLow");
        lastEventStrings.put(new Integer(SAlarmClass.LAST_EVENT_EMDAlarm1Active),"EP_EMDAlarm1Active");
        lastEventStrings.put(new Integer(SAlarmClass.LAST_EVENT_EMDAlarm1Inactive),"EP_EMDAlarm1Inactive");
        lastEventStrings.put(new Integer(SAlarmClass.LAST_EVENT_EMDAlarm2Active),"EP_EMDAlarm2Active");
        lastEventStrings.put(new Integer(SAlarmClass.LAST_EVENT_EMDAlarm2Inactive),"EP_EMDAlarm2Inactive");
    }

    /**
     * <p>
     * EP事件ID
     * <p>
     * <value>{@link HashMap}</value></p>
     * 
     */
    public static final HashMap EPEventStrings = new HashMap();
    static {
        // EP IDs are a separate numbering from last-event codes. Warning_ModuleHotSwapActive is 52
        // here but 57 in lastEventStrings, and 130 is EP_EMDTempHigh here while
        // LAST_EVENT_EMDTempNotHigh is 130, so a code must be looked up in the map of its own
        // kind.
        EPEventStrings.put(new Integer(0), "EP_BatteryLow");
        EPEventStrings.put(new Integer(1), "EP_BatteryExhaust");
        EPEventStrings.put(new Integer(2), "EP_UPSFail");
        EPEventStrings.put(new Integer(3), "EP_OutputOverload");
        EPEventStrings.put(new Integer(4), "EP_CommLost");
        EPEventStrings.put(new Integer(5), "EP_ACFail");
        EPEventStrings.put(new Integer(6), "EP_OnBypass");
        EPEventStrings.put(new Integer(7), "EP_RC_BYPASS_NO_OUTPUT");
        EPEventStrings.put(new Integer(8), "EP_SelfTestFail");
        EPEventStrings.put(new Integer(9), "EP_PhaseWrong");
        EPEventStrings.put(new Integer(10), "EP_BatNotEngaged");
        EPEventStrings.put(new Integer(12), "EP_LoadUnbalance");
        EPEventStrings.put(new Integer(13), "EP_LoadTooHigh");
        // Putting 11 after 12 and 13 has no effect, since a HashMap keeps no insertion order.
        EPEventStrings.put(new Integer(11), "EP_InternalWarn");
        EPEventStrings.put(new Integer(14), "EP_RC_COVER_OPEN");
        EPEventStrings.put(new Integer(15), "EP_BypassAbnormal");

        EPEventStrings.put(new Integer(33),"Warning_EpoActive");
        EPEventStrings.put(new Integer(34),"Warning_ModuleUnLock");
        EPEventStrings.put(new Integer(35),"Warning_IPNLoss");
        EPEventStrings.put(new Integer(36),"Warning_LinePhaseErr");
        
        EPEventStrings.put(new Integer(44),"EP_Contrary");
		EPEventStrings.put(new Integer(37),"Warning_OverChg");
		EPEventStrings.put(new Integer(38),"Warning_BatReverse");
		EPEventStrings.put(new Integer(39),"Warning_FanLock");
		EPEventStrings.put(new Integer(40),"Warning_ChgFail");
		EPEventStrings.put(new Integer(41),"Warning_ErrorLocation");
		EPEventStrings.put(new Integer(42),"Warning_TurnOnAbnormal");
		EPEventStrings.put(new Integer(43),"Warning_RedundantLoss");
		
		// IDs 49-58 are exactly the keys of EmailTitles, so these ten warnings, and no other EP
		// event, have a mail subject.
		EPEventStrings.put(new Integer(52),"Warning_ModuleHotSwapActive");
		EPEventStrings.put(new Integer(53),"Warning_BatteryInform");
		EPEventStrings.put(new Integer(54),"Warning_InspectionInform");
		EPEventStrings.put(new Integer(57),"Warning_GuaranteeInform");
		EPEventStrings.put(new Integer(49),"Warning_TempLow");
		EPEventStrings.put(new Integer(50),"Warning_TempHigh");
		EPEventStrings.put(new Integer(51),"Warning_BatOverTemp");
		EPEventStrings.put(new Integer(58),"Warning_FanMaintInform");
		EPEventStrings.put(new Integer(55),"Warning_BusCapMainInform");
		EPEventStrings.put(new Integer(56),"Warning_SysOverCapacity");
      	EPEventStrings.put(new Integer(130),"EP_EMDTempHigh");
        EPEventStrings.put(new Integer(131),"EP_EMDTempLow");
        EPEventStrings.put(new Integer(132),"EP_EMDHumHigh");
        EPEventStrings.put(new Integer(133),"EP_EMDHumLow");
        EPEventStrings.put(new Integer(134),"EP_EMDAlarm1Active");
        EPEventStrings.put(new Integer(135),"EP_EMDAlarm2Active");
		
        // With 16-32 added, every ID from 0 to 44 and from 49 to 58 is present, while 45-48 are
        // absent and yield an empty string from getEPEventResID.
        EPEventStrings.put(new Integer(16), "EP_ACRestore");
        EPEventStrings.put(new Integer(17),"EVENT_COMM_NORMAL");
        EPEventStrings.put(new Integer(18),"EP_AgentStart");
        EPEventStrings.put(new Integer(19),"EP_AgentStop");
        EPEventStrings.put(new Integer(20),"EP_SystemBeShutdown");
        EPEventStrings.put(new Integer(21),"EP_SystemBeShutdownByOtherAgent");
        EPEventStrings.put(new Integer(22),"EP_DayClose");
        EPEventStrings.put(new Integer(23),"EP_WeekClose");
        EPEventStrings.put(new Integer(24),"EP_SelfTestStart");
        EPEventStrings.put(new Integer(25),"EP_SelfTestCancel");
        EPEventStrings.put(new Integer(26),"EP_SelfTestEnd");
        EPEventStrings.put(new Integer(27),"EP_DayTestStart");
        EPEventStrings.put(new Integer(28),"EP_DayTestCancel");
        EPEventStrings.put(new Integer(29),"EP_DayTestEnd");
        EPEventStrings.put(new Integer(30),"EP_MonthTestStart");
        EPEventStrings.put(new Integer(31),"EP_MonthTestCancel");
        EPEventStrings.put(new Integer(32),"EP_MonthTestEnd");
        
        // Each clearing EMD ID is its raising ID plus 6, e.g. 130 EP_EMDTempHigh and 136
        // EP_EMDTempNotHigh, whereas the matching SAlarmClass codes step by 10.
        EPEventStrings.put(new Integer(136),"EP_EMDTempNotHigh");
        EPEventStrings.put(new Integer(137),"EP_EMDTempNotLow");
        EPEventStrings.put(new Integer(138),"EP_EMDHumNotHigh");
        EPEventStrings.put(new Integer(139),"EP_EMDHumNotLow");        
        EPEventStrings.put(new Integer(140),"EP_EMDAlarm1Inactive");
        EPEventStrings.put(new Integer(141),"EP_EMDAlarm2Inactive");
    }
    
    /**
     * E-Mail邮件标题
     * 
     */
    public static final HashMap EmailTitles = new HashMap();
    
    static {
		// Values are ready English subject text rather than resource keys; 52, for instance, gives
		// "Module plug-in incomplete" although its EP key is Warning_ModuleHotSwapActive.
		EmailTitles.put(new Integer(52),
				"Module plug-in incomplete");
		EmailTitles.put(new Integer(53),
				"Battery maintenance inform");
		EmailTitles.put(new Integer(54),
				"Inspection maintenance inform");
		EmailTitles.put(new Integer(57),
				"Guarantee maintenance inform");
		EmailTitles.put(new Integer(49),
				"Temperature low");
		EmailTitles.put(new Integer(50),
				"Temperature high");
		EmailTitles.put(new Integer(51),
				"Battery over Temperature");
    	EmailTitles.put(new Integer(58),
    			"Fan maintenance inform");
    	EmailTitles.put(new Integer(55),
    			"Bus capacitance maintenance inform");
    	EmailTitles.put(new Integer(56),
    			"System over capacity");
    }
    
    /**
     * <p>
     * 方法名称:getEPEventResID</p>
     * <p>
     * 功能描述:得到抛出事件资源ID</p>
     * <p>
     * 参数:
     * 
     * @param epEventId int
     *            </p>
     *            <p>
     * 返回类型:String</p> <p>
     * 
     */
    public static String getEPEventResID(int epEventId) {
        // A freshly boxed Integer finds the entry because Integer keys compare by value;
        // getEPEventResID(11) returns "EP_InternalWarn", while 45 or 999 return "" instead of
        // null.
        Object tmp = EPEventStrings.get(new Integer(epEventId));
        if (tmp == null) {
            return "";
        } else {
            // The cast holds because every value put into EPEventStrings is a String literal.
            return (String) tmp;
        }
    }
    
    /**
     * <p>
     * 方法名称:getEmailTitle</p>
     * <p>
     * 功能描述:得到事件对应的邮件标题</p>
     * <p>
     * 参数:
     * 
     * @param epEventId int
     *            </p>
     *            <p>
     * 返回类型:String</p> <p>
     * 
     */
    public static String getEmailTitle(int epEventId) {
        // Only 49-58 have titles, so getEmailTitle(50) gives "Temperature high" but
        // getEmailTitle(0) gives "" even though 0 is a valid EP ID.
        Object tmp = EmailTitles.get(new Integer(epEventId));
        if (tmp == null) {
            return "";
        } else {
            return (String) tmp;
        }
    }
    
    /**
     * <p>
     * 方法名称:getEpIds</p>
     * <p>
     * 功能描述:得到EPEventStrings的所有key(即EPID)</p>
     * <p>
     * 参数:
     * </p>
     * <p>
     * 返回类型:Set</p>
     * <p>
     * 
     */
    public static Set getEpIds() {
        // This is the map's live key view, not a copy: removing an ID through it removes the entry
        // from EPEventStrings, and iteration does not follow numeric order.
        return EPEventStrings.keySet();
    }

}
