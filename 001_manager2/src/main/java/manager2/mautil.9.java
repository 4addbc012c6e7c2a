package manager2;

import java.awt.Component;
import java.awt.FontMetrics;
import java.net.InetAddress;
import java.util.MissingResourceException;

import privozo.SutilIpv6;
import privozo.sutil;

public class mautil {
	public static mautil tool = new mautil();
	static String tmpString2;

	// 该函数是设置菜单项加助记符的统一接口
	public static String setMenuMnemonic(String resourceMenuName, char newMnemonic) {
		String returnString = tool.filterMenuMnemonic(resourceMenuName);

		// Language 0 gets the name with any old "(X)" removed and nothing appended; any other
		// value gets "(newMnemonic)" appended, e.g. "File(F)" with 'G' becomes "File(G)".
		if (Manager2.Language != 0) {
			returnString = new StringBuffer(String.valueOf(returnString)).append("(").append(newMnemonic).append(")")
					.toString();
		}

		return returnString;
	}

	// 抽取出菜单项名称的助记符
	public String filterMenuMnemonic(String resourceMenuName) {
		if ((resourceMenuName == null) || resourceMenuName.equals(""))
			return resourceMenuName;

		// This call's result is discarded; only the trimmed copy on the next line is used.
		resourceMenuName.trim();
		String returnString = resourceMenuName.trim();
		if (returnString.length() < 3)
			return returnString;

		int lastLeftIndex = -1;
		int lastRightIndex = -1;

		// 找到最后一个左括号和右括号
		lastLeftIndex = returnString.lastIndexOf('(');
		lastRightIndex = returnString.lastIndexOf(')');

		// Only the last "(" and last ")" are examined, so "Open (F)" becomes "Open " and text
		// after the closing bracket is kept, e.g. "Save (S)..." becomes "Save ...".
		if ((lastLeftIndex != -1) && (lastRightIndex != -1) && (lastLeftIndex <= lastRightIndex)) {
			String middleString = "";
			middleString = returnString.substring(lastLeftIndex + 1, lastRightIndex);
			middleString = middleString.trim();
			// The bracketed text must be exactly one ASCII letter after trimming; "(10)" or "(ab)"
			// leaves the name unchanged.
			if ((middleString.length() == 1)
					&& ((middleString.charAt(0) <= 'Z' && middleString.charAt(0) >= 'A') || (middleString.charAt(0) <= 'z' && middleString
							.charAt(0) >= 'a'))) {
				String temp = returnString.substring(0, lastLeftIndex);
				if (lastRightIndex < (returnString.length() - 1)) {
					temp = new StringBuffer(String.valueOf(temp)).append(
							returnString.substring(lastRightIndex + 1, returnString.length())).toString();
				}
				returnString = temp;
			}
		}

		return returnString;
	}

	public static int getPortIndexFromName(String sPort) {
		int tmpInt = 0;
		String tmpString = "";
		int portIndex = 0;
		if (Manager2.ViewBuffer == 0) {
			tmpInt = mautil.magetDataInt(Manager2.osName, 2201, -1, 0);

			for (int i = 0; i < tmpInt; i++) {
				tmpString = mautil.magetDataString(Manager2.osName, 2202, i, Manager2.ViewBuffer);
				if (tmpString.equals(sPort)) {
					portIndex = mautil.magetDataInt(Manager2.osName, 2209, i, Manager2.ViewBuffer);
					return portIndex;
				}
			}
		} else if (Manager2.ViewBuffer == 1) {
			int entryIndex = getEntryIndex();
			if (entryIndex != -1) {
				int portNo = Manager2.agentPortNo[entryIndex];
				for (int i = 0; i < portNo; i++) {
					tmpString = Manager2.sComPort[entryIndex][i];
					if (tmpString.equals(sPort)) {
						portIndex = Manager2.lanPortIndex[entryIndex][i];
						return portIndex;
					}
				}
			}
		} else if (Manager2.ViewBuffer == 2) {
			int entryIndex = getEntryIndex();
			if (entryIndex != -1) {
				int portNo = mautil.magetDataInt(Manager2.osName, 1931, entryIndex, 0);

				for (int i = 0; i < portNo; i++) {
					tmpString = mautil.magetDataStringExt(Manager2.osName, 1932,
							entryIndex, 0, i);
					if (tmpString.equals(sPort)) {
						portIndex = mautil.magetDataIntExt(Manager2.osName, 1946,
								entryIndex, 0, i);
						return portIndex;
					}
				}
			}
		}

		// 0 is returned both for "not found" and for a port whose index is really 0, and any
		// ViewBuffer other than 0, 1 or 2 also yields 0.
		return portIndex;
	}

