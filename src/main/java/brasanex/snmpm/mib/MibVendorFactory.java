package brasanex.snmpm.mib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import brasanex.snmpm.mib.dell.MibVendorDell;
import brasanex.snmpm.mib.eaton.MibVendorEaton;
import brasanex.snmpm.mib.hongbai.MibVendorUsha;
import brasanex.snmpm.mib.rfc1628.MibVendorRFC1628;

/**
 * The known MIBs, one instance each (their tables are built once), found by the sysObjectID of a
 * device or by the stored device type.
 */
public class MibVendorFactory {
	/**
	 * Created when the class loads, so each vendor's tables are built once before first use.
	 */
	private static MibVendorFactory factory = new MibVendorFactory();

	private List vendors = new ArrayList();

	/**
	 * Order matters: getVendor returns the first match, so a vendor whose key OID extends
	 * another's must come before it.
	 */
	private MibVendorFactory() {
		vendors.add(new MibVendorDell());
		vendors.add(new MibVendorEaton());
		vendors.add(new MibVendorUsha());
		vendors.add(new MibVendorRFC1628());
	}

	public static MibVendorFactory instance() {
		return factory;
	}

	/**
	 * The vendor whose key OID is the given sysObjectID or a prefix of it (".1.3.6.1.4.1.935.10.1"
	 * matches ".1.3.6.1.4.1.935.10.1" and ".1.3.6.1.4.1.935.10.1.3"); null for an unknown one.
	 */
	public MibVendor getVendor(String keyoid) {
		if (keyoid == null)
			return null;
		// Blanks are trimmed and a missing leading dot is added, so "1.3.6.1.4.1.674.10902.2.1"
		// still matches the Dell key.
		keyoid = keyoid.trim();
		if (!keyoid.startsWith("."))
			keyoid = "." + keyoid;
		for (Iterator it = vendors.iterator(); it.hasNext();) {
			MibVendor vendor = (MibVendor) it.next();
			String key = vendor.getKeyoid();
			// The "." in the prefix test stops ".1.3.6.1.4.1.9350" from matching a
			// ".1.3.6.1.4.1.935" key.
			if (keyoid.equals(key) || keyoid.startsWith(key + "."))
				return vendor;
		}
		return null;
	}

	/**
	 * The vendor of a ConstMibType value; null for an unknown one.
	 */
	public MibVendor getVendor(Integer type) {
		if (type == null)
			return null;
		for (Iterator it = vendors.iterator(); it.hasNext();) {
			MibVendor vendor = (MibVendor) it.next();
			// type.equals keeps a vendor that returns a null type from throwing.
			if (type.equals(vendor.getType()))
				return vendor;
		}
		return null;
	}
}
