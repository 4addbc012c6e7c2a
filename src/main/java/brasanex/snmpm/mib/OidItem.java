package brasanex.snmpm.mib;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;

/**
 * One value a vendor reads from a device: its id (ConstSnmpData), its OID, the SNMP type of the
 * value (2 INTEGER, 4 OCTET STRING) and a rate the integer reading is multiplied by (10 turns
 * volts into the tenths of a volt the program keeps, 60 turns minutes into seconds).
 * The line type marks items that only some devices have: 1 input phase S/T, 2 output phase S/T,
 * 3 second input source (bypass), 4 environment module; 0 for the rest.
 */
public class OidItem {
	private Integer key;
	private String soid;
	private SnmpOID oid;
	private byte type;
	/**
	 * A multiplier, 1.0 when not given.
	 */
	private double rate;
	/**
	 * 0 until setLineType is called.
	 */
	private int lineType;

	public OidItem(Integer key, String oid, byte type) {
		this(key, oid, type, 1.0);
	}

	public OidItem(Integer key, String oid, byte type, double rate) {
		this.key = key;
		this.soid = oid;
		// Parsed once here, so each read reuses the same SnmpOID.
		this.oid = new SnmpOID(oid);
		this.type = type;
		this.rate = rate;
	}

	public Integer getKey() {
		return key;
	}

	public SnmpOID getOid() {
		return oid;
	}

	public byte getType() {
		return type;
	}

	public int getLineType() {
		return lineType;
	}

	public void setLineType(int lineType) {
		this.lineType = lineType;
	}

	/**
	 * The value as text; null when the reply has no value for this OID.
	 */
	public String getString(SnmpPDU pdu) {
		SnmpVar var = pdu.getVariable(oid);
		// A variable that is present but has no value counts as missing too.
		if (var == null || var.toValue() == null)
			return null;
		return var.toString();
	}

	/**
	 * The value times the rate, rounded; null when the reply has no (numeric) value for this OID.
	 */
	public Integer getInteger(SnmpPDU pdu) {
		SnmpVar var = pdu.getVariable(oid);
		if (var == null)
			return null;
		Object value = var.toValue();
		if (value == null)
			return null;
		double d;
		// Numeric values are used directly; anything else is parsed from its text, so a string
		// reply "49.9" still gives a number.
		if (value instanceof Number) {
			d = ((Number) value).doubleValue();
		} else {
			try {
				d = Double.parseDouble(var.toString().trim());
			} catch (NumberFormatException e) {
				// Text that is not a number gives null, not 0, so callers can tell it from a real
				// zero.
				return null;
			}
		}
		// A reading of 230 at rate 10 gives 2300; 12.5 at rate 60 gives 750; 49.6 at rate 1 rounds
		// to 50.
		return new Integer((int) Math.round(d * rate));
	}

	/**
	 * The OID with its leading dot, e.g. ".1.3.6.1.2.1.33.1.2.5.0".
	 */
	public String toString() {
		return soid;
	}
}
