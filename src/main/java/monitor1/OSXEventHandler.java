package monitor1;

import apple.dts.samplecode.osxadapter.OSXAdapter;

/**
 * Hooks the agent to the macOS application menu's Quit; on any other system there is nothing to
 * hook. Quit asks the agent to stop the way belteNo does (item 115 = 2), so the agent closes its
 * ports, saves its settings and exits by itself.
 */
public class OSXEventHandler {

    private static OSXEventHandler handler = null;

    /**
     * One handler per process, made on the first call; the lock makes two threads asking at once
     * get the same object.
     */
    public static synchronized OSXEventHandler instance() {
        if (handler == null) {
            handler = new OSXEventHandler();
        }
        return handler;
    }

    public void registerForMacOSXEvents() {
        // A missing os.name reads as an empty string, so no handler is registered.
        if (!System.getProperty("os.name", "").startsWith("Mac")) {
            return;
        }
        // quit is found by name through reflection, so renaming it or giving it parameters fails
        // only here, as the printed error.
        try {
            // register the "quit" method as the OS X quit handler
            OSXAdapter.setQuitHandler(this, getClass().getDeclaredMethod("quit", (Class[])null));
        } catch (Exception e) {
            System.err.println("Error while loading the OSXAdapter:");
            e.printStackTrace();
        }
    }

    /**
     * Returns false, so the system leaves the exit to the agent.
     */
    public boolean quit() {
        util.cclsetData(Monitor1.osName, 115, 2, "", -1, 0);
        return false;
    }
}
