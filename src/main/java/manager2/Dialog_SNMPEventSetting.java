/*
 * Shows the SNMP event log line count from item 4057 in one text field. On OK it stores a positive
 * value in buffer 0 and writes the SNMP configuration. Reads and writes use buffer 0 only, so
 * there is no remote path here; Cancel and the close box leave without storing.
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

import sclass.SVersionClass;

/**
 * Event setting for SNMP devices: the number of lines the SNMP event log keeps (item 4057), the
 * one SNMP event value the SNMP configuration file stores (its event log section). Opened from the
 * SNMP menu; saved with WriteSNMPCFG.
 */
public class Dialog_SNMPEventSetting extends JDialog {
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JLabel jLabelLength = new JLabel();
	JTextField jTextFieldLength = new JTextField();

	public Dialog_SNMPEventSetting(Frame parent) {
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			// jbInit must run before the resource texts below, which replace its English defaults.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		setTitle(mautil.magetResourceMsg("Menu_SNMPEventSetting"));
		jLabelLength.setText(mautil.magetResourceMsg("Dialog_SNMPEvent_LogLength"));
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
		// The value is shown as stored, without a range check; only OK checks it.
		jTextFieldLength.setText(String.valueOf(mautil.magetDataInt(4057, -1, 0)));
		// Only an administrator can save; Cancel stays enabled for everyone.
		jButtonOK.setEnabled(Manager2.administrator);
		pack();
		setResizable(false);
	}

	private void jbInit() throws Exception {
		setTitle("SNMP Event Setting");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(82);
		xYLayout1.setWidth(360);
		jLabelLength.setText("Event log lines:");
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_SNMPEventSetting_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_SNMPEventSetting_jButtonCancel_actionAdapter(this));
		getContentPane().add(jPanel1, null);
		jPanel1.add(jLabelLength, new XYConstraints(12, 12, 200, 24));
		jPanel1.add(jTextFieldLength, new XYConstraints(216, 12, 130, 24));
		jPanel1.add(jButtonOK, new XYConstraints(90, 50, 75, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(195, 50, 75, 24));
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
	 * The log is trimmed to this many lines, so only a positive whole number is taken; anything else
	 * keeps the dialog open.
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
		// Unparseable text, including empty text and numbers beyond int range, becomes 0 and so
		// falls into the same rejection as 0 or a negative count. Example: "500" is saved, while
		// "0", "-5" and "abc" show the warning.
		int length;
		try {
			length = Integer.parseInt(jTextFieldLength.getText().trim());
		} catch (NumberFormatException nfe) {
			length = 0;
		}
		if (length < 1) {
			JOptionPane.showMessageDialog(this, jLabelLength.getText() + mautil.magetResourceMsg("Warn_OutRange2"),
					SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
			return;
		}
		// No upper limit is applied; the value goes to buffer 0 and writeSNMPCFG saves it.
		mautil.masetData(Manager2.osName, 4057, length, "", -1L, 0);
		mautil.writeSNMPCFG(Manager2.osName);
		cancel();
	}
}

/**
 * Forwards the OK button's action to the dialog's handler.
 */
class Dialog_SNMPEventSetting_jButtonOK_actionAdapter implements ActionListener {
	Dialog_SNMPEventSetting adaptee;

	Dialog_SNMPEventSetting_jButtonOK_actionAdapter(Dialog_SNMPEventSetting adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}

/**
 * Forwards the Cancel button's action to the dialog's handler.
 */
class Dialog_SNMPEventSetting_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_SNMPEventSetting adaptee;

	Dialog_SNMPEventSetting_jButtonCancel_actionAdapter(Dialog_SNMPEventSetting adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
