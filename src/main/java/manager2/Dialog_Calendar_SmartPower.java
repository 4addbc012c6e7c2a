/*
 * Shows a month calendar and a list of scheduled UPS self-test and on/off entries, and writes the
 * edited list back on OK. The constructor loads stored entries through addScheduleTest and
 * addScheduleOnOff, which feed each record through the scratch record cd1 into addOne. addOne
 * copies it into cd2 (tests) or cd3 (on/off), formats a list row with addRow, and redraws the grid
 * through updateDate, updateCalendar and updatePicture. The add and modify buttons pass cd1 to a
 * modal child dialog and read it back afterwards; a zero Year1 skips the change.
 * jButtonOK_actionPerformed writes both lists through mautil.masetData, then saves them remotely
 * or to the local config.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Paint;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import manager2.extend.JScrollBarExtend;

import privozo.sutil;

/**
 * List rows hold the test entries first, then the on/off entries, so display row r is test entry r
 * when r < test_rows, and on/off entry r - test_rows otherwise.
 */
public class Dialog_Calendar_SmartPower extends JDialog implements ActionListener {
  
  XYLayout xYLayout1 = new XYLayout();

  JPanel jPanel1 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();
  JButton jButtonAddTest = new JButton();
  JButton jButtonAddOnOff = new JButton();

  JLabel jLabelDown = new JLabel();
  XYLayout xYLayout2 = new XYLayout();
  JLabel jLabelStart = new JLabel();
  JComboBox jComboBoxMonth = new JComboBox();
  JButton jButtonModify = new JButton();

  JLabel jLabelTable2 = new JLabel();
  JButton jButtonDelete = new JButton();

  JLabel jLabelTest = new JLabel();
  JTextField jTextFieldYear = new JTextField();
  JPanel jPanel2 = new JPanel();
  /**
   * Only the direction of each change is read: jScrollBarYear_adjustmentValueChanged compares the
   * new value with scrollBarValueDate and steps the year by one.
   */
  JScrollBar jScrollBarYear = new JScrollBarExtend();
  TitledBorder titledBorder1;

  JTable tableView2 = new JTable();
  JScrollPane tableAggregate2 = new JScrollPane();
  JScrollPane scrollpane2 = new JScrollPane();

  JTable tableView3 = new JTable();
  JScrollPane tableAggregate3 = new JScrollPane();
  JScrollPane scrollpane3 = new JScrollPane();

  /**
   * Last scroll bar value seen, so the next adjustment can tell up from down.
   */
  int scrollBarValueDate = 0;

  /**
   * The entry counts are static, so they are shared by every instance; the constructor resets them
   * to 0 before loading.
   */
  public static int test_rows = 0;
  /**
   * Count read from the store when the dialog opened; the remote save is given it alongside the
   * new lists.
   */
  public int old_test_rows = 0;
  public static int onoff_rows = 0;
  public int old_onoff_rows = 0;

  public static int rows = 0;
  /**
   * Scratch record shared with Dialog_TestAdd and Dialog_OnOffAdd; the child dialog edits it in
   * place, and the caller reads it back once show returns.
   */
  public static CalendarData cd1 = new CalendarData();
  /**
   * Test entries, capacity 20; only the first test_rows slots are live. The constructor fills
   * every slot before loading, since addOne copies into an existing object.
   */
  public static CalendarData cd2[] = new CalendarData[20];
  /**
   * On/off entries, capacity 40; only the first onoff_rows slots are live.
   */
  public static CalendarData cd3[] = new CalendarData[40];
  public static int entryIndex = 0;
  
  /**
   * addOne and editOne pick the list by these values; RecordType uses the same 0 and 1 for test
   * and on/off rows.
   */
  final static public int CALENDAR_TEST = 0;
  final static public int CALENDAR_ONOFF = 1;
  final static public int CALENDAR_GENERAL = 2;

  String[] names2 = {
    mautil.magetResourceMsg("DialogCalendar2_Day0"),
    mautil.magetResourceMsg("DialogCalendar2_Day1"),
    mautil.magetResourceMsg("DialogCalendar2_Day2"),
    mautil.magetResourceMsg("DialogCalendar2_Day3"),
    mautil.magetResourceMsg("DialogCalendar2_Day4"),
    mautil.magetResourceMsg("DialogCalendar2_Day5"),
    mautil.magetResourceMsg("DialogCalendar2_Day6")};

