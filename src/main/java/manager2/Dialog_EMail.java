/*
 * Edits the e-mail alert settings: SMTP server, port, user, password, authentication flag,
 * encryption, up to 20 recipient addresses, and three event lists whose checked rows decide which
 * events send mail. Values are read through mautil, and when viewBuffer is non-zero, remote groups
 * are first fetched through masnmputil; OK writes everything back and saves it. The constructors
 * run jbInit, which builds the tables and the fixed-position layout, and then init, which applies
 * resource texts, loads stored values and formats the tables. That order matters because init
 * works on the JTable objects that jbInit's create methods put in place. Each table row is a
 * Boolean flag and a StringBuffer label in an array owned by the dialog; mouse releases toggle the
 * flag in place, and Dialog_EventSetting1.updateEMail reports OK as 1 and Cancel as 0.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

import sclass.Products;
import sclass.ResConstants;
import sclass.SHistoryClass;
import sclass.SVersionClass;
import sclass.SortEpID;

/**
 * The dialog holds both the view and its data: field arrays back every table, and the handlers
 * read and write them directly. Any change to a row layout must therefore be matched in the
 * loaders (the update methods) and in the saver (jButtonOK_actionPerformed).
 */
public class Dialog_EMail extends JDialog implements ActionListener {
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();
    JCheckBox jCheckBoxEnableAuth = new JCheckBox();
    JLabel jLabelPassword = new JLabel();
    JLabel jLabelMailTo = new JLabel();
    JLabel jLabelSMTPServer = new JLabel();
    JTextField jTextFieldMailFrom = new JTextField();
    /**
     * Editable combo: the text in its editor, not the selected item, is what Test sends and OK
     * stores, so a host that is not a preset can be typed in freely.
     */
    JComboBox comboBoxSMTPServer = new JComboBox();
    JPasswordField jTextPassword = new JPasswordField();
    JLabel labelSMTPPort = new JLabel();
    JTextField textFieldSMTPPort = new JTextField();
    JLabel labelSMTPEncryption = new JLabel();
    /**
     * Item order set in init defines the stored integer: index 0 is none, 1 is SSL, 2 is TLS. The
     * presets and the value under key 219 both depend on that order.
     */
    JComboBox comboBoxSMTPEncryption = new JComboBox();
    /**
     * Maps an SMTP host name to its SmtpSettings preset; filled in init and read by the server
     * combo's item listener.
     */
    final HashMap smtpSettings = new HashMap();
    JLabel jLabelEventList = new JLabel();
    JLabel jLabelEventListSMR = new JLabel();
    JPanel jPanel3 = new JPanel();
    TitledBorder titledBorder3;
    XYLayout xYLayout3 = new XYLayout();
    JPanel jPanel2 = new JPanel();
    TitledBorder titledBorder2;
    XYLayout xYLayout2 = new XYLayout();
    /**
     * This initial table is replaced by createTable during jbInit; listeners and column formatting
     * are applied afterwards so they reach the table that is actually shown.
     */
    JTable tableView = new JTable();
    JScrollPane tableAggregate;
    JScrollPane scrollpane;
    TableSorter sorter;
    JTable tableViewSMR = new JTable();
    JScrollPane tableAggregateSMR;
    JScrollPane scrollpaneSMR;
    TableSorter sorterSMR;
    JTable tableViewATS = new JTable();
    JScrollPane tableAggregateATS;
    JScrollPane scrollpaneATS;
    TableSorter sorterATS;
    JTabbedPane messageListTabbedPane = new JTabbedPane();
    /**
     * Replaced by createTable2 in jbInit, like the other tables.
     */
    JTable tableView2 = new JTable();
    JScrollPane tableAggregate2;
    JScrollPane scrollpane2;
    JButton jButtonAdd = new JButton();
    JButton jButtonDelete = new JButton();
    JButton jButtonTest = new JButton();
    /**
     * Static, so shared by every dialog instance; jButtonAdd_actionPerformed reads it after the
     * modal add dialog closes, and an empty value means there is nothing to add.
     */
    static String sNewEMailAddress = "";
    /**
     * Column identifiers also serve as lookup keys for getColumn("~") and getColumn("Event") in
     * init; renaming them makes those calls throw IllegalArgumentException.
     */
    final String[] names = {
        "~", "Event"};

    /**
     * Sized once, at construction, from SortEpID.sortMessages.size(); initUPSEvents fills one row
     * per UPS event, mapping row i to an event ID through SortEpID.
     */
    final Object[][] data = new Object[SortEpID.sortMessages.size()][2];
    String[] names2 = {"~", "Event"};
    /**
     * Recipient rows as {Boolean, StringBuffer address}; every add and remove builds a new array
     * and assigns it here instead of resizing in place.
     */
    Object[][] data2 = new Object[0][];
    final String[] namesSMR = {"~", "Event"};

