package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The local UPS as the agent leaves it in the store, seen in the manager's tree (root, LAN,
 * agent, port, UPS, cabinet and module levels), its tables and its drawing.
 */
public class Manager2LocalUpsTest {

	private int os;
	private int monitorWas, portsWas, protocolWas;
	private AutoCloseable heartbeat;

	@Before
	public void start() throws Exception {
		ManagerTestSupport.startManager();
		os = Manager2.osName;
		monitorWas = ManagerTestSupport.getInt(101, -1);
		portsWas = ManagerTestSupport.getInt(2201, -1);
		protocolWas = mautil.magetDataIntExt(os, 2205, 0, 0, 0);
		// Closed in restore(), and earlier by the test that starts the real agent.
		heartbeat = ManagerTestSupport.agentHeartbeat();
	}

	@After
	public void restore() throws Exception {
		heartbeat.close();
		mautil.masetData(os, 101, monitorWas, "", -1, 0);
		mautil.masetData(os, 2201, portsWas, "", -1, 0);
		mautil.masetDataIntExt(os, 2205, 0, protocolWas, 0, 0);
		mautil.masetData(os, 135, 1, "", -1, 0);
		// Waits for the redraw so the next test starts with a tree that matches the restored
		// store. A timeout is not asserted here.
		ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(135, -1) == 0, 5000);
	}

	/** The store as the agent leaves it with one UPS of this protocol on its first port. */
	private void agentFoundUps(int protocol, String model) {
		mautil.masetData(os, 101, 1, "", -1, 0);
		mautil.masetData(os, 2201, 1, "", -1, 0);
		mautil.masetData(os, 2202, -1, "/dev/ttyUPS", 0, 0);
		mautil.masetData(os, 2209, 0, "", 0, 0);
		mautil.masetData(os, 2203, 1, "", 0, 0);
		mautil.masetDataIntExt(os, 2205, 0, protocol, 0, 0);
		mautil.masetDataIntExt(os, 2204, 0, 1, 0, 0);
		mautil.masetUPSInfoData(os, 502, -1, model, -1L, 0, 0, -1, 0);
		mautil.masetUPSInfoData(os, 2212, -1, "", -1L, 0, 0, -1, 0);
		setUps(701, 0, 0);
	}

	private void setUps(int index, int ups, int value) {
		mautil.masetUPSInfoData(os, index, value, "", -1L, 0, ups, -1, 0);
	}

	/** Asks for a tree redraw as the agent does, and returns the UPS node once it shows. */
	private DefaultMutableTreeNode redrawTree(String upsName) throws Exception {
		mautil.masetData(os, 135, 1, "", -1, 0);
		// Waits for the expected name too, because a tree from an earlier test may still show. The
		// assertion below reports a timeout.
		ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(135, -1) == 0
				&& upsName.equals(String.valueOf(ups())), 10000);
		assertEquals(upsName, String.valueOf(ups()));
		return ups();
	}

	private static DefaultMutableTreeNode ups() {
		try {
			return ManagerTestSupport.onEdt(() -> {
				DefaultMutableTreeNode lan = (DefaultMutableTreeNode) Manager2.top.getChildAt(0);
				// Gives null while any level is still empty, so callers can poll during a redraw.
				if (lan.getChildCount() == 0 || lan.getChildAt(0).getChildCount() == 0
						|| lan.getChildAt(0).getChildAt(0).getChildCount() == 0)
					return null;
				return (DefaultMutableTreeNode) lan.getChildAt(0).getChildAt(0).getChildAt(0);
			});
		} catch (Exception e) {
			// Unchecked, so ups() can be called inside a waitFor condition.
			throw new IllegalStateException(e);
		}
	}

	private static void select(DefaultMutableTreeNode node) throws Exception {
		ManagerTestSupport.onEdt(() -> {
			Manager2.jTree1.setSelectionPath(new TreePath(node.getPath()));
			return null;
		});
		// the selection is handled in a later EDT turn
		ManagerTestSupport.onEdt(() -> null);
		ManagerTestSupport.onEdt(() -> null);
	}

	private static Object cell(JTable table, int row, int column) throws Exception {
		return ManagerTestSupport.onEdt(() -> table.getValueAt(row, column));
	}

	private static Component centre() throws Exception {
		return ManagerTestSupport.onEdt(() -> ((BorderLayout) Manager2.f.getContentPane().getLayout())
				.getLayoutComponent(BorderLayout.CENTER));
	}

	@Test
	public void treeTablesAndDrawingShowTheLocalUps() throws Exception {
		agentFoundUps(1, "ON-2000");
		setUps(902, 0, 229);
		DefaultMutableTreeNode ups = redrawTree("ON-2000(01)");
		DefaultMutableTreeNode port = (DefaultMutableTreeNode) ups.getParent();
		DefaultMutableTreeNode agent = (DefaultMutableTreeNode) port.getParent();
		assertEquals(Manager2.localHostName, agent.toString());
		assertEquals("/dev/ttyUPS", port.toString());

		select((DefaultMutableTreeNode) agent.getParent());
		assertEquals(Manager2.localHostName, cell(Layout4.tableList, 0, 0));
		assertEquals("1", cell(Layout4.tableList, 0, 1));
		select(agent);
		assertEquals(Manager2.tablePortList, centre());
		assertEquals("/dev/ttyUPS", cell(Layout4.tableList1, 0, 0));
		assertEquals("ON-2000", cell(Layout4.tableList1, 0, 1));
		assertEquals("01", cell(Layout4.tableList1, 0, 2));
		select(port);
		assertEquals(Manager2.tableUPSList, centre());
		assertEquals("ON-2000", cell(Layout4.tableList2, 0, 0));

		// the drawing of the UPS, filled by the refresh from the store
		Variables.IdentModelData = "";
		Variables.InputVoltData = 0;
		select(ups);
		assertEquals(Manager2.dp, centre());
		assertTrue(ManagerTestSupport.waitFor(() -> "ON-2000".equals(Variables.IdentModelData)
				&& Variables.InputVoltData == 229, 5000));
	}

	@Test
	public void upsOnMainsShowsTheChargeTheStoreWorksOut() throws Exception {
		AgentWithUps agent = new AgentWithUps();
		try {
			// the real agent beats from here on
			heartbeat.close();
			agent.startAgent();
			agent.findUps();
			Variables.BatteryCapacityPData = 0;
			new LocalUpsFixture().selectUps();
			// 27.2 V on two batteries, float charged: 13.6 V a battery, 94 % of the way from 12.0 V
			// to 13.7 V as the store's estimate for protocol 1 counts it
			assertTrue(ManagerTestSupport.waitFor(() -> Variables.BatteryCapacityPData == 94, 20000));
		} finally {
			agent.stop();
		}
	}

	@Test
	public void cabinetUpsShowsItsCabinetsModulesAndAFaultyModule() throws Exception {
		agentFoundUps(8, "CAB-3000");
		// Cabinet and module sets are bit masks: 5 = 0b101 is cabinets 1 and 3, 3 = 0b11 is
		// modules 1 and 2, 4 = 0b100 is module 3. Per-cabinet values use the zero-based cabinet as
		// the slot.
		mautil.masetData(os, 726, 5, "", 0, 0); // cabinets 1 and 3
		mautil.masetData(os, 732, 0, "", 0, 0);
		setUps(731, 0, 3); // cabinet 1: modules 1 and 2
		setUps(731, 2, 4); // cabinet 3: module 3
		// A module's slot is zero-based cabinet times 16 plus module number: 2 * 16 + 3 = 35.
		setUps(701, 2 * 16 + 3, 1); // its status: fault
		setUps(908, 2 * 16 + 3, 233);
		DefaultMutableTreeNode ups = redrawTree("CAB-3000(01)");
		assertEquals(2, ups.getChildCount());
		assertEquals("Cabinet1", ups.getChildAt(0).toString());
		assertEquals("Cabinet3", ups.getChildAt(1).toString());
		assertEquals(2, ups.getChildAt(0).getChildCount());
		DefaultMutableTreeNode module3 = (DefaultMutableTreeNode) ups.getChildAt(1).getChildAt(0);
		assertEquals("Module3", module3.toString());

		// the faulty module and its UPS show the alarm icon, a sound module does not
		assertTrue(icon(module3).endsWith("moduleAlarm.gif"));
		assertTrue(icon((DefaultMutableTreeNode) ups.getChildAt(0).getChildAt(0)).endsWith("/module.gif"));

		// the module's drawing reads the module's own readings
		Variables.InputVoltDataR = 0;
		select(module3);
		assertEquals(Manager2.dp, centre());
		// Selecting a module makes its slot, 35, the selected UPS index.
		assertEquals(2 * 16 + 3, Manager2.selUPSIndex);
		assertTrue(ManagerTestSupport.waitFor(() -> Variables.InputVoltDataR == 233, 5000));
	}

	@Test
	public void modularUpsListsItsPresentModulesInTheInverterTable() throws Exception {
		agentFoundUps(14, "SMR-40K");
		setUps(730, 1, 1);
		setUps(730, 2, 0);
		setUps(730, 3, 1);
		// Readings are in tenths of a volt: 2300 shows as "230.0V".
		setUps(1003, 1, 2300);
		setUps(1003, 3, 2200);
		setUps(701, 1, 0);
		setUps(701, 3, 2);
		DefaultMutableTreeNode ups = redrawTree("SMR-40K(01)");
		DefaultMutableTreeNode inverter = (DefaultMutableTreeNode) ups.getChildAt(0);
		assertEquals("Inverter", inverter.toString());
		select(inverter);
		assertEquals(Manager2.tableInverter, centre());
		// present modules only, packed; the faulty one in the warning colour
		assertTrue(ManagerTestSupport.waitFor(() -> "230.0V".equals(Layout4.itemDataInverter[0][1])
				&& "220.0V".equals(Layout4.itemDataInverter[1][1]), 5000));
		// Modules 1 and 3 fill rows 0 and 1, and row 2 is blank. The first column shows the module
		// number less one.
		assertEquals("0", cell(Layout4.tableInverter, 0, 0));
		assertEquals("2", cell(Layout4.tableInverter, 1, 0));
		assertEquals("", cell(Layout4.tableInverter, 2, 0));
		// the colours are set on the first refresh that finds the inverter table shown
		ManagerTestSupport.waitFor(() -> Layout4.colorSMR.length > 1 && Layout4.colorSMR[1] == 1, 5000);
		assertEquals(Manager2.color_general, foreground(Layout4.tableInverter, 0));
		assertEquals(Manager2.color_warn, foreground(Layout4.tableInverter, 1));
	}

	/** The file name of the icon the tree shows for this node. */
	private static String icon(DefaultMutableTreeNode node) throws Exception {
		return ManagerTestSupport.onEdt(() -> {
			JLabel label = (JLabel) Manager2.jTree1.getCellRenderer().getTreeCellRendererComponent(
					Manager2.jTree1, node, false, false, node.isLeaf(), 0, false);
			return ((ImageIcon) label.getIcon()).getDescription();
		});
	}

	private static Object foreground(JTable table, int row) throws Exception {
		return ManagerTestSupport.onEdt(() -> table.prepareRenderer(table.getCellRenderer(row, 0), row, 0)
				.getForeground());
	}
}
