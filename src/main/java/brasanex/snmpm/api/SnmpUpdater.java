package brasanex.snmpm.api;

/**
 * Takes the environment-module values of a device into the program's own data buffer.
 */
public interface SnmpUpdater {

	/**
	 * The data buffer of the device with this IP; -1 when it has none.
	 */
	int getSnmpBuffer(String ip);

	/**
	 * Takes one value of the device at ip into buffer snmpBufIndex.
	 */
	void update(Device device, Integer key, String value, int snmpBufIndex, int lineIndex,
			String ip);
}
