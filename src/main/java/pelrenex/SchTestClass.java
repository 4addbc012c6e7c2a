/*
 * Same slot layout as the on/off schedule with iDays added: slot i of all twelve arrays describes
 * one test entry, so an entry is written or moved at that index in each of them.
 */
package pelrenex;

import java.io.Serializable;

/**
 * Scheduled UPS test entries; iNumber of the 40 slots are in use.
 */
public class SchTestClass implements Serializable {
    public int iNumber;
    public int iAction[] = new int[40];
    public int iDay[] = new int[40];
    public int iDelay[] = new int[40];
    public int iFrequency[] = new int[40];
    public int iHour[] = new int[40];
    public int iMin[] = new int[40];
    public int iMonth[] = new int[40];
    public int iSec[] = new int[40];
    public int iWeek[] = new int[40];
    public int iYear[] = new int[40];
    public int iDays[] = new int[40];
    public String sUPSList[] = new String[40];

    public SchTestClass() {
        // Puts "" in each of the 40 sUPSList slots so none is null.
        for (int i = 0; i < sUPSList.length; i++) {
            sUPSList[i] = "";
        }
    }
}
