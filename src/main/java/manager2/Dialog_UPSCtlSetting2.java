/*
 * Edits a selected UPS's operating mode, frequency slew rate and four high/low ranges, each shown
 * as a combo box of whole numbers. The constructor fixes the UPS index, fetches group 27 when the
 * view is remote, and fills the boxes from the stored items. It keeps the opened values in
 * oldMode, oldSlewRate and oldRange. OK compares each box with those values, stores and sends only
 * the changes, and saves the configuration only if something was sent; getInt and setInt address
 * the same port, UPS and buffer throughout.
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
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * UPS control parameters of protocol 104, the items the store keeps for it beside the working mode
 * it reports (743) and that the remote group 27 reads: operating mode (742, "MT0"/"MT2"),
 * frequency slew rate (741, "SR1".."SR3"), and the high/low limits of the bypass voltage
 * (733/734, "BV"), bypass frequency (735/736, "BF"), ECO voltage (737/738, "EV") and ECO
 * frequency (739/740, "EF") ranges, with the limits and command forms the agent uses for them
 * (monitor1.replySNMPAgent.setupsModeEnable .. setupsECOFreqRange). OK sends what was changed.
 */
public class Dialog_UPSCtlSetting2 extends JDialog {
	/**
	 * Combo index to mode: index 0 (online) is mode 0 and index 1 (ECO) is mode 2, giving the
	 * commands MT0 and MT2.
	 */
	static final int[] MODES = { 0, 2 };
	/**
	 * The slew rate box lists 1 to 3, so value = MIN_SLEW_RATE + index.
	 */
	static final int MIN_SLEW_RATE = 1, MAX_SLEW_RATE = 3;
	// Per range: the high and low item, the value limits, the command and its command index.
	static final int[][] RANGE_ITEMS = { { 733, 734 }, { 735, 736 }, { 737, 738 }, { 739, 740 } };
	/**
	 * Inclusive bounds per range, in RANGE_ITEMS order; bypass voltage 5 to 30 gives 26 entries in
	 * each of its boxes.
	 */
	static final int[][] RANGE_LIMITS = { { 5, 30 }, { 2, 20 }, { 1, 10 }, { 2, 10 } };
	static final String[] RANGE_COMMANDS = { "BV", "BF", "EV", "EF" };
	/**
	 * Matched by position with RANGE_COMMANDS, so BV goes with 54 and EF with 41.
	 */
	static final int[] RANGE_COMMAND_INDEX = { 54, 52, 43, 41 };
	static final String[] RANGE_LABELS = { "Dialog_UPSCTL_BypassVoltRange", "Dialog_UPSCTL_BypassFreqRange",
			"Dialog_UPSCTL_ECOVoltRange", "Dialog_UPSCTL_ECOFreqRange" };

	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JLabel jLabelMode = new JLabel();
	JComboBox jComboBoxMode = new JComboBox();
	JLabel jLabelSlewRate = new JLabel();
	JComboBox jComboBoxSlewRate = new JComboBox();
	JLabel[] jLabelRange = new JLabel[RANGE_ITEMS.length];
	JLabel[] jLabelHigh = new JLabel[RANGE_ITEMS.length];
	JLabel[] jLabelLow = new JLabel[RANGE_ITEMS.length];
	JComboBox[] jComboBoxHigh = new JComboBox[RANGE_ITEMS.length];
	JComboBox[] jComboBoxLow = new JComboBox[RANGE_ITEMS.length];

	/**
	 * The UPS index is taken once at open, so later changes to Manager2.selUPSIndex do not move
	 * this dialog's reads and writes. The port index and view buffer are still read from Manager2
	 * on each call.
	 */
	int tmpIndex;
	// The values read when the dialog opened; OK sends only what differs from them.
	int oldMode, oldSlewRate;
	int[][] oldRange = new int[RANGE_ITEMS.length][2];

