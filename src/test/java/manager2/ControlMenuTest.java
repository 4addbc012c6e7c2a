/*
 * Drives three dialogs of the running manager's Control menu as a user would and checks the store
 * items each saves for the selected UPS. Before each test the manager is started, administrator
 * mode set, and LocalUpsFixture makes one UPS found and selected. After each test open dialogs are
 * closed, the fixture restores the store, and the configuration is written out again. Tests that
 * touch further items read them first and put them back in finally, so later tests start from the
 * same values.
 */
package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.swing.AbstractButton;
import javax.swing.JDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sclass.SortEpID;

/**
 * The Control menu's settings: model setup (Dialog_Identify), event setup
 * (Dialog_EventSetting1, with the SMS and e-mail settings it opens) and the shutdown arguments
 * (Dialog_Settings), each saving into the store for the UPS the agent found.
 */
public class ControlMenuTest {

	private int os;
	private LocalUpsFixture store;

	@Before
	public void start() throws Exception {
		ManagerTestSupport.startManager();
		os = Manager2.osName;
		store = new LocalUpsFixture();
		Manager2.administrator = true;
		store.upsFound(1);
		store.selectUps();
	}

	@After
	public void restore() throws Exception {
		LocalUpsFixture.closeDialogs();
		store.restore();
		// Writes the restored values to the configuration so the next manager start reads them.
		mautil.maWriteCFG(os);
	}

	private static void press(AbstractButton b) throws Exception {
		// doClick runs on the event thread with no hold time and returns without waiting for any
		// dialog the click opens.
		ManagerTestSupport.onEdt(() -> {
			b.doClick(0);
			return null;
		});
	}

	/** Presses OK (which may warn in message boxes first) and waits until the dialog closes. */
	private static void ok(JDialog dlg, AbstractButton okButton) throws Exception {
		ManagerTestSupport.click(okButton);
		// Fails if the dialog is still showing after 10 s, e.g. when a warning box was left open.
		assertTrue(ManagerTestSupport.waitFor(() -> !dlg.isShowing(), 10000));
	}

	@Test
	public void modelSetupRenamesTheUps() throws Exception {
		LocalUpsFixture.choose(Manager2.menuControl, Manager2.menuSetupModel);
		Dialog_Identify dlg = ManagerTestSupport.waitWindow(Dialog_Identify.class, 10000);
		assertNotNull(dlg);
		assertEquals(LocalUpsFixture.MODEL, dlg.fieldModel.getText());
		ManagerTestSupport.onEdt(() -> {
			dlg.fieldModel.setText("RACK-3000");
			return null;
		});
		ok(dlg, dlg.jButtonOK);
		// Item 502, sub-index 0, holds the model string shown in the dialog.
		assertEquals("RACK-3000", mautil.magetUPSInfoString(os, 502, 0, 0, -1, 0));
	}

