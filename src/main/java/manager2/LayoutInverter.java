package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.RenderingHints;

import javax.swing.JPanel;

import privozo.sutil;

/**
 * Draws the power-flow diagram of a modular inverter system (protocol 25) in two passes onto a
 * caller-supplied Graphics2D, in the manner of Layout6: Layout_Low_Draw loads the images and
 * paints the frame, the lines and the toolbar; Layout_High_Draw paints the live state and the
 * moving dashes on top.
 * <p>
 * The inverter modules (slots 1 to 24) take the line input from the mains and the battery input;
 * their output and the mains bypass meet in the static switch (slot 25), which feeds the AC load.
 * Module state comes from Variables, filled by maTimer.
 */
public class LayoutInverter extends JPanel {
	/** images are shared by every instance and loaded on the first Layout_Low_Draw */
	static Image aclineImage = null;
	static Image aclineRedImage = null;
	static Image aclineGrayImage = null;
	static Image batteryImage = null;
	static Image batteryRedImage = null;
	static Image batteryGrayImage = null;
	static Image inverterImage = null;
	static Image inverterRedImage = null;
	static Image acloadImage = null;

	/**
	 * Top-left corners of the images and of the static switch box. The line coordinates below are
	 * hard-coded around these, so moving a group means moving its lines too.
	 */
	final int mainsGroupx = 25;
	final int mainsGroupy = 175;

	final int batteryGroupx = 225;
	final int batteryGroupy = 160;

	final int inverterGroupx = 325;
	final int inverterGroupy = 160;

	final int STSGroupx = 325;
	final int STSGroupy = 250;

	final int ACLoadGroupx = 450;
	final int ACLoadGroupy = 250;

	final int messageUPSy = 46;

	static final int upsStatusx = 10;
	static final int upsStatusy = 18;

	/**
	 * Animation offset in pixels. Dashes 15 px long repeat every 26 px; maTimer steps this by 3
	 * from 0 to 24, which moves them one period per cycle.
	 */
	static int cclarrowInverter = 0;

	/**
	 * Rebuilt on every Layout_High_Draw and holds the status text drawn last.
	 */
	static String statusString = "";

