package monitor1;

import static monitor1.AgentTestSupport.*;
import static org.junit.Assert.*;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The agent's timer turns the events of the UPS into records of the event log and writes a
 * data log record at the interval of the settings.
 */
public class EventLogTest {

	@BeforeClass
	public static void setUp() throws Exception {
		start();
		openUps();
	}

	@Before
	public void mainsOn() throws Exception {
		ups.apply("mains-back");
		assertTrue(waitFor(() -> status() == 0, 10000));
		drainEvents();
	}

	@AfterClass
	public static void tearDown() {
		ups.apply("mains-back");
		util.closeAllPorts();
	}

	@Test
	public void mainsLossIsRecordedInTheEventLog() throws Exception {
		int os = Monitor1.osName;
		// log the "AC fail" event (5)
		util.cclsetData(os, 312, 1, "", 5, 0);
		ThreadTimer timer = new ThreadTimer(124L);
		ups.apply("mains-lost");
		assertTrue(waitFor(() -> (status() & 32) != 0, 10000));
		// Polls until the agent writes the event to the file.
		assertTrue(tickUntil(timer, () -> !lines("UPSEVENT.CSV").isEmpty(), 5000));
		String record = lines("UPSEVENT.CSV").get(0);
		// event 00, the date, the text, then port, UPS, module and fault code
		assertTrue(record, record.matches("00  \\S+  \\S+  \\[.+\\]\\[" + portName + "," + MODEL + ",-1,\\]"));
		assertTrue(record, record.contains(MODEL + util.mgetResourceMsg("EVENT_UPSINPORT") + portName));
	}

	@Test
	public void dataLogRecordAtTheInterval() throws Exception {
		int os = Monitor1.osName;
		// A data log interval of 2 s; two records must appear within 8 s of ticks.
		util.cclsetData(os, 302, 2, "", -1, 0);
		// A static that an earlier timer may have left set; reset so the interval starts afresh.
		ThreadTimer.DataLogRecordInterval = -1;
		ThreadTimer timer = new ThreadTimer(124L);
		assertTrue(tickUntil(timer, () -> lines("PELRENEX.CSV").size() >= 2, 8000));
		List<String> data = lines("PELRENEX.CSV");
		// date, port, UPS, protocol, then its input and output voltages (one phase each)
		assertTrue(data.get(0), data.get(0).matches("[0-9/]+,[0-9:]+," + portName + "," + MODEL + ",1,230,999,999,230,999,999,.*"));
	}
}
