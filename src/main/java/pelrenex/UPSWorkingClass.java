/*
 * Keeps per-UPS working state and settings as parallel tables of one [port][UPS] shape, 5 by 129,
 * with a few per-port arrays and one plain int. The constructor gives defaults only to the fault
 * codes and the four input limits; every other int and long starts at 0. PelreNex.initBuffer
 * replaces the instance, so all of these return to those defaults together, and Clone copies it
 * through serialization.
 */
package pelrenex;

import java.io.Serializable;
import sclass.SSettingsClass;

/**
 * Working state and working settings of each UPS, indexed [port][UPS]; bModuleStatus
 * and iCabinetShow are per port.
 */
public class UPSWorkingClass implements Serializable {
    /**
     * One value for the whole instance, not indexed by port or UPS.
     */
    public int iParallelCountdownTimer;
    /**
     * Holds ints despite the b prefix, one per port; bModuleStatus2 further down is the per-UPS
     * table.
     */
    public int bModuleStatus[] = new int[5];
    public int iCabinetShow[] = new int[5];
    public String sFaultCode[][] = new String[5][129];
    /**
     * Longs, unlike the int tables around them, so values wider than 32 bits fit.
     */
    public long lLastEventTime1[][] = new long[5][129];
    public long lLastEventTime2[][] = new long[5][129];
    /**
     * The four input limit tables start from SSettingsClass DEF_HIGH_FREQ, DEF_LOW_FREQ,
     * DEF_HIGH_VOLT and DEF_LOW_VOLT in every slot; the other tables start at 0.
     */
    public int iInputFreqHigh[][] = new int[5][129];
    public int iInputFreqLow[][] = new int[5][129];
    public int iInputVoltHigh[][] = new int[5][129];
    public int iInputVoltLow[][] = new int[5][129];
    public int bModuleStatus2[][] = new int[5][129];
    public int iATSStatus[][] = new int[5][129];
    public int iAudibleBatAlarm[][] = new int[5][129];
    public int iAudibleBypAlarm[][] = new int[5][129];
    public int IBatteryUnix[][] = new int[5][129];
    public int iBypassHighFreq[][] = new int[5][129];
    public int iBypassHighVolt[][] = new int[5][129];
    public int iBypassLowFreq[][] = new int[5][129];
    public int iBypassLowVolt[][] = new int[5][129];
    public int iCountdownTimer[][] = new int[5][129];
    public int iDischargeType[][] = new int[5][129];
    public int iECOHighFreq[][] = new int[5][129];
    public int iECOHighVolt[][] = new int[5][129];
    public int iECOLowFreq[][] = new int[5][129];
    public int iECOLowVolt[][] = new int[5][129];
    public int iEnableAutoBypass[][] = new int[5][129];
    public int iEnableAutoDetectFreq[][] = new int[5][129];
    public int iEnableAutoTest[][] = new int[5][129];
    public int iEnableAutoTransfer[][] = new int[5][129];
    public int iEnableBuzerAlarm[][] = new int[5][129];
    public int iEnableBypass[][] = new int[5][129];
    public int iEnableConverter[][] = new int[5][129];
    public int iEnableDeepSchager[][] = new int[5][129];
    public int iEnableECO[][] = new int[5][129];
    public int iEnableEPO[][] = new int[5][129];
    public int iEnableGreenFunction[][] = new int[5][129];
    public int iEnableOffKey[][] = new int[5][129];
    public int iEnableOnKey[][] = new int[5][129];
    public int iEnableParallel[][] = new int[5][129];
    public int iEnablePowerSement[][] = new int[5][129];
    public int iEnableReboot[][] = new int[5][129];
    public int iEnableShortCurcultClear[][] = new int[5][129];
    public int iExtendStatus[][] = new int[5][129];
    public int iFanLockCheck[][] = new int[5][129];
    public int iFreqSlewRating[][] = new int[5][129];
    public int iLastEvent1[][] = new int[5][129];
    public int iLastEvent2[][] = new int[5][129];
    public int iLayout_High[][] = new int[5][129];
    public int iLayout_Low[][] = new int[5][129];
    public int iLineHighFreq[][] = new int[5][129];
    public int iLineLowFreq[][] = new int[5][129];
    public int iLineType[][] = new int[5][129];
    public int iLostCount[][] = new int[5][129];
    public int IMaxActiveW[][] = new int[5][129];
    public int IMaxChager[][] = new int[5][129];
    public int IMaxViewV[][] = new int[5][129];
    public int iModeEnable[][] = new int[5][129];
    /**
     * These per-UPS IOutputFreq and IOutputVolt tables are separate fields from the per-port
     * arrays of the same names in UPSConfigClass; writing one leaves the other unchanged.
     */
    public int IOutputFreq[][] = new int[5][129];
    public int IOutputVolt[][] = new int[5][129];
    public int IOutputVoltAjust[][] = new int[5][129];
    public int iUPSStatus[][] = new int[5][129];
    public int iWorkingMode[][] = new int[5][129];

    public UPSWorkingClass() {
        // Fills sFaultCode with "" so no slot is null.
        for (int i = 0; i < sFaultCode.length; i++) {
            for (int j = 0; j < sFaultCode[i].length; j++) {
                sFaultCode[i][j] = "";
            }
        }
        // Each loop takes its bounds from its own table, so all 645 slots of each of the four
        // limit tables get the constant.
        for (int i = 0; i < iInputFreqHigh.length; i++) {
            for (int j = 0; j < iInputFreqHigh[i].length; j++) {
                iInputFreqHigh[i][j] = SSettingsClass.DEF_HIGH_FREQ;
            }
        }
        for (int i = 0; i < iInputFreqLow.length; i++) {
            for (int j = 0; j < iInputFreqLow[i].length; j++) {
                iInputFreqLow[i][j] = SSettingsClass.DEF_LOW_FREQ;
            }
        }
        for (int i = 0; i < iInputVoltHigh.length; i++) {
            for (int j = 0; j < iInputVoltHigh[i].length; j++) {
                iInputVoltHigh[i][j] = SSettingsClass.DEF_HIGH_VOLT;
            }
        }
        for (int i = 0; i < iInputVoltLow.length; i++) {
            for (int j = 0; j < iInputVoltLow[i].length; j++) {
                iInputVoltLow[i][j] = SSettingsClass.DEF_LOW_VOLT;
            }
        }
    }
}