	public static int getEntryIndex() {
		int entryIndex = -1;
		int j = 0;
		int i = 0;
		String tmpString = "";
		// 取得entry
		if (Manager2.ViewBuffer == 1) {
			j = Manager2.iNetworkEntry;
			// The loop does not stop at the first match, so with duplicate IPs the last matching
			// entry wins; -1 means no match.
			for (i = 0; i < j; i++) {
				tmpString = Manager2.sIpAddress[i];
				if (tmpString.equals(Manager2.ViewBufferIP))
					entryIndex = i;
			}
			return entryIndex;
		} else {
			j = mautil.magetDataInt(Manager2.osName, 1928, -1, 0);
			for (i = 0; i < j; i++) {
				tmpString = mautil.magetDataString(Manager2.osName, 1930, i,
						0);
				if (tmpString.equals(Manager2.ViewBufferIP))
					entryIndex = i;
			}
		}

		return entryIndex;
	}

	public static int getUPSIndex(int portIndex, int upsAddress) {
		int i = 0;
		int UPSAddress = 0;
		if (Manager2.ViewBuffer == 0) {
			for (i = 0; i < 129; i++) {
				UPSAddress = mautil.magetDataIntExt(Manager2.osName, 2204, portIndex, 0, i);
				// Addresses above 255 are read as 0, so such a slot matches a request for address
				// 0.
				if (UPSAddress > 255)
					UPSAddress = 0;
				if (UPSAddress == upsAddress)
					return i;
			}
		} else if (Manager2.ViewBuffer == 1) {
			int entryIndex = getEntryIndex();
			if (entryIndex != -1) {
				for (i = 0; i < 129; i++) {
					UPSAddress = Manager2.UPSAddress[entryIndex][portIndex][i];
					if (UPSAddress > 255)
						UPSAddress = 0;
					if (UPSAddress == upsAddress)
						return i;
				}
			}
		} else {
			int entryIndex = getEntryIndex();
			if (entryIndex != -1) {
				for (i = 0; i < 129; i++) {
					UPSAddress = mautil.magetUPSInfoInt(Manager2.osName, 1934, portIndex,
							i, entryIndex, 0);
					if (UPSAddress > 255)
						UPSAddress = 0;
					if (UPSAddress == upsAddress)
						return i;
				}
			}
		} // end of getting UPS index

		// When no slot matches, the loop has run to completion, so the result is 129, one past the
		// last slot, not -1; callers must treat 129 as not found.
		return i;
	}

	public static int getUPSAddressFromName(String sModel) {
		int upsAddress = 0;
		String str1 = "";
		// 确定sModel中括号的位置
		int i = 0;
		int first = sModel.indexOf('(', i);
		int second = sModel.indexOf(')', first + 1);

		if (first != -1 && second != -1) {
			str1 = sModel.substring(first + 1, second);
			try {
				// The bracketed text is parsed as hexadecimal, e.g. "Model(1A)" gives 26; a parse
				// failure or missing brackets gives 0, and a null sModel throws.
				upsAddress = Integer.parseInt(str1, 16);
			} catch (Exception nume) {
			}
		}
		return upsAddress;
	}

	public static String convertSecondsToString(int seconds) {
		String ret = "";

		// Under an hour the hours are dropped, e.g. 125 gives "2m5s" and 3725 gives "1h2m5s";
		// negative input yields negative parts.
		if (((seconds) / 3600) == 0) {
			ret = new StringBuffer(String.valueOf(String.valueOf(seconds / 60))).append("m").append(
					String.valueOf(seconds % 60)).append("s").toString();
		} else {
			ret = new StringBuffer(String.valueOf(String.valueOf(seconds / 3600))).append("h").append(
					String.valueOf(((seconds % 3600) / 60))).append("m").append(String.valueOf(seconds % 60)).append("s")
					.toString();
		}
		return ret;
	}

	public String convertSecondsToStringForBestIT(int seconds) {
		String ret = "";

		if (((seconds) / 3600) == 0) {
			ret = new StringBuffer(String.valueOf(String.valueOf(seconds / 60))).append(" m ").append(
					String.valueOf(seconds % 60)).append(" s").toString();
		} else {
			ret = new StringBuffer(String.valueOf(String.valueOf(seconds / 3600))).append(" h ").append(
					String.valueOf(((seconds % 3600) / 60))).append(" m ").append(String.valueOf(seconds % 60))
					.append(" s").toString();
		}

		return ret;
	}

