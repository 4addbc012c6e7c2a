/*
 * Shows logged readings for one port and UPS as a table paged fifteen rows at a time. Users can
 * sort by any column, tick rows for deletion, delete the ticked rows or purge the whole selection,
 * and the surviving entries are written back to the log. init loads raw lines into DataLog, from
 * the file named by fileName when Manager2.ViewBuffer is 0 and through masnmputil otherwise, then
 * fills the port box. A port choice refills the UPS box, and a UPS choice runs updateShowData,
 * which builds selDataLog and rebuilds the columns for the UPS protocol. Each sort swaps DataLog
 * and DeleteFlag in step, then updateSelection and showData redraw the current page window.
 */
package manager2;
import com.borland.jbcl.layout.XYLayout;
import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import java.awt.event.ActionEvent;
import com.borland.jbcl.layout.XYConstraints;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import javax.swing.BorderFactory;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import java.awt.event.WindowEvent;
import privozo.sutil;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Modal-style viewer for logged readings. Many fields are static, so their values are shared by
 * every instance and survive closing and reopening the dialog.
 *
 * Swing dialog that lays out a data-log table of 15 fixed rows, each row built from a date label,
 * a time label, two further labels, a checkbox and a series of per-column measurement labels, with
 * navigation and delete buttons along the bottom.
 */
