package manager2;

import java.io.File;
import java.net.URL;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JRootPane;

import privozo.sutil;

/**
 * Context help: binds the help key (F1) of a window to a topic of the online help set
 * "help/en/Application_Online_Help.hs" under the install folder.
 */
public class Helper {
	private static HelpSet helpSet = null;
	private static HelpBroker helpBroker = null;

	public Helper() {
	}

	/**
	 * Pressing F1 in the window of rootPane opens the help viewer on the topic topicId. If the
	 * help set can't be loaded, the error is printed and no key is bound.
	 */
	public void enableHelpKey(JRootPane rootPane, String topicId) {
		try {
			// One help set and broker are shared by every window and created on the first call. If
			// loading fails, helpBroker stays null and the load is tried again on the next call.
			if (helpBroker == null) {
				// The path is built from sutil.getPath(), so the help set is found under the
				// install folder whatever the working directory.
				URL url = new File(sutil.getPath(), "help/en/Application_Online_Help.hs").toURI().toURL();
				helpSet = new HelpSet(getClass().getClassLoader(), url);
				helpBroker = helpSet.createHelpBroker();
			}
			helpBroker.enableHelpKey(rootPane, topicId, helpSet);
		} catch (Exception e) {
			System.out.println("create helpset error!" + e.toString());
		}
	}
}
