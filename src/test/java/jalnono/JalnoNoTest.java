/*
 * Starts one jalnoNo server per class from a temporary install folder and checks the store it
 * serves over RMI: item values, saving and reloading of the configuration, the event, data,
 * message and SNMP logs, and the cutting of logs. All tests share the static folder and store, so
 * item values and file registrations set by one test stay for the next. A test that points a file
 * index at a file of its own does so to read only its own records; some put the index or items
 * back in finally.
 */
package jalnono;

import static org.junit.Assert.*;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import pelrenex.PelreNex;

/**
 * ./jalnoNo started from an install folder serves the store at the port of its
 * portConfig.rmi and keeps the configuration and logs the programs register with it; plus the
 * rules those jobs rest on.
 */
public class JalnoNoTest {
	static InstallFolder folder;
	static SimpleRMIInterface store;

	@BeforeClass
	public static void startServer() throws Exception {
		folder = new InstallFolder(InstallFolder.freePort());
		folder.start();
		store = folder.connect();
		// the files, as the agent registers them at its start
		use(102, "PELRENEX.CSV");
		use(103, "UPSEVENT.CSV");
		use(104, "UPSPILOT.CFG");
		use(105, "UPSPILOT.TMP");
		use(108, "UPSPILOT.TRA");
		use(109, "SNMPCFG.CSV");
		use(147, "SNMPEVENT.CSV");
		store.InitMemoryWithoutCFG(0);
	}

	@AfterClass
	public static void stopServer() throws Exception {
		if (folder != null)
			folder.close();
	}

	static void use(int index, String name) throws Exception {
		// The value -1 and sub-index -1 leave only the path string to be stored under the file's
		// index.
		store.setData(0, index, -1, folder.path(name), -1, 0);
	}

	@Test
	public void servesTheStoreAndKeepsUpspilotCfg() throws Exception {
		// Round trip: 77 is saved by WriteCFG (1 means success), overwritten in memory with 5, and
		// ReadCFG must bring 77 back from the file.
		store.setData(0, 302, 77, "", -1, 0);
		assertEquals(77, store.getDataInt(0, 302, -1, 0));
		assertEquals(1, store.WriteCFG(0));
		store.setData(0, 302, 5, "", -1, 0);
		assertEquals(1, store.ReadCFG(0));
		assertEquals(77, store.getDataInt(0, 302, -1, 0));
	}

	@Test
	public void keepsLogsMessageFileAndSnmpFiles() throws Exception {
		// A fresh event file, so the pattern below sees this one record only.
		use(103, "j2-UPSEVENT.CSV");
		assertEquals(0, store.EventLogRecord(0, 5, "AC fail", "COM1", "UPS1", "", 0));
		// The code 5 is written with two digits as 05, followed by two fields separated by double
		// spaces, then the message and its port and UPS names.
		assertTrue(folder.read("j2-UPSEVENT.CSV").matches("05  \\S+  \\S+  \\[AC fail\\]\\[COM1,UPS1,0,\\]\\R"));

		use(102, "j2-PELRENEX.CSV");
		store.setData(0, 2201, 1, "", -1, 0);          // one port
		store.setData(0, 2202, 0, "COM1", 0, 0);
		store.setData(0, 2209, 0, "", 0, 0);
		store.setData(0, 2203, 1, "", 0, 0);           // one UPS on it
		store.setDataIntExt(0, 2205, 0, 1, 0, 0);      // protocol 1
		assertEquals(0, store.DataLogRecord(0));
		// The line is matched on COM1 and protocol 1 among the data log's comma-separated fields.
		assertTrue(folder.read("j2-PELRENEX.CSV").matches("\\S+,\\S+,COM1,,1,000,999,999,000,999,999,000\\.0,00\\.0,\\S+\\R"));

		assertEquals(0, store.WriteMsgFile("UPS on battery"));
		// WriteMsgFile writes to the file registered under 108, UPSPILOT.TRA.
		assertEquals("UPS on battery", folder.read("UPSPILOT.TRA").trim());

		store.setData(0, 4001, 1, "", -1, 0);
		store.setData(0, 4002, 0, "Hall", 0, 0);
		store.setData(0, 4004, 1, "", -1, 0);
		store.setData(0, 4005, 0, "ups1", 0, 0);
		store.setData(0, 4006, 0, "127.0.0.1", 0, 0);
		store.setData(0, 4007, 1, "", 0, 0);
		// WriteSNMPCFG reports success with 0 but ReadSNMPCFG with 1; InitSNMPCFG runs between
		// them so the asserted values are those read back.
		assertEquals(0, store.WriteSNMPCFG(0));
		store.InitSNMPCFG(0);
		assertEquals(1, store.ReadSNMPCFG(0));
		assertEquals("ups1", store.getDataString(0, 4005, 0, 0));
		assertEquals(1, store.getDataInt(0, 4007, 0, 0));

		use(147, "j2-SNMPEVENT.CSV");
		assertEquals(0, store.SNMPEventLog(0, "Hall", "ups1", "127.0.0.1", "", "", "On battery", 7));
		assertTrue(folder.read("j2-SNMPEVENT.CSV").contains("07  ") && folder.read("j2-SNMPEVENT.CSV").contains("[On battery][Hall,ups1,-1,][99]"));
	}

