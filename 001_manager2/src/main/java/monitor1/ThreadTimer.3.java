package monitor1;

import sclass.ResConstants;
import sclass.SVersionClass;

/**
 * Thread that turns one pending alarm from the agent into log entries, mail, messages, texts and
 * pages; the work is done in EventHandle.
 */
public class ThreadTimer extends Thread {

    /**
     * Cache for the Monitor1 class object, filled lazily on the first agent-stop event and reused
     * after. It is read and written without a lock, so two threads may both load it; both get the
     * same Class.
     */
    static Class class$0;

    /**
     * Reads the pending alarm from the agent, works out the UPS (or TPS unit) and port names,
     * and logs, mails, messages, texts and pages it according to the event code.
     * Codes 312, 319 and 320 ask whether logging, SMS and paging are enabled for the event.
     */
    void EventHandle(){
        // The four values parsed from the alarm. They keep these defaults only where a field is
        // not parsed: intupsno stays 0 when the third field is taken as a serial number.
        int camodeNo   =  0;
        int intport    =  0;
        int intupsno   =  0;
        String Title   = "";
        String Content = "";
        String Message = "";
        String EmailContent = "";
        String sDetail = "";
        String sport   = "";
        String sUPS    = "";
        String sUPS2    = "";
        String tmpString;
        String tmpString2;
        int tmpInt;
        String serialNum = "";
        int moduleNo = 0;
        SVersionClass.getProductName();
        // The pending alarm is sent as "event,port,unit,module".
        tmpString =  util.cclgetDataString(Monitor1.osName,138,-1,0);
        // No pending alarm: nothing is logged or sent, not even the SMS at the end.
        if(tmpString == null){
        	return;
        }
        int StartPosi, EndPosi1, EndPosi2, EndPosi3 ;
        // At least three commas are needed. Any field that is missing or fails to parse returns at
        // once, so a malformed alarm is dropped silently.
        StartPosi = tmpString.indexOf(',',0);
        if(StartPosi == -1){
        	return;
        }
        EndPosi1 = tmpString.indexOf(',', StartPosi + 1);
        if(EndPosi1 == -1){
        	return;
        }
        EndPosi2 = tmpString.indexOf(',',EndPosi1 + 1);
        if(EndPosi2 == -1){
        	return;
        }
        // The fourth field runs to the end of the string. An alarm with a fifth field, such as
        // "5,0,1,2,9", gives "2,9" here, which fails to parse and drops the whole alarm.
        EndPosi3 = tmpString.length();
        Content = tmpString.substring(0, StartPosi);
        try{
            camodeNo = ( Integer.parseInt(Content) );
          }
        catch(Exception ex){
        	// Setting -1 before returning has no effect on anything that follows.
        	camodeNo = -1;
        	return;
        }
        try{
            Content = tmpString.substring(StartPosi + 1, EndPosi1);
            intport = (Integer.parseInt(Content));
          }
        catch(Exception ex){
        	intport = -1;
        	return;
        }
        // The third field is read as text only when the port value is 14 or 25 and the event is
        // 173, 174 or 175. In every other case it must be an integer unit number.
        tmpInt  = util.cclgetDataIntExt(Monitor1.osName,2205,intport,0,0);
        if((tmpInt== 14 ||tmpInt== 25)&&
        	(camodeNo == 173 || camodeNo == 174 || camodeNo == 175)){
        	try{
                // The serial text is kept as sent; an empty field gives "" and makes no parse
                // error.
                Content = tmpString.substring(EndPosi1 + 1, EndPosi2);
                serialNum = Content;
            }
            catch(Exception ex){
               serialNum = "";
            }
        }
        else{
        	try{
                Content = tmpString.substring(EndPosi1 + 1, EndPosi2);
                intupsno  = Integer.parseInt(Content);
              }
            catch(Exception ex){
            	intupsno = -1;
            	return;
            }
        }

        try{
            Content = tmpString.substring(EndPosi2 + 1, EndPosi3);
            // moduleNo is -1 here only if the agent literally sends "-1", because a parse failure
            // returns. Case 2 depends on that to choose between module and unit lookups.
            moduleNo = Integer.parseInt(Content);
          }
        catch(Exception ex){
        	moduleNo = -1;
        	return;
        }

        // The same port value is read again to choose the branch. Values 14 and 25 take the TPS
        // branch below, and any other value takes the UPS branch.
        tmpInt  = util.cclgetDataIntExt(Monitor1.osName,2205,intport,0,0);
        if ((tmpInt != 14)&&(tmpInt != 25))
        {
            // The UPS name is built only for ports 0 to 4 and units 0 to 255. Outside that range,
            // sport and sUPS stay empty and the text falls back to the plain "UPS" below.
            if ((intport >= 0) && (intport < 5) && (intupsno >= 0) && (intupsno < 256))
            {
                sport = util.getPortName(intport);
                tmpString = util.cclgetUPSInfoString(Monitor1.osName, 502, intport, intupsno, -1, 0);
                // A unit with no configured name is called "ATS" when its own value for code 2205
                // is 21, and "UPS" otherwise.
                if ((tmpString == null) || (tmpString.equals("")))
                {
                    if (util.cclgetDataIntExt(Monitor1.osName, 2205, intport, 0, intupsno) == 21)
                    {
                        tmpString = "ATS";
                    }
                    else
                    {
                        tmpString = "UPS";
                    }
                }
                // The unit's address is appended in two-digit hex, so that a unit can be told
                // apart from others with the same name.
                tmpInt =util.cclgetDataIntExt(Monitor1.osName, 2204, intport,0, intupsno);
                String sAddr;
                try
                {
                    sAddr = Integer.toHexString(tmpInt).toUpperCase();
                }
                catch(Exception e)
                {
                    sAddr="";
                }
                // One hex digit gets a leading zero: 10 gives "UPS(0A)" and 171 gives "UPS(AB)".
                // Values below 0 or above 255 get no suffix, so the eight-digit hex form of a
                // negative number is never shown.
                if ((tmpInt >= 0x0) && (tmpInt < 0x10))
                {
                    tmpString = tmpString + "(0";
                    tmpString = tmpString + sAddr;
                    tmpString = tmpString + ")";
                }
                else if ((tmpInt >= 0x10) && (tmpInt < 0x100))
                {
                    tmpString = tmpString + "(";
                    tmpString = tmpString + sAddr;
                    tmpString = tmpString + ")";
                }
                sUPS = tmpString;
                tmpInt = util.cclgetDataIntExt(Monitor1.osName,2205,intport,0,intupsno);
                // For units whose value is 9, and only for the shutdown and test events listed,
                // the configured name replaces the name with the address. The value from the call
                // is used as is, so it can be empty or null here.
                if(tmpInt==9)
                {
                    switch(camodeNo)
                    {
                        case 1:
                        case 22:
                        case 23:
                        case 24:
                        case 25:
                        case 26:
                        case 27:
                        case 28:
                        case 29:
                        case 30:
                        case 31:
                        case 32:
                            sUPS = util.cclgetUPSInfoString(Monitor1.osName,502,intport,intupsno,-1,0);
                            break;
                        default :
                            break;
                    }
                }
            }

            // The serial number is read even when the port or unit was out of range above.
            String serialNo = util.cclgetUPSInfoString(Monitor1.osName,2212,intport, intupsno,-1,0);
            if(util.isValidSerialNum(serialNo))
            {
                // Only the text before the first carriage return is kept: "A123\r\n" gives "A123".
                int index = serialNo.indexOf("\r");
                if(index != -1)
                {
                    serialNo = serialNo.substring(0,index);
                }
                // The serial number is appended even when sUPS is empty, which gives "_A123". That
                // still counts as a name in the test below.
                sUPS = sUPS + "_" + serialNo;
            }
            // Both a port name and a unit name are needed for the "in <port>" form. tmpString is
            // the English text used for mail, and tmpString2 is the localised text used for
            // messages.
            if (!sport.equals("") && !sUPS.equals(""))
            {
                tmpString = sUPS + " in ";
                tmpString = tmpString + sport;
                tmpString2 = sUPS + util.mgetResourceMsg("EVENT_UPSINPORT");
                tmpString2 = tmpString2 + sport;
            }
            else
            {
                tmpString = "UPS";
                tmpString2 = util.mgetResourceMsg("UPS_NAME");
            }

            // Mail carries only the unit text; the event itself goes in the title. Case 2 sets it
            // again after adding the module.
            EmailContent = tmpString;
            switch(camodeNo){
                // In each case, logging runs only if the flag for code 312 is 1, and paging only
                // if the flag for code 320 is 1; mail and messages are always handed on. The
                // number passed to writeEventLog and SendPager is a separate code from camodeNo:
                // here it is 1 for both.
                case 0:
                    Content = tmpString + " Battery Low.";
                    Message = util.mgetResourceMsg("EVENT_BATTERY_LOW");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = " Battery Low.";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	// The log entry gets the port and unit names with no detail text and no
                    	// module (-1).
                    	util.writeEventLog(1,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        // Pager code 1 belongs to battery low. Case 2 uses 2, case 5 uses 3 and
                        // case 3 uses 4; the events from 177 to 189 use their own numbers.
                        util.SendPager(1);
                    }
                    break;
                case 1:
                    Content = tmpString + " Battery Exhaust.";
                    Message = util.mgetResourceMsg("EVENT_BATTERY_EXHAUST");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    // Battery exhaust is logged, mailed and messaged but not paged.
                    Title = " Battery Exhaust ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(8,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                // UPS fail: the unit text names the module when one is given. The fault code is
                // read for that module, or for the unit when the module is -1.
                case 2:
                {
                    String failCode;
                    if(moduleNo != -1)
                    {
                        tmpString = sUPS + " Module";
                        tmpString = tmpString + String.valueOf(moduleNo);
                        tmpString = tmpString + " in ";
                        tmpString = tmpString + sport;
                        tmpString2 = sUPS + util.mgetResourceMsg("ModuleName");
                        tmpString2 = tmpString2 + String.valueOf(moduleNo);
                        tmpString2 = tmpString2 + util.mgetResourceMsg("EVENT_UPSINPORT");
                        tmpString2 = tmpString2 + sport;
                        // The module number is passed in the place of the unit number here.
                        failCode = util.cclgetUPSInfoString(Monitor1.osName,725,intport,moduleNo,-1,0);
                    }
                    else
                    {
                        failCode = util.cclgetUPSInfoString(Monitor1.osName,725,intport,intupsno,-1,0);
                    }
                    // A missing fault code is treated as empty, so the text carries no "(Fault
                    // Code:...)" part.
                    if(failCode == null){
                        failCode = "";
                    }
                    if(failCode.equals("")){
                        sDetail = "";
                        Message = util.mgetResourceMsg("UPS_FAIL");
                        Message = new util().utilTransferUPS(Message, tmpString2) + ".";
                    }
                    else{
                        sDetail = "(Fault Code:";
                        sDetail = sDetail + failCode;
                        sDetail = sDetail + ")";
                        Message = util.mgetResourceMsg("UPS_FAIL");
                        // Example: with failCode "E12" the message ends "(<fault code label>E12)."
                        // and sDetail is "(Fault Code:E12)".
                        Message = new util().utilTransferUPS(Message, tmpString2) + "(";
                        Message = Message + util.mgetResourceMsg("Warning_faultcode");
                        Message = Message + failCode;
                        Message = Message + ").";
                        // Only units whose value is 104 get the fault code written back through
                        // code 140.
                        tmpInt = util.cclgetDataIntExt(Monitor1.osName, 2205, intport,0,intupsno);
                        if(tmpInt == 104){
                            String modbusFailCode;
                            int auto_reset = 1;
                            int bRequester = 1;
                            // The text written is sDetail followed by "[1,1,0]", for example
                            // "(Fault Code:E12)[1,1,0]".
                            modbusFailCode = sDetail + "["+auto_reset+","+bRequester+",0]";
                            util.cclsetUPSInfoData(Monitor1.osName, 140, 0,modbusFailCode,0L,0,0,0, 0);
                        }
                    }
                    Content = tmpString + " Fail";
                    Content = Content+sDetail;
                    Content = Content+".";
                    EmailContent = tmpString;
                    Title = "UPS Fail";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	// This log entry is the only one that carries the fault code and module
                    	// number. With no module it gets -1, the same as the other events.
                    	util.writeEventLog(16,sport, sUPS,failCode,moduleNo);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(2);
                    }
                    break;
                }
                case 3:
                    Content = tmpString + " Output over load.";
                    Title = " Output over load ";
                    Message = util.mgetResourceMsg("EP_OutputOverload");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(6,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(4);
                    }
                    break;
                case 4:
                    // Communication lost and all the other events without a call to SendPager are
                    // never paged, whatever the flag for code 320 says.
                    Message = util.mgetResourceMsg("EVENT_COMM_LOST");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = tmpString + " Communication lost.";
                    Title = " Communication lost ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(4,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 5:
                    Message = util.mgetResourceMsg("EVENT_POWER_FAILURE");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = tmpString + " AC Fail.";
                    Title = " AC Fail ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(0,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(3);
                    }
                    break;
                case 6:
                    Message = util.mgetResourceMsg("EVENT_BYPASS");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = tmpString + " working on bypass.";
                    Title = " Working on bypass ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(10,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 7:
                    Message = util.mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = tmpString + " working on bypass without output.";
                    Title = " Working on bypass without output ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(34,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 8:
                    Message = util.mgetResourceMsg("EVENT_TEST_FAILED");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = tmpString + " selftest fail.";
                    Title = " Selftest fail ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(13,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 9:
                    Message = util.mgetResourceMsg("EVENT_PHASEWRONG");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = tmpString + " Phase sequence incorrect in Bypass.";
                    Title = " Phase sequence incorrect in Bypass ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(31,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 10:
                    Message = util.mgetResourceMsg("EVENT_BATNOTENGAGED");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = tmpString + " Battery switch not engaged.";
                    Title = " Battery switch not engaged ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(32,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 11:
                    Message = util.mgetResourceMsg("EVENT_INTERNALWARN");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = tmpString + " Internal warning.";
                    Title = " Internal warning ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(33,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 12:
                    Message = util.mgetResourceMsg("EVENT_LOADUNBANLANCE");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = tmpString + " Output load unbalance.";
                    Title = " Output load unbalance ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(30,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 13:
                    Message = util.mgetResourceMsg("EVENT_LOADHIGH");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = tmpString + " Output load too high.";
                    Title = " Output load too high ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(29,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 14:
                    Message = util.mgetResourceMsg("EVENT_COVER_OPEN");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = tmpString + "'s maintain cover is open.";
                    Title = " Maintain cover is open ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(35,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 15:
                    Message = util.mgetResourceMsg("EVENT_BYPASS_ABNORMAL");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = tmpString + "  bypass not available.";
                    Title = " Bypass not available ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(36,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 16:
                    Message = util.mgetResourceMsg("EVENT_POWER_RESTORE");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = tmpString + " AC Restore.";
                    Title = " AC Restore ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(3,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 17:
                    Message = util.mgetResourceMsg("EVENT_COMM_NORMAL");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = tmpString + " communication establish!";
                    Title = " Communication establish ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(5,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 18:
                    // The agent events 18 to 21 refer to no unit, so they log empty port and unit
                    // names and send mail with empty content.
                    Message = util.mgetResourceMsg("EVENT_MONITOR_BOOT");
                    Content = "Agent start.";
                    Title = " Agent start ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(15,"", "","",-1);
                    }
                    util.sendEMail2(Title, "", camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 19:
                {
                    // Agent stop is announced before the waiting thread is woken, so that the
                    // notice goes out before shutdown goes on.
                    Message = util.mgetResourceMsg("EVENT_MONITOR_STOP");
                    Content = "Agent Stop.";
                    Title = " Agent Stop ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(17,"", "","",-1);
                    }
                    util.sendEMail2(Title, "", camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    // Wake whoever waits on the Monitor1 class.
                    Class monitorClass = class$0;
                    if (monitorClass == null)
                    {
                        try
                        {
                            monitorClass = Class.forName("monitor1.Monitor1");
                        }
                        catch (ClassNotFoundException e)
                        {
                            // Wrapped as an Error so that the call needs no checked-exception
                            // clause. The stop notice has already been sent when this happens.
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$0 = monitorClass;
                    }
                    // notify() may only be called while holding the monitor of the object it is
                    // called on. Otherwise it throws IllegalMonitorStateException.
                    synchronized(monitorClass)
                    {
                        // Wakes only one thread waiting on the Monitor1 class. Other waiters on
                        // that class stay asleep.
                        monitorClass.notify();
                    }
                    break;
                }
                case 20:
                    Message = util.mgetResourceMsg("EP_SystemBeShutdown");
                    Content = "System is shutdown.";
                    Title = " System is shutdown ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(2,"", "","",-1);
                    }
                    util.sendEMail2(Title, "", camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 21:
                    Message = util.mgetResourceMsg("EP_SystemBeShutdownByOtherAgent");
                    Content = "System is shutdown by other agent.";
                    Title = " System is shutdown by other agent ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(18,"", "","",-1);
                    }
                    util.sendEMail2(Title, "", camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 22:
                    Message = util.mgetResourceMsg("EP_DayClose");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    // The shutdown and test events 22 to 32 are the ones for which units with
                    // value 9 show their configured name without the address.
                    Content = "Special date shutdown " + tmpString;
                    Content = Content + " happened.";
                    Title = " Special date shutdown happened";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(19,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 23:
                    Message = util.mgetResourceMsg("EP_WeekClose");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Content = "Weekly shutdown " + tmpString;
                    Content = Content + " happened.";
                    Title = " Weekly shutdown happened";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(20,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 24:
                    // Events 24 to 32 and 44 put the localised unit text before the message
                    // instead of passing it to utilTransferUPS.
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EP_SelfTestStart");
                    Content = tmpString + " Self Test Start.";
                    Title = " Self Test Start ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(21,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 25:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EP_SelfTestCancel");
                    Content = tmpString + " Self Test is cancel.";
                    Title = " Self Test is cancel ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(22,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 26:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EP_SelfTestEnd");
                    Content = tmpString + " Self Test end.";
                    Title = " Self Test end ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(12,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 27:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EP_DayTestStart");
                    Content = tmpString + " special date test start.";
                    Title = " Special date test start ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(23,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 28:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EP_DayTestCancel");
                    Content = tmpString + " special date test is cancel.";
                    Title = " Special date test is cancel ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(24,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 29:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EP_DayTestEnd");
                    Content = tmpString + " special date test end.";
                    Title = " Special date test end ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(25,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 30:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EP_MonthTestStart");
                    Content = tmpString + " monthly test start.";
                    Title = " Monthly test start ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(26,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 31:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EP_MonthTestCancel");
                    Content = tmpString + " monthly test is cancel.";
                    Title = " Monthly test is canceled ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(27,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 32:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EP_MonthTestEnd");
                    Content = tmpString + " monthly test end.";
                    Title = " Monthly test end ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(28,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 33:
                    Content = tmpString + " EPO Active.";
                    Title = " EPO Active ";
                    // Events 33 to 43 add "UPS " before the resource text before the unit text is
                    // put in.
                    Message = "UPS " + util.mgetResourceMsg("Warning_EpoActive");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(37,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 34:
                    Content = tmpString + " Module Unlock.";
                    Title = " Module Unlock ";
                    Message = "UPS " + util.mgetResourceMsg("Warning_ModuleUnLock");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(38,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 35:
                    Content = tmpString + " input N phase loss.";
                    Title = " Input N phase loss ";
                    Message = "UPS " + util.mgetResourceMsg("Warning_IPNLoss");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(39,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 36:
                    Content = tmpString + " line phase sequence incorrect.";
                    Title = " Line phase sequence incorrect ";
                    Message = "UPS " + util.mgetResourceMsg("Warning_LinePhaseErr");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(40,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 37:
                    Content = tmpString + " battery over charged.";
                    Title = " Battery over charged ";
                    Message = "UPS " + util.mgetResourceMsg("Warning_OverChg");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(41,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 38:
                    Content = tmpString + " battery reverse.";
                    Title = " Battery reverse ";
                    Message = "UPS " + util.mgetResourceMsg("Warning_BatReverse");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(42,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 39:
                    Content = tmpString + " fan lock.";
                    Title = " Fan lock ";
                    Message = "UPS " + util.mgetResourceMsg("Warning_FanLock");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(43,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 40:
                    Content = tmpString + " charger fail.";
                    Title = " Charger fail ";
                    Message = "UPS " + util.mgetResourceMsg("Warning_ChgFail");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(44,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 41:
                    Content = tmpString + " module location error.";
                    Title = " Module location error ";
                    Message = "UPS " + util.mgetResourceMsg("Warning_ErrorLocation");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(45,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 42:
                    Content = tmpString + " turn on abnormal.";
                    Title = " Turn on abnormal ";
                    Message = "UPS " + util.mgetResourceMsg("Warning_TurnOnAbnormal");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(46,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 43:
                    Content = tmpString + " redundancy lost.";
                    Title = " Redundancy Lost ";
                    Message = "UPS " + util.mgetResourceMsg("Warning_RedundantLoss");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(47,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 44:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EP_Contrary");
                    // No space is put between the unit text and "UPS Site Fault" in this content.
                    Content = tmpString + "UPS Site Fault";
                    Title = " UPS Site Fault ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(48,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 53:
                    new util();
                    // Events 53 and 201 to 234 use one resource string for both the message and
                    // the mail title.
                    Message = util.mgetResourceMsg("MSG_SERVICEBATTERY");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_SERVICEBATTERY");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(205,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 177:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EVENT_S1_VOLT_OUT");
                    Content = tmpString + " Voltage of S1 out of range.";
                    Title = " Voltage of S1 out of range ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(177,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    // For 177 to 189, the SMS is sent here with the same text as the message, and
                    // the check for code 319 is done per event. These codes are above 60, so the
                    // SMS step at the end does not send a second one.
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Message);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(177);
                    }
                    break;
                case 178:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EVENT_S1_FREQ_OUT");
                    Content = tmpString + " Frequency of S1 out of range.";
                    Title = " Frequency of S1 out of range ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(178,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Message);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(178);
                    }
                    break;
                case 179:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EVENT_S1_UNSTABLE");
                    Content = tmpString + " S1 is unstable.";
                    Title = " S1 is unstable ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(179,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Message);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(179);
                    }
                    break;
                case 180:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EVENT_S2_VOLT_OUT");
                    Content = tmpString + " Voltage of S2 out of range.";
                    Title = " Voltage of S2 out of range ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(180,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Message);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(180);
                    }
                    break;
                case 181:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EVENT_S2_FREQ_OUT");
                    Content = tmpString + " Frequency of S2 out of range.";
                    Title = " Frequency of S2 out of range ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(181,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Message);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(181);
                    }
                    break;
                case 182:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EVENT_S2_UNSTABLE");
                    Content = tmpString + " S2 is unstable.";
                    Title = " S2 is unstable ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(182,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Message);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(182);
                    }
                    break;
                case 183:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EVENT_OVERLOAD_ALARM");
                    Content = tmpString + " Overload alarm.";
                    Title = " Overload alarm ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(183,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Message);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(183);
                    }
                    break;
                case 184:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EVENT_OVER_CURRENT");
                    Content = tmpString + " Over current.";
                    Title = " Over current ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(184,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Message);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(184);
                    }
                    break;
                case 185:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EVENT_EPO_ACTIVE");
                    Content = tmpString + " EPO active.";
                    Title = " EPO active ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(185,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Message);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(185);
                    }
                    break;
                case 186:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EVENT_OVERLOAD_FAULT");
                    Content = tmpString + " Overload fault.";
                    Title = " Overload fault ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(186,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Message);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(186);
                    }
                    break;
                case 187:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EVENT_STICK_FAULT");
                    Content = tmpString + " Stick fault.";
                    Title = " Stick fault ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(187,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Message);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(187);
                    }
                    break;
                case 188:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EVENT_OVER_TEMP");
                    Content = tmpString + " Over temperature.";
                    Title = " Over temperature ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(188,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Message);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(188);
                    }
                    break;
                case 189:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EVENT_NO_OUT");
                    Content = tmpString + " No output.";
                    Title = " No output ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(189,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Message);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(189);
                    }
                    break;
                case 190:
                    // Event 190 is only logged. It is never mailed, messaged, texted or paged.
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(190,sport, sUPS,"",-1);
                    }
                    break;
                case 201:
                    new util();
                    Message = util.mgetResourceMsg("MSG_ONMANUALBYPASS");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_ONMANUALBYPASS");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(201,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 203:
                    new util();
                    Message = util.mgetResourceMsg("MSG_SHUTDOWNIMMINENT");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_SHUTDOWNIMMINENT");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(203,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 206:
                    new util();
                    Message = util.mgetResourceMsg("MSG_UTILITYNOTPRESENT");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_UTILITYNOTPRESENT");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(206,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 208:
                    new util();
                    Message = util.mgetResourceMsg("MSG_ACOVERVOLTAGE");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_ACOVERVOLTAGE");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(208,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 209:
                    new util();
                    Message = util.mgetResourceMsg("MSG_ACUNDERVOLTAGE");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_ACUNDERVOLTAGE");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(209,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 210:
                    new util();
                    Message = util.mgetResourceMsg("MSG_OVERUNDERFREAUENCY");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_OVERUNDERFREAUENCY");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(210,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 212:
                    new util();
                    Message = util.mgetResourceMsg("MSG_REMOTEEPO");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_REMOTEEPO");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(212,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 213:
                    new util();
                    Message = util.mgetResourceMsg("MSG_OVERLOADL2");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_OVERLOADL2");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(213,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 214:
                    new util();
                    Message = util.mgetResourceMsg("MSG_OVERLOADL3");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_OVERLOADL3");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(214,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 215:
                    new util();
                    Message = util.mgetResourceMsg("MSG_BATTERYOVERVOLTAGE");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_BATTERYOVERVOLTAGE");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(215,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 217:
                    new util();
                    Message = util.mgetResourceMsg("MSG_INVERTEROVERVOLTAGE");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_INVERTEROVERVOLTAGE");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(217,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 218:
                    new util();
                    Message = util.mgetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(218,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 219:
                    new util();
                    Message = util.mgetResourceMsg("MSG_RECTIFIEROVERCURRENT");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_RECTIFIEROVERCURRENT");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(219,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 220:
                    new util();
                    Message = util.mgetResourceMsg("MSG_INVERTEROVERCURRENT");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_INVERTEROVERCURRENT");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(220,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 221:
                    new util();
                    Message = util.mgetResourceMsg("MSG_DCLINKOVERVOLTAGE");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_DCLINKOVERVOLTAGE");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(221,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 222:
                    new util();
                    Message = util.mgetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(222,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 223:
                    new util();
                    Message = util.mgetResourceMsg("MSG_INVERTERFAULT");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_INVERTERFAULT");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(223,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 224:
                    new util();
                    Message = util.mgetResourceMsg("MSG_RECTIFIERFAULT");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_RECTIFIERFAULT");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(224,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 225:
                    new util();
                    Message = util.mgetResourceMsg("MSG_SHORTCIRCUIT");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_SHORTCIRCUIT");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(225,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 226:
                    new util();
                    Message = util.mgetResourceMsg("MSG_HEATSINKOVERTEMP");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_HEATSINKOVERTEMP");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(226,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 227:
                    new util();
                    Message = util.mgetResourceMsg("MSG_EEPROMFAULT");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_EEPROMFAULT");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(227,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 229:
                    new util();
                    Message = util.mgetResourceMsg("MSG_DCLINKIMBALANCE");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_DCLINKIMBALANCE");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(229,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 230:
                    new util();
                    Message = util.mgetResourceMsg("MSG_BYPASSOVERVOLTAGE");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_BYPASSOVERVOLTAGE");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(230,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 231:
                    new util();
                    Message = util.mgetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(231,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 232:
                    new util();
                    Message = util.mgetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(232,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 233:
                    new util();
                    Message = util.mgetResourceMsg("MSG_OUTPUTOFF");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("MSG_OUTPUTOFF");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	util.writeEventLog(233,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                case 234:
                    new util();
                    Message = util.mgetResourceMsg("StatusOutputNormal");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = util.mgetResourceMsg("StatusOutputNormal");
                    new util();
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        new util();
                    	// Event 234 is logged under code 7, not under its own number as the events
                    	// around it are.
                    	util.writeEventLog(7,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                default:
                	// An event code with no mail title is ignored entirely by this switch. Codes 0
                	// to 60 can still get the SMS at the end.
                	Title = ResConstants.getEmailTitle(camodeNo);
                	if("".equals(Title))
                		break;
                	// The text and log code come from the ResConstants tables, and the log uses
                	// camodeNo itself.
                	Message = "UPS " + util.mgetResourceMsg(ResConstants.getEPEventResID(camodeNo));
                	// Uses the shared util.tool instance rather than a new util like the other
                	// cases.
                	Message = util.tool.utilTransferUPS(Message, tmpString2);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(camodeNo,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
            	    break;
            }
        }
        else
        {
            // TPS units run from 0 to 51. Outside that range, or on a port outside 0 to 4, sport
            // stays empty, and the text at the end reads "TPS" plus the port label with no port
            // name.
            if ((intport >= 0) && (intport < 5) && (intupsno >= 0) && (intupsno <= 51))
            {
                sport = util.getPortName(intport);
                // The system name is always read for unit 0, whichever unit raised the alarm.
                tmpString = util.cclgetUPSInfoString(Monitor1.osName,502,intport,0,-1,0);
                if ((tmpString == null) || (tmpString.equals("")))
                {
                    tmpString = "TPS";
                }
                sUPS = tmpString;
                // sUPS2 always starts with the fixed "TPS"; only it is written to the log. sUPS
                // starts with the configured name and is used only in the text of mail, messages
                // and SMS.
                sUPS2 = "TPS";
                // Units 1-24 are inverters, 25-27 STS units and 28-51 rectifiers.
                if(camodeNo == 173)
                {
                    // For the lost-unit events 173 to 175, the serial number comes from the alarm
                    // itself, because intupsno is 0 for them. For example, serial "S9" gives
                    // "TPS(InverterS9)".
                    sUPS=sUPS+"("+"Inverter"+serialNum+")";
                    sUPS2=sUPS2+"("+"Inverter"+serialNum+")";
                }else if(camodeNo == 174)
                {
                    sUPS=sUPS+"("+"STS"+serialNum+")";
                    sUPS2=sUPS2+"("+"STS"+serialNum+")";
                }else if(camodeNo == 175)
                {
                    sUPS=sUPS+"("+"Rectifier"+serialNum+")";
                    sUPS2=sUPS2+"("+"Rectifier"+serialNum+")";
                }
                else if( intupsno >=1 && intupsno <= 24)
                {
                    // Example: unit 3 with serial "K7" gives "<name>(InverterK7)". An empty or
                    // null serial leaves the name without the bracket.
                    tmpString = util.cclgetUPSInfoString(Monitor1.osName,2212,intport,intupsno,-1,0);
                    if ((tmpString != null) && (!tmpString.equals("")))
                    {
                        sUPS=sUPS+"("+"Inverter"+tmpString+")";
                        sUPS2=sUPS2+"("+"Inverter"+tmpString+")";
                    }
                }else if( intupsno >= 25 && intupsno <= 27)
                {
                    tmpString = util.cclgetUPSInfoString(Monitor1.osName,2212,intport,intupsno,-1,0);
                    if ((tmpString != null) && (!tmpString.equals("")))
                    {
                        sUPS=sUPS+"("+"STS"+tmpString+")";
                        sUPS2=sUPS2+"("+"STS"+tmpString+")";
                    }
                }else if( intupsno >= 28 && intupsno <= 51)
                {
                    tmpString = util.cclgetUPSInfoString(Monitor1.osName,2212,intport,intupsno,-1,0);
                    if ((tmpString != null) && (!tmpString.equals("")))
                    {
                        sUPS=sUPS+"("+"Rectifier"+tmpString+")";
                        sUPS2=sUPS2+"("+"Rectifier"+tmpString+")";
                    }
                }
                // The serial number is read again and appended after an underscore. Example:
                // "TPS(InverterK7)_K7".
                String serialNo = util.cclgetUPSInfoString(Monitor1.osName,2212,intport, intupsno,-1,0);
                if(util.isValidSerialNum(serialNo))
                {
                    int index = serialNo.indexOf("\r");
                    if(index != -1)
                    {
                        serialNo = serialNo.substring(0,index);
                    }
                    sUPS2 = sUPS2 + "_" + serialNo;
                }

                // sUPS is never empty here, because the name falls back to "TPS" above. So the
                // branch that follows is taken only when the range check failed.
                if ((sUPS != null) && (!sUPS.equals("")))
                {
                    if(util.isValidSerialNum(serialNo))
                    {
                        // The serial number is appended to sUPS only here, after the test, so the
                        // underscore form is also used in mail and messages.
                        sUPS = sUPS+"_"+serialNo;
                    }
                    sDetail = sUPS + util.mgetResourceMsg("EVENT_UPSINPORT");
                    sDetail = sDetail + sport;
                }
                else
                {
                    sDetail = "TPS" + util.mgetResourceMsg("EVENT_UPSINPORT");
                    sDetail = sDetail + sport;
                }
            }
            // For TPS events, the mail content is the full "unit in port" text.
            EmailContent = sDetail;
            switch(camodeNo)
            {
                // TPS events use Content for both the on-screen message and the SMS, and the
                // localised event text for the mail title. The number given to log and pager is
                // camodeNo itself.
                case 61:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_FAILURE");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_FAILURE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        // The log gets sUPS2, the name with the fixed "TPS" prefix, not the
                        // configured system name.
                        util.writeEventLog(61,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        // The SMS is sent here, inside the case, because TPS codes are all above
                        // 60 and would get none from the step at the end.
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(61);
                    }
                    break;
                case 62:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_OVERLOADING");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_OVERLOADING");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(62,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(62);
                    }
                    break;
                case 63:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_FANFAILURE");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_FANFAILURE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(63,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(63);
                    }
                    break;
                case 64:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(64,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(64);
                    }
                    break;
                case 65:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_INPUTABNORMAL");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_INPUTABNORMAL");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(65,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(65);
                    }
                    break;
                case 66:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_LOWVOLTOFF");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_LOWVOLTOFF");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(66,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(66);
                    }
                    break;
                case 68:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_BUSOVER");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_BUSOVER");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(68,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(68);
                    }
                    break;
                case 69:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_BUSUNDER");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_BUSUNDER");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(69,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(69);
                    }
                    break;
                case 70:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(70,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(70);
                    }
                    break;
                case 71:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_OUTPUTSHORT");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_OUTPUTSHORT");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(71,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(71);
                    }
                    break;
                case 72:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_VOLTLOW");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_VOLTLOW");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(72,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(72);
                    }
                    break;
                case 73:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_VOLTHIGH");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_VOLTHIGH");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(73,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(73);
                    }
                    break;
                case 74:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(74,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(74);
                    }
                    break;
                case 75:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(75,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(75);
                    }
                    break;
                case 76:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(76,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(76);
                    }
                    break;
                case 77:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_EPO");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_EPO");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(77,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(77);
                    }
                    break;
                case 78:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(78,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(78);
                    }
                    break;
                case 79:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_SOFTFAIL");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_SOFTFAIL");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(79,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(79);
                    }
                    break;
                case 80:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_EPROMFAILURE");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_EPROMFAILURE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(80,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(80);
                    }
                    break;
                case 81:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(81,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(81);
                    }
                    break;
                case 82:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(82,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(82);
                    }
                    break;
                case 83:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(83,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(83);
                    }
                    break;
                case 84:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(84,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(84);
                    }
                    break;
                case 85:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(85,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(85);
                    }
                    break;
                case 86:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(86,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(86);
                    }
                    break;
                case 87:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_OUTPUT");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_OUTPUT");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(87,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(87);
                    }
                    break;
                case 93:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_BYPASSNOUSE");
                    Title = util.mgetResourceMsg("EVENT_STS_BYPASSNOUSE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(93,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(93);
                    }
                    break;
                case 95:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_RELAYOPEN");
                    Title = util.mgetResourceMsg("EVENT_STS_RELAYOPEN");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(95,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(95);
                    }
                    break;
                case 96:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_SR1SHORT");
                    Title = util.mgetResourceMsg("EVENT_STS_SR1SHORT");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(96,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(96);
                    }
                    break;
                case 97:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_SR2SHORT");
                    Title = util.mgetResourceMsg("EVENT_STS_SR2SHORT");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(97,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(97);
                    }
                    break;
                case 98:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_FAULTMODE");
                    Title = util.mgetResourceMsg("EVENT_STS_FAULTMODE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(98,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(98);
                    }
                    break;
                case 99:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_FANFAILURE");
                    Title = util.mgetResourceMsg("EVENT_STS_FANFAILURE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(99,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(99);
                    }
                    break;
                case 100:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_EPROMFAILURE");
                    Title = util.mgetResourceMsg("EVENT_STS_EPROMFAILURE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(100,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(100);
                    }
                    break;
                case 102:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_INVERTERNOTUSE");
                    Title = util.mgetResourceMsg("EVENT_STS_INVERTERNOTUSE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(102,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(102);
                    }
                    break;
                case 103:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_MAINSNOTUSE");
                    Title = util.mgetResourceMsg("EVENT_STS_MAINSNOTUSE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(103,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(103);
                    }
                    break;
                case 104:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_OUTPUTOVERLOAD");
                    Title = util.mgetResourceMsg("EVENT_STS_OUTPUTOVERLOAD");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(104,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(104);
                    }
                    break;
                case 105:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT");
                    Title = util.mgetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(105,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(105);
                    }
                    break;
                case 106:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_INVCAPABLIMIT");
                    Title = util.mgetResourceMsg("EVENT_STS_INVCAPABLIMIT");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(106,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(106);
                    }
                    break;
                case 107:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_INVERTERBYPASS");
                    Title = util.mgetResourceMsg("EVENT_STS_INVERTERBYPASS");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(107,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(107);
                    }
                    break;
                case 108:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_OVERTEMPERATURE");
                    Title = util.mgetResourceMsg("EVENT_STS_OVERTEMPERATURE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(108,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(108);
                    }
                    break;
                case 109:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_MBSABNORMAL");
                    Title = util.mgetResourceMsg("EVENT_STS_MBSABNORMAL");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(109,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(109);
                    }
                    break;
                case 110:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_CONTROLPOWERFAIL");
                    Title = util.mgetResourceMsg("EVENT_STS_CONTROLPOWERFAIL");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(110,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(110);
                    }
                    break;
                case 112:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_OUTPUTABNORMAL");
                    Title = util.mgetResourceMsg("EVENT_STS_OUTPUTABNORMAL");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(112,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(112);
                    }
                    break;
                case 125:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_SYSTEM_BATTERY_LOW");
                    Title = util.mgetResourceMsg("EVENT_SYSTEM_BATTERY_LOW");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(125,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(125);
                    }
                    break;
                case 126:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
                    Title = util.mgetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(126,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(126);
                    }
                    break;
                case 127:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
                    Title = util.mgetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(127,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(127);
                    }
                    break;
                case 128:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
                    Title = util.mgetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(128,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(128);
                    }
                    break;
                case 129:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
                    Title = util.mgetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(129,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(129);
                    }
                    break;
                case 157:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_RECTIFIER_OVERVOLT");
                    Title = util.mgetResourceMsg("EVENT_RECTIFIER_OVERVOLT");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(157,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(157);
                    }
                    break;
                case 158:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE");
                    Title = util.mgetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(158,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(158);
                    }
                    break;
                case 159:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN");
                    Title = util.mgetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(159,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(159);
                    }
                    break;
                case 160:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_RECTIFIER_PROTECTION");
                    Title = util.mgetResourceMsg("EVENT_RECTIFIER_PROTECTION");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(160,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(160);
                    }
                    break;
                case 161:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_RECTIFIER_FANFAILURE");
                    Title = util.mgetResourceMsg("EVENT_RECTIFIER_FANFAILURE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(161,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(161);
                    }
                    break;
                case 162:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE");
                    Title = util.mgetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(162,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(162);
                    }
                    break;
                case 163:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT");
                    Title = util.mgetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(163,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(163);
                    }
                    break;
                case 164:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP");
                    Title = util.mgetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(164,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(164);
                    }
                    break;
                case 165:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_RECTIFIER_ACFAULT");
                    Title = util.mgetResourceMsg("EVENT_RECTIFIER_ACFAULT");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(165,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(165);
                    }
                    break;
                case 172:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
                    Title = util.mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(172,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(172);
                    }
                    break;
                case 173:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_LOST");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_LOST");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(173,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(173);
                    }
                    break;
                case 174:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_STS_LOST");
                    Title = util.mgetResourceMsg("EVENT_STS_LOST");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(174,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(174);
                    }
                    break;
                case 175:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_RECTIFIER_LOST");
                    Title = util.mgetResourceMsg("EVENT_RECTIFIER_LOST");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(175,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(175);
                    }
                    break;
                case 176:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE");
                    Title = util.mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(176,sport, sUPS2,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Content, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendSMS(Content);
                    }
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(176);
                    }
                    break;
                // A TPS event code not listed here makes no log entry, mail, message, SMS or page.
                default:
                    break;
            }
        }
        // Codes 0 to 60 text Message after the switch, when the flag for code 319 is 1. UPS events
        // set Message in their own case. The TPS branch never sets Message, and a UPS code the
        // switch skips leaves it as "".
        if ((camodeNo >= 0) && (camodeNo <= 60))
        {
            // The check for code 319 is done per event code, the same as in the per-case SMS
            // checks above.
            tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
            if (tmpInt == 1)
            {
                util.SendSMS(Message);
            }
        }
    }

}
