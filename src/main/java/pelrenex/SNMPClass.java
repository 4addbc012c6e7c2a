package pelrenex;

/**
 * The SNMP device part of the store: the device configuration and the latest readings per
 * device slot.
 */
public class SNMPClass {
    /**
     * This class is not Serializable and is not part of PelreNex. Its configuration is kept in
     * SNMPCFG.CSV, not in UPSPILOT.CFG.
     */
    public SNMPConfigClass SNMPConfig = new SNMPConfigClass();
    public SNMPDataClass SNMPData = new SNMPDataClass();

    /**
     * Empties the configuration before SNMPCFG.CSV is read again, so no entry of an earlier read
     * survives. The readings are kept.
     */
    public void initBuffer() {
        SNMPConfig = new SNMPConfigClass();
    }
}