	public Dialog_UPSCtlSetting2(Frame parent) {
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		// jbInit adds these array elements to the panel, so they must exist before it runs.
		for (int i = 0; i < RANGE_ITEMS.length; i++) {
			jLabelRange[i] = new JLabel();
			jLabelHigh[i] = new JLabel();
			jLabelLow[i] = new JLabel();
			jComboBoxHigh[i] = new JComboBox();
			jComboBoxLow[i] = new JComboBox();
		}
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		tmpIndex = Manager2.selUPSIndex;
		// Fetched before any item is read, so the boxes show the remote UPS's values.
		if (Manager2.ViewBuffer != 0)
			masnmputil.magetRemoteGroupData(27, Manager2.selPortIndex, tmpIndex);

		setTitle(mautil.magetResourceMsg("Dialog_UPSCtlPara"));
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
		jLabelMode.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Mode"));
		jLabelSlewRate.setText(mautil.magetResourceMsg("Dialog_UPSCTL_SlewRate"));
		jComboBoxMode.addItem(mautil.magetResourceMsg("Dialog_UPSCTL_ModeOnline"));
		jComboBoxMode.addItem(mautil.magetResourceMsg("Dialog_UPSCTL_ModeECO"));
		for (int i = MIN_SLEW_RATE; i <= MAX_SLEW_RATE; i++)
			jComboBoxSlewRate.addItem(String.valueOf(i));

		oldMode = getInt(742);
		// Cleared first, so a stored mode other than 0 or 2 leaves the box empty and OK then sends
		// no mode.
		jComboBoxMode.setSelectedIndex(-1);
		for (int i = 0; i < MODES.length; i++) {
			if (MODES[i] == oldMode)
				jComboBoxMode.setSelectedIndex(i);
		}
		oldSlewRate = getInt(741);
		// A stored rate outside 1 to 3 likewise leaves the box empty.
		if (oldSlewRate >= MIN_SLEW_RATE && oldSlewRate <= MAX_SLEW_RATE)
			jComboBoxSlewRate.setSelectedItem(String.valueOf(oldSlewRate));
		else
			jComboBoxSlewRate.setSelectedIndex(-1);

		for (int i = 0; i < RANGE_ITEMS.length; i++) {
			jLabelRange[i].setText(mautil.magetResourceMsg(RANGE_LABELS[i]));
			jLabelHigh[i].setText(mautil.magetResourceMsg("Dialog_UPSCTL_LineFreqHigh"));
			jLabelLow[i].setText(mautil.magetResourceMsg("Dialog_UPSCTL_LineFreqLow"));
			// Both boxes of a range get the same list; with limits {2, 20} that is "2" to "20".
			for (int v = RANGE_LIMITS[i][0]; v <= RANGE_LIMITS[i][1]; v++) {
				jComboBoxHigh[i].addItem(String.valueOf(v));
				jComboBoxLow[i].addItem(String.valueOf(v));
			}
			oldRange[i][0] = getInt(RANGE_ITEMS[i][0]);
			oldRange[i][1] = getInt(RANGE_ITEMS[i][1]);
			select(jComboBoxHigh[i], oldRange[i][0], RANGE_LIMITS[i]);
			select(jComboBoxLow[i], oldRange[i][1], RANGE_LIMITS[i]);
		}

		jButtonOK.setEnabled(Manager2.administrator);
		pack();
		setResizable(false);
	}

	private void jbInit() throws Exception {
		setTitle("UPS Control Parameters");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(300);
		xYLayout1.setWidth(440);
		jLabelMode.setText("Operating mode:");
		jLabelSlewRate.setText("Frequency slew rate:");
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_UPSCtlSetting2_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_UPSCtlSetting2_jButtonCancel_actionAdapter(this));
		getContentPane().add(jPanel1, null);
		jPanel1.add(jLabelMode, new XYConstraints(12, 10, 190, 22));
		jPanel1.add(jComboBoxMode, new XYConstraints(206, 10, 150, 22));
		jPanel1.add(jLabelSlewRate, new XYConstraints(12, 38, 190, 22));
		jPanel1.add(jComboBoxSlewRate, new XYConstraints(206, 38, 60, 22));
		for (int i = 0; i < RANGE_ITEMS.length; i++) {
			// Each range takes 44 pixels: a title row, then High and Low 20 pixels below it. The
			// last range starts at 206 with its boxes at 226, above the buttons at 266.
			int y = 74 + i * 44;
			// Placeholder texts that the constructor replaces with resource texts.
			jLabelRange[i].setText(RANGE_COMMANDS[i]);
			jLabelHigh[i].setText("High:");
			jLabelLow[i].setText("Low:");
			jPanel1.add(jLabelRange[i], new XYConstraints(12, y, 420, 20));
			jPanel1.add(jLabelHigh[i], new XYConstraints(30, y + 20, 100, 22));
			jPanel1.add(jComboBoxHigh[i], new XYConstraints(134, y + 20, 60, 22));
			jPanel1.add(jLabelLow[i], new XYConstraints(230, y + 20, 100, 22));
			jPanel1.add(jComboBoxLow[i], new XYConstraints(334, y + 20, 60, 22));
		}
		jPanel1.add(jButtonOK, new XYConstraints(120, 266, 75, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(245, 266, 75, 24));
	}

	/**
	 * A stored value outside the agent's limits leaves the box empty, and OK then sends nothing for
	 * that range.
	 */
	void select(JComboBox box, int value, int[] limits) {
		if (value >= limits[0] && value <= limits[1])
			box.setSelectedItem(String.valueOf(value));
		else
			box.setSelectedIndex(-1);
	}

