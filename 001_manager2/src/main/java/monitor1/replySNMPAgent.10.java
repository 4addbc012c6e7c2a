package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.sutil;

// Setter handlers that parse incoming SNMP set values and write them through the util helpers.
public class replySNMPAgent implements SnmpClient {
    /**
     * Negative counts are stored as 0. Non-numeric input writes nothing.
     */
    public void setsusDataNumRecords(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }
        if (tmpInt < 0) {
            tmpInt = 0;
        }
        util.cclsetData(Monitor1.osName, 310, tmpInt, "", -1, remoteBuffer);
    }

    /**
     * Clamps the value to the range 0 to 200 before storing it, so 250 is stored as 200.
     */
    public void setsusRemoteDownTaskNumber(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }
        if (tmpInt < 0) {
            tmpInt = 0;
        }
        if ((tmpInt > 200)) {
            tmpInt = 200;
        }
        util.cclsetData(Monitor1.osName, 219, tmpInt, "", -1, remoteBuffer);
    }

    /**
     * Sets the test schedule count under key 1601 directly, with no range check. A negative value
     * is stored as given.
     */
    public void setsusNoTestEntry(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }
        util.cclsetData(Monitor1.osName, 1601, tmpInt, "", -1, remoteBuffer);
    }

    /**
     * Handles "ADD" and "DELETE" operations on the scheduled test list. The ADD text must be
     * longer than three characters. The schedule payload starts at character 5, so two separator
     * characters after "ADD" are skipped. If the text is exactly five characters, the payload is
     * empty.
     */
    public void setsusSchTestOperator(String setDataString, int remoteProtocol, int remoteBuffer) {
        String tmpString = "";

        if (setDataString.length() > 3) {
            tmpString = setDataString.substring(0, 3);
        }
        else {
            tmpString = "";
        }
        if (tmpString.equals("ADD")) {
            tmpString = setDataString.substring(5, setDataString.length());
            // All fields are written only when the schedule string parses, so a rejected entry
            // leaves the list unchanged.
            if (new sutil().SNMPSchDownTestStringtoData(1, tmpString) == 1) {
                // The current count under key 1601 is the slot index for the new entry. The count
                // is written as count + 1 only after every field of that slot is stored.
                int tmpInt = util.cclgetDataInt(Monitor1.osName, 1601, -1, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1602, sutil.sutilFirst, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1603, sutil.sutilYear, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1604, sutil.sutilMonth, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1605, sutil.sutilDay, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1606, sutil.sutilHour, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1607, sutil.sutilMin, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1608, sutil.sutilSec, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1609, sutil.sutilWeek, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1610, sutil.sutilSecond, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1611, sutil.sutilDelay, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1612, sutil.sutilDays, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1613, -1, sutil.sutilUPSList, tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1601, tmpInt + 1, "", -1, remoteBuffer);
                // Key 116 is set to 5 after a test schedule is added. The on/off list sets 3 in
                // the same place.
                util.cclsetData(Monitor1.osName, 116, 5, "", -1, remoteBuffer);
            }
        }
        else {
            // "DELETE" must be followed by at least one more character, because the length must
            // exceed 6. Deleting sets the count to 0 and leaves the stored fields in place.
            if (setDataString.length() > 6) {
                tmpString = setDataString.substring(0, 6);
            }
            else {
                tmpString = "";
            }
            if (tmpString.equals("DELETE")) {
                util.cclsetData(Monitor1.osName, 1601, 0, "", -1, remoteBuffer);
            }
        }
    }

    /**
     * Overwrites an existing entry instead of appending. The slot is SNMPAgent.dataIndex - 1, so a
     * dataIndex of 1 selects slot 0. The entry count is not changed.
     */
    public void setsusSchTestSetting(String setDataString, int remoteProtocol, int remoteBuffer) {
        String tmpString = "";
        if (new sutil().SNMPSchDownTestStringtoData(1, setDataString) == 1) {
            int tmpInt = SNMPAgent.dataIndex - 1;
            util.cclsetData(Monitor1.osName, 1602, sutil.sutilFirst, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1603, sutil.sutilYear, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1604, sutil.sutilMonth, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1605, sutil.sutilDay, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1606, sutil.sutilHour, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1607, sutil.sutilMin, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1608, sutil.sutilSec, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1609, sutil.sutilWeek, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1610, sutil.sutilSecond, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1611, sutil.sutilDelay, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1612, sutil.sutilDays, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1613, -1, sutil.sutilUPSList, tmpInt, remoteBuffer);
        }
    }

    /**
     * Sets the on/off schedule count under key 1501 directly, with no range check.
     */
    public void setsusNoOnOffEntry(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }
        util.cclsetData(Monitor1.osName, 1501, tmpInt, "", -1, remoteBuffer);
    }

    /**
     * Same ADD/DELETE protocol as the test schedule, using keys 1501 to 1512. This list has no
     * Days field, so the UPS list is stored under 1512. It sets key 116 to 3 after an add.
     */
    public void setsusSchOnOffOperator(String setDataString, int remoteProtocol, int remoteBuffer) {
        String tmpString = "";

        if (setDataString.length() > 3) {
            tmpString = setDataString.substring(0, 3);
        }
        else {
            tmpString = "";
        }
        if (tmpString.equals("ADD")) {
            tmpString = setDataString.substring(5, setDataString.length());
            if (new sutil().SNMPSchDownTestStringtoData(1, tmpString) == 1) {
                int tmpInt = util.cclgetDataInt(Monitor1.osName, 1501, -1, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1502, sutil.sutilFirst, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1503, sutil.sutilYear, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1504, sutil.sutilMonth, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1505, sutil.sutilDay, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1506, sutil.sutilHour, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1507, sutil.sutilMin, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1508, sutil.sutilSec, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1509, sutil.sutilWeek, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1510, sutil.sutilSecond, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1511, sutil.sutilDelay, "", tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1512, -1, sutil.sutilUPSList, tmpInt, remoteBuffer);
                util.cclsetData(Monitor1.osName, 1501, tmpInt + 1, "", -1, remoteBuffer);
                util.cclsetData(Monitor1.osName, 116, 3, "", -1, remoteBuffer);
            }
        }

        else {
            if (setDataString.length() > 6) {
                tmpString = setDataString.substring(0, 6);
            }
            else {
                tmpString = "";
            }
            if (tmpString.equals("DELETE")) {
                util.cclsetData(Monitor1.osName, 1501, 0, "", -1, remoteBuffer);
            }
        }
    }

    /**
     * Replaces slot SNMPAgent.dataIndex - 1 of the on/off schedule. It has the same field layout
     * as the on/off add path and leaves the count unchanged.
     */
    public void setsusSchOnOffSetting(String setDataString, int remoteProtocol, int remoteBuffer) {
        String tmpString = "";
        if (new sutil().SNMPSchDownTestStringtoData(1, setDataString) == 1) {
            int tmpInt = SNMPAgent.dataIndex - 1;
            util.cclsetData(Monitor1.osName, 1502, sutil.sutilFirst, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1503, sutil.sutilYear, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1504, sutil.sutilMonth, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1505, sutil.sutilDay, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1506, sutil.sutilHour, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1507, sutil.sutilMin, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1508, sutil.sutilSec, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1509, sutil.sutilWeek, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1510, sutil.sutilSecond, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1511, sutil.sutilDelay, "", tmpInt, remoteBuffer);
            util.cclsetData(Monitor1.osName, 1512, -1, sutil.sutilUPSList, tmpInt, remoteBuffer);
        }
    }


    /**
     * Parses the value and stores it as UPS info item 808 for the given port and UPS. A
     * non-numeric value is dropped silently and nothing is written.
     */
    public void setsusConfigBatteryVoltage(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;}
        util.cclsetUPSInfoData(Monitor1.osName, 808, tmpInt, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        return;
    }


     public void setsusAutoSearchEnable(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
    }

    /**
     * Only 1 starts a search, and only when key 113 reads 0, so no second search starts while one
     * is running. Out-of-range values are treated as 0, which does nothing.
     */
    public void setsusAutoSearchComPort(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }
        if ((tmpInt < 0) || (tmpInt > 1)) {
            tmpInt = 0;
        }
        if (tmpInt == 1) {
            if (util.cclgetDataInt(Monitor1.osName, 113, -1, remoteBuffer) == 0) {
                util.cclsetData(Monitor1.osName, 113, 1, "", -1, remoteBuffer);
                util.cclsetData(Monitor1.osName, 116, 0, "", -1, remoteBuffer);
                long ddd = System.currentTimeMillis();
                // Wait up to 60 seconds for the search to finish
                while ((System.currentTimeMillis() - ddd < 60000) && (util.cclgetDataInt(Monitor1.osName, 113, -1, remoteBuffer) != 0)) {
                    try {
                        Thread.sleep(500);
                    }
                    catch (InterruptedException e) {}
                }
                // Forces key 113 back to 0 even after a timeout, so a later request can start a
                // new search.
                util.cclsetData(Monitor1.osName, 113, 0, "", -1, remoteBuffer);
            }
        }
    }

    public void setsusMailFrom(String setDataString, int remoteProtocol, int remoteBuffer) {
        util.cclsetData(Monitor1.osName, 214, -1, setDataString, -1, remoteBuffer);
        return;
    }

    /**
     * Only a value of 0 is written, through the extended setter under key 112 for this port and
     * UPS. Any other number, or non-numeric text, leaves the stored value unchanged.
     */
    public void setsusChgBatAlarm(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }

        if (tmpInt == 0) {
            util.cclsetDataIntExt(Monitor1.osName, 112, portIndex, tmpInt, upsIndex, 0);
        }
    }



    public void setsusRemoteCtl(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }
        util.cclsetData(Monitor1.osName, 261, tmpInt, "", -1, remoteBuffer);
        return;
    }

    public void setsusEnableShutdownFile(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;}
        util.cclsetData(Monitor1.osName, 262, tmpInt, "", -1, remoteBuffer);
        return;
    }


    public void setsusAcceptRemoteDown(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0;
        try {
            tmpInt = Integer.parseInt(setDataString);
        }
        catch (NumberFormatException nfe) {
            return;
        }
        util.cclsetData(Monitor1.osName, 263, tmpInt, "", -1, remoteBuffer);
        return;
    }


    public void setsusAcceptRemoteDownIP(String setDataString, int remoteProtocol, int remoteBuffer) {
        util.cclsetData(Monitor1.osName, 299, -1, setDataString, -1, remoteBuffer);
        return;
    }


    /**
     * Expects two integers separated by a comma, such as "2,30", which stores 2 under key 204 and
     * 30 under key 205. With no comma nothing is written. If the first part is not a number,
     * nothing is written.
     */
    public void setsusSystemDownType(String setDataString, int remoteProtocol, int remoteBuffer) {
        int tmpInt = 0, first = 0, second;
        second = setDataString.indexOf(',', first);
	    if (second == -1) {
            return;
	    }
        try {
            tmpInt = Integer.parseInt(setDataString.substring(0, second));
        }
        catch (NumberFormatException nfe) {
            return;
        }
        // The first value is stored before the second is parsed. So "2,x" still writes 2 under key
        // 204 and then returns without touching key 205.
        util.cclsetData(Monitor1.osName, 204, tmpInt, "", -1, remoteBuffer);
        try {
            tmpInt = Integer.parseInt(setDataString.substring(second + 1, setDataString.length()));
        }
        catch (NumberFormatException nfe) {
            return;
        }
        util.cclsetData(Monitor1.osName, 205, tmpInt, "", -1, remoteBuffer);
        return;
    }


    public void setsusRemoteDownAgentIP(String setDataString, int remoteProtocol, int remoteBuffer) {
        util.cclsetData(Monitor1.osName, 264, -1, setDataString, -1, remoteBuffer);
        return;
    }


    /**
     * These UPS limit setters store the parsed integer under their own UPS info key for the port
     * and UPS. Non-numeric input is ignored and nothing is written.
     */
    public void setsusFreqLowLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 713, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    public void setsusKeyOn(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 718, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    public void setsusEnableAutoBypass(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 764, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    public void setsusEnableBypass(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 721, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    public void setsusFreqHighLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 714, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    public void setsusVoltLowLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 715, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    public void setsusVoltHighLimit(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 716, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    public void setupsIdentCellNo(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 807, values, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        catch (NumberFormatException nfe) {
        }
    }

    public void setupsIdentModel(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        util.cclsetUPSInfoData(Monitor1.osName, 502, -1, setDataString, -1, portIndex, upsIndex, -1, remoteBuffer);
    }

    public void setupsIdentModelTITAN(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        util.cclsetUPSInfoData(Monitor1.osName, 509, -1, setDataString, -1, portIndex, upsIndex, -1, remoteBuffer);
    }

    /**
     * Sends a test command to the addressed UPS and updates the test state under UPS info key 604.
     * Input "0" sends "T", "1" sends "TL", and "3" sends "CT". Any other input sends no command
     * but still runs the reset loop at the end.
     */
    public void setupsTestId(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
        int tmpUPS = 0;
        String tmpString = "";
        int tmpInt;
        // When key 2205 reads 9 for this port, the command is addressed with id 999 and UPS index
        // 0, whatever index the caller passed. The id 999 does not fit in one byte, so no id
        // suffix is appended.
        if (util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, remoteBuffer, 0) == 9) {
            tmpUPS = 999;
            upsIndex = 0;
        }
        else {
            tmpUPS = util.cclgetDataIntExt(Monitor1.osName, 2204, portIndex, remoteBuffer, upsIndex);
        }
        try {
            tmpString = Integer.toHexString(tmpUPS).toUpperCase();
        }
        catch (Exception e) {
            tmpString = "";
        }
        // Append the UPS id as a two-digit hex suffix when it fits in one byte
        if ((tmpUPS >= 0) && (tmpUPS < 16)) {
            tmpString = "," + "0" + tmpString;
        }
        else if ((tmpUPS >= 16) && (tmpUPS < 256)) {
            tmpString = "," + tmpString;
        }
        else {
            tmpString = "";
        }
        if (setDataString.equals("0")) {
            tmpString = "T" + tmpString;
            util.sendImediatelyCommand(tmpString, 8,
                                 portIndex, upsIndex);
            util.cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        else if (setDataString.equals("1")) {
            tmpString = "TL" + tmpString;
            util.sendImediatelyCommand(tmpString, 9,
                                 portIndex, upsIndex);
            util.cclsetUPSInfoData(Monitor1.osName, 604, 1, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }
        else if (setDataString.equals("3")) {
            tmpString = "CT" + tmpString;
            util.sendImediatelyCommand(tmpString, 14, portIndex, upsIndex);
            util.cclwriteLastEvent(18, portIndex, upsIndex);
            // Reads the test state before it is cleared below. The state 1, 2 or 3 selects code
            // 25, 28 or 31 for key 138. Any other state writes nothing to key 138.
            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 604, portIndex, upsIndex, -1, remoteBuffer);
            if (tmpInt == 1) {
                util.cclsetUPSInfoData(Monitor1.osName, 138, 25, "", -1, portIndex, upsIndex, -1, remoteBuffer);
            }
            else if (tmpInt == 2) {
                util.cclsetUPSInfoData(Monitor1.osName, 138, 28, "", -1, portIndex, upsIndex, -1, remoteBuffer);
            }
            else if (tmpInt == 3) {
                util.cclsetUPSInfoData(Monitor1.osName, 138, 31, "", -1, portIndex, upsIndex, -1, remoteBuffer);
            }
            util.cclsetUPSInfoData(Monitor1.osName, 604, 0, "", -1, portIndex, upsIndex, -1, remoteBuffer);
        }

        // This check runs after the command branch and uses the possibly overridden upsIndex. For
        // types 8 and 17 it scans UPS indexes 1 to 128 on this port. Any UPS whose key 601 reads 5
        // is set back to 1, and event 18 is logged for it.
        tmpInt = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, remoteBuffer, upsIndex);
        if ((tmpInt == 8) || (tmpInt == 17)) {
            for (int i = 1; i < 129; i++) {
                if (util.cclgetUPSInfoInt(Monitor1.osName, 601, portIndex, i, -1, 0) == 5) {
                    util.cclwriteLastEvent(18, portIndex, i);
                    util.cclsetUPSInfoData(Monitor1.osName, 601, 1, "", -1, portIndex, i, -1, 0);
                }
            }
        }
    }

}
