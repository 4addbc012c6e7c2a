/*
 * Starts, runs and shuts down the monitor process, working with other components through an RMI
 * object and a table of shared values addressed by numeric keys. Startup finds or launches the RMI
 * server and refuses to run twice. It then records file paths, loads configuration into the shared
 * table once, and sets up broadcast data, the protocol and the worker threads. Finally it reopens
 * the ports saved in the table and drops those that failed. After startup, keys 115 and 149 are
 * polled to choose between stopping, restarting and exiting, and teardown closes ports, stops the
 * threads, clears flags, writes configuration and ends the RMI server.
 */
package monitor1;

import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import linux.UpdateUgen;

import monitor1.usb.USBDeviceUtil;

import sclass.Products;

import privozo.ErrorLog;
import privozo.sutil;

import jalnono.SimpleRMIInterface;

public class Monitor1 {

    /**
     * Remote object expected to be filled by util's RMI client calls. Both startup paths test it
     * for null after those calls and log and exit when it is still null.
     */
    public static SimpleRMIInterface myServerObject;
    /**
     * Platform code from sutil.getosName. A value of 0 makes startup log and exit, and other
     * values select per-platform branches for USB, broadcast setup and serial defaults.
     */
    public static int osName = 0;
    /**
     * Passed to sutil.isSupportUsbOnLinux to decide whether USB may be opened for osName 8 and 24.
     */
    public static int osVersion = 0;
    static Locale currentLocale;
    /**
     * Only read in this class. Startup polls it for up to five seconds after creating SNMPAgent
     * and carries on even if it is still null.
     */
    public static ResourceBundle resMonitor = null;
    /**
     * Timer thread created with 124L after the resource-bundle wait. Teardown stops it and clears
     * the reference.
     */
    static ThreadTimer tTimer = null;
    /**
     * Action thread created with 125L and started before keys 132 and 116 are written. exitMonitor
     * null-checks it, but stopMonitor and main's shutdown use it directly, so they need a
     * completed startup first.
     */
    static ThreadMonitorAction tAction = null;
    public static boolean debugOutput = false;
    /**
     * Resolved once when the class loads, and used as the local address when the broadcast entry
     * count at key 1926 is 0.
     */
    static String localHostAddress = sutil.getLocalHostAddressUpdated();
    static String localHostName = "";

    /**
     * Startup used by main for osName 29, run again on each stop-to-start change. It follows
     * main's inline startup with fewer platform branches: it calls util.cclsetNetInfo
     * unconditionally, puts the temp file under java.io.tmpdir and opens USB for any osName.
     */
    public static void startMonitor() {
        String tmpFilePath = "";
        int mautoSearchComPort = 0;

        int tmpInt = 0;

        // An unknown platform (0) is fatal before any RMI work is attempted.
        osName = sutil.getosName();
        if (osName == 0) {
            ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000, "monitor exit because of unknown system");
            System.exit(-1);
        }


        // First tries an existing RMI server through startRMIClient1. A server is started here
        // only if that leaves myServerObject null.
        if (myServerObject == null) {
            util.startRMIClient1();
        }

