package gui.common.table;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of a table, in model order.
 */
public class GuiBasicTablePolicy {
	private List specs = new ArrayList();

	public void addColumnSpec(GuiColumnSpec spec) {
		// The order of adding gives each spec its model column index.
		specs.add(spec);
	}

	public int getColumnCount() {
		return specs.size();
	}

	/**
	 * @param modelIndex column index in the table model
	 */
	public GuiColumnSpec getColumnSpec(int modelIndex) {
		// An index past the last spec throws IndexOutOfBoundsException.
		return (GuiColumnSpec) specs.get(modelIndex);
	}
}
