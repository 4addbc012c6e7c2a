/*
 * Shows and writes a UPS's control settings: rated output frequency and voltage, plus yes/no
 * switches for reboot, auto bypass, buzzer alarm, ECO and converter. The constructor builds the
 * layout through jbInit, reads each current value for the UPS selected in Manager2 through
 * mautil.magetUPSInfoInt, and enables only the controls that the value read into workMode allows.
 * Pressing OK runs jButtonOK_actionPerformed, which stores each chosen value with
 * mautil.masetUPSInfoData and sends it through masnmputil calls when Manager2.ViewBuffer is
 * nonzero, or through mautil.sendImediatelyCommand otherwise. It then writes the configuration and
 * closes. workMode and tmpIndex are fixed at construction and reused when OK is pressed.
 */
package manager2;

import com.borland.jbcl.layout.XYConstraints;
import com.borland.jbcl.layout.XYLayout;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class Dialog_UPSCtlSetting_Conquer
    extends JDialog implements ActionListener
{
  /**
   * xYLayout1 places the settings rows in jPanel1 by absolute coordinates; xYLayout2 places the
   * two buttons in jPanel2.
   */
  XYLayout xYLayout1 = new XYLayout();
  XYLayout xYLayout2 = new XYLayout();
  JPanel jPanel1 = new JPanel();
  JPanel jPanel2 = new JPanel();
  JButton jButtonOK = new JButton();
  JButton jButtonCancel = new JButton();

  /**
   * These three labels carry only an empty titled border and act as frames drawn behind groups of
   * rows.
   */
  JLabel jLabelBypassSpace = new JLabel();
  JLabel jLabelECOSpace = new JLabel();
  JLabel jLabelVoltSpace = new JLabel();
  /**
   * Holds "50" and "60"; the constructor adds them in an order that puts the UPS's current
   * frequency first.
   */
  JComboBox jComboBoxFreq = new JComboBox();
  JLabel jLabelFreq1 = new JLabel();
  JLabel jLabelFreq2 = new JLabel();
  /**
   * Holds the five RATED_VOLT strings; getRatedVolt parses the selected one back into an int.
   */
  JComboBox jComboBoxOutputRating = new JComboBox();
  JLabel jLabelVoltRating2 = new JLabel();
  JLabel jLabelVoltRating1 = new JLabel();

  JLabel jLabelPanelECO = new JLabel();
  JRadioButton jRadioButtonECOYes = new JRadioButton();
  JRadioButton jRadioButtonECONo = new JRadioButton();
  /**
   * Each ButtonGroup pairs a Yes and a No button so that choosing one clears the other; the pairs
   * are grouped only after their initial selection is set.
   */
  ButtonGroup buttonTypeECO = new ButtonGroup();

  JLabel jLabelPanelBuzerAlarm = new JLabel();
  JRadioButton jRadioButtonBuzerAlarmYes = new JRadioButton();
  JRadioButton jRadioButtonBuzerAlarmNo = new JRadioButton();
  ButtonGroup buttonTypeBuzerAlarm = new ButtonGroup();

  JLabel jLabelPanelConverter = new JLabel();
  JRadioButton jRadioButtonConverterYes = new JRadioButton();
  JRadioButton jRadioButtonConverterNo = new JRadioButton();
  ButtonGroup buttonTypeConverter = new ButtonGroup();

  JLabel jLabelPanelAutoBypass = new JLabel();
  JRadioButton jRadioButtonAutoBypassYes = new JRadioButton();
  JRadioButton jRadioButtonAutoBypassNo = new JRadioButton();
  ButtonGroup buttonTypeAutoBypass = new ButtonGroup();

  JLabel jLabelOperationSpace = new JLabel();
  JLabel jLabelOperationReboot = new JLabel();
  JRadioButton jRadioButtonRebootOn = new JRadioButton();
  JRadioButton jRadioButtonRebootOff = new JRadioButton();
  ButtonGroup buttonTypeReboot = new ButtonGroup();

  private static final String RATED_FREQ_50 = "50";
  private static final String RATED_FREQ_60 = "60";
  private static final String RATED_VOLT_200 = "200";
  private static final String RATED_VOLT_208 = "208";
  private static final String RATED_VOLT_220 = "220";
  private static final String RATED_VOLT_230 = "230";
  private static final String RATED_VOLT_240 = "240";
  /**
   * Fallback used by getRatedVolt when nothing is selected or the selected text does not parse.
   */
  private static final int    DEFAULT_RATED_VOLT = 220;

  /**
   * Read from item 743 in the constructor; it decides both which controls are enabled and which
   * settings OK writes.
   */
  int workMode;
  /**
   * Copy of Manager2.selUPSIndex taken at construction, so every read and write in this dialog
   * targets the same UPS even if the selection changes later.
   */
  int tmpIndex;
  int powerType;
  boolean isStandy = true;
  /**
   * Static, so the value read from item 508 is shared by every instance of this dialog.
   */
  static int iVoltType = 0;
  /**
   * Static; holds the current rated frequency in Hz after the constructor divides the stored value
   * by 10 and forces anything but 60 to 50.
   */
  static int RATED_FREQ;

  public Dialog_UPSCtlSetting_Conquer(Frame parent)
  {
    super(parent);
    // Turns on delivery of window events to this dialog.
    enableEvents(AWTEvent.WINDOW_EVENT_MASK);

    try
    {
      // jbInit runs first, so the title and button texts it sets are replaced by the resource
      // strings below.
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    tmpIndex = Manager2.selUPSIndex;
    // When Manager2.ViewBuffer is nonzero, group 29 is fetched through masnmputil before any
    // magetUPSInfoInt read below.
    if (Manager2.ViewBuffer != 0)
      masnmputil.magetRemoteGroupData(29, Manager2.
                                      selPortIndex,
                                      tmpIndex);

    setTitle(mautil.magetResourceMsg("Dialog_UPSCtlPara"));
    jButtonOK.setText(mautil.magetResourceMsg("DialogOK"));
    jButtonCancel.setText(mautil.magetResourceMsg("DialogCancel"));
    jLabelVoltRating1.setText(mautil.magetResourceMsg(
        "Dialog_UPSCtlPara_RatingVolt"));
    jLabelVoltRating2.setText(mautil.magetResourceMsg(
        "MainBatteryV"));
    jLabelFreq1.setText(mautil.magetResourceMsg(
        "Rating output frequency"));
    jLabelFreq2.setText(mautil.magetResourceMsg(
        "MainLayout5Hz"));
    jLabelOperationReboot.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_RebootOn"));
    jRadioButtonRebootOn.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_Yes"));
    jRadioButtonRebootOff.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_No"));
    jRadioButtonECOYes.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_Yes"));
    jRadioButtonECONo.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_No"));
    jLabelPanelECO.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_EnableECO"));
    jRadioButtonConverterYes.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_Yes"));
    jRadioButtonConverterNo.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_No"));
    jLabelPanelConverter.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_EnableConverter"));
    jRadioButtonBuzerAlarmYes.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_Yes"));
    jRadioButtonBuzerAlarmNo.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_No"));
    jLabelPanelBuzerAlarm.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_EnableBuzerAlarm"));
    jRadioButtonAutoBypassYes.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_Yes"));
    jRadioButtonAutoBypassNo.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_No"));
    jLabelPanelAutoBypass.setText(mautil.magetResourceMsg(
        "Dialog_UPSCTL_EnableAutoBypass"));
    // Every read passes Manager2.ViewBuffer, so the same calls serve both the local and the remote
    // case.
    workMode = mautil.magetUPSInfoInt(Manager2.osName,
                                      743,
                                      Manager2.selPortIndex,
                                      tmpIndex, -1, Manager2.ViewBuffer);
    iVoltType = mautil.magetUPSInfoInt(Manager2.osName,
                                       508,
                                       Manager2.selPortIndex,
                                       tmpIndex, -1, Manager2.ViewBuffer);
    // The stored frequency is divided by 10 to get Hz; for example a stored 600 gives 60, and OK
    // multiplies back by 10 when writing.
    RATED_FREQ = mautil.magetUPSInfoInt(Manager2.osName,
                                        763,
                                        Manager2.selPortIndex,
                                        tmpIndex, -1, Manager2.ViewBuffer) /
        10;
    // The first item added to an empty JComboBox becomes its selection, so listing the current
    // frequency first shows it as chosen; any reading other than 60, such as 500 or -1, is treated
    // as 50.
    if (RATED_FREQ == 60)
    {
      jComboBoxFreq.addItem(RATED_FREQ_60);
      jComboBoxFreq.addItem(RATED_FREQ_50);
    }
    else
    {
      RATED_FREQ = 50;
      jComboBoxFreq.addItem(RATED_FREQ_50);
      jComboBoxFreq.addItem(RATED_FREQ_60);
    }

    // Frequency can only be changed in work modes 1 and 2, matching the check in
    // jButtonOK_actionPerformed that writes it.
    if (workMode != 2 && workMode != 1)
    {
      jComboBoxFreq.setEnabled(false);
      jLabelFreq1.setEnabled(false);
      jLabelFreq2.setEnabled(false);
    }

    jComboBoxOutputRating.addItem(RATED_VOLT_200);
    jComboBoxOutputRating.addItem(RATED_VOLT_208);
    jComboBoxOutputRating.addItem(RATED_VOLT_220);
    jComboBoxOutputRating.addItem(RATED_VOLT_230);
    jComboBoxOutputRating.addItem(RATED_VOLT_240);

    // Same mode check as for frequency: voltage is only editable, and only written on OK, in work
    // modes 1 and 2.
    if (workMode != 2 && workMode != 1)
    {
      jComboBoxOutputRating.setEnabled(false);
      jLabelVoltRating1.setEnabled(false);
      jLabelVoltRating2.setEnabled(false);

    }

    int tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
                                        762,
                                        Manager2.selPortIndex,
                                        tmpIndex, -1, Manager2.ViewBuffer);
    // Only the five listed voltages can be shown; any other reading, for example 215 or -1,
    // selects "220" instead.
    if (tmpInt == 200 || tmpInt == 208 || tmpInt == 220 ||
        tmpInt == 230 || tmpInt == 240
        )
    {
      jComboBoxOutputRating.setSelectedItem(String.valueOf(tmpInt));
    }
    else
    {
      jComboBoxOutputRating.setSelectedItem(RATED_VOLT_220);
    }

    // OK is usable only by an administrator, and never in work mode 6, where every other switch is
    // also disabled below.
    if (workMode != 6)
    {
      jButtonOK.setEnabled(Manager2.administrator);
    }else{
    	jButtonOK.setEnabled(false);
    }
    tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
                                    721,
                                    Manager2.selPortIndex,
                                    tmpIndex, -1, Manager2.ViewBuffer);
    // For each switch below a stored value of 1 selects Yes and any other value selects No; both
    // buttons are set explicitly because they are not yet in a ButtonGroup.
    if (tmpInt == 1)
    {
      jRadioButtonAutoBypassYes.setSelected(true);
      jRadioButtonAutoBypassNo.setSelected(false);
    }
    else
    {
      jRadioButtonAutoBypassYes.setSelected(false);
      jRadioButtonAutoBypassNo.setSelected(true);
    }
    tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
                                    722,
                                    Manager2.selPortIndex,
                                    tmpIndex, -1, Manager2.ViewBuffer);
    if (tmpInt == 1)
    {
      jRadioButtonRebootOn.setSelected(true);
      jRadioButtonRebootOff.setSelected(false);
    }
    else
    {
      jRadioButtonRebootOn.setSelected(false);
      jRadioButtonRebootOff.setSelected(true);
    }
    tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
                                    747,
                                    Manager2.selPortIndex,
                                    tmpIndex, -1, Manager2.ViewBuffer);
    if (tmpInt == 1)
    {
      jRadioButtonECOYes.setSelected(true);
      jRadioButtonECONo.setSelected(false);
    }
    else
    {
      jRadioButtonECOYes.setSelected(false);
      jRadioButtonECONo.setSelected(true);
    }

    tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
                                    749,
                                    Manager2.selPortIndex,
                                    tmpIndex, -1, Manager2.ViewBuffer);
    if (tmpInt == 1)
    {
      jRadioButtonConverterYes.setSelected(true);
      jRadioButtonConverterNo.setSelected(false);
    }
    else
    {
      jRadioButtonConverterYes.setSelected(false);
      jRadioButtonConverterNo.setSelected(true);
    }

    tmpInt = mautil.magetUPSInfoInt(Manager2.osName,
                                    750,
                                    Manager2.selPortIndex,
                                    tmpIndex, -1, Manager2.ViewBuffer);
    if (tmpInt == 1)
    {
      jRadioButtonBuzerAlarmYes.setSelected(true);
      jRadioButtonBuzerAlarmNo.setSelected(false);
    }
    else
    {
      jRadioButtonBuzerAlarmYes.setSelected(false);
      jRadioButtonBuzerAlarmNo.setSelected(true);
    }

    // Grouping happens after the selections above, so each group starts with exactly one button
    // chosen.
    buttonTypeReboot.add(jRadioButtonRebootOn);
    buttonTypeReboot.add(jRadioButtonRebootOff);

    buttonTypeECO.add(jRadioButtonECOYes);
    buttonTypeECO.add(jRadioButtonECONo);

    buttonTypeConverter.add(jRadioButtonConverterYes);
    buttonTypeConverter.add(jRadioButtonConverterNo);

    buttonTypeBuzerAlarm.add(jRadioButtonBuzerAlarmYes);
    buttonTypeBuzerAlarm.add(jRadioButtonBuzerAlarmNo);

    buttonTypeAutoBypass.add(jRadioButtonAutoBypassYes);
    buttonTypeAutoBypass.add(jRadioButtonAutoBypassNo);

    // enable only the options that apply to the current work mode
    if (workMode == 1)
    {
      jLabelPanelECO.setEnabled(false);
      jRadioButtonECOYes.setEnabled(false);
      jRadioButtonECONo.setEnabled(false);
    }
    else if (workMode == 3 || workMode == 8)
    {
      jLabelPanelConverter.setEnabled(false);
      jRadioButtonConverterYes.setEnabled(false);
      jRadioButtonConverterNo.setEnabled(false);
    }
    else if (workMode == 6)
    {
    	jLabelOperationReboot.setEnabled(false);
    	jRadioButtonRebootOn.setEnabled(false);
    	jRadioButtonRebootOff.setEnabled(false);
    	jLabelPanelBuzerAlarm.setEnabled(false);
    	jRadioButtonBuzerAlarmYes.setEnabled(false);
    	jRadioButtonBuzerAlarmNo.setEnabled(false);
    	jLabelPanelAutoBypass.setEnabled(false);
    	jRadioButtonAutoBypassYes.setEnabled(false);
    	jRadioButtonAutoBypassNo.setEnabled(false);
    	
    	jLabelPanelConverter.setEnabled(false);
    	jRadioButtonConverterYes.setEnabled(false);
    	jRadioButtonConverterNo.setEnabled(false);
    	jLabelPanelECO.setEnabled(false);
    	jRadioButtonECOYes.setEnabled(false);
    	jRadioButtonECONo.setEnabled(false);
    	
    }
    else
    {
      jLabelPanelConverter.setEnabled(false);
      jRadioButtonConverterYes.setEnabled(false);
      jRadioButtonConverterNo.setEnabled(false);
      jLabelPanelECO.setEnabled(false);
      jRadioButtonECOYes.setEnabled(false);
      jRadioButtonECONo.setEnabled(false);
    }

    // pack sizes the dialog from the panel sizes set in jbInit, and resizing is then blocked
    // because the layout uses fixed coordinates.
    pack();
    setResizable(false);
  }

  /**
   * Forwards Cancel button clicks to jButtonCancel_actionPerformed on the owning dialog.
   */
  class Dialog_UPSCtlSetting_Conquer_jButtonCancel_actionAdapter implements
      ActionListener
  {
    Dialog_UPSCtlSetting_Conquer adaptee;

    Dialog_UPSCtlSetting_Conquer_jButtonCancel_actionAdapter(
        Dialog_UPSCtlSetting_Conquer adaptee)
    {
      this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
      adaptee.jButtonCancel_actionPerformed(e);
    }
  }

  /**
   * Forwards OK button clicks to jButtonOK_actionPerformed on the owning dialog.
   */
  class Dialog_UPSCtlSetting_Conquer_jButtonOK_actionAdapter implements
      ActionListener
  {
    Dialog_UPSCtlSetting_Conquer adaptee;

    Dialog_UPSCtlSetting_Conquer_jButtonOK_actionAdapter(
        Dialog_UPSCtlSetting_Conquer adaptee)
    {
      this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
      adaptee.jButtonOK_actionPerformed(e);
    }
  }

  /**
   * Builds the fixed layout and wires the buttons to their adapters; the texts and selections set
   * here are defaults that the constructor overwrites afterwards.
   */
  private void jbInit()
  {
    this.setTitle("UPS Control Parameters");
    jPanel1.setLayout(xYLayout1);
    jPanel2.setLayout(xYLayout2);
    xYLayout1.setWidth(560);
    xYLayout2.setWidth(560);
    xYLayout2.setHeight(48);

    jButtonOK.setText("OK");
    jButtonOK.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonOK.setNextFocusableComponent(jButtonCancel);
    jButtonOK.setMargin(new Insets(2, 2, 2, 2));
    jButtonOK.setMnemonic('O');
    jButtonOK.addActionListener(new
                                Dialog_UPSCtlSetting_Conquer_jButtonOK_actionAdapter(this));
    jButtonCancel.setText("Cancel");
    jButtonCancel.setBorder(BorderFactory.createRaisedBevelBorder());
    jButtonCancel.setMargin(new Insets(2, 2, 2, 2));
    jButtonCancel.setMnemonic('C');
    jButtonCancel.addActionListener(new
        Dialog_UPSCtlSetting_Conquer_jButtonCancel_actionAdapter(this));

    jLabelOperationSpace.setBorder(BorderFactory.createTitledBorder(""));
    jLabelBypassSpace.setBorder(BorderFactory.createTitledBorder(""));
    jLabelECOSpace.setBorder(BorderFactory.createTitledBorder(""));
    jLabelVoltSpace.setBorder(BorderFactory.createTitledBorder(""));

    jRadioButtonECOYes.setSelected(false);
    jRadioButtonConverterYes.setSelected(false);
    // This default is replaced in the constructor by the value read from item 750.
    jRadioButtonBuzerAlarmYes.setSelected(true);
    getContentPane().add("Center", jPanel1);
    getContentPane().add("South", jPanel2);
    // Subtracting len shifts every row up so the first frame starts at y 0; for example the
    // voltage label lands at 219 - 217 = 2.
    int len = 217;

    // Rows use the same x columns throughout: labels at 12, Yes buttons at 440, No buttons at 494,
    // with rows 22 pixels apart.
    jPanel1.add(jLabelVoltSpace, new XYConstraints(9, 217 - len, 545, 53));
    jPanel1.add(jLabelVoltRating1, new XYConstraints(12, 219 - len, 380, 23));
    jPanel1.add(jComboBoxOutputRating, new XYConstraints(459, 219 - len, 70, 22));
    jPanel1.add(jLabelVoltRating2, new XYConstraints(506, 219 - len, 12, 22));
    jPanel1.add(jLabelFreq1, new XYConstraints(12, 243 - len, 380, 23));
    jPanel1.add(jComboBoxFreq,
                new XYConstraints(459, 243 - len, 65, 22));
    jPanel1.add(jLabelFreq2, new XYConstraints(500, 243 - len, 22, 22));
    jPanel1.add(jLabelOperationSpace, new XYConstraints(7, 268 - len, 550, 158));
    jPanel1.add(jLabelOperationReboot, new XYConstraints(12, 286 - len, 550, 23));
    jPanel1.add(jRadioButtonRebootOn,
                new XYConstraints(440, 286 - len, 54, 22));
    jPanel1.add(jRadioButtonRebootOff,
                new XYConstraints(494, 286 - len, 64, 22));
    jPanel1.add(jLabelPanelBuzerAlarm, new XYConstraints(12, 308 - len, 550, 23));
    jPanel1.add(jRadioButtonBuzerAlarmYes,
                new XYConstraints(440, 308 - len, 54, 22));
    jPanel1.add(jRadioButtonBuzerAlarmNo,
                new XYConstraints(494, 308 - len, 64, 22));
    jPanel1.add(jLabelPanelConverter, new XYConstraints(12, 330 - len, 550, 23));
    jPanel1.add(jRadioButtonConverterYes,
                new XYConstraints(440, 330 - len, 54, 22));
    jPanel1.add(jRadioButtonConverterNo,
                new XYConstraints(494, 330 - len, 64, 22));
    jPanel1.add(jLabelPanelECO, new XYConstraints(12, 352 - len, 550, 23));
    jPanel1.add(jRadioButtonECOYes, new XYConstraints(440, 352 - len, 54, 22));
    jPanel1.add(jRadioButtonECONo, new XYConstraints(494, 352 - len, 64, 22));

    // The extra 24 puts the auto bypass row at y 155, right after the ECO row at y 135.
    jPanel1.add(jLabelPanelAutoBypass,
                new XYConstraints(12, 396 - len - 24, 550, 23));
    jPanel1.add(jRadioButtonAutoBypassYes,
                new XYConstraints(440, 396 - len - 24, 54, 22));
    jPanel1.add(jRadioButtonAutoBypassNo,
                new XYConstraints(494, 396 - len - 24, 64, 22));
    // OK and Cancel sit side by side in the 48-pixel high bottom panel.
    jPanel2.add(jButtonOK, new XYConstraints(200, 10, 80, 24));
    jPanel2.add(jButtonCancel, new XYConstraints(300, 10, 80, 24));

  }

  void jButtonCancel_actionPerformed(ActionEvent e)
  {
    cancel();
  }

  /**
   * Shared closing path for both the Cancel button and the end of a successful OK; it requests
   * garbage collection and then disposes the dialog.
   */
  void cancel()
  {
    System.gc();
    dispose();
  }

  /**
   * 功能:获取输出频率标称值
   * @return int
   */
  private int getRatedFreq()
  {
    String tempStr = jComboBoxFreq.getSelectedItem().toString();
    try
    {
      return Integer.parseInt(tempStr);
    }
    catch (Exception ee)
    {
      return 50;
    }
  }

  /**
   * 功能:获取输出电压标称值
   * @return int
   */
  private int getRatedVolt()
  {
    String tmpStr;
    if (jComboBoxOutputRating.getSelectedIndex() >= 0)
    { //设置输出电压标称值
      tmpStr = jComboBoxOutputRating.getSelectedItem().toString();
      tmpStr = tmpStr.substring(0, 3);
      try
      {
        return Integer.parseInt(tmpStr);
      }
      catch (Exception e)
      {
        return DEFAULT_RATED_VOLT;
      }
    }
    else
    {
      return DEFAULT_RATED_VOLT;
    }
  }

  /**
   * Writes every setting in a fixed order: frequency, voltage, the reboot/auto bypass/alarm
   * switches, then the ECO/converter flags, then the configuration file, and finally closes the
   * dialog.
   */
  void jButtonOK_actionPerformed(ActionEvent e)
  {
    String enableString = "";
    String disableString = "";
    String tempStr = "";

    // temp is reused for frequency and then voltage; tempStr holds its text form for the remote
    // calls.
    int temp = getRatedFreq();
    tempStr = String.valueOf(temp);

    // 设置输出频率标称值
    if (workMode == 1 || workMode == 2)
    {
      mautil.masetUPSInfoData(Manager2.osName,
                              763, temp * 10, "",
                              -1, Manager2.selPortIndex, tmpIndex, -1,
                              Manager2.ViewBuffer);

      if (Manager2.ViewBuffer != 0)
      {
        new masnmputil().masetRemoteOutputFreqRating(tempStr, Manager2.selPortIndex,
            tmpIndex);
      }
      else
      {
        // Locally, only 50 and 60 send a command; any other value sends nothing.
        if (temp == 50)
        {
          mautil.sendImediatelyCommand("CF50",
                                       103);
        }
        else if (temp == 60)
        {
          mautil.sendImediatelyCommand("CF60",
                                       104);
        }
      }
    }

    temp = getRatedVolt();
    tempStr = String.valueOf(temp);

    // 设置输出电压标称值
    if (workMode == 1 || workMode == 2)
    {
      mautil.masetUPSInfoData(Manager2.osName,
                              762, temp, "",
                              -1, Manager2.selPortIndex, tmpIndex, -1,
                              Manager2.ViewBuffer);

      if (Manager2.ViewBuffer != 0)
      {
        new masnmputil().masetRemoteOutputVoltRating(tempStr, Manager2.selPortIndex,
            tmpIndex);
      }
      else
      {
        // The local voltage command is "V" followed by the number; for example 230 sends "V230".
        mautil.sendImediatelyCommand(("V" + tempStr),
                                     95);
      }
    }

    // Each of the three switches appends its letter (R reboot, O auto bypass, A alarm) to the
    // enable or the disable string, so every letter ends up in exactly one of them.
    if (jRadioButtonRebootOn.isSelected())
    {
      enableString += "R";
      mautil.masetUPSInfoData(Manager2.osName,
                              722, 1, "",
                              -1, Manager2.selPortIndex, tmpIndex, -1,
                              Manager2.ViewBuffer);
    }
    else
    {
      disableString += "R";
      mautil.masetUPSInfoData(Manager2.osName,
                              722, 0, "",
                              -1, Manager2.selPortIndex, tmpIndex, -1,
                              Manager2.ViewBuffer);
    }

    if (jRadioButtonAutoBypassYes.isSelected())
    {
      enableString += "O";
      mautil.masetUPSInfoData(Manager2.osName,
                              721, 1, "",
                              -1, Manager2.selPortIndex, tmpIndex, -1,
                              Manager2.ViewBuffer);
    }
    else
    {
      disableString += "O";
      mautil.masetUPSInfoData(Manager2.osName,
                              721, 0, "",
                              -1, Manager2.selPortIndex, tmpIndex, -1,
                              Manager2.ViewBuffer);
    }

    if (jRadioButtonBuzerAlarmYes.isSelected())
    {
      enableString += "A";
      mautil.masetUPSInfoData(Manager2.osName,
                              750, 1, "", -1,
                              Manager2.selPortIndex, tmpIndex, -1,
                              Manager2.ViewBuffer);
    }
    else
    {
      disableString += "A";
      mautil.masetUPSInfoData(Manager2.osName,
                              750, 0, "", -1,
                              Manager2.selPortIndex, tmpIndex, -1,
                              Manager2.ViewBuffer);
    }
    // A prefix is added only to a non-empty string; for example reboot on, auto bypass off and
    // alarm on give "PERA" and "PDO".
    if (!enableString.equals(""))
    {
      enableString = "PE" + enableString;
    }
    if (!disableString.equals(""))
    {
      disableString = "PD" + disableString;
    }
    // At least one of the two strings is non-empty, since each of the three letters goes to one of
    // them; an empty string is never sent.
    if (Manager2.ViewBuffer != 0)
    {
      if (!enableString.equals(""))
      {
        masnmputil.masetRemoteLongCommand(enableString, Manager2.selPortIndex,
                                          tmpIndex);
      }
      if (!disableString.equals(""))
      {
        masnmputil.masetRemoteLongCommand(disableString, Manager2.selPortIndex,
                                          tmpIndex);
      }
    }
    else
    {
      if (!enableString.equals(""))
      {
        mautil.sendImediatelyCommand(enableString,
                                     16);
      }
      if (!disableString.equals(""))
      {
        mautil.sendImediatelyCommand(disableString,
                                     17);
      }
    }

    // ECO adds 1 and converter adds 2 to either the enable or the disable mask, so each mask
    // ranges from 0 to 3.
    int iEnable = 0, iDisnable = 0;
    // ECO is written only in modes 3 and 8; in other modes neither mask gets bit 1.
    if (workMode == 3 || workMode == 8)
    { //eco
      if (jRadioButtonECOYes.isSelected())
      {
        mautil.masetUPSInfoData(Manager2.osName,
                                747, 1, "",
                                -1, Manager2.selPortIndex, tmpIndex, -1,
                                Manager2.ViewBuffer);
        iEnable += 1;
      }
      else
      {
        mautil.masetUPSInfoData(Manager2.osName,
                                747, 0, "",
                                -1, Manager2.selPortIndex, tmpIndex, -1,
                                Manager2.ViewBuffer);
        iDisnable += 1;
      }
    }

    // Converter is written only in mode 1; in that mode a Yes gives iEnable 2, which checkString
    // turns into "00000002".
    if (workMode == 1)
    { //converter
      if (jRadioButtonConverterYes.isSelected())
      {
        mautil.masetUPSInfoData(Manager2.osName,
                                749, 1, "",
                                -1, Manager2.selPortIndex, tmpIndex, -1,
                                Manager2.ViewBuffer);
        iEnable += 2;
      }
      else
      {
        mautil.masetUPSInfoData(Manager2.osName,
                                749, 0, "",
                                -1, Manager2.selPortIndex, tmpIndex, -1,
                                Manager2.ViewBuffer);
        iDisnable += 2;
      }
    }

    // Both masks are always sent, even when zero; a mode with neither option sends "FUNCD
    // 00000000" and "FUNCE 00000000".
    String strEnable = checkString(iEnable);
    String strDisnable = checkString(iDisnable);
    // The disable command is sent before the enable command in both the remote and the local
    // branch.
    if (Manager2.ViewBuffer != 0)
    {
      masnmputil.masetRemoteLongCommand("FUNCD " + strDisnable,
                                        Manager2.selPortIndex, tmpIndex);
    }
    else
    {      
      mautil.sendImediatelyCommand("FUNCD " + strDisnable,                                    
                                   117);
    }
    if (Manager2.ViewBuffer != 0)
    {
      masnmputil.masetRemoteLongCommand("FUNCE " + strEnable,
                                        Manager2.selPortIndex, tmpIndex);
      // After the remote enable command, the control parameters and the configuration are written
      // through masnmputil; the local branch writes the configuration with mautil.maWriteCFG
      // instead.
      new masnmputil().masetupsRemoteControlParameterTITAN();
      masnmputil.masetsusWriteCFG();
    }
    else
    {
      mautil.sendImediatelyCommand("FUNCE " + strEnable,
                                   118);
      mautil.maWriteCFG(Manager2.osName);
    }
    cancel();
  }

  /**
   * Formats able as eight hex digits: its lowest three hex digits, most significant first, after a
   * fixed "00000"; for example 3 gives "003" and then "00000003". Bits above the third hex digit
   * are dropped.
   */
  String checkString(int able)
  {
    String s1 = "";
    int i = 0, temp16;
    for (i = 0; i < 3; i++)
    {
      // Each pass takes the lowest hex digit and prepends it, so after three passes the digits
      // read in normal order.
      temp16 = able % 16; //16进制的余数
      able = able / 16; //16进制的商数
      s1 = To16String(temp16) + s1;
    }
    s1 = "00000" + s1;
    return s1;
  }

  /**
   * Maps 0 to 15 onto "0" to "9" and "A" to "F"; any other value, including a negative one, yields
   * an empty string.
   */
  String To16String(int digit)
  {
    String s1 = "";
    if (digit >= 0 && digit < 10)
    {
      s1 = String.valueOf(digit);
    }
    else if (digit == 10)
    {
      s1 = "A";
    }
    else if (digit == 11)
    {
      s1 = "B";
    }
    else if (digit == 12)
    {
      s1 = "C";
    }
    else if (digit == 13)
    {
      s1 = "D";
    }
    else if (digit == 14)
    {
      s1 = "E";
    }
    else if (digit == 15)
    {
      s1 = "F";
    }
    return s1;
  }

  /**
   * Closes the dialog only when the event comes from the Cancel button; other sources are ignored.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == jButtonCancel)
    {
      cancel();
    }
  }

}
