package gui.tool;

import java.awt.Dimension;

import javax.swing.JComboBox;

/**
 * A combo box as wide as a text field of the given number of columns: 7 pixels per column (at
 * least 40), 22 pixels high.
 */
public class SComboBox extends JComboBox {
	private int columns;

	public SComboBox(int columns) {
		super();
		this.columns = columns;
	}

	public Dimension getPreferredSize() {
		// 10 columns give 70 by 22; 5 columns give 35, raised to the 40 minimum.
		return new Dimension(Math.max(columns * 7, 40), 22);
	}
}
