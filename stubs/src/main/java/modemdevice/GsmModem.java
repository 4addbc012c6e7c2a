package modemdevice;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GSM modem (SMS) and the pager modem on a serial line. It answers the Hayes AT
 * commands of the agent (monitor1.ModemCom sends SMS in PDU mode, monitor1.DialModem dials a pager
 * through Serialio.modem.Modem) on a pseudo-terminal, one end of a pair made with socat;
 * stubs/modem/modem-standin starts it.
 *
 * Commands: AT, ATZ, ATE0/ATE1 (echo), ATH/ATH0, AT+CMGF=0 (PDU mode; text mode is not offered),
 * AT+CPIN? and AT+CPIN=pin (with a PIN given, the SIM is locked until it is entered), AT+CMGS=n
 * followed by the PDU and Ctrl-Z (Esc cancels), ATDTdigits[;]. Other AT commands get ERROR.
 * Each message it "sends" ("SMS to NUMBER: TEXT") and each number it dials ("DIAL DIGITS") is
 * kept, printed and, with a log file, appended to it, one a line.
 */
public class GsmModem {

	private final String pin;
	private boolean simLocked;
	private boolean echo = true;
	private boolean pduMode = false;
	private int messageRef = 0;
	private final List<String> records = new ArrayList<String>();
	private String logFile;

	/** @param pin the SIM's PIN, or "" for a SIM without one */
	public GsmModem(String pin) {
		this.pin = pin;
		this.simLocked = pin.length() > 0;
	}

	/** What the modem sent and dialled so far, oldest first. */
	public synchronized List<String> records() {
		return new ArrayList<String>(records);
	}

	/** Serves one pseudo-terminal in a thread of its own. */
	public Thread serve(final String path) throws IOException {
		final InputStream in = new FileInputStream(path);
		final OutputStream out = new FileOutputStream(path);
		Thread t = new Thread("modem " + path) {
			public void run() {
				StringBuffer line = new StringBuffer();
				int pduLength = -1;
				try {
					int c;
					while ((c = in.read()) >= 0) {
						if (pduLength >= 0) {
							// after AT+CMGS: the PDU in hex up to Ctrl-Z
							if (c == 26 || c == 27) {
								String reply = c == 26 ? submit(line.toString().trim(), pduLength) : "OK";
								System.out.println(path + " <- PDU " + line.toString().trim() + "  -> " + reply.replace("\r\n", " "));
								line.setLength(0);
								pduLength = -1;
								write(out, "\r\n" + reply + "\r\n");
							} else {
								if (echo)
									write(out, String.valueOf((char) c));
								line.append((char) c);
							}
						} else if (c == '\r') {
							String command = line.toString().trim();
							line.setLength(0);
							// The whole line is echoed once its carriage return arrives, where a
							// modem echoes each character as it comes in.
							if (echo)
								write(out, command + "\r");
							if (command.toUpperCase().startsWith("AT+CMGS=") && pduMode && !simLocked) {
								try {
									pduLength = Integer.parseInt(command.substring(8).trim());
									write(out, "\r\n> ");
									continue;
								} catch (NumberFormatException e) {
									pduLength = -1;
								}
							}
							String reply = answer(command);
							System.out.println(path + " <- " + command + "  -> " + reply.replace("\r\n", " "));
							if (reply.length() > 0)
								write(out, "\r\n" + reply + "\r\n");
						} else if (c != '\n') {
							line.append((char) c);
						}
					}
				} catch (IOException e) {
					System.out.println(path + ": " + e.getMessage());
				}
			}
		};
		t.setDaemon(true);
		t.start();
		return t;
	}

	private static void write(OutputStream out, String s) throws IOException {
		out.write(s.getBytes("ISO-8859-1"));
		out.flush();
	}

