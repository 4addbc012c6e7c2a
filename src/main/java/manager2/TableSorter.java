package manager2;

import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A table model that shows the rows of another model sorted by one column. A click on a column
 * header sorts by that column in ascending order, a shift-click in descending order. Until the
 * first click the rows keep the order of the wrapped model.
 */
public class TableSorter extends AbstractTableModel implements TableModelListener {
	private TableModel model;
	/** indexes[viewRow] is the row in the wrapped model */
	private int[] indexes = new int[0];
	private int sortingColumn = -1;
	private boolean ascending = true;

	public TableSorter(TableModel model) {
		this.model = model;
		// Once registered, every event from the wrapped model rebuilds the index list and re-sorts
		// through tableChanged.
		model.addTableModelListener(this);
		reallocateIndexes();
	}

	public int getRowCount() {
		return model.getRowCount();
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	public Class getColumnClass(int column) {
		return model.getColumnClass(column);
	}

	public boolean isCellEditable(int row, int column) {
		return model.isCellEditable(modelRow(row), column);
	}

	public Object getValueAt(int row, int column) {
		return model.getValueAt(modelRow(row), column);
	}

	/**
	 * The value lands on the wrapped row. The view re-sorts only when the wrapped model reports
	 * the change through tableChanged.
	 */
	public void setValueAt(Object value, int row, int column) {
		model.setValueAt(value, modelRow(row), column);
	}

	/**
	 * getRowCount reads the wrapped model directly. A requested row may therefore lie past an
	 * outdated index list, so checkModel rebuilds it before the lookup.
	 */
	private int modelRow(int row) {
		checkModel();
		return indexes[row];
	}

	/**
	 * The wrapped model may change without an event (the dialogs write into its data array), so
	 * the index list is rebuilt whenever the row count no longer matches.
	 */
	private void checkModel() {
		if (indexes.length != model.getRowCount()) {
			reallocateIndexes();
			if (sortingColumn >= 0) {
				sort();
			}
		}
	}

	private void reallocateIndexes() {
		int rowCount = model.getRowCount();
		indexes = new int[rowCount];
		for (int row = 0; row < rowCount; row++) {
			indexes[row] = row;
		}
	}

	public void tableChanged(TableModelEvent e) {
		// Each event resets the list to model order. A sorted view is sorted again just below.
		reallocateIndexes();
		if (sortingColumn >= 0) {
			sort();
			if (e.getFirstRow() != TableModelEvent.HEADER_ROW) {
				// After a sort, rows can move anywhere, so the event's row range no longer matches
				// view rows. A full data change is fired instead.
				fireTableDataChanged();
				return;
			}
		}
		// When unsorted, or for a header change, the event passes through with the same rows,
		// column and type, with this sorter as its source.
		fireTableChanged(new TableModelEvent(this, e.getFirstRow(), e.getLastRow(), e.getColumn(), e.getType()));
	}

	public void sortByColumn(int column, boolean ascending) {
		this.sortingColumn = column;
		this.ascending = ascending;
		checkModel();
		sort();
		fireTableDataChanged();
	}

	/**
	 * Stable insertion sort of the index list by the sorting column.
	 */
	private void sort() {
		for (int i = 1; i < indexes.length; i++) {
			int current = indexes[i];
			int j = i - 1;
			// The strict "> 0" never moves equal rows past each other, which keeps the sort
			// stable. The cost is O(n²) comparisons.
			while (j >= 0 && compare(indexes[j], current) > 0) {
				indexes[j + 1] = indexes[j];
				j--;
			}
			indexes[j + 1] = current;
		}
	}

	private int compare(int row1, int row2) {
		int result = compareValues(model.getValueAt(row1, sortingColumn), model.getValueAt(row2, sortingColumn));
		// Descending negates the whole result, so nulls come last in descending order.
		return ascending ? result : -result;
	}

	/**
	 * Nulls sort first; numbers by value, booleans false before true, anything else by its text.
	 */
	private static int compareValues(Object o1, Object o2) {
		if (o1 == null && o2 == null) {
			return 0;
		} else if (o1 == null) {
			return -1;
		} else if (o2 == null) {
			return 1;
		}
		// Mixed types, such as a Number against a String, fall through to text comparison, where
		// "10" sorts before "9".
		if (o1 instanceof Number && o2 instanceof Number) {
			double d1 = ((Number) o1).doubleValue();
			double d2 = ((Number) o2).doubleValue();
			// Both NaN and equal values give 0.
			return d1 < d2 ? -1 : (d1 > d2 ? 1 : 0);
		}
		if (o1 instanceof Boolean && o2 instanceof Boolean) {
			boolean b1 = ((Boolean) o1).booleanValue();
			boolean b2 = ((Boolean) o2).booleanValue();
			return b1 == b2 ? 0 : (b1 ? 1 : -1);
		}
		return o1.toString().compareTo(o2.toString());
	}

	/**
	 * Sorts the rows when a header cell of the table is clicked.
	 */
	public void addMouseListenerToHeaderInTable(JTable table) {
		final TableSorter sorter = this;
		final JTable tableView = table;
		tableView.setColumnSelectionAllowed(false);
		MouseAdapter listMouseListener = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				TableColumnModel columnModel = tableView.getColumnModel();
				int viewColumn = columnModel.getColumnIndexAtX(e.getX());
				// getColumnIndexAtX gives -1 for a click to the right of the last column.
				if (viewColumn < 0) {
					return;
				}
				int column = tableView.convertColumnIndexToModel(viewColumn);
				// Only single clicks sort. The second event of a double-click has a click count of
				// 2 and is ignored.
				if (e.getClickCount() == 1 && column != -1) {
					// Shift held means descending, because ascending is passed as shiftPressed ==
					// 0.
					int shiftPressed = e.getModifiers() & InputEvent.SHIFT_MASK;
					sorter.sortByColumn(column, shiftPressed == 0);
				}
			}
		};
		JTableHeader th = tableView.getTableHeader();
		th.addMouseListener(listMouseListener);
	}
}
