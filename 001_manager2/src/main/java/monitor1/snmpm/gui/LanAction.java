package monitor1.snmpm.gui;

import javax.swing.AbstractAction;

import monitor1.snmpm.RmiTool;

/**
 * A menu action whose name is the text of a resource id, renewed when the language changes.
 */
public abstract class LanAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	private String key;

	public LanAction(String key) {
		super(RmiTool.getCaption(key));
		this.key = key;
	}

	public void updateLanguage() {
		putValue(NAME, RmiTool.getCaption(key));
	}
}
