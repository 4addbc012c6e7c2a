package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Control / test now and cancel test: the manager's command goes through the store to the
 * running agent (./Monitor1), which sends it to the UPS stand-in; the agent's report of the test
 * in the store turns the cancel test on.
 */
public class SelfTestMenuTest {

	private static AgentWithUps agent;
	private static boolean administratorWas;
	private int os;

	@BeforeClass
	public static void startAgent() throws Exception {
		ManagerTestSupport.startManager();
		// The global admin flag is saved here and restored in stopAgent.
		administratorWas = Manager2.administrator;
		Manager2.administrator = true;
		agent = new AgentWithUps();
		agent.startAgent();
		agent.findUps();
	}

	@AfterClass
	public static void stopAgent() throws Exception {
		if (agent != null)
			agent.stop();
		Manager2.administrator = administratorWas;
		// Item 135 goes back to 1 once the agent has stopped, as SystemMenuTest also does.
		mautil.masetData(Manager2.osName, 135, 1, "", -1, 0);
	}

	@Before
	public void selectUps() throws Exception {
		os = Manager2.osName;
		new LocalUpsFixture().selectUps();
		assertEquals(1, Manager2.Protocol);
		// Status 5 (601) means a test is running. Each test waits up to 20 s until no test runs,
		// so one test's state does not carry into the next.
		assertTrue(ManagerTestSupport.waitFor(() -> mautil.magetUPSInfoInt(os, 601, 0, 0, -1, 0) != 5, 20000));
	}

	@After
	public void closeDialogs() throws Exception {
		LocalUpsFixture.closeDialogs();
	}

	@Test
	public void testNowHasTheUpsTest() throws Exception {
		LocalUpsFixture.choose(Manager2.menuControl, Manager2.menuControlImmediately);
		Dialog_TestNow dlg = ManagerTestSupport.waitWindow(Dialog_TestNow.class, 10000);
		assertNotNull(dlg);
		// the 10 second test
		ManagerTestSupport.onEdt(() -> {
			dlg.jRadioButtonType1.setSelected(true);
			dlg.jButtonOK.doClick(0);
			return null;
		});
		// "T" is the UPS test command the agent sends.
		assertTrue("the UPS tests", agent.received("T", 15000));
		// the agent reports the test running
		assertTrue(ManagerTestSupport.waitFor(() -> mautil.magetUPSInfoInt(os, 601, 0, 0, -1, 0) == 5, 15000));
	}

	@Test
	public void cancelTestEndsTheRunningTest() throws Exception {
		// the UPS starts a test of its own
		agent.control("test");
		assertTrue(ManagerTestSupport.waitFor(() -> mautil.magetUPSInfoInt(os, 601, 0, 0, -1, 0) == 5, 15000));
		LocalUpsFixture.choose(Manager2.menuControl, Manager2.menuControlCancelTest);
		// "CT" ends the test, and the status returns to 1.
		assertTrue("the UPS cancels the test", agent.received("CT", 15000));
		assertTrue(ManagerTestSupport.waitFor(() -> mautil.magetUPSInfoInt(os, 601, 0, 0, -1, 0) == 1, 15000));
	}
}
