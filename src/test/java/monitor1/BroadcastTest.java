package monitor1;

import static monitor1.AgentTestSupport.*;
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import sclass.SVersionClass;

/**
 * The agent's timer tells the logged-in users of a UPS event (wall, a stand-in that records
 * its call), leaves the pop-up warning for the tray in the store (item 140) and plays the sound
 * of the settings.
 */
public class BroadcastTest {

	@BeforeClass
	public static void setUp() throws Exception {
		start();
		openUps();
	}

	@AfterClass
	public static void tearDown() {
		ups.apply("mains-back");
		util.closeAllPorts();
	}

	@Before
	public void mainsOn() throws Exception {
		// Waiting for status 0 and then draining keeps events from an earlier test out of this
		// test's checks.
		ups.apply("mains-back");
		assertTrue(waitFor(() -> status() == 0, 10000));
		drainEvents();
	}

	@Test
	public void mainsLossIsBroadcastAndPoppedUp() throws Exception {
		int os = Monitor1.osName;
		// Item 321 for event 0 is set to 1 here; the last test sets it to 0 to turn pop-ups off.
		util.cclsetData(os, 321, 1, "", 0, 0);
		// Only log lines added after this count are looked at.
		int logged = lines(osLog).size();
		ThreadTimer timer = new ThreadTimer(124L);
		ups.apply("mains-lost");
		// Bit 32 of the status is what the tests wait on after mains-lost.
		assertTrue(waitFor(() -> (status() & 32) != 0, 10000));
		// on Linux: wall with the text, then wall with the message file the store wrote
		String text = "wall " + SVersionClass.getProductName() + " Message: " + MODEL + " in " + portName + " input power failed";
		File messageFile = new File(dir, "UPSPILOT.TRA");
		assertTrue(tickUntil(timer, () -> osCommandsAfter(logged).contains("wall " + messageFile.getPath()), 8000));
		List<String> calls = osCommandsAfter(logged);
		assertTrue(calls.toString(), calls.indexOf(text) != -1 && calls.indexOf(text) < calls.indexOf("wall " + messageFile.getPath()));
		// Dropping the five characters of "wall " leaves the line the message file must begin
		// with.
		assertEquals(text.substring(5), lines(messageFile).get(0));
		// the tray's record: the text, the countdown marker [1,0,seconds left], the date
		List<String> popups = popups();
		assertEquals(1, popups.size());
		assertTrue(popups.get(0), popups.get(0).matches(MODEL + " in +" + portName + " +input power failed\\[1,0,\\d+\\][0-9/]+ [0-9:]+"));
	}

	@Test
	public void mainsBackPlaysTheSoundOfTheSettings() throws Exception {
		File wav = new File(dir, "restore.wav");
		byte[] silence = new byte[8000];
		// 8000 signed 8-bit mono samples at 8000 Hz make one second of silence.
		AudioFormat format = new AudioFormat(8000f, 8, 1, true, false);
		AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(silence), format, silence.length),
				AudioFileFormat.Type.WAVE, wav);
		util.cclsetData(Monitor1.osName, 224, -1, wav.getPath(), -1, 0);
		ThreadTimer timer = new ThreadTimer(124L);
		ups.apply("mains-lost");
		assertTrue(waitFor(() -> (status() & 32) != 0, 10000));
		// Ticks until the mains-loss messages are consumed, so that only the restore message is
		// handled next.
		assertTrue(tickUntil(timer, () -> ThreadTimer.messageQueueRead == ThreadTimer.messageQueueWrite, 5000));
		// Cleared so that the assertNotNull proves a player was created for the restore.
		util.mus = null;
		int logged = lines(osLog).size();
		ups.apply("mains-back");
		assertTrue(waitFor(() -> status() == 0, 10000));
		String text = "wall " + SVersionClass.getProductName() + " Message: " + MODEL + " in " + portName + " input power restored.";
		assertTrue(tickUntil(timer, () -> osCommandsAfter(logged).contains(text), 8000));
		assertNotNull(util.mus);
	}

	@Test
	public void stickFaultLeavesNoPopUpWhenPopUpsAreOff() throws Exception {
		util.cclsetData(Monitor1.osName, 321, 0, "", 0, 0);
		util.WriteMessageQueue(187, PORT, 0);
		// Handles the queued message directly instead of waiting for a timer tick.
		new ThreadTimer(124L).MessagesHandle();
		List<String> popups = popups();
		assertTrue(popups.toString(), popups.isEmpty());
	}
}
