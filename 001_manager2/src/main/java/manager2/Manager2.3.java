package manager2;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

public class Manager2 implements Runnable
{
  public static int osName = 0;

  static int ViewBuffer = 0;
  static String ViewBufferName = "";
  public static JTree jTree1 = new JTree(treeModel);

  static JButton DownParaB = new JButton();
  static JButton CalendarB = new JButton();
  static JButton EvtActB = new JButton();
  static JButton EvtLogB = new JButton();
  static JButton DataLogB = new JButton();
  static JButton HelpB = new JButton();
  static JButton PKHttpB = new JButton();
  static JLabel labelSearching = new JLabel();

  static int Language = 3;
  static int DateFormat = 0;

  static JMenuItem menuUPSExit = new JMenuItem();
  static JMenu menuSystem = new JMenu();
  static JMenu menuMonitor = new JMenu();
  static JMenuItem menuCustomAgent = new JMenuItem();
  static JMenuItem menuAutoSearchUPS = new JMenuItem();
  static JMenuItem menuCOMPortSetting = new JMenuItem();
  static JMenu menuSetup = new JMenu();
  static JMenuItem menuSetupByManagement = new JMenuItem();
  static JMenuItem menuSetupEventSetup = new JMenuItem();
  static JMenuItem menuSetupShutdownArgument = new JMenuItem();
  static JMenuItem menuSetupRecords = new JMenuItem();
  static JMenuItem menuToolBroadcast = new JMenuItem(); 
  static JMenuItem menuSetupSMTPSetup = new JMenuItem();
  static JMenuItem menuSetupSMSSetup = new JMenuItem();
  static JMenuItem menuSetupAgentPermissionSetup = new JMenuItem();
  static JMenuItem menuSetupModel = new JMenuItem();
  static JMenu menuPreference = new JMenu();
  static JMenu menuPreferenceBottomImage = new JMenu();
  static JRadioButtonMenuItem menuBottomImage1 = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuBottomImage2 = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuBottomImage3 = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuBottomImage4 = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuBottomImage5 = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuBottomImage6 = new JRadioButtonMenuItem();
  static JMenu menuPreferenceTemp = new JMenu();
  static JRadioButtonMenuItem menuTempC = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuTempF = new JRadioButtonMenuItem();

  static JMenu menuPreferenceDateFormat = new JMenu();
  static JRadioButtonMenuItem menuDateFormat1 = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuDateFormat2 = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuDateFormat3 = new JRadioButtonMenuItem();

  static JMenuItem menuPreferenceAdvance = new JMenuItem();
  static JMenu menuHelp = new JMenu();
  static JMenuItem menuHelpAbout = new JMenuItem();
  static JMenuItem menuHelpContent = new JMenuItem();
  static JMenu menuControl = new JMenu();
  static JMenuItem menuScheduleShutdown = new JMenuItem();
  static JMenuItem menuControlImmediately = new JMenuItem();
  static JMenuItem menuControlCancelTest = new JMenuItem();
  static JMenuItem menuControlUPSCtlPara = new JMenuItem();
  static JMenuItem menuControlCalendar = new JMenuItem();
  static JMenuItem menuScheduleTest = new JMenuItem();
  static JMenuItem menuControlLight = new JMenuItem();

  static JMenu menuLogs = new JMenu();
  static JMenuItem menuLogsEvent = new JMenuItem();
  static JMenuItem menuLogsData = new JMenuItem();
  static JMenuItem menuDeviceInternalAlarm = new JMenuItem();

  /** Language Menu */
  static JMenu menuLanguage = new JMenu();
  static JRadioButtonMenuItem menuLanguageEnglish = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageChineseTW = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageChineseCN = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageGerman = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageFrench = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageItalian = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageSpanish = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguagePolish = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageTurkish = new JRadioButtonMenuItem();
  static JRadioButtonMenuItem menuLanguageRussian = new JRadioButtonMenuItem();

