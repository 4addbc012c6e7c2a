/*
 * Shows and edits the control settings of the selected UPS. The constructor captures the UPS
 * index. In a remote view it first fetches the agent's group data. It then fills each control from
 * the stored items and keeps every value it read in the old fields. OK compares each control with
 * its old value and stores each difference with setInt. It sends that difference as a local
 * command with a command index, or as a remote set request, and saves the configuration once.
 * Cancel, closing the window and the end of OK all end in cancel, which disposes the dialog.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * UPS control parameters of protocols 12 and 16, the items and commands the agent keeps for them
 * (monitor1.replySNMPAgent.setupsOutputRating and its neighbours): output voltage rating (504,
 * "V"), green function (728, "GR"), auto reboot (722, "AR"), periodic self-test (729, "AT"),
 * input type (912, "IPN"/"IPW"/"IPG"), external battery modules (813, "EB") and the battery
 * audible alarm (720, kept by the agent without a command). OK sends what was changed. A remote
 * agent's values are read as group 25 and written through its set requests.
 */
public class Dialog_UPSCtlSetting3 extends JDialog {
	/**
	 * Ratings offered for the 230 V class. OK parses the selected string back to an int, so every
	 * entry must be a plain number.
	 */
	static final String[] RATINGS_230 = { "200", "208", "220", "230", "240" };
	static final String[] RATINGS_120 = { "100", "110", "115", "120", "127" };
	/**
	 * Indexed by the input type value of item 912: 0 sends "IPN", 1 "IPW", 2 "IPG". The order must
	 * match the three entries the constructor adds to the input type combo box.
	 */
	static final String[] INPUT_COMMANDS = { "IPN", "IPW", "IPG" };
	/**
	 * The module combo box holds "0" to "10", so its selected index equals the module count.
	 */
	static final int MAX_BATTERY_MODULES = 10;

	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JLabel jLabelRating = new JLabel();
	JLabel jLabelRating2 = new JLabel();
	JComboBox jComboBoxRating = new JComboBox();
	JLabel jLabelInputType = new JLabel();
	JComboBox jComboBoxInputType = new JComboBox();
	JLabel jLabelBatteryModules = new JLabel();
	JComboBox jComboBoxBatteryModules = new JComboBox();
	JCheckBox jCheckBoxGreen = new JCheckBox();
	JCheckBox jCheckBoxReboot = new JCheckBox();
	JCheckBox jCheckBoxAutoTest = new JCheckBox();
	JCheckBox jCheckBoxBatAlarm = new JCheckBox();

	/**
	 * UPS index captured once, so getInt and setInt keep addressing the same UPS even if
	 * Manager2.selUPSIndex changes while the dialog is open.
	 */
	int tmpIndex;
	// The values read when the dialog opened; OK sends only the settings that differ from them.
	int oldRating, oldGreen, oldReboot, oldAutoTest, oldInputType, oldBatteryModules, oldBatAlarm;

