/*
 * Exercises the schedule test, schedule shutdown and calendar items of the Control menu against
 * one UPS that LocalUpsFixture marks as found and selects. start sets the counts of stored tests
 * (item 1601) and off/on windows (item 1501) to zero so each test begins with no entries, and
 * restore closes the dialogs, puts both counts back and writes the configuration. Entries made in
 * the add dialogs show as rows of Dialog_Calendar2, counted by its static rows, and the store is
 * checked after the calendar's OK. Other tests seed the items directly and check how the calendar
 * shows or rewrites them.
 */
package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Date;

import javax.swing.AbstractButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The Control menu's schedules: schedule test (Dialog_Calendar2 with Dialog_TestAdd),
 * schedule shutdown (Dialog_Calendar2 with Dialog_OnOffAdd) and the calendar showing both, for the
 * UPS the agent found; an entry is saved into the store only when it names a UPS and starts in the
 * future.
 */
public class ScheduleMenuTest {

	private int os;
	/**
	 * Fixture that puts a found UPS into the store; its restore undoes that after each test.
	 */
	private LocalUpsFixture store;
	/**
	 * Counts in items 1601 and 1501 before the test, written back by restore.
	 */
	private int testsWas, offOnWas;

	@Before
	public void start() throws Exception {
		ManagerTestSupport.startManager();
		os = Manager2.osName;
		store = new LocalUpsFixture();
		Manager2.administrator = true;
		store.upsFound(1);
		store.selectUps();
		testsWas = ManagerTestSupport.getInt(1601, -1);
		offOnWas = ManagerTestSupport.getInt(1501, -1);
		// Starting from zero lets each test expect exactly one saved entry.
		mautil.masetData(os, 1601, 0, "", -1, 0);
		mautil.masetData(os, 1501, 0, "", -1, 0);
	}

	@After
	public void restore() throws Exception {
		// Open dialogs are closed before the store items are put back.
		LocalUpsFixture.closeDialogs();
		mautil.masetData(os, 1601, testsWas, "", -1, 0);
		mautil.masetData(os, 1501, offOnWas, "", -1, 0);
		store.restore();
		mautil.maWriteCFG(os);
	}

	/**
	 * doClick(0) runs the button's action on the event dispatch thread before onEdt returns, so
	 * the caller can assert at once, without the waits used after ManagerTestSupport.click.
	 */
	private static void press(AbstractButton b) throws Exception {
		ManagerTestSupport.onEdt(() -> {
			b.doClick(0);
			return null;
		});
	}

	/** The rejection box of an entry: its message, after it is closed with OK. */
	private static String warning() throws Exception {
		// Waits up to ten seconds for the box; the message is read before OK closes it.
		Dialog_Warn warn = ManagerTestSupport.waitWindow(Dialog_Warn.class, 10000);
		assertNotNull(warn);
		String message = warn.jLabelMessage.getText();
		press(warn.jButtonOK);
		return message;
	}

	private static Dialog_Calendar2 calendar(AbstractButton item) throws Exception {
		// choose opens the Control menu and picks the given item.
		LocalUpsFixture.choose(Manager2.menuControl, item);
		Dialog_Calendar2 dlg = ManagerTestSupport.waitWindow(Dialog_Calendar2.class, 10000);
		assertNotNull(dlg);
		return dlg;
	}

