/*
 * Dialog that creates a new SNMP device record or edits an existing one. It keeps three things in
 * step: the indexed data store reached through mautil, the Swing tree under Manager2.top, and the
 * saved SNMP configuration. The constructor fills the area and version boxes. When editing it
 * loads the record at nEditItem; when adding it preselects an area from the tree selection. OK
 * runs jButtonOK_actionPerformed, which validates the name and IP, rejects duplicates, writes the
 * record, moves or creates the tree node, registers its path, writes the configuration and
 * disposes the dialog.
 */
package manager2;

import gui.tool.SButton;
import gui.tool.SComboBox;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import manager2.gui.common.GridBagPanel;
import manager2.gui.common.STextField;

import sclass.SVersionClass;

import privozo.sutil;

public class Dialog_AddDevice extends JDialog implements ActionListener
{
	 JPanel jPanel1 = new JPanel();
	 JButton jButtonOK = new SButton();
	 JButton jButtonCancel = new SButton();

	JLabel jLabelDevice = new JLabel();
	JLabel jLabelIP = new JLabel();
	JLabel jLabelInArea = new JLabel();
	JTextField jTextFieldDevice = new STextField(16);
	JTextField jTextFieldIP = new STextField(16);
	JComboBox jComboBoxInArea = new SComboBox(16);
	JPasswordField jPasswordField = new JPasswordField();
	JLabel  jLabelPassword = new JLabel();
	JLabel labelVersion = new JLabel();
	JComboBox comboBoxVersion = new SComboBox(16);

	/**
	 * True when the dialog edits record nEditItem instead of appending a new one; set once from
	 * the constructor argument.
	 */
	boolean isEdit;
	int nEditItem = -1;
	/**
	 * Tree path selected when the dialog opened; used to preselect an area, to find the node to
	 * update on edit, and reassigned to the SNMP branch path after an edit.
	 */
	TreePath selectionPath;




/**
 * addOREdit true means edit mode, where iEditItem is the record index and selPath the path of that
 * device's tree node.
 */
public Dialog_AddDevice(Frame parent,boolean addOREdit,int iEditItem,TreePath selPath) {
		super(parent);
		// Needed so processWindowEvent receives WINDOW_CLOSING without a registered listener.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		try {
			// jbInit runs first, so its English defaults (title, button and label text) are
			// overwritten by the resource text set below.
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
        isEdit=addOREdit;
		nEditItem=iEditItem;
		selectionPath = selPath;

		if(isEdit)
		{
			setTitle(new mautil().magetResourceMsg("Dialog_SNMPModifyDevice"));
			new Helper().enableHelpKey(getRootPane(), "Modifydevice_htm");
			// In edit mode the IP can't be typed, so the IP that OK reads is the stored one.
			jTextFieldIP.enable(false);
		}
		else
		{
			setTitle(new mautil().magetResourceMsg("Dialog_SNMPAddDevice"));
		}

		jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"),'O'));
		jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"),'C'));

		jLabelDevice.setText(mautil.magetResourceMsg("SNMP_Name"));
		jLabelIP.setText(mautil.magetResourceMsg("SNMP_IPAddress"));
		jLabelInArea.setText(mautil.magetResourceMsg("SNMP_InArea"));
		jLabelPassword.setText(mautil.magetResourceMsg("DialogCommunity"));
		labelVersion.setText(mautil.magetResourceMsg("snmp.version"));
		// The first entry is the all-devices item, so combo index i maps to area record i-1 and
		// index 0 means no area.
		String s = mautil.magetResourceMsg("SNMP_AllDevice");
		jComboBoxInArea.addItem(s);

		int areaNo=mautil.magetDataInt(Manager2.osName,4001,-1,0);
		for(int i=0;i<areaNo;i++)
		{
			 s=mautil.magetDataString(Manager2.osName,4002,i,0);
			 jComboBoxInArea.addItem(s);
		}
		comboBoxVersion.addItem(mautil.magetResourceMsg("SnmpV1"));
		comboBoxVersion.addItem(mautil.magetResourceMsg("SnmpV2"));

		if(!isEdit)
		{
			try {

				Object[] nodes= selectionPath.getPath();
				if(nodes==null)
				{
					return;
				}
				DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) nodes[nodes.length - 1];

			   // A three-element selection path is taken as an area node, and its text preselects
			   // that area; any other depth selects the first entry.
			   if(nodes.length==3)
			   {
				jComboBoxInArea.setSelectedItem(selectedNode.toString());
			   }
			   else
			   {
				jComboBoxInArea.setSelectedIndex(0);

			   }

			}

  catch (Exception nfoexception) {
  }


		}
		else
		{
			  s=mautil.magetDataString(Manager2.osName,4005,nEditItem,0);
			  jTextFieldDevice.setText(s);
			  s=mautil.magetDataString(Manager2.osName,4006,nEditItem,0);
			  jTextFieldIP.setText(s);
			  s=mautil.magetDataString(Manager2.osName,4055,nEditItem,0);
			  jPasswordField.setText(s);
			  int i=mautil.magetDataInt(Manager2.osName,4007,nEditItem,0);
			// JComboBox.setSelectedIndex throws for an index outside the list; the catch then
			// leaves the default selection in place.
			try {
				 jComboBoxInArea.setSelectedIndex(i);
  }
  catch (Exception nfoexception) {
  }
  int version=mautil.magetDataInt(Manager2.osName,4059,nEditItem,0);
  try
		{
			comboBoxVersion.setSelectedIndex(version);
		}
		catch(Exception eee)
		{
		}
		}

