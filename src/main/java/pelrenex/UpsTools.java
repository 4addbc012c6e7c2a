/*
 * Keeps the shared UB buffers and their files in step. It estimates battery runtime and charge,
 * appends per-UPS data rows and event lines to log files, saves and loads the configuration
 * object, resets run-time state, and reads and writes the sectioned SNMP configuration text file.
 * Much of the class works on the static UB.Local, UB.UpsRemote and UB.SNMP structures, so results
 * depend on what other code last stored there and on the file paths held in UB.Local.Working. Log
 * writers trim their files through LogClass, and uWriteDataLog and uWriteEventLog swap the temp
 * file over a log. The SNMP file is written with localized section labels that uReadSNMPCFG maps
 * back through getLabelType, and its area section must come before its device section so device
 * rows can resolve area names.
 */
package pelrenex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Locale;
import java.util.ResourceBundle;

import manager2.mautil;

import brasanex.tool.Strtool;

import sclass.SPreferenceClass;

import privozo.LogClass;
import privozo.sutil;

/**
 * An instance holds only the voltage limits below; all other state is read from and written to the
 * static UB buffers, so two instances see the same data.
 */
public class UpsTools {
    // Log encoding
    public static final String ENCODE = "utf-8";

    /**
     * The MIN_BATnn constant is picked when ConfigBattVolt equals nn times ten, for example 104
     * for 120 and 395 for 480. The 12 pair, 104 and 130, is also the base that is scaled by
     * ConfigBattVolt / 120 for any other configuration.
     */
    int MIN_BAT12_VOLTAGE = 104;
    int MAX_BAT12_VOLTAGE = 130;
    int MIN_BAT18_VOLTAGE = 156;
    int MIN_BAT24_VOLTAGE = 208;
    int MIN_BAT36_VOLTAGE = 312;
    int MIN_BAT48_VOLTAGE = 395;

    static int lastINVRemaining = 0;
    static int lastACRemaining = 0;

    /**
     * Estimates remaining runtime, clamped to 0..99, from the headroom of BatteryVolt above the
     * minimum for the configured voltage, scaled by a per-configuration multiplier and divided by
     * OutputLoad. The quotient is in tenths, and adding 5 before dividing by 10 rounds it half up
     * for non-negative values. Example for ConfigBattVolt 120, BatteryVolt 125, OutputLoad 50:
     * (125 - 104) * 192 = 4032, 4032 / 50 = 80, (80 + 5) / 10 = 8.
     */
    public int GetBatteryRemainTime(int OutputLoad, int BatteryVolt, int ConfigBattVolt) {
        int cclReturn = 0;
        // These scaled limits are computed before ConfigBattVolt is checked but are used only in
        // the fallback branch. For ConfigBattVolt 60 they give MIN 52, MAX 65 and DIFF 13.
        int MIN_BATXX_VOLTAGE = MIN_BAT12_VOLTAGE * ConfigBattVolt / 120;
        int MAX_BATXX_VOLTAGE = MAX_BAT12_VOLTAGE * ConfigBattVolt / 120;
        int DIFF_BATXX_VOLTAGE = MAX_BATXX_VOLTAGE - MIN_BATXX_VOLTAGE;

        if (ConfigBattVolt <= 0)
        {
            return 0;
        }
        // With zero load there is nothing to divide by, so the cap value 99 is returned directly.
        if (OutputLoad == 0) {
            return 99;
        } else {
            // Each of the five listed configurations pairs its own multiplier with its own MIN
            // constant. Any other value uses the scaled MIN and a multiplier of 5000 / DIFF in
            // integer division. Example for ConfigBattVolt 60, BatteryVolt 60, OutputLoad 40: 5000
            // / 13 = 384, (60 - 52) * 384 = 3072, 3072 / 40 = 76, (76 + 5) / 10 = 8.
            if (ConfigBattVolt == 120) {
                cclReturn = ((BatteryVolt - MIN_BAT12_VOLTAGE) * 192 / OutputLoad + 5) / 10;
            } else if (ConfigBattVolt == 180) {
                cclReturn = ((BatteryVolt - MIN_BAT18_VOLTAGE) * 144 / OutputLoad + 5) / 10;
            } else if (ConfigBattVolt == 240) {
                cclReturn = ((BatteryVolt - MIN_BAT24_VOLTAGE) * 96 / OutputLoad + 5) / 10;
            } else if (ConfigBattVolt == 360) {
                cclReturn = ((BatteryVolt - MIN_BAT36_VOLTAGE) * 64 / OutputLoad + 5) / 10;
            } else if (ConfigBattVolt == 480) {
                cclReturn = ((BatteryVolt - MIN_BAT48_VOLTAGE) * 42 / OutputLoad + 5) / 10;
            } else {
                cclReturn = ((BatteryVolt - MIN_BATXX_VOLTAGE) * (5000 / DIFF_BATXX_VOLTAGE) / OutputLoad + 5) / 10;
            }
            // A voltage below the minimum gives negative headroom, which this clamp turns into 0.
            // The upper cap is the same 99 that zero load returns.
            if (cclReturn > 99) {
                cclReturn = 99;
            } else if (cclReturn < 0) {
                cclReturn = 0;
            }
            return cclReturn;
        }
    }

    /**
     * Returns charge percent by linear interpolation between the scaled MIN and MAX for
     * ConfigBattVolt, rounding to nearest by adding half of DIFF before dividing. Example for
     * ConfigBattVolt 240: MIN 208, MAX 260, DIFF 52, and BatteryVolt 250 gives (42 * 100 + 26) /
     * 52 = 81. At MAX the formula gives exactly 100, and anything outside 0..100 is clamped, so
     * higher voltages also read 100.
     */
    public int GetBatteryReMainCharge(int BatteryVolt, int ConfigBattVolt) {
        int MIN_BATXX_VOLTAGE = MIN_BAT12_VOLTAGE * ConfigBattVolt / 120;
        int MAX_BATXX_VOLTAGE = MAX_BAT12_VOLTAGE * ConfigBattVolt / 120;
        int DIFF_BATXX_VOLTAGE = MAX_BATXX_VOLTAGE - MIN_BATXX_VOLTAGE;
        int cclReturn = 0;
        cclReturn = ((BatteryVolt - MIN_BATXX_VOLTAGE) * 100 + DIFF_BATXX_VOLTAGE / 2) / DIFF_BATXX_VOLTAGE;
        if (cclReturn > 100) {
            cclReturn = 100;
        } else if (cclReturn < 0) {
            cclReturn = 0;
        }
        return cclReturn;
    }

