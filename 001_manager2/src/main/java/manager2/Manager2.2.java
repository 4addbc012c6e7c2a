package manager2;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.help.HelpBroker;
import javax.help.HelpSet;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import sclass.SVersionClass;

public class Manager2 implements Runnable
{
    public static int osName;

    static int Old_TreeItemSelect = 0;
    static int ViewBuffer = 0;
    static int BottomImage = 0;

    public static  JFrame f = new JFrame(SVersionClass.getProductName() +" -- Manager2");
    /**
     * The default is 3, the same value languageChineseCN sets.
     */
    static int Language = 3;
    static int DateFormat = 0;
    static int selPortIndex = 0;
    static int selUPSIndex = 0;
    static Font cclFont;

    static int Protocol = 0;

    /**
     * Opens the JavaHelp viewer on the help set found under the install path. Any failure, whether
     * a bad path, a bad URL or a missing help set, is only printed to stdout, and no help opens.
     */
    private void menuHelpContent_actionPerformed()
    {
      HelpSet hs = null;

      try
      {
        ClassLoader cl = getClass().getClassLoader();
        
        String setupPath = mautil.magetDataString(osName,124,-1, 0);

        String helpPath = "";
        // Every language currently maps to "/en", so the help set always comes from the English
        // folder.
        switch ( Language )
        {
            case 0:
              helpPath = "/en";
              break;
            case 1:
              helpPath = "/en";
              break;
            case 3:
              helpPath = "/en";
              break;
            default:
              helpPath = "/en";
              break;
        }

        String helpSetURL = "";
        // An absolute Unix path already starts with '/', so only "file:" is added. Otherwise
        // "file:/" goes first, which gives a URL like "file:/C:/..." for a drive path. charAt(0)
        // throws on an empty setupPath; the catch below reports it.
        if ( setupPath.charAt(0) == '/' )
        {
          helpSetURL = "file:" + setupPath;
          // setupPath is appended with no separator, so it must end with a path separator for
          // "help" to form a subfolder.
          helpSetURL += "help";
          helpSetURL += helpPath;
          helpSetURL += "/Application_Online_Help.hs";
        }
        else
        {
          helpSetURL = "file:/" + setupPath;
          helpSetURL += "help";
          helpSetURL += helpPath;
          helpSetURL += "/Application_Online_Help.hs";
        }
        URL url =  new URL(helpSetURL);
        hs = new HelpSet(cl,url);
        HelpBroker hb = hs.createHelpBroker();
        hb.setDisplayed(true);
      }
      catch (Exception ee)
      {
        System.out.println("create helpset error!"+ ee.toString());
      }
    }

    public void LogsEvent_actionPerformed(ActionEvent e)
    {
    	  // Deferred to the event thread with invokeLater, so the modal dialog opens after the
    	  // menu event has finished.
    	  SwingUtilities.invokeLater(new Runnable()
          {
              public void run()
              {
            	  LogsEvent_actionPerformed();
              }
          });
    }

