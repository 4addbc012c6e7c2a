package manager2;

public class Manager2 implements Runnable {
	public static int osName;

	static int ViewBuffer = 0;

	static int isShowModule = 0;

	static int moduleIndex = 1;

	static int Protocol = 0;

	void updateData() {
		
		int i = 0;
		int isC = 0;
		// Tables are resized before any row is written, because the loops below index rows 0 to 23
		// for inverters and rectifiers and row 0 for the STS.
		new Layout4().InverterArrayResize(24);
		new Layout4().STSArrayResize(3);
		new Layout4().RectifierArrayResize(24);
		int j = 0;

		// update inverter item data
		String tmpStr = "";
		String tmpStrTemp;
		// A value of 0 from setting 1103 selects Celsius, and any other value selects Fahrenheit.
		// isC and tmpStrTemp are set once here and then reused for all three tables, so every
		// temperature in one pass uses the same unit.
		if (mautil.magetDataInt(osName, 1103,
				-1, ViewBuffer) == 0) {
			tmpStrTemp = "\u00baC";
			isC = 1;
		} else {
			tmpStrTemp = "\u00baF";
		}
		// Inverter modules live in slots 1 to 24 of the Variables arrays, and slot 0 is never read
		// here. Rows are packed: j counts only present modules, so a missing module leaves no gap.
		// For example, if only slots 3 and 7 exist, they fill rows 0 and 1 with labels "2" and
		// "6".
		for (i = 1; i < (24 + 1); i++) {
			if (Variables.isModuleExist[i] == 1) {
				Layout4.itemDataInverter[j][0] = String.valueOf(i - 1);
				// Raw readings are stored in tenths of a unit, and a negative value means the
				// reading is unavailable and is shown as "-". For example, 2300 is formatted as
				// "230.0V".
				if (Variables.ratingOutputVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.ratingOutputVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataInverter[j][1] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][1] = "-";
				}
				if (Variables.ratingInputVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.mainsInputVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataInverter[j][2] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][2] = "-";
				}
				if (Variables.outputHighLossVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.outputHighLossVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataInverter[j][3] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][3] = "-";
				}
				if (Variables.outputLowLossVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.outputLowLossVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataInverter[j][4] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][4] = "-";
				}
				// Power is shown as a whole raw value with no scaling, so 1500 is shown as
				// "1500VA".
				if (Variables.ratingOutputPower[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.ratingOutputPower[i])))
							.append("VA").toString();
					Layout4.itemDataInverter[j][5] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][5] = "-";
				}
				if (Variables.ratingOutputFreq[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.ratingOutputFreq[i]) / 10)))
							.append("Hz").toString();
					Layout4.itemDataInverter[j][6] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][6] = "-";
				}
				Layout4.itemDataInverter[j][7] = Variables.serialNumber[i];
				Layout4.itemDataInverter[j][8] = Variables.softwareVersion[i];
				Layout4.itemDataInverter[j][9] = Variables.hardwareVersion[i];
				if (Variables.isThreePhrase[i] == 0) {
					Layout4.itemDataInverter[j][10] = "single-phase";
				} else {
					Layout4.itemDataInverter[j][10] = "Three-phase";
				}
				if (Variables.outputVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.outputVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataInverter[j][11] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][11] = "-";
				}
				if (Variables.outputCurrent[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.outputCurrent[i]) / 10)))
							.append("A").toString();
					Layout4.itemDataInverter[j][12] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][12] = "-";
				}
				if (Variables.batteryVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.batteryVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataInverter[j][13] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][13] = "-";
				}
				if (Variables.outputFreq[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.outputFreq[i]) / 10)))
							.append("Hz").toString();
					Layout4.itemDataInverter[j][14] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][14] = "-";
				}
				if (Variables.outputPower[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.outputPower[i])))
							.append("VA").toString();
					Layout4.itemDataInverter[j][15] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][15] = "-";
				}
				if (Variables.maxOutputPower[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.maxOutputPower[i])))
							.append("%").toString();
					Layout4.itemDataInverter[j][16] = tmpStr;
				} else {
					Layout4.itemDataInverter[j][16] = "-";
				}
				tmpStr = new StringBuffer(String
						.valueOf(Variables.runTime[i]))
						.append("Hours").toString();
				Layout4.itemDataInverter[j][17] = tmpStr;
				if (isC == 1) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.temperature[i])))
							.append(tmpStrTemp).toString();
				} else {
					// Fahrenheit uses integer arithmetic. Multiplying before dividing keeps more
					// precision, but the result still truncates toward zero. For example, 25 gives
					// 25*9/5+32 = 77, and 26 gives 234/5 = 46, plus 32, which is 78 (the exact
					// value is 78.8).
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf((Variables.temperature[i]) * 9 / 5 + 32)))
							.append(tmpStrTemp).toString();
				}
				Layout4.itemDataInverter[j][18] = tmpStr;
				Layout4.itemDataInverter[j][19] = Variables.upsStatusArray[i];
				// Columns 20 to 24 are filled only when Protocol is 25. Under any other protocol
				// they are set to "-", so no value from an earlier protocol stays in place.
				if (Protocol == 25) {
					if (Variables.lineVoltage[i] >= 0) {
						tmpStr = new StringBuffer(String
								.valueOf(String
										.valueOf(((double) Variables.lineVoltage[i]) / 10)))
								.append("V").toString();
						Layout4.itemDataInverter[j][20] = tmpStr;
					} else {
						Layout4.itemDataInverter[j][20] = "-";
					}
					if (Variables.lineFrequency[i] >= 0) {
						tmpStr = new StringBuffer(String
								.valueOf(String
										.valueOf(((double) Variables.lineFrequency[i]) / 10)))
								.append("Hz").toString();
						Layout4.itemDataInverter[j][21] = tmpStr;
					} else {
						Layout4.itemDataInverter[j][21] = "-";
					}
					// A code outside 0 to 3 matches no branch, so column 22 keeps whatever that
					// row held before. Because rows are packed, that could be another module's
					// earlier text.
					if (Variables.MBSPosition[i] == 0) {
						Layout4.itemDataInverter[j][22] = mautil
								.magetResourceMsg("INVERTER_TRANSFER_POSITION");
					} else if (Variables.MBSPosition[i] == 1) {
						Layout4.itemDataInverter[j][22] = mautil
								.magetResourceMsg("INVERTER_NORMAL_POSITION");
					} else if (Variables.MBSPosition[i] == 2) {
						Layout4.itemDataInverter[j][22] = mautil
								.magetResourceMsg("INVERTER_MAINS_BYPASS_POSITION");
					} else if (Variables.MBSPosition[i] == 3) {
						Layout4.itemDataInverter[j][22] = mautil
								.magetResourceMsg("INVERTER_INVALID_POSITION");
					}
					// Run-mode codes 0 to 5 each map to a resource message. Any other code leaves
					// column 23 unchanged from the previous pass.
					if (Variables.currentRunMode[i] == 0) {
						Layout4.itemDataInverter[j][23] = mautil
								.magetResourceMsg("INVERTER_POWERON_RUNMODE");
					} else if (Variables.currentRunMode[i] == 1) {
						Layout4.itemDataInverter[j][23] = mautil
								.magetResourceMsg("INVERTER_STANDBY_RUNMODE");
					} else if (Variables.currentRunMode[i] == 2) {
						Layout4.itemDataInverter[j][23] = mautil
								.magetResourceMsg("INVERTER_BYPASS_RUNMODE");
					} else if (Variables.currentRunMode[i] == 3) {
						Layout4.itemDataInverter[j][23] = mautil
								.magetResourceMsg("INVERTER_LINE_RUNMODE");
					} else if (Variables.currentRunMode[i] == 4) {
						Layout4.itemDataInverter[j][23] = mautil
								.magetResourceMsg("INVERTER_BATTERY_RUNMODE");
					} else if (Variables.currentRunMode[i] == 5) {
						Layout4.itemDataInverter[j][23] = mautil
								.magetResourceMsg("INVERTER_FAULT_RUNMODE");
					}
					// Priority 0 reuses the battery run-mode message and 1 reuses the line
					// message. Other values leave column 24 unchanged.
					if (Variables.inverterPriority[i] == 0) {
						Layout4.itemDataInverter[j][24] = mautil
								.magetResourceMsg("INVERTER_BATTERY_RUNMODE");
					} else if (Variables.inverterPriority[i] == 1) {
						Layout4.itemDataInverter[j][24] = mautil
								.magetResourceMsg("INVERTER_LINE_RUNMODE");
					}
				} else {
					Layout4.itemDataInverter[j][20] = "-";
					Layout4.itemDataInverter[j][21] = "-";
					Layout4.itemDataInverter[j][22] = "-";
					Layout4.itemDataInverter[j][23] = "-";
					Layout4.itemDataInverter[j][24] = "-";
				}
				// colorSMR is one array shared by all three tables. It is written only for the
				// table currently shown (moduleIndex 1 is inverter, 2 is STS, 3 is rectifier), so
				// the other tables do not overwrite its highlight state. A row gets 1 when
				// moduleStatus is nonzero.
				if ((isShowModule == 1) && (moduleIndex == 1)) {
					if (Variables.moduleStatus[i] != 0) {
						Layout4.colorSMR[j] = 1;
					} else {
						Layout4.colorSMR[j] = 0;
					}
				}
				j++;
			}
		}
		// Rows after the last present module are blanked on every pass. Without this, a module
		// that disappears would leave its old row on screen, because rows are packed and not tied
		// to slots.
		while (j < 24) {
			Layout4.itemDataInverter[j][0] = "";
			Layout4.itemDataInverter[j][1] = "";
			Layout4.itemDataInverter[j][2] = "";
			Layout4.itemDataInverter[j][3] = "";
			Layout4.itemDataInverter[j][4] = "";
			Layout4.itemDataInverter[j][5] = "";
			Layout4.itemDataInverter[j][6] = "";
			Layout4.itemDataInverter[j][7] = "";
			Layout4.itemDataInverter[j][8] = "";
			Layout4.itemDataInverter[j][9] = "";
			Layout4.itemDataInverter[j][10] = "";
			Layout4.itemDataInverter[j][10] = "";
			Layout4.itemDataInverter[j][11] = "";
			Layout4.itemDataInverter[j][12] = "";
			Layout4.itemDataInverter[j][13] = "";
			Layout4.itemDataInverter[j][14] = "";
			Layout4.itemDataInverter[j][15] = "";
			Layout4.itemDataInverter[j][16] = "";
			Layout4.itemDataInverter[j][17] = "";
			Layout4.itemDataInverter[j][18] = "";
			Layout4.itemDataInverter[j][19] = "";
			Layout4.itemDataInverter[j][20] = "";
			Layout4.itemDataInverter[j][21] = "";
			Layout4.itemDataInverter[j][22] = "";
			Layout4.itemDataInverter[j][23] = "";
			Layout4.itemDataInverter[j][24] = "";
			if ((isShowModule == 1) && (moduleIndex == 1)) {
				Layout4.colorSMR[j] = 0;
			}
			j++;
		}
		// The table repaints only while the inverter view is visible. The data arrays are still
		// refreshed every pass, so switching views shows current values.
		if ((isShowModule == 1) && (moduleIndex == 1)) {
			Layout4.tableInverter.updateUI();
		}

		// update sts item data
		if (Variables.isModuleExist[25] == 1) {
			Layout4.itemDataSTS[0][0] = String.valueOf(0);
			// moduleType is shown with an "A" suffix and without scaling.
			if (Variables.moduleType >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(Variables.moduleType)))
						.append("A").toString();
				Layout4.itemDataSTS[0][1] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][1] = "-";
			}
			Layout4.itemDataSTS[0][2] = Variables.serialNumber[25];
			Layout4.itemDataSTS[0][3] = Variables.softwareVersion[25];
			Layout4.itemDataSTS[0][4] = Variables.hardwareVersion[25];
			// These four loss thresholds and the INV input values are single fields rather than
			// per-slot arrays, because there is only one STS.
			if (Variables.mainsHighLossVolt >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.mainsHighLossVolt / 10))))
						.append("V").toString();
				Layout4.itemDataSTS[0][5] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][5] = "-";
			}
			if (Variables.mainsLowLossVolt >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.mainsLowLossVolt / 10))))
						.append("V").toString();
				Layout4.itemDataSTS[0][6] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][6] = "-";
			}
			if (Variables.INVHighLossVolt >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.INVHighLossVolt / 10))))
						.append("V").toString();
				Layout4.itemDataSTS[0][7] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][7] = "-";
			}
			if (Variables.INVLowLossVolt >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.INVLowLossVolt / 10))))
						.append("V").toString();
				Layout4.itemDataSTS[0][8] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][8] = "-";
			}
			if (Variables.mainsInputVolt[25] >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.mainsInputVolt[25]) / 10)))
						.append("V").toString();
				Layout4.itemDataSTS[0][9] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][9] = "-";
			}
			if (Variables.mainsInputFreq[25] >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.mainsInputFreq[25]) / 10)))
						.append("Hz").toString();
				Layout4.itemDataSTS[0][10] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][10] = "-";
			}
			if (Variables.INVInputVolt >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.INVInputVolt) / 10)))
						.append("V").toString();
				Layout4.itemDataSTS[0][11] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][11] = "-";
			}
			if (Variables.INVOutputFreq >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.INVOutputFreq) / 10)))
						.append("Hz").toString();
				Layout4.itemDataSTS[0][12] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][12] = "-";
			}
			if (Variables.ratingOutputVolt[25] >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.ratingOutputVolt[25]) / 10)))
						.append("V").toString();
				Layout4.itemDataSTS[0][13] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][13] = "-";
			}
			if (Variables.outputCurrent[25] >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(Variables.outputCurrent[25])))
						.append("A").toString();
				Layout4.itemDataSTS[0][14] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][14] = "-";
			}
			if (Variables.outputPower[25] >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(Variables.outputPower[25])))
						.append("VA").toString();
				Layout4.itemDataSTS[0][15] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][15] = "-";
			}
			if (Variables.outputFreq[25] >= 0) {
				tmpStr = new StringBuffer(String
						.valueOf(String
								.valueOf(((double) Variables.outputFreq[25]) / 10)))
						.append("Hz").toString();
				Layout4.itemDataSTS[0][16] = tmpStr;
			} else {
				Layout4.itemDataSTS[0][16] = "-";
			}
			tmpStr = new StringBuffer(String
					.valueOf(Variables.runTime[25]))
					.append("Hours").toString();
			Layout4.itemDataSTS[0][17] = tmpStr;
			if (isC == 1) {
				tmpStr = new StringBuffer(String.valueOf(String
						.valueOf(Variables.temperature[25])))
						.append(tmpStrTemp).toString();
			} else {
				tmpStr = new StringBuffer(String.valueOf(String
						.valueOf((Variables.temperature[25])
								* 9 / 5 + 32)))
						.append(tmpStrTemp).toString();
			}
			Layout4.itemDataSTS[0][18] = tmpStr;
			// MBSStstus is compared as a two-character code. Only 00, 01, 03, 04 and 06 have
			// labels, and anything else shows "-".
			if (Variables.MBSStstus.equals("06")) {
				Layout4.itemDataSTS[0][19] = ("MBP position");
			} else if (Variables.MBSStstus.equals("04")) {
				Layout4.itemDataSTS[0][19] = ("MSS position");
			} else if (Variables.MBSStstus.equals("00")) {
				Layout4.itemDataSTS[0][19] = ("Normal position");
			} else if (Variables.MBSStstus.equals("01")) {
				Layout4.itemDataSTS[0][19] = ("ISS position");
			} else if (Variables.MBSStstus.equals("03")) {
				Layout4.itemDataSTS[0][19] = ("IBP position");
			} else {
				Layout4.itemDataSTS[0][19] = "-";
			}
			// isOffline is treated as three states: 1, 0, or anything else, which shows "-".
			if (Variables.isOffline == 1) {
				Layout4.itemDataSTS[0][20] = mautil
						.magetResourceMsg("Dialog_SMRCtrl_Output_Priority_Offline");
			} else if (Variables.isOffline == 0) {
				Layout4.itemDataSTS[0][20] = mautil
						.magetResourceMsg("Dialog_SMRCtrl_Output_Priority_Online");
			} else {
				Layout4.itemDataSTS[0][20] = "-";
			}
			Layout4.itemDataSTS[0][21] = Variables.upsStatusArray[25];
			// For the STS, highlighting uses colorSMR[0], because it has only one row.
			if ((isShowModule == 1) && (moduleIndex == 2)) {
				if (Variables.moduleStatus[25] != 0) {
					Layout4.colorSMR[0] = 1;
				} else {
					Layout4.colorSMR[0] = 0;
				}
			}
		} else {
			Layout4.itemDataSTS[0][0] = "";
			Layout4.itemDataSTS[0][1] = "";
			Layout4.itemDataSTS[0][2] = "";
			Layout4.itemDataSTS[0][3] = "";
			Layout4.itemDataSTS[0][4] = "";
			Layout4.itemDataSTS[0][5] = "";
			Layout4.itemDataSTS[0][6] = "";
			Layout4.itemDataSTS[0][7] = "";
			Layout4.itemDataSTS[0][8] = "";
			Layout4.itemDataSTS[0][9] = "";
			Layout4.itemDataSTS[0][10] = "";
			Layout4.itemDataSTS[0][11] = "";
			Layout4.itemDataSTS[0][12] = "";
			Layout4.itemDataSTS[0][13] = "";
			Layout4.itemDataSTS[0][14] = "";
			Layout4.itemDataSTS[0][15] = "";
			Layout4.itemDataSTS[0][16] = "";
			Layout4.itemDataSTS[0][17] = "";
			Layout4.itemDataSTS[0][18] = "";
			Layout4.itemDataSTS[0][19] = "";
			Layout4.itemDataSTS[0][20] = "";
			Layout4.itemDataSTS[0][21] = "";
			if ((isShowModule == 1) && (moduleIndex == 2)) {
				Layout4.colorSMR[0] = 0;
			}
		}
		// The STS table repaints only while its view, moduleIndex 2, is shown.
		if ((isShowModule == 1) && (moduleIndex == 2)) {
			new Layout4().tableSTS.updateUI();
		}

		// update rectifier item data
		j = 0;
		// Rectifier modules occupy slots 28 to 51, which is 24 slots for the 24 table rows. The
		// row label counts from 0 at slot 28, so slot 30 is shown as "2".
		for (i = (8 + 20); i < (24 + 28); i++) {
			if (Variables.isModuleExist[i] == 1) {
				Layout4.itemDataRectifier[j][0] = String.valueOf(i
						- (8 + 20));
				if (Variables.ratingInputVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.ratingInputVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataRectifier[j][1] = tmpStr;
				} else {
					Layout4.itemDataRectifier[j][1] = "-";
				}
				if (Variables.outputVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.outputVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataRectifier[j][2] = tmpStr;
				} else {
					Layout4.itemDataRectifier[j][2] = "-";
				}
				// Rectifier power carries a "W" suffix, while inverter power carries "VA". Neither
				// is scaled.
				if (Variables.ratingOutputPower[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.ratingOutputPower[i])))
							.append("W").toString();
					Layout4.itemDataRectifier[j][3] = tmpStr;
				} else {
					Layout4.itemDataRectifier[j][3] = "-";
				}
				Layout4.itemDataRectifier[j][4] = Variables.serialNumber[i];
				Layout4.itemDataRectifier[j][5] = Variables.softwareVersion[i];
				Layout4.itemDataRectifier[j][6] = Variables.hardwareVersion[i];
				if (Variables.mainsInputVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.mainsInputVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataRectifier[j][7] = tmpStr;
				} else {
					Layout4.itemDataRectifier[j][7] = "-";
				}
				if (Variables.ratingOutputVolt[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.ratingOutputVolt[i]) / 10)))
							.append("V").toString();
					Layout4.itemDataRectifier[j][8] = tmpStr;
				} else {
					Layout4.itemDataRectifier[j][8] = "-";
				}
				if (Variables.outputCurrent[i] >= 0) {
					// Rectifier current is scaled by 100, not 10, so a raw 1234 shows as "12.34A".
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(((double) Variables.outputCurrent[i]) / 100)))
							.append("A").toString();
					Layout4.itemDataRectifier[j][9] = tmpStr;
				} else {
					Layout4.itemDataRectifier[j][9] = "-";
				}
				if (Variables.outputPower[i] >= 0) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.outputPower[i])))
							.append("W").toString();
					Layout4.itemDataRectifier[j][10] = tmpStr;
				} else {
					Layout4.itemDataRectifier[j][10] = "-";
				}
				// Run time is always written, because there is no negative check for it. It is
				// shown as the raw count followed by "Hours".
				tmpStr = new StringBuffer(String
						.valueOf(Variables.runTime[i])).append("Hours")
						.toString();
				Layout4.itemDataRectifier[j][11] = tmpStr;
				if (isC == 1) {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.temperature[i])))
							.append(tmpStrTemp).toString();
				} else {
					tmpStr = new StringBuffer(String
							.valueOf(String
									.valueOf(Variables.temperature[i] * 9 / 5 + 32)))
							.append(tmpStrTemp).toString();
				}
				Layout4.itemDataRectifier[j][12] = tmpStr;
				Layout4.itemDataRectifier[j][13] = Variables.upsStatusArray[i];
				if ((isShowModule == 1) && (moduleIndex == 3)) {
					if (Variables.moduleStatus[i] != 0) {
						Layout4.colorSMR[j] = 1;
					} else {
						Layout4.colorSMR[j] = 0;
					}
				}
				j++;
			}
		}
		// As with the inverter table, leftover rows are cleared so that a rectifier removed since
		// the last pass does not stay listed.
		while (j < 24) {
			Layout4.itemDataRectifier[j][0] = "";
			Layout4.itemDataRectifier[j][1] = "";
			Layout4.itemDataRectifier[j][2] = "";
			Layout4.itemDataRectifier[j][3] = "";
			Layout4.itemDataRectifier[j][4] = "";
			Layout4.itemDataRectifier[j][5] = "";
			Layout4.itemDataRectifier[j][6] = "";
			Layout4.itemDataRectifier[j][7] = "";
			Layout4.itemDataRectifier[j][8] = "";
			Layout4.itemDataRectifier[j][9] = "";
			Layout4.itemDataRectifier[j][10] = "";
			Layout4.itemDataRectifier[j][11] = "";
			Layout4.itemDataRectifier[j][12] = "";
			Layout4.itemDataRectifier[j][13] = "";
			if ((isShowModule == 1) && (moduleIndex == 3)) {
				Layout4.colorSMR[j] = 0;
			}
			j++;
		}
		// The rectifier table repaints only while its view, moduleIndex 3, is shown.
		if ((isShowModule == 1) && (moduleIndex == 3)) {
			new Layout4().tableRectifier.updateUI();
		}
	}
}
