package manager2;
import java.text.DateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import monitor1.snmpm.gui.ActionTool;
import privozo.sutil;

public class mautil {

	public static void updateFont()
	{
		Manager2.cclFont  = cclSetFont(0, 0, 12);

		int cnt = Manager2.menuBar1.getMenuCount();

		Manager2.cclFont  = cclSetFont(0, 1, 12);

		for(int i = 0; i < cnt ; i++)
		{
			JMenu menu = Manager2.menuBar1.getMenu(i);
			updateMenuFont(menu);
		}

		Manager2.menuDelAgent.setFont(Manager2.cclFont);

		ManagerSnmp.popupmenuAddArea.setFont(Manager2.cclFont);
		ManagerSnmp.popupmenuModifyArea.setFont(Manager2.cclFont);
		ManagerSnmp.popupmenuDelArea.setFont(Manager2.cclFont);
		ManagerSnmp.popupmenuModifyDevice.setFont(Manager2.cclFont);
		ManagerSnmp.popupmenuDelDevice.setFont(Manager2.cclFont);

		ActionTool.updateMenu(Manager2.cclFont);

		Manager2.cclFont  = cclSetFont(0, 0, 12);

		Manager2.jTree1.updateUI();

		ManagerSnmp.deviceTable.getTable().setFont(Manager2.cclFont);
		ManagerSnmp.deviceTable.getTable().getTableHeader().setFont(Manager2.cclFont);

		ManagerSnmp.deviceTable.getTable().getTableHeader().updateUI();
		ManagerSnmp.deviceTable.getTable().getTableHeader().repaint();
		ManagerSnmp.deviceTable.getTable().updateUI();
	}

	/**
	 * Recursively applies Manager2.cclFont to a menu and all nested submenus; set cclFont before
	 * calling.
	 */
	public static void updateMenuFont(JMenu menu)
	{
		menu.setFont(Manager2.cclFont);
    	    int cnt = menu.getMenuComponentCount();

    	    for(int i = 0; i < cnt ; i++)
    	    {
			// getItem returns null for separators and non-item components, so those are skipped by
			// the null check.
			JMenuItem subMenu = (JMenuItem)menu.getItem(i);

			if(subMenu instanceof JMenu)
			{
    				updateMenuFont((JMenu)subMenu);
    			}
			else if(subMenu != null)
			{
    				subMenu.setFont(Manager2.cclFont);
    			}
		}
	}

	static Class cachedClass;
	public static String getLocalHostNameFromBuffer()
	{
		return Manager2.localHostName;
	}

	public static String getLocalHostAddressFromBuffer()
	{
		return Manager2.localHostAddress;
	}

	// Returns the last matching entry index, or -1 when none matches
	public static int magetAgentEntryIndex(int viewbuffer, String sIP)
	{
		int entryIndex = -1;

		if(viewbuffer == 1)
		{
			int j = Manager2.iNetworkEntry;

			for(int i = 0; i < j ; i++)
			{
				String tmpString = Manager2.sIpAddress[i];
				if(tmpString.equals(sIP))
				{
					entryIndex = i;
				}
			}

			return entryIndex;
		}

		if(viewbuffer == 2)
		{
			int j = magetDataInt(1928, -1, 0);

			for(int i = 0; i < j ; i++)
			{
				String tmpString = magetDataString(1930, i, 0);

				if(tmpString.equals(sIP))
				{
					entryIndex = i;
				}
				else if(!sutil.isIPv4Address(sIP) && !sutil.isIPv4Address(tmpString)
						&& new sutil().isIPV6AddressEqual(tmpString, sIP))
				{
					entryIndex = i;
				}
			}

			return entryIndex;
		}

		return entryIndex;
	}

	/**
	 * A loopback address is swapped for the first non-loopback address in the host address list;
	 * if every entry is loopback, the input is returned unchanged.
	 */
	public static String getRealLocalHostAddress(String ip)
	{
		if(!ip.startsWith("127.0.0"))
		{
			return ip;
		}

		String sIP = "";
		int ipNo = magetDataInt(1926, -1, 0);

		for(int j = 0; j < ipNo ; j ++)
		{
			sIP = magetDataString(1925, j , 0);
			if(!sIP.startsWith("127.0.0"))
			{
				return sIP;
			}
		}

		return ip;
	}