    private void LogsEvent_actionPerformed()
    {
      Dialog_EventLog dlg = new Dialog_EventLog(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      // Centres the dialog on the frame. For example, a 1000x700 frame at (100,50) with a 400x300
      // dialog puts it at (400,250).
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      // The dialog is modal, so show() blocks until it closes.
      dlg.setModal(true);
      dlg.show();
    }

    public void DeviceInternalAlarm_actionPerformed(ActionEvent e)
    {
    	  SwingUtilities.invokeLater(new Runnable()
          {
              public void run()
              {
            	  DeviceInternalAlarm_actionPerformed();
              }
          });
    }

    private void DeviceInternalAlarm_actionPerformed()
    {
      Dialog_DeviceInternalAlarm dlg = new Dialog_DeviceInternalAlarm(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }

    public void LogsData_actionPerformed(ActionEvent e)
    {
    	  SwingUtilities.invokeLater(new Runnable()
          {
              public void run()
              {
            	  LogsData_actionPerformed();
              }
          });
    }

    private void LogsData_actionPerformed()
    {
      Dialog_DataLog dlg = new Dialog_DataLog(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();

      // The left edge is clamped to 0 so a dialog wider than the frame is not placed off screen to
      // the left. The vertical position is not clamped.
      int x = (frmSize.width - dlgSize.width) / 2 + loc.x;

      if ( x < 0 )
        x = 0;

      dlg.setLocation(x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }

    public void ScheduleShutdown_actionPerformed(ActionEvent e)
    {
    	  SwingUtilities.invokeLater(new Runnable()
    	    {
    	        public void run()
    	        {	
    	        	ScheduleShutdown_actionPerformed();
    	        }
    	    });
    }

    private void ScheduleShutdown_actionPerformed()
    {
      // The second argument picks the calendar mode: 1 here, 0 for the test schedule and 2 for the
      // control calendar.
      Dialog_Calendar2 dlg = new Dialog_Calendar2(f,1);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }


    public void ScheduleTest_actionPerformed(ActionEvent e) 
    {
    	
    	  SwingUtilities.invokeLater(new Runnable()
    	    {
    	        public void run()
    	        {	
    	        	ScheduleTest_actionPerformed();
    	        }
    	    });
    }

    private void ScheduleTest_actionPerformed()
    {
      Dialog_Calendar2 dlg = new Dialog_Calendar2(f,0);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }

    public void TestNow_actionPerformed(ActionEvent e)
    {
    	  SwingUtilities.invokeLater(new Runnable()
          {
              public void run()
              {
            	  TestNow_actionPerformed();

              }
          });	
      
    }
    
    private void TestNow_actionPerformed()
    {  

      Dialog_TestNow dlg = new Dialog_TestNow(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }


    public void menuControlCalendar_actionPerformed(ActionEvent e)
    { SwingUtilities.invokeLater(new Runnable()
     {
             public void run()
             {
         	menuControlCalendar_actionPerformed();

             }
          }
         );
 
    }
    
    private void menuControlCalendar_actionPerformed()
    {  	  
    	Dialog_Calendar2 dlg = new Dialog_Calendar2(f,2);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }

    /**
     * This is static, unlike the other handlers, so it can be called without a Manager2 instance.
     */
    public static void menuControlCancelTest_actionPerformed(ActionEvent e)
    {
    	
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {

            	  menuControlCancelTest_actionPerformed();

            }
        });	
    }
    
    /**
     * Cancels a running test on the selected device. Local view (ViewBuffer 0) writes the cancel
     * command and updates the stored state; any other view sends the cancel through masnmputil
     * instead.
     */
    private static void menuControlCancelTest_actionPerformed()
    { int upsindex;

      // These protocols keep their state under device index 0, so status reads and writes use
      // upsindex 0 rather than the selected UPS index.
      if ( (Protocol == 6) || (Protocol == 8) || (Protocol == 17) || (Protocol == 9) )
        upsindex = 0;
      else
        upsindex = selUPSIndex;

      if ( ViewBuffer == 0 )
      {
        // The cancel command itself is still addressed with selUPSIndex, unlike the status calls
        // below, which use upsindex.
        mautil.masetDataIntExt(osName,112,selPortIndex,14,selUPSIndex,ViewBuffer);

        int tmpInt;

        // Protocol 9 skips the lookup and takes 999, which is outside both hex ranges below, so
        // the command stays a bare "CT".
        if ( Protocol == 9 )
          tmpInt = 999;
        else
          tmpInt = mautil.magetDataIntExt(osName,2204,selPortIndex,0,upsindex);

        String tmpString = "CT";
        String s1;
        try
        {
          // toHexString does not throw for any int, and toUpperCase keeps the digits in the form
          // "CT,0A" rather than "CT,0a".
          s1 = Integer.toHexString(tmpInt).toUpperCase();
        }
        catch (Exception ee)
        {
          s1 = "";
        }

        // Two uppercase hex digits are always sent: 0..15 gets a leading zero ("CT,0A" for 10) and
        // 16..255 goes as is ("CT,FF" for 255). Any other value, including the 999 used for
        // Protocol 9, leaves the bare "CT".
        if ( tmpInt >= 0 && tmpInt < 16 )
        {
          tmpString = "CT,0";
          tmpString += s1;
        }
        else
        if ( tmpInt >= 16 && tmpInt < 256 )
        {
          tmpString = "CT,";
          tmpString += s1;
        }

        mautil.masetUPSInfoData(osName,119,-1,tmpString,-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);

        mautil.mawriteLastEvent(18, selPortIndex, upsindex);

        // The value read from 604 (1, 2 or 3) picks the value written to 138 (25, 28 or 31). Any
        // other value leaves 138 unchanged.
        tmpInt = mautil.magetUPSInfoInt(osName,604,selPortIndex,upsindex,-1,0);

        if ( tmpInt == 1 )
          mautil.masetUPSInfoData(osName,138,25,"",-1L,selPortIndex,upsindex,-1,0);
        else
        if ( tmpInt == 2 )
          mautil.masetUPSInfoData(osName,138,28,"",-1L,selPortIndex,upsindex,-1,0);
        else
        if ( tmpInt == 3 )
          mautil.masetUPSInfoData(osName,138,31,"",-1L,selPortIndex,upsindex,-1,0);

        // 604 is set to 4 in every local cancel, even when none of the three cases above matched.
        mautil.masetUPSInfoData(osName,604,4,"",-1L,selPortIndex,upsindex,-1,0);
        

        // For protocols 8 and 17, indices 1 to 128 are scanned. Each one reading 5 at 601 gets its
        // own event and is reset to 1, so several units can be cancelled in one pass.
        if ( (Protocol == 8) || (Protocol == 17) )
        {
          for ( int i=1; i<129; i++ )
          {
            tmpInt = mautil.magetUPSInfoInt(osName,601,selPortIndex,i,-1,0);
            if ( tmpInt == 5 )
            {
              mautil.mawriteLastEvent(18, selPortIndex, i);
              mautil.masetUPSInfoData(osName,601,1,"",-1L,selPortIndex,i,-1,0);
            }
          }
        }
      }
      else
        masnmputil.masetRemoteCancelTest(selPortIndex,upsindex);
    }

    public void menuControlUPSCtlPara_actionPerformed(ActionEvent e)
    { SwingUtilities.invokeLater(new Runnable()
    {
            public void run()
            {
        	
        	menuControlUPSCtlPara_actionPerformed();

            }
         }
        );

    }
    
    /**
     * Chooses the control settings dialog by Protocol. A protocol not listed here opens nothing.
     */
    private void menuControlUPSCtlPara_actionPerformed()
    { 

      Dimension dlgSize;
      Dimension frmSize;
      Point loc;

      if ( (Protocol == 1) || (Protocol == 9) )
      {
        Dialog_UPSCtlSetting dlg = new Dialog_UPSCtlSetting(f);
        dlgSize = dlg.getPreferredSize();
        frmSize = f.getSize();
        loc = f.getLocation();

        // This holds the vertical coordinate, despite the name. It is clamped to 0 so a tall
        // dialog keeps its top edge on screen.
        int x = (frmSize.height - dlgSize.height) / 2 + loc.y;

        if ( x < 0 )
          x = 0;

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, x);
        dlg.setModal(true);
        dlg.show();
      }
      else
      if ( (Protocol == 4) || (Protocol == 104) )
      {
        JDialog dlg;

        if ( Protocol == 4 )
          dlg = new Dialog_UPSCtlSettingBelkin(f);  // show Belkin Device List
        else
          dlg = new Dialog_UPSCtlSetting2(f);

        dlgSize = dlg.getPreferredSize();
        frmSize = f.getSize();
        loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
      }
      else
      if ( (Protocol == 12) || (Protocol == 16) )
      {
        Dialog_UPSCtlSetting3 dlg = new Dialog_UPSCtlSetting3(f);
        dlgSize = dlg.getPreferredSize();
        frmSize = f.getSize();
        loc = f.getLocation();

        int x = (frmSize.height - dlgSize.height) / 2 + loc.y;

        if ( x < 0 )
          x = 0;

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, x);
        dlg.setModal(true);
        dlg.show();
      }
      else
      if ( (Protocol == 14) || (Protocol == 25) )
      {
        Dialog_SMRCtlSetting dlg = new Dialog_SMRCtlSetting(f);
        dlgSize = dlg.getPreferredSize();
        frmSize = f.getSize();
        loc = f.getLocation();
        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
        dlg.setModal(true);
        dlg.show();
      }
      else
      if ( (Protocol == 19) || (Protocol == 15) )
      {
        Dialog_UPSCtlSetting4 dlg = new Dialog_UPSCtlSetting4(f);
        dlgSize = dlg.getPreferredSize();
        frmSize = f.getSize();
        loc = f.getLocation();

        int x = (frmSize.height - dlgSize.height) / 2 + loc.y;

        // Here a top edge at or above 0 falls back to the frame's own top, loc.y, instead of 0.
        if ( x > 0 )
          dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, x);
        else
          dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, loc.y);

        dlg.setModal(true);
        dlg.show();
      }
      else
      if ( Protocol == 26 )
      {
        Dialog_UPSCtlSetting_Conquer dlg = new Dialog_UPSCtlSetting_Conquer(f);
        dlgSize = dlg.getPreferredSize();
        frmSize = f.getSize();
        loc = f.getLocation();

        
        int x = (frmSize.height - dlgSize.height) / 2 + loc.y;

        if ( x > 0 )
          dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, x);
        else
          dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, loc.y);
        

        dlg.setModal(true);
        dlg.show();
      }
      else
      if ( Protocol == 21 )
      {
        Dialog_ATSCtlSetting dlg = new Dialog_ATSCtlSetting(f);
        dlgSize = dlg.getPreferredSize();
        frmSize = f.getSize();
        loc = f.getLocation();

        dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);

        dlg.setModal(true);
        dlg.show();
      }
    }

    public void menuControlLight_actionPerformed(ActionEvent e)
    { SwingUtilities.invokeLater(new Runnable()
      {
              public void run()
              {
          	
          	menuControlLight_actionPerformed();

              }
           }
          );  

    }
    
    
    private void menuControlLight_actionPerformed()
    { 

      Dialog_Lighting dlg = new Dialog_Lighting(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }

    
    public void ConfigurationIdentification_actionPerformed(ActionEvent e)
    { SwingUtilities.invokeLater(new Runnable()
    {
            public void run()
            {
        	
                ConfigurationIdentification_actionPerformed();

            }
         }
        );
 

    }
    
    
    private void ConfigurationIdentification_actionPerformed()
    { 

      Dialog_Identify dlg = new Dialog_Identify(f);
      Dimension dlgSize = dlg.getPreferredSize();
      Dimension frmSize = f.getSize();
      Point loc = f.getLocation();
      dlg.setLocation((frmSize.width - dlgSize.width) / 2 + loc.x, (frmSize.height - dlgSize.height) / 2 + loc.y);
      dlg.setModal(true);
      dlg.show();
    }
    
    
    /**
     * Stores the selected image index in setting 404 and saves the config. BottomImage is read
     * when the runnable runs, so the last selection made before then is the one saved.
     */
    private void updateBottomImage()
    { 
    
    	  SwingUtilities.invokeLater(new Runnable()
          {
              public void run()
              {
             
                  mautil.masetData(osName,404, BottomImage, "", -1L, 0);
                  mautil.maWriteCFG(osName);

              }
          });
    	  
    }

    public void menuBottomImage1_actionPerformed(ActionEvent e)
    {
      BottomImage = 0;
      updateBottomImage();
    }

    public void menuBottomImage2_actionPerformed(ActionEvent e)
    {
      BottomImage = 1;
      updateBottomImage();
    }

    public void menuBottomImage3_actionPerformed(ActionEvent e)
    {
      BottomImage = 2;
      updateBottomImage();
    }

    public void menuBottomImage4_actionPerformed(ActionEvent e)
    {
      BottomImage = 3;
      updateBottomImage();
    }

    public void menuBottomImage5_actionPerformed(ActionEvent e)
    {
      BottomImage = 4;
      updateBottomImage();
    }

    public void menuBottomImage6_actionPerformed(ActionEvent e)
    {
      BottomImage = 5;
      updateBottomImage();
    }

    
    private void updateTempFormat()
    {
    	 SwingUtilities.invokeLater(new Runnable()
         {
             public void run()
             {
            	 // The change is redrawn before the config is saved.
            	 mautil.masetData(osName,1103,Variables.BatteryCFData,"",-1L,0);

            	  setRedrawFlag();
            	  mautil.maWriteCFG(osName);

             }
         });
    	
    }
    public void menuTempC_actionPerformed(ActionEvent e)
    {
      // The redraw and config write are skipped when the unit is unchanged. The same guard is used
      // for the date format and language.
      if ( Variables.BatteryCFData != 0 )
      {
        Variables.BatteryCFData = 0;
        updateTempFormat();
      }
    }

    public void menuTempF_actionPerformed(ActionEvent e)
    {
      if ( Variables.BatteryCFData != 1 )
      {
        Variables.BatteryCFData = 1;
        updateTempFormat();
      }
    }

    
    private void updateDateFormat(){
    	 SwingUtilities.invokeLater(new Runnable()
         {
             public void run()
             {
            	 mautil.masetData(osName,1102,DateFormat,"",-1L,0);
            	 updateMessages();

            	  // A date format change also writes 723 and 724 when tree item 4 is selected.
            	  if ( Old_TreeItemSelect == 4 )
            	  {
                  mautil.masetUPSInfoData(osName,723,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
                  mautil.masetUPSInfoData(osName,724,1,"",-1L,selPortIndex,selUPSIndex,-1,ViewBuffer);
            	  }

            	  mautil.maWriteCFG(osName);

             }
         });
    
    }
    
    public void menuDateFormat1_actionPerformed(ActionEvent e)
    {
      if ( DateFormat != 0 )
      {
        DateFormat = 0;
        updateDateFormat();
      }
    }

    public void menuDateFormat2_actionPerformed(ActionEvent e)
    {
      if ( DateFormat != 1 )
      {
        DateFormat = 1;
        updateDateFormat();
      }
    }

    public void menuDateFormat3_actionPerformed(ActionEvent e)
    {
      if ( DateFormat != 2 )
      {
        DateFormat = 2;
        updateDateFormat();
      }
    }

    
    public void updateLanguage()
    { 
    	    SwingUtilities.invokeLater(new Runnable()
    	    {
    	        public void run()
    	        {
    	        	
    	        	 // The font is reset before the language switch, so the messages and column
    	        	 // names updated below use the new font.
    	        	 cclFont = mautil.cclSetFont(0,0,12);

    	             mautil.masetData(osName,1101, Language, "", -1L, 0);
    	             mautil.masetData(osName,116,1,"",-1L,0);
    	             mautil.masetLanguage(Language);
    	             updateMessages();
    	             updateColumnNames();
    	             ManagerSnmp.updateSnmpColumnNames();
    	             updateTreeBar(0);
    	             // Layout_Low is set to 1 after the tree bar is redrawn, and the config is
    	             // saved last.
    	             DemoSurface.Layout_Low = 1;

    	             mautil.maWriteCFG(osName);

    	        }
    	    });

    	}

    public void languageEnglish_actionPerformed(ActionEvent e)
    {
      if ( Language != 0 )
      {
        Language = 0;
        updateLanguage();
      }
    }

    public void languageChineseTW_actionPerformed(ActionEvent e)
    {
      if ( Language != 1 )
      {
        Language = 1;
        updateLanguage();
      }
    }

    public void languageJapanese_actionPerformed(ActionEvent e)
    {
      if ( Language != 2 )
      {
        Language = 2;
        updateLanguage();
      }
    }

    public void languageChineseCN_actionPerformed(ActionEvent e)
    {
      if ( Language != 3 )
      {
        Language = 3;
        updateLanguage();
      }
    }

    public void languageGerman_actionPerformed(ActionEvent e)
    {
      if ( Language != 4 )
      {
        Language = 4;
        updateLanguage();
      }
    }

    public void languageFrench_actionPerformed(ActionEvent e)
    {
      if ( Language != 5 )
      {
        Language = 5;
        updateLanguage();
      }
    }

    public void languageItalian_actionPerformed(ActionEvent e)
    {
      if ( Language != 6 )
      {
        Language = 6;
        updateLanguage();
      }
    }

    public void languageSpanish_actionPerformed(ActionEvent e)
    {
      if ( Language != 7 )
      {
        Language = 7;
        updateLanguage();
      }
    }

    public void languagePolish_actionPerformed(ActionEvent e)
    {
      if ( Language != 8 )
      {
        Language = 8;
        updateLanguage();
      }
    }

    public void languageTurkish_actionPerformed(ActionEvent e)
    {
      if ( Language != 9 )
      {
        Language = 9;
        updateLanguage();
      }
    }

    public void languageRussian_actionPerformed(ActionEvent e)
    {
      if ( Language != 10 )
      {
        Language = 10;
        updateLanguage();
      }
    }

    public void languagePortuguese_actionPerformed(ActionEvent e)
    {
      if ( Language != 11 )
      {
        Language = 11;
        updateLanguage();
      }
    }

    public void languageIranian_actionPerformed(ActionEvent e)
    {
      if ( Language != 12 )
      {
        Language = 12;
        updateLanguage();
      }
    }

}
