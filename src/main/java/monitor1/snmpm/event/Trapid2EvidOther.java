/*
 * Translates trap ids into ev ids through one static HashMap, which the static block fills once at
 * class initialization. Plain traps go in through add and come out through getEvId. Test-result
 * traps are keyed by trap id + 1000 + status through addTestStatus and are read by getTestEvId
 * with the same status. Both lookups return -1 on a miss.
 */
package monitor1.snmpm.event;

import java.util.HashMap;
import java.util.Map;

import brasanex.event.ConstTrap;

/** 代理和通知事件id的对照表
 */
public class Trapid2EvidOther implements ConstTrap {
    private static final int TESTSTATUS_ADDED = 1000;

    private static Map map = new HashMap();
    private Trapid2EvidOther() { }

    static {
        add(ID_ushaLowBattery, 1);
        add(ID_eventBatteryDepleted, 8);
        add(ID_ushaUpsFailed, 16);

        // Overload and its warning both yield 6; ID_ushaUpsOverTemperature below shares 0x32 with
        // ID_ushaUpsTemperatureHigh, so several traps can give one ev id.
        add(ID_ushaUpsOverLoad, 6);
        add(ID_ushaUpsOverloadforewarning, 29);
        add(ID_ushaUpsOverloadWarning, 6);
        add(ID_eventLoadUnbalance, 30);
        add(ID_ushaUpsBatteryOpen, 32);
        add(ID_ushaUpsInternalwarning, 33);
        add(ID_ushaCommunicationLost, 4);
        add(ID_ushaPowerFail, 0);
        add(ID_ushaBypassOn, 10);
        add(ID_ushaUpsBypassAbnormal, 36);
        add(ID_ushaUpsMaintaincoverisopen, 35);
        // ID_ushaTestOver has three results here: status 3 gives 204, status 4 gives 22 and status
        // 1 gives 12; other statuses give -1.
        addTestStatus(ID_ushaTestOver, 3, 204);
        add(ID_ushaPowerRestored,3);
        add(ID_ushaCommunicationEstablished, 5);
        add(ID_ushaTestInProgress, 21);
        addTestStatus(ID_ushaTestOver, 4, 22);
        addTestStatus(ID_ushaTestOver, 1, 12);
        add(ID_ushaUpsSitefault, 0x30);
        add(ID_ushaUpsModuleUnlock, 0x26);
        add(ID_ushaUpsEPOActive, 0x25);
        add(ID_ushaUpsMain1Neutralloss, 0x27);
        add(ID_ushaUpsMain1phaseerror, 0x28);
        add(ID_ushaUpsBatteryOverCharge, 0x29);
        add(ID_ushaUpsBatteryReverse, 0x2a);
        add(ID_ushaUpsFanLock, 0x2b);
        add(ID_ushaUpsChargerfault, 0x2c);
        add(ID_ushaUpsModulelocationerror, 0x2d);
        add(ID_ushaUpsTurnonabnormal, 0x2e);
        add(ID_ushaUpsHotSwapActived, 0x34);
        add(ID_ushaUpsBatteryInform, 0x35);
        add(ID_ushaUpsInspectionInform, 0x36);
        add(ID_ushaUpsTemperatureLow, 0x31);
        add(ID_ushaUpsTemperatureHigh, 0x32);
        add(ID_ushaUpsBatteryOverTemperature, 0x33);
        add(ID_ushaUpsBusCapacitanceMaintainInform, 0x37);
        add(ID_ushaUpsSystemOverCapacity, 0x38);
        add(ID_ushaUpsRedundancyloss, 0x2f);
        add(ID_ushaUpsGuaranteeInform, 0x39);
        add(ID_ushaUpsFanMaintainInform, 0x3a);
       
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
        
        add(ID_upsOutputOff, 233);
        add(ID_upsOutputRestore, 7);
        
        add(ID_ushaUpsBypassPhaseError, 31);

    }

    private static void add(Integer trapid, int evid) {
        map.put(trapid, new Integer(evid));
    }
    private static void addTestStatus(Integer trapid, int status, int evid) {
        map.put(getTestStatusKey(trapid, status), new Integer(evid));
    }
    private static Integer getTestStatusKey(Integer trapid, int status) {
        // Example: ID_ushaTestOver with status 4 is stored under its id + 1004 and yields 22. A
        // null trapid throws NullPointerException here.
        int key = trapid.intValue() + TESTSTATUS_ADDED + status;
        return new Integer(key);
    }

    public static int getEvId(Integer trapid) {
        // HashMap.get returns null for an absent key or a null trapid; no stored value is
        // negative, so -1 signals a miss.
        Integer evid = (Integer) map.get(trapid);
        if (evid != null) {
			return evid.intValue();
		}
        return -1;
    }

    public static int getTestEvId(Integer trapid, int status) {
        // The status must match one passed to addTestStatus, or the composite key finds nothing
        // and -1 is returned.
        Integer evid = (Integer) map.get(getTestStatusKey(trapid, status));
        if (evid != null) {
			return evid.intValue();
		}
        return -1;
    }
}
