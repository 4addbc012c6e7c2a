/*
 * Draws a schematic of a two-source transfer switch: source boxes S1 and S2, switches SW1 and SW2,
 * output F1, status lights, the bars joining them, and text from the shared Variables fields.
 * Layout_Low_Draw loads the five light images into static fields the first time it runs, then
 * draws the frame, the labels, the unit columns and the message area. Layout_High_Draw returns at
 * once while those images are unloaded, so Low must have run first; it then fills in values and
 * picks light and bar colours from bit masks on Variables.statusATS tested with
 * sutil.sCheckUPSStatus. DrawGroup draws the bevelled boxes both methods use, and the static
 * isRedS1/isRedS2 flags make warning lights blink from one call to the next.
 */
package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.RenderingHints;
import java.net.URL;

import javax.swing.JPanel;

import privozo.sutil;

public class LayoutATS extends JPanel {

    /**
     * Fixed pixel positions in panel coordinates. Several are only used as offsets or lengths, and
     * some are repeated as literal numbers in the drawing calls.
     */
    final int source1MessageX = 25;
    final int source1MessageY = 97;
    final int source1MessageWidth = 117;
    final int source1MessageHeight = 66;
    /**
     * This value is only used in the sum source1MessageY + source2MessageY - source1MessageY,
     * which gives 97 + 207 - 97 = 207 as the top of the S2 box.
     */
    final int source2MessageY = 207;
    final int source1PictureX = 155;
    final int source1PictureY = 125;
    final int source1StringX = 167;
    final int source1StringY = 153;
    final int s1SW1LineX = 207;
    final int s1SW1LineY = 130;
    /**
     * Bars are lineWidth (4) pixels thick, so the S1 bar fills x 207 to 306 and y 130 to 133.
     */
    final int s1SW1LineLength = 100;
    final int source2PictureY = 226;
    final int source2StringY = 254;
    final int s2SW2LineY = 231;
    final int sw1PictureX = 313;
    final int sw1StringX = 322;
    final int sw1OutLineX = 365;
    final int sw1OutLineLength = 35;
    final int outF1VerticalLineX = 400;
    final int outF1VerticalLineLengthUp = 51;
    final int outF1VerticalLineLengthDown = 50;
    final int sw2OutVerticalLineY = 185;
    final int outF1LineX = 400;
    final int outF1LineY = 181;
    final int outF1LineLength = 34;
    final int f1PictureX = 441;
    final int f1PictureY = 177;
    final int f1StringX = 454;
    final int f1StringY = 205;
    final int warningPictureY = 125;
    final int outMessageX = 495;
    final int outMessageY = 151;
    final int outMessageWidth = 117;
    final int outMessageHeight = 66;
    final int messageGroupx = 0;
    final int messageGroupy = 337;
    final int upsStatusx = 10;
    final int upsStatusy = 18;
    final int manufacturerDataX = 250;
    final int manufacturerDatagY = 45;
    final int serialNumberStringX = 100;
    final int firmwareVersionStringX = 350;
    /**
     * The light green marks a powered bar or the master source box; black marks a dead path; red
     * marks a path that carries current while in a warning state.
     */
    Color normalColor = new Color(218, 255, 196);
    Color noCurrentColor = Color.black;
    Color warningWithCurrentColor = Color.red;
    final int lineWidth = 4;
    /**
     * The URLs are resolved against DemoSurface, not this class, and are shared by every instance.
     */
    static URL light_red_url = DemoSurface.class.getResource("images/redLight.gif");
    /**
     * Stays null until the first Layout_Low_Draw. Because a null here means not loaded, this one
     * field guards the loading of all five images.
     */
    static Image redLightImage = null;
    static URL light_green_url = DemoSurface.class.getResource("images/greenLight.gif");
    static Image greenLightImage = null;
    static URL light_black_url = DemoSurface.class.getResource("images/blackLight.gif");
    static Image blackLightImage = null;
    static URL light_redBlack_url = DemoSurface.class.getResource("images/redBlackLight.gif");
    static Image redBlackLightImage = null;
    static URL warning_url = DemoSurface.class.getResource("images/warning.gif");
    static Image warningImage = null;
    /**
     * Blink phase for each source light. Since it is static, it flips on every Layout_High_Draw
     * call of any instance.
     */
    static boolean isRedS1 = true;
    static boolean isRedS2 = true;

