package manager2;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import javax.swing.JLabel;
import javax.swing.JRadioButtonMenuItem;

import privozo.sutil;

public class Manager2 implements Runnable
{
	public static int osName;
	static int ViewBuffer = 0;
	static String ViewBufferIP = "";
	static String ViewBufferName = "";
	static int Language = 3;
	static int Protocol = 0;
	static int DateFormat = 0;
	static int selPortIndex = 0;
	static int selUPSIndex = 0;

	static JRadioButtonMenuItem menuLanguageEnglish = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageGerman = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageFrench = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageItalian = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageSpanish = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageTurkish = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageRussian = new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguagePortuguese = new JRadioButtonMenuItem();

	static int iNetworkEntry = 0;
    static String[] sIpAddress = new String[1];
    static int[] agentPortNo = new int[1];

	private static JLabel labelSearch1;
	private static JLabel labelSearch2;
	private static JLabel labelComPort1;
	private static JLabel labelComPort2;
	private static JLabel labelRecord1;
	private static JLabel labelRecord2;
	private static JLabel labelShutdown1;
	private static JLabel labelShutdown2;
	private static JLabel labelAlarm1;
	private static JLabel labelAlarm2;
	private static JLabel labelSchedule1;
	private static JLabel labelSchedule2;
	private static JLabel labelRemote1;
	private static JLabel labelRemote2;
	private static JLabel labelLanguage;
	private static JLabel labelHelp;
	private static JLabel labelExit;
	private static JLabel labelBroadcast1;
	private static JLabel labelBroadcast2;
	private static JLabel labelEmail1;
	private static JLabel labelEmail2;
	private static JLabel labelTest1;
	private static JLabel labelTest2;

	/**
	 * Reloads every localized text on the main screen and rebuilds the status and warning strings
	 * in Variables. All the static labels must already be created, otherwise the setText calls
	 * throw a NullPointerException.
	 */
	private void updateSmartMessage() {
		// each language menu item is labelled in its own language, falling back to the current one
		ResourceBundle resTemp = null;
		// The same pattern repeats for each language: load that locale's bundle and take the
		// item's name from it. If the bundle or the key is missing, the name falls back to
		// mautil.magetResourceMsg.
		Locale locale = Locale.ENGLISH;
		try {
			// A MissingResourceException is swallowed here. In that case resTemp keeps whatever it
			// held before, which is null for English.
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguageEnglish.setText(resTemp.getString("Menu_Language_English"));
			} catch (MissingResourceException mre) {
				menuLanguageEnglish.setText(mautil.magetResourceMsg("Menu_Language_English"));
			}
		}
		else {
			menuLanguageEnglish.setText(mautil.magetResourceMsg("Menu_Language_English"));
		}

