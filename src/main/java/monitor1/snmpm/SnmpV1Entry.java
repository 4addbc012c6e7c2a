package monitor1.snmpm;

import brasanex.snmpm.api.SnmpEntry;

/**
 * A stored SNMP device reached with a community (SNMP v1 or v2c) on the standard port.
 */
public class SnmpV1Entry implements SnmpEntry {
    private String ip;
    private String authpassword;
    private int version;

    /**
     * The values are kept as passed, and version is not checked against v1 or v2c.
     */
    public SnmpV1Entry(String ip, String authpassword, int version) {
        this.ip = ip;
        this.authpassword = authpassword;
        this.version = version;
    }

    public String getIp() {
        return ip;
    }

    /**
     * 0: the standard port 161.
     */
    public int getSnmpport() {
        return 0;
    }

    public int getVersion() {
        return version;
    }

    public String getAuthpassword() {
        return authpassword;
    }

    /**
     * Username, level, auth type and privacy password belong only to SNMPv3, so they return null
     * or 0 here.
     */
    public String getUsername() {
        return null;
    }

    public byte getLevel() {
        return 0;
    }

    public int getAuthtype() {
        return 0;
    }

    public String getPrivpassword() {
        return null;
    }
}
