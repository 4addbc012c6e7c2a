package manager2;
import java.io.InputStream;
import privozo.sutil;

public class mautil {
    
    /**
     * Reads ifconfig output for lan0, then lan1, and records each interface address (key 1925) and
     * broadcast address (key 1927) under a shared running index. It then stores the count under
     * key 1926. A failure on either interface is swallowed, and the other is still tried.
     */
    public void masetHpUxBCastIP() {
	// HP-UX: read the local and broadcast addresses of lan0 and lan1 from ifconfig
	String sBcastIP = "";
	String ccltmp = "";
	// cmdArray is reused for lan1 by overwriting element 1, so the command name must stay at index
	// 0.
	String[] cmdArray = { "ifconfig", "lan0" };

	// bcastNo is not reset between lan0 and lan1, so lan1 entries follow lan0's. For example, one
	// broadcast on each interface gives indexes 0 and 1 and a final count of 2.
	int bcastNo = 0;
	int first;
	int second;

	try {
	    Runtime rt = Runtime.getRuntime();
	    Process child = rt.exec(cmdArray);
	    InputStream in = child.getInputStream();
	    int c;
	    while ((c = in.read()) != -1) {
		ccltmp = ccltmp + (char) c;
		// Output is handled one line at a time. A line is parsed only once its newline arrives, so
		// a last line without a newline is never parsed.
		if (c == '\n') {
		    first = ccltmp.indexOf("inet ", 0);
		    if (first != -1) {
			// The address runs from just after "inet " up to the next space. A line with nothing
			// after the address is skipped.
			second = ccltmp.indexOf(" ", first + 5);
			if (second != -1) {
			    String strtmp = ccltmp.substring(first + 5, second);
			    if (sutil.sutilCheckIPAddress(strtmp) == 1) {

				// The address is stored at the current bcastNo before that broadcast increments
				// it. This pairs it with the broadcast found on the same line.
				masetData(Manager2.osName, 1925, -1, strtmp, bcastNo, 0);
			    }
			}
		    }
		    first = ccltmp.indexOf("broadcast ", 0);
		    if (first != -1) {
			// drop the trailing newline
			String strtmp = ccltmp.substring(first + 10, ccltmp.length() - 1);
			if (sutil.sutilCheckIPAddress(strtmp) == 1) {
			    masetData(Manager2.osName, 1927, -1, strtmp, bcastNo, 0);
			    // Only a broadcast that passes the IP check advances the index. An interface
			    // address alone never adds an entry.
			    bcastNo++;
			    // Stops at 100 entries, across both interfaces together.
			    if (bcastNo >= 100)
				break;
			}
		    }
		    ccltmp = "";
		}
	    } // while
	    // The count is rewritten after each interface, so after lan1 it holds the total for both.
	    masetData(Manager2.osName, 1926, bcastNo, "", -1, 0);
	    in.close();
	} catch (Exception e) {
	}
	cmdArray[1] = "lan1";
	try {
	    Runtime rt = Runtime.getRuntime();
	    Process child = rt.exec(cmdArray);
	    InputStream in = child.getInputStream();

	    int c;
	    while ((c = in.read()) != -1) {
		ccltmp = ccltmp + (char) c;
		if (c == '\n') {
		    first = ccltmp.indexOf("inet ", 0);
		    if (first != -1) {
			second = ccltmp.indexOf(" ", first + 5);
			if (second != -1) {
			    String strtmp = ccltmp.substring(first + 5, second);
			    if (sutil.sutilCheckIPAddress(strtmp) == 1) {

				masetData(Manager2.osName, 1925, -1, strtmp, bcastNo, 0);
			    }
			}
		    }
		    first = ccltmp.indexOf("broadcast ", 0);
		    if (first != -1) {
			// drop the trailing newline
			String strtmp = ccltmp.substring(first + 10, ccltmp.length() - 1);
			if (sutil.sutilCheckIPAddress(strtmp) == 1) {
			    masetData(Manager2.osName, 1927, -1, strtmp, bcastNo, 0);
			    bcastNo++;
			    if (bcastNo >= 100)
				break;
			}
		    }
		    ccltmp = "";
		}
	    } // while
	    masetData(Manager2.osName, 1926, bcastNo, "", -1, 0);
	    in.close();
	} catch (Exception e) {
	}

    } // maSetHpUxBCastIP

