package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * An agent on this machine (./Monitor1 from the install folder, SNMP on UDP 2199), added as
 * a WAN agent, answers the manager's SNMP query and polling. The manager takes 127.0.0.1 and this
 * host's name for itself, so the agent is reached at ::1.
 */
public class Manager2SnmpAgentTest {

	/**
	 * Set in start() and read by stop(); wanWas is the WAN agent count before the test, so stop()
	 * removes only the entries added after it.
	 */
	private int os;
	private int monitorWas, portsWas, wanWas;
	private Process agent;

	@Before
	public void start() throws Exception {
		ManagerTestSupport.startManager();
		os = Manager2.osName;
		// Saved before the test changes them, and written back by stop().
		monitorWas = ManagerTestSupport.getInt(101, -1);
		portsWas = ManagerTestSupport.getInt(2201, -1);
		wanWas = ManagerTestSupport.getInt(1928, -1);
	}

	@After
	public void stop() throws Exception {
		if (agent != null) {
			// Ask the agent to end first; it is killed only if it has not ended within ten
			// seconds.
			agent.destroy();
			if (!agent.waitFor(10, TimeUnit.SECONDS))
				agent.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
		}
		// Deletes from the last entry down so the indices of the entries still to delete do not
		// shift; entries below wanWas are left in place.
		for (int i = ManagerTestSupport.getInt(1928, -1) - 1; i >= wanWas; i--)
			mautil.deleteWanAgent(i);
		mautil.masetData(os, 101, monitorWas, "", -1, 0);
		mautil.masetData(os, 2201, portsWas, "", -1, 0);
		// back to the local view
		Manager2.ViewBuffer = 0;
		Manager2.ViewBufferIP = Manager2.localHostAddress;
		// Item 135 = 1 asks the one-second refresh for a tree redraw, so the tree drops this
		// test's WAN agent.
		mautil.masetData(os, 135, 1, "", -1, 0);
	}

	private void setUpsVolts(int volts) {
		// Item 902 comes back through the agent's SNMP answer as Variables.InputVoltData.
		mautil.masetUPSInfoData(os, 902, volts, "", -1L, 0, 0, -1, 0);
	}

	/** The first UPS node under the n-th WAN agent, or null. */
	private static DefaultMutableTreeNode wanUps(int n) {
		try {
			return ManagerTestSupport.onEdt(() -> {
				// Child 1 of the tree root is the WAN branch; child 0 is LAN.
				DefaultMutableTreeNode wan = (DefaultMutableTreeNode) Manager2.top.getChildAt(1);
				// Returns null while fewer than n + 1 WAN agents are listed.
				if (wan.getChildCount() <= n)
					return null;
				DefaultMutableTreeNode leaf = ((DefaultMutableTreeNode) wan.getChildAt(n)).getFirstLeaf();
				// Only a leaf at depth 4 is a UPS node; a shallower first leaf means the agent's
				// UPS has not been added yet.
				return leaf.getLevel() == 4 ? leaf : null;
			});
		} catch (Exception e) {
			// Rethrown unchecked so that wanUps can be called inside the waitFor lambdas.
			throw new IllegalStateException(e);
		}
	}

