/*
 * A dialog for choosing which device events trigger a broadcast and which recipients receive it.
 * Each of its four tables is backed by an anonymous AbstractTableModel over a plain Object[][]
 * array. Column 0 holds a Boolean check and column 1 holds a StringBuffer label. The constructor
 * runs jbInit to build the components and tables, then init to localize the text, size the columns
 * and load the checks and recipients through mautil under the chosen viewBuffer. Mouse releases
 * flip checks in the arrays directly. OK writes every array back under the same keys and persists
 * the result, either through masnmputil or to the local config.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import sclass.Products;
import sclass.ResConstants;
import sclass.SHistoryClass;
import sclass.SVersionClass;
import sclass.SortEpID;

/**
 * Implements ActionListener so the dialog itself can be registered on a button; the OK, Cancel,
 * Add and Remove buttons are wired through the adapter classes at the end of the file.
 */
public class Dialog_Broadcast extends JDialog implements ActionListener
{
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JLabel jLabelEventList = new JLabel();
  JLabel jLabelEventListSMR = new JLabel();
  JPanel jPanel2 = new JPanel();
  TitledBorder titledBorder2;
  XYLayout xYLayout2 = new XYLayout();
  JTable tableView = new JTable();
  JScrollPane tableAggregate;
  JScrollPane scrollpane;
  TableSorter sorter;

  JTable tableView2 = new JTable();
  JScrollPane tableAggregate2;
  JScrollPane scrollpane2;

  JTable tableViewSMR = new JTable();
  JScrollPane tableAggregateSMR;
  JScrollPane scrollpaneSMR;
  TableSorter sorterSMR;

  JTable tableViewATS = new JTable();
  JScrollPane tableAggregateATS;
  JScrollPane scrollpaneATS;
  TableSorter sorterATS;

  JTabbedPane messageListTabbedPane = new JTabbedPane();
  JButton jButtonAdd = new JButton();
  JButton jButtonDelete = new JButton();
  /**
   * Static and shared across instances: after the modal add-user dialog returns,
   * jButtonAdd_actionPerformed reads the entered name from here, and an empty value means nothing
   * is added.
   */
  static String sNewComputer = "";
  final String names[] = {"~", "Event"};
  /**
   * Sized from SortEpID.sortMessages when the dialog is constructed, and then filled by
   * initUPSEvents; the row count stays fixed for the life of the dialog.
   */
  final Object data[][] = new Object[SortEpID.sortMessages.size()][2];
  
  String names2[] = {"~", "Event"};
  /**
   * Starts empty and is replaced by a new array on every add or remove; the model reads this field
   * on each call, so a reassignment shows up on the next repaint. Rows 0 and 1 are the two fixed
   * entries that updateTable2 always adds first.
   */
  Object data2[][] = new Object [0][];
  
