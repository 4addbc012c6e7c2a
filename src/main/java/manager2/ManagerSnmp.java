/*
 * Builds and maintains the SNMP branch of the manager's device tree, along with its menu bar
 * entries, its right-click popups and the right-hand panel shown for SNMP selections. Area and
 * device data are read from and written to the data store through mautil key numbers. For each
 * device, addSNMPDeviceNode passes a bracketed path, the IP, a type, a warning flag and a status
 * slot to mautil.AddSNMPNodePath, and the rest of the class reads the parallel static arrays
 * snmpNodePath, snmpNodeIP, snmpNodeWarn and snmpIPBufIndex by index. A tree click goes through
 * snmpNodeClick, which records the selection in snmpTree and currentSelectedNode; updateViewBuffer
 * then switches Manager2.ViewBuffer to 3, and showTable or updateSNMPUPS swaps the content pane.
 * Menu handlers defer their work with SwingUtilities.invokeLater, open modal dialogs and end with
 * refreshTree, and initSnmpMenu must run before createSnmpMenuBar or updateSnmpMessages touch any
 * item.
 */
package manager2;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import manager2.table.DeviceListPane;

import monitor1.snmpm.RmiTool;
import monitor1.snmpm.gui.ActionTool;

import sclass.Products;
import sclass.SVersionClass;

public class ManagerSnmp{
    /**
     * Set to 1 by menuDelDevice while a device delete is in progress and reset on every exit path;
     * updateTreeSNMPStatus skips its whole refresh while this is nonzero.
     */
    public static int isDeling = 0;
    /**
     * menuDelDevice refuses to start, showing the TreeIsUpDateWarning message, while this reads 1,
     * so a delete never overlaps the loop that writes snmpNodeWarn.
     */
    public static int deletOrNo = 0;      // set while the warning states are being refreshed
    /**
     * Parallel registry arrays: entry i of snmpNodePath, snmpIPBufIndex, snmpNodeWarn and
     * snmpNodeIP describe the same device. Paths look like "[SNMP,Ups1]" for a device directly
     * under SNMP, or "[SNMP,Lab,Ups1]" for one inside an area. createSNMPNode sets them to null
     * before rebuilding, which is why readers wrap the length lookup in a try block.
     */
    public static String[] snmpNodePath = {};
    /**
     * Status slot per registry entry; updateTreeSNMPStatus skips entries holding -1, so their
     * warning flag keeps its last value.
     */
    public static int[] snmpIPBufIndex;
    public static int[] snmpNodeType;
    /**
     * 1 when checkWarnIcon flagged the device on the last refresh, otherwise 0; isWarnIcon2 and
     * isWarnIcon2ForUPS return or test this value.
     */
    public static int[] snmpNodeWarn;
    public static String[] snmpNodeIP = {};

    static JMenuItem menuManualSetUPS = null;
    /**
     * Menu bar entries: initSnmpMenu creates them, createSnmpMenuBar wires their listeners and
     * order, and updateSnmpMessages sets their localized text. All stay null until initSnmpMenu
     * has run.
     */
    static JMenu menuSNMP = null;
    static JMenuItem menuAddArea = null;
    static JMenuItem menuModifyArea = null;
    static JMenuItem menuDelArea = null;
    static JMenuItem menuSnmpPortSetting = null;
    static JMenuItem menuModifyDevice = null;
    static JMenuItem menuDelDevice = null;
    static JMenuItem menuSNMPAlarm = null;
    static JMenuItem menuEventLog = null;
    static JMenuItem menuEventSetting = null;

    /**
     * One popup per kind of SNMP node (the SNMP root, an area folder, a device), shown by
     * snmpNodeRightClick. The popupmenu items call the same handlers as their menu bar
     * counterparts, so both routes behave the same.
     */
    public static JPopupMenu popupSNMPNode = null;
    public static JPopupMenu popupAreaNode = null;
    public static JPopupMenu popupDeviceNode = null;
    public static JMenuItem popupmenuAddArea = null;
    public static JMenuItem popupmenuModifyArea = null;
    public static JMenuItem popupmenuDelArea = null;
    public static JMenuItem popupmenuModifyDevice = null;
    public static JMenuItem popupmenuDelDevice = null;

    /**
     * Device list shown by showTable inside tableSnmpPanel; showTable starts its updates and
     * showChart stops them.
     */
    public static DeviceListPane deviceTable;
    /**
     * Tree user object last handled by updateSnmpList; its type decides between the chart and the
     * table.
     */
    public static treeNode selectNode;
    public static int Language = 3;

    /**
     * Recreated by every showTable call; removeOldPanel takes it out of the content pane when
     * Old_TreeItemSelect is 5.
     */
    protected static JPanel tableSnmpPanel = new JPanel();
    /**
     * Recreated around Manager2.dp by every showChart call.
     */
    protected static JScrollPane chartSnmpPanel = new JScrollPane();
    /**
     * updateTreeView gives up without touching the tree while this is 1.
     */
    protected static int iTreeIniting = 0;      // 1 while the TreeView is being rebuilt
    /**
     * SNMP tree node selected most recently, set by snmpNodeClick0 and updateTreeData;
     * updateSNMPMenu, updateSnmpList and getSelectedSnmpArea read it, and it stays null until the
     * first SNMP selection.
     */
    public static DefaultMutableTreeNode snmpNode = null;
    public static TreePath snmpSelectionPath;
    /**
     * Depth of snmpNode in the tree: 1 for the SNMP root, 2 for an area or a device directly under
     * SNMP, 3 for a device inside an area. getSNMPNodeType, isAloneSNMPNode and updateSNMPUPS
     * decide by this value and not by the node they are given.
     */
    public static int snmpNodeLevel;
    protected static boolean isSnmpSelected = false;
    /**
     * Two selection holders. currentSelectedNode follows every tree click, while snmpTree's node,
     * level and path change only when the clicked node carries a treeNode user object. The area,
     * modify and delete actions take their paths from snmpTree.
     */
    public static SnmpTree snmpTree = new SnmpTree();
    public static SnmpTree currentSelectedNode = new SnmpTree();

    /**
     * Creates the menu and popup objects without text or listeners. createSnmpMenuBar and
     * updateSnmpMessages call methods on every one of them, so this method must have run before
     * either of those.
     */
    protected static void initSnmpMenu() {
        RmiTool.setMonitor(false);
        ActionTool.createSearchMenuBeforeLookAndFeel();
        menuSNMP = new JMenu();
        menuAddArea = new JMenuItem();
        menuModifyArea = new JMenuItem();
        menuDelArea = new JMenuItem();
        menuSnmpPortSetting = new JMenuItem();
        menuModifyDevice = new JMenuItem();
        menuDelDevice = new JMenuItem();
        menuSNMPAlarm = new JMenuItem();
        menuEventLog = new JMenuItem();
        menuEventSetting = new JMenuItem();

        popupSNMPNode = new JPopupMenu();
        popupAreaNode = new JPopupMenu();
        popupDeviceNode = new JPopupMenu();
        popupmenuAddArea = new JMenuItem();
        popupmenuModifyArea = new JMenuItem();
        popupmenuDelArea = new JMenuItem();
        popupmenuModifyDevice = new JMenuItem();
        popupmenuDelDevice = new JMenuItem();
    }

    /**
     * Rebuilds the SNMP branch from scratch. It returns early when the product has no SNMP device
     * support or when store key 115 is not 0. Otherwise it drops the branch at root index 2, which
     * is where addSNMPDeviceNode looks for it, and recreates the branch only when key 101 reads 1.
     */
    protected void updateSNMPNode() {
        if (!Products.supportSnmpDevice()) {
            return;
        }
        int result115 = mautil.magetDataInt(Manager2.osName, 115, -1, 0);
        if (result115 != 0) {
            return;
        }

        // Only a root with exactly three children is trimmed; with two children nothing is
        // removed, and the new branch becomes the third child.
        int oldNodeCount = Manager2.top.getChildCount();
        if (oldNodeCount == 3) {
            Manager2.top.remove(2);
        }

        int result101 = mautil.magetDataInt(Manager2.osName, 101, -1, 0);
        if (result101 == 1) {
            createSNMPNode();
        }
    }

