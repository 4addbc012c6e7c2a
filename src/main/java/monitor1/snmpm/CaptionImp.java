/*
 * Supplies captions, platform checks and the language setting to the SNMP GUI. Captions come from
 * mautil resources, and the caption id itself is returned when the lookup gives null or empty
 * text.
 */
package monitor1.snmpm;

import manager2.ManagerSnmp;
import manager2.mautil;

import brasanex.snmpm.io.Caption;

public class CaptionImp implements Caption {
	public String getCaption(String capid) {
		String caption = mautil.magetResourceMsg(capid);
		if (caption == null || caption.length() == 0) {
			return capid;
		}
		return caption;
	}

	public String getCaption(String capid, char newMnemonic) {
		String caption = mautil.magetResourceMsg(capid);
		if (caption == null || caption.length() == 0) {
			return capid;
		}
		// Only a caption that was found gets the mnemonic; the fallback id is returned unchanged.
		return mautil.setMenuMnemonic(caption, newMnemonic);
	}

	public boolean isWin() {
		return RmiTool.isWin();
	}

	public boolean isLinux() {
		return RmiTool.isLinux();
	}

	public int getLanguage() {
		return ManagerSnmp.Language;
	}
}
