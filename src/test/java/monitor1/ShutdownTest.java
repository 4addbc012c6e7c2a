package monitor1;

import static monitor1.AgentTestSupport.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The agent shuts the computer down (the user's shutdown file, then the OS command; the
 * stand-in poweroff records its call) when the UPS has been on battery for its backup time, on
 * battery low, at a scheduled time, and on a remote request after its delay.
 */
public class ShutdownTest {

	static File shutdownFile;

	@BeforeClass
	public static void setUp() throws Exception {
		start();
		openUps();
		int os = Monitor1.osName;
		// shut the computer down (not suspend) for this UPS, first running the user's file
		util.cclsetUPSInfoData(os, 812, 1, "", -1, PORT, 0, -1, 0);
		util.cclsetData(os, 204, 0, "", -1, 0);
		shutdownFile = new File(dir, "shutdown-file");
		Files.write(shutdownFile.toPath(), ("#!/bin/sh\necho " + shutdownFile + " >> " + osLog.getPath() + "\n").getBytes());
		// Without the execute bit the agent could not run it.
		shutdownFile.setExecutable(true);
		util.cclsetData(os, 235, -1, shutdownFile.getPath(), -1, 0);
		util.cclsetData(os, 262, 1, "", -1, 0);
		util.cclsetData(os, 236, 1, "", -1, 0);
	}

	@AfterClass
	public static void tearDown() {
		ups.apply("mains-back");
		util.closeAllPorts();
	}

	@Before
	public void mainsOn() throws Exception {
		ups.apply("mains-back");
		ups.apply("battery-normal");
		assertTrue(waitFor(() -> status() == 0, 20000));
		drainEvents();
		// Static flags an earlier test or class may have left set; left as they are, they would
		// start a shutdown at once.
		ThreadTimer.shutdownNowFlag = 0;
		ThreadTimer.startClientDelay = 0;
		ThreadTimer.remoteShutdownFlag = 0;
		// -1: no schedule planned; scheduledShutdownComesAtItsTime expects 0 after planning and -1
		// once it is done.
		ThreadTimer.offNumber = -1;
		int os = Monitor1.osName;
		util.cclsetUPSInfoData(os, 815, 0, "", -1, PORT, 0, -1, 0);
		util.cclsetUPSInfoData(os, 811, 0, "", -1, PORT, 0, -1, 0);
	}

	/** The UPS may have been told to turn its output off: tell it not to. */
	@After
	public void cancelUpsShutdown() {
		// After every test, including failed ones.
		new ThreadTimer(124L).CancelShutdownUPS(PORT, 0);
		ThreadTimer.shutdownNowFlag = 0;
	}

	@Test
	public void backupTimeOnBatteryRunsTheShutdownFileThenPowersOff() throws Exception {
		int os = Monitor1.osName;
		// shut down after 2 seconds on battery
		util.cclsetUPSInfoData(os, 815, 1, "", -1, PORT, 0, -1, 0);
		util.cclsetUPSInfoData(os, 809, 2, "", -1, PORT, 0, -1, 0);
		int logged = lines(osLog).size();
		ThreadTimer timer = new ThreadTimer(124L);
		// The timer's own thread runs here instead of tickUntil(), because the shutdown takes
		// about 13 s of real ticks.
		timer.start();
		try {
			ups.apply("mains-lost");
			// 2 s on battery, 10 s for the workstations, 1 s for the shutdown file
			assertTrue(waitFor(() -> {
				List<String> l = osCommandsAfter(logged);
				int file = l.indexOf(shutdownFile.getPath());
				return file != -1 && l.subList(file, l.size()).contains("poweroff");
			}, 30000));
		} finally {
			// Stopped in the finally block, so it does not tick into the following tests.
			timer.stop();
		}
		List<String> calls = osCommandsAfter(logged);
		int file = calls.indexOf(shutdownFile.getPath());
		assertTrue(calls.toString(), file != -1 && calls.subList(file, calls.size()).contains("poweroff"));
		// the users were warned first
		assertTrue(calls.toString(), calls.subList(0, file).stream().anyMatch(
				c -> c.contains(MODEL + " in " + portName + " input power failed, System will be shutdown in ")));
	}