	@Test
	public void scheduleTestSavesATestOfTheUps() throws Exception {
		Dialog_Calendar2 dlg = calendar(Manager2.menuScheduleTest);
		ManagerTestSupport.click(dlg.jButtonAdd);
		Dialog_TestAdd add = ManagerTestSupport.waitWindow(Dialog_TestAdd.class, 10000);
		assertNotNull(add);
		// One row per UPS found, and the fixture found one.
		assertEquals(1, add.data1.length);
		// no UPS ticked: refused, the entry dialog stays
		ManagerTestSupport.click(add.jButtonOK);
		assertEquals(mautil.magetResourceMsg("Warn_UPSListEmpty"), warning());
		assertTrue(add.isShowing());

		// Select ticks the UPS row; type button 1 is the choice saved as 1 in item 1602.
		press(add.jButtonSelect);
		press(add.jRadioButtonType1);
		ManagerTestSupport.click(add.jButtonOK);
		assertTrue(ManagerTestSupport.waitFor(() -> !add.isShowing(), 5000));
		// The accepted entry is now the calendar's single row.
		assertEquals(1, Dialog_Calendar2.rows);

		press(dlg.jButtonOK);
		assertFalse(dlg.isShowing());
		// The expected date is now plus ten minutes, the start the checks below expect; near
		// midnight or a month end the year, month and day roll over with it.
		Calendar in10 = Calendar.getInstance();
		in10.add(Calendar.MINUTE, 10);
		assertEquals(1, ManagerTestSupport.getInt(1601, -1));
		assertEquals(1, ManagerTestSupport.getInt(1602, 0)); // the 10 second test
		assertEquals(in10.get(Calendar.YEAR), ManagerTestSupport.getInt(1603, 0));
		assertEquals(in10.get(Calendar.MONTH) + 1, ManagerTestSupport.getInt(1604, 0));
		assertEquals(in10.get(Calendar.DAY_OF_MONTH), ManagerTestSupport.getInt(1605, 0));
		assertEquals(1, ManagerTestSupport.getInt(1610, 0)); // once
		// For the one UPS the list string is the model, its two-digit number in brackets, a comma,
		// the port and a closing semicolon.
		assertEquals(LocalUpsFixture.MODEL + "(01)," + LocalUpsFixture.PORT + ";", ManagerTestSupport.getString(1613, 0));
	}

	@Test
	public void aTestInThePastIsRefused() throws Exception {
		Dialog_Calendar2 dlg = calendar(Manager2.menuScheduleTest);
		ManagerTestSupport.click(dlg.jButtonAdd);
		Dialog_TestAdd add = ManagerTestSupport.waitWindow(Dialog_TestAdd.class, 10000);
		assertNotNull(add);
		press(add.jButtonSelect);
		ManagerTestSupport.onEdt(() -> {
			// A year long past puts the start before now, so OK shows the Warn_Early message and
			// saves nothing.
			add.jComboBoxYear.setSelectedItem("2002");
			return null;
		});
		ManagerTestSupport.click(add.jButtonOK);
		assertEquals(mautil.magetResourceMsg("Warn_Early"), warning());
		assertTrue(add.isShowing());
		ManagerTestSupport.close(add);
		// Closing the add dialog after the refusal leaves the calendar without rows.
		assertEquals(0, Dialog_Calendar2.rows);
	}

	@Test
	public void scheduleShutdownSavesAnOffOnWindowOfTheUps() throws Exception {
		Dialog_Calendar2 dlg = calendar(Manager2.menuScheduleShutdown);
		ManagerTestSupport.click(dlg.jButtonAdd);
		Dialog_OnOffAdd add = ManagerTestSupport.waitWindow(Dialog_OnOffAdd.class, 10000);
		assertNotNull(add);
		press(add.jButtonSelect);
		ManagerTestSupport.click(add.jButtonOK);
		assertTrue(ManagerTestSupport.waitFor(() -> !add.isShowing(), 5000));
		assertEquals(1, Dialog_Calendar2.rows);

		press(dlg.jButtonOK);
		assertFalse(dlg.isShowing());
		assertEquals(1, ManagerTestSupport.getInt(1501, -1));
		assertEquals(1, ManagerTestSupport.getInt(1510, 0)); // once
		assertEquals(75, ManagerTestSupport.getInt(1511, 0)); // on again 75 minutes after off
		assertEquals(LocalUpsFixture.MODEL + "(01)," + LocalUpsFixture.PORT + ";", ManagerTestSupport.getString(1512, 0));
	}

