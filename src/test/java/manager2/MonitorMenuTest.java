package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The Monitor menu: a custom agent entered by its address joins the remote (WAN) agents the
 * manager watches over SNMP; "accept remote control" is the agent's consent that a manager viewing
 * it from afar sees (and that lets such a manager log in to it). The agent is ./Monitor1 of the
 * install folder, reached at ::1 (the manager takes 127.0.0.1 for itself).
 */
public class MonitorMenuTest {

	private int os;
	private boolean administratorWas;
	private int monitorWas, portsWas, remoteCtlWas;
	private Process agent;

	@Before
	public void start() throws Exception {
		ManagerTestSupport.startManager();
		os = Manager2.osName;
		administratorWas = Manager2.administrator;
		monitorWas = ManagerTestSupport.getInt(101, -1);
		portsWas = ManagerTestSupport.getInt(2201, -1);
		remoteCtlWas = ManagerTestSupport.getInt(261, -1);
		// Starts with no WAN agents, so the new custom agent is entry 0 and the count is 1.
		noRemoteAgents();
	}

	@After
	public void end() throws Exception {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing())
				ManagerTestSupport.close(w);
		if (agent != null) {
			agent.destroy();
			if (!agent.waitFor(10, TimeUnit.SECONDS))
				agent.destroyForcibly().waitFor();
		}
		// back to the local view, the store as it was
		select(Manager2.top);
		Manager2.ViewBuffer = 0;
		Manager2.ViewBufferIP = Manager2.localHostAddress;
		noRemoteAgents();
		mautil.masetData(os, 101, monitorWas, "", -1, 0);
		mautil.masetData(os, 2201, portsWas, "", -1, 0);
		mautil.masetData(os, 261, remoteCtlWas, "", -1, 0);
		mautil.masetData(os, 135, 1, "", -1L, 0);
		// Writes the restored values to the configuration, so that a removed agent is not loaded
		// back from it.
		mautil.maWriteCFG(os);
		Manager2.administrator = administratorWas;
	}

	/** Removes the remote agents from the store, as the tree's "delete" item removes one. */
	private static void noRemoteAgents() {
		// Deletes from the last entry down so the indices still to delete stay valid.
		for (int i = ManagerTestSupport.getInt(1928, -1) - 1; i >= 0; i--)
			mautil.deleteWanAgent(i);
	}

	private static void select(DefaultMutableTreeNode node) throws Exception {
		ManagerTestSupport.onEdt(() -> {
			Manager2.jTree1.setSelectionPath(new TreePath(node.getPath()));
			return null;
		});
	}

	/** The UPS node of the first WAN agent, once the tree shows it. */
	private static DefaultMutableTreeNode wanUps() throws Exception {
		return ManagerTestSupport.onEdt(() -> {
			DefaultMutableTreeNode wan = (DefaultMutableTreeNode) Manager2.top.getChildAt(1);
			if (wan.getChildCount() == 0)
				return null;
			DefaultMutableTreeNode leaf = ((DefaultMutableTreeNode) wan.getChildAt(0)).getFirstLeaf();
			return leaf.getLevel() == 4 ? leaf : null;
		});
	}

	@Test
	public void customAgentIsWatchedAndSeesThatItAcceptsRemoteControl() throws Exception {
		// the agent, with no port to poll, and the UPS it keeps in the store (no heartbeat left from
		// before, which the manager's refresh would take for a running agent: 101)
		mautil.masetData(os, 132, 0, "", -1, 0);
		mautil.masetData(os, 101, 0, "", -1, 0);
		mautil.masetData(os, 2201, 0, "", -1, 0);
		mautil.masetData(os, 145, 0, "", -1, 0);
		// The consent is cleared in the local store; the line below clears it in the WAN view
		// buffer. The final wait can then only pass on a value brought in by polling.
		mautil.masetData(os, 261, 0, "", -1, 0);
		// nothing known yet of a WAN agent's consent (the manager's buffer of WAN views)
		mautil.masetData(os, 261, 0, "", -1, 2);
		agent = new ProcessBuilder("./Monitor1").redirectErrorStream(true)
				.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		assertTrue(ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(145, -1) == 1, 60000));
		mautil.masetData(os, 2201, 1, "", -1, 0);
		mautil.masetData(os, 2202, -1, "/dev/ttyUPS", 0, 0);
		mautil.masetData(os, 2209, 0, "", 0, 0);
		mautil.masetData(os, 2203, 1, "", 0, 0);
		mautil.masetDataIntExt(os, 2205, 0, 1, 0, 0);
		mautil.masetDataIntExt(os, 2204, 0, 1, 0, 0);
		mautil.masetUPSInfoData(os, 502, -1, "ON-2000", -1L, 0, 0, -1, 0);
		mautil.masetUPSInfoData(os, 701, 0, "", -1L, 0, 0, -1, 0);

		// on the agent's own (local) view: Monitor > Accept remote control
		Manager2.administrator = true;
		ManagerTestSupport.onEdt(() -> {
			// Run after administrator is set, so the Monitor menu reflects it before its item is
			// clicked.
			ManagerSnmp.updateMonitorMenu();
			return null;
		});
		ManagerTestSupport.click(Manager2.menuSystemRemoteCtl);
		assertTrue(ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(261, -1) == 1, 5000));

		// Monitor > Custom agent: the agent's address
		ManagerTestSupport.click(Manager2.menuCustomAgent);
		Dialog_ManualAgent dlg = ManagerTestSupport.waitWindow(Dialog_ManualAgent.class, 10000);
		assertNotNull(dlg);
		ManagerTestSupport.onEdt(() -> {
			dlg.jTextFieldIP.setText("::1");
			return null;
		});
		ManagerTestSupport.click(dlg.jButtonOK);
		assertTrue(ManagerTestSupport.waitFor(() -> !dlg.isShowing(), 5000));
		assertEquals(1, ManagerTestSupport.getInt(1928, -1));
		assertEquals("::1", ManagerTestSupport.getString(1930, 0));
		// it answers: its name, and its UPS under WAN
		assertTrue(ManagerTestSupport.waitFor(() -> Manager2.localHostName.equals(ManagerTestSupport.getString(1929, 0)), 30000));
		assertTrue(ManagerTestSupport.waitFor(() -> {
			try {
				// wanUps throws checked exceptions, which the condition cannot pass on; a failure
				// counts as not yet shown.
				return wanUps() != null;
			} catch (Exception e) {
				return false;
			}
		}, 10000));
		DefaultMutableTreeNode ups = wanUps();

		// viewed from afar, the agent's consent reaches the manager (its SNMP polling); with it a
		// manager that views the agent may log in to it (the Login menu's administrator item)
		select(ups);
		assertTrue(ManagerTestSupport.waitFor(() -> Manager2.ViewBuffer == 2, 10000));
		// The last argument 2 reads the buffer of the WAN view, not the local store.
		assertTrue(ManagerTestSupport.waitFor(() -> mautil.magetDataInt(os, 261, -1, 2) == 1, 30000));
	}

	@Test
	public void thisMachinesOwnAddressIsRefusedAsCustomAgent() throws Exception {
		ManagerTestSupport.click(Manager2.menuCustomAgent);
		Dialog_ManualAgent dlg = ManagerTestSupport.waitWindow(Dialog_ManualAgent.class, 10000);
		ManagerTestSupport.onEdt(() -> {
			dlg.jTextFieldIP.setText("127.0.0.1");
			return null;
		});
		ManagerTestSupport.click(dlg.jButtonOK);
		// The refusal's message text must be the IPLocal warning, and the dialog stays open
		// afterwards.
		assertEquals(mautil.magetResourceMsg("Warning_IPLocal"), DialogTestSupport.answer(JOptionPane.OK_OPTION));
		assertTrue(dlg.isShowing());
		// Nothing was added: start() left no WAN agents.
		assertEquals(0, ManagerTestSupport.getInt(1928, -1));
	}
}
