package sclass;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

/** The event id listing driver, and the event levels the manager's event setup rests on. */
public class SortEpIDTest {

	@Test
	public void mainListsEveryIdInNumericOrder() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out));
		try {
			SortEpID.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		String[] lines = out.toString().trim().split("\\R");
		assertEquals(SortEpID.sortMessages.size(), lines.length);
		int last = -1;
		for (String line : lines) {
			int id = Integer.parseInt(line.substring("Event Id=".length()));
			assertTrue(id > last);
			last = id;
		}
	}

	@Test
	public void levelsFollowDisplayPosition() {
		assertEquals(2, SortEpID.getEventLevelFromID(3));
		assertEquals(1, SortEpID.getEventLevelFromID(11));
		assertEquals(1, SortEpID.getEventLevelFromID(135));
		assertEquals(0, SortEpID.getEventLevelFromID(136));
		assertEquals(0, SortEpID.getEventLevelFromID(999));
	}
}
