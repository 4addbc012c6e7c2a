/*
 * Fills the inherited row lists for UPS identity, output, input and battery from the static
 * readings in Variables, and draws a recent-events box under them. Each update method clears its
 * list, works out a label width and a value width scaled by xRate, then appends rows through
 * convertToRowData. Readings whose value is -1 (and a remaining time of -60) are skipped. All
 * instances share the static scale factors and the Variables data. The events box is drawn by
 * drawRecentEventGroup, which draws the frame and heading, while the two drawLastEvent methods
 * place text in the same band, counted down from y 337.
 */
package manager2;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class LayoutSnmp
    extends Layout5
{
  /**
   * Only xRate14 and xRate18 of these ten are read in this class, by the two unit-width getters at
   * the end.
   */
  private static int xRate10;
  private static int xRate11;
  private static int xRate12;
  private static int xRate13;
  private static int xRate14;
  private static int xRate15;
  private static int xRate16;
  private static int xRate17;
  private static int xRate18;
  private static int xRate19;
  /**
   * Horizontal and vertical scale factors shared by all instances. Sizes and text offsets pass
   * through xRateValue or yRateValue, but the box origin (0, 337) and groupWidth are used
   * unscaled.
   */
  private static double xRate = 1;
  private static double yRate = 1;

    /**
     * Math.rint rounds to the nearest integer, with halves going to the even one. For example,
     * with xRate 1.25, 90 gives 112.5 and becomes 112, and 72 gives exactly 90.
     */
    private int xRateValue(int value){
        return (int)Math.rint((double)value*xRate);
    }
    
    private int yRateValue(int value){
        return (int)Math.rint((double)value*yRate);
    }
    
    /**
     * Builds the identity rows: the model is always listed, then capacity, system temperature,
     * version and the four environment-monitor rows, each only when its condition holds.
     */
    protected void updatePelreNex(Graphics2D g, int cclProtocol)
    {
        // Each call adds every row again, so clearing first keeps rows from the previous call from
        // piling up.
        upsDatas.clear();
        int widthA = xRateValue(72);
        int widthB = xRateValue(90);
        this.upsDatas.add(convertToRowData(g,Variables.ModelString, Variables.IdentModelData, "", widthA, widthB));
        // Capacity is listed only for a three-phase input or output on a model whose identity text
        // contains "PT UPS".
        if (((Variables.InputPhaseType == 3) || (Variables.OutputPhaseType == 3)) && (Variables.IdentModelData.indexOf("PT UPS") != -1)) {
            upsDatas.add(convertToRowData(g,Variables.CapacityString, Variables.cfgPowerKVADataString,
                                            Variables.KVAString, widthA, widthB));
        }
        if (Variables.showNotZeroData(Variables.SysTempData)) {
            this.upsDatas.add(convertToRowData(g,Variables.TemperatureString,
                Variables.SysTempString, 
                Variables.BatteryCF, widthA, widthB));
        }
        // A blank version string means no version is known, so that row is left out.
        if (!"".equals(Variables.VersionDataString))
            this.upsDatas
                .add(convertToRowData(g,mautil.getResourceMsg("Version"), 
                Variables.VersionDataString, 
                "", widthA, widthB));
        // Temperature, humidity and two alarm rows are added together. The alarms have an empty
        // unit.
        if (Variables.showEmd()) {
            this.upsDatas.add(convertToRowData(g,Variables.sEMDTempString, Variables.sEMDTempDataString, Variables.BatteryCF, widthA, widthB));
            this.upsDatas.add(convertToRowData(g,Variables.sEMDHumString, Variables.sEMDHumDataString, Variables.PercentString, widthA, widthB));
            this.upsDatas
                .add(convertToRowData(g,Variables.sEMDAlarm1String, 
                Variables.sEMDAlarm1DataString, 
                "", widthA, widthB));
            this.upsDatas
                .add(convertToRowData(g,Variables.sEMDAlarm2String, 
                Variables.sEMDAlarm2DataString, 
                "", widthA, widthB));
        }
    }
    
    /**
     * Output rows in fixed order: voltage, frequency, load percent, then current and watts.
     */
    protected void updateOutputData(Graphics2D g, int cclProtocol)
    {
        outputDatas.clear();
        int widthA = xRateValue(100);
        int widthB = xRateValue(72);
        // A three-phase output gives one voltage row each for R, S and T. Otherwise one generic
        // voltage row is shown.
        if (Variables.OutputPhaseType == 3)
        {
            this.outputDatas.add(convertToRowData(g,Variables.VoltageStringR, 
                Variables.OutputVoltStringR, 
                Variables.BatteryV, widthA, widthB));
            this.outputDatas.add(convertToRowData(g,Variables.VoltageStringS, 
                Variables.OutputVoltStringS, 
                Variables.BatteryV, widthA, widthB));
            this.outputDatas.add(convertToRowData(g,Variables.VoltageStringT, 
                Variables.OutputVoltStringT, 
                Variables.BatteryV, widthA, widthB));
        }
        else {
            this.outputDatas.add(convertToRowData(g,Variables.VoltageString, Variables.OutputVoltString, Variables.BatteryV, widthA, widthB));
        }
        // A frequency of -1 means no reading, so the row is dropped.
        if (Variables.OutputFreqData != -1) {
            this.outputDatas
                .add(convertToRowData(g,Variables.FrequencyString, Variables.OutputFreqString, Variables.HzString, widthA, widthB));
        }
        this.outputDatas.add(convertToRowData(g,Variables.LoadString, Variables.OutputLoadString2, Variables.PercentString, widthA, widthB));
        // Each phase's current and watt rows are checked against -1 separately, so a three-phase
        // unit can show anywhere from zero to six of them.
        if (Variables.OutputPhaseType == 3)
        {
            if (Variables.CurrentDataR != -1) {
                this.outputDatas.add(convertToRowData(g,Variables.CurrentStringR, Variables.CurrentDataStringR, Variables.AString, widthA, widthB));
            }
            if (Variables.CurrentDataS != -1) {
                this.outputDatas.add(convertToRowData(g,Variables.CurrentStringS, Variables.CurrentDataStringS, Variables.AString, widthA, widthB));
            }
            if (Variables.CurrentDataT != -1) {
                this.outputDatas.add(convertToRowData(g,Variables.CurrentStringT, Variables.CurrentDataStringT, Variables.AString, widthA, widthB));
            }
            if (Variables.LoadWR != -1) {
                this.outputDatas.add(convertToRowData(g,Variables.LoadWStringR, Variables.LoadWDataStringR, Variables.WString, widthA, widthB));
            }
            if (Variables.LoadWS != -1) {
                this.outputDatas.add(convertToRowData(g,Variables.LoadWStringS, Variables.LoadWDataStringS, Variables.WString, widthA, widthB));
            }
            if (Variables.LoadWT != -1) {
                this.outputDatas.add(convertToRowData(g,Variables.LoadWStringT, Variables.LoadWDataStringT, Variables.WString, widthA, widthB));
            }
        }
        else {
            // A single-phase output reuses the R-phase current value under the generic current
            // label.
            if (Variables.CurrentDataR != -1) {
                this.outputDatas.add(convertToRowData(g,Variables.CurrentString, Variables.CurrentDataStringR, Variables.AString, widthA, widthB));
            }
            // Watts need both the number and its formatted string to be something other than -1.
            if ((Variables.LoadW != -1) && (!"-1".equals(Variables.LoadWDataString))) {
                this.outputDatas.add(convertToRowData(g,Variables.LoadWString, Variables.LoadWDataString, Variables.WString, widthA, widthB));
            }
        }
    }
    
    /**
     * Input rows are the input voltage (three rows for three-phase, else one), an optional
     * frequency, and bypass rows when there are two input sources.
     */
    protected void updateInputData(Graphics2D g, int cclProtocol)
    {
        inputDatas.clear();
        int widthA = xRateValue(100);
        // The value column here is 62 wide, narrower than the 72 used for output and battery.
        int widthB = xRateValue(62);
        if (Variables.InputPhaseType == 3)
        {
            this.inputDatas.add(convertToRowData(g,Variables.VoltageStringR, Variables.InputVoltStringR, Variables.BatteryV, widthA, widthB));
            this.inputDatas.add(convertToRowData(g,Variables.VoltageStringS, Variables.InputVoltStringS, Variables.BatteryV, widthA, widthB));
            this.inputDatas.add(convertToRowData(g,Variables.VoltageStringT, Variables.InputVoltStringT, Variables.BatteryV, widthA, widthB));
            if (Variables.InputFreqData != -1) {
                this.inputDatas.add(convertToRowData(g,Variables.FrequencyString, Variables.InputFreqString, Variables.HzString, widthA, widthB));
            }
        }
        else {
            this.inputDatas.add(convertToRowData(g,Variables.VoltageString, Variables.InputVoltStringR, Variables.BatteryV, widthA, widthB));
            if (Variables.InputFreqData != -1) {
                this.inputDatas.add(convertToRowData(g,Variables.FrequencyString, Variables.InputFreqString, Variables.HzString, widthA, widthB));
            }
        }
        // Bypass rows appear only for exactly two sources. The bypass frequency is added without
        // the -1 check used for the input frequency.
        if (Variables.InputSourceNum == 2)
        {
            if (Variables.InputPhaseType == 3)
            {
                this.inputDatas.add(convertToRowData(g,Variables.BpsVoltageStringR, Variables.InputBpsVoltStringR, Variables.BatteryV, widthA, widthB));
                this.inputDatas.add(convertToRowData(g,Variables.BpsVoltageStringS, Variables.InputBpsVoltStringS, Variables.BatteryV, widthA, widthB));
                this.inputDatas.add(convertToRowData(g,Variables.BpsVoltageStringT, Variables.InputBpsVoltStringT, Variables.BatteryV, widthA, widthB));
            }
            else {
                // Single-phase bypass voltage shows InputBpsVoltStringR, the bypass reading.
                this.inputDatas.add(convertToRowData(g,Variables.BpsVoltageString, Variables.InputBpsVoltStringR, Variables.BatteryV, widthA, widthB));
            }
            this.inputDatas.add(convertToRowData(g,Variables.BpsFrequencyString, Variables.InputBpsFreqString, Variables.HzString, widthA, widthB));
        }
    }
    
    /**
     * Battery rows are voltage, capacity percent, remaining time, the status text derived from the
     * extended status, and temperature.
     */
    protected void updateBatteryData(Graphics2D g, int cclProtocol)
    {
        batteryDatas.clear();
        int widthA = xRateValue(100);
        int widthB = xRateValue(72);
        // When a negative battery voltage is shown, the positive and negative voltages get
        // separate rows. Otherwise one voltage row is shown, unless that reading is -1.
        if (Variables.showNotZeroData(Variables.BatteryNegVoltData))
        {
            this.batteryDatas.add(convertToRowData(g,Variables.PositiveVolt, Variables.BatteryVString, Variables.BatteryV, widthA, widthB));
            this.batteryDatas.add(convertToRowData(g,Variables.NegativeVolt, 
                Variables.BatteryNegVoltDataString, 
                Variables.BatteryV, widthA, widthB));
        }
        else if (Variables.BatteryVData != -1) {
            this.batteryDatas.add(convertToRowData(g,Variables.VoltageString, Variables.BatteryVString, Variables.BatteryV, widthA, widthB));
        }
        this.batteryDatas.add(convertToRowData(g,Variables.CapacityString, Variables.BatteryCapacityPString2, Variables.PercentString, widthA, widthB));
        // Both -1 and -60 mark a remaining time that is not shown.
        if ((Variables.batterRemainTimeData != -1) && (Variables.batterRemainTimeData != -60)) {
            this.batteryDatas.add(convertToRowData(g,Variables.batteryRemainTime, 
                Variables.batteryRemainTimeDataString, 
                "", widthA, widthB));
        }
        String bmsStatus = mautil.tool.magetABMStatus(Variables.dellExtendStatus);
        // The status row is added only when Variables.showString accepts the text.
        if (Variables.showString(bmsStatus)) {
            this.batteryDatas.add(convertToRowData(g,"no data", bmsStatus, "", widthA, widthB));
        }
        if (Variables.showNotZeroData(Variables.BatteryTempData)) {
            this.batteryDatas.add(convertToRowData(g,Variables.TemperatureString, Variables.BatteryTempString, Variables.BatteryCF, widthA, widthB));
        }
    }
       
    /**
     * Draws the events frame at x 0, y 337, scaled to 54 high, then the bold "RecentEvents"
     * heading inside it.
     */
    protected void drawRecentEventGroup(Graphics2D g, int groupWidth)
    {
        DrawGroup(g,
                0,337,groupWidth,
                yRateValue(54),
                2,0,1,g.getBackground());

        // The colour and font are saved and put back after the heading, so later drawing with the
        // same Graphics2D is not left black and bold.
        Color color = g.getColor();
        g.setColor(Color.black);
        Font srcFont = g.getFont();
        Font destFont = srcFont.deriveFont(Font.BOLD);
        g.setFont(destFont);
        // With yRate 1 the heading baseline is 354, while event 2 sits at 372 and event 1 at 386,
        // so event 2 is drawn above event 1.
        g.drawString(mautil.getResourceMsg("RecentEvents") + ":",
            0+xRateValue(6),337+yRateValue(17));
        g.setColor(color);
        g.setFont(srcFont);
    }
    /**
     * Draws the first event string on the lowest line of the box, using the current colour and
     * font of g.
     */
    protected void drawLastEvent1(Graphics2D g)
    {
        g.drawString(Variables.LastEvent1_1String,
            0+xRateValue(6),337+yRateValue(49));
    }
    /**
     * Draws the second event string on the middle line, between the heading and event 1.
     */
    protected void drawLastEvent2(Graphics2D g)
    {
        g.drawString(Variables.LastEvent2_1String,
            0+xRateValue(6),337+yRateValue(35));
    }
       
       
    /**
     * Returns the stored xRate14 as the unit width of the identity group. No scaling is applied
     * here.
     */
    protected int getUPSGroupUnitWidth()
    {
        return xRate14;
    }
    /**
     * Returns the stored xRate18 as the unit width of the AC group, likewise without scaling.
     */
    protected int getACroupUnitWidth()
    {
        return xRate18;
    }
   
}
