package monitor1;

import static monitor1.UpsTestSupport.info;
import static monitor1.UpsTestSupport.infoString;
import static monitor1.UpsTestSupport.waitFor;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import upsdevice.UpsDevice;

/**
 * The agent searches its COM ports, finds the UPS stand-in (an online UPS) on a
 * pseudo-terminal, polls it through ThreadCom1 with the UpsProt tables and sends it the commands
 * queued in the store.
 */
public class ThreadCom1Test {

	static final int PORT = 0;
	static File dir;
	static Process socat;
	static UpsDevice ups;
	static String portName;
	/**
	 * The search runs once for all tests. Each test then waits for the state it needs, since all
	 * tests share the one UPS and their order is not fixed.
	 */
	static int searchResult;

	@BeforeClass
	public static void searchUps() throws Exception {
		dir = Files.createTempDirectory("ups").toFile();
		UpsTestSupport.startStore(dir);
		portName = new File(dir, "ttyUPS").getPath();
		String device = new File(dir, "device").getPath();
		socat = UpsTestSupport.socat(portName, device);
		ups = new UpsDevice("online", "");
		ups.serve(device);
		// the COM port list, as the port setting of the manager leaves it
		util.cclsetData(Monitor1.osName, 2207, 1, "", -1, 0);
		util.cclsetData(Monitor1.osName, 2208, -1, portName, 0, 0);
		// 1 means a UPS was found.
		searchResult = new util().mAutoSearchComPort();
	}

	@AfterClass
	public static void stop() {
		// The ports are closed before socat is ended.
		util.closeAllPorts();
		if (socat != null)
			socat.destroy();
		UpsTestSupport.removeDir(dir);
	}

	@Test
	public void searchFindsTheUpsAndTheStoreHoldsItsReadings() throws Exception {
		assertEquals(1, searchResult);
		assertEquals(1, util.cclgetDataInt(Monitor1.osName, 2201, -1, 0));
		assertEquals(portName, util.cclgetDataString(Monitor1.osName, 2202, 0, 0));
		assertEquals(PORT, util.cclgetDataInt(Monitor1.osName, 2209, 0, 0));
		assertEquals(1, util.cclgetDataInt(Monitor1.osName, 2203, PORT, 0));
		// it answers the bypass query, so it is an online UPS
		assertEquals(1, util.cclgetDataIntExt(Monitor1.osName, 2205, PORT, 0, 0));
		assertEquals(999, util.cclgetDataIntExt(Monitor1.osName, 2204, PORT, 0, 0));

		assertTrue(waitFor(() -> info(PORT, 807) == 2 && info(PORT, 1003) == 230
				&& infoString(PORT, 502).equals("ON-2000"), 20000));
		assertEquals(230, info(PORT, 902));
		assertEquals(500, info(PORT, 901));
		assertEquals(25, info(PORT, 1004));
		// 2.27 V a cell on two 12 V batteries (F: 24.00)
		assertEquals(272, info(PORT, 802));
		// The F: value of 24.00 in tenths of a volt.
		assertEquals(240, info(PORT, 808));
		assertEquals(30, info(PORT, 803));
		assertEquals("STANDIN", infoString(PORT, 503));
	}

	@Test
	public void mainsLossBecomesTheOnBatteryEvent() throws Exception {
		// The status must be clear first, since an earlier test may have left the UPS in the
		// middle of an event.
		assertTrue(waitFor(() -> info(PORT, 701) == 0, 20000));
		int onMains = info(PORT, 806);
		ups.apply("mains-lost");
		try {
			// Bit 32 is the on-battery flag this test waits for.
			assertTrue(waitFor(() -> (info(PORT, 701) & 32) != 0, 10000));
			// last event: AC fail (written just after the status word)
			assertTrue(waitFor(() -> info(PORT, 706) == 6, 5000));
			assertEquals(0, info(PORT, 902));
			// 2.00 V a cell: 12.0 V a battery; the store's estimate of the charge falls from it
			assertEquals(240, info(PORT, 802));
			assertTrue(waitFor(() -> info(PORT, 806) < onMains, 10000));
		} finally {
			// This runs in finally so later tests find the UPS on mains even after a failure here.
			ups.apply("mains-back");
		}
		assertTrue(waitFor(() -> (info(PORT, 701) & 32) == 0, 10000));
		// last event: AC restored
		assertTrue(waitFor(() -> info(PORT, 706) == 2, 5000));
		// the charge goes on from where it was (77 % at the lowest for 12.0 V at 25 % load)
		assertTrue(info(PORT, 806) >= 77);
	}

	@Test
	public void testCommandFromTheStoreReachesTheUps() throws Exception {
		assertTrue(waitFor(() -> info(PORT, 701) == 0, 20000));
		// "T" is queued for port 0; bit 512 of the status means the test is in progress.
		util.sendImediatelyCommand("T", 8, PORT, 0);
		assertTrue(waitFor(() -> (info(PORT, 701) & 512) != 0, 10000));
		// test in progress
		assertEquals(19, info(PORT, 706));
		assertEquals(5, info(PORT, 601));
		// the 10 second test ends by itself
		assertTrue(waitFor(() -> (info(PORT, 701) & 512) == 0, 20000));
		assertEquals(1, info(PORT, 601));
	}

	@Test
	public void silentUpsIsACommunicationLossUntilItAnswersAgain() throws Exception {
		assertTrue(waitFor(() -> info(PORT, 701) == 0 && info(PORT, 1003) == 230, 20000));
		ups.apply("disconnect");
		try {
			// the status says so and the readings are cleared
			assertTrue(waitFor(() -> info(PORT, 701) == 16 && info(PORT, 1003) == 0, 20000));
			assertEquals(3, info(PORT, 706));
		} finally {
			// This runs in finally so later tests find a UPS that answers.
			ups.apply("connect");
		}
		assertTrue(waitFor(() -> info(PORT, 701) == 0 && info(PORT, 1003) == 230, 20000));
		assertEquals(4, info(PORT, 706));
	}
}
