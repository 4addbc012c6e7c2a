/*
 * Static helpers for the SNMP side of the monitor. They strip or rewrite "(X)" mnemonic suffixes
 * in menu labels. They forward SNMP config and event-log calls to Monitor1.myServerObject,
 * swallowing any exception and returning 0. They keep current and previous last-event slots
 * through RmiTool and find devices by IP in the device table read through util. They also map
 * event ids to localized text and queue SNMPEvent objects in a static list.
 */
package monitor1;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import monitor1.snmp.SNMPEvent;
import monitor1.snmpm.RmiTool;

public class SnmpUtil
{
	/**
	 * Loaded on the first getEnglishResourceMsg call and reused after that.
	 */
	private static ResourceBundle resEnglish = null;
	public SnmpUtil()
	{
	}

	/**
	 * Strips any existing "(X)" mnemonic, then appends the new one only when the language setting
	 * is nonzero: "File(F)" with 'G' gives "File(G)", or "File" when the setting is 0.
	 */
	public static String filterMenuMnemonic(String resourceMenuName, char newMnemonic)
	{
	    String returnString = filterMenuMnemonic(resourceMenuName);
	    
	    int languageID = util.cclgetDataInt(Monitor1.osName, 1101, -1, 0);
	    if(languageID != 0)
		{
		    returnString += "(" + newMnemonic + ")";
		}
	    return returnString;
	}
	
	/**
	 * for remove the menu string;
	 * must pattern like "......(X)", "X" is 'A'-'Z' 'a-z';
	 * condition: 
	 *				1. while X is one_of('A'-'Z' 'a-z')
	 *				2. "X" 1 character
	 *				3. left_bracket < right_bracket 
	 *				4. append right_bracket
	 */
	public static String filterMenuMnemonic(String resourceMenuName)
	{
	    // Null and empty strings come back unchanged.
	    if(resourceMenuName == null || resourceMenuName.equals("")) return resourceMenuName;
	    
	    // trim
	    resourceMenuName.trim();
	    
	    // Later steps work on this trimmed copy; anything shorter than 3 characters can't hold
	    // "(X)" after text and is returned as it is.
	    String returnString = resourceMenuName.trim();
	    // return while the length is less than 3
	    if(returnString.length() < 3) return returnString;
	    
	    // initialize left_bracket and right_bracket
	    int lastLeftIndex = -1;
	    int lastRightIndex = -1;
	    
	    // get these 2 brackets positions
	    lastLeftIndex = returnString.lastIndexOf('(');
	    // Only the last bracket pair is examined, so in "A(b) B(C)" only "(C)" can be removed.
	    lastRightIndex = returnString.lastIndexOf(')');
	    
	    // constraint 1, 3, 4
	    if(lastLeftIndex != -1 
	    		&& lastRightIndex != -1
					&& lastLeftIndex < lastRightIndex)
	    {
	        // has the left_bracket and the right_bracket
	        // make string middle
	        String middleString = "";
		    middleString = returnString.substring(lastLeftIndex + 1, lastRightIndex);
		    // Spaces inside the brackets are ignored, so "( F )" counts as a one-letter mnemonic.
		    middleString = middleString.trim();
		    
		    // constraint 2
		    // only a character between the brackets
		    if(middleString.length() == 1)
		    {
		        // return while the character is not in 'a-z', 'A-Z'
		        if(!((middleString.charAt(0) <= 'Z' && middleString.charAt(0) >= 'A')
		                || 
		            (middleString.charAt(0) <= 'z' && middleString.charAt(0) >= 'a')))
		        {
		            // A single non-letter such as "(1)" leaves the label unchanged.
		            return returnString;
		        }
		        
		        // achieve the wanted string
		        String temp = returnString.substring(0, lastLeftIndex); // the first charater to the left bracket
		        // Text after ')' is kept, so "Open(O)..." becomes "Open..."; a space before '('
		        // stays, so "Save (S)" becomes "Save ".
		        if(lastRightIndex < returnString.length() - 1)
				{
		        	temp += returnString.substring(lastRightIndex + 1, returnString.length()); // the right bracket to the last character
				}
		        returnString = temp; // set to filter string
		    }
	    }
	    
	    return returnString;
	}
	
	
	/**
	 * Returns 0 when the server call throws, so a failed call can't be told apart from a server
	 * result of 0; the other config wrappers below behave the same way.
	 */
	public static int uSNMPEventLog(int platform, String areaName, String deviceName,  String sIP, String sDate, String sTime, String sEvent, int evId)
	{
		int cclReturn = 0;
		try
		{
			cclReturn = Monitor1.myServerObject.SNMPEventLog(platform, areaName, deviceName, sIP, sDate, sTime, sEvent, evId);
		}
		catch(Exception e){} 
		return cclReturn;
	}
	
