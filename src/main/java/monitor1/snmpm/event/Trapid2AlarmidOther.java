/*
 * Maps trap ids to alarm ids for non-Dell devices, using the same scheme as the Dell table. A
 * static HashMap is filled at class load, plain traps are keyed by their id, and test-over results
 * are keyed by trap id plus 1000 plus the test status. This table also covers environment-sensor
 * traps and three test-over statuses. getAlarmId and getTestAlarmId return -1 when no entry
 * exists, and main prints the mapped alarm ids sorted.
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
public class Trapid2AlarmidOther implements ConstTrap {

	//要添加的test签态代码
	private static final int TESTSTATUS_ADDED = 1000;
	private static Map map = new HashMap();
	
	static {
		add(ID_ushaPowerFail, 1);
		add(ID_ushaPowerRestored, 2);
		add(ID_ushaCommunicationLost, 3);
		add(ID_ushaCommunicationEstablished, 4);
		add(ID_ushaUpsOnBattery, 6);
		add(ID_ushaUpsOverloadforewarning,30);
		// ID_ushaUpsOverTemperature is put again at the end of the block with the same value 62,
		// so the second put leaves the entry unchanged.
		add(ID_ushaUpsOverTemperature, 62);
		add(ID_ushaUpsOverLoad, 7);
		add(ID_ushaUpsNotOverLoad, 8);
		// The overload trap and the overload-warning trap both map to alarm 7, so getAlarmId gives
		// the same result for either.
		add(ID_ushaUpsOverloadWarning, 7);
		add(ID_upsAvrMode, 9);
		add(ID_eventBatteryDepleted, 11);
		add(ID_ushaReturnFromLowBattery, 12);
		add(ID_ushaLowBattery, 13);

		//add test over and test in progress trap
		addTestStatus(ID_ushaTestOver, 4, 18);
		addTestStatus(ID_ushaTestOver, 1, 15);
		addTestStatus(ID_ushaTestOver, 3, 17);
		add(ID_ushaTestInProgress, 19);
		
		add(ID_ushaBypassOn, 20);
		add(ID_upsOutputOff, 27);
		add(ID_ushaUpsFailed, 28);
		add(ID_ushaUpsBypassPhaseError, 29);
		add(ID_ushaUpsBatteryOpen, 31);
		add(ID_ushaUpsInternalwarning, 32);
		add(ID_eventLoadUnbalance, 33);
		add(ID_ushaUpsMaintaincoverisopen, 34);
		add(ID_ushaUpsBypassAbnormal, 42);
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
		add(ID_ushaUpsRedundancyloss, 53);
		add(ID_ushaUpsSitefault, 54);
		add(ID_ushaUpsHotSwapActived, 57);
		add(ID_ushaUpsBatteryInform, 58);
		add(ID_ushaUpsInspectionInform, 59);
		add(ID_ushaUpsGuaranteeInform, 60);
		add(ID_ushaUpsTemperatureLow, 61);
		add(ID_ushaUpsTemperatureHigh, 62);
		add(ID_ushaUpsBatteryOverTemperature, 63);
		add(ID_ushaUpsFanMaintainInform, 64);
		add(ID_ushaUpsBusCapacitanceMaintainInform, 65);
		add(ID_ushaUpsSystemOverCapacity, 66);
		
		// Each sensor condition and its return to normal get alarm ids that are 10 apart, for
		// example 120 for temperature too high and 130 for temperature not high.
		add(ID_emdTemperatureTooHigh, 120);
		add(ID_emdTemperatureNotHigh, 130);
		add(ID_emdTemperatureTooLow, 121);
		add(ID_emdTemperatureNotLow, 131);
		add(ID_emdHumidityTooHigh, 122);
		add(ID_emdHumidityNotHigh, 132);
		add(ID_emdHumidityTooLow, 123);
		add(ID_emdHumidityNotLow, 133);
		add(ID_emdAlarm1Active, 124);
		add(ID_emdAlarm1Normal, 134);
		add(ID_emdAlarm2Active, 125);
		add(ID_emdAlarm2Normal, 135);
		
		
		add(ID_ushaUpsOverTemperature, 62);	// 与温度过大报警相同 C62
	}
	
	private Trapid2AlarmidOther() {}

	private static void add(Integer trapid, int alarmid) {
		map.put(trapid, new Integer(alarmid));
	}
	
	private static void addTestStatus(Integer trapid, int status, int alarmid) {
		map.put(getTestStatusKey(trapid, status), new Integer(alarmid));
	}
	
	/**
	 * Same key rule as the Dell table: trap id + 1000 + status. A null trapid fails on intValue.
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
	 * Because some keys share values, such as 7 for two overload traps and 62 for the
	 * over-temperature and temperature-high traps, those alarm ids appear more than once in the
	 * printed sorted list.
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
