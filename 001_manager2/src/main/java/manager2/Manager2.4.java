package manager2;
import java.awt.event.FocusEvent;
import javax.swing.JMenuItem;

public class Manager2 implements Runnable {

	public static int osName;

	static int ViewBuffer = 0;
	static int Old_TreeItemSelect = 0;
	static int Protocol = 0;
	static int selPortIndex = 0;
	static int selUPSIndex = 0;

	static JMenuItem menuAutoSearchUPS = new JMenuItem();
	static JMenuItem menuCOMPortSetting = new JMenuItem();

	static JMenuItem menuSetupByManagement = new JMenuItem();
	static JMenuItem menuToolBroadcast = new JMenuItem();

	static JMenuItem menuSetupAgentPermissionSetup = new JMenuItem();

	static JMenuItem menuSetupModel = new JMenuItem();

	static JMenuItem menuControlImmediately = new JMenuItem();
	static JMenuItem menuControlCancelTest = new JMenuItem();
	static JMenuItem menuControlUPSCtlPara = new JMenuItem();
	static JMenuItem menuControlLight = new JMenuItem();

	static boolean administrator = false;
	
	    
	   /**
	    * Runs when the System menu gains focus; it recomputes enablement from the current
	    * ViewBuffer instead of caching it, so every open reflects the active view.
	    */
	   void menuSystem_focusGained(FocusEvent e) {
		    boolean bEnable;
		    boolean bEnableModify;
		    int tmpInt;
		    // ViewBuffer 0 and 3 skip the data query and always allow modification; every other
		    // view asks mautil for key 261 and never enables the permission item.
		    if (ViewBuffer != 0
		            && ViewBuffer != 3) 
		    {
		        tmpInt = mautil.magetDataInt(osName, 261, -1, ViewBuffer);
		        if (tmpInt == 1) 
		        {
		          // The management item is enabled only for non-administrators; administrator mode
		          // turns it off here and in the else branch.
		          bEnable = !administrator;
		          bEnableModify = false;
		        }
		        else 
		        {
		          bEnable = false;
		          bEnableModify = false;
		        }
		     }
		    else 
		    {
		      bEnable = !administrator;
		      bEnableModify = true;
		    }
		    menuSetupByManagement.setEnabled(bEnable);
		    menuSetupAgentPermissionSetup.setEnabled(bEnableModify);
		    // View 3 disables both auto-search and COM port setting without querying mautil for
		    // keys 145 or 107.
		    if (ViewBuffer == 3) 
		    {
		      menuAutoSearchUPS.setEnabled(false);
		      menuCOMPortSetting.setEnabled(false);
		    }
		    else 
		    {
		      int iAutoSearchEnable = mautil.magetDataInt(osName, 145, 
		              -1, ViewBuffer);
		      // Auto-search needs view 0, 1 or 2, a key 145 value of exactly 1, and administrator
		      // mode; any other combination disables it.
		      if (ViewBuffer == 0
		              || ViewBuffer == 1
		              || ViewBuffer == 2) {
		        if (iAutoSearchEnable == 1) 
		        {
		          menuAutoSearchUPS.setEnabled(administrator);
		        }
		        else 
		        {
		          menuAutoSearchUPS.setEnabled(false);
		        }
		      }
		      else 
		      {
		        menuAutoSearchUPS.setEnabled(false);
		      }
		      // 串口
		      int osname = mautil.magetDataInt(osName, 107, -1, ViewBuffer);
		      // Values listed here disable COM port setting; any unlisted value, including -1,
		      // enables it.
		      switch (osname) {
		        case 1:
		        case 2:
		        case 6:
		        case 10:
		        case 11:
		        case 12:
		        case 23:
		        case 29:
		          menuCOMPortSetting.setEnabled(false);
		          break;
		        default:
		          menuCOMPortSetting.setEnabled(true);
		      }
		    } 
		  }
	    

	    void menuLogs_focusGained(FocusEvent e) 
	    {
	        ManagerSnmp.updateLogsMenu();
	    }

	    void menuMonitor_focusGained(FocusEvent e) 
	    {
	      ManagerSnmp.updateMonitorMenu();
	    }

