/*
 * Uses an SmtpSink on a local port to capture what the agent sends. The test mail is requested by
 * writing the settings string to item 215 and action 14, then running one pass of the action
 * thread. The event mail is driven by the timer after mains loss. The SSL and STARTTLS tests only
 * check that TLS was negotiated.
 */
package monitor1;

import static monitor1.AgentTestSupport.*;
import static org.junit.Assert.*;

import java.util.Calendar;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The test e-mail the manager asks for, and the e-mail on a UPS event to the enabled
 * recipients, sent through a local SMTP server; the SSL and STARTTLS options.
 */
public class EmailTest {

	/**
	 * Shared by every test, so each one counts the mails already received, or resets tlsHello,
	 * before acting.
	 */
	static SmtpSink smtp;

	@BeforeClass
	public static void setUp() throws Exception {
		start();
		openUps();
		smtp = new SmtpSink();
	}

	@AfterClass
	public static void tearDown() throws Exception {
		ups.apply("mains-back");
		util.closeAllPorts();
		smtp.close();
	}

	@Before
	public void mainsOn() throws Exception {
		ups.apply("mains-back");
		assertTrue(waitFor(() -> status() == 0, 10000));
		drainEvents();
	}

	/** The manager's SMTP settings (item 215) and its "test e-mail" request (action 14). */
	static void sendTestMail(int encryption) throws Exception {
		// The settings string's last field is the encryption mode; the tests use 0 for plain, 1
		// for SSL and 2 for STARTTLS. The first address is the recipient and the second is the
		// sender.
		util.cclsetData(Monitor1.osName, 215, -1, "admin@example.test,agent@example.test,127.0.0.1,0,,"
				+ smtp.port() + "," + encryption + ",", -1, 0);
		// Draining makes action 14 the next one the action thread reads.
		drainActions();
		util.cclsetData(Monitor1.osName, 116, 14, "", -1, 0);
		new ThreadMonitorAction(125L).reDraw();
	}

	@Test
	public void testMailReachesTheSmtpServer() throws Exception {
		int before = smtp.mails().size();
		sendTestMail(0);
		assertTrue(waitFor(() -> smtp.mails().size() > before, 5000));
		SmtpSink.Mail mail = smtp.mails().get(before);
		assertEquals("<agent@example.test>", mail.from);
		assertEquals("[<admin@example.test>]", mail.to.toString());
		assertTrue(mail.data, mail.data.contains("Test Mail"));
		assertTrue(mail.data, mail.data.contains("Congratulations! Your email address and SMTP settings are right."));
	}

	@Test
	public void mainsLossIsMailedToTheEnabledRecipientsWithLogin() throws Exception {
		int os = Monitor1.osName;
		// mail the "AC fail" event (5) to the first of two recipients, logging in
		util.cclsetData(os, 316, 1, "", 5, 0);
		util.cclsetData(os, 2106, 2, "", -1, 0);
		util.cclsetData(os, 2107, -1, "ops@example.test", 0, 0);
		util.cclsetData(os, 2108, 1, "", 0, 0);
		util.cclsetData(os, 2107, -1, "off@example.test", 1, 0);
		util.cclsetData(os, 2108, 0, "", 1, 0);
		util.cclsetData(os, 214, -1, "agent@example.test", -1, 0);
		util.cclsetData(os, 216, -1, "127.0.0.1", -1, 0);
		util.cclsetData(os, 213, smtp.port(), "", -1, 0);
		util.cclsetData(os, 217, 1, "", -1, 0);
		util.cclsetData(os, 218, -1, "secret", -1, 0);
		util.cclsetData(os, 219, 0, "", -1, 0);
		int before = smtp.mails().size();
		ThreadTimer timer = new ThreadTimer(124L);
		ups.apply("mains-lost");
		assertTrue(waitFor(() -> (status() & 32) != 0, 10000));
		assertTrue(tickUntil(timer, () -> smtp.mails().size() > before, 8000));
		// The extra wait lets a second mail arrive if one is sent, so a size of 1 shows the
		// recipient with 2108 set to 0 was not mailed.
		Thread.sleep(1500);
		List<SmtpSink.Mail> mails = smtp.mails().subList(before, smtp.mails().size());
		assertEquals(1, mails.size());
		SmtpSink.Mail mail = mails.get(0);
		assertEquals("[<ops@example.test>]", mail.to.toString());
		assertEquals("agent@example.test", mail.user);
		assertEquals("secret", mail.password);
		assertTrue(mail.data, mail.data.contains("AC Fail"));
		assertTrue(mail.data, mail.data.contains(MODEL + " in " + portName));
	}

	@Test
	public void sslOptionOpensTheConnectionWithTls() throws Exception {
		smtp.tlsHello = false;
		sendTestMail(1);
		assertTrue(waitFor(() -> smtp.tlsHello, 5000));
	}

	@Test
	public void starttlsOptionStartsTls() throws Exception {
		smtp.tlsHello = false;
		sendTestMail(2);
		assertTrue(waitFor(() -> smtp.tlsHello, 5000));
		// With option 2, the connection begins without TLS and the client sends STARTTLS.
		assertTrue(smtp.commands().contains("STARTTLS"));
	}

	@Test
	public void eventTimeIsReadFromTheLogRecord() {
		// The time is taken from the third field of an event log record.
		Calendar t = EmailUtil.parseEventTime("00  03/05/2024  10:20:30  [AC Fail][ttyUPS,ON-2000,-1,]");
		assertNotNull(t);
		assertEquals(10, t.get(Calendar.HOUR_OF_DAY));
		assertEquals(20, t.get(Calendar.MINUTE));
		assertEquals(30, t.get(Calendar.SECOND));
	}
}
