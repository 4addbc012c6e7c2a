/*
 * Shows event log records in a dialog, 15 rows per page. The user can page through them and sort
 * them by clicking a column header. For the local log file the user can also mark rows, then
 * delete the marked rows or purge them all. Records are raw lines in the shared static EventData
 * array, with a parallel DeleteFlag array of marks and Count as the number of valid records; start
 * and end give the 1-based inclusive range on screen. With viewBuffer zero the lines come from a
 * file read by getCount and getData, otherwise through masnmputil. Each line is parsed by
 * mautil.magetEventLogData, whose static result fields showOneData and the sorts read right after,
 * and every page change, sort and delete ends in showData.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

import privozo.sutil;

/**
 * The whole UI is built in jbInit and the data is loaded in init, which both constructors call.
 * The class implements ActionListener only to close the dialog when the close button is the event
 * source.
 */
public class Dialog_EventLog extends JDialog implements ActionListener {
	/**
	 * Static, so it is shared by every instance. Each slot holds one raw log line, and the empty
	 * literal "" marks a slot not yet loaded, which checkData tests for. init replaces the
	 * three-entry initial value before any record is shown.
	 */
	static String[] EventData = {" ", " "," "};
	/**
	 * Parallel to EventData: 1 marks the record at the same index for deletion, 0 leaves it. The
	 * sorts swap it together with EventData so marks follow their records.
	 */
	int DeleteFlag[] = new int[3];
	/**
	 * Path of the local log file, from getFilename; delete and purge replace this file.
	 */
	String fileName;
	/**
	 * Number of valid records, static like EventData. In remote mode the array can be longer than
	 * Count after compaction in init.
	 */
	static int Count;
	/**
	 * 1-based inclusive bounds of the visible page, e.g. 16 and 30 for the second page; both are 0
	 * when the log is empty.
	 */
	int start, end;
	/**
	 * Each direction flag below is flipped only by a header click, so re-sorting after a delete
	 * keeps the last direction.
	 */
	int sortID = 1;//1: ascending; 0: descending
	/**
	 * Starts at 0, so the initial sort in init lists the latest date and time first, and the first
	 * click on the date or time header switches to oldest first.
	 */
	int sortTime = 0;//1: ascending; 0: descending
	int sortEventType = 1;//1: ascending; 0: descending
	int sortDeleteFlag = 1;//1: ascending; 0: descending
	/**
	 * Which sort to reapply after a delete: 0 by level and id, 1 by date and time, 2 by event
	 * type, 3 by delete mark. Each header click sets it.
	 */
	int sortByWhat = 1;

	/**
	 * Event ids listed here get level 0 in getEventLevel and the first icon; initEventLevel fills
	 * the list.
	 */
	private ArrayList errorEvents = new ArrayList();
	/**
	 * Event ids listed here get level 1; any id in neither list gets level 2.
	 */
	private ArrayList warnEvents = new ArrayList();
	/**
	 * Nonzero selects remote mode: data comes through masnmputil instead of the file, and delete
	 * and purge are disabled. It is also passed to the mautil lookups for file paths.
	 */
	protected int viewBuffer;

	/**
	 * Absolute positioning: jbInit gives every component an explicit x, y, width and height.
	 */
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JLabel jLabelEventLog = new JLabel();
	/**
	 * Header button over the icon column; clicking it sorts by level and event id.
	 */
	JButton jButtonIocn = new JButton();
	JButton jButtonDate = new JButton();
	/**
	 * Row widgets follow one pattern for rows n from 1 to 15: jLabel1_n icon, jLabel2_n date,
	 * jLabel3_n time, jLabel4_n event type, and jLabel5_n the frame behind jCheckBoxn.
	 */
	JLabel jLabel1_1 = new JLabel();
	JLabel jLabel2_1 = new JLabel();
	JLabel jLabel3_1 = new JLabel();
	JButton jButtonTime = new JButton();
	JButton jButtonNext = new JButton();
	JButton jButtonPrev = new JButton();
	JButton jButtonClose = new JButton();
	JButton jButtonHome = new JButton();
	JButton jButtonEnd = new JButton();
	JButton jButtonDelete = new JButton();
	JButton jButtonPurge = new JButton();
	JLabel jLabel4_1 = new JLabel();
	JCheckBox jCheckBox1 = new JCheckBox();
	Border border1;
	JLabel jLabel5_1 = new JLabel();
	JButton jButtonType = new JButton();
	JButton jButtonDeleteFlag = new JButton();
	JLabel jLabel4_2 = new JLabel();
	JCheckBox jCheckBox2 = new JCheckBox();
	JLabel jLabel3_2 = new JLabel();
	JLabel jLabel2_2 = new JLabel();
	JLabel jLabel5_2 = new JLabel();
	JLabel jLabel1_2 = new JLabel();
	JLabel jLabel4_3 = new JLabel();
	JCheckBox jCheckBox3 = new JCheckBox();
	JLabel jLabel3_3 = new JLabel();
	JLabel jLabel2_3 = new JLabel();
	JLabel jLabel5_3 = new JLabel();
	JLabel jLabel1_3 = new JLabel();
	JLabel jLabel4_4 = new JLabel();
	JCheckBox jCheckBox4 = new JCheckBox();
	JLabel jLabel3_4 = new JLabel();
	JLabel jLabel2_4 = new JLabel();
	JLabel jLabel5_4 = new JLabel();
	JLabel jLabel1_4 = new JLabel();
	JLabel jLabel4_5 = new JLabel();
	JCheckBox jCheckBox5 = new JCheckBox();
	JLabel jLabel3_5 = new JLabel();
	JLabel jLabel2_5 = new JLabel();
	JLabel jLabel5_5 = new JLabel();
	JLabel jLabel1_5 = new JLabel();
	JLabel jLabel4_6 = new JLabel();
	JCheckBox jCheckBox6 = new JCheckBox();
	JLabel jLabel3_6 = new JLabel();
	JLabel jLabel2_6 = new JLabel();
	JLabel jLabel5_6 = new JLabel();
	JLabel jLabel1_6 = new JLabel();
	JLabel jLabel4_7 = new JLabel();
	JCheckBox jCheckBox7 = new JCheckBox();
	JLabel jLabel3_7 = new JLabel();
	JLabel jLabel2_7 = new JLabel();
	JLabel jLabel5_7 = new JLabel();
	JLabel jLabel1_7 = new JLabel();
	JLabel jLabel4_8 = new JLabel();
	JCheckBox jCheckBox8 = new JCheckBox();
	JLabel jLabel3_8 = new JLabel();
	JLabel jLabel2_8 = new JLabel();
	JLabel jLabel5_8 = new JLabel();
	JLabel jLabel1_8 = new JLabel();
	JLabel jLabel4_9 = new JLabel();
	JCheckBox jCheckBox9 = new JCheckBox();
	JLabel jLabel3_9 = new JLabel();
	JLabel jLabel2_9 = new JLabel();
	JLabel jLabel5_9 = new JLabel();
	JLabel jLabel1_9 = new JLabel();
	JLabel jLabel4_10 = new JLabel();
	JCheckBox jCheckBox10 = new JCheckBox();
	JLabel jLabel3_10 = new JLabel();
	JLabel jLabel2_10 = new JLabel();
	JLabel jLabel5_10 = new JLabel();
	JLabel jLabel1_10 = new JLabel();
	JLabel jLabel4_11 = new JLabel();
	JCheckBox jCheckBox11 = new JCheckBox();
	JLabel jLabel3_11 = new JLabel();
	JLabel jLabel2_11 = new JLabel();
	JLabel jLabel5_11 = new JLabel();
	JLabel jLabel1_11 = new JLabel();
	JLabel jLabel4_12 = new JLabel();
	JCheckBox jCheckBox12 = new JCheckBox();
	JLabel jLabel3_12 = new JLabel();
	JLabel jLabel2_12 = new JLabel();
	JLabel jLabel5_12 = new JLabel();
	JLabel jLabel1_12 = new JLabel();
	JLabel jLabel4_13 = new JLabel();
	JCheckBox jCheckBox13 = new JCheckBox();
	JLabel jLabel3_13 = new JLabel();
	JLabel jLabel2_13 = new JLabel();
	JLabel jLabel5_13 = new JLabel();
	JLabel jLabel1_13 = new JLabel();
	JLabel jLabel4_14 = new JLabel();
	JCheckBox jCheckBox14 = new JCheckBox();
	JLabel jLabel3_14 = new JLabel();
	JLabel jLabel2_14 = new JLabel();
	JLabel jLabel5_14 = new JLabel();
	JLabel jLabel1_14 = new JLabel();
	JLabel jLabel4_15 = new JLabel();
	JCheckBox jCheckBox15 = new JCheckBox();
	JLabel jLabel3_15 = new JLabel();
	JLabel jLabel2_15 = new JLabel();
	JLabel jLabel5_15 = new JLabel();
	JLabel jLabel1_15 = new JLabel();
	/**
	 * Shows the visible range as start - end of Count; init or showData sets the real text.
	 */
	JLabel jLabelRecordNo2 = new JLabel();
	JLabel jLabelRecordNo = new JLabel();

	/**
	 * Both constructors share init, so the dialog behaves the same whichever kind of window owns
	 * it.
	 */
	public Dialog_EventLog(Frame parent) {
		super(parent);
		init();
	}

	public Dialog_EventLog(Dialog parent){
		super(parent);
		init();
	}

