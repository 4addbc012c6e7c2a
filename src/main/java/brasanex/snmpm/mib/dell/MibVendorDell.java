/*
 * Describes one vendor's UPS for SNMP: it registers model and data OIDs, some with rates, and
 * turns vendor trap numbers into device events. processTrap maps a PDU's specific type to an event
 * id, attaches a status read from the PDU where that event carries one, and hands it to the
 * device. processAlarmString takes a polled comma-separated list of active alarm numbers instead.
 * It reports power failure or restoration, then for each eligible number sends either its event
 * or, when the number is absent, the related event. Both paths share the number-to-event mapping
 * held in traps.
 */
package brasanex.snmpm.mib.dell;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;

import java.util.HashSet;
import java.util.Set;

import brasanex.event.ConstTrap;
import brasanex.event.SnmpTrap;
import brasanex.event.TrapItem;
import brasanex.snmp.ConstMibType;
import brasanex.snmp.SnmpTool;
import brasanex.snmpm.api.Device;
import brasanex.snmpm.api.LogFileSnmp;
import brasanex.snmpm.data.ConstSnmpData;
import brasanex.snmpm.data.UpsStatusEx;
import brasanex.snmpm.mib.AbstractVendor;
import brasanex.snmpm.mib.EventItem;
import brasanex.snmpm.mib.OidItem;
import brasanex.snmpm.mib.Specific2Trapid;
import brasanex.tool.Strtool;

public class MibVendorDell extends AbstractVendor implements ConstSnmpData {

    /**
     * Returned by getKeyoid; every vendor-specific OID below starts with it.
     */
    public static final String OID_PREFIX = ".1.3.6.1.4.1.674.10902.2";
    /**
     * Read from trap PDUs in processTrap to give test-over and ABM events their status; the same
     * two OIDs are also registered as data items.
     */
    private static final String OID_TESTRESULT = ".1.3.6.1.4.1.674.10902.2.120.5.2.0";
    private static final String OID_ABMSTATUS = ".1.3.6.1.4.1.674.10902.2.120.5.1.0";
    /**
     * Alarm numbers that processAlarmString skips, so their events come only from traps; filled
     * once in the static block.
     */
    private static final Set outsourceEvents = new HashSet();
    /**
     * If any of these numbers appears in a polled alarm list, processACFail reports power failure;
     * the values are compared as plain ints.
     */
    private static final int[] acFailTrap = new int[] {11, 13, 15, 47};
    private static final int TRAPID_ToBypassCommand = TrapidDell.ToBypassCommand;
    private static final int TRAPID_UpsOnBypass = TrapidDell.UpsOnBypass;
    private static final int TRAPID_OnManualBypass = TrapidDell.OnManualBypass;
    /**
     * processAlarmString skips both of these, so communication state is never inferred from the
     * alarm list.
     */
    public static final int TRAPID_CommunicationLost = TrapidDell.CommunicationLost;
    public static final int TRAPID_CommunicationRestored = TrapidDell.CommunicationRestored;
    /**
     * Suffixes for OID_PREFIX; joined to it, they give the OIDs of the last three data items
     * registered in initData.
     */
    private static String[] newVersionOidSuffix =
            new String[] {".120.4.3.0", ".120.6.5.0", ".120.6.6.0"};

    public static String[] getNewVersionOidSuffix() {
        return newVersionOidSuffix;
    }

    /**
     * Maps a vendor trap number to an event id; a null result means the number is not handled, and
     * the trap or alarm is dropped.
     */
    private Specific2Trapid traps = new TrapidDell();

    static {
        outsourceEvents.add(TrapidDell.ABMOn);        
    }

