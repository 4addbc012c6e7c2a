package monitor1;

/**
 * Starts the macOS USB access in a thread of its own (osName 6, where USBDeviceUtil works through
 * WindowsUSB). Monitor1 gives it 5 seconds before the saved ports are opened.
 */
public class MacUSBInit extends Thread {

    /**
     * Monitor1 sleeps 5 seconds after starting this thread and never joins it.
     */
    public void run() {
        new WindowsUSB().Init();
    }
}