	/**
	 * Loads the count and the data, builds and labels the UI, sets up the first page and applies
	 * the initial date sort. viewBuffer must be read first because both the data source and the
	 * button states depend on it.
	 */
	private void init() {
		// Needed so processWindowEvent receives the closing event and can call cancel.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		 viewBuffer = mautil.snmpBufferToLocalBuffer();
		// A failure while building the layout is only printed; init goes on with whatever
		// components were set up.
		try {
			jbInit();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		
		 this.setHelper();

		if(viewBuffer != 0) {
			// Remote mode: after the masnmputil group request, Count is read through
			// mautil.magetDataInt with viewBuffer. EventData is then resized to Count, with every
			// slot set to the empty marker, before the follow-up request that passes Count.
			masnmputil.magetRemoteGroupData(12, 0, 0);
			Count = mautil.magetDataInt(Manager2.osName, 309, -1, viewBuffer);
			EventData = new String[Count];
			initEventData(Count);
			masnmputil.magetRemoteGroupDataNext(39, Count);

			// Compacts in place: each entry that magetEventLogData accepts moves down to index j,
			// keeping order, and Count becomes the number kept. For example, with 4 slots where
			// only 0, 2 and 3 parse, slots 0 to 2 end up holding them and Count is 3; the array
			// keeps its old length.
			int j = 0;
			for(int i = 0; i < Count; i++)   {
				if(mautil.magetEventLogData(EventData[i]) == 1){
					if(i != j) {
						EventData[j] = EventData[i];
					}
					j++;
				}
			}	
			Count = j;
		} else {
			// Local mode: Count is the number of parsable lines in the file. When there are none,
			// EventData keeps its previous contents.
			fileName = getFilename();
			Count = getCount(Manager2.osName);
			if(Count != 0) {
				EventData = new String[Count];
				initEventData(Count);
			}
		}
		// Loads every slot that still holds the empty marker. In local mode the array is
		// re-created and emptied again further down, so showData then loads the page data anew.
		if(checkData(Manager2.osName, 1, EventData.length) == -1)   getData(Manager2.osName, 1, EventData.length);

		// Replaces the placeholder title set in jbInit with the resource text.
		setDialogTitle();

		// Visible texts come from resource messages and override the defaults set in jbInit.
		jLabelEventLog.setText(mautil.magetResourceMsg("DialogEventLog"));
		jLabelRecordNo.setText(mautil.magetResourceMsg("DialogRecordNo"));
		jButtonDate.setText(mautil.magetResourceMsg("DialogEventLogDate"));
		jButtonTime.setText(mautil.magetResourceMsg("DialogEventLogTime"));
		jButtonType.setText(mautil.magetResourceMsg("DialogEventType"));
		jButtonDeleteFlag.setText(mautil.magetResourceMsg("DialogEventLogDelete2"));
		jButtonNext.setText(mautil.magetResourceMsg("DialogNext"));
		jButtonPrev.setText(mautil.magetResourceMsg("DialogPrev"));
		jButtonHome.setText(mautil.magetResourceMsg("DialogHome"));
		jButtonEnd.setText(mautil.magetResourceMsg("DialogEnd"));
		jButtonDelete.setText(mautil.magetResourceMsg("DialogEventLogDelete"));
		jButtonPurge.setText(mautil.magetResourceMsg("buttonPurgeAll2"));
		jButtonClose.setText(mautil.magetResourceMsg("DialogEventLogClose"));
		// Delete and purge rewrite the local file, so they are off in remote mode and otherwise
		// follow Manager2.administrator.
		if(viewBuffer != 0) {
			jButtonDelete.setEnabled(false);
			jButtonPurge.setEnabled(false);
		}
		else{
			jButtonDelete.setEnabled(Manager2.administrator);
			jButtonPurge.setEnabled(Manager2.administrator);
		}

		// fileName and, in local mode, Count are read again here, so the page setup below uses the
		// file as it is now.
		fileName = getFilename();
		if(viewBuffer == 0) Count = getCount(Manager2.osName);

		// From here on DeleteFlag is exactly Count long, matching the indices the checkboxes and
		// the sorts use.
		if(Count != 0){
			DeleteFlag = new int[Count];
			// Local mode starts again with all slots empty; remote mode keeps the compacted data.
			if(viewBuffer == 0) {
				EventData = new String[Count];
				initEventData(Count);
			}

			for(int i = 0; i < Count; ++i) DeleteFlag[i] = 0;

			// The first page covers records 1 to min(15, Count); e.g. Count 7 gives 1 - 7 and
			// Count 40 gives 1 - 15.
			start = 1;
			if(Count >= 15) 	end = 15;
			else        	end = Count;
			showData(start-1,end-1);

			// With at most one page all paging is off; otherwise only Next and End start enabled.
			if(Count <= 15)	{
				jButtonNext.setEnabled(false);
				jButtonPrev.setEnabled(false);
				jButtonHome.setEnabled(false);
				jButtonEnd.setEnabled(false);
			}
			else {
				jButtonPrev.setEnabled(false);
				jButtonHome.setEnabled(false);
			}
		}
		else {
			// Empty log: everything that acts on records is disabled and the counters are zeroed,
			// the same state a purge leaves.
			jButtonNext.setEnabled(false);
			jButtonPrev.setEnabled(false);
			jButtonHome.setEnabled(false);
			jButtonEnd.setEnabled(false);
			jButtonDelete.setEnabled(false);
			jButtonPurge.setEnabled(false);
			start = 0;
			end = 0;
			Count = 0;
			jLabelRecordNo2.setText("0 - 0 of 0");
			clearData();
		}

		// Initial sort without toggling: sortTime is 0, so the newest records come first, and the
		// sort redraws the page when Count is above 1.
		sortByDateTime(false);

		// Size follows the 826 by 359 absolute layout from jbInit; resizing is off because the
		// rows are fixed.
		pack();
		setResizable(false);
	}

	/**
	 * Creates the fixed grid: a header row at y 26, then 15 record rows 18 pixels apart starting
	 * at y 44. Row n sits at y 44 + 18*(n-1), e.g. row 15 at 296. The button bar sits at y 325.
	 */
	private void jbInit() throws Exception {
		// Fills the level lists first, since getEventLevel needs them before any row is shown.
		initEventLevel();

		border1 = new EtchedBorder(0,Color.white,new Color(148, 145, 140));
		// Placeholder title; setDialogTitle replaces it once data is loaded.
		this.setTitle("Confirmation");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setHeight(359);
		xYLayout1.setWidth(826);
		jLabelEventLog.setText("Event Log");
		jButtonIocn.setForeground(Color.blue);
		jButtonIocn.setBorder(BorderFactory.createEtchedBorder());
		jButtonIocn.setMargin(new Insets(2, 2, 2, 2));
		jButtonIocn.setText("~");
		jButtonIocn.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonIocn_actionPerformed(e);
			}
		});
		jButtonDate.setForeground(Color.blue);
		jButtonDate.setBorder(BorderFactory.createEtchedBorder());
		jButtonDate.setMargin(new Insets(2, 2, 2, 2));
		jButtonDate.setText("DATE");
		// The date and time headers both run sortByDateTime, because its key joins date and time.
		jButtonDate.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonDate_actionPerformed(e);
			}
		});
		jLabel2_1.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel3_1.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_1.setHorizontalAlignment(SwingConstants.CENTER);
		jButtonTime.setForeground(Color.blue);
		jButtonTime.setBorder(BorderFactory.createEtchedBorder());
		jButtonTime.setMargin(new Insets(2, 2, 2, 2));
		jButtonTime.setText("TIME");
		jButtonTime.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonTime_actionPerformed(e);
			}
		});
		jButtonNext.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonNext.setMargin(new Insets(2, 2, 2, 2));
		jButtonNext.setMnemonic('N');
		jButtonNext.setText("Next");
		jButtonNext.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonNext_actionPerformed(e);
			}
		});
		jButtonPrev.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonPrev.setMargin(new Insets(2, 2, 2, 2));
		jButtonPrev.setMnemonic('R');
		jButtonPrev.setText("Prev");
		jButtonPrev.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonPrev_actionPerformed(e);
			}
		});
		jButtonClose.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonClose.setMargin(new Insets(2, 2, 2, 2));
		jButtonClose.setMnemonic('C');
		jButtonClose.setText("Close");
		// Close goes through the named adapter class at the end of the file, while the other
		// buttons use anonymous listeners.
		jButtonClose.addActionListener(new Dialog_EventLog_jButtonClose_actionAdapter(this));
		jButtonHome.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonHome.setMargin(new Insets(2, 2, 2, 2));
		jButtonHome.setMnemonic('H');
		jButtonHome.setText("Home");
		jButtonHome.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonHome_actionPerformed(e);
			}
		});
		jButtonEnd.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonEnd.setMargin(new Insets(2, 2, 2, 2));
		jButtonEnd.setMnemonic('E');
		jButtonEnd.setText("End");
		jButtonEnd.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonEnd_actionPerformed(e);
			}
		});
		jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
		jButtonDelete.setMnemonic('D');
		jButtonDelete.setText("Delete");
		jButtonDelete.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonDelete_actionPerformed(e);
			}
		});
		jButtonPurge.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonPurge.setMargin(new Insets(2, 2, 2, 2));
		jButtonPurge.setMnemonic('P');
		jButtonPurge.setText("Purge");
		jButtonPurge.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonPurge_actionPerformed(e);
			}
		});
		jLabel4_1.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox1.setBorder(BorderFactory.createEtchedBorder());
		// Each checkbox handler writes its row's mark into DeleteFlag at once, so marks survive
		// paging.
		jCheckBox1.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox1_actionPerformed(e);
			}
		});
		jLabel5_1.setBorder(BorderFactory.createEtchedBorder());
		jButtonType.setForeground(Color.blue);
		jButtonType.setBorder(BorderFactory.createEtchedBorder());
		jButtonType.setHorizontalAlignment(SwingConstants.LEFT);
		jButtonType.setMargin(new Insets(2, 2, 2, 2));
		jButtonType.setText("EVENT TYPE");
		jButtonType.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonType_actionPerformed(e);
			}
		});
		jButtonDeleteFlag.setForeground(Color.blue);
		jButtonDeleteFlag.setBorder(BorderFactory.createEtchedBorder());
		// Sends keyboard focus from the last header button to Next.
		jButtonDeleteFlag.setNextFocusableComponent(jButtonNext);
		jButtonDeleteFlag.setMargin(new Insets(2, 2, 2, 2));
		jButtonDeleteFlag.setText("DELETE");
		jButtonDeleteFlag.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jButtonDeleteFlag_actionPerformed(e);
			}
		});
		jLabel4_2.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox2.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox2.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox2_actionPerformed(e);
			}
		});
		jLabel3_2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel3_2.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2_2.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_2.setBorder(BorderFactory.createEtchedBorder());
		jLabel4_3.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox3.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox3.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox3_actionPerformed(e);
			}
		});
		jLabel3_3.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2_3.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5_3.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_3.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4_4.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox4.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox4.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox4_actionPerformed(e);
			}
		});
		jLabel3_4.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_4.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2_4.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_4.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5_4.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_4.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_4.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4_5.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox5.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox5.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox5_actionPerformed(e);
			}
		});
		jLabel3_5.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_5.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2_5.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_5.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5_5.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_5.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_5.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4_6.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox6.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox6.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox6_actionPerformed(e);
			}
		});
		jLabel3_6.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_6.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2_6.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_6.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5_6.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_6.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_6.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4_7.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox7.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox7.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox7_actionPerformed(e);
			}
		});
		jLabel3_7.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_7.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2_7.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_7.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5_7.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_7.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_7.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4_8.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox8.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox8.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox8_actionPerformed(e);
			}
		});
		jLabel3_8.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_8.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2_8.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_8.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5_8.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_8.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_8.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4_9.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox9.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox9.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox9_actionPerformed(e);
			}
		});
		jLabel3_9.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_9.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2_9.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_9.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5_9.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_9.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_9.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4_10.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox10.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox10.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox10_actionPerformed(e);
			}
		});
		jLabel3_10.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_10.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2_10.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_10.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5_10.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_10.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_10.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4_11.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox11.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox11.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox11_actionPerformed(e);
			}
		});
		jLabel3_11.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_11.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2_11.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_11.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5_11.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_11.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_11.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4_12.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox12.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox12.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox12_actionPerformed(e);
			}
		});
		jLabel3_12.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_12.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2_12.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_12.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5_12.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_12.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_12.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4_13.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox13.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox13.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox13_actionPerformed(e);
			}
		});
		jLabel3_13.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_13.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2_13.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_13.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5_13.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_13.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_13.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4_14.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox14.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox14.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox14_actionPerformed(e);
			}
		});
		jLabel3_14.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_14.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2_14.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_14.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5_14.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_14.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_14.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel4_15.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox15.setBorder(BorderFactory.createEtchedBorder());
		jCheckBox15.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jCheckBox15_actionPerformed(e);
			}
		});
		jLabel3_15.setBorder(BorderFactory.createEtchedBorder());
		jLabel3_15.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel2_15.setBorder(BorderFactory.createEtchedBorder());
		jLabel2_15.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel5_15.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_15.setBorder(BorderFactory.createEtchedBorder());
		jLabel5_15.setHorizontalAlignment(SwingConstants.CENTER);
		jLabelRecordNo.setText("Record No:");
		// Placeholder range text, overwritten by init or showData.
		jLabelRecordNo2.setText("1 - 17 of 127");
		jLabel1_1.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1_2.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_2.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1_3.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_3.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1_4.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_4.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1_5.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_5.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1_6.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_6.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1_7.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_7.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1_8.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_8.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1_9.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_9.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1_10.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_10.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1_11.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_11.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1_12.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_12.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1_13.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_13.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1_14.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_14.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1_15.setBorder(BorderFactory.createEtchedBorder());
		jLabel1_15.setHorizontalAlignment(SwingConstants.CENTER);
		// Columns in each row: icon at x 6 (24 wide), date at 28 (92), time at 118 (88), event
		// type at 204 (540), and the delete frame at 742 (66) with its checkbox at 768. Adjacent
		// cells overlap by 2 pixels, e.g. 6 + 24 = 30 against 28, so the etched borders meet.
		this.getContentPane().add(jPanel1, null);
		jPanel1.add(jButtonClose,   new XYConstraints(522, 325, 66, 24));
		jPanel1.add(jButtonIocn,    new XYConstraints(6, 26, 24, 20));
		jPanel1.add(jButtonDate,                  new XYConstraints(28, 26, 92, 20));
		jPanel1.add(jLabel1_1,                   new XYConstraints(6, 44, 24, 20));
		jPanel1.add(jLabel2_1,                   new XYConstraints(28, 44, 92, 20));
		jPanel1.add(jLabel3_1,                   new XYConstraints(118, 44, 88, 20));
		jPanel1.add(jButtonTime,                  new XYConstraints(118, 26, 88, 20));
		jPanel1.add(jLabel4_1,                   new XYConstraints(204, 44, 540, 20));
		jPanel1.add(jButtonType,                  new XYConstraints(204, 26, 540, 20));
		jPanel1.add(jButtonDeleteFlag,                 new XYConstraints(742, 26, 66, 20));
		// Each checkbox is added before its frame label. Swing paints lower-index children on top,
		// so the box stays visible over the frame.
		jPanel1.add(jCheckBox1,                  new XYConstraints(768, 46, 20, 16));
		jPanel1.add(jLabel5_1,                   new XYConstraints(742, 44, 66, 20));
		jPanel1.add(jLabel1_2,                   new XYConstraints(6, 62, 24, 20));
		jPanel1.add(jLabel2_2,                   new XYConstraints(28, 62, 92, 20));
		jPanel1.add(jLabel3_2,                   new XYConstraints(118, 62, 88, 20));
		jPanel1.add(jLabel4_2,                   new XYConstraints(204, 62, 540, 20));
		jPanel1.add(jCheckBox2,                  new XYConstraints(768, 64, 20, 16));
		jPanel1.add(jLabel5_2,                   new XYConstraints(742, 62, 66, 20));
		jPanel1.add(jLabel1_3,                   new XYConstraints(6, 80, 24, 20));
		jPanel1.add(jLabel2_3,                   new XYConstraints(28, 80, 92, 20));
		jPanel1.add(jLabel3_3,                   new XYConstraints(118, 80, 88, 20));
		jPanel1.add(jLabel4_3,                   new XYConstraints(204, 80, 540, 20));
		jPanel1.add(jCheckBox3,                  new XYConstraints(768, 82, 20, 16));
		jPanel1.add(jLabel3_4,                   new XYConstraints(118, 98, 88, 20));
		jPanel1.add(jCheckBox4,                  new XYConstraints(768, 100, 20, 16));
		jPanel1.add(jLabel5_4,                   new XYConstraints(742, 98, 66, 20));
		jPanel1.add(jLabel4_4,                   new XYConstraints(204, 98, 540, 20));
		jPanel1.add(jLabel2_4,                   new XYConstraints(28, 98, 92, 20));
		jPanel1.add(jLabel1_4,                   new XYConstraints(6, 98, 24, 20));
		jPanel1.add(jLabel3_5,                   new XYConstraints(118, 116, 88, 20));
		jPanel1.add(jCheckBox5,                  new XYConstraints(768, 118, 20, 16));
		jPanel1.add(jLabel5_5,                   new XYConstraints(742, 116, 66, 20));
		jPanel1.add(jLabel4_5,                   new XYConstraints(204, 116, 540, 20));
		jPanel1.add(jLabel2_5,                   new XYConstraints(28, 116, 92, 20));
		jPanel1.add(jLabel1_5,                   new XYConstraints(6, 116, 24, 20));
		jPanel1.add(jLabel1_6,                   new XYConstraints(6, 134, 24, 20));
		jPanel1.add(jLabel2_6,                   new XYConstraints(28, 134, 92, 20));
		jPanel1.add(jLabel3_6,                   new XYConstraints(118, 134, 88, 20));
		jPanel1.add(jLabel4_6,                   new XYConstraints(204, 134, 540, 20));
		jPanel1.add(jCheckBox6,                  new XYConstraints(768, 136, 20, 16));
		jPanel1.add(jLabel3_7,                   new XYConstraints(118, 152, 88, 20));
		jPanel1.add(jCheckBox7,                  new XYConstraints(768, 154, 20, 16));
		jPanel1.add(jLabel5_7,                   new XYConstraints(742, 152, 66, 20));
		jPanel1.add(jLabel4_7,                   new XYConstraints(204, 152, 540, 20));
		jPanel1.add(jLabel2_7,                   new XYConstraints(28, 152, 92, 20));
		jPanel1.add(jLabel1_7,                   new XYConstraints(6, 152, 24, 20));
		jPanel1.add(jLabel2_8,                   new XYConstraints(28, 170, 92, 20));
		jPanel1.add(jCheckBox8,                  new XYConstraints(768, 172, 20, 16));
		jPanel1.add(jLabel5_8,                   new XYConstraints(742, 170, 66, 20));
		jPanel1.add(jLabel4_8,                   new XYConstraints(204, 170, 540, 20));
		jPanel1.add(jLabel3_8,                   new XYConstraints(118, 170, 88, 20));
		jPanel1.add(jLabel1_8,                   new XYConstraints(6, 170, 24, 20));
		jPanel1.add(jLabel3_9,                   new XYConstraints(118, 188, 88, 20));
		jPanel1.add(jCheckBox9,                  new XYConstraints(768, 190, 20, 16));
		jPanel1.add(jLabel5_9,                   new XYConstraints(742, 188, 66, 20));
		jPanel1.add(jLabel4_9,                   new XYConstraints(204, 188, 540, 20));
		jPanel1.add(jLabel2_9,                   new XYConstraints(28, 188, 92, 20));
		jPanel1.add(jLabel1_9,                   new XYConstraints(6, 188, 24, 20));
		jPanel1.add(jLabel3_10,                   new XYConstraints(118, 206, 88, 20));
		jPanel1.add(jCheckBox10,                  new XYConstraints(768, 208, 20, 16));
		jPanel1.add(jLabel5_10,                   new XYConstraints(742, 206, 66, 20));
		jPanel1.add(jLabel4_10,                   new XYConstraints(204, 206, 540, 20));
		jPanel1.add(jLabel2_10,                   new XYConstraints(28, 206, 92, 20));
		jPanel1.add(jLabel1_10,                   new XYConstraints(6, 206, 24, 20));
		jPanel1.add(jLabel3_11,                   new XYConstraints(118, 224, 88, 20));
		jPanel1.add(jCheckBox11,                  new XYConstraints(768, 226, 20, 16));
		jPanel1.add(jLabel5_11,                   new XYConstraints(742, 224, 66, 20));
		jPanel1.add(jLabel4_11,                   new XYConstraints(204, 224, 540, 20));
		jPanel1.add(jLabel2_11,                   new XYConstraints(28, 224, 92, 20));
		jPanel1.add(jLabel1_11,                   new XYConstraints(6, 224, 24, 20));
		jPanel1.add(jLabel3_12,                   new XYConstraints(118, 242, 88, 20));
		jPanel1.add(jCheckBox12,                  new XYConstraints(768, 244, 20, 16));
		jPanel1.add(jLabel5_12,                   new XYConstraints(742, 242, 66, 20));
		jPanel1.add(jLabel4_12,                   new XYConstraints(204, 242, 540, 20));
		jPanel1.add(jLabel2_12,                   new XYConstraints(28, 242, 92, 20));
		jPanel1.add(jLabel1_12,                   new XYConstraints(6, 242, 24, 20));
		jPanel1.add(jLabel3_13,                   new XYConstraints(118, 260, 88, 20));
		jPanel1.add(jCheckBox13,                  new XYConstraints(768, 262, 20, 16));
		jPanel1.add(jLabel5_13,                   new XYConstraints(742, 260, 66, 20));
		jPanel1.add(jLabel4_13,                   new XYConstraints(204, 260, 540, 20));
		jPanel1.add(jLabel2_13,                   new XYConstraints(28, 260, 92, 20));
		jPanel1.add(jLabel1_13,                   new XYConstraints(6, 260, 24, 20));
		jPanel1.add(jLabel1_14,                   new XYConstraints(6, 278, 24, 20));
		jPanel1.add(jLabel2_14,                   new XYConstraints(28, 278, 92, 20));
		jPanel1.add(jLabel3_14,                   new XYConstraints(118, 278, 88, 20));
		jPanel1.add(jLabel4_14,                   new XYConstraints(204, 278, 540, 20));
		jPanel1.add(jCheckBox14,                  new XYConstraints(768, 280, 20, 16));
		jPanel1.add(jLabel3_15,                   new XYConstraints(118, 296, 88, 20));
		jPanel1.add(jCheckBox15,                  new XYConstraints(768, 298, 20, 16));
		jPanel1.add(jLabel5_15,                   new XYConstraints(742, 296, 66, 20));
		jPanel1.add(jLabel4_15,                   new XYConstraints(204, 296, 540, 20));
		jPanel1.add(jLabel2_15,                   new XYConstraints(28, 296, 92, 20));
		jPanel1.add(jLabel1_15,                   new XYConstraints(6, 296, 24, 20));
		// Top bar: title label at the left, then the record number caption and the range label.
		jPanel1.add(jLabelEventLog,                 new XYConstraints(6, 4, 214, 22));
		jPanel1.add(jLabelRecordNo2,                 new XYConstraints(446, 4, 118, 22));
		jPanel1.add(jLabelRecordNo,                 new XYConstraints(310, 4, 116, 22));
		jPanel1.add(jLabel5_3,                new XYConstraints(742, 80, 66, 20));
		jPanel1.add(jLabel5_6,                new XYConstraints(742, 134, 66, 20));
		jPanel1.add(jLabel5_14,                new XYConstraints(742, 278, 66, 20));
		// Button bar along y 325, ordered by x: Next, Prev, Home, End, Delete, Purge and Close.
		jPanel1.add(jButtonEnd,               new XYConstraints(229, 325, 76, 24));
		jPanel1.add(jButtonDelete,               new XYConstraints(312, 325, 76, 24));
		jPanel1.add(jButtonPurge,               new XYConstraints(390, 325, 130, 24));
		jPanel1.add(jButtonNext,               new XYConstraints(10, 325, 76, 24));
		jPanel1.add(jButtonPrev,               new XYConstraints(88, 325, 76, 24));
		jPanel1.add(jButtonHome,               new XYConstraints(161, 325, 66, 24));
	}

	/**
	 * The lists are only searched with contains, so the order of the ids does not matter. An id
	 * placed in both lists would count as level 0, because getEventLevel checks errorEvents first.
	 */
	private void initEventLevel() {
		 //define alert icons
        errorEvents.add(new Integer(1));
        errorEvents.add(new Integer(8));
        errorEvents.add(new Integer(16));
        errorEvents.add(new Integer(6));
        errorEvents.add(new Integer(186));
        errorEvents.add(new Integer(187));
        errorEvents.add(new Integer(189));

        // Ids in this list get the second icon, and under sortByID they sort between level 0 ids
        // and unlisted ones.
        warnEvents.add(new Integer(0));
        warnEvents.add(new Integer(4));
        warnEvents.add(new Integer(13));
        warnEvents.add(new Integer(10));
        warnEvents.add(new Integer(29));
        warnEvents.add(new Integer(30));
        warnEvents.add(new Integer(32));
        warnEvents.add(new Integer(31));
        warnEvents.add(new Integer(33));
        warnEvents.add(new Integer(34));
        warnEvents.add(new Integer(35));
        warnEvents.add(new Integer(36));
        warnEvents.add(new Integer(37));
        warnEvents.add(new Integer(38));
        warnEvents.add(new Integer(39));
        warnEvents.add(new Integer(40));
        warnEvents.add(new Integer(41));
        warnEvents.add(new Integer(42));
        warnEvents.add(new Integer(43));
        warnEvents.add(new Integer(44));
        warnEvents.add(new Integer(45));
        warnEvents.add(new Integer(46));
        warnEvents.add(new Integer(47));
        warnEvents.add(new Integer(177));
        warnEvents.add(new Integer(178));
        warnEvents.add(new Integer(179));
        warnEvents.add(new Integer(180));
        warnEvents.add(new Integer(181));
        warnEvents.add(new Integer(182));
        warnEvents.add(new Integer(183));
        warnEvents.add(new Integer(184));
        warnEvents.add(new Integer(185));
        warnEvents.add(new Integer(188));
        warnEvents.add(new Integer(49));
        warnEvents.add(new Integer(50));
        warnEvents.add(new Integer(51));
        warnEvents.add(new Integer(52));
        warnEvents.add(new Integer(53));
        warnEvents.add(new Integer(54));
        warnEvents.add(new Integer(55));
        warnEvents.add(new Integer(56));
        warnEvents.add(new Integer(57));
        warnEvents.add(new Integer(58));
        warnEvents.add(new Integer(125));
        warnEvents.add(new Integer(128));
        warnEvents.add(new Integer(126));
        warnEvents.add(new Integer(127));
        warnEvents.add(new Integer(129));
        warnEvents.add(new Integer(172));
        warnEvents.add(new Integer(176));
        warnEvents.add(new Integer(61));
        warnEvents.add(new Integer(62));
        warnEvents.add(new Integer(173));
        warnEvents.add(new Integer(63));
        warnEvents.add(new Integer(80));
        warnEvents.add(new Integer(64));
        warnEvents.add(new Integer(65));
        warnEvents.add(new Integer(66));
        warnEvents.add(new Integer(68));
        warnEvents.add(new Integer(69));
        warnEvents.add(new Integer(70));
        warnEvents.add(new Integer(71));
        warnEvents.add(new Integer(72));
        warnEvents.add(new Integer(73));
        warnEvents.add(new Integer(74));
        warnEvents.add(new Integer(75));
        warnEvents.add(new Integer(76));
        warnEvents.add(new Integer(77));
        warnEvents.add(new Integer(78));
        warnEvents.add(new Integer(79));
        warnEvents.add(new Integer(87));
        warnEvents.add(new Integer(86));
        warnEvents.add(new Integer(85));
        warnEvents.add(new Integer(84));
        warnEvents.add(new Integer(83));
        warnEvents.add(new Integer(82));
        warnEvents.add(new Integer(81));
        warnEvents.add(new Integer(93));
        warnEvents.add(new Integer(94));
        warnEvents.add(new Integer(112));
        warnEvents.add(new Integer(174));
        warnEvents.add(new Integer(95));
        warnEvents.add(new Integer(96));
        warnEvents.add(new Integer(97));
        warnEvents.add(new Integer(98));
        warnEvents.add(new Integer(99));
        warnEvents.add(new Integer(100));
        warnEvents.add(new Integer(101));
        warnEvents.add(new Integer(102));
        warnEvents.add(new Integer(103));
        warnEvents.add(new Integer(104));
        warnEvents.add(new Integer(105));
        warnEvents.add(new Integer(106));
        warnEvents.add(new Integer(107));
        warnEvents.add(new Integer(108));
        warnEvents.add(new Integer(109));
        warnEvents.add(new Integer(110));
        warnEvents.add(new Integer(157));
        warnEvents.add(new Integer(158));
        warnEvents.add(new Integer(159));
        warnEvents.add(new Integer(160));
        warnEvents.add(new Integer(161));
        warnEvents.add(new Integer(162));
        warnEvents.add(new Integer(163));
        warnEvents.add(new Integer(164));
        warnEvents.add(new Integer(165));
        warnEvents.add(new Integer(175));
        warnEvents.add(new Integer(201));
        warnEvents.add(new Integer(202));
        warnEvents.add(new Integer(203));
        warnEvents.add(new Integer(204));
        warnEvents.add(new Integer(205));
        warnEvents.add(new Integer(206));
        warnEvents.add(new Integer(207));
        warnEvents.add(new Integer(208));
        warnEvents.add(new Integer(209));
        warnEvents.add(new Integer(210));
        warnEvents.add(new Integer(211));
        warnEvents.add(new Integer(212));
        warnEvents.add(new Integer(213));
        warnEvents.add(new Integer(215));
        warnEvents.add(new Integer(216));
        warnEvents.add(new Integer(217));
        warnEvents.add(new Integer(218));
        warnEvents.add(new Integer(219));
        warnEvents.add(new Integer(220));
        warnEvents.add(new Integer(221));
        warnEvents.add(new Integer(222));
        warnEvents.add(new Integer(223));
        warnEvents.add(new Integer(224));
        warnEvents.add(new Integer(225));
        warnEvents.add(new Integer(226));
        warnEvents.add(new Integer(227));
        warnEvents.add(new Integer(228));
        warnEvents.add(new Integer(229));
        warnEvents.add(new Integer(230));
        warnEvents.add(new Integer(231));
        warnEvents.add(new Integer(232));
        warnEvents.add(new Integer(233));
        warnEvents.add(new Integer(235));
        warnEvents.add(new Integer(237));
        warnEvents.add(new Integer(239));
        warnEvents.add(new Integer(11));
        warnEvents.add(new Integer(242));
        warnEvents.add(new Integer(243));
        warnEvents.add(new Integer(241));
        warnEvents.add(new Integer(130));
        warnEvents.add(new Integer(131));
        warnEvents.add(new Integer(132));
        warnEvents.add(new Integer(133));
        warnEvents.add(new Integer(134));
        warnEvents.add(new Integer(135));
    }

    /**
     * A window close runs cancel before normal processing, so closing from the title bar releases
     * the data just as the close button does.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING)
            cancel();
        super.processWindowEvent(e);
    }

    /**
     * Replaces the static EventData, which would otherwise keep the whole log reachable after the
     * dialog is gone. It then requests a garbage collection and disposes the window. The new
     * one-slot array holds null, not the empty marker.
     */
    void cancel() {
    	EventData = new String[1];
		System.gc();
        dispose();
    }
    /**
     * Acts only when the close button is the source; the other controls have their own listeners
     * from jbInit.
     */
    public void actionPerformed(ActionEvent e) {

         if(e.getSource() == jButtonClose) cancel ();
    }
    /**
     * Called by the close adapter.
     */
    void jButtonClose_actionPerformed(ActionEvent e) {
        cancel();
    }

    /**
     * Returns -1 if any slot in the 1-based inclusive range data1 to data2 still holds the empty
     * marker, and 1 otherwise. An empty range (data1 > data2) returns 1, and data2 must not exceed
     * the array length. The == identity test matches because initEventData stores the same
     * interned "" literal.
     */
    int checkData(int platform, int data1, int data2) {
              int cclRetuen = 1;

		for(int i = data1; i <= data2; i++){
			if(EventData[i-1] == "") {
			        cclRetuen = -1;
			        break;
			}
		}
            return (cclRetuen);
    }

    /**
     * Marks the first data1 slots as not loaded; callers size the array to at least data1 first.
     */
    void initEventData(int data1) {

            for(int i = 0; i < data1; i++){
			EventData[i] = "";
            }
    }

    /**
     * Shows the 0-based index range one to two, e.g. 15 to 29 for records 16 - 30. The load check
     * uses the start and end fields rather than the arguments, so callers always pass start-1 and
     * end-1.
     */
    void showData(int one, int two) {

            if(checkData(Manager2.osName, start, end) == -1)
                    getData(Manager2.osName, start, end);

            // Clearing first leaves blank both the rows past the last record and the rows whose
            // line fails to parse.
            clearData();
            // Row i (1-based) shows EventData[one + i - 1]; e.g. one 15 puts index 15 in row 1 and
            // index 29 in row 15.
            for(int i = 1; i <= two - one + 1; i++)
       		showOneData(i, EventData[one + i - 1], (one + i - 1));
            // Builds the range label, e.g. "16 - 30 of 42".
            String tmpString = "" + start;
            tmpString += " - ";
            tmpString += "" + end;
            tmpString += " of ";
            tmpString += "" + Count;
            jLabelRecordNo2.setText(tmpString);
    }

    /**
     * Parses eventText and, on success, fills screen row no (1 to 15) from the parse results read
     * from mautil and sutil. index is the record's position in EventData and is used for its
     * delete mark. A line that does not parse leaves the row as clearData left it.
     */
    void showOneData(int no, String eventText, int index) {
    	String cclReturn;

            if(mautil.magetEventLogData(eventText) == 1){
                ImageIcon tmpIcon;
                
				// The level of the parsed schWeek value picks the icon: 0 gives the first image, 1
				// the second, and anything else the third.
				switch (getEventLevel(mautil.schWeek)) {
					case 0:
		                tmpIcon = new ImageIcon(Manager2.class.getResource("images/icon1.gif"));
						break;
					case 1:
		                tmpIcon = new ImageIcon(Manager2.class.getResource("images/icon2.gif"));
						break;
					default:
						  tmpIcon = new ImageIcon(Manager2.class.getResource("images/icon3.gif"));
						break;
				}

                cclReturn = "";
                // Row 1 is the default branch, so any no outside 2 to 15 also lands in row 1.
                switch(no){
                    default:
                        jLabel1_1.setIcon(tmpIcon);
                        // The date text is formatted from the sutil fields using
                        // Manager2.DateFormat; time and type come from mautil.
                        jLabel2_1.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_1.setText(mautil.timeString);
                        jLabel4_1.setText(mautil.schType);
                        // The tooltip repeats the type text, so text cut off by the 540-pixel cell
                        // can still be read.
                        jLabel4_1.setToolTipText(mautil.schType);
                        // The checkbox shows the stored mark, so paging back to a row restores its
                        // tick.
                        if(DeleteFlag[index] == 1)  jCheckBox1.setSelected(true);
                        else    jCheckBox1.setSelected(false);
                        break;
                    case 2:
                        jLabel1_2.setIcon(tmpIcon);
                        jLabel2_2.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_2.setText(mautil.timeString);
                        jLabel4_2.setText(mautil.schType);
                        jLabel4_2.setToolTipText(mautil.schType);
                        if(DeleteFlag[index] == 1)  jCheckBox2.setSelected(true);
                        else    jCheckBox2.setSelected(false);
                        break;
                    case 3:
                        jLabel1_3.setIcon(tmpIcon);
                        jLabel2_3.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_3.setText(mautil.timeString);
                        jLabel4_3.setText(mautil.schType);
                        jLabel4_3.setToolTipText(mautil.schType);
                        if(DeleteFlag[index] == 1)  jCheckBox3.setSelected(true);
                        else    jCheckBox3.setSelected(false);
                        break;
                    case 4:
                        jLabel1_4.setIcon(tmpIcon);
                        jLabel2_4.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_4.setText(mautil.timeString);
                        jLabel4_4.setText(mautil.schType);
                        jLabel4_4.setToolTipText(mautil.schType);
                        if(DeleteFlag[index] == 1)  jCheckBox4.setSelected(true);
                        else    jCheckBox4.setSelected(false);
                        break;
                    case 5:
                        jLabel1_5.setIcon(tmpIcon);
                        jLabel2_5.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_5.setText(mautil.timeString);
                        jLabel4_5.setText(mautil.schType);
                        jLabel4_5.setToolTipText(mautil.schType);
                        if(DeleteFlag[index] == 1)  jCheckBox5.setSelected(true);
                        else    jCheckBox5.setSelected(false);
                        break;
                    case 6:
                        jLabel1_6.setIcon(tmpIcon);
                        jLabel2_6.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_6.setText(mautil.timeString);
                        jLabel4_6.setText(mautil.schType);
                        jLabel4_6.setToolTipText(mautil.schType);
                        if(DeleteFlag[index] == 1)  jCheckBox6.setSelected(true);
                        else    jCheckBox6.setSelected(false);
                        break;
                    case 7:
                        jLabel1_7.setIcon(tmpIcon);
                        jLabel2_7.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_7.setText(mautil.timeString);
                        jLabel4_7.setText(mautil.schType);
                        jLabel4_7.setToolTipText(mautil.schType);
                        if(DeleteFlag[index] == 1)  jCheckBox7.setSelected(true);
                        else    jCheckBox7.setSelected(false);
                        break;
                    case 8:
                        jLabel1_8.setIcon(tmpIcon);
                        jLabel2_8.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_8.setText(mautil.timeString);
                        jLabel4_8.setText(mautil.schType);
                        jLabel4_8.setToolTipText(mautil.schType);
                        if(DeleteFlag[index] == 1)  jCheckBox8.setSelected(true);
                        else    jCheckBox8.setSelected(false);
                        break;
                    case 9:
                        jLabel1_9.setIcon(tmpIcon);
                        jLabel2_9.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_9.setText(mautil.timeString);
                        jLabel4_9.setText(mautil.schType);
                        jLabel4_9.setToolTipText(mautil.schType);
                        if(DeleteFlag[index] == 1)  jCheckBox9.setSelected(true);
                        else    jCheckBox9.setSelected(false);
                        break;
                    case 10:
                        jLabel1_10.setIcon(tmpIcon);
                        jLabel2_10.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_10.setText(mautil.timeString);
                        jLabel4_10.setText(mautil.schType);
                        jLabel4_10.setToolTipText(mautil.schType);
                        if(DeleteFlag[index] == 1)  jCheckBox10.setSelected(true);
                        else    jCheckBox10.setSelected(false);
                        break;
                    case 11:
                        jLabel1_11.setIcon(tmpIcon);
                        jLabel2_11.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_11.setText(mautil.timeString);
                        jLabel4_11.setText(mautil.schType);
                        jLabel4_11.setToolTipText(mautil.schType);
                        if(DeleteFlag[index] == 1)  jCheckBox11.setSelected(true);
                        else    jCheckBox11.setSelected(false);
                        break;
                    case 12:
                        jLabel1_12.setIcon(tmpIcon);
                        jLabel2_12.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_12.setText(mautil.timeString);
                        jLabel4_12.setText(mautil.schType);
                        jLabel4_12.setToolTipText(mautil.schType);
                        if(DeleteFlag[index] == 1)  jCheckBox12.setSelected(true);
                        else    jCheckBox12.setSelected(false);
                        break;
                    case 13:
                        jLabel1_13.setIcon(tmpIcon);
                        jLabel2_13.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_13.setText(mautil.timeString);
                        jLabel4_13.setText(mautil.schType);
                        jLabel4_13.setToolTipText(mautil.schType);
                        if(DeleteFlag[index] == 1)  jCheckBox13.setSelected(true);
                        else    jCheckBox13.setSelected(false);
                        break;
                    case 14:
                        jLabel1_14.setIcon(tmpIcon);
                        jLabel2_14.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_14.setText(mautil.timeString);
                        jLabel4_14.setText(mautil.schType);
                        jLabel4_14.setToolTipText(mautil.schType);
                        if(DeleteFlag[index] == 1)  jCheckBox14.setSelected(true);
                        else    jCheckBox14.setSelected(false);
                        break;
                    case 15:
                        jLabel1_15.setIcon(tmpIcon);
                        jLabel2_15.setText(sutil.toDateFormat(Manager2.DateFormat, sutil.sutilYear, sutil.sutilMonth, sutil.sutilDay));
                        jLabel3_15.setText(mautil.timeString);
                        jLabel4_15.setText(mautil.schType);
                        jLabel4_15.setToolTipText(mautil.schType);
                        if(DeleteFlag[index] == 1)  jCheckBox15.setSelected(true);
                        else    jCheckBox15.setSelected(false);
                        break;
                }
            }
    }

    /**
     * Blanks all 15 rows: icons to null, texts to empty and checkboxes unticked. DeleteFlag is
     * left alone, so the marks come back when rows are redrawn.
     */
    void clearData() {
        ImageIcon tmpIcon = null;

        jLabel1_1.setIcon(tmpIcon);
        jLabel1_2.setIcon(tmpIcon);
        jLabel1_3.setIcon(tmpIcon);
        jLabel1_4.setIcon(tmpIcon);
        jLabel1_5.setIcon(tmpIcon);
        jLabel1_6.setIcon(tmpIcon);
        jLabel1_7.setIcon(tmpIcon);
        jLabel1_8.setIcon(tmpIcon);
        jLabel1_9.setIcon(tmpIcon);
        jLabel1_10.setIcon(tmpIcon);
        jLabel1_11.setIcon(tmpIcon);
        jLabel1_12.setIcon(tmpIcon);
        jLabel1_13.setIcon(tmpIcon);
        jLabel1_14.setIcon(tmpIcon);
        jLabel1_15.setIcon(tmpIcon);

        jLabel2_1.setText("");
        jLabel2_2.setText("");
        jLabel2_3.setText("");
        jLabel2_4.setText("");
        jLabel2_5.setText("");
        jLabel2_6.setText("");
        jLabel2_7.setText("");
        jLabel2_8.setText("");
        jLabel2_9.setText("");
        jLabel2_10.setText("");
        jLabel2_11.setText("");
        jLabel2_12.setText("");
        jLabel2_13.setText("");
        jLabel2_14.setText("");
        jLabel2_15.setText("");

        jLabel3_1.setText("");
        jLabel3_2.setText("");
        jLabel3_3.setText("");
        jLabel3_4.setText("");
        jLabel3_5.setText("");
        jLabel3_6.setText("");
        jLabel3_7.setText("");
        jLabel3_8.setText("");
        jLabel3_9.setText("");
        jLabel3_10.setText("");
        jLabel3_11.setText("");
        jLabel3_12.setText("");
        jLabel3_13.setText("");
        jLabel3_14.setText("");
        jLabel3_15.setText("");

        jLabel4_1.setText("");
        jLabel4_2.setText("");
        jLabel4_3.setText("");
        jLabel4_4.setText("");
        jLabel4_5.setText("");
        jLabel4_6.setText("");
        jLabel4_7.setText("");
        jLabel4_8.setText("");
        jLabel4_9.setText("");
        jLabel4_10.setText("");
        jLabel4_11.setText("");
        jLabel4_12.setText("");
        jLabel4_13.setText("");
        jLabel4_14.setText("");
        jLabel4_15.setText("");

        jCheckBox1.setSelected(false);
        jCheckBox2.setSelected(false);
        jCheckBox3.setSelected(false);
        jCheckBox4.setSelected(false);
        jCheckBox5.setSelected(false);
        jCheckBox6.setSelected(false);
        jCheckBox7.setSelected(false);
        jCheckBox8.setSelected(false);
        jCheckBox9.setSelected(false);
        jCheckBox10.setSelected(false);
        jCheckBox11.setSelected(false);
        jCheckBox12.setSelected(false);
        jCheckBox13.setSelected(false);
        jCheckBox14.setSelected(false);
        jCheckBox15.setSelected(false);
    }

    /**
     * Moves one page forward. With Count 40, start 1 becomes 16 and end 30. The next click gives
     * start 31 and end 45, which is cut to 40, and Next and End are disabled.
     */
    void jButtonNext_actionPerformed(ActionEvent e) {

            start += 15;

            // Only when start is already past the last record: the step is undone and Next is
            // disabled without a redraw.
            if(start > Count){
                start -= 15;
                jButtonNext.setEnabled(false);
            }
            else{
                end = start + 14;

                if(end >= Count) {
                    end = Count;
                    jButtonNext.setEnabled(false);
                    jButtonEnd.setEnabled(false);
                }

                showData(start-1,end-1);
                jButtonPrev.setEnabled(true);
                jButtonHome.setEnabled(true);
            }
    }

    /**
     * Moves one page back. Pages reached through End need not start at a multiple of 15: with
     * Count 40, End shows 26 - 40, Prev gives 11 - 25, and a further Prev would give start -4,
     * which this first branch clamps to 1 - 15.
     */
    void jButtonPrev_actionPerformed(ActionEvent e) {
            start -= 15;

            if(start < 1) {
                start = 1;
                end = start + 14;

                jButtonPrev.setEnabled(false);
                jButtonHome.setEnabled(false);
                jButtonNext.setEnabled(true);
                jButtonEnd.setEnabled(true);

                // The whole log fits on the first page, e.g. Count 9 shows 1 - 9 with forward
                // paging off.
                if(end >= Count) {
                    end = Count;
                    jButtonNext.setEnabled(false);
                    jButtonEnd.setEnabled(false);
                }

                showData(start-1,end-1);
            }
            else {
               // start is at least 1 here; e.g. start 31 becomes 16 with end 30.
               end = start + 14;

                if(end >= Count) end = Count;

                // Reached with start exactly 1, e.g. stepping back from 16: shows the first page
                // and disables backward paging.
                if(start <= 1){
                    start = 1;

                    if(Count <= 15) end = Count;
                    else end = 15;

                    jButtonPrev.setEnabled(false);
                    jButtonHome.setEnabled(false);
                }
                showData(start-1,end-1);
                jButtonNext.setEnabled(true);
                jButtonEnd.setEnabled(true);
            }
    }

    /**
     * Jumps to records 1 to min(15, Count). Forward paging is re-enabled only when more than 15
     * records exist.
     */
    void jButtonHome_actionPerformed(ActionEvent e) {

        start = 1;
        end = start + 14;

        if(end >= Count)  end = Count;
        else {
            jButtonNext.setEnabled(true);
            jButtonEnd.setEnabled(true);
        }

        jButtonPrev.setEnabled(false);
        jButtonHome.setEnabled(false);
        showData(start-1,end-1);
    }

    /**
     * Shows the last 15 records, or all of them when there are fewer; e.g. Count 40 gives 26 - 40.
     */
    void jButtonEnd_actionPerformed(ActionEvent e) {
        end = Count;
        start = end - 14;

        // Backward paging is enabled unless start had to be clamped to 1.
        if(start < 1) start = 1;
        else {
            jButtonPrev.setEnabled(true);
            jButtonHome.setEnabled(true);
        }

        jButtonNext.setEnabled(false);
        jButtonEnd.setEnabled(false);
        showData(start-1,end-1);
    }

    /**
     * Stores the tick of row 1 as DeleteFlag[start - 1], the record shown in that row. The end
     * check ignores a tick in a row past the last record of a short page, and Count 0 skips the
     * update entirely.
     */
    void jCheckBox1_actionPerformed(ActionEvent e) {
            int tmpInt = 0;

            if(Count != 0) {
                if((start + tmpInt) <= end){
                        if(jCheckBox1.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
                 }
            }
    }

    /**
     * Row 2 maps to DeleteFlag[start]; e.g. on page 16 - 30 it marks index 16, which is record 17.
     */
    void jCheckBox2_actionPerformed(ActionEvent e) {
            int tmpInt = 1;

            if(Count != 0) {
               if((start + tmpInt) <= end){
                        if(jCheckBox2.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
                }
            }
    }

    /**
     * Row 3 maps to DeleteFlag[start + 1]; the pattern continues with one more for each following
     * row.
     */
    void jCheckBox3_actionPerformed(ActionEvent e) {
            int tmpInt = 2;

            if(Count != 0) {
                if((start + tmpInt) <= end){
                        if(jCheckBox3.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
                }
            }
    }

    void jCheckBox4_actionPerformed(ActionEvent e) {
            int tmpInt = 3;

            if(Count != 0) {
               if((start + tmpInt) <= end){
                        if(jCheckBox4.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
               }
            }
    }

    void jCheckBox5_actionPerformed(ActionEvent e) {
            int tmpInt = 4;

            if(Count != 0) {
                if((start + tmpInt) <= end){
                        if(jCheckBox5.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
                }
            }
    }

    void jCheckBox6_actionPerformed(ActionEvent e) {
            int tmpInt = 5;

            if(Count != 0) {
               if((start + tmpInt) <= end){
                        if(jCheckBox6.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
               }
            }
    }

    void jCheckBox7_actionPerformed(ActionEvent e) {
            int tmpInt = 6;

            if(Count != 0) {
                if((start + tmpInt) <= end){
                        if(jCheckBox7.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
                }
            }
    }

    void jCheckBox8_actionPerformed(ActionEvent e) {
            int tmpInt = 7;

            if(Count != 0) {
               if((start + tmpInt) <= end){
                        if(jCheckBox8.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
                }
            }
    }

    void jCheckBox9_actionPerformed(ActionEvent e) {
            int tmpInt = 8;

            if(Count != 0) {
                if((start + tmpInt) <= end){
                        if(jCheckBox9.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
                 }
            }
    }

    void jCheckBox10_actionPerformed(ActionEvent e) {
            int tmpInt = 9;

            if(Count != 0) {
                if((start +tmpInt) <= end){
                        if(jCheckBox10.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
                }
            }
    }

    /**
     * Row 11 maps to DeleteFlag[start + 9]. On a final page 31 - 40 the check gives 31 + 10 = 41 >
     * 40, so this is the first row whose tick is ignored.
     */
    void jCheckBox11_actionPerformed(ActionEvent e) {
            int tmpInt = 10;

            if(Count != 0) {
               if((start + tmpInt) <= end){
                        if(jCheckBox11.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
                }
            }
    }

    void jCheckBox12_actionPerformed(ActionEvent e) {
            int tmpInt = 11;

            if(Count != 0) {
                if((start + tmpInt) <= end){
                        if(jCheckBox12.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
                }
            }
    }

    void jCheckBox13_actionPerformed(ActionEvent e) {
            int tmpInt = 12;

            if(Count != 0) {
               if((start + tmpInt) <= end){
                        if(jCheckBox13.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
                }
            }
    }

    void jCheckBox14_actionPerformed(ActionEvent e) {
            int tmpInt = 13;

            if(Count != 0) {
                if((start + tmpInt) <= end){
                        if(jCheckBox14.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
                }
            }
    }

    /**
     * Row 15 maps to DeleteFlag[start + 13] and is stored only when the page is full to start +
     * 14.
     */
    void jCheckBox15_actionPerformed(ActionEvent e) {
            int tmpInt = 14;

            if(Count != 0) {
                if((start + tmpInt) <= end){
                        if(jCheckBox15.isSelected()) DeleteFlag[start - 1 + tmpInt] = 1;
                        else DeleteFlag[start - 1 + tmpInt] = 0;
                 }
            }
    }

    /**
     * Removes every marked record, on any page, because the whole DeleteFlag array is scanned. It
     * then redraws and writes the kept lines to a temp file that replaces the log.
     */
    void jButtonDelete_actionPerformed(ActionEvent e) {
		 int newCount = 0;

		// Nothing to delete: just blank the rows.
		if(Count <= 0) {
			clearData();
			return;
		}

		// All lines must be in memory, because the whole array is written back to the file.
		if(checkData(Manager2.osName, 1, Count) == -1)
			getData(Manager2.osName, 1, Count);

		for(int i = 0; i < Count; i++){
			if(DeleteFlag[i] == 1) newCount++;
		}

		// No marks: only redraw the current page and leave the file alone.
		if(newCount == 0){
			showData(start-1,end-1);
			return;
		}

		newCount = 0;
		// Copies the unmarked lines in order; e.g. with marks on indices 1 and 3 of 5, indices 0,
		// 2 and 4 become 0, 1 and 2, and Count becomes 3.
		String tmpData[] = new String[Count];
		for(int i = 0; i < Count; i++){
			if(DeleteFlag[i] == 0){
				tmpData[newCount] = EventData[i];
				newCount++;
			}
		}

		Count = newCount;

		// Every record was marked: the dialog resets to the empty state and the log is replaced
		// with an empty file.
		if(Count <= 0) {
                jButtonNext.setEnabled(false);
                jButtonPrev.setEnabled(false);
                jButtonHome.setEnabled(false);
                jButtonEnd.setEnabled(false);
                jButtonDelete.setEnabled(false);

                start = 0;
        	end = 0;
        	Count = 0;
        	jLabelRecordNo2.setText("0 - 0 of 0");
		clearData();

		File fff1 = new File(fileName);

		// The temp file path comes from mautil.magetDataString; opening it without append creates
		// or truncates it.
		String tmpfile = mautil.magetDataString(Manager2.osName, 105, -1, viewBuffer);
		File fff2 = new File(tmpfile);

                  	// Write errors here are ignored, so the replacement below runs even if the
                  	// temp file could not be written.
                  	try {
                                FileOutputStream fos = new FileOutputStream(tmpfile, false);
		            PrintWriter pw = new PrintWriter(fos);

                    		pw.flush();
                    		pw.close();
			fos.close();
        	    	} catch (Exception ex) {}

		// Platform value 29 hands the log path to mautil.maWriteEventLog. On any other platform
		// the log file is deleted and the temp file is renamed onto its path.
		if(Manager2.osName == 29) new mautil().maWriteEventLog(Manager2.osName, fileName);
		else {
			fff1.delete();
			fff2.renameTo(fff1);
		}

		return;
		}

		// New arrays sized to the kept count; every mark is cleared, since the marked records are
		// gone.
		EventData = new String[Count];
		DeleteFlag = new int[Count];
		for(int i = 0; i < Count; i++){
			EventData[i] = tmpData[i];
			DeleteFlag[i] = 0;
		}

		// If the page now runs past the last record, the last page is shown instead; e.g. a view
		// of 26 - 40 with 5 of 40 deleted becomes 21 - 35.
		if(end > Count) {
			jButtonNext.setEnabled(false);
			end = Count;
			start = end - 14;

			if(start < 1) start = 1;

		}


		// Reapplies the current sort without flipping its direction; each sort redraws the page
		// when Count is above 1.
		if(sortByWhat == 0)	sortByID(false);
		else if(sortByWhat == 1)	sortByDateTime(false);
		else if(sortByWhat == 2)	sortByEventType(false);
		else if(sortByWhat == 3)	sortByDeleteFlag(false);

		// Needed at least when one record remains, because the sorts only redraw when Count is
		// above 1.
		showData(start-1,end-1);

		File fff1 = new File(fileName);

		String tmpfile = mautil.magetDataString(Manager2.osName, 105, -1, viewBuffer);
		File fff2 = new File(tmpfile);

             	// On any write failure the method returns before the rename, so the log is left as
             	// it was.
             	try {
                          // Without append, any earlier temp content is discarded.
                          FileOutputStream fos = new FileOutputStream(tmpfile, false);
		            PrintWriter pw = new PrintWriter(fos);

                          // One line per kept record in the current display order, so afterwards
                          // the file follows the active sort.
                          for(int i = 0; i < Count; i++){
                              pw.println(EventData[i]);
                          }

                    		pw.flush();
                    		if(pw.checkError()) {
                    			pw.close();
                    			throw new IOException();
                    		}
                    		pw.close();
			fos.close();
	
        		} catch (Exception ex) { return; }

		if(Manager2.osName == 29) new mautil().maWriteEventLog(Manager2.osName, fileName);
		else {
                    fff1.delete();
                    fff2.renameTo(fff1);
		}



	}

	/**
	 * Removes every record regardless of marks, then replaces the log with an empty file in the
	 * same way as delete.
	 */
	void jButtonPurge_actionPerformed(ActionEvent e) {
		 if(Count <= 0) {
			clearData();
			return;
		}

                jButtonNext.setEnabled(false);
                jButtonPrev.setEnabled(false);
                jButtonHome.setEnabled(false);
                jButtonEnd.setEnabled(false);
                jButtonDelete.setEnabled(false);

                // Count is zeroed before the write loop below, so the loop writes nothing and the
                // temp file ends up empty.
                start = 0;
        	end = 0;
        	Count = 0;
        	jLabelRecordNo2.setText("0 - 0 of 0");
		clearData();

		File fff1 = new File(fileName);

		String tmpfile = mautil.magetDataString(Manager2.osName, 105, -1, viewBuffer);
		File fff2 = new File(tmpfile);

                  	// Write errors are ignored, so the replacement still runs.
                  	try {
                                FileOutputStream fos = new FileOutputStream(tmpfile, false);
		            PrintWriter pw = new PrintWriter(fos);

                          for(int i = 0; i < Count; i++){
                              pw.println(EventData[i]);
                          }

                    		pw.flush();
                    		pw.close();
			fos.close();
        	    	} catch (Exception ex) {}

		if(Manager2.osName == 29) new mautil().maWriteEventLog(Manager2.osName, fileName);
		else {
			fff1.delete();
			fff2.renameTo(fff1);
		}
	}

	/**
	 * Icon header: sorts by level, then by event id.
	 */
	void jButtonIocn_actionPerformed(ActionEvent e) {
		sortByID(true);
	}

	void jButtonDate_actionPerformed(ActionEvent e) {
		sortByDateTime(true);
	}

	/**
	 * The time header sorts by the same joined date and time key as the date header.
	 */
	void jButtonTime_actionPerformed(ActionEvent e) {
		sortByDateTime(true);
	}

	void jButtonType_actionPerformed(ActionEvent e) {
		sortByEventType(true);
	}
        
    /**
     * Maps an event id to 0 if it is in errorEvents, to 1 if it is in warnEvents, and to 2
     * otherwise; errorEvents is searched first. Boxing to Integer lets contains compare by value
     * through equals.
     */
    private int getEventLevel(int evId) {
    	Integer id = new Integer(evId);
    	if(errorEvents.contains(id)){
    		return 0;
    	}
    	if(warnEvents.contains(id)){
    		return 1;
    	}
    	
    	return 2;
    }    
    
    /**
     * Builds a key that groups records by level and orders them by id within a level: level * 1000
     * + id. For example, id 8 in errorEvents gives 8, id 4 in warnEvents gives 1004, and an
     * unlisted id 300 gives 2300. The groups stay apart only while ids are below 1000.
     */
    private int getSortLevel(int evId) {
    	int level = getEventLevel(evId);
    	return level * 1000 + evId;
    }

	void jButtonDeleteFlag_actionPerformed(ActionEvent e) {
		sortByDeleteFlag(true);
	}

      /**
       * Counts the lines of fileName that magetEventLogData accepts. Rejected lines are skipped,
       * so the count matches the positions getData uses. A missing file gives 0, and a read error
       * stops the count at the lines read so far.
       */
      int getCount(int platform) {
              String cclReturn=null;
              int j=0;
      	try {
             FileInputStream fis = new FileInputStream(fileName);
		     InputStreamReader isr;
		    // Decodes as UTF-8 only when isNeedEncoded returns true; otherwise the platform
		    // default charset is used.
		    if(isNeedEncoded()) 
                        isr = new InputStreamReader(fis, "utf-8");      
		    else  
		    	isr = new InputStreamReader(fis);
		     LineNumberReader lnr = new LineNumberReader(isr);
	    try {
              // The loop ends when readLine returns null at end of file.
              for (cclReturn = lnr.readLine(); cclReturn != null; cclReturn = lnr.readLine()) {
                                if(mautil.magetEventLogData(cclReturn) == 1){
                                      j++;
                                } 
                  }
            } catch (IOException ex) {
                 }
             // Closing happens only if the file opened; an IOException from close still leaves the
             // count as computed.
             lnr.close();
             isr.close();
             fis.close();
             
        } catch (FileNotFoundException ex1) {
        } catch (IOException ex2) {
             
        }

      return(j);

	}

      /**
       * Loads the records at 1-based positions data1 to data2 into EventData[data1 - 1] to
       * EventData[data2 - 1]. Locally the whole file is read, and j counts only accepted lines, so
       * positions match getCount; e.g. data1 16 and data2 30 fill indices 15 to 29 and skip the
       * rest.
       */
      void getData(int platform, int data1, int data2) {
              String cclReturn=null;
              int j=0;

              if( viewBuffer == 0 ) {
				      	try {
				             FileInputStream fis = new FileInputStream(fileName);
						     InputStreamReader isr;
						     if(isNeedEncoded()) 
	                                    isr = new InputStreamReader(fis, "utf-8");      
						     else
						    		isr = new InputStreamReader(fis);
						     LineNumberReader lnr = new LineNumberReader(isr);
					      try {
				              for (cclReturn = lnr.readLine(); cclReturn != null; cclReturn = lnr.readLine()) {
				                if(mautil.magetEventLogData(cclReturn) == 1){
	                                    // j + 1 is the 1-based position of this accepted line
	                                    // among all accepted lines.
	                                    if((j+1 >= data1) && (j+1 <= data2)){
	                                    EventData[j] = cclReturn;
	                                  }                              
	
					                    j++;
	                               } 
					            }
				           } catch (IOException ex) {
				              }
					     lnr.close();
					     isr.close();
					     fis.close();
                  } catch (FileNotFoundException ex1) {
				     } catch (IOException ex2) {
		      }
              } else {
                        // Remote mode passes the same range to masnmputil, and no file is read.
                        masnmputil.magetRemoteGroupDataNextRange(39, data1, data2);
              }
	}

	/**
	 * Returns the log file path from mautil.magetDataString with viewBuffer; being protected, a
	 * subclass can supply another path.
	 */
	protected String getFilename(){
		return mautil.magetDataString(103, -1, viewBuffer);
	}
	
	/**
	 * Binds the help key on the root pane to the eventlog_htm topic.
	 */
	protected void setHelper(){
		Helper helper = new Helper();
		helper.enableHelpKey(getRootPane(), "eventlog_htm");
	}
	
	/**
	 * Sets the title from the DialogEventLogViewer resource message.
	 */
	protected void setDialogTitle(){
		new mautil();
		this.setTitle(mautil.magetResourceMsg("DialogEventLogViewer"));
	}
	
	/**
	 * Sorts all records by event date and time, ascending when sortTime is 1 and descending
	 * otherwise, then redraws the current page range. A header click first flips sortTime and
	 * records this sort in sortByWhat. init and delete pass false to keep the direction.
	 */
	private void sortByDateTime(boolean isTitleClick) {
		int cclError = 0;
		long[] sort;
		sort = new long[Count];

		// With fewer than two records, or with any line that fails to parse, the sort is skipped;
		// a click still flips the direction.
		if(Count > 1){
			// A key is computed for every record, so any slot still empty is loaded first.
			if(checkData(Manager2.osName, 1, Count) == -1)
				getData(Manager2.osName, 1, Count);

			for(int i = 0; i < Count; i++) {
				String tmpString = EventData[i];
				new mautil();

				if(mautil.magetEventLogData(tmpString) == 1) {
					// The deprecated Date constructor takes the year minus 1900 and a 0-based
					// month, and reads the fields in the local time zone. getTime gives
					// milliseconds, so later events get larger keys.
					Date ddd = new Date(mautil.schYear-1900,mautil.schMonth-1,mautil.schDay, mautil.schHour, mautil.schMin, mautil.schSec);
					sort[i] = ddd.getTime();
				}
				else cclError = 1;
			}
		}
		else cclError = 1;

		if(isTitleClick) {
                  if(sortTime == 1) sortTime = 0;
                  else sortTime  = 1;
                  sortByWhat = 1;
		}

		// Bubble sort: Count - 1 passes of adjacent swaps. Each swap moves the key, the line and
		// its delete mark together. Swaps happen only on a strict comparison, so records with
		// equal keys keep their order.
		if(cclError != 1) {
			for(int i = 0; i < Count-1; i++) {
				for(int j = 0; j < Count-1; j++){
					if(sortTime == 1) {
						if(sort[j] > sort[j+1]) {
							long tmpLong = sort[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];

							sort[j] = sort[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];

							sort[j+1] = tmpLong;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						}
					}
      else {
        if(sort[j] < sort[j+1]) {
          long tmpLong = sort[j];
          String tmpString = EventData[j];
          int tmpDelete = DeleteFlag[j];

          sort[j] = sort[j+1];
          EventData[j] = EventData[j+1];
          DeleteFlag[j] = DeleteFlag[j+1];

          sort[j+1] = tmpLong;
          EventData[j+1] = tmpString;
          DeleteFlag[j+1] = tmpDelete;
        }
      }
				}
			}
			// The page range is unchanged; only the records under it have moved.
			showData(start-1,end-1);
		}
	}

	/**
	 * Same procedure keyed on the parsed type text, compared with String.compareTo, which orders
	 * by UTF-16 code unit, so uppercase letters sort before lowercase. sortEventType starts at 1
	 * and is flipped before sorting, so the first header click gives descending order.
	 */
	void sortByEventType(boolean isTitleClick) {
		int cclError = 0;
		String[] sort;
		sort = new String[Count];

		if(Count > 1){
			if(checkData(Manager2.osName, 1, Count) == -1)
				getData(Manager2.osName, 1, Count);

			for(int i = 0; i < Count; i++) {
				String tmpString = EventData[i];
				new mautil();

				if(mautil.magetEventLogData(tmpString) == 1) sort[i] = mautil.schType; 
				else cclError = 1;
			}
		}
		else cclError = 1;

		if(isTitleClick) {
                  if(sortEventType == 1) sortEventType = 0;
                  else sortEventType  = 1;
                  sortByWhat = 2;
		}

		if(cclError != 1) {
			for(int i = 0; i < Count-1; i++) {
				for(int j = 0; j < Count-1; j++){
					if(sortEventType == 1) {
						// Ascending order swaps when the left type sorts after the right one; the
						// descending branch uses the opposite test.
						if(sort[j].compareTo(sort[j+1]) > 0) {
							String tmpString2 = sort[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];

							sort[j] = sort[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];

							sort[j+1] = tmpString2;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						}
					}
					else {
						if(sort[j].compareTo(sort[j+1]) < 0){
							String tmpString2 = sort[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];

							sort[j] = sort[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];

							sort[j+1] = tmpString2;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						}
					}
				}
			}

			showData(start-1,end-1);
		}
	}

	/**
	 * Same procedure keyed on getSortLevel of the parsed schWeek value. sortID starts at 1 and is
	 * flipped before sorting, so the first click on the icon header gives descending order, with
	 * unlisted ids first and errorEvents ids last.
	 */
	void sortByID(boolean isTitleClick) {
		int cclError = 0;
		int[] sort;
		sort = new int[Count];

		if(Count > 1){
			if(checkData(Manager2.osName, 1, Count) == -1)
				getData(Manager2.osName, 1, Count);

			for(int i = 0; i < Count; i++) {
				String tmpString = EventData[i];
				new mautil();

				if(mautil.magetEventLogData(tmpString) == 1) 
                	sort[i] = getSortLevel(mautil.schWeek);
				else cclError = 1;
			}
		}
		else cclError = 1;

		if(isTitleClick) {
                  if(sortID == 1) sortID = 0;
                  else sortID  = 1;
                  sortByWhat = 0;
		}

		if(cclError != 1) {
			for(int i = 0; i < Count-1; i++) {
				for(int j = 0; j < Count-1; j++){
					if(sortID == 1) {
						if(sort[j] > sort[j+1]) {
							int tmpInt = sort[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];

							sort[j] = sort[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];

							sort[j+1] = tmpInt;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						    }
					}
					else {
						if(sort[j] < sort[j+1]){
							int tmpInt = sort[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];

							sort[j] = sort[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];

							sort[j+1] = tmpInt;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						}
					}
				}
			}

			showData(start-1,end-1);
		}
	}

	/**
	 * Same procedure keyed on each record's mark, 0 or 1; lines are parsed only to check that they
	 * are valid. The first click gives descending order, with marked records first. Equal marks
	 * keep their previous order, so the earlier sort still holds within each group.
	 */
	void sortByDeleteFlag(boolean isTitleClick) {
		int cclError = 0;
		int[] sort;
		sort = new int[Count];

		if(Count > 1){
			if(checkData(Manager2.osName, 1, Count) == -1) getData(Manager2.osName, 1, Count);
			for(int i = 0; i < Count; i++) {
				String tmpString = EventData[i];
				new mautil();

				if(mautil.magetEventLogData(tmpString) == 1)
					sort[i] = DeleteFlag[i];
                                else cclError = 1;
      }
		}
		else cclError = 1;

		if(isTitleClick) {
            if(sortDeleteFlag == 1) sortDeleteFlag = 0;
            else sortDeleteFlag  = 1;
            sortByWhat = 3;
      }

		if(cclError != 1) {
			for(int i = 0; i < Count-1; i++) {
				for(int j = 0; j < Count-1; j++){
					if(sortDeleteFlag == 1) {
						if(sort[j] > sort[j+1]) {
							int tmpInt = sort[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];

							sort[j] = sort[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];

							sort[j+1] = tmpInt;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						}
					}

					else {
						if(sort[j] < sort[j+1]){
							int tmpInt = sort[j];
							String tmpString = EventData[j];
							int tmpDelete = DeleteFlag[j];

							sort[j] = sort[j+1];
							EventData[j] = EventData[j+1];
							DeleteFlag[j] = DeleteFlag[j+1];

							sort[j+1] = tmpInt;
							EventData[j+1] = tmpString;
							DeleteFlag[j+1] = tmpDelete;
						}
					}
				}
			}

			showData(start-1,end-1);
		}
	}

	/**
	 * Returns false, so files are read in the default charset; a subclass can return true to read
	 * them as UTF-8.
	 */
	protected boolean isNeedEncoded(){
		return false;
	}
	
}


/**
 * Forwards close button events to the dialog's jButtonClose_actionPerformed, which calls cancel.
 */
class Dialog_EventLog_jButtonClose_actionAdapter implements java.awt.event.ActionListener {
    Dialog_EventLog adaptee;

    Dialog_EventLog_jButtonClose_actionAdapter(Dialog_EventLog adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonClose_actionPerformed(e);
    }
}
