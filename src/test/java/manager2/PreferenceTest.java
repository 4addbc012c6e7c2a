/*
 * Drives the Preference menu items and the advanced settings dialog of a manager started in the
 * same JVM, then reads the store items back to check what each action saved. start records the
 * values of the items and the static Manager2 fields the tests change, and restore writes them
 * back and flushes the configuration, so each test leaves the store and the window as it found
 * them. After a click the store is polled with a five second limit rather than read at once.
 */
package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The Preference menu: bottom image, temperature unit and date format items, and the advanced
 * settings (text colours, font, bottom image), each kept in the store.
 */
public class PreferenceTest {

	// the advanced settings this test changes: general text colour, font size, font use, bottom image
	private static final int[] ITEMS = { 439, 440, 441, 257, 258, 404 };
	/**
	 * One saved value per entry of ITEMS, at the same index; was[5] holds item 404, which restore
	 * also copies into Manager2.BottomImage.
	 */
	private final int[] was = new int[ITEMS.length];
	/**
	 * Platform value from Manager2.osName, passed as the first argument of every mautil store
	 * call.
	 */
	private int os;
	private Color colourWas;
	private java.awt.Font fontWas;
	private boolean administratorWas;

	@Before
	public void start() throws Exception {
		ManagerTestSupport.startManager();
		os = Manager2.osName;
		administratorWas = Manager2.administrator;
		// The tests run with the administrator flag set; the earlier value is put back in restore.
		Manager2.administrator = true;
		for (int i = 0; i < ITEMS.length; i++)
			was[i] = ManagerTestSupport.getInt(ITEMS[i], -1);
		colourWas = Manager2.color_general;
		fontWas = Manager2.cclFont;
	}

	@After
	public void restore() throws Exception {
		for (int i = 0; i < ITEMS.length; i++)
			mautil.masetData(os, ITEMS[i], was[i], "", -1, 0);
		// Resetting the store item alone would leave the window's own copy changed, so the static
		// field is reset too, from was[5].
		Manager2.BottomImage = was[5];
		Manager2.color_general = colourWas;
		Manager2.cclFont = fontWas;
		Manager2.administrator = administratorWas;
		// Flushes the configuration only once every restored value is set.
		mautil.maWriteCFG(os);
	}

	@Test
	public void bottomImageTemperatureUnitAndDateFormatItemsAreKept() throws Exception {
		ManagerTestSupport.click(Manager2.menuBottomImage5);
		// The fifth bottom image item is saved as 4.
		assertTrue(ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(404, -1) == 4, 5000));
		assertEquals(4, Manager2.BottomImage);

		// each unit and format in turn, ending where it began
		ManagerTestSupport.click(Manager2.menuTempC);
		// Clicking C first makes the F click a real change, so the wait for 1 cannot pass on a
		// value left from before; the second C click then brings the item back to 0.
		ManagerTestSupport.click(Manager2.menuTempF);
		assertTrue(ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(1103, -1) == 1, 5000));
		ManagerTestSupport.click(Manager2.menuTempC);
		assertTrue(ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(1103, -1) == 0, 5000));

		ManagerTestSupport.click(Manager2.menuDateFormat1);
		// Same pattern for the date format: the third format is saved as 2 and the first as 0, so
		// the item ends as it began.
		ManagerTestSupport.click(Manager2.menuDateFormat3);
		assertTrue(ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(1102, -1) == 2, 5000));
		ManagerTestSupport.click(Manager2.menuDateFormat1);
		assertTrue(ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(1102, -1) == 0, 5000));
	}

	@Test
	public void advancedColoursFontAndBottomImageAreKeptAndApplied() throws Exception {
		Dialog_Advance dlg = openAdvanced();
		// Fields are set on the event dispatch thread, as Swing requires; onEdt takes a callable,
		// hence the return null.
		ManagerTestSupport.onEdt(() -> {
			dlg.jTextFieldGeneralTextR.setText("10");
			dlg.jTextFieldGeneralTextG.setText("20");
			dlg.jTextFieldGeneralTextB.setText("30");
			dlg.jTextFieldFontSize.setText("14");
			dlg.jCheckBoxFontUse.setSelected(true);
			dlg.jRadioButtonGrid.setSelected(true);
			return null;
		});
		// The checks after the dialog closes show each field reached its item, the ticked font box
		// as 1.
		ManagerTestSupport.click(dlg.jButtonOK);
		assertTrue(ManagerTestSupport.waitFor(() -> !dlg.isShowing(), 5000));
		assertEquals(10, ManagerTestSupport.getInt(439, -1));
		assertEquals(20, ManagerTestSupport.getInt(440, -1));
		assertEquals(30, ManagerTestSupport.getInt(441, -1));
		assertEquals(14, ManagerTestSupport.getInt(257, -1));
		assertEquals(1, ManagerTestSupport.getInt(258, -1));
		// Selecting the grid button saves bottom image 4, the same value as the fifth menu item,
		// which is why that item is then found selected.
		assertEquals(4, ManagerTestSupport.getInt(404, -1));
		// applied to the window: its text colour and the bottom image item of the menu
		assertEquals(new Color(10, 20, 30), Manager2.color_general);
		assertTrue(Manager2.menuBottomImage5.isSelected());
	}

	@Test
	public void advancedValuesOutOfRangeAreBroughtIntoRange() throws Exception {
		Dialog_Advance dlg = openAdvanced();
		ManagerTestSupport.onEdt(() -> {
			// 300 and -4 lie outside 0 to 255 and 2 is below the smallest size kept; OK clamps
			// instead of refusing: 300 becomes 255, -4 becomes 0 and 2 becomes 6.
			dlg.jTextFieldGeneralTextR.setText("300");
			dlg.jTextFieldGeneralTextG.setText("-4");
			dlg.jTextFieldFontSize.setText("2");
			return null;
		});
		ManagerTestSupport.click(dlg.jButtonOK);
		assertTrue(ManagerTestSupport.waitFor(() -> !dlg.isShowing(), 5000));
		assertEquals(255, ManagerTestSupport.getInt(439, -1));
		assertEquals(0, ManagerTestSupport.getInt(440, -1));
		assertEquals(6, ManagerTestSupport.getInt(257, -1));
	}

	/**
	 * A null window fails the test here, not later with a NullPointerException.
	 */
	private static Dialog_Advance openAdvanced() throws Exception {
		ManagerTestSupport.click(Manager2.menuPreferenceAdvance);
		Dialog_Advance dlg = ManagerTestSupport.waitWindow(Dialog_Advance.class, 10000);
		assertNotNull(dlg);
		return dlg;
	}
}
