package jalnono;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeFalse;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

/**
 * With the port of portConfig.rmi busy, jalnoNo tells the user (a dialog, closed here with
 * Enter), writes the next free port back and exits, so the next start serves there.
 */
public class JalnoNoPortTest {
	InstallFolder folder;

	@After
	public void stop() throws Exception {
		if (folder != null)
			folder.close();
	}

	@Test
	public void busyPortIsReplacedByTheNextFreeOne() throws Exception {
		// The dialog and Robot need a display; the test is skipped when headless.
		assumeFalse(GraphicsEnvironment.isHeadless());
		ServerSocket busy = new ServerSocket(0);
		try {
			int port = busy.getLocalPort();
			// Binding and closing port + 1 checks it is free now; the expected file content
			// assumes it stays free.
			new ServerSocket(port + 1).close();
			folder = new InstallFolder(port);
			Process server = folder.start();
			Robot robot = new Robot();
			Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
			long end = System.currentTimeMillis() + 30000;
			// Enter is pressed about every second until the process ends or 30 s pass, since when
			// the dialog appears is not known.
			while (!server.waitFor(1, TimeUnit.SECONDS) && System.currentTimeMillis() < end) {
				robot.mouseMove(screen.width / 2, screen.height / 2);
				robot.keyPress(KeyEvent.VK_ENTER);
				robot.keyRelease(KeyEvent.VK_ENTER);
			}
			assertFalse(server.isAlive());
			assertEquals("port=" + (port + 1) + ".", folder.read("portConfig.rmi").trim());
		} finally {
			busy.close();
		}
	}
}
