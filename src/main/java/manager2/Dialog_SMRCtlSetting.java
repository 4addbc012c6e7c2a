/*
 * Reads a UPS's current settings into a grouped form of check box rows and, on OK, turns each
 * ticked row into a short text command for the device. The constructor loads values through
 * mautil, and first calls masnmputil.magetRemoteGroupData when Manager2.ViewBuffer is nonzero. It
 * derives voltType from a measured voltage to pick per-row limits from table, and leaves every
 * editor disabled until its row is ticked. jbInit wires the listeners and lays out either the full
 * four-group form for Protocol 14 or a shorter system-and-inverter form for Protocol 25; the OK
 * handler builds commands only for the rows that branch placed. Each command goes to
 * masetRemoteLongCommand with tmpIndex when ViewBuffer is nonzero, otherwise to
 * sendImediatelyCommand with a per-setting code, and the dialog then disposes itself.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;

import sclass.SHistoryClass;

/**
 * The class implements ActionListener only for the actionPerformed method below, which reacts to
 * the Cancel button as its source. The OK, Cancel and dry-contact buttons are wired through the
 * small adapter classes at the end of the file, and the check boxes, text fields and scroll bars
 * through anonymous listeners created in jbInit.
 */
public class Dialog_SMRCtlSetting extends JDialog implements ActionListener {
    XYLayout xYLayout1 = new XYLayout();
    JPanel jPanel1 = new JPanel();
    JButton jButtonOK = new JButton();
    JButton jButtonCancel = new JButton();
    JLabel jLabelSystemGroup = new JLabel();
    JLabel jLabelSystemSpace = new JLabel();
    JCheckBox jCheckBoxR422Address = new JCheckBox();
    JCheckBox jCheckBoxBaudRate = new JCheckBox();
    JComboBox jComboBoxBaudRate = new JComboBox<>();
    JTextField jTextFieldR422Address = new JTextField();
    JCheckBox jCheckBoxDryContactAlarm = new JCheckBox();
    JButton jButtonDryContactAlarm = new JButton();

    JLabel jLabelInverterGroup = new JLabel();
    JLabel jLabelInverterSpace = new JLabel();
    JCheckBox jCheckBoxOutputFreq = new JCheckBox();
    JCheckBox jCheckBoxOutputVolt = new JCheckBox();
    JCheckBox jCheckBoxINVLVSD = new JCheckBox();
    JCheckBox jCheckBoxPowerLimited = new JCheckBox();
    JCheckBox jCheckBoxFanSpeed = new JCheckBox();
    JCheckBox jCheckBoxInverterOnOff = new JCheckBox();
    JCheckBox jCheckBoxOutputVoltLL = new JCheckBox();
    JCheckBox jCheckBoxOutputVoltHL = new JCheckBox();
    JComboBox jComboBoxOutputFreq = new JComboBox<>();
    JComboBox jComboBoxOutputVolt = new JComboBox<>();
    JComboBox jComboBoxFanSpeed = new JComboBox<>();
    JComboBox jComboBoxInverterOnOff = new JComboBox<>();
    JTextField jTextFieldINVLVSD = new JTextField();
    JTextField jTextFieldPowerLimited = new JTextField();
    JTextField jTextFieldOutputVoltLL = new JTextField();
    JTextField jTextFieldOutputVoltHL = new JTextField();
    JScrollBar jScrollBarINVLVSD = new JScrollBarExtend();
    JScrollBar jScrollBarPowerLimited = new JScrollBarExtend();
    JScrollBar jScrollBarOutputVoltLL = new JScrollBarExtend();
    JScrollBar jScrollBarOutputVoltHL = new JScrollBarExtend();
    JRadioButton jRadioButtonInverterOn = new JRadioButton();
    JRadioButton jRadioButtonInverterOff = new JRadioButton();
    ButtonGroup buttonTypeInverterOnOff = new ButtonGroup();
    JLabel jLabelINVLVSDUnit = new JLabel();
    JLabel jLabelPowerLimitedUnit = new JLabel();
    JLabel jLabelOutputVoltLLUnit = new JLabel();
    JLabel jLabelOutputVoltHLUnit = new JLabel();
    
    JCheckBox jCheckBoxInverterACVoltLL = new JCheckBox();
    JCheckBox jCheckBoxInverterACVoltHL = new JCheckBox();
    JCheckBox jCheckBoxInverterPriority = new JCheckBox();

    JTextField jTextFieldInverterACVoltLL = new JTextField();
    JTextField jTextFieldInverterACVoltHL = new JTextField();
    JScrollBar jScrollBarInverterACVoltLL = new JScrollBarExtend();
    JScrollBar jScrollBarInverterACVoltHL = new JScrollBarExtend();
    JComboBox jComboBoxInverterPriority = new JComboBox<>();
    
    JLabel jLabelInverterACVoltLLUnit = new JLabel();
    JLabel jLabelInverterACVoltHLUnit = new JLabel();

    JLabel jLabelSTSGroup = new JLabel();
    JLabel jLabelSTSSpace = new JLabel();
    JCheckBox jCheckBoxACVoltLL = new JCheckBox();
    JCheckBox jCheckBoxACVoltHL = new JCheckBox();
    JCheckBox jCheckBoxInvOPVLL = new JCheckBox();
    JCheckBox jCheckBoxInvOPVHL = new JCheckBox();
    JCheckBox jCheckBoxOutputPriority = new JCheckBox();
    JTextField jTextFieldACVoltLL = new JTextField();
    JTextField jTextFieldACVoltHL = new JTextField();
    JTextField jTextFieldInvOPVLL = new JTextField();
    JTextField jTextFieldInvOPVHL = new JTextField();
    JScrollBar jScrollBarACVoltLL = new JScrollBarExtend();
    JScrollBar jScrollBarACVoltHL = new JScrollBarExtend();
    JScrollBar jScrollBarInvOPVLL = new JScrollBarExtend();
    JScrollBar jScrollBarInvOPVHL = new JScrollBarExtend();
    JLabel jLabelACVoltLLUnit = new JLabel();
    JLabel jLabelACVoltHLUnit = new JLabel();
    JLabel jLabelInvOPVLLUnit = new JLabel();
    JLabel jLabelInvOPVHLUnit = new JLabel();
    JRadioButton jRadioButtonPriorityOn = new JRadioButton();
    JRadioButton jRadioButtonPriorityOff = new JRadioButton();
    ButtonGroup buttonTypePriorityOnOff = new ButtonGroup();
    JCheckBox jCheckBoxSTSFanSpeed = new JCheckBox();
    JComboBox jComboBoxSTSFanSpeed = new JComboBox<>();

    JLabel jLabelRectifierGroup = new JLabel();
    JLabel jLabelRectifierSpace = new JLabel();
    JCheckBox jCheckBoxOPVolt = new JCheckBox();
    JCheckBox jCheckBoxOPVoltLimit = new JCheckBox();
    JCheckBox jCheckBoxCurrentLimit = new JCheckBox();
    JCheckBox jCheckBoxRestartTime = new JCheckBox();
    JCheckBox jCheckBoxRectifierOnOff = new JCheckBox();
    JTextField jTextFieldOPVolt = new JTextField();
    JScrollBar jScrollBarOPVolt = new JScrollBarExtend();
    JComboBox jComboBoxOPVoltLimit = new JComboBox<>();
    JComboBox jComboBoxRectifierOnOff = new JComboBox<>();
    JTextField jTextFieldCurrentLimit = new JTextField();
    JTextField jTextFieldRestartTime = new JTextField();
    JRadioButton jRadioButtonRectifierOn = new JRadioButton();
    JRadioButton jRadioButtonRectifierOff = new JRadioButton();
    ButtonGroup buttonTypeRectifierOnOff = new ButtonGroup();
    JLabel jLabelOPVoltUnit = new JLabel();
    JLabel jLabelOPVoltLimitUnit = new JLabel();
    JLabel jLabelCurrentLimitUnit = new JLabel();
    JLabel jLabelRestartTimeUnit = new JLabel();
    JCheckBox jCheckBoxRECFanSpeed = new JCheckBox();
    JComboBox jComboBoxRECFanSpeed = new JComboBox<>();

    JLabel jLabelNotice = new JLabel();

    /* 目前 ScrollBar 的位置,在改變這個值的時候,才改變對應 jTextField 的值 */
    int scrollBarINVLVSD = 0;               // 輸入電壓太低關機值
    int scrollBarPowerLimited = 0;          // 平均分配對大佷負載之電力限制
    int scrollBarOutputVoltLL = 0;          // 輸出電壓低損失電壓值
    int scrollBarOutputVoltHL = 0;          // 輸出電壓高損失電壓值
    int scrollBarACVoltLL = 0;              // 交流電壓低損失電壓值
    int scrollBarACVoltHL = 0;              // 交流電壓高損失電壓值
    int scrollBarInvOPVLL = 0;              // 逆變電壓低損失電壓值
    int scrollBarInvOPVHL = 0;              // 逆變電壓高損失電壓值
    int scrollBarOPVolt = 0;                // 浮充電壓
    /**
     * Row index into table for every fallback and clamp in the text, scroll and OK handlers, so it
     * must stay within 0..6. The constructor always assigns it from the measured voltage and uses
     * 5 when that voltage falls into none of its bands.
     */
    int voltType = 5 ;
      
    /**
     * These hold the last positions seen for the two inverter AC voltage scroll bars, used like
     * the fields above. A handler compares the bar's new value with the stored one to choose the
     * step direction, then stores the new value for the next event.
     */
    int scrollBarInverterACVoltLL = 0;
    int scrollBarInverterACVoltHL = 0;
    
    // One row per voltType; per setting a fallback, minimum and maximum value:
    // OutputVolt LL (0-2), OutputVolt HL (3-5), ACVolt LL (6-8), ACVolt HL (9-11),
    // Inv.OPVolt LL (12-14), Inv.OPVolt HL (15-17),
    // InverterACVolt LL (18-20), InverterACVolt HL (21-23)
    int[][] table =
	{{88, 88, 105, 127, 117, 127, 88, 88, 105, 127, 117, 127, 88, 88, 105, 127, 117, 127, 185, 185, 198, 265, 218, 265},     //0 - 110V
		{92, 92, 110, 132, 122, 132, 92, 92, 110, 132, 122, 132, 92, 92, 110, 132, 122, 132, 185, 185, 198, 265, 218, 265},    //1 - 115V
		{92, 92, 114, 138, 127, 138, 92, 92, 114, 138, 127, 138, 92, 92, 114, 138, 127, 138, 185, 185, 198, 265, 218, 265},   //2 - 120V
		{176, 176, 198, 240, 220, 240, 176, 176, 198, 240, 220, 240, 176, 176, 198, 240, 220, 240, 185, 185, 198, 265, 218, 265},   //3 - 208V
		{176, 176, 209, 252, 233, 252, 176, 176, 209, 252, 233, 252, 176, 176, 209, 252, 233, 252, 185, 185, 210, 265, 230, 265},   //4 - 220V
		{185, 185, 218, 264, 244, 264, 185, 185, 218, 264, 244, 264, 185, 185, 218, 264, 244, 264, 185, 185, 220, 265, 240, 265},   //5 - 230V
		{192, 192, 228, 276, 254, 276, 192, 192, 228, 276, 254, 276, 192, 192, 228, 276, 254, 276, 185, 185, 230, 265, 250, 265}    //6 - 240V
    };
    
    /**
     * Copy of Manager2.selUPSIndex taken when the dialog is built. The remote fetch and every
     * remote command use this copy, so they keep addressing the unit that was selected when the
     * dialog opened, even if the global selection changes while it is open.
     */
    int tmpIndex;
    /**
     * Ticked alarms per dry contact. The row is the contact number minus one (five contacts) and
     * the column is a position in supportedAlarm. Because the array is static, all instances share
     * it, and each constructor replaces it with one sized to the current supportedAlarm. The OK
     * handler reads it to build the DS commands.
     */
    static boolean checkAlarm[][] = new boolean[5][1];
    /**
     * Alarm codes that can be assigned to dry contacts. The constructor switches this to the
     * inverter list for Protocol 25 and the SMR list for Protocol 14. Since the field is static,
     * any other protocol keeps whichever list it last held.
     */
    static int[] supportedAlarm = SHistoryClass.inverterSupportedAlarm;

    JButton jButtonDefault = new JButton();

	/**
	 * jbInit builds and wires the widgets first, and the rest of the constructor then fills them
	 * from device data, overwriting the placeholder texts that jbInit set. An exception from
	 * jbInit is only printed, and construction continues with whatever widgets were set up. All
	 * editors are disabled at the end, so the form opens read-only until rows are ticked.
	 */
	public Dialog_SMRCtlSetting(Frame frame) {
		super(frame);
        // Needed for processWindowEvent below to receive window events such as closing, which it
        // routes through cancel() so the dialog is disposed.
        this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        tmpIndex = Manager2.selUPSIndex;
        // When ViewBuffer is nonzero, magetRemoteGroupData is called first, with 31 for Protocol
        // 25 and 28 otherwise, so the reads below run only after that request. With ViewBuffer 0
        // no such call is made and the reads go straight to mautil.
        if (Manager2.ViewBuffer != 0) {
            if (Manager2.Protocol == 25) {
            	masnmputil.magetRemoteGroupData(31, Manager2.selPortIndex, tmpIndex);
            }
            else
            	masnmputil.magetRemoteGroupData(28, Manager2.selPortIndex, tmpIndex);
        }
        
        setTitle(mautil.magetResourceMsg("Dialog_SMRParaSetting"));
        
        // The value is divided by ten with rounding: adding 5 before the integer division rounds
        // half up, so 2298 becomes 2303 / 10 = 230. Because tmpInt is an int, the half-volt bounds
        // below act as whole-number bands; for example, 107.5..112.5 admits 108 through 112.
        int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, (short) 1006, Manager2.selPortIndex, 1, -1, Manager2.ViewBuffer);
        tmpInt = (tmpInt + 5) / 10;
        // Maps the rounded voltage to a table row. For example, 230 lies in the 225 < x <= 235
        // band and gives row 5, 220 gives row 4, and 118 gives row 2. Values in the gaps, such as
        // 213, 214 or anything below 108, fall through to the final else and get row 5. Rows 0..2
        // also decide later that the output voltage combo shows the 110-120 items.
        if(tmpInt <= 112.5 && tmpInt >= 107.5) 
		{
        	voltType = 0;
		}
		else if(tmpInt <= 117.5 && tmpInt > 112.5) 
		{
			voltType = 1;
		}
		else if(tmpInt <= 122.5 && tmpInt > 117.5) 
		{
			voltType = 2;
		}
		else if(tmpInt <= 212 && tmpInt >= 204) 
		{
			voltType = 3;
		}
		else if(tmpInt <= 225 && tmpInt >= 215) 
		{
			voltType = 4;
		}
		else if(tmpInt <= 235 && tmpInt > 225) 
		{
			voltType = 5;
		}
		else if(tmpInt <= 245 && tmpInt > 235) 
		{
			voltType = 6;
		}
		else
		{
			voltType = 5;
		}
		
		// Range hints appended to the loss check box labels. They depend on voltType and, for rows
		// 3 to 6, also on the protocol. They are display text only; the OK and text-field handlers
		// clamp against table, not against these strings.
		String tmpStringLow = "";
		String tmpStringHigh = "";
		if(voltType == 0)
		{
			tmpStringLow = "(89--105)";
			tmpStringHigh = "(117--127)";
		}
		else if(voltType == 1)
		{
			tmpStringLow = "(93--110)";
			tmpStringHigh = "(122--132)";
		}
		else if(voltType == 2)
		{
			tmpStringLow = "(100--114)";
			tmpStringHigh = "(127--138)";
		}
		else if(voltType == 3)
		{
			if(Manager2.Protocol == 25)
			{
				tmpStringLow = "(185--198)";
				tmpStringHigh = "(218--265)";
			}
			else
			{
				tmpStringLow = "(176--198)";
				tmpStringHigh = "(220--240)";
			}
		}
		else if(voltType == 4)
		{
			if(Manager2.Protocol == 25)
			{
				tmpStringLow = "(185--210)";
				tmpStringHigh = "(230--265)";
			}
			else
			{
				tmpStringLow = "(176--209)";
				tmpStringHigh = "(233--252)";
			}
		}
		else if(voltType == 5)
		{
			if(Manager2.Protocol == 25)
			{
				tmpStringLow = "(185--220)";
				tmpStringHigh = "(240--265)";
			}
			else
			{
				tmpStringLow = "(185--218)";
				tmpStringHigh = "(244--264)";
			}
		}
		else if(voltType == 6)
		{
			if(Manager2.Protocol == 25)
			{
				tmpStringLow = "(185--230)";
				tmpStringHigh = "(250--265)";
			}
			else
			{
				tmpStringLow = "(193--228)";
				tmpStringHigh = "(254--276)";
			}
		}
        
