package brasanex.snmpm.gui;

import java.awt.Component;
import java.awt.event.KeyEvent;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;

import brasanex.snmp.SnmpTool;
import brasanex.snmpm.io.Caption;

/**
 * Texts and small helpers for the SNMP dialogs. The program sets the Caption that gives the texts
 * in its current language; without one a text id stands for itself.
 */
public final class GuiTool {
	/** how much wider the IPv6 address field is than the IPv4 address editor */
	private static final int IPV6_EXTEND_WIDTH = 100;

	/**
	 * This stays null until setCaption is called, and every method here checks for that.
	 */
	private static Caption caption;

	private GuiTool() {
	}

	public static void setCaption(Caption caption) {
		GuiTool.caption = caption;
	}

	/**
	 * Without a Caption the id itself is returned, so a dialog still shows some label.
	 */
	public static String getCaption(String capid) {
		if (caption == null)
			return capid;
		return caption.getCaption(capid);
	}

	/**
	 * Extra width the dialogs give to the IPv6 address field; 0 when this machine has no IPv6.
	 */
	public static int getIPv6ExtendWidth() {
		if (SnmpTool.supportIpv6())
			return IPV6_EXTEND_WIDTH;
		return 0;
	}

	/**
	 * The SNMP port of the devices to search may be changed (it is used for every request).
	 */
	public static boolean canChangePort() {
		return true;
	}

	/**
	 * The write community is asked for only where the program writes to devices; it only reads.
	 */
	public static boolean canWrite() {
		return false;
	}

	/**
	 * When a Caption is set, its answer takes priority over the os.name property.
	 */
	public static boolean isWin() {
		if (caption != null)
			return caption.isWin();
		// Only the lowercased prefix of os.name is compared.
		return System.getProperty("os.name").toLowerCase().startsWith("windows");
	}

	public static boolean isLinux() {
		if (caption != null)
			return caption.isLinux();
		return System.getProperty("os.name").toLowerCase().startsWith("linux");
	}

	/**
	 * The message is the exception's toString, so the class name appears along with its text.
	 */
	public static void showSearchError(Component parent, Exception e) {
		JOptionPane.showMessageDialog(parent, e.toString(), getCaption("search.device.title"),
				JOptionPane.ERROR_MESSAGE);
	}

	/**
	 * Enter anywhere in the window runs the action.
	 */
	public static void addEnterAction(JComponent component, Action action) {
		addKeyAction(component, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "enterAction",
				action);
	}

	/**
	 * Escape anywhere in the window runs the action.
	 */
	public static void addEscapeAction(JComponent component, Action action) {
		addKeyAction(component, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "escapeAction",
				action);
	}

	private static void addKeyAction(JComponent component, KeyStroke key, String name,
			Action action) {
		// WHEN_IN_FOCUSED_WINDOW makes the key work whichever child has focus. The name links the
		// input-map entry to the action-map entry, so each key needs its own name.
		component.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key, name);
		component.getActionMap().put(name, action);
	}
}
