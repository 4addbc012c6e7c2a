package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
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

import privozo.sutil;
import sclass.SVersionClass;

/**
 * Asks for one agent (host name or IP address) that may shut this computer down. The entry is
 * handed back through Dialog_Settings.AllowagentIP, which stays "" when the dialog is cancelled.
 */
public class Dialog_AddAgentIP extends JDialog {
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JLabel jLabelIP = new JLabel();
	JTextField jTextFieldIP = new JTextField();
	// The caller passes 1 (an agent allowed to shut this computer down); no other mode is used.
	int iMode;

	/**
	 * Builds the dialog and clears Dialog_Settings.AllowagentIP, so the caller finds "" unless OK
	 * succeeds.
	 */
	public Dialog_AddAgentIP(Dialog_Settings parent, int mode) {
		super(parent);
		iMode = mode;
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Cleared after jbInit, so a value left by an earlier dialog never reaches the caller. A
		// cancelled or closed dialog leaves it "".
		Dialog_Settings.AllowagentIP = "";
		// These localized texts overwrite the English defaults set in jbInit, so they must stay
		// after it.
		setTitle(mautil.magetResourceMsg("Dialog_ManualAgent"));
		jLabelIP.setText(mautil.magetResourceMsg("Dialog_ManualIP"));
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
		// pack sizes the window from the 360 x 82 layout before resizing is locked.
		pack();
		setResizable(false);
	}

	private void jbInit() throws Exception {
		setTitle("Add Agent");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(82);
		xYLayout1.setWidth(360);
		jLabelIP.setText("Host name or IP:");
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_AddAgentIP_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_AddAgentIP_jButtonCancel_actionAdapter(this));
		// Enter in the field acts as OK.
		jTextFieldIP.addActionListener(new Dialog_AddAgentIP_jButtonOK_actionAdapter(this));
		getContentPane().add(jPanel1, null);
		jPanel1.add(jLabelIP, new XYConstraints(12, 12, 150, 24));
		jPanel1.add(jTextFieldIP, new XYConstraints(166, 12, 180, 24));
		jPanel1.add(jButtonOK, new XYConstraints(90, 50, 75, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(195, 50, 75, 24));
	}

	protected void processWindowEvent(WindowEvent e) {
		// A close from the title bar takes the Cancel path, so the field is cleared exactly as for
		// Cancel.
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			jButtonCancel_actionPerformed(null);
		}
		super.processWindowEvent(e);
	}

	/**
	 * Shared by OK and Cancel. The only result is what the static field holds when the dialog is
	 * disposed.
	 */
	void cancel() {
		System.gc();
		dispose();
	}

	void jButtonCancel_actionPerformed(ActionEvent e) {
		Dialog_Settings.AllowagentIP = "";
		cancel();
	}

	/**
	 * The list is saved space-separated (item 299), so only a valid host name or address is
	 * accepted; anything else keeps the dialog open with a warning.
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
		// Trimmed first, so surrounding spaces are neither checked nor stored.
		String sIP = jTextFieldIP.getText().trim();
		if (!sutil.validHostName(sIP)) {
			JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("Warning_IPInvalid"),
					SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Set only after the check passes. An invalid entry leaves the field "" and the dialog
		// open.
		Dialog_Settings.AllowagentIP = sIP;
		cancel();
	}
}

/**
 * Serves both the OK button and Enter in the text field, so both paths run the same validation.
 */
class Dialog_AddAgentIP_jButtonOK_actionAdapter implements ActionListener {
	Dialog_AddAgentIP adaptee;

	Dialog_AddAgentIP_jButtonOK_actionAdapter(Dialog_AddAgentIP adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}

class Dialog_AddAgentIP_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_AddAgentIP adaptee;

	Dialog_AddAgentIP_jButtonCancel_actionAdapter(Dialog_AddAgentIP adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
