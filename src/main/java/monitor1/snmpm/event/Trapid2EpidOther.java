/*
 * Translates trap ids into ep ids through one static HashMap, which the static block fills once
 * when the class is initialized. Plain traps are stored under their own id by add and read back by
 * getEpId. Test-result traps are stored by addTestStatus under a composite key built by
 * getTestStatusKey, and getTestEpId must pass the same status to find them. Both lookups return -1
 * when nothing is stored. main prints the test-result ids from this and two other lookup classes,
 * then lists this table's values sorted.
 */
package monitor1.snmpm.event;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import brasanex.event.ConstTrap;

import sclass.SortedList;

/** 服务器用的事件和通知事件id的对照表
 */
public class Trapid2EpidOther implements ConstTrap {
    /**
     * Offset that separates test-status keys from plain trap ids; it only does so while no plain
     * trap id equals trapid + 1000 + status for a registered test pair.
     */
    private static final int TESTSTATUS_ADDED = 1000;

    /**
     * Raw map from an Integer trap id or composite test key to an Integer ep id; written only by
     * add and addTestStatus during the static block.
     */
    private static Map map = new HashMap();
    private Trapid2EpidOther() { }

    static {
        add(ID_ushaLowBattery, 0);
        add(ID_eventBatteryDepleted, 1);
        add(ID_ushaUpsFailed, 2);
        add(ID_ushaUpsOverLoad, 3);
        add(ID_ushaUpsOverloadforewarning, 13);
        // Overload and its warning both give 3, and the temperature entry below shares 0x32, so
        // the table is many-to-one and cannot be inverted.
        add(ID_ushaUpsOverloadWarning, 3);
        add(ID_eventLoadUnbalance, 12);
        add(ID_ushaUpsBatteryOpen, 10);
        add(ID_ushaUpsInternalwarning, 11);
        add(ID_ushaCommunicationLost, 4);
        add(ID_ushaPowerFail, 5);
        add(ID_ushaBypassOn, 6);
        add(ID_ushaUpsBypassAbnormal, 15);
        add(ID_ushaUpsMaintaincoverisopen, 14);
        // ID_ushaTestOver is registered under statuses 3, 4 and 1; each lands on its own composite
        // key, so none overwrites another.
        addTestStatus(ID_ushaTestOver, 3, 8);
        add(ID_ushaPowerRestored, 16);
        add(ID_ushaCommunicationEstablished, 17);
        add(ID_ushaTestInProgress, 24);
        addTestStatus(ID_ushaTestOver, 4, 25);
        addTestStatus(ID_ushaTestOver, 1, 26);
        add(ID_ushaUpsSitefault, 0x2C);
        add(ID_ushaUpsModuleUnlock, 0x22);
        add(ID_ushaUpsEPOActive, 0x21);
        add(ID_ushaUpsMain1Neutralloss, 0x23);
        add(ID_ushaUpsMain1phaseerror, 0x24);
        add(ID_ushaUpsBatteryOverCharge, 0x25);
        add(ID_ushaUpsBatteryReverse, 0x26);
        add(ID_ushaUpsFanLock, 0x27);
        add(ID_ushaUpsChargerfault, 0x28);
        add(ID_ushaUpsModulelocationerror, 0x29);
        add(ID_ushaUpsTurnonabnormal, 0x2A);
        add(ID_ushaUpsHotSwapActived, 0x34);
        add(ID_ushaUpsBatteryInform, 0x35);
        add(ID_ushaUpsInspectionInform, 0x36);
        add(ID_ushaUpsTemperatureLow, 0x31);
        add(ID_ushaUpsTemperatureHigh, 0x32);
        add(ID_ushaUpsBatteryOverTemperature, 0x33);
        add(ID_ushaUpsBusCapacitanceMaintainInform, 0x37);
        add(ID_ushaUpsSystemOverCapacity, 0x38);
        add(ID_ushaUpsRedundancyloss, 0x2B);
        add(ID_ushaUpsGuaranteeInform, 0x39);
        add(ID_ushaUpsFanMaintainInform, 0x3a);
        add(ID_upsOutputOff, 0xe9);
        add(ID_upsOutputRestore, 0xea);

        add(ID_ushaUpsBypassPhaseError, 9);
        add(ID_ushaUpsOverTemperature, 0x32);   
        
        add(ID_emdTemperatureTooHigh, 130);
        add(ID_emdTemperatureNotHigh, 136);

        add(ID_emdTemperatureTooLow, 131);
        add(ID_emdTemperatureNotLow, 137);

        add(ID_emdHumidityTooHigh, 132);
        add(ID_emdHumidityNotHigh, 138);

        add(ID_emdHumidityTooLow, 133);
        add(ID_emdHumidityNotLow, 139);

        add(ID_emdAlarm1Active, 134);
        add(ID_emdAlarm1Normal, 140);

        add(ID_emdAlarm2Active, 135);
        add(ID_emdAlarm2Normal, 141);
    }

    private static void add(Integer trapid, int epid) {
        map.put(trapid, new Integer(epid));
    }
    private static void addTestStatus(Integer trapid, int status, int epid) {
        map.put(getTestStatusKey(trapid, status), new Integer(epid));
    }
    private static Integer getTestStatusKey(Integer trapid, int status) {
        // Example: if trapid were 20 and status 3, the key is 20 + 1000 + 3 = 1023. A null trapid
        // throws NullPointerException here.
        int key = trapid.intValue() + TESTSTATUS_ADDED + status;
        return new Integer(key);
    }

    public static int getEpId(Integer trapid) {
        // HashMap.get returns null for an absent key and for a null trapid; no stored value is
        // negative, so -1 always means not found.
        Integer epid = (Integer) map.get(trapid);
        if (epid != null) {
			return epid.intValue();
		}
        return -1;
    }

    public static int getTestEpId(Integer trapid, int status) {
        // Only statuses 1, 3 and 4 of ID_ushaTestOver hit; any other status or trap returns -1.
        Integer epid = (Integer) map.get(getTestStatusKey(trapid, status));
        if (epid != null) {
			return epid.intValue();
		}
        return -1;
    }
    
	public static void main(String[] args) {
		int alarmid = Trapid2AlarmidOther.getTestAlarmId(ID_ushaTestOver, 3);
		System.out.println("epid=" + alarmid);
		int epid = getTestEpId(ID_ushaTestOver, 3);
		System.out.println("epid=" + epid);
		int evid = Trapid2EvidOther.getTestEvId(ID_ushaTestOver, 3);
		System.out.println("epid=" + evid);

		SortedList sortedList = new SortedList();
		// The casts hold because every map value is an Integer created by add or addTestStatus.
		sortedList.setComparator(new Comparator() {
			public int compare(Object o1, Object o2) {
				return ((Integer) o1).compareTo(((Integer) o2));
			}

			public boolean equals(Object obj) {
				return false;
			}
		});
		// values() yields one element per key, so ids shared by several keys, such as 3, are added
		// more than once.
		sortedList.addAll(map.values());
		sortedList.sort();
		Iterator ir = sortedList.iterator();
		while (ir.hasNext()) {
			Integer sortedResult = (Integer) ir.next();
			System.out.println("Event Id=" + sortedResult);
		}

	}
}
