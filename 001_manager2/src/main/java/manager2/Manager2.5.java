package manager2;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

import sclass.Products;
import sclass.SVersionClass;

public class Manager2 implements Runnable {
	public static int osName;

	/**
	 * The frame title is the product name followed by the manager suffix; the frame is static and
	 * shared by every part that reaches it through Manager2.
	 */
	public static JFrame f=new JFrame(""+SVersionClass.getProductName()+" -- Manager2");
	/**
	 * Zero-based index of the selected bottom image, 0 to 5.
	 */
	static int BottomImage=0;
	/**
	 * Language holds a numeric code, not an index into the language menu; its starting value 3 is
	 * the code for the simplified Chinese item in the switch in createMenuBar.
	 */
	static int Language=3;
	/**
	 * Zero-based index of the selected date format, 0 to 2.
	 */
	static int DateFormat=0;
	static JMenuItem menuUPSExit=new JMenuItem();
	static JMenu menuSystem=new JMenu();
	static JMenu menuMonitor=new JMenu();
	static JMenuItem menuCustomAgent=new JMenuItem();
	static JMenuItem menuAutoSearchUPS=new JMenuItem();
	static JMenuItem menuCOMPortSetting=new JMenuItem();
	static JMenu menuSetup=new JMenu();
	static JMenuItem menuSetupByManagement=new JMenuItem();
	static JMenuItem menuSetupEventSetup=new JMenuItem();
	static JMenuItem menuSetupShutdownArgument=new JMenuItem();
	static JMenuItem menuSetupRecords=new JMenuItem();
	static JMenuItem menuToolBroadcast=new JMenuItem();
	static JMenuItem menuSetupSMTPSetup=new JMenuItem();
	static JMenuItem menuSetupSMSSetup=new JMenuItem();
	static JMenuItem menuSetupAgentPermissionSetup=new JMenuItem();
	static JMenuItem menuSetupModel=new JMenuItem();
	static JMenu menuPreference=new JMenu();
	static JMenu menuPreferenceBottomImage=new JMenu();
	static JRadioButtonMenuItem menuBottomImage1=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuBottomImage2=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuBottomImage3=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuBottomImage4=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuBottomImage5=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuBottomImage6=new JRadioButtonMenuItem();
	static JMenu menuPreferenceTemp=new JMenu();
	static JRadioButtonMenuItem menuTempC=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuTempF=new JRadioButtonMenuItem();
	static JMenu menuPreferenceDateFormat=new JMenu();
	static JRadioButtonMenuItem menuDateFormat1=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuDateFormat2=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuDateFormat3=new JRadioButtonMenuItem();
	static JMenuItem menuPreferenceAdvance=new JMenuItem();
	static JMenu menuHelp=new JMenu();
	static JMenuItem menuHelpContent=new JMenuItem();
	static JMenu menuControl=new JMenu();
	static JMenuItem menuScheduleShutdown=new JMenuItem();
	static JMenuItem menuControlImmediately=new JMenuItem();
	static JMenuItem menuControlCancelTest=new JMenuItem();
	static JMenuItem menuControlUPSCtlPara=new JMenuItem();
	static JMenuItem menuControlCalendar=new JMenuItem();
	static JMenuItem menuScheduleTest=new JMenuItem();
	static JMenuItem menuControlLight=new JMenuItem();
	static JMenu menuLogs=new JMenu();
	static JMenuItem menuLogsEvent=new JMenuItem();
	static JMenuItem menuLogsData=new JMenuItem();
	static JMenuItem menuDeviceInternalAlarm=new JMenuItem();
	static JMenu menuLanguage=new JMenu();
	static JRadioButtonMenuItem menuLanguageEnglish=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageChineseTW=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageChineseCN=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageGerman=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageFrench=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageItalian=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageSpanish=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguagePolish=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageTurkish=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageRussian=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguagePortuguese=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageIranian=new JRadioButtonMenuItem();
	static JRadioButtonMenuItem menuLanguageThai=new JRadioButtonMenuItem();
	
	//Popup Menu
	static JPopupMenu popupDelete=new JPopupMenu();
	
