/*
 * Shows three agent settings in text fields and writes them back on OK: the data record interval
 * and the data and event log size limits. The constructor picks the buffer to work on. When that
 * buffer is not 0 it fetches group 7, then fills the fields from items 302-304 of that buffer. OK
 * reads each field through getFieldValue, which clamps or defaults the value, stores all three and
 * saves the configuration either locally or on the agent. Cancel, the close box and OK all leave
 * through cancel.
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import sclass.SVersionClass;

/**
 * Records setup: how often the agent writes a data log record (item 302, seconds) and how long the
 * data log (303) and the event log (304) may grow, in bytes, before the agent trims them. A
 * remote agent's view is read and written as group 7.
 */
public class Dialog_History extends JDialog {
	// The agent's own limits for these items (replySNMPAgent.setsusDataRecordInterval and
	// setsusMaxDataFileLength/setsusMaxEventFileLength).
	static final int MIN_INTERVAL = 1, MAX_INTERVAL = 3600, DEF_INTERVAL = 60;
	/**
	 * With these bounds, a length field reading 500 is raised to 1000 and 2000000 is lowered to
	 * 1000000, while unreadable text becomes 32000.
	 */
	static final int MIN_LENGTH = 1000, MAX_LENGTH = 1000000, DEF_LENGTH = 32000;

	XYLayout xYLayout1 = new XYLayout();
	XYLayout xYLayout2 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	TitledBorder titledBorder1;
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JLabel jLabelInterval = new JLabel();
	JLabel jLabelInterval2 = new JLabel();
	JLabel jLabelDataLength = new JLabel();
	JLabel jLabelDataLength2 = new JLabel();
	JLabel jLabelEventLength = new JLabel();
	JLabel jLabelEventLength2 = new JLabel();
	JTextField jTextFieldInterval = new JTextField();
	JTextField jTextFieldDataLength = new JTextField();
	JTextField jTextFieldEventLength = new JTextField();
	/**
	 * Buffer index passed to every read and write; 0 takes the local save path, and any other
	 * value makes the dialog fetch and push group 7 on the agent.
	 */
	int viewBuffer;

	public Dialog_History(Frame parent) {
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		viewBuffer = mautil.snmpBufferToLocalBuffer();
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// A non-zero buffer is filled from the agent first, so the fields below show the agent's
		// values.
		if (viewBuffer != 0)
			masnmputil.magetRemoteGroupData(7, 0, 0);

		setTitle(mautil.magetResourceMsg("MenuSetupRecords"));
		// titledBorder1 only exists once jbInit has run, so the texts are set after it; these
		// resource texts replace jbInit's English defaults.
		titledBorder1.setTitle(mautil.magetResourceMsg("MenuSetupRecords"));
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
		jLabelInterval.setText(mautil.magetResourceMsg("Dialog_History_DataInterval"));
		jLabelInterval2.setText(mautil.magetResourceMsg("Dialog_History_Seconds"));
		jLabelDataLength.setText(mautil.magetResourceMsg("Dialog_History_DataLength"));
		jLabelDataLength2.setText(mautil.magetResourceMsg("Dialog_History_Bytes"));
		jLabelEventLength.setText(mautil.magetResourceMsg("Dialog_History_EventLength"));
		jLabelEventLength2.setText(mautil.magetResourceMsg("Dialog_History_Bytes"));

		// The fields show the stored values unchanged, even outside the limits; range checks
		// happen only when OK is pressed.
		jTextFieldInterval.setText(String.valueOf(mautil.magetDataInt(Manager2.osName, 302, -1, viewBuffer)));
		jTextFieldDataLength.setText(String.valueOf(mautil.magetDataInt(Manager2.osName, 303, -1, viewBuffer)));
		jTextFieldEventLength.setText(String.valueOf(mautil.magetDataInt(Manager2.osName, 304, -1, viewBuffer)));

		// Only an administrator can save; Cancel stays enabled for everyone.
		jButtonOK.setEnabled(Manager2.administrator);
		pack();
		setResizable(false);
	}

