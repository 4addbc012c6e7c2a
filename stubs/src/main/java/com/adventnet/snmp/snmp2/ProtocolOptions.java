// Stand-in for the ProtocolOptions type of the AdventNet SNMP API (com.adventnet.snmp.snmp2, outside code that can't
// be had here); own code. The product only casts it to UDPProtocolOptions.
package com.adventnet.snmp.snmp2;

/** Transport settings of a session or of a PDU; UDPProtocolOptions is the only kind. */
public interface ProtocolOptions {
}