	/**
	 * Builds the whole menu bar and the delete popup from the static menu fields and attaches them
	 * to the shared frame. The fields are static, so calling this twice would add a second set of
	 * listeners and duplicate children to the same menus.
	 */
	public void createMenuBar()
	{
		ButtonGroup languageGroup=new ButtonGroup();
		ButtonGroup bottomImgGroup=new ButtonGroup();
		ButtonGroup tempGroup=new ButtonGroup();
		ButtonGroup dateformatGroup=new ButtonGroup();
		
		// Message text is loaded before any item is formatted or added, so every menu is built
		// with its captions already set.
		updateMessages();
		//System Menu
		mautil.formatMenuItem(menuSystem,'y');
		// The handler runs only when the event source is menuSystem itself; the same check guards
		// each of the menu-level focus listeners below.
		menuSystem.addFocusListener( new FocusListener() {
			public void focusGained(FocusEvent e) {
				Object s=e.getSource();
				if(s==menuSystem) menuSystem_focusGained(e);
			}
			public void focusLost(FocusEvent e) {}
		});
		//Menu Login
		mautil.formatMenuItem(menuLogin,'n');
		//Menu Monitor
		mautil.formatMenuItem(menuMonitor,'I');
		menuMonitor.addFocusListener( new FocusListener() {
			public void focusGained(FocusEvent e) {
				Object s=e.getSource();
				if(s==menuMonitor) menuMonitor_focusGained(e);
			}
			public void focusLost(FocusEvent e) {}
		});
		mautil.formatMenuItem(menuCustomAgent,'m');
		menuCustomAgent.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        menuCustomAgent_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuAutoSearchUPS,'A');
		menuAutoSearchUPS.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuAutoSearchUPS_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuCOMPortSetting,'C');
		menuCOMPortSetting.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        menuCOMPortSetting_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuUPSExit,'x');
		menuUPSExit.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) { fileExit_actionPerformed(e); }
		});
		mautil.formatMenuItem(menuSystemRemoteCtl,'O');
		menuSystemRemoteCtl.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { acceptRemoteCtl_actionPerformed(e); }
		});
		
		// The management and permission items are created here but get their mnemonics and
		// listeners further down; the listeners are in place before the menu can be shown.
		menuLogin.add(menuSetupByManagement);
		menuLogin.add(menuSetupAgentPermissionSetup);

		menuSystem.add(menuAutoSearchUPS);
		menuSystem.addSeparator();
		menuSystem.add(menuCOMPortSetting);
		menuSystem.addSeparator();
		menuSystem.add(menuUPSExit);
		
		menuMonitor.add(menuCustomAgent);
		menuMonitor.addSeparator();
		menuMonitor.add(menuSystemRemoteCtl);

		//Setup Menu
		mautil.formatMenuItem(menuSetup,'t');
		menuSetup.addFocusListener( new FocusListener() {
			public void focusGained(FocusEvent e) {
				Object s=e.getSource();
				if(s==menuSetup) menuSetup_focusGained(e);
			}
			public void focusLost(FocusEvent e) {}
		});
		mautil.formatMenuItem(menuSetupByManagement,'A');
		menuSetupByManagement.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupByManagement_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuSetupEventSetup,'E');
		menuSetupEventSetup.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupEventSetup_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuSetupShutdownArgument,'D');
		menuSetupShutdownArgument.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupShutdownArgument_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuSetupRecords,'O');
		menuSetupRecords.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        menuSetupRecords_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuToolBroadcast,'B');
		menuToolBroadcast.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        menuToolBroadcast_actionPerformed(e);
			}
		});
		
		mautil.formatMenuItem(menuSetupSMTPSetup,'M');
		menuSetupSMTPSetup.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        menuSetupSMTPSetup_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuSetupSMSSetup,'S');
		menuSetupSMSSetup.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        menuSetupSMSSetup_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuSetupAgentPermissionSetup,'M');
		menuSetupAgentPermissionSetup.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuSetupAgentPermissionSetup_actionPerformed(e);
			}
		});
		//Menu Setup
		menuSetup.add(menuToolBroadcast);
		menuSetup.add(menuSetupSMTPSetup);
		menuSetup.add(menuSetupSMSSetup);

		//Menu Preference
		mautil.formatMenuItem(menuPreference,'P');
		mautil.formatMenuItem(menuPreferenceBottomImage,'B');
		// The preference submenus are made opaque so their own background is painted.
		menuPreferenceBottomImage.setOpaque(true);
		// Losing focus on a preference submenu calls one shared handler, and the first argument
		// tells it which submenu fired: 1 for bottom image, 2 for temperature.
		menuPreferenceBottomImage.addFocusListener( new FocusListener() {
			public void focusGained(FocusEvent e) {}
			public void focusLost(FocusEvent e) { menuPreference_lostFocus(1, e); }
		});
		mautil.formatMenuItem(menuBottomImage1,'N'); 
		menuBottomImage1.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage1_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuBottomImage2,'O'); 
		menuBottomImage2.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage2_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuBottomImage3,'A'); 
		menuBottomImage3.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage3_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuBottomImage4,'X'); 
		menuBottomImage4.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage4_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuBottomImage5,'r'); 
		menuBottomImage5.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage5_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuBottomImage6,'C'); 
		menuBottomImage6.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuBottomImage6_actionPerformed(e);
			}
		});
		
		mautil.formatMenuItem(menuPreferenceTemp,'E');
		menuPreferenceTemp.addFocusListener( new FocusListener() {
			public void focusGained(FocusEvent e) {}
			public void focusLost(FocusEvent e) { menuPreference_lostFocus(2, e); }
		});
		mautil.formatMenuItem(menuTempC,'C'); 
		menuTempC.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuTempC_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuTempF,'F');
		menuTempF.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuTempF_actionPerformed(e);
			}
		});
		
		mautil.formatMenuItem(menuPreferenceDateFormat,'F'); 
		mautil.formatMenuItem(menuDateFormat1,'Y'); 
		menuDateFormat1.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat1_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuDateFormat2,'M');
		menuDateFormat2.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat2_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuDateFormat3,'D');
		menuDateFormat3.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuDateFormat3_actionPerformed(e);
			}
		});
		//Image
		menuPreferenceBottomImage.add(menuBottomImage1);
		menuPreferenceBottomImage.add(menuBottomImage2);
		menuPreferenceBottomImage.add(menuBottomImage3);
		menuPreferenceBottomImage.add(menuBottomImage4);
		menuPreferenceBottomImage.add(menuBottomImage5);
		menuPreferenceBottomImage.add(menuBottomImage6);
		// A ButtonGroup keeps at most one item selected, so selecting an image item clears the
		// previous one without extra code.
		bottomImgGroup.add(menuBottomImage1);
		bottomImgGroup.add(menuBottomImage2);
		bottomImgGroup.add(menuBottomImage3);
		bottomImgGroup.add(menuBottomImage4);
		bottomImgGroup.add(menuBottomImage5);
		bottomImgGroup.add(menuBottomImage6);
		// BottomImage is a zero-based index: 0 selects the first image item and 5 the sixth; any
		// other value leaves the whole group unselected.
		switch(BottomImage)
		{
			case 0:
				menuBottomImage1.setSelected(true); break;
			case 1:
				menuBottomImage2.setSelected(true); break;
			case 2:
				menuBottomImage3.setSelected(true); break;
			case 3:
				menuBottomImage4.setSelected(true); break;
			case 4:
				menuBottomImage5.setSelected(true); break;
			case 5:
				menuBottomImage6.setSelected(true); break;
		}

		mautil.formatMenuItem(menuPreferenceAdvance,'V'); 
		menuPreferenceAdvance.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				menuPreferenceAdvance_actionPerformed(e);
			}
		});
		//Temperature C,F
		menuPreferenceTemp.add(menuTempC);
		menuPreferenceTemp.add(menuTempF);
		menuPreferenceTemp.setOpaque(true);
		tempGroup.add(menuTempC);
		tempGroup.add(menuTempF);
		// The temperature unit is read before the items are selected so the menu reflects the
		// stored setting; 0 selects Celsius, 1 selects Fahrenheit, and any other value, including
		// the -1 passed as an argument, leaves neither item selected.
		Variables.BatteryCFData=mautil.magetDataInt(osName,1103,-1,0);
		switch(Variables.BatteryCFData)
		{
			case 0:
				menuTempC.setSelected(true); break;
			case 1:
				menuTempF.setSelected(true); break;
		}
		//Date Format
		menuPreferenceDateFormat.add(menuDateFormat1);
		menuPreferenceDateFormat.add(menuDateFormat2);
		menuPreferenceDateFormat.add(menuDateFormat3);
		menuPreferenceDateFormat.setOpaque(true);
		dateformatGroup.add(menuDateFormat1);
		dateformatGroup.add(menuDateFormat2);
		dateformatGroup.add(menuDateFormat3);
		// DateFormat is a zero-based index over the three date format items; values outside 0 to 2
		// leave the group unselected.
		switch(DateFormat)
		{
			case 0:
				menuDateFormat1.setSelected(true); break;
			case 1:
				menuDateFormat2.setSelected(true); break;
			case 2:
				menuDateFormat3.setSelected(true); break;
		}
		
		menuPreference.add(menuPreferenceBottomImage);
		menuPreference.add(menuPreferenceTemp);
		menuPreference.add(menuPreferenceDateFormat);
		menuPreference.addSeparator();
		menuPreference.add(menuPreferenceAdvance);

		//Language
		mautil.formatMenuItem(menuLanguage,'L');
		mautil.formatMenuItem(menuLanguageEnglish,'E');
		menuLanguageEnglish.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageEnglish_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageChineseTW,'I');
		menuLanguageChineseTW.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageChineseTW_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageChineseCN,'N');
		menuLanguageChineseCN.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageChineseCN_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageGerman,'M');
		menuLanguageGerman.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageGerman_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageFrench,'F');
		menuLanguageFrench.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageFrench_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageItalian,'T');
		menuLanguageItalian.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageItalian_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageSpanish,'A');
		menuLanguageSpanish.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageSpanish_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguagePolish,'O');
		menuLanguagePolish.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languagePolish_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageTurkish,'K');
		menuLanguageTurkish.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageTurkish_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageRussian,'R');
		menuLanguageRussian.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageRussian_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguagePortuguese,'S');
		menuLanguagePortuguese.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languagePortuguese_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageIranian,'I');
		menuLanguageIranian.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageIranian_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLanguageThai,'T');
		menuLanguageThai.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				languageThai_actionPerformed(e);
			}
		});
		
		//Menu Language
		menuLanguage.add(menuLanguageEnglish);
		menuLanguage.add(menuLanguageGerman);
		menuLanguage.add(menuLanguageFrench);
		menuLanguage.add(menuLanguageItalian);
		menuLanguage.add(menuLanguageSpanish);
		menuLanguage.add(menuLanguagePolish);
		menuLanguage.add(menuLanguageTurkish);
		menuLanguage.add(menuLanguagePortuguese);
		menuLanguage.add(menuLanguageThai);

		languageGroup.add(menuLanguageEnglish);
		languageGroup.add(menuLanguageGerman);
		languageGroup.add(menuLanguageFrench);
		languageGroup.add(menuLanguageItalian);
		languageGroup.add(menuLanguageSpanish);
		languageGroup.add(menuLanguagePolish);
		languageGroup.add(menuLanguageTurkish);
		languageGroup.add(menuLanguagePortuguese);
		languageGroup.add(menuLanguageThai);
		// The switch maps the stored Language code to its radio item; codes with no matching case
		// leave every language item unselected, and the numbering is not contiguous, so these
		// values must match the ones the language handlers use.
		switch(Language)
		{
			case 0:
				menuLanguageEnglish.setSelected(true); break;
			case 1:
				menuLanguageChineseTW.setSelected(true); break;
			case 3:
				menuLanguageChineseCN.setSelected(true); break;
			case 4:
				menuLanguageGerman.setSelected(true); break;
			case 5:
				menuLanguageFrench.setSelected(true); break;
			case 6:
				menuLanguageItalian.setSelected(true); break;
			case 7:
				menuLanguageSpanish.setSelected(true); break;
			case 8:
				menuLanguagePolish.setSelected(true); break;
			case 9:
				menuLanguageTurkish.setSelected(true); break;
			case 10:
				menuLanguageRussian.setSelected(true); break;
			case 11:
				menuLanguagePortuguese.setSelected(true); break;
			case 12:
				menuLanguageIranian.setSelected(true); break;
			case 13:
				menuLanguageThai.setSelected(true); break;
		}

		//Menu Help
		mautil.formatMenuItem(menuHelp,'H');
		mautil.formatMenuItem(menuHelpContent,'T');
		menuHelpContent.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
		        menuHelpContent_actionPerformed(e);
			}
		});
		menuHelp.add(menuHelpContent);

		//Menu Control
		mautil.formatMenuItem(menuControl,'U');
		menuControl.addFocusListener( new FocusListener() {
			public void focusGained(FocusEvent e) {
				Object s=e.getSource();
				if(s==menuControl) menuControl_focusGained(e);
			}
			public void focusLost(FocusEvent e) {}
		});
		mautil.formatMenuItem(menuControlImmediately,'W');
		menuControlImmediately.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				TestNow_actionPerformed(e);
			}
		});
		//Schedule Test 
		mautil.formatMenuItem(menuScheduleTest,'B');
		menuScheduleTest.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				ScheduleTest_actionPerformed(e);
			}
		});
		//Scheduler Shutdown
		mautil.formatMenuItem(menuScheduleShutdown,'F');
		menuScheduleShutdown.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) { 
				ScheduleShutdown_actionPerformed(e);
			}
		});					
		mautil.formatMenuItem(menuControlCalendar,'V');
		menuControlCalendar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { menuControlCalendar_actionPerformed(e); }
		});
		
		//-----------Cancel Test------------------------------------------------------
		mautil.formatMenuItem(menuControlCancelTest,'n');
		menuControlCancelTest.addActionListener(new ActionListener() {
			// This handler is reached through the class name, as it is a static member of
			// Manager2.
			public void actionPerformed(ActionEvent e) { Manager2.menuControlCancelTest_actionPerformed(e); }
		});
		
		//-----------UPS control parameters------------------------------------------------------
		mautil.formatMenuItem(menuControlUPSCtlPara,'O');
		menuControlUPSCtlPara.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) { menuControlUPSCtlPara_actionPerformed(e); }
		});
		//-----------Light Controller---------------
		mautil.formatMenuItem(menuControlLight,'O'); 
		menuControlLight.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) { menuControlLight_actionPerformed(e); }
		});
		// The light controller item is added only when the product supports it, and its listener
		// is attached in every case so the item works whenever it is shown.
		if(Products.supportSMR())
			menuControl.add(menuControlLight);
					
		//-----------Setup UPS model type ---------------
		mautil.formatMenuItem(menuSetupModel,'N'); 
		menuSetupModel.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) { menuSetupModel_actionPerformed(e); }
		});
		
		// Items appear in the order they are added, and the separators split configuration,
		// immediate commands and scheduled actions into three blocks.
		menuControl.add(menuControlUPSCtlPara);
		menuControl.add(menuSetupModel);
		menuControl.add(menuSetupEventSetup);
		menuControl.add(menuSetupShutdownArgument);
		//=============================
		menuControl.addSeparator();
		menuControl.add(menuControlImmediately);			
		menuControl.add(menuControlCancelTest);
		//=============================
		menuControl.addSeparator();
		menuControl.add(menuScheduleTest);
		menuControl.add(menuScheduleShutdown);
		menuControl.add(menuControlCalendar);

		//LogsEvent, LogsData
		mautil.formatMenuItem(menuLogs,'g');
		menuLogs.addFocusListener( new FocusListener() {
			public void focusGained(FocusEvent e) {
				Object s=e.getSource();
				if(s==menuLogs) menuLogs_focusGained(e);
			}
			public void focusLost(FocusEvent e) {}
		});
		mautil.formatMenuItem(menuLogsEvent,'E');
		menuLogsEvent.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				LogsEvent_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuDeviceInternalAlarm,'I');
		menuDeviceInternalAlarm.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				DeviceInternalAlarm_actionPerformed(e);
			}
		});
		mautil.formatMenuItem(menuLogsData,'D'); 
		menuLogsData.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				LogsData_actionPerformed(e);
			}
		});
		menuLogs.add(menuLogsEvent);
		menuLogs.add(menuLogsData);
		// The internal alarm log is offered under the same product check as the light controller.
		if(Products.supportSMR())
			menuLogs.add(menuDeviceInternalAlarm);
			
		menuLogs.addSeparator();
		// The records setup item belongs to the Logs menu, after a separator below the log
		// viewers.
		menuLogs.add(menuSetupRecords);
		
		// The bar is formatted before menus are added so the shared formatting applies to it
		// first.
		mautil.formatMenuBar(menuBar1);
		
		//Complete menu
		menuBar1.add(menuSystem);
		menuBar1.add(menuLogin);
		menuBar1.add(menuLogs);
		menuBar1.add(menuControl);
		menuBar1.add(menuSetup);
		menuBar1.add(menuMonitor);
		// The SNMP menu is built and inserted only when the product supports SNMP devices; it sits
		// between Monitor and Preference.
		if(Products.supportSnmpDevice()) { //SNMP menu
			ManagerSnmp.createSnmpMenuBar();
			menuBar1.add(ManagerSnmp.menuSNMP);
		}
		menuBar1.add(menuPreference);
		menuBar1.add(menuLanguage);
		menuBar1.add(menuHelp);
		
		// Installing the bar on the frame comes after every menu is filled, so the frame first
		// shows the finished menu.
		f.setJMenuBar(menuBar1);

		mautil.formatMenuItem(menuDelAgent,'M');
		menuDelAgent.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e){ menuDelAgent_actionPerformed(e); }
		});
		
		// The popup uses its own font setting because popup menus are not styled by the bar
		// formatting above.
		popupDelete.setFont(mautil.cclSetFont(1,0,12));
		//Build the popup menu
		popupDelete.add(menuDelAgent);
	} //end of createMenuBar
	
}