	public int getLocalExtendStatus(int portIndex, int upsIndex) {
		int track = mautil.magetDataIntExt(Manager2.osName, 2205, portIndex, 0, upsIndex);
		int extendStatus = 0;

		// The extended status is read only when the protocol track is 15; every other track
		// reports 0.
		if (track == 15) {
			extendStatus = mautil.magetUPSInfoInt(Manager2.osName, 767, portIndex, upsIndex,
					-1, 0);

			return extendStatus;
		}

		return 0;
	}

	public int getLanExtendStatus(int entry, int portIndex, int upsIndex) {
		int track = Manager2.upsProtocol[entry][portIndex][upsIndex];
		int extendStatus = 0;

		if (track == 15) {
			extendStatus = Manager2.upsExtendStatus[entry][portIndex][upsIndex];
		}

		return extendStatus;
	}


	public int getWanExtendStatus(int entry, int portIndex, int upsIndex) {
		int track = mautil.magetUPSInfoInt(Manager2.osName, 1935, portIndex, upsIndex,
				entry, 0);
		int extendStatus = 0;

		if (track == 15) {
			extendStatus = mautil.magetUPSInfoInt(Manager2.osName, 1951,
					portIndex, upsIndex, entry, 0);

			return extendStatus;
		}

		return 0;
	}

	public static String getModeString(int mode) {
		String status = "";
		if (mode == 0)
			status = mautil.magetResourceMsg("INVERTER_POWERON_RUNMODE");
		else if (mode == 1)
			status = mautil.magetResourceMsg("INVERTER_STANDBY_RUNMODE");
		else if (mode == 2)
			status = mautil.magetResourceMsg("INVERTER_BYPASS_RUNMODE");
		else if (mode == 3)
			status = mautil.magetResourceMsg("INVERTER_LINE_RUNMODE");
		else if (mode == 4)
			status = mautil.magetResourceMsg("INVERTER_BATTERY_RUNMODE");
		else if (mode == 6)
			status = mautil.magetResourceMsg("INVERTER_FAULT_RUNMODE");

		// Mode 5 and any unlisted mode give an empty string.
		return status;
	}


	// Manager2 only get searching and re-Addressing
	public static String getLabelSearching() {
		String labelString = "";

		// The label shows only in ViewBuffer 0; searching takes precedence over re-addressing when
		// both hold.
		if((mautil.magetDataInt(Manager2.osName, 114, -1, 0) == 1 || ((Manager2.Protocol == 14)
				|| (Manager2.Protocol == 25 ))
				&& (mautil.magetUPSInfoInt(Manager2.osName, 712, Manager2.selPortIndex, 0, -1, 0)==1)) && (Manager2.ViewBuffer == 0)){
			if (mautil.magetDataInt(Manager2.osName, 114, -1, 0)
					== 1) {
				labelString = mautil.magetResourceMsg("MainLayout_SearchingUPS");
			} else if (((Manager2.Protocol == 14)
					|| (Manager2.Protocol == 25 ))
					&& (mautil.magetUPSInfoInt(Manager2.osName, 712, Manager2.selPortIndex, 0, -1, 0) == 1)) {
				labelString = mautil.magetResourceMsg("MainLayout_ReAddressing");
			}
		}
		return labelString;
	}

	public static void deleteWanAgent(int index) {
		try {
			Manager2.myServerObject.deleteWanAgent(index);
		} catch (Exception ee) {
		}
	}

