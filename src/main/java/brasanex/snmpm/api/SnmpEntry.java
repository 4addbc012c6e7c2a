package brasanex.snmpm.api;

/**
 * How to reach a device over SNMP: address, port, version (0 v1, 1 v2c, 3 v3), the community
 * (v1/v2c, kept as the auth password) and the v3 user settings.
 */
public interface SnmpEntry {

	String getIp();

	/**
	 * 0 or less means the standard port 161.
	 */
	int getSnmpport();

	int getVersion();

	String getAuthpassword();

	String getUsername();

	/**
	 * 0 sets no authentication; any other value sets the auth key, and 3 also sets privacy.
	 */
	byte getLevel();

	int getAuthtype();

	String getPrivpassword();
}
