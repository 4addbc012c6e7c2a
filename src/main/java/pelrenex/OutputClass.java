/*
 * Holds per-UPS output readings as parallel int tables of one shape, so a single [port][UPS] pair
 * picks the same UPS in every table. PelreNex.initBuffer swaps in a new instance, which puts every
 * reading back to 0, and PelreNex.Clone copies it through serialization.
 */
package pelrenex;

import java.io.Serializable;

/**
 * Output readings of each UPS, indexed [port][UPS].
 */
public class OutputClass implements Serializable {
    /**
     * Each table is 5 by 129, so ports run 0 to 4 and UPS slots 0 to 128; any other index throws
     * ArrayIndexOutOfBoundsException.
     */
    public int iOutputCurrent[][] = new int[5][129];
    public int iOutputCurrentR[][] = new int[5][129];
    public int iOutputCurrentS[][] = new int[5][129];
    public int iOutputCurrentT[][] = new int[5][129];
    public int iOutputFreq[][] = new int[5][129];
    public int iOutputLoad[][] = new int[5][129];
    public int iOutputPhase[][] = new int[5][129];
    public int iOutputTotalKVA[][] = new int[5][129];
    public int iOutputTotalKW[][] = new int[5][129];
    public int iOutputVAR[][] = new int[5][129];
    public int iOutputVAS[][] = new int[5][129];
    public int iOutputVAT[][] = new int[5][129];
    public int iOutputVolt[][] = new int[5][129];
    public int iOutputVoltFlag[][] = new int[5][129];
    public int iOutputVoltR[][] = new int[5][129];
    public int iOutputVoltS[][] = new int[5][129];
    public int iOutputVoltT[][] = new int[5][129];
    public int iOutputVoltRating[][] = new int[5][129];
    public int iOutputWR[][] = new int[5][129];
    public int iOutputWS[][] = new int[5][129];
    public int iOutputWT[][] = new int[5][129];
    public int isSuportOutputFreq[][] = new int[5][129];
}