  /**
   * Day label for each of the 6x7 grid cells, with " " for cells outside the month. updateCalendar
   * overwrites every cell, so these starting values are never shown as labels.
   */
  Object[][] data2 = {
    {new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" "),
     new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" "),
     new StringBuffer(" ")},
    {new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" "),
     new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" "),
     new StringBuffer(" ")},
    {new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" "),
     new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" "),
     new StringBuffer(" ")},
    {new StringBuffer("20"), new StringBuffer("21"), new StringBuffer("22"),
     new StringBuffer("23"), new StringBuffer("24"), new StringBuffer("25"),
     new StringBuffer("26")},
    {new StringBuffer("20"), new StringBuffer("21"), new StringBuffer("22"),
     new StringBuffer("23"), new StringBuffer("24"), new StringBuffer("25"),
     new StringBuffer("26")},
    {new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" "),
     new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" "),
     new StringBuffer(" ")}
  };

  /**
   * Starting icon for every grid cell until updatePicture replaces each one with a drawn image.
   */
  ImageIcon tmpImg = new ImageIcon(manager2.Dialog_Calendar_SmartPower.class.getResource("images/red.gif"));

  /**
   * Backing array of the calendar table model: one image per cell, drawn by updatePicture from
   * data2 and the three mark arrays.
   */
  Object[][] Image2 = {
    {tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg},
    {tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg},
    {tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg},
    {tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg},
    {tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg},
    {tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg}
  };

  /**
   * Per-cell marks filled by updateCalendar and read by updatePicture; bTestArray draws the blue
   * dot, bOnArray the green one, bOffArray the red one.
   */
  boolean[][] bTestArray = {
    new boolean[7],
    new boolean[7],
    new boolean[7],
    new boolean[7],
    new boolean[7],
    new boolean[7]
  };

  boolean[][] bOnArray = {
    new boolean[7],
    new boolean[7],
    new boolean[7],
    new boolean[7],
    new boolean[7],
    new boolean[7]
  };

  boolean[][] bOffArray = {
    new boolean[7],
    new boolean[7],
    new boolean[7],
    new boolean[7],
    new boolean[7],
    new boolean[7]
  };

  String[] names3 = {
    mautil.magetResourceMsg("DialogCalendar2_Freq"),
    mautil.magetResourceMsg("DialogCalendar2_Date"),
    mautil.magetResourceMsg("DialogCalendar2_Time"),
    mautil.magetResourceMsg("DialogCalendar2_Operate"),
    mautil.magetResourceMsg("DialogCalendar2_DelayTime"),
    mautil.magetResourceMsg("Dialog_cd2_OperateUPS")
  };

  /**
   * Backing array of the list table. It starts with five blank rows, grows one row per added entry
   * once five are in use, and is never cut below five rows.
   */
  Object[][] data3 = {
    {new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" "),
     new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" ")},
    {new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" "),
     new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" ")},
    {new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" "),
     new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" ")},
    {new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" "),
     new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" ")},
    {new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" "),
     new StringBuffer(" "), new StringBuffer(" "), new StringBuffer(" ")}
  };

  /**
   * Delegates to the one-argument constructor.
   */
  public Dialog_Calendar_SmartPower(Frame parent, int frame_type) {
    
    this(parent);
  }

  /**
   * The order matters: jbInit builds the tables, the cd2 and cd3 slots must exist before
   * addScheduleTest and addScheduleOnOff copy into them, and the schedules must be loaded before
   * the final updateDate draws their marks.
   */
  public Dialog_Calendar_SmartPower(Frame parent) {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    try {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    // With a remote view, the group data is fetched first so the counts read under keys 1601 and
    // 1501 come from that device. entryIndex becomes the position of ViewBufferIP in the address
    // list; if it appears more than once, the last match wins, and with no match it keeps its
    // previous value.
    if (Manager2.ViewBuffer != 0) {
      masnmputil.magetRemoteGroupData(6, 0, 0);
      masnmputil.magetRemoteGroupData(5, 0, 0);
      masnmputil.magetRemoteGroupDataNext(50, mautil.magetDataInt(Manager2.osName, 1601, -1, Manager2.ViewBuffer));
      masnmputil.magetRemoteGroupDataNext(54, mautil.magetDataInt(Manager2.osName, 1501, -1, Manager2.ViewBuffer));
      if (Manager2.ViewBuffer == 1) {
        int j = Manager2.iNetworkEntry;
        for (int i = 0; i < j; i++) {
          String tmpString = Manager2.sIpAddress[i];
          if (tmpString.equals(Manager2.ViewBufferIP))
            entryIndex = i;
        }
      } else {
        int j = mautil.magetDataInt(Manager2.osName, 1928, -1, 0);
        for (int i = 0; i < j; i++) {
          String tmpString = mautil.magetDataString(Manager2.osName, 1930, i, 0);
          if (tmpString.equals(Manager2.ViewBufferIP))
            entryIndex = i;
        }
      }
    }
    setTitle(mautil.magetResourceMsg("DialogCalendar2_Title"));
    jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
    jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
    jButtonAddTest.setText(mautil.magetResourceMsg("DialogCalendar2_AddTest"));
    jButtonAddTest.setMnemonic(KeyEvent.VK_A);
    jButtonAddOnOff.setText(mautil.magetResourceMsg("DialogCalendar2_AddOnOff"));
    jButtonAddOnOff.setMnemonic(KeyEvent.VK_U);
    jButtonModify.setText(mautil.magetResourceMsg("DialogSpecialUser_Change"));
    jButtonDelete.setText(mautil.magetResourceMsg("DialogSpecialUser_Delete"));
    titledBorder1 = new TitledBorder(mautil.magetResourceMsg("DialogCalendar2_Symbol"));
    jPanel2.setBorder(titledBorder1);
    jLabelDown.setText(mautil.magetResourceMsg("DialogCalendar2_Symbol1"));
    jLabelStart.setText(mautil.magetResourceMsg("DialogCalendar2_Symbol2"));
    jLabelTest.setText(mautil.magetResourceMsg("DialogCalendar2_Symbol3"));
    jLabelTable2.setText(mautil.magetResourceMsg("DialogCalendar2_List"));

    jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_01"));
    jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_02"));
    jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_03"));
    jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_04"));
    jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_05"));
    jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_06"));
    jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_07"));
    jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_08"));
    jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_09"));
    jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_10"));
    jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_11"));
    jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_12"));

    // Reset before loading, because the counts are static and could still hold values from an
    // earlier dialog.
    test_rows = 0;
    onoff_rows = 0;

    int i;
    for (i = 0; i < 20; i++) {
      cd2[i] = new CalendarData();
    }
    for (i = 0; i < 40; i++) {
      cd3[i] = new CalendarData();
    }

    // Value 0 matches the starting scrollBarValueDate, so the first move of the scroll bar steps
    // the year by exactly one.
    jScrollBarYear.setValue(scrollBarValueDate);

    Date ddd = new Date(System.currentTimeMillis());
    jTextFieldYear.setText(String.valueOf(ddd.getYear() + 1900));
    // setSelectedIndex fires the combo's action listener when the index changes, so updateDate can
    // run here before any schedule is loaded; the later redraws show the marks.
    jComboBoxMonth.setSelectedIndex(ddd.getMonth());

    addScheduleTest();
    addScheduleOnOff();
    // weekday of the first day of the current month
    int i1 = (1 - ddd.getDate() + ddd.getDay() + 35) % 7;
    new sutil();
    // Example: on the 15th, a Wednesday (getDay 3), i1 = (1 - 15 + 3 + 35) % 7 = 3, so day 1 goes
    // in column 3 of the first row. Adding 35 keeps the sum non-negative, since its lowest value
    // is 1 - 31 + 0.
    updateCalendar(i1, sutil.getMonthDays(ddd.getMonth() + 1, ddd.getYear() + 1900), ddd.getMonth() + 1, ddd.getYear() + 1900);
    this.validate();
    this.pack();

    // Draws again after pack, so the cell images are made at the laid-out cell sizes that
    // getCellRect reports.
    updateDate();
    this.setResizable(false);
  }

  /**
   * The texts set here are placeholders; the constructor replaces them with resource strings after
   * this returns.
   */
  private void jbInit() throws Exception {
    titledBorder1 = new TitledBorder("标志");
    this.setTitle("Confirmation");
    // Both tables must exist before the layout below adds their scroll panes.
    tableAggregate2 = createTable2();
    tableAggregate3 = createTable3();
    jPanel1.setLayout(xYLayout1);
    xYLayout1.setHeight(409);
    xYLayout1.setWidth(640);
    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic(KeyEvent.VK_O);
    jButtonOK.setSize(100, 24);
    jButtonOK.addActionListener(new Dialog_Calendar_SmartPower_jButtonOK_actionAdapter(this));
    jButtonCancel.addActionListener(this);
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic(KeyEvent.VK_C);
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new Dialog_Calendar_SmartPower_jButtonCancel_actionAdapter(this));
    jButtonAddTest.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAddTest.setMargin(new Insets(2, 2, 2, 2));
    jButtonAddTest.setText("增加自我测试(E)");
    jButtonAddTest.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonAddTest_actionPerformed(e);
      }
    });
    jButtonAddOnOff.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonAddOnOff.setMargin(new Insets(2, 2, 2, 2));
    jButtonAddOnOff.setText("Add On/Off");
    jButtonAddOnOff.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonAddOnOff_actionPerformed(e);
      }
    });
    jLabelDown.setIcon(new ImageIcon(manager2.Dialog_Calendar_SmartPower.class.getResource("images/red.gif")));
    jLabelDown.setIconTextGap(0);
    jLabelDown.setText("UPS Power Off");
    jLabelStart.setIcon(new ImageIcon(manager2.Dialog_Calendar_SmartPower.class.getResource("images/green.gif")));
    jLabelStart.setIconTextGap(0);
    jLabelStart.setText("UPS开机");
    jButtonModify.setText("更改(M)");
    jButtonModify.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonModify.setMnemonic('M');
    jButtonModify.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonModify_actionPerformed(e);
      }
    });
    jLabelTable2.setText("显示当月任务列表");
    jButtonDelete.setText("删除(R)");
    jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonDelete.setMnemonic(KeyEvent.VK_R);
    jButtonDelete.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonDelete_actionPerformed(e);
      }
    });
    jLabelTest.setIcon(new ImageIcon(manager2.Dialog_Calendar_SmartPower.class.getResource("images/blue.gif")));
    jLabelTest.setIconTextGap(0);
    jLabelTest.setText("UPS测试");
    jTextFieldYear.setText("2002");
    jTextFieldYear.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jTextFieldYear_actionPerformed(e);
      }
    });
    jPanel2.setLayout(xYLayout2);
    jPanel2.setBorder(titledBorder1);
    jComboBoxMonth.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jComboBoxMonth_actionPerformed(e);
      }
    });
    jScrollBarYear.addAdjustmentListener(new java.awt.event.AdjustmentListener() {
      public void adjustmentValueChanged(AdjustmentEvent e) {
        jScrollBarYear_adjustmentValueChanged(e);
      }
    });
    // The range of -1000 to 1000 around the starting value 0 leaves room to step many years either
    // way before the bar reaches an end.
    jScrollBarYear.setUnitIncrement(-1);
    jScrollBarYear.setMaximum(1000);
    jScrollBarYear.setMinimum( -1000);
    this.getContentPane().add(jPanel1, null);
    jPanel1.add(tableAggregate3, new XYConstraints(10, 240, 620, 132));
    jPanel1.add(jLabelTable2, new XYConstraints(10, 214, 145, 27));
    jPanel1.add(tableAggregate2, new XYConstraints(10, 36, 430, 178));
    jPanel1.add(jScrollBarYear, new XYConstraints(389, 6, 12, 24));
    jPanel1.add(jTextFieldYear, new XYConstraints(213, 6, 177, 24));
    jPanel1.add(jComboBoxMonth, new XYConstraints(10, 6, 177, -1));
    jPanel1.add(jPanel2, new XYConstraints(450, 114, 180, 102));
    jPanel2.add(jLabelStart, new XYConstraints(2, 24, 176, 24));
    jPanel2.add(jLabelTest, new XYConstraints(2, 48, 176, 24));
    jPanel2.add(jLabelDown, new XYConstraints(2, 0, 176, 24));
    jPanel1.add(jButtonAddTest, new XYConstraints(21, 378, 140, 24));
    jPanel1.add(jButtonAddOnOff, new XYConstraints(170, 378, 140, 24));
    jPanel1.add(jButtonDelete, new XYConstraints(450, 378, 120, 24));
    jPanel1.add(jButtonOK, new XYConstraints(497, 31, 100, 24));
    jPanel1.add(jButtonCancel, new XYConstraints(497, 72, 100, 24));
    jPanel1.add(jButtonModify, new XYConstraints(320, 378, 120, 24));
  }

  /**
   * The model reads the Image2 field on every call. getColumnClass always answers ImageIcon, so
   * JTable draws the cells as icons, and isCellEditable is never true because that class is never
   * String.
   */
  public JScrollPane createTable2() {
    AbstractTableModel dataModel2 = new AbstractTableModel() {
      public int getColumnCount() {
        return names2.length;
      }

      public int getRowCount() {
        return Image2.length;
      }

      public Object getValueAt(int row, int col) {
        return Image2[row][col];
      }

      public String getColumnName(int column) {
        return names2[column];
      }

      // The class is looked up once and kept in the static field, and later calls reuse it.
      public Class getColumnClass(int c) {
        return imageIconClass == null?
            imageIconClass = classForName("javax.swing.ImageIcon") :
            imageIconClass;
      }

      public boolean isCellEditable(int row, int col) {
        Class columnClass = getColumnClass(col);
        return columnClass ==
            (stringClass == null ?
             stringClass = classForName("java.lang.String") : stringClass) ?
            true : false;
      }

      public void setValueAt(Object aValue, int row, int column) {
        Image2[row][column] = aValue;
      }
    };

    tableView2 = new JTable(dataModel2);

    tableView2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    tableView2.setRowHeight(24);
    scrollpane2 = new JScrollPane(tableView2);
    return scrollpane2;

  }

  /**
   * getColumnClass takes the class of row 0, a StringBuffer, so no cell is editable, since that
   * never equals String. This needs data3 to keep at least one filled row, which holds because it
   * never drops below five rows.
   */
  public JScrollPane createTable3() {
    AbstractTableModel dataModel3 = new AbstractTableModel() {
      public int getColumnCount() {
        return names3.length;
      }

      public int getRowCount() {
        return data3.length;
      }

      public Object getValueAt(int row, int col) {
        return data3[row][col];
      }

      public String getColumnName(int column) {
        return names3[column];
      }

      public Class getColumnClass(int c) {
        return getValueAt(0, c).getClass();
      }

      public boolean isCellEditable(int row, int col) {
        Class columnClass = getColumnClass(col);
        return columnClass ==
            (stringClass == null ?
             stringClass = classForName("java.lang.String") : stringClass) ?
            true : false;
      }

      public void setValueAt(Object aValue, int row, int column) {
        data3[row][column] = aValue;
      }
    };

    tableView3 = new JTable(dataModel3);

    // Fixed widths of 100, 76, 100, 80, 106 and 152 sum to 614 and fit the 620-wide pane;
    // arrayResize later switches to AUTO_RESIZE_ALL_COLUMNS.
    tableView3.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    TableColumn Column_1 = tableView3.getColumn(tableView3
                                                .getColumnName(0));
    Column_1.setPreferredWidth(100);

    TableColumn Column_2 = tableView3.getColumn(tableView3
                                                .getColumnName(1));
    Column_2.setPreferredWidth(76);

    TableColumn Column_3 = tableView3.getColumn(tableView3
                                                .getColumnName(2));
    Column_3.setPreferredWidth(100);

    TableColumn Column_4 = tableView3.getColumn(tableView3
                                                .getColumnName(3));
    Column_4.setPreferredWidth(80);

    TableColumn Column_5 = tableView3.getColumn(tableView3
                                                .getColumnName(4));
    Column_5.setPreferredWidth(106);

    TableColumn Column_6 = tableView3.getColumn(tableView3
                                                .getColumnName(5));
    Column_6.setPreferredWidth(152);

    tableView3.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    tableView3.setRowHeight(20);
    scrollpane3 = new JScrollPane(tableView3);
    return scrollpane3;

  }

  /**
   * m counts grid cells in reading order and n counts days placed, so days 1..days fill cells week
   * through week + days - 1. Example: week 3 and 30 days put day 1 at row 0, column 3 and day 30
   * at row 4, column 4. Six rows of seven hold the worst case of 6 + 31 cells.
   */
  void updateCalendar(int week, int days, int month, int year) {

    int m = 0;
    int n = 0;
    for (int i = 0; i < data2.length; i++) {
      for (int j = 0; j < 7; j++) {
        if (m >= week && n < days) {
          data2[i][j] = new StringBuffer(String.valueOf(n + 1));
          // The marks and the label must be set before updatePicture, which reads them to draw
          // this cell.
          bTestArray[i][j] = setTestIcon(n + 1, month, year);
          bOnArray[i][j] = setOnIcon(n + 1, month, year);
          bOffArray[i][j] = setOffIcon(n + 1, month, year);
          updatePicture(i, j);
          n++;
        }
        else {
          data2[i][j] = new StringBuffer(" ");
          bTestArray[i][j] = false;
          bOnArray[i][j] = false;
          bOffArray[i][j] = false;
          updatePicture(i, j);
        }
        m++;
      }
    }
    tableView2.repaint();
  }

  /**
   * Closing the window goes through cancel, so nothing is written back.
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
    if (e.getSource() == jButtonOK) {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }

  /**
   * Test entries go under keys 1602..1613 by index, followed by the count under 1601; on/off
   * entries go under 1502..1512, followed by the count under 1501. DelayType is stored plus one,
   * and addScheduleTest subtracts it again. The on/off end time is not stored; addScheduleOnOff
   * rebuilds it from the start time and Delay.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {
    // This local count shadows the static rows field.
    int rows = 0;
    if(test_rows > 0) {
    for (int i = 0; i < test_rows; i++) {
      mautil.masetData(Manager2.osName, 1602, cd2[i].DelayType+1, "", i, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1603, cd2[i].Year1, "", i, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1604, cd2[i].Month1, "", i, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1605, cd2[i].Day1, "", i, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1606, cd2[i].Hour1, "", i, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1607, cd2[i].Min1, "", i, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1608, cd2[i].Sec1, "", i, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1609, cd2[i].Week1, "", i, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1610, cd2[i].Freq, "", i, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1611, cd2[i].Delay, "", i, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1612, cd2[i].Days, "", i, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1613, -1, cd2[i].sUPSList, i, Manager2.ViewBuffer);
      rows++;
    }
    }
    mautil.masetData(Manager2.osName, 1601, rows, "", -1, Manager2.ViewBuffer);
    mautil.masetData(Manager2.osName, 116, 5, "", -1, Manager2.ViewBuffer);

    rows = 0;
    if(onoff_rows > 0) {
    for (int i = 0; i < onoff_rows; i++) {
      mautil.masetData(Manager2.osName, 1502, 1, "", rows, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1503, cd3[i].Year1, "", rows, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1504, cd3[i].Month1, "", rows, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1505, cd3[i].Day1, "", rows, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1506, cd3[i].Hour1, "", rows, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1507, cd3[i].Min1, "", rows, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1508, cd3[i].Sec1, "", rows, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1509, cd3[i].Week1, "", rows, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1510, cd3[i].Freq, "", rows, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1511, cd3[i].Delay, "", rows, Manager2.ViewBuffer);
      mautil.masetData(Manager2.osName, 1512, -1, cd3[i].sUPSList, i, Manager2.ViewBuffer);
      rows++;
    }
    }
    mautil.masetData(Manager2.osName, 1501, rows, "", -1, Manager2.ViewBuffer);
    mautil.masetData(Manager2.osName, 116, 3, "", -1, Manager2.ViewBuffer);
    // A remote view sends both lists with the counts read at open and then writes the remote
    // config; otherwise the local config is written.
    if (Manager2.ViewBuffer != 0) {
      masnmputil.setremoteGroupDataSchTest(old_test_rows);
      masnmputil.setremoteGroupDataSchOnOff(old_onoff_rows);
      masnmputil.masetsusWriteCFG();
    }
    else
      mautil.maWriteCFG(Manager2.osName);
    cancel();
  }

  void jComboBoxMonth_actionPerformed(ActionEvent e) {
    updateDate();
  }

  /**
   * A year that does not parse falls back to the current year. The 1st of the chosen month is
   * formatted in Manager2.DateFormat and checked by sutil.getDateData; on a result of 1,
   * sutil.sutilWeek gives that day's weekday and is read right away, before any other sutil call.
   */
  void updateDate() {
    Date ddd = new Date(System.currentTimeMillis());
    int year;
    try {
      year = Integer.parseInt(jTextFieldYear.getText()) ;
    }
    catch(NumberFormatException nfe) {
      year = ddd.getYear() + 1900;
    }

    new sutil();
    String s1=sutil.toDateFormat(Manager2.DateFormat,year,jComboBoxMonth.getSelectedIndex() + 1,1);
    new sutil();
    if(sutil.getDateData(Manager2.DateFormat,s1) == 1) {
      int sutilWeek = sutil.sutilWeek;
      new sutil();
      updateCalendar(sutilWeek, sutil.getMonthDays(jComboBoxMonth.getSelectedIndex()+1, year), jComboBoxMonth.getSelectedIndex() + 1, year);
    }
    else {
      jTextFieldYear.setText(String.valueOf(ddd.getYear() + 1900));
      jComboBoxMonth.setSelectedIndex(ddd.getMonth());
      int i1 = (1 - ddd.getDate() + ddd.getDay() + 35) % 7;

      new sutil();
      updateCalendar(i1, sutil.getMonthDays(ddd.getMonth() + 1, ddd.getYear() + 1900), ddd.getMonth() + 1, ddd.getYear() + 1900);
    }
  }

  void jTextFieldYear_actionPerformed(ActionEvent e) {
    updateDate();
  }

  /**
   * The year is taken from the text field, not the scroll bar, so typed edits are kept: with
   * "2010" in the field and the bar moving from 0 to 1, the field becomes 2011. An unchanged value
   * returns without redrawing.
   */
  void jScrollBarYear_adjustmentValueChanged(AdjustmentEvent e) {
    int tmpInt = jScrollBarYear.getValue();
    Date ddd = new Date(System.currentTimeMillis());
    int year;
    
    try {
    	year = Integer.parseInt(jTextFieldYear.getText()) ;  
    }
    catch(NumberFormatException nfe) {
      year = ddd.getYear() + 1900;
    }

    if(tmpInt > scrollBarValueDate) year++;
    else if(tmpInt < scrollBarValueDate)  year--;
    else                                 return;

    scrollBarValueDate = tmpInt;
    jTextFieldYear.setText(String.valueOf(year));
    updateDate();
  }

  /**
   * Defaults the new test to 10 minutes (600000 ms) from now, run once, with a 10-minute delay.
   * The modal dialog edits cd1; if Year1 is still nonzero when it closes, the entry is added.
   */
  void jButtonAddTest_actionPerformed(ActionEvent e) {
    long tmpLong = System.currentTimeMillis() + 600000;
    Date tmpDate = new Date(tmpLong);

    cd1.Year1 = tmpDate.getYear() + 1900;
    cd1.Month1 = tmpDate.getMonth() + 1;
    cd1.Day1 = tmpDate.getDate();
    cd1.Hour1 = tmpDate.getHours();
    cd1.Min1 = tmpDate.getMinutes();
    cd1.Sec1 = tmpDate.getSeconds();
    cd1.DelayType = 0;
    cd1.Freq = 1;
    cd1.Days = cd1.Day1;
    cd1.Delay = 10;
    cd1.sUPSList = "";

    rows = test_rows;
    Dialog_TestAdd dlg1 = new Dialog_TestAdd(this,false,-1,cd1,cd2,rows,entryIndex);
    Dimension dlgSize = dlg1.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    dlg1.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg1.setModal(true);
    dlg1.show();
    if(cd1.Year1 != 0) {
      addOne(0);
    }
  }

  /**
   * Defaults the start to 10 minutes from now and the end to 75 minutes after the start, with
   * Delay 75; a start of 12:00:00 plus 10 minutes gives 12:10:00, and the end is 13:25:00.
   */
  void jButtonAddOnOff_actionPerformed(ActionEvent e) {
    long tmpLong = System.currentTimeMillis() + 600000;
    Date tmpDate = new Date(tmpLong);

    cd1.Year1 = tmpDate.getYear() + 1900;
    cd1.Month1 = tmpDate.getMonth() + 1;
    cd1.Day1 = tmpDate.getDate();
    cd1.Hour1 = tmpDate.getHours();
    cd1.Min1 = tmpDate.getMinutes();
    cd1.Sec1 = tmpDate.getSeconds();

    tmpLong += 75 * 60 * 1000;
    tmpDate = new Date(tmpLong);
    cd1.Year2 = tmpDate.getYear() + 1900;
    cd1.Month2 = tmpDate.getMonth() + 1;
    cd1.Day2 = tmpDate.getDate();
    cd1.Hour2 = tmpDate.getHours();
    cd1.Min2 = tmpDate.getMinutes();
    cd1.Sec2 = tmpDate.getSeconds();
    cd1.Delay = 75;
    cd1.Freq = 1;
    cd1.sUPSList = "";

    rows = onoff_rows;
    Dialog_OnOffAdd dlg2 = new Dialog_OnOffAdd(this,false,-1,cd1,cd2,rows,entryIndex);
    Dimension dlgSize = dlg2.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    int y;
    y = (frmSize.height - dlgSize.height) / 2 + loc.y;
    if(y < 0) y = 0;
    dlg2.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,loc.y);
    dlg2.setModal(true);
    dlg2.show();
    if(cd1.Year1 != 0) {
      addOne(1);
    }
  }

  /**
   * Entries beyond 20 tests or 40 on/off are dropped without notice. Once five or more entries
   * exist, data3 grows by one row before addRow writes, so the new index exists. The count goes up
   * only after addRow, because addRow compares the index against the old test_rows to decide
   * whether to shift.
   */
  void addOne(int type) {
    if(type == Dialog_Calendar_SmartPower.CALENDAR_TEST) {
      if(test_rows < 20) {
        cd2[test_rows].copyBuffer(cd1);
        // Example: with 2 tests and 3 on/off entries, data3 grows to 6 rows, and addRow moves the
        // on/off rows from 2..4 to 3..5 before writing test row 2.
        if((test_rows + onoff_rows) >= 5) arrayResize(test_rows+onoff_rows+1,1);
        addRow(test_rows,type);
        test_rows++;
      }
    }
    else if(type == Dialog_Calendar_SmartPower.CALENDAR_ONOFF) {
      if(onoff_rows < 40) {
        cd3[onoff_rows].copyBuffer(cd1);
        if((test_rows + onoff_rows) >= 5) arrayResize(test_rows+onoff_rows+1,1);
        addRow(onoff_rows,type);
        onoff_rows++;
      }
    }
    tableView3.repaint();
    updateDate();
  }

  /**
   * Rewrites one entry and its list row in place; an index outside the list's capacity leaves both
   * unchanged.
   */
  void editOne(int i, int type) {
    if(type == Dialog_Calendar_SmartPower.CALENDAR_TEST) {
      if(i < 20 && i >= 0) {
        cd2[i].copyBuffer(cd1);
        addRow(i,type);
      }
    }
    else if(type == Dialog_Calendar_SmartPower.CALENDAR_ONOFF) {
      if(i < 40 && i >= 0) {
        cd3[i].copyBuffer(cd1);
        addRow(i,type);
      }
    }
    tableView3.repaint();
    updateDate();
  }

  /**
   * Writes cd1 as display row p of data3. Test rows come first, then on/off rows. A new test row
   * at index i pushes the on/off rows below it down by one, copying from the bottom up so that
   * nothing is overwritten. An on/off row goes to index i + test_rows. editOne calls this for test
   * rows as well; the shift runs only when i equals test_rows, so an edit rewrites its row in place.
   */
  void addRow(int i, int type) {
    int p,j,k;
    if(type == Dialog_Calendar_SmartPower.CALENDAR_TEST) {
      if(i == test_rows) {
        for(j = i + onoff_rows; j > i; j--) {
          for(k = 0; k < names3.length; k++)
            data3[j][k] = data3[j-1][k];
        }
      }
      p = i;
    }
    else {
      p = i + test_rows;
    }
    // Column 0 names the frequency and column 1 shows its date part: the date for once (1), blank
    // for daily (2), the weekday name from Week1 (0..6) for weekly (3), and the Days count for
    // monthly (4).
    switch(cd1.Freq) {
      case 1: data3[p][0] = new StringBuffer(mautil.magetResourceMsg("DialogOnce2"));
              new sutil();
              data3[p][1] = new StringBuffer(sutil.toDateFormat(Manager2.DateFormat,cd1.Year1,cd1.Month1,cd1.Day1)); break;

      case 2: data3[p][0] = new StringBuffer(mautil.magetResourceMsg("DialogDaily"));
              data3[p][1] = new StringBuffer(" "); break;

      case 3: data3[p][0] = new StringBuffer(mautil.magetResourceMsg("DialogWeekly"));
              switch(cd1.Week1)
              {
                 case 0:data3[p][1] = new StringBuffer(mautil.magetResourceMsg("WEEK_MSG_01")); break;
                 case 1:data3[p][1] = new StringBuffer(mautil.magetResourceMsg("WEEK_MSG_02")); break;
                 case 2:data3[p][1] = new StringBuffer(mautil.magetResourceMsg("WEEK_MSG_03")); break;
                 case 3:data3[p][1] = new StringBuffer(mautil.magetResourceMsg("WEEK_MSG_04")); break;
                 case 4:data3[p][1] = new StringBuffer(mautil.magetResourceMsg("WEEK_MSG_05")); break;
                 case 5:data3[p][1] = new StringBuffer(mautil.magetResourceMsg("WEEK_MSG_06")); break;
                 case 6:data3[p][1] = new StringBuffer(mautil.magetResourceMsg("WEEK_MSG_07")); break;
                 default:data3[p][1] = new StringBuffer(" "); break;
              }
              break;

      case 4: data3[p][0] = new StringBuffer(mautil.magetResourceMsg("DialogMonthly"));
              String tmpStr = new StringBuffer(String.valueOf(mautil.magetResourceMsg("DialogTestAdd_Each"))).append(String.valueOf(cd1.Days)).toString();
              tmpStr += mautil.magetResourceMsg("DialogTestAdd_Days");
              data3[p][1] = new StringBuffer(tmpStr); break;

      default: data3[p][0] = new StringBuffer(" ");
               data3[p][1] = new StringBuffer(" "); break;
    }
    // Column 2 is the start time, column 3 the entry kind from RecordType, and column 4 the delay:
    // fixed texts for DelayType 0 and 1, or Delay followed by the minutes text for 2.
    data3[p][2] = new StringBuffer(sutil.toTimeFormat(cd1.Hour1,cd1.Min1,cd1.Sec1));
    switch(cd1.RecordType) {
      case 0: data3[p][3]=new StringBuffer(mautil.magetResourceMsg("DialogCalendar2_RecordTest"));break;
      case 1: data3[p][3]=new StringBuffer(mautil.magetResourceMsg("DialogCalendar2_RecordOnOff"));break;
      default: data3[p][3] = new StringBuffer(" ");break;
    }
    switch(cd1.DelayType) {
      case 0: data3[p][4] = new StringBuffer(mautil.magetResourceMsg("DialogCalendar2_DelayTest10"));break;
      case 1: data3[p][4] = new StringBuffer(mautil.magetResourceMsg("DialogCalendar2_DelayBatteryLow"));break;
      case 2: data3[p][4] = new StringBuffer(new StringBuffer(String.valueOf(String.valueOf(cd1.Delay))).append(mautil.magetResourceMsg("DialogTestAdd_Mins")).toString());break;
      default: data3[p][4] = new StringBuffer(" ");break;
    }
    // sUPSList holds "name,port;" entries
    String s1 = "";
    // s2 goes between each name and its port. Example: "A,2;B,3;" becomes "A" + s2 + "2," + "B" +
    // s2 + "3,", and the trailing comma is cut off. An entry with no comma before its ';' is
    // skipped, text after the last ';' is ignored, and a list that starts with ';' yields an empty
    // cell.
    String s2 = mautil.magetResourceMsg("EVENT_UPSINPORT");
    int tmpInt;
    String tmpString = cd1.sUPSList;
    if(tmpString == null) tmpString = "";
    int posIndex = tmpString.indexOf((int)';',0);
    tmpInt = 0;
    while(posIndex > 0 && posIndex < tmpString.length()) {
      j = tmpString.indexOf((int)',',tmpInt);
      if(j != -1 && j < posIndex) {
        s1 += tmpString.substring(tmpInt,j);
        s1 += s2;
        s1 += tmpString.substring(j+1,posIndex);
        s1 += ",";
      }
      tmpInt = posIndex + 1;
      posIndex = tmpString.indexOf((int)';',tmpInt);
    }
    if(!s1.equals("")) s1 = s1.substring(0,s1.length()-1);
    data3[p][5] = new StringBuffer(s1);
  }

  /**
   * i1 is the new row count. With addSize 1, the first i1 - 1 rows are copied, and the sentinel
   * 30000 never matches a row index. Otherwise, i1 + 1 old rows are copied, leaving out the
   * selected row: 7 rows with row 3 selected give rows 0, 1, 2, 4, 5, 6. Row references are
   * copied, not the StringBuffers.
   */
  void arrayResize(int i1, int addSize) {
    Object data1[][] = new Object[i1][names3.length];
    int i,j,k,l,m;
    m = 0;
    if(addSize == 1) {
      j = 30000;
      k = 1;
    }
    else {
      k = -1;
      j = tableView3.getSelectedRow();
    }
    // copy the old rows, leaving out the selected one when shrinking
    for(i = 0; i < (i1-k); i++) {
      if(i == j) continue;
      for(l = 0;l < names3.length; l++)
        data1[m][l] = data3[i][l];
      m++;
    }
    // The table model reads the data3 field on each call, so replacing the array changes what the
    // table shows.
    data3 = data1;
    tableView3.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
    tableView3.sizeColumnsToFit(true);
    tableView3.repaint();
  }

  /**
   * Above five entries, the selected row is cut out of data3 by arrayResize, which reads the
   * selection itself and so must run while the row is still selected. At five or fewer, the rows
   * below the selection move up inside the fixed five rows, and row 4 is blanked. The
   * test-or-on/off check uses test_rows before it is decremented.
   */
  void jButtonDelete_actionPerformed(ActionEvent e) {
    int i,j;
    j = tableView3.getSelectedRow();
    if(j >= 0 && j < (test_rows+onoff_rows)) {
      if((test_rows+onoff_rows) > 5) {
        arrayResize(test_rows+onoff_rows-1,-1);
        if(j < test_rows) {
          test_rows--;
          cd2Delete(j);
        }
        else {
          onoff_rows--;
          cd3Delete(j-test_rows);
        }
      }
      else if((test_rows+onoff_rows) > 0) {
        for(i = 0; i < 5; i++) {
          if(i > j) {
            data3[i-1][0] = data3[i][0];
            data3[i-1][1] = data3[i][1];
            data3[i-1][2] = data3[i][2];
            data3[i-1][3] = data3[i][3];
            data3[i-1][4] = data3[i][4];
            data3[i-1][5] = data3[i][5];
          }
        }
        data3[4][0] = new StringBuffer("  ");
        data3[4][1] = new StringBuffer("  ");
        data3[4][2] = new StringBuffer("  ");
        data3[4][3] = new StringBuffer("  ");
        data3[4][4] = new StringBuffer("  ");
        data3[4][5] = new StringBuffer("  ");
        if(j < test_rows) {
          test_rows--;
          cd2Delete(j);
        }
        else {
          onoff_rows--;
          cd3Delete(j-test_rows);
        }
      }
      tableView3.repaint();
      updateDate();
    }
  }

  /**
   * Moves every later slot up by one; the last slot keeps its old contents but lies beyond the
   * count. It runs after test_rows is decremented, so deleting the last entry does no copying:
   * with 3 tests, deleting index 2 gives 2 < 2 and leaves the slots as they are.
   */
  void cd2Delete(int index) {
    int i;
    if(index < test_rows){
      for(i = 0; i < 20; i++) {
        if(i > index) {
          cd2[i-1].copyBuffer(cd2[i]);
        }
      }
    }
  }

  /**
   * Same compaction as cd2Delete over the 40 on/off slots, checked against the already decremented
   * onoff_rows.
   */
  void cd3Delete(int index) {
    int i;
    if(index < onoff_rows) {
      for(i = 0; i < 40; i++) {
        if(i > index) {
          cd3[i-1].copyBuffer(cd3[i]);
        }
      }
    }
  }

  /**
   * Copies the selected entry into cd1, opens the matching dialog in edit mode, and, if Year1 is
   * nonzero when it closes, writes cd1 back to the same slot through editOne. A row with no entry
   * behind it is ignored.
   */
  void jButtonModify_actionPerformed(ActionEvent e) {
    int j = tableView3.getSelectedRow();
    if(j >= 0 && j < test_rows) {
      cd1.copyBuffer(cd2[j]);
      Dialog_TestAdd dlg = new Dialog_TestAdd(this,true,j,cd1,cd2,rows,entryIndex);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = this.getSize();
      Point loc = this.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,(frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
      if(cd1.Year1 !=0) {
        editOne(j,Dialog_Calendar_SmartPower.CALENDAR_TEST);
      }
    }
    else if(j >= 0 && j >= test_rows && j < (test_rows + onoff_rows)) {
      cd1.copyBuffer(cd3[j-test_rows]);
      Dialog_OnOffAdd dlg = new Dialog_OnOffAdd(this,true,j,cd1,cd2,rows,entryIndex);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = this.getSize();
      Point loc = this.getLocation();
      int y;
      y = (frmSize.height - dlgSize.height) / 2 + loc.y;
      if(y < 0) y = 0;
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, y);
      dlg.setModal(true);
      dlg.show();
      if(cd1.Year1 !=0) {
        editOne(j-test_rows,Dialog_Calendar_SmartPower.CALENDAR_ONOFF);
      }
    }
  }

  /**
   * Loads the stored test schedules through addOne. The count read here is kept as old_test_rows
   * for the remote save. Days is read from key 1612, where the save writes it.
   */
  void addScheduleTest() {
    int j,i;
    j = mautil.magetDataInt(Manager2.osName, 1601, -1, Manager2.ViewBuffer);
    old_test_rows = j;
    if(j > 0) {
      for(i = 0; i < j; i++) {
        cd1.RecordType = 0;
        // The stored value is one higher than DelayType; jButtonOK_actionPerformed adds the one
        // back when saving.
        cd1.DelayType = mautil.magetDataInt(Manager2.osName, 1602, i, Manager2.ViewBuffer)-1;
        cd1.Year1 = mautil.magetDataInt(Manager2.osName, 1603, i, Manager2.ViewBuffer);
        cd1.Month1 = mautil.magetDataInt(Manager2.osName, 1604, i, Manager2.ViewBuffer);
        cd1.Day1 = mautil.magetDataInt(Manager2.osName, 1605, i, Manager2.ViewBuffer);
        cd1.Hour1 = mautil.magetDataInt(Manager2.osName, 1606, i, Manager2.ViewBuffer);
        cd1.Min1 = mautil.magetDataInt(Manager2.osName, 1607, i, Manager2.ViewBuffer);
        cd1.Sec1 = mautil.magetDataInt(Manager2.osName, 1608, i, Manager2.ViewBuffer);
        cd1.Week1 = mautil.magetDataInt(Manager2.osName, 1609, i, Manager2.ViewBuffer);
        cd1.Freq = mautil.magetDataInt(Manager2.osName, 1610, i, Manager2.ViewBuffer);
        cd1.Delay = mautil.magetDataInt(Manager2.osName, 1611, i, Manager2.ViewBuffer);
        cd1.Days = mautil.magetDataInt(Manager2.osName, 1612, i, Manager2.ViewBuffer);
        cd1.sUPSList = mautil.magetDataString(Manager2.osName, 1613, i, Manager2.ViewBuffer);
        addOne(Dialog_Calendar_SmartPower.CALENDAR_TEST);
      }
    }
  }

  /**
   * Each entry gets RecordType 1 and DelayType 2, so its list row shows Delay in minutes. The end
   * time is computed as the start plus Delay minutes in the local time zone: a start of 22:00:00
   * with Delay 120 ends at 00:00:00 on the next day, with Day2 and Week2 moved on.
   */
  void addScheduleOnOff() {
    int j,i;
    j = mautil.magetDataInt(Manager2.osName, 1501, -1, Manager2.ViewBuffer);
    old_onoff_rows = j;
    if(j > 0) {
      for(i = 0; i < j; i++) {
        cd1.RecordType = 1;
        cd1.DelayType = 2;
        cd1.Year1 = mautil.magetDataInt(Manager2.osName, 1503, i, Manager2.ViewBuffer);
        cd1.Month1 = mautil.magetDataInt(Manager2.osName, 1504, i, Manager2.ViewBuffer);
        cd1.Day1 = mautil.magetDataInt(Manager2.osName, 1505, i, Manager2.ViewBuffer);
        cd1.Hour1 = mautil.magetDataInt(Manager2.osName, 1506, i, Manager2.ViewBuffer);
        cd1.Min1 = mautil.magetDataInt(Manager2.osName, 1507, i, Manager2.ViewBuffer);
        cd1.Sec1 = mautil.magetDataInt(Manager2.osName, 1508, i, Manager2.ViewBuffer);
        cd1.Week1 = mautil.magetDataInt(Manager2.osName, 1509, i, Manager2.ViewBuffer);
        cd1.Freq = mautil.magetDataInt(Manager2.osName, 1510, i, Manager2.ViewBuffer);
        cd1.Delay = mautil.magetDataInt(Manager2.osName, 1511, i, Manager2.ViewBuffer);
        cd1.sUPSList = mautil.magetDataString(Manager2.osName, 1512, i, Manager2.ViewBuffer);
        Date tmpDate = new Date(cd1.Year1 - 1900,cd1.Month1 - 1, cd1.Day1, cd1.Hour1,cd1.Min1,cd1.Sec1);
        long tmpLong = tmpDate.getTime() + cd1.Delay * 60 * 1000;
        tmpDate = new Date(tmpLong);
        cd1.Year2 = tmpDate.getYear() + 1900;
        cd1.Month2 = tmpDate.getMonth() + 1;
        cd1.Day2 = tmpDate.getDate();
        cd1.Hour2 = tmpDate.getHours();
        cd1.Min2 = tmpDate.getMinutes();
        cd1.Sec2 = tmpDate.getSeconds();
        cd1.Week2 = tmpDate.getDay();
        addOne(Dialog_Calendar_SmartPower.CALENDAR_ONOFF);
      }
    }
  }

  /**
   * Only once (1) and monthly (4) entries mark a day: once matches the full date, and monthly
   * matches Day1 in any month. Other frequencies never set the mark.
   */
  boolean setTestIcon(int day,int month,int year) {
    int i;
    boolean bReturn = false;
    int year1,month1,day1,freq;
    for(i = 0; i < test_rows; i++) {
      year1 = cd2[i].Year1;
      month1 = cd2[i].Month1;
      day1 = cd2[i].Day1;
      freq = cd2[i].Freq;
      if(freq == 1) {
        if(year == year1 && month == month1 && day == day1) {
          return true;
        }
      }
      else if(freq == 4) {
        if(day1 == day) {
          return true;
        }
      }
    }
    return bReturn;
  }

  /**
   * The green mark uses the end fields (Year2, Month2, Day2, Week2): once entries match the full
   * end date, and weekly (3) entries match Week2 against the weekday of this date. Other
   * frequencies never set the mark.
   */
  boolean setOnIcon(int day,int month,int year) {
    int i;
    boolean bReturn = false;
    int year1,month1,day1,freq,week1;
    for(i = 0; i < onoff_rows; i++) {
      year1 = cd3[i].Year2;
      month1 = cd3[i].Month2;
      day1 = cd3[i].Day2;
      week1 = cd3[i].Week2;
      freq = cd3[i].Freq;
      if(freq == 1) {
        if(year == year1 && month == month1 && day == day1) {
          return true;
        }
      }
      else if(freq == 3) {
        // A midday time keeps the Date well inside the day, so getDay gives the weekday of this
        // calendar date.
        Date tmpDate = new Date(year - 1900, month - 1, day,10,10,10);
        if(week1 == tmpDate.getDay()) {
          return true;
        }
      }
    }
    return bReturn;
  }

  /**
   * Like setOnIcon, but against the start fields, which drive the red mark.
   */
  boolean setOffIcon(int day,int month,int year) {
    int i;
    boolean bReturn = false;
    int year1,month1,day1,freq,week1;
    for(i = 0; i < onoff_rows; i++) {
      year1 = cd3[i].Year1;
      month1 = cd3[i].Month1;
      day1 = cd3[i].Day1;
      week1 = cd3[i].Week1;
      freq = cd3[i].Freq;
      if(freq == 1) {
        if(year == year1 && month == month1 && day == day1) {
          return true;
        }
      }
      else if(freq == 3) {
        Date tmpDate = new Date(year - 1900, month - 1, day,10,10,10);
        if(tmpDate.getDay() == week1) {
          return true;
        }
      }
    }
    return bReturn;
  }

  /**
   * Draws the cell into an image the size of its current cell rectangle; BufferedImage rejects a
   * zero width or height, so the table must already have a size. Example: a 61x24 cell puts the
   * day number at (15, 18) and the 6-pixel dots at x 45, with y 0 for red, 8 for green and 16 for
   * blue.
   */
  void updatePicture(int row,int col) {
    Rectangle r = tableView2.getCellRect(row,col,false);
    int width = r.width;
    int height = r.height;
    String tmpString = data2[row][col].toString();
	int iH = 6 ;
    if(tmpString.equals(null))
      tmpString = " ";
    else if(tmpString.equals(" "))
      tmpString = " ";
    BufferedImage tmpImg1 = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    if (tmpImg1 != null) {
      Font f = new Font("Times New Roman", Font.PLAIN, 12);
      Graphics2D tmpImgG = tmpImg1.createGraphics();
      // Both ends of each gradient use the same color, so each paint fills a flat color.
      Paint whitePaint = new GradientPaint(2.0f,2.0f,Color.white,10.0f,10.0f,Color.white,true);
      Paint redPaint = new GradientPaint(2.0f,2.0f,Color.red,10.0f,10.0f,Color.red,true);
      Paint greenPaint = new GradientPaint(2.0f,2.0f,new Color(0,128,0),10.0f,10.0f,new Color(0,128,0),true);
      Paint bluePaint = new GradientPaint(2.0f, 2.0f, Color.blue, 10.0f, 10.0f, Color.blue, true);
      tmpImgG.setPaint(whitePaint);
      tmpImgG.fillRect(0,0,width,height);
      if(!tmpString.equals(" ")) {
        tmpImgG.setFont(f);
        tmpImgG.setColor(Color.black);
        tmpImgG.drawString(tmpString,width/4,height*3/4);
        if(bTestArray[row][col]) {
          tmpImgG.setPaint(bluePaint);
          tmpImgG.fillArc(width*3/4,height*2/3,iH,iH,0,360);
        }
        if(bOnArray[row][col])   {
          tmpImgG.setPaint(greenPaint);
          tmpImgG.fillArc(width*3/4,height/3,iH,iH,0,360);
        }
        if(bOffArray[row][col])  {
          tmpImgG.setPaint(redPaint);
          tmpImgG.fillArc(width*3/4,0,iH,iH,0,360);
        }
      }
      ImageIcon tmpIcon1 = new ImageIcon(tmpImg1);
      Image2[row][col] = tmpIcon1;
    }
  }