public class Dialog_DataLog
    extends JDialog
    implements ActionListener {

  /**
   * Raw log lines, one entry per slot. mautil.magetDataLogData parses a line into mautil's static
   * fields and returns 1 when it accepts it, and every reader here calls it before using those
   * fields. An empty string marks a slot that is not loaded yet. checkData looks for that mark,
   * and initDataLog sets it.
   */
  static String [] DataLog = {" "," "," "};
  /**
   * DeleteFlag[i] is 1 when DataLog[i] is ticked for deletion and 0 otherwise, so the two arrays
   * must stay the same length and order. Every sort swaps both together. Delete and purge
   * reallocate both at the new Count.
   */
  int [] DeleteFlag = new int[3];
  
  /**
   * Path of the local log file, read in init from mautil with the current ViewBuffer. getCount and
   * getData read it, and delete and purge replace it with the rewritten temporary file.
   */
  String fileName; //for creating file name
  /**
   * Number of loaded entries in DataLog. It is the bound for every full-log loop: sorts, the
   * delete compaction and updateSelection. Delete and purge reset it to the number of survivors.
   */
  static int Count=0;
  /**
   * Protocol number of the selected UPS, taken from magetProtocol the first time an entry matches
   * the selected port and UPS. updateShowData uses it to choose the column layout. Entries whose
   * parsed PROTOCOL differs are left out of the selection. It is 0 when selPort is "ALL".
   */
  static int selProtocol=0;
  /**
   * Text of the selected port item. It is compared with each entry's parsed PORTNAME, so it must
   * match the name written into the log lines exactly.
   */
  static String selPort; //number
  /**
   * Text of the selected UPS item, built by updateUPSComboBox from model, hex address and serial.
   * It is compared with each entry's parsed UPSNAME, so the two formats must agree for any entry
   * to be shown.
   */
  static String selUPS; //UPS ID
  /**
   * Port index, taken from portIndexArray, of the port currently in the combo box.
   * updateUPSComboBox stores it and passes it to magetProtocol when the selection is rebuilt.
   */
  int tmpPortIndex = 0;
  
  /**
   * Maps a position in jComboBoxPort to the port index used by the data lookups. init fills one
   * slot per port item it adds, and five slots are allocated.
   */
  int[] portIndexArray = {
	      0,1,2,3,4};
  /**
   * Number of entries in the current selection. It is the "of N" in the record label, the upper
   * bound for paging, and the length of selDataLog.
   */
  static int selCount=0;
  /**
   * selDataLog[k] is the DataLog index of the k-th selected entry, 0-based. Page rows read their
   * entries through it, so after any reorder of DataLog it must be rebuilt by updateSelection or
   * updateShowData.
   */
  static int []selDataLog = {0,0,0,0};
  /**
   * 1-based positions in selDataLog of the first and last row on the current page, both inclusive,
   * and 0 when nothing is shown. Example: with 40 selected entries the second page has start 16
   * and end 30, and showData receives 15 and 29.
   */
  int start, end;

  //for sorting order
  int sortTime = 0; //jButtonDate&jButtonTime
  /**
   * Each column's flag works like sortTime. It starts at 1, so the first click sorts smallest
   * first, and its handler flips it only when the sort actually ran, that is, when more than one
   * entry exists and all of them parse.
   */
  int sortIN_V  = 1;  //jButtonIN_V
  int sortOUT_V = 1;  //jButtonOUT_V
  int sortBATT_V= 1; //jButtonBATT_V
  int sortIN_F  = 1;  //jButtonIN_F
  int sortOUT_F = 1;  //jButtonOUT_F
  int sortLOAD  = 1;  //jButtonLOAD
  int sortTEMP  = 1;  //jButtonTEMP
  int sortDeleteFlag = 1; //jButtonDeleteFlag
  int sortPORT  = 1;
  int sortUPS   = 1;
  int sortIN_VT = 1;
  int sortIN_VS = 1;
  int sortOUT_VT= 1;
  int sortOUT_VS= 1;
  int sortBATT2_V= 1;
  int sortBPS_VR= 1;
  int sortBPS_VS= 1;
  int sortBPS_VT= 1;
  int sortBPS_F= 1;

  //for the current page pointer
  int entryIndex = 0;

  /**
   * Absolute layout. Each component gets an XYConstraints of x, y, width and height in pixels,
   * which is why columns can be removed and re-added at computed positions.
   */
  XYLayout xYLayout1 = new XYLayout();
  /**
   * The single panel that holds every control, header and cell. It sits inside scrollPane1 so wide
   * column layouts can scroll sideways.
   */
  JPanel jPanel1 = new JPanel();
  JLabel jLabelTitle = new JLabel();
  JLabel jLabelCOMPort = new JLabel();
  JLabel jLabelUPS = new JLabel();
  /**
   * Port choices filled in init. Its listener refreshes the UPS list and then the shown entries.
   */
  JComboBox jComboBoxPort = new JComboBox();
  JComboBox jComboBoxUPS = new JComboBox();
  /**
   * Paging, delete, purge and close buttons along the bottom. init and the paging handlers enable
   * and disable them according to the current window and selCount.
   */
  JButton jButtonEnd = new JButton();
  JButton jButtonHome = new JButton();
  JButton jButtonPrev = new JButton();
  JButton jButtonNext = new JButton();
  JButton jButtonDelete = new JButton();
  JButton jButtonPurge = new JButton();
  JButton jButtonClose = new JButton();
  /**
   * Header buttons sit above each column, and clicking one sorts the whole log by that column.
   * Names follow jLabelC_R: C is the column (1 date, 2 time, 3 port, 4 UPS, 16 delete cell) and R
   * is the row from 1 to 15.
   */
  JButton jButtonDate = new JButton();
  JLabel jLabel1_1 = new JLabel();
  JLabel jLabel2_1 = new JLabel();
  JLabel jLabel3_1 = new JLabel();
  JLabel jLabel4_1 = new JLabel();
  /**
   * Tick box for row 1. jCheckBox2 to jCheckBox15 are the same for rows 2 to 15, and each has its
   * own handler that writes DeleteFlag for the entry in that row.
   */
  JCheckBox jCheckBox1 = new JCheckBox();
  JLabel jLabel16_1 = new JLabel();
  JButton jButtonTime = new JButton();
  JButton jButtonPort = new JButton();
  JButton jButtonUPS = new JButton();
  JButton jButtonIN_V = new JButton();
  JButton jButtonIN_VT = new JButton();
  JButton jButtonIN_VS = new JButton();
  JButton jButtonOUT_V = new JButton();
  JButton jButtonOUT_VT = new JButton();
  JButton jButtonOUT_VS = new JButton();
  JButton jButtonBATT_V = new JButton();
  JButton jButtonBATT2_V = new JButton();
  JButton jButtonIN_F = new JButton();
  JButton jButtonOUT_F = new JButton();
  JButton jButtonLOAD = new JButton();
  JButton jButtonTEMP = new JButton();
  JButton jButtonBPS_VR = new JButton();
  JButton jButtonBPS_VS = new JButton();
  JButton jButtonBPS_VT = new JButton();
  JButton jButtonBPS_F = new JButton();
  JButton jButtonDeleteFlag = new JButton();
  /**
   * Shows "start - end of selCount" for the current page. jLabelRecordNo is its caption.
   */
  JLabel jLabelRecordNo2 = new JLabel();
  JLabel jLabelRecordNo = new JLabel();

  JLabel jLabel4_2 = new JLabel();
  JCheckBox jCheckBox2 = new JCheckBox();
  JLabel jLabel3_2 = new JLabel();
  JLabel jLabel2_2 = new JLabel();
  JLabel jLabel1_2 = new JLabel();
  JLabel jLabel16_2 = new JLabel();
  JLabel jLabel4_3 = new JLabel();
  JCheckBox jCheckBox3 = new JCheckBox();
  JLabel jLabel3_3 = new JLabel();
  JLabel jLabel2_3 = new JLabel();
  JLabel jLabel1_3 = new JLabel();
  JLabel jLabel16_3 = new JLabel();
  JLabel jLabel4_4 = new JLabel();
  JCheckBox jCheckBox4 = new JCheckBox();
  JLabel jLabel3_4 = new JLabel();
  JLabel jLabel2_4 = new JLabel();
  JLabel jLabel1_4 = new JLabel();
  JLabel jLabel16_4 = new JLabel();
  JLabel jLabel4_5 = new JLabel();
  JCheckBox jCheckBox5 = new JCheckBox();
  JLabel jLabel3_5 = new JLabel();
  JLabel jLabel2_5 = new JLabel();
  JLabel jLabel1_5 = new JLabel();
  JLabel jLabel16_5 = new JLabel();
  JLabel jLabel4_6 = new JLabel();
  JCheckBox jCheckBox6 = new JCheckBox();
  JLabel jLabel3_6 = new JLabel();
  JLabel jLabel2_6 = new JLabel();
  JLabel jLabel1_6 = new JLabel();
  JLabel jLabel16_6 = new JLabel();
  JLabel jLabel4_7 = new JLabel();
  JCheckBox jCheckBox7 = new JCheckBox();
  JLabel jLabel3_7 = new JLabel();
  JLabel jLabel2_7 = new JLabel();
  JLabel jLabel1_7 = new JLabel();
  JLabel jLabel16_7 = new JLabel();
  JLabel jLabel4_8 = new JLabel();
  JCheckBox jCheckBox8 = new JCheckBox();
  JLabel jLabel3_8 = new JLabel();
  JLabel jLabel2_8 = new JLabel();
  JLabel jLabel1_8 = new JLabel();
  JLabel jLabel16_8 = new JLabel();
  JLabel jLabel4_9 = new JLabel();
  JCheckBox jCheckBox9 = new JCheckBox();
  JLabel jLabel3_9 = new JLabel();
  JLabel jLabel2_9 = new JLabel();
  JLabel jLabel1_9 = new JLabel();
  JLabel jLabel16_9 = new JLabel();
  JLabel jLabel4_10 = new JLabel();
  JCheckBox jCheckBox10 = new JCheckBox();
  JLabel jLabel3_10 = new JLabel();
  JLabel jLabel2_10 = new JLabel();
  JLabel jLabel1_10 = new JLabel();
  JLabel jLabel16_10 = new JLabel();
  JLabel jLabel4_11 = new JLabel();
  JCheckBox jCheckBox11 = new JCheckBox();
  JLabel jLabel3_11 = new JLabel();
  JLabel jLabel2_11 = new JLabel();
  JLabel jLabel1_11 = new JLabel();
  JLabel jLabel16_11 = new JLabel();
  JLabel jLabel4_12 = new JLabel();
  JCheckBox jCheckBox12 = new JCheckBox();
  JLabel jLabel3_12 = new JLabel();
  JLabel jLabel2_12 = new JLabel();
  JLabel jLabel1_12 = new JLabel();
  JLabel jLabel16_12 = new JLabel();
  JLabel jLabel4_13 = new JLabel();
  JCheckBox jCheckBox13 = new JCheckBox();
  JLabel jLabel3_13 = new JLabel();
  JLabel jLabel2_13 = new JLabel();
  JLabel jLabel1_13 = new JLabel();
  JLabel jLabel16_13 = new JLabel();
  JLabel jLabel4_14 = new JLabel();
  JCheckBox jCheckBox14 = new JCheckBox();
  JLabel jLabel3_14 = new JLabel();
  JLabel jLabel2_14 = new JLabel();
  JLabel jLabel1_14 = new JLabel();
  JLabel jLabel16_14 = new JLabel();
  JLabel jLabel4_15 = new JLabel();
  JCheckBox jCheckBox15 = new JCheckBox();
  JLabel jLabel3_15 = new JLabel();
  JLabel jLabel2_15 = new JLabel();
  JLabel jLabel1_15 = new JLabel();
  JLabel jLabel16_15 = new JLabel();

  /**
   * One array per measurement column, fifteen labels each, with index row-1. jbInit creates them,
   * addField places them on the panel, showOneData fills them and removeDataLabel takes them off
   * again.
   */
  JLabel [] labelInVR = new JLabel[15]; 
  JLabel [] labelInVS = new JLabel[15]; 
  JLabel [] labelInVT = new JLabel[15]; 
  JLabel [] labelOutVR = new JLabel[15];
  JLabel [] labelOutVS = new JLabel[15];
  JLabel [] labelOutVT = new JLabel[15];
  JLabel [] labelBatVP = new JLabel[15];
  JLabel [] labelBatVN = new JLabel[15];
  JLabel [] labelTemp = new JLabel[15]; 
  JLabel [] labelInF = new JLabel[15]; 
  JLabel [] labelOutF = new JLabel[15]; 
  JLabel [] labelLoad = new JLabel[15]; 
  JLabel [] labelBpsF = new JLabel[15]; 
  JLabel [] labelBpsR = new JLabel[15]; 
  JLabel [] labelBpsS = new JLabel[15]; 
  JLabel [] labelBpsT = new JLabel[15]; 
  /**
   * Wraps jPanel1. jbInit fixes its preferred size and turns off vertical scrolling.
   */
  JScrollPane scrollPane1;
  
  /**
   * Builds the components with jbInit, then loads data and texts with init. An exception from
   * jbInit is printed and init still runs.
   */
  public Dialog_DataLog(Dialog owner) {
    super(owner);
    // Turning on window events lets processWindowEvent see the closing event, which runs cancel
    // without a separate listener.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
	  init();
  }

  /**
   * Same construction order as the Dialog-owned variant: jbInit, then init.
   */
  public Dialog_DataLog(Frame owner) {
    super(owner);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {

      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
	  init();
  }
  
  /**
   * Rows per page. It matches the fifteen row components and the length of each label array, so
   * changing it needs matching components.
   */
  private static final int ROWSIZE = 15;
  
  /**
   * Loads the log, localizes every text, fills the port box, sets up the first page and finally
   * fills the UPS box, which sets the selection and the column layout. The steps depend on each
   * other: Count and DataLog must be ready before updateUPSComboBox filters them.
   */
  private void init() {
  	int tmpInt;
    
    if(Manager2.ViewBuffer!=0) {
		  // When ViewBuffer is nonzero the entries come through masnmputil. The count read after
		  // this group request sizes DataLog, whose slots are set to "" before
		  // magetRemoteGroupDataNext is called with that count.
		  masnmputil.magetRemoteGroupData(13, 0, 0);
		  
      Count=mautil.magetDataInt(Manager2.osName, 310, -1, Manager2.ViewBuffer);
      DataLog = new String[Count];
      initDataLog(Count);
      masnmputil.magetRemoteGroupDataNext(44, Count);
    
      // compact DataLog, keeping only the entries accepted by magetDataLogData
      int j=0;
      for (int i=0; i<Count; i++) {
        if (mautil.magetDataLogData(DataLog[i])==1) {
          if (j!=i) {
            DataLog[j] = DataLog[i];
          }
          j++;
        }
      }
      // Count becomes the number of accepted lines. Example: 10 slots with 3 rejected leave the 7
      // accepted lines in slots 0 to 6 in their original order, and Count is 7; slots 7 to 9 keep
      // what they held.
      Count=j;
    
      // entryIndex locates the viewed remote entry by matching ViewBufferIP. For ViewBuffer 1 it
      // searches Manager2.sIpAddress, and for other values a list read from mautil. When nothing
      // matches, entryIndex stays 0.
      if(Manager2.ViewBuffer==1) {
        String tmpString;
        for (int i=0, n=Manager2.iNetworkEntry; i<n; i++) {
          tmpString = Manager2.sIpAddress[i];
          if (tmpString.equals(Manager2.ViewBufferIP)) {
            entryIndex=i;
            break;
          }
        }
      } else {
        tmpInt=mautil.magetDataInt(Manager2.osName, 1928, -1, 0);
        String tmpString;
        for (int i=0, n=tmpInt; i<n; i++) {
          tmpString = mautil.magetDataString(Manager2.osName, 1930, i, 0);
          if (tmpString.equals(Manager2.ViewBufferIP)) {
            entryIndex=i;
            break;
          }
        }
      }
    }
    
    // Resource messages replace the English placeholder texts set in jbInit. Buttons used by
    // several columns share a message, so, for example, all three input-voltage headers read the
    // same.
    setTitle(mautil.magetResourceMsg("DialogDataLogViewer"));

    jLabelTitle.setText(mautil.magetResourceMsg("DialogDataLog"));
    jLabelCOMPort.setText(mautil.magetResourceMsg("Dialog_cd2_Port"));
    jLabelUPS.setText(mautil.magetResourceMsg("UPS_NAME")+":");
    jLabelRecordNo.setText(mautil.magetResourceMsg("DialogRecordNo"));
    jButtonDate.setText(mautil.magetResourceMsg("DialogEventLogDate"));
    jButtonTime.setText(mautil.magetResourceMsg("DialogEventLogTime"));
    jButtonPort.setText(mautil.magetResourceMsg("Dialog_DataLog_Port"));
    jButtonUPS.setText(mautil.magetResourceMsg("MainLayout5Model"));
    jButtonIN_V.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
    jButtonIN_VT.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
    jButtonIN_VS.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
    jButtonOUT_V.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
    jButtonOUT_VT.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
    jButtonOUT_VS.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
    jButtonBATT_V.setText("+" + mautil.magetResourceMsg("DialogDataLogBATT_V"));
    jButtonBATT2_V.setText("-" + mautil.magetResourceMsg("DialogDataLogBATT_V"));
    jButtonIN_F.setText(mautil.magetResourceMsg("DialogDataLogIN_F"));
    jButtonOUT_F.setText(mautil.magetResourceMsg("DialogDataLogOUT_F"));
    jButtonLOAD.setText(mautil.magetResourceMsg("DialogDataLogLOAD"));
    jButtonTEMP.setText(mautil.magetResourceMsg("DialogDataLogTEMP"));
    jButtonDeleteFlag.setText(mautil.magetResourceMsg("DialogEventLogDelete2"));

    jButtonNext.setText(mautil.magetResourceMsg("DialogNext"));
    jButtonPrev.setText(mautil.magetResourceMsg("DialogPrev"));
    jButtonHome.setText(mautil.magetResourceMsg("DialogHome"));
    jButtonEnd.setText(mautil.magetResourceMsg("DialogEnd"));
    jButtonDelete.setText(mautil.magetResourceMsg("DialogEventLogDelete"));
    jButtonPurge.setText(mautil.magetResourceMsg("buttonPurgeAll2"));
    jButtonClose.setText(mautil.magetResourceMsg("DialogEventLogClose"));
    jButtonBPS_VR.setText(mautil.magetResourceMsg("BPS_V"));
    jButtonBPS_VS.setText(mautil.magetResourceMsg("BPS_V"));
    jButtonBPS_VT.setText(mautil.magetResourceMsg("BPS_V"));
    jButtonBPS_F.setText(mautil.magetResourceMsg("BPS_F"));

    // Delete and purge are allowed only on a locally viewed log (ViewBuffer 0) and only for an
    // administrator. Later checks in init and updateShowData may disable them again.
    if (Manager2.ViewBuffer != 0) {
      jButtonDelete.setEnabled(false);
      jButtonPurge.setEnabled(false);
    }
    else {
      jButtonDelete.setEnabled(Manager2.administrator);
      jButtonPurge.setEnabled(Manager2.administrator);
    }
    // The port list has three sources chosen by ViewBuffer: mautil lookups, Manager2's per-entry
    // arrays, or mautil lookups keyed by entryIndex. Each added item i also records its port index
    // in portIndexArray[i].
    if (Manager2.ViewBuffer == 0) {
      tmpInt = mautil.magetDataInt(Manager2.osName, 2201, -1, 0);
      for (int i=0, j=tmpInt; i<j; i++) {
        String tmpString = mautil.magetDataString(Manager2.osName, 2202, i, 0);
	      jComboBoxPort.addItem(tmpString);
	      portIndexArray[i] = mautil.magetDataInt(Manager2.osName, 2209, i, 0);
	    }
    }
    else if (Manager2.ViewBuffer == 1) {
      tmpInt=Manager2.agentPortNo[entryIndex];
      for (int i=0, j=tmpInt; i<j; i++) {
        String tmpString = Manager2.sComPort[entryIndex][i];
        jComboBoxPort.addItem(tmpString);
        portIndexArray[i] = Manager2.lanPortIndex[entryIndex][i];
      }
    }
    else {                    
      tmpInt = mautil.magetDataInt(Manager2.osName, 1931, entryIndex, 0);
      for(int i=0;i<tmpInt;i++) {
        String tmpString =  mautil.magetDataStringExt(Manager2.osName, 1932, entryIndex, 0, i);
        jComboBoxPort.addItem(tmpString);
        portIndexArray[i] = mautil.magetDataIntExt(Manager2.osName, 1946, entryIndex, 0, i);
      }
    }

    // The first port is selected before the listener below is attached, so this selection does not
    // yet trigger updateUPSComboBox. With no ports the rows are blanked.
    if(jComboBoxPort.getItemCount() > 0) {
      jComboBoxPort.setSelectedIndex(0);
    }
    else {
      clearData();
    }
	
  	// Listeners are added only now, after the initial selection, so the UPS refresh is not run
  	// before fileName and Count are set. init calls updateUPSComboBox itself at the end.
  	jComboBoxPort.addActionListener(new ActionListener() {
	    public void actionPerformed (ActionEvent e) {
	      jComboBoxPort_actionPerformed(e);
	    }
	  });

    jComboBoxUPS.addActionListener(new ActionListener() {
      public void actionPerformed (ActionEvent e) {
        jComboBoxUPS_actionPerformed (e);
      }
    });

    // For ViewBuffer 0, Count is recounted from the file as the number of lines magetDataLogData
    // accepts. For other modes Count keeps the compacted value from above.
    fileName = mautil.magetDataString(Manager2.osName, 102, -1, Manager2.ViewBuffer);
    if (Manager2.ViewBuffer == 0) Count=getCount(Manager2.osName);
    // With no entries, all navigation, delete and purge are disabled, and the table and record
    // label are blanked.
    if (Count==0) {
      jButtonNext.setEnabled(false);
      jButtonPrev.setEnabled(false);
      jButtonHome.setEnabled(false);
      jButtonEnd.setEnabled(false);
      jButtonDelete.setEnabled(false);
      jButtonPurge.setEnabled(false);
      start = end = Count = 0;
      jLabelRecordNo2.setText("0 - 0 of 0");
      clearData();
    } else {
      // Ticks start cleared. Locally, DataLog is reallocated with the "" marker and filled by
      // getData below. Remotely, DataLog already holds the entries and is not reallocated.
      DeleteFlag = new int[Count];
      if (Manager2.ViewBuffer == 0) {
      DataLog = new String[Count]; 
      initDataLog(Count);
      }
      for (int i=0;i<Count; i++) {
        DeleteFlag[i] = 0;
      }
      start = 1;
      // First page window. Example: Count 40 gives 1 to 15, and Count 7 gives 1 to 7.
      end = (Count >= ROWSIZE)? ROWSIZE : Count;
	
	    // The initial selection is every entry in load order. updateUPSComboBox at the end of init
	    // replaces it with the filtered selection.
	    selCount = Count;
      selDataLog = new int[selCount];
      for (int i=0; i<selCount;i++)  selDataLog[i] = i;
      // Loads the whole range 1 to Count into DataLog, so later checkData calls find no empty slot
      // unless a reload is needed.
      getData(Manager2.osName, 1, Count);
      // A single page disables all paging. Otherwise only Next and End stay usable, because the
      // window starts at the top.
      if (Count <= ROWSIZE) {
        jButtonNext.setEnabled(false);
        jButtonPrev.setEnabled(false);
        jButtonHome.setEnabled(false);
        jButtonEnd.setEnabled(false);
      } else {
        jButtonPrev.setEnabled(false);
        jButtonHome.setEnabled(false);
      }
    }

    // Runs last so the UPS list, selPort, selUPS, selection and protocol columns reflect the
    // loaded data. pack then sizes the dialog to the scroll pane's preferred size.
    updateUPSComboBox();
    pack();
    setResizable(false);

  }

    /**
     * Configures every fixed component and places it on jPanel1. This covers header buttons with
     * their listeners, row labels with sample texts, the tick boxes, and the fifteen labels of
     * each measurement column. The sample texts are replaced later by init, clearData or showData.
     * addComponentALL at the end places a default set of measurement columns until updateShowData
     * picks the layout for a protocol.
     */
    private void jbInit() throws Exception {
        this.setTitle("Confirmation");
        jPanel1.setLayout(xYLayout1);
        // A panel height of 382 together with a scroll pane of 800 by 394 and no vertical
        // scrollbar fixes the visible height. Layouts wider than 800 pixels, such as the Castle
        // layout ending near 1115, scroll sideways.
        xYLayout1.setHeight(382);
        jLabelTitle.setText("Data Log");
        jButtonEnd.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonEnd.setMargin(new Insets(2, 2, 2, 2));
        jButtonEnd.setMnemonic('E');
        jButtonEnd.setText("End");
        jButtonEnd.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonEnd_actionPerformed(e);
                }
            });
        jButtonHome.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonHome.setMargin(new Insets(2, 2, 2, 2));
        jButtonHome.setMnemonic('H');
        jButtonHome.setText("Home");
        jButtonHome.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonHome_actionPerformed(e);
                }
            });
        jButtonPrev.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonPrev.setMargin(new Insets(2, 2, 2, 2));
        jButtonPrev.setMnemonic('R');
        jButtonPrev.setText("Prev");
        jButtonPrev.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonPrev_actionPerformed(e);
                }
            });
        jButtonNext.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonNext.setMargin(new Insets(2, 2, 2, 2));
        jButtonNext.setMnemonic('N');
        jButtonNext.setText("Next");
        jButtonNext.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonNext_actionPerformed(e);
                }
            });
        jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
        jButtonDelete.setMnemonic('D');
        jButtonDelete.setText("Delete");
        jButtonDelete.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonDelete_actionPerformed(e);
                }
            });
        jButtonPurge.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonPurge.setMargin(new Insets(2, 2, 2, 2));
        jButtonPurge.setMnemonic('P');
        jButtonPurge.setText("Purge All");
        jButtonPurge.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonPurge_actionPerformed(e);
                }
            });
        jButtonClose.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonClose.setMargin(new Insets(2, 2, 2, 2));
        jButtonClose.setMnemonic('C');
        jButtonClose.setText("Close");
        // Close uses a small adapter class rather than an anonymous listener. Both routes end in
        // cancel.
        jButtonClose.addActionListener(new Dialog_DataLog_jButtonClose_actionAdapter(this));
        jButtonDate.setForeground(Color.blue);
        jButtonDate.setBorder(BorderFactory.createEtchedBorder());
        jButtonDate.setMargin(new Insets(2, 2, 2, 2));
        jButtonDate.setText("Date");
        jButtonDate.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonDate_actionPerformed(e);
                }
            });
        // Row 1's date, time, port and UPS cells get sample texts here. clearData and showOneData
        // overwrite them before the user sees data.
        jLabel1_1.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_1.setText("2000/10/19");
        jLabel2_1.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_1.setText("22:11:22");
        jLabel3_1.setBorder(BorderFactory.createEtchedBorder());
        jLabel3_1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_1.setText("COM1");
        jLabel4_1.setText("C1K");
        jLabel4_1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_1.setBorder(BorderFactory.createEtchedBorder());
        // Each tick box handler maps its row to an entry through start and selDataLog, so a tick
        // belongs to the entry, not to the screen row.
        jCheckBox1.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox1_actionPerformed(e);
                }
            });
        jCheckBox1.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_1.setBorder(BorderFactory.createEtchedBorder());
        jButtonTime.setForeground(Color.blue);
        jButtonTime.setBorder(BorderFactory.createEtchedBorder());
        jButtonTime.setMargin(new Insets(2, 2, 2, 2));
        jButtonTime.setText("Time");
        jButtonTime.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonTime_actionPerformed(e);
                }
            });
        jButtonPort.setForeground(Color.blue);
        jButtonPort.setBorder(BorderFactory.createEtchedBorder());
        jButtonPort.setMargin(new Insets(2, 2, 2, 2));
        jButtonPort.setText("Port");
        jButtonPort.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonPort_actionPerformed(e);
                }
            });
        jButtonUPS.setForeground(Color.blue);
        jButtonUPS.setBorder(BorderFactory.createEtchedBorder());
        jButtonUPS.setMargin(new Insets(2, 2, 2, 2));
        jButtonUPS.setText("Model");
        jButtonUPS.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonUPS_actionPerformed(e);
                }
            });
        jButtonIN_V.setForeground(Color.blue);
        jButtonIN_V.setBorder(BorderFactory.createEtchedBorder());
        jButtonIN_V.setMargin(new Insets(2, 2, 2, 2));
        jButtonIN_V.setText("IN-V");
        jButtonIN_V.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonIN_V_actionPerformed(e);
                }
            });
        jButtonIN_VT.setForeground(Color.blue);
        jButtonIN_VT.setBorder(BorderFactory.createEtchedBorder());
        jButtonIN_VT.setMargin(new Insets(2, 2, 2, 2));
        jButtonIN_VT.setText("IN-V");
        jButtonIN_VT.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonIN_VT_actionPerformed(e);
                }
            });
        jButtonIN_VS.setForeground(Color.blue);
        jButtonIN_VS.setBorder(BorderFactory.createEtchedBorder());
        jButtonIN_VS.setMargin(new Insets(2, 2, 2, 2));
        jButtonIN_VS.setText("IN-V");
        jButtonIN_VS.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonIN_VS_actionPerformed(e);
                }
            });
        jButtonOUT_V.setForeground(Color.blue);
        jButtonOUT_V.setBorder(BorderFactory.createEtchedBorder());
        jButtonOUT_V.setMargin(new Insets(2, 2, 2, 2));
        jButtonOUT_V.setText("OUT-V");
        jButtonOUT_V.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonOUT_V_actionPerformed(e);
                }
            });
        jButtonOUT_VS.setForeground(Color.blue);
        jButtonOUT_VS.setBorder(BorderFactory.createEtchedBorder());
        jButtonOUT_VS.setMargin(new Insets(2, 2, 2, 2));
        jButtonOUT_VS.setText("OUT-V");
        jButtonOUT_VS.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonOUT_VS_actionPerformed(e);
                }
            });
        jButtonOUT_VT.setForeground(Color.blue);
        jButtonOUT_VT.setBorder(BorderFactory.createEtchedBorder());
        jButtonOUT_VT.setMargin(new Insets(2, 2, 2, 2));
        jButtonOUT_VT.setText("OUT-V");
        jButtonOUT_VT.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonOUT_VT_actionPerformed(e);
                }
            });
        jButtonBATT_V.setForeground(Color.blue);
        jButtonBATT_V.setBorder(BorderFactory.createEtchedBorder());
        jButtonBATT_V.setMargin(new Insets(2, 2, 2, 2));
        jButtonBATT_V.setText("BATT-V");
        jButtonBATT_V.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonBATT_V_actionPerformed(e);
                }
            });
        jButtonBATT2_V.setForeground(Color.blue);
        jButtonBATT2_V.setBorder(BorderFactory.createEtchedBorder());
        jButtonBATT2_V.setMargin(new Insets(2, 2, 2, 2));
        jButtonBATT2_V.setText("-BATT-V");
        jButtonBATT2_V.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonBATT2_V_actionPerformed(e);
                }
            });
        jButtonIN_F.setForeground(Color.blue);
        jButtonIN_F.setBorder(BorderFactory.createEtchedBorder());
        jButtonIN_F.setMargin(new Insets(2, 2, 2, 2));
        jButtonIN_F.setText("IN-F");
        jButtonIN_F.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonIN_F_actionPerformed(e);
                }
            });
        jButtonOUT_F.setForeground(Color.blue);
        jButtonOUT_F.setBorder(BorderFactory.createEtchedBorder());
        jButtonOUT_F.setMargin(new Insets(2, 2, 2, 2));
        jButtonOUT_F.setText("OUT-F");
        jButtonOUT_F.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonOUT_F_actionPerformed(e);
                }
            });
        jButtonLOAD.setForeground(Color.blue);
        jButtonLOAD.setBorder(BorderFactory.createEtchedBorder());
        jButtonLOAD.setMargin(new Insets(2, 2, 2, 2));
        jButtonLOAD.setText("LOAD");
        jButtonLOAD.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonLOAD_actionPerformed(e);
                }
            });
        jButtonTEMP.setForeground(Color.blue);
        jButtonTEMP.setBorder(BorderFactory.createEtchedBorder());
        jButtonTEMP.setMargin(new Insets(2, 2, 2, 2));
        jButtonTEMP.setText("TEMP");
        jButtonTEMP.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonTEMP_actionPerformed(e);
                }
            });
        // The BPS header buttons get no text here. init sets their texts from resource messages.
        jButtonBPS_VR.setForeground(Color.blue);
        jButtonBPS_VR.setBorder(BorderFactory.createEtchedBorder());
        jButtonBPS_VR.setMargin(new Insets(2, 2, 2, 2));
        jButtonBPS_VR.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonBPS_VR_actionPerformed(e);
                }
            });
        jButtonBPS_VS.setForeground(Color.blue);
        jButtonBPS_VS.setBorder(BorderFactory.createEtchedBorder());
        jButtonBPS_VS.setMargin(new Insets(2, 2, 2, 2));
        jButtonBPS_VS.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonBPS_VS_actionPerformed(e);
                }
            });
        jButtonBPS_VT.setForeground(Color.blue);
        jButtonBPS_VT.setBorder(BorderFactory.createEtchedBorder());
        jButtonBPS_VT.setMargin(new Insets(2, 2, 2, 2));
        jButtonBPS_VT.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonBPS_VT_actionPerformed(e);
                }
            });
        jButtonBPS_F.setForeground(Color.blue);
        jButtonBPS_F.setBorder(BorderFactory.createEtchedBorder());
        jButtonBPS_F.setMargin(new Insets(2, 2, 2, 2));
        jButtonBPS_F.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonBPS_F_actionPerformed(e);
                }
            });
        jButtonDeleteFlag.setForeground(Color.blue);
        jButtonDeleteFlag.setBorder(BorderFactory.createEtchedBorder());
        jButtonDeleteFlag.setMargin(new Insets(2, 2, 2, 2));
        jButtonDeleteFlag.setText("DELETE");
        jButtonDeleteFlag.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jButtonDeleteFlag_actionPerformed(e);
                }
            });
        // Sample record text. init or showData replaces it.
        jLabelRecordNo2.setText("1 - 17 of 127");
        jLabelRecordNo.setText("Record No:");
        jLabel4_2.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_2.setText("999");
        jCheckBox2.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox2.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox2_actionPerformed(e);
                }
            });
        jLabel3_2.setText("999");
        jLabel3_2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_2.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_2.setText("22:11:22");
        jLabel2_2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_2.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_2.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_3.setText("999");
        jCheckBox3.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox3.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox3_actionPerformed(e);
                }
            });
        jLabel3_3.setText("999");
        jLabel3_3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_3.setText("22:11:22");
        jLabel2_3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_4.setText("999");
        jCheckBox4.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox4.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox4_actionPerformed(e);
                }
            });
        jLabel3_4.setText("999");
        jLabel3_4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_4.setText("22:22:22");
        jLabel2_4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_5.setText("999");
        jCheckBox5.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox5.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox5_actionPerformed(e);
                }
            });
        jLabel3_5.setText("999");
        jLabel3_5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_5.setText("22:11:22");
        jLabel2_5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_6.setText("999");
        jCheckBox6.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox6.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox6_actionPerformed(e);
                }
            });
        jLabel3_6.setText("999");
        jLabel3_6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_6.setText("22:11:22");
        jLabel2_6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_7.setText("999");
        jCheckBox7.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox7.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox7_actionPerformed(e);
                }
            });
        jLabel3_7.setText("999");
        jLabel3_7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_7.setText("22:11:22");
        jLabel2_7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_8.setText("999");
        jCheckBox8.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox8.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox8_actionPerformed(e);
                }
            });
        jLabel3_8.setText("999");
        jLabel3_8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_8.setText("22:11:22");
        jLabel2_8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_9.setText("999");
        jCheckBox9.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox9.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox9_actionPerformed(e);
                }
            });
        jLabel3_9.setText("999");
        jLabel3_9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_9.setText("22:11:22");
        jLabel2_9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_10.setText("999");
        jCheckBox10.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox10.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox10_actionPerformed(e);
                }
            });
        jLabel3_10.setText("999");
        jLabel3_10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_10.setText("22:11:22");
        jLabel2_10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_11.setText("999");
        jCheckBox11.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox11.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox11_actionPerformed(e);
                }
            });
        jLabel3_11.setText("999");
        jLabel3_11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_11.setText("22:11:22");
        jLabel2_11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_12.setText("999");
        jCheckBox12.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox12.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox12_actionPerformed(e);
                }
            });
        jLabel3_12.setText("999");
        jLabel3_12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_12.setText("22:11:22");
        jLabel2_12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_13.setText("999");
        jCheckBox13.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox13.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox13_actionPerformed(e);
                }
            });
        jLabel3_13.setText("999");
        jLabel3_13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_13.setText("22:11:22");
        jLabel2_13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_14.setText("999");
        jCheckBox14.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox14.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox14_actionPerformed(e);
                }
            });
        jLabel3_14.setText("999");
        jLabel3_14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_14.setText("22:11:22");
        jLabel2_14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel4_15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel4_15.setText("999");
        jCheckBox15.setBorder(BorderFactory.createEtchedBorder());
        jCheckBox15.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    jCheckBox15_actionPerformed(e);
                }
            });
        jLabel3_15.setText("999");
        jLabel3_15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel3_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel2_15.setText("22:11:22");
        jLabel2_15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel2_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel16_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_2.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_2.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_2.setText("2000/10/19");
        jLabel1_3.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_3.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_3.setText("2000/10/19");
        jLabel1_4.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_4.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_4.setText("2000/10/19");
        jLabel1_5.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_5.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_5.setText("2000/10/19");
        jLabel1_6.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_6.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_6.setText("2000/10/19");
        jLabel1_7.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_7.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_7.setText("2000/10/19");
        jLabel1_8.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_8.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_8.setText("2000/10/19");
        jLabel1_9.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_9.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_9.setText("2000/10/19");
        jLabel1_10.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_10.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_10.setText("2000/10/19");
        jLabel1_11.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_11.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_11.setText("2000/10/19");
        jLabel1_12.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_12.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_12.setText("2000/10/19");
        jLabel1_13.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_13.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_13.setText("2000/10/19");
        jLabel1_14.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_14.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_14.setText("2000/10/19");
        jLabel1_15.setBorder(BorderFactory.createEtchedBorder());
        jLabel1_15.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1_15.setText("2000/10/19");
        jLabel1_1.setBorder(BorderFactory.createEtchedBorder());

        // Creates each column's fifteen labels showing "--". They are not on the panel until
        // addField places them for the current protocol.
        for (int i = 0;i < 15;i++) {
            labelInVR[i] = new JLabel();
            initDataLabel(labelInVR[i]);
            labelInVS[i] = new JLabel();
            initDataLabel(labelInVS[i]);
            labelInVT[i] = new JLabel();
            initDataLabel(labelInVT[i]);
            labelOutVR[i] = new JLabel();
            initDataLabel(labelOutVR[i]);
            labelOutVS[i] = new JLabel();
            initDataLabel(labelOutVS[i]);
            labelOutVT[i] = new JLabel();
            initDataLabel(labelOutVT[i]);
            labelInF[i] = new JLabel();
            initDataLabel(labelInF[i]);
            labelOutF[i] = new JLabel();
            initDataLabel(labelOutF[i]);
            labelBatVP[i] = new JLabel();
            initDataLabel(labelBatVP[i]);
            labelBatVN[i] = new JLabel();
            initDataLabel(labelBatVN[i]);
            labelLoad[i] = new JLabel();
            initDataLabel(labelLoad[i]);
            labelTemp[i] = new JLabel();
            initDataLabel(labelTemp[i]);
            labelBpsR[i] = new JLabel();
            initDataLabel(labelBpsR[i]);
            labelBpsS[i] = new JLabel();
            initDataLabel(labelBpsS[i]);
            labelBpsT[i] = new JLabel();
            initDataLabel(labelBpsT[i]);
            labelBpsF[i] = new JLabel();
            initDataLabel(labelBpsF[i]);
        }

        // The scroll pane wraps the whole panel, including the combo boxes and bottom buttons, so
        // sideways scrolling moves every control together.
        scrollPane1=new JScrollPane(jPanel1);
        scrollPane1.setPreferredSize(new Dimension(800, 394));
        scrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        scrollPane1.setBorder(BorderFactory.createEtchedBorder());

        this.getContentPane().add(scrollPane1,null);

        // Fixed rows and controls go at fixed positions. The combo boxes are at y 4, headers at y
        // 26, table rows at y 44 plus 18 per row, the record label at y 327 and the buttons at y
        // 347. Example: row 15 is at 44 + 14*18 = 296.
        jPanel1.add(jButtonClose, new XYConstraints(484, 347, 66, 24));
        jPanel1.add(jLabelCOMPort, new XYConstraints(6, 4, 60, 22));
        jPanel1.add(jComboBoxPort, new XYConstraints(70, 4, 120, 22));
        jPanel1.add(jLabelUPS, new XYConstraints(200, 4, 90, 22));
        jPanel1.add(jComboBoxUPS, new XYConstraints(300, 4, 340, 22));

        jPanel1.add(jButtonDate, new XYConstraints(6, 26, 92, 20));
        jPanel1.add(jLabel1_1, new XYConstraints(6, 44, 92, 20));
        jPanel1.add(jLabelRecordNo, new XYConstraints(370, 327, 96, 20));
        jPanel1.add(jLabelRecordNo2, new XYConstraints(470, 327, 112, 20));
        jPanel1.add(jLabel1_2, new XYConstraints(6, 62, 92, 20));
        jPanel1.add(jLabel1_3, new XYConstraints(6, 80, 92, 20));
        jPanel1.add(jLabel1_4, new XYConstraints(6, 98, 92, 20));
        jPanel1.add(jLabel1_5, new XYConstraints(6, 116, 92, 20));
        jPanel1.add(jLabel1_6, new XYConstraints(6, 134, 92, 20));
        jPanel1.add(jLabel1_7, new XYConstraints(6, 152, 92, 20));
        jPanel1.add(jLabel1_8, new XYConstraints(6, 170, 92, 20));
        jPanel1.add(jLabel1_9, new XYConstraints(6, 188, 92, 20));
        jPanel1.add(jLabel1_10, new XYConstraints(6, 206, 92, 20));
        jPanel1.add(jLabel1_11, new XYConstraints(6, 224, 92, 20));
        jPanel1.add(jLabel1_12, new XYConstraints(6, 242, 92, 20));
        jPanel1.add(jLabel1_13, new XYConstraints(6, 260, 92, 20));
        jPanel1.add(jLabel1_14, new XYConstraints(6, 278, 92, 20));
        jPanel1.add(jLabel1_15, new XYConstraints(6, 296, 92, 20));
        jPanel1.add(jButtonPrev, new XYConstraints(90, 347, 66, 24));
        jPanel1.add(jButtonHome, new XYConstraints(158, 347, 66, 24));
        jPanel1.add(jButtonEnd, new XYConstraints(226, 347, 66, 24));
        jPanel1.add(jButtonDelete, new XYConstraints(294, 347, 66, 24));
        jPanel1.add(jButtonPurge, new XYConstraints(362, 347, 120, 24));
        jPanel1.add(jButtonNext, new XYConstraints(22, 347, 66, 24));
        jPanel1.add(jButtonTime, new XYConstraints(96, 26, 88, 20));
        jPanel1.add(jLabel2_8, new XYConstraints(96, 170, 88, 20));
        jPanel1.add(jLabel2_9, new XYConstraints(96, 188, 88, 20));
        jPanel1.add(jLabel2_10, new XYConstraints(96, 206, 88, 20));
        jPanel1.add(jLabel2_11, new XYConstraints(96, 224, 88, 20));
        jPanel1.add(jLabel2_12, new XYConstraints(96, 242, 88, 20));
        jPanel1.add(jLabel2_13, new XYConstraints(96, 260, 88, 20));
        jPanel1.add(jLabel2_14, new XYConstraints(96, 278, 88, 20));
        jPanel1.add(jLabel2_15, new XYConstraints(96, 296, 88, 20));
        jPanel1.add(jLabel2_1, new XYConstraints(96, 44, 88, 20));
        jPanel1.add(jLabel2_2, new XYConstraints(96, 62, 88, 20));
        jPanel1.add(jLabel2_3, new XYConstraints(96, 80, 88, 20));
        jPanel1.add(jLabel2_4, new XYConstraints(96, 98, 88, 20));
        jPanel1.add(jLabel2_5, new XYConstraints(96, 116, 88, 20));
        jPanel1.add(jLabel2_6, new XYConstraints(96, 134, 88, 20));
        jPanel1.add(jLabel2_7, new XYConstraints(96, 152, 88, 20));

        // Places the default measurement columns. updateShowData later removes every column and
        // re-adds only those its protocol uses.
        addComponentALL();
    }
    
  /**
   * Prepares a measurement cell with a border, centred text and "--" until data arrives.
   */
  private void initDataLabel(JLabel label) {

    	label.setBorder(BorderFactory.createEtchedBorder());
    	label.setHorizontalAlignment(SwingConstants.CENTER);
    	label.setText("--");
  }
    
  /**
   * Stacks the labels downward from starty, 18 pixels apart but 20 pixels tall, so neighbouring
   * cell borders overlap by 2 pixels. With starty 44 the fifteenth label lands at 44 + 14*18 =
   * 296, in line with the row labels.
   */
  private void addDataLabel(JPanel panel, JLabel[] labels, int startx, int starty, int width) {
    
    	int height = 20;
    	int x = startx;
	int y = starty;
        
        for (int i = 0; i<labels.length; i++) {
    		panel.add(labels[i], new XYConstraints(x, y, width, height));
	    	y += 18;
        }
  }
    
  /**
   * Detaches every label of one column from the panel, so a column not used by the next layout
   * disappears.
   */
  private void removeDataLabel(JPanel panel, JLabel[] labels) {
    
        for (int i=0; i<labels.length; i++)
		panel.remove(labels[i]);
  }
    
    /**
     * On window closing, cancel runs before the default handling, so closing by the title bar
     * releases the log the same way as the Close button.
     */
    protected void processWindowEvent(WindowEvent e) {

	if (e.getID() == WindowEvent.WINDOW_CLOSING)
            cancel();

        super.processWindowEvent(e);
    }

    /**
     * Replaces the shared static DataLog with a two-slot array, so the full log is no longer
     * referenced after the dialog closes, and then disposes the dialog.
     */
    void cancel() {
          /* clear DataLog */
        	DataLog = new String[2];
		System.gc();
        	dispose();
    }

    /**
     * Only an event whose source is jButtonClose has any effect, and that effect is cancel.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonClose) {
            cancel();
        }
    }

    /**
     * Returns -1 if any selection position from data1 to data2 (1-based, inclusive) points at a
     * DataLog slot still holding "", and 1 otherwise. Callers use -1 to trigger a full reload
     * through getData. Example: checkData(x, 1, selCount) scans the whole selection. When data1 is
     * greater than data2 nothing is checked and 1 is returned. The platform argument is not used.
     */
    int checkData(int platform, int data1, int data2)
    {
        int cclRetuen = 1;

        for (int i=data1; i <=data2 ; i++) {
               int j= selDataLog[i-1];
        	if (DataLog[j].equals("")) {
			     cclRetuen = -1;
			     break;
                      }
         }

         return cclRetuen;
      }


    /**
     * Marks the first data1 slots as not loaded with "". DataLog must already have at least data1
     * slots.
     */
    void initDataLog(int data1)
    {

	for (int i=0;i<data1;i++)
		DataLog[i] = "";

    }

    /**
     * Draws a page. one and two are the 0-based selection positions of the first and last row, and
     * callers pass start-1 and end-1. Example: the second page of 40 entries is showData(15, 29),
     * so row 1 shows DataLog[selDataLog[15]] and row 15 shows DataLog[selDataLog[29]].
     */
    void showData(int one, int two)
    {
        // start below 1 means there is no selection to show, as set after an emptying delete or
        // purge.
        if (start < 1) {
          clearData();
          return;
        }
        // Before drawing, any page entry still marked "" causes a reload of the whole range 1 to
        // Count.
        if (checkData(Manager2.osName, start, end) == -1)
          getData(Manager2.osName, 1, Count);

        // Blanking first keeps rows below the last entry of a short page empty. It also resets the
        // record label, which is rewritten after the loop.
        clearData();

         // i is the screen row from 1 upward and j the DataLog index. j is passed on so
         // showOneData can set the row's tick from DeleteFlag[j].
         for (int i=1 ; i <= two-one+1; i++) {
               int j= selDataLog[one+i-1];
			showOneData(i, DataLog[j], j);
         }

                // Builds the footer text. Example: start 16, end 30 and selCount 40 give "16 - 30
                // of 40".
                String tmpString = String.valueOf(start);
                tmpString += " - ";
                tmpString += String.valueOf(end);
                tmpString += " of ";
                tmpString += String.valueOf(selCount);
		jLabelRecordNo2.setText(tmpString);
    }

    /**
     * Parses the entry and copies the parsed values into screen row no (1 to 15). The fields come
     * from static state in mautil and sutil filled by that parse, so they must be read before
     * another parse. A line the parser rejects leaves the row blank from clearData.
     */
    void showOneData(int no, String string, int index)
    {

    	if (mautil.magetDataLogData(string) == 1) {
    		switch( no ) {
    		    case 2:
    		    	this.jLabel1_2.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
    		    	this.jLabel2_2.setText(mautil.timeString);
    		    	this.jLabel3_2.setText(mautil.PORTNAME);
    		    	this.jLabel4_2.setText(mautil.UPSNAME);
                    	if (DeleteFlag[index] == 1)
		    		this.jCheckBox2.setSelected(true);
	    		else this.jCheckBox2.setSelected(false);
		    	break;
		    case 3:
		    	this.jLabel1_3.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_3.setText(mautil.timeString);
		    	this.jLabel3_3.setText(mautil.PORTNAME);
		    	this.jLabel4_3.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox3.setSelected(true);
		    	else this.jCheckBox3.setSelected(false);
		    	break;
		    case 4:
		    	this.jLabel1_4.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_4.setText(mautil.timeString);
		    	this.jLabel3_4.setText(mautil.PORTNAME);
		    	this.jLabel4_4.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox4.setSelected(true);
		    	else this.jCheckBox4.setSelected(false);
		    	break;
		    case 5:
		    	this.jLabel1_5.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_5.setText(mautil.timeString);
		    	this.jLabel3_5.setText(mautil.PORTNAME);
		    	this.jLabel4_5.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox5.setSelected(true);
		    	else this.jCheckBox5.setSelected(false);
		    	break;
		    case 6:
		    	this.jLabel1_6.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_6.setText(mautil.timeString);
		    	this.jLabel3_6.setText(mautil.PORTNAME);
		    	this.jLabel4_6.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox6.setSelected(true);
		    	else this.jCheckBox6.setSelected(false);
		    	break;
		    case 7:
		    	this.jLabel1_7.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_7.setText(mautil.timeString);
		    	this.jLabel3_7.setText(mautil.PORTNAME);
		    	this.jLabel4_7.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox7.setSelected(true);
		    	else this.jCheckBox7.setSelected(false);
		    	break;
		    case 8:
		    	this.jLabel1_8.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_8.setText(mautil.timeString);
		    	this.jLabel3_8.setText(mautil.PORTNAME);
		    	this.jLabel4_8.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox8.setSelected(true);
		    	else this.jCheckBox8.setSelected(false);
		    	break;
		    case 9:
		    	this.jLabel1_9.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_9.setText(mautil.timeString);
		    	this.jLabel3_9.setText(mautil.PORTNAME);
		    	this.jLabel4_9.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox9.setSelected(true);
		    	else this.jCheckBox9.setSelected(false);
		    	break;
		    case 10:
		    	this.jLabel1_10.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_10.setText(mautil.timeString);
		    	this.jLabel3_10.setText(mautil.PORTNAME);
		    	this.jLabel4_10.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox10.setSelected(true);
		    	else this.jCheckBox10.setSelected(false);
		    	break;
		    case 11:
		    	this.jLabel1_11.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_11.setText(mautil.timeString);
		    	this.jLabel3_11.setText(mautil.PORTNAME);
		    	this.jLabel4_11.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox11.setSelected(true);
		    	else this.jCheckBox11.setSelected(false);
		    	break;
		    case 12:
		    	this.jLabel1_12.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_12.setText(mautil.timeString);
		    	this.jLabel3_12.setText(mautil.PORTNAME);
		    	this.jLabel4_12.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox12.setSelected(true);
		    	else this.jCheckBox12.setSelected(false);
		    	break;
		    case 13:
		    	this.jLabel1_13.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_13.setText(mautil.timeString);
		    	this.jLabel3_13.setText(mautil.PORTNAME);
		    	this.jLabel4_13.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox13.setSelected(true);
		    	else this.jCheckBox13.setSelected(false);
		    	break;
		    case 14:
		    	this.jLabel1_14.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_14.setText(mautil.timeString);
		    	this.jLabel3_14.setText(mautil.PORTNAME);
		    	this.jLabel4_14.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox14.setSelected(true);
		    	else this.jCheckBox14.setSelected(false);
		    	break;
		    case 15:
		    	this.jLabel1_15.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_15.setText(mautil.timeString);
		    	this.jLabel3_15.setText(mautil.PORTNAME);
		    	this.jLabel4_15.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox15.setSelected(true);
		    	else this.jCheckBox15.setSelected(false);
		    	break;
		    // Row 1 is handled by the default branch, so a row number outside 2 to 15 also writes
		    // into row 1.
		    default:
		    	this.jLabel1_1.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
		    	this.jLabel2_1.setText(mautil.timeString);
		    	this.jLabel3_1.setText(mautil.PORTNAME);
		    	this.jLabel4_1.setText(mautil.UPSNAME);
            	if (DeleteFlag[index] == 1)
		    		this.jCheckBox1.setSelected(true);
		    	else this.jCheckBox1.setSelected(false);
		    	break;
		}

    		// For protocol 21 the first six values are integer tenths and are shown divided by 10.
    		// Example: 2305 becomes "230.5". BATT_V is shown as stored without the 999 check. The
    		// other per-protocol cells stay as clearData left them.
    		if (mautil.PROTOCOL == 21) {

			    	labelInVR[no-1].setText(String.valueOf((double)mautil.IN_VR/10));
    				labelInVS[no-1].setText(String.valueOf((double)mautil.IN_VS/10));
	    			labelInVT[no-1].setText(String.valueOf((double)mautil.IN_VT/10));
	    			labelOutVR[no-1].setText(String.valueOf((double)mautil.OUT_VR/10));
	    			labelOutVS[no-1].setText(String.valueOf((double)mautil.OUT_VS/10));
	    			labelOutVT[no-1].setText(String.valueOf((double)mautil.OUT_VT/10));
				labelBatVP[no-1].setText(String.valueOf(mautil.BATT_V));
	    		}
			else {

				// For other protocols, 999 shows as "--". The load column takes schWeek and the
				// temperature column takes schFreq.
				labelInVR[no-1].setText(getDisplayString(mautil.IN_VR));
    				labelInVS[no-1].setText(getDisplayString(mautil.IN_VS));
	    			labelInVT[no-1].setText(getDisplayString(mautil.IN_VT));
	    			labelOutVR[no-1].setText(getDisplayString(mautil.OUT_VR));
	    			labelOutVS[no-1].setText(getDisplayString(mautil.OUT_VS));
	    			labelOutVT[no-1].setText(getDisplayString(mautil.OUT_VT));
				labelBatVP[no-1].setText(getDisplayString(mautil.BATT_V));
				labelBatVN[no-1].setText(getDisplayString(mautil.BATT2_V));
				labelInF[no-1].setText(getDisplayString(mautil.IN_F));
				labelOutF[no-1].setText(getDisplayString(mautil.OUT_F));
				labelLoad[no-1].setText(getDisplayString(mautil.schWeek));
				/* Freq field carries the temperature */
				if(mautil.PROTOCOL == 104 && mautil.schFreq == 0 ){
					labelTemp[no - 1].setText("--");
				}else{
					labelTemp[no - 1].setText(getDisplayString(mautil.schFreq));
				}
			}
			// BPS cells are filled for every protocol. Only the Castle layout puts those columns
			// on the panel, so elsewhere the values are set but not visible.
			labelBpsR[no - 1].setText(getDisplayString(mautil.BPS_VR));
			labelBpsS[no - 1].setText(getDisplayString(mautil.BPS_VS));
			labelBpsT[no - 1].setText(getDisplayString(mautil.BPS_VT));
			labelBpsF[no - 1].setText(getDisplayString(mautil.BPS_F));
    	}
    }
    
    /**
     * 999 marks a missing reading and becomes "--". Example: 230 gives "230", and 999 gives "--".
     */
    private String getDisplayString(int value)
    {
    	return (value != 999)? String.valueOf(value) : "--";
    }

    /**
     * Float version of the 999 test, using exact comparison with 999.0F. Example: 49.9F gives
     * "49.9".
     */
    private String getDisplayString(float value)
    {
    	return (value != 999.0F)? String.valueOf(value) : "--";
    }
  /**
   * Blanks every row cell, unticks all boxes and resets the footer to "0 - 0 of 0". DeleteFlag is
   * untouched, so ticks on entries survive page changes and come back when showOneData redraws
   * those entries.
   */
  void clearData()
  {
        this.jLabel1_1.setText("");
        this.jLabel1_2.setText("");
	    this.jLabel1_3.setText("");
	    this.jLabel1_4.setText("");
	    this.jLabel1_5.setText("");
	    this.jLabel1_6.setText("");
	    this.jLabel1_7.setText("");
	    this.jLabel1_8.setText("");
	    this.jLabel1_9.setText("");
	    this.jLabel1_10.setText("");
	    this.jLabel1_11.setText("");
	    this.jLabel1_12.setText("");
	    this.jLabel1_13.setText("");
	    this.jLabel1_14.setText("");
	    this.jLabel1_15.setText("");

        this.jLabel2_1.setText("");
        this.jLabel2_2.setText("");
	    this.jLabel2_3.setText("");
	    this.jLabel2_4.setText("");
	    this.jLabel2_5.setText("");
	    this.jLabel2_6.setText("");
	    this.jLabel2_7.setText("");
	    this.jLabel2_8.setText("");
	    this.jLabel2_9.setText("");
	    this.jLabel2_10.setText("");
	    this.jLabel2_11.setText("");
	    this.jLabel2_12.setText("");
	    this.jLabel2_13.setText("");
	    this.jLabel2_14.setText("");
	    this.jLabel2_15.setText("");

        this.jLabel3_1.setText("");
        this.jLabel3_2.setText("");
	    this.jLabel3_3.setText("");
	    this.jLabel3_4.setText("");
	    this.jLabel3_5.setText("");
	    this.jLabel3_6.setText("");
	    this.jLabel3_7.setText("");
	    this.jLabel3_8.setText("");
	    this.jLabel3_9.setText("");
	    this.jLabel3_10.setText("");
	    this.jLabel3_11.setText("");
	    this.jLabel3_12.setText("");
	    this.jLabel3_13.setText("");
	    this.jLabel3_14.setText("");
	    this.jLabel3_15.setText("");

        this.jLabel4_1.setText("");
        this.jLabel4_2.setText("");
	    this.jLabel4_3.setText("");
	    this.jLabel4_4.setText("");
	    this.jLabel4_5.setText("");
	    this.jLabel4_6.setText("");
	    this.jLabel4_7.setText("");
	    this.jLabel4_8.setText("");
	    this.jLabel4_9.setText("");
	    this.jLabel4_10.setText("");
	    this.jLabel4_11.setText("");
	    this.jLabel4_12.setText("");
	    this.jLabel4_13.setText("");
	    this.jLabel4_14.setText("");
	    this.jLabel4_15.setText("");

        this.jLabel16_1.setText("");
        this.jLabel16_2.setText("");
	    this.jLabel16_3.setText("");
	    this.jLabel16_4.setText("");
	    this.jLabel16_5.setText("");
	    this.jLabel16_6.setText("");
	    this.jLabel16_7.setText("");
	    this.jLabel16_8.setText("");
	    this.jLabel16_9.setText("");
	    this.jLabel16_10.setText("");
	    this.jLabel16_11.setText("");
	    this.jLabel16_12.setText("");
	    this.jLabel16_13.setText("");
	    this.jLabel16_14.setText("");
	    this.jLabel16_15.setText("");
		
		clearDataLabel(labelInVR);
		clearDataLabel(labelInVS);
		clearDataLabel(labelInVT);
		clearDataLabel(labelOutVR);
		clearDataLabel(labelOutVS);
		clearDataLabel(labelOutVT);
		clearDataLabel(labelInF);
		clearDataLabel(labelOutF);
		clearDataLabel(labelBatVP);
		clearDataLabel(labelBatVN);
		clearDataLabel(labelLoad);
		clearDataLabel(labelTemp);
		clearDataLabel(labelBpsR);
		clearDataLabel(labelBpsS);
		clearDataLabel(labelBpsT);
		clearDataLabel(labelBpsF);

		this.jCheckBox1.setSelected(false);
		this.jCheckBox2.setSelected(false);
	    	this.jCheckBox3.setSelected(false);
	    	this.jCheckBox4.setSelected(false);
	    	this.jCheckBox5.setSelected(false);
	    	this.jCheckBox6.setSelected(false);
	    	this.jCheckBox7.setSelected(false);
	    	this.jCheckBox8.setSelected(false);
	    	this.jCheckBox9.setSelected(false);
	    	this.jCheckBox10.setSelected(false);
	    	this.jCheckBox11.setSelected(false);
	    	this.jCheckBox12.setSelected(false);
	    	this.jCheckBox13.setSelected(false);
	    	this.jCheckBox14.setSelected(false);
	    	this.jCheckBox15.setSelected(false);

                this.jLabelRecordNo2.setText("0 - 0 of 0");
  }
  
  /**
   * Sets every label of one column to an empty string. Unlike initDataLabel it leaves no "--".
   */
  private void clearDataLabel(JLabel[] labels) {
  
	for (int i=0; i< labels.length; i++) {
		labels[i].setText("");
        }
  }

  /**
   * Both the adapter and the dialog's own actionPerformed route Close here.
   */
  void jButtonClose_actionPerformed(ActionEvent e)
  {
    cancel();
  }

  /**
   * Row 1 maps to selection position start-1, and the tick is stored on the DataLog entry at that
   * position. The handler returns when the selection is empty or the row lies past end, which is a
   * blank row on a short last page.
   */
  void jCheckBox1_actionPerformed(ActionEvent e)
  {
        int tmpInt = 0;
        
        if(selCount == 0 ) return;
   	if(start+tmpInt > end ) return;

        if (jCheckBox1.isSelected())
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        else
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
  }

  /**
   * Row 2 (offset 1) writes DeleteFlag[selDataLog[start]]. It is ignored when the page ends at row
   * 1 or no entries exist.
   */
  void jCheckBox2_actionPerformed(ActionEvent e)
  {
        int tmpInt = 1;
         
        if(Count == 0) return;
        if(start+tmpInt > end) return;

        if (jCheckBox2.isSelected())
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        else
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
    }

  /**
   * Row 3 (offset 2). Example: with start 16 it flags the entry at selDataLog[17], which is entry
   * 18 of the selection.
   */
  void jCheckBox3_actionPerformed(ActionEvent e)
  {
         int tmpInt = 2;
        if(Count == 0) return;
        if(start+tmpInt > end) return;

        if (jCheckBox3.isSelected())
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        else
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
    }

    /**
     * Row 4 (offset 3). The guard skips the tick when end is below start+3, for example on a last
     * page holding three rows.
     */
    void jCheckBox4_actionPerformed(ActionEvent e) {
    	int tmpInt = 3;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox4.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    /**
     * Row 5 (offset 4). With start 1 this writes DeleteFlag[selDataLog[4]].
     */
    void jCheckBox5_actionPerformed(ActionEvent e) {
    	int tmpInt = 4;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox5.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    /**
     * Row 6 (offset 5), guarded the same way against rows past end.
     */
    void jCheckBox6_actionPerformed(ActionEvent e) {
    	int tmpInt = 5;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox6.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    /**
     * Row 7 (offset 6). Example: start 31 and end 36 accept it, since 37 is not above 36... the
     * guard compares start+6 = 37 with end 36 and ignores the tick.
     */
    void jCheckBox7_actionPerformed(ActionEvent e) {
    	int tmpInt = 6;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox7.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    /**
     * Row 8 (offset 7). Rows past the end of a short page are ignored.
     */
    void jCheckBox8_actionPerformed(ActionEvent e) {
    	int tmpInt = 7;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox8.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    /**
     * Row 9 (offset 8). It maps to selection position start+7.
     */
    void jCheckBox9_actionPerformed(ActionEvent e) {
    	int tmpInt = 8;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox9.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    /**
     * Row 10 (offset 9). It maps to selection position start+8.
     */
    void jCheckBox10_actionPerformed(ActionEvent e) {
    	int tmpInt = 9;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox10.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    /**
     * Row 11 (offset 10). It maps to selection position start+9.
     */
    void jCheckBox11_actionPerformed(ActionEvent e) {
    	int tmpInt = 10;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox11.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    /**
     * Row 12 (offset 11). It maps to selection position start+10.
     */
    void jCheckBox12_actionPerformed(ActionEvent e) {
    	int tmpInt = 11;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox12.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    /**
     * Row 13 (offset 12). It maps to selection position start+11.
     */
    void jCheckBox13_actionPerformed(ActionEvent e) {
    	int tmpInt = 12;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox13.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    /**
     * Row 14 (offset 13). It maps to selection position start+12.
     */
    void jCheckBox14_actionPerformed(ActionEvent e) {
    	int tmpInt = 13;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox14.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    /**
     * Row 15 (offset 14). It maps to selection position start+13, the last row of a full page,
     * where end equals start+14.
     */
    void jCheckBox15_actionPerformed(ActionEvent e) {
    	int tmpInt = 14;
    	if ( Count == 0 || (start+tmpInt) > end ) return;
        if (jCheckBox15.isSelected()) {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 1;
        } else {
        	DeleteFlag[selDataLog[(start-1)+tmpInt]] = 0;
        }
    }

    /**
     * Moves the window forward one page. If the new start passes selCount the move is undone and
     * Next is disabled. Otherwise end is start+14 clamped to selCount. Example: selCount 40 and
     * start 16 give start 31 and end 45, clamped to 40, and Next and End are disabled.
     */
    void jButtonNext_actionPerformed(ActionEvent e) {
        start += ROWSIZE;
        if ( start > selCount ) {
        	start -= ROWSIZE;
    		jButtonNext.setEnabled(false);
        } else {
	        end = (start+ROWSIZE) - 1;
			if ( end >= selCount ) {
				end = selCount;
				jButtonNext.setEnabled(false);
				jButtonEnd.setEnabled(false);
			}
			showData(start-1,end-1);
			jButtonPrev.setEnabled(true);
			jButtonHome.setEnabled(true);
        }
    }

    /**
     * Moves back one page. Falling below 1 clamps to the first page and enables Next and End,
     * unless everything fits on one page. Example: a window of 26 to 40 moves to 11 to 25, and a
     * window of 11 to 25 clamps to 1 to 15.
     */
    void jButtonPrev_actionPerformed(ActionEvent e) {
        start -= ROWSIZE;
		if ( start < 1 ) {
			start = 1;
			end = (start+ROWSIZE) - 1;
    		jButtonPrev.setEnabled(false);
	    	jButtonHome.setEnabled(false);
    		jButtonNext.setEnabled(true);
	    	jButtonEnd.setEnabled(true);
			if ( end >= selCount ) {
				end = selCount;
				jButtonNext.setEnabled(false);
				jButtonEnd.setEnabled(false);
			}
			showData(start-1,end-1);
		} else {
    	    end = (start+ROWSIZE) - 1;
			if ( end >= selCount ) {
				end = selCount;
			}
	        // Covers a start of exactly 1 after the subtraction, which the start < 1 test above
	        // lets through. The first page then gets Prev and Home disabled.
	        if ( start <= 1 ) {
	            start = 1;
	            if ( selCount <= ROWSIZE ) {
	            	end = selCount;
	            } else {
		            end = ROWSIZE;
	            }
	    		jButtonPrev.setEnabled(false);
	    		jButtonHome.setEnabled(false);
	        }
			showData(start-1,end-1);
    		jButtonNext.setEnabled(true);
	    	jButtonEnd.setEnabled(true);
		}
    }

    /**
     * Jumps to the first page. Next and End are re-enabled only when more than one page exists.
     */
    void jButtonHome_actionPerformed(ActionEvent e) {
        start = 1;
        end = (start+ROWSIZE) - 1;
		if ( end >= selCount ) {
    		end = selCount;
		} else {
    		jButtonNext.setEnabled(true);
	    	jButtonEnd.setEnabled(true);
		}
       	jButtonPrev.setEnabled(false);
    	jButtonHome.setEnabled(false);
		showData(start-1,end-1);
    }

    /**
     * Shows the last fifteen entries, which need not line up with page boundaries. Example:
     * selCount 40 gives 26 to 40, and Prev from there gives 11 to 25.
     */
    void jButtonEnd_actionPerformed(ActionEvent e) {
        end = selCount;
        start = end - ROWSIZE + 1;
		if ( start < 1 ) {
			start = 1;
		} else {
	       	jButtonPrev.setEnabled(true);
	    	jButtonHome.setEnabled(true);
		}
		jButtonNext.setEnabled(false);
		jButtonEnd.setEnabled(false);
		showData(start-1,end-1);
    }

    /**
     * Removes every ticked entry from the whole log. It loads missing entries, keeps the unticked
     * ones in order, sorts them by time ascending, rebuilds the selection, moves the window if
     * needed and rewrites the log through a temporary file. When nothing is ticked it only
     * redraws.
     */
    void jButtonDelete_actionPerformed(ActionEvent e) {
    	int j = 0;
    	if ( Count <= 0 ) {
        	clearData();
    		return;
    	}
		if ( checkData(Manager2.osName,1,selCount) == -1 ) {
			getData(Manager2.osName,1,Count);
		}
		// Scans every entry, including ticks set on entries outside the current port or UPS
		// selection, which are deleted too.
		for (int i=0; i<Count; i++) {
		    if (DeleteFlag[i]==1) j = 1;
		}
		if (j==0) {
			showData (start-1,end-1);
			return;
	    }
		j = 0;
		// Compacts the survivors in order. Example: Count 5 with flags 0,1,0,1,0 keeps entries 0,
		// 2 and 4, and Count becomes 3.
		String tmpData [] = new String [Count];
		for (int i=0; i<Count;i++) {
		    if (DeleteFlag[i]==0) {
		        tmpData[j] = DataLog[i];
		        j++;
		    }
		}
			Count = j;
	    DataLog = new String [Count];
	    DeleteFlag = new int [Count];
		for (int i=0; i<Count;i++) {
		    DataLog[i] = tmpData[i];
		    DeleteFlag[i] = 0;
		}
        // Sorting by time before the selection is rebuilt makes both the view and the file order
        // chronological again.
        sortDateTime();
        updateSelection();
        // If nothing of this port and UPS remains, the view is reset to empty. The remaining
        // entries of other ports and UPS units are still written out below.
        if ( selCount <= 0 ) {
	        jButtonNext.setEnabled(false);
	        jButtonPrev.setEnabled(false);
	        jButtonHome.setEnabled(false);
	        jButtonEnd.setEnabled(false);
	        jButtonDelete.setEnabled(false);
	        jButtonPurge.setEnabled(false);
	        start = 0;
	        end = 0;
	    	selCount = 0;
	        jLabelRecordNo2.setText("0 - 0 of 0");
	    	clearData();
		    File fff1 = new File (fileName);
			// The new contents go to a separate file first. Only when that write succeeds does it
			// replace the log: by delete and rename here, or on platform 29 through maWriteDataLog.
			String tmpfile = mautil.magetDataString(Manager2.osName,105,-1,Manager2.ViewBuffer);
			File fff2 = new File (tmpfile);
			boolean written = false;
			try  {
				FileOutputStream fos = new FileOutputStream(tmpfile,false);
				PrintWriter pw = new PrintWriter(fos);
				for (int i=0; i<Count; i++) pw.println(DataLog[i]);
		        pw.flush();
				pw.close();
				fos.close();
				// checkError after close reports any I/O failure that PrintWriter hid, and an
				// exception leaves written false. On failure the method returns before touching
				// the log file, while the in-memory list is already shortened.
				written = !pw.checkError();
			} catch (Exception ex) {}
		    if (!written) {
		      return;
		    }
		    // For platform 29 the rewrite goes through mautil.maWriteDataLog. Otherwise the old
		    // file is deleted and the temporary file renamed into its place.
		    if (Manager2.osName==29) {
		      mautil.maWriteDataLog(Manager2.osName);
		    } else {
			    fff1.delete();
			    fff2.renameTo(fff1);
		    }
	    	return;
        }
		// A delete can leave the window past the new end. It is then moved to the last page.
		// Example: a window of 26 to 40 with selCount dropping to 33 becomes 19 to 33.
		if ( end > selCount ) {
			jButtonNext.setEnabled(false);
        	end = selCount;
        	start = end - ROWSIZE + 1;
	        if ( start < 1 ) start = 1;
        }
	    showData (start-1,end-1);
	    // The same temporary-file rewrite as above, for the case where entries remain in the
	    // selection.
	    File fff1 = new File (fileName);
		String tmpfile = mautil.magetDataString(Manager2.osName,105,-1,Manager2.ViewBuffer);
		File fff2 = new File (tmpfile);
			boolean written = false;
			try  {
				FileOutputStream fos = new FileOutputStream(tmpfile,false);
				PrintWriter pw = new PrintWriter(fos);
						for (int i=0; i<Count; i++) pw.println(DataLog[i]);
			        pw.flush();
				pw.close();
				fos.close();
				written = !pw.checkError();
				} catch (Exception ex) {}
		    if (!written) {
		      return;
		    }
		    if (Manager2.osName==29) {
		      mautil.maWriteDataLog(Manager2.osName);
		    } else {
			    fff1.delete();
			    fff2.renameTo(fff1);
		    }
    }

    /**
     * Ticks every entry of the current selection, then compacts and rewrites like delete. Entries
     * of other ports or UPS units survive. Afterwards the selection is empty, so the view and
     * buttons are reset.
     */
    void jButtonPurge_actionPerformed(ActionEvent e) {
    	int j = 0;
    	if ( Count <= 0 ) {
        	clearData();
    		return;
    	}
		if ( checkData(Manager2.osName,1,selCount) == -1 ) {
			getData(Manager2.osName,1,Count);
		}
		// Only the selected entries are flagged, through selDataLog. Earlier ticks on other
		// entries are also removed by the compaction below.
		for (int i=0; i<selCount; i++) DeleteFlag[selDataLog[i]] = 1;
		j = 0;
		String tmpData [] = new String [Count];
		for (int i=0; i<Count;i++) {
		    if (DeleteFlag[i]==0) {
		        tmpData[j] = DataLog[i];
		        j++;
		    }
		}
	    Count = j;
	    DataLog = new String [Count];
	    DeleteFlag = new int [Count];
		for (int i=0; i<Count;i++) {
		    DataLog[i] = tmpData[i];
		    DeleteFlag[i] = 0;
		}
        sortDateTime();
        updateSelection();
        jButtonNext.setEnabled(false);
        jButtonPrev.setEnabled(false);
        jButtonHome.setEnabled(false);
        jButtonEnd.setEnabled(false);
        jButtonDelete.setEnabled(false);
        jButtonPurge.setEnabled(false);
        start = 0;
        end = 0;
    	selCount = 0;
        jLabelRecordNo2.setText("0 - 0 of 0");
    	clearData();
	    File fff1 = new File (fileName);
		String tmpfile = mautil.magetDataString(Manager2.osName,105,-1,Manager2.ViewBuffer);
		File fff2 = new File (tmpfile);
		boolean written = false;
		try  {
			FileOutputStream fos = new FileOutputStream(tmpfile,false);
			PrintWriter pw = new PrintWriter(fos);
			for (int i=0; i<Count; i++) pw.println(DataLog[i]);
	        pw.flush();
			pw.close();
			fos.close();
			written = !pw.checkError();
		} catch (Exception ex) {}
	    if (!written) {
	      return;
	    }
	    if (Manager2.osName==29) {
	      mautil.maWriteDataLog(Manager2.osName);
	    } else {
		    fff1.delete();
		    fff2.renameTo(fff1);
	    }
    }

    /**
     * Counts the file's lines that magetDataLogData accepts. A missing file gives 0, and a read
     * error partway returns the count so far. The platform argument is not used.
     */
    int getCount (int platform) {
        String cclReturn = null;
		int j = 0;
        try {
		FileInputStream fis = new FileInputStream(fileName);
		InputStreamReader isr = new InputStreamReader(fis);
        LineNumberReader lnr = new LineNumberReader(isr);
        try {
   		cclReturn = lnr.readLine();
   		while (cclReturn != null) {
       	   if (mautil.magetDataLogData(cclReturn)==1) j++;
   		   cclReturn = lnr.readLine();
   		}
		} catch (IOException ioe) { }
		lnr.close();
		isr.close();
		fis.close();
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
		return j;
    }

    /**
     * Local mode rereads the file and stores accepted lines whose 1-based accepted number falls in
     * data1 to data2 at DataLog[j], in file order. Rejected lines do not advance j, so indexes
     * match getCount. Other modes pass the range to masnmputil.
     */
    void getData (int platform, int data1, int data2) {
		String cclReturn = null;
		int j = 0;
		if ( Manager2.ViewBuffer == 0 ) {
	        try {
			FileInputStream fis = new FileInputStream(fileName);
			InputStreamReader isr = new InputStreamReader(fis);
	        LineNumberReader lnr = new LineNumberReader(isr);
	        try {
      		cclReturn = lnr.readLine();
      		while (cclReturn != null) {
       	       if (mautil.magetDataLogData(cclReturn)==1) {
	              if ( j+1 >= data1 && j+1 <= data2 ) {
	              	 DataLog[j] = cclReturn;
	              }
	       	      j++;
       	       }
      		   cclReturn = lnr.readLine();
      		}
			} catch (IOException ioe) { }
			lnr.close();
			isr.close();
			fis.close();
	        } catch (FileNotFoundException e) {
	        } catch (IOException e) { }
		} else {
			masnmputil.magetRemoteGroupDataNextRange(44,data1,data2);
		}
    }

    /**
     * Sorts the whole log by timestamp, ascending, keeping DeleteFlag aligned. It does nothing
     * when Count is 1 or less, or when any entry fails to parse. Example: a time of 2010/02/01
     * 06:00:01 becomes new Date(110, 1, 1, 6, 0, 1), interpreted in the local time zone.
     */
    void sortDateTime () {
  		long sort [] = null;
  		int cclError = 0;
  		sort = new long [Count];
		if (Count>1) {
		  for (int i=0; i<Count;i++) {
		  String entry = DataLog[i];
		  if (mautil.magetDataLogData(entry)==1) {
		     Date ddd = new Date ((mautil.schYear-1900),(mautil.schMonth-1),mautil.schDay,mautil.schHour,mautil.schMin,mautil.schSec);
		     sort[i] = ddd.getTime();
	      } else {
	         cclError = 1;
	      }
		  }
		} else {
		  cclError = 1;
		}
		if (cclError==1) return;
		long    tmpLong;
		String  tmpString;
		int     tmpDelete;
		// Bubble sort: Count-1 passes over all adjacent pairs, swapping only on a strict
		// greater-than. Entries with equal times keep their relative order.
		for (int i=0; i<Count-1; i++)
		 for (int j=0; j<Count-1; j++)
		  if (sort[j]>sort[j+1]) {
		      tmpLong = sort[j];
		      tmpString = DataLog[j];
		      tmpDelete = DeleteFlag[j];
			  sort[j] = sort[j+1];
			  DataLog[j] = DataLog[j+1];
		      DeleteFlag[j] = DeleteFlag[j+1];
	     	  sort[j+1] = tmpLong;
	          DataLog[j+1] = tmpString;
		      DeleteFlag[j+1] = tmpDelete;
	      }
    }

    /**
     * Date and Time both sort by the combined timestamp and share sortTime, so alternating between
     * them keeps flipping one direction.
     */
    void jButtonDate_actionPerformed(ActionEvent e) {
        sortByDateTime();
    }

    void jButtonTime_actionPerformed(ActionEvent e) {
        sortByDateTime();
    }

    /**
     * Sorts the whole log by timestamp in the direction from sortTime, then rebuilds the
     * selection, redraws and flips the direction. start and end are unchanged, so the same page
     * positions now show the reordered entries.
     */
    private void sortByDateTime () {
  		long sort [] = null;
  		int cclError = 0; //0=all is well
  		sort = new long [Count];
		if (Count>1) {
			// Missing entries are loaded before parsing. Otherwise an "" slot would fail the parse
			// and cancel the sort.
			if ( checkData(Manager2.osName,1,selCount) == -1 ) {
				getData(Manager2.osName,1,Count);
			}
		  for (int i=0; i<Count;i++) {
		  String entry = DataLog[i];
		  if (mautil.magetDataLogData(entry)==1) {
		     Date ddd = new Date ((mautil.schYear-1900),(mautil.schMonth-1),mautil.schDay,mautil.schHour,mautil.schMin,mautil.schSec);
		     sort[i] = ddd.getTime();
	      } else {
	         cclError=1;
	      }
		  }
		} else {
		  cclError=1;
		}
		if (cclError==1) return;
		long    tmpLong;
		String  tmpString;
		int     tmpDelete;
		for (int i=0; i<Count-1; i++)
		 for (int j=0; j<Count-1; j++) {
		   if (sortTime==1) { //ASC chronological order of dates/times. 01-01-2010 02:00:01 is before 01-02-2010 06:00:01
		      if (sort[j]>sort[j+1]) {
		          tmpLong = sort[j];
		          tmpString = DataLog[j];
		          tmpDelete = DeleteFlag[j];
			      sort[j] = sort[j+1];
				  DataLog[j] = DataLog[j+1];
			      DeleteFlag[j] = DeleteFlag[j+1];
	     	      sort[j+1] = tmpLong;
	              DataLog[j+1] = tmpString;
		          DeleteFlag[j+1] = tmpDelete;
	          }
		   } else { //DESC
		      if (sort[j]<sort[j+1]) {
		          tmpLong = sort[j];
		          tmpString = DataLog[j];
		          tmpDelete = DeleteFlag[j];
			      sort[j] = sort[j+1];
				  DataLog[j] = DataLog[j+1];
			      DeleteFlag[j] = DeleteFlag[j+1];
	     	      sort[j+1] = tmpLong;
	              DataLog[j+1] = tmpString;
		          DeleteFlag[j+1] = tmpDelete;
	          }
		   }
	      }
	// The sort moved entries inside DataLog, so selDataLog is rebuilt to follow them. Scanning
	// DataLog in order gives the selection the new sort order.
	updateSelection();
	showData (start-1,end-1);
    if (sortTime==1) sortTime=0;
    else sortTime=1;
    }

    /**
     * Sorts by the parsed IN_VR value as an integer, in the direction given by sortIN_V. It then
     * reselects, redraws and flips the flag. Count of 1 or less, or any unparsable entry, cancels
     * the whole action.
     */
    void jButtonIN_V_actionPerformed(ActionEvent e) {
  		int cclError = 0;
  		int[] sort = new int [Count];
  		if (Count>1) {
			if ( checkData(Manager2.osName,1,selCount) == -1 ) {
				getData(Manager2.osName,1,Count);
			}
		  for (int i=0; i<Count;i++) {
		  String entry = DataLog[i];
		  if (mautil.magetDataLogData(entry)==1) {
		     sort[i] = mautil.IN_VR;
	      } else {
	         cclError = 1;
	      }
		  }
		} else {
		  cclError = 1;
		}
	    if (cclError==1) return;
		int    tmpInt = 0;
		String  tmpString;
		int     tmpDelete;
		for (int i=0; i<Count-1; i++)
			for (int j=0; j<Count-1; j++) {
				if (sortIN_V==1) {
				if (sort[j]>sort[j+1]) {
					tmpInt = sort[j];
					tmpString = DataLog[j];
					tmpDelete = DeleteFlag[j];
					sort[j] = sort[j+1];
					DataLog[j] = DataLog[j+1];
					DeleteFlag[j] = DeleteFlag[j+1];
					sort[j+1] = tmpInt;
					DataLog[j+1] = tmpString;
					DeleteFlag[j+1] = tmpDelete;
				}
				} else {
					if (sort[j]<sort[j+1]) {
						tmpInt = sort[j];
						tmpString = DataLog[j];
						tmpDelete = DeleteFlag[j];
						sort[j] = sort[j+1];
						DataLog[j] = DataLog[j+1];
						DeleteFlag[j] = DeleteFlag[j+1];
						sort[j+1] = tmpInt;
						DataLog[j+1] = tmpString;
						DeleteFlag[j+1] = tmpDelete;
					}
				}
		}
	    updateSelection();
	    showData (start-1,end-1);
	    if (sortIN_V==1) sortIN_V=0;
	    else sortIN_V=1;
    }

    /**
     * Same sort, keyed on the parsed IN_VT value and directed by sortIN_VT.
     */
    void jButtonIN_VT_actionPerformed(ActionEvent e) {
  		int cclError = 0;
  		int[] sort = new int [Count];
  		if (Count>1) {
			if ( checkData(Manager2.osName,1,selCount) == -1 ) {
				getData(Manager2.osName,1,Count);
			}
		  for (int i=0; i<Count;i++) {
		  String entry = DataLog[i];
		  if (mautil.magetDataLogData(entry)==1) {
		     sort[i] = mautil.IN_VT;
	      } else {
              cclError = 1;
	      }
		  }
		} else {
		  cclError = 1;
		}
	    if (cclError==1) return;
		int    tmpInt = 0;
		String  tmpString;
		int     tmpDelete;
		for (int i=0; i<Count-1; i++)
		  for (int j=0; j<Count-1; j++) {
		      if (sortIN_VT==1) {
		      if (sort[j]>sort[j+1]) {
		          tmpInt = sort[j];
		          tmpString = DataLog[j];
		          tmpDelete = DeleteFlag[j];
			      sort[j] = sort[j+1];
				  DataLog[j] = DataLog[j+1];
			      DeleteFlag[j] = DeleteFlag[j+1];
	     	      sort[j+1] = tmpInt;
	              DataLog[j+1] = tmpString;
		          DeleteFlag[j+1] = tmpDelete;
		      }
		      } else {
		      if (sort[j]<sort[j+1]) {
		          tmpInt = sort[j];
		          tmpString = DataLog[j];
		          tmpDelete = DeleteFlag[j];
			      sort[j] = sort[j+1];
				  DataLog[j] = DataLog[j+1];
			      DeleteFlag[j] = DeleteFlag[j+1];
	     	      sort[j+1] = tmpInt;
	              DataLog[j+1] = tmpString;
		          DeleteFlag[j+1] = tmpDelete;
		      }
		      }
	      }
	    updateSelection();
        showData (start-1,end-1);
        if (sortIN_VT==1) sortIN_VT=0;
        else sortIN_VT=1;
    }

  /** IN_VS */
  void jButtonIN_VS_actionPerformed(ActionEvent e) {
    // Same sort, keyed on the parsed IN_VS value and directed by sortIN_VS.
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = mautil.IN_VS;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    // If any entry failed to parse, nothing is reordered and the direction flag is left as it was,
    // so the next click tries the same direction.
    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortIN_VS == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortIN_VS == 1) {
        sortIN_VS = 0;
      }
      else {
        sortIN_VS = 1;
      }
    }
  }

  /** OUT_V */
  void jButtonOUT_V_actionPerformed(ActionEvent e) {
    // Sorts by the parsed OUT_VR value, directed by sortOUT_V.
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = mautil.OUT_VR;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortOUT_V == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortOUT_V == 1) {
        sortOUT_V = 0;
      }
      else {
        sortOUT_V = 1;
      }
    }
  }

  /** OUT_VT */
  void jButtonOUT_VT_actionPerformed(ActionEvent e) {
    // Sorts by the parsed OUT_VT value, directed by sortOUT_VT.
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = mautil.OUT_VT;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortOUT_VT == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortOUT_VT == 1) {
        sortOUT_VT = 0;
      }
      else {
        sortOUT_VT = 1;
      }
    }
  }

  /** OUT_VS */
  void jButtonOUT_VS_actionPerformed(ActionEvent e) {
    // Sorts by the parsed OUT_VS value, directed by sortOUT_VS.
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = mautil.OUT_VS;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortOUT_VS == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortOUT_VS == 1) {
        sortOUT_VS = 0;
      }
      else {
        sortOUT_VS = 1;
      }
    }
  }

  /** BATT_V */
  void jButtonBATT_V_actionPerformed(ActionEvent e) {
    // Sorts by positive battery voltage, directed by sortBATT_V.
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          // The float is scaled by 10 and rounded with rint, so values are compared to one
          // decimal. Example: 27.34 gives 273 and 27.26 gives 273, so the two compare equal.
          sort[execCount] = (int) Math.rint(mautil.BATT_V * 10.0F);
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortBATT_V == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortBATT_V == 1) {
        sortBATT_V = 0;
      }
      else {
        sortBATT_V = 1;
      }
    }
  }

  /** BATT2_V */
  void jButtonBATT2_V_actionPerformed(ActionEvent e) {
    // Sorts by the parsed BATT2_V value, scaled by 10 and rounded like BATT_V, directed by
    // sortBATT2_V.
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = (int) Math.rint(mautil.BATT2_V * 10.0F);
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortBATT2_V == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortBATT2_V == 1) {
        sortBATT2_V = 0;
      }
      else {
        sortBATT2_V = 1;
      }
    }
  }

  /** IN_F */
  void jButtonIN_F_actionPerformed(ActionEvent e) {
    // Sorts by input frequency scaled by 10 and rounded. Example: 49.96 gives 500, the same key as
    // 50.0.
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = (int) Math.rint(mautil.IN_F * 10.0F);
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortIN_F == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortIN_F == 1) {
        sortIN_F = 0;
      }
      else {
        sortIN_F = 1;
      }
    }
  }

  /** OUT_F */
  void jButtonOUT_F_actionPerformed(ActionEvent e) {
    // Sorts by output frequency scaled by 10 and rounded, directed by sortOUT_F.
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = (int) Math.rint(mautil.OUT_F * 10.0F);
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortOUT_F == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortOUT_F == 1) {
        sortOUT_F = 0;
      }
      else {
        sortOUT_F = 1;
      }
    }
  }

  /** LOAD */
  void jButtonLOAD_actionPerformed(ActionEvent e) {
    // Sorts by schWeek, the value shown in the load column, directed by sortLOAD.
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = mautil.schWeek;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortLOAD == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortLOAD == 1) {
        sortLOAD = 0;
      }
      else {
        sortLOAD = 1;
      }
    }
  }

  /** TEMP */
  void jButtonTEMP_actionPerformed(ActionEvent e) {
    // Sorts by schFreq, the value shown in the temperature column. A 999 reading sorts as 999, so
    // entries showing "--" go last in ascending order.
    int[] sort;
    String tmpString;
    int tmpInt;
    int tmpDelete;
    int cclError = 0;

    sort = new int[Count];


    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = mautil.schFreq;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      for (int looper = 0; looper < Count - 1; looper++) {
        for (int execCount = 0; execCount < Count - 1; execCount++) {
          if (sortTEMP == 1) {
            if (sort[execCount] > sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount] = sort[execCount + 1];
              DataLog[execCount] = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1] = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
            else
            if (sort[execCount] < sort[execCount + 1]) {
              tmpInt      = sort[execCount];
              tmpString   = DataLog[execCount];
              tmpDelete   = DeleteFlag[execCount];

              sort[execCount]   = sort[execCount + 1];
              DataLog[execCount]  = DataLog[execCount + 1];
              DeleteFlag[execCount] = DeleteFlag[execCount + 1];

              sort[execCount + 1] = tmpInt;
              DataLog[execCount + 1]  = tmpString;
              DeleteFlag[execCount + 1] = tmpDelete;
            }
          }
        }
      updateSelection();
      showData(start - 1, end - 1);

      if (sortTEMP == 1) {
        sortTEMP = 0;
      }
      else {
        sortTEMP = 1;
      }
    }
  }

  /** BPS_VR */
  void jButtonBPS_VR_actionPerformed(ActionEvent e) {
    // Sorts by the float BPS_VR value with no scaling. executeSort also reselects and redraws, and
    // the flag flips afterwards.
    int cclError = 0;
    float[] sort;

    sort = new float[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        String tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = mautil.BPS_VR;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      executeSort(sort, sortBPS_VR);
      if (sortBPS_VR == 1) {
        sortBPS_VR = 0;
      }
      else {
        sortBPS_VR = 1;
      }
    }
  }

  /** BPS_VS */
  void jButtonBPS_VS_actionPerformed(ActionEvent e) {
    // Sorts by the float BPS_VS value through executeSort, directed by sortBPS_VS.
    int cclError = 0;
    float[] sort;

    sort = new float[Count];

    if (Count > 1) {
      if (checkData(Manager2.osName, 1, selCount) == -1) {
        getData(Manager2.osName, 1, Count);
      }
      for (int execCount = 0; execCount < Count; execCount++) {
        String tmpString = DataLog[execCount];
        if (mautil.magetDataLogData(tmpString) == 1) {
          sort[execCount] = mautil.BPS_VS;
        }
        else {
          cclError = 1;
        }
      }
    }
    else {
      cclError = 1;
    }

    if (cclError != 1) {
      executeSort(sort, sortBPS_VS);
      if (sortBPS_VS == 1) {
        sortBPS_VS = 0;
      }
      else {
        sortBPS_VS = 1;
      }
    }
  }
	
	/**
	 * Sorts by the float BPS_VT value through executeSort, directed by sortBPS_VT.
	 */
	void jButtonBPS_VT_actionPerformed(ActionEvent e) {
		int cclError=0;
		
		float[] sort=new float[Count];
		
		if (Count>1){
			if (checkData(Manager2.osName, 1, selCount)==-1)
				getData(Manager2.osName, 1, Count);
			for(int i=0;i<Count;i++){
				String tmpString=DataLog[i];
				if(mautil.magetDataLogData(tmpString)==1)
					sort[i]=mautil.BPS_VT;
				else
					cclError=1;
			}
		} else
			cclError=1;
		
		if (cclError!=1){
			// Dialog_DataLog Sorting function
			executeSort(sort,sortBPS_VT);
			// Reverse the order of sort
			if (sortBPS_VT ==1)
				sortBPS_VT =0;
			else
				sortBPS_VT =1;
		}			
	}
	
	/**
	 * Sorts by the float BPS_F value through executeSort, directed by sortBPS_F.
	 */
	void jButtonBPS_F_actionPerformed(ActionEvent e) {
		int cclError=0;
		
		float[] sort=new float[Count];
		
		if (Count>1){
			if (checkData(Manager2.osName, 1, selCount)==-1)
				getData(Manager2.osName, 1, Count);
			for(int i=0;i<Count;i++){
				String tmpString=DataLog[i];
				if(mautil.magetDataLogData(tmpString)==1)
					sort[i]=mautil.BPS_F;
				else
					cclError=1;
			}
		} else
			cclError=1;
		
		if (cclError!=1){
			// Dialog_DataLog Sorting function
			executeSort(sort,sortBPS_F);
			// Reverse the order of sort
			if (sortBPS_F ==1)
				sortBPS_F =0;
			else
				sortBPS_F =1;
		}		
	}
	
	/**
	 * Shared bubble sort for float keys. sortType 1 means ascending and any other value
	 * descending. It swaps sort, DataLog and DeleteFlag together, then rebuilds the selection and
	 * redraws the current window. The caller flips its own direction flag.
	 */
	private void executeSort(float[] sort, int sortType){			
		for (int i=0;i<Count-1;i++)
			for (int j=0;j<Count-1;j++){
				if(sortType==1){				
					if (sort[j]>sort[j+1]){
						float tmpFloat=sort[j];
						String tmpString=DataLog[j];
						int tmpDelete=DeleteFlag[j];
						sort[j]=sort[j+1];
						DataLog[j]=DataLog[j+1];
						DeleteFlag[j]=DeleteFlag[j+1];
						sort[j+1]=tmpFloat;
						DataLog[j+1]=tmpString;
						DeleteFlag[j+1]=tmpDelete;				
					}
				}else{
					if (sort[j]<sort[j+1]){
						float tmpFloat=sort[j];
						String tmpString=DataLog[j];
						int tmpDelete=DeleteFlag[j];
						sort[j]=sort[j+1];
						DataLog[j]=DataLog[j+1];
						DeleteFlag[j]=DeleteFlag[j+1];
						sort[j+1]=tmpFloat;
						DataLog[j+1]=tmpString;
						DeleteFlag[j+1]=tmpDelete;				
					}
				}
			}
		updateSelection();
		showData(start-1,end-1);
	}
	/**
	 * Sorts by port name with String.compareTo, which compares character codes. Example: "COM10"
	 * sorts before "COM2".
	 */
	void jButtonPort_actionPerformed(ActionEvent e) {
		int cclError=0;		
		
		String[] sort=new String[Count];
		
		if (Count>1){
			if (checkData(Manager2.osName, 1, selCount)==-1)
				getData(Manager2.osName, 1, Count);
			for(int i=0;i<Count;i++){
				String tmpString=DataLog[i];
				if(mautil.magetDataLogData(tmpString)==1)
					sort[i]=mautil.PORTNAME;
				else
					cclError=1;
			}
		} else
			cclError=1;
		
		if (cclError!=1){
			// Dialog_DataLog Sorting function
			for (int i=0;i<Count-1;i++)
				for (int j=0;j<Count-1;j++){
					if(sortPORT ==1){				
						if (sort[j].compareTo(sort[j+1])>0){
							String tmpStr2=sort[j];
							String tmpString=DataLog[j];
							int tmpDelete=DeleteFlag[j];
							sort[j]=sort[j+1];
							DataLog[j]=DataLog[j+1];
							DeleteFlag[j]=DeleteFlag[j+1];
							sort[j+1]=tmpStr2;
							DataLog[j+1]=tmpString;
							DeleteFlag[j+1]=tmpDelete;				
						}
					}else{
						if (sort[j].compareTo(sort[j+1])<0){
							String tmpStr2=sort[j];
							String tmpString=DataLog[j];
							int tmpDelete=DeleteFlag[j];
							sort[j]=sort[j+1];
							DataLog[j]=DataLog[j+1];
							DeleteFlag[j]=DeleteFlag[j+1];
							sort[j+1]=tmpStr2;
							DataLog[j+1]=tmpString;
							DeleteFlag[j+1]=tmpDelete;				
						}
					}
				}
			updateSelection();
			showData(start-1,end-1);
			
			// Reverse the order of sort
			if (sortPORT ==1)
				sortPORT =0;
			else
				sortPORT =1;
		}		
	}
	/**
	 * Sorts by the parsed UPS name with String.compareTo, directed by sortUPS.
	 */
	void jButtonUPS_actionPerformed(ActionEvent e) {
		int cclError=0;		
		
		String[] sort=new String[Count];
		
		if (Count>1){
			if (checkData(Manager2.osName, 1, selCount)==-1)
				getData(Manager2.osName, 1, Count);
			for(int i=0;i<Count;i++){
				String tmpString=DataLog[i];
				if(mautil.magetDataLogData(tmpString)==1)
					sort[i]=mautil.UPSNAME;
				else
					cclError=1;
			}
		} else
			cclError=1;
		
		if (cclError!=1){
			// Dialog_DataLog Sorting function
			for (int i=0;i<Count-1;i++)
				for (int j=0;j<Count-1;j++){
					if(sortUPS ==1){				
						if (sort[j].compareTo(sort[j+1])>0){
							String tmpStr2=sort[j];
							String tmpString=DataLog[j];
							int tmpDelete=DeleteFlag[j];
							sort[j]=sort[j+1];
							DataLog[j]=DataLog[j+1];
							DeleteFlag[j]=DeleteFlag[j+1];
							sort[j+1]=tmpStr2;
							DataLog[j+1]=tmpString;
							DeleteFlag[j+1]=tmpDelete;				
						}
					}else{
						if (sort[j].compareTo(sort[j+1])<0){
							String tmpStr2=sort[j];
							String tmpString=DataLog[j];
							int tmpDelete=DeleteFlag[j];
							sort[j]=sort[j+1];
							DataLog[j]=DataLog[j+1];
							DeleteFlag[j]=DeleteFlag[j+1];
							sort[j+1]=tmpStr2;
							DataLog[j+1]=tmpString;
							DeleteFlag[j+1]=tmpDelete;				
						}
					}
				}
			updateSelection();
			showData(start-1,end-1);
			
			// Reverse the order of sort
			if (sortUPS ==1)
				sortUPS =0;
			else
				sortUPS =1;
		}		
	}
	
	/**
	 * Sorts by tick state. Ascending puts unticked entries (0) first, descending puts ticked ones
	 * (1) first. Because the tick moves with its entry, the ticks stay correct after the reorder.
	 */
	void jButtonDeleteFlag_actionPerformed(ActionEvent e) {
		int cclError=0;		
		
		int[] sort=new int[Count];
		
		if (Count>1){
			if (checkData(Manager2.osName, 1, selCount)==-1)
				getData(Manager2.osName, 1, Count);
			for(int i=0;i<Count;i++){
				String tmpString=DataLog[i];
				if(mautil.magetDataLogData(tmpString)==1)
					sort[i]=DeleteFlag[i];
				else
					cclError=1;
			}
		} else
			cclError=1;
		
		if (cclError!=1){
			// Dialog_DataLog Sorting function
			for (int i=0;i<Count-1;i++)
				for (int j=0;j<Count-1;j++){
					if(sortDeleteFlag ==1){				
						if (sort[j]>sort[j+1]){
							int tmpInt=sort[j];
							String tmpString=DataLog[j];
							int tmpDelete=DeleteFlag[j];
							sort[j]=sort[j+1];
							DataLog[j]=DataLog[j+1];
							DeleteFlag[j]=DeleteFlag[j+1];
							sort[j+1]=tmpInt;
							DataLog[j+1]=tmpString;
							DeleteFlag[j+1]=tmpDelete;				
						}
					}else{
						if (sort[j]<sort[j+1]){
							int tmpInt=sort[j];
							String tmpString=DataLog[j];
							int tmpDelete=DeleteFlag[j];
							sort[j]=sort[j+1];
							DataLog[j]=DataLog[j+1];
							DeleteFlag[j]=DeleteFlag[j+1];
							sort[j+1]=tmpInt;
							DataLog[j+1]=tmpString;
							DeleteFlag[j+1]=tmpDelete;				
						}
					}
				}
			updateSelection();
			showData(start-1,end-1);
			
			// Reverse the order of sort
			if (sortDeleteFlag ==1)
				sortDeleteFlag =0;
			else
				sortDeleteFlag =1;
		}		
	}

	/**
	 * A new port refreshes the UPS list, which in turn refreshes the shown entries.
	 */
	void jComboBoxPort_actionPerformed(ActionEvent e) {
		updateUPSComboBox();
	}
	
	/**
	 * Rebuilds the UPS list for the selected port from one of three sources, chosen by ViewBuffer.
	 * Each item is the model name, then "(XX)" with the address as two uppercase hex digits when
	 * it lies from 0 to 255, then "_serial" when the serial is valid. That text is compared with
	 * parsed UPSNAME, so its format must match the log.
	 */
	void updateUPSComboBox() {
		String tmpStr;
		String tmpString = "";
		int portIndex=0;
		int upsNo=0;
		int tmpInt;
		int cfgIndex;
		String str;
		
		tmpInt=jComboBoxPort.getSelectedIndex();
		// Returns when no port is selected, which happens when the list is empty.
		if (tmpInt<0) return;	//exit this function if no selected port

		cfgIndex=tmpInt;
		// jComboBoxUPS_actionPerformed returns at index -1, which covers the box while it is
		// empty.
		jComboBoxUPS.removeAllItems();
		tmpStr = jComboBoxPort.getSelectedItem().toString();
		// cfgIndex is the combo position and portIndex the mapped port number. The ViewBuffer 1
		// branch reads UPSNumber by cfgIndex but models and addresses by portIndex.
		portIndex = portIndexArray[cfgIndex];
		tmpPortIndex=portIndex;
	    if(Manager2.ViewBuffer==0) {
			upsNo = mautil.magetDataInt(Manager2.osName,2203,portIndex,0);
			for (int i=0;i<upsNo;i++) {
				tmpStr =mautil.magetUPSInfoString(Manager2.osName,502,portIndex,i,-1,0);															
				tmpInt =mautil.magetDataIntExt(Manager2.osName,2204,portIndex,0,i);
				try{
					// Builds the address suffix. Example: 10 gives "A" and the suffix "(0A)", 200
					// gives "C8" and "(C8)", and 300 adds no suffix.
					str=Integer.toHexString(tmpInt).toUpperCase();
				}catch(Exception ee){
					str="";
				}
				// append the UPS address as two hex digits
				if (tmpInt>=0 && tmpInt<16) tmpStr+="(0"+str+")";
				else if(tmpInt>=16 && tmpInt<256) tmpStr+="("+str+")";
				tmpString =mautil.magetUPSInfoString(Manager2.osName,2212,portIndex,i,-1,0);
			    // A trailing carriage return is stripped before the serial is appended. Example:
			    // "AB12\r" adds "_AB12".
			    if (mautil.isValidSerialNum(tmpString)) {
			    	if (tmpString.endsWith("\r")) tmpString=tmpString.substring(0,tmpString.length()-1);
			    	tmpStr+="_"+tmpString;
			    }
				jComboBoxUPS.addItem(tmpStr);
			}
	    } else if(Manager2.ViewBuffer==1) {
	    	upsNo=Manager2.UPSNumber[entryIndex][cfgIndex];
	    	for (int i=0;i<upsNo;i++) {
				tmpStr =Manager2.sUPSModel[entryIndex][portIndex][i];
				tmpInt =Manager2.UPSAddress[entryIndex][portIndex][i];
				try{
					str=Integer.toHexString(tmpInt).toUpperCase();
				}catch(Exception ee){
					str="";
				}
				if (tmpInt>=0 && tmpInt<16) tmpStr+="(0"+str+")";
				else if(tmpInt>=16 && tmpInt<256) tmpStr+="("+str+")";
				tmpString = Manager2.sUPSSerialNum[entryIndex][portIndex][i];
			    if (mautil.isValidSerialNum(tmpString)) {
			    	if (tmpString.endsWith("\r")) tmpString=tmpString.substring(0,tmpString.length()-1);
			    	tmpStr+="_"+tmpString;
			    }
				jComboBoxUPS.addItem(tmpStr);
			}	    	
	    } else {
			upsNo=mautil.magetDataIntExt(Manager2.osName,1933,entryIndex,0,cfgIndex);
			for (int i=0;i<upsNo;i++) {
				tmpStr =mautil.magetUPSInfoString(Manager2.osName,1937,portIndex,i,entryIndex,0);			
				tmpInt =mautil.magetUPSInfoInt(Manager2.osName,1934,portIndex,i,entryIndex,0);
				try{
					str=Integer.toHexString(tmpInt).toUpperCase();
				}catch(Exception ee){
					str="";
				}
				if (tmpInt>=0 && tmpInt<16) tmpStr+="(0"+str+")";
				else if(tmpInt>=16 && tmpInt<256) tmpStr+="("+str+")";
				tmpString=mautil.magetUPSInfoString(Manager2.osName,1939,portIndex,i,entryIndex,0);
			    if (mautil.isValidSerialNum(tmpString)) {
			    	if (tmpString.endsWith("\r")) tmpString=tmpString.substring(0,tmpString.length()-1);
			    	tmpStr+="_"+tmpString;
			    }
				jComboBoxUPS.addItem(tmpStr);
			}	    	
	    }
		// When the port has UPS units, the first one becomes current and the selection is rebuilt.
		// With none, the previous selection and layout stay.
		if (jComboBoxUPS.getItemCount()!=0) {
			jComboBoxUPS.setSelectedIndex(0);
			selPort=jComboBoxPort.getSelectedItem().toString();
			selUPS=jComboBoxUPS.getSelectedItem().toString();
			updateShowData();
		}
		jComboBoxUPS.setEnabled(true);
	}
		
	/**
	 * A UPS choice records both texts and rebuilds the selection and layout. An index of -1 is
	 * ignored.
	 */
	void jComboBoxUPS_actionPerformed(ActionEvent e) {
		int tmpInt = jComboBoxUPS.getSelectedIndex();
		
		if (tmpInt<0) return; //exit this function if no selected UPS

		selPort=jComboBoxPort.getSelectedItem().toString();
		selUPS=jComboBoxUPS.getSelectedItem().toString();
		updateShowData();
	}

	/**
	 * Filters DataLog to entries matching selPort, selUPS and the UPS protocol. It relabels the
	 * headers, rebuilds the columns for that protocol and resets the view to the first page with
	 * matching button states.
	 */
	void updateShowData(){
		boolean bProtocolSet = false;
		int[] tmpselDataLog=new int[Count];
		int j=0;
		for (int i=0;i<Count;i++){
			if (mautil.magetDataLogData(DataLog[i])==1){
				// Matching is exact string equality on the names parsed from each line.
				if (mautil.PORTNAME.equals(selPort) && mautil.UPSNAME.equals(selUPS)){						
					// The protocol is looked up only when the first entry matches port and UPS. If
					// no entry matches, selProtocol keeps its earlier value, and that value still
					// picks the layout below.
					if (! bProtocolSet)
					{
						int tmpUpsIndex=jComboBoxUPS.getSelectedIndex();
				    	selProtocol=magetProtocol(tmpPortIndex,tmpUpsIndex); 
				    	bProtocolSet = true;
					}
					// Entries with the selected names but a different parsed PROTOCOL are left
					// out.
					if (selProtocol==mautil.PROTOCOL) {
						tmpselDataLog[j]=i;
						j++;
					}
				}
			}
		}
		selCount=j;
		selDataLog=new int[selCount];
		for (int i=0;i<selCount;i++){
			selDataLog[i]=tmpselDataLog[i];
		}
		// All columns and the delete column are removed first, so only the columns added below for
		// this protocol remain.
		removeAllData();
		
		// Protocol 21 relabels seven headers. Headers not set here keep their previous texts, but
		// they are not placed by the ATS layout.
		if( selProtocol == 21 ) {
			//ATS : S1 and S2 input channels
			jButtonIN_V.setText(mautil.magetResourceMsg("Dialog_DataLog_S1Volt"));
			jButtonIN_VT.setText(mautil.magetResourceMsg("Dialog_DataLog_S2Volt"));
			jButtonIN_VS.setText(mautil.magetResourceMsg("Dialog_DataLog_S1Freq"));
			jButtonOUT_V.setText(mautil.magetResourceMsg("Dialog_DataLog_S2Freq"));
			jButtonOUT_VT.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
			jButtonOUT_VS.setText(mautil.magetResourceMsg("DialogDataLogOUT_F"));
			jButtonBATT_V.setText(mautil.magetResourceMsg("Dialog_DataLog_OutCurrent"));
		} else{
			if( selProtocol == 15 ) {
				//REC_V and REC_F columns
				jButtonIN_V.setText(mautil.magetResourceMsg("REC_V"));
				jButtonIN_VT.setText(mautil.magetResourceMsg("REC_V"));
				jButtonIN_VS.setText(mautil.magetResourceMsg("REC_V"));
				jButtonIN_F.setText(mautil.magetResourceMsg("REC_F"));
			} else {
				//IN_XX Column
				jButtonIN_V.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
				jButtonIN_VT.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
				jButtonIN_VS.setText(mautil.magetResourceMsg("DialogDataLogIN_V"));
				jButtonIN_F.setText(mautil.magetResourceMsg("DialogDataLogIN_F"));
			}
			//OUT_XX Column 
			jButtonOUT_V.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
			jButtonOUT_VT.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
			jButtonOUT_VS.setText(mautil.magetResourceMsg("DialogDataLogOUT_V"));
			jButtonBATT_V.setText("+"+mautil.magetResourceMsg("DialogDataLogBATT_V"));
		}
	
		// Protocols not listed here leave no measurement or delete columns on the panel, only
		// date, time, port and UPS, because everything was removed above.
		switch (selProtocol){
			case 5:
			case 6:
				addComponent3C3();
				break;
			case 4:
			case 12:
			case 14:
			case 16:
			case 25:
			case 104:
				addComponentCTL();
				break;				
			case 8:
			case 17:
				addComponent3A3();
				break;				
			case 1:
			case 2:
			case 9:
			case 19:
			case 26:
				addComponent1KNN();
				break;
		//======== All UPS DataLog ==============================
			case 0:
				addComponentALL();
				break;
			case 15:
				addCastle24Component();
				break;	
		// ========  ATS==================================
            case 21:
               addComponentATS();
               break;
		default:
			break;
		}		

		// An empty selection disables every navigation, delete and purge button and blanks the
		// table.
		if (selCount==0){
			jButtonNext.setEnabled(false);
			jButtonPrev.setEnabled(false);
			jButtonHome.setEnabled(false);
			jButtonEnd.setEnabled(false);
			jButtonDelete.setEnabled(false);
			jButtonPurge.setEnabled(false);
			start=0;
			end=0;
			jLabelRecordNo2.setText("0 - 0 of 0");
			clearData();
		}
		else	{
			// First page window, the same as in init: end is the smaller of selCount and 15.
			start=1;
			if (selCount>=ROWSIZE) end=ROWSIZE;
			else end=selCount;
			showData(start-1,end-1);
			if (selCount<=ROWSIZE){
				jButtonNext.setEnabled(false);
				jButtonPrev.setEnabled(false);
				jButtonHome.setEnabled(false);
				jButtonEnd.setEnabled(false);
				// The delete and purge rule again: only for a local log (ViewBuffer 0) and an
				// administrator.
				if(Manager2.ViewBuffer!=0) {				
					jButtonDelete.setEnabled(false);
					jButtonPurge.setEnabled(false);			
				} else {
					if(Manager2.administrator==true) {						
						jButtonDelete.setEnabled(true);
					    jButtonPurge.setEnabled(true);
					} else {
					    jButtonDelete.setEnabled(false);
					    jButtonPurge.setEnabled(false);
					}
				}
			} else {
				jButtonPrev.setEnabled(false);
				jButtonHome.setEnabled(false);
				jButtonNext.setEnabled(true);
				jButtonEnd.setEnabled(true);
				if(Manager2.ViewBuffer!=0) {				
					jButtonDelete.setEnabled(false);
					jButtonPurge.setEnabled(false);			
				} else {
					if(Manager2.administrator==true) {						
						jButtonDelete.setEnabled(true);
					    jButtonPurge.setEnabled(true);
					} else {
					    jButtonDelete.setEnabled(false);
					    jButtonPurge.setEnabled(false);
					}
				}
			}
		}		
		// Refreshes the panel so its rebuilt set of children is shown.
		jPanel1.updateUI();				
	}

