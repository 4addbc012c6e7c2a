package manager2;
import javax.swing.tree.DefaultMutableTreeNode;

import sclass.Products;

/**
 * Builds the device tree under the shared static root top: LAN hosts and WAN hosts, each with
 * ports, UPS units and, for single-UPS ports, modules or cabinets; nodes in a warning state are
 * also recorded as path strings through addWarnIcon.
 */
public class Manager2 implements Runnable {

    public static int osName;
    public static String localHostName = "";
    public static DefaultMutableTreeNode top = new DefaultMutableTreeNode("Root");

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
    static String[][][] sUPSSerialNum = new String[1][5][129];

    static int[][] cabinetStatus = new int[1][5];
    static int[][][] moduleStatus = new int[1][5][129];

    static int[][] cabinetShow = new int[1][5];
    static String[] warnIconPath = new String[0];

    /**
     * Appends to top without clearing it, so repeated calls add another LAN and WAN pair under the
     * same root.
     */
    public void createNodes() {
        DefaultMutableTreeNode[] nodePC, nodeInternetPC;
        DefaultMutableTreeNode[][] nodePort, nodeInternetPort;
        DefaultMutableTreeNode[][][] nodeUPS, nodeInternetUPS;
        int icount = 0;
        int i = 0, j = 0, k = 0, m = 0;
        String tmpString = null;
        String tmpStr2 = null;
        int tmpInt = 0;
        int tmpInt2 = 0;
        int tmpInt3 = 0;
        int iEntry = 0;
        int iUPSNo;
        int iPortNo;
        int localPCNo = 0;
        int netPCNo = 0;
        int extendStatus = 0;
        try {
        	// The warning list is reset before rebuilding, so each call starts with only the
        	// warnings found in this pass.
        	warnIconPath = null;
            DefaultMutableTreeNode nodeLocal = null;
            DefaultMutableTreeNode nodeInternet = null;
            icount = 0;
            nodeLocal = new DefaultMutableTreeNode("LAN");
            // LAN is added before WAN, so the root always lists them in that order.
            top.add(nodeLocal);
            nodeInternet = new DefaultMutableTreeNode("WAN");
            top.add(nodeInternet);
            // The LAN PC array needs one slot per agent entry, plus one more when the local host
            // is shown first at index 0.
            localPCNo = iNetworkEntry;
            netPCNo = mautil.magetDataInt(osName, 1928, -1, 0);
            // one extra PC slot for the local host when it is monitored
            if (mautil.magetDataInt(osName, 101, -1, 0) == 1) {
                i = localPCNo + 1;
            } else {
                i = localPCNo;
            }
            nodePC = new DefaultMutableTreeNode[i];
            nodePort = new DefaultMutableTreeNode[i][5];
            nodeUPS = new DefaultMutableTreeNode[i][5][129];
            nodeInternetPC = new DefaultMutableTreeNode[netPCNo];
            nodeInternetPort = new DefaultMutableTreeNode[netPCNo][5];
            nodeInternetUPS = new DefaultMutableTreeNode[netPCNo][5][129];
            if (mautil.magetDataInt(osName, 101, -1, 0) == 1) {
                try {
                    tmpString = localHostName;
                } catch (Exception e) {
                    tmpString = "localhost";
                }
                nodePC[icount] = new DefaultMutableTreeNode(tmpString);
                nodeLocal.add(nodePC[icount]);
                tmpInt = mautil.magetDataInt(osName, 2201, -1, 0);
                // A count of 0 or less from the query leaves the local host node with no ports.
                for (i = 0; i < tmpInt; i++) {
                    tmpString = mautil.magetDataString(osName, 2202, i, 0);
                    // The port list position i and the hardware port index k are separate: i picks
                    // the tree slot, k is the index used for every data query below, clamped to
                    // 0..4 so it also fits the second array dimension.
                    k = mautil.magetDataInt(osName, 2209, i, 0);
                    if (k < 0 || k >= 5) {
                        k = 0;
                    }
                    // Null and empty port names both display as "Unknown Port".
                    if (tmpString == null) {
                        tmpString = "Unknown Port";
                    } else if (tmpString.equals("")) {
                        tmpString = "Unknown Port";
                    }
                    nodePort[icount][i] = new DefaultMutableTreeNode(tmpString);
                    // Inside this block icount is always 0, so nodePC[0] and nodePort[0][i] are
                    // the same nodes as nodePC[icount] and nodePort[icount][i] created just above.
                    nodePC[0].add(nodePort[0][i]);
                    tmpInt2 = mautil.magetDataInt(osName, 2203, k, 0);
                    for (j = 0; j < tmpInt2; j++) {
                        tmpString = mautil.magetUPSInfoString(osName, 502, k, j, -1, 0);
                        if (tmpString == null) {
                            tmpString = "Unknown UPS";
                        } else if (tmpString.equals("")) {
                            tmpString = "Unknown UPS";
                        }

                        tmpInt3 = mautil.magetDataIntExt(osName, 2204, k, 0, j);
                        // A UPS address of 0 to 15 is shown as two hex digits with a leading zero,
                        // so 10 becomes "(0A)"; 16 to 255 needs no padding, so 200 becomes "(C8)";
                        // anything else, including negatives, adds no suffix.
                        if (tmpInt3 >= 0 && tmpInt3 <= 15) {
                            try {
                                tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                            } catch (Exception e) {
                                tmpStr2 = "";
                            }
                            if (!tmpStr2.equals("")) {
                                tmpString += "(0";
                                tmpString += tmpStr2;
                                tmpString += ")";
                            }
                        } else if (tmpInt3 >= 16 && tmpInt3 <= 255) {
                            try {
                                tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                            } catch (Exception e) {
                                tmpStr2 = "";
                            }
                            if (!tmpStr2.equals("")) {
                                tmpString += "(";
                                tmpString += tmpStr2;
                                tmpString += ")";
                            }
                        } else {
                            tmpStr2 = "";
                        }
                        String serial = mautil.magetUPSInfoString(osName, 2212, k, j, -1, 0);

                        // The serial is appended as "_serial" only when it passes
                        // isValidSerialNum, so the label reads for example "Model(0A)_serial".
                        if (mautil.isValidSerialNum(serial)) {
                            tmpString += "_" + serial;
                        }

                        nodeUPS[icount][i][j] = new DefaultMutableTreeNode(tmpString);
                        nodePort[icount][i].add(nodeUPS[icount][i][j]);
                        tmpInt3 = mautil.magetDataIntExt(osName, 2205, k, 0, j);
                        // Protocol 14 gets three fixed child nodes and 25 only an Inverter node;
                        // other protocols get none here.
                        if (tmpInt3 == 14) {
                            DefaultMutableTreeNode inverter = new DefaultMutableTreeNode("Inverter");
                            nodeUPS[icount][i][j].add(inverter);
                            DefaultMutableTreeNode STS = new DefaultMutableTreeNode("STS");
                            nodeUPS[icount][i][j].add(STS);
                            DefaultMutableTreeNode rectifier = new DefaultMutableTreeNode("Rectifier");
                            nodeUPS[icount][i][j].add(rectifier);
                        } else if (tmpInt3 == 25) {
                            DefaultMutableTreeNode inverter = new DefaultMutableTreeNode("Inverter");
                            nodeUPS[icount][i][j].add(inverter);
                        }

                        tmpInt3 = mautil.magetUPSInfoInt(osName, 701, k, j, -1, 0);

                        // Protocol values 14 and 25 use the SMR warning test, 21 the ATS test, and
                        // every other value the extended check, which also reads a separate
                        // extended status for this UPS.
                        if (mautil.magetDataIntExt(osName, 2205, k, 0, j) == 14 || mautil.magetDataIntExt(osName, 2205, k, 0, j) == 25) {
                            if (checkWarnIconSMR(tmpInt3)) {
                                // Warning paths are built from the node labels as
                                // "[LAN,pc,port,ups]"; they must match the labels just placed in
                                // the tree, so the label text has to be final before this point.
                                tmpString = "[LAN," + nodePC[0].toString();
                                tmpString += "," + nodePort[icount][i].toString();
                                tmpString += "," + nodeUPS[icount][i][j].toString();
                                tmpString += "]";
                                addWarnIcon(tmpString);
                            }
                        } else {
                            if (mautil.magetDataIntExt(osName, 2205, k, 0, j) == 21) {
                            	// For protocol 21 the status value is replaced by a different
                            	// query before the ATS check, so the earlier value read above is
                            	// not used in this branch.
                            	tmpInt3 = mautil.magetUPSInfoInt(osName, 765, k, j, -1, 0);
                                if (checkWarnIconATS(tmpInt3)) {
                                    tmpString = "[LAN," + nodePC[0].toString();
                                    tmpString += "," + nodePort[icount][i].toString();
                                    tmpString += "," + nodeUPS[icount][i][j].toString();
                                    tmpString += "]";
                                    addWarnIcon(tmpString);
                                }
                            } else {
                            	extendStatus = mautil.tool.getLocalExtendStatus(k, j);
                                if (mautil.checkWarnIconE(tmpInt3, extendStatus)) {
                                    tmpString = "[LAN," + nodePC[0].toString();
                                    tmpString += "," + nodePort[icount][i].toString();
                                    tmpString += "," + nodeUPS[icount][i][j].toString();
                                    tmpString += "]";
                                    addWarnIcon(tmpString);
                                }
                            }
                        }
                        // Module and cabinet children are only built when the port carries exactly
                        // one UPS; with several UPS units on a port, each gets its own node and
                        // warning check but no module breakdown.
                        if (tmpInt2 != 1) {
                            continue;
                        }
                        tmpInt3 = mautil.magetDataIntExt(osName, 2205, k, 0, j);
                        if (tmpInt3 == 6) { // one node per present module
                            int modStatus = mautil.magetDataInt(osName, 726, k, 0);
                            // Only the low 6 bits of the module mask are read; a mask of 0b000101
                            // adds Module1 and Module3.
                            for (m = 0; m < 6; m++) {
                                if ((modStatus & (1 << m)) != 0) {
                                    tmpString = "Module" + String.valueOf(m + 1);
                                    DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                    nodeUPS[icount][i][j].add(modNode);
                                    tmpInt3 = mautil.magetUPSInfoInt(osName, 701, k, m + 1, -1, 0);
                                    if (mautil.checkWarnIcon(tmpInt3)) {
                                        tmpString = "[LAN," + nodePC[0].toString();
                                        tmpString += "," + nodePort[icount][i].toString();
                                        tmpString += "," + nodeUPS[icount][i][j].toString();
                                        tmpString += "," + modNode.toString();
                                        tmpString += "]";
                                        addWarnIcon(tmpString);
                                    }
                                }
                            }

                        } else if ((tmpInt3 == 8) || (tmpInt3 == 17)) { // modules grouped by cabinet
                            int canbStatus = mautil.magetDataInt(osName, 726, k, 0);
                            int tmpintx = 0, tmpinty = -1, p, q;
                            // Count the set bits among the low 8 of the cabinet mask and remember
                            // the highest one; a mask of 0b00000100 gives tmpintx 1 and tmpinty 2.
                            for (p = 0; p < 8; p++) {
                                if ((canbStatus & (1 << p)) != 0) {
                                    tmpintx++;
                                    tmpinty = p;
                                }
                            }
                            int canbShow = mautil.magetDataInt(osName, 732, k, 0);
                            // With exactly one cabinet bit set and canbShow 0, modules hang
                            // directly under the UPS; any other case, including no bits set or
                            // canbShow nonzero, groups modules under Cabinet nodes. With no bits
                            // set the loop below adds nothing.
                            if (tmpintx == 1 && canbShow == 0) {
                                p = tmpinty;
                                int modStatus = mautil.magetUPSInfoInt(osName, 731, k, p, -1, 0);
                                // Each cabinet mask holds up to 16 module bits; bit q set adds a
                                // node named Module(q + 1).
                                for (q = 0; q < 16; q++) {
                                    if ((modStatus & (1 << q)) != 0) {
                                        tmpString = "Module" + (q + 1);
                                        DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                        nodeUPS[icount][i][j].add(modNode);

                                        // The module status index is cabinet * 16 + module + 1, so
                                        // slot 0 stays the UPS's own status; cabinet 2, module 3
                                        // (both zero-based) reads slot 36, and the highest,
                                        // cabinet 7 module 15, reads slot 128, the last slot of
                                        // the 129-wide arrays.
                                        tmpInt3 = mautil.magetUPSInfoInt(osName, 701, k, p * 16 + q + 1, -1, 0);
                                        if (mautil.checkWarnIcon(tmpInt3)) {
                                            tmpString = "[LAN," + nodePC[0].toString();
                                            tmpString += "," + nodePort[icount][i].toString();
                                            tmpString += "," + nodeUPS[icount][i][j].toString();
                                            tmpString += "," + modNode.toString();
                                            tmpString += "]";
                                            addWarnIcon(tmpString);
                                        }
                                    }
                                }
                            } else {
                                for (p = 0; p < 8; p++) {
                                    if ((canbStatus & (1 << p)) != 0) {
                                        int modStatus = mautil.magetUPSInfoInt(osName, 731, k, p, -1, 0);
                                        tmpString = "Cabinet" + (p + 1);
                                        DefaultMutableTreeNode canbNode = new DefaultMutableTreeNode(tmpString);
                                        for (q = 0; q < 16; q++) {
                                            if ((modStatus & (1 << q)) != 0) {
                                                tmpString = "Module" + (q + 1);
                                                DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                                canbNode.add(modNode);
                                                tmpInt3 = mautil.magetUPSInfoInt(osName, 701, k, p * 16 + q + 1, -1, 0);
                                                if (mautil.checkWarnIcon(tmpInt3)) {
                                                    tmpString = "[LAN," + nodePC[0].toString();
                                                    tmpString += "," + nodePort[icount][i].toString();
                                                    tmpString += "," + nodeUPS[icount][i][j].toString();
                                                    tmpString += "," + canbNode.toString();
                                                    tmpString += "," + modNode.toString();
                                                    tmpString += "]";
                                                    addWarnIcon(tmpString);
                                                }
                                            }
                                        }
                                        // The cabinet node is attached after its modules are
                                        // filled in, so a cabinet with an empty module mask still
                                        // shows as a childless node.
                                        nodeUPS[icount][i][j].add(canbNode);
                                    }
                                }
                            }
                        }
                    }
                }
                // The local host takes slot 0, so the agent PCs below start at slot 1.
                icount++;
            }
            iEntry = localPCNo;
            for (i = 1; i <= iEntry; i++) {
                // The loop is bounded by both the entry count and the sHostName length, so a count
                // larger than the arrays stops early instead of reading past them.
                if (i - 1 >= sHostName.length) {
                    break;
                }
                tmpStr2 = sHostName[i - 1];
                // The label falls back from host name to IP address to "Unknown Host" when each is
                // null or empty.
                if (tmpStr2 == null || tmpStr2.equals("")) {
                    tmpStr2 = sIpAddress[i - 1];
                }
                if (tmpStr2 == null || tmpStr2.equals("")) {
                    tmpStr2 = "Unknown Host";
                }
                nodePC[icount] = new DefaultMutableTreeNode(tmpStr2);
                nodeLocal.add(nodePC[icount]);

                // agentPortNo gives the port count; nodePort has only 5 slots per PC, so a count
                // above 5 throws and is swallowed by the outer catch, ending tree building.
                iPortNo = agentPortNo[i - 1];
                for (j = 0; j < iPortNo; j++) {
                    tmpStr2 = sComPort[i - 1][j];
                    if (tmpStr2 == null || tmpStr2.equals("")) {
                        tmpStr2 = "Unknown Port";
                    }

                    int portIndex = lanPortIndex[i - 1][j];
                    // Out-of-range port indexes map to 0 so lookups into the 5-wide per-port
                    // arrays stay in bounds.
                    if (portIndex < 0 || portIndex >= 5) {
                        portIndex = 0;
                    }

                    nodePort[icount][j] = new DefaultMutableTreeNode(tmpStr2);
                    nodePC[icount].add(nodePort[icount][j]);
                    // UPS count per port indexes the 129-wide arrays; values above 129 would throw
                    // into the outer catch.
                    iUPSNo = UPSNumber[i - 1][j];
                    for (k = 0; k < iUPSNo; k++) {
                        tmpString = sUPSModel[i - 1][portIndex][k];
                        if (tmpString == null || tmpString.equals("")) {
                            tmpString = "Unknown UPS";
                        }

                        tmpInt3 = UPSAddress[i - 1][portIndex][k];
                        // Addresses 0 to 15 get a padded hex suffix like "(0A)", 16 to 255 an
                        // unpadded one like "(C8)", and out-of-range values none.
                        if (tmpInt3 >= 0 && tmpInt3 <= 15) {
                            try {
                                tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                            } catch (Exception e) {
                                tmpStr2 = "";
                            }
                            if (!tmpStr2.equals("")) {
                                tmpString += "(0";
                                tmpString += tmpStr2;
                                tmpString += ")";
                            }
                        } else if (tmpInt3 >= 16 && tmpInt3 <= 255) {
                            try {
                                tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                            } catch (Exception e) {
                                tmpStr2 = "";
                            }
                            if (!tmpStr2.equals("")) {
                                tmpString += "(";
                                tmpString += tmpStr2;
                                tmpString += ")";
                            }
                        } else {
                            tmpStr2 = "";
                        }

                        if (mautil.isValidSerialNum(sUPSSerialNum[i - 1][portIndex][k])) {
                            tmpString += "_" + sUPSSerialNum[i - 1][portIndex][k];
                        }
                        nodeUPS[icount][j][k] = new DefaultMutableTreeNode(tmpString);
                        nodePort[icount][j].add(nodeUPS[icount][j][k]);
                        tmpInt3 = upsProtocol[i - 1][portIndex][k];
                        if (tmpInt3 == 14) {
                            DefaultMutableTreeNode inverter = new DefaultMutableTreeNode("Inverter");
                            nodeUPS[icount][j][k].add(inverter);
                            DefaultMutableTreeNode STS = new DefaultMutableTreeNode("STS");
                            nodeUPS[icount][j][k].add(STS);
                            DefaultMutableTreeNode rectifier = new DefaultMutableTreeNode("Rectifier");
                            nodeUPS[icount][j][k].add(rectifier);
                        } else if (tmpInt3 == 25) {
                            DefaultMutableTreeNode inverter = new DefaultMutableTreeNode("Inverter");
                            nodeUPS[icount][j][k].add(inverter);
                        }

                        tmpInt3 = upsStatus[i - 1][portIndex][k];

                        // Warning selection follows the same protocol split as the local host: 14
                        // or 25, then 21, then the extended check using the LAN extended status.
                        if (upsProtocol[i - 1][portIndex][k] == 14 || upsProtocol[i - 1][portIndex][k] == 25) {
                            if (checkWarnIconSMR(tmpInt3)) {
                                tmpString = "[LAN," + nodePC[icount].toString();
                                tmpString += "," + nodePort[icount][j].toString();
                                tmpString += "," + nodeUPS[icount][j][k].toString();
                                tmpString += "]";
                                addWarnIcon(tmpString);
                            }
                        } else {
                            if (upsProtocol[i - 1][portIndex][k] == 21) {
                                if (checkWarnIconATS(tmpInt3)) {
                                    tmpString = "[LAN," + nodePC[icount].toString();
                                    tmpString += "," + nodePort[icount][j].toString();
                                    tmpString += "," + nodeUPS[icount][j][k].toString();
                                    tmpString += "]";
                                    addWarnIcon(tmpString);
                                }
                            } else {
                            	extendStatus = mautil.tool.getLanExtendStatus(i - 1, portIndex, k);
                                if (mautil.checkWarnIconE(tmpInt3, extendStatus)) {
                                    tmpString = "[LAN," + nodePC[icount].toString();
                                    tmpString += "," + nodePort[icount][j].toString();
                                    tmpString += "," + nodeUPS[icount][j][k].toString();
                                    tmpString += "]";
                                    addWarnIcon(tmpString);
                                }
                            }
                        }

                        // As on the local host, module and cabinet children are added only when
                        // this port has exactly one UPS.
                        if (iUPSNo != 1) {
                            continue;
                        }
                        tmpInt3 = upsProtocol[i - 1][portIndex][k];
                        if (tmpInt3 == 6) { // one node per present module
                            // For protocol 6 the cabinet status entry is read as a module mask,
                            // and each module's status comes from slot m + 1.
                            int modStatus = cabinetStatus[i - 1][portIndex];
                            for (m = 0; m < 6; m++) {
                                if ((modStatus & (1 << m)) != 0) {
                                    tmpString = "Module" + String.valueOf(m + 1);
                                    DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                    nodeUPS[icount][j][k].add(modNode);
                                    tmpInt3 = upsStatus[i - 1][portIndex][m + 1];
                                    if (mautil.checkWarnIcon(tmpInt3)) {
                                        tmpString = "[LAN," + nodePC[icount].toString();
                                        tmpString += "," + nodePort[icount][j].toString();
                                        tmpString += "," + nodeUPS[icount][j][k].toString();
                                        tmpString += "," + modNode.toString();
                                        tmpString += "]";
                                        addWarnIcon(tmpString);
                                    }
                                }
                            }
                        } else if ((tmpInt3 == 8) || (tmpInt3 == 17)) { // modules grouped by cabinet
                            int canbStatus = cabinetStatus[i - 1][portIndex];
                            int tmpintx = 0, tmpinty = -1, p, q;
                            for (p = 0; p < 8; p++) {
                                if ((canbStatus & (1 << p)) != 0) {
                                    tmpintx++;
                                    tmpinty = p;
                                }
                            }
                            int canbShow = cabinetShow[i - 1][portIndex];
                            // tmpintx counts set cabinet bits and tmpinty keeps the last one; only
                            // a single cabinet with canbShow 0 flattens modules under the UPS
                            // node.
                            if (tmpintx == 1 && canbShow == 0) {
                                p = tmpinty;
                                int modStatus = moduleStatus[i - 1][portIndex][p];
                                for (q = 0; q < 16; q++) {
                                    if ((modStatus & (1 << q)) != 0) {
                                        tmpString = "Module" + (q + 1);
                                        DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                        nodeUPS[icount][j][k].add(modNode);
                                        // Same indexing as the local host branch: p * 16 + q + 1
                                        // keeps slot 0 for the UPS itself, and with at most 8
                                        // cabinets of 16 modules the index tops out at 128, inside
                                        // the 129-wide upsStatus row.
                                        tmpInt3 = upsStatus[i - 1][portIndex][p * 16 + q + 1];
                                        if (mautil.checkWarnIcon(tmpInt3)) {
                                            tmpString = "[LAN," + nodePC[icount].toString();
                                            tmpString += "," + nodePort[icount][j].toString();
                                            tmpString += "," + nodeUPS[icount][j][k].toString();
                                            tmpString += "," + modNode.toString();
                                            tmpString += "]";
                                            addWarnIcon(tmpString);
                                        }
                                    }
                                }
                            } else {
                                for (p = 0; p < 8; p++) {
                                    if ((canbStatus & (1 << p)) != 0) {
                                        int modStatus = moduleStatus[i - 1][portIndex][p];
                                        tmpString = "Cabinet" + (p + 1);
                                        DefaultMutableTreeNode canbNode = new DefaultMutableTreeNode(tmpString);
                                        for (q = 0; q < 16; q++) {
                                            if ((modStatus & (1 << q)) != 0) {
                                                tmpString = "Module" + (q + 1);
                                                DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                                canbNode.add(modNode);
                                                tmpInt3 = upsStatus[i - 1][portIndex][p * 16 + q + 1];
                                                if (mautil.checkWarnIcon(tmpInt3)) {
                                                    tmpString = "[LAN," + nodePC[icount].toString();
                                                    tmpString += "," + nodePort[icount][j].toString();
                                                    tmpString += "," + nodeUPS[icount][j][k].toString();
                                                    tmpString += "," + canbNode.toString();
                                                    tmpString += "," + modNode.toString();
                                                    tmpString += "]";
                                                    addWarnIcon(tmpString);
                                                }
                                            }
                                        }
                                        // The cabinet node is added even when its module mask is
                                        // 0, leaving an empty Cabinet entry.
                                        nodeUPS[icount][j][k].add(canbNode);
                                    }
                                }
                            }
                        }
                    }
                }
                icount++;
            }
            // icount is reset because WAN nodes use their own arrays starting at index 0, separate
            // from the LAN count.
            icount = 0;
            iEntry = netPCNo;
            for (i = 1; i <= iEntry; i++) {
                tmpStr2 = mautil.magetDataString(osName, 1929, i - 1, 0);
                if (tmpStr2 == null || tmpStr2.equals("")) {
                    tmpStr2 = mautil.magetDataString(osName, 1930, i - 1, 0);
                }
                if (tmpStr2 == null || tmpStr2.equals("")) {
                    tmpStr2 = "Unknown Host";
                }

                nodeInternetPC[icount] = new DefaultMutableTreeNode(tmpStr2);
                nodeInternet.add(nodeInternetPC[icount]);
                // When this query returns 1 the host gets a warning path "[WAN,host,]" with an
                // empty tail and no ports are listed for it.
                if (mautil.magetDataInt(osName, 1950, i - 1, 0) == 1) {
                    iPortNo = 0;
                    tmpString = "[WAN," + nodeInternetPC[icount].toString() + ",]";
                    addWarnIcon(tmpString);
                } else {
                    iPortNo = mautil.magetDataInt(osName, 1931, i - 1, 0);
                }
                for (j = 0; j < iPortNo; j++) {
                    tmpStr2 = mautil.magetDataStringExt(osName, 1932, i - 1, 0, j);
                    if (tmpStr2 == null || tmpStr2.equals("")) {
                        tmpStr2 = "Unknown Port";
                    }

                    int portIndex = mautil.magetDataIntExt(osName, 1946, i - 1, 0, j);
                    // Port index is clamped to 0..4 like the LAN branches before any per-port
                    // query.
                    if (portIndex < 0 || portIndex >= 5) {
                        portIndex = 0;
                    }

                    nodeInternetPort[icount][j] = new DefaultMutableTreeNode(tmpStr2);
                    nodeInternetPC[icount].add(nodeInternetPort[icount][j]);
                    iUPSNo = mautil.magetDataIntExt(osName, 1933, i - 1, 0, j);
                    for (k = 0; k < iUPSNo; k++) {
                        tmpString = mautil.magetUPSInfoString(osName, 1937, portIndex, k, i - 1, 0);
                        if (tmpString == null || tmpString.equals("")) {
                            tmpString = "Unknown UPS";
                        }

                        tmpInt3 = mautil.magetUPSInfoInt(osName, 1934, portIndex, k, i - 1, 0);
                        // Same address suffix rule: 5 gives "(05)", 171 gives "(AB)", 256 or -1
                        // give nothing.
                        if (tmpInt3 >= 0 && tmpInt3 <= 15) {
                            try {
                                tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                            } catch (Exception e) {
                                tmpStr2 = "";
                            }
                            if (!tmpStr2.equals("")) {
                                tmpString += "(0";
                                tmpString += tmpStr2;
                                tmpString += ")";
                            }
                        } else if (tmpInt3 >= 16 && tmpInt3 <= 255) {
                            try {
                                tmpStr2 = Integer.toHexString(tmpInt3).toUpperCase();
                            } catch (Exception e) {
                                tmpStr2 = "";
                            }
                            if (!tmpStr2.equals("")) {
                                tmpString += "(";
                                tmpString += tmpStr2;
                                tmpString += ")";
                            }
                        } else {
                            tmpStr2 = "";
                        }

                        String serial = mautil.magetUPSInfoString(osName, 1939, portIndex, k, i - 1, 0);

                        if (mautil.isValidSerialNum(serial)) {
                            tmpString += "_" + serial;
                        }

                        nodeInternetUPS[icount][j][k] = new DefaultMutableTreeNode(tmpString);
                        nodeInternetPort[icount][j].add(nodeInternetUPS[icount][j][k]);
                        tmpInt3 = mautil.magetUPSInfoInt(osName, 1935, portIndex, k, i - 1, 0);
                        if (tmpInt3 == 14) {
                            DefaultMutableTreeNode inverter = new DefaultMutableTreeNode("Inverter");
                            nodeInternetUPS[icount][j][k].add(inverter);
                            DefaultMutableTreeNode STS = new DefaultMutableTreeNode("STS");
                            nodeInternetUPS[icount][j][k].add(STS);
                            DefaultMutableTreeNode rectifier = new DefaultMutableTreeNode("Rectifier");
                            nodeInternetUPS[icount][j][k].add(rectifier);
                        } else if (tmpInt3 == 25) {
                            DefaultMutableTreeNode inverter = new DefaultMutableTreeNode("Inverter");
                            nodeInternetUPS[icount][j][k].add(inverter);
                        }

                        tmpInt3 = mautil.magetUPSInfoInt(osName, 1936, portIndex, k, i - 1, 0);
                        // Same protocol split for WAN units, using the WAN extended status in the
                        // fallback branch.
                        if (mautil.magetUPSInfoInt(osName, 1935, portIndex, k, i - 1, 0) == 14 || mautil.magetUPSInfoInt(osName, 1935, portIndex, k, i - 1, 0) == 25) {
                            if (checkWarnIconSMR(tmpInt3)) {
                                tmpString = "[WAN," + nodeInternetPC[icount].toString();
                                tmpString += "," + nodeInternetPort[icount][j].toString();
                                tmpString += "," + nodeInternetUPS[icount][j][k].toString();
                                tmpString += "]";
                                addWarnIcon(tmpString);
                            }
                        } else {
                            if (mautil.magetUPSInfoInt(osName, 1935, portIndex, k, i - 1, 0) == 21) {
                                if (checkWarnIconATS(tmpInt3)) {
                                    tmpString = "[WAN," + nodeInternetPC[icount].toString();
                                    tmpString += "," + nodeInternetPort[icount][j].toString();
                                    tmpString += "," + nodeInternetUPS[icount][j][k].toString();
                                    tmpString += "]";
                                    addWarnIcon(tmpString);
                                }
                            } else {
                            	extendStatus = mautil.tool.getWanExtendStatus(i - 1, portIndex, k);
                                if (mautil.checkWarnIconE(tmpInt3, extendStatus)) {
                                    tmpString = "[WAN," + nodeInternetPC[icount].toString();
                                    tmpString += "," + nodeInternetPort[icount][j].toString();
                                    tmpString += "," + nodeInternetUPS[icount][j][k].toString();
                                    tmpString += "]";
                                    addWarnIcon(tmpString);
                                }
                            }
                        }

                        // As in the LAN branches, the module breakdown is limited to ports with a
                        // single UPS.
                        if (iUPSNo != 1) {
                            continue;
                        }
                        tmpInt3 = mautil.magetUPSInfoInt(osName, 1935, portIndex, k, i - 1, 0);
                        if (tmpInt3 == 6) { // one node per present module
                            int modStatus = mautil.magetDataIntExt(osName, 1942, i - 1, 0, portIndex);
                            for (m = 0; m < 6; m++) {
                                if ((modStatus & (1 << m)) != 0) {
                                    tmpString = "Module" + String.valueOf(m + 1);
                                    DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                    nodeInternetUPS[icount][j][k].add(modNode);
                                    tmpInt3 = mautil.magetUPSInfoInt(osName, 1936, portIndex, m + 1, i - 1, 0);
                                    if (mautil.checkWarnIcon(tmpInt3)) {
                                        tmpString = "[WAN," + nodeInternetPC[icount].toString();
                                        tmpString += "," + nodeInternetPort[icount][j].toString();
                                        tmpString += "," + nodeInternetUPS[icount][j][k].toString();
                                        tmpString += "," + modNode.toString();
                                        tmpString += "]";
                                        addWarnIcon(tmpString);
                                    }
                                }
                            }
                        } else if ((tmpInt3 == 8) || (tmpInt3 == 17)) { // modules grouped by cabinet
                            int canbStatus = mautil.magetDataIntExt(osName, 1942, i - 1, 0, portIndex);
                            int tmpintx = 0, tmpinty = -1, p, q;
                            for (p = 0; p < 8; p++) {
                                if ((canbStatus & (1 << p)) != 0) {
                                    tmpintx++;
                                    tmpinty = p;
                                }
                            }
                            int canbShow = mautil.magetDataIntExt(osName, 1944, i - 1, 0, portIndex);
                            // Single cabinet with canbShow 0 flattens the tree; otherwise each
                            // present cabinet gets its own node, and a mask of 0 adds no cabinet
                            // nodes.
                            if (tmpintx == 1 && canbShow == 0) {
                                p = tmpinty;
                                int modStatus = mautil.magetUPSInfoInt(osName, 1943, portIndex, p, i - 1, 0);
                                for (q = 0; q < 16; q++) {
                                    if ((modStatus & (1 << q)) != 0) {
                                        tmpString = "Module" + (q + 1);
                                        DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                        nodeInternetUPS[icount][j][k].add(modNode);

                                        // Same cabinet * 16 + module + 1 indexing as the LAN
                                        // branches; cabinet 0 module 0 reads slot 1, never slot 0.
                                        tmpInt3 = mautil.magetUPSInfoInt(osName, 1936, portIndex, p * 16 + q + 1, i - 1, 0);
                                        if (mautil.checkWarnIcon(tmpInt3)) {
                                            tmpString = "[WAN," + nodeInternetPC[icount].toString();
                                            tmpString += "," + nodeInternetPort[icount][j].toString();
                                            tmpString += "," + nodeInternetUPS[icount][j][k].toString();
                                            tmpString += "," + modNode.toString();
                                            tmpString += "]";
                                            addWarnIcon(tmpString);
                                        }
                                    }
                                }
                            } else {
                                for (p = 0; p < 8; p++) {
                                    if ((canbStatus & (1 << p)) != 0) {
                                        int modStatus = mautil.magetUPSInfoInt(osName, 1943, portIndex, p, i - 1, 0);
                                        tmpString = "Cabinet" + (p + 1);
                                        DefaultMutableTreeNode canbNode = new DefaultMutableTreeNode(tmpString);
                                        for (q = 0; q < 16; q++) {
                                            if ((modStatus & (1 << q)) != 0) {
                                                tmpString = "Module" + (q + 1);
                                                DefaultMutableTreeNode modNode = new DefaultMutableTreeNode(tmpString);
                                                canbNode.add(modNode);
                                                tmpInt3 = mautil.magetUPSInfoInt(osName, 1936, portIndex, p * 16 + q + 1, i - 1, 0);
                                                if (mautil.checkWarnIcon(tmpInt3)) {
                                                    tmpString = "[WAN," + nodeInternetPC[icount].toString();
                                                    tmpString += "," + nodeInternetPort[icount][j].toString();
                                                    tmpString += "," + nodeInternetUPS[icount][j][k].toString();
                                                    tmpString += "," + canbNode.toString();
                                                    tmpString += "," + modNode.toString();
                                                    tmpString += "]";
                                                    addWarnIcon(tmpString);
                                                }
                                            }
                                        }
                                        // A present cabinet always gets a node here, even if none
                                        // of its module bits are set.
                                        nodeInternetUPS[icount][j][k].add(canbNode);
                                    }
                                }
                            }
                        }
                    }
                }
                icount++;
            }

        } catch (Exception e) {
        }

        // SNMP devices are added after the LAN and WAN trees, and only for products that support
        // them, even when the build above stopped early.
        if (Products.supportSnmpDevice()) {
            ManagerSnmp snmp = new ManagerSnmp();
            snmp.updateSNMPNode();
        }
    }
}