	void masetNetInfo() {
		String netInfo = SutilIpv6.getAllNetInfoLocal();
		String address = "";
		String bCastIP = "";
		int count = 0;
		int type = 0;
		int index = 0;
		int index1 = 0;
		int index2 = -1;
		int index3 = -1;

		// Count and type are zeroed first, so any early return or parse error leaves no addresses
		// published.
		mautil.masetData(Manager2.osName, 1926, 0, "", -1, 0);
		mautil.masetData(Manager2.osName, 1959, 0, "", -1, 0);

		if ((netInfo == null) || (netInfo.equals("")))
			return;

		try {
			// analyze the net info
			index = 0;
			// count
			index = netInfo.indexOf(';', index);
			// Expected layout is "count;type;addr1;addr2;...;", each address ending in ';'; a
			// missing ';' after an address makes substring throw, and the catch then leaves the
			// count at zero.
			if (index == -1)
				return;
			count = (Integer.parseInt(netInfo.substring(0, index)));
			if (count == 0)
				return;
			// index is at end of count
			// type
			index1 = netInfo.indexOf(';', index+1);
			if (index1 == -1)
				return;
			type = (Integer.parseInt(netInfo.substring(index+1, index1)));
			if (type == 0)
				return;
			// index begins with address
			index1++;
			// address
			for (int i=0;i<count;i++) {
				index2 = -1;
				index2 = netInfo.indexOf(';', index1);
				address = netInfo.substring(index1, index2);
				// get the ip address and scopeID
				index3 = -1;
				// show the ip without scopeId
				index3 = address.indexOf('%');
				// A '%' splits an IPv6 address from its scope ID, e.g. "fe80::1%4" stores
				// "fe80::1" and "4"; such link addresses get no broadcast IP.
				if (index3 != -1){
					mautil.masetData(Manager2.osName, 1925, -1, address.substring(0,index3), i, 0);
					mautil.masetData(Manager2.osName, 1960, -1, address.substring(index3+1,address.length()), i, 0);
					// clear the broadcast ip.
					mautil.masetData(Manager2.osName, 1927, -1, "", i, 0);
				} else{
					mautil.masetData(Manager2.osName, 1925, -1, address, i, 0);
					// set scopeid to empty
					mautil.masetData(Manager2.osName, 1960, -1, "", i, 0);
					// Only IPv4 addresses get a broadcast IP; IPv6 entries store an empty one.
					if (address.indexOf(':') == -1) {
						// these platforms use the subnet broadcast address
						if ((Manager2.osName == 8) || (Manager2.osName == 24))
							bCastIP = sutil.cclGetOneSubnetLinux(address);
						// others use the limited broadcast address
						else
							bCastIP = "255.255.255.255";
						mautil.masetData(Manager2.osName, 1927, -1, bCastIP, i, 0);
					} else
						mautil.masetData(Manager2.osName, 1927, -1, "", i, 0);
				}

				index1 = index2+1;

			} // end of for count
			// Type and count are written last, so readers that loop to the count never see a
			// partially filled table.
			mautil.masetData(Manager2.osName, 1959, type, "", -1, 0);
			mautil.masetData(Manager2.osName, 1926, count, "", -1, 0);
		} catch(Exception e) {

		}
	}

	// 如果输入的ip地址是linkLocal和siteLocal地址，则找到和这个地址同一网段地址的ScopeID
	public static String getSendScopeID(String IP) {
		String scopeIDString = "";
		// Only link-local (FE80) or site-local (FEC0) IPv6 literals on platforms other than 8 and
		// 24 get scope IDs; all others give "".
		if (((Manager2.osName != 8) && (Manager2.osName != 24))
				&& (sutil.sutilCheckIPAddress(IP) == 1)
				&& (!sutil.isIPv4Address(IP))
				&& (IP.startsWith("FE80") || IP.startsWith("fe80") || IP.startsWith("FEC0") || IP.startsWith("fec0"))) {
			String scopeID = "";
			String tmpString = "";
			int j = 0;
			boolean isLinkLocalAddress = false;
			// 根据输入的IP取得broadcastIP和Local的address的网段相同的ScopeID
			j = mautil.magetDataInt(Manager2.osName, 1926, -1, 0);
			if (IP.startsWith("FE80") || IP.startsWith("fe80"))
				isLinkLocalAddress = true;
			for (int i = 0; i < j; i++) {
				tmpString = mautil.magetDataString(Manager2.osName, 1925, i,
						0);
				if (isLinkLocalAddress) {
					if (tmpString.startsWith("FE80") || tmpString.startsWith("fe80")) {
						scopeID = mautil.magetDataString(Manager2.osName, 1960, i,
								0);
						// Scope "0" is skipped; the result lists IDs each ending in ';', e.g.
						// "4;7;".
						if (!scopeID.equals("0")) {
							scopeIDString = new StringBuffer(String.valueOf(scopeIDString)).append(scopeID).toString();
							scopeIDString = new StringBuffer(String.valueOf(scopeIDString)).append(";").toString();
						}
					}
				} else {
					if (tmpString.startsWith("FEC0") || tmpString.startsWith("fec0")) {
						scopeID = mautil.magetDataString(Manager2.osName, 1960, i,
								0);
						if (!scopeID.equals("0")) {
							scopeIDString = new StringBuffer(String.valueOf(scopeIDString)).append(scopeID).toString();
							scopeIDString = new StringBuffer(String.valueOf(scopeIDString)).append(";").toString();
						}
					}
				}
			}
		}
		return scopeIDString;
	}

