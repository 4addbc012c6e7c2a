package monitor1;
import privozo.sutil;

public class ThreadTimer extends Thread {

    static long schOffTime = -1;
    static long schOnTime = -1;
    static int ClientDelayCounter = -100;
    static int shutdownNowFlag = 0;
    static int startClientDelay = 0;
    static int iRemoteUpsOffFlag[][] = new int[5][129];
    static int parallelShutdown=0;
  
    /**
     * Replaces every "%d" in str with num, e.g. ("wait %d s", 5) gives "wait 5 s". The search
     * restarts at 0 after each swap, which is fine because the inserted digits can never contain
     * "%d".
     */
    String mTransferNumber(String str, int num) {
        String t1 = "%d";
        int start = 0;

        int len = str.length();
        int pos;
        pos = str.indexOf(t1, 0);
        while (pos != -1) {
            String tmp = String.valueOf(num);
            String tmpStr = new StringBuffer(str.substring(start, pos)).append(tmp).toString();

            tmpStr = new StringBuffer(tmpStr).append(str.substring(pos + t1.length(), len)).toString();
            start = 0;
            str = tmpStr;
            pos = str.indexOf(t1, start);
            len = str.length();
        }
        return str;
    }
 
    /**
     * Only the listed osName values save and quit. Any other value returns without doing anything.
     */
    public void CloseAP(int saveFile) {
        int tmpSaveFile = 0;
        tmpSaveFile = saveFile;
        switch (Monitor1.osName) {
            case 1:
            case 2:
            case 3:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29: {
            	if (Monitor1.osName == 29) {
            		// request a database save and wait up to 30 seconds for it to finish
            		util.cclsetData(Monitor1.osName, 153, 1,
            				"", -1, 0);
            		// 150 polls of 200 ms give the 30 second limit. The loop leaves early as soon
            		// as item 153 reads back 0.
            		for (int i = 0; i < 150; i++) {
            			try {
            				sleep(200);
            			} catch (Exception ex1) {
            			}
            			if (util.cclgetDataInt(Monitor1.osName, 153,
            					-1, 0) == 0) {
            				break;
            			}
            		}
            		// The request flag is cleared even if the save never reported done, so the
            		// agent still quits after the timeout.
            		util.cclsetData(Monitor1.osName, 153, 0,
            				"", -1, 0);
            	}
            		
                ShareMemFuns.SaveAndQuit(tmpSaveFile);
                break;
            }
        }
    }

