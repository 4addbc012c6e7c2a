/*
 * Edits the notification settings (record, broadcast, e-mail, SMS, pop-up warning) of 191 event
 * slots, keeping one int array per channel indexed by slot. The constructors run jbInit to build
 * the three event tables and wire their listeners, then init to localise labels, read every array
 * from the data store and show slot 0. Selecting a row in any table maps the displayed event text
 * back to a slot, stores the checkboxes into the slot last shown (Now_EP_RC), and loads the new
 * slot into the checkboxes. OK, and each Setting button, first stores the current slot, then, for
 * administrators only, writes all arrays back and persists them through the remote or local path
 * chosen by viewBuffer. After a modal settings dialog closes, a static update flag equal to 1
 * makes this dialog reload that one channel's array.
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import sclass.Products;
import sclass.ResConstants;
import sclass.SortEpID;

/**
 * The same instance also listens for actions, but its own handler reacts only to the OK button;
 * every other button is wired through the adapter classes or anonymous listeners set up in jbInit.
 */
public class Dialog_EventSetting1
    extends JDialog
    implements ActionListener {

  /**
   * Absolute-position layout for jPanel1; the width and height given in jbInit fix the panel's
   * preferred size, which pack uses.
   */
  XYLayout xYLayout1 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  /**
   * Always holds the UPS event tab; the SMR and ATS tabs are added only when the product supports
   * SMR.
   */
  JTabbedPane eventListTabbedPane = new JTabbedPane();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();

  JLabel jLabelEventList = new JLabel();
  JLabel jLabelEventListSMR = new JLabel();
  JCheckBox jCheckBoxRecord = new JCheckBox();
  JCheckBox jCheckBoxSMS = new JCheckBox();
  JCheckBox jCheckBoxEmail = new JCheckBox();
  JCheckBox jCheckBoxBroadcast = new JCheckBox();
  JCheckBox jCheckBoxPopupWarning = new JCheckBox();
  JButton jButtonSMSSetting = new JButton();
  JButton jButtonEMAILSetting = new JButton();
  JButton jButtonBroadcastSetting = new JButton();
  TitledBorder titledBorder2;
  XYLayout xYLayout2 = new XYLayout();

  /**
   * Slot whose settings the checkboxes show now; save_EP_RC_status writes into this index, so it
   * must be changed only after that save has run, as the table_select methods do. It starts at 0
   * to match the update_EP_RC_statue(0) call in init.
   */
  int Now_EP_RC = 0;

  /**
   * This placeholder is replaced by createTable, which jbInit calls before adding listeners, so
   * the listeners attach to the table that is shown.
   */
  JTable tableView = new JTable();
  JScrollPane tableAggregate;
  JScrollPane scrollpane;
  /**
   * Sorting wrapper around the UPS data model; it becomes the table's model, so getModel() on
   * tableView returns this sorter.
   */
  TableSorter sorter;

  /**
   * Like tableView, replaced by createTableSMR before any listener or column setting is applied.
   */
  JTable tableViewSMR = new JTable();
  JScrollPane tableAggregateSMR;
  JScrollPane scrollpaneSMR;
  TableSorter sorterSMR;

  /**
   * Replaced by createTableATS before any listener or column setting is applied.
   */
  JTable tableViewATS = new JTable();
  JScrollPane tableAggregateATS;
  JScrollPane scrollpaneATS;
  TableSorter sorterATS;

  /**
   * Read and cleared only after the matching modal settings dialog returns; a value of 1 triggers
   * a reload of that channel's array. Being static, they can be set without a reference to this
   * dialog and are shared by every instance.
   */
  static int updateBroadcast = 0;
  static int updateEMail = 0;
  static int updateSMS = 0;

  // Record, Broadcast, EMail, SMS, Popup Warning
  int[] iEP_RC_Record = new int[191];
  /**
   * All five arrays hold 191 entries, indexed by the slot that getUpsEpId or Select_EP_RC returns,
   * and every loop over them runs 0 to 190 to match.
   */
  int[] iEP_RC_Broadcast = new int[191];
  int[] iEP_RC_EMail = new int[191];
  int[] iEP_RC_SMS = new int[191];
  int[] iEP_RC_PopupWarning = new int[191];
  /**
   * Localised names of the UPS table's rows, where entry i belongs to SortEpID index i; getUpsEpId
   * searches it to turn a row's text back into a slot. It stays null until createTable runs.
   */
  String [] events = null;
  /**
   * Copied from Manager2.ViewBuffer at construction; 3 is folded to 0, and any non-zero value
   * takes the remote path in init and setEventDescr.
   */
  private int viewBuffer;

  /**
   * Builds the dialog over a Frame owner; the window event mask lets processWindowEvent see the
   * close box.
   */
  public Dialog_EventSetting1(Frame parent) {
    super(parent);
    // Without this mask processWindowEvent would not be called, and closing the window would skip
    // cancel.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    viewBuffer = Manager2.ViewBuffer;
    // A buffer of 3 is handled exactly like 0, which selects the local read and write path.
    if (viewBuffer == 3) {
      viewBuffer = 0;
    }
    try {
      jbInit();
    }
    catch (Exception e) {
      // A failure in jbInit is only printed, and init still runs on whatever components were
      // built.
      e.printStackTrace();  
    }

    init();

  }

  /**
   * Same set-up as the Frame constructor, for a Dialog owner.
   */
  public Dialog_EventSetting1(Dialog parent) {
    super(parent);
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
    viewBuffer = Manager2.ViewBuffer;
    if (viewBuffer == 3) {
      viewBuffer = 0;
    }
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();  
    }
    init();
  }

  /**
   * Runs after jbInit, so it can override the placeholder texts set there with localised ones and
   * configure the tables that jbInit created. It then loads the settings, shows slot 0, and greys
   * out broadcast where the protocol does not offer it.
   */
  void init() {

    // For a remote buffer, the group fetch happens here, before readEPRCSetting below reads any
    // slot value.
    if (viewBuffer != 0) {
      masnmputil.magetRemoteGroupDataNext(128, 191);
    }

    setTitle(mautil.magetResourceMsg("DialogEventSetting1"));
    jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));

    jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));

    jCheckBoxRecord.setText(mautil.magetResourceMsg(
        "DialogEventSetting1_Record"));

    jCheckBoxSMS.setText(mautil.magetResourceMsg("Dialog_cd2_SendSMS"));

    jCheckBoxBroadcast.setText(mautil.magetResourceMsg(
        "DialogEventSetting1_Broadcast"));

    jCheckBoxEmail.setText(mautil.magetResourceMsg("DialogEventSetting1_Mail"));

    jCheckBoxPopupWarning.setText(mautil.magetResourceMsg(
        "DialogEventSetting1_PopupWarning"));

    jButtonSMSSetting.setText(mautil.magetResourceMsg("Dialog_Setting"));

    jButtonBroadcastSetting.setText(mautil.magetResourceMsg("Dialog_Setting"));

    jButtonEMAILSetting.setText(mautil.magetResourceMsg("Dialog_Setting"));

    titledBorder2 = new TitledBorder(null, mautil.magetResourceMsg(
        "DialogEventSetting1_NotifyCustomer"));

    // Users without administrator rights can browse and tick boxes, but cannot press OK; Cancel
    // and the close box still just dispose.
    jButtonOK.setEnabled(Manager2.administrator);

    tableViewSMR.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    // getColumn looks a column up by the identifiers that createTableSMR put in names ("~" and
    // "Event"); renaming either there makes this call throw IllegalArgumentException.
    TableColumn iconColumnSMR = tableViewSMR.getColumn("~");
    iconColumnSMR.setPreferredWidth(20);
    TableColumn eventColumnSMR = tableViewSMR.getColumn("Event");
    eventColumnSMR.setPreferredWidth(320);
    // Overrides the row height of 34 set in createTableSMR, so rows are 20 pixels high.
    tableViewSMR.setRowHeight(20);
    tableViewSMR.setShowHorizontalLines(false);
    tableViewSMR.setShowVerticalLines(false);
    tableViewSMR.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // Selecting row 0 and clearing it at once leaves the SMR table with no highlighted row;
    // setRowSelectionInterval throws if the table has no rows.
    tableViewSMR.setRowSelectionInterval(0, 0);
    tableViewSMR.clearSelection();
    tableViewSMR.repaint();

    tableViewATS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumn iconColumnATS = tableViewATS.getColumn("~");
    iconColumnATS.setPreferredWidth(20);
    TableColumn eventColumnATS = tableViewATS.getColumn("Event");
    eventColumnATS.setPreferredWidth(320);
    tableViewATS.setRowHeight(20);
    tableViewATS.setShowHorizontalLines(false);
    tableViewATS.setShowVerticalLines(false);
    tableViewATS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    tableViewATS.setRowSelectionInterval(0, 0);
    tableViewATS.clearSelection();
    tableViewATS.repaint();

    tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    TableColumn iconColumn = tableView.getColumn("~");
    iconColumn.setPreferredWidth(20);
    TableColumn eventColumn = tableView.getColumn("Event");
    eventColumn.setPreferredWidth(320);
    tableView.setRowHeight(20);
    tableView.setShowHorizontalLines(false);
    tableView.setShowVerticalLines(false);
    tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // Unlike the SMR and ATS tables, the UPS table keeps its first row highlighted, because no
    // clearSelection follows here.
    tableView.setRowSelectionInterval(0, 0);
    tableView.repaint();

    // The arrays must be read before update_EP_RC_statue(0); otherwise the checkboxes would show
    // the all-zero defaults of the new arrays.
    readEPRCSetting();
    update_EP_RC_statue(0);

    // Value read with code 107 from the current buffer. update_EP_RC_statue repeats this case list
    // to re-enable broadcast, so both lists have to change together.
    int osname = mautil.magetDataInt(Manager2.osName, 107, -1, viewBuffer);
    // Broadcast is only available for these protocols
    switch (osname) {
        case 1:
        case 2:
        case 10:
        case 11:
        case 12:
        case 23:
        case 29:
            break;
        default:
            // Both the checkbox and its Setting button are disabled and greyed, so the user can
            // neither tick broadcast nor open its dialog.
            jCheckBoxBroadcast.setEnabled(false);
            jCheckBoxBroadcast.setForeground(Color.gray);
            jButtonBroadcastSetting.setEnabled(false);
            jButtonBroadcastSetting.setForeground(Color.gray);
            break;
    }

    // Sizes the window from the panel's fixed layout size, then locks that size.
    pack();
    setResizable(false);
  }

  /**
   * Creates the tables and wires every listener with placeholder texts, which init later replaces
   * with localised resource messages.
   */
  private void jbInit() throws Exception {
    this.setTitle("Confirmation");
    // Replaced by a localised border in init.
    titledBorder2 = new TitledBorder(null, "\u901a\u77e5\u7528\u6237");

    // The three create calls replace the table fields, so they must come before the
    // addMouseListener and addKeyListener calls further down, which need the final table objects.
    tableAggregate = createTable();
    tableAggregateSMR = createTableSMR();
    tableAggregateATS = createTableATS();
    jPanel1.setLayout(xYLayout1);
    // The panel is 680 by 401 pixels; every XYConstraints below is placed inside this area.
    xYLayout1.setHeight(401);
    xYLayout1.setWidth(680);

    jButtonOK.setText("OK");
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    // OK is handled by the adapter, which applies and closes; the instance's own actionPerformed
    // would also close on OK events.
    jButtonOK.addActionListener(new
                                Dialog_EventSetting1_jButtonOK_actionAdapter(this)
        );
    // The instance's actionPerformed only reacts when the source is jButtonOK, so for Cancel this
    // listener does nothing, and the adapter added below does the closing.
    jButtonCancel.addActionListener(this);

    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.setText("Cancel");
    jButtonCancel.addActionListener(new
                                    Dialog_EventSetting1_jButtonCancel_actionAdapter(this)
        );

    // The text set here is replaced by setText("Setting") further down and again by the localised
    // text in init.
    jButtonEMAILSetting.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonEMAILSetting.setMargin(new Insets(2, 2, 2, 2));
    jButtonEMAILSetting.setMnemonic('M');
    jButtonEMAILSetting.setText("EMail");
    jButtonEMAILSetting.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonEMail_actionPerformed(e);
      }
    });

    // The text set here is replaced by setText("Setting") further down and again by the localised
    // text in init.
    jButtonBroadcastSetting.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonBroadcastSetting.setMargin(new Insets(2, 2, 2, 2));
    jButtonBroadcastSetting.setMnemonic('M');
    jButtonBroadcastSetting.setText("EMail");
    jButtonBroadcastSetting.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        jButtonBroadcast_actionPerformed(e);
      }
    });

    jLabelEventList.setText("UPS\u4e8b\u4ef6\u5217\u8868");
    jLabelEventListSMR.setText("SMR\u4e8b\u4ef6\u5217\u8868");
    jCheckBoxRecord.setMnemonic('E');
    jCheckBoxRecord.setText("\u7eaa\u5f55");
    jCheckBoxSMS.setMnemonic('S');
    jCheckBoxSMS.setText("Send SMS");
    jButtonSMSSetting.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonSMSSetting.setMargin(new Insets(2, 2, 2, 2));
    jButtonSMSSetting.setText("Setting");
    jButtonSMSSetting.addActionListener(new
                                        Dialog_EventSetting1_jButtonSMSSetting_actionAdapter(this)
        );
    jCheckBoxBroadcast.setMnemonic('B');
    jCheckBoxBroadcast.setText("Broadcast");
    jCheckBoxEmail.setMnemonic('M');
    jCheckBoxEmail.setText("Send EMail");
    jCheckBoxPopupWarning.setMnemonic('W');
    jCheckBoxPopupWarning.setText("Pop up warning for all events");
    jButtonBroadcastSetting.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonBroadcastSetting.setMargin(new Insets(2, 2, 2, 2));
    jButtonBroadcastSetting.setText("Setting");
    // This adapter opens the broadcast settings dialog through
    // jButtonBroadcastSetting_actionPerformed.
    jButtonBroadcastSetting.addActionListener(new
                                              Dialog_EventSetting1_jButtonBroadcastSetting_actionAdapter(this)
        );
    jButtonEMAILSetting.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonEMAILSetting.setMargin(new Insets(2, 2, 2, 2));
    jButtonEMAILSetting.setText("Setting");
    // This adapter opens the e-mail settings dialog through jButtonEMAILSetting_actionPerformed.
    jButtonEMAILSetting.addActionListener(new
                                          Dialog_EventSetting1_jButtonEMAILSetting_actionAdapter(this)
        );
    // Listening for release, rather than press, means the table has already moved its selection
    // when the handler calls getSelectedRow.
    tableView.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        tableView_mouseReleased(e);
      }
    });

    // Key release covers arrow-key navigation, so moving the selection by keyboard also switches
    // the slot shown.
    tableView.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        tableView_keyReleased(e);
      }
    });

    tableViewSMR.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        tableViewSMR_mouseReleased(e);
      }
    });

    tableViewSMR.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        tableViewSMR_keyReleased(e);
      }
    });

    tableViewATS.addMouseListener(new MouseAdapter() {
      public void mouseReleased(MouseEvent e) {
        tableViewATS_mouseReleased(e);
      }
    });

    tableViewATS.addKeyListener(new KeyAdapter() {
      public void keyReleased(KeyEvent e) {
        tableViewATS_keyReleased(e);
      }
    });
    this.getContentPane().add(jPanel1, null);
    // The UPS tab is always added. The SMR and ATS tables are built whatever the product, so init
    // can configure them even when they are never shown.
    eventListTabbedPane.add(mautil.magetResourceMsg(
        "DialogEventSetting1_Event_List"),
                            tableAggregate);

    if (Products.supportSMR()) {
      eventListTabbedPane.add(mautil.magetResourceMsg(
          "DialogEventSetting1_Event_SMR"),
                              tableAggregateSMR);
      eventListTabbedPane.add(mautil.magetResourceMsg(
          "Dialog_EventSetting_ATSList"),
                              tableAggregateATS);
    }
    // Each XYConstraints is x, y, width and height in pixels: the tabs fill the left column, and
    // the checkboxes and Setting buttons sit at x 376 and 552.
    jPanel1.add(eventListTabbedPane, new XYConstraints(6, 24, 360, 364));
    jPanel1.add(jCheckBoxRecord, new XYConstraints(376, 24, 170, 22));
    jPanel1.add(jCheckBoxBroadcast, new XYConstraints(376, 48, 170, 22));
    jPanel1.add(jCheckBoxEmail, new XYConstraints(376, 72, 170, 22));
    jPanel1.add(jCheckBoxSMS, new XYConstraints(376, 96, 170, 22));
    jPanel1.add(jButtonBroadcastSetting, new XYConstraints(552, 48, 98, 22));
    jPanel1.add(jButtonEMAILSetting, new XYConstraints(552, 72, 98, 22));
    jPanel1.add(jButtonSMSSetting, new XYConstraints(552, 96, 98, 22));
    jPanel1.add(jButtonOK, new XYConstraints(430, 368, 75, 24));
    jPanel1.add(jButtonCancel, new XYConstraints(526, 368, 75, 24));
    jPanel1.add(jCheckBoxPopupWarning, new XYConstraints(376, 324, 300, 22));

  }

  /**
   * The icon is loaded as a class resource relative to Manager2's package; the description
   * argument is not passed on.
   */
  private ImageIcon loadIcon(String name, String description) {
    return new ImageIcon(Manager2.class.getResource(name));
  }

  /**
   * Builds the fixed SMR table. Each row's text is the localised message for a key, and
   * Select_EP_RC compares that text against the same keys, so any row added here needs a matching
   * branch there to get a slot.
   */
  public JScrollPane createTableSMR() {
    String[] names = {"~", "Event"};

    final ImageIcon icon1 = loadIcon("images/icon1.gif", "icon1");
    final ImageIcon icon2 = loadIcon("images/icon2.gif", "icon2");
    final ImageIcon icon3 = loadIcon("images/icon3.gif", "icon3");

    // Column 1 holds StringBuffer, not String, so isCellEditable sees StringBuffer.class and keeps
    // every cell read-only; table_selectSMR depends on this type when it casts.
    final Object[][] data = new Object[][] {
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_SYSTEM_BATTERY_LOW"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_SYSTEM_BATTERY_HIGH"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_SYSTEM_OVER_TEMPERATURE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_SYSTEM_EPROM_FAIL"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_SYSTEM_CANBUS_OFF"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_SYSTEM_COMMUNICATION_LOST"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_SYSTEM_COMMUNICATION_RESTORE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_FAILURE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_OVERLOADING"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_LOST"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_FANFAILURE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_EPROMFAILURE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_POWERLIMITTEMP"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_INPUTABNORMAL"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_LOWVOLTOFF"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_BUSOVER"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_BUSUNDER"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_BUSSOFTFAIL"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_OUTPUTSHORT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_VOLTLOW"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_VOLTHIGH"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_OVERTEMPERATURE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_NEGPOWERPROTECT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_SYNPULSEFAULT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_EPO"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_POWERICOVERTEMP"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_SOFTFAIL"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_OUTPUT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_MAINTENANCEBYPASS"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_MAINSUNAVAILABLE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_HARDWAREDETECTIONERROR"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_BACKFEEDRELAYOPEN"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_MBSPOSITIONERROR"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_INVERTER_BYPASSSCRSHORT"))},
      // Static Transfer Switch
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_BYPASSNOUSE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_OUTPUTABNORMAL"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_LOST"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_RELAYOPEN"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_SR1SHORT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_SR2SHORT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_FAULTMODE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_FANFAILURE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_EPROMFAILURE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_INVERTERNOTUSE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_MAINSNOTUSE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_OUTPUTOVERLOAD"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_OUTPUTSHORTCIRCUIT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_INVCAPABLIMIT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_INVERTERBYPASS"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_OVERTEMPERATURE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_MBSABNORMAL"))},
      { icon2, new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STS_CONTROLPOWERFAIL"))},
      // Rectifier
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_OVERVOLT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_OVERTEMPERATURE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_FUSEBROKEN"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_PROTECTION"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_FANFAILURE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_EPROMFAILURE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_ACPOWERLIMIT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_POWERLIMITTEMP"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_ACFAULT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_LOST"))}};

    // A plain array-backed model over the names and data arrays captured from this method.
    final TableModel dataModel = new AbstractTableModel() {
      public int getColumnCount() {
        return names.length;
      }

      public int getRowCount() {
        return data.length;
      }

      public Object getValueAt(int row, int col) {
        return data[row][col];
      }

      public String getColumnName(int column) {
        return names[column];
      }

      // The class is taken from row 0: ImageIcon for column 0 and StringBuffer for column 1. This
      // needs at least one row.
      public Class getColumnClass(int c) {
        return getValueAt(0, c).getClass();
      }

      // With the column classes above, neither column is String, so this returns false for every
      // cell.
      public boolean isCellEditable(int row, int col) {
        Class columnClass = getColumnClass(col);
        return ( (columnClass == String.class) ? true : false);
      }

      // Only reachable through an edit, and the cells are never editable.
      public void setValueAt(Object aValue, int row, int column) {
        data[row][column] = aValue;
      }
    };

    // Wrap the data model in a sorting decorator.
    sorterSMR = new TableSorter(dataModel);
    // The table's model is the sorter, so model.getValueAt in table_selectSMR reads through the
    // sorting wrapper using view row numbers.
    tableViewSMR = new JTable(sorterSMR); // Construct the table.
    sorterSMR.addMouseListenerToHeaderInTable(tableViewSMR); // Add listener.
    // init later sets the row height to 20, so this value does not last.
    tableViewSMR.setRowHeight(34);
    // The default header is swapped for a fresh one before the scroll pane is built, so the scroll
    // pane picks up the replacement.
    JTableHeader header = new JTableHeader();

    header.setSize(tableViewSMR.getWidth(), 0);
    tableViewSMR.setTableHeader(header);

    scrollpaneSMR = new JScrollPane(tableViewSMR);
    return scrollpaneSMR;
  }

  /**
   * Builds the ATS table the same way as the SMR table; its thirteen keys are resolved to slots by
   * the transfer-switch and EPO branches of Select_EP_RC.
   */
  public JScrollPane createTableATS() {
    String[] names = {"~", "Event"};

    final ImageIcon icon1 = loadIcon("images/icon1.gif", "icon1");
    final ImageIcon icon2 = loadIcon("images/icon2.gif", "icon2");
    final ImageIcon icon3 = loadIcon("images/icon3.gif", "icon3");

    // Rows under the fault marker mostly carry icon1 while the others carry icon2; the icon only
    // changes how a row looks, not which slot it maps to.
    final Object[][] data = new Object[][] {
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_S1_VOLT_OUT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_S1_FREQ_OUT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_S1_UNSTABLE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_S2_VOLT_OUT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_S2_FREQ_OUT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_S2_UNSTABLE"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_OVERLOAD_ALARM"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_OVER_CURRENT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_EPO_ACTIVE"))},
      // Fault event.
      { icon1,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_OVERLOAD_FAULT"))},
      { icon1,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_STICK_FAULT"))},
      { icon2,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_OVER_TEMP"))},
      { icon1,
      new StringBuffer(mautil.magetResourceMsg(
        "EVENT_NO_OUT"))},
    };

    // Same read-only array model as in createTableSMR: column 1 is StringBuffer, so isCellEditable
    // returns false.
    final TableModel dataModel = new AbstractTableModel() {
      public int getColumnCount() {
        return names.length;
      }

      public int getRowCount() {
        return data.length;
      }

      public Object getValueAt(int row, int col) {
        return data[row][col];
      }

      public String getColumnName(int column) {
        return names[column];
      }

      public Class getColumnClass(int c) {
        return getValueAt(0, c).getClass();
      }

      public boolean isCellEditable(int row, int col) {
        Class columnClass = getColumnClass(col);
        return ( (columnClass == String.class) ? true : false);
      }

      public void setValueAt(Object aValue, int row, int column) {
        data[row][column] = aValue;
      }
    };

    // Wrap the data model in a sorting decorator.
    sorterATS = new TableSorter(dataModel);
    // As in the SMR table, the sorter is the model that table_selectATS reads from.
    tableViewATS = new JTable(sorterATS); // Construct the table.
    sorterATS.addMouseListenerToHeaderInTable(tableViewATS);
    tableViewATS.setRowHeight(34);
    JTableHeader header = new JTableHeader();

    header.setSize(tableViewATS.getWidth(), 0);
    tableViewATS.setTableHeader(header);

    scrollpaneATS = new JScrollPane(tableViewATS);
    return scrollpaneATS;
  }

  /**
   * Builds the UPS table from SortEpID: row i gets an icon by event level and the localised text
   * of the event whose slot getEpIDFromIndex(i) gives. The text is also kept in events for the
   * reverse lookup.
   */
  public JScrollPane createTable() {
    String[] names = {"~", "Event"};

    final ImageIcon icon1 = loadIcon("images/icon1.gif", "icon1");
    final ImageIcon icon2 = loadIcon("images/icon2.gif", "icon2");
    final ImageIcon icon3 = loadIcon("images/icon3.gif", "icon3");

    // One row per entry in SortEpID.sortMessages; getColumnClass in the model below needs this to
    // be at least one row.
    final Object[][] data = new Object[SortEpID.sortMessages.
                                     size()][2];
    events = new String[SortEpID.sortMessages.size()];
    for (int i = 0; i < SortEpID.sortMessages.size(); ++i) {
      // Level 2 gives icon1, level 1 gives icon2, and any other level gives icon3; for example, an
      // index whose level is 1 shows icon2.
      int eventLevel = SortEpID.getEventLevelFromIndex(i);
      if (eventLevel == 2) {
        data[i][0] = icon1;
      } else if (eventLevel == 1) {
        data[i][0] = icon2;
      } else {
        data[i][0] = icon3;
      }

      int epId = SortEpID.getEpIDFromIndex(i);
      // Entry i of events and the text of row i are the same string, which lets getUpsEpId recover
      // i and then the slot from the row's text.
      events[i] = mautil.magetResourceMsg(ResConstants.getEPEventResID(epId));
      data[i][1] = new StringBuffer(events[i]);
    }

    // Same read-only array model as the other tables: StringBuffer cells keep isCellEditable
    // false.
    final TableModel dataModel = new AbstractTableModel() {
      public int getColumnCount() {
        return names.length;
      }

      public int getRowCount() {
        return data.length;
      }

      public Object getValueAt(int row, int col) {
        return data[row][col];
      }

      public String getColumnName(int column) {
        return names[column];
      }

      public Class getColumnClass(int c) {
        return getValueAt(0, c).getClass();
      }

      public boolean isCellEditable(int row, int col) {
        Class columnClass = getColumnClass(col);
        return ( (columnClass == String.class) ? true : false);
      }

      public void setValueAt(Object aValue, int row, int column) {
        data[row][column] = aValue;
      }
    };

    // Wrap the data model in a sorting decorator.
    sorter = new TableSorter(dataModel);
    // The sorter is the table's model, so table_select reads the selected row's text through it.
    tableView = new JTable(sorter); // Construct the table.
    sorter.addMouseListenerToHeaderInTable(tableView);
    tableView.setRowHeight(34);
    JTableHeader header = new JTableHeader();

    header.setSize(tableView.getWidth(), 0);
    tableView.setTableHeader(header);

    scrollpane = new JScrollPane(tableView);
    return scrollpane;
  }

  /**
   * The close box goes through cancel, and then the superclass handler still runs for its default
   * processing.
   */
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) {
      cancel();
    }
    super.processWindowEvent(e);
  }

  /**
   * Closes without storing anything: changes still held in the arrays, or in the checkboxes, are
   * dropped unless applyOne ran before.
   */
  void cancel() {
    // Close the dialog
    System.gc();
    dispose();
  }

  /**
   * Registered on jButtonCancel in jbInit, but it only acts when the source is jButtonOK.
   */
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == jButtonOK) {
      cancel();
    }
  }

  void jButtonCancel_actionPerformed(ActionEvent e) {
    cancel();
  }

  /**
   * Applies first and closes afterwards, so the store is written while the checkboxes still
   * reflect the slot on screen.
   */
  void jButtonOK_actionPerformed(ActionEvent e) {

    //check and apply

    applyOne();

    cancel(); // and close.
  }

  // Save the change.
  void setEventDescr() {
    // A non-zero buffer pushes the EP/RC group to the remote side and then writes its
    // configuration; buffer 0 writes the local configuration for Manager2.osName.
    if (viewBuffer != 0) {
      masnmputil.setremoteGroupDataEPRC();
      masnmputil.masetsusWriteCFG();
    }
    else {
      mautil.maWriteCFG(Manager2.osName);
    }

  }

  /**
   * Clearing the other two tables first keeps a single highlighted row across all tabs, so it
   * matches the one slot shown in the checkboxes.
   */
  void tableViewATS_mouseReleased(MouseEvent e) {
    tableView.clearSelection();
    tableViewSMR.clearSelection();
    if (table_selectATS()) {
      update_EP_RC_statue(Now_EP_RC);
    }
  }

  /**
   * Keyboard counterpart of the mouse handler above, with the same clearing and reload.
   */
  void tableViewATS_keyReleased(KeyEvent e) {
    tableView.clearSelection();
    tableViewSMR.clearSelection();
    if (table_selectATS()) {
      update_EP_RC_statue(Now_EP_RC);
    }
  }

  /**
   * Mouse release in the UPS table: clears the other tables, then reloads the checkboxes only if
   * the selected slot changed.
   */
  void tableView_mouseReleased(MouseEvent e) {
    tableViewSMR.clearSelection();
    tableViewATS.clearSelection();

    if (table_select()) {
      update_EP_RC_statue(Now_EP_RC);
    }
  }

  /**
   * Keyboard counterpart of the UPS mouse handler.
   */
  void tableView_keyReleased(KeyEvent e) {
    tableViewSMR.clearSelection();
    tableViewATS.clearSelection();
    if (table_select()) {
      update_EP_RC_statue(Now_EP_RC);
    }
  }

  /**
   * Mouse release in the SMR table: clears the other tables, then reloads the checkboxes only if
   * the slot changed.
   */
  void tableViewSMR_mouseReleased(MouseEvent e) {
    tableView.clearSelection();
    tableViewATS.clearSelection();
    if (table_selectSMR()) {
      update_EP_RC_statue(Now_EP_RC);
    }
  }

  /**
   * Keyboard counterpart of the SMR mouse handler.
   */
  void tableViewSMR_keyReleased(KeyEvent e) {
    tableView.clearSelection();
    tableViewATS.clearSelection();
    if (table_selectSMR()) {
      update_EP_RC_statue(Now_EP_RC);
    }
  }

  /**
   * Turns the SMR selection into a slot and switches to it when it differs from the current one.
   * With no row selected the slot is 0. For example, with Now_EP_RC 0, choosing the row whose text
   * comes from EVENT_SYSTEM_BATTERY_LOW gives 125, so the checkboxes are saved into slot 0,
   * Now_EP_RC becomes 125, and true tells the caller to load slot 125. Clicking the same row again
   * returns false and leaves the checkboxes untouched.
   */
  boolean table_selectSMR() {
    String eventName;
    int epId;

    TableModel model = tableViewSMR.getModel();
    int selectedRow = tableViewSMR.getSelectedRow();
    StringBuffer cellValue;
    if (selectedRow >= 0) {
      // The cast relies on column 1 holding StringBuffer, as built in createTableSMR.
      cellValue = (StringBuffer) model.getValueAt(selectedRow, 1);
    }
    else {
      cellValue = null;
    }

    if (cellValue == null) {
      eventName = "";
      epId = 0;
    } else {
      eventName = cellValue.toString();
      epId = Select_EP_RC(eventName);
    }

    // The save must run before Now_EP_RC changes, so the checkboxes land in the slot they were
    // showing.
    if (epId != Now_EP_RC) {
      save_EP_RC_status();
      Now_EP_RC = epId;
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Same switch logic as table_selectSMR, reading the ATS table; its texts are also resolved by
   * Select_EP_RC.
   */
  boolean table_selectATS() {
    String eventName;
    int epId;

    TableModel model = tableViewATS.getModel();
    int selectedRow = tableViewATS.getSelectedRow();
    StringBuffer cellValue;
    if (selectedRow >= 0) {
      cellValue = (StringBuffer) model.getValueAt(selectedRow, 1);
    }
    else {
      cellValue = null;
    }

    if (cellValue == null) {
      eventName = "";
      epId = 0;
    } else {
      eventName = cellValue.toString();
      epId = Select_EP_RC(eventName);
    }

    if (epId != Now_EP_RC) {
      save_EP_RC_status();
      Now_EP_RC = epId;
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Same switch logic for the UPS table, except that the slot comes from getUpsEpId, which
   * searches the events array built by createTable.
   */
  boolean table_select() {
    String eventName;
    int epId;

    TableModel model = tableView.getModel();
    int selectedRow = tableView.getSelectedRow();
    StringBuffer cellValue;
    if (selectedRow >= 0) {
      cellValue = (StringBuffer) model.getValueAt(selectedRow, 1);
    }
    else {
      cellValue = null;
    }

    if (cellValue == null) {
      eventName = "";
      epId = 0;
    } else {
      eventName = cellValue.toString();
      epId = getUpsEpId(eventName);
    }

    if (epId != Now_EP_RC) {
      save_EP_RC_status();
      Now_EP_RC = epId;
      return true;
    }
    else {
      return false;
    }
  }

  // Settings: 0 = off, 1 = on, 2 = disabled
  void update_EP_RC_statue(int epId) {
    int setting = -1;

    setting = iEP_RC_Record[epId];
    jCheckBoxRecord.setEnabled(true);
    switch (setting) {
      case 0:
        jCheckBoxRecord.setSelected(false);
        break;
      case 1:
        jCheckBoxRecord.setSelected(true);
        break;
      case 2:
        jCheckBoxRecord.setSelected(false);
        jCheckBoxRecord.setEnabled(false);
        break;
    }

    setting = iEP_RC_SMS[epId];
    jCheckBoxSMS.setEnabled(true);
    switch (setting) {
      case 0:
        jCheckBoxSMS.setSelected(false);
        break;
      case 1:
        jCheckBoxSMS.setSelected(true);
        break;
      case 2:
        jCheckBoxSMS.setSelected(false);
        jCheckBoxSMS.setEnabled(false);
        break;
    }

    setting = iEP_RC_EMail[epId];
    jCheckBoxEmail.setEnabled(true);
    switch (setting) {
      case 0:
        jCheckBoxEmail.setSelected(false);
        break;
      case 1:
        jCheckBoxEmail.setSelected(true);
        break;
      case 2:
        jCheckBoxEmail.setSelected(false);
        jCheckBoxEmail.setEnabled(false);
        break;
    }

    setting = iEP_RC_Broadcast[epId];
    // Broadcast is re-enabled only for the same protocol values as in init; for any other value it
    // keeps the disabled state init gave it.
    int osname = mautil.magetDataInt(Manager2.osName, 107, -1, viewBuffer);
    switch (osname) {
        case 1:
        case 2:
        case 10:
        case 11:
        case 12:
        case 23:
        case 29:
            jCheckBoxBroadcast.setEnabled(true);
            break;
        default:
            break;
    }

    switch (setting) {
      case 0:
        jCheckBoxBroadcast.setSelected(false);
        break;
      case 1:
        jCheckBoxBroadcast.setSelected(true);
        break;
      case 2:
        jCheckBoxBroadcast.setSelected(false);
        jCheckBoxBroadcast.setEnabled(false);
        break;
    }

    // The pop-up value is the same in every slot after any save, so this box shows a single
    // setting for all events.
    setting = iEP_RC_PopupWarning[epId];
    jCheckBoxPopupWarning.setEnabled(true);
    switch (setting) {
      case 0:
        jCheckBoxPopupWarning.setSelected(false);
        break;
      case 1:
        jCheckBoxPopupWarning.setSelected(true);
        break;
      case 2:
        jCheckBoxPopupWarning.setSelected(false);
        jCheckBoxPopupWarning.setEnabled(false);
        break;
    }
  }

  /**
   * Linear search of events for the first entry equal to the name; if two events share a localised
   * text, the first index wins. It returns -1 when nothing matches or createTable has not run yet.
   */
  private int getUpsEpId(String eventName) {
    if(events != null) {
      for(int i = 0; i < events.length; i++)
       if (eventName.equals(events[i])) 
         return SortEpID.getEpIDFromIndex(i);
     return -1;
    }
    return -1;
  }

  // Maps an SMR or ATS event name to its EP RC index
  int Select_EP_RC(String eventName) {
    // Compares the name against the localised message of each key in turn, so the first equal text
    // decides the slot; a name matching no key returns -1. For example, the text of
    // EVENT_INVERTER_FAILURE gives 61. Every slot returned here must stay below 191, the size of
    // the arrays.
    int epId = -1;

    // A null name returns -1 straight away; the assignment to eventName before it has no effect on
    // the result.
    if (eventName == null) {
      eventName = "";
      return -1;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_SYSTEM_BATTERY_LOW"))) {
      // System events of the SMR list.
      epId = 125;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_SYSTEM_BATTERY_HIGH"))) {
      epId = 128;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_SYSTEM_OVER_TEMPERATURE"))) {
      epId = 126;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_SYSTEM_EPROM_FAIL"))) {
      epId = 127;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_SYSTEM_CANBUS_OFF"))) {
      epId = 129;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_SYSTEM_COMMUNICATION_LOST"))) {
      epId = 172;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_SYSTEM_COMMUNICATION_RESTORE"))) {
      epId = 176;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_FAILURE"))) {
      // Inverter events of the SMR list; the slot numbers are not in row order, so each branch has
      // to be matched by key, not by position.
      epId = 61;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_OVERLOADING"))) {
      epId = 62;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_LOST"))) {
      epId = 173;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_FANFAILURE"))) {
      epId = 63;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_EPROMFAILURE"))) {
      epId = 80;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_POWERLIMITTEMP"))) {
      epId = 64;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_INPUTABNORMAL"))) {
      epId = 65;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_LOWVOLTOFF"))) {
      epId = 66;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_BUSOVER"))) {
      epId = 68;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_BUSUNDER"))) {
      epId = 69;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_BUSSOFTFAIL"))) {
      epId = 70;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_OUTPUTSHORT"))) {
      epId = 71;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_VOLTLOW"))) {
      epId = 72;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_VOLTHIGH"))) {
      epId = 73;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_OVERTEMPERATURE"))) {
      epId = 74;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_NEGPOWERPROTECT"))) {
      epId = 75;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_SYNPULSEFAULT"))) {
      epId = 76;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_EPO"))) {
      epId = 77;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_POWERICOVERTEMP"))) {
      epId = 78;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_SOFTFAIL"))) {
      epId = 79;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_OUTPUT"))) {
      epId = 87;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_MAINTENANCEBYPASS"))) {
      epId = 86;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_MAINSUNAVAILABLE"))) {
      epId = 85;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_HARDWAREDETECTIONERROR"))) {
      epId = 84;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_BACKFEEDRELAYOPEN"))) {
      epId = 83;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_MBSPOSITIONERROR"))) {
      epId = 82;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_INVERTER_BYPASSSCRSHORT"))) {
      epId = 81;
    }
    // Static Transfer Switch
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_BYPASSNOUSE"))) {
      // Static transfer switch events of the SMR list.
      epId = 93;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_OUTPUTABNORMAL"))) {
      epId = 112 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_LOST"))) {
      epId = 174 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_RELAYOPEN"))) {
      epId = 95 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_SR1SHORT"))) {
      epId = 96 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_SR2SHORT"))) {
      epId = 97 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_FAULTMODE"))) {
      epId = 98 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_FANFAILURE"))) {
      epId = 99 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_EPROMFAILURE"))) {
      epId = 100 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_INVERTERNOTUSE"))) {
      epId = 102 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_MAINSNOTUSE"))) {
      epId = 103 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_OUTPUTOVERLOAD"))) {
      epId = 104 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_OUTPUTSHORTCIRCUIT"))) {
      epId = 105 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_INVCAPABLIMIT"))) {
      epId = 106 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_INVERTERBYPASS"))) {
      epId = 107 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_OVERTEMPERATURE"))) {
      epId = 108 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_MBSABNORMAL"))) {
      epId = 109 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_STS_CONTROLPOWERFAIL"))) {
      epId = 110 ;
    }
    // Rectifier
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_OVERVOLT"))) {
      // Rectifier events, the last group of the SMR list.
      epId = 157 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_OVERTEMPERATURE"))) {
      epId = 158 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_FUSEBROKEN"))) {
      epId = 159 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_PROTECTION"))) {
      epId = 160 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_FANFAILURE"))) {
      epId = 161 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_EPROMFAILURE"))) {
      epId = 162 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_ACPOWERLIMIT"))) {
      epId = 163 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_POWERLIMITTEMP"))) {
      epId = 164 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_ACFAULT"))) {
      epId = 165 ;
    }
    else if (eventName.equals(mautil.magetResourceMsg(
        "EVENT_RECTIFIER_LOST"))) {
      epId = 175 ;
    }

    else if (eventName.equals(mautil.magetResourceMsg("EVENT_EPO_ACTIVE"))) {
      // EPO_ACTIVE is a row of the ATS table, but its branch sits before the transfer-switch
      // group.
      epId = 185;
    }


    // Transfer switch
      else if(eventName.equals(mautil.magetResourceMsg("EVENT_S1_VOLT_OUT"))) {
          // ATS table events: source voltage, frequency and stability, overload and current
          // alarms, then the fault events.
          epId = 177;
      }
      else if(eventName.equals(mautil.magetResourceMsg("EVENT_S1_FREQ_OUT"))) {
          epId = 178;
      }
      else if (eventName.equals(mautil.magetResourceMsg("EVENT_S1_UNSTABLE"))) {
          epId = 179;
      }
      else if(eventName.equals(mautil.magetResourceMsg("EVENT_S2_VOLT_OUT"))) {
          epId = 180;
      }
      else if(eventName.equals(mautil.magetResourceMsg("EVENT_S2_FREQ_OUT"))) {
          epId = 181;
      }
      else if (eventName.equals(mautil.magetResourceMsg("EVENT_S2_UNSTABLE"))) {
          epId = 182;
      }

      else if(eventName.equals(mautil.magetResourceMsg("EVENT_OVERLOAD_ALARM"))) {
          epId = 183;
      }
      else if(eventName.equals(mautil.magetResourceMsg("EVENT_OVER_CURRENT"))) {
           epId = 184;
      }

      else if(eventName.equals(mautil.magetResourceMsg("EVENT_OVERLOAD_FAULT"))) {
          epId = 186;
      }
      else if(eventName.equals(mautil.magetResourceMsg("EVENT_STICK_FAULT"))) {
          epId = 187;
      }
      else if(eventName.equals(mautil.magetResourceMsg("EVENT_OVER_TEMP"))) {
          epId = 188;
      }
      else if (eventName.equals(mautil.magetResourceMsg("EVENT_NO_OUT"))) {
          epId = 189;
      }

    return epId;
  }

  /**
   * Writes the checkboxes back into slot Now_EP_RC. For Record, SMS and pop-up, a disabled box is
   * stored as 2 whatever its tick; for E-mail and Broadcast only the tick is stored, as 1 or 0.
   */
  void save_EP_RC_status() {
    int value;
    if (jCheckBoxRecord.isSelected()) {
      value = 1;
    }
    else {
      value = 0;
    }

    // The disabled check runs after the tick check, so disabled overrides it: a ticked but
    // disabled box still stores 2.
    if (jCheckBoxRecord.isEnabled() == false) {
      value = 2;
    }

    iEP_RC_Record[Now_EP_RC] = value;

    if (jCheckBoxSMS.isSelected()) {
      value = 1;
    }
    else {
      value = 0;
    }

    if (jCheckBoxSMS.isEnabled() == false) {
      value = 2;
    }

    iEP_RC_SMS[Now_EP_RC] = value;

    if (jCheckBoxEmail.isSelected()) {
      value = 1;
    }
    else {
      value = 0;
    }

    iEP_RC_EMail[Now_EP_RC] = value;

    if (jCheckBoxBroadcast.isSelected()) {
      value = 1;
    }
    else {
      value = 0;
    }

    iEP_RC_Broadcast[Now_EP_RC] = value;

    if (jCheckBoxPopupWarning.isSelected()) {
      value = 1;
    }
    else {
      value = 0;
    }

    if (jCheckBoxPopupWarning.isEnabled() == false) {
      value = 2;
    }

    // The popup warning applies to all events
    for (int i = 0; i < 191; i++) {
      iEP_RC_PopupWarning[i] = value;
    }
  }

  /**
   * Loads all five arrays from the current buffer, one value per slot. Each array uses its own
   * data code, and writeEPRCSetting uses the same code for the same array, so both methods must
   * change together.
   */
  void readEPRCSetting() {
    for (int i = 0; i < 191; i++) {

      iEP_RC_Record[i] = mautil.magetDataInt(Manager2.osName, 312, i,
                                             viewBuffer);

      iEP_RC_Broadcast[i] = mautil.magetDataInt(Manager2.osName, 315, i,
                                                viewBuffer);

      iEP_RC_EMail[i] = mautil.magetDataInt(Manager2.osName, 316, i,
                                            viewBuffer);

      iEP_RC_SMS[i] = mautil.magetDataInt(Manager2.osName, 319, i,
                                          viewBuffer);
      iEP_RC_PopupWarning[i] = mautil.magetDataInt(Manager2.osName,
          321, i, viewBuffer);
    }
  }

  /**
   * Stores each array back under the same codes that readEPRCSetting uses; this only sets the
   * values, and setEventDescr does the persisting.
   */
  void writeEPRCSetting() {
    for (int i = 0; i < 191; i++) {
      mautil.masetData(Manager2.osName, 312, iEP_RC_Record[i],
                       "", i, viewBuffer);
      mautil.masetData(Manager2.osName, 315,
                       iEP_RC_Broadcast[i], "", i, viewBuffer);
      mautil.masetData(Manager2.osName, 316, iEP_RC_EMail[i],
                       "", i, viewBuffer);
      mautil.masetData(Manager2.osName, 319, iEP_RC_SMS[i], "",
                       i, viewBuffer);
      mautil.masetData(Manager2.osName, 321,
                       iEP_RC_PopupWarning[i], "", i, viewBuffer);
    }
  }

  void jButtonEMail_actionPerformed(ActionEvent e) {}

  void jButtonBroadcast_actionPerformed(ActionEvent e) {}

  /**
   * Saves the current slot into the arrays and, for administrators only, writes them to the store
   * and persists them. The settings dialogs call this first so they start from what is on screen.
   */
  void applyOne() {
    // For a user who is not an administrator the save only updates the arrays in memory, and
    // cancel later discards them.
    save_EP_RC_status();
    if (Manager2.administrator) {
      writeEPRCSetting();
      setEventDescr();
    }
  }

  /**
   * Applies, then opens the SMS settings dialog centred on this one. For example, a 680-wide
   * dialog here and a 400-wide child give x = 140 + this dialog's x. Unlike the broadcast and
   * e-mail handlers, y is not clamped to 0.
   */
  void jButtonSMSSetting_actionPerformed(ActionEvent e) {
    applyOne();
    Dialog_SMSSettings2 dlg = new Dialog_SMSSettings2(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();

    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);

    // Modal, so show blocks until the child closes, and the flag check below sees whatever the
    // child left.
    dlg.setModal(true);
    dlg.show();
    if (updateSMS == 1) {
      updateSMS = 0;

      // Only the SMS array is re-read; the other arrays keep their values in memory, which
      // applyOne has just stored for the current slot.
      for (int i = 0; i < 191; i++) {
        iEP_RC_SMS[i] = mautil.magetDataInt(Manager2.osName, 319, i,
                                            viewBuffer);
      }

      update_EP_RC_statue(Now_EP_RC);
    }
  }

  /**
   * Applies, opens the broadcast dialog centred over this one, and reloads the broadcast array if
   * the flag says so.
   */
  void jButtonBroadcastSetting_actionPerformed(ActionEvent e) {
    applyOne();

    Dialog_Broadcast dlg = new Dialog_Broadcast(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    int y = (frmSize.height - dlgSize.height) / 2 + loc.y;
    // Keeps the child's top edge on screen; for example, a 500-high child over a 420-high dialog
    // at y 10 gives (420 - 500) / 2 + 10 = -30, which becomes 0.
    if (y < 0) {
      y = 0;
    }

    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, y);

    dlg.setModal(true);
    dlg.show();
    // The flag is reset before reloading, so a later opening starts from 0 again.
    if (updateBroadcast == 1) {
      updateBroadcast = 0;
      for (int i = 0; i < 191; i++) {
        iEP_RC_Broadcast[i] = mautil.magetDataInt(Manager2.osName, 315, i,
                                                  viewBuffer);
      }

      update_EP_RC_statue(Now_EP_RC);
    }

  }

  /**
   * Applies, opens the e-mail dialog with the same centring and top clamp as the broadcast dialog,
   * and then reloads only the e-mail array if updateEMail is 1.
   */
  void jButtonEMAILSetting_actionPerformed(ActionEvent e) {
    applyOne();
    Dialog_EMail dlg = new Dialog_EMail(this);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = this.getSize();
    Point loc = this.getLocation();
    int y = (frmSize.height - dlgSize.height) / 2 + loc.y;
    if (y < 0) {
      y = 0;
    }
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x, y);

    dlg.setModal(true);
    dlg.show();
    if (updateEMail == 1) {
      updateEMail = 0;
      for (int i = 0; i < 191; i++) {
        iEP_RC_EMail[i] = mautil.magetDataInt(Manager2.osName, 316, i,
                                              viewBuffer);
      }

      update_EP_RC_statue(Now_EP_RC);
    }
  }

}


