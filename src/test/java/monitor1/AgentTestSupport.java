package monitor1;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import upsdevice.UpsDevice;

/**
 * For the agent's job tests: the store joined as the agent joins it (UpsTestSupport), the
 * messages loaded as the agent's start loads them, the UPS stand-in on a pseudo-terminal opened
 * as the agent opens a port kept in its configuration, and the event and message queues emptied
 * of what earlier tests left there. The OS command stand-ins record their calls in $UPS_OS_LOG.
 */
class AgentTestSupport {

	/**
	 * The index of the first port, passed as the port argument of every per-port item.
	 */
	static final int PORT = 0;
	static final String MODEL = "ON-2000";

	static File dir;
	static File osLog = new File(System.getenv().getOrDefault("UPS_OS_LOG", "/tmp/ups-os-commands.log"));
	static UpsDevice ups;
	static String portName;
	/**
	 * Shared by all test classes in one JVM: created once, and ended by the shutdown hook, not by
	 * a test.
	 */
	private static Process socat;

	/** The store with its files in a new folder, and the messages. */
	static void start() throws Exception {
		dir = Files.createTempDirectory("agent").toFile();
		UpsTestSupport.startStore(dir);
		int os = Monitor1.osName;
		util.cclsetData(os, 102, -1, new File(dir, "PELRENEX.CSV").getPath(), -1, 0);
		util.cclsetData(os, 103, -1, new File(dir, "UPSEVENT.CSV").getPath(), -1, 0);
		util.cclsetData(os, 105, -1, new File(dir, "UPSPILOT.TMP").getPath(), -1, 0);
		util.cclsetData(os, 108, -1, new File(dir, "UPSPILOT.TRA").getPath(), -1, 0);
		util.cclsetData(os, 124, -1, dir.getPath() + File.separator, -1, 0);
		// the agent's start asks its action thread to load the settings and the messages
		drainActions();
		util.cclsetData(os, 116, 1, "", -1, 0);
		// One pass of the action thread, run on this thread, so the load is done when reDraw()
		// returns.
		new ThreadMonitorAction(125L).reDraw();
		if (Monitor1.resMonitor == null)
			throw new IllegalStateException("no message bundle");
	}

	/**
	 * The UPS stand-in (an online UPS) on the first port, opened as the agent opens the ports of
	 * its saved configuration, and polled until the store holds its readings.
	 */
	static void openUps() throws Exception {
		if (socat == null) {
			File upsDir = Files.createTempDirectory("agentups").toFile();
			portName = new File(upsDir, "ttyUPS").getPath();
			String device = new File(upsDir, "device").getPath();
			socat = UpsTestSupport.socat(portName, device);
			Runtime.getRuntime().addShutdownHook(new Thread() {
				public void run() {
					socat.destroy();
				}
			});
			ups = new UpsDevice("online", "");
			ups.serve(device);
		}
		// Every class starts with the UPS online, whatever the previous class left.
		ups.apply("mains-back");
		int os = Monitor1.osName;
		// Closed first, so the port is opened again with the settings written below.
		util.closeAllPorts();
		util.cclsetData(os, 2201, 1, "", -1, 0);
		util.cclsetData(os, 2202, -1, portName, 0, 0);
		util.cclsetData(os, 2209, PORT, "", 0, 0);
		util.cclsetData(os, 2203, 1, "", PORT, 0);
		util.cclsetDataIntExt(os, 2205, PORT, 1, 0, 0);
		util.cclsetDataIntExt(os, 2204, PORT, 999, 0, 0);
		new util().openBBPort1(2400, portName);
		// Both the model (502) and a zero status are required, so a port that opened but has not
		// been polled yet does not count.
		if (!waitFor(() -> MODEL.equals(util.cclgetUPSInfoString(os, 502, PORT, 0, -1, 0))
				&& status() == 0, 20000))
			throw new IllegalStateException("the UPS stand-in does not answer");
		// Events from opening the port would otherwise be seen by the first test.
		drainEvents();
	}

	static int status() {
		return util.cclgetUPSInfoInt(Monitor1.osName, 701, PORT, 0, -1, 0);
	}

	/** Empties the store's action queue (116) and the agent's own buffer of it. */
	static void drainActions() {
		// -1 means the queue is empty; the 64-read bound keeps a store that never answers -1 from
		// hanging the test.
		for (int i = 0; i < 64 && util.cclgetDataInt(Monitor1.osName, 116, -1, 0) != -1; i++)
			;
		// Setting the read index to the write index makes everything buffered count as read.
		ThreadMonitorAction.cclMonitorActionRead = ThreadMonitorAction.cclMonitorActionWrite;
	}

	/** Empties the store's event queue (138), its pop-up queue (140) and the agent's message queue. */
	static void drainEvents() {
		// "-1" marks the empty queue; at most 256 reads.
		for (int i = 0; i < 256 && !"-1".equals(util.cclgetDataString(Monitor1.osName, 138, -1, 0)); i++)
			;
		popups();
		ThreadTimer.messageQueueRead = ThreadTimer.messageQueueWrite;
	}

	/** The pop-up records waiting in the store for the tray. */
	static List<String> popups() {
		List<String> l = new ArrayList<String>();
		String s;
		// Reading takes the records out of the store, so a second call returns only newer ones.
		for (int i = 0; i < 256 && !"-1".equals(s = util.cclgetDataString(Monitor1.osName, 140, -1, 0)); i++)
			l.add(s);
		return l;
	}

	/** The lines of a file in the test folder, none when it is missing. */
	static List<String> lines(String name) {
		return lines(new File(dir, name));
	}

	static List<String> lines(File f) {
		try {
			// A missing file gives an empty list, so callers can poll before the agent has created
			// it.
			return f.exists() ? Files.readAllLines(f.toPath()) : new ArrayList<String>();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The OS commands the stand-ins recorded since the given number of lines. */
	static List<String> osCommandsAfter(int lineCount) {
		List<String> l = lines(osLog);
		// min() guards against a log shorter than the count, e.g. lineCount 10 with 4 lines gives
		// an empty list rather than an exception.
		return new ArrayList<String>(l.subList(Math.min(lineCount, l.size()), l.size()));
	}

	/** Runs the agent's one-second tick, as its timer thread does, until the condition holds. */
	static boolean tickUntil(ThreadTimer timer, BooleanSupplier condition, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		// The condition is checked before each tick, so 8000 ms allows about 8 ticks, one per
		// second.
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				return false;
			Thread.sleep(1000);
			timer.reDraw();
		}
		return true;
	}

	static boolean waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
		return UpsTestSupport.waitFor(condition, ms);
	}
}
