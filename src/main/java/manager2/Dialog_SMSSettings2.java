/*
 * Edits the SMS alert settings of the local agent or a remote one and can send a test message.
 * init picks the buffer, fetches group 21 when it is remote, and fills the port list, baud rate,
 * phones, PIN, number format and a two-column table of per-event check boxes held in data. Test
 * writes the on-screen values to the test items, triggers the send and starts testTimer, which
 * polls item 273 until a result arrives or the poll limit is reached. OK stores every value, saves
 * locally or on the agent, and sets Dialog_EventSetting1.updateSMS; Cancel sets it to 0, and every
 * exit goes through cancel, which stops the timer.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dialog;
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
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.Timer;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;

import sclass.ResConstants;
import sclass.SVersionClass;
import sclass.SortEpID;

/**
 * SMS settings: the GSM modem the agent sends short messages through (port 270, baud rate 271,
 * PIN 266/269), the receiving phones (268, comma-separated), the number format (279: 1 =
 * international), and which UPS events send an SMS (319, indexed by event id). Test sends one SMS
 * with the values on screen (test items 274-278, command 15) and shows the agent's result (273).
 * A remote agent's settings are read and written as group 21.
 */
public class Dialog_SMSSettings2 extends JDialog {
	/**
	 * The only baud rates offered; a stored rate not in this list is shown as 9600.
	 */
	static final String[] BAUD_RATES = { "2400", "4800", "9600", "19200", "38400", "57600", "115200" };
	// The test is polled every 2 seconds for up to 90 seconds; the agent's modem exchange takes up
	// to about 40 seconds (monitor1.ModemCom).
	static final int TEST_POLL_MS = 2000;
	/**
	 * The 45th poll that still finds no result ends the wait with Dialog_SMS_TestNoResult.
	 */
	static final int TEST_POLLS = 45;

	XYLayout xYLayout1 = new XYLayout();
	XYLayout xYLayout2 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	TitledBorder titledBorder1;
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JButton jButtonTest = new JButton();
	JLabel jLabelPort = new JLabel();
	JLabel jLabelBaudrate = new JLabel();
	JLabel jLabelPhone = new JLabel();
	JLabel jLabelTestResult = new JLabel();
	JLabel jLabelEventList = new JLabel();
	JComboBox jComboBoxPort = new JComboBox();
	JComboBox jComboBoxBaudrate = new JComboBox(BAUD_RATES);
	JTextField jTextFieldPhone = new JTextField();
	JCheckBox jCheckBoxNeedPinCode = new JCheckBox();
	JPasswordField jPasswordFieldPinCode = new JPasswordField();
	JCheckBox jCheckBoxInternational = new JCheckBox();
	JTable tableView;
	JScrollPane scrollpane;
	// Column 0: send an SMS (Boolean); column 1: event text. Row i is event SortEpID.getEpIDFromIndex(i).
	Object[][] data = new Object[SortEpID.sortMessages.size()][2];
	/**
	 * Created on the first test and reused afterwards; it fires every TEST_POLL_MS until
	 * testTimer_actionPerformed or cancel stops it.
	 */
	Timer testTimer;
	/**
	 * Polls made in the current test; reset to 0 each time Test is pressed.
	 */
	int testPolls;
	/**
	 * 0 takes the local path (command item 116, then maWriteCFG); any other value reads and writes
	 * group 21 on the agent.
	 */
	int viewBuffer;

	/**
	 * Two constructors let the dialog open over a frame or over another dialog; both do all their
	 * work in init.
	 */
	public Dialog_SMSSettings2(Frame parent) {
		super(parent);
		init();
	}

	public Dialog_SMSSettings2(Dialog parent) {
		super(parent);
		init();
	}

