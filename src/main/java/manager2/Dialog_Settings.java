/*
 * Edits shutdown and alarm settings for each UPS on up to five ports, together with a list of
 * allowed shutdown agent addresses and a table of remote shutdown task groups. The constructor
 * reads global values through mautil, loads per-UPS values into [port][UPS] arrays through
 * initBuffer, and fills the port and UPS combo boxes. Switching UPS first stores the widgets of
 * the previous UPS back into the arrays with checkShutdownParameter, then shows the new one with
 * updateUPSDownData. OK stores the current UPS, writes all buffered UPS values with
 * saveShutdownParameter, then validates and writes the global fields, saves the configuration and
 * closes. Small adapter classes forward button events to the dialog's handlers.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import manager2.extend.JScrollBarExtend;

import daldaRio.RemoteShutdownManager;
import daldaRio.RemoteShutdownTaskGroup;

import sclass.SVersionClass;

/**
 * Settings dialog whose widgets show one UPS at a time while the arrays below hold the edited
 * values of all UPSes until OK writes them out; time values are entered in minutes but buffered
 * and saved mostly in seconds.
 */
public class Dialog_Settings extends JDialog implements ActionListener
{

  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JLabel jLabelTimeSpace = new JLabel();
  JLabel jLabelShutdownTime = new JLabel();
  JLabel jLabelAppOffDelay = new JLabel();
  JLabel jLabelUPSOffDelay = new JLabel();
  JLabel jLabelAgentOffDelay = new JLabel();
  JLabel jLabelAlarmInterval = new JLabel();
  JLabel jLabelAlarmDelay = new JLabel();
  JComboBox jComboBoxPort1 = new JComboBox();
  JComboBox jComboBoxUPS1 = new JComboBox();
  JTextField jTextFieldShutdownTime = new JTextField();
  JCheckBox jCheckBoxBackupTime = new JCheckBox();
  //RemainingTime
  JCheckBox jCheckBoxRemainingTime = new JCheckBox();
  JTextField jTextFieldRemainingTime = new JTextField();
  JLabel jLabelRemainingTime= new JLabel();
  JScrollBar jScrollBarRemainingTime = new JScrollBarExtend();
  JTextField jTextFieldAppOffDelay = new JTextField();
  JTextField jTextFieldUPSOffDelay = new JTextField();
  JTextField jTextFieldAlarmInterval = new JTextField();
  JTextField jTextFieldAlarmDelay = new JTextField();
  JTextField jTextFieldAgentOffDelay = new JTextField();
  JLabel jLabelShutdownTime2 = new JLabel();
  JLabel jLabelAppOffDelay2 = new JLabel();
  JLabel jLabelUPSOffDelay2 = new JLabel();
  JLabel jLabelAlarmInterval2 = new JLabel();
  JLabel jLabelAlarmDelay2 = new JLabel();
  JLabel jLabelAgentOffDelay2 = new JLabel();
  JTextField jTextFieldBeAgentShutdown = new JTextField();
  JList jListAllowShutdownAgents = new JList();
  JScrollPane jListBoxAllowShutdownAgents = new JScrollPane();
  JButton jButtonAgentShutdownAdd = new JButton();
  JButton jButtonAgentShutdownDel = new JButton();
  JScrollBar jScrollBarShutdownTime = new JScrollBarExtend();
  JScrollBar jScrollBarAppOffDelay = new JScrollBarExtend();
  JScrollBar jScrollBarUPSOffDelay = new JScrollBarExtend();
  JScrollBar jScrollBarAlarmInterval = new JScrollBarExtend();
  JScrollBar jScrollBarAlarmDelay = new JScrollBarExtend();
  JScrollBar jScrollBarAgentOffDelay = new JScrollBarExtend();
  JCheckBox jCheckBoxSysDownByUPS = new JCheckBox();
  JRadioButton jRadioButtonSysType1 = new JRadioButton();
  JRadioButton jRadioButtonSysType2 = new JRadioButton();

  /**
   * When ticked, the UPS off delay field edits the shared parallelDelayTime instead of the
   * selected UPS's own iUPSOffDelay entry.
   */
  private JCheckBox isParallel = new JCheckBox();

  JCheckBox jCheckBoxCapacitySd1 = new JCheckBox();
  JLabel jLabelCapacitySd2 = new JLabel();
  JComboBox jComboBoxCapacity = new JComboBox();
  /**
   * Last value each scroll bar was set to; the adjustment handlers compare the bar's new value
   * with it only to learn the direction of the click, then move the text value by one.
   */
  int scrollBarValueDown = 0;
  int scrollBarValueAppOff = 0;
  int scrollBarValueUPSOff = 0;
  int scrollBarValueAlarmInterval = 0;
  int scrollBarValueAlarmDelay = 0;
  int scrollBarValueAgentOffDelay = 0;
  /**
   * Position of the viewed entry in the network or group list, found by matching
   * Manager2.ViewBufferIP; stays 0 when ViewBuffer is 0 or when nothing matches.
   */
  int entryIndex = 0;
  int scrollBarValueRemainingTime = 0;
  /**
   * Static, so it is shared by every instance; the add handler clears it before opening the modal
   * address dialog and reads it again after that dialog closes.
   */
  static String AllowagentIP = "";
  /**
   * Allowed shutdown agent addresses in display order; it is replaced by a new array on every add
   * or remove, and the list model reads this field each time so the JList follows the replacement.
   */
  String[] sAllowShutdownAgentList = new String[0];
  /**
   * Maps a port combo position to the port index used as the first array subscript; only five
   * slots exist, so no more than five ports can be loaded.
   */
  int[] portIndexArray = { 0, 1, 2, 3, 4};
  int portNo = 0;
  /**
   * Number of UPSes per port combo position, used by saveShutdownParameter to decide how many
   * [port][UPS] entries to write.
   */
  int[] upsNo = new int[5];
  /**
   * Per-UPS edit buffers indexed by port index (0 to 4) and UPS index (0 to 128); any UPS index of
   * 129 or more would overflow these arrays.
   */
  int[][] isBackupTime = new int[5][129];
  int[][] iBackupTime = new int[5][129];
  //RemainingTime
  int[][] isRemainingTime = new int[5][129];
  /**
   * Unlike iBackupTime and iUPSOffDelay, which hold seconds, this buffer holds minutes:
   * checkShutdownParameter divides by 60 before storing and updateUPSDownData shows the value
   * without converting.
   */
  int[][] iRemainingTime = new int[5][129];
  /**
   * Capacity shutdown flag (1 or 0) and its percentage, one of the combo values 10 to 90 when
   * edited here.
   */
  int[][] iCapacitySd = new int[5][129];
  int[][] iCapacityValue = new int[5][129];
  int[][] iUPSOffDelay = new int[5][129];
  int[][] iBatteryLowShutdown = new int[5][129];
  int[][] iShutdownSystem = new int[5][129];

  /**
   * 1 marks a UPS as parallel, which makes the dialog show and edit parallelDelayTime in place of
   * its own off delay.
   */
  private int[][] isParalleltype = new int[5][129];

  /**
   * Shared UPS off delay in seconds for parallel UPSes; 120 is used until the constructor reads
   * data item 205, and saveShutdownParameter writes it back once for all UPSes.
   */
  private int parallelDelayTime = 120;

  /**
   * Holds the remote shutdown task groups for all UPSes; initBuffer fills it from each UPS's task
   * string and saveShutdownParameter reads each UPS's string back from it.
   */
  RemoteShutdownManager rsManager = new RemoteShutdownManager();
  /**
   * These are combo positions, not port indexes; they name the UPS whose values the widgets
   * currently show, so they must be updated only after that UPS's values are stored.
   */
  int oldselPortIndex = 0;
  int oldselUPSIndex = 0;

  // Table 使用的縮放物件資料
  JLabel jLabelRemoteDownGroup = new JLabel();
  /**
   * Column headers of the remote shutdown table; createTable1 looks columns up by these same
   * localized strings, so the two must stay identical.
   */
  String[] names1 = new String[]{
                               mautil.magetResourceMsg("DialogShutdownParameter"),
                               mautil.magetResourceMsg("RemoteDownTable_ColumnName2")
                               };  // 縮放列名稱
  /**
   * Table rows of two strings each, rebuilt from rsManager by updateRemoteShutdownTable; the table
   * model reads this field on every call.
   */
  Object data1[][]= new Object[0][];   // 資料
  JTable jtableDownAgents = new JTable();
  JScrollPane scrollDownAgents = new JScrollPane();

  JButton jButtonAdd = new JButton();
  JButton jButtonDelete = new JButton();
  JButton jButtonModify = new JButton();
  JLabel jLabelRemoteDownSpace = new JLabel();
  
