/*
 * Static registry that maps each SNMP data constant to an RmiItem holding its buffer field index,
 * value type and model flag. The static block fills the map once, at class load. getItem lets
 * callers find the item for an incoming SNMP value. reset walks every registered item to clear one
 * device's buffer slot. The map is keyed by the Integer constants, so a second add for the same
 * constant would replace the first entry.
 */
package monitor1.snmpm;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import brasanex.snmpm.data.ConstSnmpData;

public class RmiData implements ConstSnmpData {
    private RmiData() {
    }
    
    /**
     * Written only by the private add methods, which run only in the static block, so after class
     * load it is only read, by getItem and reset.
     */
    private static Map map = new HashMap();
    
    static {
        // Four-argument entries set the type and model flag. Entries marked model are skipped by
        // RmiItem.reset, so their values, such as vendor or serial number, survive a reset.
        add(MODEL_MODEL,4102, RmiItem.TYPE_STRING, true);
        add(DATA_INVOLTR,4103);
        add(DATA_INFREQ, 4104);
        add(DATA_OUTFREQ, 4105);
        add(DATA_OUTVOLTR, 4106);
        add(DATA_LOADR,4107);
        add(DATA_OUTSOURCE, 4108);
        add(DATA_BATVOLT, 4109);
        add(DATA_TMPTURE, 4110);
        add(DATA_BATDISCH, 4111);
        add(DATA_BATTIME, 4112);
        add(DATA_BATCAPA, 4113);
        add(DATA_BATSTATUS, 4114);
        add(DATA_TESTRESULT, 4115);
        
        add(MODEL_INLINES, 4122, RmiItem.TYPE_INT, true);
        add(MODEL_OUTLINES, 4123, RmiItem.TYPE_INT, true);
        add(DATA_INVOLTS, 4124);
        add(DATA_INVOLTT, 4125);
        add(DATA_OUTVOLTS, 4126);
        add(DATA_OUTVOLTT, 4127);
        add(DATA_OUTCURR, 4128);
        add(DATA_OUTCURS, 4129);
        add(DATA_OUTCURT, 4130);
        add(DATA_OUTPOWERR, 4131);
        add(DATA_OUTPOWERS, 4132);
        add(DATA_OUTPOWERT, 4133);
        add(DATA_INCURR, 4136);
        add(DATA_INCURS, 4137);
        add(DATA_INCURT, 4138);
        add(DATA_LOADS, 4139);
        add(DATA_LOADT, 4140);
        add(DATA_BYPASSVOLTR, 4141);
        add(DATA_BYPASSVOLTS, 4142);
        add(DATA_BYPASSVOLTT, 4143);
        add(DATA_BYPASSFREQ, 4144);

        add(MODEL_VENDOR, 4180, RmiItem.TYPE_STRING, true);
        add(MODEL_UPSVERSION, 4181, RmiItem.TYPE_STRING, true);
        add(MODEL_ONOFFLINE, 4182, RmiItem.TYPE_INT, true);
        add(MODEL_SERIALNO, 4183, RmiItem.TYPE_STRING, true);
        
        add(DATA_BUSVOLT, 4185);
        add(DATA_NBUSVOLT, 4186);
        // TYPE_LONG entries are cleared with setDataLong on reset, and RmiItem.setData also stores
        // them through setDataLong.
        add(DATA_UPSRTC, 4187, RmiItem.TYPE_LONG, false);
        add(DATA_OUTVAR, 4188);
        add(DATA_OUTVAS, 4189);
        add(DATA_OUTVAT, 4190);
        add(DATA_PRESENT_HDWAT, 4191);
        add(DATA_PEAK_HDWAT, 4192);
        add(DATA_PEAK_HDTIME, 4199, RmiItem.TYPE_LONG, false);
        add(DATA_PEAK_CSWAT, 4193);
        add(DATA_PEAK_CSTIME, 4194, RmiItem.TYPE_LONG, false);
        add(DATA_PRESENT_CSKWH, 4195);
        add(DATA_CUMUKWH, 4196);
        add(DATA_CUMUTIME, 4197, RmiItem.TYPE_LONG, false);
        // An index of -1 registers the constant without a buffer field. RmiItem.writeInt still
        // forwards the value to StatusIO but never stores it, and reset skips the item.
        add(DATA_ABMSTATUS, -1);
        add(DATA_ONDELAY, -1);
        add(DATA_OFFDELAY, 4307);
        add(DATA_SECONDT, 4304);
        add(DATA_SECOND1, 4305);
        add(DATA_SECOND2, 4306);

        add(EMD_SATATUSEMDTYPE, 4160);
        add(DATA_ETMPTURE, 4161);
        add(DATA_EHUMIDITY, 4162);
        add(EMD_SATATUSALARM1, 4163);
        add(EMD_SATATUSALARM2, 4165);
        add(EMD_CONFIGTEMPHIGHSETPOINTEGER, 4167);
        add(EMD_CONFIGTEMPHIGHSTATUS, 4168);
        add(EMD_CONFIGTEMPLOWSETPOINTEGER, 4169);
        add(EMD_CONFIGTEMPLOWSTATUS, 4170);
        add(EMD_CONFIGHUMIDITYHIGHSETPOINTEGER, 4171);
        add(EMD_CONFIGHUMIDITYHIGHSTATUS, 4172);
        add(EMD_CONFIGHUMIDITYLOWSETPOINTEGER, 4173);
        add(EMD_CONFIGHUMIDITYLOWSTATUS, 4174);
        add(EMD_CONFIGALARM1NAME, 4164, RmiItem.TYPE_STRING, false);
        add(EMD_CONFIGALARM2NAME, 4166, RmiItem.TYPE_STRING, false);

        add(UPS_CONFIGGROUPOUTPUTVA, 4176);
        add(UPS_CONFIGGROUPOVERLOADSETPOINT, 4177);
        add(UPS_CONFIGGROUPOVERTEMPERATURESETPOINT, 4178);

        add(MODEL_INSOURCES, 4308);
        add(DATA_SYSTMPTURE, 4313);
        add(EMD_CONFIGALARM1TYPE, 4309);
        add(EMD_CONFIGALARM2TYPE, 4310);
        add(DATA_WORKMODE, 4311);
        // A string item that is not model data is cleared to an empty string on reset, unlike the
        // model strings above.
        add(DATA_FAULTCODE, 4312, RmiItem.TYPE_STRING, false);
        add(DATA_NBATVOLT, 4314);
    }
    
