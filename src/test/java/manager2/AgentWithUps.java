package manager2;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * For the manager tests that need the agent (not a test itself): the UPS stand-in
 * (upsdevice.UpsDevice from Application.jar) on a socat pseudo-terminal pair, and the agent started
 * by its script ./Monitor1 in the install folder (the working directory), both as processes of
 * their own that join the store the manager uses. The commands the UPS receives are read from the
 * stand-in's output. {@link #stop()} ends both processes and puts back the store items the agent's
 * start changed.
 */
class AgentWithUps {

	final File dir;
	/** The agent's end of the serial line. */
	final String port;
	private final Process socat, ups;
	private Process agent;
	private final List<String> received = new ArrayList<String>();
	private final int os = Manager2.osName;
	/**
	 * Same order and length as FILE_ITEMS: filesWas[i] is the value of FILE_ITEMS[i].
	 */
	private final String[] filesWas = new String[7];
	private static final int[] FILE_ITEMS = { 102, 103, 104, 105, 106, 108, 124 };
	/**
	 * Read at construction, before the agent runs, so stop() puts back the values from before its
	 * start.
	 */
	private final int pcPortsWas = ManagerTestSupport.getInt(2207, -1);
	private final int portsWas = ManagerTestSupport.getInt(2201, -1);
	private final int monitorWas = ManagerTestSupport.getInt(101, -1);

	AgentWithUps() throws Exception {
		for (int i = 0; i < FILE_ITEMS.length; i++)
			filesWas[i] = ManagerTestSupport.getString(FILE_ITEMS[i], -1);
		dir = Files.createTempDirectory("mgrups").toFile();
		port = new File(dir, "ttyUPS").getPath();
		String device = new File(dir, "device").getPath();
		// socat links two pseudo-terminals: the agent opens port, the UPS process opens device;
		// the links appear only once socat runs, hence the wait.
		socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + port, "pty,raw,echo=0,link=" + device)
				.redirectErrorStream(true).redirectOutput(new File(dir, "socat.log")).start();
		if (!ManagerTestSupport.waitFor(() -> new File(port).exists() && new File(device).exists(), 5000))
			throw new IllegalStateException("socat made no pseudo-terminals");
		// The java of the running JVM; Application.jar is found relative to the working directory.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		ups = new ProcessBuilder(java, "-cp", "Application.jar", "upsdevice.UpsDevice", "--control",
				new File(dir, "control").getPath(), device)
				.redirectErrorStream(true).start();
		Thread reader = new Thread("UPS stand-in output") {
			public void run() {
				try (BufferedReader r = new BufferedReader(new InputStreamReader(ups.getInputStream()))) {
					String line;
					while ((line = r.readLine()) != null) {
						// A line "A <- B  -> C" records the command B; lines without " <- " are
						// ignored.
						int i = line.indexOf(" <- ");
						if (i != -1)
							synchronized (received) {
								received.add(line.substring(i + 4).split("  -> ")[0]);
							}
					}
				} catch (Exception e) {
				}
			}
		};
		// A daemon, so it never keeps the JVM alive; it ends when the UPS process's output closes.
		reader.setDaemon(true);
		reader.start();
	}

	/**
	 * Starts the agent with no ports in its list, as on a computer where it has found none yet,
	 * and waits until it is ready for a search (item 145).
	 */
	void startAgent() throws Exception {
		// a heartbeat left from before would have the manager's refresh mark an agent running (101)
		mautil.masetData(os, 132, 0, "", -1, 0);
		// 145 is cleared too, so the wait below sees the new agent report ready, not an earlier
		// value.
		mautil.masetData(os, 101, 0, "", -1, 0);
		mautil.masetData(os, 2201, 0, "", -1, 0);
		mautil.masetData(os, 145, 0, "", -1, 0);
		agent = new ProcessBuilder("./Monitor1").redirectErrorStream(true)
				.redirectOutput(new File(dir, "agent.log")).start();
		if (!ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(145, -1) == 1, 60000))
			throw new IllegalStateException("the agent does not get ready");
	}

	/**
	 * Has the agent search the port list holding only the UPS stand-in's port (as the COM port
	 * setting and the System menu's auto search leave the store) and waits until it has found it.
	 */
	void findUps() throws Exception {
		// A port list of one entry, the UPS's end of the line.
		mautil.masetData(os, 2207, 1, "", -1, 0);
		mautil.masetData(os, 2208, -1, port, 0, 0);
		mautil.masetData(os, 113, 1, "", -1L, 0);
		mautil.masetData(os, 116, 0, "", -1L, 0);
		// Found means one port, named as ours, with the model read from the UPS.
		if (!ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(2201, -1) == 1
				&& port.equals(ManagerTestSupport.getString(2202, 0))
				&& "ON-2000".equals(mautil.magetUPSInfoString(os, 502, 0, 0, -1, 0)), 60000))
			throw new IllegalStateException("the agent does not find the UPS");
	}

	/** Changes the UPS stand-in's readings by one of its control words. */
	void control(String word) throws Exception {
		// Appended, so earlier words stay in the file and each new word is one more line.
		Files.write(new File(dir, "control").toPath(), (word + "\n").getBytes(),
				java.nio.file.StandardOpenOption.APPEND);
	}

	/** Whether the UPS receives a command matching this pattern within the time. */
	boolean received(String pattern, long ms) throws InterruptedException {
		return ManagerTestSupport.waitFor(() -> {
			synchronized (received) {
				return received.stream().anyMatch(c -> c.matches(pattern));
			}
		}, ms);
	}

	void stop() throws Exception {
		for (Process p : new Process[] { agent, ups, socat }) {
			if (p == null)
				continue;
			p.destroy();
			// Each process is killed forcibly if it has not ended 10 s after being asked.
			if (!p.waitFor(10, java.util.concurrent.TimeUnit.SECONDS))
				p.destroyForcibly().waitFor();
		}
		for (int i = 0; i < FILE_ITEMS.length; i++)
			mautil.masetData(os, FILE_ITEMS[i], -1, filesWas[i], -1, 0);
		mautil.masetData(os, 2207, pcPortsWas, "", -1, 0);
		mautil.masetData(os, 2201, portsWas, "", -1, 0);
		mautil.masetData(os, 101, monitorWas, "", -1, 0);
		mautil.masetData(os, 113, 0, "", -1, 0);
		mautil.masetData(os, 114, 0, "", -1, 0);
		for (File f : dir.listFiles())
			f.delete();
		dir.delete();
	}
}
