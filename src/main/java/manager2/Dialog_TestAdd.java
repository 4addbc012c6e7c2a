/*
 * Edits one schedule record, cd1, which holds a frequency, a start date or day of month, a start
 * time, a test type with its length, and the list of UPS rows it applies to. init copies cd1 into
 * the controls, and updateTable fills a tick table of UPS units from one of three data sources,
 * ticking those already named in cd1.sUPSList. The date combos and spin bars keep their own lists
 * and values in range through listeners that share the year/month/day and baseline fields. OK
 * validates the controls in a fixed order and writes the accepted values back into cd1; cd1.Year1
 * is left at 0 when nothing is accepted. CheckedData, IsOverTime and GetStartTime test whether
 * cd1's time window overlaps other scheduled entries.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import manager2.extend.JScrollBarExtend;

import sclass.SVersionClass;

import privozo.sutil;

/**
 * Also registers itself as an ActionListener, but its own actionPerformed reacts only when the
 * event source is jButtonOK.
 */
public class Dialog_TestAdd extends JDialog implements ActionListener {
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JComboBox jComboBoxFreq = new JComboBox();
  JComboBox jComboBoxYear = new JComboBox();
  JComboBox jComboBoxMonth = new JComboBox();
  JComboBox jComboBoxDay = new JComboBox();
  JLabel jLabelDate = new JLabel();
  JLabel jLabelTime = new JLabel();
  JLabel jLabelYear = new JLabel();
  JLabel jLabelMonth = new JLabel();
  JLabel jLabelDay = new JLabel();
  JTextField jTextFieldTime = new JTextField();
  /**
   * Used as a spin control: the listener uses only the direction of each change against
   * scrollBarValueTime to step the hour, minute or second in jTextFieldTime.
   */
  JScrollBar jScrollBarTime = new JScrollBarExtend();

  JRadioButton jRadioButtonType1 = new JRadioButton();
  JRadioButton jRadioButtonType2 = new JRadioButton();
  JRadioButton jRadioButtonType3 = new JRadioButton();

  JTextField jTextFieldTime2 = new JTextField();
  JScrollBar jScrollBarTime2 = new JScrollBarExtend();
  JLabel jLabelMin = new JLabel();

  JLabel jLabelUPSList = new JLabel();
  JButton jButtonSelect = new JButton();
  JButton jButtonPurge = new JButton();

  /**
   * Column headers; the "~" header is also the identifier createTable1 uses to find and narrow the
   * tick column.
   */
  String[] names1 = {
      "~", mautil.magetResourceMsg("AgentTable_ColumnName1"),
      mautil.magetResourceMsg("PortTable_ColumnName1")
  };
  /**
   * Rows are {Boolean ticked, port, UPS label}; the array starts empty and addTable1 grows it one
   * row at a time.
   */
  Object[][] data1 = new Object[0][];
  /**
   * Protocol code for each row of data1, at the same index; OK checks these codes against the
   * chosen test type.
   */
  int[] protocol = new int[0];

  /**
   * Replaced by the model-backed table that createTable1 builds during jbInit.
   */
  JTable tableUPS = new JTable();
  JScrollPane scrollUPS;

  int year = 0;
  int month = 0;
  int day = 0;
  /**
   * Last date used to rebuild the month and day lists; the starting value of -1 makes the first
   * updateComboDateItems call always rebuild them.
   */
  int old_year = -1;
  int old_month = -1;
  int old_day = -1;

  /**
   * Each flag is set while its combo is being refilled, so the action events that removeAllItems
   * and addItem fire do not re-enter updateComboDateItems.
   */
  boolean addMonth = false;
  boolean addYear = false;
  boolean addDay = false;

  /**
   * True when editing an existing entry; this freezes the frequency combo and skips the 20-entry
   * limit in OK.
   */
  boolean isEdit;
  /**
   * Last seen values of the three spin bars; each listener compares the new bar value with its
   * baseline to decide whether to step up or down.
   */
  int scrollBarValueTime = 0;
  int scrollBarValueTime2 = 0;
  int scrollBarValueMin = 0;
  /**
   * Index in cd2 of the entry being edited, or -1 when adding; CheckedData skips this index so an
   * entry is not compared with itself.
   */
  int nEditItem = -1;

  JTextField jTextFieldMin2 = new JTextField();
  JScrollBar jScrollBarDays = new JScrollBarExtend();
  JLabel jLabelDays = new JLabel();
  JLabel jLabelEachMonth = new JLabel();

  /**
   * Record shown and returned: init reads it, OK writes the accepted values back, and Year1 is
   * left at 0 when no entry is accepted.
   */
  private CalendarData cd1;
  /**
   * Existing schedule entries; the first rows of them are compared in CheckedData and counted
   * against the entry limit in OK.
   */
  private CalendarData cd2[];
  private int rows;
  /**
   * Selects the agent whose port and UPS lists updateTable reads when ViewBuffer is not 0.
   */
  private int entryIndex;

  public Dialog_TestAdd(Frame parent, boolean addOREdit, int iEditItem) {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    init(addOREdit, iEditItem);
  }

  /**
   * The fields are stored before jbInit and init run, because init reads cd1 and updateTable reads
   * entryIndex.
   */
  public Dialog_TestAdd(Dialog parent, boolean addOREdit, int iEditItem, CalendarData cd1, CalendarData cd2[], int rows,
      int entryIndex) {
    super(parent);
    this.cd1 = cd1;
    this.cd2 = cd2;
    this.rows = rows;
    this.entryIndex = entryIndex;
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    init(addOREdit, iEditItem);
  }

