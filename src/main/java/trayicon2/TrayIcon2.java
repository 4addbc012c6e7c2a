/*
 * Runs a tray icon and a small window that start, stop and report an agent through a remote server
 * object. main first checks for a running instance, then builds the frame and tray menu and loops
 * forever. Each pass looks up the server over RMI on the loopback address, sends a heartbeat,
 * reads the agent status to set the icon, tooltip and menu checks, and starts the two polling
 * threads once. The server proxy, osName and the current warning dialog are static, so those
 * threads can reach them through mPopupWarn and frontWarnDialog.
 */
package trayicon2;

import com.jeans.trayicon.TrayIconCallback;
import com.jeans.trayicon.TrayIconException;
import com.jeans.trayicon.TrayIconPopup;
import com.jeans.trayicon.TrayIconPopupCheckItem;
import com.jeans.trayicon.TrayIconPopupSeparator;
import com.jeans.trayicon.TrayIconPopupSimpleItem;
import com.jeans.trayicon.WindowsTrayIcon;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.rmi.Naming;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;

import monitor1.Monitor1;
import monitor1.WarnDialog;
import monitor1.WarnDialogSnmp;

import sclass.SPreferenceClass;
import sclass.SVersionClass;

import privozo.sutil;

import jalnono.SimpleRMIInterface;

public class TrayIcon2 extends JFrame implements ActionListener
{
	/**
	 * Stays null until main's lookup loop succeeds, and every agent method and both threads read
	 * it. While it is null their calls throw, and the callers' catch blocks absorb the exception.
	 */
	public static SimpleRMIInterface  myServerObject=null;
	public static final int ENABLE_ITEM = 0;
	public static final int BOLD_ITEM = 1;
	public static final int CHECK_ITEM = 2;

	/**
	 * The one warning dialog on screen. mPopupWarn disposes the previous dialog before building a
	 * new one, and frontWarnDialog drops the reference once the dialog's timer is null.
	 */
	static JDialog warnFrame=null;
	static ResourceBundle resTrayicon=null;
	static Locale currentLocale=null;

	public WindowsTrayIcon trayIcon;
	/**
	 * Index 0 is shown while the agent is reported running and index 1 while it is stopped, each
	 * paired with the tooltip at the same index.
	 */
	private Image[] imgTray = new Image[3];
	private String[] strToolTip = new String[3];
	private JButton btnMinimize;
	private JButton btnExit;
	public TrayIconPopupCheckItem item1 = null;
	public TrayIconPopupCheckItem item2 = null;
	public TrayIconPopupSimpleItem item3 = null;
	public TrayIconPopupSimpleItem item4 = null;
	/**
	 * Mirrors the running state shown in the tray. startAgent launches a process only while this
	 * is false, and StopAgentListener acts only while it is true.
	 */
	private boolean agentStart=false;
	/**
	 * Counts frontWarnDialog calls that find a dialog. The post-increment reaches 15 on the 16th
	 * such call, which raises the dialog and restarts the count at 0.
	 */
	private static int  popupDelay=0;
	/**
	 * Set from sutil.getosName() and passed as the first argument of every server call. The value
	 * 29 selects server-side start and stop instead of launching processes.
	 */
	public static int osName;
	/**
	 * Becomes true once the server reports the agent running, or after a startAgent call made
	 * while connected. This stops main from relaunching the agent on every pass.
	 */
	private static boolean agentFirstStartOK=false;
	private static ShutdownSaveFileThread saveFileThread=null;
	private static PopupDialogThread popupDialogThread=null;
	/**
	 * Forces the running icon and menu state to be rewritten on the first 10 running polls even
	 * when they already match. It is incremented only when the two earlier conditions are both
	 * false.
	 */
	private static int cntIconChanged=0;
	
