package brasanex.log;

/**
 * Named debug outputs ("snmpdebug", "snmpevent"); each writes through the log4j logger of its
 * name, so the lines end up in the SNMP log file.
 */
public final class DebugLog {

	private DebugLog() {
	}

	public static SantPrinter getOut(String name) {
		// Each call makes a new printer, but log4j returns one logger per name.
		return new SantPrinter(name);
	}
}