        // Texts are looked up by key with magetResourceMsg. Every check box starts unticked, and
        // together with the disabling at the end of the constructor, this means OK sends nothing
        // unless the user ticks a row.
        jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
        jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));

        jLabelSystemGroup.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_SystemGroup"));

        jCheckBoxBaudRate.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_BaudRate"));
        jCheckBoxBaudRate.setSelected(false);
        jCheckBoxR422Address.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_R422Address"));
        jCheckBoxR422Address.setSelected(false);
        jLabelInverterGroup.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_InverterGroup"));
        jCheckBoxOutputVolt.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_OutputVolt"));
        jCheckBoxOutputVolt.setSelected(false);
        jCheckBoxOutputFreq.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_OutputFreq"));
        jCheckBoxOutputFreq.setSelected(false);
        // The inverter, STS and inverter-output loss rows all share the same low and high hint
        // strings chosen above, so each LL label gets tmpStringLow and each HL label gets
        // tmpStringHigh.
        jCheckBoxOutputVoltLL.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_OutputVolt_LowLoss") + tmpStringLow);
        jCheckBoxOutputVoltLL.setSelected(false);
        jCheckBoxOutputVoltHL.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_OutputVolt_HighLoss") + tmpStringHigh);
        jCheckBoxOutputVoltHL.setSelected(false);
        jCheckBoxINVLVSD.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_InputVolt_LVSD"));
        jCheckBoxINVLVSD.setSelected(false);
        jCheckBoxPowerLimited.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_PowerLimited"));
        jCheckBoxPowerLimited.setSelected(false);
        jCheckBoxFanSpeed.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_FanSpeed"));
        jCheckBoxFanSpeed.setSelected(false);
        jCheckBoxInverterOnOff.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_InverterOnOff"));
        jCheckBoxInverterOnOff.setSelected(false);

        jRadioButtonInverterOn.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_InverterOn"));
        jRadioButtonInverterOff.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_InverterOff"));
        jLabelINVLVSDUnit.setText(mautil.magetResourceMsg("MainBatteryV"));
        jLabelPowerLimitedUnit.setText("%");
        jLabelOutputVoltLLUnit.setText(mautil.magetResourceMsg("MainBatteryV"));
        jLabelOutputVoltHLUnit.setText(mautil.magetResourceMsg("MainBatteryV"));
        
        jLabelSTSGroup.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_STSGroup"));
        jCheckBoxACVoltLL.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_ACVolt_LowLoss") + tmpStringLow);
        jCheckBoxACVoltLL.setSelected(false);
        jCheckBoxACVoltHL.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_ACVolt_HighLoss") + tmpStringHigh);
        jCheckBoxACVoltHL.setSelected(false);
        jCheckBoxInvOPVLL.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_InvOPV_LowLoss") + tmpStringLow);
        jCheckBoxInvOPVLL.setSelected(false);
        jCheckBoxInvOPVHL.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_InvOPV_HighLoss") + tmpStringHigh);
        jCheckBoxInvOPVHL.setSelected(false);
        jCheckBoxOutputPriority.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_Output_Priority"));
        jCheckBoxOutputPriority.setSelected(false);
        
        jRadioButtonPriorityOn.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_Output_Priority_Online"));
        jRadioButtonPriorityOff.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_Output_Priority_Offline"));
        jLabelACVoltLLUnit.setText(mautil.magetResourceMsg("MainBatteryV"));
        jLabelACVoltHLUnit.setText(mautil.magetResourceMsg("MainBatteryV"));
        jLabelInvOPVLLUnit.setText(mautil.magetResourceMsg("MainBatteryV"));
        jLabelInvOPVHLUnit.setText(mautil.magetResourceMsg("MainBatteryV"));

        jCheckBoxSTSFanSpeed.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_FanSpeed"));
        jCheckBoxSTSFanSpeed.setSelected(false);
        
        jLabelRectifierGroup.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_RectifierGroup"));
        jCheckBoxOPVolt.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_OPVolt"));
        jCheckBoxOPVolt.setSelected(false);
        jCheckBoxOPVoltLimit.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_OPVoltLimit"));
        jCheckBoxOPVoltLimit.setSelected(false);
        jCheckBoxCurrentLimit.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_CurrentLimit"));
        jCheckBoxCurrentLimit.setSelected(false);
        jCheckBoxRestartTime.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_RestartTime"));
        jCheckBoxRestartTime.setSelected(false);
        jCheckBoxRectifierOnOff.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_Rectifier_OnOff"));
        jCheckBoxRectifierOnOff.setSelected(false);
        jRadioButtonRectifierOn.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_InverterOn"));
        jRadioButtonRectifierOff.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_InverterOff"));

        jLabelOPVoltUnit.setText(mautil.magetResourceMsg("MainBatteryV"));
        jLabelOPVoltLimitUnit.setText(mautil.magetResourceMsg("MainBatteryV"));
        jLabelCurrentLimitUnit.setText("%");
        jLabelRestartTimeUnit.setText(mautil.magetResourceMsg("TimeSecond"));

        jCheckBoxRECFanSpeed.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_FanSpeed"));
        jCheckBoxRECFanSpeed.setSelected(false);

        jLabelNotice.setText(mautil.magetResourceMsg("SMR_Dialog_Notice"));
        
        jCheckBoxInverterACVoltLL.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_InverterACVoltLL"));
        jCheckBoxInverterACVoltHL.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_InverterACVoltHL"));
        jCheckBoxInverterPriority.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_InverterPriority"));
        jLabelInverterACVoltLLUnit.setText(mautil.magetResourceMsg("MainBatteryV"));
        jLabelInverterACVoltHLUnit.setText(mautil.magetResourceMsg("MainBatteryV"));
        
        jCheckBoxDryContactAlarm.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_DryContactAlarm"));
        jButtonDryContactAlarm.setText(mautil.magetResourceMsg("Dialog_SMRCtrl_DryContact_Setting"));
        
        jCheckBoxInverterACVoltLL.setSelected(false);
        jCheckBoxInverterACVoltHL.setSelected(false);
        jCheckBoxInverterPriority.setSelected(false);
        jCheckBoxDryContactAlarm.setSelected(false);
        
        // The three fixed items are matched against the value read with 2206, and any value other
        // than 2400 or 4800 selects 9600. The OK handler maps the selected index back to CB24,
        // CB48 or CB96, so the item order here must stay in step with that mapping.
        jComboBoxBaudRate.addItem("2400");
        jComboBoxBaudRate.addItem("4800");
        jComboBoxBaudRate.addItem("9600");
        tmpInt = mautil.magetDataInt(Manager2.osName, 2206, Manager2.selPortIndex, Manager2.ViewBuffer);
        if (tmpInt == 2400)
            jComboBoxBaudRate.setSelectedItem("2400");
        else if (tmpInt == 4800)
            jComboBoxBaudRate.setSelectedItem("4800");
        else
            jComboBoxBaudRate.setSelectedItem("9600");

        String tmpString;
        // Values outside 0..9999 are shown as 0. That is the range the OK handler can send as the
        // four-digit PA argument.
        tmpInt = mautil.magetDataInt(Manager2.osName, 2213, Manager2.selPortIndex, Manager2.ViewBuffer);
        if (tmpInt >= 0 && tmpInt <= 9999)
            tmpString = String.valueOf(tmpInt);
        else
            tmpString = String.valueOf(0);
        jTextFieldR422Address.setText(tmpString);        

        // The alarm list must be chosen before checkAlarm is sized, because checkAlarm's column
        // indexes are positions in this list.
        if (Manager2.Protocol == 25)
        	supportedAlarm = SHistoryClass.inverterSupportedAlarm;
    	else if (Manager2.Protocol == 14)
    		supportedAlarm = SHistoryClass.SMRSupportedAlarm;
    	
        // A new array replaces the static one on every construction, so ticks left from an earlier
        // dialog are discarded. The explicit false fill repeats Java's default for a new boolean
        // array.
        checkAlarm = new boolean[5][supportedAlarm.length];
        for (int j = 0; j < 5; j++)
        	for (int i = 0; i < supportedAlarm.length; i++)
        		checkAlarm[j][i] = false;
        // Each dry contact entry is "<n>:" followed by up to 10 hex alarm codes ("--" when unused)
        String dryContactAlarmString = mautil.magetUPSInfoString(Manager2.osName, (short)725, Manager2.selPortIndex, 0, -1, Manager2.ViewBuffer);
        // Parsing walks every ':' in the string. The single character before each colon is the
        // contact number, and the 29 characters after it hold ten two-character codes at offsets
        // 0, 3, 6 up to 27, each followed by a separator. Any exception ends parsing silently and
        // keeps the ticks found so far, leaving the rest false. Such exceptions include a last
        // entry shorter than 29 characters, a non-digit contact number or a non-hex code.
        try {
	        for (int index = dryContactAlarmString.indexOf(":"); index != -1;
	        											index = dryContactAlarmString.indexOf(":", index + 1)) {
	        	// Only one character is read, so contact numbers are 1..9. A 0, or a number above
	        	// 5, makes checkAlarm[dryContactNumber - 1] throw, and the catch below then stops
	        	// all further parsing.
	        	int dryContactNumber = Integer.parseInt(dryContactAlarmString.substring(index - 1, index));  
	        	String oneDryContactAlarm = dryContactAlarmString.substring(index + 1, index + 30);
	        	int first = 0;
	        	for (int j = 0; j < 10; j++) {
	        		if (!oneDryContactAlarm.substring(first, first + 2).equals("--")) {
	        			// Codes are hexadecimal, so a token "1A" becomes 26, which is then
	        			// searched for in supportedAlarm. A code missing from the list sets
	        			// nothing, and the break ticks only the first matching position.
	        			int alarmNo = Integer.parseInt(oneDryContactAlarm.substring(first, first + 2), 16);
	        			for (int m = 0; m < supportedAlarm.length; m++) {
	        				if (supportedAlarm[m] == alarmNo) {
	        					checkAlarm[dryContactNumber - 1][m] = true;
	        					break;
	        				}
	        			}
	        		}
	        		// Moves past the two code characters and their one-character separator to the
	        		// next token, so ten tokens span offsets 0 through 28.
	        		first += 3;
	        	}
	        }
        } catch (Exception ex) {	
        }
    	
        // Rows 0 to 2 get the 110/115/120 items and all other rows get the 208 to 240 items. The
        // OK handler maps the selected index to VS commands with the same voltType test, so the
        // two lists and that mapping must change together.
        if(voltType == 0 || voltType == 1 || voltType == 2)
        {
        	jComboBoxOutputVolt.addItem("110V");
        	jComboBoxOutputVolt.addItem("115V");
        	jComboBoxOutputVolt.addItem("120V");
        }
        else
        {
        	jComboBoxOutputVolt.addItem("208V");
        	jComboBoxOutputVolt.addItem("220V");
        	jComboBoxOutputVolt.addItem("230V");
        	jComboBoxOutputVolt.addItem("240V");
        }
        // A value read with 2214 that matches no item selects the last item of the family shown,
        // 120V or 240V.
        tmpInt = mautil.magetDataInt(Manager2.osName, 2214, Manager2.selPortIndex, Manager2.ViewBuffer);
        if (voltType == 0 || voltType == 1 || voltType == 2)
        {
        	if(tmpInt == 110)
        		jComboBoxOutputVolt.setSelectedItem("110V");
            else if(tmpInt == 115)
            	jComboBoxOutputVolt.setSelectedItem("115V");
            else if(tmpInt == 120)
            	jComboBoxOutputVolt.setSelectedItem("120V");
            else
            	jComboBoxOutputVolt.setSelectedItem("120V");
        }
        else
        {
        	if(tmpInt == 208)
        		jComboBoxOutputVolt.setSelectedItem("208V");
            else if(tmpInt == 220)
            	jComboBoxOutputVolt.setSelectedItem("220V");
            else if(tmpInt == 230)
            	jComboBoxOutputVolt.setSelectedItem("230V");
            else
            	jComboBoxOutputVolt.setSelectedItem("240V");
        }
                
        jComboBoxOutputFreq.addItem("50Hz");
        jComboBoxOutputFreq.addItem("60Hz");
        // Only a stored 50 selects 50Hz; every other value shows 60Hz. The OK handler sends index
        // 0 as FS50 and any other index as FS60.
        tmpInt = mautil.magetDataInt(Manager2.osName, 2215, Manager2.selPortIndex, Manager2.ViewBuffer);
        if (tmpInt == 50)
            jComboBoxOutputFreq.setSelectedItem("50Hz");
        else
            jComboBoxOutputFreq.setSelectedItem("60Hz");

        // These two values are divided by ten with truncation, so 1054 shows as 105. The OK
        // handler later parses these fields as whole numbers, so no decimals may appear here.
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, (short) 1008, Manager2.selPortIndex, 1, -1, Manager2.ViewBuffer);
        tmpString = String.valueOf(tmpInt / 10);
        jTextFieldOutputVoltLL.setText(tmpString);
        
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, (short) 1007, Manager2.selPortIndex, 1, -1, Manager2.ViewBuffer);
        tmpString = String.valueOf(tmpInt / 10);
        jTextFieldOutputVoltHL.setText(tmpString);
        
        // ".0" is appended so the text has the one-decimal form that the INVLVSD text and scroll
        // handlers keep, for example "40.0".
        tmpInt = mautil.magetDataInt(Manager2.osName, 2216, Manager2.selPortIndex, Manager2.ViewBuffer);
        tmpString = String.valueOf(tmpInt) + ".0";
        jTextFieldINVLVSD.setText(tmpString);
        jTextFieldINVLVSD.setColumns(4);
        
        tmpInt = mautil.magetDataInt(Manager2.osName, 2217, Manager2.selPortIndex, Manager2.ViewBuffer);
        tmpString = String.valueOf(tmpInt);
        jTextFieldPowerLimited.setText(tmpString);

        // All three fan speed combos use the same two items. A stored 0 selects Normal and any
        // other value selects Full Speed, and the OK handler sends index 0 with a trailing 0 and
        // index 1 with a trailing 1.
        jComboBoxFanSpeed.addItem(mautil.magetResourceMsg("Dialog_SMRCtrl_FanSpeed_Normal"));
        jComboBoxFanSpeed.addItem(mautil.magetResourceMsg("Dialog_SMRCtrl_FanSpeed_FullSpeed"));
        tmpInt = mautil.magetDataInt(Manager2.osName, 2218, Manager2.selPortIndex, Manager2.ViewBuffer);
        if (tmpInt == 0)
            jComboBoxFanSpeed.setSelectedIndex(0);
        else
            jComboBoxFanSpeed.setSelectedIndex(1);

        jComboBoxSTSFanSpeed.addItem(mautil.magetResourceMsg("Dialog_SMRCtrl_FanSpeed_Normal"));
        jComboBoxSTSFanSpeed.addItem(mautil.magetResourceMsg("Dialog_SMRCtrl_FanSpeed_FullSpeed"));
        tmpInt = mautil.magetDataInt(Manager2.osName, 2226, Manager2.selPortIndex, Manager2.ViewBuffer);
        if (tmpInt == 0)
            jComboBoxSTSFanSpeed.setSelectedIndex(0);
        else
            jComboBoxSTSFanSpeed.setSelectedIndex(1);

        jComboBoxRECFanSpeed.addItem(mautil.magetResourceMsg("Dialog_SMRCtrl_FanSpeed_Normal"));
        jComboBoxRECFanSpeed.addItem(mautil.magetResourceMsg("Dialog_SMRCtrl_FanSpeed_FullSpeed"));
        tmpInt = mautil.magetDataInt(Manager2.osName, 2227, Manager2.selPortIndex, Manager2.ViewBuffer);
        if (tmpInt == 0)
            jComboBoxRECFanSpeed.setSelectedIndex(0);
        else
            jComboBoxRECFanSpeed.setSelectedIndex(1);

        // Lists only the units whose flag, read with 730 at positions 1..24, equals 1. The label
        // is the position minus one, zero-padded below ten, so position 1 gives "00" and position
        // 11 gives "10". "All" is appended last and selected. The initial radio state below is
        // read with 0, the same index the combo handler uses for "All".
        for (int i = 1; i < 25; i++) {
            tmpInt = mautil.magetUPSInfoInt(Manager2.osName, (short)730, Manager2.selPortIndex, i, -1, Manager2.ViewBuffer);
            if (tmpInt == 1) {
                if (i < 11)
                    tmpString = "0" + String.valueOf(i - 1);
                else
                    tmpString = String.valueOf(i - 1);
                jComboBoxInverterOnOff.addItem(tmpString);
            }
        }
        jComboBoxInverterOnOff.addItem("All");
        jComboBoxInverterOnOff.setSelectedItem("All");
        tmpInt = mautil.magetDataIntExt(Manager2.osName, 2219, Manager2.selPortIndex, Manager2.ViewBuffer, 0);
        if (tmpInt == 1) {
            jRadioButtonInverterOn.setSelected(true);
            jRadioButtonInverterOff.setSelected(false);
        }
        else {
            jRadioButtonInverterOn.setSelected(false);
            jRadioButtonInverterOff.setSelected(true);
        }
        // The ButtonGroup makes the two radio buttons mutually exclusive, so the handlers only
        // need to select one and the other is cleared.
        buttonTypeInverterOnOff.add(jRadioButtonInverterOn);
        buttonTypeInverterOnOff.add(jRadioButtonInverterOff);
        
        
        // The inverter AC voltage fields show the values read with 2227 and 2226 without scaling.
        // The Protocol 25 branch of the OK handler reads the same two keys to fill whichever half
        // of the LVHL command is not ticked.
        tmpInt = mautil.magetDataInt(Manager2.osName, 2227, Manager2.selPortIndex, Manager2.ViewBuffer);
        tmpString = String.valueOf(tmpInt);
        jTextFieldInverterACVoltHL.setText(tmpString);
        
        tmpInt = mautil.magetDataInt(Manager2.osName, 2226, Manager2.selPortIndex, Manager2.ViewBuffer);
        tmpString = String.valueOf(tmpInt);
        jTextFieldInverterACVoltLL.setText(tmpString);
        
        // Index 0 matches a stored 0 and is sent as SPI0; index 1 is sent as SPI1.
        jComboBoxInverterPriority.addItem(mautil.magetResourceMsg("INVERTER_BATTERY_RUNMODE"));
        jComboBoxInverterPriority.addItem(mautil.magetResourceMsg("INVERTER_LINE_RUNMODE"));
        
        tmpInt = mautil.magetDataInt(Manager2.osName, 2220, Manager2.selPortIndex, Manager2.ViewBuffer);        
        if (tmpInt == 0)
            jComboBoxInverterPriority.setSelectedIndex(0);
        else
            jComboBoxInverterPriority.setSelectedIndex(1);
        
        // The STS values are read with 25 as the position argument and are divided by ten with
        // truncation, like the inverter loss values above.
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, (short) 905, Manager2.selPortIndex, 25, -1, Manager2.ViewBuffer);
        tmpString = String.valueOf(tmpInt / 10);
        jTextFieldACVoltLL.setText(tmpString);
        
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, (short) 904, Manager2.selPortIndex, 25, -1, Manager2.ViewBuffer);
        tmpString = String.valueOf(tmpInt / 10);
        jTextFieldACVoltHL.setText(tmpString);

        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, (short) 907, Manager2.selPortIndex, 25, -1, Manager2.ViewBuffer);
        tmpString = String.valueOf(tmpInt / 10);
        jTextFieldInvOPVLL.setText(tmpString);
        
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName, (short) 906, Manager2.selPortIndex, 25, -1, Manager2.ViewBuffer);
        tmpString = String.valueOf(tmpInt / 10);
        jTextFieldInvOPVHL.setText(tmpString);
        
        // A stored 0 selects the first (online) radio button, and the OK handler sends that button
        // as SOP0, so 0 means the same thing in both directions.
        tmpInt = mautil.magetDataInt(Manager2.osName, 2220, Manager2.selPortIndex, Manager2.ViewBuffer);
        if(tmpInt == 0)
        {
            jRadioButtonPriorityOn.setSelected(true);
            jRadioButtonPriorityOff.setSelected(false);
        }
        else
        {
            jRadioButtonPriorityOn.setSelected(false);
            jRadioButtonPriorityOff.setSelected(true);
        }
        buttonTypePriorityOnOff.add(jRadioButtonPriorityOn);
        buttonTypePriorityOnOff.add(jRadioButtonPriorityOff);
        
        // The stored value is printed with one decimal taken from the last digit, so 541 becomes
        // "54.1". The OK handler rebuilds the same format from the typed float.
        tmpInt = mautil.magetDataInt(Manager2.osName, 2221, Manager2.selPortIndex, Manager2.ViewBuffer);
        tmpString = String.valueOf(tmpInt / 10) + ".";
        tmpString = tmpString + String.valueOf(tmpInt % 10);
        jTextFieldOPVolt.setText(tmpString);
        jTextFieldOPVolt.setColumns(4);

        // tmpInt keeps the stored limit while tmpInt1 sets the lowest combo item. tmpInt1 is
        // rounded from its reading like the voltType source, raised by one, then kept within
        // 42..59, and the combo lists tmpInt1 through 59. For example, 480 rounds to 48, becomes
        // 49, and the items are 49..59. The stored limit is selected only if it is one of the
        // listed items; otherwise the first item stays selected.
        tmpInt = mautil.magetDataInt(Manager2.osName, 2222, Manager2.selPortIndex, Manager2.ViewBuffer);
        
        int tmpInt1 = mautil.magetUPSInfoInt(Manager2.osName, (short) 1003, Manager2.selPortIndex, 28, -1, Manager2.ViewBuffer);
        tmpInt1 = (tmpInt1 + 5) / 10;
        if (++tmpInt1 < 42)
            tmpInt1 = 42;
        else if (tmpInt1 > 59)
            tmpInt1 = 59;

        for (int j = tmpInt1; j <= 59; j++) {
            jComboBoxOPVoltLimit.addItem(String.valueOf(j));
        }
        if (tmpInt <= 59 && tmpInt >= 42)
            jComboBoxOPVoltLimit.setSelectedItem(String.valueOf(tmpInt));
        
        // Out-of-range values are shown as the same defaults the text handlers and the OK handler
        // use. That is 100 for the current limit when outside 10..110, and 10 below for the
        // restart time when outside 0..999.
        tmpInt = mautil.magetDataInt(Manager2.osName, 2223, Manager2.selPortIndex, Manager2.ViewBuffer);
        if (tmpInt < 10 || tmpInt > 110)
            tmpInt = 100;
        tmpString = String.valueOf(tmpInt);
        jTextFieldCurrentLimit.setText(tmpString);
        
        tmpInt = mautil.magetDataInt(Manager2.osName, 2224, Manager2.selPortIndex, Manager2.ViewBuffer);
        if (tmpInt < 0 || tmpInt > 999)
            tmpInt = 10;
        tmpString = String.valueOf(tmpInt);
        jTextFieldRestartTime.setText(tmpString);
        
        // Builds the same kind of list as the inverter combo, but the flags are read at positions
        // 28..51, while the labels are still "00" to "23".
        for (int i = 1; i < 25; i++) {
            tmpInt = mautil.magetUPSInfoInt(Manager2.osName, (short)730, Manager2.selPortIndex, i + 27, -1, Manager2.ViewBuffer);
            if (tmpInt == 1) {
                if (i < 11)
                    tmpString = "0" + String.valueOf(i - 1);
                else
                    tmpString = String.valueOf(i - 1);
                jComboBoxRectifierOnOff.addItem(tmpString);
            }
        }
        jComboBoxRectifierOnOff.addItem("All");
        jComboBoxRectifierOnOff.setSelectedItem("All");
        tmpInt = mautil.magetDataIntExt(Manager2.osName, 2225, Manager2.selPortIndex, Manager2.ViewBuffer,0);
        if (tmpInt == 1)
        {
            jRadioButtonRectifierOn.setSelected(true);
            jRadioButtonRectifierOff.setSelected(false);
        }
        else
        {
            jRadioButtonRectifierOn.setSelected(false);
            jRadioButtonRectifierOff.setSelected(true);
        }
        buttonTypeRectifierOnOff.add(jRadioButtonRectifierOn);
        buttonTypeRectifierOnOff.add(jRadioButtonRectifierOff);
        
        // OK is enabled only when Manager2.administrator is true, so other users can view the
        // values but never send commands. Every editor starts disabled and is enabled only by its
        // own row's check box handler.
        jButtonOK.setEnabled(Manager2.administrator);
        jTextFieldR422Address.setEnabled(false);
        jComboBoxBaudRate.setEnabled(false);
        jComboBoxOutputFreq.setEnabled(false);
        jComboBoxOutputVolt.setEnabled(false);
        jTextFieldINVLVSD.setEnabled(false);
        jScrollBarINVLVSD.setEnabled(false);
        jComboBoxFanSpeed.setEnabled(false);
        jComboBoxSTSFanSpeed.setEnabled(false);
        jComboBoxRECFanSpeed.setEnabled(false);
        jTextFieldPowerLimited.setEnabled(false);
        jScrollBarPowerLimited.setEnabled(false);
        jComboBoxInverterOnOff.setEnabled(false);
        jRadioButtonInverterOn.setEnabled(false);
        jRadioButtonInverterOff.setEnabled(false);
        jTextFieldOutputVoltLL.setEnabled(false);
        jScrollBarOutputVoltLL.setEnabled(false);
        jTextFieldOutputVoltHL.setEnabled(false);
        jScrollBarOutputVoltHL.setEnabled(false);
        jTextFieldACVoltLL.setEnabled(false);
        jScrollBarACVoltLL.setEnabled(false);
        jTextFieldACVoltHL.setEnabled(false);
        jScrollBarACVoltHL.setEnabled(false);
        jTextFieldInvOPVLL.setEnabled(false);
        jScrollBarInvOPVLL.setEnabled(false);
        jTextFieldInvOPVHL.setEnabled(false);
        jScrollBarInvOPVHL.setEnabled(false);
        jTextFieldOPVolt.setEnabled(false);
        jScrollBarOPVolt.setEnabled(false);
        jComboBoxOPVoltLimit.setEnabled(false);
        jTextFieldCurrentLimit.setEnabled(false);
        jTextFieldRestartTime.setEnabled(false);
        jComboBoxRectifierOnOff.setEnabled(false);
        jRadioButtonInverterOn.setEnabled(false);
        jRadioButtonInverterOff.setEnabled(false);
        jRadioButtonPriorityOn.setEnabled(false);
        jRadioButtonPriorityOff.setEnabled(false);
        jRadioButtonRectifierOn.setEnabled(false);
        jRadioButtonRectifierOff.setEnabled(false);
        jButtonDryContactAlarm.setEnabled(false);
        
        jTextFieldInverterACVoltLL.setEnabled(false);
        jTextFieldInverterACVoltHL.setEnabled(false);
        jScrollBarInverterACVoltLL.setEnabled(false);
        jScrollBarInverterACVoltHL.setEnabled(false);
        jComboBoxInverterPriority.setEnabled(false);
        
        // pack runs after all texts and combo items are in place, so the final size accounts for
        // them. The dialog is then fixed at that size.
        this.pack();
        this.setResizable(false);
    }

    /**
     * Sets placeholder texts, listeners and scroll bar ranges, then adds widgets to the panel for
     * the current protocol. Only Protocol 14 and Protocol 25 place any controls. For any other
     * value, the panel is added empty and gets the 660 height.
     */
    private void jbInit() throws Exception {
        jPanel1.setLayout(xYLayout1);
        xYLayout1.setWidth(725);
        // Protocol 25 shows only the system and inverter groups, so it gets the shorter 450-unit
        // layout height.
        if (Manager2.Protocol == 25)
        	xYLayout1.setHeight(450);
        else
        	xYLayout1.setHeight(660);
        
        jButtonOK.setText("OK");
        jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonOK.setNextFocusableComponent(jButtonCancel);
        jButtonOK.setMargin(new Insets(2, 2, 2, 2));
        jButtonOK.setMnemonic('O');
        jButtonOK.addActionListener(new Dialog_SMRCtlSetting_jButtonOK_actionAdapter(this));
        jButtonCancel.setText("Cancel");
        jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
        jButtonCancel.setNextFocusableComponent(jButtonDefault);
        jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
        jButtonCancel.setMnemonic('C');
        jButtonCancel.addActionListener(new Dialog_SMRCtlSetting_jButtonCancel_actionAdapter(this));
        // The etched-border Space labels serve as frames around each group. They are added after
        // their group's controls, and Swing paints later-added components beneath earlier ones, so
        // the frames sit behind the controls instead of covering them.
        jLabelSystemSpace.setBorder(BorderFactory.createEtchedBorder());
        jLabelInverterSpace.setBorder(BorderFactory.createEtchedBorder());
        jLabelSTSSpace.setBorder(BorderFactory.createEtchedBorder());
        jLabelRectifierSpace.setBorder(BorderFactory.createEtchedBorder());
        jButtonDryContactAlarm.addActionListener(new Dialog_SMRCtlSetting_jButtonDryContactAlarm_actionAdapter(this));
        jCheckBoxOutputFreq.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxOutputFreq_actionPerformed(e);
            }
        });
        jCheckBoxFanSpeed.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxFanSpeed_actionPerformed(e);
            }
        });
        jCheckBoxSTSFanSpeed.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	jCheckBoxSTSFanSpeed_actionPerformed(e);
            }
        });
        jCheckBoxRECFanSpeed.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	jCheckBoxRECFanSpeed_actionPerformed(e);
            }
        });
        
        jCheckBoxDryContactAlarm.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent e){
        		jCheckBoxDryContactAlarm_actionPerformed(e);
        	}
        });

        jCheckBoxOutputVolt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxOutputVolt_actionPerformed(e);
            }
        });
        jCheckBoxINVLVSD.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxINVLVSD_actionPerformed(e);
            }
        });
        // Placeholder text that the constructor overwrites with the device value. 40.0 is also the
        // fallback the INVLVSD handlers use when parsing fails.
        jTextFieldINVLVSD.setText("40.0");
        jTextFieldINVLVSD.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldINVLVSD_actionPerformed(e);
            }
        });
        jScrollBarINVLVSD.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarINVLVSD_adjustmentValueChanged(e);
            }
        });
        // The bar's value has no meaning of its own. The handler reads the neighbouring text field
        // and moves it one step up or down, depending on whether the bar's value rose or fell
        // compared with the stored position, then stores the new position. The range only limits
        // how far the bar can travel before it stops producing changes.
        jScrollBarINVLVSD.setValue(0);
        jScrollBarINVLVSD.setUnitIncrement( -1);
        jScrollBarINVLVSD.setMaximum(100);
        jScrollBarINVLVSD.setMinimum( -100);

        jCheckBoxPowerLimited.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxPowerLimited_actionPerformed(e);
            }
        });
        jTextFieldPowerLimited.setText("100");
        jTextFieldPowerLimited.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldPowerLimited_actionPerformed(e);
            }
        });
        jScrollBarPowerLimited.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarPowerLimited_adjustmentValueChanged(e);
            }
        });
        jScrollBarPowerLimited.setValue(0);
        jScrollBarPowerLimited.setUnitIncrement( -1);
        // The wider ±500 range gives this bar more single steps than INVLVSD's ±100 before it
        // reaches an end.
        jScrollBarPowerLimited.setMaximum(500);
        jScrollBarPowerLimited.setMinimum( -500);
        jCheckBoxInverterOnOff.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxInverterOnOff_actionPerformed(e);
            }
        });
        // Choosing another unit refreshes the On/Off radio buttons from the device state for that
        // unit, so the buttons show that unit's current state before OK is pressed.
        jComboBoxInverterOnOff.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jComboBoxInverterOnOff_actionPerformed(e);
            }
        });

        jCheckBoxOutputVoltLL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxOutputVoltLL_actionPerformed(e);
            }
        });
        jCheckBoxOutputVoltHL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxOutputVoltHL_actionPerformed(e);
            }
        });
        
        jCheckBoxInverterACVoltLL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxInverterACVoltLL_actionPerformed(e);
            }
        });
        jCheckBoxInverterACVoltHL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxInverterACVoltHL_actionPerformed(e);
            }
        });
        jCheckBoxInverterPriority.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxInverterPriority_actionPerformed(e);
            }
        });

        jCheckBoxACVoltLL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxACVoltLL_actionPerformed(e);
            }
        });
        jCheckBoxACVoltHL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxACVoltHL_actionPerformed(e);
            }
        });

        jCheckBoxInvOPVLL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxInvOPVLL_actionPerformed(e);
            }
        });
        jCheckBoxInvOPVHL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxInvOPVHL_actionPerformed(e);
            }
        });

        jTextFieldOutputVoltLL.setText("0");
        jTextFieldOutputVoltLL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldOutputVoltLL_actionPerformed(e);
            }
        });
        jTextFieldOutputVoltHL.setText("0");
        jTextFieldOutputVoltHL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldOutputVoltHL_actionPerformed(e);
            }
        });
        
        jTextFieldInverterACVoltLL.setText("0");
        jTextFieldInverterACVoltLL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldInverterACVoltLL_actionPerformed(e);
            }
        });
        jTextFieldInverterACVoltHL.setText("0");
        jTextFieldInverterACVoltHL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldInverterACVoltHL_actionPerformed(e);
            }
        });

        jTextFieldACVoltLL.setText("0");
        jTextFieldACVoltLL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldACVoltLL_actionPerformed(e);
            }
        });
        jTextFieldACVoltHL.setText("0");
        jTextFieldACVoltHL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldACVoltHL_actionPerformed(e);
            }
        });

        jTextFieldInvOPVLL.setText("0");
        jTextFieldInvOPVLL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldInvOPVLL_actionPerformed(e);
            }
        });
        jTextFieldInvOPVHL.setText("0");
        jTextFieldInvOPVHL.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldInvOPVHL_actionPerformed(e);
            }
        });

        jScrollBarOutputVoltLL.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarOutputVoltLL_adjustmentValueChanged(e);
            }
        });
        jScrollBarOutputVoltLL.setValue(0);
        jScrollBarOutputVoltLL.setUnitIncrement( -1);
        jScrollBarOutputVoltLL.setMaximum(500);
        jScrollBarOutputVoltLL.setMinimum( -500);

        jScrollBarOutputVoltHL.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarOutputVoltHL_adjustmentValueChanged(e);
            }
        });
        jScrollBarOutputVoltHL.setValue(0);
        jScrollBarOutputVoltHL.setUnitIncrement( -1);
        jScrollBarOutputVoltHL.setMaximum(500);
        jScrollBarOutputVoltHL.setMinimum( -500);

        jScrollBarInverterACVoltLL.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarInverterACVoltLL_adjustmentValueChanged(e);
            }
        });
        jScrollBarInverterACVoltLL.setValue(0);
        jScrollBarInverterACVoltLL.setUnitIncrement( -1);
        jScrollBarInverterACVoltLL.setMaximum(500);
        jScrollBarInverterACVoltLL.setMinimum( -500);

        jScrollBarInverterACVoltHL.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarInverterACVoltHL_adjustmentValueChanged(e);
            }
        });
        jScrollBarInverterACVoltHL.setValue(0);
        jScrollBarInverterACVoltHL.setUnitIncrement( -1);
        jScrollBarInverterACVoltHL.setMaximum(500);
        jScrollBarInverterACVoltHL.setMinimum( -500);
        
        jScrollBarACVoltLL.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarACVoltLL_adjustmentValueChanged(e);
            }
        });
        jScrollBarACVoltLL.setValue(0);
        jScrollBarACVoltLL.setUnitIncrement( -1);
        jScrollBarACVoltLL.setMaximum(500);
        jScrollBarACVoltLL.setMinimum( -500);

        jScrollBarACVoltHL.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarACVoltHL_adjustmentValueChanged(e);
            }
        });
        jScrollBarACVoltHL.setValue(0);
        jScrollBarACVoltHL.setUnitIncrement( -1);
        jScrollBarACVoltHL.setMaximum(500);
        jScrollBarACVoltHL.setMinimum( -500);

        jScrollBarInvOPVLL.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarInvOPVLL_adjustmentValueChanged(e);
            }
        });
        jScrollBarInvOPVLL.setValue(0);
        jScrollBarInvOPVLL.setUnitIncrement( -1);
        jScrollBarInvOPVLL.setMaximum(500);
        jScrollBarInvOPVLL.setMinimum( -500);

        jScrollBarInvOPVHL.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarInvOPVHL_adjustmentValueChanged(e);
            }
        });
        jScrollBarInvOPVHL.setValue(0);
        jScrollBarInvOPVHL.setUnitIncrement( -1);
        jScrollBarInvOPVHL.setMaximum(500);
        jScrollBarInvOPVHL.setMinimum( -500);
        jCheckBoxOutputPriority.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxOutputPriority_actionPerformed(e);
            }
        });

        jCheckBoxR422Address.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxR422Address_actionPerformed(e);
            }
        });
        jTextFieldR422Address.setText("0");
        jTextFieldR422Address.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldR422Address_actionPerformed(e);
            }
        });
        jCheckBoxBaudRate.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxBaudRate_actionPerformed(e);
            }
        });
        jCheckBoxOPVolt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxOPVolt_actionPerformed(e);
            }
        });

        jCheckBoxOPVoltLimit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxOPVoltLimit_actionPerformed(e);
            }
        });
        jCheckBoxCurrentLimit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxCurrentLimit_actionPerformed(e);
            }
        });
        jCheckBoxRestartTime.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxRestartTime_actionPerformed(e);
            }
        });
        jCheckBoxRectifierOnOff.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jCheckBoxRectifierOnOff_actionPerformed(e);
            }
        });
        jTextFieldCurrentLimit.setText("0");
        jTextFieldCurrentLimit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldCurrentLimit_actionPerformed(e);
            }
        });
        jTextFieldRestartTime.setText("0");
        jTextFieldRestartTime.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldRestartTime_actionPerformed(e);
            }
        });

        jTextFieldOPVolt.setText("54.0");
        jTextFieldOPVolt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTextFieldOPVolt_actionPerformed(e);
            }
        });
        jScrollBarOPVolt.addAdjustmentListener(new AdjustmentListener() {
            public void adjustmentValueChanged(AdjustmentEvent e) {
                jScrollBarOPVolt_adjustmentValueChanged(e);
            }
        });
        // Each OPVolt step is 0.1, so this bar needs a wider range than the others: going from
        // 42.0 to 58.0 takes 160 steps.
        jScrollBarOPVolt.setValue(0);
        jScrollBarOPVolt.setUnitIncrement( -1);
        jScrollBarOPVolt.setMaximum(1000);
        jScrollBarOPVolt.setMinimum( -1000);
        jComboBoxRectifierOnOff.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jComboBoxRectifierOnOff_actionPerformed(e);
            }
        });
        // Both layouts place the system and inverter groups at the same coordinates. Protocol 14
        // adds the STS and rectifier groups below them. Protocol 25 instead adds the inverter AC
        // voltage and priority rows and makes the inverter frame 193 units high.
        getContentPane().add(jPanel1, null);
        if (Manager2.Protocol == 14) {
	        // Widgets left out of a layout still exist, but their check boxes cannot be ticked by
	        // the user. The OK handler also guards the protocol-specific rows with the same
	        // Protocol test.
	        jPanel1.add(jButtonCancel, new XYConstraints(325, 615, 80, 30));
	        jPanel1.add(jButtonOK, new XYConstraints(175, 615, 80, 30));
	        jPanel1.add(jLabelSystemGroup, new XYConstraints(12, 12, 500, 23));
	        jPanel1.add(jCheckBoxBaudRate, new XYConstraints(12, 50, 200, 23));
	        jPanel1.add(jComboBoxBaudRate, new XYConstraints(212, 50, 100, 23));
	        jPanel1.add(jCheckBoxR422Address, new XYConstraints(350, 50, 200, 23));
	        jPanel1.add(jTextFieldR422Address, new XYConstraints(550, 50, 100, 23));
	        jPanel1.add(jCheckBoxDryContactAlarm, new XYConstraints(12, 80, 200, 23));
	        jPanel1.add(jButtonDryContactAlarm, new XYConstraints(212, 80, 100, 23));
	        jPanel1.add(jLabelSystemSpace, new XYConstraints(10, 42, 700, 70));
	        jPanel1.add(jLabelInverterGroup, new XYConstraints(12, 120, 500, 23));
	        jPanel1.add(jCheckBoxOutputVolt, new XYConstraints(12, 160, 200, 23));
	        jPanel1.add(jComboBoxOutputVolt, new XYConstraints(212, 160, 100, 23));
	        jPanel1.add(jCheckBoxOutputFreq, new XYConstraints(350, 160, 200, 23));
	        jPanel1.add(jComboBoxOutputFreq, new XYConstraints(550, 160, 100, 23));
	        jPanel1.add(jCheckBoxOutputVoltLL, new XYConstraints(12, 190, 200, 23));
	        jPanel1.add(jTextFieldOutputVoltLL, new XYConstraints(212, 190, 80, 23));
	        jPanel1.add(jScrollBarOutputVoltLL, new XYConstraints(292, 190, 10, 23));
	        jPanel1.add(jLabelOutputVoltLLUnit, new XYConstraints(305, 190, 10, 23));
	        jPanel1.add(jCheckBoxOutputVoltHL, new XYConstraints(350, 190, 200, 23));
	        jPanel1.add(jTextFieldOutputVoltHL, new XYConstraints(550, 190, 80, 23));
	        jPanel1.add(jScrollBarOutputVoltHL, new XYConstraints(630, 190, 10, 23));
	        jPanel1.add(jLabelOutputVoltHLUnit, new XYConstraints(643, 190, 10, 23));
	        jPanel1.add(jCheckBoxINVLVSD, new XYConstraints(12, 220, 200, 23));
	        jPanel1.add(jTextFieldINVLVSD, new XYConstraints(212, 220, 80, 23));
	        jPanel1.add(jScrollBarINVLVSD, new XYConstraints(292, 220, 10, 23));
	        jPanel1.add(jLabelINVLVSDUnit, new XYConstraints(305, 220, 10, 23));
	        jPanel1.add(jCheckBoxPowerLimited, new XYConstraints(350, 220, 200, 23));
	        jPanel1.add(jTextFieldPowerLimited, new XYConstraints(550, 220, 80, 23));
	        jPanel1.add(jScrollBarPowerLimited, new XYConstraints(630, 220, 10, 23));
	        jPanel1.add(jLabelPowerLimitedUnit, new XYConstraints(643, 220, 20, 23));
	        jPanel1.add(jCheckBoxFanSpeed, new XYConstraints(12, 250, 200, 23));
	        jPanel1.add(jComboBoxFanSpeed, new XYConstraints(212, 250, 100, 23));
	        jPanel1.add(jCheckBoxInverterOnOff, new XYConstraints(350, 250, 200, 23));
	        jPanel1.add(jComboBoxInverterOnOff, new XYConstraints(550, 250, 50, 23));
	        jPanel1.add(jRadioButtonInverterOn, new XYConstraints(600, 250, 45, 23));
	        jPanel1.add(jRadioButtonInverterOff, new XYConstraints(645, 250, 45, 23));
	        jPanel1.add(jLabelInverterSpace, new XYConstraints(10, 152, 700, 133));
	        jPanel1.add(jLabelSTSGroup, new XYConstraints(12, 293, 500, 23));
	        jPanel1.add(jCheckBoxACVoltLL, new XYConstraints(12, 333, 200, 23));
	        jPanel1.add(jTextFieldACVoltLL, new XYConstraints(212, 333, 80, 23));
	        jPanel1.add(jScrollBarACVoltLL, new XYConstraints(292, 333, 10, 23));
	        jPanel1.add(jLabelACVoltLLUnit, new XYConstraints(305, 333, 10, 23));
	        jPanel1.add(jCheckBoxACVoltHL, new XYConstraints(350, 333, 200, 23));
	        jPanel1.add(jTextFieldACVoltHL, new XYConstraints(550, 333, 80, 23));
	        jPanel1.add(jScrollBarACVoltHL, new XYConstraints(630, 333, 10, 23));
	        jPanel1.add(jLabelACVoltHLUnit, new XYConstraints(643, 333, 10, 23));
	        jPanel1.add(jCheckBoxInvOPVLL, new XYConstraints(12, 363, 200, 23));
	        jPanel1.add(jTextFieldInvOPVLL, new XYConstraints(212, 363, 80, 23));
	        jPanel1.add(jScrollBarInvOPVLL, new XYConstraints(292, 363, 10, 23));
	        jPanel1.add(jLabelInvOPVLLUnit, new XYConstraints(305, 363, 10, 23));
	        jPanel1.add(jCheckBoxInvOPVHL, new XYConstraints(350, 363, 200, 23));
	        jPanel1.add(jTextFieldInvOPVHL, new XYConstraints(550, 363, 80, 23));
	        jPanel1.add(jScrollBarInvOPVHL, new XYConstraints(630, 363, 10, 23));
	        jPanel1.add(jLabelInvOPVHLUnit, new XYConstraints(643, 363, 10, 23));
	        jPanel1.add(jCheckBoxSTSFanSpeed, new XYConstraints(12, 393, 200, 23));
	        jPanel1.add(jComboBoxSTSFanSpeed, new XYConstraints(212, 393, 100, 23));
	        jPanel1.add(jCheckBoxOutputPriority, new XYConstraints(350, 393, 200, 23));
	        jPanel1.add(jRadioButtonPriorityOn, new XYConstraints(550, 393, 70, 23));
	        jPanel1.add(jRadioButtonPriorityOff, new XYConstraints(620, 393, 80, 23));
	        jPanel1.add(jLabelSTSSpace, new XYConstraints(10, 325, 700, 98));
	        jPanel1.add(jLabelRectifierGroup, new XYConstraints(12, 431, 500, 23));
	        jPanel1.add(jCheckBoxOPVolt, new XYConstraints(12, 471, 200, 23));
	        jPanel1.add(jTextFieldOPVolt, new XYConstraints(212, 471, 80, 23));
	        jPanel1.add(jScrollBarOPVolt, new XYConstraints(292, 471, 10, 23));
	        jPanel1.add(jLabelOPVoltUnit, new XYConstraints(305, 471, 10, 23));
	        jPanel1.add(jCheckBoxOPVoltLimit, new XYConstraints(350, 471, 200, 23));
	        jPanel1.add(jComboBoxOPVoltLimit, new XYConstraints(550, 471, 100, 23));
	        jPanel1.add(jLabelOPVoltLimitUnit, new XYConstraints(653, 471, 10, 23));
	        jPanel1.add(jCheckBoxCurrentLimit, new XYConstraints(12, 501, 200, 23));
	        jPanel1.add(jTextFieldCurrentLimit, new XYConstraints(212, 501, 100, 23));
	        jPanel1.add(jLabelCurrentLimitUnit, new XYConstraints(315, 501, 20, 23));
	        jPanel1.add(jCheckBoxRestartTime, new XYConstraints(350, 501, 200, 23));
	        jPanel1.add(jTextFieldRestartTime, new XYConstraints(550, 501, 100, 23));
	        jPanel1.add(jLabelRestartTimeUnit, new XYConstraints(653, 501, 30, 23));
	        jPanel1.add(jCheckBoxRectifierOnOff, new XYConstraints(350, 531, 200, 23));
	        jPanel1.add(jComboBoxRectifierOnOff, new XYConstraints(550, 531, 50, 23));
	        jPanel1.add(jRadioButtonRectifierOn, new XYConstraints(600, 531, 45, 23));
	        jPanel1.add(jRadioButtonRectifierOff, new XYConstraints(645, 531, 45, 23));
	        jPanel1.add(jCheckBoxRECFanSpeed, new XYConstraints(12, 531, 200, 23));
	        jPanel1.add(jComboBoxRECFanSpeed, new XYConstraints(212, 531, 100, 23));
	        jPanel1.add(jLabelRectifierSpace, new XYConstraints(10, 463, 700, 98));
	        jPanel1.add(jLabelNotice, new XYConstraints(30, 580, 680, 23));
        } else if (Manager2.Protocol == 25) {
        	jPanel1.add(jButtonCancel, new XYConstraints(325, 400, 80, 30));
	        jPanel1.add(jButtonOK, new XYConstraints(175, 400, 80, 30));
	        jPanel1.add(jLabelSystemGroup, new XYConstraints(12, 12, 500, 23));
	        jPanel1.add(jCheckBoxBaudRate, new XYConstraints(12, 50, 200, 23));
	        jPanel1.add(jComboBoxBaudRate, new XYConstraints(212, 50, 100, 23));
	        jPanel1.add(jCheckBoxR422Address, new XYConstraints(350, 50, 200, 23));
	        jPanel1.add(jTextFieldR422Address, new XYConstraints(550, 50, 100, 23));
	        jPanel1.add(jCheckBoxDryContactAlarm, new XYConstraints(12, 80, 200, 23));
	        jPanel1.add(jButtonDryContactAlarm, new XYConstraints(212, 80, 100, 23));
	        jPanel1.add(jLabelSystemSpace, new XYConstraints(10, 42, 700, 70));
	        jPanel1.add(jLabelInverterGroup, new XYConstraints(12, 120, 500, 23));
	        jPanel1.add(jCheckBoxOutputVolt, new XYConstraints(12, 160, 200, 23));
	        jPanel1.add(jComboBoxOutputVolt, new XYConstraints(212, 160, 100, 23));
	        jPanel1.add(jCheckBoxOutputFreq, new XYConstraints(350, 160, 200, 23));
	        jPanel1.add(jComboBoxOutputFreq, new XYConstraints(550, 160, 100, 23));
	        jPanel1.add(jCheckBoxOutputVoltLL, new XYConstraints(12, 190, 200, 23));
	        jPanel1.add(jTextFieldOutputVoltLL, new XYConstraints(212, 190, 80, 23));
	        jPanel1.add(jScrollBarOutputVoltLL, new XYConstraints(292, 190, 10, 23));
	        jPanel1.add(jLabelOutputVoltLLUnit, new XYConstraints(305, 190, 10, 23));
	        jPanel1.add(jCheckBoxOutputVoltHL, new XYConstraints(350, 190, 200, 23));
	        jPanel1.add(jTextFieldOutputVoltHL, new XYConstraints(550, 190, 80, 23));
	        jPanel1.add(jScrollBarOutputVoltHL, new XYConstraints(630, 190, 10, 23));
	        jPanel1.add(jLabelOutputVoltHLUnit, new XYConstraints(643, 190, 10, 23));
	        jPanel1.add(jCheckBoxINVLVSD, new XYConstraints(12, 220, 200, 23));
	        jPanel1.add(jTextFieldINVLVSD, new XYConstraints(212, 220, 80, 23));
	        jPanel1.add(jScrollBarINVLVSD, new XYConstraints(292, 220, 10, 23));
	        jPanel1.add(jLabelINVLVSDUnit, new XYConstraints(305, 220, 10, 23));
	        jPanel1.add(jCheckBoxPowerLimited, new XYConstraints(350, 220, 200, 23));
	        jPanel1.add(jTextFieldPowerLimited, new XYConstraints(550, 220, 80, 23));
	        jPanel1.add(jScrollBarPowerLimited, new XYConstraints(630, 220, 10, 23));
	        jPanel1.add(jLabelPowerLimitedUnit, new XYConstraints(643, 220, 20, 23));
	        jPanel1.add(jCheckBoxFanSpeed, new XYConstraints(12, 250, 200, 23));
	        jPanel1.add(jComboBoxFanSpeed, new XYConstraints(212, 250, 100, 23));
	        jPanel1.add(jCheckBoxInverterOnOff, new XYConstraints(350, 250, 200, 23));
	        jPanel1.add(jComboBoxInverterOnOff, new XYConstraints(550, 250, 50, 23));
	        jPanel1.add(jRadioButtonInverterOn, new XYConstraints(600, 250, 45, 23));
	        jPanel1.add(jRadioButtonInverterOff, new XYConstraints(645, 250, 45, 23));
	        jPanel1.add(jLabelInverterSpace, new XYConstraints(10, 152, 700, 193));
	        jPanel1.add(jCheckBoxInverterACVoltLL, new XYConstraints(12, 280, 200, 23));
	        jPanel1.add(jTextFieldInverterACVoltLL, new XYConstraints(212, 280, 80, 23));
	        jPanel1.add(jScrollBarInverterACVoltLL, new XYConstraints(292, 280, 10, 23));
	        jPanel1.add(jLabelInverterACVoltLLUnit, new XYConstraints(305, 280, 10, 23));
	        jPanel1.add(jCheckBoxInverterACVoltHL, new XYConstraints(350, 280, 200, 23));
	        jPanel1.add(jTextFieldInverterACVoltHL, new XYConstraints(550, 280, 80, 23));
	        jPanel1.add(jScrollBarInverterACVoltHL, new XYConstraints(630, 280, 10, 23));
	        jPanel1.add(jLabelInverterACVoltHLUnit, new XYConstraints(643, 280, 10, 23));
	        jPanel1.add(jCheckBoxInverterPriority, new XYConstraints(12, 310, 200, 23));
	        jPanel1.add(jComboBoxInverterPriority, new XYConstraints(212, 310, 100, 23));
	        jPanel1.add(jLabelNotice, new XYConstraints(30, 360, 680, 23));
        }
    }

    /**
     * Closing through the window frame takes the same path as Cancel, so the dialog is disposed
     * without sending anything. The event is still passed to super afterwards.
     */
    protected void processWindowEvent(WindowEvent e) {
        if (e.getID() == WindowEvent.WINDOW_CLOSING) {
            cancel();
        }
        super.processWindowEvent(e);
    }

    /**
     * Shared exit for Cancel, window closing and the end of OK. It requests garbage collection and
     * disposes the dialog; no setting is changed here.
     */
    void cancel() {
        System.gc();
        dispose();
    }

    /**
     * Acts only when the event source is the Cancel button and ignores every other source.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == jButtonCancel) {
            cancel();
        }
    }

    void jButtonCancel_actionPerformed(ActionEvent e) {
        cancel();
    }
    
    /**
     * Opens the dry contact editor centred over this dialog by adding half the size difference to
     * this dialog's location. For example, a 700-wide dialog at x = 100 and a 400-wide editor give
     * x = (700 - 400) / 2 + 100 = 250. setModal(true) is called before show(), so show() blocks
     * until the editor closes.
     */
    void jButtonDryContactAlarm_actionPerformed(ActionEvent e){
		Dialog_DryContactAlarmSetting dlg = new Dialog_DryContactAlarmSetting(this);
		Dimension dlgSize = dlg.getPreferredSize();
		Dimension frmSize = this.getSize();
		Point loc = this.getLocation();
		dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x,
		    (frmSize.height - dlgSize.height) / 2 + loc.y);
		dlg.setModal(true);
		dlg.show();
	}

    /**
     * Builds one command per ticked row, in the order of the if blocks below, and sends each one
     * at once; unticked rows send nothing. Typed values are reparsed and clamped here instead of
     * relying on the text-field handlers, because those run only when Enter is pressed. Every row
     * uses the same dispatch: with a nonzero ViewBuffer it calls masetRemoteLongCommand with
     * tmpIndex, otherwise sendImediatelyCommand with the row's own code. The dialog closes at the
     * end in every case.
     */
    void jButtonOK_actionPerformed(ActionEvent e) {
        String dataString = "";
        String enableString = "";
        String disableString = "";
        if (jCheckBoxOutputFreq.isSelected()) {
            if (jComboBoxOutputFreq.getSelectedIndex() == 0) {
                dataString = "FS50";
            }
            else {
                dataString = "FS60";
            }
            if (Manager2.ViewBuffer != 0)
                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
            else
                mautil.sendImediatelyCommand(dataString, 62);
        }
        // The same voltType test as in the constructor decides which item list is showing. Index 1
        // is therefore VS115 in the low family and VS220 in the high one, and any later index
        // falls to the last voltage of the family.
        if (jCheckBoxOutputVolt.isSelected()) {
        	if (voltType == 1 || voltType == 0 || voltType == 2) {
        		if (jComboBoxOutputVolt.getSelectedIndex() == 0) {
                    dataString = "VS110";
                }
        		else if(jComboBoxOutputVolt.getSelectedIndex() == 1) {
                	dataString = "VS115";
                }
        		else {
        			dataString = "VS120";
        		}
        	}
            else {
	            if (jComboBoxOutputVolt.getSelectedIndex() == 0) {
	                dataString = "VS208";
	            }
	            else if(jComboBoxOutputVolt.getSelectedIndex() == 1) {
	                dataString = "VS220";
	            }
	            else if(jComboBoxOutputVolt.getSelectedIndex() == 2) {
	                dataString = "VS230";
	            }
	            else {
	                dataString = "VS240";
	            }
            }
            
            if (Manager2.ViewBuffer != 0)
                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
            else
                mautil.sendImediatelyCommand(dataString, 63);
        }
        String tmpString;
        int tmpInt;
        float value;
        // The value is clamped to 36..46 and truncated to a whole number before formatting. So
        // 41.7 is sent as "LVS041.0" and 50 as "LVS046.0", and unparsable text counts as 40.
        if (jCheckBoxINVLVSD.isSelected()) {
            try {
                value = Float.valueOf(jTextFieldINVLVSD.getText()).floatValue();
            } catch (NumberFormatException nfe) {
                value = 40.0f;
            }
            if (value > 46.0)
                tmpInt = 46;
            else if (value < 36.0)
                tmpInt = 36;
            else
                tmpInt = (int) value;
            dataString = "LVS0" + String.valueOf(tmpInt) + ".0";

            if (Manager2.ViewBuffer != 0)
                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
            else
                mautil.sendImediatelyCommand(dataString, 66);
        }

        // The value is clamped to 50..100, with a zero pad for two-digit values. So 75 gives
        // PLS075, 30 gives PLS050, 120 gives PLS100, and unparsable text counts as 100.
        if (jCheckBoxPowerLimited.isSelected()) {
            try {
                tmpInt = Integer.parseInt(jTextFieldPowerLimited.getText());
            } catch (NumberFormatException nfe) {
                tmpInt = 100;
            }
            if (tmpInt >= 100) {
                tmpInt = 100;
                dataString = "PLS" + String.valueOf(tmpInt);
            }
            else if (tmpInt < 50) {
                tmpInt = 50;
                dataString = "PLS0" + String.valueOf(tmpInt);
            }
            else
                dataString = "PLS0" + String.valueOf(tmpInt);

            if (Manager2.ViewBuffer != 0)
                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
            else
                mautil.sendImediatelyCommand(dataString, 67);
        }
        
        // Index 0 (Normal) gives FR0 and any other index gives FR1.
        if (jCheckBoxFanSpeed.isSelected()) {
            if (jComboBoxFanSpeed.getSelectedIndex() == 0) {
                dataString = "FR0";
            }
            else {
                dataString = "FR1";
            }
            if (Manager2.ViewBuffer != 0)
                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
            else
                mautil.sendImediatelyCommand(dataString, 68);
        }
        // The decimal unit label is sent as two uppercase hex digits, so "12" becomes "0C" and
        // "16" becomes "10", giving for example SI1,0C or SI0,10. "All" sets tmpInt to -1, which
        // sends the FF target. A label that does not parse sets tmpInt to -2, which sends nothing.
        if (jCheckBoxInverterOnOff.isSelected()) {
            try {
                tmpString = jComboBoxInverterOnOff.getSelectedItem().toString();
            } catch (Exception e1) {
                tmpString = "ALL";
            }
            if (tmpString.equals("All"))
                tmpInt = -1;
            else {
                try {
                    tmpInt = Integer.parseInt(tmpString);
                } catch (NumberFormatException nfe) {
                    tmpInt = -2;
                }
                if (tmpInt != -2) {
                    try {
                        tmpString = Integer.toHexString(tmpInt).toUpperCase();
                    } catch (Exception ee) {
                        tmpInt = -2;
                    }

                    // Pads a single hex digit to two characters. The combo labels run only from 00
                    // to 23, so the hex text never exceeds two digits.
                    if (tmpInt >= 0 && tmpInt < 16)
                        tmpString = "0" + tmpString;
                }
            }

            if (jRadioButtonInverterOn.isSelected()) {
                if (tmpInt == -1)
                    dataString = "SI1,FF";
                else if (tmpInt != -2)
                    dataString = "SI1," + tmpString;
                else
                    dataString = "";
            }
            else {
                if (tmpInt == -1)
                    dataString = "SI0,FF";
                else if (tmpInt != -2)
                    dataString = "SI0," + tmpString;
                else
                    dataString = "";
            }

            // Only -2 suppresses sending, so both "All" (-1) and real units reach the device.
            if (tmpInt != -2) {
                if (Manager2.ViewBuffer != 0)
                    masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
                else
                    mautil.sendImediatelyCommand(dataString, 69);
            }
        }
 
        // The value is clamped to the row's minimum and maximum at offsets 1 and 2, with offset 0
        // used for unparsable text. Values 1..99 get a leading zero so the number has three
        // digits. With voltType 0, for example, 90 gives VLLS090, while 150 is cut to 105 and
        // gives VLLS105.
        if (jCheckBoxOutputVoltLL.isSelected()) {
            try {
                tmpInt = Integer.parseInt(jTextFieldOutputVoltLL.getText());
            } catch (NumberFormatException nfe) {
                tmpInt = table[voltType][0];
            }
            
            if (tmpInt >= table[voltType][2])
                tmpInt = table[voltType][2];
            else if (tmpInt < table[voltType][1])
                tmpInt = table[voltType][1];
		    
            if (tmpInt > 0 && tmpInt < 100)
                dataString = "VLLS0" + String.valueOf(tmpInt);
            else
                dataString = "VLLS" + String.valueOf(tmpInt);
            
            if (Manager2.ViewBuffer != 0)
                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
            else
                mautil.sendImediatelyCommand(dataString, 65);
        }

        // The high loss uses offsets 3..5 with the same rule. With voltType 5, 250 is sent as
        // VHLS250, 270 is cut to VHLS264, and 230 is raised to VHLS244.
        if (jCheckBoxOutputVoltHL.isSelected()) {
            try {
                tmpInt = Integer.parseInt(jTextFieldOutputVoltHL.getText());
            } catch (NumberFormatException nfe) {
                tmpInt = table[voltType][3];
            }
            
            if (tmpInt >= table[voltType][5])
                tmpInt = table[voltType][5];
            else if (tmpInt < table[voltType][4])
                tmpInt = table[voltType][4];
            
            if (tmpInt > 0 && tmpInt < 100)
                dataString = "VHLS0" + String.valueOf(tmpInt);
            else
                dataString = "VHLS" + String.valueOf(tmpInt);
            
            if (Manager2.ViewBuffer != 0)
                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
            else
                mautil.sendImediatelyCommand(dataString, 64);
        }
        
        // The address is sent as four digits, so 7 gives PA0007 and 123 gives PA0123. Non-numeric
        // text or values outside 0..9999 set tmpInt to -1, and then no command is sent.
        if (jCheckBoxR422Address.isSelected()) {
            try {
                tmpInt = Integer.parseInt(jTextFieldR422Address.getText());
            } catch (NumberFormatException nfe) {
                tmpInt = -1;
            }
            if (tmpInt >= 0 && tmpInt < 10)
                tmpString = "000" + String.valueOf(tmpInt);
            else if (tmpInt >= 10 && tmpInt < 100)
                tmpString = "00" + String.valueOf(tmpInt);
            else if (tmpInt >= 100 && tmpInt < 1000)
                tmpString = "0" + String.valueOf(tmpInt);
            else if (tmpInt >= 1000 && tmpInt < 10000)
                tmpString = String.valueOf(tmpInt);
            else {
                tmpString = "";
                tmpInt = -1;
            }
            dataString = "PA" + tmpString;
            if (tmpInt != -1) {
                if (Manager2.ViewBuffer != 0)
                    masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
                else
                    mautil.sendImediatelyCommand(dataString, 75);
            }
        }
        // Index 0 is 2400 and 1 is 4800, matching the item order set in the constructor; every
        // other index is sent as CB96.
        if (jCheckBoxBaudRate.isSelected()) {
            if (jComboBoxBaudRate.getSelectedIndex() == 0) {
                dataString = "CB24";
            }
            else if (jComboBoxBaudRate.getSelectedIndex() == 1) {
                dataString = "CB48";
            }
            else {
                dataString = "CB96";
            }
            if (Manager2.ViewBuffer != 0)
                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
            else
                mautil.sendImediatelyCommand(dataString, 15);
        }
        // Sends one DS command for each contact 1 to 5, even when a contact has nothing ticked.
        // Ticked codes are written as two-digit uppercase hex in supportedAlarm order, separated
        // by spaces, then padded with "--" up to ten entries. For example, contact 2 with codes 3
        // and 26 ticked gives "DS2 03 1A -- -- -- -- -- -- -- --". With more than ten ticked, all
        // of them are sent and no filler is added.
        if (jCheckBoxDryContactAlarm.isSelected()){

        	for(int i=0;i< 5;i++){
        		String alarmString = "";
        		int alarmNo = 0;
        		for (int j = 0; j < supportedAlarm.length; j++) {
        			if (checkAlarm[i][j]){
        				String tmpString1 = Integer.toHexString(supportedAlarm[j]).toUpperCase();
        				if (tmpString1.length() < 2)
        					tmpString1 = "0" + tmpString1;
        				alarmString = alarmString + tmpString1;
        				alarmString = alarmString + " ";
        				alarmNo++;
        			}       			
        		}
        		for (; alarmNo < 10; alarmNo++)
        			alarmString = alarmString + "-- ";
        		// Removes the trailing space. The string is never empty here, because at least one
        		// code or filler token has been appended.
        		alarmString = alarmString.substring(0, alarmString.length()-1);
        		
            	// checkAlarm rows are zero-based, so row i is sent as contact i + 1.
            	dataString = "DS" + Integer.toString(i+1);
            	dataString = dataString + " ";
            	dataString = dataString + alarmString;
            	
            	if (Manager2.ViewBuffer != 0)
            		masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
            	else
            		mautil.sendImediatelyCommand(dataString, 146);
        		
        	}
        }
        
        // The STS and rectifier commands are built only for Protocol 14, the only layout that
        // shows those rows.
        if (Manager2.Protocol == 14) {
	        if (jCheckBoxSTSFanSpeed.isSelected()) {
	            if (jComboBoxSTSFanSpeed.getSelectedIndex() == 0) {
	                dataString = "FT0";
	            }
	            else {
	                dataString = "FT1";
	            }
	            if (Manager2.ViewBuffer != 0)
	                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
	            else
	                mautil.sendImediatelyCommand(dataString, 85);
	        }
	        if (jCheckBoxRECFanSpeed.isSelected()) {
	            if (jComboBoxRECFanSpeed.getSelectedIndex() == 0) {
	                dataString = "FM0";
	            }
	            else {
	                dataString = "FM1";
	            }
	            if (Manager2.ViewBuffer != 0)
	                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
	            else
	                mautil.sendImediatelyCommand(dataString, 86);
	        }
	        // The STS loss values use table offsets 6..8 and 9..11, and the inverter output ones
	        // use 12..14 and 15..17, with the same clamp and zero-pad rule as VLLS. With voltType
	        // 3, for example, a typed 170 for SMLLS is raised to 176 and sent as SMLLS176.
	        if (jCheckBoxACVoltLL.isSelected()) {
	            try {
	                tmpInt = Integer.parseInt(jTextFieldACVoltLL.getText());
	            } catch (NumberFormatException nfe) {
	                tmpInt = table[voltType][6];
	            }
	            
	            if (tmpInt >= table[voltType][8])
                    tmpInt = table[voltType][8];
                else if (tmpInt < table[voltType][7])
                    tmpInt = table[voltType][7];
	            
	            if (tmpInt > 0 && tmpInt < 100)
	                dataString = "SMLLS0" + String.valueOf(tmpInt);
	            else
	                dataString = "SMLLS" + String.valueOf(tmpInt);
	            if (Manager2.ViewBuffer != 0)
	                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
	            else
	                mautil.sendImediatelyCommand(dataString, 72);
	        }
	        if (jCheckBoxACVoltHL.isSelected()) {
	            try {
	                tmpInt = Integer.parseInt(jTextFieldACVoltHL.getText());
	            } catch (NumberFormatException nfe) {
	                tmpInt = table[voltType][9];
	            }

	            if (tmpInt >= table[voltType][11])
                    tmpInt = table[voltType][11];
                else if (tmpInt < table[voltType][10])
                    tmpInt = table[voltType][10];
	            
	            if (tmpInt > 0 && tmpInt < 100)
	                dataString = "SMHLS0" + String.valueOf(tmpInt);
	            else
	                dataString = "SMHLS" + String.valueOf(tmpInt);
	            
	            if (Manager2.ViewBuffer != 0)
	                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
	            else
	                mautil.sendImediatelyCommand(dataString, 71);
	        }
	        if (jCheckBoxInvOPVLL.isSelected()) {
	            try {
	                tmpInt = Integer.parseInt(jTextFieldInvOPVLL.getText());
	            } catch (NumberFormatException nfe) {
	                tmpInt = table[voltType][12];
	            }

	            if (tmpInt >= table[voltType][14])
                    tmpInt = table[voltType][14];
                else if (tmpInt < table[voltType][13])
                    tmpInt = table[voltType][13];
	            
	            if (tmpInt > 0 && tmpInt < 100)
	                dataString = "SILLS0" + String.valueOf(tmpInt);
	            else
	                dataString = "SILLS" + String.valueOf(tmpInt);
	            
	            if (Manager2.ViewBuffer != 0)
	                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
	            else
	                mautil.sendImediatelyCommand(dataString, 74);
	        }

	        if (jCheckBoxInvOPVHL.isSelected()) {
	            try {
	                tmpInt = Integer.parseInt(jTextFieldInvOPVHL.getText());
	            } catch (NumberFormatException nfe) {
	                tmpInt = table[voltType][15];
	            }

	            if (tmpInt >= table[voltType][17])
                    tmpInt = table[voltType][17];
                else if (tmpInt < table[voltType][16])
                    tmpInt = table[voltType][16];
	            
	            if (tmpInt > 0 && tmpInt < 100)
	                dataString = "SIHLS0" + String.valueOf(tmpInt);
	            else
	                dataString = "SIHLS" + String.valueOf(tmpInt);
	            
	            if (Manager2.ViewBuffer != 0)
	                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
	            else
	                mautil.sendImediatelyCommand(dataString, 73);
	        }
	        // The first (online) button gives SOP0 and the other gives SOP1, matching how the
	        // constructor maps a stored 0 to the first button.
	        if (jCheckBoxOutputPriority.isSelected()) {
	            if (jRadioButtonPriorityOn.isSelected())
	                dataString = "SOP0";
	            else
	                dataString = "SOP1";
	
	            if (Manager2.ViewBuffer != 0)
	                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
	            else
	                mautil.sendImediatelyCommand(dataString, 70);
	        }
	
	        // The float is clamped to 42..58, rounded to tenths with Math.rint, and printed with
	        // exactly one decimal. So 53.46 becomes 535 and VSR53.5, 60 becomes VSR58.0, and
	        // unparsable text counts as 54.0.
	        if (jCheckBoxOPVolt.isSelected()) {
	            float fTmp = 0.0f;
	            try {
	                fTmp = Float.valueOf(jTextFieldOPVolt.getText()).floatValue();
	
	            } catch (NumberFormatException nfe) {
	                fTmp = 54.0f;
	            }
	            if (fTmp < 42.0f)
	                fTmp = 42.0f;
	            else if (fTmp > 58.0f)
	                fTmp = 58.0f;
	
	            tmpInt = (int) Math.rint(fTmp * 10);
	            tmpString = String.valueOf(tmpInt / 10) + ".";
	            tmpString = tmpString + String.valueOf(tmpInt % 10);
	            dataString = "VSR" + tmpString;
	
	            if (Manager2.ViewBuffer != 0)
	                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
	            else
	                mautil.sendImediatelyCommand(dataString, 77);
	        }
	
	        // Sends the selected combo text unchanged, for example OVS55. The combo lists only
	        // whole numbers between 42 and 59, so no clamping happens here.
	        if (jCheckBoxOPVoltLimit.isSelected()) {
	            try {
	                tmpString = jComboBoxOPVoltLimit.getSelectedItem().toString();
	            } catch (Exception ee) {
	                tmpString = "59";
	            }
	            dataString = "OVS" + tmpString;
	            if (Manager2.ViewBuffer != 0)
	                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
	            else
	                mautil.sendImediatelyCommand(dataString, 79);
	        }
	
	        // Out-of-range values are reset to 100 rather than clamped, so 120 is sent as CLS100.
	        // Values 10..99 get a leading zero, so 95 gives CLS095, and 100..110 are sent as they
	        // are.
	        if (jCheckBoxCurrentLimit.isSelected()) {
	            try {
	                tmpInt = Integer.parseInt(jTextFieldCurrentLimit.getText());
	            } catch (NumberFormatException nfe) {
	                tmpInt = 100;
	            }
	            if (tmpInt > 110 || tmpInt < 10)
	                tmpInt = 100;
	            if (tmpInt >= 10 && tmpInt < 100)
	                tmpString = "0" + String.valueOf(tmpInt);
	            else
	                tmpString = String.valueOf(tmpInt);
	
	            dataString = "CLS" + tmpString;
	            if (Manager2.ViewBuffer != 0)
	                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
	            else
	                mautil.sendImediatelyCommand(dataString, 78);
	        }
	
	        // Out-of-range values are reset to 10, and the value is then padded to three digits.
	        // So 5 gives RST005, 42 gives RST042, and 300 gives RST300.
	        if (jCheckBoxRestartTime.isSelected()) {
	            try {
	                tmpInt = Integer.parseInt(jTextFieldRestartTime.getText());
	            } catch (NumberFormatException nfe) {
	                tmpInt = 10;
	            }
	            if (tmpInt > 999 || tmpInt < 0)
	                tmpInt = 10;
	
	            if (tmpInt >= 0 && tmpInt < 10)
	                tmpString = "00" + String.valueOf(tmpInt);
	            else if (tmpInt >= 10 && tmpInt < 100)
	                tmpString = "0" + String.valueOf(tmpInt);
	            else
	                tmpString = String.valueOf(tmpInt);
	
	            dataString = "RST" + tmpString;
	            if (Manager2.ViewBuffer != 0)
	                masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
	            else
	                mautil.sendImediatelyCommand(dataString, 80);
	        }
	        // Uses the same unit selection, hex formatting and -2 rule as the SI block, but with
	        // the rectifier combo and radio buttons and the SR prefix.
	        if (jCheckBoxRectifierOnOff.isSelected()) {
	            try {
	                tmpString = jComboBoxRectifierOnOff.getSelectedItem().toString();
	            } catch (Exception e2) {
	                tmpString = "ALL";
	            }
	            if (tmpString.equals("All"))
	                tmpInt = -1;
	            else {
	                try {
	                    tmpInt = Integer.parseInt(tmpString);
	                } catch (NumberFormatException nfe) {
	                    tmpInt = -2;
	                }
	                if (tmpInt != -2) {
	                    try {
	                        tmpString = Integer.toHexString(tmpInt).toUpperCase();
	                    } catch (Exception ee) {
	                        tmpInt = -2;
	                    }
	
	                    if (tmpInt >= 0 && tmpInt < 16)
	                        tmpString = "0" + tmpString;
	                }
	            }
	
	            if (jRadioButtonRectifierOn.isSelected()) {
	                if (tmpInt == -1)
	                    dataString = "SR1,FF";
	                else if (tmpInt != -2)
	                    dataString = "SR1," + tmpString;
	                else
	                    dataString = "";
	            }
	            else {
	                if (tmpInt == -1)
	                    dataString = "SR0,FF";
	                else if (tmpInt != -2)
	                    dataString = "SR0," + tmpString;
	                else
	                    dataString = "";
	            }
	
	            if (tmpInt != -2) {
	                if (Manager2.ViewBuffer != 0)
	                    masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
	                else
	                    mautil.sendImediatelyCommand(dataString, 81);
	            }
	        }
        } else if (Manager2.Protocol == 25) {
        	// High and low loss are sent together; an unchecked one keeps its current value
        	if (jCheckBoxInverterACVoltHL.isSelected() || jCheckBoxInverterACVoltLL.isSelected()) {
        		// The high half uses table offsets 21..23 and the low half offsets 18..20. With
        		// voltType 5, a typed high of 270 is cut to 265 and a typed low of 150 is raised
        		// to 185, giving LVHL265 185.
        		if (jCheckBoxInverterACVoltHL.isSelected()) {
        			try {
        				tmpInt = Integer.parseInt(jTextFieldInverterACVoltHL.getText());
        			} catch (NumberFormatException nfe) {
        				tmpInt = table[voltType][21];
        			}

        			if (tmpInt >= table[voltType][23])
        				tmpInt = table[voltType][23];
        			else if (tmpInt < table[voltType][22])
        				tmpInt = table[voltType][22];
        		} else
        			tmpInt = mautil.magetDataInt(Manager2.osName, 2227, Manager2.selPortIndex, Manager2.ViewBuffer);
            
        		// Values 1..99 get a leading zero so each half has three digits. The low half
        		// added below is joined with a single space.
        		if (tmpInt > 0 && tmpInt < 100)
        			dataString = "LVHL0" + String.valueOf(tmpInt);
        		else
        			dataString = "LVHL" + String.valueOf(tmpInt);
            
        		// An unticked low row sends the stored value read with 2226 unchanged. So ticking
        		// only the high row with 240 and a stored 210 gives LVHL240 210.
        		if (jCheckBoxInverterACVoltLL.isSelected()) {
        			try {
        				tmpInt = Integer.parseInt(jTextFieldInverterACVoltLL.getText());
        			} catch (NumberFormatException nfe) {
        				tmpInt = table[voltType][18];
        			}

        			if (tmpInt >= table[voltType][20])
        				tmpInt = table[voltType][20];
        			else if (tmpInt < table[voltType][19])
        				tmpInt = table[voltType][19];
        		} else
        			tmpInt = mautil.magetDataInt(Manager2.osName, 2226, Manager2.selPortIndex, Manager2.ViewBuffer);
            		
        		if (tmpInt > 0 && tmpInt < 100)
        			dataString += " 0" + String.valueOf(tmpInt);
        		else
        			dataString += " " + String.valueOf(tmpInt);
            		
        		if (Manager2.ViewBuffer != 0)
        			masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
        		else
        			mautil.sendImediatelyCommand(dataString, 144);
        	}
        	
        	if (jCheckBoxInverterPriority.isSelected()) {
            	if (jComboBoxInverterPriority.getSelectedIndex() == 0) {
                    dataString = "SPI0";
                }else {
                    dataString = "SPI1";
                }
    			if (Manager2.ViewBuffer != 0)
    	    		masnmputil.masetRemoteLongCommand(dataString, Manager2.selPortIndex, tmpIndex);
    			else
    	    		mautil.sendImediatelyCommand(dataString, 145);
            }
        }
        //close dialog
        cancel();
    }

    /**
     * Each row check box handler only enables or disables its editors and never changes a value.
     * OK reads the check box itself, not the enabled state, to decide what to send.
     */
    void jCheckBoxOutputFreq_actionPerformed(ActionEvent e) {
        if (jCheckBoxOutputFreq.isSelected()) {
            jComboBoxOutputFreq.setEnabled(true);
        }
        else {
            jComboBoxOutputFreq.setEnabled(false);
        }
    }

    void jCheckBoxOutputVolt_actionPerformed(ActionEvent e) {
        if (jCheckBoxOutputVolt.isSelected()) {
            jComboBoxOutputVolt.setEnabled(true);
        }
        else {
            jComboBoxOutputVolt.setEnabled(false);
        }
    }

    /**
     * Enables the text field and its scroll bar together, so the bar can move the value only while
     * the row is ticked.
     */
    void jCheckBoxINVLVSD_actionPerformed(ActionEvent e) {
        if (jCheckBoxINVLVSD.isSelected()) {
            jTextFieldINVLVSD.setEnabled(true);
            jScrollBarINVLVSD.setEnabled(true);
        }
        else {
            jTextFieldINVLVSD.setEnabled(false);
            jScrollBarINVLVSD.setEnabled(false);
        }
    }

    void jCheckBoxFanSpeed_actionPerformed(ActionEvent e){
        if (jCheckBoxFanSpeed.isSelected()) {
        	jComboBoxFanSpeed.setEnabled(true);
        }
        else {
        	jComboBoxFanSpeed.setEnabled(false);
        }
    }

    void jCheckBoxSTSFanSpeed_actionPerformed(ActionEvent e){
        if (jCheckBoxSTSFanSpeed.isSelected()) {
        	jComboBoxSTSFanSpeed.setEnabled(true);
        }
        else {
        	jComboBoxSTSFanSpeed.setEnabled(false);
        }
    }

    void jCheckBoxRECFanSpeed_actionPerformed(ActionEvent e){
        if (jCheckBoxRECFanSpeed.isSelected()) {
        	jComboBoxRECFanSpeed.setEnabled(true);
        }
        else {
        	jComboBoxRECFanSpeed.setEnabled(false);
        }
    }
    
    void jCheckBoxDryContactAlarm_actionPerformed(ActionEvent e){
    	if(jCheckBoxDryContactAlarm.isSelected()){
    		jButtonDryContactAlarm.setEnabled(true);}
    	else{
    		jButtonDryContactAlarm.setEnabled(false);
    	}
    }

    /**
     * Runs when Enter is pressed in the field. Unparsable text becomes 40.0, and values are
     * clamped to 36..46, with the text rewritten only when it changes. Finally, any text longer
     * than four characters is cut, so "40.257" becomes "40.2" while "46.0" stays as it is.
     */
    void jTextFieldINVLVSD_actionPerformed(ActionEvent e) {
        String tmpString;
        float values;
        try {
            values = Float.valueOf(jTextFieldINVLVSD.getText()).floatValue();
        } catch (NumberFormatException nfe) {
            values = 40.0f;
            jTextFieldINVLVSD.setText(String.valueOf(values));
        }
        if (values > 46.0) {
            values = 46.0f;
            jTextFieldINVLVSD.setText(String.valueOf(values));
        }
        else if (values < 36.0f) {
            values = 36.0f;
            jTextFieldINVLVSD.setText(String.valueOf(values));

        }
        tmpString = jTextFieldINVLVSD.getText();
        if (tmpString.length() > 4) {
            tmpString = tmpString.substring(0, 4);
            jTextFieldINVLVSD.setText(tmpString);
        }
    }

    /**
     * Moves the value by 1.0 per event in the direction the bar moved relative to
     * scrollBarINVLVSD, and keeps it within 36..46. The text is cut to four characters, which fits
     * because every value in range has two integer digits, so 41.25 shows as "41.2". The new
     * position is stored last so the next comparison works.
     */
    void jScrollBarINVLVSD_adjustmentValueChanged(AdjustmentEvent e) {
        float value;
        try {
            value = Float.valueOf(jTextFieldINVLVSD.getText()).floatValue();
        } catch (NumberFormatException nfe) {
            value = 40.0f;
        }
        int tmpInt = jScrollBarINVLVSD.getValue();
        if (tmpInt > scrollBarINVLVSD) {
            value += 1.0f;
            if (value > 46.0)
                value = 46.0f;
        }
        else if (tmpInt < scrollBarINVLVSD) {
            value -= 1.0f;
            if (value < 36.0f)
                value = 36.0f;
        }
        String text = String.valueOf(value);
        text = text.substring(0, 4);
        jTextFieldINVLVSD.setText(text);
        scrollBarINVLVSD = jScrollBarINVLVSD.getValue();
    }

    void jCheckBoxPowerLimited_actionPerformed(ActionEvent e) {
        if (jCheckBoxPowerLimited.isSelected()) {
            jTextFieldPowerLimited.setEnabled(true);
            jScrollBarPowerLimited.setEnabled(true);
        }
        else {
            jTextFieldPowerLimited.setEnabled(false);
            jScrollBarPowerLimited.setEnabled(false);
        }
    }

    /**
     * Clamps to 50..100, using 100 for unparsable text, and always rewrites the field, which also
     * turns text such as "075" into "75".
     */
    void jTextFieldPowerLimited_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldPowerLimited.getText());
        } catch (NumberFormatException nfe) {
            values = 100;
            jTextFieldPowerLimited.setText(String.valueOf(values));
        }
        if (values > 100) {
            values = 100;
            jTextFieldPowerLimited.setText(String.valueOf(values));
        }
        else if (values < 50) {
            values = 50;
            jTextFieldPowerLimited.setText(String.valueOf(values));
        }
        else
            jTextFieldPowerLimited.setText(String.valueOf(values));
    }

    /**
     * Steps the whole-number value by one in the direction the bar moved, keeps it within 50..100,
     * and then stores the bar's position for the next comparison.
     */
    void jScrollBarPowerLimited_adjustmentValueChanged(AdjustmentEvent e) {
        int value;
        try {
            value = Integer.parseInt(jTextFieldPowerLimited.getText());
        } catch (NumberFormatException nfe) {
            value = 100;
        }
        int tmpInt = jScrollBarPowerLimited.getValue();
        if (tmpInt > scrollBarPowerLimited) {
            if (++value > 100)
                value = 100;
        }
        else if (tmpInt < scrollBarPowerLimited) {
            if (--value < 50)
                value = 50;
        }
        jTextFieldPowerLimited.setText(String.valueOf(value));
        scrollBarPowerLimited = jScrollBarPowerLimited.getValue();

    }

    void jCheckBoxInverterOnOff_actionPerformed(ActionEvent e) {
        if (jCheckBoxInverterOnOff.isSelected()) {
            jComboBoxInverterOnOff.setEnabled(true);
            jRadioButtonInverterOn.setEnabled(true);
            jRadioButtonInverterOff.setEnabled(true);
        }
        else {
            jComboBoxInverterOnOff.setEnabled(false);
            jRadioButtonInverterOn.setEnabled(false);
            jRadioButtonInverterOff.setEnabled(false);
        }
    }

    /**
     * Maps the selection to the index passed with key 2219: "All" gives 0, and a label such as
     * "05" gives 6. A result of 1 selects On and any other result selects Off, and the ButtonGroup
     * clears the other button.
     */
    void jComboBoxInverterOnOff_actionPerformed(ActionEvent e) {
        int tmpInt;
        String tmpString = jComboBoxInverterOnOff.getSelectedItem().
            toString();
        if (tmpString.equals("All"))
            tmpInt = 0;
        else {
            try {
                tmpInt = Integer.parseInt(tmpString) + 1;
            } catch (NumberFormatException nfe) {
                tmpInt = 1;
            }
        }
        tmpInt = mautil.magetDataIntExt(Manager2.osName, 2219, Manager2.selPortIndex, Manager2.ViewBuffer, tmpInt);
        if (tmpInt == 1) {
            jRadioButtonInverterOn.setSelected(true);
        }
        else {
            jRadioButtonInverterOff.setSelected(true);
        }
    }

    void jCheckBoxOutputVoltLL_actionPerformed(ActionEvent e) {
        if (jCheckBoxOutputVoltLL.isSelected()) {
            jTextFieldOutputVoltLL.setEnabled(true);
            jScrollBarOutputVoltLL.setEnabled(true);
        }
        else {
            jTextFieldOutputVoltLL.setEnabled(false);
            jScrollBarOutputVoltLL.setEnabled(false);
        }
    }

    void jCheckBoxOutputVoltHL_actionPerformed(ActionEvent e) {
        if (jCheckBoxOutputVoltHL.isSelected()) {
            jTextFieldOutputVoltHL.setEnabled(true);
            jScrollBarOutputVoltHL.setEnabled(true);
        }
        else {
            jTextFieldOutputVoltHL.setEnabled(false);
            jScrollBarOutputVoltHL.setEnabled(false);
        }
    }

    void jCheckBoxInverterACVoltLL_actionPerformed(ActionEvent e) {
        if (jCheckBoxInverterACVoltLL.isSelected()) {
            jTextFieldInverterACVoltLL.setEnabled(true);
            jScrollBarInverterACVoltLL.setEnabled(true);
        }
        else {
            jTextFieldInverterACVoltLL.setEnabled(false);
            jScrollBarInverterACVoltLL.setEnabled(false);
        }
    }

    void jCheckBoxInverterACVoltHL_actionPerformed(ActionEvent e) {
        if (jCheckBoxInverterACVoltHL.isSelected()) {
            jTextFieldInverterACVoltHL.setEnabled(true);
            jScrollBarInverterACVoltHL.setEnabled(true);
        }
        else {
            jTextFieldInverterACVoltHL.setEnabled(false);
            jScrollBarInverterACVoltHL.setEnabled(false);
        }
    }

    void jCheckBoxACVoltLL_actionPerformed(ActionEvent e) {
        if (jCheckBoxACVoltLL.isSelected()) {
            jTextFieldACVoltLL.setEnabled(true);
            jScrollBarACVoltLL.setEnabled(true);
        }
        else {
            jTextFieldACVoltLL.setEnabled(false);
            jScrollBarACVoltLL.setEnabled(false);
        }
    }

    void jCheckBoxACVoltHL_actionPerformed(ActionEvent e) {
        if (jCheckBoxACVoltHL.isSelected()) {
            jTextFieldACVoltHL.setEnabled(true);
            jScrollBarACVoltHL.setEnabled(true);
        }
        else {
            jTextFieldACVoltHL.setEnabled(false);
            jScrollBarACVoltHL.setEnabled(false);
        }
    }

    void jCheckBoxInvOPVLL_actionPerformed(ActionEvent e) {
        if (jCheckBoxInvOPVLL.isSelected()) {
            jTextFieldInvOPVLL.setEnabled(true);
            jScrollBarInvOPVLL.setEnabled(true);
        }
        else {
            jTextFieldInvOPVLL.setEnabled(false);
            jScrollBarInvOPVLL.setEnabled(false);
        }
    }

    void jCheckBoxInvOPVHL_actionPerformed(ActionEvent e) {
        if (jCheckBoxInvOPVHL.isSelected()) {
            jTextFieldInvOPVHL.setEnabled(true);
            jScrollBarInvOPVHL.setEnabled(true);
        }
        else {
            jTextFieldInvOPVHL.setEnabled(false);
            jScrollBarInvOPVHL.setEnabled(false);
        }
    }

    /**
     * Falls back to table offset 0 when the text is not a whole number, clamps to offsets 1..2,
     * and always rewrites the field. With voltType 0, for example, "120" becomes "105". The
     * handlers below repeat this pattern with their own offsets.
     */
    void jTextFieldOutputVoltLL_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldOutputVoltLL.getText());
        } catch (NumberFormatException nfe) {
        	values = table[voltType][0];
            jTextFieldOutputVoltLL.setText(String.valueOf(values));
        }
        if (values > table[voltType][2]) {
        	values = table[voltType][2];
            jTextFieldOutputVoltLL.setText(String.valueOf(values));
        }
        else if (values < table[voltType][1]) {
            values = table[voltType][1];
            jTextFieldOutputVoltLL.setText(String.valueOf(values));
        }
        else
            jTextFieldOutputVoltLL.setText(String.valueOf(values));
    }

    /**
     * High-loss version on offsets 3..5. With voltType 5, "270" becomes "264" and "240" becomes
     * "244".
     */
    void jTextFieldOutputVoltHL_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldOutputVoltHL.getText());
        } catch (NumberFormatException nfe) {
        	values = table[voltType][3];
            jTextFieldOutputVoltHL.setText(String.valueOf(values));
        }
        if (values > table[voltType][5]) {
        	values = table[voltType][5];
            jTextFieldOutputVoltHL.setText(String.valueOf(values));
        }
        else if (values < table[voltType][4]) {
            values = table[voltType][4];
            jTextFieldOutputVoltHL.setText(String.valueOf(values));
        }
        else
            jTextFieldOutputVoltHL.setText(String.valueOf(values));
    }

    /**
     * Uses offsets 18..20. With voltType 4, for example, "250" is cut to "210" and "150" is raised
     * to "185".
     */
    void jTextFieldInverterACVoltLL_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldInverterACVoltLL.getText());
        } catch (NumberFormatException nfe) {
        	values = table[voltType][18];
            jTextFieldInverterACVoltLL.setText(String.valueOf(values));
        }
        if (values > table[voltType][20]) {
        	values = table[voltType][20];
            jTextFieldInverterACVoltLL.setText(String.valueOf(values));
        }
        else if (values < table[voltType][19]) {
            values = table[voltType][19];
            jTextFieldInverterACVoltLL.setText(String.valueOf(values));
        }
        else
            jTextFieldInverterACVoltLL.setText(String.valueOf(values));
    }

    /**
     * Uses offsets 21..23. The maximum, 265, is the same in every row, while the minimum varies:
     * 218 for rows 0 to 3 and 240 for row 5.
     */
    void jTextFieldInverterACVoltHL_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldInverterACVoltHL.getText());
        } catch (NumberFormatException nfe) {
        	values = table[voltType][21];
            jTextFieldInverterACVoltHL.setText(String.valueOf(values));
        }
            
        if (values > table[voltType][23]) {
        	values = table[voltType][23];
            jTextFieldInverterACVoltHL.setText(String.valueOf(values));
        }
        else if (values < table[voltType][22]) {
            values = table[voltType][22];
            jTextFieldInverterACVoltHL.setText(String.valueOf(values));
        }
        else
            jTextFieldInverterACVoltHL.setText(String.valueOf(values));
    }

    /**
     * Uses offsets 6..8. In every row these hold the same numbers as offsets 0..2 and 12..14, for
     * example 88 to 105 for row 0.
     */
    void jTextFieldACVoltLL_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldACVoltLL.getText());
        } catch (NumberFormatException nfe) {
        	values = table[voltType][6];
            jTextFieldACVoltLL.setText(String.valueOf(values));
        }
        if (values > table[voltType][8]) {
        	values = table[voltType][8];
            jTextFieldACVoltLL.setText(String.valueOf(values));
        }
        else if (values < table[voltType][7]) {
            values = table[voltType][7];
            jTextFieldACVoltLL.setText(String.valueOf(values));
        }
        else
            jTextFieldACVoltLL.setText(String.valueOf(values));
    }

    void jTextFieldACVoltHL_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldACVoltHL.getText());
        } catch (NumberFormatException nfe) {
        	values = table[voltType][9];
            jTextFieldACVoltHL.setText(String.valueOf(values));
        }
        if (values > table[voltType][11]) {
        	values = table[voltType][11];
            jTextFieldACVoltHL.setText(String.valueOf(values));
        }
        else if (values < table[voltType][10]) {
            values = table[voltType][10];
            jTextFieldACVoltHL.setText(String.valueOf(values));
        }
        else
            jTextFieldACVoltHL.setText(String.valueOf(values));
    }

    void jTextFieldInvOPVLL_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldInvOPVLL.getText());
        } catch (NumberFormatException nfe) {
        	values = table[voltType][12];
            jTextFieldInvOPVLL.setText(String.valueOf(values));
        }
        if (values > table[voltType][14]) {
        	values = table[voltType][14];
            jTextFieldInvOPVLL.setText(String.valueOf(values));
        }
        else if (values < table[voltType][13]) {
            values = table[voltType][13];
            jTextFieldInvOPVLL.setText(String.valueOf(values));
        }
        else
            jTextFieldInvOPVLL.setText(String.valueOf(values));
    }

    void jTextFieldInvOPVHL_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldInvOPVHL.getText());
        } catch (NumberFormatException nfe) {
        	values = table[voltType][15];
            jTextFieldInvOPVHL.setText(String.valueOf(values));
        }
        if (values > table[voltType][17]) {
        	values = table[voltType][17];
            jTextFieldInvOPVHL.setText(String.valueOf(values));
        }
        else if (values < table[voltType][16]) {
            values = table[voltType][16];
            jTextFieldInvOPVHL.setText(String.valueOf(values));
        }
        else
            jTextFieldInvOPVHL.setText(String.valueOf(values));
    }

    /**
     * Steps the whole-number value by one within offsets 1..2 of the row, starting from offset 0
     * when the text does not parse. With voltType 0, a rise at 105 stays at 105, while a fall
     * gives 104.
     */
    void jScrollBarOutputVoltLL_adjustmentValueChanged(AdjustmentEvent e) {
        int value;
        try {
            value = Integer.parseInt(jTextFieldOutputVoltLL.getText());
        } catch (NumberFormatException nfe) {
        	value = table[voltType][0];
        }
        int tmpInt = jScrollBarOutputVoltLL.getValue();
        if (tmpInt > scrollBarOutputVoltLL) {
            value++;
            if (value > table[voltType][2])
                value = table[voltType][2];
        }
        else if (tmpInt < scrollBarOutputVoltLL) {
            value--;
            if (value < table[voltType][1])
                value = table[voltType][1];
        }
        jTextFieldOutputVoltLL.setText(String.valueOf(value));
        scrollBarOutputVoltLL = jScrollBarOutputVoltLL.getValue();
    }

    void jScrollBarOutputVoltHL_adjustmentValueChanged(AdjustmentEvent e) {
        int value;
        try {
            value = Integer.parseInt(jTextFieldOutputVoltHL.getText());
        } catch (NumberFormatException nfe) {
        	value = table[voltType][3];
        }
        int tmpInt = jScrollBarOutputVoltHL.getValue();
        if (tmpInt > scrollBarOutputVoltHL) {
            value++;
            if (value > table[voltType][5])
                value = table[voltType][5];
        }
        else if (tmpInt < scrollBarOutputVoltHL) {
            value--;
            if (value < table[voltType][4])
                value = table[voltType][4];
        }
        jTextFieldOutputVoltHL.setText(String.valueOf(value));
        scrollBarOutputVoltHL = jScrollBarOutputVoltHL.getValue();
    }

    /**
     * The inverter AC pair uses the same one-step scheme, on offsets 18..20 here and 21..23 in the
     * next handler.
     */
    void jScrollBarInverterACVoltLL_adjustmentValueChanged(AdjustmentEvent e) {
        int value;
        try {
            value = Integer.parseInt(jTextFieldInverterACVoltLL.getText());
        } catch (NumberFormatException nfe) {
        	value = table[voltType][18];
        }
        int tmpInt = jScrollBarInverterACVoltLL.getValue();
        if (tmpInt > scrollBarInverterACVoltLL) {
            value++;
            if (value > table[voltType][20])
                value = table[voltType][20];
        }
        else if (tmpInt < scrollBarInverterACVoltLL) {
            value--;
            if (value < table[voltType][19])
                value = table[voltType][19];
        }
        jTextFieldInverterACVoltLL.setText(String.valueOf(value));
        scrollBarInverterACVoltLL = jScrollBarInverterACVoltLL.getValue();
    }

    void jScrollBarInverterACVoltHL_adjustmentValueChanged(AdjustmentEvent e) {
        int value;
        try {
            value = Integer.parseInt(jTextFieldInverterACVoltHL.getText());
        } catch (NumberFormatException nfe) {
        	value = table[voltType][21];
        }
        int tmpInt = jScrollBarInverterACVoltHL.getValue();
        if (tmpInt > scrollBarInverterACVoltHL) {
            value++;
            if (value > table[voltType][23])
                value = table[voltType][23];
        }
        else if (tmpInt < scrollBarInverterACVoltHL) {
            value--;
            if (value < table[voltType][22])
                value = table[voltType][22];
        }
        jTextFieldInverterACVoltHL.setText(String.valueOf(value));
        scrollBarInverterACVoltHL = jScrollBarInverterACVoltHL.getValue();
    }

    void jScrollBarACVoltLL_adjustmentValueChanged(AdjustmentEvent e) {
        int value;
        try {
            value = Integer.parseInt(jTextFieldACVoltLL.getText());
        } catch (NumberFormatException nfe) {
        	value = table[voltType][6];
        }
        int tmpInt = jScrollBarACVoltLL.getValue();
        if (tmpInt > scrollBarACVoltLL) {
            value++;
            if (value > table[voltType][8])
                value = table[voltType][8];
        }
        else if (tmpInt < scrollBarACVoltLL) {
            value--;
            if (value < table[voltType][7])
                value = table[voltType][7];
        }
        jTextFieldACVoltLL.setText(String.valueOf(value));
        scrollBarACVoltLL = jScrollBarACVoltLL.getValue();
    }

    void jScrollBarACVoltHL_adjustmentValueChanged(AdjustmentEvent e) {
        int value;
        try {
            value = Integer.parseInt(jTextFieldACVoltHL.getText());
        } catch (NumberFormatException nfe) {
        	value = table[voltType][9];
        }
        int tmpInt = jScrollBarACVoltHL.getValue();
        if (tmpInt > scrollBarACVoltHL) {
            value++;
            if (value > table[voltType][11])
                value = table[voltType][11];
        }
        else if (tmpInt < scrollBarACVoltHL) {
            value--;
            if (value < table[voltType][10])
                value = table[voltType][10];
        }
        jTextFieldACVoltHL.setText(String.valueOf(value));
        scrollBarACVoltHL = jScrollBarACVoltHL.getValue();
    }

    void jScrollBarInvOPVLL_adjustmentValueChanged(AdjustmentEvent e) {
        int value;
        try {
            value = Integer.parseInt(jTextFieldInvOPVLL.getText());
        } catch (NumberFormatException nfe) {
        	value = table[voltType][12];
        }
        int tmpInt = jScrollBarInvOPVLL.getValue();
        if (tmpInt > scrollBarInvOPVLL) {
            value++;
            if (value > table[voltType][14])
                value = table[voltType][14];
        }
        else if (tmpInt < scrollBarInvOPVLL) {
            value--;
            if (value < table[voltType][13])
                value = table[voltType][13];
        }
        jTextFieldInvOPVLL.setText(String.valueOf(value));
        scrollBarInvOPVLL = jScrollBarInvOPVLL.getValue();
    }

    void jScrollBarInvOPVHL_adjustmentValueChanged(AdjustmentEvent e) {
        int value;
        try {
            value = Integer.parseInt(jTextFieldInvOPVHL.getText());
        } catch (NumberFormatException nfe) {
        	value = table[voltType][15];
        }
        int tmpInt = jScrollBarInvOPVHL.getValue();
        if (tmpInt > scrollBarInvOPVHL) {
            value++;
            if (value > table[voltType][17])
                value = table[voltType][17];
        }
        else if (tmpInt < scrollBarInvOPVHL) {
            value--;
            if (value < table[voltType][16])
                value = table[voltType][16];
        }
        jTextFieldInvOPVHL.setText(String.valueOf(value));
        scrollBarInvOPVHL = jScrollBarInvOPVHL.getValue();
    }

    void jCheckBoxOutputPriority_actionPerformed(ActionEvent e) {
        if (jCheckBoxOutputPriority.isSelected()) {
            jRadioButtonPriorityOn.setEnabled(true);
            jRadioButtonPriorityOff.setEnabled(true);
        }
        else {
            jRadioButtonPriorityOn.setEnabled(false);
            jRadioButtonPriorityOff.setEnabled(false);
        }
    }

    void jCheckBoxR422Address_actionPerformed(ActionEvent e) {
        if (jCheckBoxR422Address.isSelected()) {
            jTextFieldR422Address.setEnabled(true);
        }
        else {
            jTextFieldR422Address.setEnabled(false);
        }
    }

    /**
     * Out-of-range or unparsable input is reset to 0 rather than clamped, so 12000 shows as 0.
     * That matches the range the OK handler accepts for the PA command.
     */
    void jTextFieldR422Address_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldR422Address.getText());
        } catch (NumberFormatException nfe) {
            values = 0;
        }
        if (values > 9999 || values < 0)
            values = 0;
        jTextFieldR422Address.setText(String.valueOf(values));
    }

    void jCheckBoxBaudRate_actionPerformed(ActionEvent e) {
        if (jCheckBoxBaudRate.isSelected()) {
            jComboBoxBaudRate.setEnabled(true);
        }
        else {
            jComboBoxBaudRate.setEnabled(false);
        }
    }
    
    void jCheckBoxInverterPriority_actionPerformed(ActionEvent e) {
        if (jCheckBoxInverterPriority.isSelected()) {
            jComboBoxInverterPriority.setEnabled(true);
        }
        else {
            jComboBoxInverterPriority.setEnabled(false);
        }
    }

    void jCheckBoxOPVolt_actionPerformed(ActionEvent e) {
        if (jCheckBoxOPVolt.isSelected()) {
            jTextFieldOPVolt.setEnabled(true);
        }
        else {
            jTextFieldOPVolt.setEnabled(false);
        }
    }

    /**
     * Steps by 0.1 within 42..58, then rounds to tenths by adding 0.5 before truncating, so 54.0 +
     * 0.1 gives 541 and "54.1". Float sums such as 54.0f + 0.1f are not exact, so plain truncation
     * could show the previous tenth instead.
     */
    void jScrollBarOPVolt_adjustmentValueChanged(AdjustmentEvent e) {

        float value;
        try {
            value = Float.valueOf(jTextFieldOPVolt.getText()).floatValue();
        } catch (NumberFormatException nfe) {
            value = 54.0f;
        }
        int tmpInt = jScrollBarOPVolt.getValue();
        if (tmpInt > scrollBarOPVolt) {
            value += 0.1f;
            if (value > 58.0)
                value = 58.0f;
        }
        else if (tmpInt < scrollBarOPVolt) {
            value -= 0.1f;
            if (value < 42.0)
                value = 42.0f;

        }
        tmpInt = (int) ( ( (value * 10.0f) + 0.5));
        String tmpString = String.valueOf(tmpInt / 10) + ".";
        tmpString = tmpString + String.valueOf(tmpInt % 10);

        tmpString = tmpString.substring(0, 4);
        jTextFieldOPVolt.setText(tmpString);
        scrollBarOPVolt = jScrollBarOPVolt.getValue();

    }

    /**
     * Same scheme as the INVLVSD field, with 54.0 as the fallback and 42..58 as the limits. Text
     * longer than four characters is cut, so "53.25" becomes "53.2".
     */
    void jTextFieldOPVolt_actionPerformed(ActionEvent e) {
        String tmpString;
        float values;
        try {
            values = Float.valueOf(jTextFieldOPVolt.getText()).floatValue();
        } catch (NumberFormatException nfe) {
            values = 54.0f;
            jTextFieldOPVolt.setText(String.valueOf(values));
        }
        
        if (values > 58.0) {
            values = 58.0f;
            jTextFieldOPVolt.setText(String.valueOf(values));
        }
        else if (values < 42.0) {
            values = 42.0f;
            jTextFieldOPVolt.setText(String.valueOf(values));

        }
        tmpString = jTextFieldOPVolt.getText();
        if (tmpString.length() > 4) {
            tmpString = tmpString.substring(0, 4);
            jTextFieldOPVolt.setText(tmpString);
        }
    }

    void jCheckBoxOPVoltLimit_actionPerformed(ActionEvent e) {
        if (jCheckBoxOPVoltLimit.isSelected()) {
            jComboBoxOPVoltLimit.setEnabled(true);
        }
        else {
            jComboBoxOPVoltLimit.setEnabled(false);
        }
    }

    void jCheckBoxCurrentLimit_actionPerformed(ActionEvent e) {
        if (jCheckBoxCurrentLimit.isSelected()) {
            jTextFieldCurrentLimit.setEnabled(true);
        }
        else {
            jTextFieldCurrentLimit.setEnabled(false);
        }
    }

    /**
     * Resets out-of-range input to 100 instead of clamping it, matching the rule the OK handler
     * applies before sending CLS.
     */
    void jTextFieldCurrentLimit_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldCurrentLimit.getText());
        } catch (NumberFormatException nfe) {
            values = 100;
        }
        if (values > 110 || values < 10)
            values = 100;
        jTextFieldCurrentLimit.setText(String.valueOf(values));
    }

    void jCheckBoxRestartTime_actionPerformed(ActionEvent e) {
        if (jCheckBoxRestartTime.isSelected()) {
            jTextFieldRestartTime.setEnabled(true);
        }
        else {
            jTextFieldRestartTime.setEnabled(false);
        }
    }

    /**
     * Resets input outside 0..999 to 10, matching the rule the OK handler applies before sending
     * RST.
     */
    void jTextFieldRestartTime_actionPerformed(ActionEvent e) {
        int values;
        try {
            values = Integer.parseInt(jTextFieldRestartTime.getText());
        } catch (NumberFormatException nfe) {
            values = 10;
        }
        if (values > 999 || values < 0)
            values = 10;
        jTextFieldRestartTime.setText(String.valueOf(values));
    }

    void jCheckBoxRectifierOnOff_actionPerformed(ActionEvent e) {
        if (jCheckBoxRectifierOnOff.isSelected()) {
            jComboBoxRectifierOnOff.setEnabled(true);
            jRadioButtonRectifierOn.setEnabled(true);
            jRadioButtonRectifierOff.setEnabled(true);
        }
        else {
            jComboBoxRectifierOnOff.setEnabled(false);
            jRadioButtonRectifierOn.setEnabled(false);
            jRadioButtonRectifierOff.setEnabled(false);
        }
    }

    /**
     * A numeric label becomes its number plus 28 as the index for key 2225, so "00" gives 28 and
     * "05" gives 33. A result of 1 selects On and anything else selects Off.
     */
    void jComboBoxRectifierOnOff_actionPerformed(ActionEvent e) {
        int tmpInt;
        String tmpString = jComboBoxRectifierOnOff.getSelectedItem().
            toString();
        try {
            tmpInt = Integer.parseInt(tmpString) + 28;
        } catch (NumberFormatException nfe) {

            tmpInt = 28;
        }
        tmpInt = mautil.magetDataIntExt(Manager2.osName, 2225, Manager2.selPortIndex, Manager2.ViewBuffer, tmpInt);
        if (tmpInt == 1) {
            jRadioButtonRectifierOn.setSelected(true);
        }
        else {
            jRadioButtonRectifierOff.setSelected(true);
        }

    }
}


/**
 * Forwards OK clicks to jButtonOK_actionPerformed on the dialog it was created for.
 */
class Dialog_SMRCtlSetting_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_SMRCtlSetting adaptee;

    Dialog_SMRCtlSetting_jButtonOK_actionAdapter(Dialog_SMRCtlSetting adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}

/**
 * Forwards Cancel clicks to jButtonCancel_actionPerformed, which disposes the dialog without
 * sending anything.
 */
class Dialog_SMRCtlSetting_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_SMRCtlSetting adaptee;

    Dialog_SMRCtlSetting_jButtonCancel_actionAdapter(Dialog_SMRCtlSetting adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards clicks on the dry contact button to jButtonDryContactAlarm_actionPerformed. That button
 * is enabled only while its row's check box is ticked.
 */
class Dialog_SMRCtlSetting_jButtonDryContactAlarm_actionAdapter	implements ActionListener{

	Dialog_SMRCtlSetting adaptee;
	Dialog_SMRCtlSetting_jButtonDryContactAlarm_actionAdapter(Dialog_SMRCtlSetting adaptee){
		this.adaptee = adaptee;
	}
	public void actionPerformed(ActionEvent e){
		adaptee.jButtonDryContactAlarm_actionPerformed(e);
	}
}
