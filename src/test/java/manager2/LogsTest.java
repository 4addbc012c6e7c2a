/*
 * Drives the manager's Logs dialogs through the real menus against log files the store itself
 * writes. Before each test, the event and data log files named by store items 103 and 102 are
 * saved and deleted, so each test counts lines from an empty file. Afterwards the files are
 * written back, or deleted again, and the fixture returns the store items it touched. Tests read
 * labels and press buttons on the EDT, then check both the dialog's record counter and the file
 * contents.
 */
package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The Logs menu: the event log and the data log as the store writes them for the agent,
 * shown a page of 15 at a time, sorted, filtered by UPS, with ticked records deleted and the rest
 * purged from the files; and the records setup (Dialog_History) saved into the store.
 */
public class LogsTest {

	private int os;
	/**
	 * Supplies the menu helpers. Its restore puts back the store items upsFound changed and the
	 * administrator flag as it was when the fixture was built.
	 */
	private LocalUpsFixture store;
	private File eventLog, dataLog;
	/**
	 * File contents before the test, or null where the file did not exist.
	 */
	private byte[] eventLogWas, dataLogWas;

	@Before
	public void start() throws Exception {
		ManagerTestSupport.startManager();
		os = Manager2.osName;
		// Built before the administrator flag is set below, so its restore puts back the flag the
		// manager had rather than true.
		store = new LocalUpsFixture();
		eventLog = new File(ManagerTestSupport.getString(103, -1));
		dataLog = new File(ManagerTestSupport.getString(102, -1));
		eventLogWas = eventLog.exists() ? Files.readAllBytes(eventLog.toPath()) : null;
		dataLogWas = dataLog.exists() ? Files.readAllBytes(dataLog.toPath()) : null;
		// Deleted so that line counts start from zero.
		eventLog.delete();
		dataLog.delete();
		// The tests act as administrator; store.restore puts the flag back.
		Manager2.administrator = true;
	}

	@After
	public void restore() throws Exception {
		LocalUpsFixture.closeDialogs();
		putBack(eventLog, eventLogWas);
		putBack(dataLog, dataLogWas);
		store.restore();
	}

	/**
	 * A null content means the file did not exist before the test, so any file the test created is
	 * removed.
	 */
	private static void putBack(File f, byte[] content) throws Exception {
		if (content == null)
			f.delete();
		else
			Files.write(f.toPath(), content);
	}

	/**
	 * A missing file reads as no lines.
	 */
	private static List<String> lines(File f) throws Exception {
		return f.exists() ? Files.readAllLines(f.toPath()) : new ArrayList<String>();
	}

	/**
	 * Labels are read on the EDT so the text is the one the dialog last set.
	 */
	private static String text(javax.swing.JLabel label) throws Exception {
		return ManagerTestSupport.onEdt(label::getText);
	}

	private static void press(javax.swing.AbstractButton b) throws Exception {
		ManagerTestSupport.onEdt(() -> {
			b.doClick(0);
			return null;
		});
	}

	@Test
	public void eventLogPagesDeletesAndPurges() throws Exception {
		// 20 events as the store records them for the agent
		for (int i = 0; i < 20; i++)
			assertEquals(0, Manager2.myServerObject.EventLogRecord(os, i % 5, "event " + i, LocalUpsFixture.PORT,
					LocalUpsFixture.MODEL, "", -1));
		// Each record adds one line to the event file.
		assertEquals(20, lines(eventLog).size());

		LocalUpsFixture.choose(Manager2.menuLogs, Manager2.menuLogsEvent);
		Dialog_EventLog dlg = ManagerTestSupport.waitWindow(Dialog_EventLog.class, 10000);
		assertNotNull(dlg);
		// Pages hold 15 records: 20 records give pages 1-15 and 16-20, and Next is off on the last
		// page.
		assertEquals("1 - 15 of 20", text(dlg.jLabelRecordNo2));
		press(dlg.jButtonNext);
		assertEquals("16 - 20 of 20", text(dlg.jLabelRecordNo2));
		assertFalse(dlg.jButtonNext.isEnabled());

		// tick the first record of this page and delete it from the file
		String ticked = text(dlg.jLabel4_1);
		press(dlg.jCheckBox1);
		press(dlg.jButtonDelete);
		List<String> left = lines(eventLog);
		assertEquals(19, left.size());
		assertFalse(left.stream().anyMatch(l -> l.contains("[" + ticked + "]")));
		// With 19 records left, the last page still shows 15 of them, from 5 to 19.
		assertEquals("5 - 19 of 19", text(dlg.jLabelRecordNo2));

		press(dlg.jButtonPurge);
		assertEquals(0, lines(eventLog).size());
		assertEquals("0 - 0 of 0", text(dlg.jLabelRecordNo2));
	}

