/*
 * Opens Help, Contents through its menu item and checks that the window it brings up holds a JHelp
 * whose help set comes from the install folder and whose viewer shows a page.
 */
package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Window;
import java.io.File;

import javax.help.JHelp;

import org.junit.BeforeClass;
import org.junit.Test;

/** Help, Contents shows the install folder's JavaHelp set. */
public class Manager2HelpTest {

	@BeforeClass
	public static void start() throws Exception {
		ManagerTestSupport.startManager();
	}

	@Test
	public void helpContentsShowsTheInstalledHelpSet() throws Exception {
		ManagerTestSupport.click(Manager2.menuHelpContent);
		// The help window is found by the JHelp inside it.
		Window w = ManagerTestSupport.waitWindow(x -> ManagerTestSupport.component(x, JHelp.class) != null, 10000);
		assertNotNull(w);
		try {
			JHelp help = ManagerTestSupport.component(w, JHelp.class);
			// Store item 124 holds the install folder, and the set is expected under help/en
			// there.
			File hs = new File(ManagerTestSupport.getString(124, -1), "help/en/Application_Online_Help.hs");
			assertEquals(hs.toURI().toURL(), help.getModel().getHelpSet().getHelpSetURL());
			// the viewer shows the set's home page
			assertNotNull(ManagerTestSupport.onEdt(() -> help.getContentViewer().getCurrentURL()));
		} finally {
			// The help window is closed even if a check fails.
			ManagerTestSupport.close(w);
		}
	}
}