/**
 * Forwards the OK button's action to jButtonOK_actionPerformed on the dialog it was built with.
 */
class Dialog_EventSetting1_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_EventSetting1 adaptee;

    Dialog_EventSetting1_jButtonOK_actionAdapter(Dialog_EventSetting1 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}

/**
 * Forwards the Cancel button's action to jButtonCancel_actionPerformed, which disposes without
 * saving.
 */
class Dialog_EventSetting1_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_EventSetting1 adaptee;

    Dialog_EventSetting1_jButtonCancel_actionAdapter(Dialog_EventSetting1 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards the SMS Setting button's action to jButtonSMSSetting_actionPerformed.
 */
class Dialog_EventSetting1_jButtonSMSSetting_actionAdapter implements java.awt.event.ActionListener {
    Dialog_EventSetting1 adaptee;

    Dialog_EventSetting1_jButtonSMSSetting_actionAdapter(Dialog_EventSetting1 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonSMSSetting_actionPerformed(e);
    }
}

/**
 * Forwards the broadcast Setting button's action to jButtonBroadcastSetting_actionPerformed.
 */
class Dialog_EventSetting1_jButtonBroadcastSetting_actionAdapter implements java.awt.event.ActionListener {
    Dialog_EventSetting1 adaptee;

    Dialog_EventSetting1_jButtonBroadcastSetting_actionAdapter(Dialog_EventSetting1 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonBroadcastSetting_actionPerformed(e);
    }
}

/**
 * Forwards the e-mail Setting button's action to jButtonEMAILSetting_actionPerformed.
 */
class Dialog_EventSetting1_jButtonEMAILSetting_actionAdapter implements java.awt.event.ActionListener {
    Dialog_EventSetting1 adaptee;

    Dialog_EventSetting1_jButtonEMAILSetting_actionAdapter(Dialog_EventSetting1 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonEMAILSetting_actionPerformed(e);
    }
}
