/*
 * Holds the input readings of each UPS in serializable int tables indexed [port][UPS], 5 ports by
 * 129 units, all starting at zero.
 */
package pelrenex;

import java.io.Serializable;

/**
 * Input readings of each UPS, indexed [port][UPS].
 */
public class InputClass implements Serializable {
    /**
     * Every table is allocated in full at construction, so a port outside 0-4 or a UPS outside
     * 0-128 throws ArrayIndexOutOfBoundsException.
     */
    public int iInputBpsFreq[][] = new int[5][129];
    public int iInputFreq[][] = new int[5][129];
    public int iInputRange[][] = new int[5][129];
    public int iInputVolt[][] = new int[5][129];
    public int iInputVoltBpsR[][] = new int[5][129];
    public int iInputVoltBpsS[][] = new int[5][129];
    public int iInputVoltBpsT[][] = new int[5][129];
    public int iInputVoltR[][] = new int[5][129];
    public int iInputVoltS[][] = new int[5][129];
    public int iInputVoltT[][] = new int[5][129];
    public int iMaxVolt[][] = new int[5][129];
    public int iMinVolt[][] = new int[5][129];
    public int iNegativeBUSVolt[][] = new int[5][129];
    public int iPhaseType[][] = new int[5][129];
    public int iPositiveBUSVolt[][] = new int[5][129];
}
