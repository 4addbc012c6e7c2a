package monitor1;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * For the agent's job tests: the store joined as the agent joins it (UpsTestSupport), the
 * messages loaded as the agent loads them, a UPS on the first port set up as ThreadCom1 leaves it
 * after a search, and the event and message queues emptied of what earlier tests left there.
 */
class AgentTestSupport {

	static final int PORT = 0;
	static final String PORT_NAME = "/dev/ttyS0";
	static final String MODEL = "ON-2000";

	static File dir;

	/** The store, its files in a new folder, the messages, and an online UPS on port 0. */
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
		new ThreadMonitorAction(125L).reDraw();
		if (Monitor1.resMonitor == null)
			throw new IllegalStateException("no message bundle");
		// the search has found an online UPS on the first port
		util.cclsetData(os, 2201, 1, "", -1, 0);
		util.cclsetData(os, 2202, -1, PORT_NAME, 0, 0);
		util.cclsetData(os, 2209, PORT, "", 0, 0);
		util.cclsetData(os, 2203, 1, "", PORT, 0);
		util.cclsetDataIntExt(os, 2205, PORT, 1, 0, 0);
		util.cclsetDataIntExt(os, 2204, PORT, 999, 0, 0);
		util.cclsetUPSInfoData(os, 502, -1, MODEL, -1, PORT, 0, -1, 0);
		util.cclsetUPSInfoData(os, 701, 0, "", -1, PORT, 0, -1, 0);
		drainEvents();
	}

	/** Empties the store's action queue (116) and the agent's own buffer of it. */
	static void drainActions() {
		for (int i = 0; i < 64 && util.cclgetDataInt(Monitor1.osName, 116, -1, 0) != -1; i++)
			;
		ThreadMonitorAction.cclMonitorActionRead = ThreadMonitorAction.cclMonitorActionWrite;
	}

	/** Empties the store's event queue (138), its pop-up queue (140) and the agent's message queue. */
	static void drainEvents() {
		for (int i = 0; i < 256 && !"-1".equals(util.cclgetDataString(Monitor1.osName, 138, -1, 0)); i++)
			;
		popups();
		ThreadTimer.messageQueueRead = ThreadTimer.messageQueueWrite;
	}

	/** The pop-up records waiting in the store for the tray. */
	static List<String> popups() {
		List<String> l = new ArrayList<String>();
		String s;
		for (int i = 0; i < 256 && !"-1".equals(s = util.cclgetDataString(Monitor1.osName, 140, -1, 0)); i++)
			l.add(s);
		return l;
	}

	static List<String> lines(String name) throws Exception {
		File f = new File(dir, name);
		return f.exists() ? Files.readAllLines(f.toPath()) : new ArrayList<String>();
	}
}
