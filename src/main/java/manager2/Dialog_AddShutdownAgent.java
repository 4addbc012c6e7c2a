/*
 * Dialog for building or editing one remote shutdown task group: agent host names plus ticked UPS
 * rows, each with its own shutdown condition. updateUpsTable fills rowData, allPortMap and
 * allUPSMap once, and getIndex uses the two maps to turn a row back into port and unit indexes.
 * Each row's condition lives in a RemoteShutdownTask stored in taskMap by row number, but the
 * delay field and radio buttons show only rowNO's condition, so initTask must save them before
 * another row is shown or OK is handled. OK gathers the ticked tasks and the agents into a
 * RemoteShutdownTaskGroup for Dialog_Settings.rsManager.
 */
package manager2;

import beans.Device;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import monitor1.util;

import daldaRio.RemoteShutdownCondition;
import daldaRio.RemoteShutdownTask;
import daldaRio.RemoteShutdownTaskGroup;

import sclass.SVersionClass;

import privozo.sutil;

public class Dialog_AddShutdownAgent
    extends JDialog implements ActionListener {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JRadioButton jRadioButtonOnBattery = new JRadioButton();
  JLabel jLabelAgentOffDelay2 = new JLabel();
  JLabel jLabelConditionGroup = new JLabel();
  JLabel jLabelDownAgentGroup = new JLabel();
  JRadioButton jRadioButtonUPSDown = new JRadioButton();
  JTextField jTextFieldAgentOffDelay = new JTextField();
  JPanel jPanel2 = new JPanel();
  XYLayout xYLayout2 = new XYLayout();
  TitledBorder titledBorder1;
  JButton jButtonAdd = new JButton();
  JButton jButtonDelete = new JButton();
  JList jListAgents = new JList();
  JScrollPane jListBoxAgents = new JScrollPane();

  JTextField jTextFieldAddShutdownIp = new JTextField();

  private JTable tableUPS = new JTable();
  private JScrollPane scrollUPS;
  /**
   * Column 0 holds the Boolean tick, column 1 the port name and column 2 the UPS display string,
   * matching the cells addTable1 writes.
   */
  String[] columnNames = { "~",mautil.magetResourceMsg("AgentTable_ColumnName1"),
      mautil.magetResourceMsg("PortTable_ColumnName1")
  };
  /**
   * Table contents, read directly by the model built in createTable1; addTable1 replaces this
   * array with one a row longer each time.
   */
  Object[][] rowData = new Object[0][];
  private JTextArea noteArea = new JTextArea();
  /**
   * In edit mode, holds one "model[_serial],port;" entry per task of the group, e.g.
   * "ABC(05)_123,COM1;"; updateUpsTable ticks a row when its "display,port" text occurs anywhere
   * in it.
   */
  private String allUps = "";
  private Dialog_Settings Dialog_Settings;

  /**
   * Port name to port index, filled by updateUpsTable and read by getIndex.
   */
  private Map allPortMap = new HashMap();
  /**
   * One map per port index, from UPS display string to that unit's position on the port; with 5
   * slots, getIndex works only for port indexes 0 to 4.
   */
  private Map allUPSMap[] = new HashMap[5];
  /**
   * Row whose condition is shown in the delay field and radio buttons; initTask saves into this
   * row's task.
   */
  private int rowNO = 0;
  /**
   * Set by getIndex from a row and read by initTask when it builds the Device.
   */
  private int portIndex = 0, upsIndex = 0;
  private boolean addOEdit = false;
  /**
   * Stays -1 while adding a new group; in edit mode it is the group's index, and OK asks rsManager
   * for one while it is still negative.
   */
  private int groupIndex = -1;
  int entryIndex = 0;
  /**
   * Agent host names backing jListAgents; add and delete replace the whole array rather than
   * changing it in place.
   */
  String[] sAgentList = new String[0];
  /**
   * Static, so the last accepted host is shared by every instance of this dialog.
   */
  static String agentIP = "";
  int[] portIndexArray = {
      0, 1, 2, 3, 4};
  /**
   * Row number to the RemoteShutdownTask for that row; rows are never removed, so the keys stay
   * valid while the dialog is open.
   */
  private HashMap taskMap = new HashMap();
  public Dialog_AddShutdownAgent(Dialog parent,
                                 boolean addOEdit, Dialog_Settings dialogSettings,
                                 int index) {
    super(parent);
    // Enables window events so processWindowEvent receives the close request.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    // One UPS map per possible port index, filled later by updateUpsTable.
    for (int i = 0; i < 5; i++) {
      allUPSMap[i] = new HashMap();
    }
    this.Dialog_Settings = dialogSettings;
    try {
      // jbInit replaces tableUPS and jListAgents with the instances made by createTable1 and
      // createList, so the listeners added below attach to the ones actually shown.
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    setTitle(mautil.magetResourceMsg("Dialog_Settings_RemoteDownGroup"));
    jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
    jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));


    jRadioButtonOnBattery.setText(mautil.magetResourceMsg("MainOnBattery"));

    jLabelAgentOffDelay2.setText(mautil.magetResourceMsg("DialogMin"));
    noteArea.setLineWrap(true);
    noteArea.setText(mautil.magetResourceMsg("AddShutdownAgentNot"));
    noteArea.setEditable(false);
    noteArea.setRequestFocusEnabled(false);


    // A click both toggles a row's tick and switches which row's condition is being edited.
    tableUPS.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        tableUPS_mouseReleased(e);
      }
    });

    ButtonGroup bottomType = new ButtonGroup();
    bottomType.add(jRadioButtonUPSDown);
    bottomType.add(jRadioButtonOnBattery);
    jRadioButtonUPSDown.setSelected(true);

    // Edit mode: load the group's agents and build allUps before updateUpsTable runs, because the
    // table pre-ticks rows by searching allUps.
    if (addOEdit == true && index != -1) {
      this.addOEdit = addOEdit;
      groupIndex = index;
      RemoteShutdownTaskGroup taskGroup = dialogSettings.rsManager.
          getTaskGroup(index);
      this.updateTable(taskGroup);
      allUps = "";
      for (int k = 0; k < taskGroup.getTaskCount(); k++) {
        Device device = taskGroup.getTask(k).getDevice();
        String temp = "";
        // The serial is added as "_serial" only when valid, matching the display strings that
        // updateUpsTable builds.
        if (util.isValidSerialNum(device.getSerial())) {
          temp = new StringBuffer("_").append(device.getSerial()).toString();
        }
        allUps = new StringBuffer(allUps)
            .append(device.getModel()).append(temp)
            .append(",")
            .append(device.getPortName())
            .append(";")
            .toString();
      }
      // The list model reads sAgentList directly, so a redraw is all that is needed.
      jListAgents.updateUI();
    }

    jTextFieldAddShutdownIp.setText("");
    // Builds rowData from the chosen data source; it must run before the row matching and
    // selection below.
    updateUpsTable();
    if (addOEdit == true && index != -1) {
      RemoteShutdownTaskGroup taskGroup = dialogSettings.rsManager.
          getTaskGroup(index);
      boolean firstRow = true;
      // Matches every row against every task by comparing the task device's display string with
      // column 2, then the EVENT_UPSINPORT message text, then column 1.
      for (int k = 0; k < tableUPS.getRowCount(); k++) {
        String column2 = ( (StringBuffer) tableUPS.getValueAt(k, 2)).toString();
        String column1 = ( (StringBuffer) tableUPS.getValueAt(k, 1)).toString();
        for (int j = 0; j < taskGroup.getTaskCount(); j++) {
          RemoteShutdownTask task = taskGroup.getTask(j);
          String deviceString = task.getDevice().toDisplayString();
          String toDeviceString = new StringBuffer(column2)
              .append(mautil.magetResourceMsg("EVENT_UPSINPORT"))
              .append(column1)
              .toString();
          if (deviceString.equals(toDeviceString)) {
            // Stores the existing task under the row so that initTask later updates it in place
            // instead of creating a new one.
            addTaskByRow(k, task);
            // Only the first matching row is selected and becomes rowNO, so the editor fields end
            // up showing that row's condition.
            if (firstRow) {
              tableUPS.setRowSelectionInterval(k, k);
              rowNO = k;
              firstRow = false;
            }
            setCondition();
          }
        }
      }
    }
    else if (tableUPS.getRowCount() > 0) {
      tableUPS.setRowSelectionInterval(0, 0);
      setCondition();
    }
    pack();
    setResizable(false);
  }

  /**
   * Creates the table and list through createTable1 and createList and places every widget at
   * fixed XYLayout coordinates in a 685 by 275 panel.
   */
  private void jbInit() throws Exception {

    scrollUPS = createTable1();

    titledBorder1 = new TitledBorder(mautil.magetResourceMsg(
        "DialogShutdownParameter"));
    setTitle(mautil.magetResourceMsg("Dialog_Settings_RemoteDownGroup"));

    jRadioButtonUPSDown.setText(mautil.magetResourceMsg(
        "DialogSettingsBeShutdown"));

    jRadioButtonOnBattery.setText(mautil.magetResourceMsg("MainOnBattery"));

    jLabelDownAgentGroup.setText(mautil.magetResourceMsg(
        "RemoteDownTable_ColumnName2"));

    // The constructor overwrites these texts with resource strings after jbInit returns.
    jLabelAgentOffDelay2.setText("min");
    // Default delay of 10 minutes, the same value setCondition shows (600 seconds) for rows
    // without a task.
    jTextFieldAgentOffDelay.setText(String.valueOf(10));
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(275);
    xYLayout1.setWidth(685);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new Dialog_AddShutdownAgent_jButtonOK_actionAdapter(this));
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_AddShutdownAgent_jButtonCancel_actionAdapter(this));
    jButtonAdd.setText(mautil.magetResourceMsg("DialogSpecialUser_Add"));
    jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
    jButtonAdd.setMnemonic('A');
    jButtonAdd.addActionListener(new Dialog_AddShutdownAgent_jButtonAdd_actionAdapter(this));
    jButtonDelete.setText(mautil.magetResourceMsg("DialogSpecialUser_Delete"));
    jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
    jButtonDelete.setMnemonic('R');
    jButtonDelete.addActionListener(new Dialog_AddShutdownAgent_jButtonDelete_actionAdapter(this));
    jPanel2.setLayout(xYLayout2);
    jPanel2.setBorder(titledBorder1);
    jListBoxAgents = createList();

    getContentPane().add(jPanel1, null);
    jPanel1.add(jButtonCancel, new XYConstraints(330, 240, 80, 24));
    jPanel1.add(jButtonOK, new XYConstraints(220, 240, 80, 24));
    jPanel1.add(jPanel2, new XYConstraints(6, 0, 318, 230));
    jPanel2.add(scrollUPS, new XYConstraints(0, 10, 300,
                                             130));
    jPanel2.add(jRadioButtonUPSDown, new XYConstraints(10, 148, 160, 23));
    jPanel2.add(jRadioButtonOnBattery, new XYConstraints(10, 178, 160, 23));
    jPanel2.add(jTextFieldAgentOffDelay, new XYConstraints(170, 178, 40, 23));
    jPanel2.add(jLabelAgentOffDelay2, new XYConstraints(210, 178, 60, 23));
    jPanel1.add(noteArea, new XYConstraints(325, 170, 351, 57));
    jPanel1.add(jLabelDownAgentGroup, new XYConstraints(330, 10, 160, 23));
    jPanel1.add(jListBoxAgents, new XYConstraints(325, 30, 160, 130));

    jPanel1.add(jTextFieldAddShutdownIp, new XYConstraints(500, 30, 176, 22));
    jPanel1.add(jButtonAdd, new XYConstraints(596, 70, 80, 23));
    jPanel1.add(jButtonDelete, new XYConstraints(596, 100, 80, 23));


  }

  /**
   * Closing the window goes through cancel, so the group is discarded just as with the cancel
   * button.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Disposes without saving; nothing is written to rsManager on this path.
   */
  void cancel() {
    System.gc();
    dispose();
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == jButtonOK) {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }

  /**
   * Saves the fields for the current row, then builds one group from every ticked row. Ticked rows
   * that never got a task return null from getTaskByRow and are skipped here. Both the agent list
   * and the set of ticked UPS rows must be non-empty, or a warning is shown and the dialog stays
   * open.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {
    String sIP = "";
    // Aligns rowNO with the selected row so the fields on screen, which setCondition loaded from
    // that row, are saved into it.
    if (rowNO != tableUPS.getSelectedRow()) {
      rowNO = tableUPS.getSelectedRow();
    }
    // With no selection (-1) nothing is saved; an invalid delay leaves the dialog open for
    // correction.
    if (rowNO >= 0 && initTask() == false) {
      return;
    }
    String allUpsString = "";
    ArrayList taskList = new ArrayList();
    int rows = tableUPS.getRowCount();
    for (int k = 0; k < rows; k++) {
      // Column 0 holds the tick as a Boolean.
      if ( ( (Boolean) rowData[k][0]).booleanValue() == true) {
        RemoteShutdownTask task = getTaskByRow(k);
        if (task == null) {
          continue;
        }
        String serial = task.getDevice().getSerial();
        if (mautil.isValidSerialNum(serial)) {
          serial = new StringBuffer("_").append(serial).toString();
        }
        else {
          serial = "";
        }
        allUpsString = new StringBuffer(allUpsString)
            .append(task.getDevice().getModel())
            .append(serial)
            .append(",")
            .append(task.getDevice().getPortName())
            .append(";").
            toString();
        taskList.add(task);
      }
    }

    // Joins the hosts, each followed by a space, e.g. {"hostA","hostB"} gives "hostA hostB "; an
    // empty list leaves "" and triggers the warning below.
    for (int i = 0; i < sAgentList.length; i++) {
      sIP = new StringBuffer(sIP).append(sAgentList[i]).append(" ").toString();
    }
    sIP.trim();
    if (sIP.equals("")) {
      String string = new StringBuffer(mautil.magetResourceMsg(
          "RemoteDownTable_ColumnName2")).
          append(mautil.magetResourceMsg("DialogSettingsBeBlankWarn")).
          toString();
      JOptionPane.showMessageDialog(this, string,
                                    SVersionClass.getProductName(),
                                    JOptionPane.WARNING_MESSAGE);
      return;
    }
    else if (allUpsString.equals("")) {
      JOptionPane.showMessageDialog(this,
                                    mautil.magetResourceMsg("Warn_UPSListEmpty"),
                                    SVersionClass.getProductName(),
                                    JOptionPane.WARNING_MESSAGE);
      return;
    }
    // A new group gets its index from rsManager only after both checks have passed.
    if (groupIndex < 0) {
      groupIndex = Dialog_Settings.rsManager.getGroupIndex();
    }
    RemoteShutdownTaskGroup group = new RemoteShutdownTaskGroup(groupIndex,
        taskList);
    group.addAgents(sIP);
    Dialog_Settings.rsManager.addTaskGroup(group);
    cancel();
  }

  void jButtonAdd_actionPerformed(ActionEvent e) {
    String tmpString = jTextFieldAddShutdownIp.getText();
    // Only text that sutil.validHostName accepts is taken; otherwise an error is shown and the
    // field keeps its text.
    if (sutil.validHostName(tmpString)) {
      agentIP = tmpString;
    }
    else {
      JOptionPane.showMessageDialog(this,
                                    mautil.magetResourceMsg("Warning_IPInvalid"),
                                    SVersionClass.getProductName(),
                                    JOptionPane.ERROR_MESSAGE);
      return;
    }
    if (!agentIP.equals("")) {
      // Duplicates are found by exact, case-sensitive string comparison.
      for (int i = 0; i < sAgentList.length; i++) {
        if (agentIP.equals(sAgentList[i])) {
          String string = mautil.magetResourceMsg("DialogSettingsAgentExistWarn");
          JOptionPane.showMessageDialog(this, string,
                                        SVersionClass.getProductName(),
                                        JOptionPane.WARNING_MESSAGE);
          return;
        }
      }
      // Copies into an array one element longer and puts the new host last.
      String[] sTempList = new String[sAgentList.length + 1];
      int i = 0;
      for (i = 0; i < sAgentList.length; i++) {
        sTempList[i] = sAgentList[i];
      }
      sTempList[i] = agentIP;
      sAgentList = sTempList;
      // The list model reads sAgentList on each call, so updateUI is enough to show the new array.
      jListAgents.updateUI();
    }
    // Cleared only on success; the invalid and duplicate paths return before this line.
    jTextFieldAddShutdownIp.setText("");
  }

  void jButtonDelete_actionPerformed(ActionEvent e) {
    String[] sTempList = {
        ""};
    int i = 0;
    int tmpInt = jListAgents.getSelectedIndex();
    // Does nothing without a selection; e.g. {a,b,c} with index 1 selected becomes {a,c}.
    if (tmpInt >= 0 && tmpInt < sAgentList.length) {
      sTempList = new String[sAgentList.length - 1];
      for (i = 0; i < tmpInt; i++) {
        sTempList[i] = sAgentList[i];
      }
      for (i = tmpInt + 1; i < sAgentList.length; i++) {
        sTempList[i - 1] = sAgentList[i];
      }
      sAgentList = sTempList;
      jListAgents.updateUI();
    }
  }

  /**
   * The list model reads sAgentList on every call instead of copying it, so code that reassigns
   * the array only needs to redraw the list. It also replaces the jListAgents field and returns
   * the scroll pane that jbInit places.
   */
  public JScrollPane createList() {
    ListModel dataModel = new AbstractListModel() {
      public int getSize() {
        return sAgentList.length;
      }

      public Object getElementAt(int index) {
        return sAgentList[index];
      }
    };
    jListAgents = new JList(dataModel);
    jListAgents.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jListAgents.setAutoscrolls(true);
    return new JScrollPane(jListAgents);
  }

  /**
   * Appends the group's agents, split on single spaces, to sAgentList; e.g. existing {a} and the
   * agents string "b c" give {a,b,c}. No table data is touched.
   */
  void updateTable(RemoteShutdownTaskGroup taskGroup) {

    String[] agents = sutil.splitString(taskGroup.getAgentsString(), " ");
    String[] sTempList = new String[sAgentList.length + agents.length];
    int i = 0;
    for (i = 0; i < sAgentList.length; i++) {
      sTempList[i] = sAgentList[i];
    }
    for (int j = 0; i < sTempList.length; i++, j++) {
      sTempList[i] = agents[j];
    }
    sAgentList = sTempList;
  }

  /**
   * Builds tableUPS on a model backed by rowData and columnNames, sets the column widths and
   * returns its scroll pane; the tableUPS field is replaced here.
   */
  public JScrollPane createTable1() {
    TableModel dataModel2 = new AbstractTableModel() {
      public int getColumnCount() {
        return columnNames.length;
      }

      public int getRowCount() {
        return rowData.length;
      }

      public Object getValueAt(int row, int col) {
        return rowData[row][col];
      }

      public String getColumnName(int column) {
        return columnNames[column];
      }

      // A column's type is taken from row 0, so with addTable1's cells column 0 is Boolean and
      // columns 1 and 2 are StringBuffer.
      public Class getColumnClass(int c) {
        return getValueAt(0, c).getClass();
      }

      // True only for String columns; since no cell holds a String, every cell is read-only and
      // ticks change only in tableUPS_mouseReleased.
      public boolean isCellEditable(int row, int col) {
        Class columnClass = getColumnClass(col);
        if (columnClass == String.class) {
          return true;
        }
        else {
          return false;
        }
      }

      public void setValueAt(Object aValue, int row, int column) {
        rowData[row][column] = aValue;
      }

    };
    tableUPS = new JTable(dataModel2);
    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumn selectColumn = tableUPS.getColumn(columnNames[0]);
    selectColumn.setPreferredWidth(20);
    for (int i = 1, size = columnNames.length; i < size; i++) {
      TableColumn tc = tableUPS.getColumn(columnNames[i]);
      // Widths are 20 for the tick, 50 for the port and 210 for the UPS.
      tc.setPreferredWidth( (i == 1) ? 50 : 210);

    }
    tableUPS.setShowHorizontalLines(false);
    tableUPS.setShowVerticalLines(false);
    tableUPS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    tableUPS.setRowHeight(20);
    // A new header with zero height replaces the default one.
    javax.swing.table.JTableHeader header = new JTableHeader();
    header.setSize(tableUPS.getWidth(), 0);
    tableUPS.setTableHeader(header);
    tableUPS.setBackground(this.getBackground());
    scrollUPS = new JScrollPane(tableUPS);
    return scrollUPS;
  }

  final void tableUPS_mouseReleased(MouseEvent e) {
    // Before another row is shown, the fields are saved into the previous row; on invalid input
    // this stops, and initTask has already reselected the previous row.
    if (rowNO >= 0 && rowNO != tableUPS.getSelectedRow()) {
      if (initTask() == false) {
        return;
      }
    }
    int selectedRow = tableUPS.getSelectedRow();
    if ( (selectedRow >= 0) && (selectedRow < rowData.length)) {
      // A click in column 0 flips the tick between true and false.
      if (tableUPS.getSelectedColumn() == 0) {
        if ( ( (Boolean) rowData[selectedRow][0]).booleanValue() == true) {
          rowData[selectedRow][0] = new Boolean(false);
        }
        else {
          rowData[selectedRow][0] = new Boolean(true);
        }
        tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        tableUPS.sizeColumnsToFit(true);
        tableUPS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableUPS.repaint();
      }
      // The clicked row becomes the edited row, and its stored condition is loaded into the
      // fields.
      rowNO = selectedRow;
      tableUPS.setRowSelectionInterval(rowNO, rowNO);
      setCondition();
    }
  }

  /**
   * Validates the delay field and radio buttons and stores them as a RemoteShutdownCondition in
   * rowNO's task, together with a Device built from the row. Returns false, after a warning and
   * reselecting rowNO, when the delay is not a number or is out of range; a new task is put into
   * taskMap only after validation passes.
   */
  private boolean initTask() {
    // Sets portIndex and upsIndex for the Device built below.
    getIndex(rowNO);
    RemoteShutdownTask task = getTaskByRow(rowNO);
    boolean newInit = false;
    // An existing task is changed in place, so taskMap needs no update for it.
    if (task == null) {
      task = new RemoteShutdownTask();
      newInit = true;
    }
    int tmpInt = 0;
    String string = "";
    String sDelay = jTextFieldAgentOffDelay.getText().trim();
    try {
      // The delay is entered in whole minutes; blank or non-numeric text is rejected.
      tmpInt = Integer.parseInt(sDelay);
    }
    catch (NumberFormatException nfe) {
      tmpInt = 0;
      string = jRadioButtonOnBattery.getText()
          + mautil.magetResourceMsg("Warn_OutRange1");
      string += "(0";
      string += " ~ ";
      string += String.valueOf(1440);
      string += jLabelAgentOffDelay2.getText();
      string += ").";
      JOptionPane.showMessageDialog(this, string, SVersionClass.getProductName(),
                                    JOptionPane.WARNING_MESSAGE);
      tableUPS.setRowSelectionInterval(rowNO, rowNO);
      return false;
    }
    // minutes to seconds, at most one day
    tmpInt *= 60;
    // Accepts 0 to 1440 minutes: 30 gives 1800 seconds, 1441 gives 86460 and is rejected, and -1
    // gives -60 and is rejected.
    if ( (tmpInt > 86400) ||
        (tmpInt < 0)) {
      string = jRadioButtonOnBattery.getText()
          + mautil.magetResourceMsg("Warn_OutRange1");
      string += "(0";
      string += " ~ ";
      string += String.valueOf(1440);
      string += jLabelAgentOffDelay2.getText();
      string += ").";
      JOptionPane.showMessageDialog(this, string, SVersionClass.getProductName(),
                                    JOptionPane.WARNING_MESSAGE);
      tableUPS.setRowSelectionInterval(rowNO, rowNO);
      return false;
    }
    RemoteShutdownCondition condition = new RemoteShutdownCondition();
    // Flag 0 for the UPS-down choice, 1 for the on-battery choice; setConditonText maps them back
    // the same way.
    if (jRadioButtonUPSDown.isSelected()) {
      condition.setShutdownFlag(0);
    }
    else {
      condition.setShutdownFlag(1);
    }
    condition.setDelayTime(tmpInt);
    task.setCondition(condition);
    Device device = new Device(portIndex, upsIndex);
    String modelSerial = tableUPS.getValueAt(rowNO, 2).toString();
    // model and serial number are joined by "_"
    int iii = modelSerial.indexOf("_");
    // Split at the first "_": "ABC(05)_123" gives model "ABC(05)" and serial "123"; without "_"
    // the whole text is the model and the serial is empty.
    if (iii != -1) {
      device.setModel(modelSerial.substring(0, iii));
      device.setSerial(modelSerial.substring(iii + 1));
    }
    else {
      device.setModel(modelSerial);
      device.setSerial("");
    }
    // The port name comes from column 1.
    device.setPortName(tableUPS.getValueAt(rowNO, 1).toString());
    task.setDevice(device);
    if (newInit) {
      addTaskByRow(rowNO, task);
    }
    return true;
  }

  /**
   * Appends one row by copying rowData into an array one row longer; the tick, port and UPS text
   * become a Boolean and two StringBuffers, the types the table model reports.
   */
  void addTable1(boolean selected, String port, String ups) {
    Object[][] newRowData = new Object[rowData.length + 1][columnNames.length];
    for (int i = 0; i < rowData.length; i++) {
      for (int col = 0; col < columnNames.length; col++) {
        newRowData[i][col] = rowData[i][col];
      }
    }
    newRowData[newRowData.length - 1][0] = new Boolean(selected);
    newRowData[newRowData.length - 1][1] = new StringBuffer(port);
    newRowData[newRowData.length - 1][2] = new StringBuffer(ups);
    rowData = newRowData;
  }

  /**
   * Fills rowData, allPortMap and allUPSMap from one of three sources picked by
   * Manager2.ViewBuffer: value 1 reads the cached arrays in Manager2, and 0 and every other value
   * query mautil. Each branch walks the ports, then the UPS units on each port, and adds one row
   * per kept unit.
   */
  private void updateUpsTable() {
    String temp = "";
    if (Manager2.ViewBuffer == 0) {
      int portNo, i;
      portNo = mautil.magetDataInt(Manager2.osName, 2201, -1, 0);
      for (i = 0; i < portNo; i++) {
        String sPort = mautil.magetDataString(Manager2.osName, 2202, i, 0);
        int portIndex = mautil.magetDataInt(Manager2.osName,
                                            2209,
                                            i, 0);
        // A port whose index is -1 is skipped along with all its units.
        if (portIndex != -1) {
          allPortMap.put(sPort, new Integer(portIndex));
          int upsNo = mautil.magetDataInt(Manager2.osName, 2203,
                                          portIndex, 0);
          for (int j = 0; j < upsNo; j++) {
            int tmpInt = mautil.magetDataIntExt(Manager2.osName,
                                                2205,
                                                portIndex, 0, j);
            // Units whose protocol value is 3 or 0 get no row.
            if (tmpInt == 3 ||
                tmpInt == 0) {
              continue;
            }
            String sUPS = mautil.magetUPSInfoString(Manager2.osName, 502,
                portIndex, j, -1, 0);
            // For protocol value 9 the bare model string becomes the row, without address or
            // serial, and the break ends this port's unit loop, so later units on the same port
            // are not listed.
            if (tmpInt == 9) {
              String tmpString = new StringBuffer(sUPS).append(",").toString();
              tmpString = new StringBuffer(tmpString).append(sPort).toString();
              boolean bSelected;
              if (allUps.indexOf(tmpString, 0) != -1) {
                bSelected = true;
              }
              else {
                bSelected = false;
              }
              allUPSMap[portIndex].put(sUPS, new Integer(j));
              addTable1(bSelected, sPort, sUPS);
              break;
            }
            tmpInt = mautil.magetDataIntExt(Manager2.osName,
                                            2204,
                                            portIndex, 0, j);
            try {
              temp = Integer.toHexString(tmpInt).toUpperCase();
            }
            catch (Exception ee) {
              temp = "";
            }
            // The address is appended as upper-case hex in parentheses, padded to two digits: 5
            // gives "(05)", 0x1A gives "(1A)"; values below 0 or from 0x100 upward add nothing.
            if (tmpInt >= 0 && tmpInt < 0x10) {
              sUPS = new StringBuffer(sUPS).append("(0").toString();
              sUPS = new StringBuffer(sUPS).append(temp).toString();
              sUPS = new StringBuffer(sUPS).append(")").toString();
            }
            else if (tmpInt >= 0x10 && tmpInt < 0x100) {
              sUPS = new StringBuffer(sUPS).append("(").toString();
              sUPS = new StringBuffer(sUPS).append(temp).toString();
              sUPS = new StringBuffer(sUPS).append(")").toString();
            }
            String serial = mautil.magetUPSInfoString(Manager2.osName,
                2212, portIndex, j, -1, 0);
            // A valid serial is appended after "_", e.g. "ABC(05)_123", which initTask later
            // splits at the first "_".
            if (mautil.isValidSerialNum(serial)) {
              sUPS = new StringBuffer(sUPS).append("_").append(serial).
                  toString();
            }
            String tmpString = new StringBuffer(sUPS).append(",").toString();
            tmpString = new StringBuffer(tmpString).append(sPort).toString();
            boolean bSelected;
            // Ticks the row when "display,port" occurs in allUps; in add mode allUps is empty, so
            // no row is ticked.
            if (allUps.indexOf(tmpString, 0) != -1) {
              bSelected = true;
            }
            else {
              bSelected = false;
            }
            // Records the unit's position j under its display string so that getIndex can recover
            // it from the row.
            allUPSMap[portIndex].put(sUPS, new Integer(j));
            addTable1(bSelected, sPort, sUPS);
          }
        }
      }
    }
    else if (Manager2.ViewBuffer == 1) {
      // Entry index of Manager2.ViewBufferIP among the cached agents; it stays 0 when no address
      // matches.
      entryIndex = 0;
      int j = Manager2.iNetworkEntry;
      for (int i = 0; i < j; i++) {
        temp = Manager2.sIpAddress[i];
        if (temp.equals(Manager2.ViewBufferIP)) {
          entryIndex = i;
          break;
        }
      }
      // Same port and unit walk as the first branch, reading the cached arrays for that entry
      // instead of calling mautil.
      int portNo = Manager2.agentPortNo[entryIndex];
      for (int i = 0; i < portNo; i++) {
        String sPort = Manager2.sComPort[entryIndex][i];
        int portIndex = Manager2.lanPortIndex[entryIndex][i];
        if (portIndex != -1) {
          allPortMap.put(sPort, new Integer(portIndex));
          int upsNo = Manager2.UPSNumber[entryIndex][i];
          for (j = 0; j < upsNo; j++) {
            int tmpInt = Manager2.upsProtocol[entryIndex][portIndex][j];
            if (tmpInt == 3 ||
                tmpInt == 0) {
              continue;
            }
            String sUPS = Manager2.sUPSModel[entryIndex][portIndex][j];
            if (tmpInt == 9) {
              String tmpString = new StringBuffer(sUPS).append(",").toString();
              tmpString = new StringBuffer(tmpString).append(sPort).toString();
              boolean bSelected;
              if (allUps.indexOf(tmpString, 0) != -1) {
                bSelected = true;
              }
              else {
                bSelected = false;
              }
              allUPSMap[portIndex].put(sUPS, new Integer(j));
              addTable1(bSelected, sPort, sUPS);
              break;
            }
            tmpInt = Manager2.UPSAddress[entryIndex][portIndex][j];
            try {
              temp = Integer.toHexString(tmpInt).toUpperCase();
            }
            catch (Exception ee) {
              temp = "";
            }
            if (tmpInt >= 0 && tmpInt < 0x10) {
              sUPS = new StringBuffer(sUPS).append("(0").toString();
              sUPS = new StringBuffer(sUPS).append(temp).toString();
              sUPS = new StringBuffer(sUPS).append(")").toString();
            }
            else if (tmpInt >= 0x10 && tmpInt < 0x100) {
              sUPS = new StringBuffer(sUPS).append("(").toString();
              sUPS = new StringBuffer(sUPS).append(temp).toString();
              sUPS = new StringBuffer(sUPS).append(")").toString();
            }
            String serial = Manager2.sUPSSerialNum[entryIndex][portIndex][j];
            if (mautil.isValidSerialNum(serial)) {
              sUPS = new StringBuffer(sUPS).append("_").append(serial).
                  toString();
            }
            String tmpString = new StringBuffer(sUPS).append(",").toString();
            tmpString = new StringBuffer(tmpString).append(sPort).toString();
            boolean bSelected;
            if (allUps.indexOf(tmpString, 0) != -1) {
              bSelected = true;
            }
            else {
              bSelected = false;
            }
            allUPSMap[portIndex].put(sUPS, new Integer(j));
            addTable1(bSelected, sPort, sUPS);
          }
        }
      }
    }
    else {
      // Looks up the entry for ViewBufferIP through mautil; with no break, the last matching entry
      // wins, and 0 is kept when none matches.
      entryIndex = 0;
      int j = mautil.magetDataInt(Manager2.osName, 1928, -1, 0);
      for (int i = 0; i < j; i++) {
        temp = mautil.magetDataString(Manager2.osName, 1930, i, 0);
        if (temp.equals(Manager2.ViewBufferIP)) {
          entryIndex = i;
        }
      }
      int portNo = mautil.magetDataInt(Manager2.osName, 1931,
                                       entryIndex, 0);
      // Same walk again, with every query also passing entryIndex.
      for (int i = 0; i < portNo; i++) {
        String sPort = mautil.magetDataStringExt(Manager2.osName, 1932,
                                                 entryIndex, 0, i);
        int portIndex = mautil.magetDataIntExt(Manager2.osName, 1946,
                                               entryIndex, 0, i);
        if (portIndex != -1) {
          allPortMap.put(sPort, new Integer(portIndex));
          int upsNo = mautil.magetDataIntExt(Manager2.osName, 1933,
                                             entryIndex, 0, i);
          for (j = 0; j < upsNo; j++) {
            int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1935,
                                                portIndex, j, entryIndex, 0);
            if (tmpInt == 3 ||
                tmpInt == 0) {
              continue;
            }
            String sUPS = mautil.magetUPSInfoString(Manager2.osName,
                1937, portIndex, j, entryIndex, 0);
            if (tmpInt == 9) {
              String tmpString = new StringBuffer(sUPS).append(",").toString();
              tmpString = new StringBuffer(tmpString).append(sPort).toString();
              boolean bSelected;
              if (allUps.indexOf(tmpString, 0) != -1) {
                bSelected = true;
              }
              else {
                bSelected = false;
              }
              allUPSMap[portIndex].put(sUPS, new Integer(j));
              addTable1(bSelected, sPort, sUPS);
              break;
            }
            tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
                                            1934,
                                            portIndex, j, entryIndex, 0);
            try {
              temp = Integer.toHexString(tmpInt).toUpperCase();
            }
            catch (Exception ee) {
              temp = "";
            }
            if (tmpInt >= 0 && tmpInt < 0x10) {
              sUPS = new StringBuffer(sUPS).append("(0").toString();
              sUPS = new StringBuffer(sUPS).append(temp).toString();
              sUPS = new StringBuffer(sUPS).append(")").toString();
            }
            else if (tmpInt >= 0x10 && tmpInt < 0x100) {
              sUPS = new StringBuffer(sUPS).append("(").toString();
              sUPS = new StringBuffer(sUPS).append(temp).toString();
              sUPS = new StringBuffer(sUPS).append(")").toString();
            }
            String serial = mautil.magetUPSInfoString(Manager2.osName,
                1939, portIndex, j, entryIndex, 0);
            if (mautil.isValidSerialNum(serial)) {
              sUPS = new StringBuffer(sUPS).append("_").append(serial).
                  toString();
            }
            String tmpString = new StringBuffer(sUPS).append(",").toString();
            tmpString = new StringBuffer(tmpString).append(sPort).toString();
            boolean bSelected;
            if (allUps.indexOf(tmpString, 0) != -1) {
              bSelected = true;
            }
            else {
              bSelected = false;
            }
            allUPSMap[portIndex].put(sUPS, new Integer(j));
            addTable1(bSelected, sPort, sUPS);
          }
        }
      }
    }
  }

  /**
   * Loads the selected row's stored condition into the fields and, through getIndex, sets
   * portIndex and upsIndex. A row without a task shows flag 0 and 600 seconds, i.e. 10 minutes
   * with UPS-down selected; a task whose condition is null leaves the fields unchanged.
   */
  private void setCondition() {
    int selectedRow = tableUPS.getSelectedRow();
    if (selectedRow == -1) {
      return;
    }
    getIndex(selectedRow);
    RemoteShutdownTask task = getTaskByRow(selectedRow);
    if (task == null) {
      setConditonText(0,
                      600);
      return;
    }
    RemoteShutdownCondition condition = task.getCondition();
    if (condition != null) {
      setConditonText(condition.getShutdownFlag(), condition.getDelayTime());
    }
  }

  /**
   * Turns a row into portIndex and upsIndex using the maps that updateUpsTable filled; e.g. port
   * "COM1" mapped to 0 and unit "ABC(05)" stored at position 2 give 0 and 2.
   */
  private void getIndex(int i) {
    String port = rowData[i][1].toString();
    String Ups = rowData[i][2].toString();
    allPortMap.get(port).toString();
    portIndex = getInteger(allPortMap.get(port).toString());
    upsIndex = getInteger(allUPSMap[portIndex].get(Ups).toString());

  }

  /**
   * Shows seconds as whole minutes by integer division, so 90 seconds shows as 1; type 0 selects
   * UPS-down and any other value selects on-battery.
   */
  private void setConditonText(int type, int second) {
    int min = second / 60;
    jTextFieldAgentOffDelay.setText(String.valueOf(min));
    if (type == 0) {
      jRadioButtonUPSDown.setSelected(true);
    }
    else {
      jRadioButtonOnBattery.setSelected(true);
    }
  }

  /**
   * Parses s as an integer, returning 0 when parsing fails.
   */
  private int getInteger(String s) {
    int i = 0;
    try {
      i = Integer.parseInt(s);
    }
    catch (Exception e) {}
    return i;
  }

  /**
   * Replaces any task already stored for the row.
   */
  private void addTaskByRow(int row, RemoteShutdownTask task) {
    taskMap.put(new Integer(row), task);
  }

  /**
   * Null when the row has no task yet; callers treat that as a row without a condition.
   */
  private RemoteShutdownTask getTaskByRow(int row) {
    Object task = taskMap.get(new Integer(row));
    if (task instanceof RemoteShutdownTask) {
      return (RemoteShutdownTask) task;
    }
    else {
      return null;
    }
  }
}


