/*
 * Paints a schematic onto a supplied Graphics2D in two passes: component images joined by white
 * pipes, a switch symbol, bevelled frames and a header strip. Layout_Low_Draw loads the shared
 * images once, then draws the static background. Layout_High_Draw overlays the live state on top:
 * event lines, header text, moving flow dashes and normal or red component images, all read from
 * the static fields of Variables and from sutil.sCheckUPSStatus. Layout_High_Draw returns early
 * until the low pass has loaded the images, so the low pass must run first on the same Graphics2D.
 */
package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.RenderingHints;
import java.net.URL;

import javax.swing.JPanel;

import privozo.sutil;

public class Layout6 extends JPanel {
	/**
	 * Each image URL is resolved once, at class load, relative to DemoSurface's package, so the
	 * images folder must sit beside that class; getResource yields null when a file is missing.
	 */
	static URL sts_on1_url = manager2.DemoSurface.class.getResource(
	 "images/sts_on1.gif");
	/**
	 * All Image fields are static and stay null until Layout_Low_Draw loads them, so every
	 * instance of this panel shares one set of images.
	 */
	static Image stson1Image = null;

	static URL sts_on2_url = manager2.DemoSurface.class.getResource(
	 "images/sts_on2.gif");
	static Image stson2Image = null;

	static URL sts_off_url = manager2.DemoSurface.class.getResource(
	 "images/sts_off.gif");
	static Image stsoffImage = null;

	static URL sts_red_url = manager2.DemoSurface.class.getResource(
	 "images/sts_red.gif");
	static Image stsredImage = null;

	static URL sts_gray_url = manager2.DemoSurface.class.getResource(
	 "images/sts_gray.gif");
	static Image stsgrayImage = null;

	static URL acline_url = manager2.DemoSurface.class.getResource(
	 "images/new_ac.gif");
	static Image aclineImage = null;

	static URL acline_url2 = manager2.DemoSurface.class.getResource(
	 "images/new_ac_red.gif");
	static Image aclineImage2 = null;

	static URL acline_url3 = manager2.DemoSurface.class.getResource(
	 "images/new_ac_gray.gif");
	static Image aclineImage3 = null;

	static URL module_url = manager2.DemoSurface.class.getResource(
	 "images/new_module.gif");
	static Image moduleImage = null;

	static URL module_url2 = manager2.DemoSurface.class.getResource(
	 "images/new_module_red.gif");
	static Image moduleredImage = null;

	static URL module_url3 = manager2.DemoSurface.class.getResource(
	 "images/new_module_gray.gif");
	static Image modulegrayImage = null;

	static URL module_url4 = manager2.DemoSurface.class.getResource(
	 "images/new_module_yellow.gif");
	static Image moduleyellowImage = null;


	static URL load_url = manager2.DemoSurface.class.getResource(
	 "images/new_load.gif");
	static Image loadImage = null;

	static URL load2_url = manager2.DemoSurface.class.getResource(
	 "images/new_load_red.gif");
	static Image loadImage2 = null;

	static URL load3_url = manager2.DemoSurface.class.getResource(
	 "images/new_load_gray.gif");
	static Image loadImage3 = null;

	static URL load_yellow_url = manager2.DemoSurface.class.getResource(
	 "images/new_load_yellow.gif");
	static Image loadyellowImage = null;

	static URL battery_url = manager2.DemoSurface.class.getResource(
	 "images/new_batt.gif");
	static Image batteryImage = null;

	static URL battery_red_url = manager2.DemoSurface.class.getResource(
	 "images/new_batt_red.gif");
	static Image batteryredImage = null;

	static URL battery_yellow_url = manager2.DemoSurface.class.getResource(
	 "images/new_batt_yellow.gif");
	static Image batteryyellowImage = null;

	static URL battery_white_url = manager2.DemoSurface.class.getResource(
	 "images/new_batt_gray.gif");
	static Image batterywhiteImage = null;

	static URL SMR_url = manager2.DemoSurface.class.getResource(
	 "images/smr.gif");
	static Image SMRImage = null;

	static URL SMR_red_url = manager2.DemoSurface.class.getResource(
	 "images/smr-red.gif");
	static Image SMRRedImage = null;

	static URL inverter_url = manager2.DemoSurface.class.getResource(
	 "images/inverter.gif");
	static Image inverterImage = null;

	static URL inverter_red_url = manager2.DemoSurface.class.getResource(
	 "images/inverter-red.gif");
	static Image inverterRedImage = null;

	static URL acload_url = manager2.DemoSurface.class.getResource(
	 "images/acload.gif");
	static Image acloadImage = null;

	static URL dcload_url = manager2.DemoSurface.class.getResource(
	 "images/dcload.gif");
	static Image dcloadImage = null;

	/**
	 * Top-left pixel positions for the component images. The pipe rectangles, outlines and dash
	 * clip bounds are hard-coded literals, not derived from these fields, so moving an image here
	 * does not move its pipes.
	 */
	final int mainsGroupx = 25;
	final int mainsGroupy = 175;

	final int SMRGroupx = 150;
	final int SMRGroupy = 100;

	final int batteryGroupx = 225;
	final int batteryGroupy = 160;

	final int inverterGroupx = 325;
	final int inverterGroupy = 160;

	final int DCLoadGroupx = 450;
	final int DCLoadGroupy = 100;

	final int ACLoadGroupx = 450;
	final int ACLoadGroupy = 250;

	final int STSGroupx = 325;
	final int STSGroupy = 250;


