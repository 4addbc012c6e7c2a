package gui.tool;

import javax.swing.JButton;

/**
 * The push button of the dialogs; its text is set by the dialog.
 */
public class SButton extends JButton {

	/**
	 * Starts without text; the dialog sets it.
	 */
	public SButton() {
		super();
	}
}
