package brasanex.log;

import brasanex.snmpm.api.LogFileSnmp;

/**
 * Whether the SNMP part writes its debug output: on when the SNMP log level
 * (log4j.logger.level.snmp in config/config.properties) is DEBUG.
 */
public final class Debug {

	private Debug() {
	}

	/**
	 * Not cached; each call asks the SNMP log again.
	 */
	public static boolean isDebug() {
		return LogFileSnmp.getInstance().isDebug();
	}
}
