package manager2;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Selection state of the manager's tree as the SNMP part keeps it: the selected node, its level
 * and path, its parent and grandparent, and whether the right side shows SNMP content.
 */
public class SnmpTree {
	private DefaultMutableTreeNode selectedNode = null;
	private int selectedLevel = 0;
	private TreePath selectedPath = null;
	private TreeNode parentNode = null;
	private TreeNode parentParentNode = null;
	private boolean snmpOnRightGui = false;
	private boolean needRepaint = false;

	public SnmpTree() {
	}

	public DefaultMutableTreeNode getSelectedNode() {
		return selectedNode;
	}

	public void setSelectedNode(DefaultMutableTreeNode node) {
		selectedNode = node;
	}

	public int getSelectedLevel() {
		return selectedLevel;
	}

	public void setSelectedLevel(int level) {
		selectedLevel = level;
	}

	public TreePath getSelectedPath() {
		return selectedPath;
	}

	public void setSelectedPath(TreePath path) {
		selectedPath = path;
	}

	public void setParentNode(TreeNode node) {
		parentNode = node;
	}

	public void setParentParentNode(TreeNode node) {
		parentParentNode = node;
	}

	/**
	 * Moves the selection one level up, e.g. after the selected area or device was deleted: the
	 * parent becomes the selected node, the path loses its last element and the level drops by one.
	 */
	public void toParentNode() {
		// A path holding only the root has no parent path, so it is kept unchanged.
		if (selectedPath != null && selectedPath.getParentPath() != null) {
			selectedPath = selectedPath.getParentPath();
		}
		// A null parent, or one that is not a DefaultMutableTreeNode, leaves selectedNode as it
		// was.
		if (parentNode instanceof DefaultMutableTreeNode) {
			selectedNode = (DefaultMutableTreeNode) parentNode;
		}
		// The level stops at 0 and never goes negative.
		if (selectedLevel > 0) {
			selectedLevel--;
		}
		// Only two ancestors are stored. The new grandparent is therefore read from the tree,
		// which works only while the new parent is still attached.
		parentNode = parentParentNode;
		parentParentNode = (parentNode != null) ? parentNode.getParent() : null;
	}

	public boolean isSnmpOnRightGui() {
		return snmpOnRightGui;
	}

	public void setSnmpOnRightGui(boolean b) {
		snmpOnRightGui = b;
	}

	public boolean isNeedRepaint() {
		return needRepaint;
	}

	public void setNeedRepaint(boolean b) {
		needRepaint = b;
	}
}