	private void init() {
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		viewBuffer = Manager2.ViewBuffer;
		// The SNMP device view keeps the local agent's settings in buffer 0, as in Dialog_EMail.
		if (viewBuffer == 3)
			viewBuffer = 0;
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Fetched before any item is read, so the controls show the agent's values.
		if (viewBuffer != 0)
			masnmputil.magetRemoteGroupData(21, 0, 0);

		setTitle(mautil.magetResourceMsg("Dialog_SMS_Setting"));
		titledBorder1.setTitle(mautil.magetResourceMsg("Dialog_SMS_Modem"));
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
		jButtonTest.setText(mautil.magetResourceMsg("ButtonTest"));
		jLabelPort.setText(mautil.magetResourceMsg("MainLayout5ComPort"));
		jLabelBaudrate.setText(mautil.magetResourceMsg("Dialog_SMS_Baudrate"));
		jLabelPhone.setText(mautil.magetResourceMsg("Dialog_SMS_Phone"));
		jCheckBoxNeedPinCode.setText(mautil.magetResourceMsg("Dialog_SMS_NeedPinCode"));
		jCheckBoxInternational.setText(mautil.magetResourceMsg("Dialog_SMS_International"));
		jLabelEventList.setText(mautil.magetResourceMsg("Dialog_SMS_Content"));

		// The port list offered is the agent's PC port list; another name can be typed.
		int count = mautil.magetDataInt(Manager2.osName, 2207, -1, viewBuffer);
		for (int i = 0; i < count; i++)
			jComboBoxPort.addItem(mautil.magetDataString(Manager2.osName, 2208, i, viewBuffer));
		// Editable, so a stored port that is not in the list can still be shown and a new name
		// typed; setSelectedItem on an editable box accepts any value.
		jComboBoxPort.setEditable(true);
		jComboBoxPort.setSelectedItem(mautil.magetDataString(Manager2.osName, 270, -1, viewBuffer));

		String sBaudrate = String.valueOf(mautil.magetDataInt(Manager2.osName, 271, -1, viewBuffer));
		jComboBoxBaudrate.setSelectedItem(sBaudrate);
		// On a non-editable box, setSelectedItem with a value not in the list keeps the current
		// selection, index 0 ("2400") here. The comparison catches that case, so a stored 1200
		// ends up shown as 9600.
		if (!sBaudrate.equals(jComboBoxBaudrate.getSelectedItem())) {
			jComboBoxBaudrate.setSelectedItem("9600");
		}

		jTextFieldPhone.setText(mautil.magetDataString(Manager2.osName, 268, -1, viewBuffer));
		jPasswordFieldPinCode.setText(mautil.magetDataString(Manager2.osName, 269, -1, viewBuffer));
		jCheckBoxNeedPinCode.setSelected(mautil.magetDataInt(Manager2.osName, 266, -1, viewBuffer) == 1);
		// The PIN field is only editable while the PIN check box is ticked;
		// jCheckBoxNeedPinCode_actionPerformed keeps the two in step afterwards.
		jPasswordFieldPinCode.setEnabled(jCheckBoxNeedPinCode.isSelected());
		jCheckBoxInternational.setSelected(mautil.magetDataInt(Manager2.osName, 279, -1, viewBuffer) == 1);

		// Row i holds event SortEpID.getEpIDFromIndex(i): its flag from item 319 at that event id
		// (1 means on) and its resource text. OK writes the flags back through the same mapping.
		for (int i = 0; i < data.length; i++) {
			int epId = SortEpID.getEpIDFromIndex(i);
			data[i][0] = Boolean.valueOf(mautil.magetDataInt(Manager2.osName, 319, epId, viewBuffer) == 1);
			data[i][1] = mautil.magetResourceMsg(ResConstants.getEPEventResID(epId));
		}
		// Auto resize is off, so these fixed widths apply; 24 + 430 pixels fit inside the 480-wide
		// scroll pane.
		tableView.getColumnModel().getColumn(0).setPreferredWidth(24);
		tableView.getColumnModel().getColumn(1).setPreferredWidth(430);

		// Only an administrator can save; anyone can send a test message.
		jButtonOK.setEnabled(Manager2.administrator);
		pack();
		setResizable(false);
	}