    /**
     * filestr and ifReboot are not read. The command depends only on osName, and an unlisted value
     * does nothing.
     */
    public void ShutdownOS(String filestr, int ifReboot) {
        switch (Monitor1.osName) {
            case 1:
            case 11:
            case 12:
            case 23:
            case 29: {
                ShareMemFuns.ShutdownOS("shutdown", 1);
                break;
            }

            case 2:
            case 3:
            case 10: {
                ShareMemFuns.ShutdownOS("shutdown",0);
                break;
            }

            case 6: {
                ShareMemFuns.ShutdownOS();
                break;
            }

            case 7:
            case 15:
            case 17:
            case 20:
            {
                util.mRunShutdownFile(Monitor1.osName, "init 0",
                        300000L);
                break;
            }
            case 8:
            case 24: {
                util.mRunShutdownFile(Monitor1.osName, "poweroff",
                        300000L);
                break;
            }
            case 9:
            case 28: {
                String version = System.getProperty("os.name");
                String cmdstr = "";
                if (version.equalsIgnoreCase("SunOS")) {
                    version = System.getProperty("os.version");
                    float versionNumber;
                    try {
                        // If os.version does not parse, 5.9 is used, which selects "init 5".
                        versionNumber = (new Float(version)).floatValue();
                    } catch (Exception ex) {
                        versionNumber = (float) 5.9;
                    }
                    // The length test catches two-digit minor versions. "5.10" parses as 5.1,
                    // which is below 5.7, but its length of 4 still selects "init 5".
                    if (versionNumber >= 5.7 || version.length() > 3) {
                        cmdstr = "init 5";
                        util.mRunShutdownFile(Monitor1.osName, cmdstr,
                                300000L);
                    } else {
                        cmdstr = "init 0";
                        util.mRunShutdownFile(Monitor1.osName, cmdstr,
                                300000L);
                    }
                } else {
                    version = System.getProperty("os.version");
                    // Starts at 9 so that an unparsable version selects "init 5".
                    float versionNumber=9;
                    try {
                        versionNumber = (new Float(version)).floatValue();
                    } catch (Exception ex) {
                    }
                    if (versionNumber >= 7.0)
                    {
                        cmdstr = "init 5";
                        util.mRunShutdownFile(Monitor1.osName, cmdstr,
                                300000L);
                    }
                    else
                    {
                        cmdstr = "init 0";
                        util.mRunShutdownFile(Monitor1.osName, cmdstr,
                                300000L);
                    }
                }

                break;
            }
            case 13: {
                util.mRunShutdownFile(Monitor1.osName, "shutdown",
                        300000L);
                break;
            }
            case 14:
            {
                // Item 124 holds a directory prefix. The script name is appended directly with no
                // separator, so the prefix must end with one.
                String spath = util.cclgetDataString(Monitor1.osName, 124, -1, 0);
                spath = new StringBuffer(spath).append("shutdownOS").toString();
                util.mRunShutdownFile(Monitor1.osName, spath,
                        300000L);
                break;
            }
            case 16:
            {
            	util.mRunShutdownFile(Monitor1.osName, "shutdown -h now",
                        300000L);
            	break;
            }
            case 21: {
            	// Unlike case 14, a "/" is inserted between the path and the script name.
            	String path = new util().getPath(Monitor1.osName);
            	util.mRunShutdownFile(Monitor1.osName, new StringBuffer(path).append("/shutdown").toString(),
                        300000L);
                break;
            }
            default: {
                break;
            }

        }
    }

    //**************************
    //Func: SuspendOS
    //**************************
    public void SuspendOS() {
        switch (Monitor1.osName) {
            case 1:
            case 2:
            case 3:
            case 10:
            case 11:
            case 12:
            case 23:
            case 29: {
                ShareMemFuns.SuspendOS();
                break;
            }

            // This osName has no suspend, so the request falls back to a full shutdown.
            case 6: {
                ShareMemFuns.ShutdownOS();
                break;
            }
            case 7:
            case 15:
            case 17:
            case 20:
            {
                util.mRunShutdownFile(Monitor1.osName, "init 0",
                        300000L);
                break;
            }
            case 8:
            case 24:
            {
                util.mRunShutdownFile(Monitor1.osName, "pm-hibernate",
                        300000L);
                break;
            }
            case 9:
            case 28: {
                String version = System.getProperty("os.name");

                String cmdstr = "";
                if (version.equalsIgnoreCase("SunOS")) {
                    version = System.getProperty("os.version");
                    float versionNumber;
                    try {
                        versionNumber = (new Float(version)).floatValue();
                    } catch (Exception ex) {
                        versionNumber = (float) 5.9;
                    }
                    // Unlike ShutdownOS, there is no length check here, so "5.10" (parsed as 5.1)
                    // selects "init 0".
                    if (versionNumber >= 5.7) {
                        cmdstr = "init 5";
                        util.mRunShutdownFile(Monitor1.osName, cmdstr,
                                300000L);
                    } else {
                        cmdstr = "init 0";
                        util.mRunShutdownFile(Monitor1.osName, cmdstr,
                                300000L);
                    }
                } else {
                    version = System.getProperty("os.version");
                    float versionNumber=9;
                    try {
                        versionNumber = (new Float(version)).floatValue();
                    } catch (Exception ex) {
                    }
                    if (versionNumber >= 7.0)
                    {
                        cmdstr = "init 5";
                        util.mRunShutdownFile(Monitor1.osName, cmdstr,
                                300000L);
                    }
                    else
                    {
                        cmdstr = "init 0";
                        util.mRunShutdownFile(Monitor1.osName, cmdstr,
                                300000L);
                    }
                }

                break;
            }
            case 13: {
                util.mRunShutdownFile(Monitor1.osName, "shutdown",
                        300000L);
                break;
            }
            case 14:
            {
                String spath = util.cclgetDataString(Monitor1.osName, 124, -1, 0);
                spath = new StringBuffer(spath).append("shutdownOS").toString();
                util.mRunShutdownFile(Monitor1.osName, spath,
                        300000L);
                break;
            }
            case 16:
            {
            	util.mRunShutdownFile(Monitor1.osName, "shutdown -h now",
                        300000L);
            	break;
            }
            case 21: {
            	String path = new util().getPath(Monitor1.osName);
            	util.mRunShutdownFile(Monitor1.osName, new StringBuffer(path).append("/shutdown").toString(),
                        300000L);
                break;
            }
                           
            default: {
                break;
            }

        }
    }

