// Stand-in for the SnmpAPI class of the AdventNet SNMP API (com.adventnet.snmp.snmp2, outside code that can't be had
// here); own code, only the members this product calls.
package com.adventnet.snmp.snmp2;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

/**
 * The shared SNMP context: the character encoding of string values, the sessions made on it (stop/close closes them,
 * so their ports are free again) and the SNMPv3 tables (engines, USM users; v3 is not used by this product).
 */
public class SnmpAPI {
    /** Encoding of OCTET STRING values and communities (set by setCharacterEncoding; platform default before). */
    static volatile Charset encoding = Charset.defaultCharset();

    private final List<SnmpSession> sessions = new ArrayList<>();
    private final SnmpEngineTable engineTable = new SnmpEngineTable();
    private final SecurityProvider securityProvider = new SecurityProvider();
    private final long startTime = System.currentTimeMillis();

    public SnmpAPI() {
    }

    public void setCharacterEncoding(String charsetName) {
        encoding = Charset.forName(charsetName);
    }

    /** Sessions deliver PDUs on their own threads, so there is nothing more to start. */
    public void start() {
    }

    /** Closes every session opened on this API. */
    public void stop() {
        close();
    }

    public void close() {
        List<SnmpSession> copy;
        synchronized (sessions) {
            copy = new ArrayList<>(sessions);
        }
        for (SnmpSession s : copy)
            s.close();
    }

    public SnmpEngineTable getSnmpEngine() {
        return engineTable;
    }

    public SecurityProvider getSecurityProvider() {
        return securityProvider;
    }

    /** Hundredths of a second since this API was made (the v1 trap time stamp). */
    long upTime() {
        return (System.currentTimeMillis() - startTime) / 10;
    }

    void opened(SnmpSession s) {
        synchronized (sessions) {
            sessions.add(s);
        }
    }

    void closed(SnmpSession s) {
        synchronized (sessions) {
            sessions.remove(s);
        }
    }
}