	private void jbInit() throws Exception {
		setTitle("SMS Setting");
		titledBorder1 = new TitledBorder("");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(470);
		xYLayout1.setWidth(500);
		jPanel2.setLayout(xYLayout2);
		jPanel2.setBorder(titledBorder1);

		// Backed directly by data. Only column 0 is editable; being Boolean, it shows as a check
		// box whose edits setValueAt writes into data, where OK reads them.
		tableView = new JTable(new AbstractTableModel() {
			public int getColumnCount() {
				return 2;
			}

			public int getRowCount() {
				return data.length;
			}

			public Object getValueAt(int row, int col) {
				return data[row][col];
			}

			public String getColumnName(int column) {
				return (column == 0) ? "~" : "Event";
			}

			public Class getColumnClass(int c) {
				return (c == 0) ? Boolean.class : String.class;
			}

			public boolean isCellEditable(int row, int col) {
				return col == 0;
			}

			public void setValueAt(Object aValue, int row, int column) {
				data[row][column] = aValue;
			}
		});
		tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// No header is shown, so the column names never appear on screen.
		tableView.setTableHeader(null);
		tableView.setShowHorizontalLines(false);
		tableView.setShowVerticalLines(false);
		tableView.setRowHeight(20);
		scrollpane = new JScrollPane(tableView);

		jLabelPort.setText("COM port:");
		jLabelBaudrate.setText("Baud rate:");
		jLabelPhone.setText("Phone numbers:");
		jCheckBoxNeedPinCode.setText("PIN code:");
		jCheckBoxInternational.setText("International number format");
		jLabelEventList.setText("Send an SMS on:");
		jCheckBoxNeedPinCode.addActionListener(new Dialog_SMSSettings2_jCheckBoxNeedPinCode_actionAdapter(this));
		jButtonTest.setText("Test");
		jButtonTest.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonTest.setMargin(new Insets(2, 2, 2, 2));
		jButtonTest.setMnemonic('T');
		jButtonTest.addActionListener(new Dialog_SMSSettings2_jButtonTest_actionAdapter(this));
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_SMSSettings2_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_SMSSettings2_jButtonCancel_actionAdapter(this));

		getContentPane().add(jPanel1, null);
		jPanel1.add(jPanel2, new XYConstraints(10, 4, 480, 196));
		jPanel2.add(jLabelPort, new XYConstraints(12, 2, 150, 22));
		jPanel2.add(jComboBoxPort, new XYConstraints(166, 2, 200, 22));
		jPanel2.add(jLabelBaudrate, new XYConstraints(12, 28, 150, 22));
		jPanel2.add(jComboBoxBaudrate, new XYConstraints(166, 28, 200, 22));
		jPanel2.add(jLabelPhone, new XYConstraints(12, 54, 150, 22));
		jPanel2.add(jTextFieldPhone, new XYConstraints(166, 54, 290, 22));
		jPanel2.add(jCheckBoxNeedPinCode, new XYConstraints(8, 80, 154, 22));
		jPanel2.add(jPasswordFieldPinCode, new XYConstraints(166, 80, 120, 22));
		jPanel2.add(jCheckBoxInternational, new XYConstraints(8, 106, 400, 22));
		jPanel2.add(jButtonTest, new XYConstraints(12, 138, 100, 24));
		jPanel2.add(jLabelTestResult, new XYConstraints(120, 138, 340, 24));
		jPanel1.add(jLabelEventList, new XYConstraints(12, 204, 400, 22));
		jPanel1.add(scrollpane, new XYConstraints(10, 228, 480, 200));
		jPanel1.add(jButtonOK, new XYConstraints(150, 438, 75, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(275, 438, 75, 24));
	}

