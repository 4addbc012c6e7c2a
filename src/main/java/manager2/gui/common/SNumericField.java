/*
 * Numeric input field that passes every constructor straight to NumericField and only changes the
 * preferred size, so its width follows its column count.
 */
package manager2.gui.common;

import gui.tool.NumericField;

import java.awt.Dimension;

public class SNumericField extends NumericField {
	public SNumericField(int length) {
		super(length);
	}

	public SNumericField(int length, String string) {
		super(length, string);
	}

	public SNumericField(int length, int decimal) {
		super(length, decimal);
	}

	public SNumericField(int length, int decimal,String string) {
		super(length, decimal,string);
	}

	public SNumericField(int length, int min, int max) {
		super(length, min, max);
	}

	public Dimension getPreferredSize() {
		int charlen = getColumns();
		// Width is 7 pixels per column with a 40-pixel floor, and the height is fixed at 22; for
		// example, 4 columns give 28, raised to 40, while 10 columns give 70.
		return new Dimension(Math.max(charlen * 7, 40), 22);
	}
}