	@Test
	public void eventSetupSavesTheActionsOfAnEventWithItsSmsSettings() throws Exception {
		// The record, e-mail and SMS flags of the event, as the asserts at the end show; all are
		// cleared first so every checkbox starts off.
		int[] items = { 312, 316, 319 };
		int[] was = new int[items.length];
		for (int i = 0; i < items.length; i++)
			was[i] = ManagerTestSupport.getInt(items[i], 0);
		try {
			for (int item : items)
				mautil.masetData(os, item, 0, "", 0, 0);
			LocalUpsFixture.choose(Manager2.menuControl, Manager2.menuSetupEventSetup);
			Dialog_EventSetting1 dlg = ManagerTestSupport.waitWindow(Dialog_EventSetting1.class, 10000);
			assertNotNull(dlg);
			assertEquals(0, dlg.Now_EP_RC);
			assertFalse(dlg.jCheckBoxSMS.isSelected());

			// SMS on for the event, then its SMS settings: they show it on, and turn it off again
			press(dlg.jCheckBoxSMS);
			ManagerTestSupport.click(dlg.jButtonSMSSetting);
			Dialog_SMSSettings2 sms = ManagerTestSupport.waitWindow(Dialog_SMSSettings2.class, 10000);
			assertNotNull(sms);
			// Checking SMS alone already puts 1 in item 319 by the time its settings open.
			assertEquals(1, ManagerTestSupport.getInt(319, 0));
			// Rows are ordered by SortEpID, so the row of event id 0 (the dialog's Now_EP_RC) is
			// searched for.
			int row = 0;
			while (SortEpID.getEpIDFromIndex(row) != 0)
				row++;
			assertEquals(Boolean.TRUE, sms.data[row][0]);
			// Changing the table data and pressing OK must turn the event dialog's SMS checkbox
			// off as well.
			sms.data[row][0] = Boolean.FALSE;
			ok(sms, sms.jButtonOK);
			assertTrue(ManagerTestSupport.waitFor(() -> !dlg.jCheckBoxSMS.isSelected(), 5000));

			// the e-mail settings open from here too
			ManagerTestSupport.click(dlg.jButtonEMAILSetting);
			Dialog_EMail mail = ManagerTestSupport.waitWindow(Dialog_EMail.class, 10000);
			assertNotNull(mail);
			ManagerTestSupport.close(mail);

			press(dlg.jCheckBoxRecord);
			press(dlg.jCheckBoxEmail);
			ok(dlg, dlg.jButtonOK);
			assertEquals(1, ManagerTestSupport.getInt(312, 0));
			assertEquals(1, ManagerTestSupport.getInt(316, 0));
			assertEquals(0, ManagerTestSupport.getInt(319, 0));
		} finally {
			for (int i = 0; i < items.length; i++)
				mautil.masetData(os, items[i], was[i], "", 0, 0);
		}
	}

	@Test
	public void shutdownArgumentsSaveTheUpsAndAgentTimes() throws Exception {
		int[] info = { 815, 809 };
		int[] infoWas = new int[info.length];
		// Per-UPS items, read with sub-index 0 before the dialog changes them.
		for (int i = 0; i < info.length; i++)
			infoWas[i] = mautil.magetUPSInfoInt(os, info[i], 0, 0, -1, 0);
		int appOffWas = ManagerTestSupport.getInt(236, -1);
		try {
			LocalUpsFixture.choose(Manager2.menuControl, Manager2.menuSetupShutdownArgument);
			Dialog_Settings dlg = ManagerTestSupport.waitWindow(Dialog_Settings.class, 10000);
			assertNotNull(dlg);
			ManagerTestSupport.onEdt(() -> {
				dlg.jCheckBoxBackupTime.setSelected(true);
				dlg.jTextFieldShutdownTime.setText("7");
				dlg.jTextFieldAppOffDelay.setText("3");
				return null;
			});
			ManagerTestSupport.click(dlg.jButtonOK);
			// stored values out of range are reported one by one before the dialog saves
			while (ManagerTestSupport.waitFor(() -> !dlg.isShowing() || LocalUpsFixture.messageBox() != null, 10000)
					&& dlg.isShowing())
				LocalUpsFixture.closeMessageBox();
			assertFalse(dlg.isShowing());
			assertEquals(1, mautil.magetUPSInfoInt(os, 815, 0, 0, -1, 0));
			// Minutes are stored as seconds: 7 becomes 420 and the 3 of the off delay becomes 180.
			assertEquals(420, mautil.magetUPSInfoInt(os, 809, 0, 0, -1, 0));
			assertEquals(180, ManagerTestSupport.getInt(236, -1));
		} finally {
			for (int i = 0; i < info.length; i++)
				mautil.masetUPSInfoData(os, info[i], infoWas[i], "", -1L, 0, 0, -1, 0);
			mautil.masetData(os, 236, appOffWas, "", -1, 0);
		}
	}
}
