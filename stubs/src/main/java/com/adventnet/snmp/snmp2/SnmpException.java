// Stand-in for the SnmpException class of the AdventNet SNMP API (com.adventnet.snmp.snmp2, outside code that can't
// be had here); own code, only the members this product calls.
package com.adventnet.snmp.snmp2;

/** Raised when a session cannot be opened, a PDU cannot be sent, or a value does not fit its SNMP type. */
public class SnmpException extends Exception {
    public SnmpException() {
        super();
    }

    public SnmpException(String message) {
        super(message);
    }
}