	@Test
	public void calendarShowsTheTestsAndShutdowns() throws Exception {
		// one monthly test and one weekly off/on window, as the two schedule dialogs store them
		String ups = LocalUpsFixture.MODEL + "(01)," + LocalUpsFixture.PORT + ";";
		// Values for items 1602 to 1612 in order, each at index 0; the count in 1601 is set to 1
		// only after the entry is complete.
		int[] test = { 1, 2030, 1, 15, 8, 0, 0, 2, 4, 10, 15 };
		for (int i = 0; i < test.length; i++)
			mautil.masetData(os, 1602 + i, test[i], "", 0, 0);
		// The UPS list is a string item, so -1 is passed as its number.
		mautil.masetData(os, 1613, -1, ups, 0, 0);
		mautil.masetData(os, 1601, 1, "", -1, 0);
		int[] offOn = { 1, 2030, 1, 18, 22, 0, 0, 5, 3, 600 };
		for (int i = 0; i < offOn.length; i++)
			mautil.masetData(os, 1502 + i, offOn[i], "", 0, 0);
		mautil.masetData(os, 1512, -1, ups, 0, 0);
		mautil.masetData(os, 1501, 1, "", -1, 0);

		Dialog_Calendar2 dlg = calendar(Manager2.menuControlCalendar);
		// The calendar item shows both records, one row each, and hides Add.
		assertEquals(2, Dialog_Calendar2.rows);
		assertFalse(dlg.jButtonAdd.isVisible());
		// Column 0 holds the repeat kind and column 3 the kind of record; the test entry comes
		// first.
		assertEquals(mautil.magetResourceMsg("DialogMonthly"), dlg.data3[0][0].toString());
		assertEquals(mautil.magetResourceMsg("DialogCalendar2_RecordTest"), dlg.data3[0][3].toString());
		assertEquals(mautil.magetResourceMsg("DialogWeekly"), dlg.data3[1][0].toString());
		assertEquals(mautil.magetResourceMsg("DialogCalendar2_RecordOnOff"), dlg.data3[1][3].toString());
		press(dlg.jButtonOK);
		assertFalse(dlg.isShowing());
	}

	@Test
	public void scheduleTestKeepsTheDayOfAMonthlyTest() throws Exception {
		// a monthly test first set on the 15th that runs on the 20th of each month
		int[] test = { 1, 2030, 1, 15, 8, 0, 0, 2, 4, 10, 20 };
		for (int i = 0; i < test.length; i++)
			mautil.masetData(os, 1602 + i, test[i], "", 0, 0);
		mautil.masetData(os, 1613, -1, LocalUpsFixture.MODEL + "(01)," + LocalUpsFixture.PORT + ";", 0, 0);
		mautil.masetData(os, 1601, 1, "", -1, 0);

		Dialog_Calendar2 dlg = calendar(Manager2.menuScheduleTest);
		// Column 1 spells out the day from item 1612, 20, not the 15 of the start date.
		assertEquals(mautil.magetResourceMsg("DialogTestAdd_Each") + "20" + mautil.magetResourceMsg("DialogTestAdd_Days"),
				dlg.data3[0][1].toString());
		press(dlg.jButtonOK);
		assertFalse(dlg.isShowing());
		// Saving through OK leaves item 1612 at 20.
		assertEquals(20, ManagerTestSupport.getInt(1612, 0));
	}

	@Test
	public void weeklyEntriesAreComparedWithTheNearestOccurrences() throws Exception {
		Dialog_Calendar2 dlg = calendar(Manager2.menuScheduleShutdown);
		ManagerTestSupport.click(dlg.jButtonAdd);
		Dialog_OnOffAdd add = ManagerTestSupport.waitWindow(Dialog_OnOffAdd.class, 10000);
		assertNotNull(add);
		// a Wednesday seen from the Monday after it: the next Wednesday, two days on
		Date wednesday = new Date(130, 0, 2, 12, 0, 0);
		// GetStartTime is given the reference time, the repeat value 3 and the start; from Monday
		// 7 January 10:00 it returns the next Wednesday at 12:00, 9 January.
		assertEquals(new Date(130, 0, 9, 12, 0, 0), add.GetStartTime(new Date(130, 0, 7, 10, 0, 0), 3, wednesday));
		// The start passed in is left unchanged; in the IsOverTime checks that follow, the
		// Saturday window repeats to 5 January 23:50 until 00:50, covering 00:20, and the Monday
		// series of the year before repeats to 7 January 10:30, inside 10:00 to 11:00, so both
		// report an overlap.
		assertEquals(new Date(130, 0, 2, 12, 0, 0), wednesday);
		// once on Sunday 00:20 against an hour every Saturday from 23:50
		assertTrue(add.IsOverTime(1, new Date(130, 0, 6, 0, 20, 0), 3600, new Date(129, 11, 29, 23, 50, 0), 3600));
		// every Monday 10:00 against every Monday 10:30, begun a year earlier
		assertTrue(add.IsOverTime(5, new Date(130, 0, 7, 10, 0, 0), 3600, new Date(129, 2, 5, 10, 30, 0), 3600));
	}
}