  final String namesSMR[] = {"~", "Event"};
  /**
   * Holds 62 rows whose labels are read from resources at construction; row i pairs with
   * SHistoryClass.indexSMR[i] when loading and saving, and updateTableSMR checks for exactly this
   * count.
   */
  final Object dataSMR[][] = 
	{{new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_SYSTEM_BATTERY_LOW"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_FAILURE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_OVERLOADING"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_LOST"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_FANFAILURE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_EPROMFAILURE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_BUSOVER"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_BUSUNDER"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_OUTPUTSHORT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_VOLTLOW"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_VOLTHIGH"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_EPO"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_SOFTFAIL"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_OUTPUT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_BYPASSNOUSE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_OUTPUTABNORMAL"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_LOST"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_RELAYOPEN"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_SR1SHORT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_SR2SHORT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_FAULTMODE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_FANFAILURE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_EPROMFAILURE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_INVERTERNOTUSE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_MAINSNOTUSE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_OUTPUTOVERLOAD"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_INVCAPABLIMIT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_INVERTERBYPASS"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_OVERTEMPERATURE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_MBSABNORMAL"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_CONTROLPOWERFAIL"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_OVERVOLT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_PROTECTION"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_FANFAILURE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_ACFAULT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_LOST"))}};

  final String namesATS[] = {"~", "Event"};
  /**
   * Holds 13 rows, paired by position with SHistoryClass.indexATS, which is the count
   * updateTableATS requires.
   */
  final Object dataATS[][] = 
	{{new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_S1_VOLT_OUT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_S1_FREQ_OUT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_S1_UNSTABLE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_S2_VOLT_OUT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_S2_FREQ_OUT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_S2_UNSTABLE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_OVERLOAD_ALARM"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_OVER_CURRENT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_EPO_ACTIVE"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_OVERLOAD_FAULT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STICK_FAULT"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_OVER_TEMP"))},
	 {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_NO_OUT"))}};

  /**
   * Selects which data set the mautil reads and writes address; it is copied from
   * Manager2.ViewBuffer once, so later changes to that global do not affect an open dialog.
   */
  private int viewBuffer;
  
  
  public Dialog_Broadcast(Frame parent)
  {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    viewBuffer = Manager2.ViewBuffer;
    // A global value of 3 is folded into 0, so this dialog then takes the same path as 0: no
    // remote fetch in init, and a local config write on OK.
    if (viewBuffer == 3) viewBuffer = 0;
    try
    {
      // If building the components throws, the trace is printed and init still runs on whatever
      // was created.
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    init();
  }
  
  public Dialog_Broadcast(Dialog parent)
  {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    viewBuffer = Manager2.ViewBuffer;
    // Same mapping as the Frame constructor; the two constructors differ only in the parent type
    // passed to JDialog.
    if (viewBuffer == 3) viewBuffer = 0;
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    init();
  }

  private void init()
  {
  	if (viewBuffer != 0)
	{
	  // The fetch runs before the update calls below, so those calls read with the same viewBuffer
	  // after it. The second request passes the entry count that is currently stored under 2103.
	  masnmputil.magetRemoteGroupData(24, 0, 0);
  	  masnmputil.magetRemoteGroupDataNext(130, mautil.magetDataInt(Manager2.osName, 2103, -1, viewBuffer));
  	}
  	this.setTitle( mautil.magetResourceMsg("Dialog_BroadcastSetting") );
  	jButtonOK.setText( mautil.magetResourceMsg("DialogOK") );
  	jButtonCancel.setText( mautil.magetResourceMsg("DialogCancel") );
	jButtonAdd.setText(mautil.magetResourceMsg("DialogSpecialUser_Add"));
	jButtonDelete.setText(mautil.magetResourceMsg("DialogSpecialUser_Delete" ));	
	titledBorder2 = new TitledBorder(null, mautil.magetResourceMsg("Dialog_Broadcastto") );
	jPanel2.setBorder(titledBorder2);
	// Only an administrator can save; other users can still toggle checks, but they can only leave
	// through Cancel or by closing the window.
	jButtonOK.setEnabled( Manager2.administrator );
	// Remove stays off until tableView2_mouseReleased sees a removable row selected.
	jButtonDelete.setEnabled( false );

	// These settings must come after jbInit, because createTableSMR replaced the tableViewSMR
	// field with the sorter-backed table; configuring the field's first JTable would have no
	// visible effect.
	tableViewSMR.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	TableColumn iconColumnSMR = tableViewSMR.getColumn("~");
	iconColumnSMR.setPreferredWidth(20);
	TableColumn eventColumnSMR = tableViewSMR.getColumn("Event");
	eventColumnSMR.setPreferredWidth(490);
	tableViewSMR.setRowHeight(20);
	tableViewSMR.setShowHorizontalLines(false);
	tableViewSMR.setShowVerticalLines(false);
    tableViewSMR.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	// Selects the first row, so the table needs at least one row at this point.
	tableViewSMR.setRowSelectionInterval(0, 0);
	tableViewSMR.repaint();

	tableViewATS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	TableColumn iconColumnATS = tableViewATS.getColumn("~");
	iconColumnATS.setPreferredWidth(20);
	TableColumn eventColumnATS = tableViewATS.getColumn("Event");
	eventColumnATS.setPreferredWidth(490);
	tableViewATS.setRowHeight(20);
	tableViewATS.setShowHorizontalLines(false);
	tableViewATS.setShowVerticalLines(false);
    tableViewATS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	tableViewATS.setRowSelectionInterval(0, 0);
	tableViewATS.repaint();

	// As with the SMR and ATS tables, tableView here is the instance built in createTable, not the
	// one from the field initializer.
	tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	TableColumn iconColumn = tableView.getColumn("~");
	iconColumn.setPreferredWidth(20);
	TableColumn eventColumn = tableView.getColumn("Event");
	eventColumn.setPreferredWidth(490);
	tableView.setRowHeight(20);
	tableView.setShowHorizontalLines(false);
	tableView.setShowVerticalLines(false);
    tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	tableView.setRowSelectionInterval(0, 0);
	tableView.repaint();	

	// updateTable2 rebuilds the recipient array from scratch, while the other three calls only
	// overwrite column 0 of their fixed arrays.
	updateTable2();
	updateTable();
	updateTableSMR();
	updateTableATS();

	// pack sizes the dialog from the XYLayout preferred size set in jbInit, and it runs after all
	// the text has been set.
	pack();
	this.setResizable(false);
  }
  
  /**
   * Fills each row with an unchecked Boolean and a resource label. Row i gets the event id from
   * SortEpID.getEpIDFromIndex(i), and updateTable and the OK handler use that same index mapping
   * later.
   */
  private void initUPSEvents()
  {
    int  i, epId;
    String event;

    for(i = 0; i < SortEpID.sortMessages.size(); i++ )
    {
      data[i][0] = new Boolean(false);
      epId = SortEpID.getEpIDFromIndex(i);
      event = mautil.magetResourceMsg( ResConstants.getEPEventResID(epId) );
      data[i][1] = new StringBuffer(event);
    }
  }

  private void jbInit() throws Exception
  {
	// The title and border text set here are temporary; init replaces both with resource-based
	// text.
	this.setTitle( "Confirmation" );
    titledBorder2 = new TitledBorder(null, "通知用户");
	
    // Must run before createTable, whose model derives its column classes from row 0 of data.
    initUPSEvents();
	
    // Each create method assigns its own table, sorter and scroll-pane fields as a side effect,
    // besides returning the pane.
    tableAggregate = createTable();
    tableAggregate2 = createTable2();
    

    tableAggregateSMR = createTableSMR();
	
    tableAggregateATS = createTableATS();
	
	jPanel1.setLayout(xYLayout1);
	jPanel2.setBorder(titledBorder2);
	jPanel2.setLayout(xYLayout2);
    xYLayout1.setHeight(550);
    xYLayout1.setWidth(550);
    jButtonAdd.setText("Add");
    jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
    jButtonAdd.setMnemonic('A');
    // Add, Remove and OK are wired through adapter objects that forward to the package-private
    // handlers further down.
    jButtonAdd.addActionListener(new Dialog_Broadcast_jButtonAdd_actionAdapter(this));
    jButtonDelete.setText("Remove");
    jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
    jButtonDelete.setMnemonic('R');
    jButtonDelete.addActionListener(new Dialog_Broadcast_jButtonDelete_actionAdapter(this));
    jButtonOK.setText("OK");
	jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_Broadcast_jButtonOK_actionAdapter(this));
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_Broadcast_jButtonCancel_actionAdapter(this));
    jLabelEventList.setText("UPS事件列表");
	tableView.addMouseListener(new java.awt.event.MouseAdapter() {
	  public void mouseReleased(MouseEvent e) {
	    tableView_mouseReleased(e);
	  }
	});
	jLabelEventListSMR.setText("SMR事件列表");
    tableViewSMR.addMouseListener(new java.awt.event.MouseAdapter() {
	  public void mouseReleased(MouseEvent e) {
	    tableViewSMR_mouseReleased(e);
	  }
	});
    tableViewATS.addMouseListener(new java.awt.event.MouseAdapter() {
	  public void mouseReleased(MouseEvent e) {
	    tableViewATS_mouseReleased(e);
	  }
	});
    tableAggregate2.getViewport().setBackground(Color.white);
    tableAggregate2.setOpaque(true);
    tableView2.addMouseListener(new java.awt.event.MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        tableView2_mouseReleased(e);
      }
    });
    this.getContentPane().add(jPanel1, null);
    // XYConstraints takes x, y, width and height in pixels inside the 550 by 550 panel; the OK and
    // Cancel buttons share row y = 516 below the tab pane.
    jPanel1.add(jButtonCancel,    new XYConstraints(300, 516, 75, 24));
	jPanel1.add(jPanel2, new XYConstraints(10, 4, 500, 166));
    jPanel2.add(tableAggregate2, new XYConstraints(10, 4, 270, 120));
	jPanel2.add(jButtonAdd,     new XYConstraints(318, 66, 100, 24));
	jPanel2.add(jButtonDelete,        new XYConstraints(318, 100, 100, 24));
	messageListTabbedPane.add(mautil.magetResourceMsg("Dialog_SMS_Content"), tableAggregate);
	// The SMR and ATS tabs are only shown when Products.supportSMR() is true, but their arrays are
	// still loaded in init and written in jButtonOK_actionPerformed in either case.
	if (Products.supportSMR())
	{
	  messageListTabbedPane.add(mautil.magetResourceMsg("Dialog_SMS_ContentSMR"), tableAggregateSMR);	
	  messageListTabbedPane.add(mautil.magetResourceMsg("Dialog_SMS_ContentATS"), tableAggregateATS);	
	}
	jPanel1.add(messageListTabbedPane, new XYConstraints(10, 204, 500, 300));
	jPanel1.add(jButtonOK, new XYConstraints(175, 516, 75, 24));
  }

  /**
   * The Manager2 class object is looked up once and cached in the static managerClass; resource
   * names are then resolved relative to that class.
   */
  private ImageIcon loadIcon(String name, String description) {
    Class c = managerClass;

    if (c == null) {
			try {
				managerClass = Class.forName("manager2.Manager2");
				c = managerClass;
			} catch (ClassNotFoundException ex) {
				throw new NoClassDefFoundError(ex.getMessage());
			}
		}
    javax.swing.ImageIcon img = new ImageIcon(c.getResource(name));

  return img;
 }
 

  public JScrollPane createTable()
  {
    AbstractTableModel dataModel = new AbstractTableModel()
    {
      public int getColumnCount() { return names.length; }
      public int getRowCount() { return data.length;}
      public Object getValueAt(int row, int col)
      {
        return data[row][col];
      }
      public String getColumnName(int column) { return names[column]; }
      // The class of row 0 decides the renderer, so JTable draws column 0 as a checkbox (Boolean)
      // and column 1 with the plain toString renderer (StringBuffer); an empty array has no row 0
      // to inspect.
      public Class getColumnClass(int c) {return getValueAt(0, c).getClass();}
        // Compares the column class with String, cached in the static stringClass. The cells hold
        // Boolean and StringBuffer, so this returns false and no in-place editor opens; checks
        // change only through selectTable.
        public boolean isCellEditable(int row, int col)
        {
          Class columnClass = getColumnClass(col);
          
					Class c = stringClass;
					if (c == null) {
						try {
							stringClass = Class.forName("java.lang.String");
							c = stringClass;
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
          if(columnClass == c)
            return true;
          else
            return false;
        }
        public void setValueAt(Object aValue, int row, int column)
        {
          data[row][column] = aValue;
        }
    };
    // The JTable sees the model through TableSorter, which adds a header click listener to
    // tableView on the next line.
    sorter = new TableSorter(dataModel);
    tableView = new JTable(sorter);
	sorter.addMouseListenerToHeaderInTable(tableView);
	tableView.setBackground(getBackground());

	// Replaces the table's header with a new JTableHeader sized to zero height, after the sorter
	// has already attached its listener to the previous header.
	javax.swing.table.JTableHeader header =
	 new  javax.swing.table.JTableHeader();
	header.setSize(tableView.getWidth(), 0);
	tableView.setTableHeader(header);
	scrollpane = new JScrollPane(tableView);
    return scrollpane;
  }

  public JScrollPane createTableSMR()
  {
    AbstractTableModel dataModel = new AbstractTableModel()
    {
      public int getColumnCount() { return namesSMR.length; }
      public int getRowCount() { return dataSMR.length;}
      public Object getValueAt(int row, int col)
      {
        return dataSMR[row][col];
      }
      public String getColumnName(int column) { return namesSMR[column]; }
      	public Class getColumnClass(int c) {return getValueAt(0, c).getClass();}
		public boolean isCellEditable(int row, int col)
		{
          Class columnClass = getColumnClass(col);
    
					Class c = stringClass;
					if (c == null) {
						try {
							stringClass = Class.forName("java.lang.String");
							c = stringClass;
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
		  if(columnClass == c)
            return true;
          else
            return false;
        }
        public void setValueAt(Object aValue, int row, int column)
        {
          dataSMR[row][column] = aValue;
        }
    };
    // Built the same way as createTable, but over dataSMR; the sorter and the table are kept in
    // their own fields.
    sorterSMR = new TableSorter(dataModel);
    tableViewSMR = new JTable(sorterSMR);
	sorterSMR.addMouseListenerToHeaderInTable(tableViewSMR);
	tableViewSMR.setBackground(getBackground());

	javax.swing.table.JTableHeader header =
	 new  javax.swing.table.JTableHeader();
	header.setSize(tableViewSMR.getWidth(), 0);
	tableViewSMR.setTableHeader(header);
	scrollpaneSMR = new JScrollPane(tableViewSMR);
    return scrollpaneSMR;
  }

  public JScrollPane createTableATS()
  {
    AbstractTableModel dataModel = new AbstractTableModel()
    {
      public int getColumnCount() { return namesATS.length; }
      public int getRowCount() { return dataATS.length;}
      public Object getValueAt(int row, int col)
      {
        return dataATS[row][col];
      }
      public String getColumnName(int column) { return namesATS[column]; }
      	public Class getColumnClass(int c) {return getValueAt(0, c).getClass();}

		public boolean isCellEditable(int row, int col)
		{
          Class columnClass = getColumnClass(col);

					Class c = stringClass;
					if (c == null) {
						try {
							stringClass = Class.forName("java.lang.String");
							c = stringClass;
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
		  if(columnClass ==  c)
            return true;
          else
            return false;
        }
        public void setValueAt(Object aValue, int row, int column)
        {
          dataATS[row][column] = aValue;
        }
    };
    // Same construction again, over the ATS arrays.
    sorterATS = new TableSorter(dataModel);
    tableViewATS = new JTable(sorterATS);
	sorterATS.addMouseListenerToHeaderInTable(tableViewATS);
	tableViewATS.setBackground(getBackground());

	javax.swing.table.JTableHeader header =
	 new  javax.swing.table.JTableHeader();
	header.setSize(tableViewATS.getWidth(), 0);
	tableViewATS.setTableHeader(header);
	scrollpaneATS = new JScrollPane(tableViewATS);
    return scrollpaneATS;
  }

  /**
   * Unlike the event tables, this model is not wrapped in a TableSorter, so a row index from
   * tableView2 is also an index into data2; the delete and toggle code depends on that.
   */
  public JScrollPane createTable2()
  {
    AbstractTableModel dataModel2 = new AbstractTableModel()
    {
      public int getColumnCount() { return names2.length; }
      public int getRowCount() { return data2.length;}
      public Object getValueAt(int row, int col)
      {
        return data2[row][col];
      }
      public String getColumnName(int column) { return names2[column]; }
      // At construction data2 is still empty; the class is only derived once rows exist and the
      // table asks for a renderer.
      public Class getColumnClass(int c) {return getValueAt(0, c).getClass();}
        public boolean isCellEditable(int row, int col)
        {
          Class columnClass = getColumnClass(col);
          
					Class c = stringClass;
					if (c == null) {
						try {
							stringClass = Class.forName("java.lang.String");
							c = stringClass;
						} catch (ClassNotFoundException ex) {
							throw new NoClassDefFoundError(ex.getMessage());
						}
					}
          if(columnClass == c)
            return true;
          else
            return false;
        }
        public void setValueAt(Object aValue, int row, int column)
        {
          data2[row][column] = aValue;
        }
    };
    tableView2 = new JTable(dataModel2);

    // The column setup is done here rather than in init, because this method is where tableView2
    // gets its final instance; the event column is narrower (160) to fit the 270-pixel pane.
    tableView2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumn iconColumn = tableView2.getColumn("~");
    iconColumn.setPreferredWidth(20);
    TableColumn eventColumn = tableView2.getColumn("Event");
    eventColumn.setPreferredWidth(160);
    tableView2.setShowHorizontalLines(false);
    tableView2.setShowVerticalLines(false);
    tableView2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    tableView2.setRowHeight(20);

	 JTableHeader header =
	 new  JTableHeader();

	header.setSize(tableView2.getWidth(), 0);
	tableView2.setTableHeader(header);

	tableView2.setBackground(getBackground());
    scrollpane2 = new JScrollPane(tableView2);
    return scrollpane2;
  }
  
  void jButtonAdd_actionPerformed(ActionEvent e)
  {
    int i, j;
    
    Dialog_AddBroadcastUser dlg1 = new Dialog_AddBroadcastUser(this);
    Dimension dlgSize = dlg1.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    // Centers the child dialog over this one: with this dialog at (100, 100) and 550 wide, and a
    // child 300 wide, x = (550 - 300) / 2 + 100 = 225.
    dlg1.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
      (frmSize.height - dlgSize.height) / 2 + loc.y);
    // show blocks while the dialog is modal, so sNewComputer is read only after the user has
    // closed it.
    dlg1.setModal(true);
    dlg1.show();
    
    if(sNewComputer.equals(""))
      return;
    
    j = data2.length;
    // The limit counts the two fixed rows: with 2 fixed rows and 18 added names the length is 20,
    // and the next add is refused with an error message.
    if(j >= 20)
    {
      JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("Dialog_Broadcast_NumMax"),
        SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
    	return; 
    }
    
    // The duplicate check runs over every row, including the two fixed labels, so a name equal to
    // either label is rejected.
    for(i = 0; i < j; i++)
    {
      // entries are stored as StringBuffer, so compare their text
      if(sNewComputer.equals(data2[i][1].toString()))
      {
        JOptionPane.showMessageDialog(this, mautil.magetResourceMsg("Dialog_ComputerExist"),
          SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE);
        return;
      }
    }
    // New recipients start unchecked and are appended after all existing rows.
    addTable2(false, sNewComputer);
  }

  /**
   * Removes the selected row by copying every other row into an array one shorter. Nothing happens
   * when there is no selection (-1) or a fixed row (0 or 1) is selected.
   */
  void jButtonDelete_actionPerformed(ActionEvent e)
  {
    int    i, j;
    Object data1[][];
    
    i = tableView2.getSelectedRow();
    // Rows 0 and 1 are the fixed entries and cannot be removed; the same bound enables the Remove
    // button in tableView2_mouseReleased.
    if(i >= 2 && i < data2.length)
    {
      data1 = new Object [data2.length - 1][2];
      
      // Example: removing row 3 from 5 rows copies rows 0 to 2 unchanged, and this loop's
      // successor moves row 4 into slot 3, giving 4 rows.
      for(j = 0; j < i; j++)
      {
        data1[j][0] = data2[j][0];
        data1[j][1] = data2[j][1];
      }
      for(j = (i + 1); j < data2.length; j++)
      {
        data1[j-1][0] = data2[j][0];
        data1[j-1][1] = data2[j][1];
      }
      
      data2 = data1;
    }
    
    // The model fires no change event, so the repaint is what makes the table read the new data2.
    tableView2.sizeColumnsToFit(true);
    tableView2.repaint();
  }
  
  /**
   * Rebuilds data2 in a fixed order: row 0 from the value read with 2101, row 1 from 2102, then
   * the named recipients. The OK handler writes the rows back in the same layout.
   */
  void updateTable2()
  {
    int    i, j, tmpInt;
    String tmpStr;
    Object data1[][];
    
    data1 = new Object [0][];
    
    data2 = data1;
    
    tmpInt = mautil.magetDataInt(Manager2.osName, 2101, -1, viewBuffer);
    tmpStr = mautil.magetResourceMsg("DialogEventSetting1_AllUser");
    // Only the value 1 yields a checked row; any other returned value leaves the row unchecked.
    if(tmpInt == 1)
      addTable2(true, tmpStr);
    else
      addTable2(false,tmpStr);
    
    tmpInt = mautil.magetDataInt(Manager2.osName, 2102, -1, viewBuffer);
    tmpStr = mautil.magetResourceMsg("DialogEventSetting1_InternalUser");
    if(tmpInt == 1)
      addTable2(true, tmpStr);
    else
      addTable2(false, tmpStr);
    
    j = mautil.magetDataInt(Manager2.osName, 2103, -1, viewBuffer);
    // An out-of-range count drops every named entry rather than clamping: -1 gives 0, and so does
    // 25, not 20.
    if(j <0 || j > 20)
      j = 0;
    for(i = 0; i < j; i++)
    {
      tmpStr = mautil.magetDataString(Manager2.osName, 2104, i, viewBuffer);
      tmpInt = mautil.magetDataInt(Manager2.osName, 2105, i,viewBuffer);
      // Null and empty names are skipped, so fewer rows than the stored count can result; OK then
      // saves the smaller count.
      if(tmpStr == null)
        tmpStr = "";
      if(tmpStr.equals(""))
        continue;
      addTable2((tmpInt == 1), tmpStr);
    }
  }
  
  void updateTable()
  {
    int tmpInt, j;

    for( j = 0; j < data.length; j++)
    {
      // The ep id for row j is used as the index argument, with 315 as the key; OK writes through
      // the same mapping.
      tmpInt = mautil.magetDataInt(Manager2.osName, 315,  SortEpID.getEpIDFromIndex(j),viewBuffer);
      if(tmpInt == 1)
        data[j][0] = new Boolean(true);
      else
        data[j][0] = new Boolean(false);
    }

    tableView.repaint();
  }

    void updateTableSMR()
  {
    // Returns without loading if the array length differs from the 62 rows declared above, leaving
    // every SMR row unchecked.
    if (dataSMR.length != 62)
    {
      return;
    }
	
	int tmpInt;
    for(int i = 0; i < 62; i++)
    {
	  // Row i maps through SHistoryClass.indexSMR[i], the same mapping OK uses to save.
	  tmpInt = mautil.magetDataInt(Manager2.osName, 315, SHistoryClass.indexSMR[i], viewBuffer);
      if(tmpInt == 1)
        dataSMR[i][0] = new Boolean(true);
      else
        dataSMR[i][0] = new Boolean(false);
    }

    tableViewSMR.repaint();
  }

     void updateTableATS()
  {
    // As in updateTableSMR, the loop runs only when the row count matches the 13 declared rows.
    if (dataATS.length != 13)
    {
      return;
    }
	
	int tmpInt;
    for(int i = 0; i < 13; i++)
    {
	   tmpInt = mautil.magetDataInt(Manager2.osName, 315, SHistoryClass.indexATS[i], viewBuffer);
      if(tmpInt == 1)
        dataATS[i][0] = new Boolean(true);
      else
        dataATS[i][0] = new Boolean(false);
    }

    tableViewATS.repaint();
  }


  /**
   * Every call allocates a new array one row longer, copies all the cells and appends the new row,
   * so rows keep their insertion order; updateTable2 depends on this to put its fixed rows at
   * indexes 0 and 1.
   */
  void addTable2(boolean selected, String text)
  {
    int    i, m;
    Object data1[][];
    
    //add a new item at the end
    data1 = new Object [data2.length + 1][names2.length];
    
    for(i = 0; i < data2.length; i++)
    {
      for(m = 0; m < names2.length; m++)
      {
        data1[i][m] = data2[i][m];
      }
    }
    
    data1[data2.length][0] = new Boolean(selected);
    data1[data2.length][1] = new StringBuffer(text);
    
    data2 = data1;
    
    tableView2.sizeColumnsToFit(true);
    tableView2.repaint();
  }
  
  //Close the dialog when the window is closing
  protected void processWindowEvent(WindowEvent e)
  {
    // Events reach this method because the constructors call enableEvents with WINDOW_EVENT_MASK;
    // closing the window runs the same cleanup as the buttons, and nothing is saved.
    if(e.getID() == WindowEvent.WINDOW_CLOSING)
    	cancel();
    super.processWindowEvent(e);
  }
  
  //Close the dialog
  void cancel()
  {
    // The dialog is disposed after a garbage-collection request; neither step writes any settings.
    System.gc();
    dispose();
  }
  
  //Close the dialog on a button event
  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == jButtonOK)
    	cancel();
  }
  
  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    // Cancel resets Dialog_EventSetting1.updateEMail to 0 and leaves updateBroadcast untouched.
    Dialog_EventSetting1.updateEMail = 0;
    cancel();
  }
  
  void jButtonOK_actionPerformed(ActionEvent e)
  {
    int    i, j, tmpInt;
    
    // Assumes rows 0 and 1 are the fixed rows that updateTable2 adds and that delete cannot
    // remove.
    if(((Boolean)data2[0][0]).booleanValue())
      tmpInt = 1;
    else
      tmpInt = 0;
    mautil.masetData(Manager2.osName, 2101, tmpInt, "", -1, viewBuffer);
    if(((Boolean)data2[1][0]).booleanValue())
      tmpInt = 1;
    else
      tmpInt = 0;
    mautil.masetData(Manager2.osName, 2102, tmpInt, "", -1, viewBuffer);
    
    // The saved count excludes the fixed rows. Example: 5 rows save a count of 3, and rows 2, 3
    // and 4 go to indexes 0, 1 and 2 under 2104 and 2105.
    j = data2.length - 2;
    mautil.masetData(Manager2.osName, 2103,  j, "", -1, viewBuffer);
    for(i = 0; i < j; i++)
    {
      mautil.masetData(Manager2.osName, 2104, -1, (data2[i+2][1]).toString(), i, viewBuffer);
      if(((Boolean)(data2[i+2][0])).booleanValue())
        tmpInt = 1;
      else
        tmpInt = 0;
      mautil.masetData(Manager2.osName, 2105, tmpInt, "", i, viewBuffer);
    }
    
    // Each event array is written back through the same index mapping that was used to load it,
    // one 0 or 1 per row.
    j = data.length;
    for(i = 0; i < j; i++)
    {
      if(((Boolean)data[i][0]).booleanValue())
        tmpInt = 1;
      else
        tmpInt = 0;
      mautil.masetData(Manager2.osName, 315, tmpInt, "", SortEpID.getEpIDFromIndex(i), viewBuffer);
    }

    j = dataSMR.length;
    for(i = 0; i < j; i++)
    {
      if(((Boolean)dataSMR[i][0]).booleanValue())
        tmpInt = 1;
      else
        tmpInt = 0;
      mautil.masetData(Manager2.osName, 315, tmpInt, "", SHistoryClass.indexSMR[i], viewBuffer);
    }

    j = dataATS.length;
    for(i = 0; i < j; i++)
    {
      if(((Boolean)dataATS[i][0]).booleanValue())
        tmpInt = 1;
      else
        tmpInt = 0;
      mautil.masetData(Manager2.osName, 315, tmpInt, "", SHistoryClass.indexATS[i], viewBuffer);
    }
	
    //save the broadcast settings remotely or to the local config
    if (viewBuffer != 0)
    {
  	  masnmputil.setremoteGroupDataBroadcast();
  	  masnmputil.masetsusWriteCFG();
    }
    else
  	  mautil.maWriteCFG(Manager2.osName);
    
    // updateBroadcast is set to 1 only on this path, and before the dialog closes.
    Dialog_EventSetting1.updateBroadcast = 1;
    cancel();
  }
  
  void tableView_mouseReleased(MouseEvent e)
  {
    selectTable();
  }
  
  /**
   * Flips the check of the selected row. The model fires no event, so the repaint is what shows
   * the change; a release with no selection (-1) is ignored.
   */
  void selectTable()
  {
    int row;
    
    row = tableView.getSelectedRow();
    if(row < 0 || row >= data.length)
      return;
    // The row index comes from the table view, while data is indexed as the model; the two match
    // as long as TableSorter keeps its rows in model order.
    if(((Boolean)data[row][0]).booleanValue())
      data[row][0] = new Boolean(false);
    else
      data[row][0] = new Boolean(true);
    tableView.sizeColumnsToFit(true);
    tableView.repaint();
  }

  void tableViewSMR_mouseReleased(MouseEvent e)
  {
    selectTableSMR();
  }
  
  /**
   * Same toggle as selectTable, applied to the SMR array.
   */
  void selectTableSMR()
  {
    int row;
    
    row = tableViewSMR.getSelectedRow();
    if(row < 0 || row >= dataSMR.length)
      return;
    if(((Boolean)dataSMR[row][0]).booleanValue())
      dataSMR[row][0] = new Boolean(false);
    else
      dataSMR[row][0] = new Boolean(true);
    tableViewSMR.sizeColumnsToFit(true);
    tableViewSMR.repaint();
  }
      void tableViewATS_mouseReleased(MouseEvent e)
  {
    selectTableATS();
  }
  
  /**
   * Same toggle as selectTable, applied to the ATS array.
   */
  void selectTableATS()
  {
    int row;
    
    row = tableViewATS.getSelectedRow();
    if(row < 0 || row >= dataATS.length)
      return;
    if(((Boolean)dataATS[row][0]).booleanValue())
      dataATS[row][0] = new Boolean(false);
    else
      dataATS[row][0] = new Boolean(true);
    tableViewATS.sizeColumnsToFit(true);
    tableViewATS.repaint();
  }


  void tableView2_mouseReleased(MouseEvent e)
  {
    Point point;
    int i;
    
    point = e.getPoint();
    i = tableView2.columnAtPoint(point);
    // Only a release over the check column flips the value; a click on a name just selects the
    // row.
    if(i == 0)
      selectTable2();
    
    i = tableView2.getSelectedRow();
    // Remove is enabled only for the named rows, matching the guard in
    // jButtonDelete_actionPerformed.
    if(i >= 2 && i < data2.length)
      jButtonDelete.setEnabled(true);
    else
      jButtonDelete.setEnabled(false);
  }
  
  void selectTable2()
  {
    int row;
    
    row = tableView2.getSelectedRow();
    if(row < 0 || row >= data2.length)
      return;
    if(((Boolean)data2[row][0]).booleanValue())
      data2[row][0] = new Boolean(false);
    else
      data2[row][0] = new Boolean(true);
    tableView2.sizeColumnsToFit(true);
    tableView2.repaint();
  }
  
 	/**
 	 * Lazily filled caches shared by all instances: managerClass by loadIcon, and stringClass by
 	 * each model's isCellEditable.
 	 */
 	static Class managerClass;
 	static Class stringClass;

}


/**
 * Forwards Add clicks to jButtonAdd_actionPerformed on the dialog it was built with.
 */
class Dialog_Broadcast_jButtonAdd_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Broadcast adaptee;

    Dialog_Broadcast_jButtonAdd_actionAdapter(Dialog_Broadcast adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonAdd_actionPerformed(e);
    }
}

/**
 * Forwards Cancel clicks to jButtonCancel_actionPerformed, which clears updateEMail before
 * closing.
 */
class Dialog_Broadcast_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Broadcast adaptee;

    Dialog_Broadcast_jButtonCancel_actionAdapter(Dialog_Broadcast adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards Remove clicks to jButtonDelete_actionPerformed.
 */
class Dialog_Broadcast_jButtonDelete_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Broadcast adaptee;

    Dialog_Broadcast_jButtonDelete_actionAdapter(Dialog_Broadcast adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonDelete_actionPerformed(e);
    }
}

/**
 * Forwards OK clicks to jButtonOK_actionPerformed, which writes and persists all settings before
 * closing.
 */
class Dialog_Broadcast_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Broadcast adaptee;

    Dialog_Broadcast_jButtonOK_actionAdapter(Dialog_Broadcast adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
