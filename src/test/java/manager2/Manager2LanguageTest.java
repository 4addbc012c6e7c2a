package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** A language chosen in the Language menu is kept in the store and reloads the texts. */
public class Manager2LanguageTest {

	@BeforeClass
	public static void start() throws Exception {
		ManagerTestSupport.startManager();
	}

	/** Chooses a language as the user does and waits until the switch is done (saved last). */
	private static void choose(JMenuItem item, int language) throws Exception {
		ManagerTestSupport.click(item);
		// 1101 is written last by the switch. Its value shows the choice reached the store, not
		// that the texts are reloaded yet.
		assertTrue(ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(1101, -1) == language, 5000));
		// the click's turn of the EDT queues the switch; the second turn runs after it
		ManagerTestSupport.onEdt(() -> null);
		ManagerTestSupport.onEdt(() -> null);
	}

	@After
	public void english() throws Exception {
		choose(Manager2.menuLanguageEnglish, 0);
	}

	@Test
	public void languageMenuSwitchesAndKeepsTheLanguage() throws Exception {
		// Start from English, so choosing German is a real change.
		if (Manager2.Language != 0)
			choose(Manager2.menuLanguageEnglish, 0);
		ManagerTestSupport.onEdt(() -> {
			// Blanked, so the assertion below can only pass if the switch renamed the menu.
			Manager2.menuSystem.setText("");
			return null;
		});
		choose(Manager2.menuLanguageGerman, 4);
		assertEquals(Locale.GERMAN, Manager2.currentLocale);
		// the menus are renamed from the new bundle
		assertEquals(mautil.magetResourceMsg("MenuSystem"), ManagerTestSupport.onEdt(() -> Manager2.menuSystem.getText()));
	}
}