	public TrayIcon2() throws TrayIconException, InterruptedException
	{
		super(SVersionClass.getProductName());		
		// The callback is registered before the icon exists. It shows this frame whenever the
		// library forwards a Windows message to it.
		WindowsTrayIcon.setWindowsMessageCallback(new WindowsMessageCallback());
		
		// loadImage appends this to sutil.getPath(), giving for example that path followed by
		// "Icon", the separator and "0.gif".
		String tmpString = "Icon" + File.separator;
		imgTray[0] = loadImage(tmpString  + "0.gif");
		imgTray[1] = loadImage(tmpString  + "1.gif");
		imgTray[2] = loadImage(tmpString  + "1.gif");
		strToolTip[0] = "Agent Status--Start";
		strToolTip[1] = "Agent Status--Stop";
		strToolTip[2] = SVersionClass.getProductName() + " Monitor";
		setIconImage(imgTray[1]);
		JPanel pan = new JPanel();
			btnMinimize=new JButton("Minimize");
			btnMinimize.addActionListener(this);
			btnExit=new JButton("Exit");
			btnExit.addActionListener(this);
			pan.add(btnMinimize,BorderLayout.SOUTH);
			pan.add(btnExit);
		super.getContentPane().add(pan);
		
		// The icon starts with the stopped image; main's loop replaces it once the server status
		// is known.
		trayIcon = new WindowsTrayIcon(loadImage(tmpString  + "1.gif"), 16, 16);
		trayIcon.setToolTipText(SVersionClass.getProductName() + " Monitor");
		trayIcon.setPopup(PopupTrayMenu());
		trayIcon.setVisible(true);
		// Constructed with false, so activating the tray icon itself runs startManager.
		RestoreListener listener = new RestoreListener(false);
		trayIcon.addActionListener(listener);
		addWindowListener(new ExitWindowListener(this));
	}
	
	/**
	 * Joins the two strings with no separator, so sutil.getPath() must end in one for the path to
	 * resolve. Toolkit.createImage raises no error here for a missing file.
	 */
	public static Image loadImage(String fileName)
	{
		return  Toolkit.getDefaultToolkit().createImage(sutil.getPath() + fileName);
	}
		
