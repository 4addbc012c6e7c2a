/*
 * Translates trap ids into ev ids through one static HashMap, which the static block fills once at
 * class initialization. add stores a plain trap id as the key and getEvId reads it. addTestStatus
 * and getTestEvId use a composite key of trap id + 1000 + status, so both sides must pass the same
 * status. Every lookup miss returns -1. Because put replaces any earlier value, the last add for a
 * trap id decides what getEvId returns.
 */
package monitor1.snmpm.event;

import java.util.HashMap;
import java.util.Map;

import brasanex.event.ConstTrap;

/** 代理和通知事件id的对照表
 */
public class Trapid2EvidDell implements ConstTrap {
    private static final int TESTSTATUS_ADDED = 1000;

    private static Map map = new HashMap();
    private Trapid2EvidDell() { }

    static {
        add(ID_ushaLowBattery, 1);
        add(ID_eventBatteryDepleted, 8);
        add(ID_ushaUpsFailed, 16);
        add(ID_ushaUpsOverloadforewarning, 29);
        add(ID_eventLoadUnbalance, 30);
        add(ID_ushaUpsInternalwarning, 33);
        add(ID_ushaCommunicationLost, 4);
        add(ID_ushaPowerFail, 0);
        add(ID_ushaBypassOn, 10);
        add(ID_ushaUpsBypassAbnormal, 36);
        add(ID_ushaUpsMaintaincoverisopen, 35);
        // Only status 3 of ID_ushaTestOver is registered here, so getTestEvId with any other
        // status returns -1.
        addTestStatus(ID_ushaTestOver, 3, 204);
        add(ID_ushaPowerRestored,3);
        add(ID_ushaCommunicationEstablished, 5);
        add(ID_ushaTestInProgress, 21);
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
        add(ID_dellOnManualBypass, 201);
        add(ID_ushaUpsBatteryOpen, 202);
        add(ID_dellShutdownImminent, 203);
        // Second put for ID_ushaUpsBatteryInform, so getEvId returns 205, not 0x35. The later
        // lines do the same for site fault (211 over 0x30), EPO active (212), battery overcharge
        // (215), charger fault (216) and fan lock (228).
        add(ID_ushaUpsBatteryInform, 205);
        add(ID_dellUtilityNotPresent, 206);
        add(ID_dellBypassNotAvailable, 207);
        add(ID_dellInputOverVoltage, 208);
        add(ID_dellInputUnderVoltage, 209);
        add(ID_dellInputFrequencyOutOfRange, 210);
        add(ID_ushaUpsSitefault, 211);
        add(ID_ushaUpsEPOActive, 212);
        add(ID_ushaUpsOverloadWarning, 213);
        add(ID_ushaUpsOverLoad, 214);
        add(ID_ushaUpsBatteryOverCharge, 215);
        add(ID_ushaUpsChargerfault, 216);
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
        add(ID_ushaUpsFanLock, 228);
        add(ID_dellDClinkImbalance, 229);
        add(ID_dellBypassFrequencyOutOfRange, 232);
        add(ID_upsOutputOff, 233);
        add(ID_upsOutputRestore, 7);
        
        // Each load segment pairs an odd id for off with the next lower even id for on: 235/234
        // and 237/236.
        add(ID_dellLoadSegment1Off, 235);
        add(ID_dellLoadSegment1On, 234);
        add(ID_dellLoadSegment2Off, 237);
        add(ID_dellLoadSegment2On, 236);
    }

    private static void add(Integer trapid, int evid) {
        map.put(trapid, new Integer(evid));
    }
    private static void addTestStatus(Integer trapid, int status, int evid) {
        map.put(getTestStatusKey(trapid, status), new Integer(evid));
    }
    private static Integer getTestStatusKey(Integer trapid, int status) {
        // Example: status 3 gives the key trapid + 1003, the only test key this table holds.
        int key = trapid.intValue() + TESTSTATUS_ADDED + status;
        return new Integer(key);
    }

    public static int getEvId(Integer trapid) {
        // A null trapid reaches HashMap.get, which returns null, giving -1; stored values are all
        // non-negative, so -1 never collides with a hit.
        Integer evid = (Integer) map.get(trapid);
        if (evid != null) {
			return evid.intValue();
		}
        return -1;
    }

    public static int getTestEvId(Integer trapid, int status) {
        // Unlike getEvId, a null trapid throws NullPointerException inside getTestStatusKey before
        // the map is read.
        Integer evid = (Integer) map.get(getTestStatusKey(trapid, status));
        if (evid != null) {
			return evid.intValue();
		}
        return -1;
    }
}
