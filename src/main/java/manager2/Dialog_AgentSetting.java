/*
 * Loads two permission items from buffer 0 into a password pair and a check box, and writes them
 * back only when OK is pressed and both password fields agree. The constructor sets localized
 * texts, fills the controls and enables OK only for an administrator. OK stores both items, writes
 * the configuration once and closes. Cancel or the close box dispose the dialog without writing
 * anything.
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.border.TitledBorder;

import sclass.SVersionClass;

/**
 * Agent permission, opened after the administrator login. It edits the two agent-wide permission
 * items that no other dialog edits: the administrator password (item 1304), which Dialog_Root
 * checks locally and which the agent hands to remote managers for their login, and whether the
 * agent accepts control from remote managers (item 261, the same flag as the Monitor menu's check
 * box). The menu offers it only for this computer's own agent, so buffer 0 is used.
 */
public class Dialog_AgentSetting extends JDialog {
	XYLayout xYLayout1 = new XYLayout();
	XYLayout xYLayout2 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	TitledBorder titledBorder1;
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JLabel jLabelPassword = new JLabel();
	JLabel jLabelConfirm = new JLabel();
	JPasswordField jPasswordField1 = new JPasswordField();
	JPasswordField jPasswordField2 = new JPasswordField();
	JCheckBox jCheckBoxRemoteCtl = new JCheckBox();

	public Dialog_AgentSetting(Frame parent) {
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		setTitle(mautil.magetResourceMsg("MenuSetupAgentPermissionSetup"));
		titledBorder1.setTitle(mautil.magetResourceMsg("Dialog_Root"));
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
		jLabelPassword.setText(mautil.magetResourceMsg("Dialog_RootPassword"));
		jLabelConfirm.setText(mautil.magetResourceMsg("Dialog_AgentSetting_Confirm"));
		jCheckBoxRemoteCtl.setText(mautil.magetResourceMsg("Dialog_Manager_Accept_Control"));

		// Both fields start with the stored password, so pressing OK without typing passes the
		// match check and saves the same password again.
		String sPassword = mautil.magetDataString(Manager2.osName, 1304, -1, 0);
		jPasswordField1.setText(sPassword);
		jPasswordField2.setText(sPassword);
		// Only the value 1 ticks the box; any other stored value, such as 0, leaves it clear.
		jCheckBoxRemoteCtl.setSelected(mautil.magetDataInt(Manager2.osName, 261, -1, 0) == 1);

		// A user who is not administrator can open the dialog and see the values but cannot save
		// them.
		jButtonOK.setEnabled(Manager2.administrator);
		pack();
		setResizable(false);
	}

	private void jbInit() throws Exception {
		setTitle("Agent Permission");
		titledBorder1 = new TitledBorder("");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(170);
		xYLayout1.setWidth(340);
		jPanel2.setLayout(xYLayout2);
		jPanel2.setBorder(titledBorder1);
		jLabelPassword.setText("Password:");
		jLabelConfirm.setText("Confirm password:");
		jCheckBoxRemoteCtl.setText("Accept remote control");
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_AgentSetting_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_AgentSetting_jButtonCancel_actionAdapter(this));
		getContentPane().add(jPanel1, null);
		jPanel1.add(jPanel2, new XYConstraints(8, 6, 324, 84));
		jPanel2.add(jLabelPassword, new XYConstraints(8, 4, 140, 24));
		jPanel2.add(jPasswordField1, new XYConstraints(152, 4, 150, 24));
		jPanel2.add(jLabelConfirm, new XYConstraints(8, 34, 140, 24));
		jPanel2.add(jPasswordField2, new XYConstraints(152, 34, 150, 24));
		jPanel1.add(jCheckBoxRemoteCtl, new XYConstraints(12, 98, 316, 24));
		jPanel1.add(jButtonOK, new XYConstraints(75, 136, 75, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(190, 136, 75, 24));
	}

	/**
	 * Closing the window skips the OK handler, so neither item is written.
	 */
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
	 * Both password fields must match; an empty password lets every local manager act as
	 * administrator (mautil.resetAdministrator). The administrator stays logged in.
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
		// getPassword returns a char array, so both fields are turned into Strings to compare them
		// by content.
		String sPassword = new String(jPasswordField1.getPassword());
		// A mismatch such as "abc" against "abd" keeps the dialog open and writes nothing. Two
		// empty fields count as a match.
		if (!sPassword.equals(new String(jPasswordField2.getPassword()))) {
			JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("Dialog_AgentSetting_Mismatch"),
					SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The password goes in the text slot with -1 in the number slot, while the flag below goes
		// in the number slot with an empty text. Both calls use index -1 and buffer 0.
		mautil.masetData(Manager2.osName, 1304, -1, sPassword, -1L, 0);
		// The check box maps back to the same encoding read in the constructor: ticked is 1, clear
		// is 0.
		mautil.masetData(Manager2.osName, 261, jCheckBoxRemoteCtl.isSelected() ? 1 : 0, "", -1L, 0);
		// Called once after both items are set, so the two changes are written together before the
		// dialog closes.
		mautil.maWriteCFG(Manager2.osName);
		cancel();
	}
}

/**
 * Routes the OK button to the handler on the dialog.
 */
class Dialog_AgentSetting_jButtonOK_actionAdapter implements ActionListener {
	Dialog_AgentSetting adaptee;

	Dialog_AgentSetting_jButtonOK_actionAdapter(Dialog_AgentSetting adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}

class Dialog_AgentSetting_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_AgentSetting adaptee;

	Dialog_AgentSetting_jButtonCancel_actionAdapter(Dialog_AgentSetting adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