	public static int readSNMPCFG(int platform)
	{	
		int cclReturn = 0;
		try
		{
			cclReturn = Monitor1.myServerObject.ReadSNMPCFG(platform);
		}
		catch(Exception e){}
		return cclReturn;
	}
	
	public static void initSNMPCFG(int platform) 
	{ 
		try
		{
			Monitor1.myServerObject.InitSNMPCFG(platform);
		}
		catch(Exception e){}
	}
	
	public static int writeSNMPCFG(int platform) 
	{ 
		int cclReturn = 0;
		try
		{
			cclReturn = Monitor1.myServerObject.WriteSNMPCFG(platform);
		}
		catch(Exception e){}
		return cclReturn;
	}

	/**
	 * The current event id and time are copied into the previous slots (4301 to 4300, 4303 to
	 * 4302) before being overwritten, so this order keeps one step of history.
	 */
	public static void writeSnmpLastEvent(int nEventID, int arrayIndex)
	{
		int tmpInt = 0;
		long tmpLong = 0;
		tmpInt = RmiTool.getDataInt(4301, arrayIndex);
		RmiTool.setDataInt(4300, arrayIndex, tmpInt);
		tmpLong = RmiTool.getDataLong(4303,arrayIndex);
		RmiTool.setDataLong(4302,arrayIndex,tmpLong);

		RmiTool.setDataInt(4301, arrayIndex, nEventID);
		RmiTool.setDataLong(4303,arrayIndex,System.currentTimeMillis());
	} 

	public static String getEnglishResourceMsg(String string)
	{
			if(resEnglish == null)
			{
				try
				{
					resEnglish = ResourceBundle.getBundle("pelrenex.ExMessage", Locale.ENGLISH);
				}
				catch(MissingResourceException e){}
			}
			String cclReturn =""; 
			// A null key, or a key missing from the bundle, yields "" rather than an exception.
			if(string == null) return cclReturn;
			try
			{
				cclReturn = resEnglish.getString(string);
				if(cclReturn == null) cclReturn ="";
			}
			catch(java.util.MissingResourceException mre)
			{
				cclReturn ="";
			}
			return (cclReturn);
	}
	
	public static void SendSMS(String  sContent,int index)
	{
		// The SMS is sent only when the per-device flag at this index is exactly 1.
		int tmpInt = util.cclgetDataInt(Monitor1.osName,319,index,0);
		if(tmpInt !=1) return;
		util.SendSMS(sContent);
	}
	
