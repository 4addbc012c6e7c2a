package manager2.gui.common;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * A panel that lays its components out in a grid, row by row: addObject puts a component into the
 * next cell of the current row, addObjectNewRow starts a new row with it. Cells keep their
 * component's preferred size and are left-aligned, so label/field pairs line up in columns.
 */
public class GridBagPanel extends JPanel {
	private int row = 0;
	private int column = 0;

	public GridBagPanel() {
		super(new GridBagLayout());
	}

	public void addObject(Component component) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = column;
		c.gridy = row;
		c.anchor = GridBagConstraints.WEST;
		// 4 px above and below and 5 px at each side separate neighbouring cells.
		c.insets = new Insets(4, 5, 4, 5);
		add(component, c);
		column++;
	}

	public void addObjectNewRow(Component component) {
		// row starts at 0, so the first component added this way goes to row 1. Calls to addObject
		// before it fill row 0.
		row++;
		column = 0;
		addObject(component);
	}
}