	/** The answer to one command line (final result code last), "" for a line that is no command. */
	synchronized String answer(String command) {
		// Only exact single commands are known: a line such as ATE0V1, which a modem takes as two
		// commands, gets ERROR here.
		String c = command.toUpperCase();
		if (!c.startsWith("AT"))
			return "";
		if (c.equals("AT"))
			return "OK";
		if (c.equals("ATZ")) {
			echo = true;
			return "OK";
		}
		if (c.equals("ATE0") || c.equals("ATE1")) {
			echo = c.equals("ATE1");
			return "OK";
		}
		if (c.equals("ATH") || c.equals("ATH0"))
			return "OK";
		if (c.equals("AT+CMGF=0")) {
			pduMode = true;
			return "OK";
		}
		if (c.equals("AT+CPIN?"))
			return (simLocked ? "+CPIN: SIM PIN" : "+CPIN: READY") + "\r\n\r\nOK";
		if (c.startsWith("AT+CPIN=")) {
			if (!simLocked)
				return "OK";
			if (command.substring(8).trim().replace("\"", "").equals(pin)) {
				simLocked = false;
				return "OK";
			}
			return "+CME ERROR: 16";
		}
		if (c.startsWith("AT+CMGS="))
			return simLocked ? "+CME ERROR: 11" : "ERROR";
		if (c.startsWith("ATD")) {
			String digits = command.substring(c.startsWith("ATDT") ? 4 : 3);
			boolean stay = digits.endsWith(";");
			if (stay)
				digits = digits.substring(0, digits.length() - 1);
			record("DIAL " + digits);
			// no data connection on a pager line: with ";" the modem stays in command mode
			return stay ? "OK" : "NO CARRIER";
		}
		return "ERROR";
	}

	/** Takes an SMS-SUBMIT PDU of AT+CMGS=length: "+CMGS: ref" and OK, or the error it makes. */
	synchronized String submit(String pdu, int length) {
		try {
			byte[] b = new byte[pdu.length() / 2];
			if (pdu.length() % 2 != 0)
				return "+CMS ERROR: 304";
			for (int i = 0; i < b.length; i++)
				b[i] = (byte) Integer.parseInt(pdu.substring(2 * i, 2 * i + 2), 16);
			int p = (b[0] & 0xff) + 1; // past the SMSC field
			if (b.length - p != length)
				return "+CMS ERROR: 304";
			int first = b[p++] & 0xff;
			p++; // message reference
			int digits = b[p++] & 0xff;
			int toa = b[p++] & 0xff;
			StringBuffer number = new StringBuffer(toa == 0x91 ? "+" : "");
			for (int i = 0; i < digits; i++) {
				int octet = b[p + i / 2] & 0xff;
				number.append(Character.forDigit(i % 2 == 0 ? octet & 15 : octet >> 4, 16));
			}
			p += (digits + 1) / 2;
			p++; // protocol id
			int dcs = b[p++] & 0xff;
			int vpf = (first >> 3) & 3;
			p += vpf == 2 ? 1 : vpf == 0 ? 0 : 7;
			int udl = b[p++] & 0xff;
			StringBuffer text = new StringBuffer();
			if ((dcs & 0x0c) == 0x08) { // UCS2
				for (int i = 0; i < udl; i += 2)
					text.append((char) (((b[p + i] & 0xff) << 8) | (b[p + i + 1] & 0xff)));
			} else if ((dcs & 0x0c) == 0x04) { // 8-bit
				for (int i = 0; i < udl; i++)
					text.append((char) (b[p + i] & 0xff));
			} else { // 7-bit default alphabet (its ASCII part)
				for (int i = 0; i < udl; i++) {
					int bit = i * 7;
					int v = (b[p + bit / 8] & 0xff) >> (bit % 8);
					if (bit % 8 > 1)
						v |= (b[p + bit / 8 + 1] & 0xff) << (8 - bit % 8);
					text.append((char) (v & 0x7f));
				}
			}
			record("SMS to " + number + ": " + text);
			messageRef = (messageRef + 1) % 256;
			return "+CMGS: " + messageRef + "\r\n\r\nOK";
		} catch (RuntimeException e) {
			return "+CMS ERROR: 304";
		}
	}

	private void record(String s) {
		records.add(s);
		System.out.println(s);
		if (logFile != null) {
			try {
				FileWriter w = new FileWriter(logFile, true);
				w.write(s + "\n");
				w.close();
			} catch (IOException e) {
				System.out.println(logFile + ": " + e.getMessage());
			}
		}
	}

	/**
	 * GsmModem [--pin PIN] [--log FILE] PTY...
	 */
	public static void main(String[] args) throws Exception {
		String pin = "";
		String log = null;
		int i = 0;
		for (; i + 1 < args.length && args[i].startsWith("--"); i += 2) {
			if (args[i].equals("--pin"))
				pin = args[i + 1];
			else if (args[i].equals("--log"))
				log = args[i + 1];
		}
		if (i >= args.length) {
			System.err.println("usage: GsmModem [--pin PIN] [--log FILE] PTY...");
			System.exit(2);
		}
		GsmModem modem = new GsmModem(pin);
		modem.logFile = log;
		for (; i < args.length; i++) {
			modem.serve(args[i]);
			System.out.println("modem stand-in on " + args[i]);
		}
		while (true)
			Thread.sleep(60000);
	}
}
