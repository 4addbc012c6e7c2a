package brasanex.snmpm.api;

/**
 * Told of the replies to the UDP scan request and of the time the scan has spent.
 */
public interface SearchUDPListener {

	/**
	 * @param value the reply text, holding the card's macAddress
	 */
	void receivedUDP(String ip, String value);

	/**
	 * Told how many milliseconds the scan has spent.
	 */
	void passedMilliSeconds(int millisec);
}