	/**
	 * Closing the window counts as Cancel, which also sets updateSMS to 0.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			jButtonCancel_actionPerformed(null);
		}
		super.processWindowEvent(e);
	}

	/**
	 * Stops a running test poll before disposing, so the timer does not keep calling into a closed
	 * dialog.
	 */
	void cancel() {
		if (testTimer != null)
			testTimer.stop();
		System.gc();
		dispose();
	}

	void jButtonCancel_actionPerformed(ActionEvent e) {
		// 0 tells Dialog_EventSetting1 that nothing was saved.
		Dialog_EventSetting1.updateSMS = 0;
		cancel();
	}

	void jCheckBoxNeedPinCode_actionPerformed(ActionEvent e) {
		jPasswordFieldPinCode.setEnabled(jCheckBoxNeedPinCode.isSelected());
	}

	String getPort() {
		// Reads the editor rather than the selected item, so text typed but not yet committed with
		// Enter is taken; spaces are trimmed and null becomes an empty string.
		Object port = jComboBoxPort.getEditor().getItem();
		return (port == null) ? "" : port.toString().trim();
	}

	int getBaudrate() {
		// The box is not editable and holds only BAUD_RATES entries, so the cast and parse always
		// get one of those numbers.
		return Integer.parseInt((String) jComboBoxBaudrate.getSelectedItem());
	}

