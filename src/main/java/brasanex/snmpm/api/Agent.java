package brasanex.snmpm.api;

import brasanex.snmpm.mib.MibVendor;

/**
 * A monitored SNMP device (its network card): how to reach it, its MIB, its MAC address and the
 * Device that polls it and works out its events.
 */
public class Agent implements SnmpEntry {
	private String ip;
	private int snmpport;
	private int version;
	private String authpassword;
	private String username;
	private byte level;
	private int authtype;
	private String privpassword;
	private String macaddr = "";
	private MibVendor vendor;
	private Device device;

	/**
	 * @param searched true when the device was just found by a search, false when it comes from
	 *            the stored device list
	 */
	public Agent(SnmpEntry entry, MibVendor vendor, boolean searched) {
		ip = entry.getIp();
		snmpport = entry.getSnmpport();
		version = entry.getVersion();
		authpassword = entry.getAuthpassword();
		username = entry.getUsername();
		level = entry.getLevel();
		authtype = entry.getAuthtype();
		privpassword = entry.getPrivpassword();
		this.vendor = vendor;
		// Built last, so the Device, which is handed this agent, finds every field already set.
		device = new Device(this, searched);
	}

	public String getIp() {
		return ip;
	}

	public int getSnmpport() {
		return snmpport;
	}

	public int getVersion() {
		return version;
	}

	/**
	 * After construction only version, authpassword and macaddr can be changed through this class.
	 */
	public void setVersion(int version) {
		this.version = version;
	}

	public String getAuthpassword() {
		return authpassword;
	}

	public void setAuthpassword(String authpassword) {
		this.authpassword = authpassword;
	}

	public String getUsername() {
		return username;
	}

	public byte getLevel() {
		return level;
	}

	public int getAuthtype() {
		return authtype;
	}

	public String getPrivpassword() {
		return privpassword;
	}

	/**
	 * "" until a UDP scan reply has told it.
	 */
	public String getMacaddr() {
		return macaddr;
	}

	public void setMacaddr(String macaddr) {
		this.macaddr = macaddr;
	}

	public MibVendor getVendor() {
		return vendor;
	}

	public Device getDevice() {
		return device;
	}

	public void setSnmpUpdater(SnmpUpdater snmpUpdater) {
		// Forwards to the Device; the agent keeps no updater of its own.
		device.setSnmpUpdater(snmpUpdater);
	}
}
