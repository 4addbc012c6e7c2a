package gui.common.table;

import javax.swing.table.AbstractTableModel;

/**
 * A table model over an array of rows. The columns come from a GuiBasicTablePolicy; a cell is the
 * value the row (a GuiRecord) gives for the column's field id.
 */
public class GuiArrayTableModel extends AbstractTableModel {
	private Object[] rows = new Object[0];
	private GuiBasicTablePolicy policy = null;

	public GuiArrayTableModel() {
	}

	public void setTablePolicy(GuiBasicTablePolicy policy) {
		this.policy = policy;
		fireTableStructureChanged();
	}

	/**
	 * @param rows the new rows; null means no rows
	 */
	public void setDataSource(Object[] rows) {
		// The array is kept as given, so a later change to it shows without an event.
		this.rows = (rows == null) ? new Object[0] : rows;
		fireTableDataChanged();
	}

	public Object getRow(int row) {
		return rows[row];
	}

	public int getRowCount() {
		return rows.length;
	}

	public int getColumnCount() {
		return (policy == null) ? 0 : policy.getColumnCount();
	}

	public String getColumnName(int column) {
		// Called only when columns exist, which needs a policy.
		GuiColumnSpec spec = policy.getColumnSpec(column);
		Object caption = spec.getCaption();
		// Without a caption the header shows the field id as text.
		return String.valueOf(caption != null ? caption : spec.getId());
	}

	public Object getValueAt(int row, int column) {
		Object record = rows[row];
		if (record instanceof GuiRecord) {
			// Field ids are passed as text, so an Integer id 3 arrives as "3".
			return ((GuiRecord) record).getFieldValue(String.valueOf(policy.getColumnSpec(column).getId()));
		}
		// A row that is not a GuiRecord shows itself in every column.
		return record;
	}
}
