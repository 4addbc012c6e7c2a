package upsdevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Stand-in for a UPS on a serial line (or behind the USB stand-in monitor1.LinuxUsbEsx). It
 * answers the Megatec-style protocol of the agent (monitor1.ThreadCom1 with the tables of
 * monitor1.UpsProt) on one or more pseudo-terminals, each one end of a pair made with socat;
 * stubs/ups/ups-standin starts it.
 *
 * Queries: Q1 (status), F (rating), I (information), QBYV and QOF (online type only), QOL
 * (offline type only), WH (serial, when one is given). Commands: T, TL, Tnn (test), CT,
 * S<n> and S<n>R<m> (output off after n minutes, ".n" for tenths, on again after m minutes),
 * C, Q (beeper). A ",XX" address after a command is ignored. Anything else is echoed back, as
 * Megatec UPSes do.
 *
 * Its readings change by the words a try writes to its control file or its standard input, one
 * a line: mains-lost, mains-back, battery-low, battery-normal, test (as if the UPS started a
 * 10 second test), load=NN, disconnect and connect (the cable pulled and put back). Every
 * command received is printed.
 */
public class UpsDevice {

	private final String type;
	private final String serial;

	private boolean mainsLost = false;
	private boolean batteryLow = false;
	private boolean beeper = true;
	private int load = 25;
	private long testEnd = 0;
	private boolean testUntilLow = false;
	private long offAt = 0;
	private long restoreDelay = 0;
	private long onAt = 0;
	private boolean outputOff = false;
	private boolean connected = true;

	/**
	 * @param type "online", "line" (line-interactive) or "offline"
	 * @param serial the serial number given for WH, or "" for none
	 */
	public UpsDevice(String type, String serial) {
		this.type = type;
		this.serial = serial;
	}

