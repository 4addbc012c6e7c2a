package manager2.extend;

import javax.swing.JScrollBar;

/**
 * Scroll bar the dialogs use as a small spin arrow next to a number field (12 px wide) or as a
 * colour slider. It is placed with absolute bounds, so it takes whatever size it is given.
 */
public class JScrollBarExtend extends JScrollBar {

	/**
	 * Uses the JScrollBar defaults: vertical, value 0, range 0 to 100.
	 */
	public JScrollBarExtend() {
		super();
	}
}
