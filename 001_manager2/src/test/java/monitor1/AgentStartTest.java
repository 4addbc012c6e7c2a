package monitor1;

import static org.junit.Assert.*;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.rmi.Naming;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;

import jalnono.SimpleRMIInterface;
import privozo.sutil;

/**
 * J4: ./Monitor1 started from an install folder of its own (its store on a port of its own, from
 * portConfig.rmi) finds no RMI server, runs ./jalnoNo, registers its files and initialises
 * without a saved configuration; ./belteNo stops it, it saves its configuration, and the next
 * start initialises from it.
 */
public class AgentStartTest {

	File folder;
	int port;
	int os = sutil.getosName();

	@Test
	public void startsItsStoreThenRestartsWithTheSavedConfiguration() throws Exception {
		folder = Files.createTempDirectory("install").toFile();
		for (String f : new String[] { "Application.jar", "Monitor1", "jalnoNo", "belteNo" })
			Files.copy(new File(f).toPath(), new File(folder, f).toPath(), StandardCopyOption.COPY_ATTRIBUTES);
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		Files.write(new File(folder, "portConfig.rmi").toPath(), ("port=" + port + ".\n").getBytes());
		String path = folder.getPath() + File.separator;

		// no configuration yet
		Process agent = start();
		try {
			List<ProcessHandle> children = agent.toHandle().descendants().collect(Collectors.toList());
			assertTrue(children.stream().anyMatch(p -> p.info().commandLine().orElse("").contains("jalnono.jalnoNo")));
			SimpleRMIInterface store = store();
			assertEquals(path + "PELRENEX.CSV", store.getDataString(os, 102, -1, 0));
			assertEquals(path + "UPSEVENT.CSV", store.getDataString(os, 103, -1, 0));
			assertEquals(path + "UPSPILOT.CFG", store.getDataString(os, 104, -1, 0));
			assertEquals(path + "UPSPILOT.TRA", store.getDataString(os, 108, -1, 0));
			assertEquals(path, store.getDataString(os, 124, -1, 0));
			assertEquals(1, store.getDataInt(os, 101, -1, 0));
			assertEquals(1, store.getDataInt(os, 121, -1, 0));
			System.out.println("DEBUG files " + java.util.Arrays.toString(folder.list()));
			for (String f : folder.list()) if (f.startsWith("UPSPILOT.E") || f.endsWith(".CSV") || f.startsWith("agent.out")) System.out.println("DEBUG " + f + ": " + Files.readAllLines(new File(folder, f).toPath()));
			Thread.sleep(5000);
			System.out.println("DEBUG files " + java.util.Arrays.toString(folder.list()));
			if (!new File(folder, "UPSEVENT.CSV").exists()) {
				System.out.println("DEBUG 312/18=" + store.getDataInt(os, 312, 18, 0) + " 103=" + store.getDataString(os, 103, -1, 0) + " 138=" + store.getDataString(os, 138, -1, 0));
				new ProcessBuilder("jstack", String.valueOf(agent.toHandle().descendants().filter(p -> p.info().commandLine().orElse("").contains("Monitor1")).findFirst().map(ProcessHandle::pid).orElse(agent.pid()))).inheritIO().start().waitFor();
			}
			assertTrue(Files.readAllLines(new File(folder, "UPSEVENT.CSV").toPath()).get(0).startsWith("15  "));
			// a setting changed while it runs (the data log interval)
			store.setData(os, 302, 123, "", -1, 0);
			stop(agent, children);
		} finally {
			end(agent);
		}
		assertTrue(new File(folder, "UPSPILOT.CFG").exists());

		agent = start();
		try {
			List<ProcessHandle> children = agent.toHandle().descendants().collect(Collectors.toList());
			assertEquals(123, store().getDataInt(os, 302, -1, 0));
			stop(agent, children);
		} finally {
			end(agent);
		}
	}

	/** What is left of the agent and the store it started, when a check failed. */
	static void end(Process agent) {
		agent.toHandle().descendants().forEach(ProcessHandle::destroy);
		agent.destroy();
	}

	/** ./Monitor1, until it has finished its start (item 101 set, then 122 cleared). */
	Process start() throws Exception {
		Process agent = new ProcessBuilder("./Monitor1").directory(folder).redirectErrorStream(true).redirectOutput(new File(folder, "agent.out" + System.nanoTime())).start();
		assertTrue(waitFor(() -> {
			try {
				SimpleRMIInterface store = store();
				return store.getDataInt(os, 101, -1, 0) == 1 && store.getDataInt(os, 122, -1, 0) == 0;
			} catch (Exception e) {
				return false;
			}
		}, 90000));
		return agent;
	}

	SimpleRMIInterface store() throws Exception {
		return (SimpleRMIInterface) Naming.lookup("rmi://127.0.0.1:" + port + "/SimpleRMIImpl");
	}

	/** ./belteNo, then the agent and the store it started end. */
	void stop(Process agent, List<ProcessHandle> children) throws Exception {
		Process belteNo = new ProcessBuilder("./belteNo").directory(folder).inheritIO().start();
		try {
			assertTrue(waitFor(() -> !agent.isAlive() && children.stream().noneMatch(ProcessHandle::isAlive), 60000));
			assertEquals(0, agent.exitValue());
		} finally {
			belteNo.destroy();
			children.forEach(ProcessHandle::destroy);
		}
		List<String> events = Files.readAllLines(new File(folder, "UPSEVENT.CSV").toPath());
		assertTrue(events.get(events.size() - 1).startsWith("17  "));
	}

	static boolean waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
		return UpsTestSupport.waitFor(condition, ms);
	}
}
