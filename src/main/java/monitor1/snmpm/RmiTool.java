/*
 * Static facade that routes SNMP data, trap-port and config access to the monitor side (Monitor1,
 * util, SnmpUtil) or the manager side (Manager2, mautil), chosen by the isMonitor flag. Loading
 * the class installs the caption and config implementations into GuiTool and Product. The flag
 * defaults to true and is read on every call, so setMonitor must run before the data calls it
 * should affect.
 */
package monitor1.snmpm;

import manager2.Manager2;
import manager2.mautil;

import monitor1.Monitor1;
import monitor1.SnmpUtil;
import monitor1.util;

import brasanex.snmpm.api.Product;
import brasanex.snmpm.gui.GuiTool;
import brasanex.snmpm.rmi.SearchUps;

import privozo.sutil;

public class RmiTool {
    // 由监控程序调用，还是由上位机调用
    private static boolean isMonitor = true;
    static {
        GuiTool.setCaption(new CaptionImp());
        Product.setConfig(new ConfigImp());
    }
    
    private RmiTool() {
    }
    
    public static void setMonitor(boolean monitor) {
        isMonitor = monitor;
    }
    
    public static boolean getMonitor() {
        return isMonitor;
    }
    
    /**
     * Lets any exception from the server object reach the caller, unlike the port methods below.
     */
    public static SearchUps getSearchUps() throws Exception {
        if (isMonitor) {
            return Monitor1.myServerObject.getSearchUps();
        } else {
            return Manager2.myServerObject.getSearchUps();
        }
    }
    
    /**
     * Returns 0 when the lookup throws, so a stored 0 cannot be told apart from a failed call.
     */
    public static int getSnmpTrapPort() {
        int port = 0;
        try {
            if (isMonitor) {
                port = Monitor1.myServerObject.getPortInter().getSnmpTrapPort();
            } else {
                port = Manager2.myServerObject.getPortInter().getSnmpTrapPort();
            }
        } catch (Exception ex) {
        }
        return port;
    }
    
    /**
     * Exceptions are swallowed, so the caller gets no sign that the port was not stored.
     */
    public static void setSnmpTrapPort(int port) {
        try {
            if (isMonitor) {
                Monitor1.myServerObject.getPortInter().setSnmpTrapPort(port);
            } else {
                Manager2.myServerObject.getPortInter().setSnmpTrapPort(port);
            }
        } catch (Exception ex) {
        }
    }
    
    /**
     * field selects the buffer field and arrayIndex the device slot. They match the rmiIndex and
     * bufIndex that RmiItem passes in.
     */
    public static int getDataInt(int field, int arrayIndex) {
        if (isMonitor) {
            return util.cclgetDataInt(Monitor1.osName, field, arrayIndex, 0);
        } else {
            return mautil.magetDataInt(Manager2.osName, field, arrayIndex, 0);
        }
    }
    
    public static void setDataInt(int field, int arrayIndex, int value) {
        if (isMonitor) {
            util.cclsetData(Monitor1.osName, field, value, "", arrayIndex, 0);
        } else {
            mautil.masetData(Manager2.osName, field, value, "", arrayIndex, 0);
        }
    }
    
    public static long getDataLong(int field, int arrayIndex) {
        if (isMonitor) {
            return util.tool.cclgetDataLong(Monitor1.osName, field, arrayIndex);
        } else {
            return mautil.tool.magetDataLong(Manager2.osName, field, arrayIndex);
        }
    }
    
    public static void setDataLong(int field, int arrayIndex, long value) {
        if (isMonitor) {
            util.cclsetData(Monitor1.osName, field, arrayIndex, "", value, 0);
        } else {
            mautil.masetData(Manager2.osName, field, arrayIndex, "", value, 0);
        }
    }
    
    public static String getDataString(int field, int arrayIndex) {
        if (isMonitor) {
            return util.cclgetDataString(Monitor1.osName, field, arrayIndex, 0);
        } else {
            return mautil.magetDataString(Manager2.osName, field, arrayIndex, 0);
        }
    }
    
    /**
     * The int argument is -1 here, and the text travels in the string argument.
     */
    public static void setDataString(int field, int arrayIndex, String value) {
        if (isMonitor) {
            util.cclsetData(Monitor1.osName, field, -1, value, arrayIndex, 0);
        } else {
            mautil.masetData(Manager2.osName, field, -1, value, arrayIndex, 0);
        }
    }

    public static int uSNMPEventLog(String areaName, String deviceName,
            String sIP, String sEvent, int evId){
        // The current time is formatted by sutil and split at the first comma into date and time.
        // Without a comma, both parts stay empty and are logged that way.
        long tmpLong = System.currentTimeMillis();
        String sdateTime = sutil.dateLongToString(1, tmpLong,
                2, 0);
        final String COMMASIGN = ",";
        int commaPos = sdateTime.indexOf(COMMASIGN, 0);
        String sDate = "";
        String sTime = "";
        if (commaPos != -1){
            sDate = sdateTime.substring(0, commaPos);
            sTime = sdateTime.substring(commaPos + 1, sdateTime.length());
        }
       // Always uses Monitor1.osName, whatever isMonitor says.
       return SnmpUtil.uSNMPEventLog(Monitor1.osName, areaName, deviceName, sIP, sDate, sTime,
                                     sEvent, evId);
    }

    public static int writeSNMPCFG() {
        if (isMonitor) {
            return SnmpUtil.writeSNMPCFG(Monitor1.osName);
        } else {
            return mautil.writeSNMPCFG(Manager2.osName);
        }
    }
    
    public static boolean isWin() {
        if (isMonitor) {
            // In monitor mode this overwrites the shared static Manager2.osName with the monitor's
            // value before the mautil check, and every later Manager2 user sees the change.
            Manager2.osName = Monitor1.osName;
        }
        return mautil.isWin();
    } 
    
    public static boolean isLinux() {
        if (isMonitor) {
            Manager2.osName = Monitor1.osName;
        }
        return mautil.isLinux();
    }

    /**
     * Same null-or-empty fallback as CaptionImp, except that the monitor's resource lookup is used
     * when isMonitor is true.
     */
    public static String getCaption(String capid) {
        String caption;
        if (isMonitor) {
            caption = util.mgetResourceMsg(capid);
        } else {
            caption = mautil.magetResourceMsg(capid);
        }
        if (caption == null || caption.length() == 0) {
            return capid;
        }
        return caption;
    }

    public static String getRootAreaName() {
        // Falls back to the literal key SNMP_AllDevice when no resource text exists for it.
        return RmiTool.getCaption("SNMP_AllDevice");
    }

}
