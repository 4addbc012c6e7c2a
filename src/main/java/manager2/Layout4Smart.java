package manager2;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The UPS list of the SmartPower window: one row per UPS of this computer and of the remote
 * agents (location, agent, port, model, status, load, serial number). Manager2 sizes itemData1
 * with ComputerArrayResize and fills it; tableList1 reads it directly. color gives the text
 * colour of each row: 0 normal, 1 red, 2 yellow (see mautil.magetColorIndexSmart).
 */
public class Layout4Smart {
	public static String[][] itemData1 = new String[0][7];
	public static int[] color = new int[0];
	public static String[] column1Names = new String[7];

	private static final SmartTableModel model = new SmartTableModel();
	/**
	 * Static initializers run in order: itemData1, color, column1Names and model must be declared
	 * above this line, because building the table reads them. A null model or names array here
	 * would fail at class load.
	 */
	public static JTable tableList1 = createTable();

	private static JTable createTable() {
		JTable table = new JTable(model);
		// Only one UPS row can be selected at a time.
		table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
			public Component getTableCellRendererComponent(JTable t, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
				int colorIndex = (row < color.length) ? color[row] : 0;
				if (colorIndex == 1) {
					setForeground(Manager2.color_warn);
				} else if (colorIndex == 2) {
					setForeground(Color.orange);
				} else {
					setForeground(Manager2.color_general);
				}
				return super.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
			}
		});
		table.getTableHeader().setReorderingAllowed(false);
		return table;
	}

	/**
	 * Rows of the UPS list; every cell starts empty.
	 */
	public void ComputerArrayResize(int rows) {
		if (rows < 0) {
			rows = 0;
		}
		// Unlike Layout4, a new array is built every time, so all cells are blank after each
		// resize, even when the row count is the same.
		String[][] data = new String[rows][7];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < 7; j++) {
				data[i][j] = "";
			}
		}
		itemData1 = data;
		color = new int[rows];
		// The table is told only when the row count changed; with the same count, the new cells
		// appear on the caller's repaint.
		model.rowsChanged();
	}

	private static class SmartTableModel extends AbstractTableModel {
		private int lastRowCount = 0;

		void rowsChanged() {
			if (itemData1.length != lastRowCount) {
				lastRowCount = itemData1.length;
				fireTableDataChanged();
			}
		}

		public int getRowCount() {
			return itemData1.length;
		}

		public int getColumnCount() {
			// Always 7, the width of each row of itemData1, so the column index in getValueAt
			// stays in range.
			return column1Names.length;
		}

		public String getColumnName(int column) {
			return (column1Names[column] == null) ? "" : column1Names[column];
		}

		public Object getValueAt(int row, int column) {
			String[][] data = itemData1;
			// the array may have been replaced by a smaller one since the row count was read
			if (row >= data.length) {
				return "";
			}
			return data[row][column];
		}
	}
}