	/**
	 * Reads one item for the UPS fixed at open, on the current port and view buffer; setInt writes
	 * to the same address.
	 */
	int getInt(int item) {
		return mautil.magetUPSInfoInt(Manager2.osName, item, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);
	}

	void setInt(int item, int value) {
		mautil.masetUPSInfoData(Manager2.osName, item, value, "", -1L, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);
	}

	// Three digits, as the agent builds the range commands: 5 gives "005", 12 gives "012".
	static String threeDigits(int value) {
		return (value < 10 ? "00" : "0") + value;
	}

	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			cancel();
		}
		super.processWindowEvent(e);
	}

	void cancel() {
		System.gc();
		dispose();
	}

	void jButtonCancel_actionPerformed(ActionEvent e) {
		cancel();
	}

	/**
	 * Each changed setting is stored, then sent: locally as the UPS command with its command index,
	 * remotely through the agent's set request for that item, which sends the same command there.
	 * A range goes out only with both limits chosen.
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
		// remote selects how each change is sent; changed decides whether any configuration is
		// written at the end.
		boolean remote = (Manager2.ViewBuffer != 0);
		masnmputil remoteUtil = new masnmputil();
		boolean changed = false;

		int index = jComboBoxMode.getSelectedIndex();
		// Example: opened in online mode (0) with ECO chosen, 742 becomes 2 and locally "MT2" goes
		// out with command index 47; an empty box or an unchanged mode sends nothing.
		if (index != -1 && MODES[index] != oldMode) {
			setInt(742, MODES[index]);
			if (remote)
				remoteUtil.masetupsModeEnable();
			else
				mautil.sendImediatelyCommand("MT" + MODES[index], 47);
			changed = true;
		}
		index = jComboBoxSlewRate.getSelectedIndex();
		// Index 2 means rate 3, so item 741 becomes 3 and locally "SR3" goes out with command
		// index 45.
		if (index != -1 && MIN_SLEW_RATE + index != oldSlewRate) {
			setInt(741, MIN_SLEW_RATE + index);
			if (remote)
				remoteUtil.masetupsSlewRate();
			else
				mautil.sendImediatelyCommand("SR" + (MIN_SLEW_RATE + index), 45);
			changed = true;
		}

		for (int i = 0; i < RANGE_ITEMS.length; i++) {
			// A range with either box empty is skipped whole, so a half-chosen range sends
			// nothing.
			if (jComboBoxHigh[i].getSelectedIndex() == -1 || jComboBoxLow[i].getSelectedIndex() == -1)
				continue;
			int high = Integer.parseInt((String) jComboBoxHigh[i].getSelectedItem());
			int low = Integer.parseInt((String) jComboBoxLow[i].getSelectedItem());
			// A range goes out if either limit changed, and then both limits are stored and sent
			// together.
			if (high == oldRange[i][0] && low == oldRange[i][1])
				continue;
			setInt(RANGE_ITEMS[i][0], high);
			setInt(RANGE_ITEMS[i][1], low);
			if (remote) {
				// Case order follows RANGE_ITEMS: 0 bypass voltage, 1 bypass frequency, 2 ECO
				// voltage, 3 ECO frequency.
				switch (i) {
				case 0:
					remoteUtil.masetupsBypassVoltRange();
					break;
				case 1:
					remoteUtil.masetupsBypassFreqRange();
					break;
				case 2:
					remoteUtil.masetupsECOVoltRange();
					break;
				default:
					remoteUtil.masetupsECOFreqRange();
					break;
				}
			} else {
				// Example: bypass voltage with high 12 and low 5 gives "BV012 005" with command
				// index 54.
				mautil.sendImediatelyCommand(RANGE_COMMANDS[i] + threeDigits(high) + " " + threeDigits(low),
						RANGE_COMMAND_INDEX[i]);
			}
			changed = true;
		}

		// With nothing changed, the dialog closes without writing any configuration.
		if (changed) {
			if (remote)
				masnmputil.masetsusWriteCFG();
			else
				mautil.maWriteCFG(Manager2.osName);
		}
		cancel();
	}
}

/**
 * Forwards the OK button's action to the dialog's handler.
 */
class Dialog_UPSCtlSetting2_jButtonOK_actionAdapter implements ActionListener {
	Dialog_UPSCtlSetting2 adaptee;

	Dialog_UPSCtlSetting2_jButtonOK_actionAdapter(Dialog_UPSCtlSetting2 adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}

/**
 * Forwards the Cancel button's action to the dialog's handler.
 */
class Dialog_UPSCtlSetting2_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_UPSCtlSetting2 adaptee;

	Dialog_UPSCtlSetting2_jButtonCancel_actionAdapter(Dialog_UPSCtlSetting2 adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