    /**
     * Draws the parts of the screen that change least: the background frame, the two blue bands,
     * the labels, the units, the serial and firmware labels, the warning icon and the message box.
     * It returns the same Graphics2D it was given.
     */
    Graphics2D Layout_Low_Draw(int cclStandard, int cclHeight, Graphics2D g2d) {
        Font mCharFont = Manager2.cclFont;
        Font cclMessageTitle = mautil.cclSetFont(1, Font.BOLD, 14);
        Font cclData = mautil.cclSetFont(1, 0, 12);

        // Loads the images only once; later calls skip this block because redLightImage is no
        // longer null.
        if (redLightImage == null) {
            redLightImage = getToolkit().getImage(light_red_url);
            greenLightImage = getToolkit().getImage(light_green_url);
            blackLightImage = getToolkit().getImage(light_black_url);
            redBlackLightImage = getToolkit().getImage(light_redBlack_url);
            warningImage = getToolkit().getImage(warning_url);

            // Each image gets its own tracker id and is waited on so it is fully loaded before the
            // first draw. An interruption or any other exception is ignored and drawing goes on.
            try {
                MediaTracker tracker = new MediaTracker(this);
                tracker.addImage(redLightImage, 0);
                tracker.addImage(greenLightImage, 1);
                tracker.addImage(blackLightImage, 2);
                tracker.addImage(redBlackLightImage, 3);
                tracker.addImage(warningImage, 4);
                tracker.waitForID(0);
                tracker.waitForID(1);
                tracker.waitForID(2);
                tracker.waitForID(3);
                tracker.waitForID(4);
            } catch (Exception e) {
            }
        }

        // A nonzero BottomImage draws the frame with style 0, so there is no fill and whatever
        // lies beneath shows through. Zero fills the 670x332 area with grey first.
        if (Manager2.BottomImage != 0)
           DrawGroup(g2d, 0, 22, 670, 332, 1, 0, 0, null);
        else
          DrawGroup(g2d, 0, 22, 670, 332, 1, 0, 1, new Color(192, 192, 192));

        // Two bands 30 pixels high: a header at y 22 to 51 and a footer at y 307 to 336.
        g2d.setColor(new Color(115, 135, 162));
        
        g2d.fillRect(0, 22, 670, 30);

        g2d.fillRect(0, 307, 670, 30);

        // These text positions use the same numbers as the constants: 167/153 (source1StringX/Y),
        // 254 (source2StringY), 322 (sw1StringX) and 454/205 (f1StringX/Y).
        if (redLightImage != null) {
            g2d.setFont(cclMessageTitle);
            g2d.setColor(Color.black);
            g2d.drawString("S1", 167, 153);
            g2d.drawString("S2", 167, 254);
            g2d.drawString("SW1", 322, 153);
            g2d.drawString("SW2", 322, 254);
            g2d.drawString("F1", 454, 205);
            // Output box at (495,151). The labels go at x+3 and the units at x+100 on rows 15
            // pixels apart (y 166, 181, 196, 211). The value column at x+70 is left for
            // Layout_High_Draw.
            DrawGroup(g2d, outMessageX, outMessageY, outMessageWidth, outMessageHeight, 2, 0, 1, Color.white);
            g2d.setFont(cclData);
            g2d.setColor(Color.black);
            g2d.drawString(Variables.VoltageString, outMessageX + 3, outMessageY + 15);
            g2d.drawString(Variables.FrequencyString, outMessageX + 3, outMessageY + 15 + 15);
            g2d.drawString(Variables.CurrentString, outMessageX + 3, outMessageY + 15 + 30);
            g2d.drawString(Variables.LoadString, outMessageX + 3, outMessageY + 15 + 45);

            g2d.drawString(Variables.BatteryV, outMessageX + 100, outMessageY + 15);
            g2d.drawString(Variables.HzString, outMessageX + 100, outMessageY + 15 + 15);
            g2d.drawString(Variables.AString, outMessageX + 100, outMessageY + 15 + 30);
            g2d.drawString(Variables.PercentString, outMessageX + 100, outMessageY + 15 + 45);

            // Serial and firmware labels sit in the footer band at y 328. They are drawn in
            // cclData, the same font Layout_High_Draw uses to measure them when it places the
            // values.
            g2d.drawString(Variables.serialNumberATS, serialNumberStringX, 312 + 16);

            g2d.drawString(Variables.firmwareVersion, firmwareVersionStringX, 312 + 16);

            g2d.setFont(mCharFont);

            g2d.drawImage(warningImage, 446, warningPictureY, this);

            // Message box from y 337, 33 pixels high, filled with the graphics context's
            // background colour. Layout_High_Draw writes the last two events into it.
            DrawGroup(g2d, messageGroupx, messageGroupy, 670, 33, 2, 0, 1, g2d.getBackground());

            //     display ups status  on bottom line
            g2d.setColor(getBackground());
            // Clears a 16-pixel strip from y 371, just under the message box. The status label
            // itself is drawn at (10,18), above the header band.
            g2d.fillRect(0, messageGroupy + 34, 666, 16);
            g2d.setColor(Manager2.color_general);
            g2d.drawString(Variables.UpsStatusString, upsStatusx, upsStatusy);

        }
        return g2d;

    }

