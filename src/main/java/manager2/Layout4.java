package manager2;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The tables of the main window, shown on the right when a tree level above the UPS is selected:
 * <ul>
 * <li>rootTableList (rootitemData, rootcolumnNames): the root's branches and their sizes;</li>
 * <li>tableList (itemData, columnNames): the agents of the LAN or WAN branch;</li>
 * <li>tableList1 (itemData1, column1Names): the UPSs of one agent;</li>
 * <li>tableList2 (itemData2, column2Names): the UPSs of one port;</li>
 * <li>tableInverter, tableSTS, tableRectifier: the modules of a modular UPS cabinet.</li>
 * </ul>
 * Manager2 fills the static data arrays after sizing them with the *ArrayResize methods; the
 * tables read the arrays directly, so each shows what its array holds now. color (agent, UPS and
 * port lists) and colorSMR (module tables) give the text colour of each row: 0 normal, 1 warning,
 * 2 attention.
 */
public class Layout4 {
	/**
	 * Every array starts with zero rows, so a table created before its first resize is empty.
	 */
	public static String[][] itemData = new String[0][3];
	public static String[][] itemData1 = new String[0][5];
	public static String[][] itemData2 = new String[0][5];
	public static String[][] rootitemData = new String[0][2];
	public static String[][] itemDataInverter = new String[0][25];
	public static String[][] itemDataSTS = new String[0][22];
	public static String[][] itemDataRectifier = new String[0][14];

	/**
	 * color is shared by the agent, UPS and port lists. Resizing any one of them replaces it, so
	 * it holds the colours of the list sized last.
	 */
	public static int[] color = new int[0];
	public static int[] colorSMR = new int[0];

	public static String[] columnNames = new String[3];
	public static String[] column1Names = new String[5];
	public static String[] column2Names = new String[5];
	public static String[] rootcolumnNames = new String[2];
	public static String[] columnNamesInverter = new String[25];
	public static String[] columnNamesSTS = new String[22];
	public static String[] columnNamesRectifier = new String[14];

	public static JTable tableList;
	public static JTable tableList1;
	public static JTable tableList2;
	public static JTable rootTableList;
	public static JTable tableInverter;
	public static JTable tableSTS;
	public static JTable tableRectifier;

	private static final int ROOT = 0;
	private static final int LOCAL = 1;
	private static final int COMPUTER = 2;
	private static final int PORT = 3;
	private static final int INVERTER = 4;
	private static final int STS = 5;
	private static final int RECTIFIER = 6;

	/**
	 * The models are indexed by the kind constants, so their order here must follow ROOT to
	 * RECTIFIER.
	 */
	private static final LayoutTableModel[] models = {
		new LayoutTableModel(ROOT), new LayoutTableModel(LOCAL), new LayoutTableModel(COMPUTER),
		new LayoutTableModel(PORT), new LayoutTableModel(INVERTER), new LayoutTableModel(STS),
		new LayoutTableModel(RECTIFIER)
	};

	/** width of a column in the module tables, which scroll sideways */
	private static final int MODULE_COLUMN_WIDTH = 120;

	public JScrollPane createRootTable() {
		rootTableList = createJTable(ROOT);
		return new JScrollPane(rootTableList);
	}

	public JScrollPane createTable() {
		tableList = createJTable(LOCAL);
		return new JScrollPane(tableList);
	}

	public JScrollPane createTable1() {
		tableList1 = createJTable(COMPUTER);
		return new JScrollPane(tableList1);
	}

	public JScrollPane createTable2() {
		tableList2 = createJTable(PORT);
		return new JScrollPane(tableList2);
	}

	public JScrollPane createTableInverter() {
		tableInverter = createModuleTable(INVERTER);
		return new JScrollPane(tableInverter);
	}

	public JScrollPane createTableSTS() {
		tableSTS = createModuleTable(STS);
		return new JScrollPane(tableSTS);
	}

	public JScrollPane createTableRectifier() {
		tableRectifier = createModuleTable(RECTIFIER);
		return new JScrollPane(tableRectifier);
	}

	/**
	 * Rows of the root table, one per branch under the root.
	 */
	public void rootArrayResize(int rows) {
		rootitemData = newData(rootitemData, rows, 2);
		models[ROOT].rowsChanged();
	}

	/**
	 * Rows of the agent list of the LAN or WAN branch.
	 */
	public void localArrayResize(int rows) {
		itemData = newData(itemData, rows, 3);
		// The row colours are reset to 0 unless the row count is unchanged, in which case the old
		// colours stay until the caller sets them.
		color = newColor(rows);
		models[LOCAL].rowsChanged();
	}

	/**
	 * Rows of the UPS list of one agent.
	 */
	public void ComputerArrayResize(int rows) {
		itemData1 = newData(itemData1, rows, 5);
		color = newColor(rows);
		models[COMPUTER].rowsChanged();
	}

	/**
	 * Rows of the UPS list of one port.
	 */
	public void PortArrayResize(int rows) {
		itemData2 = newData(itemData2, rows, 5);
		color = newColor(rows);
		models[PORT].rowsChanged();
	}

	public void InverterArrayResize(int rows) {
		itemDataInverter = newData(itemDataInverter, rows, 25);
		growColorSMR(rows);
		models[INVERTER].rowsChanged();
	}

	public void STSArrayResize(int rows) {
		itemDataSTS = newData(itemDataSTS, rows, 22);
		growColorSMR(rows);
		models[STS].rowsChanged();
	}

	public void RectifierArrayResize(int rows) {
		itemDataRectifier = newData(itemDataRectifier, rows, 14);
		growColorSMR(rows);
		models[RECTIFIER].rowsChanged();
	}