// Show Data Log Options

	// Collects the indexes of the log entries matching the selected port, UPS and protocol
	void updateSelection () {
		// Rebuilds selDataLog after a sort, delete or purge has moved entries inside DataLog. It
		// uses the same port, UPS and protocol filter as updateShowData but leaves the layout
		// alone.
		boolean bProtocolSet = false;
		int [] tmpselDataLog = new int [Count];

		 // A selected port of "ALL" selects every entry in DataLog order and sets the protocol to
		 // 0.
		 if(selPort.equals("ALL")) {
			selCount = Count;
        	        selProtocol = 0;
                        selDataLog = new int[Count];

        		for (int i = 0; i< Count; i++) {
        			selDataLog[i]=i;
			}
			return;
		}

                int tmpUpsIndex = 0;
		int j = 0;
		for (int i = 0; i< Count; i++) {
			// Entries that fail to parse, or that name another port or UPS, are skipped before the
			// protocol test.
			if (mautil.magetDataLogData(DataLog[i]) != 1 ) continue;
			if (!mautil.PORTNAME.equals(selPort)) continue;
                        if (!mautil.UPSNAME.equals(selUPS)) continue;
                	if (!bProtocolSet) {
				tmpUpsIndex = jComboBoxUPS.getSelectedIndex();
                		selProtocol = magetProtocol(tmpPortIndex,tmpUpsIndex);
				bProtocolSet = true;
			}
			if (selProtocol == mautil.PROTOCOL) {
				tmpselDataLog[j++]=i;
			}
		}
		selCount = j;
		selDataLog = new int[selCount];
		for (int i = 0; i< selCount; i++) {
			selDataLog[i]=tmpselDataLog[i];

		}
	}

	/**
	 * Takes the delete header, the fifteen delete cells and the fifteen tick boxes off the panel.
	 * addDeleteFields puts them back at a new x.
	 */
	private void removeDeleteFields() {
		jPanel1.remove(jButtonDeleteFlag);
		jPanel1.remove(jLabel16_1);
		jPanel1.remove(jLabel16_2);
		jPanel1.remove(jLabel16_3);
		jPanel1.remove(jLabel16_4);
                jPanel1.remove(jLabel16_5);
		jPanel1.remove(jLabel16_6);
		jPanel1.remove(jLabel16_7);
		jPanel1.remove(jLabel16_8);
		jPanel1.remove(jLabel16_9);
                jPanel1.remove(jLabel16_10);
		jPanel1.remove(jLabel16_11);
		jPanel1.remove(jLabel16_12);
		jPanel1.remove(jLabel16_13);
		jPanel1.remove(jLabel16_14);
                jPanel1.remove(jLabel16_15);

		jPanel1.remove(jCheckBox1);
        	jPanel1.remove(jCheckBox2);
        	jPanel1.remove(jCheckBox3);
        	jPanel1.remove(jCheckBox4);
        	jPanel1.remove(jCheckBox5);
                jPanel1.remove(jCheckBox6);
        	jPanel1.remove(jCheckBox7);
        	jPanel1.remove(jCheckBox8);
        	jPanel1.remove(jCheckBox9);
        	jPanel1.remove(jCheckBox10);
                jPanel1.remove(jCheckBox11);
        	jPanel1.remove(jCheckBox12);
        	jPanel1.remove(jCheckBox13);
        	jPanel1.remove(jCheckBox14);
        	jPanel1.remove(jCheckBox15);

	}

	/**
	 * Each removeXxx helper detaches one column's header button and its fifteen labels. The labels
	 * keep their text and can be re-added by addField.
	 */
	private void removeInVR (){
		jPanel1.remove(jButtonIN_V);
		removeDataLabel(jPanel1,labelInVR);
	}

	private void removeInVS (){
		jPanel1.remove(jButtonIN_VS);
		removeDataLabel(jPanel1,labelInVS);
	}

	private void removeInVT (){
		jPanel1.remove(jButtonIN_VT);
		removeDataLabel(jPanel1,labelInVT);
	}

	private void removeOutVR () {
		jPanel1.remove(jButtonOUT_V);
		removeDataLabel(jPanel1,labelOutVR);
	}

	private void removeOutVS () {
		jPanel1.remove(jButtonOUT_VS);
		removeDataLabel(jPanel1,labelOutVS);
	}

	private void removeOutVT () {
		jPanel1.remove(jButtonOUT_VT);
		removeDataLabel(jPanel1,labelOutVT);
	}

	private void removeInF () {
		jPanel1.remove(jButtonIN_F);
		removeDataLabel(jPanel1,labelInF);
	}

	private void removeOutF () {
		jPanel1.remove(jButtonOUT_F);
		removeDataLabel(jPanel1,labelOutF);
	}

	private void removeBatVP () {
		jPanel1.remove(jButtonBATT_V);
		removeDataLabel(jPanel1,labelBatVP);
	}

	private void removeBatVN () {
		jPanel1.remove(jButtonBATT2_V);
		removeDataLabel(jPanel1,labelBatVN);
	}

	private void removeTemp () {
		jPanel1.remove(jButtonTEMP);
		removeDataLabel(jPanel1,labelTemp);
	}

	private void removeLoad () {
		jPanel1.remove(jButtonLOAD);
		removeDataLabel(jPanel1,labelLoad);
	}

	/**
	 * Clears the panel of every measurement column and the delete column before a protocol layout
	 * is added.
	 */
	void removeAllData(){
		removeDeleteFields();
		removeAllComponent();
	}

	/**
	 * Removes the twelve standard measurement columns but not the BPS ones.
	 */
	private void remove3A3Component() {
		removeInVR();
		removeInVS();
		removeInVT();
		removeOutVR();
		removeOutVS();
		removeOutVT();
		removeBatVP();
		removeBatVN();
		removeInF();
		removeOutF();
		removeLoad();
		removeTemp();
	}

	/**
	 * Removes the standard columns plus the four BPS columns, so every optional column is gone.
	 */
	private void removeAllComponent() {

		remove3A3Component();
		jPanel1.remove(jButtonBPS_VR);
		jPanel1.remove(jButtonBPS_VS);
		jPanel1.remove(jButtonBPS_VT);
		jPanel1.remove(jButtonBPS_F);

		removeDataLabel(jPanel1,labelBpsR);
		removeDataLabel(jPanel1,labelBpsS);
		removeDataLabel(jPanel1,labelBpsT);
		removeDataLabel(jPanel1,labelBpsF);
	}

	/**
	 * Places the delete column at x with the given width. Each tick box sits 20 pixels right of
	 * the cell edge and 2 pixels below the row top, 20 by 16 in size, so it fits inside the
	 * 20-pixel cell.
	 */
	private void addDeleteFields(int x, int width) {
		jPanel1.add(jButtonDeleteFlag, new XYConstraints(x, 26, width, 20 ));
		jPanel1.add(jLabel16_1, new XYConstraints(x, 44, width, 20));
		jPanel1.add(jLabel16_2, new XYConstraints(x, 62, width, 20));
		jPanel1.add(jLabel16_3, new XYConstraints(x, 80, width, 20));
		jPanel1.add(jLabel16_4, new XYConstraints(x, 98, width, 20));
		jPanel1.add(jLabel16_5, new XYConstraints(x, 116, width, 20));
		jPanel1.add(jLabel16_6, new XYConstraints(x, 134, width, 20));
		jPanel1.add(jLabel16_7, new XYConstraints(x, 152, width, 20));
		jPanel1.add(jLabel16_8, new XYConstraints(x, 170, width, 20));
		jPanel1.add(jLabel16_9, new XYConstraints(x, 188, width, 20));
		jPanel1.add(jLabel16_10, new XYConstraints(x, 206, width, 20));
		jPanel1.add(jLabel16_11, new XYConstraints(x, 224, width, 20));
		jPanel1.add(jLabel16_12, new XYConstraints(x, 242, width, 20));
		jPanel1.add(jLabel16_13, new XYConstraints(x, 260, width, 20));
		jPanel1.add(jLabel16_14, new XYConstraints(x, 278, width, 20));
		jPanel1.add(jLabel16_15, new XYConstraints(x, 296, width, 20));

		x += 20;
		jPanel1.add(jCheckBox1,  new XYConstraints(x, 46, 20, 16));
		jPanel1.add(jCheckBox2, new XYConstraints(x, 64, 20, 16));
		jPanel1.add(jCheckBox3, new XYConstraints(x, 82, 20, 16));
		jPanel1.add(jCheckBox4, new XYConstraints(x, 100, 20, 16));
		jPanel1.add(jCheckBox5, new XYConstraints(x, 118, 20, 16));
		jPanel1.add(jCheckBox6, new XYConstraints(x, 136, 20, 16));
		jPanel1.add(jCheckBox7, new XYConstraints(x, 154, 20, 16));
		jPanel1.add(jCheckBox8, new XYConstraints(x, 172, 20, 16));
		jPanel1.add(jCheckBox9, new XYConstraints(x, 190, 20, 16));
		jPanel1.add(jCheckBox10, new XYConstraints(x, 208, 20, 16));
		jPanel1.add(jCheckBox11, new XYConstraints(x, 226, 20, 16));
		jPanel1.add(jCheckBox12, new XYConstraints(x, 244, 20, 16));
		jPanel1.add(jCheckBox13, new XYConstraints(x, 262, 20, 16));
		jPanel1.add(jCheckBox14, new XYConstraints(x, 280, 20, 16));
		jPanel1.add(jCheckBox15, new XYConstraints(x, 298, 20, 16));

	}

	/**
	 * Puts a header button at y 26 and its fifteen labels from y 44 downward, all at the same x
	 * and width.
	 */
	private void addField (JButton button, JLabel[] labels, int x, int width) {
		jPanel1.add(button,		new XYConstraints(x, 26, width, 20));
		addDataLabel(jPanel1, labels, x, 44, width);
	}

	/**
	 * Castle layout with the most columns. Each column starts width-2 pixels after the previous
	 * one, so borders overlap by 2. It runs IN_V at 182, IN_VS at 236, and so on to OUT_F at 668,
	 * then LOAD at 722, TEMP at 770, BPS at 810, 869, 928 and 987, and the delete column at 1061.
	 * The right edge is 1115, past the 800-pixel view.
	 */
	private void addCastle24Component() {

		int x = 182;
		int w = 56;
		addField(jButtonIN_V, labelInVR, x, w);

                x += w - 2;
                addField(jButtonIN_VS, labelInVS, x, w);

		x += w - 2;
		addField(jButtonIN_VT, labelInVT, x, w);

		x += w - 2;
		addField(jButtonOUT_V, labelOutVR, x, w);

		x += w - 2;
                addField(jButtonOUT_VS, labelOutVS, x, w);

		x += w - 2;
		addField(jButtonOUT_VT, labelOutVT, x, w);

		x += w - 2;
		addField(jButtonBATT_V, labelBatVP, x, w);

		x += w - 2;
		addField(jButtonBATT2_V, labelBatVN, x, w);

		x += w - 2;
		addField(jButtonIN_F, labelInF, x, w);

		x += w - 2;
		addField(jButtonOUT_F, labelOutF, x, w);

		x += w - 2;
                w = 50;
		addField(jButtonLOAD, labelLoad, x, w);

                x += w - 2;
		w = 42;
                addField(jButtonTEMP, labelTemp, x, w);

		x += w - 2;
                w = 61;
		addField(jButtonBPS_VR, labelBpsR, x, 61);

		x += w - 2;
                addField(jButtonBPS_VS, labelBpsS, x, 61);

		x += w - 2;
                addField(jButtonBPS_VT, labelBpsT, x, 61);

		x += w - 2;
                w = 76;
		addField(jButtonBPS_F, labelBpsF, x, 76);

		x += w - 2;
		w = 54;
		addDeleteFields(x, 54);
	}

	/**
	 * Seven columns: inputs and outputs at 182, 236, 290, 344 and 398, LOAD at 452 with width 50,
	 * TEMP at 500 with width 42, and the delete column at 540.
	 */
	void addComponent1KNN () {
		int x = 182;
		int w = 56;
		addField(jButtonIN_V, labelInVR, x, w);

		x += w - 2;
		addField(jButtonOUT_V, labelOutVR, x, w);

		x += w - 2;
		addField(jButtonBATT_V, labelBatVP, x, w);

		x += w - 2;
		addField(jButtonIN_F, labelInF, x, w);

		x += w - 2;
		addField(jButtonOUT_F, labelOutF, x, w);

		x += w - 2;
		w = 50;
		addField(jButtonLOAD, labelLoad, x, w);

		x += w - 2;
	        w = 42;
		addField(jButtonTEMP, labelTemp, x, w);

		x += w - 2;
		w = 54;
		addDeleteFields(x, w);
	}

	/**
	 * Six voltage columns, battery and input frequency at 182 to 560 in steps of 54, LOAD at 614,
	 * TEMP at 662 and the delete column at 702.
	 */
	void addComponent3C3 () {
		int x = 182;
		int w = 56;
		addField(jButtonIN_V, labelInVR, x, w);

		x += w - 2;
		addField(jButtonIN_VS, labelInVS, x, w);

		x += w - 2;
		addField(jButtonIN_VT, labelInVT, x, w);

		x += w - 2;
		addField(jButtonOUT_V, labelOutVR, x, w);

		x += w - 2;
		addField(jButtonOUT_VS, labelOutVS, x, w);

		x += w - 2;
		addField(jButtonOUT_VT, labelOutVT, x, w);

		x += w - 2;
		addField(jButtonBATT_V, labelBatVP, x, w);

		x += w - 2;
		addField(jButtonIN_F, labelInF, x, w);

		x += w - 2;
       		w = 50;
		addField(jButtonLOAD, labelLoad, x, w);

		x += w - 2;
       	        w = 42;
		addField(jButtonTEMP, labelTemp, x, w);

		x += w - 2;
		w = 54;
		addDeleteFields(x, w);
	}

	/**
	 * IN_V at 182, OUT_V at 236, BATT_V at 290 and OUT_F at 344, then LOAD at 398, TEMP at 446 and
	 * the delete column at 486.
	 */
	void addComponentCTL () {
		int x = 182;
		int w = 56;
		addField(jButtonIN_V, labelInVR, x, w);

		x += w - 2;
		addField(jButtonOUT_V, labelOutVR, x, w);

		x += w - 2;
		addField(jButtonBATT_V, labelBatVP, x, w);


		x += w - 2;
		addField(jButtonOUT_F, labelOutF, x, w);

		x += w - 2;
       		w = 50;
		addField(jButtonLOAD, labelLoad, x, w);

		x += w - 2;
       	        w = 42;
		addField(jButtonTEMP, labelTemp, x, w);

		x += w - 2;
		w = 54;
		addDeleteFields(x, w);
	}

	/**
	 * Seven 56-wide columns at 182 to 506, headed by the labels set for protocol 21, and the
	 * delete column at 560.
	 */
	void addComponentATS () {
		int x = 182;
		int w = 56;
		addField(jButtonIN_V, labelInVR, x, w);

		x += w - 2;
		addField(jButtonIN_VS, labelInVS, x, w);

		x += w - 2;
		addField(jButtonIN_VT, labelInVT, x, w);

		x += w - 2;
		addField(jButtonOUT_V, labelOutVR, x, w);

		x += w - 2;
		addField(jButtonOUT_VS, labelOutVS, x, w);

		x += w - 2;
		addField(jButtonOUT_VT, labelOutVT, x, w);

		x += w - 2;
		addField(jButtonBATT_V, labelBatVP, x, w);

		x += w - 2;
       		w = 54;
		addDeleteFields(x, w);
	}

	/**
	 * Ten 56-wide columns at 182 to 668, LOAD at 722, TEMP at 770 and the delete column at 810,
	 * with the right edge at 864.
	 */
	void addComponent3A3 () {
		int x = 182;
		int w = 56;
		addField(jButtonIN_V, labelInVR, x, w);

		x += w - 2;
		addField(jButtonIN_VS, labelInVS, x, w);

		x += w - 2;
		addField(jButtonIN_VT, labelInVT, x, w);

		x += w - 2;
		addField(jButtonOUT_V, labelOutVR, x, w);

		x += w - 2;
		addField(jButtonOUT_VS, labelOutVS, x, w);

		x += w - 2;
		addField(jButtonOUT_VT, labelOutVT, x, w);

		x += w - 2;
		addField(jButtonBATT_V, labelBatVP, x, w);

		x += w - 2;
		addField(jButtonBATT2_V, labelBatVN, x, w);

		x += w - 2;
		addField(jButtonIN_F, labelInF, x, w);

		x += w - 2;
		addField(jButtonOUT_F, labelOutF, x, w);

		x += w - 2;
       		w = 50;
		addField(jButtonLOAD, labelLoad, x, w);

		x += w - 2;
       	        w = 42;
		addField(jButtonTEMP, labelTemp, x, w);

		x += w - 2;
		w = 54;
		addDeleteFields(x, w);
	}


	/**
	 * Default layout used by jbInit and for protocol 0: nine 56-wide columns at 182 to 614, LOAD
	 * at 668, TEMP at 716 and the delete column at 756, with the right edge at 810.
	 */
	void addComponentALL () {
		int x = 182;
		int w = 56;
		addField(jButtonIN_V, labelInVR, x, w);

		x += w - 2;
		addField(jButtonIN_VS, labelInVS, x, w);

		x += w - 2;
		addField(jButtonIN_VT, labelInVT, x, w);

		x += w - 2;
		addField(jButtonOUT_V, labelOutVR, x, w);

		x += w - 2;
		addField(jButtonOUT_VS, labelOutVS, x, w);

		x += w - 2;
		addField(jButtonOUT_VT, labelOutVT, x, w);

		x += w - 2;
		addField(jButtonBATT_V, labelBatVP, x, w);

		x += w - 2;
		addField(jButtonIN_F, labelInF, x, w);

		x += w - 2;
		addField(jButtonOUT_F, labelOutF, x, w);

		x += w - 2;
                w = 50;
		addField(jButtonLOAD, labelLoad, x, w);

		x += w - 2;
	        w = 42;
		addField(jButtonTEMP, labelTemp, x, w);

		x += w - 2;
		w = 54;
		addDeleteFields (x, w);
	}

	/**
	 * Looks up the protocol of the UPS at portIndex and upsIndex from the source matching
	 * ViewBuffer. It returns -1 when a remote source is used and entryIndex is -1.
	 */
	public int magetProtocol(int portIndex, int upsIndex){
		int Protocol = -1;
		if (Manager2.ViewBuffer == 0)
		      Protocol = mautil.magetDataIntExt(Manager2.osName,2205, portIndex, 0, upsIndex);

	        else if (Manager2.ViewBuffer == 1) {
			if(entryIndex != -1)
            			Protocol = Manager2.upsProtocol[entryIndex][portIndex][upsIndex];
		}

        	else {
			if(entryIndex != -1)
             			Protocol = mautil.magetUPSInfoInt(
                                      Manager2.osName,1935,
                                              portIndex, upsIndex, entryIndex, 0);

		}
        	return Protocol;
	}
}

/**
 * Forwards the Close button's action to the dialog's close handler.
 */
class Dialog_DataLog_jButtonClose_actionAdapter implements java.awt.event.ActionListener {
  Dialog_DataLog adaptee;

  Dialog_DataLog_jButtonClose_actionAdapter(Dialog_DataLog adaptee) {
    this.adaptee = adaptee;
  }

  /**
   * Delegates to jButtonClose_actionPerformed, which runs cancel.
   */
  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonClose_actionPerformed(e);
  }
}