    /**
     * Draws the live data over what Layout_Low_Draw left: event lines, make and model, serial and
     * firmware values, source and output readings, lights, bars, and the status text. Nothing is
     * drawn until the static images are loaded.
     */
    Graphics2D Layout_High_Draw(int cclStandard, int cclHeight, Graphics2D g2d) {
        int cclCondition;
        int cclProtocol = Manager2.Protocol;
        Font cclData = mautil.cclSetFont(1, 0, 12);
        Font cclMessageTitle = mautil.cclSetFont(1, Font.BOLD, 14);
        Font mCharFont = Manager2.cclFont;
        g2d.setFont(mCharFont);
        g2d.setColor(Color.black);

        if (redLightImage == null) {
            return g2d;
        }
        //display last event 1
        cclCondition = Variables.LastEvent1_1Data;
        // Event codes 0, 21 and 26 are drawn in the general colour; any other code uses the
        // warning colour.
        switch (cclCondition) {
            case 0:
                g2d.setColor(Manager2.color_general);
                break;
            case 21:
                g2d.setColor(Manager2.color_general);
                break;
            case 26:
                g2d.setColor(Manager2.color_general);
                break;
            default:
                g2d.setColor(Manager2.color_warn);

        }
        // The two event rows are at y 352 and 366, inside the 337 to 370 message box.
        g2d.drawString(Variables.LastEvent1_1String, 6 , 352);

        //display last event 2
        cclCondition = Variables.LastEvent2_1Data;
        switch (cclCondition) {
            case 0:
                g2d.setColor(Manager2.color_general);
                break;
            case 21:
                g2d.setColor(Manager2.color_general);
                break;
            case 26:
                g2d.setColor(Manager2.color_general);
                break;
            default:
                g2d.setColor(Manager2.color_warn);

        }
        g2d.drawString(Variables.LastEvent2_1String, 6 , 366);
        g2d.setColor(Color.black);

        g2d.setFont(cclMessageTitle);

        // Make and model are joined with one space and drawn in the header band at (250,45).
        String manufacturer_model = "";
         manufacturer_model=manufacturer_model + Variables.manufacturerData + " " ;
         manufacturer_model =manufacturer_model + Variables.modelNameData;
        g2d.drawString(manufacturer_model, manufacturerDataX, manufacturerDatagY);

        g2d.setFont(cclData);
        // Each value starts 5 pixels after its label's measured width. For example, a label 80
        // pixels wide puts the serial value at x 100 + 5 + 80 = 185.
        int stringWidth = g2d.getFontMetrics().stringWidth(Variables.serialNumberATS);
        g2d.drawString(Variables.serialNumberATSData, serialNumberStringX + 5 + stringWidth, 312 + 16);
        stringWidth = g2d.getFontMetrics().stringWidth(Variables.firmwareVersion);
        g2d.drawString(Variables.firmwareVersionData, firmwareVersionStringX + 5 + stringWidth, 312 + 16);

        // ATS switched off: all readings zero, all lights black
        if (sutil.sCheckUPSStatus(Variables.statusATS, 268435456) == 1) {
            // The mask 268435456 is bit 28 (0x10000000). In this branch every box shows 0.0 in
            // place of a reading, and every light and bar is drawn black.
            DrawGroup(g2d, source1MessageX, source1MessageY, source1MessageWidth, source1MessageHeight, 2, 0, 1, Color.white);
            g2d.setColor(Color.black);
            g2d.drawString(Variables.VoltageString, source1MessageX + 3, source1MessageY + 30);
            g2d.drawString(Variables.FrequencyString, source1MessageX + 3, source1MessageY + 30 + 15);
            g2d.drawString("0.0", source1MessageX + 70, source1MessageY + 30);
            g2d.drawString("0.0", source1MessageX + 70, source1MessageY + 30 + 15);
            g2d.drawString(Variables.BatteryV, source1MessageX + 100, source1MessageY + 30);
            g2d.drawString(Variables.HzString, source1MessageX + 100, source1MessageY + 30 + 15);

            // Its top is 97 + 207 - 97 = 207, so the S2 rows are at y 237 and 252.
            DrawGroup(g2d, source1MessageX, source1MessageY + source2MessageY - source1MessageY, source1MessageWidth, source1MessageHeight, 2, 0, 1, Color.white);
            g2d.setColor(Color.black);
            g2d.drawString(Variables.VoltageString, source1MessageX + 3, source1MessageY + source2MessageY - source1MessageY + 30);
            g2d.drawString(Variables.FrequencyString, source1MessageX + 3, source1MessageY + source2MessageY - source1MessageY + 30 + 15);
            g2d.drawString("0.0", source1MessageX + 70, source1MessageY + source2MessageY - source1MessageY + 30);
            g2d.drawString("0.0", source1MessageX + 70, source1MessageY + source2MessageY - source1MessageY + 30 + 15);
            g2d.drawString(Variables.BatteryV, source1MessageX + 100, source1MessageY + source2MessageY - source1MessageY + 30);
            g2d.drawString(Variables.HzString, source1MessageX + 100, source1MessageY + source2MessageY - source1MessageY + 30 + 15);

            // Zeroes for the output box's value column at x 565, one for each of its four rows.
            g2d.drawString("0.0", outMessageX + 70, outMessageY + 15);
            g2d.drawString("0.0", outMessageX + 70, outMessageY + 15 + 15);
            g2d.drawString("0.00", outMessageX + 70, outMessageY + 15 + 30);
            g2d.drawString("0", outMessageX + 70, outMessageY + 15 + 45);

            //S1 to SW1
            g2d.drawImage(this.blackLightImage, source1PictureX, source1PictureY, this);
            // 125 + 101 = 226, the same as source2PictureY, so this is the S2 light.
            g2d.drawImage(this.blackLightImage, source1PictureX, source1PictureY + 101, this);

            g2d.setColor(noCurrentColor);
            g2d.fillRect(s1SW1LineX, s1SW1LineY, s1SW1LineLength, lineWidth);

             // 130 + 101 = 231, the same as s2SW2LineY, so this is the S2 bar.
             g2d.fillRect(s1SW1LineX , s1SW1LineY + 101, s1SW1LineLength, lineWidth);

            //SW1 to OUT 
            g2d.drawImage(this.blackLightImage, sw1PictureX, source1PictureY , this);
            g2d.setColor(noCurrentColor);
            g2d.fillRect(sw1OutLineX, s1SW1LineY , sw1OutLineLength, lineWidth);
            // Runs from y 130 down 51 pixels to y 181, where the F1 bar (outF1LineY) starts.
            g2d.fillRect(outF1VerticalLineX, s1SW1LineY , lineWidth, outF1VerticalLineLengthUp);

            //SW2 to OUT 
            g2d.drawImage(this.blackLightImage, sw1PictureX, source2PictureY , this);
            g2d.setColor(noCurrentColor);
            g2d.fillRect(sw1OutLineX, s2SW2LineY , sw1OutLineLength, lineWidth);
            // Runs from y 185 down 50 pixels to y 235, which covers the S2 row bar at 231 to 234.
            // The two vertical pieces meet the F1 bar between them.
            g2d.fillRect(outF1VerticalLineX, sw2OutVerticalLineY , lineWidth, outF1VerticalLineLengthDown);

            //OUT to F1
            g2d.setColor(noCurrentColor);
            g2d.fillRect(outF1LineX, outF1LineY, outF1LineLength, lineWidth);
            g2d.drawImage(this.blackLightImage, f1PictureX, f1PictureY, this);
        } else {
            g2d.setFont(cclData);
            // The box for the source named by masterSource (1 or 2) is filled green and shows
            // masterSourceString at y+15. With any other value both boxes stay white.
            if (Variables.masterSource == 1) {
                DrawGroup(g2d, source1MessageX, source1MessageY, source1MessageWidth, source1MessageHeight, 2, 0, 1, normalColor);
                g2d.setColor(Color.black);
                g2d.drawString(Variables.masterSourceString, source1MessageX + 15, source1MessageY + 15);
            } else {
                DrawGroup(g2d, source1MessageX, source1MessageY , source1MessageWidth, source1MessageHeight, 2, 0, 1, Color.white);
            }
            g2d.setColor(Color.black);
            g2d.drawString(Variables.VoltageString, source1MessageX + 3, source1MessageY + 30);
            g2d.drawString(Variables.FrequencyString, source1MessageX + 3, source1MessageY + 30 + 15);
            g2d.drawString(Variables.inputVoltS1Data, source1MessageX + 70, source1MessageY + 30);
            g2d.drawString(Variables.inputFreqS1Data, source1MessageX + 70, source1MessageY + 30 + 15);
            g2d.drawString(Variables.BatteryV, source1MessageX + 100, source1MessageY + 30);
            g2d.drawString(Variables.HzString, source1MessageX + 100, source1MessageY + 30 + 15);

            if (Variables.masterSource == 2) {
                DrawGroup(g2d, source1MessageX, source1MessageY + source2MessageY - source1MessageY, source1MessageWidth, source1MessageHeight, 2, 0, 1, normalColor);
                g2d.setColor(Color.black);
                g2d.drawString(Variables.masterSourceString, source1MessageX + 15, source1MessageY + source2MessageY - source1MessageY + 15);
            } else {
                DrawGroup(g2d, source1MessageX, source1MessageY + source2MessageY - source1MessageY, source1MessageWidth, source1MessageHeight, 2, 0, 1, Color.white);
            }
            g2d.setColor(Color.black);
            g2d.drawString(Variables.VoltageString, source1MessageX + 3, source1MessageY + source2MessageY - source1MessageY + 30);
            g2d.drawString(Variables.FrequencyString, source1MessageX + 3, source1MessageY + source2MessageY - source1MessageY + 30 + 15);
            g2d.drawString(Variables.inputVoltS2Data, source1MessageX + 70, source1MessageY + source2MessageY - source1MessageY + 30);
            g2d.drawString(Variables.inputFreqS2Data, source1MessageX + 70, source1MessageY + source2MessageY - source1MessageY + 30 + 15);
            g2d.drawString(Variables.BatteryV, source1MessageX + 100, source1MessageY + source2MessageY - source1MessageY + 30);
            g2d.drawString(Variables.HzString, source1MessageX + 100, source1MessageY + source2MessageY - source1MessageY + 30 + 15);

            g2d.drawString(Variables.outputVoltData, outMessageX + 70, outMessageY + 15);
            g2d.drawString(Variables.outputFreqData, outMessageX + 70, outMessageY + 15 + 15);
            g2d.drawString(Variables.outputCurrentData, outMessageX + 70, outMessageY + 15 + 30);
            g2d.drawString(Variables.outputLoadData, outMessageX + 70, outMessageY + 15 + 45);

            // A reading that fails to parse leaves inputVolT unchanged, which for S1 is 0, so the
            // source is drawn as unpowered.
            float inputVolT = 0;
            try {
                inputVolT = Float.parseFloat(Variables.inputVoltS1Data);
            } catch (Exception e) {
            }
            // Below 10 volts, the S1 light and bar are black whatever the status bits say.
            if (inputVolT < 10) {
                g2d.drawImage(this.blackLightImage, source1PictureX, source1PictureY, this);
                g2d.setColor(noCurrentColor);
                g2d.fillRect(s1SW1LineX, s1SW1LineY, s1SW1LineLength, lineWidth);
            } //S1 to SW1 
            else if (sutil.sCheckUPSStatus(Variables.statusATS, 8) == 1
                    || sutil.sCheckUPSStatus(Variables.statusATS, 16) == 1
                    || sutil.sCheckUPSStatus(Variables.statusATS , 4) == 1) {
                // Masks 8, 16 or 4 turn the bar red and alternate the light between red and black
                // on each call, since isRedS1 is flipped every time. With none of them set the
                // light and bar are green.
                if (isRedS1) {
                    g2d.drawImage(redLightImage, source1PictureX, source1PictureY, this);
                }
                else {
                    g2d.drawImage(this.blackLightImage, source1PictureX, source1PictureY, this);
                }
                isRedS1 = !isRedS1;
                g2d.setColor(warningWithCurrentColor);
                g2d.fillRect(s1SW1LineX, s1SW1LineY, s1SW1LineLength, lineWidth);
            } else
            {
                g2d.drawImage(this.greenLightImage, source1PictureX, source1PictureY, this);
                g2d.setColor(normalColor);
                g2d.fillRect(s1SW1LineX, s1SW1LineY, s1SW1LineLength, lineWidth);
            }
            try {
                // The S2 reading is handled the same way; if it fails to parse, inputVolT keeps
                // the S1 value from above.
                inputVolT = Float.parseFloat(Variables.inputVoltS2Data);
            } catch (Exception e) {
            }
            // Below 10 volts, the S2 light and bar are black.
            if (inputVolT < 10) {
                g2d.drawImage(this.blackLightImage, source1PictureX, source2PictureY, this);
                g2d.setColor(noCurrentColor);
                g2d.fillRect(s1SW1LineX, s2SW2LineY, s1SW1LineLength, lineWidth);
            }
            else if (sutil.sCheckUPSStatus(Variables.statusATS, 128) == 1
                    || sutil.sCheckUPSStatus(Variables.statusATS, 256) == 1
                    || sutil.sCheckUPSStatus(Variables.statusATS, 64) == 1) {
                // For S2 the masks are 128, 256 and 64, and isRedS2 sets its own blink phase.
                if (isRedS2) {
                    g2d.drawImage(redLightImage, source1PictureX, source2PictureY, this);
                }
                else {
                    g2d.drawImage(this.blackLightImage, source1PictureX, source2PictureY, this);
                }
                isRedS2 = !isRedS2;
                g2d.setColor(warningWithCurrentColor);
                g2d.fillRect(s1SW1LineX, s2SW2LineY, s1SW1LineLength, lineWidth);
            } else
            {
                g2d.drawImage(this.greenLightImage, source1PictureX, source2PictureY, this);
                g2d.setColor(normalColor);
                g2d.fillRect(s1SW1LineX, s2SW2LineY, s1SW1LineLength, lineWidth);
            }

            // Mask 2 lights SW1 green and colours its path to the output, the horizontal piece
            // from x 365 to 399 and the upper vertical piece; otherwise both pieces are black.
            if (sutil.sCheckUPSStatus(Variables.statusATS, 2) == 1) {
                g2d.drawImage(greenLightImage, sw1PictureX, source1PictureY , this);
                g2d.setColor(normalColor);
                g2d.fillRect(sw1OutLineX, s1SW1LineY, sw1OutLineLength, lineWidth);
                g2d.fillRect(outF1VerticalLineX, s1SW1LineY, lineWidth, outF1VerticalLineLengthUp);
            } else
            {
                g2d.drawImage(blackLightImage, sw1PictureX, source1PictureY , this);
                g2d.setColor(noCurrentColor);
                g2d.fillRect(sw1OutLineX, s1SW1LineY, sw1OutLineLength, lineWidth);

                g2d.fillRect(outF1VerticalLineX, s1SW1LineY, lineWidth, outF1VerticalLineLengthUp);

            }
            // Mask 32 does the same for SW2 and the lower vertical piece.
            if (sutil.sCheckUPSStatus(Variables.statusATS, 32) == 1) {
                g2d.drawImage(greenLightImage, sw1PictureX, source2PictureY , this);
                g2d.setColor(normalColor);
                g2d.fillRect(sw1OutLineX, s2SW2LineY , sw1OutLineLength, lineWidth);
                g2d.fillRect(outF1VerticalLineX, sw2OutVerticalLineY , lineWidth, outF1VerticalLineLengthDown);
            } else
            {
                g2d.drawImage(blackLightImage, sw1PictureX, source2PictureY , this);
                g2d.setColor(noCurrentColor);
                g2d.fillRect(sw1OutLineX, s2SW2LineY , sw1OutLineLength, lineWidth);
                g2d.fillRect(outF1VerticalLineX, sw2OutVerticalLineY , lineWidth, outF1VerticalLineLengthDown);
            }
            // Mask 131072 (bit 17) decides whether the F1 bar carries current. When it is set,
            // masks 4096, 8192 or 1024 turn the bar red, and otherwise it is green.
            if (sutil.sCheckUPSStatus(Variables.statusATS, 131072) == 1) {
                if (sutil.sCheckUPSStatus(Variables.statusATS, 4096) == 1
                        || sutil.sCheckUPSStatus(Variables.statusATS, 8192) == 1
                        || sutil.sCheckUPSStatus(Variables.statusATS, 1024) == 1) {
                    g2d.setColor(warningWithCurrentColor);

                } else {
                    g2d.setColor(normalColor);
                }
                g2d.fillRect(outF1LineX, outF1LineY, outF1LineLength, lineWidth);
            } else {
                g2d.setColor(noCurrentColor);
                g2d.fillRect(outF1LineX, outF1LineY, outF1LineLength, lineWidth);
            }
            // The F1 light tests the same three masks, but without the bit-17 check, so it can be
            // red while the bar is black.
            if (sutil.sCheckUPSStatus(Variables.statusATS, 4096) == 1
                    || sutil.sCheckUPSStatus(Variables.statusATS, 8192) == 1
                    || sutil.sCheckUPSStatus(Variables.statusATS, 1024) == 1)
                g2d.drawImage(this.redLightImage, f1PictureX, f1PictureY, this);
            else {
                g2d.drawImage(this.greenLightImage, f1PictureX, f1PictureY, this);
            }
        }

        // The text is compared with the localized Dialog_Status_Normal message; any other status
        // is drawn in the warning colour.
        if (Variables.UpsStatusData.equals(mautil.magetResourceMsg("Dialog_Status_Normal")))
        {
            g2d.setColor(Manager2.color_general);
        } else {
            g2d.setColor(Manager2.color_warn);
        }

        // The value goes at x 187 on the row of the status label that Layout_Low_Draw drew at x
        // 10.
        g2d.drawString(Variables.UpsStatusData, 187, upsStatusy);

        return (g2d);

    }

