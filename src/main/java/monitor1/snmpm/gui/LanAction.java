package monitor1.snmpm.gui;

import javax.swing.AbstractAction;

import monitor1.snmpm.RmiTool;

/**
 * A menu action named by a resource id. It is made before the language is loaded, so its text is
 * set by updateLanguage, which runs again whenever the language changes.
 */
public abstract class LanAction extends AbstractAction {
	private static final long serialVersionUID = 1L;

	private String key;

	public LanAction(String key) {
		// Until updateLanguage first runs, the raw resource id is what the menu shows as the name.
		super(key);
		this.key = key;
	}

	public void updateLanguage() {
		putValue(NAME, RmiTool.getCaption(key));
	}
}
