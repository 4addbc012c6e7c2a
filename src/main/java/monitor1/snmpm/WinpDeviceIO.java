package monitor1.snmpm;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import monitor1.SnmpUtil;
import monitor1.snmpm.event.StatusIO;
import monitor1.snmpm.event.Trapid2AlarmidDell;
import monitor1.snmpm.event.Trapid2AlarmidOther;
import monitor1.snmpm.event.Trapid2EpidDell;
import monitor1.snmpm.event.Trapid2EpidOther;
import monitor1.snmpm.event.Trapid2EvidDell;
import monitor1.snmpm.event.Trapid2EvidOther;
import monitor1.snmpm.event.Warning;

import brasanex.event.ConstTrap;
import brasanex.snmp.ConstMibType;
import brasanex.snmpm.api.Device;
import brasanex.snmpm.io.DeviceIO;
import brasanex.snmpm.mib.EventItem;

import sclass.ResConstants;

/**
 * Writes the readings and events of the SNMP devices into their data buffers on the RMI server
 * (RmiData/RmiItem for the values, StatusIO for the status bits), records each event as the
 * device's last event and sends the notifications set for it (Warning).
 */
public class WinpDeviceIO implements DeviceIO {
    /** the device of the last locate and its data buffer */
    private Device located;
    /**
     * -1 until locate finds a buffer. writeString writes nothing while it stays -1.
     */
    private int bufIndex = -1;

    /** one notification per event id, copied for each event */
    private static Map warnings = new HashMap();

    static {
        // This runs once, when the class loads. An epId missing from ResConstants.getEpIds gets no
        // template, so writeEvent sends no notification for it.
        for (Iterator it = ResConstants.getEpIds().iterator(); it.hasNext();) {
            int epId = ((Integer) it.next()).intValue();
            warnings.put(new Integer(epId), new Warning(epId, ResConstants.getEPEventResID(epId),
                    null, getPagerAction(epId)));
        }
    }

    public WinpDeviceIO() {
    }

    /**
     * The pager message of an event: as for the UPS on a serial port, battery low, UPS fail, AC
     * fail and overload are paged.
     */
    private static int getPagerAction(int epId) {
        switch (epId) {
        case 0:
            return 1;
        case 2:
            return 2;
        case 5:
            return 3;
        case 3:
            return 4;
        default:
            return Warning.PAGER_ACTION_NO;
        }
    }

    /**
     * The data buffer of the stored device with the IP of this device; -1 when there is none.
     */
    private int findBufIndex(Device device) {
        int deviceIndex = RmiDevice.getDeviceIndex(device.getPAgent().getIp());
        if (deviceIndex == -1) {
            return -1;
        }
        int index = RmiDevice.getBufIndex(deviceIndex);
        // An index outside 0 to 999 counts as no buffer, so locate returns false and the writers
        // skip the device.
        if (index < 0 || index >= 1000) {
            return -1;
        }
        return index;
    }

    public boolean locate(Device device) {
        located = device;
        bufIndex = findBufIndex(device);
        return bufIndex >= 0;
    }

    /**
     * This writes to the buffer of the last locate. It takes no device, so locate must come first.
     */
    public void writeString(Integer key, String value) {
        RmiItem item = RmiData.getItem(key);
        if (item != null && bufIndex >= 0) {
            item.writeString(bufIndex, value);
        }
    }

    /**
     * A null value (no reading) leaves the stored one.
     */
    public void writeInteger(Device device, Integer key, Integer value) {
        if (value == null) {
            return;
        }
        // The cached index is reused only for the very same Device object; any other device is
        // looked up again.
        int index = device == located ? bufIndex : findBufIndex(device);
        RmiItem item = RmiData.getItem(key);
        if (item != null && index >= 0) {
            item.writeInt(index, value.intValue());
        }
    }

    public void writeEvent(Device device, EventItem event) {
        // writeEvent looks the device up itself and does not depend on an earlier locate.
        int deviceIndex = RmiDevice.getDeviceIndex(device.getPAgent().getIp());
        if (deviceIndex == -1) {
            return;
        }
        int index = RmiDevice.getBufIndex(deviceIndex);
        Integer trapid = event.getTrapid();
        int status = event.getStatus();
        // Status bits are written for every event, before the id lookups, even when no alarm or
        // notification follows.
        StatusIO.writeUpsStatus(index, trapid, status);

        // Dell cards have their own tables; a test result is looked up with its status
        boolean dell = device.getVendor().getType() == ConstMibType.VENDOR_DELL;
        int alarmId, epId, evId;
        if (trapid == ConstTrap.ID_ushaTestOver) {
            alarmId = dell ? Trapid2AlarmidDell.getTestAlarmId(trapid, status)
                    : Trapid2AlarmidOther.getTestAlarmId(trapid, status);
            epId = dell ? Trapid2EpidDell.getTestEpId(trapid, status)
                    : Trapid2EpidOther.getTestEpId(trapid, status);
            evId = dell ? Trapid2EvidDell.getTestEvId(trapid, status)
                    : Trapid2EvidOther.getTestEvId(trapid, status);
        } else {
            alarmId = dell ? Trapid2AlarmidDell.getAlarmId(trapid)
                    : Trapid2AlarmidOther.getAlarmId(trapid);
            epId = dell ? Trapid2EpidDell.getEpId(trapid) : Trapid2EpidOther.getEpId(trapid);
            evId = dell ? Trapid2EvidDell.getEvId(trapid) : Trapid2EvidOther.getEvId(trapid);
        }
        // -1 means there is no alarm id, so the last event stays as it was.
        if (alarmId != -1) {
            SnmpUtil.writeSnmpLastEvent(alarmId, index);
        }

        Warning template = (Warning) warnings.get(new Integer(epId));
        if (template == null) {
            return;
        }
        // The template stays in the static map for all later events, so the per-event ids are set
        // on the clone only.
        Warning warning = (Warning) template.clone();
        warning.setEvId(evId);
        warning.setDeviceIndex(deviceIndex);
        warning.run();
    }
}