        if (myServerObject == null) {
            // After the server is started, each startRMIClient attempt is followed by a one-second
            // pause. That gives at most two attempts before the null check below ends the process.
            new util().startRMIServer(osName);
            try {
                Thread.sleep(1000);
            } catch (InterruptedException interruptedException) {
            }
            util.startRMIClient();

            try {
                Thread.sleep(1000);
            } catch (InterruptedException interruptedException) {
            }

            if (myServerObject == null) {
                new util();
                util.startRMIClient();

                try {
                    Thread.sleep(1000);
                } catch (InterruptedException interruptedException) {
                }
            }
        }
        if (myServerObject == null) {
            ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000, "monitor exit because it can't find rmi");
            System.exit(-1);
        }


        // Exits instead of running beside another monitor that util.checkMonitorRunning reports as
        // already running.
        if (util.checkMonitorRunning() == 1) {
            ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000, "monitor exit because monitor has been running");
            System.exit(-1);
        }
        // Keys 101 and 122 are set to 1 at the start of startup. Key 122 returns to 0 only at the
        // very end, after the ten-second pause; key 101 is later set to 2 by stopMonitor or to 0
        // by exitMonitor.
        util.cclsetData(osName, 101, 1, "", -1, 0);
        util.cclsetData(osName, 122, 1, "", -1, 0);
        mautoSearchComPort = 0;
        String filePath = sutil.getPath();
        // Each file path is stored under its own key, built from the directory returned by
        // sutil.getPath.
        util.cclsetData(osName, 102, -1, filePath + "PELRENEX.CSV", -1, 0);
        util.cclsetData(osName, 103, -1, filePath + "UPSEVENT.CSV", -1, 0);
        util.cclsetData(osName, 104, -1, filePath + "UPSPILOT.CFG", -1, 0);
        // The temp file goes under java.io.tmpdir with a backslash appended as the separator,
        // whereas main places it beside the other files.
        tmpFilePath = System.getProperty("java.io.tmpdir");
        tmpFilePath += "\\";
        util.cclsetData(osName, 105, -1, tmpFilePath + "UPSPILOT.TMP", -1, 0);

        util.cclsetData(osName, 106, -1, filePath + "UPSPILOT.ERR", -1, 0);

        util.cclsetData(osName, 108, -1, filePath + "UPSPILOT.TRA", -1, 0);

        // Key 107 takes the platform code itself as its int value.
        util.cclsetData(osName, 107, osName, "", -1, 0);

        util.cclsetData(osName, 124, -1, filePath, -1, 0);
        //SNMP_CFG.CSV
        (new util()).cclsetData(osName, 109, -1, filePath + "SNMPCFG.CSV", -1, 0);
        util.cclsetData(osName, 147, -1, filePath + "SNMPEVENT.CSV", -1, 0);
        /////////////////////////////////////////////////////////////////////////////////////////
        //////Initialize MemoryData From File
        long startTime = System.currentTimeMillis();
        // Waits up to five seconds, checking every 500 ms, while key 120 reads 1. This code sets
        // 120 to 1 around its own configuration load, so the wait lets a load already in progress
        // finish. After five seconds it proceeds regardless.
        while (System.currentTimeMillis() - startTime < 5000) {
            if (util.cclgetDataInt(osName, 120, -1, 0) == 1) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interruptedException) {
                }
            } else {
                break;
            }
        }
        // Key 121 marks the table as loaded. When it already reads 1, as after an earlier startup
        // against the same table, the configuration is not read again.
        if (util.cclgetDataInt(osName, 121, -1, 0) != 1) {
            // Key 120 stays at 1 while the configuration is read and the table initialised. It
            // drops back to 0 after key 130 is set, and then key 121 is set so later startups skip
            // this block.
            util.cclsetData(osName, 120, 1, "", -1, 0);
            if ((new util()).mReadCFG(osName) == 1) {
                (new util()).mInitMemoryWithCFG(osName);
            } else {
                (new util()).mInitMemoryWithoutCFG(osName);
                // With no readable configuration, ports are searched automatically further down
                // instead of being reopened, and keys 249 to 251 all start at 0.
                mautoSearchComPort = 1;
                util.cclsetData(osName, 249, 0, "", -1, 0);
                util.cclsetData(osName, 250, 0, "", -1, 0);
                util.cclsetData(osName, 251, 0, "", -1, 0);

            }
            util.cclsetData(osName, 130, 1, "", -1, 0);
            util.cclsetData(osName, 120, 0, "", -1, 0);
            util.cclsetData(osName, 121, 1, "", -1, 0);
        }

        // Read after the configuration block because that block may have just written key 249. The
        // value is copied into ThreadCom1's static flag.
        ThreadCom1.OneByteOnce = util.cclgetDataInt(osName, 249, -1, 0);

        util.cclInitPelreNex(false);

        readSNMPCFG();
        ///get net information
        util.cclsetNetInfo();
        int bcastNo = util.cclgetDataInt(osName, 1926, -1, 0);
        if (bcastNo == 0) {
            try {
                String sIP = localHostAddress;
                util.cclsetData(osName, 1925,
                        -1, sIP, bcastNo, 0);
                String sBcastIP = (new util()).getBcastIP(sIP, "255.255.255.0");
                util.cclsetData(osName, 1927,
                        -1, sBcastIP, bcastNo, 0);
                util.cclsetData(osName, 1926,
                        1, "", -1, 0);
            } catch (Exception e) {
            }
        }
        /////////////////////////////////////////////////////////////////////////////////////////
        //////Initialise RS ports's data structure
        (new util()).InitComPort(osName);

        /////////////////////////////////////////////////////////////////////////////////////////
        ///Initialize Protocol
        new UpsProt().initProtocol();
        // busy-wait until the shared value 116 reads -1
        for (tmpInt = 0; tmpInt != -1; tmpInt = util.cclgetDataInt(osName, 116, -1, 0)) {
        }

        //UPS Action
        tAction = new ThreadMonitorAction(125L);
        // The action thread starts only after the pauseless spin loop above has read -1 from key
        // 116. Key 116 is then written as 1, 3 and 5, in that order.
        tAction.start();
        util.cclsetData(osName, 132, 1, "", -1, 0);
        util.cclsetData(osName, 116, 1, "", -1, 0);
        util.cclsetData(osName, 116, 3, "", -1, 0);
        util.cclsetData(osName, 116, 5, "", -1, 0);
        // The SNMPAgent is constructed without keeping a reference.
        new SNMPAgent();

        //////Wait up to 5 seconds for the resource bundle
        startTime = System.currentTimeMillis();
        // Up to ten checks 500 ms apart. The timer thread starts whether or not the bundle has
        // appeared.
        while (resMonitor == null && System.currentTimeMillis() - startTime < 5000) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException interruptedException) {
            }

        }
        //Timer
        tTimer = new ThreadTimer(124L);

        tTimer.start();

        util.updateRemoteDownAgents();

        ///AutoSearch Comport

        if (mautoSearchComPort == 1) {
            // Without configuration, key 113 is set to 1 and key 116 to 0 instead of reopening
            // saved ports.
            util.cclsetData(osName, 113, 1, "", -1, 0);
            util.cclsetData(osName, 116, 0, "", -1, 0);
        } else {
            // Key 2201 is the saved-port count; entry i of key 2202 holds the port name and entry
            // i of key 2209 its slot, 0 to 4. Only counts 1 to 5 are processed. Any other count,
            // including 0 or a negative one, clears the list and the 2203 entries for slots 0 to
            // 4.
            tmpInt = util.cclgetDataInt(osName, 2201, -1, 0);
            if (tmpInt > 0 && tmpInt <= 5) {

                for (int i = 0; i < tmpInt; i++) {
                    String sPortName = util.cclgetDataString(osName, 2202, i, 0);
                    int portIndex = util.cclgetDataInt(osName, 2209, i, 0);
                    if (portIndex == 0) {
                        // Slots 0 to 3 map to tCom1 to tCom4, and each is opened at 2400 only
                        // while its port object is still null. An entry for a slot that is already
                        // open is skipped.
                        if (util.tCom1 == null) {
                            (new util()).openBBPort1(2400, sPortName);
                        }
                    } else if (portIndex == 1) {
                        if (util.tCom2 == null) {
                            (new util()).openBBPort2(2400, sPortName);
                        }
                    } else if (portIndex == 2) {
                        if (util.tCom3 == null) {
                            (new util()).openBBPort3(2400, sPortName);
                        }
                    } else if (portIndex == 3) {
                        if (util.tCom4 == null) {
                            (new util()).openBBPort4(2400, sPortName);
                        }
                    } else if (portIndex == 4) {
                        // Slot 4 opens USB from file and then breaks out of the loop, so entries
                        // listed after it are not opened in this pass.
                        USBDeviceUtil.openUSBFromFile();
                        break;
                    }
                }
                // Remove Unavalable Port
                tmpInt = util.cclgetDataInt(osName, 2201, -1, 0);
                int portNo = tmpInt;
                String tmpString;
                for (int i = tmpInt - 1; i >= 0; i--) {
                    util.cclgetDataString(osName, 2202, i, 0);
                    int portIndex = util.cclgetDataInt(osName, 2209, i, 0);
                    if (portIndex == 0) {
                        if (util.tCom1 == null) {
                            util.cclsetData(osName, 2203, 0, "", 0, 0);
                            // Moves the name and slot of each later entry down one place. The old
                            // last position keeps its contents but falls outside the reduced
                            // count.
                            for (int j = i; j < (portNo - 1); j++) {
                                tmpString = util.cclgetDataString(osName, 2202, j + 1, 0);
                                util.cclsetData(osName, 2202, -1, tmpString, j, 0);
                                tmpInt = util.cclgetDataInt(osName, 2209, j + 1, 0);
                                util.cclsetData(osName, 2209, tmpInt, "", j, 0);
                            }
                            portNo -= 1;
                        }
                    } else if (portIndex == 1) {
                        if (util.tCom2 == null) {
                            util.cclsetData(osName, 2203, 0, "", 1, 0);
                            for (int j = i; j < (portNo - 1); j++) {
                                tmpString = util.cclgetDataString(osName, 2202, j + 1, 0);
                                util.cclsetData(osName, 2202, -1, tmpString, j, 0);
                                tmpInt = util.cclgetDataInt(osName, 2209, j + 1, 0);
                                util.cclsetData(osName, 2209, tmpInt, "", j, 0);
                            }
                            portNo -= 1;
                        }
                    } else if (portIndex == 2) {
                        if (util.tCom3 == null) {
                            util.cclsetData(osName, 2203, 0, "", 2, 0);
                            for (int j = i; j < (portNo - 1); j++) {
                                tmpString = util.cclgetDataString(osName, 2202, j + 1, 0);
                                util.cclsetData(osName, 2202, -1, tmpString, j, 0);
                                tmpInt = util.cclgetDataInt(osName, 2209, j + 1, 0);
                                util.cclsetData(osName, 2209, tmpInt, "", j, 0);
                            }
                            portNo -= 1;
                        }
                    } else if (portIndex == 3) {
                        if (util.tCom4 == null) {
                            util.cclsetData(osName, 2203, 0, "", 3, 0);
                            for (int j = i; j < (portNo - 1); j++) {
                                tmpString = util.cclgetDataString(osName, 2202, j + 1, 0);
                                util.cclsetData(osName, 2202, -1, tmpString, j, 0);
                                tmpInt = util.cclgetDataInt(osName, 2209, j + 1, 0);
                                util.cclsetData(osName, 2209, tmpInt, "", j, 0);
                            }
                            portNo -= 1;
                        }
                    }
                }
                if (portNo < 0) {
                    portNo = 0;
                }
                util.cclsetData(osName, 2201, portNo, "", -1, 0);
            } else {
                util.cclsetData(osName, 2201, 0, "", -1, 0);
                util.cclsetData(osName, 2203, 0, "", 0, 0);
                util.cclsetData(osName, 2203, 0, "", 1, 0);
                util.cclsetData(osName, 2203, 0, "", 2, 0);
                util.cclsetData(osName, 2203, 0, "", 3, 0);
                util.cclsetData(osName, 2203, 0, "", 4, 0);
            }
        } // end program initiation 

        // Records event 21 and UPS info key 138 with value 18, then waits ten seconds before the
        // final flags. Setting key 115 to 0 is the state main's polling treats as running.
        util.cclwriteLastEvent(21, -1, -1);
        util.cclsetUPSInfoData(osName, 138, 18, "", -1, -1, 0, -1, 0);

        try {
            Thread.sleep(10 * 1000);
        } catch (InterruptedException e) {
        }
        util.cclsetData(osName, 145, 1, "", -1, 0);
        util.cclsetData(osName, 115, 0, "", -1, 0);
        util.cclsetData(osName, 135, 1, "", -1, 0);
        util.cclsetData(osName, 122, 0, "", -1, 0);
    }

    /**
     * Stops the monitor but keeps the process for a later startMonitor. It sets key 101 to 2 and
     * calls stopRMIServer, where exitMonitor sets 0 and calls exitRMIServer. It uses tTimer and
     * tAction without null checks, so a completed startMonitor must come first.
     */
    public static void stopMonitor() {
        // Key 145 is returned to 0 first. Then event 26 and UPS info value 19 are recorded,
        // matching the 1, 21 and 18 written at the end of startup.
        util.cclsetData(osName, 145, 0, "", -1, 0);

        util.cclwriteLastEvent(26, -1, -1);
        util.cclsetUPSInfoData(osName, 138, 19, "", -1, -1, 0, -1, 0);

        try {
            // Waits up to ten seconds on the class object and returns sooner only if some thread
            // calls notify on Monitor1.class. An interrupt here also skips the following
            // one-second sleep.
            synchronized (Monitor1.class) {
                Monitor1.class.wait(10 * 1000);

            }
            Thread.sleep(1000);
        } catch (InterruptedException interruptedException1) {
        }

        ////////////////////////////////////////////////////////////////////////////////////////////////
        //////Close Threads And UPS serve ports from other Thread
        util.closeAllPorts();
        //////Close threads that belong to myself
        ThreadTimer.cclredraw = 0;

        // Ports are closed and ThreadTimer.cclredraw is cleared before the timer and action
        // threads are stopped and their references set to null.
        tTimer.stop();
        tTimer = null;

        tAction.stop();
        tAction = null;


        ////////////////////////////////////////////////////////////////////////////////////////////////
        //////Set other thread's data
        util.cclsetData(osName, 101, 2, "", -1, 0);
        // Keys 132, 113 and 114 are set to 0 and the configuration is written. The RMI server call
        // is the last step.
        util.cclsetData(osName, 132, 0, "", -1, 0);
        util.cclsetData(osName, 113, 0, "", -1, 0);
        util.cclsetData(osName, 114, 0, "", -1, 0);

        (new util()).mWriteCFG(osName);


        (new util()).stopRMIServer(osName);

    }

    /**
     * Same teardown as stopMonitor, for a process about to end. The threads are stopped only if
     * present, key 101 ends at 0 and exitRMIServer is called; main's osName 29 loop follows it
     * with System.exit.
     */
    public static void exitMonitor() {
        util.cclsetData(osName, 145, 0, "", -1, 0);

        util.cclwriteLastEvent(26, -1, -1);
        util.cclsetUPSInfoData(osName, 138, 19, "", -1, -1, 0, -1, 0);

        try {
            synchronized (Monitor1.class) {
                Monitor1.class.wait(10 * 1000);
            }
            Thread.sleep(1000);
        } catch (InterruptedException interruptedException1) {
        }

        ////////////////////////////////////////////////////////////////////////////////////////////////
        //////Close Threads And UPS serve ports from other Thread
        util.closeAllPorts();
        //////Close threads that belong to myself
        if (tTimer != null) {
            tTimer.stop();
            tTimer = null;
        }

        if (tAction != null) {
            tAction.stop();
            tAction = null;
        }

        ////////////////////////////////////////////////////////////////////////////////////////////////
        //////Set other thread's data
        util.cclsetData(osName, 101, 0, "", -1, 0);
        util.cclsetData(osName, 132, 0, "", -1, 0);
        util.cclsetData(osName, 113, 0, "", -1, 0);
        util.cclsetData(osName, 114, 0, "", -1, 0);
        (new util()).mWriteCFG(osName);
        (new util()).exitRMIServer(osName);

    }

    /**
     * Entry point. After platform USB preparation, osName 29 runs a loop around startMonitor,
     * stopMonitor and exitMonitor that only ends through System.exit. Every other osName runs an
     * inline startup with more per-platform branches, waits for key 115 to leave 0, then shuts
     * down and exits.
     */
    public static void main(String args[]) {
        OSXEventHandler.instance().registerForMacOSXEvents();

        osName = sutil.getosName();
        localHostName = sutil.getLocalHostNameUpdated(osName);
        // For osName 8 or 24 with USB support where util.isESX holds, this runs esxcfg-module to
        // set libusb_support=1 on usb.o. The process is not waited for, and a failure to start it
        // is only printed.
        if ((osName == 8 || osName == 24) &&
                sutil.isSupportUsbOnLinux(osVersion) &&
                util.isESX()) {
            Runtime rt = Runtime.getRuntime();
            try {
                rt.exec("esxcfg-module -s \"libusb_support=1\" usb.o");
            } catch (Exception eexcep) {
                eexcep.printStackTrace();
            }
        }
        // For osName 9 and 28, USB devices are bound through UpdateUgen before any startup.
        if ((osName == 9) || (osName == 28)) {
            UpdateUgen.bindMultiUSBUps();
        }

        if (osName == 29) {
            startMonitor();
            int startTostop = 0;
            int stopTostart = 0;
            // Each pass reads keys 115 and 149; a 2 in either leads to exitMonitor and exit.
            // Otherwise, 115 at 1 means stop: the monitor is stopped, the loop sleeps in
            // one-second steps until 115 changes, and then it marks a restart for the next pass.
            while (true) {
                int tmpInt;
                if ((tmpInt = util.cclgetDataInt(osName, 115, -1, 0)) != 2
                        && util.cclgetDataInt(osName, 149, -1, 0) != 2) {
                    if (tmpInt == 1) {
                        startTostop = 1;
                        stopMonitor();
                        while (util.cclgetDataInt(osName, 115, -1, 0) == 1) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException interruptedException) {
                            }
                        }
                        stopTostart = 1;
                    } else {
                        // Starts again once after a stop. The flag is cleared, so later passes
                        // with key 115 at 0 do nothing.
                        if (stopTostart == 1) {
                            startMonitor();
                            stopTostart = 0;
                        }
                        boolean needRestart = false;
                        // A -1 is re-polled up to five times at 500 ms. Example: five more -1
                        // readings make count 5 and trigger a restart. A 0 among them resumes
                        // through continue, skipping the one-second sleep, while a 1 or 2 leaves
                        // needRestart false for the next pass to handle.
                        if (tmpInt == -1) {
                            int count = 0;
                            while ((tmpInt = util.cclgetDataInt(osName, 115, -1, 0)) == -1 && count < 5) {
                                count += 1;
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException interruptedException) {
                                }
                            }
                            if (tmpInt == 0) {
                                continue;
                            }
                            if (count >= 5) {
                                needRestart = true;
                            }
                        }
                        if (needRestart) {
                            // Launches monitor.exe with a two-space argument, logs the reason and
                            // exits with 0. If exec throws, the log and exit are skipped and the
                            // loop keeps running.
                            String[] cmdArray = {"monitor.exe", "  "};
                            try {
                                Runtime rt = Runtime.getRuntime();
                                rt.exec(cmdArray);
                                ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000, "monitor restart because rmi exit unexpectedly");
                                System.exit(0);
                            } catch (Exception e) {
                            }
                        }
                    }
                } else {
                    exitMonitor();
                    System.exit(0);
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException interruptedException) {
                }
            }
        }

        // Inline startup for every osName other than 29, since the loop above has no way to fall
        // through.
        int mautoSearchComPort = 0;
        int startRMIServer = 0;
        int tmpInt = 0;

        osName = sutil.getosName();
        if (osName == 0) {
            ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000, "monitor exit because of unknown system");
            System.exit(-1);
        }
        String filePath = sutil.getPath();
        if (myServerObject == null) {
            new util();
            util.startRMIClient1();
        }
        if (myServerObject == null) {
            startRMIServer = 1;
            (new util()).startRMIServer(osName);

            try {
                Thread.sleep(1000);
            } catch (InterruptedException interruptedException) {
            }

            // keep retrying the RMI client for up to 180 seconds
            Date addedDate = util.currentAddSeconds(180);
            // Retries startRMIClient every three seconds until myServerObject is set or the
            // 180-second deadline from util.currentAddSeconds has passed, about 60 attempts.
            // Either way the loop ends after one more second of sleep, and the null check below
            // exits if no object was obtained.
            for (;;) {
                new util();
                util.startRMIClient();
                if (myServerObject == null) {
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException interruptedException) {
                    }
                    Date cur = new Date();
                    if (!cur.after(addedDate)) {
                        continue;
                    }
                }

                try {
                    Thread.sleep(1000);
                    break;
                } catch (InterruptedException interruptedException) {
                    break;
                }
            }
        }


        if (myServerObject == null) {
            ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000, "monitor exit because it can't find rmi");
            System.exit(-1);
        }

        if (util.checkMonitorRunning() == 1) {
            ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000, "monitor exit because monitor has been running");
            System.exit(-1);
        }
        util.cclsetData(osName, 101, 1, "", -1, 0);
        util.cclsetData(osName, 122, 1, "", -1, 0);
        // Products.init runs before readSNMPCFG, which asks Products whether SNMP devices are
        // supported.
        Products.init();
        mautoSearchComPort = 0;
        util.cclsetData(osName, 102, -1, filePath + "PELRENEX.CSV", -1, 0);
        util.cclsetData(osName, 103, -1, filePath + "UPSEVENT.CSV", -1, 0);
        util.cclsetData(osName, 104, -1, filePath + "UPSPILOT.CFG", -1, 0);
        // Unlike startMonitor, the temp file here uses the same directory as the other files.
        util.cclsetData(osName, 105, -1, filePath + "UPSPILOT.TMP", -1, 0);

        util.cclsetData(osName, 106, -1, filePath + "UPSPILOT.ERR", -1, 0);

        util.cclsetData(osName, 108, -1, filePath + "UPSPILOT.TRA", -1, 0);

        util.cclsetData(osName, 107, osName, "", -1, 0);

        util.cclsetData(osName, 124, -1, filePath, -1, 0);
        //SNMP_CFG.CSV
        (new util()).cclsetData(osName, 109, -1, filePath + "SNMPCFG.CSV", -1, 0);
        util.cclsetData(osName, 147, -1, filePath + "SNMPEVENT.CSV", -1, 0);
        /////////////////////////////////////////////////////////////////////////////////////////
        //////Initialize MemoryData From File
        long startTime = System.currentTimeMillis();
        while (System.currentTimeMillis() - startTime < 5000) {
            if (util.cclgetDataInt(osName, 120, -1, 0) == 1) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interruptedException) {
                }
            } else {
                break;
            }
        }
        if (util.cclgetDataInt(osName, 121, -1, 0) != 1) {
            util.cclsetData(osName, 120, 1, "", -1, 0);
            if ((new util()).mReadCFG(osName) == 1) {
                (new util()).mInitMemoryWithCFG(osName);
            } else {
                (new util()).mInitMemoryWithoutCFG(osName);
                mautoSearchComPort = 1;
                // Without a configuration file, the defaults for keys 249, 250 and 251 depend on
                // osName. Codes 8, 13, 17, 20, 21 and 24 get 0, 1, 1; code 10 gets all 1; any
                // other code gets all 0. Key 249 then feeds ThreadCom1.OneByteOnce below.
                switch (osName) {
                    case 8:
                    case 13:
                    case 17:
                    case 20:
                    case 21:
                    case 24:
                        util.cclsetData(osName, 249, 0, "", -1, 0);
                        util.cclsetData(osName, 250, 1, "", -1, 0);
                        util.cclsetData(osName, 251, 1, "", -1, 0);
                        break;
                    case 10:
                        util.cclsetData(osName, 249, 1, "", -1, 0);
                        util.cclsetData(osName, 250, 1, "", -1, 0);
                        util.cclsetData(osName, 251, 1, "", -1, 0);
                        break;
                    default:
                        util.cclsetData(osName, 249, 0, "", -1, 0);
                        util.cclsetData(osName, 250, 0, "", -1, 0);
                        util.cclsetData(osName, 251, 0, "", -1, 0);
                        break;
                }
            }
            util.cclsetData(osName, 130, 1, "", -1, 0);
            util.cclsetData(osName, 120, 0, "", -1, 0);
            util.cclsetData(osName, 121, 1, "", -1, 0);
        }

        ThreadCom1.OneByteOnce = util.cclgetDataInt(osName, 249, -1, 0);
          
        util.cclInitPelreNex(false);
        
        readSNMPCFG(); 
        ///get net information
        switch (osName) {
            // Network data is set per osName: cclsetNetInfo for 1, 2, 8, 10, 11, 12, 23 and 24,
            // and one of the util broadcast helpers for the other listed codes. Unlisted codes do
            // nothing here and rely on the fallback below while key 1926 is still 0.
            case 1:
            case 2:
            case 10:
            case 11:
            case 12:
            case 23:
                util.cclsetNetInfo();
                break;
            case 6:
            case 9:
            case 13:
            case 15:
            case 17:
            case 20:
            case 28:
                new util().cclsetAIXBCastIP();
                break;
            case 8:
            case 24:
                util.cclsetNetInfo();
                break;
            case 14:
                new util().cclsetHpUxBCastIP();
                break;
            case 16:
                new util().cclsetTRU64BCastIP();
                break;
            case 21:
                new util().cclsetNetWareBCastIP();
                break;
            default:
                break;
        }
        int bcastNo = util.cclgetDataInt(osName, 1926, -1, 0);
        if (bcastNo == 0) {
            try {
                String sIP = localHostAddress;
                util.cclsetData(osName, 1925,
                        -1, sIP, bcastNo, 0);
                String sBcastIP = (new util()).getBcastIP(sIP, "255.255.255.0");
                util.cclsetData(osName, 1927,
                        -1, sBcastIP, bcastNo, 0);
                util.cclsetData(osName, 1926,
                        1, "", -1, 0);
            } catch (Exception e) {
            }
        }
        /////////////////////////////////////////////////////////////////////////////////////////
        //////Initialise RS ports's data structure
        (new util()).InitComPort(osName);

        /////////////////////////////////////////////////////////////////////////////////////////
        ///Initialize Protocol
        new UpsProt().initProtocol();
        // busy-wait until the shared value 116 reads -1
        for (tmpInt = 0; tmpInt != -1; tmpInt = util.cclgetDataInt(osName, 116, -1, 0)) {
        }

        //UPS Action
        tAction = new ThreadMonitorAction(125L);

        // As in startMonitor, the action thread starts only after the pauseless spin loop has read
        // -1 from key 116.
        tAction.start();
        util.cclsetData(osName, 132, 1, "", -1, 0);
        util.cclsetData(osName, 116, 1, "", -1, 0);
        util.cclsetData(osName, 116, 3, "", -1, 0);
        util.cclsetData(osName, 116, 5, "", -1, 0);
        new SNMPAgent();

        //////Wait up to 5 seconds for the resource bundle
        startTime = System.currentTimeMillis();
        while (resMonitor == null && System.currentTimeMillis() - startTime < 5000) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException interruptedException) {
            }

        }
        //Timer
        tTimer = new ThreadTimer(124L);

        tTimer.start();

        // For osName 9 and 28, a ChcekConquerLostThread is also started once the timer runs.
        if (osName == 9 || osName == 28) {
            new ChcekConquerLostThread().start();
        }
        util.updateRemoteDownAgents();

        if (osName == 6) {
            // For osName 6, a MacUSBInit thread is started and the code sleeps five seconds before
            // handling the saved port list. Any exception from the sleep is ignored.
            MacUSBInit macUsbInit = new MacUSBInit();
            macUsbInit.start();

            try {
                Thread.sleep(5 * 1000);
            } catch (Exception e) {
                //ignore
            }
        }

        ///AutoSearch Comport

        if (mautoSearchComPort == 1) {
            util.cclsetData(osName, 113, 1, "", -1, 0);
            util.cclsetData(osName, 116, 0, "", -1, 0);
        } else {
            tmpInt = util.cclgetDataInt(osName, 2201, -1, 0);
            if (tmpInt > 0 && tmpInt <= 5) {

                for (int i = 0; i < tmpInt; i++) {
                    String sPortName = util.cclgetDataString(osName, 2202, i, 0);
                    int portIndex = util.cclgetDataInt(osName, 2209, i, 0);
                    if (portIndex == 0) {
                        if (util.tCom1 == null) {
                            (new util()).openBBPort1(2400, sPortName);
                        }
                    } else if (portIndex == 1) {
                        if (util.tCom2 == null) {
                            (new util()).openBBPort2(2400, sPortName);
                        }
                    } else if (portIndex == 2) {
                        if (util.tCom3 == null) {
                            (new util()).openBBPort3(2400, sPortName);
                        }
                    } else if (portIndex == 3) {
                        if (util.tCom4 == null) {
                            (new util()).openBBPort4(2400, sPortName);
                        }
                    } else if (portIndex == 4) {
                        // Slot 4 opens USB for the listed codes, and for 8 and 24 only when
                        // sutil.isSupportUsbOnLinux accepts osVersion. Unlike startMonitor there
                        // is no break, so later entries are still processed.
                        switch (osName) {
                            case 6:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 23:
                            case 28:
                                USBDeviceUtil.openUSBFromFile();
                                break;
                            // USB support here depends on the Linux version
                            case 8:
                            case 24:
                                if (sutil.isSupportUsbOnLinux(osVersion)) {
                                    USBDeviceUtil.openUSBFromFile();
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                // Remove Unavalable Port
                tmpInt = util.cclgetDataInt(osName, 2201, -1, 0);
                // Same backward compaction as in startMonitor: missing slot 0 to 3 ports are
                // removed, the later entries shift down, and slot 4 entries are kept.
                int portNo = tmpInt;
                String tmpString;
                for (int i = tmpInt - 1; i >= 0; i--) {
                    util.cclgetDataString(osName, 2202, i, 0);
                    int portIndex = util.cclgetDataInt(osName, 2209, i, 0);
                    if (portIndex == 0) {
                        if (util.tCom1 == null) {
                            util.cclsetData(osName, 2203, 0, "", 0, 0);
                            for (int j = i; j < (portNo - 1); j++) {
                                tmpString = util.cclgetDataString(osName, 2202, j + 1, 0);
                                util.cclsetData(osName, 2202, -1, tmpString, j, 0);
                                tmpInt = util.cclgetDataInt(osName, 2209, j + 1, 0);
                                util.cclsetData(osName, 2209, tmpInt, "", j, 0);
                            }
                            portNo -= 1;
                        }
                    } else if (portIndex == 1) {
                        if (util.tCom2 == null) {
                            util.cclsetData(osName, 2203, 0, "", 1, 0);
                            for (int j = i; j < (portNo - 1); j++) {
                                tmpString = util.cclgetDataString(osName, 2202, j + 1, 0);
                                util.cclsetData(osName, 2202, -1, tmpString, j, 0);
                                tmpInt = util.cclgetDataInt(osName, 2209, j + 1, 0);
                                util.cclsetData(osName, 2209, tmpInt, "", j, 0);
                            }
                            portNo -= 1;
                        }
                    } else if (portIndex == 2) {
                        if (util.tCom3 == null) {
                            util.cclsetData(osName, 2203, 0, "", 2, 0);
                            for (int j = i; j < (portNo - 1); j++) {
                                tmpString = util.cclgetDataString(osName, 2202, j + 1, 0);
                                util.cclsetData(osName, 2202, -1, tmpString, j, 0);
                                tmpInt = util.cclgetDataInt(osName, 2209, j + 1, 0);
                                util.cclsetData(osName, 2209, tmpInt, "", j, 0);
                            }
                            portNo -= 1;
                        }
                    } else if (portIndex == 3) {
                        if (util.tCom4 == null) {
                            util.cclsetData(osName, 2203, 0, "", 3, 0);
                            for (int j = i; j < (portNo - 1); j++) {
                                tmpString = util.cclgetDataString(osName, 2202, j + 1, 0);
                                util.cclsetData(osName, 2202, -1, tmpString, j, 0);
                                tmpInt = util.cclgetDataInt(osName, 2209, j + 1, 0);
                                util.cclsetData(osName, 2209, tmpInt, "", j, 0);
                            }
                            portNo -= 1;
                        }
                    }
                }
                if (portNo < 0) {
                    portNo = 0;
                }
                util.cclsetData(osName, 2201, portNo, "", -1, 0);

            } else {
                util.cclsetData(osName, 2201, 0, "", -1, 0);
                util.cclsetData(osName, 2203, 0, "", 0, 0);
                util.cclsetData(osName, 2203, 0, "", 1, 0);
                util.cclsetData(osName, 2203, 0, "", 2, 0);
                util.cclsetData(osName, 2203, 0, "", 3, 0);
                util.cclsetData(osName, 2203, 0, "", 4, 0);
            }
        } // end program initiation 

        // Same closing steps as startMonitor. Key 115 becomes 0 only after the ten-second pause,
        // and the wait loop below relies on that value.
        util.cclwriteLastEvent(21, -1, -1);
        util.cclsetUPSInfoData(osName, 138, 18, "", -1, -1, 0, -1, 0);

        try {
            Thread.sleep(10 * 1000);
        } catch (InterruptedException e) {
        }
        util.cclsetData(osName, 145, 1, "", -1, 0);
        util.cclsetData(osName, 115, 0, "", -1, 0);
        util.cclsetData(osName, 135, 1, "", -1, 0);
        util.cclsetData(osName, 122, 0, "", -1, 0);

        // wait for an exit request
        while ((tmpInt = util.cclgetDataInt(osName, 115, -1, 0)) == 0
                && util.cclgetDataInt(osName, 149, -1, 0) != 2) {
            try {
                Thread.sleep(500);
            } catch (InterruptedException interruptedException) {
            }
        }
        // The wait ends when key 115 leaves 0 or key 149 reads 2. A -1 is then re-polled up to
        // five times at 500 ms: a return to 0 resumes the same wait, and five more -1 readings set
        // needRestart. Any other value reached earlier shuts down without a restart.
        boolean needRestart = false;
        if (tmpInt == -1) {
            int count = 0;
            while ((tmpInt = util.cclgetDataInt(osName, 115, -1, 0)) == -1 && count < 5) {
                count += 1;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interruptedException) {
                }
            }
            if (tmpInt == 0) {
                while ((tmpInt = util.cclgetDataInt(osName, 115, -1, 0)) == 0
                        && util.cclgetDataInt(osName, 149, -1, 0) != 2) {
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException interruptedException) {
                    }
                }
            } else if (count >= 5) {
                needRestart = true;
            }
        }

        // Shutdown follows exitMonitor, but tTimer and tAction are used without null checks
        // because both were started above.
        util.cclsetData(osName, 145, 0, "", -1, 0);

        //Write a exit message to system event
        util.cclwriteLastEvent(26, -1, -1);
        util.cclsetUPSInfoData(osName, 138, 19, "", -1, -1, 0, -1, 0);
        try {
            synchronized (Monitor1.class) {
                Monitor1.class.wait(10 * 1000);

            }
            Thread.sleep(1000);
        } catch (InterruptedException interruptedException1) {
        }

        ////////////////////////////////////////////////////////////////////////////////////////////////
        //////Close Threads And UPS serve ports from other Thread
        util.closeAllPorts();
        //////Close threads that belong to myself
        tTimer.stop();
        tTimer = null;

        tAction.stop();
        tAction = null;

        ////////////////////////////////////////////////////////////////////////////////////////////////
        //////Set other thread's data
        util.cclsetData(osName, 101, 0, "", -1, 0);
        util.cclsetData(osName, 132, 0, "", -1, 0);
        util.cclsetData(osName, 113, 0, "", -1, 0);
        util.cclsetData(osName, 114, 0, "", -1, 0);
        (new util()).mWriteCFG(osName);
        (new util()).exitRMIServer(osName);
        // The restart launch happens after the configuration write and RMI server exit. A failed
        // exec is ignored, and the process exits with 0 either way.
        if (needRestart) {
            ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000, "monitor exit because " + "of rmi exit then monitor restart");
            String[] cmdArray = {"monitor.exe", "  "};
            try {
                Runtime rt = Runtime.getRuntime();
                rt.exec(cmdArray);
            } catch (Exception e) {
            }
        }
        System.exit(0);
    }   // end of main

    /**
     * read SNMP set file.
     */
    private static void readSNMPCFG() {
        // Does nothing unless Products reports SNMP device support. A read result other than 1
        // counts as failure, so defaults are built and written back to the file. The data buffer
        // index is then set up in both cases.
        boolean supportSnmpDevice = Products.supportSnmpDevice();
        if (supportSnmpDevice) {
            int snmpret = SnmpUtil.readSNMPCFG(osName);
            if (snmpret != 1) {
                SnmpUtil.initSNMPCFG(osName);
                SnmpUtil.writeSNMPCFG(osName);
            }
            SnmpUtil.initSNMPDataBufIndex();
        }
    }
}
