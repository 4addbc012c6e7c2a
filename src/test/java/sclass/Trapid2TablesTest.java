package sclass;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import brasanex.event.ConstTrap;
import monitor1.snmpm.event.Trapid2AlarmidDell;
import monitor1.snmpm.event.Trapid2EpidOther;
import monitor1.snmpm.event.Trapid2EvidOther;

/** The trap id tables of the SNMP card part (monitor1.snmpm.event.Trapid2*). */
public class Trapid2TablesTest {

	@Test
	public void mainPrintsTestResultIdsThenEveryEventIdInOrder() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out));
		try {
			Trapid2EpidOther.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		String[] lines = out.toString().trim().split("\\R");
		assertEquals("epid=17", lines[0]);
		assertEquals("epid=8", lines[1]);
		assertEquals("epid=204", lines[2]);
		assertTrue(lines.length > 3);
		int last = -1;
		for (int i = 3; i < lines.length; i++) {
			int id = Integer.parseInt(lines[i].substring("Event Id=".length()));
			assertTrue(id >= last);
			last = id;
		}
	}

	/** A test-over trap is looked up by its result status; a status without an entry gives -1. */
	@Test
	public void testOverTrapIsKeyedByStatus() {
		assertEquals(22, Trapid2EvidOther.getTestEvId(ConstTrap.ID_ushaTestOver, 4));
		assertEquals(-1, Trapid2EvidOther.getTestEvId(ConstTrap.ID_ushaTestOver, 2));
		assertEquals(-1, Trapid2EvidOther.getEvId(ConstTrap.ID_ushaTestOver));
	}

	/** A Dell card's bypass phase error raises alarm 29, its mains phase error 46. */
	@Test
	public void dellPhaseErrorTrapsHaveTheirOwnAlarms() {
		assertEquals(29, Trapid2AlarmidDell.getAlarmId(ConstTrap.ID_ushaUpsBypassPhaseError));
		assertEquals(46, Trapid2AlarmidDell.getAlarmId(ConstTrap.ID_ushaUpsMain1phaseerror));
	}
}