	public static boolean isWin()
	{
		switch(Manager2.osName)
		{
			case 1  :
			case 2  :
			case 3  :
			case 10 :
			case 11 :
			case 12 :
			case 23 :
			case 29 :
					return true;
		}

		return false;
	}

	public static boolean isLinux()
	{
		switch(Manager2.osName)
		{
			case 8  :
			case 24 :
					return true;
		}

		return false;
	}

	public static boolean isMac()
	{
		switch(Manager2.osName)
		{
			case 6	  :
					return true;
		}

		return false;
	}

	public static ImageIcon loadIcon(String name)
	{
		// The class is looked up once and cached for later calls.
		Class c = cachedClass;
		if(c == null)
		{
			try
			{
				c = Class.forName("manager2.Manager2");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = c;
		}

		ImageIcon img = new ImageIcon(c.getResource(name));

		return img;
	}

	/**
	 * Free buffer indexes are kept as a stack of length freeBufNum. With an empty stack the next
	 * index is deviceNo, appending a new buffer; otherwise the top is popped. Example: stack [5,
	 * 2] with count 2 returns 2 and leaves count 1.
	 */
	public int magetFreeSNMPDataBufIndex()
	{
		int deviceNo = magetDataInt(Manager2.osName, 4004, -1, 0);
		int freeBufNum = magetDataInt(Manager2.osName, 4056, -1, 0);
		int freeBufIndex = -1;

		if(freeBufNum == 0)
		{
			return deviceNo;
		}

		freeBufIndex = magetDataInt(Manager2.osName, 4179, freeBufNum - 1, 0);
		masetData(Manager2.osName, 4056, freeBufNum - 1, "", -1, 0);

		return freeBufIndex;
	}

	public static int writeSNMPCFG(int platform)
	{
        	// Any exception from the server call yields 0.
        	int cclReturn = 0;
        	try
        	{
			cclReturn = Manager2.myServerObject.WriteSNMPCFG(platform);
        	}
        	catch(Exception e){}
        	return cclReturn;
	}

	public int getSnmpNodeIndex(String sPath)
	{
		int len = 0;
		int index = -1;

		// A null snmpNodePath is treated as no nodes.
		try {
			len = ManagerSnmp.snmpNodePath.length;
		} catch (Exception e)
		{
			return -1;
		}

		if(len < 1)
		{
			return -1;
		}

		for(int i = 0 ; i < len ; i++)
		{
			if(sPath.equals(ManagerSnmp.snmpNodePath[i]))
			{
				index = i;
				break;
			}
		}

		return index;
	}

	/**
	 * Returns -1 when the device is unknown, else removes it from storage and the tree and selects
	 * the parent of the removed node.
	 */
	public int maDelSNMPDeviceNode(javax.swing.tree.TreePath selectionPath, String sIP)
	{
		int deviceIndex = magetSNMPDeviceIndex(sIP);

		if(deviceIndex == -1){
			return -1;
		}

		Object nodes[] = selectionPath.getPath();

		if(nodes==null){
			return -1;
		}

		DeleteSNMPNodePath(sIP);
		DeleteSNMPDevice(deviceIndex);

		DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes[nodes.length - 1];
		node.removeFromParent();
		Manager2.treeModel.nodeStructureChanged(Manager2.top.getChildAt(2));

		// The selection path is the old path without its last element, so the parent stays
		// selected after deletion.
		Object nodes2[] = new Object[nodes.length - 1];

		for(int i = 0 ; i < (nodes.length - 1) ; i++)
		{
			nodes2[i] = nodes[i];
		}

		TreePath selPath = new TreePath(nodes2);

		Manager2.jTree1.setSelectionPath(selPath);

		return 1;
	}

	/**
	 * The five snmpNode arrays are parallel and must stay the same length and order. They are
	 * replaced only when sIP is found; otherwise they are left untouched.
	 */
	public void DeleteSNMPNodePath(String sIP)
	{
		int len = 0;
		int index = -1;

		// A null snmpNodePath lands in the catch and is treated as having no nodes.
		try {
			len = ManagerSnmp.snmpNodePath.length;
		} catch (Exception e)
		{
			return;
		}

		if(len < 1)
		{
			return;
		}

		String tmpPath[] = new String[len-1];
		String tmpIP[] = new String[len-1];
		int tmpType[] = new int[len-1];
		int tmpWarn[] = new int[len-1];
		int tmpBufIndex[] = new int[len-1];

		for(int i = 0 ; i < len ; i++)
		{
			if(sIP.equals(ManagerSnmp.snmpNodeIP[i]))
			{
				index = i;
				break;
			}
		}

		if(index == -1)
		{
			return;
		}

		for(int i = 0; i < index ; i++)
		{
			tmpPath[i] = ManagerSnmp.snmpNodePath[i];
			tmpIP[i] = ManagerSnmp.snmpNodeIP[i];
			tmpType[i] = ManagerSnmp.snmpNodeType[i];
			tmpWarn[i] = ManagerSnmp.snmpNodeWarn[i];
			tmpBufIndex[i] = ManagerSnmp.snmpIPBufIndex[i];
		}

		for(int i = index + 1; i < len ; i++)
		{
			tmpPath[i - 1] = ManagerSnmp.snmpNodePath[i];
			tmpIP[i - 1] = ManagerSnmp.snmpNodeIP[i];
			tmpType[i - 1] = ManagerSnmp.snmpNodeType[i];
			tmpWarn[i - 1] = ManagerSnmp.snmpNodeWarn[i];
			tmpBufIndex[i - 1] = ManagerSnmp.snmpIPBufIndex[i];
		}

		ManagerSnmp.snmpNodePath = tmpPath;
		ManagerSnmp.snmpNodeType = tmpType;
		ManagerSnmp.snmpNodeWarn = tmpWarn;
		ManagerSnmp.snmpNodeIP = tmpIP;
		ManagerSnmp.snmpIPBufIndex = tmpBufIndex;
	}

	/**
	 * Pushes the device's buffer index onto the free stack, then removes the device by shifting
	 * later entries down one and decrementing the device count.
	 */
	public void DeleteSNMPDevice(int index)
	{
		int deviceNo = magetDataInt(Manager2.osName, 4004, -1, 0);
		int freeBufNum = magetDataInt(Manager2.osName, 4056, -1, 0);
		// The buffer index must be read before the shift loop, which overwrites position index
		// with the next device's value.
		int freeBufIndex = magetDataInt(Manager2.osName, 4101, index, 0);

		masetData(Manager2.osName, 4179, freeBufIndex, "", freeBufNum, 0);
		masetData(Manager2.osName, 4056, freeBufNum + 1, "", -1, 0);
		masetData(Manager2.osName, 4116, 0, "", freeBufIndex, 0);

		String str = null;
		int	tmpInt = 0;
		int i;

		// Shift the entries after the deleted device down by one
		for(i = index; i < deviceNo - 1; i++)
		{
			str = magetDataString(Manager2.osName, 4005,  i + 1, 0);
			masetData(Manager2.osName, 4005, -1, str, i, 0);

			str = magetDataString(Manager2.osName, 4006,  i + 1, 0);
			masetData(Manager2.osName, 4006, -1, str, i, 0);

			tmpInt = magetDataInt(Manager2.osName, 4007, i + 1, 0);
			masetData(Manager2.osName, 4007,  tmpInt , "", i, 0);

			tmpInt = magetDataInt(Manager2.osName, 4008,  i + 1, 0);
			masetData(Manager2.osName, 4008, tmpInt, "", i, 0);

			tmpInt = magetDataInt(Manager2.osName, 4101, i + 1, 0);
			masetData(Manager2.osName, 4101,tmpInt , "", i, 0);

			str = magetDataString(Manager2.osName, 4055,  i + 1, 0);
			masetData(Manager2.osName, 4055, -1, str, i,0);

			tmpInt= magetDataInt(Manager2.osName, 4059, i + 1, 0);
			masetData(Manager2.osName, 4059, tmpInt, "", i,0);
		}

		// After the loop i equals deviceNo - 1, or index when nothing was shifted.
		masetData(Manager2.osName, 4004, deviceNo - 1, "", i, 0);
	}

	public static int getEventLevel(int messageIndex)
	{
		int level = 0;
		EventLevelProvider eventLevelProvider = null;

		eventLevelProvider = new EventLevelProviderOther();
		level = eventLevelProvider.getEventLevel(messageIndex);

		return level;
	}

	/**
	 * Maps each device to a buffer with the same index and empties the free stack.
	 */
	public static void initSNMPDataBufIndex()
	{
		int deviceNo = magetDataInt(4004, -1, 0);

		for(int i = 0; i < deviceNo; i++)
		{
			masetData(Manager2.osName, 4101, i, "", i, 0);
		}

		masetData(Manager2.osName, 4056, 0, "", -1, 0);
	}

	/**
	 * Bits are tested in this order and the first set bit decides the message; an empty string is
	 * returned when none is set.
	 */
	public String magetABMStatus(long extendStatus)
	{
		String status = "";

		if(sutil.sCheckUPSStatus(extendStatus, (long)0x000000020L) == 1)
		{
			status = magetResourceMsg("MSG_ABMCHARGING");
		}
		else if(sutil.sCheckUPSStatus(extendStatus, (long)0x000000040L) == 1)
		{
			status = magetResourceMsg("MSG_ABMFLOATING");
		}
		else if(sutil.sCheckUPSStatus(extendStatus, (long)0x000000080L) == 1)
		{
			status = magetResourceMsg("MSG_ABMRESTING");
		}
		else if(sutil.sCheckUPSStatus(extendStatus, (long)0x000000100L) == 1)
		{
			status = magetResourceMsg("MSG_ABMOFF");
		}
		else if(sutil.sCheckUPSStatus(extendStatus, (long)0x200000000000L) == 1)
		{
			status = magetResourceMsg("MSG_ABMDISCHARGING");
		}

		return status;
	}

	public static int snmpBufferToLocalBuffer()
	{
		// ViewBuffer 3 maps to local buffer 0; other values pass through unchanged.
		if(Manager2.ViewBuffer == 3)
		{
			return 0;
		}

		return Manager2.ViewBuffer;
	}

	/**
	 * Returns -1 for a null node or one whose user object is not a treeNode.
	 */
	public static int getSnmpNodeType(DefaultMutableTreeNode node)
	{
		int type = -1;

		if(node != null)
		{
			Object object = node.getUserObject();

			if(object instanceof treeNode)
			{
				treeNode nodeObject = (treeNode) object;
				type = nodeObject.getType();
			}
		}

		return type;
	}

	/**
	 * Every character of token is a delimiter, and empty tokens between adjacent delimiters are
	 * dropped, so "a,,b" with "," gives two elements.
	 */
	public String[] splitString(String s, String token)
	{
		StringTokenizer tokenizer=new StringTokenizer(s,token);
		int count=tokenizer.countTokens();
		String[] ret=new String[count];
		int i=0;
		while(tokenizer.hasMoreTokens())
		{
			ret[i++]=tokenizer.nextToken();
		}

		return ret;
	}

	public static int readSNMPCFG(int platform)
	{
		// Any exception from the server call yields 0.
		int cclReturn = 0;

		try
		{
			cclReturn = Manager2.myServerObject.ReadSNMPCFG(platform);
		}
		catch(Exception e){}

		return cclReturn;
	}

	int maWriteEventLog(int platform, String filename)
	{
		// Any exception from the server call yields 0.
		int cclReturn = 0;
		try
		{
			cclReturn = Manager2.myServerObject.WriteEventLog(platform, filename);
		}
		catch(Exception e){}
		return cclReturn;
	}

	/**
	 * Returns the buffer index of the first device whose address equals sIP, or -1 if none does.
	 */
	public static int getWebBuffer(String sIP)
	{
		int index = -1;
		String str = "";

		int deviceNo = magetDataInt(4004, -1, 0);

		for(int i = 0; i < deviceNo; i++)
		{
			str = magetDataString(Manager2.osName, 4006, i, 0);
			if(str.equals(sIP))
			{
				index = magetDataInt(4101, i, 0);
				break;
			}
		}

		return index;
	}

	/**
	 * Returns 1, not 0, when the server call fails.
	 */
	public static long magetDataLong(int index, int bufferIndex)
	{
		long   cclReturn = 1;

		try
		{
			cclReturn = Manager2.myServerObject.getDataLong(0, index, bufferIndex);
		}
		catch(Exception ex){}

		return cclReturn;
	}

	/**
	 * Subtracts the zone's raw offset and one more hour during daylight time. Example: raw offset
	 * +3600000 in daylight time gives time - 7200000.
	 */
	public static long convertToStandGMT(long time)
	{
		long offset = DateFormat.getDateInstance().getTimeZone().getRawOffset();
		if(DateFormat.getDateInstance().getTimeZone().inDaylightTime(new Date(time - offset)))
		{
			return time - offset - 3600000;
		}
		else
		{
			return time - offset;
		}
	}

	/**
	 * In each group the first set bit in test order wins, so reordering the tests changes
	 * priority. Bit 0x10 drives both the input and output results.
	 */
	public void checkLayout5GroupStatus(int tmpInt)
	{
		//-----------------Input Status---------------------
		if(sutil.sCheckUPSStatus(tmpInt, 0x00000010) == 1)
		{
			Variables.InputStatusData = 2;
		}
		else if(sutil.sCheckUPSStatus(tmpInt, 0x00000020) == 1)
		{
			Variables.InputStatusData = 4;
		}
		else
		{
			Variables.InputStatusData = 3;
		}

		//------------------Output Status------------------------
		if (sutil.sCheckUPSStatus(tmpInt, 0x00000010) == 1)
       		{
            		Variables.OutputStatusData = 2;
        	}
		else if (sutil.sCheckUPSStatus(tmpInt, 0x00008000) == 1)
        	{
            		Variables.OutputStatusData = 16;
        	}
		else if (sutil.sCheckUPSStatus(tmpInt, 0x00000008) == 1)
        	{
            		Variables.OutputStatusData = 14;
        	}
		else if (sutil.sCheckUPSStatus(tmpInt, 0x00000040) == 1)
        	{
            		Variables.OutputStatusData = 13;
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 0x00000020) == 1)
        	{
            		Variables.OutputStatusData = 8;
		}
		else
		{
			Variables.OutputStatusData = 0;
		}

        	//--------------------Load Status-----------------------
        	if (sutil.sCheckUPSStatus(tmpInt, 0x00000004) == 1||
            	sutil.sCheckUPSStatus(tmpInt, 0x00001000) == 1)
        	{
            		Variables.loadStatusData = 9;
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 0x00002000) == 1)
        	{
            		Variables.loadStatusData = 12;
		}
		else
		{
			Variables.loadStatusData = 0;
		}

		//-----------------------Battery Status-----------------------------
        	if(sutil.sCheckUPSStatus(tmpInt, 0x00000002) == 1)
        	{
            		Variables.batteryStatusData = 6;
		}
		else if(sutil.sCheckUPSStatus(tmpInt, 0x00000800) == 1)
        	{
            		Variables.batteryStatusData = 7;
		}
		else
		{
			Variables.batteryStatusData = 0;
		}

		//-------------------UPS Status-------------------------------
		if(sutil.sCheckUPSStatus(tmpInt, 0x00000001) == 1)
		{
			Variables.UPSStatusData = 15;
        	}
		else
		{
			Variables.UPSStatusData = 0;
		}

        	//------------------Bypass status----------------------------
        	if(sutil.sCheckUPSStatus(tmpInt, 0x00010000) == 1)
        	{
            		Variables.bypassStatusData = 17;
		}
		else
		{
			Variables.bypassStatusData = 0;
		}
	}
}