	public static void initSNMPDataBufIndex()
	{
		// Each device's buffer index is set to its own position (device i gets i), then one more
		// setting is written with 0.
		int deviceNo = util.cclgetDataInt(Monitor1.osName,4004,-1,0);
		for(int i = 0; i < deviceNo; i++)
		{
			util.cclsetData(Monitor1.osName,4101, i,"", i, 0);
		}
		util.cclsetData(Monitor1.osName,4056,0,"", -1,0);
	}
	/**
	 * Returns the index of the SNMP device with the given IP, or -1.
	 */
	public static int getSNMPDeviceIndex(String sDeviceIP)
	{
		int index = -1;
		int deviceNo = util.cclgetDataInt(Monitor1.osName,4004,-1,0);
		for(int i = 0; i < deviceNo; i++)
		{
			String deviceIp = util.cclgetDataString(Monitor1.osName,4006,i,0);
			if(deviceIp.equals(sDeviceIP))
			{
				index = i;
				break;
			}
		}
		return index;
	}
	/**
	 * Returns the message text for an SNMP event id, or "" if unknown.
	 */
	public String cclgetSNMPEventString(int Event_ID)
	{   
		String eventString = "";
		switch(Event_ID)
		{   
			case 0:
				eventString = util.mgetResourceMsg("EVENT_POWER_FAILURESMS");
				break;
			case 1:
				eventString = util.mgetResourceMsg("EVENT_BATTERY_LOWSMS"); 
				break; 
			case 3:
				eventString = util.mgetResourceMsg("EVENT_POWER_RESTORESMS");
				break;
			case 4:
				eventString = util.mgetResourceMsg("EVENT_COMM_LOSTSMS");
				break;
			case 5:
				eventString = util.mgetResourceMsg("EVENT_COMM_NORMALSMS");
				break;
			case 6:
				eventString = util.mgetResourceMsg("EVENT_OVERLOADSMS");
				break;
			case 7:
				eventString = util.mgetResourceMsg("MainLayout5UPSStatus1SMS");
				break;
			case 10:
				eventString = util.mgetResourceMsg("EVENT_BYPASSSMS");
				break;
			case 13:
				eventString = util.mgetResourceMsg("EVENT_TEST_FAILEDSMS");
				break;
			case 16:
				eventString = util.mgetResourceMsg("EP_UPSFailSMS");
				break;
			case 34:
				eventString = util.mgetResourceMsg("EVENT_OUTPUT_OFF");
				break;
			case 36:
				eventString = util.mgetResourceMsg("EP_BypassAbnormal");
				break;
			case 130:
			    	eventString = new util().mgetResourceMsg("EP_EMDTempHighSMS");
				break;
			case 131:
			    	eventString = new util().mgetResourceMsg("EP_EMDTempLowSMS");
				break;
			case 132:
			    	eventString = new util().mgetResourceMsg("EP_EMDHumHighSMS");
				break;
			case 133:
			    	eventString = new util().mgetResourceMsg("EP_EMDHumLowSMS");
				break;
			case 134:
			    	eventString = new util().mgetResourceMsg("EP_EMDAlarm1ActiveSMS");
				break;
			case 135:
			    	eventString = new util().mgetResourceMsg("EP_EMDAlarm2ActiveSMS");
				break;
			case 136:
			    	eventString = new util().mgetResourceMsg("EP_EMDTempNotHighSMS");
				break;
			case 137:
			    	eventString = new util().mgetResourceMsg("EP_EMDTempNotLowSMS");
				break;
			case 138:
			    	eventString = new util().mgetResourceMsg("EP_EMDHumNotHighSMS");
				break;
			case 139:
			    	eventString = new util().mgetResourceMsg("EP_EMDHumNotLowSMS");
				break;
			case 140:
			    	eventString = new util().mgetResourceMsg("EP_EMDAlarm1InactiveSMS");
				break;
			case 141:
			    	eventString = new util().mgetResourceMsg("EP_EMDAlarm2InactiveSMS");
				break;
		}
		
		return eventString;
	}
	/**
	 * Returns the read buffer index of the SNMP device with the given IP, or -1.
	 */
	public int getWebBuffer(String sIP)
	{
		int index = -1;
		int deviceNo = util.cclgetDataInt(Monitor1.osName, 4004, -1, 0);
		for(int i = 0; i < deviceNo; i++)
		{
			String deviceIp = util.cclgetDataString(Monitor1.osName, 4006, i, 0);
			if(deviceIp.equals(sIP))
			{
				index = util.cclgetDataInt(Monitor1.osName, 4101, i, 0);
				break;
			}
		}
		return index;		
	}

	/**
	 * Static, so every instance adds to the same list; nothing in this class removes entries.
	 */
	private static List snmpEvents = new ArrayList(); 
	public void cclWriteSNMPEvent(String sIP, int nEventID)
	{
		SNMPEvent snmpEvent = new SNMPEvent(sIP, nEventID);
		snmpEvents.add(snmpEvent);
	}
}
