package monitor1;

import java.io.File;
import java.util.function.BooleanSupplier;

import privozo.sutil;

/**
 * For the UPS tests: the store joined as the agent joins it (an RMI server already running, or
 * ./jalnoNo started in the install folder and ended when the tests end), and a socat
 * pseudo-terminal pair for the UPS stand-in.
 */
class UpsTestSupport {

	static void startStore(File dataDir) throws Exception {
		Monitor1.osName = sutil.getosName();
		// The tests first try to join a store that is already running and start one only if none
		// answers.
		if (Monitor1.myServerObject == null)
			util.startRMIClient1();
		if (Monitor1.myServerObject == null) {
			new util().startRMIServer(Monitor1.osName);
			// the store serves every test of this run and ends with it
			Runtime.getRuntime().addShutdownHook(new Thread() {
				public void run() {
					new util().exitRMIServer(Monitor1.osName);
				}
			});
			// The client connects once a second for up to 60 s until the new server answers.
			long end = System.currentTimeMillis() + 60000;
			while (Monitor1.myServerObject == null && System.currentTimeMillis() < end) {
				Thread.sleep(1000);
				util.startRMIClient();
			}
		}
		// The tests then fail at setup instead of on a store that is null.
		if (Monitor1.myServerObject == null)
			throw new IllegalStateException("no RMI store");
		// The configuration path points into the test's folder, which removeDir deletes.
		util.cclsetData(Monitor1.osName, 104, -1, new File(dataDir, "UPSPILOT.CFG").getPath(), -1, 0);
		util.cclsetData(Monitor1.osName, 107, Monitor1.osName, "", -1, 0);
		new util().mInitMemoryWithoutCFG(Monitor1.osName);
		new UpsProt().initProtocol();
	}

	/** socat joining two new pseudo-terminals, linked under the given paths. */
	static Process socat(String agentEnd, String deviceEnd) throws Exception {
		Process p = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + agentEnd,
				"pty,raw,echo=0,link=" + deviceEnd).inheritIO().start();
		// The result of the wait is ignored; after 5 s the process is returned whether or not the
		// links exist.
		waitFor(() -> new File(agentEnd).exists() && new File(deviceEnd).exists(), 5000);
		return p;
	}

	/** Removes a test's folder (the pseudo-terminal links and the configuration file). */
	static void removeDir(File dir) {
		// Only files directly in the folder are deleted; a subfolder would keep the folder from
		// being removed.
		File[] files = dir.listFiles();
		if (files != null)
			for (File f : files)
				f.delete();
		dir.delete();
	}

	static boolean waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean()) {
			// The condition is tried at least once even for 0 ms. With 200 ms steps, a wait can
			// run up to about 200 ms past its limit.
			if (System.currentTimeMillis() > end)
				return false;
			Thread.sleep(200);
		}
		return true;
	}

	static int info(int port, int index) {
		return util.cclgetUPSInfoInt(Monitor1.osName, index, port, 0, -1, 0);
	}

	static String infoString(int port, int index) {
		return util.cclgetUPSInfoString(Monitor1.osName, index, port, 0, -1, 0);
	}
}
