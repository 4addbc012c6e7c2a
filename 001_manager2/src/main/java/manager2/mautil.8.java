package manager2;
import privozo.sutil;

public class mautil {
	/**
	 * Fills the status string array with the event status of each index.
	 */
	void maGetStatusArrayString() 
	{
		int i = 0,j = 0;
		String tmpString ="";

    		//Clear array first
    		for (i = 0; i < 52; i++)
      			Variables.upsStatusArray[i] = "";
    		            
                            
                    // The order of the flag tests inside each group sets the order of the messages
                    // in the joined string. It is not the bit order: in the inverter group,
                    // 0x00080000 comes after 0x00000008, and 0x00001000 comes near the end.
                    for (i = 0; i < 52; i++) { //Fill array with some coded event status for this index
      		            tmpString = "";
                            
                        // Only indices above 0 are gated. Index 0 is always read and always gets
                        // text.
                        if (i > 0)
                        {
                            // Any result other than exactly 1 skips the index. A skipped entry
                            // keeps the empty string from the clear loop, not the normal-status
                            // text, so a blank entry marks an index that was not reported on.
                            int mFlag=magetUPSInfoInt(Manager2.osName,730, 
                                    Manager2.selPortIndex,i,-1,Manager2.ViewBuffer);      

                            if (mFlag != 1)
                            continue;
                        }
                        // The reading is used only as a bit mask. Each sCheckUPSStatus call is
                        // compared with 1 to decide whether one message is appended.
                        int tmpInt=magetUPSInfoInt(Manager2.osName,701, 
                                    Manager2.selPortIndex,i,-1,Manager2.ViewBuffer);
                        
                        if (i==0)
                        {
                         
                            // Bit 0x00000001 is exclusive for index 0: when it is set, none of the
                            // other system bits are looked at, and the string holds only that one
                            // message.
                            if (sutil.sCheckUPSStatus(tmpInt,1)==1)//0x00000001
                            {
                                tmpString=magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
                            }
                            else
                            {
                                
                                if (sutil.sCheckUPSStatus(tmpInt,536870912)==1) //0x20000000
                                {
                                // The first system test assigns the message instead of appending
                                // it. This works only because tmpString is still empty at this
                                // point, so no comma is needed; any test moved above this one has
                                // to join with a comma.
                                tmpString=magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,268435456)==1) //EVENTFLAG_SYSTEM_OVER_TEMPERATURE	0x10000000
                                {
                                    // Each later test adds a leading comma only when text is
                                    // already present, so the result never starts with a comma.
                                    // For example, a reading of 0x30000000 gives the battery-high
                                    // message, then a comma, then the over-temperature message.
                                    if (tmpString.equals("")) tmpString=magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
                                    else
                                    {
                                        tmpString +=",";
                                        tmpString +=magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
                                    }
                                }
                                
                                if (sutil.sCheckUPSStatus(tmpInt,134217728)==1) //EVENTFLAG_SYSTEM_EPROM_FAIL	0x08000000
                                {
                                    if (tmpString.equals("")) tmpString=magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
                                    else
                                    {
                                        tmpString +=",";
                                        tmpString +=magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
                                    }
                                }
                                
                                if (sutil.sCheckUPSStatus(tmpInt,33554432)==1) //EVENTFLAG_SYSTEM_CANBUS_OFF	0x02000000
                                {
                                    if (tmpString.equals("")) tmpString=magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
                                    else
                                    {
                                        tmpString +=",";
                                        tmpString +=magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
                                    }
                                }
                                
                                if (sutil.sCheckUPSStatus(tmpInt,8)==1) //EVENTFLAG_SYSTEM_INVERTER_WARNFAULT	0x00000008
                                {
                                    if (tmpString.equals("")) tmpString=magetResourceMsg("EVENT_SYSTEM_INVERTER_WARNFAULT");
                                    else
                                    {
                                        tmpString +=",";
                                        tmpString +=magetResourceMsg("EVENT_SYSTEM_INVERTER_WARNFAULT");
                                    }
                                }
                                
                                if (sutil.sCheckUPSStatus(tmpInt,4)==1) //EVENTFLAG_SYSTEM_STS_WARNFAULT	0x00000004
                                {
                                    if (tmpString.equals("")) tmpString=magetResourceMsg("EVENT_SYSTEM_STS_WARNFAULT");
                                    else
                                    {
                                        tmpString +=",";
                                        tmpString +=magetResourceMsg("EVENT_SYSTEM_STS_WARNFAULT");
                                    }
                                }
                                
                                if (sutil.sCheckUPSStatus(tmpInt,2)==1) //0x00000002
                                {
                                    if (tmpString.equals("")) tmpString=magetResourceMsg("EVENT_SYSTEM_RECTIFIER_WARNFAULT");
                                    else
                                    {
                                        tmpString +=",";
                                        tmpString +=magetResourceMsg("EVENT_SYSTEM_RECTIFIER_WARNFAULT");
                                    }
                                }
                                
                            }                                
                        }
                        else if (i>=1 && i<=24) //EVENTFLAGS for Inverter
                        {
                            // Bit 0x10000000 is exclusive for the inverter group. When it is set,
                            // the string holds only the lost message and every other inverter bit
                            // is ignored, even if set.
                            if (sutil.sCheckUPSStatus(tmpInt,268435456)==1)
                            {                                
                                tmpString+=magetResourceMsg("EVENT_INVERTER_LOST");
                            }
                            else
                            {
                                // Integer.MIN_VALUE is the mask with only bit 31 set (0x80000000),
                                // the sign bit of a Java int. It is written this way because
                                // 0x80000000 cannot be written as a positive int literal.
                                if (sutil.sCheckUPSStatus(tmpInt,Integer.MIN_VALUE)==1)
                                {
                                // This is the first message that can be added in the else branch,
                                // so it is appended without a comma. It relies on tmpString still
                                // being empty, which the reset at the top of the loop ensures.
                                tmpString+=magetResourceMsg("EVENT_INVERTER_FAILURE");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,536870912)==1) //EVENTFLAG_INVERTER_OVERLOADING	0x20000000
                                {
                                    // From here on, each inverter test checks for existing text
                                    // before adding a comma. That keeps the result comma-free at
                                    // the start whichever subset of bits is set.
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_OVERLOADING");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,134217728)==1)//EVENTFLAG_INVERTER_FANFAILURE	0x08000000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_FANFAILURE");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,67108864)==1)//EVENTFLAG_INVERTER_EPROMFAILURE	0x04000000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_EPROMFAILURE");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,8388608)==1)//EVENTFLAG_INVERTER_POWERLIMITTEMP	0x00800000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,1048576)==1)//EVENTFLAG_INVERTER_INPUTABNORMAL	0x00100000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,2048)==1)//EVENTFLAG_INVERTER_BUSOVER	0x00000800
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_BUSOVER");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,1024)==1)//EVENTFLAG_INVERTER_BUSUNDER	0x00000400
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_BUSUNDER");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,512)==1)//EVENTFLAG_INVERTER_BUSSOFTFAIL	0x00000200
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,256)==1)//EVENTFLAG_INVERTER_OUTPUTSHORT	0x00000100
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_OUTPUTSHORT");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,128)==1)//EVENTFLAG_INVERTER_VOLTLOW	0x00000080
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_VOLTLOW");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,64)==1)//EVENTFLAG_INVERTER_VOLTHIGH	0x00000040
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_VOLTHIGH");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,32)==1)//EVENTFLAG_INVERTER_OVERTEMPERATURE	0x00000020
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,16)==1)//EVENTFLAG_INVERTER_NEGPOWERPROTECT	0x00000010
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT");
                                }
                                // Mask 8 is tested here and also in the system group at index 0.
                                // The same bit maps to different messages depending on which index
                                // range is being read.
                                if (sutil.sCheckUPSStatus(tmpInt,8)==1)//EVENTFLAG_INVERTER_SYNPULSEFAULT	0x00000008
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT");
                                }
                                // This 0x00080000 test sits after the low bits, so its message
                                // comes after those messages in the output.
                                if (sutil.sCheckUPSStatus(tmpInt,524288)==1)//EVENTFLAG_INVERTER_LOWVOLTOFF	0x00080000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,4)==1)//EVENTFLAG_INVERTER_EPO	0x00000004
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_EPO");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,2)==1)//EVENTFLAG_INVERTER_POWERICOVERTEMP	0x00000002
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,1)==1)//EVENTFLAG_INVERTER_SOFTFAIL	0x00000001
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_SOFTFAIL");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,4096)==1)//EVENTFLAG_INVERTER_OUTPUT	0x00001000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_OUTPUT");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,8192)==1)//EVENTFLAG_INVERTER_MAINTENANCEBYPASS	0x00002000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,16384)==1)//EVENTFLAG_INVERTER_MAINSUNAVAILABLE	0x00004000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,32768)==1)//EVENTFLAG_INVERTER_HARDWAREDETECTIONERROR	0x00008000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,65536)==1)//EVENTFLAG_INVERTER_BACKFEEDRELAYOPEN	0x00010000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,131072)==1)//EVENTFLAG_INVERTER_MBSPOSITIONERROR	0x00020000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,262144)==1)//EVENTFLAG_INVERTER_BYPASSSCRSHORT	0x00040000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT");
                                }                                                                  
                            }                            
                        }
                        else if (i>=25 && i<=27) //EVENTFLAG for STS group
                        {
                            // Bit 0x08000000 is exclusive for indices 25 to 27. When it is set,
                            // only the STS lost message is shown.
                            if (sutil.sCheckUPSStatus(tmpInt,134217728)==1)
                            {
                                tmpString+=magetResourceMsg("EVENT_STS_LOST"); //EVENT_STS_LOST
                            }
                            else
                            {                              
                            // This is the first test in the STS else branch, so it is appended
                            // without a comma check, relying on tmpString being empty here.
                            if (sutil.sCheckUPSStatus(tmpInt,1073741824)==1)//EVENTFLAG_STS_BYPASSNOUSE	0x40000000
                            {
                                tmpString+=magetResourceMsg("EVENT_STS_BYPASSNOUSE");
                            }
                            // Each following STS test adds a comma only after existing text, so
                            // the string never starts with a comma.
                            if (sutil.sCheckUPSStatus(tmpInt,268435456)==1)//EVENTFLAG_STS_OUTPUTABNORMAL	0x10000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_OUTPUTABNORMAL");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,67108864)==1)//EVENTFLAG_STS_RELAYOPEN	0x04000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_RELAYOPEN");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,33554432)==1)//EVENTFLAG_STS_SR1SHORT	0x02000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_SR1SHORT");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,16777216)==1)//EVENTFLAG_STS_SR2SHORT	0x01000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_SR2SHORT");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,2097152)==1)//EVENTFLAG_STS_FAULTMODE	0x00200000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_FAULTMODE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,262144)==1)//EVENTFLAG_STS_FANFAILURE	0x00040000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_FANFAILURE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,131072)==1)//EVENTFLAG_STS_EPROMFAILURE	0x00020000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_EPROMFAILURE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,32768)==1)//EVENTFLAG_STS_INVERTERNOTUSE	0x00008000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_INVERTERNOTUSE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,16384)==1)//EVENTFLAG_STS_MAINSNOTUSE	0x00004000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_MAINSNOTUSE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,8192)==1)//EVENTFLAG_STS_OUTPUTOVERLOAD	0x00002000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_OUTPUTOVERLOAD");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,4096)==1)//EVENTFLAG_STS_OUTPUTSHORTCIRCUIT	0x00001000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,2048)==1)//EVENTFLAG_STS_INVCAPABLIMIT	0x00000800
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_INVCAPABLIMIT");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,1024)==1)//EVENTFLAG_STS_INVERTERBYPASS	0x00000400
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_INVERTERBYPASS");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,512)==1)//EVENTFLAG_STS_OVERTEMPERATURE	0x00000200
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_OVERTEMPERATURE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,256)==1)//EVENTFLAG_STS_MBSABNORMAL	0x00000100
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_MBSABNORMAL");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,128)==1)//EVENTFLAG_STS_CONTROLPOWERFAIL	0x00000080
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_CONTROLPOWERFAIL");
                            }

                            }                            
                        }
                        else if (i>=28 && i<=51) //EVENTFLAG for Rectifier group
                        {
                            // Bit 0x00002000 is exclusive for indices 28 to 51. When it is set,
                            // only the rectifier lost message is shown, even if other bits are
                            // set.
                            if (sutil.sCheckUPSStatus(tmpInt,8192)==1)
                            {
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_LOST");
                            }
                            else
                            {
                            // This is the first rectifier test, so it needs no comma. For example,
                            // a reading of 0x80004000 without bit 0x00002000 gives the overvolt
                            // message, then a comma, then the AC-fault message.
                            if (sutil.sCheckUPSStatus(tmpInt,Integer.MIN_VALUE)==1)//EVENTFLAG_RECTIFIER_OVERVOLT	0x80000000
                            {
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_OVERVOLT");
                            }
                            // Later rectifier tests join with a comma only after existing text.
                            if (sutil.sCheckUPSStatus(tmpInt,1073741824)==1)//EVENTFLAG_RECTIFIER_OVERTEMPERATURE	0x40000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,536870912)==1)//EVENTFLAG_RECTIFIER_FUSEBROKEN	0x20000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,268435456)==1)//EVENTFLAG_RECTIFIER_PROTECTION	0x10000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_PROTECTION");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,134217728)==1)//EVENTFLAG_RECTIFIER_FANFAILURE	0x08000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_FANFAILURE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,67108864)==1)//EVENTFLAG_RECTIFIER_EPROMFAILURE	0x04000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,33554432)==1)//EVENTFLAG_RECTIFIER_ACPOWERLIMIT	0x02000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,16777216)==1)//EVENTFLAG_RECTIFIER_POWERLIMITTEMP	0x01000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,16384)==1)//EVENTFLAG_RECTIFIER_ACFAULT	0x00004000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_ACFAULT");
                            }
                            
                        }
                        }
										
												                                            
						// An index that was read but had no tested bit set shows the normal-status
						// text instead of staying empty. Bits that no test covers are ignored, so
						// such a reading also shows normal.
						if (tmpString.equals("")) tmpString=magetResourceMsg("Dialog_Status_Normal");
                                                // The entry is written only on this path. Indices
                                                // skipped by the check above stay at the empty
                                                // string set by the clear loop.
                                                Variables.upsStatusArray[i] = tmpString;

                                             
  		}	
	}

		

}
