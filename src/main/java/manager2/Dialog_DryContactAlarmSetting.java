/*
 * Lets the user choose which alarms drive each of five dry contacts. The left list picks a
 * contact, and the right table, reached through a TableSorter over data, shows one row per entry
 * of Dialog_SMRCtlSetting.supportedAlarm with a check flag and a label. The flags of all contacts
 * live in the local checkAlarm matrix. A change of list selection writes the table's flags into
 * the previous contact's row and then loads the new contact. OK does that save for the contact on
 * screen and copies rows 0 to 4 back to Dialog_SMRCtlSetting.checkAlarm, while Cancel or closing
 * the window disposes without copying.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import sclass.SVersionClass;

public class Dialog_DryContactAlarmSetting extends JDialog implements ActionListener {	
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();

	JTable tableView = new JTable();
	JScrollPane tableScrollPane;
	TableSorter sorter;
	/**
	 * Column identifiers, which also serve as header values; the constructor looks columns up by
	 * these exact strings, so renaming one breaks tableView.getColumn there.
	 */
	String names[] = { "1", 
		"2" };
	/**
	 * One row per supported alarm: column 0 holds a Boolean check flag and column 1 a StringBuffer
	 * label; the table model reads and writes this array directly.
	 */
	Object data[][] = null;

	/**
	 * The index into this list is also the row index into checkAlarm, and OK copies exactly five
	 * rows, so the item count and that loop must match.
	 */
	String[] dryContactItems = { "1", "2", "3", "4", "5" };
	JList listDryContact = new JList(dryContactItems);
	/**
	 * Index of the contact whose flags are currently in data column 0; saveDryContactAlarm writes
	 * into this row of checkAlarm.
	 */
	int currentSelected = 0;

	/**
	 * Number of checked rows for the contact on screen; showDryContactAlarm recomputes it and
	 * selectTable adjusts it to enforce the limit of 10.
	 */
	int currentAlarmNo = 0;
	/**
	 * Each row array is copied from Dialog_SMRCtlSetting.checkAlarm, so checks saved here reach
	 * the shared matrix only when OK is pressed.
	 */
	boolean checkAlarm[][] = copyAlarm(Dialog_SMRCtlSetting.checkAlarm);

	/**
	 * Clones the outer array, then each non-null row, so toggles on the copy leave the source
	 * matrix unchanged; a null row stays null in the copy.
	 */
	private static boolean[][] copyAlarm(boolean[][] src) {
		boolean[][] copy = (boolean[][])src.clone();
		for( int i=0; i<copy.length; i++ ) {
			if ( src[i] != null ) copy[i] = (boolean[])src[i].clone();
		}
		return copy;
	}

	// lazily resolved java.lang.String class, used to decide which cells are editable
	static Class stringClass;


	public Dialog_DryContactAlarmSetting(JDialog parent) {
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		// The row count follows supportedAlarm.length, and the protocol branches below write
		// labels at fixed indexes, so that length must cover them.
		data = new Object[Dialog_SMRCtlSetting.supportedAlarm.length][2];

		for( int i=0; i<data.length; i++ ) {
			// Only the flags are set here; labels come from the protocol branch, and under any
			// protocol other than 25 or 14 column 1 stays null.
			data[i][0] = new Boolean( false );
		} 

		// Protocol 25 fills labels for rows 0 to 16 and protocol 14 for rows 0 to 37; each label
		// text comes from the resource messages.
		if ( Manager2.Protocol == 25 ) {
			data[0][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_FAILURE") );  
			data[1][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_OVERLOADING") );  
			data[2][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_FANFAILURE") );    
			data[3][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP") );  
			data[4][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL") );
			data[5][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF") );
			data[6][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_LOST") );
			data[7][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT") );
			data[8][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR") );
			data[9][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN") );
			data[10][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR") );
			data[11][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE") );
			data[12][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS") );
			data[13][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_OUTPUT") );
			data[14][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE") );
			data[15][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL") );
			data[16][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF") );

		} else if ( Manager2.Protocol == 14 ) {
			data[0][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_FAILURE") );  
			data[1][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_OVERLOADING") );  
			data[2][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_FANFAILURE") );    
			data[3][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP") );  
			data[4][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL") );
			data[5][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF") );
			data[6][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_INVERTER_LOST") );

			data[7][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_RELAYOPEN") );     
			data[8][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_SR1SHORT") );  
			data[9][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_SR2SHORT") );  
			data[10][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_FAULTMODE") );      
			data[11][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_FANFAILURE") );      
			data[12][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_EPROMFAILURE") );  
			data[13][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_INVERTERNOTUSE") ); 
			data[14][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_MAINSNOTUSE") ); 
			data[15][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_OUTPUTOVERLOAD") );
			data[16][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT") );  
			data[17][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_INVERTERBYPASS") );   
			data[18][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_OVERTEMPERATURE") ); 
			data[19][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_MBSABNORMAL") );  
			data[20][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_CONTROLPOWERFAIL") ); 
			data[21][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_OUTPUTABNORMAL") );
			data[22][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_MAINTENANCEBYPASS") );
			data[23][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_STS_OUTPUT") );

			data[24][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE") ); 
			data[25][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL") ); 
			data[26][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF") ); 

			data[27][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_RECTIFIER_OVERVOLT") );  
			data[28][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE") );      
			data[29][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN") ); 
			data[30][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_RECTIFIER_PROTECTION") );   
			data[31][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_RECTIFIER_FANFAILURE") ); 
			data[32][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE") ); 
			data[33][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT") ); 
			data[34][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP") );  
			data[35][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_RECTIFIER_OUTPUTSHUTDOWN") );     
			data[36][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_RECTIFIER_ACFREQLOSS") );  
			data[37][1] = new StringBuffer( mautil.magetResourceMsg("EVENT_RECTIFIER_ACVOLTLOSS") );  
		}

		// jbInit runs first, so the resource texts set next replace the literal English titles it
		// assigns.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		setTitle(mautil.magetResourceMsg("Dialog_SMRCtrl_DryContactAlarm"));
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
		// Non-administrators can still toggle checks but cannot commit them, because only OK
		// copies them to the shared matrix.
		jButtonOK.setEnabled(Manager2.administrator);


		// The flags must be loaded before setSelectedIndex: that call fires the list listener,
		// which saves column 0 into checkAlarm[currentSelected]. Loaded first, it writes back the
		// same flags; otherwise the initial all-false column would overwrite contact 0's checks.
		showDryContactAlarm(0);
		listDryContact.setSelectedIndex(0);
		currentSelected = 0;
		// With auto-resize off, the preferred widths of 40 and 200 below hold; selectTable
		// switches to AUTO_RESIZE_ALL_COLUMNS after the first toggle.
		tableView.setAutoResizeMode(tableView.AUTO_RESIZE_OFF);
		TableColumn iconColumn = tableView.getColumn("1");
		iconColumn.setPreferredWidth(40);
		TableColumn eventColumn = tableView.getColumn("2");
		eventColumn.setPreferredWidth(200);
		tableView.setRowHeight(20);  
		tableView.setShowHorizontalLines(false);
		tableView.setShowVerticalLines(false);
		tableView.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
		tableView.setRowSelectionInterval(0, 0);
		tableView.repaint();  
		pack();

		setResizable(false);
	}

	private void jbInit() throws Exception  {
		setTitle("Dry Contact Alarm Setting");

		// createTable replaces the tableView field with a new JTable, so it must run before the
		// mouse listener below is attached; otherwise the listener would land on a table that is
		// never shown.
		tableScrollPane = createTable();

		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(310);
		xYLayout1.setWidth(280);
		jButtonOK.setText("OK");
		jButtonOK.setNextFocusableComponent(jButtonCancel);
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.addActionListener(new Dialog_DryContactAlarmSetting_jButtonOK_actionAdapter(this));
		jButtonCancel.addActionListener(this);
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(new Dialog_DryContactAlarmSetting_jButtonCancel_actionAdapter(this));
		tableView.addMouseListener(new java.awt.event.MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				tableView_mouseReleased(e);
			}
		});
		// store the checks of the previous dry contact before showing the newly selected one
		listDryContact.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) { 
				saveDryContactAlarm( currentSelected );
				currentSelected = listDryContact.getSelectedIndex();
				showDryContactAlarm( currentSelected );
			}
		});

		tableScrollPane.getViewport().setBackground(Color.white);
		tableScrollPane.setOpaque(true); 

		this.getContentPane().add(jPanel1, null);
		// XYLayout places each component at absolute x, y, width and height inside the 280 by 310
		// panel.
		jPanel1.add(jButtonCancel, new XYConstraints(10, 230, 60, 24));
		jPanel1.add(tableScrollPane, new XYConstraints(80, 20, 200, 265));
		jPanel1.add(listDryContact, new XYConstraints(10, 20, 60, 120));
		jPanel1.add(jButtonOK, new XYConstraints(10, 190, 60, 24));
	}

	/**
	 * Builds a model that views data and names in place, wraps it in a TableSorter, and returns a
	 * scroll pane around the new table stored in tableView.
	 */
	public JScrollPane createTable() {
		TableModel dataModel = new AbstractTableModel() {
			public int getColumnCount() {
				return names.length;
			}
			public int getRowCount() {
				return data.length;
			}
			public Object getValueAt(int row, int col) {
				return data[row][col];
			}
			public String getColumnName(int column) {
				return names[column];
			}
			// Reads row 0 to find a column's type, so data needs at least one row with non-null
			// values; a Boolean in column 0 makes the JTable render check boxes.
			public Class getColumnClass(int c) {
				return getValueAt(0, c).getClass();
			}
			// Column 0 holds Boolean and column 1 StringBuffer, neither of which is String, so
			// this returns false for both; flags change only through selectTable.
			public boolean isCellEditable(int row, int col) {
				Class columnClass = getColumnClass(col);
				if (columnClass==(stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String"))))
					return true;
				else
					return false;
			}
			public void setValueAt(Object aValue, int row, int column){
				data[row][column] = aValue;
			}
		};
		sorter = new TableSorter(dataModel);
		tableView = new JTable(sorter);
		sorter.addMouseListenerToHeaderInTable(tableView);
		tableView.setBackground(SystemColor.menu);

		// Installs a fresh header sized to zero height in place of the table's own.
		JTableHeader header = new JTableHeader();
		header.setSize(tableView.getWidth(), 0);
		tableView.setTableHeader(header);

		return new JScrollPane(tableView);
	}

	/**
	 * Rewrites every flag from checkAlarm[index] and counts the true ones; for example, three true
	 * entries give currentAlarmNo 3.
	 */
	void showDryContactAlarm( int index ) {
		currentAlarmNo = 0;
		for( int i=0; i<Dialog_SMRCtlSetting.supportedAlarm.length; i++ ) {
			if ( checkAlarm[index][i] ) {
				data[i][0] = new Boolean( true );
				currentAlarmNo ++;
			} else {
				data[i][0] = new Boolean( false );
			}
		}
		tableView.repaint();
	}

	/**
	 * Writes into the row of currentSelected rather than index; both callers pass currentSelected,
	 * so the two agree.
	 */
	void saveDryContactAlarm( int index ) {
		for( int i=0; i<Dialog_SMRCtlSetting.supportedAlarm.length; i++ ) {
			if ( (Boolean)data[i][0] ) {
				checkAlarm[currentSelected][i] = true;
			} else {
				checkAlarm[currentSelected][i] = false;
			}
		}
	}

	/**
	 * Closing the window takes the same path as Cancel, so unsaved checks are discarded.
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

	public void actionPerformed(ActionEvent e) {
		if (e.getSource()==jButtonCancel) {
			cancel();
		}
	}


	void jButtonCancel_actionPerformed(ActionEvent e) {
		cancel();
	}
	
	/**
	 * Saves the contact on screen first; without that, its latest toggles would be missing from
	 * the copy below.
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
		saveDryContactAlarm( currentSelected );

		// Copies the five contact rows element by element into the shared static matrix, which
		// other dialogs read.
		for( int i=0; i<5; i++ ) {
			for( int j=0; j<Dialog_SMRCtlSetting.supportedAlarm.length; j++ ) {
				Dialog_SMRCtlSetting.checkAlarm[i][j] = checkAlarm[i][j];
			}
		}

		System.gc();
		dispose();
	} 

	void tableView_mouseReleased(MouseEvent e) {
		selectTable();
	} 
	
	/**
	 * Toggles the flag of the clicked row. Unchecking always succeeds; checking is refused with an
	 * error dialog once 10 rows are set. For example, with 10 checked, clicking an unchecked row
	 * leaves it unchecked, and clicking a checked one drops the count to 9.
	 */
	void selectTable() {
		int selectedRow = tableView.getSelectedRow();
		if ( selectedRow>=0  && (selectedRow<data.length)  ) {
			
			if ( (Boolean)data[selectedRow][0] ) {
				data[selectedRow][0] = new Boolean( false );
				currentAlarmNo --;
			} else {
				// at most 10 alarms may be assigned to one dry contact
				if ( currentAlarmNo<10 ) {
					data[selectedRow][0] = new Boolean( true );
					currentAlarmNo ++;
				} else {
					JOptionPane.showMessageDialog( this,
						mautil.magetResourceMsg("Dialog_DryContactAlarmSetting_AlarmNoOutRange"),
						SVersionClass.getProductName(),
						JOptionPane.ERROR_MESSAGE );	
				}
			}
			// Switches to fitting all columns to the viewport and then repaints so the changed
			// flag shows.
			tableView.setAutoResizeMode(tableView.AUTO_RESIZE_ALL_COLUMNS); 
			tableView.sizeColumnsToFit(true); 
			tableView.repaint();  
		}

	}   


	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError, so callers need no checked
	 * exception.
	 */
	static Class loadClass(String className) { 
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) { 
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}


/**
 * Forwards Cancel button actions to jButtonCancel_actionPerformed on the dialog it holds.
 */
class Dialog_DryContactAlarmSetting_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_DryContactAlarmSetting adaptee;

    Dialog_DryContactAlarmSetting_jButtonCancel_actionAdapter(Dialog_DryContactAlarmSetting adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards OK button actions to jButtonOK_actionPerformed on the dialog it holds.
 */
class Dialog_DryContactAlarmSetting_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_DryContactAlarmSetting adaptee;

    Dialog_DryContactAlarmSetting_jButtonOK_actionAdapter(Dialog_DryContactAlarmSetting adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
