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

import org.junit.After;
import org.junit.Test;

import jalnono.SimpleRMIInterface;
import privozo.sutil;
import upsdevice.UpsDevice;

/**
 * ./Monitor1 started from an install folder of its own (its store on a port of its own, from
 * portConfig.rmi) finds no RMI server, runs ./jalnoNo, registers its files and initialises
 * without a saved configuration; ./belteNo stops it, it saves its configuration, and the next
 * start initialises from it and polls the UPS (the stand-in on a pseudo-terminal) on the port
 * it saved.
 */
public class AgentStartTest {

	File folder;
	int port;
	String tty;
	Process socat;
	int os = sutil.getosName();

	@Test
	public void startsItsStoreThenRestartsWithTheSavedConfiguration() throws Exception {
		folder = Files.createTempDirectory("install").toFile();
		for (String f : new String[] { "Application.jar", "Monitor1", "jalnoNo", "belteNo" })
			Files.copy(new File(f).toPath(), new File(folder, f).toPath(), StandardCopyOption.COPY_ATTRIBUTES);
		// The socket only finds a free port and is closed at the end of the block, so that the
		// store can bind the port itself.
		try (ServerSocket s = new ServerSocket(0)) {
			port = s.getLocalPort();
		}
		// The store's port in the form the test writes it, e.g. "port=40123." for port 40123.
		Files.write(new File(folder, "portConfig.rmi").toPath(), ("port=" + port + ".\n").getBytes());
		// Ends with the separator, because the store reports the install folder (item 124) that
		// way and the file names are built on it.
		String path = folder.getPath() + File.separator;
		// the UPS stand-in on a pseudo-terminal
		tty = new File(folder, "ttyUPS").getPath();
		String device = new File(folder, "device").getPath();
		socat = UpsTestSupport.socat(tty, device);
		new UpsDevice("online", "").serve(device);

		// no configuration yet
		Process agent = start();
		try {
			// Taken while the agent runs: once it has ended, the store it started may no longer be
			// found among its descendants, and stop() has to wait for it and destroy it.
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
			// the record of its start (event 15)
			List<String> events = AgentTestSupport.lines(new File(folder, "UPSEVENT.CSV"));
			assertTrue(events.toString(), !events.isEmpty() && events.get(0).startsWith("15  "));
			// a setting changed while it runs (the data log interval), and a UPS found on the
			// port the manager names (the port list, then "search the UPS": 113 and action 0)
			store.setData(os, 302, 123, "", -1, 0);
			store.setData(os, 2207, 1, "", -1, 0);
			store.setData(os, 2208, -1, tty, 0, 0);
			store.setData(os, 113, 1, "", -1, 0);
			store.setData(os, 116, 0, "", -1, 0);
			// the search is over when the port list holds what it found
			assertTrue(waitFor(() -> portCount() == 1, 30000));
			assertEquals(tty, store.getDataString(os, 2202, 0, 0));
			// A clean stop comes before the finally block; end() only destroys what a failed check
			// left running.
			stop(agent, children);
		} finally {
			end(agent);
		}
		// Written by the agent when it stops; the second start depends on it.
		assertTrue(new File(folder, "UPSPILOT.CFG").exists());

		// the saved configuration: the setting, and the UPS port opened again without a search
		agent = start();
		try {
			List<ProcessHandle> children = agent.toHandle().descendants().collect(Collectors.toList());
			SimpleRMIInterface store = store();
			assertEquals(123, store.getDataInt(os, 302, -1, 0));
			assertEquals(1, portCount());
			assertEquals(tty, store.getDataString(os, 2202, 0, 0));
			// its output voltage
			assertTrue(waitFor(() -> reading(1003) == 230, 20000));
			stop(agent, children);
		} finally {
			end(agent);
		}
	}

	/**
	 * Runs even when a check failed, so no pseudo-terminal outlives the test.
	 */
	@After
	public void stopUps() {
		if (socat != null)
			socat.destroy();
	}

	/** The number of ports with a UPS (2201), -1 while the store does not answer. */
	int portCount() {
		try {
			return store().getDataInt(os, 2201, -1, 0);
		} catch (Exception e) {
			return -1;
		}
	}

	/** A reading of the UPS on the first port, -1 while the store does not answer. */
	int reading(int index) {
		try {
			return store().getUPSInfoInt(os, index, 0, 0, -1, 0);
		} catch (Exception e) {
			return -1;
		}
	}

	/** What is left of the agent and the store it started, when a check failed. */
	static void end(Process agent) {
		agent.toHandle().descendants().forEach(ProcessHandle::destroy);
		agent.destroy();
	}

	/** ./Monitor1, until it has finished its start (item 145, set last; 0 in a new or saved store). */
	Process start() throws Exception {
		Process agent = new ProcessBuilder("./Monitor1").directory(folder).inheritIO().start();
		// The lookup throws until the store has bound its port, so a failure counts as "not yet"
		// for up to 90 s.
		assertTrue(waitFor(() -> {
			try {
				return store().getDataInt(os, 145, -1, 0) == 1;
			} catch (Exception e) {
				return false;
			}
		}, 90000));
		return agent;
	}

	SimpleRMIInterface store() throws Exception {
		// Looked up again on each call, so the store of the second start is found on the same
		// port.
		return (SimpleRMIInterface) Naming.lookup("rmi://127.0.0.1:" + port + "/SimpleRMIImpl");
	}

	/** ./belteNo, then the agent and the store it started end. */
	void stop(Process agent, List<ProcessHandle> children) throws Exception {
		// belteNo and the children are destroyed in the finally block, so a stop that times out
		// does not leave the store holding the port.
		Process belteNo = new ProcessBuilder("./belteNo").directory(folder).inheritIO().start();
		try {
			assertTrue(waitFor(() -> !agent.isAlive() && children.stream().noneMatch(ProcessHandle::isAlive), 60000));
			// Reached only once the agent is dead; exitValue() on a live process would throw
			// IllegalThreadStateException.
			assertEquals(0, agent.exitValue());
		} finally {
			belteNo.destroy();
			children.forEach(ProcessHandle::destroy);
		}
		// the record of its stop (event 17)
		List<String> events = AgentTestSupport.lines(new File(folder, "UPSEVENT.CSV"));
		assertTrue(events.toString(), !events.isEmpty() && events.get(events.size() - 1).startsWith("17  "));
	}

	static boolean waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
		return UpsTestSupport.waitFor(condition, ms);
	}
}
