package pelrenex;

/**
 * SNMP device configuration (SNMPCFG.CSV): up to 100 areas and 1000 devices. The
 * initial values are those of an empty configuration.
 */
public class SNMPConfigClass {
    public int iAreaNo;
    public int iDeviceNo;
    public int freeBufNum;
    /**
     * 5000 is the same event log length that uInitSNMPCFG restores.
     */
    public int iEventLogLength = 5000;
    public String sEvent = "";
    public String sAreaName[] = new String[100];
    public String sDeviceName[] = new String[1000];
    public String sDeviceIP[] = new String[1000];
    public String sCommunity[] = new String[1000];
    public int iDeviceType[] = new int[1000];
    public int iDeviceInAreaIndex[] = new int[1000];
    public int snmpVersion[] = new int[1000];

    public SNMPConfigClass() {
        for (int i = 0; i < sAreaName.length; i++) {
            sAreaName[i] = "";
            sDeviceName[i] = "";
            sDeviceIP[i] = "";
        }
        for (int i = 0; i < sCommunity.length; i++) {
            // Every device slot starts with the community "public", the same value that
            // uInitSNMPCFG restores.
            sCommunity[i] = "public";
        }
    }
}
