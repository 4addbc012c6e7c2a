package gui.tool;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text field that takes numbers only: at most length characters, at most decimal digits after
 * the point (none by default), and, when a range is given, no value above max and no minus sign
 * unless min is negative. Edits that would break a rule are dropped. A value below min can still
 * be typed on the way to a valid one (e.g. "1" on the way to "15" with min 10).
 */
public class NumericField extends JTextField {
	private int length;
	private int decimal;
	private long min;
	private long max;

	public NumericField(int length) {
		this(length, 0, "");
	}

	public NumericField(int length, String text) {
		this(length, 0, text);
	}

	public NumericField(int length, int decimal) {
		this(length, decimal, "");
	}

	public NumericField(int length, int decimal, String text) {
		super(length);
		// Long.MAX_VALUE means no upper limit, so the range check is skipped.
		init(length, decimal, 0, Long.MAX_VALUE);
		// setText goes through NumericDocument, so text that breaks the rules leaves the field
		// empty.
		setText(text);
	}

	public NumericField(int length, int min, int max) {
		super(length);
		init(length, 0, min, max);
	}

	private void init(int length, int decimal, long min, long max) {
		this.length = length;
		this.decimal = decimal;
		this.min = min;
		this.max = max;
		// Set after the fields so every later insert is checked against them.
		setDocument(new NumericDocument());
	}

	/**
	 * @return true when text may stand in the field
	 */
	boolean isValidText(String text) {
		if (text.length() > length) {
			return false;
		}
		String digits = text;
		if (digits.startsWith("-")) {
			if (min >= 0) {
				return false;
			}
			digits = digits.substring(1);
		}
		int point = digits.indexOf('.');
		if (point != -1) {
			// With decimal 2, "1.25" passes and "1.255" fails; with decimal 0 no point is allowed.
			if (decimal <= 0 || digits.length() - point - 1 > decimal) {
				return false;
			}
			digits = digits.substring(0, point) + digits.substring(point + 1);
		}
		for (int i = 0; i < digits.length(); i++) {
			if (!Character.isDigit(digits.charAt(i))) {
				return false;
			}
		}
		// Only whole numbers are compared with max; a lone "-" has no digits and passes.
		if (digits.length() > 0 && point == -1 && max != Long.MAX_VALUE) {
			try {
				if (Long.parseLong(text) > max) {
					return false;
				}
			} catch (NumberFormatException e) {
				// A number too large for a long is refused.
				return false;
			}
		}
		return true;
	}

	private class NumericDocument extends PlainDocument {
		public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
			if (str == null) {
				return;
			}
			String before = getText(0, getLength());
			// Checks the text as it would be after the insert, not the inserted part alone.
			String after = before.substring(0, offset) + str + before.substring(offset);
			if (isValidText(after)) {
				super.insertString(offset, str, attr);
			}
		}
	}
}
