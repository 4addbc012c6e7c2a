package monitor1;

import static monitor1.AgentTestSupport.*;
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import modemdevice.GsmModem;

/**
 * SMS in PDU mode through the GSM modem stand-in (its SIM locked with PIN 1234) on a
 * pseudo-terminal: the test SMS the manager's SMS dialog asks for (action 15, result in 273), an
 * event's SMS to each configured phone, and the modem's error on a wrong PIN.
 */
public class SmsTest {

	static final String TEXT = "Congratulations! Your SMS settings are right.";

	File modemDir;
	Process socat;
	GsmModem modem;
	String modemPort;
	int portsWere;
	String firstPortWas;

	@BeforeClass
	public static void setUp() throws Exception {
		start();
	}

	@Before
	public void startModem() throws Exception {
		modemDir = Files.createTempDirectory("modem").toFile();
		modemPort = new File(modemDir, "ttyModem").getPath();
		String device = new File(modemDir, "device").getPath();
		socat = UpsTestSupport.socat(modemPort, device);
		modem = new GsmModem("1234");
		modem.serve(device);
		// the COM port list the SMS dialog offers, as the port setting of the manager leaves it
		int os = Monitor1.osName;
		portsWere = util.cclgetDataInt(os, 2207, -1, 0);
		firstPortWas = util.cclgetDataString(os, 2208, 0, 0);
		util.cclsetData(os, 2207, 1, "", -1, 0);
		util.cclsetData(os, 2208, -1, modemPort, 0, 0);
	}

	@After
	public void stopModem() throws Exception {
		// the modem thread ends by itself once its queue is sent
		waitFor(() -> util.modemCom == null, 40000);
		socat.destroy();
		UpsTestSupport.removeDir(modemDir);
		util.cclsetData(Monitor1.osName, 2208, -1, firstPortWas, 0, 0);
		util.cclsetData(Monitor1.osName, 2207, portsWere, "", -1, 0);
	}

	/** As the SMS dialog's Test button: the test fields, then action 15 for the agent. */
	private void askForTestSms(String pin, String port) {
		int os = Monitor1.osName;
		util.cclsetData(os, 273, 0, "", -1, 0);
		util.cclsetData(os, 274, 1, "", -1, 0);
		util.cclsetData(os, 275, -1, "0123456789", -1, 0);
		util.cclsetData(os, 276, -1, pin, -1, 0);
		util.cclsetData(os, 277, -1, port, -1, 0);
		util.cclsetData(os, 278, 9600, "", -1, 0);
		drainActions();
		util.cclsetData(os, 116, 15, "", -1, 0);
		new ThreadMonitorAction(125L).reDraw();
	}

	@Test
	public void testSmsIsSentAndItsResultStored() throws Exception {
		askForTestSms("1234", modemPort);
		assertTrue(waitFor(() -> util.cclgetDataInt(Monitor1.osName, 273, -1, 0) != 0, 30000));
		assertEquals(1, util.cclgetDataInt(Monitor1.osName, 273, -1, 0));
		assertEquals(Arrays.asList("SMS to 0123456789: " + TEXT), modem.records());
	}

	@Test
	public void wrongPinGivesTheModemsErrorAndNoSms() throws Exception {
		askForTestSms("4321", modemPort);
		assertTrue(waitFor(() -> util.cclgetDataInt(Monitor1.osName, 273, -1, 0) != 0, 30000));
		// +CME ERROR: 16 (incorrect password)
		assertEquals(116, util.cclgetDataInt(Monitor1.osName, 273, -1, 0));
		assertTrue(waitFor(() -> util.modemCom == null, 20000));
		assertEquals(0, modem.records().size());
	}

	/** A modem that answers with "OK" and unsolicited lines at once, 70 bytes, more than one read. */
	@Test
	public void replyLongerThanOneReadIsKeptWhole() throws Exception {
		String port = new File(modemDir, "ttyBurst").getPath();
		String device = new File(modemDir, "burst").getPath();
		Process burst = UpsTestSupport.socat(port, device);
		try (FileInputStream in = new FileInputStream(device); FileOutputStream out = new FileOutputStream(device)) {
			Thread answer = new Thread(() -> {
				try {
					for (int c; (c = in.read()) >= 0;)
						if (c == '\r' || c == 26)
							out.write(("\r\nOK\r\n" + "\r\nRING\r\n".repeat(8)).getBytes("ISO-8859-1"));
				} catch (Exception e) {
				}
			});
			answer.setDaemon(true);
			answer.start();
			util.cclsetData(Monitor1.osName, 2208, -1, port, 0, 0);
			askForTestSms("1234", port);
			assertTrue(waitFor(() -> util.cclgetDataInt(Monitor1.osName, 273, -1, 0) != 0, 30000));
			assertEquals(1, util.cclgetDataInt(Monitor1.osName, 273, -1, 0));
			assertTrue(waitFor(() -> util.modemCom == null, 40000));
		} finally {
			burst.destroy();
		}
	}

	@Test
	public void eventSmsGoesToEachPhoneInInternationalForm() throws Exception {
		int os = Monitor1.osName;
		util.cclsetData(os, 268, -1, "4912345678,4987654321", -1, 0);
		util.cclsetData(os, 270, -1, modemPort, -1, 0);
		util.cclsetData(os, 271, 9600, "", -1, 0);
		util.cclsetData(os, 266, 1, "", -1, 0);
		util.cclsetData(os, 269, -1, "1234", -1, 0);
		util.cclsetData(os, 279, 1, "", -1, 0);
		// battery low (event 0) is to be sent by SMS, not paged
		util.cclsetData(os, 319, 1, "", 0, 0);
		util.cclsetData(os, 320, 0, "", 0, 0);
		try {
			drainEvents();
			// battery low of the first UPS, as the port thread reports it
			util.cclsetUPSInfoData(os, 138, 0, "", -1, PORT, 0, -1, 0);
			new ThreadTimer(124L).EventHandle();
			assertTrue(waitFor(() -> modem.records().size() == 2, 40000));
		} finally {
			util.cclsetData(os, 319, 0, "", 0, 0);
		}
		List<String> sent = modem.records();
		assertTrue(sent.get(0), sent.get(0).startsWith("SMS to +4912345678: ") && sent.get(0).endsWith(" battery low."));
		assertEquals(sent.get(0).substring(sent.get(0).indexOf(':')), sent.get(1).substring(sent.get(1).indexOf(':')));
		assertTrue(sent.get(1).startsWith("SMS to +4987654321: "));
	}
}
