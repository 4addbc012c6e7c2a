package monitor1.snmpm;

import monitor1.SnmpUtil;

/**
 * The SNMP device list kept by the RMI server (SNMP configuration fields 4001-4059, data buffer
 * index 4101), read and written through RmiTool from the monitor or the manager.
 * Areas are numbered from 1 in a device's area index; 0 is the root area (all devices).
 */
public class RmiDevice {

    private RmiDevice() {
    }

    public static int getDeviceNo() {
        // -1 marks a field with one value for the whole list rather than one per device.
        return RmiTool.getDataInt(4004, -1);
    }

    public static void setDeviceNo(int deviceNo) {
        RmiTool.setDataInt(4004, -1, deviceNo);
    }

    public static String getDeviceName(int deviceIndex) {
        return RmiTool.getDataString(4005, deviceIndex);
    }

    public static void setDeviceName(int deviceIndex, String name) {
        RmiTool.setDataString(4005, deviceIndex, name);
    }

    public static String getDeviceIp(int deviceIndex) {
        return RmiTool.getDataString(4006, deviceIndex);
    }

    public static void setDeviceIp(int deviceIndex, String ip) {
        RmiTool.setDataString(4006, deviceIndex, ip);
    }

    public static void setAreaIndex(int deviceIndex, int areaIndex) {
        RmiTool.setDataInt(4007, deviceIndex, areaIndex);
    }

    /**
     * The MIB type of the device (ConstMibType).
     */
    public static int getDeviceType(int deviceIndex) {
        return RmiTool.getDataInt(4008, deviceIndex);
    }

    public static void setDeviceType(int deviceIndex, int type) {
        RmiTool.setDataInt(4008, deviceIndex, type);
    }

    /**
     * The read community of the device.
     */
    public static String getDeviceAuthpassword(int deviceIndex) {
        return RmiTool.getDataString(4055, deviceIndex);
    }

    public static void setDeviceAuthpassword(int deviceIndex, String authpassword) {
        RmiTool.setDataString(4055, deviceIndex, authpassword);
    }

    public static int getSnmpVersion(int deviceIndex) {
        return RmiTool.getDataInt(4059, deviceIndex);
    }

    public static void setSnmpVersion(int deviceIndex, int version) {
        RmiTool.setDataInt(4059, deviceIndex, version);
    }

    /**
     * The data buffer holding the readings of the device.
     */
    public static int getBufIndex(int deviceIndex) {
        return RmiTool.getDataInt(4101, deviceIndex);
    }

    /**
     * A data buffer for a new device: the last one freed by a removed device (the free buffers
     * are a stack, 4056 entries of 4179), or the next unused one when none is free.
     */
    public static int getFreeSNMPDataBufIndex() {
        // With no free buffer, the new buffer takes the device count as its number; for example, 3
        // devices give buffer 3.
        int deviceNo = getDeviceNo();
        int freeBufNum = RmiTool.getDataInt(4056, -1);
        // A zero or negative count means no free buffer.
        if (freeBufNum <= 0) {
            return deviceNo;
        }
        // The top of the stack is entry freeBufNum - 1. With 2 free buffers, entry 1 of 4179 is
        // taken and the count drops to 1. The entry itself stays and is only dropped by the count.
        int freeBufIndex = RmiTool.getDataInt(4179, freeBufNum - 1);
        RmiTool.setDataInt(4056, -1, freeBufNum - 1);
        return freeBufIndex;
    }

    /**
     * The position of the device with this IP in the list, or -1.
     */
    public static int getDeviceIndex(String ip) {
        // The first match wins, so a later device with the same IP is never found. ip must not be
        // null, or equals throws.
        int deviceNo = getDeviceNo();
        for (int i = 0; i < deviceNo; i++) {
            if (ip.equals(getDeviceIp(i))) {
                return i;
            }
        }
        return -1;
    }

    public static int getAreaNo() {
        return RmiTool.getDataInt(4001, -1);
    }

    /**
     * The name of the area the device is in; the root area for a device in no area.
     */
    public static String getAreaName(int deviceIndex) {
        int areaIndex = RmiTool.getDataInt(4007, deviceIndex);
        // 4002 stores area names from index 0, so area 3 reads entry 2. Zero or a negative index
        // means the root area.
        if (areaIndex <= 0) {
            return RmiTool.getRootAreaName();
        }
        return RmiTool.getDataString(4002, areaIndex - 1);
    }

    /**
     * As getAreaName, with the root area named in English (area names given by the user stay as
     * they are).
     */
    public static String getArea_en_Name(int deviceIndex) {
        int areaIndex = RmiTool.getDataInt(4007, deviceIndex);
        if (areaIndex <= 0) {
            String name = SnmpUtil.getEnglishResourceMsg("SNMP_AllDevice");
            // An empty English resource falls back to the local root area name.
            if (name.length() == 0) {
                return RmiTool.getRootAreaName();
            }
            return name;
        }
        return RmiTool.getDataString(4002, areaIndex - 1);
    }
}
