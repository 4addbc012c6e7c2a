package manager2;

import java.awt.Window;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * For the System, Login, Logs and Control menu tests (not a test itself): the store as the agent
 * leaves it with one UPS found on its first port, the UPS selected in the manager's tree (which
 * takes its protocol from the store), and the menus opened as the user opens them (the menu's
 * focus handler and the one-second refresh set which items are enabled). {@link #restore()} puts
 * back the store items it changed.
 */
class LocalUpsFixture {

	static final String PORT = "/dev/ttyUPS";
	static final String MODEL = "ON-2000";

	/**
	 * The fields below copy store values when the fixture is built. Build it before the test
	 * changes the store, or restore() puts back the test's values.
	 */
	private final int os = Manager2.osName;
	private final int monitorWas = ManagerTestSupport.getInt(101, -1);
	private final int portsWas = ManagerTestSupport.getInt(2201, -1);
	private final String portNameWas = ManagerTestSupport.getString(2202, 0);
	private final int portIndexWas = ManagerTestSupport.getInt(2209, 0);
	private final int upsCountWas = ManagerTestSupport.getInt(2203, 0);
	private final int protocolWas = mautil.magetDataIntExt(Manager2.osName, 2205, 0, 0, 0);
	private final int addressWas = mautil.magetDataIntExt(Manager2.osName, 2204, 0, 0, 0);
	private final String modelWas = mautil.magetUPSInfoString(Manager2.osName, 502, 0, 0, -1, 0);
	private final boolean administratorWas = Manager2.administrator;

	private Thread heartbeat;

	/**
	 * One UPS with this protocol (address 1) on the first port, as the agent stores it; and the
	 * agent's heartbeat (132, put back to 1 every second as its timer does), without which the
	 * manager's refresh takes the agent for stopped within ten seconds.
	 */
	void upsFound(int protocol) {
		// Only one heartbeat thread per fixture, however often upsFound is called.
		if (heartbeat == null) {
			heartbeat = new Thread("agent heartbeat stand-in") {
				public void run() {
					while (!isInterrupted()) {
						mautil.masetData(os, 132, 1, "", -1, 0);
						try {
							// Half a second, so the flag is rewritten at least once between two of
							// the manager's one-second refreshes.
							Thread.sleep(500);
						} catch (InterruptedException e) {
							// An interrupt during sleep clears the interrupted flag, so the loop
							// test would not see it; leave here.
							return;
						}
					}
				}
			};
			// A daemon thread, so a test that never reaches restore() does not keep the JVM
			// running.
			heartbeat.setDaemon(true);
			heartbeat.start();
		}
		mautil.masetData(os, 101, 1, "", -1, 0);
		mautil.masetData(os, 2201, 1, "", -1, 0);
		mautil.masetData(os, 2202, -1, PORT, 0, 0);
		mautil.masetData(os, 2209, 0, "", 0, 0);
		mautil.masetData(os, 2203, 1, "", 0, 0);
		mautil.masetDataIntExt(os, 2205, 0, protocol, 0, 0);
		mautil.masetDataIntExt(os, 2204, 0, 1, 0, 0);
		mautil.masetUPSInfoData(os, 502, -1, MODEL, -1L, 0, 0, -1, 0);
		mautil.masetUPSInfoData(os, 701, 0, "", -1L, 0, 0, -1, 0);
	}

	/** Redraws the tree from the store and selects the UPS node, as a click on it does. */
	void selectUps() throws Exception {
		// Setting 135 to 1 asks for a redraw. The wait below relies on the manager putting it back
		// to 0 when the redraw is done.
		mautil.masetData(os, 135, 1, "", -1, 0);
		if (!ManagerTestSupport.waitFor(() -> ManagerTestSupport.getInt(135, -1) == 0
				&& Manager2.top.getChildAt(0).getChildCount() > 0, 10000))
			throw new IllegalStateException("the tree shows no agent (redraw request " + ManagerTestSupport.getInt(135, -1)
					+ ", agents " + Manager2.top.getChildAt(0).getChildCount() + ")");
		ManagerTestSupport.onEdt(() -> {
			// Takes the first child at each level (LAN, agent, port, UPS). The UPS must therefore
			// be the first one on the first port of the first agent.
			DefaultMutableTreeNode ups = (DefaultMutableTreeNode) Manager2.top.getChildAt(0).getChildAt(0)
					.getChildAt(0).getChildAt(0);
			Manager2.jTree1.setSelectionPath(new TreePath(ups.getPath()));
			return null;
		});
		// the selection is handled in a later EDT turn
		ManagerTestSupport.onEdt(() -> null);
		ManagerTestSupport.onEdt(() -> null);
	}

	/**
	 * Opens the menu as the user does (its focus handler runs), waits until the refresh has
	 * enabled the item, and clicks it.
	 */
	static void choose(JMenu menu, AbstractButton item) throws Exception {
		ManagerTestSupport.onEdt(() -> {
			// Sent as a focus event rather than a click, because the focus handler is what sets
			// the items' enabled state.
			menu.dispatchEvent(new FocusEvent(menu, FocusEvent.FOCUS_GAINED));
			return null;
		});
		if (!ManagerTestSupport.waitFor(item::isEnabled, 5000))
			throw new IllegalStateException(item.getText() + " stays disabled");
		ManagerTestSupport.click(item);
	}

	/**
	 * The commands waiting in the store for the agent to send to the UPS (indexes 112 and texts
	 * 119 of the first UPS), taken out as the agent takes them, as "index:text".
	 */
	List<String> takeCommands() {
		List<String> commands = new ArrayList<String>();
		// At most 128 reads, so a store that never answers -1 cannot hang the test.
		for (int i = 0; i < 128; i++) {
			int index = mautil.magetDataIntExt(os, 112, 0, 0, 0);
			if (index == -1)
				break;
			commands.add(index + ":" + mautil.magetUPSInfoString(os, 119, 0, 0, -1, 0));
		}
		// Reads texts until the store gives "". Texts left without an index then cannot show up in
		// the next call. Also capped at 128 reads.
		for (int i = 0; i < 128 && !mautil.magetUPSInfoString(os, 119, 0, 0, -1, 0).equals(""); i++)
			;
		return commands;
	}

	/** Closes the dialogs a test left showing, as their close boxes do. */
	static void closeDialogs() throws Exception {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing())
				ManagerTestSupport.close(w);
	}

	/** The message box (JOptionPane) that shows, or null. */
	static JOptionPane messageBox() {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
					&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
				return (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
		return null;
	}

	/** Waits for a message box, closes it as its close box does, and returns its message. */
	static String closeMessageBox() throws Exception {
		if (!ManagerTestSupport.waitFor(() -> messageBox() != null, 10000))
			throw new IllegalStateException("no message box shows");
		JOptionPane box = messageBox();
		ManagerTestSupport.close(SwingUtilities.getWindowAncestor(box));
		// Read after the close; the box object still holds its message.
		return String.valueOf(box.getMessage());
	}

	/**
	 * Stops the heartbeat first, so it cannot write 132 after the store is put back. Then a redraw
	 * is asked for, so the tree matches the restored store.
	 */
	void restore() throws InterruptedException {
		if (heartbeat != null) {
			heartbeat.interrupt();
			heartbeat.join(2000);
		}
		mautil.masetData(os, 101, monitorWas, "", -1, 0);
		mautil.masetData(os, 2201, portsWas, "", -1, 0);
		mautil.masetData(os, 2202, -1, portNameWas, 0, 0);
		mautil.masetData(os, 2209, portIndexWas, "", 0, 0);
		mautil.masetData(os, 2203, upsCountWas, "", 0, 0);
		mautil.masetDataIntExt(os, 2205, 0, protocolWas, 0, 0);
		mautil.masetDataIntExt(os, 2204, 0, addressWas, 0, 0);
		mautil.masetUPSInfoData(os, 502, -1, modelWas, -1L, 0, 0, -1, 0);
		mautil.masetData(os, 135, 1, "", -1, 0);
		Manager2.administrator = administratorWas;
	}
}
