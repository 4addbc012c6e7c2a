package manager2;
import java.awt.Point;
import java.util.ArrayList;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import sclass.SVersionClass;

/**
 * Keeps the Manager2 frame, the navigation tree and the per-host status tables as static state, so
 * every instance reads and writes the same data.
 */
public class Manager2 implements Runnable {

    public static int osName;
    public static String localHostName = "";
    public static JFrame f = new JFrame(SVersionClass.getProductName() + " -- Manager2");
    static JScrollPane tableLocal = new JScrollPane();

    static public DefaultMutableTreeNode top = new DefaultMutableTreeNode("Root");
    public static JTree jTree1 = new JTree(treeModel);

    static int Old_TreeItemSelect = 0;	// 1: LAN list shown

    static int iNetworkEntry = 0;
    static String[] sHostName = new String[1];
    static int[] agentPortNo = new int[1];
    // indexed by [host entry][port slot]
    static int[][] lanPortIndex = new int[1][5];
    static int[][] UPSNumber = new int[1][5];
    // indexed by [host entry][port][unit]
    static int[][][] upsProtocol = new int[1][5][129];
    static int[][][] upsStatus = new int[1][5][129];
    static int[][][] upsExtendStatus = new int[1][5][129];
    static int[][][] workingMode = new int[1][5][129];

    static int selUPSIndex = 0;

