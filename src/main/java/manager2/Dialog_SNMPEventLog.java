package manager2;

import java.awt.Frame;

/**
 * The event log viewer over the SNMP device event file (item 147), which the data server writes in
 * the UPS log's line format, in UTF-8 (pelrenex.UpsTools.uSNMPEventLog). Opened from the SNMP menu.
 */
public class Dialog_SNMPEventLog extends Dialog_EventLog {

	public Dialog_SNMPEventLog(Frame parent) {
		super(parent);
	}

	/**
	 * The file name is always read from buffer 0, whatever view is active.
	 */
	protected String getFilename() {
		return mautil.magetDataString(147, -1, 0);
	}

	protected void setHelper() {
		Helper helper = new Helper();
		helper.enableHelpKey(getRootPane(), "eventlog_htm");
	}

	protected void setDialogTitle() {
		setTitle(mautil.magetResourceMsg("Menu_SNMPEventLog"));
	}

	/**
	 * True, because the file is written in UTF-8.
	 */
	protected boolean isNeedEncoded() {
		return true;
	}
}