    public void masetNetWareBCastIP() {
	String strtmp;
	String tmpString;

	int bcastNo = 0;
	int indexofDot;

	try {

	    strtmp = Manager2.localHostAddress;
	    if (sutil.sutilCheckIPAddress(strtmp) == 1) {
		masetData(Manager2.osName, 1925, -1, strtmp, bcastNo, 0);
	    }

	    // broadcast address: last octet replaced by 255
	    indexofDot = strtmp.lastIndexOf(".");
	    // With no dot, lastIndexOf gives -1 and the result is just "255", which the IP check then
	    // rejects.
	    tmpString = strtmp.substring(0, indexofDot + 1);
	    tmpString = tmpString.concat("255");

	    if (sutil.sutilCheckIPAddress(tmpString) == 1) {
		masetData(Manager2.osName, 1927, -1, tmpString, bcastNo, 0);
	    }
	    // The count becomes 1 even when neither address passed the check.
	    bcastNo++;
	    masetData(Manager2.osName, 1926, bcastNo, "", -1, 0);

	} catch (Exception e) {
	}

    } // maSetNetWareBCastIP

    /**
     * Grows every per-entry table by one row. The old rows are copied and an empty row is added at
     * the end. The tables are swapped in only after they are fully built, so readers see either
     * all old tables or all new ones per field. Manager2.iNetworkEntry is not changed here.
     */
    public void maAddOneNetworkItem() {

	// Only the first iNetworkEntry rows are copied, so iNetworkEntry must not exceed the current
	// table lengths.
	int tmpInt = Manager2.iNetworkEntry;

	String[] tmpHostName = new String[tmpInt + 1];
	String[] tmpIpAddress = new String[tmpInt + 1];
	String[] tmpAllIpAddress = new String[tmpInt + 1];
	int[] tmpPortNo = new int[tmpInt + 1];
	String[][] tmpComPort = new String[tmpInt + 1][5];
	int[][] tmplanPortIndex = new int[tmpInt + 1][5];
	int[][] tmpUPSNumber = new int[tmpInt + 1][5];
	int[][][] tmpUPSAddress = new int[tmpInt + 1][5][129];
	int[][][] tmpupsProtocol = new int[tmpInt + 1][5][129];
	int[][][] tmpupsStatus = new int[tmpInt + 1][5][129];
	String[][][] tmpUPSModel = new String[tmpInt + 1][5][129];
	String[][][] tmpUPSSerialNum = new String[tmpInt + 1][5][129];
	String[] tmpLocalIpAddress = new String[tmpInt + 1];
	int[][][] tmpupsLoadPercent = new int[tmpInt + 1][5][129];
	int[][] tmpcabinetStatus = new int[tmpInt + 1][5];
	int[][][] tmpmoduleStatus = new int[tmpInt + 1][5][129];
	int[][] tmpcabinetShow = new int[tmpInt + 1][5];
	int[][][] tmpextendStatus = new int[tmpInt + 1][5][129];
	int[][][] tmpworkingMode = new int[tmpInt + 1][5][129];

	for (int i = 0; i < tmpInt; i++) {
	    tmpHostName[i] = Manager2.sHostName[i];
	    tmpIpAddress[i] = Manager2.sIpAddress[i];
	    tmpAllIpAddress[i] = Manager2.sAllIpAddresses[i];
	    tmpPortNo[i] = Manager2.agentPortNo[i];
	    tmpLocalIpAddress[i] = Manager2.sLocalIpAddress[i];
	    for (int j = 0; j < 5; j++) {
		tmpComPort[i][j] = Manager2.sComPort[i][j];
		tmpUPSNumber[i][j] = Manager2.UPSNumber[i][j];
		tmplanPortIndex[i][j] = Manager2.lanPortIndex[i][j];
		tmpcabinetStatus[i][j] = Manager2.cabinetStatus[i][j];
		tmpcabinetShow[i][j] = Manager2.cabinetShow[i][j];
		for (int k = 0; k < 129; k++) {
		    tmpUPSAddress[i][j][k] = Manager2.UPSAddress[i][j][k];
		    tmpupsProtocol[i][j][k] = Manager2.upsProtocol[i][j][k];
		    tmpupsStatus[i][j][k] = Manager2.upsStatus[i][j][k];
		    tmpUPSModel[i][j][k] = Manager2.sUPSModel[i][j][k];
		    tmpUPSSerialNum[i][j][k] = Manager2.sUPSSerialNum[i][j][k];
		    tmpupsLoadPercent[i][j][k] = Manager2.upsLoadPercent[i][j][k];
		    tmpmoduleStatus[i][j][k] = Manager2.moduleStatus[i][j][k];
		    tmpextendStatus[i][j][k] = Manager2.upsExtendStatus[i][j][k];
		    tmpworkingMode[i][j][k] = Manager2.workingMode[i][j][k];
		}
	    }
	}
	tmpHostName[tmpInt] = "";
	tmpIpAddress[tmpInt] = "";
	tmpAllIpAddress[tmpInt] = "";
	tmpPortNo[tmpInt] = 0;
	tmpLocalIpAddress[tmpInt] = "";
	// empty slot for the new entry

	for (int j = 0; j < 5; j++) {
	    tmpComPort[tmpInt][j] = "";
	    tmpUPSNumber[tmpInt][j] = 0;
	    tmplanPortIndex[tmpInt][j] = 0;
	    tmpcabinetStatus[tmpInt][j] = 0;
	    tmpcabinetShow[tmpInt][j] = 0;
	    for (int k = 0; k < 129; k++) {
		// 999 marks an unused UPS address slot in the new row. workingMode is not set in this loop
		// and stays at Java's default 0.
		tmpUPSAddress[tmpInt][j][k] = 999;
		tmpupsProtocol[tmpInt][j][k] = 0;
		tmpupsStatus[tmpInt][j][k] = 0;
		tmpUPSModel[tmpInt][j][k] = "";
		tmpUPSSerialNum[tmpInt][j][k] = "";
		tmpupsLoadPercent[tmpInt][j][k] = 0;
		tmpmoduleStatus[tmpInt][j][k] = 0;
		tmpextendStatus[tmpInt][j][k] = 0;
	    }
	}
	Manager2.sHostName = tmpHostName;
	Manager2.sIpAddress = tmpIpAddress;
	Manager2.sAllIpAddresses = tmpAllIpAddress;
	Manager2.agentPortNo = tmpPortNo;
	Manager2.sLocalIpAddress = tmpLocalIpAddress;
	Manager2.sComPort = tmpComPort;
	Manager2.lanPortIndex = tmplanPortIndex;
	Manager2.UPSNumber = tmpUPSNumber;
	Manager2.UPSAddress = tmpUPSAddress;
	Manager2.upsProtocol = tmpupsProtocol;
	Manager2.upsStatus = tmpupsStatus;
	Manager2.sUPSModel = tmpUPSModel;
	Manager2.sUPSSerialNum = tmpUPSSerialNum;
	Manager2.upsLoadPercent = tmpupsLoadPercent;
	Manager2.cabinetStatus = tmpcabinetStatus;
	Manager2.moduleStatus = tmpmoduleStatus;
	Manager2.cabinetShow = tmpcabinetShow;
	Manager2.upsExtendStatus = tmpextendStatus;
	Manager2.workingMode = tmpworkingMode;

    }

