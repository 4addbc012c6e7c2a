/*
 * A modal-style Swing dialog adds a named area to stored configuration data, renames an existing
 * one, or shows one read-only. The constructor builds the controls and uses the mode value to pick
 * the title and help topic. Pressing OK runs jButtonOK_actionPerformed, which validates the name,
 * writes it through mautil, updates the shared tree model in Manager2, rewrites the SNMP
 * configuration and closes the dialog. Cancel, the window close box and a finished OK all end in
 * cancel(), which disposes the dialog.
 */
package manager2;

import gui.tool.SButton;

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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import manager2.gui.common.GridBagPanel;

import sclass.SVersionClass;

public class Dialog_AddArea extends JDialog implements ActionListener{



	JButton jButtonOK = new SButton();
    JButton jButtonCancel = new SButton();


	JLabel jLabelArea = new JLabel();
    JTextField jTextFieldArea = new JTextField();

	/**
	 * Mode chosen by the caller: 0 adds, 1 renames, and 2 makes the field read-only and skips all
	 * validation and saving.
	 */
	int editType = 0;
	/**
	 * Index of the stored area being renamed; in add mode it is set to the new area's index once
	 * saved.
	 */
	int nEditItem = -1;

	/**
	 * Tree path of the area node being renamed, used to update and reselect that node after the
	 * change.
	 */
	TreePath selectionPath = null;
	public Dialog_AddArea(Frame parent, int addOREdit, int iEditItem, TreePath oldPath)
	{
		super(parent);
		// Needed so processWindowEvent receives window events and a close-box click goes through
		// cancel().
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try
		{
			jbInit();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		editType = addOREdit;
		nEditItem = iEditItem;
		selectionPath = oldPath;
		if( editType != 0 )
		{
			mautil m = new mautil();
			this.setTitle( m.magetResourceMsg( "Dialog_SNMPModifyArea" ) );
			new Helper().enableHelpKey(getRootPane(), "Modifyarea_htm");
		}
		else
		{
			this.setTitle( mautil.magetResourceMsg("Dialog_SNMPAddArea") );
			new Helper().enableHelpKey(getRootPane(), "Addarea_htm");

		}

		// In mode 2 OK does no validation and no saving because neither the rename nor the add
		// branch matches, so it just closes the dialog.
		if( editType == 2 )
		{
			jTextFieldArea.setEditable( false );
		}

		jButtonOK.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogOK"),'O'));
		jButtonCancel.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("DialogCancel"),'C'));
		jLabelArea.setText(mautil.magetResourceMsg("SNMP_Area") );
		// pack() sizes the dialog from the fixed getPreferredSize below, so the window is always
		// 335 by 120.
		pack();
		this.setResizable(false);

	}
	/**
	 * Sets fallback English labels that the constructor then replaces with resource text; the
	 * action listeners are wired here.
	 */
	private void jbInit()
	{
		this.setTitle("Add Device");
		 jButtonOK.setText("OK");

		jButtonOK.setMnemonic('O');
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.addActionListener(new Dialog_AddArea_jButtonOK_actionAdapter(this));
		jButtonCancel.addActionListener(this);
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(new Dialog_AddArea_jButtonCancel_actionAdapter(this));



		addComponents();
	}

	private void addComponents()
	{



		jTextFieldArea.setPreferredSize(new Dimension(120, 22));

		GridBagPanel pane1 = new GridBagPanel();
		pane1.addObject(jLabelArea);
		pane1.addObject(jTextFieldArea);



		JPanel pane2 = new JPanel();
		pane2.add(jButtonOK);
		pane2.add(jButtonCancel);

		JPanel jPanel1 = new JPanel();
		jPanel1.setLayout(new BorderLayout(5, 5));
		jPanel1.add(pane1, BorderLayout.CENTER);
		jPanel1.add(pane2, BorderLayout.SOUTH);

		getContentPane().add(jPanel1, null);
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(335, 120);
	}

	/**
	 * Closing the window disposes the dialog through cancel() before normal window handling
	 * continues.
	 */
	protected void processWindowEvent(WindowEvent e)
	{
		if ( e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			cancel();
		}
		super.processWindowEvent(e);
	}

	void cancel()
	{
		System.gc();
		dispose();
	}

	public void actionPerformed(ActionEvent e)
	{
		if( e.getSource() == jButtonOK)
		{

			cancel();
		}
	}

	class Dialog_AddArea_jButtonCancel_actionAdapter implements ActionListener
		{
			Dialog_AddArea adaptee;

			Dialog_AddArea_jButtonCancel_actionAdapter(Dialog_AddArea adaptee)
			{
				this.adaptee = adaptee;
			}

			public void actionPerformed(ActionEvent e)
			{
				adaptee.jButtonCancel_actionPerformed(e);
			}

		}
		void jButtonCancel_actionPerformed(ActionEvent e)
	{
		cancel();
	}

	/**
	 * Runs the OK path: it reads the current area count first, then validates, then applies the
	 * add or rename. Each warning returns early and leaves the dialog open.
	 */
	void jButtonOK_actionPerformed(ActionEvent e)
		{
			int index = 0;
			String areaName = "";
			String sVoicePath = "";
			String oldAreaName = "";
			areaName = jTextFieldArea.getText();

			int areaNo = mautil.magetDataInt(Manager2.osName, 4001, -1, 0);
			// Blank and full checks apply in both add and rename modes, so a rename is refused as
			// well once 100 areas exist.
			if( editType != 2 )
			{
				if( areaName == null || areaName.trim().equals("") )
				{
					areaName = mautil.magetResourceMsg("Dialog_SNMPAreaBlank");
					JOptionPane.showMessageDialog(this, areaName, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
					return;

				}
				// Example: with areaNo at 100 the warning appears, and the limit 100 is also
				// substituted into the message.
				if( areaNo >= 100 )
				{
					String warning = mautil.magetResourceMsg("Warn_AddArea_FULL");
					warning = (new mautil()).maReplaceNumber(warning, 100 );
					JOptionPane.showMessageDialog(this, warning, SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
					return;
				}
			}
			areaName = areaName.trim();

			if (editType == 1)
			{
				// The duplicate scan runs in two loops that skip nEditItem, so keeping the same
				// name is allowed. For example, with nEditItem 2 and 5 areas, indexes 0, 1, 3 and
				// 4 are checked.
				for (index = 0; index < nEditItem; index++)
				{
					String existingArea = mautil.magetDataString(Manager2.osName, 4002,
																 index, 0);
					if (existingArea.equals(areaName))
					{
						areaName = mautil.magetResourceMsg("Dialog_SNMPAreaExist");
						JOptionPane.showMessageDialog(this, areaName, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);						
						return;
					}
				}
				for (index = nEditItem + 1; index < areaNo; index++)
				{
					String existingArea = mautil.magetDataString(Manager2.osName, 4002,
																 index, 0);
					if (existingArea.equals(areaName))
					{
						areaName = mautil.magetResourceMsg("Dialog_SNMPAreaExist");
						JOptionPane.showMessageDialog(this, areaName, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);						
						return;												
					}
				}
				// The old name must be read before masetData overwrites that slot below; otherwise
				// the node-path update would receive the new name twice.
				oldAreaName = mautil.magetDataString(Manager2.osName, 4002,
																 nEditItem, 0);

				// carry the rename over to the stored SNMP node paths
				mautil m = new mautil();
				m.updateAreaOfSNMPNodePath(oldAreaName, areaName);

				mautil.masetData(Manager2.osName, 4002, -1, areaName, nEditItem, 0);
				try{
					// Replaces the user object of the path's last node with a new area treeNode,
					// then reselects the node and records it as ManagerSnmp.selectNode.
					Object[] nodes = selectionPath.getPath();
					if( nodes == null )
						return ;

					DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes[nodes.length - 1];
					treeNode nodeObj = new treeNode(areaName, "", "", 9);
					node.setUserObject(nodeObj);
					nodes[nodes.length - 1] = node;
					Manager2.treeModel.nodeStructureChanged(node);
					selectionPath = new TreePath(nodes);
					Manager2.jTree1.setSelectionPath(selectionPath);
					ManagerSnmp.selectNode = nodeObj;

				}catch(Exception ex){}

				// update SNMP.CFG
				mautil.writeSNMPCFG( Manager2.osName );
			}
			else if( editType == 0 )
			{
				// The count is read again here. The duplicate check then covers every stored area,
				// because a new name may not match any of them.
				areaNo = mautil.magetDataInt(Manager2.osName, 4001, -1, 0);
				for (index = 0; index < areaNo; index++)
				{
					String existingArea = mautil.magetDataString(Manager2.osName, 4002, index, 0);
					if (existingArea.equals(areaName)){
						areaName = mautil.magetResourceMsg("Dialog_SNMPAreaExist");
						JOptionPane.showMessageDialog(this, areaName, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
						return ;
					}
				}


				// The new name goes into the slot at index areaNo, one past the last area. The
				// count is then raised, so with 3 areas the name lands at index 3 and the count
				// becomes 4.
				mautil.masetData(Manager2.osName, 4002, -1, areaName, areaNo, 0);
				mautil.masetData(Manager2.osName, 4001, areaNo + 1, "", -1, 0);
				nEditItem = areaNo;

				// The third child of the root is taken as the SNMP group when its label is "SNMP";
				// in that case the new area node is appended to it.
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)Manager2.top.getChildAt(2);
				if( node != null && node.toString().equals("SNMP") )
				{
					DefaultMutableTreeNode nodeArea = null;
					nodeArea = new DefaultMutableTreeNode(new treeNode(areaName, "",
						 "", 9));
					node.add(nodeArea);
					Manager2.treeModel.nodeStructureChanged(node);

				}
				else
				{
					// When no SNMP group is found at that position, a new "SNMP" node is added
					// under the root with the area inside it, and the whole tree below the root is
					// refreshed.
					DefaultMutableTreeNode nodeSNMP = null;
					nodeSNMP = new DefaultMutableTreeNode("SNMP");
					Manager2.top.add(nodeSNMP);

					DefaultMutableTreeNode nodeArea = null;
					nodeArea = new DefaultMutableTreeNode(new treeNode(areaName, "",
						 "", 9));
					nodeSNMP.add(nodeArea);
					Manager2.treeModel.nodeStructureChanged(Manager2.top);
				}


				mautil.masetData(Manager2.osName, 146, 1, "", -1, 0);

				// update SNMP.CFG
				mautil.writeSNMPCFG( Manager2.osName );

			}
			// Closing happens only after a successful save or in mode 2; the validation branches
			// return before reaching this line.
			cancel();
		}
	/**
	 * Routes OK presses to jButtonOK_actionPerformed on the owning dialog.
	 */
	class Dialog_AddArea_jButtonOK_actionAdapter implements ActionListener
	{
		Dialog_AddArea adaptee;

		Dialog_AddArea_jButtonOK_actionAdapter(Dialog_AddArea adaptee)
		{
			this.adaptee = adaptee;
		}

		public void actionPerformed(ActionEvent e)
		{
			adaptee.jButtonOK_actionPerformed(e);
		}

	}
}
