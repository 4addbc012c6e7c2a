package brasanex.snmpm.gui;

import java.awt.event.KeyListener;

/**
 * The IPv4 address editor of the search dialog: the four-part IPAddressEditor, whose key presses
 * can also be followed from outside.
 */
public class IPv4Editor extends IPAddressEditor {
	private static final long serialVersionUID = 1L;

	/**
	 * The listener hears the keys typed in any of the four parts.
	 */
	public void addEditKeyListener(KeyListener listener) {
		// This adds to the focus-moving listener each field already has and does not replace it.
		digitalText1.addKeyListener(listener);
		digitalText2.addKeyListener(listener);
		digitalText3.addKeyListener(listener);
		digitalText4.addKeyListener(listener);
	}
}