    /**
     * Removes row Index from every per-entry table and shifts the later rows down by one. Index
     * must be in 0..length-1. With empty tables, allocating length -1 throws
     * NegativeArraySizeException.
     */
    public void maDeleteOneNetworkItem(int Index) {
	int i, j, k;
	// The size is taken from sHostName, so all tables must have that same length.
	int tmpInt = Manager2.sHostName.length;

	String[] tmpHostName = new String[tmpInt - 1];
	String[] tmpIpAddress = new String[tmpInt - 1];
	String[] tmpAllIpAddress = new String[tmpInt - 1];
	int[] tmpPortNo = new int[tmpInt - 1];
	String[][] tmpComPort = new String[tmpInt - 1][5];
	int[][] tmpUPSNumber = new int[tmpInt - 1][5];
	int[][] tmplanPortIndex = new int[tmpInt - 1][5];
	int[][][] tmpUPSAddress = new int[tmpInt - 1][5][129];
	int[][][] tmpupsProtocol = new int[tmpInt - 1][5][129];
	int[][][] tmpupsStatus = new int[tmpInt - 1][5][129];
	String[][][] tmpUPSModel = new String[tmpInt - 1][5][129];
	String[][][] tmpUPSSerialNum = new String[tmpInt - 1][5][129];
	int[][][] tmpupsLoadPercent = new int[tmpInt - 1][5][129];
	String[] tmpLocalIpAddress = new String[tmpInt - 1];
	int[][] tmpcabinetStatus = new int[tmpInt - 1][5];
	int[][][] tmpmoduleStatus = new int[tmpInt - 1][5][129];
	int[][] tmpcabinetShow = new int[tmpInt - 1][5];
	int[][][] tmpextendStatus = new int[tmpInt - 1][5][129];
	int[][][] tmpworkingMode = new int[tmpInt - 1][5][129];

	for (i = 0; i < Index; i++) {
	    tmpHostName[i] = Manager2.sHostName[i];
	    tmpIpAddress[i] = Manager2.sIpAddress[i];
	    tmpAllIpAddress[i] = Manager2.sAllIpAddresses[i];
	    tmpPortNo[i] = Manager2.agentPortNo[i];
	    tmpLocalIpAddress[i] = Manager2.sLocalIpAddress[i];
	    for (j = 0; j < 5; j++) {
		tmpComPort[i][j] = Manager2.sComPort[i][j];
		tmplanPortIndex[i][j] = Manager2.lanPortIndex[i][j];
		tmpUPSNumber[i][j] = Manager2.UPSNumber[i][j];
		tmpcabinetStatus[i][j] = Manager2.cabinetStatus[i][j];
		tmpcabinetShow[i][j] = Manager2.cabinetShow[i][j];
		for (k = 0; k < 129; k++) {
		    tmpUPSAddress[i][j][k] = Manager2.UPSAddress[i][j][k];
		    tmpupsProtocol[i][j][k] = Manager2.upsProtocol[i][j][k];
		    tmpupsStatus[i][j][k] = Manager2.upsStatus[i][j][k];
		    tmpUPSModel[i][j][k] = Manager2.sUPSModel[i][j][k];
		    tmpUPSSerialNum[i][j][k] = Manager2.sUPSSerialNum[i][j][k];
		    tmpupsLoadPercent[i][j][k] = Manager2.upsLoadPercent[i][j][k];
		    tmpmoduleStatus[i][j][k] = Manager2.moduleStatus[i][j][k];
		    tmpextendStatus[i][j][k] = Manager2.upsExtendStatus[i][j][k];
		    tmpworkingMode[i][j][k] = Manager2.workingMode[i][j][k];
		}
	    }
	}

	// Row i of the new tables takes row i+1 of the old ones. For example, deleting index 1 of 4
	// rows keeps old rows 0, 2 and 3.
	for (i = Index; i < (tmpInt - 1); i++) {
	    tmpHostName[i] = Manager2.sHostName[i + 1];
	    tmpIpAddress[i] = Manager2.sIpAddress[i + 1];
	    tmpAllIpAddress[i] = Manager2.sAllIpAddresses[i + 1];
	    tmpPortNo[i] = Manager2.agentPortNo[i + 1];
	    tmpLocalIpAddress[i] = Manager2.sLocalIpAddress[i + 1];
	    for (j = 0; j < 5; j++) {
		tmpComPort[i][j] = Manager2.sComPort[i + 1][j];
		tmplanPortIndex[i][j] = Manager2.lanPortIndex[i + 1][j];
		tmpUPSNumber[i][j] = Manager2.UPSNumber[i + 1][j];
		tmpcabinetStatus[i][j] = Manager2.cabinetStatus[i + 1][j];
		tmpcabinetShow[i][j] = Manager2.cabinetShow[i + 1][j];
		for (k = 0; k < 129; k++) {
		    tmpUPSAddress[i][j][k] = Manager2.UPSAddress[i + 1][j][k];
		    tmpupsProtocol[i][j][k] = Manager2.upsProtocol[i + 1][j][k];
		    tmpupsStatus[i][j][k] = Manager2.upsStatus[i + 1][j][k];
		    tmpUPSModel[i][j][k] = Manager2.sUPSModel[i + 1][j][k];
		    tmpUPSSerialNum[i][j][k] = Manager2.sUPSSerialNum[i + 1][j][k];
		    tmpupsLoadPercent[i][j][k] = Manager2.upsLoadPercent[i + 1][j][k];
		    tmpmoduleStatus[i][j][k] = Manager2.moduleStatus[i + 1][j][k];
		    tmpextendStatus[i][j][k] = Manager2.upsExtendStatus[i + 1][j][k];
		    tmpworkingMode[i][j][k] = Manager2.workingMode[i + 1][j][k];
		}
	    }
	}
	Manager2.sHostName = tmpHostName;
	Manager2.sIpAddress = tmpIpAddress;
	Manager2.sAllIpAddresses = tmpAllIpAddress;
	Manager2.agentPortNo = tmpPortNo;
	Manager2.sLocalIpAddress = tmpLocalIpAddress;
	Manager2.sComPort = tmpComPort;
	Manager2.lanPortIndex = tmplanPortIndex;
	Manager2.UPSNumber = tmpUPSNumber;
	Manager2.UPSAddress = tmpUPSAddress;
	Manager2.upsProtocol = tmpupsProtocol;
	Manager2.upsStatus = tmpupsStatus;
	Manager2.sUPSModel = tmpUPSModel;
	Manager2.sUPSSerialNum = tmpUPSSerialNum;
	Manager2.upsLoadPercent = tmpupsLoadPercent;
	Manager2.cabinetStatus = tmpcabinetStatus;
	Manager2.moduleStatus = tmpmoduleStatus;
	Manager2.cabinetShow = tmpcabinetShow;
	Manager2.upsExtendStatus = tmpextendStatus;
	Manager2.workingMode = tmpworkingMode;

    }

