/*
 * Shows a small fixed-layout dialog with one text field and hands the trimmed entry back to
 * Dialog_Broadcast through its static sNewComputer field. The constructor builds the controls,
 * resets the field and sets the localized texts. OK, Enter in the field, Cancel and closing the
 * window all end in cancel(), which disposes the dialog. The caller reads sNewComputer once the
 * dialog is gone.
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
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks for one computer that receives broadcast messages. The name is handed back through
 * Dialog_Broadcast.sNewComputer; the caller does not clear that field, so it is set to "" here
 * first and stays "" when the dialog is cancelled or the name is blank.
 */
public class Dialog_AddBroadcastUser extends JDialog {
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JLabel jLabelComputer = new JLabel();
	JTextField jTextFieldComputer = new JTextField();

	public Dialog_AddBroadcastUser(Dialog_Broadcast parent) {
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Reset after jbInit, so the result starts as "" even if building the controls threw.
		Dialog_Broadcast.sNewComputer = "";
		// The resource texts replace the English defaults set in jbInit, so this must run after
		// it.
		setTitle(mautil.magetResourceMsg("DialogSpecialUser_Add"));
		jLabelComputer.setText(mautil.magetResourceMsg("Dialog_Broadcastto"));
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
		pack();
		setResizable(false);
	}

	private void jbInit() throws Exception {
		setTitle("Add");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(82);
		xYLayout1.setWidth(360);
		jLabelComputer.setText("Computer:");
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_AddBroadcastUser_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_AddBroadcastUser_jButtonCancel_actionAdapter(this));
		// Enter in the field acts as OK.
		jTextFieldComputer.addActionListener(new Dialog_AddBroadcastUser_jButtonOK_actionAdapter(this));
		getContentPane().add(jPanel1, null);
		jPanel1.add(jLabelComputer, new XYConstraints(12, 12, 150, 24));
		jPanel1.add(jTextFieldComputer, new XYConstraints(166, 12, 180, 24));
		jPanel1.add(jButtonOK, new XYConstraints(90, 50, 75, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(195, 50, 75, 24));
	}

	/**
	 * Closing from the title bar runs the Cancel handler first, so the result is cleared the same
	 * way as with the Cancel button before the default close handling runs.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			jButtonCancel_actionPerformed(null);
		}
		super.processWindowEvent(e);
	}

	/**
	 * Both buttons finish here, and each sets the result field before this call, so the value is
	 * already in place when the dialog goes away.
	 */
	void cancel() {
		System.gc();
		dispose();
	}

	void jButtonCancel_actionPerformed(ActionEvent e) {
		Dialog_Broadcast.sNewComputer = "";
		cancel();
	}

	void jButtonOK_actionPerformed(ActionEvent e) {
		// The text is stored without any check. Trim turns "  pc1 " into "pc1" and an all-blank
		// entry into "", which is the same value a cancel leaves.
		Dialog_Broadcast.sNewComputer = jTextFieldComputer.getText().trim();
		cancel();
	}
}

/**
 * Shared by the OK button and the text field, so pressing Enter runs the same handler as OK.
 */
class Dialog_AddBroadcastUser_jButtonOK_actionAdapter implements ActionListener {
	Dialog_AddBroadcastUser adaptee;

	Dialog_AddBroadcastUser_jButtonOK_actionAdapter(Dialog_AddBroadcastUser adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}

class Dialog_AddBroadcastUser_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_AddBroadcastUser adaptee;

	Dialog_AddBroadcastUser_jButtonCancel_actionAdapter(Dialog_AddBroadcastUser adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