    /**
     * Draws a bevelled rectangle, optionally filled. Pass i draws a frame inset by i pixels, with
     * the top and left edges in one grey and the right and bottom edges in the other. direct 0
     * puts the dark grey (100) on top and left and the light grey (220) on right and bottom. For
     * example, (0,22,670,332) with depth 1 draws edges at y 22, x 670 and y 354.
     */
    void DrawGroup(Graphics2D g2d, int x, int y, int width, int height, int depth, int direct, int style, Color c) {
        if (depth <= 1) {
            // Any depth of 1 or less becomes 1, so at least one frame is drawn.
            depth = 1;
        }
        // The colour is used only when style is 1; the frame-only call in Layout_Low_Draw passes
        // null together with style 0.
        if (style == 1) {
            g2d.setColor(c);
            g2d.fillRect(x, y, width, height);
        }

        for (int i = 0; i < depth; i++) {
            //Draw from left to right

            if (direct == 0) {
                g2d.setColor(new Color(100, 100, 100));
            } else {
                g2d.setColor(new Color(220, 220, 220));
            }

            g2d.drawLine(x + i, y + i, width + x - i, y + i);
            g2d.drawLine(x + i, y + i, x + i, height + y - i);
            ///Draw from right to left

            if (direct == 0) {
                g2d.setColor(new Color(220, 220, 220));
            } else {
                g2d.setColor(new Color(100, 100, 100));
            }
            g2d.drawLine(width + x - i, y + i, width + x - i, height + y - i);
            //horizontal line
            g2d.drawLine(x + i, height + y - i, width + x - i, height + y - i);
            // Antialiasing is switched off on the caller's Graphics2D and stays off for everything
            // drawn after this returns.
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        }
    }

}
