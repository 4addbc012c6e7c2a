/*
 * Swing dialog that loads a UPS's stored control settings through mautil, lets the user change
 * them within computed limits, and writes them back when OK is pressed. The constructor picks the
 * low-voltage floor from Manager2.Protocol and builds the layout in jbInit. It then loads the
 * rated frequency and voltage, which checkFreq and checkVolt turn into the limit fields that every
 * later clamp reads, so those calls must come before the stored range values are read. Range
 * values change only through the stepper scroll bars, whose handlers step, clamp and rewrite the
 * read-only text fields. On OK every field is clamped again, stored with masetUPSInfoData and sent
 * as command strings, remotely through masnmputil when Manager2.ViewBuffer is non-zero and
 * otherwise through sendImediatelyCommand.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;

/**
 * Implements ActionListener itself, but its own actionPerformed reacts only to the Cancel button
 * as event source; the three buttons are wired in jbInit through the adapter classes at the end of
 * the file.
 */
public class Dialog_UPSCtlSetting4 extends JDialog implements ActionListener {
	XYLayout xYLayout1 = new XYLayout();
	XYLayout xYLayout2 = new XYLayout();
	JPanel jPanel1 = new JPanel();
	JPanel jPanel2 = new JPanel();
	JButton jButtonOK = new JButton();
	JButton jButtonCancel = new JButton();
	JLabel jLabelInputFreqRange = new JLabel();
	JLabel jLabelInputVoltRange = new JLabel();
	JLabel jLabelFreqLowLimit = new JLabel();
	JLabel jLabelVoltLowLimit = new JLabel();
	JLabel jLabelFreqHighLimit = new JLabel();
	JLabel jLabelVoltHighLimit = new JLabel();
	JLabel jLabelFreqLowLimit2 = new JLabel();
	JLabel jLabelVoltLowLimit2 = new JLabel();
	JLabel jLabelFreqHighLimit2 = new JLabel();
	JLabel jLabelVoltHighLimit2 = new JLabel();
	JTextField jTextFieldLowFreq = new JTextField();
	JTextField jTextFieldHighFreq = new JTextField();
	JTextField jTextFieldLowVolt = new JTextField();
	JTextField jTextFieldHighVolt = new JTextField();
	/**
	 * Each scroll bar serves only as an up/down stepper: its handler ignores the bar's absolute
	 * value and looks only at whether it rose or fell compared with the matching scrollBar* field.
	 */
	JScrollBar jScrollBarLowFreq = new JScrollBarExtend();
	JScrollBar jScrollBarHighFreq = new JScrollBarExtend();
	JScrollBar jScrollBarLowVolt = new JScrollBarExtend();
	JScrollBar jScrollBarHighVolt = new JScrollBarExtend();

	JLabel jLabelBypassSpace = new JLabel();
	JLabel jLabelECOSpace = new JLabel();

	JLabel jLabelVoltSpace = new JLabel();
	JLabel jLabelECOFreqRange = new JLabel();
	JLabel jLabelECOVoltRange = new JLabel();
	JLabel jLabelECOFreqLowLimit = new JLabel();
	JLabel jLabelECOVoltLowLimit = new JLabel();
	JLabel jLabelECOFreqHighLimit = new JLabel();
	JLabel jLabelECOVoltHighLimit = new JLabel();
	JTextField jTextFieldECOLowFreq = new JTextField();
	JTextField jTextFieldECOHighFreq = new JTextField();
	JTextField jTextFieldECOLowVolt = new JTextField();
	JTextField jTextFieldECOHighVolt = new JTextField();
	JScrollBar jScrollBarECOLowFreq = new JScrollBarExtend();
	JScrollBar jScrollBarECOHighFreq = new JScrollBarExtend();
	JScrollBar jScrollBarECOLowVolt = new JScrollBarExtend();
	JScrollBar jScrollBarECOHighVolt = new JScrollBarExtend();

	JComboBox jComboBoxFreq = new JComboBox();
	JLabel jLabelFreq1 = new JLabel();
	JLabel jLabelFreq2 = new JLabel();
	JComboBox jComboBoxOutputRating = new JComboBox();
	JLabel jLabelVoltRating2 = new JLabel();
	JLabel jLabelVoltRating1 = new JLabel();
	JLabel jLabelPanelECO = new JLabel();

	/**
	 * The ECO and converter Yes buttons get listeners in the constructor that select the other
	 * pair's No button, so both options cannot be chosen Yes together.
	 */
	JRadioButton jRadioButtonECOYes = new JRadioButton();
	JRadioButton jRadioButtonECONo = new JRadioButton();
	ButtonGroup buttonTypeECO = new ButtonGroup();


	JLabel jLabelPanelBuzerAlarm = new JLabel();
	JRadioButton jRadioButtonBuzerAlarmYes = new JRadioButton();
	JRadioButton jRadioButtonBuzerAlarmNo = new JRadioButton();
	ButtonGroup buttonTypeBuzerAlarm = new ButtonGroup();

	JLabel jLabelPanelConverter = new JLabel();
	JRadioButton jRadioButtonConverterYes = new JRadioButton();
	JRadioButton jRadioButtonConverterNo = new JRadioButton();
	ButtonGroup buttonTypeConverter = new ButtonGroup();


	ButtonGroup buttonTypeParallel = new ButtonGroup();

	ButtonGroup buttonTypeFreqAutoDetect = new ButtonGroup();
	ButtonGroup buttonTypeAutoTransfer = new ButtonGroup();
	ButtonGroup buttonTypeShort = new ButtonGroup();
	ButtonGroup buttonTypeDischarge = new ButtonGroup();
	ButtonGroup buttonTypeEPO = new ButtonGroup();
	ButtonGroup buttonTypePowerSegment = new ButtonGroup();

	JLabel jLabelPanelAutoBypass = new JLabel();
	JRadioButton jRadioButtonAutoBypassYes = new JRadioButton();
	JRadioButton jRadioButtonAutoBypassNo = new JRadioButton();
	ButtonGroup buttonTypeAutoBypass = new ButtonGroup();

	ButtonGroup buttonTypeKeyOn = new ButtonGroup();

	JLabel jLabelOperationSpace = new JLabel();
	JLabel jLabelOperationReboot = new JLabel();
	JLabel jLabelOperationBypass = new JLabel();
	JRadioButton jRadioButtonBypassOn = new JRadioButton();
	JRadioButton jRadioButtonBypassOff = new JRadioButton();
	JRadioButton jRadioButtonRebootOn = new JRadioButton();
	JRadioButton jRadioButtonRebootOff = new JRadioButton();
	ButtonGroup buttonTypeBypass = new ButtonGroup();
	ButtonGroup buttonTypeReboot = new ButtonGroup();

	/**
	 * Last position seen for each scroll bar. A handler compares the new position with it to pick
	 * the step direction and then stores the new position. All start at 0, the value jbInit gives
	 * every bar.
	 */
	private int scrollBarFreqLow = 0;
	private int scrollBarFreqHigh = 0;
	private int scrollBarVoltLow = 0;
	private int scrollBarVoltHigh = 0;

	private int scrollBarECOFreqLow = 0;
	private int scrollBarECOFreqHigh = 0;
	private int scrollBarECOVoltLow = 0;
	private int scrollBarECOVoltHigh = 0;

	/**
	 * Set to 1 by checkModel for models above 3, then replaced in the constructor by the value
	 * read with key 508.
	 */
	int iVoltType = 0;
	/**
	 * Static, so one value is shared by every instance of this dialog; after the constructor and
	 * each checkFreq it holds 50 or 60 in whole units.
	 */
	private static int RATED_FREQ = 0;

	/**
	 * Frequency limits and defaults are in tenths, so 450 means 45.0. MIN_LOW_FREQ, MAX_HIGH_FREQ
	 * and both defaults stay zero until checkFreq sets them from the selected rating, and
	 * checkFreq also overwrites the starting MAX_LOW_FREQ and MIN_HIGH_FREQ.
	 */
	private int MIN_LOW_FREQ;
	private int MAX_LOW_FREQ = 490;
	private int DEF_LOW_FREQ;
	private int MIN_HIGH_FREQ = 510;
	private int MAX_HIGH_FREQ;
	private int DEF_HIGH_FREQ;

	/**
	 * Static floor for the low voltage limit, shared by all instances: the constructor sets 176
	 * when Manager2.Protocol is 15 and 120 for any other protocol.
	 */
	private static int MIN_LOW_VOLT;
	private static final int MIN_LOW_VOLT_Single = 120;
	private static final int MIN_LOW_VOLT_3 = 176;
	private static final int DEFAULT_RATED_VOLT = 220;
	private static final int DEF_LOW_FREQ_50 = 450;
	private static final int DEF_HIGH_FREQ_50 = 550;
	private static final int DEF_LOW_FREQ_60 = 540;
	private static final int DEF_HIGH_FREQ_60 = 660;

	private static final String RATED_FREQ_50 = "50";
	private static final String RATED_FREQ_60 = "60";
	private static final String RATED_VOLT_200 = "200";
	private static final String RATED_VOLT_208 = "208";
	private static final String RATED_VOLT_220 = "220";
	private static final String RATED_VOLT_230 = "230";
	private static final String RATED_VOLT_240 = "240";

	/**
	 * MAX_LOW_VOLT and MIN_HIGH_VOLT stay zero until checkVolt sets them to the rated voltage
	 * minus and plus 15. With 230 selected, the low voltage may run from MIN_LOW_VOLT to 215 and
	 * the high voltage from 245 to MAX_HIGH_VOLT, 276.
	 */
	private int MAX_LOW_VOLT;
	private int DEF_LOW_VOLT = 176;
	private int MIN_HIGH_VOLT;
	private int MAX_HIGH_VOLT = 276;
	private int DEF_HIGH_VOLT = 264;


	/**
	 * ECO limits are plain integers that the labels show as percentages. checkVolt lowers both
	 * MAX_ECO_*_VOLT values from 50 to 10, so once the dialog is built every ECO field is held
	 * between 5 and 10.
	 */
	private int MIN_ECO_LOW_FREQ = 5;
	private int MAX_ECO_LOW_FREQ = 10;
	private int DEF_ECO_LOW_FREQ = 5;
	private int MIN_ECO_HIGH_FREQ = 5;
	private int MAX_ECO_HIGH_FREQ = 10;
	private int DEF_ECO_HIGH_FREQ = 5;

	private int MIN_ECO_LOW_VOLT = 5;
	private int MAX_ECO_LOW_VOLT = 50;
	private int DEF_ECO_LOW_VOLT = 5;
	private int MIN_ECO_HIGH_VOLT = 5;
	private int MAX_ECO_HIGH_VOLT = 50;
	private int DEF_ECO_HIGH_VOLT = 5;

	/**
	 * Selected UPS index copied from Manager2.selUPSIndex during construction; every read and
	 * write in this dialog passes it together with Manager2.selPortIndex.
	 */
	int tmpIndex;
	/**
	 * Rated voltage that checkVolt read from the rating combo on its last run.
	 */
	int outputVolt;

	/**
	 * Model number that checkModel parsed from the model string; it stays 0 when no number is
	 * found.
	 */
	int powerType;

	/**
	 * Read with key 743. Values 1 and 2 enable the rating combos, the Default button and the ECO
	 * and converter choices, and they gate the rating and option writes on OK; 6 disables OK and
	 * all range and option controls.
	 */
	int workMode;

	/**
	 * Starts true and is cleared by checkModel when the model string contains the letter S.
	 */
	boolean isStandy = true;

	JButton jButtonDefault = new JButton();

