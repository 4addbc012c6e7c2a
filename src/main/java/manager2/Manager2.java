package manager2;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import sclass.SVersionClass;

import privozo.sutil;

import jalnono.SimpleRMIInterface;
import java.net.URL;
import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JDialog;
import java.awt.event.FocusEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import javax.swing.ButtonGroup;
import sclass.Products;
import java.awt.event.MouseAdapter;
import java.io.IOException;
import javax.swing.BorderFactory;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;
import java.util.ArrayList;
import javax.swing.tree.TreeNode;
import java.awt.Component;
import javax.swing.ImageIcon;
import javax.swing.tree.DefaultTreeCellRenderer;
import com.borland.jbcl.layout.XYConstraints;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.UIManager;
import manager2.table.DeviceListPane;
import monitor1.snmpm.WinpSearchIO;
import java.awt.event.MouseEvent;
import javax.swing.SwingConstants;
import java.util.MissingResourceException;
import java.util.EventListener;

/**
 * Keeps the Manager2 frame, the navigation tree and the per-host status tables as static state, so
 * every instance reads and writes the same data.
 *
 * Holds the selection state shared by the tree handlers: which source is viewed (ViewBuffer), the
 * selected port and UPS, and cached per-host agent data. Every field is static, so every instance
 * reads and writes the same state.
 *
 * Handles tree selections under a LAN or WAN branch and keeps the chosen host, port, UPS and
 * protocol in static fields for the panels to read. The tree is expected to be at least four
 * levels deep above a selected node: LAN/WAN, then host, then port, then UPS, then the node.
 *
 * Holds the language popup menu. Language is the single source of truth for the chosen language.
 * Its codes are 0 and 1, then 3 to 12; 2 is never assigned here.
 *
 * Holds the per-agent UPS tables as static arrays indexed [agent][port][unit]; they are sized for
 * one agent, five ports and 129 units, so iNetworkEntry, agentPortNo and port indexes must stay
 * inside those bounds.
 */
public class Manager2 implements Runnable
{


  public static SimpleRMIInterface myServerObject = null;
  public static int osName;
  static Locale currentLocale;
  static ResourceBundle resManager = null;
	/**
	 * Source of the current view as this class sets it: 0 for the local host, 1 for a LAN network
	 * agent, 2 for a WAN server. A previous value of 3 skips the administrator reset when
	 * returning to the local host.
	 */
  static int ViewBuffer = 0;
  static String ViewBufferIP = "";
  static String ViewBufferIPSrc = "";
  static String ViewBufferName = "";
  /**
   * This value is read once when the class loads and is not refreshed later by the code shown.
   */
  static String localHostAddress = sutil.getLocalHostAddressUpdated();
  public static String localHostName = "";
  /**
   * The window title is the product name with " -- Manager2" appended. The frame is created as
   * soon as the class loads.
   */
  public static JFrame f = new JFrame(new StringBuffer(
      String.valueOf(SVersionClass.getProductName())).append(" -- Manager2").
                                             toString());
  static int INITIAL_WIDTH = 792;
  static int INITIAL_HEIGHT = 470;
  static int TREEVIEW_WIDTH = 160;
  static DemoPanel dp = null;
	/**
	 * Zero-based index of the selected bottom image, 0 to 5.
	 */
  static int BottomImage = 0;

  private Thread thread;

  static int isShowModule = 0;
  static int moduleIndex = 1;
  static JScrollPane tableInverter = new JScrollPane();
  static JTable jTableInverter = new JTable();
  /**
   * The header array sizes are fixed: 20 inverter, 25 STS and 12 rectifier columns. Writing more
   * column names than that throws ArrayIndexOutOfBoundsException.
   */
  String[] columnInverter = new String[20];
  static JScrollPane tableSTS = new JScrollPane();
  static JTable jTableSTS = new JTable();
  String[] columnSTS = new String[25];
  static JScrollPane tableRectifier = new JScrollPane();
  static JTable jTableRectifier = new JTable();
  String[] columnRectifier = new String[12];

  JPanel contentPane;

  static JScrollPane tableLocal = new JScrollPane();
  static JScrollPane tableRootList = new JScrollPane();
  static JScrollPane tablePortList = new JScrollPane();
  static JScrollPane tableUPSList = new JScrollPane();

  //Construct the tree model
  public static DefaultMutableTreeNode top = new DefaultMutableTreeNode("Root");
  static DefaultTreeModel treeModel = new DefaultTreeModel(top);
  public static JTree jTree1 = new JTree(treeModel);

  static JScrollPane treeView = new JScrollPane();
  /**
   * Holds the last tree selection. It is null until a node has been selected.
   */
  static TreePath selectionPath = null;
  static int Old_TreeItemSelect = 0;
  static int iMonitorRunning = 0;

  static JButton DownParaB = new JButton();
  static JButton CalendarB = new JButton();
  static JButton EvtActB = new JButton();
  static JButton EvtLogB = new JButton();
  static JButton DataLogB = new JButton();
  static JButton HelpB = new JButton();
  static JButton PKHttpB = new JButton();

  static JLabel labelSearching = new JLabel();
  static JLabel labelInfosec = new JLabel();
  static JPanel panelToolbar = new JPanel();
  static XYLayout xYLayout1 = new XYLayout();

	/**
	 * Language holds a numeric code, not an index into the language menu; its starting value 3 is
	 * the code for the simplified Chinese item in the switch in createMenuBar.
	 */
  static int Language = 3;
  static int Protocol = 0;

	/**
	 * Zero-based index of the selected date format, 0 to 2.
	 */
  static int DateFormat = 0;
/**
 * Shared selection state read by the drawing code; selPortIndex is kept in 0..4 and selUPSIndex
 * holds cabinet and module as cabinet * 16 + module.
 */
  static int selPortIndex = 0, selUPSIndex = 0, selCabinetIndex = 0;
  static int selCabinetSelect = 0;
  static String sPortName = "";
  static JToolBar toolBar = new JToolBar();


  public static Color color_general = Color.black;
  public static Color color_data = Color.blue;
  public static Color color_warn = Color.red;
  public static Color color_disable = Color.gray;

  static JMenuItem menuUPSExit = new JMenuItem();

  static JMenu menuSystem = new JMenu();

  static JMenu menuMonitor = new JMenu();

  static JMenuItem menuCustomAgent = new JMenuItem();
  static JMenuItem menuAutoSearchUPS = new JMenuItem();
  static JMenuItem menuCOMPortSetting = new JMenuItem();

  static JMenu menuSetup = new JMenu();

  static JMenuItem menuSetupByManagement = new JMenuItem();
  static JMenuItem menuSetupEventSetup = new JMenuItem();
  static JMenuItem menuSetupShutdownArgument = new JMenuItem();
  static JMenuItem menuSetupRecords = new JMenuItem();
  static JMenuItem menuToolBroadcast = new JMenuItem();
  static JMenuItem menuSetupSMTPSetup = new JMenuItem();

  static JMenuItem menuSetupSMSSetup = new JMenuItem();
  static JMenuItem menuSetupAgentPermissionSetup = new JMenuItem();
  static JMenuItem menuSetupModel = new JMenuItem();

  static JMenu menuPreference = new JMenu();
  static JMenu menuPreferenceBottomImage = new JMenu();

  static JRadioButtonMenuItem menuBottomImage1 = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuBottomImage2 = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuBottomImage3 = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuBottomImage4 = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuBottomImage5 = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuBottomImage6 = new JRadioButtonMenuItem();
  static JMenu menuPreferenceTemp = new JMenu();
  static JRadioButtonMenuItem menuTempC = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuTempF = new JRadioButtonMenuItem();
  static JMenu menuPreferenceDateFormat = new JMenu();
  static JRadioButtonMenuItem menuDateFormat1 = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuDateFormat2 = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuDateFormat3 = new JRadioButtonMenuItem();
  static JMenuItem menuPreferenceAdvance = new JMenuItem();

  static JMenu menuHelp = new JMenu();
  static JMenuItem menuHelpAbout = new JMenuItem();
  static JMenuItem menuHelpContent = new JMenuItem();

  static JMenu menuControl = new JMenu();
  static JMenuItem menuScheduleShutdown = new JMenuItem();
  static JMenuItem menuControlImmediately = new JMenuItem();
  static JMenuItem menuControlCancelTest = new JMenuItem();
  static JMenuItem menuControlUPSCtlPara = new JMenuItem();
  static JMenuItem menuControlCalendar = new JMenuItem();
  static JMenuItem menuScheduleTest = new JMenuItem();
  static JMenuItem menuControlLight = new JMenuItem();

  static JMenu menuLogs = new JMenu();
  static JMenuItem menuLogsEvent = new JMenuItem();
  static JMenuItem menuLogsData = new JMenuItem();
  static JMenuItem menuDeviceInternalAlarm = new JMenuItem();

  /** Language Menu */
  static JMenu menuLanguage = new JMenu();
  static JRadioButtonMenuItem menuLanguageEnglish = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageChineseTW = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageChineseCN = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageGerman = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageFrench = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageItalian = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageSpanish = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguagePolish = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageTurkish = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageRussian = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguagePortuguese = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageIranian = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageThai = new JRadioButtonMenuItem();
  
  static JPopupMenu popupDelete = new JPopupMenu();
  static JMenuItem menuDelAgent = new JMenuItem();

  static JMenu menuLogin = new JMenu();
  static JCheckBoxMenuItem menuSystemRemoteCtl = new JCheckBoxMenuItem();
  static Font cclFont;

  static JMenuBar menuBar1 = new JMenuBar();

  static boolean administrator = false;
  static int iNetworkEntry = 0;
  /**
   * These arrays start with a single slot each, matching the first dimension of the port and UPS
   * tables below.
   */
  static String[] sHostName = new String[1];
  static String[] sIpAddress = new String[1],sAllIpAddresses = new String[1];
  static int[] agentPortNo = new int[1];
	/**
	 * Agent caches are indexed [entry][port][UPS]. Ports are bounded to 0..4 and UPS slots to
	 * 0..128, which is why port indexes are clamped to below 5 before use.
	 */
  static String[][] sComPort = new String[1][5];
	/**
	 * Per-host arrays indexed by the same entry as sHostName, sized for 5 ports; upsProtocol has
	 * 129 slots per port.
	 */
  static int[][] lanPortIndex = new int[1][5];
  static int[][] UPSNumber = new int[1][5];
  /**
   * All per-UPS arrays share the shape [1][5][129], and the per-port arrays share [1][5]. Indices
   * used across them must stay within those bounds, so resizing one means resizing all of them
   * together.
   */
  static int[][][] UPSAddress = new int[1][5][129];
  static int[][][] upsProtocol = new int[1][5][129];

  static int[][][] upsStatus = new int[1][5][129];
  static String[][][] sUPSModel = new String[1][5][129];
  static String[][][] sUPSSerialNum = new String[1][5][129];

  static String[] sLocalIpAddress = new String[1];
  static int[][][] upsLoadPercent = new int[1][5][129];
  static int[][] cabinetStatus = new int[1][5];
  static int[][][] moduleStatus = new int[1][5][129];
  static int[][] cabinetShow = new int[1][5];
  static int[][][] upsExtendStatus = new int[1][5][129];
  static int[][][] workingMode = new int[1][5][129];
  
  /**
   * Starts empty, so code reading it must handle a length of 0.
   */
  static String[] warnIconPath = new String[0];

  static JButton SearchB;
  static JButton ComPortB;
  static JButton LogB;
  static JButton AlarmB;
  static JButton BroadcastB;
  static JButton EmailB;
  static JButton TestB;
  static JButton RemoteB;
  static JButton LanguageB;
  static JButton ExitB;


private static JLabel labelSearch1;
private static JLabel labelSearch2;
private static JLabel labelComPort1;
private static JLabel labelComPort2;
private static JLabel labelRecord1;
private static JLabel labelRecord2;
private static JLabel labelShutdown1;
private static JLabel labelShutdown2;
private static JLabel labelAlarm1;
private static JLabel labelAlarm2;
private static JLabel labelSchedule1;
private static JLabel labelSchedule2;
private static JLabel labelRemote1;
private static JLabel labelRemote2;
private static JLabel labelLanguage;
private static JLabel labelHelp;
private static JLabel labelExit;

private static JLabel labelBroadcast1;
private static JLabel labelBroadcast2;
private static JLabel labelEmail1;
private static JLabel labelEmail2;
private static JLabel labelTest1;
private static JLabel labelTest2;

private static JScrollPane tableRemote;
static JPopupMenu menuLanguageSmart;


public static int ViewOSName;

  /**
   * Requires dp and dp.surface to be non-null, because the thread name is read from
   * dp.surface.name before the thread starts.
   */
  public void start()
  {
      thread = new Thread(this);
      thread.setPriority(Thread.MAX_PRIORITY);
      thread.setName("Printing " + dp.surface.name);
      thread.start();
  }

  /**
   * Must be synchronized because notifyAll() throws IllegalMonitorStateException unless the caller
   * holds this object's monitor.
   */
  public synchronized void stop()
  {
      thread = null;
      notifyAll();
  }

  /**
   * The method returns at once after clearing thread. dp must be non-null here or the read of
   * dp.surface fails.
   */
  public void run()
  {
      boolean stopped = false;
      if (dp.surface.thread != null)
      {
          stopped = true;
      }
      thread = null;
  }

  /**
   * The dialog is opened later via invokeLater, so the menu event finishes and the menu closes
   * before the modal dialog blocks.
   */
  public void menuSetupByManagement_actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        menuSetupByManagement_actionPerformed();
      }
    });
  }

  private void menuSetupByManagement_actionPerformed()
  {
    Dialog_Root dlg = new Dialog_Root(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    // Centers the dialog over the frame in screen coordinates. Example: frame width 792 at x 100
    // and dialog width 400 give (792 - 400) / 2 + 100 = 296. Neither coordinate is clamped here.
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuSetupEventSetup_actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        menuSetupEventSetup_actionPerformed();
      }
    });
  }

  private void menuSetupEventSetup_actionPerformed()
  {
    Dialog_EventSetting1 dlg = new Dialog_EventSetting1(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuSetupShutdownArgument_actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        menuSetupShutdownArgument_actionPerformed();
      }
    });
  }

  private void menuSetupShutdownArgument_actionPerformed()
  {
    Dialog_Settings dlg = new Dialog_Settings(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    // Only the vertical position is clamped, so a dialog taller than the frame keeps its title bar
    // on screen. Example: frame height 470, dialog 600, loc.y 10 gives (470 - 600) / 2 + 10 = -55,
    // which becomes 0. The horizontal position may still go negative.
    int y= (int) ( (frmSize.height - dlgSize.height) / 2 + loc.y);
    if(y<0)
        y=0;
     dlg.setLocation(  (frmSize.width - dlgSize.width) /2  + loc.x,y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuSetupRecords_actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        menuSetupRecords_actionPerformed();
      }
    });
  }

  private void menuSetupRecords_actionPerformed()
  {
    Dialog_History dlg = new Dialog_History(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuToolBroadcast_actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        menuToolBroadcast_actionPerformed();
      }
    });
  }

  private void menuToolBroadcast_actionPerformed()
  {
    Dialog_Broadcast dlg = new Dialog_Broadcast(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    // Same top clamp as in the shutdown argument dialog, so the broadcast dialog's title bar stays
    // reachable.
    int y= (int) ( (frmSize.height - dlgSize.height) / 2 + loc.y);
    if(y<0)
        y=0;
     dlg.setLocation(  (frmSize.width - dlgSize.width) /2  + loc.x ,y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuSetupSMTPSetup_actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        menuSetupSMTPSetup_actionPerformed();
      }
    });
  }

  private void menuSetupSMTPSetup_actionPerformed()
  {
    Dialog_EMail dlg = new Dialog_EMail(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    // Same top clamp as in the shutdown argument dialog.
    int y= (int) ( (frmSize.height - dlgSize.height) / 2 + loc.y);
    if(y<0)
        y=0;
     dlg.setLocation(  (frmSize.width - dlgSize.width) /2  + loc.x ,y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuSetupSMSSetup_actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        menuSetupSMSSetup_actionPerformed();
      }
    });
  }

  private void menuSetupSMSSetup_actionPerformed()
  {
    Dialog_SMSSettings2 dlg = new Dialog_SMSSettings2(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }


  /**
   * Unlike the other menu handlers, this one runs the dialog directly in the event call instead of
   * deferring it with invokeLater.
   */
  public void menuSetupAgentPermissionSetup_actionPerformed(ActionEvent e)
  {
    menuSetupAgentPermissionSetup_actionPerformed();
  }

  /**
   * Two separate checks rather than if/else. The Dialog_Root login dialog is modal, so show()
   * blocks until it closes. If administrator is true by then, the agent dialog opens straight
   * away. If the user is already administrator, the login is skipped.
   */
  private void menuSetupAgentPermissionSetup_actionPerformed()
  {
    if (!administrator)
    {
      Dialog_Root dlg = new Dialog_Root(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                      (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }
    if (administrator)
    {
      Dialog_AgentSetting dlg = new Dialog_AgentSetting(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                      (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }
  }

  public void menuSetupModel_actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        menuSetupModel_actionPerformed();
      }
    });
  }

  private void menuSetupModel_actionPerformed()
  {
    Dialog_Identify dlg = new Dialog_Identify(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }


  public void menuAutoSearchUPS_actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        menuAutoSearchUPS_actionPerformed();
      }
    });
  }

  private void menuAutoSearchUPS_actionPerformed()
  {
    // ViewBuffer 0 means the local view and is handled through mautil. Any other value goes
    // through masnmputil for the remote agent.
    if(ViewBuffer==0)
    {
      // local view: start a search only when entry 113 is still off and entry 101 reads 1
      if ( ( (mautil.magetDataInt(osName, 113, -1,ViewBuffer)) ==0) && ( (mautil.
        magetDataInt(osName, 101, -1,ViewBuffer)) == 1))
      {
        // Setting entry 113 to 1 makes the check above fail on later clicks until 113 is reset
        // elsewhere. This keeps repeated clicks from starting the search again.
        mautil.masetData(osName, 113, 1, "", -1L,ViewBuffer);
        mautil.masetData(osName, 116, 0, "", -1L,ViewBuffer);
      }
    }
    else
    {
        masnmputil.masetRemoteAutoSearchComPort();
    }
  }

  public void menuCustomAgent_actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        menuCustomAgent_actionPerformed();
      }
    });
  }

  private void menuCustomAgent_actionPerformed()
  {
    Dialog_ManualAgent dlg = new Dialog_ManualAgent(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void menuCOMPortSetting_actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        menuCOMPortSetting_actionPerformed();
      }
    });
  }

  private void menuCOMPortSetting_actionPerformed()
  {
    Dialog_COMPortSetting dlg = new Dialog_COMPortSetting(f);
    Dimension dlgSize = dlg.getPreferredSize();
    Dimension frmSize = f.getSize();
    Point loc = f.getLocation();
    dlg.setLocation( (frmSize.width - dlgSize.width) / 2 + loc.x,
                    (frmSize.height - dlgSize.height) / 2 + loc.y);
    dlg.setModal(true);
    dlg.show();
  }

  public void acceptRemoteCtl_actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        acceptRemoteCtl_actionPerformed();
      }
    });
  }
  
  private void acceptRemoteCtl_actionPerformed()
  {
      int tmpInt=0;
      if(menuSystemRemoteCtl.isSelected())
          tmpInt=1;
      // The local view always writes to buffer 0. A remote view writes to its own buffer and then
      // calls setAcceptRemoteCtl.
      if (ViewBuffer == 0)
          mautil.masetData(osName, 261, tmpInt, "", -1L,0);
      else
    {
          mautil.masetData(osName, 261, tmpInt, "", -1L,ViewBuffer);
        // The check on administrator keeps the title from being reset when root permission was
        // never held.
        if(tmpInt==0 && administrator) // turning remote control off drops root permission
        {
              administrator = false;
              // The title is refreshed with the remote view's name so it no longer shows
              // administrator status.
              mautil.maSetTitle(ViewBufferName);
        }
        masnmputil.setAcceptRemoteCtl();
      }
  }

  public void fileExit_actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        fileExit_actionPerformed();
      }
    });
  }

  private void fileExit_actionPerformed()
  {
    // A new Manager2 is created just to call stopManager. It shares all static state but has its
    // own, unstarted thread field.
    Manager2 m = new Manager2();
    m.stopManager();
  }
  
  public void menuHelpContent_actionPerformed(ActionEvent e)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        menuHelpContent_actionPerformed();
      }
    });
  }
    /**
     * Opens the JavaHelp viewer on the help set found under the install path. Any failure, whether
     * a bad path, a bad URL or a missing help set, is only printed to stdout, and no help opens.
     */
    private void menuHelpContent_actionPerformed()
    {
      HelpSet hs = null;

      try
      {
        ClassLoader cl = getClass().getClassLoader();
        
        String setupPath = mautil.magetDataString(osName,124,-1, 0);

        String helpPath = "";
        // Every language currently maps to "/en", so the help set always comes from the English
        // folder.
        switch ( Language )
        {
            case 0:
              helpPath = "/en";
              break;
            case 1:
              helpPath = "/en";
              break;
            case 3:
              helpPath = "/en";
              break;
            default:
              helpPath = "/en";
              break;
        }

        String helpSetURL = "";
        // An absolute Unix path already starts with '/', so only "file:" is added. Otherwise
        // "file:/" goes first, which gives a URL like "file:/C:/..." for a drive path. charAt(0)
        // throws on an empty setupPath; the catch below reports it.
        if ( setupPath.charAt(0) == '/' )
        {
          helpSetURL = "file:" + setupPath;
          // setupPath is appended with no separator, so it must end with a path separator for
          // "help" to form a subfolder.
          helpSetURL += "help";
          helpSetURL += helpPath;
          helpSetURL += "/Application_Online_Help.hs";
        }
        else
        {
          helpSetURL = "file:/" + setupPath;
          helpSetURL += "help";
          helpSetURL += helpPath;
          helpSetURL += "/Application_Online_Help.hs";
        }
        URL url =  new URL(helpSetURL);
        hs = new HelpSet(cl,url);
        HelpBroker hb = hs.createHelpBroker();
        hb.setDisplayed(true);
      }
      catch (Exception ee)
      {
        System.out.println("create helpset error!"+ ee.toString());
      }
    }

    public void LogsEvent_actionPerformed(ActionEvent e)
    {
    	  // Deferred to the event thread with invokeLater, so the modal dialog opens after the
    	  // menu event has finished.
    	  SwingUtilities.invokeLater(new Runnable()
          {
              public void run()
              {
            	  LogsEvent_actionPerformed();
              }
          });
    }

    private void LogsEvent_actionPerformed()
    {
      Dialog_EventLog dlg = new Dialog_EventLog(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      // Centres the dialog on the frame. For example, a 1000x700 frame at (100,50) with a 400x300
      // dialog puts it at (400,250).
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      // The dialog is modal, so show() blocks until it closes.
      dlg.setModal(true);
      dlg.show();
    }

    public void DeviceInternalAlarm_actionPerformed(ActionEvent e)
    {
    	  SwingUtilities.invokeLater(new Runnable()
          {
              public void run()
              {
            	  DeviceInternalAlarm_actionPerformed();
              }
          });
    }

    private void DeviceInternalAlarm_actionPerformed()
    {
      Dialog_DeviceInternalAlarm dlg = new Dialog_DeviceInternalAlarm(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }

    public void LogsData_actionPerformed(ActionEvent e)
    {
    	  SwingUtilities.invokeLater(new Runnable()
          {
              public void run()
              {
            	  LogsData_actionPerformed();
              }
          });
    }

    private void LogsData_actionPerformed()
    {
      Dialog_DataLog dlg = new Dialog_DataLog(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();

      // The left edge is clamped to 0 so a dialog wider than the frame is not placed off screen to
      // the left. The vertical position is not clamped.
      int x = (frmSize.width - dlgSize.width) / 2 + loc.x;

      if ( x < 0 )
        x = 0;

      dlg.setLocation(x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }

    public void ScheduleShutdown_actionPerformed(ActionEvent e)
    {
    	  SwingUtilities.invokeLater(new Runnable()
    	    {
    	        public void run()
    	        {	
    	        	ScheduleShutdown_actionPerformed();
    	        }
    	    });
    }

    private void ScheduleShutdown_actionPerformed()
    {
      // The second argument picks the calendar mode: 1 here, 0 for the test schedule and 2 for the
      // control calendar.
      Dialog_Calendar2 dlg = new Dialog_Calendar2(f,1);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }


    public void ScheduleTest_actionPerformed(ActionEvent e) 
    {
    	
    	  SwingUtilities.invokeLater(new Runnable()
    	    {
    	        public void run()
    	        {	
    	        	ScheduleTest_actionPerformed();
    	        }
    	    });
    }

    private void ScheduleTest_actionPerformed()
    {
      Dialog_Calendar2 dlg = new Dialog_Calendar2(f,0);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }

    public void TestNow_actionPerformed(ActionEvent e)
    {
    	  SwingUtilities.invokeLater(new Runnable()
          {
              public void run()
              {
            	  TestNow_actionPerformed();

              }
          });	
      
    }
    
    private void TestNow_actionPerformed()
    {  

      Dialog_TestNow dlg = new Dialog_TestNow(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }


    public void menuControlCalendar_actionPerformed(ActionEvent e)
    { SwingUtilities.invokeLater(new Runnable()
     {
             public void run()
             {
         	menuControlCalendar_actionPerformed();

             }
          }
         );
 
    }
    
    private void menuControlCalendar_actionPerformed()
    {  	  
    	Dialog_Calendar2 dlg = new Dialog_Calendar2(f,2);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }

    /**
     * This is static, unlike the other handlers, so it can be called without a Manager2 instance.
     */
    public static void menuControlCancelTest_actionPerformed(ActionEvent e)
    {
    	
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {

            	  menuControlCancelTest_actionPerformed();

            }
        });	
    }
    
    /**
     * Cancels a running test on the selected device. Local view (ViewBuffer 0) writes the cancel
     * command and updates the stored state; any other view sends the cancel through masnmputil
     * instead.
     */
    private static void menuControlCancelTest_actionPerformed()
    { int upsindex;

      // These protocols keep their state under device index 0, so status reads and writes use
      // upsindex 0 rather than the selected UPS index.
      if ( (Protocol == 6) || (Protocol == 8) || (Protocol == 17) || (Protocol == 9) )
        upsindex = 0;
      else
        upsindex = selUPSIndex;

      if ( ViewBuffer == 0 )
      {
        // The cancel command itself is still addressed with selUPSIndex, unlike the status calls
        // below, which use upsindex.
        mautil.masetDataIntExt(osName,112,selPortIndex,14,selUPSIndex,ViewBuffer);

        int tmpInt;

        // Protocol 9 skips the lookup and takes 999, which is outside both hex ranges below, so
        // the command stays a bare "CT".
        if ( Protocol == 9 )
          tmpInt = 999;
        else
          tmpInt = mautil.magetDataIntExt(osName,2204,selPortIndex,0,upsindex);

        String tmpString = "CT";
        String s1;
        try
        {
          // toHexString does not throw for any int, and toUpperCase keeps the digits in the form
          // "CT,0A" rather than "CT,0a".
          s1 = Integer.toHexString(tmpInt).toUpperCase();
        }
        catch (Exception ee)
        {
          s1 = "";
        }

        // Two uppercase hex digits are always sent: 0..15 gets a leading zero ("CT,0A" for 10) and
        // 16..255 goes as is ("CT,FF" for 255). Any other value, including the 999 used for
        // Protocol 9, leaves the bare "CT".
        if ( tmpInt >= 0 && tmpInt < 16 )
        {
          tmpString = "CT,0";
          tmpString += s1;
        }
        else
        if ( tmpInt >= 16 && tmpInt < 256 )
        {
          tmpString = "CT,";
          tmpString += s1;
        }

        mautil.masetUPSInfoData(osName,119,-1,tmpString,-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);

        mautil.mawriteLastEvent(18, selPortIndex, upsindex);

        // The value read from 604 (1, 2 or 3) picks the value written to 138 (25, 28 or 31). Any
        // other value leaves 138 unchanged.
        tmpInt = mautil.magetUPSInfoInt(osName,604,selPortIndex,upsindex,-1,0);

        if ( tmpInt == 1 )
          mautil.masetUPSInfoData(osName,138,25,"",-1L,selPortIndex,upsindex,-1,0);
        else
        if ( tmpInt == 2 )
          mautil.masetUPSInfoData(osName,138,28,"",-1L,selPortIndex,upsindex,-1,0);
        else
        if ( tmpInt == 3 )
          mautil.masetUPSInfoData(osName,138,31,"",-1L,selPortIndex,upsindex,-1,0);

        // 604 is set to 4 in every local cancel, even when none of the three cases above matched.
        mautil.masetUPSInfoData(osName,604,4,"",-1L,selPortIndex,upsindex,-1,0);
        

        // For protocols 8 and 17, indices 1 to 128 are scanned. Each one reading 5 at 601 gets its
        // own event and is reset to 1, so several units can be cancelled in one pass.
        if ( (Protocol == 8) || (Protocol == 17) )
        {
          for ( int i=1; i<129; i++ )
          {
            tmpInt = mautil.magetUPSInfoInt(osName,601,selPortIndex,i,-1,0);
            if ( tmpInt == 5 )
            {
              mautil.mawriteLastEvent(18, selPortIndex, i);
              mautil.masetUPSInfoData(osName,601,1,"",-1L,selPortIndex,i,-1,0);
            }
          }
        }
      }
      else
        masnmputil.masetRemoteCancelTest(selPortIndex,upsindex);
    }

    public void menuControlUPSCtlPara_actionPerformed(ActionEvent e)
    { SwingUtilities.invokeLater(new Runnable()
    {
            public void run()
            {
        	
        	menuControlUPSCtlPara_actionPerformed();

            }
         }
        );

    }
    
    /**
     * Chooses the control settings dialog by Protocol. A protocol not listed here opens nothing.
     */
    private void menuControlUPSCtlPara_actionPerformed()
    { 

      Dimension dlgSize;
      Dimension frmSize;
      Point loc;

      if ( (Protocol == 1) || (Protocol == 9) )
      {
        Dialog_UPSCtlSetting dlg = new Dialog_UPSCtlSetting(f);
        dlgSize = dlg.getPreferredSize();
        frmSize = f.getSize();
        loc = f.getLocation();

        // This holds the vertical coordinate, despite the name. It is clamped to 0 so a tall
        // dialog keeps its top edge on screen.
        int x = (frmSize.height - dlgSize.height) / 2 + loc.y;

        if ( x < 0 )
          x = 0;

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, x);
        dlg.setModal(true);
        dlg.show();
      }
      else
      if ( (Protocol == 4) || (Protocol == 104) )
      {
        JDialog dlg;

        if ( Protocol == 4 )
          dlg = new Dialog_UPSCtlSettingBelkin(f);  // show Belkin Device List
        else
          dlg = new Dialog_UPSCtlSetting2(f);

        dlgSize = dlg.getPreferredSize();
        frmSize = f.getSize();
        loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
      }
      else
      if ( (Protocol == 12) || (Protocol == 16) )
      {
        Dialog_UPSCtlSetting3 dlg = new Dialog_UPSCtlSetting3(f);
        dlgSize = dlg.getPreferredSize();
        frmSize = f.getSize();
        loc = f.getLocation();

        int x = (frmSize.height - dlgSize.height) / 2 + loc.y;

        if ( x < 0 )
          x = 0;

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, x);
        dlg.setModal(true);
        dlg.show();
      }
      else
      if ( (Protocol == 14) || (Protocol == 25) )
      {
        Dialog_SMRCtlSetting dlg = new Dialog_SMRCtlSetting(f);
        dlgSize = dlg.getPreferredSize();
        frmSize = f.getSize();
        loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
      }
      else
      if ( (Protocol == 19) || (Protocol == 15) )
      {
        Dialog_UPSCtlSetting4 dlg = new Dialog_UPSCtlSetting4(f);
        dlgSize = dlg.getPreferredSize();
        frmSize = f.getSize();
        loc = f.getLocation();

        int x = (frmSize.height - dlgSize.height) / 2 + loc.y;

        // Here a top edge at or above 0 falls back to the frame's own top, loc.y, instead of 0.
        if ( x > 0 )
          dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, x);
        else
          dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, loc.y);

        dlg.setModal(true);
        dlg.show();
      }
      else
      if ( Protocol == 26 )
      {
        Dialog_UPSCtlSetting_Conquer dlg = new Dialog_UPSCtlSetting_Conquer(f);
        dlgSize = dlg.getPreferredSize();
        frmSize = f.getSize();
        loc = f.getLocation();

        
        int x = (frmSize.height - dlgSize.height) / 2 + loc.y;

        if ( x > 0 )
          dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, x);
        else
          dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, loc.y);
        

        dlg.setModal(true);
        dlg.show();
      }
      else
      if ( Protocol == 21 )
      {
        Dialog_ATSCtlSetting dlg = new Dialog_ATSCtlSetting(f);
        dlgSize = dlg.getPreferredSize();
        frmSize = f.getSize();
        loc = f.getLocation();

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setModal(true);
        dlg.show();
      }
    }

    public void menuControlLight_actionPerformed(ActionEvent e)
    { SwingUtilities.invokeLater(new Runnable()
      {
              public void run()
              {
          	
          	menuControlLight_actionPerformed();

              }
           }
          );  

    }
    
    
    private void menuControlLight_actionPerformed()
    { 

      Dialog_Lighting dlg = new Dialog_Lighting(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }

    
    public void ConfigurationIdentification_actionPerformed(ActionEvent e)
    { SwingUtilities.invokeLater(new Runnable()
    {
            public void run()
            {
        	
                ConfigurationIdentification_actionPerformed();

            }
         }
        );
 

    }
    
    
    private void ConfigurationIdentification_actionPerformed()
    { 

      Dialog_Identify dlg = new Dialog_Identify(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }
    
    
    /**
     * Stores the selected image index in setting 404 and saves the config. BottomImage is read
     * when the runnable runs, so the last selection made before then is the one saved.
     */
    private void updateBottomImage()
    { 
    
    	  SwingUtilities.invokeLater(new Runnable()
          {
              public void run()
              {
             
                  mautil.masetData(osName,404, BottomImage, "", -1L, 0);
                  mautil.maWriteCFG(osName);

              }
          });
    	  
    }

    public void menuBottomImage1_actionPerformed(ActionEvent e)
    {
      BottomImage = 0;
      updateBottomImage();
    }

    public void menuBottomImage2_actionPerformed(ActionEvent e)
    {
      BottomImage = 1;
      updateBottomImage();
    }

    public void menuBottomImage3_actionPerformed(ActionEvent e)
    {
      BottomImage = 2;
      updateBottomImage();
    }

    public void menuBottomImage4_actionPerformed(ActionEvent e)
    {
      BottomImage = 3;
      updateBottomImage();
    }

    public void menuBottomImage5_actionPerformed(ActionEvent e)
    {
      BottomImage = 4;
      updateBottomImage();
    }

    public void menuBottomImage6_actionPerformed(ActionEvent e)
    {
      BottomImage = 5;
      updateBottomImage();
    }

    
    private void updateTempFormat()
    {
    	 SwingUtilities.invokeLater(new Runnable()
         {
             public void run()
             {
            	 // The change is redrawn before the config is saved.
            	 mautil.masetData(osName,1103,Variables.BatteryCFData,"",-1L,0);

            	  setRedrawFlag();
            	  mautil.maWriteCFG(osName);

             }
         });
    	
    }
    public void menuTempC_actionPerformed(ActionEvent e)
    {
      // The redraw and config write are skipped when the unit is unchanged. The same guard is used
      // for the date format and language.
      if ( Variables.BatteryCFData != 0 )
      {
        Variables.BatteryCFData = 0;
        updateTempFormat();
      }
    }

    public void menuTempF_actionPerformed(ActionEvent e)
    {
      if ( Variables.BatteryCFData != 1 )
      {
        Variables.BatteryCFData = 1;
        updateTempFormat();
      }
    }

    
    private void updateDateFormat(){
    	 SwingUtilities.invokeLater(new Runnable()
         {
             public void run()
             {
            	 mautil.masetData(osName,1102,DateFormat,"",-1L,0);
            	 updateMessages();

            	  // A date format change also writes 723 and 724 when tree item 4 is selected.
            	  if ( Old_TreeItemSelect == 4 )
            	  {
                  mautil.masetUPSInfoData(osName,723,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
                  mautil.masetUPSInfoData(osName,724,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
            	  }

            	  mautil.maWriteCFG(osName);

             }
         });
    
    }
    
    public void menuDateFormat1_actionPerformed(ActionEvent e)
    {
      if ( DateFormat != 0 )
      {
        DateFormat = 0;
        updateDateFormat();
      }
    }

    public void menuDateFormat2_actionPerformed(ActionEvent e)
    {
      if ( DateFormat != 1 )
      {
        DateFormat = 1;
        updateDateFormat();
      }
    }

    public void menuDateFormat3_actionPerformed(ActionEvent e)
    {
      if ( DateFormat != 2 )
      {
        DateFormat = 2;
        updateDateFormat();
      }
    }

    
    public void updateLanguage()
    { 
    	    SwingUtilities.invokeLater(new Runnable()
    	    {
    	        public void run()
    	        {
    	        	
    	        	 // The font is reset before the language switch, so the messages and column
    	        	 // names updated below use the new font.
    	        	 cclFont = mautil.cclSetFont(0,0,12);

    	             mautil.masetData(osName,1101, Language, "", -1L, 0);
    	             mautil.masetData(osName,116,1,"",-1L,0);
    	             mautil.masetLanguage(Language);
    	             updateMessages();
    	             updateColumnNames();
    	             ManagerSnmp.updateSnmpColumnNames();
    	             updateTreeBar(0);
    	             // Layout_Low is set to 1 after the tree bar is redrawn, and the config is
    	             // saved last.
    	             DemoSurface.Layout_Low = 1;

    	             mautil.maWriteCFG(osName);

    	        }
    	    });

    	}

    public void languageEnglish_actionPerformed(ActionEvent e)
    {
      if ( Language != 0 )
      {
        Language = 0;
        updateLanguage();
      }
    }

    public void languageChineseTW_actionPerformed(ActionEvent e)
    {
      if ( Language != 1 )
      {
        Language = 1;
        updateLanguage();
      }
    }

    public void languageJapanese_actionPerformed(ActionEvent e)
    {
      if ( Language != 2 )
      {
        Language = 2;
        updateLanguage();
      }
    }

    public void languageChineseCN_actionPerformed(ActionEvent e)
    {
      if ( Language != 3 )
      {
        Language = 3;
        updateLanguage();
      }
    }

    public void languageGerman_actionPerformed(ActionEvent e)
    {
      if ( Language != 4 )
      {
        Language = 4;
        updateLanguage();
      }
    }

    public void languageFrench_actionPerformed(ActionEvent e)
    {
      if ( Language != 5 )
      {
        Language = 5;
        updateLanguage();
      }
    }

    public void languageItalian_actionPerformed(ActionEvent e)
    {
      if ( Language != 6 )
      {
        Language = 6;
        updateLanguage();
      }
    }

    public void languageSpanish_actionPerformed(ActionEvent e)
    {
      if ( Language != 7 )
      {
        Language = 7;
        updateLanguage();
      }
    }

    public void languagePolish_actionPerformed(ActionEvent e)
    {
      if ( Language != 8 )
      {
        Language = 8;
        updateLanguage();
      }
    }

    public void languageTurkish_actionPerformed(ActionEvent e)
    {
      if ( Language != 9 )
      {
        Language = 9;
        updateLanguage();
      }
    }

    public void languageRussian_actionPerformed(ActionEvent e)
    {
      if ( Language != 10 )
      {
        Language = 10;
        updateLanguage();
      }
    }

    public void languagePortuguese_actionPerformed(ActionEvent e)
    {
      if ( Language != 11 )
      {
        Language = 11;
        updateLanguage();
      }
    }

    public void languageIranian_actionPerformed(ActionEvent e)
    {
      if ( Language != 12 )
      {
        Language = 12;
        updateLanguage();
      }
    }

  /**
   * Nothing happens when 13 is already the current language, so choosing it again does not redraw
   * every text.
   */
  public void languageThai_actionPerformed(ActionEvent e) {
    if (Language != 13)
    {
      Language = 13;
      updateLanguage();
    }
  }

  void menuPreferenceBottomImage_focusGained(FocusEvent e) {
  }

  public void menuDelAgent_actionPerformed(ActionEvent e)
  {
    // invokeLater runs the deletion later on the Swing event thread, where the tree selection is
    // read. This means the selection is read when the queued task runs, not when the menu item
    // fires.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        menuDelAgent_actionPerformed();
      }
    });
  }

  // Only WAN agents (level 2 nodes under the "WAN" node) can be deleted.
  private void menuDelAgent_actionPerformed()
  {
    // A null selection means no node is chosen, and the method does nothing.
    DefaultMutableTreeNode oldSelNode =
        (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();
    if (oldSelNode == null)
    {
      return;
    }

    // Level 2 is a direct child of a top-level group. Root, group nodes and anything deeper are
    // ignored.
    if (oldSelNode.getLevel() != 2)
    {
      return;
    }
    // The parent is matched by its display text, so renaming the "WAN" node would stop every
    // deletion.
    if (!oldSelNode.getParent().toString().equals("WAN"))
    {
      return;
    }

    int wanIndex = oldSelNode.getParent().getIndex(oldSelNode);
    // Both deletion calls take the WAN index from the tree, so the tree order under "WAN" has to
    // match the stored agent order; a node moved in the tree without moving its agent would delete
    // the wrong one.
    int count = mautil.magetDataInt(osName, 1928, -1, 0);
    new mautil().deleteWanAgent(wanIndex, count);

    // The agent goes through the instance deleteWanAgent with the count read just before and then
    // through the static one-argument deleteWanAgent. Keep them in this order, because the count
    // is read before either deletion has run.
    mautil.deleteWanAgent(wanIndex);
    // Key 135 is set to 1 after the deletion and before maWriteCFG, so the saved configuration
    // includes the change.
    mautil.masetData(osName, 135, 1, "", -1L, 0);
    // Writes the configuration only after every deletion step has run, so the saved file reflects
    // the list without the removed agent.
    mautil.maWriteCFG(osName);
  }

  /**
   * Reloads every menu label, tool tip and shared display string from the resources of the current
   * language. It ends with setRedrawFlag so the visible device panel is redrawn in the new
   * language.
   */
  public void updateMessages()
  {
    menuPreference.setText(mautil.magetResourceMsg("MenuPreference"));
    menuPreferenceBottomImage.setText(mautil.magetResourceMsg("MenuBottomImage"));
    menuBottomImage1.setText(mautil.magetResourceMsg("MenuBINone"));
    menuBottomImage2.setText(mautil.magetResourceMsg("MenuBIColor"));
    menuBottomImage3.setText(mautil.magetResourceMsg("MenuBIGradient"));
    menuBottomImage4.setText(mautil.magetResourceMsg("MenuBIText"));
    menuBottomImage5.setText(mautil.magetResourceMsg("MenuBIGrid"));
    menuBottomImage6.setText(mautil.magetResourceMsg("MenuBIPicture"));
    menuPreferenceTemp.setText(mautil.magetResourceMsg("MenuPreferenceTemp"));
    menuPreferenceAdvance.setText(mautil.magetResourceMsg("DialogToolBarAdvance"));
    menuTempC.setText(mautil.magetResourceMsg("MenuTempC"));
    menuTempF.setText(mautil.magetResourceMsg("MenuTempF"));
    menuPreferenceDateFormat.setText(mautil.magetResourceMsg("MenuPreferenceDateFormat"));
    menuDateFormat1.setText(mautil.magetResourceMsg("MenuYYMMDD"));
    menuDateFormat2.setText(mautil.magetResourceMsg("MenuMMDDYY"));
    menuDateFormat3.setText(mautil.magetResourceMsg("MenuDDMMYY"));
    menuHelp.setText(mautil.magetResourceMsg("MenuHelp"));
    menuHelpAbout.setText(mautil.magetResourceMsg("MenuHelpAbout"));
    menuHelpContent.setText(mautil.magetResourceMsg("MenuHelpContent"));
    menuControl.setText(mautil.magetResourceMsg("MenuControl"));
    menuControlImmediately.setText(mautil.magetResourceMsg("MenuControl_Immediately"));
    menuControlCancelTest.setText(mautil.magetResourceMsg("MenuControl_CancelTest"));
    menuControlUPSCtlPara.setText(mautil.magetResourceMsg("MenuControl_UPSCtlPara"));
    menuControlLight.setText(mautil.magetResourceMsg("Dialog_Lighting_Tile"));
    menuControlCalendar.setText(mautil.magetResourceMsg("MenuControl_Calendar"));
    menuScheduleShutdown.setText(mautil.magetResourceMsg("MenuControl_Boot"));
    menuScheduleTest.setText(mautil.magetResourceMsg("MenuControl_Self"));
    menuLogs.setText(mautil.magetResourceMsg("MenuLogs"));
    menuLogsEvent.setText(mautil.magetResourceMsg("MenuLogsEvent"));
    menuDeviceInternalAlarm.setText(mautil.magetResourceMsg("Dialog_DeviceInternalAlarm"));
    menuLogsData.setText(mautil.magetResourceMsg("MenuLogsData"));
    menuUPSExit.setText(mautil.magetResourceMsg("MenuUPSExit"));
    menuSystem.setText(mautil.magetResourceMsg("MenuSystem"));
    menuMonitor.setText(mautil.magetResourceMsg("MenuMonitor"));
    menuCustomAgent.setText(mautil.magetResourceMsg("MenuCustomAgent"));
    menuAutoSearchUPS.setText(mautil.magetResourceMsg("menuAutoSearchUPS"));
    menuCOMPortSetting.setText(mautil.magetResourceMsg("MenuSetupCOMPortSetup"));
    menuSetup.setText(mautil.magetResourceMsg("MenuSetup"));
    menuSetupByManagement.setText(mautil.magetResourceMsg("MenuSetupByManagement"));
    menuSetupEventSetup.setText(mautil.magetResourceMsg("MenuSetupEventSetup"));
    menuSetupShutdownArgument.setText(mautil.magetResourceMsg("MenuSetupShutdownArgument"));
    menuSetupRecords.setText(mautil.magetResourceMsg("MenuSetupRecords"));
    menuSetupSMTPSetup.setText(mautil.magetResourceMsg("MenuSetupSMTPSetup"));
    menuSetupSMSSetup.setText(mautil.magetResourceMsg("Dialog_SMS_Setting"));
    menuToolBroadcast.setText(mautil.magetResourceMsg("MenuToolBroadcast"));
    menuSetupAgentPermissionSetup.setText(mautil.magetResourceMsg("MenuSetupAgentPermissionSetup"));
    menuSetupModel.setText(mautil.magetResourceMsg("MenuSetupModel"));
    menuSystemRemoteCtl.setText(mautil.magetResourceMsg("Dialog_Manager_Accept_Control"));
    menuDelAgent.setText(mautil.magetResourceMsg("DialogEventLogDelete"));
    menuLogin.setText(mautil.magetResourceMsg("Administrator_Login"));
    ManagerSnmp.updateSnmpMessages();
    // The language menu and its entries are literal names and are not loaded from resources. Each
    // language stays recognisable whatever language is active.
    menuLanguage.setText("Language");
    menuLanguageSpanish.setText("Spanish");
    menuLanguageEnglish.setText("English");
    menuLanguageChineseCN.setText("Chinese(Simplified)");
    menuLanguageChineseTW.setText("Chinese(Traditional)");
    menuLanguageGerman.setText("German");
    menuLanguageFrench.setText("French");
    menuLanguageItalian.setText("Italian");
    menuLanguagePolish.setText("Polish");
    menuLanguageTurkish.setText("Turkish");
    menuLanguageRussian.setText("Russian");
    menuLanguagePortuguese.setText("Portuguese");
    menuLanguageIranian.setText("Iranian");
    menuLanguageThai.setText("Thai");
    DownParaB.setToolTipText(mautil.magetResourceMsg("ToolBarDownPara"));
    CalendarB.setToolTipText(mautil.magetResourceMsg("ToolBarCalendar"));
    EvtActB.setToolTipText(mautil.magetResourceMsg("ToolBarEvtAct"));
    EvtLogB.setToolTipText(mautil.magetResourceMsg("ToolBarEvtLog"));
    DataLogB.setToolTipText(mautil.magetResourceMsg("ToolBarDataLog"));
    HelpB.setToolTipText(mautil.magetResourceMsg("ToolBarHelp"));
    // Fixed text that is the same in every language.
    PKHttpB.setToolTipText("www.vendor.example");
    // Only refresh the searching label while it is showing a message
    if (labelSearching.getText() != null && !labelSearching.getText().equals(""))
    {
      // A ViewBuffer of 0 means the label still shows a search or readdressing message and gets
      // that text in the new language. Any other value clears the label.
      if (ViewBuffer == 0)
      {
        // Key 114 equal to 1 selects the searching message; any other value selects the
        // readdressing message.
        if (mautil.magetDataInt(osName, 114, -1, 0) == 1)
        {
          labelSearching.setText(mautil.magetResourceMsg("MainLayout_SearchingUPS"));
        }
        else
        {
          labelSearching.setText(mautil.magetResourceMsg("MainLayout_ReAddressing"));
        }
      }
      else
      {
        labelSearching.setText("");
      }
      // updateToolBar(0) runs only when the label had text, so the tool bar is rebuilt after the
      // label changes.
      updateToolBar(0);
    }
    // The title is set from ViewBufferName, which starts as an empty string.
    mautil.maSetTitle(ViewBufferName);
    Variables.IdentModel = mautil.magetResourceMsg("MainIdentModel");
    // The date format comes from key 1102 in stored data, not from the date format menu, so a
    // language change also reloads it.
    DateFormat = mautil.magetDataInt(osName, 1102, -1, 0);
    // The last-event strings are built again from their stored data, so they follow the new
    // language.
    Variables.LastEvent1String = mautil.getLastEventString(Variables.LastEvent1Data);
    Variables.LastEvent2String = mautil.getLastEventString(Variables.LastEvent2Data);
    Variables.InputVolt = mautil.magetResourceMsg("MainInputVolt");
    Variables.InputFreq = mautil.magetResourceMsg("MainInputFreq");
    Variables.BatteryV = mautil.magetResourceMsg("MainBatteryV");
    Variables.BatteryTemp = mautil.magetResourceMsg("MainBatteryTemp");
    Variables.BatteryCapacity = mautil.magetResourceMsg("MainBatteryCapacity");
    Variables.OutputLoad = mautil.magetResourceMsg("MainOutputLoad");
    Variables.OnBattery = mautil.magetResourceMsg("MainOnBattery");
    Variables.SecsBattery = mautil.magetResourceMsg("DialogShutdownTime");
    Variables.VoltageString = mautil.magetResourceMsg("MainLayout5Voltage");
    Variables.VoltageStringR = mautil.magetResourceMsg("MainLayout5VoltageR");
    Variables.VoltageStringS = mautil.magetResourceMsg("MainLayout5VoltageS");
    Variables.VoltageStringT = mautil.magetResourceMsg("MainLayout5VoltageT");
    Variables.VoltageStringRS = mautil.magetResourceMsg("MainLayout5VoltageRS");
    Variables.VoltageStringST = mautil.magetResourceMsg("MainLayout5VoltageST");
    Variables.VoltageStringTR = mautil.magetResourceMsg("MainLayout5VoltageTR");
    Variables.FrequencyString = mautil.magetResourceMsg("MainLayout5Frequency");
    Variables.PositiveVolt = mautil.magetResourceMsg("MainLayoutPositiveVolt");
    Variables.NegativeVolt = mautil.magetResourceMsg("MainLayoutNegativeVolt");
    Variables.MaxVolt = mautil.magetResourceMsg("MainLayout5MaxVolt");
    Variables.MinVolt = mautil.magetResourceMsg("MainLayout5MinVolt");
    Variables.LoadString = mautil.magetResourceMsg("MainLayout5Load");
    Variables.CurrentString = mautil.magetResourceMsg("MainLayout5Current");
    Variables.CurrentStringR = mautil.magetResourceMsg("MainLayout5CurrentR");
    Variables.CurrentStringS = mautil.magetResourceMsg("MainLayout5CurrentS");
    Variables.CurrentStringT = mautil.magetResourceMsg("MainLayout5CurrentT");
    Variables.LoadWStringR = mautil.magetResourceMsg("MainLayout5LoadWR");
    Variables.LoadWStringS = mautil.magetResourceMsg("MainLayout5LoadWS");
    Variables.LoadWStringT = mautil.magetResourceMsg("MainLayout5LoadWT");
    Variables.LoadVAStringR = mautil.magetResourceMsg("MainLayout5LoadVAR");
    Variables.LoadVAStringS = mautil.magetResourceMsg("MainLayout5LoadVAS");
    Variables.LoadVAStringT = mautil.magetResourceMsg("MainLayout5LoadVAT");
    Variables.LoadWString = mautil.magetResourceMsg("MainLayout5LoadW");
    // LoadWString is read again below from the same key, so the second value is the one kept.
    Variables.LoadVAString = mautil.magetResourceMsg("MainLayout5LoadVA");
    new mautil();
    Variables.LoadWString = mautil.magetResourceMsg("MainLayout5LoadW");
    Variables.ModelString = mautil.magetResourceMsg("MainLayout5Model");
    Variables.SerialNumberString = mautil.magetResourceMsg("SerialNumber");
    Variables.ComPortString = mautil.magetResourceMsg("MainLayout5ComPort");
    Variables.TemperatureString = mautil.magetResourceMsg("MainLayout5Temperature");
    new mautil();
    Variables.PositiveBUSVolt = mautil.magetResourceMsg("MainLayout5PositiveBUSVolt");
    new mautil();
    Variables.NegativeBUSVolt = mautil.magetResourceMsg("MainLayout5NegativeBUSVolt");
    Variables.StandardVolt = mautil.magetResourceMsg("MainLayout5StandardVolt");
    Variables.CapacityString = mautil.magetResourceMsg("MainLayout5Capacity");
    Variables.BpsVoltageString = mautil.magetResourceMsg("layout5.bps.volt");
    Variables.BpsVoltageStringR = mautil.magetResourceMsg("MainLayout5BpsVoltageR");
    Variables.BpsVoltageStringS = mautil.magetResourceMsg("MainLayout5BpsVoltageS");
    Variables.BpsVoltageStringT = mautil.magetResourceMsg("MainLayout5BpsVoltageT");
    Variables.BpsVoltageStringRS = mautil.magetResourceMsg("MainLayout5BpsVoltageRS");
    Variables.BpsVoltageStringST = mautil.magetResourceMsg("MainLayout5BpsVoltageST");
    Variables.BpsVoltageStringTR = mautil.magetResourceMsg("MainLayout5BpsVoltageTR");
    Variables.BpsFrequencyString = mautil.magetResourceMsg("MainLayout5BpsFreq");
    Variables.batteryRemainTime = mautil.magetResourceMsg("MainLayout5BatteryRemainTime");
    Variables.batterynumberDataString = mautil.magetResourceMsg("MainLayout5BatteryNumber");
    Variables.batterytmpDataString = mautil.magetResourceMsg("MainLayout5BatteryTemp");
    Variables.HzString = mautil.magetResourceMsg("MainLayout5Hz");
    Variables.PercentString = mautil.magetResourceMsg("MainLayout5Percent");
    Variables.KWString = mautil.magetResourceMsg("MainLayout5KW");
    Variables.KVAString = mautil.magetResourceMsg("MainLayout5KVA");
    new mautil();
    Variables.WString = mautil.magetResourceMsg("MainLayout5W");
    new mautil();
    Variables.VAString = mautil.magetResourceMsg("MainLayout5VA");
    // The ampere unit is fixed text and is not loaded from resources.
    Variables.AString = "A";
    Variables.UpsStatusString = mautil.magetResourceMsg("MainLayout5UPSStatus");
    Variables.modelName = mautil.magetResourceMsg("MainLayout_ModelName");
    Variables.serialNumberATS = mautil.magetResourceMsg("MainLayout_SerialNumber");
    Variables.firmwareVersion = mautil.magetResourceMsg("MainLayout_FirmwareVersion");
    Variables.manufacturer = mautil.magetResourceMsg("MainLayout_Manufacturer");
    Variables.masterSourceString = mautil.magetResourceMsg("Dialog_ATSCtrl_MasterSource");
    Variables.sEMDTempString = mautil.magetResourceMsg("Layout5_EMDTemperature");
    Variables.sEMDHumString = mautil.magetResourceMsg("Layout5_EMDHumidity");
    setRedrawFlag();
  }

  // Marks the info data of the currently viewed device so that it gets redrawn.
  private void setRedrawFlag()
  {
    if (Old_TreeItemSelect == 4)
    {
      // Protocol 99 uses the web buffer found from ViewBufferIP and flags keys 4120 and 4121.
      // Other protocols flag keys 723 and 724 in the UPS info at the selected port and UPS index.
      if (Protocol == 99)
      {
        int snmpBufIndex = mautil.getWebBuffer(ViewBufferIP);
        mautil.masetData(osName, 4120, 1, "", snmpBufIndex, 0);
        mautil.masetData(osName, 4121, 1, "", snmpBufIndex, 0);
      }
      else
      {
        mautil.masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex, -1, ViewBuffer);
        mautil.masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex, selUPSIndex, -1, ViewBuffer);
      }
    }
  }

  /**
   * Maps BottomImage 0 to 5 onto the six radio items in order. Any other value leaves the current
   * selection unchanged.
   */
  static void menuPreferenceBottomImageChange() {
    switch (BottomImage) {
      case 0:
        menuBottomImage1.setSelected(true);
        break;
      case 1:
        menuBottomImage2.setSelected(true);
        break;
      case 2:
        menuBottomImage3.setSelected(true);
        break;
      case 3:
        menuBottomImage4.setSelected(true);
        break;
      case 4:
        menuBottomImage5.setSelected(true);
        break;
      case 5:
        menuBottomImage6.setSelected(true);
        break;
    }
  }

  void menuPreferenceTemp_focusGained(FocusEvent e) {
    // BatteryCFData 0 selects Celsius and 1 selects Fahrenheit. Any other value leaves both items
    // as they are.
    switch (Variables.BatteryCFData) {
      case 0:
        menuTempC.setSelected(true);
        break;
      case 1:
        menuTempF.setSelected(true);
        break;
    }
  }

  /**
   * Called when a preference submenu loses focus: 1 is the bottom-image submenu, 2 the
   * temperature submenu. Each re-selects the radio item that matches the current setting.
   */
  void menuPreference_lostFocus(int item, FocusEvent e) {
    if (item == 1)
      menuPreferenceBottomImageChange();
    else if (item == 2)
      menuPreferenceTemp_focusGained(e);
  }
	
	    
	   /**
	    * Runs when the System menu gains focus; it recomputes enablement from the current
	    * ViewBuffer instead of caching it, so every open reflects the active view.
	    */
	   void menuSystem_focusGained(FocusEvent e) {
		    boolean bEnable;
		    boolean bEnableModify;
		    int tmpInt;
		    // ViewBuffer 0 and 3 skip the data query and always allow modification; every other
		    // view asks mautil for key 261 and never enables the permission item.
		    if (ViewBuffer != 0
		            && ViewBuffer != 3) 
		    {
		        tmpInt = mautil.magetDataInt(osName, 261, -1, ViewBuffer);
		        if (tmpInt == 1) 
		        {
		          // The management item is enabled only for non-administrators; administrator mode
		          // turns it off here and in the else branch.
		          bEnable = !administrator;
		          bEnableModify = false;
		        }
		        else 
		        {
		          bEnable = false;
		          bEnableModify = false;
		        }
		     }
		    else 
		    {
		      bEnable = !administrator;
		      bEnableModify = true;
		    }
		    menuSetupByManagement.setEnabled(bEnable);
		    menuSetupAgentPermissionSetup.setEnabled(bEnableModify);
		    // View 3 disables both auto-search and COM port setting without querying mautil for
		    // keys 145 or 107.
		    if (ViewBuffer == 3) 
		    {
		      menuAutoSearchUPS.setEnabled(false);
		      menuCOMPortSetting.setEnabled(false);
		    }
		    else 
		    {
		      int iAutoSearchEnable = mautil.magetDataInt(osName, 145, 
		              -1, ViewBuffer);
		      // Auto-search needs view 0, 1 or 2, a key 145 value of exactly 1, and administrator
		      // mode; any other combination disables it.
		      if (ViewBuffer == 0
		              || ViewBuffer == 1
		              || ViewBuffer == 2) {
		        if (iAutoSearchEnable == 1) 
		        {
		          menuAutoSearchUPS.setEnabled(administrator);
		        }
		        else 
		        {
		          menuAutoSearchUPS.setEnabled(false);
		        }
		      }
		      else 
		      {
		        menuAutoSearchUPS.setEnabled(false);
		      }
		      // 串口
		      int osname = mautil.magetDataInt(osName, 107, -1, ViewBuffer);
		      // Values listed here disable COM port setting; any unlisted value, including -1,
		      // enables it.
		      switch (osname) {
		        case 1:
		        case 2:
		        case 6:
		        case 10:
		        case 11:
		        case 12:
		        case 23:
		        case 29:
		          menuCOMPortSetting.setEnabled(false);
		          break;
		        default:
		          menuCOMPortSetting.setEnabled(true);
		      }
		    } 
		  }
	    

	    void menuLogs_focusGained(FocusEvent e) 
	    {
	        ManagerSnmp.updateLogsMenu();
	    }

	    void menuMonitor_focusGained(FocusEvent e) 
	    {
	      ManagerSnmp.updateMonitorMenu();
	    }

	    void menuSetup_focusGained(FocusEvent e) 
	    {
	      // System
	      int osname = mautil.magetDataInt(osName, 107, -1, ViewBuffer);
	      // This list differs from the System menu's COM port list: it includes 3 but not 6, so
	      // the two must be kept apart when changed.
	      switch (osname) 
	      {
	        case 1:
	        case 2:
	        case 3:
	        case 10:
	        case 11:
	        case 12:
	        case 23:
	        case 29:
	      	menuToolBroadcast.setEnabled(true);
	      	break;
	        default:
	      	menuToolBroadcast.setEnabled(false);
	      }

	    }
	    void menuControl_focusGained()
	    {
	        // The SNMP update runs first, so the enable states set below override whatever it set
	        // on these same items.
	        ManagerSnmp.updateSnmpControlMenu();
	        // Protocols 14 and 25 never touch menuSetupModel, and they only enable
	        // menuControlLight, never disable it, so the item keeps its previous state when
	        // Old_TreeItemSelect is not 4.
	        if (Protocol == 14 || Protocol == 25) 
	        {
	          menuControlImmediately.setEnabled(false);
	          menuControlCancelTest.setEnabled(false);
	          if(Old_TreeItemSelect==4)
	          {
	             menuControlUPSCtlPara.setEnabled(true);
	             menuControlLight.setEnabled(true);
	          }
	          else
	          {
		          menuControlUPSCtlPara.setEnabled(false);
	          }
	        }
	        else
	        {
	        	 // Light control is always disabled outside protocols 14 and 25.
	        	 menuControlLight.setEnabled(false);
		          if (Old_TreeItemSelect == 4 &&
		          (Protocol == 1 || Protocol == 9 ||
		          Protocol == 19 ||
		          Protocol == 26 ||
		          Protocol == 5 ||
		          Protocol == 4 ||
		          Protocol == 104 ||
		          Protocol == 12 ||
		          Protocol == 16 ||
		          Protocol == 2 ||
		          Protocol == 8 ||
		          Protocol == 6 ||
		          Protocol == 15 ||
		          Protocol == 21 ||
		          Protocol == 17)) {
		            // Protocol 21 enables parameter control only; immediate and cancel-test
		            // actions stay disabled.
		            if(Protocol == 21)
		            {
		              menuControlImmediately.setEnabled(false);
		              menuControlCancelTest.setEnabled(false);
		              menuControlUPSCtlPara.setEnabled(true);
		            }
		            else
		            {
		              menuControlImmediately.setEnabled(true);
		              int tmpInt;
		              // these protocols query the UPS type of the first UPS on the port
		              if(Protocol == 8 || Protocol == 17 )
		                tmpInt = mautil.magetUPSInfoInt(osName,
		                                     601,
		                                     selPortIndex, 0, -1, ViewBuffer);
		              else
		                tmpInt = mautil.magetUPSInfoInt(osName,
		                                     601,
		                                     selPortIndex, selUPSIndex, -1, ViewBuffer);
		              // Cancel test needs key 601 to return 5, administrator mode, and a protocol
		              // outside 4, 104, 12 and 16.
		              if (tmpInt == 5) {
		                if (administrator == true &&
		                Protocol != 4 &&
		                Protocol != 104 &&
		                Protocol != 12 &&
		                Protocol != 16
		                           ) {
		                  menuControlCancelTest.setEnabled(true);
		                }
		                else
		                  menuControlCancelTest.setEnabled(false);
		              }
		              else
		                menuControlCancelTest.setEnabled(false);
		              if (Protocol == 1 ||
		              Protocol == 9 ||
		              Protocol == 19 ||
		              Protocol == 26 ||
		              Protocol == 4 ||
		              Protocol == 104 ||
		              Protocol == 12 ||
		              Protocol == 16
		              ) {
		                menuControlUPSCtlPara.setEnabled(true);
		              }
		              else
		                menuControlUPSCtlPara.setEnabled(false);
		            }
		          }
		          else {
		            menuControlImmediately.setEnabled(false);
		            menuControlCancelTest.setEnabled(false);
		            menuControlUPSCtlPara.setEnabled(false);
		          }

		          // For protocol 15, parameter control is enabled after the checks above when key
		          // 1020 equals 1, even outside tree item 4; otherwise the earlier state stands.
		          if(Protocol == 15){
		            int outputPhase = mautil.magetUPSInfoInt(osName, 1020,
		                   selPortIndex,
		                   selUPSIndex, -1, ViewBuffer);
		              if(outputPhase==1)
		                menuControlUPSCtlPara.setEnabled(true);
		          }

		          if (Old_TreeItemSelect == 4) {
		            {
		              menuSetupModel.setEnabled(true);
		            }
		          }
		          else
		            menuSetupModel.setEnabled(false);
	        }

	    }
	
	/**
	 * Builds the whole menu bar and the delete popup from the static menu fields and attaches them
	 * to the shared frame. The fields are static, so calling this twice would add a second set of
	 * listeners and duplicate children to the same menus.
	 */
	public void createMenuBar()
	{
		ButtonGroup languageGroup=new ButtonGroup();
		ButtonGroup bottomImgGroup=new ButtonGroup();
		ButtonGroup tempGroup=new ButtonGroup();
		ButtonGroup dateformatGroup=new ButtonGroup();
		
		// Message text is loaded before any item is formatted or added, so every menu is built
		// with its captions already set.
		updateMessages();
		//System Menu
		mautil.formatMenuItem(menuSystem,'y');
		// The handler runs only when the event source is menuSystem itself; the same check guards
		// each of the menu-level focus listeners below.
		menuSystem.addFocusListener( new FocusListener() {
			public void focusGained(FocusEvent e) {
				Object s=e.getSource();
				if(s==menuSystem) menuSystem_focusGained(e);
			}
			public void focusLost(FocusEvent e) {}
		});
		//Menu Login
		mautil.formatMenuItem(menuLogin,'n');
		//Menu Monitor
		mautil.formatMenuItem(menuMonitor,'I');
		menuMonitor.addFocusListener( new FocusListener() {
			public void focusGained(FocusEvent e) {
				Object s=e.getSource();
				if(s==menuMonitor) menuMonitor_focusGained(e);
			}
			public void focusLost(FocusEvent e) {}
		});
		mautil.formatMenuItem(menuCustomAgent,'m');
		menuCustomAgent.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        menuCustomAgent_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuAutoSearchUPS,'A');
		menuAutoSearchUPS.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuAutoSearchUPS_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuCOMPortSetting,'C');
		menuCOMPortSetting.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        menuCOMPortSetting_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuUPSExit,'x');
		menuUPSExit.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) { fileExit_actionPerformed(e); }
		});
		mautil.formatMenuItem(menuSystemRemoteCtl,'O');
		menuSystemRemoteCtl.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { acceptRemoteCtl_actionPerformed(e); }
		});
		
		// The management and permission items are created here but get their mnemonics and
		// listeners further down; the listeners are in place before the menu can be shown.
		menuLogin.add(menuSetupByManagement);
		menuLogin.add(menuSetupAgentPermissionSetup);

		menuSystem.add(menuAutoSearchUPS);
		menuSystem.addSeparator();
		menuSystem.add(menuCOMPortSetting);
		menuSystem.addSeparator();
		menuSystem.add(menuUPSExit);
		
		menuMonitor.add(menuCustomAgent);
		menuMonitor.addSeparator();
		menuMonitor.add(menuSystemRemoteCtl);

		//Setup Menu
		mautil.formatMenuItem(menuSetup,'t');
		menuSetup.addFocusListener( new FocusListener() {
			public void focusGained(FocusEvent e) {
				Object s=e.getSource();
				if(s==menuSetup) menuSetup_focusGained(e);
			}
			public void focusLost(FocusEvent e) {}
		});
		mautil.formatMenuItem(menuSetupByManagement,'A');
		menuSetupByManagement.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupByManagement_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuSetupEventSetup,'E');
		menuSetupEventSetup.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupEventSetup_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuSetupShutdownArgument,'D');
		menuSetupShutdownArgument.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupShutdownArgument_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuSetupRecords,'O');
		menuSetupRecords.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        menuSetupRecords_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuToolBroadcast,'B');
		menuToolBroadcast.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        menuToolBroadcast_actionPerformed(e);
			}
		});
		
		mautil.formatMenuItem(menuSetupSMTPSetup,'M');
		menuSetupSMTPSetup.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        menuSetupSMTPSetup_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuSetupSMSSetup,'S');
		menuSetupSMSSetup.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        menuSetupSMSSetup_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuSetupAgentPermissionSetup,'M');
		menuSetupAgentPermissionSetup.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupAgentPermissionSetup_actionPerformed(e);
			}
		});
		//Menu Setup
		menuSetup.add(menuToolBroadcast);
		menuSetup.add(menuSetupSMTPSetup);
		menuSetup.add(menuSetupSMSSetup);

		//Menu Preference
		mautil.formatMenuItem(menuPreference,'P');
		mautil.formatMenuItem(menuPreferenceBottomImage,'B');
		// The preference submenus are made opaque so their own background is painted.
		menuPreferenceBottomImage.setOpaque(true);
		// Losing focus on a preference submenu calls one shared handler, and the first argument
		// tells it which submenu fired: 1 for bottom image, 2 for temperature.
		menuPreferenceBottomImage.addFocusListener( new FocusListener() {
			public void focusGained(FocusEvent e) {}
			public void focusLost(FocusEvent e) { menuPreference_lostFocus(1, e); }
		});
		mautil.formatMenuItem(menuBottomImage1,'N'); 
		menuBottomImage1.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage1_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuBottomImage2,'O'); 
		menuBottomImage2.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage2_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuBottomImage3,'A'); 
		menuBottomImage3.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage3_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuBottomImage4,'X'); 
		menuBottomImage4.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage4_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuBottomImage5,'r'); 
		menuBottomImage5.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage5_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuBottomImage6,'C'); 
		menuBottomImage6.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage6_actionPerformed(e);
			}
		});
		
		mautil.formatMenuItem(menuPreferenceTemp,'E');
		menuPreferenceTemp.addFocusListener( new FocusListener() {
			public void focusGained(FocusEvent e) {}
			public void focusLost(FocusEvent e) { menuPreference_lostFocus(2, e); }
		});
		mautil.formatMenuItem(menuTempC,'C'); 
		menuTempC.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuTempC_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuTempF,'F');
		menuTempF.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuTempF_actionPerformed(e);
			}
		});
		
		mautil.formatMenuItem(menuPreferenceDateFormat,'F'); 
		mautil.formatMenuItem(menuDateFormat1,'Y'); 
		menuDateFormat1.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat1_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuDateFormat2,'M');
		menuDateFormat2.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat2_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuDateFormat3,'D');
		menuDateFormat3.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat3_actionPerformed(e);
			}
		});
		//Image
		menuPreferenceBottomImage.add(menuBottomImage1);
		menuPreferenceBottomImage.add(menuBottomImage2);
		menuPreferenceBottomImage.add(menuBottomImage3);
		menuPreferenceBottomImage.add(menuBottomImage4);
		menuPreferenceBottomImage.add(menuBottomImage5);
		menuPreferenceBottomImage.add(menuBottomImage6);
		// A ButtonGroup keeps at most one item selected, so selecting an image item clears the
		// previous one without extra code.
		bottomImgGroup.add(menuBottomImage1);
		bottomImgGroup.add(menuBottomImage2);
		bottomImgGroup.add(menuBottomImage3);
		bottomImgGroup.add(menuBottomImage4);
		bottomImgGroup.add(menuBottomImage5);
		bottomImgGroup.add(menuBottomImage6);
		// BottomImage is a zero-based index: 0 selects the first image item and 5 the sixth; any
		// other value leaves the whole group unselected.
		switch(BottomImage)
		{
			case 0:
				menuBottomImage1.setSelected(true); break;
			case 1:
				menuBottomImage2.setSelected(true); break;
			case 2:
				menuBottomImage3.setSelected(true); break;
			case 3:
				menuBottomImage4.setSelected(true); break;
			case 4:
				menuBottomImage5.setSelected(true); break;
			case 5:
				menuBottomImage6.setSelected(true); break;
		}

		mautil.formatMenuItem(menuPreferenceAdvance,'V'); 
		menuPreferenceAdvance.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuPreferenceAdvance_actionPerformed(e);
			}
		});
		//Temperature C,F
		menuPreferenceTemp.add(menuTempC);
		menuPreferenceTemp.add(menuTempF);
		menuPreferenceTemp.setOpaque(true);
		tempGroup.add(menuTempC);
		tempGroup.add(menuTempF);
		// The temperature unit is read before the items are selected so the menu reflects the
		// stored setting; 0 selects Celsius, 1 selects Fahrenheit, and any other value, including
		// the -1 passed as an argument, leaves neither item selected.
		Variables.BatteryCFData=mautil.magetDataInt(osName,1103,-1,0);
		switch(Variables.BatteryCFData)
		{
			case 0:
				menuTempC.setSelected(true); break;
			case 1:
				menuTempF.setSelected(true); break;
		}
		//Date Format
		menuPreferenceDateFormat.add(menuDateFormat1);
		menuPreferenceDateFormat.add(menuDateFormat2);
		menuPreferenceDateFormat.add(menuDateFormat3);
		menuPreferenceDateFormat.setOpaque(true);
		dateformatGroup.add(menuDateFormat1);
		dateformatGroup.add(menuDateFormat2);
		dateformatGroup.add(menuDateFormat3);
		// DateFormat is a zero-based index over the three date format items; values outside 0 to 2
		// leave the group unselected.
		switch(DateFormat)
		{
			case 0:
				menuDateFormat1.setSelected(true); break;
			case 1:
				menuDateFormat2.setSelected(true); break;
			case 2:
				menuDateFormat3.setSelected(true); break;
		}
		
		menuPreference.add(menuPreferenceBottomImage);
		menuPreference.add(menuPreferenceTemp);
		menuPreference.add(menuPreferenceDateFormat);
		menuPreference.addSeparator();
		menuPreference.add(menuPreferenceAdvance);

		//Language
		mautil.formatMenuItem(menuLanguage,'L');
		mautil.formatMenuItem(menuLanguageEnglish,'E');
		menuLanguageEnglish.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageEnglish_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageChineseTW,'I');
		menuLanguageChineseTW.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageChineseTW_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageChineseCN,'N');
		menuLanguageChineseCN.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageChineseCN_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageGerman,'M');
		menuLanguageGerman.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageGerman_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageFrench,'F');
		menuLanguageFrench.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageFrench_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageItalian,'T');
		menuLanguageItalian.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageItalian_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageSpanish,'A');
		menuLanguageSpanish.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageSpanish_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguagePolish,'O');
		menuLanguagePolish.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languagePolish_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageTurkish,'K');
		menuLanguageTurkish.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageTurkish_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageRussian,'R');
		menuLanguageRussian.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageRussian_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguagePortuguese,'S');
		menuLanguagePortuguese.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languagePortuguese_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageIranian,'I');
		menuLanguageIranian.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageIranian_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageThai,'T');
		menuLanguageThai.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageThai_actionPerformed(e);
			}
		});
		
		//Menu Language
		menuLanguage.add(menuLanguageEnglish);
		menuLanguage.add(menuLanguageGerman);
		menuLanguage.add(menuLanguageFrench);
		menuLanguage.add(menuLanguageItalian);
		menuLanguage.add(menuLanguageSpanish);
		menuLanguage.add(menuLanguagePolish);
		menuLanguage.add(menuLanguageTurkish);
		menuLanguage.add(menuLanguagePortuguese);
		menuLanguage.add(menuLanguageThai);

		languageGroup.add(menuLanguageEnglish);
		languageGroup.add(menuLanguageGerman);
		languageGroup.add(menuLanguageFrench);
		languageGroup.add(menuLanguageItalian);
		languageGroup.add(menuLanguageSpanish);
		languageGroup.add(menuLanguagePolish);
		languageGroup.add(menuLanguageTurkish);
		languageGroup.add(menuLanguagePortuguese);
		languageGroup.add(menuLanguageThai);
		// The switch maps the stored Language code to its radio item; codes with no matching case
		// leave every language item unselected, and the numbering is not contiguous, so these
		// values must match the ones the language handlers use.
		switch(Language)
		{
			case 0:
				menuLanguageEnglish.setSelected(true); break;
			case 1:
				menuLanguageChineseTW.setSelected(true); break;
			case 3:
				menuLanguageChineseCN.setSelected(true); break;
			case 4:
				menuLanguageGerman.setSelected(true); break;
			case 5:
				menuLanguageFrench.setSelected(true); break;
			case 6:
				menuLanguageItalian.setSelected(true); break;
			case 7:
				menuLanguageSpanish.setSelected(true); break;
			case 8:
				menuLanguagePolish.setSelected(true); break;
			case 9:
				menuLanguageTurkish.setSelected(true); break;
			case 10:
				menuLanguageRussian.setSelected(true); break;
			case 11:
				menuLanguagePortuguese.setSelected(true); break;
			case 12:
				menuLanguageIranian.setSelected(true); break;
			case 13:
				menuLanguageThai.setSelected(true); break;
		}

		//Menu Help
		mautil.formatMenuItem(menuHelp,'H');
		mautil.formatMenuItem(menuHelpContent,'T');
		menuHelpContent.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        menuHelpContent_actionPerformed(e);
			}
		});
		menuHelp.add(menuHelpContent);

		//Menu Control
		mautil.formatMenuItem(menuControl,'U');
		menuControl.addFocusListener( new FocusListener() {
			public void focusGained(FocusEvent e) {
				Object s=e.getSource();
				if(s==menuControl) menuControl_focusGained();
			}
			public void focusLost(FocusEvent e) {}
		});
		mautil.formatMenuItem(menuControlImmediately,'W');
		menuControlImmediately.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				TestNow_actionPerformed(e);
			}
		});
		//Schedule Test 
		mautil.formatMenuItem(menuScheduleTest,'B');
		menuScheduleTest.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				ScheduleTest_actionPerformed(e);
			}
		});
		//Scheduler Shutdown
		mautil.formatMenuItem(menuScheduleShutdown,'F');
		menuScheduleShutdown.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				ScheduleShutdown_actionPerformed(e);
			}
		});					
		mautil.formatMenuItem(menuControlCalendar,'V');
		menuControlCalendar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { menuControlCalendar_actionPerformed(e); }
		});
		
		//-----------Cancel Test------------------------------------------------------
		mautil.formatMenuItem(menuControlCancelTest,'n');
		menuControlCancelTest.addActionListener(new ActionListener() {
			// This handler is reached through the class name, as it is a static member of
			// Manager2.
			public void actionPerformed(ActionEvent e) { Manager2.menuControlCancelTest_actionPerformed(e); }
		});
		
		//-----------UPS control parameters------------------------------------------------------
		mautil.formatMenuItem(menuControlUPSCtlPara,'O');
		menuControlUPSCtlPara.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { menuControlUPSCtlPara_actionPerformed(e); }
		});
		//-----------Light Controller---------------
		mautil.formatMenuItem(menuControlLight,'O'); 
		menuControlLight.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) { menuControlLight_actionPerformed(e); }
		});
		// The light controller item is added only when the product supports it, and its listener
		// is attached in every case so the item works whenever it is shown.
		if(Products.supportSMR())
			menuControl.add(menuControlLight);
					
		//-----------Setup UPS model type ---------------
		mautil.formatMenuItem(menuSetupModel,'N'); 
		menuSetupModel.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) { menuSetupModel_actionPerformed(e); }
		});
		
		// Items appear in the order they are added, and the separators split configuration,
		// immediate commands and scheduled actions into three blocks.
		menuControl.add(menuControlUPSCtlPara);
		menuControl.add(menuSetupModel);
		menuControl.add(menuSetupEventSetup);
		menuControl.add(menuSetupShutdownArgument);
		//=============================
		menuControl.addSeparator();
		menuControl.add(menuControlImmediately);			
		menuControl.add(menuControlCancelTest);
		//=============================
		menuControl.addSeparator();
		menuControl.add(menuScheduleTest);
		menuControl.add(menuScheduleShutdown);
		menuControl.add(menuControlCalendar);

		//LogsEvent, LogsData
		mautil.formatMenuItem(menuLogs,'g');
		menuLogs.addFocusListener( new FocusListener() {
			public void focusGained(FocusEvent e) {
				Object s=e.getSource();
				if(s==menuLogs) menuLogs_focusGained(e);
			}
			public void focusLost(FocusEvent e) {}
		});
		mautil.formatMenuItem(menuLogsEvent,'E');
		menuLogsEvent.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				LogsEvent_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuDeviceInternalAlarm,'I');
		menuDeviceInternalAlarm.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DeviceInternalAlarm_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLogsData,'D'); 
		menuLogsData.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				LogsData_actionPerformed(e);
			}
		});
		menuLogs.add(menuLogsEvent);
		menuLogs.add(menuLogsData);
		// The internal alarm log is offered under the same product check as the light controller.
		if(Products.supportSMR())
			menuLogs.add(menuDeviceInternalAlarm);
			
		menuLogs.addSeparator();
		// The records setup item belongs to the Logs menu, after a separator below the log
		// viewers.
		menuLogs.add(menuSetupRecords);
		
		// The bar is formatted before menus are added so the shared formatting applies to it
		// first.
		mautil.formatMenuBar(menuBar1);
		
		//Complete menu
		menuBar1.add(menuSystem);
		menuBar1.add(menuLogin);
		menuBar1.add(menuLogs);
		menuBar1.add(menuControl);
		menuBar1.add(menuSetup);
		menuBar1.add(menuMonitor);
		// The SNMP menu is built and inserted only when the product supports SNMP devices; it sits
		// between Monitor and Preference.
		if(Products.supportSnmpDevice()) { //SNMP menu
			ManagerSnmp.createSnmpMenuBar();
			menuBar1.add(ManagerSnmp.menuSNMP);
		}
		menuBar1.add(menuPreference);
		menuBar1.add(menuLanguage);
		menuBar1.add(menuHelp);
		
		// Installing the bar on the frame comes after every menu is filled, so the frame first
		// shows the finished menu.
		f.setJMenuBar(menuBar1);

		mautil.formatMenuItem(menuDelAgent,'M');
		menuDelAgent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e){ menuDelAgent_actionPerformed(e); }
		});
		
		// The popup uses its own font setting because popup menus are not styled by the bar
		// formatting above.
		popupDelete.setFont(mautil.cclSetFont(1,0,12));
		//Build the popup menu
		popupDelete.add(menuDelAgent);
	} //end of createMenuBar

    public void DownParaB_actionPerformed(ActionEvent e)
    {
	Dialog_Settings dlg = new Dialog_Settings(f);
	Dimension dlgSize = dlg.getPreferredSize();
	Dimension frmSize = f.getSize();
	Point loc = f.getLocation();
	// Only the vertical position is clamped at 0 so a tall dialog keeps its title bar on screen;
	// the horizontal one may still go negative.
	int settingsPosY = (frmSize.height - dlgSize.height) / 2 + loc.y;
	if (settingsPosY < 0) settingsPosY = 0;
	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, settingsPosY);
	dlg.setModal(true);
	dlg.show();
    }

    public void CalendarB_actionPerformed(ActionEvent e)
    {
   	// The work is queued on the event thread so the handler returns before the modal dialog
   	// blocks.
   	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				CalendarB_actionPerformed();
			}
		});
    }
    private void CalendarB_actionPerformed() 
    {
	// Does nothing unless ManagerSnmp reports the calendar button as enabled.
	if(ManagerSnmp.isCalendarBEnable()== false)
	    return;
	
	Dialog_Calendar2 dlg = new Dialog_Calendar2(f,2);
	Dimension dlgSize = dlg.getPreferredSize();
	Dimension frmSize = f.getSize();
	Point loc = f.getLocation();
	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
	dlg.setModal(true);
	dlg.show();
    }
    public void EvtActB_actionPerformed(ActionEvent e)
    {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				EvtActB_actionPerformed();
			}
		});
    }
    private void EvtActB_actionPerformed() 
    {
		Dialog_EventSetting1 dlg = new Dialog_EventSetting1(f);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = f.getSize();
		Point loc = f.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
    }

    public void EvtLogB_actionPerformed(ActionEvent e)
    {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				EvtLogB_actionPerformed();
			}
		});
    }
    
    private void EvtLogB_actionPerformed() 
    {
	// With ViewBuffer 3 the SNMP log view replaces the event log dialog.
	if(ViewBuffer == 3)
	{
	    ManagerSnmp.showSnmpLogs();
	    return;
	}

	Dialog_EventLog dlg = new Dialog_EventLog(f);
	Dimension dlgSize = dlg.getPreferredSize();
	Dimension frmSize = f.getSize();
	Point loc = f.getLocation();
	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
	dlg.setModal(true);
	dlg.show();
    }
    
    public void DataLogB_actionPerformed(ActionEvent e) 
    {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				DataLogB_actionPerformed();
			}
		});
    }
    
    private void DataLogB_actionPerformed() 
    {
	if(ManagerSnmp.isDataLogBEnable()== false)
	    return;
	
	Dialog_DataLog dlg = new Dialog_DataLog(f);
	Dimension dlgSize = dlg.getPreferredSize();
	Dimension frmSize = f.getSize();
	Point loc = f.getLocation();
	// Here the horizontal position is clamped instead, e.g. frame width 400 at x 0 and dialog
	// width 600 gives -100, set to 0.
	int datalogPloDX = (frmSize.width	- dlgSize.width) / 2 + loc.x;
	if (datalogPloDX < 0) datalogPloDX = 0;
	dlg.setLocation(datalogPloDX, (frmSize.height 
								   - dlgSize.height) / 2 + loc.y);
	dlg.setModal(true);
	dlg.show();
    }

    public void HelpB_actionPerformed(ActionEvent e) 
    {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				HelpB_actionPerformed();
			}
		});
    }
    
    private void HelpB_actionPerformed() 
    {
	HelpSet hs = null;
	try
	{
	    ClassLoader loader = this.getClass().getClassLoader();  
	    // The help-set directory is derived from osName by mautil.magetDataString with '|' (124)
	    // as the separator; a leading '/' decides whether one or two slashes follow "file:".
	    String HelpSetPath = mautil.magetDataString(osName, 124/*'|'*/, -1, 0);
	    String lang= "/en";
	    switch(Language){
	    case 3: 
		lang="/prc";
		break;
	    // Case 1 has no break and falls into default, which is harmless here because default does
	    // nothing.
	    case 1: 
		lang="/tw";
		default:
		break;
	    }
	    // the English help set is used whatever the language
	    lang = "/en";
	    String hsName= "/Application_Online_Help.hs";
	    String temp= null;
	    // An empty HelpSetPath makes charAt(0) throw; the catch below then only prints the error
	    // and no help window opens.
	    if(HelpSetPath.charAt(0)=='/')
	    {
		temp = new StringBuffer("file:").append(HelpSetPath).toString();
		temp = new StringBuffer(temp).append("help").toString();
		temp = new StringBuffer(temp).append(lang).toString();
		temp = new StringBuffer(temp).append(hsName).toString();
	    }
	    else
	    {
		// A path without a leading '/' gets "file:/" so the URL still has an absolute path, e.g.
		// "C:/app/" becomes "file:/C:/app/help/en/Application_Online_Help.hs".
		temp = new StringBuffer("file:/").append(HelpSetPath).toString();
		temp = new StringBuffer(temp).append("help").toString();
		temp = new StringBuffer(temp).append(lang).toString();
		temp = new StringBuffer(temp).append(hsName).toString();
	    }

	    URL url = new URL(temp);
	    hs = new HelpSet(loader, url);
	    HelpBroker hb = hs.createHelpBroker();
	    hb.setDisplayed(true); 
	}
	catch(Exception ee)
	{
	    System.out.println(new StringBuffer("create helpset error!").append(ee.toString()).toString());
	}
    }
    public void PKHttpB_actionPerformed(ActionEvent e) 
    {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				PKHttpB_actionPerformed();
			}
		});
    }
    
    private void PKHttpB_actionPerformed() 
    {
    	Runtime run = Runtime.getRuntime();
		try {
			run.exec("explorer http://www.vendor-site.example");
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
    }
    public void menuPreferenceAdvance_actionPerformed(ActionEvent e) 
    {
    	SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				menuPreferenceAdvance_actionPerformed();
			}
		});
    }
    
    private void menuPreferenceAdvance_actionPerformed() 
    {
	Dialog_Advance dlg = new Dialog_Advance(f);
	Dimension dlgSize = dlg.getPreferredSize();
	Dimension frmSize = f.getSize();
	Point loc = f.getLocation();
	dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
	dlg.setModal(true);
	dlg.show();
    }
    
    /**
     * Item_Count 0 clears the tree before rebuilding it and Item_Count 1 also does the one-time
     * setup of renderer, listeners and scroll pane; other values only rebuild and reload.
     */
    public void updateTreeBar(int Item_Count) 
    {
	if(Item_Count == 0)
	{	
	    try { 	top.removeAllChildren();   } catch(Exception ee){}
	}
	createNodes();	

	try 
	{
	    // The listeners are added only here, so calling this with 1 more than once would register
	    // duplicate selection listeners and fire jTree1_valueChanged twice.
	    if(Item_Count == 1)
	    {	
		jTree1.setCellRenderer(new MyRenderer(this));
		jTree1.setEditable(false);
		jTree1.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		jTree1.setExpandsSelectedPaths(true);
		jTree1.setShowsRootHandles(true);
		jTree1.setOpaque(false);
		jTree1.addTreeSelectionListener(new TreeSelectionListener() {
		    public void valueChanged(TreeSelectionEvent e) 
		    {
			jTree1_valueChanged(e);
		    }
		});
		jTree1.addMouseListener(new MouseAdapter() {
		    // A right click on a WAN agent selects it and offers the delete popup.
		    public void mouseReleased(MouseEvent e)
		    {
			if(!SwingUtilities.isRightMouseButton(e))
			    return;
			TreePath path = jTree1.getPathForLocation(e.getX(), e.getY());
			if(path == null)
			    return;
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) path.getLastPathComponent();
			if(node.getLevel() == 2 && node.getParent().toString().equals("WAN"))
			{
			    jTree1.setSelectionPath(path);
			    popupDelete.show(jTree1, e.getX(), e.getY());
			}
		    }
		});
		
		treeView.setViewportBorder(BorderFactory.createEtchedBorder());	
		// osName 8 and 24 get a tree pane 10 pixels narrower than every other value.
		if(osName==8 || osName==24)
		    treeView.setPreferredSize(new Dimension(150, 460));
		else
		    treeView.setPreferredSize(new Dimension(160, 460));
		treeView.getViewport().setOpaque(false);
		treeView.getViewport().add(jTree1);
	    }

	    // reload must follow createNodes so the JTree sees the new children before a selection is
	    // restored.
	    treeModel.reload();
	    // A remembered selection is restored by its string form; otherwise row 1, the first node
	    // under the root, is selected.
	    if(selectionPath != null)
		updateTreeList(selectionPath.toString());
	    else
		jTree1.setSelectionPath(jTree1.getPathForRow(1));
	    
	    // This blocks the calling thread for half a second before expanding row 1; every exception
	    // in this block is silently dropped.
	    try { Thread.sleep(500);}catch(Exception e){}		
	    jTree1.expandPath(jTree1.getPathForRow(1));
	} catch(Exception e){}
    }

    /**
     * Builds the device tree under the shared static root top: LAN hosts and WAN hosts, each with
     * ports, UPS units and, for single-UPS ports, modules or cabinets; nodes in a warning state are
     * also recorded as path strings through addWarnIcon.
     *
     * Appends to top without clearing it, so repeated calls add another LAN and WAN pair under the
     * same root.
     */
    public void createNodes() {
        DefaultMutableTreeNode[] nodePC, nodeInternetPC;
        DefaultMutableTreeNode[][] nodePort, nodeInternetPort;
        DefaultMutableTreeNode[][][] nodeUPS, nodeInternetUPS;
        int icount = 0;
        int i = 0, j = 0, k = 0, m = 0;
        String tmpString = null;
        String tmpStr2 = null;
        int tmpInt = 0;
        int tmpInt2 = 0;
        int tmpInt3 = 0;
        int iEntry = 0;
        int iUPSNo;
        int iPortNo;
        int localPCNo = 0;
        int netPCNo = 0;
        int extendStatus = 0;
        try {
        	// The warning list is reset before rebuilding, so each call starts with only the
        	// warnings found in this pass.
        	warnIconPath = null;
            DefaultMutableTreeNode nodeLocal = null;
            DefaultMutableTreeNode nodeInternet = null;
            icount = 0;
            nodeLocal = new DefaultMutableTreeNode("LAN");
            // LAN is added before WAN, so the root always lists them in that order.
            top.add(nodeLocal);
            nodeInternet = new DefaultMutableTreeNode("WAN");
            top.add(nodeInternet);
            // The LAN PC array needs one slot per agent entry, plus one more when the local host
            // is shown first at index 0.
            localPCNo = iNetworkEntry;
            netPCNo = mautil.magetDataInt(osName, 1928, -1, 0);
            // one extra PC slot for the local host when it is monitored
            if (mautil.magetDataInt(osName, 101, -1, 0) == 1) {
                i = localPCNo + 1;
            } else {
                i = localPCNo;
            }
            nodePC = new DefaultMutableTreeNode[i];
            nodePort = new DefaultMutableTreeNode[i][5];
            nodeUPS = new DefaultMutableTreeNode[i][5][129];
            nodeInternetPC = new DefaultMutableTreeNode[netPCNo];
            nodeInternetPort = new DefaultMutableTreeNode[netPCNo][5];
            nodeInternetUPS = new DefaultMutableTreeNode[netPCNo][5][129];
            if (mautil.magetDataInt(osName, 101, -1, 0) == 1) {
                try {
                    tmpString = localHostName;
                } catch (Exception e) {
                    tmpString = "localhost";
                }
                nodePC[icount] = new DefaultMutableTreeNode(tmpString);
                nodeLocal.add(nodePC[icount]);
                tmpInt = mautil.magetDataInt(osName, 2201, -1, 0);
                // A count of 0 or less from the query leaves the local host node with no ports.
                for (i = 0; i < tmpInt; i++) {
                    tmpString = mautil.magetDataString(osName, 2202, i, 0);
                    // The port list position i and the hardware port index k are separate: i picks
                    // the tree slot, k is the index used for every data query below, clamped to
                    // 0..4 so it also fits the second array dimension.
                    k = mautil.magetDataInt(osName, 2209, i, 0);
                    if (k < 0 || k >= 5) {
                        k = 0;
                    }
                    // Null and empty port names both display as "Unknown Port".
                    if (tmpString == null) {
                        tmpString = "Unknown Port";
                    } else if (tmpString.equals("")) {
                        tmpString = "Unknown Port";
                    }
                    nodePort[icount][i] = new DefaultMutableTreeNode(tmpString);
                    // Inside this block icount is always 0, so nodePC[0] and nodePort[0][i] are
                    // the same nodes as nodePC[icount] and nodePort[icount][i] created just above.
                    nodePC[0].add(nodePort[0][i]);
                    tmpInt2 = mautil.magetDataInt(osName, 2203, k, 0);
                    for (j = 0; j < tmpInt2; j++) {
                        tmpString = mautil.magetUPSInfoString(osName, 502, k, j, -1, 0);
                        if (tmpString == null) {
                            tmpString = "Unknown UPS";
                        } else if (tmpString.equals("")) {
                            tmpString = "Unknown UPS";
                        }

                        tmpInt3 = mautil.magetDataIntExt(osName, 2204, k, 0, j);
                        // A UPS address of 0 to 15 is shown as two hex digits with a leading zero,
                        // so 10 becomes "(0A)"; 16 to 255 needs no padding, so 200 becomes "(C8)";
                        // anything else, including negatives, adds no suffix.
                        if (tmpInt3 >= 0 && tmpInt3 <= 15) {
                            try {
                                tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                            } catch (Exception e) {
                                tmpStr2 = "";
                            }
                            if (!tmpStr2.equals("")) {
                                tmpString += "(0";
                                tmpString += tmpStr2;
                                tmpString += ")";
                            }
                        } else if (tmpInt3 >= 16 && tmpInt3 <= 255) {
                            try {
                                tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                            } catch (Exception e) {
                                tmpStr2 = "";
                            }
                            if (!tmpStr2.equals("")) {
                                tmpString += "(";
                                tmpString += tmpStr2;
                                tmpString += ")";
                            }
                        } else {
                            tmpStr2 = "";
                        }
                        String serial = mautil.magetUPSInfoString(osName, 2212, k, j, -1, 0);

                        // The serial is appended as "_serial" only when it passes
                        // isValidSerialNum, so the label reads for example "Model(0A)_serial".
                        if (mautil.isValidSerialNum(serial)) {
                            tmpString += "_" + serial;
                        }

                        nodeUPS[icount][i][j] = new DefaultMutableTreeNode(tmpString);
                        nodePort[icount][i].add(nodeUPS[icount][i][j]);
                        tmpInt3 = mautil.magetDataIntExt(osName, 2205, k, 0, j);
                        // Protocol 14 gets three fixed child nodes and 25 only an Inverter node;
                        // other protocols get none here.
                        if (tmpInt3 == 14) {
                            DefaultMutableTreeNode inverter = new DefaultMutableTreeNode("Inverter");
                            nodeUPS[icount][i][j].add(inverter);
                            DefaultMutableTreeNode STS = new DefaultMutableTreeNode("STS");
                            nodeUPS[icount][i][j].add(STS);
                            DefaultMutableTreeNode rectifier = new DefaultMutableTreeNode("Rectifier");
                            nodeUPS[icount][i][j].add(rectifier);
                        } else if (tmpInt3 == 25) {
                            DefaultMutableTreeNode inverter = new DefaultMutableTreeNode("Inverter");
                            nodeUPS[icount][i][j].add(inverter);
                        }

                        tmpInt3 = mautil.magetUPSInfoInt(osName, 701, k, j, -1, 0);

                        // Protocol values 14 and 25 use the SMR warning test, 21 the ATS test, and
                        // every other value the extended check, which also reads a separate
                        // extended status for this UPS.
                        if (mautil.magetDataIntExt(osName, 2205, k, 0, j) == 14 || mautil.magetDataIntExt(osName, 2205, k, 0, j) == 25) {
                            if (checkWarnIconSMR(tmpInt3)) {
                                // Warning paths are built from the node labels as
                                // "[LAN,pc,port,ups]"; they must match the labels just placed in
                                // the tree, so the label text has to be final before this point.
                                tmpString = "[LAN," + nodePC[0].toString();
                                tmpString += "," + nodePort[icount][i].toString();
                                tmpString += "," + nodeUPS[icount][i][j].toString();
                                tmpString += "]";
                                addWarnIcon(tmpString);
                            }
                        } else {
                            if (mautil.magetDataIntExt(osName, 2205, k, 0, j) == 21) {
                            	// For protocol 21 the status value is replaced by a different
                            	// query before the ATS check, so the earlier value read above is
                            	// not used in this branch.
                            	tmpInt3 = mautil.magetUPSInfoInt(osName, 765, k, j, -1, 0);
                                if (checkWarnIconATS(tmpInt3)) {
                                    tmpString = "[LAN," + nodePC[0].toString();
                                    tmpString += "," + nodePort[icount][i].toString();
                                    tmpString += "," + nodeUPS[icount][i][j].toString();
                                    tmpString += "]";
                                    addWarnIcon(tmpString);
                                }
                            } else {
                            	extendStatus = mautil.tool.getLocalExtendStatus(k, j);
                                if (mautil.checkWarnIconE(tmpInt3, extendStatus)) {
                                    tmpString = "[LAN," + nodePC[0].toString();
                                    tmpString += "," + nodePort[icount][i].toString();
                                    tmpString += "," + nodeUPS[icount][i][j].toString();
                                    tmpString += "]";
                                    addWarnIcon(tmpString);
                                }
                            }
                        }
                        // Module and cabinet children are only built when the port carries exactly
                        // one UPS; with several UPS units on a port, each gets its own node and
                        // warning check but no module breakdown.
                        if (tmpInt2 != 1) {
                            continue;
                        }
                        tmpInt3 = mautil.magetDataIntExt(osName, 2205, k, 0, j);
                        if (tmpInt3 == 6) { // one node per present module
                            int modStatus = mautil.magetDataInt(osName, 726, k, 0);
                            // Only the low 6 bits of the module mask are read; a mask of 0b000101
                            // adds Module1 and Module3.
                            for (m = 0; m < 6; m++) {
                                if ((modStatus & (1 << m)) != 0) {
                                    tmpString = "Module" + String.valueOf(m + 1);
                                    DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                    nodeUPS[icount][i][j].add(modNode);
                                    tmpInt3 = mautil.magetUPSInfoInt(osName, 701, k, m + 1, -1, 0);
                                    if (mautil.checkWarnIcon(tmpInt3)) {
                                        tmpString = "[LAN," + nodePC[0].toString();
                                        tmpString += "," + nodePort[icount][i].toString();
                                        tmpString += "," + nodeUPS[icount][i][j].toString();
                                        tmpString += "," + modNode.toString();
                                        tmpString += "]";
                                        addWarnIcon(tmpString);
                                    }
                                }
                            }

                        } else if ((tmpInt3 == 8) || (tmpInt3 == 17)) { // modules grouped by cabinet
                            int canbStatus = mautil.magetDataInt(osName, 726, k, 0);
                            int tmpintx = 0, tmpinty = -1, p, q;
                            // Count the set bits among the low 8 of the cabinet mask and remember
                            // the highest one; a mask of 0b00000100 gives tmpintx 1 and tmpinty 2.
                            for (p = 0; p < 8; p++) {
                                if ((canbStatus & (1 << p)) != 0) {
                                    tmpintx++;
                                    tmpinty = p;
                                }
                            }
                            int canbShow = mautil.magetDataInt(osName, 732, k, 0);
                            // With exactly one cabinet bit set and canbShow 0, modules hang
                            // directly under the UPS; any other case, including no bits set or
                            // canbShow nonzero, groups modules under Cabinet nodes. With no bits
                            // set the loop below adds nothing.
                            if (tmpintx == 1 && canbShow == 0) {
                                p = tmpinty;
                                int modStatus = mautil.magetUPSInfoInt(osName, 731, k, p, -1, 0);
                                // Each cabinet mask holds up to 16 module bits; bit q set adds a
                                // node named Module(q + 1).
                                for (q = 0; q < 16; q++) {
                                    if ((modStatus & (1 << q)) != 0) {
                                        tmpString = "Module" + (q + 1);
                                        DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                        nodeUPS[icount][i][j].add(modNode);

                                        // The module status index is cabinet * 16 + module + 1, so
                                        // slot 0 stays the UPS's own status; cabinet 2, module 3
                                        // (both zero-based) reads slot 36, and the highest,
                                        // cabinet 7 module 15, reads slot 128, the last slot of
                                        // the 129-wide arrays.
                                        tmpInt3 = mautil.magetUPSInfoInt(osName, 701, k, p * 16 + q + 1, -1, 0);
                                        if (mautil.checkWarnIcon(tmpInt3)) {
                                            tmpString = "[LAN," + nodePC[0].toString();
                                            tmpString += "," + nodePort[icount][i].toString();
                                            tmpString += "," + nodeUPS[icount][i][j].toString();
                                            tmpString += "," + modNode.toString();
                                            tmpString += "]";
                                            addWarnIcon(tmpString);
                                        }
                                    }
                                }
                            } else {
                                for (p = 0; p < 8; p++) {
                                    if ((canbStatus & (1 << p)) != 0) {
                                        int modStatus = mautil.magetUPSInfoInt(osName, 731, k, p, -1, 0);
                                        tmpString = "Cabinet" + (p + 1);
                                        DefaultMutableTreeNode canbNode = new DefaultMutableTreeNode(tmpString);
                                        for (q = 0; q < 16; q++) {
                                            if ((modStatus & (1 << q)) != 0) {
                                                tmpString = "Module" + (q + 1);
                                                DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                                canbNode.add(modNode);
                                                tmpInt3 = mautil.magetUPSInfoInt(osName, 701, k, p * 16 + q + 1, -1, 0);
                                                if (mautil.checkWarnIcon(tmpInt3)) {
                                                    tmpString = "[LAN," + nodePC[0].toString();
                                                    tmpString += "," + nodePort[icount][i].toString();
                                                    tmpString += "," + nodeUPS[icount][i][j].toString();
                                                    tmpString += "," + canbNode.toString();
                                                    tmpString += "," + modNode.toString();
                                                    tmpString += "]";
                                                    addWarnIcon(tmpString);
                                                }
                                            }
                                        }
                                        // The cabinet node is attached after its modules are
                                        // filled in, so a cabinet with an empty module mask still
                                        // shows as a childless node.
                                        nodeUPS[icount][i][j].add(canbNode);
                                    }
                                }
                            }
                        }
                    }
                }
                // The local host takes slot 0, so the agent PCs below start at slot 1.
                icount++;
            }
            iEntry = localPCNo;
            for (i = 1; i <= iEntry; i++) {
                // The loop is bounded by both the entry count and the sHostName length, so a count
                // larger than the arrays stops early instead of reading past them.
                if (i - 1 >= sHostName.length) {
                    break;
                }
                tmpStr2 = sHostName[i - 1];
                // The label falls back from host name to IP address to "Unknown Host" when each is
                // null or empty.
                if (tmpStr2 == null || tmpStr2.equals("")) {
                    tmpStr2 = sIpAddress[i - 1];
                }
                if (tmpStr2 == null || tmpStr2.equals("")) {
                    tmpStr2 = "Unknown Host";
                }
                nodePC[icount] = new DefaultMutableTreeNode(tmpStr2);
                nodeLocal.add(nodePC[icount]);

                // agentPortNo gives the port count; nodePort has only 5 slots per PC, so a count
                // above 5 throws and is swallowed by the outer catch, ending tree building.
                iPortNo = agentPortNo[i - 1];
                for (j = 0; j < iPortNo; j++) {
                    tmpStr2 = sComPort[i - 1][j];
                    if (tmpStr2 == null || tmpStr2.equals("")) {
                        tmpStr2 = "Unknown Port";
                    }

                    int portIndex = lanPortIndex[i - 1][j];
                    // Out-of-range port indexes map to 0 so lookups into the 5-wide per-port
                    // arrays stay in bounds.
                    if (portIndex < 0 || portIndex >= 5) {
                        portIndex = 0;
                    }

                    nodePort[icount][j] = new DefaultMutableTreeNode(tmpStr2);
                    nodePC[icount].add(nodePort[icount][j]);
                    // UPS count per port indexes the 129-wide arrays; values above 129 would throw
                    // into the outer catch.
                    iUPSNo = UPSNumber[i - 1][j];
                    for (k = 0; k < iUPSNo; k++) {
                        tmpString = sUPSModel[i - 1][portIndex][k];
                        if (tmpString == null || tmpString.equals("")) {
                            tmpString = "Unknown UPS";
                        }

                        tmpInt3 = UPSAddress[i - 1][portIndex][k];
                        // Addresses 0 to 15 get a padded hex suffix like "(0A)", 16 to 255 an
                        // unpadded one like "(C8)", and out-of-range values none.
                        if (tmpInt3 >= 0 && tmpInt3 <= 15) {
                            try {
                                tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                            } catch (Exception e) {
                                tmpStr2 = "";
                            }
                            if (!tmpStr2.equals("")) {
                                tmpString += "(0";
                                tmpString += tmpStr2;
                                tmpString += ")";
                            }
                        } else if (tmpInt3 >= 16 && tmpInt3 <= 255) {
                            try {
                                tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                            } catch (Exception e) {
                                tmpStr2 = "";
                            }
                            if (!tmpStr2.equals("")) {
                                tmpString += "(";
                                tmpString += tmpStr2;
                                tmpString += ")";
                            }
                        } else {
                            tmpStr2 = "";
                        }

                        if (mautil.isValidSerialNum(sUPSSerialNum[i - 1][portIndex][k])) {
                            tmpString += "_" + sUPSSerialNum[i - 1][portIndex][k];
                        }
                        nodeUPS[icount][j][k] = new DefaultMutableTreeNode(tmpString);
                        nodePort[icount][j].add(nodeUPS[icount][j][k]);
                        tmpInt3 = upsProtocol[i - 1][portIndex][k];
                        if (tmpInt3 == 14) {
                            DefaultMutableTreeNode inverter = new DefaultMutableTreeNode("Inverter");
                            nodeUPS[icount][j][k].add(inverter);
                            DefaultMutableTreeNode STS = new DefaultMutableTreeNode("STS");
                            nodeUPS[icount][j][k].add(STS);
                            DefaultMutableTreeNode rectifier = new DefaultMutableTreeNode("Rectifier");
                            nodeUPS[icount][j][k].add(rectifier);
                        } else if (tmpInt3 == 25) {
                            DefaultMutableTreeNode inverter = new DefaultMutableTreeNode("Inverter");
                            nodeUPS[icount][j][k].add(inverter);
                        }

                        tmpInt3 = upsStatus[i - 1][portIndex][k];

                        // Warning selection follows the same protocol split as the local host: 14
                        // or 25, then 21, then the extended check using the LAN extended status.
                        if (upsProtocol[i - 1][portIndex][k] == 14 || upsProtocol[i - 1][portIndex][k] == 25) {
                            if (checkWarnIconSMR(tmpInt3)) {
                                tmpString = "[LAN," + nodePC[icount].toString();
                                tmpString += "," + nodePort[icount][j].toString();
                                tmpString += "," + nodeUPS[icount][j][k].toString();
                                tmpString += "]";
                                addWarnIcon(tmpString);
                            }
                        } else {
                            if (upsProtocol[i - 1][portIndex][k] == 21) {
                                if (checkWarnIconATS(tmpInt3)) {
                                    tmpString = "[LAN," + nodePC[icount].toString();
                                    tmpString += "," + nodePort[icount][j].toString();
                                    tmpString += "," + nodeUPS[icount][j][k].toString();
                                    tmpString += "]";
                                    addWarnIcon(tmpString);
                                }
                            } else {
                            	extendStatus = mautil.tool.getLanExtendStatus(i - 1, portIndex, k);
                                if (mautil.checkWarnIconE(tmpInt3, extendStatus)) {
                                    tmpString = "[LAN," + nodePC[icount].toString();
                                    tmpString += "," + nodePort[icount][j].toString();
                                    tmpString += "," + nodeUPS[icount][j][k].toString();
                                    tmpString += "]";
                                    addWarnIcon(tmpString);
                                }
                            }
                        }

                        // As on the local host, module and cabinet children are added only when
                        // this port has exactly one UPS.
                        if (iUPSNo != 1) {
                            continue;
                        }
                        tmpInt3 = upsProtocol[i - 1][portIndex][k];
                        if (tmpInt3 == 6) { // one node per present module
                            // For protocol 6 the cabinet status entry is read as a module mask,
                            // and each module's status comes from slot m + 1.
                            int modStatus = cabinetStatus[i - 1][portIndex];
                            for (m = 0; m < 6; m++) {
                                if ((modStatus & (1 << m)) != 0) {
                                    tmpString = "Module" + String.valueOf(m + 1);
                                    DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                    nodeUPS[icount][j][k].add(modNode);
                                    tmpInt3 = upsStatus[i - 1][portIndex][m + 1];
                                    if (mautil.checkWarnIcon(tmpInt3)) {
                                        tmpString = "[LAN," + nodePC[icount].toString();
                                        tmpString += "," + nodePort[icount][j].toString();
                                        tmpString += "," + nodeUPS[icount][j][k].toString();
                                        tmpString += "," + modNode.toString();
                                        tmpString += "]";
                                        addWarnIcon(tmpString);
                                    }
                                }
                            }
                        } else if ((tmpInt3 == 8) || (tmpInt3 == 17)) { // modules grouped by cabinet
                            int canbStatus = cabinetStatus[i - 1][portIndex];
                            int tmpintx = 0, tmpinty = -1, p, q;
                            for (p = 0; p < 8; p++) {
                                if ((canbStatus & (1 << p)) != 0) {
                                    tmpintx++;
                                    tmpinty = p;
                                }
                            }
                            int canbShow = cabinetShow[i - 1][portIndex];
                            // tmpintx counts set cabinet bits and tmpinty keeps the last one; only
                            // a single cabinet with canbShow 0 flattens modules under the UPS
                            // node.
                            if (tmpintx == 1 && canbShow == 0) {
                                p = tmpinty;
                                int modStatus = moduleStatus[i - 1][portIndex][p];
                                for (q = 0; q < 16; q++) {
                                    if ((modStatus & (1 << q)) != 0) {
                                        tmpString = "Module" + (q + 1);
                                        DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                        nodeUPS[icount][j][k].add(modNode);
                                        // Same indexing as the local host branch: p * 16 + q + 1
                                        // keeps slot 0 for the UPS itself, and with at most 8
                                        // cabinets of 16 modules the index tops out at 128, inside
                                        // the 129-wide upsStatus row.
                                        tmpInt3 = upsStatus[i - 1][portIndex][p * 16 + q + 1];
                                        if (mautil.checkWarnIcon(tmpInt3)) {
                                            tmpString = "[LAN," + nodePC[icount].toString();
                                            tmpString += "," + nodePort[icount][j].toString();
                                            tmpString += "," + nodeUPS[icount][j][k].toString();
                                            tmpString += "," + modNode.toString();
                                            tmpString += "]";
                                            addWarnIcon(tmpString);
                                        }
                                    }
                                }
                            } else {
                                for (p = 0; p < 8; p++) {
                                    if ((canbStatus & (1 << p)) != 0) {
                                        int modStatus = moduleStatus[i - 1][portIndex][p];
                                        tmpString = "Cabinet" + (p + 1);
                                        DefaultMutableTreeNode canbNode = new DefaultMutableTreeNode(tmpString);
                                        for (q = 0; q < 16; q++) {
                                            if ((modStatus & (1 << q)) != 0) {
                                                tmpString = "Module" + (q + 1);
                                                DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                                canbNode.add(modNode);
                                                tmpInt3 = upsStatus[i - 1][portIndex][p * 16 + q + 1];
                                                if (mautil.checkWarnIcon(tmpInt3)) {
                                                    tmpString = "[LAN," + nodePC[icount].toString();
                                                    tmpString += "," + nodePort[icount][j].toString();
                                                    tmpString += "," + nodeUPS[icount][j][k].toString();
                                                    tmpString += "," + canbNode.toString();
                                                    tmpString += "," + modNode.toString();
                                                    tmpString += "]";
                                                    addWarnIcon(tmpString);
                                                }
                                            }
                                        }
                                        // The cabinet node is added even when its module mask is
                                        // 0, leaving an empty Cabinet entry.
                                        nodeUPS[icount][j][k].add(canbNode);
                                    }
                                }
                            }
                        }
                    }
                }
                icount++;
            }
            // icount is reset because WAN nodes use their own arrays starting at index 0, separate
            // from the LAN count.
            icount = 0;
            iEntry = netPCNo;
            for (i = 1; i <= iEntry; i++) {
                tmpStr2 = mautil.magetDataString(osName, 1929, i - 1, 0);
                if (tmpStr2 == null || tmpStr2.equals("")) {
                    tmpStr2 = mautil.magetDataString(osName, 1930, i - 1, 0);
                }
                if (tmpStr2 == null || tmpStr2.equals("")) {
                    tmpStr2 = "Unknown Host";
                }

                nodeInternetPC[icount] = new DefaultMutableTreeNode(tmpStr2);
                nodeInternet.add(nodeInternetPC[icount]);
                // When this query returns 1 the host gets a warning path "[WAN,host,]" with an
                // empty tail and no ports are listed for it.
                if (mautil.magetDataInt(osName, 1950, i - 1, 0) == 1) {
                    iPortNo = 0;
                    tmpString = "[WAN," + nodeInternetPC[icount].toString() + ",]";
                    addWarnIcon(tmpString);
                } else {
                    iPortNo = mautil.magetDataInt(osName, 1931, i - 1, 0);
                }
                for (j = 0; j < iPortNo; j++) {
                    tmpStr2 = mautil.magetDataStringExt(osName, 1932, i - 1, 0, j);
                    if (tmpStr2 == null || tmpStr2.equals("")) {
                        tmpStr2 = "Unknown Port";
                    }

                    int portIndex = mautil.magetDataIntExt(osName, 1946, i - 1, 0, j);
                    // Port index is clamped to 0..4 like the LAN branches before any per-port
                    // query.
                    if (portIndex < 0 || portIndex >= 5) {
                        portIndex = 0;
                    }

                    nodeInternetPort[icount][j] = new DefaultMutableTreeNode(tmpStr2);
                    nodeInternetPC[icount].add(nodeInternetPort[icount][j]);
                    iUPSNo = mautil.magetDataIntExt(osName, 1933, i - 1, 0, j);
                    for (k = 0; k < iUPSNo; k++) {
                        tmpString = mautil.magetUPSInfoString(osName, 1937, portIndex, k, i - 1, 0);
                        if (tmpString == null || tmpString.equals("")) {
                            tmpString = "Unknown UPS";
                        }

                        tmpInt3 = mautil.magetUPSInfoInt(osName, 1934, portIndex, k, i - 1, 0);
                        // Same address suffix rule: 5 gives "(05)", 171 gives "(AB)", 256 or -1
                        // give nothing.
                        if (tmpInt3 >= 0 && tmpInt3 <= 15) {
                            try {
                                tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                            } catch (Exception e) {
                                tmpStr2 = "";
                            }
                            if (!tmpStr2.equals("")) {
                                tmpString += "(0";
                                tmpString += tmpStr2;
                                tmpString += ")";
                            }
                        } else if (tmpInt3 >= 16 && tmpInt3 <= 255) {
                            try {
                                tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                            } catch (Exception e) {
                                tmpStr2 = "";
                            }
                            if (!tmpStr2.equals("")) {
                                tmpString += "(";
                                tmpString += tmpStr2;
                                tmpString += ")";
                            }
                        } else {
                            tmpStr2 = "";
                        }

                        String serial = mautil.magetUPSInfoString(osName, 1939, portIndex, k, i - 1, 0);

                        if (mautil.isValidSerialNum(serial)) {
                            tmpString += "_" + serial;
                        }

                        nodeInternetUPS[icount][j][k] = new DefaultMutableTreeNode(tmpString);
                        nodeInternetPort[icount][j].add(nodeInternetUPS[icount][j][k]);
                        tmpInt3 = mautil.magetUPSInfoInt(osName, 1935, portIndex, k, i - 1, 0);
                        if (tmpInt3 == 14) {
                            DefaultMutableTreeNode inverter = new DefaultMutableTreeNode("Inverter");
                            nodeInternetUPS[icount][j][k].add(inverter);
                            DefaultMutableTreeNode STS = new DefaultMutableTreeNode("STS");
                            nodeInternetUPS[icount][j][k].add(STS);
                            DefaultMutableTreeNode rectifier = new DefaultMutableTreeNode("Rectifier");
                            nodeInternetUPS[icount][j][k].add(rectifier);
                        } else if (tmpInt3 == 25) {
                            DefaultMutableTreeNode inverter = new DefaultMutableTreeNode("Inverter");
                            nodeInternetUPS[icount][j][k].add(inverter);
                        }

                        tmpInt3 = mautil.magetUPSInfoInt(osName, 1936, portIndex, k, i - 1, 0);
                        // Same protocol split for WAN units, using the WAN extended status in the
                        // fallback branch.
                        if (mautil.magetUPSInfoInt(osName, 1935, portIndex, k, i - 1, 0) == 14 || mautil.magetUPSInfoInt(osName, 1935, portIndex, k, i - 1, 0) == 25) {
                            if (checkWarnIconSMR(tmpInt3)) {
                                tmpString = "[WAN," + nodeInternetPC[icount].toString();
                                tmpString += "," + nodeInternetPort[icount][j].toString();
                                tmpString += "," + nodeInternetUPS[icount][j][k].toString();
                                tmpString += "]";
                                addWarnIcon(tmpString);
                            }
                        } else {
                            if (mautil.magetUPSInfoInt(osName, 1935, portIndex, k, i - 1, 0) == 21) {
                                if (checkWarnIconATS(tmpInt3)) {
                                    tmpString = "[WAN," + nodeInternetPC[icount].toString();
                                    tmpString += "," + nodeInternetPort[icount][j].toString();
                                    tmpString += "," + nodeInternetUPS[icount][j][k].toString();
                                    tmpString += "]";
                                    addWarnIcon(tmpString);
                                }
                            } else {
                            	extendStatus = mautil.tool.getWanExtendStatus(i - 1, portIndex, k);
                                if (mautil.checkWarnIconE(tmpInt3, extendStatus)) {
                                    tmpString = "[WAN," + nodeInternetPC[icount].toString();
                                    tmpString += "," + nodeInternetPort[icount][j].toString();
                                    tmpString += "," + nodeInternetUPS[icount][j][k].toString();
                                    tmpString += "]";
                                    addWarnIcon(tmpString);
                                }
                            }
                        }

                        // As in the LAN branches, the module breakdown is limited to ports with a
                        // single UPS.
                        if (iUPSNo != 1) {
                            continue;
                        }
                        tmpInt3 = mautil.magetUPSInfoInt(osName, 1935, portIndex, k, i - 1, 0);
                        if (tmpInt3 == 6) { // one node per present module
                            int modStatus = mautil.magetDataIntExt(osName, 1942, i - 1, 0, portIndex);
                            for (m = 0; m < 6; m++) {
                                if ((modStatus & (1 << m)) != 0) {
                                    tmpString = "Module" + String.valueOf(m + 1);
                                    DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                    nodeInternetUPS[icount][j][k].add(modNode);
                                    tmpInt3 = mautil.magetUPSInfoInt(osName, 1936, portIndex, m + 1, i - 1, 0);
                                    if (mautil.checkWarnIcon(tmpInt3)) {
                                        tmpString = "[WAN," + nodeInternetPC[icount].toString();
                                        tmpString += "," + nodeInternetPort[icount][j].toString();
                                        tmpString += "," + nodeInternetUPS[icount][j][k].toString();
                                        tmpString += "," + modNode.toString();
                                        tmpString += "]";
                                        addWarnIcon(tmpString);
                                    }
                                }
                            }
                        } else if ((tmpInt3 == 8) || (tmpInt3 == 17)) { // modules grouped by cabinet
                            int canbStatus = mautil.magetDataIntExt(osName, 1942, i - 1, 0, portIndex);
                            int tmpintx = 0, tmpinty = -1, p, q;
                            for (p = 0; p < 8; p++) {
                                if ((canbStatus & (1 << p)) != 0) {
                                    tmpintx++;
                                    tmpinty = p;
                                }
                            }
                            int canbShow = mautil.magetDataIntExt(osName, 1944, i - 1, 0, portIndex);
                            // Single cabinet with canbShow 0 flattens the tree; otherwise each
                            // present cabinet gets its own node, and a mask of 0 adds no cabinet
                            // nodes.
                            if (tmpintx == 1 && canbShow == 0) {
                                p = tmpinty;
                                int modStatus = mautil.magetUPSInfoInt(osName, 1943, portIndex, p, i - 1, 0);
                                for (q = 0; q < 16; q++) {
                                    if ((modStatus & (1 << q)) != 0) {
                                        tmpString = "Module" + (q + 1);
                                        DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                        nodeInternetUPS[icount][j][k].add(modNode);

                                        // Same cabinet * 16 + module + 1 indexing as the LAN
                                        // branches; cabinet 0 module 0 reads slot 1, never slot 0.
                                        tmpInt3 = mautil.magetUPSInfoInt(osName, 1936, portIndex, p * 16 + q + 1, i - 1, 0);
                                        if (mautil.checkWarnIcon(tmpInt3)) {
                                            tmpString = "[WAN," + nodeInternetPC[icount].toString();
                                            tmpString += "," + nodeInternetPort[icount][j].toString();
                                            tmpString += "," + nodeInternetUPS[icount][j][k].toString();
                                            tmpString += "," + modNode.toString();
                                            tmpString += "]";
                                            addWarnIcon(tmpString);
                                        }
                                    }
                                }
                            } else {
                                for (p = 0; p < 8; p++) {
                                    if ((canbStatus & (1 << p)) != 0) {
                                        int modStatus = mautil.magetUPSInfoInt(osName, 1943, portIndex, p, i - 1, 0);
                                        tmpString = "Cabinet" + (p + 1);
                                        DefaultMutableTreeNode canbNode = new DefaultMutableTreeNode(tmpString);
                                        for (q = 0; q < 16; q++) {
                                            if ((modStatus & (1 << q)) != 0) {
                                                tmpString = "Module" + (q + 1);
                                                DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                                canbNode.add(modNode);
                                                tmpInt3 = mautil.magetUPSInfoInt(osName, 1936, portIndex, p * 16 + q + 1, i - 1, 0);
                                                if (mautil.checkWarnIcon(tmpInt3)) {
                                                    tmpString = "[WAN," + nodeInternetPC[icount].toString();
                                                    tmpString += "," + nodeInternetPort[icount][j].toString();
                                                    tmpString += "," + nodeInternetUPS[icount][j][k].toString();
                                                    tmpString += "," + canbNode.toString();
                                                    tmpString += "," + modNode.toString();
                                                    tmpString += "]";
                                                    addWarnIcon(tmpString);
                                                }
                                            }
                                        }
                                        // A present cabinet always gets a node here, even if none
                                        // of its module bits are set.
                                        nodeInternetUPS[icount][j][k].add(canbNode);
                                    }
                                }
                            }
                        }
                    }
                }
                icount++;
            }

        } catch (Exception e) {
        }

        // SNMP devices are added after the LAN and WAN trees, and only for products that support
        // them, even when the build above stopped early.
        if (Products.supportSnmpDevice()) {
            ManagerSnmp snmp = new ManagerSnmp();
            snmp.updateSNMPNode();
        }
    }

    /**
     * Selects or refreshes the view matching a path string shaped like "[Root, LAN, host]". Each
     * name after the first follows ", ", so the parser skips two characters after each comma.
     * Anything it cannot match falls back to selecting row 1.
     */
    void updateTreeList(String streePath) {

        int bselectionOK = 0;
        int bFoundNodeError = 0;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int level = 0;
        String sValue1 = null;
        String sValue2 = null;
        String sValue3 = null;
        String sValue4 = null;
        String sValue5 = null;
        String sValue6 = null;
        int i, j, k, p, q, m, n, upsIndex;

        // The depth is the number of commas, counted up to five. For "[Root, LAN, host]" the
        // commas sit at 5 and 10, so level is 2.
        if (streePath != null && streePath.charAt(0) == '[' && streePath.charAt(streePath.length() - 1) == ']') {
            bselectionOK = 1;
            first = streePath.indexOf(',', 0);
            if (first != -1) {
                level++;
                second = streePath.indexOf(',', first + 1);
                if (second != -1) {
                    level++;
                    third = streePath.indexOf(',', second + 1);
                    if (third != -1) {
                        level++;
                        fourth = streePath.indexOf(',', third + 1);
                        if (fourth != -1) {
                            level++;
                            fifth = streePath.indexOf(',', fourth + 1);
                            if (fifth != -1) {
                                level++;
                            }
                        }
                    }
                }
            }
        }

        // A string without surrounding brackets is not a path, so row 1 is selected.
        if (bselectionOK == 0) {
            TreePath path = ((TreePath) jTree1.getPathForRow(1));
            jTree1.setSelectionPath(path);
            return;
        } else if (level == 0) { /*Only root*/

            // With no comma, the whole text between the brackets must be the root's name.
            sValue1 = streePath.substring(1, streePath.length() - 1);
            if (sValue1.equals(top.getRoot().toString())) {
                TreePath path = ((TreePath) jTree1.getPathForRow(0));
                jTree1.setSelectionPath(path);
            } else bFoundNodeError = 1;

        } else if (level == 1) { 

        	/*Root and first node*/

            sValue1 = streePath.substring(1, first);
            // first + 2 skips the comma and its following space. In "[Root, LAN]" with first at 5,
            // sValue2 is substring(7, 10), which is "LAN".
            sValue2 = streePath.substring(first + 2, streePath.length() - 1);
            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())) {
                        break;
                    }
                }
                // Child 0 (LAN) and any other index that is neither 1 nor 2 reselect row 1. Index
                // 1 refreshes the Internet list and index 2 refreshes the SNMP list.
                if (i == j) bFoundNodeError = 1;
                else if (i == 1) {
                    updateInternetList();
                }else if (i == 2) {
                    ManagerSnmp.updateSnmpList();
                }else {
                    TreePath path = ((TreePath) jTree1.getPathForRow(1));
                    jTree1.setSelectionPath(path);
                }
            } else bFoundNodeError = 1;

        } else if (level == 2) {

        	/*Root and first and second node*/

            sValue1 = streePath.substring(1, first);
            sValue2 = streePath.substring(first + 2, second);
            sValue3 = streePath.substring(second + 2, streePath.length() - 1);
            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())) {
                        break;
                    }
                }
                // The root child's position, not its name, picks the branch: 0 is LAN, 1 is
                // Internet, 2 is SNMP.
                if (i == j) bFoundNodeError = 1;

                /*LAN*/
                else if (i == 0) { 
                    j = top.getChildAt(0).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(0).getChildAt(i).toString())) {
                            break;
                        }
                    }
                    if (i < j) {
                        TreeNode sub1Node = top.getChildAt(0).getChildAt(i);
                        updateLANAgentList(sub1Node);
                    } else bFoundNodeError = 1;
                }

                /*Internet*/
                else if (i == 1) { 
                    j = top.getChildAt(1).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(1).getChildAt(i).toString())) break;
                    }
                    if (i < j) {
                        TreeNode sub1Node = top.getChildAt(1).getChildAt(i);
                        updateInternetAgentList(sub1Node);
                    } else {
                        bFoundNodeError = 1;
                    }

                }
                /*SNMP*/
                else if (i == 2) { 
                    String tmpStr = "";
                    if (top.getChildAt(2)==null) return;
                	j = top.getChildAt(2).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(2).getChildAt(i).toString())) break;
                    }
                    if (i < j) {
                        DefaultMutableTreeNode sub1Node = (DefaultMutableTreeNode) top.getChildAt(2).getChildAt(i);
                        // Rebuilds the key as "[parent,node]" with no space after the comma. The
                        // view buffer is refreshed only when the SNMP lookup returns -1.
                        tmpStr = "[" + sub1Node.getParent().toString();
                        tmpStr += ",";
                        tmpStr += sub1Node.toString();
                        tmpStr += "]";
                        if (new mautil().getSnmpNodeIndex(tmpStr) == -1) {
                            ManagerSnmp.updateViewBuffer(ManagerSnmp.snmpNode);
                            ManagerSnmp.showTable();
                        }
                    } else {
                        // An SNMP child name that matches no node refreshes the whole SNMP list
                        // instead of reporting an error.
                        ManagerSnmp.updateSnmpList();
                    }
                }

                else if (i != 2) {
                    bFoundNodeError = 1;
                }
            } else {
                bFoundNodeError = 1;
            }

        } else if (level == 3) {

        	/*Root and first and second and third node*/

            sValue1 = streePath.substring(1, first);
            sValue2 = streePath.substring(first + 2, second);
            sValue3 = streePath.substring(second + 2, third);
            sValue4 = streePath.substring(third + 2, streePath.length() - 1);
            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())) {
                        break;
                    }
                }
                if (i == j) bFoundNodeError = 1;

                /*LAN*/
                else if (i == 0) { 
                    j = top.getChildAt(0).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(0).getChildAt(i).toString())) break;
                    }
                    if (i < j) {
                        k = top.getChildAt(0).getChildAt(i).getChildCount();
                        for (j = 0; j < k; j++)
                            if (sValue4.equals(top.getChildAt(0).getChildAt(i).getChildAt(j).toString())) break;
                        if (j < k) {
                            TreeNode sub1Node = top.getChildAt(0).getChildAt(i).getChildAt(j);
                            updateLANPortList(sub1Node);
                        } else {
                            bFoundNodeError = 1;
                        }
                    } else {
                        bFoundNodeError = 1;
                    }

                }

                /*Internet*/
                else if (i == 1) { 
                    j = top.getChildAt(1).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(1).getChildAt(i).toString())) break;
                    }
                    if (i < j) {
                        k = top.getChildAt(1).getChildAt(i).getChildCount();
                        for (j = 0; j < k; j++)
                            if (sValue4.equals(top.getChildAt(1).getChildAt(i).getChildAt(j).toString())) break;
                        if (j < k) {
                            TreeNode sub1Node = top.getChildAt(1).getChildAt(i).getChildAt(j);
                            updateInternetPortList(sub1Node);
                        } else {
                            bFoundNodeError = 1;
                        }
                    } else {
                        bFoundNodeError = 1;
                    }

                }

                /*SNMP*/
                else if (i == 2) { 
                    // Paths three levels deep under SNMP always refresh the SNMP list, whatever
                    // the deeper names are.
                    ManagerSnmp.updateSnmpList();
                } else {
                    bFoundNodeError = 1;
                }
            } else {
                bFoundNodeError = 1;
            }

        } else if (level == 4 || level == 5) {

        	/*Root and four or five more nodes*/

            sValue1 = streePath.substring(1, first);
            sValue2 = streePath.substring(first + 2, second);
            sValue3 = streePath.substring(second + 2, third);
            sValue4 = streePath.substring(third + 2, fourth);
            // At level 4 the last name runs to the closing bracket. At level 5 it stops at the
            // fifth comma, and sValue6 takes the rest.
            if (level == 4) {
                sValue5 = streePath.substring(fourth + 2, streePath.length() - 1);
            } else {
                sValue5 = streePath.substring(fourth + 2, fifth);
                sValue6 = streePath.substring(fifth + 2, streePath.length() - 1);
            }
            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())) {
                        break;
                    }
                }
                // SNMP is checked before the bounds test, so any deep SNMP path refreshes the SNMP
                // list.
                if (i == 2) { /*SNMP*/
                    ManagerSnmp.updateSnmpList();
                } else if (i < j) {//LAN or Internet
                    // The same search serves both LAN (i == 0) and Internet (i == 1), because
                    // their subtrees have the same shape.
                    k = top.getChildAt(i).getChildCount();
                    for (j = 0; j < k; j++) {
                        if (sValue3.equals(top.getChildAt(i).getChildAt(j).toString())) {
                            break;
                        }
                    }
                    if (j < k) {
                        p = top.getChildAt(i).getChildAt(j).getChildCount();
                        for (k = 0; k < p; k++) {
                            if (sValue4.equals(top.getChildAt(i).getChildAt(j).getChildAt(k).toString()))
                                break;
                        }
                        if (k < p) {
                            q = top.getChildAt(i).getChildAt(j).getChildAt(k).getChildCount();
                            // find the unit whose "(address)" matches the one in sValue5
                            for (upsIndex = 0; upsIndex < q; upsIndex++) {
                                String tmpString = top.getChildAt(i).getChildAt(j).getChildAt(k).getChildAt(upsIndex).toString();
                                // first and second are reused here as positions inside the labels.
                                // The path positions are no longer needed at this point.
                                first = tmpString.indexOf('(', 0);
                                if (first != -1) {
                                    second = tmpString.indexOf(')', first + 1);
                                    if (second != -1) {
                                        String sAddress1 = tmpString.substring(first + 1, second);
                                        first = sValue5.indexOf('(', 0);
                                        if (first != -1) {
                                            second = sValue5.indexOf(')', first + 1);
                                            if (second != -1) {
                                                String sAddress2 = sValue5.substring(first + 1, second);
                                                if ((sAddress1).equals(sAddress2)) {
                                                    selUPSIndex = upsIndex;
                                                    break;
                                                }
                                            }
                                        } else {
                                            selUPSIndex = 0;
                                            break;
                                        }
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (upsIndex == q)/*not found*/ {
                                bFoundNodeError = 1;
                            } else {
                                if (level == 5) {/*check that the last node exists*/
                                    // The last name is looked up among the children of unit 0 of
                                    // the port, not among those of the matched unit.
                                    m = top.getChildAt(i).getChildAt(j).getChildAt(k).getChildAt(0).getChildCount();
                                    for (n = 0; n < m; n++) {
                                        if (sValue6.equals(top.getChildAt(i).getChildAt(j).getChildAt(k).getChildAt(0).getChildAt(n).toString())) {
                                            break;
                                        }
                                    }
                                    if (n == m) {
                                        bFoundNodeError = 1;
                                    }
                                }
                            }
                        } else bFoundNodeError = 1;
                    } else bFoundNodeError = 1;
                } else {
                    bFoundNodeError = 1;
                }
            } else {
                bFoundNodeError = 1;
            }	

        } else bFoundNodeError = 1;

        // Every failed lookup above ends here and selects row 1.
        if (bFoundNodeError == 1) {
            TreePath path = ((TreePath) jTree1.getPathForRow(1));
            jTree1.setSelectionPath(path);
        }
    }

    /**
     * Fills one Layout4 row per host under the LAN node with its name, its total unit count and a
     * status text, plus a colour index. It then shows the table in the frame. Any exception leaves
     * the frame as it was.
     */
    void updateLANList() {

        int iEntry = 0;
        int tmpInt=0, tmpInt2;
        int portNo = 0;
        int upsTotalNo=0;

        {
            try {
                TreeNode node1 = top.getChildAt(0);
                int k = node1.getChildCount();
                // Layout4 rows are resized to the host count before itemData and color are filled
                // by index.
                new Layout4().localArrayResize(k);
                String tmpStr, tmpStr2;
                try {
                    tmpStr = localHostName;
                } catch (Exception ee) {
                    tmpStr = "localhost";
                }
                // A host whose name equals localHostName is read live through mautil. Every other
                // host is read from the cached per-host tables.
                for (int i = 0; i < k; i++) {
                    Layout4.itemData[i][0] = node1.getChildAt(i).toString();
                    if (node1.getChildAt(i).toString().equals(tmpStr)) {
                        upsTotalNo = 0;
                        // The total sums all 5 port slots. The status loop below visits only the
                        // portNo ports reported, each mapped through its port index.
                        for (int j = 0; j < 5; j++) {
                            upsTotalNo += mautil.magetDataInt(osName, 2203, (int) j, 0);
                        }
                        tmpStr2 = "";
                        tmpStr = "";
                        int iStatus = 0;
                        int extendStatus = 0;
                        ArrayList workingModeList = new ArrayList();
                        portNo = mautil.magetDataInt(osName, 2201, -1, 0);
                        for (int j = 0; j < portNo; j++) {
                            int portIndex = mautil.magetDataInt(osName, 2209, (int) j, 0);
                            int upsNo = mautil.magetDataInt(osName, 2203, (int) portIndex, 0);
                            for (int protocol, tmpInt21 = 0; tmpInt21 < upsNo; tmpInt21++) {
                                protocol = mautil.magetDataIntExt(osName, 2205, (int) portIndex, 0, tmpInt21);
                                // Protocols 14, 25 and 21 produce a ready-made status string,
                                // which is appended to tmpStr2. All other protocols are merged
                                // bitwise into iStatus instead.
                                if ((mautil.magetDataIntExt(osName, 2205, (int) portIndex, 0, tmpInt21) == 14) || (mautil.magetDataIntExt(osName, 2205, (int) portIndex, 0, tmpInt21) == 25)) {
                                    tmpStr = mautil.magetStatusStringSMR(mautil.magetUPSInfoInt(osName, 701, (int) portIndex, tmpInt21, -1, 0));
                                } else if ((mautil.magetDataIntExt(osName, 2205, (int) portIndex, 0, tmpInt21) == 21)) {
                                    tmpStr = mautil.magetStatusStringATS(mautil.magetUPSInfoInt(osName, 765, (int) portIndex, tmpInt21, -1, 0));
                                } else {
                                	iStatus |= mautil.magetUPSInfoInt(osName, 701, (int) portIndex, tmpInt21, -1, 0);
                                    // Only protocols 15 and 26 add an extended status and a
                                    // working mode.
                                    if (protocol == 15 || protocol == 26) {

                                        extendStatus |= mautil.magetUPSInfoInt(osName, 767, (int) portIndex, tmpInt21, -1, 0);
                                        int tempMode = mautil.magetUPSInfoInt(osName, 743, (int) portIndex, tmpInt21, -1, 0);

                                        // Each matching unit adds its mode, so the list has one
                                        // entry per unit with protocol 15 or 26.
                                        workingModeList.add(new Integer(tempMode));
                                    }
                                }
                                tmpStr2 += tmpStr;
                            }
                        }
                        Layout4.itemData[i][1] = String.valueOf(upsTotalNo);
                        // The status text is chosen in this order. No units gives "NO_UPS_FOUND".
                        // Collected unit strings come next, with the merged bit status appended
                        // after a comma if any bit is set. Otherwise the extended text is built
                        // from the merged bits and modes.
                        if (upsTotalNo == 0) Layout4.itemData[i][2] = mautil.magetResourceMsg("NO_UPS_FOUND");
                        else if(!tmpStr2.equals("")){
                            if(iStatus==0) Layout4.itemData[i][2] = tmpStr2;
                            else{
                                Layout4.itemData[i][2] = tmpStr2;
                                Layout4.itemData[i][2] += ",";
                                Layout4.itemData[i][2] += mautil.magetStatusString(iStatus);
                            }
                        }
                        else Layout4.itemData[i][2] = mautil.magetExtendStatusString(iStatus, extendStatus, workingModeList);
                        tmpInt = mautil.magetExtendColorIndex(iStatus, extendStatus);
                        // Any unit that produced its own status string forces colour index 1,
                        // overriding the index computed from the status bits.
                        if(!tmpStr2.equals("")) tmpInt = 1;
                        Layout4.color[i] = tmpInt;
                    } else {	//remote host
                        // The remote host is looked up by name among the first iNetworkEntry
                        // cached entries. When the name is absent, j ends equal to tmpInt2 and the
                        // host shows zero units.
                        tmpInt2 = iNetworkEntry;
                        int j;
                        for (j = 0; j < tmpInt2; j++) {
                            tmpStr2 = sHostName[j];
                            if (node1.getChildAt(i).toString().equals(tmpStr2)) {
                                iEntry = j;
                                portNo = agentPortNo[j];
                                break;
                            }
                        }
                        tmpStr2 = "";
                        tmpStr = "";
                        upsTotalNo = 0;
                        int iStatus = 0;
                        int extendStatus = 0;
                        ArrayList workingModeList = new ArrayList();
                        if (j != tmpInt2) { //host name found
                            for (j = 0; j < portNo; j++) {
                                // UPSNumber is indexed by port slot j, while the unit tables are
                                // indexed by the port number stored in lanPortIndex for that slot.
                                upsTotalNo += UPSNumber[iEntry][j];
                                int portIndex = lanPortIndex[iEntry][j];
                                for (int tmpInt1 = 0; tmpInt1 < UPSNumber[iEntry][j]; tmpInt1++) {
                                    if ((upsProtocol[iEntry][portIndex][tmpInt1] == 14) || (upsProtocol[iEntry][portIndex][tmpInt1] == 25)) {
                                        tmpStr = mautil.magetStatusStringSMR(upsStatus[iEntry][portIndex][tmpInt1]);
                                    } else if (upsProtocol[iEntry][portIndex][tmpInt1] == 21) {
                                        tmpStr = mautil.magetStatusStringATS(upsStatus[iEntry][portIndex][tmpInt1]);
                                    } else {
                                    	iStatus |= upsStatus[iEntry][portIndex][tmpInt1];

                                        if ((upsProtocol[iEntry][portIndex][tmpInt1]) == 15 || (upsProtocol[iEntry][portIndex][tmpInt1]) == 26) {
                                            extendStatus |= upsExtendStatus[iEntry][portIndex][tmpInt1];
                                            workingModeList.add(new Integer(workingMode[iEntry][portIndex][tmpInt1]));
                                        }
                                    }
                                    tmpStr2 += tmpStr;
                                }
                            }
                        }
                        Layout4.itemData[i][1] = String.valueOf(upsTotalNo);
                        if (upsTotalNo == 0) Layout4.itemData[i][2] = mautil.magetResourceMsg("NO_UPS_FOUND");
                        else if(!tmpStr2.equals("")){
                            if(iStatus==0) Layout4.itemData[i][2] = tmpStr2;
                            else{
                                Layout4.itemData[i][2] = tmpStr2;
                                Layout4.itemData[i][2] += ",";
                                Layout4.itemData[i][2] += mautil.magetStatusString(iStatus);
                            }
                        }
                        else Layout4.itemData[i][2] = mautil.magetExtendStatusString(iStatus, extendStatus, workingModeList);
                        tmpInt = mautil.magetExtendColorIndex(iStatus,extendStatus);
                        if(!tmpStr2.equals("")) tmpInt = 1;
                        Layout4.color[i] = tmpInt;
                    }
                }
                // The previous SNMP panel is removed before the table is added, so only one view
                // occupies the centre.
                ManagerSnmp.removeOldPanel();
                // The frame position is saved before changing the content and restored afterwards,
                // so the window stays where it was.
                Point position = f.getLocation();
                f.getContentPane().add("Center",tableLocal);
                tableLocal.updateUI();
                // Records that the LAN list is the current view.
                Old_TreeItemSelect = 1;
                f.getContentPane().repaint();
                f.setLocation(position);
            } catch (Exception e) {
            }

        }
    }
	
	void updateInternetList()
	{
		int iEntry=0;
		int portNo=0;
		
		try
		{
			TreeNode tmpTreeNode;
			int k;
			int upsTotalNo, upsNo;
			int iStatus;
			int portIndex;
			String tmpStr2;
			int i, j;

			int tmpInt2;
			String tmpStr = "";
			
			int tmpInt;
			int extendStatus;
			ArrayList workingModeList;
			
			// Child 1 of the root holds the host nodes for this list. Each child becomes one row,
			// and the row order follows the tree order.
			tmpTreeNode = top.getChildAt(1);
			k = tmpTreeNode.getChildCount();
			//New item count
			new Layout4().localArrayResize(k);
			for(i=0;i<k;i++)
			{
				Layout4.itemData[i][0] = tmpTreeNode.getChildAt(i).toString();
				
				//to check the status
				tmpInt2 = mautil.magetDataInt(osName, 1928, -1, 0);
				for(j=0;j<tmpInt2;j++)
				{
					tmpStr2 = mautil.magetDataString(osName, 1929, j, 0);
					if(tmpTreeNode.getChildAt(i).toString().equals(tmpStr2))
					{
						iEntry = j;
						portNo = mautil.magetDataInt(osName, 1931, j, 0);
						break;
					}
				}

				tmpStr2 = "";//collected SMR/ATS status text
				tmpStr = "";

				extendStatus = 0;
				workingModeList = new ArrayList();
				
				// The search loop ends with j == tmpInt2 only when no name matched. A host that is
				// missing from the data gets 0 UPS and status 0.
				if(j != tmpInt2) //entry found
				{
					upsTotalNo = 0;
					// This uses j while it still holds the matched entry index, because the port
					// loop below reuses j as its counter. A value of 1 for this field is handled
					// as network lost.
					if(mautil.magetDataInt(osName, 1950, j, 0) != 1)
					{
						iStatus = 0;
						// Loops over the ports of the matched entry, so it must use iEntry and not
						// j.
						for(j=0;j<portNo;j++)//loop port
						{
							upsNo = mautil.magetDataIntExt(osName, 1933, iEntry, 0, j);//get number of UPS
							upsTotalNo+=upsNo;//store to upsTotalNo
							portIndex = mautil.magetDataIntExt(osName, 1946, iEntry, 0, j);
							
							for(tmpInt=0;tmpInt<upsNo;tmpInt++)
							{
								int protocol = mautil.magetUPSInfoInt(osName, 1935, portIndex, tmpInt, iEntry, 0);
								//protocols 14 and 25 report SMR status, 21 reports ATS status
								if((mautil.magetUPSInfoInt(osName, 1935, portIndex, tmpInt, iEntry, 0) != 14) &&
								  (mautil.magetUPSInfoInt(osName, 1935, portIndex, tmpInt, iEntry, 0) != 25))
								{
									if(mautil.magetUPSInfoInt(osName, 1935, portIndex, tmpInt, iEntry, 0) == 21)
									{// ATS
										tmpStr = mautil.magetStatusStringATS(mautil.magetUPSInfoInt(osName, 1936, portIndex, tmpInt, iEntry, 0));
									}
									else
									{
										// Status bits of every non-SMR, non-ATS UPS on the host
										// are ORed together, so a bit set by any one of them shows
										// for the whole host.
										iStatus |= mautil.magetUPSInfoInt(osName, 1936, portIndex, tmpInt, iEntry, 0);
										if((protocol == 15)||(protocol == 26))
										{
											// Only protocols 15 and 26 add extended status bits
											// and a working mode. Every other protocol leaves
											// extendStatus at 0 and the list empty.
											extendStatus |= mautil.magetUPSInfoInt(osName, 1951, portIndex, tmpInt, iEntry, 0);
											int tempMode = mautil.magetUPSInfoInt(osName, 1952, portIndex, tmpInt, iEntry, 0);
											workingModeList.add(new Integer(tempMode));
										}
									}
								}
								else
								{// SMR
									tmpStr = mautil.magetStatusStringSMR(mautil.magetUPSInfoInt(osName, 1936, portIndex, tmpInt, iEntry, 0));
								}
								// SMR and ATS texts for all UPSes are joined into one string with
								// no separator.
								tmpStr2 += tmpStr;
							}
						}
					}
					else
					{
						// -1 is a sentinel for network lost. It is checked before any UPS count or
						// status text is used.
						iStatus =-1;//Network Lost
					}
				}
				else
				{
					upsTotalNo = 0;
					iStatus = 0;
				}
				Layout4.itemData[i][1] = String.valueOf(upsTotalNo);
				if(iStatus==-1)
				{
					//Network Lost
					Layout4.itemData[i][2] = mautil.magetResourceMsg("Layou5_NetworkLost");
					// A lost host always gets color index 1.
					Layout4.color[i] = 1;
				}
				else
				{
					if(upsTotalNo == 0)
					{
						Layout4.itemData[i][2] = mautil.magetResourceMsg("NO_UPS_FOUND");
					}
					else
					{
						// When SMR or ATS text exists, it is shown first. Any nonzero combined bit
						// status is appended after a comma. For example, text "X" with status bits
						// 4 gives "X," followed by the string for 4.
						if(!tmpStr2.equals(""))
						{
							if(iStatus==0)
								Layout4.itemData[i][2] = tmpStr2;
							else
							{
								Layout4.itemData[i][2] = tmpStr2+",";
								Layout4.itemData[i][2] = Layout4.itemData[i][2] + mautil.magetStatusString(iStatus);
							}
						}
						else
						{
							Layout4.itemData[i][2] = mautil.magetExtendStatusString(iStatus, extendStatus, workingModeList);
						}
					}
					tmpInt = mautil.magetExtendColorIndex(iStatus, extendStatus);
					// Any SMR or ATS text overrides the computed color with index 1.
					if(!tmpStr2.equals("")) tmpInt=1;
					Layout4.color[i] = tmpInt;
				}
			}
			//update tableLocal
			//remove old
			ManagerSnmp.removeOldPanel();
			// The frame position is saved and restored around the panel swap, so re-adding the
			// content does not move the window.
			Point position = f.getLocation();
			f.getContentPane().add("Center", tableLocal);
			tableLocal.updateUI();
			// Records which panel is shown: 1 is the host list, and the two agent views set 2.
			Old_TreeItemSelect = 1;
			f.getContentPane().repaint();
			f.setLocation(position);
		}
		catch(Exception e)
		{
		}
	}
	
	/**
	 * Fills the port list for one LAN host. If the node is the local host name, the local data is
	 * read. Otherwise the matching entry in the static LAN arrays is read.
	 */
	void updateLANAgentList(TreeNode node)
	{
		String tmpStr="";
		//find the entry matching this node's host name
		int iEntry = 0;
		int portNo=0;
		
		try
		{
			String tmpHostName="";
			try
			{
				tmpHostName = localHostName;
			}
			catch(Exception e)
			{
				tmpHostName ="";
			}

			int tmpInt;
			int tmpInt2;
			String tmpStr2;
			
			if(node.toString().equals(tmpHostName))
			{
				// The previous view is kept so that the administrator reset can be skipped when
				// the view was 3.
				int beforeChangeBuffer = ViewBuffer;
				//select myself
				if(ViewBuffer != 0)
				{
					ViewBuffer = 0;
					ViewBufferName = tmpHostName;
					try
					{
						ViewBufferIP = localHostAddress;
					}
					catch(Exception e)
					{
						ViewBufferIP = "127.0.0.1";
					}
					if(beforeChangeBuffer != 3)
						mautil.resetAdministrator();
					mautil.maSetTitle(ViewBufferName);
				}

				int upsTotalNo = 0;
				// The first pass totals UPS counts over all ports so the rows can be sized. The
				// second pass must read the same counts, or upsIndex will not match the row count.
				int k = mautil.magetDataInt(osName, 2201, -1, 0);
				int i;
				for(i=0;i<k;i++)//loop com
				{
					int portIndex = mautil.magetDataInt(osName, 2209, i, 0);
					upsTotalNo += mautil.magetDataInt(osName, 2203, portIndex, 0);
				}
				//New item count
				new Layout4().ComputerArrayResize(upsTotalNo);
				int upsIndex = 0;
				for(i=0;i<k;i++)//loop com
				{
					tmpStr2 = mautil.magetDataString(osName, 2202, i, 0);
					int portIndex = mautil.magetDataInt(osName, 2209, i, 0);
					int upsNo = mautil.magetDataInt(osName, 2203, portIndex, 0);
					for(int j=0;j<upsNo;j++)
					{
						Layout4.itemData1[upsIndex][0] = tmpStr2;

						tmpInt = mautil.magetDataIntExt(osName, 2204, portIndex, 0, j);
						// Only addresses 0 to 255 are shown, as two uppercase hex digits. For
						// example, 10 becomes "0A" and 200 becomes "C8". Other values show the
						// "none" message.
						if((tmpInt>=0)&&(tmpInt<256))
						{
							try
							{
								tmpStr = Integer.toHexString(tmpInt).toUpperCase();
							}
							catch(Exception e)
							{
								tmpStr = "None";
							}
							if(tmpStr.length()<2)
								tmpStr = "0"+tmpStr;
							Layout4.itemData1[upsIndex][2] = tmpStr;
						}
						else
						{
							Layout4.itemData1[upsIndex][2] = mautil.magetResourceMsg("MainStatusNONE");
							tmpInt = 0;
						}
						Layout4.itemData1[upsIndex][1] = mautil.magetUPSInfoString(osName, 502, portIndex, j, -1, 0);
						
						tmpInt = mautil.magetUPSInfoInt(osName, 701, portIndex, j, -1, 0);
						
						//protocols 14 and 25 report SMR status, 21 reports ATS status
						if((mautil.magetDataIntExt(osName, 2205, portIndex, 0, j) != 14)&&(mautil.magetDataIntExt(osName, 2205, portIndex, 0, j) != 25))
						{
							// Protocol 21 is ATS. An empty or null ATS text means normal, with
							// color 0. Any text gets color 1.
							if(mautil.magetDataIntExt(osName, 2205, portIndex, 0, j) == 21)
							{
								tmpInt = mautil.magetUPSInfoInt(osName, 765, portIndex, j, -1, 0);
								tmpStr = mautil.magetStatusStringATS(tmpInt);
								if((tmpStr==null) || tmpStr.equals(""))
								{
									Layout4.itemData1[upsIndex][3] = mautil.magetResourceMsg("Dialog_Status_Normal");
									Layout4.color[upsIndex] = 0;
								}
								else
								{
									Layout4.itemData1[upsIndex][3] = tmpStr;
									Layout4.color[upsIndex] = 1;
								}
							}
							else
							{
								int extendStatus = 0;
								ArrayList workingModeList = new ArrayList();
								int protocol = mautil.magetDataIntExt(osName, 2205, portIndex, 0, j);
								if(protocol == 15 || protocol == 26)
								{
									extendStatus = mautil.magetUPSInfoInt(osName, 767, portIndex, j, -1, 0);
									int tempMode = mautil.magetUPSInfoInt(osName, 743, portIndex, j, -1, 0);
									workingModeList.add(new Integer(tempMode));
								}
								// Non-SMR and non-ATS rows take their text and color from the bit
								// status plus any extended status.
								Layout4.itemData1[upsIndex][3] = mautil.magetExtendStatusString(tmpInt, extendStatus, workingModeList);
								Layout4.color[upsIndex] = mautil.magetExtendColorIndex(tmpInt, extendStatus);
							}
						}
						else
						{// SMR
							tmpStr = mautil.magetStatusStringSMR(tmpInt);
							if((tmpStr==null) || tmpStr.equals(""))
							{
								Layout4.itemData1[upsIndex][3] = mautil.magetResourceMsg("Dialog_Status_Normal");
								Layout4.color[upsIndex] = 0;
							}
							else
							{
								Layout4.itemData1[upsIndex][3] = tmpStr;
								Layout4.color[upsIndex] = 1;
							}
						}
						
						tmpInt = mautil.magetUPSInfoInt(osName, 1004, portIndex, j, -1, 0);
						// The load is shown as the raw integer followed by "%".
						Layout4.itemData1[upsIndex][4] = String.valueOf(tmpInt)+"%";
						upsIndex++;
					}
				}
			}
			else
			{
				tmpInt2 = iNetworkEntry;
				tmpStr2="";
				
				int j;
				// The search covers only the first iNetworkEntry host names.
				for(j=0;j<tmpInt2;j++)//loop com
				{
					tmpStr2 = sHostName[j];
					if(node.toString().equals(tmpStr2))
					{
						iEntry = j;
						portNo = agentPortNo[j];
						break;
					}
				}
				if(j != tmpInt2) //entry found
				{
					// Selection, administrator flag, title and source IP are reset only when the
					// view type or host name changes. Refreshing the same host keeps the selected
					// port and UPS.
					if((ViewBuffer != 1) || (!ViewBufferName.equals(tmpStr2)))
					{
						//select this entry
						ViewBuffer = 1;
						ViewBufferName = tmpStr2;
						ViewBufferIP = sIpAddress[j];
						administrator = false;
						mautil.maSetTitle(ViewBufferName);
						ViewBufferIPSrc = sLocalIpAddress[j];
						selPortIndex = 0;
						selUPSIndex = 0;
					}
		
					int upsTotalNo = 0;
					int i;
					for(i=0;i<portNo;i++)
					{
						// portNo comes from agentPortNo and must not exceed 5, which is the second
						// array dimension.
						upsTotalNo += UPSNumber[iEntry][i];
					}
		
					//New item count
					new Layout4().ComputerArrayResize(upsTotalNo);
					int upsIndex = 0;
					for(i=0;i<portNo;i++)//loop com
					{
						tmpStr2 = sComPort[iEntry][i];
						// The per-UPS arrays are indexed by lanPortIndex and not by the loop
						// position i. Each portIndex must be below 5, and each UPS count must not
						// exceed 129.
						int portIndex = lanPortIndex[iEntry][i];
						int upsNo = UPSNumber[iEntry][i];
		
						for(j=0;j<upsNo;j++)
						{
							Layout4.itemData1[upsIndex][0] = tmpStr2;
							
							tmpInt = UPSAddress[iEntry][portIndex][j];
							if((tmpInt>=0)&&(tmpInt<256))
							{
								try
								{
									tmpStr = Integer.toHexString(tmpInt).toUpperCase();
								}
								catch(Exception ee)
								{
									tmpStr ="None";
								}
								if(tmpStr.length()<2)
									tmpStr = "0"+tmpStr;
								Layout4.itemData1[upsIndex][2] = tmpStr;
							}
							else
							{
								Layout4.itemData1[upsIndex][2] = mautil.magetResourceMsg("MainStatusNONE");
								tmpInt = 0;
							}
							Layout4.itemData1[upsIndex][1] = sUPSModel[iEntry][portIndex][j];
		
							tmpInt = upsStatus[iEntry][portIndex][j];
							
							//protocols 14 and 25 report SMR status, 21 reports ATS status
							if((upsProtocol[iEntry][portIndex][j] != 14)&&(upsProtocol[iEntry][portIndex][j] != 25))
							{
								if(upsProtocol[iEntry][portIndex][j] == 21)
								{
									tmpStr= mautil.magetStatusStringATS(tmpInt);
									if((tmpStr==null) || tmpStr.equals(""))
									{
										Layout4.itemData1[upsIndex][3] = new mautil().magetResourceMsg("Dialog_Status_Normal");
										Layout4.color[upsIndex] = 0;
									}
									else
									{
										Layout4.itemData1[upsIndex][3] = tmpStr;
										Layout4.color[upsIndex] = 1;
									}
								}
								else
								{
									int extendStatus = 0;
									ArrayList workingModeList = new ArrayList();
									if(upsProtocol[iEntry][portIndex][j] == 15 || upsProtocol[iEntry][portIndex][j] == 26)
									{
										extendStatus = upsExtendStatus[iEntry][portIndex][j];
										int tempMode = workingMode[iEntry][portIndex][j];
										workingModeList.add(new Integer(tempMode));
									}
									Layout4.itemData1[upsIndex][3] = mautil.magetExtendStatusString(tmpInt, extendStatus, workingModeList);
									Layout4.color[upsIndex] = mautil.magetExtendColorIndex(tmpInt, extendStatus);
								}
							}
							else
							{// SMR
								tmpStr= mautil.magetStatusStringSMR(tmpInt);
								if((tmpStr==null) || tmpStr.equals(""))
								{
									Layout4.itemData1[upsIndex][3] = new mautil().magetResourceMsg("Dialog_Status_Normal");
									Layout4.color[upsIndex] = 0;
								}
								else
								{
									Layout4.itemData1[upsIndex][3] = tmpStr;
									Layout4.color[upsIndex] = 1;
								}
							}
							tmpInt = upsLoadPercent[iEntry][portIndex][j];
							Layout4.itemData1[upsIndex][4] = String.valueOf(tmpInt)+"%";
							
							upsIndex++;
						}
					}
				}
			}
			//update tablePortList
			//remove old
			ManagerSnmp.removeOldPanel();
			Point position = f.getLocation();
			f.getContentPane().add("Center", tablePortList);
			tablePortList.updateUI();
			Old_TreeItemSelect = 2;
			f.getContentPane().repaint();
			f.setLocation(position);
		}
		catch(Exception e)
		{
		}
	}
	
	/**
	 * Fills the port list for one Internet agent, looked up by name in the agent data. Setting the
	 * view to 2 marks an Internet agent.
	 */
	void updateInternetAgentList(TreeNode node)
	{
		String tmpStr="";
		//find the entry matching this node's host name
		int iEntry = 0;
		int portNo=0;
		
		try
		{
			int tmpInt;
			int tmpInt2;
			String tmpStr2;
			
			tmpInt2 = mautil.magetDataInt(osName, 1928, -1, 0);
			int j;
			for(j=0;j<tmpInt2;j++)
			{
				tmpStr2 = mautil.magetDataString(osName, 1929, j, 0);
				if(node.toString().equals(tmpStr2))
				{
					iEntry = j;
					portNo = mautil.magetDataInt(osName, 1931, j, 0);
					break;
				}
			}
			if(j != tmpInt2) //entry found
			{
				// As in the LAN case, the selection is reset only when the view type or the host
				// name changes.
				if((ViewBuffer != 2) || (!ViewBufferName.equals(node.toString())))
				{
					//select this entry
					ViewBuffer = 2;
					ViewBufferName = node.toString();
					ViewBufferIP = mautil.magetDataString(osName, 1930, j, 0);
					administrator = false;
					mautil.maSetTitle(ViewBufferName);
					ViewBufferIPSrc = mautil.magetDataString(osName, 1938, j, 0);
					selPortIndex = 0;
					selUPSIndex = 0;
				}
	
				int upsTotalNo = 0;
				for(int i=0;i<portNo;i++)
				{
					upsTotalNo += mautil.magetDataIntExt(osName, 1933, iEntry, 0, i);
				}

				// A host marked as network lost gets an empty table instead of its UPS rows.
				if(mautil.magetDataInt(osName, 1950, j, 0) == 1)
				{
					new Layout4().ComputerArrayResize(0);
				}
				else
				{
					//New item count
					new Layout4().ComputerArrayResize(upsTotalNo);
					// upsIndex must end equal to upsTotalNo. Both passes read the per-port count
					// with the same keys, so they agree.
					int upsIndex = 0;
					
					for(int i=0;i<portNo;i++)//loop com
					{
						tmpStr2 = mautil.magetDataStringExt(osName, 1932, iEntry, 0, i);
						int portIndex = mautil.magetDataIntExt(osName, 1946, iEntry, 0, i);
						int upsNo = mautil.magetDataIntExt(osName, 1933, iEntry, 0, i);
		
						for(j=0;j<upsNo;j++)
						{
							Layout4.itemData1[upsIndex][0] = tmpStr2;
							
							tmpInt = mautil.magetUPSInfoInt(osName, 1934, portIndex, j, iEntry, 0);
							if((tmpInt>=0)&&(tmpInt<256))
							{
								try
								{
									tmpStr = Integer.toHexString(tmpInt).toUpperCase();
								}
								catch(Exception ee)
								{
									tmpStr ="None";
								}
								if(tmpStr.length()<2)
									tmpStr = "0"+tmpStr;
								Layout4.itemData1[upsIndex][2] = tmpStr;
							}
							else
							{
								Layout4.itemData1[upsIndex][2] = mautil.magetResourceMsg("MainStatusNONE");
								tmpInt = 0;
							}
							Layout4.itemData1[upsIndex][1] = mautil.magetUPSInfoString(osName, 1937, portIndex, j, iEntry, 0);
		
							tmpInt = mautil.magetUPSInfoInt(osName, 1936, portIndex, j, iEntry, 0);
							
							//protocols 14 and 25 report SMR status, 21 reports ATS status
							if((mautil.magetUPSInfoInt(osName, 1935, portIndex, j, iEntry, 0) != 14)&&(mautil.magetUPSInfoInt(osName, 1935, portIndex, j, iEntry, 0) != 25))
							{
								if(mautil.magetUPSInfoInt(osName, 1935, portIndex, j, iEntry, 0) == 21)
								{
									tmpStr= mautil.magetStatusStringATS(tmpInt);
									if((tmpStr==null) || tmpStr.equals(""))
									{
										Layout4.itemData1[upsIndex][3] = new mautil().magetResourceMsg("Dialog_Status_Normal");
										Layout4.color[upsIndex] = 0;
									}
									else
									{
										Layout4.itemData1[upsIndex][3] = tmpStr;
										Layout4.color[upsIndex] = 1;
									}
								}
								else
								{
									int extendStatus = 0;
									ArrayList workingModeList = new ArrayList();
									int protocol = mautil.magetUPSInfoInt(osName, 1935, portIndex, j, iEntry, 0);
									if(protocol == 15 || protocol == 26)
									{
										extendStatus = mautil.magetUPSInfoInt(osName, 1951, portIndex, j, iEntry, 0);
										int tempMode = mautil.magetUPSInfoInt(osName, 1952, portIndex, j, iEntry, 0);
										workingModeList.add(new Integer(tempMode));
									}
									Layout4.itemData1[upsIndex][3] = mautil.magetExtendStatusString(tmpInt, extendStatus, workingModeList);
									Layout4.color[upsIndex] = mautil.magetExtendColorIndex(tmpInt, extendStatus);
								}
							}
							else
							{// SMR
								tmpStr= mautil.magetStatusStringSMR(tmpInt);
								if((tmpStr==null) || tmpStr.equals(""))
								{
									Layout4.itemData1[upsIndex][3] = new mautil().magetResourceMsg("Dialog_Status_Normal");
									Layout4.color[upsIndex] = 0;
								}
								else
								{
									Layout4.itemData1[upsIndex][3] = tmpStr;
									Layout4.color[upsIndex] = 1;
								}
							}
							tmpInt = mautil.magetUPSInfoInt(osName, 1941, portIndex, j, iEntry, 0);
							Layout4.itemData1[upsIndex][4] = String.valueOf(tmpInt)+"%";
							
							upsIndex++;
						}
					}
				}
			}
			//update tablePortList
			//remove old
			ManagerSnmp.removeOldPanel();
			Point position = f.getLocation();
			f.getContentPane().add("Center", tablePortList);
			tablePortList.updateUI();
			Old_TreeItemSelect = 2;
			f.getContentPane().repaint();
			f.setLocation(position);
		}
		catch(Exception e)
		{
		}
	}

	// LAN port selected: fill the UPS list (local host or network agent)
	void updateLANPortList(TreeNode node)
	{
		String	sTmp;
		int		i,tmpInt,tmpInt2,index;
		int nPort=0,iEntry=0,nUPS=0;
		
		try{sTmp=localHostName;}catch(Exception ee){sTmp="";}
		try{	
			
			// The parent node's label decides the source. If it matches the local host name, data
			// is read live; otherwise the parent is matched against the cached host names.
			if (node.getParent().toString().equals(sTmp)==true)
			{
				int beforeChangeBuffer=ViewBuffer;
				if (ViewBuffer!=0)
				{
					ViewBuffer=0;
					ViewBufferName=node.getParent().toString(); //OS (localhost)
					try{ViewBufferIP=localHostAddress;}catch(Exception ee){ViewBufferIP="127.0.0.1";}
					// Switching to the local view clears administrator rights, except when coming
					// from ViewBuffer 3.
					if (beforeChangeBuffer!=3) mautil.resetAdministrator();
					mautil.maSetTitle(ViewBufferName);
				}
				
				sTmp=node.toString(); //LAN
				
				int lanPort=mautil.magetDataInt(osName,2209,node.getParent().getIndex(node),0); // lan port index
				// An index outside 0..4 would overrun the second dimension of the per-port arrays,
				// so it falls back to port 0.
				if((lanPort<0)||(lanPort>=5)) lanPort=0;
				int nChild=node.getChildCount();	// comport
               // Row arrays must be sized before the loop writes rows 0..nChild-1.
               new Layout4().PortArrayResize(nChild);
				
				for (i=0;i<nChild;i++)
				{
					sTmp=node.getChildAt(i).toString();	//comportname(upscount)
					// Child labels look like "name(count)" or "name_suffix". Without parentheses,
					// the text before the first underscore becomes the name and the count column
					// shows the "none" text.
					if (sTmp.indexOf("(",0)==(-1))
					{
						index=sTmp.indexOf("_");
						if(index!=(-1))
						  Layout4.itemData2[i][0]=sTmp.substring(0,index);
						else
						 Layout4.itemData2[i][0]=sTmp;  //comPortName
						Layout4.itemData2[i][1]=mautil.magetResourceMsg("MainStatusNONE"); 
					}
					else
					{
						tmpInt2=sTmp.indexOf("(",0);
						tmpInt=sTmp.indexOf(")",tmpInt2);
						// When ")" is missing, neither column is written, so the row keeps
						// whatever PortArrayResize left there.
						if((tmpInt2!=(-1))&&(tmpInt!=(-1)))
						{
						   Layout4.itemData2[i][0]=sTmp.substring(0,tmpInt2);
						   Layout4.itemData2[i][1]=sTmp.substring(tmpInt2+1,tmpInt);
						}			
					}
					sTmp=mautil.magetUPSInfoString(osName,2212,lanPort,i,-1,0);
					
					if(mautil.isValidSerialNum(sTmp)==true)
				         Layout4.itemData2[i][4]=sTmp;
					else Layout4.itemData2[i][4]="NA";
					
					tmpInt2=mautil.magetUPSInfoInt(osName,701,lanPort,i,-1,0);

					// Product codes 14 and 25 use the SMR status text and 21 the ATS status text.
					// An empty or null text means normal (colour 0); any other text is shown with
					// colour 1.
					if ((mautil.magetDataIntExt(osName, 2205, lanPort, 0, i) == 14)||
				    	(mautil.magetDataIntExt(osName, 2205, lanPort, 0, i) == 25))
					   {
					             //SMRPRODUCT
					             sTmp = mautil.magetStatusStringSMR(tmpInt2);
					             if(sTmp == null||sTmp.equals(""))
					             {
					               Layout4.itemData2[i][2] = mautil.magetResourceMsg("Dialog_Status_Normal");
					               Layout4.color[i] = 0; 
					             }
					             else
					             {
					               Layout4.itemData2[i][2] = sTmp;
					               Layout4.color[i] = 1; 
					             }
					         }
				         else if (mautil.magetDataIntExt(osName, 2205, lanPort, 0, i) == 21) //ATSPRODUCT
				         {
				           sTmp = mautil.magetStatusStringATS(tmpInt2);
				           if(sTmp == null||sTmp.equals(""))
				           {
				              Layout4.itemData2[i][2] = mautil.magetResourceMsg("Dialog_Status_Normal");
				              Layout4.color[i] = 0;
				           }
				           else
				           {
				              Layout4.itemData2[i][2] = sTmp;
				              Layout4.color[i] = 1;
				           }
				         	 
				         }
				         else
				         {
				             
				             int tmpExtendStatus=0; //*** status
			                     ArrayList tmpWorkingModeList=new ArrayList(); //*** status
			                     int tmpProtocol=mautil.magetDataIntExt(osName,2205,lanPort,0,i);
			                     // Only protocols 15 and 26 supply an extended status and a
			                     // working mode. For the rest, the extended status stays 0 and the
			                     // mode list stays empty.
			                     if (tmpProtocol==15 ||
			                     	 tmpProtocol==26) 
			                     {
			                       tmpExtendStatus=mautil.magetUPSInfoInt(osName,767,lanPort,i,-1,0);
			                       int tmpMode=mautil.magetUPSInfoInt(osName,743,lanPort,i,-1,0);
			                       tmpWorkingModeList.add(new Integer(tmpMode)); // workingMode index==0
			                     }
		                     Layout4.itemData2[i][2]=mautil.magetExtendStatusString(tmpInt2,tmpExtendStatus,tmpWorkingModeList);
		                     Layout4.color[i]=mautil.magetExtendColorIndex(tmpInt2,tmpExtendStatus);
				         }

					tmpInt2=mautil.magetUPSInfoInt(osName,1004,lanPort,i,-1,0);
                 			
  					sTmp= String.valueOf(tmpInt2) + "%";
					Layout4.itemData2[i][3]=sTmp;
				}
			}
			else
			{ //Network
				tmpInt2=iNetworkEntry;
				// Linear search by host name. If no entry matches, nPort stays 0, so nUPS stays 0
				// and an empty table is shown.
				for (i=0;i<tmpInt2;i++)
				{
					String	sip=sHostName[i];
                    if (node.getParent().toString().equals(sip)==false) continue;

                    nPort=agentPortNo[i];
					iEntry=i;
					selPortIndex=lanPortIndex[i][node.getParent().getIndex(node)];
                    // Switching to another agent, or to an agent view from another source, drops
                    // administrator rights and re-reads its addresses.
                    if ((ViewBufferName.equals( node.getParent().toString())==false) ||
				        (ViewBuffer!=1))
				    {
				      ViewBuffer=1;
				      administrator=false;
				      ViewBufferName=node.getParent().toString(); //IP
				      ViewBufferIP=sIpAddress[i];
				      ViewBufferIPSrc=sLocalIpAddress[i];
				      mautil.maSetTitle(ViewBufferName);
				    }
				    break;
				} //i  forIP

				nUPS=0;
				// When no port name matches, i ends equal to nPort, so lanPortIndex[iEntry][nPort]
				// is read next. That stays in bounds only while nPort is below 5.
				for(i=0;i<nPort;i++)
				{
					sTmp=sComPort[iEntry][i];
					if (node.toString().equals(sTmp)==true)
					{
					   nUPS=UPSNumber[iEntry][i];
					   break;
					}
				}
				sTmp=node.toString(); //LAN										
				tmpInt=lanPortIndex[iEntry][i];
				if((tmpInt<0)||(tmpInt>=5)) tmpInt=0;
                new Layout4().PortArrayResize(nUPS);
				for(i=0;i<nUPS;i++)
				{
					 sTmp=sUPSModel[iEntry][tmpInt][i];

					Layout4.itemData2[i][0]=sTmp;  //UPSmodel
					tmpInt2=UPSAddress[iEntry][tmpInt][i];

                    try{
						// UPS addresses are shown as two hex digits. For example, 10 becomes "0A"
						// and 0x2F becomes "2F". Negative values and values of 0x100 or more show
						// the "none" text.
						sTmp=Integer.toHexString(tmpInt2).toUpperCase();
					}catch(Exception ee){sTmp="";}

					if((tmpInt2>=0)&&(tmpInt2<0x10))
						{sTmp="0"+sTmp;}//UPS address
					else if((tmpInt2>=0x10)&&(tmpInt2<0x100))
						{}//UPS address
					else sTmp=mautil.magetResourceMsg("MainStatusNONE");
					
					Layout4.itemData2[i][1]=sTmp;

					tmpInt2=upsStatus[iEntry][tmpInt][i];

					if ((upsProtocol[iEntry][tmpInt][i] == 14)||
				    	(upsProtocol[iEntry][tmpInt][i] == 25))
					   {
					             //SMRPRODUCT
					             sTmp = mautil.magetStatusStringSMR(tmpInt2);
					             if(sTmp == null||sTmp.equals(""))
					             {
					               Layout4.itemData2[i][2] = mautil.magetResourceMsg("Dialog_Status_Normal");
					               Layout4.color[i] = 0; 
					             }
					             else
					             {
					               Layout4.itemData2[i][2] = sTmp;
					               Layout4.color[i] = 1; 
					             }
					         }
				         else if (upsProtocol[iEntry][tmpInt][i] == 21) //ATSPRODUCT
				         {
				           sTmp = mautil.magetStatusStringATS(tmpInt2);
				           if(sTmp == null||sTmp.equals(""))
				           {
				              Layout4.itemData2[i][2] = mautil.magetResourceMsg("Dialog_Status_Normal");
				              Layout4.color[i] = 0;
				           }
				           else
				           {
				              Layout4.itemData2[i][2] = sTmp;
				              Layout4.color[i] = 1;
				           }
				         	 
				         }
				         else
				         {
		                     int tmpExtendStatus=0; //*** status
		                     ArrayList tmpWorkingModeList=new ArrayList(); //*** status
		                     int tmpProtocol=upsProtocol[iEntry][tmpInt][i];
		                     if (tmpProtocol==15 ||
		                     	 tmpProtocol==26) 
		                     {
		                       tmpExtendStatus=upsExtendStatus[iEntry][tmpInt][i];
		                       int tmpMode=workingMode[iEntry][tmpInt][i];
		                       tmpWorkingModeList.add(new Integer(tmpMode)); // workingMode index==0
		                     }
	                     Layout4.itemData2[i][2]=mautil.magetExtendStatusString(tmpInt2,tmpExtendStatus,tmpWorkingModeList);
	                     Layout4.color[i]=mautil.magetExtendColorIndex(tmpInt2,tmpExtendStatus);
				         }
				 
                    tmpInt2=upsLoadPercent[iEntry][tmpInt][i];
                  
				    sTmp= String.valueOf(tmpInt2) + "%";
				    Layout4.itemData2[i][3]=sTmp;

				    sTmp=sUPSSerialNum[iEntry][tmpInt][i];
				
                    if(mautil.isValidSerialNum(sTmp)==true)
				        Layout4.itemData2[i][4]=sTmp;
					else
						Layout4.itemData2[i][4]="NA";
				}
            }

			// The old panel is removed before the table is added, so only one component occupies
			// Center. The frame location is saved and then restored around the relayout.
			ManagerSnmp.removeOldPanel();


			Point p = f.getLocation();
			f.getContentPane().add("Center", tableUPSList);
			tableUPSList.updateUI();
			// The value 3 marks the UPS-list table as the current view; updateUPSDrawing sets 4.
			Old_TreeItemSelect=3;
            f.getContentPane().repaint();
            f.setLocation(p);
        }catch(Exception e){}
	}

	/**
	 * WAN counterpart of updateLANPortList. It reads server, port and UPS data through mautil keys
	 * instead of cached arrays.
	 */
	void updateInternetPortList(TreeNode node)
	{
		String	sTmp;
		int		i,j,tmpInt2;

		int nPort=0,iEntry=0,nUPS=0;
		try{
			tmpInt2=mautil.magetDataInt(osName,1928,-1,0);
			
			// If no server matches, nPort is 0, the table becomes empty, and iEntry stays at 0.
			for (i=0;i<tmpInt2;i++)
			{
				sTmp=mautil.magetDataString(osName,1929,i,0);
				if (node.getParent().toString().equals(sTmp)==false) continue;
				nPort=mautil.magetDataInt(osName,1931,i,0);
				iEntry=i;
                
				if ((ViewBufferName.equals( node.getParent().toString())==false) ||
				    (ViewBuffer!=2))
				{
				    ViewBuffer=2;
				    administrator=false;
				    ViewBufferName=node.getParent().toString(); //servername
				    ViewBufferIP=mautil.magetDataString(osName,1930,i,0);
				    ViewBufferIPSrc=mautil.magetDataString(osName,1938,i,0);
				    mautil.maSetTitle(ViewBufferName);
				}
				break;
			}
            
			nUPS=0;
			// On a match, j is reused to hold the port index and the loop exits. With no match, j
			// ends at nPort, and that value is then used as the port index for the UPS reads.
			for(j=0;j<nPort;j++)
			{
				sTmp=mautil.magetDataStringExt(osName,1932,iEntry,0,j);
				if (node.toString().equals(sTmp)==true)
				{
					nUPS=mautil.magetDataIntExt(osName,1933,iEntry,0,j);
					// j now holds the port index
					j=mautil.magetDataIntExt(osName,1946,iEntry,0,j);
					if((j<0)||(j>=5)) j=0;
					break;
				}
			}
			
			new Layout4().PortArrayResize(nUPS);

			for(i=0;i<nUPS;i++)
			{
				sTmp=mautil.magetUPSInfoString(osName,1937,j,i,iEntry,0);

				Layout4.itemData2[i][0]=sTmp;  //UPSmodel
				tmpInt2=mautil.magetUPSInfoInt(osName,1934,j,i,iEntry,0);
				
				try{
					sTmp=Integer.toHexString(tmpInt2).toUpperCase();
				}catch(Exception ee){sTmp="";}
				// The same two-digit hex address formatting applies here as in the LAN list.
				if((tmpInt2>=0)&&(tmpInt2<0x10))                        sTmp="0"+sTmp;//UPS address
				else if((tmpInt2>=0x10)&&(tmpInt2<0x100))   ;//UPS address
                else sTmp=mautil.magetResourceMsg("MainStatusNONE");
				Layout4.itemData2[i][1]=sTmp;
				tmpInt2=mautil.magetUPSInfoInt(osName,1936,j,i,iEntry,0);
				
				if ((mautil.magetUPSInfoInt(osName,1935,j,i,iEntry,0) == 14)||
					(mautil.magetUPSInfoInt(osName,1935,j,i,iEntry,0) == 25))
					   {
					             //SMRPRODUCT
					             sTmp = mautil.magetStatusStringSMR(tmpInt2);
					             
					             if(sTmp == null||sTmp.equals(""))
					             {
					               Layout4.itemData2[i][2] = mautil.magetResourceMsg("Dialog_Status_Normal");
					               Layout4.color[i] = 0;
					             }
					             else
					             {
					               Layout4.itemData2[i][2] = sTmp;
					               Layout4.color[i] = 1; 
					             }
					         }
				         else if (mautil.magetUPSInfoInt(osName,1935,j,i,iEntry,0) == 21) //ATSPRODUCT
				         {
				           sTmp = mautil.magetStatusStringATS(tmpInt2);
				           if(sTmp == null||sTmp.equals(""))
				           {
				              Layout4.itemData2[i][2] = mautil.magetResourceMsg("Dialog_Status_Normal");
				              Layout4.color[i] = 0;
				           }
				           else
				           {
				              Layout4.itemData2[i][2] = sTmp;
				              Layout4.color[i] = 1;
				           }
				         	 
				         }
				         else
				         { 
				         	int tmpExtendStatus=0; //*** status
			                     ArrayList tmpWorkingModeList=new ArrayList(); //*** status
			                     int tmpProtocol=mautil.magetUPSInfoInt(osName,1935,j,i,iEntry,0);
			                     if (tmpProtocol==15 ||
			                     	 tmpProtocol==26) 
			                     {
			                       tmpExtendStatus=mautil.magetUPSInfoInt(osName,1951,j,i,iEntry,0);
			                       int tmpMode=mautil.magetUPSInfoInt(osName,1952,j,i,iEntry,0);
			                       tmpWorkingModeList.add(new Integer(tmpMode)); // workingMode index==0
			                     }
		       
		                     Layout4.itemData2[i][2]=mautil.magetExtendStatusString(tmpInt2,tmpExtendStatus,tmpWorkingModeList);
		                     Layout4.color[i]=mautil.magetExtendColorIndex(tmpInt2,tmpExtendStatus);
		                     
				          }
				 tmpInt2=mautil.magetUPSInfoInt(osName,1941,j,i,iEntry,0);
				 sTmp= String.valueOf(tmpInt2) + "%";
				 Layout4.itemData2[i][3]=sTmp;
				    
				 sTmp=mautil.magetUPSInfoString(osName,1939,j,i,iEntry,0);
				 if(mautil.isValidSerialNum(sTmp)==true)
                    Layout4.itemData2[i][4]=sTmp;
                else
                    Layout4.itemData2[i][4]="NA";
			}

            ManagerSnmp.removeOldPanel();
		      
			Point p = f.getLocation();
			f.getContentPane().add("Center", tableUPSList);
			tableUPSList.updateUI();
			Old_TreeItemSelect=3;
			f.getContentPane().repaint();
            f.setLocation(p);
        }catch(Exception e){}
	
	}
		
	// UPS selected: show the UPS drawing panel
	void updateUPSDrawing(TreeNode node)
	{
		int		i,tmpInt,selPort;
		String	sTmp;
		
		int iEntry=0;
		// The port node's position under its host is converted to a real port index per source
		// before use.
		selPort=node.getParent().getParent().getIndex(node.getParent());
		if (node.getParent().getParent().getParent().toString().equals("LAN"))
		{
			sPortName=node.getParent().toString();
			sTmp = node.getParent().getParent().toString(); //OS or ip

			// For a remote host with no matching entry, iEntry stays 0 and selPortIndex keeps its
			// previous value.
			if (sTmp.equals(localHostName)==false){  // remote host
				tmpInt=iNetworkEntry;
				for(i=0;i<tmpInt;i++)
				{
					sTmp=sHostName[i];

					if (node.getParent().getParent().toString().equals(sTmp)==false) continue;

					iEntry=i;
					selPortIndex=lanPortIndex[i][selPort];
					if ((ViewBufferName.equals(sTmp)==false)||(ViewBuffer!=1)){
                        ViewBuffer=1;
						administrator=false;
						ViewBufferName=sTmp;
						ViewBufferIP=sIpAddress[i];
						ViewBufferIPSrc=sLocalIpAddress[i];
					}
					break;
				}

				mautil.maSetTitle(ViewBufferName);
			}else
			{
				selPortIndex=mautil.magetDataInt(osName,2209,selPort,0);
				tmpInt=ViewBuffer;
				if (ViewBuffer!=0){
					ViewBuffer=0;
					ViewBufferName=sTmp;
					try{ViewBufferIP=localHostAddress;}catch(Exception ee){ViewBufferIP="127.0.0.1";}
					if (tmpInt!=3) mautil.resetAdministrator();
					mautil.maSetTitle(ViewBufferName);
				}
			}
			sTmp=node.getParent().toString();	//ups parent

			// The clamp keeps selPortIndex usable as the second index of the [entry][5][129]
			// arrays.
			if((selPortIndex<0)||(selPortIndex>=5)) selPortIndex=0;
			selUPSIndex=node.getParent().getIndex(node);
			Layout5.aups_sel_index=0;

            ManagerSnmp.removeOldPanel();
			// Only agent views (1) have cached cabinet and module status. For protocol 6 that
			// status is pushed through masetData; for 8 and 17, the first 8 module slots are
			// pushed as well.
			if(ViewBuffer==1)
			{
			 Protocol=upsProtocol[iEntry][selPortIndex][selUPSIndex];
			 if (Protocol==6)
			 {
  			  mautil.masetData(osName, 726,cabinetStatus[iEntry][selPortIndex],"",selPortIndex,ViewBuffer);
			 }
			 else if (Protocol==8 ||
			 	      Protocol==17)
			 {
  			  mautil.masetData(osName, 726,cabinetStatus[iEntry][selPortIndex],"",selPortIndex,ViewBuffer);
  			  for (i=0;i<8;i++)
			  {
				mautil.masetUPSInfoData(osName, 731,moduleStatus[iEntry][selPortIndex][i],"",-1L,selPortIndex,i,-1,ViewBuffer);
			  }
			 }
			}
			else
			{
			 // For the local host, the protocol is read live for the selected port and UPS.
			 Protocol=mautil.magetDataIntExt(osName,2205,selPortIndex,0,selUPSIndex);
			}
			Point p = f.getLocation();
			f.getContentPane().add("Center", dp);
			Old_TreeItemSelect=4;
			
			// These setters run after the panel is added and before the repaint, marking the
			// selected port and UPS for the drawing.
			mautil.masetUPSInfoData(osName, 723,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
			mautil.masetUPSInfoData(osName, 724,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
			
			f.getContentPane().repaint();
            f.setLocation(p);
		} //LAN
		else if (node.getParent().getParent().getParent().toString().equals("WAN"))
		{
			sPortName=node.getParent().toString();
			sTmp = node.getParent().getParent().toString(); //servername
			tmpInt=mautil.magetDataInt(osName,1928,-1,0);
			for (i=0;i<tmpInt;i++)
			{
				String sName=mautil.magetDataString(osName,1929,i,0);
				if (sTmp.equals(sName)==false) continue;
				iEntry=i;
				// The WAN port index comes from the server data (key 1946), not from the tree
				// position itself.
				selPortIndex=mautil.magetDataIntExt(osName,1946,i,0,selPort);
				if ((ViewBufferName.equals( sTmp)==false) ||
				    (ViewBuffer!=2))
				{
				    ViewBuffer=2;
				    administrator=false;
				    ViewBufferName=sTmp; //servername
				    ViewBufferIP=mautil.magetDataString(osName,1930,i,0);
				    ViewBufferIPSrc=mautil.magetDataString(osName,1938,i,0);
				    mautil.maSetTitle(ViewBufferName);
				}
				break;
			}

			sTmp=node.getParent().toString();	//ups parent

			if((selPortIndex<0)||(selPortIndex>=5)) selPortIndex=0;
			selUPSIndex=node.getParent().getIndex(node);
			Layout5.aups_sel_index=0;

            ManagerSnmp.removeOldPanel();
			Protocol=mautil.magetUPSInfoInt(osName,1935,selPortIndex,selUPSIndex,iEntry,0);

			Point p = f.getLocation();
			f.getContentPane().add("Center", dp);
			Old_TreeItemSelect=4;

			mautil.masetUPSInfoData(osName, 723,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
			mautil.masetUPSInfoData(osName, 724,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);

			f.getContentPane().repaint();
            f.setLocation(p);
        }
	}

		/**
		 * Reads the protocol of the first UPS on the selected port and sends the node to the
		 * drawing routine for it. If the host is not found, iProtocol stays 0 and the one-cabinet
		 * drawing is used.
		 */
		void checkProtocol(TreeNode node) {
            int i=0;
            int iEntry=0;
            int portNo=0;
            int entryIndex=0;
            int iProtocol = 0;
			// This is the port's position under its host, not the real port number. The
			// lanPortIndex table or the data lookup maps it to the real port.
			int portItemIndex = node.getParent().getParent().getParent().getIndex(node.getParent().getParent());
			if(node.getParent().getParent().getParent().getParent().toString().equals("LAN")) {
				sPortName = node.getParent().getParent().toString();
				String tmpStr = node.getParent().getParent().getParent().toString();
                if(!(tmpStr.equals(localHostName))) {
                    int tmpInt2 = iNetworkEntry;
                    for(i=0;i<tmpInt2;i++) {
                        String tmpStr2 = sHostName[i];
                        if(tmpStr.equals(tmpStr2)) {
                            entryIndex = i;
                            int portIndex = lanPortIndex[i][portItemIndex];
                            // Only UPS slot 0 is checked here, so every UPS on a port is taken to
                            // share one protocol.
                            iProtocol = upsProtocol[entryIndex][portIndex][0];
                            break;
                        }
                    }
                }
                else {
                    int portIndex = mautil.magetDataInt(osName, 2209, portItemIndex, 0);
                    iProtocol = mautil.magetDataIntExt(osName, 2205, portIndex, 0, 0);
                }
			}
			else if(node.getParent().getParent().getParent().getParent().toString().equals("WAN")) {
				sPortName = node.getParent().getParent().toString();
				String tmpStr = node.getParent().getParent().getParent().toString();
                int tmpInt2 = mautil.magetDataInt(osName, 1928, -1, 0);
                for(i=0;i<tmpInt2;i++) {
                    String tmpStr2 = mautil.magetDataString(osName, 1929, i, 0);
                    if(tmpStr.equals(tmpStr2)) {
                        entryIndex = i;
                        int portIndex = mautil.magetDataIntExt(osName, 1946, i, 0, portItemIndex);
                        iProtocol = mautil.magetUPSInfoInt(osName, 1935, portIndex, 0, entryIndex, 0);
                        break;
                    }
                }
			}
            // Protocol 6 draws cabinets, 14 and 25 draw module tables, and every other value,
            // including 0 when no lookup matched, draws a single cabinet.
            if(iProtocol == 6) {
                updateCabinetDrawing(node);
            }
            else if(iProtocol == 14) {
                updateModule(node);
            }
            else if(iProtocol == 25) {
                updateModule(node);
            }
            else
                updateOneCabModuleDrawing(node);
            // This is set after the drawing call, so the routines above still see the flag from
            // the previous selection.
            if((iProtocol == 14) || (iProtocol == 25))
                isShowModule = 1;
            else
                isShowModule = 0;
    } //  void checkProtocol(TreeNode node) {
    /**
     * Shows the Inverter, STS or Rectifier table for the selected UPS and switches the view to the
     * node's host if it differs from the current one.
     */
    void updateModule(TreeNode node) {
        int i = 0;
        int iEntry = 0;
        int portNo = 0;
        int entryIndex = 0;
        int portItemIndex = node.getParent().getParent().getParent().getIndex(node.getParent().getParent());
        if (node.getParent().getParent().getParent().getParent().toString().equals("LAN")) {
            sPortName = node.getParent().getParent().toString();
            String tmpStr = node.getParent().getParent().getParent().toString();
            String tmpStr2;
            try
            {
                tmpStr2 = localHostName;
            }
            catch(Exception ee)
            {
                tmpStr2 = "localhost";
            }
            
            if (!tmpStr.equals(tmpStr2))
            {
                int tmpInt2 = iNetworkEntry;
                for (i = 0; i < tmpInt2; i++) {
                    tmpStr2 = sHostName[i];
                    if (tmpStr.equals(tmpStr2)) {
                        entryIndex = i;
                        selPortIndex = lanPortIndex[i][portItemIndex];
                        // If the same LAN host is already in view, leave the view alone so the
                        // administrator state and window title are kept.
                        if (ViewBufferName.equals(tmpStr) && (ViewBuffer == 1)) {
                            break;
                        }
                        // ViewBuffer records where data comes from: 0 is the local host, 1 a LAN
                        // host read through the host arrays, and 2 a WAN host read through mautil.
                        ViewBuffer = 1;
                        // Switching to another host always drops administrator rights.
                        administrator = false;
                        ViewBufferName = tmpStr;
                        ViewBufferIP = sIpAddress[i];
                        ViewBufferIPSrc = sLocalIpAddress[i];
                        mautil.maSetTitle(ViewBufferName);
                        break;
                    }
                }
            }
            else
            {
                selPortIndex = mautil.magetDataInt(osName, 2209, portItemIndex, 0);
                // Only reset when coming back from a remote view, so a repeat local selection
                // keeps its administrator state.
                if (ViewBuffer!=0)
                {
                    ViewBuffer=0;
                    ViewBufferName = tmpStr2;
                    try
                    {
                        ViewBufferIP = localHostAddress;
                    }
                    catch(Exception ee)
                    {
                        ViewBufferIP = "127.0.0.1";
                    }
                    mautil.resetAdministrator();
                    mautil.maSetTitle(ViewBufferName);
                }
            }
            // Ports are indexed 0 to 4, matching the second dimension of 5 in lanPortIndex and
            // upsProtocol. Any value out of range falls back to port 0.
            if ((selPortIndex<0)||(selPortIndex>=5))
            {
                selPortIndex = 0;
            }
            // selUPSIndex is the UPS's position under its port. It indexes the third dimension of
            // upsProtocol, which has 129 slots.
            selUPSIndex = node.getParent().getParent().getIndex(node.getParent());
            // The old panel has to be removed before a new one is added to "Center", or both would
            // stay in the content pane.
            ManagerSnmp.removeOldPanel();
            
            
            if (ViewBuffer==1)
            {
                Protocol = upsProtocol[entryIndex][selPortIndex][selUPSIndex];
            }
            else
            {
                Protocol = mautil.magetDataIntExt(osName, 2205, selPortIndex, 0, selUPSIndex);
            }
            // Saves the frame's location and puts it back after the content change, so the window
            // does not move.
            Point position = f.getLocation();
            // If the node name matches none of the three, nothing is added and moduleIndex keeps
            // its old value.
            if (node.toString().equals("Inverter")) {
                moduleIndex = 1;
                f.getContentPane().add("Center", tableInverter);
            }
            else if (node.toString().equals("STS")) {
                moduleIndex = 2;
                f.getContentPane().add("Center", tableSTS);
            }
            else if (node.toString().equals("Rectifier")) {
                moduleIndex = 3;
                f.getContentPane().add("Center", tableRectifier);
            }
            Old_TreeItemSelect = 4;
            // The same pair of calls ends every drawing routine, passing the new port, UPS and
            // ViewBuffer to mautil.
            mautil.masetUPSInfoData(osName, 723, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
            mautil.masetUPSInfoData(osName, 724, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
            f.getContentPane().repaint();
            f.setLocation(position); 
        }
        else if (node.getParent().getParent().getParent().getParent().toString().equals("WAN")) {
            sPortName = node.getParent().getParent().toString();
            String tmpStr = node.getParent().getParent().getParent().toString();
            int tmpInt2 = mautil.magetDataInt(osName, 1928, -1, 0);
            for(i=0;i<tmpInt2;i++) {
                String tmpStr2 = mautil.magetDataString(osName, 1929, i, 0);
                if(tmpStr.equals(tmpStr2)) {
                    entryIndex = i;
                    selPortIndex = mautil.magetDataIntExt(osName, 1946, i, 0, portItemIndex);
                    // Only switch to this WAN host when it is not already the WAN view. The break
                    // below runs either way.
                    if(!(ViewBufferName.equals(tmpStr) && ViewBuffer==2))
                    {
                        ViewBuffer=2;
                        administrator = false;
                        ViewBufferName = tmpStr;
                        ViewBufferIP = mautil.magetDataString(osName, 1930, i, 0);
                        ViewBufferIPSrc  = mautil.magetDataString(osName, 1938, i, 0);
                        mautil.maSetTitle(ViewBufferName);
                    }
                    break;
                }
            }
            if ((selPortIndex<0)||(selPortIndex>=5))
            {
                selPortIndex = 0;
            }
            selUPSIndex = node.getParent().getParent().getIndex(node.getParent());
            ManagerSnmp.removeOldPanel();
            // Unlike the LAN branch, the WAN branch takes the protocol for the selected UPS from
            // mautil, not from slot 0.
            Protocol = mautil.magetUPSInfoInt(osName, 1935, selPortIndex, selUPSIndex, entryIndex, 0);
            Point position = f.getLocation();
            if (node.toString().equals("Inverter")) {
                moduleIndex = 1;
                f.getContentPane().add("Center", tableInverter);
            }
            else if (node.toString().equals("STS")) {
                moduleIndex = 2;
                f.getContentPane().add("Center", tableSTS);
            }
            else if (node.toString().equals("Rectifier")) {
                moduleIndex = 3;
                f.getContentPane().add("Center", tableRectifier);
            }
            Old_TreeItemSelect = 4;
            mautil.masetUPSInfoData(osName, 723, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
            mautil.masetUPSInfoData(osName, 724, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
            f.getContentPane().repaint();
            f.setLocation(position); 
        }
    } // void updateModule(TreeNode node)
    
	/**
	 * Draws the cabinet view. For protocol 6 it also selects the module number taken from the node
	 * name.
	 */
	void updateCabinetDrawing(TreeNode node) {
            int i=0;
            int iEntry=0;
            int portNo=0;
            int entryIndex=0;
			int portItemIndex = node.getParent().getParent().getParent().getIndex(node.getParent().getParent());
			
			if(node.getParent().getParent().getParent().getParent().toString().equals("LAN")) {
				sPortName = node.getParent().getParent().toString();
				String tmpStr = node.getParent().getParent().getParent().toString();
                String tmpStr2;
                try
                {
				    tmpStr2 = localHostName;
                }
                catch(Exception ee)
                {
                    tmpStr2 = "localhost";
                }
                if(!(tmpStr.equals(tmpStr2))) {
                    int tmpInt2 = iNetworkEntry;
                    for(i=0;i<tmpInt2;i++) {
                        tmpStr2 = sHostName[i];
                        if(tmpStr.equals(tmpStr2)) {
                            entryIndex = i;
                            selPortIndex = lanPortIndex[i][portItemIndex];
                            if(ViewBufferName.equals(tmpStr) && (ViewBuffer==1))
                                break;
                            ViewBuffer = 1;
                            administrator = false;
                            ViewBufferName = tmpStr;
                            ViewBufferIP = sIpAddress[i];
                            ViewBufferIPSrc = sLocalIpAddress[i];
                            mautil.maSetTitle(ViewBufferName);
                            break;
                        }
                    }
                }
                else {
                    selPortIndex = mautil.magetDataInt(osName, 2209, portItemIndex, 0);
                    if(ViewBuffer != 0) {
                        ViewBuffer = 0;
                        ViewBufferName = tmpStr2;
                        try
                        {
                            ViewBufferIP = localHostAddress;
                        }
                        catch(Exception ee)
                        {
                            ViewBufferIP="127.0.0.1";
                        }
                        mautil.resetAdministrator();
                        mautil.maSetTitle(ViewBufferName);
                    }
                }
                // When ViewBuffer is 2 this leaves Protocol unchanged. The WAN branch below is
                // where it gets reloaded.
                if(ViewBuffer == 1)
                    Protocol = upsProtocol[entryIndex][selPortIndex][0];
                else if(ViewBuffer == 0)
                    Protocol = mautil.magetDataIntExt(osName, 2205, selPortIndex, 0, 0);
                tmpStr = node.getParent().getParent().toString();
                if ((selPortIndex<0)||(selPortIndex>=5))
                {
                    selPortIndex = 0;
                }
                selUPSIndex = node.getParent().getParent().getIndex(node.getParent());
                tmpStr = node.toString();
                int tmpInt2;
                // node name is "Module<n>" for protocol 6, otherwise "Cabinet<n>"
                i = tmpStr.indexOf((Protocol == 6) ? "Module" : "Cabinet", 0);
                if(i != -1) {
                    // The offsets 6 and 7 are the lengths of "Module" and "Cabinet", so "Module3"
                    // gives 3 and "Cabinet12" gives 12. A suffix that is not a number gives 1.
                    tmpStr2 = tmpStr.substring(((Protocol == 6) ? 6: 7), tmpStr.length());
                    try
                    {
                        tmpInt2 = Integer.parseInt(tmpStr2);
                    }
                    catch(Exception e)
                    {
                        tmpInt2 = 1;
                    }
                }
                else
                    tmpInt2 = 1;
                // Only protocol 6 uses the parsed number. Any other protocol resets the selection
                // to 0.
                Layout5.aups_sel_index = (Protocol == 6) ? tmpInt2: 0;
                ManagerSnmp.removeOldPanel();
                Point position = f.getLocation();
                f.getContentPane().add("Center", dp);
                Old_TreeItemSelect = 4;
                mautil.masetUPSInfoData(osName, 723, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
                mautil.masetUPSInfoData(osName, 724, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);

                f.getContentPane().repaint();
                f.setLocation(position); 

			}
			else if(node.getParent().getParent().getParent().getParent().toString().equals("WAN")) {
                sPortName = node.getParent().getParent().toString();
                String tmpStr = node.getParent().getParent().getParent().toString();
                int tmpInt2 = mautil.magetDataInt(osName, 1928, -1, 0);
                for(i=0;i<tmpInt2;i++) {
                    String tmpStr2 = mautil.magetDataString(osName, 1929, i, 0);
                    if(tmpStr.equals(tmpStr2)) {
                        entryIndex = i;
                        selPortIndex = mautil.magetDataIntExt(osName, 1946, i, 0, portItemIndex);
                        if(!(ViewBufferName.equals(tmpStr) && (ViewBuffer==2)))
                        {
                            ViewBuffer = 2;
                            administrator = false;
                            ViewBufferName = tmpStr;
                            ViewBufferIP = mautil.magetDataString(osName, 1930, i, 0);
                            ViewBufferIPSrc  = mautil.magetDataString(osName, 1938, i, 0);
                            mautil.maSetTitle(ViewBufferName);
                        }
                        break;
                    }
                }
                Protocol = mautil.magetUPSInfoInt(osName, 1935, selPortIndex, 0, entryIndex, 0);
                tmpStr = node.getParent().getParent().toString();
                if ((selPortIndex<0)||(selPortIndex>=5))
                {
                    selPortIndex = 0;
                }
                selUPSIndex = node.getParent().getParent().getIndex(node.getParent());
                tmpStr = node.toString();
                // This has the same name parsing as the LAN branch, using the protocol just read
                // from mautil.
                i = tmpStr.indexOf((Protocol == 6) ? "Module" : "Cabinet", 0);
                if(i != -1) {
                    String tmpStr2 = tmpStr.substring(((Protocol == 6) ? 6: 7), tmpStr.length());
                    try
                    {
                        tmpInt2 = Integer.parseInt(tmpStr2);
                    }
                    catch(Exception e) 
                    {
                        tmpInt2 = 1;
                    }
                }
                else
                    tmpInt2 = 1;
                Layout5.aups_sel_index = (Protocol == 6) ? tmpInt2: 0;
                ManagerSnmp.removeOldPanel();
                Point position = f.getLocation();
                f.getContentPane().add("Center", dp);
                Old_TreeItemSelect = 4;
                mautil.masetUPSInfoData(osName, 723, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
                mautil.masetUPSInfoData(osName, 724, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
                f.getContentPane().repaint();
                f.setLocation(position); 
			}
	} // void updateCabinetDrawing(TreeNode node) {
    
   /**
    * Draws a single cabinet. The UPS index is built from the cabinet status bits and the module
    * number in the node name, not taken from the tree position.
    */
   void updateOneCabModuleDrawing(TreeNode node) {
            int i=0;
            int iEntry=0;
            int portNo=0;
            int entryIndex=0;
			int portItemIndex = node.getParent().getParent().getParent().getIndex(node.getParent().getParent());
			if(node.getParent().getParent().getParent().getParent().toString().equals("LAN")) {
				sPortName = node.getParent().getParent().toString();
				String tmpStr = node.getParent().getParent().getParent().toString();
                String tmpStr2;
                try
				{
                    tmpStr2 = localHostName;
                }
                catch(Exception ee)
                {
                    tmpStr2 = "localhost";
                }
                if(!(tmpStr.equals(tmpStr2))) {
                    int tmpInt2 = iNetworkEntry;
                    for(i=0;i<tmpInt2;i++) {
                        tmpStr2 = sHostName[i];
                        if(tmpStr.equals(tmpStr2)) {
                            entryIndex = i;
                            selPortIndex = lanPortIndex[i][portItemIndex];
                            if(ViewBufferName.equals(tmpStr) && (ViewBuffer==1))
                                break;
                            ViewBuffer = 1;
                            administrator = false;
                            ViewBufferName = tmpStr;
                            ViewBufferIP = sIpAddress[i];
                            ViewBufferIPSrc = sLocalIpAddress[i];
                            mautil.maSetTitle(ViewBufferName);
                            break;
                        }
                    }
                }
                else {
                    selPortIndex = mautil.magetDataInt(osName, 2209, portItemIndex, 0);
                    if(ViewBuffer != 0) {
                        ViewBuffer = 0;
                        ViewBufferName = tmpStr2;
                        try
                        {
                            ViewBufferIP = localHostAddress;
                        }
                        catch(Exception ee)
                        {
                            ViewBufferIP = "127.0.0.1";
                        }
                        mautil.resetAdministrator();
                        mautil.maSetTitle(ViewBufferName);
                    }            
                }
                if ((selPortIndex<0)||(selPortIndex>=5))
                {
                    selPortIndex = 0;
                }
                String tmpStr4 = node.toString();
                i = tmpStr4.indexOf("Module", 0);
                int tmpInt;
                if(i != -1) {
                    // This strips "Module" (6 characters). A suffix that is not a number, or a
                    // node without "Module", gives module 0.
                    tmpStr2 = tmpStr4.substring(6, tmpStr4.length());
                    try
                    {
                        tmpInt = Integer.parseInt(tmpStr2);
                    }
                    catch(Exception e) 
                    {
                        tmpInt = 0;
                    }
                }
                else
                    tmpInt = 0;
                // Only the low 8 bits of this value are checked, one per cabinet.
                int canbStatus = mautil.magetDataInt(osName, 726, selPortIndex, ViewBuffer);
                // when exactly one cabinet bit is set, select the module inside that cabinet
                int tmpintx=0;
                int tmpinty=-1;
                int p=0;
                // Counts the set cabinet bits and remembers the highest one.
                for(p=0;p<8;p++){
                    if((canbStatus&(1<<p))!=0) {
                        tmpintx++;
                        tmpinty = p;
                    }
                }
                // Each cabinet has 16 UPS slots. For example, status 0x04 (only bit 2) with
                // "Module5" gives 2*16+5 = 37. With no bits set or several bits set, selUPSIndex
                // keeps its previous value.
                if(tmpintx==1)
                    selUPSIndex = tmpinty*16+tmpInt;
                selCabinetSelect = 0;
                ManagerSnmp.removeOldPanel();
            
                // As in the cabinet drawing, when ViewBuffer is 2 Protocol is left as it was.
                if(ViewBuffer==1)
                    Protocol = upsProtocol[entryIndex][selPortIndex][0];
                else if(ViewBuffer==0)
                    Protocol = mautil.magetDataIntExt(osName, 2205, selPortIndex, 0, 0);
                Point position = f.getLocation();
                f.getContentPane().add("Center", dp);
                Old_TreeItemSelect = 4;
                mautil.masetUPSInfoData(osName, 723, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
                mautil.masetUPSInfoData(osName, 724, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
                f.getContentPane().repaint();
                f.setLocation(position); 
            }
            else if(node.getParent().getParent().getParent().getParent().toString().equals("WAN")) {
                sPortName = node.getParent().getParent().toString();
                String tmpStr = node.getParent().getParent().getParent().toString();
                int tmpInt2 = mautil.magetDataInt(osName, 1928, -1, 0);
                for(i=0;i<tmpInt2;i++) {
                    String tmpStr2 = mautil.magetDataString(osName, 1929, i, 0);
                    if(tmpStr.equals(tmpStr2)) {
                        entryIndex = i;
                        selPortIndex = mautil.magetDataIntExt(osName, 1946, i, 0, portItemIndex);
                        if(!(ViewBufferName.equals(tmpStr) && (ViewBuffer==2)))
                        {
                            ViewBuffer = 2;
                            administrator = false;
                            ViewBufferName = tmpStr;
                            ViewBufferIP = mautil.magetDataString(osName, 1930, i, 0);
                            ViewBufferIPSrc  = mautil.magetDataString(osName, 1938, i, 0);
                            mautil.maSetTitle(ViewBufferName);
                        }
                        break;
                    }
                }
                if ((selPortIndex<0)||(selPortIndex>=5))
                {
                    selPortIndex = 0;
                }
                String tmpStr4 = node.toString();
                i = tmpStr4.indexOf("Module", 0);
                int tmpInt;
                if(i != -1) {
                    String tmpStr2 = tmpStr4.substring(6, tmpStr4.length());
                    try
                    {
                        tmpInt = Integer.parseInt(tmpStr2);
                    }
                    catch(Exception e)
                    {
                        tmpInt = 0;
                    }
                }
                else
                    tmpInt = 0;
                // This status is read before the protocol 8/17 block below writes a new one, so
                // the UPS index is computed from the earlier value.
                int canbStatus = mautil.magetDataInt(osName, 726, selPortIndex, ViewBuffer);
                int tmpintx=0;
                int tmpinty=-1;
                int p=0;
                for(p=0;p<8;p++){
                    if((canbStatus&(1<<p))!=0) {
                        tmpintx++;
                        tmpinty = p;
                    }
                }
                if(tmpintx==1)
                    selUPSIndex = tmpinty*16+tmpInt;
                selCabinetSelect = 0;
                ManagerSnmp.removeOldPanel();
                Protocol = mautil.magetUPSInfoInt(osName, 1935, selPortIndex, 0, entryIndex, 0);
                // For protocols 8 and 17 the cabinet bits and the status of each of the 8 cabinets
                // are copied from the WAN data into the local store under the current ViewBuffer.
                if((Protocol == 8) || (Protocol == 17))
                {
                    int cabinetIndex = mautil.magetDataIntExt(osName, 1942, entryIndex, 0, selPortIndex);
                    mautil.masetData(osName, 726, cabinetIndex, "", selPortIndex, ViewBuffer);
                    for(i=0;i<8;i++)
                    {
                        int tmpSt = mautil.magetUPSInfoInt(osName, 1943, selPortIndex, i, entryIndex, 0);
                        mautil.masetUPSInfoData(osName, 731, tmpSt, "", -1, selPortIndex, i, -1, ViewBuffer);
                    }
                }
                Point position = f.getLocation();
                f.getContentPane().add("Center", dp);
                Old_TreeItemSelect = 4;
                mautil.masetUPSInfoData(osName, 723, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
                mautil.masetUPSInfoData(osName, 724, 1, "", -1, selPortIndex, selUPSIndex, -1, ViewBuffer);
                f.getContentPane().repaint();
                f.setLocation(position); 
            }
   } // void updateOneCabModuleDrawing(TreeNode node)

	void updateData() {
		
		int i = 0;
		int isCelsius = 0;
		// Tables are resized before any row is written, because the loops below index rows 0 to 23
		// for inverters and rectifiers and row 0 for the STS.
		new Layout4().InverterArrayResize(24);
		new Layout4().STSArrayResize(3);
		new Layout4().RectifierArrayResize(24);
		int j = 0;

		// update inverter item data
		String tmpStr = "";
		String tmpStrTemp;
		// A value of 0 from setting 1103 selects Celsius, and any other value selects Fahrenheit.
		// isCelsius and tmpStrTemp are set once here and then reused for all three tables, so every
		// temperature in one pass uses the same unit.
		if (mautil.magetDataInt(osName, 1103,
				-1, ViewBuffer) == 0) {
			tmpStrTemp = "\u00baC";
			isCelsius = 1;
		} else {
			tmpStrTemp = "\u00baF";
		}
		// Inverter modules live in slots 1 to 24 of the Variables arrays, and slot 0 is never read
		// here. Rows are packed: j counts only present modules, so a missing module leaves no gap.
		// For example, if only slots 3 and 7 exist, they fill rows 0 and 1 with labels "2" and
		// "6".
		for (i = 1; i < (24 + 1); i++) {
			if (Variables.isModuleExist[i] == 1) {
				Layout4.itemDataInverter[j][0] = String.valueOf(i - 1);
				// Raw readings are stored in tenths of a unit, and a negative value means the
				// reading is unavailable and is shown as "-". For example, 2300 is formatted as
				// "230.0V".
				if (Variables.ratingOutputVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.ratingOutputVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataInverter[j][1] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][1] = "-";
				}
				if (Variables.ratingInputVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.mainsInputVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataInverter[j][2] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][2] = "-";
				}
				if (Variables.outputHighLossVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.outputHighLossVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataInverter[j][3] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][3] = "-";
				}
				if (Variables.outputLowLossVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.outputLowLossVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataInverter[j][4] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][4] = "-";
				}
				// Power is shown as a whole raw value with no scaling, so 1500 is shown as
				// "1500VA".
				if (Variables.ratingOutputPower[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.ratingOutputPower[i])))
							.append("VA").toString();
					Layout4.itemDataInverter[j][5] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][5] = "-";
				}
				if (Variables.ratingOutputFreq[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.ratingOutputFreq[i]) / 10)))
							.append("Hz").toString();
					Layout4.itemDataInverter[j][6] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][6] = "-";
				}
				Layout4.itemDataInverter[j][7] = Variables.serialNumber[i];
				Layout4.itemDataInverter[j][8] = Variables.softwareVersion[i];
				Layout4.itemDataInverter[j][9] = Variables.hardwareVersion[i];
				if (Variables.isThreePhrase[i] == 0) {
					Layout4.itemDataInverter[j][10] = "single-phase";
				} else {
					Layout4.itemDataInverter[j][10] = "Three-phase";
				}
				if (Variables.outputVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.outputVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataInverter[j][11] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][11] = "-";
				}
				if (Variables.outputCurrent[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.outputCurrent[i]) / 10)))
							.append("A").toString();
					Layout4.itemDataInverter[j][12] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][12] = "-";
				}
				if (Variables.batteryVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.batteryVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataInverter[j][13] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][13] = "-";
				}
				if (Variables.outputFreq[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.outputFreq[i]) / 10)))
							.append("Hz").toString();
					Layout4.itemDataInverter[j][14] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][14] = "-";
				}
				if (Variables.outputPower[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.outputPower[i])))
							.append("VA").toString();
					Layout4.itemDataInverter[j][15] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][15] = "-";
				}
				if (Variables.maxOutputPower[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.maxOutputPower[i])))
							.append("%").toString();
					Layout4.itemDataInverter[j][16] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][16] = "-";
				}
				tmpStr = new StringBuffer(String
						.valueOf(Variables.runTime[i]))
						.append("Hours").toString();
				Layout4.itemDataInverter[j][17] = tmpStr;
				if (isCelsius == 1) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.temperature[i])))
							.append(tmpStrTemp).toString();
				} else {
					// Fahrenheit uses integer arithmetic. Multiplying before dividing keeps more
					// precision, but the result still truncates toward zero. For example, 25 gives
					// 25*9/5+32 = 77, and 26 gives 234/5 = 46, plus 32, which is 78 (the exact
					// value is 78.8).
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf((Variables.temperature[i]) * 9 / 5 + 32)))
							.append(tmpStrTemp).toString();
				}
				Layout4.itemDataInverter[j][18] = tmpStr;
				Layout4.itemDataInverter[j][19] = Variables.upsStatusArray[i];
				// Columns 20 to 24 are filled only when Protocol is 25. Under any other protocol
				// they are set to "-", so no value from an earlier protocol stays in place.
				if (Protocol == 25) {
					if (Variables.lineVoltage[i] >= 0) {
						tmpStr = new StringBuffer(String
								.valueOf(String
										.valueOf(((double) Variables.lineVoltage[i]) / 10)))
								.append("V").toString();
						Layout4.itemDataInverter[j][20] = tmpStr;
					} else {
						Layout4.itemDataInverter[j][20] = "-";
					}
					if (Variables.lineFrequency[i] >= 0) {
						tmpStr = new StringBuffer(String
								.valueOf(String
										.valueOf(((double) Variables.lineFrequency[i]) / 10)))
								.append("Hz").toString();
						Layout4.itemDataInverter[j][21] = tmpStr;
					} else {
						Layout4.itemDataInverter[j][21] = "-";
					}
					// A code outside 0 to 3 matches no branch, so column 22 keeps whatever that
					// row held before. Because rows are packed, that could be another module's
					// earlier text.
					if (Variables.MBSPosition[i] == 0) {
						Layout4.itemDataInverter[j][22] = mautil
								.magetResourceMsg("INVERTER_TRANSFER_POSITION");
					} else if (Variables.MBSPosition[i] == 1) {
						Layout4.itemDataInverter[j][22] = mautil
								.magetResourceMsg("INVERTER_NORMAL_POSITION");
					} else if (Variables.MBSPosition[i] == 2) {
						Layout4.itemDataInverter[j][22] = mautil
								.magetResourceMsg("INVERTER_MAINS_BYPASS_POSITION");
					} else if (Variables.MBSPosition[i] == 3) {
						Layout4.itemDataInverter[j][22] = mautil
								.magetResourceMsg("INVERTER_INVALID_POSITION");
					}
					// Run-mode codes 0 to 5 each map to a resource message. Any other code leaves
					// column 23 unchanged from the previous pass.
					if (Variables.currentRunMode[i] == 0) {
						Layout4.itemDataInverter[j][23] = mautil
								.magetResourceMsg("INVERTER_POWERON_RUNMODE");
					} else if (Variables.currentRunMode[i] == 1) {
						Layout4.itemDataInverter[j][23] = mautil
								.magetResourceMsg("INVERTER_STANDBY_RUNMODE");
					} else if (Variables.currentRunMode[i] == 2) {
						Layout4.itemDataInverter[j][23] = mautil
								.magetResourceMsg("INVERTER_BYPASS_RUNMODE");
					} else if (Variables.currentRunMode[i] == 3) {
						Layout4.itemDataInverter[j][23] = mautil
								.magetResourceMsg("INVERTER_LINE_RUNMODE");
					} else if (Variables.currentRunMode[i] == 4) {
						Layout4.itemDataInverter[j][23] = mautil
								.magetResourceMsg("INVERTER_BATTERY_RUNMODE");
					} else if (Variables.currentRunMode[i] == 5) {
						Layout4.itemDataInverter[j][23] = mautil
								.magetResourceMsg("INVERTER_FAULT_RUNMODE");
					}
					// Priority 0 reuses the battery run-mode message and 1 reuses the line
					// message. Other values leave column 24 unchanged.
					if (Variables.inverterPriority[i] == 0) {
						Layout4.itemDataInverter[j][24] = mautil
								.magetResourceMsg("INVERTER_BATTERY_RUNMODE");
					} else if (Variables.inverterPriority[i] == 1) {
						Layout4.itemDataInverter[j][24] = mautil
								.magetResourceMsg("INVERTER_LINE_RUNMODE");
					}
				} else {
					Layout4.itemDataInverter[j][20] = "-";
					Layout4.itemDataInverter[j][21] = "-";
					Layout4.itemDataInverter[j][22] = "-";
					Layout4.itemDataInverter[j][23] = "-";
					Layout4.itemDataInverter[j][24] = "-";
				}
				// colorSMR is one array shared by all three tables. It is written only for the
				// table currently shown (moduleIndex 1 is inverter, 2 is STS, 3 is rectifier), so
				// the other tables do not overwrite its highlight state. A row gets 1 when
				// moduleStatus is nonzero.
				if ((isShowModule == 1) && (moduleIndex == 1)) {
					if (Variables.moduleStatus[i] != 0) {
						Layout4.colorSMR[j] = 1;
					} else {
						Layout4.colorSMR[j] = 0;
					}
				}
				j++;
			}
		}
		// Rows after the last present module are blanked on every pass. Without this, a module
		// that disappears would leave its old row on screen, because rows are packed and not tied
		// to slots.
		while (j < 24) {
			Layout4.itemDataInverter[j][0] = "";
			Layout4.itemDataInverter[j][1] = "";
			Layout4.itemDataInverter[j][2] = "";
			Layout4.itemDataInverter[j][3] = "";
			Layout4.itemDataInverter[j][4] = "";
			Layout4.itemDataInverter[j][5] = "";
			Layout4.itemDataInverter[j][6] = "";
			Layout4.itemDataInverter[j][7] = "";
			Layout4.itemDataInverter[j][8] = "";
			Layout4.itemDataInverter[j][9] = "";
			Layout4.itemDataInverter[j][10] = "";
			Layout4.itemDataInverter[j][10] = "";
			Layout4.itemDataInverter[j][11] = "";
			Layout4.itemDataInverter[j][12] = "";
			Layout4.itemDataInverter[j][13] = "";
			Layout4.itemDataInverter[j][14] = "";
			Layout4.itemDataInverter[j][15] = "";
			Layout4.itemDataInverter[j][16] = "";
			Layout4.itemDataInverter[j][17] = "";
			Layout4.itemDataInverter[j][18] = "";
			Layout4.itemDataInverter[j][19] = "";
			Layout4.itemDataInverter[j][20] = "";
			Layout4.itemDataInverter[j][21] = "";
			Layout4.itemDataInverter[j][22] = "";
			Layout4.itemDataInverter[j][23] = "";
			Layout4.itemDataInverter[j][24] = "";
			if ((isShowModule == 1) && (moduleIndex == 1)) {
				Layout4.colorSMR[j] = 0;
			}
			j++;
		}
		// The table repaints only while the inverter view is visible. The data arrays are still
		// refreshed every pass, so switching views shows current values.
		if ((isShowModule == 1) && (moduleIndex == 1)) {
			Layout4.tableInverter.updateUI();
		}

		// update sts item data
		if (Variables.isModuleExist[25] == 1) {
			Layout4.itemDataSTS[0][0] = String.valueOf(0);
			// moduleType is shown with an "A" suffix and without scaling.
			if (Variables.moduleType >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(Variables.moduleType)))
						.append("A").toString();
				Layout4.itemDataSTS[0][1] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][1] = "-";
			}
			Layout4.itemDataSTS[0][2] = Variables.serialNumber[25];
			Layout4.itemDataSTS[0][3] = Variables.softwareVersion[25];
			Layout4.itemDataSTS[0][4] = Variables.hardwareVersion[25];
			// These four loss thresholds and the INV input values are single fields rather than
			// per-slot arrays, because there is only one STS.
			if (Variables.mainsHighLossVolt >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.mainsHighLossVolt / 10))))
						.append("V").toString();
				Layout4.itemDataSTS[0][5] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][5] = "-";
			}
			if (Variables.mainsLowLossVolt >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.mainsLowLossVolt / 10))))
						.append("V").toString();
				Layout4.itemDataSTS[0][6] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][6] = "-";
			}
			if (Variables.INVHighLossVolt >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.INVHighLossVolt / 10))))
						.append("V").toString();
				Layout4.itemDataSTS[0][7] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][7] = "-";
			}
			if (Variables.INVLowLossVolt >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.INVLowLossVolt / 10))))
						.append("V").toString();
				Layout4.itemDataSTS[0][8] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][8] = "-";
			}
			if (Variables.mainsInputVolt[25] >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.mainsInputVolt[25]) / 10)))
						.append("V").toString();
				Layout4.itemDataSTS[0][9] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][9] = "-";
			}
			if (Variables.mainsInputFreq[25] >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.mainsInputFreq[25]) / 10)))
						.append("Hz").toString();
				Layout4.itemDataSTS[0][10] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][10] = "-";
			}
			if (Variables.INVInputVolt >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.INVInputVolt) / 10)))
						.append("V").toString();
				Layout4.itemDataSTS[0][11] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][11] = "-";
			}
			if (Variables.INVOutputFreq >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.INVOutputFreq) / 10)))
						.append("Hz").toString();
				Layout4.itemDataSTS[0][12] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][12] = "-";
			}
			if (Variables.ratingOutputVolt[25] >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.ratingOutputVolt[25]) / 10)))
						.append("V").toString();
				Layout4.itemDataSTS[0][13] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][13] = "-";
			}
			if (Variables.outputCurrent[25] >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(Variables.outputCurrent[25])))
						.append("A").toString();
				Layout4.itemDataSTS[0][14] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][14] = "-";
			}
			if (Variables.outputPower[25] >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(Variables.outputPower[25])))
						.append("VA").toString();
				Layout4.itemDataSTS[0][15] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][15] = "-";
			}
			if (Variables.outputFreq[25] >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.outputFreq[25]) / 10)))
						.append("Hz").toString();
				Layout4.itemDataSTS[0][16] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][16] = "-";
			}
			tmpStr = new StringBuffer(String
					.valueOf(Variables.runTime[25]))
					.append("Hours").toString();
			Layout4.itemDataSTS[0][17] = tmpStr;
			if (isCelsius == 1) {
				tmpStr = new StringBuffer(String.valueOf(String
						.valueOf(Variables.temperature[25])))
						.append(tmpStrTemp).toString();
			} else {
				tmpStr = new StringBuffer(String.valueOf(String
						.valueOf((Variables.temperature[25])
								* 9 / 5 + 32)))
						.append(tmpStrTemp).toString();
			}
			Layout4.itemDataSTS[0][18] = tmpStr;
			// MBSStstus is compared as a two-character code. Only 00, 01, 03, 04 and 06 have
			// labels, and anything else shows "-".
			if (Variables.MBSStstus.equals("06")) {
				Layout4.itemDataSTS[0][19] = ("MBP position");
			} else if (Variables.MBSStstus.equals("04")) {
				Layout4.itemDataSTS[0][19] = ("MSS position");
			} else if (Variables.MBSStstus.equals("00")) {
				Layout4.itemDataSTS[0][19] = ("Normal position");
			} else if (Variables.MBSStstus.equals("01")) {
				Layout4.itemDataSTS[0][19] = ("ISS position");
			} else if (Variables.MBSStstus.equals("03")) {
				Layout4.itemDataSTS[0][19] = ("IBP position");
			} else {
				Layout4.itemDataSTS[0][19] = "-";
			}
			// isOffline is treated as three states: 1, 0, or anything else, which shows "-".
			if (Variables.isOffline == 1) {
				Layout4.itemDataSTS[0][20] = mautil
						.magetResourceMsg("Dialog_SMRCtrl_Output_Priority_Offline");
			} else if (Variables.isOffline == 0) {
				Layout4.itemDataSTS[0][20] = mautil
						.magetResourceMsg("Dialog_SMRCtrl_Output_Priority_Online");
			} else {
				Layout4.itemDataSTS[0][20] = "-";
			}
			Layout4.itemDataSTS[0][21] = Variables.upsStatusArray[25];
			// For the STS, highlighting uses colorSMR[0], because it has only one row.
			if ((isShowModule == 1) && (moduleIndex == 2)) {
				if (Variables.moduleStatus[25] != 0) {
					Layout4.colorSMR[0] = 1;
				} else {
					Layout4.colorSMR[0] = 0;
				}
			}
		} else {
			Layout4.itemDataSTS[0][0] = "";
			Layout4.itemDataSTS[0][1] = "";
			Layout4.itemDataSTS[0][2] = "";
			Layout4.itemDataSTS[0][3] = "";
			Layout4.itemDataSTS[0][4] = "";
			Layout4.itemDataSTS[0][5] = "";
			Layout4.itemDataSTS[0][6] = "";
			Layout4.itemDataSTS[0][7] = "";
			Layout4.itemDataSTS[0][8] = "";
			Layout4.itemDataSTS[0][9] = "";
			Layout4.itemDataSTS[0][10] = "";
			Layout4.itemDataSTS[0][11] = "";
			Layout4.itemDataSTS[0][12] = "";
			Layout4.itemDataSTS[0][13] = "";
			Layout4.itemDataSTS[0][14] = "";
			Layout4.itemDataSTS[0][15] = "";
			Layout4.itemDataSTS[0][16] = "";
			Layout4.itemDataSTS[0][17] = "";
			Layout4.itemDataSTS[0][18] = "";
			Layout4.itemDataSTS[0][19] = "";
			Layout4.itemDataSTS[0][20] = "";
			Layout4.itemDataSTS[0][21] = "";
			if ((isShowModule == 1) && (moduleIndex == 2)) {
				Layout4.colorSMR[0] = 0;
			}
		}
		// The STS table repaints only while its view, moduleIndex 2, is shown.
		if ((isShowModule == 1) && (moduleIndex == 2)) {
			new Layout4().tableSTS.updateUI();
		}

		// update rectifier item data
		j = 0;
		// Rectifier modules occupy slots 28 to 51, which is 24 slots for the 24 table rows. The
		// row label counts from 0 at slot 28, so slot 30 is shown as "2".
		for (i = (8 + 20); i < (24 + 28); i++) {
			if (Variables.isModuleExist[i] == 1) {
				Layout4.itemDataRectifier[j][0] = String.valueOf(i
						- (8 + 20));
				if (Variables.ratingInputVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.ratingInputVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataRectifier[j][1] = tmpStr;
				} else {
					Layout4.itemDataRectifier[j][1] = "-";
				}
				if (Variables.outputVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.outputVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataRectifier[j][2] = tmpStr;
				} else {
					Layout4.itemDataRectifier[j][2] = "-";
				}
				// Rectifier power carries a "W" suffix, while inverter power carries "VA". Neither
				// is scaled.
				if (Variables.ratingOutputPower[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.ratingOutputPower[i])))
							.append("W").toString();
					Layout4.itemDataRectifier[j][3] = tmpStr;
				} else {
					Layout4.itemDataRectifier[j][3] = "-";
				}
				Layout4.itemDataRectifier[j][4] = Variables.serialNumber[i];
				Layout4.itemDataRectifier[j][5] = Variables.softwareVersion[i];
				Layout4.itemDataRectifier[j][6] = Variables.hardwareVersion[i];
				if (Variables.mainsInputVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.mainsInputVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataRectifier[j][7] = tmpStr;
				} else {
					Layout4.itemDataRectifier[j][7] = "-";
				}
				if (Variables.ratingOutputVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.ratingOutputVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataRectifier[j][8] = tmpStr;
				} else {
					Layout4.itemDataRectifier[j][8] = "-";
				}
				if (Variables.outputCurrent[i] >= 0) {
					// Rectifier current is scaled by 100, not 10, so a raw 1234 shows as "12.34A".
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.outputCurrent[i]) / 100)))
							.append("A").toString();
					Layout4.itemDataRectifier[j][9] = tmpStr;
				} else {
					Layout4.itemDataRectifier[j][9] = "-";
				}
				if (Variables.outputPower[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.outputPower[i])))
							.append("W").toString();
					Layout4.itemDataRectifier[j][10] = tmpStr;
				} else {
					Layout4.itemDataRectifier[j][10] = "-";
				}
				// Run time is always written, because there is no negative check for it. It is
				// shown as the raw count followed by "Hours".
				tmpStr = new StringBuffer(String
						.valueOf(Variables.runTime[i])).append("Hours")
						.toString();
				Layout4.itemDataRectifier[j][11] = tmpStr;
				if (isCelsius == 1) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.temperature[i])))
							.append(tmpStrTemp).toString();
				} else {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.temperature[i] * 9 / 5 + 32)))
							.append(tmpStrTemp).toString();
				}
				Layout4.itemDataRectifier[j][12] = tmpStr;
				Layout4.itemDataRectifier[j][13] = Variables.upsStatusArray[i];
				if ((isShowModule == 1) && (moduleIndex == 3)) {
					if (Variables.moduleStatus[i] != 0) {
						Layout4.colorSMR[j] = 1;
					} else {
						Layout4.colorSMR[j] = 0;
					}
				}
				j++;
			}
		}
		// As with the inverter table, leftover rows are cleared so that a rectifier removed since
		// the last pass does not stay listed.
		while (j < 24) {
			Layout4.itemDataRectifier[j][0] = "";
			Layout4.itemDataRectifier[j][1] = "";
			Layout4.itemDataRectifier[j][2] = "";
			Layout4.itemDataRectifier[j][3] = "";
			Layout4.itemDataRectifier[j][4] = "";
			Layout4.itemDataRectifier[j][5] = "";
			Layout4.itemDataRectifier[j][6] = "";
			Layout4.itemDataRectifier[j][7] = "";
			Layout4.itemDataRectifier[j][8] = "";
			Layout4.itemDataRectifier[j][9] = "";
			Layout4.itemDataRectifier[j][10] = "";
			Layout4.itemDataRectifier[j][11] = "";
			Layout4.itemDataRectifier[j][12] = "";
			Layout4.itemDataRectifier[j][13] = "";
			if ((isShowModule == 1) && (moduleIndex == 3)) {
				Layout4.colorSMR[j] = 0;
			}
			j++;
		}
		// The rectifier table repaints only while its view, moduleIndex 3, is shown.
		if ((isShowModule == 1) && (moduleIndex == 3)) {
			new Layout4().tableRectifier.updateUI();
		}
	}

   // Shows the module view for a node at tree level 6 (LAN or WAN / agent / port / UPS / cabinet / module)
   void updateModuleDrawing(TreeNode node) {
     int i = 0,iEntry = 0,portNo = 0,entryIndex = 0;
     // Index of the port node among its agent's children, found by climbing from module to cabinet
     // to UPS to port and asking the agent.
     int portItemIndex = node.getParent().getParent().getParent().getParent()
             .getIndex(node.getParent().getParent().getParent());

     // The level-1 ancestor names the branch, and only "LAN" and "WAN" are handled; any other name
     // leaves the view unchanged.
     if (node.getParent().getParent().getParent().getParent().getParent().toString().equals("LAN"))
     {
       sPortName = node.getParent().getParent().getParent().toString();
       String tmpStr = node.getParent().getParent().getParent().getParent().toString();
       String tmpStr2;
       try
       {
         tmpStr2 = localHostName;
       }
       catch (Exception ee)
       {
         tmpStr2 = "localhost";
       }
       // Only a host other than the local one is looked up in sHostName; the local host reads its
       // port index straight from mautil.
       if (!tmpStr.equals(tmpStr2))
       {
         int tmpInt2 = iNetworkEntry;
         for (i = 0; i < tmpInt2; i++)
         {
           tmpStr2 = sHostName[i];
           if (tmpStr.equals(tmpStr2))
           {
             entryIndex = i;
             selPortIndex = lanPortIndex[i][portItemIndex];
             // Skips the view buffer switch when this remote LAN host is already shown, so its
             // administrator state and title are kept.
             if (ViewBufferName.equals(tmpStr) && ViewBuffer == 1)
             {
               break;
             }
             ViewBuffer = 1;
             administrator = false;
             ViewBufferName = tmpStr;
             ViewBufferIP = sIpAddress[i];
             ViewBufferIPSrc = sLocalIpAddress[i];
             mautil.maSetTitle(ViewBufferName);
             break;
           }
         }
       }
       else
       {
         selPortIndex = mautil.magetDataInt(osName, 2209, portItemIndex, 0);
         // ViewBuffer 0 marks the local host, 1 a LAN remote and 2 a WAN remote; switching back to
         // local resets administrator rights and the title once.
         if (ViewBuffer != 0)
         {
           ViewBuffer = 0;
           ViewBufferName = tmpStr2;
           try
           {
             ViewBufferIP = localHostAddress;
           }
           catch (Exception ee)
           {
             ViewBufferIP = "127.0.0.1";
           }
           mautil.resetAdministrator();
           mautil.maSetTitle(ViewBufferName);
         }
       }
       // Port index must stay in 0..4 because lanPortIndex and upsProtocol are sized with 5 ports
       // per entry; anything outside is forced to port 0.
       if (selPortIndex < 0 || selPortIndex >= 5)
       {
         selPortIndex = 0;
       }
       tmpStr = node.toString();
       i = tmpStr.indexOf("Module", 0);
       int tmpInt;
       if (i != -1)
       {
         // Strips the six letters of "Module" so only the number is parsed; this assumes the word
         // starts the label, since indexOf only proves it occurs somewhere.
         tmpStr2 = tmpStr.substring(6, tmpStr.length());
         try
         {
           tmpInt = Integer.parseInt(tmpStr2);
         }
         catch (Exception e)
         {
           tmpInt = 0;
         }
       }
       else
       {
         tmpInt = 0;
       }
       tmpStr = node.getParent().toString();
       i = tmpStr.indexOf("Cabinet", 0);
       int tmpInt2;
       if (i != -1)
       {
         // Strips the seven letters of "Cabinet"; a label without a number after it falls back to
         // cabinet 1 through the catch.
         tmpStr2 = tmpStr.substring(7, tmpStr.length());
         try
         {
           tmpInt2 = Integer.parseInt(tmpStr2);
         }
         catch (Exception e)
         {
           tmpInt2 = 1;
         }
       }
       else
       {
         tmpInt2 = 1;
       }
       // Cabinets hold 16 modules each, so "Cabinet2" / "Module3" gives selUPSIndex (2 - 1) * 16 +
       // 3 = 19; a name that fails to parse counts as cabinet 1 or module 0.
       selUPSIndex = (tmpInt2 - 1) * 16 + tmpInt;
       selCabinetSelect = 0;
       ManagerSnmp.removeOldPanel();
       // Protocol comes from the cached upsProtocol table for a LAN remote and from mautil for the
       // local host; entryIndex stays 0 if no host name matched.
       if (ViewBuffer == 1)
       {
         Protocol = upsProtocol[entryIndex][selPortIndex][0];
       }
       else if (ViewBuffer == 0)
       {
         Protocol = mautil.magetDataIntExt(osName, 2205, selPortIndex, 0, 0);
       }
       // The frame location is saved and restored around swapping the center panel so the repaint
       // does not move the window.
       Point position = f.getLocation();
       f.getContentPane().add("Center",dp);
       // Old_TreeItemSelect records which panel is showing: 0 root, 1 local, 2 port list, 3 UPS
       // list, 4 module view.
       Old_TreeItemSelect = 4;
       mautil.masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex, -1, ViewBuffer);
       mautil.masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex, selUPSIndex, -1, ViewBuffer);
       f.getContentPane().repaint();
       f.setLocation(position);
     }
     else if (node.getParent().getParent().getParent().getParent().getParent().toString().equals("WAN"))
     {
       sPortName = node.getParent().getParent().getParent().toString();
       String tmpStr = node.getParent().getParent().getParent().getParent().toString();
       int tmpInt2 = mautil.magetDataInt(osName, 1928, -1, 0);
       for (i = 0; i < tmpInt2; i++)
       {
         String tmpStr2 = mautil.magetDataString(osName, 1929, i, 0);
         if (tmpStr.equals(tmpStr2))
         {
           entryIndex = i;
           selPortIndex = mautil.magetDataIntExt(osName, 1946, i, 0, portItemIndex);
           // Unlike the LAN branch, a WAN host already in view still breaks out of the loop after
           // its port index is updated.
           if (!ViewBufferName.equals(tmpStr) || ViewBuffer != 2)
           {
             ViewBuffer = 2;
             administrator = false;
             ViewBufferName = tmpStr;
             ViewBufferIP = mautil.magetDataString(osName, 1930, i, 0);
             ViewBufferIPSrc = mautil.magetDataString(osName, 1938, i, 0);
             mautil.maSetTitle(ViewBufferName);
           }
           break;
         }
       }
       if (selPortIndex < 0 || selPortIndex >= 5)
       {
         selPortIndex = 0;
       }
       tmpStr = node.toString();
       i = tmpStr.indexOf("Module", 0);
       int tmpInt;
       if (i != -1)
       {
         String tmpStr2 = tmpStr.substring(6, tmpStr.length());
         try
         {
           tmpInt = Integer.parseInt(tmpStr2);
         }
         catch (Exception e)
         {
           tmpInt = 0;
         }
       }
       else
       {
         tmpInt = 0;
       }
       tmpStr = node.getParent().toString();
       i = tmpStr.indexOf("Cabinet", 0);
       if (i != -1)
       {
         String tmpStr2 = tmpStr.substring(7, tmpStr.length());
         try
         {
           tmpInt2 = Integer.parseInt(tmpStr2);
         }
         catch (Exception e)
         {
           tmpInt2 = 1;
         }
       }
       else
       {
         tmpInt2 = 1;
       }
       selUPSIndex = (tmpInt2 - 1) * 16 + tmpInt;
       selCabinetSelect = 0;
       ManagerSnmp.removeOldPanel();
       Protocol = mautil.magetUPSInfoInt(osName, 1935, selPortIndex, 0, entryIndex, 0);
       // Only protocols 8 and 17 copy the per-entry value and eight per-slot values into the
       // current view before drawing.
       if (Protocol == 8 || Protocol == 17)
       {
         tmpInt = mautil.magetDataIntExt(osName, 1942, entryIndex, 0, selPortIndex);
         mautil.masetData(osName, 726, tmpInt, "", selPortIndex, ViewBuffer);
         for (i = 0; i < 8; i++)
         {
           tmpInt = mautil.magetUPSInfoInt(osName, 1943, selPortIndex, i, entryIndex, 0);
           mautil.masetUPSInfoData(osName, 731, tmpInt, "", -1L, selPortIndex, i, -1, ViewBuffer);
         }
       }
       Point position = f.getLocation();
       f.getContentPane().add("Center",dp);
       Old_TreeItemSelect = 4;
       mautil.masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex, -1, ViewBuffer);
       mautil.masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex, selUPSIndex, -1, ViewBuffer);
       f.getContentPane().repaint();
       f.setLocation(position);
       return;
     }
   }

   void jTree1_valueChanged(TreeSelectionEvent e) {
      // The selection event is handled later on the event thread so the tree finishes updating its
      // selection before the panels are rebuilt.
      SwingUtilities.invokeLater
      (
          new Runnable() {
                          public void run() {
                                              jTree1_valueChanged();
                                            };
                         }
      );
   }                            

   /**
    * Picks the right panel for the selected tree node by its level; all exceptions are swallowed
    * so a bad node leaves the current view in place.
    */
   private void jTree1_valueChanged() {
     int i = 0,iEntry = 0,portNo = 0,entryIndex = 0;
     
     try {


         DefaultMutableTreeNode node = (DefaultMutableTreeNode)jTree1.getLastSelectedPathComponent();
         boolean isNodeNull = false;

         // With no tree selection the SNMP view's own selected node and path stand in, provided
         // the current SNMP node is valid; otherwise nothing is done.
         if (node == null)
         {

           if (!ManagerSnmp.isSNMPNode(ManagerSnmp.currentSelectedNode))
           {
             return;
           }
           else
           {
             node = ManagerSnmp.currentSelectedNode.getSelectedNode();
             isNodeNull = true;
           }
         }

         TreePath pathnode = jTree1.getSelectionPath();

         if (pathnode == null)
         {
           if (!ManagerSnmp.isSNMPNode(ManagerSnmp.currentSelectedNode))
           {
             return;
           }
           else
           {
             pathnode = ManagerSnmp.currentSelectedNode.getSelectedPath();
           }
         }

         selectionPath = pathnode;


         // SNMP nodes of type 10 shown in the right-hand view are drawn by ManagerSnmp and skip
         // the normal level handling.
         if ( (isNodeNull || (mautil.getSnmpNodeType(node) == 10)) &&
         (mautil.getSnmpNodeType(ManagerSnmp.snmpNode) == 10) &&
         ManagerSnmp.currentSelectedNode.isSnmpOnRightGui() )

         {

           ManagerSnmp.updateTreeData(pathnode);
           ManagerSnmp.removeOldPanel();
           ManagerSnmp.updateViewBuffer(ManagerSnmp.snmpNode);
           ManagerSnmp.updateSNMPUPS(node);
           return;
         }

         // A selection hidden inside a collapsed branch is ignored.
         if(!jTree1.isVisible(pathnode))return ;



        // The root lists each child with its child count, except child 2 whose count comes from
        // ManagerSnmp; this relies on the SNMP branch being the third child.
        if (node.isRoot() && !node.getUserObject().toString().equalsIgnoreCase("snmp") && !(node.getUserObject() instanceof treeNode))
        {
          
          i = node.getChildCount();
          // The table arrays are resized to the child count before they are filled.
          new Layout4().rootArrayResize(i);
          for (i = 0; i < node.getChildCount(); i++)
          {
            Layout4.rootitemData[i][0] = node.getChildAt(i).toString();
            if (i == 2)
            {
              DefaultMutableTreeNode snmpN = (DefaultMutableTreeNode) node.getChildAt(2);
              String result = "";
              result = ManagerSnmp.calculateSnmpDevices(snmpN);
              Layout4.rootitemData[i][1] = result;
            }
            else
              Layout4.rootitemData[i][1] = String.valueOf(node.getChildAt(i).getChildCount());
          }
          ManagerSnmp.removeOldPanel();
          Point position = f.getLocation();
          f.getContentPane().add("Center",tableRootList);
          tableRootList.updateUI();
          Old_TreeItemSelect = 0;
          f.getContentPane().repaint();
          f.setLocation(position);
          isShowModule = 0;
        }
        else if ((top.isNodeChild(node) == false) &&
        				(node.isLeaf() == true)  && !ManagerSnmp.isSNMPNode(node) && !ManagerSnmp.isSNMPNode(ManagerSnmp.currentSelectedNode))
        {
          // Leaves at level 4, 5 and 6 are UPS, cabinet and module nodes; each returns early and
          // leaves the current panel for the deeper view to replace.
          if (node.getLevel() >= 4)
          {
            if(node.getLevel() == 4)
            {
              updateUPSDrawing(node);
              isShowModule = 0;
              return;
            }
            if(node.getLevel() == 5)
            {
              checkProtocol(node);
              return;
            }
            if(node.getLevel() == 6)
            {
              updateModuleDrawing(node);
            }
            return;
          }
          ManagerSnmp.removeOldPanel();
          if(node.getLevel()==2)
          {
            String tmpStr = node.toString();
            if(node.getParent().toString().equals("LAN"))
            {
    					String tmpStr2;
    					try
    					{
    					  tmpStr2 = localHostName;
    					}
    					catch (Exception ee)
    					{
    					  tmpStr2 = "localhost";
    					}
              // The local host is matched by name against localHostName, so a different spelling
              // of the same machine is treated as remote.
              if(tmpStr.equals(tmpStr2))
              {
                if(ViewBuffer !=0)
                {
                  ViewBuffer = 0;
                  ViewBufferName = tmpStr2;
                  try
                  {
                    ViewBufferIP = localHostAddress;
                  }
                  catch (Exception ee)
                  {
                    ViewBufferIP = "127.0.0.1";
                  }
                  mautil.resetAdministrator();
    							mautil.maSetTitle(ViewBufferName);
                	selPortIndex = 0;
                	selUPSIndex = 0;
                }
              }
              else
              {
                // A remote LAN host not found in sHostName leaves the view buffer unchanged but
                // still sets the title to the old name.
                if(!ViewBufferName.equals(tmpStr))
                {
                  int j = iNetworkEntry;
                  for(i=0; i < j; i++)
                  {
    								tmpStr2 = sHostName[i];
                    if(tmpStr.equals(tmpStr2))
                    {
                      ViewBuffer = 1;
		    								  administrator = false;
                      ViewBufferName = tmpStr;
                      ViewBufferIP = sIpAddress[i];
                      ViewBufferIPSrc = sLocalIpAddress[i];
                      entryIndex = i;
		                  selPortIndex = 0;
		                  selUPSIndex = 0;
                      break;
                    }
                  }
		    					mautil.maSetTitle(ViewBufferName);
                }
              }
            }
            else
            {
              if(!ViewBufferName.equals(tmpStr))
              {
                int j = mautil.magetDataInt(osName,1928,-1,0);
                for(i=0; i < j; i++)
                {
                  String tmpStr2 = mautil.magetDataString(osName,1929,i,0);
                  if(tmpStr.equals(tmpStr2))
                  {
                    ViewBuffer = 2;
									  administrator = false;
                    ViewBufferName = tmpStr;
                    ViewBufferIP = mautil.magetDataString(osName,1930,i,0);
                    ViewBufferIPSrc = mautil.magetDataString(osName,1938,i,0);
                    entryIndex = i;
                    selPortIndex = 0;
                    selUPSIndex = 0;
                    break;
                  }
                }
		    				mautil.maSetTitle(ViewBufferName);
              }
            }
            new Layout4().ComputerArrayResize(0);
            Point position = f.getLocation();
            f.getContentPane().add("Center",tablePortList);
            tablePortList.updateUI();
            Old_TreeItemSelect = 2;
            f.getContentPane().repaint();
            f.setLocation(position);
            isShowModule = 0;
          } 
          else if(node.getLevel()==3)
          {
            new Layout4().PortArrayResize(0);
          	Point position = f.getLocation();
            f.getContentPane().add("Center",tableUPSList);
            tableUPSList.updateUI();
            Old_TreeItemSelect = 3;
            f.getContentPane().repaint();
            f.setLocation(position);
            isShowModule = 0;
          } 
          else 
          {
            new Layout4().localArrayResize(0);
            Point position = f.getLocation();
            f.getContentPane().add("Center",tableLocal);
            tableLocal.updateUI();
            Old_TreeItemSelect = 1;
            f.getContentPane().repaint();
            f.setLocation(position);
            isShowModule = 0;
          }
      }
      
      else if(node.isNodeAncestor(top))
      {
        
        
          // LAN and WAN branch nodes set the view buffer mode before their lists are rebuilt.
          if(node.getLevel()==1 && !ManagerSnmp.isSNMPNode(node))
          {
            if(node.toString().equals("LAN"))
            {
              ViewBuffer = 0;
              updateLANList();
            }
            else if(node.toString().equals("WAN"))
            {
              ViewBuffer = 2;
              updateInternetList();
            }
            isShowModule = 0;
            
            return;
          }
          if(node.getLevel()==2) 
          {
            if(node.getParent().toString().equals("LAN"))
              updateLANAgentList(node);
            else if(node.getParent().toString().equals("WAN"))
              updateInternetAgentList(node);
            isShowModule = 0;
            return;
          }
          if(node.getLevel()==3) 
          {
            if(node.getParent().getParent().toString().equals("LAN"))
              updateLANPortList(node);
            else if(node.getParent().getParent().toString().equals("WAN"))
              updateInternetPortList(node);
            isShowModule = 0;
            return;
          }
          if(node.getLevel()==4) 
          {
            updateUPSDrawing(node);
            isShowModule = 0;
          }
     
      }
    } 
    catch (Exception e) {}
    
}                          


    /**
     * Reloads every table header text from the resource bundle, so the tables follow the current
     * message set. The arrays are filled first and the header loops run after them, so the headers
     * pick up the new strings rather than the old ones.
     */
    void updateColumnNames() {
// indexed column names
        Layout4.rootcolumnNames[0] = mautil.magetResourceMsg("RootTable_ColumnName1");
        Layout4.rootcolumnNames[1] = mautil.magetResourceMsg("RootTable_ColumnName2");

        // columnNames is filled across two blocks. Slots 0 and 1 are set here, and slot 2 is set a
        // few lines below, between column1Names entries.
        Layout4.columnNames[0] = mautil.magetResourceMsg("LANTable_ColumnName1");
        Layout4.columnNames[1] = mautil.magetResourceMsg("LANTable_ColumnName2");

        // Slot 0 of column1Names is an agent column, and its later slots reuse the port keys.
        Layout4.column1Names[0] = mautil.magetResourceMsg("AgentTable_ColumnName1");
        Layout4.columnNames[2] = mautil.magetResourceMsg("PortTable_ColumnName3");

        // column1Names needs at least 5 entries. Its slots 1 to 4 carry the same keys as
        // column2Names slots 0 to 3, shifted by one.
        Layout4.column1Names[1] = mautil.magetResourceMsg("PortTable_ColumnName1");
        Layout4.column1Names[2] = mautil.magetResourceMsg("PortTable_ColumnName2");
        Layout4.column1Names[3] = mautil.magetResourceMsg("PortTable_ColumnName3");
        // The same resource keys are looked up again for each array, so a change to one key's text
        // shows up in every table that uses it.
        Layout4.column1Names[4] = mautil.magetResourceMsg("MainLayout5Load");

        // column2Names needs at least 5 entries. Its slots 0 to 3 repeat the port and load keys,
        // and slot 4 adds the serial number.
        Layout4.column2Names[0] = mautil.magetResourceMsg("PortTable_ColumnName1");
        Layout4.column2Names[1] = mautil.magetResourceMsg("PortTable_ColumnName2");
        Layout4.column2Names[2] = mautil.magetResourceMsg("PortTable_ColumnName3");
        Layout4.column2Names[3] = mautil.magetResourceMsg("MainLayout5Load");
        Layout4.column2Names[4] = mautil.magetResourceMsg("SerialNumber");

        // Each loop walks the full name array and asks the column model for the column at the same
        // position. The table must have at least as many columns as the array has entries, or
        // getColumn throws. Extra table columns keep their old header.
        for (int col = 0; col < Layout4.rootcolumnNames.length; col++)
            Layout4.rootTableList.getColumnModel().getColumn(col).setHeaderValue(Layout4.rootcolumnNames[col]);

        for (int col = 0; col < Layout4.column1Names.length; col++)
            Layout4.tableList1.getColumnModel().getColumn(col).setHeaderValue(Layout4.column1Names[col]);

        for (int col = 0; col < Layout4.columnNames.length; col++)
            Layout4.tableList.getColumnModel().getColumn(col).setHeaderValue(Layout4.columnNames[col]);

        for (int col = 0; col < Layout4.column2Names.length; col++)
            Layout4.tableList2.getColumnModel().getColumn(col).setHeaderValue(Layout4.column2Names[col]);

        // Inverter headers take 25 slots, 0 to 24. The array must have at least 25 entries, or
        // these assignments throw.
        Layout4.columnNamesInverter[0] = mautil.magetResourceMsg("Module address");
        Layout4.columnNamesInverter[1] = mautil.magetResourceMsg("Rating Output voltage");
        Layout4.columnNamesInverter[2] = mautil.magetResourceMsg("Rating Input voltage");
        Layout4.columnNamesInverter[3] = mautil.magetResourceMsg("Output High Loss voltage");
        Layout4.columnNamesInverter[4] = mautil.magetResourceMsg("Output Low loss voltage");
        Layout4.columnNamesInverter[5] = mautil.magetResourceMsg("Rating output power");
        Layout4.columnNamesInverter[6] = mautil.magetResourceMsg("Rating output frequency");
        Layout4.columnNamesInverter[7] = mautil.magetResourceMsg("Module serial number");
        Layout4.columnNamesInverter[8] = mautil.magetResourceMsg("Firmware version");
        Layout4.columnNamesInverter[9] = mautil.magetResourceMsg("Hardware version");
        Layout4.columnNamesInverter[10] = mautil.magetResourceMsg("Type");
        Layout4.columnNamesInverter[11] = mautil.magetResourceMsg("Output Voltage");
        Layout4.columnNamesInverter[12] = mautil.magetResourceMsg("Output Current");
        Layout4.columnNamesInverter[13] = mautil.magetResourceMsg("Battery voltage");
        Layout4.columnNamesInverter[14] = mautil.magetResourceMsg("Output frequency");
        Layout4.columnNamesInverter[15] = mautil.magetResourceMsg("Output power");
        Layout4.columnNamesInverter[16] = mautil.magetResourceMsg("Power Limit Status of Inverter module");
        Layout4.columnNamesInverter[17] = mautil.magetResourceMsg("Runtime");
        Layout4.columnNamesInverter[18] = mautil.magetResourceMsg("Temperature");
        Layout4.columnNamesInverter[19] = mautil.magetResourceMsg("Inverter status");
        // These keys are upper-case identifiers, while most others are plain phrases. Both kinds
        // must exist in the resource bundle under exactly these spellings.
        Layout4.columnNamesInverter[20] = mautil.magetResourceMsg("INVERTER_LINE_VOLTAGE");
        Layout4.columnNamesInverter[21] = mautil.magetResourceMsg("INVERTER_LINE_FREQUENCY");
        Layout4.columnNamesInverter[22] = mautil.magetResourceMsg("INVERTER_MBS_POSITION");
        Layout4.columnNamesInverter[23] = mautil.magetResourceMsg("INVERTER_RUN_MODE");
        Layout4.columnNamesInverter[24] = mautil.magetResourceMsg("INVERTER_PRIORITY");

        // STS headers take 22 slots, 0 to 21.
        Layout4.columnNamesSTS[0] = mautil.magetResourceMsg("Module address");
        Layout4.columnNamesSTS[1] = mautil.magetResourceMsg("Module type");
        Layout4.columnNamesSTS[2] = mautil.magetResourceMsg("Module serial number");
        Layout4.columnNamesSTS[3] = mautil.magetResourceMsg("Firmware version");
        Layout4.columnNamesSTS[4] = mautil.magetResourceMsg("Hardware version");
        Layout4.columnNamesSTS[5] = mautil.magetResourceMsg("Main high loss voltage");
        Layout4.columnNamesSTS[6] = mautil.magetResourceMsg("Main low loss voltage");
        Layout4.columnNamesSTS[7] = mautil.magetResourceMsg("Inverter high loss voltage");
        Layout4.columnNamesSTS[8] = mautil.magetResourceMsg("Inverter low loss voltage");
        Layout4.columnNamesSTS[9] = mautil.magetResourceMsg("Mains I/P voltage");
        Layout4.columnNamesSTS[10] = mautil.magetResourceMsg("Mains I/P frequency");
        Layout4.columnNamesSTS[11] = mautil.magetResourceMsg("INV I/P voltage");
        Layout4.columnNamesSTS[12] = mautil.magetResourceMsg("INV O/P frequency");
        Layout4.columnNamesSTS[13] = mautil.magetResourceMsg("STS O/P voltage");
        Layout4.columnNamesSTS[14] = mautil.magetResourceMsg("STS O/P Current");
        Layout4.columnNamesSTS[15] = mautil.magetResourceMsg("STS O/P Power");
        Layout4.columnNamesSTS[16] = mautil.magetResourceMsg("STS O/P frequency");
        Layout4.columnNamesSTS[17] = mautil.magetResourceMsg("Runtime");
        Layout4.columnNamesSTS[18] = mautil.magetResourceMsg("Temperature");
        Layout4.columnNamesSTS[19] = mautil.magetResourceMsg("MBS status");
        Layout4.columnNamesSTS[20] = mautil.magetResourceMsg("O/P Priority");
        Layout4.columnNamesSTS[21] = mautil.magetResourceMsg("STS status");

        // Rectifier headers take 14 slots, 0 to 13.
        Layout4.columnNamesRectifier[0] = mautil.magetResourceMsg("Module address");
        Layout4.columnNamesRectifier[1] = mautil.magetResourceMsg("Rating Input voltage");
        Layout4.columnNamesRectifier[2] = mautil.magetResourceMsg("Rating Output voltage");
        Layout4.columnNamesRectifier[3] = mautil.magetResourceMsg("Rating output power");
        Layout4.columnNamesRectifier[4] = mautil.magetResourceMsg("Module serial number");
        Layout4.columnNamesRectifier[5] = mautil.magetResourceMsg("Firmware version");
        Layout4.columnNamesRectifier[6] = mautil.magetResourceMsg("Hardware version");
        Layout4.columnNamesRectifier[7] = mautil.magetResourceMsg("Mains I/P voltage");
        Layout4.columnNamesRectifier[8] = mautil.magetResourceMsg("Output Voltage");
        Layout4.columnNamesRectifier[9] = mautil.magetResourceMsg("Output Current");
        Layout4.columnNamesRectifier[10] = mautil.magetResourceMsg("Output power");
        Layout4.columnNamesRectifier[11] = mautil.magetResourceMsg("Runtime");
        Layout4.columnNamesRectifier[12] = mautil.magetResourceMsg("Temperature");
        Layout4.columnNamesRectifier[13] = mautil.magetResourceMsg("Rectifier status");

        // The array index is the model column position, so entry 0 names column 0. Reordering
        // entries here relabels columns without moving their data.
        for (int cptc = 0; cptc < Layout4.columnNamesInverter.length; cptc++)
            Layout4.tableInverter.getColumnModel().getColumn(cptc).setHeaderValue(Layout4.columnNamesInverter[cptc]);

        for (int cptc = 0; cptc < Layout4.columnNamesSTS.length; cptc++)
            Layout4.tableSTS.getColumnModel().getColumn(cptc).setHeaderValue(Layout4.columnNamesSTS[cptc]);

        for (int cptc = 0; cptc < Layout4.columnNamesRectifier.length; cptc++)
            Layout4.tableRectifier.getColumnModel().getColumn(cptc).setHeaderValue(Layout4.columnNamesRectifier[cptc]);

        // setHeaderValue only changes the header object and does not repaint it. updateUI makes
        // these three tables pick up the new header text at once.
        Layout4.tableInverter.updateUI();
        Layout4.tableSTS.updateUI();
        Layout4.tableRectifier.updateUI();

    }

    private static class MyRenderer extends DefaultTreeCellRenderer {

		ImageIcon upsIcon;
		ImageIcon portIcon;
        ImageIcon pcIcon;
        ImageIcon lanIcon;
        ImageIcon netIcon;
        ImageIcon rootIcon;
        ImageIcon pcwarnIcon;
        ImageIcon upswarnIcon;
        ImageIcon portwarnIcon;
        ImageIcon moduleIcon;
        ImageIcon modwarnIcon;
        ImageIcon canbIcon;
        ImageIcon canbwarnIcon;
        ImageIcon USBportwarnIcon;
        ImageIcon USBportIcon;
        ImageIcon snmpIcon;
        ImageIcon areaIcon;
        ImageIcon areawarnIcon;

        public MyRenderer(Manager2 manager) {
            super();

			// Every icon is loaded from the classpath next to this class once per renderer, not
			// per cell.
			upsIcon = new ImageIcon(Manager2.class.getResource(
                "images/upsicon.gif"));

			portIcon = new ImageIcon(Manager2.class.getResource(
                "images/porticon.gif"));

            pcIcon = new ImageIcon(Manager2.class.getResource(
                "images/pcicon.gif"));

            lanIcon = new ImageIcon(Manager2.class.getResource(
                "images/lanicon.gif"));

            netIcon = new ImageIcon(Manager2.class.getResource(
                "images/neticon.gif"));

            rootIcon = new ImageIcon(Manager2.class.getResource(
                "images/rooticon.gif"));

            upswarnIcon = new ImageIcon(Manager2.class.getResource(
                "images/upsAlarm.gif"));

            portwarnIcon = new ImageIcon(Manager2.class.getResource(
                "images/portAlarm.gif"));

            pcwarnIcon = new ImageIcon(Manager2.class.getResource(
                "images/agentAlarm.gif"));

            moduleIcon = new ImageIcon(Manager2.class.getResource(
                "images/module.gif"));

            modwarnIcon = new ImageIcon(Manager2.class.getResource(
                "images/moduleAlarm.gif"));

            canbIcon = new ImageIcon(Manager2.class.getResource(
                "images/canb.gif"));

            canbwarnIcon = new ImageIcon(Manager2.class.getResource(
                "images/canbAlarm.gif"));

            USBportIcon = new ImageIcon(Manager2.class.getResource(
                "images/usbicon.gif"));

            USBportwarnIcon = new ImageIcon(Manager2.class.getResource(
                "images/usbportAlarm.gif"));

			snmpIcon = new ImageIcon(Manager2.class.getResource(
                "images/snmp.gif"));

            areaIcon = new ImageIcon(Manager2.class.getResource(
                "images/area.gif"));

            areawarnIcon = new ImageIcon(Manager2.class.getResource(
                "images/areaAlarm.gif"));
        }

        /**
         * Picks the icon from the node's depth, its name and, if present, its treeNode type, and
         * switches to the alarm icon when warnIconPath holds a matching bracketed path of ancestor
         * names, e.g. "[LAN,PC1,COM1,UPS1]" for a level-4 UPS.
         */
        public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                        boolean selected, boolean expanded, boolean leaf, int row,
                                                        boolean hasFocus) {
    		// Assumes every node in the tree is a DefaultMutableTreeNode; any other value throws
    		// ClassCastException.
    		DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
            // The superclass call sets text, colours and a default icon first; the setIcon calls
            // below then override only the icon.
            super.getTreeCellRendererComponent(tree, value, selected, expanded,
                                                leaf, row, hasFocus);
    		Object object = node.getUserObject();
            if(isRoot(value))
                setIcon(rootIcon);
            else if(isLan(value))
                setIcon(lanIcon);
            else if(isInternet(value))
                setIcon(netIcon);

            // Type checks on the user object come after the level-based root, LAN and WAN icons
            // and can override them; when the user object is a treeNode, none of the level-based
            // branches below run, even for types other than 3, 9 and 10.
            if(object instanceof treeNode){
    			treeNode nodeObject = (treeNode)object;
                if(nodeObject.getType() == 3){  // snmp
		            setIcon(snmpIcon);
                } else if(nodeObject.getType() == 9){   // area
                    String tmpString = "[";
                    tmpString += node.getParent().toString();
                    tmpString += ",";
                    tmpString += node.toString();
                    tmpString += ",";
                   if(ManagerSnmp.isWarnIcon2(tmpString))
                      setIcon(areawarnIcon);
                   else
                      setIcon(areaIcon);
                } else if(nodeObject.getType() == 10){   // ups
                    String tmpString = "[";
                    // A type-10 UPS can sit at level 2 or 3; only at level 3 is the grandparent
                    // prefixed, so the key always starts at the level-1 node.
                    if(node.getLevel() == 3){
                        tmpString += node.getParent().getParent().toString();
                        tmpString += ",";
                    }
                    tmpString += node.getParent().toString();
                    tmpString += ",";
                    tmpString += node.toString();
                    tmpString += "]";
                    int tempInt = ManagerSnmp.isWarnIcon2ForUPS(tmpString);
                   if(tempInt == 1)
                      setIcon(upswarnIcon);
                    else
                      setIcon(upsIcon);
                }
            }

            else if(isPC(value)){

                String tmpString = "[";
                tmpString += node.getParent().toString();
                tmpString += ",";
                tmpString += node.toString();
                // The key ends with a comma, not a bracket, so the substring test in isWarnIcon
                // matches any alarm path under this PC, and "PC1," does not match "PC10,".
                tmpString += ",";
                if(isWarnIcon(tmpString))
                    setIcon(pcwarnIcon);
                else
		            setIcon(pcIcon);
            }

            else if(isPort(value)){
                String tmpString = "[";
                tmpString += node.getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().toString();
                tmpString += ",";
                tmpString += node.toString();
                tmpString += ",";
                if(isWarnIcon(tmpString)){
                    // The "USB" name is compared exactly, so a port named e.g. "USB1" gets the
                    // plain port icons.
                    if(node.toString().equals("USB"))
                        setIcon(USBportwarnIcon);
                    else
                        setIcon(portwarnIcon);
                }
                else{
                    if(node.toString().equals("USB"))
                        setIcon(USBportIcon);
                    else
                        setIcon(portIcon);
                }
            }

            else if(isUPS(value)){
                String tmpString = "[";
                tmpString += node.getParent().getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().toString();
                tmpString += ",";
                tmpString += node.toString();
                // The key is closed with "]", so isWarnIcon only matches an alarm path containing
                // this exact UPS path, not one for a sibling whose name starts the same.
                tmpString += "]";
                // Called with the static selection indices, not with anything taken from this
                // node, and its result is not used.
                mautil.magetUPSInfoInt(osName,701,selPortIndex,selUPSIndex,-1,ViewBuffer);
                if(isWarnIcon(tmpString))
                    setIcon(upswarnIcon);
                else
		            setIcon(upsIcon);
            }

            else if(isCabinet(value)){
                String tmpString = "[";
                tmpString += node.getParent().getParent().getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().toString();
                tmpString += ",";
                tmpString += node.toString();

                // A leaf matches only an alarm path equal to it, so a leaf named e.g. "Cabinet1"
                // does not light for "Cabinet10"; a non-leaf uses the substring test so an alarm
                // on any descendant also lights it.
                if(node.isLeaf()){
                    if(isWarnIcon1(tmpString))
                        setIcon(canbwarnIcon);
                    else
                        setIcon(canbIcon);
                }else{
                    if(isWarnIcon(tmpString))
                        setIcon(canbwarnIcon);
                    else
                        setIcon(canbIcon);
                }
            }
            else if(isModule(value)){
                String tmpString;
                // Level-6 modules have one more ancestor than level-5 ones, so the extra prefix
                // keeps the key starting at the level-1 node in both cases.
                if(node.getLevel() == 6){
                    tmpString = "[";
                    tmpString += node.getParent().getParent().getParent().getParent().getParent().toString();
                    tmpString += ",";
                    tmpString += node.getParent().getParent().getParent().getParent().toString();
                } else{
                    tmpString = "[";
                    tmpString += node.getParent().getParent().getParent().getParent().toString();
                }
                tmpString += ",";
                tmpString += node.getParent().getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().getParent().toString();
                tmpString += ",";
                tmpString += node.getParent().toString();
                tmpString += ",";
                tmpString += node.toString();

                if(node.isLeaf()){
                    if(isWarnIcon1(tmpString))
                        setIcon(modwarnIcon);
                    else
                        setIcon(moduleIcon);
                }else{
                    if(isWarnIcon(tmpString))
                        setIcon(modwarnIcon);
                    else
                        setIcon(moduleIcon);
                }
            }

            return this;
        }

        /**
         * Level 5 is shared with modules, so the name decides; cabinets are tested before modules
         * in the renderer.
         */
        protected boolean isCabinet(Object value) {
	        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		if(node.getLevel() == 5)
			if(node.toString().indexOf("Cabinet") != -1)
				return true;
	        return false;
	    }

        protected boolean isModule(Object value) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
            // A level-5 node counts as a module only by name, while every level-6 node counts as
            // one; a level-5 name holding both "Cabinet" and "Module" is drawn by the cabinet
            // branch, which is checked first.
            if((node.getLevel() == 5) && (node.toString().indexOf("Module") != -1))
                return true;
	          else if(node.getLevel() == 6)
                return true;
            return false;
        }

        protected boolean isUPS(Object value) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		    if(node.getLevel() == 4)
			  return true;
	        return false;
	    }

        protected boolean isRoot(Object value) {
	        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		    if(node.getLevel() == 0)
			  return true;
	        return false;
	    }

        protected boolean isLan(Object value) {
	        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		    if(node.getLevel() == 1){
			    if(node.toString().equals("LAN"))
			      return true;
            }
	        return false;
	    }

        protected boolean isInternet(Object value) {
	        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		    if(node.getLevel() == 1){
			  if(node.toString().equals("WAN"))
			    return true;
		    }
	        return false;
	    }
        protected boolean isPC(Object value) {
	        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		    if(node.getLevel() == 2)
			        return true;
	        return false;
	     }

	    protected boolean isPort(Object value) {
	        DefaultMutableTreeNode node = (DefaultMutableTreeNode)value;
		    if(node.getLevel() == 3)
			        return true;
	        return false;
	    }

        // true if any alarm path contains the given partial path
        protected boolean isWarnIcon(String sPath){

            int len = 0;
            // Guards against warnIconPath being replaced with null, in which case no path is
            // treated as alarmed.
            try {
                len = warnIconPath.length;
            } catch(Exception e){
                len = 0;
            }
            for(int i=0; i<len; i++)
                if(warnIconPath[i].indexOf(sPath, 0) != -1) return true;
            return false;
        }

        // true if an alarm path equals the closed path exactly
        protected boolean isWarnIcon1(String sPath){

            int len = 0;
            // The closing bracket is added here, so callers pass the path still open; with it,
            // "[a,b,c" cannot equal an alarm for a longer name that merely starts the same.
            sPath += "]";
            try {
                len = warnIconPath.length;
            } catch(Exception e){
                len = 0;
            }
            for(int i=0; i<len; i++)
                if(warnIconPath[i].equals(sPath)) return true;
            return false;
        }
    }
  
  /**
   * Rebuilds the toolbar. With value 1 it also sets icons and attaches listeners, so calling it
   * with 1 more than once stacks duplicate listeners and one click runs a handler several times.
   * Any other value clears the toolbar first and re-adds the same buttons without touching their
   * listeners.
   */
  public void updateToolBar(int value) 
  {
    ImageIcon  CloseParaIcon =new ImageIcon(Manager2.class.getResource("images/Image1.gif"));
    ImageIcon  CalendarIcon =new ImageIcon(Manager2.class.getResource("images/Image2.gif"));
    ImageIcon  EventActIcon =new ImageIcon(Manager2.class.getResource("images/Image3.gif"));
    ImageIcon  EventLogIcon =new ImageIcon(Manager2.class.getResource("images/Image4.gif"));
    ImageIcon  DataLogIcon =new ImageIcon(Manager2.class.getResource("images/Image5.gif"));
    ImageIcon  HttpIcon =new ImageIcon(Manager2.class.getResource("images/Image6.gif"));
    ImageIcon  HelpIcon =new ImageIcon(Manager2.class.getResource("images/Image7.gif"));
    ImageIcon  SearchIcon =new ImageIcon(Manager2.class.getResource("images/searchport.gif"));
    ImageIcon  InfosecIcon =new ImageIcon(Manager2.class.getResource("images/infosec.gif"));
    ImageIcon PKHttpIcon = new ImageIcon(Manager2.class.getResource("images/POWERSOFT1.gif"));
    if(value == 1)
    {
      DownParaB.setIcon(CloseParaIcon);
      DownParaB.setToolTipText(mautil.magetResourceMsg("ToolBarDownPara"));
      DownParaB.addActionListener(new java.awt.event.ActionListener() 
        {
          // Each click dispatches through a fresh Manager2 instance, so the handler can rely only
          // on static state, not on fields of the instance that built the toolbar.
          public void actionPerformed(ActionEvent e) { new Manager2().DownParaB_actionPerformed(e); }
        }
      );      
      CalendarB.setIcon(CalendarIcon); 
      CalendarB.addActionListener(new java.awt.event.ActionListener() 
        {
          public void actionPerformed(ActionEvent e) { new Manager2().CalendarB_actionPerformed(e); }
        }
      );  
      EvtActB.setIcon(EventActIcon); 
      EvtActB.addActionListener(new java.awt.event.ActionListener() 
        {
          public void actionPerformed(ActionEvent e) { new Manager2().EvtActB_actionPerformed(e); }
        }
      );  
      EvtLogB.setIcon(EventLogIcon); 
      EvtLogB.addActionListener(new java.awt.event.ActionListener() 
        {
          public void actionPerformed(ActionEvent e) { new Manager2().EvtLogB_actionPerformed(e); }
        }
      );     
      DataLogB.setIcon(DataLogIcon); 
      DataLogB.addActionListener(new java.awt.event.ActionListener() 
        {
          public void actionPerformed(ActionEvent e) { new Manager2().DataLogB_actionPerformed(e); }
        }
      );  
      HelpB.setIcon(HelpIcon);   
      HelpB.addActionListener(new java.awt.event.ActionListener() 
        {
          public void actionPerformed(ActionEvent e) { new Manager2().HelpB_actionPerformed(e); }
        }
      );  
      // PKHttpB gets its icon and listener here but is never added to the toolbar below, so it
      // stays hidden.
      PKHttpB.setIcon(PKHttpIcon);
      PKHttpB.addActionListener(new java.awt.event.ActionListener() 
        {
          public void actionPerformed(ActionEvent e) { new Manager2().PKHttpB_actionPerformed(e); }
        }
      );  
      
      
      labelInfosec.setIcon(InfosecIcon);   
    }
    else
    {
      // Clearing first keeps the re-adds below from duplicating or reordering buttons on a
      // refresh.
      toolBar.removeAll();
    }
    toolBar.setBorder(null);
    toolBar.setDoubleBuffered(true);
    toolBar.setBorderPainted(false);
	  toolBar.add(DownParaB);	 
    toolBar.add(CalendarB);   
    toolBar.add(EvtActB);		
		toolBar.add(EvtLogB);
		toolBar.add(DataLogB);
    toolBar.add(HelpB);		

  		// The search label is added last, after the buttons, and only while a search or re-address
  		// is running in buffer view 0; otherwise its text is blanked.
  		labelSearching.setIcon(SearchIcon);
  		// This condition is repeated inside so the label text can tell the two cases apart; the
  		// first check wins when both hold.
  		if(mautil.magetDataInt(osName,114,-1,0) == 1 || 
       ((Protocol == 14 || Protocol == 25) && mautil.magetUPSInfoInt(osName,712,selPortIndex,0,-1,0)==1)
      )
  		{
        if(ViewBuffer == 0)
        {
    			if(mautil.magetDataInt(osName,114,-1,0) == 1)
    			{
    				labelSearching.setText(mautil.magetResourceMsg("MainLayout_SearchingUPS"));
    			}
    			else
    			{
            if((Protocol == 14 || Protocol == 25) && mautil.magetUPSInfoInt(osName,712,selPortIndex,0,-1,0)==1)
            {
      				labelSearching.setText(mautil.magetResourceMsg("MainLayout_ReAddressing"));		
            }
            else
            {
              labelSearching.setText("");
            }
    			}
    			labelSearching.setForeground(Color.red);
    			toolBar.add(labelSearching);  
  			}
        else
        {
          labelSearching.setText("");
        }
    }
    else
    {
      labelSearching.setText("");
    }
  	// updateUI re-applies the look and feel after components change; repaint then redraws the
  	// changed bar.
  	toolBar.updateUI();
    toolBar.repaint();
  }
  
  /**
   * Recomputes the enabled state of the menu items from the current view buffer, the selected tree
   * node, the protocol and the administrator flag. Call it again whenever any of these change.
   */
  public void  updateMenuItem()
  {
    DefaultMutableTreeNode node = (DefaultMutableTreeNode)jTree1.getLastSelectedPathComponent();
    boolean bEnable = false;
    boolean bEnableModify = false;  
    // Views 0 and 3 and SNMP nodes allow both setup items. Other views allow only
    // setup-by-management, and only when item 261 reads 1.
    if(ViewBuffer == 0 || ViewBuffer == 3 || ManagerSnmp.isSNMPNode(node) == true)
    {
      // Setup-by-management is enabled only for non-administrators, while auto search further down
      // is enabled only for administrators.
      bEnable = !administrator;
      bEnableModify = true;
    }
    else
    {
      int tmpInt = mautil.magetDataInt(osName,261,-1,ViewBuffer);
      if(tmpInt == 1)
      {
        bEnable = !administrator;
        bEnableModify = false;
      }
      else
      {
        bEnable = false;
        bEnableModify = false;
      }
    }
    menuSetupByManagement.setEnabled(bEnable);    
    menuSetupAgentPermissionSetup.setEnabled(bEnableModify);
    ManagerSnmp.updateSnmpMenuItem();
    int iAutoSearchEnable = mautil.magetDataInt(osName,145,-1,ViewBuffer);
    // Auto search is offered only in views 0 to 2, and then only when item 145 reads 1.
    if(ViewBuffer == 0 || ViewBuffer == 1 || ViewBuffer == 2)
    {
      if(iAutoSearchEnable == 1)    
      {
        menuAutoSearchUPS.setEnabled(administrator);
      }
      else
      {
        menuAutoSearchUPS.setEnabled(false);
      }
    }
    else
    {
      menuAutoSearchUPS.setEnabled(false);
    }
    int osname = mautil.magetDataInt(osName,107,-1,ViewBuffer);
    // The value of item 107 picks which menu items apply. The listed values disable COM port
    // settings.
    switch(osname)
    {
      case 1:
      case 2:
      case 6:
      case 10:
      case 11:
      case 12:
      case 21:
      case 23:
      case 29:
            menuCOMPortSetting.setEnabled(false);
            break;
      default:
            menuCOMPortSetting.setEnabled(true);
            break;
    }
    // This runs before the alarm and broadcast items are set, so anything it enables for those two
    // items is overridden below.
    menuControl_focusGained();
    // The internal alarm item needs protocol 14 or 25 together with tree item 4 selected.
    if( (Protocol == 14 || Protocol == 25) && Old_TreeItemSelect==4)
    {
      menuDeviceInternalAlarm.setEnabled(true);
    }
    else
    {
      menuDeviceInternalAlarm.setEnabled(false);
    }
    ManagerSnmp.updateMonitorMenu();
    // Item 107 is read again after the monitor menu update. The broadcast list differs from the
    // COM port list: it includes 3 and leaves out 6 and 21.
    osname = mautil.magetDataInt(osName,107,-1,ViewBuffer);
    switch(osname)
    {
      case 1:
      case 2:
      case 3:
      case 10:
      case 11:
      case 12:
      case 23:
      case 29:
          menuToolBroadcast.setEnabled(true);            
          break;
        default:
          menuToolBroadcast.setEnabled(false);
          break;
    }
  }

	public static void main(String[] argv)
	{
		JLabel progressLabel = null;
		JProgressBar progressBar = null;

		final int PROGRESS_INITIAL_WIDTH = 400;
		final int PROGRESS_INITIAL_HEIGHT = 200;

		int currentProgressValue = 0;
		int total_progress = 11;

		int startRMIServer = 0;

		String filePath = "";
		int tmpInt = 0;
		String tmpString = "";

		ManagerSnmp.initSnmpMenu();
		treeView = new GraphicScrollPane();
		try
		{
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}
		catch(Exception e) { }

		//--------------------------- Create Progress Bar-------------------------------------

		final JFrame progressFrame = new JFrame(SVersionClass.getProductName() + " Manager");
		progressFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		progressFrame.getAccessibleContext().setAccessibleDescription("A sample application to demonstrate the Swing UI components");
		JOptionPane.setRootFrame(progressFrame);

		JPanel progressPanel = new JPanel()
		{
			public Insets getInsets()
			{
				return new Insets( 40, 30, 20, 30 );
			}
		};

		progressPanel.setLayout(new BoxLayout(progressPanel, BoxLayout.Y_AXIS));
		progressFrame.getContentPane().add(progressPanel, BorderLayout.CENTER);

		Dimension progress_d = new Dimension(400, 20);

		progressLabel = new JLabel("Loading, please wait...");
		progressLabel.setMaximumSize(progress_d);
		progressLabel.setPreferredSize(progress_d);
		progressPanel.add(progressLabel);
		progressPanel.add(Box.createRigidArea(new Dimension(1,20)));

		progressBar = new JProgressBar(0, total_progress);
		progressBar.setStringPainted(true);
		progressLabel.setLabelFor(progressBar);
		progressBar.getAccessibleContext().setAccessibleName("SwingSet loading progress");
		progressPanel.add(progressBar);


		progressFrame.setSize(PROGRESS_INITIAL_WIDTH,PROGRESS_INITIAL_HEIGHT);
		Dimension progress_screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		progressFrame.setLocation(progress_screenSize.width/2-PROGRESS_INITIAL_WIDTH/2, progress_screenSize.height/2-PROGRESS_INITIAL_HEIGHT/2);
		progressFrame.show();
		progressFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

		// --- Get OS Name
		progressLabel.setText("Loading:OS Data...");

		osName = sutil.getosName();
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		localHostName = sutil.getLocalHostNameUpdated(osName);

		try {
			try {
				Thread.sleep(500);
			}catch (Exception e) {
			}
		} catch (Exception e) {
		}

		if(osName == 0)
		{
			System.exit(-1);
		}
		progressLabel.setText("Loading:Start RMI Server...");
		try { Thread.sleep(500); } catch ( Exception e ) {}
		// First try to reach an existing server. Only if no client object comes back does this
		// process start its own server and connect again. The one-second sleeps on each side of
		// the start give the server time to come up before the second attempt.
		if(myServerObject == null)
		{	new mautil().startRMIClient(); }
						
		if(myServerObject == null)
		{
			startRMIServer = 1;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
			new mautil().startRMIServer(osName);
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
			}
			new mautil().startRMIClient();
		}
		// Without a server object nothing below can read or write shared data, so startup stops
		// here.
		if(myServerObject == null) {
		System.exit(-1);
		}

		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		// A positive result is checked again after 10 seconds, so a manager that is shutting down
		// is not counted as a second instance.
		if(mautil.checkManagerRunning() == 1)
		{
			// --- Check if Manager run Twice
			progressLabel.setText("check if monitor run twice...");
			try { Thread.sleep(10000); } catch ( Exception e ) {}
			if(mautil.checkManagerRunning() == 1)
			{ System.exit(-1); }
		}
		mautil.masetData(osName,131,
				1,
				"",
				-1,
				0);
		mautil.masetData(osName,133,
				2,
				"",
				-1,
				0);
		try {
			if (Products.supportSnmpDevice()) {
				new WinpSearchIO().writeCancel(true);
			}
		} catch (Exception e) {
		}
		progressLabel.setText("Loading:Get Install path...");
		String urlPath = "";
		try
		{
			// The result is never used. This line only matters because a failed lookup ends the
			// process.
			urlPath = Manager2.class.getResource("Manager2.class").getFile();
		}
		catch(Exception e)
		{
			System.exit(-1);
		}
		filePath = sutil.getPath();
		mautil.masetData( osName, 102,
				-1,
				filePath+"PELRENEX.CSV",
				-1,
				0);
		mautil.masetData( osName, 103,
				-1,
				filePath+"UPSEVENT.CSV",
				-1,
				0);
		mautil.masetData( osName, 104,
				-1,
				filePath+"UPSPILOT.CFG",
				-1,
				0);
		// On osName 29 only, the temp file goes under java.io.tmpdir with a backslash appended, so
		// this branch assumes a backslash-separated file system.
		if(osName == 29)
		{
			tmpString = System.getProperty("java.io.tmpdir");
			tmpString = "" + tmpString + "\\";
			mautil.masetData( osName, 105,
					-1,
					tmpString+"UPSPILOT.TMP",
					-1,
					0);
		}
		else
			mautil.masetData( osName, 105,
					-1,
					filePath+"UPSPILOT.TMP",
					-1,
					0);

		mautil.masetData( osName, 106,
				-1,
				filePath+"UPSPILOT.ERR",
				-1,
				0);
		mautil.masetData( osName, 108,
				-1,
				filePath+"UPSPILOT.TRA",
				-1,
				0);
		mautil.masetData( osName, 109,
				-1,
				filePath+"SNMPCFG.CSV",
				-1,
				0);
		mautil.masetData( osName, 147,
				-1,
				filePath+"SNMPEVENT.CSV",
				-1,
				0);
		mautil.masetData( osName, 107,
				osName,
				"",
				-1,
				0);
		mautil.masetData( osName, 124,
				-1,
				filePath,
				-1,
				0);
		
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		// --- Get Monitor Run or Stop
		progressLabel.setText("Loading:Get Monitor run status...");
		if(mautil.magetDataInt(osName, 101,-1,0) == 1)
		{
			mautil.masetData(osName,132,
					0,
					"",
					-1,
					0);
			mautil.masetData(osName,116,
					11,
					"",
					-1,
					0);
			// wait up to 5 seconds for the running monitor to report back
			long ddd = System.currentTimeMillis();
			// The loop ends when slot 132 reads 1 or when 5000 ms have passed, whichever comes
			// first. On timeout, 132 stays 0, and the check further down then lets this process
			// initialise the shared memory itself.
			while( ((System.currentTimeMillis() - ddd) < 5000) &&
					(mautil.magetDataInt(osName,132,-1,0) != 1) )
			{
				try {
					Thread.sleep(500);
				}
				catch (InterruptedException e) {
				}
			}
		}

		// wait up to 5 seconds while another initialisation is in progress
		long ddd = System.currentTimeMillis();
		// Slot 120 is set to 1 around the configuration load below and cleared to 0 afterwards.
		// Waiting here keeps this process from starting while another is midway through that load.
		// The wait is capped at 5000 ms, so a 1 that is never cleared delays startup but does not
		// block it.
		while( ((System.currentTimeMillis() - ddd)< 5000) &&
				(mautil.magetDataInt(osName,120,-1,0)==1) ) {
			try {
				Thread.sleep(500);
			}
			catch (InterruptedException e) {
			}
		}
		// Initialisation runs only when no monitor answered (132 is still 0) and flags 114 and 121
		// are both unset. Flag 121 is set to 1 at the end of this block, so a later start skips
		// it.
		if(mautil.magetDataInt(osName,132,-1,0) == 0 &&
				mautil.magetDataInt(osName,114,-1,0) != 1 &&
				mautil.magetDataInt(osName,121,-1,0) != 1)
		{
			mautil.masetData(osName,101,
					0,
					"",
					-1,
					0);
			if (Products.supportSnmpDevice()) {
				mautil.readSNMPCFG(osName);
				mautil.initSNMPDataBufIndex();
			}
			// Slot 120 is raised before the configuration is read and lowered after it, on both
			// branches. Any new early exit between the two would leave it at 1 for other
			// processes.
			mautil.masetData(osName,120,
					1,
					"",
					-1,
					0);

			if(new mautil().maReadCFG(osName) == 1)
			{
				new mautil().maInitMemoryWithCFG(osName);
			}
			else
			{
				new mautil().maInitMemoryWithoutCFG(osName);
				// The serial ports are set up for every platform except 21, and only when no
				// configuration file was read.
				if(osName != 21)
					new mautil().InitComPort(osName);
				switch(osName)
				{
				case 8:
				case 13:
				case 17:
				case 20:
				case 21:
				{
					mautil.masetData(osName, 249, 0,
							"", -1, 0);
					mautil.masetData(osName, 250, 1,
							"", -1, 0);
					mautil.masetData(osName, 251, 1,
							"", -1, 0);
					break;
				}
				case 10:
				{
					mautil.masetData(osName, 249, 1,
							"", -1, 0);
					mautil.masetData(osName, 250, 1,
							"", -1, 0);
					mautil.masetData(osName, 251, 1,
							"", -1, 0);
					break;
				}
				default:
				{
					mautil.masetData(osName, 249, 0,
							"", -1, 0);
					mautil.masetData(osName, 250, 0,
							"", -1, 0);
					mautil.masetData(osName, 251, 0,
							"", -1, 0);
				}
				}
			}
			mautil.masetData(osName,120,
					0,
					"",
					-1,
					0);
			mautil.masetData(osName,121,
					1,
					"",
					-1,
					0);
		}

		if(osName == 13) INITIAL_HEIGHT = 480;
		else if(osName == 17 || osName == 6) INITIAL_HEIGHT = 456;
        else if(osName == 20) INITIAL_HEIGHT = 472;
		else INITIAL_HEIGHT = 468;
		if(osName == 8 || osName == 24) TREEVIEW_WIDTH = 150;

		switch(osName)
		{
		case 1:
		case 2:
		case 10:
		case 11:
		case 12:
		case 23:
		case 29:
			new mautil().masetNetInfo();
			break;
        case 6:
        case 9:
        case 13:
        case 15:
        case 17:
        case 20:
        case 28:
				new mautil().masetAIXBCastIP();
				break;
		case 8:
		case 24:
			new mautil().masetNetInfo();
			break;
		case 14:
			new mautil().masetHpUxBCastIP();
			break;
		case 16:
			new mautil().masetTRU64BCastIP();
			break;
        case 21:
			new mautil().masetNetWareBCastIP();
			break;
		default:
			break;
		}
		int bcastNo = mautil.magetDataInt(osName,
				1926,
				-1,
				0);
		if(bcastNo == 0)
		{
			try {
				String sIP = localHostAddress;
				mautil.masetData(osName,
						1925,
						-1, sIP, bcastNo, 0);
				String sBcastIP = new mautil().getBcastIP(sIP,"255.255.255.0");
				mautil.masetData(osName,
						1927,
						-1, sBcastIP, bcastNo, 0);
				mautil.masetData(osName, 1926,
						1, "", -1, 0);
			}
			catch(Exception e) {
			}
		}
		iMonitorRunning = mautil.magetDataInt(osName,
				101,
				-1, 0);

		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		progressLabel.setText("Loading:Init remote buffer...");
		// Slot 130 is set only when this process started the RMI server itself.
		if(startRMIServer == 1) {
			mautil.masetData(osName,
					130,
					1, "", -1, 0);
		}

		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		progressLabel.setText("Loading:Init local datas...");
		ViewBuffer = 0;

		try {
			ViewBufferIP = localHostAddress;
			ViewBufferIPSrc = localHostAddress;
			SNMPMgr.replyBindIP = ViewBufferIPSrc;
		}
		catch(Exception e) {
			ViewBufferIP = "127.0.0.1";
			ViewBufferIPSrc = "127.0.0.1";
		}

		try {
			ViewBufferName = localHostName;
		}
		catch(Exception e) {
			ViewBufferName = "localhost";
		}
        mautil.resetAdministrator();

		// osName is reloaded from slot 107, the same slot filled with the local osName earlier.
		// From here on it reflects the value kept in the shared data.
		osName = mautil.magetDataInt(1,
				107,
				-1, ViewBuffer);
		BottomImage = mautil.magetDataInt(osName,
				404, -1,0);
		Language = mautil.magetDataInt(osName, 1101,
				-1, 0);
		new mautil().masetLanguage(Language);

		mautil.maSetTitle(ViewBufferName);

		SNMPMgr.SNMPProvidePort = mautil.magetDataInt(osName,
				254,
				-1,ViewBuffer);

		SNMPMgr.SNMPAlwaysUseProvide = mautil.magetDataInt(osName,
				255,
				-1,ViewBuffer);
		// Use the configured port only when slot 255 says to always use it. Otherwise the fixed
		// port 2199 is used.
		if(SNMPMgr.SNMPAlwaysUseProvide == 1) {
			SNMPMgr.SNMPUsePort = SNMPMgr.SNMPProvidePort;
		} else {
			SNMPMgr.SNMPUsePort = 2199;
		}

		int red = mautil.magetDataInt(osName,
				439,
				-1,
				ViewBuffer);
		int green = mautil.magetDataInt(osName,
				440,
				-1,
				ViewBuffer);
		int blue = mautil.magetDataInt(osName,
				441,
				-1,
				ViewBuffer);
		// Each colour is read as three 0–255 components from consecutive slots: 439–441 general,
		// 442–444 data, 445–447 warning. A value outside 0–255 makes the Color constructor throw.
		color_general = new Color(red,green,blue);
		red = mautil.magetDataInt(osName,
				442,-1,
				ViewBuffer);
		green = mautil.magetDataInt(osName,
				443,
				-1,
				ViewBuffer);
		blue = mautil.magetDataInt(osName,
				444,
				-1,
				ViewBuffer);
		color_data = new Color(red,green,blue);
		red = mautil.magetDataInt(osName,
				445,
				-1,
				ViewBuffer);
		green = mautil.magetDataInt(osName,
				446,
				-1,
				ViewBuffer);
		blue = mautil.magetDataInt(osName,
				447,
				-1,
				ViewBuffer);
		color_warn = new Color(red,green,blue);

		cclFont = mautil.cclSetFont(0, 0, 12);
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);

		// The look and feel is set again here, before the main window's components are built, and
		// dialogs are then parented to the main frame instead of the progress frame.
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
		}
		JOptionPane.setRootFrame(f);

		progressLabel.setText("Loading:start SNMP Manager...");

		ManagerSnmp.deviceTable = new DeviceListPane();
		new SNMPMgr();

		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		progressLabel.setText("Loading:DemoPanel...");
		dp = new DemoPanel(new BezierAnim());
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		progressLabel.setText("Loading:Create Menu Bar...");
        new Manager2().createMenuBar();
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		progressLabel.setText("Loading:Create Tools Bar...");

        new Manager2().updateToolBar(1);
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		progressLabel.setText("Loading:Create TreeView...");
		Old_TreeItemSelect = 1;
        new Manager2().updateTreeBar(1);
		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		
		tableRootList = new Layout4().createRootTable();
		tableLocal = new Layout4().createTable();
		tablePortList = new Layout4().createTable1();
		tableUPSList = new Layout4().createTable2();

		tableLocal.setBounds(TREEVIEW_WIDTH, 40, 664, 387);
		tablePortList.setBounds(TREEVIEW_WIDTH, 40, 664, 387);
		tableRootList.setBounds(TREEVIEW_WIDTH, 40, 664, 387);
		tableUPSList.setBounds(TREEVIEW_WIDTH, 40, 664, 387);

		tableInverter = new Layout4().createTableInverter();
		tableInverter.setBounds(160, 40, 630, 370);

		tableSTS = new Layout4().createTableSTS();
		tableSTS.setBounds(160, 40, 625, 370);

		tableRectifier = new Layout4().createTableRectifier();
		tableRectifier.setBounds(160, 40, 630, 370);
		
		new Manager2().updateData();
		new Manager2().updateColumnNames();

		f.addWindowListener(new WindowAdapter() {
                        public void windowClosing(WindowEvent e) { new Manager2().stopManager();   }
			
			// The animation runs only while the window is visible. It stops when the window is
			// minimised and restarts when it is restored.
			public void windowDeiconified(WindowEvent e) { dp.surface.start();    }
			
			public void windowIconified(WindowEvent e) { dp.surface.stop();    }
		});

		progressLabel.setText("Loading:get Content...");
		f.getContentPane().setBackground(Color.white);

		panelToolbar.setLayout(xYLayout1);
		panelToolbar.setBackground(dp.getBackground());
		panelToolbar.add(toolBar,new XYConstraints(0,0,645,40));
		f.getContentPane().add(panelToolbar, BorderLayout.NORTH);

		f.getContentPane().add(treeView, BorderLayout.WEST);
		f.getContentPane().add(tableLocal, BorderLayout.CENTER);
		
		f.pack();

		currentProgressValue++;
		progressBar.setValue(currentProgressValue);
		progressFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		// The progress frame is disposed once all 11 progress steps are counted. The step total
		// passed to the bar must match the number of increments above.
		progressFrame.dispose();
		f.setSize( new Dimension(INITIAL_WIDTH, INITIAL_HEIGHT) );
		// The window size is fixed, and the panels are placed with absolute bounds that assume
		// this size.
		f.setResizable(false);
		Dimension screenSize =
			Toolkit.getDefaultToolkit().getScreenSize();
		f.setLocation(screenSize.width/2-INITIAL_WIDTH/2, screenSize.height/2-INITIAL_HEIGHT/2);
		f.show();
		
                    toolBar.setEnabled(false);

		dp.setSize(666, 387);
		dp.surface.setSize(666, 387);
        dp.setBounds(TREEVIEW_WIDTH, 40, 666, 387);
		
		dp.getSize();
		dp.surface.start();

		maTimer maT = new maTimer(131L);
		maT.start();

	}

	/**
	 * The order matters here: the old session is closed and its thread stopped before a new one is
	 * bound to the current ViewBufferIPSrc.
	 */
	void restartSNMP() {
		SNMPMgr.replySession.close();
		SNMPMgr.replySession = null;
		replySNMPMgr.stop();
		SNMPMgr.replysnmp = null;

		SNMPMgr.replyBindIP = ViewBufferIPSrc;
		SNMPMgr.replysnmp = new replySNMPMgr();
		replySNMPMgr.start();
	}
	/**
	 * This returns true if any listed status bit is set. Integer.MIN_VALUE tests the sign bit,
	 * 0x80000000.
	 */
	boolean checkWarnIconSMR(int iStatus) {
		if ((sutil.sCheckUPSStatus(iStatus , Integer.MIN_VALUE ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,268435456 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,134217728 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,536870912 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,33554432 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,8 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,4 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,2 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,1 ) == 1 ) ) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * This returns true if any listed bit is set, or if bit 131072 (0x20000) is clear. For that
	 * bit, being absent is the warning condition.
	 */
	boolean checkWarnIconATS(int iStatus) {
		if ((sutil.sCheckUPSStatus(iStatus ,268435456 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,4 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,8 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,16 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,64 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,128 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,256 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,512 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,2048 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,4096 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,8192 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,16384 ) == 1) ||
				(sutil.sCheckUPSStatus(iStatus ,131072 ) == 0) ||
				(sutil.sCheckUPSStatus(iStatus ,1024 ) == 1) ) {
			return true;
		} else {
			return false;
		}
	}
    /**
     * Appends one path by copying into an array one slot longer, so order is kept and duplicates
     * are stored again. With two stored paths the call builds a 3-slot array, copies slots 0 and
     * 1, puts sPath in slot 2, then swaps the field to the new array.
     */
    void addWarnIcon(String sPath) {
      int len = 0;
      try {
        len = warnIconPath.length;
      } catch (Exception ex) {
      }
      String[] tmpPath = new String[len + 1];
      for (int i = 0; i < len; i++) {
        tmpPath[i] = warnIconPath[i];
      }
      tmpPath[len] = sPath;
      // The field is replaced only after the new array is fully filled, so a reader never sees a
      // slot that is still null.
      warnIconPath = tmpPath;
    }


    static int testManagerExit=0;

    static boolean bSearching= false;
    static boolean bTableSel= false;

    static DemoPanelSmart dp2 = null;

    /**
     * Must run before CreateSmartButtons, which calls methods on every button and label created
     * here. If it hasn't run, the first of these that is still null throws a NullPointerException.
     * DownParaB, CalendarB and HelpB are built when the class loads, so they are not created here.
     */
    public void InitSmartComponents(){
        BroadcastB = new JButton();
        SearchB = new JButton();
        LogB = new JButton();
        AlarmB = new JButton();
        EmailB = new JButton();
        TestB = new JButton();
        RemoteB = new JButton();
        LanguageB = new JButton();
        ExitB = new JButton();
        ComPortB = new JButton();
        labelSearch1 = new JLabel();
        labelSearch2 = new JLabel();
        labelComPort1 = new JLabel();
        labelComPort2 = new JLabel();
        labelRecord1 = new JLabel();
        labelRecord2 = new JLabel();
        labelShutdown1 = new JLabel();
        labelShutdown2 = new JLabel();
        labelAlarm1 = new JLabel();
        labelAlarm2 = new JLabel();
        labelSchedule1 = new JLabel();
        labelSchedule2 = new JLabel();
        labelRemote1 = new JLabel();
        labelRemote2 = new JLabel();
        labelLanguage = new JLabel();
        labelHelp = new JLabel();
        labelExit = new JLabel();
        labelBroadcast1 = new JLabel();
        labelBroadcast2 = new JLabel();
        labelEmail1 = new JLabel();
        labelEmail2 = new JLabel();
        labelTest1 = new JLabel();
        labelTest2 = new JLabel();
        menuLanguageSmart = new JPopupMenu();

    }
     /**
      * Each icon is looked up on the class path relative to the manager2 package, for example
      * manager2/images/search.jpg. A missing file yields a null URL, and ImageIcon cannot be built
      * from that.
      */
     public void CreateSmartButtons() {
         ImageIcon CloseParaIcon; 
         ImageIcon CalendarIcon; 
         ImageIcon LogIcon; 
         ImageIcon AlarmIcon; 
         ImageIcon HelpIcon; 
         ImageIcon LanguageIcon;
         ImageIcon SearchIcon;
         ImageIcon BroadcastIcon;
         ImageIcon EmailIcon;
         ImageIcon TestIcon;
         ImageIcon RemoteIcon;
         ImageIcon ExitIcon;
         ImageIcon ComPortIcon;

         CloseParaIcon = new ImageIcon(Manager2.class.getResource("images/shutdown.jpg"));
         CalendarIcon = new ImageIcon(Manager2.class.getResource("images/schedule.jpg"));
         LogIcon = new ImageIcon(Manager2.class.getResource("images/log.jpg"));
         AlarmIcon = new ImageIcon(Manager2.class.getResource("images/alarm.jpg"));
         HelpIcon = new ImageIcon(Manager2.class.getResource("images/help.jpg"));
         LanguageIcon = new ImageIcon(Manager2.class.getResource("images/language.jpg"));
         SearchIcon = new ImageIcon(Manager2.class.getResource("images/search.jpg"));
         BroadcastIcon = new ImageIcon(Manager2.class.getResource("images/broadcast.jpg"));
         EmailIcon = new ImageIcon(Manager2.class.getResource("images/mail.jpg"));
         TestIcon = new ImageIcon(Manager2.class.getResource("images/test.jpg"));
         RemoteIcon = new ImageIcon(Manager2.class.getResource("images/remote.jpg"));
         ExitIcon = new ImageIcon(Manager2.class.getResource("images/exit.jpg"));
         ComPortIcon = new ImageIcon(Manager2.class.getResource("images/comport.jpg"));

         ComPortB.setIcon(ComPortIcon);
         ComPortB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
        	 // these series have no COM port setting
        	 switch (ViewOSName) {
        	 case 1:
        	 case 2:
        	 case 3:
        	 case 6:
        	 case 10:
        	 case 11:
        	 case 12:
        	 case 23:
        	 case 29:
        		 break;
        	 default:
        		 menuCOMPortSetting_actionPerformed(e);
        		 break;
        	 }
         }
         });
         // With the border turned off, only the icon is drawn as the button face. The same is done
         // for every button below.
         ComPortB.setBorderPainted(false);
         ComPortB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

         DownParaB.setIcon(CloseParaIcon);
         // DownParaB carries the shutdown icon.
         DownParaB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
           DownParaB_actionPerformed(e);
         }
         });
         DownParaB.setBorderPainted(false);
         DownParaB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });
         // CalendarB carries the schedule icon.
         CalendarB.setIcon(CalendarIcon);
         CalendarB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
           CalendarB_actionPerformed(e);
         }
         });
         CalendarB.setBorderPainted(false);
         CalendarB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
         });

         SearchB.setIcon(SearchIcon);
         SearchB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
        	 // The search work is queued on the event thread to run after this click finishes, so
        	 // the listener returns at once.
        	 SwingUtilities.invokeLater(new Runnable() {
                 public void run() {
         // buffer 0 sets the search flags directly, other buffers ask the remote side to search its COM ports
         if (ViewBuffer == 0) {
             // Flags are written only when item 113 reads 0 and item 101 reads 1. A second click
             // after 113 has been set to 1 therefore does nothing until 113 reads 0 again.
             if (mautil.magetDataInt(osName, 113, -1, ViewBuffer)==0 && mautil.magetDataInt(osName, 101, -1, ViewBuffer)==1) {
            	 // 113 is set before 116 is reset to 0. Both use the same osName and ViewBuffer
            	 // that passed the check above.
            	 mautil.masetData(osName, 113, 1, "", -1L, ViewBuffer);
            	 mautil.masetData(osName, 116, 0, "", -1L, ViewBuffer);
                 }
         } else {
        		 		new masnmputil();
        		 		masnmputil.masetRemoteAutoSearchComPort();
         }
                 }
        	 });
         }
         });
         SearchB.setBorderPainted(false);
         SearchB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

         // LogB opens the records setup.
         LogB.setIcon(LogIcon);
         LogB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
         menuSetupRecords_actionPerformed(e);
         }
         });
         LogB.setBorderPainted(false);
         LogB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

         // AlarmB opens the UPS control parameter dialog.
         AlarmB.setIcon(AlarmIcon);
         AlarmB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
        	 menuControlUPSCtlPara_actionPerformed(e);
         }
         });
         AlarmB.setBorderPainted(false);
         AlarmB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

         BroadcastB.setIcon(BroadcastIcon);
         BroadcastB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
        	 // broadcast is offered only for these series
        	 switch (ViewOSName) {
        	 	 case 1:
        	 	 case 2:
        		 case 3:
        		 case 10:
        		 case 11:
        		 case 12:
        		 case 23:
        		 case 29:
                    menuToolBroadcast_actionPerformed(e);
        			 break;
                 default:
                    break;
        	 }
         }
         });
         BroadcastB.setBorderPainted(false);
         BroadcastB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

         // EmailB opens the SMTP setup.
         EmailB.setIcon(EmailIcon);
         EmailB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
             menuSetupSMTPSetup_actionPerformed(e);
         }
         });
         EmailB.setBorderPainted(false);
         EmailB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });


         TestB.setIcon(TestIcon);
         TestB.addActionListener(new java.awt.event.ActionListener() {
           public void actionPerformed(ActionEvent e) {
               TestNow_actionPerformed(e);
           }
         });
         TestB.setBorderPainted(false);
         TestB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

         // RemoteB opens the custom agent dialog.
         RemoteB.setIcon(RemoteIcon);
         RemoteB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
        	 menuCustomAgent_actionPerformed(e);
         }
         });
         RemoteB.setBorderPainted(false);
         RemoteB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

         LanguageB.setIcon(LanguageIcon);
         LanguageB.setBorderPainted(false);
         LanguageB.addActionListener(new java.awt.event.ActionListener() {
        	 public void actionPerformed(ActionEvent e) {
        		 // The popup is placed at fixed coordinates (550, 6) in the frame's content pane,
        		 // not under the button. Moving LanguageB in the layout does not move the menu.
        		 menuLanguageSmart.show(Manager2.f.getContentPane(), 550, 6);
        		 menuLanguageSmart.setVisible(true);
        	 }
         });
         LanguageB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

      HelpB.setIcon(HelpIcon);
         HelpB.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(ActionEvent e) {
           SmartHelpB_actionPerformed(e);
         }
         });
         HelpB.setBorderPainted(false);
         HelpB.addMouseListener(new java.awt.event.MouseListener(){
             public void mouseClicked(MouseEvent e) {
             }
         	 public void mouseEntered(MouseEvent e) {
         	 }
         	 public void mouseExited(MouseEvent e) {
         	 }
         	 public void mousePressed(MouseEvent e) {
             }
         	 public void mouseReleased(MouseEvent e) {
             }
          });

      ExitB.setIcon(ExitIcon);
	  	 ExitB.addActionListener(new java.awt.event.ActionListener() {
	         public void actionPerformed(ActionEvent e) {
	           fileExit_actionPerformed(e);
	         }
	       });
	         ExitB.setBorderPainted(false);
	         ExitB.addMouseListener(new java.awt.event.MouseListener(){
	             public void mouseClicked(MouseEvent e) {
	             }
	         	 public void mouseEntered(MouseEvent e) {
	         	 }
	         	 public void mouseExited(MouseEvent e) {
	         	 }
	         	 public void mousePressed(MouseEvent e) {
	             }
	         	 public void mouseReleased(MouseEvent e) {
	             }
	          });


          labelSearch1.setHorizontalAlignment(SwingConstants.CENTER);
          labelSearch2.setHorizontalAlignment(SwingConstants.CENTER);
          // cclFont is read at this moment. It has to be assigned before this method runs, or the
          // labels keep whatever font Swing gives them for a null value. Later changes to cclFont
          // do not reach these labels.
          labelSearch1.setFont(cclFont);
          labelSearch2.setFont(cclFont);

          labelComPort1.setHorizontalAlignment(SwingConstants.CENTER);
          labelComPort2.setHorizontalAlignment(SwingConstants.CENTER);
          labelComPort1.setFont(cclFont);
          labelComPort2.setFont(cclFont);

          labelRecord1.setHorizontalAlignment(SwingConstants.CENTER);
          labelRecord2.setHorizontalAlignment(SwingConstants.CENTER);
          labelRecord1.setFont(cclFont);
          labelRecord2.setFont(cclFont);

          labelAlarm1.setHorizontalAlignment(SwingConstants.CENTER);
          labelAlarm2.setHorizontalAlignment(SwingConstants.CENTER);
          labelAlarm1.setFont(cclFont);
          labelAlarm2.setFont(cclFont);
  
          labelShutdown1.setHorizontalAlignment(SwingConstants.CENTER);
          labelShutdown2.setHorizontalAlignment(SwingConstants.CENTER);
          labelShutdown1.setFont(cclFont);
          labelShutdown2.setFont(cclFont);
 
          labelSchedule1.setHorizontalAlignment(SwingConstants.CENTER);
          labelSchedule2.setHorizontalAlignment(SwingConstants.CENTER);
          labelSchedule1.setFont(cclFont);
          labelSchedule2.setFont(cclFont);
          
          labelEmail1.setHorizontalAlignment(SwingConstants.CENTER);
          labelEmail2.setHorizontalAlignment(SwingConstants.CENTER);
          labelEmail1.setFont(cclFont);
          labelEmail2.setFont(cclFont);
          
          labelBroadcast1.setHorizontalAlignment(SwingConstants.CENTER);
          labelBroadcast2.setHorizontalAlignment(SwingConstants.CENTER);
          labelBroadcast1.setFont(cclFont);
          labelBroadcast2.setFont(cclFont);

          labelRemote1.setHorizontalAlignment(SwingConstants.CENTER);
          labelRemote2.setHorizontalAlignment(SwingConstants.CENTER);
          labelRemote1.setFont(cclFont);
          labelRemote2.setFont(cclFont);

          labelTest1.setHorizontalAlignment(SwingConstants.CENTER);
          // labelTest1 and labelTest2 get centered text and cclFont like the paired labels above.
          // Only the order of the calls differs.
          labelTest1.setFont(cclFont);
          labelTest2.setHorizontalAlignment(SwingConstants.CENTER);
          labelTest2.setFont(cclFont);

          // Language, help and exit each have a single label rather than a pair.
          labelLanguage.setHorizontalAlignment(SwingConstants.CENTER);
          labelLanguage.setFont(cclFont);
          
          labelHelp.setHorizontalAlignment(SwingConstants.CENTER);
          labelHelp.setFont(cclFont);

          labelExit.setHorizontalAlignment(SwingConstants.CENTER);
          labelExit.setFont(cclFont);

     }

    /**
     * Precondition: dp2 and menuLanguageSmart must be non-null before this runs, because dp2
     * starts as null and both are used without checks. Each call adds another listener to every
     * item and re-adds them to the menu, so one click would then run menuLanguageItemActionSmart
     * more than once. Call it once per menu.
     */
    public void CreateSmartMenuBar() { //Language popup menu
        ButtonGroup languageGroup = new ButtonGroup();
        updateSmartMessage();
        // The popup and all items share the panel's background, black text and one font, so they
        // blend with dp2.
        Color c1 = dp2.getBackground();
        Color c2 = Color.black;
        Font menuFont = mautil.cclSetFont(1, 0, 12);
        menuLanguageSmart.setBackground(c1);
        menuLanguageSmart.setForeground(c2);
        menuLanguageSmart.setFont(menuFont);
        menuLanguageSmart.addMouseListener(new MouseAdapter(){
            @Override
            public void mouseClicked(final MouseEvent e){
            }
        });
        menuLanguageEnglish.setBackground(c1); menuLanguageEnglish.setForeground(c2); menuLanguageEnglish.setFont(menuFont);
        // Each handler sets the code first, because menuLanguageItemActionSmart reads the static
        // Language rather than taking a parameter.
        menuLanguageEnglish.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 0;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageChineseTW.setBackground(c1); menuLanguageChineseTW.setForeground(c2); menuLanguageChineseTW.setFont(menuFont);
        menuLanguageChineseTW.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 1;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageChineseCN.setBackground(c1); menuLanguageChineseCN.setForeground(c2); menuLanguageChineseCN.setFont(menuFont);
        menuLanguageChineseCN.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 3;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageGerman.setBackground(c1); menuLanguageGerman.setForeground(c2); menuLanguageGerman.setFont(menuFont);
        menuLanguageGerman.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 4;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageFrench.setBackground(c1); menuLanguageFrench.setForeground(c2); menuLanguageFrench.setFont(menuFont);
        menuLanguageFrench.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 5;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageItalian.setBackground(c1); menuLanguageItalian.setForeground(c2); menuLanguageItalian.setFont(menuFont);
        menuLanguageItalian.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 6;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageSpanish.setBackground(c1); menuLanguageSpanish.setForeground(c2); menuLanguageSpanish.setFont(menuFont);
        menuLanguageSpanish.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 7;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguagePolish.setBackground(c1); menuLanguagePolish.setForeground(c2); menuLanguagePolish.setFont(menuFont);
        menuLanguagePolish.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 8;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageTurkish.setBackground(c1); menuLanguageTurkish.setForeground(c2); menuLanguageTurkish.setFont(menuFont);
        menuLanguageTurkish.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 9;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageRussian.setBackground(c1); menuLanguageRussian.setForeground(c2); menuLanguageRussian.setFont(menuFont);
        menuLanguageRussian.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 10;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguagePortuguese.setBackground(c1); menuLanguagePortuguese.setForeground(c2); menuLanguagePortuguese.setFont(menuFont);
        menuLanguagePortuguese.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 11;
                menuLanguageItemActionSmart();
            }
        });

        menuLanguageIranian.setBackground(c1); menuLanguageIranian.setForeground(c2); menuLanguageIranian.setFont(menuFont);
        menuLanguageIranian.addActionListener(new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e){
                Language = 12;
                menuLanguageItemActionSmart();
            }
        });

        // Menu order here is display order and is independent of the numeric codes.
        menuLanguageSmart.add(menuLanguageEnglish);
        menuLanguageSmart.add(menuLanguageGerman);
        menuLanguageSmart.add(menuLanguageFrench);
        menuLanguageSmart.add(menuLanguageItalian);
        menuLanguageSmart.add(menuLanguageSpanish);
        menuLanguageSmart.add(menuLanguageTurkish);
        menuLanguageSmart.add(menuLanguagePortuguese);
        menuLanguageSmart.add(menuLanguageRussian);
        // Items in the ButtonGroup are mutually exclusive. Selecting one of them clears whichever
        // member was selected before.
        languageGroup.add(menuLanguageEnglish);
        languageGroup.add(menuLanguageGerman);
        languageGroup.add(menuLanguageFrench);
        languageGroup.add(menuLanguageItalian);
        languageGroup.add(menuLanguageSpanish);
        languageGroup.add(menuLanguageTurkish);
        languageGroup.add(menuLanguagePortuguese);
        languageGroup.add(menuLanguageRussian);

        // This restores the checked item from the current code. Any code without a case, such as
        // 2, leaves every item unselected.
        switch(Language) {case 0: menuLanguageEnglish.setSelected(true); break;
            case 1: menuLanguageChineseTW.setSelected(true); break;
            case 3: menuLanguageChineseCN.setSelected(true); break;
            case 4:  menuLanguageGerman.setSelected(true); break;
            case 5:  menuLanguageFrench.setSelected(true); break;
            case 6: menuLanguageItalian.setSelected(true); break;
            case 7: menuLanguageSpanish.setSelected(true); break;
            case 8: menuLanguagePolish.setSelected(true); break;
            case 9: menuLanguageTurkish.setSelected(true); break;
            case 10: menuLanguageRussian.setSelected(true); break;
            case 11: menuLanguagePortuguese.setSelected(true); break;
            case 12: menuLanguageIranian.setSelected(true); break;
            default: break;
        }
    }
    /**
     * Applies a new language. The order matters: the value is stored and the language is switched
     * before column names and messages are rebuilt, so they come out in the new language. The
     * configuration is written last, so the file includes both stored keys.
     */
    public void menuLanguageItemActionSmart(){
        // Resets the shared font whenever the language changes, before any text is rebuilt with
        // it.
        cclFont = mautil.cclSetFont(0, 0, 10);
        // store the chosen language, then save the configuration
        mautil.masetData(osName, 1101, Language, "", -1,0);
        // Also sets key 116 to 1 alongside the language code under key 1101.
        mautil.masetData(osName, 116, 1, "", -1, 0);
        mautil.masetLanguage(Language);
        updateSmartColumnNames();
        updateSmartMessage();
        // Set before the configuration is saved, so the surface sees the flag on its next layout
        // pass.
        DemoSurfaceSmart.Layout_Low = 1;
        mautil.maWriteCFG(osName);
    }

	/**
	 * Reloads every localized text on the main screen and rebuilds the status and warning strings
	 * in Variables. All the static labels must already be created, otherwise the setText calls
	 * throw a NullPointerException.
	 */
	private void updateSmartMessage() {
		// each language menu item is labelled in its own language, falling back to the current one
		ResourceBundle resTemp = null;
		// The same pattern repeats for each language: load that locale's bundle and take the
		// item's name from it. If the bundle or the key is missing, the name falls back to
		// mautil.magetResourceMsg.
		Locale locale = Locale.ENGLISH;
		try {
			// A MissingResourceException is swallowed here. In that case resTemp keeps whatever it
			// held before, which is null for English.
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguageEnglish.setText(resTemp.getString("Menu_Language_English"));
			} catch (MissingResourceException mre) {
				menuLanguageEnglish.setText(mautil.magetResourceMsg("Menu_Language_English"));
			}
		}
		else {
			menuLanguageEnglish.setText(mautil.magetResourceMsg("Menu_Language_English"));
		}

		locale = new Locale("es", "ES");
		try {
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguageSpanish.setText(resTemp.getString("Menu_Language_Spanish"));
			} catch (MissingResourceException mre) {
				menuLanguageSpanish.setText(mautil.magetResourceMsg("Menu_Language_Spanish"));
			}
		}
		else {
			menuLanguageSpanish.setText(mautil.magetResourceMsg("Menu_Language_Spanish"));
		}

		locale = Locale.GERMANY;
		try {
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguageGerman.setText(resTemp.getString("Menu_Language_German"));
			} catch (MissingResourceException mre) {
				menuLanguageGerman.setText(mautil.magetResourceMsg("Menu_Language_German"));
			}
		}
		else {
			menuLanguageGerman.setText(mautil.magetResourceMsg("Menu_Language_German"));
		}

		locale = Locale.FRANCE;
		try {
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguageFrench.setText(resTemp.getString("Menu_Language_French"));
			} catch (MissingResourceException mre) {
				menuLanguageFrench.setText(mautil.magetResourceMsg("Menu_Language_French"));
			}
		}
		else {
			menuLanguageFrench.setText(mautil.magetResourceMsg("Menu_Language_French"));
		}

		locale = Locale.ITALY;
		try {
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguageItalian.setText(resTemp.getString("Menu_Language_Italian"));
			} catch (MissingResourceException mre) {
				menuLanguageItalian.setText(mautil.magetResourceMsg("Menu_Language_Italian"));
			}
		}
		else {
			menuLanguageItalian.setText(mautil.magetResourceMsg("Menu_Language_Italian"));
		}

		locale = new Locale("tr", "TR");
		try {
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguageTurkish.setText(resTemp.getString("Menu_Language_Turkish"));
			} catch (MissingResourceException mre) {
				menuLanguageTurkish.setText(mautil.magetResourceMsg("Menu_Language_Turkish"));
			}
		}
		else {
			menuLanguageTurkish.setText(mautil.magetResourceMsg("Menu_Language_Turkish"));
		}

		locale = new Locale("pt", "PT");
		try {
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguagePortuguese.setText(resTemp.getString("Menu_Language_Portuguese"));
			} catch (MissingResourceException mre) {
				menuLanguagePortuguese.setText(mautil.magetResourceMsg("Menu_Language_Portuguese"));
			}
		}
		else {
			menuLanguagePortuguese.setText(mautil.magetResourceMsg("Menu_Language_Portuguese"));
		}

		locale = new Locale("ru", "RU");
		try {
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguageRussian.setText(resTemp.getString("Menu_Language_Russian"));
			} catch (MissingResourceException mre) {
				menuLanguageRussian.setText(mautil.magetResourceMsg("Menu_Language_Russian"));
			}
		}
		else {
			menuLanguageRussian.setText(mautil.magetResourceMsg("Menu_Language_Russian"));
		}

		labelSearch1.setText(mautil.magetResourceMsg("Label_Search1"));
		labelSearch2.setText(mautil.magetResourceMsg("Label_Search2"));
		labelComPort1.setText(mautil.magetResourceMsg("Label_COMPort1"));
		labelComPort2.setText(mautil.magetResourceMsg("Label_COMPort2"));
		labelRecord1.setText(mautil.magetResourceMsg("Label_Record1"));
		labelRecord2.setText(mautil.magetResourceMsg("Label_Record2"));
		labelShutdown1.setText(mautil.magetResourceMsg("Label_Shutdown1"));
		labelShutdown2.setText(mautil.magetResourceMsg("Label_Shutdown2"));
		labelBroadcast1.setText(mautil.magetResourceMsg("Label_Broadcast1"));
		labelBroadcast2.setText(new mautil().magetResourceMsg("Label_Broadcast2"));
		labelSchedule1.setText(mautil.magetResourceMsg("Label_Schedule1"));
		labelSchedule2.setText(mautil.magetResourceMsg("Label_Schedule2"));
		labelTest1.setText(mautil.magetResourceMsg("Label_Test1"));
		labelTest2.setText(mautil.magetResourceMsg("Label_Test2"));
		labelLanguage.setText(mautil.magetResourceMsg("Label_Language"));
		labelAlarm1.setText(mautil.magetResourceMsg("Label_Alarm1"));
		labelAlarm2.setText(mautil.magetResourceMsg("Label_Alarm2"));
		labelExit.setText(mautil.magetResourceMsg("Label_Exit"));
		labelHelp.setText(mautil.magetResourceMsg("Label_Help"));
		labelRemote1.setText(mautil.magetResourceMsg("Label_Remote1"));
		labelRemote2.setText(mautil.magetResourceMsg("UPS_NAME_SMART"));
		labelEmail1.setText(mautil.magetResourceMsg("Label_Email1"));
		labelEmail2.setText(mautil.magetResourceMsg("Label_Email2"));

		mautil.maSetTitle(ViewBufferName);
		Variables.IdentModel = mautil.magetResourceMsg("MainIdentModel");

		//date format
		DateFormat = mautil.magetDataInt(osName, 1102, -1, ViewBuffer);

		Variables.UPSGroupString = mautil.magetResourceMsg("UPS_NAME_SMART");
		Variables.ACGroupString = mautil.magetResourceMsg("ACLine_Group");
		Variables.LoadGroupString = mautil.magetResourceMsg("Load_Group");
		Variables.BatteryGroupString = mautil.magetResourceMsg("Battery_Group");
		// The last-event texts are computed here because the event strings further down append
		// them.
		Variables.LastEvent1String = mautil.getLastEventString(Variables.LastEvent1Data);
		Variables.LastEvent2String = mautil.getLastEventString(Variables.LastEvent2Data);
		Variables.InputVolt = mautil.magetResourceMsg("MainInputVolt");
		Variables.InputFreq = mautil.magetResourceMsg("MainInputFreq");
		Variables.BatteryV = mautil.magetResourceMsg("MainBatteryV");
		Variables.BatteryTemp = mautil.magetResourceMsg("MainBatteryTemp");
		//temperature unit(C/F)
		if (mautil.magetDataInt(osName, 1103, -1, ViewBuffer) == 0) {
			Variables.BatteryCFData = 0;
			Variables.BatteryCF = mautil.magetResourceMsg("MainBatteryC");
			Variables.SysTempString = (String.valueOf(Variables.SysTempData));
		}
		else {
			Variables.BatteryCFData = 1;
			Variables.BatteryCF = mautil.magetResourceMsg("MainBatteryF");
			// The conversion uses integer arithmetic, so fractions are truncated. For example, 25
			// gives 25*9/5+32 = 77, and 26 gives 234/5 = 46, plus 32 = 78, not 78.8.
			Variables.SysTempString = (String.valueOf(((Variables.SysTempData) * 9 / 5 + 32)));
		}
		Variables.BatteryCapacity = mautil.magetResourceMsg("MainBatteryCapacity");
		Variables.OutputLoad = mautil.magetResourceMsg("MainOutputLoad");
		Variables.OnBattery = mautil.magetResourceMsg("MainOnBattery");

		Variables.VoltageString		= mautil.magetResourceMsg("MainLayout5Voltage");
		Variables.VoltageStringR	= mautil.magetResourceMsg("MainLayout5VoltageR");
		Variables.VoltageStringS	= mautil.magetResourceMsg("MainLayout5VoltageS");
		Variables.VoltageStringT	= mautil.magetResourceMsg("MainLayout5VoltageT");

		Variables.VoltageStringRS	= mautil.magetResourceMsg("MainLayout5VoltageRS");
		Variables.VoltageStringST	= mautil.magetResourceMsg("MainLayout5VoltageST");
		Variables.VoltageStringTR	= mautil.magetResourceMsg("MainLayout5VoltageTR");

		Variables.FrequencyString	= mautil.magetResourceMsg("MainLayout5Frequency");
		Variables.MaxVolt			= mautil.magetResourceMsg("MainLayout5MaxVolt");
		Variables.MinVolt			= mautil.magetResourceMsg("MainLayout5MinVolt");
		Variables.LoadString		= mautil.magetResourceMsg("MainLayout5Load");

		Variables.CurrentString		= mautil.magetResourceMsg("MainLayout5Current");
		Variables.CurrentStringR	= mautil.magetResourceMsg("MainLayout5CurrentR");
		Variables.CurrentStringS	= mautil.magetResourceMsg("MainLayout5CurrentS");
		Variables.CurrentStringT	= mautil.magetResourceMsg("MainLayout5CurrentT");

		Variables.LoadWStringR		= mautil.magetResourceMsg("MainLayout5LoadWR");
		Variables.LoadWStringS		= mautil.magetResourceMsg("MainLayout5LoadWS");
		Variables.LoadWStringT		= mautil.magetResourceMsg("MainLayout5LoadWT");

		Variables.LoadVAStringR		= mautil.magetResourceMsg("MainLayout5LoadVAR");
		Variables.LoadVAStringS		= mautil.magetResourceMsg("MainLayout5LoadVAS");
		Variables.LoadVAStringT		= mautil.magetResourceMsg("MainLayout5LoadVAT");

		Variables.LoadWString		= mautil.magetResourceMsg("MainLayout5LoadW");
		Variables.LoadVAString		= mautil.magetResourceMsg("MainLayout5LoadVA");

		Variables.ModelString		= mautil.magetResourceMsg("MainLayout5Model");
		Variables.ComPortString		= mautil.magetResourceMsg("MainLayout5ComPort");
		Variables.TemperatureString	= mautil.magetResourceMsg("MainLayout5Temperature");
		Variables.PositiveBUSVolt	= mautil.magetResourceMsg("MainLayout5PositiveBUSVolt");
		Variables.NegativeBUSVolt	= mautil.magetResourceMsg("MainLayout5NegativeBUSVolt");
		Variables.StandardVolt		= mautil.magetResourceMsg("MainLayout5StandardVolt");
		Variables.CapacityString	= mautil.magetResourceMsg("MainLayout5Capacity");
		Variables.HzString			= mautil.magetResourceMsg("MainLayout5Hz");
		Variables.PercentString		= mautil.magetResourceMsg("MainLayout5Percent");
		Variables.KWString			= mautil.magetResourceMsg("MainLayout5KW");

		Variables.KVAString			= mautil.magetResourceMsg("MainLayout5KVA");
		Variables.WString			= new mautil().magetResourceMsg("MainLayout5W");
		Variables.VAString			= new mautil().magetResourceMsg("MainLayout5VA");
		Variables.AString			= "A";
		Variables.UpsStatusString	= mautil.magetResourceMsg("MainLayout5UPSStatus");

		int tmpInt;
		// Protocol 6 reads the status word with Layout5Smart.aups_sel_index in place of
		// selUPSIndex.
		if (Protocol == 6) {
			tmpInt = mautil.magetUPSInfoInt(osName, 701, selPortIndex, Layout5Smart.aups_sel_index, -1, ViewBuffer);
		}
		else tmpInt = mautil.magetUPSInfoInt(osName, 701, selPortIndex, selUPSIndex, -1, ViewBuffer);

		String tmpString = "";
		int portNo = 0;
		int entryIndex = 0;
		if (ViewBuffer == 1) {
			// When ViewBuffer is 1, the address list comes from the in-memory arrays. Otherwise
			// the stored list is read: 1928 gives the count and 1930 gives each address.
			int j = iNetworkEntry;
			for (int i = 0; i < j; i++) {
				tmpString = sIpAddress[i];
				// With no match, entryIndex stays 0, so the first entry's port is used.
				// iNetworkEntry must not exceed the length of sIpAddress and agentPortNo, or this
				// loop throws.
				if (tmpString.equals(ViewBufferIP)) {
					entryIndex = i;
					break;
				}
			}
		}
		else {
			int j = mautil.magetDataInt(osName, 1928, -1, 0);
			for (int i = 0; i < j; i ++) {
				tmpString = mautil.magetDataString(osName, 1930, i, 0);
				if (tmpString.equals(ViewBufferIP)) {
					entryIndex = i;
					break;
				}
			}
		}

		// ViewBuffer 0 reads a single port and ignores entryIndex. ViewBuffer 1 uses the in-memory
		// port array, and any other value reads the stored port list at the matched index.
		if (ViewBuffer == 0) {
			portNo = mautil.magetDataInt(osName, 2201, -1, 0);
		}
		else if (ViewBuffer == 1) {
			portNo = agentPortNo[entryIndex];
		}
		else {
			portNo = mautil.magetDataInt(osName, 1931, entryIndex, 0);
		}

		// The string is reset so the status checks below can use an empty string to mean that
		// nothing has been added yet.
		tmpString = "";
		if (sutil.sCheckUPSStatus(tmpInt, 1) == 1)
			tmpString = mautil.magetResourceMsg("MainLayout5UPSStatus4");
		if (sutil.sCheckUPSStatus(tmpInt, 128) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("EP_RC_COVER_OPEN");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("EP_RC_COVER_OPEN");
			}
		}
		// From here down to bit 8 the checks form an else-if chain, so only the first set bit in
		// this priority order is appended. Bits 1 and 128 above are checked on their own and can
		// both appear, joined by commas. For example, bits 1, 2 and 4 together give the bit-1
		// text, then the battery-low text, and no overload text.
		if (sutil.sCheckUPSStatus(tmpInt, 2) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("Dialog_Status_BatLow");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("Dialog_Status_BatLow");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 4) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("Dialog_Status_Overload");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("Dialog_Status_Overload");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 2048) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("EP_BatNotEngaged");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("EP_BatNotEngaged");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 4096) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("EP_LoadTooHigh");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("EP_LoadTooHigh");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 8192) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("EP_LoadUnbalance");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("EP_LoadUnbalance");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 1024) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("EP_PhaseWrong");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("EP_PhaseWrong");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 16384) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("EP_InternalWarn");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("EP_InternalWarn");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 32768) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("EP_RC_BYPASS_NO_OUTPUT");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("EP_RC_BYPASS_NO_OUTPUT");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 64) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("MainLayout5UPSStatus3");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("MainLayout5UPSStatus3");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 32) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("MainLayout5UPSStatus2");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("MainLayout5UPSStatus2");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 256) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("MainLayout2AVRMode");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("MainLayout2AVRMode");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 512) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("MainLayout5UPSStatus5");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("MainLayout5UPSStatus5");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 8) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("StatusUpsOutputOff");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("StatusUpsOutputOff");
			}
		}
		// The comm-lost bit replaces every status text collected above, and in the Protocol 6 case
		// so does the no-module text. Everything before this point only matters when neither
		// applies.
		if (sutil.sCheckUPSStatus(tmpInt, 16) == 1)
			tmpString = mautil.magetResourceMsg("StatusCommLost");
		else if (Protocol == 6 && Variables.NoModule == 1)
		{
			tmpString = mautil.magetResourceMsg("UPSStatusNoModule");
		}

		// If no status bit produced any text, the normal-status message is shown.
		if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("MainLayout5UPSStatus1SMART");

		// A port of 0 has the last word and overrides even the comm-lost text. The port check
		// therefore has to stay after all the status branches.
		if (portNo == 0)
		{
			tmpString = mautil.magetResourceMsg("NO_UPS_FOUND");
		}

		Variables.UpsStatusData = tmpString;

		//event start
		if (Variables.LastEvent1_1Data != 0)
		{
			// The event text is the formatted time, then two spaces, then the event description.
			Variables.LastEvent1_1String = new sutil().dateLongToString(DateFormat, Variables.LastEvent1_1Time, 4, Language) + "  ";
			Variables.LastEvent1_1String = Variables.LastEvent1_1String + Variables.LastEvent1String;
		}
		else {
			Variables.LastEvent1_1String = " ";
		}
		if (Variables.LastEvent2_1Data != 0) {
			Variables.LastEvent2_1String = new sutil().dateLongToString(DateFormat, Variables.LastEvent2_1Time, 4, Language) + "  ";
			Variables.LastEvent2_1String = Variables.LastEvent2_1String + Variables.LastEvent2String;
		}
		else {
			Variables.LastEvent2_1String = " ";
		}
		//event end
		if (sutil.sCheckUPSStatus(tmpInt, 32) == 1) {
			tmpInt = mautil.magetUPSInfoInt(osName, 812, selPortIndex, selUPSIndex, -1, ViewBuffer);
			String string;
			if (tmpInt == 1) string = mautil.magetResourceMsg("MainLayout5Warning");
			else string = mautil.magetResourceMsg("MainLayout5Warning2");

			tmpInt = mautil.magetUPSInfoInt(osName, 702, selPortIndex, selUPSIndex, -1, ViewBuffer);

			// A negative reading is clamped to 0 before it is turned into a time text.
			if (tmpInt < 0) tmpInt = 0;  // in case the value could not be read

			Variables.WarningString = sutil.sutilTransferTIME(string, tmpInt);
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 1) == 1 || sutil.sCheckUPSStatus(tmpInt, 64) == 1)
		{
			String string;
			string = mautil.magetUPSInfoString(osName, 725, selPortIndex, selUPSIndex, -1, ViewBuffer);
			// A null or empty fault code leaves a single space. Otherwise the warning reads as the
			// fault-code text followed by the code in parentheses.
			if (string == null || string.equals("")) Variables.WarningString = " ";
			else {
				Variables.WarningString = mautil.magetResourceMsg("Warning_faultcode");
				Variables.WarningString += "(";
				Variables.WarningString += string;
				Variables.WarningString += ")";
			}
		}
		else Variables.WarningString = " ";

		// This call runs last, after every Variables string above has been set.
		mautil.masetData(osName, 135, 1, "", -1L, 0);
	}

  	/**
  	 * The help window is built later on the Swing event thread, not inside the caller's event
  	 * handling.
  	 */
  	public void SmartHelpB_actionPerformed(ActionEvent e) {
		SwingUtilities.invokeLater(new Runnable() {
  			public void run() {
  				SmartHelpB_actionPerformed();
  			}
  		});
	}
	
	private void SmartHelpB_actionPerformed() {
		HelpSet hs = null;
		try
    	{
	      	//next part is to get the location of HelpSet from the path given:
	      	ClassLoader loader = this.getClass().getClassLoader();
	      	URL url;
	      	// setupPath must end with a separator, because "help" is appended directly. If
	      	// setupPath is empty, charAt throws, and the catch below absorbs it.
	      	String setupPath = mautil.magetDataString(osName,124, -1, 0);
			String helpPath = "/en";
			String helpSetURL;
			// A path starting with '/' gets "file:" and any other path gets "file:/". For example,
			// "/opt/x/" gives "file:/opt/x/help/en/SmartPower_Online_Help.hs".
			if (setupPath.charAt(0)=='/') {
				helpSetURL = "file:"+setupPath;
				helpSetURL = helpSetURL +"help";
				helpSetURL = helpSetURL +helpPath;
				helpSetURL = helpSetURL +"/SmartPower_Online_Help.hs";
			} else {
				helpSetURL = "file:/"+setupPath;
				helpSetURL = helpSetURL +"help";
				helpSetURL = helpSetURL +helpPath;
				helpSetURL = helpSetURL +"/SmartPower_Online_Help.hs";
			}
			url = new URL(helpSetURL);
	      	
			hs=new HelpSet(loader, url);
	      	//create a help broker:
	      	HelpBroker hb=hs.createHelpBroker();
	      	hb.setDisplayed(true);
		}
		catch (Exception ee)
	    {
		      // Any failure is only logged to the console and no help window opens.
		      System.out.println("create helpset error!");
		      ee.printStackTrace();
	    }
	}
	
   	/**
   	 * tableRemote and dp2 must already be created before this runs, otherwise add receives null.
   	 */
   	public void SetSmartFace() {
		
		f.setIconImage(Toolkit.getDefaultToolkit().createImage(Manager2.class.getResource("images/0.gif")));
		f.getContentPane().setBackground(new Color(212,208,202));
    	f.getContentPane().setLayout(new XYLayout());
    	
    	f.getContentPane().add(tableRemote,new XYConstraints(10,90,720,90));
    	
	    f.getContentPane().add(dp2,new XYConstraints(10,180, 720, 350));
		
		// Each column is 56 px wide: a 52 px button plus a 4 px gap. Labels start 2 px left and
		// are 54 px wide so they centre under the button. Thirteen columns end at 5 + 12*56 + 52 =
		// 729, inside the 10..730 span of the tables.
		int x = 5;
		
		f.getContentPane().add(SearchB,new XYConstraints(x, 6, 52,52));
		f.getContentPane().add(labelSearch1,new XYConstraints(x-2, 60, 54,12));
		f.getContentPane().add(labelSearch2,new XYConstraints(x-2, 72, 54,12));
		
		x += 56;
		f.getContentPane().add(ComPortB,new XYConstraints(x, 6, 52,52));
		f.getContentPane().add(labelComPort1,new XYConstraints(x-2, 60, 54,12));
		f.getContentPane().add(labelComPort2,new XYConstraints(x-2, 72, 54,12));
		
		x += 56;
		f.getContentPane().add(LogB,new XYConstraints(x, 6, 52,52));
		f.getContentPane().add(labelRecord1,new XYConstraints(x-2, 60, 54,12));
		f.getContentPane().add(labelRecord2,new XYConstraints(x-2, 72, 54,12));
		
		x += 56;
		f.getContentPane().add(AlarmB,new XYConstraints(x, 6, 52,52));
		f.getContentPane().add(labelAlarm1,new XYConstraints(x-2, 60, 54,12));
		f.getContentPane().add(labelAlarm2,new XYConstraints(x-2, 72, 54,12));
		
		x += 56;
		f.getContentPane().add(BroadcastB,new XYConstraints(x, 6, 52,52));
		f.getContentPane().add(labelBroadcast1,new XYConstraints(x-2, 60, 54,12));
		f.getContentPane().add(labelBroadcast2,new XYConstraints(x-2, 72, 54,12));

		x += 56;
		f.getContentPane().add(EmailB,new XYConstraints(x, 6, 52,52));
		f.getContentPane().add(labelEmail1,new XYConstraints(x-2, 60, 54,12));
		f.getContentPane().add(labelEmail2,new XYConstraints(x-2, 72, 54,12));

		x += 56;
		f.getContentPane().add(DownParaB,new XYConstraints(x, 6, 52,52));
		f.getContentPane().add(labelShutdown1,new XYConstraints(x-2, 60, 54,12));
		f.getContentPane().add(labelShutdown2,new XYConstraints(x-2, 72, 54,12));
		
		x += 56;
		f.getContentPane().add(TestB,new XYConstraints(x, 6, 52,52));
		f.getContentPane().add(labelTest1,new XYConstraints(x-2, 60, 54,12));
		f.getContentPane().add(labelTest2,new XYConstraints(x-2, 72, 54,12));
		
		x += 56;
		f.getContentPane().add(CalendarB,new XYConstraints(x, 6, 52,52));
		f.getContentPane().add(labelSchedule1,new XYConstraints(x-2, 60, 54,12));
		f.getContentPane().add(labelSchedule2,new XYConstraints(x-2, 72, 54,12));
		
		x += 56;
		f.getContentPane().add(RemoteB,new XYConstraints(x, 6, 52,52));
		f.getContentPane().add(labelRemote1,new XYConstraints(x-2, 60, 54,12));
		f.getContentPane().add(labelRemote2,new XYConstraints(x-2, 72, 54,12));
		
		x += 56;
		f.getContentPane().add(LanguageB,new XYConstraints(x, 6, 52,52));
		// The language menu sits over the language button's area, 2 px left of it.
		f.getContentPane().add(menuLanguage,new XYConstraints(x-2, 6, 54,52));
		f.getContentPane().add(labelLanguage,new XYConstraints(x-2, 60, 54,12));
		
		x += 56;
		f.getContentPane().add(HelpB,new XYConstraints(x, 6, 52,52));
		f.getContentPane().add(labelHelp,new XYConstraints(x-2, 60, 54,12));
		
		x += 56;
		f.getContentPane().add(ExitB,new XYConstraints(x, 6, 52,52));
		f.getContentPane().add(labelExit,new XYConstraints(x-2, 60, 54,12));
		
		f.pack();

	}
	
	public void updateSmartUPSDrawing(){
		
		int i=0;
		int iEntry = 0;
		
		int portNo=0;
		int entryIndex=0;
		
		// With no selected row, or a stale index past itemData1, nothing changes. The two trailing
		// UPS-info calls are skipped too.
		int tableSelIndex = Layout4Smart.tableList1.getSelectedRow();
		if (tableSelIndex < 0) {
			return;
		}
		if (tableSelIndex >= Layout4Smart.itemData1.length) {
			return;
		}
		
		try {
		
			String agentName = Layout4Smart.itemData1[tableSelIndex][1].toString();
			
			sPortName = Layout4Smart.itemData1[tableSelIndex][2].toString();

			int tmpInt2;
			String tmpStr2, tmpStr;

			try {
				tmpStr2 = localHostName;
			} catch (Exception ee) {
    			tmpStr2 = "localhost";
    		}
			
			// The selected agent decides the source. ViewBuffer 0 means local data, 1 the LAN
			// table and 2 the WAN table.
			if(agentName.equals(tmpStr2)) {  // local
				int upsNo = mautil.magetDataInt(osName,2201, -1, 0);
				selPortIndex = 0;
				selUPSIndex = 0;
				// search for the sPortName
				for (i=0; i<upsNo; i++) {
					tmpStr = mautil.magetDataString(osName,2202, i, 0);
						if (tmpStr.equals(sPortName)) {
						selPortIndex = mautil.magetDataInt(osName,2209, i, 0);
						break;
					}
				}
				// An unmatched port name or an out-of-range value falls back to port 0, matching
				// the 5-port limit of the arrays.
				if(selPortIndex < 0 || selPortIndex >= 5) {
					selPortIndex = 0;
				}
				selUPSIndex = 0;
				Layout5Smart.aups_sel_index = 0;

				ViewBuffer=0;
				ViewBufferName=agentName;
				try {
					ViewBufferIP = localHostAddress;
				} catch (Exception ee) {
					ViewBufferIP= "127.0.0.1";
				}
				mautil.maSetTitle(ViewBufferName);
				Protocol = mautil.magetDataIntExt(osName,2205, selPortIndex, 0, selUPSIndex);

			}
			else {
				// count the rows of the same agent above the selected one
				int portItemIndex = 0;
				for(i=tableSelIndex-1; i>0; i-- ){
					if(Layout4Smart.itemData1[i][1].toString().equals(agentName)){
						portItemIndex++;
					}
					else {
						break;
					}
				}

				// search lan table
     			tmpInt2=iNetworkEntry;
     			for(i=0; i<tmpInt2 ; i++) {
			 		tmpStr2 = sHostName[i];
					if(agentName.equals(tmpStr2)) {
						entryIndex = i;
						selPortIndex = lanPortIndex[i][portItemIndex];
						if(selPortIndex < 0 || selPortIndex >= 5) {
							selPortIndex = 0;
						}
						selUPSIndex = 0;
						Layout5Smart.aups_sel_index = 0;

						ViewBuffer=1;
						ViewBufferName=agentName;
						ViewBufferIP=sIpAddress[i];
						ViewBufferIPSrc=sLocalIpAddress[i];
						mautil.maSetTitle(ViewBufferName);
						Protocol = upsProtocol[entryIndex][selPortIndex][selUPSIndex];
						// Only protocol 6 pushes the cached cabinet status for the chosen port.
						if(Protocol == 6 ) {
							mautil.masetData(osName,726, cabinetStatus[entryIndex][selPortIndex], "", (int)selPortIndex, ViewBuffer);
						}
						break;
					}
				}
				// i equals the count only when the LAN loop ran to the end without a break,
				// meaning the agent was not found there.
				if(i == tmpInt2) {  // if it was not found from lan table, search the WAN table
					tmpInt2 = mautil.magetDataInt(osName,1928, -1, 0);
					for (i=0; i<tmpInt2; i++) {
						tmpStr2 = mautil.magetDataString(osName,1929, i, 0);
						if (agentName.equals(tmpStr2)) {
							entryIndex = i;
							selPortIndex = mautil.magetDataIntExt(osName,1946, i, 0, portItemIndex);
						if(selPortIndex < 0 || selPortIndex >= 5) {
							selPortIndex = 0;
							}
							selUPSIndex = 0;
							Layout5Smart.aups_sel_index = 0;

							ViewBuffer=2;
							ViewBufferName=agentName;
							ViewBufferIP=mautil.magetDataString(osName,1930, i, 0);
							ViewBufferIPSrc=mautil.magetDataString(osName,1938, i, 0);
							mautil.maSetTitle(ViewBufferName);
							Protocol = mautil.magetUPSInfoInt(osName,1935, selPortIndex, selUPSIndex, entryIndex, 0);
							break;
						}
					}
				}
			}

		} catch (Exception e) {
		}
		// Protocol 0 disables the test button by removing every action listener, rather than by
		// disabling the button.
		if (Protocol==0) { // no ups
			EventListener[] listeners = TestB.getListeners(ActionListener.class);
			int len = listeners.length;
			if (len!=0) {
				int k = len;
				for(int j=0; j<k; j++) {
					TestB.removeActionListener((ActionListener)listeners[j]);
     			}
			}
 			}
		else {
			// A listener is added only when none exists, so repeated calls never stack duplicate
			// handlers.
			if (TestB.getListeners(ActionListener.class).length==0) {
				TestB.addActionListener(new java.awt.event.ActionListener() {
     				public void actionPerformed(ActionEvent e) {
     					TestNow_actionPerformed(e);
					}
				});
 				}
			}
		// These two UPS-info writes always follow a valid row selection, whether or not the agent
		// was found.
		mautil.masetUPSInfoData(osName,723, 1, "", -1L, (int)selPortIndex, (int)selUPSIndex, -1, ViewBuffer);
		mautil.masetUPSInfoData(osName,724, 1, "", -1L, (int)selPortIndex, (int)selUPSIndex, -1, ViewBuffer);

	}

	/**
	 * column1Names needs at least 7 entries, and the table must have a column for each entry, or
	 * getColumn throws.
	 */
	void updateSmartColumnNames() {
    		Layout4Smart.column1Names[0] = mautil.magetResourceMsg("RootTable_ColumnName1");
    		Layout4Smart.column1Names[1] = mautil.magetResourceMsg("LANTable_ColumnName1");
    		Layout4Smart.column1Names[2] = mautil.magetResourceMsg("AgentTable_ColumnName1");
    		Layout4Smart.column1Names[3] = mautil.magetResourceMsg("PortTable_ColumnName1");
    		Layout4Smart.column1Names[4] = mautil.magetResourceMsg("PortTable_ColumnName3");
    		Layout4Smart.column1Names[5] = mautil.magetResourceMsg("MainLayout5Load"); //load
    		Layout4Smart.column1Names[6] = mautil.magetResourceMsg("SerialNumber"); //serial number
    	for(int i=0; i<Layout4Smart.column1Names.length; i++){
    		Layout4Smart.tableList1.getColumnModel().getColumn(i).setHeaderValue(Layout4Smart.column1Names[i]);
    	}
	}

	/**
	 * Rebuilds the UPS table rows in three groups: local units, remote agents, then SNMP entries,
	 * each contributing one row per UPS or one placeholder row when it has no ports.
	 */
	void updateTableRemoteList()
	{

		int i,j,k;

		int portNo = 0;
		int iEntry = 0;
		String tmpStr2;
		int tmpInt2;
		int count = 0;
		try {
			// local UPS units
			if(mautil.magetDataInt(osName,101,-1,0)==1) {
				k = mautil.magetDataInt(osName,2201,-1,0);
				for(i=0;i<k;i++) {
					// Unit counts are looked up by the port index from 2209, not by the loop
					// position i.
					int portIndex = mautil.magetDataInt(osName,2209,i,0);
					count+=mautil.magetDataInt(osName,2203,portIndex,0);
				}
				// A local host with no ports still takes one row, filled later with "NO_UPS_FOUND"
				// placeholders.
				if(k==0) count++;
			}
			// remote agents
			for(j=0;j<iNetworkEntry;j++) {
				portNo = agentPortNo[j];
				for(i=0;i<portNo;i++) {
					count+= UPSNumber[j][i];
				}
				// An agent with zero ports still reserves one placeholder row, matching the
				// portNo==0 branch of the fill pass.
				if(portNo==0) count++;
			}
			// SNMP cards
			tmpInt2 = mautil.magetDataInt(osName,1928,-1,0);
			for(j=0;j<tmpInt2;j++) {
				portNo = mautil.magetDataInt(osName,1931,j,0);
				for(i=0;i<portNo;i++) {
					count+=mautil.magetDataIntExt(osName,1933,j,0,i);
				}
				// Same one-row rule for an SNMP entry that reports no ports.
				if(portNo==0) count++;
			}
			// The row array is sized from this first pass, so the fill passes below must visit
			// sources in the same order and with the same per-port counts; a source that grew in
			// between is cut off by the upsIndex>=count guards rather than overflowing.
			new Layout4Smart().ComputerArrayResize(count);
			int upsIndex=0;
			if(mautil.magetDataInt(osName,101,-1,0)==1) {
				k = mautil.magetDataInt(osName,2201,-1,0);
				String hostName;
				try {
					hostName = localHostName;
				} catch (Exception ee) {
					hostName = "localhost";
				}
				for(i=0;i<k;i++) {
					tmpStr2 = mautil.magetDataString(osName,2202,i,0);
					int portIndex = mautil.magetDataInt(osName,2209,i,0);
					int upsNo = mautil.magetDataInt(osName,2203,portIndex,0);
					for(j=0;j<upsNo;j++) {
						// Stops filling once the sized array is full; it repaints and sets flag
						// 135 before returning, so this early return skips updateSmartUPSDrawing.
						if(upsIndex>=count) {
							tableRemote.repaint();
							mautil.masetData(osName,135,1,"",-1L,0);
							return;
						}

						Layout4Smart.itemData1[upsIndex][0]= mautil.magetResourceMsg("Table_Location_Local");
						Layout4Smart.itemData1[upsIndex][1]= hostName;
						Layout4Smart.itemData1[upsIndex][2]=tmpStr2;
						Layout4Smart.itemData1[upsIndex][3]=
							mautil.magetUPSInfoString(osName,502,portIndex,j,-1,0);
						int tmpInt = mautil.magetUPSInfoInt(osName,701,portIndex,j,-1,0);
						Layout4Smart.itemData1[upsIndex][4]=mautil.magetStatusString(tmpInt);
						Layout4Smart.color[upsIndex]=mautil.magetColorIndexSmart(tmpInt);
						tmpInt=mautil.magetUPSInfoInt(osName,1004,portIndex,j,-1,0);
						Layout4Smart.itemData1[upsIndex][5]=tmpInt+ "%";
						String sa =mautil.magetUPSInfoString(osName,2212,portIndex,j,-1,0);
						// Serial numbers that fail validation are shown as "NA" instead of the raw
						// value.
						if(mautil.isValidSerialNum(sa))
							Layout4Smart.itemData1[upsIndex][6]=sa;
						else 
							Layout4Smart.itemData1[upsIndex][6]="NA";
						upsIndex++;
					}
				}
				if(k==0) {
					if(upsIndex>=count) {
						tableRemote.repaint();
						mautil.masetData(osName,135,1,"",-1L,0);
						return;
					}
					Layout4Smart.itemData1[upsIndex][0]= mautil.magetResourceMsg("Table_Location_Local");
					Layout4Smart.itemData1[upsIndex][1]=hostName;
					Layout4Smart.itemData1[upsIndex][2]="--";
					Layout4Smart.itemData1[upsIndex][3]="--";
					Layout4Smart.itemData1[upsIndex][4]= mautil.magetResourceMsg("NO_UPS_FOUND");

					Layout4Smart.color[upsIndex] = mautil.magetColorIndexSmart(0);

					Layout4Smart.itemData1[upsIndex][5]="--";
					Layout4Smart.itemData1[upsIndex][6]="--";
					upsIndex++;
				}
			}
			for(iEntry=0;iEntry<iNetworkEntry;iEntry++) {
				String hostName = sHostName[iEntry];
				portNo = agentPortNo[iEntry];
				for(i=0;i<portNo;i++) {
					String portName = sComPort[iEntry][i];
					int portIndex=lanPortIndex[iEntry][i];
					int upsNo= UPSNumber[iEntry][i];
					for(j=0;j<upsNo;j++) {
						if(upsIndex>=count) {
							tableRemote.repaint();
							mautil.masetData(osName,135,1,"",-1L,0);
							return;
						}

						Layout4Smart.itemData1[upsIndex][0]= mautil.magetResourceMsg("Table_Location_Remote");

						Layout4Smart.itemData1[upsIndex][1]=hostName;
						Layout4Smart.itemData1[upsIndex][2]=portName; 
						// Remote data is indexed by lanPortIndex, not by the port's position i, so
						// both arrays must agree for each agent.
						Layout4Smart.itemData1[upsIndex][3]=sUPSModel[iEntry][portIndex][j];
						int tmpInt=upsStatus[iEntry][portIndex][j]; 
						Layout4Smart.itemData1[upsIndex][4]=mautil.magetStatusString(tmpInt);
						Layout4Smart.color[upsIndex]= mautil.magetColorIndexSmart(tmpInt);
						tmpInt=upsLoadPercent[iEntry][portIndex][j]; 
						Layout4Smart.itemData1[upsIndex][5]=tmpInt+"%";
						String sa =  sUPSSerialNum[iEntry][portIndex][j];		
						if(mautil.isValidSerialNum(sa))
							Layout4Smart.itemData1[upsIndex][6]=sa;
						else 
							Layout4Smart.itemData1[upsIndex][6]="NA";

						upsIndex++;
					}		
				}
				if(portNo==0) {
					if(upsIndex>=count) {
						tableRemote.repaint();
						mautil.masetData(osName,135,1,"",-1L,0);
						return;
					}
					Layout4Smart.itemData1[upsIndex][0]= mautil.magetResourceMsg("Table_Location_Remote");
					Layout4Smart.itemData1[upsIndex][1]=hostName;
					Layout4Smart.itemData1[upsIndex][2]="--"; 
					Layout4Smart.itemData1[upsIndex][3]="--";
					Layout4Smart.itemData1[upsIndex][4]= mautil.magetResourceMsg("NO_UPS_FOUND");

					Layout4Smart.color[upsIndex]= mautil.magetColorIndexSmart(0);

					Layout4Smart.itemData1[upsIndex][5]="--";
					Layout4Smart.itemData1[upsIndex][6]="--";
					upsIndex++;
				}
			}
			// The SNMP count is read again here; if it changed since the sizing pass, the guards
			// above keep writes within count.
			tmpInt2 = mautil.magetDataInt(osName,1928,-1,0);
			for(iEntry=0;iEntry<tmpInt2;iEntry++) {
				String hostName = mautil.magetDataString(osName,1929,iEntry,0);
				portNo = mautil.magetDataInt(osName,1931,iEntry,0);
				for(i=0;i<portNo;i++) {
					String portName = mautil.magetDataStringExt(osName,1932,iEntry,0,i);
					int portIndex = mautil.magetDataIntExt(osName,1946,iEntry,0,i);
					int upsNo = mautil.magetDataIntExt(osName,1933,iEntry,0,i);
					for(j=0;j<upsNo;j++) {
						if(upsIndex>=count) {
							tableRemote.repaint();
							mautil.masetData(osName,135,1,"",-1L,0);
							return;
						}

						Layout4Smart.itemData1[upsIndex][0]= mautil.magetResourceMsg("Table_Location_Remote");
						Layout4Smart.itemData1[upsIndex][1]=hostName;
						Layout4Smart.itemData1[upsIndex][2]=portName;
						Layout4Smart.itemData1[upsIndex][3]=
							mautil.magetUPSInfoString(osName,1937,portIndex,j,iEntry,0);
						int tmpInt = mautil.magetUPSInfoInt(osName,1936,portIndex,j,iEntry,0);
						Layout4Smart.itemData1[upsIndex][4]=mautil.magetStatusString(tmpInt);
						Layout4Smart.color[upsIndex]=mautil.magetColorIndexSmart(tmpInt);
						tmpInt=mautil.magetUPSInfoInt(osName,1941,portIndex,j,iEntry,0);
						Layout4Smart.itemData1[upsIndex][5]=tmpInt+ "%";
						String sa =mautil.magetUPSInfoString(osName,1939,portIndex,j,iEntry,0);
						if(mautil.isValidSerialNum(sa))
							Layout4Smart.itemData1[upsIndex][6]=sa;
						else 
							Layout4Smart.itemData1[upsIndex][6]="NA";
						upsIndex++;
					}
				}
				if(portNo==0) {
					if(upsIndex>=count) {
						tableRemote.repaint();
						mautil.masetData(osName,135,1,"",-1L,0);
						return;
					}
					Layout4Smart.itemData1[upsIndex][0]= mautil.magetResourceMsg("Table_Location_Remote");
					Layout4Smart.itemData1[upsIndex][1]=hostName;
					Layout4Smart.itemData1[upsIndex][2]="--";
					Layout4Smart.itemData1[upsIndex][3]="--";
					Layout4Smart.itemData1[upsIndex][4]= mautil.magetResourceMsg("NO_UPS_FOUND");

					Layout4Smart.color[upsIndex] = mautil.magetColorIndexSmart(0);

					Layout4Smart.itemData1[upsIndex][5]="--";
					Layout4Smart.itemData1[upsIndex][6]="--";
					upsIndex++;
				}
			}
		}
		catch(Exception e) {			 
		}
		tableRemote.repaint();
		updateSmartUPSDrawing();
	}


	/**
	 * Chooses the search icon from flag 114 in the current view buffer; both images are loaded as
	 * class-relative resources on every call.
	 */
	public void updateSearchButton () {
		ImageIcon SearchIcon;
		if(mautil.magetDataInt(osName,114,-1,ViewBuffer)==1) {
			SearchIcon = new ImageIcon(Manager2.class.getResource("images/search1.jpg"));
			SearchB.setIcon(SearchIcon);

		}
		else {
			SearchIcon = new ImageIcon(Manager2.class.getResource("images/search.jpg"));
			SearchB.setIcon(SearchIcon);

		}
	}

	/**
	 * Saves column widths and clears flags 131 and 133 before shutting down the RMI server, since
	 * System.exit ends the process and nothing after it runs.
	 */
	public void stopManager() {

		ManagerSnmp.deviceTable.saveColumnWidth();
		mautil.masetData(osName,131,0,"",-1L,0);
		mautil.masetData(osName,133,0,"",-1L,0);

		new mautil().exitRMIServer(osName);

		System.exit(0);
	}
}
