package manager2;
import privozo.sutil;

public class mautil {
	/**
	 * Builds one comma-separated status line from the basic status word iStatus and the 64-bit
	 * extended flag word ExtendStatus. Each extended flag that is set adds its own message, in the
	 * fixed order of the checks below. Reordering the checks changes the displayed text. Returns
	 * the "Dialog_Status_Normal" message when nothing was added.
	 */
	public String magetStatusAndExtendString(int iStatus, long ExtendStatus)
	{
		String FinalStatusString = "";
	    String statusString = magetStatusString(iStatus);
		
		boolean isCommLost = false;
		 
	    FinalStatusString = "";
	    
        // Flag 16 in iStatus means communication is lost. In that case every other flag is ignored
        // and only the comm-lost message is returned.
        if (  sutil.sCheckUPSStatus(  iStatus, 16 ) == 1 )
            isCommLost = true;

	    long lONOFFStatus = ExtendStatus;
	    if(isCommLost)
	    {
	    	FinalStatusString = magetResourceMsg("Dialog_Status_CommLost");
	    	return FinalStatusString;
	    } 
	    else	    
	    {
	    	// The normal text is left out so that it never shows up next to alarms. It is restored
	    	// at the end only if the result is still empty.
	    	if (  !statusString.equals(magetResourceMsg("Dialog_Status_Normal")) ) 
	        	FinalStatusString = statusString;
	    } 
	    
	    // Every block below follows one rule: the first message is assigned as is, and each later
	    // one is prefixed with ", ". The empty-string test is what keeps the result from starting
	    // with a separator.
	    if (  sutil.sCheckUPSStatus(  lONOFFStatus, 1L ) == 1 ) 
	    {
	    	if(FinalStatusString.equals(""))
	    		FinalStatusString = magetResourceMsg("MSG_CONTROLPOWERON");
	    	else
	    	{
	    		FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_CONTROLPOWERON");
	    	}
	    }             

	              // Check to see if the ON-MANUAL-BYPASS flag has been set in the ON-OFF Status
	              // Alarm.
	    if (  sutil.sCheckUPSStatus(  lONOFFStatus, 2L ) == 1 ) 
	    {
	    	if(FinalStatusString.equals(""))
	    		FinalStatusString = magetResourceMsg("MSG_ONMANUALBYPASS");
	    	else
	    	{
	    		FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_ONMANUALBYPASS");
	    	}	    	
	    }             
              
	    	            // Check to see if the HIGH-EFFICIENCY flag has been set in the ON-OFF Status
	              // Alarm.
	    if ( sutil.sCheckUPSStatus(  lONOFFStatus, 4L ) == 1 ) 
	    {
	    	if(FinalStatusString.equals(""))
	    		FinalStatusString = magetResourceMsg("MSG_HIGHEFFICIENCY");
	    	else
	    	{
	    		FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_HIGHEFFICIENCY");
	    	}	    	
	    }             

	              // Check to see if the ON-BUCK flag has been set in the ON-OFF Status Alarm.
	    if ( sutil.sCheckUPSStatus(  lONOFFStatus, 8L ) == 1 )  
	    {
	    	if(FinalStatusString.equals(""))
	    		FinalStatusString = magetResourceMsg("MSG_ONBUCK");
	    	else
	    	{
	    		FinalStatusString += ", ";
	    		FinalStatusString += magetResourceMsg("MSG_ONBUCK");
	    	}	    	
	    }             
	    

	              // Check to see if the ON-BOOST flag has been set in the ON-OFF Status Alarm.	    
	    if (  sutil.sCheckUPSStatus(  lONOFFStatus, 16L ) == 1 ) 
	    {
	    	if(FinalStatusString.equals(""))
	    		FinalStatusString = magetResourceMsg("MSG_ONBOOST");
	    	else
	    	{
	    		FinalStatusString += ", ";
	    		FinalStatusString += magetResourceMsg("MSG_ONBOOST");
	    	}	    	
	    }             
	    
	    if (  sutil.sCheckUPSStatus(  lONOFFStatus, 512L ) == 1 ) 
	    {
	    	if(FinalStatusString.equals("")) 
	    		FinalStatusString = magetResourceMsg("MSG_CLOCKSETDONE");
	    	else
	    	{	    	
	    		FinalStatusString += ", ";
	    		FinalStatusString += magetResourceMsg("MSG_CLOCKSETDONE");
	    	}
	    }

        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 1024L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_TOBYPASSCOMMAND");
            else
            {                
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_TOBYPASSCOMMAND");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 2048L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_FROMBYPASSCOMMAND");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_FROMBYPASSCOMMAND");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 4096L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_ONCOMMAND");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_ONCOMMAND");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 8192L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_OFFCOMMAND");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_OFFCOMMAND");
            }
        }

        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 16384L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_BATTERYDISCONNECT");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_BATTERYDISCONNECT");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 32768L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_SHUTDOWNIMMINENT");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_SHUTDOWNIMMINENT");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 65536L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_BATTERYTESTFAILED");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_BATTERYTESTFAILED");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 131072L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_SERVICEBATTERY");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_SERVICEBATTERY");
            }
        }

        // Flag 32 in iStatus suppresses the utility-not-present message. The same guard also wraps
        // the under-voltage and frequency messages further down.
        if(sutil.sCheckUPSStatus(iStatus, 32) !=1) {
	        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 262144L ) == 1 ) 
	        {
	            if(FinalStatusString.equals("")) 
	                FinalStatusString = magetResourceMsg("MSG_UTILITYNOTPRESENT");
	            else
	            {
	                FinalStatusString += ", ";
	                FinalStatusString += magetResourceMsg("MSG_UTILITYNOTPRESENT");
	            }
	        }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 524288L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_BYPASSNOTAVAILABLE");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_BYPASSNOTAVAILABLE");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 1048576L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_ACOVERVOLTAGE");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_ACOVERVOLTAGE");
            }
        }
        
        if(sutil.sCheckUPSStatus(iStatus, 32) !=1) {
	        // The AC under-voltage message is shown only when flag 262144 (2^18) is clear. The
	        // utility-not-present message already covers that case.
	        if(sutil.sCheckUPSStatus(lONOFFStatus, 262144L) != 1) {
		        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 2097152L ) == 1 ) 
		        {
		            if(FinalStatusString.equals("")) 
		                FinalStatusString = magetResourceMsg("MSG_ACUNDERVOLTAGE");
		            else
		            {
		                FinalStatusString += ", ";
		                FinalStatusString += magetResourceMsg("MSG_ACUNDERVOLTAGE");
		            }
		        }
	        }
        }
        
        if(sutil.sCheckUPSStatus(iStatus, 32) !=1) {
	        // The same suppression applies to the over/under-frequency message: it needs flag 32
	        // in iStatus clear and extended flag 262144 clear.
	        if(sutil.sCheckUPSStatus(lONOFFStatus, 262144L) != 1) {
		        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 4194304L ) == 1 ) 
		        {
		            if(FinalStatusString.equals("")) 
		                FinalStatusString = magetResourceMsg("MSG_OVERUNDERFREAUENCY");
		            else
		            {
		                FinalStatusString += ", ";
		                FinalStatusString += magetResourceMsg("MSG_OVERUNDERFREAUENCY");
		            }
		        }            
	        }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 8388608L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_SITEWIRING");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_SITEWIRING");
            }
        }

        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 16777216L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_REMOTEEPO");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_REMOTEEPO");
            }
        }
 
        // Level 3 (67108864 = 2^26) is checked before level 2 (33554432 = 2^25). Only one level
        // message is ever added, and level 3 wins when both bits are set.
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 67108864L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_OVERLOADL3");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_OVERLOADL3");
            }
            
            // Remove the generic overload entry, the level-specific one replaces it
            try{
	            String sOverload = magetResourceMsg("Dialog_Status_Overload");
	            
	            int idx = FinalStatusString.indexOf(sOverload);
	            if(idx != -1) {
	            	int idx1 = FinalStatusString.indexOf(',', idx);
	            	// When no comma follows, idx1 becomes the string length and substring(idx1 +
	            	// 1) throws. The empty catch then leaves FinalStatusString as it was before
	            	// the removal.
	            	if(idx1 == -1) {
	            		idx1 = FinalStatusString.length();
	            	}
	            	String s = "";
	            	s = FinalStatusString.substring(0, idx);
	            	s += FinalStatusString.substring(idx1 + 1, FinalStatusString.length());	                    
	                FinalStatusString = s;
	            }
	           }catch(Exception e){}
        } else {
	        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 33554432L ) == 1 ) 
	        {
	            if(FinalStatusString.equals("")) 
	                FinalStatusString = magetResourceMsg("MSG_OVERLOADL2");
	            else
	            {
	                FinalStatusString += ", ";
	                FinalStatusString += magetResourceMsg("MSG_OVERLOADL2");
	            }
	            
	            // The same generic-overload removal as in the level 3 branch, applied after the
	            // level 2 message is added.
	            try{
		            String sOverload = magetResourceMsg("Dialog_Status_Overload");
		            
		            int idx = FinalStatusString.indexOf(sOverload);
		            if(idx != -1) {
		            	int idx1 = FinalStatusString.indexOf(',', idx);
		            	if(idx1 == -1) {
		            		idx1 = FinalStatusString.length();
		            	}
		            	String s = "";
		            	s = FinalStatusString.substring(0, idx);
		            	s += FinalStatusString.substring(idx1 + 1, FinalStatusString.length());	                    
		                FinalStatusString = s;
		            }
		           }catch(Exception e){}
	        }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 134217728L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_BATTERYOVERVOLTAGE");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_BATTERYOVERVOLTAGE");
            }
        }

        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 268435456L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_CHARGERFAILURE");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_CHARGERFAILURE");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 536870912L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_INVERTEROVERVOLTAGE");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_INVERTEROVERVOLTAGE");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 1073741824L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
            }
        }
        
        // 2147483648L is 2^31, just past the int range. This mask and the ones after it must stay
        // long literals, or they would not fit.
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 2147483648L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_RECTIFIEROVERCURRENT");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_RECTIFIEROVERCURRENT");
            }
        }
        
        // Flag 32L is checked here rather than in bit order. Its message therefore comes after the
        // rectifier messages in the output.
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 32L ) == 1 ) 
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("Warning_TempHigh");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("Warning_TempHigh");
        	}
        }
        
        // The environment-monitor flags use bits 33 through 38, starting at 8589934592 = 2^33.
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 8589934592L ) == 1 ) 
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("EP_EMDTempHigh");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("EP_EMDTempHigh");
        	}
        }       
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 17179869184L ) == 1 ) 
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("EP_EMDTempLow");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("EP_EMDTempLow");
        	}
        }       
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 34359738368L ) == 1 ) 
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("EP_EMDHumHigh");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("EP_EMDHumHigh");
        	}
        }       
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 68719476736L ) == 1 ) 
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("EP_EMDHumLow");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("EP_EMDHumLow");
        	}
        }       
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 137438953472L ) == 1 ) 
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("EP_EMDAlarm1Active");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("EP_EMDAlarm1Active");
        	}
        }       

        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 274877906944L ) == 1 ) 
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("EP_EMDAlarm2Active");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("EP_EMDAlarm2Active");
        	}
        }    
        
        // The checks from here through the EEPROM message all test the same mask, 140737488355328
        // (2^47). When that bit is set, every one of these messages is appended together, in this
        // order.
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals(""))
        		FinalStatusString = magetResourceMsg("MSG_INVERTEROVERCURRENT");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_INVERTEROVERCURRENT");
        	}
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals(""))
        		FinalStatusString = magetResourceMsg("MSG_DCLINKOVERVOLTAGE");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_DCLINKOVERVOLTAGE");
        	}
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals(""))
        		FinalStatusString = magetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
        	}
        }     
        
        if (  sutil.sCheckUPSStatus(lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_INVERTERFAULT");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_INVERTERFAULT");
        	}
        }
        if (  sutil.sCheckUPSStatus(lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals(""))
        		FinalStatusString = magetResourceMsg("MSG_RECTIFIERFAULT");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_RECTIFIERFAULT");
        	}
        }        
        if (  sutil.sCheckUPSStatus(lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_SHORTCIRCUIT");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_SHORTCIRCUIT");
        	}
        }        
        if (  sutil.sCheckUPSStatus(lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals(""))
        		FinalStatusString = magetResourceMsg("MSG_HEATSINKOVERTEMP");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_HEATSINKOVERTEMP");
        	}
        }
        if (  sutil.sCheckUPSStatus(lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_EEPROMFAULT");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_EEPROMFAULT");
        	}
        }   
        

        // Fan failure uses 1099511627776 = 2^40. The following bypass checks use 2^41 through
        // 2^44; for example, 17592186044416 = 2^44.
        if (  sutil.sCheckUPSStatus(lONOFFStatus, 1099511627776L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_FANFAILURE");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_FANFAILURE");
        	}
        }        
        

        if (  sutil.sCheckUPSStatus(lONOFFStatus, 2199023255552L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_DCLINKIMBALANCE");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_DCLINKIMBALANCE");
        	}
        }
        
        if (  sutil.sCheckUPSStatus(lONOFFStatus, 4398046511104L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_BYPASSOVERVOLTAGE");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_BYPASSOVERVOLTAGE");
        	}
        }
        
        if (  sutil.sCheckUPSStatus( lONOFFStatus, 8796093022208L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
        	}
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 17592186044416L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
        	}
        }
        
        // The normal text is returned only when no flag added anything. An all-zero extended word,
        // with a normal basic status, gives exactly this text.
        if(FinalStatusString.equals(""))
        {
        	FinalStatusString = magetResourceMsg("Dialog_Status_Normal");
        }           
        
        return FinalStatusString;
	}
}
