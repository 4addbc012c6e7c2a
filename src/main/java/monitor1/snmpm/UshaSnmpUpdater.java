package monitor1.snmpm;

import brasanex.snmpm.api.Device;
import brasanex.snmpm.api.SnmpUpdater;

/**
 * Writes the environment-module values of a device with the vendor's own MIB into the data
 * buffer the device has by its IP.
 */
public class UshaSnmpUpdater implements SnmpUpdater {

    /**
     * -1 when no stored device has this IP.
     */
    public int getSnmpBuffer(String ip) {
        // The device is found by IP, so only the first device with that IP gets values.
        int deviceIndex = RmiDevice.getDeviceIndex(ip);
        if (deviceIndex == -1) {
            return -1;
        }
        return RmiDevice.getBufIndex(deviceIndex);
    }

    /**
     * Values without a buffer field, and numbers that do not parse, are left out.
     */
    public void update(Device device, Integer key, String value, int snmpBufIndex,
            int lineIndex, String ip) {
        RmiItem item = RmiData.getItem(key);
        if (item == null) {
            return;
        }
        if (item.getType() == RmiItem.TYPE_STRING) {
            item.writeString(snmpBufIndex, value);
        } else {
            // value must not be null, because trim would throw outside this catch.
            try {
                item.writeInt(snmpBufIndex, Integer.parseInt(value.trim()));
            } catch (NumberFormatException e) {
            }
        }
    }
}
