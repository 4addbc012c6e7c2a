package brasanex.snmpm.gui;

import javax.swing.JTextField;

/**
 * A plain text field with a starting text.
 */
public class StringField extends JTextField {
	private static final long serialVersionUID = 1L;

	/**
	 * columns sets the preferred width in characters; it does not limit the text length.
	 */
	public StringField(String text, int columns) {
		super(text, columns);
	}
}
