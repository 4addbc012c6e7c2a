package manager2;

import java.io.InputStream;
import sclass.ResConstants;
import privozo.sutil;

public class mautil 
{
    static String tmpString1=null;

    /**
     * Maps an event ID to its localized text. IDs with no case here are looked up in
     * ResConstants.lastEventStrings; an ID found in neither returns the single space it starts
     * with, never null.
     */
    static String getLastEventString(int Last_Event_ID)
    {
        String tmpString=" ";
        Object resID;

        switch(Last_Event_ID)
        {
            case 0:
                tmpString = magetResourceMsg("EVENT_NONE");
                break;
            case 1:
                tmpString = magetResourceMsg("EVENT_POWER_FAILURE");
                break;
            case 2:
                tmpString = magetResourceMsg("EVENT_POWER_RESTORE");
                break;
            case 3:
                tmpString = magetResourceMsg("EVENT_COMM_LOST");
                break;
            case 4:
                tmpString = magetResourceMsg("EVENT_COMM_NORMAL");
                break;
            case 5:
                tmpString = magetResourceMsg("EVENT_OUTPUT_NORMAL");
                break;
            case 6:
                tmpString = magetResourceMsg("EVENT_ON_BATTERY");
                break;
            case 7:
                tmpString = magetResourceMsg("EVENT_OVERLOAD");
                break;
            case 8:
                tmpString = magetResourceMsg("EVENT_LOAD_NORMAL");
                break;
            case 9:
                tmpString = magetResourceMsg("EVENT_AVR");
                break;
            case 11:
                tmpString = magetResourceMsg("EVENT_BATTERY_EXHAUST");
                break;
            case 12:
                tmpString = magetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
                break;
            case 13:
                tmpString = magetResourceMsg("EVENT_BATTERY_LOW");
                break;
            case 14:
                tmpString = magetResourceMsg("EVENT_SHUTDOWN");
                break;
            case 15:
                tmpString = magetResourceMsg("EVENT_TEST_PASSED");
                break;
            case 17:
                tmpString = magetResourceMsg("EVENT_TEST_FAILED");
                break;
            case 18:
                tmpString = magetResourceMsg("EVENT_TEST_ABORTED");
                break;
            case 19:
                tmpString = magetResourceMsg("EVENT_TESTING");
                break;
            case 20:
                tmpString = magetResourceMsg("EVENT_BYPASS");
                break;
            case 21:
                tmpString = magetResourceMsg("EVENT_MONITOR_BOOT");
                break;
            case 26:
                tmpString = magetResourceMsg("EVENT_MONITOR_STOP");
                break;
            case 27:
                tmpString = magetResourceMsg("EVENT_OUTPUT_OFF");
                break;
            case 28:
                tmpString = magetResourceMsg("UPS_FAIL");
                break;
            case 29:
                tmpString = magetResourceMsg("EVENT_PHASEWRONG");
                break;
            case 30:
                tmpString = magetResourceMsg("EVENT_LOADHIGH");
                break;
            case 31:
                tmpString = magetResourceMsg("EVENT_BATNOTENGAGED");
                break;
            case 32:
                tmpString = magetResourceMsg("EVENT_INTERNALWARN");
                break;
            case 33:
                tmpString = magetResourceMsg("EVENT_LOADUNBANLANCE");
                break;
            case 34:
                tmpString = magetResourceMsg("EVENT_COVER_OPEN");
                break;
            case 35:
                tmpString = magetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
                break;
            // Cases 36 to 41 share the UPS_FAIL message and swap the first occurrence of the
            // UPS_NAME text for "Module1" to "Module6". If UPS_NAME does not occur in the message,
            // the UPS_FAIL text is returned unchanged.
            case 36:
                // replace the UPS name in the failure message with the module name
                tmpString = magetResourceMsg("UPS_FAIL");
                String UPS_NAME = magetResourceMsg("UPS_NAME");
                int UPS_NAME_length = UPS_NAME.length();
                int i = tmpString.indexOf(UPS_NAME,0);
                String s2;

                if(i!=-1)
                {
                    s2=tmpString.substring(0,i)+"Module1";
                    // Splices around the match: the text before i, the module name, then
                    // everything after i plus the length of UPS_NAME.
                    tmpString=s2+tmpString.substring(i+UPS_NAME_length,tmpString.length());
                }
                break;
            // The variables declared in case 36 are reused here because all cases share one switch
            // scope.
            case 37:
                tmpString = magetResourceMsg("UPS_FAIL");
                UPS_NAME = magetResourceMsg("UPS_NAME");
                UPS_NAME_length = UPS_NAME.length();
                i = tmpString.indexOf(UPS_NAME,0);

                if(i!=-1)
                {
                    s2=tmpString.substring(0,i)+"Module2";
                    tmpString=s2+tmpString.substring(i+UPS_NAME_length,tmpString.length());
                }
                break;
            case 38:
                tmpString = magetResourceMsg("UPS_FAIL");
                UPS_NAME = magetResourceMsg("UPS_NAME");
                UPS_NAME_length = UPS_NAME.length();
                i = tmpString.indexOf(UPS_NAME,0);

                if(i!=-1)
                {
                    s2=tmpString.substring(0,i)+"Module3";
                    tmpString=s2+tmpString.substring(i+UPS_NAME_length,tmpString.length());
                }
                break;
            case 39:
                tmpString = magetResourceMsg("UPS_FAIL");
                UPS_NAME = magetResourceMsg("UPS_NAME");
                UPS_NAME_length = UPS_NAME.length();
                i = tmpString.indexOf(UPS_NAME,0);

                if(i!=-1)
                {
                    s2=tmpString.substring(0,i)+"Module4";
                    tmpString=s2+tmpString.substring(i+UPS_NAME_length,tmpString.length());
                }
                break;
            case 40:
                tmpString = magetResourceMsg("UPS_FAIL");
                UPS_NAME = magetResourceMsg("UPS_NAME");
                UPS_NAME_length = UPS_NAME.length();
                i = tmpString.indexOf(UPS_NAME,0);

                if(i!=-1)
                {
                    s2=tmpString.substring(0,i)+"Module5";
                    tmpString=s2+tmpString.substring(i+UPS_NAME_length,tmpString.length());
                }
                break;
            case 41:
                tmpString = magetResourceMsg("UPS_FAIL");
                UPS_NAME = magetResourceMsg("UPS_NAME");
                UPS_NAME_length = UPS_NAME.length();
                i = tmpString.indexOf(UPS_NAME,0);

                if(i!=-1)
                {
                    s2=tmpString.substring(0,i)+"Module6";
                    tmpString=s2+tmpString.substring(i+UPS_NAME_length,tmpString.length());
                }
                break;
            case 42:
                tmpString = magetResourceMsg("EVENT_BYPASS_ABNORMAL");
                break;
            case 43:
                tmpString = magetResourceMsg("Warning_EpoActive");
                break;
            case 44:
                tmpString = magetResourceMsg("Warning_ModuleUnLock");
                break;
            case 48:
                tmpString = magetResourceMsg("Warning_BatReverse");
                break;
            case 45:
                tmpString = magetResourceMsg("Warning_IPNLoss");
                break;
            case 46:
                tmpString = magetResourceMsg("Warning_LinePhaseErr");
                break;
            case 47:
                tmpString = magetResourceMsg("Warning_OverChg");
                break;
            case 49:
                tmpString = magetResourceMsg("Warning_FanLock");
                break;    
            case 50:
                tmpString = magetResourceMsg("Warning_ChgFail");
                break;
            case 51:
                tmpString = magetResourceMsg("Warning_ErrorLocation");
                break;
            case 52:
                tmpString = magetResourceMsg("Warning_TurnOnAbnormal");
                break;
            case 53:
                tmpString = magetResourceMsg("Warning_RedundantLoss");
                break;
            case 54:
                tmpString=magetResourceMsg("EP_Contrary");
                break;
            case 62:
                // This message and snmp_port_bind_fail are the only ones returned with a trailing
                // space appended.
                tmpString=magetResourceMsg("Warning_TempHigh")+" ";
                break;
            case 120:
                tmpString=magetResourceMsg("EP_EMDTempHigh");
                break;
            case 121:
                tmpString=magetResourceMsg("EP_EMDTempLow");
                break;
            case 122:
                tmpString=magetResourceMsg("EP_EMDHumHigh");
                break;
            case 123:
                tmpString=magetResourceMsg("EP_EMDHumLow");
                break;
            case 124:
                tmpString=magetResourceMsg("EP_EMDAlarm1Active");
                break;     
            case 125:
                tmpString=magetResourceMsg("EP_EMDAlarm2Active");
                break;
            case 130:
                tmpString=magetResourceMsg("EP_EMDTempNotHigh");
                break;
            case 131:
                tmpString=magetResourceMsg("EP_EMDTempNotLow");
                break;
            case 132:
                tmpString=magetResourceMsg("EP_EMDHumNotHigh");
                break;
            case 133:
                tmpString=magetResourceMsg("EP_EMDHumNotLow");
                break;
            case 134:
                tmpString=magetResourceMsg("EP_EMDAlarm1Inactive");
                break;     
            case 135:
                tmpString=magetResourceMsg("EP_EMDAlarm2Inactive");
                break;
            case 55:
                tmpString=magetResourceMsg("Dialog_UPSCTL_EnableECO");
                break;
            case 56:
                tmpString=magetResourceMsg("Dialog_UPSCTL_EnableConverter");
                break;
            case 108:
                tmpString=magetResourceMsg("snmp_port_bind_fail")+" ";
                break;            
            default:
                // The Integer key must match the key type of lastEventStrings for the lookup to
                // find an entry.
                resID = ResConstants.lastEventStrings.get(new Integer(Last_Event_ID));
                if (resID != null)
                    tmpString =magetResourceMsg((String)(resID));
        }
        return tmpString;
    }
    
