package manager2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import modemdevice.GsmModem;
import sclass.SortEpID;

/**
 * The Setup menu: broadcast targets, SMTP settings and e-mail recipients with the test mail,
 * SMS settings with the test SMS. The test mail and the test SMS are sent by the agent, ./Monitor1
 * of the install folder, started here on the same store; the mail goes to a small SMTP server on
 * loopback, the SMS to the GSM modem stand-in on a pseudo-terminal.
 */
public class SetupMenuTest {

	/**
	 * One agent process for the whole class, started in start and ended in stop.
	 */
	static Process agent;
	static Smtp smtp;
	/**
	 * Platform value shared by the static setup and every test.
	 */
	static int os;
	static boolean administratorWas;
	// the agent's start writes its file names into these items
	static final int[] FILE_ITEMS = { 102, 103, 104, 105, 106, 108, 124 };
	/**
	 * Values of FILE_ITEMS, index for index, written back once the agent is ended.
	 */
	static final String[] filesWas = new String[FILE_ITEMS.length];
	/**
	 * Items 2201 and 101 as they were, cleared for the agent's start and restored in stop.
	 */
	static int portsWas, monitorWas;

	@BeforeClass
	public static void start() throws Exception {
		ManagerTestSupport.startManager();
		os = Manager2.osName;
		administratorWas = Manager2.administrator;
		Manager2.administrator = true;
		smtp = new Smtp();
		for (int i = 0; i < FILE_ITEMS.length; i++)
			filesWas[i] = ManagerTestSupport.getString(FILE_ITEMS[i], -1);
		portsWas = ManagerTestSupport.getInt(2201, -1);
		monitorWas = ManagerTestSupport.getInt(101, -1);
		// the agent refuses to start while the store says one runs; it has no UPS port here
		mautil.masetData(os, 101, 0, "", -1, 0);
		// Item 132 is cleared so that the ready check can only pass once the agent itself sets it
		// to 1.
		mautil.masetData(os, 2201, 0, "", -1, 0);
		mautil.masetData(os, 132, 0, "", -1, 0);
		// The agent's combined output goes to a temp file, whose lines become the exception
		// message if the start fails.
		File out = File.createTempFile("agent", ".out");
		out.deleteOnExit();
		// The wait that follows also ends when the process dies; the closing isAlive check then
		// tells a dead agent from a ready one, so a crash shows at once with its output instead of
		// after 60 seconds.
		agent = new ProcessBuilder("./Monitor1").redirectErrorStream(true).redirectOutput(out).start();
		// ready: its action thread runs (132) and its start is over (122)
		if (!ManagerTestSupport.waitFor(() -> !agent.isAlive()
				|| ManagerTestSupport.getInt(132, -1) == 1 && ManagerTestSupport.getInt(122, -1) == 0, 60000)
				|| !agent.isAlive())
			throw new IllegalStateException("the agent does not start: " + Files.readAllLines(out.toPath()));
	}

