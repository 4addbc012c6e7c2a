package brasanex.tool;

import privozo.AbstractConfig;

/**
 * A key=value settings file at a given path, e.g. snmpport.cfg with snmp.trap.port.
 */
public class ConfigTool extends AbstractConfig {

	/**
	 * Only stores the path; nothing is read until readFromFile.
	 */
	public ConfigTool(String filePath) {
		this.path = filePath;
	}

	public String getFile() {
		return path;
	}

	/**
	 * -1 when the key is missing, empty or not a number.
	 */
	public int getInt(String key) {
		// A stored value of -1 reads the same as a missing key.
		try {
			return getInteger(key);
		} catch (NumberFormatException e) {
			return -1;
		}
	}

	public void putInt(String key, int value) {
		put(key, String.valueOf(value));
	}

	public void readFromFile() throws Exception {
		read();
	}

	public void writeToFile() throws Exception {
		write();
	}
}
