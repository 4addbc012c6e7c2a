package manager2;

import java.awt.Point;
import java.util.ArrayList;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import sclass.SVersionClass;

import privozo.sutil;

public class Manager2 implements Runnable
{
	public static int osName = 0;
	static int ViewBuffer = 0;
	static String ViewBufferIP = "";
	static String ViewBufferIPSrc = "";
	static String ViewBufferName = "";
	static String localHostAddress = sutil.getLocalHostAddressUpdated();
	public static String localHostName = "";
	public static JFrame f = new JFrame(SVersionClass.getProductName()+" -- Manager2");
	static JScrollPane tableLocal = new JScrollPane();
	static JScrollPane tablePortList = new JScrollPane();
	public static DefaultMutableTreeNode top = new DefaultMutableTreeNode("Root");
	static int Old_TreeItemSelect = 0;
	static int selPortIndex = 0;
	static int selUPSIndex = 0;
	
	static boolean administrator = false;
	
	//LAN agent hosts
	static int iNetworkEntry = 0;
	static String[] sHostName = new String[1];
	static String[] sIpAddress = new String[1];
	static int[] agentPortNo = new int[1];
	static String[][] sComPort = new String[1][5];
	static int[][] lanPortIndex = new int[1][5];
	static int[][] UPSNumber = new int[1][5];
	static int[][][] UPSAddress = new int[1][5][129];
	static int[][][] upsProtocol = new int[1][5][129];
	static int[][][] upsStatus = new int[1][5][129];
	static String[][][] sUPSModel = new String[1][5][129];
	static String[] sLocalIpAddress = new String[1];
	
	static int[][][] upsLoadPercent = new int[1][5][129];
	static int[][][] upsExtendStatus = new int[1][5][129];
	static int[][][] workingMode = new int[1][5][129];
	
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
	
}