	/**
	 * Builds the fixed layout at absolute XYLayout coordinates: one bordered panel with three rows
	 * of label, field and unit at y 4, 34 and 64, and the two buttons below it at y 134.
	 */
	private void jbInit() throws Exception {
		setTitle("Records Setup");
		titledBorder1 = new TitledBorder("");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(168);
		xYLayout1.setWidth(420);
		jPanel2.setLayout(xYLayout2);
		jPanel2.setBorder(titledBorder1);
		jLabelInterval.setText("Data record interval:");
		jLabelInterval2.setText("seconds");
		jLabelDataLength.setText("Data log maximum size:");
		jLabelDataLength2.setText("bytes");
		jLabelEventLength.setText("Event log maximum size:");
		jLabelEventLength2.setText("bytes");
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_History_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_History_jButtonCancel_actionAdapter(this));
		getContentPane().add(jPanel1, null);
		jPanel1.add(jPanel2, new XYConstraints(8, 6, 404, 118));
		jPanel2.add(jLabelInterval, new XYConstraints(8, 4, 200, 24));
		jPanel2.add(jTextFieldInterval, new XYConstraints(212, 4, 100, 24));
		jPanel2.add(jLabelInterval2, new XYConstraints(318, 4, 70, 24));
		jPanel2.add(jLabelDataLength, new XYConstraints(8, 34, 200, 24));
		jPanel2.add(jTextFieldDataLength, new XYConstraints(212, 34, 100, 24));
		jPanel2.add(jLabelDataLength2, new XYConstraints(318, 34, 70, 24));
		jPanel2.add(jLabelEventLength, new XYConstraints(8, 64, 200, 24));
		jPanel2.add(jTextFieldEventLength, new XYConstraints(212, 64, 100, 24));
		jPanel2.add(jLabelEventLength2, new XYConstraints(318, 64, 70, 24));
		jPanel1.add(jButtonOK, new XYConstraints(110, 134, 75, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(235, 134, 75, 24));
	}

	protected void processWindowEvent(WindowEvent e) {
		// Closing the window takes the same exit as Cancel, so nothing is stored.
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
	 * Reads one field. Unreadable text becomes the default and a value outside the range becomes
	 * the nearest limit; either way the user is told, as Dialog_Settings does.
	 */
	int getFieldValue(JTextField field, JLabel label, JLabel unit, int min, int max, int def) {
		int value;
		try {
			// Surrounding spaces are trimmed; empty text, letters or a number too large for an int
			// all throw and take the default branch, so "" gives def.
			value = Integer.parseInt(field.getText().trim());
		} catch (NumberFormatException nfe) {
			JOptionPane.showMessageDialog(this, label.getText() + mautil.magetResourceMsg("Warn_OutRange2"),
					SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
			return def;
		}
		// Example for the interval: "5000" exceeds 3600 and becomes 3600, and the warning reads
		// the label, Warn_OutRange1, "(1 ~ 3600" plus the unit label and ")." and then
		// Warn_OutRange3; "0" becomes 1 with Warn_OutRange4.
		if (value > max || value < min) {
			String message = label.getText() + mautil.magetResourceMsg("Warn_OutRange1") + "(" + min + " ~ "
					+ max + unit.getText() + ").";
			if (value > max) {
				value = max;
				message += mautil.magetResourceMsg("Warn_OutRange3");
			} else {
				value = min;
				message += mautil.magetResourceMsg("Warn_OutRange4");
			}
			JOptionPane.showMessageDialog(this, message, SVersionClass.getProductName(),
					JOptionPane.WARNING_MESSAGE);
		}
		return value;
	}

	/**
	 * Fields are read in order, so up to three warnings may appear one after another. The dialog
	 * then stores and saves the corrected values and closes; it never stays open for the user to
	 * fix a field.
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
		int interval = getFieldValue(jTextFieldInterval, jLabelInterval, jLabelInterval2,
				MIN_INTERVAL, MAX_INTERVAL, DEF_INTERVAL);
		int dataLength = getFieldValue(jTextFieldDataLength, jLabelDataLength, jLabelDataLength2,
				MIN_LENGTH, MAX_LENGTH, DEF_LENGTH);
		int eventLength = getFieldValue(jTextFieldEventLength, jLabelEventLength, jLabelEventLength2,
				MIN_LENGTH, MAX_LENGTH, DEF_LENGTH);

		mautil.masetData(Manager2.osName, 302, interval, "", -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 303, dataLength, "", -1L, viewBuffer);
		mautil.masetData(Manager2.osName, 304, eventLength, "", -1L, viewBuffer);

		// A remote buffer is pushed to the agent as group 7 before the agent is asked to write its
		// configuration; the local case writes the configuration directly.
		if (viewBuffer != 0) {
			masnmputil.masetRemoteGroupData(7, -1);
			masnmputil.masetsusWriteCFG();
		} else {
			mautil.maWriteCFG(Manager2.osName);
		}
		cancel();
	}
}

/**
 * Forwards the OK button's action to the dialog's handler.
 */
class Dialog_History_jButtonOK_actionAdapter implements ActionListener {
	Dialog_History adaptee;

	Dialog_History_jButtonOK_actionAdapter(Dialog_History adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}

/**
 * Forwards the Cancel button's action to the dialog's handler.
 */
class Dialog_History_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_History adaptee;

	Dialog_History_jButtonCancel_actionAdapter(Dialog_History adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