		// pack sizes the dialog from the overridden getPreferredSize, giving a fixed 560x200.
		pack();
		setResizable(false);

	}
	private void jbInit() throws Exception {

		 setTitle("Add Device");

		 jButtonOK.setText("OK");
		 jButtonOK.setMnemonic('O');
		 jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		 jButtonOK.addActionListener(new Dialog_AddDevice_jButtonOK_actionAdapter(this));
		jButtonCancel.addActionListener(this);
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		 jButtonCancel.setMnemonic('C');
		 jButtonCancel.setText("Cancel");
		 jButtonCancel.addActionListener(new Dialog_AddDevice_jButtonCancel_actionAdapter(this));

		 jLabelDevice.setText("Name");
		 jLabelIP.setText("IP Address");
		 jLabelInArea.setText("Locus");
		 // Default community, kept in add mode and replaced by the stored value in edit mode.
		 jPasswordField.setText("public");
		addComponents();

	}
	/**
	 * Adds the label and field pairs to a GridBagPanel in order, with new rows started at the IP
	 * and version labels; the buttons go in a panel docked south.
	 */
	private void addComponents(){

		GridBagPanel pane1=new GridBagPanel();
		pane1.addObject(jLabelDevice);
		pane1.addObject(jTextFieldDevice);
		pane1.addObject(jLabelInArea);
		pane1.addObject(jComboBoxInArea);
		pane1.addObjectNewRow(jLabelIP);
		pane1.addObject(jTextFieldIP);
		pane1.addObject(jLabelPassword);
		pane1.addObject(jPasswordField);
		pane1.addObjectNewRow(labelVersion);
		pane1.addObject(comboBoxVersion);

		JPanel pane2=new JPanel();
		pane2.add(jButtonOK);
		pane2.add(jButtonCancel);

		JPanel jPanel1 = new JPanel();
		jPanel1.setLayout(new BorderLayout(5, 5));
		jPanel1.add(pane1, BorderLayout.CENTER);
		jPanel1.add(pane2,  BorderLayout.SOUTH);
		getContentPane().add(jPanel1, null);
    }

 public Dimension getPreferredSize() {
		return new Dimension(560, 200);
	}
	/**
	 * Closing from the window frame runs the same cleanup as Cancel before normal processing.
	 */
	protected void processWindowEvent(WindowEvent we) {

		if (we.getID() == WindowEvent.WINDOW_CLOSING) {
			 cancel();
		}
		super.processWindowEvent(we);
	}

void cancel()
{
	System.gc();
	dispose();
}
public void actionPerformed(ActionEvent ae) {
	if (ae.getSource() == jButtonOK)
			cancel();
}

 void jButtonCancel_actionPerformed(ActionEvent e)
{
	cancel();
}
/**
 * Every validation failure shows a message and returns with the dialog open and nothing written;
 * records and tree change only after all checks pass. nDataBufIndex ends as the index of the
 * record written (nEditItem when editing, the old count when adding), and the version is stored
 * there.
 */