	/**
	 * Paints the frame, the lines and the status toolbar. It must run at least once before
	 * Layout_High_Draw, which draws nothing while the images are not loaded.
	 */
	Graphics2D Layout_Low_Draw(int width, int height, Graphics2D cbg) {
		Font font1 = Manager2.cclFont;
		cbg.setFont(font1);
		// inverterImage marks all nine images as loaded, and Layout_High_Draw tests the same
		// field, so the nine are loaded as one set.
		if (inverterImage == null) {
			aclineImage = this.getToolkit().getImage(Layout6.acline_url);
			aclineRedImage = this.getToolkit().getImage(Layout6.acline_url2);
			aclineGrayImage = this.getToolkit().getImage(Layout6.acline_url3);
			batteryImage = this.getToolkit().getImage(Layout6.battery_url);
			batteryRedImage = this.getToolkit().getImage(Layout6.battery_red_url);
			batteryGrayImage = this.getToolkit().getImage(Layout6.battery_white_url);
			inverterImage = this.getToolkit().getImage(Layout6.inverter_url);
			inverterRedImage = this.getToolkit().getImage(Layout6.inverter_red_url);
			acloadImage = this.getToolkit().getImage(Layout6.acload_url);
			// Waits until every image is decoded; a failure is ignored and drawing goes ahead
			// with the images that loaded.
			try {
				// Each image gets its own tracker ID. waitForAll blocks the painting thread until
				// every one of them has finished or failed.
				MediaTracker tracker = new MediaTracker(this);
				tracker.addImage(aclineImage, 0);
				tracker.addImage(aclineRedImage, 1);
				tracker.addImage(aclineGrayImage, 2);
				tracker.addImage(batteryImage, 3);
				tracker.addImage(batteryRedImage, 4);
				tracker.addImage(batteryGrayImage, 5);
				tracker.addImage(inverterImage, 6);
				tracker.addImage(inverterRedImage, 7);
				tracker.addImage(acloadImage, 8);
				tracker.waitForAll();
			} catch (Exception e) {
			}
		}
		if (inverterImage != null) {
			cbg.drawImage(aclineImage, mainsGroupx, mainsGroupy, this);
			cbg.drawImage(batteryImage, batteryGroupx, batteryGroupy, this);
			cbg.drawImage(inverterImage, inverterGroupx, inverterGroupy, this);
			// Idle static switch: normal colours, no fault.
			drawSTS(cbg, false);
			cbg.drawImage(acloadImage, ACLoadGroupx, ACLoadGroupy, this);
		}
		// Outer sunken frame, then the raised strip at y=337 that holds the two event lines.
		DrawGroup(cbg, 0, 2, 670, 332, 1, 0, 0, null);
		// Filling with the background blanks y 337 to 370, so the event lines written at y=352 and
		// 366 by Layout_High_Draw start on a clear area.
		DrawGroup(cbg, 0, 337, 670, 33, 2, 0, 1, cbg.getBackground());

		// White 7 px channels of the lines, in which the dashes run: mains out, line input up and
		// over to the inverter, battery to inverter, inverter down to the switch, bypass along the
		// bottom to the switch, switch out to the load.
		cbg.setColor(Color.white);
		// Each 7 px channel is bordered by the dark lines one pixel outside it. For the mains-out
		// channel, fillRect covers y 184 to 190, the lines sit at 183 and 191, and 3 px dashes at
		// y=186 fill 186 to 188, the middle of the channel.
		cbg.fillRect(80, 184, 36, 7);
		cbg.fillRect(116, 116, 7, 177);
		cbg.fillRect(123, 116, 230, 7);
		cbg.fillRect(346, 123, 7, 37);
		cbg.fillRect(275, 181, 50, 7);
		cbg.fillRect(346, 220, 7, 30);
		cbg.fillRect(123, 286, 202, 7);
		cbg.fillRect(385, 276, 65, 7);
		Color color_line = new Color(40, 41, 39);
		cbg.setColor(color_line);
		cbg.drawLine(80, 183, 116, 183);
		cbg.drawLine(80, 191, 116, 191);
		cbg.drawLine(116, 116, 116, 183);
		cbg.drawLine(116, 116, 354, 116);
		cbg.drawLine(124, 124, 346, 124);
		cbg.drawLine(124, 124, 124, 286);
		cbg.drawLine(354, 116, 354, 160);
		cbg.drawLine(346, 124, 346, 160);
		cbg.drawLine(275, 180, 325, 180);
		cbg.drawLine(275, 188, 325, 188);
		cbg.drawLine(346, 220, 346, 250);
		cbg.drawLine(354, 220, 354, 250);
		cbg.drawLine(116, 191, 116, 294);
		cbg.drawLine(124, 286, 325, 286);
		cbg.drawLine(116, 294, 325, 294);
		cbg.drawLine(385, 276, 450, 276);
		cbg.drawLine(385, 284, 450, 284);

		cbg.setColor(Manager2.color_general);
		cbg.drawString(Variables.UpsStatusString, upsStatusx, upsStatusy);

		// Toolbar strip from y=26 to 50 with dividers at x=160, 360 and 480.
		cbg.setColor(new Color(205, 205, 207));
		cbg.fillRect(2, 26, 630, 24);
		cbg.setColor(new Color(158, 154, 151));
		cbg.drawLine(2, 50, 630, 50);
		cbg.drawLine(160, 32, 160, 50);
		cbg.drawLine(360, 32, 360, 50);
		cbg.drawLine(480, 32, 480, 50);
		cbg.setColor(new Color(222, 222, 222));
		cbg.drawLine(161, 32, 161, 50);
		cbg.drawLine(361, 32, 361, 50);
		cbg.drawLine(481, 32, 481, 50);
		return (cbg);
	}

