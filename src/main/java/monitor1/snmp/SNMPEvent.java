package monitor1.snmp;

/**
 * One event reported by an SNMP device: the device's address and the event id.
 */
public class SNMPEvent {

	private String ip;
	private int eventId;

	/**
	 * Both values are stored as given, and neither is checked.
	 */
	public SNMPEvent(String ip, int eventId) {
		this.ip = ip;
		this.eventId = eventId;
	}
}
