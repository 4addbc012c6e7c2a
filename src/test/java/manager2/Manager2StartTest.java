package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.BeforeClass;
import org.junit.Test;

import sclass.SVersionClass;

/** The manager starts as its main starts it, on the store, and refreshes every second. */
public class Manager2StartTest {

	@BeforeClass
	public static void start() throws Exception {
		ManagerTestSupport.startManager();
	}

	@Test
	public void startBuildsTheWindowOnTheStoreAndRefreshes() throws Exception {
		// joined the store (or launched it) and initialised it
		assertNotNull(Manager2.myServerObject);
		// Item 121 = 1 shows that the store was initialised.
		assertEquals(1, ManagerTestSupport.getInt(121, -1));
		// the splash is gone, the window shows
		for (Window w : Window.getWindows())
			assertTrue(!w.isShowing() || !(w instanceof JFrame)
					|| !(SVersionClass.getProductName() + " Manager").equals(((JFrame) w).getTitle()));
		// the tree, the agents' table and the drawing
		assertEquals("LAN", Manager2.top.getChildAt(0).toString());
		assertEquals("WAN", Manager2.top.getChildAt(1).toString());
		// The tree view is a direct child of the frame's content pane.
		assertTrue(Arrays.asList(Manager2.f.getContentPane().getComponents()).contains(Manager2.treeView));
		assertEquals(Layout4.tableList, Manager2.tableLocal.getViewport().getView());
		// The drawing surface's thread must still be running after start-up.
		assertTrue(Manager2.dp.surface.thread.isAlive());
		// the one-second refresh (maTimer) takes a tree redraw request from the store
		mautil.masetData(Manager2.osName, 135, 1, "", -1, 0);
		// The refresh clears 135 once it has taken the request; 5 s covers several one-second
		// ticks.
		assertTrue(ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(135, -1) == 0, 5000));
	}
}