	/** Serves one pseudo-terminal in a thread of its own. */
	public Thread serve(final String path) throws IOException {
		final InputStream in = new FileInputStream(path);
		final OutputStream out = new FileOutputStream(path);
		Thread t = new Thread("ups " + path) {
			public void run() {
				StringBuffer line = new StringBuffer();
				try {
					int c;
					while ((c = in.read()) >= 0) {
						if (c == '\r') {
							String command = line.toString();
							line.setLength(0);
							String reply = answer(command);
							System.out.println(path + " <- " + command + (reply.length() > 0 ? "  -> " + reply.trim() : ""));
							if (reply.length() > 0) {
								out.write(reply.getBytes("ISO-8859-1"));
								out.flush();
							}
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

	/** Changes the readings by one control word. */
	public synchronized void apply(String word) {
		word = word.trim();
		if (word.equals("mains-lost")) {
			mainsLost = true;
		} else if (word.equals("mains-back")) {
			mainsLost = false;
			batteryLow = false;
			if (outputOff && onAt == 0)
				outputOff = false;
		} else if (word.equals("battery-low")) {
			batteryLow = true;
		} else if (word.equals("battery-normal")) {
			batteryLow = false;
		} else if (word.equals("disconnect")) {
			connected = false;
		} else if (word.equals("connect")) {
			connected = true;
		} else if (word.equals("test")) {
			startTest(10, false);
		} else if (word.startsWith("load=")) {
			try {
				load = Integer.parseInt(word.substring(5).trim());
			} catch (NumberFormatException e) {
				System.out.println("bad load: " + word);
			}
		} else if (word.length() > 0) {
			System.out.println("unknown control word: " + word);
		}
	}

	/** The reply to one command (without its carriage return), "" for none. */
	synchronized String answer(String command) {
		update();
		// a pulled cable: the command never reaches the UPS
		if (!connected)
			return "";
		String c = command;
		int comma = c.indexOf(',');
		if (comma != -1)
			c = c.substring(0, comma);

		if (c.equals("Q1"))
			return status();
		if (c.equals("F"))
			return "#230.0 004 24.00 50.0\r";
		if (c.equals("I"))
			return "#" + pad("STANDIN", 15) + " " + pad(type.equals("offline") ? "OFF-600" : type.equals("line") ? "LI-1000" : "ON-2000", 10) + " " + pad("1.0", 10) + "\r";
		if (c.equals("QBYV") && type.equals("online"))
			return mainsLost ? "(000.0 00.0\r" : "(230.0 50.0\r";
		if (c.equals("QOF") && type.equals("online"))
			return outputOff ? "(00.0\r" : "(50.0\r";
		if (c.equals("QOL") && type.equals("offline"))
			return "#OFF-600\r";
		if (c.equals("WH") && serial.length() > 0)
			return "#" + serial + "\r";
		if (c.equals("T")) {
			startTest(10, false);
			return "";
		}
		if (c.equals("TL")) {
			startTest(0, true);
			return "";
		}
		if (c.matches("T[0-9]{1,2}")) {
			startTest(Integer.parseInt(c.substring(1)) * 60, false);
			return "";
		}
		if (c.equals("CT")) {
			testEnd = 0;
			testUntilLow = false;
			return "";
		}
		if (c.matches("S(\\.[0-9]|[0-9]{1,2})(R[0-9]{1,4})?")) {
			int r = c.indexOf('R');
			offAt = System.currentTimeMillis() + minutes(c.substring(1, r == -1 ? c.length() : r));
			restoreDelay = (r == -1) ? 0 : Integer.parseInt(c.substring(r + 1)) * 60000L;
			onAt = 0;
			return "";
		}
		if (c.equals("C")) {
			offAt = 0;
			restoreDelay = 0;
			onAt = 0;
			outputOff = false;
			return "";
		}
		if (c.equals("Q")) {
			beeper = !beeper;
			return "";
		}
		return command + "\r";
	}

	private void startTest(int seconds, boolean untilLow) {
		testUntilLow = untilLow;
		// a test until battery low runs one minute here, then the battery reads low
		testEnd = System.currentTimeMillis() + (untilLow ? 60000L : seconds * 1000L);
	}

	private static long minutes(String s) {
		if (s.startsWith("."))
			return Integer.parseInt(s.substring(1)) * 6000L;
		return Integer.parseInt(s) * 60000L;
	}

	/** Ends a test, and turns the output off and on again, when their time has come. */
	private void update() {
		long now = System.currentTimeMillis();
		if (testEnd != 0 && now >= testEnd) {
			if (testUntilLow)
				batteryLow = true;
			testEnd = 0;
			testUntilLow = false;
		}
		if (offAt != 0 && now >= offAt) {
			outputOff = true;
			if (restoreDelay > 0)
				onAt = now + restoreDelay;
			offAt = 0;
		}
		if (onAt > 0 && now >= onAt && !mainsLost) {
			outputOff = false;
			onAt = 0;
		}
	}

	private String status() {
		boolean testing = testEnd != 0;
		boolean onBattery = mainsLost && !outputOff;
		double cell;
		if (batteryLow)
			cell = 1.80;
		else if (onBattery || testing)
			cell = 2.00;
		else
			cell = 2.27;
		double input = mainsLost ? 0.0 : 230.0;
		double output = outputOff ? 0.0 : 230.0;
		int outLoad = outputOff ? 0 : load;
		// The bypass/boost and UPS-fault bits always stay 0 here, where a Megatec UPS sets them
		// while boosting or failed.
		String bits = ""
			+ (mainsLost ? '1' : '0')
			+ (batteryLow ? '1' : '0')
			+ '0'
			+ '0'
			+ (type.equals("online") ? '0' : '1')
			+ (testing ? '1' : '0')
			+ ((offAt != 0 || outputOff) ? '1' : '0')
			+ (beeper ? '1' : '0');
		return String.format(Locale.ROOT, "(%05.1f %05.1f %05.1f %03d %04.1f %4.2f %04.1f %s\r",
				input, input, output, outLoad, mainsLost ? 0.0 : 50.0, cell, 30.0, bits);
	}

	private static String pad(String s, int n) {
		StringBuffer b = new StringBuffer(s);
		while (b.length() < n)
			b.append(' ');
		return b.substring(0, n);
	}

	/** Applies the words written to the control file, then empties it. */
	private void watch(final File control) {
		Thread t = new Thread("control " + control) {
			public void run() {
				while (true) {
					try {
						if (control.length() > 0) {
							BufferedReader r = new BufferedReader(new FileReader(control));
							String line;
							while ((line = r.readLine()) != null)
								apply(line);
							r.close();
							new FileOutputStream(control).close();
						}
						Thread.sleep(200);
					} catch (Exception e) {
						System.out.println(control + ": " + e.getMessage());
						return;
					}
				}
			}
		};
		t.setDaemon(true);
		t.start();
	}

	/**
	 * UpsDevice [--type online|line|offline] [--serial S] [--control FILE] PTY...
	 */
	public static void main(String[] args) throws Exception {
		String type = "online";
		String serial = "";
		String control = null;
		int i = 0;
		for (; i < args.length && args[i].startsWith("--"); i += 2) {
			if (i + 1 >= args.length)
				break;
			if (args[i].equals("--type"))
				type = args[i + 1];
			else if (args[i].equals("--serial"))
				serial = args[i + 1];
			else if (args[i].equals("--control"))
				control = args[i + 1];
		}
		if (i >= args.length) {
			System.err.println("usage: UpsDevice [--type online|line|offline] [--serial S] [--control FILE] PTY...");
			System.exit(2);
		}
		UpsDevice ups = new UpsDevice(type, serial);
		for (; i < args.length; i++) {
			ups.serve(args[i]);
			System.out.println("UPS stand-in (" + type + ") on " + args[i]);
		}
		if (control != null) {
			File f = new File(control);
			new FileOutputStream(f).close();
			ups.watch(f);
			System.out.println("control file: " + control);
		}
		BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = stdin.readLine()) != null)
			ups.apply(line);
		// without a terminal the stand-in runs until it is stopped
		while (true)
			Thread.sleep(60000);
	}
}
