package manager2;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * Creates the provider of the SNMP node the SNMP menus work on: the last SNMP node selected in
 * the tree, as kept in ManagerSnmp.snmpTree.
 */
public class SnmpNodeProviderFactory {

	public static SnmpNodeProvider createProvider() {
		// Each call reads ManagerSnmp.snmpTree again, so the provider reports the selection
		// current at call time, not at creation.
		return new SnmpNodeProvider() {
			public TreePath providerSelectionPath() {
				return ManagerSnmp.snmpTree.getSelectedPath();
			}

			public DefaultMutableTreeNode providerSelectedNode() {
				return ManagerSnmp.snmpTree.getSelectedNode();
			}

			public int providerNodeLevel() {
				return ManagerSnmp.snmpTree.getSelectedLevel();
			}
		};
	}
}