	@Test
	public void dataLogFiltersByUpsPagesSortsDeletesAndPurges() throws Exception {
		// One UPS with protocol 1 at address 1; the calls below add a second UPS (index 1) at
		// address 2 with the model OTHER.
		store.upsFound(1);
		// a second UPS on the port, whose records the viewer leaves out while the first is chosen
		mautil.masetData(os, 2203, 2, "", 0, 0);
		mautil.masetDataIntExt(os, 2205, 0, 1, 1, 0);
		mautil.masetDataIntExt(os, 2204, 0, 2, 1, 0);
		mautil.masetUPSInfoData(os, 502, -1, "OTHER", -1L, 0, 1, -1, 0);
		try {
			// 18 records a UPS, the input voltage of the first UPS changing with each
			for (int i = 0; i < 18; i++) {
				mautil.masetUPSInfoData(os, 902, 200 + i, "", -1L, 0, 0, -1, 0);
				assertEquals(0, Manager2.myServerObject.DataLogRecord(os));
			}
		} finally {
			// The count goes back to one whatever happens while recording; the file keeps the
			// records of both UPSes.
			mautil.masetData(os, 2203, 1, "", 0, 0);
		}
		// 18 records for each of the two UPSes.
		assertEquals(36, lines(dataLog).size());

		LocalUpsFixture.choose(Manager2.menuLogs, Manager2.menuLogsData);
		Dialog_DataLog dlg = ManagerTestSupport.waitWindow(Dialog_DataLog.class, 10000);
		assertNotNull(dlg);
		// The first UPS is chosen, named by its model and its two-digit address.
		assertEquals(LocalUpsFixture.MODEL + "(01)", ManagerTestSupport.onEdt(() -> dlg.jComboBoxUPS.getSelectedItem()));
		assertEquals("1 - 15 of 18", text(dlg.jLabelRecordNo2));
		assertEquals(LocalUpsFixture.MODEL + "(01)", text(dlg.jLabel4_1));
		press(dlg.jButtonNext);
		assertEquals("16 - 18 of 18", text(dlg.jLabelRecordNo2));
		press(dlg.jButtonHome);

		// sorted by input voltage, ascending then descending
		press(dlg.jButtonIN_V);
		// Voltages run from 200 to 217, one per record, so an ascending sort starts at 200 and a
		// descending one at 217.
		assertEquals("200", text(dlg.labelInVR[0]));
		press(dlg.jButtonIN_V);
		assertEquals("217", text(dlg.labelInVR[0]));

		// the ticked record leaves the file, the other UPS's records stay
		press(dlg.jCheckBox1);
		press(dlg.jButtonDelete);
		List<String> left = lines(dataLog);
		// Only the 217 V record goes: 36 - 1 = 35 lines, 17 of them for the chosen UPS.
		assertEquals(35, left.size());
		assertFalse(left.stream().anyMatch(l -> l.contains(",217,")));
		assertEquals("1 - 15 of 17", text(dlg.jLabelRecordNo2));

		// purge empties the chosen UPS's records only
		press(dlg.jButtonPurge);
		left = lines(dataLog);
		// 35 - 17 = 18 lines remain, all belonging to the second UPS.
		assertEquals(18, left.size());
		assertTrue(left.stream().allMatch(l -> l.contains(",OTHER(02),")));
		assertEquals("0 - 0 of 0", text(dlg.jLabelRecordNo2));
		// sorting with none of the chosen UPS's records left keeps the empty page
		press(dlg.jButtonIN_V);
		assertEquals("0 - 0 of 0", text(dlg.jLabelRecordNo2));
	}