    /**
     * Returns null for a constant that was never added, so callers must check the result before
     * writing.
     */
    public static RmiItem getItem(Integer key) {
        return (RmiItem)map.get(key);
    }
    
    /**
     * Short form for plain integer values: TYPE_INT, not model, with the rate fixed at 1.
     */
    private static void add(Integer snmpId, int rmiIndex) {
        map.put(snmpId, new RmiItem(snmpId, rmiIndex, RmiItem.TYPE_INT, false));
    }

    /**
     * Every entry is created with rate 1, so RmiItem.writeInt stores each value unscaled.
     */
    private static void add(Integer snmpId, int rmiIndex, int type, boolean model) {
        map.put(snmpId, new RmiItem(snmpId, rmiIndex, type, model, 1));
    }

    /**
     * 将所有实时更新的值清0
     *
     */
    public static void reset(int bufIndex) {
        // Fields 4198 and 4315 have no RmiItem of their own, so they are zeroed here before the
        // per-item pass.
        RmiTool.setDataLong(4198, bufIndex, 0);
        RmiTool.setDataLong(4315, bufIndex, 0);

        // Each item decides for itself whether and how to clear its field; see RmiItem.reset.
        Collection cols = map.values();
        for (Iterator it = cols.iterator(); it.hasNext();) {
            RmiItem item = (RmiItem) it.next();
            item.reset(bufIndex);
        }
    }
}
