/*
 * Holds each UPS's identification in serializable [port][UPS] tables of 5 by 129; the strings
 * start empty and the numbers at zero.
 */
package pelrenex;

import java.io.Serializable;

/**
 * Identification of each UPS, indexed [port][UPS].
 */
public class IdentClass implements Serializable {
    public String sManufacturer[][] = new String[5][129];
    public String sModel[][] = new String[5][129];
    public String sModelTITAN[][] = new String[5][129];
    public int iAutoDetectModel[][] = new int[5][129];
    public int iBypVoltType[][] = new int[5][129];
    public int iConfigPowerVA[][] = new int[5][129];
    public int iConfigPowerW[][] = new int[5][129];
    public int iConfigVolt[][] = new int[5][129];
    public int iModelDetected[][] = new int[5][129];

    /**
     * Fills the three string tables with empty strings so reads never see null; the bounds come
     * from sManufacturer, so all three need the same shape.
     */
    public IdentClass() {
        for (int i = 0; i < sManufacturer.length; i++) {
            for (int j = 0; j < sManufacturer[i].length; j++) {
                sManufacturer[i][j] = "";
                sModel[i][j] = "";
                sModelTITAN[i][j] = "";
            }
        }
    }
}
