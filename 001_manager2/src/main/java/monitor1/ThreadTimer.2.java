package monitor1;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import privozo.sutil;

public class ThreadTimer extends Thread {

    static int cclSec = 0;
    static int ccl10Sec = 0;
    static int ccl120Sec = 0;
    static int cclMin = 0;

    static int AlarmIntervalCounter = -1;
    static int AlarmFlag = 0;

    static long oldTime = System.currentTimeMillis();
    static long decTime = 0;

    static int DataLogRecordInterval = -1;

    static int offNumber = -1;
    static long schOffTime = -1;
    static String schOffUPSList = "";

    static int testNumber = -1;
    static long schTestTime = -1;

    static int shutdownNowFlag = 0;
    static int startClientDelay = 0;

    static int[][] iRemoteBattery = new int[5][129];

    static int[][] iRemoteUpsOff = new int[5][129];
    static int[][] iRemoteUpsOffFlag = new int[5][129];

    static int[][] iLocalBattery = new int[5][129];

    static int remoteShutdownFlag = 0;
    static int startRemoteDownDelay = 0;
    static int remoteDownDelayCounter = 0;
    static int remoteDownAlarmIntervalCounter = -1;

    // Timer tick: advances the elapsed-second counters, handles battery and
    // scheduled shutdown/test actions, and refreshes windows and the debug flag.
    void reDraw() {
        int i;
        long t, tmpLong;
        int k;
        int tmpInt, tmpInt2, tmpProtocol, iAddress, tmpCounter;
        int iEndPoint, iEndPoint1, idx, k1, k2, iDelay, iUPSNo;
        int popupWarning;
        int min, sec;
        int iUPSFound, iActionType;
        String tmpString, sCommand, sUPSList, sDownUPSList;
        StringBuffer tmpBuffer;
        String s1, s2, sModel;
        int portIndex, upsIndex;
        long t1;
        String dateString;
        String serial;
        int freq;
        int l;
        String cclReturn;

        long newTime = System.currentTimeMillis();
        // If the wall clock moves backwards, the baseline is reset and this tick does nothing, so
        // the counters below never see a negative interval.
        if (newTime < oldTime) {
            oldTime = newTime;
            decTime = 0;
            return;
        }

        // Elapsed time accumulates in milliseconds and only whole seconds are passed on; the
        // remainder stays in decTime for the next tick, so no time is lost. For example, 2350 ms
        // gives i = 2 and carries 350 ms forward.
        decTime += newTime - oldTime;
        oldTime = newTime;
        i = (int) (decTime / 1000);
        decTime = decTime % 1000;

        // The cast to int could overflow after a very long gap between ticks. A negative i is
        // discarded here so the countdowns are not pushed the wrong way.
        if (i < 0) {
            decTime = 0;
            return;
        }

        cclSec += i;
        // Because cclSec is reset whenever it reaches 1, this block runs on every tick that covers
        // at least one whole second. i may be larger than 1, so every countdown below subtracts i
        // rather than 1.
        if (cclSec >= 1) {
            cclSec = 0;

            // Setting 132 is put back to 1 whenever it reads as 0, once per second.
            t = util.cclgetDataInt(Monitor1.osName, 132, -1, 0);
            if (t == 0) {
                util.cclsetData(Monitor1.osName, 132, 1, "", -1L, 0);
            }

            // ShutdownNow receives the elapsed seconds, so any delay it keeps advances at the same
            // rate as the other counters.
            if (shutdownNowFlag == 1) {
                ShutdownNow( (int) i);
            }

            AlarmIntervalCounter -= ( (int) i);
            if (AlarmIntervalCounter <= 0) {
                AlarmIntervalCounter = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);
                AlarmFlag = 1;
            }

            iEndPoint = util.cclgetDataInt(Monitor1.osName, 2201, -1, 0);
            for (k = 0; k < iEndPoint; k++) {
                util.cclgetDataString(Monitor1.osName, 2202, k, 0);
                portIndex = util.cclgetDataInt(Monitor1.osName, 2209, k, 0);
                if (portIndex == -1) {
                    continue;
                }

                iUPSNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
                if (iUPSNo > 0 && iUPSNo <= 129) {
                    for (k1 = 0; k1 < iUPSNo; k1++) {
                        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 821, portIndex, k1, -1, 0);
                        tmpInt = tmpInt + ( (int) i);
                        util.cclsetUPSInfoData(Monitor1.osName, 821, tmpInt, "", -1L, portIndex, k1, -1, 0);

                        tmpProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, k1);
                        if (tmpProtocol != 21) {
                            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, k1, -1, 0);

                            // This per-UPS countdown is clamped at -60 so repeated subtraction
                            // cannot run it far negative. Once it is below zero, the off flag is
                            // cleared only after both status bits 16 and 8 read as clear.
                            iRemoteUpsOff[portIndex][k1] -= ( (int) i);
                            if (iRemoteUpsOff[portIndex][k1] < -60) {
                                iRemoteUpsOff[portIndex][k1] = -60;
                            }
                            if (iRemoteUpsOff[portIndex][k1] < 0) {
                                if (sutil.sCheckUPSStatus(tmpInt, 16) == 0
                                    && sutil.sCheckUPSStatus(tmpInt, 8) == 0) {
                                    iRemoteUpsOffFlag[portIndex][k1] = 0;
                                }

                            }

                            // The on-battery branch runs only when bit 32 is set and bits 8 and 64
                            // are not. Any other state takes the else branch, which resets both
                            // battery arrays for this UPS.
                            if (sutil.sCheckUPSStatus(tmpInt, 32) == 1 &&
                                sutil.sCheckUPSStatus(tmpInt, 8) != 1
                                && sutil.sCheckUPSStatus(tmpInt, 64) != 1) {
                                //Add battery period
                                tmpCounter = util.cclgetUPSInfoInt(Monitor1.osName, 804, portIndex, k1, -1, 0);
                                tmpCounter = tmpCounter + ( (int) i);
                                util.cclsetUPSInfoData(Monitor1.osName, 804, tmpCounter, "", -1L, portIndex, k1, -1, 0);

                                // For protocol 9, only the first UPS on the port, and only while
                                // bit 524288 is set, goes on to the shutdown checks. The battery
                                // period counter above has already been advanced for every UPS.
                                if (tmpProtocol == 9) {
                                    if (k1 != 0) {
                                        continue;
                                    } else if (sutil.sCheckUPSStatus(tmpInt, 524288) != 1) {
                                        continue;
                                    }
                                }

                                // The accumulated battery period is kept in seconds and passed on
                                // in whole minutes. For example, 150 s is passed as 2.
                                new util().checkShutdownOnBattery(portIndex, k1, (tmpCounter / 60));

                                tmpInt2 = util.cclgetUPSInfoInt(Monitor1.osName, 823, portIndex, k1, -1, 0);
                                if (tmpInt2 == 1) {
                                    tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 824, portIndex, k1, -1, 0);
                                    tmpInt2 = util.cclgetUPSInfoInt(Monitor1.osName, 806, portIndex, k1, -1, 0);
                                    // This path runs only when flag 823 is 1 and value 806 has
                                    // fallen below the threshold 824. Remote shutdown, system
                                    // shutdown and UPS shutdown then run in that order.
                                    if (tmpInt2 < tmpInt) {
                                        util.checkRemoteShutdownByUPS(portIndex, k1);
                                        checkShutdownSystem(portIndex, k1);
                                        ShutdownUPS(portIndex, k1, 0);

                                    }
                                }

                                tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, k1, -1, 0);
                                // Field 702 is a per-UPS countdown. Once it reaches zero or below,
                                // it is set to -100 so the shutdown sequence below fires only
                                // once; the test against -100 prevents a repeat on later ticks.
                                if (tmpInt <= 0) {
                                    if (tmpInt > -100) {
                                        util.cclsetUPSInfoData(Monitor1.osName, 702, -100, "", -1L, portIndex, k1, -1, 0);
                                        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 815, portIndex, k1, -1, 0);
                                        if (tmpInt == 1) {
                                            if (tmpProtocol == 9) {
                                                // For protocol 9, the event is written for every UPS
                                                // on the port, not only the one that triggered it.
                                                for (k2 = 0; k2 < iUPSNo; k2++) {
                                                    util.cclwriteLastEvent(11, portIndex, k2);
                                                }
                                            } else {
                                                util.cclwriteLastEvent(11, portIndex, k1);
                                            }
                                            util.cclsetUPSInfoData(Monitor1.osName, 138, 1, "", -1L, portIndex, k1, -1, 0);
                                            util.checkRemoteShutdownByUPS(portIndex, k1);
                                            checkShutdownSystem(portIndex, k1);
                                            ShutdownUPS(portIndex, k1, 0);
                                        }
                                    }
                                } else {
                                    tmpInt = tmpInt - ( (int) i);
                                    util.cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1L, portIndex, k1, -1, 0);
                                }

                                if (AlarmFlag == 1) {

                                    tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 815, portIndex, k1, -1, 0);
                                    if (tmpInt == 1) {
                                        util.WriteMessageQueue(2,
                                            portIndex, k1);
                                    }
                                }
                            } else {
                                iRemoteBattery[portIndex][k1] = 0;
                                iLocalBattery[portIndex][k1] = 0;
                            }
                        }

                        util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, k1, -1, 0);

                    }
                }

            }
            // AlarmFlag is cleared only after every port and UPS has been visited, so every UPS on
            // battery gets the same alarm message in this pass.
            if (AlarmFlag == 1) {
                AlarmFlag = 0;
            }
            //local and remote
            util.tool.checkRemoteShutdownConditon();
            localParallelShutdownSystem();

            //set countdown timer for parallel UPS
            setParallelCountdownTimer();

            // A value of -1 means the log interval has not been loaded yet. After each record, the
            // interval is reloaded minus one, so the countdown reaches zero after the configured
            // number of seconds.
            if (DataLogRecordInterval == -1) {
                DataLogRecordInterval = util.cclgetDataInt(Monitor1.osName, 302, -1, 0);
            }

            if (DataLogRecordInterval <= 0) {
                DataLogRecordInterval = util.cclgetDataInt(Monitor1.osName, 302, -1, 0);
                DataLogRecordInterval = DataLogRecordInterval - 1;
                new util().mDataLogRecord(Monitor1.osName);

            } else {
                DataLogRecordInterval -= ( (int) i);
            }

            if (offNumber >= 0) {
                tmpLong = util.cclgetDataInt(Monitor1.osName, 212, -1, 0);
                tmpLong = tmpLong * 1000;
                // The scheduled-off work starts once the shutdown time is within the warning lead
                // time. Setting 212 holds that lead time in seconds, so it is multiplied by 1000
                // to compare with milliseconds.
                if ( (schOffTime - newTime) <= tmpLong) {
                    freq = util.cclgetDataInt(Monitor1.osName, 1510, offNumber, 0);

                    idx = schOffUPSList.indexOf(';', 0);

                    sDownUPSList = "";
                    iUPSFound = 0;
                    k1 = 0;
                    // schOffUPSList is a series of "model,comparam;" entries. k1 marks the start
                    // of the current entry and idx marks its ';'. Entries without a ',' before the
                    // ';' are skipped.
                    while ( (idx != -1) && (idx < schOffUPSList.length())) {
                        k2 = schOffUPSList.indexOf(',', k1);
                        if ( (k2 != -1) && (k2 < idx)) {
                            sModel = schOffUPSList.substring(k1, k2);
                            s1 = schOffUPSList.substring(k2 + 1, idx); //ComParam

                            portIndex = (new util()).utilGetPortIndex(s1);
                            if (portIndex == -1)
                            {
                                k1 = idx + 1;
                                idx = schOffUPSList.indexOf(';', k1);
                                continue;
                            }

                            upsIndex = -1;
                            tmpProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, 0);
                            if (tmpProtocol != 9) {


                                iUPSNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
                                for (k2 = 0; k2 < iUPSNo; k2++) {

                                    s2 = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, k2, -1, 0);
                                    iAddress = util.cclgetDataIntExt(Monitor1.osName,
                                        2204,
                                        portIndex, 0, k2);

                                    try {
                                        s1 = Integer.toHexString(iAddress).
                                            toUpperCase();
                                    } catch (Exception f) {
                                        s1 = "";
                                    }

                                    // The display name is built as model plus a two-digit
                                    // upper-case hex address in parentheses, with a "_serial"
                                    // suffix when the serial is valid, so it can match the stored
                                    // model text. For example, address 10 gives "(0A)". Addresses
                                    // outside 0 to 255 get no suffix.
                                    if (iAddress >= 0 && iAddress < 16) {
                                        s2 += "(0";
                                        s2 += s1;
                                        s2 += ")";
                                    } else if (iAddress >= 16 && iAddress < 256) {
                                        s2 += "(";
                                        s2 += s1;
                                        s2 += ")";
                                    }
                                    serial = util.cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, k2, -1, 0);
                                    if(util.isValidSerialNum(serial))
                                    {
                                        s2+="_"+serial;
                                    }
                                    if (s2.equals(sModel)) {
                                        upsIndex = k2;
                                        break;
                                    }
                                }
                            } else {
                                s2 = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, 0, -1, 0);
                                if (s2.equals(sModel)) {
                                    upsIndex = 0;
                                }
                            }
                            if (upsIndex == -1) {
                                k1 = idx + 1;
                                idx = schOffUPSList.indexOf(';', k1);
                                continue;
                            }
                            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
                            // Only a UPS whose status bit 16 is clear is queued for shutdown. The
                            // queue holds "port,ups;" pairs, which the send loop below reads back.
                            if (sutil.sCheckUPSStatus(tmpInt, 16) == 0) { //Not shutdown
                                iUPSFound++;
                                sDownUPSList += String.valueOf(portIndex);
                                sDownUPSList += ",";
                                sDownUPSList += String.valueOf(upsIndex);
                                sDownUPSList += ";";

                            }
                        }
                        k1 = idx + 1;
                        idx = schOffUPSList.indexOf(';', k1);
                    }

                    // The list of UPSs to shut down is rebuilt on every tick during the warning
                    // window. Commands are sent only once the scheduled time itself has passed.
                    if (schOffTime <= newTime) { //send shutdown command
                        idx = sDownUPSList.indexOf(';', 0);
                        k1 = 0;

                        // Entries that fail to parse are skipped individually, so one bad entry
                        // does not stop the rest.
                        while ( (idx > 0) && (idx < sDownUPSList.length())) {
                            k2 = sDownUPSList.indexOf(',', k1);
                            if ( (k2 != -1) && (k2 < idx)) {
                                s1 = sDownUPSList.substring(k1, k2);
                                try {
                                    portIndex = Integer.parseInt(s1);
                                } catch (Exception f) {
                                    portIndex = -1;
                                    k1 = idx + 1;
                                    idx = sDownUPSList.indexOf(';', k1);
                                    continue;
                                }
                                s1 = sDownUPSList.substring(k2 +1, idx);
                                try {
                                    upsIndex = Integer.parseInt(s1);
                                } catch (Exception f) {
                                    upsIndex = -1;
                                    k1 = idx + 1;
                                    idx = sDownUPSList.indexOf(';', k1);
                                    continue;
                                }

                                // freq is read from the schedule entry before the list is walked;
                                // values 1 and 3 record a different reason code on each UPS.
                                if (freq == 1) {
                                    util.cclsetUPSInfoData(Monitor1.osName, 138, 22, "", -1L, portIndex, upsIndex, -1, 0);
                                } else if (freq == 3) {
                                    util.cclsetUPSInfoData(Monitor1.osName, 138, 23, "", -1L, portIndex, upsIndex, -1, 0);
                                }

                                util.checkRemoteShutdownByUPS(portIndex, upsIndex);

                                checkShutdownSystem(portIndex, upsIndex);
                                ShutdownUPS(portIndex, upsIndex, 1);
                            }
                            k1 = idx + 1;
                            idx = sDownUPSList.indexOf(';', k1);
                        }

                        tmpInt = util.cclgetDataInt(Monitor1.osName, 1510, offNumber, 0);
                        // When frequency 1 is set, the entry has run its course and is removed.
                        // The entries after it are each moved down one slot, fields 1502 to 1512,
                        // the count in 1501 is lowered, and the configuration is saved. A field
                        // added to a schedule entry must be added to this copy as well.
                        if (tmpInt == 1) {
                            tmpInt = util.cclgetDataInt(Monitor1.osName, 1501, -1, 0);
                            for (k1 = offNumber + 1; k1 < tmpInt; k1++) {
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1502, k1, 0);
                                util.cclsetData(Monitor1.osName, 1502, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1503, k1, 0);
                                util.cclsetData(Monitor1.osName, 1503, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1504, k1, 0);
                                util.cclsetData(Monitor1.osName, 1504, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1505, k1, 0);
                                util.cclsetData(Monitor1.osName, 1505, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1506, k1, 0);
                                util.cclsetData(Monitor1.osName, 1506, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1507, k1, 0);
                                util.cclsetData(Monitor1.osName, 1507, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1508, k1, 0);
                                util.cclsetData(Monitor1.osName, 1508, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1509, k1, 0);
                                util.cclsetData(Monitor1.osName, 1509, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1510, k1, 0);
                                util.cclsetData(Monitor1.osName, 1510, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1511, k1, 0);
                                util.cclsetData(Monitor1.osName, 1511, tmpInt2, "", k1 - 1, 0);
                                tmpString = util.cclgetDataString(Monitor1.osName, 1512, k1, 0);
                                util.cclsetData(Monitor1.osName, 1512, -1, tmpString, k1 - 1, 0);
                            }
                            util.cclsetData(Monitor1.osName, 1501, tmpInt - 1, "", -1L, 0);

                            (new util()).mWriteCFG(Monitor1.osName);
                        }
                        // Clearing offNumber stops this block until another schedule is selected.
                        // Setting 116 to 3 appears to signal that the schedule must be evaluated
                        // again.
                        offNumber = -1;
                        util.cclsetData(Monitor1.osName, 116, 3, "", -1L, 0);
                    } else { //Show schedule off message
                        // Remaining time is shown as mm:ss. For example, 125 s gives "02:05".
                        tmpLong = (schOffTime - newTime) / 1000;
                        tmpInt = (int) tmpLong;
                        min = tmpInt / 60;
                        sec = tmpInt % 60;

                        tmpInt2 = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);

                        // The warning is shown only when the remaining seconds are an exact
                        // multiple of the alarm interval in setting 211. That setting must
                        // therefore be non-zero, or this throws. Because ticks can skip seconds,
                        // some multiples may be missed.
                        if (tmpInt % tmpInt2 == 0) {
                            if (min == 0) {
                                tmpString = "00";
                            } else if (min < 10) {
                                tmpString = "0" + String.valueOf(min);
                            } else {
                                tmpString = String.valueOf(min);
                            }
                            tmpString += ":";

                            if (sec < 10) {
                                tmpString += "0";
                            }
                            tmpString += String.valueOf(sec);

                            if ( (min > 0 || sec > 0) && iUPSFound > 0) {
                                k1 = 0;
                                tmpBuffer = new StringBuffer("");
                                idx = schOffUPSList.indexOf(';', k1);
                                while (idx != -1) {

                                    k2 = schOffUPSList.indexOf(',', k1);
                                    if ( (k2 != -1) && (k2 < idx)) {
                                        sModel = schOffUPSList.substring(k1, k2);
                                        s2 = new String(sModel);
                                        s1 = schOffUPSList.substring(k2 + 1, idx); //ComParam

                                        // A trailing carriage return on the model text is trimmed
                                        // before display.
                                        l = s2.indexOf("\r");
                                        if (l != -1) {
                                            s2 = s2.substring(0, s2.length() - 1);
                                        }
                                        tmpBuffer.append(s1 + " ");
                                        tmpBuffer.append(s2 + ",");

                                    }
                                    k1 = idx + 1;
                                    idx = schOffUPSList.indexOf(';', k1);
                                }

                                // The trailing ',' is replaced with a space. If no entries could
                                // be parsed, the generic label "UPS " is used instead.
                                if (tmpBuffer.length() > 1) {
                                    tmpBuffer.setCharAt(tmpBuffer.length() - 1, ' ');
                                } else {
                                    tmpBuffer = new StringBuffer("UPS ");
                                }

                                s2 = new String(tmpBuffer.toString());
                                s2 += Monitor1.resMonitor.getString("ScheduleText4");
                                s2 += "#TIME#";
                                String delayString = Monitor1.resMonitor.getString("ScheduleText5");
                                s2 += delayString;

                                // On OS codes 29 and 6, the text carries an extra "[1,0,seconds]"
                                // marker and the current date. There it is stored in field 140
                                // rather than shown as a popup.
                                if (Monitor1.osName == 29 ||
                                    Monitor1.osName == 6) {
                                    t1 = System.currentTimeMillis();
                                    dateString = sutil.dateLongToString(
                                        util.cclgetDataInt(Monitor1.osName,
                                            1102,
                                            -1, 0),
                                        t1, 3,
                                        0);
                                    s2 += "[1,0,";
                                    s2 += Integer.toString(tmpInt);
                                    s2 += "]";
                                    s2 += dateString;
                                }

                                popupWarning = util.cclgetDataInt(Monitor1.osName, 321, 0, 0);

                                if (Monitor1.osName == 29 ||
                                    Monitor1.osName == 6) {
                                    if (popupWarning == 1) {
                                        util.cclsetUPSInfoData(Monitor1.osName,
                                                               140,
                                                               0, s2, 0L, 0, 0, 0, 0);
                                    }
                                } else {
                                    if (popupWarning == 1) {
                                        (new util()).mPopupSch(s2, 1, 0, tmpInt);
                                    }

                                }

                                s2 = tmpBuffer.toString();
                                s2 += "will be shut down in ";
                                s2 += tmpString;
                                s2 += " on schedule.";

                                util.mBroadcastMsg(Monitor1.osName, s2, 3000);

                            }
                        }

                    }
                }

            }

            if (testNumber >= 0) {
                sCommand = "";
                // Scheduled tests run only once their time has passed; unlike scheduled shutdowns,
                // they have no warning phase. The stored action type is one-based and is made
                // zero-based here.
                if (schTestTime <= newTime) { //send test command
                    iActionType = util.cclgetDataInt(Monitor1.osName, 1602, testNumber, 0);
                    iActionType--;
                    iDelay = util.cclgetDataInt(Monitor1.osName, 1611, testNumber, 0);
                    freq = util.cclgetDataInt(Monitor1.osName, 1610, testNumber, 0);
                    sUPSList = util.cclgetDataString(Monitor1.osName, 1613, testNumber, 0);
                    idx = sUPSList.indexOf(';', 0);
                    k1 = 0;
                    while ( (idx > 0) && (idx < sUPSList.length())) {
                        k2 = sUPSList.indexOf(',', k1);
                        if ( (k2 != -1) && (k2 < idx)) {
                            s1 = sUPSList.substring(k1, k2);

                            sModel = s1;
                            // Each test entry is "model(hexaddr),comparam;". A missing or
                            // unparsable address becomes 999, which can match only a UPS whose
                            // configured address is 999.
                            iEndPoint = s1.indexOf('(', 0);
                            iEndPoint1 = s1.indexOf(')', iEndPoint + 1);
                            if (iEndPoint != -1 && iEndPoint1 != -1) {
                                s2 = s1.substring(iEndPoint + 1, iEndPoint1);
                                sModel = s1.substring(0, iEndPoint);

                                try {
                                    iAddress = Integer.parseInt(s2, 16);
                                } catch (Exception f) {
                                    iAddress = 999;
                                }
                            } else {
                                iAddress = 999;
                            }

                            s1 = sUPSList.substring(k2 + 1, idx); //ComParam

                            portIndex = (new util()).utilGetPortIndex(s1);
                            if (portIndex == -1)
                            {
                                k1 = idx + 1;
                                idx = sUPSList.indexOf(';', k1);
                                continue;
                            }

                            upsIndex = -1;
                            iUPSNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
                            tmpProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, 0);
                            // For protocol 9, the first UPS is taken without an address check. The
                            // model and serial check after this still applies to it.
                            if (tmpProtocol != 9) {
                                for (k2 = 0; k2 < iUPSNo; k2++) {
                                    tmpInt = util.cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, k2);
                                    s2 = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, k2, -1, 0);
                                    serial=util.cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, k2, -1, 0);
                                    if(util.isValidSerialNum(serial))
                                    {
                                        s2+="_"+serial;
                                    }
                                    if (tmpInt == iAddress && s2.equals(sModel)) {
                                        upsIndex = k2;
                                        break;
                                    }
                                }
                                if (upsIndex == -1) {
                                    k1 = idx + 1;
                                    idx = sUPSList.indexOf(';', k1);
                                    continue;
                                }
                            } else {
                                upsIndex = 0;
                            }

                            s1 = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1, 0);
                            serial =util.cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, upsIndex, -1, 0);
                            if(util.isValidSerialNum(serial))
                                s1+="_"+serial;
                            if (!sModel.equals(s1)) {
                                k1 = idx + 1;
                                idx = sUPSList.indexOf(';', k1);
                                continue;
                            }

                            try {
                                s1 = Integer.toHexString(iAddress).toUpperCase();
                            } catch (Exception f) {
                                s1 = "";
                                k1 = idx + 1;
                                idx = sUPSList.indexOf(';', k1);
                                continue;
                            }

                            // The command is "T", "TL", or "T" followed by a delay padded to two
                            // digits. For example, a delay of 5 gives "T05". An action type
                            // outside 0 to 2 leaves sCommand as it was from the previous entry.
                            if (iActionType == 0) {
                                sCommand = "T";
                            } else if (iActionType == 1) {
                                sCommand = "TL";
                            } else if (iActionType == 2) {
                                if (iDelay < 10) {
                                    sCommand = "T0" + String.valueOf(iDelay);
                                } else {
                                    sCommand = "T" + String.valueOf(iDelay);
                                }
                            }

                            // For protocols other than 9, the address is appended as two hex
                            // digits after a comma. For example, 3 gives ",03".
                            if (tmpProtocol != 9) {
                                if (iAddress >= 0 && iAddress < 16) {
                                    sCommand += ",0";
                                    sCommand += s1;
                                } else if (iAddress >= 16 && iAddress < 256) {
                                    sCommand += ",";
                                    sCommand += s1;
                                }
                            }

                            if (iActionType == 0) {
                                util.cclsetDataIntExt(Monitor1.osName, 112, portIndex, 8, upsIndex, 0);
                            } else if (iActionType == 1) {
                                util.cclsetDataIntExt(Monitor1.osName, 112, portIndex, 9, upsIndex, 0);
                            } else if (iActionType == 2) {
                                util.cclsetDataIntExt(Monitor1.osName, 112, portIndex, 10, upsIndex, 0);
                            }
                            util.cclsetUPSInfoData(Monitor1.osName,
                                                   119,
                                                   -1, sCommand, -1L, portIndex,
                                                   upsIndex, -1, 0);

                            // Field 604 gets 3 when the test frequency is 4, and 2 otherwise.
                            if (freq == 4) {
                                util.cclsetUPSInfoData(Monitor1.osName,
                                                       604,
                                                       3, "", -1L, portIndex,
                                                       upsIndex, -1, 0);
                            } else {
                                util.cclsetUPSInfoData(Monitor1.osName,
                                                       604,
                                                       2, "", -1L, portIndex,
                                                       upsIndex, -1, 0);
                            }

                        }
                        k1 = idx + 1;
                        idx = sUPSList.indexOf(';', k1);
                    }

                    // Removing a one-time test mirrors the schedule-off removal: the fields 1602
                    // to 1613 of later entries move down one slot. This path does not call
                    // mWriteCFG.
                    tmpInt = util.cclgetDataInt(Monitor1.osName, 1610, testNumber, 0);
                    if (tmpInt == 1) {
                        tmpInt = util.cclgetDataInt(Monitor1.osName, 1601, -1, 0);

                        for (k1 = testNumber + 1; k1 < tmpInt; k1++) {
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1602, k1, 0);
                            util.cclsetData(Monitor1.osName, 1602, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1603, k1, 0);
                            util.cclsetData(Monitor1.osName, 1603, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1604, k1, 0);
                            util.cclsetData(Monitor1.osName, 1604, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1605, k1, 0);
                            util.cclsetData(Monitor1.osName, 1605, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1606, k1, 0);
                            util.cclsetData(Monitor1.osName, 1606, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1607, k1, 0);
                            util.cclsetData(Monitor1.osName, 1607, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1608, k1, 0);
                            util.cclsetData(Monitor1.osName, 1608, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1609, k1, 0);
                            util.cclsetData(Monitor1.osName, 1609, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1610, k1, 0);
                            util.cclsetData(Monitor1.osName, 1610, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1611, k1, 0);
                            util.cclsetData(Monitor1.osName, 1611, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1612, k1, 0);
                            util.cclsetData(Monitor1.osName, 1612, tmpInt2, "", k1 - 1, 0);
                            tmpString = util.cclgetDataString(Monitor1.osName, 1613, k1, 0);
                            util.cclsetData(Monitor1.osName, 1613, -1, tmpString, k1 - 1, 0);
                        }

                        util.cclsetData(Monitor1.osName, 1601, tmpInt - 1, "", -1L, 0);
                    }
                    testNumber = -1;
                    util.cclsetData(Monitor1.osName, 116, 5, "", -1L, 0);
                }
            }

            if (remoteShutdownFlag == 1) {
                // On the first tick after a remote shutdown is requested, the delay from setting
                // 210 is loaded. A delay of zero or less skips the countdown and starts the
                // shutdown at once.
                if (startRemoteDownDelay == 0) {
                    startRemoteDownDelay = 1;
                    remoteDownDelayCounter = util.cclgetDataInt(Monitor1.osName, 210, -1, 0);

                    if (remoteDownDelayCounter > 0) {
                        remoteDownAlarmIntervalCounter = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);
                        util.cclsetData(Monitor1.osName, 134, remoteDownDelayCounter, "", -1L, 0);
                        util.WriteMessageQueue(9,
                                               -1, 0);
                    } else {
                        remoteShutdownFlag = 0;
                        shutdownNowFlag = 1;
                        startClientDelay = 0;
                        util.WriteMessageQueue(6, -1, 0);
                        util.cclsetUPSInfoData(Monitor1.osName, 138, 21, "", -1L, -1, 0, -1, 0);

                    }
                } else {
                    remoteDownDelayCounter = remoteDownDelayCounter - ( (int) i);
                    if (remoteDownDelayCounter <= 0) {
                        // The delay counter is parked at -100 once it expires. The same two-step
                        // start-up, shutdownNowFlag set and the messages posted, is used as in the
                        // immediate case.
                        remoteDownDelayCounter = -100;
                        remoteShutdownFlag = 0;
                        shutdownNowFlag = 1;
                        startClientDelay = 0;
                        util.WriteMessageQueue(6, -1, 0);
                        util.cclsetUPSInfoData(Monitor1.osName, 138, 21, "", -1L, -1, 0, -1, 0);

                    } else {
                        remoteDownAlarmIntervalCounter = remoteDownAlarmIntervalCounter - ((int) i);
                        // While counting down, the remaining delay is published to setting 134,
                        // and a message is posted once every alarm interval.
                        if (remoteDownAlarmIntervalCounter <= 0) {
                            remoteDownAlarmIntervalCounter = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);
                            util.cclsetData(Monitor1.osName, 134,remoteDownDelayCounter, "", -1L, 0);
                            util.WriteMessageQueue(9, -1, 0);
                        }
                    }
                }

            }
        }

        //10 sec
        ccl10Sec += ( (int) i);
        // Each of these counters adds up elapsed seconds on its own and resets to zero when it
        // fires, so any extra time in the same tick is dropped.
        if (ccl10Sec >= 10) {
            ccl10Sec = 0;
            if (util.warnFrame != null) {
                util.warnFrame.toFront();
            }
            if (util.schframe != null) {
                util.schframe.toFront();
            }

        }
        //2 minutes
        ccl120Sec += ( (int) i);
        if (ccl120Sec >= 120) {
            ccl120Sec = 0;
            if (util.faultFrame != null) {
                util.faultFrame.toFront();
            }
        }

        //1 minute
        cclMin += ( (int) i);
        if (cclMin >= 60) {
            cclMin = 0;

            // Once a minute, the first line of debugMonitor.txt in the directory from setting 124
            // is read. Debug output is turned on only when that line is exactly 1. A missing file
            // or a bad value turns it off.
            s1 = util.cclgetDataString(Monitor1.osName, 124, -1, 0);
            s1 += "debugMonitor.txt";
            try {
                FileInputStream fi = new FileInputStream(s1);
                InputStreamReader in = new InputStreamReader(fi);
                LineNumberReader lr = new LineNumberReader(in);
                cclReturn = lr.readLine();
                k1 = Integer.parseInt(cclReturn);
                if (k1 == 1) {
                    Monitor1.debugOutput = true;
                } else {
                    Monitor1.debugOutput = false;
                }
                lr.close();
                in.close();
                fi.close();
            } catch (Exception f) {
                Monitor1.debugOutput = false;
            }
        }

        // Message and event handling run on every tick, even when less than a second has passed.
        MessagesHandle();
        EventHandle();
        if (Monitor1.osName == 6)
          util.popupWarnAtMac();
    }

}