	// test whether the ip is the local host itself's ip
	public static boolean isLocalHostSelf(String IP) {
		// Loopback literals count as local before the published address table is checked.
		if ((sutil.equalHostName(IP, "127.0.0.1")) || (sutil.equalHostName(IP, "fe80:0:0:0:0:0:0:1"))
				|| (sutil.equalHostName(IP, "fc80:0:0:0:0:0:0:1")))
			return true;
		int j = mautil.magetDataInt(Manager2.osName, 1926, -1,
				0);
		String sIP = "";
		for (int i = 0; i < j; i++) {
			sIP = mautil.magetDataString(Manager2.osName, 1925, i,
					0);
			if (sutil.equalHostName(IP, sIP))
				return true;
		}
		return false;
	}

	public static boolean containInetAddress(String IPArray, InetAddress address) {
		if ((IPArray == null) || (address == null))
			return false;
		String[] names = sutil.splitString(IPArray, ",");
		for (int i = 0; i < names.length; i++) {
			if (address.equals(sutil.getInetAddressByName(names[i]))) {
				return true;
			}
		}
		return false;
	}

	public static void sendImediatelyCommand(String dataString, int cmdIndex) {
		// set the current command index
		mautil.masetDataIntExt(Manager2.osName, 112, Manager2.selPortIndex, cmdIndex,
				Manager2.selUPSIndex, Manager2.ViewBuffer);

		mautil.masetUPSInfoData(Manager2.osName, 119, -1, dataString, -1, Manager2.selPortIndex,
				Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
	}

	public static boolean isValidSerialNum(String s) {
		if ((s != null) && s.startsWith("GASV")) {
			return true;
		} else {
			return false;
		}
	}

	public static int getDisplayWidth(Component compoment, String string) {
		int cclReturn = 0;

		FontMetrics frc = compoment.getFontMetrics(compoment.getFont());
		cclReturn = frc.stringWidth(string);

		return cclReturn;
	}

	public static int magetSNMPDeviceIndex(String sDeviceIP) {
		int index = -1;
		int deviceNo = mautil.magetDataInt(4004, -1, 0);
		String str = ""; // the ip addressed need to be tested
		for (int i = 0; i < deviceNo; i++) {
			str = mautil.magetDataString(4006, i, 0);
			if (!str.equals(sDeviceIP)) {
				// Unequal strings still match when both are IPv6 and name the same address, so
				// "fe80::1" equals "fe80:0:0:0:0:0:0:1"; IPv4 needs an exact string match.
				if ((new sutil().isIPv4Address(str)) || (new sutil().isIPv4Address(sDeviceIP))
						|| (!(new sutil()).isIPV6AddressEqual(sDeviceIP, str)))
					continue;
			}
			index = i;
			break;
		}
		return index;
	}

	public static int magetDataInt(int index, int arrayIndex, int bufferIndex) {
		// On a failed remote call 1 is returned, which callers read as a real value, and the
		// failure counter rises; any success resets it to 0.
		int cclReturn = 1;
		try {
			cclReturn = Manager2.myServerObject.getDataInt(0, index, arrayIndex, bufferIndex);
			Manager2.testManagerExit = 0;
		} catch (Exception ee) {
			Manager2.testManagerExit++;
		}
		return cclReturn;
	}
	
	public static String magetDataString(int index, int arrayIndex, int bufferIndex) {
		String cclReturn = "";
		try {
			cclReturn = Manager2.myServerObject.getDataString(0, index, arrayIndex, bufferIndex);
			Manager2.testManagerExit = 0;
		} catch (Exception ee) {
			Manager2.testManagerExit++;
		}
	
		// Callers can rely on a non-null result; failures and null replies both become "".
		if (cclReturn == null) {
			cclReturn = "";
		}
	
		return cclReturn;
	}

	public static String getResourceMsg(String string) {
		String cclReturn = null;
	
		try {
			cclReturn = Manager2.resManager.getString(string);
		} catch (MissingResourceException mre) {
			cclReturn = null;
		}
	
		// A missing key yields null, not an exception.
		return cclReturn;
	}
	
	public static boolean isLocalAgentRunning() {
		if (mautil.magetDataInt(101, -1, 0) == 1)
			return true;
		else
			return false;
	}

	public void AddSNMPNodePath(String sPath, String sIP, int iType, int isWarn, int bufIndex) {
		int len = 0;
		try {
			// A null node array counts as empty, so the first add creates one-element arrays.
			len = ManagerSnmp.snmpNodePath.length;
		} catch (Exception e) {
		}
		// Each add copies all five parallel arrays into ones a slot longer, so they keep equal
		// length and matching indexes.
		String[] tmpPath = new String[len + 1];
		String[] tmpIP = new String[len + 1];
		int[] tmpType = new int[len + 1];
		int[] tmpWarn = new int[len + 1];
		int[] tmpBufIndex = new int[len + 1];

		for (int i = 0; i < len; i++) {
			tmpPath[i] = ManagerSnmp.snmpNodePath[i];
			tmpIP[i] = ManagerSnmp.snmpNodeIP[i];
			tmpType[i] = ManagerSnmp.snmpNodeType[i];
			tmpWarn[i] = ManagerSnmp.snmpNodeWarn[i];
			tmpBufIndex[i] = ManagerSnmp.snmpIPBufIndex[i];
		}

		tmpPath[len] = sPath;
		tmpIP[len] = sIP;
		tmpType[len] = iType;
		tmpWarn[len] = isWarn;
		tmpBufIndex[len] = bufIndex;

		// set the new array
		ManagerSnmp.snmpNodePath = tmpPath;
		ManagerSnmp.snmpNodeType = tmpType;
		ManagerSnmp.snmpNodeWarn = tmpWarn;
		ManagerSnmp.snmpNodeIP = tmpIP;
		ManagerSnmp.snmpIPBufIndex = tmpBufIndex;

	}

	// 将字符串中的#NUM#替换为实际传递进来的一个参数
	public String maReplaceNumber(String message, int num) {
		String str1 = message;

		if ((message == null) || (message.equals("")))
			return str1;

		// Only the first "#NUM#" is replaced, e.g. "#NUM# of #NUM#" with 3 gives "3 of #NUM#".
		int first = message.indexOf("#NUM#");
		if (first != -1) {
			str1 = message.substring(0, first);
			str1 = new StringBuffer(String.valueOf(str1)).append(String.valueOf(num)).toString();
			str1 = new StringBuffer(String.valueOf(str1)).append(
					message.substring(first + "#NUM#".length(), message.length())).toString();
		}

		return str1;
	}

	// 根据输入的原AREA名称获得新的AREA名，修改relationship
	public void updateAreaOfSNMPNodePath(String oldArea, String newArea) {
		int len = 0;
		try {
			len = ManagerSnmp.snmpNodePath.length;
		} catch (Exception e) {
			return;
		}
		if (len < 1)
			return;

		String tmpString = "";
	
		int first = 0;
		int second = 0;

		for (int i = 0; i < len; i++) {
			tmpString = ManagerSnmp.snmpNodePath[i];
			first = tmpString.indexOf(',', 0);
			second = tmpString.indexOf(',', first + 1);
	
			// Paths are comma separated with the area as the second field, e.g. "a,old,b" becomes
			// "a,new,b"; paths with fewer than two commas are left alone.
			if (first != -1 && second != -1) {
				String tmpString2 = tmpString.substring(first + 1, second);
				// 将原AREA的名字修改为newArea
				if (oldArea.equals(tmpString2)) {
					ManagerSnmp.snmpNodePath[i] = new StringBuffer(String.valueOf(tmpString.substring(0, first + 1)))
							.append(newArea).toString();
					ManagerSnmp.snmpNodePath[i] = new StringBuffer(String.valueOf(ManagerSnmp.snmpNodePath[i]))
							.append(tmpString.substring(second, tmpString.length())).toString();
				}
			}
		} // end of for(i)
	}

	// 取得当前SNMP节点是否处于告警状态
	public int magetSNMPDeviceWarn(String sIP) {
		int len = 0;
		int isWarn = 0; // 默认不报警
		try {
			len = ManagerSnmp.snmpNodeIP.length;
		} catch (Exception e) {
			// -1 means the node table was never created, 0 means no warning or no matching IP.
			return -1;
		}
		if (len < 1)
			return 0;
		for (int i = 0; i < len; i++) {
			if (sIP.equals(ManagerSnmp.snmpNodeIP[i])) {
				isWarn = ManagerSnmp.snmpNodeWarn[i];
				break;
			}
		}
	
		return isWarn;
	}
}
