/*
 * Runs a Swing dialog that edits one UPS schedule record, a CalendarData passed in and changed in
 * place. The record either switches the selected UPS units off and on again once, at two calendar
 * dates, or weekly, on two weekdays. init fills the controls from cd1 and fills the UPS table from
 * one of three sources chosen by Manager2.ViewBuffer, while combo and scroll-bar listeners keep
 * the date lists and time text consistent. jButtonOK_actionPerformed checks the times, turns
 * weekly choices into the next real dates, computes the off-to-on delay in minutes and writes it
 * all back into cd1. cd1.Year1 is zeroed in init and on every rejected or cancelled path, so it is
 * non-zero after the dialog closes only when OK accepted the entry. CheckedData, IsOverTime and
 * GetStartTime test whether the new interval overlaps other schedules by aligning weekly and
 * monthly start times.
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
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import manager2.extend.JScrollBarExtend;

import sclass.SVersionClass;

import privozo.sutil;

public class Dialog_OnOffAdd extends JDialog implements ActionListener
{
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JComboBox jComboBoxFreq = new JComboBox();
	JComboBox jComboBoxYear1 = new JComboBox();
	JComboBox jComboBoxMonth1 = new JComboBox();
	JComboBox jComboBoxDay1 = new JComboBox();
	JLabel jLabelOneClose = new JLabel();
	JLabel jLabelYear1 = new JLabel();
	JLabel jLabelMonth1 = new JLabel();
	JLabel jLabelDay1 = new JLabel();
	JLabel jLabelYear2 = new JLabel();
	JLabel jLabelMonth2 = new JLabel();
	JLabel jLabelDay2 = new JLabel();
	JTextField jTextFieldTime1 = new JTextField();
	/**
	 * Spinner beside the first time field; its handler reads the direction of each change from its
	 * value rather than from which arrow was pressed.
	 */
	JScrollBar jScrollBarTime1 = new JScrollBarExtend();
	JLabel jLabelUPSList = new JLabel();
	JButton jButtonSelect = new JButton();
	JButton jButtonPurge = new JButton();
	/**
	 * Column headers for the UPS table; the "~" header is the checkbox column, and createTable1
	 * looks columns up by these exact header values.
	 */
	String names1[] = { "~",
			mautil.magetResourceMsg("AgentTable_ColumnName1"), // Port
			mautil.magetResourceMsg("PortTable_ColumnName1") }; // UPS Type
	/**
	 * Table rows, each holding a Boolean checked flag, the port as a StringBuffer and the UPS name
	 * as a StringBuffer; the array starts empty and addTable1 replaces it with a copy one row
	 * longer.
	 */
	Object data1[][] = new Object[0][];
	JTable tableUPS = new JTable();
	JScrollPane scrollUPS;
	/**
	 * Date parsed from the first set of combos by updateComboDateItems1; the old_ values that
	 * follow start at -1 so the first call always rebuilds the month and day lists.
	 */
	int year1 = 0;
	int month1 = 0;
	int day1 = 0;
	int old_year1 = -1;
	int old_month1 = -1;
	int old_day1 = -1;
	int year2 = 0;
	int month2 = 0;
	int day2 = 0;
	int old_year2 = -1;
	int old_month2 = -1;
	int old_day2 = -1;
	/**
	 * Time texts saved when the dialog switches to weekly mode.
	 */
	String old_Time1 = "";
	String old_Time2 = "";
	/**
	 * Guard flags set while a combo's items are rebuilt, so that the action events raised by that
	 * rebuild do not re-enter updateComboDateItems1 or updateComboDateItems2.
	 */
	boolean addMonth1 = false;
	boolean addYear1 = false;
	boolean addDay1 = false;
	boolean addMonth2 = false;
	boolean addYear2 = false;
	boolean addDay2 = false;
	/**
	 * True when an existing entry is being edited; this disables the frequency combo and lifts the
	 * 40-entry limit checked on OK.
	 */
	boolean isEdit;
	//
	int scrollBarValueTime1 = 0;
	int scrollBarValueTime2 = 0;
	/**
	 * Index in cd2 of the entry being edited, which CheckedData skips so an entry never clashes
	 * with itself; -1 while adding.
	 */
	int nEditItem = -1;
	//
	//
	JPanel jPanel2 = new JPanel();
	TitledBorder titledBorder1;
	XYLayout xYLayout2 = new XYLayout();
	JComboBox jComboBoxYear2 = new JComboBox();
	JLabel jLabelOneStart = new JLabel();
	JScrollBar jScrollBarTime2 = new JScrollBarExtend();
	JComboBox jComboBoxMonth2 = new JComboBox();
	JTextField jTextFieldTime2 = new JTextField();
	JComboBox jComboBoxDay2 = new JComboBox();
	JLabel jLabelSpace = new JLabel();
	JComboBox jComboBoxWeek1 = new JComboBox();
	JComboBox jComboBoxWeek2 = new JComboBox();
	/**
	 * cd1 is the record this dialog reads and overwrites; cd2 holds the other schedule entries
	 * that CheckedData compares against.
	 */
	private CalendarData cd1, cd2[];
	/**
	 * rows is how many cd2 entries are in use; entryIndex picks the agent whose ports and UPS
	 * units updateTable lists when ViewBuffer is not 0.
	 */
	private int rows, entryIndex;

	public Dialog_OnOffAdd(Frame parent, boolean addOREdit, int iEditItem)
	{
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		//
		this.isEdit = addOREdit;
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		//
		init(addOREdit, iEditItem);
	}

	/**
	 * Stores the record, the other entries and the indexes before init runs, because init reads
	 * cd1 straight away and updateTable reads entryIndex and cd1.sUPSList.
	 */
	public Dialog_OnOffAdd(Dialog parent, boolean addOREdit, int iEditItem,
			CalendarData cd1, CalendarData[] cd2, int rows, int entryIndex)
	{
		super(parent);
		this.cd1 = cd1;
		this.cd2 = cd2;
		this.rows = rows;
		this.entryIndex = entryIndex;
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		//
		this.isEdit = addOREdit;
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		//
		init(addOREdit, iEditItem);
	}

	/**
	 * Fills texts and lists, then loads cd1 into the controls. The frequency is selected before
	 * the stored dates and times are applied, because selecting it can run
	 * jComboBoxFreq_actionPerformed, which loads default dates. cd1.Week1 and cd1.Week2 must be 0
	 * to 6, or setSelectedIndex on the week combos throws.
	 */
	void init(boolean addOREdit, int iEditItem)
	{
		setTitle(mautil.magetResourceMsg("DialogOnOffAdd_Title"));
		//
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
		jComboBoxFreq.addItem(mautil.magetResourceMsg("DialogOnce2"));
		jComboBoxFreq.addItem(mautil.magetResourceMsg("DialogWeekly"));
		jLabelOneClose.setText(mautil.magetResourceMsg("DialogOnOffAdd_OffOnce"));
		jLabelOneStart.setText(mautil.magetResourceMsg("DialogOnOffAdd_StartOnce"));
		titledBorder1 = new TitledBorder(mautil.magetResourceMsg("DialogOnOffAdd_Space"));
		jPanel2.setBorder(titledBorder1);
		//
		jComboBoxWeek1.addItem(mautil.magetResourceMsg("WEEK_MSG_01"));
		jComboBoxWeek1.addItem(mautil.magetResourceMsg("WEEK_MSG_02"));
		jComboBoxWeek1.addItem(mautil.magetResourceMsg("WEEK_MSG_03"));
		jComboBoxWeek1.addItem(mautil.magetResourceMsg("WEEK_MSG_04"));
		jComboBoxWeek1.addItem(mautil.magetResourceMsg("WEEK_MSG_05"));
		jComboBoxWeek1.addItem(mautil.magetResourceMsg("WEEK_MSG_06"));
		jComboBoxWeek1.addItem(mautil.magetResourceMsg("WEEK_MSG_07"));
		//
		jComboBoxWeek2.addItem(mautil.magetResourceMsg("WEEK_MSG_01"));
		jComboBoxWeek2.addItem(mautil.magetResourceMsg("WEEK_MSG_02"));
		jComboBoxWeek2.addItem(mautil.magetResourceMsg("WEEK_MSG_03"));
		jComboBoxWeek2.addItem(mautil.magetResourceMsg("WEEK_MSG_04"));
		jComboBoxWeek2.addItem(mautil.magetResourceMsg("WEEK_MSG_05"));
		jComboBoxWeek2.addItem(mautil.magetResourceMsg("WEEK_MSG_06"));
		jComboBoxWeek2.addItem(mautil.magetResourceMsg("WEEK_MSG_07"));
		//
		jLabelYear1.setText(mautil.magetResourceMsg("YEAR_MSG"));
		jLabelMonth1.setText(mautil.magetResourceMsg("MONTH_MSG"));
		jLabelDay1.setText(mautil.magetResourceMsg("DAY_MSG"));
		//
		jLabelYear2.setText(mautil.magetResourceMsg("YEAR_MSG"));
		jLabelMonth2.setText(mautil.magetResourceMsg("MONTH_MSG"));
		jLabelDay2.setText(mautil.magetResourceMsg("DAY_MSG"));
		//
		Date ddd = new Date(System.currentTimeMillis());
		int j = ddd.getYear() + 1900;
		addYear1 = true;
		// Offers 34 years, 2002 through 2035, in both year combos.
		for (int i1 = 0; i1 < 34; i1++)
		{
			jComboBoxYear1.addItem(String.valueOf(2002 + i1));
			jComboBoxYear2.addItem(String.valueOf(2002 + i1));
		}
		addYear1 = false;
		//
		updateComboDateItems1();
		updateComboDateItems2();
		//
		jButtonOK.setEnabled(Manager2.administrator);
		//
		jScrollBarTime1.setValue(scrollBarValueTime1);
		jScrollBarTime2.setValue(scrollBarValueTime2);
		//
		jTextFieldTime1.setCaretPosition(0);
		jTextFieldTime2.setCaretPosition(0);
		// A true flag means editing, so the frequency of an existing entry cannot be changed.
		if (addOREdit)
		{
			jComboBoxFreq.setEnabled(false);
			nEditItem = iEditItem;
		}
		else
			nEditItem = -1;
		//
		switch (cd1.Freq)
		{
		case 1:
			jComboBoxFreq.setSelectedIndex(0);
			break;
		case 3:
			jComboBoxFreq.setSelectedIndex(1);
			break;
		}
		jComboBoxYear1.setSelectedItem(String.valueOf(cd1.Year1));
		jComboBoxMonth1.setSelectedItem(String.valueOf(cd1.Month1));
		jComboBoxDay1.setSelectedItem(String.valueOf(cd1.Day1));
		jComboBoxYear2.setSelectedItem(String.valueOf(cd1.Year2));
		jComboBoxMonth2.setSelectedItem(String.valueOf(cd1.Month2));
		jComboBoxDay2.setSelectedItem(String.valueOf(cd1.Day2));
		jTextFieldTime1.setText(sutil.toTimeFormat(cd1.Hour1, cd1.Min1,
				cd1.Sec1));
		jTextFieldTime2.setText(sutil.toTimeFormat(cd1.Hour2, cd1.Min2,
				cd1.Sec2));
		jComboBoxWeek1.setSelectedIndex(cd1.Week1);
		jComboBoxWeek2.setSelectedIndex(cd1.Week2);
		// Shows either the date combos or the weekday combos to match the chosen frequency.
		if (jComboBoxFreq.getSelectedIndex() == 0)
			setFreqVisible(0);
		else
			setFreqVisible(1);
		//
		updateTable();
		//
		tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		tableUPS.sizeColumnsToFit(true); // Specified Column size
		tableUPS.repaint();
		//
		cd1.Year1 = 0;
		this.pack();
		this.setResizable(false);
	}

	/**
	 * Builds the fixed-position layout and wires every listener. The weekday combos sit at the
	 * same coordinates as the year combos (212,24 and 212,122), and setFreqVisible shows only one
	 * of each pair. Most texts set here are later replaced from the resource messages in init.
	 */
	private void jbInit() throws Exception
	{
		// Builds the table and its scroll pane first, so scrollUPS exists when it is added to the
		// panel at the end of this method.
		scrollUPS = createTable1();
		titledBorder1 = new TitledBorder("\u6392\u7a0b\u8bbe\u5b9a \u5173\u95edUPS");
		this.setTitle("Confirmation");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(457);
		xYLayout1.setWidth(470);
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonOK.setMnemonic('A');
		jButtonOK
				.addActionListener(new Dialog_OnOffAdd_jButtonOK_actionAdapter(
						this));
		jButtonCancel.addActionListener(this);
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.setText("Cancel");
		jButtonCancel
				.addActionListener(new Dialog_OnOffAdd_jButtonCancel_actionAdapter(
						this));
		jLabelOneClose.setText("Power Off Weekly");
		// Both spinners get a range from -1000 to 1000 with a unit increment of -1; the handlers
		// only compare each new value with the previous one.
		jScrollBarTime1.setUnitIncrement( -1);
		jScrollBarTime1.setMaximum(1000);
		jScrollBarTime1.setMinimum( -1000);
		jScrollBarTime1
				.addAdjustmentListener(new java.awt.event.AdjustmentListener()
				{
					public void adjustmentValueChanged(AdjustmentEvent e)
					{
						jScrollBarTime1_adjustmentValueChanged(e);
					}
				});
		jScrollBarTime2.setUnitIncrement( -1);
		jScrollBarTime2.setMaximum(1000);
		jScrollBarTime2.setMinimum( -1000);
		jScrollBarTime2
				.addAdjustmentListener(new java.awt.event.AdjustmentListener()
				{
					public void adjustmentValueChanged(AdjustmentEvent e)
					{
						jScrollBarTime2_adjustmentValueChanged(e);
					}
				});
		jComboBoxYear1.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jComboBoxYear1_actionPerformed(e);
			}
		});
		jComboBoxYear2.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jComboBoxYear2_actionPerformed(e);
			}
		});
		jComboBoxMonth1.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jComboBoxMonth1_actionPerformed(e);
			}
		});
		jComboBoxMonth2.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jComboBoxMonth2_actionPerformed(e);
			}
		});
		jComboBoxDay1.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jComboBoxDay1_actionPerformed(e);
			}
		});
		jComboBoxDay2.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jComboBoxDay2_actionPerformed(e);
			}
		});
		jComboBoxFreq.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jComboBoxFreq_actionPerformed(e);
			}
		});
		//
		jPanel2.setBorder(titledBorder1);
		jPanel2.setLayout(xYLayout2);
		jLabelOneStart.setText("\u4e00\u6b21\u5173\u95ed\u4e8e");
		jTextFieldTime2.setText("19:42");
		jLabelSpace.setBorder(BorderFactory.createEtchedBorder());
		//
		jLabelUPSList.setText(mautil.magetResourceMsg("Dialog_cd2_OffUPS"));
		//
		jButtonSelect.setText(mautil.magetResourceMsg("buttonSelectAll"));
		jButtonSelect.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonSelect.setMnemonic('S');
		jButtonSelect.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonSelect_actionPerformed(e);
			}
		});
		//
		jButtonPurge.setText(mautil.magetResourceMsg("buttonPurgeAll"));
		jButtonPurge.setMnemonic('P');
		jButtonPurge.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonPurge.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jButtonPurge_actionPerformed(e);
			}
		});
		tableUPS.addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{
				tableUPS_mouseReleased(e);
			}
		});
		jLabelYear1.setText("YEAR");
		jLabelMonth1.setText("MONTH");
		jLabelDay1.setText("DAY");
		jLabelYear2.setText("YEAR");
		jLabelMonth2.setText("MONTH");
		jLabelDay2.setText("DAY");
		this.getContentPane().add(jPanel1, null);
		jPanel1.add(jComboBoxFreq, new XYConstraints(10, 10, 130, 24));
		jPanel1.add(jPanel2, new XYConstraints(9, 47, 453, 218));
		jPanel2.add(jLabelOneClose, new XYConstraints(4, 24, 206, 24));
		jPanel2.add(jLabelSpace, new XYConstraints(14, 87, 395, 2));
		jPanel2.add(jLabelOneStart, new XYConstraints(4, 122, 206, 24));
		jPanel2.add(jLabelMonth1, new XYConstraints(294, 2, 70, 22));
		jPanel2.add(jLabelDay1, new XYConstraints(366, 2, 70, 22));
		jPanel2.add(jLabelYear1, new XYConstraints(212, 2, 80, 22));
		jPanel2.add(jComboBoxMonth1, new XYConstraints(294, 24, 70, 24));
		jPanel2.add(jComboBoxDay1, new XYConstraints(366, 24, 70, 24));
		jPanel2.add(jComboBoxYear1, new XYConstraints(212, 24, 80, 24));
		jPanel2.add(jTextFieldTime1, new XYConstraints(212, 54, 66, 24));
		jPanel2.add(jScrollBarTime1, new XYConstraints(278, 54, 12, 24));
		jPanel2.add(jComboBoxWeek1, new XYConstraints(212, 24, 100, 24));
		jPanel2.add(jLabelDay2, new XYConstraints(366, 100, 70, 22));
		jPanel2.add(jLabelMonth2, new XYConstraints(294, 100, 70, 22));
		jPanel2.add(jLabelYear2, new XYConstraints(212, 100, 80, 22));
		jPanel2.add(jComboBoxWeek2, new XYConstraints(212, 122, 100, 24));
		jPanel2.add(jComboBoxDay2, new XYConstraints(366, 122, 70, 24));
		jPanel2.add(jComboBoxMonth2, new XYConstraints(294, 122, 70, 24));
		jPanel2.add(jComboBoxYear2, new XYConstraints(212, 122, 80, 24));
		jPanel2.add(jTextFieldTime2, new XYConstraints(212, 156, 66, 24));
		jPanel2.add(jScrollBarTime2, new XYConstraints(278, 156, 12, 24));
		jPanel1.add(jLabelUPSList, new XYConstraints(10, 275, 380, 24));
		jPanel1.add(scrollUPS, new XYConstraints(10, 299, 320, 120));
		jPanel1.add(jButtonSelect, new XYConstraints(340, 354, 120, 24));
		jPanel1.add(jButtonPurge, new XYConstraints(340, 394, 120, 24));
		jPanel1.add(jButtonOK, new XYConstraints(132, 428, 75, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(257, 428, 75, 24));
	}

	/**
	 * Index 1 (weekly) hides the year, month and day combos and labels and shows the weekday
	 * combos; any other value does the reverse. validate then lays the panel out again.
	 */
	void setFreqVisible(int freq)
	{
		switch (freq)
		{
		case 1:
			old_Time1 = jTextFieldTime1.getText();
			old_Time2 = jTextFieldTime2.getText();
			jLabelOneClose.setText(mautil.magetResourceMsg("DialogOnOffAdd_OffWeek"));
			jLabelOneStart.setText(mautil.magetResourceMsg("DialogOnOffAdd_StartWeek"));
			jComboBoxYear1.setVisible(false);
			jComboBoxMonth1.setVisible(false);
			jComboBoxDay1.setVisible(false);
			jComboBoxYear2.setVisible(false);
			jComboBoxMonth2.setVisible(false);
			jComboBoxDay2.setVisible(false);
			jComboBoxWeek1.setVisible(true);
			jComboBoxWeek2.setVisible(true);
			jLabelYear1.setVisible(false);
			jLabelMonth1.setVisible(false);
			jLabelDay1.setVisible(false);
			jLabelYear2.setVisible(false);
			jLabelMonth2.setVisible(false);
			jLabelDay2.setVisible(false);
			break;
		default:
			jLabelOneClose.setText(mautil.magetResourceMsg("DialogOnOffAdd_OffOnce"));
			jLabelOneStart.setText(mautil.magetResourceMsg("DialogOnOffAdd_StartOnce"));
			jComboBoxYear1.setVisible(true);
			jComboBoxMonth1.setVisible(true);
			jComboBoxDay1.setVisible(true);
			jComboBoxYear2.setVisible(true);
			jComboBoxMonth2.setVisible(true);
			jComboBoxDay2.setVisible(true);
			jComboBoxWeek1.setVisible(false);
			jComboBoxWeek2.setVisible(false);
			jLabelYear1.setVisible(true);
			jLabelMonth1.setVisible(true);
			jLabelDay1.setVisible(true);
			jLabelYear2.setVisible(true);
			jLabelMonth2.setVisible(true);
			jLabelDay2.setVisible(true);
			break;
		}
		validate();
	}

	/**
	 * Loads default times for the chosen frequency. In once mode the off time is 10 minutes from
	 * now and the on time is 75 minutes after that, so 85 minutes from now; the combos pick up
	 * year, month+1 and getDate from Date.
	 */
	void updateDate()
	{
		if (jComboBoxFreq.getSelectedIndex() == 0)
		{
			Date ddd = new Date(System.currentTimeMillis() + 600000); // 10
																		// minutes
																		// later
			jComboBoxYear1.setSelectedItem(String.valueOf(ddd.getYear() + 1900));
			jComboBoxMonth1.setSelectedItem(String.valueOf(ddd.getMonth() + 1));
			jComboBoxDay1.setSelectedItem(String.valueOf(ddd.getDate()));
			jTextFieldTime1.setText(sutil.toTimeFormat(ddd.getHours(), ddd
					.getMinutes(), ddd.getSeconds()));
			ddd = new Date(ddd.getTime() + 4500000); // 75 minutes later
			jComboBoxYear2.setSelectedItem(String.valueOf(ddd.getYear() + 1900));
			jComboBoxMonth2.setSelectedItem(String.valueOf(ddd.getMonth() + 1));
			jComboBoxDay2.setSelectedItem(String.valueOf(ddd.getDate()));
			jTextFieldTime2.setText(sutil.toTimeFormat(ddd.getHours(), ddd
					.getMinutes(), ddd.getSeconds()));
		}
		else
		{
			// In weekly mode the defaults are weekday index 5 at 18:00:00 and index 1 at 08:00:00;
			// OK treats these indexes as Date.getDay values, where 0 is Sunday.
			jComboBoxWeek1.setSelectedIndex(5);
			jComboBoxWeek2.setSelectedIndex(1);
			jTextFieldTime1.setText("18:00:00");
			jTextFieldTime2.setText("08:00:00");
		}
	}

	/**
	 * Reads the first date from its combos, using today's values for a missing or unparsable
	 * entry, and rebuilds the month and day lists only when year, month or day changed since the
	 * last call.
	 */
	void updateComboDateItems1()
	{
		Date ddd = new Date(System.currentTimeMillis());
		//
		String s1 = (String) jComboBoxYear1.getSelectedItem();
		if (s1 == null)
			s1 = "";
		if (s1.equals(""))
			year1 = ddd.getYear() + 1900;
		else
		{
			try
			{
				// The year is read from its first four characters.
				year1 = Integer.parseInt(s1.substring(0, 4));
			}
			catch (NumberFormatException nfe)
			{
				year1 = ddd.getYear() + 1900;
			}
		}
		s1 = (String) jComboBoxMonth1.getSelectedItem();
		if (s1 == null)
			s1 = "";
		if (s1.equals(""))
			month1 = ddd.getMonth() + 1;
		else
		{
			try
			{
				// Reads one digit, or two when the second character is a digit: "7" gives 7 and
				// "12" gives 12.
				if (s1.length() < 2)
					month1 = Integer.parseInt(s1.substring(0, 1));
				else if (s1.charAt(1) >= '0' && s1.charAt(1) <= '9')
					month1 = Integer.parseInt(s1.substring(0, 2));
				else
					month1 = Integer.parseInt(s1.substring(0, 1));
			}
			catch (NumberFormatException nfe)
			{
				month1 = ddd.getMonth() + 1;
			}
		}
		//
		s1 = (String) jComboBoxDay1.getSelectedItem();
		if (s1 == null)
			s1 = "";
		if (s1.equals(""))
			day1 = ddd.getDate();
		else
		{
			try
			{
				if (s1.length() < 2)
					day1 = Integer.parseInt(s1.substring(0, 1));
				else if (s1.charAt(1) >= '0' && s1.charAt(1) <= '9')
					day1 = Integer.parseInt(s1.substring(0, 2));
				else
					day1 = Integer.parseInt(s1.substring(0, 1));
			}
			catch (NumberFormatException nfe)
			{
				day1 = ddd.getDate();
			}
		}
		//
		if (ddd.after(new Date(year1, month1, day1)))
		{
			year1 = ddd.getYear() + 1900;
			month1 = ddd.getMonth() + 1;
			day1 = ddd.getDate();
		}
		// Limits the choices to today or later within the current year and month. For example, on
		// 10 March with 2024/3 selected the months offered are 3 to 12 and the days 10 to 31,
		// while 2024/5 offers days 1 to 31. A later year offers every month and day.
		if (year1 != old_year1 || month1 != old_month1 || day1 != old_day1)
		{
			old_year1 = year1;
			old_month1 = month1;
			old_day1 = day1;
			if (year1 <= ddd.getYear() + 1900)
			{
				updateComboBoxMonth1(0);
				if (month1 <= ddd.getMonth() + 1)
					updateComboBoxDay1(0, year1, month1);
				else
					updateComboBoxDay1(1, year1, month1);
			}
			else
			{
				updateComboBoxMonth1(1);
				updateComboBoxDay1(1, year1, month1);
			}
		}
	}

	/**
	 * Does for the second date combos exactly what updateComboDateItems1 does for the first, using
	 * year2, month2, day2 and their old_ values.
	 */
	void updateComboDateItems2()
	{
		Date ddd = new Date(System.currentTimeMillis());
		//
		String s1 = (String) jComboBoxYear2.getSelectedItem();
		if (s1 == null)
			s1 = "";
		if (s1.equals(""))
			year2 = ddd.getYear() + 1900;
		else
		{
			try
			{
				year2 = Integer.parseInt(s1.substring(0, 4));
			}
			catch (NumberFormatException nfe)
			{
				year2 = ddd.getYear() + 1900;
			}
		}
		//
		s1 = (String) jComboBoxMonth2.getSelectedItem();
		if (s1 == null)
			s1 = "";
		if (s1.equals(""))
			month2 = ddd.getMonth() + 1;
		else
		{
			try
			{
				if (s1.length() < 2)
					month2 = Integer.parseInt(s1.substring(0, 1));
				else if (s1.charAt(1) >= '0' && s1.charAt(1) <= '9')
					month2 = Integer.parseInt(s1.substring(0, 2));
				else
					month2 = Integer.parseInt(s1.substring(0, 1));
			}
			catch (NumberFormatException nfe)
			{
				month2 = ddd.getMonth() + 1;
			}
		}
		//
		s1 = (String) jComboBoxDay2.getSelectedItem();
		if (s1 == null)
			s1 = "";
		if (s1.equals(""))
			day2 = ddd.getDate();
		else
		{
			try
			{
				if (s1.length() < 2)
					day2 = Integer.parseInt(s1.substring(0, 1));
				else if (s1.charAt(1) >= '0' && s1.charAt(1) <= '9')
					day2 = Integer.parseInt(s1.substring(0, 2));
				else
					day2 = Integer.parseInt(s1.substring(0, 1));
			}
			catch (NumberFormatException nfe)
			{
				day2 = ddd.getDate();
			}
		}
		//
		if (ddd.after(new Date(year2, month2, day2)))
		{
			year2 = ddd.getYear() + 1900;
			month2 = ddd.getMonth() + 1;
			day2 = ddd.getDate();
		}
		if (year2 != old_year2 || month2 != old_month2 || day2 != old_day2)
		{
			old_year2 = year2;
			old_month2 = month2;
			old_day2 = day2;
			if (year2 <= ddd.getYear() + 1900)
			{
				updateComboBoxMonth2(0);
				if (month2 <= ddd.getMonth() + 1)
					updateComboBoxDay2(0, year2, month2);
				else
					updateComboBoxDay2(1, year2, month2);
			}
			else
			{
				updateComboBoxMonth2(1);
				updateComboBoxDay2(1, year2, month2);
			}
		}
	}

	/**
	 * Rebuilds the month list: mode 1 lists 1 to 12, and mode 0 lists only the current month to
	 * 12. The previous choice is reselected when still listed; otherwise the first item, which
	 * addItem selected when the list was empty, stays chosen.
	 */
	void updateComboBoxMonth1(int mode)
	{
		Date ddd = new Date(System.currentTimeMillis());
		// Raised before removeAllItems and cleared only at the end, so the action events this
		// rebuild raises do not call updateComboDateItems1 again.
		addMonth1 = true;
		String s1 = (String) jComboBoxMonth1.getSelectedItem();
		if (jComboBoxMonth1.getItemCount() > 0)
			jComboBoxMonth1.removeAllItems();
		int m;
		if (mode == 1)
			m = 1;
		else
			m = ddd.getMonth() + 1;
		for (int i1 = 1; i1 <= 12; i1++)
			if (i1 >= m)
				jComboBoxMonth1.addItem(String.valueOf(i1));
		if (s1 == null)
			jComboBoxMonth1.setSelectedIndex(0);
		else
			jComboBoxMonth1.setSelectedItem(s1);
		addMonth1 = false;
	}

	/**
	 * Same as updateComboBoxMonth1 for the second month combo, guarded by addMonth2.
	 */
	void updateComboBoxMonth2(int mode)
	{
		Date ddd = new Date(System.currentTimeMillis());
		addMonth2 = true;
		String s1 = (String) jComboBoxMonth2.getSelectedItem();
		if (jComboBoxMonth2.getItemCount() > 0)
			jComboBoxMonth2.removeAllItems();
		int m;
		if (mode == 1)
			m = 1;
		else
			m = ddd.getMonth() + 1;
		for (int i1 = 1; i1 <= 12; i1++)
			if (i1 >= m)
				jComboBoxMonth2.addItem(String.valueOf(i1));
		if (s1 == null)
			jComboBoxMonth2.setSelectedIndex(0);
		else
			jComboBoxMonth2.setSelectedItem(s1);
		addMonth2 = false;
	}

	/**
	 * Rebuilds the day list up to sutil.getMonthDays(month, year), starting at 1 in mode 1 or at
	 * today's date in mode 0. The old day is reselected if still present, so a 31 chosen before
	 * moving to a 30-day month falls back to the first listed day.
	 */
	void updateComboBoxDay1(int mode, int year, int month)
	{
		Date ddd = new Date(System.currentTimeMillis());
		addDay1 = true;
		String s1 = (String) jComboBoxDay1.getSelectedItem();
		if (jComboBoxDay1.getItemCount() > 0)
			jComboBoxDay1.removeAllItems();
		int m;
		if (mode == 1)
			m = 1;
		else
			m = ddd.getDate();
		for (int i1 = 1; i1 <= sutil.getMonthDays(month, year); i1++)
			if (i1 >= m)
				jComboBoxDay1.addItem(String.valueOf(i1));
		if (s1 == null)
			jComboBoxDay1.setSelectedIndex(0);
		else
			jComboBoxDay1.setSelectedItem(s1);
		addDay1 = false;
	}

	/**
	 * Same as updateComboBoxDay1 for the second day combo, guarded by addDay2.
	 */
	void updateComboBoxDay2(int mode, int year, int month)
	{
		Date ddd = new Date(System.currentTimeMillis());
		addDay2 = true;
		String s1 = (String) jComboBoxDay2.getSelectedItem();
		if (jComboBoxDay2.getItemCount() > 0)
			jComboBoxDay2.removeAllItems();
		int m;
		if (mode == 1)
			m = 1;
		else
			m = ddd.getDate();
		for (int i1 = 1; i1 <= sutil.getMonthDays(month, year); i1++)
			if (i1 >= m)
				jComboBoxDay2.addItem(String.valueOf(i1));
		if (s1 == null)
			jComboBoxDay2.setSelectedIndex(0);
		else
			jComboBoxDay2.setSelectedItem(s1);
		addDay2 = false;
	}

	// Dispose the dialog when the window is closed
	protected void processWindowEvent(WindowEvent e)
	{
		// Closing the window disposes through cancel(); cd1.Year1 is still 0 here from init or
		// from a rejected OK.
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
			cancel();
		super.processWindowEvent(e);
	}

	// Close the dialog
	void cancel()
	{
		// Asks for a garbage collection before dispose releases the dialog's native resources.
		System.gc();
		//
		this.dispose();
	}

	// user action events
	public void actionPerformed(ActionEvent e)
	{
		// This dialog is registered as a listener only on the Cancel button, so the OK check here
		// does not fire for Cancel clicks.
		if (e.getSource() == jButtonOK)
			cancel();
	}

	void jButtonCancel_actionPerformed(ActionEvent e)
	{
		// Zeroes Year1 so the record is reported as not accepted.
		cd1.Year1 = 0;
		cancel();
	}

	/**
	 * Checks the off and on times, fills cd1, and closes only when the UPS list is non-empty, a
	 * once start lies in the future and the delay is 1 to 9999 minutes. Each rejection shows a
	 * warning, sets Year1 to 0 and leaves the dialog open. When an add would reach 40 entries it
	 * warns and sets Year1 to 0, but still closes.
	 */
	void jButtonOK_actionPerformed(ActionEvent e)
	{
		int i = 0;
		String s1 = "";
		Date ddd = new Date(System.currentTimeMillis());
		//
		i = jComboBoxFreq.getSelectedIndex();
		// Any index outside 0..1 counts as once; index 0 stores Freq 1 and index 1 stores Freq 3.
		if (i < 0 || i > 1)
			i = 0;
		if (i == 0)
			cd1.Freq = 1;
		else
			cd1.Freq = 3;
		s1 = jTextFieldTime1.getText();
		if (s1 == null)
			s1 = "";
		// A return of 1 means the text parsed; the hour, minute and second are then read from
		// sutil's static fields, so no other getTimeData call may come between the parse and these
		// reads.
		if (sutil.getTimeData(s1) == 1)
		{
			cd1.Hour1 = sutil.sutilHour;
			cd1.Min1 = sutil.sutilMin;
			cd1.Sec1 = sutil.sutilSec;
			s1 = jTextFieldTime2.getText();
			if (s1 == null)
				s1 = "";
			if (sutil.getTimeData(s1) == 1)
			{
				cd1.Hour2 = sutil.sutilHour;
				cd1.Min2 = sutil.sutilMin;
				cd1.Sec2 = sutil.sutilSec;
				if (cd1.Freq == 1)
				{
					s1 = (String) jComboBoxYear1.getSelectedItem();
					if (s1 == null)
						s1 = "";
					try
					{
						cd1.Year1 = Integer.parseInt(s1);
					}
					catch (NumberFormatException nfe)
					{
						cd1.Year1 = ddd.getYear() + 1900;
					}
					s1 = (String) jComboBoxMonth1.getSelectedItem();
					if (s1 == null)
						s1 = "";
					try
					{
						cd1.Month1 = Integer.parseInt(s1);
					}
					catch (NumberFormatException nfe)
					{
						cd1.Month1 = ddd.getMonth() + 1;
					}
					s1 = (String) jComboBoxDay1.getSelectedItem();
					if (s1 == null)
						s1 = "";
					try
					{
						cd1.Day1 = Integer.parseInt(s1);
					}
					catch (NumberFormatException nfe)
					{
						cd1.Day1 = ddd.getDate();
					}
					s1 = (String) jComboBoxYear2.getSelectedItem();
					if (s1 == null)
						s1 = "";
					try
					{
						cd1.Year2 = Integer.parseInt(s1);
					}
					catch (NumberFormatException nfe)
					{
						cd1.Year2 = ddd.getYear() + 1900;
					}
					s1 = (String) jComboBoxMonth2.getSelectedItem();
					if (s1 == null)
						s1 = "";
					try
					{
						cd1.Month2 = Integer.parseInt(s1);
					}
					catch (NumberFormatException nfe)
					{
						cd1.Month2 = ddd.getMonth() + 1;
					}
					s1 = (String) jComboBoxDay2.getSelectedItem();
					if (s1 == null)
						s1 = "";
					try
					{
						cd1.Day2 = Integer.parseInt(s1);
					}
					catch (NumberFormatException nfe)
					{
						cd1.Day2 = ddd.getDate();
					}
					// In once mode the weekday is derived from the chosen date, with month moved
					// to 0-based for Date, so a stored Week1 always matches Year1/Month1/Day1.
					Date ddd1 = new Date(cd1.Year1 - 1900, cd1.Month1 - 1,
							cd1.Day1); // year,month[0..11],date
					cd1.Week1 = ddd1.getDay();
					ddd1 = new Date(cd1.Year2 - 1900, cd1.Month2 - 1, cd1.Day2); // year,month[0..11],date
					cd1.Week2 = ddd1.getDay();
				}
				else
				{
					// In weekly mode the off date becomes the next occurrence of the chosen
					// weekday. For example, on a Wednesday (getDay 3) with Monday (1) chosen, i =
					// 1 - 3 = -2, plus 7 gives 5 days ahead. The same weekday counts as today
					// unless today's off time has already passed.
					cd1.Week1 = jComboBoxWeek1.getSelectedIndex();
					cd1.Year1 = ddd.getYear() + 1900;
					cd1.Month1 = ddd.getMonth() + 1;
					cd1.Day1 = ddd.getDate();
					i = cd1.Week1 - ddd.getDay();
					if (i < 0)
						i += 7;
					else if (i == 0)
					{
						Date ddd1 = new Date(cd1.Year1 - 1900, cd1.Month1 - 1,
								cd1.Day1, cd1.Hour1, cd1.Min1, cd1.Sec1); // year,month[0..11],date
						if (ddd1.before(ddd))
							i += 7;
					}
					cd1.Day1 += i;
					// Rolls into the next month when the added days overflow it, for example 29
					// January plus 5 gives 34, which is more than 31, so the date becomes 3
					// February; December rolls to January of the next year.
					int tmpInt = sutil.getMonthDays(cd1.Month1, cd1.Year1);
					if (cd1.Day1 > tmpInt)
					{
						cd1.Day1 = cd1.Day1 - tmpInt;
						cd1.Month1++;
						if (cd1.Month1 > 12)
						{
							cd1.Month1 = 1;
							cd1.Year1++;
						}
					}
					// The on date starts from the off date and moves forward to the on weekday, so
					// the on time always follows the off time within a week. For example, Friday
					// (5) off and Monday (1) on give 1 - 5 = -4, so the on date is 3 days after
					// the off date.
					cd1.Week2 = jComboBoxWeek2.getSelectedIndex();
					cd1.Year2 = cd1.Year1;
					cd1.Month2 = cd1.Month1;
					cd1.Day2 = cd1.Day1;
					i = cd1.Week2 - cd1.Week1;
					if (i < 0)
						i += 7;
					else if (i == 0)
					{
						Date ddd1 = new Date(cd1.Year1 - 1900, cd1.Month1 - 1,
								cd1.Day1, cd1.Hour1, cd1.Min1, cd1.Sec1); // year,month[0..11],date
						Date ddd2 = new Date(cd1.Year2 - 1900, cd1.Month2 - 1,
								cd1.Day2, cd1.Hour2, cd1.Min2, cd1.Sec2); // year,month[0..11],date
						if (ddd2.before(ddd1))
							i += 7;
					}
					cd1.Day2 += i;
					tmpInt = sutil.getMonthDays(cd1.Month2, cd1.Year2);
					if (cd1.Day2 > tmpInt)
					{
						cd1.Day2 = cd1.Day2 - tmpInt;
						cd1.Month2++;
						if (cd1.Month2 > 12)
						{
							cd1.Month2 = 1;
							cd1.Year2++;
						}
					}
				}
				// Marks the record's type fields with fixed codes for this kind of entry.
				cd1.Days = 0;
				cd1.RecordType = 1;
				cd1.DelayType = 2;
				Date ddd1 = new Date(cd1.Year1 - 1900, cd1.Month1 - 1,
						cd1.Day1, cd1.Hour1, cd1.Min1, cd1.Sec1); // year,month[0..11],date
				Date ddd2 = new Date(cd1.Year2 - 1900, cd1.Month2 - 1,
						cd1.Day2, cd1.Hour2, cd1.Min2, cd1.Sec2); // year,month[0..11],date
				long long1 = 0;
				long1 = ddd2.getTime() - ddd1.getTime();
				// Delay is the off-to-on span in whole minutes, truncated. For example, Friday
				// 18:00 to Monday 08:00 is 62 hours, which is 3720 minutes.
				cd1.Delay = (int) (long1 / (1000 * 60));
				//
				s1 = "";
				mautil.magetResourceMsg("EVENT_UPSINPORT");
				// Builds the UPS list from checked rows as UPS,port; pairs, for example
				// "A(0A),COM1;B,COM2;". updateTable later searches this same text to pre-check
				// rows.
				for (i = 0; i < data1.length; i++)
				{
					if (((Boolean) data1[i][0]).booleanValue() == true)
					{
						s1 += data1[i][2]; // UPS
						s1 += ",";
						s1 += data1[i][1]; // Port
						s1 += ";";
					}
				}
				cd1.sUPSList = s1;
				// With nothing checked the entry is refused and the dialog stays open so the user
				// can pick units.
				if (s1.equals(""))
				{ // Warning : Not selected UPS
					Dialog_Warn warndlg = new Dialog_Warn(this,
							mautil.magetResourceMsg("ErrorError"),
							mautil.magetResourceMsg("Warn_UPSListEmpty"));
					Dimension dlgSize = warndlg.getPreferredSize();
					Dimension frmSize = this.getSize();
					Point loc = this.getLocation();
					warndlg.setLocation((frmSize.width - dlgSize.width) / 2
							+ loc.x, (frmSize.height - dlgSize.height) / 2
							+ loc.y);
					warndlg.setModal(true);
					warndlg.show();
					cd1.Year1 = 0;
					return;
				}
				if (cd1.Freq == 1)
				{
					ddd1 = new Date(cd1.Year1 - 1900, cd1.Month1 - 1,
							cd1.Day1, cd1.Hour1, cd1.Min1, cd1.Sec1); // year,month[0..11],date
					// A once entry whose off time is already past is refused.
					long tmpLong = ddd1.getTime() - System.currentTimeMillis();
					if (tmpLong < 0)
					{
						Dialog_Warn warndlg = new Dialog_Warn(
								this,
								mautil.magetResourceMsg("ErrorError"),
								mautil.magetResourceMsg("Warn_Early"));
						Dimension dlgSize = warndlg.getPreferredSize();
						Dimension frmSize = this.getSize();
						Point loc = this.getLocation();
						warndlg.setLocation((frmSize.width - dlgSize.width) / 2
								+ loc.x, (frmSize.height - dlgSize.height) / 2
								+ loc.y);
						warndlg.setModal(true);
						warndlg.show();
						cd1.Year1 = 0;
						return;
					}
				}
				// The delay must be 1 to 9999 minutes, so a weekly pair more than about 6.9 days
				// apart is refused.
				if (cd1.Delay >= 1 && cd1.Delay <= 9999)
				{
					// Adding when rows + 1 reaches 40, that is with 39 or more entries already
					// present, is refused by zeroing Year1; cancel() below still closes the
					// dialog.
					if (rows + 1 >= 40 && !isEdit)
					{
						Dialog_Warn warndlg = new Dialog_Warn(
								this,
								mautil.magetResourceMsg("ErrorError"),
								mautil.magetResourceMsg("Warn_ONOFF_FULL"));
						Dimension dlgSize = warndlg.getPreferredSize();
						Dimension frmSize = this.getSize();
						Point loc = this.getLocation();
						warndlg.setLocation((frmSize.width - dlgSize.width) / 2
								+ loc.x, (frmSize.height - dlgSize.height) / 2
								+ loc.y);
						warndlg.setModal(true);
						warndlg.show();
						cd1.Year1 = 0;
					}
					cancel();
				}
				else
				{
					Dialog_Warn warndlg = new Dialog_Warn(
							this,
							mautil.magetResourceMsg("ErrorError"),
							mautil.magetResourceMsg("Warn_ONOFF_OUTRANGE"));
					// This warning is centred using the frame size minus 80 by 60 rather than the
					// warning's own preferred size.
					Dimension frmSize = this.getSize();
					Dimension dlgSize = new Dimension(frmSize.width - 80,
							frmSize.height - 60);
					Point loc = this.getLocation();
					warndlg.setLocation((frmSize.width - dlgSize.width) / 2
							+ loc.x, (frmSize.height - dlgSize.height) / 2
							+ loc.y);
					warndlg.setModal(true);
					warndlg.show();
					cd1.Year1 = 0;
				}
			}
			else
			{
				// Reached when the second (on) time fails to parse.
				s1 = mautil.magetResourceMsg("DialogOnOffAdd_OnTime")
						+ mautil.magetResourceMsg("Warn_OutRange1");
				s1 += ".";
				JOptionPane.showMessageDialog(this, s1, SVersionClass
						.getProductName(), JOptionPane.WARNING_MESSAGE);
				cd1.Year1 = 0;
			}
		}
		else
		{
			// Reached when the first (off) time fails to parse.
			s1 = mautil.magetResourceMsg("DialogOnOffAdd_OffTime")
					+ mautil.magetResourceMsg("Warn_OutRange1");
			s1 += ".";
			JOptionPane.showMessageDialog(this, s1, SVersionClass
					.getProductName(), JOptionPane.WARNING_MESSAGE);
			cd1.Year1 = 0;
		}
	}

	/**
	 * Each date combo handler refreshes its date's lists unless its own guard flag shows a rebuild
	 * is in progress.
	 */
	void jComboBoxYear1_actionPerformed(ActionEvent e)
	{
		if (!addYear1)
			updateComboDateItems1();
	}

	void jComboBoxYear2_actionPerformed(ActionEvent e)
	{
		if (!addYear2)
			updateComboDateItems2();
	}

	void jComboBoxMonth1_actionPerformed(ActionEvent e)
	{
		if (!addMonth1)
			updateComboDateItems1();
	}

	void jComboBoxMonth2_actionPerformed(ActionEvent e)
	{
		if (!addMonth2)
			updateComboDateItems2();
	}

	void jComboBoxDay1_actionPerformed(ActionEvent e)
	{
		if (!addDay1)
			updateComboDateItems1();
	}

	void jComboBoxDay2_actionPerformed(ActionEvent e)
	{
		if (!addDay2)
			updateComboDateItems2();
	}

	/**
	 * Steps the part of the time under the caret: up to position sutilFirst is the hour, up to
	 * sutilSecond is the minute, and beyond that is the second. A value above the last recorded
	 * one adds 1 and a value below subtracts 1, wrapping 23 to 0 or 59 to 0 and back. Unparsable
	 * text leaves the field and the recorded value unchanged.
	 */
	void jScrollBarTime1_adjustmentValueChanged(AdjustmentEvent e)
	{
		int whereFocus = 0;
		String tmpString = jTextFieldTime1.getText();
		if (sutil.getTimeData(tmpString) == 1)
		{
			int tmpInt = jScrollBarTime1.getValue();
			whereFocus = jTextFieldTime1.getCaretPosition();
			if (whereFocus < 0)
				whereFocus = 0;
			// Clamps the caret to 0..8, the length of an hh:mm:ss text.
			if (whereFocus > 8)
				whereFocus = 8;
			if (tmpInt > scrollBarValueTime1)
			{
				if (whereFocus <= sutil.sutilFirst)
				{
					sutil.sutilHour++;
					if (sutil.sutilHour > 23)
						sutil.sutilHour = 0;
				}
				else if ((whereFocus > sutil.sutilFirst)
					&& (whereFocus <= sutil.sutilSecond))
				{
					sutil.sutilMin++;
					if (sutil.sutilMin > 59)
						sutil.sutilMin = 0;
				}
				else
				{
					sutil.sutilSec++;
					if (sutil.sutilSec > 59)
						sutil.sutilSec = 0;
				} // if( whereFocus <= sutilFirst )
			} // if( tmpInt > scrollBarValueTime1 )
			else if (tmpInt < scrollBarValueTime1)
			{
				if (whereFocus <= sutil.sutilFirst)
				{
					sutil.sutilHour--;
					if (sutil.sutilHour < 0)
						sutil.sutilHour = 23;
				}
				else if ((whereFocus > sutil.sutilFirst)
					&& (whereFocus <= sutil.sutilSecond))
				{
					sutil.sutilMin--;
					if (sutil.sutilMin < 0)
						sutil.sutilMin = 59;
				}
				else
				{
					sutil.sutilSec--;
					if (sutil.sutilSec < 0)
						sutil.sutilSec = 59;
				}
			} // else if( tmpInt < scrollBarValueTime1 )
			String tmpString1 = sutil.toTimeFormat(sutil.sutilHour,
					sutil.sutilMin, sutil.sutilSec);
			jTextFieldTime1.setText(tmpString1);
			// Puts the caret back where it was, so repeated clicks keep stepping the same part.
			jTextFieldTime1.setCaretPosition(whereFocus);
			scrollBarValueTime1 = tmpInt;
		} // if( sutil.getTimeData() == true )
	}

	/**
	 * Same as jScrollBarTime1_adjustmentValueChanged for the on-time field and
	 * scrollBarValueTime2.
	 */
	void jScrollBarTime2_adjustmentValueChanged(AdjustmentEvent e)
	{
		int whereFocus = 0;
		String tmpString = jTextFieldTime2.getText();
		if (sutil.getTimeData(tmpString) == 1)
		{
			int tmpInt = jScrollBarTime2.getValue();
			whereFocus = jTextFieldTime2.getCaretPosition();
			if (whereFocus < 0)
				whereFocus = 0;
			if (whereFocus > 8)
				whereFocus = 8;
			if (tmpInt > scrollBarValueTime2)
			{
				if (whereFocus <= sutil.sutilFirst)
				{
					sutil.sutilHour++;
					if (sutil.sutilHour > 23)
						sutil.sutilHour = 0;
				}
				else if ((whereFocus > sutil.sutilFirst)
					&& (whereFocus <= sutil.sutilSecond))
				{
					sutil.sutilMin++;
					if (sutil.sutilMin > 59)
						sutil.sutilMin = 0;
				}
				else
				{
					sutil.sutilSec++;
					if (sutil.sutilSec > 59)
						sutil.sutilSec = 0;
				} // if( whereFocus <= sutilFirst )
			} // if( tmpInt > scrollBarValueTime2 )
			else if (tmpInt < scrollBarValueTime2)
			{
				if (whereFocus <= sutil.sutilFirst)
				{
					sutil.sutilHour--;
					if (sutil.sutilHour < 0)
						sutil.sutilHour = 23;
				}
				else if ((whereFocus > sutil.sutilFirst)
					&& (whereFocus <= sutil.sutilSecond))
				{
					sutil.sutilMin--;
					if (sutil.sutilMin < 0)
						sutil.sutilMin = 59;
				}
				else
				{
					sutil.sutilSec--;
					if (sutil.sutilSec < 0)
						sutil.sutilSec = 59;
				}
			} // else if( tmpInt < scrollBarValueTime2 )
			String tmpString1 = sutil.toTimeFormat(sutil.sutilHour,
					sutil.sutilMin, sutil.sutilSec);
			jTextFieldTime2.setText(tmpString1);
			jTextFieldTime2.setCaretPosition(whereFocus);
			scrollBarValueTime2 = tmpInt;
		} // if( sutil.getTimeData() == true )
	}

	void jComboBoxFreq_actionPerformed(ActionEvent e)
	{
		// Loads default dates for the new frequency before switching which combos are shown.
		updateDate();
		setFreqVisible(jComboBoxFreq.getSelectedIndex());
	}

	/**
	 * Checks every row by replacing its Boolean, then repaints so the checkboxes show the change.
	 */
	void jButtonSelect_actionPerformed(ActionEvent e)
	{
		for (int i = 0; i < data1.length; i++)
			data1[i][0] = new Boolean(true);
		tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		tableUPS.sizeColumnsToFit(true); // Specified Column size
		tableUPS.repaint();
	}

	/**
	 * Unchecks every row the same way.
	 */
	void jButtonPurge_actionPerformed(ActionEvent e)
	{
		for (int i = 0; i < data1.length; i++)
			data1[i][0] = new Boolean(false);
		tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		tableUPS.sizeColumnsToFit(true); // Specified Column size
		tableUPS.repaint();
	}

	/**
	 * Toggles the checkbox of the selected row when the mouse is released; with single selection
	 * this is the row just clicked.
	 */
	void tableUPS_mouseReleased(MouseEvent e)
	{
		int row = tableUPS.getSelectedRow();
		if (row >= 0 && row < data1.length)
		{
			if (((Boolean) data1[row][0]).booleanValue() == true)
				data1[row][0] = new Boolean(false);
			else
				data1[row][0] = new Boolean(true);
			tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
			tableUPS.sizeColumnsToFit(true); // Specified Column size
			tableUPS.repaint();
		}
	}

	/**
	 * Wraps data1 in a table model that always reads the current data1 field, so addTable1
	 * replacing the array is seen on the next read.
	 */
	public JScrollPane createTable1()
	{
		TableModel dataModel2 = new AbstractTableModel()
		{
			public int getColumnCount()
			{
				return names1.length;
			}

			public int getRowCount()
			{
				return data1.length;
			}

			public Object getValueAt(int row, int col)
			{
				return data1[row][col];
			}

			public String getColumnName(int column)
			{
				return names1[column];
			}

			// The column type comes from row 0, so it is Boolean for the checkbox and StringBuffer
			// for the text columns.
			public Class getColumnClass(int c)
			{
				return getValueAt(0, c).getClass();
			}

			// Only String columns are editable, and no column holds a String, so no cell can be
			// edited in place; checkboxes change through tableUPS_mouseReleased.
			public boolean isCellEditable(int row, int col)
			{
				// Note that the data/cell address is constant,
				// no matter where the cell appears onscreen.
				Class columnClass = getColumnClass(col);
				if (columnClass == String.class)
					return true;
				else
					return false;
			}

			public void setValueAt(Object aValue, int row, int column)
			{
				data1[row][column] = aValue;
			}
		};
		// Create the table
		tableUPS = new JTable(dataModel2);
		// Columns get fixed preferred widths of 20, 50 and 210; init later switches to
		// AUTO_RESIZE_ALL_COLUMNS to fit the pane.
		tableUPS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // Allow for hor.
																// scrolling
		TableColumn selectColumn = tableUPS.getColumn("~");
		selectColumn.setPreferredWidth(20);
		TableColumn portColumn = tableUPS
				.getColumn(mautil.magetResourceMsg("AgentTable_ColumnName1"));
		portColumn.setPreferredWidth(50); // Sets the preferred width of the
											// column
		TableColumn upsColumn = tableUPS
				.getColumn(mautil.magetResourceMsg("PortTable_ColumnName1"));
		upsColumn.setPreferredWidth(210);
		//
		tableUPS.setShowHorizontalLines(false);
		tableUPS.setShowVerticalLines(false);
		tableUPS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		tableUPS.setRowHeight(20);
		//
		JTableHeader header = new JTableHeader();
		header.setSize(tableUPS.getWidth(), 0);
		tableUPS.setTableHeader(header);
		tableUPS.setBackground(this.getBackground());
		scrollUPS = new JScrollPane(tableUPS);
		return scrollUPS;
	}

	/**
	 * Returns false as soon as the new entry's interval overlaps another schedule, and true
	 * otherwise. It first checks the rows entries in cd2, skipping nEditItem, and then the entries
	 * from the 1601 count query. Delays are turned from minutes into seconds for IsOverTime.
	 */
	boolean CheckedData()
	{
		// compare the engines one of by one
		int itemNumbers = rows;
		int year = cd1.Year1, month = cd1.Month1, day = cd1.Day1, hour = cd1.Hour1, minute = cd1.Min1, second = cd1.Sec1;
		// The new engine's start time from this
		Date T1B = new Date(year - 1900, month - 1, day, hour, minute, second); // year,month[0..11],date,hrs,min,sec
		int delay1 = cd1.Delay * 60;
		//
		int i;
		for (i = 0; i < itemNumbers; i++)
		{
			if (i != nEditItem)
			{
				// Pair codes: 0 is once with once, 1 once with weekly, 3 weekly with once and 5
				// weekly with weekly; any other frequency leaves 0.
				int compType = 0;
				if (cd1.Freq == 1)
				{
					switch (cd2[i].Freq)
					{
					case 1:
						compType = 0;
						break;
					case 3:
						compType = 1;
						break;
					}
				}
				else if (cd1.Freq == 3)
				{
					switch (cd2[i].Freq)
					{
					case 1:
						compType = 3;
						break;
					case 3:
						compType = 5;
						break;
					}
				}
				//
				year = cd2[i].Year1;
				month = cd2[i].Month1;
				day = cd2[i].Day1;
				hour = cd2[i].Hour1;
				minute = cd2[i].Min1;
				second = cd2[i].Sec1;
				Date T2B = new Date(year - 1900, month - 1, day, hour, minute,
						second); // year,month[0..11],date,hrs,min,sec
				int delay2 = cd2[i].Delay * 60;
				if (IsOverTime(compType, T1B, delay1, T2B, delay2))
					return false;
			}
		} // for( ;i<itemNumbers;i++ )
		itemNumbers = mautil.magetDataInt(Manager2.osName,
				1601, -1, Manager2.ViewBuffer);
		//
		for (i = 0; i < itemNumbers; i++)
		{
			int freq = mautil.magetDataInt(Manager2.osName,
					1610, i, Manager2.ViewBuffer);
			int delay2 = mautil.magetDataInt(Manager2.osName,
					1611, i, Manager2.ViewBuffer);
			int iActionType = mautil.magetDataInt(Manager2.osName,
					1602, i, Manager2.ViewBuffer);
			// Only action type 2 uses the stored delay in minutes; every other action type is
			// treated as lasting 10 seconds.
			if (iActionType == 2)
				delay2 *= 60;
			else
				delay2 = 10;
			year = mautil.magetDataInt(Manager2.osName,
					1603, i, Manager2.ViewBuffer);
			month = mautil.magetDataInt(Manager2.osName,
					1604, i, Manager2.ViewBuffer);
			day = mautil.magetDataInt(Manager2.osName,
					1605, i, Manager2.ViewBuffer);
			hour = mautil.magetDataInt(Manager2.osName,
					1606, i, Manager2.ViewBuffer);
			minute = mautil.magetDataInt(Manager2.osName,
					1607, i, Manager2.ViewBuffer);
			second = mautil.magetDataInt(Manager2.osName,
					1608, i, Manager2.ViewBuffer);
			Date T2B = new Date(year - 1900, month - 1, day, hour, minute,
					second); // year,month[0..11],date,hrs,min,sec
			//
			int compType = 0;
			// For these entries a frequency of 4 is monthly, giving pair codes 2 (once with
			// monthly) and 4 (weekly with monthly).
			if (cd1.Freq == 1)
			{
				switch (freq)
				{
				case 1:
					compType = 0;
					break;
				case 4:
					compType = 2;
					break;
				}
			}
			else if (cd1.Freq == 3)
			{
				switch (freq)
				{
				case 1:
					compType = 3;
					break;
				case 4:
					compType = 4;
					break;
				}
			}
			if (IsOverTime(compType, T1B, delay1, T2B, delay2))
				return false;
		} // for( ;i<itemNumbers;i++ )
		return true;
	}

	/**
	 * Tests two intervals, [start, start + d seconds), for overlap. First one start is aligned to
	 * the other's occurrence through GetStartTime, then one occurrence is shifted a week back or a
	 * month forward and tested again. Intervals that only touch do not overlap: 10:00 for 3600 s
	 * and 11:00 give t1E equal to t2B, not after it. Equal starts always overlap.
	 */
	boolean IsOverTime(int nS, Date t1, int d1, Date t2, int d2)
	{
		boolean bRes = false;
		//
		Date t1B = t1; // calculate the start time again
		Date t2B = t2;
		switch (nS)
		{
		case 0: // once - once
			t1B = t1;
			t2B = t2;
			break;
		case 1: // once - weekly
			t1B = t1;
			t2B = GetStartTime(t1, 3, t2);
			break;
		case 3: // weekly - once
			t2B = t2;
			t1B = GetStartTime(t2, 3, t1);
			break;
		case 5: // weekly - weekly
			t2B = GetStartTime(t1, 3, t2);
			t1B = GetStartTime(t2B, 3, t1);
			break;
		case 2: // once - monthly
		case 4: // weekly - monthly
		case 6:
			t1B = t1;
			t2B = GetStartTime(t1, 4, t2);
			break;
		case 7:
		case 8:
			t2B = t2;
			t1B = GetStartTime(t2, 4, t1);
			break;
		} // switch
		long tmpLong = t1B.getTime();
		// d1 * 1000 stays in int range for the delays CheckedData passes, since 9999 minutes is
		// 599,940,000 ms.
		tmpLong += (d1 * 1000);
		Date t1E = new Date(tmpLong);
		tmpLong = t2B.getTime() + d2 * 1000;
		Date t2E = new Date(tmpLong);
		bRes = (t1B.before(t2B) && t1E.after(t2B))
			|| (t2B.before(t1B) && t2E.after(t1B)) || (t1B.equals(t2B));
		if (bRes)
			return bRes;
		switch (nS)
		{
		case 1: // once - weekly
			// A week is 604,800,000 ms, which fits in an int. Shifting the weekly start back one
			// week catches an earlier occurrence that ends inside the other interval.
			tmpLong = t2B.getTime() - 7 * 24 * 60 * 60 * 1000;
			t2B = new Date(tmpLong);
			break;
		case 3: // weekly - once
			tmpLong = t1B.getTime() - 7 * 24 * 60 * 60 * 1000;
			t1B = new Date(tmpLong);
			break;
		case 5: // weekly - weekly
			if (t1B.before(t2B))
			{
				tmpLong = t2B.getTime() - 7 * 24 * 60 * 60 * 1000;
				t2B = new Date(tmpLong);
			}
			else
			{
				tmpLong = t1B.getTime() - 7 * 24 * 60 * 60 * 1000;
				t1B = new Date(tmpLong);
			}
			break;
		case 7:
			{
				int year = t1B.getYear();
				int month = t1B.getMonth(); // 0..11
				if (++month == 12)
				{
					month = 0;
					year++;
				}
				t1B.setYear(year);
				t1B.setMonth(month);
			}
			break;
		// Moves the monthly start one month ahead, skipping a month too short for its day, so a
		// start on 31 January moves to 31 March because February has fewer days.
		case 2: // once - monthly
		case 6:
			{// month++
				int year = t2B.getYear() + 1900;
				int month = t2B.getMonth() + 1; // 1..12
				if (++month > 12)
				{
					month = 1;
					year++;
				}
				if (t2B.getDate() > sutil.getMonthDays(month, year))
					if (++month > 12)
					{
						month = 1;
						year++;
					}
				t2B.setYear(year - 1900);
				t2B.setMonth(month - 1);
			}
			break;
		} // switch
		tmpLong = t1B.getTime() + d1 * 1000;
		t1E = new Date(tmpLong);
		tmpLong = t2B.getTime() + d2 * 1000;
		t2E = new Date(tmpLong);
		bRes = (t1B.before(t2B) && t1E.after(t2B))
			|| (t2B.before(t1B) && t2E.after(t1B)) || (t1B.equals(t2B));
		return bRes;
	}

	// byID: 3,weekly 4,monthly
	Date GetStartTime(Date tfRef, int byID, Date tfTime)
	{
		Date ctCurrent = tfRef;
		Date ctStartTime = new Date(tfTime.getTime());
		long lFirstTime = ctCurrent.getTime();
		long lSecondTime = tfTime.getTime();
		switch (byID)
		{
		// Weekly: takes tfTime's time of day on tfRef's date, then adds days to reach tfTime's
		// weekday. For example, with tfRef a Wednesday at 12:00 and tfTime a Monday at 08:00, i =
		// 1 - 3 = -2, plus 7 gives the following Monday at 08:00. On the same weekday an earlier
		// time of day moves a full week ahead.
		case 3:
			{
				int i = ctStartTime.getDay() - ctCurrent.getDay(); // Sunday=0,
																	// ...,
																	// Saturday=6
				ctStartTime.setYear(ctCurrent.getYear()); // YYYY-1900
				ctStartTime.setMonth(ctCurrent.getMonth()); // MM-1
				ctStartTime.setDate(ctCurrent.getDate()); // DD
				if (i == 0)
				{
					if (ctStartTime.before(ctCurrent))
						i = 7;
				}
				else if (i < 0)
					i += 7;
				// At most 7 days, 604,800,000 ms, so the int product does not overflow.
				long tmpLong = ctStartTime.getTime()
					+ (i * 24 * 60 * 60 * 1000);
				ctStartTime = new Date(tmpLong);
			}
			break;
		// Monthly: places tfTime's day and time in tfRef's month, or the month before when tfRef's
		// month lacks that day. If the result lies after tfRef it steps back one more month when
		// that month has the day. For example, tfRef 10 March 12:00 and day 15 at 09:00 give 15
		// February 09:00.
		case 4:
			{
				int year = ctCurrent.getYear() + 1900; // YYYY-1900
				int month = ctCurrent.getMonth() + 1; // MM-1, regular month,
														// 1-12
				int day = ctStartTime.getDate();
				int hour = ctStartTime.getHours();
				int minute = ctStartTime.getMinutes();
				int second = ctStartTime.getSeconds();
				if (day > sutil.getMonthDays(month, year))
					month--;
				if (month < 1)
				{
					month = 12;
					year--;
					ctStartTime = new Date(year - 1900, month - 1, day, hour,
							minute, second);
				}
				else
				{
					ctStartTime = new Date(year - 1900, month - 1, day, hour,
							minute, second);
					if (ctStartTime.after(ctCurrent))
					{
						if (--month < 1)
						{
							year--;
							month = 12;
						}
						if (day <= sutil.getMonthDays(month, year))
							ctStartTime = new Date(year - 1900, month - 1,
									day, hour, minute, second);
					} // if( ctStartTime.after(ctCurrent)
				}
			}
			break;
		} // switch (byID)
		return ctStartTime;
	}

	/**
	 * Fills the UPS table for the current source: ViewBuffer 0 queries mautil directly, 1 reads
	 * Manager2's cached arrays for entryIndex, and any other value queries mautil for entryIndex.
	 * Ports with index -1 and units with protocol 0 or 3 are skipped. A row is pre-checked when
	 * its UPS,port text occurs anywhere in cd1.sUPSList.
	 */
	void updateTable()
	{
		int counter = 0;
		//
		if (Manager2.ViewBuffer == 0)
		{
			int portNo = mautil.magetDataInt(Manager2.osName,
					2201, -1, 0);
			for (int i = 0; i < portNo; i++)
			{
				String sPort = mautil.magetDataString(Manager2.osName,
						2202, i, 0);
				int portIndex = mautil.magetDataInt(Manager2.osName,
						2209, i, 0);
				if (portIndex == -1)
					continue;
				int upsNo = mautil.magetDataInt(Manager2.osName,
						2203, portIndex, 0);
				for (int j = 0; j < upsNo; j++)
				{
					int tmpInt = mautil.magetDataIntExt(Manager2.osName,
							2205, portIndex, 0, j);
					if (tmpInt == 3 || tmpInt == 0)
						continue;
					int iProtocol = tmpInt;
					String sUPS = mautil.magetUPSInfoString(Manager2.osName,
							502, portIndex, j, -1, 0);
					// A protocol 9 unit adds one row for its port under the model name alone, and
					// the break stops listing further units on that port.
					if (tmpInt == 9)
					{
						String tmpString = sUPS;
						tmpString += ",";
						tmpString += sPort;
						//
						boolean bSelected;
						if (cd1.sUPSList.indexOf(tmpString, 0) != -1)
							bSelected = true;
						else
							bSelected = false;
						addTable1(bSelected, sPort, sUPS);
						break;
					}
					else
					{
						tmpInt = mautil.magetDataIntExt(Manager2.osName,
								2204, portIndex, 0, j);
						String s1;
						try
						{
							s1 = Integer.toHexString(tmpInt).toUpperCase();
						}
						catch (Exception ee)
						{
							s1 = "";
						}
						// Appends the unit address as two hex digits in brackets: 10 gives "(0A)"
						// and 0x1F gives "(1F)". Addresses below 0 or from 0x100 up add nothing.
						if (tmpInt >= 0x0 && tmpInt < 0x10)
						{
							sUPS += "(0";
							sUPS += s1;
							sUPS += ")";
						}
						else if (tmpInt >= 0x10 && tmpInt < 0x100)
						{
							sUPS += "(";
							sUPS += s1;
							sUPS += ")";
						}
						//
						String serialNum = mautil.magetUPSInfoString(
								Manager2.osName, 2212,
								portIndex, j, -1, 0);
						// A serial number that passes isValidSerialNum is appended after an
						// underscore, so the row name, and the text matched against sUPSList,
						// include it.
						if (mautil.isValidSerialNum(serialNum))
						{
							sUPS += "_";
							sUPS += serialNum;
						}
						//
						String tmpString = sUPS;
						tmpString += ",";
						tmpString += sPort;
						//
						boolean bSelected;
						if (cd1.sUPSList.indexOf(tmpString, 0) != -1)
							bSelected = true;
						else
							bSelected = false;
						addTable1(bSelected, sPort, sUPS);
					}
				}
			}
			return;
		}
		else if (Manager2.ViewBuffer == 1)
		{
			// The same listing as the ViewBuffer 0 branch, read from Manager2's arrays indexed by
			// entryIndex and then by port.
			int portNo = Manager2.agentPortNo[entryIndex];
			for (int i = 0; i < portNo; i++)
			{
				String sPort = Manager2.sComPort[entryIndex][i];
				int portIndex = Manager2.lanPortIndex[entryIndex][i];
				if (portIndex == -1)
					continue;
				int upsNo = Manager2.UPSNumber[entryIndex][i];
				for (int j = 0; j < upsNo; j++)
				{
					int tmpInt = Manager2.upsProtocol[entryIndex][portIndex][j];
					if (tmpInt == 3 || tmpInt == 0)
						continue;
					int iProtocol = tmpInt;
					String sUPS = Manager2.sUPSModel[entryIndex][portIndex][j];
					if (tmpInt == 9)
					{
						String tmpString = sUPS;
						tmpString += ",";
						tmpString += sPort;
						//
						boolean bSelected;
						if (cd1.sUPSList.indexOf(tmpString, 0) != -1)
							bSelected = true;
						else
							bSelected = false;
						addTable1(bSelected, sPort, sUPS);
						break;
					}
					else
					{
						tmpInt = Manager2.UPSAddress[entryIndex][portIndex][j];
						String s1;
						try
						{
							s1 = Integer.toHexString(tmpInt).toUpperCase();
						}
						catch (Exception ee)
						{
							s1 = "";
						}
						if (tmpInt >= 0x0 && tmpInt < 0x10)
						{
							sUPS += "(0";
							sUPS += s1;
							sUPS += ")";
						}
						else if (tmpInt >= 0x10 && tmpInt < 0x100)
						{
							sUPS += "(";
							sUPS += s1;
							sUPS += ")";
						}
						//
						String serialNum = Manager2.sUPSSerialNum[entryIndex][portIndex][j];
						if (mautil.isValidSerialNum(serialNum))
						{
							sUPS += "_";
							sUPS += serialNum;
						}
						//
						String tmpString = sUPS;
						tmpString += ",";
						tmpString += sPort;
						//
						boolean bSelected;
						if (cd1.sUPSList.indexOf(tmpString, 0) != -1)
							bSelected = true;
						else
							bSelected = false;
						addTable1(bSelected, sPort, sUPS);
					}
				}
			}
			return;
		} // if( Manager2.ViewBuffer == 1 )
		//
		int portNo = mautil.magetDataInt(Manager2.osName,
				1931, entryIndex, 0);
		for (int i = 0; i < portNo; i++)
		{
			String sPort = mautil.magetDataStringExt(Manager2.osName,
					1932, entryIndex, 0, i);
			int portIndex = mautil.magetDataIntExt(Manager2.osName,
					1946, entryIndex, 0, i);
			if (portIndex == -1)
				continue;
			int upsNo = mautil.magetDataIntExt(Manager2.osName,
					1933, entryIndex, 0, i);
			for (int j = 0; j < upsNo; j++)
			{
				int tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
						1935, portIndex, j,
						entryIndex, 0);
				if (tmpInt == 3 || tmpInt == 0)
					continue;
				int iProtocol = tmpInt;
				String sUPS = mautil.magetUPSInfoString(Manager2.osName,
						1937, portIndex, j,
						entryIndex, 0);
				if (tmpInt == 9)
				{
					String tmpString = sUPS;
					tmpString += ",";
					tmpString += sPort;
					//
					boolean bSelected;
					if (cd1.sUPSList.indexOf(tmpString, 0) != -1)
						bSelected = true;
					else
						bSelected = false;
					addTable1(bSelected, sPort, sUPS);
					break;
				}
				else
				{
					tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
							1934, portIndex, j,
							entryIndex, 0);
					String s1;
					try
					{
						s1 = Integer.toHexString(tmpInt).toUpperCase();
					}
					catch (Exception ee)
					{
						s1 = "";
					}
					if (tmpInt >= 0x0 && tmpInt < 0x10)
					{
						sUPS += "(0";
						sUPS += s1;
						sUPS += ")";
					}
					else if (tmpInt >= 0x10 && tmpInt < 0x100)
					{
						sUPS += "(";
						sUPS += s1;
						sUPS += ")";
					}
					//
					String serialNum = mautil.magetUPSInfoString(
							Manager2.osName,
							1939, portIndex,
							j, entryIndex, 0);
					if (mautil.isValidSerialNum(serialNum))
					{
						sUPS += "_";
						sUPS += serialNum;
					}
					//
					String tmpString = sUPS;
					tmpString += ",";
					tmpString += sPort;
					//
					boolean bSelected;
					if (cd1.sUPSList.indexOf(tmpString, 0) != -1)
						bSelected = true;
					else
						bSelected = false;
					addTable1(bSelected, sPort, sUPS);
				}
			}
		}
	}

	/**
	 * Appends one row of checked flag, port and UPS name by copying data1 into an array one row
	 * longer and swapping it in; the copy holds the same row objects, not duplicates.
	 */
	void addTable1(boolean b1, String s1, String s2)
	{
		int i, l;
		Object[][] datatmp = new Object[data1.length + 1][names1.length];
		int[] tmpProtocol = new int[data1.length + 1];
		int m = 0;
		//
		for (i = 0; i < data1.length; i++)
			for (l = 0; l < names1.length; l++)
			{
				datatmp[i][l] = data1[i][l];
			}
		datatmp[data1.length][0] = new Boolean(b1);
		datatmp[data1.length][1] = new StringBuffer(s1);
		datatmp[data1.length][2] = new StringBuffer(s2);
		//
		data1 = datatmp;
	}
}


/**
 * Forwards Cancel clicks to jButtonCancel_actionPerformed, which zeroes cd1.Year1 before closing.
 */
class Dialog_OnOffAdd_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_OnOffAdd adaptee;

    Dialog_OnOffAdd_jButtonCancel_actionAdapter(Dialog_OnOffAdd adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards OK clicks to jButtonOK_actionPerformed, which runs all checks before any close.
 */
class Dialog_OnOffAdd_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_OnOffAdd adaptee;

    Dialog_OnOffAdd_jButtonOK_actionAdapter(Dialog_OnOffAdd adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
