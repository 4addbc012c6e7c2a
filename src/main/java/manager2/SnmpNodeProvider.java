package manager2;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Gives the SNMP node an SNMP menu action works on.
 */
public interface SnmpNodeProvider {

	TreePath providerSelectionPath();

	DefaultMutableTreeNode providerSelectedNode();

	/**
	 * The depth of the selected node, as SnmpTree keeps it.
	 */
	int providerNodeLevel();
}
