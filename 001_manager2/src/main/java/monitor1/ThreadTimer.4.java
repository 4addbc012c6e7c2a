package monitor1;
import privozo.sutil;

/**
 * Background thread that turns queued UPS event codes into broadcast messages and, when enabled,
 * popup records. The queue positions are static, so every instance shares one queue.
 */
public class ThreadTimer extends Thread {
    
    /**
     * The queue holds entries whenever the write position differs from the read position. Equal
     * positions mean the queue is empty.
     */
    static int messageQueueWrite = 0;
    static int messageQueueRead = 0;

    /**
     * Used only in the text for message 9, to name the remote agent that asked for the shutdown.
     */
    static String sRemoteDownIP = "";
    
    /**
     * Handles at most one queued entry per call. A malformed entry, or a field that does not parse
     * as a number, makes the method return without broadcasting anything. Codes with no case below
     * are ignored in the same quiet way.
     */
    void MessagesHandle() //message queue exist if messagequeueRead !=messagequeueWrite
    {
        int message=-1;
        String tmpCommand="";
        String tmpString="";
        String tmpString2;
        String soundFile="";	
        String sUPS="UPS";	
        String sUPS2="UPS";	
        int j=0,tmpInt,m=0;
        String serial="";
        int upsIndex=0;
        long tmpLong;
        tmpLong=System.currentTimeMillis();
        String dateString=null;
        // The timestamp is formatted once, before the queue is checked, and then appended to every
        // popup record built in this call.
        dateString=sutil.dateLongToString(util.cclgetDataInt(Monitor1.osName,1102,-1,0), tmpLong, 3,0);
		
        
        if(messageQueueWrite!=messageQueueRead) //message is available in queue
        {
            // queue entry: "message,port,upsIndex" (or serial number for 173/174/175)
            util ut = new util();
            tmpString = ut.ReadMessageQueue(); 
            // An entry needs at least two commas. With fewer, it is dropped with no message.
            int first = tmpString.indexOf(',', 0);
            if(first == -1)
                return;
            int second = tmpString.indexOf(',', first+1);
            if(second == -1)
                return;
								
            tmpCommand=tmpString.substring(0, first);
            
            try
            {
                // A non-numeric event code aborts handling of this entry.
                message = Integer.parseInt(tmpCommand);
            }
            catch(Exception e)
            {
                message=-1;
                return;
            }
            
            tmpCommand=tmpString.substring(first+1, second);
            
            try
            {
                // The second field is the port index. It is checked against the 0..4 range later,
                // not here.
                j=Integer.parseInt(tmpCommand);
            }
            catch(Exception e)
            {
                j=-1;
                return;
            }
            
            // The third field is everything after the second comma, so it may itself contain
            // commas.
            tmpCommand=tmpString.substring(second+1, tmpString.length());
            
            
            // For the module-lost events 173 to 175, the third field is a serial text rather than
            // an index. In that case upsIndex stays 0, so the range check below passes.
            if(message==173 || message==174 || message==175)
            {
                serial = tmpCommand;
            }
            else
            {
                try
                {
                    upsIndex = Integer.parseInt(tmpCommand);
                }
                catch(Exception e)
                {
                    upsIndex=-1;
                    return;
                }
            }
			
            // The device label is built only for port 0..4 and index 0..255. Outside that range,
            // both labels stay "UPS", and sUPS2 still gets the trailing space at the end. The
            // event is dispatched either way.
            if(j>=0&&j<5&&upsIndex>=0&&upsIndex<=255)
            {
                sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, j,upsIndex,-1,0);
                
                // Codes 60..176 are module or system events. They are labelled with the name
                // stored at index 0 of the port, with "TPS" used when that name is empty.
                if(message>=60 && message<177)	
                {
                    sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, j,0,-1,0);
                    
                    if(sUPS == null || sUPS.equals(""))
                    {
                        sUPS="TPS";
                    }
                    
                    // Module-lost events name the module type and the serial taken from the queue
                    // entry, e.g. serial "12" gives "TPS(STS12)".
                    if(message==173)
                    {
                        sUPS = sUPS + "(";
                        sUPS=sUPS+"Inverter";
                        sUPS=sUPS+serial;
                        sUPS=sUPS+")";
                    }
                    else if(message==174)
                    {
                        sUPS = sUPS + "(";
                        sUPS=sUPS+"STS";
                        sUPS=sUPS+serial;
                        sUPS=sUPS+")";
                    }
                    else if(message==175)
                    {
                        sUPS = sUPS + "(";
                        sUPS=sUPS+"Rectifier";
                        sUPS=sUPS+serial;
                        sUPS=sUPS+") ";
                    }

                    else if(upsIndex>=1&&upsIndex<=24)
                    {
                        tmpString=util.cclgetUPSInfoString(Monitor1.osName, 2212, j,upsIndex,-1,0);
						
                        if(tmpString!=null&&!tmpString.equals(""))
                        {
                            sUPS = sUPS + "(";
                            sUPS=sUPS+"Inverter";
                            sUPS=sUPS+tmpString;
                            sUPS=sUPS+")";
                        }
                    }
                    else if(upsIndex>=25&&upsIndex<=27)
                    {
                        tmpString=util.cclgetUPSInfoString(Monitor1.osName, 2212, j,upsIndex,-1,0);
						
                        if(tmpString!=null&&!tmpString.equals(""))
                        {
                            sUPS = sUPS + "(";
                            sUPS=sUPS+"STS";
                            sUPS=sUPS+tmpString;
                            sUPS=sUPS+")";
                        }
                    }
                    else if(upsIndex>=28&&upsIndex<=51)
                    {
                        tmpString=util.cclgetUPSInfoString(Monitor1.osName, 2212, j,upsIndex,-1,0);
						
                        if(tmpString!=null&&!tmpString.equals(""))
                        {
                            sUPS = sUPS + "(";
                            sUPS=sUPS+"Rectifier";
                            sUPS=sUPS+tmpString;
                            sUPS=sUPS+") ";
                        }
                    }

                }
                else
                {
                    // For other events, the label gets the device's 2204 value as two uppercase
                    // hex digits, e.g. 10 gives "(0A)" and 171 gives "(AB)". Negative values and
                    // values of 256 or more add nothing.
                    tmpInt=util.cclgetDataIntExt(Monitor1.osName, 2204,j,0,upsIndex);
                    try
                    {
                        tmpString=Integer.toHexString(tmpInt).toUpperCase();
                    }
                    catch(Exception e)
                    {
                        tmpString="";
                    }
                    
                    if(tmpInt>=0&&tmpInt<16)
                    {
                        sUPS = sUPS + "(0";
                        sUPS = sUPS + tmpString;
                        sUPS = sUPS + ")";
                    }
                    else if(tmpInt>=16&&tmpInt<256)
                    {
                        sUPS = sUPS + "(";
                        sUPS = sUPS + tmpString;
                        sUPS = sUPS + ")";
                    }
                    
                    // With protocol 9, the communication and power events 0..3 discard the hex
                    // suffix and use the plain 502 name again.
                    tmpInt=util.cclgetDataIntExt(Monitor1.osName, 2205,j,0,upsIndex);
                    if(tmpInt==9)
                    {
                        if(message==2 || message==3 || message==0 || message==1)
                        {
                            
                            sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, j,upsIndex,-1,0);
                        }
                    }
                }
				