void jButtonOK_actionPerformed(ActionEvent e)
{
   int i,nDeviceNo,nDataBufIndex;
   int tmpInt;
   String s="";
   String sDevice,sIP,sTreePath;
   String sCommunity;
   DefaultMutableTreeNode nodeSNMP=null;
   DefaultMutableTreeNode nodeArea=null;
   DefaultMutableTreeNode nodeDevice=null;

   // the SNMP branch is the third child of the tree root
   nodeSNMP=(DefaultMutableTreeNode)Manager2.top.getChildAt(2);

   sDevice=jTextFieldDevice.getText();
   sCommunity=jPasswordField.getText();

   // Blank or whitespace-only names are refused; the name is stored trimmed, the IP as typed.
   if(sDevice==null||sDevice.trim().equals(""))
	{
	  s=mautil.magetResourceMsg("Dialog_SNMPDeviceBlank");
	  JOptionPane.showMessageDialog(this,s,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
	   return;
	}

   sDevice=sDevice.trim();
   sIP=jTextFieldIP.getText();


   // Only a return value of 1 from sutilCheckIPAddress counts as a valid address.
   if(sutil.sutilCheckIPAddress(sIP)!=1)
   {
	   s=new mautil().magetResourceMsg("Warning_IPInvalid");
	   JOptionPane.showMessageDialog(this,s,SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);
	   return;

   }

  nDeviceNo=mautil.magetDataInt(Manager2.osName,4004,-1,0);


  if(!isEdit)
  {
  // The cap applies only when adding: with 1000 records stored, the add is refused and the
  // message's number becomes 1000.
  if(nDeviceNo >= 1000)
  {
  s=mautil.magetResourceMsg("Warn_AddDevice_FULL");
  s = new mautil().maReplaceNumber(s, 1000);
  JOptionPane.showMessageDialog(this,s,SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);
  return;
  }
  }
  // Built before the branch split; in edit mode it is attached only when the area changes.
  nodeDevice = new DefaultMutableTreeNode(new treeNode(sDevice,sIP,"",10));

  if(isEdit)
  {
	// The two loops together compare every record except nEditItem, so keeping the device's own
	// name or IP passes; each record's IP is checked before its name.
	for(i=0;i<nEditItem;i++)
	{
	 s=mautil.magetDataString(Manager2.osName,4006,i,0);

	  if(s.equals(sIP))
	  {
	  s=new mautil().magetResourceMsg("Dialog_SNMPIPExist");
	  JOptionPane.showMessageDialog(this,s,SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);
	  return;
	  }
	   s=mautil.magetDataString(Manager2.osName,4005,i,0);

	    if(s.equals(sDevice))
	    {
	    s=new mautil().magetResourceMsg("Dialog_SNMPDeviceExist");
	    JOptionPane.showMessageDialog(this,s,SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);
	    return;
	    }
	}

	for(i=nEditItem+1;i<nDeviceNo;i++)
	{
	 s=mautil.magetDataString(Manager2.osName,4006,i,0);

	  if(s.equals(sIP))
	  {
	  s=new mautil().magetResourceMsg("Dialog_SNMPIPExist");
	  JOptionPane.showMessageDialog(this,s,SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);
	  return;
	  }

       s=mautil.magetDataString(Manager2.osName,4005,i,0);

	   if(s.equals(sDevice))
	   {
	   s=new mautil().magetResourceMsg("Dialog_SNMPDeviceExist");
	   JOptionPane.showMessageDialog(this,s,SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);
	    return;
	   }
	}

	int isWarn;
	nDataBufIndex=nEditItem;

	// The old IP is read before being overwritten, because it carries the warn flag forward and
	// identifies the old path registration to delete.
	String oldIP=mautil.magetDataString(Manager2.osName,4006,nEditItem,0);
	isWarn=new mautil().magetSNMPDeviceWarn(oldIP);

	int oldAreaIndex=mautil.magetDataInt(Manager2.osName,4007,nEditItem,0);
    tmpInt=jComboBoxInArea.getSelectedIndex();

	// No selection is treated as the all-devices entry.
	if(tmpInt==-1)
	{
	tmpInt=0;
	}
	int type;
	// Example: combo index 2 whose area record 1 is "Lab", with device "R1", gives "[SNMP,Lab,R1]"
	// and type 1; index 0 gives "[SNMP,R1]" and type 0.
	sTreePath="[SNMP,";

	if(tmpInt==0)
	{

	 type=0;
	}
	else
	{
	type=1;
	 s=mautil.magetDataString(Manager2.osName,4002,tmpInt-1,0);
	 sTreePath+=s;
	 sTreePath+=",";
	}

	sTreePath+=sDevice;
	sTreePath+="]";

	// The record is overwritten at its own index, so other records keep their positions.
	mautil.masetData(Manager2.osName,4005,-1,sDevice,nEditItem,0);
	mautil.masetData(Manager2.osName,4006,-1,sIP,nEditItem,0);
	mautil.masetData(Manager2.osName,4055,-1,sCommunity,nEditItem,0);
	mautil.masetData(Manager2.osName,4007,tmpInt,"",nEditItem,0);
		try {


		Object[] nodes= selectionPath.getPath();
		if(nodes==null)
		{
			return;
		}
		DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) nodes[nodes.length - 1];

		// With the same area the existing node is relabelled in place; otherwise it is detached
		// and the new node is attached under the new area or the SNMP branch.
		if(oldAreaIndex==tmpInt)
		{
		  selectedNode.setUserObject(new treeNode(sDevice,sIP,"",10));
		  nodes[nodes.length - 1] = selectedNode;
		  selectionPath = new TreePath(nodes);


		}
		else
		{
		selectedNode.removeFromParent();

		if(tmpInt!=0)
		{
		   s=mautil.magetDataString(Manager2.osName,4002,tmpInt-1,0);
		   nDeviceNo=nodeSNMP.getChildCount();

		   for(i=0;i<nDeviceNo;i++)
		   {
			nodeArea=(DefaultMutableTreeNode)nodeSNMP.getChildAt(i);
			treeNode node=(treeNode)nodeArea.getUserObject();

			// Area nodes are matched by getType()==9 and name; if none matches, the new node stays
			// unattached.
			if(node.getType()==9&&node.getName().equals(s))
			{
			   nodeArea.add(nodeDevice);
			   break;
			}
		   }
		}
	   else
	   {
	   nodeSNMP.add(nodeDevice);
	   }

	}

	         // isDeling is 1 only for the duration of DeleteSNMPNodePath.
	         ManagerSnmp.isDeling=1;
	        new mautil().DeleteSNMPNodePath(oldIP);
	        ManagerSnmp.isDeling=0;
       // The record's existing buffer index is reused, so the edited device keeps its data slot.
       int nBufIndex=mautil.magetDataInt(Manager2.osName,4101,nEditItem,0);
	   new mautil().AddSNMPNodePath(sTreePath,sIP,type,isWarn,nBufIndex);

	  // With the area unchanged the old device path is reselected; otherwise the selection state
	  // of both ManagerSnmp trackers moves to the SNMP branch node at level 1 and the branch is
	  // refreshed.
	  TreePath oldSelectionPath=selectionPath;

	  Object []newNodes=new Object[2];
	  newNodes[0]=nodes[0];
	  newNodes[1]=nodes[1];
	  selectionPath =new TreePath(newNodes);

	  if(oldAreaIndex==tmpInt)
	  {
		Manager2.jTree1.setSelectionPath(oldSelectionPath);
	  }
	 else
	 {
	  ManagerSnmp.currentSelectedNode.setSelectedNode((DefaultMutableTreeNode)newNodes[1]);
	  ManagerSnmp.currentSelectedNode.setSelectedLevel(1);
	  ManagerSnmp.currentSelectedNode.setSelectedPath(selectionPath);

	  ManagerSnmp.snmpTree.setSelectedNode((DefaultMutableTreeNode)newNodes[1]);
	  ManagerSnmp.snmpTree.setSelectedLevel(1);
	  ManagerSnmp.snmpTree.setSelectedPath(selectionPath);
	  ManagerSnmp.snmpTree.setParentNode((DefaultMutableTreeNode)nodes[0]);

	  ManagerSnmp.snmpNode=(DefaultMutableTreeNode)newNodes[1];
	  ManagerSnmp.snmpNodeLevel=1;
	  ManagerSnmp.snmpSelectionPath =selectionPath;
	  Manager2.treeModel.nodeStructureChanged(nodeSNMP);
   }

		} catch (Exception nfoexception) {
  }


  }
  else
  {
	// Add mode compares the new IP and name against every existing record.
	for(i=0;i<nDeviceNo;i++)
	{
	 s=mautil.magetDataString(Manager2.osName,4006,i,0);

	  if(s.equals(sIP))
	  {
	  s=new mautil().magetResourceMsg("Dialog_SNMPIPExist");
	  JOptionPane.showMessageDialog(this,s,SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);
	  return;
	  }

       s=mautil.magetDataString(Manager2.osName,4005,i,0);

	   if(s.equals(sDevice))
	   {
	   s=new mautil().magetResourceMsg("Dialog_SNMPDeviceExist");
	   JOptionPane.showMessageDialog(this,s,SVersionClass.getProductName(),JOptionPane.ERROR_MESSAGE);
	    return;
	   }
	}

	// The new record is appended at the old count: with 5 records it goes to index 5 and the count
	// becomes 6.
	nDataBufIndex=nDeviceNo;

	mautil.masetData(Manager2.osName,4005,-1,sDevice,nDeviceNo,0);
	mautil.masetData(Manager2.osName,4006,-1,sIP,nDeviceNo,0);
	mautil.masetData(Manager2.osName,4055,-1,sCommunity,nDeviceNo,0);

	tmpInt=jComboBoxInArea.getSelectedIndex();

	if(tmpInt==-1)
	{
	tmpInt=0;
	}

    // A free buffer slot is fetched, linked to the record under key 4101, and its entries zeroed
    // before use.
    int freeIndex=new mautil().magetFreeSNMPDataBufIndex();
	mautil.masetData(Manager2.osName,4007,tmpInt,"",nDeviceNo,0);
	mautil.masetData(Manager2.osName,4101,freeIndex,"",nDeviceNo,0);
	mautil.masetData(Manager2.osName,4116,0,"",freeIndex,0);
	mautil.masetData(Manager2.osName,4180,0,"",freeIndex,0);

	 // The count is raised only after the record's fields are written.
	 mautil.masetData(Manager2.osName,4004,nDeviceNo+1,"",-1,0);


    mautil.masetData(Manager2.osName,4122,0,"",freeIndex,0);
	mautil.masetData(Manager2.osName,4123,0,"",freeIndex,0);


	if(nodeSNMP==null)
	{
	   nodeSNMP= new DefaultMutableTreeNode("SNMP");
	   Manager2.top.add(nodeSNMP);
	   Manager2.treeModel.nodeStructureChanged(Manager2.top);
	}

	// New devices are registered with warn flag 0, as type 0 directly under the SNMP branch or
	// type 1 under the matching area.
	if(tmpInt==0)
	{
	   nodeSNMP.add(nodeDevice);

	   sTreePath="[SNMP,";
	   sTreePath+=sDevice;
	   sTreePath+="]";

	   new mautil().AddSNMPNodePath(sTreePath,sIP,0,0,freeIndex);

	   Manager2.treeModel.nodeStructureChanged(nodeSNMP);

	}
	else
	{
	   s=mautil.magetDataString(Manager2.osName,4002,tmpInt-1,0);
	   nDeviceNo=nodeSNMP.getChildCount();

	   for(i=0;i<nDeviceNo;i++)
	   {
		nodeArea=(DefaultMutableTreeNode)nodeSNMP.getChildAt(i);
		treeNode node=(treeNode)nodeArea.getUserObject();

		if(node.getType()==9&&node.getName().equals(s))
		{
		   nodeArea.add(nodeDevice);
		   sTreePath="[SNMP,";
		   sTreePath+=s;
		   sTreePath+=",";
		   sTreePath+=sDevice;
		   sTreePath+="]";
		   new mautil().AddSNMPNodePath(sTreePath,sIP,1,0,freeIndex);
		   Manager2.treeModel.nodeStructureChanged(nodeArea);
		   break;
		}


	   }
	}

}

	 // Stores 1 for the second version entry and 0 otherwise, including when nothing is selected.
	 if(comboBoxVersion.getSelectedIndex()==1)
	{
		tmpInt=1;
	}
	else
	{
	   tmpInt=0;
	}
	mautil.masetData(Manager2.osName,4059,tmpInt,"",nDataBufIndex,0);

  // Record 146 is set before writeSNMPCFG writes the configuration; the dialog is disposed only
  // after both.
  mautil.masetData(Manager2.osName,146,1,"",-1,0);
  mautil.writeSNMPCFG(Manager2.osName);

 cancel();
}

}
/**
 * Forwards the OK button's action to the dialog's package-private handler; the cancel adapter
 * below does the same for Cancel.
 */
class Dialog_AddDevice_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
	Dialog_AddDevice adaptee;

	Dialog_AddDevice_jButtonOK_actionAdapter(Dialog_AddDevice adaptee) {
	  this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
	  adaptee.jButtonOK_actionPerformed(e);
	}
  }

class Dialog_AddDevice_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
	Dialog_AddDevice adaptee;

	Dialog_AddDevice_jButtonCancel_actionAdapter(Dialog_AddDevice adaptee) {
	  this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e) {
	  adaptee.jButtonCancel_actionPerformed(e);
	}
  }
