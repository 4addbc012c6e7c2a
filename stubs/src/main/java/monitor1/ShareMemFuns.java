package monitor1;

import java.io.FileWriter;
import java.io.IOException;

/**
 * Stand-in for the agent's native Windows/macOS helper library (shutdown, suspend, "saved, may quit"
 * reply to the system, domain name). The agent calls it only for Windows and macOS osName codes.
 * Like the OS command stand-ins in stubs/bin, each call that would act on the system is only
 * recorded: its name and arguments are appended as one line to the file named by the environment
 * variable UPS_OS_LOG (default /tmp/ups-os-commands.log), and nothing else happens.
 */
public class ShareMemFuns {

	public static void SaveAndQuit(int saveFile) {
		record("SaveAndQuit " + saveFile);
	}

	public static void ShutdownOS(String command, int reboot) {
		record("ShutdownOS " + command + " " + reboot);
	}

	public static void ShutdownOS() {
		record("ShutdownOS");
	}

	public static void SuspendOS() {
		record("SuspendOS");
	}

	/**
	 * The domain this computer belongs to, as Windows gives it in USERDOMAIN; "" when there is none.
	 */
	public String getDomainName(int os) {
		String domain = System.getenv("USERDOMAIN");
		return domain == null ? "" : domain;
	}

	static synchronized void record(String line) {
		String file = System.getenv("UPS_OS_LOG");
		if (file == null || file.equals("")) {
			file = "/tmp/ups-os-commands.log";
		}
		try (FileWriter writer = new FileWriter(file, true)) {
			writer.write(line + "\n");
		} catch (IOException e) {
		}
	}
}
