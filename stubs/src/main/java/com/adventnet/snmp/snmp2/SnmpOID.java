// Stand-in for the SnmpOID class of the AdventNet SNMP API (com.adventnet.snmp.snmp2, outside code that can't be had
// here); own code, only the members this product calls. The value is held as an org.snmp4j OID.
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.OID;

/** An object identifier; it prints in dotted form with a leading dot (".1.3.6.1..."). */
public class SnmpOID {
    private final String text;
    private final OID oid; // null when the text is no valid OID

    /** Takes ".1.3.6..." (the leading dot may be left out); anything else gives an OID whose toValue() is null. */
    public SnmpOID(String s) {
        this.text = s;
        this.oid = parse(s);
    }

    private SnmpOID(String text, OID oid) {
        this.text = text;
        this.oid = oid;
    }

    static SnmpOID of(OID oid) {
        return new SnmpOID("." + oid.toDottedString(), oid);
    }

    static OID parse(String s) {
        if (s == null)
            return null;
        String t = s.trim();
        if (t.startsWith("."))
            t = t.substring(1);
        if (t.length() == 0)
            return null;
        String[] parts = t.split("\\.", -1);
        int[] value = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String p = parts[i];
            if (p.length() == 0 || p.length() > 10)
                return null;
            for (int k = 0; k < p.length(); k++)
                if (p.charAt(k) < '0' || p.charAt(k) > '9')
                    return null;
            long v = Long.parseLong(p);
            if (v > 0xFFFFFFFFL)
                return null;
            value[i] = (int) v;
        }
        return new OID(value);
    }

    OID getOID() {
        return oid;
    }

    /** The sub-identifiers, or null when this is no valid OID. */
    public Object toValue() {
        return oid == null ? null : oid.getValue();
    }

    /** The value as an object; its toString() is the dotted OID. */
    public Object getVarObject() {
        return toString();
    }

    public String toString() {
        return oid == null ? text : "." + oid.toDottedString();
    }

    public boolean equals(Object o) {
        return o instanceof SnmpOID && toString().equals(o.toString());
    }

    public int hashCode() {
        return toString().hashCode();
    }
}