	@Test
	public void readCfgRefusesFileWithoutEndMarker() throws Exception {
		PelreNex other = new PelreNex();
		// Clearing sVerify gives a serialized configuration the server must refuse; the finally
		// block points 104 back at UPSPILOT.CFG for the other tests.
		other.Customer.sVerify = "";
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(folder.path("other.CFG")))) {
			out.writeObject(other);
		}
		use(104, "other.CFG");
		try {
			assertEquals(-1, store.ReadCFG(0));
		} finally {
			use(104, "UPSPILOT.CFG");
		}
	}

	/** The manager sends indexes no setter knows (4003 from its SNMP view). */
	@Test
	public void unknownSetDataIndexAnswersMinusOne() throws Exception {
		assertEquals(-1, store.setData(0, 4003, 1, "", -1, 0));
	}

	@Test
	public void eventLogIsCutOnceOverMaxLength() throws Exception {
		use(103, "cut-UPSEVENT.CSV");
		// Item 304 caps the event log at 200 characters; records are added until the file passes
		// that size, then one more must make the server drop the oldest ones.
		store.setData(0, 304, 200, "", -1, 0);
		int n = 0;
		do
			store.EventLogRecord(0, 10, "event " + n++, "COM1", "UPS1", "", 0);
		while (folder.read("cut-UPSEVENT.CSV").length() <= 200);
		store.EventLogRecord(0, 10, "event " + n, "COM1", "UPS1", "", 0);
		String log = folder.read("cut-UPSEVENT.CSV");
		assertFalse(log.contains("[event 0]"));
		assertTrue(log.endsWith("[event " + n + "][COM1,UPS1,0,]" + System.lineSeparator()));
	}

	@Test
	public void snmpEventLogKeepsTheSetNumberOfLines() throws Exception {
		use(147, "cut-SNMPEVENT.CSV");
		// Item 4057 keeps 3 lines, so of events 0 to 4 only 2, 3 and 4 remain, oldest first.
		store.setData(0, 4057, 3, "", -1, 0);
		for (int i = 0; i < 5; i++)
			store.SNMPEventLog(0, "Hall", "ups1", "127.0.0.1", "", "", "event " + i, 7);
		String[] lines = folder.read("cut-SNMPEVENT.CSV").split("\\R");
		assertEquals(3, lines.length);
		assertTrue(lines[0].contains("[event 2]") && lines[2].contains("[event 4]"));
	}

	@Test
	public void snmpConfigSkipsDeviceWithBadAddress() throws Exception {
		use(109, "bad-SNMPCFG.CSV");
		store.InitSNMPCFG(0);
		store.setData(0, 4004, 2, "", -1, 0);
		store.setData(0, 4005, 0, "good", 0, 0);
		store.setData(0, 4006, 0, "127.0.0.1", 0, 0);
		store.setData(0, 4005, 0, "bad", 1, 0);
		store.setData(0, 4006, 0, "127.0.0.2", 1, 0);
		store.WriteSNMPCFG(0);
		// The second device's address is made invalid in the file itself; the read still succeeds
		// but must keep only the first device.
		folder.write("bad-SNMPCFG.CSV", folder.read("bad-SNMPCFG.CSV").replace("127.0.0.2", "300.0.0.2"));
		assertEquals(1, store.ReadSNMPCFG(0));
		assertEquals(1, store.getDataInt(0, 4004, -1, 0));
		assertEquals("good", store.getDataString(0, 4005, 0, 0));
	}

	/** A remote agent's UPS card address, as the manager stores and shows it. */
	@Test
	public void cardAddressReadsBackAsSet() throws Exception {
		// Item 1928 holds the agent count, so its old value is the index of the agent added here.
		int agent = store.getDataInt(0, 1928, -1, 0);
		store.setData(0, 1928, agent + 1, "", -1, 0);
		store.setData(0, 1931, 1, "", agent, 0);
		store.setDataIntExt(0, 1933, agent, 1, 0, 0);
		store.setUPSInfoData(0, 1934, 17, "", -1, 0, 0, agent, 0);
		assertEquals(17, store.getUPSInfoInt(0, 1934, 0, 0, agent, 0));
	}

	/** Protocol 21 logs the output current in hundredths: 105 is 1.05. */
	@Test
	public void protocol21DataLogKeepsTheCurrentsHundredths() throws Exception {
		use(102, "j21-PELRENEX.CSV");
		store.setData(0, 2201, 1, "", -1, 0);          // one port
		store.setData(0, 2202, 0, "COM1", 0, 0);
		store.setData(0, 2209, 0, "", 0, 0);
		store.setData(0, 2203, 1, "", 0, 0);           // one UPS on it
		store.setDataIntExt(0, 2205, 0, 21, 0, 0);     // protocol 21
		// Item 1005 holds the output current; protocol 21 writes 105 as 1.05.
		store.setUPSInfoData(0, 1005, 105, "", -1L, 0, 0, -1, 0);
		try {
			assertEquals(0, store.DataLogRecord(0));
			String log = folder.read("j21-PELRENEX.CSV");
			assertTrue(log, log.matches("\\S+,\\S+,COM1,,21,.*,1\\.05,,,,,\\R"));
		} finally {
			// Reset so other tests' data log records still see protocol 1 and a zero current.
			store.setUPSInfoData(0, 1005, 0, "", -1L, 0, 0, -1, 0);
			store.setDataIntExt(0, 2205, 0, 1, 0, 0);
		}
	}
}
