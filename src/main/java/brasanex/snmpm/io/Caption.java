package brasanex.snmpm.io;

/**
 * Texts and platform facts the program gives to the SNMP dialogs.
 */
public interface Caption {

	/**
	 * capid is a key such as "SnmpV1"; the text returned is what the dialogs show.
	 */
	String getCaption(String capid);

	/**
	 * The caption with the given mnemonic letter.
	 */
	String getCaption(String capid, char newMnemonic);

	boolean isWin();

	boolean isLinux();

	int getLanguage();
}