	/**
	 * Paints the live values, the event lines and the flow animation over the picture drawn by
	 * Layout_Low_Draw.
	 */
	Graphics2D Layout_High_Draw(int width, int height, Graphics2D cbg) {
		String tmpString;
		Font font1 = Manager2.cclFont;
		cbg.setFont(font1);
		if (inverterImage == null) {
			return cbg;
		}
		// Event codes 0, 21 and 26 use the normal colour, every other code the warning colour.
		cbg.setColor(isNormalEvent(Variables.LastEvent1_1Data) ? Manager2.color_general : Manager2.color_warn);
		cbg.drawString(Variables.LastEvent1_1String, 6, 352);
		cbg.setColor(isNormalEvent(Variables.LastEvent2_1Data) ? Manager2.color_general : Manager2.color_warn);
		cbg.drawString(Variables.LastEvent2_1String, 6, 366);

		// Toolbar texts, each centred in its 120 px cell.
		cbg.setColor(Manager2.color_general);
		// Each cell uses x = left + (120 - text width) / 2, so a 60 px text in the cell starting
		// at 180 begins at 210. Text wider than 120 px starts left of its cell.
		FontMetrics frc = cbg.getFontMetrics();
		tmpString = Variables.systemName;
		cbg.drawString(tmpString, (120 - frc.stringWidth(tmpString)) / 2 + 10, messageUPSy);
		tmpString = "Serial Number : " + Variables.serialNumber[0];
		cbg.drawString(tmpString, 180 + (120 - frc.stringWidth(tmpString)) / 2, messageUPSy);
		tmpString = Variables.BatteryTemp + " ";
		// A result of 0 from magetDataInt with 1103 selects Celsius; any other value shows
		// Fahrenheit as C * 9 / 5 + 32, so 25 becomes 77.
		if (mautil.magetDataInt(Manager2.osName, 1103, -1, 0) == 0) {
			tmpString += String.valueOf(Variables.temperature[0]) + "\u00baC";
		} else {
			tmpString += String.valueOf(Variables.temperature[0] * 9 / 5 + 32) + "\u00baF";
		}
		cbg.drawString(tmpString, 361 + (120 - frc.stringWidth(tmpString)) / 2, messageUPSy);
		tmpString = Variables.ComPortString + ": " + Variables.ComPortDataString;
		cbg.drawString(tmpString, 481 + (120 - frc.stringWidth(tmpString)) / 2, messageUPSy);

		// Bit 1 of the system status means no communication: everything is drawn grey and still.
		if (sutil.sCheckUPSStatus(Variables.moduleStatus[0], 1) != 1) {
			boolean lineOK = false;
			boolean onLine = false;
			boolean onBattery = false;
			boolean inverterOut = false;
			// The flags are ORed over slots 1 to 24, so one present module that meets a test sets
			// the flag for the whole system.
			for (int i = 1; i <= 24; i++) {
				if (Variables.isModuleExist[i] != 1) {
					continue;
				}
				// line voltage in tenths of a volt
				if (Variables.lineVoltage[i] >= 100) {
					lineOK = true;
				}
				// run mode 3 line, 4 battery
				if (Variables.currentRunMode[i] == 3) {
					onLine = true;
				} else if (Variables.currentRunMode[i] == 4) {
					onBattery = true;
				}
				if (Variables.outputVolt[i] > 10) {
					inverterOut = true;
				}
			}
			// Bypass and load state come only from slot 25. Without that module both stay false.
			boolean bypassOK = (Variables.isModuleExist[25] == 1) && (Variables.mainsInputVolt[25] >= 10);
			boolean loadFed = (Variables.isModuleExist[25] == 1) && (Variables.ratingOutputVolt[25] > 80);

			cbg.setColor(new Color(0, 146, 64));
			// Mains counts as present when a module sees line voltage or the switch sees bypass
			// voltage.
			if (lineOK || bypassOK) {
				cbg.drawImage(aclineImage, mainsGroupx, mainsGroupy, this);
				dashesHorizontal(cbg, 80, 116, 186, true);
			} else {
				cbg.drawImage(aclineRedImage, mainsGroupx, mainsGroupy, this);
			}
			// line input: up from the mains, along the top, down into the inverter
			if (lineOK && onLine) {
				// With forward false the dashes run up from the mains toward the top line. x=118
				// centres them in the channel at 116 to 122.
				dashesVertical(cbg, 118, 116, 183, false);
				dashesHorizontal(cbg, 123, 353, 118, true);
				dashesVertical(cbg, 348, 123, 160, true);
			}
			// battery: into the inverter while on battery, back into the battery while on line
			if (onBattery) {
				dashesHorizontal(cbg, 275, 325, 183, true);
			} else if (onLine) {
				dashesHorizontal(cbg, 275, 325, 183, false);
			}
			// inverter output down into the static switch
			if (inverterOut) {
				dashesVertical(cbg, 348, 220, 250, true);
			}
			// bypass along the bottom into the static switch
			if (bypassOK && !inverterOut) {
				dashesVertical(cbg, 118, 191, 294, true);
				dashesHorizontal(cbg, 123, 325, 288, true);
			}
			// switch output to the AC load
			if (loadFed || inverterOut) {
				// The load is shown fed through either path.
				dashesHorizontal(cbg, 385, 450, 278, true);
			}

			// Masks 536870912 (bit 29) and Integer.MIN_VALUE (bit 31) are tested on the system
			// status word, and either one selects the red battery.
			if ((sutil.sCheckUPSStatus(Variables.moduleStatus[0], 536870912) == 1)
				|| (sutil.sCheckUPSStatus(Variables.moduleStatus[0], Integer.MIN_VALUE) == 1)) {
				cbg.drawImage(batteryRedImage, batteryGroupx, batteryGroupy, this);
			} else {
				cbg.drawImage(batteryImage, batteryGroupx, batteryGroupy, this);
			}
			if (sutil.sCheckUPSStatus(Variables.moduleStatus[0], 8) == 1) {
				cbg.drawImage(inverterRedImage, inverterGroupx, inverterGroupy, this);
			} else {
				cbg.drawImage(inverterImage, inverterGroupx, inverterGroupy, this);
			}
			// Mask 4 selects the fault box.
			drawSTS(cbg, sutil.sCheckUPSStatus(Variables.moduleStatus[0], 4) == 1);
		} else {
			// The inverter image is not redrawn here and no dashes are drawn, so the picture stays
			// still.
			cbg.drawImage(aclineGrayImage, mainsGroupx, mainsGroupy, this);
			cbg.drawImage(batteryGrayImage, batteryGroupx, batteryGroupy, this);
			drawSTS(cbg, false);
		}
		// Any nonzero status word selects the warning colour for the status text.
		if (Variables.moduleStatus[0] == 0) {
			cbg.setColor(Manager2.color_general);
		} else {
			cbg.setColor(Manager2.color_warn);
		}
		// Cleared first, so a null entry draws an empty string rather than the previous status.
		statusString = "";
		if (Variables.upsStatusArray[0] != null)
			statusString = Variables.upsStatusArray[0];
		cbg.drawString(statusString, 187, 18);
		return cbg;
	}