	/**
	 * colorSMR is shared by the three module tables, which are sized one after the other, so it
	 * only ever grows; the shown table sets the colour of each of its rows.
	 */
	private static void growColorSMR(int rows) {
		// Entries past the rows of the table now shown are left over from another table, but the
		// renderer reads only the shown rows.
		if (colorSMR.length < rows) {
			int[] tmp = new int[rows];
			System.arraycopy(colorSMR, 0, tmp, 0, colorSMR.length);
			colorSMR = tmp;
		}
	}

	/**
	 * An array of the given number of rows with every cell "". An array that already has that
	 * many rows is kept as it is, so a table that is refreshed in place does not flash empty
	 * between the resize and the filling of its rows.
	 */
	private static String[][] newData(String[][] old, int rows, int columns) {
		if (rows < 0) {
			rows = 0;
		}
		// The kept array still holds the old cell values and its own column count, so the caller
		// must overwrite every cell it fills.
		if (old.length == rows) {
			return old;
		}
		String[][] data = new String[rows][columns];
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < columns; j++) {
				data[i][j] = "";
			}
		}
		return data;
	}

	private static int[] newColor(int rows) {
		if (rows < 0) {
			rows = 0;
		}
		// Same rule as newData: an array of the same length keeps its old colours.
		return (color.length == rows) ? color : new int[rows];
	}

	private static JTable createJTable(int kind) {
		JTable table = new JTable(models[kind]);
		// Object.class covers every column, because AbstractTableModel reports Object as the class
		// of each column.
		table.setDefaultRenderer(Object.class, new RowColorRenderer(kind));
		table.setBackground(Color.white);
		if (Manager2.cclFont != null) {
			table.setFont(Manager2.cclFont);
		}
		// With reordering off, a view column index is always the same column of the data array.
		table.getTableHeader().setReorderingAllowed(false);
		return table;
	}

	/**
	 * The module tables have many columns, so they keep a fixed column width and scroll sideways.
	 */
	private static JTable createModuleTable(int kind) {
		JTable table = createJTable(kind);
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// The column count is read once, at creation, from the names array. Its length is fixed by
		// the static declarations, so every column gets the width.
		for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
			TableColumn column = table.getColumnModel().getColumn(i);
			column.setPreferredWidth(MODULE_COLUMN_WIDTH);
		}
		return table;
	}

	/**
	 * A read-only model over one of the static data arrays. It reads the array on every call, so
	 * it follows the array the resize methods put in place.
	 */
	private static class LayoutTableModel extends AbstractTableModel {
		private final int kind;
		/**
		 * Starts at 0 to match the empty arrays, so the first resize to a non-zero row count fires
		 * a change.
		 */
		private int lastRowCount = 0;

		LayoutTableModel(int kind) {
			this.kind = kind;
		}

		private String[][] data() {
			switch (kind) {
			case ROOT:
				return rootitemData;
			case LOCAL:
				return itemData;
			case COMPUTER:
				return itemData1;
			case PORT:
				return itemData2;
			case INVERTER:
				return itemDataInverter;
			case STS:
				return itemDataSTS;
			default:
				return itemDataRectifier;
			}
		}

		private String[] names() {
			switch (kind) {
			case ROOT:
				return rootcolumnNames;
			case LOCAL:
				return columnNames;
			case COMPUTER:
				return column1Names;
			case PORT:
				return column2Names;
			case INVERTER:
				return columnNamesInverter;
			case STS:
				return columnNamesSTS;
			default:
				return columnNamesRectifier;
			}
		}

		/**
		 * Tells the table when the number of rows changed; the cells themselves are repainted by
		 * the caller (updateUI) after it filled them.
		 */
		void rowsChanged() {
			int rows = data().length;
			if (rows != lastRowCount) {
				lastRowCount = rows;
				// When the row count is unchanged no event is fired, and the new cell values show
				// only when the caller repaints.
				fireTableDataChanged();
			}
		}

		public int getRowCount() {
			return data().length;
		}

		public int getColumnCount() {
			return names().length;
		}

		public String getColumnName(int column) {
			String name = names()[column];
			// A header name not yet set shows as an empty header rather than "null".
			return (name == null) ? "" : name;
		}

		public Object getValueAt(int row, int column) {
			String[][] data = data();
			// the array may have been replaced by a smaller one since the row count was read
			if (row >= data.length || column >= data[row].length) {
				return "";
			}
			return data[row][column];
		}
	}

	/**
	 * Shows a row in the warning colour when its colour entry is 1, in orange when it is 2.
	 */
	private static class RowColorRenderer extends DefaultTableCellRenderer {
		private final int kind;

		RowColorRenderer(int kind) {
			this.kind = kind;
		}

		public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
			int[] colors;
			if (kind == LOCAL || kind == COMPUTER || kind == PORT) {
				colors = color;
			} else if (kind == ROOT) {
				// The root table has no colour entries, so its rows always use the general colour.
				colors = new int[0];
			} else {
				colors = colorSMR;
			}
			// A row beyond the colour array, such as just after a resize of another list, uses
			// colour 0.
			int colorIndex = (row < colors.length) ? colors[row] : 0;
			if (colorIndex == 1) {
				setForeground(Manager2.color_warn);
			} else if (colorIndex == 2) {
				setForeground(Color.orange);
			} else {
				setForeground(Manager2.color_general);
			}
			// The colour is set before the super call. DefaultTableCellRenderer shows a selected
			// row in the table's selection colour instead.
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		}
	}
}
