package brasanex.snmpm.gui;

import javax.swing.JTextField;

/**
 * A field that only takes a number (one part of an IP address), kept by DigitalTextDocument.
 */
public class DigitalText extends JTextField {
	private static final long serialVersionUID = 1L;

	private DigitalTextDocument document;

	/**
	 * The document is kept in a field so the length and value limits can be set on it after
	 * construction.
	 */
	public DigitalText() {
		document = new DigitalTextDocument();
		setDocument(document);
	}

	public void setMaxLength(int length) {
		document.setMaxLength(length);
	}

	public int getMaxLength() {
		return document.getMaxLength();
	}

	public void setMaxValue(int max) {
		document.setMaxValue(max);
	}

	/**
	 * The text goes through DigitalTextDocument's checks the same way typed input does.
	 */
	public void setValue(int value) {
		setText(String.valueOf(value));
	}
}
