/*
 * Refreshes the smart-UPS monitoring screen one tick at a time: reDraw reads values through mautil
 * for the selected port and UPS in the current view buffer, formats them into the static fields of
 * Variables, and raises DemoSurfaceSmart.Layout_Low and Layout_High. Slow-changing identity data
 * is read only while key 723 is nonzero, and live readings and status text only while key 724 is
 * nonzero; each block writes its key back to 0, so it runs once per request. The status word from
 * key 701 is decoded into status codes, a prioritised message with a colour level, and a warning
 * line. The same call also keeps the clock text, search button, monitor flag and cabinet status in
 * step, and on a change in cabinet status it sets key 135, which makes the next call refresh the
 * remote table.
 */
package manager2;

import java.util.Date;

import privozo.sutil;

/**
 * Adds no fields of its own beyond the shared CountSec; all state read and written lives in static
 * fields of Manager2, Variables, Layout5Smart, DemoSurfaceSmart and maTimer.
 */
public class maTimerSmart extends maTimer {

	/**
	 * Static, so one count is shared by every instance; reDraw increments it and resets it at its
	 * threshold, writing key 133 each time it does.
	 */
	static int CountSec = 0;

	/**
	 * Passes minPrime unchanged to the maTimer constructor and sets up nothing else.
	 */
	public maTimerSmart(long minPrime) {
		super(minPrime);
	}