	@AfterClass
	public static void stop() throws Exception {
		// Every showing dialog is closed before the agent is ended.
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing())
				ManagerTestSupport.close(w);
		if (agent != null) {
			// destroy asks the process to end; if it is still alive after ten seconds it is killed
			// and waited for.
			agent.destroy();
			if (!agent.waitFor(10, TimeUnit.SECONDS))
				agent.destroyForcibly().waitFor();
			// ended without its own clean-up: the store as it was before it
			for (int i = 0; i < FILE_ITEMS.length; i++)
				mautil.masetData(os, FILE_ITEMS[i], -1, filesWas[i], -1, 0);
			mautil.masetData(os, 2201, portsWas, "", -1, 0);
			mautil.masetData(os, 101, monitorWas, "", -1, 0);
		}
		// Closing the socket makes the server loop's accept fail and its while condition end the
		// thread.
		if (smtp != null)
			smtp.server.close();
		Manager2.administrator = administratorWas;
	}

	@Test
	public void broadcastComputerAddedThroughItsDialogIsSaved() throws Exception {
		// The target count is zeroed so the added computer becomes entry 1 of item 2104.
		mautil.masetData(os, 2103, 0, "", -1, 0);
		// the item serves the Windows platforms (item 107); here the agent broadcasts with wall to
		// every user, so the menu keeps it off and the handler is driven as the item drives it
		new Manager2().menuToolBroadcast_actionPerformed(null);
		Dialog_Broadcast dlg = ManagerTestSupport.waitWindow(Dialog_Broadcast.class, 10000);
		assertNotNull(dlg);
		ManagerTestSupport.click(dlg.jButtonAdd);
		Dialog_AddBroadcastUser add = ManagerTestSupport.waitWindow(Dialog_AddBroadcastUser.class, 5000);
		assertNotNull(add);
		ManagerTestSupport.onEdt(() -> {
			// The spaces around the name are deliberate: the store receives it trimmed, as pc-one.
			add.jTextFieldComputer.setText(" pc-one ");
			return null;
		});
		ManagerTestSupport.click(add.jButtonOK);
		// Three rows after the add puts the new computer at row 2, the one ticked next.
		assertTrue(ManagerTestSupport.waitFor(() -> dlg.data2.length == 3, 5000));
		// tick it in the list (a click in the first column)
		DialogTestSupport.clickCell(dlg.tableView2, 2, 0);
		ManagerTestSupport.click(dlg.jButtonOK);
		assertTrue(ManagerTestSupport.waitFor(() -> !dlg.isShowing(), 5000));
		// The ticked computer is saved as the only entry, with 1 in item 2105.
		assertEquals(1, ManagerTestSupport.getInt(2103, -1));
		assertEquals("pc-one", ManagerTestSupport.getString(2104, 0));
		assertEquals(1, ManagerTestSupport.getInt(2105, 0));
	}

	@Test
	public void testMailToAnAddedRecipientIsSentByTheAgentAndTheSettingsAreSaved() throws Exception {
		// Recipient count zeroed so the new address is entry 1 of item 2107.
		mautil.masetData(os, 2106, 0, "", -1, 0);
		ManagerTestSupport.click(Manager2.menuSetupSMTPSetup);
		Dialog_EMail dlg = ManagerTestSupport.waitWindow(Dialog_EMail.class, 10000);
		assertNotNull(dlg);
		ManagerTestSupport.onEdt(() -> {
			// The server combo box takes the address through its editor; the port is the loopback
			// port Smtp was given, and the plain Smtp server has no TLS, so encryption index 0 is
			// chosen.
			dlg.comboBoxSMTPServer.getEditor().setItem("127.0.0.1");
			dlg.textFieldSMTPPort.setText(String.valueOf(smtp.server.getLocalPort()));
			dlg.jTextFieldMailFrom.setText("ups@example.test");
			dlg.comboBoxSMTPEncryption.setSelectedIndex(0);
			return null;
		});
		ManagerTestSupport.click(dlg.jButtonAdd);
		Dialog_AddEMailTo add = ManagerTestSupport.waitWindow(Dialog_AddEMailTo.class, 5000);
		assertNotNull(add);
		ManagerTestSupport.onEdt(() -> {
			add.jTextFieldEMail.setText("ops@example.test");
			return null;
		});
		ManagerTestSupport.click(add.jButtonOK);
		// data2 holds one row per recipient.
		assertTrue(ManagerTestSupport.waitFor(() -> dlg.data2.length == 1, 5000));

		// select the recipient, then Test: confirm, and the notice that the mail is on its way
		DialogTestSupport.clickCell(dlg.tableView2, 0, 1);
		assertTrue(dlg.jButtonTest.isEnabled());
		ManagerTestSupport.click(dlg.jButtonTest);
		// Test brings two message boxes: a confirmation naming the recipient, then the notice;
		// answer closes each with OK and returns its message.
		assertTrue(DialogTestSupport.answer(JOptionPane.OK_OPTION).toString().contains("ops@example.test"));
		assertEquals(mautil.magetResourceMsg("DialogSpecialUser_TestEMailEnd"), DialogTestSupport.answer(JOptionPane.OK_OPTION));
		// The agent sends the mail on its own, so the recorded sessions are polled for up to
		// twenty seconds.
		assertTrue(ManagerTestSupport.waitFor(() -> smtp.mails().size() > 0, 20000));
		String mail = smtp.mails().get(0);
		// A session holds the raw commands and body lines, so sender, recipient and test text are
		// found by substring.
		assertTrue(mail, mail.contains("MAIL FROM:<ups@example.test>"));
		assertTrue(mail, mail.contains("RCPT TO:<ops@example.test>"));
		assertTrue(mail, mail.contains("Congratulations! Your email address and SMTP settings are right."));

		ManagerTestSupport.click(dlg.jButtonOK);
		assertTrue(ManagerTestSupport.waitFor(() -> !dlg.isShowing(), 5000));
		// OK saves server, port and sender into items 216, 213 and 214, and the recipient as entry
		// 1.
		assertEquals("127.0.0.1", ManagerTestSupport.getString(216, -1));
		assertEquals(smtp.server.getLocalPort(), ManagerTestSupport.getInt(213, -1));
		assertEquals("ups@example.test", ManagerTestSupport.getString(214, -1));
		assertEquals(1, ManagerTestSupport.getInt(2106, -1));
		assertEquals("ops@example.test", ManagerTestSupport.getString(2107, 0));
	}

	@Test
	public void recipientWithoutAtSignIsRefused() throws Exception {
		ManagerTestSupport.click(Manager2.menuSetupSMTPSetup);
		Dialog_EMail dlg = ManagerTestSupport.waitWindow(Dialog_EMail.class, 10000);
		// Rows before the attempt, to show the refused address adds none.
		int before = dlg.data2.length;
		ManagerTestSupport.click(dlg.jButtonAdd);
		Dialog_AddEMailTo add = ManagerTestSupport.waitWindow(Dialog_AddEMailTo.class, 5000);
		ManagerTestSupport.onEdt(() -> {
			add.jTextFieldEMail.setText("ops.example.test");
			return null;
		});
		ManagerTestSupport.click(add.jButtonOK);
		assertEquals(mautil.magetResourceMsg("DialogSpecialUser_EMailError"), DialogTestSupport.answer(JOptionPane.OK_OPTION));
		// still open for a correction; nothing handed back
		assertTrue(add.isShowing());
		// The static field that hands a new address back stays empty after a refusal.
		assertEquals("", Dialog_EMail.sNewEMailAddress);
		ManagerTestSupport.close(add);
		assertEquals(before, dlg.data2.length);
		ManagerTestSupport.close(dlg);
	}

	@Test
	public void pickingAKnownMailServerFillsInItsPortEncryptionAndLogin() throws Exception {
		ManagerTestSupport.click(Manager2.menuSetupSMTPSetup);
		Dialog_EMail dlg = ManagerTestSupport.waitWindow(Dialog_EMail.class, 10000);
		ManagerTestSupport.onEdt(() -> {
			// Authentication is turned off first, so finding it on afterwards shows the pick
			// turned it on.
			dlg.jCheckBoxEnableAuth.setSelected(false);
			// Picking this server fills in port 465 and encryption index 1 and turns
			// authentication on, which enables the password field.
			dlg.comboBoxSMTPServer.setSelectedItem("smtp.gmail.com");
			return null;
		});
		assertEquals("465", dlg.textFieldSMTPPort.getText());
		assertEquals(1, dlg.comboBoxSMTPEncryption.getSelectedIndex());
		assertTrue(dlg.jCheckBoxEnableAuth.isSelected());
		assertTrue(dlg.jTextPassword.isEnabled());
		ManagerTestSupport.close(dlg);
	}

	@Test
	public void smsSettingsAreSavedAndTheTestSmsGoesThroughTheModem() throws Exception {
		File dir = Files.createTempDirectory("modem").toFile();
		String port = new File(dir, "ttyModem").getPath();
		String device = new File(dir, "device-modem").getPath();
		Process socat = new ProcessBuilder("socat", "pty,raw,echo=0,link=" + port, "pty,raw,echo=0,link=" + device)
				.inheritIO().start();
		// the modem's port is one of the PC's ports (as System > COM port setting lists them)
		int pcPorts = ManagerTestSupport.getInt(2207, -1);
		mautil.masetData(os, 2208, -1, port, pcPorts, 0);
		mautil.masetData(os, 2207, pcPorts + 1, "", -1, 0);
		try {
			// socat creates the links shortly after it starts, so their presence is awaited.
			assertTrue(ManagerTestSupport.waitFor(() -> new File(device).exists(), 5000));
			GsmModem modem = new GsmModem("");
			modem.serve(device);

			ManagerTestSupport.click(Manager2.menuSetupSMSSetup);
			Dialog_SMSSettings2 dlg = ManagerTestSupport.waitWindow(Dialog_SMSSettings2.class, 10000);
			assertNotNull(dlg);
			ManagerTestSupport.onEdt(() -> {
				dlg.jComboBoxPort.setSelectedItem(port);
				dlg.jComboBoxBaudrate.setSelectedItem("19200");
				// Two comma-separated numbers; the first record is the send to the first one, with
				// an optional + because the international format is ticked.
				dlg.jTextFieldPhone.setText("15550100,15550101");
				dlg.jCheckBoxInternational.setSelected(true);
				// Ticks the first event row; after OK item 319 for that row's event is 1.
				dlg.tableView.setValueAt(Boolean.TRUE, 0, 0);
				return null;
			});
			ManagerTestSupport.click(dlg.jButtonTest);
			String sent = mautil.magetResourceMsg("Dialog_SMS_TestSuccess");
			// The result label shows the success text once the send completes; a minute is allowed
			// for the modem exchange.
			assertTrue(ManagerTestSupport.waitFor(() -> sent.equals(dlg.jLabelTestResult.getText()), 60000));
			assertTrue(modem.records().toString(), modem.records().get(0).matches("SMS to \\+?15550100: Congratulations!.*"));

			ManagerTestSupport.click(dlg.jButtonOK);
			assertTrue(ManagerTestSupport.waitFor(() -> !dlg.isShowing(), 5000));
			assertEquals(port, ManagerTestSupport.getString(270, -1));
			assertEquals(19200, ManagerTestSupport.getInt(271, -1));
			assertEquals("15550100,15550101", ManagerTestSupport.getString(268, -1));
			assertEquals(1, ManagerTestSupport.getInt(279, -1));
			// Item 319 is indexed by event ID, found from table row 0 through SortEpID.
			assertEquals(1, ManagerTestSupport.getInt(319, SortEpID.getEpIDFromIndex(0)));
		} finally {
			// Runs even when an assertion fails, so the temp port does not stay counted for later
			// tests.
			mautil.masetData(os, 2207, pcPorts, "", -1, 0);
			socat.destroy();
			socat.waitFor();
			// The links are removed first, as delete succeeds only on an empty folder.
			for (File f : dir.listFiles())
				f.delete();
			dir.delete();
		}
	}

	@Test
	public void testSmsWithoutPhoneNumberIsNotSent() throws Exception {
		ManagerTestSupport.click(Manager2.menuSetupSMSSetup);
		Dialog_SMSSettings2 dlg = ManagerTestSupport.waitWindow(Dialog_SMSSettings2.class, 10000);
		ManagerTestSupport.onEdt(() -> {
			// A blank number counts as none: Test shows the Dialog_SMS_NoPhone message.
			dlg.jTextFieldPhone.setText(" ");
			return null;
		});
		ManagerTestSupport.click(dlg.jButtonTest);
		assertEquals(mautil.magetResourceMsg("Dialog_SMS_NoPhone"), DialogTestSupport.answer(JOptionPane.OK_OPTION));
		// nothing asked of the agent: no test running
		assertTrue(dlg.jButtonTest.isEnabled());
		assertEquals("", dlg.jLabelTestResult.getText());
		ManagerTestSupport.close(dlg);
	}

	/** An SMTP server on loopback that takes every mail; each session is kept as its lines. */
	static class Smtp implements Runnable {
		/**
		 * Port 0 takes any free port, with a backlog of five, bound to loopback only.
		 */
		final ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		/**
		 * Synchronized because the server thread adds while the test thread copies; mails()
		 * returns a copy so a caller's list cannot change under it.
		 */
		final List<String> mails = Collections.synchronizedList(new ArrayList<String>());

		Smtp() throws Exception {
			Thread t = new Thread(this, "smtp");
			// Daemon, so the thread cannot keep the JVM alive if stop is never reached.
			t.setDaemon(true);
			t.start();
		}

		List<String> mails() {
			return new ArrayList<String>(mails);
		}

		public void run() {
			// One connection at a time; any failure, including the accept that fails once the
			// socket is closed, is dropped and the loop condition checked again.
			while (!server.isClosed()) {
				try (Socket s = server.accept()) {
					// A client that stops talking frees the server after ten seconds.
					s.setSoTimeout(10000);
					// ISO-8859-1 maps each byte to one char, so body bytes are read without
					// decoding errors.
					BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), "ISO-8859-1"));
					OutputStream out = s.getOutputStream();
					StringBuilder session = new StringBuilder();
					// The greeting is sent before the client writes anything.
					out.write("220 test\r\n".getBytes());
					String line;
					boolean data = false;
					while ((line = in.readLine()) != null) {
						session.append(line).append('\n');
						// Each command except DATA and QUIT gets 250; in data mode lines are only
						// recorded, and the lone dot ends the body and gets the 250.
						String reply = "250 OK";
						if (data) {
							if (!line.equals("."))
								continue;
							data = false;
						} else if (line.toUpperCase().startsWith("DATA")) {
							data = true;
							reply = "354 go on";
						} else if (line.toUpperCase().startsWith("QUIT")) {
							// 221 is written here because the break skips the common reply.
							out.write("221 bye\r\n".getBytes());
							break;
						}
						out.write((reply + "\r\n").getBytes());
					}
					// The session is kept even when the client closes without QUIT.
					mails.add(session.toString());
				} catch (Exception e) {
				}
			}
		}
	}
}
