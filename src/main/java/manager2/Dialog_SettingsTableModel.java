/*
 * Table model backed directly by the dialog's names1 headers and data1 cells; reads and edits go
 * straight to those arrays, with data1 giving the row count and names1 the column count.
 */
package manager2;

import javax.swing.table.AbstractTableModel;

final class Dialog_SettingsTableModel extends AbstractTableModel
{
    final Dialog_Settings dialog;

    Dialog_SettingsTableModel(Dialog_Settings settings)
    {
        dialog = settings;
    }

    public int getColumnCount()
    {
        return dialog.names1.length;
    }

    public int getRowCount()
    {
        return dialog.data1.length;
    }

    public Object getValueAt(int row, int col)
    {
        return dialog.data1[row][col];
    }

    public String getColumnName(int column)
    {
        return dialog.names1[column];
    }

    /**
     * The column type comes from the cell in row 0, so the table needs at least one row with a
     * non-null value in each column.
     */
    public Class getColumnClass(int c)
    {
        return getValueAt(0, c).getClass();
    }

    /**
     * Only columns whose row 0 value is a String can be edited; a column holding Booleans, for
     * example, is read-only.
     */
    public boolean isCellEditable(int row, int col)
    {
        Class class1 = getColumnClass(col);
        if(class1 == String.class)
            return true;
        else
            return false;
    }

    public void setValueAt(Object aValue, int row, int column)
    {
        // Edits are written into dialog.data1 in place, so the dialog sees them at once.
        dialog.data1[row][column] = aValue;
    }
}
