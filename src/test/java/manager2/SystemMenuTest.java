package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The System menu: the COM port setting (Dialog_COMPortSetting) puts the UPS stand-in's port
 * into the agent's port list in the store, and the auto search has the running agent (./Monitor1)
 * find the UPS on it.
 */
public class SystemMenuTest {

	private int os;
	private AgentWithUps agent;
	private boolean administratorWas;

	@Before
	public void start() throws Exception {
		ManagerTestSupport.startManager();
		os = Manager2.osName;
		administratorWas = Manager2.administrator;
		Manager2.administrator = true;
	}

	@After
	public void stop() throws Exception {
		LocalUpsFixture.closeDialogs();
		if (agent != null)
			agent.stop();
		mautil.maWriteCFG(os);
		Manager2.administrator = administratorWas;
		// Item 135 goes back to 1 after the agent stops.
		mautil.masetData(os, 135, 1, "", -1, 0);
	}

	@Test
	public void comPortSettingThenAutoSearchFindsTheUps() throws Exception {
		agent = new AgentWithUps();
		agent.startAgent();
		// An empty port list makes the port added below the only entry.
		mautil.masetData(os, 2207, 0, "", -1, 0);

		LocalUpsFixture.choose(Manager2.menuSystem, Manager2.menuCOMPortSetting);
		Dialog_COMPortSetting dlg = ManagerTestSupport.waitWindow(Dialog_COMPortSetting.class, 10000);
		assertNotNull(dlg);
		ManagerTestSupport.onEdt(() -> {
			dlg.jTextFieldPort.setText(agent.port);
			dlg.jButtonAdd.doClick(0);
			return null;
		});
		assertEquals(1, (int) ManagerTestSupport.onEdt(() -> dlg.jListPorts.getModel().getSize()));
		ManagerTestSupport.onEdt(() -> {
			dlg.jButtonOK.doClick(0);
			return null;
		});
		assertEquals(1, ManagerTestSupport.getInt(2207, -1));
		assertEquals(agent.port, ManagerTestSupport.getString(2208, 0));

		LocalUpsFixture.choose(Manager2.menuSystem, Manager2.menuAutoSearchUPS);
		assertTrue("the agent finds the UPS", ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(2201, -1) == 1
				&& agent.port.equals(ManagerTestSupport.getString(2202, 0))
				&& "ON-2000".equals(mautil.magetUPSInfoString(os, 502, 0, 0, -1, 0)), 60000));
		// The search already ran, so 1 s is enough.
		assertTrue(agent.received("Q1", 1000));
	}

	@Test
	public void aFifthComPortIsRefused() throws Exception {
		int countWas = ManagerTestSupport.getInt(2207, -1);
		// The four names are saved so the finally block can restore them.
		String[] namesWas = new String[4];
		for (int i = 0; i < 4; i++)
			namesWas[i] = ManagerTestSupport.getString(2208, i);
		try {
			// the agent registers at most four names (monitor1.util.addComPort)
			mautil.masetData(os, 2207, 4, "", -1, 0);
			for (int i = 0; i < 4; i++)
				mautil.masetData(os, 2208, -1, "/dev/ttyS" + i, i, 0);
			LocalUpsFixture.choose(Manager2.menuSystem, Manager2.menuCOMPortSetting);
			Dialog_COMPortSetting dlg = ManagerTestSupport.waitWindow(Dialog_COMPortSetting.class, 10000);
			assertNotNull(dlg);
			ManagerTestSupport.onEdt(() -> {
				dlg.jTextFieldPort.setText("/dev/ttyUSB0");
				return null;
			});
			ManagerTestSupport.click(dlg.jButtonAdd);
			assertEquals(mautil.magetResourceMsg("Dialog_COMPort_NumMax"), LocalUpsFixture.closeMessageBox());
			assertEquals(4, (int) ManagerTestSupport.onEdt(() -> dlg.jListPorts.getModel().getSize()));
		} finally {
			mautil.masetData(os, 2207, countWas, "", -1, 0);
			for (int i = 0; i < 4; i++)
				mautil.masetData(os, 2208, -1, namesWas[i], i, 0);
		}
	}

	/** The exit the manager asks for, kept from ending the test JVM. */
	private static class ExitRequest extends SecurityException {
		final int status;
		// what the manager left in the store for the agent and the tray before it asked to exit
		final int running = ManagerTestSupport.getInt(131, -1);
		final int handshake = ManagerTestSupport.getInt(133, -1);

		ExitRequest(int status) {
			this.status = status;
		}
	}

	/**
	 * SecurityManager is deprecated for removal in recent Java.
	 */
	@SuppressWarnings("removal")
	@Test
	public void exitMarksTheManagerStoppedAndEnds() throws Exception {
		int monitorWas = ManagerTestSupport.getInt(101, -1);
		// the agent runs, so the store stays for it (and for the other tests)
		mautil.masetData(os, 101, 1, "", -1, 0);
		java.util.concurrent.atomic.AtomicReference<ExitRequest> exit = new java.util.concurrent.atomic.AtomicReference<ExitRequest>();
		System.setSecurityManager(new SecurityManager() {
			// Allows everything else, including setSecurityManager(null) in the finally block.
			public void checkPermission(java.security.Permission perm) {
			}

			public void checkExit(int status) {
				ExitRequest e = new ExitRequest(status);
				// Only the first exit request is kept.
				exit.compareAndSet(null, e);
				throw e;
			}
		});
		try {
			LocalUpsFixture.choose(Manager2.menuSystem, Manager2.menuUPSExit);
			assertTrue(ManagerTestSupport.waitFor(() -> exit.get() != null, 10000));
		} finally {
			// The manager wrote 0 to 131 and 133; they are set to 1 and 2 here.
			System.setSecurityManager(null);
			mautil.masetData(os, 131, 1, "", -1, 0);
			mautil.masetData(os, 133, 2, "", -1, 0);
			mautil.masetData(os, 101, monitorWas, "", -1, 0);
		}
		assertEquals(0, exit.get().status);
		assertEquals(0, exit.get().running);
		assertEquals(0, exit.get().handshake);
		// the store stays for the running agent
		assertEquals(1, ManagerTestSupport.getInt(131, -1));
	}
}