	final int upsGroupx = 237;
	final int upsGroupy = 96;

	final int chgGroupx = 145;
	final int chgGroupy = 175;

	final int aclineGroupx = 70;
	final int aclineGroupy = 120;

	final int loadGroupx = 473;
	final int loadGroupy = 116;

	final int bypassGroupx = 70;
	final int bypassGroupy = 276;

	final int stsGroupx = 348;
	final int stsGroupy = 123;

	final int messageGroupx = 0;
	final int messageGroupy = 337;

	final int messageUPSx = 0;
	final int messageUPSy = 46;

	final int messageACLINEx = 20;
	final int messageACLINEy = 94;

	final int messageOutputx = 421;
	final int messageOutputy = 90;

	final int messageLOADx = 520;
	final int messageLOADy = 143;

	final int messageBATTERYx = 185;
	final int messageBATTERYy = 248;

	final int status_label_x = 82;
	final int status_label_y = 24;

	final int status_value_x = 550;

	final int input_data_x = 17;
	final int input_data_y = 81;

	final int bps_data_y = 231;

	/**
	 * Baseline position of Variables.UpsStatusString, drawn by Layout_Low_Draw.
	 */
	static final int upsStatusx = 10;
	static final int upsStatusy = 18;

	/**
	 * Pixel offset added to, or subtracted from, every dash position in Layout_High_Draw. Dashes
	 * repeat every 10 pixels, so changing this value slides the whole pattern along each pipe.
	 */
	static int cclarrow2 = 0;
	static int acline_count = 0;
	static int multi_status_index = 0;
	/**
	 * Last status text drawn by Layout_High_Draw; it is reset to empty before each draw.
	 */
	static String statusString = "";
	/**
	 * Set to true at the end of every Layout_Low_Draw call.
	 */
	static boolean redrawStatus = false;