	@Test
	public void agentOnThisMachineAnswersOverSnmp() throws Exception {
		// the agent, started with no port in its list so that it polls none (and no heartbeat left
		// from before, which the manager's refresh would take for a running agent: 101)
		mautil.masetData(os, 132, 0, "", -1, 0);
		mautil.masetData(os, 101, 0, "", -1, 0);
		mautil.masetData(os, 2201, 0, "", -1, 0);
		mautil.masetData(os, 145, 0, "", -1, 0);
		agent = new ProcessBuilder("./Monitor1").redirectErrorStream(true)
				.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		// 145 was cleared above, so this wait sees only a 1 written by the agent just started,
		// within 60 s.
		assertTrue(ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(145, -1) == 1, 60000));
		// the UPS the agent keeps in its part of the store, and reports over SNMP
		mautil.masetData(os, 2201, 1, "", -1, 0);
		mautil.masetData(os, 2202, -1, "/dev/ttyUPS", 0, 0);
		mautil.masetData(os, 2209, 0, "", 0, 0);
		mautil.masetData(os, 2203, 1, "", 0, 0);
		mautil.masetDataIntExt(os, 2205, 0, 1, 0, 0);
		mautil.masetDataIntExt(os, 2204, 0, 1, 0, 0);
		mautil.masetUPSInfoData(os, 502, -1, "ON-2000", -1L, 0, 0, -1, 0);
		mautil.masetUPSInfoData(os, 2212, -1, "", -1L, 0, 0, -1, 0);
		mautil.masetUPSInfoData(os, 701, 0, "", -1L, 0, 0, -1, 0);
		setUpsVolts(229);

		// a WAN agent, as the custom agent dialog adds it (or finds it kept in the configuration)
		int n = 0;
		// Reuses an entry already kept for ::1; otherwise n ends at wanWas and a new entry is
		// appended there.
		while (n < wanWas && !"::1".equals(ManagerTestSupport.getString(1930, n)))
			n++;
		if (n == wanWas)
			mautil.masetData(os, 1928, n + 1, "", -1L, 0);
		mautil.masetData(os, 1930, -1, "::1", n, 0);
		mautil.masetData(os, 1961, -1, "::1,", n, 0);
		mautil.masetData(os, 1929, -1, "::1", n, 0);
		mautil.masetData(os, 1931, 0, "", n, 0);
		mautil.masetData(os, 1950, 0, "", n, 0);
		SNMPMgr.INFORM_INTERNET_COUNT[n] = 0;
		SNMPMgr.trapsnmp.setCount(29);
		// n changes in the loop above and cannot be captured by the lambdas, so a fixed copy is
		// used.
		int entry = n;

		// the agent's answer names it and its port; the tree shows its UPS under WAN
		assertTrue(ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(1931, entry) == 1
				&& Manager2.localHostName.equals(ManagerTestSupport.getString(1929, entry)), 30000));
		assertTrue(ManagerTestSupport.waitFor(() -> wanUps(entry) != null, 10000));
		// a redraw between the reply's counts and its model names shows "Unknown UPS" until the
		// redraw that the reply itself asks for
		ManagerTestSupport.waitFor(() -> "ON-2000(01)".equals(String.valueOf(wanUps(entry))), 5000);
		DefaultMutableTreeNode ups = wanUps(entry);
		assertEquals("ON-2000(01)", ups.toString());

		// viewing it polls the agent over SNMP; its readings reach the drawing
		ManagerTestSupport.onEdt(() -> {
			Manager2.jTree1.setSelectionPath(new TreePath(ups.getPath()));
			return null;
		});
		// ViewBuffer 2 is the view of a selected WAN agent; the readings must match the values set
		// above (229 V, "ON-2000").
		assertTrue(ManagerTestSupport.waitFor(() -> Manager2.ViewBuffer == 2 && Variables.InputVoltData == 229
				&& "ON-2000".equals(Variables.IdentModelData), 10000));
		setUpsVolts(231);
		mautil.masetUPSInfoData(os, 1004, 45, "", -1L, 0, 0, -1, 0);
		// These values change after the view is open, so a later poll must bring them in; 15 s
		// allows several polls.
		assertTrue(ManagerTestSupport.waitFor(() -> Variables.InputVoltData == 231, 15000));
		assertTrue(ManagerTestSupport.waitFor(() -> Variables.OutputLoadData == 45, 15000));
		// every request answered: the count of unanswered ones goes back to 0
		assertTrue(ManagerTestSupport.waitFor(() -> SNMPMgr.GET_REQ_COUNT == 0, 5000));
	}
}
