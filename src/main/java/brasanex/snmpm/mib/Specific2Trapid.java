package brasanex.snmpm.mib;

/**
 * Turns a vendor's trap number into an event id of ConstTrap.
 */
public interface Specific2Trapid {

	/**
	 * null for a number the vendor table does not know.
	 */
	Integer getTrapid(Integer specific);
}