                // The serial suffix is cut at the first carriage return, e.g. "A1\rX" gives "_A1".
                // It is appended after the module or hex suffix.
                tmpString=util.cclgetUPSInfoString(Monitor1.osName, 2212, j,upsIndex,-1,0);
                if(util.isValidSerialNum(tmpString))
                {
                    tmpInt=tmpString.indexOf("\r");
                    if(tmpInt!=-1) tmpString=tmpString.substring(0,tmpInt);
                    sUPS=sUPS+"_"+tmpString;
                }
				
                // Two labels are kept. sUPS, "<name> in <port>", goes into the English broadcast
                // texts. sUPS2 uses the localized EVENT_UPSINPORT wording and goes into the popup
                // records and into the module-event broadcasts.
                sUPS2=sUPS+util.mgetResourceMsg("EVENT_UPSINPORT");	
                sUPS2=sUPS2+" ";
                sUPS = sUPS + " in ";
				
                sUPS = sUPS + util.getPortName(j); 
					
                sUPS2=sUPS2+ util.getPortName(j);
            }
				
            sUPS2=sUPS2+" ";  
            
            int popupWarning=0;
            // A popupWarning value of 1 enables storing a popup record under id 140. Any other
            // value skips the store, but the broadcast still goes out.
            popupWarning=util.cclgetDataInt(Monitor1.osName, 321, 0,0);
				
            if(message!=-1)
            {
                switch(message)
                {
                    case 0:
                        // The popup records built below share one layout: text, then a marker
                        // "[1,1,0]" (or "[1,0,<time>]" when a countdown applies), then the date.
                        tmpString="Communication Lost with #UPS#: Check connection and port setting.";
                        tmpString=sutil.sutilTransferHOST(tmpString);
                        tmpString=sutil.sutilTransferUPS(tmpString,sUPS);
                        
                        // The popup text is localized, while the broadcast text above stays in
                        // English.
                        tmpString2=util.mgetResourceMsg("MSG_COMMUNICATION_LOST");
                        tmpString2=sutil.sutilTransferUPS(tmpString2,sUPS2);
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;
							
                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        tmpString=sutil.sutilTransferTIME(tmpString,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
						
                    case 1:
                        tmpString="Communication with #UPS# Restored.";
                        tmpString=sutil.sutilTransferHOST(tmpString);
                        tmpString=sutil.sutilTransferUPS(tmpString,sUPS);

                        tmpString2=util.mgetResourceMsg("MSG_COMM_NORMAL"); 
                        tmpString2=sutil.sutilTransferUPS(tmpString2,sUPS2);
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        tmpString=sutil.sutilTransferTIME(tmpString,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
						
                    case 2:
                    {
                        // A value of 1 in 812 selects the wording that says the whole system will
                        // shut down. Any other value uses the UPS-only wording.
                        tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 812, j,upsIndex,-1,0);  
                        
                        if (tmpInt == 1)
                        {
                            tmpString = "#UPS# input power failed, System will be shutdown in #TIME# min!";
                            tmpString2 = util.mgetResourceMsg("MSG_POWER_FAIL2");
                        }
                        else
                        {
                            tmpString = "#UPS# input power failed, it will be shutdown in #TIME# min!";
                            tmpString2 = util.mgetResourceMsg("MSG_POWER_FAIL");
                        }
                        tmpString=sutil.sutilTransferHOST(tmpString);
                        tmpString=sutil.sutilTransferUPS(tmpString,sUPS);
							
                        tmpString2=sutil.sutilTransferHOST(tmpString2);
                        tmpString2=sutil.sutilTransferUPS(tmpString2,sUPS2);

                        // This countdown is the per-UPS value from 702. For a parallel setup it is
                        // replaced by the shared value from 766.
                        tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 702, j,upsIndex,-1,0);
                        
                        int minutes = util.cclgetDataInt(Monitor1.osName, 766, -1,0);
							
                        int tmpProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205,j,0,upsIndex);
                        
                        int isBackupTime=0;
                        int isParallel=0;
							
                        // Protocol 9 reads the backup-time and parallel flags from index 0 of the
                        // port rather than from this device.
                        if(tmpProtocol == 9) 
                        {
                            isBackupTime = util.cclgetUPSInfoInt(Monitor1.osName, 815,j,0,-1,0);
                            isParallel= util.cclgetUPSInfoInt(Monitor1.osName, 816,j,0,-1,0);
                        } 
                        else 
                        {
                            isBackupTime=util.cclgetUPSInfoInt(Monitor1.osName, 815,j,upsIndex,-1,0);
                            isParallel= util.cclgetUPSInfoInt(Monitor1.osName, 816,j,upsIndex,-1,0);
                        }
							
                        if (isParallel == 1)
                        {
                            tmpInt = minutes;
                            // A shared value of -10000 means there is no usable countdown. The
                            // localized text is then cut at its first comma to drop the time
                            // clause, and the marker still carries -10000.
                            if (minutes == -10000) {
                                    m = tmpString2.indexOf(",", 0);							
                                    if (m != -1) tmpString2 = tmpString2.substring(0,m);
                            }
                        }
							
                        int status=util.cclgetUPSInfoInt(Monitor1.osName, 701, j,upsIndex,-1,0);
							
                        // The time clause is also dropped when backup time is off, or when status
                        // bit 8 is set. The cut happens before the marker is appended, so the
                        // marker always stays.
                        if (isBackupTime == 0 || sutil.sCheckUPSStatus(status, 8) == 1)
                        {
                            m = tmpString2.indexOf(",", 0);
                            if (m != -1) 
                            {
                                tmpString2 = tmpString2.substring(0,m);
                            }
                        }
							
                        tmpString2=tmpString2+"[1,0,";
                        tmpString2=tmpString2+Integer.toString(tmpInt);
                        tmpString2=tmpString2+"]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        // #TIME# is substituted before the comma cuts below, so a cut removes the
                        // filled-in time as well.
                        tmpString=sutil.sutilTransferTIME(tmpString,tmpInt);
							
                        // This applies the same -10000 rule to the English broadcast, so it
                        // matches the popup text.
                        if (isParallel == 1 && minutes == -10000)
                        {
                            m = tmpString.indexOf(",", 0);
                            if (m != -1) tmpString = tmpString.substring(0,m);
                        }
							

                        if (isBackupTime == 0 || sutil.sCheckUPSStatus(status, 8) == 1) 
                        {
                            m = tmpString.indexOf(",", 0);
                            if (m != -1) 
                            {
                                tmpString = tmpString.substring(0,m);							
                            }
                        }
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
                    }
						
                    case 3:
                        tmpString="#UPS# input power restored.";
                        tmpString=sutil.sutilTransferHOST(tmpString);
                        tmpString=sutil.sutilTransferUPS(tmpString,sUPS);

                        tmpString2=util.mgetResourceMsg("MSG_POWER_RESTORE"); 
                        tmpString2=sutil.sutilTransferHOST(tmpString2);
                        tmpString2=sutil.sutilTransferUPS(tmpString2,sUPS2);
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        tmpString=sutil.sutilTransferTIME(tmpString,0);
                        // A sound is played only when the configured path is longer than two
                        // characters. Shorter or empty settings mean no sound.
                        soundFile=util.cclgetDataString(Monitor1.osName, 224,-1,0);

                        if(soundFile.length()>2)
                        {
                            ut = new util();
                            ut.PlaySound(soundFile);

                        }

                        util.mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
						
                    case 4:
                        tmpString="#UPS# Battery low!";
                        tmpString=sutil.sutilTransferHOST(tmpString);
                        tmpString=sutil.sutilTransferUPS(tmpString,sUPS);

                        tmpString2=util.mgetResourceMsg("MSG_BATTERY_LOW"); 
                        tmpString2=sutil.sutilTransferHOST(tmpString2);
                        tmpString2=sutil.sutilTransferUPS(tmpString2,sUPS2);

                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        tmpString=sutil.sutilTransferTIME(tmpString,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString, 3000);

                        soundFile = util.cclgetDataString(Monitor1.osName, 225,-1,0);
							
                        if (soundFile.length() > 2) 
                        {
                            ut = new util();
                            ut.PlaySound(soundFile);							 
                        }
                        // The status word is read after the broadcast and sound, so the warning
                        // goes out before any shutdown starts.
                        m=util.cclgetUPSInfoInt(Monitor1.osName, 701, j,upsIndex,-1,0);
							
                        tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 811, j,upsIndex,-1,0);
							
                        // Shutdown happens only when 811 is 1 and status bit 32 is set. The steps
                        // run in order: remote shutdown through the UPS, then the host system
                        // check, then the UPS itself.
                        if(tmpInt==1&&sutil.sCheckUPSStatus(m, 32)==1)
                        {
                            util.checkRemoteShutdownByUPS(j,upsIndex);
                            checkShutdownSystem(j,upsIndex);
                            ShutdownUPS(j,upsIndex,0);
                        }
                        break;
						
                    case 5:
                    {
                        tmpString = "ALARM, HOST #HOST# will be shut down in #TIME# min!";
                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString,sUPS);

                        tmpString2 = util.mgetResourceMsg("ALARM");
                        tmpString2=sutil.sutilTransferHOST(tmpString2);
                        tmpString2=sutil.sutilTransferUPS(tmpString2,sUPS2);

                        // This follows the same countdown rules as message 2: the 766 value
                        // replaces 702 for a parallel setup, and -10000 drops the time clause.
                        // There is no backup-time check here.
                        tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 702, j,upsIndex,-1,0); 
							
                        int minutes = util.cclgetDataInt(Monitor1.osName, 766, -1,0);
							
                        int tmpProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205,j,0,upsIndex);
                        int isParallel = 0;
                        if (tmpProtocol == 9) 
                        {
                            isParallel = util.cclgetUPSInfoInt(Monitor1.osName, 816,j,0,-1,0);
                        }
                        else
                        {
                            isParallel = util.cclgetUPSInfoInt(Monitor1.osName, 816,j,upsIndex,-1,0);
                        }
		
                        if (isParallel == 1)
                        {
                            tmpInt = minutes;
                            if (minutes == -10000)
                            {
                                    m = tmpString2.indexOf(",", 0);
							
                                    if (m != -1)
                                    {
                                            tmpString2 = tmpString2.substring(0,m);
                                    }
                            }
                        }
							
                        tmpString2=tmpString2+"[1,0,";
                        tmpString2=tmpString2+Integer.toString(tmpInt);
                        tmpString2=tmpString2+"]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        tmpString=sutil.sutilTransferTIME(tmpString,tmpInt);
							
                        if (isParallel == 1 && minutes == -10000)
                        {
                            m = tmpString.indexOf(",", 0);
                            if (m != -1) 
                            {
                                    tmpString = tmpString.substring(0,m);
                            }
                        }

                        util.mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        soundFile = util.cclgetDataString(Monitor1.osName, 226,-1,0);
							
                        if (soundFile.length() > 2)
                        {
                            ut = new util();
                            ut.PlaySound(soundFile);							
                        }			
                        break;
                    }
						
                    case 6:
                        tmpString="HOST #HOST# is being shut down.";
                        tmpString=sutil.sutilTransferHOST(tmpString);
                        tmpString=sutil.sutilTransferUPS(tmpString,sUPS);

                        tmpString2=util.mgetResourceMsg("SHUTDOWN"); 
                        tmpString2=sutil.sutilTransferHOST(tmpString2);
                        tmpString2=sutil.sutilTransferUPS(tmpString2,sUPS2);
							
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;
							
                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        tmpString=sutil.sutilTransferTIME(tmpString,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString, 3000);
							
                        break;
						
                    case 7:
                        // The broadcast text comes from setting 117 rather than a fixed string.
                        tmpString=util.cclgetDataString(Monitor1.osName, 117, -1,0);
                        tmpString=sutil.sutilTransferHOST(tmpString);
                        tmpString=sutil.sutilTransferUPS(tmpString,sUPS);

							
                        tmpString2="";
                        // The localized popup text is chosen by the prefix of the 117 text. If the
                        // text starts with neither prefix, the popup record holds only the marker
                        // and the date.
                        if(tmpString.startsWith("Communication"))
                        {
                            tmpString2=util.mgetResourceMsg("COMMUNICATION_LOST");	
                        }
                        else  if(tmpString.startsWith("Shutdown"))
                        {
                            tmpString2=util.mgetResourceMsg("ScheduleCancel");	
                        }
                        tmpString2=sutil.sutilTransferHOST(tmpString2);
                        tmpString2=sutil.sutilTransferUPS(tmpString2,sUPS);
							
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;	
                        
                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
							
                        tmpString=sutil.sutilTransferTIME(tmpString,0);
                        util.mBroadcastMsg(Monitor1.osName, tmpString, 3000);
							
                        break;
						
                    case 8:
                        tmpString=util.cclgetDataString(Monitor1.osName, 117, -1,0);
                        tmpString=sutil.sutilTransferHOST(tmpString);
                        tmpString=sutil.sutilTransferUPS(tmpString,sUPS);
							
                        // Setting 134 is shown here as a wait in seconds. Message 9 uses the same
                        // setting as minutes.
                        tmpInt=util.cclgetDataInt(Monitor1.osName, 134,-1,0);
							
                        // The popup reuses the 117 text, while the broadcast uses the fixed
                        // English wording below.
                        tmpString2=tmpString;
                        tmpString2=tmpString2+"[1,0,";
                        tmpString2=tmpString2+Integer.toString(tmpInt);
                        tmpString2=tmpString2+"]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        tmpString = "Shutdown: Notifying workstations to shut down, waiting for #TIME# seconds.";
                        tmpString=sutil.sutilTransferTIME(tmpString,tmpInt);
                        util.mBroadcastMsg(Monitor1.osName, tmpString, 3000);
			
                        break;						
						
                    case 9:
                        
                        // sRemoteDownIP must be set before this entry is queued. Otherwise the
                        // text ends with an empty agent name.
                        tmpString = "Receive shutdown signal from remote agent " + sRemoteDownIP;
                        tmpString = tmpString + ".\nSystem will be shutdown in #TIME# minute!";
                        tmpInt=util.cclgetDataInt(Monitor1.osName, 134,-1,0);
							
                        tmpString2=tmpString;
                        tmpString2=tmpString2+"[1,0,";
                        tmpString2=tmpString2+Integer.toString(tmpInt);
                        tmpString2=tmpString2+"]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
				
                        tmpString=sutil.sutilTransferTIME(tmpString,tmpInt);
                        util.mBroadcastMsg(Monitor1.osName, tmpString, 3000);
			
                        break;

                    case 61:
                        // From here on, each module or system event broadcasts the localized text
                        // with the label in front. The "[...]" marker and the date are included in
                        // the broadcast too.
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_FAILURE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	
									
                    case 62:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_OVERLOADING"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);

                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	
									
                    case 63:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_FANFAILURE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;									
									
                    case 64:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;									
									
                    case 65:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_INPUTABNORMAL"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;									
									
                    case 66:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_LOWVOLTOFF"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	

                    case 68:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_BUSOVER"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;										
                        
                    case 69:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_BUSUNDER"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;										

                    case 70:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;									

                    case 71:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_OUTPUTSHORT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;									
									
                    case 72:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_VOLTLOW");
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;										
									
                    case 73:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_VOLTHIGH"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	
                        								
                    case 74:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;									
							
                    case 75:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;					

                    case 76:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	

                    case 77:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_EPO"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	

                    case 78:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	
									
                    case 79:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_SOFTFAIL"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	

                    case 80:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_EPROMFAILURE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	

                    case 81:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		

                    case 82:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 83:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
									
                    case 84:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 85:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 86:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 87:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_OUTPUT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 93:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_BYPASSNOUSE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		

                    case 95:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_RELAYOPEN"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		

                    case 96:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_SR1SHORT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		

                    case 97:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_SR2SHORT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
                        
                    case 98:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_FAULTMODE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 99:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_FANFAILURE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 100:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_EPROMFAILURE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		

                    case 102:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_INVERTERNOTUSE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		

                    case 103:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_MAINSNOTUSE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;
                        
                    case 104:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_OUTPUTOVERLOAD"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	

                    case 105:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		

                    case 106:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_INVCAPABLIMIT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		

                    case 107:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_INVERTERBYPASS"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		

                    case 108:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_OVERTEMPERATURE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	

                    case 109:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_MBSABNORMAL"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		

                    case 110:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_CONTROLPOWERFAIL"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;

                    case 112:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_OUTPUTABNORMAL"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;				

                    case 125:
                        tmpString2=util.mgetResourceMsg("EVENT_SYSTEM_BATTERY_LOW"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
                        
                    case 126:
                        tmpString2=util.mgetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;

                    case 127:
                        tmpString2=util.mgetResourceMsg("EVENT_SYSTEM_EPROM_FAIL"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	
						
                    case 128:
                        tmpString2=util.mgetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	
						
                    case 129:
                        tmpString2=util.mgetResourceMsg("EVENT_SYSTEM_CANBUS_OFF"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	
						
                    case 157:
                        tmpString2=util.mgetResourceMsg("EVENT_RECTIFIER_OVERVOLT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;	
							
                    case 158:
                        tmpString2=util.mgetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		

                    case 159:
                        tmpString2=util.mgetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 160:
                        tmpString2=util.mgetResourceMsg("EVENT_RECTIFIER_PROTECTION"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 161:
                        tmpString2=util.mgetResourceMsg("EVENT_RECTIFIER_FANFAILURE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;					

                    case 162:
                        tmpString2=util.mgetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;					

                    case 163:
                        tmpString2=util.mgetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;					

                    case 164:
                        tmpString2=util.mgetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		

                    case 165:
                        tmpString2=util.mgetResourceMsg("EVENT_RECTIFIER_ACFAULT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 172:
                        tmpString2=util.mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;					

                    case 173:
                        tmpString2=util.mgetResourceMsg("EVENT_INVERTER_LOST"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		

                    case 174:
                        tmpString2=util.mgetResourceMsg("EVENT_STS_LOST"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 175:
                        tmpString2=util.mgetResourceMsg("EVENT_RECTIFIER_LOST"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
        
                    case 176:
                        tmpString2=util.mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;					

                    case 177:
                        tmpString2=util.mgetResourceMsg("EVENT_S1_VOLT_OUT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 178:
                        tmpString2=util.mgetResourceMsg("EVENT_S1_FREQ_OUT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 179:
                        tmpString2=util.mgetResourceMsg("EVENT_S1_UNSTABLE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
                        
                    case 180:
                        tmpString2=util.mgetResourceMsg("EVENT_S2_VOLT_OUT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
                    case 181:
                        tmpString2=util.mgetResourceMsg("EVENT_S2_FREQ_OUT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 182:
                        tmpString2=util.mgetResourceMsg("EVENT_S2_UNSTABLE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 183:
                        tmpString2=util.mgetResourceMsg("EVENT_OVERLOAD_ALARM"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
						
                    case 184:
                        tmpString2=util.mgetResourceMsg("EVENT_OVER_CURRENT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		
							
                    case 185:
                        tmpString2=util.mgetResourceMsg("EVENT_EPO_ACTIVE"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;		

                    case 186:
                        tmpString2=util.mgetResourceMsg("EVENT_OVERLOAD_FAULT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;

                    case 187:
                        tmpString2=util.mgetResourceMsg("EVENT_STICK_FAULT"); 
                        tmpString2=sUPS2+tmpString2;
                        if(popupWarning==1) tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
                        
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);
                        break;

                    case 188:
                        tmpString2=util.mgetResourceMsg("EVENT_OVER_TEMP"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);                           
                        break;		
                        
                    case 189:
                        tmpString2=util.mgetResourceMsg("EVENT_NO_OUT"); 
                        tmpString2=sUPS2+tmpString2;
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString2, 3000);                           
                        break;	
                    
                    // Codes with no case, such as 67 or 94, are consumed with no output.
                    default:
                        break;
                }
            }
        }
    }			
}