    /**
     * Runs ipconfig and stores each address with key 1925 and its broadcast address with key 1927,
     * both under index bcastNo. The count is then stored with key 1926. An exception ends parsing
     * silently; values already stored stay, and the count is not written.
     */
    void masetWinBCastIP()
    {
        int c, bcastNo;
        int first, second;
        int readMask;
        String IP, sIP = "";
        String ccltmp = "";
        String strtmp;
        String[] cmdArray = new String[1];
        bcastNo = 0;
        readMask = 0;
    
        cmdArray[0]="ipconfig";
        try 
        {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            // an "IP" line gives the address, the line after it the subnet mask
            while ((c = in.read()) != -1) 
            {
                ccltmp = ccltmp+(char)c;
                if (c==10)
                {
                    first = ccltmp.indexOf("IP",0);
                    if (first!=-1)
                    {
                        second = ccltmp.indexOf(":",first);
                        if (second != -1)
                        {
                            // The value runs from two characters after the colon (colon plus a
                            // space) to the end of the line, minus the line ending. Two characters
                            // are cut when osName is 29, three otherwise.
                            if(Manager2.osName==29)
                            { 
                                strtmp = ccltmp.substring(second+2,ccltmp.length()-2);
                                if(sutil.sutilCheckIPAddress(strtmp)==1)                                
                                {
                                    masetData(Manager2.osName,1925,-1,strtmp,(long)bcastNo,0);
                                    // readMask marks that an address was just stored, so the next
                                    // line without "IP" is read as its subnet mask.
                                    readMask=1;
                                }
                            }
                            else
                            {
                                strtmp = ccltmp.substring(second+2,ccltmp.length()-3);
                                if(sutil.sutilCheckIPAddress(strtmp)==1)                                
                                {
                                    masetData(Manager2.osName,1925,-1,strtmp,(long)bcastNo,0);
                                    readMask=1;
                                }
                            }
                        }
                    }
                    else if (readMask==1)
                    {
                        readMask=0;
                        // first is -1 here, and indexOf treats a negative start as 0, so this
                        // finds the first colon in the line.
                        second =ccltmp.indexOf(":",first);
                        if (second != -1)
                        {
                            if(Manager2.osName==29)
                                strtmp = ccltmp.substring(second+2,ccltmp.length()-2);
                            else
                                strtmp = ccltmp.substring(second+2,ccltmp.length()-3);
                                
                            if (sutil.sutilCheckIPAddress(strtmp)==1)
                            {
                                // Reads back the address just stored at index bcastNo and combines
                                // it with this mask.
                                IP=magetDataString(Manager2.osName,1925,bcastNo,0);
                                IP=getBcastIP(IP,strtmp);
                                masetData(Manager2.osName,1927,-1,IP,(long)bcastNo,0);
                                bcastNo++;
                                // Stops after 100 address and broadcast pairs; the rest of the
                                // output is left unread.
                                if (bcastNo>=100) break;
                            }
                        }
                    }
                    ccltmp = "";
                }
            }        

            // Comma-joined list of the stored addresses, used only for the check below.
            tmpString1="";
            for (first=0;first<bcastNo;first++)
            {
                tmpString1=tmpString1+magetDataString(Manager2.osName,1925,first,0);
                tmpString1=tmpString1+",";
            }
                
            // add the local host address if ipconfig did not list it
            sIP=Manager2.localHostAddress;
            if(tmpString1.indexOf(sIP)==-1)
            {
                masetData(Manager2.osName,1925,-1,sIP,(long)0,0);
                IP=getBcastIP(sIP, "255.255.255.0");
                masetData(Manager2.osName,1927,-1,IP, (long)0, 0);
            }
            // The count written is bcastNo from the parse loop and does not include the local host
            // entry added above.
            masetData(Manager2.osName,1926,bcastNo,"", (long)-1, 0);
            in.close();
        } 
        catch (Exception e) 
        {
        }
    }
    
