package trayicon2;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.rmi.Naming;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jalnono.SimpleRMIInterface;
import privozo.sutil;

/**
 * For the tray and stop-agent tests: the RMI store as these programs find it. ./jalnoNo is started
 * in the install folder on a free port written to portConfig.rmi (the file the programs read), and
 * is ended through the store's exit request. Programs are started from their scripts in the install
 * folder; their output goes to files in a temporary folder. close() ends whatever is still running,
 * puts portConfig.rmi back as it was and removes the temporary folder.
 */
public class StoreProcess implements AutoCloseable {
	public final File installDir = new File(sutil.getPath());
	public final File tempDir;
	public final int osName = sutil.getosName();
	public final int port;
	public SimpleRMIInterface server;

	private final File portFile = new File(installDir, "portConfig.rmi");
	private final byte[] oldPortFile;
	private final List<Process> started = new ArrayList<>();
	private final Thread hook = new Thread(this::destroyAll);

	public StoreProcess() throws Exception {
		tempDir = Files.createTempDirectory("storeprocess").toFile();
		oldPortFile = portFile.exists() ? Files.readAllBytes(portFile.toPath()) : null;
		try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			port = s.getLocalPort();
		}
		Runtime.getRuntime().addShutdownHook(hook);
		Files.write(portFile.toPath(), ("port=" + port + ".\n").getBytes(StandardCharsets.US_ASCII));
		String url = "rmi://127.0.0.1:" + port + "/SimpleRMIImpl";
		try {
			Process store = start("jalnoNo", null);
			long end = System.currentTimeMillis() + 30000;
			while (server == null) {
				try {
					server = (SimpleRMIInterface) Naming.lookup(url);
				} catch (Exception e) {
					if (!store.isAlive() || System.currentTimeMillis() > end)
						throw new IllegalStateException("no store at " + url + "\n" + output("jalnoNo"), e);
					Thread.sleep(300);
				}
			}
		} catch (Exception e) {
			close();
			throw e;
		}
	}

	/** Runs the start script of a program in the install folder, with extra environment. */
	public Process start(String script, Map<String, String> env) throws IOException {
		ProcessBuilder pb = new ProcessBuilder("./" + script).directory(installDir).redirectErrorStream(true);
		pb.redirectOutput(ProcessBuilder.Redirect.appendTo(new File(tempDir, script + ".out")));
		if (env != null)
			pb.environment().putAll(env);
		Process p = pb.start();
		synchronized (started) {
			started.add(p);
		}
		return p;
	}

	/** What the program started from this script printed so far. */
	public String output(String script) {
		try {
			return script + ":\n" + new String(Files.readAllBytes(new File(tempDir, script + ".out").toPath()),
					StandardCharsets.UTF_8);
		} catch (IOException e) {
			return script + ": no output";
		}
	}

	public interface Check {
		boolean ok() throws Exception;
	}

	/** Waits up to ms for the check to hold (a check that throws counts as not yet). */
	public static boolean waitFor(Check check, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (true) {
			try {
				if (check.ok())
					return true;
			} catch (Exception e) {
				// not yet
			}
			if (System.currentTimeMillis() > end)
				return false;
			Thread.sleep(200);
		}
	}

	/** Asks the store to exit, as the agent and manager do on their way out, then ends what is left. */
	public void close() throws Exception {
		try {
			if (server != null) {
				try {
					server.RMIServerExit(osName);
				} catch (Exception e) {
					// the store may drop the call while it exits
				}
				started.get(0).waitFor(15, java.util.concurrent.TimeUnit.SECONDS);
			}
		} finally {
			destroyAll();
			try {
				Runtime.getRuntime().removeShutdownHook(hook);
			} catch (IllegalStateException e) {
				// already shutting down
			}
			if (oldPortFile != null)
				Files.write(portFile.toPath(), oldPortFile);
			else
				portFile.delete();
			delete(tempDir);
		}
	}

	private static void delete(File f) {
		File[] in = f.listFiles();
		if (in != null)
			for (File g : in)
				delete(g);
		f.delete();
	}

	private void destroyAll() {
		synchronized (started) {
			for (Process p : started) {
				if (p.isAlive()) {
					p.destroyForcibly();
					try {
						p.waitFor(5, java.util.concurrent.TimeUnit.SECONDS);
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
				}
			}
		}
	}
}