	public void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("Minimize")) {
			setVisible(false);
		}
		else if (e.getActionCommand().equals("Exit")) {
			// The agent is told to stop (item 115 set to 2) before the icon is removed and the
			// process exits.
			exitAgent();
			exitTrayIcon();
		}
	}

	private class RestoreListener implements ActionListener
	{
		protected boolean from_menu;
		public RestoreListener(boolean fromMenu)
		{
			from_menu=fromMenu;
		}

		public void actionPerformed(ActionEvent e)
		{
			if (!from_menu)
			{
				startManager();
			}
		}
	}

	private class WindowsMessageCallback implements TrayIconCallback
	{
		public int callback(int param)
		{
			setVisible(true);
			requestFocus();

			return 4321; 
		}
	}
	
	/**
	 * Closing the window only hides it; the process ends through the Exit button or menu item.
	 */
	private static class ExitWindowListener extends WindowAdapter
	{
		final TrayIcon2 owner;
		private ExitWindowListener(TrayIcon2 icon)
		{
			owner = icon;
		}

		public void windowClosing(WindowEvent evt)
		{
			owner.setVisible(false);
		}
	}
	
	private class ExitListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			exitAgent();
			exitTrayIcon();
		}
	}
		
	private class StartAgentListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			TrayIcon2.this.startAgent();
		}
	}

	/**
	 * A null key is looked up as "", and a missing key yields "". It relies on resTrayicon having
	 * been loaded by mPopupWarn.
	 */
	public static String mgetResourceMsg(String string)
	{
		String cclReturn = "";
		if (string == null){string="";}
		try
		{
			cclReturn = resTrayicon.getString(string);
			if (cclReturn == null)
			{
				cclReturn = "";
			}
		}
		catch (MissingResourceException mre)
		{
			cclReturn = "";
		}
		return cclReturn;
	}

	/**
	 * Expects text followed by a bracket of numbers. The full form "Battery low[1,0,30,2][3,1]T"
	 * parses to eventMessage "Battery low", useTimer 1, UpDown 0, Secs 30, level 2, portIndex 3,
	 * upsIndex 1 and eventTime "T". Without the second bracket, everything after the first ']'
	 * becomes eventTime. Any parse error is swallowed, and the method returns 1 in every case.
	 */
	public static int mPopupWarn(String message, boolean isMacOS)
	{
		int first = 0;
	    int index = -1;
		boolean packFrame = false;
		String eventTime;
	    int level;				

		if (isMacOS == false)
		{
			try
			{
				// Server item 1101 indexes SPreferenceClass.locales. If the call fails,
				// currentLocale keeps its old value, and a null value falls back to the default
				// locale below.
				currentLocale = SPreferenceClass.locales[myServerObject.getDataInt(osName,1101,-1,0)];
			}
			catch (Exception e)
			{}
			
			try
			{
				resTrayicon = ResourceBundle.getBundle("pelrenex.ExMessage",(currentLocale != null) ? currentLocale : Locale.getDefault());	
			}
			catch (MissingResourceException mre)
			{
				System.out.println (mre.toString());
			}
		}

		
		int portIndex = 0;
		int upsIndex = 0;
		int second = -1;
		int third = -1;

	   try
	   {
	       UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		   if (isMacOS == false)
		      {
	       	// Copied into Monitor1's static fields before either dialog type is constructed.
	       	Monitor1.resMonitor = resTrayicon;
		    	Monitor1.myServerObject = myServerObject;
		   }
		   
		   // Only one warning dialog exists at a time; the old one is disposed even if the new
		   // message then fails to parse.
		   if (warnFrame != null)
		   {
		       warnFrame.dispose();
		       warnFrame = null;
	       }
		
			index = message.indexOf("[", 0);
			first = index + 1;
			String eventMessage = message.substring(0, index);
			index = message.indexOf(",", first);
			int useTimer = Integer.parseInt(message.substring(first, index));
			first = index + 1;
			index = message.indexOf(",", first);
			int closeIndex = message.indexOf("]", first);
			// True when no comma follows or the ']' comes before the next comma. "Msg[1,0]" is
			// such a case: UpDown is read up to ']', index becomes -1, and the raw message goes to
			// WarnDialog.
			boolean twoNumbers = (index == -1) || ((closeIndex != -1) && (closeIndex < index));
			if (twoNumbers)
			{
				index = closeIndex;
			}
			int UpDown = Integer.parseInt(message.substring(first, index));
			first = index + 1;
			index = twoNumbers ? -1 : message.indexOf(",", first);
			int Secs = -1;
			level = 1;  
			if (index != -1)
			{
				Secs = Integer.parseInt(message.substring(first, index));
				first = index + 1;
				index = message.indexOf("]", first);
				level = Integer.parseInt(message.substring(first, index));
				first = index + 1;
				second = -1;
				third = -1;
				second = message.indexOf('[', first);
				third = message.indexOf(',', first);
				if ((second != -1) && (third != -1))
				{
					portIndex = 0;
					portIndex = Integer.parseInt(message.substring(second+1, third));
					second = third + 1;
					third = message.indexOf("]", second);
					upsIndex = 0;
					if (third != -1) 
					{
						upsIndex = Integer.parseInt(message.substring(second,third));
					}
					eventTime = message.substring(third+1, message.length());
					warnFrame = new WarnDialogSnmp(eventMessage,useTimer,UpDown,Secs,portIndex,upsIndex,eventTime,level);
				}
				else
				{
					eventTime = message.substring(first, message.length());
					warnFrame = new WarnDialogSnmp(eventMessage,useTimer,UpDown,Secs,eventTime,level);
				}
			}

			else 
			{
				// This receives the whole message, bracket included, not eventMessage.
				warnFrame = new WarnDialog(message);
			}

			// packFrame is never set to true here, so the dialog keeps the size its constructor
			// gave it.
			if (packFrame) {
				warnFrame.pack();
			}
			else {
				warnFrame.validate();
			}
		
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize = warnFrame.getSize();
			if (frameSize.height > screenSize.height) {
				frameSize.height = screenSize.height;
			}
			if (frameSize.width > screenSize.width) {
				frameSize.width = screenSize.width;
			}
			// Centres the dialog after clamping it to the screen. On a 1024x768 screen a 400x300
			// dialog is placed at (312,234).
			warnFrame.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
			warnFrame.setVisible(true);
			warnFrame.show();
			warnFrame.toFront();

		}
		catch(Exception e)
		{
	    }

		return 1;

	}

	/**
	 * With osName 29 it reads server item 115 and writes 0 to it unless the value is 2; a failed
	 * read counts as 2 and does nothing. Otherwise, while agentStart is false, it runs "Net Start
	 * UPSmonitor" for osName 11, 23, 1 or 12 and monitor.exe for any other value. Launch failures
	 * are ignored.
	 */
	void startAgent()
	{
		int tmpInt;
		if (osName == 29) 
		{
			try 
			{
				tmpInt = myServerObject.getDataInt(osName, 115, -1, 0);
			}
			catch (Exception e) 
			{
				tmpInt = 2;
			}
			if (tmpInt == 2) 
			{
			}
			else 
			{
				try 
				{
					myServerObject.setData(osName,115,0,"",-1,0);
				}
				catch (Exception e) 
				{}
			}
		}
		else 
		{
			String [] cmdArray = new String[2];
			cmdArray[0]="monitor.exe";					
			cmdArray[1]="  ";

			if ( agentStart == false )
			{
				try
				{
					Runtime rt = Runtime.getRuntime();
					if (osName == 11 || osName == 23 || osName == 1 || osName == 12)	
					{
						rt.exec("Net Start UPSmonitor");
					}
					else 
					{
						rt.exec(cmdArray);
					}
				}
				catch(IOException e)
				{
				}
			}
		}
	}

	/**
	 * Writes 2 to server item 115; a failure is only printed.
	 */
	void exitAgent()
	{
		try
		{
			myServerObject.setData(osName,115,2,"",-1,0);
		}
		catch (Exception e)
		{
			System.out.println("exit" + e.toString());
		}

	}

	/**
	 * With osName 29 it writes 1 to item 115 (first argument 1) unless the read gives 2 or fails.
	 * Otherwise it switches the icon, tooltip and menu to the stopped state and then calls
	 * exitAgent.
	 */
	void stopAgent()
	{
		if (osName == 29) 
		{
			int tmpInt;
			try 
			{
				tmpInt = myServerObject.getDataInt(osName, 115, -1, 0);
			}
			catch (Exception e) 
			{
				tmpInt = 2;
			}
			if (tmpInt == 2) 
			{
			}
			else 
			{
				try 
				{
					myServerObject.setData(1,115,1,"",-1,0);
				}
				catch (Exception e) 
				{}
			}
		}
		else 
		{
			agentStart=false;
			try
			{
				trayIcon.setImage(imgTray[1], 16, 16);
				trayIcon.setToolTipText(strToolTip[1]);
				item1.setCheck(false);
				item1.setEnabled(true);
				item2.setCheck(true);
				item2.setEnabled(false);
			}
			catch (TrayIconException e){
			}
			catch (InterruptedException e1){
			}
			exitAgent();
		}
	}

	private class StopAgentListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			if (agentStart == true )
			{
				stopAgent();
			}
		}
	}

	private class StartManagerListener implements ActionListener
	{
		public void actionPerformed(ActionEvent evt)
		{
			startManager();
		}
	}

	void startManager()
	{
		String [] cmdArray = new String[2];
		cmdArray[0]="manager.exe";					
		cmdArray[1]="  ";

		try
		{
			Runtime rt = Runtime.getRuntime();
			rt.exec(cmdArray);
		}
		catch(IOException e){}
	}

	/**
	 * Each check item gets its own action plus two menu listeners. Clicking one item disables and
	 * checks it, and enables and unchecks the other. main's loop later overwrites both from the
	 * server status.
	 */
	public TrayIconPopup PopupTrayMenu()
	{
		TrayIconPopup popup = new TrayIconPopup();
		
		item1 = new TrayIconPopupCheckItem("St&art Agent");
		item1.addActionListener(new StartAgentListener());
		item1.setCheck(false);
		item1.setEnabled(true);
		item1.addActionListener(new ChangeMenuListener(item1, ENABLE_ITEM));
		popup.addMenuItem(item1);
		
		item2= new TrayIconPopupCheckItem("St&op Agent");
		item2.addActionListener(new StopAgentListener());
		item2.setCheck(true);
		item2.setEnabled(false);
		item2.addActionListener(new ChangeMenuListener(item2, ENABLE_ITEM));
		popup.addMenuItem(item2);
		
		item1.addActionListener(new ChangeMenuListenertrue(item2, ENABLE_ITEM));
		item2.addActionListener(new ChangeMenuListenertrue(item1, ENABLE_ITEM));

		item3  = new TrayIconPopupSimpleItem("Start &Monitor");
		item3.addActionListener(new StartManagerListener());
		popup.addMenuItem(item3);

		popup.addMenuItem(new TrayIconPopupSeparator());

		item4  = new TrayIconPopupSimpleItem("E&xit");
		item4.addActionListener(new ExitListener());
		popup.addMenuItem(item4);

		return popup;
	}

	/**
	 * Disables and checks its item; the stored m_Change is not read in actionPerformed.
	 */
	private class ChangeMenuListener implements ActionListener
	{
		protected TrayIconPopupCheckItem m_Item;
		protected int m_Change;

		public ChangeMenuListener(TrayIconPopupCheckItem item, int change)
		{
			m_Item = item;
			m_Change = change;
		}

		public void actionPerformed(ActionEvent evt)
		{
			m_Item.setEnabled(false);
			m_Item.setCheck(true);
		}
	}

	/**
	 * Enables and unchecks its item, the counterpart of ChangeMenuListener.
	 */
	private class ChangeMenuListenertrue implements ActionListener
	{
		protected TrayIconPopupCheckItem m_Item;
		protected int m_Change;

		public ChangeMenuListenertrue(TrayIconPopupCheckItem item, int change)
		{
			m_Item = item;
			m_Change = change;
		}

		public void actionPerformed(ActionEvent evt)
		{
			m_Item.setEnabled(true);
			m_Item.setCheck(false);
		}
	}

	public static void main(String args[])
	{
		try
		{
			String appName=SVersionClass.getProductName();
			// Both the instance check and initTrayIcon use the same name, cut to its first 20
			// characters.
			if(appName.length()>20)
				appName=appName.substring(0,20);
			
			osName = sutil.getosName();
		
			// A result other than -1 means a window under appName answered, so this instance
			// returns without creating a second icon.
			long result = WindowsTrayIcon.sendWindowsMessage(appName, 1234);
			if(result != -1)
				return;

			WindowsTrayIcon.initTrayIcon(appName);
			final TrayIcon2 sampleForm = new TrayIcon2();
			sampleForm.setSize(200,200);
	
			// With osName 29, startAgent would need the server, which is not connected yet.
			if (osName != 29) 
			{
				sampleForm.startAgent();
			}
	
			// Retries showing the tray icon every 2 seconds until the library reports it visible.
			while(!sampleForm.trayIcon.isVisible())
			{
				sampleForm.trayIcon.setVisible(true);
				try { Thread.sleep(2000); } catch (Exception e) {}
			}
	
			String serverName = "";
			serverName="127.0.0.1";//use loopback address

			String filePath="";
			String urlPath="";
			String cclReturn="";
			int first,second;
			// Defaults are used when portConfig.rmi is missing or unreadable.
			String port="2099";
			int portInt=2099;
			
			try 
			{
				// Exits with -1 when this class's own resource cannot be found, because the
				// resulting null access is caught.
				urlPath = TrayIcon2.class.getResource("TrayIcon2.class").getFile();
			}
			catch (Exception ee) 
			{
				System.exit(-1);
			}
			filePath=sutil.getPath();
			filePath = filePath + "portConfig.rmi";
			try
			{
				FileInputStream fis= new FileInputStream (filePath);
				InputStreamReader isr=new InputStreamReader(fis);
				LineNumberReader lnr=new LineNumberReader(isr);
				try
				{
					cclReturn=lnr.readLine();
					if (cclReturn == null)
					{
						cclReturn = "";
					}
					// The port is the text between the first '=' and the first '.' of the first
					// line; "port=2100.x" gives "2100". The URL uses this string, not portInt.
					first = cclReturn.indexOf("=");
					second = cclReturn.indexOf(".");
					if ((first != -1) && (second != -1))
					{
						first++;
						try
						{
							port = cclReturn.substring(first, second);
						}
						catch (Exception Eo)
						{}
						try
						{
							portInt = Integer.parseInt(port);
						}
						catch (NumberFormatException e)
						{}
					}
				}
				catch (IOException ee){}
				lnr.close();
				isr.close();
				fis.close();
			}
			catch (FileNotFoundException fnfe){}
			catch (IOException e){}

			String tmpStr="rmi://";
			tmpStr=tmpStr + serverName;
			tmpStr += ":";
			tmpStr += (port);
			tmpStr += "/SimpleRMIImpl";
			// Each pass tries the lookup up to five times with 8 seconds between tries. A failed
			// lookup leaves myServerObject at its previous value.
			while (true) 
			{
				try 
				{
					myServerObject = (SimpleRMIInterface)Naming.lookup(tmpStr);
				}
				catch (Exception ee) 
				{
					try 
					{
						Thread.sleep(8000);
					}
					catch (InterruptedException e)
					{}
					try 
					{
						myServerObject = (SimpleRMIInterface)Naming.lookup(tmpStr);
					}
					catch (Exception eee) 
					{
						try 
						{
							Thread.sleep(8000);
						}
						catch (InterruptedException e) 
						{}
						try 
						{
							myServerObject = (SimpleRMIInterface)Naming.lookup(tmpStr);
						}
						catch (Exception eeee) 
						{
							try 
							{
								Thread.sleep(8000);
							}
							catch (InterruptedException e) 
							{
							
							}
							try 
							{
								myServerObject = (SimpleRMIInterface)Naming.lookup(tmpStr);
							}
							catch (Exception eeeee) 
							{
								try 
								{
									Thread.sleep(8000);
								}
								catch (InterruptedException e) 
								{}
								try 
								{
									myServerObject = (SimpleRMIInterface)Naming.lookup(tmpStr);
								}
								catch (Exception eeeeee) 
								{
									// the server is still unreachable: quit if the configured port has changed
									try 
									{
										FileInputStream fis= new FileInputStream (filePath);
										InputStreamReader isr=new InputStreamReader(fis);
										LineNumberReader lnr=new LineNumberReader(isr);
										try
										{
											cclReturn = lnr.readLine();
											if (cclReturn == null)
											{
												cclReturn = "";
											}
											first = cclReturn.indexOf("=");
											second = cclReturn.indexOf(".");
											String strPort="";
											if ((first != -1) && (second != -1))
											{
												first++;
												try
												{
													strPort = cclReturn.substring(first, second);
												}
												catch (Exception Eo)
												{}
											}
											// If the file now yields a different port, for example
											// "2100" when "2099" is in use, the icon is removed
											// and the process exits. An unparsable line gives "",
											// which also differs. A missing file does not cause an
											// exit.
											if (!port.equals(strPort))
											{
												WindowsTrayIcon.cleanUp();
												System.exit(0);
											}
										} 
										catch (IOException ie) 
										{
										
										}
										lnr.close();
										isr.close();
										fis.close();
									}
									catch (FileNotFoundException fnfe) 
									{
									}
									catch (IOException ie) 
									{
									
									}
								}
							}
						}
					}
				}				   
				// A heartbeat of about 10 seconds: each second it writes 1 to item 150 and reads
				// item 149, and a value of 2 ends the process.
				for (int i=0; i<10; i++)
				{
					try  
					{           
						if( myServerObject != null )
						{
							myServerObject.setData(osName,150,1,"",-1,0);
							int tmInt=myServerObject.getDataInt(osName,149,-1,0);
							if(tmInt==2)
							{
								exitTrayIcon();
							}
						}   
						Thread.sleep(1000);
					}
					catch (Exception interx)
					{}   
				}
				// With osName 29 the tray cannot work without a server, so it quits.
				if (osName==29 && myServerObject==null)
				{
					exitTrayIcon();
				}
				int tmpInt;
				try 
				{
					// Status 0 or 2, or a failed read (treated as 0), shows the agent as stopped;
					// any other value shows it running.
					tmpInt = myServerObject.getDataInt(osName,101,-1,0);
				}
				catch (Exception e)
				{   
					System.out.println("trayicon exception=" + e.toString());
					tmpInt=0;
				}
				if ((tmpInt == 0) || (tmpInt==2))
				{
					try
					{
						if (( sampleForm.agentStart == true ) || ( sampleForm.item1.getCheck() == true ))
						{
							sampleForm.trayIcon.setImage(sampleForm.imgTray[1], 16, 16);
							sampleForm.trayIcon.setToolTipText(sampleForm.strToolTip[1]);
							sampleForm.item1.setCheck(false);
							sampleForm.item1.setEnabled(true);
							sampleForm.item2.setCheck(true);
							sampleForm.item2.setEnabled(false);
							sampleForm.agentStart = false;
						}
					}
					catch (TrayIconException e)
					{
					}
					catch (InterruptedException e1)
					{
					}
					// Keeps calling startAgent on each pass until the agent has been seen running
					// or was started while connected. agentStart was just cleared, so a non-29
					// launch is not blocked.
					if (agentFirstStartOK == false)
					{
						sampleForm.startAgent();
						if (myServerObject != null)
						{
							agentFirstStartOK = true;
						}
					}
				}
				else
				{
					agentFirstStartOK = true;
					try 
					{						   
						// Rewrites the running state when the icon still shows stopped, and during
						// the first 10 polls that find it already running.
						if (( sampleForm.agentStart == false ) || ( sampleForm.item1.getCheck() == false )
							|| (cntIconChanged++ < 10))
						{
							sampleForm.trayIcon.setImage(sampleForm.imgTray[0], 16, 16);
							sampleForm.trayIcon.setToolTipText(sampleForm.strToolTip[0]);
							sampleForm.item1.setCheck(true);
							sampleForm.item1.setEnabled(false);
							sampleForm.item2.setCheck(false);
							sampleForm.item2.setEnabled(true);
							sampleForm.agentStart = true;
						}
					}
					catch (TrayIconException e)
					{}
					catch (InterruptedException e1)
					{}
				}
				try {
					Thread.sleep(1000);
				}
				catch (Exception e) 
				{}

				// Both threads start once, after the first connection round, and then share
				// myServerObject with this loop.
				if (saveFileThread == null) 
				{
					saveFileThread = new ShutdownSaveFileThread();
					saveFileThread.start();
				}
				if (popupDialogThread == null) 
				{
					popupDialogThread = new PopupDialogThread();
					popupDialogThread.start();  
				}
			}
		}
		catch(TrayIconException e)
		{
			System.out.println("Error: " + e.getMessage());
	  	}
		catch(InterruptedException e)
		{
		}
		catch(Exception e)
		{}
	}

	/**
	 * Drops warnFrame once its timer is null, for either dialog type. A dialog still referenced
	 * gets an extra toFront on every 16th call and is raised again at the end of every call.
	 */
	public static void frontWarnDialog()
	{
		if (warnFrame == null) {}
		else 
		{	
			if (warnFrame instanceof WarnDialog) 
			{
				WarnDialog warnFrame2=(WarnDialog)warnFrame;
				if( warnFrame2.timer == null) 
				{
					warnFrame=null;
				}
			}
			if (warnFrame instanceof WarnDialogSnmp) 
			{
				WarnDialogSnmp warnFrame2=(WarnDialogSnmp)warnFrame;
				if( warnFrame2.timer == null) 
				{
					warnFrame=null;
				}
			}

			if (warnFrame != null && popupDelay++ >= 15) //15sec
			{
				warnFrame.toFront();
				popupDelay = 0;
			}
		}
		
		if (warnFrame instanceof WarnDialog)
		{
			if (warnFrame != null)  
			{
				WarnDialog warnFrame2=(WarnDialog)warnFrame;
				warnFrame2.toFront();
			}
		}

		else if (warnFrame instanceof WarnDialogSnmp)
		{
			if (warnFrame != null)  
			{
				WarnDialogSnmp warnFrame2=(WarnDialogSnmp)warnFrame;
				warnFrame2.toFront();
			}
		}
	}

	/**
	 * Removes the tray icon and writes 0 to item 150, the heartbeat item main sets to 1, before
	 * exiting. A failed write does not stop the exit.
	 */
	private static void exitTrayIcon()
	{
		WindowsTrayIcon.cleanUp();
		try
		{
			myServerObject.setData(osName,150,0,"",-1,0);
		}
		catch (Exception ex)
		{}
		System.exit(0);
	}
}