	@Test
	public void batteryLowStartsTheShutdownWhenSetSo() throws Exception {
		util.cclsetUPSInfoData(Monitor1.osName, 811, 1, "", -1, PORT, 0, -1, 0);
		int logged = lines(osLog).size();
		ThreadTimer timer = new ThreadTimer(124L);
		ups.apply("mains-lost");
		assertTrue(waitFor(() -> (status() & 32) != 0, 10000));
		ups.apply("battery-low");
		assertTrue(tickUntil(timer, () -> ThreadTimer.shutdownNowFlag == 1, 10000));
		assertTrue(tickUntil(timer, () -> osCommandsAfter(logged).stream().anyMatch(c -> c.endsWith(" is being shut down.")), 4000));
	}

	@Test
	public void scheduledShutdownComesAtItsTime() throws Exception {
		int os = Monitor1.osName;
		Calendar at = Calendar.getInstance();
		// All the fields below are read from "at", so a minute or hour rolling over within the 4 s
		// stays consistent.
		at.add(Calendar.SECOND, 4);
		// one shutdown, once, of this UPS, on again a minute later
		util.cclsetData(os, 1501, 1, "", -1, 0);
		util.cclsetData(os, 1502, 1, "", 0, 0);
		util.cclsetData(os, 1503, at.get(Calendar.YEAR), "", 0, 0);
		// Calendar.MONTH is zero-based; +1 gives 1 to 12.
		util.cclsetData(os, 1504, at.get(Calendar.MONTH) + 1, "", 0, 0);
		util.cclsetData(os, 1505, at.get(Calendar.DAY_OF_MONTH), "", 0, 0);
		util.cclsetData(os, 1506, at.get(Calendar.HOUR_OF_DAY), "", 0, 0);
		util.cclsetData(os, 1507, at.get(Calendar.MINUTE), "", 0, 0);
		util.cclsetData(os, 1508, at.get(Calendar.SECOND), "", 0, 0);
		util.cclsetData(os, 1510, 1, "", 0, 0);
		util.cclsetData(os, 1511, 1, "", 0, 0);
		util.cclsetData(os, 1512, -1, MODEL + "," + portName + ";", 0, 0);
		// the manager asks the agent to plan its schedule again (action 3)
		drainActions();
		util.cclsetData(os, 116, 3, "", -1, 0);
		new ThreadMonitorAction(125L).reDraw();
		// 0: the first schedule entry is the one planned.
		assertEquals(0, ThreadTimer.offNumber);
		ThreadTimer timer = new ThreadTimer(124L);
		assertTrue(tickUntil(timer, () -> ThreadTimer.shutdownNowFlag == 1, 10000));
		// Only whole seconds are stored: for "at" at 12:00:04.700 the shutdown may come at
		// 12:00:04.000, 700 ms early.
		assertTrue(System.currentTimeMillis() >= at.getTimeInMillis() - 1000);
		// a schedule for once is done with
		assertEquals(-1, ThreadTimer.offNumber);
		// A once-only schedule is switched off after it has run.
		assertEquals(0, util.cclgetDataInt(os, 1501, -1, 0));
	}

	@Test
	public void remoteRequestWaitsItsDelay() throws Exception {
		util.cclsetData(Monitor1.osName, 210, 3, "", -1, 0);
		ThreadTimer timer = new ThreadTimer(124L);
		// as the SNMP agent sets it on the request of a listed agent
		ThreadTimer.startRemoteDownDelay = 0;
		ThreadTimer.remoteShutdownFlag = 1;
		long asked = System.currentTimeMillis();
		assertTrue(tickUntil(timer, () -> ThreadTimer.shutdownNowFlag == 1, 10000));
		// At least the 3 s delay of item 210.
		assertTrue(System.currentTimeMillis() - asked >= 3000);
	}
}
