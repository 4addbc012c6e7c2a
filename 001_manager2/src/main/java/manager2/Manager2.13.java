package manager2;
import java.awt.Point;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import sclass.SVersionClass;

import privozo.sutil;

public class Manager2 implements Runnable{

 public static int osName;
 static int ViewBuffer = 0;
 static String ViewBufferIP = "";
 static String ViewBufferIPSrc = "";
 static String ViewBufferName = "";
 static String localHostAddress = sutil.getLocalHostAddressUpdated();
 public static String localHostName = "";
 public static JFrame f = new JFrame(new StringBuffer(String.valueOf(SVersionClass.getProductName()))
         .append(" -- Manager2").toString());
 static DemoPanel dp = null;
 static int isShowModule = 0;
 static JScrollPane tableLocal = new JScrollPane();
 static JScrollPane tableRootList = new JScrollPane();
 static JScrollPane tablePortList = new JScrollPane();
 static JScrollPane tableUPSList = new JScrollPane();
 public static DefaultMutableTreeNode top = new DefaultMutableTreeNode("Root");

 public static JTree jTree1 = new JTree(treeModel);

 static TreePath selectionPath = null;
 static int Old_TreeItemSelect = 0;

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
 * Shared selection state read by the drawing code; selPortIndex is kept in 0..4 and selUPSIndex
 * holds cabinet and module as cabinet * 16 + module.
 */
static int    Protocol = 0,selPortIndex = 0, selUPSIndex = 0,selCabinetSelect = 0;                               
static String sPortName = "";
static boolean administrator = false;
static int iNetworkEntry = 0;

  static String[]	sHostName = new String[1];
  static String[]	sIpAddress = new String[1];
	/**
	 * Per-host arrays indexed by the same entry as sHostName, sized for 5 ports; upsProtocol has
	 * 129 slots per port.
	 */
	static int[][]		lanPortIndex = new int[1][5];
  static int[][][] upsProtocol = new int[1][5][129];
  static String[]  sLocalIpAddress = new String[1];
                             

}
