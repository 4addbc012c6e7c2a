/*
 * Wraps the java.util.logging Logger of a name; each getLog call builds a new wrapper.
 */
package brasanex.log;

import java.util.logging.Logger;

/**
 * A named java.util.logging logger.
 */
public class Log {
	private Logger logger;

	private Log(String name) {
		logger = Logger.getLogger(name);
	}

	public static Log getLog(String name) {
		return new Log(name);
	}

	public Logger log() {
		return logger;
	}
}
