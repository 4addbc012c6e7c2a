package manager2;
import java.awt.Point;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeNode;
import sclass.SVersionClass;

import privozo.sutil;

/**
 * Handles tree selections under a LAN or WAN branch and keeps the chosen host, port, UPS and
 * protocol in static fields for the panels to read. The tree is expected to be at least four
 * levels deep above a selected node: LAN/WAN, then host, then port, then UPS, then the node.
 */
public class Manager2
 implements Runnable  {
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
    
 	/**
 	 * All state below is static and shared by every Manager2 instance and every caller of these
 	 * routines.
 	 */
 	public static int   osName = 0;
	/**
	 * 0 means local, 1 means LAN and 2 means WAN, as set in the drawing routines.
	 */
	static int  		ViewBuffer = 0;
	static String   ViewBufferIP = "";
	static String   ViewBufferIPSrc = "";
	static String   ViewBufferName = "";
	/**
	 * This is evaluated once, when the class is loaded.
	 */
	static String localHostAddress=sutil.getLocalHostAddressUpdated();
	public static String localHostName="";
    public static JFrame f = new JFrame(SVersionClass.getProductName() + " -- Manager2");
    static DemoPanel    dp = null;
	static int    isShowModule = 0;
    static int    moduleIndex = 1;
    static JScrollPane tableInverter = new JScrollPane();
    static JScrollPane tableSTS = new JScrollPane();
    static JScrollPane tableRectifier = new JScrollPane();
	static int        Old_TreeItemSelect = 0;
	static int        Protocol = 0;
	static int        selPortIndex = 0;
	static int        selUPSIndex = 0;
	static int        selCabinetSelect = 0;
	static String sPortName = "";
	static boolean administrator = false;
	static int iNetworkEntry=0;
	/**
	 * These LAN host arrays are indexed by entry up to iNetworkEntry and have to be resized
	 * together, since one loop index is used across all of them.
	 */
	static String[] sHostName = new String[1];
	static String[] sIpAddress = new String[1];
	/**
	 * The second dimension of 5 is the port count that the selPortIndex range check relies on.
	 */
	static int[][] lanPortIndex = new int[1][5];
	static int[][][] upsProtocol  = new int[1][5][128+1];
	static String[] sLocalIpAddress = new String[1];
}