  /**
   * Loads texts, fills the year list, copies cd1 into the controls and builds the UPS table. The
   * constructors call it after jbInit, so every control and listener already exists.
   */
  void init(boolean addOREdit, int iEditItem) {

    isEdit = addOREdit;
    setTitle(mautil.magetResourceMsg("DialogTestAdd_Title"));

    jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
    jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));

    // Index 0 is Once and index 1 is Monthly; setFreqVisible, OK and the Freq switch below all
    // depend on this order.
    jComboBoxFreq.addItem(mautil.magetResourceMsg("DialogOnce2"));
    jComboBoxFreq.addItem(mautil.magetResourceMsg("DialogMonthly"));

    jLabelDate.setText(mautil.magetResourceMsg("DialogTestAdd_StartDate"));
    jLabelTime.setText(mautil.magetResourceMsg("DialogTestAdd_StartTime"));
    jRadioButtonType1.setText(mautil.magetResourceMsg("DialogTestAdd_Test10"));
    jRadioButtonType2.setText(mautil.magetResourceMsg("DialogTestAdd_TestBatteryLow"));
    jRadioButtonType3.setText(mautil.magetResourceMsg("DialogTestAdd_Test"));
    jLabelMin.setText(mautil.magetResourceMsg("DialogTestAdd_Mins"));

    jLabelDays.setText(mautil.magetResourceMsg("DialogTestAdd_Days"));
    jLabelEachMonth.setText(mautil.magetResourceMsg("DialogTestAdd_EachMonth"));

    jLabelYear.setText(mautil.magetResourceMsg("YEAR_MSG"));
    jLabelMonth.setText(mautil.magetResourceMsg("MONTH_MSG"));
    jLabelDay.setText(mautil.magetResourceMsg("DAY_MSG"));

    Date ddd = new Date(System.currentTimeMillis());
    int j = ddd.getYear() + 1900;
    // addYear blocks the year listener while the list is filled, so the date lists are rebuilt
    // once, by the call below.
    addYear = true;
    // Thirty-four entries, covering 2002 through 2035.
    for (int i = 0; i < 34; i++) {
      jComboBoxYear.addItem(String.valueOf(2002 + i));
    }
    addYear = false;
    updateComboDateItems();

    // OK is enabled only when Manager2.administrator is true.
    jButtonOK.setEnabled(Manager2.administrator);
    // Each bar is set to its stored baseline, so the adjustment event sees no change and leaves
    // the text alone.
    jScrollBarTime.setValue(scrollBarValueTime);
    jScrollBarTime2.setValue(scrollBarValueTime2);
    jScrollBarDays.setValue(scrollBarValueMin);

    // Current time as a first value; it is overwritten with cd1's time further down.
    String s1 = sutil.toTimeFormat(ddd.getHours(), ddd.getMinutes(), ddd.getSeconds());
    jTextFieldTime.setText(s1);
    ButtonGroup bottomType = new ButtonGroup();
    bottomType.add(jRadioButtonType1);
    bottomType.add(jRadioButtonType2);
    bottomType.add(jRadioButtonType3);

    jTextFieldTime.setCaretPosition(0);

    // Editing disables the frequency combo, so an existing entry keeps its frequency.
    if (addOREdit) {
      jComboBoxFreq.setEnabled(false);
      nEditItem = iEditItem;
    }
    else {
      nEditItem = -1;
    }

    // Each setSelectedItem fires that combo's listener and rebuilds the lists in year, month, day
    // order. A value missing from the rebuilt list, such as a month before the current one in the
    // current year, is ignored by the non-editable combo, and the earlier selection stays.
    jComboBoxYear.setSelectedItem(String.valueOf(cd1.Year1));
    jComboBoxMonth.setSelectedItem(String.valueOf(cd1.Month1));
    jComboBoxDay.setSelectedItem(String.valueOf(cd1.Day1));

    // Any Freq other than 1 or 4 leaves the combo on its first item, Once.
    switch (cd1.Freq) { //1:Once 4:Every Month
      case 4:
        jComboBoxFreq.setSelectedIndex(1);
        break;
      case 1:
        jComboBoxFreq.setSelectedIndex(0);
        break;
    }

    jTextFieldMin2.setText(String.valueOf(cd1.Days));
    // The baseline is set before the bar, so the event that setValue fires sees an equal value and
    // does not step the day.
    scrollBarValueMin = cd1.Days;
    jScrollBarDays.setValue(scrollBarValueMin);

    jTextFieldTime.setText(sutil.toTimeFormat(cd1.Hour1, cd1.Min1, cd1.Sec1));

    jTextFieldTime2.setText(String.valueOf(cd1.Delay));

    //0 10 seconds, 1 battery low, 2 time
    switch (cd1.DelayType) {
      // The default branch also covers type 0 and any unknown value.
      default:
        jRadioButtonType1.setSelected(true);
        break;
      case 1:
        jRadioButtonType2.setSelected(true);
        break;
      case 2:
        jRadioButtonType3.setSelected(true);
        break;
    }

    // Shows either the date combos or the monthly day field, matching the chosen frequency.
    if (jComboBoxFreq.getSelectedIndex() == 0) {
      setFreqVisible(0);
    }
    else {
      setFreqVisible(1);
    }

    // Fills data1 from the current view, ticking rows already named in cd1.sUPSList.
    updateTable();

    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    tableUPS.sizeColumnsToFit(true);
    tableUPS.repaint();

    // Year1 is cleared here, and only a successful OK writes it again, so a closed or cancelled
    // dialog leaves it at 0.
    cd1.Year1 = 0;

    // pack sizes the window from the panel, whose XYLayout is fixed at 440 by 420.
    pack();
    setResizable(false);
  }

  private void jbInit() throws Exception {
    // createTable1 must run first: it replaces tableUPS with the model-backed table, and the mouse
    // listener added below has to attach to that new table.
    scrollUPS = createTable1();

    // init later replaces the literal texts set in this method with resource messages.
    setTitle("Confirmation");
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(420);
    xYLayout1.setWidth(440);
    jButtonOK.setText("OK");
    jButtonOK.setMnemonic('A');
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.addActionListener(new Dialog_TestAdd_jButtonOK_actionAdapter(this));
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_TestAdd_jButtonCancel_actionAdapter(this));
    jLabelDate.setText("Start Date");
    jLabelTime.setText("\u5f00\u59cb\u65f6\u95f4");
    // Spin bar setup: a negative unit increment with a range of -1000 to 1000. The listener uses
    // only the direction of change, not the value itself.
    jScrollBarTime.setUnitIncrement( -1);
    jScrollBarTime.setMaximum(1000);
    jScrollBarTime.setMinimum( -1000);
    jScrollBarTime.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarTime_adjustmentValueChanged(e);
      }
    });
    jRadioButtonType1.setSelected(true);
    jRadioButtonType1.setText("\u81ea\u6211\u6d4b\u8bd510\u79d2");
    jRadioButtonType2.setText("\u81ea\u6211\u6d4b\u8bd5\u81f3\u7535\u6c60\u4f4e\u7535\u4f4d");
    jRadioButtonType3.setText("\u81ea\u6211\u6d4b\u8bd5");
    jLabelMin.setText("\u5206\u949f");
    jScrollBarTime2.setUnitIncrement( -1);
    jScrollBarTime2.setMaximum(1000);
    jScrollBarTime2.setMinimum( -1000);
    jScrollBarTime2.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarTime2_adjustmentValueChanged(e);
      }
    });
    jTextFieldTime.setText("19:42");
    jTextFieldTime2.setText("10");
    jComboBoxYear.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxYear_actionPerformed(e);
      }
    });
    jComboBoxMonth.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxMonth_actionPerformed(e);
      }
    });
    jComboBoxDay.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxDay_actionPerformed(e);
      }
    });
    jTextFieldMin2.setText("10");
    jLabelDays.setText("\u5929");
    jLabelEachMonth.setText("\u6bcf\u6708\u7b2c");
    jComboBoxFreq.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxFreq_actionPerformed(e);
      }
    });
    jScrollBarDays.addAdjustmentListener(new AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarDays_adjustmentValueChanged(e);
      }
    });
    jScrollBarDays.setUnitIncrement( -1);
    jScrollBarDays.setMaximum(1000);
    jScrollBarDays.setMinimum( -1000);
    jLabelUPSList.setText(mautil.magetResourceMsg("Dialog_cd2_TestUPS"));
    jButtonSelect.setText(mautil.magetResourceMsg("buttonSelectAll"));
    jButtonSelect.setMnemonic('S');
    jButtonSelect.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonSelect.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonSelAll_actionPerformed(e);
      }
    });
    jButtonPurge.setText(mautil.magetResourceMsg("buttonPurgeAll"));
    jButtonPurge.setMnemonic('P');
    jButtonPurge.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonPurge.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonPurge_actionPerformed(e);
      }
    });
    tableUPS.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        tableUPS_mouseReleased(e);
      }
    });
    jLabelYear.setText("YEAR");
    jLabelMonth.setText("MONTH");
    jLabelDay.setText("DAY");
    getContentPane().add(jPanel1, null);
    // Absolute placement. The monthly day field, its labels and its bar share the row and area of
    // the year, month and day combos, so setFreqVisible must show only one of the two groups.
    jPanel1.add(jComboBoxFreq, new XYConstraints(10, 10, 130, 24));
    jPanel1.add(jTextFieldMin2, new XYConstraints(210, 58, 30, 24));
    jPanel1.add(jLabelEachMonth, new XYConstraints(152, 58, 60, 24));
    jPanel1.add(jScrollBarDays, new XYConstraints(240, 58, 12, 24));
    jPanel1.add(jLabelMin, new XYConstraints(188, 178, 60, 24));
    jPanel1.add(jRadioButtonType1, new XYConstraints(10, 126, 390, 24));
    jPanel1.add(jRadioButtonType2, new XYConstraints(10, 152, 390, 24));
    jPanel1.add(jRadioButtonType3, new XYConstraints(10, 178, 120, 24));
    jPanel1.add(jTextFieldTime2, new XYConstraints(130, 178, 30, 24));
    jPanel1.add(jScrollBarTime2, new XYConstraints(160, 178, 12, 24));
    jPanel1.add(jLabelYear, new XYConstraints(162, 36, 80, 22));
    jPanel1.add(jLabelMonth, new XYConstraints(244, 36, 70, 22));
    jPanel1.add(jLabelDay, new XYConstraints(316, 36, 70, 22));
    jPanel1.add(jLabelDate, new XYConstraints(10, 58, 150, 24));
    jPanel1.add(jComboBoxYear, new XYConstraints(162, 58, 80, 24));
    jPanel1.add(jComboBoxMonth, new XYConstraints(244, 58, 70, 24));
    jPanel1.add(jComboBoxDay, new XYConstraints(316, 58, 70, 24));
    jPanel1.add(jLabelDays, new XYConstraints(258, 58, 46, 24));
    jPanel1.add(jLabelTime, new XYConstraints(10, 88, 150, 24));
    jPanel1.add(jTextFieldTime, new XYConstraints(162, 88, 66, 24));
    jPanel1.add(jScrollBarTime, new XYConstraints(228, 88, 12, 24));
    jPanel1.add(jLabelUPSList, new XYConstraints(10, 216, 280, 24));
    // The table area is 320 wide; the preferred column widths from createTable1 add up to 280.
    jPanel1.add(scrollUPS, new XYConstraints(10, 240, 320, 120));
    jPanel1.add(jButtonSelect, new XYConstraints(340, 300, 100, 24));
    jPanel1.add(jButtonPurge, new XYConstraints(340, 340, 100, 24));
    jPanel1.add(jButtonOK, new XYConstraints(112, 380, 75, 24));
    jPanel1.add(jButtonCancel, new XYConstraints(252, 380, 75, 24));
  }

  /**
   * Builds the tick table over data1 and names1 and returns it in a scroll pane. The model reads
   * the fields on every call, so a data1 replaced by addTable1 is picked up on the next repaint.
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

      // The column type comes from row 0. Column 0 therefore reports Boolean, which JTable draws
      // as a check box, and columns 1 and 2 report StringBuffer.
      public Class getColumnClass(int c) {
        return getValueAt(0, c).getClass();
      }

      // Only String columns are editable. Rows from addTable1 hold Boolean and StringBuffer
      // values, so no cell is edited in place, and ticks change through tableUPS_mouseReleased.
      public boolean isCellEditable(int row, int col) {
        //Note that the data/cell address is constant,
        //no matter where the cell appears onscreen.
        Class columnClass = getColumnClass(col);
        if (columnClass == String.class) {
          return true;
        }
        else {
          return false;
        }
      }

      public void setValueAt(Object aValue, int row, int column) {
        data1[row][column] = aValue;
      }
    };

    tableUPS = new JTable(dataModel2);
    // Auto resize stays off while the preferred widths are set; init, the select buttons and the
    // mouse handler later switch it to AUTO_RESIZE_ALL_COLUMNS.
    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // getColumn finds a column by its identifier, which here is the header text from names1, so
    // these lookups must use the same resource messages.
    TableColumn selectColumn = tableUPS.getColumn("~");
    selectColumn.setPreferredWidth(20);

    TableColumn portColumn = tableUPS.getColumn(mautil.magetResourceMsg("AgentTable_ColumnName1"));
    portColumn.setPreferredWidth(50);

    TableColumn upsColumn = tableUPS.getColumn(mautil.magetResourceMsg("PortTable_ColumnName1"));
    upsColumn.setPreferredWidth(210);

    tableUPS.setShowHorizontalLines(false);
    tableUPS.setShowVerticalLines(false);
    tableUPS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    tableUPS.setRowHeight(20);
    // A fresh header of zero height replaces the table's own header.
    JTableHeader header = new JTableHeader();
    header.setSize(tableUPS.getWidth(), 0);
    tableUPS.setTableHeader(header);

    tableUPS.setBackground(getBackground());
    scrollUPS = new JScrollPane(tableUPS);

    return scrollUPS;
  }

  /**
   * setFreqVisible
   *
   * @param freq int
   * 1: Every Month, otherwise: Once
   */
  void setFreqVisible(int freq) {
    switch (freq) {
      case 1: //Monthly
        jComboBoxYear.setVisible(false);
        jComboBoxMonth.setVisible(false);
        jComboBoxDay.setVisible(false);

        jLabelEachMonth.setVisible(true);
        jTextFieldMin2.setVisible(true);
        jScrollBarDays.setVisible(true);
        jLabelDays.setVisible(true);

        jLabelYear.setVisible(false);
        jLabelMonth.setVisible(false);
        jLabelDay.setVisible(false);
        break;
      default: //Once
        jLabelEachMonth.setVisible(false);
        jTextFieldMin2.setVisible(false);
        jScrollBarDays.setVisible(false);
        jLabelDays.setVisible(false);

        jComboBoxYear.setVisible(true);
        jComboBoxMonth.setVisible(true);
        jComboBoxDay.setVisible(true);

        jLabelYear.setVisible(true);
        jLabelMonth.setVisible(true);
        jLabelDay.setVisible(true);
        break;
    }
    // validate re-lays out the panel after the visibility changes above.
    validate();
  }

  /**
   * Reads the chosen year, month and day, falls back to today for blank or unparsable parts, and
   * rebuilds the month and day lists so that no date before today can be picked. Example with
   * today 2024-05-10: year 2024 with month 5 lists months 5 to 12 and days 10 to 31; month 7 lists
   * days 1 to 31; year 2025 lists every month and day.
   */
  void updateComboDateItems() {
    Date ddd = new Date(System.currentTimeMillis());
    String s1 = (String) jComboBoxYear.getSelectedItem();
    if (s1 == null) {
      s1 = "";
    }

    if (s1.equals("")) {
      year = ddd.getYear() + 1900;
    }
    else {
      try {
        // Year items are four-digit strings, so the first four characters hold the year.
        year = Integer.parseInt(s1.substring(0, 4));
      }
      catch (NumberFormatException nfe) {
        year = ddd.getYear() + 1900;
      }
    }

    s1 = (String) jComboBoxMonth.getSelectedItem();
    if (s1 == null) {
      s1 = "";
    }

    if (s1.equals("")) {
      month = ddd.getMonth() + 1;
    }
    else {
      try {
        // Takes one or two leading digits: "7" gives 7, "12" gives 12, and "7x" gives 7 because
        // its second character is not a digit.
        if (s1.length() < 2) {
          month = Integer.parseInt(s1.substring(0, 1));
        }
        else {
          if (s1.charAt(1) >= '0' && s1.charAt(1) <= '9') {
            month = Integer.parseInt(s1.substring(0, 2));
          }
          else {
            month = Integer.parseInt(s1.substring(0, 1));
          }
        }
      }
      catch (NumberFormatException nfe) {
        month = ddd.getMonth() + 1;
      }
    }

    s1 = (String) jComboBoxDay.getSelectedItem();
    if (s1 == null) {
      s1 = "";
    }

    if (s1.equals("")) {
      day = ddd.getDate();
    }
    else {
      try {
        if (s1.length() < 2) {
          day = Integer.parseInt(s1.substring(0, 1));
        }
        else {
          if (s1.charAt(1) >= '0' && s1.charAt(1) <= '9') {
            day = Integer.parseInt(s1.substring(0, 2));
          }
          else {
            day = Integer.parseInt(s1.substring(0, 1));
          }
        }
      }
      catch (NumberFormatException nfe) {
        day = ddd.getDate();
      }
    }

    if (ddd.after(new Date(year, month, day))) {
      year = ddd.getYear() + 1900;
      month = ddd.getMonth() + 1;
      day = ddd.getDate();
    }

    // The lists are rebuilt only when the parsed date changed. Rebuilding fires combo events, and
    // this check together with the add flags keeps it from looping.
    if (year != old_year || month != old_month || day != old_day) {
      old_year = year;
      old_month = month;
      old_day = day;
      // For the current year or earlier, months start at the current month. Within that, a month
      // up to the current one starts its days at today's date.
      if (year <= ddd.getYear() + 1900) {
        updateComboBoxMonth(0);
        if (month <= ddd.getMonth() + 1) {
          updateComboBoxDay(0, year, month);
        }
        else {
          updateComboBoxDay(1, year, month);
        }
      }
      else {
        updateComboBoxMonth(1);
        updateComboBoxDay(1, year, month);
      }
    }

  }

  /**
   * An i1 of 1 lists all twelve months; any other value lists from the current month to 12. The
   * earlier selection is restored by value, and if it is no longer listed, the combo keeps the
   * first item the refill selected.
   */
  void updateComboBoxMonth(int i1) {
    Date ddd = new Date(System.currentTimeMillis());
    addMonth = true;
    String s1 = (String) jComboBoxMonth.getSelectedItem();
    if (jComboBoxMonth.getItemCount() > 0) {
      jComboBoxMonth.removeAllItems();
    }

    int m;

    if (i1 == 1) {
      m = 1;
    }
    else {
      m = ddd.getMonth() + 1;
    }
    for (int i = 1; i <= 12; i++) {
      if (i >= m) {
        jComboBoxMonth.addItem(String.valueOf(i));
      }
    }

    if (s1 == null) {
      jComboBoxMonth.setSelectedIndex(0);
    }
    else {
      jComboBoxMonth.setSelectedItem(s1);
    }

    addMonth = false;
  }

  /**
   * Same scheme for days: an i1 of 1 lists every day of month1 in year1, otherwise the list runs
   * from today's date to the month's end. The month length comes from sutil.getMonthDays, so
   * February 2023 with i1 of 1 gives days 1 to 28.
   */
  void updateComboBoxDay(int i1, int year1, int month1) {
    Date ddd = new Date(System.currentTimeMillis());
    addDay = true;
    String s1 = (String) jComboBoxDay.getSelectedItem();
    if (jComboBoxDay.getItemCount() > 0) {
      jComboBoxDay.removeAllItems();
    }

    int m;
    if (i1 == 1) {
      m = 1;
    }
    else {
      m = ddd.getDate();
    }
    for (int i = 1; i <= sutil.getMonthDays(month1, year1); i++) {
      if (i >= m) {
        jComboBoxDay.addItem(String.valueOf(i));
      }
    }

    if (s1 == null) {
      jComboBoxDay.setSelectedIndex(0);
    }
    else {
      jComboBoxDay.setSelectedItem(s1);
    }

    addDay = false;
  }

  /**
   * The WINDOW_EVENT_MASK enabled in the constructors routes window events here. Closing the
   * window disposes the dialog without writing cd1, whose Year1 init already set to 0.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Every close path in this dialog ends here: OK, Cancel, the window close box and
   * actionPerformed.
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

  /**
   * Marks the record as not accepted before closing.
   */
  void jButtonCancel_actionPerformed(ActionEvent e) {
    cd1.Year1 = 0;
    cancel();
  }

  /**
   * Ticks every row; the model reads data1 directly, so a repaint is enough to show the change.
   */
  void jButtonSelAll_actionPerformed(ActionEvent e) {
    for (int i = 0; i < data1.length; i++) {
      data1[i][0] = new Boolean(true);
    }
    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    tableUPS.sizeColumnsToFit(true);
    tableUPS.repaint();
  }

  /**
   * Clears every tick; after this, OK refuses to save because the UPS list would be empty.
   */
  void jButtonPurge_actionPerformed(ActionEvent e) {
    for (int i = 0; i < data1.length; i++) {
      data1[i][0] = new Boolean(false);
    }
    tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    tableUPS.sizeColumnsToFit(true);
    tableUPS.repaint();
  }

  /**
   * Checks the controls in order: date or day, time, test type and minutes, protocol support, UPS
   * list, past date, entry limit. Each accepted value is written into cd1. A failed check warns,
   * sets cd1.Year1 to 0 and returns with the dialog still open.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {
    int i = 0;
    String s1 = "";
    Date ddd = new Date(System.currentTimeMillis());

    i = jComboBoxFreq.getSelectedIndex();
    // An index outside 0..1, such as -1 when nothing is selected, is treated as Once.
    if (i < 0 || i > 1) {
      i = 0;
    }
    // Combo index maps to a Freq code: index 0 gives 1 (once) and index 1 gives 4 (monthly).
    if (i == 0) {
      cd1.Freq = 1; //once
    }
    else {
      cd1.Freq = 4; //monthly
    }

    if (cd1.Freq == 1) { //once
      s1 = (String) jComboBoxYear.getSelectedItem();
      if (s1 == null) {
        s1 = "";
      }
      try {
        cd1.Year1 = Integer.parseInt(s1);
      }
      catch (NumberFormatException nfe) {
        cd1.Year1 = ddd.getYear() + 1900;
      }
      s1 = (String) jComboBoxMonth.getSelectedItem();
      if (s1 == null) {
        s1 = "";
      }
      try {
        cd1.Month1 = Integer.parseInt(s1);
      }
      catch (NumberFormatException nfe) {
        cd1.Month1 = ddd.getMonth() + 1;
      }
      s1 = (String) jComboBoxDay.getSelectedItem();
      if (s1 == null) {
        s1 = "";
      }
      try {
        cd1.Day1 = Integer.parseInt(s1);
      }
      catch (NumberFormatException nfe) {
        cd1.Day1 = ddd.getDate();
      }
      // A one-time entry keeps no day of month.
      cd1.Days = 0;
    }
    else { //every month
      s1 = jTextFieldMin2.getText();
      if (s1 == null) {
        s1 = "";
      }
      try {
        cd1.Days = Integer.parseInt(s1);
      }
      catch (NumberFormatException nfe) {
        s1 = jLabelDate.getText() + mautil.magetResourceMsg("Warn_OutRange1");
        s1 += ".";
        JOptionPane.showMessageDialog(this, s1, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
        cd1.Year1 = 0;
        return;
      }
      // Clamped to 1..31: 0 becomes 1 and 45 becomes 31.
      if (cd1.Days < 1) {
        cd1.Days = 1;
      }
      if (cd1.Days > 31) {
        cd1.Days = 31;
      }

      // A monthly entry stores the current year and month, with the chosen day as its date.
      cd1.Year1 = ddd.getYear() + 1900;
      cd1.Month1 = ddd.getMonth() + 1;
      cd1.Day1 = cd1.Days;
    }

    s1 = jTextFieldTime.getText();
    if (s1 == null) {
      s1 = "";
    }
    // getTimeData returns 1 for a valid time and leaves the parts in sutil's static sutilHour,
    // sutilMin and sutilSec.
    if (sutil.getTimeData(s1) == 1) {
      cd1.Hour1 = sutil.sutilHour;
      cd1.Min1 = sutil.sutilMin;
      cd1.Sec1 = sutil.sutilSec;
    }
    else {
      s1 = jLabelTime.getText() + mautil.magetResourceMsg("Warn_OutRange1");
      s1 += ".";
      JOptionPane.showMessageDialog(this, s1, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
      cd1.Year1 = 0;
      return;
    }

    // Date takes years since 1900 and a 0-based month, so 2024-05-10 becomes Date(124, 4, 10).
    // getDay gives 0 for Sunday through 6 for Saturday. A monthly day past the month's end rolls
    // into the next month.
    Date tmpDate1 = new Date(cd1.Year1 - 1900, cd1.Month1 - 1, cd1.Day1);
    cd1.Week1 = tmpDate1.getDay();

    //0 10 seconds, 1 battery low, 2 time

    if (jRadioButtonType1.isSelected()) {
      cd1.DelayType = 0;
    }
    else if (jRadioButtonType2.isSelected()) {
      cd1.DelayType = 1;

    }
    else if (jRadioButtonType3.isSelected()) {
      cd1.DelayType = 2;

      //Check range
      int value = 0;
      // Minutes must be a whole number from 1 to 99, the same range that the minute spin bar
      // keeps.
      String s2 = jTextFieldTime2.getText();
      try {
        value = Integer.parseInt(s2);
      }
      catch (NumberFormatException nfe) {
        s2 = jLabelMin.getText() + mautil.magetResourceMsg("Warn_OutRange1");
        s2 += "(";
        s2 += "1";
        s2 += " ~ ";
        s2 += "99";
        s2 += jLabelMin.getText();
        s2 += ").";
        JOptionPane.showMessageDialog(this, s2, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
        cd1.Year1 = 0;
        return;
      }
      if (value > 99 || value < 1) {
        s2 = jLabelMin.getText() + mautil.magetResourceMsg("Warn_OutRange1");
        s2 += "(";
        s2 += "1";
        s2 += " ~ ";
        s2 += "99";
        s2 += jLabelMin.getText();
        s2 += ").";
        JOptionPane.showMessageDialog(this, s2, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
        cd1.Year1 = 0;
        return;
      }
    }

    // For any type other than 0, each ticked row's code in the parallel protocol array is checked;
    // protocols 4, 104, 12 and 16 stop the save.
    if (cd1.DelayType != 0) {
      for (i = 0; i < data1.length; i++) {
        if ( (Boolean) data1[i][0] == true) {
          // these protocols only support the 10 second test
          if (protocol[i] == 4 || protocol[i] == 104 || protocol[i] == 12 || protocol[i] == 16) {
            s1 = data1[i][1] + " ";
            s1 = s1 + data1[i][2];
            s1 = s1 + mautil.magetResourceMsg("Dialog_TestAdd_Warn1");
            JOptionPane.showMessageDialog(this, s1, SVersionClass.getProductName(), JOptionPane.WARNING_MESSAGE);
            cd1.Year1 = 0;
            return;
          }
        }
      }
    }

    s1 = jTextFieldTime2.getText();
    if (s1 == null) {
      s1 = "";
    }
    try {
      // For types 0 and 1 the minute text is still parsed and stored; a non-number becomes 10.
      cd1.Delay = Integer.parseInt(s1);
    }
    catch (NumberFormatException nfe) {
      cd1.Delay = 10;
    }

    cd1.RecordType = 0;

    s1 = "";
    mautil.magetResourceMsg("EVENT_UPSINPORT");

    // Each ticked row adds "label,port;", for example "M(0A),P1;". updateTable searches for this
    // same "label,port" form to tick rows when the dialog is opened again.
    for (i = 0; i < data1.length; i++) {
      if ( (Boolean) data1[i][0] == true) {
        s1 = s1 + data1[i][2];
        s1 = s1 + ",";
        s1 = s1 + data1[i][1];
        s1 = s1 + ";";
      }
    }
    cd1.sUPSList = s1;
    if (s1.equals("")) {
      Dialog_Warn warndlg = new Dialog_Warn(this, mautil.magetResourceMsg("ErrorError"),
                                            mautil.magetResourceMsg("Warn_UPSListEmpty"));
      Dimension dlgSize = warndlg.getPreferredSize();
      Dimension frmSize = getSize();
      Point loc = getLocation();
      // Centres the warning over this dialog. With this dialog at 440 by 420 placed at (100,100)
      // and a 200 by 100 warning, the warning lands at (220,260).
      warndlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                          (frmSize.height - dlgSize.height) / 2 + loc.y);
      warndlg.setModal(true);
      warndlg.show();
      cd1.Year1 = 0;
      return;
    }
    else {
      if (cd1.Freq == 1) { //once
        tmpDate1 = new Date(cd1.Year1 - 1900, cd1.Month1 - 1, cd1.Day1, cd1.Hour1, cd1.Min1, cd1.Sec1);
        // Milliseconds from now to the chosen moment; a negative value means that time has passed.
        long tmpLong = tmpDate1.getTime() - ddd.getTime();
        if (tmpLong < 0) {
          Dialog_Warn warndlg = new Dialog_Warn(this, mautil.magetResourceMsg("ErrorError"),
                                                mautil.magetResourceMsg("Warn_Early"));
          Dimension dlgSize = warndlg.getPreferredSize();
          Dimension frmSize = getSize();
          Point loc = getLocation();
          warndlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                              (frmSize.height - dlgSize.height) / 2 + loc.y);
          warndlg.setModal(true);
          warndlg.show();
          cd1.Year1 = 0;
          return;
        }
      }

      // rows counts the existing entries: adding when rows is 19 or more gives rows+1 of at least
      // 20 and is refused, while edits skip this check. This branch does not return, so cancel
      // below still closes the dialog with Year1 at 0.
      if ( (rows + 1) >= 20 && isEdit != true) { //maximum 20 entries
        Dialog_Warn warndlg = new Dialog_Warn(this, mautil.magetResourceMsg("ErrorError"),
                                              mautil.magetResourceMsg("Warn_TEST_FULL"));

        Dimension dlgSize = warndlg.getPreferredSize();
        Dimension frmSize = getSize();
        Point loc = getLocation();
        warndlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        warndlg.setModal(true);
        warndlg.show();
        cd1.Year1 = 0;
      }

      cancel();
    }
  }

  /**
   * Each date combo listener ignores events raised while its own list is refilled (addYear,
   * addMonth, addDay). Otherwise it recomputes the date lists.
   */
  void jComboBoxYear_actionPerformed(ActionEvent e) {
    if (addYear == false) {
      updateComboDateItems();
    }
  }

  void jComboBoxMonth_actionPerformed(ActionEvent e) {
    if (addMonth == false) {
      updateComboDateItems();
    }
  }

  void jComboBoxDay_actionPerformed(ActionEvent e) {
    if (addDay == false) {
      updateComboDateItems();
    }
  }

  /**
   * Steps the part of jTextFieldTime under the caret by one, wrapping hours at 23 and 0 and
   * minutes or seconds at 59 and 0. If the text is not a valid time nothing happens and the
   * baseline is not updated, so the next valid step is compared against the older value.
   */
  void jScrollBarTime_adjustmentValueChanged(AdjustmentEvent e) {
    int whereFocus = 0;
    String tmpString = jTextFieldTime.getText();
    if (sutil.getTimeData(tmpString) == 1) {
      int tmpInt = jScrollBarTime.getValue();

      whereFocus = jTextFieldTime.getCaretPosition();
      if (whereFocus < 0) {
        whereFocus = 0;
      }
      // The caret position is clamped to 0..8.
      if (whereFocus > 8) {
        whereFocus = 8;
      }

      if (tmpInt > scrollBarValueTime) {
        // A caret at or before sutil.sutilFirst picks hours, one up to sutil.sutilSecond picks
        // minutes, and anything later picks seconds. These bounds come from the getTimeData call
        // above.
        if (whereFocus <= sutil.sutilFirst) {
          sutil.sutilHour++;
          if (sutil.sutilHour > 23) {
            sutil.sutilHour = 0;
          }
        }
        else if (whereFocus > sutil.sutilFirst && whereFocus <= sutil.sutilSecond) {
          sutil.sutilMin++;
          if (sutil.sutilMin > 59) {
            sutil.sutilMin = 0;
          }
        }
        else {
          sutil.sutilSec++;
          if (sutil.sutilSec > 59) {
            sutil.sutilSec = 0;
          }
        }
      }
      else if (tmpInt < scrollBarValueTime) {
        if (whereFocus <= sutil.sutilFirst) {
          sutil.sutilHour--;
          if (sutil.sutilHour < 0) {
            sutil.sutilHour = 23;
          }
        }
        else if (whereFocus > sutil.sutilFirst && whereFocus <= sutil.sutilSecond) {
          sutil.sutilMin--;
          if (sutil.sutilMin < 0) {
            sutil.sutilMin = 59;
          }
        }
        else {
          sutil.sutilSec--;
          if (sutil.sutilSec < 0) {
            sutil.sutilSec = 59;
          }
        }
      }
      String tmpString1 = sutil.toTimeFormat(sutil.sutilHour, sutil.sutilMin, sutil.sutilSec);
      jTextFieldTime.setText(tmpString1);
      // The caret is restored so that repeated steps keep changing the same part.
      jTextFieldTime.setCaretPosition(whereFocus);
      scrollBarValueTime = tmpInt;
    }
  }

  /**
   * Steps the minute text between 1 and 99: "99" stepped up stays 99 and "1" stepped down stays 1.
   * A non-number restarts from 10 before the step.
   */
  void jScrollBarTime2_adjustmentValueChanged(AdjustmentEvent e) {
    int value;

    String s1 = jTextFieldTime2.getText();
    try {
      value = Integer.parseInt(s1);
    }
    catch (NumberFormatException nfe) {
      s1 = "10";
      value = 10;
    }

    int tmpInt = jScrollBarTime2.getValue();

    if (tmpInt > scrollBarValueTime2) {
      value++;
      if (value > 99) {
        value = 99;
      }
    }
    else if (tmpInt < scrollBarValueTime2) {
      value--;
      if (value < 1) {
        value = 1;
      }
    }

    s1 = String.valueOf(value);

    jTextFieldTime2.setText(s1);
    scrollBarValueTime2 = tmpInt;
  }

  void jComboBoxFreq_actionPerformed(ActionEvent e) {
    // The selected index is passed directly: 0 for Once, 1 for Monthly.
    setFreqVisible(jComboBoxFreq.getSelectedIndex());
  }

  /**
   * Steps the monthly day between 1 and the length of the month last used for the date lists
   * (old_month, old_year); with February 2023 the ceiling is 28.
   */
  void jScrollBarDays_adjustmentValueChanged(AdjustmentEvent e) {
    int value;

    String s1 = jTextFieldMin2.getText();
    try {
      value = Integer.parseInt(s1);
    }
    catch (NumberFormatException nfe) {
      s1 = "10";
      value = 10;
    }

    int tmpInt = jScrollBarDays.getValue();

    if (tmpInt > scrollBarValueMin) {
      value++;
      if (value > sutil.getMonthDays(old_month, old_year)) {
        value = sutil.getMonthDays(old_month, old_year);
      }
    }
    else if (tmpInt < scrollBarValueMin) {
      value--;
      if (value < 1) {
        value = 1;
      }
    }

    s1 = String.valueOf(value);

    jTextFieldMin2.setText(s1);
    scrollBarValueMin = tmpInt;

  }

  /**
   * Clicking a row flips its tick. In single selection mode getSelectedRow is the clicked row, and
   * -1 with nothing selected is ignored.
   */
  void tableUPS_mouseReleased(MouseEvent e) {
    int i1 = tableUPS.getSelectedRow();
    if (i1 >= 0 && i1 < data1.length) {
      if ( (Boolean) data1[i1][0] == true) {
        data1[i1][0] = new Boolean(false);
      }
      else {
        data1[i1][0] = new Boolean(true);
      }
      tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
      tableUPS.sizeColumnsToFit(true);
      tableUPS.repaint();
    }
  }

  /**
   * Returns false as soon as cd1's window overlaps another scheduled one: first the rows of cd2
   * other than nEditItem, then the entries read through mautil for the current view. The window
   * length is Delay minutes in seconds for type 2 and 10 seconds otherwise, so a 5-minute test
   * spans 300 seconds.
   */
  boolean CheckedData() {
    // cd1: input
    // cd2: calendar data table

    int itemNumbers = 0;

    itemNumbers = rows;

    int year = cd1.Year1;
    int month = cd1.Month1;
    int day = cd1.Day1;
    int hour = cd1.Hour1;
    int minute = cd1.Min1;
    int second = cd1.Sec1;
    Date T1B = new Date(year - 1900, month - 1, day, hour, minute, second);

    int delay1;
    if (cd1.DelayType == 2) { //time
      delay1 = cd1.Delay * 60;
    }
    else {
      delay1 = 10;
    }
    int i;
    for (i = 0; i < itemNumbers; i++) {
      if (i != nEditItem) {
        int compType = 0;

        // compType tells IsOverTime how to align the two entries: once/once gives 0, once/monthly
        // 2, monthly/once 7 and monthly/monthly 6. Any other Freq pair stays 0 and compares the
        // raw dates.
        if (cd1.Freq == 1) { //once
          switch (cd2[i].Freq) {
            case 1: //once
              compType = 0;
              break;
            case 4: //monthly
              compType = 2;
              break;
          }
        }
        else if (cd1.Freq == 4) { //monthly
          switch (cd2[i].Freq) {
            case 1: //once
              compType = 7;
              break;
            case 4: //monthly
              compType = 6;
              break;
          }
        }
        year = cd2[i].Year1;
        month = cd2[i].Month1;
        day = cd2[i].Day1;
        hour = cd2[i].Hour1;
        minute = cd2[i].Min1;
        second = cd2[i].Sec1;
        Date T2B = new Date(year - 1900, month - 1, day, hour, minute, second);

        int delay2;
        if (cd2[i].DelayType == 2) { //time
          delay2 = cd2[i].Delay * 60;
        }
        else {
          delay2 = 10;
        }

        if (IsOverTime(compType, T1B, delay1, T2B, delay2)) {
          return false;
        }
      }
    }

    // Second pass over entries read by numeric ids; here the stored length is always multiplied by
    // 60.
    itemNumbers = mautil.magetDataInt(Manager2.osName, 1501, -1, Manager2.ViewBuffer);

    for (i = 0; i < itemNumbers; i++) {
      int freq = mautil.magetDataInt(Manager2.osName, 1510, i, Manager2.ViewBuffer);

      int delay2 = mautil.magetDataInt(Manager2.osName, 1511, i, Manager2.ViewBuffer);
      delay2 = (delay2 * 60);
      year = mautil.magetDataInt(Manager2.osName, 1503, i, Manager2.ViewBuffer);
      month = mautil.magetDataInt(Manager2.osName, 1504, i, Manager2.ViewBuffer);
      day = mautil.magetDataInt(Manager2.osName, 1505, i, Manager2.ViewBuffer);
      hour = mautil.magetDataInt(Manager2.osName, 1506, i, Manager2.ViewBuffer);
      minute = mautil.magetDataInt(Manager2.osName, 1507, i, Manager2.ViewBuffer);
      second = mautil.magetDataInt(Manager2.osName, 1508, i, Manager2.ViewBuffer);
      Date T2B = new Date(year - 1900, month - 1, day, hour, minute, second);

      int compType = 0;
      // In this pass, once against freq 3 uses compType 1, the weekly case in IsOverTime, and
      // monthly against monthly uses 8, which aligns the dates but applies no second monthly
      // shift.
      if (cd1.Freq == 1) { //once
        switch (freq) {
          case 1: //once
            compType = 0;
            break;
          case 3:
            compType = 1;
            break;
        }
      }
      else if (cd1.Freq == 4) { //monthly
        switch (freq) {
          case 1: //once
            compType = 7;
            break;
          case 4: //monthly
            compType = 8;
            break;
        }
      }

      if (IsOverTime(compType, T1B, delay1, T2B, delay2)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Treats each entry as the span from its start to start plus its length in seconds, with the end
   * excluded, and reports overlap or equal starts. Example: t1 at 10:00:00 for 10 s overlaps t2 at
   * 10:00:05, but not t2 at 10:00:10, because t1's end is not after that. Repeating types are
   * aligned with GetStartTime, tested, shifted one period and tested again.
   */
  boolean IsOverTime(int nS, Date t1, int d1, Date t2, int d2) {
    boolean bRes = false;
    Date t1B = t1;
    Date t2B = t2;

    // Case 0 compares the dates as given. Cases 1, 2 and 6 move t2 relative to t1, and cases 7 and
    // 8 move t1 relative to t2.
    switch (nS) {
      case 0: //once
        t1B = t1;
        t2B = t2;
        break;
      case 1: //every Week
        t1B = t1;
        t2B = GetStartTime(t1, 3, t2);
        break;
      case 2: //every Month
        t1B = t1;
        t2B = GetStartTime(t1, 4, t2);
        break;
      case 6: //every Month && every Month
        t1B = t1;
        t2B = GetStartTime(t1, 4, t2);
        break;
      case 7:
      case 8:
        t2B = t2;
        t1B = GetStartTime(t2, 4, t1);
        break;
    }

    long tmpLong = t1B.getTime();
    // Lengths are in seconds; 99 minutes gives 5,940,000 ms, well within int.
    tmpLong += (d1 * 1000);
    Date t1E = new Date(tmpLong);

    tmpLong = t2B.getTime() + d2 * 1000;
    Date t2E = new Date(tmpLong);

    bRes = (t1B.before(t2B) && t1E.after(t2B)) || (t2B.before(t1B) && t2E.after(t1B)) || t1B.equals(t2B);

    if (bRes) {
      return bRes;
    }

    switch (nS) {
      case 1: //every Week
        // Weekly: also try one week earlier; 86400*1000*7 is 604,800,000 and still fits in int.
        tmpLong = t2B.getTime() - 86400 * 1000 * 7;
        t2B = new Date(tmpLong);
        break;
      // Monthly: move t2B one month later, skipping a month that lacks its day. Example: January
      // 31 goes to March 31, because February has fewer days.
      case 2: //every Month
      case 6: //every Month
        int year = t2B.getYear() + 1900;
        int month = t2B.getMonth() + 1;
        month++;
        if (month > 12) {
          month = 1;
          year++;
        }
        if (t2B.getDate() > sutil.getMonthDays(month, year)) {
          month++;
          if (month > 12) {
            month = 1;
            year++;
          }
        }
        // These setters change, in place, the Date object that t2B refers to.
        t2B.setYear(year - 1900);
        t2B.setMonth(month - 1);
        break;
      case 7:
        // Year and month here are Date's raw values (years since 1900, month 0..11), so month 11
        // wraps to 0 and the year goes up by one.
        year = t1B.getYear();
        month = t1B.getMonth();
        month++;
        if (month == 12) {
          month = 0;
          year++;
        }
        t1B.setYear(year);
        t1B.setMonth(month);
        break;
      // Cases 0 and 8 get no second shift, so the second test repeats the first.
      default:
        break;
    }

    tmpLong = t1B.getTime() + d1 * 1000;
    t1E = new Date(tmpLong);

    tmpLong = t2B.getTime() + d2 * 1000;
    t2E = new Date(tmpLong);

    bRes = (t1B.before(t2B) && t1E.after(t2B)) || (t2B.before(t1B) && t2E.after(t1B)) || t1B.equals(t2B);

    return bRes;
  }

  /**
   * For byID 3, returns tfTime's time of day on the first date at or after tfRef that has tfTime's
   * weekday. For byID 4, returns tfTime's day of month in tfRef's month, or in the month before
   * when that falls after tfRef. Any other byID returns tfTime unchanged.
   */
  Date GetStartTime(Date tfRef, int byID, Date tfTime) {
    //get Next Start Time
    long tmpLong = 0;

    Date ctCurrent = tfRef;
    Date ctStartTime = tfTime;

    tmpLong = ctCurrent.getTime();
    tmpLong = tfTime.getTime();

    switch (byID) {
      case 3: //每週x (0-6 星期天－星期六)
        // ctStartTime is the same object as tfTime, so the setYear, setMonth and setDate calls
        // change the caller's Date. Example: tfRef on a Wednesday and tfTime on a Monday gives i =
        // 1 - 3 = -2, raised to 5, so the result is the following Monday.
        int i = (ctStartTime.getDay() - ctCurrent.getDay());
        ctStartTime.setYear(ctCurrent.getYear());
        ctStartTime.setMonth(ctCurrent.getMonth());
        ctStartTime.setDate(ctCurrent.getDate());

        if (i == 0) {
          if (ctStartTime.before(ctCurrent)) {
            i = 7;
          }
        }
        else if (i < 0) {
          // An earlier weekday adds 7 to the difference, so the shift is between 1 and 6 days.
          i = i + 7;
        }

        tmpLong = ctStartTime.getTime() + i * 24 * 60 * 60 * 1000;
        ctStartTime = new Date(tmpLong);
        break;

      case 4: //每月第x日
        int year = ctCurrent.getYear() + 1900;
        int month = ctCurrent.getMonth() + 1;
        int day = ctStartTime.getDate();
        int hour = ctStartTime.getHours();
        int minute = ctStartTime.getMinutes();
        int second = ctStartTime.getSeconds();
        // A day that tfRef's month lacks steps back one month; day 31 with tfRef in April uses
        // March 31.
        if (day > sutil.getMonthDays(month, year)) {
          month--;
        }
        if (month < 1) {
          year--;
          month = 12;
          ctStartTime = new Date(year - 1900, month - 1, day, hour, minute, second);
        }
        else {
          ctStartTime = new Date(year - 1900, month - 1, day, hour, minute, second);
          // Example: tfRef on March 15 with day 20 first gives March 20, which is later than
          // tfRef, so February 20 is returned.
          if (ctStartTime.after(ctCurrent)) {
            month--;
            if (month < 1) {
              year--;
              month = 12;
            }
            if (day <= sutil.getMonthDays(month, year)) {
              ctStartTime = new Date(year - 1900, month - 1, day, hour, minute, second);
            }
          }
        }
        break;
    }

    return ctStartTime;
  }

  /**
   * Adds one table row per listed UPS on each port that has a port index. Data comes from mautil
   * queries when ViewBuffer is 0, from the Manager2 arrays for entry entryIndex when it is 1, and
   * otherwise from mautil queries for entry entryIndex. All three branches build labels and ticks
   * the same way.
   */
  void updateTable() {
    int counter = 0;
    int portNo;
    String sPort;
    int portIndex;

    if (Manager2.ViewBuffer == 0) {
      portNo = mautil.magetDataInt(Manager2.osName, 2201, -1, 0);
      for (int i = 0; i < portNo; i++) {
        sPort = mautil.magetDataString(Manager2.osName, 2202, i, 0);
        portIndex = mautil.magetDataInt(Manager2.osName, 2209, i, 0);
        if (portIndex != -1) {
          int upsNo = mautil.magetDataInt(Manager2.osName, 2203, portIndex, 0);
          for (int j = 0; j < upsNo; j++) {
            int tmpInt = mautil.magetDataIntExt(Manager2.osName, 2205, portIndex, 0, j);
            // Protocols 3 and 0 are left out of the list.
            if (tmpInt == 3 || tmpInt == 0) {
              continue;
            }
            int iProtocol = tmpInt;
            //type or model.
            String sUPS = mautil.magetUPSInfoString(Manager2.osName, 502, portIndex, j, -1, 0);

            // A protocol-9 row uses the bare model text, with no address or serial.
            if (tmpInt == 9) {
              // protocol 9: add this entry and skip the rest of the port
              boolean bSelected;
              String tmpString = sUPS + ",";
              tmpString += sPort;
              if (cd1.sUPSList.indexOf(tmpString, 0) != -1) {
                bSelected = true;
              }
              else {
                bSelected = false;
              }
              addTable1(bSelected, sPort, sUPS, tmpInt);
              break;
            }
            else {
              //address
              tmpInt = mautil.magetDataIntExt(Manager2.osName, 2204, portIndex, 0, j);
              String s1;
              try {
                // The address is shown as two hex digits: 10 gives "(0A)" and 200 gives "(C8)".
                // Values outside 0..255 add no suffix.
                s1 = Integer.toHexString(tmpInt).toUpperCase();
              }
              catch (Exception ee) {
                s1 = "";
              }
              if (tmpInt >= 0 && tmpInt < 16) {
                sUPS += "(0";
                sUPS += s1;
                sUPS += ")";
              }
              else if (tmpInt >= 16 && tmpInt < 256) {
                sUPS += "(";
                sUPS += s1;
                sUPS += ")";
              }
            }

            String serial = mautil.magetUPSInfoString(Manager2.osName, 2212, portIndex, j, -1, 0);
            // A valid serial is appended after "_", as in "M(0A)_123".
            if (mautil.isValidSerialNum(serial)) {
              sUPS += "_";
              sUPS += serial;
            }

            String tmpString = sUPS + ",";
            tmpString += sPort;
            boolean bSelected;
            // A row is ticked when "label,port" occurs anywhere in cd1.sUPSList, the form that OK
            // writes.
            if (cd1.sUPSList.indexOf(tmpString, 0) != -1) {
              bSelected = true;
            }
            else {
              bSelected = false;
            }
            addTable1(bSelected, sPort, sUPS, iProtocol);
          }
        }
      }
    }
    else if (Manager2.ViewBuffer == 1) {
      // These arrays are indexed first by entryIndex. The UPS data is indexed by the port index,
      // not by the loop counter i.
      portNo = Manager2.agentPortNo[entryIndex];
      for (int i = 0; i < portNo; i++) {
        sPort = Manager2.sComPort[entryIndex][i];
        portIndex = Manager2.lanPortIndex[entryIndex][i];
        if (portIndex != -1) {
          int upsNo = Manager2.UPSNumber[entryIndex][i];

          for (int j = 0; j < upsNo; j++) {
            int tmpInt = Manager2.upsProtocol[entryIndex][portIndex][j];
            if (tmpInt == 3 || tmpInt == 0) {
              continue;
            }
            int iProtocol = tmpInt;

            String sUPS = Manager2.sUPSModel[entryIndex][portIndex][j];
            if (tmpInt == 9) {
              // protocol 9: add this entry and skip the rest of the port
              boolean bSelected;
              String tmpString = sUPS + ",";
              tmpString += sPort;
              if (cd1.sUPSList.indexOf(tmpString, 0) != -1) {
                bSelected = true;
              }
              else {
                bSelected = false;
              }
              addTable1(bSelected, sPort, sUPS, tmpInt);
              break;
            }
            else {
              //address
              tmpInt = Manager2.UPSAddress[entryIndex][portIndex][j];
              String s1;
              try {
                s1 = Integer.toHexString(tmpInt).toUpperCase();
              }
              catch (Exception ee) {
                s1 = "";
              }
              if (tmpInt >= 0 && tmpInt < 16) {
                sUPS += "(0";
                sUPS += s1;
                sUPS += ")";
              }
              else if (tmpInt >= 16 && tmpInt < 256) {
                sUPS += "(";
                sUPS += s1;
                sUPS += ")";
              }
            }

            if (mautil.isValidSerialNum(Manager2.sUPSSerialNum[entryIndex][portIndex][j])) {
              sUPS += "_";
              sUPS += Manager2.sUPSSerialNum[entryIndex][portIndex][j];
            }

            String tmpString = sUPS + ",";
            tmpString += sPort;
            boolean bSelected;
            if (cd1.sUPSList.indexOf(tmpString, 0) != -1) {
              bSelected = true;
            }
            else {
              bSelected = false;
            }
            addTable1(bSelected, sPort, sUPS, iProtocol);
          }
        }
      }
    }
    else {
      // Same steps, with every value read through mautil for entry entryIndex.
      portNo = mautil.magetDataInt(Manager2.osName, 1931, entryIndex, 0);
      for (int i = 0; i < portNo; i++) {
        sPort = mautil.magetDataStringExt(Manager2.osName, 1932, entryIndex, 0, i);
        portIndex = mautil.magetDataIntExt(Manager2.osName, 1946, entryIndex, 0, i);
        if (portIndex != -1) {
          int upsNo = mautil.magetDataIntExt(Manager2.osName, 1933, entryIndex, 0, i);

          for (int j = 0; j < upsNo; j++) {
            int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1935, portIndex, j, entryIndex, 0);
            if (tmpInt == 3 || tmpInt == 0) {
              continue;
            }
            int iProtocol = tmpInt;

            String sUPS = mautil.magetUPSInfoString(Manager2.osName, 1937, portIndex, j, entryIndex, 0);

            if (tmpInt == 9) {
              // protocol 9: add this entry and skip the rest of the port
              boolean bSelected;
              String tmpString = sUPS + ",";
              tmpString += sPort;
              if (cd1.sUPSList.indexOf(tmpString, 0) != -1) {
                bSelected = true;
              }
              else {
                bSelected = false;
              }
              addTable1(bSelected, sPort, sUPS, tmpInt);
              break;
            }
            else {
              // Address
              tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 1934, portIndex, j, entryIndex, 0);

              String s1;
              try {
                s1 = Integer.toHexString(tmpInt).toUpperCase();
              }
              catch (Exception ee) {
                s1 = "";
              }
              if (tmpInt >= 0 && tmpInt < 16) {
                sUPS += "(0";
                sUPS += s1;
                sUPS += ")";
              }
              else if (tmpInt >= 16 && tmpInt < 256) {
                sUPS += "(";
                sUPS += s1;
                sUPS += ")";
              }
            }

            String serialNum = mautil.magetUPSInfoString(Manager2.osName, 1939, portIndex, j, entryIndex, 0);
            if (mautil.isValidSerialNum(serialNum)) {
              sUPS += "_";
              sUPS += serialNum;
            }

            String tmpString = sUPS + ",";
            tmpString += sPort;
            boolean bSelected;
            if (cd1.sUPSList.indexOf(tmpString, 0) != -1) {
              bSelected = true;
            }
            else {
              bSelected = false;
            }
            addTable1(bSelected, sPort, sUPS, iProtocol);

          }
        }
      }
    }

  }

  /**
   * Appends one row by copying data1 and protocol into arrays one longer and then swapping both
   * fields, so the two arrays stay the same length and index. Port and label are stored as
   * StringBuffer, which keeps those columns out of isCellEditable's String test.
   */
  void addTable1(boolean b1, String s1, String s2, int iProtocol) {
    //Boolean  String   String
    Object[][] datatmp = new Object[data1.length + 1][names1.length];
    int m = 0;
    int l = 0;
    int tmpProtocol[] = new int[data1.length + 1];
    for (int i = 0; i < data1.length; i++) {
      for (l = 0; l < names1.length; l++) {
        datatmp[i][l] = data1[i][l];
      }
      tmpProtocol[i] = protocol[i];
    }
    datatmp[data1.length][0] = new Boolean(b1);
    datatmp[data1.length][1] = new StringBuffer(s1);
    datatmp[data1.length][2] = new StringBuffer(s2);
    tmpProtocol[data1.length] = iProtocol;
    data1 = datatmp;
    protocol = tmpProtocol;
  }

}

/**
 * Forwards OK presses to jButtonOK_actionPerformed on the dialog.
 */
class Dialog_TestAdd_jButtonOK_actionAdapter implements ActionListener {
  private Dialog_TestAdd adaptee;
  Dialog_TestAdd_jButtonOK_actionAdapter(Dialog_TestAdd adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonOK_actionPerformed(e);
  }
}

/**
 * Forwards Cancel presses to jButtonCancel_actionPerformed on the dialog.
 */
class Dialog_TestAdd_jButtonCancel_actionAdapter implements ActionListener {
  private Dialog_TestAdd adaptee;
  Dialog_TestAdd_jButtonCancel_actionAdapter(Dialog_TestAdd adaptee) {
    this.adaptee = adaptee;
  }

  public void actionPerformed(ActionEvent e) {
    adaptee.jButtonCancel_actionPerformed(e);
  }
}