	/**
	 * Sends one test SMS with the values on screen, without saving them. The agent takes the test
	 * fields 274-278 and command 15 (remotely one "0,pin?, ,phone,pin,port,baud," string, whose
	 * commas allow a single phone, so the first listed number is used) and writes its result to 273.
	 */
	void jButtonTest_actionPerformed(ActionEvent e) {
		String sPhone = jTextFieldPhone.getText().trim();
		int comma = sPhone.indexOf(',');
		// Only the text before the first comma is used: "123, 456" tests "123", while ",456"
		// leaves an empty number and the test is refused.
		if (comma != -1)
			sPhone = sPhone.substring(0, comma).trim();
		if (sPhone.equals("")) {
			JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("Dialog_SMS_NoPhone"),
					SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The result item is cleared first, so a result left by an earlier test is not read as
		// this test's outcome; polls see 0 until the agent writes a new result.
		mautil.masetData(Manager2.osName, 273, 0, "", -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 274, jCheckBoxNeedPinCode.isSelected() ? 1 : 0, "", -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 275, -1, sPhone, -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 276, -1, new String(jPasswordFieldPinCode.getPassword()), -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 277, -1, getPort(), -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 278, getBaudrate(), "", -1L, viewBuffer);
		// Locally, writing 15 to item 116 issues the test command; remotely the test values go to
		// the agent in one request.
		if (viewBuffer == 0)
			mautil.masetData(Manager2.osName, 116, 15, "", -1L, viewBuffer);
		else
			new masnmputil().masetRemoteSMSTest();

		// Test stays disabled until the poll ends, so only one test runs at a time.
		jButtonTest.setEnabled(false);
		jLabelTestResult.setText(mautil.magetResourceMsg("Dialog_SMS_Testing"));
		testPolls = 0;
		if (testTimer == null)
			testTimer = new Timer(TEST_POLL_MS, new Dialog_SMSSettings2_testTimer_actionAdapter(this));
		testTimer.start();
	}

	/**
	 * One poll of the test result: 1 sent, 2 port not opened, 4 no modem answer, 100+n modem error
	 * n, any other value an error; 0 means still waiting.
	 */
	void testTimer_actionPerformed(ActionEvent e) {
		testPolls++;
		// For a remote agent, the result is fetched into the buffer before item 273 is read.
		if (viewBuffer != 0)
			masnmputil.getRemoteSMSTestResult();
		int result = mautil.magetDataInt(Manager2.osName, 273, -1, viewBuffer);
		String text;
		// A result of 0 keeps the timer running until the poll limit. Example: 103 shows
		// Dialog_SMS_TestError followed by " (3)", while 3 or a negative value shows the error
		// text alone.
		if (result == 0) {
			if (testPolls < TEST_POLLS)
				return;
			text = mautil.magetResourceMsg("Dialog_SMS_TestNoResult");
		} else if (result == 1) {
			text = mautil.magetResourceMsg("Dialog_SMS_TestSuccess");
		} else if (result == 2) {
			text = mautil.magetResourceMsg("Dialog_SMS_TestPortFail");
		} else if (result == 4) {
			text = mautil.magetResourceMsg("Dialog_SMS_TestNoModem");
		} else if (result >= 100) {
			text = mautil.magetResourceMsg("Dialog_SMS_TestError") + " (" + (result - 100) + ")";
		} else {
			text = mautil.magetResourceMsg("Dialog_SMS_TestError");
		}
		testTimer.stop();
		jLabelTestResult.setText(text);
		jButtonTest.setEnabled(true);
	}

	/**
	 * Saves everything on screen, including each event flag at its event id. Unlike Test, it
	 * stores the whole phone field as typed, comma list included.
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
		mautil.masetData(Manager2.osName, 266, jCheckBoxNeedPinCode.isSelected() ? 1 : 0, "", -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 268, -1, jTextFieldPhone.getText().trim(), -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 269, -1, new String(jPasswordFieldPinCode.getPassword()), -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 270, -1, getPort(), -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 271, getBaudrate(), "", -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 279, jCheckBoxInternational.isSelected() ? 1 : 0, "", -1L, viewBuffer);
		for (int i = 0; i < data.length; i++) {
			mautil.masetData(Manager2.osName, 319, ((Boolean) data[i][0]).booleanValue() ? 1 : 0, "",
					SortEpID.getEpIDFromIndex(i), viewBuffer);
		}

		// A remote buffer is pushed as group 21 before the agent is asked to write its
		// configuration.
		if (viewBuffer != 0) {
			masnmputil.masetRemoteGroupData(21, -1);
			masnmputil.masetsusWriteCFG();
		} else {
			mautil.maWriteCFG(Manager2.osName);
		}
		// 1 tells Dialog_EventSetting1 to reload the SMS flags.
		Dialog_EventSetting1.updateSMS = 1;
		cancel();
	}
}

/**
 * Forwards the OK button's action to the dialog's handler.
 */
class Dialog_SMSSettings2_jButtonOK_actionAdapter implements ActionListener {
	Dialog_SMSSettings2 adaptee;

	Dialog_SMSSettings2_jButtonOK_actionAdapter(Dialog_SMSSettings2 adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}

/**
 * Forwards the Cancel button's action to the dialog's handler.
 */
class Dialog_SMSSettings2_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_SMSSettings2 adaptee;

	Dialog_SMSSettings2_jButtonCancel_actionAdapter(Dialog_SMSSettings2 adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}

/**
 * Forwards the Test button's action to the dialog's handler.
 */
class Dialog_SMSSettings2_jButtonTest_actionAdapter implements ActionListener {
	Dialog_SMSSettings2 adaptee;

	Dialog_SMSSettings2_jButtonTest_actionAdapter(Dialog_SMSSettings2 adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonTest_actionPerformed(e);
	}
}

/**
 * Forwards each PIN check box toggle, so the PIN field is enabled or disabled with it.
 */
class Dialog_SMSSettings2_jCheckBoxNeedPinCode_actionAdapter implements ActionListener {
	Dialog_SMSSettings2 adaptee;

	Dialog_SMSSettings2_jCheckBoxNeedPinCode_actionAdapter(Dialog_SMSSettings2 adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jCheckBoxNeedPinCode_actionPerformed(e);
	}
}

/**
 * Hands each timer tick to the dialog's poll handler on the event thread.
 */
class Dialog_SMSSettings2_testTimer_actionAdapter implements ActionListener {
	Dialog_SMSSettings2 adaptee;

	Dialog_SMSSettings2_testTimer_actionAdapter(Dialog_SMSSettings2 adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.testTimer_actionPerformed(e);
	}
}