	@Test
	public void eventLogKeepsItsRecordsWhenTheTempFileCannotBeWritten() throws Exception {
		String tempWas = ManagerTestSupport.getString(105, -1);
		for (int i = 0; i < 20; i++)
			assertEquals(0, Manager2.myServerObject.EventLogRecord(os, i % 5, "event " + i, LocalUpsFixture.PORT,
					LocalUpsFixture.MODEL, "", -1));
		// The temp file path points into a folder that does not exist, so the delete cannot write
		// it and the event file must keep all 20 lines.
		mautil.masetData(os, 105, -1, new File(eventLog.getParentFile(), "no-such-folder/event.tmp").getPath(), -1, 0);
		try {
			LocalUpsFixture.choose(Manager2.menuLogs, Manager2.menuLogsEvent);
			Dialog_EventLog dlg = ManagerTestSupport.waitWindow(Dialog_EventLog.class, 10000);
			assertNotNull(dlg);
			press(dlg.jCheckBox1);
			press(dlg.jButtonDelete);
			assertEquals(20, lines(eventLog).size());
		} finally {
			// Put back even when an assertion fails.
			mautil.masetData(os, 105, -1, tempWas, -1, 0);
		}
	}

	@Test
	public void recordsSetupSavesIntervalAndSizes() throws Exception {
		int intervalWas = ManagerTestSupport.getInt(302, -1);
		int dataWas = ManagerTestSupport.getInt(303, -1);
		int eventWas = ManagerTestSupport.getInt(304, -1);
		try {
			LocalUpsFixture.choose(Manager2.menuLogs, Manager2.menuSetupRecords);
			Dialog_History dlg = ManagerTestSupport.waitWindow(Dialog_History.class, 10000);
			assertNotNull(dlg);
			// The dialog opens with the stored interval.
			assertEquals(String.valueOf(intervalWas), ManagerTestSupport.onEdt(dlg.jTextFieldInterval::getText));
			ManagerTestSupport.onEdt(() -> {
				dlg.jTextFieldInterval.setText("120");
				dlg.jTextFieldDataLength.setText("50000");
				dlg.jTextFieldEventLength.setText("60000");
				dlg.jButtonOK.doClick(0);
				return null;
			});
			assertFalse(dlg.isShowing());
			assertEquals(120, ManagerTestSupport.getInt(302, -1));
			assertEquals(50000, ManagerTestSupport.getInt(303, -1));
			assertEquals(60000, ManagerTestSupport.getInt(304, -1));
		} finally {
			// Store items 302, 303 and 304 go back whatever the outcome.
			mautil.masetData(os, 302, intervalWas, "", -1, 0);
			mautil.masetData(os, 303, dataWas, "", -1, 0);
			mautil.masetData(os, 304, eventWas, "", -1, 0);
		}
	}

	@Test
	public void recordsSetupKeepsTheIntervalWithinTheAgentsLimit() throws Exception {
		int intervalWas = ManagerTestSupport.getInt(302, -1);
		try {
			LocalUpsFixture.choose(Manager2.menuLogs, Manager2.menuSetupRecords);
			Dialog_History dlg = ManagerTestSupport.waitWindow(Dialog_History.class, 10000);
			assertNotNull(dlg);
			ManagerTestSupport.onEdt(() -> {
				dlg.jTextFieldInterval.setText("5000");
				return null;
			});
			ManagerTestSupport.click(dlg.jButtonOK);
			// told, then kept at the agent's highest interval (an hour)
			assertTrue(LocalUpsFixture.closeMessageBox().contains(mautil.magetResourceMsg("Warn_OutRange3")));
			assertTrue(ManagerTestSupport.waitFor(() -> !dlg.isShowing(), 5000));
			// 5000 is over the limit, so a warning shows and the stored interval becomes 3600.
			assertEquals(3600, ManagerTestSupport.getInt(302, -1));
		} finally {
			mautil.masetData(os, 302, intervalWas, "", -1, 0);
		}
	}
}