	/**
	 * Draws everything that does not move and returns the same Graphics2D. The width and height
	 * arguments are not read; all positions are fixed pixel coordinates.
	 */
	Graphics2D Layout_Low_Draw(int width, int height, Graphics2D cbg ) {
		int cclProtocol = Manager2.Protocol;
		Font font1 = Manager2.cclFont;
		cbg.setFont(font1);			
		// load all images once and wait until they are ready
		if (moduleImage == null) {
			moduleImage = this.getToolkit().getImage(module_url);
			moduleredImage = this.getToolkit().getImage(module_url2);
			modulegrayImage = this.getToolkit().getImage(module_url3);
			moduleyellowImage = this.getToolkit().getImage(module_url4);

			stson1Image = this.getToolkit().getImage(sts_on1_url);
			stson2Image = this.getToolkit().getImage(sts_on2_url);
			stsoffImage = this.getToolkit().getImage(sts_off_url);
			stsredImage = this.getToolkit().getImage(sts_red_url);
			stsgrayImage = this.getToolkit().getImage(sts_gray_url);

			aclineImage = this.getToolkit().getImage(acline_url);
			aclineImage2 = this.getToolkit().getImage(acline_url2);
			aclineImage3 = this.getToolkit().getImage(acline_url3);

			loadImage = this.getToolkit().getImage(load_url);
			loadImage2 = this.getToolkit().getImage(load2_url);
			loadImage3 = this.getToolkit().getImage(load3_url);
			loadyellowImage = this.getToolkit().getImage(load_yellow_url);

			batteryImage = this.getToolkit().getImage(battery_url);
			batterywhiteImage = this.getToolkit().getImage(battery_white_url);
			batteryredImage = this.getToolkit().getImage(battery_red_url);
			batteryyellowImage = this.getToolkit().getImage(battery_yellow_url);

			SMRImage = this.getToolkit().getImage(SMR_url);
			SMRRedImage = this.getToolkit().getImage(SMR_red_url);

			inverterImage = this.getToolkit().getImage(inverter_url);
			inverterRedImage = this.getToolkit().getImage(inverter_red_url);

			acloadImage = this.getToolkit().getImage(acload_url);
			dcloadImage = this.getToolkit().getImage(dcload_url);

			// Each image gets its own tracker ID, from 0 to 25, so each can be waited on
			// separately. The waits block the calling thread until that image finishes or fails.
			// Any exception, such as an interrupt, skips the remaining waits, and drawing
			// continues with whatever has loaded.
			try {
				MediaTracker tracker = new MediaTracker(this);
				tracker.addImage(moduleImage, 0);
				tracker.addImage(moduleredImage, 1);
				tracker.addImage(modulegrayImage, 2);
				tracker.addImage(moduleyellowImage, 3);
				tracker.addImage(aclineImage, 4);
				tracker.addImage(aclineImage2, 5);
				tracker.addImage(aclineImage3, 6);
				tracker.addImage(loadImage, 7);
				tracker.addImage(loadImage2, 8);
				tracker.addImage(loadImage3, 9);
				tracker.addImage(loadyellowImage, 10);
				tracker.addImage(batteryImage, 11);
				tracker.addImage(batteryredImage, 12);
				tracker.addImage(batteryyellowImage, 13);
				tracker.addImage(batterywhiteImage, 14);
				tracker.addImage(stsoffImage, 15);
				tracker.addImage(stson2Image, 16);
				tracker.addImage(stson1Image, 17);
				tracker.addImage(stsredImage, 18);
				tracker.addImage(stsgrayImage, 19);
				tracker.addImage(SMRImage, 20);
				tracker.addImage(SMRRedImage, 21);
				tracker.addImage(inverterImage, 22);
				tracker.addImage(inverterRedImage, 23);
				tracker.addImage(acloadImage, 24);
				tracker.addImage(dcloadImage, 25);




				tracker.waitForID(0);
				tracker.waitForID(1);
				tracker.waitForID(2);
				tracker.waitForID(3);
				tracker.waitForID(4);
				tracker.waitForID(5);
				tracker.waitForID(6);
				tracker.waitForID(7);
				tracker.waitForID(8);
				tracker.waitForID(9);
				tracker.waitForID(10);
				tracker.waitForID(11);
				tracker.waitForID(12);
				tracker.waitForID(13);
				tracker.waitForID(14);
				tracker.waitForID(15);
				tracker.waitForID(16);
				tracker.waitForID(17);
				tracker.waitForID(18);
				tracker.waitForID(19);
				tracker.waitForID(20);
				tracker.waitForID(21);
				tracker.waitForID(22);
				tracker.waitForID(23);
				tracker.waitForID(24);
				tracker.waitForID(25);

			} catch (Exception e) {
			}

		}
		if (moduleImage != null) {
			// The mains image needs both conditions: module 25 exists and its mainsInputVolt is at
			// least 10. A reading of 9 leaves the spot blank.
			if ((Variables.mainsInputVolt[25] >=10 ) && (Variables.isModuleExist[25] == 1)) {
				cbg.drawImage(aclineImage, mainsGroupx, mainsGroupy, this);
			}
			// Each component image is drawn here only while sCheckUPSStatus does not return 1 for
			// the given mask of moduleStatus[0]. Layout_High_Draw later paints the red variant
			// when it does return 1.
			if (sutil.sCheckUPSStatus(Variables.moduleStatus[0],
					2) != 1) {
				cbg.drawImage(SMRImage, SMRGroupx, SMRGroupy, this);
			}
			// The battery needs both masks to be clear; either check returning 1 suppresses it.
			if ((sutil.sCheckUPSStatus(Variables.moduleStatus[0],
					536870912) != 1)
					&& (sutil.sCheckUPSStatus(Variables.moduleStatus[0],
							Integer.MIN_VALUE) != 1)) {
				cbg.drawImage(batteryImage, batteryGroupx, batteryGroupy, this);
			}
			if (sutil.sCheckUPSStatus(Variables.moduleStatus[0],
					8) != 1) {
				cbg.drawImage(inverterImage, inverterGroupx, inverterGroupy,
						this);
			}
			// The switch box is filled white first, so the dark outline and black symbol sit on a
			// clean background.
			if (sutil.sCheckUPSStatus(Variables.moduleStatus[0],
					4) != 1) {
				cbg.setColor(Color.white);
				cbg.fillRect(325, 250, 60, 60);
				Color color_fill = new Color(69, 89, 77);
				cbg.setColor(color_fill);
				cbg.drawRect(325, 250, 60, 60);
				cbg.setColor(Color.black);
				// The switch symbol has left contact circles at x 345–349 and right ones at x
				// 361–365, at y 260, 270, 280, 290 and 300. A single line from x 349 to 361, drawn
				// below, shows which contacts are joined.
				cbg.drawLine(335, 260, 345, 260);
				cbg.drawArc(345, 258, 4, 4, 0, 360);
				cbg.drawLine(335, 260, 335, 270);

				cbg.drawLine(325, 270, 345, 270);
				cbg.drawArc(345, 268, 4, 4, 0, 360);
				cbg.drawLine(325, 290, 345, 290);
				cbg.drawArc(345, 288, 4, 4, 0, 360);
				cbg.drawLine(335, 290, 335, 300);
				cbg.drawLine(335, 300, 345, 300);
				cbg.drawArc(345, 298, 4, 4, 0, 360);

				cbg.drawArc(361, 258, 4, 4, 0, 360);
				cbg.drawLine(365, 260, 375, 260);
				cbg.drawLine(375, 260, 375, 300);
				cbg.drawArc(361, 278, 4, 4, 0, 360);
				cbg.drawLine(365, 280, 385, 280);
				cbg.drawArc(361, 298, 4, 4, 0, 360);
				cbg.drawLine(365, 300, 375, 300);

				// The first matching case wins. With MBSStstus "06", the bottom pair at y 300 is
				// joined; with "03", the top pair at y 260. Otherwise stsType 0 draws a diagonal
				// from y 270 to 280, and stsType 1 from y 290 to 280. No line is drawn when module
				// 25 is absent.
				if (Variables.isModuleExist[25] == 1 ) {
					if (Variables.MBSStstus.equalsIgnoreCase("06")) {
						cbg.drawLine(349, 300, 361, 300);
					} else if (Variables.MBSStstus.equalsIgnoreCase("03")) {
						cbg.drawLine(349, 260, 361, 260);
					} else if (Variables.stsType == 0) {
						cbg.drawLine(349, 270, 361, 280);
					} else if (Variables.stsType == 1) {
						cbg.drawLine(349, 290, 361, 280);
					}
				}
			}
			// Both load images are drawn unconditionally, whatever the status.
			cbg.drawImage(acloadImage, ACLoadGroupx, ACLoadGroupy, this);
			cbg.drawImage(dcloadImage, DCLoadGroupx, DCLoadGroupy, this);
		}
		// First call: a bevelled frame over the diagram area, with no fill. Second call: a
		// two-pixel-deep frame for the event area, filled with the graphics background.
		DrawGroup(cbg, 0, 2, 670, 332, 1, 0, 0, null);
		DrawGroup(cbg, 0, 337, 670, 33, 2, 0, 1, cbg.getBackground());
		// White 7-pixel-wide pipes. For example, the top run covers y 116–123, and
		// Layout_High_Draw draws its 3-pixel dashes at y 118, two pixels inside, so they stay
		// within the pipe.
		cbg.setColor(Color.white);
		cbg.fillRect(80, 184, 36, 7);
		cbg.fillRect(116, 116, 7, 177);
		cbg.fillRect(123, 116, 27, 7);
		cbg.fillRect(200, 116, 250, 7);
		cbg.fillRect(246, 123, 7, 37);
		cbg.fillRect(346, 123, 7, 37);
		cbg.fillRect(296, 181, 29, 7);
		cbg.fillRect(296, 188, 7, 78);
		cbg.fillRect(296, 266, 29, 7);
		cbg.fillRect(123, 286, 202, 7);
		cbg.fillRect(385, 276, 65, 7);
		// The outlines are drawn after the fills so the 7-pixel bands get dark edges on top of the
		// white.
		Color color_line = new Color(40, 41, 39);
		cbg.setColor(color_line);
		cbg.drawLine(80, 183, 116, 183);
		cbg.drawLine(80, 191, 116, 191); 
		cbg.drawLine(116, 116, 116, 183);
		cbg.drawLine(116, 116, 150, 116);
		cbg.drawLine(200, 116, 450, 116);
		cbg.drawLine(124, 124, 150, 124);
		cbg.drawLine(200, 124, 196, 124);
		cbg.drawLine(246, 160, 246, 124);
		cbg.drawLine(254, 160, 254, 124);
		cbg.drawLine(204, 124, 346, 124);
		cbg.drawLine(346, 124, 346, 160);
		cbg.drawLine(354, 124, 354, 160);
		cbg.drawLine(354, 124, 450, 124);
		cbg.drawLine(295, 181, 325, 181);
		cbg.drawLine(295, 181, 295, 274);
		cbg.drawLine(295, 274, 325, 274);
		cbg.drawLine(303, 189, 325, 189);
		cbg.drawLine(303, 189, 303, 266);
		cbg.drawLine(303, 266, 325, 266);
		cbg.drawLine(385, 276, 450, 276);
		cbg.drawLine(385, 284, 450, 284);
		cbg.drawLine(124, 124, 124, 286);
		cbg.drawLine(124, 286, 325, 286);
		cbg.drawLine(116, 191, 116, 294);
		cbg.drawLine(116, 294, 325, 294);

		cbg.setColor(Manager2.color_general);
		cbg.drawString(Variables.UpsStatusString, upsStatusx, upsStatusy);

		Color color_line1 = new Color(158, 154, 151);
		cbg.setColor(color_line1);
		Color color_line2 = new Color(205, 205, 207);
		cbg.setColor(color_line2);
		// Grey header strip from y 26 to 50. The separators at x 160, 360 and 480 bound the
		// 120-pixel cells that Layout_High_Draw centres its header text in.
		cbg.fillRect(2, 26, 630, 24);
		Color color_line3 = new Color(158, 154, 151);
		cbg.setColor(color_line3);
		cbg.drawLine(2, 50, 630, 50);
		cbg.drawLine(160, 32, 160, 50);
		cbg.drawLine(360, 32, 360, 50);
		cbg.drawLine(480, 32, 480, 50);
		Color color_line4 = new Color(222, 222, 222);
		cbg.setColor(color_line4);
		// A lighter line one pixel right of each dark separator gives it an embossed look.
		cbg.drawLine(161, 32, 161, 50);
		cbg.drawLine(361, 32, 361, 50);
		cbg.drawLine(481, 32, 481, 50);
		redrawStatus = true;
		return (cbg);
	}

