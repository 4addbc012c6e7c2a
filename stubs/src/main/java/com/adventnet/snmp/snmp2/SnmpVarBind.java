// Stand-in for the SnmpVarBind class of the AdventNet SNMP API (com.adventnet.snmp.snmp2, outside code that can't be
// had here); own code, only the members this product calls.
package com.adventnet.snmp.snmp2;

/** One variable binding: an OID and its value. */
public class SnmpVarBind {
    private final SnmpOID oid;
    private final SnmpVar var;

    public SnmpVarBind(SnmpOID oid, SnmpVar var) {
        this.oid = oid;
        this.var = var;
    }

    SnmpOID getObjectID() {
        return oid;
    }

    SnmpVar getVariable() {
        return var;
    }

    /** "OID: value", the OID with its leading dot. */
    public String toString() {
        return oid + ": " + var;
    }
}