    public int uDataLogRecord(int platform) {
        // Appends one data log line per monitored UPS; returns 0 on success, -1 on a write failure.
        int i, j;
        int cclReturn = 0;
        String logText = null;
        String dateString = null;
        // Before appending, the log is trimmed when its byte length exceeds iMaxDataFileLength.
        // cutLogFile2 gets the temp file path and the current length, and the append below goes to
        // whatever file is at sDataLogFile afterwards.
        File f1 = new File(UB.Local.Working.sDataLogFile);
        if (f1.exists()) {
            int fileLength = (int) f1.length();
            if (fileLength > UB.Local.History.iMaxDataFileLength) {
                new LogClass().cutLogFile2(platform, UB.Local.Working.sDataLogFile, UB.Local.Working.sTempFile, fileLength);
            }
        }
        FileOutputStream fos;
        PrintWriter pw;
        try {
            // The file is opened in append mode, and a failed open returns -1 before any row is
            // built. The PrintWriter wraps the raw byte stream, so rows are written in the
            // platform default charset.
            fos = new FileOutputStream(UB.Local.Working.sDataLogFile, true);
            pw = new PrintWriter(fos);
        } catch (Exception e) {
            cclReturn = -1;
            return cclReturn;
        }
        // One timestamp is taken per call, so every row written in this pass carries the same date
        // string.
        long tmpLong = System.currentTimeMillis();
        dateString = sutil.dateLongToString(1, tmpLong, 2, 0);


        // The outer loop walks the configured ports in order. iPortIndex maps loop position i to
        // the port slot used by all per-UPS arrays, but sComPort below is indexed by i itself, so
        // both arrays must follow the same port order.
        int portNo = UB.Local.UPSConfig.iPortNo;
        for (i = 0; i < portNo; i++) {
            int portIndex = UB.Local.UPSConfig.iPortIndex[i];
            // UPSNumber gives how many UPS slots the inner loop visits on this port, starting at
            // slot 0.
            int upsNo = UB.Local.UPSConfig.UPSNumber[portIndex];
            for (j = 0; j < upsNo; j++) {
                // A UPS is logged only when bit 0x10000000 of its ATS status word and bit 0x10 of
                // its UPS status word are both clear. If either bit is set, no row is written for
                // it.
                int tmpInt = UB.Local.UPSWorking.iATSStatus[portIndex][j];
                tmpInt = (tmpInt & 0x10000000);
                if (tmpInt == 0) {
                    tmpInt = UB.Local.UPSWorking.iUPSStatus[portIndex][j];
                    tmpInt = (tmpInt & 0x00000010);
                    String tmpString = "";
                    if (tmpInt == 0) {
                        int Protocol = UB.Local.UPSConfig.Protocol[portIndex][j];
                        // The column layout depends on the protocol number, and a protocol not
                        // listed in any case produces no row. Each break inside a case leaves only
                        // this switch, so the loops go on to the next UPS.
                        switch (Protocol) {
                            case 1:
                            case 2:
                            case 4:
                            case 9:
                            case 12:
                            case 16:
                            case 19:
                            case 26:
                            // Single-phase layout: port, model with address and serial, protocol,
                            // one input voltage with 999 for the other two phase columns, one
                            // output voltage with the same placeholders, battery voltage, input
                            // frequency, load and temperature, and output frequency for the
                            // protocols tested further down.
                            case 104: {
                                tmpString = UB.Local.UPSConfig.sComPort[i];
                                logText = tmpString + ",";
                                tmpString = UB.Local.Ident.sModel[portIndex][j];
                                tmpInt = UB.Local.UPSConfig.UPSAddress[portIndex][j];
                                String s1;
                                try {
                                    s1 = Integer.toHexString(tmpInt).toUpperCase();
                                } catch (Exception e) {
                                    s1 = "";
                                }
                                // Addresses 0..255 are appended in brackets as two uppercase hex
                                // digits. For example, 10 gives "(0A)" and 200 gives "(C8)".
                                // Addresses outside that range add nothing to the model text.
                                if ((tmpInt >= 0) && (tmpInt < 16)) {

                                    tmpString += "(0";
                                    tmpString += s1;
                                    tmpString += ")";
                                } else if ((tmpInt >= 16) && (tmpInt < 256)) {
                                    tmpString += "(";
                                    tmpString += s1;
                                    tmpString += ")";
                                }

                                // Only this layout adds the serial number. When mautil accepts it,
                                // a trailing carriage return is removed and the serial is joined
                                // to the model with an underscore, giving model(0A)_serial.
                                String serial = UB.Local.UPSConfig.sUPSserialnum[portIndex][j];
                                if (mautil.isValidSerialNum(serial)) {
                                    if (serial.endsWith("\r"))
                                    {
                                        serial = serial.substring(0, serial.length() - 1);
                                    } // strip the \r
                                    tmpString += "_" + serial;
                                }
                                logText += tmpString;
                                logText += ",";
                                tmpInt = UB.Local.UPSConfig.Protocol[portIndex][j];
                                logText += String.valueOf(tmpInt);
                                logText += ",";
                                // Whole-number fields are zero-padded to three digits: 0..9 gets
                                // two zeros, 10..99 gets one, and values above 999 print as 999.
                                // For example, 5 gives "005" and 230 gives "230".
                                tmpInt = UB.Local.Input.iInputVolt[portIndex][j];
                                if (tmpInt < 10) {
                                    tmpString = "00";
                                    tmpString += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    tmpString = "0";
                                    tmpString += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    tmpString = "999";
                                } else {
                                    tmpString = String.valueOf(tmpInt);
                                }
                                logText += tmpString;
                                logText += ",";
                                // These placeholders fill the two columns in which the three-phase
                                // layout prints the S and T input phases.
                                logText += "999,999,";
                                tmpInt = UB.Local.Output.iOutputVolt[portIndex][j];
                                if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    logText += "999";
                                } else {
                                    logText += String.valueOf(tmpInt);
                                }
                                logText += ",";
                                logText += "999,999,";
                                // Battery voltage is held in tenths and printed as a three-digit
                                // integer part, a point and the tenths digit. For example, 1365
                                // gives "136.5" and 123 gives "012.3". An integer part of 1000 or
                                // more prints as "000".
                                tmpInt = UB.Local.Battery.iBatteryVolt[portIndex][j];
                                int tmpInt2 = tmpInt;
                                tmpInt = tmpInt / 10;
                                if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 1000) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "000";
                                }
                                logText += ".";
                                // The saved original value supplies the tenths digit, because
                                // tmpInt was already divided by ten for the integer part.
                                tmpInt = tmpInt2 % 10;
                                if (tmpInt < 10) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "0";
                                }
                                logText += ",";
                                // Input frequency, also in tenths, gets a two-digit integer part:
                                // 500 gives "50.0" and 95 gives "09.5". An integer part of 100 or
                                // more prints as "00" before the point.
                                tmpInt = UB.Local.Input.iInputFreq[portIndex][j];
                                tmpInt2 = tmpInt;
                                tmpInt = tmpInt / 10;
                                if (tmpInt < 10) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "00";
                                }
                                logText += ".";
                                tmpInt = tmpInt2 % 10;
                                if (tmpInt < 10) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "0";
                                }
                                logText += ",";
                                // Load uses the same three-digit padding and 999 cap as the
                                // voltages.
                                tmpInt = UB.Local.Output.iOutputLoad[portIndex][j];
                                if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    logText += "999";
                                } else {
                                    logText += String.valueOf(tmpInt);
                                }
                                logText += ",";
                                // Temperature also uses the three-digit padding and 999 cap, and
                                // it is the last field for protocols that skip the output
                                // frequency column.
                                tmpInt = UB.Local.Battery.iBatteryTemperature[portIndex][j];
                                if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    logText += "999";
                                } else {
                                    logText += String.valueOf(tmpInt);
                                }

                                // output frequency only where the UPS reports it
                                if ((Protocol == 1 &&
                                        (UB.Local.Ident.iBypVoltType[portIndex][j] == 1
                                                || UB.Local.Output.isSuportOutputFreq[portIndex][j] == 1))
                                        || Protocol == 19
                                        || Protocol == 26) {
                                    // Protocol 1 adds this column only when the bypass voltage
                                    // type or the output-frequency flag is 1. Protocols 19 and 26
                                    // always add it, and the other protocols of this case end
                                    // after temperature, one field shorter.
                                    logText += ",";
                                    tmpInt = UB.Local.Output.iOutputFreq[portIndex][j];
                                    tmpInt2 = tmpInt;
                                    tmpInt = tmpInt / 10;
                                    if (tmpInt < 10) {
                                        logText += "0";
                                        logText += String.valueOf(tmpInt);
                                    } else if (tmpInt < 100) {
                                        logText += String.valueOf(tmpInt);
                                    } else {
                                        logText += "00";
                                    }
                                    logText += ".";
                                    tmpInt = tmpInt2 % 10;
                                    if (tmpInt < 10) {
                                        logText += String.valueOf(tmpInt);
                                    } else {
                                        logText += "0";
                                    }
                                }
                                // The timestamp is put in front last, so every row starts with the
                                // date followed by the port name.
                                tmpString = dateString;
                                tmpString += ",";
                                tmpString += logText;
                                try {
                                    pw.println(tmpString);
                                    pw.flush();
                                } catch (Exception e) {
                                    // A failed write sets the result to -1, but the loops keep
                                    // going. Later UPS rows are still attempted and the streams
                                    // are still closed at the end.
                                    cclReturn = -1;
                                    break;
                                }
                                break;
                            }
                            // Three-phase layout: R, S and T input voltages, the same three for
                            // output, battery voltage, input frequency, load and temperature, then
                            // output frequency and negative battery voltage, then four bypass
                            // columns. This layout appends no serial number.
                            case 5:
                            case 8:
                            case 15:
                            case 17:
                                // three phase support, with port tag
                            {
                                tmpString = UB.Local.UPSConfig.sComPort[i];
                                logText = tmpString + ",";
                                tmpString = UB.Local.Ident.sModel[portIndex][j];
                                tmpInt = UB.Local.UPSConfig.UPSAddress[portIndex][j];
                                String s1;
                                try {
                                    s1 = Integer.toHexString(tmpInt).toUpperCase();
                                } catch (Exception e) {
                                    s1 = "";
                                }
                                if ((tmpInt >= 0) && (tmpInt < 16)) {
                                    tmpString += "(0";
                                    tmpString += s1;
                                    tmpString += ")";
                                } else if ((tmpInt >= 16) && (tmpInt < 256)) {
                                    tmpString += "(";
                                    tmpString += s1;
                                    tmpString += ")";
                                }
                                logText += tmpString;
                                logText += ",";
                                tmpInt = UB.Local.UPSConfig.Protocol[portIndex][j];
                                logText += String.valueOf(tmpInt);
                                logText += ",";
                                // The R input phase is always printed with the usual three-digit
                                // padding, whatever the phase settings.
                                tmpInt = UB.Local.Input.iInputVoltR[portIndex][j];
                                if (tmpInt < 10) {
                                    tmpString = "00";
                                    tmpString += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    tmpString = "0";
                                    tmpString += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    tmpString = "999";
                                } else {
                                    tmpString = String.valueOf(tmpInt);
                                }
                                logText += tmpString;
                                logText += ",";
                                // Protocols 8 and 17 print the S and T input phases only when
                                // iPhaseType is 1, and write 999 for both otherwise. Protocols 5
                                // and 15 always print them.
                                if ((Protocol != 8 && Protocol != 17)
                                        || (UB.Local.Input.iPhaseType[portIndex][j] == 1)) {
                                    tmpInt = UB.Local.Input.iInputVoltS[portIndex][j];
                                    if (tmpInt < 10) {
                                        tmpString = "00";
                                        tmpString += String.valueOf(tmpInt);
                                    } else if (tmpInt < 100) {
                                        tmpString = "0";
                                        tmpString += String.valueOf(tmpInt);
                                    } else if (tmpInt > 999) {
                                        tmpString = "999";
                                    } else {
                                        tmpString = String.valueOf(tmpInt);
                                    }
                                    logText += tmpString;
                                    logText += ",";
                                    tmpInt = UB.Local.Input.iInputVoltT[portIndex][j];
                                    if (tmpInt < 10) {
                                        tmpString = "00";
                                        tmpString += String.valueOf(tmpInt);
                                    } else if (tmpInt < 100) {
                                        tmpString = "0";
                                        tmpString += String.valueOf(tmpInt);
                                    } else if (tmpInt > 999) {
                                        tmpString = "999";
                                    } else {
                                        tmpString = String.valueOf(tmpInt);
                                    }
                                    logText += tmpString;
                                    logText += ",";
                                } else {
                                    logText += "999,999,";
                                }
                                tmpInt = UB.Local.Output.iOutputVoltR[portIndex][j];
                                if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    logText += "999";
                                } else {
                                    logText += String.valueOf(tmpInt);
                                }
                                logText += ",";
                                // The output S and T phases follow the same rule, keyed on
                                // iOutputPhase instead of iPhaseType.
                                if ((Protocol != 8 && Protocol != 17)
                                        || (UB.Local.Output.iOutputPhase[portIndex][j] == 1)) {
                                    tmpInt = UB.Local.Output.iOutputVoltS[portIndex][j];
                                    if (tmpInt < 10) {
                                        logText += "00";
                                        logText += String.valueOf(tmpInt);
                                    } else if (tmpInt < 100) {
                                        logText += "0";
                                        logText += String.valueOf(tmpInt);
                                    } else if (tmpInt > 999) {
                                        logText += "999";
                                    } else {
                                        logText += String.valueOf(tmpInt);
                                    }
                                    logText += ",";
                                    tmpInt = UB.Local.Output.iOutputVoltT[portIndex][j];
                                    if (tmpInt < 10) {
                                        logText += "00";
                                        logText += String.valueOf(tmpInt);
                                    } else if (tmpInt < 100) {
                                        logText += "0";
                                        logText += String.valueOf(tmpInt);
                                    } else if (tmpInt > 999) {
                                        logText += "999";
                                    } else {
                                        logText += String.valueOf(tmpInt);
                                    }
                                    logText += ",";
                                } else {
                                    logText += "999,999,";
                                }
                                tmpInt = UB.Local.Battery.iBatteryVolt[portIndex][j];
                                int tmpInt2 = tmpInt;
                                tmpInt = tmpInt / 10;
                                if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 1000) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "000";
                                }
                                logText += ".";
                                tmpInt = tmpInt2 % 10;
                                if (tmpInt < 10) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "0";
                                }
                                logText += ",";
                                tmpInt = UB.Local.Input.iInputFreq[portIndex][j];
                                tmpInt2 = tmpInt;
                                tmpInt = tmpInt / 10;
                                if (tmpInt < 10) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "00";
                                }
                                logText += ".";
                                tmpInt = tmpInt2 % 10;
                                if (tmpInt < 10) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "0";
                                }
                                logText += ",";
                                tmpInt = UB.Local.Output.iOutputLoad[portIndex][j];
                                if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    logText += "999";
                                } else {
                                    logText += String.valueOf(tmpInt);
                                }
                                logText += ",";
                                tmpInt = UB.Local.Battery.iBatteryTemperature[portIndex][j];
                                if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    logText += "999";
                                } else {
                                    logText += String.valueOf(tmpInt);
                                }
                                // Protocol 5 writes 999 in place of output frequency and negative
                                // battery voltage. Protocols 8, 15 and 17 print both, in the same
                                // tenths formats as input frequency and battery voltage.
                                if (Protocol != 5) {
                                    logText += ",";
                                    tmpInt = UB.Local.Output.iOutputFreq[portIndex][j];
                                    tmpInt2 = tmpInt;
                                    tmpInt = tmpInt / 10;
                                    if (tmpInt < 10) {
                                        logText += "0";
                                        logText += String.valueOf(tmpInt);
                                    } else if (tmpInt < 100) {
                                        logText += String.valueOf(tmpInt);
                                    } else {
                                        logText += "00";
                                    }
                                    logText += ".";
                                    tmpInt = tmpInt2 % 10;
                                    if (tmpInt < 10) {
                                        logText += String.valueOf(tmpInt);
                                    } else {
                                        logText += "0";
                                    }
                                    logText += ",";
                                    // Negative battery voltage is formatted exactly like battery
                                    // voltage: three-digit integer part, point, tenths digit.
                                    tmpInt = UB.Local.Battery.iBatteryVoltNeg[portIndex][j];
                                    tmpInt2 = tmpInt;
                                    tmpInt = tmpInt / 10;
                                    if (tmpInt < 10) {
                                        logText += "00";
                                        logText += String.valueOf(tmpInt);
                                    } else if (tmpInt < 100) {
                                        logText += "0";
                                        logText += String.valueOf(tmpInt);
                                    } else if (tmpInt < 1000) {
                                        logText += String.valueOf(tmpInt);
                                    } else {
                                        logText += "000";
                                    }
                                    logText += ".";
                                    tmpInt = tmpInt2 % 10;
                                    if (tmpInt < 10) {
                                        logText += String.valueOf(tmpInt);
                                    } else {
                                        logText += "0";
                                    }
                                } else {// dummy
                                    logText += ",999,999";
                                }
                                // Only protocol 15 fills the bypass columns, through getDecString,
                                // so 2305 gives "230.5" for a voltage and 500 gives "50.0" for the
                                // frequency. The other protocols write four 999 placeholders, so
                                // every row of this layout has the same number of fields.
                                if (Protocol == 15) {// bypass input
                                    tmpInt = UB.Local.Input.iInputVoltBpsR[portIndex][j];
                                    logText += "," + getDecString(tmpInt);
                                    tmpInt = UB.Local.Input.iInputVoltBpsS[portIndex][j];
                                    logText += "," + getDecString(tmpInt);
                                    tmpInt = UB.Local.Input.iInputVoltBpsT[portIndex][j];
                                    logText += "," + getDecString(tmpInt);
                                    tmpInt = UB.Local.Input.iInputBpsFreq[portIndex][j];
                                    logText += "," + getDecString(tmpInt, 2);
                                } else {// dummy
                                    logText += ",999,999,999,999";
                                }
                                tmpString = dateString;
                                tmpString += ",";
                                tmpString += logText;
                                try {
                                    pw.println(tmpString);
                                    pw.flush();
                                } catch (Exception e) {
                                    cclReturn = -1;
                                    break;
                                }
                                break;
                            }
                            // Protocol 6 layout: the S and T input phases are printed when
                            // iPhaseType is 1 and replaced by 999 otherwise. The output S and T
                            // columns are always 999, and no output frequency follows the
                            // temperature.
                            case 6: {

                                //add port tag
                                tmpString = UB.Local.UPSConfig.sComPort[i];
                                logText = tmpString + ",";
                                tmpString = UB.Local.Ident.sModel[portIndex][j];
                                tmpInt = UB.Local.UPSConfig.UPSAddress[portIndex][j];
                                String s1;
                                try {
                                    s1 = Integer.toHexString(tmpInt).toUpperCase();
                                } catch (Exception e) {
                                    s1 = "";
                                }
                                if ((tmpInt >= 0) && (tmpInt < 16)) {
                                    tmpString += "(0";
                                    tmpString += s1;
                                    tmpString += ")";
                                } else if ((tmpInt >= 16) && (tmpInt < 256)) {
                                    tmpString += "(";
                                    tmpString += s1;
                                    tmpString += ")";
                                }
                                logText += tmpString;
                                logText += ",";
                                tmpInt = UB.Local.UPSConfig.Protocol[portIndex][j];
                                logText += String.valueOf(tmpInt);
                                logText += ",";
                                tmpInt = UB.Local.Input.iInputVoltR[portIndex][j];
                                if (tmpInt < 10) {
                                    tmpString = "00";
                                    tmpString += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    tmpString = "0";
                                    tmpString += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    tmpString = "999";
                                } else {
                                    tmpString = String.valueOf(tmpInt);
                                }
                                logText += tmpString;
                                logText += ",";
                                if (UB.Local.Input.iPhaseType[portIndex][j] == 1) {
                                    tmpInt = UB.Local.Input.iInputVoltS[portIndex][j];
                                    if (tmpInt < 10) {
                                        tmpString = "00";
                                        tmpString += String.valueOf(tmpInt);
                                    } else if (tmpInt < 100) {
                                        tmpString = "0";
                                        tmpString += String.valueOf(tmpInt);
                                    } else if (tmpInt > 999) {
                                        tmpString = "999";
                                    } else {
                                        tmpString = String.valueOf(tmpInt);
                                    }
                                    logText += tmpString;
                                    logText += ",";
                                    tmpInt = UB.Local.Input.iInputVoltT[portIndex][j];
                                    if (tmpInt < 10) {
                                        tmpString = "00";
                                        tmpString += String.valueOf(tmpInt);
                                    } else if (tmpInt < 100) {
                                        tmpString = "0";
                                        tmpString += String.valueOf(tmpInt);
                                    } else if (tmpInt > 999) {
                                        tmpString = "999";
                                    } else {
                                        tmpString = String.valueOf(tmpInt);
                                    }
                                    logText += tmpString;
                                    logText += ",";
                                } else {
                                    tmpString = "999";
                                    logText += tmpString;
                                    logText += ",";
                                    tmpString = "999";
                                    logText += tmpString;
                                    logText += ",";
                                }
                                // Only the R output phase is read here, and the two fixed 999
                                // values after it fill the S and T columns.
                                tmpInt = UB.Local.Output.iOutputVoltR[portIndex][j];
                                if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    logText += "999";
                                } else {
                                    logText += String.valueOf(tmpInt);
                                }
                                logText += ",";
                                logText += "999";
                                logText += ",";
                                logText += "999";
                                logText += ",";
                                tmpInt = UB.Local.Battery.iBatteryVolt[portIndex][j];
                                int tmpInt2 = tmpInt;
                                tmpInt = tmpInt / 10;
                                if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 1000) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "000";
                                }
                                logText += ".";
                                tmpInt = tmpInt2 % 10;
                                if (tmpInt < 10) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "0";
                                }
                                logText += ",";
                                tmpInt = UB.Local.Input.iInputFreq[portIndex][j];
                                tmpInt2 = tmpInt;
                                tmpInt = tmpInt / 10;
                                if (tmpInt < 10) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "00";
                                }
                                logText += ".";
                                tmpInt = tmpInt2 % 10;
                                if (tmpInt < 10) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "0";
                                }
                                logText += ",";
                                tmpInt = UB.Local.Output.iOutputLoad[portIndex][j];
                                if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    logText += "999";
                                } else {
                                    logText += String.valueOf(tmpInt);
                                }
                                logText += ",";
                                tmpInt = UB.Local.Battery.iBatteryTemperature[portIndex][j];
                                if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    logText += "999";
                                } else {
                                    logText += String.valueOf(tmpInt);
                                }
                                tmpString = dateString;
                                tmpString += ",";
                                tmpString += logText;
                                try {
                                    pw.println(tmpString);
                                    pw.flush();
                                } catch (Exception e) {
                                    cclReturn = -1;
                                    break;
                                }
                                break;
                            }
                            // Protocol 14 reads its measurements from fixed UPS slots instead of
                            // slot j. Input and output voltage and both frequencies come from slot
                            // 25, battery voltage from slot 1 and temperature from slot 0. So for
                            // every j the measurement columns are the same, and only model,
                            // address and protocol differ between rows.
                            case 14: {
                                //add port tag
                                tmpString = UB.Local.UPSConfig.sComPort[i];
                                logText = tmpString + ",";
                                tmpString = UB.Local.Ident.sModel[portIndex][j];
                                tmpInt = UB.Local.UPSConfig.UPSAddress[portIndex][j];
                                String s1;
                                try {
                                    s1 = Integer.toHexString(tmpInt).toUpperCase();
                                } catch (Exception e) {
                                    s1 = "";
                                }
                                if ((tmpInt >= 0) && (tmpInt < 16)) {
                                    tmpString += "(0";
                                    tmpString += s1;
                                    tmpString += ")";
                                } else if ((tmpInt >= 16) && (tmpInt < 256)) {
                                    tmpString += "(";
                                    tmpString += s1;
                                    tmpString += ")";
                                }
                                logText += tmpString;
                                logText += ",";
                                tmpInt = UB.Local.UPSConfig.Protocol[portIndex][j];
                                logText += String.valueOf(tmpInt);
                                logText += ",";
                                // The slot-25 voltages are divided by ten before padding, so 2304
                                // prints as "230".
                                tmpInt = UB.Local.Input.iInputVolt[portIndex][25] / 10;
                                if (tmpInt < 10) {
                                    tmpString = "00";
                                    tmpString += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    tmpString = "0";
                                    tmpString += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    tmpString = "999";
                                } else {
                                    tmpString = String.valueOf(tmpInt);
                                }
                                logText += tmpString;
                                logText += ",";
                                logText += "999,999,";
                                tmpInt = UB.Local.Output.iOutputVolt[portIndex][25] / 10;
                                // A negative output voltage prints as "000" instead of going
                                // through the padding branches.
                                if (tmpInt < 0) {
                                    logText += "000";
                                } else if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    logText += "999";
                                } else {
                                    logText += String.valueOf(tmpInt);
                                }
                                logText += ",";
                                logText += "999,999,";
                                // Battery voltage comes from slot 1 here and uses the usual tenths
                                // format.
                                tmpInt = UB.Local.Battery.iBatteryVolt[portIndex][1];
                                int tmpInt2 = tmpInt;
                                tmpInt = tmpInt / 10;
                                if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 1000) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "000";
                                }
                                logText += ".";
                                tmpInt = tmpInt2 % 10;
                                if (tmpInt < 10) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "0";
                                }
                                logText += ",";
                                tmpInt = UB.Local.Input.iInputFreq[portIndex][25];
                                tmpInt2 = tmpInt;
                                tmpInt = tmpInt / 10;
                                if (tmpInt < 10) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "00";
                                }
                                logText += ".";
                                tmpInt = tmpInt2 % 10;
                                if (tmpInt < 10) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "0";
                                }
                                logText += ",";

                                // The load column is the fixed placeholder 999 in this layout.
                                logText += "999,";

                                // Temperature may be negative here. -100 or below prints 999,
                                // -99..-10 prints as is (for example "-25"), and -9..-1 prints a
                                // minus, a zero and the digit (-7 gives "-07"). Values 0..999 are
                                // zero-padded to three digits and 1000 or more prints 999.
                                tmpInt = UB.Local.Battery.iBatteryTemperature[portIndex][0];
                                if (tmpInt <= -100) {
                                    logText += "999";
                                } else if (tmpInt <= -10) {
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 0) {
                                    logText += "-0";
                                    tmpString = String.valueOf(tmpInt);
                                    logText += tmpString.charAt(1);
                                } else if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 1000) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "999";
                                }
                                logText += ",";
                                tmpInt = UB.Local.Output.iOutputFreq[portIndex][25];
                                tmpInt2 = tmpInt;
                                // A negative output frequency prints as "00.0"; any other value is
                                // formatted like input frequency.
                                if (tmpInt < 0) {
                                    logText += "00.0";
                                } else {
                                    tmpInt = tmpInt / 10;
                                    if (tmpInt < 10) {
                                        logText += "0";
                                        logText += String.valueOf(tmpInt);
                                    } else if (tmpInt < 100) {
                                        logText += String.valueOf(tmpInt);
                                    } else {
                                        logText += "00";
                                    }
                                    logText += ".";
                                    tmpInt = tmpInt2 % 10;
                                    if (tmpInt < 10) {
                                        logText += String.valueOf(tmpInt);
                                    } else {
                                        logText += "0";
                                    }
                                }
                                tmpString = dateString;
                                tmpString += ",";
                                tmpString += logText;
                                try {
                                    pw.println(tmpString);
                                    pw.flush();
                                } catch (Exception e) {
                                    cclReturn = -1;
                                    break;
                                }
                                break;

                            }
                            // Protocol 21 uses its own columns: max/min input and
                            // positive/negative bus voltages, output frequency and voltage in
                            // tenths, and output current in hundredths, each printed as quotient,
                            // point, remainder; only the current's remainder is padded, to two
                            // digits.
                            case 21: {

                                //add port tag
                                tmpString = UB.Local.UPSConfig.sComPort[i];
                                logText = tmpString + ",";
                                // Unlike the other layouts, the model is written without the
                                // bracketed address.
                                tmpString = UB.Local.Ident.sModel[portIndex][j];
                                logText += tmpString;
                                logText += ",";
                                tmpInt = UB.Local.UPSConfig.Protocol[portIndex][j];
                                logText += String.valueOf(tmpInt);
                                logText += ",";
                                // The integer part and the remainder are printed without padding,
                                // so 2305 gives "230.5" and 5 gives "0.5".
                                tmpInt = UB.Local.Input.iMaxVolt[portIndex][j];
                                logText += String.valueOf(tmpInt / 10);
                                logText += ".";
                                logText += String.valueOf(tmpInt % 10);
                                logText += ",";
                                tmpInt = UB.Local.Input.iPositiveBUSVolt[portIndex][j];
                                logText += String.valueOf(tmpInt / 10);
                                logText += ".";
                                logText += String.valueOf(tmpInt % 10);
                                logText += ",";
                                tmpInt = UB.Local.Input.iMinVolt[portIndex][j];
                                logText += String.valueOf(tmpInt / 10);
                                logText += ".";
                                logText += String.valueOf(tmpInt % 10);
                                logText += ",";
                                tmpInt = UB.Local.Input.iNegativeBUSVolt[portIndex][j];
                                logText += String.valueOf(tmpInt / 10);
                                logText += ".";
                                logText += String.valueOf(tmpInt % 10);
                                logText += ",";
                                tmpInt = UB.Local.Output.iOutputFreq[portIndex][j];
                                logText += String.valueOf(tmpInt / 10);
                                logText += ".";
                                logText += String.valueOf(tmpInt % 10);
                                logText += ",";
                                tmpInt = UB.Local.Output.iOutputVolt[portIndex][j];
                                logText += String.valueOf(tmpInt / 10);
                                logText += ".";
                                logText += String.valueOf(tmpInt % 10);
                                logText += ",";
                                tmpInt = UB.Local.Output.iOutputCurrent[portIndex][j];
                                logText += String.valueOf(tmpInt / 100);
                                logText += ".";
                                // The hundredths are zero-padded, so 1205 prints "12.05" instead
                                // of "12.5", and 5 prints "0.05".
                                if (tmpInt % 100 >= 0 && tmpInt % 100 < 10) {
                                    logText += "0";
                                }
                                logText += String.valueOf(tmpInt % 100);
                                // After the current, the row gets five empty fields.
                                tmpString = dateString;
                                tmpString += ",";
                                tmpString += logText;
                                tmpString += ",";
                                tmpString += ",";
                                tmpString += ",";
                                tmpString += ",";
                                tmpString += ",";
                                try {
                                    pw.println(tmpString);
                                    pw.flush();
                                } catch (Exception e) {
                                    cclReturn = -1;
                                    break;
                                }
                                break;
                            }
                            // Protocol 25 mirrors protocol 14 but uses slot 1 for the R-phase
                            // input and output voltage, battery voltage and both frequencies, and
                            // slot 0 for temperature. Again, every j repeats the same measurement
                            // columns.
                            case 25: {
                                //add port tag
                                tmpString = UB.Local.UPSConfig.sComPort[i];
                                logText = tmpString + ",";
                                tmpString = UB.Local.Ident.sModel[portIndex][j];
                                tmpInt = UB.Local.UPSConfig.UPSAddress[portIndex][j];
                                String s1;
                                try {
                                    s1 = Integer.toHexString(tmpInt).toUpperCase();
                                } catch (Exception e) {
                                    s1 = "";
                                }
                                if ((tmpInt >= 0) && (tmpInt < 16)) {
                                    tmpString += "(0";
                                    tmpString += s1;
                                    tmpString += ")";
                                } else if ((tmpInt >= 16) && (tmpInt < 256)) {
                                    tmpString += "(";
                                    tmpString += s1;
                                    tmpString += ")";
                                }
                                logText += tmpString;
                                logText += ",";
                                tmpInt = UB.Local.UPSConfig.Protocol[portIndex][j];
                                logText += String.valueOf(tmpInt);
                                logText += ",";

                                tmpInt = UB.Local.Input.iInputVoltR[portIndex][1] / 10;
                                if (tmpInt < 10) {
                                    tmpString = "00";
                                    tmpString += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    tmpString = "0";
                                    tmpString += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    tmpString = "999";
                                } else {
                                    tmpString = String.valueOf(tmpInt);
                                }
                                logText += tmpString;
                                logText += ",";
                                logText += "999,999,";

                                tmpInt = UB.Local.Output.iOutputVoltR[portIndex][1] / 10;
                                if (tmpInt < 0) {
                                    logText += "000";
                                } else if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt > 999) {
                                    logText += "999";
                                } else {
                                    logText += String.valueOf(tmpInt);
                                }
                                logText += ",";
                                logText += "999,999,";

                                tmpInt = UB.Local.Battery.iBatteryVolt[portIndex][1];
                                int tmpInt2 = tmpInt;
                                tmpInt = tmpInt / 10;
                                if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 1000) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "000";
                                }
                                logText += ".";
                                tmpInt = tmpInt2 % 10;
                                if (tmpInt < 10) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "0";
                                }
                                logText += ",";
                                tmpInt = UB.Local.Input.iInputFreq[portIndex][1];
                                tmpInt2 = tmpInt;
                                tmpInt = tmpInt / 10;
                                if (tmpInt < 10) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "00";
                                }
                                logText += ".";
                                tmpInt = tmpInt2 % 10;
                                if (tmpInt < 10) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "0";
                                }
                                logText += ",";

                                // The load column is again the fixed placeholder 999.
                                logText += "999,";

                                tmpInt = UB.Local.Battery.iBatteryTemperature[portIndex][0];
                                if (tmpInt <= -100) {
                                    logText += "999";
                                } else if (tmpInt <= -10) {
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 0) {
                                    logText += "-0";
                                    tmpString = String.valueOf(tmpInt);
                                    logText += tmpString.charAt(1);
                                } else if (tmpInt < 10) {
                                    logText += "00";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 100) {
                                    logText += "0";
                                    logText += String.valueOf(tmpInt);
                                } else if (tmpInt < 1000) {
                                    logText += String.valueOf(tmpInt);
                                } else {
                                    logText += "999";
                                }
                                logText += ",";
                                // The output frequency handles negatives the same way as in
                                // protocol 14, writing "00.0".
                                tmpInt = UB.Local.Output.iOutputFreq[portIndex][1];
                                tmpInt2 = tmpInt;
                                if (tmpInt < 0) {
                                    logText += "00.0";
                                } else {
                                    tmpInt = tmpInt / 10;
                                    if (tmpInt < 10) {
                                        logText += "0";
                                        logText += String.valueOf(tmpInt);
                                    } else if (tmpInt < 100) {
                                        logText += String.valueOf(tmpInt);
                                    } else {
                                        logText += "00";
                                    }
                                    logText += ".";
                                    tmpInt = tmpInt2 % 10;
                                    if (tmpInt < 10) {
                                        logText += String.valueOf(tmpInt);
                                    } else {
                                        logText += "0";
                                    }
                                }
                                tmpString = dateString;
                                tmpString += ",";
                                tmpString += logText;
                                try {
                                    pw.println(tmpString);
                                    pw.flush();
                                } catch (Exception e) {
                                    cclReturn = -1;
                                    break;
                                }
                                break;
                            }
                        } // switch
                    } // if( tmpInt == 0 )
                }
            }
        }

        // The streams are closed once, after all ports. A failure here also gives -1, while
        // earlier write failures have already set it.
        try {
            pw.close();
            fos.close();
        } catch (Exception e) {
            cclReturn = -1;
        }

        return cclReturn;
    }

    /**
     * Formats a tenths value with three digits before the point, so 505 gives "050.5".
     */
    private String getDecString(int value) {
        return getDecString(value, 3);
    }

    /**
     * Divides by ten as a double and takes its decimal string, then adds leading zeros until the
     * length is digit + 2, the extra two being the point and one decimal. For digit 2, 55 gives
     * "5.5", padded to "05.5", while 500 gives "50.0" unchanged. Strings already at or above that
     * length are left as they are.
     */
    private String getDecString(int value, int digit) {
        String ret = String.valueOf(value / 10.);
        while (ret.length() < digit + 2) {
            ret = new StringBuffer("0").append(ret).toString();
        }
        return ret;
    }

    /**
     * Appends one line to the event log: the event id, the date, and the message followed by port,
     * UPS, module index and fault code in brackets. Returns -1 for a null or empty message or a
     * failed write, and 0 otherwise. Example: event_id 65 with module 2 gives "05  <date>
     * [msg][port,ups,2,code]".
     */
    public int uEventLogRecord(int platform, int event_id, String message, String sPort, String sUPS, String sFaultCode, int iModuleIndex) {
        int cclReturn = 0;

        String dateString = null;
        String idString = null;
        String dataString = null;

        if (message == null) {
            return -1;
        }
        if (message.equals("")) {
            return -1;
        }
        if (message.length() < 1) {
            return -1;
        }

        // Trimming here is by byte size against iMaxEventFileLength and happens before the append.
        // writeEventLog instead trims by line count after writing.
        File f1 = new File(UB.Local.Working.sEventLogFile);
        if (f1.exists()) {
            int fileLength = (int) f1.length();
            if (fileLength > UB.Local.History.iMaxEventFileLength) {
                new LogClass().cutLogFile2(platform, UB.Local.Working.sEventLogFile, UB.Local.Working.sTempFile, fileLength);
            }
        }
        //----Date-------------------------------------
        long tmpLong = System.currentTimeMillis();
        dateString = sutil.dateLongToString(1, tmpLong, 1, 0);
        //----Event ID----------------------------------
        if (event_id >= 60 && event_id < 177)
            event_id -= 60;
        if (event_id < 10) {
            idString = "0";
            idString += String.valueOf(event_id);
        } else if (event_id <= 191) {
            idString = String.valueOf(event_id);
        } else if (event_id > 191) {
            idString = "99";
        }
        //-----Data string------------------------------
        dataString = "[";
        dataString += message;
        dataString += "]";
        dataString += "[";
        dataString += sPort;
        dataString += ",";
        dataString += sUPS;
        dataString += ",";
        dataString += String.valueOf(iModuleIndex);
        dataString += ",";
        dataString += sFaultCode;
        dataString += "]";
        //-----Record in event log file-----------------
        try {
            // Each call opens, writes and closes its own stream. The PrintWriter uses the platform
            // default charset, whereas writeEventLog writes UTF-8.
            FileOutputStream fos = new FileOutputStream(UB.Local.Working.sEventLogFile, true);

            PrintWriter pw = new PrintWriter(fos);
            idString += "  ";
            idString += dateString;
            idString += "  ";
            idString += dataString;
            pw.println(idString);
            pw.flush();
            pw.close();
            fos.close();
        } catch (Exception e) {
            cclReturn = -1;
        }

        return cclReturn;
    }

    public int uWriteMsgFile(String message) {
        // Overwrites the trap file with the message; returns 0 on success, -1 on failure.
        int cclReturn = 0;

        if (message == null) {
            return -1;
        }
        if (message.equals("")) {
            return -1;
        }


        try {
            // The file is opened with append set to false, so it holds only the latest message.
            FileOutputStream fos = new FileOutputStream(UB.Local.Working.sTrapFile, false);
            PrintWriter pw = new PrintWriter(fos);
            pw.println(message);
            pw.flush();
            pw.close();
            fos.close();
        } catch (Exception e) {
            cclReturn = -1;
        }
        return cclReturn;
    }

    /**
     * Serializes the whole UB.Local object to sCfgFile with Java serialization and returns 1, or
     * -1 on an IOException. uReadCFG reads this file back, so every class reachable from UB.Local
     * has to stay serializable and compatible with what was saved.
     */
    public int uWriteCFG(int platform) {
        try {
            FileOutputStream fos = new FileOutputStream(UB.Local.Working.sCfgFile);
            ObjectOutputStream oos = new ObjectOutputStream(fos);
            oos.writeObject(UB.Local);
            oos.flush();
            // Closing the ObjectOutputStream also closes the FileOutputStream under it.
            oos.close();
            return (1);
        } catch (java.io.IOException ioe) {
            System.out.println("uWriteCFG error!!");
        }
        return -1;
    }

    /**
     * Replaces the data log with the temp file. The old file is deleted first because
     * File.renameTo's behaviour when the target exists depends on the platform. Neither delete nor
     * renameTo is checked, and 1 is returned either way.
     */
    public int uWriteDataLog(int platform) {
        File f1 = new File(UB.Local.Working.sDataLogFile);
        File f2 = new File(UB.Local.Working.sTempFile);
        if (f1.exists()) {
            f1.delete();
        }
        f2.renameTo(f1);
        return 1;
    }

    /**
     * Makes the same swap for the event log file named in UB.Local.Working.
     */
    public int uWriteEventLog(int platform) {
        File f1 = new File(UB.Local.Working.sEventLogFile);
        File f2 = new File(UB.Local.Working.sTempFile);
        if (f1.exists()) {
            f1.delete();
        }
        f2.renameTo(f1);
        return 1;
    }

    /**
     * Deserializes the configuration from sCfgFile and copies it into UB.Local with copyBuffer
     * mode 0. Returns 1 when the object loads and its verify string matches. Returns -1 for a
     * mismatch, an I/O failure, an unknown class or unexpected primitive data in the stream.
     */
    public int uReadCFG(int platform) {
        PelreNex data = new PelreNex();

        try {
            FileInputStream fis = new FileInputStream(UB.Local.Working.sCfgFile);
            ObjectInputStream ois = new ObjectInputStream(fis);
            data = (PelreNex) ois.readObject();
            // The copy into UB.Local happens before the verify check, so when the check fails
            // UB.Local already holds the file's contents.
            UB.Local.copyBuffer(data, 0);
            ois.close();
            // The file is accepted only if its sVerify field equals "PelreNex End".
            if (!data.Customer.sVerify.equals("PelreNex End")) {
                return -1;
            }
            return (1);
        } catch (OptionalDataException ode) {
            System.out.println("uReadCFG error1!");
            return -1;
        } catch (ClassNotFoundException cfe) {
            System.out.println("uReadCFG error2!");
            return -1;
        } catch (java.io.IOException ioe) {
            return -1;
        }
    }

    /**
     * Resets run-time state in UB.Local and leaves the configuration alone. It clears working
     * flags and message state, then per-UPS counters, status words and settings for 5 ports by 129
     * UPS slots, so those arrays must be at least that large.
     */
    public int uInitCommon(int platform) {
        UB.Local.Working.iSearchComPort = 0;
        UB.Local.Working.iSearchingComPort = 0;
        UB.Local.Working.iStopMonitor = 0;
        UB.Local.Working.iMonitorActionRead = 0;
        UB.Local.Working.iMonitorActionWrite = 0;
        UB.Local.Working.iEventActionRead = 0;
        UB.Local.Working.iEventActionWrite = 0;
        UB.Local.Working.iPopMessageRead = 0;
        UB.Local.Working.iPopMessageWrite = 0;
        UB.Local.Working.sGeneralMessage = "";
        UB.Local.Working.iGeneralMessageTime = 0;
        UB.Local.Working.iSettingLanguage = 0;
        UB.Local.Working.iLayout_Tree = 0;

        // The bounds 5 and 129 are fixed here and do not follow iPortNo or UPSNumber, so every
        // slot is reset, including ones that are not configured.
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 129; j++) {
                UB.Local.Working.iImmediateRead[i][j] = 0;
                UB.Local.Working.iImmediateWrite[i][j] = 0;
                UB.Local.Working.iLongCommandRead[i][j] = 0;
                UB.Local.Working.iLongCommandWrite[i][j] = 0;
                UB.Local.Ident.sManufacturer[i][j] = "";
                UB.Local.Ident.iAutoDetectModel[i][j] = 0;
                UB.Local.Ident.iModelDetected[i][j] = 0;
                UB.Local.Battery.iSecsOnBattery[i][j] = 0;
                UB.Local.Battery.iBatteryChargeSec[i][j] = 0;

                UB.Local.UPSWorking.iATSStatus[i][j] = 0;
                UB.Local.UPSWorking.iUPSStatus[i][j] = 0;
                // Each countdown starts from the configured backup time, so iBatteryBackupTime
                // must already be set. uInitMemoryWithoutCFG calls initBuffer before this method,
                // and uInitMemoryWithCFG relies on the values already in UB.Local.
                UB.Local.UPSWorking.iCountdownTimer[i][j] = UB.Local.Battery.iBatteryBackupTime[i][j];
                UB.Local.UPSWorking.iLastEvent1[i][j] = 0;
                UB.Local.UPSWorking.iLastEvent2[i][j] = 0;
                UB.Local.UPSWorking.iLostCount[i][j] = 0;
                UB.Local.UPSWorking.iLayout_Low[i][j] = 0;
                UB.Local.UPSWorking.iLayout_High[i][j] = 0;
                UB.Local.UPSWorking.sFaultCode[i][j] = "";
                // These per-UPS defaults are rewritten on every reset. The line frequency limits
                // become 550 and 450, the ECO, converter, parallel and deep-charge flags become 0,
                // and the EPO, buzzer, auto-transfer, frequency auto-detect, short-circuit clear
                // and auto-bypass flags become 1.
                UB.Local.UPSWorking.iLineHighFreq[i][j] = 550;
                UB.Local.UPSWorking.iLineLowFreq[i][j] = 450;
                UB.Local.UPSWorking.iEnableECO[i][j] = 0;
                UB.Local.UPSWorking.iEnableEPO[i][j] = 1;
                UB.Local.UPSWorking.iEnableConverter[i][j] = 0;
                UB.Local.UPSWorking.iEnableParallel[i][j] = 0;
                UB.Local.UPSWorking.iEnableBuzerAlarm[i][j] = 1;
                UB.Local.UPSWorking.iEnableAutoTransfer[i][j] = 1;
                UB.Local.UPSWorking.iEnableAutoDetectFreq[i][j] = 1;
                UB.Local.UPSWorking.iEnableShortCurcultClear[i][j] = 1;
                UB.Local.UPSWorking.iEnableAutoBypass[i][j] = 1;
                UB.Local.UPSWorking.iEnableDeepSchager[i][j] = 0;
                UB.Local.UPSWorking.IOutputVoltAjust[i][j] = 0;
                // The remaining UPSWorking settings get fixed starting values: 500, 400, 220, 50,
                // 12 and 8, in the order written.
                UB.Local.UPSWorking.IMaxActiveW[i][j] = 500;
                UB.Local.UPSWorking.IMaxViewV[i][j] = 400;
                UB.Local.UPSWorking.IOutputVolt[i][j] = 220;
                UB.Local.UPSWorking.IOutputFreq[i][j] = 50;
                UB.Local.UPSWorking.IBatteryUnix[i][j] = 12;
                UB.Local.UPSWorking.IMaxChager[i][j] = 8;

                // The test summary goes back to the not-initialised constant of SNMPDataClass.
                UB.Local.Test.iTestResultsSummary[i][j] = SNMPDataClass.TEST_RESULT_NOTINIT;
            }
        }
        return 1;
    }

    /**
     * Keeps the configuration already in UB.Local, such as one loaded by uReadCFG, and resets only
     * run-time state.
     */
    public int uInitMemoryWithCFG(int platform) {
        uInitCommon(platform);
        return 1;
    }

    /**
     * Rebuilds UB.Local from initBuffer defaults and then resets run-time state. The order matters
     * because uInitCommon copies iBatteryBackupTime into the countdown timers.
     */
    public int uInitMemoryWithoutCFG(int platform) {
        UB.Local.initBuffer(platform);
        uInitCommon(platform);
        return 1;
    }

    /**
     * Buffer 0 is UB.Local and gets the full reset without configuration. Buffer 1 is UB.UpsRemote
     * and gets only its own initBuffer. Any other index is ignored.
     */
    public void uInitRemoteBuffer(int platform, int bufferIndex) {
        switch (bufferIndex) {
            case 0:
                uInitMemoryWithoutCFG(platform);
                break;
            case 1:
                UB.UpsRemote.initBuffer(platform);
                break;
            default:
                break;
        }
    }

    /**
     * The source is cloned first, so the copy does not share the live object. An unknown
     * fromBuffer copies a freshly constructed PelreNex instead, and an unknown toBuffer copies
     * nothing.
     */
    public void uBufferCopy(int platform, int toBuffer, int fromBuffer) {
        PelreNex sourceCopy = new PelreNex();
        switch (fromBuffer) {
            case 0:
                sourceCopy = (PelreNex) UB.Local.Clone();
                break;
            case 1:
                sourceCopy = (PelreNex) UB.UpsRemote.Clone();
                break;
            default:
                break;
        }

        switch (toBuffer) {
            case 0:
                // Both targets are filled with copyBuffer mode 1, whereas uReadCFG uses mode 0.
                UB.Local.copyBuffer(sourceCopy, 1);
                break;
            case 1:
                UB.UpsRemote.copyBuffer(sourceCopy, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Parses the SNMP file line by line as a small state machine. LabelType holds the current
     * section, -1 while waiting for a label, and counter counts the rows stored in that section.
     */
    public int uReadSNMPCFG(int platform) {
        // Reads the SNMP configuration file; returns 1 once a title row was seen, -1 otherwise or on error.
        int LabelType = -1;
        int counter = 0;
        boolean iseof = false;
        int cclReturn = -1;

        try {
            // The SNMP buffer is reset before the file is opened, so a missing or unreadable file
            // leaves UB.SNMP in its initBuffer state.
            UB.SNMP.initBuffer();
            FileInputStream fis = new FileInputStream(UB.Local.Working.sSNMPFile);
            // The file is read as UTF-8, the same encoding uWriteSNMPCFG writes.
            InputStreamReader isr = new InputStreamReader(fis, ENCODE);
            LineNumberReader lnr = new LineNumberReader(isr);
            while (!iseof) {
                try {
                    String tmpString = lnr.readLine();
                    if (tmpString == null) {
                        iseof = true;
                        continue;
                    } else {
                        tmpString = tmpString.trim();
                        int rowType;
                        // Each line is trimmed first, so indented labels and titles are still
                        // recognised. A '#' title row anywhere in the file makes the result 1,
                        // even if no data follows.
                        if (tmpString.equals("")) {
                            rowType = 3; // blank line
                        } else if (tmpString.charAt(0) == '[') {
                            rowType = 0; // a label
                        } else if (tmpString.charAt(0) == '#') {
                            rowType = 1; // the beginning of the title
                            cclReturn = 1;
                        } else {
                            rowType = 2; // data
                        }
                        switch (LabelType) {
                            // Outside a section only label rows count. The label text runs from
                            // after '[' to the first ']', and a row without ']' is skipped.
                            case -1:
                                if (rowType == 0) {
                                    int first = tmpString.indexOf(']', 1);
                                    if (first == -1) {
                                        break;
                                    }
                                    String label = tmpString.substring(1, first);
                                    LabelType = getLabelType(label);
                                    counter = 0;
                                }
                                break;
                            // Area rows keep the text before the first comma as the area name, up
                            // to 100 names, and a row without a comma is skipped. The count
                            // reaches iAreaNo only when a blank row or a recognised label ends the
                            // section. uWriteSNMPCFG ends each section with a blank row.
                            case 0:    // area section
                                if (rowType == 0) {
                                    int first = tmpString.indexOf(']', 1);
                                    if (first == -1) {
                                        break;
                                    }
                                    String label = tmpString.substring(1, first);
                                    int i = getLabelType(label);
                                    // An unrecognised label inside a section is ignored, and the
                                    // section goes on collecting rows.
                                    if (i != -1) {
                                        LabelType = i;
                                        UB.SNMP.SNMPConfig.iAreaNo = counter;
                                        counter = 0;
                                    }
                                } else if (rowType == 3) {
                                    LabelType = -1;
                                    UB.SNMP.SNMPConfig.iAreaNo = counter;
                                    counter = 0;
                                } else if (rowType == 2) {
                                    int first = tmpString.indexOf(',', 0);
                                    if (first == -1) {
                                        break;
                                    }
                                    if (counter < 100) {
                                        UB.SNMP.SNMPConfig.sAreaName[counter] = tmpString.substring(0, first);
                                        counter++;
                                    }
                                } else {
                                    break;
                                }
                                break;
                            // Device rows are parsed by readSnmpOneRow and counted only when
                            // accepted, so rejected rows leave no gap in the device arrays.
                            // iDeviceNo is stored under the same closing rule as iAreaNo.
                            case 1:    // device section
                                if (rowType == 0) {
                                    int first = tmpString.indexOf(']', 1);
                                    if (first == -1) {
                                        break;
                                    }
                                    String label = tmpString.substring(1, first);
                                    int i = getLabelType(label);
                                    if (i != -1) {
                                        LabelType = i;
                                        UB.SNMP.SNMPConfig.iDeviceNo = counter;
                                        counter = 0;
                                    }
                                } else if (rowType == 3) {
                                    LabelType = -1;
                                    UB.SNMP.SNMPConfig.iDeviceNo = counter;
                                    counter = 0;
                                } else if (rowType == 2) {
                                    if (readSnmpOneRow(counter, tmpString)) {
                                        counter++;
                                    }
                                } else {
                                    break;
                                }
                                break;
                            // The event log section stores the integer before the first comma, or
                            // the whole row, as iEventLogLength. A non-numeric value throws
                            // NumberFormatException, which the outer catch turns into -1. Closing
                            // this section stores no count.
                            case 10:    // event log section
                                if (rowType == 0) {
                                    int first = tmpString.indexOf(']', 1);
                                    if (first == -1) {
                                        break;
                                    }
                                    String label = tmpString.substring(1, first);
                                    int i = getLabelType(label);
                                    if (i != -1) {
                                        LabelType = i;
                                        counter = 0;
                                    }
                                } else if (rowType == 3) {
                                    LabelType = -1;
                                    counter = 0;
                                } else if (rowType == 2) {
                                    int first = tmpString.indexOf(',', 0);
                                    if (first == -1) {
                                        first = tmpString.length();
                                    }
                                    String label = tmpString.substring(0, first);
                                    UB.SNMP.SNMPConfig.iEventLogLength = Integer.parseInt(label);
                                } else {
                                    break;
                                }
                                break;
                            // Labels of any other recognised type (2..9, 11 or 12) lead here. This
                            // case ignores every later row, blank rows and labels included, so no
                            // section after such a label is read.
                            default:
                                break;
                        }
                    }
                } catch (IOException io) {
                    iseof = true;
                }
            }

            lnr.close();
            isr.close();
            fis.close();

        } catch (Exception e) {
            System.out.println("uReadSNMPCFG error1!" + e.toString());
            return -1;
        }
        return cclReturn;
    }

    /**
     * Parses one device row of six comma-separated fields: name, IP address, type, area name,
     * community and SNMP version. Returns false and stores nothing when counter is 1000 or more,
     * the field count differs, the IP check fails, or type or version is not an integer. Only a
     * row that passes every check is written into slot counter.
     */
    private boolean readSnmpOneRow(int counter, String row) {
        if (counter >= 1000) {
            return false;
        }

        String[] fields = Strtool.split(row, ",");
        if (fields.length != 6) {
            return false; // bad row
        }
        // parse fields
        String ip = fields[1];
        // sutilCheckIPAddress must return exactly 1 for the address to be accepted.
        if (sutil.sutilCheckIPAddress(ip) != 1) {
            return false;
        }
        int type;
        try {
            Integer boxed = new Integer(fields[2]);
            type = boxed.intValue();
        } catch (Exception e) {
            return false;
        }
        int version;
        try {
            Integer boxed = new Integer(fields[5]);
            version = boxed.intValue();
        } catch (Exception e) {
            return false;
        }
        // store the parsed fields in the main structure
        UB.SNMP.SNMPConfig.sDeviceName[counter] = fields[0];
        UB.SNMP.SNMPConfig.sDeviceIP[counter] = ip;
        UB.SNMP.SNMPConfig.iDeviceType[counter] = type;
        // The area name is resolved against the areas already read, so the area section must come
        // before the device section; an unknown name maps to 0.
        UB.SNMP.SNMPConfig.iDeviceInAreaIndex[counter] = getAreaIndex(fields[3]);
        // The community goes through decrypt, the counterpart of the encrypt call that
        // uWriteSNMPCFG applies.
        UB.SNMP.SNMPConfig.sCommunity[counter] = decrypt(fields[4]);
        UB.SNMP.SNMPConfig.snmpVersion[counter] = version;

        return true;
    }

    /**
     * Resets the SNMP configuration to defaults: no areas, no devices, community public in all
     * 1000 device slots, and an event log length of 5000. The bounds 100 and 1000 match the limits
     * that uReadSNMPCFG and readSnmpOneRow enforce.
     */
    public void uInitSNMPCFG(int os) {
        UB.SNMP.SNMPConfig.iAreaNo = 0;
        for (int i = 0; i < 100; i++) {
            UB.SNMP.SNMPConfig.sAreaName[i] = "";
        }
        UB.SNMP.SNMPConfig.iDeviceNo = 0;
        UB.SNMP.SNMPConfig.freeBufNum = 0;

        for (int i = 0; i < 1000; i++) {
            UB.SNMP.SNMPConfig.sDeviceName[i] = "";
            UB.SNMP.SNMPConfig.sDeviceIP[i] = "";
            UB.SNMP.SNMPConfig.iDeviceType[i] = 0;
            UB.SNMP.SNMPConfig.sCommunity[i] = "public";
            UB.SNMP.SNMPConfig.iDeviceInAreaIndex[i] = 0;
            UB.SNMP.SNMPConfig.snmpVersion[i] = 0;
        }
        UB.SNMP.SNMPConfig.iEventLogLength = 5000;
    }

    public int uWriteSNMPCFG(int platform) {
        // Writes the SNMP configuration file; returns 0 on success, -1 on failure.
        String tmpString = "";
        int cclReturn = 0;
        ResourceBundle res = null;
        // Section labels come from the same bundle and locale that getLabelType reads, so a file
        // is recognised only when it is read back under the same locale.
        Locale currentLocale = SPreferenceClass.locales[0];

        res = ResourceBundle.getBundle("pelrenex.ExMessage", currentLocale);
        PrintWriter pw;
        try {
            FileOutputStream fos = new FileOutputStream(UB.Local.Working.sSNMPFile);
            OutputStreamWriter ow;
            ow = new OutputStreamWriter(fos, ENCODE);
            pw = new PrintWriter(ow);
        } catch (Exception e) {
            cclReturn = -1;
            return cclReturn;
        }
        //area
        tmpString = new StringBuffer("[").append(res.getString("SNMP_Area")).toString();
        tmpString = new StringBuffer(tmpString).append("]").toString();
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }
        //title
        tmpString = new StringBuffer("#").append(res.getString("SNMP_AreaName")).toString();
        tmpString = new StringBuffer(tmpString).append(",").toString();
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }
        // form details
        for (int i = 0; i < UB.SNMP.SNMPConfig.iAreaNo; i++) {
            tmpString = UB.SNMP.SNMPConfig.sAreaName[i];
            tmpString = new StringBuffer(String.valueOf(tmpString)).append(",").toString();
            try {
                pw.println(tmpString);
                pw.flush();
            } catch (Exception e) {
                cclReturn = -1;
            }
        }

        //Blank Row
        tmpString = "";
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }

        // device
        tmpString = new StringBuffer("[").append(res.getString("SNMP_Device")).toString();
        tmpString = new StringBuffer(tmpString).append("]").toString();
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }
        //title
        tmpString = new StringBuffer("#").append(res.getString("SNMP_Name")).toString();
        tmpString = new StringBuffer(tmpString).append(",").toString();
        tmpString = new StringBuffer(tmpString).append(res.getString("SNMP_IPAddress")).toString();
        tmpString = new StringBuffer(tmpString).append(",").toString();
        // The type column title is the literal text "SNMP_Mibtype", not a bundle lookup. Title
        // rows are not parsed on reading, so it does not affect a round trip.
        tmpString = new StringBuffer(tmpString).append("SNMP_Mibtype").toString();
        tmpString = new StringBuffer(tmpString).append(",").toString();
        tmpString = new StringBuffer(tmpString).append(res.getString("SNMP_InArea")).toString();
        tmpString = new StringBuffer(tmpString).append(",").toString();
        tmpString = new StringBuffer(tmpString).append(res.getString("DialogCommunity")).toString();
        tmpString = new StringBuffer(tmpString).append(",").toString();
        tmpString = new StringBuffer(tmpString).append(res.getString("snmp.version")).toString();
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }
        // form details
        for (int i = 0; i < UB.SNMP.SNMPConfig.iDeviceNo; i++) {
            tmpString = UB.SNMP.SNMPConfig.sDeviceName[i];
            tmpString = new StringBuffer(String.valueOf(tmpString)).append(",").toString();
            tmpString = new StringBuffer(tmpString).append(UB.SNMP.SNMPConfig.sDeviceIP[i]).toString();
            tmpString = new StringBuffer(tmpString).append(",").toString();
            tmpString = new StringBuffer(tmpString).append(UB.SNMP.SNMPConfig.iDeviceType[i]).toString();
            tmpString = new StringBuffer(tmpString).append(",").toString();
            // The stored area index is 1-based, so index 2 writes sAreaName[1]. Index 0, or any
            // index above iAreaNo, is written as the localized all-devices text, which
            // getAreaIndex maps back to 0 unless an area has that same name.
            int tmpInt = UB.SNMP.SNMPConfig.iDeviceInAreaIndex[i];
            String areaName;
            if (tmpInt >= 1 && tmpInt <= UB.SNMP.SNMPConfig.iAreaNo) {
                areaName = UB.SNMP.SNMPConfig.sAreaName[tmpInt - 1];
            } else {
                areaName = res.getString("SNMP_AllDevice");
            }
            tmpString = new StringBuffer(tmpString).append(areaName).toString();
            tmpString = new StringBuffer(tmpString).append(",").toString();
            // The community goes through encrypt here and through decrypt in readSnmpOneRow, so
            // the two must stay inverse.
            tmpString = new StringBuffer(tmpString).append(encrypt(UB.SNMP.SNMPConfig.sCommunity[i])).toString();
            tmpString = new StringBuffer(tmpString).append(",").toString();
            tmpString = new StringBuffer(tmpString).append(UB.SNMP.SNMPConfig.snmpVersion[i]).toString();
            try {
                pw.println(tmpString);
                pw.flush();
            } catch (Exception e) {
                cclReturn = -1;
            }
        }


        //Blank Row
        tmpString = "";
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }

        // event log section
        tmpString = new StringBuffer("[").append(res.getString("Menu_SNMPEventSetting")).toString();
        tmpString = new StringBuffer(tmpString).append("]").toString();
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }
        // The title row starts with '#' and is skipped by the reader. The length follows as a bare
        // number on its own row, which the reader parses.
        tmpString = new StringBuffer("#").append(res.getString("DialogMaxFileLength")).toString();
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }
        int tmpInt = UB.SNMP.SNMPConfig.iEventLogLength;
        tmpString = String.valueOf(tmpInt);
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }

        //Blank Row
        tmpString = "";
        try {
            pw.println(tmpString);
            pw.flush();
        } catch (Exception e) {
            cclReturn = -1;
        }

        return cclReturn;
    }

    /**
     * Logs an SNMP event through writeEventLog. The area fills the port slot, the device name
     * fills the UPS slot, the fault code is empty, the module index is -1 and the protocol is 99.
     * The time comes from the clock at the call, and the file is trimmed to iEventLogLength lines.
     */
    public int uSNMPEventLog(int platform, String areaName, String deviceName, String sIP,
            String sDate, String sTime, String sEvent, int event_id) {
        return writeEventLog(platform, event_id, sEvent, areaName, deviceName, "", -1, 99,
                UB.Local.Working.SNMPEventLog, UB.SNMP.SNMPConfig.iEventLogLength, -1);
    }

    /**
     * Appends an event line in UTF-8 with a third bracket holding the protocol, then trims the
     * file by line count; timeValue -1 means the current time. The event id is not remapped: ids
     * below 10 get a leading zero and others print as is. Example: id 7, message x, port A, UPS D,
     * module -1, empty fault, protocol 99 gives "07  <date>  [x][A,D,-1,][99]".
     */
    private int writeEventLog(int platform, int event_id, String message, String sPort,
            String sUPS, String sFaultCode, int iModuleIndex, int protocol, String filename, int maxLen, long timeValue) {
        // Appends one event line to filename; returns 0 on success, -1 on failure.
        String dateString = null;
        String idString = null;
        String dataString = null;
        int cclReturn = 0;
        long tmpLong = timeValue;
        if (message == null) {
            return -1;
        }
        if (message.equals("")) {
            return -1;
        }
        if (message.length() < 1) {
            return -1;
        }

        // The File object is created before the write, but exists is checked only after it, so a
        // file that this append creates is also counted and trimmed.
        File f1 = new File(filename);
        //----Date-------------------------------------
        if (tmpLong == -1) {
            tmpLong = System.currentTimeMillis();
        }
        dateString = new sutil().dateLongToString(1, tmpLong, 1, 0);
        //----Event ID----------------------------------
        if (event_id < 10) {
            idString = "0";
            idString += String.valueOf(event_id);
        } else {
            idString = String.valueOf(event_id);
        }
        //-----Data string------------------------------
        dataString = "[";
        dataString += message;
        dataString += "]";
        dataString += "[";
        dataString += sPort;
        dataString += ",";
        dataString += sUPS;
        dataString += ",";
        dataString += String.valueOf(iModuleIndex);
        dataString += ",";
        dataString += sFaultCode;
        dataString += "]";

        dataString += "[";
        dataString += String.valueOf(protocol);
        dataString += "]";

        //-----Record in event log file-----------------
        try {
            // The file is opened in append mode and closed in the same call, so nothing is kept
            // open between events.
            FileOutputStream fos = new FileOutputStream(filename, true);
            OutputStreamWriter ow;
            ow = new OutputStreamWriter(fos, ENCODE);

            PrintWriter pw = new PrintWriter(ow);
            String tmpString = idString + "  ";
            tmpString += dateString + "  ";
            tmpString += dataString;
            pw.println(tmpString);
            pw.flush();
            pw.close();
            fos.close();
        } catch (Exception e) {
            cclReturn = -1;
            UB.Local.Settings.getClass();
        }

        // trim the log file once it reaches maxLen lines

        if (f1.exists()) {
            // getLogLines2 counts the lines. cutLogFile2 gets the count and maxLen, and uses
            // sTempFile as its work file.
            int i = new LogClass().getLogLines2(platform, filename);
            if (i >= maxLen) {
                new LogClass().cutLogFile2(platform, filename, UB.Local.Working.sTempFile, i, maxLen);
            }
        }

        return cclReturn;
    }

    /**
     * Maps a section label to its type by comparing it with localized strings from
     * pelrenex.ExMessage for SPreferenceClass.locales[0], and returns -1 when nothing matches. The
     * comparisons run in a fixed order, so if two localized labels were equal the earlier type
     * would win. uReadSNMPCFG acts only on types 0, 1 and 10.
     */
    int getLabelType(String sLabel) {
        int type = -1;

        // get the labels in the specified Locale
        String strArea_en = "";
        String strDevice_en = "";
        String strPopup_en = "";
        String strBeep_en = "";
        String strMessenger_en = "";
        String strDialup_en = "";
        String strSMS_en = "";
        String strEmail_en = "";
        String strAlarmDef_en = "";
        String strAlarmVoice_en = "";
        String strEventLog_en = "";
        String strTime_en = "";
        String strAble_en = "";
        ResourceBundle resLabel = null;
        Locale currentLocale = SPreferenceClass.locales[0];

        try {
            resLabel = ResourceBundle.getBundle("pelrenex.ExMessage",
                    currentLocale);
            strArea_en = resLabel.getString("SNMP_Area");
            strDevice_en = resLabel.getString("SNMP_Device");
            strPopup_en = resLabel.getString("SNMP_PopupAlarm");
            strBeep_en = resLabel.getString("SNMP_BeepAlarm");
            strMessenger_en = resLabel.getString("SNMP_MessengerAlarm");
            strDialup_en = resLabel.getString("SNMP_DialAlarm");
            strSMS_en = resLabel.getString("SNMP_SMSAlarm");
            strEmail_en = resLabel.getString("SNMP_EmailAlarm");
            strAlarmDef_en = resLabel.getString("SNMP_AlarmDefinition");
            strAlarmVoice_en = resLabel.getString("Dialog_SNMPAlarmSound");
            strEventLog_en = resLabel.getString("Menu_SNMPEventSetting");
            strTime_en = resLabel.getString("MenuControl_UPSTime");
            strAble_en = resLabel.getString("Dialog_UPSTIME_Enable");
        } catch (Exception e) {
            // labels not found stay empty
        }

        // The match is exact and case-sensitive against the localized text, with no trimming
        // beyond what the caller did to the whole line.
        if (sLabel.equals(strArea_en)) {
            type = 0;
        } else if (sLabel.equals(strDevice_en)) {
            type = 1;
        } else if (sLabel.equals(strPopup_en)) {
            type = 2;
        } else if (sLabel.equals(strBeep_en)) {
            type = 3;
        } else if (sLabel.equals(strMessenger_en)) {
            type = 4;
        } else if (sLabel.equals(strDialup_en)) {
            type = 5;
        } else if (sLabel.equals(strSMS_en)) {
            type = 6;
        } else if (sLabel.equals(strEmail_en)) {
            type = 7;
        } else if (sLabel.equals(strAlarmDef_en)) {
            type = 8;
        } else if (sLabel.equals(strAlarmVoice_en)) {
            type = 9;
        } else if (sLabel.equals(strEventLog_en)) {
            type = 10;
        } else if (sLabel.equals(strTime_en)) {
            type = 11;
        } else if (sLabel.equals(strAble_en)) {
            type = 12;

        }
        return type;
    }

    /**
     * Returns the 1-based position of the first area with exactly this name, or 0 when none
     * matches. With areas North and South, South gives 2 and Other gives 0, and a repeated name
     * resolves to its first position.
     */
    int getAreaIndex(String sAreaName) {
        int index = 0; // ALL
        int iAreaNo = UB.SNMP.SNMPConfig.iAreaNo;
        for (int i = 0; i < iAreaNo; i++) // look for matching area name
        {
            if (sAreaName.equals(UB.SNMP.SNMPConfig.sAreaName[i])) {
                index = i + 1;     // offset for the ALL case
                break;
            }
        }
        return index;
    }

    public int uWriteEventLog(int platform, String filename) {
        File f1 = new File(filename);
        File f2 = new File(UB.Local.Working.sTempFile);
        if (f1.exists()) {
            f1.delete();
        }
        f2.renameTo(f1);
        return 1;
    }

    /**
     * Returns its argument unchanged. decrypt is also the identity, so the community text is
     * stored in the file as entered.
     */
    public static String encrypt(String password) {
        return password;
    }

    public static String decrypt(String data) {
        return data;
    }

    /**
     * Picks a charge estimator for one UPS. A load reading of exactly 999 selects the no-load
     * estimator before the manufacturer string is checked. Otherwise the manufacturer string,
     * compared case-insensitively, selects the B900, B1K, B550 or B750 estimator, and any other
     * string falls back to the B550 one.
     */
    public static int getBatteryRemainChargeBelkin(int portIndex, int upsIndex) {
        int cclReturn;
        String tmpString = UB.Local.Ident.sManufacturer[portIndex][upsIndex];
        if ((UB.Local.Output.iOutputLoad[portIndex][upsIndex]) == 999) {
            cclReturn = GetBatteryReMainChargeNoLoad(portIndex, upsIndex);
        } else if (tmpString.equalsIgnoreCase("B900")) {
            cclReturn = GetBatteryReMainChargeB900(portIndex, upsIndex);
        } else if (tmpString.equalsIgnoreCase("B1K1") || tmpString.equalsIgnoreCase("B1K2")) {
            cclReturn = GetBatteryReMainChargeB1K(portIndex, upsIndex);
        } else if (tmpString.equalsIgnoreCase("B550")) {
            cclReturn = GetBatteryReMainChargeB550(portIndex, upsIndex);
        } else if (tmpString.equalsIgnoreCase("B750") || tmpString.equalsIgnoreCase("B75N")) {
            cclReturn = GetBatteryReMainChargeB750(portIndex, upsIndex);
        } else {
            cclReturn = GetBatteryReMainChargeB550(portIndex, upsIndex);
        }


        // Marks the slot as initialised after the first call, so later estimates treat a stored 0
        // as a real value instead of seeding from voltage. The result is not stored here, and the
        // estimators read the previous estimate from iEstChargeRemaining.
        UB.Local.Battery.iBatteryChargeInit[portIndex][upsIndex] = 1;

        return cclReturn;

    }

    /**
     * Works with the per-cell voltage BattV = iBatteryVolt * 10 / iCellNo. When
     * sCheckUPSStatus(status, 32) returns 1, the estimate follows a load-dependent line but can
     * only fall, by at most 3 points per call. Otherwise it is seeded from voltage once and then
     * rises one point per 576 counts of iBatteryChargeSec. The result is clamped to 0..100.
     */
    private static int GetBatteryReMainChargeB900(int portIndex, int upsIndex) {
        int BattV = UB.Local.Battery.iBatteryVolt[portIndex][upsIndex] * 10 / UB.Local.Battery.iCellNo[portIndex][upsIndex];
        int cclReturn;
        int oldValue = UB.Local.Battery.iEstChargeRemaining[portIndex][upsIndex];
        int newValue;

        if (sutil.sCheckUPSStatus(UB.Local.UPSWorking.iUPSStatus[portIndex][upsIndex], 32) == 1) {
            if ((UB.Local.Output.iOutputLoad[portIndex][upsIndex]) > 75) {
                // Example for a load above 75: iBatteryVolt 1308 with 12 cells gives BattV 1090,
                // and (1090 - 1000) * 100 / 180 = 50.
                newValue = ((BattV - 1000) * 100) / (2080 - 1900);
            } else if ((UB.Local.Output.iOutputLoad[portIndex][upsIndex]) > 50) {
                newValue = ((BattV - 1000) * 100) / (2050 - 1845);
            } else if ((UB.Local.Output.iOutputLoad[portIndex][upsIndex]) > 25) {
                newValue = ((BattV - 1000) * 100) / (2020 - 1785);
            } else {
                newValue = ((BattV - 1000) * 100) / (1920 - 1640);
            }
            // On the first reading (stored estimate 0 and init flag 0) the voltage estimate is
            // used directly. After that, a drop of 10 or more costs 3 points, a drop of 1..9 costs
            // 1, and a higher voltage estimate is ignored. For example, old 80 with new 65 gives
            // 77, new 76 gives 79, and new 85 keeps 80.
            if (oldValue == 0 && (UB.Local.Battery.iBatteryChargeInit[portIndex][upsIndex] == 0)) {
                oldValue = newValue;
            }
            if (oldValue - newValue >= 10) {
                cclReturn = oldValue - 3;
            } else if (oldValue - newValue >= 1) {
                cclReturn = oldValue - 1;
            } else {
                cclReturn = oldValue;
            }
        } else {
            if (oldValue == 0 && (UB.Local.Battery.iBatteryChargeInit[portIndex][upsIndex] == 0)) {
                // Seeding example: BattV 1310 gives (1310 - 1240) * 100 / 140 = 50.
                cclReturn = ((BattV - 1240) * 100) / (2700 - 2560);
            } else {
                // Whole multiples of 576 in the charge counter become points, and the remainder is
                // kept for the next call, so a counter of 1300 adds 2 and leaves 148.
                cclReturn = oldValue + (UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] / 576);
                UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] =
                        UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] % 576;

            }
        }

        if (cclReturn > 100) {
            cclReturn = 100;
        } else if (cclReturn < 0) {
            cclReturn = 0;
        }
        return cclReturn;
    }

    /**
     * Same scheme as the B900 estimator. Only the two lighter load bands use different spans, 225
     * and 250, and the seeding and counter rules are identical.
     */
    private static int GetBatteryReMainChargeB1K(int portIndex, int upsIndex) {
        int BattV = UB.Local.Battery.iBatteryVolt[portIndex][upsIndex] * 10 / UB.Local.Battery.iCellNo[portIndex][upsIndex];
        int cclReturn;
        int oldValue = UB.Local.Battery.iEstChargeRemaining[portIndex][upsIndex];
        int newValue;

        if (sutil.sCheckUPSStatus(UB.Local.UPSWorking.iUPSStatus[portIndex][upsIndex], 32) == 1) {
            if ((UB.Local.Output.iOutputLoad[portIndex][upsIndex]) > 75) {
                newValue = ((BattV - 1000) * 100) / (2080 - 1900);
            } else if ((UB.Local.Output.iOutputLoad[portIndex][upsIndex]) > 50) {
                newValue = ((BattV - 1000) * 100) / (2050 - 1845);
            } else if ((UB.Local.Output.iOutputLoad[portIndex][upsIndex]) > 25) {
                newValue = ((BattV - 1000) * 100) / 225;
            } else {
                newValue = ((BattV - 1000) * 100) / (2000 - 1750);
            }
            if (oldValue == 0 && (UB.Local.Battery.iBatteryChargeInit[portIndex][upsIndex] == 0)) {
                oldValue = newValue;
            }
            if (oldValue - newValue >= 10) {
                cclReturn = oldValue - 3;
            } else if (oldValue - newValue >= 1) {
                cclReturn = oldValue - 1;
            } else {
                cclReturn = oldValue;
            }

        } else {
            if (oldValue == 0 && (UB.Local.Battery.iBatteryChargeInit[portIndex][upsIndex] == 0)) {
                cclReturn = ((BattV - 1240) * 100) / (2700 - 2560);
            } else {
                cclReturn = oldValue + (UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] / 576);
                UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] =
                        UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] % 576;
            }
        }

        if (cclReturn > 100) {
            cclReturn = 100;
        } else if (cclReturn < 0) {
            cclReturn = 0;
        }
        return cclReturn;
    }

    /**
     * Same scheme, with offset 980 over span 190 for loads above 75 and offset 1030 for the
     * lighter bands. Seeding uses offset 1200 over span 170. This is also the fallback for
     * unmatched manufacturer strings.
     */
    private static int GetBatteryReMainChargeB550(int portIndex, int upsIndex) {
        int BattV = UB.Local.Battery.iBatteryVolt[portIndex][upsIndex] * 10 / UB.Local.Battery.iCellNo[portIndex][upsIndex];
        int cclReturn;
        int oldValue = UB.Local.Battery.iEstChargeRemaining[portIndex][upsIndex];
        int newValue;

        if (sutil.sCheckUPSStatus(UB.Local.UPSWorking.iUPSStatus[portIndex][upsIndex], 32) == 1) {
            if ((UB.Local.Output.iOutputLoad[portIndex][upsIndex]) > 75) {
                newValue = ((BattV - 980) * 100) / (2160 - 1970);
            } else if ((UB.Local.Output.iOutputLoad[portIndex][upsIndex]) > 50) {
                newValue = ((BattV - 1030) * 100) / (2030 - 1860);
            } else if ((UB.Local.Output.iOutputLoad[portIndex][upsIndex]) > 25) {
                newValue = ((BattV - 1030) * 100) / (2040 - 1830);
            } else {
                newValue = ((BattV - 1030) * 100) / (2050 - 1830);
            }

            if (oldValue == 0 && (UB.Local.Battery.iBatteryChargeInit[portIndex][upsIndex] == 0)) {
                oldValue = newValue;
            }
            if (oldValue - newValue >= 10) {
                cclReturn = oldValue - 3;
            } else if (oldValue - newValue >= 1) {
                cclReturn = oldValue - 1;
            } else {
                cclReturn = oldValue;
            }
        } else {
            if (oldValue == 0 && (UB.Local.Battery.iBatteryChargeInit[portIndex][upsIndex] == 0)) {
                // Seeding example: BattV 1285 gives (1285 - 1200) * 100 / 170 = 50.
                cclReturn = ((BattV - 1200) * 100) / (2700 - 2530);
            } else {
                cclReturn = oldValue + (UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] / 576);
                UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] =
                        UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] % 576;

            }
        }

        if (cclReturn > 100) {
            cclReturn = 100;
        } else if (cclReturn < 0) {
            cclReturn = 0;
        }
        return cclReturn;
    }

    /**
     * Same scheme as the B550 estimator, except for the spans of the heaviest band (170) and the
     * lightest band (230).
     */
    private static int GetBatteryReMainChargeB750(int portIndex, int upsIndex) {
        int BattV = UB.Local.Battery.iBatteryVolt[portIndex][upsIndex] * 10 / UB.Local.Battery.iCellNo[portIndex][upsIndex];
        int cclReturn;
        int oldValue = UB.Local.Battery.iEstChargeRemaining[portIndex][upsIndex];
        int newValue;


        if (sutil.sCheckUPSStatus(UB.Local.UPSWorking.iUPSStatus[portIndex][upsIndex], 32) == 1) {
            if ((UB.Local.Output.iOutputLoad[portIndex][upsIndex]) > 75) {
                newValue = ((BattV - 980) * 100) / (2150 - 1980);
            } else if ((UB.Local.Output.iOutputLoad[portIndex][upsIndex]) > 50) {
                newValue = ((BattV - 1030) * 100) / (2030 - 1860);
            } else if ((UB.Local.Output.iOutputLoad[portIndex][upsIndex]) > 25) {
                newValue = ((BattV - 1030) * 100) / (2040 - 1830);
            } else {
                newValue = ((BattV - 1030) * 100) / (2060 - 1830);
            }

            if (oldValue == 0 && (UB.Local.Battery.iBatteryChargeInit[portIndex][upsIndex] == 0)) {
                oldValue = newValue;
            }
            if (oldValue - newValue >= 10) {
                cclReturn = oldValue - 3;
            } else if (oldValue - newValue >= 1) {
                cclReturn = oldValue - 1;
            } else {
                cclReturn = oldValue;
            }
        } else {
            if (oldValue == 0 && (UB.Local.Battery.iBatteryChargeInit[portIndex][upsIndex] == 0)) {
                cclReturn = ((BattV - 1200) * 100) / (2700 - 2530);
            } else {
                cclReturn = oldValue + (UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] / 576);
                UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] =
                        UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] % 576;
            }
        }

        if (cclReturn > 100) {
            cclReturn = 100;
        } else if (cclReturn < 0) {
            cclReturn = 0;
        }
        return cclReturn;
    }

    /**
     * Used when the load reading is 999. A single voltage line applies regardless of load, and
     * seeding uses offset 1200 over span 160.
     */
    private static int GetBatteryReMainChargeNoLoad(int portIndex, int upsIndex) {
        int BattV = UB.Local.Battery.iBatteryVolt[portIndex][upsIndex] * 10 / UB.Local.Battery.iCellNo[portIndex][upsIndex];
        int cclReturn;
        int oldValue = UB.Local.Battery.iEstChargeRemaining[portIndex][upsIndex];
        int newValue;

        if (sutil.sCheckUPSStatus(UB.Local.UPSWorking.iUPSStatus[portIndex][upsIndex], 32) == 1) {
            // Example: BattV 1080 gives (1080 - 1050) * 100 / 50 = 60, so every 5 units of
            // per-cell voltage move this estimate by 10 points.
            newValue = ((BattV - 1050) * 100) / (2040 - 1990);
            if (oldValue == 0 && (UB.Local.Battery.iBatteryChargeInit[portIndex][upsIndex] == 0)) {
                oldValue = newValue;
            }
            if (oldValue - newValue >= 10) {
                cclReturn = oldValue - 3;
            } else if (oldValue - newValue >= 1) {
                cclReturn = oldValue - 1;
            } else {
                cclReturn = oldValue;
            }
        } else {
            if (oldValue == 0 && (UB.Local.Battery.iBatteryChargeInit[portIndex][upsIndex] == 0)) {
                cclReturn = ((BattV - 1200) * 100) / (2700 - 2540);
            } else {
                // The counter is converted as counter * 100 / 57600, which gives the same points
                // as counter / 576; 1300 adds 2 and 148 stays in the counter.
                cclReturn = oldValue + ((UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] * 100) / 57600);
                UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] =
                        UB.Local.Battery.iBatteryChargeSec[portIndex][upsIndex] % 576;
            }
        }

        if (cclReturn > 100) {
            cclReturn = 100;
        } else if (cclReturn < 0) {
            cclReturn = 0;
        }
        return cclReturn;
    }
}
