// Stand-in for the SecurityProvider class of the AdventNet SNMP API (com.adventnet.snmp.snmp2, outside code that
// can't be had here); own code, only the members this product calls. SNMPv3 is off in this product.
package com.adventnet.snmp.snmp2;

import com.adventnet.snmp.snmp2.usm.USMUserTable;

/** Holds the security tables of an SnmpAPI; model 3 (USM) has the user table. */
public class SecurityProvider {
    private final USMUserTable usmTable = new USMUserTable();

    public Object getTable(int securityModel) {
        return securityModel == 3 ? usmTable : null;
    }
}
