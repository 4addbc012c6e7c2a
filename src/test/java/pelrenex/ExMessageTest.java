/*
 * Checks the texts of the manager's message bundle. For each locale in SPreferenceClass.locales,
 * every key of START_KEYS must give a text that is not blank. For English, every key that the
 * code's own tables give must exist: ResConstants event ids mapped to resource ids, the values of
 * ResConstants.lastEventStrings and the keys of EventidToSortid.statusID. The last test fills the
 * shutdown warning with a countdown and looks for it in the result. text() is the one lookup used
 * throughout, and it turns a missing key into a failed test that names the key and the locale.
 */
package pelrenex;

import static org.junit.Assert.*;

import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.junit.Test;

import manager2.table.model.EventidToSortid;
import privozo.sutil;
import sclass.ResConstants;
import sclass.SPreferenceClass;

/**
 * The message bundle pelrenex.ExMessage, loaded as mautil.masetLanguage loads it for
 * each language of the manager, has a text for every key the manager's start shows (menus and
 * tool bar of updateMessages, the table columns of updateColumnNames, the title of maSetTitle)
 * and for the event and status keys kept in the code's own tables.
 */
public class ExMessageTest {

	/** keys of Manager2.updateMessages, updateColumnNames and mautil.maSetTitle */
	static final String START_KEYS = "MenuPreference|MenuBottomImage|MenuBINone|MenuBIColor"
			+ "|MenuBIGradient|MenuBIText|MenuBIGrid|MenuBIPicture|MenuPreferenceTemp|DialogToolBarAdvance"
			+ "|MenuTempC|MenuTempF|MenuPreferenceDateFormat|MenuYYMMDD|MenuMMDDYY|MenuDDMMYY|MenuHelp"
			+ "|MenuHelpAbout|MenuHelpContent|MenuControl|MenuControl_Immediately|MenuControl_CancelTest"
			+ "|MenuControl_UPSCtlPara|Dialog_Lighting_Tile|MenuControl_Calendar|MenuControl_Boot"
			+ "|MenuControl_Self|MenuLogs|MenuLogsEvent|Dialog_DeviceInternalAlarm|MenuLogsData|MenuUPSExit"
			+ "|MenuSystem|MenuMonitor|MenuCustomAgent|menuAutoSearchUPS|MenuSetupCOMPortSetup|MenuSetup"
			+ "|MenuSetupByManagement|MenuSetupEventSetup|MenuSetupShutdownArgument|MenuSetupRecords"
			+ "|MenuSetupSMTPSetup|Dialog_SMS_Setting|MenuToolBroadcast|MenuSetupAgentPermissionSetup"
			+ "|MenuSetupModel|Dialog_Manager_Accept_Control|DialogEventLogDelete|Administrator_Login"
			+ "|ToolBarDownPara|ToolBarCalendar|ToolBarEvtAct|ToolBarEvtLog|ToolBarDataLog|ToolBarHelp"
			+ "|MainLayout_SearchingUPS|MainLayout_ReAddressing|MainIdentModel|MainInputVolt|MainInputFreq"
			+ "|MainBatteryV|MainBatteryTemp|MainBatteryCapacity|MainOutputLoad|MainOnBattery"
			+ "|DialogShutdownTime|MainLayout5Voltage|MainLayout5VoltageR|MainLayout5VoltageS"
			+ "|MainLayout5VoltageT|MainLayout5VoltageRS|MainLayout5VoltageST|MainLayout5VoltageTR"
			+ "|MainLayout5Frequency|MainLayoutPositiveVolt|MainLayoutNegativeVolt|MainLayout5MaxVolt"
			+ "|MainLayout5MinVolt|MainLayout5Load|MainLayout5Current|MainLayout5CurrentR|MainLayout5CurrentS"
			+ "|MainLayout5CurrentT|MainLayout5LoadWR|MainLayout5LoadWS|MainLayout5LoadWT|MainLayout5LoadVAR"
			+ "|MainLayout5LoadVAS|MainLayout5LoadVAT|MainLayout5LoadW|MainLayout5LoadVA|MainLayout5Model"
			+ "|SerialNumber|MainLayout5ComPort|MainLayout5Temperature|MainLayout5PositiveBUSVolt"
			+ "|MainLayout5NegativeBUSVolt|MainLayout5StandardVolt|MainLayout5Capacity|layout5.bps.volt"
			+ "|MainLayout5BpsVoltageR|MainLayout5BpsVoltageS|MainLayout5BpsVoltageT|MainLayout5BpsVoltageRS"
			+ "|MainLayout5BpsVoltageST|MainLayout5BpsVoltageTR|MainLayout5BpsFreq"
			+ "|MainLayout5BatteryRemainTime|MainLayout5BatteryNumber|MainLayout5BatteryTemp|MainLayout5Hz"
			+ "|MainLayout5Percent|MainLayout5KW|MainLayout5KVA|MainLayout5W|MainLayout5VA|MainLayout5UPSStatus"
			+ "|MainLayout_ModelName|MainLayout_SerialNumber|MainLayout_FirmwareVersion"
			+ "|MainLayout_Manufacturer|Dialog_ATSCtrl_MasterSource|Layout5_EMDTemperature"
			+ "|Layout5_EMDHumidity|RootTable_ColumnName1|RootTable_ColumnName2|LANTable_ColumnName1"
			+ "|LANTable_ColumnName2|AgentTable_ColumnName1|PortTable_ColumnName3|PortTable_ColumnName1"
			+ "|PortTable_ColumnName2|Module address|Rating Output voltage|Rating Input voltage"
			+ "|Output High Loss voltage|Output Low loss voltage|Rating output power|Rating output frequency"
			+ "|Module serial number|Firmware version|Hardware version|Type|Output Voltage|Output Current"
			+ "|Battery voltage|Output frequency|Output power|Power Limit Status of Inverter module|Runtime"
			+ "|Temperature|Inverter status|INVERTER_LINE_VOLTAGE|INVERTER_LINE_FREQUENCY"
			+ "|INVERTER_MBS_POSITION|INVERTER_RUN_MODE|INVERTER_PRIORITY|Module type|Main high loss voltage"
			+ "|Main low loss voltage|Inverter high loss voltage|Inverter low loss voltage|Mains I/P voltage"
			+ "|Mains I/P frequency|INV I/P voltage|INV O/P frequency|STS O/P voltage|STS O/P Current"
			+ "|STS O/P Power|STS O/P frequency|MBS status|O/P Priority|STS status|Rectifier status"
			+ "|MainLayout_Manager_Title|MainLayout_ReadOnly|MainLayout_Administrator";

