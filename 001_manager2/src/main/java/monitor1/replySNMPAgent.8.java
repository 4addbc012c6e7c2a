package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

/*
 * Builds SNMP reply values from UPS and system data and stores them in SNMPAgent.
 */
public class replySNMPAgent implements SnmpClient {




    /**
     * Builds six comma-separated fields, three numbers and then three strings, each followed by a
     * comma, so the reply always ends with a trailing comma. A string field is appended as
     * returned by cclgetUPSInfoString, so an empty one leaves two commas side by side.
     */
    public void funsusRectifierStaticInfo(int dataIndex, int boxId) {
        int recvIntData = 0;

        String recvData = "";     //(2)	整流器系统信息
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x388, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3ee, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3f4, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvData += util.cclgetUPSInfoString(Monitor1.osName, 0x8a4, dataIndex, boxId, -1, 0);
        recvData += ",";
        recvData += util.cclgetUPSInfoString(Monitor1.osName, 0x8a2, dataIndex, boxId, -1, 0);
        recvData += ",";
        recvData += util.cclgetUPSInfoString(Monitor1.osName, 0x8a3, dataIndex, boxId, -1, 0);
        recvData += ",";
        // The result is passed back through static fields on SNMPAgent rather than a return value.
        // dataString and dataType are always set together, and concurrent calls would overwrite
        // each other.
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Seven fields in a fixed order, with the fifth read as a string. A consumer parses them by
     * position, so changing the order shifts every later field.
     */
    public void funsusRectifierDynamicInfo(int dataIndex, int boxId) {
        int recvIntData = 0;

        String recvData = "";     //(3)	整流器实时数据
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x386, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3eb, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3ed, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3fa, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvData += util.cclgetUPSInfoString(Monitor1.osName, 0x1f7, dataIndex, boxId, -1, 0);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x323, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x2bd, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }


    /**
     * Five fields, four numbers then one string, each followed by a comma.
     */
    public void funsusSystemPara(int dataIndex, int boxId) {
        int recvIntData = 0;

        String recvData = "";     //(1)	系统参数查询
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x89e, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8a5, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        // This field and the next are read from fixed box indexes 1 and 28, not from boxId; only
        // the last field uses the caller's box.
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3ee, dataIndex, 1, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3eb, dataIndex, 28, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvData += util.cclgetUPSInfoString(Monitor1.osName, 0x2d5, dataIndex, boxId, -1, 0);
        recvData += ",";
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Reply format is "state,value;" repeated, with the second number of each pair taken from
     * table 0x8ab at position i.
     */
    public void funsusInverterOnOffPara(int dataIndex, int boxId) {
        int recvIntData = 0;

        String recvData = "";     //(3)	逆变器开关机参数查询
        // Reads 25 unit entries, indexes 0 to 24, each as a "state,value;" pair, so a reply holds
        // 25 pairs that are each closed by a semicolon.
        for(int i=0; i<25; i++) {
            recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x2da, dataIndex, i, -1, 0);
            recvData += String.valueOf(recvIntData);
            recvData += ",";
            recvIntData = util.cclgetDataIntExt(Monitor1.osName, 0x8ab, dataIndex, 0, i);
            recvData += String.valueOf(recvIntData);
            recvData += ";";
        }
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Ten numeric fields, each followed by a comma. 0x8ac, 0x8b2 and 0x8b3 also appear in the STS
     * and rectifier parameter replies.
     */
    public void funsusInverterPara(int dataIndex, int boxId) {
        int recvIntData = 0;
        String recvData = "";     //(4)	逆变器参数查询
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8a6, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8a7, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        // These two fields come from box 1 whatever boxId is passed; the other fields go through
        // cclgetDataInt, which takes no box argument.
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3f0, dataIndex, 1, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x3ef, dataIndex, 1, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8a8, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8a9, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8aa, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8b2, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8b3, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8ac, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Six numeric fields, each followed by a comma.
     */
    public void funsusSTSPara(int dataIndex, int boxId) {
        int recvIntData = 0;

        String recvData = "";     //(5)	STS参数查询
        // Every STS field is read from box index 25 whatever boxId is passed.
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x389, dataIndex, 25, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x388, dataIndex, 25, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x38b, dataIndex, 25, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x38a, dataIndex, 25, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8ac, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8b2, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Same pair format as the inverter on/off reply, but reading table 0x8b1.
     */
    public void funsusRectifierOnOffPara(int dataIndex, int boxId) {
        int recvIntData = 0;

        String recvData = "";     //(6)	整流器开关机参数查询
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x2da, dataIndex, 0, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataIntExt(Monitor1.osName, 0x8b1, dataIndex, 0, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ";";

        // Index 0 is emitted first on its own, then indexes 28 to 51, giving 25 "state,value;"
        // pairs in all. Indexes 1 to 27 are never read here.
        for(int i=28; i<52; i++) {
            recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x2da, dataIndex, i, -1, 0);
            recvData += String.valueOf(recvIntData);
            recvData += ",";
            recvIntData = util.cclgetDataIntExt(Monitor1.osName, 0x8b1, dataIndex, 0, i);
            recvData += String.valueOf(recvIntData);
            recvData += ";";
        }
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    /**
     * Five numeric fields, each followed by a comma.
     */
    public void funsusRectifierPara(int dataIndex, int boxId) {
        int recvIntData = 0;

        String recvData = "";     //(7)	整流器参数查询
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8ad, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8ae, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8af, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8b0, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetDataInt(Monitor1.osName, 0x8b3, dataIndex, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusInverterSystemMode(int dataIndex, int boxId) {
        int recvIntData = 0;

        // A single numeric value is reported as INTEGER rather than STRING.
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x2d8, dataIndex, boxId, -1, 0);    //(8)	逆变器系统运行方式
        SNMPAgent.dataString = String.valueOf(recvIntData);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusInverterSystemMBSPosition(int dataIndex, int boxId) {
        int recvIntData = 0;

        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x2d9, dataIndex, boxId, -1, 0);
        SNMPAgent.dataString = String.valueOf(recvIntData);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Returns the alarm text exactly as read, with no separators added.
     */
    public void funsusDeviceInternalAlarm(int dataIndex, int boxId) {    //(10)    设备内部告警信息查询
        // Asks the device to refresh its internal alarm data, then waits a fixed two seconds
        // before reading it, so that the read is more likely to see the new reply. An interrupt
        // during the wait is swallowed and the read goes ahead early.
        util.sendImediatelyCommand("FH", 0x03d, dataIndex, boxId);
        try { Thread.sleep(2000); }
        catch(Exception ex){}

        String recvData = "";
        recvData = util.cclgetUPSInfoString(Monitor1.osName, 0x1fd, dataIndex, boxId, -1, 0);
        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    public void funupsBatteryTemperature2(int dataIndex, int boxId) {    //(11)    电池组温度
        int recvIntData = 0;
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x331, dataIndex, boxId, -1, 0);
        SNMPAgent.dataString = String.valueOf(recvIntData);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funupsExtendStatus(int dataIndex, int boxId) {    //(12)　　扩展状态

        int recvIntData = 0;
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x2ff, dataIndex, boxId, -1, 0);
        SNMPAgent.dataString = String.valueOf(recvIntData);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Three values joined by commas with no trailing comma, unlike the parameter replies; for
     * example "380,381,379".
     */
    public void funupsInputBpsVoltage(int dataIndex, int boxId) {        //(13)    旁路线电压
        int recvIntData = 0;
        String recvData = "";

        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x391, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x392, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);
        recvData += ",";
        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x393, dataIndex, boxId, -1, 0);
        recvData += String.valueOf(recvIntData);

        SNMPAgent.dataString = recvData;
        SNMPAgent.dataType = "STRING";
    }

    public void funupsInputBpsFrequency(int dataIndex, int boxId) {    //(14)    旁路频率
        int recvIntData = 0;

        recvIntData = util.cclgetUPSInfoInt(Monitor1.osName, 0x394, dataIndex, boxId, -1, 0);
        SNMPAgent.dataString = String.valueOf(recvIntData);
        SNMPAgent.dataType = "INTEGER";
    }

    /**
     * Delegates to getArrayDataInt with a fixed code; only dataIndex varies.
     */
    public void funsusEnableCapacitySd(int dataIndex) {
        getArrayDataInt(0x337, dataIndex);
    }

    public void funsusCapacitySdValue(int dataIndex) {
        getArrayDataInt(0x338, dataIndex);
    }

}