    String getBcastIP(String sIP, String sNetMask)
    {
        StringBuffer sBcastIP = new StringBuffer("");
        int i, first, second, three, four;
        int k1, k2, k3;
        String s1, s2;

        if((sutil.sutilCheckIPAddress(sIP)==1) && (sutil.sutilCheckIPAddress(sNetMask)==1))
        {    
            first = 0;
            three = 0;
            // The first three octets end at a dot; the fourth runs to the end of the string and is
            // handled after the loop.
            for(i=0; i<3; i++)
            {
                second = sIP.indexOf('.', first);
                four = sNetMask.indexOf('.', three);
                if(second==-1 || four==-1)
                        return("255.255.255.255");
        
                s1 = sIP.substring(first, second);
                s2 = sNetMask.substring(three, four);
                try
                {
                    k1 = Integer.parseInt(s1);
                }
                catch(Exception e)
                {
                    return("255.255.255.255");
                }
                try
                {
                    k2 = Integer.parseInt(s2);
                }
                catch(Exception e)
                {
                    return("255.255.255.255");
                }
                // XOR with 0xFF inverts the low 8 bits of the mask octet, and the AND drops any
                // higher bits.
                k3 = k1 | ((k2 ^ 0xFF) & 0xFF);
                sBcastIP.append(k3+".");

                first = second+1;
                three = four+1;
            }
            s1 = sIP.substring(first, sIP.length());
            s2 = sNetMask.substring(three, sNetMask.length());
            try
            {
                k1 = Integer.parseInt(s1);
            }
            catch(Exception e)
            {
                return("255.255.255.255");
            }
            try
            {
                k2 = Integer.parseInt(s2);
            }
            catch(Exception e)
            {
                return("255.255.255.255");
            }
            k3 = k1 | ((k2 ^ 0xFF) & 0xFF);
            sBcastIP.append(String.valueOf(k3));
        }
    
        // The built result is checked again, so a bad value such as an octet over 255 also falls
        // back to 255.255.255.255.
        if(sutil.sutilCheckIPAddress(sBcastIP.toString())==1)
            return(sBcastIP.toString());
        else
            return("255.255.255.255");
    }
    
