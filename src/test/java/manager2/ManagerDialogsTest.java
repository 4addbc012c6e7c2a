package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The dialog that adds an agent allowed to shut this computer down (opened from the shutdown
 * arguments), and the two dialogs of the SNMP menu, which is off in this product: they are opened
 * here through that menu's handlers. (The error box of a rejected schedule entry, Dialog_Warn, is
 * seen in ScheduleMenuTest.)
 */
public class ManagerDialogsTest {

	private int os;
	private boolean administratorWas;

	@Before
	public void start() throws Exception {
		ManagerTestSupport.startManager();
		os = Manager2.osName;
		// The items used here need administrator rights; end() puts the flag back.
		administratorWas = Manager2.administrator;
		Manager2.administrator = true;
	}

	@After
	public void end() throws Exception {
		// Closes any dialog a failed test left open, so that a modal dialog does not block the
		// next test.
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing())
				ManagerTestSupport.close(w);
		Manager2.administrator = administratorWas;
	}

	@Test
	public void agentAddedInItsDialogMayShutThisComputerDown() throws Exception {
		// The three items are saved here and written back in the finally block, whatever the
		// outcome.
		int byOtherWas = ManagerTestSupport.getInt(263, -1);
		String agentsWas = ManagerTestSupport.getString(299, -1);
		int portsWas = ManagerTestSupport.getInt(2201, -1);
		mautil.masetData(os, 263, 0, "", -1L, 0);
		mautil.masetData(os, 299, -1, "", -1L, 0);
		// no UPS: only the settings of this computer are saved
		mautil.masetData(os, 2201, 0, "", -1L, 0);
		try {
			ManagerTestSupport.click(Manager2.menuSetupShutdownArgument);
			Dialog_Settings dlg = ManagerTestSupport.waitWindow(Dialog_Settings.class, 10000);
			assertNotNull(dlg);
			// "may be shut down by other agents", then one such agent
			ManagerTestSupport.click(dlg.jCheckBoxShutdownByOther);
			// The Add button is enabled only by the checkbox, and the click runs later on the EDT,
			// so the test waits for it.
			assertTrue(ManagerTestSupport.waitFor(() -> dlg.jButtonAgentShutdownAdd.isEnabled(), 5000));
			ManagerTestSupport.click(dlg.jButtonAgentShutdownAdd);
			Dialog_AddAgentIP add = ManagerTestSupport.waitWindow(Dialog_AddAgentIP.class, 5000);
			assertNotNull(add);
			ManagerTestSupport.onEdt(() -> {
				add.jTextFieldIP.setText("127.0.0.2");
				return null;
			});
			ManagerTestSupport.click(add.jButtonOK);
			assertTrue(ManagerTestSupport.waitFor(() -> dlg.jListAllowShutdownAgents.getModel().getSize() == 1, 5000));
			ManagerTestSupport.click(dlg.jButtonOK);
			assertTrue(ManagerTestSupport.waitFor(() -> !dlg.isShowing(), 5000));
			assertEquals(1, ManagerTestSupport.getInt(263, -1));
			// The allowed agents are stored as one string with a space after each address.
			assertEquals("127.0.0.2 ", ManagerTestSupport.getString(299, -1));
		} finally {
			mautil.masetData(os, 263, byOtherWas, "", -1L, 0);
			mautil.masetData(os, 299, -1, agentsWas, -1L, 0);
			mautil.masetData(os, 2201, portsWas, "", -1L, 0);
		}
	}

	@Test
	public void snmpEventSettingSetsHowManyLinesTheSnmpEventLogKeeps() throws Exception {
		int lengthWas = ManagerTestSupport.getInt(4057, -1);
		// Item 147 holds the path of the SNMP event log file.
		File log = new File(ManagerTestSupport.getString(147, -1));
		try {
			ManagerSnmp.menuEventSetting_actionPerformed(null);
			Dialog_SNMPEventSetting dlg = ManagerTestSupport.waitWindow(Dialog_SNMPEventSetting.class, 10000);
			assertNotNull(dlg);
			// no line at all is refused, the dialog stays
			ManagerTestSupport.onEdt(() -> {
				dlg.jTextFieldLength.setText("0");
				return null;
			});
			ManagerTestSupport.click(dlg.jButtonOK);
			// The refusal shows a message box; it is answered with OK before the test checks that
			// the dialog is still open.
			DialogTestSupport.answer(JOptionPane.OK_OPTION);
			assertTrue(dlg.isShowing());
			// The refused value must leave item 4057 unchanged.
			assertEquals(lengthWas, ManagerTestSupport.getInt(4057, -1));
			ManagerTestSupport.onEdt(() -> {
				dlg.jTextFieldLength.setText("2");
				return null;
			});
			ManagerTestSupport.click(dlg.jButtonOK);
			assertTrue(ManagerTestSupport.waitFor(() -> !dlg.isShowing(), 5000));
			assertEquals(2, ManagerTestSupport.getInt(4057, -1));
			// three SNMP events, logged by the store as the SNMP part logs them: two are kept
			log.delete();
			for (int i = 1; i <= 3; i++)
				Manager2.myServerObject.SNMPEventLog(os, "Area", "Device", "127.0.0.1", "", "", "Event " + i, 1);
			List<String> lines = Files.readAllLines(log.toPath());
			assertEquals(lines.toString(), 2, lines.size());
			// With a length of 2 the oldest event is dropped, so the last kept line is event 3.
			assertTrue(lines.get(1), lines.get(1).contains("[Event 3]"));
		} finally {
			mautil.masetData(os, 4057, lengthWas, "", -1L, 0);
			log.delete();
		}
	}

	@Test
	public void snmpEventLogViewerShowsTheSnmpEvents() throws Exception {
		File log = new File(ManagerTestSupport.getString(147, -1));
		log.delete();
		try {
			Manager2.myServerObject.SNMPEventLog(os, "Area", "Device", "127.0.0.1", "", "", "Battery low", 1);
			ManagerSnmp.menuEventLog_actionPerformed(null);
			Dialog_SNMPEventLog dlg = ManagerTestSupport.waitWindow(Dialog_SNMPEventLog.class, 10000);
			assertNotNull(dlg);
			assertEquals(mautil.magetResourceMsg("Menu_SNMPEventLog"), dlg.getTitle());
			// One event was logged into an emptied file, so the viewer shows record 1 of 1.
			assertEquals("1 - 1 of 1", dlg.jLabelRecordNo2.getText());
			// the event of the device in its area
			assertTrue(dlg.jLabel4_1.getText(), dlg.jLabel4_1.getText().startsWith("Device in Area "));
		} finally {
			log.delete();
		}
	}
}
