package monitor1;

import static monitor1.AgentTestSupport.*;
import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Remote shutdown between agents, on loopback: this agent is both the one whose UPS runs on
 * battery (its shutdown task names the agent 127.0.0.1, so the shutdown trap goes to UDP 2199 of
 * this machine) and the one being shut down (it accepts requests from the agents in its list).
 * The countdown and the shutdown that follow are ShutdownTest's.
 */
public class RemoteShutdownTest {

	static boolean agentStarted;

	@BeforeClass
	public static void setUp() throws Exception {
		start();
		openUps();
		// Started only if no SNMP agent runs; tearDown() stops only the one started here.
		if (SNMPAgent.api == null) {
			new SNMPAgent();
			agentStarted = true;
		}
		int os = Monitor1.osName;
		// accept shutdown requests from other agents; no local shutdown on battery
		util.cclsetData(os, 263, 1, "", -1, 0);
		util.cclsetData(os, 210, 600, "", -1, 0);
		util.cclsetUPSInfoData(os, 815, 0, "", -1, PORT, 0, -1, 0);
		util.cclsetUPSInfoData(os, 811, 0, "", -1, PORT, 0, -1, 0);
	}

	@AfterClass
	public static void tearDown() {
		// The flags are static; left set, they would start a shutdown in ShutdownTest in the same
		// JVM.
		ThreadTimer.remoteShutdownFlag = 0;
		ThreadTimer.startRemoteDownDelay = 0;
		// Removes the task, so no later test sends a trap.
		util.cclsetUPSInfoData(Monitor1.osName, 220, -1, "", -1L, PORT, 0, -1, 0);
		util.cclsetData(Monitor1.osName, 263, 0, "", -1, 0);
		ups.apply("mains-back");
		util.closeAllPorts();
		if (agentStarted)
			new SNMPAgent().apiStop();
	}

	@Before
	public void noRequestYet() {
		ThreadTimer.remoteShutdownFlag = 0;
		ThreadTimer.sRemoteDownIP = "";
	}

	@Test
	public void aMinuteOnBatteryShutsTheListedAgentDown() throws Exception {
		int os = Monitor1.osName;
		util.cclsetData(os, 299, -1, "127.0.0.1 ", -1, 0);
		// the UPS's task as the shutdown settings save it: after 60 s on battery, group 0 tells 127.0.0.1
		util.cclsetUPSInfoData(os, 220, -1, portName + "," + MODEL + "+1,60,0,127.0.0.1", -1L, PORT, 0, -1, 0);
		ThreadTimer timer = new ThreadTimer(124L);
		drainActions();
		util.cclsetData(os, 116, 7, "", -1, 0);
		new ThreadMonitorAction(125L).reDraw();
		// a tick on mains, so that the next one counts from now
		timer.reDraw();

		ups.apply("mains-lost");
		assertTrue(waitFor(() -> (status() & 32) != 0, 10000));
		// 804 counts the seconds on battery; 0 keeps this tick below the task's 60 s.
		util.cclsetUPSInfoData(os, 804, 0, "", -1L, PORT, 0, -1, 0);
		timer.reDraw();
		// Time for a trap over UDP to arrive, had it been sent, before checking that none was.
		Thread.sleep(1500);
		assertEquals("not yet a minute on battery", 0, ThreadTimer.remoteShutdownFlag);

		// as if the tick had counted a minute on battery
		util.cclsetUPSInfoData(os, 804, 60, "", -1L, PORT, 0, -1, 0);
		assertTrue(tickUntil(timer, () -> ThreadTimer.remoteShutdownFlag == 1, 5000));
		assertEquals("127.0.0.1", ThreadTimer.sRemoteDownIP);
	}

	@Test
	public void requestOfAnAgentNotListedIsIgnored() throws Exception {
		util.cclsetData(Monitor1.osName, 299, -1, "192.0.2.7 ", -1, 0);
		replySNMPAgent.sendShutdownCommand("127.0.0.1");
		// the agent has seen the request (it notes the sender first)
		assertTrue(waitFor(() -> "127.0.0.1".equals(ThreadTimer.sRemoteDownIP), 5000));
		// Time for the flag to follow, had the request been accepted.
		Thread.sleep(500);
		assertEquals(0, ThreadTimer.remoteShutdownFlag);
	}
}