	/**
	 * fail throws AssertionError, so the return after it is never reached; it is there only
	 * because Java requires every path of the method to return a value. Callers therefore never
	 * get null.
	 */
	static String text(ResourceBundle res, String key) {
		try {
			return res.getString(key);
		} catch (MissingResourceException e) {
			fail("no text for \"" + key + "\" in " + res.getLocale());
			return null;
		}
	}

	@Test
	public void everyLanguageHasTheStartTexts() {
		// getBundle falls back to a parent bundle, such as the base one, when a locale's own file
		// lacks a key. A key found only in the base file therefore passes here; what fails is a
		// key missing from every file.
		for (int i = 0; i < SPreferenceClass.locales.length; i++) {
			Locale locale = SPreferenceClass.locales[i];
			ResourceBundle res = ResourceBundle.getBundle("pelrenex.ExMessage", locale);
			// split takes a regular expression, so the bar is escaped. Keys holding spaces or
			// slashes, such as "Mains I/P voltage", stay whole.
			String[] keys = START_KEYS.split("\\|");
			for (int k = 0; k < keys.length; k++)
				assertTrue(keys[k], text(res, keys[k]).trim().length() > 0);
		}
	}

	@Test
	public void everyEventAndStatusKeyOfTheCodeHasAText() {
		// The keys come from the code rather than from a list in this test, so a key added to
		// those tables without a text in the bundle fails here.
		ResourceBundle res = ResourceBundle.getBundle("pelrenex.ExMessage", Locale.ENGLISH);
		// The iterators are raw, so each element is cast: getEpIds holds Integer ids, while the
		// other two collections hold key strings. The texts found are discarded, because only the
		// lookup is checked.
		for (Iterator it = ResConstants.getEpIds().iterator(); it.hasNext();)
			text(res, ResConstants.getEPEventResID(((Integer) it.next()).intValue()));
		for (Iterator it = ResConstants.lastEventStrings.values().iterator(); it.hasNext();)
			text(res, (String) it.next());
		for (Iterator it = EventidToSortid.statusID.keySet().iterator(); it.hasNext();)
			text(res, (String) it.next());
	}

	@Test
	public void theShutdownWarningShowsTheCountdown() {
		// 125 s is 2 minutes and 5 seconds, so the filled warning is expected to contain "02:05",
		// minutes and seconds with two digits each.
		ResourceBundle res = ResourceBundle.getBundle("pelrenex.ExMessage", Locale.ENGLISH);
		// as Manager2 and maTimer fill in the warning of a UPS that shuts down in 125 s
		String warning = sutil.sutilTransferTIME(text(res, "MainLayout5Warning"), 125);
		// indexOf accepts the countdown anywhere in the text, whatever words the English warning
		// puts around it.
		assertTrue(warning, warning.indexOf("02:05") != -1);
	}
}