/**
 * Forwards Add clicks to the dialog's package-private handler; the three adapters below do the
 * same for Cancel, Delete and OK.
 */
class Dialog_AddShutdownAgent_jButtonAdd_actionAdapter implements java.awt.event.ActionListener {
    Dialog_AddShutdownAgent adaptee;

    Dialog_AddShutdownAgent_jButtonAdd_actionAdapter(Dialog_AddShutdownAgent adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonAdd_actionPerformed(e);
    }
}

/**
 * Cancel clicks reach jButtonCancel_actionPerformed, which disposes without saving.
 */
class Dialog_AddShutdownAgent_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_AddShutdownAgent adaptee;

    Dialog_AddShutdownAgent_jButtonCancel_actionAdapter(Dialog_AddShutdownAgent adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Delete clicks remove the selected host from sAgentList.
 */
class Dialog_AddShutdownAgent_jButtonDelete_actionAdapter implements java.awt.event.ActionListener {
    Dialog_AddShutdownAgent adaptee;

    Dialog_AddShutdownAgent_jButtonDelete_actionAdapter(Dialog_AddShutdownAgent adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonDelete_actionPerformed(e);
    }
}

/**
 * OK clicks go through here to jButtonOK_actionPerformed, which validates and then saves the
 * group.
 */
class Dialog_AddShutdownAgent_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_AddShutdownAgent adaptee;

    Dialog_AddShutdownAgent_jButtonOK_actionAdapter(Dialog_AddShutdownAgent adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
