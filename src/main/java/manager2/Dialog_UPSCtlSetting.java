/*
 * Reads a UPS's input frequency and voltage limits and seven on/off settings for the selected port
 * and unit, lets the user edit them, and writes them back. The constructor reads each value with
 * mautil.magetUPSInfoInt, narrows the allowed ranges by iVoltType, iFreqType and
 * Manager2.Protocol, and fills the fields and radio buttons. Scroll bars and Enter in a text field
 * step or clamp a value within those ranges. OK clamps every value again, stores each one with
 * mautil.masetUPSInfoData, builds one command string and sends it through masnmputil or mautil
 * depending on Manager2.ViewBuffer. The MIN/MAX/DEF fields are the shared state all handlers read,
 * so the constructor must settle them before the dialog is shown.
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollBar;
import javax.swing.JTextField;

import manager2.extend.JScrollBarExtend;

/**
 * Holds one component per setting: each numeric limit is a text field with a small scroll bar
 * beside it for stepping, and each on/off setting is a pair of radio buttons joined by its own
 * ButtonGroup.
 */
public class Dialog_UPSCtlSetting extends JDialog implements ActionListener
{
	/**
	 * Places every component at fixed pixel coordinates given in jbInit, so moving or resizing one
	 * means editing its XYConstraints by hand.
	 */
	XYLayout xYLayout1 = new XYLayout();
	JPanel jPanel1 = new JPanel();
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
	 * Only the direction in which these bars move is used; their absolute position has no meaning
	 * for the value shown in the text field.
	 */
	JScrollBar jScrollBarLowFreq = new JScrollBarExtend();
	JScrollBar jScrollBarHighFreq = new JScrollBarExtend();
	JScrollBar jScrollBarLowVolt = new JScrollBarExtend();
	JScrollBar jScrollBarHighVolt = new JScrollBarExtend();
	JLabel jLabelPanelGroup = new JLabel();
	JLabel jLabelPanelSpace = new JLabel();
	JLabel jLabelPanelKeyOn = new JLabel();
	JLabel jLabelPanelKeyOff = new JLabel();
	JLabel jLabelPanelKeyOn2 = new JLabel();
	JLabel jLabelPanelKeyOff2 = new JLabel();
	JRadioButton jRadioButtonKeyOnYes = new JRadioButton();
	JRadioButton jRadioButtonKeyOnNo = new JRadioButton();
	JRadioButton jRadioButtonKeyOffYes = new JRadioButton();
	JRadioButton jRadioButtonKeyOffNo = new JRadioButton();
	/**
	 * Each group makes its Yes/No or On/Off pair mutually exclusive, so isSelected on the first
	 * button alone decides the setting in jButtonOK_actionPerformed.
	 */
	ButtonGroup buttonTypeKeyOn = new ButtonGroup();
	ButtonGroup buttonTypeKeyOff = new ButtonGroup();
	JLabel jLabelAudibleGroup = new JLabel();
	JLabel jLabelAlarmBypass = new JLabel();
	JLabel jLabelAlarmBattery = new JLabel();
	JRadioButton jRadioButtonBypassAlarmOn = new JRadioButton();
	JRadioButton jRadioButtonBypassAlarmOff = new JRadioButton();
	JRadioButton jRadioButtonBatAlarmOn = new JRadioButton();
	JRadioButton jRadioButtonBatAlarmOff = new JRadioButton();
	ButtonGroup buttonTypeBypassAlarm = new ButtonGroup();
	ButtonGroup buttonTypeBatAlarm = new ButtonGroup();
	JLabel jLabelAudibleSpace = new JLabel();
	JLabel jLabelOperationGroup = new JLabel();
	JLabel jLabelOperationSpace = new JLabel();
	JLabel jLabelOperationReboot = new JLabel();
	JLabel jLabelOperationBypass = new JLabel();
	JLabel jLabelFanLockCheck = new JLabel();
	JRadioButton jRadioButtonBypassOn = new JRadioButton();
	JRadioButton jRadioButtonBypassOff = new JRadioButton();
	JRadioButton jRadioButtonRebootOn = new JRadioButton();
	JRadioButton jRadioButtonRebootOff = new JRadioButton();
	JRadioButton jRadioButtonFanLockCheckE = new JRadioButton();
	JRadioButton jRadioButtonFanLockCheckD = new JRadioButton();
	ButtonGroup buttonTypeBypass = new ButtonGroup();
	ButtonGroup buttonTypeReboot = new ButtonGroup();
	ButtonGroup buttonFanLockCheck = new ButtonGroup();


	/**
	 * The four scrollBar* fields remember each bar's last position so a handler can tell from the
	 * new position whether the user stepped up or down; they start at 0 to match setValue(0) in
	 * jbInit.
	 */
	int	scrollBarFreqLow	= 0,
		scrollBarFreqHigh	= 0,
		scrollBarVoltLow	= 0,
		scrollBarVoltHigh	= 0,
		iVoltType=0,
		iFreqType=0;	// 0: 50Hz, 1: 60Hz

	/**
	 * Frequency limits are kept in tenths and divided by 10 for display, so 460 appears as 46.0;
	 * the constructor may replace these starting values according to iFreqType and
	 * Manager2.Protocol.
	 */
	int MIN_LOW_FREQ=400,
		MAX_LOW_FREQ=490,
		DEF_LOW_FREQ=460,
		MIN_HIGH_FREQ=510,
		MAX_HIGH_FREQ=600,
		DEF_HIGH_FREQ=540;
	/**
	 * Voltage limits are whole numbers compared directly with the integer text fields; these
	 * starting values stay in force when iVoltType is neither 1 nor 2.
	 */
	int MIN_LOW_VOLT=80,
		MAX_LOW_VOLT=219,
		DEF_LOW_VOLT=80,
		MIN_HIGH_VOLT=221,
		MAX_HIGH_VOLT=286,
		DEF_HIGH_VOLT=264;
		
	/**
	 * Unit index passed to every read and write call; the constructor sets it once and OK reuses
	 * it, so both sides address the same unit.
	 */
	int tmpIndex;
	JButton jButtonDefault = new JButton();