    /**
     * Parses ifconfig output in the "inet addr:" and "Bcast:" form, storing results with the same
     * keys and the same 100-entry limit as the Windows version. Exceptions end parsing silently,
     * and the count is not written.
     */
    public void masetLinuxBCastIP()
    {
        int c, bcastNo;
        int first, second;
        String IP, sBcastIP = "";
        String ccltmp = "";
        String strtmp;
        String[] cmdArray = new String[1];
        bcastNo = 0;
    
        cmdArray[0]="ifconfig";
        try 
        {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while ((c = in.read()) != -1) 
            {
                ccltmp = ccltmp+(char)c;
                if (c==10)
                {
                    // The offset of 10 is the length of "inet addr:". The address ends at the next
                    // space.
                    first = ccltmp.indexOf("inet addr:",0);
                    if (first!=-1)
                    {
                        second = ccltmp.indexOf(" ",first+10);
                        if (second != -1)
                        {
                            strtmp = ccltmp.substring(first+10,second);
                            if(sutil.sutilCheckIPAddress(strtmp)==1)                            
                                masetData(Manager2.osName,1925,-1,strtmp,(long)bcastNo,0);
                        }
                    }

                    // The offset of 6 is the length of "Bcast:".
                    first = ccltmp.indexOf("Bcast:",0);
                    if (first != -1)
                    {
                        second = ccltmp.indexOf(" ",first);
                        if (second != -1)
                        {
                            strtmp = ccltmp.substring(first+6,second);
                            if (sutil.sutilCheckIPAddress(strtmp)==1)
                            {
                                masetData(Manager2.osName,1927,-1,strtmp,(long)bcastNo,0);
                                bcastNo++;
                                if (bcastNo>=100) break;
                            }
                        }
                    }
                    else
                    {
                        // no broadcast address given: derive one with a class C mask
                        IP=magetDataString(Manager2.osName,1925,bcastNo,0);
                        if (sutil.sutilCheckIPAddress(IP)==1)
                        {
                            IP=new mautil().getBcastIP(IP, "255.255.255.0");
                            masetData(Manager2.osName,1927,-1,IP,(long)bcastNo,0);
                            bcastNo++;
                            if (bcastNo>=100) break;
                        }
                    }
                    
                    ccltmp = "";
                }
            }        
            masetData(Manager2.osName,1926,bcastNo,"", (long)-1, 0);
            in.close();
        }
        catch (Exception e) 
        {
        }
    }
    /**
     * Parses "ifconfig -a" output with "inet " and "broadcast " fields. Results are stored with
     * the same keys and limit as the other versions, and an exception ends parsing silently.
     */
    public void masetAIXBCastIP()
    {
        int c, bcastNo;
        int first, second;
        String sBcastIP = "";
        String ccltmp = "";
        String strtmp;
        String[] cmdArray = new String[2];
        bcastNo = 0;
    
        cmdArray[0]="ifconfig";
        cmdArray[1]="-a";
        try 
        {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while ((c = in.read()) != -1)
            {
                ccltmp = ccltmp+(char)c;
                if (c==10)
                {
                    first = ccltmp.indexOf("inet ",0);
                    if (first!=-1)
                    {
                        second = ccltmp.indexOf(" ",first+5);
                        if (second != -1)
                        {
                            strtmp = ccltmp.substring(first+5,second);
                            if(sutil.sutilCheckIPAddress(strtmp)==1)
                                masetData(Manager2.osName,1925,-1,strtmp,(long)bcastNo,0);
                        }
                    }
                    
                    first = ccltmp.indexOf("broadcast ",0);
                    if (first != -1)
                    {
                        // The broadcast value runs to the end of the line, minus the line feed.
                        // The offset of 10 is the length of "broadcast ". Any text after the
                        // address makes the validity check fail, so that line stores nothing.
                        strtmp = ccltmp.substring(first+10,ccltmp.length()-1);
                        if (sutil.sutilCheckIPAddress(strtmp)==1)
                        {
                            masetData(Manager2.osName,1927,-1,strtmp,(long)bcastNo,0);
                            bcastNo++;
                            if (bcastNo>=100) break;
                        }
                    }
                    
                    ccltmp = "";
                }
            }    
            masetData(Manager2.osName,1926,bcastNo,"", (long)-1, 0);
            in.close();
        }
        catch (Exception e) 
        {
        }
    }
    
