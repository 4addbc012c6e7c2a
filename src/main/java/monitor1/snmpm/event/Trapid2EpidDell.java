/*
 * Maps trap ids to event ids for Dell devices, laid out like the alarm tables: one static HashMap
 * is filled at class load. Plain traps are keyed by their id, and the test-over trap is keyed by
 * trap id plus 1000 plus status 3. getEpId and getTestEpId return -1 when the map has no entry.
 * main prints, for the test-over trap with status 3, the Dell alarm id, this class's event id and
 * the value from Trapid2EvidDell.getTestEvId.
 */
package monitor1.snmpm.event;

import java.util.HashMap;
import java.util.Map;

import brasanex.event.ConstTrap;

/**
 * 将Trap的id转换为事件的id
 */
public class Trapid2EpidDell implements ConstTrap {

	//要添加的test签态代码
	private static final int TESTSTATUS_ADDED = 1000;
	/**
	 * Filled only in the static block. Values are event ids, and keys are trap ids or derived
	 * test-status keys.
	 */
	private static Map map = new HashMap();
	
	static {
		add(ID_ushaLowBattery, 0);
		add(ID_eventBatteryDepleted, 1);
		add(ID_ushaUpsFailed, 2);
		add(ID_ushaUpsOverloadforewarning,13);
		add(ID_eventLoadUnbalance, 12);
		add(ID_ushaUpsInternalwarning, 11);
		add(ID_ushaCommunicationLost, 4);
		add(ID_ushaPowerFail, 5);
		add(ID_ushaBypassOn, 6);
		
		add(ID_ushaUpsBypassAbnormal, 15);
		add(ID_ushaUpsMaintaincoverisopen, 14);
		
		//add test over trap
		addTestStatus(ID_ushaTestOver, 3, 8);
		
		add(ID_ushaPowerRestored, 16);
		add(ID_ushaCommunicationEstablished, 17);
		add(ID_ushaTestInProgress, 24);
		
		add(ID_ushaUpsSitefault, 44);
		add(ID_ushaUpsModuleUnlock, 34);
		add(ID_ushaUpsEPOActive, 33);
		add(ID_ushaUpsMain1Neutralloss, 35);
		add(ID_ushaUpsMain1phaseerror, 36);
		add(ID_ushaUpsBatteryOverCharge, 37);
		add(ID_ushaUpsBatteryReverse, 38);
		add(ID_ushaUpsFanLock, 39);
		add(ID_ushaUpsChargerfault, 40);
		add(ID_ushaUpsModulelocationerror, 41);
		add(ID_ushaUpsTurnonabnormal, 42);
		add(ID_ushaUpsHotSwapActived, 52);
		add(ID_ushaUpsBatteryInform, 53);
		add(ID_ushaUpsInspectionInform, 54);
		add(ID_ushaUpsTemperatureLow, 49);
		add(ID_ushaUpsTemperatureHigh, 50);
		add(ID_ushaUpsBatteryOverTemperature, 51);
		add(ID_ushaUpsBusCapacitanceMaintainInform, 55);
		add(ID_ushaUpsSystemOverCapacity, 56);
		add(ID_ushaUpsRedundancyloss, 43);
		add(ID_ushaUpsGuaranteeInform, 57);
		add(ID_ushaUpsFanMaintainInform, 58);
		
		////////Dell trap ID
		add(ID_dellOnManualBypass, 201);
		// Some ids here repeat earlier puts and the later value wins. ID_ushaUpsEPOActive ends at
		// 212 instead of 33, and ID_ushaUpsBatteryOverCharge ends at 215 instead of 37.
		// BatteryInform, Sitefault, Chargerfault and FanLock are put again with unchanged values.
		add(ID_ushaUpsBatteryOpen, 10);
		add(ID_dellShutdownImminent, 203);
		add(ID_ushaUpsBatteryInform, 53);
		add(ID_dellUtilityNotPresent, 206);
		// Shares event 15 with ID_ushaUpsBypassAbnormal, so both traps resolve to the same event.
		add(ID_dellBypassNotAvailable, 15);
		add(ID_dellInputOverVoltage, 208);
		add(ID_dellInputUnderVoltage, 209);
		add(ID_dellInputFrequencyOutOfRange, 210);
		add(ID_ushaUpsSitefault, 44);
		add(ID_ushaUpsEPOActive, 212);
		add(ID_ushaUpsOverloadWarning, 213);
		add(ID_ushaUpsOverLoad, 214);
		add(ID_ushaUpsBatteryOverCharge, 215);
		add(ID_ushaUpsChargerfault, 40);
		
		add(ID_dellInverterOverVoltage, 217);
		add(ID_dellInverterUnderVoltage, 218);
		add(ID_dellRectifierOverCurrent, 219);
		add(ID_dellInverterOverCurrent, 220);
		add(ID_dellDClinkOverVoltage, 221);
		add(ID_dellDClinkUnderVoltage, 222);
		add(ID_dellInverterFault, 223);
		add(ID_dellRectifierFault, 224);
		add(ID_dellOutputShortCircuit, 225);
		add(ID_dellHeatSinkOverTemperature, 226);
		add(ID_eventEpromFail, 227);
		add(ID_ushaUpsFanLock, 39);
		add(ID_dellDClinkImbalance, 229);
		add(ID_dellBypassFrequencyOutOfRange, 232);
		
		add(ID_upsOutputOff, 233);
		add(ID_upsOutputRestore, 234);
		
		add(ID_dellLoadSegment1Off, 235);
		add(ID_dellLoadSegment1On, 236);
		add(ID_dellLoadSegment2Off, 237);
		add(ID_dellLoadSegment2On, 238);
	}
	