	private static boolean isNormalEvent(int event) {
		return event == 0 || event == 21 || event == 26;
	}

	/**
	 * The static switch: a 60x60 box at (325,250), red when faulty, with the contact that is
	 * closed: mains position codes "06"/"03" first, otherwise by stsType (0 inverter, 1 bypass).
	 */
	private void drawSTS(Graphics2D cbg, boolean fault) {
		// A fault gives a red box without a border, with contacts and lines in white.
		if (fault) {
			cbg.setColor(Color.red);
			cbg.fillRect(STSGroupx, STSGroupy, 60, 60);
			cbg.setColor(Color.white);
		} else {
			cbg.setColor(Color.white);
			cbg.fillRect(STSGroupx, STSGroupy, 60, 60);
			cbg.setColor(new Color(69, 89, 77));
			cbg.drawRect(STSGroupx, STSGroupy, 60, 60);
			cbg.setColor(Color.black);
		}
		// inverter input at the top, bypass input on the left, output on the right
		cbg.drawLine(350, 250, 350, 266);
		cbg.drawArc(348, 266, 4, 4, 0, 360);
		cbg.drawLine(325, 290, 345, 290);
		cbg.drawArc(345, 288, 4, 4, 0, 360);
		cbg.drawArc(361, 278, 4, 4, 0, 360);
		cbg.drawLine(365, 280, 385, 280);
		// No contact is drawn without slot 25. None is drawn either when MBSStstus matches neither
		// code and stsType is neither 0 nor 1.
		if (Variables.isModuleExist[25] == 1) {
			if (Variables.MBSStstus.equalsIgnoreCase("06")) {
				cbg.drawLine(349, 290, 361, 280);
			} else if (Variables.MBSStstus.equalsIgnoreCase("03")) {
				cbg.drawLine(350, 270, 361, 280);
			} else if (Variables.stsType == 0) {
				cbg.drawLine(350, 270, 361, 280);
			} else if (Variables.stsType == 1) {
				cbg.drawLine(349, 290, 361, 280);
			}
		}
	}