    /**
     * Runs from the base constructor while items still go to the model table, so only
     * identification OIDs belong here.
     */
    protected void initModel() {
        add(new OidItem(ConstSnmpData.MODEL_MODEL, ".1.3.6.1.2.1.33.1.1.2.0", (byte)4));
        add(new OidItem(ConstSnmpData.MODEL_INLINES, ".1.3.6.1.2.1.33.1.3.2.0", (byte)2));
        add(new OidItem(ConstSnmpData.MODEL_OUTLINES, ".1.3.6.1.2.1.33.1.4.3.0", (byte)2));
        add(new OidItem(ConstSnmpData.MODEL_ONOFFLINE, ".1.3.6.1.4.1.674.10902.2.120.1.3.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.MODEL_VENDOR, ".1.3.6.1.4.1.674.10902.2.100.3.0", (byte)4));
        add(new OidItem(ConstSnmpData.MODEL_UPSVERSION, ".1.3.6.1.2.1.33.1.1.3.0", (byte)4));
        add(new OidItem(ConstSnmpData.MODEL_SERIALNO, ".1.3.6.1.4.1.674.10902.2.120.1.2.0",
                (byte)4));
    }

    /**
     * Runs from the base constructor before this class's field initializers, so it must not use
     * traps. Items built with a fourth argument carry a rate from the helpers below: 10 for
     * voltages and temperature, 1 for the energy counters; how that rate is applied is up to
     * OidItem.
     */
    protected void initData() {
        add(new OidItem(ConstSnmpData.DATA_INVOLTR, ".1.3.6.1.2.1.33.1.3.3.1.3.1", (byte)2,
                getVoltRate()));
        add(new OidItem(ConstSnmpData.DATA_OUTVOLTR, ".1.3.6.1.2.1.33.1.4.4.1.2.1", (byte)2,
                getVoltRate()));
        add(new OidItem(ConstSnmpData.DATA_OUTPOWERR, ".1.3.6.1.2.1.33.1.4.4.1.4.1", (byte)2));
        add(new OidItem(ConstSnmpData.DATA_LOADR, ".1.3.6.1.2.1.33.1.4.4.1.5.1", (byte)2));
        add(new OidItem(ConstSnmpData.DATA_BATVOLT, ".1.3.6.1.2.1.33.1.2.5.0", (byte)2));
        add(new OidItem(ConstSnmpData.DATA_INFREQ, ".1.3.6.1.2.1.33.1.3.3.1.2.1", (byte)2));
        add(new OidItem(ConstSnmpData.DATA_OUTFREQ, ".1.3.6.1.2.1.33.1.4.2.0", (byte)2));
        add(new OidItem(ConstSnmpData.DATA_TMPTURE, ".1.3.6.1.2.1.33.1.2.7.0", (byte)2,
                getTempRate()));
        add(new OidItem(ConstSnmpData.DATA_BATTIME, ".1.3.6.1.4.1.674.10902.2.120.5.3.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.DATA_BATCAPA, ".1.3.6.1.2.1.33.1.2.4.0", (byte)2));
        add(new OidItem(ConstSnmpData.DATA_OUTCURR, ".1.3.6.1.2.1.33.1.4.4.1.3.1", (byte)2));
        add(new OidItem(ConstSnmpData.DATA_BATSTATUS, ".1.3.6.1.2.1.33.1.2.1.0", (byte)2));
        add(new OidItem(ConstSnmpData.DATA_OUTSOURCE, ".1.3.6.1.2.1.33.1.4.1.0", (byte)2));
        add(new OidItem(ConstSnmpData.DATA_TESTRESULT, ".1.3.6.1.4.1.674.10902.2.120.5.2.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.DATA_BATDISCH, ".1.3.6.1.2.1.33.1.2.2.0", (byte)2));
        add(new OidItem(ConstSnmpData.DATA_INCURR, ".1.3.6.1.2.1.33.1.3.3.1.4.1", (byte)2));
        add(new OidItem(ConstSnmpData.DATA_BYPASSVOLTR, ".1.3.6.1.2.1.33.1.5.3.1.2.1", (byte)2,
                getVoltRate()));
        add(new OidItem(ConstSnmpData.DATA_BYPASSFREQ, ".1.3.6.1.2.1.33.1.5.1.0", (byte)2));
        add(new OidItem(ConstSnmpData.DATA_BUSVOLT, ".1.3.6.1.4.1.674.10902.2.120.3.1.0",
                (byte)2, getVoltRate()));
        add(new OidItem(ConstSnmpData.DATA_NBUSVOLT, ".1.3.6.1.4.1.674.10902.2.120.3.2.0",
                (byte)2, getVoltRate()));
        add(new OidItem(ConstSnmpData.DATA_UPSRTC, ".1.3.6.1.4.1.674.10902.2.120.4.1.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.DATA_OUTVAR, ".1.3.6.1.4.1.674.10902.2.120.2.9.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.DATA_PRESENT_HDWAT, ".1.3.6.1.4.1.674.10902.2.120.2.1.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.DATA_PEAK_HDWAT, ".1.3.6.1.4.1.674.10902.2.120.2.2.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.DATA_PEAK_HDTIME, ".1.3.6.1.4.1.674.10902.2.120.2.3.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.DATA_PEAK_CSWAT, ".1.3.6.1.4.1.674.10902.2.120.2.4.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.DATA_PEAK_CSTIME, ".1.3.6.1.4.1.674.10902.2.120.2.5.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.DATA_PRESENT_CSKWH, ".1.3.6.1.4.1.674.10902.2.120.2.6.0",
                (byte)2, getKwhRate()));
        add(new OidItem(ConstSnmpData.DATA_CUMUKWH, ".1.3.6.1.4.1.674.10902.2.120.2.7.0",
                (byte)2, getKwhRate()));
        add(new OidItem(ConstSnmpData.DATA_CUMUTIME, ".1.3.6.1.4.1.674.10902.2.120.2.8.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.DATA_ALARMSTATUS, ".1.3.6.1.4.1.674.10902.2.120.4.2.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.DATA_ABMSTATUS, ".1.3.6.1.4.1.674.10902.2.120.5.1.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.DATA_ONDELAY, ".1.3.6.1.2.1.33.1.8.3.0", (byte)2));
        add(new OidItem(ConstSnmpData.DATA_OFFDELAY, ".1.3.6.1.2.1.33.1.8.2.0", (byte)2));
        add(new OidItem(ConstSnmpData.DATA_SECONDT, ".1.3.6.1.4.1.674.10902.2.120.4.3.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.DATA_SECOND1, ".1.3.6.1.4.1.674.10902.2.120.6.5.0",
                (byte)2));
        add(new OidItem(ConstSnmpData.DATA_SECOND2, ".1.3.6.1.4.1.674.10902.2.120.6.6.0",
                (byte)2));
    }

    private double getVoltRate() {
        return 10.0d;
    }

    private double getTempRate() {
        return 10.0d;
    }

    private double getBattimeRate() {
        return 60.0d;
    }

    private double getKwhRate() {
        return 1.0d;
    }

    public String getKeyoid() {
        return OID_PREFIX;
    }

    public Integer getType() {
        return ConstMibType.VENDOR_DELL;
    }

    /**
     * @see ConstTrap
     */
    public void processTrap(Device device, SnmpPDU pdu) {
        // The PDU's specific type is the vendor trap number; a number with no mapping ends the
        // method without any event.
        Integer specific = new Integer(pdu.getSpecificType());
        LogFileSnmp.getInstance().debug(new StringBuffer("MibVendorDell : processTrap() : ")
                .append("trap event specific=").append(specific).toString());

        EventItem evItem = getEvent(specific);
        if (evItem == null) {
            return;
        }
        // Status stays 0 for every event other than ABM-on and test-over.
        int status = 0;

        Integer trapid = evItem.getTrapid();
        if (trapid.equals(ConstTrap.ID_dellABMOn)) {
            status = getInt(pdu, new SnmpOID(OID_ABMSTATUS));
        } else if (trapid.equals(ConstTrap.ID_ushaTestOver)) {
            status = getInt(pdu, new SnmpOID(OID_TESTRESULT));
        }
        evItem.setStatus(status);
        device.processEvent(evItem);
    }

    /**
     * Returns 0 when SnmpTool finds no integer for the OID, so a missing varbind looks the same as
     * a real reading of 0.
     */
    private int getInt(SnmpPDU pdu, SnmpOID oid) {
        Integer value = SnmpTool.getInteger(pdu, oid);
        if (value == null) {
            return 0;
        }
        return value.intValue();
    }

    /**
     * Sends exactly one of power-fail or power-restored per call: fail if any listed number is in
     * acFailTrap, restored otherwise, including for an empty list.
     */
    private void processACFail(Device device, int[] specifics) {
        boolean acFail = false;
        for (int i = 0; i < specifics.length; i++) {
            for (int j = 0; j < acFailTrap.length; j++) {
                if (specifics[i] == (acFailTrap[j])) {
                    acFail = true;
                    break;
                }
            }
        }
        if (acFail) {
            device.processEvent(new EventItem(ConstTrap.ID_ushaPowerFail));
        } else {
            device.processEvent(new EventItem(ConstTrap.ID_ushaPowerRestored));
        }
    }

    /**
     * Rebuilds event state from a polled alarm list rather than from a trap; status supplies the
     * test result used when the test-over event is sent as a related event.
     */
    public void processAlarmString(Device device, String alarmStatus, UpsStatusEx status) {
        if (alarmStatus == null) {
            return;
        }
        // Entries that are not integers become 0. For example, "11,x" gives [11, 0]: the 0 never
        // matches because the scan below starts at 1, but 11 still triggers power failure.
        String[] str_specifics = Strtool.split(alarmStatus, ",");
        int[] specifics = new int[str_specifics.length];
        for (int s = 0; s < str_specifics.length; s++) {
            specifics[s] = 0;
            try {
                Integer specific = Integer.valueOf(str_specifics[s]);
                specifics[s] = (specific.intValue());
            } catch (Exception e) {}
        }
        // Runs before the scan, so power fail or restore is reported ahead of the per-alarm
        // events.
        processACFail(device, specifics);
        // Walks every vendor number from 1 to MAX_TRAP_NUM, so absent alarms are reported too, not
        // only the listed ones.
        for (int dellTrapid = 1; dellTrapid <= TrapidDell.MAX_TRAP_NUM; dellTrapid++) {
            // Only odd numbers and the to-bypass command are examined; any other even number is
            // never reported from this list, even when present.
            if (dellTrapid % 2 == 0
                    && dellTrapid != TRAPID_ToBypassCommand) {
                continue;
            }
            if (dellTrapid == TRAPID_CommunicationLost
                    || dellTrapid == TRAPID_CommunicationRestored) {
                continue;
            }
            // ABM-on comes only from traps, where processTrap reads its status from the PDU.
            if (outsourceEvents.contains(new Integer(dellTrapid))) {
                continue;
            }
            boolean haveEvent = false;
            for (int j = 0; j < specifics.length; j++) {
                if (dellTrapid == specifics[j]) {
                    haveEvent = true;
                    break;
                }
            }            
            // A manual-bypass number in the list also counts as the UPS being on bypass.
            if (dellTrapid == TRAPID_UpsOnBypass && !haveEvent) {
                for (int j = 0; j < specifics.length; j++) {
                    if (TRAPID_OnManualBypass == specifics[j]) {
                        haveEvent = true;
                        break;
                    }
                }
            }
            Integer specific = new Integer(dellTrapid);
            // A listed number sends its mapped event with status 0.
            if (haveEvent) {
                EventItem evItem = getEvent(specific);
                if (evItem != null) {
                    device.processEvent(evItem);
                }
            } else {
                // An absent number sends the related event of its trap item instead; numbers with
                // no mapping or no registered item send nothing.
                Integer trapid = traps.getTrapid(specific);
                if (trapid == null) {
                    continue;
                }
                TrapItem trapItem = SnmpTrap.getItem(trapid);
                if (trapItem == null) {
                    continue;
                }
                Integer relateid = trapItem.getRelateid();
                EventItem event = new EventItem(relateid);
                // Only the test-over related event carries a status, taken from the polled test
                // result.
                if (ConstTrap.ID_ushaTestOver.equals(relateid)) {
                    event.setStatus(status.getTestresult());
                }
                device.processEvent(event);
            }
        }
    }

    /**
     * Shared by both paths; each call returns a new item stamped with the current time and status
     * 0, or null for an unmapped number.
     */
    private EventItem getEvent(Integer specific) {
        Integer trapid = traps.getTrapid(specific);
        if (trapid == null) {
            return null;
        }
        return new EventItem(trapid);
    }
}