    /**
     * Returns the index whose IP equals Manager2.ViewBufferIP. viewbuffer 1 searches the local
     * network list, and 2 searches the entries under key 1930. If several entries match, the last
     * one wins. No match, or any other viewbuffer, returns 0, which cannot be told apart from a
     * match at index 0.
     */
    public int magetNetEntryIndex(int viewbuffer, String viewIP) {
	String tmpString;
	int entryIndex = 0;

	if (viewbuffer == 1) {
	    int j = Manager2.iNetworkEntry;

	    for (int i = 0; i < j; i++) {
		tmpString = Manager2.sIpAddress[i];
		if (tmpString.equals(Manager2.ViewBufferIP))
		    entryIndex = i;
	    }
	    return entryIndex;
	} else if (viewbuffer == 2) {
	    int j = magetDataInt(Manager2.osName, 1928, -1, 0);

	    for (int i = 0; i < j; i++) {
		tmpString = magetDataString(Manager2.osName, 1930, i, 0);
		if (tmpString.equals(Manager2.ViewBufferIP))
		    entryIndex = i;
	    }
	    return entryIndex;
	} else {
	    return entryIndex;
	}
    } // end of magetNetEntryIndex()

    /**
     * Three-level colour: 1 for red, 2 for yellow, 0 for green. Red bits are tested first, so a
     * status with both red and yellow bits shows red.
     */
    public static int magetColorIndexSmart(int iStatus) {
	int colorIndex = 0;

	if (sutil.sCheckUPSStatus(iStatus, 16) == 1
		|| sutil.sCheckUPSStatus(iStatus, 1) == 1
		|| sutil.sCheckUPSStatus(iStatus, 32) == 1
		|| sutil.sCheckUPSStatus(iStatus, 2) == 1 || sutil.sCheckUPSStatus(iStatus, 4) == 1) {

	    // red
	    colorIndex = 1;
	} else if (sutil.sCheckUPSStatus(iStatus, 128) == 1
		|| sutil.sCheckUPSStatus(iStatus, 64) == 1
		|| sutil.sCheckUPSStatus(iStatus, 4096) == 1
		|| sutil.sCheckUPSStatus(iStatus, 2048) == 1
		|| sutil.sCheckUPSStatus(iStatus, 8192) == 1
		|| sutil.sCheckUPSStatus(iStatus, 1024) == 1
		|| sutil.sCheckUPSStatus(iStatus, 16384) == 1
		|| sutil.sCheckUPSStatus(iStatus, 32768) == 1 || sutil.sCheckUPSStatus(iStatus, 256) == 1
		|| sutil.sCheckUPSStatus(iStatus, 8) == 1) {

	    // yellow
	    colorIndex = 2;
	} else { // green
	    colorIndex = 0;
	}
	return colorIndex;
    }