    //**************************
    //  Func: ShutdownNow
    //**************************
    public void ShutdownNow(int countValue) {
        int shutdownForce = 1;
        // The configuration is written before anything else, so it is saved even if the delay is
        // later cut short by a shutdown.
        new util().mWriteCFG(Monitor1.osName);
        if (startClientDelay == 0) {
            startClientDelay = 1;
            ClientDelayCounter = 10;
            util.cclsetData(Monitor1.osName, 134,
                    ClientDelayCounter, "", -1, 0);
            util.cclsetData(Monitor1.osName, 117,
                    -1, Monitor1.resMonitor.getString("START_CLIENT_DELAY"), -1, 0);
            util.WriteMessageQueue(8 ,-1, 0);
            return;
        }
        ClientDelayCounter = ClientDelayCounter - countValue;

        if (ClientDelayCounter > 0) {
            return;
        }
        // while flag 139 is set, keep waiting until the counter passes -60
        int tmpAgentStatus = util.cclgetDataInt(Monitor1.osName, 139, -1, 0);
        if (tmpAgentStatus == 1 && ClientDelayCounter > -60) {
            return;
        }
        //清除延时计数器与延时标志
        ClientDelayCounter = -100;
        shutdownNowFlag = 0;
        startClientDelay = 0;

        // The user command in item 235 runs only when it is non-empty and item 262 is 1. Its
        // timeout is item 236 in seconds, converted to milliseconds.
        if (util.cclgetDataString(Monitor1.osName, 235, -1, 0).length() > 0
                && util.cclgetDataInt(Monitor1.osName, 262, -1, 0) == 1) {
            util.mRunShutdownFile(Monitor1.osName, util.cclgetDataString(Monitor1.osName,
                    235, -1, 0),
                    util.cclgetDataInt(Monitor1.osName, 236, -1, 0) * 1000L);
        }

        // This checks the host OS from sutil, not Monitor1.osName, so the host script runs in
        // addition to the per-osName actions below.
        int hostOsName = sutil.getosName();
        if (hostOsName == 8 || hostOsName == 24)
        {
            String path = util.cclgetDataString(Monitor1.osName, 124, -1, 0);
            if (util.isESXi_4()){
                path = new StringBuffer(path).append("shutdownESXi.sh"). toString();
            }
            else{
                path = new StringBuffer(path).append("shutdown").toString();
            }
            if (util.cclgetDataInt(Monitor1.osName, 262, -1, 0) == 1) {
                util.mRunShutdownFile(Monitor1.osName, path,
                        util.cclgetDataInt(Monitor1.osName, 236, -1, 0) * 1000L);
            }
        }
        // When item 204 is 1 the system is suspended and the agent is not closed. Otherwise data
        // is saved and the agent quits before the OS shutdown.
        if (util.cclgetDataInt(Monitor1.osName, 204, -1, 0) == 1) {
            SuspendOS();
        } else {
            //save data and quit the agent
            CloseAP(1);
            //Shutdown OperatingSystem
            ShutdownOS("shutdown", shutdownForce);
        }

    }