    /**
     * Same as the AIX version, except the broadcast value may be followed by more fields on the
     * line.
     */
    public void masetTRU64BCastIP()
    {
        int c, bcastNo;
        int first, second;
        String sBcastIP = "";
        String ccltmp = "";
        String strtmp;
        String[] cmdArray = new String[2];
        bcastNo = 0;
    
        cmdArray[0]="ifconfig";
        cmdArray[1]="-a";
        try 
        {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while ((c = in.read()) != -1) 
            {
                ccltmp = ccltmp+(char)c;
                if (c==10)
                {
                    first = ccltmp.indexOf("inet ",0);
                    if (first!=-1)
                    {
                        second = ccltmp.indexOf(" ",first+5);
                        if (second != -1)
                        {
                            strtmp = ccltmp.substring(first+5,second);
                            if(sutil.sutilCheckIPAddress(strtmp)==1)
                                masetData(Manager2.osName,1925,-1,strtmp,(long)bcastNo,0);
                        }
                    }
                    
                    first = ccltmp.indexOf("broadcast ",0);
                    if (first != -1)
                    {
                        // The value ends at the next space. When there is no space, it ends just
                        // before the trailing line feed.
                        second = ccltmp.indexOf(" ",first+10);
                        if (second == -1)  second = ccltmp.length()-1;
                        strtmp = ccltmp.substring(first+10,second);
                        if (sutil.sutilCheckIPAddress(strtmp)==1)
                        {
                            masetData(Manager2.osName,1927,-1,strtmp,(long)bcastNo,0);
                            bcastNo++;
                            if (bcastNo>=100) break;
                        }
                    }
                    
                    ccltmp = "";
                }
            }        
            masetData(Manager2.osName,1926,bcastNo,"",(long)-1,0);
            in.close();
        }
        catch (Exception e) 
        {
        }
    }
}
