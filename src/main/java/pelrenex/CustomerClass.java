package pelrenex;

import java.io.Serializable;

/**
 * Broadcast and e-mail recipients, and the end marker that makes a saved
 * configuration valid.
 */
public class CustomerClass implements Serializable {
    public String sVerify = "PelreNex End";
    public int iBroadcastAllUser;
    public int iBroadcastDomainUser;
    public int iBroadcastUserNo;
    public int iEmailToNumber;
    public int iBroadcastEnable[] = new int[20];
    public int iEMailToEnable[] = new int[20];
    public String sBroadcastUserName[] = new String[20];
    public String sEMailTo[] = new String[20];

    public CustomerClass() {
        // Both string arrays hold 20 entries, so one bound fills both. Blanks replace the initial
        // nulls.
        for (int i = 0; i < sBroadcastUserName.length; i++) {
            sBroadcastUserName[i] = "";
            sEMailTo[i] = "";
        }
    }
}