    //system parallel shutdown
    private void localParallelShutdownSystem() {
        if (checkLocalParallelShutDown()) {
            if (parallelShutdown == 0) {
                parallelShutdown = 1;
                if (shutdownNowFlag != 1) {
                    shutdownNowFlag = 1;
                    startClientDelay = 0;
                    // Message 6 and item 138 set to 20 are the same shutdown start used by
                    // checkShutdownSystem.
                    util.WriteMessageQueue(6, -1,0);
                    util.cclsetUPSInfoData(Monitor1.osName, 138, 20, "", -1, -1, 0, -1,0);
                }
            }
        } else {
            parallelShutdown = 0;
        }
    }

    //check system shutdown
    void checkShutdownSystem(int portindex, int upsindex) {
        int Parallel = util.cclgetUPSInfoInt(Monitor1.osName, 816, portindex, upsindex, -1,0);
        if (Parallel == 1) {
            //unused for parallel shutdown system
            return;
        }
        int tmpOSDown = util.cclgetUPSInfoInt(Monitor1.osName, 812, portindex, upsindex,-1, 0);
        if (tmpOSDown == 1) {
            // shutdownNowFlag keeps a second UPS asking for shutdown from restarting the
            // countdown.
            if (shutdownNowFlag != 1) {
                shutdownNowFlag = 1;
                startClientDelay = 0;
                //---------------
                //BEGIN SHUTDOWN
                //---------------
                util.WriteMessageQueue(6, -1,0);
                util.cclsetUPSInfoData(Monitor1.osName, 138, 20, "", -1, -1, 0, -1,0);
            }

        }
    }

