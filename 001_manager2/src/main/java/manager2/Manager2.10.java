package manager2;

import java.awt.Point;
import java.util.ArrayList;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeNode;
import sclass.SVersionClass;
import privozo.sutil;

/**
 * Holds the selection state shared by the tree handlers: which source is viewed (ViewBuffer), the
 * selected port and UPS, and cached per-host agent data. Every field is static, so every instance
 * reads and writes the same state.
 */
public class Manager2 implements Runnable{
	
	public static int	osName;
	
	/**
	 * Source of the current view as this class sets it: 0 for the local host, 1 for a LAN network
	 * agent, 2 for a WAN server. A previous value of 3 skips the administrator reset when
	 * returning to the local host.
	 */
	static int  ViewBuffer=0;
	static String	ViewBufferIP="";
	static String	ViewBufferIPSrc="";
	static String	ViewBufferName="";
	static String	localHostAddress = sutil.getLocalHostAddressUpdated();
	public static String localHostName = "";
	
	public static JFrame f = new JFrame(SVersionClass.getProductName()+" -- Manager2");
	static DemoPanel dp = null;
	static JScrollPane tableUPSList = new JScrollPane();
	static int Old_TreeItemSelect = 0;
	static int Protocol=0;
	static int selPortIndex=0;
	static int selUPSIndex=0;
	static String sPortName="";
	
	static boolean administrator=false;
	
	static int	iNetworkEntry=0;
	static String[]	sHostName=new String[1];
	static String[]	sIpAddress=new String[1];
	static int[]	agentPortNo=new int[1];
	/**
	 * Agent caches are indexed [entry][port][UPS]. Ports are bounded to 0..4 and UPS slots to
	 * 0..128, which is why port indexes are clamped to below 5 before use.
	 */
	static String[][]	sComPort=new String[1][5];
	static int[][]	lanPortIndex=new int[1][5];
	static int[][]	UPSNumber=new int[1][5];
	static int[][][]	UPSAddress=new int[1][5][129];
	
	static int[][][]	upsProtocol=new int[1][5][129];

	static int[][][]	upsStatus=new int[1][5][129];
	static String[][][]	sUPSModel=new String[1][5][129];
	static String[][][]	sUPSSerialNum=new String[1][5][129];
	static String[]	sLocalIpAddress=new String[1];
	static int[][][]	upsLoadPercent=new int[1][5][129];
	
	static int[][]	cabinetStatus=new int[1][5];
	static int[][][]	moduleStatus=new int[1][5][129];
	
	static int[][][]	upsExtendStatus=new int[1][5][129];
	static int[][][]	workingMode=new int[1][5][129];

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
}
