/*
 * Edits an ordered list of up to four serial port names, either for the local agent (buffer 0) or
 * for a remote one whose buffer comes from mautil.snmpBufferToLocalBuffer. The constructor fetches
 * group 18 first when remote, then copies the count and names into sPortList, which Add and Remove
 * replace with new arrays. OK writes the count and each name back to the same buffer and saves
 * them locally or sends them to the remote agent. Cancel and the close box drop the edits.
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
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

import sclass.SVersionClass;

/**
 * The PC's serial port list (item 2207 = count, 2208[i] = port names). The menu offers it on the
 * systems where the agent cannot enumerate the ports itself; the agent then registers these names
 * (monitor1.util.addComPort/updateCOMPort). A remote agent's list is read and written as group 18.
 */
public class Dialog_COMPortSetting extends JDialog {
	// monitor1.util.addComPort registers the list only while it holds at most 4 names.
	static final int MAX_PORTS = 4;

	XYLayout xYLayout1 = new XYLayout();
	XYLayout xYLayout2 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	TitledBorder titledBorder1;
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JButton jButtonAdd = new JButton();
	JButton jButtonDelete = new JButton();
	JTextField jTextFieldPort = new JTextField();
	/**
	 * Working copy of the names. Add and Remove replace the array rather than change it, and each
	 * change is followed by jListPorts.updateUI so the list redraws.
	 */
	String[] sPortList = new String[0];
	JList jListPorts = new JList(new PortListModel(this));
	JScrollPane jScrollPanePorts = new JScrollPane(jListPorts);
	/**
	 * 0 selects this computer's own data; any other value means the items are read and written for
	 * a remote agent.
	 */
	int viewBuffer;

	public Dialog_COMPortSetting(Frame parent) {
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		viewBuffer = mautil.snmpBufferToLocalBuffer();
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Fetched before items 2207 and 2208 are read below, so those reads see the list that came
		// from the remote agent.
		if (viewBuffer != 0)
			masnmputil.magetRemoteGroupData(18, Manager2.selPortIndex, Manager2.selUPSIndex);

		setTitle(mautil.magetResourceMsg("MenuSetupCOMPortSetup"));
		titledBorder1.setTitle(mautil.magetResourceMsg("MainLayout5ComPort"));
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
		jButtonAdd.setText(mautil.magetResourceMsg("DialogSpecialUser_Add"));
		jButtonDelete.setText(mautil.magetResourceMsg("DialogSpecialUser_Delete"));

		int count = mautil.magetDataInt(Manager2.osName, 2207, -1, viewBuffer);
		// A negative count is treated as an empty list, so the array size below can't be negative.
		if (count < 0)
			count = 0;
		sPortList = new String[count];
		for (int i = 0; i < count; i++)
			sPortList[i] = mautil.magetDataString(Manager2.osName, 2208, i, viewBuffer);
		// Redraws the list from the newly filled sPortList.
		jListPorts.updateUI();

		// Non-administrators can still browse and edit the list here, but cannot save it.
		jButtonOK.setEnabled(Manager2.administrator);
		pack();
		setResizable(false);
	}

	private void jbInit() throws Exception {
		setTitle("COM Port Setting");
		titledBorder1 = new TitledBorder("");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(210);
		xYLayout1.setWidth(330);
		jPanel2.setLayout(xYLayout2);
		jPanel2.setBorder(titledBorder1);
		jListPorts.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		jButtonAdd.setText("Add");
		jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
		jButtonAdd.setMnemonic('A');
		jButtonAdd.addActionListener(new Dialog_COMPortSetting_jButtonAdd_actionAdapter(this));
		jButtonDelete.setText("Remove");
		jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
		jButtonDelete.setMnemonic('R');
		jButtonDelete.addActionListener(new Dialog_COMPortSetting_jButtonDelete_actionAdapter(this));
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_COMPortSetting_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_COMPortSetting_jButtonCancel_actionAdapter(this));
		// Enter in the name field acts as Add.
		jTextFieldPort.addActionListener(new Dialog_COMPortSetting_jButtonAdd_actionAdapter(this));
		getContentPane().add(jPanel1, null);
		jPanel1.add(jPanel2, new XYConstraints(8, 6, 314, 160));
		jPanel2.add(jTextFieldPort, new XYConstraints(8, 4, 180, 24));
		jPanel2.add(jButtonAdd, new XYConstraints(200, 4, 90, 24));
		jPanel2.add(jScrollPanePorts, new XYConstraints(8, 36, 180, 96));
		jPanel2.add(jButtonDelete, new XYConstraints(200, 36, 90, 24));
		jPanel1.add(jButtonOK, new XYConstraints(70, 176, 75, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(185, 176, 75, 24));
	}

