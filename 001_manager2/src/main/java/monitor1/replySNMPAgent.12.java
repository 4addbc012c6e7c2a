package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

/**
 * Each setter takes the text form of one value, parses it and usually stores it with
 * cclsetUPSInfoData. Some also send a device command with sendImediatelyCommand. Input that does
 * not parse or is out of range returns quietly with no effect, except in the range setters, which
 * may store their first value before rejecting the second.
 */
public class replySNMPAgent implements SnmpClient {

    /**
     * Stores the rating under 504 on every numeric input, with no range check. The "V" command is
     * sent only when the protocol stored under 2205 is 12 or 16. The raw text is appended, so
     * "0050" sends "V0050". Non-numeric input is silently ignored.
     */
    public void setupsOutputRating(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 504, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
            int iProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, baudIndex, indexStart, indxUps);
            if (iProtocol == 12 || iProtocol == 16) {
                util.sendImediatelyCommand(new StringBuffer("V").append(setDataString).toString(), 35, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Follows the same pattern as the output rating setter: store under 728, then send "GR" plus
     * the raw text only for protocol 12 or 16.
     */
    public void setupsGreenFunction(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 728, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
            int iProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, baudIndex, indexStart, indxUps);
            if (iProtocol == 12 || iProtocol == 16) {
                util.sendImediatelyCommand(new StringBuffer("GR").append(setDataString).toString(), 31, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Follows the same pattern: store under 729, then send "AT" plus the raw text only for
     * protocol 12 or 16.
     */
    public void setupsAutoTest(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 729, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
            int iProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, baudIndex, indexStart, indxUps);
            if (iProtocol == 12 || iProtocol == 16) {
                util.sendImediatelyCommand(new StringBuffer("AT").append(setDataString).toString(), 33, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Only 0, 1 or 2 is accepted and stored under 912. For protocol 12 or 16 these map to "IPN",
     * "IPW" and "IPG" in that order.
     */
    public void setupsInputType(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt >= 0) && (tmpInt <= 2)) {
                util.cclsetUPSInfoData(Monitor1.osName, 912, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
                int iProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, baudIndex, indexStart, indxUps);
                if (iProtocol == 12 || iProtocol == 16) {
                    if (tmpInt == 0) {
                        tmpString = "IPN";
                    } else if (tmpInt == 1) {
                        tmpString = "IPW";
                    } else {
                        tmpString = "IPG";
                    }
                    util.sendImediatelyCommand(tmpString, 34, baudIndex, indxUps);
                }

            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Accepts 0 to 10, stored under 813. The command uses two digits built from the parsed number,
     * so 3 sends "EB03", 10 sends "EB10" and "+3" also sends "EB03".
     */
    public void setupsEBM(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt >= 0) && (tmpInt <= 10)) {
                util.cclsetUPSInfoData(Monitor1.osName, 813, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
                int iProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, baudIndex, indexStart, indxUps);
                if (iProtocol == 12 || iProtocol == 16) {
                    if (tmpInt == 10) {
                        tmpString = new StringBuffer("EB").append(String.valueOf(tmpInt)).toString();
                    } else {
                        tmpString = new StringBuffer("EB0").append(String.valueOf(tmpInt)).toString();
                    }
                    util.sendImediatelyCommand(tmpString, 36, baudIndex, indxUps);
                }

            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Stores the parsed value under 747 with no range check and sends no command. The other
     * setsusEnable setters below do the same with keys 748 to 756.
     */
    public void setsusEnableECO(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 747, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    public void setsusEnableEPO(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 748, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    public void setsusEnableConverter(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 749, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    public void setsusEnableBuzerAlarm(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 750, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    public void setsusEnableAutoTransfer(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 751, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    public void setsusEnableAutoDetectFreq(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 752, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    public void setsusEnablePowerSement(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 753, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    public void setsusEnableParallel(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 754, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    public void setsusEnableShortCurcultClear(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 755, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    public void setsusEnableDeepSchager(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        try {
            int values = Integer.parseInt(setDataString);
            util.cclsetUPSInfoData(Monitor1.osName, 756, values, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Only 50 or 60 is accepted. Each value has its own command id, 103 or 104, and nothing is
     * stored.
     */
    public void setsusOutputFreq(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt == 50) || (tmpInt == 60)) {
                if (tmpInt == 50) {
                    tmpString = "CF50";
                    util.sendImediatelyCommand(tmpString, 103, baudIndex, indxUps);
                } else {
                    tmpString = "CF60";
                    util.sendImediatelyCommand(tmpString, 104, baudIndex, indxUps);
                }

            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Only the six listed voltages are accepted. The value is stored under 762 before "V" plus the
     * number is sent with id 95, so 230 sends "V230".
     */
    public void setsusOutputVolt(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt == 200) || (tmpInt == 208) || (tmpInt == 220) || (tmpInt == 230) || (tmpInt == 240) || (tmpInt == 250)) {
                util.cclsetUPSInfoData(Monitor1.osName, 762, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
                if (tmpInt == 200) {
                    tmpString = "V200";
                } else if (tmpInt == 208) {
                    tmpString = "V208";
                } else if (tmpInt == 220) {
                    tmpString = "V220";
                } else if (tmpInt == 230) {
                    tmpString = "V230";
                } else if (tmpInt == 240) {
                    tmpString = "V240";
                } else {
                    tmpString = "V250";
                }
                util.sendImediatelyCommand(tmpString, 95, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Accepts exactly a sign and two digits, for example "-05" or "+12"; anything else returns
     * before any value is stored or command is sent.
     */
    public void setsusOutputVoltAjust(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        String tmpString2 = "";
        // Input is a sign followed by two digits; drop a leading zero before parsing
        if (setDataString == null || setDataString.length() != 3
                || (setDataString.charAt(0) != '-' && setDataString.charAt(0) != '+')
                || setDataString.charAt(1) < '0' || setDataString.charAt(1) > '9'
                || setDataString.charAt(2) < '0' || setDataString.charAt(2) > '9') {
            return;
        }
        // The stored value drops the sign for '+' and any leading zero, so "-05" stores -5, "+12"
        // stores 12 and "+00" stores 0.
        if (setDataString.substring(0, 1).equals("-")) {
            if (setDataString.substring(1, 2).equals("0")) {
                tmpString2 = new StringBuffer("-").append(setDataString.substring(2, 3)).toString();
            } else {
                tmpString2 = new StringBuffer("-").append(setDataString.substring(1, 3)).toString();
            }
        } else {
            if (setDataString.substring(1, 2).equals("0")) {
                tmpString2 = setDataString.substring(2, 3);
            } else {
                tmpString2 = setDataString.substring(1, 3);
            }

        }

        try {
            tmpInt = Integer.parseInt(tmpString2);
            util.cclsetUPSInfoData(Monitor1.osName, 757, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
        } catch (NumberFormatException nfe) {
            tmpInt = 0;
        }
        // The command carries the input as received, with sign and leading zero, so "-05" sends
        // "VT-05" while 757 holds -5.
        tmpString = new StringBuffer("VT").append(setDataString).toString();
        util.sendImediatelyCommand(tmpString, 105, baudIndex, indxUps);
    }

    /**
     * Accepts 1 to 8, stored under 760, then sends "CA" plus the raw text. No protocol check
     * applies here, unlike the setup setters.
     */
    public void setsusMaxChager(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt >= 1) && (tmpInt <= 8)) {
                util.cclsetUPSInfoData(Monitor1.osName, 760, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
                tmpString = new StringBuffer("CA").append(setDataString).toString();
                util.sendImediatelyCommand(tmpString, 110, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Accepts 12 to 24, stored under 761, then sends "CP" plus the raw text, so 12 sends "CP12".
     */
    public void setsusBatteryUnix(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt >= 12) && (tmpInt <= 24)) {
                util.cclsetUPSInfoData(Monitor1.osName, 761, tmpInt, "", -1L, baudIndex, indxUps, -1, indexStart);
                tmpString = new StringBuffer("CP").append(setDataString).toString();
                util.sendImediatelyCommand(tmpString, 108, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Pads the value to four digits: 400 sends "MW0400", 8000 sends "MW8000". Nothing is stored.
     * The raw text is appended, so a string like "+400" passes the range check and goes out as
     * typed.
     */
    public void setsusMaxActiveW(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt >= 400) && (tmpInt <= 8000)) {
                if (tmpInt < 1000) {
                    tmpString = new StringBuffer("MW0").append(setDataString).toString();
                } else {
                    tmpString = new StringBuffer("MW").append(setDataString).toString();
                }

                util.sendImediatelyCommand(tmpString, 112, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Pads the value to five digits: 500 sends "MV00500", 1500 sends "MV01500", 10000 sends
     * "MV10000". Nothing is stored.
     */
    public void setsusMaxViewV(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt >= 500) && (tmpInt <= 10000)) {
                if (tmpInt < 1000) {
                    tmpString = new StringBuffer("MV00").append(setDataString).toString();
                } else if ((tmpInt >= 1000) && (tmpInt < 10000)) {
                    tmpString = new StringBuffer("MV0").append(setDataString).toString();
                } else {
                    tmpString = new StringBuffer("MV").append(setDataString).toString();
                }

                util.sendImediatelyCommand(tmpString, 114, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Only 0 or 2 is accepted, mapping to "MT0" or "MT2". Nothing is stored.
     */
    public void setupsModeEnable(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt == 0) || (tmpInt == 2)) {
                if (tmpInt == 0) {
                    tmpString = "MT0";
                } else {
                    tmpString = "MT2";
                }

                util.sendImediatelyCommand(tmpString, 47, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Accepts 1 to 3 and sends "SR" plus the parsed digit. Nothing is stored.
     */
    public void setupsSlewRate(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int tmpInt = 0;
        String tmpString = "";
        try {
            tmpInt = Integer.parseInt(setDataString);
            if ((tmpInt >= 1) && (tmpInt <= 3)) {
                tmpString = new StringBuffer("SR").append(String.valueOf(tmpInt)).toString();
                util.sendImediatelyCommand(tmpString, 45, baudIndex, indxUps);
            }

        } catch (NumberFormatException nfe) {
        }
    }

    /**
     * Expects "low;high" with each part from 5 to 30; "5;12" sends "BV005 012". Nothing is stored,
     * and nothing is sent unless both parts parse and are in range. A null input throws
     * NullPointerException at indexOf.
     */
    public void setupsBypassVoltRange(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int stopPos = 0;
        String tmpString = "";
        String bCommand = "";
        int bTmpValue = 0;
        // Input is "low;high"
        stopPos = setDataString.indexOf(";", 0);
        if (stopPos == -1) {
            return;
        }
        tmpString = setDataString.substring(0, stopPos);
        try {
            bTmpValue = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        if ((bTmpValue < 5) || (bTmpValue > 30)) {
            return;
        }
        if (bTmpValue < 10) {
            bCommand = "BV00";
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        } else {
            bCommand = "BV0";
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        }
        // The space separates the two zero-padded fields the device command carries.
        bCommand = new StringBuffer(bCommand).append(" ").toString();
        stopPos = stopPos + 1;
        tmpString = setDataString.substring(stopPos, setDataString.length());
        try {
            bTmpValue = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        if ((bTmpValue < 5) || (bTmpValue > 30)) {
            return;
        }
        if (bTmpValue < 10) {
            bCommand = new StringBuffer(bCommand).append("00").toString();
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        } else {
            bCommand = new StringBuffer(bCommand).append("0").toString();
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        }


        util.sendImediatelyCommand(bCommand, 54, baudIndex, indxUps);

    }

    /**
     * Same "low;high" layout as the bypass voltage range, with each part from 2 to 20; "2;15"
     * sends "BF002 015". Nothing is stored, and a null input throws NullPointerException at
     * indexOf.
     */
    public void setupsBypassFreqRange(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int stopPos = 0;
        String tmpString = "";
        String bCommand = "";
        int bTmpValue = 0;
        // Input is "low;high"
        stopPos = setDataString.indexOf(";", 0);
        if (stopPos == -1) {
            return;
        }
        tmpString = setDataString.substring(0, stopPos);
        try {
            bTmpValue = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        if ((bTmpValue < 2) || (bTmpValue > 20)) {
            return;
        }
        if (bTmpValue < 10) {
            bCommand = "BF00";
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        } else {
            bCommand = "BF0";
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        }
        bCommand = new StringBuffer(bCommand).append(" ").toString();
        stopPos = stopPos + 1;
        tmpString = setDataString.substring(stopPos, setDataString.length());
        try {
            bTmpValue = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        if ((bTmpValue < 2) || (bTmpValue > 20)) {
            return;
        }
        if (bTmpValue < 10) {
            bCommand = new StringBuffer(bCommand).append("00").toString();
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        } else {
            bCommand = new StringBuffer(bCommand).append("0").toString();
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        }
        util.sendImediatelyCommand(bCommand, 52, baudIndex, indxUps);

    }

    /**
     * Expects "low;high" with each part from 1 to 10, sent as "EV" plus two three-digit fields;
     * "3;10" sends "EV003 010". A null input throws NullPointerException at indexOf.
     */
    public void setupsECOVoltRange(String setDataString, int protocol, int indexStart, int baudIndex, int indxUps) {
        int stopPos = 0;
        String tmpString = "";
        String bCommand = "";
        int bTmpValue = 0;
        // Input is "low;high"
        stopPos = setDataString.indexOf(";", 0);
        if (stopPos == -1) {
            return;
        }
        tmpString = setDataString.substring(0, stopPos);
        try {
            bTmpValue = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        if ((bTmpValue < 1) || (bTmpValue > 10)) {
            return;
        }
        // The low value is stored before the high part is parsed, so "3;x" or "3;12" leaves 737 at
        // 3 with 738 unchanged and no command sent. These stores pass 0 in the last argument where
        // the other setters pass indexStart.
        util.cclsetUPSInfoData(Monitor1.osName, 737, bTmpValue, "", -1L, baudIndex, indxUps, -1, 0);
        if (bTmpValue < 10) {
            bCommand = "EV00";
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
            bCommand = new StringBuffer(bCommand).append(" ").toString();
        } else {
            bCommand = "EV0";
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
            bCommand = new StringBuffer(bCommand).append(" ").toString();
        }
        stopPos = stopPos + 1;
        tmpString = setDataString.substring(stopPos, setDataString.length());
        try {
            bTmpValue = Integer.parseInt(tmpString);
        } catch (Exception e) {
            return;
        }
        if ((bTmpValue < 1) || (bTmpValue > 10)) {
            return;
        }
        util.cclsetUPSInfoData(Monitor1.osName, 738, bTmpValue, "", -1L, baudIndex, indxUps, -1, 0);
        if (bTmpValue < 10) {
            bCommand = new StringBuffer(bCommand).append("00").toString();
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        } else {
            bCommand = new StringBuffer(bCommand).append("0").toString();
            bCommand = new StringBuffer(bCommand).append(String.valueOf(bTmpValue)).toString();
        }

        util.sendImediatelyCommand(bCommand, 43, baudIndex, indxUps);

    }
}