		locale = new Locale("es", "ES");
		try {
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguageSpanish.setText(resTemp.getString("Menu_Language_Spanish"));
			} catch (MissingResourceException mre) {
				menuLanguageSpanish.setText(mautil.magetResourceMsg("Menu_Language_Spanish"));
			}
		}
		else {
			menuLanguageSpanish.setText(mautil.magetResourceMsg("Menu_Language_Spanish"));
		}

		locale = Locale.GERMANY;
		try {
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguageGerman.setText(resTemp.getString("Menu_Language_German"));
			} catch (MissingResourceException mre) {
				menuLanguageGerman.setText(mautil.magetResourceMsg("Menu_Language_German"));
			}
		}
		else {
			menuLanguageGerman.setText(mautil.magetResourceMsg("Menu_Language_German"));
		}

		locale = Locale.FRANCE;
		try {
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguageFrench.setText(resTemp.getString("Menu_Language_French"));
			} catch (MissingResourceException mre) {
				menuLanguageFrench.setText(mautil.magetResourceMsg("Menu_Language_French"));
			}
		}
		else {
			menuLanguageFrench.setText(mautil.magetResourceMsg("Menu_Language_French"));
		}

		locale = Locale.ITALY;
		try {
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguageItalian.setText(resTemp.getString("Menu_Language_Italian"));
			} catch (MissingResourceException mre) {
				menuLanguageItalian.setText(mautil.magetResourceMsg("Menu_Language_Italian"));
			}
		}
		else {
			menuLanguageItalian.setText(mautil.magetResourceMsg("Menu_Language_Italian"));
		}

		locale = new Locale("tr", "TR");
		try {
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguageTurkish.setText(resTemp.getString("Menu_Language_Turkish"));
			} catch (MissingResourceException mre) {
				menuLanguageTurkish.setText(mautil.magetResourceMsg("Menu_Language_Turkish"));
			}
		}
		else {
			menuLanguageTurkish.setText(mautil.magetResourceMsg("Menu_Language_Turkish"));
		}

		locale = new Locale("pt", "PT");
		try {
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguagePortuguese.setText(resTemp.getString("Menu_Language_Portuguese"));
			} catch (MissingResourceException mre) {
				menuLanguagePortuguese.setText(mautil.magetResourceMsg("Menu_Language_Portuguese"));
			}
		}
		else {
			menuLanguagePortuguese.setText(mautil.magetResourceMsg("Menu_Language_Portuguese"));
		}

		locale = new Locale("ru", "RU");
		try {
			resTemp = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
		} catch (MissingResourceException e) {}
		if (resTemp != null) {
			try {
				menuLanguageRussian.setText(resTemp.getString("Menu_Language_Russian"));
			} catch (MissingResourceException mre) {
				menuLanguageRussian.setText(mautil.magetResourceMsg("Menu_Language_Russian"));
			}
		}
		else {
			menuLanguageRussian.setText(mautil.magetResourceMsg("Menu_Language_Russian"));
		}

		labelSearch1.setText(mautil.magetResourceMsg("Label_Search1"));
		labelSearch2.setText(mautil.magetResourceMsg("Label_Search2"));
		labelComPort1.setText(mautil.magetResourceMsg("Label_COMPort1"));
		labelComPort2.setText(mautil.magetResourceMsg("Label_COMPort2"));
		labelRecord1.setText(mautil.magetResourceMsg("Label_Record1"));
		labelRecord2.setText(mautil.magetResourceMsg("Label_Record2"));
		labelShutdown1.setText(mautil.magetResourceMsg("Label_Shutdown1"));
		labelShutdown2.setText(mautil.magetResourceMsg("Label_Shutdown2"));
		labelBroadcast1.setText(mautil.magetResourceMsg("Label_Broadcast1"));
		labelBroadcast2.setText(new mautil().magetResourceMsg("Label_Broadcast2"));
		labelSchedule1.setText(mautil.magetResourceMsg("Label_Schedule1"));
		labelSchedule2.setText(mautil.magetResourceMsg("Label_Schedule2"));
		labelTest1.setText(mautil.magetResourceMsg("Label_Test1"));
		labelTest2.setText(mautil.magetResourceMsg("Label_Test2"));
		labelLanguage.setText(mautil.magetResourceMsg("Label_Language"));
		labelAlarm1.setText(mautil.magetResourceMsg("Label_Alarm1"));
		labelAlarm2.setText(mautil.magetResourceMsg("Label_Alarm2"));
		labelExit.setText(mautil.magetResourceMsg("Label_Exit"));
		labelHelp.setText(mautil.magetResourceMsg("Label_Help"));
		labelRemote1.setText(mautil.magetResourceMsg("Label_Remote1"));
		labelRemote2.setText(mautil.magetResourceMsg("UPS_NAME_SMART"));
		labelEmail1.setText(mautil.magetResourceMsg("Label_Email1"));
		labelEmail2.setText(mautil.magetResourceMsg("Label_Email2"));

		mautil.maSetTitle(ViewBufferName);
		Variables.IdentModel = mautil.magetResourceMsg("MainIdentModel");

		//date format
		DateFormat = mautil.magetDataInt(osName, 1102, -1, ViewBuffer);

		Variables.UPSGroupString = mautil.magetResourceMsg("UPS_NAME_SMART");
		Variables.ACGroupString = mautil.magetResourceMsg("ACLine_Group");
		Variables.LoadGroupString = mautil.magetResourceMsg("Load_Group");
		Variables.BatteryGroupString = mautil.magetResourceMsg("Battery_Group");
		// The last-event texts are computed here because the event strings further down append
		// them.
		Variables.LastEvent1String = mautil.getLastEventString(Variables.LastEvent1Data);
		Variables.LastEvent2String = mautil.getLastEventString(Variables.LastEvent2Data);
		Variables.InputVolt = mautil.magetResourceMsg("MainInputVolt");
		Variables.InputFreq = mautil.magetResourceMsg("MainInputFreq");
		Variables.BatteryV = mautil.magetResourceMsg("MainBatteryV");
		Variables.BatteryTemp = mautil.magetResourceMsg("MainBatteryTemp");
		//temperature unit(C/F)
		if (mautil.magetDataInt(osName, 1103, -1, ViewBuffer) == 0) {
			Variables.BatteryCFData = 0;
			Variables.BatteryCF = mautil.magetResourceMsg("MainBatteryC");
			Variables.SysTempString = (String.valueOf(Variables.SysTempData));
		}
		else {
			Variables.BatteryCFData = 1;
			Variables.BatteryCF = mautil.magetResourceMsg("MainBatteryF");
			// The conversion uses integer arithmetic, so fractions are truncated. For example, 25
			// gives 25*9/5+32 = 77, and 26 gives 234/5 = 46, plus 32 = 78, not 78.8.
			Variables.SysTempString = (String.valueOf(((Variables.SysTempData) * 9 / 5 + 32)));
		}
		Variables.BatteryCapacity = mautil.magetResourceMsg("MainBatteryCapacity");
		Variables.OutputLoad = mautil.magetResourceMsg("MainOutputLoad");
		Variables.OnBattery = mautil.magetResourceMsg("MainOnBattery");

		Variables.VoltageString		= mautil.magetResourceMsg("MainLayout5Voltage");
		Variables.VoltageStringR	= mautil.magetResourceMsg("MainLayout5VoltageR");
		Variables.VoltageStringS	= mautil.magetResourceMsg("MainLayout5VoltageS");
		Variables.VoltageStringT	= mautil.magetResourceMsg("MainLayout5VoltageT");

		Variables.VoltageStringRS	= mautil.magetResourceMsg("MainLayout5VoltageRS");
		Variables.VoltageStringST	= mautil.magetResourceMsg("MainLayout5VoltageST");
		Variables.VoltageStringTR	= mautil.magetResourceMsg("MainLayout5VoltageTR");

		Variables.FrequencyString	= mautil.magetResourceMsg("MainLayout5Frequency");
		Variables.MaxVolt			= mautil.magetResourceMsg("MainLayout5MaxVolt");
		Variables.MinVolt			= mautil.magetResourceMsg("MainLayout5MinVolt");
		Variables.LoadString		= mautil.magetResourceMsg("MainLayout5Load");

		Variables.CurrentString		= mautil.magetResourceMsg("MainLayout5Current");
		Variables.CurrentStringR	= mautil.magetResourceMsg("MainLayout5CurrentR");
		Variables.CurrentStringS	= mautil.magetResourceMsg("MainLayout5CurrentS");
		Variables.CurrentStringT	= mautil.magetResourceMsg("MainLayout5CurrentT");

		Variables.LoadWStringR		= mautil.magetResourceMsg("MainLayout5LoadWR");
		Variables.LoadWStringS		= mautil.magetResourceMsg("MainLayout5LoadWS");
		Variables.LoadWStringT		= mautil.magetResourceMsg("MainLayout5LoadWT");

		Variables.LoadVAStringR		= mautil.magetResourceMsg("MainLayout5LoadVAR");
		Variables.LoadVAStringS		= mautil.magetResourceMsg("MainLayout5LoadVAS");
		Variables.LoadVAStringT		= mautil.magetResourceMsg("MainLayout5LoadVAT");

		Variables.LoadWString		= mautil.magetResourceMsg("MainLayout5LoadW");
		Variables.LoadVAString		= mautil.magetResourceMsg("MainLayout5LoadVA");

		Variables.ModelString		= mautil.magetResourceMsg("MainLayout5Model");
		Variables.ComPortString		= mautil.magetResourceMsg("MainLayout5ComPort");
		Variables.TemperatureString	= mautil.magetResourceMsg("MainLayout5Temperature");
		Variables.PositiveBUSVolt	= mautil.magetResourceMsg("MainLayout5PositiveBUSVolt");
		Variables.NegativeBUSVolt	= mautil.magetResourceMsg("MainLayout5NegativeBUSVolt");
		Variables.StandardVolt		= mautil.magetResourceMsg("MainLayout5StandardVolt");
		Variables.CapacityString	= mautil.magetResourceMsg("MainLayout5Capacity");
		Variables.HzString			= mautil.magetResourceMsg("MainLayout5Hz");
		Variables.PercentString		= mautil.magetResourceMsg("MainLayout5Percent");
		Variables.KWString			= mautil.magetResourceMsg("MainLayout5KW");

		Variables.KVAString			= mautil.magetResourceMsg("MainLayout5KVA");
		Variables.WString			= new mautil().magetResourceMsg("MainLayout5W");
		Variables.VAString			= new mautil().magetResourceMsg("MainLayout5VA");
		Variables.AString			= "A";
		Variables.UpsStatusString	= mautil.magetResourceMsg("MainLayout5UPSStatus");

		int tmpInt;
		// Protocol 6 reads the status word with Layout5Smart.aups_sel_index in place of
		// selUPSIndex.
		if (Protocol == 6) {
			tmpInt = mautil.magetUPSInfoInt(osName, 701, selPortIndex, Layout5Smart.aups_sel_index, -1, ViewBuffer);
		}
		else tmpInt = mautil.magetUPSInfoInt(osName, 701, selPortIndex, selUPSIndex, -1, ViewBuffer);

		String tmpString = "";
		int portNo = 0;
		int entryIndex = 0;
		if (ViewBuffer == 1) {
			// When ViewBuffer is 1, the address list comes from the in-memory arrays. Otherwise
			// the stored list is read: 1928 gives the count and 1930 gives each address.
			int j = iNetworkEntry;
			for (int i = 0; i < j; i++) {
				tmpString = sIpAddress[i];
				// With no match, entryIndex stays 0, so the first entry's port is used.
				// iNetworkEntry must not exceed the length of sIpAddress and agentPortNo, or this
				// loop throws.
				if (tmpString.equals(ViewBufferIP)) {
					entryIndex = i;
					break;
				}
			}
		}
		else {
			int j = mautil.magetDataInt(osName, 1928, -1, 0);
			for (int i = 0; i < j; i ++) {
				tmpString = mautil.magetDataString(osName, 1930, i, 0);
				if (tmpString.equals(ViewBufferIP)) {
					entryIndex = i;
					break;
				}
			}
		}

		// ViewBuffer 0 reads a single port and ignores entryIndex. ViewBuffer 1 uses the in-memory
		// port array, and any other value reads the stored port list at the matched index.
		if (ViewBuffer == 0) {
			portNo = mautil.magetDataInt(osName, 2201, -1, 0);
		}
		else if (ViewBuffer == 1) {
			portNo = agentPortNo[entryIndex];
		}
		else {
			portNo = mautil.magetDataInt(osName, 1931, entryIndex, 0);
		}

		// The string is reset so the status checks below can use an empty string to mean that
		// nothing has been added yet.
		tmpString = "";
		if (sutil.sCheckUPSStatus(tmpInt, 1) == 1)
			tmpString = mautil.magetResourceMsg("MainLayout5UPSStatus4");
		if (sutil.sCheckUPSStatus(tmpInt, 128) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("EP_RC_COVER_OPEN");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("EP_RC_COVER_OPEN");
			}
		}
		// From here down to bit 8 the checks form an else-if chain, so only the first set bit in
		// this priority order is appended. Bits 1 and 128 above are checked on their own and can
		// both appear, joined by commas. For example, bits 1, 2 and 4 together give the bit-1
		// text, then the battery-low text, and no overload text.
		if (sutil.sCheckUPSStatus(tmpInt, 2) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("Dialog_Status_BatLow");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("Dialog_Status_BatLow");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 4) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("Dialog_Status_Overload");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("Dialog_Status_Overload");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 2048) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("EP_BatNotEngaged");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("EP_BatNotEngaged");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 4096) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("EP_LoadTooHigh");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("EP_LoadTooHigh");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 8192) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("EP_LoadUnbalance");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("EP_LoadUnbalance");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 1024) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("EP_PhaseWrong");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("EP_PhaseWrong");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 16384) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("EP_InternalWarn");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("EP_InternalWarn");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 32768) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("EP_RC_BYPASS_NO_OUTPUT");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("EP_RC_BYPASS_NO_OUTPUT");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 64) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("MainLayout5UPSStatus3");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("MainLayout5UPSStatus3");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 32) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("MainLayout5UPSStatus2");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("MainLayout5UPSStatus2");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 256) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("MainLayout2AVRMode");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("MainLayout2AVRMode");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 512) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("MainLayout5UPSStatus5");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("MainLayout5UPSStatus5");
			}
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 8) == 1)
		{
			if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("StatusUpsOutputOff");
			else {
				tmpString = tmpString + ",";
				tmpString = tmpString + mautil.magetResourceMsg("StatusUpsOutputOff");
			}
		}
		// The comm-lost bit replaces every status text collected above, and in the Protocol 6 case
		// so does the no-module text. Everything before this point only matters when neither
		// applies.
		if (sutil.sCheckUPSStatus(tmpInt, 16) == 1)
			tmpString = mautil.magetResourceMsg("StatusCommLost");
		else if (Protocol == 6 && Variables.NoModule == 1)
		{
			tmpString = mautil.magetResourceMsg("UPSStatusNoModule");
		}

		// If no status bit produced any text, the normal-status message is shown.
		if (tmpString.equals("")) tmpString = mautil.magetResourceMsg("MainLayout5UPSStatus1SMART");

		// A port of 0 has the last word and overrides even the comm-lost text. The port check
		// therefore has to stay after all the status branches.
		if (portNo == 0)
		{
			tmpString = mautil.magetResourceMsg("NO_UPS_FOUND");
		}

		Variables.UpsStatusData = tmpString;

		//event start
		if (Variables.LastEvent1_1Data != 0)
		{
			// The event text is the formatted time, then two spaces, then the event description.
			Variables.LastEvent1_1String = new sutil().dateLongToString(DateFormat, Variables.LastEvent1_1Time, 4, Language) + "  ";
			Variables.LastEvent1_1String = Variables.LastEvent1_1String + Variables.LastEvent1String;
		}
		else {
			Variables.LastEvent1_1String = " ";
		}
		if (Variables.LastEvent2_1Data != 0) {
			Variables.LastEvent2_1String = new sutil().dateLongToString(DateFormat, Variables.LastEvent2_1Time, 4, Language) + "  ";
			Variables.LastEvent2_1String = Variables.LastEvent2_1String + Variables.LastEvent2String;
		}
		else {
			Variables.LastEvent2_1String = " ";
		}
		//event end
		if (sutil.sCheckUPSStatus(tmpInt, 32) == 1) {
			tmpInt = mautil.magetUPSInfoInt(osName, 812, selPortIndex, selUPSIndex, -1, ViewBuffer);
			String string;
			if (tmpInt == 1) string = mautil.magetResourceMsg("MainLayout5Warning");
			else string = mautil.magetResourceMsg("MainLayout5Warning2");

			tmpInt = mautil.magetUPSInfoInt(osName, 702, selPortIndex, selUPSIndex, -1, ViewBuffer);

			// A negative reading is clamped to 0 before it is turned into a time text.
			if (tmpInt < 0) tmpInt = 0;  // in case the value could not be read

			Variables.WarningString = sutil.sutilTransferTIME(string, tmpInt);
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 1) == 1 || sutil.sCheckUPSStatus(tmpInt, 64) == 1)
		{
			String string;
			string = mautil.magetUPSInfoString(osName, 725, selPortIndex, selUPSIndex, -1, ViewBuffer);
			// A null or empty fault code leaves a single space. Otherwise the warning reads as the
			// fault-code text followed by the code in parentheses.
			if (string == null || string.equals("")) Variables.WarningString = " ";
			else {
				Variables.WarningString = mautil.magetResourceMsg("Warning_faultcode");
				Variables.WarningString += "(";
				Variables.WarningString += string;
				Variables.WarningString += ")";
			}
		}
		else Variables.WarningString = " ";

		// This call runs last, after every Variables string above has been set.
		mautil.masetData(osName, 135, 1, "", -1L, 0);
	}

}
