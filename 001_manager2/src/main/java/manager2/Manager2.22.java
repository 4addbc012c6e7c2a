package manager2;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JScrollPane;

/**
 * Holds the per-agent UPS tables as static arrays indexed [agent][port][unit]; they are sized for
 * one agent, five ports and 129 units, so iNetworkEntry, agentPortNo and port indexes must stay
 * inside those bounds.
 */
public class Manager2 implements Runnable {

	public static int osName;

	static int ViewBuffer=0;
	public static String localHostName="";

	static int iNetworkEntry=0;
	static String[] sHostName=new String[1]; 
	static int[] agentPortNo=new int[1];

	static String[][] sComPort= new String[1][5];
	static int[][] lanPortIndex=new int[1][5];
	static int[][] UPSNumber=new int[1][5];
	static int[][][] upsStatus=new int[1][5][129];
	static String[][][] sUPSModel=new String[1][5][129];
	static String[][][] sUPSSerialNum=new String[1][5][129];
	static int[][][] upsLoadPercent=new int[1][5][129];

	static JButton SearchB;
	private static JScrollPane tableRemote;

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