/**
 * For every column whose class is ImageIcon, each non-null icon gets an observer tied to its own
 * cell, so a late-loading image repaints only that cell.
 */
private void setImageObserver(JTable table) {
    TableModel model = table.getModel();
    int colCount = model.getColumnCount();
    int rowCount = model.getRowCount();
    for (int col = 0; col < colCount; col++) {
      if ((imageIconClass == null ?
           (imageIconClass = classForName("javax.swing.ImageIcon")) :
           imageIconClass) == model.getColumnClass(col)) {
        for (int row = 0; row < rowCount; row++) {
          ImageIcon icon = (ImageIcon) model.getValueAt(row, col);
          if (icon != null) {
            icon.setImageObserver(new CellImageObserver(table, row, col));
          }
        }
      }
    }
  }

  class CellImageObserver implements ImageObserver {
    JTable table;
    int row, col;

    CellImageObserver(JTable table, int row, int col) {
      this.table = table;
      this.row = row;
      this.col = col;
    }

    public boolean imageUpdate(Image img, int flags, int x, int y,
        int w, int h) {
      // A repaint happens when a frame or the whole image has arrived.
      if ((flags & (FRAMEBITS | ALLBITS)) != 0) {
        Rectangle rect = table.getCellRect(row, col, false);
        table.repaint(rect);
      }
      // Returning false once the image is complete or aborted tells the image source to stop
      // sending updates.
      return (flags & (ALLBITS | ABORT)) == 0;
    }
  }

  /** Cached Class instances looked up with Class.forName(). */
  static Class imageIconClass, stringClass;

  /**
   * A missing class becomes NoClassDefFoundError, which callers do not have to catch.
   */
  static Class classForName(String className) {
    Class c = null;
    try {
      c = Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
    return c;
  }
}


/**
 * Forwards the Cancel button's action to jButtonCancel_actionPerformed.
 */
class Dialog_Calendar_SmartPower_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Calendar_SmartPower adaptee;

    Dialog_Calendar_SmartPower_jButtonCancel_actionAdapter(Dialog_Calendar_SmartPower adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards the OK button's action to jButtonOK_actionPerformed, the path that saves the schedules.
 */
class Dialog_Calendar_SmartPower_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Calendar_SmartPower adaptee;

    Dialog_Calendar_SmartPower_jButtonOK_actionAdapter(Dialog_Calendar_SmartPower adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
