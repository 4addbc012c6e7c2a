package manager2;

import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import javax.swing.JOptionPane;

import sclass.ConvertEpID;
import sclass.ResConstants;
import sclass.SPreferenceClass;
import sclass.SVersionClass;
import privozo.sutil;

/**
 * Status codes here are bit masks tested through sutil.sCheckUPSStatus, and the resulting text
 * lists every set bit as a localized message.
 */
public class mautil
{

	/**
	 * Messages appear in the order of the checks below, joined by "," with no space. Reordering
	 * the checks changes the displayed text.
	 */
	public static String magetStatusString(int iStatus)
	{
		// An empty result after all checks becomes the "Normal" message. Bit 16 replaces whatever
		// was gathered.
		String tmpString = "";
		if(sutil.sCheckUPSStatus(iStatus, 1)==1)
		{
			tmpString = magetResourceMsg("Dialog_Status_UPSFail");
		}
		if(sutil.sCheckUPSStatus(iStatus, 128)==1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_RC_COVER_OPEN");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_RC_COVER_OPEN");
			}
		}
		// Integer.MIN_VALUE is the sign bit (bit 31), so a negative iStatus always reports this
		// message.
		if(sutil.sCheckUPSStatus(iStatus, Integer.MIN_VALUE)==1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("UPSStatusNoModule");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("UPSStatusNoModule");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 32)==1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Dialog_Status_ACFail");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Dialog_Status_ACFail");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 2)==1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Dialog_Status_BatLow");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Dialog_Status_BatLow");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 4) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Dialog_Status_Overload");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Dialog_Status_Overload");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 2048) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_BatNotEngaged");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_BatNotEngaged");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 4096) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_LoadTooHigh");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_LoadTooHigh");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 8192) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_LoadUnbalance");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_LoadUnbalance");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 1024) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_PhaseWrong");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_PhaseWrong");
			}
		}
		// WarningStat
		if(sutil.sCheckUPSStatus(iStatus, 16384) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_InternalWarn");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_InternalWarn");
			}
		}
		// The 65536, 32768, 64 and 8 checks form one else-if chain, so at most one of these four
		// messages is shown, with 65536 taking priority.
		if(sutil.sCheckUPSStatus(iStatus, 65536) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_BypassAbnormal");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_BypassAbnormal");
			}
		}
		// OutputStat and BypassStat
		else if(sutil.sCheckUPSStatus(iStatus, 32768) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_RC_BYPASS_NO_OUTPUT");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_RC_BYPASS_NO_OUTPUT");
			}
		}
		else if(sutil.sCheckUPSStatus(iStatus, 64) == 1 || 
				(Manager2.ViewBuffer != 3 && Variables.OutputStatusData == 13))
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Dialog_Status_Bypass");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Dialog_Status_Bypass");
			}
		}
		else if(sutil.sCheckUPSStatus(iStatus, 8) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("StatusUpsOutputOff");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("StatusUpsOutputOff");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 256)==1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("MainLayout2AVRMode");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("MainLayout2AVRMode");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 512)==1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("MainLayout5UPSStatus5");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("MainLayout5UPSStatus5");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 2097152) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_EpoActive");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_EpoActive");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 4194304) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_ModuleUnLock");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_ModuleUnLock");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 8388608) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_IPNLoss");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_IPNLoss");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 16777216) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_LinePhaseErr");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_LinePhaseErr");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 33554432) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_OverChg");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_OverChg");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 67108864) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_BatReverse");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_BatReverse");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 134217728) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_FanLock");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_FanLock");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 268435456) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_ChgFail");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_ChgFail");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 262144) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_Contrary");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_Contrary");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 536870912) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_ErrorLocation");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_ErrorLocation");
			}
		}	
		if(sutil.sCheckUPSStatus(iStatus, 1073741824) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_TurnOnAbnormal");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_TurnOnAbnormal");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 1048576) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_RedundantLoss");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_RedundantLoss");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 131072) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("MainLayout5UPSStatus6");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("MainLayout5UPSStatus6");
			}
		}

		// Bit 16 is checked last on purpose: it discards every message collected above and shows
		// only this one.
		if(sutil.sCheckUPSStatus(iStatus, 16) == 1)
		{
			tmpString = magetResourceMsg("Dialog_Status_CommLost");

		}
		if(tmpString.equals("")==true)
		{
			tmpString = magetResourceMsg("Dialog_Status_Normal");
		}
		return tmpString;
	}

	/**
	 * Passing -1 as the working mode means the single-mode overload adds no mode text. The modes
	 * in modeList are appended instead.
	 */
	public static String magetExtendStatusString(int iStatus, int extendStatus, List modeList)
	{
		String ret = magetExtendStatusString(iStatus, extendStatus, -1);

		String sMode = "";
		// Each element must be an Integer, or the cast throws ClassCastException. An empty list
		// leaves the status text unchanged.
		for(Iterator it=modeList.iterator(); it.hasNext(); )
		{
			Integer workingModeInt = (Integer) it.next();
			int workingMode = workingModeInt.intValue();
			String newMode = getWorkingModeString(workingMode);
			// Modes are deduplicated by substring search, so a mode whose text already appears
			// inside an earlier mode's text is skipped too.
			if( !"".equals(newMode) && sMode.indexOf(newMode, 0) == -1)
			{
				sMode = addString(sMode, newMode);
			}
		}
		ret = combineStatusString(ret, sMode);
		
		return ret;
	}
	
	/**
	 * Extended bits are reported after the basic status, and the working mode is added last.
	 */
	public static String magetExtendStatusString(int iStatus, long extendStatus, int workingMode)
	{
		String ret = magetStatusString(iStatus);

		// With bit 16 set, only the comm-lost text is returned, and the extended status and mode
		// are ignored.
		if(sutil.sCheckUPSStatus(iStatus, 16) == 1)
		{
			return ret;
		}
		
		String sExtendStatus = "";
		// The order of the extended messages follows the key order of
		// ConvertEpID.extendStatusToEpId.
		for(Iterator it=ConvertEpID.extendStatusToEpId.keySet().iterator(); it.hasNext(); )
		{
			Long statusDefineL = (Long) it.next();
			long statusDefine = statusDefineL.longValue();
			
			if(sutil.sCheckUPSStatus(extendStatus, statusDefine) == 1)
			{
				int epId = ConvertEpID.getEpIdFromExtendStatus(statusDefine);
				if(sExtendStatus.equals("")==false)
					sExtendStatus += ",";
				sExtendStatus += magetResourceMsg(ResConstants.getEPEventResID(epId));
			}
		}
		ret = combineStatusString(ret, sExtendStatus);
		
		String sWorkingMode = getWorkingModeString(workingMode);
		ret = combineStatusString(ret, sWorkingMode);
		
		return ret;
	}
	
	/**
	 * If status1 is exactly the "Normal" message, status2 replaces it rather than being appended,
	 * so "Normal" never appears next to a real condition.
	 */
	private static String combineStatusString(String status1, String status2)
	{
		String ret = status1;
		if( ! "".equals(status2) )
		{
			if(ret.equals(magetResourceMsg("Dialog_Status_Normal")))
			{
				ret = status2;
			}
			else
			{
				ret = addString(ret, status2);
			}
		}
		
		return ret;
	}
	
	/**
	 * Module detection applies only to protocols 6, 8 and 17. For any other protocol, and while
	 * bit 16 is set, the no-module flag is cleared.
	 */
	public void checkNoModule( int protocol, int status)
	{
		if(!(protocol == 6) && !(protocol == 8)
				 && !(protocol == 17) )
		{
			clearNoModule();
			return;
		}

		if(sutil.sCheckUPSStatus(status, 16) == 1)
		{
			clearNoModule();
			return;
		}
		
		
		int moduleStatus = mautil.magetDataInt(Manager2.osName, 
				726, Manager2.selPortIndex, Manager2.ViewBuffer);

		if(protocol == 6)
		{
			// keep the low six module bits only
			moduleStatus = moduleStatus & 0x3F;
		}
		else if( (protocol == 8) || (protocol == 17) )
		{
			// For protocols 8 and 17, module i counts only if its bit i is set and value 731 for
			// index i is nonzero. For example, moduleStatus 0x05 with module 0 reporting 0 leaves
			// 0x04, which is still nonzero, so the flag is cleared.
			moduleStatus = moduleStatus & 0xFF;
			for(int i=0; i<8; ++i)
			{
				int tmpInt2 = mautil.magetUPSInfoInt(Manager2.osName, 
						731, 
						Manager2.selPortIndex,i,-1,Manager2.ViewBuffer);

				if(tmpInt2 == 0)
				{
					moduleStatus = (moduleStatus & (~(1<<i)));
				}
			}	
		}
		
		// The flag is set only when no module bit survives the masking.
		if(moduleStatus == 0)
		{
			setNoModule();
		}
		else
		{
			clearNoModule();
		}
	}
	
	/**
	 * The guard means the 723 write happens only on a 0 to 1 transition, not on every poll.
	 */
	private void setNoModule()
	{
		if(Variables.NoModule != 0)
			return;

		Variables.NoModule = 1;
		
		int groupID = 723;
		int groupInt = 1;
		long groupLong = -1L;
		String groupArray = "";
		mautil.masetUPSInfoData(Manager2.osName, 
				groupID, groupInt, groupArray, groupLong, 
		Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
	}
	
	/**
	 * The write happens only on a 1 to 0 transition, mirroring setNoModule.
	 */
	private void clearNoModule()
	{
		if(Variables.NoModule != 1)
			return;
		
		Variables.NoModule = 0;

		int groupID = 723;
		int groupInt = 1;
		long groupLong  = -1L;
		String groupArray = "";
		mautil.masetUPSInfoData(Manager2.osName, 
				groupID, groupInt, groupArray, groupLong, 
		Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
	}
	
	/**
	 * Modes other than 4, 1, 7 and 8 yield "", which addString and combineStatusString treat as
	 * "nothing to add".
	 */
	private static String getWorkingModeString(int workingMode) 
	{
		String ret = "";
        switch(workingMode)
        {
	        case 4 :
	        {
	        	ret = magetResourceMsg("StatusOutputOnBattery");
	            break;
	        }
	        case 1 :
	        {
	        	ret = magetResourceMsg("MainLayout5Standby");
	        	break;
	        }
	        case 7:
	        {
	        	ret = magetResourceMsg("MainLayout5OnConverter");
	        	break;
	        }
	        case 8:
	        {
	        	ret = magetResourceMsg("MainLayout5OnECO");
	        	break;
	        }
	        default:
	        	break;
        }
        
        return ret;
	}
	
	private String addResString(String message, String resKey) 
	{
		return addString(message, magetResourceMsg(resKey));
	}

	/**
	 * Either side being empty returns the other unchanged. Note this joins with ", " (comma and
	 * space), unlike the plain "," in magetStatusString.
	 */
	private static String addString(String message, String newPart) 
	{
		if(message.equals("") == true)
			return newPart;
		else if(newPart.equals("") == true)
			return message;
		else
			return	message + ", " + newPart;
	}

	/**
	 * language indexes SPreferenceClass.locales directly. An out-of-range value throws
	 * ArrayIndexOutOfBoundsException before any dialog is shown.
	 */
	static void masetLanguage( int language )
	{
		Manager2.currentLocale = SPreferenceClass.locales[language];
		try
		{
			Manager2.resManager = ResourceBundle.getBundle("pelrenex.ExMessage", Manager2.currentLocale);
		}
		catch ( MissingResourceException mre ) 
		{
			// If the bundle is missing, the error is shown and Manager2.resManager keeps its
			// previous bundle, while currentLocale has already changed.
			JOptionPane.showMessageDialog(
				Manager2.f,
				mre.toString(),
				SVersionClass.getProductName(),
				JOptionPane.ERROR_MESSAGE					
			);
		}
	}

	/**
	 * portIndex -1 means every port: the event is written to each UPS on each listed port.
	 */
	public static void mawriteLastEvent( int nEventID, int portIndex, int upsIndex ){
		if
			( portIndex == -1 )
		{
			int portNo = magetDataInt(Manager2.osName,2201 ,-1,0);
			// Only a port count from 1 to 5 is acted on. Any other count writes nothing.
			if
				(portNo>0 && portNo<=5)
			{
				for
					(int i = 0; i<portNo; i++ )
				{
					int iPortIndex = mautil.magetDataInt(Manager2.osName, 
							2209,
							i,0);
					// Port slots reporting -1 are skipped.
					if(iPortIndex != -1)
					{
						int upsNo = mautil.magetDataInt(Manager2.osName, 2203,
								iPortIndex,0);
						for( int j=0; j<upsNo; j++)
						{
							//store the last event to the last last event id and time
							int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 706,
									iPortIndex, j, -1, 0);
							mautil.masetUPSInfoData(Manager2.osName, 705,
									tmpInt, "", -1l,iPortIndex,j,-1,0);

							
							long tmpLong = mautil.magetUPSInfoLong(Manager2.osName, 710,
									iPortIndex,j,0);
							mautil.masetUPSInfoData(Manager2.osName, 709,
									-1, "", tmpLong,iPortIndex,j,-1,0);

							//write the last event id and time
							mautil.masetUPSInfoData(Manager2.osName, 706,
									nEventID, "", -1l,iPortIndex,j,-1,0);
							// The timestamp is taken per UPS, so UPS units on the same call may
							// differ by a few milliseconds.
							mautil.masetUPSInfoData(Manager2.osName, 710,
									-1, "", System.currentTimeMillis(),iPortIndex,j,-1,0);
						}
					}
				}
				
			}
		}
		else
		{
			//store the last event to the last last event id and time
			int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 706,
					portIndex, upsIndex, -1, 0);
			mautil.masetUPSInfoData(Manager2.osName, 705,
					tmpInt, "", -1l,portIndex,upsIndex,-1,0);

			
			long tmpLong = mautil.magetUPSInfoLong(Manager2.osName, 710,
					portIndex,upsIndex,0);
			mautil.masetUPSInfoData(Manager2.osName, 709,
					-1, "", tmpLong,portIndex,upsIndex,-1,0);

			//write the last event id and time
			mautil.masetUPSInfoData(Manager2.osName, 706,
					nEventID, "", -1l,portIndex,upsIndex,-1,0);
			mautil.masetUPSInfoData(Manager2.osName, 710,
					-1, "", System.currentTimeMillis(),portIndex,upsIndex,-1,0);
		}
	}
	
	/**
	 * A missing key yields null, not an empty string or the key, so callers get null for unknown
	 * resource names.
	 */
	public static String magetResourceMsg( String string )
	{
		String cclReturn = null;
		try
		{
			cclReturn = Manager2.resManager.getString( string );
		}
		catch ( MissingResourceException mre )
		{
			cclReturn = null;
		}
		
		return cclReturn;
	}
}