    /**
     * Two-level colour: returns 1 if any listed status bit is set, otherwise 0. Unlike
     * magetColorIndexSmart, it never returns 2.
     */
    public static int magetColorIndex(int iStatus) {
	int colorIndex = 0;

	// any of these status bits shows the UPS in red
	if (sutil.sCheckUPSStatus(iStatus, 16) == 1
		|| sutil.sCheckUPSStatus(iStatus, 1) == 1 || sutil.sCheckUPSStatus(iStatus, 128) == 1
		|| sutil.sCheckUPSStatus(iStatus, 32) == 1
		|| sutil.sCheckUPSStatus(iStatus, 64) == 1 || sutil.sCheckUPSStatus(iStatus, 2) == 1
		|| sutil.sCheckUPSStatus(iStatus, 4) == 1
		|| sutil.sCheckUPSStatus(iStatus, 4096) == 1
		|| sutil.sCheckUPSStatus(iStatus, 2048) == 1 || sutil.sCheckUPSStatus(iStatus, 8192) == 1
		|| sutil.sCheckUPSStatus(iStatus, 1024) == 1
		|| sutil.sCheckUPSStatus(iStatus, 16384) == 1
		|| sutil.sCheckUPSStatus(iStatus, 32768) == 1
		|| sutil.sCheckUPSStatus(iStatus, 65536) == 1
		|| sutil.sCheckUPSStatus(iStatus, 8) == 1
		|| sutil.sCheckUPSStatus(iStatus, 1048576) == 1
		|| sutil.sCheckUPSStatus(iStatus, 2097152) == 1
		|| sutil.sCheckUPSStatus(iStatus, 4194304) == 1
		|| sutil.sCheckUPSStatus(iStatus, 8388608) == 1
		|| sutil.sCheckUPSStatus(iStatus, 16777216) == 1
		|| sutil.sCheckUPSStatus(iStatus, 33554432) == 1
		|| sutil.sCheckUPSStatus(iStatus, 67108864) == 1
		|| sutil.sCheckUPSStatus(iStatus, 134217728) == 1
		|| sutil.sCheckUPSStatus(iStatus, 268435456) == 1
		|| sutil.sCheckUPSStatus(iStatus, 536870912) == 1
		|| sutil.sCheckUPSStatus(iStatus, 1073741824) == 1
		|| sutil.sCheckUPSStatus(iStatus, 262144) == 1) {
	    colorIndex = 1;
	}
	return (colorIndex);
    }

