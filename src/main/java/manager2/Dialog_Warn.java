/*
 * Shows a caller-supplied title and message next to the standard error icon, with one OK button.
 * OK, Enter and closing the window all dispose it through cancel.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

/**
 * Error box with an OK button, opened by the schedule entry dialogs when an entry is rejected. The
 * caller places it and makes it modal.
 */
public class Dialog_Warn extends JDialog {
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JLabel jLabelIcon = new JLabel();
	JLabel jLabelMessage = new JLabel();
	JButton jButtonOK = new JButton();

	/**
	 * The title and message from the caller replace the placeholders set in jbInit. The OK label
	 * is localized after jbInit, so it overrides the English text.
	 */
	public Dialog_Warn(Dialog parent, String title, String message) {
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		setTitle(title);
		jLabelMessage.setText(message);
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		pack();
		setResizable(false);
	}

	private void jbInit() throws Exception {
		setTitle("Error");
		jPanel1.setLayout(xYLayout1);
		// Fixed 360 by 100 area; the message label gets 286 by 40 pixels beside the icon.
		xYLayout1.setHeight(100);
		xYLayout1.setWidth(360);
		jLabelIcon.setIcon(UIManager.getIcon("OptionPane.errorIcon"));
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_Warn_jButtonOK_actionAdapter(this));
		getContentPane().add(jPanel1, null);
		jPanel1.add(jLabelIcon, new XYConstraints(14, 14, 40, 40));
		jPanel1.add(jLabelMessage, new XYConstraints(64, 14, 286, 40));
		jPanel1.add(jButtonOK, new XYConstraints(142, 66, 75, 24));
		// Makes Enter press OK.
		getRootPane().setDefaultButton(jButtonOK);
	}

	/**
	 * Closing the window disposes the dialog the same way OK does, then default handling
	 * continues.
	 */
	protected void processWindowEvent(WindowEvent e) {
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			cancel();
		}
		super.processWindowEvent(e);
	}

	void cancel() {
		dispose();
	}

	void jButtonOK_actionPerformed(ActionEvent e) {
		cancel();
	}
}

/**
 * Forwards OK clicks to the dialog's handler.
 */
class Dialog_Warn_jButtonOK_actionAdapter implements ActionListener {
	Dialog_Warn adaptee;

	Dialog_Warn_jButtonOK_actionAdapter(Dialog_Warn adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}