  /**
   * Nothing happens when 13 is already the current language, so choosing it again does not redraw
   * every text.
   */
  public void languageThai_actionPerformed(ActionEvent e) {
    if (Language != 13)
    {
      Language = 13;
      updateLanguage();
    }
  }

  void menuPreferenceBottomImage_focusGained(FocusEvent e) {
  }

  public void menuDelAgent_actionPerformed(ActionEvent e)
  {
    // invokeLater runs the deletion later on the Swing event thread, where the tree selection is
    // read. This means the selection is read when the queued task runs, not when the menu item
    // fires.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        menuDelAgent_actionPerformed();
      }
    });
  }

  // Only WAN agents (level 2 nodes under the "WAN" node) can be deleted.
  private void menuDelAgent_actionPerformed()
  {
    // A null selection means no node is chosen, and the method does nothing.
    DefaultMutableTreeNode oldSelNode =
        (DefaultMutableTreeNode) jTree1.getLastSelectedPathComponent();
    if (oldSelNode == null)
    {
      return;
    }

    // Level 2 is a direct child of a top-level group. Root, group nodes and anything deeper are
    // ignored.
    if (oldSelNode.getLevel() != 2)
    {
      return;
    }
    // The parent is matched by its display text, so renaming the "WAN" node would stop every
    // deletion.
    if (!oldSelNode.getParent().toString().equals("WAN"))
    {
      return;
    }

    int wanIndex = oldSelNode.getParent().getIndex(oldSelNode);
    // Both deletion calls take the WAN index from the tree, so the tree order under "WAN" has to
    // match the stored agent order; a node moved in the tree without moving its agent would delete
    // the wrong one.
    int count = mautil.magetDataInt(osName, 1928, -1, 0);
    new mautil().deleteWanAgent(wanIndex, count);

    // The agent goes through the instance deleteWanAgent with the count read just before and then
    // through the static one-argument deleteWanAgent. Keep them in this order, because the count
    // is read before either deletion has run.
    mautil.deleteWanAgent(wanIndex);
    // Key 135 is set to 1 after the deletion and before maWriteCFG, so the saved configuration
    // includes the change.
    mautil.masetData(osName, 135, 1, "", -1L, 0);
    // Writes the configuration only after every deletion step has run, so the saved file reflects
    // the list without the removed agent.
    mautil.maWriteCFG(osName);
  }

  /**
   * Reloads every menu label, tool tip and shared display string from the resources of the current
   * language. It ends with setRedrawFlag so the visible device panel is redrawn in the new
   * language.
   */
  public void updateMessages()
  {
    menuPreference.setText(mautil.magetResourceMsg("MenuPreference"));
    menuPreferenceBottomImage.setText(mautil.magetResourceMsg("MenuBottomImage"));
    menuBottomImage1.setText(mautil.magetResourceMsg("MenuBINone"));
    menuBottomImage2.setText(mautil.magetResourceMsg("MenuBIColor"));
    menuBottomImage3.setText(mautil.magetResourceMsg("MenuBIGradient"));
    menuBottomImage4.setText(mautil.magetResourceMsg("MenuBIText"));
    menuBottomImage5.setText(mautil.magetResourceMsg("MenuBIGrid"));
    menuBottomImage6.setText(mautil.magetResourceMsg("MenuBIPicture"));
    menuPreferenceTemp.setText(mautil.magetResourceMsg("MenuPreferenceTemp"));
    menuPreferenceAdvance.setText(mautil.magetResourceMsg("DialogToolBarAdvance"));
    menuTempC.setText(mautil.magetResourceMsg("MenuTempC"));
    menuTempF.setText(mautil.magetResourceMsg("MenuTempF"));
    menuPreferenceDateFormat.setText(mautil.magetResourceMsg("MenuPreferenceDateFormat"));
    menuDateFormat1.setText(mautil.magetResourceMsg("MenuYYMMDD"));
    menuDateFormat2.setText(mautil.magetResourceMsg("MenuMMDDYY"));
    menuDateFormat3.setText(mautil.magetResourceMsg("MenuDDMMYY"));
    menuHelp.setText(mautil.magetResourceMsg("MenuHelp"));
    menuHelpAbout.setText(mautil.magetResourceMsg("MenuHelpAbout"));
    menuHelpContent.setText(mautil.magetResourceMsg("MenuHelpContent"));
    menuControl.setText(mautil.magetResourceMsg("MenuControl"));
    menuControlImmediately.setText(mautil.magetResourceMsg("MenuControl_Immediately"));
    menuControlCancelTest.setText(mautil.magetResourceMsg("MenuControl_CancelTest"));
    menuControlUPSCtlPara.setText(mautil.magetResourceMsg("MenuControl_UPSCtlPara"));
    menuControlLight.setText(mautil.magetResourceMsg("Dialog_Lighting_Tile"));
    menuControlCalendar.setText(mautil.magetResourceMsg("MenuControl_Calendar"));
    menuScheduleShutdown.setText(mautil.magetResourceMsg("MenuControl_Boot"));
    menuScheduleTest.setText(mautil.magetResourceMsg("MenuControl_Self"));
    menuLogs.setText(mautil.magetResourceMsg("MenuLogs"));
    menuLogsEvent.setText(mautil.magetResourceMsg("MenuLogsEvent"));
    menuDeviceInternalAlarm.setText(mautil.magetResourceMsg("Dialog_DeviceInternalAlarm"));
    menuLogsData.setText(mautil.magetResourceMsg("MenuLogsData"));
    menuUPSExit.setText(mautil.magetResourceMsg("MenuUPSExit"));
    menuSystem.setText(mautil.magetResourceMsg("MenuSystem"));
    menuMonitor.setText(mautil.magetResourceMsg("MenuMonitor"));
    menuCustomAgent.setText(mautil.magetResourceMsg("MenuCustomAgent"));
    menuAutoSearchUPS.setText(mautil.magetResourceMsg("menuAutoSearchUPS"));
    menuCOMPortSetting.setText(mautil.magetResourceMsg("MenuSetupCOMPortSetup"));
    menuSetup.setText(mautil.magetResourceMsg("MenuSetup"));
    menuSetupByManagement.setText(mautil.magetResourceMsg("MenuSetupByManagement"));
    menuSetupEventSetup.setText(mautil.magetResourceMsg("MenuSetupEventSetup"));
    menuSetupShutdownArgument.setText(mautil.magetResourceMsg("MenuSetupShutdownArgument"));
    menuSetupRecords.setText(mautil.magetResourceMsg("MenuSetupRecords"));
    menuSetupSMTPSetup.setText(mautil.magetResourceMsg("MenuSetupSMTPSetup"));
    menuSetupSMSSetup.setText(mautil.magetResourceMsg("Dialog_SMS_Setting"));
    menuToolBroadcast.setText(mautil.magetResourceMsg("MenuToolBroadcast"));
    menuSetupAgentPermissionSetup.setText(mautil.magetResourceMsg("MenuSetupAgentPermissionSetup"));
    menuSetupModel.setText(mautil.magetResourceMsg("MenuSetupModel"));
    menuSystemRemoteCtl.setText(mautil.magetResourceMsg("Dialog_Manager_Accept_Control"));
    menuDelAgent.setText(mautil.magetResourceMsg("DialogEventLogDelete"));
    menuLogin.setText(mautil.magetResourceMsg("Administrator_Login"));
    ManagerSnmp.updateSnmpMessages();
    // The language menu and its entries are literal names and are not loaded from resources. Each
    // language stays recognisable whatever language is active.
    menuLanguage.setText("Language");
    menuLanguageSpanish.setText("Spanish");
    menuLanguageEnglish.setText("English");
    menuLanguageChineseCN.setText("Chinese(Simplified)");
    menuLanguageChineseTW.setText("Chinese(Traditional)");
    menuLanguageGerman.setText("German");
    menuLanguageFrench.setText("French");
    menuLanguageItalian.setText("Italian");
    menuLanguagePolish.setText("Polish");
    menuLanguageTurkish.setText("Turkish");
    menuLanguageRussian.setText("Russian");
    menuLanguagePortuguese.setText("Portuguese");
    menuLanguageIranian.setText("Iranian");
    menuLanguageThai.setText("Thai");
    DownParaB.setToolTipText(mautil.magetResourceMsg("ToolBarDownPara"));
    CalendarB.setToolTipText(mautil.magetResourceMsg("ToolBarCalendar"));
    EvtActB.setToolTipText(mautil.magetResourceMsg("ToolBarEvtAct"));
    EvtLogB.setToolTipText(mautil.magetResourceMsg("ToolBarEvtLog"));
    DataLogB.setToolTipText(mautil.magetResourceMsg("ToolBarDataLog"));
    HelpB.setToolTipText(mautil.magetResourceMsg("ToolBarHelp"));
    // Fixed text that is the same in every language.
    PKHttpB.setToolTipText("www.vendor.example");
    // Only refresh the searching label while it is showing a message
    if (labelSearching.getText() != null && !labelSearching.getText().equals(""))
    {
      // A ViewBuffer of 0 means the label still shows a search or readdressing message and gets
      // that text in the new language. Any other value clears the label.
      if (ViewBuffer == 0)
      {
        // Key 114 equal to 1 selects the searching message; any other value selects the
        // readdressing message.
        if (mautil.magetDataInt(osName, 114, -1, 0) == 1)
        {
          labelSearching.setText(mautil.magetResourceMsg("MainLayout_SearchingUPS"));
        }
        else
        {
          labelSearching.setText(mautil.magetResourceMsg("MainLayout_ReAddressing"));
        }
      }
      else
      {
        labelSearching.setText("");
      }
      // updateToolBar(0) runs only when the label had text, so the tool bar is rebuilt after the
      // label changes.
      updateToolBar(0);
    }
    // The title is set from ViewBufferName, which starts as an empty string.
    mautil.maSetTitle(ViewBufferName);
    Variables.IdentModel = mautil.magetResourceMsg("MainIdentModel");
    // The date format comes from key 1102 in stored data, not from the date format menu, so a
    // language change also reloads it.
    DateFormat = mautil.magetDataInt(osName, 1102, -1, 0);
    // The last-event strings are built again from their stored data, so they follow the new
    // language.
    Variables.LastEvent1String = mautil.getLastEventString(Variables.LastEvent1Data);
    Variables.LastEvent2String = mautil.getLastEventString(Variables.LastEvent2Data);
    Variables.InputVolt = mautil.magetResourceMsg("MainInputVolt");
    Variables.InputFreq = mautil.magetResourceMsg("MainInputFreq");
    Variables.BatteryV = mautil.magetResourceMsg("MainBatteryV");
    Variables.BatteryTemp = mautil.magetResourceMsg("MainBatteryTemp");
    Variables.BatteryCapacity = mautil.magetResourceMsg("MainBatteryCapacity");
    Variables.OutputLoad = mautil.magetResourceMsg("MainOutputLoad");
    Variables.OnBattery = mautil.magetResourceMsg("MainOnBattery");
    Variables.SecsBattery = mautil.magetResourceMsg("DialogShutdownTime");
    Variables.VoltageString = mautil.magetResourceMsg("MainLayout5Voltage");
    Variables.VoltageStringR = mautil.magetResourceMsg("MainLayout5VoltageR");
    Variables.VoltageStringS = mautil.magetResourceMsg("MainLayout5VoltageS");
    Variables.VoltageStringT = mautil.magetResourceMsg("MainLayout5VoltageT");
    Variables.VoltageStringRS = mautil.magetResourceMsg("MainLayout5VoltageRS");
    Variables.VoltageStringST = mautil.magetResourceMsg("MainLayout5VoltageST");
    Variables.VoltageStringTR = mautil.magetResourceMsg("MainLayout5VoltageTR");
    Variables.FrequencyString = mautil.magetResourceMsg("MainLayout5Frequency");
    Variables.PositiveVolt = mautil.magetResourceMsg("MainLayoutPositiveVolt");
    Variables.NegativeVolt = mautil.magetResourceMsg("MainLayoutNegativeVolt");
    Variables.MaxVolt = mautil.magetResourceMsg("MainLayout5MaxVolt");
    Variables.MinVolt = mautil.magetResourceMsg("MainLayout5MinVolt");
    Variables.LoadString = mautil.magetResourceMsg("MainLayout5Load");
    Variables.CurrentString = mautil.magetResourceMsg("MainLayout5Current");
    Variables.CurrentStringR = mautil.magetResourceMsg("MainLayout5CurrentR");
    Variables.CurrentStringS = mautil.magetResourceMsg("MainLayout5CurrentS");
    Variables.CurrentStringT = mautil.magetResourceMsg("MainLayout5CurrentT");
    Variables.LoadWStringR = mautil.magetResourceMsg("MainLayout5LoadWR");
    Variables.LoadWStringS = mautil.magetResourceMsg("MainLayout5LoadWS");
    Variables.LoadWStringT = mautil.magetResourceMsg("MainLayout5LoadWT");
    Variables.LoadVAStringR = mautil.magetResourceMsg("MainLayout5LoadVAR");
    Variables.LoadVAStringS = mautil.magetResourceMsg("MainLayout5LoadVAS");
    Variables.LoadVAStringT = mautil.magetResourceMsg("MainLayout5LoadVAT");
    Variables.LoadWString = mautil.magetResourceMsg("MainLayout5LoadW");
    // LoadWString is read again below from the same key, so the second value is the one kept.
    Variables.LoadVAString = mautil.magetResourceMsg("MainLayout5LoadVA");
    new mautil();
    Variables.LoadWString = mautil.magetResourceMsg("MainLayout5LoadW");
    Variables.ModelString = mautil.magetResourceMsg("MainLayout5Model");
    Variables.SerialNumberString = mautil.magetResourceMsg("SerialNumber");
    Variables.ComPortString = mautil.magetResourceMsg("MainLayout5ComPort");
    Variables.TemperatureString = mautil.magetResourceMsg("MainLayout5Temperature");
    new mautil();
    Variables.PositiveBUSVolt = mautil.magetResourceMsg("MainLayout5PositiveBUSVolt");
    new mautil();
    Variables.NegativeBUSVolt = mautil.magetResourceMsg("MainLayout5NegativeBUSVolt");
    Variables.StandardVolt = mautil.magetResourceMsg("MainLayout5StandardVolt");
    Variables.CapacityString = mautil.magetResourceMsg("MainLayout5Capacity");
    Variables.BpsVoltageString = mautil.magetResourceMsg("layout5.bps.volt");
    Variables.BpsVoltageStringR = mautil.magetResourceMsg("MainLayout5BpsVoltageR");
    Variables.BpsVoltageStringS = mautil.magetResourceMsg("MainLayout5BpsVoltageS");
    Variables.BpsVoltageStringT = mautil.magetResourceMsg("MainLayout5BpsVoltageT");
    Variables.BpsVoltageStringRS = mautil.magetResourceMsg("MainLayout5BpsVoltageRS");
    Variables.BpsVoltageStringST = mautil.magetResourceMsg("MainLayout5BpsVoltageST");
    Variables.BpsVoltageStringTR = mautil.magetResourceMsg("MainLayout5BpsVoltageTR");
    Variables.BpsFrequencyString = mautil.magetResourceMsg("MainLayout5BpsFreq");
    Variables.batteryRemainTime = mautil.magetResourceMsg("MainLayout5BatteryRemainTime");
    Variables.batterynumberDataString = mautil.magetResourceMsg("MainLayout5BatteryNumber");
    Variables.batterytmpDataString = mautil.magetResourceMsg("MainLayout5BatteryTemp");
    Variables.HzString = mautil.magetResourceMsg("MainLayout5Hz");
    Variables.PercentString = mautil.magetResourceMsg("MainLayout5Percent");
    Variables.KWString = mautil.magetResourceMsg("MainLayout5KW");
    Variables.KVAString = mautil.magetResourceMsg("MainLayout5KVA");
    new mautil();
    Variables.WString = mautil.magetResourceMsg("MainLayout5W");
    new mautil();
    Variables.VAString = mautil.magetResourceMsg("MainLayout5VA");
    // The ampere unit is fixed text and is not loaded from resources.
    Variables.AString = "A";
    Variables.UpsStatusString = mautil.magetResourceMsg("MainLayout5UPSStatus");
    Variables.modelName = mautil.magetResourceMsg("MainLayout_ModelName");
    Variables.serialNumberATS = mautil.magetResourceMsg("MainLayout_SerialNumber");
    Variables.firmwareVersion = mautil.magetResourceMsg("MainLayout_FirmwareVersion");
    Variables.manufacturer = mautil.magetResourceMsg("MainLayout_Manufacturer");
    Variables.masterSourceString = mautil.magetResourceMsg("Dialog_ATSCtrl_MasterSource");
    Variables.sEMDTempString = mautil.magetResourceMsg("Layout5_EMDTemperature");
    Variables.sEMDHumString = mautil.magetResourceMsg("Layout5_EMDHumidity");
    setRedrawFlag();
  }

  // Marks the info data of the currently viewed device so that it gets redrawn.
  private void setRedrawFlag()
  {
    if (Old_TreeItemSelect == 4)
    {
      // Protocol 99 uses the web buffer found from ViewBufferIP and flags keys 4120 and 4121.
      // Other protocols flag keys 723 and 724 in the UPS info at the selected port and UPS index.
      if (Protocol == 99)
      {
        int snmpBufIndex = mautil.getWebBuffer(ViewBufferIP);
        mautil.masetData(osName, 4120, 1, "", snmpBufIndex, 0);
        mautil.masetData(osName, 4121, 1, "", snmpBufIndex, 0);
      }
      else
      {
        mautil.masetUPSInfoData(osName, 723, 1, "", -1L, selPortIndex, selUPSIndex, -1, ViewBuffer);
        mautil.masetUPSInfoData(osName, 724, 1, "", -1L, selPortIndex, selUPSIndex, -1, ViewBuffer);
      }
    }
  }

  /**
   * Maps BottomImage 0 to 5 onto the six radio items in order. Any other value leaves the current
   * selection unchanged.
   */
  static void menuPreferenceBottomImageChange() {
    switch (BottomImage) {
      case 0:
        menuBottomImage1.setSelected(true);
        break;
      case 1:
        menuBottomImage2.setSelected(true);
        break;
      case 2:
        menuBottomImage3.setSelected(true);
        break;
      case 3:
        menuBottomImage4.setSelected(true);
        break;
      case 4:
        menuBottomImage5.setSelected(true);
        break;
      case 5:
        menuBottomImage6.setSelected(true);
        break;
    }
  }

  void menuPreferenceTemp_focusGained(FocusEvent e) {
    // BatteryCFData 0 selects Celsius and 1 selects Fahrenheit. Any other value leaves both items
    // as they are.
    switch (Variables.BatteryCFData) {
      case 0:
        menuTempC.setSelected(true);
        break;
      case 1:
        menuTempF.setSelected(true);
        break;
    }
  }
}
