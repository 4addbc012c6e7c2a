/*
 * Shows a six-week grid of days with coloured dots for scheduled tests, power-on events and
 * power-off events, above a list of schedule entries, in one of three modes picked by frame_type.
 * The constructor loads entries from the configuration store through mautil into the static cd2
 * array. Each entry also becomes a row of data3. It then draws the current month with
 * updateCalendar, which paints every grid cell as an image through updatePicture. Add and Modify
 * open a modal sub-dialog that shares cd1 and cd2, and a nonzero cd1.Year1 afterwards leads to
 * addOne or editOne. OK writes cd2 back and saves either locally or, when ViewBuffer is nonzero,
 * through masnmputil.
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

public class Dialog_Calendar2 extends JDialog implements ActionListener
{
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JButton jButtonAdd = new JButton();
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
	 * Only the direction of each change is used, not its size; see
	 * jScrollBarYear_adjustmentValueChanged.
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
	 * Last scroll bar value seen. The next adjustment is compared with it to decide whether the
	 * year goes up or down, and then it is replaced.
	 */
	int scrollBarValueDate = 0;
	/**
	 * The entry count and the schedule arrays below are static, so every open instance shares
	 * them. The constructor resets rows and reallocates every cd2 slot each time it runs.
	 */
	public static int rows=0;
	/**
	 * Entry count loaded when the dialog opened in test or on/off mode; the remote save in
	 * jButtonOK_actionPerformed receives it.
	 */
	public int old_rows=0;

	/**
	 * Scratch entry. The loaders fill it field by field before calling addOne, and the add/modify
	 * sub-dialogs edit it in place, so its contents after a dialog returns decide whether anything
	 * is stored.
	 */
	public static CalendarData cd1 = new CalendarData();
	/**
	 * Forty slots, but addOne stores only while rows+1 < 40, so at most 39 entries are ever held.
	 */
	public static CalendarData[] cd2 = new CalendarData[40];
	/**
	 * Index of the viewed unit, found by matching ViewBufferIP in the constructor and handed to
	 * both sub-dialogs.
	 */
	public static int entryIndex = 0;

	/**
	 * Holds one of the three CALENDAR_ constants. The switches in the constructor, the save path
	 * and the icon lookups all branch on it.
	 */
	int  frame_type = 0;
	public static final int CALENDAR_TEST = 0;
	public static final int CALENDAR_ONOFF = 1;
	public static final int CALENDAR_GENERAL = 2;

	/**
	 * Seven column headers for the day grid, one per weekday column.
	 */
	String[] names2 ={mautil.magetResourceMsg("DialogCalendar2_Day0"),mautil.magetResourceMsg("DialogCalendar2_Day1"),mautil.magetResourceMsg("DialogCalendar2_Day2"),mautil.magetResourceMsg("DialogCalendar2_Day3"),mautil.magetResourceMsg("DialogCalendar2_Day4"),mautil.magetResourceMsg("DialogCalendar2_Day5"),mautil.magetResourceMsg("DialogCalendar2_Day6")};
	/**
	 * Day labels for the 6x7 grid. updateCalendar overwrites every cell with a day number or a
	 * single space, so the initial values are never shown.
	 */
	Object[][] data2 = {
	{new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" "),
	 new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" ")
   , new StringBuffer(" ")},
   	{new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" "),
	 new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" ")
   , new StringBuffer(" ")},
   	{new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" "),
	 new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" ")
   , new StringBuffer(" ")},
   	{new StringBuffer("20"),  new StringBuffer("21"),  new StringBuffer("22"),
	 new StringBuffer("23"),  new StringBuffer("24"),  new StringBuffer("25")
   , new StringBuffer("26")},
   	{new StringBuffer("20"),  new StringBuffer("21"),  new StringBuffer("22"),
	 new StringBuffer("23"),  new StringBuffer("24"),  new StringBuffer("25")
   , new StringBuffer("26")},
   	{new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" "),
	 new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" ")
   , new StringBuffer(" ")}
  };
  ImageIcon tmpImg = new ImageIcon(Dialog_Calendar2.class.getResource("images/red.gif"));
  /**
   * Values the grid table displays. updatePicture replaces each cell with an icon it renders from
   * data2 and the three flag arrays.
   */
  Object[][] Image2 = {
	{tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg},
	{tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg},
	{tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg},
	{tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg},
	{tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg},
	{tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg, tmpImg} };

	/**
	 * One flag per grid cell for each dot colour. They are set together in updateCalendar and read
	 * only by updatePicture.
	 */
	boolean[][] bTestArray = {new boolean[7], new boolean[7], new boolean[7], new boolean[7], new boolean[7], new boolean[7]};
	boolean[][] bOnArray = {new boolean[7], new boolean[7], new boolean[7], new boolean[7], new boolean[7], new boolean[7]};
	boolean[][] bOffArray = {new boolean[7], new boolean[7], new boolean[7], new boolean[7], new boolean[7], new boolean[7]};

	/**
	 * Six headers for the schedule list. Their count fixes the width of every data3 row, including
	 * the rows that arrayResize builds.
	 */
	String[] names3 = {mautil.magetResourceMsg("DialogCalendar2_Freq"),mautil.magetResourceMsg("DialogCalendar2_Date"),mautil.magetResourceMsg("DialogCalendar2_Time"),mautil.magetResourceMsg("DialogCalendar2_Operate"),mautil.magetResourceMsg("DialogCalendar2_DelayTime"),mautil.magetResourceMsg("Dialog_cd2_OperateUPS")};
	/**
	 * Starts with five blank rows. arrayResize swaps in a new, longer or shorter array once there
	 * are more than five entries, so no code should keep its own reference to the old array.
	 */
	Object[][] data3 = {
	{new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" "),
	 new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" ")},
   	{new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" "),
	 new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" ")},
   	{new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" "),
	 new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" ")},
   	{new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" "),
	 new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" ")},
   	{new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" "),
	 new StringBuffer(" "),  new StringBuffer(" "),  new StringBuffer(" ")}
  };


	/**
	 * Runs jbInit, finds entryIndex when a remote unit is viewed, labels and shows buttons for the
	 * mode, and loads the entries. Then it draws the month that contains today.
	 */
	public Dialog_Calendar2(Frame parent,int frame_type)
	{
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Remote view: fetches the group data first, so the mautil reads below see the remote
		// values.
		if(Manager2.ViewBuffer!=0)
		{
			masnmputil.magetRemoteGroupData(6,0,0);
			masnmputil.magetRemoteGroupData(5,0,0);
			masnmputil.magetRemoteGroupDataNext(50,mautil.magetDataInt(Manager2.osName,1601,-1,Manager2.ViewBuffer));
			masnmputil.magetRemoteGroupDataNext(54,mautil.magetDataInt(Manager2.osName,1501,-1,Manager2.ViewBuffer));
			// With ViewBuffer 1 the addresses come from Manager2.sIpAddress. Otherwise the list is
			// read under key 1930, and the value under key 1928 is its length.
			if (Manager2.ViewBuffer==1)
			{
				int i,j;
				String tmpString = "";
				j = Manager2.iNetworkEntry;
				for (i=0;i<j;i++)
				{
					tmpString = Manager2.sIpAddress[i];
					// The scan does not stop at a match, so the last matching index wins. If
					// nothing matches, the static entryIndex keeps whatever value it had before.
					if (tmpString.equals(Manager2.ViewBufferIP))
					entryIndex = i;
				}
			}
			else
			{
				int i,j;
				String tmpString = "";
				j = mautil.magetDataInt(Manager2.osName,1928,-1,0);
				for (i=0;i<j;i++)
				{
					tmpString = mautil.magetDataString(Manager2.osName, 1930,i,0);
					if (tmpString.equals(Manager2.ViewBufferIP))
					entryIndex = i;
				}
			}
		}
		this.frame_type = frame_type;

		// An unknown frame_type matches no case and leaves the title set in jbInit.
		switch (frame_type)
		{
			case CALENDAR_TEST   : setTitle(mautil.magetResourceMsg("DialogCalendar2_TitleTest")); break;
			case CALENDAR_ONOFF  : setTitle(mautil.magetResourceMsg("DialogCalendar2_TitleOnOff")); break;
			case CALENDAR_GENERAL  : setTitle(mautil.magetResourceMsg("DialogCalendar2_Title")); break;
			default: break;
		}

		switch (frame_type)
		{
			case CALENDAR_TEST   :
			case CALENDAR_ONOFF  :	jButtonOK.setText(mautil.magetResourceMsg("DialogOK")); break;
			// In general mode OK is a Close button; jButtonOK_actionPerformed disposes without
			// saving in that mode.
			case CALENDAR_GENERAL  : jButtonOK.setText(mautil.magetResourceMsg("DialogEventLogClose")); jButtonOK.setMnemonic('C'); break;
			default: break;
		}

		switch (frame_type)
		{
			case CALENDAR_TEST   :
			case CALENDAR_ONOFF  : jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel")); break;
			// General mode has nothing to save, so Cancel is hidden.
			case CALENDAR_GENERAL  : jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel")); jButtonCancel.setVisible(false); jButtonCancel.setMnemonic('Z'); break;
			default: break;
		}

		switch (frame_type)
		{
			case CALENDAR_TEST   : jButtonAdd.setText(mautil.magetResourceMsg("DialogCalendar2_AddTest")); jButtonAdd.setMnemonic('A'); break;
			case CALENDAR_ONOFF  : jButtonAdd.setText(mautil.magetResourceMsg("DialogCalendar2_AddOnOff")); jButtonAdd.setMnemonic('U'); break;
			case CALENDAR_GENERAL  : jButtonAdd.setVisible(false); break;
			default: break;
		}

		switch (frame_type)
		{
			case CALENDAR_TEST   : jButtonModify.setText(mautil.magetResourceMsg("DialogSpecialUser_Change")); break;
			case CALENDAR_ONOFF  : jButtonModify.setText(mautil.magetResourceMsg("DialogSpecialUser_Change")); break;
			case CALENDAR_GENERAL  : jButtonModify.setVisible(false); break;
			default: break;
		}

		switch (frame_type)
		{
			case CALENDAR_TEST   : jButtonDelete.setText(mautil.magetResourceMsg("DialogSpecialUser_Delete")); break;
			case CALENDAR_ONOFF  : jButtonDelete.setText(mautil.magetResourceMsg("DialogSpecialUser_Delete")); break;
			case CALENDAR_GENERAL  : jButtonDelete.setVisible(false); break;
			default: break;
		}


		// The resource texts here replace the texts jbInit gave these labels and the border.
		titledBorder1 = new TitledBorder(mautil.magetResourceMsg("DialogCalendar2_Symbol"));
		jPanel2.setBorder(titledBorder1);
		jLabelDown.setText(mautil.magetResourceMsg("DialogCalendar2_Symbol1"));
		jLabelStart.setText(mautil.magetResourceMsg("DialogCalendar2_Symbol2"));
		jLabelTest.setText(mautil.magetResourceMsg("DialogCalendar2_Symbol3"));
		jLabelTable2.setText(mautil.magetResourceMsg("DialogCalendar2_List"));
		jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_01")); jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_02"));
		jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_03")); jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_04"));
		jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_05")); jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_06"));
		jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_07")); jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_08"));
		jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_09")); jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_10"));
		jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_11")); jComboBoxMonth.addItem(mautil.magetResourceMsg("MONTH_MSG_12"));


		// In test and on/off modes OK saves, so only administrators get it enabled. The empty
		// statement lets CALENDAR_TEST fall through to the same call.
		switch (frame_type)
		{
			case CALENDAR_TEST   :;
			case CALENDAR_ONOFF  : jButtonOK.setEnabled(Manager2.administrator); break;
			default: break;
		}

		jButtonModify.setEnabled(Manager2.administrator);
		jButtonDelete.setEnabled(Manager2.administrator);

		// The array is static and may hold entries from an earlier dialog, so all 40 slots get
		// fresh objects before loading.
		rows = 0;
		for (int i=0;i<40;i++)
		cd2[i] = new CalendarData();
		// Sets the bar to scrollBarValueDate (0 here), so the first user move is measured against
		// that value.
		jScrollBarYear.setValue(scrollBarValueDate);
		Date ddd = new Date(System.currentTimeMillis());
		// Date.getYear counts from 1900 and getMonth from 0, so they fit the year field and the
		// combo index directly.
		jTextFieldYear.setText(String.valueOf(ddd.getYear()+1900));
		jComboBoxMonth.setSelectedIndex(ddd.getMonth());
		// General mode loads both kinds into cd2 but leaves old_rows at 0, since it never saves.
		if (frame_type == CALENDAR_TEST)
		{
			addScheduleTest();
			old_rows = rows;
		}
		else if (frame_type == CALENDAR_ONOFF)
		{
			addScheduleOnOff();
			old_rows = rows;
		}
		else
		{
			addScheduleTest();
			addScheduleOnOff();
		}
		// The first argument is the weekday of the 1st. For example, if today is the 10th and a
		// Wednesday (getDay 3): (1-10+3+35)%7 = 29%7 = 1, a Monday. The added 35 keeps the sum
		// positive even on the 31st.
		updateCalendar((1-ddd.getDate()+ddd.getDay()+5*7)%7, sutil.getMonthDays(ddd.getMonth()+1, ddd.getYear()+1900),
						ddd.getMonth()+1, ddd.getYear()+1900);
		// The grid is laid out and packed before updateDate draws it again, using the month that
		// sutil resolves.
		validate();
		pack();
		updateDate();
		setResizable(false);
	}

	/**
	 * Creates both tables, wires every listener and places each component at fixed XYLayout
	 * coordinates on a 640x409 panel. The constructor later replaces most of the texts set here.
	 */
	private void jbInit() throws Exception
	{
		titledBorder1 = new TitledBorder("标志");
		this.setTitle("Confirmation");
		// The tables have to exist before they are added to the panel below, and updateCalendar
		// later reads cell rectangles from tableView2.
		tableAggregate2 = createTable2();
		tableAggregate3 = createTable3();
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(409);
		xYLayout1.setWidth(640);
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK.setSize(100, 24);
		// OK is handled through its adapter. Cancel gets two listeners: the dialog itself and its
		// adapter.
		jButtonOK.addActionListener(new Dialog_Calendar2_jButtonOK_actionAdapter(this));
		jButtonCancel.addActionListener(this);
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.setText("Cancel");
		jButtonCancel.addActionListener(new Dialog_Calendar2_jButtonCancel_actionAdapter(this));
		jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
		jButtonAdd.setText("增加自我测试(E)");
		jButtonAdd.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) {jButtonAdd_actionPerformed(e);}
		});
		jLabelDown.setIcon(new ImageIcon(Dialog_Calendar2.class.getResource("images/red.gif")));
		jLabelDown.setIconTextGap(0);
		jLabelDown.setText("UPS Power Off");
		jLabelStart.setIcon(new ImageIcon(Dialog_Calendar2.class.getResource("images/green.gif")));
		jLabelStart.setIconTextGap(0);
		jLabelStart.setText("UPS开机");
		jButtonModify.setText("更改(M)");
		jButtonModify.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonModify.setMnemonic('M');
		jButtonModify.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) {jButtonModify_actionPerformed(e);}
		});
		jLabelTable2.setText("显示当月任务列表");
		jButtonDelete.setText("删除(R)");
		jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonDelete.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) {jButtonDelete_actionPerformed(e);}
		});
		jLabelTest.setIcon(new ImageIcon(Dialog_Calendar2.class.getResource("images/blue.gif")));
		jLabelTest.setIconTextGap(0);
		jLabelTest.setText("UPS测试");
		jTextFieldYear.setText("2002");
		jTextFieldYear.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) {jTextFieldYear_actionPerformed(e);}
		});
		jPanel2.setLayout(xYLayout2);
		jPanel2.setBorder(titledBorder1);
		jComboBoxMonth.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) {jComboBoxMonth_actionPerformed(e);}
		});
		jScrollBarYear.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e) {jScrollBarYear_adjustmentValueChanged(e);}
		});
		// The range -1000..1000 around the starting value 0 leaves room for many steps either way.
		jScrollBarYear.setUnitIncrement( -1);
		jScrollBarYear.setMaximum(1000);
		jScrollBarYear.setMinimum( -1000);
		this.getContentPane().add(jPanel1, null);
		// Each XYConstraints is x, y, width, height in pixels. A height of -1 leaves the combo box
		// at its preferred height.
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
		jPanel1.add(jButtonAdd, new XYConstraints(21, 378, 140, 24));
		jPanel1.add(jButtonDelete, new XYConstraints(423, 378, 120, 24));
		jPanel1.add(jButtonOK, new XYConstraints(497, 31, 100, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(497, 72, 100, 24));
		jPanel1.add(jButtonModify, new XYConstraints(222, 378, 120, 24));
	}

	/**
	 * The model reads and writes Image2 directly. Every column reports ImageIcon, so the default
	 * renderer draws the icons, and since that class is never String no cell can be edited.
	 */
	public JScrollPane createTable2()
	{
				TableModel dataModel2 = new AbstractTableModel() {
				public int getColumnCount() { return names2.length; }
				public int getRowCount() {return Image2.length;}
				public Object getValueAt(int row, int col) {return Image2[row][col];}
				public String getColumnName(int column) {return names2[column];}
				public Class getColumnClass(int c) {return imageIconClass;}
				public boolean isCellEditable(int row, int col)
				{
					 Class columnClass = getColumnClass(col);
					 if (columnClass == stringClass)
					 return true;
					 else
					 return false;
				}
				public void setValueAt(Object aValue, int row, int column)
				{Image2[row][column] = aValue; }
				};
				tableView2 = new JTable(dataModel2);
				tableView2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				tableView2.setRowHeight(24);
				scrollpane2 = new JScrollPane(tableView2);
				return scrollpane2;
	}

	/**
	 * The model reads the data3 field on every call, so the table follows arrayResize swapping the
	 * array. The column class comes from row 0, which always holds a StringBuffer, so no cell can
	 * be edited. This needs data3 to keep at least one row; the delete path never shrinks it below
	 * five.
	 */
	public JScrollPane createTable3()
	{
				TableModel dataModel3 = new AbstractTableModel() {
				public int getColumnCount() { return names3.length; }
				public int getRowCount() { return data3.length;}
				public Object getValueAt(int row, int col) {return data3[row][col];}
				public String getColumnName(int column) {return names3[column];}
				public Class getColumnClass(int c) {return getValueAt(0, c).getClass();}
				public boolean isCellEditable(int row, int col)
				{
													 Class columnClass = getColumnClass(col);
													 if (columnClass == stringClass)
													 return true;
													 else
													 return false;
				}
				public void setValueAt(Object aValue, int row, int column)
				{data3[row][column] = aValue; }
				};
				tableView3 = new JTable(dataModel3);

				// With auto-resize off the preferred widths below hold and the table can scroll
				// sideways. arrayResize later switches to fitting all columns.
				tableView3.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				TableColumn Column_1 = tableView3.getColumn(tableView3.getColumnName(0));
				Column_1.setPreferredWidth(94);
				TableColumn Column_2 = tableView3.getColumn(tableView3.getColumnName(1));
				Column_2.setPreferredWidth(74);
				TableColumn Column_3 = tableView3.getColumn(tableView3.getColumnName(2));
				Column_3.setPreferredWidth(94);
				TableColumn Column_4 = tableView3.getColumn(tableView3.getColumnName(3));
				Column_4.setPreferredWidth(79);
				TableColumn Column_5 = tableView3.getColumn(tableView3.getColumnName(4));
				Column_5.setPreferredWidth(105);
				TableColumn Column_6 = tableView3.getColumn(tableView3.getColumnName(5));
				Column_6.setPreferredWidth(168);
				tableView3.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
				tableView3.setRowHeight(20);
				scrollpane3 = new JScrollPane(tableView3);
				return scrollpane3;
	}

	/**
	 * week is the column of day 1 and days is the length of the month. Counter m walks all 42
	 * cells and n counts days placed. For example, with week 1 and 30 days, cell 0 is blank, cells
	 * 1 to 30 get days 1 to 30, and cells 31 to 41 are blank.
	 */
	void updateCalendar(int week, int days, int month, int year)
	{
		int i, j, m, n;
		m = 0;
		n = 0;
		for (i=0;i<data2.length;i++)
		for (j=0;j<7;j++)
		{
			if((m>=week)&&(n<days))
			{
				// Each day cell gets its three flags from the icon lookups. In the stored-data
				// branches these read the configuration once per day.
				data2[i][j] = new StringBuffer(String.valueOf(n+1));
				bTestArray[i][j] = setTestIcon(n+1, month, year);
				bOnArray[i][j] = setOnIcon(n+1, month, year);
				bOffArray[i][j] = setOffIcon(n+1, month, year);
				updatePicture(i, j);
				n++;
			}
			else
			{
				// Cells outside the month are cleared with all flags off, so no dots carry over
				// from the month shown before.
				data2[i][j] = new StringBuffer(" ");
				bTestArray[i][j] = false;
				bOnArray[i][j] = false;
				bOffArray[i][j] = false;
				updatePicture(i, j);
			}
			m++;
		}
		tableView2.repaint();
	}
	/**
	 * Closing the window goes through cancel, so nothing is saved, and then on to the default
	 * handling.
	 */
	protected void processWindowEvent(WindowEvent e)
	{
		if (e.getID()==WindowEvent.WINDOW_CLOSING)
		{
			cancel();;
		}
		super.processWindowEvent(e);
	};
	void cancel()
	{
		System.gc();
		dispose();
	}
	/**
	 * Reacts only when the event comes from jButtonOK.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if(e.getSource()==jButtonOK)
		{
			cancel();
		}
	}

	void jButtonCancel_actionPerformed(ActionEvent e)
	{
		cancel();
	}

	/**
	 * General mode only closes. The other modes write every in-memory entry back, set the count,
	 * then persist either remotely or locally, and finally close.
	 */
	void jButtonOK_actionPerformed(ActionEvent e)
	{
		if (frame_type == CALENDAR_GENERAL)
			{
				cancel();
				return;
			}
		// Counts the entries written; it becomes the stored count afterwards.
		int realcount = 0;
		if (rows > 0)
		for (int i=0;i<rows;i++)
		{
			if(frame_type==CALENDAR_TEST)
			{
				// DelayType is stored one higher than in memory; addScheduleTest subtracts one on
				// load.
				mautil.masetData(Manager2.osName, 1602, cd2[i].DelayType+1,"",i,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1603, cd2[i].Year1,"",i,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1604, cd2[i].Month1,"",i,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1605, cd2[i].Day1,"",i,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1606, cd2[i].Hour1,"",i,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1607, cd2[i].Min1,"",i,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1608, cd2[i].Sec1,"",i,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1609, cd2[i].Week1,"",i,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1610, cd2[i].Freq,"",i,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1611, cd2[i].Delay, "", i,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1612, cd2[i].Days, "", i,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1613, -1, cd2[i].sUPSList, i,Manager2.ViewBuffer);
				realcount++;
			}
			else
			{
				// On/off entries are written at index realcount, and each one stores 1 under key
				// 1502.
				mautil.masetData(Manager2.osName, 1502,1,"",(long)realcount,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1503, cd2[i].Year1,"",(long)realcount,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1504, cd2[i].Month1,"",(long)realcount,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1505, cd2[i].Day1,"",(long)realcount,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1506, cd2[i].Hour1,"",(long)realcount,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1507, cd2[i].Min1,"",(long)realcount,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1508, cd2[i].Sec1,"",(long)realcount,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1509, cd2[i].Week1,"",(long)realcount,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1510, cd2[i].Freq,"",(long)realcount,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1511, cd2[i].Delay, "", (long)realcount,Manager2.ViewBuffer);
				mautil.masetData(Manager2.osName, 1512, -1, cd2[i].sUPSList, i,Manager2.ViewBuffer);
				realcount++;
			}
		}
		// The stored count under 1601 or 1501 becomes the number of entries just written, and key
		// 116 gets 5 or 3 depending on the mode.
		if (frame_type==CALENDAR_TEST)
		{
			mautil.masetData(Manager2.osName, 1601,realcount,"",-1,Manager2.ViewBuffer);
			mautil.masetData(Manager2.osName, 116,5,"",-1,Manager2.ViewBuffer);
		}
		else
		{
			mautil.masetData(Manager2.osName, 1501,realcount,"",-1,Manager2.ViewBuffer);
			mautil.masetData(Manager2.osName, 116,3,"",-1,Manager2.ViewBuffer);
		}

		// A remote unit gets the schedule through masnmputil, with the count loaded at open,
		// followed by masetsusWriteCFG. Otherwise the local configuration is written with
		// maWriteCFG.
		if(Manager2.ViewBuffer!=0)
		{
		   if (frame_type==CALENDAR_TEST)
		   {
			masnmputil.setremoteGroupDataSchTest(old_rows);
		   }
		   else
		   {
			masnmputil.setremoteGroupDataSchOnOff(old_rows);
		   }
		   masnmputil.masetsusWriteCFG();
		}
		else
		{
			mautil.maWriteCFG(Manager2.osName);
		}
		cancel();
	}

	void jComboBoxMonth_actionPerformed(ActionEvent e)
	{
		updateDate();
	}

	/**
	 * Redraws the grid for the chosen year and month. A year that fails to parse becomes the
	 * current year.
	 */
	void updateDate()
	{
		int year = 0;
		Date ddd = new Date(System.currentTimeMillis());

		try
		{
			year = Integer.parseInt(jTextFieldYear.getText());
		}
		catch (NumberFormatException nfe)
		{
			year = ddd.getYear()+1900;
		}

		// Formats the 1st of the month with the user's date format so sutil can check it.
		String s1= sutil.toDateFormat(Manager2.DateFormat,year,jComboBoxMonth.getSelectedIndex()+1,1);
		// When sutil accepts the date (result 1), its sutilWeek value is used as the column of day
		// 1.
		if (sutil.getDateData(Manager2.DateFormat,s1) == 1)
		updateCalendar(sutil.sutilWeek, sutil.getMonthDays(jComboBoxMonth.getSelectedIndex()+1, year),
						jComboBoxMonth.getSelectedIndex()+1, year);
		else
		{
			// Any other result resets both controls to today and draws the current month, using
			// the same weekday formula as the constructor.
			jTextFieldYear.setText(String.valueOf(ddd.getYear()+1900));
			jComboBoxMonth.setSelectedIndex(ddd.getMonth());
			updateCalendar((1-ddd.getDate()+ddd.getDay()+5*7)%7, sutil.getMonthDays(ddd.getMonth()+1, ddd.getYear()+1900),
							ddd.getMonth()+1, ddd.getYear()+1900);
		}
	}

	void jTextFieldYear_actionPerformed(ActionEvent e)
	{
		updateDate();
	}

	/**
	 * Moves the year by one in the direction of the scroll bar change and redraws. The year text
	 * is parsed first, falling back to the current year.
	 */
	void jScrollBarYear_adjustmentValueChanged(AdjustmentEvent e)
	{
		int tmpInt = jScrollBarYear.getValue();
		int year = 0;
		Date ddd = new Date(System.currentTimeMillis());

		try
		{
			year = Integer.parseInt(jTextFieldYear.getText());
		}
		catch (NumberFormatException nfe)
		{
			year = ddd.getYear()+1900;
		}

		// An unchanged value returns early, so resetting the bar to the same value neither changes
		// the year nor redraws.
		if (tmpInt > scrollBarValueDate)
		year++;
		else if (tmpInt < scrollBarValueDate)
		year--;
		else
		return;
		scrollBarValueDate = tmpInt;
		jTextFieldYear.setText(String.valueOf(year));
		updateDate();
	}

	/**
	 * Fills cd1 with defaults for a new entry, opens the mode's add dialog modally with index -1,
	 * and afterwards stores cd1 as a new entry if its Year1 is nonzero.
	 */
	void jButtonAdd_actionPerformed(ActionEvent e)
	{
		switch (frame_type)
		{
			case CALENDAR_TEST   :
				{
					// 600000 ms puts the default start ten minutes from now.
					long tmpLong = System.currentTimeMillis() + 600000L;
					Date tmpDate = new Date(tmpLong);
					cd1.Year1 = tmpDate.getYear()+1900;
					cd1.Month1 = tmpDate.getMonth()+1;
					cd1.Day1 = tmpDate.getDate();
					cd1.Hour1 = tmpDate.getHours();
					cd1.Min1 = tmpDate.getMinutes();
					cd1.Sec1 = tmpDate.getSeconds();
					// Test defaults: DelayType 0, Freq 1, Delay 10, and Days set to the start day.
					cd1.DelayType = 0;
					cd1.Freq = 1;
					cd1.Days = cd1.Day1;
					cd1.Delay = 10;
					cd1.sUPSList = "";

					// false and -1 open the dialog for a new entry; the modify path passes true
					// and the row index.
					Dialog_TestAdd dlg = new Dialog_TestAdd(this,false,-1, cd1, cd2, rows, entryIndex);
					Dimension dlgSize = dlg.getPreferredSize();
					Dimension frmSize = this.getSize();
					Point loc = this.getLocation();
					dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
					dlg.setModal(true);
					dlg.show();
				}
				break;
			case CALENDAR_ONOFF  :
				{
					long tmpLong = System.currentTimeMillis() + 600000L; //10 min
					Date tmpDate = new Date(tmpLong);
					cd1.Year1 = tmpDate.getYear()+1900;
					cd1.Month1 = tmpDate.getMonth()+1;
					cd1.Day1 = tmpDate.getDate();
					cd1.Hour1 = tmpDate.getHours();
					cd1.Min1 = tmpDate.getMinutes();
					cd1.Sec1 = tmpDate.getSeconds();
					// The end time is 75 minutes after the start, the same span as the Delay of 75
					// set below.
					tmpLong = tmpLong + 4500000L;  //1 hour 15 min
					tmpDate = new Date(tmpLong);
					cd1.Year2 = tmpDate.getYear()+1900;
					cd1.Month2 = tmpDate.getMonth()+1;
					cd1.Day2 = tmpDate.getDate();
					cd1.Hour2 = tmpDate.getHours();
					cd1.Min2 = tmpDate.getMinutes();
					cd1.Sec2 = tmpDate.getSeconds();
					cd1.Delay = 75;
					cd1.Freq = 1;
					cd1.sUPSList = "";

					Dialog_OnOffAdd dlg = new Dialog_OnOffAdd(this,false,-1, cd1, cd2, rows, entryIndex);
					Dimension dlgSize = dlg.getPreferredSize();
					Dimension frmSize = this.getSize();
					Point loc = this.getLocation();
					int y=(frmSize.height - dlgSize.height) / 2 + loc.y;
					if (y<0) y=0;
					dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, loc.y);
					dlg.setModal(true);
					dlg.show();
				} break;
			default: break;
		}
	   // A nonzero cd1.Year1 after the modal dialog returns is taken as the signal to store the
	   // entry.
	   if (cd1.Year1!=0)
	   addOne();
	}

	/**
	 * Appends cd1 as entry number rows, grows data3 when the five fixed rows are full, renders the
	 * row and redraws the grid. Does nothing once 39 entries are held.
	 */
	void addOne()
	{
	   if(rows+1 < 40)
	   {
		cd2[rows].copyBuffer(cd1);
		// For the sixth entry onward (rows 5 or more), data3 first gets one more row, so addRow
		// has a slot to write into.
		if (rows >= 5) arrayResize(rows+1, 1);
		addRow(rows);
		rows++;
		tableView3.repaint();
		updateDate();
	   }
	}
	/**
	 * Overwrites entry i with cd1 and redraws its list row and the grid; indexes outside 0..39 are
	 * ignored.
	 */
	void editOne(int i)
	{
	   if(i<40 && i>=0)
	   {
		cd2[i].copyBuffer(cd1);
		addRow(i);
		tableView3.repaint();
		updateDate();
	   }
	}
	/**
	 * Builds all six columns of list row i from cd1, not from cd2[i], so callers fill or copy cd1
	 * first.
	 */
	void addRow(int i)
	{
		// Freq 1 shows the formatted date, 2 a blank date, 3 the weekday message picked by Week1
		// from 0 to 6, and 4 the Days number between two messages.
		switch (cd1.Freq)
		{
			case 1 : data3[i][0] = new StringBuffer(mautil.magetResourceMsg("DialogOnce2"));
				data3[i][1] = new StringBuffer(sutil.toDateFormat(Manager2.DateFormat,cd1.Year1, cd1.Month1, cd1.Day1)); break;
			case 2 : data3[i][0] = new StringBuffer(mautil.magetResourceMsg("DialogDaily"));
				data3[i][1] = new StringBuffer(" "); break;
			case 3 : data3[i][0] = new StringBuffer(mautil.magetResourceMsg("DialogWeekly"));
				switch (cd1.Week1)
				{
					case 0  : data3[i][1] = new StringBuffer(mautil.magetResourceMsg("WEEK_MSG_01")); break;
					case 1  : data3[i][1] = new StringBuffer(mautil.magetResourceMsg("WEEK_MSG_02")); break;
					case 2  : data3[i][1] = new StringBuffer(mautil.magetResourceMsg("WEEK_MSG_03")); break;
					case 3  : data3[i][1] = new StringBuffer(mautil.magetResourceMsg("WEEK_MSG_04")); break;
					case 4  : data3[i][1] = new StringBuffer(mautil.magetResourceMsg("WEEK_MSG_05")); break;
					case 5  : data3[i][1] = new StringBuffer(mautil.magetResourceMsg("WEEK_MSG_06")); break;
					case 6  : data3[i][1] = new StringBuffer(mautil.magetResourceMsg("WEEK_MSG_07")); break;
					default : data3[i][1] = new StringBuffer(" ");
				} break;
			case 4 : data3[i][0] = new StringBuffer(mautil.magetResourceMsg("DialogMonthly"));
				String tmpStr=mautil.magetResourceMsg("DialogTestAdd_Each")+String.valueOf(cd1.Days);
				tmpStr=tmpStr+mautil.magetResourceMsg("DialogTestAdd_Days");
				data3[i][1] = new StringBuffer(tmpStr); break;
			default: data3[i][0] = new StringBuffer(" ");
				data3[i][1] = new StringBuffer(" "); break;
		}

		data3[i][2] = new StringBuffer(sutil.toTimeFormat(cd1.Hour1, cd1.Min1, cd1.Sec1));

		// RecordType comes from the loaders: addScheduleTest sets 0 and addScheduleOnOff sets 1.
		switch (cd1.RecordType)
		{
			case 0  : data3[i][3] = new StringBuffer(mautil.magetResourceMsg("DialogCalendar2_RecordTest")); break;
			case 1  : data3[i][3] = new StringBuffer(mautil.magetResourceMsg("DialogCalendar2_RecordOnOff")); break;
			default : data3[i][3] = new StringBuffer(" ");
		}

		// DelayType 2 shows the stored Delay followed by the minutes message; 0 and 1 show fixed
		// messages.
		switch (cd1.DelayType)
		{
			case 0  : data3[i][4] = new StringBuffer(mautil.magetResourceMsg("DialogCalendar2_DelayTest10")); break;
			case 1  : data3[i][4] = new StringBuffer(mautil.magetResourceMsg("DialogCalendar2_DelayBatteryLow")); break;
			case 2  : data3[i][4] = new StringBuffer(String.valueOf(cd1.Delay)+mautil.magetResourceMsg("DialogTestAdd_Mins")); break;
			default : data3[i][4] = new StringBuffer(" ");
		}

		// sUPSList is read as segments that each end in ';'. Each "a,b" segment becomes a, then
		// the EVENT_UPSINPORT text, then b, and the parts are joined by commas. For example
		// "A,1;B,2;" gives A<text>1,B<text>2. Segments without a comma are skipped.
		String s1="";
		String s2=mautil.magetResourceMsg("EVENT_UPSINPORT");
		int j,k;
		String tmpString=cd1.sUPSList;
		if (tmpString==null) tmpString="";
		j=0;
		k=tmpString.indexOf(';', j);
		// The loop needs k > 0, so a list that starts with ';' or has no ';' at all produces an
		// empty column.
		while ((k>0)&&(k<tmpString.length()))
		{
			int p=tmpString.indexOf(',', j);
			if ((p!=-1)&&(p<k))
			{
				s1=s1+tmpString.substring(j,p);
				s1=s1+s2;
				s1=s1+tmpString.substring(p+1,k);
				s1=s1+",";
			}
			j=k+1;
			k=tmpString.indexOf(';', j);
		}

		// Removes the comma left after the last segment.
		if (!s1.equals("")) s1=s1.substring(0,s1.length()-1);

		data3[i][5] = new StringBuffer(s1);
	}
	/**
	 * Builds a data3 of i1 rows. Growing (addSize 1) copies the first i1-1 old rows and leaves the
	 * last row empty. Shrinking copies all old rows except the selected one.
	 */
	void arrayResize(int i1, int addSize)
	{
		Object[][] data1 = new Object[i1][names3.length];
		int j,k,l;
		int m = 0;
		// 30000 never equals a row index, so when growing no row is skipped.
		if (addSize == 1)
		{
			k = 1;
			j = 30000;
		}
		else
		{
			k = -1;
			j = tableView3.getSelectedRow();
		}

		// When shrinking, k is -1, so the loop covers i1+1 old rows. For example, 7 rows with row
		// 2 selected gives i1 6: old rows 0 to 6 are read, row 2 is skipped, and six rows fill
		// data1.
		for (int i=0;i<i1-k;i++)
		if(i!=j)
		{
			for (l=0;l<names3.length;l++)
			data1[m][l] = data3[i][l];
			m++;
		}
		data3 = data1;
		// After a resize the columns fit the table width instead of keeping the preferred widths
		// set in createTable3.
		tableView3.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		tableView3.sizeColumnsToFit(true);
		tableView3.repaint();
	}

	/**
	 * Removes the selected list row and its cd2 entry. Above five rows data3 shrinks by one; at
	 * five or fewer the fixed rows shift up and the last row is blanked, so data3 never drops
	 * below five rows.
	 */
	void jButtonDelete_actionPerformed(ActionEvent e)
	{
		int j,i=tableView3.getSelectedRow();
		if ((i>=0)&&(i<rows))
		{
		   if(rows>5)
		   {
			arrayResize(rows-1, -1);
			rows--;
		   }
		   else if(rows>0)
		   {
			// Moves every row after i up by one within the five fixed rows. Row 4 is then cleared.
			for (j=0;j<5;j++)
			if(j>i)
			{
				data3[j-1][0] = data3[j][0];
				data3[j-1][1] = data3[j][1];
				data3[j-1][2] = data3[j][2];
				data3[j-1][3] = data3[j][3];
				data3[j-1][4] = data3[j][4];
				data3[j-1][5] = data3[j][5];
			}
			data3[4][0] = new StringBuffer("  ");
			data3[4][1] = new StringBuffer("  ");
			data3[4][2] = new StringBuffer("  ");
			data3[4][3] = new StringBuffer("  ");
			data3[4][4] = new StringBuffer("  ");
			data3[4][5] = new StringBuffer("  ");
			rows--;
		   }

		   // cd2 is compacted the same way, so list rows and cd2 indexes stay aligned.
		   cd2Delete(i);
		   tableView3.repaint();
		   updateDate();
		}
	}
	/**
	 * Shifts each slot after index down by one. Slot 39 keeps its old contents.
	 */
	void cd2Delete(int index)
	{
	   for (int i=0;i<40;i++)
	   if (i>index)
	   cd2[i-1].copyBuffer(cd2[i]);
	}

	/**
	 * Copies the selected entry into cd1, opens the mode's dialog to edit it, and writes it back
	 * through editOne if Year1 is nonzero afterwards.
	 */
	void jButtonModify_actionPerformed(ActionEvent e)
	{
		int j=tableView3.getSelectedRow();
		if ((j>=0)&&(j<rows))
		{
			cd1.copyBuffer(cd2[j]);
			if(frame_type==CALENDAR_TEST)
			{
				Dialog_TestAdd dlg = new Dialog_TestAdd(this,true,j, cd1, cd2, rows, entryIndex);
				Dimension dlgSize = dlg.getPreferredSize();
				Dimension frmSize = this.getSize();
				Point loc = this.getLocation();
				dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
				dlg.setModal(true);
				dlg.show();
			}
			else
			{
				Dialog_OnOffAdd dlg = new Dialog_OnOffAdd(this,true,j, cd1, cd2, rows, entryIndex);
				Dimension dlgSize = dlg.getPreferredSize();
				Dimension frmSize = this.getSize();
				Point loc = this.getLocation();
				// The on/off dialog is centred horizontally; its top is clamped to 0 so it cannot
				// start above the screen.
				int y=(frmSize.height - dlgSize.height) / 2 + loc.y;
				if (y<0) y=0;
				dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, y);
				dlg.setModal(true);
				dlg.show();
			}
		   if (cd1.Year1!=0)
		   editOne(j);
		}
	}

	/**
	 * Reads each stored test entry into cd1 and appends it with addOne. The count is the value
	 * under key 1601 at index -1.
	 */
	void addScheduleTest()
	{
		int i,j=mautil.magetDataInt(Manager2.osName, 1601 ,-1,Manager2.ViewBuffer);

		if (j>0)
		for (i=0;i<j;i++)
		{
			cd1.RecordType = 0;
			// Stored DelayType is one higher than in memory, matching the +1 written on save.
			cd1.DelayType = mautil.magetDataInt(Manager2.osName, 1602, i,Manager2.ViewBuffer)-1;
			cd1.Year1 = mautil.magetDataInt(Manager2.osName, 1603, i,Manager2.ViewBuffer);
			cd1.Month1 = mautil.magetDataInt(Manager2.osName, 1604, i,Manager2.ViewBuffer);
			cd1.Day1 = mautil.magetDataInt(Manager2.osName, 1605, i,Manager2.ViewBuffer);
			cd1.Hour1 = mautil.magetDataInt(Manager2.osName, 1606, i,Manager2.ViewBuffer);
			cd1.Min1 = mautil.magetDataInt(Manager2.osName, 1607, i,Manager2.ViewBuffer);
			cd1.Sec1 = mautil.magetDataInt(Manager2.osName, 1608, i,Manager2.ViewBuffer);
			cd1.Week1 = mautil.magetDataInt(Manager2.osName, 1609, i,Manager2.ViewBuffer);
			cd1.Freq = mautil.magetDataInt(Manager2.osName, 1610, i,Manager2.ViewBuffer);
			cd1.Delay = mautil.magetDataInt(Manager2.osName, 1611, i,Manager2.ViewBuffer);
			// Days is read from key 1612, where the save writes it.
			cd1.Days = mautil.magetDataInt(Manager2.osName, 1612, i,Manager2.ViewBuffer);
			cd1.sUPSList = mautil.magetDataString(Manager2.osName, 1613, i,Manager2.ViewBuffer);
			addOne();
		}
	}

	/**
	 * Reads each stored on/off entry, derives its end time, and appends it. The count is the value
	 * under key 1501 at index -1.
	 */
	void addScheduleOnOff()
	{
			int i,j=mautil.magetDataInt(Manager2.osName, 1501,-1,Manager2.ViewBuffer);
			if (j>0)
			for (i=0;i<j;i++)
			{
				cd1.RecordType = 1;
				// On/off rows always show the Delay in minutes in the delay column.
				cd1.DelayType = 2;
				cd1.Year1 = mautil.magetDataInt(Manager2.osName, 1503, i,Manager2.ViewBuffer);
				cd1.Month1 = mautil.magetDataInt(Manager2.osName, 1504, i,Manager2.ViewBuffer);
				cd1.Day1 = mautil.magetDataInt(Manager2.osName, 1505, i,Manager2.ViewBuffer);
				cd1.Hour1 = mautil.magetDataInt(Manager2.osName, 1506, i,Manager2.ViewBuffer);
				cd1.Min1 = mautil.magetDataInt(Manager2.osName, 1507, i,Manager2.ViewBuffer);
				cd1.Sec1 = mautil.magetDataInt(Manager2.osName, 1508, i,Manager2.ViewBuffer);
				cd1.Week1 = mautil.magetDataInt(Manager2.osName, 1509, i,Manager2.ViewBuffer);
				cd1.Freq = mautil.magetDataInt(Manager2.osName, 1510, i,Manager2.ViewBuffer);
				cd1.Delay = mautil.magetDataInt(Manager2.osName, 1511, i,Manager2.ViewBuffer);
				cd1.sUPSList = mautil.magetDataString(Manager2.osName, 1512, i,Manager2.ViewBuffer);

				// End = start + Delay minutes. For example, a 10:00:00 start with Delay 75 gives
				// 11:15:00, and Week2 takes the weekday of that end date.
				Date tmpDate = new Date(cd1.Year1-1900, cd1.Month1-1, cd1.Day1, cd1.Hour1, cd1.Min1, cd1.Sec1);
				long tmpLong = tmpDate.getTime() + cd1.Delay * 60 * 1000;  //Milliseconds
				tmpDate = new Date(tmpLong);
				cd1.Year2 = tmpDate.getYear()+1900;
				cd1.Month2 = tmpDate.getMonth()+1;
				cd1.Day2 = tmpDate.getDate();
				cd1.Hour2 = tmpDate.getHours();
				cd1.Min2 = tmpDate.getMinutes();
				cd1.Sec2 = tmpDate.getSeconds();
				cd1.Week2 = tmpDate.getDay();

				addOne();
			}
	}

	/**
	 * Tells whether a test falls on the given day. Freq 1 needs an exact date match and Freq 4 a
	 * matching day of the month.
	 */
	boolean setTestIcon(int day, int month, int year)
	{
		int i, freq, year1, month1, day1;
		boolean bReturn = false;
		// Outside test mode the stored test data is read. In test mode the in-memory cd2 is used,
		// so edits not yet saved show in the grid.
		if ((frame_type==CALENDAR_GENERAL)||(frame_type==CALENDAR_ONOFF))
		{
			int tmpInt=mautil.magetDataInt(Manager2.osName, 1601,-1,Manager2.ViewBuffer);
			for (i=0;i<tmpInt;i++)
			{
				year1 = mautil.magetDataInt(Manager2.osName, 1603,i,Manager2.ViewBuffer);
				month1 = mautil.magetDataInt(Manager2.osName, 1604,i,Manager2.ViewBuffer);
				day1 = mautil.magetDataInt(Manager2.osName, 1605,i,Manager2.ViewBuffer);
				freq = mautil.magetDataInt(Manager2.osName, 1610,i,Manager2.ViewBuffer);
				if (freq==1)
				{
					if ((year==year1)&&(month==month1)&&(day==day1))
					return true;
				}
				else if (freq==4)
				if (day1==day)
				return true;
			}
		}
		else
		for (i=0;i<rows;i++)
		{
			year1 = cd2[i].Year1;
			month1 = cd2[i].Month1;
			day1 = cd2[i].Day1;
			freq = cd2[i].Freq;
			if (freq==1)
			{
				if ((year==year1)&&(month==month1)&&(day==day1))
				return true;
			}
			else if (freq==4)
			if (day1==day)
			return true;
		}
		return bReturn;
	}

	/**
	 * Tells whether a power-on falls on the given day, using the end time (start plus Delay). Freq
	 * 1 matches the end date and Freq 3 the end's weekday.
	 */
	boolean setOnIcon(int day, int month, int year)
	{
		int i, freq, year1, month1, day1, week1;
		int hour1, minute1, second1, delay;
		boolean bReturn = false;
		// Stored data is read unless the dialog is in on/off mode. In that mode the Year2 to Week2
		// fields that addScheduleOnOff computed are used.
		if ((frame_type==CALENDAR_GENERAL)||(frame_type==CALENDAR_TEST))
		{
			int tmpInt=mautil.magetDataInt(Manager2.osName, 1501,-1,Manager2.ViewBuffer);
			for (i=0;i<tmpInt;i++)
			{
				year1 = mautil.magetDataInt(Manager2.osName, 1503,i,Manager2.ViewBuffer);
				month1 = mautil.magetDataInt(Manager2.osName, 1504,i,Manager2.ViewBuffer);
				day1 = mautil.magetDataInt(Manager2.osName, 1505,i,Manager2.ViewBuffer);
				hour1 = mautil.magetDataInt(Manager2.osName, 1506,i,Manager2.ViewBuffer);
				minute1 = mautil.magetDataInt(Manager2.osName, 1507,i,Manager2.ViewBuffer);
				second1 = mautil.magetDataInt(Manager2.osName, 1508,i,Manager2.ViewBuffer);
				freq = mautil.magetDataInt(Manager2.osName, 1510,i,Manager2.ViewBuffer);
				delay = mautil.magetDataInt(Manager2.osName, 1511,i,Manager2.ViewBuffer);
				Date tmpDate = new Date(year1-1900, month1-1, day1, hour1, minute1, second1);
				long tmpLong = tmpDate.getTime() + delay * 60 * 1000;  //Milliseconds
				tmpDate = new Date(tmpLong);

				if (freq==1)
				{
					if ((year==tmpDate.getYear()+1900)&&(month==tmpDate.getMonth()+1)&&(day==tmpDate.getDate()))
					return true;
				}
				else if (freq==3)
				{
					week1 = tmpDate.getDay();
					// The time of day is arbitrary; only the weekday of the requested date is
					// compared.
					tmpDate = new Date(year-1900, month-1, day, 10, 10, 10);
					if (week1==tmpDate.getDay())
					return true;
				}
			}
		}
		else
		for (i=0;i<rows;i++)
		{
			year1 = cd2[i].Year2;
			month1 = cd2[i].Month2;
			day1 = cd2[i].Day2;
			week1 = cd2[i].Week2;
			freq = cd2[i].Freq;
			if (freq==1)
			{
				if ((year==year1)&&(month==month1)&&(day==day1))
				return true;
			}
			else if (freq==3)
			{
				Date tmpDate = new Date(year-1900, month-1, day, 10, 10, 10);
				if (week1==tmpDate.getDay())
				return true;
			}
		}
		return bReturn;
	}

	/**
	 * Tells whether a power-off falls on the given day, using the start fields. Freq 1 matches the
	 * start date and Freq 3 the stored weekday Week1.
	 */
	boolean setOffIcon(int day, int month, int year)
	{
		int i, freq, year1, month1, day1, week1;
		boolean bReturn = false;

		// As with the power-on lookup, stored data is read except in on/off mode, where cd2
		// supplies the entries.
		if ((frame_type==CALENDAR_GENERAL)||(frame_type==CALENDAR_TEST))
		{
			int tmpInt=mautil.magetDataInt(Manager2.osName, 1501,-1,Manager2.ViewBuffer);
			for (i=0;i<tmpInt;i++)
			{
				year1 = mautil.magetDataInt(Manager2.osName, 1503,i,Manager2.ViewBuffer);
				month1 = mautil.magetDataInt(Manager2.osName, 1504, i,Manager2.ViewBuffer);
				day1 = mautil.magetDataInt(Manager2.osName, 1505,i,Manager2.ViewBuffer);
				week1 = mautil.magetDataInt(Manager2.osName, 1509,i,Manager2.ViewBuffer);
				freq = mautil.magetDataInt(Manager2.osName, 1510,i,Manager2.ViewBuffer);
				if (freq==1)
				{
					if ((year==year1)&&(month==month1)&&(day==day1))
					return true;
				}
				else if (freq==3)
				{
					Date tmpDate = new Date(year-1900, month-1, day, 10, 10, 10);
					if (week1==tmpDate.getDay())
					return true;
				}
			}
		}
		else
		for (i=0;i<rows;i++)
		{
			year1 = cd2[i].Year1;
			month1 = cd2[i].Month1;
			day1 = cd2[i].Day1;
			week1 = cd2[i].Week1;
			freq = cd2[i].Freq;
			if (freq==1)
			{
			   if ((year==year1)&&(month==month1)&&(day==day1))
			   return true;
			}
			else if (freq==3)
			{
				Date tmpDate = new Date(year-1900, month-1, day, 10, 10, 10);
				if (tmpDate.getDay()==week1)
				return true;
			}
		}
		return bReturn;
	}

   /**
    * Renders one grid cell into an image the size of the table cell: a white background, the day
    * number, and up to three 6-pixel dots. The icon replaces the cell's value in Image2.
    */
   void updatePicture(int row, int col)
   {
	  Rectangle r = tableView2.getCellRect(row,col,false);
	  int width = r.width; int height = r.height;
	  String tmpString=data2[row][col].toString();
	  if (tmpString.equals(null)) tmpString=" ";
	  else if (tmpString.equals(" ")) tmpString=" ";
	  BufferedImage tmpImg1 = new BufferedImage(width, height,BufferedImage.TYPE_INT_RGB);
	  if (tmpImg1 != null)
	  {
		   Font f = new Font("Times New Roman", Font.PLAIN, 12); //Set font on Buffered Image
		   Graphics2D tmpImgG = tmpImg1.createGraphics();

		   // Both gradient ends use the same colour, so each paint fills as a solid colour.
		   Paint whitePaint = new GradientPaint(2.0f, 2.0f, Color.white, 10.0f, 10.0f, Color.white, true);
		   Paint redPaint = new GradientPaint(2.0f, 2.0f, Color.red, 10.0f, 10.0f, Color.red, true);
		   Paint greenPaint = new GradientPaint(2.0f, 2.0f, new Color(0, 128, 0), 10.0f, 10.0f, new Color(0, 128, 0), true);
		   Paint bluePaint = new GradientPaint(2.0f, 2.0f, Color.blue, 10.0f, 10.0f, Color.blue, true);

		   tmpImgG.setPaint(whitePaint); tmpImgG.fillRect(0, 0, width, height);

		   if (!tmpString.equals(" "))
		   {
			  tmpImgG.setFont(f); tmpImgG.setColor(Color.black);
			  // The day number sits a quarter of the width in and three quarters of the way down
			  // the cell.
			  tmpImgG.drawString(tmpString, width/4, height*3/4);
			  // The dots line up at three quarters of the width: red (off) at the top, green (on)
			  // at one third of the height, blue (test) at two thirds.
			  if (bTestArray[row][col])
			  {
				  tmpImgG.setPaint(bluePaint); tmpImgG.fillArc(width*3/4, height*2/3, 6, 6, 0, 360);
			  }
			  if (bOnArray[row][col])
			  {
				  tmpImgG.setPaint(greenPaint); tmpImgG.fillArc(width*3/4, height*1/3, 6, 6, 0, 360);
			  }
			  if (bOffArray[row][col])
			  {
				  tmpImgG.setPaint(redPaint); tmpImgG.fillArc(width*3/4, 0, 6, 6, 0, 360);
			  }
		   }
		   ImageIcon tmpIcon1 = new ImageIcon(tmpImg1);
		   Image2[row][col] = tmpIcon1;
	  }
   }

   /**
    * For every column whose class is ImageIcon, gives each icon an observer that repaints its own
    * cell while the image loads.
    */
   private void setImageObserver(JTable table)
   {
	   TableModel model = table.getModel();
	   int colCount = model.getColumnCount();
	   int rowCount = model.getRowCount();
	   for (int col=0; col<colCount; col++)
	   {
		   if (imageIconClass == model.getColumnClass(col))
		   {
			   for (int row=0; row<rowCount; row++)
			   {
				   ImageIcon icon = (ImageIcon)model.getValueAt(row, col);
				   if (icon != null)
				   icon.setImageObserver(new CellImageObserver(table, row, col));
			   }
		   }
	   }
   }

   /**
    * Ties an image's load progress to one table cell, so only that cell is repainted.
    */
   class CellImageObserver implements ImageObserver
   {
	   JTable table;
	   int row, col;

	   CellImageObserver(JTable table, int row, int col)
	   {
		   this.table = table;
		   this.row = row;
		   this.col = col;
	   }

	   public boolean imageUpdate(Image img, int flags, int x, int y, int w, int h)
	   {
		   // Repaints the cell when a new animation frame or the whole image is ready.
		   if ((flags & (FRAMEBITS | ALLBITS)) != 0)
		   {
			   Rectangle rect = table.getCellRect(row, col, false);
			   table.repaint(rect);
		   }
		   // Returning false once the image is complete or aborted stops further updates.
		   return (flags & (ALLBITS | ABORT)) == 0;
	   }
   }

	/** A reference to the Class object for javax.swing.ImageIcon. */
	private static Class imageIconClass = ImageIcon.class;
	/** A reference to the Class object for java.lang.String. */
	private static Class stringClass = String.class;
}


/**
 * Forwards Cancel clicks to jButtonCancel_actionPerformed, which closes without saving.
 */
class Dialog_Calendar2_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Calendar2 adaptee;

    Dialog_Calendar2_jButtonCancel_actionAdapter(Dialog_Calendar2 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards OK clicks to jButtonOK_actionPerformed, which saves in test and on/off modes and only
 * closes in general mode.
 */
class Dialog_Calendar2_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_Calendar2 adaptee;

    Dialog_Calendar2_jButtonOK_actionAdapter(Dialog_Calendar2 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