	    void menuSetup_focusGained(FocusEvent e) 
	    {
	      // System
	      int osname = mautil.magetDataInt(osName, 107, -1, ViewBuffer);
	      // This list differs from the System menu's COM port list: it includes 3 but not 6, so
	      // the two must be kept apart when changed.
	      switch (osname) 
	      {
	        case 1:
	        case 2:
	        case 3:
	        case 10:
	        case 11:
	        case 12:
	        case 23:
	        case 29:
	      	menuToolBroadcast.setEnabled(true);
	      	break;
	        default:
	      	menuToolBroadcast.setEnabled(false);
	      }

	    }
	    void menuControl_focusGained()
	    {
	        // The SNMP update runs first, so the enable states set below override whatever it set
	        // on these same items.
	        ManagerSnmp.updateSnmpControlMenu();
	        // Protocols 14 and 25 never touch menuSetupModel, and they only enable
	        // menuControlLight, never disable it, so the item keeps its previous state when
	        // Old_TreeItemSelect is not 4.
	        if (Protocol == 14 || Protocol == 25) 
	        {
	          menuControlImmediately.setEnabled(false);
	          menuControlCancelTest.setEnabled(false);
	          if(Old_TreeItemSelect==4)
	          {
	             menuControlUPSCtlPara.setEnabled(true);
	             menuControlLight.setEnabled(true);
	          }
	          else
	          {
		          menuControlUPSCtlPara.setEnabled(false);
	          }
	        }
	        else
	        {
	        	 // Light control is always disabled outside protocols 14 and 25.
	        	 menuControlLight.setEnabled(false);
		          if (Old_TreeItemSelect == 4 &&
		          (Protocol == 1 || Protocol == 9 ||
		          Protocol == 19 ||
		          Protocol == 26 ||
		          Protocol == 5 ||
		          Protocol == 4 ||
		          Protocol == 104 ||
		          Protocol == 12 ||
		          Protocol == 16 ||
		          Protocol == 2 ||
		          Protocol == 8 ||
		          Protocol == 6 ||
		          Protocol == 15 ||
		          Protocol == 21 ||
		          Protocol == 17)) {
		            // Protocol 21 enables parameter control only; immediate and cancel-test
		            // actions stay disabled.
		            if(Protocol == 21)
		            {
		              menuControlImmediately.setEnabled(false);
		              menuControlCancelTest.setEnabled(false);
		              menuControlUPSCtlPara.setEnabled(true);
		            }
		            else
		            {
		              menuControlImmediately.setEnabled(true);
		              int tmpInt;
		              // these protocols query the UPS type of the first UPS on the port
		              if(Protocol == 8 || Protocol == 17 )
		                tmpInt = mautil.magetUPSInfoInt(osName,
		                                     601,
		                                     selPortIndex, 0, -1, ViewBuffer);
		              else
		                tmpInt = mautil.magetUPSInfoInt(osName,
		                                     601,
		                                     selPortIndex, selUPSIndex, -1, ViewBuffer);
		              // Cancel test needs key 601 to return 5, administrator mode, and a protocol
		              // outside 4, 104, 12 and 16.
		              if (tmpInt == 5) {
		                if (administrator == true &&
		                Protocol != 4 &&
		                Protocol != 104 &&
		                Protocol != 12 &&
		                Protocol != 16
		                           ) {
		                  menuControlCancelTest.setEnabled(true);
		                }
		                else
		                  menuControlCancelTest.setEnabled(false);
		              }
		              else
		                menuControlCancelTest.setEnabled(false);
		              if (Protocol == 1 ||
		              Protocol == 9 ||
		              Protocol == 19 ||
		              Protocol == 26 ||
		              Protocol == 4 ||
		              Protocol == 104 ||
		              Protocol == 12 ||
		              Protocol == 16
		              ) {
		                menuControlUPSCtlPara.setEnabled(true);
		              }
		              else
		                menuControlUPSCtlPara.setEnabled(false);
		            }
		          }
		          else {
		            menuControlImmediately.setEnabled(false);
		            menuControlCancelTest.setEnabled(false);
		            menuControlUPSCtlPara.setEnabled(false);
		          }

		          // For protocol 15, parameter control is enabled after the checks above when key
		          // 1020 equals 1, even outside tree item 4; otherwise the earlier state stands.
		          if(Protocol == 15){
		            int outputPhase = mautil.magetUPSInfoInt(osName, 1020,
		                   selPortIndex,
		                   selUPSIndex, -1, ViewBuffer);
		              if(outputPhase==1)
		                menuControlUPSCtlPara.setEnabled(true);
		          }

		          if (Old_TreeItemSelect == 4) {
		            {
		              menuSetupModel.setEnabled(true);
		            }
		          }
		          else
		            menuSetupModel.setEnabled(false);
	        }

	    }
}
