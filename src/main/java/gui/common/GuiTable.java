package gui.common;

import gui.common.table.GuiBasicSortableTableModel;
import gui.common.table.GuiBasicTablePolicy;
import gui.common.table.GuiColumnSpec;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

/**
 * A table whose columns (field, caption, width) come from a GuiBasicTablePolicy. Over a
 * GuiBasicSortableTableModel a click on a column header sorts by that column, a second click on
 * the same column reverses the order. Inside a scroll pane it can show the row numbers at the left
 * and the number of rows in the upper left corner.
 */
public class GuiTable extends JTable {
	private GuiBasicTablePolicy policy = null;
	private boolean rowCountVisible = false;
	private boolean rowNumberVisible = false;
	private boolean customizable = false;
	private RowNumberModel rowNumberModel = new RowNumberModel();
	private JLabel rowCountLabel = new JLabel("", JLabel.CENTER);

	public GuiTable() {
		super();
		getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// -1 when the click lies past the last column.
				int viewColumn = getColumnModel().getColumnIndexAtX(e.getX());
				if (viewColumn < 0 || !(getModel() instanceof GuiBasicSortableTableModel)) {
					return;
				}
				GuiBasicSortableTableModel model = (GuiBasicSortableTableModel) getModel();
				// The user may have moved columns; sorting works on model indexes.
				int column = convertColumnIndexToModel(viewColumn);
				// A new column, or a column sorted descending, sorts ascending; a second click on
				// an ascending column gives descending.
				int direction = GuiBasicSortableTableModel.ASCENDING;
				if (model.getSortingColumn() == column
					&& model.getSortingDirection() == GuiBasicSortableTableModel.ASCENDING) {
					direction = GuiBasicSortableTableModel.DESCENDING;
				}
				model.sortByColumn(column, direction);
			}
		});
	}

	public void setTablePolicy(GuiBasicTablePolicy policy) {
		this.policy = policy;
		if (getModel() instanceof GuiBasicSortableTableModel) {
			((GuiBasicSortableTableModel) getModel()).setTablePolicy(policy);
		}
	}

	public GuiBasicTablePolicy getTablePolicy() {
		return policy;
	}

	/**
	 * A GuiBasicSortableTableModel gets the table's policy, which gives it its columns.
	 */
	public void setModel(TableModel model) {
		// super.setModel rebuilds the columns; setting the policy afterwards fires a structure
		// change that rebuilds them with the policy's widths.
		super.setModel(model);
		if (policy != null && model instanceof GuiBasicSortableTableModel) {
			((GuiBasicSortableTableModel) model).setTablePolicy(policy);
		}
	}

	/**
	 * Columns start with the width their spec gives.
	 */
	public void createDefaultColumnsFromModel() {
		super.createDefaultColumnsFromModel();
		// Also called from JTable's constructor, before any policy is set.
		if (policy == null) {
			return;
		}
		for (int i = 0; i < getColumnModel().getColumnCount(); i++) {
			TableColumn column = getColumnModel().getColumn(i);
			int modelIndex = column.getModelIndex();
			// Columns past the policy keep JTable's default width.
			if (modelIndex < policy.getColumnCount()) {
				GuiColumnSpec spec = policy.getColumnSpec(modelIndex);
				column.setPreferredWidth(spec.getWidth());
				column.setWidth(spec.getWidth());
			}
		}
	}

	/**
	 * @param column    model index of the column
	 * @param direction 1 descending, -1 ascending, 0 unsorted
	 */
	public void setSortingColumn(int column, int direction) {
		if (getModel() instanceof GuiBasicSortableTableModel) {
			((GuiBasicSortableTableModel) getModel()).sortByColumn(column, direction);
		}
	}

	public void setRowCountVisible(boolean visible) {
		rowCountVisible = visible;
		// Applies at once when the table already sits in a scroll pane, otherwise when it is
		// added.
		configureEnclosingScrollPane();
	}

	public void setRowNumberVisible(boolean visible) {
		rowNumberVisible = visible;
		configureEnclosingScrollPane();
	}

	/**
	 * Whether the user may choose the columns shown. The table offers no column chooser, so the
	 * columns are always those of the policy.
	 */
	public void setCustomizable(boolean customizable) {
		this.customizable = customizable;
	}

	public boolean isCustomizable() {
		return customizable;
	}

	public void tableChanged(TableModelEvent e) {
		super.tableChanged(e);
		// JTable's constructor calls tableChanged before this class's fields are set, so
		// rowNumberModel can still be null here.
		if (rowNumberModel != null) {
			rowNumberModel.update();
			rowCountLabel.setText(String.valueOf(getRowCount()));
		}
	}

	/**
	 * Puts the row numbers and the row count into the enclosing scroll pane, if any.
	 */
	protected void configureEnclosingScrollPane() {
		super.configureEnclosingScrollPane();
		Container parent = getParent();
		if (!(parent instanceof JViewport) || !(parent.getParent() instanceof JScrollPane)) {
			return;
		}
		JScrollPane scrollPane = (JScrollPane) parent.getParent();
		// Only when this table is the viewport's view itself, not a component nested inside it.
		if (scrollPane.getViewport() == null || scrollPane.getViewport().getView() != this) {
			return;
		}
		if (rowNumberVisible) {
			// A new list on each call; it shares rowNumberModel, so its numbers follow row
			// changes.
			JList rowHeader = new JList(rowNumberModel);
			// Same fixed height as the table rows so each number lines up with its row.
			rowHeader.setFixedCellHeight(getRowHeight());
			rowHeader.setFixedCellWidth(40);
			rowHeader.setCellRenderer(new RowNumberRenderer());
			rowHeader.setBackground(getTableHeader().getBackground());
			scrollPane.setRowHeaderView(rowHeader);
		} else {
			scrollPane.setRowHeaderView(null);
		}
		if (rowCountVisible) {
			rowCountLabel.setText(String.valueOf(getRowCount()));
			rowCountLabel.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, rowCountLabel);
		} else {
			scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, null);
		}
	}

	/**
	 * 1 to the number of rows of the table.
	 */
	private class RowNumberModel extends AbstractListModel {
		private int size = 0;

		public int getSize() {
			return size;
		}

		public Object getElementAt(int index) {
			// Index 0 shows "1".
			return String.valueOf(index + 1);
		}

		void update() {
			int oldSize = size;
			size = getRowCount();
			// Removing and re-adding the whole range makes the list redraw every number, even when
			// the count stays the same.
			if (oldSize > 0) {
				fireIntervalRemoved(this, 0, oldSize - 1);
			}
			if (size > 0) {
				fireIntervalAdded(this, 0, size - 1);
			}
		}
	}

	private class RowNumberRenderer extends JLabel implements ListCellRenderer {
		RowNumberRenderer() {
			setHorizontalAlignment(CENTER);
			setOpaque(true);
			setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		}

		public Component getListCellRendererComponent(JList list, Object value, int index,
			boolean isSelected, boolean cellHasFocus) {
			setText(String.valueOf(value));
			// Font and colours are read on each paint, so they follow the header's current look.
			setFont(getTableHeader().getFont());
			setBackground(getTableHeader().getBackground());
			setForeground(getTableHeader().getForeground());
			return this;
		}
	}
}
