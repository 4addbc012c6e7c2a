// Stand-in for the SnmpClient interface of the AdventNet SNMP API (com.adventnet.snmp.snmp2, outside code that can't
// be had here); own code, only the members this product calls.
package com.adventnet.snmp.snmp2;

/** Receiver of the PDUs that reach a SnmpSession; the session calls it on its own receiving thread. */
public interface SnmpClient {
    /** Asked first for every received PDU; community is the session's community. false skips callback. */
    boolean authenticate(SnmpPDU pdu, String community);

    /** Gets every received PDU (requests, responses, traps) that authenticate accepted. */
    boolean callback(SnmpSession session, SnmpPDU pdu, int requestID);

    void debugPrint(String debugOutput);
}
