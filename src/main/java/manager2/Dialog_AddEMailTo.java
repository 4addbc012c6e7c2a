/*
 * Shows a fixed-layout dialog with one address field and returns the trimmed address to
 * Dialog_EMail through its static sNewEMailAddress field. OK and Enter in the field run the same
 * check. A refused address keeps the dialog open, while an accepted one, Cancel or closing the
 * window end in cancel(), which disposes it.
 */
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

import sclass.SVersionClass;

/**
 * Asks for one e-mail recipient. The address is handed back through
 * Dialog_EMail.sNewEMailAddress; the caller does not clear that field, so it is set to "" here
 * first and stays "" when the dialog is cancelled.
 */
public class Dialog_AddEMailTo extends JDialog {
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JLabel jLabelEMail = new JLabel();
	JTextField jTextFieldEMail = new JTextField();

	public Dialog_AddEMailTo(Dialog_EMail parent) {
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reset after jbInit, so the result starts empty even if building the controls threw. The
		// resource texts below then replace jbInit's English defaults.
		Dialog_EMail.sNewEMailAddress = "";
		setTitle(mautil.magetResourceMsg("DialogSpecialUser_Add"));
		jLabelEMail.setText(mautil.magetResourceMsg("Dialog_EMailTo"));
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
		pack();
		setResizable(false);
	}

	private void jbInit() throws Exception {
		setTitle("Add");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(82);
		// This panel is wider than the computer-name dialog (400 against 360), so the address
		// field can be 240 wide.
		xYLayout1.setWidth(400);
		jLabelEMail.setText("E-mail address:");
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_AddEMailTo_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_AddEMailTo_jButtonCancel_actionAdapter(this));
		// Enter in the field acts as OK.
		jTextFieldEMail.addActionListener(new Dialog_AddEMailTo_jButtonOK_actionAdapter(this));
		getContentPane().add(jPanel1, null);
		jPanel1.add(jLabelEMail, new XYConstraints(12, 12, 130, 24));
		jPanel1.add(jTextFieldEMail, new XYConstraints(146, 12, 240, 24));
		jPanel1.add(jButtonOK, new XYConstraints(110, 50, 75, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(215, 50, 75, 24));
	}

	/**
	 * The close box goes through the Cancel handler, so the result is cleared before the default
	 * close handling runs.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			jButtonCancel_actionPerformed(null);
		}
		super.processWindowEvent(e);
	}

	void cancel() {
		System.gc();
		dispose();
	}

	void jButtonCancel_actionPerformed(ActionEvent e) {
		Dialog_EMail.sNewEMailAddress = "";
		cancel();
	}

	/**
	 * An address needs an '@', the same rule as the test mail in Dialog_EMail; otherwise the dialog
	 * stays open with a warning.
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
		String sAddress = jTextFieldEMail.getText().trim();
		// Only the presence of an '@' anywhere in the text is tested. "ops@host" passes and "ops"
		// is refused, and an empty field is refused too since it holds no '@'.
		if (sAddress.indexOf('@') == -1) {
			JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("DialogSpecialUser_EMailError"),
					SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Set only after the check passes, so a refused entry leaves the "" from the constructor
		// in place.
		Dialog_EMail.sNewEMailAddress = sAddress;
		cancel();
	}
}

/**
 * Used by both the OK button and the text field.
 */
class Dialog_AddEMailTo_jButtonOK_actionAdapter implements ActionListener {
	Dialog_AddEMailTo adaptee;

	Dialog_AddEMailTo_jButtonOK_actionAdapter(Dialog_AddEMailTo adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}

class Dialog_AddEMailTo_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_AddEMailTo adaptee;

	Dialog_AddEMailTo_jButtonCancel_actionAdapter(Dialog_AddEMailTo adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
