package brasanex.tool;

import java.awt.Component;
import java.io.File;
import java.net.Inet6Address;
import java.net.InetAddress;

import javax.swing.JOptionPane;

/**
 * Small static helpers shared by the SNMP part and the programs: pauses, address checks,
 * message boxes and the working folder.
 */
public final class Tool {

	private Tool() {
	}

	/**
	 * Sleeps without throwing; an interrupt ends the pause early.
	 */
	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			// Restores the interrupt flag that catching cleared, so the caller and later waits
			// still see it.
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * A dotted IPv4 address: four decimal parts of 0 to 255.
	 */
	public static boolean validIP(String ip) {
		if (ip == null)
			return false;
		// Limit -1 keeps trailing empty parts, so "1.2.3." gives four parts and fails on the empty
		// one.
		String[] parts = ip.trim().split("[.]", -1);
		if (parts.length != 4)
			return false;
		for (int i = 0; i < 4; i++) {
			String part = parts[i];
			// At most three digits keeps parseInt in range; leading zeros such as "010" still
			// pass.
			if (part.length() == 0 || part.length() > 3)
				return false;
			for (int j = 0; j < part.length(); j++) {
				if (!Character.isDigit(part.charAt(j)))
					return false;
			}
			if (Integer.parseInt(part) > 255)
				return false;
		}
		return true;
	}

	/**
	 * An IPv6 address literal, optionally with a %scope suffix (fe80::1%eth0).
	 */
	public static boolean validIPv6(String ip) {
		if (ip == null)
			return false;
		ip = ip.trim();
		if (ip.indexOf(':') < 0)
			return false;
		String addr = ip;
		// Only the part before '%' is checked and parsed; the scope text itself is not checked.
		int scope = ip.indexOf('%');
		if (scope >= 0)
			addr = ip.substring(0, scope);
		for (int i = 0; i < addr.length(); i++) {
			char c = addr.charAt(i);
			// Only hex digits, ':' and '.' may appear, so a name such as "host:80" is refused
			// before parsing.
			if (!(c == ':' || c == '.' || Character.digit(c, 16) >= 0))
				return false;
		}
		try {
			// a literal with ':' is parsed, never looked up by name
			return InetAddress.getByName(addr) instanceof Inet6Address;
		} catch (Exception e) {
			return false;
		}
	}

	public static void showMessage(Component parent, String message, String title) {
		JOptionPane.showMessageDialog(parent, message, title,
				JOptionPane.INFORMATION_MESSAGE);
	}

	public static void showWarningMessage(Component parent, String message, String title) {
		JOptionPane.showMessageDialog(parent, message, title,
				JOptionPane.WARNING_MESSAGE);
	}

	/**
	 * The folder the program was started in.
	 */
	public static String getWorkDir() {
		// Depends on the directory the program was launched from, not where its files lie.
		return System.getProperty("user.dir");
	}

	public static String separator() {
		return File.separator;
	}
}