	public Dialog_UPSCtlSetting4(Frame parent) {
		super(parent);
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		// Must be set before checkVolt, resetLabel and the low-voltage clamp further down, since
		// all of them read MIN_LOW_VOLT.
		if (Manager2.Protocol == 15)
			MIN_LOW_VOLT = MIN_LOW_VOLT_3;
		else
			MIN_LOW_VOLT = MIN_LOW_VOLT_Single;

		// A jbInit failure is only printed; construction goes on with whatever components were set
		// up.
		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
		tmpIndex = Manager2.selUPSIndex;

		// With a non-zero ViewBuffer, group 29 is requested remotely before any of the
		// magetUPSInfoInt reads below.
		if (Manager2.ViewBuffer != 0)
			masnmputil.magetRemoteGroupData(29,
					Manager2.selPortIndex, tmpIndex);
		// Resource texts replace the English placeholder texts that jbInit set just before.
		setTitle(mautil.magetResourceMsg("Dialog_UPSCtlPara"));

		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));

		jButtonDefault.setText(mautil.magetResourceMsg("DialogDefault"));

		jLabelInputFreqRange.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_BypassFreqRange"));
		jLabelInputVoltRange.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_VoltRange"));
		jLabelFreqLowLimit.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_LowLimitFreq"));
		jLabelFreqHighLimit.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_HighLimitFreq"));
		jLabelVoltLowLimit.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_LowLimitVolt"));
		jLabelVoltHighLimit.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_HighLimitVolt"));

		jLabelFreqLowLimit2.setText(mautil.magetResourceMsg("MainLayout5Hz"));
		jLabelFreqHighLimit2.setText(mautil.magetResourceMsg("MainLayout5Hz"));
		jLabelVoltLowLimit2.setText(mautil.magetResourceMsg("MainBatteryV"));
		jLabelVoltHighLimit2.setText(mautil.magetResourceMsg("MainBatteryV"));

		jLabelECOFreqRange.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_ECOFreqRange"));
		jLabelECOVoltRange.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_ECOVoltRange"));
		jLabelECOFreqLowLimit.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_LineFreqLow"));
		jLabelECOFreqHighLimit.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_LineFreqHigh"));
		jLabelECOVoltLowLimit.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_LineFreqLow"));
		jLabelECOVoltHighLimit.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_LineFreqHigh"));

		jLabelVoltRating1.setText(mautil
				.magetResourceMsg("Dialog_UPSCtlPara_RatingVolt"));
		jLabelVoltRating2.setText(mautil.magetResourceMsg("MainBatteryV"));
		jLabelFreq1.setText(mautil.magetResourceMsg("Rating output frequency"));
		jLabelFreq2.setText(mautil.magetResourceMsg("MainLayout5Hz"));

		jLabelOperationReboot.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_RebootOn"));
		jLabelOperationBypass.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_BypassForbit"));

		jRadioButtonRebootOn.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_Yes"));
		jRadioButtonRebootOff
				.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));
		jRadioButtonBypassOn
				.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
		jRadioButtonBypassOff
				.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));

		jRadioButtonECOYes.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
		jRadioButtonECONo.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));
		jLabelPanelECO
				.setText(mautil.magetResourceMsg("Dialog_UPSCTL_EnableECO"));

		jRadioButtonConverterYes.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_Yes"));
		jRadioButtonConverterNo.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_No"));
		jLabelPanelConverter.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_EnableConverter"));

		jRadioButtonBuzerAlarmYes.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_Yes"));
		jRadioButtonBuzerAlarmNo.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_No"));
		jLabelPanelBuzerAlarm.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_EnableBuzerAlarm"));

		jRadioButtonAutoBypassYes.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_Yes"));
		jRadioButtonAutoBypassNo.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_No"));
		jLabelPanelAutoBypass.setText(mautil
				.magetResourceMsg("Dialog_UPSCTL_EnableAutoBypass"));

		// checkModel fills powerType and isStandy from the model string; any iVoltType it sets is
		// replaced by the read two steps later.
		checkModel();
		workMode = mautil.magetUPSInfoInt(Manager2.osName, 743,
				Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		iVoltType = mautil.magetUPSInfoInt(Manager2.osName,
				508, Manager2.selPortIndex,
				tmpIndex, -1, Manager2.ViewBuffer);
		// The rating is stored in tenths and divided here, so 600 gives 60. Only 60 is kept; every
		// other result, including 500 or a failed read, becomes 50 in the else branch.
		RATED_FREQ = mautil.magetUPSInfoInt(Manager2.osName,
				763, Manager2.selPortIndex,
				tmpIndex, -1, Manager2.ViewBuffer) / 10;

		// The current rating is added first. The first item added to an empty combo becomes its
		// selection, so the combo opens on the device rating, and the change fires the combo
		// listener from jbInit, which runs checkFreq.
		if (RATED_FREQ == 60) {
			jComboBoxFreq.addItem(RATED_FREQ_60);
			jComboBoxFreq.addItem(RATED_FREQ_50);
		} else {
			RATED_FREQ = 50;
			jComboBoxFreq.addItem(RATED_FREQ_50);
			jComboBoxFreq.addItem(RATED_FREQ_60);
		}

		if (workMode != 1 && workMode != 2) {
			jComboBoxFreq.setEnabled(false);
			jLabelFreq1.setEnabled(false);
			jLabelFreq2.setEnabled(false);
		}

		// Sets the frequency limits and defaults that the clamps for keys 713 and 714 use below.
		// Without it MIN_LOW_FREQ and MAX_HIGH_FREQ would still be zero.
		checkFreq();

		jComboBoxOutputRating.addItem(RATED_VOLT_200);
		jComboBoxOutputRating.addItem(RATED_VOLT_208);
		jComboBoxOutputRating.addItem(RATED_VOLT_220);
		jComboBoxOutputRating.addItem(RATED_VOLT_230);
		jComboBoxOutputRating.addItem(RATED_VOLT_240);
		if (workMode != 1 && workMode != 2) {
			jComboBoxOutputRating.setEnabled(false);
			jLabelVoltRating1.setEnabled(false);
			jLabelVoltRating2.setEnabled(false);
		}
		// Only the five listed ratings are accepted; any other stored value, 215 for example,
		// selects 220. setSelectedItem fires the combo listener, which runs checkVolt.
		int tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
				762, Manager2.selPortIndex,
				tmpIndex, -1, Manager2.ViewBuffer);
		if (tmpInt == 200 || tmpInt == 208 || tmpInt == 220 || tmpInt == 230
				|| tmpInt == 240)
			jComboBoxOutputRating.setSelectedItem(String.valueOf(tmpInt));
		else
			jComboBoxOutputRating.setSelectedItem(RATED_VOLT_220);

		// Sets MAX_LOW_VOLT, MIN_HIGH_VOLT and the ECO voltage maximum of 10 that the voltage and
		// ECO clamps below depend on.
		checkVolt();

		// OK is enabled only for an administrator, and never in workMode 6.
		if (workMode != 6)
			jButtonOK.setEnabled(Manager2.administrator);
		else
			jButtonOK.setEnabled(false);

		if (workMode != 1 && workMode != 2) {
			jButtonDefault.setEnabled(false);
		}

		// The low frequency is stored in tenths and shown as integer part, dot and last digit, so
		// 475 becomes "47.5". A value outside MIN_LOW_FREQ to MAX_LOW_FREQ (450 to 495 for a 50
		// rating outside protocol 19) falls back to DEF_LOW_FREQ and shows "45.0".
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 713,
				Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		if (tmpInt < MIN_LOW_FREQ || tmpInt > MAX_LOW_FREQ)
			tmpInt = DEF_LOW_FREQ;
		String tmpString = new StringBuffer(String.valueOf(String
				.valueOf(tmpInt / 10)))
				.append(".").toString();
		tmpString = new StringBuffer(String.valueOf(tmpString)).append(
				String.valueOf(tmpInt % 10)).toString();
		jTextFieldLowFreq.setText(tmpString);
		// The fields are read-only, so the scroll bars and the Default button are the only ways
		// the user changes these values.
		jTextFieldLowFreq.setEditable(false);

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 714,
				Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		if (tmpInt < MIN_HIGH_FREQ || tmpInt > MAX_HIGH_FREQ)
			tmpInt = DEF_HIGH_FREQ;
		tmpString = new StringBuffer(String.valueOf(String.valueOf(tmpInt / 10)))
				.append(".").toString();
		tmpString = new StringBuffer(String.valueOf(tmpString)).append(
				String.valueOf(tmpInt % 10)).toString();
		jTextFieldHighFreq.setText(tmpString);
		jTextFieldHighFreq.setEditable(false);

		// Voltages are whole volts. With a 230 rating and protocol 15 the accepted low range is
		// 176 to 215; anything else shows DEF_LOW_VOLT.
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 715,
				Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		if (tmpInt < MIN_LOW_VOLT || tmpInt > MAX_LOW_VOLT)
			tmpInt = DEF_LOW_VOLT;
		tmpString = String.valueOf(tmpInt);
		jTextFieldLowVolt.setText(tmpString);
		jTextFieldLowVolt.setEditable(false);

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 716,
				Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		if (tmpInt < MIN_HIGH_VOLT || tmpInt > MAX_HIGH_VOLT)
			tmpInt = DEF_HIGH_VOLT;
		tmpString = String.valueOf(tmpInt);
		jTextFieldHighVolt.setText(tmpString);
		jTextFieldHighVolt.setEditable(false);

		// Writes the limits now known into the voltage limit labels.
		resetLabel();

		// ECO values are whole numbers. checkVolt has already lowered the voltage maximum to 10,
		// so a stored voltage value of 20 fails the check below and the field shows the default 5.
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
				740, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);
		if (tmpInt < MIN_ECO_LOW_FREQ || tmpInt > MAX_ECO_LOW_FREQ)
			tmpInt = DEF_ECO_LOW_FREQ;
		tmpString = String.valueOf(tmpInt);
		jTextFieldECOLowFreq.setText(tmpString);
		jTextFieldECOLowFreq.setEditable(false);

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
				739, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);
		if (tmpInt < MIN_ECO_HIGH_FREQ || tmpInt > MAX_ECO_HIGH_FREQ)
			tmpInt = DEF_ECO_HIGH_FREQ;
		tmpString = String.valueOf(tmpInt);
		jTextFieldECOHighFreq.setText(tmpString);
		jTextFieldECOHighFreq.setEditable(false);

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
				737, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);
		if (tmpInt < MIN_ECO_HIGH_VOLT || tmpInt > MAX_ECO_HIGH_VOLT)
			tmpInt = DEF_ECO_HIGH_VOLT;
		tmpString = String.valueOf(tmpInt);
		jTextFieldECOHighVolt.setText(tmpString);
		jTextFieldECOHighVolt.setEditable(false);

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
				738, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);
		if (tmpInt < MIN_ECO_LOW_VOLT || tmpInt > MAX_ECO_LOW_VOLT)
			tmpInt = DEF_ECO_LOW_VOLT;
		tmpString = String.valueOf(tmpInt);
		jTextFieldECOLowVolt.setText(tmpString);
		jTextFieldECOLowVolt.setEditable(false);

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 761,
				Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		if (tmpInt < 12 || tmpInt > 24)
			tmpInt = 20;
		tmpString = String.valueOf(tmpInt);
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
				764, Manager2.selPortIndex, tmpIndex,
				-1, Manager2.ViewBuffer);
		// Each pair sets both buttons because the ButtonGroups are attached only further down, so
		// nothing clears the partner yet, and jbInit has already preselected several Yes and On
		// buttons.
		if (tmpInt == 1) {
			jRadioButtonAutoBypassYes.setSelected(true);
			jRadioButtonAutoBypassNo.setSelected(false);
		} else {
			jRadioButtonAutoBypassYes.setSelected(false);
			jRadioButtonAutoBypassNo.setSelected(true);
		}

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
				722, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);
		if (tmpInt == 1) {
			jRadioButtonRebootOn.setSelected(true);
			jRadioButtonRebootOff.setSelected(false);

		} else {
			jRadioButtonRebootOn.setSelected(false);
			jRadioButtonRebootOff.setSelected(true);
		}

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
				747, Manager2.selPortIndex, tmpIndex,
				-1, Manager2.ViewBuffer);
		if (tmpInt == 1) {
			jRadioButtonECOYes.setSelected(true);
			jRadioButtonECONo.setSelected(false);
		} else {
			jRadioButtonECOYes.setSelected(false);
			jRadioButtonECONo.setSelected(true);
		}

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
				754, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);

		// ECO choices are disabled outside workMode 1 and 2, and also when key 754 reads 1.
		if ((workMode != 1 && workMode != 2) || tmpInt == 1) {
			jRadioButtonECOYes.setEnabled(false);
			jRadioButtonECONo.setEnabled(false);
			jLabelPanelECO.setEnabled(false);
		}

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
				749, Manager2.selPortIndex,
				tmpIndex, -1, Manager2.ViewBuffer);
		if (tmpInt == 1) {
			jRadioButtonConverterYes.setSelected(true);
			jRadioButtonConverterNo.setSelected(false);
		} else {
			jRadioButtonConverterYes.setSelected(false);
			jRadioButtonConverterNo.setSelected(true);
		}
		if (workMode != 1 && workMode != 2) {
			jRadioButtonConverterYes.setEnabled(false);
			jRadioButtonConverterNo.setEnabled(false);
			jLabelPanelConverter.setEnabled(false);
		}

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
				750, Manager2.selPortIndex, tmpIndex,
				-1, Manager2.ViewBuffer);
		if (tmpInt == 1) {
			jRadioButtonBuzerAlarmYes.setSelected(true);
			jRadioButtonBuzerAlarmNo.setSelected(false);
		} else {
			jRadioButtonBuzerAlarmYes.setSelected(false);
			jRadioButtonBuzerAlarmNo.setSelected(true);
		}

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
				721, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);

		if (tmpInt == 1) {
			jRadioButtonBypassOn.setSelected(true);
			jRadioButtonBypassOff.setSelected(false);
		} else {
			jRadioButtonBypassOn.setSelected(false);
			jRadioButtonBypassOff.setSelected(true);
		}

		// Groups are attached after the stored states are in place, so exactly one button of each
		// pair is selected when it joins its group.
		buttonTypeBypass.add(jRadioButtonBypassOn);
		buttonTypeBypass.add(jRadioButtonBypassOff);

		buttonTypeReboot.add(jRadioButtonRebootOn);
		buttonTypeReboot.add(jRadioButtonRebootOff);

		buttonTypeECO.add(jRadioButtonECOYes);
		buttonTypeECO.add(jRadioButtonECONo);

		buttonTypeConverter.add(jRadioButtonConverterYes);
		buttonTypeConverter.add(jRadioButtonConverterNo);

		// setSelected fires no action event, so selecting converter No here does not run the
		// converter No handler that re-enables dependent controls.
		jRadioButtonECOYes.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jRadioButtonConverterNo.setSelected(true);

			}
		});

		// Runs beside the listener jbInit already added to converter Yes, which disables the auto
		// bypass, bypass and ECO controls.
		jRadioButtonConverterYes.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				jRadioButtonECONo.setSelected(true);

			}
		});

		buttonTypeBuzerAlarm.add(jRadioButtonBuzerAlarmYes);
		buttonTypeBuzerAlarm.add(jRadioButtonBuzerAlarmNo);

		buttonTypeAutoBypass.add(jRadioButtonAutoBypassYes);
		buttonTypeAutoBypass.add(jRadioButtonAutoBypassNo);

		// Applies the starting enable state the radio handlers would give: converter Yes locks
		// auto bypass, bypass and ECO, and bypass On locks auto bypass.
		if (jRadioButtonConverterYes.isSelected()) {
			jLabelPanelAutoBypass.setEnabled(false);
			jRadioButtonAutoBypassYes.setEnabled(false);
			jRadioButtonAutoBypassNo.setEnabled(false);

			jLabelOperationBypass.setEnabled(false);
			jRadioButtonBypassOff.setEnabled(false);
			jRadioButtonBypassOn.setEnabled(false);

			jLabelPanelECO.setEnabled(false);
			jRadioButtonECOYes.setEnabled(false);
			jRadioButtonECONo.setEnabled(false);
		}
		if (jRadioButtonBypassOn.isSelected()) {
			jLabelPanelAutoBypass.setEnabled(false);
			jRadioButtonAutoBypassYes.setEnabled(false);
			jRadioButtonAutoBypassNo.setEnabled(false);
		}
		// workMode 6 disables every range control and the reboot, buzzer, bypass and auto bypass
		// choices; the rating, ECO and converter controls are already off because 6 is neither 1
		// nor 2.
		if (workMode == 6) {
			jLabelInputFreqRange.setEnabled(false);
			jLabelInputVoltRange.setEnabled(false);
			jLabelFreqLowLimit.setEnabled(false);
			jLabelFreqHighLimit.setEnabled(false);
			jLabelVoltLowLimit.setEnabled(false);
			jLabelVoltHighLimit.setEnabled(false);

			jTextFieldLowFreq.setEnabled(false);
			jTextFieldHighFreq.setEnabled(false);
			jTextFieldLowVolt.setEnabled(false);
			jTextFieldHighVolt.setEnabled(false);
			jScrollBarLowFreq.setEnabled(false);
			jScrollBarHighFreq.setEnabled(false);
			jScrollBarLowVolt.setEnabled(false);
			jScrollBarHighVolt.setEnabled(false);

			jLabelFreqLowLimit2.setEnabled(false);
			jLabelFreqHighLimit2.setEnabled(false);
			jLabelVoltLowLimit2.setEnabled(false);
			jLabelVoltHighLimit2.setEnabled(false);

			jLabelECOFreqRange.setEnabled(false);
			jLabelECOVoltRange.setEnabled(false);
			jLabelECOFreqLowLimit.setEnabled(false);
			jLabelECOFreqHighLimit.setEnabled(false);
			jLabelECOVoltLowLimit.setEnabled(false);
			jLabelECOVoltHighLimit.setEnabled(false);

			jTextFieldECOLowFreq.setEnabled(false);
			jTextFieldECOHighFreq.setEnabled(false);
			jTextFieldECOLowVolt.setEnabled(false);
			jTextFieldECOHighVolt.setEnabled(false);
			jScrollBarECOLowFreq.setEnabled(false);
			jScrollBarECOHighFreq.setEnabled(false);
			jScrollBarECOLowVolt.setEnabled(false);
			jScrollBarECOHighVolt.setEnabled(false);

			jLabelOperationBypass.setEnabled(false);
			jLabelOperationReboot.setEnabled(false);
			jRadioButtonBypassOn.setEnabled(false);
			jRadioButtonBypassOff.setEnabled(false);
			jRadioButtonRebootOn.setEnabled(false);
			jRadioButtonRebootOff.setEnabled(false);

			jLabelPanelBuzerAlarm.setEnabled(false);
			jRadioButtonBuzerAlarmYes.setEnabled(false);
			jRadioButtonBuzerAlarmNo.setEnabled(false);

			jLabelPanelAutoBypass.setEnabled(false);
			jRadioButtonAutoBypassYes.setEnabled(false);
			jRadioButtonAutoBypassNo.setEnabled(false);

		}

		// pack sizes the dialog from the two XY layouts; resizing is then blocked because every
		// child sits at fixed coordinates.
		pack();
		setResizable(false);
	}

	/**
	 * Builds the fixed layout and wires all listeners. Texts set here are placeholders and the
	 * selections are starting values; the constructor replaces both after this returns.
	 */
	private void jbInit() throws Exception {
		setTitle("UPS Control Parameters");
		jPanel1.setLayout(xYLayout1);
		jPanel2.setLayout(xYLayout2);
		// Both panels are 560 wide; the button strip is 48 high.
		xYLayout1.setWidth(560);
		xYLayout2.setWidth(560);
		xYLayout2.setHeight(48);
		jButtonOK.setText("OK");
		jButtonOK
				.setBorder(javax.swing.BorderFactory.createRaisedBevelBorder());
		// Focus moves in a cycle OK, Cancel, Default, OK.
		jButtonOK.setNextFocusableComponent(jButtonCancel);
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		jButtonOK
				.addActionListener(new Dialog_UPSCtlSetting4_jButtonOK_actionAdapter(
						this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(javax.swing.BorderFactory
				.createRaisedBevelBorder());
		jButtonCancel.setNextFocusableComponent(jButtonDefault);
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel
				.addActionListener(new Dialog_UPSCtlSetting4_jButtonCancel_actionAdapter(
						this));
		jButtonDefault.setText("Default");
		jButtonDefault.setBorder(javax.swing.BorderFactory
				.createRaisedBevelBorder());
		jButtonDefault.setNextFocusableComponent(jButtonOK);
		jButtonDefault.setMargin(new Insets(2, 2, 2, 2));
		jButtonDefault.setMnemonic('D');
		jButtonDefault
				.addActionListener(new Dialog_UPSCtlSetting4_jButtonDefault_actionAdapter(
						this));
		// Pressing Enter in a range field runs its validation handler, which clamps the text in
		// place.
		jTextFieldLowFreq.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldLowFreq_actionPerformed(e);
			}
		});

		jTextFieldHighFreq.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldHighFreq_actionPerformed(e);
			}
		});
		jTextFieldLowVolt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldLowVolt_actionPerformed(e);
			}
		});

		jTextFieldHighVolt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldHighVolt_actionPerformed(e);
			}
		});
		jTextFieldECOHighVolt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldECOHighVolt_actionPerformed(e);
			}
		});
		jTextFieldECOLowVolt.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldECOLowVolt_actionPerformed(e);
			}
		});
		jTextFieldECOLowFreq.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldECOLowFreq_actionPerformed(e);
			}
		});
		// The bypass and converter handlers keep the dependent auto bypass, bypass and ECO
		// controls enabled or disabled to match the selection.
		jRadioButtonBypassOff.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jRadioButtonBypassOff_actionPerformed(e);
			}
		});
		jRadioButtonBypassOn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jRadioButtonBypassOn_actionPerformed(e);
			}
		});

		jRadioButtonConverterNo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jRadioButtonConverterNo_actionPerformed(e);
			}
		});
		jRadioButtonConverterYes.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jRadioButtonConverterYes_actionPerformed(e);
			}
		});
		jTextFieldECOHighFreq.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jTextFieldECOHighFreq_actionPerformed(e);
			}
		});

		// Each bar runs from -1000 to 1000 and starts at 0, so it can move in both directions; its
		// handler only uses the sign of the change.
		jScrollBarLowFreq.setValue(0);
		jScrollBarLowFreq.setUnitIncrement(-1);
		jScrollBarLowFreq.setMaximum(1000);
		jScrollBarLowFreq.setMinimum(-1000);
		jScrollBarLowFreq.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				jScrollBarLowFreq_adjustmentValueChanged(e);
			}
		});
		jScrollBarHighFreq.setValue(0);
		jScrollBarHighFreq.setUnitIncrement(-1);
		jScrollBarHighFreq.setMaximum(1000);
		jScrollBarHighFreq.setMinimum(-1000);
		jScrollBarHighFreq.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				jScrollBarHighFreq_adjustmentValueChanged(e);
			}
		});

		jScrollBarLowVolt.setValue(0);
		jScrollBarLowVolt.setUnitIncrement(-1);
		jScrollBarLowVolt.setMaximum(1000);
		jScrollBarLowVolt.setMinimum(-1000);
		jScrollBarLowVolt.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				jScrollBarLowVolt_adjustmentValueChanged(e);
			}
		});
		jScrollBarHighVolt.setValue(0);
		jScrollBarHighVolt.setUnitIncrement(-1);
		jScrollBarHighVolt.setMaximum(1000);
		jScrollBarHighVolt.setMinimum(-1000);
		jScrollBarHighVolt.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				jScrollBarHighVolt_adjustmentValueChanged(e);
			}
		});
		jScrollBarECOHighVolt.setValue(0);
		jScrollBarECOHighVolt.setUnitIncrement(-1);
		jScrollBarECOHighVolt.setMaximum(1000);
		jScrollBarECOHighVolt.setMinimum(-1000);
		jScrollBarECOHighVolt.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				jScrollBarECOHighVolt_adjustmentValueChanged(e);
			}
		});

		jScrollBarECOLowVolt.setValue(0);
		jScrollBarECOLowVolt.setUnitIncrement(-1);
		jScrollBarECOLowVolt.setMaximum(1000);
		jScrollBarECOLowVolt.setMinimum(-1000);
		jScrollBarECOLowVolt.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				jScrollBarECOLowVolt_adjustmentValueChanged(e);
			}
		});
		jScrollBarECOHighFreq.setValue(0);
		jScrollBarECOHighFreq.setUnitIncrement(-1);
		jScrollBarECOHighFreq.setMaximum(1000);
		jScrollBarECOHighFreq.setMinimum(-1000);
		jScrollBarECOHighFreq.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				jScrollBarECOHighFreq_adjustmentValueChanged(e);
			}
		});
		jScrollBarECOLowFreq.setValue(0);
		jScrollBarECOLowFreq.setUnitIncrement(-1);
		jScrollBarECOLowFreq.setMaximum(1000);
		jScrollBarECOLowFreq.setMinimum(-1000);
		jScrollBarECOLowFreq.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				jScrollBarECOLowFreq_adjustmentValueChanged(e);
			}
		});
		// A rating change reruns checkFreq or checkVolt, which recompute the limits; checkFreq
		// also resets both frequency fields to the new rating's defaults.
		jComboBoxFreq.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBoxFreq_actionPerformed(e);
			}
		});
		jComboBoxOutputRating.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				jComboBoxOutputRating_actionPerformed(e);
			}
		});

		// Empty labels with titled borders serve as frames around the bypass, ECO, rating and
		// operation groups.
		jLabelOperationSpace.setBorder(javax.swing.BorderFactory
				.createTitledBorder(mautil
						.magetResourceMsg("Dialog_UPSCTL_Operation")));
		jLabelBypassSpace.setBorder(javax.swing.BorderFactory
				.createTitledBorder(""));
		jLabelECOSpace.setBorder(javax.swing.BorderFactory.createTitledBorder(
				""));
		jLabelVoltSpace.setBorder(javax.swing.BorderFactory.createTitledBorder(
				""));

		// Starting selections only; the constructor overwrites each of them from the stored device
		// values.
		jRadioButtonBypassOn.setSelected(true);
		jRadioButtonRebootOn.setSelected(true);

		jRadioButtonECOYes.setSelected(false);

		jRadioButtonConverterYes.setSelected(false);

		jRadioButtonBuzerAlarmYes.setSelected(true);

		// jPanel1 holds all settings in the center and jPanel2 holds the buttons at the south
		// edge.
		this.getContentPane().add("Center", jPanel1);
		this.getContentPane().add("South", jPanel2);
		jPanel1.add(jLabelBypassSpace, new com.borland.jbcl.layout.XYConstraints(
				9, 10, 545, 100));
		jPanel1.add(jLabelInputFreqRange,
				new com.borland.jbcl.layout.XYConstraints(12, 12, 250, 23));
		jPanel1.add(jLabelInputVoltRange,
				new com.borland.jbcl.layout.XYConstraints(12, 60, 250, 23));
		jPanel1.add(jLabelFreqLowLimit, new XYConstraints(222, 12, 250, 22));
		jPanel1.add(jLabelFreqHighLimit, new XYConstraints(222, 36, 250, 22));
		jPanel1.add(jLabelVoltLowLimit, new XYConstraints(222, 60, 250, 22));
		jPanel1.add(jLabelVoltHighLimit, new XYConstraints(222, 84, 250, 22));
		jPanel1.add(jTextFieldLowFreq, new XYConstraints(459, 12, 50, 22));
		jPanel1.add(jTextFieldHighFreq, new XYConstraints(459, 36, 50, 22));
		jPanel1.add(jTextFieldLowVolt, new XYConstraints(459, 60, 50, 22));
		jPanel1.add(jTextFieldHighVolt, new XYConstraints(459, 84, 50, 22));
		jPanel1.add(jScrollBarLowFreq, new XYConstraints(509, 12, 12, 23));
		jPanel1.add(jScrollBarHighFreq, new XYConstraints(509, 36, 12, 23));
		jPanel1.add(jScrollBarLowVolt, new XYConstraints(509, 60, 12, 23));
		jPanel1.add(jScrollBarHighVolt, new XYConstraints(509, 84, 12, 23));
		jPanel1.add(jLabelFreqLowLimit2,
				new com.borland.jbcl.layout.XYConstraints(523, 12, 22, 22));
		jPanel1.add(jLabelFreqHighLimit2, new XYConstraints(523, 36, 22, 22));
		jPanel1.add(jLabelVoltLowLimit2, new XYConstraints(523, 60, 22, 22));
		jPanel1.add(jLabelVoltHighLimit2, new XYConstraints(523, 84, 22, 22));

		jPanel1.add(
				jLabelECOSpace,
				new com.borland.jbcl.layout.XYConstraints(9, 112, 545, 103));
		jPanel1.add(jLabelECOFreqRange, new XYConstraints(12, 114, 250, 23));
		jPanel1.add(jLabelECOVoltRange, new XYConstraints(12, 164, 250, 23));
		jPanel1.add(jLabelECOFreqLowLimit, new XYConstraints(222, 114, 250, 22));
		jPanel1.add(jLabelECOFreqHighLimit,
				new XYConstraints(222, 138, 250, 22));
		jPanel1.add(jLabelECOVoltLowLimit, new XYConstraints(222, 164, 250, 22));
		jPanel1.add(jLabelECOVoltHighLimit,
				new XYConstraints(222, 188, 250, 22));
		jPanel1.add(jTextFieldECOLowFreq, new XYConstraints(459, 114, 50, 22));
		jPanel1.add(jTextFieldECOHighFreq, new XYConstraints(459, 138, 50, 22));
		jPanel1.add(jTextFieldECOLowVolt, new XYConstraints(459, 164, 50, 22));
		jPanel1.add(jTextFieldECOHighVolt, new XYConstraints(459, 188, 50, 22));
		jPanel1.add(jScrollBarECOLowFreq, new XYConstraints(509, 114, 12, 23));
		jPanel1.add(jScrollBarECOHighFreq, new XYConstraints(509, 138, 12, 23));
		jPanel1.add(jScrollBarECOLowVolt, new XYConstraints(509, 164, 12, 23));
		jPanel1.add(jScrollBarECOHighVolt, new XYConstraints(509, 188, 12, 23));
		jPanel1.add(jLabelVoltSpace, new XYConstraints(9, 217, 545, 53));
		jPanel1.add(jLabelVoltRating1, new XYConstraints(12, 219, 380, 23));
		jPanel1.add(jComboBoxOutputRating, new XYConstraints(459, 219, 70, 22));
		jPanel1.add(jLabelVoltRating2, new XYConstraints(506, 219, 12, 22));
		jPanel1.add(jLabelFreq1, new XYConstraints(12, 243, 380, 23));
		jPanel1.add(jComboBoxFreq, new XYConstraints(459, 243, 65, 22));
		jPanel1.add(jLabelFreq2, new XYConstraints(500, 243, 22, 22));
		jPanel1.add(
				jLabelOperationSpace,
				new com.borland.jbcl.layout.XYConstraints(7, 268, 550, 158));
		jPanel1.add(jLabelOperationReboot, new XYConstraints(12, 286, 550, 23));
		jPanel1.add(jRadioButtonRebootOn, new XYConstraints(440, 286, 54, 22));
		jPanel1.add(jRadioButtonRebootOff, new XYConstraints(494, 286, 64, 22));

		jPanel1.add(jLabelPanelBuzerAlarm, new XYConstraints(12, 308, 550, 23));
		jPanel1.add(jRadioButtonBuzerAlarmYes,
				new XYConstraints(440, 308, 54, 22));
		jPanel1.add(jRadioButtonBuzerAlarmNo,
				new XYConstraints(494, 308, 64, 22));

		jPanel1.add(jLabelPanelConverter, new XYConstraints(12, 330, 550, 23));
		jPanel1.add(jRadioButtonConverterYes,
				new XYConstraints(440, 330, 54, 22));
		jPanel1.add(jRadioButtonConverterNo,
				new XYConstraints(494, 330, 64, 22));

		jPanel1.add(jLabelPanelECO, new XYConstraints(12, 352, 550, 23));
		jPanel1.add(jRadioButtonECOYes, new XYConstraints(440, 352, 54, 22));
		jPanel1.add(jRadioButtonECONo, new XYConstraints(494, 352, 64, 22));

		jPanel1.add(jLabelOperationBypass, new XYConstraints(12, 374, 550, 23));
		jPanel1.add(jRadioButtonBypassOn, new XYConstraints(440, 374, 54, 22));
		jPanel1.add(jRadioButtonBypassOff, new XYConstraints(494, 374, 64, 22));

		jPanel1.add(jLabelPanelAutoBypass, new XYConstraints(12, 396, 550, 23));
		jPanel1.add(jRadioButtonAutoBypassYes, new XYConstraints(440,
				396, 54, 22));
		jPanel1.add(jRadioButtonAutoBypassNo, new XYConstraints(494,
				396, 64, 22));

		// Buttons sit left to right as Default, OK, Cancel.
		jPanel2.add(jButtonDefault, new XYConstraints(140, 10, 80, 24));
		jPanel2.add(jButtonOK, new XYConstraints(240, 10, 80, 24));
		jPanel2.add(jButtonCancel, new XYConstraints(340, 10, 80, 24));

	}

	// Closes the dialog when the window is closed
	protected void processWindowEvent(WindowEvent e) {
		// Closing from the title bar takes the same path as Cancel, so nothing is written; super
		// still runs so the normal window handling applies.
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			cancel();
		}
		super.processWindowEvent(e);
	}

	/**
	 * Hints a garbage collection, then disposes the dialog without writing anything.
	 */
	void cancel() {
		System.gc();
		this.dispose();
	}

	/**
	 * Only Cancel as event source is handled; any other source is ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == jButtonCancel) {
			cancel();
		}

	}

	/**
	 * Discards all edits; no value reaches the device.
	 */
	void jButtonCancel_actionPerformed(ActionEvent e) {
		cancel();
	}

	/**
	 * Writes every setting in a fixed order: ratings, the "PS" range and option string, the ECO
	 * frequency and voltage ranges, then the FUNCD and FUNCE function masks. Every text field is
	 * parsed again and clamped, so an invalid entry falls back to its default rather than stopping
	 * the save.
	 */
	void jButtonOK_actionPerformed(ActionEvent e) {
		String dataString = "PS";
		String enableString = "";
		String disableString = "";
		String tempStr = "";
		float values;
		// The rating frequency is stored in tenths (60 becomes 600) only in workMode 1 or 2.
		// Locally only 50 and 60 have commands, CF50 and CF60; the combo offers no other values.
		int temp = getRatedFreq();

		tempStr = String.valueOf(temp);

		if (workMode == 1 || workMode == 2) {
			mautil.masetUPSInfoData(Manager2.osName,
					763, temp * 10, "", -1,
					Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
			if (Manager2.ViewBuffer != 0) {
				new masnmputil().masetRemoteOutputFreqRating(tempStr,
						Manager2.selPortIndex, tmpIndex);
			} else if (temp == 50) {
				mautil.sendImediatelyCommand("CF50", 103);
			} else if (temp == 60) {
				mautil.sendImediatelyCommand("CF60", 104);
			}
		}

		// The voltage rating is stored whole; locally the command is V followed by the rating, for
		// example "V230".
		temp = getRatedVolt(); // output voltage rating

		tempStr = String.valueOf(temp);

		if (workMode == 1 || workMode == 2) {
			mautil.masetUPSInfoData(Manager2.osName,
					762, temp, "", -1,
					Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
			if (Manager2.ViewBuffer != 0) {
				new masnmputil().masetRemoteOutputVoltRating(tempStr,
						Manager2.selPortIndex, tmpIndex);
			} else {
				mautil.sendImediatelyCommand(new StringBuffer("V").append(
						tempStr).toString(), 95);
			}
		}

		// Unparsable text uses the default. The clamp then holds the value in range: with a 45.0
		// minimum, 44.0 becomes 45.0.
		try {
			values = Float.valueOf(jTextFieldLowFreq.getText()).floatValue();
		} catch (NumberFormatException nfe) {
			values = (float) (DEF_LOW_FREQ / 10.0);
		}

		if (values > MAX_LOW_FREQ / 10.0)
			values = (float) (MAX_LOW_FREQ / 10.0);
		else if (values < MIN_LOW_FREQ / 10.0)
			values = (float) (MIN_LOW_FREQ / 10.0);

		// The clamp keeps the value at 40.0 or more, so Float.toString gives at least four
		// characters and the cut keeps one decimal: 47.5 gives "47.5".
		String string = Float.toString(values);
		string = string.substring(0, 4);
		dataString += string;

		// Stored in tenths with rounding rather than truncation, so a value like 45.1, which a
		// float holds slightly below 45.1, still becomes 451.
		int tmpInt = (int) Math.rint(values * 10);
		mautil.masetUPSInfoData(Manager2.osName, 713, tmpInt,
				"", -1, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);

		try {
			values = Float.valueOf(jTextFieldHighFreq.getText()).floatValue();
		} catch (NumberFormatException nfe) {
			values = (float) (DEF_HIGH_FREQ / 10.0);
		}

		if (values > MAX_HIGH_FREQ / 10.0)
			values = (float) (MAX_HIGH_FREQ / 10.0);
		else if (values < MIN_HIGH_FREQ / 10.0)
			values = (float) (MIN_HIGH_FREQ / 10.0);

		string = Float.toString(values);
		string = string.substring(0, 4);
		dataString += "G";
		dataString += string;

		tmpInt = (int) Math.rint(values * 10);
		mautil.masetUPSInfoData(Manager2.osName, 714, tmpInt,
				"", -1, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);

		// parseInt rejects text with a decimal point; such text takes the default.
		try {
			values = Integer.parseInt(jTextFieldLowVolt.getText());
		} catch (NumberFormatException nfe) {
			values = (float) (DEF_LOW_VOLT);
		}

		if (values > MAX_LOW_VOLT)
			values = (float) (MAX_LOW_VOLT);
		else if (values < MIN_LOW_VOLT)
			values = (float) (MIN_LOW_VOLT);

		// The low voltage is sent as three digits: 95 would give "L095" and 176 gives "L176".
		if (values < 100) {
			dataString += "L0";
			dataString += String.valueOf((int) values);
		} else {
			dataString += "L";
			dataString += String.valueOf((int) values);
		}

		mautil.masetUPSInfoData(Manager2.osName, 715,
				(int) values, "", -1, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);

		try {
			values = Integer.parseInt(jTextFieldHighVolt.getText());
		} catch (NumberFormatException nfe) {
			values = (float) (DEF_HIGH_VOLT);
		}
		if (values > MAX_HIGH_VOLT)
			values = (float) (MAX_HIGH_VOLT);
		else if (values < MIN_HIGH_VOLT)
			values = (float) (MIN_HIGH_VOLT);
		dataString += "H";
		dataString += String.valueOf((int) values);
		mautil.masetUPSInfoData(Manager2.osName, 716,
				(int) values, "", -1, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);

		// Option letters collect into an enable list or a disable list: R for reboot, O for auto
		// bypass and A for buzzer.
		if (jRadioButtonRebootOn.isSelected()) {

			enableString += "R";
			mautil.masetUPSInfoData(Manager2.osName, 722, 1,
					"", -1, Manager2.selPortIndex, tmpIndex, -1,
					Manager2.ViewBuffer);
		} else {

			disableString += "R";
			mautil.masetUPSInfoData(Manager2.osName, 722, 0,
					"", -1, Manager2.selPortIndex, tmpIndex, -1,
					Manager2.ViewBuffer);
		}

		// Auto bypass is only sent when the converter is disabled and bypass
		// is not forbidden
		if (jRadioButtonConverterNo.isSelected()
				&& jRadioButtonBypassOff.isSelected()) {
			// When the condition above fails, no O letter is sent and key 764 keeps its stored
			// value.
			if (jRadioButtonAutoBypassYes.isSelected()) {
				enableString += "O";
				mautil.masetUPSInfoData(Manager2.osName,
						764, 1, "", -1,
						Manager2.selPortIndex, tmpIndex, -1,
						Manager2.ViewBuffer);

			} else {
				disableString += "O";
				mautil.masetUPSInfoData(Manager2.osName,
						764, 0, "", -1,
						Manager2.selPortIndex, tmpIndex, -1,
						Manager2.ViewBuffer);

			}
		}

		// Enable/disable buzzer alarm
		if (jRadioButtonBuzerAlarmYes.isSelected()) {
			enableString += "A";
			mautil.masetUPSInfoData(Manager2.osName,
					750, 1, "", -1,
					Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		} else {
			disableString += "A";
			mautil.masetUPSInfoData(Manager2.osName,
					750, 0, "", -1,
					Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		}

		// Each list gets its E or D prefix only when it holds a letter. With reboot and buzzer on
		// and auto bypass skipped, the string becomes "PS45.0G55.0L176H264ERA".
		if (!enableString.equals(""))
			enableString = new StringBuffer("E").append(enableString)
					.toString();
		if (!disableString.equals(""))
			disableString = new StringBuffer("D").append(disableString)
					.toString();

		dataString += enableString;
		dataString += disableString;

		// Sent once remotely, or twice in a row locally with the same string.
		if (Manager2.ViewBuffer != 0) {
			masnmputil
					.masetRemoteLongCommand(dataString, Manager2.selPortIndex,
							tmpIndex);
		} else {
			mautil.sendImediatelyCommand(dataString, 6);
			mautil.sendImediatelyCommand(dataString, 6);
		}

		// Freqint1 holds the high value and Freqint2 the low value, first for ECO frequency and
		// then again for ECO voltage.
		int Freqint1 = 0;
		int Freqint2 = 0;

		try {
			tmpInt = Integer.parseInt(jTextFieldECOLowFreq.getText());
		} catch (NumberFormatException nfe) {
			tmpInt = DEF_ECO_LOW_FREQ;
		}
		if (tmpInt > MAX_ECO_LOW_FREQ)
			tmpInt = MAX_ECO_LOW_FREQ;
		else if (tmpInt < MIN_ECO_LOW_FREQ)
			tmpInt = MIN_ECO_LOW_FREQ;
		Freqint2 = tmpInt;
		if (Freqint2 >= 2 && Freqint2 <= 10)
			mautil.masetUPSInfoData(Manager2.osName,
					740, Freqint2, "", -1,
					Manager2.selPortIndex, tmpIndex, -1,
					Manager2.ViewBuffer);

		try {
			tmpInt = Integer.parseInt(jTextFieldECOHighFreq.getText());
		} catch (NumberFormatException nfe) {
			tmpInt = DEF_ECO_HIGH_FREQ;
		}
		if (tmpInt > MAX_ECO_HIGH_FREQ)
			tmpInt = MAX_ECO_HIGH_FREQ;
		else if (tmpInt < MIN_ECO_HIGH_FREQ)
			tmpInt = MIN_ECO_HIGH_FREQ;
		Freqint1 = tmpInt;
		if (Freqint1 >= 2 && Freqint1 <= 10)
			mautil.masetUPSInfoData(Manager2.osName,
					739, Freqint1, "", -1,
					Manager2.selPortIndex, tmpIndex, -1,
					Manager2.ViewBuffer);

		// The command lists high then low, each padded to three digits and separated by a space:
		// high 5 and low 10 give "EF005 010". The remote call takes no arguments; the values have
		// just been stored with masetUPSInfoData.
		if (Freqint1 >= 2 && Freqint1 <= 10
				&& Freqint2 >= 2 && Freqint2 <= 10) {
			if (Freqint1 < 10)
				dataString = new StringBuffer("EF00").append(
						String.valueOf(Freqint1)).append(" ").toString();
			else
				dataString = new StringBuffer("EF0").append(
						String.valueOf(Freqint1)).append(" ").toString();
			if (Freqint2 < 10)
				dataString += "00" + String.valueOf(Freqint2);
			else
				dataString += "0" + String.valueOf(Freqint2);
			if (Manager2.ViewBuffer != 0) {
				new masnmputil().masetupsECOFreqRange();
			} else {
				mautil.sendImediatelyCommand(dataString, 41);
			}
		}

		try {
			tmpInt = Integer.parseInt(jTextFieldECOLowVolt.getText());
		} catch (NumberFormatException nfe) {
			tmpInt = DEF_ECO_LOW_VOLT;
		}
		if (tmpInt > MAX_ECO_LOW_VOLT)
			tmpInt = MAX_ECO_LOW_VOLT;
		else if (tmpInt < MIN_ECO_LOW_VOLT)
			tmpInt = MIN_ECO_LOW_VOLT;

		Freqint2 = tmpInt;
		if (Freqint2 >= 5 && Freqint2 <= 10)
			mautil.masetUPSInfoData(Manager2.osName,
					738, Freqint2, "", -1,
					Manager2.selPortIndex, tmpIndex, -1,
					Manager2.ViewBuffer);

		try {
			tmpInt = Integer.parseInt(jTextFieldECOHighVolt.getText());
		} catch (NumberFormatException nfe) {
			tmpInt = DEF_ECO_HIGH_VOLT;
		}
		if (tmpInt > MAX_ECO_HIGH_VOLT)
			tmpInt = MAX_ECO_HIGH_VOLT;
		else if (tmpInt < MIN_ECO_HIGH_VOLT)
			tmpInt = MIN_ECO_HIGH_VOLT;
		Freqint1 = tmpInt;
		if (Freqint1 >= 5 && Freqint1 <= 10)
			mautil.masetUPSInfoData(Manager2.osName,
					737, Freqint1, "", -1,
					Manager2.selPortIndex, tmpIndex, -1,
					Manager2.ViewBuffer);

		// Same layout with EV: high 8 and low 5 give "EV008 005".
		if (Freqint1 >= 5 && Freqint1 <= 10
				&& Freqint2 >= 5 && Freqint2 <= 10) {

			if (Freqint1 < 10)
				dataString = new StringBuffer("EV00").append(
						String.valueOf(Freqint1)).append(" ").toString();
			else
				dataString = new StringBuffer("EV0").append(
						String.valueOf(Freqint1)).append(" ").toString();
			if (Freqint2 < 10)
				dataString += "00" + String.valueOf(Freqint2);
			else
				dataString += "0" + String.valueOf(Freqint2);
			if (Manager2.ViewBuffer != 0) {
				new masnmputil().masetupsECOVoltRange();
			} else {
				mautil.sendImediatelyCommand(dataString, 43);
			}
		}
		// Bit 0x1 is ECO, 0x2 the converter and 0x200 bypass. A bit goes into exactly one mask
		// when its option is processed and into neither when it is skipped: ECO only in workMode 1
		// or 2 with converter No, the converter in workMode 1 or 2, and bypass only with converter
		// No.
		int iEnable = 0;
		int iDisnable = 0;
		if ((workMode == 1 || workMode == 2)
				&& jRadioButtonConverterNo.isSelected()) {
			if (jRadioButtonECOYes.isSelected()) {
				mautil.masetUPSInfoData(Manager2.osName,
						747, 1, "", -1,
						Manager2.selPortIndex, tmpIndex, -1,
						Manager2.ViewBuffer);
				iEnable |= 0x1;
			} else {
				mautil.masetUPSInfoData(Manager2.osName,
						747, 0, "", -1,
						Manager2.selPortIndex, tmpIndex, -1,
						Manager2.ViewBuffer);
				iDisnable |= 0x1;
			}
		}

		if (workMode == 1 || workMode == 2) {
			if (jRadioButtonConverterYes.isSelected()) {
				mautil.masetUPSInfoData(Manager2.osName, 749, 1, "",
						-1, Manager2.selPortIndex, tmpIndex, -1,
						Manager2.ViewBuffer);

				iEnable |= 0x2;
			} else {
				mautil.masetUPSInfoData(Manager2.osName, 749, 0, "",
						-1, Manager2.selPortIndex, tmpIndex, -1,
						Manager2.ViewBuffer);

				iDisnable |= 0x2;
			}

		}

		if (jRadioButtonConverterNo.isSelected()) {
			if (jRadioButtonBypassOn.isSelected()) {
				iEnable |= 0x200;
				mautil.masetUPSInfoData(Manager2.osName, 721, 1, "",
						-1, Manager2.selPortIndex, tmpIndex, -1,
						Manager2.ViewBuffer);

			} else {
				iDisnable |= 0x200;
				mautil.masetUPSInfoData(Manager2.osName, 721, 0, "",
						-1, Manager2.selPortIndex, tmpIndex, -1,
						Manager2.ViewBuffer);

			}
		}

		// Example: workMode 1, converter No, ECO Yes, bypass Off gives iEnable 0x1, sent as "FUNCE
		// 00000001", and iDisnable 0x202, sent as "FUNCD 00000202".
		String strEnable = checkString(iEnable);
		String strDisnable = checkString(iDisnable);

		// The disable mask is sent before the enable mask. The remote path also pushes the control
		// parameters and writes the configuration after FUNCE.
		if (Manager2.ViewBuffer != 0) {
			masnmputil.masetRemoteLongCommand(new StringBuffer("FUNCD ")
					.append(strDisnable).toString(), Manager2.selPortIndex,
					tmpIndex);
		} else {
			mautil.sendImediatelyCommand(new StringBuffer("FUNCD ").append(
					strDisnable).toString(), 117);
		}

		if (Manager2.ViewBuffer != 0) {
			masnmputil.masetRemoteLongCommand(new StringBuffer("FUNCE ")
					.append(strEnable).toString(), Manager2.selPortIndex,
					tmpIndex);
			new masnmputil()
					.masetupsRemoteControlParameterTITAN();
			masnmputil.masetsusWriteCFG();
		} else {
			mautil.sendImediatelyCommand(new StringBuffer("FUNCE ").append(
					strEnable).toString(), 118);
		}

		// Closes the dialog once every command is issued; no result of the calls above is checked.
		cancel();
	}

	// Formats the low three hex digits of the mask, padded with "00000"
	String checkString(int able) {
		String s1 = "";
		int temp16;
		int i = 0;

		// Three passes take hex digits from least to most significant and prepend each: 0x203
		// (515) yields 3, 0 and 2, so s1 becomes "203". Bits above 0xFFF are dropped.
		for (i = 0; i < 3; i++) {
			temp16 = able % 16;
			able /= 16;
			s1 = new StringBuffer(String.valueOf(To16String(temp16)))
					.append(s1).toString();

		}

		// The result is always eight characters, for example "00000203".
		s1 = new StringBuffer("00000").append(s1).toString();

		return s1;

	}

	/**
	 * Maps 0 to 15 to one hex character and any other input to an empty string. checkString passes
	 * remainders of non-negative masks modulo 16, so its inputs stay in range.
	 */
	String To16String(int digit) {
		String s1 = "";

		if (digit >= 0 && digit < 10)
			s1 = String.valueOf(digit);
		else if (digit == 10)
			s1 = "A";
		else if (digit == 11)
			s1 = "B";
		else if (digit == 12)
			s1 = "C";
		else if (digit == 13)
			s1 = "D";
		else if (digit == 14)
			s1 = "E";
		else if (digit == 15)
			s1 = "F";

		return s1;

	}

	/**
	 * Sends "PF" and closes only in workMode 1; in any other mode the dialog stays open and
	 * nothing is sent.
	 */
	void jButtonDefaultPF_actionPerformed(ActionEvent e) {
		if (workMode == 1) {
			if (Manager2.ViewBuffer != 0) {
				masnmputil.masetRemoteLongCommand("PF", Manager2.selPortIndex,
						tmpIndex);
			} else {
				mautil.sendImediatelyCommand("PF", 6);
			}

			cancel();
		}
	}

	/**
	 * Fills fields and selections with defaults but writes nothing to the device; the values are
	 * saved only if OK is pressed afterwards.
	 */
	void jButtonDefault_actionPerformed(ActionEvent e) {
		jTextFieldLowVolt.setText(new StringBuffer(String.valueOf(DEF_LOW_VOLT))
				.toString());
		jTextFieldHighVolt.setText(new StringBuffer(String
				.valueOf(DEF_HIGH_VOLT)).toString());
		jTextFieldECOLowVolt.setText(new StringBuffer(String
				.valueOf(DEF_ECO_LOW_VOLT)).toString());
		jTextFieldECOHighVolt.setText(new StringBuffer(String
				.valueOf(DEF_ECO_HIGH_VOLT)).toString());
		jTextFieldECOLowFreq.setText(new StringBuffer(String
				.valueOf(DEF_ECO_LOW_FREQ)).toString());
		jTextFieldECOHighFreq.setText(new StringBuffer(String
				.valueOf(DEF_ECO_LOW_FREQ)).toString());

		// setSelectedItem fires the combo listeners, so checkFreq and checkVolt run there and
		// again here. checkFreq sets the frequency fields to "45.0" and "55.0", and the 230 rating
		// makes the voltage limits 215 and 245.
		jComboBoxFreq.setSelectedItem(RATED_FREQ_50);
		checkFreq();
		jComboBoxOutputRating.setSelectedItem(RATED_VOLT_230);
		checkVolt();

		// Re-enabled here because the setSelected calls below fire no action events, so the bypass
		// and converter handlers will not do it.
		jLabelPanelAutoBypass.setEnabled(true);
		jRadioButtonAutoBypassYes.setEnabled(true);
		jRadioButtonAutoBypassNo.setEnabled(true);

		jLabelOperationBypass.setEnabled(true);
		jRadioButtonBypassOff.setEnabled(true);
		jRadioButtonBypassOn.setEnabled(true);

		// ECO choices are re-enabled only in workMode 1 or 2.
		if (workMode == 1) {
			jLabelPanelECO.setEnabled(true);
			jRadioButtonECOYes.setEnabled(true);
			jRadioButtonECONo.setEnabled(true);
		}
		if (workMode == 2) {
			jLabelPanelECO.setEnabled(true);
			jRadioButtonECOYes.setEnabled(true);
			jRadioButtonECONo.setEnabled(true);

		}
		jRadioButtonRebootOn.setSelected(true);
		jRadioButtonBypassOn.setSelected(false);
		jRadioButtonBypassOff.setSelected(true);

		jRadioButtonBuzerAlarmYes.setSelected(true);
		jRadioButtonECONo.setSelected(true);
		jRadioButtonECOYes.setSelected(false);

		jRadioButtonConverterYes.setSelected(false);
		jRadioButtonConverterNo.setSelected(true);

		// With protocol 19 and a key 807 value from 0 to 8 the default for auto bypass is No;
		// every other case gets Yes.
		int cellNo = mautil.magetUPSInfoInt(Manager2.osName,
				807, Manager2.selPortIndex, tmpIndex,
				-1, Manager2.ViewBuffer);
		if ((Manager2.Protocol == 19)
				&& (cellNo >= 0 && cellNo <= 8)) {
			jRadioButtonAutoBypassNo.setSelected(true);
		} else {
			jRadioButtonAutoBypassYes.setSelected(true);
		}

	}

	/**
	 * Reads the field and compares the bar position with the last stored one: higher steps up 0.1,
	 * lower steps down 0.1, equal leaves the value. Each step is clamped, so 49.5 stepped up with
	 * a 495 maximum stays 49.5.
	 */
	void jScrollBarLowFreq_adjustmentValueChanged(AdjustmentEvent e) {
		float value;
		try {
			value = Float.valueOf(jTextFieldLowFreq.getText()).floatValue();
		} catch (NumberFormatException nfe) {
			value = (float) (DEF_LOW_FREQ / 10.0);
		}

		int tmpInt = jScrollBarLowFreq.getValue();

		if (tmpInt > scrollBarFreqLow) {
			value = value + (float) 0.1;
			if (value > MAX_LOW_FREQ / 10.0)
				value = (float) (MAX_LOW_FREQ / 10.0);
		} else if (tmpInt < scrollBarFreqLow) {
			value = value - (float) 0.1;
			if (value < MIN_LOW_FREQ / 10.0)
				value = (float) (MIN_LOW_FREQ / 10.0);
		}
		// Adds half a step so cutting to one decimal rounds the float value
		value = value + (float) 0.05;
		String s1 = Float.toString(value);
		s1 = s1.substring(0, 4);
		jTextFieldLowFreq.setText(s1);
		// Storing the position lets the next event tell its direction.
		scrollBarFreqLow = jScrollBarLowFreq.getValue();
	}

	/**
	 * Same stepping as the low-frequency bar within MIN_HIGH_FREQ and MAX_HIGH_FREQ: at a 50
	 * rating outside protocol 19, 55.0 stepped up stays 55.0 and 50.5 stepped down stays 50.5.
	 */
	void jScrollBarHighFreq_adjustmentValueChanged(AdjustmentEvent e) {
		float value;
		try {
			value = Float.valueOf(jTextFieldHighFreq.getText()).floatValue();
		} catch (NumberFormatException nfe) {
			value = (float) (DEF_HIGH_FREQ / 10.0);
		}
		int tmpInt = jScrollBarHighFreq.getValue();
		if (tmpInt > scrollBarFreqHigh) {
			value = value + (float) 0.1;
			if (value > MAX_HIGH_FREQ / 10.0)
				value = (float) (MAX_HIGH_FREQ / 10.0);
		} else if (tmpInt < scrollBarFreqHigh) {
			value = value - (float) 0.1;
			if (value < MIN_HIGH_FREQ / 10.0)
				value = (float) (MIN_HIGH_FREQ / 10.0);
		}
		// Same half-step rounding as the low-frequency bar: 50.6 plus 0.05 is cut back to "50.6".
		value = value + (float) 0.05;
		String s1 = Float.toString(value);
		s1 = s1.substring(0, 4);
		jTextFieldHighFreq.setText(s1);
		scrollBarFreqHigh = jScrollBarHighFreq.getValue();
	}

	/**
	 * Steps one volt within MIN_LOW_VOLT and MAX_LOW_VOLT; with a 230 rating, 215 stepped up stays
	 * 215. Unparsable text starts from DEF_LOW_VOLT.
	 */
	void jScrollBarLowVolt_adjustmentValueChanged(AdjustmentEvent e) {
		int value;
		try {
			value = Integer.parseInt(jTextFieldLowVolt.getText());
		} catch (NumberFormatException nfe) {
			value = DEF_LOW_VOLT;
		}
		int tmpInt = jScrollBarLowVolt.getValue();
		if (tmpInt > scrollBarVoltLow) {
			value = value + 1;
			if (value > MAX_LOW_VOLT)
				value = MAX_LOW_VOLT;
		} else if (tmpInt < scrollBarVoltLow) {
			value = value - 1;
			if (value < MIN_LOW_VOLT)
				value = MIN_LOW_VOLT;
		}
		String s1 = String.valueOf(value);
		jTextFieldLowVolt.setText(s1);
		scrollBarVoltLow = jScrollBarLowVolt.getValue();
	}

	/**
	 * Steps one volt within MIN_HIGH_VOLT and MAX_HIGH_VOLT, 245 to 276 with a 230 rating.
	 */
	void jScrollBarHighVolt_adjustmentValueChanged(AdjustmentEvent e) {
		int value;
		try {
			value = Integer.parseInt(jTextFieldHighVolt.getText());
		} catch (NumberFormatException nfe) {
			value = DEF_HIGH_VOLT;
		}
		int tmpInt = jScrollBarHighVolt.getValue();
		if (tmpInt > scrollBarVoltHigh) {
			value = value + 1;
			if (value > MAX_HIGH_VOLT)
				value = MAX_HIGH_VOLT;
		} else if (tmpInt < scrollBarVoltHigh) {
			value = value - 1;
			if (value < MIN_HIGH_VOLT)
				value = MIN_HIGH_VOLT;
		}
		String s1 = String.valueOf(value);
		jTextFieldHighVolt.setText(s1);
		scrollBarVoltHigh = jScrollBarHighVolt.getValue();
	}

	/**
	 * Steps the ECO high voltage by one within 5 and MAX_ECO_HIGH_VOLT, which is 10 after
	 * checkVolt.
	 */
	void jScrollBarECOHighVolt_adjustmentValueChanged(AdjustmentEvent e) {
		int value;
		try {
			value = Integer.parseInt(jTextFieldECOHighVolt.getText());
		} catch (NumberFormatException nfe) {
			value = DEF_ECO_HIGH_VOLT;
		}
		int tmpInt = jScrollBarECOHighVolt.getValue();
		if (tmpInt > scrollBarECOVoltHigh) {
			value = value + 1;
			if (value > MAX_ECO_HIGH_VOLT)
				value = MAX_ECO_HIGH_VOLT;
		} else if (tmpInt < scrollBarECOVoltHigh) {
			value = value - 1;
			if (value < MIN_ECO_HIGH_VOLT)
				value = MIN_ECO_HIGH_VOLT;
		}
		String s1 = String.valueOf(value);
		jTextFieldECOHighVolt.setText(s1);
		scrollBarECOVoltHigh = jScrollBarECOHighVolt.getValue();
	}

	/**
	 * Steps the ECO low voltage by one within 5 and MAX_ECO_LOW_VOLT, which is 10 after checkVolt.
	 */
	void jScrollBarECOLowVolt_adjustmentValueChanged(AdjustmentEvent e) {
		int value;
		try {
			value = Integer.parseInt(jTextFieldECOLowVolt.getText());
		} catch (NumberFormatException nfe) {
			value = DEF_ECO_LOW_VOLT;
		}
		int tmpInt = jScrollBarECOLowVolt.getValue();
		if (tmpInt > scrollBarECOVoltLow) {
			value = value + 1;
			if (value > MAX_ECO_LOW_VOLT)
				value = MAX_ECO_LOW_VOLT;
		} else if (tmpInt < scrollBarECOVoltLow) {
			value = value - 1;
			if (value < MIN_ECO_LOW_VOLT)
				value = MIN_ECO_LOW_VOLT;
		}
		String s1 = String.valueOf(value);
		jTextFieldECOLowVolt.setText(s1);
		scrollBarECOVoltLow = jScrollBarECOLowVolt.getValue();
	}

	/**
	 * Steps the ECO low frequency by one within 5 and 10.
	 */
	void jScrollBarECOLowFreq_adjustmentValueChanged(AdjustmentEvent e) {
		int value;
		try {
			value = Integer.parseInt(jTextFieldECOLowFreq.getText());
		} catch (NumberFormatException nfe) {
			value = DEF_ECO_LOW_FREQ;
		}
		int tmpInt = jScrollBarECOLowFreq.getValue();
		if (tmpInt > scrollBarECOFreqLow) {
			value = value + 1;
			if (value > MAX_ECO_LOW_FREQ)
				value = MAX_ECO_LOW_FREQ;
		} else if (tmpInt < scrollBarECOFreqLow) {
			value = value - 1;
			if (value < MIN_ECO_LOW_FREQ)
				value = MIN_ECO_LOW_FREQ;
		}

		String s1 = String.valueOf(value);
		jTextFieldECOLowFreq.setText(s1);
		scrollBarECOFreqLow = jScrollBarECOLowFreq.getValue();
	}

	/**
	 * Steps the ECO high frequency by one within 5 and 10.
	 */
	void jScrollBarECOHighFreq_adjustmentValueChanged(AdjustmentEvent e) {
		int value;
		try {
			value = Integer.parseInt(jTextFieldECOHighFreq.getText());
		} catch (NumberFormatException nfe) {
			value = DEF_ECO_HIGH_FREQ;
		}
		int tmpInt = jScrollBarECOHighFreq.getValue();
		if (tmpInt > scrollBarECOFreqHigh) {
			value = value + 1;
			if (value > MAX_ECO_HIGH_FREQ)
				value = MAX_ECO_HIGH_FREQ;
		} else if (tmpInt < scrollBarECOFreqHigh) {
			value = value - 1;
			if (value < MIN_ECO_HIGH_FREQ)
				value = MIN_ECO_HIGH_FREQ;
		}
		String s1 = String.valueOf(value);
		jTextFieldECOHighFreq.setText(s1);
		scrollBarECOFreqHigh = jScrollBarECOHighFreq.getValue();
	}

	/**
	 * On Enter, unparsable text becomes the default, an out-of-range value becomes the nearest
	 * limit, and text longer than four characters is cut, so "47.25" becomes "47.2".
	 */
	void jTextFieldLowFreq_actionPerformed(ActionEvent e) {
		float values;
		try {
			values = Float.valueOf(jTextFieldLowFreq.getText()).floatValue();
		} catch (Exception ee) {
			values = (float) (DEF_LOW_FREQ / 10.0);
			jTextFieldLowFreq.setText(String.valueOf(values));
		}
		if (values > MAX_LOW_FREQ / 10.0) {
			values = (float) (MAX_LOW_FREQ / 10.0);
			jTextFieldLowFreq.setText(String.valueOf(values));
		} else if (values < MIN_LOW_FREQ / 10.0) {
			values = (float) (MIN_LOW_FREQ / 10.0);
			jTextFieldLowFreq.setText(String.valueOf(values));
		}

		String tmpString = jTextFieldLowFreq.getText();
		if (tmpString.length() > 4) {
			tmpString = tmpString.substring(0, 4);
			jTextFieldLowFreq.setText(tmpString);
		}
	}

	/**
	 * Same checks as the low frequency field, against the high frequency limits.
	 */
	void jTextFieldHighFreq_actionPerformed(ActionEvent e) {
		float values;
		try {
			values = Float.valueOf(jTextFieldHighFreq.getText()).floatValue();
		} catch (Exception ee) {
			values = (float) (DEF_HIGH_FREQ / 10.0);
			jTextFieldHighFreq.setText(String.valueOf(values));
		}
		if (values > MAX_HIGH_FREQ / 10.0) {
			values = (float) (MAX_HIGH_FREQ / 10.0);
			jTextFieldHighFreq.setText(String.valueOf(values));
		} else if (values < MIN_HIGH_FREQ / 10.0) {
			values = (float) (MIN_HIGH_FREQ / 10.0);
			jTextFieldHighFreq.setText(String.valueOf(values));
		}
		String tmpString = jTextFieldHighFreq.getText();
		if (tmpString.length() > 4) {
			tmpString = tmpString.substring(0, 4);
			jTextFieldHighFreq.setText(tmpString);
		}
	}

	/**
	 * Clamps its own field, puts DEF_HIGH_VOLT into the high field when that field is out of
	 * range, then rewrites the high label with MIN_HIGH_VOLT and MAX_HIGH_VOLT.
	 */
	void jTextFieldLowVolt_actionPerformed(ActionEvent e) {
		int values;
		try {
			values = Integer.parseInt(jTextFieldLowVolt.getText());
		} catch (Exception ee) {
			values = DEF_LOW_VOLT;
			jTextFieldLowVolt.setText(String.valueOf(values));
		}
		if (values > MAX_LOW_VOLT) {
			values = MAX_LOW_VOLT;
			jTextFieldLowVolt.setText(String.valueOf(values));
		} else if (values < MIN_LOW_VOLT) {
			values = MIN_LOW_VOLT;
			jTextFieldLowVolt.setText(String.valueOf(values));
		}

		int temp;
		try {
			temp = Integer.parseInt(jTextFieldHighVolt.getText());
		} catch (Exception ee) {
			temp = 220;

		}

		if (temp > MAX_HIGH_VOLT || temp < MIN_HIGH_VOLT)
			jTextFieldHighVolt.setText(String.valueOf(DEF_HIGH_VOLT));
		int tmpInt = 0;
		String tmpStr = "";
		tmpInt = jLabelVoltHighLimit.getText().indexOf("(", 0);
		if (tmpInt != -1) {
			tmpStr = new StringBuffer(String.valueOf(jLabelVoltHighLimit
					.getText().substring(0, tmpInt))).append("(").append(
					String.valueOf(MIN_HIGH_VOLT)).append("-- ")
					.append(String.valueOf(MAX_HIGH_VOLT)).append(")")
					.toString();
			jLabelVoltHighLimit.setText(tmpStr);
		}

	}

	/**
	 * Mirror of the low voltage handler: clamps the high field, resets the low field to
	 * DEF_LOW_VOLT when out of range, and rewrites the low label.
	 */
	void jTextFieldHighVolt_actionPerformed(ActionEvent e) {
		int values;
		try {
			values = Integer.parseInt(jTextFieldHighVolt.getText());
		} catch (Exception ee) {
			values = DEF_HIGH_VOLT;
			jTextFieldHighVolt.setText(String.valueOf(values));
		}
		if (values > MAX_HIGH_VOLT) {
			values = MAX_HIGH_VOLT;
			jTextFieldHighVolt.setText(String.valueOf(values));
		} else if (values < MIN_HIGH_VOLT) {
			values = MIN_HIGH_VOLT;
			jTextFieldHighVolt.setText(String.valueOf(values));
		}

		int temp;
		try {
			temp = Integer.parseInt(jTextFieldLowVolt.getText());
		} catch (Exception ee) {
			temp = 220;
		}

		if (temp > MAX_LOW_VOLT || temp < MIN_LOW_VOLT)
			jTextFieldLowVolt.setText(String.valueOf(DEF_LOW_VOLT));
		int tmpInt = 0;
		String tmpStr = "";
		tmpInt = jLabelVoltLowLimit.getText().indexOf("(", 0);
		if (tmpInt != -1) {
			tmpStr = new StringBuffer(String.valueOf(jLabelVoltLowLimit
					.getText().substring(0, tmpInt))).append("(").append(
					String.valueOf(MIN_LOW_VOLT)).append("-- ").append(
					String.valueOf(MAX_LOW_VOLT)).append(")").toString();
			jLabelVoltLowLimit.setText(tmpStr);
		}

	}

	/**
	 * On Enter, unparsable text becomes DEF_ECO_HIGH_VOLT and an out-of-range value becomes the
	 * nearest limit.
	 */
	void jTextFieldECOHighVolt_actionPerformed(ActionEvent e) {
		int values;
		try {
			values = Integer.parseInt(jTextFieldECOHighVolt.getText());
		} catch (NumberFormatException nfe) {
			values = DEF_ECO_HIGH_VOLT;
			jTextFieldECOHighVolt.setText(String.valueOf(values));
		}
		if (values > MAX_ECO_HIGH_VOLT) {
			values = MAX_ECO_HIGH_VOLT;
			jTextFieldECOHighVolt.setText(String.valueOf(values));
		} else if (values < MIN_ECO_HIGH_VOLT) {
			values = MIN_ECO_HIGH_VOLT;
			jTextFieldECOHighVolt.setText(String.valueOf(values));
		}

	}

	/**
	 * On Enter, unparsable text becomes DEF_ECO_LOW_VOLT and an out-of-range value becomes the
	 * nearest limit.
	 */
	void jTextFieldECOLowVolt_actionPerformed(ActionEvent e) {
		int values;
		try {
			values = Integer.parseInt(jTextFieldECOLowVolt.getText());
		} catch (NumberFormatException nfe) {
			values = DEF_ECO_LOW_VOLT;
			jTextFieldECOLowVolt.setText(String.valueOf(values));
		}
		if (values > MAX_ECO_LOW_VOLT) {
			values = MAX_ECO_LOW_VOLT;
			jTextFieldECOLowVolt.setText(String.valueOf(values));
		} else if (values < MIN_ECO_LOW_VOLT) {
			values = MIN_ECO_LOW_VOLT;
			jTextFieldECOLowVolt.setText(String.valueOf(values));
		}
	}

	/**
	 * Bypass Off makes the auto bypass choice available again.
	 */
	void jRadioButtonBypassOff_actionPerformed(ActionEvent e) {
		if (jRadioButtonBypassOff.isSelected()) {
			jLabelPanelAutoBypass.setEnabled(true);
			jRadioButtonAutoBypassYes.setEnabled(true);
			jRadioButtonAutoBypassNo.setEnabled(true);
		}
	}

	/**
	 * Bypass On locks the auto bypass choice; OK then skips sending it.
	 */
	void jRadioButtonBypassOn_actionPerformed(ActionEvent e) {
		if (jRadioButtonBypassOn.isSelected()) {
			jLabelPanelAutoBypass.setEnabled(false);
			jRadioButtonAutoBypassYes.setEnabled(false);
			jRadioButtonAutoBypassNo.setEnabled(false);
		}
	}

	/**
	 * Re-enables the ECO choice under the same conditions the converter No handler uses.
	 */
	void jRadioButtonParallelNo_actionPerformed(ActionEvent e) {
		if ((workMode == 1 || workMode == 2)
				&& jRadioButtonConverterNo.isSelected()) {
			jLabelPanelECO.setEnabled(true);
			jRadioButtonECOYes.setEnabled(true);
			jRadioButtonECONo.setEnabled(true);
		}
	}

	/**
	 * Converter Yes locks auto bypass, bypass and ECO; OK also skips writing those three while
	 * converter Yes is selected.
	 */
	void jRadioButtonConverterYes_actionPerformed(ActionEvent e) {

		if (jRadioButtonConverterYes.isSelected()) {
			jLabelPanelAutoBypass.setEnabled(false);
			jRadioButtonAutoBypassYes.setEnabled(false);
			jRadioButtonAutoBypassNo.setEnabled(false);

			jLabelOperationBypass.setEnabled(false);
			jRadioButtonBypassOff.setEnabled(false);
			jRadioButtonBypassOn.setEnabled(false);

			jLabelPanelECO.setEnabled(false);
			jRadioButtonECOYes.setEnabled(false);
			jRadioButtonECONo.setEnabled(false);

		}

	}

	/**
	 * Converter No unlocks the controls again, ECO only in workMode 1 or 2, then reapplies the
	 * bypass On lock so auto bypass stays off in that case.
	 */
	void jRadioButtonConverterNo_actionPerformed(ActionEvent e) {
		if (jRadioButtonConverterNo.isSelected()) {
			jLabelPanelAutoBypass.setEnabled(true);
			jRadioButtonAutoBypassYes.setEnabled(true);
			jRadioButtonAutoBypassNo.setEnabled(true);

			jLabelOperationBypass.setEnabled(true);
			jRadioButtonBypassOff.setEnabled(true);
			jRadioButtonBypassOn.setEnabled(true);
			if (workMode == 1 || workMode == 2) {
				jLabelPanelECO.setEnabled(true);
				jRadioButtonECOYes.setEnabled(true);
				jRadioButtonECONo.setEnabled(true);
			}
			if (jRadioButtonBypassOn.isSelected()) {
				jLabelPanelAutoBypass.setEnabled(false);
				jRadioButtonAutoBypassYes.setEnabled(false);
				jRadioButtonAutoBypassNo.setEnabled(false);
			}
		}

	}

	void jTextFieldECOLowFreq_actionPerformed(ActionEvent e) {
		int values;
		try {
			values = Integer.parseInt(jTextFieldECOLowFreq.getText());
		} catch (NumberFormatException nfe) {
			values = DEF_ECO_LOW_FREQ;
			jTextFieldECOLowFreq.setText(String.valueOf(values));
		}
		if (values > MAX_ECO_LOW_FREQ) {
			values = MAX_ECO_LOW_FREQ;
			jTextFieldECOLowFreq.setText(String.valueOf(values));
		} else if (values < MIN_ECO_LOW_FREQ) {
			values = MIN_ECO_LOW_FREQ;
			jTextFieldECOLowFreq.setText(String.valueOf(values));
		}
	}

	void jTextFieldECOHighFreq_actionPerformed(ActionEvent e) {
		int values;
		try {
			values = Integer.parseInt(jTextFieldECOHighFreq.getText());
		} catch (NumberFormatException nfe) {
			values = DEF_ECO_HIGH_FREQ;
			jTextFieldECOHighFreq.setText(String.valueOf(values));
		}
		if (values > MAX_ECO_HIGH_FREQ) {
			values = MAX_ECO_HIGH_FREQ;
			jTextFieldECOHighFreq.setText(String.valueOf(values));
		} else if (values < MIN_ECO_HIGH_FREQ) {
			values = MIN_ECO_HIGH_FREQ;
			jTextFieldECOHighFreq.setText(String.valueOf(values));
		}
	}

	/**
	 * Sets the frequency limits from the rating and the protocol, in tenths. At 50: protocol 19
	 * allows 40.0–49.5 low and 50.5–70.0 high, others 45.0–49.5 and 50.5–55.0. At 60: 40.0–59.4
	 * and 60.6–70.0, or 54.0–59.4 and 60.6–66.0. It also resets both frequency fields, so a rating
	 * change discards edited values; the constructor loads stored values after its call.
	 */
	public void checkFreq() {
		int ratedFreq = getRatedFreq();
		String lowFreqLimit = "";
		String hightFreqLimit = "";
		if (ratedFreq == 50) {
			if (Manager2.Protocol == 19) {
				lowFreqLimit = "(40.0-49.5)";
				hightFreqLimit = "(50.5-70.0)";
				MIN_LOW_FREQ = 400;
				MAX_HIGH_FREQ = 700;
			} else {
				lowFreqLimit = "(45.0-49.5)";
				hightFreqLimit = "(50.5-55.0)";
				MIN_LOW_FREQ = 450;
				MAX_HIGH_FREQ = 550;
			}
			MAX_LOW_FREQ = 495;
			MIN_HIGH_FREQ = 505;
			DEF_LOW_FREQ = DEF_LOW_FREQ_50;
			DEF_HIGH_FREQ = DEF_HIGH_FREQ_50;
			// RATED_FREQ is static, so this also changes the value every other instance sees.
			RATED_FREQ = 50;
			jTextFieldLowFreq.setText("45.0");
			jTextFieldHighFreq.setText("55.0");
		} else {
			if (Manager2.Protocol == 19) {
				lowFreqLimit = "(40.0-59.4)";
				hightFreqLimit = "(60.6-70.0)";
				MIN_LOW_FREQ = 400;
				MAX_HIGH_FREQ = 700;
			} else {
				lowFreqLimit = "(54.0-59.4)";
				hightFreqLimit = "(60.6-66.0)";
				MIN_LOW_FREQ = 540;
				MAX_HIGH_FREQ = 660;
			}
			MAX_LOW_FREQ = 594;
			MIN_HIGH_FREQ = 606;
			RATED_FREQ = 60;
			DEF_LOW_FREQ = DEF_LOW_FREQ_60;
			DEF_HIGH_FREQ = DEF_HIGH_FREQ_60;
			jTextFieldLowFreq.setText("54.0");
			jTextFieldHighFreq.setText("66.0");
		}
		// A label is rewritten only when its text contains "(": the part before it is kept and the
		// new range appended. The ECO frequency labels always get "(5%--10%)".
		int tmpInt = jLabelFreqLowLimit.getText().indexOf("(", 0);
		if (tmpInt != -1) {
			String tmpString = new StringBuffer(String
					.valueOf(jLabelFreqLowLimit.getText().substring(0, tmpInt)))
					.append(lowFreqLimit).toString();
			jLabelFreqLowLimit.setText(tmpString);
		}
		tmpInt = jLabelFreqHighLimit.getText().indexOf("(", 0);
		if (tmpInt != -1) {
			String tmpString = new StringBuffer(
					String.valueOf(jLabelFreqHighLimit.getText().substring(0,
							tmpInt))).append(hightFreqLimit).toString();
			jLabelFreqHighLimit.setText(tmpString);
		}
		tmpInt = jLabelECOFreqLowLimit.getText().indexOf("(", 0);
		if (tmpInt != -1) {
			String tmpString = new StringBuffer(String
					.valueOf(jLabelECOFreqLowLimit.getText().substring(0,
							tmpInt))).append("(5%--10%)").toString();
			jLabelECOFreqLowLimit.setText(tmpString);
		}
		tmpInt = jLabelECOFreqHighLimit.getText().indexOf("(", 0);
		if (tmpInt != -1) {
			String tmpString = new StringBuffer(String
					.valueOf(jLabelECOFreqHighLimit.getText().substring(0,
							tmpInt))).append("(5%--10%)").toString();
			jLabelECOFreqHighLimit.setText(tmpString);
		}
	}

	/**
	 * Any change of the rating frequency selection recomputes the limits and resets the frequency
	 * fields.
	 */
	public void jComboBoxFreq_actionPerformed(ActionEvent e) {
		checkFreq();
	}

	/**
	 * Reads the model string with key 509 to set isStandy, powerType and possibly iVoltType.
	 */
	void checkModel() {
		int first = -1;
		int second = -1;
		int iModel = 0;
		String tmpStr = "";
		String tmpStr2 = "";
		tmpStr = mautil.magetUPSInfoString(Manager2.osName,
				509, Manager2.selPortIndex, tmpIndex, -1,
				Manager2.ViewBuffer);
		if (tmpStr.indexOf("S", 0) != -1) {
			isStandy = false;
		}
		// Takes the text between the first T and the next K after it: "T6K" gives 6, so powerType
		// is 6 and iVoltType becomes 1. Unparsable text counts as 10; with no T, or no K after it,
		// nothing changes.
		first = tmpStr.indexOf("T", 0);
		second = tmpStr.indexOf("K", first + 1);
		if (first != -1 && second != -1) {
			tmpStr2 = tmpStr.substring(first + 1, second);
			try {
				iModel = Integer.parseInt(tmpStr2);
			} catch (Exception ee) {
				iModel = 10;
			}
			powerType = iModel;
			if (iModel > 3)
				iVoltType = 1;
		}
	}

	/**
	 * Does nothing while no rating is selected. Otherwise it derives the voltage limits, refreshes
	 * the labels and caps both ECO voltage maxima at 10. Unparsable ECO text is treated as 4,
	 * which, like an actual 4 or any value above 10, puts "10" in the field.
	 */
	void checkVolt() {
		if (jComboBoxOutputRating.getSelectedIndex() >= 0) {
			int tmpInt = getRatedVolt();
			outputVolt = tmpInt;
			MAX_LOW_VOLT = outputVolt - 15;
			MIN_HIGH_VOLT = outputVolt + 15;
			resetLabel();
			String tmpStr = jTextFieldECOLowVolt.getText();
			MAX_ECO_LOW_VOLT = 10;
			int temp = 0;
			try {
				temp = Integer.parseInt(tmpStr);
			} catch (NumberFormatException nfe) {
				temp = 4;
			}
			if (temp > MAX_ECO_LOW_VOLT || temp == 4) {
				jTextFieldECOLowVolt.setText(String.valueOf(MAX_ECO_LOW_VOLT));
			}
			tmpStr = jTextFieldECOHighVolt.getText();
			MAX_ECO_HIGH_VOLT = 10;
			try {
				temp = Integer.parseInt(jTextFieldECOHighVolt.getText());
			} catch (NumberFormatException nfe) {
				temp = 4;
			}
			if (temp > MAX_ECO_HIGH_VOLT || temp == 4) {
				jTextFieldECOHighVolt
						.setText(String.valueOf(MAX_ECO_HIGH_VOLT));
			}
			// Both ECO voltage labels get "(5%--10%)" after the text before "(", when the label
			// has one.
			tmpInt = jLabelECOVoltHighLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				tmpStr = new StringBuffer(String
						.valueOf(jLabelECOVoltHighLimit.getText().substring(0,
								tmpInt))).append("(5%--10%)").toString();
				jLabelECOVoltHighLimit.setText(tmpStr);
			}
			tmpInt = jLabelECOVoltLowLimit.getText().indexOf("(", 0);
			if (tmpInt != -1) {
				tmpStr = new StringBuffer(String.valueOf(jLabelECOVoltLowLimit
						.getText().substring(0, tmpInt)))
						.append("(5%--10%)").toString();
				jLabelECOVoltLowLimit.setText(tmpStr);
			}
		}
	}

	/**
	 * A change of the voltage rating recomputes the voltage limits and labels.
	 */
	public void jComboBoxOutputRating_actionPerformed(ActionEvent e) {
		checkVolt();
	}

	/**
	 * Parses the first three characters of the selected item; every listed rating is three digits.
	 * No selection gives DEFAULT_RATED_VOLT and a parse failure gives 220.
	 */
	private int getRatedVolt() {
		if (jComboBoxOutputRating.getSelectedIndex() >= 0) {
			String tmpStr = jComboBoxOutputRating.getSelectedItem().toString();
			tmpStr = tmpStr.substring(0, 3);
			try {
				return Integer.parseInt(tmpStr);
			} catch (Exception e) {
				return 220;
			}
		}
		return DEFAULT_RATED_VOLT;
	}

	/**
	 * Parses the selected frequency and falls back to 50 on failure; a selection must exist, which
	 * the constructor ensures by filling the combo before the first checkFreq.
	 */
	private int getRatedFreq() {
		String tempStr = jComboBoxFreq.getSelectedItem().toString();
		try {
			return Integer.parseInt(tempStr);
		} catch (Exception ee) {
			return 50;
		}
	}

	/**
	 * Writes "(min--max)" after the text before "(" in each voltage label, for example
	 * "(245--276)" for the high limit with a 230 rating.
	 */
	private void resetLabel() {
		int tmpInt3 = jLabelVoltHighLimit.getText().indexOf("(", 0);
		if (tmpInt3 != -1) {
			String tmpStr = new StringBuffer(String
					.valueOf(jLabelVoltHighLimit.getText().substring(0,
							tmpInt3))).append("(").append(MIN_HIGH_VOLT)
					.append("--").append(MAX_HIGH_VOLT).append(")").toString();
			jLabelVoltHighLimit.setText(tmpStr);
		}
		tmpInt3 = jLabelVoltLowLimit.getText().indexOf("(", 0);
		if (tmpInt3 != -1) {
			String tmpStr = new StringBuffer(String.valueOf(jLabelVoltLowLimit
					.getText().substring(0, tmpInt3))).append("(").append(
					MIN_LOW_VOLT).append("--").append(MAX_LOW_VOLT).append(
					")").toString();
			jLabelVoltLowLimit.setText(tmpStr);
		}
	}

}


/**
 * Forwards Cancel clicks to the dialog's cancel handler.
 */
class Dialog_UPSCtlSetting4_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    Dialog_UPSCtlSetting4 adaptee;

    Dialog_UPSCtlSetting4_jButtonCancel_actionAdapter(Dialog_UPSCtlSetting4 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards Default clicks to jButtonDefault_actionPerformed, which refills the fields without
 * saving.
 */
class Dialog_UPSCtlSetting4_jButtonDefault_actionAdapter implements java.awt.event.ActionListener {
    Dialog_UPSCtlSetting4 adaptee;

    Dialog_UPSCtlSetting4_jButtonDefault_actionAdapter(Dialog_UPSCtlSetting4 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonDefault_actionPerformed(e);
    }
}

/**
 * Forwards OK clicks to jButtonOK_actionPerformed, which writes every setting and closes the
 * dialog.
 */
class Dialog_UPSCtlSetting4_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_UPSCtlSetting4 adaptee;

    Dialog_UPSCtlSetting4_jButtonOK_actionAdapter(Dialog_UPSCtlSetting4 adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
