package brasanex.snmpm.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * A grid filled row by row, like GridLayout, whose first column has a fixed width (a column of
 * labels) and whose rows each take the height of their tallest component. The other columns
 * share the remaining width.
 */
public class SGridLayoutFix implements LayoutManager {
	private static final int DEFAULT_GAP = 2;

	private int rows;
	private int cols;
	private int leftWidth;
	private int gap;

	/**
	 * @param leftWidth width of the first column; 0 takes the widest component of that column
	 */
	public SGridLayoutFix(int rows, int cols, int leftWidth) {
		this(rows, cols, leftWidth, DEFAULT_GAP);
	}

	/**
	 * @param gap space between rows and between columns
	 */
	public SGridLayoutFix(int rows, int cols, int leftWidth, int gap) {
		// Rows and columns are at least 1, so the divisions by cols below never divide by zero.
		this.rows = Math.max(rows, 1);
		this.cols = Math.max(cols, 1);
		this.leftWidth = leftWidth;
		this.gap = gap;
	}

	/**
	 * Components are placed in the parent's order, so nothing is stored per component.
	 */
	public void addLayoutComponent(String name, Component comp) {
	}

	public void removeLayoutComponent(Component comp) {
	}

	private int rowCount(Container parent) {
		int n = parent.getComponentCount();
		// There are more rows than requested when components overflow, e.g. 7 components in 2
		// columns need 4 rows.
		return Math.max(rows, (n + cols - 1) / cols);
	}

	private int[] rowHeights(Container parent, boolean preferred) {
		int[] heights = new int[rowCount(parent)];
		int n = parent.getComponentCount();
		for (int i = 0; i < n; i++) {
			Component c = parent.getComponent(i);
			// A hidden component keeps its cell, because row and column come from the index, but
			// it adds no size.
			if (!c.isVisible())
				continue;
			Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
			int row = i / cols;
			heights[row] = Math.max(heights[row], d.height);
		}
		return heights;
	}

	private int[] colWidths(Container parent, boolean preferred) {
		int[] widths = new int[cols];
		int n = parent.getComponentCount();
		for (int i = 0; i < n; i++) {
			Component c = parent.getComponent(i);
			if (!c.isVisible())
				continue;
			Dimension d = preferred ? c.getPreferredSize() : c.getMinimumSize();
			int col = i % cols;
			widths[col] = Math.max(widths[col], d.width);
		}
		// With a single column, leftWidth is ignored and the column is as wide as its widest
		// component.
		if (leftWidth > 0 && cols > 1)
			widths[0] = leftWidth;
		return widths;
	}

	private Dimension size(Container parent, boolean preferred) {
		int[] heights = rowHeights(parent, preferred);
		int[] widths = colWidths(parent, preferred);
		int w = 0, h = 0;
		for (int i = 0; i < widths.length; i++)
			w += widths[i];
		for (int i = 0; i < heights.length; i++)
			h += heights[i];
		w += gap * (widths.length - 1);
		h += gap * (heights.length - 1);
		Insets in = parent.getInsets();
		return new Dimension(w + in.left + in.right, h + in.top + in.bottom);
	}

	public Dimension preferredLayoutSize(Container parent) {
		return size(parent, true);
	}

	public Dimension minimumLayoutSize(Container parent) {
		return size(parent, false);
	}

	public void layoutContainer(Container parent) {
		Insets in = parent.getInsets();
		int width = parent.getWidth() - in.left - in.right;
		// Rows always take their preferred height, even when the parent is shorter.
		int[] heights = rowHeights(parent, true);
		int[] widths = colWidths(parent, true);
		// the first column keeps its width, the others share the rest
		int first = cols > 1 ? widths[0] : 0;
		int rest = width - first - gap * (cols - 1);
		// The remaining width is split evenly and any remainder is left unused on the right, e.g.
		// 101 over 2 columns gives 50 each.
		int other = cols > 1 ? rest / (cols - 1) : width;
		int n = parent.getComponentCount();
		int y = in.top;
		for (int row = 0; row < heights.length; row++) {
			int x = in.left;
			for (int col = 0; col < cols; col++) {
				int i = row * cols + col;
				int w = (col == 0 && cols > 1) ? first : other;
				// Cells past the last component are skipped, but x still moves on.
				if (i < n)
					parent.getComponent(i).setBounds(x, y, w, heights[row]);
				x += w + gap;
			}
			y += heights[row] + gap;
		}
	}
}
