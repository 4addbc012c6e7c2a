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
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * UPS control of protocol 4, whose UPS has no settable parameters: the dialog shows the device
 * list instead. The device code chosen for the selected UPS is kept as its manufacturer code (item
 * 503), which picks the discharge curve the data server uses to estimate the battery charge of a
 * protocol 4 UPS that does not report it (pelrenex.UpsTools.getBatteryRemainChargeBelkin; codes
 * not listed use the first curve). The agent has no remote request for item 503, so in a remote
 * agent's view the list is shown read-only.
 */
public class Dialog_UPSCtlSettingBelkin extends JDialog {
	// The device codes the charge estimate knows, in its order.
	static final String[] DEVICES = { "B550", "B750", "B75N", "B900", "B1K1", "B1K2" };

	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JLabel jLabelDevice = new JLabel();
	JList jListDevices = new JList(DEVICES);
	JScrollPane jScrollPaneDevices = new JScrollPane(jListDevices);
	/**
	 * The UPS index is captured when the dialog opens, so the read below and the write in
	 * jButtonOK_actionPerformed both address the same UPS even if Manager2.selUPSIndex changes
	 * while the dialog is up.
	 */
	int tmpIndex;

	public Dialog_UPSCtlSettingBelkin(Frame parent) {
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		tmpIndex = Manager2.selUPSIndex;
		setTitle(mautil.magetResourceMsg("Dialog_UPSCtlPara"));
		jLabelDevice.setText(mautil.magetResourceMsg("Dialog_UPSCTL_DeviceList"));
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));

		// Item 503 is read from the current view buffer. A code that is not in DEVICES, including
		// an empty one, leaves the list with no selection.
		String sDevice = mautil.magetUPSInfoString(Manager2.osName, 503, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);
		for (int i = 0; i < DEVICES.length; i++) {
			// The match ignores case, so a stored "b750" still selects "B750".
			if (DEVICES[i].equalsIgnoreCase(sDevice))
				jListDevices.setSelectedIndex(i);
		}

		// OK is enabled only for an administrator in view buffer 0. Anywhere else the list can
		// still be clicked, but nothing can be saved.
		jButtonOK.setEnabled(Manager2.administrator && Manager2.ViewBuffer == 0);
		pack();
		setResizable(false);
	}

	private void jbInit() throws Exception {
		setTitle("UPS Control Parameters");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(220);
		xYLayout1.setWidth(260);
		jLabelDevice.setText("Device:");
		jListDevices.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_UPSCtlSettingBelkin_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_UPSCtlSettingBelkin_jButtonCancel_actionAdapter(this));
		getContentPane().add(jPanel1, null);
		jPanel1.add(jLabelDevice, new XYConstraints(12, 8, 236, 22));
		jPanel1.add(jScrollPaneDevices, new XYConstraints(12, 32, 236, 140));
		jPanel1.add(jButtonOK, new XYConstraints(30, 184, 75, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(155, 184, 75, 24));
	}

	/**
	 * Closing from the title bar goes through cancel, so it saves nothing, the same as the Cancel
	 * button.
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

	void jButtonOK_actionPerformed(ActionEvent e) {
		int index = jListDevices.getSelectedIndex();
		// With no selection nothing is written and the dialog just closes.
		if (index != -1) {
			// The write uses the same port, UPS index and view buffer as the read in the
			// constructor.
			mautil.masetUPSInfoData(Manager2.osName, 503, -1, DEVICES[index], -1L, Manager2.selPortIndex,
					tmpIndex, -1, Manager2.ViewBuffer);
			// The configuration is written only after item 503 is set, so the new code is in it.
			mautil.maWriteCFG(Manager2.osName);
		}
		cancel();
	}
}

class Dialog_UPSCtlSettingBelkin_jButtonOK_actionAdapter implements ActionListener {
	Dialog_UPSCtlSettingBelkin adaptee;

	Dialog_UPSCtlSettingBelkin_jButtonOK_actionAdapter(Dialog_UPSCtlSettingBelkin adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}

class Dialog_UPSCtlSettingBelkin_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_UPSCtlSettingBelkin adaptee;

	Dialog_UPSCtlSettingBelkin_jButtonCancel_actionAdapter(Dialog_UPSCtlSettingBelkin adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}