    /**
     * A nonzero extended status overrides iStatus entirely.
     */
    public static int magetExtendColorIndex(int iStatus, long extendStatus) {
	// any extended status bit shows the UPS in red
	if (extendStatus != 0) {
	    return 1;
	}
	return magetColorIndex(iStatus);
    }

    /**
     * Checks sPort against the in-use port list of the current view buffer. The comparison is
     * exact string equality.
     */
    public static boolean portIsUsing(String sPort) {
	int portNo = magetDataInt(Manager2.osName, 2201, -1, Manager2.ViewBuffer);
	String sPortUse;
	for (int i = 0; i < portNo; i++) {
	    sPortUse = magetDataString(Manager2.osName, 2202, i, Manager2.ViewBuffer);
	    if (sPort.equals(sPortUse))
		return true;
	}
	return false;
    }

    public void checkWanAgentLost() {
	// drop WAN agents whose local IP is no longer one of this host's addresses
	int entryNumber = magetDataInt(Manager2.osName, 1928, -1, 0);

	int oldEntry = entryNumber;

	int bcastNo = magetDataInt(Manager2.osName, 1926, -1, 0);
	// Entries are walked from the end, so removing entry i never shifts an entry not yet visited.
	for (int i = entryNumber - 1; i >= 0; i--) {

	    String ethIP = magetDataString(Manager2.osName, 1938, i, 0);

	    int j = 0;
	    for (; j < bcastNo; j++) {
		String bcastIP = magetDataString(Manager2.osName, 1925, j, 0);
		if (bcastIP.equals(ethIP))
		    break;
	    }
	    // Reaching bcastNo means no recorded local address matched this entry's ethIP.
	    if (j == bcastNo) {
		// shift the following inform counters down, then remove the entry
		deleteWanAgent(i, oldEntry);
		deleteWanAgent(i);

		// oldEntry tracks the live entry count for the next shift and for the change check below.
		oldEntry--; // update
	    }

	} // end of search for each entry
	// The configuration is written only when at least one entry was removed.
	if (oldEntry != entryNumber) {
	    // write cfg
	    masetData(Manager2.osName, 135, 1, "", -1, 0);
	    maWriteCFG(Manager2.osName);
	}
    }

    /**
     * Moves INFORM_INTERNET_COUNT[i+1..j-1] down by one over slot i. j is the entry count, and
     * slot j-1 keeps its old value.
     */
    public void deleteWanAgent(int i, int j) {
	for (int k = i; k < j - 1; k++) {
	    SNMPMgr.INFORM_INTERNET_COUNT[k] = SNMPMgr.INFORM_INTERNET_COUNT[k + 1];
	}

    }

    /**
     * osName is not used. The result is always the JVM's working directory.
     */
    String getPath(int osName)

    {
	return System.getProperty("user.dir");

    }

}
