package monitor1;

/**
 * Stand-in for the agent's native Windows messenger call (a pop-up message to a computer, a domain
 * or "*" for the workgroup). The message is only recorded, as one line
 * "WindowsMessage computer from to text" in the file named by UPS_OS_LOG (see ShareMemFuns);
 * nothing is sent.
 */
public class WindowsMessage {

	public static void sendMessage(String computer, String from, String to, String text) {
		ShareMemFuns.record("WindowsMessage " + computer + " " + from + " " + to + " " + text);
	}
}