	public Dialog_UPSCtlSetting3(Frame parent) {
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Must be set before the first getInt call, because getInt reads tmpIndex.
		tmpIndex = Manager2.selUPSIndex;
		// A remote view loads group 25 from the agent before any item is read, so the getInt calls
		// below see the agent's values.
		if (Manager2.ViewBuffer != 0)
			masnmputil.magetRemoteGroupData(25, Manager2.selPortIndex, tmpIndex);

		setTitle(mautil.magetResourceMsg("Dialog_UPSCtlPara"));
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
		jLabelRating.setText(mautil.magetResourceMsg("Dialog_UPSCtlPara_RatingVolt"));
		jLabelRating2.setText(mautil.magetResourceMsg("MainBatteryV"));
		jLabelInputType.setText(mautil.magetResourceMsg("Dialog_UPSCTL_InputType"));
		jLabelBatteryModules.setText(mautil.magetResourceMsg("Dialog_UPSCTL_BatteryModules"));
		jCheckBoxGreen.setText(mautil.magetResourceMsg("Dialog_UPSCTL_GreenFunction"));
		jCheckBoxReboot.setText(mautil.magetResourceMsg("Dialog_UPSCTL_RebootOn"));
		jCheckBoxAutoTest.setText(mautil.magetResourceMsg("Dialog_UPSCTL_AutoTest"));
		jCheckBoxBatAlarm.setText(mautil.magetResourceMsg("Dialog_UPSCTL_BatAudible"));
		jComboBoxInputType.addItem(mautil.magetResourceMsg("Dialog_UPSCTL_InputNormal"));
		jComboBoxInputType.addItem(mautil.magetResourceMsg("Dialog_UPSCTL_InputWide"));
		jComboBoxInputType.addItem(mautil.magetResourceMsg("Dialog_UPSCTL_InputGenerator"));
		// Eleven entries, where index i shows the text of i.
		for (int i = 0; i <= MAX_BATTERY_MODULES; i++)
			jComboBoxBatteryModules.addItem(String.valueOf(i));

		// Voltage type 2 is the 120 V class, as in Dialog_UPSCtlSetting.
		String[] ratings = (getInt(508) == 2) ? RATINGS_120 : RATINGS_230;
		oldRating = getInt(504);
		boolean listed = false;
		for (int i = 0; i < ratings.length; i++) {
			jComboBoxRating.addItem(ratings[i]);
			// Compared as strings: a stored 230 in the 230 V class matches "230", so no extra
			// entry is inserted.
			if (ratings[i].equals(String.valueOf(oldRating)))
				listed = true;
		}
		// A rating outside the list (or none reported yet) is shown as it is, so OK leaves it.
		if (!listed)
			jComboBoxRating.insertItemAt(String.valueOf(oldRating), 0);
		jComboBoxRating.setSelectedItem(String.valueOf(oldRating));

		oldInputType = getInt(912);
		// A value from 0 to 2 selects that entry; anything else leaves no selection, and OK skips
		// the input type while the index stays -1.
		if (oldInputType >= 0 && oldInputType < INPUT_COMMANDS.length)
			jComboBoxInputType.setSelectedIndex(oldInputType);
		else
			jComboBoxInputType.setSelectedIndex(-1);
		oldBatteryModules = getInt(813);
		// Same rule for modules: 0 to 10 selects that index, anything else leaves the box empty
		// and OK skips it.
		if (oldBatteryModules >= 0 && oldBatteryModules <= MAX_BATTERY_MODULES)
			jComboBoxBatteryModules.setSelectedIndex(oldBatteryModules);
		else
			jComboBoxBatteryModules.setSelectedIndex(-1);
		oldGreen = getInt(728);
		// Only 1 shows as checked. A stored value other than 0 or 1 differs from both checkbox
		// states, so OK sends this setting whatever the box shows.
		jCheckBoxGreen.setSelected(oldGreen == 1);
		oldReboot = getInt(722);
		jCheckBoxReboot.setSelected(oldReboot == 1);
		oldAutoTest = getInt(729);
		jCheckBoxAutoTest.setSelected(oldAutoTest == 1);
		oldBatAlarm = getInt(720);
		jCheckBoxBatAlarm.setSelected(oldBatAlarm == 1);

		// Non-administrators can view the values; only OK is disabled, Cancel and closing still
		// work.
		jButtonOK.setEnabled(Manager2.administrator);
		// Packed after the texts and items are set, so the window fits the localized strings.
		pack();
		setResizable(false);
	}

	/**
	 * Builds the fixed-position layout with English placeholder texts, which the constructor then
	 * replaces with resource messages.
	 */
	private void jbInit() throws Exception {
		setTitle("UPS Control Parameters");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(276);
		xYLayout1.setWidth(380);
		jLabelRating.setText("Output voltage rating:");
		jLabelRating2.setText("V");
		jLabelInputType.setText("Input type:");
		jLabelBatteryModules.setText("External battery modules:");
		jCheckBoxGreen.setText("Green function");
		jCheckBoxReboot.setText("Auto reboot");
		jCheckBoxAutoTest.setText("Periodic self-test");
		jCheckBoxBatAlarm.setText("Battery audible alarm");
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_UPSCtlSetting3_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_UPSCtlSetting3_jButtonCancel_actionAdapter(this));
		getContentPane().add(jPanel1, null);
		jPanel1.add(jLabelRating, new XYConstraints(12, 10, 190, 22));
		jPanel1.add(jComboBoxRating, new XYConstraints(206, 10, 100, 22));
		jPanel1.add(jLabelRating2, new XYConstraints(312, 10, 50, 22));
		jPanel1.add(jLabelInputType, new XYConstraints(12, 38, 190, 22));
		jPanel1.add(jComboBoxInputType, new XYConstraints(206, 38, 160, 22));
		jPanel1.add(jLabelBatteryModules, new XYConstraints(12, 66, 190, 22));
		jPanel1.add(jComboBoxBatteryModules, new XYConstraints(206, 66, 100, 22));
		jPanel1.add(jCheckBoxGreen, new XYConstraints(8, 98, 360, 22));
		jPanel1.add(jCheckBoxReboot, new XYConstraints(8, 124, 360, 22));
		jPanel1.add(jCheckBoxAutoTest, new XYConstraints(8, 150, 360, 22));
		jPanel1.add(jCheckBoxBatAlarm, new XYConstraints(8, 176, 360, 22));
		jPanel1.add(jButtonOK, new XYConstraints(90, 238, 75, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(215, 238, 75, 24));
	}

