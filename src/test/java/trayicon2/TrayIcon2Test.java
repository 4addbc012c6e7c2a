package trayicon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * ./TrayIcon2 started from the install folder against a running ./jalnoNo. It tells the store
 * it runs (150), a second start finds the first and quits, it takes the agent's pop-up warning off
 * the store (140) to show it, it saves on the OS shutdown request (153, ShareMemFuns stand-in), its
 * Exit tells the agent to stop (115) and clears 150, and it quits on the store's exit-all request
 * (149).
 */
public class TrayIcon2Test {

	@Test(timeout = 180000)
	public void trayJoinsTheStoreShowsWarningsSavesAndExits() throws Exception {
		try (StoreProcess store = new StoreProcess()) {
			final int os = store.osName;
			File osLog = new File(store.tempDir, "os-commands.log");
			File trayTmp = new File(store.tempDir, "tmp");
			trayTmp.mkdir();
			Map<String, String> env = new HashMap<>();
			env.put("UPS_OS_LOG", osLog.getPath());
			// the single-instance registration lives in java.io.tmpdir: keep it to this test
			env.put("JAVA_TOOL_OPTIONS", "-Djava.io.tmpdir=" + trayTmp.getPath());

			final Process tray = store.start("TrayIcon2", env);
			assertTrue("tray running flag 150\n" + store.output("TrayIcon2"),
					StoreProcess.waitFor(() -> store.server.getDataInt(os, 150, -1, 0) == 1, 40000));

			// a second start answers to the first one's message and quits
			Process second = store.start("TrayIcon2", env);
			assertTrue("second tray icon still running", second.waitFor(30, TimeUnit.SECONDS));
			assertEquals(0, second.exitValue());
			assertTrue(tray.isAlive());

			// a pop-up warning as the agent leaves it in the store
			store.server.setUPSInfoData(os, 140, 0, "Communication Lost with UPS1[1,1,0]2024/01/02 03:04:05", 0,
					0, 0, 0, 0);

			// the OS is shutting down: the tray saves and clears the request
			store.server.setData(os, 153, 1, "", -1, 0);
			assertTrue("save request 153 not handled\n" + store.output("TrayIcon2"),
					StoreProcess.waitFor(() -> store.server.getDataInt(os, 153, -1, 0) == 0, 40000));
			assertTrue(StoreProcess.waitFor(() -> new String(Files.readAllBytes(osLog.toPath()),
					StandardCharsets.US_ASCII).contains("SaveAndQuit 1"), 5000));

			// the warning thread starts with the save thread; by now it has taken the warning
			Thread.sleep(2000);
			assertEquals("pop-up warning left in the store", "-1", store.server.getDataString(os, 140, -1, 0));
			assertTrue(tray.isAlive());

			// Exit in the tray's window (shown by the second start at the top left corner of the
			// screen): the agent is told to stop, the tray clears its flag and quits
			Point exit = exitButtonCentre();
			Robot robot = new Robot();
			robot.mouseMove(exit.x, exit.y);
			robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
			robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			assertTrue("tray still running after Exit\n" + store.output("TrayIcon2"), tray.waitFor(30, TimeUnit.SECONDS));
			assertEquals(0, tray.exitValue());
			assertEquals(2, store.server.getDataInt(os, 115, -1, 0));
			assertEquals(0, store.server.getDataInt(os, 150, -1, 0));
			assertFalse(store.output("TrayIcon2").contains("Exception"));

			// exit all (149 = 2, as the manager asks on its way out): a tray that starts then quits
			store.server.setData(os, 149, 2, "", -1, 0);
			Process late = store.start("TrayIcon2", env);
			assertTrue("tray still running after exit-all", late.waitFor(30, TimeUnit.SECONDS));
			assertEquals(0, late.exitValue());
			assertEquals(0, store.server.getDataInt(os, 150, -1, 0));
			store.server.setData(os, 149, 0, "", -1, 0);
		}
	}

	/** Where the Exit button of the tray's 200x200 window lies, laid out as TrayIcon2 lays it out. */
	private static Point exitButtonCentre() throws Exception {
		final Point[] centre = new Point[1];
		SwingUtilities.invokeAndWait(() -> {
			JPanel pan = new JPanel();
			pan.add(new JButton("Minimize"));
			JButton exit = new JButton("Exit");
			pan.add(exit);
			pan.setSize(200, 200);
			pan.doLayout();
			Rectangle r = exit.getBounds();
			centre[0] = new Point(r.x + r.width / 2, r.y + r.height / 2);
		});
		return centre[0];
	}
}
