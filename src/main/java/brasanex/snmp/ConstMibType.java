package brasanex.snmp;

/**
 * The MIB a device is read by. The value is also the device type kept in the SNMP device
 * configuration; 0 (the default there) is no known MIB. Compared with ==, so always use these
 * instances.
 */
public interface ConstMibType {
	/**
	 * new Integer makes distinct objects. Another Integer of value 1 fails an == test against
	 * VENDOR_DELL.
	 */
	Integer VENDOR_DELL = new Integer(1);
	Integer VENDOR_EATON = new Integer(2);
	Integer VENDOR_BRASANEX = new Integer(3);
	Integer VENDOR_RFC1628 = new Integer(4);
}