	/**
	 * Draws the changing state over the low-pass background and returns the same Graphics2D. It
	 * must run after Layout_Low_Draw on each repaint, because it draws only the moving and
	 * status-dependent parts.
	 */
	Graphics2D Layout_High_Draw(int width, int height, Graphics2D cbg ) {
		String tmpString;

		int cclProtocol = Manager2.Protocol;
		Font tmpFont = mautil.cclSetFont(Font.BOLD, 0, 10);
		cbg.setFont(tmpFont);
		cbg.drawString("  ", 128, status_label_y);
		Font font1 = Manager2.cclFont;
		cbg.setFont(font1);		
		// The images have not been loaded yet, so nothing beyond the fonts is drawn.
		if (moduleImage == null) {
			return cbg;
		}
		// Event codes 0, 21 and 26 use the general colour; any other code is drawn in the warning
		// colour. The same rule applies to the second event line.
		switch(Variables.LastEvent1_1Data ) {
		case 0:
		case 21:
		case 26:
			cbg.setColor(Manager2.color_general);
			break;
		default:
			cbg.setColor(Manager2.color_warn);
			break;
		}
		cbg.drawString(Variables.LastEvent1_1String, 6, 352);
		switch(Variables.LastEvent2_1Data ) {
		case 0:
		case 21:
		case 26:
			cbg.setColor(Manager2.color_general);
			break;
		default:
			cbg.setColor(Manager2.color_warn);
			break;
		}
		cbg.drawString(Variables.LastEvent2_1String, 6, 366);
		cbg.setColor(Manager2.color_general);
		// Each header string is measured with the current font so it can be centred in a 120-pixel
		// cell.
		FontMetrics frc = cbg.getFontMetrics();
		tmpString = Variables.systemName;
		int tmpInt = frc.stringWidth(tmpString);
		// For example, a 80-pixel-wide name gives (120-80)/2 = 20, so x = 0+20+10 = 30. A string
		// wider than 120 gets a negative offset and spills left.
		cbg.drawString(tmpString, messageUPSx+(120-tmpInt)/2+10, messageUPSy);
		tmpString = "Serial Number : ";
		tmpString += Variables.serialNumber[0];
		tmpInt = frc.stringWidth(tmpString);
		cbg.drawString(tmpString, 180+(120-tmpInt)/2,
				messageUPSy);

		tmpString = Variables.BatteryTemp+" ";
		// Celsius is used when magetDataInt returns 0; any other value switches to Fahrenheit.
		if (mautil.magetDataInt(Manager2.osName,1103,-1, 0)==0) {
			tmpString += String.valueOf(Variables.temperature[0]);
			tmpString += "\u00baC";
		} else {
			// Evaluated left to right as (t*9)/5+32, so a reading of 25 gives 225/5+32 = 77.
			tmpString += String.valueOf(Variables.temperature[0]*9/5+32);
			tmpString += "\u00baF";				
		}

		tmpInt = frc.stringWidth(tmpString);
		cbg.drawString(tmpString, 361+(120-tmpInt)/2,
				messageUPSy);

		tmpString = Variables.ComPortString + ": ";
		tmpString += Variables.ComPortDataString;
		tmpInt = frc.stringWidth(tmpString);
		cbg.drawString(tmpString, 481+(120-tmpInt)/2,
				messageUPSy);

		Color color_line1 = new Color(0, 146, 64);
		// The main branch runs while the mask-1 check on moduleStatus[0] is not 1. Otherwise the
		// else branch draws grey mains and battery images with no dashes.
		if (sutil.sCheckUPSStatus(Variables.moduleStatus[0],
				1) != 1) {
			int i, j, dx;
			// && binds tighter than ||, so this reads as (module 25 exists with at least 10 V) or
			// (module 28 exists with more than 10 V).
			if ((Variables.mainsInputVolt[25] >=10 ) && (Variables.isModuleExist[25] == 1 ) ||
					 (Variables.isModuleExist[28] == 1 ) && (Variables.mainsInputVolt[28] > 10)) {
				cbg.drawImage(aclineImage, mainsGroupx, mainsGroupy, this);
				// animated flow dashes, clipped to each line segment
				for (i = 0; i < 5; i++) {
					// Each dash is 6 pixels long, spaced 10 apart from dx plus cclarrow2, and
					// clipped to the pipe between x 80 and 116. With cclarrow2 = 5, i = 0 starts
					// at 75: it reaches 81, so it is cut to a 1-pixel sliver at x 80. i = 4 starts
					// at 115 and is trimmed to 1 pixel at the right end.
					dx = 70;
					int xxx1 = dx + (i * 10) + cclarrow2;
					int yyy1 = 185;
					int xxx2 = 6;
					// The clip pattern used in every dash loop: skip dashes that end before the
					// segment start, trim ones that straddle it, drop ones that start past the
					// end, and shorten ones that run over the end.
					if ((xxx1 + xxx2) >= 80) {
						if (xxx1 < 80) {
							xxx2 = xxx1 + 6 - 80;
							xxx1 = 80;
						}
						if (xxx1 <= 116) {
							if ((xxx1 + xxx2) > 116)
								xxx2 = 116 - xxx1;
							cbg.fillRect(xxx1,
									yyy1, xxx2, 3);
						}
					}
				}
				// Looks for the first existing module in slots 28–51. j reaching 52 means none
				// exists, and the vertical and short horizontal runs to the rectifier are skipped.
				for (j = 28; j < 52; j++)
					if (Variables.isModuleExist[j] == 1)
						break;

				if (j < 52) {
					for (i = 0; i < 10; i++) {
						int xxx1 =118;
						// Subtracting cclarrow2 makes these dashes move upward as the offset
						// grows, while the +cclarrow2 loops move right or down.
						int yyy1 = 116 + (i * 10) - cclarrow2;
						int yyy2 = 6;
						if ((yyy1 + yyy2) >= 116) {
							if (yyy1 < 116) {
								yyy2 = yyy1 + 6 - 116;
								yyy1 = 116;
							}
							if (yyy1 <= 183) {
								if ((yyy1 + yyy2) > 183)
									yyy2 = 183 - yyy1;
								cbg.fillRect(xxx1, 
										yyy1, 3, yyy2);
							}
						}
					}
					for (i = 0; i < 4; i++) {
						dx = 114;
						int xxx1 = dx  + (i * 10) + cclarrow2;
						int yyy1 = 118;
						int xxx2 = 6;
						if ((xxx1 + xxx2) >= 124) {
							if (xxx1 < 124) {
								xxx2 = xxx1 + 6 - 124;
								xxx1 = 124;
							}
							if (xxx1 <= 150) {
								if ((xxx1 + xxx2) > 150)
									xxx2 = 150 - xxx1;
								cbg.fillRect(xxx1,
										yyy1, xxx2, 3);
							}
						}
					}
				}
				// When module 28 exists with a positive rated output, dashes run right from x 200
				// to 246, then down the x 248 drop. Otherwise the drop animates upward instead.
				if ((Variables.isModuleExist[28] == 1 ) && (Variables.ratingOutputVolt[28] >0)) {
					for (i = 0; i < 6; i++) {
						dx = 190;
						int xxx1 = dx + (i * 10) + cclarrow2 ;
						int yyy1 = 118;
						int xxx2 = 6;
						if ((xxx1 + xxx2) >= 200) {
							if (xxx1 < 200) {
								xxx2 = xxx1 + 6 - 200;
								xxx1 = 200;
							}
							if (xxx1 <= 246) {
								if ((xxx1 + xxx2) > 246)
									xxx2 = 246 - xxx1;
								cbg.fillRect(xxx1,
										yyy1, xxx2, 3);
							}
						}
					}
					for (i = 0; i < 5; i++) {
						int xxx1 = 248;
						dx = 114;
						int yyy1 = dx + (i * 10) + cclarrow2;
						int yyy2 = 6;
						if ((yyy1 + yyy2) >= 124) {
							if (yyy1 < 124) {
								yyy2 = yyy1 + 6 - 124;
								yyy1 = 124;
							}
							if (yyy1 <= 160) {
								if ((yyy1 + yyy2) > 160)
									yyy2 = 160 - yyy1;
								cbg.fillRect(xxx1,
										yyy1, 3, yyy2);
							}
						}
					}
				}
				else {
					// The start is 124 here instead of 114, and the offset is subtracted, so the
					// dashes climb from y 124 toward the pipe top.
					for (i = 0; i < 5; i++) {
						int xxx1 = 248;
						dx = 124;
						int yyy1 = dx + (i * 10) - cclarrow2;
						int yyy2 = 6;
						if ((yyy1 + yyy2) >= 124) {
							if (yyy1 < 124) {
								yyy2 = yyy1 + 6 - 124;
								yyy1 = 124;
							}
							if (yyy1 <= 160) {
								if ((yyy1 + yyy2) > 160)
									yyy2 = 160 - yyy1;
								cbg.fillRect(xxx1,
										yyy1, 3, yyy2);
							}
						}
					}
				}
				// The bypass path, down the left pipe from y 191 to 294 and along y 288 to the
				// switch box at x 325, animates only when module 25 exists.
				if (Variables.isModuleExist[25] == 1 ) {
					for (i = 0; i < 11; i++) {
						int xxx1 = 118;
						dx = 181;
						int yyy1 = dx + (i * 10) + cclarrow2;
						int yyy2 = 6;
						if ((yyy1 + yyy2) >= 191) {
							if (yyy1 < 191) {
								yyy2 = yyy1 + 6 - 191;
								yyy1 = 191;
							}
							if (yyy1 <= 294) {
								if ((yyy1 + yyy2) > 294)
									yyy2 = 294 - yyy1;
								cbg.fillRect(xxx1,
										yyy1,
										3, yyy2);
							}
						}
					}

					// Twenty-two dashes at 10-pixel spacing starting at x 114 cover x 124 to about
					// 335, so all of the 124–325 span gets dashes after clipping.
					for (i = 0; i < 22; i++) {
						dx = 114;
						int xxx1 = dx + (i * 10) + cclarrow2;
						int yyy1 = 288;
						int xxx2 = 6;
						if ((xxx1 + xxx2) >= 124) {
							if (xxx1 < 124) {
								xxx2 = xxx1 + 6 - 124;
								xxx1 = 124;
							}
							if (xxx1 <= 325) {
								if ((xxx1 + xxx2) > 325)
									xxx2 = 325 - xxx1;
								cbg.fillRect(xxx1,
										yyy1,
										xxx2, 3);
							}
						}
					}
				}
			} else {
				// Without mains input, only the x 248 drop animates, upward, and the red mains
				// image replaces the normal one.
				for (i = 0; i < 5; i++) {
					int xxx1 = 248;
					dx = 124;
					int yyy1 = dx + (i * 10) - cclarrow2;
					int yyy2 = 6;
					if ((yyy1 + yyy2) >= 124) {
						if (yyy1 < 124) {
							yyy2 = yyy1 + 6 - 124;
							yyy1 = 124;
						}
						if (yyy1 <= 160) {
							if ((yyy1 + yyy2) > 160)
								yyy2 = 160 - yyy1;
							cbg.fillRect(xxx1,
									yyy1, 3, yyy2);
						}
					}
				}
				cbg.drawImage(aclineImage2, mainsGroupx, mainsGroupy, this);
			}
			for (i = 0; i < 21; i++) {
				// Starting six pixels before the 254 clip edge lets a dash slide in partly trimmed
				// as cclarrow2 grows, instead of appearing at full length.
				dx = 250 - 6;
				int xxx1 = dx + (i * 10) + cclarrow2;
				int yyy1 = 118;
				int xxx2 = 6;
				if ((xxx1 + xxx2) >= 254) {
					if (xxx1 < 254) {
						xxx2 = xxx1 + 6 - 254;
						xxx1 = 254;
					}
					if (xxx1 <= 450) {
						if ((xxx1 + xxx2) > 450)
							xxx2 = 450 - xxx1;
						cbg.fillRect(xxx1,
								yyy1, xxx2, 3);
					}
				}
			}
			// Scans slots 1–24 for the first existing module. Any hit enables the downward dashes
			// on the x 348 drop toward the inverter.
			for (j = 1; j < 25; j++)
				if (Variables.isModuleExist[j] == 1) {

					break;
				}

			if (j < 25) {
				for (i = 0; i < 5; i++) {
					int xxx1 = 348;
					dx = 114;
					int yyy1 = dx + (i * 10) + cclarrow2;
					int yyy2 = 6;
					if ((yyy1 + yyy2) >= 124) {
						if (yyy1 < 124) {
							yyy2 = yyy1 + 6 - 124;
							yyy1 = 124;
						}
						if (yyy1 <= 160) {
							if ((yyy1 + yyy2) > 160)
								yyy2 = 160 - yyy1;
							cbg.fillRect(xxx1,
									yyy1, 3, yyy2);
						}
					}
				}
			}

			// This path needs module 25 to exist, module 1 to exist and module 1's outputVolt to
			// be above 10. It animates the three-sided loop from x 295 to the switch box inputs.
			if ((Variables.isModuleExist[25] == 1) && (Variables.isModuleExist[1] == 1) && (Variables.outputVolt[1] > 10)) {
				for (i = 0; i < 5; i++) {
					dx = 295;
					// This top stub moves left (offset subtracted), the vertical at x 297 moves
					// down, and the bottom stub at y 268 moves right.
					int xxx1 = dx + (i * 10) - cclarrow2;
					int yyy1 = 183;
					int xxx2 = 6;
					if ((xxx1 + xxx2) >= 295) {
						if (xxx1 < 295) {
							xxx2 = xxx1 + 6 - 295;
							xxx1 = 295;
						}
						if (xxx1 <= 325) {
							if ((xxx1 + xxx2) > 325)
								xxx2 = 325 - xxx1;
							cbg.fillRect(xxx1,
									yyy1, xxx2, 3);
						}
					}
				}

				for (i = 0; i < 11; i++) {
					int xxx1 = 297;
					dx = 178;
					int yyy1 = dx + (i * 10) + cclarrow2;
					int yyy2 = 6;
					if ((yyy1 + yyy2) >= 188) {
						if (yyy1 < 188) {
							yyy2 = yyy1 + 6 - 188;
							yyy1 = 188;
						}
						if (yyy1 <= 266) {
							if ((yyy1 + yyy2) > 266)
								yyy2 = 266 - yyy1;
							cbg.fillRect(xxx1,
									yyy1, 3, yyy2);
						}
					}
				}

				for (i = 0; i < 5; i++) {
					dx = 285;
					int xxx1 = dx + (i * 10) + cclarrow2;
					int yyy1 = 268;
					int xxx2 = 6;
					if ((xxx1 + xxx2) >= 295) {
						if (xxx1 < 295) {
							xxx2 = xxx1 + 6 - 295;
							xxx1 = 295;
						}
						if (xxx1 <= 325) {
							if ((xxx1 + xxx2) > 325)
								xxx2 = 325 - xxx1;
							cbg.fillRect(xxx1,
									yyy1, xxx2, 3);
						}
					}
				}
			}

			// The output run from the switch box at x 385 to the load at 450 animates only while
			// module 25's rated output is above 80.
			if ((Variables.isModuleExist[25] == 1) && (Variables.ratingOutputVolt[25] >80)) {
				for (i = 0; i < 8; i++) {
					dx = 375;
					int xxx1 = dx + (i * 10) + cclarrow2;
					int yyy1 = 278;
					int xxx2 = 6;
					if ((xxx1 + xxx2) >= 385) {
						if (xxx1 < 385) {
							xxx2 = xxx1 + 6 - 385;
							xxx1 = 385;
						}
						if (xxx1 <= 450) {
							if ((xxx1 + xxx2) > 450)
								xxx2 = 450 - xxx1;
							cbg.fillRect(xxx1,
									yyy1,
									xxx2, 3);
						}
					}
				}
			}
			// The component images are redrawn here after the dashes: the red variant when the
			// mask check returns 1, the normal one otherwise.
			if (sutil.sCheckUPSStatus(Variables.moduleStatus[0],
					2) == 1) {
				cbg.drawImage(SMRRedImage, SMRGroupx, SMRGroupy, this);
			} else {
				cbg.drawImage(SMRImage, SMRGroupx, SMRGroupy, this);
			}
			if ((sutil.sCheckUPSStatus(Variables.moduleStatus[0],
					536870912) == 1)
					|| (sutil.sCheckUPSStatus(Variables.moduleStatus[0],
							Integer.MIN_VALUE) == 1)) {
				cbg.drawImage(batteryredImage, batteryGroupx, batteryGroupy,
						this);

			} else {
				cbg.drawImage(batteryImage, batteryGroupx, batteryGroupy, this);
			}
			if (sutil.sCheckUPSStatus(Variables.moduleStatus[0],
					8) == 1) {
				cbg.drawImage(inverterRedImage, inverterGroupx, inverterGroupy,
						this);

			} else {
				cbg.drawImage(inverterImage, inverterGroupx, inverterGroupy,
						this);
			}

			// For a mask-4 result of 1, the box is filled red and the symbol drawn in white.
			// Otherwise it is only outlined and the symbol drawn in black over the low-pass white
			// fill.
			if (sutil.sCheckUPSStatus(Variables.moduleStatus[0],
					4) == 1) {
				cbg.setColor(Color.red);
				cbg.fillRect(325, 250, 60, 60);
				cbg.setColor(Color.white);
			}else{
				color_line1 = new Color(69, 89, 77);
				cbg.setColor(color_line1);
				cbg.drawRect(325, 250, 60, 60);
				cbg.setColor(Color.black);
			}
			// The symbol lines use whichever colour the preceding branch left set.
			cbg.drawLine(335, 260, 345, 260);
			cbg.drawArc(345, 258, 4, 4, 0, 360);
			cbg.drawLine(335, 260, 335, 270);

			cbg.drawLine(325, 270, 345, 270);
			cbg.drawArc(345, 268, 4, 4, 0, 360);
			cbg.drawLine(325, 290, 345, 290);
			cbg.drawArc(345, 288, 4, 4, 0, 360);
			cbg.drawLine(335, 290, 335, 300);
			cbg.drawLine(335, 300, 345, 300);
			cbg.drawArc(345, 298, 4, 4, 0, 360);

			cbg.drawArc(361, 258, 4, 4, 0, 360);
			cbg.drawLine(365, 260, 375, 260);
			cbg.drawLine(375, 260, 375, 300);
			cbg.drawArc(361, 278, 4, 4, 0, 360);
			cbg.drawLine(365, 280, 385, 280);
			cbg.drawArc(361, 298, 4, 4, 0, 360);
			cbg.drawLine(365, 300, 375, 300);

			// The same contact-selection rule as the low pass. Without module 25 no joining line
			// is drawn, leaving the symbol open.
			if (Variables.isModuleExist[25] == 1 ) {
				if (Variables.MBSStstus.equalsIgnoreCase("06")) {
					cbg.drawLine(349, 300, 361, 300);
				} else if (Variables.MBSStstus.equalsIgnoreCase("03")) {
					cbg.drawLine(349, 260, 361, 260);
				} else if (Variables.stsType == 0) {
					cbg.drawLine(349, 270, 361, 280);
				} else if (Variables.stsType == 1) {
					cbg.drawLine(349, 290, 361, 280);
				}
			}



		} else {
			// In this branch the mains and battery images turn grey. The switch box is repainted
			// white with a black symbol and no joining line.
			cbg.drawImage(aclineImage3, mainsGroupx, mainsGroupy, this);
			cbg.drawImage(batterywhiteImage, batteryGroupx,
					batteryGroupy, this);

			cbg.setColor(Color.white);
			cbg.fillRect(325, 250, 60, 60);
			Color color_fill = new Color(69, 89, 77);
			cbg.setColor(color_fill);
			cbg.drawRect(325, 250, 60, 60);
			cbg.setColor(Color.black);
			cbg.drawLine(335, 260, 345, 260);
			cbg.drawArc(345, 258, 4, 4, 0, 360);
			cbg.drawLine(335, 260, 335, 270);

			cbg.drawLine(325, 270, 345, 270);
			cbg.drawArc(345, 268, 4, 4, 0, 360);
			cbg.drawLine(325, 290, 345, 290);
			cbg.drawArc(345, 288, 4, 4, 0, 360);
			cbg.drawLine(335, 290, 335, 300);
			cbg.drawLine(335, 300, 345, 300);
			cbg.drawArc(345, 298, 4, 4, 0, 360);

			cbg.drawArc(361, 258, 4, 4, 0, 360);
			cbg.drawLine(365, 260, 375, 260);
			cbg.drawLine(375, 260, 375, 300);
			cbg.drawArc(361, 278, 4, 4, 0, 360);
			cbg.drawLine(365, 280, 385, 280);
			cbg.drawArc(361, 298, 4, 4, 0, 360);
			cbg.drawLine(365, 300, 375, 300);

		}
		// Any non-zero moduleStatus[0] draws the status text in the warning colour.
		if (Variables.moduleStatus[0] == 0) {
			cbg.setColor(Manager2.color_general);
		} else {
			cbg.setColor(Manager2.color_warn);
		}
		// A null first array entry leaves the text empty instead of passing null to drawString.
		statusString = "";
		if (Variables.upsStatusArray[0] != null)
			statusString = Variables.upsStatusArray[0];
		cbg.drawString(statusString, 187, 18);
		return cbg;
	}
	/**
	 * Draws a bevelled rectangle of depth nested one-pixel rings. Method 0 makes the top and left
	 * edges dark and the bottom and right light; any other method swaps them. When cclPaint is 1,
	 * the rectangle is first filled with cclColor.
	 */
	void DrawGroup(Graphics2D cbg, int x, int y, int width, int height, int depth, int method, int cclPaint, Color cclColor) {
		int i;

		// A depth of zero or less is raised to 1, so at least one ring is always drawn.
		if (depth <= 1)
			depth = 1;
		if (cclPaint == 1) {
			cbg.setColor(cclColor);
			cbg.fillRect(x, y, width, height);
		}
		// Ring i is inset by i on every side. For example, with x 0, y 337, width 670 and depth 2,
		// the top edges run from (0,337) to (670,337), then from (1,338) to (669,338).
		for (i = 0; i < depth; i++) {
			if (method == 0) {
				cbg.setColor(
						new Color(100, 100, 100));
			} else {
				cbg.setColor(
						new Color(220, 220, 220));
			}
			cbg.drawLine(x + i, y + i, width + x - i, y + i);
			cbg.drawLine(x + i, y + i, x + i, height + y - i);
			if (method == 0) {
				cbg.setColor(
						new Color(220, 220, 220));
			} else {
				cbg.setColor(
						new Color(100, 100, 100));
			}
			cbg.drawLine(width + x - i, y + i, width + x - i, height + y - i);
			cbg.drawLine(x + i, height + y - i, width + x - i, height + y - i);
			// This leaves antialiasing switched off on cbg for all drawing after the call.
			cbg.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF); 
		}

	}
}
