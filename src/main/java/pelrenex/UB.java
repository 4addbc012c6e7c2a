package pelrenex;

/**
 * The store the RMI server holds for every program: Local is this computer's data and
 * configuration (saved as UPSPILOT.CFG), UpsRemote the data of an agent viewed over the network,
 * SNMP the SNMP devices.
 */
public class UB {
    /**
     * These are static fields, so every class in this JVM works on the same three buffers.
     */
    public static PelreNex Local = new PelreNex();
    public static PelreNex UpsRemote = new PelreNex();
    public static SNMPClass SNMP = new SNMPClass();
}
