// Stand-in for the SnmpVar class of the AdventNet SNMP API (com.adventnet.snmp.snmp2, outside code that can't be had
// here); own code, only the members this product calls. The value is held as an org.snmp4j Variable.
package com.adventnet.snmp.snmp2;

import java.util.regex.Pattern;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Opaque;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;

/**
 * A typed SNMP value. Types are the ASN.1 tags: 2 INTEGER, 4 OCTET STRING, 5 NULL, 6 OBJECT IDENTIFIER,
 * 64 IpAddress, 65 Counter, 66 Gauge, 67 TimeTicks, 68 Opaque. toString() gives text that createVariable takes
 * back for the same type (strings in the API's character encoding, OIDs with a leading dot, NULL as "NULL",
 * numbers in decimal, TimeTicks as the plain tick count).
 */
public class SnmpVar {
    private static final Pattern IPV4 = Pattern.compile("\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}");

    private final Variable var;

    SnmpVar(Variable var) {
        this.var = var;
    }

    Variable getVariable() {
        return var;
    }

    public static SnmpVar createVariable(String value, byte type) throws SnmpException {
        if (type == 5)
            return new SnmpVar(new Null());
        if (value == null)
            throw new SnmpException("No value for type " + type);
        try {
            switch (type) {
            case 2:
                return new SnmpVar(new Integer32(Integer.parseInt(value.trim())));
            case 4:
                return new SnmpVar(new OctetString(value.getBytes(SnmpAPI.encoding)));
            case 6: {
                OID oid = SnmpOID.parse(value);
                if (oid == null)
                    throw new SnmpException("Invalid OID value: " + value);
                return new SnmpVar(oid);
            }
            case 64: {
                String v = value.trim();
                if (!IPV4.matcher(v).matches())
                    throw new SnmpException("Invalid IpAddress value: " + value);
                String[] p = v.split("\\.");
                byte[] b = new byte[4];
                for (int i = 0; i < 4; i++) {
                    int n = Integer.parseInt(p[i]);
                    if (n > 255)
                        throw new SnmpException("Invalid IpAddress value: " + value);
                    b[i] = (byte) n;
                }
                return new SnmpVar(new IpAddress(b));
            }
            case 65:
                return new SnmpVar(new Counter32(unsigned32(value)));
            case 66:
                return new SnmpVar(new Gauge32(unsigned32(value)));
            case 67:
                return new SnmpVar(new TimeTicks(unsigned32(value)));
            case 68:
                return new SnmpVar(new Opaque(value.getBytes(SnmpAPI.encoding)));
            // Counter64 (70) values can be read and printed here but not created, while the
            // AdventNet API creates them too.
            default:
                throw new SnmpException("Unsupported SNMP type: " + type);
            }
        } catch (NumberFormatException e) {
            throw new SnmpException("Invalid value for type " + type + ": " + value);
        }
    }

    private static long unsigned32(String value) throws SnmpException {
        long v = Long.parseLong(value.trim());
        if (v < 0 || v > 0xFFFFFFFFL)
            throw new SnmpException("Value out of range: " + value);
        return v;
    }

    /** The ASN.1 tag of the value (exception values such as noSuchObject give their tags 128..130 as bytes). */
    public byte getType() {
        return (byte) var.getSyntax();
    }

    public String getTypeString() {
        switch (var.getSyntax()) {
        case 2: return "INTEGER";
        case 4: return "STRING";
        case 5: return "NULL";
        case 6: return "OID";
        case 64: return "IpAddress";
        case 65: return "Counter";
        case 66: return "Gauge";
        case 67: return "Timeticks";
        case 68: return "Opaque";
        case 70: return "Counter64";
        default: return var.getSyntaxString();
        }
    }

    /** The value as a Java object: Integer, Long, String, int[] (OID), byte[] (Opaque); null for NULL and exceptions. */
    public Object toValue() {
        switch (var.getSyntax()) {
        case 2: return Integer.valueOf(var.toInt());
        case 4: return toString();
        case 6: return ((OID) var).getValue();
        case 64: return toString();
        case 65: case 66: case 67: case 70: return Long.valueOf(var.toLong());
        case 68: return ((Opaque) var).getValue();
        default: return null;
        }
    }

    public String toString() {
        switch (var.getSyntax()) {
        case 4: return new String(((OctetString) var).getValue(), SnmpAPI.encoding);
        case 68: return new String(((Opaque) var).getValue(), SnmpAPI.encoding);
        case 5: return "NULL";
        case 6: return "." + ((OID) var).toDottedString();
        case 64: return ((IpAddress) var).getInetAddress().getHostAddress();
        case 65: case 66: case 67: case 70: return Long.toString(var.toLong());
        default: return var.toString();
        }
    }
}