    /**
     * Sends the UPS turn-off command. Item 810 (or item 205 for parallel units) is the delay in
     * seconds, raised to at least 12.
     */
    void ShutdownUPS(int portindex, int upsindex, int parallelFlag) {
        //---------------------------
        //shutDown based on Time Unit    
        //---------------------------
        int tmpBackupTime = util.cclgetUPSInfoInt(Monitor1.osName, 810, portindex, upsindex, -1,0);

        int Parallel = util.cclgetUPSInfoInt(Monitor1.osName, 816, portindex, upsindex, -1,0);
        if (Parallel == 1) {
            tmpBackupTime = util.cclgetDataInt(Monitor1.osName, 205, -1,0);
        }

        if (tmpBackupTime < 12) {
            tmpBackupTime = 12;
        }

        int tmpShutDownTime;

        String strShutDownTime = "";
        int num = tmpBackupTime;
        float numf = (float) (num / 60.0);

        // From 60 seconds up, the delay is sent as two-digit minutes, rounded and capped at 99.
        // For example, 150 gives 2.5, which becomes "03".
        if (tmpBackupTime >= 60) {
            tmpShutDownTime = (int) (numf + 0.5);
            if (tmpShutDownTime >= 99) {
                tmpShutDownTime = 99;
                strShutDownTime = String.valueOf(tmpShutDownTime);
            } else {
                if (tmpShutDownTime >= 10) {
                    strShutDownTime = String.valueOf(tmpShutDownTime);
                } else {
                    strShutDownTime = new StringBuffer("0").
                            append(String.valueOf(tmpShutDownTime)).toString();
                }
            }
        } else {
            // Below 60 seconds, the delay is sent as tenths of a minute after a dot. For example,
            // 30 gives (0.5 + 0.05) * 10 = 5, which becomes ".5". The minimum of 12 gives ".2".
            tmpShutDownTime = (int) ((numf + 0.05) * 10);
            strShutDownTime = new StringBuffer(".").
                    append(String.valueOf(tmpShutDownTime)).toString();
        }
        String strOffTime = strShutDownTime;

//reboot UPS based on parameter
        if (parallelFlag == 1) {
            // This call's result is not used.
            System.currentTimeMillis();
            // Turns the span between the scheduled off and on times, in ms, into rounded minutes.
            // For example, 5,400,000 ms gives 5400 s, which becomes "0090". The value is padded to
            // four digits and capped at 9999.
            long l = ((long) schOnTime - schOffTime + 500) / 1000;
            tmpBackupTime = (int) ((float)(l )/ 60.0 + 0.5);

            strShutDownTime = "";
            if (tmpBackupTime > 9999) {
                tmpBackupTime = 9999;
            }
            if (tmpBackupTime >= 1000) {
                strShutDownTime = String.valueOf(tmpBackupTime);
            } else if (tmpBackupTime >= 100) {
                strShutDownTime = new StringBuffer("0").
                        append(String.valueOf(tmpBackupTime)).toString();
            } else if (tmpBackupTime >= 10) {
                strShutDownTime = new StringBuffer("00").
                        append(String.valueOf(tmpBackupTime)).toString();
            } else {
                strShutDownTime = new StringBuffer("000").
                        append(String.valueOf(tmpBackupTime)).toString();
            }

            tmpBackupTime=util.cclgetDataIntExt(Monitor1.osName, 2205, portindex, 0, upsindex);
            int address;
            // Protocol 9 forces the address to 999, which is outside 0..255, so no address suffix
            // is added.
            if(tmpBackupTime==9) address=999;
            else address = util.cclgetDataIntExt(Monitor1.osName, 2204, portindex, 0, upsindex);

            String temp1 = "";
            try {
                int tmpint= address;
                temp1 = Integer.toHexString(tmpint).
                        toUpperCase();
            } catch (Exception ex) {
                temp1 = "";
            }
            // The address is sent as ",XX" in two uppercase hex digits. For example, 10 gives
            // ",0A" and 200 gives ",C8". Any value outside 0..255 sends no suffix.
            if (address >= 0 && address < 16) {
                temp1 = new StringBuffer(",").append("0").append(temp1).toString();
            } else if (address >= 16 && address < 256) {
                temp1 = new StringBuffer(",").append(temp1).toString();
            } else {
                temp1 = "";
            }
            // The command looks like "S<off>R<on>[,addr]". For example, "S.5R0090,0A".
            String tmpStr = new StringBuffer("S").
                    append(strOffTime).toString();
            tmpStr = new StringBuffer(tmpStr).append("R").toString();
            tmpStr = new StringBuffer(tmpStr).append(strShutDownTime).toString();
            tmpStr = new StringBuffer(tmpStr).append(temp1).toString();
            util.sendImediatelyCommand(tmpStr, 12, portindex, upsindex);
            // The pause gives the UPS time to take the command before anything else is sent.
            try {
				Thread.sleep(3000);
			} catch (Exception e) {}
        } else {
        	tmpBackupTime=util.cclgetDataIntExt(Monitor1.osName, 2205, portindex, 0, upsindex);
            int address;
            if(tmpBackupTime==9) address=999;
            else address = util.cclgetDataIntExt(Monitor1.osName, 2204, portindex, 0, upsindex);
            String temp1 = "";

            try {
                int tmpint= address;
                temp1 = Integer.toHexString(tmpint).
                        toUpperCase();
            } catch (Exception ex) {
                temp1 = "";
            }
            if (address >= 0 && address < 16) {
                temp1 = new StringBuffer(",").append("0").append(temp1).toString();
            } else if (address >= 16 && address < 256) {
                temp1 = new StringBuffer(",").append(temp1).toString();
            } else {
                temp1 = "";
            }

            int tempMType = util.cclgetDataIntExt(Monitor1.osName, 2205, portindex, 0, upsindex);
            // These protocol types get a fixed restart of "R0001" after the off time. All other
            // types get only "S<off>".
            if (tempMType == 4 || tempMType == 104 || tempMType == 12 || tempMType == 16) {
                String tmpStr = new StringBuffer("S").
                        append(strShutDownTime).toString();
                tmpStr = new StringBuffer(tmpStr).append("R0001").toString();
                tmpStr = new StringBuffer(tmpStr).append(temp1).toString();
               
                util.sendImediatelyCommand(tmpStr, 11, portindex, upsindex);
            } else {
                String tmpStr = new StringBuffer("S").
                        append(strShutDownTime).toString();
                tmpStr = new StringBuffer(tmpStr).append(temp1).toString();           
                util.sendImediatelyCommand(tmpStr, 11, portindex, upsindex);
            }
            try {
				Thread.sleep(3000);
			} catch (Exception e) {}
        }

    }

//**************************
//Func: CancelShutdownUPS
//**************************
    void CancelShutdownUPS(int portIndex, int upsIndex) {
        String temp1 = "";
        int upsindex=util.cclgetDataIntExt(Monitor1.osName, 
                2204, portIndex, 0, upsIndex);

        try {
            int tmpint=upsindex;  
            temp1 = Integer.toHexString(tmpint).
                    toUpperCase();
        } catch (Exception ex) {
            temp1 = "";
        }
        if (upsindex >= 0 && upsindex < 16) {
            temp1 = new StringBuffer(",").append("0").append(temp1).toString();
        } else if (upsindex >= 16 && upsindex < 256) {
            temp1 = new StringBuffer(",").append(temp1).toString();
        } else {
            temp1 = "";
        }

        String tmpStr="C";
        tmpStr = new StringBuffer(tmpStr).append(temp1).toString();
        util.sendImediatelyCommand(tmpStr, 13, portIndex, upsIndex);
        try {
			sleep(3000);
		} catch (Exception e) {}
    }

