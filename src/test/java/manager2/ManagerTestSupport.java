package manager2;

import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import privozo.sutil;

/**
 * For the manager window's tests (package manager2; not a test itself). All test classes of a run
 * share one JVM, so everything here is done once and then reused.
 * <ul>
 * <li>{@link #startStore()}: joins the store as the manager does (mautil.startRMIClient; when no
 * server answers, mautil.startRMIServer runs ./jalnoNo in the install folder = the working
 * directory, and a shutdown hook ends that server as Manager2.stopManager would). Reuses
 * Manager2.myServerObject when it is already joined.</li>
 * <li>{@link #startManager()}: runs Manager2.main once per JVM (its own thread, as the program's
 * main thread: it joins the store or runs ./jalnoNo itself) and waits, bounded, until the frame
 * Manager2.f shows. At exit the store is asked to end, as the manager's exit asks it.</li>
 * <li>{@link #find(String)}: a button or menu item of the frame (menus, sub-menus, toolbar) by its
 * text; or use the static fields directly (Manager2.menuLogsEvent, Manager2.EvtLogB, ...).</li>
 * <li>{@link #component(Component, Class)}: the first component of a type in a window or panel
 * (e.g. the JTable of a dialog).</li>
 * <li>{@link #click(AbstractButton)}: doClick on the EDT without waiting (a modal dialog may
 * open).</li>
 * <li>{@link #waitWindow(Class, long)}: the showing window of that class (a dialog the click
 * opened), or null after the time; {@link #waitWindow(Predicate, long)} the same for a test of
 * your own (e.g. the JavaHelp frame: a JFrame holding a javax.help.JHelp);
 * {@link #close(Window)} closes it as the title bar's close box does, then disposes it if it
 * still shows.</li>
 * <li>{@link #agentHeartbeat()}: for tests that put an agent's data into the store (item 101 = 1,
 * ports, UPS) without running ./Monitor1: answers the manager's ten-second check (item 132) as a
 * running agent does, until closed; else the refresh marks the agent stopped (101 = 0).</li>
 * <li>{@link #onEdt(Callable)} runs code on the EDT and returns its result;
 * {@link #waitFor(BooleanSupplier, long)} polls a condition; {@link #getInt(int, int)} /
 * {@link #getString(int, int)} read a store slot of the local view as the manager does.</li>
 * </ul>
 */
class ManagerTestSupport {

	/**
	 * These flags make the manager and the shutdown hook start only once per JVM; the failure is
	 * kept so every later call reports it.
	 */
	private static boolean managerStarted;
	private static Throwable managerFailure;
	private static boolean storeHook;

	/** The store, joined as the manager joins it. */
	static synchronized void startStore() throws Exception {
		// 0 means osName has not been set yet.
		if (Manager2.osName == 0)
			Manager2.osName = sutil.getosName();
		if (Manager2.myServerObject == null)
			new mautil().startRMIClient();
		if (Manager2.myServerObject == null) {
			// No store answered, so one is started. It takes time to come up, so joining is
			// retried for up to 60 s.
			new mautil().startRMIServer(Manager2.osName);
			// The hook is registered as soon as the server is started, so it also ends the server
			// if joining then fails.
			endStoreAtExit();
			long end = System.currentTimeMillis() + 60000;
			while (Manager2.myServerObject == null && System.currentTimeMillis() < end)
				new mautil().startRMIClient();
		}
		if (Manager2.myServerObject == null)
			throw new IllegalStateException("no RMI store");
	}

	/**
	 * The store serves every test of this run and ends with it, as stopManager ends it (the server
	 * ends only when neither manager nor agent is marked running, so both marks are cleared).
	 */
	private static void endStoreAtExit() {
		if (storeHook)
			return;
		storeHook = true;
		Runtime.getRuntime().addShutdownHook(new Thread() {
			public void run() {
				int os = Manager2.osName;
				mautil.masetData(os, 131, 0, "", -1, 0);
				mautil.masetData(os, 133, 0, "", -1, 0);
				mautil.masetData(os, 101, 0, "", -1, 0);
				// Asked only after the running marks above are cleared, because the server does
				// not end while either mark is set.
				new mautil().exitRMIServer(os);
			}
		});
	}

	/**
	 * The manager, started as its main starts it (joining the store, or running ./jalnoNo when
	 * none answers); its frame shows on return.
	 */
	static synchronized void startManager() throws Exception {
		if (!managerStarted) {
			// Set before main runs, so a failed start is not retried; the failure is rethrown on
			// every later call.
			managerStarted = true;
			Thread main = new Thread("Manager2.main") {
				public void run() {
					try {
						Manager2.main(new String[0]);
					} catch (Throwable t) {
						managerFailure = t;
					}
				}
			};
			main.start();
			// Manager2.main may not return, so the wait is bounded; the frame check below decides
			// whether the start worked.
			main.join(120000);
			// the manager's exit (stopManager) asks the store to end: so does the end of this run
			endStoreAtExit();
		}
		if (managerFailure != null)
			throw new IllegalStateException("Manager2.main failed", managerFailure);
		if (!waitFor(() -> Manager2.f.isShowing(), 30000))
			throw new IllegalStateException("the manager's frame does not show");
	}