  JCheckBox jCheckBoxShutdownExeFile = new JCheckBox();
  JTextField jTextFieldShutdownFile = new JTextField();
  JLabel jLabelShutdownParameter = new JLabel();
  JCheckBox jCheckBoxBatteryLowShutdown = new JCheckBox();
  JCheckBox jCheckBoxShutdownByOther = new JCheckBox();
  JLabel jLabelAlarmParameter = new JLabel();
  JLabel jLabelPopupMessagesSpace = new JLabel();
  JButton jButtonBrowse = new JButton();
  
  
  /**
   * Builds the widgets, finds the viewed entry, loads global and per-UPS settings according to
   * Manager2.ViewBuffer, fills the combo boxes and sets which controls are enabled.
   */
  public Dialog_Settings(Frame parent)
  {
    super(parent);
    // Needed so processWindowEvent receives the closing event and can run cancel.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      // A failure while building the layout is only printed; construction goes on with whatever
      // widgets were added.
      jbInit();
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
    // For any nonzero ViewBuffer the masnmputil calls run first, and then the viewed entry is
    // located by IP address.
    if (Manager2.ViewBuffer!=0)
    {
      new masnmputil();
      masnmputil.magetShutdownPara();
      masnmputil.magetRemoteGroupData(3,0,0);

      if (Manager2.ViewBuffer==1)
      {
        int i;
        int j= Manager2.iNetworkEntry;
        String tmpString;
        // The loop does not stop at a match, so if the same address appears twice the last entry
        // wins.
        for (i=0;i<j;i++)
        {
          tmpString = Manager2.sIpAddress[i];
          if (tmpString.equals(Manager2.ViewBufferIP))
          {
            entryIndex=i;
          }
        }
      }
      else
      {
        int i;
        // For ViewBuffer values other than 0 and 1 the entry list comes from mautil data items
        // 1928 (count) and 1930 (addresses) rather than from Manager2 arrays.
        int j= mautil.magetDataInt(Manager2.osName,1928,-1,0);
        String tmpString;
        for (i=0;i<j;i++)
        {
          tmpString = mautil.magetDataString(Manager2.osName,1930,i,0);
          if (tmpString.equals(Manager2.ViewBufferIP))
          {
            entryIndex=i;
          }
        }
      }
    }

    
    // Localized texts replace the English defaults set in jbInit, so jbInit must run before this
    // point.
    setTitle(mautil.magetResourceMsg("DialogChangeSettings"));
    jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
    jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
    // RemainingTime
    jCheckBoxRemainingTime.setText(mautil.magetResourceMsg("ShutdownOnRemainingTime"));
    jLabelRemainingTime.setText(mautil.magetResourceMsg("DialogMin"));
    jCheckBoxBackupTime.setText(mautil.magetResourceMsg("DialogShutdownTime"));
    jLabelShutdownTime.setText(mautil.magetResourceMsg("DialogShutdownTime"));
    jLabelAppOffDelay.setText(mautil.magetResourceMsg("DialogMaxExecTime"));
    jLabelAgentOffDelay.setText(mautil.magetResourceMsg("DialogSettingsRemoteDownDelay"));
    jLabelUPSOffDelay.setText(mautil.magetResourceMsg("DialogUPSOffDelay"));
    jLabelAlarmInterval.setText(mautil.magetResourceMsg("DialogAlarmInterval"));
    jLabelAlarmDelay.setText(mautil.magetResourceMsg("DialogAlarmDelay"));
    jLabelShutdownTime2.setText(mautil.magetResourceMsg("DialogMin"));
    jLabelAppOffDelay2.setText(mautil.magetResourceMsg("DialogMin"));
    jLabelUPSOffDelay2.setText(mautil.magetResourceMsg("DialogMin"));
    jLabelAlarmInterval2.setText(mautil.magetResourceMsg("DialogMin"));
    jLabelAlarmDelay2.setText(mautil.magetResourceMsg("DialogMin"));
    jLabelAgentOffDelay2.setText(mautil.magetResourceMsg("DialogSettingsAcceptRemoteDown2"));
    jButtonAgentShutdownAdd.setText(mautil.magetResourceMsg("DialogSpecialUser_Add"));
    jButtonAgentShutdownDel.setText(mautil.magetResourceMsg("DialogSpecialUser_Delete"));
    jCheckBoxShutdownExeFile.setText(mautil.magetResourceMsg("DialogShutdownFile"));
    jLabelShutdownParameter.setText(mautil.magetResourceMsg("DialogShutdownGroup"));
    jCheckBoxShutdownByOther.setText(mautil.magetResourceMsg("DialogShutdownByAgent"));
    jLabelAlarmParameter.setText(mautil.magetResourceMsg("DialogAlarmParameter"));
    jCheckBoxBatteryLowShutdown.setText(mautil.magetResourceMsg("DialogBatteryLowShutdown"));
    jButtonBrowse.setText(mautil.magetResourceMsg("DialogBrowse"));

    jLabelRemoteDownGroup.setText(mautil.magetResourceMsg("Dialog_Settings_RemoteDownGroup"));
    jButtonAdd.setText(mautil.magetResourceMsg("DialogSpecialUser_Add"));
    jButtonDelete.setText(mautil.magetResourceMsg("DialogSpecialUser_Delete"));
    jButtonModify.setText(mautil.magetResourceMsg("DialogSpecialUser_Change"));

    jCheckBoxSysDownByUPS.setText(mautil.magetResourceMsg("DialogSettings_System"));
    jRadioButtonSysType1.setText(mautil.magetResourceMsg("DialogSettings_SysOperator2"));
    jRadioButtonSysType2.setText(mautil.magetResourceMsg("DialogSettings_SysOperator3"));

    isParallel.setText(mautil.magetResourceMsg("isParallel"));
    

    jCheckBoxCapacitySd1.setText(mautil.magetResourceMsg("DialogCapacityShutdown1"));
    jLabelCapacitySd2.setText("% "+mautil.magetResourceMsg("DialogCapacityShutdown2"));
    // Without administrator rights the dialog can be browsed but OK stays disabled, so nothing is
    // written.
    jButtonOK.setEnabled(Manager2.administrator);
    // Item order matters: updateUPSDownData selects by position, index 0 being 90 and index 8
    // being 10.
    jComboBoxCapacity.addItem("90");
    jComboBoxCapacity.addItem("80");
    jComboBoxCapacity.addItem("70");
    jComboBoxCapacity.addItem("60");
    jComboBoxCapacity.addItem("50");
    jComboBoxCapacity.addItem("40");
    jComboBoxCapacity.addItem("30");
    jComboBoxCapacity.addItem("20");
    jComboBoxCapacity.addItem("10");

    // Stored values are seconds and are shown in whole minutes; for example 150 seconds shows as
    // 2, because integer division drops the remainder.
    int tmpInt = mautil.magetDataInt(Manager2.osName,236,-1,Manager2.ViewBuffer);
    jTextFieldAppOffDelay.setText(String.valueOf( tmpInt/60));
    scrollBarValueAppOff = tmpInt/60;
    jScrollBarAppOffDelay.setValue((tmpInt/60));
    
    tmpInt = mautil.magetDataInt(Manager2.osName,211,-1,Manager2.ViewBuffer);
    jTextFieldAlarmInterval.setText(String.valueOf(tmpInt/60));
    scrollBarValueAlarmInterval = tmpInt/60;
    jScrollBarAlarmInterval.setValue((tmpInt/60));

    tmpInt = mautil.magetDataInt(Manager2.osName,212,-1,Manager2.ViewBuffer);
    jTextFieldAlarmDelay.setText(String.valueOf(tmpInt/60));
    scrollBarValueAlarmDelay = tmpInt/60;
    jScrollBarAlarmDelay.setValue((tmpInt/60));

    tmpInt = mautil.magetDataInt(Manager2.osName,210,-1,Manager2.ViewBuffer);
    jTextFieldAgentOffDelay.setText(String.valueOf(tmpInt/60));
    scrollBarValueAgentOffDelay = tmpInt/60;
    jScrollBarAgentOffDelay.setValue(tmpInt/60);

    // Item 262 is the run-file flag and item 235 the file path; the flag decides whether the path,
    // browse button and application time controls start enabled or greyed out.
    tmpInt = mautil.magetDataInt(Manager2.osName,262,-1,Manager2.ViewBuffer);    
    jTextFieldShutdownFile.setText(mautil.magetDataString(Manager2.osName,235,
                                                          -1,Manager2.ViewBuffer));
    if (tmpInt==1)
    {
      jCheckBoxShutdownExeFile.setSelected(true);
      jTextFieldShutdownFile.setEnabled(true);
      jTextFieldShutdownFile.setBackground(SystemColor.white);
      jButtonBrowse.setEnabled(true);
      jTextFieldAppOffDelay.setEnabled(true);
      jScrollBarAppOffDelay.setEnabled(true);
      jLabelAppOffDelay.setForeground(SystemColor.black);
      jLabelAppOffDelay2.setForeground(SystemColor.black);
      jTextFieldAppOffDelay.setBackground(Color.white);
    } else
    {
      jCheckBoxShutdownExeFile.setSelected(false);
      jTextFieldShutdownFile.setEnabled(false);
      jTextFieldShutdownFile.setBackground(this.getBackground());
      jButtonBrowse.setEnabled(false);
      jTextFieldAppOffDelay.setEnabled(false);
      jScrollBarAppOffDelay.setEnabled(false);
      jLabelAppOffDelay.setForeground(Color.gray);
      jLabelAppOffDelay2.setForeground(Color.gray);
      jTextFieldAppOffDelay.setBackground(this.getBackground());
    }

    // Item 263 decides whether the remote delay field and the allowed agent controls start
    // enabled.
    tmpInt = mautil.magetDataInt(Manager2.osName,263,-1,Manager2.ViewBuffer);    
    if (tmpInt==1)
    {
      jCheckBoxShutdownByOther.setSelected(true);
      jTextFieldAgentOffDelay.setEnabled(true);
      jScrollBarAgentOffDelay.setEnabled(true);
      jLabelAgentOffDelay.setForeground(SystemColor.black);
      jLabelAgentOffDelay2.setForeground(SystemColor.black);
      jTextFieldBeAgentShutdown.setEnabled(true);
      jButtonAgentShutdownAdd.setEnabled(true);
      jButtonAgentShutdownDel.setEnabled(true);
      jTextFieldAgentOffDelay.setBackground(Color.white);
    } else
    {
      jCheckBoxShutdownByOther.setSelected(false);
      jTextFieldAgentOffDelay.setEnabled(false);
      jScrollBarAgentOffDelay.setEnabled(false);
      jLabelAgentOffDelay.setForeground(Color.gray);
      jLabelAgentOffDelay2.setForeground(Color.gray);
      jTextFieldBeAgentShutdown.setEnabled(false);
      jButtonAgentShutdownAdd.setEnabled(false);
      jButtonAgentShutdownDel.setEnabled(false);
      jTextFieldAgentOffDelay.setBackground(this.getBackground());
    }

    //-----Allow shutdown agents list (space separated) -------------------------
    String tmpString;
    // Splits the saved string on single spaces; each address must be followed by a space to be
    // read, which matches OK writing a space after every address. For example "a b " yields a and
    // b, while text after the final space is not read.
    tmpString = mautil.magetDataString(Manager2.osName,299,-1,Manager2.ViewBuffer);        
    int index1 = 0;
    int index2 = 0;
    index2=tmpString.indexOf(' ',index1);
    while (index2!=-1)
    {
      String agentAddress = tmpString.substring(index1,index2);
      String[] sTempList = new String[sAllowShutdownAgentList.length+1];
      int i;
      for (i=0;i<sAllowShutdownAgentList.length;i++)
      {
        sTempList[i] = sAllowShutdownAgentList[i];
      }
      sTempList[i] = agentAddress;
      sAllowShutdownAgentList= sTempList;
      index1 = index2+1;
      index2=tmpString.indexOf(' ',index1);
    }
    //--------------------------------------------------


    if (Manager2.ViewBuffer!=0)
    {
      // Browsing for a file is only offered when ViewBuffer is 0; the checkbox handler keeps the
      // same rule.
      jButtonBrowse.setEnabled(false);
    }

    // The combo listeners are attached before the port combo is filled; the explicit selection
    // below then fixes the starting port and UPS.
    jComboBoxPort1.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jComboBoxPort1_actionPerformed(e);
      }
    });
    jComboBoxUPS1.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jComboBoxUPS1_actionPerformed(e);
      }
    });
    
    // Loads the ports and their UPSes from one of three sources chosen by ViewBuffer; each branch
    // fills the port combo, portIndexArray and upsNo, and buffers every UPS through initBuffer.
    if (Manager2.ViewBuffer==0)
    {
      // Items 2201, 2202, 2209 and 2203 give the port count, port names, port indexes and the UPS
      // count of each port.
      portNo = mautil.magetDataInt(Manager2.osName,2201,-1,0);
      int portIndex;
      for (int i=0;i<portNo;i++)
      {
        tmpString = mautil.magetDataString(Manager2.osName,2202,i,0);
        jComboBoxPort1.addItem(tmpString);
        portIndex = mautil.magetDataInt(Manager2.osName,2209,i,0);
        portIndexArray[i] = portIndex;
        upsNo[i] = mautil.magetDataInt(Manager2.osName,2203,portIndex,0);
        int j;
        for (j=0;j<upsNo[i];j++)
        {
          // Buffers are filled by port index, not combo position, so later reads must go through
          // portIndexArray.
          initBuffer(portIndex,j, Manager2.ViewBuffer);
        }

        parallelDelayTime = mautil.magetDataInt(Manager2.osName,205,-1,0);
      }
    }
    else if (Manager2.ViewBuffer==1)
    {
      // Here the data come from Manager2 arrays for the viewed entry instead of mautil calls.
      portNo = Manager2.agentPortNo[entryIndex];
      int portIndex;
      for (int i=0;i<portNo;i++)
      {
        tmpString = Manager2.sComPort[entryIndex][i];
        jComboBoxPort1.addItem(tmpString);
        portIndex = Manager2.lanPortIndex[entryIndex][i];
        portIndexArray[i] = portIndex;
        upsNo[i] = Manager2.UPSNumber[entryIndex][i];
        int j;
        for (j=0;j<upsNo[i];j++)
        {
          initBuffer(portIndex,j, Manager2.ViewBuffer);
        }
      }
      parallelDelayTime = mautil.magetDataInt(Manager2.osName,205,-1,Manager2.ViewBuffer);
    }
    else
    {
      // Other ViewBuffer values read the entry's ports through the extended mautil calls, with
      // items 1931, 1932, 1946 and 1933 keyed by entryIndex.
      portNo =
          mautil.magetDataInt(Manager2.osName,1931,entryIndex,0);
      int portIndex;
      for (int i=0;i<portNo;i++)
      {
        tmpString =
            mautil.magetDataStringExt(Manager2.osName,1932,
                                entryIndex,0,i);
        jComboBoxPort1.addItem(tmpString);
        portIndex =
            mautil.magetDataIntExt(Manager2.osName,1946,
                            entryIndex,0,i);
        portIndexArray[i] = portIndex;
        upsNo[i] =
            mautil.magetDataIntExt(Manager2.osName,1933,entryIndex,0,
                            i);
        int j;
        for (j=0;j<upsNo[i];j++)
        {
          initBuffer(portIndex,j, Manager2.ViewBuffer);
        }
      }
      parallelDelayTime = mautil.magetDataInt(Manager2.osName,205,-1,Manager2.ViewBuffer);
    }
    // Builds the table rows from the task groups that initBuffer just added to rsManager.
    updateRemoteShutdownTable();

    // With at least one port the first port is selected and becomes the stored previous selection;
    // with none, all per-UPS controls are disabled because there is no buffer slot to edit.
    if (jComboBoxPort1.getItemCount()>0)
    {
      jComboBoxPort1.setSelectedIndex(0);
      oldselPortIndex = 0;
    } else
    {
      jComboBoxPort1.setEnabled(false);
      jComboBoxUPS1.setEnabled(false);
      jLabelShutdownTime.setEnabled(false);
      jTextFieldShutdownTime.setEnabled(false);
      jTextFieldShutdownTime.setBackground(this.getBackground());
      jLabelShutdownTime2.setEnabled(false);
      jScrollBarShutdownTime.setEnabled(false);
      jCheckBoxBatteryLowShutdown.setEnabled(false);
      jCheckBoxBackupTime.setEnabled(false);
      jLabelUPSOffDelay.setEnabled(false);
      jTextFieldUPSOffDelay.setEnabled(false);
      jTextFieldUPSOffDelay.setBackground(this.getBackground());
      jScrollBarUPSOffDelay.setEnabled(false);
      jLabelUPSOffDelay2.setEnabled(false);
      jButtonAdd.setEnabled(false);
      jButtonModify.setEnabled(false);
      //RemainingTime
      jCheckBoxRemainingTime.setEnabled(false);
      jTextFieldRemainingTime.setEnabled(false);
      jScrollBarRemainingTime.setEnabled(false);
      jCheckBoxCapacitySd1.setEnabled(false);
      jComboBoxCapacity.setEnabled(false);
      jLabelCapacitySd2.setEnabled(false);
    }

    // Makes the two system operation options mutually exclusive.
    ButtonGroup bottomType = new ButtonGroup();
    bottomType.add(jRadioButtonSysType1);
    bottomType.add(jRadioButtonSysType2);

    // Item 107 selects which case applies; only the listed values read item 204 to choose the
    // option, all others force the first option and disable the second.
    tmpInt = mautil.magetDataInt(Manager2.osName,107,-1,Manager2.ViewBuffer);
    // only these protocols allow choosing the second system operation
    switch (tmpInt)
    {
      case 1:
      case 2:
      case 3:
      case 8:
      case 10:
      case 11:
      case 12:
      case 23:
      case 24:
      case 29:
        tmpInt = mautil.magetDataInt(Manager2.osName,204,
                -1, Manager2.ViewBuffer);
        if (tmpInt==1)
        {
          jRadioButtonSysType2.setSelected(true);
        } else
        {
          jRadioButtonSysType1.setSelected(true);
        }
        break;
      default:
        // Without support the first option is forced, so OK then writes 0 to item 204.
        jRadioButtonSysType2.setEnabled(false);
        jRadioButtonSysType1.setSelected(true);
    }

    // Sizes the dialog to the fixed XYLayout size set in jbInit and stops the user from resizing
    // it, since all positions are absolute.
    pack();
    this.setResizable(false);
  }

  /**
   * Creates the fixed-position layout, sets default English texts, mnemonics and focus order, and
   * attaches listeners; the constructor later replaces most texts with localized ones.
   */
  private void jbInit() throws Exception
  {
    this.setTitle("Confirmation");
    jPanel1.setLayout(xYLayout1);
    // The panel size is fixed; the 25 pixel capacity row added below must fit inside this height.
    xYLayout1.setWidth(600);
    xYLayout1.setHeight(580);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    // Button clicks go through small adapter classes that call the matching package-private
    // handler.
    jButtonOK.addActionListener(new Dialog_Settings_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new Dialog_Settings_jButtonCancel_actionAdapter(this));
    jButtonAdd.setText("Add");
    jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
    jButtonAdd.setMnemonic('A');
    jButtonAdd.addActionListener(new Dialog_Settings_jButtonAdd_actionAdapter(this));
    jButtonModify.setText("Modify");
    jButtonModify.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonModify.setMargin(new Insets(2, 2, 2, 2));
    jButtonModify.setMnemonic('M');
    jButtonModify.addActionListener(new Dialog_Settings_jButtonModify_actionAdapter(this));
    jButtonDelete.setText("Remove");
    jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
    jButtonDelete.setMnemonic('R');
    jButtonDelete.addActionListener(new Dialog_Settings_jButtonDelete_actionAdapter(this));
    jLabelTimeSpace.setBorder(BorderFactory.createEtchedBorder());
    jLabelShutdownTime.setText("Battery Backup Time");
    jLabelAppOffDelay.setText("Applications Shutdown Need Time");
    jLabelUPSOffDelay.setText("UPS Off Delay");
    jLabelAgentOffDelay.setText("Shutdown delay time");
    jLabelAlarmInterval.setText("Shutdown Alarm Interval");
    jLabelAlarmDelay.setText("Start Warning before Scheduled Shutdown");
    // The 999 placeholders are always overwritten by loaded values before the dialog is shown.
    jTextFieldShutdownTime.setText("999");
    jTextFieldShutdownTime.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldShutdownTime_actionPerformed(e);
      }
    });
    jTextFieldRemainingTime.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldRemainingTime_actionPerformed(e);
      }
    });
    jScrollBarRemainingTime.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarRemainingTime_adjustmentValueChanged(e);
      }
    });
    // Each spin bar has a wide value range and a unit increment of -1; its handler only compares
    // the new value with the last stored one and then sets the bar back to the text value, so the
    // range never limits the setting.
    jScrollBarRemainingTime.setUnitIncrement(-1);
    jScrollBarRemainingTime.setMaximum(5000);
    jScrollBarRemainingTime.setMinimum(-5000);
    jCheckBoxRemainingTime.setMnemonic('R');
    jCheckBoxRemainingTime.setNextFocusableComponent(jTextFieldRemainingTime);
    jCheckBoxRemainingTime.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxRemainingTime_actionPerformed(e);
      }
    });
    jTextFieldAppOffDelay.setText("999");
    jTextFieldAppOffDelay.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldAppOffDelay_actionPerformed(e);
      }
    });
    // Explicit focus order chains the fields, for example UPS off delay to alarm delay to OK.
    jTextFieldUPSOffDelay.setNextFocusableComponent(jTextFieldAlarmDelay);
    jTextFieldUPSOffDelay.setText("999");
    jTextFieldUPSOffDelay.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldUPSOffDelay_actionPerformed(e);
      }
    });
    jTextFieldAlarmInterval.setNextFocusableComponent(jButtonBrowse);
    jTextFieldAlarmInterval.setText("999");
    jTextFieldAlarmInterval.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldAlarmInterval_actionPerformed(e);
      }
    });
    jTextFieldAlarmDelay.setNextFocusableComponent(jButtonOK);
    jTextFieldAlarmDelay.setText("999");
    jTextFieldAlarmDelay.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldAlarmDelay_actionPerformed(e);
      }
    });
    jTextFieldAgentOffDelay.setNextFocusableComponent(jCheckBoxShutdownByOther);
    jTextFieldAgentOffDelay.setText("999");
    jTextFieldAgentOffDelay.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldAgentOffDelay_actionPerformed(e);
      }
    });
    jLabelShutdownTime2.setText("min");
    jLabelAppOffDelay2.setText("min");
    jLabelUPSOffDelay2.setText("min");
    jLabelAlarmInterval2.setText("min");
    jLabelAlarmDelay2.setText("min");
    jLabelAgentOffDelay2.setText("min");
    jTextFieldBeAgentShutdown.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jTextFieldBeAgentShutdown_actionPerformed(e);
      }
    });
    jScrollBarShutdownTime.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarShutdownTime_adjustmentValueChanged(e);
      }
    });
    // The backup time and remote delay bars use a range of plus or minus 5000 because their text
    // values go up to 1440 minutes; the others stay at 60 or 99.
    jScrollBarShutdownTime.setUnitIncrement(-1);
    jScrollBarShutdownTime.setMaximum(5000);
    jScrollBarShutdownTime.setMinimum(-5000);
    jScrollBarAppOffDelay.setUnitIncrement(-1);
    jScrollBarAppOffDelay.setMaximum(1000);
    jScrollBarAppOffDelay.setMinimum(-1000);
    jScrollBarAppOffDelay.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarAppOffDelay_adjustmentValueChanged(e);
      }
    });
    jScrollBarUPSOffDelay.setUnitIncrement(-1);
    jScrollBarUPSOffDelay.setMaximum(1000);
    jScrollBarUPSOffDelay.setMinimum(-1000);
    jScrollBarUPSOffDelay.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarUPSOffDelay_adjustmentValueChanged(e);
      }
    });
    jScrollBarAlarmInterval.setUnitIncrement(-1);
    jScrollBarAlarmInterval.setMaximum(1000);
    jScrollBarAlarmInterval.setMinimum(-1000);
    jScrollBarAlarmInterval.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarAlarmInterval_adjustmentValueChanged(e);
      }
    });
    jScrollBarAlarmDelay.setUnitIncrement(-1);
    jScrollBarAlarmDelay.setMaximum(1000);
    jScrollBarAlarmDelay.setMinimum(-1000);
    jScrollBarAlarmDelay.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarAlarmDelay_adjustmentValueChanged(e);
      }
    });
    jScrollBarAgentOffDelay.setUnitIncrement(-1);
    jScrollBarAgentOffDelay.setMaximum(5000);
    jScrollBarAgentOffDelay.setMinimum(-5000);
    jScrollBarAgentOffDelay.addAdjustmentListener(new AdjustmentListener()
    {
      public void adjustmentValueChanged(AdjustmentEvent e)
      {
        jScrollBarAgentOffDelay_adjustmentValueChanged(e);
      }
    });
    jLabelShutdownParameter.setText("Shutdown System Options");
    jCheckBoxShutdownByOther.setText("Remote Shutdown by Agent");
    jLabelAlarmParameter.setText("Shutdown Alarm Parameter");
    jLabelPopupMessagesSpace.setBorder(BorderFactory.createEtchedBorder());
    jCheckBoxBatteryLowShutdown.setMnemonic('B');
    jCheckBoxBatteryLowShutdown.setNextFocusableComponent(jTextFieldAlarmInterval);
    jCheckBoxBatteryLowShutdown.setText("Begin Shutdown Sequence Immediately while Battery Low");
    jCheckBoxShutdownExeFile.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxShutdownExeFile_actionPerformed(e);
      }
    });
    isParallel.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        isParallel_actionPerformed(e);
      }
    });
    jCheckBoxBackupTime.setMnemonic('T');
    jCheckBoxBackupTime.setNextFocusableComponent(jTextFieldShutdownTime);
    jCheckBoxBackupTime.setText("Battery Backup Time");
    jCheckBoxBackupTime.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxBackupTime_actionPerformed(e);
      }
    });
    jCheckBoxShutdownByOther.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxShutdownByOther_actionPerformed(e);
      }
    });
    jCheckBoxCapacitySd1.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        jCheckBoxCapacitySd1_actionPerformed(e);
      }
    });
    jButtonBrowse.setNextFocusableComponent(jTextFieldShutdownFile);
    jButtonBrowse.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonBrowse.setMargin(new Insets(2, 2, 2, 2));
    jButtonBrowse.setMnemonic('W');
    jButtonBrowse.setText("Browse");
    jButtonBrowse.addActionListener(new Dialog_Settings_jButtonBrowse_actionAdapter(this));
    jButtonAgentShutdownAdd.setText("Add");
    jButtonAgentShutdownAdd.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAgentShutdownAdd.setMargin(new Insets(2, 2, 2, 2));
    jButtonAgentShutdownAdd.setMnemonic('A');
    jButtonAgentShutdownAdd.addActionListener(new Dialog_Settings_jButtonAgentShutdownAdd_actionAdapter(this));
    jButtonAgentShutdownDel.setText("Remove");
    jButtonAgentShutdownDel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAgentShutdownDel.setMargin(new Insets(2, 2, 2, 2));
    jButtonAgentShutdownDel.setMnemonic('M');
    jButtonAgentShutdownDel.addActionListener(new Dialog_Settings_jButtonAgentShutdownDel_actionAdapter(this));
    // The table and the list are created by factory methods that replace the field-initialized
    // components, so they must be built before they are added to the panel.
    scrollDownAgents = createTable1();
    jLabelRemoteDownSpace.setBorder(BorderFactory.createEtchedBorder());
    this.getContentPane().add(jPanel1, null);
    jPanel1.add(jLabelShutdownParameter, new XYConstraints(12, 2, 500, 23));
    jPanel1.add(jComboBoxPort1, new XYConstraints(17, 27, 160, 22));
    jPanel1.add(jComboBoxUPS1, new XYConstraints(180, 27, 330, 22));
    jPanel1.add(jCheckBoxBackupTime, new XYConstraints(17, 48, 460, 26));
    jPanel1.add(jTextFieldShutdownTime, new XYConstraints(482, 51, 36, 22));
    jPanel1.add(jScrollBarShutdownTime, new XYConstraints(518, 50, 12, 24));
    jPanel1.add(jLabelShutdownTime2, new XYConstraints(532, 48, 46, 26));
    jPanel1.add(jCheckBoxBatteryLowShutdown, new XYConstraints(17, 74, 550, 23));
    // Offset for everything below the capacity row, which was inserted at y 97; raising h moves
    // the lower part of the form down together.
    int h = 0;
    jPanel1.add(jCheckBoxCapacitySd1, new XYConstraints(17, 97, 300, 23));
    jPanel1.add(jComboBoxCapacity, new XYConstraints(317, 97, 70, 23));
    jPanel1.add(jLabelCapacitySd2, new XYConstraints(398, 97, 200, 23));
    // everything below the capacity row moves down by one row
    h += 25;
    jPanel1.add(jCheckBoxSysDownByUPS, new XYConstraints(17, 97 + h, 100, 23));
    jPanel1.add(jRadioButtonSysType1, new XYConstraints(117, 97 + h, 100, 23));
    jPanel1.add(jRadioButtonSysType2, new XYConstraints(217, 97 + h, 100, 23));
    jPanel1.add(isParallel, new XYConstraints(320, 97 + h, 240, 23));
    jPanel1.add(jLabelUPSOffDelay, new XYConstraints(17, 120 + h, 460, 22));
    jPanel1.add(jTextFieldUPSOffDelay, new XYConstraints(482, 120 + h, 36, 22));
    jPanel1.add(jScrollBarUPSOffDelay, new XYConstraints(518, 119 + h, 12, 24));
    jPanel1.add(jLabelUPSOffDelay2, new XYConstraints(532, 120 + h, 46, 22));
    jPanel1.add(jCheckBoxShutdownByOther, new XYConstraints(17, 146 + h, 300, 23));
    jPanel1.add(jTextFieldAgentOffDelay, new XYConstraints(50, 172 + h, 36, 23));
    jPanel1.add(jScrollBarAgentOffDelay, new XYConstraints(86, 171 + h, 12, 24));
    jPanel1.add(jLabelAgentOffDelay2, new XYConstraints(100, 172 + h, 200, 23));
    // The allowed agent list is built here so its model reads sAllowShutdownAgentList directly.
    jListBoxAllowShutdownAgents = createAllowShutdownList();
    jPanel1.add(jListBoxAllowShutdownAgents, new XYConstraints(330, 146 + h, 140, 50));
    jPanel1.add(jButtonAgentShutdownAdd, new XYConstraints(478, 146 + h, 80, 23));
    jPanel1.add(jButtonAgentShutdownDel, new XYConstraints(478, 172 + h, 80, 23));
    jPanel1.add(jCheckBoxShutdownExeFile, new XYConstraints(17, 216 + h, 400, 23));
    jPanel1.add(jButtonBrowse, new XYConstraints(438, 216 + h, 120, 21));
    jPanel1.add(jTextFieldShutdownFile, new XYConstraints(17, 240 + h, 543, 22));
    jPanel1.add(jLabelAppOffDelay, new XYConstraints(17, 264 + h, 460, 22));
    jPanel1.add(jTextFieldAppOffDelay, new XYConstraints(482, 264 + h, 36, 22));
    jPanel1.add(jLabelAppOffDelay2, new XYConstraints(532, 264 + h, 46, 22));
    jPanel1.add(jScrollBarAppOffDelay, new XYConstraints(518, 263 + h, 12, 24));
    // Etched border labels frame each group; they are added after the controls inside them, which
    // keeps them behind those controls in Swing's z-order.
    jPanel1.add(jLabelTimeSpace, new XYConstraints(9, 21, 580, 269 + h));
    jPanel1.add(jLabelRemoteDownGroup, new XYConstraints(12, 294 + h, 500, 23));
    jPanel1.add(scrollDownAgents, new XYConstraints(17, 320 + h, 460, 100));
    jPanel1.add(jButtonAdd, new XYConstraints(490, 328 + h, 80, 22));
    jPanel1.add(jButtonModify, new XYConstraints(490, 359 + h, 80, 22));
    jPanel1.add(jButtonDelete, new XYConstraints(490, 390 + h, 80, 22));
    jPanel1.add(jLabelRemoteDownSpace, new XYConstraints(9, 312 + h, 580, 116));
    jPanel1.add(jLabelAlarmParameter, new XYConstraints(12, 434 + h, 500, 23));
    jPanel1.add(jLabelAlarmInterval, new XYConstraints(17, 458 + h, 460, 26));
    jPanel1.add(jTextFieldAlarmInterval, new XYConstraints(482, 460 + h, 36, 22));
    jPanel1.add(jScrollBarAlarmInterval, new XYConstraints(518, 460 + h, 12, 24));
    jPanel1.add(jLabelAlarmInterval2, new XYConstraints(532, 460 + h, 46, 26));
    jPanel1.add(jLabelAlarmDelay, new XYConstraints(17, 483 + h, 460, 26));
    jPanel1.add(jTextFieldAlarmDelay, new XYConstraints(482, 486 + h, 36, 22));
    jPanel1.add(jScrollBarAlarmDelay, new XYConstraints(518, 485 + h, 12, 24));
    jPanel1.add(jLabelAlarmDelay2, new XYConstraints(532, 484 + h, 46, 26));
    jPanel1.add(jLabelPopupMessagesSpace, new XYConstraints(9, 453 + h, 580, 62));
    jPanel1.add(jButtonCancel, new XYConstraints(320, 524 + h, 80, 24));
    jPanel1.add(jButtonOK, new XYConstraints(170, 524 + h, 80, 24));
  }

  /**
   * Copies one UPS's saved values into the buffers at [portIndex][upsIndex] and adds its remote
   * shutdown tasks to rsManager; saveShutdownParameter writes the same items back.
   */
  private void initBuffer(int portIndex, int upsIndex, int viewBuffer)
  {
    isBackupTime[portIndex][upsIndex]= 
      mautil.magetUPSInfoInt(Manager2.osName,815,portIndex,upsIndex,-1,viewBuffer);
    iBackupTime[portIndex][upsIndex]= 
      mautil.magetUPSInfoInt(Manager2.osName,809,portIndex,upsIndex,-1,viewBuffer);
    iUPSOffDelay[portIndex][upsIndex]= 
      mautil.magetUPSInfoInt(Manager2.osName,810,portIndex,upsIndex,-1,viewBuffer);
    iBatteryLowShutdown[portIndex][upsIndex]= 
      mautil.magetUPSInfoInt(Manager2.osName,811,portIndex,upsIndex,-1,viewBuffer);
    iShutdownSystem[portIndex][upsIndex]= 
      mautil.magetUPSInfoInt(Manager2.osName,812,portIndex,upsIndex,-1,viewBuffer);
    
    // Item 220 holds the UPS's task string; rsManager parses it into groups for this port and UPS,
    // and getSaveString produces the string again on save.
    String taskString = mautil.magetUPSInfoString(Manager2.osName,220,portIndex,upsIndex,-1,viewBuffer);
    rsManager.addTasksToGroup(portIndex, upsIndex, taskString);

    isParalleltype[portIndex][upsIndex] =
      mautil.magetUPSInfoInt(Manager2.osName,816,portIndex,upsIndex,-1,viewBuffer);

    // Items 819 and 820 hold the remaining time flag and value, the value in minutes.
    isRemainingTime[portIndex][upsIndex]=
      mautil.magetUPSInfoInt(Manager2.osName,819,portIndex,upsIndex,-1,viewBuffer);

    iRemainingTime[portIndex][upsIndex]=
      mautil.magetUPSInfoInt(Manager2.osName,820,portIndex,upsIndex,-1,viewBuffer);

    // Items 823 and 824 hold the capacity shutdown flag and percentage.
    iCapacitySd[portIndex][upsIndex]=
        mautil.magetUPSInfoInt(Manager2.osName,823,portIndex,upsIndex,
                         -1,viewBuffer);
    iCapacityValue[portIndex][upsIndex]=
        mautil.magetUPSInfoInt(Manager2.osName,824,portIndex,upsIndex,-1,
                         viewBuffer);
  }

  /**
   * Closing the window behaves like Cancel, so the buffered edits are dropped.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }
  /**
   * Releases the dialog without writing anything; OK also ends here after its writes.
   */
  void cancel() 
  {
    System.gc();
    dispose();
  }

  /**
   * Reacts only when the event source is the Cancel button.
   */
  public void actionPerformed(ActionEvent e)
  {
    if(e.getSource() == jButtonCancel)
    {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }

  /**
   * Saves everything: the UPS shown now, then every buffered UPS, then each global field with
   * range checks, and finally the configuration, before closing.
   */
  void jButtonOK_actionPerformed(ActionEvent e)
  {
    // The UPS on screen has not been copied into the buffers yet, so it is stored first; with no
    // ports there is no UPS slot to store.
    if (jComboBoxPort1.getItemCount()>0)
      checkShutdownParameter(oldselPortIndex,oldselUPSIndex);
    // Writes every UPS buffer, including UPSes never opened, which keep the values initBuffer
    // loaded.
    saveShutdownParameter();
    String text;
    int tmpInt;
    // application shutdown time
    text = jTextFieldAppOffDelay.getText();
    try
    {
      // Non-numeric text falls back to 1 minute and shows a warning, then goes through the same
      // range check.
      tmpInt = Integer.parseInt(text);
    }
    catch (NumberFormatException nfe)
    {
    tmpInt = 1;
    String message = jLabelAppOffDelay.getText()+mautil.magetResourceMsg("Warn_OutRange2");
    JOptionPane.showMessageDialog(this,message,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    }
    // Converts minutes to seconds before clamping to 60 to 3600 seconds, that is 1 to 60 minutes;
    // for example 90 becomes 5400 and is cut to 3600 with a warning.
    tmpInt = tmpInt*60;
    if (tmpInt>3600)
    {
      tmpInt=3600;
      String message = jLabelAppOffDelay.getText()+mautil.magetResourceMsg("Warn_OutRange1");
      message+="(";
      message+=String.valueOf(1);
      message+=" ~ ";
      message+=String.valueOf(60);
      message+=jLabelAppOffDelay2.getText();
      message+=").";
      message+=mautil.magetResourceMsg("Warn_OutRange3");
      JOptionPane.showMessageDialog(this,message,
        SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    } else if (tmpInt<60)
    {
      tmpInt=60;
      String message = jLabelAppOffDelay.getText()+mautil.magetResourceMsg("Warn_OutRange1");
      message+="(";
      message+=String.valueOf(1);
      message+=" ~ ";
      message+=String.valueOf(60);
      message+=jLabelAppOffDelay2.getText();
      message+=").";
      message+=mautil.magetResourceMsg("Warn_OutRange4");
      JOptionPane.showMessageDialog(this,message,
        SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    }

    // Each global item is written only when it differs from the stored value, so unchanged fields
    // cause no write.
    if (tmpInt!=mautil.magetDataInt(Manager2.osName,236,-1,Manager2.ViewBuffer))
    {
      mautil.masetData(Manager2.osName,236,tmpInt,"",-1,Manager2.ViewBuffer);
    }

    // alarm interval
    text = jTextFieldAlarmInterval.getText();
    try
    {
      tmpInt = Integer.parseInt(text);
    }
    catch (NumberFormatException nfe)
    {
    // The alarm interval uses the same 1 to 60 minute range and fallback of 1 as the application
    // time.
    tmpInt = 1;
    String message = jLabelAlarmInterval.getText()+mautil.magetResourceMsg("Warn_OutRange2");
    JOptionPane.showMessageDialog(this,message,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    }
    tmpInt = tmpInt*60;
    if (tmpInt>3600)
    {
      tmpInt=3600;
    String message = jLabelAlarmInterval.getText()+mautil.magetResourceMsg("Warn_OutRange1");
    message+="(";
    message+=String.valueOf(1);
    message+=" ~ ";
    message+=String.valueOf(60);
    message+=jLabelAlarmInterval2.getText();
    message+=").";
    message+=mautil.magetResourceMsg("Warn_OutRange3");
      JOptionPane.showMessageDialog(this,message,
        SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    } else if (tmpInt<60)
    {
      tmpInt=60;
      String message = jLabelAlarmInterval.getText()+mautil.magetResourceMsg("Warn_OutRange1");
      message+="(";
      message+=String.valueOf(1);
      message+=" ~ ";
      message+=String.valueOf(60);
      message+=jLabelAlarmInterval2.getText();
      message+=").";
      message+=mautil.magetResourceMsg("Warn_OutRange4");
      JOptionPane.showMessageDialog(this,message,
        SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    }

    if (tmpInt!=mautil.magetDataInt(Manager2.osName,211,-1,Manager2.ViewBuffer))
    {
      mautil.masetData(Manager2.osName,211,tmpInt,"",-1,Manager2.ViewBuffer);
    }


    // alarm delay
    text = jTextFieldAlarmDelay.getText();
    try
    {
      tmpInt = Integer.parseInt(text);
    }
    catch (NumberFormatException nfe)
    {
      // The alarm delay falls back to 10 minutes on bad text, then is clamped to 60 to 3600
      // seconds.
      tmpInt = 10;
      String message = jLabelAlarmDelay.getText()+mautil.magetResourceMsg("Warn_OutRange2");
      JOptionPane.showMessageDialog(this,message,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    }
    tmpInt = tmpInt*60;
    if (tmpInt>3600)
    {
      tmpInt=3600;
      String message = jLabelAlarmDelay.getText()+mautil.magetResourceMsg("Warn_OutRange1");
      message+="(";
      message+=String.valueOf(1);
      message+=" ~ ";
      message+=String.valueOf(60);
      message+=jLabelAlarmDelay2.getText();
      message+=").";
      message+=mautil.magetResourceMsg("Warn_OutRange3");
      JOptionPane.showMessageDialog(this,message,
        SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    } else if (tmpInt<60)
    {
      tmpInt=60;
      String message = jLabelAlarmDelay.getText()+mautil.magetResourceMsg("Warn_OutRange1");
      message+="(";
      message+=String.valueOf(1);
      message+=" ~ ";
      message+=String.valueOf(60);
      message+=jLabelAlarmDelay2.getText();
      message+=").";
      message+=mautil.magetResourceMsg("Warn_OutRange4");
      JOptionPane.showMessageDialog(this,message,
        SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    }

    if (tmpInt!=mautil.magetDataInt(Manager2.osName,212,-1,Manager2.ViewBuffer))
    {
      mautil.masetData(Manager2.osName,212,tmpInt,"",-1,Manager2.ViewBuffer);
    }

    // remote shutdown delay
    text = jTextFieldAgentOffDelay.getText();
    try
    {
      tmpInt = Integer.parseInt(text);
    }
    catch (NumberFormatException nfe)
    {
      // The remote shutdown delay allows 0; its range is 0 to 86400 seconds, that is 0 to 1440
      // minutes, and bad text becomes 0.
      tmpInt = 0;
      String message = jLabelAgentOffDelay.getText()+mautil.magetResourceMsg("Warn_OutRange2");
      JOptionPane.showMessageDialog(this,message,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    }
    tmpInt = tmpInt*60;
    if (tmpInt>86400)
    {
      tmpInt=86400;
      String message = jLabelAgentOffDelay.getText()+mautil.magetResourceMsg("Warn_OutRange1");
      message+="(";
      message+="0";
      message+=" ~ ";
      message+=String.valueOf(1440);
      message+=jLabelAgentOffDelay2.getText();
      message+=").";
      message+=mautil.magetResourceMsg("Warn_OutRange3");
      JOptionPane.showMessageDialog(this,message
        ,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    } else if (tmpInt<0)
    {
      tmpInt=0;
      String message = jLabelAgentOffDelay.getText()+mautil.magetResourceMsg("Warn_OutRange1");
      message+="(";
      message+="0";
      message+=" ~ ";
      message+=String.valueOf(1440);
      message+=jLabelAgentOffDelay2.getText();
      message+=").";
      message+=mautil.magetResourceMsg("Warn_OutRange4");
      JOptionPane.showMessageDialog(this,message
        ,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    }

    if (tmpInt!=mautil.magetDataInt(Manager2.osName,210,-1,Manager2.ViewBuffer))
    {
      mautil.masetData(Manager2.osName,210,tmpInt,"",-1,Manager2.ViewBuffer);
    }
      
    // Joins the allowed addresses with a space after each one, for example "a b "; the
    // constructor's parser needs that trailing space to read the last address.
    text = "";
    for (int ii=0;ii<sAllowShutdownAgentList.length;ii++)
    {
      text+=sAllowShutdownAgentList[ii];
      text+=" ";
    }
    // The address list is written every time, without a change check.
    mautil.masetData(Manager2.osName,299,-1,text,-1,Manager2.ViewBuffer);

    
    // Checkbox states are written as 1 or 0 to items 262, 263 and 204, each only when it changed.
    if (jCheckBoxShutdownExeFile.isSelected())
    {
      tmpInt=1;
    } else
    {
      tmpInt=0;
    }

    if (tmpInt!=mautil.magetDataInt(Manager2.osName,262,-1,
      Manager2.ViewBuffer))
    {
      mautil.masetData(Manager2.osName,262,tmpInt,"",-1,Manager2.ViewBuffer);
    }

    // The run-file path is written only when it differs from item 235.
    text = jTextFieldShutdownFile.getText();
    if (!text.equals(mautil.magetDataString(Manager2.osName,235,
     -1,Manager2.ViewBuffer)))
    {
      mautil.masetData(Manager2.osName,235,-1,text,-1,Manager2.ViewBuffer);
    }


    if (jCheckBoxShutdownByOther.isSelected())
    {
      tmpInt=1;
    } else
    {
      tmpInt=0;
    }

    if (tmpInt!=mautil.magetDataInt(Manager2.osName,263,-1,
     Manager2.ViewBuffer))
    {
      mautil.masetData(Manager2.osName,263,tmpInt,"",-1
        ,Manager2.ViewBuffer);
    }

    if (!text.equals(
      mautil.magetDataString(Manager2.osName,264,-1,Manager2.ViewBuffer)))
    {
      mautil.masetData(Manager2.osName,264,-1,text,-1
        ,Manager2.ViewBuffer);
    }

    if (jRadioButtonSysType2.isSelected())
    {
      tmpInt=1;
    } else
    {
      tmpInt=0;
    }

    if (tmpInt!=mautil.magetDataInt(Manager2.osName,204,-1,
                              Manager2.ViewBuffer))
    {
      mautil.masetData(Manager2.osName,204,tmpInt,"",-1,
        Manager2.ViewBuffer);
    }

    // Nonzero ViewBuffer values save through masnmputil; ViewBuffer 0 sets item 116 to 7 and
    // writes the configuration with maWriteCFG.
    if (Manager2.ViewBuffer!=0)
    {
      masnmputil.masetRemoteGroupData(3,-1);
      masnmputil.masetsusWriteCFG();
    } else
    {
      mautil.masetData(Manager2.osName,116,7,"",
                       -1, Manager2.ViewBuffer);
      mautil.maWriteCFG(Manager2.osName);
    }

    cancel();
  }

  /**
   * Reads the per-UPS widgets, checks their ranges and stores them into the buffers of the UPS at
   * the given combo positions; it must run while the widgets still show that UPS.
   */
  void checkShutdownParameter(int selPortIndex, int selUPSIndex)
  {
    int portIndex;
    // Converts the port combo position into the port index used by the buffers.
    portIndex = portIndexArray[selPortIndex];
    int upsIndex;
    upsIndex = selUPSIndex;
    String text;
    int tmpInt;
    text = jTextFieldShutdownTime.getText();
    try
    {
      tmpInt = Integer.parseInt(text);
    }
    catch (NumberFormatException nfe)
    {
      // Bad backup time text becomes 10 minutes; the value is then clamped to 60 to 86400 seconds
      // (1 to 1440 minutes) and stored in seconds.
      tmpInt = 10;
      String message = jLabelShutdownTime.getText()+mautil.magetResourceMsg("Warn_OutRange2");
      JOptionPane.showMessageDialog(this,message,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    }
    tmpInt = tmpInt*60;
    if (tmpInt>86400)
    {
      tmpInt=86400;
      String message = jLabelShutdownTime.getText()+mautil.magetResourceMsg("Warn_OutRange1");
      message+="(";
      message+=String.valueOf(1);
      message+=" ~ ";
      message+=String.valueOf(1440);
      message+=jLabelShutdownTime2.getText();
      message+=").";
      message+=mautil.magetResourceMsg("Warn_OutRange3");
      JOptionPane.showMessageDialog(this,message
        ,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    } else if (tmpInt<60)
    {
      tmpInt=60;
      String message = jLabelShutdownTime.getText()+mautil.magetResourceMsg("Warn_OutRange1");
      message+="(";
      message+=String.valueOf(1);
      message+=" ~ ";
      message+=String.valueOf(1440);
      message+=jLabelShutdownTime2.getText();
      message+=").";
      message+=mautil.magetResourceMsg("Warn_OutRange4");
      JOptionPane.showMessageDialog(this,message
        ,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    }
    // The backup time value is stored even when its checkbox is cleared; the flag only records
    // whether it is in use.
    if (jCheckBoxBackupTime.isSelected())
    {
      isBackupTime[portIndex][upsIndex]=1;
    } else
    {
      isBackupTime[portIndex][upsIndex]=0;
    }
    iBackupTime[portIndex][upsIndex]=tmpInt;

    //RemainingTime setting
    text = jTextFieldRemainingTime.getText();
    try
    {
      tmpInt = Integer.parseInt(text);
    }
    catch (NumberFormatException nfe)
    {
      // The remaining time goes through the same 1 to 1440 minute check in seconds but is stored
      // back in minutes; for example 30 becomes 1800 seconds and is stored as 30.
      tmpInt = 10;
      String message = jCheckBoxRemainingTime.getText()+mautil.magetResourceMsg("Warn_OutRange2");
      JOptionPane.showMessageDialog(this,message,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    }
      tmpInt = tmpInt*60;
    if (tmpInt>86400)
    {
      tmpInt=86400;
      String message = jCheckBoxRemainingTime.getText()+mautil.magetResourceMsg("Warn_OutRange1");
      message+="(";
      message+=String.valueOf(1);
      message+=" ~ ";
      message+=String.valueOf(1440);
      message+=jLabelRemainingTime.getText();
      message+=").";
      message+=mautil.magetResourceMsg("Warn_OutRange3");
      JOptionPane.showMessageDialog(this,message
        ,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    } else if (tmpInt<60)
    {
      tmpInt=60;
      String message = jCheckBoxRemainingTime.getText()+mautil.magetResourceMsg("Warn_OutRange1");
      message+="(";
      message+=String.valueOf(1);
      message+=" ~ ";
      message+=String.valueOf(1440);
      message+=jLabelRemainingTime.getText();
      message+=").";
      message+=mautil.magetResourceMsg("Warn_OutRange4");
      JOptionPane.showMessageDialog(this,message
        ,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    }
    if (jCheckBoxRemainingTime.isSelected())
    {
      isRemainingTime[portIndex][upsIndex]=1;
    } else
    {
         isRemainingTime[portIndex][upsIndex]=0;
    }
    iRemainingTime[portIndex][upsIndex]=tmpInt/60;
    

    text = jTextFieldUPSOffDelay.getText();
    try
    {
      tmpInt = Integer.parseInt(text);
    }
    catch (NumberFormatException nfe)
    {
      // The UPS off delay falls back to 2 minutes and is clamped to 60 to 5940 seconds, that is 1
      // to 99 minutes.
      tmpInt = 2;
      String message = jLabelUPSOffDelay.getText()+mautil.magetResourceMsg("Warn_OutRange2");
      JOptionPane.showMessageDialog(this,message,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    }
    tmpInt = tmpInt*60;
    if (tmpInt>5940)
    {
      tmpInt=5940;
      String message = jLabelUPSOffDelay.getText()+mautil.magetResourceMsg("Warn_OutRange1");
      message+="(";
      message+=String.valueOf(1);
      message+=" ~ ";
      message+=String.valueOf(99);
      message+=jLabelUPSOffDelay2.getText();
      message+=").";
      message+=mautil.magetResourceMsg("Warn_OutRange3");
      JOptionPane.showMessageDialog(this,message
        ,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    } else if (tmpInt<60)
    {
      tmpInt=60;
      String message = jLabelUPSOffDelay.getText()+mautil.magetResourceMsg("Warn_OutRange1");
      message+="(";
      message+=String.valueOf(1);
      message+=" ~ ";
      message+=String.valueOf(99);
      message+=jLabelUPSOffDelay2.getText();
      message+=").";
      message+=mautil.magetResourceMsg("Warn_OutRange4");
      JOptionPane.showMessageDialog(this,message
        ,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
    }

    // the UPS must stay on longer than the applications need to shut down
    if (jCheckBoxSysDownByUPS.isSelected()&&jCheckBoxShutdownExeFile.isSelected())
    {
      // With both the system shutdown and the run-file options on, the UPS off delay must exceed
      // the application shutdown time by at least one minute.
      int tmpIntAppShutdownTime;
      text = jTextFieldAppOffDelay.getText();
      try
      {
        tmpIntAppShutdownTime = Integer.parseInt(text);
      }
      catch (NumberFormatException nfe)
      {
        tmpIntAppShutdownTime = 1;
      String message = jLabelAppOffDelay.getText()+mautil.magetResourceMsg("Warn_OutRange2");
      JOptionPane.showMessageDialog(this,message,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
        jTextFieldAppOffDelay.setText(String.valueOf(tmpIntAppShutdownTime));
      }
      // Example: off delay 3 minutes (180 seconds) and application time 5 gives 3 - 1 = 2, below
      // 5, so the delay becomes (5 + 1) * 60 = 360 seconds and a warning is shown.
      if (((tmpInt/60)-1)<tmpIntAppShutdownTime)
      {
        tmpInt=(tmpIntAppShutdownTime+1)*60;
      String message = mautil.magetResourceMsg(
                "Dialog_Setting_ShutdownSystemTime_OutRange");
        JOptionPane.showMessageDialog(
          this,message,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
      }
    }
// A parallel UPS stores the checked delay into the shared parallelDelayTime, leaving its own
// iUPSOffDelay as it was.
if(isParallel.isSelected())
   parallelDelayTime=tmpInt;
 else
   iUPSOffDelay[portIndex][upsIndex]=tmpInt;


   // Checkbox states become 1 or 0 flags in the buffers for this UPS.
   if (jCheckBoxBatteryLowShutdown.isSelected())
   {
     iBatteryLowShutdown[portIndex][upsIndex]=1;
   } else
   {
     iBatteryLowShutdown[portIndex][upsIndex]=0;
   }
   if (jCheckBoxSysDownByUPS.isSelected())
   {
     iShutdownSystem[portIndex][upsIndex]=1;
   } else
   {
     iShutdownSystem[portIndex][upsIndex]=0;
   }
   if(isParallel.isSelected())
   {
     isParalleltype[portIndex][upsIndex]=1;
   }
   else
   {
     isParalleltype[portIndex][upsIndex]=0;
   }

   if (jCheckBoxCapacitySd1.isSelected())
   {
     iCapacitySd[portIndex][upsIndex]=1;
   }
   else
   {
     iCapacitySd[portIndex][upsIndex] = 0;
   }
   // The selected capacity item is parsed to an int; the fallback of 40 matches the default used
   // in updateUPSDownData.
   text = jComboBoxCapacity.getSelectedItem().toString();
   try
   {
     tmpInt = Integer.parseInt(text);
   }
   catch (NumberFormatException nfe)
   {
     tmpInt = 40;
   }
   iCapacityValue[portIndex][upsIndex] = tmpInt;

   }

  
    /**
     * Asks for one more allowed agent address in a modal dialog and appends it unless it is empty
     * or already listed.
     */
    void jButtonAgentShutdownAdd_actionPerformed(ActionEvent e) {
    AllowagentIP = "";

    Dialog_AddAgentIP dlg1 = new Dialog_AddAgentIP(this,1);
    Dimension dlgSize = dlg1.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg1.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg1.setModal(true);
    dlg1.show();
    // An empty AllowagentIP after the modal dialog returns means nothing was entered, so the list
    // stays as it was.
    if (!AllowagentIP.equals(""))
    {
      // Duplicates are found by exact string comparison; a duplicate shows a warning and nothing
      // is added.
      for (int i=0;i<sAllowShutdownAgentList.length;i++)
      {
        if (AllowagentIP.equals(sAllowShutdownAgentList[i]))
        {
          String message = mautil.magetResourceMsg("DialogSettingsAgentExistWarn");
          JOptionPane.showMessageDialog(this,message,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
          return;
        }
      }
      String[] sTempList = new String[sAllowShutdownAgentList.length+1];
      int i;
      for (i=0;i<sAllowShutdownAgentList.length;i++)
      {
        sTempList[i] = sAllowShutdownAgentList[i];
      }
      sTempList[i] = AllowagentIP;
      sAllowShutdownAgentList= sTempList;
      // The model reads the replaced array, so refreshing the list UI is enough to show the new
      // entry.
      jListAllowShutdownAgents.updateUI();
     } // if (!AllowagentIP.equals(""))
    }

    /**
     * jButtonAgentShutdownDel_actionPerformed
     *
     * @param e ActionEvent
     */
    void jButtonAgentShutdownDel_actionPerformed(ActionEvent e) {
      String[] sTempList = { ""};
      // Removes the selected address by copying the entries before and after it into an array one
      // shorter; with no selection the index is -1 and nothing changes.
      int tmpInt = jListAllowShutdownAgents.getSelectedIndex();
      if (tmpInt >= 0 && tmpInt < sAllowShutdownAgentList.length) {
        sTempList = new String[sAllowShutdownAgentList.length - 1];
        int i;
        for (i = 0; i < tmpInt; i++) {
          sTempList[i] = sAllowShutdownAgentList[i];
        }
        for (i = tmpInt + 1; i < sAllowShutdownAgentList.length; i++) {
          sTempList[i - 1] = sAllowShutdownAgentList[i];
        }
        sAllowShutdownAgentList = sTempList;
        jListAllowShutdownAgents.updateUI();
      }
    }

  /**
   * Opens the modal task group dialog in add mode with index -1, then rebuilds the table from
   * rsManager after it closes.
   */
  void jButtonAdd_actionPerformed(ActionEvent e) {
    Dialog_AddShutdownAgent dlg1 = new Dialog_AddShutdownAgent(this, false, this, -1);
    Dimension dlgSize = dlg1.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg1.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg1.setModal(true);
    dlg1.show();
    updateRemoteShutdownTable();
    jtableDownAgents.updateUI();
  }

  void jButtonModify_actionPerformed(ActionEvent e) { 
    int j= jtableDownAgents.getSelectedRow();
    // Modify needs a selected row inside the current data; the row index is passed to the dialog
    // opened in modify mode.
    if ((j<0)||(j>=data1.length))
    {
      return;
    }
    
    int rowIndex = j;

    Dialog_AddShutdownAgent dlg1 = new Dialog_AddShutdownAgent(this, true, this, rowIndex);
    Dimension dlgSize = dlg1.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg1.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg1.setModal(true);
    dlg1.show();
    updateRemoteShutdownTable();
    jtableDownAgents.updateUI();
  }
  
  /**
   * Removes the selected task group from rsManager and rebuilds the table so rows and groups keep
   * the same order.
   */
  void jButtonDelete_actionPerformed(ActionEvent e) {
    int tmpInt= jtableDownAgents.getSelectedRow();
    if ((tmpInt>=0)&&(tmpInt<data1.length))
    {
      removeShudownCondition(tmpInt);
      updateRemoteShutdownTable();
      jtableDownAgents.updateUI();
    }
  }

  /**
   * Moves the remaining time text up or down by one minute depending on the bar's movement,
   * clamped to 1 to 1440; bad text starts from 10.
   */
  void jScrollBarRemainingTime_adjustmentValueChanged(AdjustmentEvent e) {
    int value,tmpInt;
        try
      {
        value = Integer.parseInt(jTextFieldRemainingTime.getText());
      }
      catch (NumberFormatException nfe)
      {
        value = 10;
      }
    // Only the direction of the change is used; for example a stored 20 and a new bar value of 21
    // turn text 20 into 21.
    tmpInt = jScrollBarRemainingTime.getValue();
    if (tmpInt>scrollBarValueRemainingTime)
    {
      value++;
    if (value>1440)
    {
      value=1440;
    }
    } else if (tmpInt<scrollBarValueRemainingTime)
    {
        value--;
    if (value<1)
    {
        value=1;
    }
    }

    String s1 = String.valueOf(value);
    jTextFieldRemainingTime.setText(s1);
    scrollBarValueRemainingTime = value;
    // The stored value is updated before the bar is set, so the event raised by setValue finds no
    // difference and leaves the text as it is.
    jScrollBarRemainingTime.setValue(value);

  }

  /**
   * The remaining time field and bar are editable only while the checkbox is ticked.
   */
  void jCheckBoxRemainingTime_actionPerformed(ActionEvent e) {
    if (jCheckBoxRemainingTime.isSelected())
    {
      jTextFieldRemainingTime.setEnabled(true);
      jScrollBarRemainingTime.setEnabled(true);
    } else
    {
      jTextFieldRemainingTime.setEnabled(false);
      jScrollBarRemainingTime.setEnabled(false);
    }
  }

  /**
   * On Enter the remaining time text is clamped to 1 to 1440 minutes, and bad text is replaced by
   * 10.
   */
  void jTextFieldRemainingTime_actionPerformed(ActionEvent e) {
    int values;
    try
    {
      values = Integer.parseInt(jTextFieldRemainingTime.getText());
    }
    catch (NumberFormatException nfe)
    {
      values = 10;
      jTextFieldRemainingTime.setText(String.valueOf(values));
    }
    if (values>1440)
    {
      values=1440;
      jTextFieldRemainingTime.setText(String.valueOf(values));
    } else if (values<1)
    {
      values=1;
      jTextFieldRemainingTime.setText(String.valueOf(values));
    }
  }

  /**
   * Steps the backup time text by one minute within 1 to 1440, the same way as the remaining time
   * bar, falling back to 10.
   */
  void jScrollBarShutdownTime_adjustmentValueChanged(AdjustmentEvent e) {
    int value,tmpInt;
        try
      {
        value = Integer.parseInt(jTextFieldShutdownTime.getText());
      }
      catch (NumberFormatException nfe)
      {
        value = 10;
      }
    tmpInt = jScrollBarShutdownTime.getValue();
    if (tmpInt>scrollBarValueDown)
    {
      value++;
    if (value>1440)
    {
      value=1440;
    }
    } else if (tmpInt<scrollBarValueDown)
    {
        value--;
    if (value<1)
    {
        value=1;
    }
    }

    String s1 = String.valueOf(value);
    jTextFieldShutdownTime.setText(s1);
    scrollBarValueDown = value;
    jScrollBarShutdownTime.setValue(value);
  }

  /**
   * Steps the application time text by one within 1 to 60 minutes; bad text starts from 1.
   */
  void jScrollBarAppOffDelay_adjustmentValueChanged(AdjustmentEvent e) {
    int value,tmpInt;
    try
    {
      value = Integer.parseInt(jTextFieldAppOffDelay.getText());
    }
    catch (NumberFormatException nfe)
    {
      value = 1;
    }
    tmpInt = jScrollBarAppOffDelay.getValue();
    if (tmpInt>scrollBarValueAppOff)
    {
      value++;
    if (value>60)
    {
      value=60;
    }
    } else if (tmpInt<scrollBarValueAppOff)
    {
      value--;
    if (value<1)
    {
      value=1;
    }
    }

    String s1 = String.valueOf(value);
    jTextFieldAppOffDelay.setText(s1);
    scrollBarValueAppOff = value;
    jScrollBarAppOffDelay.setValue(value);

  }

  /**
   * Steps the UPS off delay text by one within 1 to 99 minutes; bad text starts from 2.
   */
  void jScrollBarUPSOffDelay_adjustmentValueChanged(AdjustmentEvent e) {
    int value,tmpInt;
    try
    {
      value = Integer.parseInt(jTextFieldUPSOffDelay.getText());
    }
    catch (NumberFormatException nfe)
    {
      value = 2;
    }
    tmpInt = jScrollBarUPSOffDelay.getValue();
    if (tmpInt>scrollBarValueUPSOff)
    {
      value++;
    if (value>99)
    {
      value=99;
    }
    } else if (tmpInt<scrollBarValueUPSOff)
    {
      value--;
    if (value<1)
    {
      value=1;
    }
    }

    String s1 = String.valueOf(value);
    jTextFieldUPSOffDelay.setText(s1);
    scrollBarValueUPSOff = value;
    jScrollBarUPSOffDelay.setValue(value);
  }

  /**
   * Steps the alarm interval text by one within 1 to 60 minutes; bad text starts from 1.
   */
  void jScrollBarAlarmInterval_adjustmentValueChanged(AdjustmentEvent e) {
    int value,tmpInt;
        try
      {
        value = Integer.parseInt(jTextFieldAlarmInterval.getText());
      }
      catch (NumberFormatException nfe)
      {
        value = 1;
      }
    tmpInt = jScrollBarAlarmInterval.getValue();
    if (tmpInt>scrollBarValueAlarmInterval)
    {
      value++;
    if (value>60)
    {
      value=60;
    }
    } else if (tmpInt<scrollBarValueAlarmInterval)
    {
        value--;
    if (value<1)
    {
        value=1;
    }
    }

    String s1 = String.valueOf(value);
    jTextFieldAlarmInterval.setText(s1);
    scrollBarValueAlarmInterval = value;
    jScrollBarAlarmInterval.setValue(value);

  }

  /**
   * Steps the alarm delay text by one within 1 to 60 minutes; bad text starts from 10.
   */
  void jScrollBarAlarmDelay_adjustmentValueChanged(AdjustmentEvent e) {
    int value,tmpInt;
        try
      {
        value = Integer.parseInt(jTextFieldAlarmDelay.getText());
      }
      catch (NumberFormatException nfe)
      {
        value = 10;
      }
    tmpInt = jScrollBarAlarmDelay.getValue();
    if (tmpInt>scrollBarValueAlarmDelay)
    {
      value++;
    if (value>60)
    {
      value=60;
    }
    } else if (tmpInt<scrollBarValueAlarmDelay)
    {
        value--;
    if (value<1)
    {
        value=1;
    }
    }

    String s1 = String.valueOf(value);
    jTextFieldAlarmDelay.setText(s1);
    scrollBarValueAlarmDelay = value;
    jScrollBarAlarmDelay.setValue(value);

  }

  /**
   * Steps the remote shutdown delay by one within 0 to 1440 minutes; this is the only bar whose
   * lower limit is 0.
   */
  void jScrollBarAgentOffDelay_adjustmentValueChanged(AdjustmentEvent e) {
    int value,tmpInt;
        try
      {
        value = Integer.parseInt(jTextFieldAgentOffDelay.getText());
      }
      catch (NumberFormatException nfe)
      {
        value = 0;
      }
    tmpInt = jScrollBarAgentOffDelay.getValue();
    if (tmpInt>scrollBarValueAgentOffDelay)
    {
      value++;
    if (value>1440)
    {
      value=1440;
    }
    } else if (tmpInt<scrollBarValueAgentOffDelay)
    {
        value--;
    if (value<0)
    {
        value=0;
    }
    }

    String s1 = String.valueOf(value);
    jTextFieldAgentOffDelay.setText(s1);
    scrollBarValueAgentOffDelay = value;
    jScrollBarAgentOffDelay.setValue(value);
  }

  /**
   * On Enter the backup time text is clamped to 1 to 1440 minutes; bad text becomes 10.
   */
  void jTextFieldShutdownTime_actionPerformed(ActionEvent e) {
    int values;
    try
    {
      values = Integer.parseInt(jTextFieldShutdownTime.getText());
    }
    catch (NumberFormatException nfe)
    {
      values = 10;
      jTextFieldShutdownTime.setText(String.valueOf(values));
    }
    if (values>1440)
    {
      values=1440;
      jTextFieldShutdownTime.setText(String.valueOf(values));
    } else if (values<1)
    {
      values=1;
      jTextFieldShutdownTime.setText(String.valueOf(values));
    }
  }

  /**
   * On Enter the application time text is clamped to 1 to 60 minutes; bad text becomes 1.
   */
  void jTextFieldAppOffDelay_actionPerformed(ActionEvent e) {
    int values;
    try
    {
      values = Integer.parseInt(jTextFieldAppOffDelay.getText());
    }
    catch (NumberFormatException nfe)
    {
      values = 1;
      jTextFieldAppOffDelay.setText(String.valueOf(values));
    }
    if (values>60)
    {
      values=60;
      jTextFieldAppOffDelay.setText(String.valueOf(values));
    } else if (values<1)
    {
      values=1;
      jTextFieldAppOffDelay.setText(String.valueOf(values));
    }
  }

  /**
   * On Enter the UPS off delay text is clamped to 1 to 99 minutes; bad text becomes 2.
   */
  void jTextFieldUPSOffDelay_actionPerformed(ActionEvent e) {
    int values;
    try
    {
      values = Integer.parseInt(jTextFieldUPSOffDelay.getText());
    }
    catch (NumberFormatException nfe)
    {
      values = 2;
      jTextFieldUPSOffDelay.setText(String.valueOf(values));
    }
    if (values>99)
    {
      values=99;
      jTextFieldUPSOffDelay.setText(String.valueOf(values));
    } else if (values<1)
    {
      values=1;
      jTextFieldUPSOffDelay.setText(String.valueOf(values));
    }
  }

  /**
   * On Enter the alarm interval text is clamped to 1 to 60 minutes; bad text becomes 1.
   */
  void jTextFieldAlarmInterval_actionPerformed(ActionEvent e) {
    int values;
    try
    {
      values = Integer.parseInt(jTextFieldAlarmInterval.getText());
    }
    catch (NumberFormatException nfe)
    {
      values = 1;
      jTextFieldAlarmInterval.setText(String.valueOf(values));
    }
    if (values>60)
    {
      values=60;
      jTextFieldAlarmInterval.setText(String.valueOf(values));
    } else if (values<1)
    {
      values=1;
      jTextFieldAlarmInterval.setText(String.valueOf(values));
    }
  }

  /**
   * On Enter the alarm delay text is clamped to 1 to 60 minutes; bad text becomes 10.
   */
  void jTextFieldAlarmDelay_actionPerformed(ActionEvent e) {
    int values;
    try
    {
      values = Integer.parseInt(jTextFieldAlarmDelay.getText());
    }
    catch (NumberFormatException nfe)
    {
      values = 10;
      jTextFieldAlarmDelay.setText(String.valueOf(values));
    }
    if (values>60)
    {
      values=60;
      jTextFieldAlarmDelay.setText(String.valueOf(values));
    } else if (values<1)
    {
      values=1;
      jTextFieldAlarmDelay.setText(String.valueOf(values));
    }
  }

  /**
   * The backup time field and bar are editable only while their checkbox is ticked.
   */
  void jCheckBoxBackupTime_actionPerformed(ActionEvent e) {
    if (jCheckBoxBackupTime.isSelected())
    {
      jTextFieldShutdownTime.setEnabled(true);
      jScrollBarShutdownTime.setEnabled(true);
    } else
    {
      jTextFieldShutdownTime.setEnabled(false);
      jScrollBarShutdownTime.setEnabled(false);
    }
  }

  /**
   * On Enter the remote delay text is clamped to 0 to 1440 minutes; bad text becomes 0.
   */
  void jTextFieldAgentOffDelay_actionPerformed(ActionEvent e) {
    int values;
    try
    {
      values = Integer.parseInt(jTextFieldAgentOffDelay.getText());
    }
    catch (NumberFormatException nfe)
    {
      values = 0;
      jTextFieldAgentOffDelay.setText(String.valueOf(values));
    }
    if (values>1440)
    {
      values=1440;
      jTextFieldAgentOffDelay.setText(String.valueOf(values));
    } else if (values<0)
    {
      values=0;
      jTextFieldAgentOffDelay.setText(String.valueOf(values));
    }
  }

  void jTextFieldBeAgentShutdown_actionPerformed(ActionEvent e) {
    try
    {
      jTextFieldBeAgentShutdown.getText();
    }
    catch (NumberFormatException nfe)
    {
      String values = "";
      jTextFieldAgentOffDelay.setText(String.valueOf(values));
    }
  }

    
  /**
   * Lets the user pick the run file with an AWT file dialog that starts in the directory from item
   * 124.
   */
  void jButtonBrowse_actionPerformed(ActionEvent e) {
    try
    {
      FileDialog fd = new FileDialog(Manager2.f,
                                     mautil.magetResourceMsg("DialogFileDialog"),
                                     FileDialog.LOAD);
      fd.setDirectory(mautil.magetDataString(Manager2.osName,124,-1,Manager2.ViewBuffer));

      fd.show();
      String filename=  fd.getDirectory()+fd.getFile();
      // A cancelled dialog returns a null file, which string concatenation turns into the text
      // "null", so in that case the field is left unchanged.
      if (filename.indexOf("null")==-1)
      {
        jTextFieldShutdownFile.setText(filename);
      }
    } catch (Exception ex)
    {}

  }

  /**
   * Ticking the run-file option enables the path and the application time controls; unticking
   * greys them and disables browsing.
   */
  void jCheckBoxShutdownExeFile_actionPerformed(ActionEvent e) {
    if (jCheckBoxShutdownExeFile.isSelected())
    {
      jTextFieldShutdownFile.setEnabled(true);
      jTextFieldShutdownFile.setBackground(SystemColor.white);
      jLabelAppOffDelay.setForeground(SystemColor.black);
      jLabelAppOffDelay2.setForeground(SystemColor.black);
      jTextFieldAppOffDelay.setBackground(Color.white);
      jTextFieldAppOffDelay.setEnabled(true);
      jScrollBarAppOffDelay.setEnabled(true);
      // The browse button is re-enabled only when ViewBuffer is 0, matching the constructor.
      if (Manager2.ViewBuffer==0)
        jButtonBrowse.setEnabled(true);
    } else
    {
      jTextFieldShutdownFile.setEnabled(false);
      jTextFieldShutdownFile.setBackground(this.getBackground());
      jButtonBrowse.setEnabled(false);
      jTextFieldAppOffDelay.setEnabled(false);
      jScrollBarAppOffDelay.setEnabled(false);
      jLabelAppOffDelay.setForeground(Color.gray);
      jLabelAppOffDelay2.setForeground(Color.gray);
      jTextFieldAppOffDelay.setBackground(this.getBackground());
    }
  }

  /**
   * The remote shutdown option enables or greys the delay controls and the allowed agent add and
   * remove buttons together.
   */
  void jCheckBoxShutdownByOther_actionPerformed(ActionEvent e) {
    if (jCheckBoxShutdownByOther.isSelected())
    {
      jTextFieldAgentOffDelay.setEnabled(true);
      jScrollBarAgentOffDelay.setEnabled(true);
      jLabelAgentOffDelay.setForeground(Color.black);
      jLabelAgentOffDelay2.setForeground(Color.black);
      jTextFieldBeAgentShutdown.setEnabled(true);
      jButtonAgentShutdownAdd.setEnabled(true);
      jButtonAgentShutdownDel.setEnabled(true);
      jTextFieldAgentOffDelay.setBackground(Color.white);
    } else
    {
      jTextFieldAgentOffDelay.setEnabled(false);
      jScrollBarAgentOffDelay.setEnabled(false);
      jLabelAgentOffDelay.setForeground(Color.gray);
      jLabelAgentOffDelay2.setForeground(Color.gray);
      jTextFieldBeAgentShutdown.setEnabled(false);
      jButtonAgentShutdownAdd.setEnabled(false);
      jButtonAgentShutdownDel.setEnabled(false);
      jTextFieldAgentOffDelay.setBackground(this.getBackground());
    }
  }

  /**
   * The capacity percentage can be chosen only while the capacity shutdown box is ticked.
   */
  void jCheckBoxCapacitySd1_actionPerformed(ActionEvent e) {
    if (jCheckBoxCapacitySd1.isSelected())
    {
      jComboBoxCapacity.setEnabled(true);
      jLabelCapacitySd2.setForeground(Color.black);
    } else
    {
      jComboBoxCapacity.setEnabled(false);
      jLabelCapacitySd2.setForeground(Color.gray);
    }
  }

  /**
   * Starts with one empty element while agentNo is 0, so the first addAgentList call replaces it
   * with a one-element array.
   */
  String[] agentList = new String[]
                       { ""};
  int agentNo = 0;
  /**
   * Appends a name by copying the first agentNo entries into an array one longer and then
   * increasing the count.
   */
  void addAgentList(String agentName) {
    String[] tmpList = new String[agentNo + 1];
    for (int i = 0; i < agentNo; i++) {
      tmpList[i] = agentList[i];
    }
    tmpList[agentNo] = agentName;
    agentList = tmpList;
    agentNo++;
  }

  /**
   * Builds the remote shutdown table on a model that reads names1 and data1 on every call, so
   * replacing data1 and calling updateUI refreshes it.
   */
  public JScrollPane createTable1() {
    TableModel dataModel2 = new AbstractTableModel() {
      public int getColumnCount() {
        return names1.length;
      }

      public int getRowCount() {
        return data1.length;
      }

      public Object getValueAt(int row, int col) {
        return data1[row][col];
      }

      public String getColumnName(int column) {
        return names1[column];
      }

      public Class getColumnClass(int col) {
        return getValueAt(0, col).getClass();
      }

      // Cells accept edits, but setValueAt only changes data1 and not rsManager, and data1 is
      // rebuilt from rsManager after each add, modify or delete.
      public boolean isCellEditable(int row, int col) {
        return true;
      }

      public void setValueAt(Object value, int row, int col) {
        data1[row][col] = value;
      }
    };
    jtableDownAgents = new JTable(dataModel2);
    // Columns are found by their header text, so these keys must match the ones used for names1.
    TableColumn timeColumn = jtableDownAgents.getColumn(mautil.magetResourceMsg(
    													"DialogShutdownParameter"));
    timeColumn.setPreferredWidth(280);
    TableColumn agentColumn = jtableDownAgents.getColumn(mautil.magetResourceMsg(
    													"RemoteDownTable_ColumnName2"));
    agentColumn.setPreferredWidth(175);
    // Fixed widths with auto resize off keep the two columns at 280 and 175 pixels and let the
    // scroll pane scroll sideways.
    jtableDownAgents.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    jtableDownAgents.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jtableDownAgents.setRowHeight(20);
    jtableDownAgents.setBackground(this.getBackground());
    scrollDownAgents = new JScrollPane(jtableDownAgents);
    return scrollDownAgents;
  }

  /**
   * Appends one row holding the group's condition text and its agents joined with ", "; a null
   * group adds nothing.
   */
  void addTable1(RemoteShutdownTaskGroup taskGroup) {
    if (taskGroup == null) {
      return;
    }
    // Copies all existing rows into an array one row longer, so each append costs time in
    // proportion to the rows already present.
    Object[][] datatmp = new Object[data1.length + 1][names1.length];
    for (int i = 0; i < data1.length; i++) {
      for (int l = 0; l < names1.length; l++) {
        datatmp[i][l] = data1[i][l];
      }
    }
    datatmp[data1.length][0] = taskGroup.getConditionString();
    datatmp[data1.length][1] = taskGroup.getAgentsString(", ");
    data1 = datatmp;
  }

  /**
   * Clears the rows and adds one per task group in rsManager order, so table row i matches group i
   * for modify and delete.
   */
  private void updateRemoteShutdownTable() {
    data1 = new Object[0][0];
    for (int i = 0; i < rsManager.getTaskGroupCount(); i++) {
      addTable1(rsManager.getTaskGroup(i));
    }
  }
  /**
   * Removes the group and then calls rsManager.clean before the table is rebuilt.
   */
  private void removeShudownCondition(int index) {
    rsManager.removeTaskGroup(index);
    rsManager.clean();
  }
  /**
   * Refills the UPS combo for the selected port, labelling each UPS with its model, its address in
   * hex and its serial number when valid, then shows the first UPS.
   */
  void jComboBoxPort1_actionPerformed(ActionEvent e) {
    int portIndex= 0;
    int upsNo=0;
    int tmpInt= jComboBoxPort1.getSelectedIndex();
    int cfgIndex;
    // Positions outside 0 to 4, including -1 for no selection, are ignored because portIndexArray
    // has five slots.
    if ((tmpInt<0)||(tmpInt>=5))
    {
      return;
    } else
    {
      cfgIndex = tmpInt;
    }

    // Clearing first drops the previous port's entries; the UPS handler ignores events with no
    // selection.
    jComboBoxUPS1.removeAllItems();
    // Model and address data are read by port index, while the UPS count in the second branch is
    // read by combo position.
    portIndex = portIndexArray[jComboBoxPort1.getSelectedIndex()];
    
    String tmpString;
    
    if (Manager2.ViewBuffer==0)
    {
      upsNo= mautil.magetDataInt(Manager2.osName,2203,portIndex,0);
      for (int i=0;i<upsNo;i++)
      {
        tmpString=
            mautil.magetUPSInfoString(Manager2.osName,502,portIndex,
                                i,-1,0);
        // protocol 9 lists only one UPS, without an address
        if (mautil.magetDataIntExt(Manager2.osName,2205,portIndex,0,0)==9)
        {
          if (i== 0)
          {
            tmpInt=999;
          } else
          {
            break;
          }
        } else
        {
          tmpInt=mautil.magetDataIntExt(Manager2.osName,2204,portIndex,0,i);
        }
        String s1;
        try
        {
          s1 = Integer.toHexString(tmpInt).toUpperCase();
        }
        catch (Exception ee)
        {
          s1 = "";
        }
        // Addresses 0 to 255 get a two-digit hex suffix: 10 gives "(0A)" and 47 gives "(2F)". The
        // value 999 used for protocol 9 and any negative value get no suffix.
        if (tmpInt>=0x0&&tmpInt<0x10)
        {
          tmpString+="(0";
          tmpString+=s1;
          tmpString+=")";
        } else if (tmpInt>=0x10&&tmpInt<0x100)
        {
          tmpString+="(";
          tmpString+=s1;
          tmpString+=")";
        }
        // A valid serial is appended after an underscore, for example a label ending in "(0A)_"
        // followed by the serial.
        String serial = mautil.magetUPSInfoString(Manager2.osName,2212,portIndex,i,-1,0);
        if (mautil.isValidSerialNum(serial))
        {
          tmpString += "_"+ serial;
        }
        jComboBoxUPS1.addItem(tmpString);
      }
    } else if (Manager2.ViewBuffer==1)
    {
      // In this branch the count, models, protocol, addresses and serials come from Manager2
      // arrays for the viewed entry.
      upsNo = Manager2.UPSNumber[entryIndex][cfgIndex];
      for (int i=0;i<upsNo;i++)
      {
        tmpString = Manager2.sUPSModel[entryIndex][portIndex][i];
        if (Manager2.upsProtocol[entryIndex][portIndex][0]==9)
        {
          if (i== 0)
          {
            tmpInt=999;
          } else
          {
            break;
          }
        } else
        {
          tmpInt=Manager2.UPSAddress[entryIndex][portIndex][i];
        }
        String s1;
        try
        {
          s1 = Integer.toHexString(tmpInt).toUpperCase();
        }
        catch (Exception ee)
        {
          s1 = "";
        }
        if (tmpInt>=0x0&&tmpInt<0x10)
        {
          tmpString+="(0";
          tmpString+=s1;
          tmpString+=")";
        } else if (tmpInt>=0x10&&tmpInt<0x100)
        {
          tmpString+="(";
          tmpString+=s1;
          tmpString+=")";
        }
        String serial = Manager2.sUPSSerialNum[entryIndex][portIndex][i];
        if (mautil.isValidSerialNum(serial))
        {
          tmpString += "_"+ serial;
        }
        jComboBoxUPS1.addItem(tmpString);
      }
    } else
    {
      // Other ViewBuffer values read the same details through mautil items 1933, 1937, 1935, 1934
      // and 1939 for the viewed entry.
      upsNo= mautil.magetDataIntExt(Manager2.osName,1933,entryIndex,0,cfgIndex);
      for (int i=0;i<upsNo;i++)
      {
        tmpString =
            mautil.magetUPSInfoString(Manager2.osName,1937,portIndex,i,
                                entryIndex,0);
        if (mautil.magetUPSInfoInt(Manager2.osName,1935,portIndex,0,entryIndex,0)==9)
        {
          if (i== 0)
          {
            tmpInt=999;
          } else
          {
            break;
          }
        } else
        {
          tmpInt=
              mautil.magetUPSInfoInt(Manager2.osName,1934,portIndex,i,
                               entryIndex,0);
        }
        String s1;
        try
        {
          s1 = Integer.toHexString(tmpInt).toUpperCase();
        }
        catch (Exception ee)
        {
          s1 = "";
        }
        if (tmpInt>=0x0&&tmpInt<0x10)
        {
          tmpString+="(0";
          tmpString+=s1;
          tmpString+=")";
        } else if (tmpInt>=0x10&&tmpInt<0x100)
        {
          tmpString+="(";
          tmpString+=s1;
          tmpString+=")";
        }
        String serial = mautil.magetUPSInfoString(Manager2.osName,1939,portIndex,i,entryIndex,0);
        if (mautil.isValidSerialNum(serial))
        {
          tmpString += "_"+ serial;
        }

        jComboBoxUPS1.addItem(tmpString);
      }
    }
    // Selects the first UPS and shows its buffered values; an empty port leaves the previous
    // values on screen.
    if (jComboBoxUPS1.getItemCount() != 0)
    {
      jComboBoxUPS1.setSelectedIndex(0);
      updateUPSDownData();
    }
  }

  /**
   * Stores the previous UPS's widgets and loads the newly selected UPS; events with no selection
   * are ignored.
   */
  void jComboBoxUPS1_actionPerformed(ActionEvent e) {
    if (jComboBoxUPS1.getSelectedIndex() >= 0)
    {
      // The old UPS is stored only when the selection really changed, and before updateUPSDownData
      // overwrites the widgets; the previous positions are then updated to the new UPS.
      if (oldselPortIndex!= jComboBoxPort1.getSelectedIndex() ||
          oldselUPSIndex!=jComboBoxUPS1.getSelectedIndex())
      {
        checkShutdownParameter(oldselPortIndex,oldselUPSIndex);
        oldselPortIndex = jComboBoxPort1.getSelectedIndex();
        oldselUPSIndex = jComboBoxUPS1.getSelectedIndex();
      }
      updateUPSDownData();
    }
  }

  /**
   * Shows the buffered values of the selected UPS in the per-UPS widgets and sets their enabled
   * state and the stored scroll values.
   */
  void updateUPSDownData() {
    // Requires a selected port and UPS; it reads the buffers by port index and UPS index.
    int portIndex= portIndexArray[jComboBoxPort1.getSelectedIndex()];
    int upsIndex= jComboBoxUPS1.getSelectedIndex();
    // RemainingTime Setting
    int tmpInt= isRemainingTime[portIndex][upsIndex];
    if(tmpInt==1)
    {
      jCheckBoxRemainingTime.setSelected(true);
    } else
    {
      jCheckBoxRemainingTime.setSelected(false);
    }
    // The remaining time is buffered in minutes, so it is shown without conversion, while the
    // backup time below is divided by 60.
    tmpInt=iRemainingTime[portIndex][upsIndex];
    jTextFieldRemainingTime.setText(String.valueOf(tmpInt));
    scrollBarValueRemainingTime = tmpInt;
    jScrollBarRemainingTime.setValue(tmpInt);
    if (isRemainingTime[portIndex][upsIndex]==0)
    {
      jTextFieldRemainingTime.setEnabled(false);
      jScrollBarRemainingTime.setEnabled(false);
    } else
    {
      jTextFieldRemainingTime.setEnabled(true);
      jScrollBarRemainingTime.setEnabled(true);
    }
    tmpInt= isBackupTime[portIndex][upsIndex];
    if (tmpInt==1)
    {
      jCheckBoxBackupTime.setSelected(true);
    } else
    {
      jCheckBoxBackupTime.setSelected(false);
    }
    // For example 1800 seconds in the buffer shows as 30 minutes, and the stored scroll value
    // becomes 30.
    tmpInt=iBackupTime[portIndex][upsIndex];
    tmpInt= tmpInt/60;
    jTextFieldShutdownTime.setText(String.valueOf(tmpInt));
    scrollBarValueDown = tmpInt;
    jScrollBarShutdownTime.setValue(tmpInt);
    if (isBackupTime[portIndex][upsIndex] == 0)
    {
      jTextFieldShutdownTime.setEnabled(false);
      jScrollBarShutdownTime.setEnabled(false);
    } else
    {
      jTextFieldShutdownTime.setEnabled(true);
      jScrollBarShutdownTime.setEnabled(true);
    }

    // The UPS's own off delay is shown first; the parallel block below replaces it with the shared
    // value when the UPS is parallel.
    tmpInt=iUPSOffDelay[portIndex][upsIndex];
    jTextFieldUPSOffDelay.setText(String.valueOf(tmpInt/60));
    scrollBarValueUPSOff = tmpInt/60;
    jScrollBarUPSOffDelay.setValue(tmpInt/60);
    tmpInt=iBatteryLowShutdown[portIndex][upsIndex];
    if(tmpInt==1)
    {
      jCheckBoxBatteryLowShutdown.setSelected(true);
    } else
    {
      jCheckBoxBatteryLowShutdown.setSelected(false);
    }
    tmpInt=iShutdownSystem[portIndex][upsIndex];
    if(tmpInt==1)
    {
      jCheckBoxSysDownByUPS.setSelected(true);
    } else
    {
      jCheckBoxSysDownByUPS.setSelected(false);
    }
    
    // parallel UPS use the shared delay time
    tmpInt=isParalleltype[portIndex][upsIndex];
    if(tmpInt==1)
    {
    isParallel.setSelected(true);
    tmpInt=parallelDelayTime;
    jTextFieldUPSOffDelay.setText(String.valueOf(tmpInt/60));
    scrollBarValueUPSOff = tmpInt/60;
    jScrollBarUPSOffDelay.setValue(tmpInt/60);
    }
    else
    {
    isParallel.setSelected(false);
     
    }
    tmpInt = iCapacitySd[portIndex][upsIndex];
    if (tmpInt == 1)
    {
      jCheckBoxCapacitySd1.setSelected(true);
      jComboBoxCapacity.setEnabled(true);
      jLabelCapacitySd2.setForeground(Color.black);
    } else
    {
      jCheckBoxCapacitySd1.setSelected(false);
      jComboBoxCapacity.setEnabled(false);
      jLabelCapacitySd2.setForeground(Color.gray);
    }
    // combo items run from 90 down to 10 in steps of 10
    tmpInt = 9 - iCapacityValue[portIndex][upsIndex] / 10;
    // Example: 40 gives 9 - 4 = 5, the item "40"; 90 gives index 0. Values such as 0 or 100 fall
    // outside 0 to 8 and select "40".
    if (tmpInt >= 0 && tmpInt < 9)
    {
      jComboBoxCapacity.setSelectedIndex(tmpInt);
    } else
    {
      jComboBoxCapacity.setSelectedItem("40");
    }
  }
  /**
   * Writes every buffered setting for each port and UPS counted in portNo and upsNo, then the
   * shared parallel delay once.
   */
  void saveShutdownParameter()
  {
    int portIndex;
    // Walks combo positions and converts each one through portIndexArray, matching how initBuffer
    // filled the buffers.
    for (int i=0;i<portNo;i++)
    {
      portIndex = portIndexArray[i];
      for (int j = 0; j < upsNo[i]; j++)
      {
      mautil.masetUPSInfoData(Manager2.osName,815,isBackupTime[portIndex][j],
          "",-1,portIndex,j,-1,Manager2.ViewBuffer);
      mautil.masetUPSInfoData(Manager2.osName,809,iBackupTime[portIndex][j],
          "",-1,portIndex,j,-1,Manager2.ViewBuffer);
      mautil.masetUPSInfoData(Manager2.osName,810,iUPSOffDelay[portIndex][j],
          "",-1,portIndex,j,-1,Manager2.ViewBuffer);
      mautil.masetUPSInfoData(Manager2.osName,811,
          iBatteryLowShutdown[portIndex][j],
          "",-1,portIndex,j,-1,Manager2.ViewBuffer);
      mautil.masetUPSInfoData(Manager2.osName,812,iShutdownSystem
          [portIndex][j],"",-1,portIndex,j,-1,Manager2.ViewBuffer);
      mautil.masetUPSInfoData(Manager2.osName,819,
    		  isRemainingTime[portIndex][j],"",-1,portIndex,j,-1,Manager2.ViewBuffer);
      mautil.masetUPSInfoData(Manager2.osName,820,
    		  iRemainingTime[portIndex][j],"",-1,portIndex,j,-1,Manager2.ViewBuffer);
      // The task group string is regenerated from rsManager, so table edits made through the add,
      // modify and delete dialogs are saved here.
      mautil.masetUPSInfoData(Manager2.osName,220,
        -1, rsManager.getSaveString(portIndex, j), -1, portIndex,j, -1, Manager2.ViewBuffer);
      
      mautil.masetUPSInfoData(Manager2.osName,816, isParalleltype[portIndex][j],"",-1,portIndex,j,-1,Manager2.ViewBuffer);

      mautil.masetUPSInfoData(Manager2.osName,823
          , iCapacitySd[portIndex][j], "", -1, portIndex, j, -1, Manager2.ViewBuffer);
      mautil.masetUPSInfoData(Manager2.osName,824
          , iCapacityValue[portIndex][j], "", -1, portIndex, j, -1, Manager2.ViewBuffer);
      }

    }
    // Item 205 holds the shared parallel delay in seconds, read back by the constructor.
    mautil.masetData(Manager2.osName,205, parallelDelayTime,"",-1,Manager2.ViewBuffer);
  }

  /**
   * Switches the UPS off delay display between the shared parallel delay and the current UPS's own
   * delay, both converted from seconds to minutes.
   */
  private void isParallel_actionPerformed(ActionEvent e) {
    int tmpInt=120;
    // Uses the stored previous positions, which name the UPS currently on screen after the UPS
    // handler has run.
    int portIndex= portIndexArray[oldselPortIndex];
    int upsIndex= oldselUPSIndex;
  if(isParallel.isSelected())
 {
     tmpInt=parallelDelayTime;
 }
  else
  {
    tmpInt=iUPSOffDelay[portIndex][upsIndex];
   }
    jTextFieldUPSOffDelay.setText(String.valueOf(tmpInt/60));
    scrollBarValueUPSOff = tmpInt/60;
    jScrollBarUPSOffDelay.setValue(tmpInt/60);
  }

  /**
   * Creates the allowed agent list on a model that reads sAllowShutdownAgentList on every call and
   * reports 0 entries when it is null.
   */
  public JScrollPane createAllowShutdownList() {
    ListModel dataModel = new AbstractListModel() {
      public int getSize() {
        if (sAllowShutdownAgentList == null) {
          return 0;
        }
        else {
          return sAllowShutdownAgentList.length;
        }
      }

      public Object getElementAt(int i) {
        if (sAllowShutdownAgentList == null) {
          return null;
        }
        else {
          return sAllowShutdownAgentList[i];
        }
      }
    };
    jListAllowShutdownAgents.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    // The list shown is this new JList on the model above, wrapped in a scroll pane for the panel.
    jListAllowShutdownAgents = new JList(dataModel);
    jListAllowShutdownAgents.setAutoscrolls(true);
    return new JScrollPane(jListAllowShutdownAgents);
  }
}


/**
 * Forwards the table Add button to jButtonAdd_actionPerformed.
 */
class Dialog_Settings_jButtonAdd_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Settings adaptee;

    Dialog_Settings_jButtonAdd_actionAdapter(Dialog_Settings adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonAdd_actionPerformed(e);
    }
}

/**
 * Forwards the allowed agent Add button to jButtonAgentShutdownAdd_actionPerformed.
 */
class Dialog_Settings_jButtonAgentShutdownAdd_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Settings adaptee;

    Dialog_Settings_jButtonAgentShutdownAdd_actionAdapter(Dialog_Settings adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonAgentShutdownAdd_actionPerformed(e);
    }
}

/**
 * Forwards the allowed agent Remove button to jButtonAgentShutdownDel_actionPerformed.
 */
class Dialog_Settings_jButtonAgentShutdownDel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Settings adaptee;

    Dialog_Settings_jButtonAgentShutdownDel_actionAdapter(Dialog_Settings adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonAgentShutdownDel_actionPerformed(e);
    }
}

/**
 * Forwards the Browse button to jButtonBrowse_actionPerformed.
 */
class Dialog_Settings_jButtonBrowse_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Settings adaptee;

    Dialog_Settings_jButtonBrowse_actionAdapter(Dialog_Settings adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonBrowse_actionPerformed(e);
    }
}

/**
 * Forwards the Cancel button to jButtonCancel_actionPerformed, which discards the edits.
 */
class Dialog_Settings_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Settings adaptee;

    Dialog_Settings_jButtonCancel_actionAdapter(Dialog_Settings adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards the table Remove button to jButtonDelete_actionPerformed.
 */
class Dialog_Settings_jButtonDelete_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Settings adaptee;

    Dialog_Settings_jButtonDelete_actionAdapter(Dialog_Settings adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonDelete_actionPerformed(e);
    }
}

/**
 * Forwards the table Modify button to jButtonModify_actionPerformed.
 */
class Dialog_Settings_jButtonModify_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Settings adaptee;

    Dialog_Settings_jButtonModify_actionAdapter(Dialog_Settings adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonModify_actionPerformed(e);
    }
}

/**
 * Forwards the OK button to jButtonOK_actionPerformed, which saves and closes.
 */
class Dialog_Settings_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Settings adaptee;

    Dialog_Settings_jButtonOK_actionAdapter(Dialog_Settings adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
