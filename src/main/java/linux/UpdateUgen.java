package linux;

import monitor1.util;

/**
 * Binds the listed USB UPS ids to the ugen driver on Solaris (osName 9 and 28) before the ports are
 * opened. The agent's util.bindMultiUSBUps does the work.
 */
public class UpdateUgen {

	/**
	 * Static, so callers need no instance; this only forwards to the agent's call.
	 */
	public static void bindMultiUSBUps() {
		util.bindMultiUSBUps();
	}
}
