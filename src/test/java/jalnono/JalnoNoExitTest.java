package jalnono;

import static org.junit.Assert.*;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * The server ends on RMIServerExit only while neither the agent (101) nor the manager (131)
 * is running; once the manager stops its heartbeat (133), jalnoNo clears 131 itself.
 */
public class JalnoNoExitTest {
	InstallFolder folder;

	@After
	public void stop() throws Exception {
		if (folder != null)
			folder.close();
	}

	@Test
	public void exitsOnRequestOnceTheManagerHandshakeLapses() throws Exception {
		folder = new InstallFolder(InstallFolder.freePort());
		Process server = folder.start();
		SimpleRMIInterface store = folder.connect();
		store.setData(0, 131, 1, "", -1, 0);   // the manager runs
		store.setData(0, 133, 0, "", -1, 0);   // and has stopped answering
		store.RMIServerExit(0);
		// Still alive after 1 s: with 131 set, the first request must be refused.
		assertFalse(server.waitFor(1, TimeUnit.SECONDS));
		// Up to 15 s for jalnoNo to clear 131 on its own after the lapsed heartbeat.
		long end = System.currentTimeMillis() + 15000;
		while (store.getDataInt(0, 131, -1, 0) == 1 && System.currentTimeMillis() < end)
			Thread.sleep(200);
		assertEquals(0, store.getDataInt(0, 131, -1, 0));
		store.RMIServerExit(0);
		// With 131 cleared, the same request now ends the process, with exit code 0.
		assertTrue(server.waitFor(5, TimeUnit.SECONDS));
		assertEquals(0, server.exitValue());
	}
}
