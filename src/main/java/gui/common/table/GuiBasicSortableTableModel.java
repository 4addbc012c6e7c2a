package gui.common.table;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;

/**
 * Shows the rows of a GuiArrayTableModel sorted by one column. A column sorts with the comparator
 * set for it, otherwise by the text of its values. The direction is 1 descending, -1 ascending,
 * 0 unsorted (the order of the data source): the device table asks for 1 on its status column,
 * whose comparator ranks the most urgent status highest, so alarms come first. The sort is kept
 * when new data arrives.
 */
public class GuiBasicSortableTableModel extends AbstractTableModel implements TableModelListener {
	public static final int DESCENDING = 1;
	public static final int ASCENDING = -1;
	public static final int NOT_SORTED = 0;

	private GuiArrayTableModel model;
	/** indexes[viewRow] is the row in the wrapped model */
	private int[] indexes = new int[0];
	private Map comparators = new HashMap();
	private int sortingColumn = -1;
	private int direction = NOT_SORTED;

	public GuiBasicSortableTableModel(GuiArrayTableModel model) {
		this.model = model;
		// Every change of the wrapped model re-sorts through tableChanged.
		model.addTableModelListener(this);
	}

	public void setTablePolicy(GuiBasicTablePolicy policy) {
		model.setTablePolicy(policy);
	}

	/**
	 * Replaces the rows (DeviceData and the like; null means none). Called from any thread: the
	 * change is made on the event thread.
	 */
	public void setDataSource(final Object[] rows) {
		// Swing models are changed only on the event thread; the resulting event then re-sorts
		// there too.
		if (SwingUtilities.isEventDispatchThread()) {
			model.setDataSource(rows);
		} else {
			// Queued calls run in call order, so the last rows given win.
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					model.setDataSource(rows);
				}
			});
		}
	}

	public void setColumnComparator(int column, Comparator comparator) {
		// Keyed by model column index.
		comparators.put(new Integer(column), comparator);
	}

	public void sortByColumn(int column, int direction) {
		this.sortingColumn = column;
		this.direction = direction;
		sort();
		fireTableDataChanged();
	}

	public int getSortingColumn() {
		return sortingColumn;
	}

	public int getSortingDirection() {
		return direction;
	}

	/**
	 * @return the data-source row shown at viewRow, or null when there is none
	 */
	public Object getRow(int viewRow) {
		if (viewRow < 0 || viewRow >= indexes.length) {
			return null;
		}
		return model.getRow(indexes[viewRow]);
	}

	public void tableChanged(TableModelEvent e) {
		sort();
		// A policy change arrives as HEADER_ROW and must stay a structure change so the table
		// rebuilds its columns.
		if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
			fireTableStructureChanged();
		} else {
			fireTableDataChanged();
		}
	}

	private void sort() {
		int rowCount = model.getRowCount();
		// Starts from data-source order, which equal rows keep because the sort is stable.
		int[] newIndexes = new int[rowCount];
		for (int row = 0; row < rowCount; row++) {
			newIndexes[row] = row;
		}
		// A column past the count, e.g. after a policy with fewer columns, leaves data-source
		// order.
		if (direction != NOT_SORTED && sortingColumn >= 0 && sortingColumn < model.getColumnCount()) {
			// stable insertion sort
			for (int i = 1; i < rowCount; i++) {
				int current = newIndexes[i];
				int j = i - 1;
				// Strict > keeps equal rows in place; the sort takes up to n²/2 comparisons.
				while (j >= 0 && compare(newIndexes[j], current) > 0) {
					newIndexes[j + 1] = newIndexes[j];
					j--;
				}
				newIndexes[j + 1] = current;
			}
		}
		indexes = newIndexes;
	}

	private int compare(int row1, int row2) {
		Object o1 = model.getValueAt(row1, sortingColumn);
		Object o2 = model.getValueAt(row2, sortingColumn);
		Comparator comparator = (Comparator) comparators.get(new Integer(sortingColumn));
		int result;
		if (comparator != null) {
			result = comparator.compare(o1, o2);
		} else {
			// Without a comparator text order applies: "10" sorts before "9", and null becomes
			// "null".
			result = String.valueOf(o1).compareTo(String.valueOf(o2));
		}
		// Any direction other than DESCENDING sorts ascending; negating keeps ties at 0, so
		// descending stays stable as well.
		return direction == DESCENDING ? -result : result;
	}

	public int getRowCount() {
		return indexes.length;
	}

	public int getColumnCount() {
		return model.getColumnCount();
	}

	public String getColumnName(int column) {
		return model.getColumnName(column);
	}

	public Object getValueAt(int row, int column) {
		// row is a view row; indexes maps it to the wrapped model.
		return model.getValueAt(indexes[row], column);
	}
}
