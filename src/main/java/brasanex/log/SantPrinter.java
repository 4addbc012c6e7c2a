/*
 * Sends each message to the named log4j logger at DEBUG level.
 */
package brasanex.log;

import org.apache.log4j.Logger;

/**
 * One named debug output.
 */
public class SantPrinter {
	private Logger logger;

	SantPrinter(String name) {
		logger = Logger.getLogger(name);
	}

	public void log(String message) {
		logger.debug(message);
	}
}