    /**
     * Appends a new "SNMP" node with treeNode type 3 to Manager2.top, adds one type 9 folder for
     * each stored area, and then places each stored device through addSNMPDeviceNode. Areas have
     * to exist first because device placement finds its folder by name.
     */
    private void createSNMPNode() {
        // With the registry arrays nulled here, any reader that checks their length before the
        // first device is added throws and returns through its catch block.
        snmpNodePath = null;
        snmpNodeType = null;
        snmpNodeWarn = null;
        snmpNodeIP = null;
        snmpIPBufIndex = null;

        DefaultMutableTreeNode nodeSNMP = null;
        DefaultMutableTreeNode[] nodeArea = null;
        DefaultMutableTreeNode[] nodeSNMPAgent = null;

        int iEntry = mautil.magetDataInt(Manager2.osName, 4004, -1, 0);
        treeNode nodeObj = new treeNode("SNMP", "", "", 3);
        nodeSNMP = new DefaultMutableTreeNode(nodeObj);
        Manager2.top.add(nodeSNMP);

        int areaNo = mautil.magetDataInt(Manager2.osName, 4001, -1, 0);
        // The store can report -1 for either count; it is treated as 0, which gives empty arrays
        // and no loop passes below.
        if (iEntry == -1) {
            iEntry = 0;
        }
        if (areaNo == -1) {
            areaNo = 0;
        }
        nodeArea = new DefaultMutableTreeNode[areaNo];
        nodeSNMPAgent = new DefaultMutableTreeNode[iEntry];

        String tmpStr2 = "";
        int i;
        // Area i takes its name from key 4002 at index i, so the folder order in the tree matches
        // the stored order that getAreaEditItem and menuDelArea rely on.
        for (i = 0; i < areaNo; i++) {
            tmpStr2 = mautil.magetDataString(Manager2.osName, 4002, i, 0);
            nodeArea[i] = new DefaultMutableTreeNode(new treeNode(tmpStr2, "", "", 9));
            nodeSNMP.add(nodeArea[i]);
        }
        String sIP = "";
        // Key 4006 at index i gives device i's IP, and addSNMPDeviceNode looks up everything else
        // from that IP.
        for (i = 0; i < iEntry; i++) {
            sIP = mautil.magetDataString(Manager2.osName, 4006, i, 0);
            addSNMPDeviceNode(sIP);
        }
    }

    /**
     * Creates a type 10 node named from key 4005, with the IP as its second field, and hangs it
     * under its area folder or directly under SNMP. It then registers the node's bracketed path,
     * type, warning flag and status slot through AddSNMPNodePath. updateTreeView also calls it
     * when a device-add notice arrives, so it expects the SNMP branch to already sit at root index
     * 2.
     */
    private static void addSNMPDeviceNode(String ip) {
        int index = mautil.magetSNMPDeviceIndex(ip);
        DefaultMutableTreeNode nodeSNMP =
        (DefaultMutableTreeNode) Manager2.top.getChildAt(2);
        // The area reference is 1-based: 0 means the device belongs to no area, and a value n
        // names the area stored at key 4002 index n-1.
        int inAreaIndex = mautil.magetDataInt(4007, index, 0);
        String deviceName = mautil.magetDataString(Manager2.osName, 4005, index, 0);
        DefaultMutableTreeNode nodeDevice =
            new DefaultMutableTreeNode(new treeNode(deviceName, ip, "", 10));

        String path = "[SNMP,";
        int isWarn = 0;
        int type;
        // Example: a reference of 2 reads area index 1, say "Lab", and a device named "Ups1" in it
        // gets the path "[SNMP,Lab,Ups1]".
        if (inAreaIndex != 0) { // add node to area
            type = 1;
            String areaName = mautil.magetDataString(4002, inAreaIndex - 1, 0);
            // A folder must match both the area name and type 9, so a device node whose name
            // equals the area name is never chosen. The first matching folder wins.
            for (int i = 0; i < nodeSNMP.getChildCount(); i++) {
                DefaultMutableTreeNode nodeArea =
                    (DefaultMutableTreeNode) nodeSNMP.getChildAt(i);
                if (areaName.equals(nodeArea.toString()) &&
                    ((treeNode) nodeArea.getUserObject()).getType() == 9) {
                    nodeArea.add(nodeDevice);
                    path = path + areaName + ",";
                    break;
                }
            }
        } else { // add node to SNMP
            nodeSNMP.add(nodeDevice);
            // Type 0 marks a device directly under SNMP and type 1 a device inside an area; this
            // value is what gets passed to the registry.
            type = 0;
        }

        path = path + deviceName + "]";
        // devBufIndex is the device's slot for status reads. Storing it with the path lets
        // updateTreeSNMPStatus read the status again later without searching by IP.
        int devBufIndex = mautil.magetDataInt(Manager2.osName, 4101, index, 0);

        //   Status from SNMP device
        int tmpInt = mautil.magetDataInt(Manager2.osName, 4116, devBufIndex, 0);
        //   Extended status from SNMP device
        long extendStatus = RmiTool.getDataLong(4315, devBufIndex);
        //   if the device reports a warning, show the warning icon
        if(checkWarnIcon(tmpInt,extendStatus)) {
            isWarn = 1;
        }
        // The warning flag passed here is only the starting value; updateTreeSNMPStatus recomputes
        // it on each refresh for every entry whose slot is not -1.
        new mautil().AddSNMPNodePath(path, ip, type, isWarn, devBufIndex);
    }

