/*
 * Sizes every per-port table for 5 ports and every per-UPS table for 5 × 129 slots, so a port
 * index must stay below 5 and a UPS index below 129. The constructor sets only a few defaults; all
 * other ints and longs start at 0. PelreNex.initBuffer replaces the instance, returning each table
 * to these starting values.
 */
package pelrenex;

import java.io.Serializable;
import sclass.SSettingsClass;

/**
 * Serial/USB ports and the UPSs found on them: per-port tables [5] and per-UPS
 * tables [port][UPS]; sPCPortList holds the iPCPortNo serial port names of this computer.
 */
public class UPSConfigClass implements Serializable {
    public int iPCPortNo;
    public int iPortNo;
    public int Baudrate[] = new int[5];
    public int CAddress[] = new int[5];
    public int IFanSpeed[] = new int[5];
    public int IOutputFreq[] = new int[5];
    public int IOutputVolt[] = new int[5];
    public int iPortIndex[] = new int[5];
    public int IPowerLimitedL[] = new int[5];
    public int IVoltLVSD[] = new int[5];
    public int RCurrentLimit[] = new int[5];
    public int RFanSpeed[] = new int[5];
    public int ROutputVolt[] = new int[5];
    public int ROutputVoltLimit[] = new int[5];
    public int RRestartTime[] = new int[5];
    public int SFanSpeed[] = new int[5];
    public int SOutputPriority[] = new int[5];
    public int UPSNumber[] = new int[5];
    /**
     * Each entry starts as a single space, not "", so an isEmpty test treats an unset port name as
     * non-empty.
     */
    public String sComPort[] = new String[5];
    public String sPCPortList[] = new String[100];
    /**
     * Every slot starts at 999, unlike the other int tables, which start at 0 or, for Baudrate, at
     * DEF_BAUD_RATE.
     */
    public int UPSAddress[][] = new int[5][129];
    public int IOnOff[][] = new int[5][129];
    public int ProductId[][] = new int[5][129];
    public int Protocol[][] = new int[5][129];
    public int ROnOff[][] = new int[5][129];
    public int VendorId[][] = new int[5][129];
    /**
     * The only long table here, so values wider than int fit.
     */
    public long USBHandle[][] = new long[5][129];
    public String sUPShardversion[][] = new String[5][129];
    public String sUPSserialnum[][] = new String[5][129];
    public String sUPSsoftversion[][] = new String[5][129];

    public UPSConfigClass() {
        for (int i = 0; i < Baudrate.length; i++) {
            Baudrate[i] = SSettingsClass.DEF_BAUD_RATE;
        }
        for (int i = 0; i < sComPort.length; i++) {
            sComPort[i] = " ";
        }
        for (int i = 0; i < sPCPortList.length; i++) {
            sPCPortList[i] = "";
        }
        for (int i = 0; i < UPSAddress.length; i++) {
            for (int j = 0; j < UPSAddress[i].length; j++) {
                UPSAddress[i][j] = 999;
            }
        }
        // One loop fills all three string tables, which works only because they share the 5 × 129
        // shape.
        for (int i = 0; i < sUPShardversion.length; i++) {
            for (int j = 0; j < sUPShardversion[i].length; j++) {
                sUPShardversion[i][j] = "";
                sUPSserialnum[i][j] = "";
                sUPSsoftversion[i][j] = "";
            }
        }
    }
}
