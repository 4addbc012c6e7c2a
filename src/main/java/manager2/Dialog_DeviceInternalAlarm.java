/*
 * Shows a dialog that lists a device's internal alarm records in a two-column table. The
 * constructor asks for the alarm list, either through masnmputil when Manager2.ViewBuffer is
 * nonzero or through the mautil command "FH", then waits four seconds and reads one reply string
 * from mautil.magetUPSInfoString. It splits that string at each ';' into rows holding a record
 * number and a text line that getRecord builds from fixed character positions plus a localized
 * fault name. jbInit places the table, wrapped in a TableSorter, in an XYLayout panel with a Close
 * button. Closing by button or window frame goes through cancel, which disposes the dialog.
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
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class Dialog_DeviceInternalAlarm extends JDialog implements ActionListener{
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonClose = new JButton();
  JTable tableView = new JTable();
  JScrollPane tableScrollPane;
  TableSorter sorter;
  /**
   * Column identifiers, used by the constructor's getColumn("1") and getColumn("2") lookups; the
   * zero-height header keeps them from being shown.
   */
  String[] names = {"1","2"};
  /**
   * Stays null until the constructor fills it, and the table model reads it directly, so the model
   * and this array must stay in step.
   */
  Object[][] data = null;

  public Dialog_DeviceInternalAlarm(JFrame parent) {
    super(parent);
    // Turns on window events so processWindowEvent gets WINDOW_CLOSING even though no
    // WindowListener is added.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    
    // Picks how the alarm list is requested; both paths are followed by the same wait and the same
    // read below.
    if(Manager2.ViewBuffer !=0)
    {
    	masnmputil.magetRemoteDeviceInternalAlarm(Manager2.selPortIndex,0);
    }
    else
    {
    	mautil.sendImediatelyCommand("FH",61);
    }
    
    // give the device time to answer before reading the alarm list
    try {
    	Thread.sleep(4000);
    } catch (Exception ignored) {}
    String str2 = "";
    // Only text ending in ';' becomes a row: anything after the last ';' is not counted below and
    // not parsed.
    str2 = mautil.magetUPSInfoString(Manager2.osName, 509, Manager2.selPortIndex, 0, -1, Manager2.ViewBuffer);
    int tmpInt = 0;
    int sizeInt = 0;
    
    // one record per ';'-terminated entry
    sizeInt = 0;
    tmpInt = -1;
    // Counts the ';' separators to size the array. For "A;B;" the first search finds index 1
    // (count 1), the search from 2 finds 3 (count 2), and the search from 4 returns -1, giving 2
    // rows.
    tmpInt = str2.indexOf(";", 0);
    while( tmpInt != -1 )
    {
    	sizeInt++;
    	tmpInt++;
    	tmpInt = str2.indexOf(";", tmpInt);

    }    
    data = new Object[sizeInt][2];
    
    int firstInt = 0;
    int secondInt = -1;
    // Second pass over the same string: firstInt moves one past each ';', so every row counted
    // above finds its separator and gets filled.
    for( int indx=0; indx<data.length; indx++ )
    {

    	secondInt = str2.indexOf(";", firstInt);
    	if( secondInt != -1 )
    	{
    		String onerecord = str2.substring(firstInt, secondInt);
    		// Cells hold StringBuffer rather than String, so the model's getColumnClass reports
    		// StringBuffer and isCellEditable returns false, keeping every cell read-only.
    		data[indx][0] = (new StringBuffer(getRecordNo(onerecord)));
    		data[indx][1] = (new StringBuffer(getRecord(onerecord)));
    		firstInt = secondInt + 1;
    	}
    }    
    try {
      // Must run after data is built, because createTable builds the JTable over a model that
      // reads data.
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    // Replaces the fixed title and button text set in jbInit with localized resource strings.
    setTitle(mautil.magetResourceMsg("Dialog_DeviceInternalAlarm"));
    jButtonClose.setText(mautil.magetResourceMsg("DialogEventLogClose"));
    
    // These settings apply to the table created in createTable, which replaced the one from the
    // field initializer. The widths 40 + 410 add up to the scroll pane's width of 450.
    tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumn column = tableView.getColumn("1");
	column.setPreferredWidth(40);		
	column = tableView.getColumn("2");
	column.setPreferredWidth(410);					
	tableView.setRowHeight(20);
	tableView.setShowHorizontalLines(true);
	tableView.setShowVerticalLines(true);
	tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	tableView.repaint();
	// pack sizes the dialog to the 460x500 layout before resizing is turned off.
	this.pack();
	this.setResizable(false);    
  }
  //Component initialization
  private void jbInit() throws Exception  {
    setTitle("Device Internal Alarms");
    tableScrollPane = createTable();
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(500);
    xYLayout1.setWidth(460);
    jButtonClose.setText("Close");
    jButtonClose.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonClose.setMargin(new Insets(2, 2, 2, 2));
    jButtonClose.setMnemonic('C');
    
    // The adapter forwards the click to jButtonClose_actionPerformed, which calls cancel.
    jButtonClose.addActionListener(new Dialog_DeviceInternalAlarm_jButtonClose_actionAdapter(this));
    tableScrollPane.getViewport().setBackground(java.awt.Color.gray);
    tableScrollPane.setOpaque(true);
    this.getContentPane().add(jPanel1, null);
    // The button sits at y=470, just below the scroll pane, which spans y 10 to 470.
    jPanel1.add(jButtonClose, new XYConstraints(200, 470, 60, 24));
    jPanel1.add(tableScrollPane, new XYConstraints(10, 10, 450, 460));
  }

  public JScrollPane createTable() 
  {

	  // An anonymous model that reads and writes the names and data fields directly, with no copy.
	  TableModel dataModel = new AbstractTableModel() {
		  public int getColumnCount() { return names.length; }
		  public int getRowCount() { return data.length;}
		  public Object getValueAt(int row, int col) {return data[row][col];}
		  public String getColumnName(int column) {return names[column];}
	
		  // The column class comes from the value in row 0, which is a StringBuffer for every
		  // filled row.
		  public Class getColumnClass(int c) {return getValueAt(0, c).getClass();}
		  public boolean isCellEditable(int row, int col) { Class columnClass = getColumnClass(col); 
		  		  	if( columnClass == String.class) return true; else return false;}
		  public void setValueAt(Object aValue, int row, int column) { data[row][column] = aValue; }
	  };

	  // The sorter wraps the model and is the model the JTable sees; header mouse clicks are
	  // passed to it.
	  sorter = new TableSorter(dataModel);
	  tableView = new JTable(sorter);
	  sorter.addMouseListenerToHeaderInTable(tableView);

	  // zero-height header hides the column titles
	  JTableHeader header = new JTableHeader();
	  header.setSize(tableView.getWidth(), 0);
	  tableView.setTableHeader(header);
              
	  return new JScrollPane(tableView);
  	
  }  
  //Overridden so the dialog is disposed when the window is closed
  protected void processWindowEvent(WindowEvent e) {
    // Disposes first, then lets JDialog carry on with its usual closing handling.
    if (e.getID() == WindowEvent.WINDOW_CLOSING)
               {
    	   cancel();
               } 
    super.processWindowEvent(e);
  }

  /**
   * Shared by the window frame close and the Close button; it requests a garbage collection and
   * then disposes the dialog.
   */
  void cancel() {

	System.gc();
    dispose();
  }

  String getRecordNo(String oneRecord)
  {
	String contentString="";
    // The record number is the first two characters of the record. A record shorter than 2
    // characters makes substring throw.
    contentString =oneRecord.substring(0, 2);;
    return contentString;
  }
  
  // builds "date time id description" from the fixed-position record fields
  String getRecord(String oneRecord)
  {
    String contentString="";
    // Fields are read at fixed offsets: the three date parts at 13, 16 and 19, the time parts at
    // 22, 25 and 28, the identifier at 3 to 11, and the fault code at 31 to 32. The record must be
    // at least 33 characters long. Date parts "aa","bb","cc" and time parts "dd","ee","ff" give
    // "aa-bb-cc dd:ee:ff".
    contentString =oneRecord.substring(13,15);
    contentString+="-";
    contentString+=oneRecord.substring(16,18);
    contentString+="-";
    contentString+=oneRecord.substring(19,21);
    contentString+=" ";
    contentString+=oneRecord.substring(22,24);
    contentString+=":";
    contentString+=oneRecord.substring(25,27);
    contentString+=":";
    contentString+=oneRecord.substring(28,30);
    contentString+=" ";
    // The 9-character identifier follows the time and is separated from it by one space.
    contentString+=oneRecord.substring(3,12);
    contentString+=" ";
    
    // The two characters are read as hexadecimal, so "1A" gives 26 and matches case 0x1A.
    // Characters that are not hex digits throw NumberFormatException.
    int faultCode=Integer.parseInt(oneRecord.substring(31,33),16);
    String faultString = "";
    // Codes fall in four ranges, read through resource keys: 0x01–0x1B use EVENT_INVERTER_ keys,
    // 0x21–0x36 use EVENT_STS_ keys, 0x41–0x45 use EVENT_SYSTEM_ keys and 0x61–0x69 use
    // EVENT_RECTIFIER_ keys. A code with no case, such as 0x1C or 0x33, leaves faultString empty,
    // so the text ends with the trailing space.
    switch(faultCode)
    {
    	case 0x01:
    		faultString =mautil.magetResourceMsg("EVENT_INVERTER_FAILURE");
    		break;
    	case 0x02:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_OVERLOADING");
    		break;
    	case 0x03:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_FANFAILURE");
    		break;
    	case 0x04:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP");
    		break;
    	case 0x05:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL");
    		break;
    	case 0x06:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF");
    		break;
    	case 0x07:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_LOST");
    		break;
    	case 0x08:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_BUSOVER");
    		break;
    	case 0x09:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_BUSUNDER");
    		break;
    	case 0x0A:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL");
    		break;
    	case 0x0B:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_OUTPUTSHORT");
    		break;
    	case 0x0C:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_VOLTLOW");
    		break;
    	case 0x0D:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_VOLTHIGH");
    		break;
    	case 0x0E:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE");
    		break;
    	case 0x0F:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT");
    		break;
    	case 0x10:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT");
    		break;
    	case 0x11:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_EPO");
    		break;
    	case 0x12:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP");
    		break;
    	case 0x13:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_SOFTFAIL");
    		break;
    	case 0x14:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_EPROMFAILURE");
    		break;
    	case 0x15:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT");
    		break;
    	case 0x16:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR");
    		break;
    	case 0x17:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN");
    		break;
    	case 0x18:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR");
    		break;
    	case 0x19:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE");
    		break;
    	case 0x1A:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS");
    		break;
    	case 0x1B:
    		faultString=mautil.magetResourceMsg("EVENT_INVERTER_OUTPUT");
    		break;    		
    	case 0x21:
    		faultString=mautil.magetResourceMsg("EVENT_STS_BYPASSNOUSE");
    		break;
    	case 0x22:
    		faultString=mautil.magetResourceMsg("EVENT_STS_PRIORITYALARM");
    		break;
    	case 0x23:
    		faultString=mautil.magetResourceMsg("EVENT_STS_RELAYOPEN");
    		break;
    	case 0x24:
    		faultString=mautil.magetResourceMsg("EVENT_STS_SR1SHORT");
    		break;
    	case 0x25:
    		faultString=mautil.magetResourceMsg("EVENT_STS_SR2SHORT");
    		break;
    	case 0x26:
    		faultString=mautil.magetResourceMsg("EVENT_STS_FAULTMODE");
    		break;
    	case 0x27:
    		faultString=mautil.magetResourceMsg("EVENT_STS_FANFAILURE");
    		break;
    	case 0x28:
    		faultString=mautil.magetResourceMsg("EVENT_STS_EPROMFAILURE");
    		break;
    	case 0x29:
    		faultString=mautil.magetResourceMsg("EVENT_STS_OPERATIONMODE");
    		break;
    	case 0x2A:
    		faultString=mautil.magetResourceMsg("EVENT_STS_INVERTERNOTUSE");
    		break;
    	case 0x2B:
    		faultString=mautil.magetResourceMsg("EVENT_STS_MAINSNOTUSE");
    		break;
    	case 0x2C:
    		faultString=mautil.magetResourceMsg("EVENT_STS_OUTPUTOVERLOAD");
    		break;
    	case 0x2D:
    		faultString=mautil.magetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT");
    		break;
    	case 0x2E:
    		faultString=mautil.magetResourceMsg("EVENT_STS_INVCAPABLIMIT");
    		break;
    	case 0x2F:
    		faultString=mautil.magetResourceMsg("EVENT_STS_INVERTERBYPASS");
    		break;
    	case 0x30:
    		faultString=mautil.magetResourceMsg("EVENT_STS_OVERTEMPERATURE");
    		break;
    	case 0x31:
    		faultString=mautil.magetResourceMsg("EVENT_STS_MBSABNORMAL");
    		break;
    	case 0x32:
    		faultString=mautil.magetResourceMsg("EVENT_STS_CONTROLPOWERFAIL");
    		break;
    	case 0x34:
    		faultString=mautil.magetResourceMsg("EVENT_STS_OUTPUTABNORMAL");
    		break;
    	case 0x35:
    		faultString=mautil.magetResourceMsg("EVENT_STS_MAINTENANCEBYPASS");
    		break;
    	case 0x36:
    		faultString=mautil.magetResourceMsg("EVENT_STS_OUTPUT");
    		break;
    	case 0x41:
    		faultString=mautil.magetResourceMsg("EVENT_SYSTEM_BATTERY_LOW");
    		break;
    	case 0x42:
    		faultString=mautil.magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
    		break;
    	case 0x43:
    		faultString=mautil.magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
    		break;
    	case 0x44:
    		faultString=mautil.magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
    		break;
    	case 0x45:
    		faultString=mautil.magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
    		break;    		
    	case 0x61:
    		faultString=mautil.magetResourceMsg("EVENT_RECTIFIER_OVERVOLT");
    		break;
    	case 0x62:
    		faultString=mautil.magetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE");
    		break;
    	case 0x63:
    		faultString=mautil.magetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN");
    		break;
    	case 0x64:
    		faultString=mautil.magetResourceMsg("EVENT_RECTIFIER_PROTECTION");
    		break;
    	case 0x65:
    		faultString=mautil.magetResourceMsg("EVENT_RECTIFIER_FANFAILURE");
    		break;
    	case 0x66:
    		faultString=mautil.magetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE");
    		break;
    	case 0x67:
    		faultString=mautil.magetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT");
    		break;
    	case 0x68:
    		faultString=mautil.magetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP");
    		break;
    	case 0x69:
    		faultString=mautil.magetResourceMsg("EVENT_RECTIFIER_ACFAULT");
    		break;
    }
    // The result is date, time, identifier and fault text, each separated by a single space.
    contentString+=faultString;
    return contentString;
  }

  
  
  public void actionPerformed(ActionEvent e)
  {
	  // Closes only when the event came from the Close button.
	  if(e.getSource() == jButtonClose)
	  {
		  cancel();
	  }
  }

/**
 * Entry point for the button adapter below.
 */
void jButtonClose_actionPerformed(ActionEvent e) { cancel();}

}


/**
 * Forwards Close button clicks from the listener added in jbInit to the dialog.
 */
class Dialog_DeviceInternalAlarm_jButtonClose_actionAdapter implements java.awt.event.ActionListener {
    Dialog_DeviceInternalAlarm adaptee;

    Dialog_DeviceInternalAlarm_jButtonClose_actionAdapter(Dialog_DeviceInternalAlarm adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonClose_actionPerformed(e);
    }
}
