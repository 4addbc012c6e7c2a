package brasanex.snmpm.io;

import brasanex.snmpm.api.Device;
import brasanex.snmpm.mib.EventItem;

/**
 * Where the readings and events of a device go.
 */
public interface DeviceIO {

	/**
	 * Finds the storage of the device; false when it has none (the reply is then dropped).
	 * writeString writes to the device found by the last locate.
	 */
	boolean locate(Device device);

	void writeEvent(Device device, EventItem event);

	/**
	 * Call only after locate returned true for the device the value belongs to.
	 */
	void writeString(Integer key, String value);

	/**
	 * value may be null when the device gave no value.
	 */
	void writeInteger(Device device, Integer key, Integer value);
}
