package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.EventListener;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import sclass.SVersionClass;

import privozo.sutil;

/**
 * All state is static, so every instance and every method shares one current selection
 * (ViewBuffer, selPortIndex, selUPSIndex, Protocol).
 */
public class Manager2 implements Runnable
{
	public static  int			osName;
  	
  	static int 			ViewBuffer = 0;
  	static String 			ViewBufferIP = "";
  	static String 			ViewBufferIPSrc = "";
  	static String 			ViewBufferName = "";
  	static String 			localHostAddress = sutil.getLocalHostAddressUpdated();
  	public static String		localHostName = "";

  	public static JFrame 	 	f = new JFrame(SVersionClass.getProductName()+" -- Manager2");

  	static JButton DownParaB = new JButton();

  	static JButton CalendarB = new JButton();

  	static JButton HelpB = new JButton();

  	static int Protocol=0;
  	static int selPortIndex = 0;
  	static int selUPSIndex = 0;

  	static String sPortName = "";

  	static JMenu menuLanguage = new JMenu();

  	static int iNetworkEntry=0;
  	/**
  	 * These arrays have one row per network entry, with 5 ports per entry and 129 UPS slots per
  	 * port. Indexes into the second dimension must stay in 0..4.
  	 */
  	static String[] sHostName = new String[1];  // one entry of network
  	static String[] sIpAddress = new String[1];
  	static int[][] lanPortIndex = new int[1][5];
  	static int[][][] upsProtocol = new int[1][5][129];
  	static String[] sLocalIpAddress = new String[1];
  	static int[][] cabinetStatus = new int[1][5];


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
	
	static DemoPanelSmart dp2 =null;
 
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
		
			String agentName = (String)Layout4Smart.itemData1[tableSelIndex][1].toString();
			
			sPortName = (String)Layout4Smart.itemData1[tableSelIndex][2].toString();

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
				int upsNo = (int)mautil.magetDataInt(osName,2201, -1, 0);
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
					tmpInt2 = (int)mautil.magetDataInt(osName,1928, -1, 0);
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
	
}
