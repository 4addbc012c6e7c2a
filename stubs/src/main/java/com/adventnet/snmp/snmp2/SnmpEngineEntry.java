// Stand-in for the SnmpEngineEntry class of the AdventNet SNMP API (com.adventnet.snmp.snmp2, outside code that can't
// be had here); own code, only the members this product calls. SNMPv3 is off in this product.
package com.adventnet.snmp.snmp2;

/** The SNMPv3 engine of one remote host and port. */
public class SnmpEngineEntry {
    final String host;
    final int port;
    private byte[] engineID;

    public SnmpEngineEntry(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public byte[] getEngineID() {
        return engineID;
    }

    /** Engine discovery needs SNMPv3 messages, which this stand-in does not speak. */
    public void discoverSnmpEngineID(SnmpSession session) throws SnmpException {
        throw new SnmpException("SNMPv3 engine discovery is not supported (" + host + ":" + port + ")");
    }
}
