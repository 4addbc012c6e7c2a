package brasanex.snmp;

/**
 * Tells the SNMP part which local UDP port the manager session uses (the trap port).
 */
public interface SnmpPort {
	/**
	 * Until an implementation is set, SnmpTool uses 162.
	 */
	int getSnmpManagerPort();
}
