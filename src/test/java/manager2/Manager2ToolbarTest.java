/*
 * Clicks each toolbar button in turn on the shared manager, waits for the window it opens, and
 * closes that window before the next click, so one dialog shows at a time.
 */
package manager2;

import static org.junit.Assert.assertNotNull;

import java.awt.Window;

import javax.help.JHelp;
import javax.swing.JButton;

import org.junit.BeforeClass;
import org.junit.Test;

/** Each toolbar button opens the dialog (or the help) its menu item opens. */
public class Manager2ToolbarTest {

	@BeforeClass
	public static void start() throws Exception {
		ManagerTestSupport.startManager();
	}

	private static void opens(JButton button, Class<? extends Window> type) throws Exception {
		ManagerTestSupport.click(button);
		// The click returns at once, so this polls up to ten seconds; a null result fails the
		// assertion with the dialog's class name.
		Window w = ManagerTestSupport.waitWindow(type, 10000);
		assertNotNull(type.getSimpleName(), w);
		ManagerTestSupport.close(w);
	}

	@Test
	public void toolbarButtonsOpenTheirDialogs() throws Exception {
		opens(Manager2.DownParaB, Dialog_Settings.class);
		opens(Manager2.CalendarB, Dialog_Calendar2.class);
		opens(Manager2.EvtActB, Dialog_EventSetting1.class);
		opens(Manager2.EvtLogB, Dialog_EventLog.class);
		opens(Manager2.DataLogB, Dialog_DataLog.class);
		ManagerTestSupport.click(Manager2.HelpB);
		// The help window is found by the JHelp it holds, not by its class.
		Window help = ManagerTestSupport.waitWindow(w -> ManagerTestSupport.component(w, JHelp.class) != null, 10000);
		assertNotNull("help", help);
		ManagerTestSupport.close(help);
	}
}
