/*
 * Serves SMTP to tests on a loopback socket. The constructor binds a free port and starts a daemon
 * thread running run(), which takes one connection at a time and passes it to session(). A session
 * replies to each command line and builds a Mail from the envelope, the credentials and the data.
 * Command lines and finished mails go into lists guarded by the object's own lock, and mails() and
 * commands() hand back copies, so a test can read them while the sink thread still adds. tlsHello
 * is volatile because the sink thread sets it and the test thread reads it.
 */
package monitor1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * A local SMTP server for the mail tests, on a free loopback port. It takes every mail (with or
 * without AUTH LOGIN/PLAIN). It speaks no TLS: it notes a client's TLS handshake, at once (the
 * SSL option) or after STARTTLS, by its first byte and hangs up.
 */
class SmtpSink implements Runnable {

	static class Mail {
		String from, user, password, data;
		List<String> to = new ArrayList<String>();
	}

	final ServerSocket server;
	final List<Mail> mails = new ArrayList<Mail>();
	final List<String> commands = new ArrayList<String>();
	volatile boolean tlsHello;

	SmtpSink() throws IOException {
		// Port 0 lets the system choose a free port, which port() reports. The backlog is 5 and
		// the socket listens on loopback only.
		server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		Thread t = new Thread(this, "smtp sink");
		t.setDaemon(true);
		t.start();
	}

	int port() {
		return server.getLocalPort();
	}

	void close() throws IOException {
		server.close();
	}

	synchronized List<Mail> mails() {
		return new ArrayList<Mail>(mails);
	}

	synchronized List<String> commands() {
		return new ArrayList<String>(commands);
	}

	public void run() {
		while (!server.isClosed()) {
			// Try-with-resources closes each connection when session() returns, so clients are
			// served one after another. Once close() is called, accept throws, isClosed() turns
			// true and the loop ends.
			try (Socket s = server.accept()) {
				s.setSoTimeout(10000);
				session(s);
			} catch (IOException e) {
			}
		}
	}

	private void session(Socket s) throws IOException {
		InputStream in = s.getInputStream();
		OutputStream out = s.getOutputStream();
		// a client with the SSL option starts with its TLS handshake, a plain one waits for us
		s.setSoTimeout(500);
		try {
			int b = in.read();
			if (b == 0x16)
				tlsHello = true;
			return;
		} catch (SocketTimeoutException e) {
		}
		s.setSoTimeout(10000);
		BufferedReader r = new BufferedReader(new InputStreamReader(in, "ISO-8859-1"));
		reply(out, "220 sink ESMTP");
		Mail mail = new Mail();
		String line;
		while ((line = r.readLine()) != null) {
			synchronized (this) {
				commands.add(line);
			}
			// The upper-cased copy is used only for matching commands; addresses and credentials
			// are cut from the original line, so they keep their case.
			String c = line.toUpperCase();
			if (c.startsWith("EHLO")) {
				reply(out, "250-sink\r\n250-AUTH LOGIN PLAIN\r\n250-STARTTLS\r\n250 OK");
			} else if (c.startsWith("HELO")) {
				reply(out, "250 sink");
			} else if (c.startsWith("STARTTLS")) {
				// the client's handshake is all this sink waits for
				reply(out, "220 go ahead");
				if (in.read() == 0x16)
					tlsHello = true;
				return;
			} else if (c.startsWith("AUTH LOGIN")) {
				reply(out, "334 VXNlcm5hbWU6");
				mail.user = decode(r.readLine());
				reply(out, "334 UGFzc3dvcmQ6");
				mail.password = decode(r.readLine());
				reply(out, "235 OK");
			} else if (c.startsWith("AUTH PLAIN")) {
				// The text after the 10 characters of "AUTH PLAIN" is base64 of authorisation id,
				// NUL, user, NUL, password, so the user and password are fields 1 and 2.
				String[] p = decode(line.substring(10).trim()).split("\0");
				mail.user = p[1];
				mail.password = p[2];
				reply(out, "235 OK");
			} else if (c.startsWith("MAIL FROM:")) {
				mail.from = line.substring(10).trim();
				reply(out, "250 OK");
			} else if (c.startsWith("RCPT TO:")) {
				mail.to.add(line.substring(8).trim());
				reply(out, "250 OK");
			} else if (c.startsWith("DATA")) {
				reply(out, "354 go on");
				StringBuilder d = new StringBuilder();
				while ((line = r.readLine()) != null && !line.equals("."))
					d.append(line).append('\n');
				mail.data = d.toString();
				synchronized (this) {
					mails.add(mail);
				}
				// AUTH comes once per session, so the next mail of the same connection starts with
				// the same user and password.
				String user = mail.user, password = mail.password;
				mail = new Mail();
				mail.user = user;
				mail.password = password;
				reply(out, "250 OK");
			} else if (c.startsWith("QUIT")) {
				reply(out, "221 bye");
				return;
			} else {
				// Other commands, such as RSET or NOOP, are simply accepted.
				reply(out, "250 OK");
			}
		}
	}

	private static String decode(String s) {
		return new String(Base64.getDecoder().decode(s.trim()));
	}

	private static void reply(OutputStream out, String s) throws IOException {
		out.write((s + "\r\n").getBytes("ISO-8859-1"));
		out.flush();
	}
}
