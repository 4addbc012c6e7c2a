/*
 * Checks that choosing Control / UPS control parameters opens the dialog that matches the UPS's
 * protocol, and that pressing OK writes the edited values into the store and queues the expected
 * commands. Each test first seeds store items through setInfo. It then opens the dialog through
 * the menu and edits controls on the event thread inside ok(). Finally it reads the store back and
 * compares the drained command queue.
 */
package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import java.util.Arrays;

import javax.swing.JDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Control / UPS control parameters: the protocol the agent stored for the selected UPS
 * decides which dialog opens; each saves what it edits into the store and queues the UPS commands
 * for the agent (Dialog_UPSCtlSetting for protocol 1, Dialog_UPSCtlSetting2 for 104,
 * Dialog_UPSCtlSetting3 for 12 and 16, Dialog_UPSCtlSettingBelkin for 4).
 */
public class UpsControlParametersTest {

	/**
	 * OS code read from Manager2 after startup and passed as the first argument to every store
	 * call in this class.
	 */
	private int os;
	private LocalUpsFixture store;

	@Before
	public void start() throws Exception {
		ManagerTestSupport.startManager();
		os = Manager2.osName;
		store = new LocalUpsFixture();
		Manager2.administrator = true;
	}

	@After
	public void restore() throws Exception {
		// Dialogs close first, then the command queue is drained and the fixture's store restored,
		// so no dialog or leftover command reaches the next test.
		LocalUpsFixture.closeDialogs();
		store.takeCommands();
		store.restore();
		mautil.maWriteCFG(os);
	}

	/**
	 * Records a UPS with the given protocol and selects it, then drains the queue so only commands
	 * sent by the dialog's OK are left. Returns the dialog of the given type, failing if none
	 * shows within 10 seconds.
	 */
	private <T extends JDialog> T open(int protocol, Class<T> type) throws Exception {
		store.upsFound(protocol);
		store.selectUps();
		assertEquals(protocol, Manager2.Protocol);
		store.takeCommands();
		LocalUpsFixture.choose(Manager2.menuControl, Manager2.menuControlUPSCtlPara);
		T dlg = ManagerTestSupport.waitWindow(type, 10000);
		assertNotNull(dlg);
		return dlg;
	}

	/**
	 * Reads an integer item using the same fixed trailing arguments that setInfo writes with.
	 */
	private int info(int item) {
		return mautil.magetUPSInfoInt(os, item, 0, 0, -1, 0);
	}

	private void setInfo(int item, int value) {
		mautil.masetUPSInfoData(os, item, value, "", -1L, 0, 0, -1, 0);
	}

	/**
	 * The edits run on the event thread, but the click does not. The waitFor result is ignored, so
	 * the assertFalse is what fails the test when the dialog is still showing after 5 seconds.
	 */
	private static void ok(JDialog dlg, javax.swing.AbstractButton okButton, Runnable edit) throws Exception {
		ManagerTestSupport.onEdt(() -> {
			edit.run();
			return null;
		});
		ManagerTestSupport.click(okButton);
		ManagerTestSupport.waitFor(() -> !dlg.isShowing(), 5000);
		assertFalse(dlg.isShowing());
	}

	@Test
	public void protocol1SetsTheBypassWindow() throws Exception {
		setInfo(508, 0);
		setInfo(713, 460);
		setInfo(714, 540);
		setInfo(715, 180);
		setInfo(716, 264);
		Dialog_UPSCtlSetting dlg = open(1, Dialog_UPSCtlSetting.class);
		// Item 713 seeded as 460 is shown as "46.0".
		assertEquals("46.0", dlg.jTextFieldLowFreq.getText());
		ok(dlg, dlg.jButtonOK, () -> {
			dlg.jTextFieldLowVolt.setText("170");
			dlg.jRadioButtonRebootOn.setSelected(true);
		});
		assertEquals(170, info(715));
		assertEquals(1, info(722));
		// Only the prefix is compared: 46.0 and 54.0 come from items 713 and 714, L170 is the
		// edited 715, and H264 is the unchanged 716.
		String command = store.takeCommands().get(0);
		assertEquals("6:PS46.0G54.0L170H264", command.substring(0, "6:PS46.0G54.0L170H264".length()));
	}

	@Test
	public void protocol104SendsTheChangedSettingsOnly() throws Exception {
		setInfo(742, 0);
		setInfo(741, 1);
		for (int item = 733; item <= 740; item++)
			setInfo(item, 5);
		Dialog_UPSCtlSetting2 dlg = open(104, Dialog_UPSCtlSetting2.class);
		ok(dlg, dlg.jButtonOK, () -> {
			dlg.jComboBoxMode.setSelectedIndex(1);
			dlg.jComboBoxHigh[0].setSelectedItem("12");
		});
		// Selecting mode index 1 stores 2.
		assertEquals(2, info(742));
		assertEquals(1, info(741));
		assertEquals(12, info(733));
		assertEquals(5, info(734));
		// Exactly two commands: MT2 for the mode, and BV012 005 from the edited 733 (12) and the
		// unchanged 734 (5); item 741 keeps its seeded 1.
		assertEquals(Arrays.asList("47:MT2", "54:BV012 005"), store.takeCommands());
	}

	@Test
	public void protocol12SetsRatingAndFunctions() throws Exception {
		setInfo(508, 0);
		setInfo(504, 230);
		setInfo(912, 0);
		setInfo(813, 0);
		for (int item : new int[] { 728, 722, 729, 720 })
			setInfo(item, 0);
		Dialog_UPSCtlSetting3 dlg = open(12, Dialog_UPSCtlSetting3.class);
		// The rating combo starts on item 504's seeded value.
		assertEquals("230", dlg.jComboBoxRating.getSelectedItem());
		ok(dlg, dlg.jButtonOK, () -> {
			dlg.jComboBoxRating.setSelectedItem("220");
			dlg.jComboBoxBatteryModules.setSelectedIndex(2);
			dlg.jCheckBoxGreen.setSelected(true);
		});
		assertEquals(220, info(504));
		assertEquals(2, info(813));
		assertEquals(1, info(728));
		// Commands come in rating, modules, green order: index 2 becomes EB02 and the checked box
		// becomes GR1.
		assertEquals(Arrays.asList("35:V220", "36:EB02", "31:GR1"), store.takeCommands());
	}

	@Test
	public void protocol4KeepsTheChosenDevice() throws Exception {
		// Item 503 is seeded with a string, B550, and an integer of -1.
		mautil.masetUPSInfoData(os, 503, -1, "B550", -1L, 0, 0, -1, 0);
		Dialog_UPSCtlSettingBelkin dlg = open(4, Dialog_UPSCtlSettingBelkin.class);
		assertEquals("B550", dlg.jListDevices.getSelectedValue());
		ok(dlg, dlg.jButtonOK, () -> dlg.jListDevices.setSelectedValue("B900", false));
		assertEquals("B900", mautil.magetUPSInfoString(os, 503, 0, 0, -1, 0));
	}
}
