/*
 * Shows the device list as a single-selection sortable table whose rows come from
 * DeviceDataHandler, painted by a renderer that colours each row by device status. Construction
 * builds the column policy first, then wires the table, model and data source, and attaches custom
 * comparators to the status and load columns. Clicking a row either opens the device's web address
 * in a platform browser or selects the matching node in the main tree shared through Manager2. A
 * background thread started by setRunning reloads the data source periodically. saveColumnWidth
 * writes the current column order and widths back to FieldsConfig.
 */
package manager2.table;

import gui.common.GuiScrollPane;
import gui.common.GuiTable;
import gui.common.table.GuiArrayTableModel;
import gui.common.table.GuiBasicSortableTableModel;
import gui.common.table.GuiBasicTablePolicy;
import gui.common.table.GuiColumnSpec;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import manager2.Manager2;
import manager2.ManagerSnmp;
import manager2.mautil;
import manager2.table.model.DataHandler;
import manager2.table.model.DeviceData;
import manager2.table.model.DeviceDataHandler;
import manager2.table.model.EventidToSortid;
import manager2.table.model.FieldsConfig;
import manager2.table.model.FieldsFactory;
import manager2.treeNode;

import brasanex.snmp.SnmpTool;
import brasanex.tool.Tool;

public class DeviceListPane extends JPanel {
	public static String COMPONENT_NAME_DEVICE_LIST_PANE = "DeviceListPane";
	GuiTable guiTable=new GuiTable();
	private GuiBasicTablePolicy policy = null;
	private GuiArrayTableModel tableModel = new GuiArrayTableModel();
	/**
	 * The table shows this sorting wrapper rather than tableModel, so view row indexes are
	 * resolved through sortedModel.getRow.
	 */
	GuiBasicSortableTableModel sortedModel = new GuiBasicSortableTableModel(tableModel);
	private GuiScrollPane guiScrollPane1 = new GuiScrollPane();
	/**
	 * Refresh thread: non-null exactly while auto-refresh is on, and read or replaced only inside
	 * the synchronized setRunning and isRunning.
	 */
	private TableRun runner;
	public DeviceListPane() {
		init();
	}
	private void init() {
		// The policy must exist before jbInit, which hands it to the table before the model is
		// attached.
		createTablePolicy();
		// Any exception during setup is swallowed, so construction always returns, possibly with a
		// partly built pane.
		try {
			jbInit();
		} catch (Exception ex) {}
	}
	private void jbInit() throws Exception {
		this.setPreferredSize(new Dimension(600, 400));
		this.setLayout(new java.awt.BorderLayout());
		this.add(guiScrollPane1, BorderLayout.CENTER);
		guiScrollPane1.setPreferredSize(new Dimension(600, 400));

		guiScrollPane1.setView(guiTable);

		guiTable.setRowCountVisible(true);
		guiTable.setRowNumberVisible(true);
		guiTable.setCustomizable(false);
		guiTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		guiTable.setTablePolicy(policy);
		guiTable.setModel(sortedModel);
		DataHandler dataHandler = new DeviceDataHandler();
		sortedModel.setDataSource(dataHandler.createGuiDataSource());
		// 0 is JTable.AUTO_RESIZE_OFF, so columns keep their own widths and the scroll pane can
		// scroll horizontally.
		guiTable.setAutoResizeMode(0);
		int count = guiTable.getColumnCount();
		for (int i = 0; i < count; i++) {
			TableColumn col = guiTable.getColumn(guiTable.getColumnName(i));
			col.setCellRenderer(new TableRenderer(this));
			// Columns are matched by their localized header text, so the comparators attach only
			// when a caption equals the resource message exactly.
			if (guiTable.getColumnName(i).equals(mautil.getResourceMsg("Dialog_AutoSearch_Status"))) {
				sortedModel.setColumnComparator(i, new StatusComparator());
				// The status column also becomes the initial sort column.
				guiTable.setSortingColumn(i, 1);
			}
			if (guiTable.getColumnName(i).equals(mautil.getResourceMsg("MainLayout5Load"))) {
				sortedModel.setColumnComparator(i, new LoadComparator());
			}
		}
		guiTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// Uses the table's current selection rather than the click point; -1 in either
				// index means nothing is selected.
				final int row = guiTable.getSelectedRow();
				final int column = guiTable.getSelectedColumn();
				if (row == -1 || column == -1) {
					return;
				}
				Object obj = sortedModel.getRow(row);
				if (obj instanceof DeviceData) {
					DeviceData device = (DeviceData) obj;
					// Only a click in the link column on a device whose getLink is true opens the
					// address; every other click, including link-column clicks on devices without
					// a link, selects the device in the tree.
					if (isLinkColumn(column) && device.getLink()) {
						gotoLink((String) device.getFieldValue("IPAddress"));
					}
					else {
						selectTreeNode(device);
					}
				}
			}
		});
		guiTable.updateUI();
	}
	final boolean isLinkColumn(int columnIndex) {
		return guiTable.getColumnModel().getColumn(columnIndex).getHeaderValue().equals(mautil.getResourceMsg("Link"));
	}
	private boolean isLocusColumn(int columnIndex) {
		return guiTable.getColumnModel().getColumn(columnIndex).getHeaderValue().equals(mautil.getResourceMsg("RootTable_ColumnName1"));
	}
	/**
	 * If the device has a tree node, it is published as ManagerSnmp.snmpNode before the tree
	 * selection changes; if not, nothing happens.
	 */
	final void selectTreeNode(DeviceData device) {
		DefaultMutableTreeNode mutableTreeNode = searchInTree(device);
		if (mutableTreeNode != null) {
			TreePath path = new TreePath(mutableTreeNode.getPath());
			if (path != null) {
				Object[] objs = path.getPath();
				// The last element of the path is the found node itself.
				ManagerSnmp.snmpNode = ((DefaultMutableTreeNode) objs[objs.length - 1]);
			}
			Manager2.jTree1.setSelectionPath(path);
		}
	}

	/**
	 * Walks the whole main tree breadth-first and returns the first node that matches the device's
	 * locus and IP, or null when nothing matches.
	 */
	private DefaultMutableTreeNode searchInTree(DeviceData device) {
		Enumeration en = Manager2.top.breadthFirstEnumeration();
		// The first locus segment chooses the match rule; for example, a locus starting with
		// "LAN->" matches only type 6 nodes with location 0.
		String[] locus = mautil.tool.splitString(device.getLocus(), "->");
		if (locus.length < 1) {
			return null;
		}
		while (en.hasMoreElements()) {
			DefaultMutableTreeNode node = (DefaultMutableTreeNode) en.nextElement();
			Object object = node.getUserObject();
			if (object instanceof treeNode) {
				treeNode nodeobj = ((treeNode) object);
				if (nodeobj.getType() == 6) {
					if ("LAN".equals(locus[0]) && nodeobj.getLocation() == 0
							|| "WAN".equals(locus[0]) && nodeobj.getLocation() == 1) {
						String ip = null;
						// A node holding the buffered local address is compared using the real
						// local address instead, so a local device can still match.
						if (nodeobj.getIP().equals(mautil.getLocalHostAddressFromBuffer()))
							ip = mautil.getRealLocalHostAddress(mautil.getLocalHostAddressFromBuffer());
						else
							ip = nodeobj.getIP();
						// The device's COM port must also equal the parent node's text, so two
						// devices with one IP on different ports resolve to different nodes.
						if (device.getIp().equals(ip)
								&& device.getComPort().equals(node.getParent().toString())) {
							return node;
						}
					}
				}
				else if (nodeobj.getType() == 10) {
					if ("SNMP".equals(locus[0])) {
						if (device.getIp().equals(nodeobj.getIP())) {
							return node;
						}
					}
				}
			}
		}
		return null;
	}
	/**
	 * Builds an http URL from the IP and starts a browser for the platform: explorer on Windows,
	 * firefox on Linux, Safari through open on macOS; any other platform does nothing.
	 */
	final void gotoLink(String ip) {
		String cmd = "";
		ip = SnmpTool.getScopeIp(ip);
		// A colon marks an IPv6 address, which a URL needs in brackets.
		if (ip.indexOf(':') != -1) {
			ip = "[" + ip + "]";
			int index = ip.indexOf('%');
			if (index != -1 && mautil.isWin()) {
				// On Windows the zone separator is percent-encoded; for example, [fe80::1%4]
				// becomes [fe80::1%254].
				ip = ip.substring(0, index + 1) + "25" + ip.substring(index + 1, ip.length());
			}
		}
		if (mautil.isWin()) {
			cmd = "explorer http://" + ip;
		} else if (mautil.isLinux()) {
			cmd = "firefox http://" + ip;
		} else if (mautil.isMac()) {
			String args = "http://" + ip;
			try {
				Runtime.getRuntime().exec(new String[] { "open", "-a", "Safari", args });
			} catch (IOException ioe) {
				System.out.println("open safari mautil.isMac() e=" + ioe.toString());
			}
		}
		// cmd stays empty on macOS because Safari was already launched above, so nothing runs
		// twice.
		if (!"".equals(cmd)) {
			Runtime run = Runtime.getRuntime();
			try {
				run.exec(cmd);
			} catch (IOException e) {
			}
		}
	}
	private void createTablePolicy() {
		policy = FieldsFactory.createTablePolicy();
	}
	/**
	 * Maps each view column through its model index, so reordered columns still receive their own
	 * caption after FieldsFactory reloads its specs.
	 */
	public void updateColumnName() {
		FieldsFactory.updateColumnSpecs();
		for (int i = 0; i < sortedModel.getColumnCount(); i++) {
			TableColumn column = guiTable.getColumnModel().getColumn(i);
			int modelIndex = column.getModelIndex();
			GuiColumnSpec spec = policy.getColumnSpec(modelIndex);
			column.setHeaderValue(FieldsFactory.getFieldCaption(spec));
		}
		guiTable.updateUI();
	}
	/**
	 * Replaces the data with a freshly built source; TableRun calls this on the event thread.
	 */
	public void update() {
		DataHandler dataHandler = new DeviceDataHandler();
		sortedModel.setDataSource(dataHandler.createGuiDataSource());
	}
	public JTable getTable() {
		return guiTable;
	}
	private static final ImageIcon gotogif = mautil.loadIcon("images/goto.gif");
	private static final ImageIcon na = mautil.loadIcon("images/na.gif");
	/**
	 * One instance per column; each cell reads its row object from sortedModel, so all cells of a
	 * row share the status colour.
	 */
	private static class TableRenderer extends DefaultTableCellRenderer {
		final DeviceListPane pane;
		private TableRenderer(DeviceListPane pane) {
			super();
			this.pane = pane;
		}
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
				boolean hasFocus, int row, int column) {
			Object obj = pane.sortedModel.getRow(row);
			if (obj instanceof DeviceData) {
				DeviceData device = (DeviceData) obj;
				// Status colour 0 uses the general colour, 1 the warn colour and 2 orange; any
				// other value keeps whatever foreground this reused renderer last set.
				if (device.getStatusColor() == 0) {
					setForeground(Manager2.color_general);
				} else if (device.getStatusColor() == 2) {
					setForeground(Color.orange);
				} else if (device.getStatusColor() == 1) {
					setForeground(Manager2.color_warn);
				}
				// Even rows are white and odd rows light gray.
				if (row % 2 == 0) {
					setBackground(Color.white);
				} else {
					setBackground(new Color(243, 243, 243));
				}

				if (pane.isLinkColumn(column)) {
					if (device.getLink()) {
						setIcon(gotogif);
					}
					else {
						setIcon(na);
					}
					setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
				}
			}
			// DefaultTableCellRenderer stores the foreground and background set above as its
			// unselected colours, so selected cells still use the table's selection colours.
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
	}
	/**
	 * Sorts by status level descending; text containing no known status gets Integer.MAX_VALUE and
	 * therefore sorts first.
	 */
	private class StatusComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			String s1 = String.valueOf(o1);
			String s2 = String.valueOf(o2);
			int l1 = getStatusLevel(s1);
			int l2 = getStatusLevel(s2);
			return l1 > l2 ? -1 : (l1 == l2 ? 0 : 1);
		}
		/**
		 * 根据status名称得到相应等级
		 */
		private int getStatusLevel(String status) {
			// When the text contains several status captions, the smallest sorted index among them
			// wins.
			int ret = Integer.MAX_VALUE;
			if (status == null || "".equals(status)) {
				return ret;
			}
			Iterator it = EventidToSortid.statusID.keySet().iterator();
			while (it.hasNext()) {
				String resId = (String) it.next();
				if (contain(status, resId)) {
					int eventId = ((Integer) EventidToSortid.statusID.get(resId)).intValue();
					ret = Math.min(ret, EventidToSortid.getEventSortedIndex(eventId));
				}
			}
			return ret;
		}
	}
	/**
	 * 检查是否包含,resId是在resources中的id（国际化）
	 */
	private boolean contain(String status, String resId) {
		if (status.indexOf(mautil.getResourceMsg(resId)) != -1)
			return true;
		return false;
	}
	/**
	 * Sorts ascending by the number before the last character; for example, "45%" gives 45, while
	 * empty or unparsable text gives -1 and sorts first.
	 */
	private class LoadComparator implements Comparator {
		public int compare(Object o1, Object o2) {
			String s1 = String.valueOf(o1);
			String s2 = String.valueOf(o2);
			int l1 = getLoadNumber(s1);
			int l2 = getLoadNumber(s2);
			return l1 < l2 ? -1 : (l1 == l2 ? 0 : 1);
		}
		private int getLoadNumber(String s) {
			int ret = -1;
			try {
				String load = s.substring(0, s.length() - 1);
				ret = Integer.parseInt(load);
			} catch (Exception e) {

			}
			return ret;
		}
	}
	/**
	 * Stores each column's width, then the spec ids in view order as a comma-terminated list such
	 * as "A,B,", and writes the config; a write error is only printed.
	 */
	public void saveColumnWidth() {
		String fields = "";
		for (int i = 0; i < sortedModel.getColumnCount(); i++) {
			TableColumn column = guiTable.getColumnModel().getColumn(i);
			int modelIndex = column.getModelIndex();
			GuiColumnSpec spec = policy.getColumnSpec(modelIndex);
			FieldsConfig.instance.setFieldWidth((String) spec.getId(), column.getWidth());
			fields = fields + spec.getId() + ",";
		}
		FieldsConfig.instance.put("FIELDS", fields);
		try {
			FieldsConfig.instance.write();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Asking for the current state returns at once. Disabling signals the old thread and drops it
	 * without waiting, so one more reload may still run.
	 */
	public synchronized void setRunning(boolean b) {
		if (b == isRunning())
			return;
		if (b) {
			if (runner != null) {
				runner.stopRun();
			}
			runner = new TableRun(this);
			runner.start();
		}
		else {
			if (runner != null) {
				runner.stopRun();
				runner = null;
			}
		}
	}
	public synchronized boolean isRunning() {
		if (runner != null)
			return true;
		return false;
	}
	/**
	 * running is volatile so that stopRun called from another thread is seen by the loop, which
	 * exits after its current sleep.
	 */
	private static class TableRun extends Thread {
		private volatile boolean running;
		final DeviceListPane pane;
		private TableRun(DeviceListPane pane) {
			this.pane = pane;
			running = true;
		}

		public void stopRun() {
			running = false;
		}

		public boolean getRun() {
			return running;
		}

		/**
		 * Reloads the data source on the event thread every 3 seconds until stopRun; a failed
		 * update is swallowed so the loop keeps going.
		 */
		public void run() {
			while (running) {
				try {
					// invokeAndWait keeps the loop from queuing another reload before the previous
					// one has finished.
					SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							pane.update();
						}
					});
				} catch (Exception ex) {
				}
				Tool.sleep(3000);
			}
		}
	}
	/**
	 * Clears the rows by setting an empty array as the data source; if refresh is running, the
	 * next pass refills them.
	 */
	public void resetTable() {
		List list = new ArrayList();
		sortedModel.setDataSource(list.toArray());
	}
}
