package monitor1;

import static monitor1.AgentTestSupport.*;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import modemdevice.GsmModem;

/**
 * Pages through the modem stand-in on a pseudo-terminal, dialled by DialModem over the
 * Serialio stand-in: the test page (action 6 dials the stored number) and an event's page (the
 * outside line, access number and pager number with their pauses, then the event's code).
 */
public class PagerTest {

	File modemDir;
	Process socat;
	GsmModem modem;
	String modemPort;

	@BeforeClass
	public static void setUp() throws Exception {
		start();
	}

	@Before
	public void startModem() throws Exception {
		modemDir = Files.createTempDirectory("modem").toFile();
		modemPort = new File(modemDir, "ttyModem").getPath();
		String device = new File(modemDir, "device").getPath();
		socat = UpsTestSupport.socat(modemPort, device);
		modem = new GsmModem("");
		modem.serve(device);
		// The port the agent dials through.
		util.cclsetData(Monitor1.osName, 297, -1, modemPort, -1, 0);
	}

	@After
	public void stopModem() throws Exception {
		// the dialling thread hangs up and ends by itself
		waitFor(() -> util.dialmodem == null, 30000);
		socat.destroy();
		UpsTestSupport.removeDir(modemDir);
	}

	@Test
	public void testPageDialsTheStoredNumber() throws Exception {
		int os = Monitor1.osName;
		util.cclsetData(os, 298, -1, "5551234", -1, 0);
		drainActions();
		util.cclsetData(os, 116, 6, "", -1, 0);
		new ThreadMonitorAction(125L).reDraw();
		assertTrue(waitFor(() -> modem.records().contains("DIAL 5551234"), 30000));
		assertTrue(waitFor(() -> util.dialmodem == null, 30000));
		// Exactly one record: the stored number was dialled once.
		assertEquals(1, modem.records().size());
	}

	@Test
	public void eventPageDialsTheAccessCodesThenTheEventCode() throws Exception {
		int os = Monitor1.osName;
		// outside line 9 and one pause, access number, two pauses, pager number, one pause, "#"
		util.cclsetData(os, 281, 1, "", -1, 0);
		util.cclsetData(os, 287, -1, "9", -1, 0);
		util.cclsetData(os, 282, 1, "", -1, 0);
		util.cclsetData(os, 289, -1, "5550000", -1, 0);
		util.cclsetData(os, 283, 2, "", -1, 0);
		util.cclsetData(os, 290, -1, "77", -1, 0);
		util.cclsetData(os, 284, 1, "", -1, 0);
		util.cclsetData(os, 291, 1, "", -1, 0);
		// battery low (event 0) is to be paged, not sent by SMS
		util.cclsetData(os, 319, 0, "", 0, 0);
		util.cclsetData(os, 320, 1, "", 0, 0);
		try {
			drainEvents();
			// Event 0 queued on the first port, then handled in one EventHandle() pass.
			util.cclsetUPSInfoData(os, 138, 0, "", -1, PORT, 0, -1, 0);
			new ThreadTimer(124L).EventHandle();
			// battery low pages code 102
			assertTrue(waitFor(() -> modem.records().contains("DIAL 9,,5550000,,,,77,,102#"), 30000));
		} finally {
			// Restored in the finally block, so later tests do not page on battery low.
			util.cclsetData(os, 320, 0, "", 0, 0);
		}
	}
}
