package jalnono;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.rmi.Naming;
import java.util.concurrent.TimeUnit;

/**
 * For the server tests: an install folder of its own (the build's Application.jar copied in, the
 * jalnoNo script copied, its own portConfig.rmi), where ./jalnoNo is run as a user runs it.
 */
class InstallFolder {
	final File dir;
	final int port;
	private Process process;

	InstallFolder(int port) throws IOException {
		this.port = port;
		// A temporary folder for each instance, so tests share neither files nor the port setting.
		dir = Files.createTempDirectory("jalnoNo").toFile();
		File home = new File(System.getProperty("user.dir")).getAbsoluteFile();
		// a copy, not a link: the program finds its install folder from where Application.jar lies
		Files.copy(new File(home, "Application.jar").toPath(), new File(dir, "Application.jar").toPath());
		Files.copy(new File(home, "jalnoNo").toPath(), new File(dir, "jalnoNo").toPath(), StandardCopyOption.COPY_ATTRIBUTES);
		// The file's format ends in a period: port 50123 gives "port=50123.".
		write("portConfig.rmi", "port=" + port + ".\n");
	}

	/**
	 * Bound to port 0 and closed again, so the port is free only at this moment.
	 */
	static int freePort() throws IOException {
		try (ServerSocket s = new ServerSocket(0)) {
			return s.getLocalPort();
		}
	}

	Process start() throws IOException {
		// Output and errors both go to jalnoNo.out in the folder.
		process = new ProcessBuilder("./jalnoNo").directory(dir).redirectErrorStream(true)
				.redirectOutput(new File(dir, "jalnoNo.out")).start();
		return process;
	}

	/** The store as the programs find it: rmi://127.0.0.1:PORT/SimpleRMIImpl. */
	SimpleRMIInterface connect() throws Exception {
		// The lookup is retried every 200 ms for up to 20 s while the server binds; if the process
		// has already ended, the last exception is thrown at once.
		long end = System.currentTimeMillis() + 20000;
		while (true) {
			try {
				return (SimpleRMIInterface) Naming.lookup("rmi://127.0.0.1:" + port + "/SimpleRMIImpl");
			} catch (Exception e) {
				if (!process.isAlive() || System.currentTimeMillis() > end)
					throw e;
				Thread.sleep(200);
			}
		}
	}

	String path(String name) {
		return new File(dir, name).getPath();
	}

	String read(String name) throws IOException {
		return new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8);
	}

	void write(String name, String text) throws IOException {
		Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	void close() throws Exception {
		if (process != null && process.isAlive()) {
			process.destroy();
			// Asked to end first; killed only if it has not ended within 5 s.
			if (!process.waitFor(5, TimeUnit.SECONDS))
				process.destroyForcibly().waitFor(5, TimeUnit.SECONDS);
		}
		// Only files directly in the folder are deleted; a subfolder would keep dir.delete() from
		// succeeding.
		File[] files = dir.listFiles();
		if (files != null)
			for (File f : files)
				f.delete();
		dir.delete();
	}
}