	/**
	 * Order matters here: components are built, then labelled from resources, then the limits are
	 * chosen, and only then are the fields filled and the radio buttons grouped.
	 */
	public Dialog_UPSCtlSetting(Frame parent)
	{
		super(parent);
		// Without this mask, processWindowEvent would not receive the closing event and closing
		// the window would skip cancel().
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		try
		{
			// jbInit sets English placeholder texts that the resource lookups below overwrite; an
			// exception here is only printed, so the constructor continues with a partly built
			// dialog.
			jbInit();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// Protocol 9 always addresses unit 0; any other protocol uses the unit selected in
		// Manager2.
		if(Manager2.Protocol == 9)
			tmpIndex =0;
		else
			tmpIndex =Manager2.selUPSIndex;

		// When ViewBuffer is nonzero, group 23 is requested for this port and unit before any of
		// the value reads below.
		if(Manager2.ViewBuffer!=0)
			masnmputil.magetRemoteGroupData(23, Manager2.selPortIndex, tmpIndex );
		setTitle(mautil.magetResourceMsg("Dialog_UPSCtlPara"));
		jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
		jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
		jButtonDefault.setText(mautil.magetResourceMsg("DialogDefault"));

		jLabelInputFreqRange.setText(mautil.magetResourceMsg("Dialog_UPSCTL_FreqRange"));
		jLabelInputVoltRange.setText(mautil.magetResourceMsg("Dialog_UPSCTL_VoltRange"));
		jLabelFreqLowLimit.setText(mautil.magetResourceMsg("Dialog_UPSCTL_LowLimitFreq"));
		jLabelFreqHighLimit.setText(mautil.magetResourceMsg("Dialog_UPSCTL_HighLimitFreq"));
		jLabelVoltLowLimit.setText(mautil.magetResourceMsg("Dialog_UPSCTL_LowLimitVolt"));
		jLabelVoltHighLimit.setText(mautil.magetResourceMsg("Dialog_UPSCTL_HighLimitVolt"));
		// The unit labels to the right of the scroll bars share one resource key per pair, so the
		// low and high rows read the same.
		jLabelFreqLowLimit2.setText(mautil.magetResourceMsg("MainLayout5Hz"));
		jLabelFreqHighLimit2.setText(mautil.magetResourceMsg("MainLayout5Hz"));
		jLabelVoltLowLimit2.setText(mautil.magetResourceMsg("MainBatteryV"));
		jLabelVoltHighLimit2.setText(mautil.magetResourceMsg("MainBatteryV"));

		jLabelPanelGroup.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Panel"));
		jLabelPanelKeyOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_OFFKey1"));
		jLabelPanelKeyOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_ONKey1"));
		jLabelPanelKeyOff2.setText(mautil.magetResourceMsg("Dialog_UPSCTL_OFFKey2"));
		jLabelPanelKeyOn2.setText(mautil.magetResourceMsg("Dialog_UPSCTL_ONKey2"));
		jRadioButtonKeyOnYes.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
		jRadioButtonKeyOnNo.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));
		jRadioButtonKeyOffYes.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
		jRadioButtonKeyOffNo.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));

		jLabelAudibleGroup.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Audible"));
		jLabelAlarmBypass.setText(mautil.magetResourceMsg("Dialog_UPSCTL_BypassAudible"));
		jLabelAlarmBattery.setText(mautil.magetResourceMsg("Dialog_UPSCTL_BatAudible"));
		jRadioButtonBypassAlarmOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_On"));
		jRadioButtonBypassAlarmOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Silent"));
		jRadioButtonBatAlarmOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_On"));
		jRadioButtonBatAlarmOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Silent"));

		jLabelOperationGroup.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Operation"));
		jLabelOperationReboot.setText(mautil.magetResourceMsg("Dialog_UPSCTL_RebootOn"));
		jLabelOperationBypass.setText(mautil.magetResourceMsg("Dialog_UPSCTL_BypassOn"));
		jLabelFanLockCheck.setText(mautil.magetResourceMsg("Dialog_UPSCTL_FanLockCheck"));
		jRadioButtonRebootOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
		jRadioButtonRebootOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));
		jRadioButtonBypassOn.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
		jRadioButtonBypassOff.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));
		jRadioButtonFanLockCheckE.setText(mautil.magetResourceMsg("Dialog_UPSCTL_Yes"));
		jRadioButtonFanLockCheckD.setText(mautil.magetResourceMsg("Dialog_UPSCTL_No"));

		// iVoltType picks the voltage range set below: 1 and 2 each have their own limits, and any
		// other value keeps the field initialisers.
		iVoltType = mautil.magetUPSInfoInt(Manager2.osName, 508, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		// The stored low-frequency value decides the frequency type: 460 is below 500 and gives
		// type 0, while 560 gives type 1.
		int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 713, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		if(tmpInt<500)
			iFreqType = 0;
		else
			iFreqType = 1;

		if(iVoltType == 1)
		{
			// The label keeps its text up to the first "(" and gets the new range appended; if the
			// resource text has no "(" the label stays as it is, but the limits below still
			// change.
			tmpInt = jLabelVoltLowLimit.getText().indexOf("(", 0);
			if(tmpInt != -1)
			{
				String tmpString = jLabelVoltLowLimit.getText().substring(0, tmpInt) + "(140 -- 209)";
				jLabelVoltLowLimit.setText(tmpString);
			}

			tmpInt = jLabelVoltHighLimit.getText().indexOf("(", 0);
			if(tmpInt != -1)
			{
				String tmpString = jLabelVoltHighLimit.getText().substring(0, tmpInt) + "(231 -- 261)";
				jLabelVoltHighLimit.setText(tmpString);
			}
			// These limits must match the range just written into the labels, because every
			// handler and the OK button clamp to them.
			MIN_LOW_VOLT	=	140;
			MAX_LOW_VOLT	=	209;
			DEF_LOW_VOLT	=	176;
			MIN_HIGH_VOLT	=	231;
			MAX_HIGH_VOLT	=	261;
			DEF_HIGH_VOLT	=	261;
		}
		else if(iVoltType == 2)
		{
			tmpInt = jLabelVoltLowLimit.getText().indexOf("(", 0);
			if(tmpInt != -1)
			{
				String tmpString = jLabelVoltLowLimit.getText().substring(0, tmpInt) + "(40 -- 110)";
				jLabelVoltLowLimit.setText(tmpString);
			}

			tmpInt = jLabelVoltHighLimit.getText().indexOf("(", 0);
			if(tmpInt != -1)
			{
				String tmpString = jLabelVoltHighLimit.getText().substring(0, tmpInt) + "(110 -- 132)";
				jLabelVoltHighLimit.setText(tmpString);
			}
			MIN_LOW_VOLT	=	40;
			MAX_LOW_VOLT	=	110;
			DEF_LOW_VOLT	=	50;
			MIN_HIGH_VOLT	=	110;
			MAX_HIGH_VOLT	=	132;
			DEF_HIGH_VOLT	=	132;
		}

		// Frequency type 1 uses different ranges depending on Manager2.Protocol; the label text
		// and the MIN/MAX/DEF values are changed together for each case.
		if(iFreqType == 1)
		{
			tmpInt = jLabelFreqLowLimit.getText().indexOf("(", 0);
			if(tmpInt != -1)
			{
				String tmpString="";
				if(Manager2.Protocol == 9)
					tmpString = jLabelFreqLowLimit.getText().substring(0, tmpInt) + "(56.0 -- 59.0)";
				else
					tmpString = jLabelFreqLowLimit.getText().substring(0, tmpInt) + "(50.0 -- 59.0)";
				jLabelFreqLowLimit.setText(tmpString);
			}

			tmpInt = jLabelFreqHighLimit.getText().indexOf("(", 0);
			if(tmpInt != -1)
			{
				String tmpString="";
				if(Manager2.Protocol == 9)
					tmpString = jLabelFreqHighLimit.getText().substring(0, tmpInt) + "(61.0 -- 64.0)";
				else
					tmpString = jLabelFreqHighLimit.getText().substring(0, tmpInt) + "(61.0 -- 70.0)";
				jLabelFreqHighLimit.setText(tmpString);
			}
			if(Manager2.Protocol == 9)
			{
				MIN_LOW_FREQ	=	560;
				MAX_LOW_FREQ	=	590;
				DEF_LOW_FREQ	=	560;
				MIN_HIGH_FREQ	=	610;
				MAX_HIGH_FREQ	=	640;
				DEF_HIGH_FREQ	=	640;
			}
			else
			{
				MIN_LOW_FREQ	=	500;
				MAX_LOW_FREQ	=	590;
				DEF_LOW_FREQ	=	560;
				MIN_HIGH_FREQ	=	610;
				MAX_HIGH_FREQ	=	700;
				DEF_HIGH_FREQ	=	640;
			}
		}
		else
		{
			// For type 0 only Protocol 9 narrows the range: raising MIN_LOW_FREQ to 460 and
			// lowering MAX_HIGH_FREQ to 540 leaves low at 46.0 to 49.0 and high at 51.0 to 54.0,
			// matching the labels, while the other four limits keep their initial values.
			if(Manager2.Protocol == 9)
			{
				tmpInt = jLabelFreqLowLimit.getText().indexOf("(", 0);
				if(tmpInt != -1)
				{
					String tmpString = jLabelFreqLowLimit.getText().substring(0, tmpInt) + "(46.0 -- 49.0)";
					jLabelFreqLowLimit.setText(tmpString);
				}

				tmpInt = jLabelFreqHighLimit.getText().indexOf("(", 0);
				if(tmpInt != -1)
				{
					String tmpString = jLabelFreqHighLimit.getText().substring(0, tmpInt) + "(51.0 -- 54.0)";
					jLabelFreqHighLimit.setText(tmpString);
				}
				
				MIN_LOW_FREQ	=	460;
				MAX_HIGH_FREQ	=	540;
			}
			
		}

		// Only administrators can press OK; everyone else can still view the values and use Cancel
		// or Default.
		jButtonOK.setEnabled(Manager2.administrator);

		// The stored value is in tenths and is split into whole and fractional parts: 465 becomes
		// "46" + "." + "5", giving "46.5".
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 713, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		String tmpString =	String.valueOf(tmpInt / 10) + ".";
		tmpString +=		String.valueOf(tmpInt % 10);
		jTextFieldLowFreq.setText(tmpString);

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 714, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		tmpString =	String.valueOf(tmpInt / 10) + ".";
		tmpString +=	String.valueOf(tmpInt % 10);
		jTextFieldHighFreq.setText(tmpString);

		// Voltages are stored as plain integers and shown unchanged.
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 715, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		tmpString =	String.valueOf(tmpInt);
		jTextFieldLowVolt.setText(tmpString);

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 716, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		tmpString =	String.valueOf(tmpInt);
		jTextFieldHighVolt.setText(tmpString);

		// A stored 1 selects the first button of the pair, and any other value, including 0 or an
		// unexpected code, selects the second.
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 717, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		if(tmpInt == 1)
		{
			jRadioButtonKeyOffYes.setSelected(true);
			jRadioButtonKeyOffNo.setSelected(false);
		}
		else
		{
			jRadioButtonKeyOffYes.setSelected(false);
			jRadioButtonKeyOffNo.setSelected(true);
		}

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 718, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		if(tmpInt == 1)
		{
			jRadioButtonKeyOnYes.setSelected(true);
			jRadioButtonKeyOnNo.setSelected(false);
		}
		else
		{
			jRadioButtonKeyOnYes.setSelected(false);
			jRadioButtonKeyOnNo.setSelected(true);
		}

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 719, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		if(tmpInt == 1)
		{
			jRadioButtonBypassAlarmOn.setSelected(true);
			jRadioButtonBypassAlarmOff.setSelected(false);
		}
		else
		{
			jRadioButtonBypassAlarmOn.setSelected(false);
			jRadioButtonBypassAlarmOff.setSelected(true);
		}

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 720, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		if(tmpInt == 1)
		{
			jRadioButtonBatAlarmOn.setSelected(true);
			jRadioButtonBatAlarmOff.setSelected(false);
		}
		else
		{
			jRadioButtonBatAlarmOn.setSelected(false);
			jRadioButtonBatAlarmOff.setSelected(true);
		}

		// The fan lock setting exists only for Protocol 9; for other protocols its label and
		// buttons are disabled and keep the selection made in jbInit, and OK never sends it.
		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 744, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		if(Manager2.Protocol == 9)
		{
			if(tmpInt == 1)
			{
				jRadioButtonFanLockCheckE.setSelected(true);
				jRadioButtonFanLockCheckD.setSelected(false);
			}
			else
			{
				jRadioButtonFanLockCheckE.setSelected(false);
				jRadioButtonFanLockCheckD.setSelected(true);
			}
		}
		else
		{
			jLabelFanLockCheck.setEnabled(false);
			jRadioButtonFanLockCheckE.setEnabled(false);
			jRadioButtonFanLockCheckD.setEnabled(false);
		}

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 721, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		if(tmpInt == 1)
		{
			jRadioButtonBypassOn.setSelected(true);
			jRadioButtonBypassOff.setSelected(false);
		}
		else
		{
			jRadioButtonBypassOn.setSelected(false);
			jRadioButtonBypassOff.setSelected(true);
		}

		tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 722, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		if(tmpInt == 1)
		{
			jRadioButtonRebootOn.setSelected(true);
			jRadioButtonRebootOff.setSelected(false);
		}
		else
		{
			jRadioButtonRebootOn.setSelected(false);
			jRadioButtonRebootOff.setSelected(true);
		}

		// Buttons are added to their groups only after each pair has exactly one selection, so
		// adding a selected button does not clear the other.
		buttonTypeKeyOn.add(jRadioButtonKeyOnYes);
		buttonTypeKeyOn.add(jRadioButtonKeyOnNo);
		buttonTypeKeyOff.add(jRadioButtonKeyOffYes);
		buttonTypeKeyOff.add(jRadioButtonKeyOffNo);
		buttonTypeBypassAlarm.add(jRadioButtonBypassAlarmOn);
		buttonTypeBypassAlarm.add(jRadioButtonBypassAlarmOff);
		buttonTypeBatAlarm.add(jRadioButtonBatAlarmOn);
		buttonTypeBatAlarm.add(jRadioButtonBatAlarmOff);
		buttonTypeBypass.add(jRadioButtonBypassOn);
		buttonTypeBypass.add(jRadioButtonBypassOff);
		buttonTypeReboot.add(jRadioButtonRebootOn);
		buttonTypeReboot.add(jRadioButtonRebootOff);
		buttonFanLockCheck.add(jRadioButtonFanLockCheckE);
		buttonFanLockCheck.add(jRadioButtonFanLockCheckD);

		// set column
		jTextFieldLowFreq.setColumns(4);
		jTextFieldHighFreq.setColumns(4);

		// pack sizes the dialog from the 540 by 430 area set in jbInit; disabling resize keeps the
		// fixed coordinates from leaving gaps.
		pack();
		setResizable(false);
	}

	/**
	 * Builds and positions all components with placeholder texts, attaches listeners, and sets
	 * initial selections that the constructor later replaces with the unit's values.
	 */
	private void jbInit() throws Exception
	{
		// Placeholder only; the constructor sets the title from resources after this method
		// returns.
		setTitle("UPS Control Parameters");
		jPanel1.setLayout(xYLayout1);
		xYLayout1.setWidth(540);
		xYLayout1.setHeight(430);
		jButtonOK.setText("OK");
		jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
		// Focus moves OK, Cancel, Default and back to OK, forming a closed cycle among the three
		// buttons.
		jButtonOK.setNextFocusableComponent(jButtonCancel);
		jButtonOK.setMargin(new Insets(2, 2, 2, 2));
		jButtonOK.setMnemonic('O');
		// Each button forwards to its handler through a small adapter class defined at the end of
		// the file.
		jButtonOK.addActionListener(new Dialog_UPSCtlSetting_jButtonOK_actionAdapter(this));
		jButtonCancel.setText("Cancel");
		jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonCancel.setNextFocusableComponent(jButtonDefault);
		jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
		jButtonCancel.setMnemonic('C');
		jButtonCancel.addActionListener(new Dialog_UPSCtlSetting_jButtonCancel_actionAdapter(this));
		jButtonDefault.setText("Default");
		jButtonDefault.setBorder(BorderFactory.createRaisedBevelBorder());
		jButtonDefault.setNextFocusableComponent(jButtonOK);
		jButtonDefault.setMargin(new Insets(2, 2, 2, 2));
		jButtonDefault.setMnemonic('D');
		jButtonDefault.addActionListener(new Dialog_UPSCtlSetting_jButtonDefault_actionAdapter(this));
		jLabelPanelGroup.setText("Panel Control");
		// The etched-border labels serve as frames around each group; they are added after the
		// components they enclose, and Swing paints later-added children beneath earlier ones, so
		// the frames stay behind.
		jLabelPanelSpace.setBorder(BorderFactory.createEtchedBorder());
		jTextFieldLowFreq.setText("46.0");
		// Pressing Enter in a text field runs its handler, which clamps the typed value to the
		// current limits and rewrites the field.
		jTextFieldLowFreq.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldLowFreq_actionPerformed(e);
			}
		});
		jTextFieldHighFreq.setText("54.0");
		jTextFieldHighFreq.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldHighFreq_actionPerformed(e);
			}
		});
		jTextFieldLowVolt.setText("80");
		jTextFieldLowVolt.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldLowVolt_actionPerformed(e);
			}
		});
		jTextFieldHighVolt.setText("264");
		jTextFieldHighVolt.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				jTextFieldHighVolt_actionPerformed(e);
			}
		});
		// Each scroll bar gets a range of -1000 to 1000 around its starting position 0, so the
		// user has room to step many times in either direction.
		jScrollBarLowFreq.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarLowFreq_adjustmentValueChanged(e);
			}
		});
		// An adjustment event whose position equals the remembered one changes nothing but
		// re-formats the field, so setting these properties during construction does not move any
		// value.
		jScrollBarLowFreq.setValue(0);
		jScrollBarLowFreq.setUnitIncrement(- 1);
		jScrollBarLowFreq.setMaximum(1000);
		jScrollBarLowFreq.setMinimum(-1000);
		jScrollBarHighFreq.setValue(0);
		jScrollBarHighFreq.setUnitIncrement(- 1);
		jScrollBarHighFreq.setMaximum(1000);
		jScrollBarHighFreq.setMinimum(-1000);
		jScrollBarHighFreq.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarHighFreq_adjustmentValueChanged(e);
			}
		});
		jScrollBarLowVolt.setValue(0);
		jScrollBarLowVolt.setUnitIncrement(- 1);
		jScrollBarLowVolt.setMaximum(1000);
		jScrollBarLowVolt.setMinimum(-1000);
		jScrollBarLowVolt.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarLowVolt_adjustmentValueChanged(e);
			}
		});
		jScrollBarHighVolt.setValue(0);
		jScrollBarHighVolt.setUnitIncrement(- 1);
		jScrollBarHighVolt.setMaximum(1000);
		jScrollBarHighVolt.setMinimum(-1000);
		jScrollBarHighVolt.addAdjustmentListener(new AdjustmentListener()
		{
			public void adjustmentValueChanged(AdjustmentEvent e)
			{
				jScrollBarHighVolt_adjustmentValueChanged(e);
			}
		});
		jLabelPanelSpace.setBorder(BorderFactory.createEtchedBorder());
		jLabelAudibleSpace.setBorder(BorderFactory.createEtchedBorder());
		jLabelOperationSpace.setBorder(BorderFactory.createEtchedBorder());
		// Starting selections only; the constructor reads the unit's stored settings and overrides
		// every one of these.
		jRadioButtonKeyOffYes.setSelected(true);
		jRadioButtonKeyOnYes.setSelected(true);
		jRadioButtonBypassAlarmOn.setSelected(true);
		jRadioButtonBatAlarmOn.setSelected(true);
		jRadioButtonBypassOn.setSelected(true);
		jRadioButtonRebootOn.setSelected(true);
		jRadioButtonFanLockCheckE.setSelected(true);
		// Everything is placed on one panel that fills the dialog's content pane.
		getContentPane().add(jPanel1, null);
		jPanel1.add(jLabelInputFreqRange, new XYConstraints(12, 12, 240, 23));
		jPanel1.add(jLabelInputVoltRange, new XYConstraints(12, 60, 240, 23));
		jPanel1.add(jLabelFreqLowLimit, new XYConstraints(252, 12, 180, 22));
		jPanel1.add(jLabelFreqHighLimit, new XYConstraints(252, 36, 180, 22));
		jPanel1.add(jLabelVoltLowLimit, new XYConstraints(252, 60, 180, 22));
		jPanel1.add(jLabelVoltHighLimit, new XYConstraints(252, 84, 180, 22));
		jPanel1.add(jTextFieldLowFreq, new XYConstraints(444, 12, 36, 22));
		jPanel1.add(jTextFieldHighFreq, new XYConstraints(444, 36, 36, 22));
		jPanel1.add(jTextFieldLowVolt, new XYConstraints(444, 60, 36, 22));
		jPanel1.add(jTextFieldHighVolt, new XYConstraints(444, 84, 36, 22));
		jPanel1.add(jScrollBarLowFreq, new XYConstraints(480, 12, 12, 23));
		jPanel1.add(jScrollBarHighFreq, new XYConstraints(480, 36, 12, 23));
		jPanel1.add(jScrollBarLowVolt, new XYConstraints(480, 60, 12, 23));
		jPanel1.add(jScrollBarHighVolt, new XYConstraints(480, 84, 12, 23));
		jPanel1.add(jLabelFreqLowLimit2, new XYConstraints(500, 12, 26, 22));
		jPanel1.add(jLabelFreqHighLimit2, new XYConstraints(500, 36, 26, 22));
		jPanel1.add(jLabelVoltLowLimit2, new XYConstraints(500, 60, 26, 22));
		jPanel1.add(jLabelVoltHighLimit2, new XYConstraints(500, 84, 26, 22));
		jPanel1.add(jLabelPanelGroup, new XYConstraints(12, 108, 500, 23));
		jPanel1.add(jLabelPanelKeyOff, new XYConstraints(17, 132, 380, 22));
		jPanel1.add(jLabelPanelKeyOn, new XYConstraints(17, 176, 380, 22));
		jPanel1.add(jLabelPanelKeyOff2, new XYConstraints(17, 152, 380, 22));
		jPanel1.add(jLabelPanelKeyOn2, new XYConstraints(17, 198, 380, 22));
		jPanel1.add(jRadioButtonKeyOffYes, new XYConstraints(400, 132, 50, 22));
		jPanel1.add(jRadioButtonKeyOffNo, new XYConstraints(450, 132, 60, 22));
		jPanel1.add(jRadioButtonKeyOnYes, new XYConstraints(400, 176, 50, 22));
		jPanel1.add(jRadioButtonKeyOnNo, new XYConstraints(450, 176, 60, 22));
		// The panel-control frame spans both key rows and their second-line labels, from y 127
		// down to 219.
		jPanel1.add(jLabelPanelSpace, new XYConstraints(9, 127, 525, 92));
		jPanel1.add(jLabelAudibleGroup, new XYConstraints(12, 224, 500, 23));
		jPanel1.add(jLabelAlarmBypass, new XYConstraints(17, 250, 380, 23));
		jPanel1.add(jLabelAlarmBattery, new XYConstraints(17, 273, 380, 23));
		jPanel1.add(jRadioButtonBypassAlarmOn, new XYConstraints(400, 250, 50, 22));
		jPanel1.add(jRadioButtonBypassAlarmOff, new XYConstraints(450, 250, 80, 22));
		jPanel1.add(jRadioButtonBatAlarmOn, new XYConstraints(400, 273, 50, 22));
		jPanel1.add(jRadioButtonBatAlarmOff, new XYConstraints(450, 273, 80, 22));
		jPanel1.add(jLabelAudibleSpace, new XYConstraints(9, 245, 525, 52));
		jPanel1.add(jLabelOperationGroup, new XYConstraints(12, 300, 500, 23));
		jPanel1.add(jLabelOperationBypass, new XYConstraints(17, 323, 380, 23));
		jPanel1.add(jLabelOperationReboot, new XYConstraints(17, 343, 380, 23));
		jPanel1.add(jLabelFanLockCheck, new XYConstraints(17, 363, 380, 23));
		jPanel1.add(jRadioButtonBypassOn, new XYConstraints(400, 323, 50, 22));
		jPanel1.add(jRadioButtonBypassOff, new XYConstraints(450, 323, 60, 22));
		jPanel1.add(jRadioButtonRebootOn, new XYConstraints(400, 343, 50, 22));
		jPanel1.add(jRadioButtonRebootOff, new XYConstraints(450, 343, 60, 22));
		jPanel1.add(jRadioButtonFanLockCheckE, new XYConstraints(400, 363, 50, 22));
		jPanel1.add(jRadioButtonFanLockCheckD, new XYConstraints(450, 363, 60, 22));
		jPanel1.add(jLabelOperationSpace, new XYConstraints(9, 318, 525, 70));
		// The three buttons share one row at y 396 with Default on the left, OK in the middle and
		// Cancel on the right.
		jPanel1.add(jButtonDefault, new XYConstraints(65, 396, 100, 24));
		jPanel1.add(jButtonCancel, new XYConstraints(365, 396, 100, 24));
		jPanel1.add(jButtonOK, new XYConstraints(215, 396, 100, 24));
	}

	/**
	 * Closing the window is handled the same way as Cancel, so nothing is written when the dialog
	 * is closed from its title bar.
	 */
	protected void processWindowEvent(WindowEvent e)
	{
		if (e.getID() == WindowEvent.WINDOW_CLOSING)
		{
			cancel();
		}
		super.processWindowEvent(e);
	}

	/**
	 * Discards all edits and releases the dialog; nothing is stored or sent from this path.
	 */
	void cancel()
	{
		System.gc();
		dispose();
	}

	/**
	 * Reacts only when the source is the Cancel button; events from any other source are ignored.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == jButtonCancel)
		{
			cancel();
		}
	}

	void jButtonCancel_actionPerformed(ActionEvent e)
	{
		cancel();
	}

	/**
	 * Each value is clamped, stored with masetUPSInfoData and appended to the command in a fixed
	 * order: frequencies, voltages, then the flag letters. The dialog closes afterwards whether or
	 * not sending succeeds.
	 */
	void jButtonOK_actionPerformed(ActionEvent e)
	{
		// command: PS<low freq>G<high freq>L<low volt>H<high volt>E<enabled flags>D<disabled flags>
		String	dataString	= "PS",
			enableString	= "",
			disableString	= "";

		float	values;
		try
		{
			// A field that does not parse falls back to the default, and the result is then
			// clamped, so an entry such as "abc" sends DEF_LOW_FREQ / 10.
			values = Float.valueOf(jTextFieldLowFreq.getText());
		}
		catch (NumberFormatException nfe)
		{
			values = (float)(DEF_LOW_FREQ / 10.0);
		}
		if (values > (MAX_LOW_FREQ / 10.0))
			values = (float)(MAX_LOW_FREQ / 10.0);
		else if (values < (MIN_LOW_FREQ / 10.0))
			values = (float)(MIN_LOW_FREQ / 10.0);

		// Clamping keeps the value at 40.0 or more, so String.valueOf always has at least four
		// characters and cutting to four keeps one decimal, for example "46.5".
		String string = String.valueOf(values);
		string	= string.substring(0, 4);
		dataString +=	string;

		// The value is stored back in tenths; rint avoids float error, so 46.5 becomes 465 and not
		// 464.
		int tmpInt	= (int)Math.rint(values*10);
		mautil.masetUPSInfoData(Manager2.osName, 713, tmpInt, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);

		try
		{
			values = Float.valueOf(jTextFieldHighFreq.getText());
		}
		catch (NumberFormatException nfe)
		{
			values = (float)(DEF_HIGH_FREQ / 10.0);
		}
		if (values > (MAX_HIGH_FREQ / 10.0))
			values = (float)(MAX_HIGH_FREQ / 10.0);
		else if (values < (MIN_HIGH_FREQ / 10.0))
			values = (float)(MIN_HIGH_FREQ / 10.0);

		string = String.valueOf(values);
		string	= string.substring(0, 4);
		dataString +=	"G";
		dataString +=	string;

		tmpInt	= (int)Math.rint(values*10);
		mautil.masetUPSInfoData(Manager2.osName, 714, tmpInt, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);

		try
		{
			tmpInt = Integer.parseInt(jTextFieldLowVolt.getText());
		}
		catch (NumberFormatException nfe)
		{
			tmpInt = DEF_LOW_VOLT;
		}
		if (tmpInt > MAX_LOW_VOLT)
			tmpInt = MAX_LOW_VOLT;
		else if (tmpInt < MIN_LOW_VOLT)
			tmpInt = MIN_LOW_VOLT;
		// Low voltages below 100 get a leading zero so the field is always three digits: 80 is
		// sent as "L080".
		if(tmpInt < 100)
		{
			dataString +=	"L0";
			dataString +=	String.valueOf(tmpInt);
		}
		else
		{
			dataString +=	"L";
			dataString +=	String.valueOf(tmpInt);
		}

		mautil.masetUPSInfoData(Manager2.osName, 715, tmpInt, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);

		try
		{
			tmpInt = Integer.parseInt(jTextFieldHighVolt.getText());
		}
		catch (NumberFormatException nfe)
		{
			tmpInt = DEF_HIGH_VOLT;
		}
		if (tmpInt > MAX_HIGH_VOLT)
			tmpInt = MAX_HIGH_VOLT;
		else if (tmpInt < MIN_HIGH_VOLT)
			tmpInt = MIN_HIGH_VOLT;
		dataString +=	"H";
		dataString +=	String.valueOf(tmpInt);

		mautil.masetUPSInfoData(Manager2.osName, 716, tmpInt, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);

		// Each setting adds its letter either to the enable list or to the disable list, so every
		// letter appears exactly once in the command.
		if(jRadioButtonBypassAlarmOn.isSelected())
		{
			enableString	+=	"P";
			mautil.masetUPSInfoData(Manager2.osName, 719, 1, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		}
		else
		{
			disableString	+=	"P";
			mautil.masetUPSInfoData(Manager2.osName, 719, 0, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		}
		if(jRadioButtonBatAlarmOn.isSelected())
		{
			enableString	+=	"B";
			mautil.masetUPSInfoData(Manager2.osName, 720, 1, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		}
		else
		{
			disableString	+=	"B";
			mautil.masetUPSInfoData(Manager2.osName, 720, 0, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		}
		if(jRadioButtonKeyOffYes.isSelected())
		{
			enableString	+=	"K";
			mautil.masetUPSInfoData(Manager2.osName, 717, 1, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		}
		else
		{
			disableString	+=	"K";
			mautil.masetUPSInfoData(Manager2.osName, 717, 0, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		}
		if(jRadioButtonKeyOnYes.isSelected())
		{
			enableString	+=	"C";
			mautil.masetUPSInfoData(Manager2.osName, 718, 1, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		}
		else
		{
			disableString	+=	"C";
			mautil.masetUPSInfoData(Manager2.osName, 718, 0, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		}
		if(jRadioButtonRebootOn.isSelected())
		{
			enableString	+=	"R";
			mautil.masetUPSInfoData(Manager2.osName, 722, 1, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		}
		else
		{
			disableString	+=	"R";
			mautil.masetUPSInfoData(Manager2.osName, 722, 0, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		}
		if(jRadioButtonBypassOn.isSelected())
		{
			enableString	+=	"O";
			mautil.masetUPSInfoData(Manager2.osName, 721, 1, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		}
		else
		{
			disableString	+=	"O";
			mautil.masetUPSInfoData(Manager2.osName, 721, 0, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
		}

		// The fan lock letter "f" is added only for Protocol 9, matching the constructor, which
		// disables these buttons for other protocols.
		if(Manager2.Protocol == 9)
		{
			if(jRadioButtonFanLockCheckE.isSelected())
			{
				enableString	+=	"f";
				mautil.masetUPSInfoData(Manager2.osName, 744, 1, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
			}
			else
			{
				disableString	+=	"f";
				mautil.masetUPSInfoData(Manager2.osName, 744, 0, "", -1L, Manager2.selPortIndex, tmpIndex, -1, Manager2.ViewBuffer);
			}
		}

		// A list gets its "E" or "D" prefix only when it has letters, so an empty list adds
		// nothing at all to the command.
		if(!enableString.equals(""))
			enableString	=	"E" + enableString;
		if(!disableString.equals(""))
			disableString	=	"D" + disableString;
		// With every setting on and default values the command is "PS46.0G54.0L080H264EPBKCRO"; if
		// reboot were off it would end "EPBKCODR".
		string =	dataString + enableString;
		string +=	disableString;

		// The same command string is sent through masnmputil when ViewBuffer is nonzero, and
		// through mautil.sendImediatelyCommand otherwise.
		if(Manager2.ViewBuffer!=0)
			masnmputil.masetRemoteLongCommand(string, Manager2.selPortIndex, tmpIndex );
		else
			mautil.sendImediatelyCommand(string, 6);

		cancel();
	}

	/**
	 * Fills the fields and buttons with fixed values for the current voltage and frequency types
	 * without storing or sending anything; the user still has to press OK.
	 */
	void jButtonDefault_actionPerformed(ActionEvent e)
	{
		if(iVoltType == 1)
		{
			jTextFieldLowVolt.setText("176");
			jTextFieldHighVolt.setText("261");
			jRadioButtonKeyOffNo.setSelected(true);
			jRadioButtonBypassOn.setSelected(true);
		}
		else if(iVoltType == 2)
		{
			jTextFieldLowVolt.setText("50");
			jTextFieldHighVolt.setText("132");
			jRadioButtonKeyOffYes.setSelected(true);
			jRadioButtonBypassOff.setSelected(true);
		}
		else
		{
			jTextFieldLowVolt.setText("80");
			jTextFieldHighVolt.setText("264");
			jRadioButtonKeyOffYes.setSelected(true);
			jRadioButtonBypassOff.setSelected(true);
		}

		// The frequency defaults follow only iFreqType; for type 1 they are 56.0 and 64.0, which
		// lie within both type 1 ranges set in the constructor.
		if(iFreqType == 1)
		{
			jTextFieldLowFreq.setText("56.0");
			jTextFieldHighFreq.setText("64.0");
		}
		else
		{
			jTextFieldLowFreq.setText("46.0");
			jTextFieldHighFreq.setText("54.0");
		}

		jRadioButtonKeyOnYes.setSelected(true);
		jRadioButtonBypassAlarmOn.setSelected(true);
		jRadioButtonBatAlarmOn.setSelected(true);
		jRadioButtonRebootOn.setSelected(true);

		// For protocols other than 9 the fan lock controls are disabled again, so Default never
		// re-enables them.
		if(Manager2.Protocol == 9)
			jRadioButtonFanLockCheckE.setSelected(true);
		else
		{
			jLabelFanLockCheck.setEnabled(false);
			jRadioButtonFanLockCheckE.setEnabled(false);
			jRadioButtonFanLockCheckD.setEnabled(false);
		}
	}

	/**
	 * Each event moves the value by one 0.1 step in the direction the bar moved, however far it
	 * moved, and clamps the result to the low-frequency limits.
	 */
	void jScrollBarLowFreq_adjustmentValueChanged(AdjustmentEvent e)
	{
		float value;
		try
		{
			value = Float.valueOf(jTextFieldLowFreq.getText());
		}
		catch (NumberFormatException nfe)
		{
			value = (float)(DEF_LOW_FREQ / 10.0);
		}

		// Comparing with the remembered position gives the direction; an equal position leaves the
		// value unchanged.
		int tmpInt = jScrollBarLowFreq.getValue();
		if (tmpInt > scrollBarFreqLow)
		{
			value += .1f;
			if (value > (MAX_LOW_FREQ / 10.0))
				value = (float)(MAX_LOW_FREQ / 10.0);
		}
		else if (tmpInt < scrollBarFreqLow)
		{
			value -= .1f;
			if (value < (MIN_LOW_FREQ / 10.0))
				value = (float)(MIN_LOW_FREQ / 10.0);
		}

		// round before cutting to one decimal place
		value	+= .05f;

		// Cutting to four characters keeps one decimal: 46.5 + 0.1 may come out as 46.599998, and
		// adding 0.05 first gives 46.65, which is cut to "46.6" rather than "46.5".
		String s1 = String.valueOf(value);
		s1	= s1.substring(0, 4);
		jTextFieldLowFreq.setText(s1);

		// Remembering the position after each event makes the next event compare against this one.
		scrollBarFreqLow = jScrollBarLowFreq.getValue();
	}

	/**
	 * Same stepping as the low-frequency bar, but clamped to the high-frequency limits.
	 */
	void jScrollBarHighFreq_adjustmentValueChanged(AdjustmentEvent e)
	{
		float value;
		try
		{
			value = Float.valueOf(jTextFieldHighFreq.getText());
		}
		catch (NumberFormatException nfe)
		{
			value = (float)(DEF_HIGH_FREQ / 10.0);
		}

		int tmpInt = jScrollBarHighFreq.getValue();
		if (tmpInt > scrollBarFreqHigh)
		{
			value += .1f;
			if (value > (MAX_HIGH_FREQ / 10.0))
				value = (float)(MAX_HIGH_FREQ / 10.0);
		}
		else if (tmpInt < scrollBarFreqHigh)
		{
			value -= .1f;
			if (value < (MIN_HIGH_FREQ / 10.0))
				value = (float)(MIN_HIGH_FREQ / 10.0);
		}
		value	+= .05f;

		String s1 = String.valueOf(value);
		s1	= s1.substring(0, 4);
		jTextFieldHighFreq.setText(s1);

		scrollBarFreqHigh = jScrollBarHighFreq.getValue();
	}

	/**
	 * Steps the integer low voltage by one per event in the bar's direction and clamps it; an
	 * unreadable field restarts from DEF_LOW_VOLT.
	 */
	void jScrollBarLowVolt_adjustmentValueChanged(AdjustmentEvent e)
	{
		int value;
		try
		{
			value = Integer.parseInt(jTextFieldLowVolt.getText());
		}
		catch (NumberFormatException nfe)
		{
			value = DEF_LOW_VOLT;
		}

		// A larger bar position adds 1 and a smaller one subtracts 1, so 80 at the MIN_LOW_VOLT of
		// 80 stays 80 when stepped down.
		int tmpInt = jScrollBarLowVolt.getValue();
		if (tmpInt > scrollBarVoltLow)
		{
			value++;
			if (value > MAX_LOW_VOLT)
				value = MAX_LOW_VOLT;
		}
		else if (tmpInt < scrollBarVoltLow)
		{
			value--;
			if (value < MIN_LOW_VOLT)
				value = MIN_LOW_VOLT;
		}

		String s1 = String.valueOf(value);
		jTextFieldLowVolt.setText(s1);

		scrollBarVoltLow = jScrollBarLowVolt.getValue();
	}

	/**
	 * Same stepping as the low-voltage bar, but clamped to the high-voltage limits.
	 */
	void jScrollBarHighVolt_adjustmentValueChanged(AdjustmentEvent e)
	{
		int value;
		try
		{
			value = Integer.parseInt(jTextFieldHighVolt.getText());
		}
		catch (NumberFormatException nfe)
		{
			value = DEF_HIGH_VOLT;
		}

		int tmpInt = jScrollBarHighVolt.getValue();
		if (tmpInt > scrollBarVoltHigh)
		{
			value++;
			if (value > MAX_HIGH_VOLT)
				value = MAX_HIGH_VOLT;
		}
		else if (tmpInt < scrollBarVoltHigh)
		{
			value--;
			if (value < MIN_HIGH_VOLT)
				value = MIN_HIGH_VOLT;
		}

		String s1 = String.valueOf(value);
		jTextFieldHighVolt.setText(s1);

		scrollBarVoltHigh = jScrollBarHighVolt.getValue();
	}

	/**
	 * Runs on Enter: replaces an unreadable entry with the default, clamps the value to the
	 * limits, and cuts the text to four characters.
	 */
	void jTextFieldLowFreq_actionPerformed(ActionEvent e)
	{
		float values;
		try
		{
			values = Float.valueOf(jTextFieldLowFreq.getText());
		}
		catch (NumberFormatException nfe)
		{
			values = (float)(DEF_LOW_FREQ / 10.0);
			// A value reformatted by String.valueOf, such as 46.0f, becomes "46.0", so the field
			// always shows one decimal after a correction.
			jTextFieldLowFreq.setText(String.valueOf(values));
		}
		if (values > (MAX_LOW_FREQ / 10.0))
		{
			values = (float)(MAX_LOW_FREQ / 10.0);
			jTextFieldLowFreq.setText(String.valueOf(values));
		}
		else if (values < (MIN_LOW_FREQ / 10.0))
		{
			values = (float)(MIN_LOW_FREQ / 10.0);
			jTextFieldLowFreq.setText(String.valueOf(values));
		}
		// The cut applies to accepted text too, so "46.55" becomes "46.5"; shorter in-range
		// entries such as "47" are left as typed.
		String tmpString = jTextFieldLowFreq.getText();
		if(tmpString.length() > 4)
		{
			tmpString	= tmpString.substring(0, 4);
			jTextFieldLowFreq.setText(tmpString);
		}
	}

	/**
	 * Same checks as the low-frequency field, with the high-frequency limits and default.
	 */
	void jTextFieldHighFreq_actionPerformed(ActionEvent e)
	{
		float values;
		try
		{
			values = Float.valueOf(jTextFieldHighFreq.getText());
		}
		catch (NumberFormatException nfe)
		{
			values = (float)(DEF_HIGH_FREQ / 10.0);
			jTextFieldHighFreq.setText(String.valueOf(values));
		}
		if (values > (MAX_HIGH_FREQ / 10.0))
		{
			values = (float)(MAX_HIGH_FREQ / 10.0);
			jTextFieldHighFreq.setText(String.valueOf(values));
		}
		else if (values < (MIN_HIGH_FREQ / 10.0))
		{
			values = (float)(MIN_HIGH_FREQ / 10.0);
			jTextFieldHighFreq.setText(String.valueOf(values));
		}
		String tmpString = jTextFieldHighFreq.getText();
		if(tmpString.length() > 4)
		{
			tmpString	= tmpString.substring(0, 4);
			jTextFieldHighFreq.setText(tmpString);
		}
	}

	/**
	 * Runs on Enter: replaces an unreadable entry with DEF_LOW_VOLT and clamps the value into
	 * MIN_LOW_VOLT to MAX_LOW_VOLT, rewriting the field only when it changes.
	 */
	void jTextFieldLowVolt_actionPerformed(ActionEvent e)
	{
		int values;
		try
		{
			values = Integer.parseInt(jTextFieldLowVolt.getText());
		}
		catch (NumberFormatException nfe)
		{
			values = DEF_LOW_VOLT;
			jTextFieldLowVolt.setText(String.valueOf(values));
		}
		if (values > MAX_LOW_VOLT)
		{
			values = MAX_LOW_VOLT;
			jTextFieldLowVolt.setText(String.valueOf(values));
		}
		else if (values < MIN_LOW_VOLT)
		{
			values = MIN_LOW_VOLT;
			jTextFieldLowVolt.setText(String.valueOf(values));
		}
	}

	/**
	 * Same checks as the low-voltage field, with the high-voltage limits and default.
	 */
	void jTextFieldHighVolt_actionPerformed(ActionEvent e)
	{
		int values;
		try
		{
			values = Integer.parseInt(jTextFieldHighVolt.getText());
		}
		catch (NumberFormatException nfe)
		{
			values = DEF_HIGH_VOLT;
			jTextFieldHighVolt.setText(String.valueOf(values));
		}
		if (values > MAX_HIGH_VOLT)
		{
			values = MAX_HIGH_VOLT;
			jTextFieldHighVolt.setText(String.valueOf(values));
		}
		else if (values < MIN_HIGH_VOLT)
		{
			values = MIN_HIGH_VOLT;
			jTextFieldHighVolt.setText(String.valueOf(values));
		}
	}
}


/**
 * Forwards Cancel button presses to the dialog, so the button listener stays a small separate
 * object.
 */
class Dialog_UPSCtlSetting_jButtonCancel_actionAdapter implements java.awt.event.ActionListener {
    /**
     * The dialog that receives the forwarded call; it is set once in the constructor.
     */
    Dialog_UPSCtlSetting adaptee;

    Dialog_UPSCtlSetting_jButtonCancel_actionAdapter(Dialog_UPSCtlSetting adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonCancel_actionPerformed(e);
    }
}

/**
 * Forwards Default button presses to jButtonDefault_actionPerformed on the dialog.
 */
class Dialog_UPSCtlSetting_jButtonDefault_actionAdapter implements java.awt.event.ActionListener {
    Dialog_UPSCtlSetting adaptee;

    Dialog_UPSCtlSetting_jButtonDefault_actionAdapter(Dialog_UPSCtlSetting adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonDefault_actionPerformed(e);
    }
}

/**
 * Forwards OK button presses to jButtonOK_actionPerformed, which stores and sends the settings and
 * then closes the dialog.
 */
class Dialog_UPSCtlSetting_jButtonOK_actionAdapter implements java.awt.event.ActionListener {
    Dialog_UPSCtlSetting adaptee;

    Dialog_UPSCtlSetting_jButtonOK_actionAdapter(Dialog_UPSCtlSetting adaptee) {
        this.adaptee = adaptee;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        adaptee.jButtonOK_actionPerformed(e);
    }
}
