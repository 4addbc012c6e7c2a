/*
 * Holds battery settings and readings as public 5-by-129 int arrays, one per quantity, so one pair
 * of indices picks the matching entry in every array. The class is Serializable, so an instance
 * and all its arrays can be saved and restored with Java serialization. The static int ids chained
 * from 817, the remaining-time table and the limit constants are static, so they are not part of
 * that serialized state.
 */
package pelrenex;

import java.io.Serializable;

public class BatteryClass implements Serializable{
    /**
     * Every array is allocated at construction with first index 0..4 and second index 0..128 and
     * starts as all zeros. An index outside those ranges throws ArrayIndexOutOfBoundsException.
     */
    public int iBatteryVoltNeg[][] = new int[5][129];
    public int iBatteryVolt[][] = new int[5][129];
    public int iBatteryTemperature[][] = new int[5][129];
    public int iSecsOnBattery[][] = new int[5][129];
    public int iEstTimeRemaining[][] = new int[5][129];
    public int iEstChargeRemaining[][] = new int[5][129];
    public int iCellNo[][] = new int[5][129];
    public int iConfigBattVoltage[][] = new int[5][129];
    public int iBatteryBackupTime[][] = new int[5][129];
    public int iUPSOffDelayTime[][] = new int[5][129];
    public int iShutdownBatteryLow[][] = new int[5][129];
    public int iShutdownByUPS[][] = new int[5][129];
    public int iBatteryCabinetNum[][] = new int[5][129];
    public int isBackupTime[][] = new int[5][129];
    public int isParallel[][] = new int[5][129];
    public static final int RMI_iBattTemp = 817;
    public int iBattTemp[][] = new int[5][129];
    /**
     * Each id is the previous one plus one, and the chain continues into the INDEX_ constants
     * below: 817, 818, 819, 820, then 821 through 824. Inserting an id mid-chain shifts every
     * later value.
     */
    public static final int RMI_isGetChargeFromBL = RMI_iBattTemp+1;
    public int isGetChargeRemainingFromBL[][] = new int[5][129];
    public static final int RMI_IsEnableRemainingTimeShut = RMI_isGetChargeFromBL+1;
    public int isEnableRemainingTimeShut[][] = new int[5][129];
    public static final int RMI_RemainingTimeShut = RMI_IsEnableRemainingTimeShut+1;
    public int remainingTimeShut[][] = new int[5][129];
    /**
     * MAXREMAININGTIME is the last valid column of the table below, which has 6 rows of 19 entries
     * each (columns 0..18). Every row is non-decreasing; for example, row 5 stays 0 through column
     * 6 and holds at 260 from column 11.
     */
    public static final int MAXREMAININGTIME = 18;
    // remaining-time lookup table, each row indexed 0..MAXREMAININGTIME
    public static final int remainingTime[][] = new int[][] {
				    {0,100,140,180,230,260,310,400,480,530,640,780,960,1040,1250,1370,1580,1840,2240},
				    {0,0,120,180,240,300,360,420,540,660,720,900,960,1080,1200,1380,1440,1500,1500},
				    {0,0,0,110,130,150,180,240,290,330,360,490,540,600,690,900,1020,1020,1020},
				    {0,0,0,0,0,140,160,190,220,240,280,330,390,420,540,540,540,540,540},
				    {0,0,0,0,0,130,150,170,200,220,240,280,330,370,420,420,420,420,420},
				    {0,0,0,0,0,0,0,120,140,150,190,260,260,260,260,260,260,260,260}
				    }; 
    public static final int LOADMIN = 7;
    public static final int LOADMAX = 66;
    public static final int VOLTMIN = 104;
    public static final int VOLTMAX = 122;
    public static final int INDEX_BATTERY_CHARGE_SEC = RMI_RemainingTimeShut+1;
    public int iBatteryChargeSec[][] = new int[5][129];
    public static final int INDEX_BATTERY_CHARGE_INIT = INDEX_BATTERY_CHARGE_SEC+1;
    public int iBatteryChargeInit[][] = new int[5][129];
    public static final int INDEX_ENABLE_CAPACITY_SD = INDEX_BATTERY_CHARGE_INIT+1;
    public int iEnableCapacitySd[][] = new int[5][129];
    public static final int INDEX_CAPACITY_SD_VALUE = INDEX_ENABLE_CAPACITY_SD+1;
    public int iCapacitySdValue[][]= new int[5][129];
    
}