    /**
     * 62 fixed rows; row i is loaded and saved under SHistoryClass.indexSMR[i], so the order here
     * must follow that array, and updateTableSMR refuses to load if the length is not 62.
     */
    final Object[][] dataSMR = {
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_SYSTEM_BATTERY_LOW"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_FAILURE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_OVERLOADING"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_LOST"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_FANFAILURE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_EPROMFAILURE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_BUSOVER"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_BUSUNDER"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_OUTPUTSHORT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_VOLTLOW"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_VOLTHIGH"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_EPO"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_SOFTFAIL"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_OUTPUT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_BYPASSNOUSE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_OUTPUTABNORMAL"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_LOST"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_RELAYOPEN"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_SR1SHORT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_SR2SHORT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_FAULTMODE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_FANFAILURE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_EPROMFAILURE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_INVERTERNOTUSE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_MAINSNOTUSE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_OUTPUTOVERLOAD"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_INVCAPABLIMIT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_INVERTERBYPASS"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_OVERTEMPERATURE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_MBSABNORMAL"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STS_CONTROLPOWERFAIL"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_OVERVOLT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_PROTECTION"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_FANFAILURE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_ACFAULT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_RECTIFIER_LOST"))}};

    final String[] namesATS = {
        "~", "Event"};

    /**
     * 13 fixed rows paired by position with SHistoryClass.indexATS[i] when loading and saving;
     * updateTableATS checks the length is exactly 13.
     */
    final Object[][] dataATS = {
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_S1_VOLT_OUT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_S1_FREQ_OUT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_S1_UNSTABLE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_S2_VOLT_OUT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_S2_FREQ_OUT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_S2_UNSTABLE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_OVERLOAD_ALARM"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_OVER_CURRENT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_EPO_ACTIVE"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_OVERLOAD_FAULT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_STICK_FAULT"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_OVER_TEMP"))},
        {new Boolean(false), new StringBuffer(mautil.magetResourceMsg("EVENT_NO_OUT"))}};
    /**
     * Passed to every mautil get and set call. 0 selects the local path that ends in maWriteCFG;
     * any other value selects the masnmputil remote path in init, Test and OK.
     */
    private int viewBuffer;

    public Dialog_EMail(Frame parent) {
        super(parent);
        this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        viewBuffer = Manager2.ViewBuffer;
        // A ViewBuffer of 3 is treated exactly like 0, so it takes the local read and write path
        // everywhere below.
        if (viewBuffer == 3) {
            viewBuffer = 0;
        }
        try {
            // jbInit must run first because it creates the tables that init formats and fills; an
            // exception is only printed, and init still runs afterwards.
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        init();
    }

    /**
     * Same setup as the Frame constructor, for a dialog owned by another dialog.
     */
    public Dialog_EMail(Dialog parent) {
        super(parent);
        this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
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

    void init() {
        // For a remote buffer, group 11 and then group 38 are requested before any value is read
        // below; the second call passes the stored recipient count (key 2106) as its second
        // argument.
        if (viewBuffer != 0) {
            masnmputil.magetRemoteGroupData(11,
                                            0,
                                            0);
            masnmputil.
                magetRemoteGroupDataNext(38,
                                         mautil.
                                         magetDataInt(Manager2.osName,
                                                      2106,
                                                      -1,
                                                      viewBuffer));

        }

        // These resource texts replace the English defaults set in jbInit, because init always
        // runs after it.
        this.setTitle(mautil.magetResourceMsg("DialogEMailSettings"));
        jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
        jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
        jCheckBoxEnableAuth.setText(mautil.magetResourceMsg("DialogEnableAuth"));
        jLabelPassword.setText(mautil.magetResourceMsg("Dialog_AuthPassword"));
        jLabelMailTo.setText(mautil.magetResourceMsg("DialogMailTo"));
        jLabelSMTPServer.setText(mautil.magetResourceMsg("DialogSMTPServer"));
        titledBorder2 = new TitledBorder(null,
                                         mautil.magetResourceMsg("Dialog_EMailTo"));

        titledBorder3 = new TitledBorder(null,
                                         mautil.magetResourceMsg("Dialog_SMTPSetting"));

        jButtonTest.setText(mautil.magetResourceMsg("ButtonTest"));

        jButtonAdd.setText(mautil.magetResourceMsg("DialogSpecialUser_Add"));
        jButtonDelete.setText(mautil.magetResourceMsg("DialogSpecialUser_Delete"));
        jLabelEventList.setText(mautil.magetResourceMsg("Dialog_SMS_Content"));
        jLabelEventListSMR.setText(mautil.magetResourceMsg("Dialog_SMS_ContentSMR"));
        labelSMTPPort.setText(mautil.magetResourceMsg("Dialog_DataLog_Port"));
        labelSMTPEncryption.setText(mautil.magetResourceMsg("Email_Encryption"));

        // Stored values feed the fields: key 214 into jTextFieldMailFrom, key 218 into the
        // password field, and key 217 decides whether authentication is ticked.
        jTextFieldMailFrom.setText(mautil.magetDataString(Manager2.osName,
            214, -1, viewBuffer));
        jTextPassword.setText(mautil.magetDataString(Manager2.osName,
            218, -1, viewBuffer));
        int tmpInt = mautil.magetDataInt(Manager2.osName,
                                         217,
                                         -1, viewBuffer);
        // Only an exact 1 enables authentication; any other value, such as 0, -1 or 2, leaves the
        // box clear and the password field and label disabled.
        if (tmpInt == 1) {
            jCheckBoxEnableAuth.setSelected(true);
            jTextPassword.setEnabled(true);
            jLabelPassword.setEnabled(true);

        }
        else {
            jCheckBoxEnableAuth.setSelected(false);
            jTextPassword.setEnabled(false);
            jLabelPassword.setEnabled(false);

        }
        // Key 213 is shown as decimal text; OK parses it back and substitutes 25 if parsing fails.
        textFieldSMTPPort.setText(String.valueOf(mautil.
            magetDataInt(Manager2.osName,
                         213,
                         -1,
                         viewBuffer)));
        // The order of these three addItem calls fixes indices 0, 1 and 2, the values stored under
        // key 219.
        comboBoxSMTPEncryption.addItem(mautil.magetResourceMsg("MainStatusNONE"));
        comboBoxSMTPEncryption.addItem(mautil.magetResourceMsg("Email_SSL"));
        comboBoxSMTPEncryption.addItem(mautil.magetResourceMsg("Email_TLS"));
        try {
            // A stored value outside the list, for example 5, makes setSelectedIndex throw
            // IllegalArgumentException, and the catch selects index 0. A stored -1 is accepted and
            // leaves nothing selected.
            comboBoxSMTPEncryption.setSelectedIndex(mautil.
                magetDataInt(Manager2.osName,
                             219,
                             -1,
                             viewBuffer));
        }
        catch (Exception e) {
            comboBoxSMTPEncryption.setSelectedIndex(0);
        }

        // presets for well-known SMTP servers
        SmtpSettings yahoo = new SmtpSettings();
        // The Yahoo and 163 presets set only the host, so their port, encryption and auth flag are
        // whatever a new SmtpSettings holds.
        yahoo.setServer("smtp.mail.yahoo.com");
        smtpSettings.put(yahoo.getServer(), yahoo);
        SmtpSettings gmail = new SmtpSettings();
        gmail.setServer("smtp.gmail.com");
        gmail.setPort(465);
        // Encryption 1 selects the second combo entry (SSL) for this preset, and hotmail's 2 below
        // selects the third (TLS).
        gmail.setEncryption(1);
        smtpSettings.put(gmail.getServer(), gmail);
        SmtpSettings hotmail = new SmtpSettings();
        hotmail.setServer("smtp.live.com");
        hotmail.setPort(587);
        hotmail.setEncryption(2);
        smtpSettings.put(hotmail.getServer(), hotmail);
        SmtpSettings smtp163 = new SmtpSettings();
        smtp163.setServer("smtp.163.com");
        smtpSettings.put(smtp163.getServer(), smtp163);

        // HashMap iteration does not follow insertion order, so the four hosts appear in the
        // drop-down in hash order.
        Iterator it = smtpSettings.keySet().iterator();
        while (it.hasNext()) {
            comboBoxSMTPServer.addItem(it.next());
        }
        // The selection is cleared and the editor then shows the stored host (key 216), so a
        // non-preset host survives and no preset is applied at startup.
        comboBoxSMTPServer.setSelectedIndex( -1);
        comboBoxSMTPServer.setEditable(true);
        comboBoxSMTPServer.getEditor().
        setItem(mautil.magetDataString(Manager2.osName,
                                       216,
                                       -1, viewBuffer));

        // Registered only after the items are added: addItem on an empty combo selects the first
        // item, which would otherwise fire this listener and overwrite the loaded port and
        // encryption.
        comboBoxSMTPServer.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    // Reads the editor text, so only the four preset host names fill in port,
                    // encryption and auth; any other host leaves those fields as they are.
                    if (smtpSettings.containsKey(comboBoxSMTPServer.getEditor().
                                                 getItem().
                                                 toString())) {
                        SmtpSettings smtp = (SmtpSettings) smtpSettings.get(
                            comboBoxSMTPServer.getEditor().getItem().toString());
                        textFieldSMTPPort.setText(String.valueOf(smtp.getPort()));
                        comboBoxSMTPEncryption.setSelectedIndex(smtp.getEncryption());
                        jCheckBoxEnableAuth.setSelected(smtp.isAuth());
                        jTextPassword.setEnabled(smtp.isAuth());
                        jLabelPassword.setEnabled(smtp.isAuth());
                    }
                }
            }
        });

        // OK is enabled only for administrators. Delete and Test stay disabled until a recipient
        // row is clicked, see tableView2_mouseReleased.
        jButtonOK.setEnabled(Manager2.administrator);
        jButtonDelete.setEnabled(false);
        jButtonTest.setEnabled(false);

        // SMR events
        tableViewSMR.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // getColumn here works on the table built by createTableSMR, whose columns come from
        // namesSMR through the sorter model.
        TableColumn iconColumnSMR = tableViewSMR.getColumn("~");
        iconColumnSMR.setPreferredWidth(20);
        TableColumn eventColumnSMR = tableViewSMR.getColumn("Event");
        eventColumnSMR.setPreferredWidth(460);
        tableViewSMR.setRowHeight(20);
        tableViewSMR.setShowHorizontalLines(false);
        tableViewSMR.setShowVerticalLines(false);
        tableViewSMR.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        // setRowSelectionInterval(0, 0) needs at least one row; the SMR and ATS arrays always have
        // rows, and the UPS table below needs SortEpID.sortMessages to be non-empty.
        tableViewSMR.setRowSelectionInterval(0, 0);
        tableViewSMR.repaint();
        // ATS events
        tableViewATS.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumn iconColumnATS = tableViewATS.getColumn("~");
        iconColumnATS.setPreferredWidth(20);
        TableColumn eventColumnATS = tableViewATS.getColumn("Event");
        eventColumnATS.setPreferredWidth(460);
        tableViewATS.setRowHeight(20);
        tableViewATS.setShowHorizontalLines(false);
        tableViewATS.setShowVerticalLines(false);
        tableViewATS.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        tableViewATS.setRowSelectionInterval(0, 0);
        tableViewATS.repaint();

        // UPS events
        tableView.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumn iconColumn = tableView.getColumn("~");
        iconColumn.setPreferredWidth(20);
        TableColumn eventColumn = tableView.getColumn("Event");
        eventColumn.setPreferredWidth(460);
        tableView.setRowHeight(20);
        tableView.setShowHorizontalLines(false);
        tableView.setShowVerticalLines(false);
        tableView.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        tableView.setRowSelectionInterval(0, 0);
        tableView.repaint();
        // Loads recipients and then the UPS, SMR and ATS flags; pack follows so the absolute
        // layout sizes the window, which then stays fixed.
        updateTable2();
        updateTable();
        updateTableSMR();
        updateTableATS();
        pack();
        this.setResizable(false);
    }

    /**
     * Fills the UPS rows: for each index i, SortEpID gives the event ID, ResConstants gives that
     * ID's resource key, and mautil gives the label. Every flag starts false until updateTable
     * loads the stored values.
     */
    private void initUPSEvents() {
        int epId;
        String event;

        for (int i = 0; i < SortEpID.sortMessages.size(); i++) {
            data[i][0] = new Boolean(false);
            epId = SortEpID.getEpIDFromIndex(i);
            event = mautil.magetResourceMsg(ResConstants.getEPEventResID(epId));
            data[i][1] = new StringBuffer(event);
        }
    }

    /**
     * Builds all components with English defaults; init replaces the texts later, while the
     * mnemonics, borders and geometry set here remain.
     */
    private void jbInit() throws Exception {
        setTitle("Confirmation");
        // Must run before createTable: the model's getColumnClass reads row 0, and a null cell
        // there would fail on getClass().
        initUPSEvents();

        // Each create method assigns a new JTable to its field and returns the scroll pane that
        // holds it.
        tableAggregate = createTable();
        tableAggregate2 = createTable2();

        tableAggregateSMR = createTableSMR();
        tableAggregateATS = createTableATS();

        jPanel1.setLayout(xYLayout1);
        titledBorder3 = new TitledBorder(null,
                                         mautil.magetResourceMsg(
                                             "Dialog_SMTPSetting"));

        jPanel3.setBorder(titledBorder3);
        jPanel3.setLayout(xYLayout3);
        titledBorder2 = new TitledBorder(null,
                                         mautil.magetResourceMsg(
                                             "Dialog_EMailTo"));
        jPanel2.setBorder(titledBorder2);
        jPanel2.setLayout(xYLayout2);

        // Absolute layout of 500 by 590 pixels; every XYConstraints below gives x, y, width and
        // height in pixels.
        xYLayout1.setHeight(590);
        xYLayout1.setWidth(500);

        jButtonAdd.setText("Add");
        jButtonAdd.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonAdd.setMargin(new Insets(2, 2, 2, 2));
        jButtonAdd.setMnemonic('A');
        jButtonAdd.addActionListener(new Dialog_EMail_jButtonAdd_actionAdapter(
            this));

        jButtonDelete.setText("Remove");
        jButtonDelete.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonDelete.setMargin(new Insets(2, 2, 2, 2));
        jButtonDelete.setMnemonic('R');
        jButtonDelete.addActionListener(new Dialog_EMail_jButtonDelete_actionAdapter(
            this));

        jButtonTest.setText("Test");
        jButtonTest.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonTest.setMargin(new Insets(2, 2, 2, 2));
        jButtonTest.setMnemonic('T');
        jButtonTest.addActionListener(new Dialog_EMail_jButtonTest_actionAdapter(
            this));

        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_EMail_jButtonOK_actionAdapter(
            this));

        jButtonCancel.setText("Cancel");
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.addActionListener(new Dialog_EMail_jButtonCancel_actionAdapter(
            this));
        jCheckBoxEnableAuth.setMnemonic('E');
        jCheckBoxEnableAuth.setText("Need Password");
        // Keeps the password field enabled state matched to the checkbox on each click.
        jCheckBoxEnableAuth.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxEnableAuth_actionPerformed(e);
            }
        });
        jLabelPassword.setText("Password:");
        jLabelMailTo.setText("SMTP User");

        jLabelSMTPServer.setText("SMTP Server");
        jLabelEventList.setText("send message");
        // Listeners are attached after the create methods ran, so they go on the tables that are
        // displayed and not on the discarded field instances.
        tableView.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                tableView_mouseReleased(e);
            }
        });

        // Placeholder text; init overwrites it with the Dialog_SMS_ContentSMR resource.
        jLabelEventListSMR.setText("SMR事件列表");
        tableViewSMR.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                tableViewSMR_mouseReleased(e);
            }
        });
        tableViewATS.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                tableViewATS_mouseReleased(e);
            }
        });
        tableAggregate2.getViewport().setBackground(Color.white);
        tableAggregate2.setOpaque(true);
        // Clicks on the recipient table toggle a row's flag or enable the Test and Remove buttons.
        tableView2.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                tableView2_mouseReleased(e);
            }
        });
        this.getContentPane().add(jPanel1, null);

        jPanel1.add(jButtonCancel, new XYConstraints(275, 555, 75, 24));
        jPanel1.add(jButtonOK, new XYConstraints(150, 555, 75, 24));
        jPanel1.add(jPanel3, new XYConstraints(10, 4, 478, 174));
        jPanel3.add(jLabelSMTPServer, new XYConstraints(17, 0, 140, 22));
        jPanel3.add(comboBoxSMTPServer, new XYConstraints(160, 0, 220, 22));
        jPanel3.add(labelSMTPPort, new XYConstraints(17, 24, 140, 22));
        jPanel3.add(textFieldSMTPPort, new XYConstraints(160, 24, 220, 22));

        jPanel3.add(jLabelMailTo, new XYConstraints(17, 48, 140, 22));
        jPanel3.add(jTextFieldMailFrom, new XYConstraints(160, 48, 220, 22));
        jPanel3.add(jCheckBoxEnableAuth, new XYConstraints(15, 72, 279, 22));
        jPanel3.add(jLabelPassword, new XYConstraints(17, 96, 140, 22));
        jPanel3.add(jTextPassword, new XYConstraints(160, 96, 220, 22));
        jPanel3.add(labelSMTPEncryption, new XYConstraints(17, 123, 140, 22));
        jPanel3.add(comboBoxSMTPEncryption, new XYConstraints(160, 123, 220, 22));
        jPanel1.add(jPanel2, new XYConstraints(10, 185, 478, 140));
        jPanel2.add(tableAggregate2, new XYConstraints(10, 2, 268, 100));
        jPanel2.add(jButtonTest, new XYConstraints(328, 7, 100, 24));
        jPanel2.add(jButtonAdd, new XYConstraints(328, 41, 100, 24));
        jPanel2.add(jButtonDelete, new XYConstraints(328, 75, 100, 24));
        // The UPS event tab is always added; the SMR and ATS tabs only when Products.supportSMR()
        // is true, although their flags are still loaded and saved either way.
        this.messageListTabbedPane.add(mautil.magetResourceMsg("Dialog_SMS_Content"),
                                       tableAggregate);
        if (Products.supportSMR()) {
            this.messageListTabbedPane.add(mautil.magetResourceMsg(
                "Dialog_SMS_ContentSMR"), this.tableAggregateSMR);
            this.messageListTabbedPane.add(mautil.magetResourceMsg(
                "Dialog_SMS_ContentATS"), this.tableAggregateATS);
        }
        this.jPanel1.add(messageListTabbedPane,
                         new XYConstraints(10, 335, 470, 210));
    }

    /**
     * Closing from the title bar goes through cancel() but leaves Dialog_EventSetting1.updateEMail
     * untouched, unlike the Cancel button.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    /**
     * Shared exit path for OK, Cancel and window close; dispose releases the dialog's window
     * resources.
     */
    void cancel() {
        System.gc();
        dispose();
    }

    /**
     * Closes the dialog when the event comes from the Cancel button, without resetting updateEMail
     * as the Cancel button's own handler does.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonCancel) {
            cancel();
        }
    }

    /**
     * Reports 0 to Dialog_EventSetting1 so the caller can tell the settings were not applied.
     */
    void jButtonCancel_actionPerformed(ActionEvent e) {
        Dialog_EventSetting1.updateEMail = 0;
        cancel();
    }

    /**
     * Only enables or disables the password controls; the typed password is kept and OK still
     * stores it even when authentication is off.
     */
    void jCheckBoxEnableAuth_actionPerformed(ActionEvent e) {
        if (jCheckBoxEnableAuth.isSelected()) {
            jTextPassword.setEnabled(true);
            jLabelPassword.setEnabled(true);
        }
        else {
            jTextPassword.setEnabled(false);
            jLabelPassword.setEnabled(false);
        }
    }

    /**
     * The model is a live view on the data array, so the flags toggled by selectTable are what the
     * table draws; it is wrapped in TableSorter, whose header listener is attached to the new
     * table.
     */
    public JScrollPane createTable() {

        final Object[][] data1 = data;

        TableModel dataModel = new AbstractTableModel() {
            public int getColumnCount() {
                return names.length;
            }

            public int getRowCount() {
                return data1.length;
            }

            public Object getValueAt(int row, int col) {
                return data1[row][col];
            }

            public String getColumnName(int column) {
                return names[column];
            }

            public Class getColumnClass(int c) {
                // The column type comes from row 0: Boolean for column 0, which JTable draws as a
                // checkbox, and StringBuffer for column 1, drawn through its toString. This needs
                // at least one row.
                return getValueAt(0, c).getClass();
            }

            // The cells hold Boolean and StringBuffer, never String, so this returns false and no
            // cell opens an editor; flags change only through the mouse handlers.
            public boolean isCellEditable(int row, int col) {
                Class c = getColumnClass(col);
                if (c == String.class) {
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

        sorter = new TableSorter(dataModel);
        tableView = new JTable(sorter); //table use a JtableSorter
        sorter.addMouseListenerToHeaderInTable(tableView); //add a mouselistener to the header of the table

        tableView.setBackground(this.getBackground());
        // Replaces the default header with a fresh JTableHeader sized to zero height.
        JTableHeader header = new JTableHeader();
        header.setSize(tableView.getWidth(), 0);
        tableView.setTableHeader(header);

        scrollpane = new JScrollPane(tableView);
        return scrollpane;
    }

    /**
     * Same construction as createTable, over the fixed dataSMR rows and the namesSMR columns.
     */
    public JScrollPane createTableSMR() {

        final Object[][] data1SMR = dataSMR;

        TableModel dataModel = new AbstractTableModel() {
            public int getColumnCount() {
                return namesSMR.length;
            }

            public int getRowCount() {
                return data1SMR.length;
            }

            public Object getValueAt(int row, int col) {
                return data1SMR[row][col];
            }

            public String getColumnName(int column) {
                return namesSMR[column];
            }

            public Class getColumnClass(int c) {
                return getValueAt(0, c).getClass();
            }

            public boolean isCellEditable(int row, int col) {
                Class c = getColumnClass(col);
                if (c == String.class) {
                    return true;
                }
                else {
                    return false;
                }
            }

            public void setValueAt(Object aValue, int row, int column) {
                data1SMR[row][column] = aValue;
            }
        };

        sorterSMR = new TableSorter(dataModel);
        tableViewSMR = new JTable(sorterSMR); //table use a JtableSorter
        sorterSMR.addMouseListenerToHeaderInTable(tableViewSMR); //add a mouselistener to the header of the table

        tableViewSMR.setBackground(this.getBackground());
        JTableHeader header = new JTableHeader();
        header.setSize(tableViewSMR.getWidth(), 0);
        tableViewSMR.setTableHeader(header);

        scrollpaneSMR = new JScrollPane(tableViewSMR);
        return scrollpaneSMR;
    }

    /**
     * Same construction as createTable, over the fixed dataATS rows and the namesATS columns.
     */
    public JScrollPane createTableATS() {

        final Object[][] data1ATS = dataATS;

        TableModel dataModel = new AbstractTableModel() {
            public int getColumnCount() {
                return namesATS.length;
            }

            public int getRowCount() {
                return data1ATS.length;
            }

            public Object getValueAt(int row, int col) {
                return data1ATS[row][col];
            }

            public String getColumnName(int column) {
                return namesATS[column];
            }

            public Class getColumnClass(int c) {
                return getValueAt(0, c).getClass();
            }

            public boolean isCellEditable(int row, int col) {
                Class c = getColumnClass(col);
                if (c == String.class) {
                    return true;
                }
                else {
                    return false;
                }
            }

            public void setValueAt(Object aValue, int row, int column) {
                data1ATS[row][column] = aValue;
            }
        };

        sorterATS = new TableSorter(dataModel);
        tableViewATS = new JTable(sorterATS); //table use a JtableSorter
        sorterATS.addMouseListenerToHeaderInTable(tableViewATS); //add a mouselistener to the header of the table

        tableViewATS.setBackground(this.getBackground());
        JTableHeader header = new JTableHeader();
        header.setSize(tableViewATS.getWidth(), 0);
        tableViewATS.setTableHeader(header);

        scrollpaneATS = new JScrollPane(tableViewATS);
        return scrollpaneATS;
    }

    /**
     * No sorter here, so a view row equals a data2 index, which the Test, Remove and toggle
     * handlers rely on.
     */
    public JScrollPane createTable2() {
        // reads data2 on every call, since the array is replaced on add/remove
        TableModel dataModel2 = new AbstractTableModel() {
            public int getColumnCount() {
                return names2.length;
            }

            public int getRowCount() {
                return data2.length;
            }

            public Object getValueAt(int row, int col) {
                return data2[row][col];
            }

            public String getColumnName(int column) {
                return names2[column];
            }

            public Class getColumnClass(int c) {
                return getValueAt(0, c).getClass();
            }

            public boolean isCellEditable(int row, int col) {
                Class c = getColumnClass(col);
                if (c == String.class) {
                    return true;
                }
                else {
                    return false;
                }
            }

            public void setValueAt(Object aValue, int row, int column) {
                data2[row][column] = aValue;
            }
        };

        tableView2 = new JTable(dataModel2);
        tableView2.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Column widths of 40 and 178 pixels fit inside the 268-pixel scroll pane placed in
        // jbInit.
        TableColumn iconColumn = tableView2.getColumn("~");
        iconColumn.setPreferredWidth(40);
        TableColumn eventColumn = tableView2.getColumn("Event");
        eventColumn.setPreferredWidth(178);
        tableView2.setShowHorizontalLines(false);
        tableView2.setShowVerticalLines(false);
        tableView2.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        tableView2.setRowHeight(20);
        JTableHeader header = new JTableHeader();
        header.setSize(tableView2.getWidth(), 0);
        tableView2.setTableHeader(header);
        tableView2.setBackground(this.getBackground());
        scrollpane2 = new JScrollPane(tableView2);
        return scrollpane2;
    }

    /**
     * Sends a test mail to the selected recipient using the current, unsaved field values; nothing
     * happens without a valid row selection.
     */
    void jButtonTest_actionPerformed(ActionEvent e) {
        String tmpStr;
        int result;
        int i;
        i = this.tableView2.getSelectedRow();
        if (i < 0 || i >= data2.length) {
            return;
        }

        String email = ( (StringBuffer) data2[i][1]).toString();
        if (email.equals("") || email.indexOf('@') == -1) {
            JOptionPane.showMessageDialog(this,
                                          mautil.
                                          magetResourceMsg(
                                              "DialogSpecialUser_EMailError"
                ),
                                          SVersionClass.getProductName(),
                                          JOptionPane.ERROR_MESSAGE);
            return;
        }
        tmpStr = mautil.magetResourceMsg("DialogSpecialUser_TestEMail_1") + email;
        tmpStr = tmpStr + mautil.magetResourceMsg("DialogSpecialUser_TestEMail_3");

        result = JOptionPane.showConfirmDialog(this,
                                               tmpStr,
                                               SVersionClass.getProductName(),
                                               JOptionPane.OK_CANCEL_OPTION);
        if (result != JOptionPane.OK_OPTION) {
            return;
        }
        // This notice appears as soon as the user confirms, before the request below is issued.
        JOptionPane.showMessageDialog(this,
                                      mautil.
                                      magetResourceMsg(
                                          "DialogSpecialUser_TestEMailEnd"),
                                      SVersionClass.getProductName(),
                                      JOptionPane.WARNING_MESSAGE);
        tmpStr = email + ",";
        // sender

        String string = jTextFieldMailFrom.getText();
        if (string == null) {
            string = " ";
        }
        else if (string.equals(" ")) {
            string = " ";
        }
        tmpStr += string;
        tmpStr += ",";
        // smtp server
        string = comboBoxSMTPServer.getEditor().getItem().toString();
        if (string == null) {
            string = " ";
        }
        else if (string.equals(" ")) {
            string = " ";
        }
        tmpStr += string;
        tmpStr += ",";
        // smtp auth
        if (jCheckBoxEnableAuth.isSelected()) {
            // The auth flag is encoded as 1 or 0 to match the stored format.
            tmpStr += "1,";
        }
        else {
            tmpStr += "0,";
        }
        // smtp password
        string = jTextPassword.getText();
        if (string == null) {
            string = " ";
        }
        tmpStr += string;
        tmpStr += ",";
        // smtp port
        tmpStr += textFieldSMTPPort.getText();
        tmpStr += ",";
        // smtp Encryption
        tmpStr += comboBoxSMTPEncryption.getSelectedIndex();
        tmpStr += ",";
        // Locally, the request string is stored under key 215 and then key 116 is set at index 14
        // with an empty string; a remote buffer sends it through masnmputil.masetRemoteMailTest.
        if (viewBuffer == 0) {
            mautil.masetData(Manager2.osName,
                             215,
                             -1,
                             tmpStr, -1, viewBuffer);
            mautil.masetData(Manager2.osName, 116, 14, "", -1,
                             viewBuffer);
        }
        else {
            masnmputil.masetRemoteMailTest(tmpStr);
        }

    }

    /**
     * Adds a recipient from the modal Dialog_AddEMailTo; the new address is checked for the 20-row
     * limit and for duplicates before being appended.
     */
    void jButtonAdd_actionPerformed(ActionEvent e) {
        int j;
        int i;
        Dialog_AddEMailTo dlg1 = new Dialog_AddEMailTo(this);
        Dimension dlgSize = dlg1.getPreferredSize();
        Dimension frmSize = this.getSize();
        Point loc = this.getLocation();
        // Centres the child over this dialog: with this dialog 500x620 at (100,50) and the child
        // 300x150, the child goes to (100+100, 235+50) = (200,285).
        dlg1.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                         (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg1.setModal(true);
        dlg1.show();
        if (sNewEMailAddress.equals("")) {
            return;
        }
        j = data2.length;
        // The 20-row cap matches the clamp in updateTable2, so a saved list always loads back
        // whole.
        if (j >= 20) {
            JOptionPane.showMessageDialog(this,
                                          mautil.
                                          magetResourceMsg(
                                              "Dialog_EMail_NumMax"),
                                          SVersionClass.getProductName(),
                                          JOptionPane.ERROR_MESSAGE);
            return;
        }
        for (i = 0; i < j; i++) {
            if (sNewEMailAddress.equals(this.data2[i][1].toString())) {
                JOptionPane.showMessageDialog(this,
                                              mautil.
                                              magetResourceMsg(
                                                  "Dialog_EMailExist"),
                                              SVersionClass.getProductName(),
                                              JOptionPane.ERROR_MESSAGE);
                return;
            }
        }
        // New recipients start unchecked.
        addTable2(false, sNewEMailAddress);
    }

    /**
     * Removes the selected recipient by copying every other row into an array one shorter; for
     * rows [a,b,c] with row 1 selected the result is [a,c]. Nothing changes without a valid
     * selection.
     */
    void jButtonDelete_actionPerformed(ActionEvent e) {
        Object[][] data1;
        int i1;
        int i;
        i1 = this.tableView2.getSelectedRow();
        if (i1 >= 0 && i1 < data2.length) {
            data1 = new Object[data2.length - 1][2];
            for (i = 0; i < i1; i++) {
                data1[i][0] = data2[i][0];
                data1[i][1] = data2[i][1];
            }
            for (i = i1 + 1; i < data2.length; i++) {
                data1[i - 1][0] = data2[i][0];
                data1[i - 1][1] = data2[i][1];
            }
            data2 = data1;
        }
        // Repaint is enough because the model reads the data2 field on every call.
        tableView2.sizeColumnsToFit(true);
        tableView2.repaint();
    }

    /**
     * Rebuilds data2 from storage: key 2106 gives the count, and each index i gives an address
     * (key 2107) and a flag (key 2108).
     */
    void updateTable2() {
        int i;
        Object[][] data1 = new Object[0][];
        this.data2 = data1;
        int j = mautil.magetDataInt(Manager2.osName, 2106,
                                    -1, viewBuffer);
        // A stored count below 0 or above 20, such as -1 or 25, is treated as 0, so the list stays
        // empty.
        if (j < 0 || j > 20) {
            j = 0;
        }
        for (i = 0; i < j; i++) {
            String s1 = mautil.magetDataString(Manager2.osName, 2107,
                                               i, viewBuffer);
            int tmpInt = mautil.magetDataInt(Manager2.osName,
                                             2108,
                                             i, viewBuffer);
            if (s1 == null) {
                s1 = "";
            }
            // Empty addresses are skipped, so the table rows become compact; with entries ["x@a",
            // "", "y@b"] the rows are 0 and 1, and OK later saves them under indices 0 and 1.
            if (s1.equals("")) {
                continue;
            }
            addTable2(tmpInt == 1, s1);
        }

    }

    /**
     * Loads each UPS flag from key 316 at the row's event ID, using the same SortEpID mapping as
     * initUPSEvents and OK; only a stored 1 ticks the row.
     */
    void updateTable() {
        int epIndex;
        int tmpInt;

        for (int i = 0; i < data.length; i++) {
            epIndex = SortEpID.getEpIDFromIndex(i);
            tmpInt = mautil.magetDataInt(Manager2.osName,
                                         316,
                                         epIndex, viewBuffer);
            if (tmpInt == 1) {
                data[i][0] = new Boolean(true);
            }
            else {
                data[i][0] = new Boolean(false);
            }
        }
        tableView.repaint();
    }

    void updateTableSMR() {
        // The hard-coded 62 must equal the number of dataSMR rows and the entries used from
        // SHistoryClass.indexSMR; if the rows change and this does not, nothing is loaded and
        // every flag stays false.
        int SMRMessageCount = 62;
        if (dataSMR.length != SMRMessageCount) {
            return;
        }
        int tmpInt;

        for (int i = 0; i < SMRMessageCount; i++) {
            tmpInt = mautil.magetDataInt(Manager2.osName,
                                         316,
                                         SHistoryClass.indexSMR[i], viewBuffer);
            if (tmpInt == 1) {
                dataSMR[i][0] = new Boolean(true);
            }
            else {
                dataSMR[i][0] = new Boolean(false);
            }
        }
        tableViewSMR.repaint();
    }

    void updateTableATS() {
        // Same guard as the SMR loader, for the 13 ATS rows and SHistoryClass.indexATS.
        int ATSMessageCount = 13;
        if (dataATS.length != ATSMessageCount) {
            return;
        }
        int tmpInt;

        for (int i = 0; i < ATSMessageCount; i++) {
            tmpInt = mautil.magetDataInt(Manager2.osName,
                                         316,
                                         SHistoryClass.indexATS[i], viewBuffer);
            if (tmpInt == 1) {
                dataATS[i][0] = new Boolean(true);
            }
            else {
                dataATS[i][0] = new Boolean(false);
            }
        }
        tableViewATS.repaint();
    }

    /**
     * Appends one row by copying the existing row references into an array one longer; with two
     * rows the new entry goes to index 2, holding the given flag and a StringBuffer of the
     * address.
     */
    void addTable2(boolean b1, String s1) {
        int i, l, m;
        Object[][] data1 = new Object[data2.length + 1][names2.length];
        m = 0;
        for (i = 0; i < data2.length; i++) {
            for (l = 0; l < names2.length; l++) {
                data1[i][l] = data2[i][l];
            }
        }
        data1[data2.length][0] = new Boolean(b1);
        data1[data2.length][1] = new StringBuffer(s1);

        data2 = data1;
        tableView2.sizeColumnsToFit(true);
        tableView2.repaint();
    }

    /**
     * Saves every setting through mautil, writes the configuration, reports success through
     * updateEMail and closes the dialog.
     */
    void jButtonOK_actionPerformed(ActionEvent e) {

        String string = comboBoxSMTPServer.getEditor().getItem().toString();
        // The host is written only when it differs from the stored value (key 216); the user (key
        // 214) and password (key 218) below follow the same rule.
        if (string.equals(mautil.magetDataString(Manager2.osName, 216, -1, viewBuffer)) == false) {
            mautil.masetData(Manager2.osName,
                             216, -1,
                             string, -1, viewBuffer);
        }

        string = jTextFieldMailFrom.getText();
        if (string.equals(mautil.
                          magetDataString(Manager2.osName,
                                          214,
                                          -1, viewBuffer)) == false) {
            if (string.length() > 0) {
                mautil.masetData(Manager2.osName, 214,
                                 -1,
                                 string, -1, viewBuffer);
            }
            else {
                mautil.masetData(Manager2.osName, 214,
                                 -1,
                                 "", -1, viewBuffer);
            }
        }
        // Integer settings go in the third argument of masetData with an empty string; here the
        // auth flag is stored as 1 or 0 under key 217.
        if (this.jCheckBoxEnableAuth.isSelected()) {
            mautil.masetData(Manager2.osName, 217, 1, "", -1,
                             viewBuffer);
        }
        else {
            mautil.masetData(Manager2.osName, 217, 0, "", -1,
                             viewBuffer);
        }
        string = jTextPassword.getText();
        if (string.equals(mautil.
                          magetDataString(Manager2.osName,
                                          218,
                                          -1, viewBuffer)) == false) {
            mautil.masetData(Manager2.osName, 218,
                             -1,
                             string, -1, viewBuffer);
        }

        // Writes the count first and then each row at index i: the address under key 2107 and the
        // flag under key 2108. Three rows give count 3 and entries 0 to 2.
        int j = data2.length;
        mautil.masetData(Manager2.osName,
                         2106, j, "", -1, viewBuffer);
        int tmpInt;
        for (int i = 0; i < j; i++) {
            mautil.masetData(Manager2.osName,
                             2107, -1,
                             this.data2[i][1].toString(), i, viewBuffer);
            if ( ( (Boolean) data2[i][0]).booleanValue()) {
                tmpInt = 1;
            }
            else {
                tmpInt = 0;
            }
            mautil.masetData(Manager2.osName,
                             2108, tmpInt, "", i,
                             viewBuffer);
        }
        // port
        try {
            // Text that does not parse, such as "" or "abc", is saved as port 25; any parsable
            // number, for example "99999", is stored as given.
            tmpInt = Integer.parseInt(this.textFieldSMTPPort.getText());
        }
        catch (Exception ee) {
            tmpInt = 25;
        }
        mautil.
            masetData(Manager2.osName, 213, tmpInt, "", -1,
                      viewBuffer);
        // Stores the combo index; -1 is saved if no item is selected.
        mautil.
            masetData(Manager2.osName, 219,
                      this.comboBoxSMTPEncryption.getSelectedIndex(), "", -1,
                      viewBuffer);

        // Each event flag is written under key 316 with the same index mapping used for loading;
        // the SMR and ATS flags are saved even when their tabs are hidden.
        j = data.length;
        for (int i = 0; i < j; i++) {
            if ( ( (Boolean) data[i][0]).booleanValue()) {
                tmpInt = 1;
            }
            else {
                tmpInt = 0;
            }
            mautil.masetData(Manager2.osName,
                             316, tmpInt, "",
                             SortEpID.getEpIDFromIndex(i), viewBuffer);
        }
        j = dataSMR.length;
        for (int i = 0; i < j; i++) {
            if ( ( (Boolean) dataSMR[i][0]).booleanValue()) {
                tmpInt = 1;
            }
            else {
                tmpInt = 0;
            }
            mautil.masetData(Manager2.osName,
                             316, tmpInt, "",
                             SHistoryClass.indexSMR[i], viewBuffer);
        }
        j = dataATS.length;
        for (int i = 0; i < j; i++) {
            if ( ( (Boolean) dataATS[i][0]).booleanValue()) {
                tmpInt = 1;
            }
            else {
                tmpInt = 0;
            }
            mautil.masetData(Manager2.osName,
                             316, tmpInt, "",
                             SHistoryClass.indexATS[i], viewBuffer);
        }

        // A remote buffer pushes group 11 and then calls masetsusWriteCFG; the local buffer calls
        // maWriteCFG.
        if (viewBuffer != 0) {
            masnmputil.masetRemoteGroupData(11,
                                            -1);

            masnmputil.masetsusWriteCFG();
        }
        else {
            mautil.maWriteCFG(Manager2.osName);

        }
        // Set before cancel() so the caller sees 1 once this dialog is gone.
        Dialog_EventSetting1.updateEMail = 1;

        cancel();
    }

    void tableView_mouseReleased(MouseEvent e) {
        selectTable();
    }

    /**
     * Toggles the flag of the selected UPS row; since JTable updates the selection on mouse press,
     * getSelectedRow is the clicked row when the release arrives.
     */
    void selectTable() {
        int i1 = tableView.getSelectedRow();
        if (i1 < 0 || i1 >= data.length) {
            return;
        }
        if ( ( (Boolean) data[i1][0]).booleanValue() == true) {
            data[i1][0] = new Boolean(false);
        }
        else {
            data[i1][0] = new Boolean(true);
        }
        // The model fires no change event, so the table is repainted explicitly to show the new
        // flag.
        tableView.sizeColumnsToFit(true);
        tableView.repaint();
    }

    void tableViewSMR_mouseReleased(MouseEvent e) {
        selectTableSMR();
    }

    /**
     * Same toggle as selectTable, for the SMR rows.
     */
    void selectTableSMR() {
        int i1 = tableViewSMR.getSelectedRow();
        if (i1 < 0 || i1 >= dataSMR.length) {
            return;
        }
        if ( ( (Boolean) dataSMR[i1][0]).booleanValue() == true) {
            dataSMR[i1][0] = new Boolean(false);
        }
        else {
            dataSMR[i1][0] = new Boolean(true);
        }
        tableViewSMR.sizeColumnsToFit(true);
        tableViewSMR.repaint();
    }

    void tableViewATS_mouseReleased(MouseEvent e) {
        selectTableATS();
    }

    /**
     * Same toggle as selectTable, for the ATS rows.
     */
    void selectTableATS() {
        int i1 = tableViewATS.getSelectedRow();
        if (i1 < 0 || i1 >= dataATS.length) {
            return;
        }
        if ( ( (Boolean) dataATS[i1][0]).booleanValue() == true) {
            dataATS[i1][0] = new Boolean(false);
        }
        else {
            dataATS[i1][0] = new Boolean(true);
        }
        tableViewATS.sizeColumnsToFit(true);
        tableViewATS.repaint();
    }

    /**
     * Only a click in column 0 toggles the recipient's flag; any click then enables Test and
     * Remove if a valid row is selected, or disables them otherwise.
     */
    void tableView2_mouseReleased(MouseEvent e) {
        Point point = e.getPoint();
        int i = tableView2.columnAtPoint(point);
        if (i == 0) {
            selectTable2();
        }
        i = tableView2.getSelectedRow();
        if (i >= 0 && i < data2.length) {
            jButtonTest.setEnabled(true);
            jButtonDelete.setEnabled(true);
        }
        else {
            jButtonTest.setEnabled(false);
            jButtonDelete.setEnabled(false);
        }
    }

    /**
     * Flips the selected recipient's Boolean by replacing the array cell; an invalid selection
     * changes nothing.
     */
    void selectTable2() {
        int i1 = tableView2.getSelectedRow();
        if (i1 >= 0 && i1 < data2.length) {
            if ( ( (Boolean) data2[i1][0]).booleanValue() == true) {
                data2[i1][0] = new Boolean(false);
            }
            else {
                data2[i1][0] = new Boolean(true);
            }
            tableView2.sizeColumnsToFit(true);
            tableView2.repaint();
        }
    }
}


/**
 * Forwards Add button actions to Dialog_EMail.jButtonAdd_actionPerformed.
 */
class Dialog_EMail_jButtonAdd_actionAdapter implements java.awt.event.ActionListener {
    Dialog_EMail adaptee;

    Dialog_EMail_jButtonAdd_actionAdapter(Dialog_EMail adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonAdd_actionPerformed(e);
    }
}

/**
 * Forwards Cancel button actions to Dialog_EMail.jButtonCancel_actionPerformed, which also resets
 * updateEMail.
 */
class Dialog_EMail_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_EMail adaptee;

    Dialog_EMail_jButtonCancel_actionAdapter(Dialog_EMail adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards Remove button actions to Dialog_EMail.jButtonDelete_actionPerformed.
 */
class Dialog_EMail_jButtonDelete_actionAdapter implements java.awt.event.ActionListener {
    Dialog_EMail adaptee;

    Dialog_EMail_jButtonDelete_actionAdapter(Dialog_EMail adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonDelete_actionPerformed(e);
    }
}

/**
 * Forwards OK button actions to Dialog_EMail.jButtonOK_actionPerformed.
 */
class Dialog_EMail_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_EMail adaptee;

    Dialog_EMail_jButtonOK_actionAdapter(Dialog_EMail adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}

/**
 * Forwards Test button actions to Dialog_EMail.jButtonTest_actionPerformed.
 */
class Dialog_EMail_jButtonTest_actionAdapter implements java.awt.event.ActionListener {
    Dialog_EMail adaptee;

    Dialog_EMail_jButtonTest_actionAdapter(Dialog_EMail adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonTest_actionPerformed(e);
    }
}