	/**
	 * Moving dashes 3 px thick along the horizontal line at y from x1 to x2, running right when
	 * forward is true, left otherwise; dashes are clipped to the line.
	 */
	private void dashesHorizontal(Graphics2D cbg, int x1, int x2, int y, boolean forward) {
		// Starting one period before x1 lets a dash entering from the left show in part. With
		// x1=80, x2=116 and offset 0, the starts 54, 80 and 106 clip to dashes 80..95 and
		// 106..116. With offset 24 they become 80..93 and 104..116.
		for (int start = x1 - 26; start < x2; start += 26) {
			// Backward uses start + 26 - offset, so a growing offset moves the dashes toward x1.
			int xxx1 = forward ? start + cclarrowInverter : start + 26 - cclarrowInverter;
			int xxx2 = xxx1 + 15;
			if (xxx1 < x1)
				xxx1 = x1;
			if (xxx2 > x2)
				xxx2 = x2;
			// A dash wholly outside the line clips to an empty or reversed span and is skipped.
			if (xxx2 > xxx1)
				cbg.fillRect(xxx1, y, xxx2 - xxx1, 3);
		}
	}

	/**
	 * Moving dashes 3 px thick along the vertical line at x from y1 to y2, running down when
	 * forward is true, up otherwise.
	 */
	private void dashesVertical(Graphics2D cbg, int x, int y1, int y2, boolean forward) {
		for (int start = y1 - 26; start < y2; start += 26) {
			int yyy1 = forward ? start + cclarrowInverter : start + 26 - cclarrowInverter;
			int yyy2 = yyy1 + 15;
			if (yyy1 < y1)
				yyy1 = y1;
			if (yyy2 > y2)
				yyy2 = y2;
			if (yyy2 > yyy1)
				cbg.fillRect(x, yyy1, 3, yyy2 - yyy1);
		}
	}

	/**
	 * Draws a bevelled rectangle of depth lines: method 0 sunken, any other method raised. With
	 * cclPaint 1 the area is filled with cclColor first.
	 */
	void DrawGroup(Graphics2D cbg, int x, int y, int width, int height, int depth, int method, int cclPaint, Color cclColor) {
		// A depth of 0 or below is drawn as 1.
		if (depth <= 1)
			depth = 1;
		if (cclPaint == 1) {
			cbg.setColor(cclColor);
			cbg.fillRect(x, y, width, height);
		}
		// Pass i is inset by i pixels. With method 0 the top and left edges are dark grey and the
		// bottom and right light grey. Edges reach x + width and y + height, so the box covers
		// width + 1 by height + 1 pixels.
		for (int i = 0; i < depth; i++) {
			cbg.setColor(method == 0 ? new Color(100, 100, 100) : new Color(220, 220, 220));
			cbg.drawLine(x + i, y + i, width + x - i, y + i);
			cbg.drawLine(x + i, y + i, x + i, height + y - i);
			cbg.setColor(method == 0 ? new Color(220, 220, 220) : new Color(100, 100, 100));
			cbg.drawLine(width + x - i, y + i, width + x - i, height + y - i);
			cbg.drawLine(x + i, height + y - i, width + x - i, height + y - i);
			// Antialiasing stays off on cbg after this call, for everything drawn with it later.
			cbg.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		}
	}
}
