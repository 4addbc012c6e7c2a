package brasanex.snmpm.gui;

import javax.swing.JTextField;

/**
 * A text field that only takes a whole number, len characters wide.
 */
public class NumericField extends JTextField {
	private static final long serialVersionUID = 1L;

	public NumericField(int len) {
		this(len, "");
	}

	public NumericField(int len, String text) {
		// len is both the document's character limit and the field's visible column count.
		super(new DigitalTextDocument(len), text, len);
	}
}
