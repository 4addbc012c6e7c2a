package gui.common.table;

/**
 * A row of a GuiArrayTableModel: gives the value of the field a column shows.
 */
public interface GuiRecord {

	/**
	 * @param id the id of the column's GuiColumnSpec
	 * @return the value shown in that column
	 */
	Object getFieldValue(String id);
}