	/**
	 * Reads an integer item of the selected port and of UPS tmpIndex, from the buffer chosen by
	 * Manager2.ViewBuffer, so the same call serves local and remote views.
	 */
	int getInt(int item) {
		return mautil.magetUPSInfoInt(Manager2.osName, item, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);
	}

	/**
	 * Stores an integer item for the same port, UPS and buffer as getInt; the string and long
	 * arguments are passed as "" and -1L.
	 */
	void setInt(int item, int value) {
		mautil.masetUPSInfoData(Manager2.osName, item, value, "", -1L, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);
	}

	/**
	 * Closing the window acts as Cancel; super still runs so the default close handling happens.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			cancel();
		}
		super.processWindowEvent(e);
	}

	/**
	 * Shared end of Cancel, window close and OK; by itself it stores and sends nothing.
	 */
	void cancel() {
		System.gc();
		dispose();
	}

	void jButtonCancel_actionPerformed(ActionEvent e) {
		cancel();
	}

	/**
	 * Each changed setting is stored, then sent: locally as the agent's UPS command with its
	 * command index, remotely through the agent's set request for that item, which sends the same
	 * command there. The remote agent then saves its configuration.
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
		// Local or remote is decided at OK time from Manager2.ViewBuffer, the same test the
		// constructor used.
		boolean remote = (Manager2.ViewBuffer != 0);
		masnmputil remoteUtil = new masnmputil();
		boolean changed = false;

		// For example, with "220" chosen and oldRating 230, item 504 becomes 220. Locally "V220"
		// is then sent with index 35.
		int rating = Integer.parseInt((String) jComboBoxRating.getSelectedItem());
		if (rating != oldRating) {
			setInt(504, rating);
			if (remote)
				remoteUtil.masetupsRating();
			else
				mautil.sendImediatelyCommand("V" + rating, 35);
			changed = true;
		}
		// Index -1 means no entry was chosen, so nothing is stored or sent.
		int value = jComboBoxInputType.getSelectedIndex();
		if (value != -1 && value != oldInputType) {
			setInt(912, value);
			if (remote)
				remoteUtil.masetupsInputType();
			else
				mautil.sendImediatelyCommand(INPUT_COMMANDS[value], 34);
			changed = true;
		}
		value = jComboBoxBatteryModules.getSelectedIndex();
		if (value != -1 && value != oldBatteryModules) {
			setInt(813, value);
			if (remote)
				remoteUtil.masetupsEBM();
			else
				mautil.sendImediatelyCommand((value < 10 ? "EB0" : "EB") + value, 36);
			changed = true;
		}
		value = jCheckBoxGreen.isSelected() ? 1 : 0;
		if (value != oldGreen) {
			setInt(728, value);
			if (remote)
				remoteUtil.masetGreenFunction();
			else
				mautil.sendImediatelyCommand("GR" + value, 31);
			changed = true;
		}
		value = jCheckBoxReboot.isSelected() ? 1 : 0;
		if (value != oldReboot) {
			setInt(722, value);
			if (remote)
				remoteUtil.masetsusEnableReboot();
			else
				mautil.sendImediatelyCommand("AR" + value, 32);
			changed = true;
		}
		value = jCheckBoxAutoTest.isSelected() ? 1 : 0;
		if (value != oldAutoTest) {
			setInt(729, value);
			if (remote)
				remoteUtil.masetupsAutoTest();
			else
				mautil.sendImediatelyCommand("AT" + value, 33);
			changed = true;
		}
		value = jCheckBoxBatAlarm.isSelected() ? 1 : 0;
		// There is no local command for the alarm: locally the value is only stored and then saved
		// with the configuration.
		if (value != oldBatAlarm) {
			setInt(720, value);
			if (remote)
				remoteUtil.masetBatAlarm();
			changed = true;
		}

		// The configuration is written once and only after a change, so OK with nothing changed
		// writes nothing.
		if (changed) {
			if (remote)
				masnmputil.masetsusWriteCFG();
			else
				mautil.maWriteCFG(Manager2.osName);
		}
		// The dialog closes whether or not anything was sent.
		cancel();
	}
}

/**
 * Forwards OK clicks to the dialog's handler.
 */
class Dialog_UPSCtlSetting3_jButtonOK_actionAdapter implements ActionListener {
	Dialog_UPSCtlSetting3 adaptee;

	Dialog_UPSCtlSetting3_jButtonOK_actionAdapter(Dialog_UPSCtlSetting3 adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}

/**
 * Forwards Cancel clicks to the dialog's handler.
 */
class Dialog_UPSCtlSetting3_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_UPSCtlSetting3 adaptee;

	Dialog_UPSCtlSetting3_jButtonCancel_actionAdapter(Dialog_UPSCtlSetting3 adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
