// Stand-in for the USMUserEntry class of the AdventNet SNMP API (com.adventnet.snmp.snmp2.usm, outside code that
// can't be had here); own code, only the members this product calls. SNMPv3 is off in this product.
package com.adventnet.snmp.snmp2.usm;

import com.adventnet.snmp.snmp2.SnmpEngineEntry;

/** One SNMPv3 user at one engine, with its authentication and privacy settings. */
public class USMUserEntry {
    final byte[] userName;
    final byte[] engineID;
    private int authProtocol;
    private byte[] authPassword;
    private byte[] authKey;
    private int privProtocol;
    private byte[] privPassword;
    private SnmpEngineEntry engineEntry;
    private byte securityLevel;

    public USMUserEntry(byte[] userName, byte[] engineID) {
        this.userName = userName;
        this.engineID = engineID;
    }

    public int getAuthProtocol() {
        return authProtocol;
    }

    public void setAuthProtocol(int authProtocol) {
        this.authProtocol = authProtocol;
    }

    /**
     * This stub only stores passwords and keys, while the AdventNet API uses them to authenticate
     * and encrypt SNMPv3 messages.
     */
    public void setAuthPassword(byte[] authPassword) {
        this.authPassword = authPassword;
    }

    public void setAuthKey(byte[] authKey) {
        this.authKey = authKey;
    }

    public void setPrivProtocol(int privProtocol) {
        this.privProtocol = privProtocol;
    }

    public void setPrivPassword(byte[] privPassword) {
        this.privPassword = privPassword;
    }

    public void setEngineEntry(SnmpEngineEntry engineEntry) {
        this.engineEntry = engineEntry;
    }

    public void setSecurityLevel(byte securityLevel) {
        this.securityLevel = securityLevel;
    }
}