	/** The button or menu item of the manager's frame with this text, or null. */
	static AbstractButton find(String text) throws Exception {
		return onEdt(() -> find(Manager2.f.getRootPane(), text));
	}

	static AbstractButton find(Component c, String text) {
		if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText()))
			return (AbstractButton) c;
		// A JMenu's items are in its popup menu, not among its child components, so
		// getMenuComponents is searched.
		Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
				: c instanceof Container ? ((Container) c).getComponents() : new Component[0];
		for (Component child : children) {
			AbstractButton b = find(child, text);
			if (b != null)
				return b;
		}
		return null;
	}

	/** The first component of this type in c (c itself included, menus searched too), or null. */
	static <T> T component(Component c, Class<T> type) {
		if (type.isInstance(c))
			return type.cast(c);
		Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents()
				: c instanceof Container ? ((Container) c).getComponents() : new Component[0];
		for (Component child : children) {
			T t = component(child, type);
			if (t != null)
				return t;
		}
		return null;
	}

	/** Clicks on the EDT and returns at once: the handler may show a modal dialog. */
	static void click(AbstractButton b) {
		// doClick(0) presses without a delay. invokeLater leaves the test thread free while a
		// modal dialog the handler opens is showing.
		SwingUtilities.invokeLater(() -> b.doClick(0));
	}

	/** The showing window of this class, or null when none shows within the time. */
	static <T extends Window> T waitWindow(Class<T> type, long ms) throws Exception {
		// The predicate accepts only instances of type, so the cast holds; a null result casts to
		// null.
		return type.cast(waitWindow(w -> type.isInstance(w), ms));
	}

	/** The showing window that passes the test, or null when none shows within the time. */
	static Window waitWindow(Predicate<Window> test, long ms) throws Exception {
		AtomicReference<Window> found = new AtomicReference<Window>();
		waitFor(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && test.test(w)) {
					found.set(w);
					return true;
				}
			return false;
		}, ms);
		return found.get();
	}

	/** Closes a window as its close box does; disposes it when it still shows. */
	static void close(Window w) throws Exception {
		// WINDOW_CLOSING runs the window's own close handling; invokeAndWait makes sure the event
		// is posted before the wait starts.
		SwingUtilities.invokeAndWait(() -> Toolkit.getDefaultToolkit().getSystemEventQueue()
				.postEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
		if (!waitFor(() -> !w.isShowing(), 2000))
			SwingUtilities.invokeAndWait(w::dispose);
		// The result is ignored: close gives up after this last wait.
		waitFor(() -> !w.isShowing(), 2000);
	}

	/**
	 * Writes 132 = 1 every 500 ms, well inside the manager's ten-second check. It is a daemon
	 * thread, so it never keeps the JVM alive; closing it interrupts it and waits up to 5 s.
	 */
	static AutoCloseable agentHeartbeat() {
		Thread beat = new Thread("agent heartbeat") {
			public void run() {
				// The interrupt ends the loop between writes; during the sleep it ends the thread
				// through the catch.
				while (!isInterrupted()) {
					mautil.masetData(Manager2.osName, 132, 1, "", -1, 0);
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		beat.setDaemon(true);
		beat.start();
		return () -> {
			beat.interrupt();
			beat.join(5000);
		};
	}

	/**
	 * Must not be called on the EDT, because invokeAndWait refuses that. A checked or runtime
	 * exception thrown by c is rethrown on the calling thread.
	 */
	static <T> T onEdt(Callable<T> c) throws Exception {
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Exception> failure = new AtomicReference<Exception>();
		SwingUtilities.invokeAndWait(() -> {
			try {
				result.set(c.call());
			} catch (Exception e) {
				failure.set(e);
			}
		});
		if (failure.get() != null)
			throw failure.get();
		return result.get();
	}

	/**
	 * The condition is tested at least once, even when ms is 0, and then every 100 ms. It may run
	 * about 100 ms past ms before false is returned.
	 */
	static boolean waitFor(BooleanSupplier condition, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				return false;
			Thread.sleep(100);
		}
		return true;
	}

	static int getInt(int index, int arrayIndex) {
		// arrayIndex -1 reads a single item, n reads entry n; the last argument 0 selects the
		// local view's store.
		return mautil.magetDataInt(Manager2.osName, index, arrayIndex, 0);
	}

	static String getString(int index, int arrayIndex) {
		return mautil.magetDataString(Manager2.osName, index, arrayIndex, 0);
	}
}