    //system parallel shutdown
    private boolean checkLocalParallelShutDown() {
        boolean notReady = false;
        boolean lost = false;
        boolean allLost = true;
        int portnum = util.cclgetDataInt(Monitor1.osName, 2201, -1,0);
        int portindex = 0;
        int upsindex = 0;
        int upsNum = 0;
        int Parallel = 0;
        int protocol = 0;
        boolean find = false;
        boolean allOutputOff = true;

        for (int portIndex = 0; portIndex < portnum; portIndex++) {
            portindex = util.cclgetDataInt(Monitor1.osName, 2209, portIndex,0);
            if (portindex == -1) {
                continue;
            }

            upsNum = util.cclgetDataInt(Monitor1.osName, 2203, portindex,0);
            // Indexes above 128 would overflow the second dimension of iRemoteUpsOffFlag.
            if (upsNum <= 0 || upsNum > 129) {
                continue;
            }
            
            for (upsindex = 0; upsindex < upsNum; upsindex++) {
            //check UPS type
            	protocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portindex,0, upsindex);
                // Protocol 21 units never take part in the parallel decision.
                if(protocol == 21){
                	continue;
                }
                Parallel = util.cclgetUPSInfoInt(Monitor1.osName,
                        816, portindex, upsindex, -1,0);
                        
                int osDown = util.cclgetUPSInfoInt(Monitor1.osName, 812, portindex, upsindex,  -1,0);
                if (osDown == 0 || Parallel != 1) {
                    continue;
                }
                find = true;
                //check upsStatus
                int upsStatus = util.cclgetUPSInfoInt(Monitor1.osName, 701, portindex, upsindex, -1,0);

                // Status bit 16 marks a lost UPS. Lost units neither block nor enable the
                // shutdown.
                if (sutil.sCheckUPSStatus(upsStatus, 16) == 1) {
                    lost = true;
                } else {
                    lost = false;
                    allLost = false;
                }

                boolean outputOff = false;
                // Status bit 8 marks output off. A unit with output off counts as neither running
                // nor blocking.
                if (sutil.sCheckUPSStatus(upsStatus, 8) == 1) {
                    outputOff = true;
                } else if (!lost) {
                    allOutputOff = false;
                }

                if (!lost && !outputOff) {
                    // a running UPS that does not yet require shutdown blocks the local shutdown
                    if (!checkLocalShutDown(portindex, upsindex)) {
                        notReady = true;
                        break;
                    }
                    allLost = false;
                    allOutputOff = false;
                }
            }
            // Stops scanning ports once a running unit has blocked the shutdown.
            if (notReady && !allLost && !allOutputOff) {
                break;
            }
        }

