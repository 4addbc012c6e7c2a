package monitor1.snmpm.gui;

/**
 * An action only the administrator may use; ActionTool.updateAdminAction enables and disables
 * these as the administrator logs in and out.
 */
public abstract class AdminAction extends LanAction {
	private static final long serialVersionUID = 1L;

	/**
	 * The key is the resource id that LanAction resolves; it shows as the raw name until
	 * updateLanguage runs.
	 */
	public AdminAction(String key) {
		super(key);
	}
}
