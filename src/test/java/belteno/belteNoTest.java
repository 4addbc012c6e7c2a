package belteno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

import trayicon2.StoreProcess;

/**
 * ./belteNo started from the install folder finds the running ./jalnoNo through
 * portConfig.rmi, waits while the agent is still starting (122 = 1), then asks it to stop
 * (115 = 2, the value for this OS) and ends.
 */
public class belteNoTest {

	@Test(timeout = 120000)
	public void asksTheAgentToStopOnceItHasStarted() throws Exception {
		try (StoreProcess store = new StoreProcess()) {
			final int os = store.osName;
			store.server.setData(os, 115, 0, "", -1, 0);
			store.server.setData(os, 122, 1, "", -1, 0); // the agent is initialising

			Process belteno = store.start("belteNo", null);
			// After four seconds belteNo must still be waiting: while 122 is 1 it has not yet
			// written the stop value.
			Thread.sleep(4000);
			assertTrue(belteno.isAlive());
			assertEquals("stop request sent while the agent was starting", 0,
					store.server.getDataInt(os, 115, -1, 0));

			store.server.setData(os, 122, 0, "", -1, 0); // the agent is up
			assertTrue("belteNo did not end\n" + store.output("belteNo"), belteno.waitFor(30, TimeUnit.SECONDS));
			assertEquals(0, belteno.exitValue());
			// Once 122 drops to 0 it writes 2 to 115 and exits with 0.
			assertEquals(2, store.server.getDataInt(os, 115, -1, 0));
		}
	}
}
