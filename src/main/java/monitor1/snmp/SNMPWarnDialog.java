package monitor1.snmp;

import javax.swing.JDialog;
import javax.swing.table.AbstractTableModel;

/**
 * The SNMP device warnings that its table model (ItemTableModel) shows read-only: one row of
 * itemData per warning, one column per entry of columnNames.
 */
public class SNMPWarnDialog extends JDialog {

    /**
     * ItemTableModel reads these arrays on every call and never copies them, so replacing either
     * changes what the table shows.
     */
    String[] columnNames;
    /**
     * Each row must have at least columnNames.length entries, or getValueAt throws
     * ArrayIndexOutOfBoundsException.
     */
    Object[][] itemData;
}

final class ItemTableModel extends AbstractTableModel {
    final SNMPWarnDialog owner;

    ItemTableModel(SNMPWarnDialog dialog) {
        owner = dialog;
    }

    public int getColumnCount() {
        return owner.columnNames.length;
    }

    public int getRowCount() {
        return owner.itemData.length;
    }

    public Object getValueAt(int row, int col) {
        return owner.itemData[row][col];
    }

    public String getColumnName(int column) {
        return owner.columnNames[column];
    }

    public Class getColumnClass(int c) {
        // Takes the class from row 0, so an empty table would throw here; every row must hold the
        // same type in each column.
        return getValueAt(0, c).getClass();
    }

    /**
     * Cells are read-only in the table, but setValueAt still writes straight into the owner's
     * array.
     */
    public boolean isCellEditable(int row, int col) {
        return false;
    }

    public void setValueAt(Object aValue, int row, int column) {
        owner.itemData[row][column] = aValue;
    }
}