	private Trapid2EpidDell() {}

	private static void add(Integer trapid, int epid) {
		map.put(trapid, new Integer(epid));
	}
	
	private static void addTestStatus(Integer trapid, int status, int epid) {
		map.put(getTestStatusKey(trapid, status), new Integer(epid));
	}
	
	/**
	 * Derives the test key as trap id + 1000 + status. It must match the key built in
	 * addTestStatus, or getTestEpId will miss and return -1.
	 */
	private static Integer getTestStatusKey(Integer trapid, int status) {
		int key = trapid.intValue() + TESTSTATUS_ADDED + status;
		return new Integer(key);
	}
	
	/**
	 * 根据Trap的id获取对应的事件事件的id
	 * @param trapid Trap的id
	 * @return int 对应的事件的id,如果没找到,放回-1
	 */
	public static int getEpId(Integer trapid) {
		Integer I = (Integer)map.get(trapid);
		if(I != null) {
			return I.intValue();
		} else {
			return -1;
		}
	}
	
	/**
	 * 得到测试Trap对应的事件事件id
	 * @param trapid
	 * @param status
	 * @return int
	 */
	public static int getTestEpId(Integer trapid, int status) {
		Integer I = (Integer)map.get(getTestStatusKey(trapid, status));
		if(I != null) {
			return I.intValue();
		} else {
			return -1;
		}
	}

	public static void main(String[] args)
	{
		// With status 3 the Dell alarm table returns 17, and getTestEpId below returns 8.
		int alarmid = Trapid2AlarmidDell.getTestAlarmId(ID_ushaTestOver,3);
		
		System.out.println("epid="+alarmid);		
		// Trapid2EpidDell.ID_ushaTestOver is the same ConstTrap constant as ID_ushaTestOver above,
		// reached through the class name.
		int epid = Trapid2EpidDell.getTestEpId(Trapid2EpidDell.ID_ushaTestOver,3);
		System.out.println("epid="+epid);
		int evid = Trapid2EvidDell.getTestEvId(Trapid2EpidDell.ID_ushaTestOver,3);
		System.out.println("epid="+evid);
	}
}