        if (!allLost && !allOutputOff && !notReady) {
            return true;
        }
        return false;
    }

    /**
     * Publishes the largest countdown among the reachable parallel UPSs as item 766. The value
     * stays -200 when no unit qualifies.
     */
    private void setParallelCountdownTimer() {
        int workTimer = -200;
        int workTimerTemp = 0;
        boolean allLost = true;
//***********************************
//Get the countdowntimer of the parallel UPSs and set it to the system, which will decide shutdown time
//**********************************
        int portnum = util.cclgetDataInt(Monitor1.osName, 2201, -1,0);

        for (int i = 0; i < portnum; i++) {
            int portIndex = util.cclgetDataInt(Monitor1.osName, 2209, i,0);
            if (portIndex == -1) {
                continue;
            }
            int upsNum = util.cclgetDataInt(Monitor1.osName, 2203, portIndex,0);
            if (upsNum <= 0 || upsNum > 129) {
                continue;
            }
            for (int j = 0; j < upsNum; j++) {
                //check UPS type
                int protocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex,0, j);
                if(protocol == 21){
                	continue;
                }
                int Parallel = util.cclgetUPSInfoInt(Monitor1.osName, 816, portIndex, j,   -1,0);
    	        if (Parallel == 1) {
                    boolean find = true;
                    int temp1 = util.cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, j,  -1,0);
                    if(temp1 ==0){
                        //local shutdown is not required,continue
                        continue;
                    }
                    //check upsStatus
                    temp1 = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, j, -1,0);
                    boolean lost;
                    if (sutil.sCheckUPSStatus(temp1, 16) == 1) {
        	            lost = true;
        	        }else{
        	        	lost = false;
        	        	allLost = false;
        	        }
                    if (!lost) {
                        workTimerTemp=getCountdownTimer(portIndex, j);
                        // Once -10000 has been stored it is never raised again. A single unit with
                        // no valid timer therefore makes the whole result -10000.
                        if((workTimerTemp>workTimer)&&(workTimer!=-10000)) workTimer=workTimerTemp;
                        //-10000 overrides every other timer
                        if(workTimerTemp==-10000) workTimer=workTimerTemp;
                    }

                }
            }

        }
        util.cclsetData(Monitor1.osName, 766, workTimer, "",-1, 0);


    }

    /**
     * Returns item 702, the UPS countdown. It returns -10000 when the unit does not qualify and
     * -100 when the remote-off flag is set. iRemoteUpsOffFlag limits portIndex to 0..4 and
     * upsIndex to 0..128.
     */
    private int getCountdownTimer(int portIndex, int upsIndex){
        int temp3;
        int temp2;
        int temp1;
        int returnValue=-10000;
        
        temp3 = util.cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, upsIndex,-1,0);
    	if (temp3 != 1){
            return -10000;
    	}

        if (iRemoteUpsOffFlag[portIndex][upsIndex] == 1) {
            return -100;
        }

        temp3 = util.cclgetUPSInfoInt(Monitor1.osName, 815,  portIndex, upsIndex,-1,0);
        if (temp3 != 1){
            return -10000;
        }
        int protocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
        temp1 = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex,  -1,0);
        // Status bit 32 must be set for the countdown to count.
        if (sutil.sCheckUPSStatus(temp1, 32) != 1) {
        	return -10000;
        }
        // For protocol 9, only unit 0 with status bit 0x80000 set supplies a timer.
        if(protocol==9 && (upsIndex!=0||sutil.sCheckUPSStatus(temp1, 0x80000) != 1)){
            return -10000;
        }
        temp2 = util.cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1,0);
        return temp2;
    }

    /**
     * Ready means local shutdown is required and either the remote-off flag is set, or item 815 is
     * 1 and the countdown (item 702) has gone negative.
     */
    private boolean checkLocalShutDown(int portIndex, int upsIndex){
        int temp3;
        int temp2;

    	temp3 = util.cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, upsIndex,-1,0);
        if(temp3!=1) return false;
        if (iRemoteUpsOffFlag[portIndex][upsIndex] == 1) {
            return true;
        }

        temp3 = util.cclgetUPSInfoInt(Monitor1.osName, 815,
                portIndex, upsIndex,-1,0);
        if (temp3 != 1) {
            return false;
        }
    	temp2 = util.cclgetUPSInfoInt(Monitor1.osName, 702,
            portIndex, upsIndex, -1,0);
        if (temp2 < 0) {
            return true;
        }
        return false;    	
    }

}