	/**
	 * Closing the window discards the edits, as Cancel does.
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
	 * Appends the typed port name. Blank names, names already listed, and a fifth port are refused.
	 */
	void jButtonAdd_actionPerformed(ActionEvent e) {
		String sPort = jTextFieldPort.getText().trim();
		// A blank entry is ignored with no message.
		if (sPort.equals(""))
			return;
		// The remote list travels as "n,name,name," (masnmputil.setremoteGroupDataCOMPort), so a
		// name cannot hold a comma.
		if (sPort.indexOf(',') != -1) {
			JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("Dialog_COMPort_Invalid"),
					SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The comparison is exact and case-sensitive, so "COM1" and "com1" are treated as
		// different names.
		for (int i = 0; i < sPortList.length; i++) {
			if (sPort.equals(sPortList[i])) {
				JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("Dialog_COMPort_Exist"),
						SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
				return;
			}
		}
		// Checked after the duplicate test. With four names listed, length 4 >= 4 refuses a fifth.
		if (sPortList.length >= MAX_PORTS) {
			JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("Dialog_COMPort_NumMax"),
					SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Grows by one: [COM1, COM2] plus COM3 gives a new three-element array with COM3 at index
		// 2.
		String[] sTempList = new String[sPortList.length + 1];
		System.arraycopy(sPortList, 0, sTempList, 0, sPortList.length);
		sTempList[sPortList.length] = sPort;
		sPortList = sTempList;
		// Clears the field so the next name can be typed straight away.
		jTextFieldPort.setText("");
		jListPorts.updateUI();
	}

	void jButtonDelete_actionPerformed(ActionEvent e) {
		int index = jListPorts.getSelectedIndex();
		// getSelectedIndex gives -1 with nothing selected, so Remove then does nothing.
		if (index < 0 || index >= sPortList.length)
			return;
		String[] sTempList = new String[sPortList.length - 1];
		// Copies the names before and after the removed one. Removing index 1 from [A, B, C]
		// copies A, then copies C into index 1, giving [A, C].
		System.arraycopy(sPortList, 0, sTempList, 0, index);
		System.arraycopy(sPortList, index + 1, sTempList, index, sPortList.length - index - 1);
		sPortList = sTempList;
		// The selection is cleared because the old index may now be past the end of the shorter
		// list.
		jListPorts.clearSelection();
		jListPorts.updateUI();
	}

	void jButtonOK_actionPerformed(ActionEvent e) {
		// The count goes first, then each name at its own index i, all into the buffer the list
		// was read from.
		mautil.masetData(Manager2.osName, 2207, sPortList.length, "", -1L, viewBuffer);
		for (int i = 0; i < sPortList.length; i++)
			mautil.masetData(Manager2.osName, 2208, -1, sPortList[i], i, viewBuffer);

		// A remote list is sent as group 18 and followed by masetsusWriteCFG. A local list is
		// written with maWriteCFG instead.
		if (viewBuffer != 0) {
			masnmputil.masetRemoteGroupData(18, -1);
			masnmputil.masetsusWriteCFG();
		} else {
			mautil.maWriteCFG(Manager2.osName);
		}
		cancel();
	}
}

class Dialog_COMPortSetting_jButtonOK_actionAdapter implements ActionListener {
	Dialog_COMPortSetting adaptee;

	Dialog_COMPortSetting_jButtonOK_actionAdapter(Dialog_COMPortSetting adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonOK_actionPerformed(e);
	}
}

class Dialog_COMPortSetting_jButtonCancel_actionAdapter implements ActionListener {
	Dialog_COMPortSetting adaptee;

	Dialog_COMPortSetting_jButtonCancel_actionAdapter(Dialog_COMPortSetting adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonCancel_actionPerformed(e);
	}
}

/**
 * Used by both the Add button and the name field, so Enter adds the typed name.
 */
class Dialog_COMPortSetting_jButtonAdd_actionAdapter implements ActionListener {
	Dialog_COMPortSetting adaptee;

	Dialog_COMPortSetting_jButtonAdd_actionAdapter(Dialog_COMPortSetting adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonAdd_actionPerformed(e);
	}
}

class Dialog_COMPortSetting_jButtonDelete_actionAdapter implements ActionListener {
	Dialog_COMPortSetting adaptee;

	Dialog_COMPortSetting_jButtonDelete_actionAdapter(Dialog_COMPortSetting adaptee) {
		this.adaptee = adaptee;
	}

	public void actionPerformed(ActionEvent e) {
		adaptee.jButtonDelete_actionPerformed(e);
	}
}
