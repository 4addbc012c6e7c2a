// Stand-in for the USMUserTable class of the AdventNet SNMP API (com.adventnet.snmp.snmp2.usm, outside code that
// can't be had here); own code, only the members this product calls. SNMPv3 is off in this product.
package com.adventnet.snmp.snmp2.usm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The SNMPv3 users, one entry per user name and engine ID (adding one again replaces it). */
public class USMUserTable {
    private final List<USMUserEntry> entries = new ArrayList<>();

    public synchronized void addEntry(USMUserEntry entry) {
        USMUserEntry old = getEntry(entry);
        if (old != null)
            entries.remove(old);
        entries.add(entry);
    }

    public synchronized void removeEntry(byte[] userName, byte[] engineID) {
        entries.removeIf(e -> Arrays.equals(e.userName, userName) && Arrays.equals(e.engineID, engineID));
    }

    /** The stored entry with the same user name and engine ID, or null. */
    public synchronized USMUserEntry getEntry(USMUserEntry key) {
        for (USMUserEntry e : entries)
            if (Arrays.equals(e.userName, key.userName) && Arrays.equals(e.engineID, key.engineID))
                return e;
        return null;
    }
}
