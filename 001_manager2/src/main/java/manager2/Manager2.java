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

public class Manager2 implements Runnable
{


  public static SimpleRMIInterface myServerObject = null;
  public static int osName;
  static Locale currentLocale;
  static ResourceBundle resManager = null;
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

  static int Language = 3;
  static int Protocol = 0;

  static int DateFormat = 0;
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
  static String[][] sComPort = new String[1][5];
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
}