    /**
     * Selects or refreshes the view matching a path string shaped like "[Root, LAN, host]". Each
     * name after the first follows ", ", so the parser skips two characters after each comma.
     * Anything it cannot match falls back to selecting row 1.
     */
    void updateTreeList(String streePath) {

        int bselectionOK = 0;
        int bFoundNodeError = 0;
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int level = 0;
        String sValue1 = null;
        String sValue2 = null;
        String sValue3 = null;
        String sValue4 = null;
        String sValue5 = null;
        String sValue6 = null;
        int i, j, k, p, q, m, n, upsIndex;

        // The depth is the number of commas, counted up to five. For "[Root, LAN, host]" the
        // commas sit at 5 and 10, so level is 2.
        if (streePath != null && streePath.charAt(0) == '[' && streePath.charAt(streePath.length() - 1) == ']') {
            bselectionOK = 1;
            first = streePath.indexOf(',', 0);
            if (first != -1) {
                level++;
                second = streePath.indexOf(',', first + 1);
                if (second != -1) {
                    level++;
                    third = streePath.indexOf(',', second + 1);
                    if (third != -1) {
                        level++;
                        fourth = streePath.indexOf(',', third + 1);
                        if (fourth != -1) {
                            level++;
                            fifth = streePath.indexOf(',', fourth + 1);
                            if (fifth != -1) {
                                level++;
                            }
                        }
                    }
                }
            }
        }

        // A string without surrounding brackets is not a path, so row 1 is selected.
        if (bselectionOK == 0) {
            TreePath path = ((TreePath) jTree1.getPathForRow(1));
            jTree1.setSelectionPath(path);
            return;
        } else if (level == 0) { /*Only root*/

            // With no comma, the whole text between the brackets must be the root's name.
            sValue1 = streePath.substring(1, streePath.length() - 1);
            if (sValue1.equals(top.getRoot().toString())) {
                TreePath path = ((TreePath) jTree1.getPathForRow(0));
                jTree1.setSelectionPath(path);
            } else bFoundNodeError = 1;

        } else if (level == 1) { 

        	/*Root and first node*/

            sValue1 = streePath.substring(1, first);
            // first + 2 skips the comma and its following space. In "[Root, LAN]" with first at 5,
            // sValue2 is substring(7, 10), which is "LAN".
            sValue2 = streePath.substring(first + 2, streePath.length() - 1);
            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())) {
                        break;
                    }
                }
                // Child 0 (LAN) and any other index that is neither 1 nor 2 reselect row 1. Index
                // 1 refreshes the Internet list and index 2 refreshes the SNMP list.
                if (i == j) bFoundNodeError = 1;
                else if (i == 1) {
                    updateInternetList();
                }else if (i == 2) {
                    ManagerSnmp.updateSnmpList();
                }else {
                    TreePath path = ((TreePath) jTree1.getPathForRow(1));
                    jTree1.setSelectionPath(path);
                }
            } else bFoundNodeError = 1;

        } else if (level == 2) {

        	/*Root and first and second node*/

            sValue1 = streePath.substring(1, first);
            sValue2 = streePath.substring(first + 2, second);
            sValue3 = streePath.substring(second + 2, streePath.length() - 1);
            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())) {
                        break;
                    }
                }
                // The root child's position, not its name, picks the branch: 0 is LAN, 1 is
                // Internet, 2 is SNMP.
                if (i == j) bFoundNodeError = 1;

                /*LAN*/
                else if (i == 0) { 
                    j = top.getChildAt(0).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(0).getChildAt(i).toString())) {
                            break;
                        }
                    }
                    if (i < j) {
                        TreeNode sub1Node = top.getChildAt(0).getChildAt(i);
                        updateLANAgentList(sub1Node);
                    } else bFoundNodeError = 1;
                }

                /*Internet*/
                else if (i == 1) { 
                    j = top.getChildAt(1).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(1).getChildAt(i).toString())) break;
                    }
                    if (i < j) {
                        TreeNode sub1Node = top.getChildAt(1).getChildAt(i);
                        updateInternetAgentList(sub1Node);
                    } else {
                        bFoundNodeError = 1;
                    }

                }
                /*SNMP*/
                else if (i == 2) { 
                    String tmpStr = "";
                    if (top.getChildAt(2)==null) return;
                	j = top.getChildAt(2).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(2).getChildAt(i).toString())) break;
                    }
                    if (i < j) {
                        DefaultMutableTreeNode sub1Node = (DefaultMutableTreeNode) top.getChildAt(2).getChildAt(i);
                        // Rebuilds the key as "[parent,node]" with no space after the comma. The
                        // view buffer is refreshed only when the SNMP lookup returns -1.
                        tmpStr = "[" + sub1Node.getParent().toString();
                        tmpStr += ",";
                        tmpStr += sub1Node.toString();
                        tmpStr += "]";
                        if (new mautil().getSnmpNodeIndex(tmpStr) == -1) {
                            ManagerSnmp.updateViewBuffer(ManagerSnmp.snmpNode);
                            ManagerSnmp.showTable();
                        }
                    } else {
                        // An SNMP child name that matches no node refreshes the whole SNMP list
                        // instead of reporting an error.
                        ManagerSnmp.updateSnmpList();
                    }
                }

                else if (i != 2) {
                    bFoundNodeError = 1;
                }
            } else {
                bFoundNodeError = 1;
            }

        } else if (level == 3) {

        	/*Root and first and second and third node*/

            sValue1 = streePath.substring(1, first);
            sValue2 = streePath.substring(first + 2, second);
            sValue3 = streePath.substring(second + 2, third);
            sValue4 = streePath.substring(third + 2, streePath.length() - 1);
            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())) {
                        break;
                    }
                }
                if (i == j) bFoundNodeError = 1;

                /*LAN*/
                else if (i == 0) { 
                    j = top.getChildAt(0).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(0).getChildAt(i).toString())) break;
                    }
                    if (i < j) {
                        k = top.getChildAt(0).getChildAt(i).getChildCount();
                        for (j = 0; j < k; j++)
                            if (sValue4.equals(top.getChildAt(0).getChildAt(i).getChildAt(j).toString())) break;
                        if (j < k) {
                            TreeNode sub1Node = top.getChildAt(0).getChildAt(i).getChildAt(j);
                            updateLANPortList(sub1Node);
                        } else {
                            bFoundNodeError = 1;
                        }
                    } else {
                        bFoundNodeError = 1;
                    }

                }

                /*Internet*/
                else if (i == 1) { 
                    j = top.getChildAt(1).getChildCount();
                    for (i = 0; i < j; i++) {
                        if (sValue3.equals(top.getChildAt(1).getChildAt(i).toString())) break;
                    }
                    if (i < j) {
                        k = top.getChildAt(1).getChildAt(i).getChildCount();
                        for (j = 0; j < k; j++)
                            if (sValue4.equals(top.getChildAt(1).getChildAt(i).getChildAt(j).toString())) break;
                        if (j < k) {
                            TreeNode sub1Node = top.getChildAt(1).getChildAt(i).getChildAt(j);
                            updateInternetPortList(sub1Node);
                        } else {
                            bFoundNodeError = 1;
                        }
                    } else {
                        bFoundNodeError = 1;
                    }

                }

                /*SNMP*/
                else if (i == 2) { 
                    // Paths three levels deep under SNMP always refresh the SNMP list, whatever
                    // the deeper names are.
                    ManagerSnmp.updateSnmpList();
                } else {
                    bFoundNodeError = 1;
                }
            } else {
                bFoundNodeError = 1;
            }

        } else if (level == 4 || level == 5) {

        	/*Root and four or five more nodes*/

            sValue1 = streePath.substring(1, first);
            sValue2 = streePath.substring(first + 2, second);
            sValue3 = streePath.substring(second + 2, third);
            sValue4 = streePath.substring(third + 2, fourth);
            // At level 4 the last name runs to the closing bracket. At level 5 it stops at the
            // fifth comma, and sValue6 takes the rest.
            if (level == 4) {
                sValue5 = streePath.substring(fourth + 2, streePath.length() - 1);
            } else {
                sValue5 = streePath.substring(fourth + 2, fifth);
                sValue6 = streePath.substring(fifth + 2, streePath.length() - 1);
            }
            if (sValue1.equals(top.getRoot().toString())) {
                j = top.getRoot().getChildCount();
                for (i = 0; i < j; i++) {
                    if (sValue2.equals(top.getRoot().getChildAt(i).toString())) {
                        break;
                    }
                }
                // SNMP is checked before the bounds test, so any deep SNMP path refreshes the SNMP
                // list.
                if (i == 2) { /*SNMP*/
                    ManagerSnmp.updateSnmpList();
                } else if (i < j) {//LAN or Internet
                    // The same search serves both LAN (i == 0) and Internet (i == 1), because
                    // their subtrees have the same shape.
                    k = top.getChildAt(i).getChildCount();
                    for (j = 0; j < k; j++) {
                        if (sValue3.equals(top.getChildAt(i).getChildAt(j).toString())) {
                            break;
                        }
                    }
                    if (j < k) {
                        p = top.getChildAt(i).getChildAt(j).getChildCount();
                        for (k = 0; k < p; k++) {
                            if (sValue4.equals(top.getChildAt(i).getChildAt(j).getChildAt(k).toString()))
                                break;
                        }
                        if (k < p) {
                            q = top.getChildAt(i).getChildAt(j).getChildAt(k).getChildCount();
                            // find the unit whose "(address)" matches the one in sValue5
                            for (upsIndex = 0; upsIndex < q; upsIndex++) {
                                String tmpString = top.getChildAt(i).getChildAt(j).getChildAt(k).getChildAt(upsIndex).toString();
                                // first and second are reused here as positions inside the labels.
                                // The path positions are no longer needed at this point.
                                first = tmpString.indexOf('(', 0);
                                if (first != -1) {
                                    second = tmpString.indexOf(')', first + 1);
                                    if (second != -1) {
                                        String sAddress1 = tmpString.substring(first + 1, second);
                                        first = sValue5.indexOf('(', 0);
                                        if (first != -1) {
                                            second = sValue5.indexOf(')', first + 1);
                                            if (second != -1) {
                                                String sAddress2 = sValue5.substring(first + 1, second);
                                                if ((sAddress1).equals(sAddress2)) {
                                                    selUPSIndex = upsIndex;
                                                    break;
                                                }
                                            }
                                        } else {
                                            selUPSIndex = 0;
                                            break;
                                        }
                                    }
                                } else {
                                    break;
                                }
                            }
                            if (upsIndex == q)/*not found*/ {
                                bFoundNodeError = 1;
                            } else {
                                if (level == 5) {/*check that the last node exists*/
                                    // The last name is looked up among the children of unit 0 of
                                    // the port, not among those of the matched unit.
                                    m = top.getChildAt(i).getChildAt(j).getChildAt(k).getChildAt(0).getChildCount();
                                    for (n = 0; n < m; n++) {
                                        if (sValue6.equals(top.getChildAt(i).getChildAt(j).getChildAt(k).getChildAt(0).getChildAt(n).toString())) {
                                            break;
                                        }
                                    }
                                    if (n == m) {
                                        bFoundNodeError = 1;
                                    }
                                }
                            }
                        } else bFoundNodeError = 1;
                    } else bFoundNodeError = 1;
                } else {
                    bFoundNodeError = 1;
                }
            } else {
                bFoundNodeError = 1;
            }	

        } else bFoundNodeError = 1;

        // Every failed lookup above ends here and selects row 1.
        if (bFoundNodeError == 1) {
            TreePath path = ((TreePath) jTree1.getPathForRow(1));
            jTree1.setSelectionPath(path);
        }
    }

    /**
     * Fills one Layout4 row per host under the LAN node with its name, its total unit count and a
     * status text, plus a colour index. It then shows the table in the frame. Any exception leaves
     * the frame as it was.
     */
    void updateLANList() {

        int iEntry = 0;
        int tmpInt=0, tmpInt2;
        int portNo = 0;
        int upsTotalNo=0;

        {
            try {
                TreeNode node1 = top.getChildAt(0);
                int k = node1.getChildCount();
                // Layout4 rows are resized to the host count before itemData and color are filled
                // by index.
                new Layout4().localArrayResize(k);
                String tmpStr, tmpStr2;
                try {
                    tmpStr = localHostName;
                } catch (Exception ee) {
                    tmpStr = "localhost";
                }
                // A host whose name equals localHostName is read live through mautil. Every other
                // host is read from the cached per-host tables.
                for (int i = 0; i < k; i++) {
                    Layout4.itemData[i][0] = node1.getChildAt(i).toString();
                    if (node1.getChildAt(i).toString().equals(tmpStr)) {
                        upsTotalNo = 0;
                        // The total sums all 5 port slots. The status loop below visits only the
                        // portNo ports reported, each mapped through its port index.
                        for (int j = 0; j < 5; j++) {
                            upsTotalNo += mautil.magetDataInt(osName, 2203, (int) j, 0);
                        }
                        tmpStr2 = "";
                        tmpStr = "";
                        int iStatus = 0;
                        int extendStatus = 0;
                        ArrayList workingModeList = new ArrayList();
                        portNo = mautil.magetDataInt(osName, 2201, -1, 0);
                        for (int j = 0; j < portNo; j++) {
                            int portIndex = mautil.magetDataInt(osName, 2209, (int) j, 0);
                            int upsNo = mautil.magetDataInt(osName, 2203, (int) portIndex, 0);
                            for (int protocol, tmpInt21 = 0; tmpInt21 < upsNo; tmpInt21++) {
                                protocol = mautil.magetDataIntExt(osName, 2205, (int) portIndex, 0, tmpInt21);
                                // Protocols 14, 25 and 21 produce a ready-made status string,
                                // which is appended to tmpStr2. All other protocols are merged
                                // bitwise into iStatus instead.
                                if ((mautil.magetDataIntExt(osName, 2205, (int) portIndex, 0, tmpInt21) == 14) || (mautil.magetDataIntExt(osName, 2205, (int) portIndex, 0, tmpInt21) == 25)) {
                                    tmpStr = mautil.magetStatusStringSMR(mautil.magetUPSInfoInt(osName, 701, (int) portIndex, tmpInt21, -1, 0));
                                } else if ((mautil.magetDataIntExt(osName, 2205, (int) portIndex, 0, tmpInt21) == 21)) {
                                    tmpStr = mautil.magetStatusStringATS(mautil.magetUPSInfoInt(osName, 765, (int) portIndex, tmpInt21, -1, 0));
                                } else {
                                	iStatus |= mautil.magetUPSInfoInt(osName, 701, (int) portIndex, tmpInt21, -1, 0);
                                    // Only protocols 15 and 26 add an extended status and a
                                    // working mode.
                                    if (protocol == 15 || protocol == 26) {

                                        extendStatus |= mautil.magetUPSInfoInt(osName, 767, (int) portIndex, tmpInt21, -1, 0);
                                        int tempMode = mautil.magetUPSInfoInt(osName, 743, (int) portIndex, tmpInt21, -1, 0);

                                        // Each matching unit adds its mode, so the list has one
                                        // entry per unit with protocol 15 or 26.
                                        workingModeList.add(new Integer(tempMode));
                                    }
                                }
                                tmpStr2 += tmpStr;
                            }
                        }
                        Layout4.itemData[i][1] = String.valueOf(upsTotalNo);
                        // The status text is chosen in this order. No units gives "NO_UPS_FOUND".
                        // Collected unit strings come next, with the merged bit status appended
                        // after a comma if any bit is set. Otherwise the extended text is built
                        // from the merged bits and modes.
                        if (upsTotalNo == 0) Layout4.itemData[i][2] = mautil.magetResourceMsg("NO_UPS_FOUND");
                        else if(!tmpStr2.equals("")){
                            if(iStatus==0) Layout4.itemData[i][2] = tmpStr2;
                            else{
                                Layout4.itemData[i][2] = tmpStr2;
                                Layout4.itemData[i][2] += ",";
                                Layout4.itemData[i][2] += mautil.magetStatusString(iStatus);
                            }
                        }
                        else Layout4.itemData[i][2] = mautil.magetExtendStatusString(iStatus, extendStatus, workingModeList);
                        tmpInt = mautil.magetExtendColorIndex(iStatus, extendStatus);
                        // Any unit that produced its own status string forces colour index 1,
                        // overriding the index computed from the status bits.
                        if(!tmpStr2.equals("")) tmpInt = 1;
                        Layout4.color[i] = tmpInt;
                    } else {	//remote host
                        // The remote host is looked up by name among the first iNetworkEntry
                        // cached entries. When the name is absent, j ends equal to tmpInt2 and the
                        // host shows zero units.
                        tmpInt2 = iNetworkEntry;
                        int j;
                        for (j = 0; j < tmpInt2; j++) {
                            tmpStr2 = sHostName[j];
                            if (node1.getChildAt(i).toString().equals(tmpStr2)) {
                                iEntry = j;
                                portNo = agentPortNo[j];
                                break;
                            }
                        }
                        tmpStr2 = "";
                        tmpStr = "";
                        upsTotalNo = 0;
                        int iStatus = 0;
                        int extendStatus = 0;
                        ArrayList workingModeList = new ArrayList();
                        if (j != tmpInt2) { //host name found
                            for (j = 0; j < portNo; j++) {
                                // UPSNumber is indexed by port slot j, while the unit tables are
                                // indexed by the port number stored in lanPortIndex for that slot.
                                upsTotalNo += UPSNumber[iEntry][j];
                                int portIndex = lanPortIndex[iEntry][j];
                                for (int tmpInt1 = 0; tmpInt1 < UPSNumber[iEntry][j]; tmpInt1++) {
                                    if ((upsProtocol[iEntry][portIndex][tmpInt1] == 14) || (upsProtocol[iEntry][portIndex][tmpInt1] == 25)) {
                                        tmpStr = mautil.magetStatusStringSMR(upsStatus[iEntry][portIndex][tmpInt1]);
                                    } else if (upsProtocol[iEntry][portIndex][tmpInt1] == 21) {
                                        tmpStr = mautil.magetStatusStringATS(upsStatus[iEntry][portIndex][tmpInt1]);
                                    } else {
                                    	iStatus |= upsStatus[iEntry][portIndex][tmpInt1];

                                        if ((upsProtocol[iEntry][portIndex][tmpInt1]) == 15 || (upsProtocol[iEntry][portIndex][tmpInt1]) == 26) {
                                            extendStatus |= upsExtendStatus[iEntry][portIndex][tmpInt1];
                                            workingModeList.add(new Integer(workingMode[iEntry][portIndex][tmpInt1]));
                                        }
                                    }
                                    tmpStr2 += tmpStr;
                                }
                            }
                        }
                        Layout4.itemData[i][1] = String.valueOf(upsTotalNo);
                        if (upsTotalNo == 0) Layout4.itemData[i][2] = mautil.magetResourceMsg("NO_UPS_FOUND");
                        else if(!tmpStr2.equals("")){
                            if(iStatus==0) Layout4.itemData[i][2] = tmpStr2;
                            else{
                                Layout4.itemData[i][2] = tmpStr2;
                                Layout4.itemData[i][2] += ",";
                                Layout4.itemData[i][2] += mautil.magetStatusString(iStatus);
                            }
                        }
                        else Layout4.itemData[i][2] = mautil.magetExtendStatusString(iStatus, extendStatus, workingModeList);
                        tmpInt = mautil.magetExtendColorIndex(iStatus,extendStatus);
                        if(!tmpStr2.equals("")) tmpInt = 1;
                        Layout4.color[i] = tmpInt;
                    }
                }
                // The previous SNMP panel is removed before the table is added, so only one view
                // occupies the centre.
                ManagerSnmp.removeOldPanel();
                // The frame position is saved before changing the content and restored afterwards,
                // so the window stays where it was.
                Point position = f.getLocation();
                f.getContentPane().add("Center",tableLocal);
                tableLocal.updateUI();
                // Records that the LAN list is the current view.
                Old_TreeItemSelect = 1;
                f.getContentPane().repaint();
                f.setLocation(position);
            } catch (Exception e) {
            }

        }
    }

}
