package gui.common;

import java.awt.Component;

import javax.swing.JScrollPane;

/**
 * The scroll pane that holds a GuiTable.
 */
public class GuiScrollPane extends JScrollPane {

	public GuiScrollPane() {
		super();
	}

	public void setView(Component view) {
		// A GuiTable set here fills the row header and corner itself when it is added.
		setViewportView(view);
	}
}