    /**
     * Reapplies localized text to the SNMP menu and popup items, with setMenuMnemonic marking the
     * same letters that createSnmpMenuBar passes to formatMenuItem. ActionTool.updateLanguage runs
     * first, for the items ActionTool owns. Call this after a language change; it dereferences
     * every item, so initSnmpMenu must have run first.
     */
    public static void updateSnmpMessages() {

        ActionTool.updateLanguage();
        menuSNMP.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("Menu_SNMP"), 'S'));
        menuAddArea.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("Menu_SNMPAddArea"), 'A'));
        menuModifyArea.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("Menu_SNMPModifyArea"), 'M'));
        menuDelArea.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("Menu_SNMPDelArea"), 'E'));
        menuSnmpPortSetting.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("snmp_port_setting") + "(P)", 'P'));
        menuModifyDevice.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("Menu_SNMPModifyDevice"), 'O'));
        menuDelDevice.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("Menu_SNMPDelDevice"), 'D'));
        menuEventLog.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("Menu_SNMPEventLog"), 'V'));
        menuEventSetting.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("Menu_SNMPEventSetting"), 'L'));

        popupmenuAddArea.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("Menu_SNMPAddArea"), 'A'));
        popupmenuModifyArea.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("Menu_SNMPModifyArea"), 'M'));
        popupmenuDelArea.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("Menu_SNMPDelArea"), 'E'));
        popupmenuModifyDevice.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("Menu_SNMPModifyDevice"), 'O'));
        popupmenuDelDevice.setText(mautil.setMenuMnemonic(mautil.getResourceMsg("Menu_SNMPDelDevice"), 'D'));
    }

    /**
     * Wires listeners and assembles menuSNMP and the three popups; each popup item triggers the
     * same handler as the matching menu bar item. Whenever the SNMP menu gains focus it recomputes
     * which items are enabled. Each call adds another set of listeners and children, so this is
     * meant to run once.
     */
    public static void createSnmpMenuBar() {
        mautil.formatMenuItem(menuSNMP, 'S');
        menuSNMP.addFocusListener(new FocusAdapter() {
            public void focusGained(FocusEvent e) {
                menuSNMP_focusGained(e);
            }
        });

        mautil.formatMenuItem(menuAddArea, 'A');
        menuAddArea.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                menuAddArea_actionPerformed(e);
            }
        });

        mautil.formatMenuItem(menuModifyArea, 'M');
        menuModifyArea.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                menuModifyArea_actionPerformed(e);
            }
        });
        mautil.formatMenuItem(menuDelArea, 'E');
        menuDelArea.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                menuDelArea_actionPerformed(e);
            }
        });
        mautil.formatMenuItem(menuSnmpPortSetting, 'P');
        menuSnmpPortSetting.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                menuSnmpPortSetting_actionPerformed(e);
            }
        });

        mautil.formatMenuItem(menuModifyDevice, 'O');
        menuModifyDevice.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                menuModifyDevice_actionPerformed(e);
            }
        });
        mautil.formatMenuItem(menuDelDevice, 'D');
        menuDelDevice.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                menuDelDevice_actionPerformed(e);
            }
        });

        mautil.formatMenuItem(menuEventLog, 'V');
        menuEventLog.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuEventLog_actionPerformed(e);
            }
        });
        mautil.formatMenuItem(menuEventSetting, 'L');
        menuEventSetting.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuEventSetting_actionPerformed(e);
            }
        });
        // ActionTool supplies separate search items, with different keys, for the menu bar, the
        // SNMP root popup and the area popup.
        JMenuItem menuSearchSnmp = ActionTool.getSearchMenuItem("search");
        mautil.formatMenuItem(menuSearchSnmp);
        menuSNMP.add(menuSearchSnmp);
        menuSNMP.add(menuModifyDevice);
        menuSNMP.add(menuDelDevice);
        menuSNMP.add(menuAddArea);
        menuSNMP.add(menuModifyArea);
        menuSNMP.add(menuDelArea);
        menuSNMP.add(menuSnmpPortSetting);
        menuSNMP.add(menuEventLog);
        menuSNMP.add(menuEventSetting);


        mautil.formatMenuItem(popupmenuAddArea, 'A');
        popupmenuAddArea.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                menuAddArea_actionPerformed(e);
            }
        });

        mautil.formatMenuItem(popupmenuModifyArea, 'M');
        popupmenuModifyArea.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                menuModifyArea_actionPerformed(e);
            }
        });
        mautil.formatMenuItem(popupmenuDelArea, 'E');
        popupmenuDelArea.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                menuDelArea_actionPerformed(e);
            }
        });
        mautil.formatMenuItem(popupmenuModifyDevice, 'O');
        popupmenuModifyDevice.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuModifyDevice_actionPerformed(e);
            }
        });

        mautil.formatMenuItem(popupmenuDelDevice, 'D');
        popupmenuDelDevice.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                menuDelDevice_actionPerformed(e);
            }
        });

        // Popup contents: the root popup gets add-area and search, the area popup gets modify,
        // delete and search, and the device popup gets modify and delete.
        popupSNMPNode.add(popupmenuAddArea);

        JMenuItem searchSnmpItem = ActionTool.getSearchMenuItem("popsnmp");
        mautil.formatMenuItem(searchSnmpItem);
        popupSNMPNode.add(searchSnmpItem);
        popupAreaNode.add(popupmenuModifyArea);
        popupAreaNode.add(popupmenuDelArea);
        JMenuItem searchAreaItem = ActionTool.getSearchMenuItem("poparea");
        mautil.formatMenuItem(searchAreaItem);
        popupAreaNode.add(searchAreaItem);
        popupDeviceNode.add(popupmenuModifyDevice);
        popupDeviceNode.add(popupmenuDelDevice);
    }

    private static void menuSNMP_focusGained(FocusEvent e) {
        updateSNMPMenu();
    }

    /**
     * Refreshes the SNMP menu state first, then greys out the UPS-specific main menu items when
     * the SNMP view is active or the tree selection lies in the SNMP branch. Otherwise it
     * re-enables the log, record and schedule items and disables every SNMP area and device item,
     * including ActionTool's admin actions.
     */
    protected static void updateSnmpMenuItem() {
        DefaultMutableTreeNode node =
            (DefaultMutableTreeNode) Manager2.jTree1.getLastSelectedPathComponent();
        updateSNMPMenu();
        // Either test alone is enough: the view flag can still read 3 after the selection has
        // moved, and isSNMPNode checks the live tree selection.
        if (Manager2.ViewBuffer == 3 || isSNMPNode(node)) {
            Manager2.menuAutoSearchUPS.setEnabled(false);
            Manager2.menuCOMPortSetting.setEnabled(false);
            Manager2.menuLogsEvent.setEnabled(false);
            Manager2.menuLogsData.setEnabled(false);
            Manager2.menuSetupRecords.setEnabled(false);
            Manager2.menuControlImmediately.setEnabled(false);
            Manager2.menuControlCancelTest.setEnabled(false);
            Manager2.menuControlUPSCtlPara.setEnabled(false);
            Manager2.menuSetupModel.setEnabled(false);
            Manager2.menuControlCalendar.setEnabled(false);
            Manager2.menuScheduleTest.setEnabled(false);
            Manager2.menuScheduleShutdown.setEnabled(false);

            Manager2.menuSystemRemoteCtl.setEnabled(false);
        } else {
            Manager2.menuLogsEvent.setEnabled(true);
            Manager2.menuLogsData.setEnabled(true);
            Manager2.menuSetupRecords.setEnabled(true);
            Manager2.menuControlCalendar.setEnabled(true);
            Manager2.menuScheduleTest.setEnabled(true);
            Manager2.menuScheduleShutdown.setEnabled(true);
            menuAddArea.setEnabled(false);
            menuModifyArea.setEnabled(false);
            ActionTool.updateAdminAction(false);
            menuDelArea.setEnabled(false);
            menuSnmpPortSetting.setEnabled(false);
            menuModifyDevice.setEnabled(false);
            menuDelDevice.setEnabled(false);
            menuSNMPAlarm.setEnabled(false);
            menuEventLog.setEnabled(false);
            menuEventSetting.setEnabled(false);
        }
    }


    /**
     * Enables SNMP editing only in the SNMP view (ViewBuffer 3), with a non-root selection, an
     * administrator session and a running local agent. The event log and event setting items
     * depend only on the agent. Area edit items also need an area folder (type 6), and device edit
     * items need a device (type 4) that isAloneSNMPNode accepts. When editing is off, every edit
     * item is disabled, and the event items are switched off only when the tree root is selected.
     */
    protected static void updateSNMPMenu() {
        boolean bEnable = false;
        DefaultMutableTreeNode node = snmpNode;
        int nodeType = 5;
        // getSNMPNodeType dereferences the node, so a null snmpNode before any SNMP click throws
        // here. The fallback 5 is the SNMP root code, which leaves the area and device edit items
        // disabled.
        try {
            nodeType = getSNMPNodeType(node);
        } catch (Exception ee) {
            nodeType = 5;
        }
        if (Manager2.ViewBuffer == 3 && !isRootNode()) {
            if (mautil.isLocalAgentRunning()) {
                menuEventLog.setEnabled(true);
                menuEventSetting.setEnabled(true);
            } else {
                menuEventLog.setEnabled(false);
                menuEventSetting.setEnabled(false);
            }
            if(Manager2.administrator)
                bEnable = true;
        }
        if (bEnable && mautil.isLocalAgentRunning()) {
            menuAddArea.setEnabled(true);
            menuSnmpPortSetting.setEnabled(true);
            menuSNMPAlarm.setEnabled(true);
            if (nodeType == 6) { // Area Folder
                menuModifyArea.setEnabled(true);
                menuDelArea.setEnabled(true);
            } else {
                menuModifyArea.setEnabled(false);
                menuDelArea.setEnabled(false);
            }

            // ActionTool's admin actions go the opposite way to the device items: off when a
            // single device is selected, on for the root or an area.
            if (nodeType == 4 && isAloneSNMPNode(node)) {
                ActionTool.updateAdminAction(false);
                menuModifyDevice.setEnabled(true);
                menuDelDevice.setEnabled(true);
            } else {
                ActionTool.updateAdminAction(true);
                menuModifyDevice.setEnabled(false);
                menuDelDevice.setEnabled(false);
            }

        } else {
            menuAddArea.setEnabled(false);
            menuSnmpPortSetting.setEnabled(false);
            menuModifyArea.setEnabled(false);
            ActionTool.updateAdminAction(false);
            menuDelArea.setEnabled(false);
            menuModifyDevice.setEnabled(false);
            menuDelDevice.setEnabled(false);
            menuSNMPAlarm.setEnabled(false);
            if (isRootNode()) {
                menuEventLog.setEnabled(false);
                menuEventSetting.setEnabled(false);
            }
        }
    }

    /**
     * All popup items share one flag, set only for an administrator in view 0 or in the SNMP view
     * 3. snmpNodeRightClick calls this just before showing a popup.
     */
    protected static void updateSNMPMenuStatus() {
        boolean bEnable = false;
        if(Manager2.ViewBuffer == 0 || Manager2.ViewBuffer == 3){
            if(Manager2.administrator)
                bEnable = true;
        }
        ActionTool.updateAdminAction(bEnable);
        popupmenuAddArea.setEnabled(bEnable);
        popupmenuModifyArea.setEnabled(bEnable);
        popupmenuDelArea.setEnabled(bEnable);
        popupmenuModifyDevice.setEnabled(bEnable);
        popupmenuDelDevice.setEnabled(bEnable);
    }

    /**
     * The private overload runs later on the event thread through invokeLater, after this listener
     * has returned; the other handlers below have the same shape.
     */
    public static void menuEventLog_actionPerformed(ActionEvent e) {
        Runnable worker = new Runnable() {
            public void run() {
                menuEventLog_actionPerformed();
            }
        };
        SwingUtilities.invokeLater(worker);
    }

    /**
     * Centres the modal dialog over the main frame. With an 800x600 frame at (100,50) and a
     * 400x300 dialog, it lands at ((800-400)/2+100, (600-300)/2+50) = (300,200). show blocks until
     * the dialog closes, and the other dialog openers here use the same placement.
     */
    private static void menuEventLog_actionPerformed() {
        Dialog_SNMPEventLog dlg = new Dialog_SNMPEventLog(Manager2.f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = Manager2.f.getSize();
        Point loc = Manager2.f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                        (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    public static void menuEventSetting_actionPerformed(ActionEvent e) {
        Runnable worker = new Runnable() {
            public void run() {
                menuEventSetting_actionPerformed();
            }
        };
        SwingUtilities.invokeLater(worker);
    }

    private static void menuEventSetting_actionPerformed() {
        Dialog_SNMPEventSetting dlg = new Dialog_SNMPEventSetting(Manager2.f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = Manager2.f.getSize();
        Point loc = Manager2.f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                        (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    /**
     * Classifies the selection by snmpNodeLevel rather than by the node's own depth. Level 1 gives
     * 5 (SNMP root), level 2 gives 6 for a folder with treeNode type 9 and 4 otherwise, and any
     * deeper level gives 4. The node's user object must be a treeNode or the cast throws. Example:
     * a device inside an area has level 3 and returns 4.
     */
    public static int getSNMPNodeType(DefaultMutableTreeNode node) {
        SnmpNodeProviderFactory.createProvider();
        treeNode obj1;
        obj1 = (treeNode) node.getUserObject();

        //     5 - SNMP root level
        //     6 - area folder
        //     4 - device
        int nodeLevel = snmpNodeLevel;

        if (nodeLevel == 1) {
            return 5;
        } else if (nodeLevel == 2) {
            if (obj1.getType() == 9) {
                return 6;
            } else {
                return 4;
            }
        } else {
            return 4;
        }
    }

    /**
     * True only for a level 1 node whose text is exactly "SNMP".
     */
    private static boolean isSNMPRoot(DefaultMutableTreeNode node) {
        if (node == null) {
            return false;
        }

        if (node.getLevel() == 1 && node.toString().equals("SNMP")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tests branch membership by depth and ancestor text: at level 1 the node itself, at level 2
     * its parent, or at level 3 its grandparent must read "SNMP". Null, the tree root and deeper
     * nodes give false.
     */
    static boolean isSNMPNode(DefaultMutableTreeNode node) {
        boolean isSnmp = false;

        if (node == null) {
            return false;
        }

        if (node.getLevel() == 1 && node.toString().equals("SNMP")) {
            isSnmp = true;
        } else if (node.getLevel() == 2 && node.getParent() != null &&
                   node.getParent().toString().equals("SNMP")) {
            isSnmp = true;
        } else if (node.getLevel() == 3 && node.getParent() != null &&
                   node.getParent().getParent() != null &&
                   node.getParent().getParent().toString().equals("SNMP")) {
            isSnmp = true;
        }

        return isSnmp;
    }

    /**
     * Same membership test on an SnmpTree holder, but it checks node types through
     * mautil.getSnmpNodeType instead of text: 3 at level 1, 9 or 10 at level 2, and 10 at level 3.
     */
    static boolean isSNMPNode(SnmpTree currentNode) {
        boolean isSnmp = false;
        if (currentNode.getSelectedNode() == null) {
            return false;
        }

        int pointedLevel = currentNode.getSelectedLevel();
        if (pointedLevel == 1 &&
            mautil.getSnmpNodeType(currentNode.getSelectedNode()) == 3) {
            isSnmp = true;
        } else if (pointedLevel == 2 &&
                   (mautil.getSnmpNodeType(currentNode.getSelectedNode()) == 9 ||
                    mautil.getSnmpNodeType(currentNode.getSelectedNode()) == 10)) {
            isSnmp = true;
        } else if (pointedLevel == 3 &&
                   mautil.getSnmpNodeType(currentNode.getSelectedNode()) == 10
        ) {
            isSnmp = true;
        }
        return isSnmp;
    }

    /**
     * Uses the same text checks as isSNMPNode, but takes the depth from snmpNodeLevel, so the
     * result follows the recorded SNMP selection level and not the depth of the node passed in.
     */
    static boolean isAloneSNMPNode(DefaultMutableTreeNode node) {
        boolean isSnmp = false;

        if (node == null) {
            return false;
        }

        if (snmpNodeLevel == 1 && node.toString().equals("SNMP")) {
            isSnmp = true;
        } else if (snmpNodeLevel == 2 && node.getParent() != null &&
                   node.getParent().toString().equals("SNMP")) {
            isSnmp = true;
        } else if (snmpNodeLevel == 3 && node.getParent() != null &&
                   node.getParent().getParent() != null &&
                   node.getParent().getParent().toString().equals("SNMP")) {
            isSnmp = true;
        }

        return isSnmp;
    }

    public static void menuAddArea_actionPerformed(ActionEvent e) {
        Runnable worker = new Runnable() {
            public void run() {
                menuAddArea_actionPerformed();
            }
        };
        SwingUtilities.invokeLater(worker);
    }

    /**
     * Opens the area dialog in mode 0 with index 0 and the main tree's selection path; refreshTree
     * then requests a rebuild whether or not the dialog changed anything.
     */
    private static void menuAddArea_actionPerformed() {
        Dialog_AddArea dlg =
            new Dialog_AddArea(Manager2.f, 0, 0, Manager2.selectionPath);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = Manager2.f.getSize();
        Point loc = Manager2.f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                        (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
        refreshTree();
    }

    public static void menuModifyArea_actionPerformed(ActionEvent e) {
        Runnable worker = new Runnable() {
            public void run() {
                menuModifyArea_actionPerformed();
            }
        };
        SwingUtilities.invokeLater(worker);
    }

    /**
     * Modify mode (1) needs the stored index of the selected area; when getAreaEditItem finds
     * none, no dialog is shown.
     */
    private static void menuModifyArea_actionPerformed() {
        int areaIndex = getAreaEditItem();
        if (areaIndex == -1) {
            return;
        }

        Dialog_AddArea dlg =
            new Dialog_AddArea(Manager2.f, 1, areaIndex, snmpTree.getSelectedPath());
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = Manager2.f.getSize();
        Point loc = Manager2.f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                        (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
        refreshTree();
    }

    /**
     * Returns the stored index of the area whose name equals the text of the last node on
     * snmpTree's selected path, or -1. With stored areas [North, South] and "South" selected, it
     * returns 1. If two areas share a name, the first one wins.
     */
    static int getAreaEditItem() {
        int iEditItem = -1;
        int areaNo = mautil.magetDataInt(Manager2.osName, 4001, -1, 0); // current count of area
        Object nodes[] = snmpTree.getSelectedPath().getPath();
        if (nodes == null) {
            return -1;
        }
        DefaultMutableTreeNode node =
        (DefaultMutableTreeNode) nodes[nodes.length - 1];

        String str = node.toString();
        String str2;
        for (int i = 0; i < areaNo; i++) {
            str2 = mautil.magetDataString(Manager2.osName, 4002, i, 0);
            if (str2.equals(str)) {
                iEditItem = i;
                break;
            }
        }

        return iEditItem;
    }

    public static void menuDelArea_actionPerformed(ActionEvent e) {
        Runnable worker = new Runnable() {
            public void run() {
                menuDelArea_actionPerformed();
            }
        };
        SwingUtilities.invokeLater(worker);
    }

    /**
     * Deletes the selected area only when it holds no devices. It removes the folder from the
     * tree, moves the selection to the parent path, shifts the later stored areas up, writes the
     * smaller count, remaps each device's area reference, saves the configuration and requests a
     * tree rebuild.
     */
    private static void menuDelArea_actionPerformed() {
        int areaIndex = getAreaEditItem(); // get the index of current area
        if (areaIndex == -1) {
            return;
        }

        Object nodes[] = Manager2.selectionPath.getPath();
        if (nodes == null) {
            return;
        }

        // A four-element main selection path (root, SNMP, area, device) points at a device, so the
        // path recorded in snmpTree is used instead.
        if(nodes.length == 4) {
            Manager2.selectionPath = snmpTree.getSelectedPath();
            nodes = Manager2.selectionPath.getPath();
        }

        DefaultMutableTreeNode node =
        (DefaultMutableTreeNode) nodes[nodes.length - 1];

        // A folder that still has children is left untouched, with a warning and no store changes.
        if (node.getChildCount() > 0) {
            String s1 = mautil.magetResourceMsg("Dialog_SNMPDelNotEmptyArea");
            JOptionPane.showMessageDialog(Manager2.f,s1,SVersionClass.getProductName(),JOptionPane.WARNING_MESSAGE);
            return;
        }

        //   Areas are stored in order, so deleting one area means every
        //   following area entry has to be moved up by one position, e.g.
        //   [Area_1, Area_2, Area_3, Area_4] minus Area_2 ==> [Area_1, Area_3, Area_4]

        //   delete the node
        node.removeFromParent();
        // The whole SNMP branch is reported as changed, so the model redraws it without the
        // removed folder.
        Manager2.treeModel.nodeStructureChanged(Manager2.top.getChildAt(2));

        //   remove this node from the tree path
        Object[] nodes2 = new Object[nodes.length - 1];
        for (int i = 0; i < nodes.length - 1; i++) {
            nodes2[i] = nodes[i];
        }

        TreePath selPath = new TreePath(nodes2);
        Manager2.jTree1.setSelectionPath(selPath);

        //   Move up all following areas
        String tmpString = "";
        int areaNo = mautil.magetDataInt(Manager2.osName, 4001, -1, 0);
        // Slot i, from the deleted index up, takes both its 4002 and 4003 values from slot i+1;
        // the last old slot is not cleared here, and only the count written below shrinks.
        for (int i = areaIndex; i < areaNo - 1; i++) {
            tmpString = mautil.magetDataString(Manager2.osName, 4002, i + 1, 0);
            mautil.masetData(Manager2.osName, 4002, -1, tmpString, i, 0);

            tmpString = mautil.magetDataString(Manager2.osName, 4003, i + 1, 0);
            mautil.masetData(Manager2.osName, 4003, -1, tmpString, i, 0);
        }

        // Writes the count areaNo-1 under key 4001; the write is skipped when the stored count was
        // 0 or -1.
        if (areaNo - 1 >= 0) {
            mautil.masetData(Manager2.osName, 4001, areaNo - 1, "", -1, 0);
        }

        //   Re-map the area index of every device
        int tmpInt;
        int deviceNo = mautil.magetDataInt(Manager2.osName, 4004, -1, 0);
        // References are 1-based, so deleting stored index 1 (reference 2) changes devices as
        // follows: 3 becomes 2, 2 becomes 0 (no area), and 1 is unchanged.
        for (int i = 0; i < deviceNo; i++) {
            tmpInt = mautil.magetDataInt(Manager2.osName, 4007, i, 0);
            if (tmpInt > areaIndex + 1) {
                mautil.masetData(Manager2.osName, 4007, tmpInt - 1, "", i, 0);
            } else if (tmpInt == areaIndex + 1) {
                mautil.masetData(Manager2.osName, 4007, 0, "", i, 0);
            }
        }

        //   Write the SNMP configuration
        snmpTree.toParentNode();
        mautil.writeSNMPCFG(Manager2.osName);
        refreshTree();
    }

    public static void menuModifyDevice_actionPerformed(ActionEvent e) {
        Runnable worker = new Runnable() {
            public void run() {
                menuModifyDevice_actionPerformed();
            }
        };
        SwingUtilities.invokeLater(worker);
    }

    /**
     * Rebuilds the registry path of the provider's selected device: "[SNMP,Ups1]" at level 2, or
     * "[SNMP,Lab,Ups1]" when its parent is an area. It finds that path's registry index, maps the
     * IP stored there to the device's store index and opens Dialog_AddDevice on it. A missing
     * selection or an unmatched path ends the call silently.
     */
    private static void menuModifyDevice_actionPerformed() {
        SnmpNodeProvider provider = SnmpNodeProviderFactory.createProvider();
        TreePath tempSelectionPath = provider.providerSelectionPath();

        if (tempSelectionPath == null) {
            return;
        }

        DefaultMutableTreeNode node = provider.providerSelectedNode();
        String tmpStr = "";
        String tempViewBufferIP = "";

        if (provider.providerNodeLevel() == 2) {
            tmpStr = "[SNMP," + node.toString();
            tmpStr = tmpStr + "]";
        } else {
            tmpStr = "[SNMP," + node.getParent().toString();
            tmpStr = tmpStr + ",";
            tmpStr = tmpStr + node.toString();
            tmpStr = tmpStr + "]";
        }

        int nodeIndex = new mautil().getSnmpNodeIndex(tmpStr);
        if (nodeIndex == -1) {
            return;
        }

        // Relies on snmpNodeIP being in step with the index that getSnmpNodeIndex returns for
        // snmpNodePath.
        tempViewBufferIP = snmpNodeIP[nodeIndex];

        int iEditItem = -1;
        new mautil();
        iEditItem = mautil.magetSNMPDeviceIndex(tempViewBufferIP);

        Dialog_AddDevice dlg = new Dialog_AddDevice(Manager2.f, true, iEditItem,
            Manager2.selectionPath);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = Manager2.f.getSize();
        Point loc = Manager2.f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                        (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
        refreshTree();
    }

    public static void menuDelDevice_actionPerformed(ActionEvent e) {
        Runnable worker = new Runnable() {
            public void run() {
                menuDelDevice_actionPerformed();
            }
        };
        SwingUtilities.invokeLater(worker);
    }

    /**
     * Locates the device with the same path-to-IP lookup as the modify action, guarded by two
     * flags. It refuses while deletOrNo shows that a warning refresh is running, and holds
     * isDeling at 1 until the delete ends, so the refresh leaves the arrays alone.
     */
    private static void menuDelDevice_actionPerformed() {
        if (deletOrNo == 1) {
            JOptionPane.showMessageDialog(Manager2.f,
                                          mautil.magetResourceMsg(
                                              "TreeIsUpDateWarning"),
                                          SVersionClass.getProductName(),
                                          JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Every return after this point sets isDeling back to 0; otherwise updateTreeSNMPStatus
        // would stop refreshing for good.
        isDeling = 1;
        SnmpNodeProvider provider = SnmpNodeProviderFactory.createProvider();
        TreePath tempSelectionPath = provider.providerSelectionPath();

        if (tempSelectionPath == null) {
            isDeling = 0;
            return;
        }

        DefaultMutableTreeNode node = provider.providerSelectedNode();
        String tmpStr = "";
        String tempViewBufferIP = "";

        if (provider.providerNodeLevel() == 2) {
            tmpStr = "[SNMP," + node.toString();
            tmpStr = tmpStr + "]";
        } else {
            tmpStr = "[SNMP," + node.getParent().toString();
            tmpStr = tmpStr + ",";
            tmpStr = tmpStr + node.toString();
            tmpStr = tmpStr + "]";
        }

        int nodeIndex = new mautil().getSnmpNodeIndex(tmpStr);
        if (nodeIndex == -1) {
            isDeling = 0;
            return;
        }

        tempViewBufferIP = snmpNodeIP[nodeIndex];
        // Selection moves to the parent before the node is removed; the configuration is then
        // written and a rebuild requested.
        snmpTree.toParentNode();
        new mautil().maDelSNMPDeviceNode(tempSelectionPath, tempViewBufferIP);
        mautil.writeSNMPCFG(Manager2.osName);
        isDeling = 0;
        refreshTree();
    }

    /**
     * Returns the name field of snmpNode's treeNode, which is an area name only when an area is
     * selected; gives null before any SNMP selection.
     */
    public static String getSelectedSnmpArea() {
        DefaultMutableTreeNode node = snmpNode;
        if (node != null) {
            treeNode uo = (treeNode) node.getUserObject();
            return uo.getName();
        }

        return null;
    }

    /**
     * Points the main window's view state at a clicked node. For types 4 to 8: location 1 selects
     * view 2 with name and IPs from keys 1929, 1930 and 1938; an IP equal to the buffered local
     * host address selects view 0; any other IP with an agent entry selects view 1. Types 3 and 9
     * select the SNMP view 3, titled with the root's name or "SNMP->" plus the area name. Other
     * types change nothing.
     */
    protected static void updateViewBuffer(DefaultMutableTreeNode node1) {
        treeNode nodeObject = (treeNode) node1.getUserObject();

        switch (nodeObject.getType()) {
        case 7:
        case 8:
        case 4:
        case 5:
        case 6:
            {
                if (nodeObject.getLocation() == 1) {
                    int iEntry = mautil.magetAgentEntryIndex(2,
                        nodeObject.getIP());
                    String sTemp = mautil.magetDataString(Manager2.osName,
                        1929, iEntry, 0);

                    Manager2.ViewBuffer = 2;
                    // Rights are dropped only when the IP differs from the current view, and the
                    // port and UPS indexes reset only for types 4 and 5.
                    if(!Manager2.ViewBufferIP.equals(nodeObject.getIP())) {
                        Manager2.administrator = false;
                        if(nodeObject.getType() == 4 || nodeObject.getType() == 5) {
                            Manager2.selPortIndex = 0;
                            Manager2.selUPSIndex = 0;
                        }
                    }
                    Manager2.ViewBufferName = sTemp;
                    Manager2.ViewBufferIP = mautil.magetDataString(Manager2.osName,
                        1930, iEntry, 0);
                    Manager2.ViewBufferIPSrc = mautil.magetDataString(Manager2.osName,
                            1938, iEntry, 0);
                    new mautil();
                    mautil.maSetTitle(Manager2.ViewBufferName);

                } else if (nodeObject.getIP().equals(mautil.getLocalHostAddressFromBuffer())) {
                    // Coming from the SNMP view keeps administrator rights and selections;
                    // otherwise they reset unless the view was already 0 on this same IP.
                    int oldViewBuffer = Manager2.ViewBuffer;
                    if ((Manager2.ViewBuffer != 0 || !Manager2.ViewBufferIP.equals(nodeObject.getIP()))
                        && (oldViewBuffer != 3)) {
                        Manager2.administrator = false;
                        Manager2.selPortIndex = 0;
                        Manager2.selUPSIndex = 0;
                    }
                    Manager2.ViewBuffer = 0;
                    Manager2.ViewBufferName = mautil.getLocalHostNameFromBuffer();
                    Manager2.ViewBufferIP = mautil.getLocalHostAddressFromBuffer();
                    new mautil();
                    mautil.maSetTitle(Manager2.ViewBufferName);

                } else {
                    int iEntry = mautil.magetAgentEntryIndex(1,
                        nodeObject.getIP());
                    // An IP with no agent entry (-1) leaves the whole view state untouched.
                    if (iEntry != -1) {
                        Manager2.ViewBuffer = 1;
                        if (!Manager2.ViewBufferIP.equals(nodeObject.getIP())) {
                            Manager2.administrator = false;
                            Manager2.selPortIndex = 0;
                            Manager2.selUPSIndex = 0;
                        }
                        Manager2.ViewBufferName = Manager2.sHostName[iEntry];
                        Manager2.ViewBufferIP = Manager2.sIpAddress[iEntry];
                        Manager2.ViewBufferIPSrc = Manager2.sLocalIpAddress[iEntry];
                        new mautil();
                        mautil.maSetTitle(Manager2.ViewBufferName);
                    }
                }
            }
            break;
        case 3: // SNMP root
        case 9: // SNMP area
            {
               // Only the local view 0 and the SNMP view 3 keep administrator rights on entering
               // SNMP.
               if (Manager2.ViewBuffer != 0 && Manager2.ViewBuffer != 3) {
                    Manager2.administrator = false;
               }

               String newTitle;
               if (9 == nodeObject.getType()) {
                   newTitle = "SNMP->" + nodeObject.getName();
               } else {
                   newTitle = nodeObject.getName();
               }

              // Reselecting the same SNMP title while already in view 3 stops before the IP and
              // the window title are rewritten.
              if (Manager2.ViewBuffer == 3 && Manager2.ViewBufferName.equals(newTitle)) {
                   break; // Same SNMP Area
              }

              Manager2.ViewBuffer = 3;
              Manager2.ViewBufferName = newTitle;
              Manager2.ViewBufferIP = mautil.getLocalHostAddressFromBuffer();
              new mautil();
              mautil.maSetTitle(Manager2.ViewBufferName);
            }
            break;
        }
    }


       /**
        * Periodic refresh. It recomputes snmpNodeWarn from each device's status and extended
        * status and repaints the tree. In the SNMP view it also redraws the right-hand panel for
        * the current main selection. Nothing happens while isDeling is set, and deletOrNo stays 1
        * during the warning loop so that a device delete waits.
        */
       public static void updateTreeSNMPStatus() {
        int len = 0;
        int index = -1;
        int tmpInt = 0;
        long extendStatus = 0L;

        // A null snmpNodePath during a rebuild throws here, and the whole refresh is skipped.
        try {
            len = snmpNodePath.length;
        }
        catch (Exception e) { return; }

        if( isDeling == 0){

            if (len < 1) {
                return;
            }
            mautil.magetDataInt(Manager2.osName, 4004, -1, 0);
            deletOrNo = 1;

            // For each entry with a valid slot, the two status values decide the flag through
            // checkWarnIcon.
            for(int i=0; i<len; i++){
                index = snmpIPBufIndex[i];
                if (index != -1) {
                    //Get snmpNodeWarn
                    tmpInt = mautil.magetDataInt(Manager2.osName, 4116, index, 0);
                    //   Extended status from SNMP device
                    extendStatus = RmiTool.getDataLong(4315, index);

                    if(checkWarnIcon(tmpInt,extendStatus)) {
                        snmpNodeWarn[i] = 1;
                    } else {
                        snmpNodeWarn[i] = 0;
                    }
                }
            }
            deletOrNo = 0;

                try {
                    Manager2.jTree1.repaint();
                }
                catch(Exception e) {
                    System.out.println("Manager2.jTree1.repaint() ERR:" + e.toString());
                }
                if (Manager2.ViewBuffer == 3) {
                    try {
                        Object nodes[] = Manager2.selectionPath.getPath();
                        if (nodes == null) {
                            return;
                        }
                        DefaultMutableTreeNode node;
                        node    = (DefaultMutableTreeNode) nodes[nodes.length - 1];
                       // A four-element path whose last node has no parent means the selected
                       // device was detached from the tree, and the refresh stops.
                       if (nodes.length == 4 && node.getParent() == null) {
                           return;
                       }
                       treeNode obj1 = (treeNode)node.getUserObject();
                       // A device (type 10) gets its chart through updateSNMPUPS; the root or an
                       // area gets its view state and table refreshed. The main selection path is
                       // then set on the tree again.
                       if (obj1.getType() == 10) {
                           updateSNMPUPS(node);
                       } else {
                           updateViewBuffer(node);
                           showTable();
                       }
                       Manager2.jTree1.setSelectionPath(Manager2.selectionPath);
                   }
                   catch (Exception e) {
                       return;
                   }
                }
                return;
        }
    }

    /**
     * Shows the chart for a selected device. It rebuilds the registry path from snmpNodeLevel,
     * takes the registry IP, matches it against the stored device IPs under key 4006 to get the
     * store index, and reads the status slot from key 4101. When the view is not already on this
     * device, it switches to view 3 with a title such as "SNMP->Lab->Ups1". It then resets port,
     * UPS and cabinet selection, sets Protocol to 99, shows the chart and marks the slot for a
     * dynamic and history data refresh.
     */
    protected static void updateSNMPUPS(DefaultMutableTreeNode node) {
        removeOldPanel();
        int i = 0;
        String tmpStr2 = "";
        int deviceIndex = -1;
        String tmpStr = "";

        if(snmpNodeLevel == 2){
            tmpStr = "[SNMP," + node.toString();
            tmpStr = tmpStr + "]";
        } else {
            tmpStr = "[SNMP," + node.getParent().toString();
            tmpStr = tmpStr + ",";
            tmpStr = tmpStr + node.toString();
            tmpStr = tmpStr + "]";
        }

        int nodeIndex = new mautil().getSnmpNodeIndex(tmpStr);
        if(nodeIndex == -1){
            return;
        }

        if (Manager2.ViewBuffer != 0 && Manager2.ViewBuffer != 3) {
            Manager2.administrator = false;
        }

        int deviceNo = mautil.magetDataInt(Manager2.osName, 4004, -1, 0); // current count of SNMP devices
        // Linear search over the stored device IPs; the first equal IP decides the store index,
        // and no match ends the call.
        for(i = 0; i < deviceNo; i++){
            tmpStr2 = mautil.magetDataString(Manager2.osName, 4006, i, 0);
            if (snmpNodeIP[nodeIndex].equals(tmpStr2)) {
                deviceIndex = i;
                break;
            }
        }

        if (deviceIndex == -1) {
            return;
        }

        int iTmp = mautil.magetDataInt(Manager2.osName, 4101, deviceIndex, 0);

        if (!Manager2.ViewBufferName.equals(tmpStr) || Manager2.ViewBuffer != 3) {
            Manager2.ViewBuffer = 3;
            if(snmpNodeLevel == 2){
                tmpStr = "SNMP->" + node.toString();
            } else {
                tmpStr = "SNMP->" + node.getParent().toString();
                tmpStr = tmpStr + "->";
                tmpStr = tmpStr + node.toString();
            }
            Manager2.ViewBufferName = tmpStr;
            Manager2.ViewBufferIP = snmpNodeIP[nodeIndex];
            new mautil();
            mautil.maSetTitle(Manager2.ViewBufferName);

        }

        Manager2.selPortIndex = 0;
        Manager2.selUPSIndex = 0;
        Manager2.selCabinetSelect = 0;
        Manager2.Protocol = 99;

        showChart();

        Point position = Manager2.f.getLocation();
        // Refresh SNMP dynamic info
        mautil.masetData(Manager2.osName, 4120, 1, "", iTmp, 0);
        // Update History Data
        mautil.masetData(Manager2.osName, 4121, 1, "", iTmp, 0);
        Manager2.f.getContentPane().repaint();
        Manager2.f.setLocation(position);

    }

    /**
     * Swaps in the device table: removes the previous panel, resets and sizes deviceTable, wraps
     * it in a new tableSnmpPanel placed to the right of the tree, and records Old_TreeItemSelect 5
     * so that removeOldPanel can take it out later. The table's updates are restarted last. The
     * frame location is saved and restored around the repaint.
     */
    protected static void showTable() {
        removeOldPanel();

        deviceTable.resetTable();
        deviceTable.setPreferredSize(new Dimension(622,360));
        tableSnmpPanel = new JPanel();
        tableSnmpPanel.add(deviceTable, BorderLayout.CENTER);
        tableSnmpPanel.setBounds(Manager2.TREEVIEW_WIDTH, 40, 764, 387);
        Point position = Manager2.f.getLocation();

        Manager2.f.getContentPane().add(BorderLayout.CENTER, tableSnmpPanel);
        tableSnmpPanel.updateUI();
        Manager2.Old_TreeItemSelect = 5;
        Manager2.f.getContentPane().repaint();
        Manager2.f.setLocation(position);
        deviceTable.setRunning(true);
        deviceTable.update();
    }

    /**
     * Shows the chart panel of the selected SNMP device.
     */
    protected static void showChart() {
        // Old_TreeItemSelect 7 tells removeOldPanel to remove Manager2.dp next time, and
        // deviceTable stops running while the chart is shown.
        chartSnmpPanel = new JScrollPane(Manager2.dp);
        chartSnmpPanel.setBounds(Manager2.TREEVIEW_WIDTH, 40, 764, 387);
        Point position = Manager2.f.getLocation();

        Manager2.f.getContentPane().add(BorderLayout.CENTER, Manager2.dp);
        chartSnmpPanel.updateUI();
        Manager2.Old_TreeItemSelect = 7;
        Manager2.f.getContentPane().repaint();
        Manager2.f.setLocation(position);
        deviceTable.setRunning(false);
    }

    /**
     * Removes the component that the last panel switch recorded in Old_TreeItemSelect; this class
     * sets 5 for the SNMP table and 7 for the chart. Case 4 removes the module table chosen by
     * moduleIndex (1, 2, otherwise rectifier) when modules are shown, and dp when they are not.
     * Unknown values remove nothing.
     */
    protected static void removeOldPanel() {
        switch (Manager2.Old_TreeItemSelect) {
            case 0:
                Manager2.f.getContentPane().remove(Manager2.tableRootList);
                break;

            case 1:
                Manager2.f.getContentPane().remove(Manager2.tableLocal);
                break;

            case 2:
                Manager2.f.getContentPane().remove(Manager2.tablePortList);
                break;

            case 3:
                Manager2.f.getContentPane().remove(Manager2.tableUPSList);
                break;

            case 4:
                if (Manager2.isShowModule == 1) {
                    if (Manager2.moduleIndex == 1) {
                        Manager2.f.getContentPane().remove(Manager2.tableInverter);
                    } else if (Manager2.moduleIndex == 2) {
                        Manager2.f.getContentPane().remove(Manager2.tableSTS);
                    } else {
                        Manager2.f.getContentPane().remove(Manager2.tableRectifier);
                    }
                } else {
                    Manager2.f.getContentPane().remove(Manager2.dp);
                }
                break;

            case 5:
                Manager2.f.getContentPane().remove(tableSnmpPanel);
                break;
            // chart panel
            case 7:
                Manager2.f.getContentPane().remove(Manager2.dp);
                break;

            default:
                break;
        }
    }


    /**
     * Applies a notice of the form "action,position,ip". Action 1 with position 3 adds the device
     * with that IP to the SNMP branch, and every other combination is ignored. The text
     * "CURRENT_VIEW_IP" is replaced by the IP currently viewed. Missing commas, non-numeric fields
     * or an empty IP end the call.
     */
    public static void updateTreeView(String sInfo) {
        if(sInfo == null || sInfo.equals(""))
            return;
        int nPos1 = sInfo.indexOf(',', 0);
        int nPos2 = sInfo.indexOf(',', nPos1 + 1);
        if ((nPos1 == -1) || (nPos2 == -1)) return;

        int action = -1, iPos = 0;
        String snmpIP = "";
        try {
            action = Integer.parseInt(sInfo.substring(0, nPos1));
            iPos = Integer.parseInt(sInfo.substring(nPos1 + 1, nPos2));
            snmpIP = sInfo.substring(nPos2 + 1, sInfo.length());
        } catch (Exception e) {
            return;
        }

        if(snmpIP == null || snmpIP.equals("")) {
            return;
        } else if(snmpIP.equals("CURRENT_VIEW_IP")) {
            snmpIP = Manager2.ViewBufferIP;
        }

        // If a tree rebuild is under way, it pauses once for 50 ms and gives up when the flag is
        // still set afterwards.
        if(iTreeIniting == 1){
            long nowTime = System.currentTimeMillis();
            if(iTreeIniting != 1 || System.currentTimeMillis() - nowTime < 5000){
                try {
                    Thread.sleep(50);
                }
                catch (Exception e) {
                }
            }
        }

        if(iTreeIniting == 1){
            return;
        }
        // A root with fewer than two children is not built far enough to take updates.
        int nCount = 0;
        try {
            nCount = Manager2.top.getChildCount();
            if (nCount < 2) {
                return;
            }
        } catch (Exception e) {
            return;
        }

        DefaultMutableTreeNode nodeLAN = (DefaultMutableTreeNode)Manager2.top.getChildAt(0);
        DefaultMutableTreeNode nodeWAN = (DefaultMutableTreeNode)Manager2.top.getChildAt(1);

        switch(iPos){
            case 3: // SNMP
                switch (action) {
                    case 1: // add device node
                        addSNMPDeviceNode(snmpIP);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
         }
    }

    /**
     * Selects the bottom-image menu item matching BottomImage 0 to 5, and leaves the selection
     * alone for other values. The leading zeros make these octal literals, which for 0 to 5 equal
     * their decimal values.
     */
    public static void updateMenuBottomImage() {
        switch (Manager2.BottomImage) {
            case 00:
                Manager2.menuBottomImage1.setSelected(true);
                break;
            case 01:
                Manager2.menuBottomImage2.setSelected(true);
                break;
            case 02:
                Manager2.menuBottomImage3.setSelected(true);
                break;
            case 03:
                Manager2.menuBottomImage4.setSelected(true);
                break;
            case 04:
                Manager2.menuBottomImage5.setSelected(true);
                break;
            case 05:
                Manager2.menuBottomImage6.setSelected(true);
                break;
        }
    }

    /**
     * Redraws the right-hand panel for snmpNode: the view state first, then the chart for a device
     * (type 10) or the table otherwise. Nothing happens when no SNMP node is selected or its user
     * object is not a treeNode.
     */
    protected static void updateSnmpList()
    {
        if (snmpNode == null) {
            return;
        }

        Object object = snmpNode.getUserObject();

        if (object instanceof treeNode) {
            removeOldPanel();
            selectNode = (treeNode) object;
            updateViewBuffer(snmpNode);
            if(selectNode.getType() == 10){
                updateSNMPUPS(snmpNode);
            }
            else{
                showTable();
            }
        }
    }

    /**
     * Returns the warning flag of the first registry path that contains sPath as a substring, or
     * 0. Because it matches substrings, a shorter name can match a longer path that comes earlier
     * in the array.
     */
    protected static int isWarnIcon2ForUPS(String sPath) {
        int len = 0;
        try {
            len = snmpNodePath.length;
        }
        catch (Exception e) {    return 0; }

        for (int i = 0; i < len; i++) {
            if (snmpNodePath[i].indexOf(sPath, 0) != -1) {
                return snmpNodeWarn[i];
            }
        }
        return 0;
    }

    /**
     * True when any registry path containing sPath is flagged, so an area prefix such as
     * "[SNMP,Lab," reports a warning for any device in that area.
     */
    protected static boolean isWarnIcon2(String sPath) {
        int len = 0;
        try {
          len = snmpNodePath.length;
        }
        catch (Exception e) { return false;	}

        for (int i = 0; i < len; i++) {
            if (snmpNodePath[i].indexOf(sPath, 0) != -1 && snmpNodeWarn[i]==1) {
                    return true;
            }
        }
        return false;
    }

    /**
     * In the SNMP view, disables the control and schedule items. Outside it, re-enables only the
     * calendar and schedule items, leaving the immediate control, cancel test, control parameter
     * and model items as they were.
     */
    protected static void updateSnmpControlMenu() {
        if(Manager2.ViewBuffer == 3){
            Manager2.menuControlImmediately.setEnabled(false);
            Manager2.menuControlCancelTest.setEnabled(false);
            Manager2.menuControlUPSCtlPara.setEnabled(false);
            Manager2.menuSetupModel.setEnabled(false);
            Manager2.menuControlCalendar.setEnabled(false);
            Manager2.menuScheduleTest.setEnabled(false);
            Manager2.menuScheduleShutdown.setEnabled(false);
        }
        else{
            Manager2.menuControlCalendar.setEnabled(true);
            Manager2.menuScheduleTest.setEnabled(true);
            Manager2.menuScheduleShutdown.setEnabled(true);
        }
    }

    /**
     * Data logging is unavailable only in the SNMP view; every other view value returns true.
     */
    protected static boolean isDataLogBEnable() {
        if(Manager2.ViewBuffer == 3){
            return false;
        } else {
            return true;
        }
    }

    /**
     * Disables remote control in the SNMP view. Otherwise the item is enabled only for
     * administrators, and it is checked when key 261 for the current view reads 1.
     */
    protected static void updateMonitorMenu() {
        if(Manager2.ViewBuffer == 3) {
            Manager2.menuSystemRemoteCtl.setEnabled(false);
        } else {
            boolean bEnable = !(Manager2.administrator);
            int tmpInt = mautil.magetDataInt(Manager2.osName, 261, -1, Manager2.ViewBuffer);

            if(Manager2.ViewBuffer == 0 || tmpInt == 1) {
                bEnable = bEnable && true;
            } else {
                bEnable = false;
            }

            if (Manager2.administrator) {
                Manager2.menuSystemRemoteCtl.setEnabled(true);
            } else {
                Manager2.menuSystemRemoteCtl.setEnabled(false);
            }

            if (tmpInt == 1) {
                Manager2.menuSystemRemoteCtl.setSelected(true);
            } else {
                Manager2.menuSystemRemoteCtl.setSelected(false);
            }
        }
    }

    /**
     * Log and record items are off in the SNMP view and on in every other view.
     */
    protected static void updateLogsMenu() {
        if (Manager2.ViewBuffer == 3) {
            Manager2.menuLogsEvent.setEnabled(false);
            Manager2.menuLogsData.setEnabled(false);
            Manager2.menuSetupRecords.setEnabled(false);
        } else {
            Manager2.menuLogsEvent.setEnabled(true);
            Manager2.menuLogsData.setEnabled(true);
            Manager2.menuSetupRecords.setEnabled(true);
        }
    }

    /**
     * Opens the SNMP event log at once on the calling thread, unlike the menu handler, which
     * defers through invokeLater.
     */
    protected static  void showSnmpLogs() {
        Dialog_SNMPEventLog dlg = new Dialog_SNMPEventLog(Manager2.f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = Manager2.f.getSize();
        Point loc = Manager2.f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                        (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    /**
     * Shows the popup for the clicked node and hides the other two. Level 1 gets the root popup, a
     * level 2 node of type 9 gets the area popup, a level 2 node of type 10 or any level 3 node
     * gets the device popup, and a level 2 node of another type gets none. Nodes outside the SNMP
     * branch hide all three.
     */
    protected static void snmpNodeRightClick(MouseEvent e,
                                             DefaultMutableTreeNode node) {
        if (isSNMPNode(node)) {
            updateSNMPMenuStatus();
            if (node.getLevel() == 1) {
                popupSNMPNode.setVisible(true);
                popupSNMPNode.show(Manager2.jTree1, e.getX(), e.getY());
                popupAreaNode.setVisible(false);
                popupDeviceNode.setVisible(false);
            } else if (node.getLevel() == 2) {
                treeNode obj1 = (treeNode)node.getUserObject();
                if(obj1.getType() == 9) {
                    popupAreaNode.setVisible(true);
                    popupAreaNode.show(Manager2.jTree1, e.getX(), e.getY());
                    popupSNMPNode.setVisible(false);
                    popupDeviceNode.setVisible(false);
                }
                else if(obj1.getType() == 10) {
                    popupDeviceNode.setVisible(true);
                    popupDeviceNode.show(Manager2.jTree1, e.getX(), e.getY());
                    popupSNMPNode.setVisible(false);
                    popupAreaNode.setVisible(false);
                }
            } else {
                popupDeviceNode.setVisible(true);
                popupDeviceNode.show(Manager2.jTree1, e.getX(), e.getY());
                popupSNMPNode.setVisible(false);
                popupAreaNode.setVisible(false);
            }
        } else {
            popupSNMPNode.setVisible(false);
            popupAreaNode.setVisible(false);
            popupDeviceNode.setVisible(false);
        }
    }

    /**
     * Defers the click handling with invokeLater so that it reads the tree selection after the
     * current event has been processed.
     */
    protected static  void snmpNodeClick() {
        Runnable worker = new Runnable() {
            public void run(){
                snmpNodeClick0();
            }
        };
        SwingUtilities.invokeLater(worker);
    }

    /**
     * Records the clicked selection in currentSelectedNode. When the user object is a treeNode, it
     * also records it in snmpTree, snmpNode, snmpSelectionPath and snmpNodeLevel, and
     * updateSnmpList redraws the panel. Open popups are hidden at the end in every case.
     */
    private static void snmpNodeClick0() {
        isSnmpSelected = false;
        DefaultMutableTreeNode node =
            (DefaultMutableTreeNode) Manager2.jTree1.getLastSelectedPathComponent();

        if (node != null) {
            // The repaint flag is set when the previous selection showed SNMP on the right, and
            // cleared again below when the new node is also an SNMP treeNode.
            if (currentSelectedNode.isSnmpOnRightGui()) {
                currentSelectedNode.setNeedRepaint(true);
            }
            currentSelectedNode.setSnmpOnRightGui(false);
            currentSelectedNode.setSelectedNode(node);
            currentSelectedNode.setSelectedLevel(node.getLevel());
            TreePath treePath = Manager2.jTree1.getSelectionPath();
            currentSelectedNode.setSelectedPath(treePath);
            if (node.getParent() != null) {
                snmpTree.setParentNode(node.getParent());
                if (node.getParent().getParent() != null) {
                    currentSelectedNode.setParentParentNode(node.
                        getParent().getParent());
                }
                else {
                    currentSelectedNode.setParentParentNode(null);
                }
            }
            else {
                currentSelectedNode.setParentNode(null);
            }

            Object object = node.getUserObject();
            if (object instanceof treeNode) {
                currentSelectedNode.setSnmpOnRightGui(true);
                currentSelectedNode.setNeedRepaint(false);
                isSnmpSelected = true;
                snmpNode = node;
                snmpTree.setSelectedNode(node);
                snmpTree.setSelectedLevel(node.getLevel());
                snmpTree.setSelectedPath(treePath);
                if (node.getParent() != null) {
                    snmpTree.setParentNode(node.getParent());
                    if (node.getParent().getParent() != null) {
                        snmpTree.setParentParentNode(node.
                            getParent().getParent());
                    }
                    else {
                        snmpTree.setParentParentNode(null);
                    }
                }
                else {
                    snmpTree.setParentNode(null);
                }
                snmpSelectionPath = Manager2.jTree1.getSelectionPath();
                snmpNodeLevel = snmpNode.getLevel();
                updateSnmpList();
            }
        }

        popupSNMPNode.setVisible(false);
        popupAreaNode.setVisible(false);
        popupDeviceNode.setVisible(false);
    }

    /**
     * Writes 1 under store key 135; every add, modify and delete action in this class ends with
     * this call.
     */
    private static void refreshTree() {
        mautil.masetData(Manager2.osName, 135, 1, "", -1, 0);
    }

    /**
     * Sets the selection from a path without a click. The level is the path length minus one, so
     * for [root, SNMP, Lab, Ups1] it is 3, with node Ups1, parent Lab and grandparent SNMP.
     * Parents are set only from level 2 up and otherwise keep their earlier values, and a null
     * path throws.
     */
    public static void updateTreeData(TreePath path) {
       Object[] nodes;
       int level;
       nodes = path.getPath();
       if(nodes == null) return;
       level = nodes.length;
       level--;
       currentSelectedNode.setSelectedNode((DefaultMutableTreeNode) nodes[level]);
       if(level >=2) {
       	  currentSelectedNode.setParentNode((DefaultMutableTreeNode) nodes[level-1]);
       	  currentSelectedNode.setParentParentNode((DefaultMutableTreeNode) nodes[level-2]);
       }
       currentSelectedNode.setSelectedLevel(level);
       currentSelectedNode.setSelectedPath(path);
       snmpTree.setSelectedNode((DefaultMutableTreeNode) nodes[level]);
       if(level >=2) {
          snmpTree.setParentNode((DefaultMutableTreeNode) nodes[level-1]);
          snmpTree.setParentParentNode((DefaultMutableTreeNode) nodes[level-2]);
       }
       snmpTree.setSelectedLevel(level);
       snmpTree.setSelectedPath(path);
       snmpNode = (DefaultMutableTreeNode) nodes[level];
       snmpNodeLevel = level;
       snmpSelectionPath = path;
    }

    /**
     * Counts type 10 nodes directly under the given node, plus those one level down inside type 9
     * folders, and returns the count as a decimal string. Two loose devices and one area holding
     * three give "5"; a null node gives "".
     */
    protected static String calculateSnmpDevices(DefaultMutableTreeNode snmpNode) {

        String result = "";
        int count = 0;
        if (snmpNode != null) {
            int i = 0, j = 0;
            j = snmpNode.getChildCount();
            for (i = 0; i < j; i++) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode)
                    snmpNode.getChildAt(i);
                treeNode treeNode1 = (treeNode)node.getUserObject();
                if (node != null) {
                    if (treeNode1.getType() == 10) {
                        count++;
                    }
                    if (treeNode1.getType() == 9) {
                        int x = 0, y = 0;
                        y = node.getChildCount();
                        for (x = 0; x < y; x++) {
                            DefaultMutableTreeNode node1 = (
                                DefaultMutableTreeNode) node.getChildAt(x);
                            if (node1 != null) {
                                treeNode treeNode11 = (treeNode)
                                    node1.
                                    getUserObject();
                                if (treeNode11.getType() == 10) {
                                    count++;
                                }
                            }
                        }
                    }
                }
            }
            result += "" + count;
            return result;
        }
        return result;
    }

    /**
     * Refreshes the table's column headers and then its rows, for example after a language change.
     */
    protected static void updateSnmpColumnNames() {
         deviceTable.updateColumnName();
         deviceTable.update();
    }

    /**
     * statusFromSnmpDevice is the UPS status; extendStatus is the extended
     * UPS status from the SNMP device.
     *
     * @param statusFromSnmpDevice int
     * @param extendStatus long
     * @return boolean
     */
    static boolean checkWarnIcon(int statusFromSnmpDevice, long extendStatus) {
        // The decision rests entirely with mautil.checkWarnIconE; both addSNMPDeviceNode and
        // updateTreeSNMPStatus go through this wrapper, so they apply one rule.
        return mautil.checkWarnIconE(statusFromSnmpDevice, extendStatus);
    }

    /**
     * Calendar actions are unavailable only in the SNMP view.
     */
    protected static boolean isCalendarBEnable() {
        if (Manager2.ViewBuffer == 3) {
            return false;
        } else {
            return true;
        }
    }

    public static void menuSnmpPortSetting_actionPerformed(ActionEvent e) {
        Runnable worker = new Runnable() {
            public void run() {
                menuSnmpPortSetting_actionPerformed();
            }
        };
        SwingUtilities.invokeLater(worker);
    }

    /**
     * Opens the SNMP port setting dialog centred over the frame; unlike the area and device
     * dialogs, it does not request a tree rebuild afterwards.
     */
    private static void menuSnmpPortSetting_actionPerformed() {
        Dialog_SnmpPortSetting dlg = new Dialog_SnmpPortSetting(Manager2.f);
        Dimension dlgSize = dlg.getPreferredSize();
        Dimension frmSize = Manager2.f.getSize();
        Point loc = Manager2.f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
                        (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
    }

    /**
     * True only when the tree's current selection is the tree root and its user object prints
     * "Root", ignoring case; no selection gives false.
     */
    private static boolean isRootNode() {
        boolean isRoot = false;
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) Manager2.jTree1.
            getLastSelectedPathComponent();
        if (node != null && node.isRoot() &&
            node.getUserObject().toString().equalsIgnoreCase("Root")) {
            isRoot = true;
        }

        return isRoot;
    }
}