	/**
	 * Runs one full refresh pass; each step below reads or writes shared static state, so the
	 * order of the steps decides which values the later steps see within the same call.
	 */
	void reDraw() {
		Manager2.administrator = true;
		String cclvalare, string;
		int cclportIndex, cclupsIndex, cclProtocol, cclLow, cclHigh, cclModuleSelIndex;
		int tmpInt = 0;
		cclvalare = null;
		// Start values for the flags and the module index; all of them are overwritten below
		// before being read.
		cclLow = cclHigh = cclModuleSelIndex = 0;

		// Once whatever raises testManagerExit pushes it past 100, the RMI client is restarted and
		// the language menu is applied again; resetting the counter to 0 makes this happen once
		// per crossing rather than on every later call.
		if (Manager2.testManagerExit > 100) {
			new mautil().startRMIClient();
			new Manager2().menuLanguageItemActionSmart();
			Manager2.testManagerExit = 0;
		}

		// Key 135 acts as a one-shot request to rebuild the remote table. It is cleared before the
		// update, so a new request raised later (see the cabinet-status check near the end) is
		// kept for the next call rather than lost.
		if (mautil.magetDataInt(Manager2.osName, 135, -1, 0) == 1) {
			mautil.masetData(Manager2.osName, 135, 0, "", -1, 0);
			new Manager2().updateTableRemoteList();
			// Row 0 is selected automatically only the first time the table has rows; after
			// bTableSel becomes true, this block never moves the selection again.
			if (!Manager2.bTableSel) {
				if (Layout4Smart.tableList1.getRowCount() > 0) {
					Manager2.bTableSel = true;
					Layout4Smart.tableList1.setRowSelectionInterval(0, 0);
				}
			}
		}

		//track the OS family of the displayed information
		tmpInt = mautil.magetDataInt(Manager2.osName, 107, -1, Manager2.ViewBuffer);
		// The value under key 107 is compared with the one stored on the previous call, and
		// ViewOSName is updated only when the two differ.
		if (Manager2.ViewOSName != tmpInt) {
			boolean bChanged = false;
			switch (Manager2.ViewOSName) {
				case 1:
				case 2:
				case 3:
				case 10:
				case 11:
				case 12:
				case 23:
				case 29:
					switch (tmpInt) {
						case 1:
						case 2:
						case 3:
						case 10:
						case 11:
						case 12:
						case 23:
						case 29:
							break;
						default:
							bChanged = true;
							break;
					}
					break;
				case 6:
					switch (tmpInt) {
						case 6:
							break;
						default:
							bChanged = true;
							break;
					}
					break;

				default:
					switch (tmpInt) {
						case 1:
						case 2:
						case 3:
						case 6:
						case 10:
						case 11:
						case 12:
						case 23:
						case 29:
							bChanged = true;
							break;
					}
					break;
			}
			// Stored after the comparison, so on the next call the switch compares against this
			// call's value.
			Manager2.ViewOSName = tmpInt;
		}

		// The selection and the protocol are copied once, so every read in this pass uses the same
		// port, UPS and protocol even if the statics change while the pass runs.
		cclportIndex = Manager2.selPortIndex;
		cclupsIndex = Manager2.selUPSIndex;
		cclProtocol = Manager2.Protocol;
		// For protocol 6, most per-unit reads below use this module index in place of the UPS
		// index.
		cclModuleSelIndex = Layout5Smart.aups_sel_index;

		// Keys 723 and 724 gate the two refresh blocks below: a nonzero value asks for a refresh,
		// and each block writes its key back to 0 once it is done.
		cclLow = mautil.magetUPSInfoInt(Manager2.osName, 723, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
		cclHigh = mautil.magetUPSInfoInt(Manager2.osName, 724, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

		if (cclLow != 0) {
			Variables.iLineType = mautil.magetUPSInfoInt(Manager2.osName, 712, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

			string = mautil.magetUPSInfoString(Manager2.osName, 502, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

			// cutRN cleans the model string; a null or empty result is shown as "NA", so the label
			// never receives null.
			Variables.IdentModelData = mautil.tool.cutRN(string);

			if (Variables.IdentModelData == null) Variables.IdentModelData = "NA";
			else if (Variables.IdentModelData.equals("")) Variables.IdentModelData = "NA";

			string = mautil.magetUPSInfoString(Manager2.osName, 2212, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			// A serial number that fails isValidSerialNum is replaced by an empty string instead
			// of being shown.
			if (mautil.isValidSerialNum(string)) Variables.SerialNumberData = string;
			else Variables.SerialNumberData = "";

			Manager2.DateFormat = mautil.magetDataInt(Manager2.osName, 1102, -1, Manager2.ViewBuffer);
			Variables.BatteryCFData = mautil.magetDataInt(Manager2.osName, 1103, -1, Manager2.ViewBuffer);
			// BatteryCFData 0 picks the Celsius label and any other value picks the Fahrenheit
			// label; the temperature conversion further down treats only the value 1 as
			// Fahrenheit.
			if (Variables.BatteryCFData == 0) Variables.BatteryCF = mautil.magetResourceMsg("MainBatteryC");
			else Variables.BatteryCF = mautil.magetResourceMsg("MainBatteryF");

			// Writing 0 to key 723 consumes the request, so this block runs again only when key
			// 723 is set anew (the No Module handling below does this); Layout_Low tells the
			// surface that the identity data has changed.
			mautil.masetUPSInfoData(Manager2.osName, 723, 0, "", -1, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			DemoSurfaceSmart.Layout_Low = 1;
		}
		// Runs while key 724 is nonzero and fills every live reading plus the status report; key
		// 724 is written back to 0 as the last step of this block.
		if (cclHigh != 0) {
			Variables.CountdownTimerData = mautil.magetUPSInfoInt(Manager2.osName, 702, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			Variables.CountdownTimerString = converCountdownTimer(Variables.CountdownTimerData);
			Variables.LastEvent1Data = mautil.magetUPSInfoInt(Manager2.osName, 705, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			Variables.LastEvent1String = mautil.getLastEventString(Variables.LastEvent1Data);
			Variables.LastEvent2Data = mautil.magetUPSInfoInt(Manager2.osName, 706, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			Variables.LastEvent2String = mautil.getLastEventString(Variables.LastEvent2Data);
			Variables.LastEvent1_1Data = Variables.LastEvent1Data;
			Variables.LastEvent1_1Time = mautil.magetUPSInfoLong(Manager2.osName, 709, cclportIndex, cclupsIndex, Manager2.ViewBuffer);
			Variables.LastEvent2_1Data = Variables.LastEvent2Data;
			Variables.LastEvent2_1Time = mautil.magetUPSInfoLong(Manager2.osName, 710, cclportIndex, cclupsIndex, Manager2.ViewBuffer);

			// An event code of 0 yields a single space; otherwise the text is the date, two
			// spaces, then the event text, with the date formatted by DateFormat, style 4 and the
			// current language.
			if (Variables.LastEvent1_1Data != 0) {
				Variables.LastEvent1_1String = sutil.dateLongToString(Manager2.DateFormat, Variables.LastEvent1_1Time, 4, Manager2.Language) + "  ";
				Variables.LastEvent1_1String += Variables.LastEvent1String;
			} else Variables.LastEvent1_1String = " ";
			if (Variables.LastEvent2_1Data != 0) {
				Variables.LastEvent2_1String = sutil.dateLongToString(Manager2.DateFormat, Variables.LastEvent2_1Time, 4, Manager2.Language) + "  ";
				Variables.LastEvent2_1String += Variables.LastEvent2String;
			} else Variables.LastEvent2_1String = " ";


			Variables.InputPhaseType = mautil.magetUPSInfoInt(Manager2.osName, 911, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			Variables.MaxVoltData = mautil.magetUPSInfoInt(Manager2.osName, 904, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			Variables.MaxVoltDataString = String.valueOf(Variables.MaxVoltData);
			Variables.MinVoltData = mautil.magetUPSInfoInt(Manager2.osName, 905, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			Variables.MinVoltDataString = String.valueOf(Variables.MinVoltData);


			// Keeps only the text after the last '/', so "/dev/ttyS0" becomes "ttyS0"; a name with
			// no '/' is shown unchanged.
			String strPortName = Manager2.sPortName;
			tmpInt = strPortName.lastIndexOf("/");
			if (tmpInt != -1 && tmpInt < strPortName.length()) {
				strPortName = strPortName.substring(tmpInt + 1, strPortName.length());
			}

			Variables.ComPortDataString = strPortName;

			Variables.PositiveBUSVoltData = mautil.magetUPSInfoInt(Manager2.osName, 906, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			Variables.PositiveBUSVoltDataString = String.valueOf(Variables.PositiveBUSVoltData);
			Variables.NegativeBUSVoltData = mautil.magetUPSInfoInt(Manager2.osName, 907, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			Variables.NegativeBUSVoltDataString = String.valueOf(Variables.NegativeBUSVoltData);

			// For protocol 6, the module index chosen in Layout5Smart is used for most reads, but
			// the on-battery time (key 804) still uses the UPS index. Only this branch fills
			// cfgPowerKVA, and it sets neither the battery-capacity fields nor the per-phase S/T
			// output values.
			if (cclProtocol == 6) {
				Variables.InputVoltData = mautil.magetUPSInfoInt(Manager2.osName, 902, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				// The voltage arrives as a whole number, and ".0" is appended so the text matches
				// the one-decimal frequency display: 230 becomes "230.0".
				Variables.InputVoltString = String.valueOf(Variables.InputVoltData) + ".0";

				Variables.InputFreqData = mautil.magetUPSInfoInt(Manager2.osName, 901, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				Variables.InputFreqString = String.valueOf((double) Variables.InputFreqData / 10.0); //one digit after the decimal point

				Variables.InputVoltDataR = mautil.magetUPSInfoInt(Manager2.osName, 908, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				Variables.InputVoltStringR = String.valueOf(Variables.InputVoltDataR);
				Variables.InputVoltDataS = mautil.magetUPSInfoInt(Manager2.osName, 909, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				Variables.InputVoltStringS = String.valueOf(Variables.InputVoltDataS);
				Variables.InputVoltDataT = mautil.magetUPSInfoInt(Manager2.osName, 910, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				Variables.InputVoltStringT = String.valueOf(Variables.InputVoltDataT);

				Variables.BatteryVData = mautil.magetUPSInfoInt(Manager2.osName, 802, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				// The raw value is in tenths and divided as a double: 1365 becomes "136.5".
				Variables.BatteryVString = String.valueOf((double) Variables.BatteryVData / 10.0);

				Variables.SysTempData = mautil.magetUPSInfoInt(Manager2.osName, 803, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);

				Variables.OutputVoltDataR = mautil.magetUPSInfoInt(Manager2.osName, 1006, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				Variables.OutputVoltStringR = String.valueOf(Variables.OutputVoltDataR) + ".0";


				Variables.OutputFreqData = mautil.magetUPSInfoInt(Manager2.osName, 1002, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				Variables.OutputFreqString = String.valueOf((double) Variables.OutputFreqData / 10.0);

				Variables.OutputLoadData = mautil.magetUPSInfoInt(Manager2.osName, 1004, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				Variables.OutputLoadString = String.valueOf(Variables.OutputLoadData) + "%";


				Variables.OnBatteryData = mautil.magetUPSInfoInt(Manager2.osName, 804, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OnBatteryString = converCountdownTimer(Variables.OnBatteryData);

				Variables.LoadW = mautil.magetUPSInfoInt(Manager2.osName, 1018, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				// Builds one decimal place from a value in tenths using integer division and
				// remainder: 1234 gives "123" plus "." plus "4", that is "123.4".
				Variables.LoadWDataString = String.valueOf(Variables.LoadW / 10) + ".";
				Variables.LoadWDataString += String.valueOf(Variables.LoadW % 10);
				Variables.LoadVA = mautil.magetUPSInfoInt(Manager2.osName, 1019, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				Variables.LoadVADataString = String.valueOf(Variables.LoadVA / 10) + ".";
				Variables.LoadVADataString += String.valueOf(Variables.LoadVA % 10);

				Variables.CurrentDataR = mautil.magetUPSInfoInt(Manager2.osName, 1009, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				Variables.CurrentDataStringR = String.valueOf(Variables.CurrentDataR);

				Variables.OutputLoadData = mautil.magetUPSInfoInt(Manager2.osName, 1004, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				Variables.OutputLoadString2 = String.valueOf(Variables.OutputLoadData);

				Variables.cfgPowerKVA = mautil.magetUPSInfoInt(Manager2.osName, 507, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				// Integer division drops the tenth: a raw value of 105 is shown as "10".
				Variables.cfgPowerKVADataString = String.valueOf(Variables.cfgPowerKVA / 10);
				// The status word is read from the selected module here, and from the UPS in the
				// other branch; the status decoding after this if/else uses whichever was read.
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 701, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);

			} else {
				// The path for every protocol other than 6, which reads all values with the UPS
				// index and also fills the per-phase S/T outputs, battery capacity, output phase
				// type and standard battery voltage.
				Variables.InputVoltData = mautil.magetUPSInfoInt(Manager2.osName, 902, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputVoltString = String.valueOf(Variables.InputVoltData) + ".0";
				Variables.InputFreqData = mautil.magetUPSInfoInt(Manager2.osName, 901, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputFreqString = String.valueOf((double) Variables.InputFreqData / 10.0); //one digit after the decimal point


				Variables.InputVoltDataR = mautil.magetUPSInfoInt(Manager2.osName, 908, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputVoltStringR = String.valueOf(Variables.InputVoltDataR);
				Variables.InputVoltDataS = mautil.magetUPSInfoInt(Manager2.osName, 909, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputVoltStringS = String.valueOf(Variables.InputVoltDataS);
				Variables.InputVoltDataT = mautil.magetUPSInfoInt(Manager2.osName, 910, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.InputVoltStringT = String.valueOf(Variables.InputVoltDataT);


				Variables.BatteryVData = mautil.magetUPSInfoInt(Manager2.osName, 802, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.BatteryVString = String.valueOf((double) Variables.BatteryVData / 10.0);
				Variables.SysTempData = mautil.magetUPSInfoInt(Manager2.osName, 803, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.BatteryCapacityPData = mautil.magetUPSInfoInt(Manager2.osName, 806, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				// Values under 100 get a leading space so that two-digit percentages line up with
				// "100%": 85 becomes " 85%", while 100 becomes "100%".
				if (Variables.BatteryCapacityPData < 100) {
					Variables.BatteryCapacityPString = " " + String.valueOf(Variables.BatteryCapacityPData);
					Variables.BatteryCapacityPString += "%";
				} else
					Variables.BatteryCapacityPString = String.valueOf(Variables.BatteryCapacityPData) + "%";


				Variables.OutputVoltData = mautil.magetUPSInfoInt(Manager2.osName, 1003, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputVoltString = String.valueOf(Variables.OutputVoltData) + ".0";
				Variables.OutputVoltDataR = mautil.magetUPSInfoInt(Manager2.osName, 1006, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputVoltStringR = String.valueOf(Variables.OutputVoltDataR) + ".0";
				Variables.OutputVoltDataS = mautil.magetUPSInfoInt(Manager2.osName, 1007, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputVoltStringS = String.valueOf(Variables.OutputVoltDataS) + ".0";
				Variables.OutputVoltDataT = mautil.magetUPSInfoInt(Manager2.osName, 1008, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputVoltStringT = String.valueOf(Variables.OutputVoltDataT) + ".0";

				Variables.OutputFreqData = mautil.magetUPSInfoInt(Manager2.osName, 1002, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputFreqString = String.valueOf((double) Variables.OutputFreqData / 10.0);
				Variables.OutputLoadData = mautil.magetUPSInfoInt(Manager2.osName, 1004, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OutputLoadString = String.valueOf(Variables.OutputLoadData) + "%";



				Variables.OnBatteryData = mautil.magetUPSInfoInt(Manager2.osName, 804, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.OnBatteryString = converCountdownTimer(Variables.OnBatteryData);
				Variables.CurrentData = mautil.magetUPSInfoInt(Manager2.osName, 1005, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.CurrentDataString = String.valueOf(Variables.CurrentData);
				Variables.CurrentDataR = mautil.magetUPSInfoInt(Manager2.osName, 1009, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.CurrentDataStringR = String.valueOf(Variables.CurrentDataR);
				Variables.CurrentDataS = mautil.magetUPSInfoInt(Manager2.osName, 1010, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.CurrentDataStringS = String.valueOf(Variables.CurrentDataS);
				Variables.CurrentDataT = mautil.magetUPSInfoInt(Manager2.osName, 1011, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.CurrentDataStringT = String.valueOf(Variables.CurrentDataT);

				Variables.LoadWR = mautil.magetUPSInfoInt(Manager2.osName, 1012, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadWDataStringR = String.valueOf(Variables.LoadWR / 10) + ".";
				Variables.LoadWDataStringR += String.valueOf(Variables.LoadWR % 10);
				Variables.LoadWS = mautil.magetUPSInfoInt(Manager2.osName, 1013, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadWDataStringS = String.valueOf(Variables.LoadWS / 10) + ".";
				Variables.LoadWDataStringS += String.valueOf(Variables.LoadWS % 10);
				Variables.LoadWT = mautil.magetUPSInfoInt(Manager2.osName, 1014, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadWDataStringT = String.valueOf(Variables.LoadWT / 10) + ".";
				Variables.LoadWDataStringT += String.valueOf(Variables.LoadWT % 10);
				Variables.LoadVAR = mautil.magetUPSInfoInt(Manager2.osName, 1015, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadVADataStringR = String.valueOf(Variables.LoadVAR / 10) + ".";
				Variables.LoadVADataStringR += String.valueOf(Variables.LoadVAR % 10);
				Variables.LoadVAS = mautil.magetUPSInfoInt(Manager2.osName, 1016, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadVADataStringS = String.valueOf(Variables.LoadVAS / 10) + ".";
				Variables.LoadVADataStringS += String.valueOf(Variables.LoadVAS % 10);
				Variables.LoadVAT = mautil.magetUPSInfoInt(Manager2.osName, 1017, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadVADataStringT = String.valueOf(Variables.LoadVAT / 10) + ".";
				Variables.LoadVADataStringT += String.valueOf(Variables.LoadVAT % 10);

				Variables.LoadW = mautil.magetUPSInfoInt(Manager2.osName, 1018, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadWDataString = String.valueOf(Variables.LoadW / 10) + ".";
				Variables.LoadWDataString += String.valueOf(Variables.LoadW % 10);
				Variables.LoadVA = mautil.magetUPSInfoInt(Manager2.osName, 1019, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LoadVADataString = String.valueOf(Variables.LoadVA / 10) + ".";
				Variables.LoadVADataString += String.valueOf(Variables.LoadVA % 10);

				Variables.OutputPhaseType = mautil.magetUPSInfoInt(Manager2.osName, 1020, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

				Variables.BatteryStandardVoltData = mautil.magetUPSInfoInt(Manager2.osName, 808, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				// The standard battery voltage arrives in tenths: 240 becomes "24.0".
				Variables.BatteryStandardVoltDataString = String.valueOf((double) Variables.BatteryStandardVoltData / 10.0);

				Variables.OutputLoadString2 = String.valueOf(Variables.OutputLoadData);
				Variables.BatteryCapacityPString2 = String.valueOf(Variables.BatteryCapacityPData);
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 701, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

			}

			// Bit 16 of the status word takes precedence over all others for both the input and
			// the output code; the output code then checks bits 32768, 64, 32 and 8 in that order,
			// and the first bit found set picks the code.
			if (sutil.sCheckUPSStatus(tmpInt, 16) == 1)
				Variables.InputStatusData = 2;
			else if (sutil.sCheckUPSStatus(tmpInt, 32) == 1)
				Variables.InputStatusData = 4;
			else
				Variables.InputStatusData = 3;

			if (sutil.sCheckUPSStatus(tmpInt, 16) == 1)
				Variables.OutputStatusData = 2;
			else if (sutil.sCheckUPSStatus(tmpInt, 32768) == 1)
				Variables.OutputStatusData = 16;
			else if (sutil.sCheckUPSStatus(tmpInt, 64) == 1)
				Variables.OutputStatusData = 13;
			else if (sutil.sCheckUPSStatus(tmpInt, 32) == 1)
				Variables.OutputStatusData = 8;
			else if (sutil.sCheckUPSStatus(tmpInt, 8) == 1)
				Variables.OutputStatusData = 14;
			else
				Variables.OutputStatusData = 0;


			if (sutil.sCheckUPSStatus(tmpInt, 4) == 1 || sutil.sCheckUPSStatus(tmpInt, 4096) == 1) //load is high or warning high
				Variables.loadStatusData = 9;
			else if (sutil.sCheckUPSStatus(tmpInt, 8192) == 1)
				Variables.loadStatusData = 12;
			else
				Variables.loadStatusData = 0;

			// Bit 2 is checked before bit 2048, so when both are set the battery code is 6.
			if (sutil.sCheckUPSStatus(tmpInt, 2) == 1)
				Variables.batteryStatusData = 6;
			else if (sutil.sCheckUPSStatus(tmpInt, 2048) == 1)
				Variables.batteryStatusData = 7;
			else
				Variables.batteryStatusData = 0;


			if (sutil.sCheckUPSStatus(tmpInt, 1) == 1)
				Variables.UPSStatusData = 15;
			else
				Variables.UPSStatusData = 0;

			// Fahrenheit uses integer arithmetic with no decimal suffix: 25 gives 25*9/5+32 = 77,
			// while in Celsius 25 is shown as "25.0".
			if (Variables.BatteryCFData == 1)
				//Fahrenheit
				Variables.SysTempString = String.valueOf(Variables.SysTempData * 9 / 5 + 32);
			else
				Variables.SysTempString = String.valueOf(Variables.SysTempData) + ".0";


			/*UPS Status Report Start*/
			String myStatusString = "";
			int myLevel = 0;
			int agentPortNo = 0;
			String myAgentIp = "";
			int entryIndex = 0;
			// Looks up the list position of the viewed agent by IP address; view buffer 1 uses
			// Manager2's arrays and other buffers read the count (key 1928) and the IPs (key 1930)
			// from the store. If no IP matches, entryIndex stays 0.
			if (Manager2.ViewBuffer == 1) {
				int numEntry = Manager2.iNetworkEntry;
				for (int i = 0; i < numEntry; i++) {
					myAgentIp = Manager2.sIpAddress[i];
					if (myAgentIp.equals(Manager2.ViewBufferIP)) {
						entryIndex = i;
						break;
					}
				}
			} else {
				int numEntry = mautil.magetDataInt(Manager2.osName, 1928, -1, 0);
				for (int i = 0; i < numEntry; i++) {
					myAgentIp = mautil.magetDataString(Manager2.osName, 1930, i, 0);
					if (myAgentIp.equals(Manager2.ViewBufferIP)) {
						entryIndex = i;
						break;
					}
				}
			}

			// The agent port comes from key 2201 for the local buffer, from Manager2.agentPortNo
			// for buffer 1, and from key 1931 at the matched entry for other buffers; a result of
			// 0 later replaces the whole status with NO_UPS_FOUND.
			if (Manager2.ViewBuffer == 0) {
				agentPortNo = mautil.magetDataInt(Manager2.osName, 2201, -1, 0);
			} else if (Manager2.ViewBuffer == 1) {
				agentPortNo = Manager2.agentPortNo[entryIndex];
			} else {
				agentPortNo = mautil.magetDataInt(Manager2.osName, 1931, entryIndex, 0);
			}

			myStatusString = "";
			//UPS more serious problems
			if (sutil.sCheckUPSStatus(tmpInt, 1) == 1) {
				myStatusString = mautil.magetResourceMsg("MainLayout5UPSStatus4");
				myLevel = 2;
			}
			//UPS battery issues: low battery, battery not engaged
			else if (sutil.sCheckUPSStatus(tmpInt, 2) == 1) {
				if (myStatusString.equals(""))
					myStatusString = mautil.magetResourceMsg("Dialog_Status_BatLow");
				else {
					myStatusString += ",";
					myStatusString += mautil.magetResourceMsg("Dialog_Status_BatLow");
				}
				myLevel = 2;
			} else if (sutil.sCheckUPSStatus(tmpInt, 4) == 1) { //overload
				if (myStatusString.equals(""))
					myStatusString = mautil.magetResourceMsg("Dialog_Status_Overload");
				else {
					myStatusString += ",";
					myStatusString += mautil.magetResourceMsg("Dialog_Status_Overload");
				}
				myLevel = 2;
			} else if (sutil.sCheckUPSStatus(tmpInt, 2048) == 1) {
				if (myStatusString.equals(""))
					myStatusString = mautil.magetResourceMsg("EP_BatNotEngaged");
				else {
					myStatusString += ",";
					myStatusString += mautil.magetResourceMsg("EP_BatNotEngaged");
				}
				myLevel = 1;
			} else if (sutil.sCheckUPSStatus(tmpInt, 4096) == 1) {
				if (myStatusString.equals(""))
					myStatusString = mautil.magetResourceMsg("EP_LoadTooHigh");
				else {
					myStatusString += ",";
					myStatusString += mautil.magetResourceMsg("EP_LoadTooHigh");
				}
				myLevel = 1;
			} else if (sutil.sCheckUPSStatus(tmpInt, 8192) == 1) {
				if (myStatusString.equals(""))
					myStatusString = mautil.magetResourceMsg("EP_LoadUnbalance");
				else {
					myStatusString += ",";
					myStatusString += mautil.magetResourceMsg("EP_LoadUnbalance");
				}
				myLevel = 1;
			} else if (sutil.sCheckUPSStatus(tmpInt, 1024) == 1) {
				if (myStatusString.equals(""))
					myStatusString = mautil.magetResourceMsg("EP_PhaseWrong");
				else {
					myStatusString += ",";
					myStatusString += mautil.magetResourceMsg("EP_PhaseWrong");
				}
				myLevel = 1;
			} else if (sutil.sCheckUPSStatus(tmpInt, 16384) == 1) {
				if (myStatusString.equals(""))
					myStatusString = mautil.magetResourceMsg("EP_InternalWarn");
				else {
					myStatusString += ",";
					myStatusString += mautil.magetResourceMsg("EP_InternalWarn");
				}
				myLevel = 1;
			} else if (sutil.sCheckUPSStatus(tmpInt, 8) == 1) {
				if (myStatusString.equals(""))
					myStatusString = mautil.magetResourceMsg("StatusUpsOutputOff");
				else {
					myStatusString += ",";
					myStatusString += mautil.magetResourceMsg("StatusUpsOutputOff");
				}
				myLevel = 1;
			} else if (sutil.sCheckUPSStatus(tmpInt, 32768) == 1) {
				if (myStatusString.equals(""))
					myStatusString = mautil.magetResourceMsg("EP_RC_BYPASS_NO_OUTPUT");
				else {
					myStatusString += ",";
					myStatusString += mautil.magetResourceMsg("EP_RC_BYPASS_NO_OUTPUT");
				}
				myLevel = 1;
			} else if (sutil.sCheckUPSStatus(tmpInt, 64) == 1) {
				if (myStatusString.equals(""))
					myStatusString = mautil.magetResourceMsg("MainLayout5UPSStatus3");
				else {
					myStatusString += ",";
					myStatusString += mautil.magetResourceMsg("MainLayout5UPSStatus3");
				}
				myLevel = 1;
			} else if (sutil.sCheckUPSStatus(tmpInt, 32) == 1) {
				if (myStatusString.equals(""))
					myStatusString = mautil.magetResourceMsg("MainLayout5UPSStatus2");
				else {
					myStatusString += ",";
					myStatusString += mautil.magetResourceMsg("MainLayout5UPSStatus2");
				}
				myLevel = 2;
			} else if (sutil.sCheckUPSStatus(tmpInt, 256) == 1) {
				if (myStatusString.equals(""))
					myStatusString = mautil.magetResourceMsg("MainLayout2AVRMode");
				else {
					myStatusString += ",";
					myStatusString += mautil.magetResourceMsg("MainLayout2AVRMode");
				}
				myLevel = 1;
			} else if (sutil.sCheckUPSStatus(tmpInt, 512) == 1) {
				if (myStatusString.equals(""))
					myStatusString = mautil.magetResourceMsg("MainLayout5UPSStatus5");
				else {
					myStatusString += ",";
					myStatusString += mautil.magetResourceMsg("MainLayout5UPSStatus5");
				}
			}


			//cover open
			if (sutil.sCheckUPSStatus(tmpInt, 128) == 1) {
				if (myStatusString.equals(""))
					myStatusString = mautil.magetResourceMsg("EP_RC_COVER_OPEN");
				else {
					myStatusString += ",";
					myStatusString += mautil.magetResourceMsg("EP_RC_COVER_OPEN");
				}
				if (myLevel != 2) {
					myLevel = 1;
				}
			}

			//Communication lost
			if (sutil.sCheckUPSStatus(tmpInt, 16) == 1) {
				myStatusString = mautil.magetResourceMsg("StatusCommLost");
				if (Variables.NoModule == 1) {
					Variables.NoModule = 0;
					mautil.masetUPSInfoData(Manager2.osName, 723, 1, "", -1, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
				myLevel = 2;
			} else if (cclProtocol == 6) {// the device connected has module count = 0
				// Only the low six bits of the port's value under key 726 are tested: 0x40 & 0x3f
				// is 0, which is treated as no module present. Entering or leaving that state
				// toggles NoModule and sets key 723 so that the identity data is read again.
				tmpInt = mautil.magetDataInt(Manager2.osName, 726, cclportIndex, Manager2.ViewBuffer);
				tmpInt = tmpInt & 0x3f;
				if (tmpInt == 0) {
					if (Variables.NoModule == 0) {
						//always show No Module
						Variables.NoModule = 1;
						mautil.masetUPSInfoData(Manager2.osName, 723, 1, "", -1, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					}
					myStatusString = mautil.magetResourceMsg("UPSStatusNoModule");
				} else if (Variables.NoModule == 1) { //already WithNoModule
						Variables.NoModule = 0;
						mautil.masetUPSInfoData(Manager2.osName, 723, 1, "", -1, cclportIndex, cclupsIndex, -1,Manager2.ViewBuffer);
				}
			} else if (Variables.NoModule == 1) { //already WithNoModule
				Variables.NoModule = 0;
				mautil.masetUPSInfoData(Manager2.osName, 723, 1, "", -1, cclportIndex, cclupsIndex, -1,Manager2.ViewBuffer);
			}

			// When no bit produced a message, the normal-status text is shown at whatever level
			// was set, which is 0 if no bit raised it.
			if (myStatusString.equals("")) {
				myStatusString = mautil.magetResourceMsg("MainLayout5UPSStatus1SMART");
			}

			// A missing agent port overrides everything before it, communication loss included,
			// and shows NO_UPS_FOUND at level 1.
			if (agentPortNo == 0) {
				myStatusString = mautil.magetResourceMsg("NO_UPS_FOUND");
				myLevel = 1;
			}

			Variables.iStatusColor = myLevel;
			Variables.UpsStatusData = myStatusString;
			/*UPS Status Report End*/

			mautil.masetUPSInfoData(Manager2.osName, 724, 0, "", -1, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
		}

		// Steps 0, 3, … 24, and then 24+3 = 27 reaches the limit and wraps to 0, giving nine
		// positions per cycle.
		Layout5Smart.cclarrow2 += 3;
		if (Layout5Smart.cclarrow2 >= 26) Layout5Smart.cclarrow2 = 0;


		// For protocol 6, the warning check first reads the status of unit 0 on the port; when bit
		// 32 is set there, the countdown comes from key 702 with the UPS index, and otherwise the
		// fault check reads the selected module.
		if (cclProtocol == 6) {
			tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 701, cclportIndex, 0, -1, Manager2.ViewBuffer);
			if (sutil.sCheckUPSStatus(tmpInt, 32) == 1) {
				int iDisplay = 0;

				iDisplay = mautil.magetUPSInfoInt(Manager2.osName, 812, cclportIndex, 0, -1, Manager2.ViewBuffer);

				// The flag under key 812 chooses which warning text template is filled with the
				// countdown time by sutilTransferTIME.
				if (iDisplay == 1)
					cclvalare = mautil.magetResourceMsg("MainLayout5Warning");
				else
					cclvalare = mautil.magetResourceMsg("MainLayout5Warning2");

				iDisplay = mautil.magetUPSInfoInt(Manager2.osName, 702, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

				// Negative countdowns are clamped to 0 before formatting.
				if (iDisplay < 0) iDisplay = 0;

				Variables.WarningString = sutil.sutilTransferTIME(cclvalare, iDisplay);

			} else {
				tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 701, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
				if (sutil.sCheckUPSStatus(tmpInt, 1) == 1 ||
						sutil.sCheckUPSStatus(tmpInt, 64) == 1) //fault
				{
					// An empty or null fault code gives a single space; otherwise the code is
					// wrapped as the localised prefix followed by "(X)".
					string = mautil.magetUPSInfoString(Manager2.osName, 725, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					if (string == null)
						Variables.WarningString = " ";
					else if (string.equals(""))
						Variables.WarningString = " ";
					else {
						Variables.WarningString = mautil.magetResourceMsg("Warning_faultcode") + "(";
						Variables.WarningString += string;
						Variables.WarningString += ")";
					}
				} else
					Variables.WarningString = " ";
			}
		} else {
			// For other protocols the same checks use the UPS index, and bit 32 is tested before
			// the fault bits 1 and 64, so a warning countdown wins when both are present.
			tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 701, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			if (sutil.sCheckUPSStatus(tmpInt, 32) == 1) {
				int iDisplay = 0;

				iDisplay = mautil.magetUPSInfoInt(Manager2.osName, 812, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

				if (iDisplay == 1)
					cclvalare = mautil.magetResourceMsg("MainLayout5Warning");
				else
					cclvalare = mautil.magetResourceMsg("MainLayout5Warning2");

				iDisplay = mautil.magetUPSInfoInt(Manager2.osName, 702, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				if (iDisplay < 0) iDisplay = 0;

				Variables.WarningString = sutil.sutilTransferTIME(cclvalare, iDisplay);

			} else if (sutil.sCheckUPSStatus(tmpInt, 1) == 1 ||
					sutil.sCheckUPSStatus(tmpInt, 64) == 1) {
				string = mautil.magetUPSInfoString(Manager2.osName, 725, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				if (string == null)
					Variables.WarningString = " ";
				else if (string.equals(""))
					Variables.WarningString = " ";
				else {
					Variables.WarningString = mautil.magetResourceMsg("Warning_faultcode") + "(";
					Variables.WarningString += string;
					Variables.WarningString += ")";
				}
			} else
				Variables.WarningString = " ";
		}

		// timeData counts calls, and once it passes 59 the clock text is rebuilt as zero-padded
		// "HH:MM" (9:05 becomes "09:05").
		Variables.timeData++;
		if (Variables.timeData > 59) {
			Variables.timeData = 0;
            long lll = System.currentTimeMillis();//In milliseconds
            Date today = new Date(lll);
            String Hour, Minutes;
            if (today.getHours() <= 9)
                Hour = "0" + String.valueOf(today.getHours());
            else
                Hour = String.valueOf(today.getHours());
            if (today.getMinutes() <= 9)
            	Minutes = "0" + String.valueOf(today.getMinutes());
            else
            	Minutes = String.valueOf(today.getMinutes());

            Variables.timeString = Hour + ":";
            Variables.timeString += Minutes;
            // Restarting the count at the current seconds makes the next rebuild come 60 − s calls
            // later: at s = 42, the count rises from 42 to 60 in 18 calls.
            Variables.timeData = today.getSeconds();
		}

		// Raised on every call, whether or not key 724 asked for new live data.
		DemoSurfaceSmart.Layout_High = 1;




		// updateSearchButton is called only when key 114 changes the searching state, not on every
		// call while it stays the same.
		if (mautil.magetDataInt(Manager2.osName, 114, -1, Manager2.ViewBuffer) == 1) {
			if(!Manager2.bSearching) {
				Manager2.bSearching = true;
				new Manager2().updateSearchButton();
			}
		} else {
			if(Manager2.bSearching) {
				Manager2.bSearching = false;
				new Manager2().updateSearchButton();
			}
		}

		// Count5Sec is shared with maTimer; counting up to 10 and resetting to 0 runs this block
		// on one call in every ten.
		maTimer.Count5Sec++;
		if (maTimer.Count5Sec >= 10) {
			maTimer.Count5Sec = 0;
			// Key 132 is read and then cleared in every window: if it was set since the last
			// window, key 101 and iMonitorRunning are turned on, otherwise they are turned off.
			// Each is written only when its value differs, and key 116 is written with 11 every
			// window.
			if (mautil.magetDataInt(Manager2.osName, 132, -1, 0) == 1) {
				if (mautil.magetDataInt(Manager2.osName, 101, -1, 0) != 1) {
					mautil.masetData(Manager2.osName, 101, 1, "", -1, 0);
					Manager2.iMonitorRunning = 1;
				}
			} else {
				if (mautil.magetDataInt(Manager2.osName, 101, -1, 0) == 1) {
					mautil.masetData(Manager2.osName, 101, 0, "", -1, 0);
					Manager2.iMonitorRunning = 0;
				}
			}
			mautil.masetData(Manager2.osName, 132, 0, "", -1, 0);
			mautil.masetData(Manager2.osName, 116, 11, "", -1, 0);



			// For protocol 6 on a remote view, the port's value under key 726 is compared with the
			// value stored last time; on a change, the stored copy is updated and key 135 is set,
			// so the next call rebuilds the remote table. Buffer 1 keeps the copy in
			// Manager2.cabinetStatus and buffer 2 keeps it in the store under key 1942.
			if (cclProtocol == 6) {
				if (Manager2.ViewBuffer == 1) {
					int tmpNetEntryIndex = mautil.tool.magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);

					tmpInt = mautil.magetDataInt(Manager2.osName, 726, cclportIndex, Manager2.ViewBuffer);

					if (tmpInt != Manager2.cabinetStatus[tmpNetEntryIndex][cclportIndex]) {
						Manager2.cabinetStatus[tmpNetEntryIndex][cclportIndex] = tmpInt;
						mautil.masetData(Manager2.osName, 135, 1, "", -1, 0);
					}

				} else if (Manager2.ViewBuffer == 2) {
					int EntryIndex = mautil.tool.magetNetEntryIndex(Manager2.ViewBuffer, Manager2.ViewBufferIP);

					tmpInt = mautil.magetDataInt(Manager2.osName, 726, cclportIndex, Manager2.ViewBuffer);

					if (tmpInt != mautil.magetDataIntExt(Manager2.osName, 1942, EntryIndex, 0, cclportIndex)) {
						mautil.masetDataIntExt(Manager2.osName, 1942, EntryIndex, tmpInt, cclportIndex, 0);
						mautil.masetData(Manager2.osName, 135, 1, "", -1, 0);
					}
				}
			}


		}


		// With the threshold at 1, the counter resets and key 133 is set to 1 on every call.
		CountSec++;
		if (CountSec >= 1) {
			CountSec = 0;
			mautil.masetData(Manager2.osName, 133, 1, "", -1, 0);
		}


	}

}
