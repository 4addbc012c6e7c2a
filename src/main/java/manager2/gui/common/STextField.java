package manager2.gui.common;

import java.awt.Dimension;

import javax.swing.JTextField;

/**
 * A text field sized like SNumericField: 7 pixels per column (at least 40), 22 pixels high.
 */
public class STextField extends JTextField {

	public STextField(int columns) {
		super(columns);
	}

	public Dimension getPreferredSize() {
		// For example, 10 columns give 70 by 22, and 3 columns are raised to 40 by 22.
		return new Dimension(Math.max(getColumns() * 7, 40), 22);
	}
}
