package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.UIManager;

import manager2.table.DeviceListPane;

import monitor1.snmpm.WinpSearchIO;

import sclass.Products;
import sclass.SVersionClass;

import privozo.sutil;

import jalnono.SimpleRMIInterface;

public class Manager2 implements Runnable {
	public static SimpleRMIInterface myServerObject = null;
	public static int osName = 0;
	static int ViewBuffer = 0;
	static String ViewBufferIP = "";
	static String ViewBufferIPSrc = "";
	static String ViewBufferName = "";
	static String localHostAddress = sutil.getLocalHostAddressUpdated();
	public static String localHostName = "";
	
	public static JFrame f = new JFrame(SVersionClass.getProductName() + " -- Manager2");
	
	static int INITIAL_WIDTH = 792;
	static int INITIAL_HEIGHT = 470;
	static int TREEVIEW_WIDTH = 160;

	static DemoPanel dp = null;

	static int BottomImage = 0;

	static JScrollPane tableInverter = new JScrollPane();
	static JScrollPane tableSTS = new JScrollPane();
	static JScrollPane tableRectifier = new JScrollPane();
	static JScrollPane tableLocal = new JScrollPane();
	static JScrollPane tableRootList = new JScrollPane();
	static JScrollPane tablePortList = new JScrollPane();
	static JScrollPane tableUPSList = new JScrollPane();
	static JScrollPane treeView = new JScrollPane();

	static int Old_TreeItemSelect = 0;
	static int iMonitorRunning = 0;
	static JPanel panelToolbar = new JPanel();
	static XYLayout xYLayout1 = new XYLayout();
	static int Language = 3;

	static JToolBar toolBar = new JToolBar();
	public static Color color_general = Color.black;
	public static Color color_data = Color.blue;
	public static Color color_warn = Color.red;
	static Font cclFont;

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

		int rrr = mautil.magetDataInt(osName,
				439,
				-1,
				ViewBuffer);
		int ggg = mautil.magetDataInt(osName,
				440,
				-1,
				ViewBuffer);
		int bbb = mautil.magetDataInt(osName,
				441,
				-1,
				ViewBuffer);
		// Each colour is read as three 0–255 components from consecutive slots: 439–441 general,
		// 442–444 data, 445–447 warning. A value outside 0–255 makes the Color constructor throw.
		color_general = new Color(rrr,ggg,bbb);
		rrr = mautil.magetDataInt(osName,
				442,-1,
				ViewBuffer);
		ggg = mautil.magetDataInt(osName,
				443,
				-1,
				ViewBuffer);
		bbb = mautil.magetDataInt(osName,
				444,
				-1,
				ViewBuffer);
		color_data = new Color(rrr,ggg,bbb);
		rrr = mautil.magetDataInt(osName,
				445,
				-1,
				ViewBuffer);
		ggg = mautil.magetDataInt(osName,
				446,
				-1,
				ViewBuffer);
		bbb = mautil.magetDataInt(osName,
				447,
				-1,
				ViewBuffer);
		color_warn = new Color(rrr,ggg,bbb);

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

}
