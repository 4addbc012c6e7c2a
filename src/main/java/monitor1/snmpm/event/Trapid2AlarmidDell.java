/*
 * Maps trap ids from ConstTrap to alarm ids for Dell devices, using one static HashMap that the
 * class initializer fills before any lookup can run. Plain traps are keyed by their own id. The
 * test-over trap is keyed by a derived id that folds in the test status, so the same table serves
 * both getAlarmId and getTestAlarmId. A lookup that finds nothing returns -1 rather than null, and
 * main prints the mapped alarm ids in sorted order.
 */
package monitor1.snmpm.event;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import brasanex.event.ConstTrap;

import sclass.SortedList;

/**
 * 将Trap的id转换为Event的id
 */
public class Trapid2AlarmidDell implements ConstTrap {

	//要添加的test签态代码
	private static final int TESTSTATUS_ADDED = 1000;
	/**
	 * Shared by every lookup and filled once in the static block. Keys are trap ids or test-status
	 * keys, and values are alarm ids.
	 */
	private static Map map = new HashMap();
	
	static {
		add(ID_ushaPowerFail, 1);
		add(ID_ushaPowerRestored, 2);
		add(ID_ushaCommunicationLost, 3);
		add(ID_ushaCommunicationEstablished, 4);
		add(ID_ushaUpsOnBattery, 6);
		add(ID_ushaUpsOverLoad, 7);
		add(ID_ushaUpsNotOverLoad, 8);
		add(ID_eventBatteryDepleted, 11);
		add(ID_ushaLowBattery, 13);

		//add test over and test in progress trap
		addTestStatus(ID_ushaTestOver, 3, 17);
		add(ID_ushaTestInProgress, 19);
		
		add(ID_ushaBypassOn, 20);
		add(ID_upsOutputOff, 27);
		add(ID_upsOutputRestore, 5);
		add(ID_ushaUpsFailed, 28);
		add(ID_ushaUpsBypassPhaseError, 29);
		add(ID_ushaUpsInternalwarning, 32);
		add(ID_eventLoadUnbalance, 33);
		add(ID_ushaUpsMaintaincoverisopen, 34);
		add(ID_ushaUpsBypassAbnormal, 42);
		add(ID_ushaUpsSitefault, 54);
		add(ID_ushaUpsEPOActive, 43);
		add(ID_ushaUpsModuleUnlock, 44);
		add(ID_ushaUpsMain1Neutralloss, 45);
		add(ID_ushaUpsMain1phaseerror, 46);
		add(ID_ushaUpsBatteryOverCharge, 47);
		add(ID_ushaUpsBatteryReverse, 48);
		add(ID_ushaUpsFanLock, 49);
		add(ID_ushaUpsChargerfault, 50);
		add(ID_ushaUpsModulelocationerror, 51);
		add(ID_ushaUpsTurnonabnormal, 52);
		add(ID_ushaUpsHotSwapActived, 57);
		add(ID_ushaUpsBatteryInform, 58);
		add(ID_ushaUpsInspectionInform, 59);
		add(ID_ushaUpsTemperatureLow, 61);
		add(ID_ushaUpsTemperatureHigh, 62);
		add(ID_ushaUpsBatteryOverTemperature, 63);
		
		add(ID_ushaUpsBusCapacitanceMaintainInform, 65);
		add(ID_ushaUpsSystemOverCapacity, 66);
		
		add(ID_ushaUpsRedundancyloss, 53);
		add(ID_ushaUpsGuaranteeInform, 60);
		add(ID_ushaUpsFanMaintainInform, 64);
		
		//////Dell trap ID
		add(ID_dellOnManualBypass, 76);
		add(ID_ushaUpsBatteryOpen, 77);
		add(ID_dellShutdownImminent, 78);
		add(ID_ushaUpsBatteryInform, 80);
		add(ID_dellUtilityNotPresent, 81);
		add(ID_dellBypassNotAvailable, 82);
		add(ID_dellInputOverVoltage, 83);
		add(ID_dellInputUnderVoltage, 84);
		add(ID_dellInputFrequencyOutOfRange, 85);
		add(ID_ushaUpsSitefault, 86);
		add(ID_ushaUpsEPOActive, 87);
		add(ID_ushaUpsOverloadWarning, 88);
		add(ID_ushaUpsOverLoad, 89);
		add(ID_ushaUpsBatteryOverCharge, 90);
		add(ID_ushaUpsChargerfault, 91);
		
		add(ID_dellInverterOverVoltage, 92);
		add(ID_dellInverterUnderVoltage, 93);
		add(ID_dellRectifierOverCurrent, 94);
		add(ID_dellInverterOverCurrent, 95);
		add(ID_dellDClinkOverVoltage, 96);
		add(ID_dellDClinkUnderVoltage, 97);
		add(ID_dellInverterFault, 98);
		add(ID_dellRectifierFault, 99);
		add(ID_dellOutputShortCircuit, 100);
		add(ID_dellHeatSinkOverTemperature, 101);
		add(ID_eventEpromFail, 102);
		add(ID_ushaUpsFanLock, 103);
		add(ID_dellDClinkImbalance, 104);
		add(ID_dellBypassFrequencyOutOfRange, 107);
	}
	
	private Trapid2AlarmidDell() {}

	private static void add(Integer trapid, int alarmid) {
		map.put(trapid, new Integer(alarmid));
	}
	
	/**
	 * Stores the alarm under the derived test key, not under the trap id, so a plain getAlarmId on
	 * the same trap does not see it.
	 */
	private static void addTestStatus(Integer trapid, int status, int alarmid) {
		map.put(getTestStatusKey(trapid, status), new Integer(alarmid));
	}
	
	/**
	 * Adds 1000 and the status to the trap id; with status 3 the key is ID_ushaTestOver + 1003. A
	 * null trapid throws NullPointerException on intValue.
	 */
	private static Integer getTestStatusKey(Integer trapid, int status) {
		int key = trapid.intValue() + TESTSTATUS_ADDED + status;
		return new Integer(key);
	}
	
	/**
	 * 根据Trap的id获取对应的Event的id
	 * @param trapid Trap的id
	 * @return int 对应的Event的id,如果没找到,放回-1
	 */
	public static int getAlarmId(Integer trapid) {
		// A miss, including a null trapid, gives null from the HashMap, which is turned into -1
		// below.
		Integer I = (Integer)map.get(trapid);
		if(I != null) {
			return I.intValue();
		} else {
			return -1;
		}
	}
	
	/**
	 * 得到测试Trap对应的报警id
	 * @param trapid
	 * @param status
	 * @return int
	 */
	public static int getTestAlarmId(Integer trapid, int status) {
		Integer I = (Integer)map.get(getTestStatusKey(trapid, status));
		if(I != null) {
			return I.intValue();
		} else {
			return -1;
		}
	}
	
	/**
	 * Collects every value in the map, orders them ascending with Integer.compareTo and prints one
	 * "Event Id=" line each. A value reached from two keys would be printed twice.
	 */
	public static void main(String[] args) {
		SortedList sortedList = new SortedList();
		sortedList.setComparator(new Comparator() {
			public int compare(Object o1, Object o2) {
				return ((Integer)o1).compareTo((Integer)o2);
			}
			
			public boolean equals(Object obj) {
				return false;
			}
		});
		sortedList.addAll(map.values());
		sortedList.sort();
		for(Iterator ir = sortedList.iterator(); ir.hasNext();) {
			Integer sortedResult = (Integer)ir.next();
			System.out.println("Event Id=" + sortedResult);
		}
	}

}
