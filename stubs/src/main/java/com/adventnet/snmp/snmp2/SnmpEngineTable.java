// Stand-in for the SnmpEngineTable class of the AdventNet SNMP API (com.adventnet.snmp.snmp2, outside code that can't
// be had here); own code, only the members this product calls. SNMPv3 is off in this product.
package com.adventnet.snmp.snmp2;

import java.util.ArrayList;
import java.util.List;

/** The SNMPv3 engines known to an SnmpAPI, found by host and port. */
public class SnmpEngineTable {
    private final List<SnmpEngineEntry> entries = new ArrayList<>();

    public synchronized SnmpEngineEntry getEntry(String host, int port) {
        for (SnmpEngineEntry e : entries)
            if (e.port == port && e.host.equals(host))
                return e;
        return null;
    }

    public synchronized void addEntry(SnmpEngineEntry entry) {
        entries.add(entry);
    }

    public synchronized void removeEntry(String host, int port) {
        SnmpEngineEntry e = getEntry(host, port);
        if (e != null)
            entries.remove(e);
    }

    public synchronized void removeEntry(SnmpEngineEntry entry) {
        entries.remove(entry);
    }
}
