/*
 * Connects the monitor's threads and dialogs to a remote server object held in
 * Monitor1.myServerObject. Most ccl and m wrappers call that object, swallow any exception and
 * return a fixed fallback, so they return real data only once startRMIClient has connected. On top
 * of these wrappers the code launches the server and runs the serial and USB port search through
 * the ThreadCom1 workers kept in the static slots tCom1 to tCom4 and tUSB. It turns single status
 * bits into events, stored codes and entries in ThreadTimer's 32-slot message ring, and keeps
 * ThreadTimer.rsManager's remote shutdown groups in step. It also sends alerts by SMS, pager,
 * mail, network message and wall broadcast, and fills the address slots from ifconfig, ipconfig or
 * the local network list, with most branches chosen by the platform code in Monitor1.osName.
 */
package monitor1;
import java.applet.AudioClip;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.rmi.Naming;

import privozo.ErrorLog;
import privozo.sutil;

import jalnono.SimpleRMIInterface;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Enumeration;
import javax.comm.CommPortIdentifier;
import javax.swing.UIManager;
import monitor1.usb.USBDeviceUtil;
import java.io.BufferedReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import sclass.SPreferenceClass;
import beans.IndexPoint;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;
import java.applet.Applet;
import java.net.MalformedURLException;
import java.util.MissingResourceException;
import daldaRio.RemoteShutdownCondition;
import daldaRio.RemoteShutdownTask;
import daldaRio.RemoteShutdownTaskGroup;
import sclass.SVersionClass;
import sclass.ResConstants;
import apple.dts.samplecode.osxadapter.OSXAdapter;
import java.io.InputStream;
import java.util.GregorianCalendar;
import trayicon2.TrayIcon2;
import privozo.SutilIpv6;

/*
 * Utility methods for starting and stopping the RMI server and client, and for
 * reading and writing UPS data through the RMI server object.
 */
public class util {

  /**
   * Separator placed between a model and a serial number. updateRemoteDownAgents builds the same
   * "_" prefix inline when it assembles the key it looks for in a UPS's task string, so the two
   * must stay equal.
   */
  public static final String MODEL_SERIAL_CONNECTOR = "_";
  /**
   * Shared instance for callers that need the non-static helpers. Several static methods here
   * create a throwaway util instead; that is enough because the port threads and dialogs they
   * touch live in static fields.
   */
  public static util tool = new util();

  static WarnDialog warnFrame;
  static WarnDialog faultFrame;
  static SchDialog schframe;
  /**
   * The one SMS modem thread. While it is non-null, SendModemCommand queues new messages into
   * ModemCom's static arrays instead of starting a second thread. Nothing in this class sets it
   * back to null.
   */
  static ModemCom modemCom = null;
  /**
   * The one pager dial thread. SendPager and SendTestPager create and start a DialModem only while
   * this is null, so a request made while a thread exists is dropped rather than queued.
   */
  static DialModem dialmodem = null;
  /**
   * Clip started by PlaySound. It is stopped and replaced on the next call, so this field never
   * holds two playing clips at once.
   */
  static AudioClip mus = null;

  /**
   * Starts the RMI server process; the platform code picks between running the service start
   * command and launching the executable. Codes 2 and 10 run "jalnoNo.exe" with a blank second
   * argument, code 6 runs the binary inside jalnoNo.app, code 21 runs the server class from
   * Application.jar in a new JVM, and any other code runs "./jalnoNo". If the launch throws, the
   * exception is printed and the whole JVM exits with status -1.
   */
  void startRMIServer(int osName) {
    String[] cmdArray = { "jalnoNo.exe", "  " };
    switch (osName) {
    case 1:
    case 2:
    case 10:
    case 11:
    case 12:
    case 23:
    case 29:
      break;
    case 6:
      // The array form of exec starts no shell, so "&" reaches the program as a literal argument
      // and does not put it in the background. exec already returns without waiting for the child.
      cmdArray[0] = "./jalnoNo.app/Contents/MacOS/jalnoNo";
      cmdArray[1] = "&";
      break;
    case 21:
      // getPath ignores its argument and returns the user.dir property, so Application.jar is
      // looked up in the working directory the monitor was started from.
      cmdArray[0] = "java -cp " + getPath(Monitor1.osName) + File.separator;
      cmdArray[0] += "Application.jar jalnono.jalnoNo";
      break;
    default:
      cmdArray[0] = "./jalnoNo";
      cmdArray[1] = "&";
    }
    try {
      Runtime rt = Runtime.getRuntime();
      // For codes 1, 11, 12, 23 and 29 the server is started as a service, so cmdArray is never
      // used. Code 10 and code 2 instead run jalnoNo.exe directly through the array form.
      if ((osName != 11) && (osName != 23) &&
          (osName != 1) &&
          (osName != 29) &&
          (osName != 12)) {
        // Code 21 uses the single-string exec, which splits the command on whitespace. The "java
        // -cp <dir>/Application.jar jalnono.jalnoNo" text therefore works only when the working
        // directory path has no spaces.
        if (osName == 21) {
          rt.exec(cmdArray[0]);
        }
        else {
          rt.exec(cmdArray);
        }
      }
      else {
        // exec returns as soon as the net command is launched, without waiting for the service to
        // come up. startRMIClient retries its lookup for roughly 24 seconds after this.
        rt.exec("Net Start UPSRMI");
      }
    }
    catch (Exception e) {
      System.out.println(e);
      System.exit( -1);
    }
  }

  /**
   * Remote errors are discarded. This includes the NullPointerException thrown when no client
   * connection exists yet, so stopping is best effort.
   */
  void stopRMIServer(int platform) {
    try {
      Monitor1.myServerObject.RMIServerStop(platform);
    }
    catch (Exception ee) {
    }
  }

  /**
   * Same best-effort pattern as stopRMIServer, calling the server's exit entry point instead.
   */
  void exitRMIServer(int platform) {
    try {
      Monitor1.myServerObject.RMIServerExit(platform);
    }
    catch (Exception ee) {}
  }

  /**
   * Connects Monitor1.myServerObject through the local RMI registry. The port comes from the first
   * line of portConfig.rmi in sutil.getPath(): the text between the first "=" and the first ".",
   * so "port=2100." gives 2100. The port stays 2099 if the file is missing or empty, if either
   * character is absent, or if the "." comes before the "=" (substring then throws and is caught).
   */
  static void startRMIClient() {

    String serverName = "";

    serverName = "127.0.0.1";
    if (serverName.equals("")) {
      serverName = "127.0.0.1";
    }

    String filePath = "";
    String cclReturn = "";
    String port = "2099";

    filePath = sutil.getPath();
    filePath += "portConfig.rmi";
    try {
      FileInputStream fis = new FileInputStream(filePath);
      InputStreamReader isr = new InputStreamReader(fis);
      LineNumberReader lnr = new LineNumberReader(isr);

      try {
        cclReturn = lnr.readLine();
        if (cclReturn != null) {
          int first = cclReturn.indexOf("=");
          int second = cclReturn.indexOf(".");

          if ( (first != -1) && (second != -1)) {
            try {
              port = cclReturn.substring(first + 1, second);
            }
            catch (Exception e) {}
          }
        }
      }
      catch (IOException e) {}

      // The readers are closed only on this path. An IOException from readLine is caught inside,
      // so closing still happens; a missing file skips straight to the defaults.
      lnr.close();
      isr.close();
      fis.close();
    }
    catch (FileNotFoundException e) {}
    catch (IOException e) {}

    String tmpString = "rmi://" + serverName;
    tmpString = tmpString + ":";
    tmpString = tmpString + port;
    tmpString = tmpString + "/" + "SimpleRMIImpl";

    // Makes up to nine lookups separated by eight 3-second pauses, so the caller can be blocked
    // for about 24 seconds plus lookup time. If every attempt fails, the exception is dropped and
    // myServerObject keeps whatever it held before; every wrapper below then returns its fallback
    // value.
    try {
      Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
    }
    catch (Exception ee) {
      try {
        Thread.sleep(3000);
      }
      catch (InterruptedException ee1) {}
      try {
        Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
      }
      catch (Exception eee) {
        try {
          Thread.sleep(3000);
        }
        catch (InterruptedException ee2) {}
        try {
          Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(
              tmpString);
        }
        catch (Exception eeee) {
          try {
            Thread.sleep(3000);
          }
          catch (InterruptedException ee3) {}
          try {
            Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(
                tmpString);
          }
          catch (Exception eeeee) {
            try {
              Thread.sleep(3000);
            }
            catch (InterruptedException ee4) {}
            try {
              Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(
                  tmpString);
            }
            catch (Exception eeeeee) {
              try {
                Thread.sleep(3000);
              }
              catch (InterruptedException ee5) {}
              try {
                Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(
                    tmpString);
              }
              catch (Exception eeeeeee) {
                try {
                  Thread.sleep(3000);
                }
                catch (InterruptedException ee6) {}
                try {
                  Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(
                      tmpString);
                }
                catch (Exception eeeeeeee) {
                  try {
                    Thread.sleep(3000);
                  }
                  catch (InterruptedException ee7) {}
                  try {
                    Monitor1.myServerObject = (SimpleRMIInterface) Naming.
                        lookup(tmpString);
                  }
                  catch (Exception eeeeeeeee) {
                    try {
                      Thread.sleep(3000);
                    }
                    catch (InterruptedException ee8) {}
                    try {
                      Monitor1.myServerObject = (SimpleRMIInterface) Naming.
                          lookup(tmpString);
                    }
                    catch (Exception eeeeeeeeee) {
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

  /**
   * Quicker variant of startRMIClient with the same port file parsing: three lookups with two
   * 1-second pauses, so it gives up after roughly 2 seconds.
   */
  static void startRMIClient1() {

    String serverName = "";

    serverName = "127.0.0.1";
    if (serverName.equals("")) {
      serverName = "127.0.0.1";
    }

    String filePath = "";
    String cclReturn = "";
    String port = "2099";

    filePath = sutil.getPath();
    filePath += "portConfig.rmi";
    try {
      FileInputStream fis = new FileInputStream(filePath);
      InputStreamReader isr = new InputStreamReader(fis);
      LineNumberReader lnr = new LineNumberReader(isr);

      try {
        cclReturn = lnr.readLine();
        if (cclReturn != null) {
          int first = cclReturn.indexOf("=");
          int second = cclReturn.indexOf(".");

          if ( (first != -1) && (second != -1)) {
            try {
              port = cclReturn.substring(first + 1, second);
            }
            catch (Exception e) {}
          }
        }
      }
      catch (IOException e) {}

      lnr.close();
      isr.close();
      fis.close();
    }
    catch (FileNotFoundException e) {}
    catch (IOException e) {}

    String tmpString = "rmi://" + serverName;
    tmpString = tmpString + ":";
    tmpString = tmpString + port;
    tmpString = tmpString + "/" + "SimpleRMIImpl";

    try {
      Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
    }
    catch (Exception ee) {
      try {
        Thread.sleep(1000);
      }
      catch (InterruptedException ee1) {}
      try {
        Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(tmpString);
      }
      catch (Exception eee) {
        try {
          Thread.sleep(1000);
        }
        catch (InterruptedException ee2) {}
        try {
          Monitor1.myServerObject = (SimpleRMIInterface) Naming.lookup(
              tmpString);
        }
        catch (Exception eeee) {}
      }
    }
  }

  /**
   * Thin remote wrapper. Failures, including a missing connection, are silently ignored and
   * nothing is returned to show them.
   */
  void setAUPSMasterData(int portIndex) {
    try {
      Monitor1.myServerObject.setAUPSMasterData(portIndex);
    }
    catch (Exception ee) {
    }
  }

  /**
   * Passes the three indexes to the server unchanged; remote errors are ignored like the other
   * void wrappers.
   */
  void cclcopy3A3ModuleData(int portIndex, int upsIndex, int totalCnt) {
    try {
      Monitor1.myServerObject.copy3A3ModuleData(portIndex, upsIndex, totalCnt);
    }
    catch (Exception ee) {
    }
  }

  /**
   * mAutoSearchComPort calls this with true before every port search. Errors are ignored.
   */
  static void cclInitPelreNex(boolean clearModel) {
    try {
      Monitor1.myServerObject.initPelreNex(clearModel);
    }
    catch (Exception ee) {
    }
  }

  // *********************************************************************
  // store the given event as the current status of every UPS,
  // keeping the previous status and its time
  // *********************************************************************
  void setGeneralLastEvent(int eventID, int viewBuffer) {
    // One timestamp is taken up front, so every UPS gets the same event time. cclwriteLastEvent
    // instead reads the clock for each UPS and always writes buffer 0.
    long currentTime = System.currentTimeMillis();
    int portNo = cclgetDataInt(Monitor1.osName, 2201, -1, viewBuffer);
    // A port count outside 1 to 5 is skipped. This also filters the -1001 that cclgetDataInt
    // returns when the server cannot be reached.
    if ( (portNo > 0) && (portNo <= 5)) {
      for (int i = 0; i < portNo; i++) {
        // Slot 2209 maps list position i to the port's thread slot, and -1 marks an unused entry.
        // Slot 2203 then gives that port's UPS count.
        int portIndex = cclgetDataInt(Monitor1.osName, 2209, i, viewBuffer);
        if (portIndex != -1) {
          int upsNo = cclgetDataInt(Monitor1.osName, 2203, portIndex, viewBuffer);
          for (int j = 0; j < upsNo; j++) {
            // The current event (706) and its time (710) are copied into 705 and 709 before being
            // overwritten. The order of these four calls matters: reversing it would lose the
            // previous event.
            int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 706, portIndex, j, -1, viewBuffer);
            cclsetUPSInfoData(Monitor1.osName, 705, tmpInt, "", -1, portIndex,
                              j, -1, viewBuffer);
            long tmpLong = cclgetUPSInfoLong(Monitor1.osName, 710, portIndex,
                                             j, viewBuffer);
            cclsetUPSInfoData(Monitor1.osName, 709, -1, "", tmpLong,
                              portIndex, j, -1, viewBuffer);
            cclsetUPSInfoData(Monitor1.osName, 706, eventID, "", -1, portIndex,
                              j, -1, viewBuffer);
            cclsetUPSInfoData(Monitor1.osName, 710, -1, "", currentTime,
                              portIndex, j, -1, viewBuffer);

          }
        }
      }
    }
  }

  /**
   * Adds addCount to the value in slot 702 only when that value is above 0 and not above
   * oldBackup, then clamps the result at 0. With 702 at 300, oldBackup 600 and addCount -50, it
   * becomes 250. A value of 30 becomes 0. At 700, or at 0, nothing is written.
   */
  void updateCountdownTimer(int oldBackup, int addCount, int viewBuffer, int portIndex, int upsIndex) {
    long currentTime = System.currentTimeMillis();
    int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, viewBuffer);
    if ( (tmpInt > 0) && (tmpInt <= oldBackup)) {
      tmpInt += addCount;
      if (tmpInt < 0)
        tmpInt = 0;
      cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1, portIndex,
                        upsIndex, -1, viewBuffer);
    }
  }

  // *********************************************************************
  //           define all RMI function wrapper
  // *********************************************************************
  public static int cclsetData(int platform, int index, int dataInt,
                               String dataString, long dataLong,
                               int bufferIndex) {
    // The remote setters and getters below share one pattern: call the server object, swallow any
    // exception and return a fixed fallback. Here the fallback is 1, so a failed write cannot be
    // told apart from a server reply of 1.
    int cclReturn = 1;
    try {
      cclReturn = Monitor1.myServerObject.setData(platform, index, dataInt,
                                                  dataString, dataLong,
                                                  bufferIndex);
    }
    catch (Exception ee) {}
    return cclReturn;
  }

  /**
   * Same pattern as cclsetData for the variant carrying a second int. It also returns 1 when the
   * call fails.
   */
  public static int cclsetDataIntExt(int platform, int index, int dataInt,
                                     int d1, long dataLong, int bufferIndex) {
    int cclReturn = 1;
    try {
      cclReturn = Monitor1.myServerObject.setDataIntExt(platform, index, dataInt,
                                                  d1, dataLong, bufferIndex);
    }
    catch (Exception ee) {}
    return cclReturn;
  }

  /**
   * Returns 1 when the remote call fails, which cannot be told apart from a stored value of 1.
   */
  public long cclgetDataLong(int platform, int index, int bufferIndex) {
    long cclReturn = 1L;
    try {
      cclReturn = Monitor1.myServerObject.getDataLong(platform, index, bufferIndex);
    }
    catch (Exception ee) {}
    return cclReturn;
  }

  /**
   * Unlike the other getters, a failure here returns -1001. Index 115 returns -1 instead, after
   * the exception text is written to the UPSPILOT error log. Callers that guard with ranges, such
   * as the 1 to 5 port count check, reject -1001, and loops that use the result as a bound run
   * zero times.
   */
  public static int cclgetDataInt(int platform, int index, int arrayIndex,
                                  int bufferIndex) {
    int cclReturn = 1;
    try {
      cclReturn = Monitor1.myServerObject.getDataInt(platform, index, arrayIndex,
                                                     bufferIndex);
    }
    catch (Exception ee) {
      if (index == 115) {
        ErrorLog.WriteErrorLog("UPSPILOT.ERR",
                               "UPSPILOT.TMP", 1000000,
                               "get 115 value error: " + cclReturn + ee.toString());
        return -1;
      }
      return -1001;
    }
    return cclReturn;
  }

  /**
   * A failed call and a null reply both become "", so callers can call equals on the result
   * without a null check.
   */
  public static String cclgetDataString(int platform, int index, int arrayIndex,
                                        int bufferIndex) {
    String cclReturn = "";
    try {
      cclReturn = Monitor1.myServerObject.getDataString(platform, index,
                                                        arrayIndex, bufferIndex);
    }
    catch (Exception ee) {}
    if (cclReturn == null) {
      cclReturn = "";
      return cclReturn;
    }
    else {
      return cclReturn;
    }
  }

  /**
   * Same null and failure handling as cclgetDataString, for the lookup that takes an extra index.
   */
  String cclgetDataStringExt(int platform, int index, int arrayIndex,
                                        int bufferIndex, int ext) {
    String cclReturn = "";
    try {
      cclReturn = Monitor1.myServerObject.getDataStringExt(platform, index,
        arrayIndex, bufferIndex, ext);
    }
    catch (Exception ee) {}
    if (cclReturn == null) {
      cclReturn = "";
      return cclReturn;
    }
    else {
      return cclReturn;
    }
  }

  /**
   * Falls back to -1. In updateRemoteDownAgents that value lies outside the accepted 0 to 128
   * range, so no address suffix is added.
   */
  public static int cclgetDataIntExt(int platform, int index, int arrayIndex,
                                  int bufferIndex, int ext) {
    int cclReturn = -1;
    try {
      cclReturn = Monitor1.myServerObject.getDataIntExt(platform, index,
                                                     arrayIndex, bufferIndex, ext);
    }
    catch (Exception ee) {}
    return cclReturn;
  }

  /**
   * Falls back to -1 when the remote call fails; setGeneralLastEvent and cclwriteLastEvent then
   * copy that -1 into the previous-event slot.
   */
  static int cclgetUPSInfoInt(int platform, int index, int portIndex, int UPSIndex,
                              int arrayIndex, int bufferIndex) {
    int cclReturn = -1;
    try {
      cclReturn = Monitor1.myServerObject.getUPSInfoInt(platform, index, portIndex,
          UPSIndex, arrayIndex, bufferIndex);
    }
    catch (Exception ee) {}
    return cclReturn;
  }

  /**
   * Falls back to 1L rather than -1, so a failed time read copies 1 into the previous-time slot in
   * cclwriteLastEvent.
   */
  public static long cclgetUPSInfoLong(int platform, int index, int portIndex,
      int UPSIndex, int bufferIndex) {
    long cclReturn = 1L;
    try {
      cclReturn = Monitor1.myServerObject.getUPSInfoLong(platform, index, portIndex,
          UPSIndex, bufferIndex);
    }
    catch (Exception ee) {}
    return cclReturn;
  }

  /**
   * A failed call and a null reply both become "". This keeps updateRemoteDownAgents' string
   * building and indexOf calls from seeing null.
   */
  public static String cclgetUPSInfoString(int platform, int index, int portIndex,
                                    int UPSIndex, int arrayIndex, int bufferIndex) {
    String cclReturn = "";
    try {
      cclReturn = Monitor1.myServerObject.getUPSInfoString(platform, index,
          portIndex, UPSIndex, arrayIndex, bufferIndex);
    }
    catch (Exception ee) {}
    if (cclReturn == null) {
      cclReturn = "";
      return cclReturn;
    }
    else {
      return cclReturn;
    }
  }

  /**
   * Generic per-UPS setter. index picks the slot; d1, s1 and L1 carry an int, string or long
   * value, and i1 an extra index. Callers here pass -1 or "" for the unused ones. Returns 1 on
   * failure.
   */
  public static int cclsetUPSInfoData(int platform, int index, int d1, String s1,
                               long L1, int portIndex, int UPSIndex, int i1,
                               int bufferIndex) {
    int cclReturn = 1;
    try {
      cclReturn = Monitor1.myServerObject.setUPSInfoData(platform, index, d1, s1,
          L1, portIndex, UPSIndex, i1, bufferIndex);
    }
    catch (Exception ee) {}
    return cclReturn;
  }

  //*******************************************************************
  // initial all data content for UPS related information
  //*******************************************************************
  static void clearUPSInfoData(int portIndex, int UPSIndex) {
    // Resets a fixed list of per-UPS slots to 0 in buffer 0 for one port and UPS. Each write is a
    // separate remote call with its errors swallowed, so a dropped connection can leave the set
    // only partly cleared.
    cclsetUPSInfoData(Monitor1.osName, 902, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 901, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 906, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 907, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 908, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 909, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 910, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 913, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 914, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 915, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 916, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1003, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1006, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1007, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1008, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1002, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1004, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1005, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1009, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1010, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1011, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1012, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1013, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1014, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1015, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1016, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1017, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1018, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 1019, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 801, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 802, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 803, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 806, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 805, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 817, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 505, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 506, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 507, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 804, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 821, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 822, 0, "", -1, portIndex,
                      UPSIndex, -1, 0);
    // The last step reloads slot 702 from 809, so 702 restarts from 809 rather than staying 0.
    // resetDataOnACRestore and setUPSStatusInfo's bit 5 case use the same pair.
    int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 809,
                                  portIndex, UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1,
                      portIndex, UPSIndex, -1, 0);
  }

	/**
	 * Returns 0 when the server cannot be reached. mAutoSearchComPort calls this right after
	 * storing the new port list and count.
	 */
	public int mWriteCFG(int platform)
	{
		int cclReturn = 0;
		try
		{
			cclReturn = Monitor1.myServerObject.WriteCFG(platform);
		}
		catch (Exception e)
		{
		}
		return(cclReturn);
	}
	
	/**
	 * Returns 0 on failure, like mWriteCFG.
	 */
	public int mReadCFG(int platform)
	{
		int cclReturn = 0;
		try
		{
			cclReturn = Monitor1.myServerObject.ReadCFG(platform);
		}
		catch (Exception e)
		{
		}
		return(cclReturn);
	}
	
	/**
	 * Returns 0 on failure; only the server knows whether any configuration was applied.
	 */
	int mInitMemoryWithCFG(int platform)
	{
		int cclReturn = 0;
		try
		{
			cclReturn = Monitor1.myServerObject.InitMemoryWithCFG(platform);
		}
		catch (Exception e)
		{
		}
		return(cclReturn);
	}
	
	int mInitMemoryWithoutCFG(int platform)
	{
		int cclReturn = 0;
		try
		{
			cclReturn = Monitor1.myServerObject.InitMemoryWithoutCFG(platform);
		}
		catch (Exception e)
		{
		}
		return(cclReturn);

	}
	
	/**
	 * Appends "messageIndex,portIndex,serial" to ThreadTimer.messageQueueBuffer, a 32-slot ring
	 * shared with the timer thread. The entry goes into slot write+1, and the write index then
	 * points at it. When write+1 would be 32 or negative, the entry goes to slot 0 and write
	 * becomes 0. For example, write 5 stores in slot 6 and leaves 6, while write 31 stores in slot
	 * 0. Nothing compares the write index with the read index.
	 */
	int writeMessageLost(int messageIndex, int portIndex, String serial)
	{
		if( (ThreadTimer.messageQueueWrite + 1 < 32) && (ThreadTimer.messageQueueWrite + 1 >= 0))
		{
			// The four steps build the entry piece by piece. The result is the same as joining the
			// three values with commas: 175, 2 and "UPS-A" give "175,2,UPS-A".
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] = new StringBuffer( String.valueOf( String.valueOf(messageIndex))).append(",").toString();
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =  new StringBuffer( String.valueOf(ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1])).append( String.valueOf( portIndex)).toString();
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =  new StringBuffer( String.valueOf(ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1])).append(",").toString();
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =  new StringBuffer( String.valueOf(ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1])).append( serial).toString();
			ThreadTimer.messageQueueWrite ++ ;
		}
		else
		{
			ThreadTimer.messageQueueBuffer[0] =  new StringBuffer( String.valueOf( String.valueOf(messageIndex))).append( ",").toString();
			ThreadTimer.messageQueueBuffer[0] =  new StringBuffer( String.valueOf(ThreadTimer.messageQueueBuffer[0])).append( String.valueOf( portIndex)).toString();
			ThreadTimer.messageQueueBuffer[0] =  new StringBuffer( String.valueOf(ThreadTimer.messageQueueBuffer[0])).append(",").toString();
			ThreadTimer.messageQueueBuffer[0] =  new StringBuffer( String.valueOf(ThreadTimer.messageQueueBuffer[0])).append( serial).toString();
			ThreadTimer.messageQueueWrite = 0;
		}
		return 1;
	}

	
	/**
	 * Same ring-buffer write as writeMessageLost, but the third field is the UPS index, so (2, 1,
	 * 0) gives "2,1,0". The setUPSStatusInfo and clearUPSStatusInfo handlers use this to pass
	 * their codes to the timer thread. Returns 1 in every case.
	 */
	public static int WriteMessageQueue(int messageIndex, int portIndex, int upsIndex)
	{
		int cclReturn = 0;
		if( (ThreadTimer.messageQueueWrite + 1 < 32) && (ThreadTimer.messageQueueWrite + 1 >= 0))
		{
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =  new  StringBuffer( String.valueOf( String.valueOf( messageIndex))).append( ",").toString();
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =  new  StringBuffer( String.valueOf( ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1])).append( String.valueOf( portIndex)).toString();
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =  new  StringBuffer( String.valueOf( ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1])).append( ",").toString();
			ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1] =  new  StringBuffer( String.valueOf( ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueWrite + 1])).append( String.valueOf( upsIndex)).toString();
			ThreadTimer.messageQueueWrite ++ ;
		}
		else
		{
			ThreadTimer.messageQueueBuffer[0] =  new  StringBuffer( String.valueOf( String.valueOf( messageIndex))).append( ",").toString();
			ThreadTimer.messageQueueBuffer[0] =  new StringBuffer( String.valueOf( ThreadTimer.messageQueueBuffer[0])).append(String.valueOf( portIndex)).toString();
			ThreadTimer.messageQueueBuffer[0] =  new  StringBuffer( String.valueOf( ThreadTimer.messageQueueBuffer[0])).append(",").toString();
			ThreadTimer.messageQueueBuffer[0] =  new  StringBuffer( String.valueOf( ThreadTimer.messageQueueBuffer[0])).append( String.valueOf( upsIndex)).toString();
			ThreadTimer.messageQueueWrite = 0;
		}
		return 1;
	}

	
	/**
	 * Advances the read index first, wrapping to 0 at 32 or below 0, then returns that slot. read
	 * thus points at the last slot consumed, just as write points at the last slot filled. A slot
	 * that was never written returns null.
	 */
	String ReadMessageQueue()
	{
		ThreadTimer.messageQueueRead ++ ;
		if( (ThreadTimer.messageQueueRead >= 32) || (ThreadTimer.messageQueueRead < 0))
			ThreadTimer.messageQueueRead = 0;
		return ThreadTimer.messageQueueBuffer[ThreadTimer.messageQueueRead];
}
	
	////////////////////////////////////////////////////////////////////////////////

	int mAutoSearchComPort()
	{
		// Rebuilds the port list from scratch. It closes old port threads, resets server data,
		// starts the USB search where supported and opens up to four serial ports at 2400 baud as
		// ThreadCom1 workers in search mode. After waiting for them, it stores the ports that
		// reported a UPS and writes the configuration. Returns 1 if any serial or USB UPS was
		// found, otherwise -1.
		int i;

		int cclReturn = -1;
		String[] PortName = new String[100];
		String tmpString;
		int j, k, portNo;
				
		// Slot 114 is set to 1 here and back to 0 at the end, so it brackets the whole search for
		// anything that reads it.
		cclsetData(Monitor1.osName, 114, 1, "", -1, 0);
		// Threads are closed first because openBBPort1 to openBBPort4 create a thread only when
		// their static field is null; a leftover thread would otherwise be reused with its old
		// state. Code 6 keeps its threads.
		if (Monitor1.osName != 6)
		{		  
			closeAllPorts();	
		}
		// The server's model data and port info are cleared before the new list is written, so
		// ports not found this time do not linger.
		cclInitPelreNex(true);
		clearPortInfo();
		
		// Registers the enumerated port names into slots 2208 and 2207 (skipped for code 21).
		// checkPortExist reads those slots below to filter candidates.
		if (Monitor1.osName != 21)
		{
			new util().InitComPort( Monitor1.osName);
		}
		
		// The USB search starts here, before the serial ports are opened, so both run during the
		// shared wait further down. Codes 8 and 24 join only when sutil reports USB support for
		// the OS version.
		switch( Monitor1.osName)
		{
		case 6:
		case 9:
		case 10:
		case 11:
		case 12:
		case 23:
		case 28:
		case 29:
			USBDeviceUtil.searchUSB();
			break;
		case 8:
		case 24:
		{
			if (sutil.isSupportUsbOnLinux(Monitor1.osVersion))
			{
				USBDeviceUtil.searchUSB();
			}
		}
		break;
		}
			

		portNo = j = k = i = 0;
		// The serial scan is skipped only for code 6 on Intel hardware, where only the USB search
		// runs.
		if( (Monitor1.osName != 6) || !sutil.isIntelArch())
		{
			// updateCOMPort first registers configured names that are missing from the javax.comm
			// enumeration, so the enumeration below includes them.
			updateCOMPort();
			Enumeration autoports = CommPortIdentifier.getPortIdentifiers();
			if( autoports != null)
			{
				while( autoports.hasMoreElements()) 
				{
					CommPortIdentifier autoportId = (CommPortIdentifier)autoports.nextElement();
					int portType = autoportId.getPortType();
					// Only serial ports that are also in the configured 2208 list become
					// candidates. PortName holds at most 100 names.
					if ( (portType == CommPortIdentifier.PORT_SERIAL) 
							&& (checkPortExist( autoportId.getName())) ) 
					{
						PortName[portNo] = autoportId.getName();
						portNo++;
					}
				}

				switch( Monitor1.osName) {
				case 1:
				case 2:
				case 10:
				case 11:
				case 12:
				case 23:
				case 29:
				{
					// sort the port names by their number after "COM"
					if( portNo > 4) {
						// Sorting matters only when more than four ports compete for the four
						// thread slots; with four or fewer, every port gets a slot anyway. The
						// number after "COM" is compared numerically, so COM10, COM3, COM1, COM2,
						// COM4 become COM1, COM2, COM3, COM4, COM10. A non-numeric suffix counts
						// as 0, and a pair in which either name lacks "COM" is never swapped.
						for( j = 0; j < portNo - 1; j++) 
						{
							for( k = j + 1; k < portNo; k++) {
								i = PortName[j].indexOf("COM", 0);
								if( i != -1) 
								{
									tmpString = PortName[j].substring(i + 3, PortName[j].length());
									int num1;
									try
									{
										num1 = Integer.parseInt( tmpString);
									}
									catch(Exception ne)
									{
										num1 = 0;
									}
									i = PortName[k].indexOf("COM", 0);
									if( i != -1) 
									{
										tmpString = PortName[k].substring(i + 3, PortName[k].length());
										int num2;
										try
										{
											num2 = Integer.parseInt( tmpString);
										}
										catch(Exception ne)
										{
											num2 = 0;
										}

										if( num1 > num2) 
										{
											tmpString = PortName[j];
											PortName[j] = PortName[k];
											PortName[k] = tmpString;
										}
									}
								}
							}
						}
					}
				}
				break;
				}

				j = 0;

				// Each candidate goes into the first free thread slot, and j counts the slots
				// filled. A port that fails to open leaves that slot's field null, so the next
				// candidate retries the same slot. Candidates after the fourth successful open are
				// ignored. Setting autoSearch to 1 marks the worker as searching.
				for( k = 0; k < portNo; k++) 
				{
					if( j == 0) 
					{
						openBBPort1(2400, PortName[k]);
						if( tCom1 != null) 
						{
							tCom1.autoSearch = 1;
							j ++;
						}
					} 
					else if( j == 1) 
					{
						openBBPort2(2400, PortName[k]);
						if( tCom2 != null) 
						{
							tCom2.autoSearch = 1;
							j ++;
						}
					} 
					else if( j == 2) 
					{
						openBBPort3(2400, PortName[k]);
						if( tCom3 != null) 
						{
							tCom3.autoSearch = 1;
							j ++;
						}
					} 
					else if( j == 3) 
					{
						openBBPort4(2400, PortName[k]);
						if( tCom4 != null) 
						{
							tCom4.autoSearch = 1;
							j ++;
						}
					}
				}
			} 
			else
			{
				cclReturn = -1;
			}
		}
	  
		// Waits, polling once a second, while any open worker still has autoSearch at 1 or a USB
		// search thread has not finished. The wait never exceeds 180 seconds.
		long startTime = System.currentTimeMillis();
		while( ((tCom1 != null) && (tCom1.autoSearch == 1)) 
				|| ((tCom2 != null) && (tCom2.autoSearch == 1))
				|| ((tCom3 != null) && (tCom3.autoSearch == 1)) 
				|| ((tCom4 != null) && (tCom4.autoSearch == 1))
				|| ( USBDeviceUtil.hasThread() && !USBDeviceUtil.hasFinishSearch()
				))
		{
			if ( (System.currentTimeMillis() - startTime) >= (180000) )
				break;

			try 
			{
				Thread.sleep( 1000);
			} catch( Exception e) {}
		}

		// Results are compacted, with j as the next free list position. A worker that found a UPS
		// gets its port name in 2202 and its thread slot in 2209 at position j; the position
		// travels in the long argument. If only tCom1 and tCom3 found one, position 0 holds slot 0
		// and position 1 holds slot 2. A worker without a UPS gets a UPS count of 0 at its own
		// slot in 2203 and is closed.
		j = 0;
		if( (tCom1 != null) && (tCom1.foundUPS == 1)) 
		{
			cclReturn = 1;
			cclsetData(Monitor1.osName, 2202, -1, tCom1.sPortName, j, 0);
			cclsetData(Monitor1.osName, 2209, 0, "", j, 0);
			j++;
		} 
		else 
		{
			cclsetData(Monitor1.osName, 2203, 0, "", 0, 0);
			closeBBPort1();
		}

		if( (tCom2 != null) && (tCom2.foundUPS == 1)) 
		{
			cclReturn = 1;
			cclsetData(Monitor1.osName, 2202, -1, tCom2.sPortName, j, 0);
			cclsetData(Monitor1.osName, 2209, 1, "", j, 0);
			j++;
		} 
		else 
		{
			cclsetData(Monitor1.osName, 2203, 0, "", 1, 0);
			closeBBPort2();
		}

		if( (tCom3 != null) && (tCom3.foundUPS == 1)) 
		{
			cclReturn = 1;
			cclsetData(Monitor1.osName, 2202, -1, tCom3.sPortName, j, 0);
			cclsetData(Monitor1.osName, 2209, 2, "", j, 0);
			j++;
		} 
		else 
		{
			cclsetData(Monitor1.osName, 2203, 0, "", 2, 0);
			closeBBPort3();
		}

		if( (tCom4 != null) && (tCom4.foundUPS == 1)) 
		{
			cclReturn = 1;
			cclsetData(Monitor1.osName, 2202, -1, tCom4.sPortName, j, 0);
			cclsetData(Monitor1.osName, 2209, 3, "", j, 0);
			j++;
		} 
		else 
		{
			cclsetData(Monitor1.osName, 2203, 0, "", 3, 0);
			closeBBPort4();
		}
		
		switch( Monitor1.osName) {
	    case 6:
	    case 9:
	    case 10:
	    case 11:
	    case 12:
	    case 23:
	    case 28:
	    case 29:
	    	{
	    		// checkAndSaveSearchResult continues the list from position j and returns the new
	    		// end, so a larger value means USB devices were added.
	    		int tmpJ = USBDeviceUtil.checkAndSaveSearchResult(j);
	    		if ( tmpJ > j )
	    		{
	    			cclReturn = 1;
	    		}
	    		j = tmpJ;
	    	}
	    	break;
	    case 8:
	    case 24:
	    	{
	    		if (sutil.isSupportUsbOnLinux(Monitor1.osVersion))
	    		{
	    			int tmpJ = USBDeviceUtil.checkAndSaveSearchResult(j);
	    			if (tmpJ > j)
	    			{
	    				cclReturn = 1;
	    			}
	    			j = tmpJ;
	    		}
	    		else
	    		{
	    			// Without USB support, the USB slot (4) gets a UPS count of 0, just like an
	    			// empty serial slot.
	    			cclsetData(Monitor1.osName, 2203, 0, "", 4, 0);
	    		}
	    	}
	    	break;
		}

		// The final count goes into 2201, the slot setGeneralLastEvent and updateRemoteDownAgents
		// use as the port count, before the configuration is written. Slot 135 is then set to 1.
		cclsetData(Monitor1.osName, 2201, j, "", -1, 0);
		mWriteCFG(Monitor1.osName);

		cclsetData(Monitor1.osName, 114, 0, "", -1, 0);
		cclsetData(Monitor1.osName, 135, 1, "", -1, 0);

		return cclReturn;
	}

	////////////////////////////////////////////////////////////////////////////////

	public void InitComPort(int osName) 
	{
		// Refreshes the javax.comm port list and, for the codes listed below, copies every
		// enumerated name into slot 2208 with the count in 2207. Returns at once for code 6 on
		// Intel hardware, where no serial enumeration is done.
		int i;
		if( (Monitor1.osName == 6) && sutil.isIntelArch())
		{
			return;
		}
		CommPortIdentifier.initAgain();
		Enumeration ports = CommPortIdentifier.getPortIdentifiers();
		if( ports == null) {
			addComPort(osName);
		}

		i = 0;
		while( ports.hasMoreElements()) {
			CommPortIdentifier portId = (CommPortIdentifier)ports.nextElement();
			switch( osName) {
			case 1:
			case 2:
			case 6:
			case 10:
			case 11:
			case 12:
			case 21:
			case 23:
			case 29:
				cclsetData( Monitor1.osName, 2208, -1, portId.getName(), i++, 0);
				break;
			}
		}

		switch( osName) {
		case 1:
		case 2:
		case 6:
		case 10:
		case 11:
		case 12:
		case 21:
		case 23:
		case 29:
			cclsetData( Monitor1.osName, 2207, i, "", -1, 0);
			break;
		}

		// For the listed codes, an empty enumeration has just stored a count of 0, so addComPort
		// then registers nothing. For other codes i stays 0, and addComPort re-registers whatever
		// names 2207 and 2208 already hold.
		if (i == 0)
			addComPort(osName);
    
		i = 0;
		while( ports.hasMoreElements()) {
			CommPortIdentifier portId = (CommPortIdentifier)ports.nextElement();
			i++;
		}
	}

	////////////////////////////////////////////////////////////////////////////

	void addComPort( int osName) 
	{
		// Registers the names stored in 2208 as serial ports with javax.comm. A stored count below
		// 0 or above 4 is treated as 0, so a count of 6 registers nothing. Code 21 reads the names
		// but registers none.
		int i, Com;
		String sPortName;     

		Com = cclgetDataInt( Monitor1.osName, 2207, -1, 0);

		if( (Com < 0) || (Com > 4))
			Com = 0;
		
		for( i = 0; i < Com; i++) {
			sPortName = cclgetDataString (Monitor1.osName, 2208, i, 0);
			if(Monitor1.osName != 21)
			{
				CommPortIdentifier.addPortName( sPortName, CommPortIdentifier.PORT_SERIAL, null);
			}
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	int mPopupSch(String Msg, int askquesFlag, int getQuesInput, int Timing) 
	{
		// Shows the SchDialog on the listed codes and on code 6, disposing any dialog already open
		// so only one exists. Exceptions from the look and feel or the dialog are swallowed, and 1
		// is returned whatever happens. On other codes nothing is shown.
		boolean packFrame = false;
		boolean bXServer = false;

		if (Monitor1.osName == 6) {
			bXServer = true;
		}

		if (Monitor1.osName == 11      ||
				Monitor1.osName == 23     ||
				Monitor1.osName == 2    ||
				Monitor1.osName == 10      ||
				Monitor1.osName == 29        ||
				Monitor1.osName == 1 ||
				Monitor1.osName == 12       ||
				bXServer) {
			// The system look and feel is installed before the dialog is created so its components
			// use it. This changes the look and feel for the whole application.
			try {
				// Set System L&F
				UIManager.setLookAndFeel(
						UIManager.getSystemLookAndFeelClassName());
				if (schframe != null) {
					schframe.dispose();
					schframe = null;
				}
				schframe = new SchDialog(Msg, askquesFlag, getQuesInput, Timing);

				// packFrame is false, so the dialog keeps the size it set for itself and is only
				// validated.
				if (packFrame) {
					schframe.pack();
				} else {
					schframe.validate();
				}

				//Center the window
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				Dimension frameSize = schframe.getSize();

				// The size is clipped to the screen before centring, so the offsets cannot go
				// negative. A 400 by 300 dialog on a 1920 by 1080 screen lands at (760, 390).
				if (frameSize.height > screenSize.height) {
					frameSize.height = screenSize.height;
				}
				if (frameSize.width > screenSize.width) {
					frameSize.width = screenSize.width;
				}
				schframe.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
				schframe.setVisible(true);
				schframe.show();
				schframe.toFront();
			} catch (Exception e) {
			}
		}

		return 1;
	}

	///////////////////////////////////////////////////////////////////////////////

	void openUSB() {
		// Starts the USB worker once and asks it to open the device by setting openPortFlag. The
		// wait polls every 100 ms while openPortFlag or portOpening is 1, for at most 10 seconds.
		// Unlike the serial openers, it keeps the thread even if the open did not succeed.
		if( tUSB == null) {
			tUSB = new ThreadUSB( 0x7B, 4);
			tUSB.start();
		}

		tUSB.openPortFlag = 1;
		long timeNow = System.currentTimeMillis();
		while( ((tUSB.openPortFlag == 1) || (tUSB.portOpening == 1))
				&& ((System.currentTimeMillis()-timeNow) <
						10000L)) {
			try {
				Thread.sleep( 100);
			} catch( Exception e) {}
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	void closeUSB() {
		// Clears foundUPS, stops the worker with Thread.stop, drops the reference and pauses half
		// a second before returning.
		if( tUSB != null) {
			tUSB.foundUPS = 0;
			tUSB.stop();
			tUSB = null;
			try { Thread.sleep( 500);} catch( InterruptedException e) {}
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	void openBBPort1( int iBaudRate, String sPortName) {
		// Opens slot 0 through a handshake with its ThreadCom1 worker. The worker is created once,
		// given the port name and baud rate, and then openPortFlag is raised. The wait polls every
		// 100 ms while openPortFlag or portOpening is 1, for up to 10 seconds. If portOpen is
		// still 0 afterwards, the worker is closed and stopped and tCom1 is set to null; callers
		// such as mAutoSearchComPort detect the failure from that null.
		if( tCom1 == null) {
			// The second constructor argument is the slot number, 0 to 3, matching the port index
			// used by addImmediateCommand and getPortName.
			tCom1 = new ThreadCom1( 0x7B, 0);
			tCom1.start();
		}

		// The name and baud rate are assigned before the flag is raised, so they are in place when
		// the worker sees the request.
		tCom1.sPortName = sPortName;
		tCom1.nBaudRate = iBaudRate;
		tCom1.openPortFlag = 1;
		long timeNow = System.currentTimeMillis();

		while( ( (tCom1.openPortFlag == 1) || (tCom1.portOpening == 1))
				&& ((System.currentTimeMillis() - timeNow) <
						10000L)) {
			try {
				Thread.sleep( 100);
			} catch( Exception e) {}
		}

		if( tCom1.portOpen == 0) {
			tCom1.closeBBPort();
			tCom1.stop();
			tCom1 = null;
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	void closeBBPort1() {
		// Clears foundUPS before closing so the worker stops reporting a UPS, then stops it and
		// waits half a second. Does nothing if the slot is empty.
		if( tCom1 != null) {
			tCom1.foundUPS = 0;
			tCom1.closeBBPort();
			tCom1.stop();
			tCom1 = null;
			try { 
				Thread.sleep( 500);
			} catch( InterruptedException e) {}
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	void openBBPort2( int iBaudRate, String sPortName) {
		// Same handshake as openBBPort1, for slot 1 held in tCom2.
		if( tCom2 == null) {
			tCom2 = new ThreadCom1( 0x7B, 1);
			tCom2.start();
		}

		tCom2.sPortName = sPortName;
		tCom2.nBaudRate = iBaudRate;
		tCom2.openPortFlag = 1;
		long timeNow = System.currentTimeMillis();
		while( ((tCom2.openPortFlag == 1) || (tCom2.portOpening == 1))
				&& ((System.currentTimeMillis() - timeNow) <
						10000L)) {
			try {
				Thread.sleep( 100);
			} catch( Exception e) {}
		}

		if( tCom2.portOpen == 0) {
			tCom2.closeBBPort();
			tCom2.stop();
			tCom2 = null;
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	void closeBBPort2() {
		// Same as closeBBPort1, for tCom2.
		if( tCom2 != null) {
			tCom2.foundUPS = 0;
			tCom2.closeBBPort();
			tCom2.stop();
			tCom2 = null;
			try { Thread.sleep( 500);} catch( InterruptedException e) {}
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	void openBBPort3(int iBaudRate, String sPortName) {
		// Same handshake as openBBPort1, for slot 2 held in tCom3.
		if( tCom3 == null) {
			tCom3 = new ThreadCom1( 0x7B, 2);
			tCom3.start();
		}

		tCom3.sPortName = sPortName;
		tCom3.nBaudRate = iBaudRate;
		tCom3.openPortFlag = 1;
		long timeNow = System.currentTimeMillis();
		while( ((tCom3.openPortFlag == 1) || (tCom3.portOpening == 1))
				&& ((System.currentTimeMillis()-timeNow) <
						10000L)) {
			try {
				Thread.sleep( 100);
			} catch( Exception e) {}
		}

		if( tCom3.portOpen == 0) {
			tCom3.closeBBPort();
			tCom3.stop();
			tCom3 = null;
		}
	}

	///////////////////////////////////////////////////////////////////////////////

	void closeBBPort3() {
		// Same as closeBBPort1, for tCom3.
		if( tCom3 != null) {
			tCom3.foundUPS = 0;
			tCom3.closeBBPort();
			tCom3.stop();
			tCom3 = null;
			try { Thread.sleep( 500);} catch( InterruptedException e) {}
		}
	}

  void openBBPort4(int iBaudRate, String sPortName)
  {           
    if (tCom4 == null)
    {
      // 123L is the same value as the 0x7B the other slots pass; the last argument makes this slot
      // 3.
      tCom4 = new ThreadCom1 (123L, 3);
      tCom4.start();
    }
    
    tCom4.sPortName = sPortName;
    tCom4.nBaudRate = iBaudRate;
    tCom4.openPortFlag = 1;
    long timeNow = System.currentTimeMillis();
    // Wait the port to open
    while ((tCom4.openPortFlag == 1 || tCom4.portOpening == 1) && (System.currentTimeMillis() - timeNow < 10000L))
    {
      try {Thread.sleep(100L);}
      catch (Exception ee) {}
    }
    
    if (tCom4.portOpen == 0)
    {
      tCom4.closeBBPort();
      tCom4.stop();
      tCom4 = null;
    }
  }
  
  /**
   * Same as closeBBPort1, for tCom4.
   */
  void closeBBPort4()
  {
    if (tCom4 != null)
    {
      tCom4.foundUPS = 0;
      
      tCom4.closeBBPort();
      tCom4.stop();
      tCom4 = null;
      
      try {Thread.sleep(500L);}
      catch (InterruptedException ie) {}   
    }     
  }
  
  // Return a printable string in which control characters other than
  // whitespace are shown as <^X> (e.g. <ESC> becomes <^[>)
  String displayText(byte[] bytes, int byteCount)
  {    
    // The output buffer has four bytes per input byte, the size of the longest replacement. Adding
    // '@' turns a control byte into its caret letter, so 0x02 becomes <^B>. Bytes {0x02, 'A',
    // '\n'} give "<^B>A\n", keeping the newline because it is whitespace. The string is decoded
    // with the platform default charset.
    byte[] nb = new byte[byteCount * 4];
    int idx = 0;
    String str;
    for (int i = 0; i < byteCount; i++) 
    {
      if (Character.isISOControl((char)bytes[i]) && !Character.isWhitespace((char)bytes[i]))
      {
        nb[idx++] = '<';
        nb[idx++] = '^';
        nb[idx++] = (byte)((bytes[i]) + '@');
        nb[idx++] = '>';
      } else nb[idx++] = bytes[i];
    }
    
    str = new String(nb, 0, idx);    
    return str;
  }
  
  /**
   * Starts a pager thread with message ID 0 on the port from slot 297, but only when none exists.
   * updateCOMPort first registers any configured port names missing from javax.comm. This method,
   * SendPager and SendModemCommand are static synchronized, so they share the class lock and
   * cannot create threads concurrently.
   */
  static synchronized void SendTestPager()
  {    
    String sPort = cclgetDataString(Monitor1.osName, 297, -1, 0);  
    if (dialmodem == null)
    {
      updateCOMPort();
      dialmodem = new DialModem(123L, sPort, 9600, 0);
      dialmodem.start();
    }   
  }
 
  /**
   * Same as SendTestPager, but passes nID to the DialModem thread. A page requested while a thread
   * already exists is not sent.
   */
  public static synchronized void SendPager(int nID)
  {
  	String sPort = cclgetDataString(Monitor1.osName, 297, -1, 0);
  	// Create the Dialmodem thread
  	if(dialmodem ==null)
  	{
  		updateCOMPort();
  		dialmodem = new DialModem(123L, sPort, 9600, nID);
	    dialmodem.start();
  	}
  }
  
  /**
   * An empty command is ignored. The first request starts a ModemCom thread with the full
   * parameter set. Later requests while it exists only store phones and content in ModemCom's
   * static receivePhones and sMsg arrays at the next write index, wrapping from 127 to 0. Their
   * command, port, baud rate and PIN arguments are not stored, so a TESTSMS sent during an SMS run
   * is queued like an ordinary message.
   */
  static synchronized void SendModemCommand(String tmpCommand, String sPort, int iBaudrate, String sContent, String sPhones, int needpincode, String pincode)
  {
    if (tmpCommand.length() <= 0) return;
    if (modemCom == null)
    {
      modemCom = new ModemCom(123L, sPort, 
                              iBaudrate, 1000,  
                              tmpCommand, sContent, sPhones, needpincode, pincode
                              );
      modemCom.start();
    } 
    else //modemCom already exists, stick sms to the buffer
    {
      ModemCom.ismsWrite++;
      if (ModemCom.ismsWrite >= 128)
        ModemCom.ismsWrite = 0;
      ModemCom.receivePhones[ModemCom.ismsWrite] = sPhones;
      ModemCom.sMsg[ModemCom.ismsWrite] = sContent;
    }   
  }
  
  /**
   * Sends an alert SMS using the alert settings: recipients in 268, port in 270, baud rate in 271,
   * PIN flag in 266 and PIN in 269.
   */
  public static void SendSMS(String sContent)
  {
    String recvPhone = cclgetDataString(Monitor1.osName, 268, -1, 0);
    String sPort = cclgetDataString(Monitor1.osName, 270, -1, 0);
    int iBaudrate = cclgetDataInt(Monitor1.osName, 271, -1, 0);
    int needpincode = cclgetDataInt(Monitor1.osName, 266, -1, 0);
    String pincode = cclgetDataString(Monitor1.osName, 269, -1, 0);
    
    SendModemCommand("SMS", sPort, iBaudrate, sContent, 
                     recvPhone,
                     needpincode, pincode                    
                     );
  }
  
  /**
   * Sends a fixed test text using the separate test settings in 274 to 278, which can differ from
   * the alert settings SendSMS reads.
   */
  public void SendTestSMS()
  {    
    String sContent = "Congratulations! Your SMS settings are right.";
    String recvPhone = cclgetDataString(Monitor1.osName, 275, -1, 0);
    int needpincode = cclgetDataInt(Monitor1.osName, 274, -1, 0);
    String pincode = cclgetDataString(Monitor1.osName, 276, -1, 0);    
    String sPort = cclgetDataString(Monitor1.osName, 277, -1, 0);    
    int iBaudrate = cclgetDataInt(Monitor1.osName, 278, -1, 0);
                
    SendModemCommand("TESTSMS", sPort, iBaudrate, sContent, 
                     recvPhone, 
                     needpincode, 
                     pincode);          
  }
  
  /**
   * Sends sContent through one of two HTTP SMS gateways chosen by iURL: 0 sends numbers two per
   * request, 1 sends one per request, and any other value sends nothing. recvPhone is read as
   * comma-terminated fields, so "a,b,c,d," goes out as "a,b" then "c,d" for gateway 0, and as a,
   * b, c, d for gateway 1. Only fields followed by a comma are sent, unless the list has no comma
   * at all, in which case it is sent whole.
   */
  public static void netSendSMS(int iURL, String sendPhone, String recvPhone, String password, String sContent)
  {    
  	if(iURL==0)
  	{
    // The comma-separated numbers are sent two at a time
    String tmpNumber = "";
    int i = 0;
    int j = recvPhone.indexOf(',', 0);
        
    if (j != -1)
    {      
      tmpNumber = recvPhone.substring(i, j);
    
      i = j + 1;
      j = recvPhone.indexOf(',', i);
      if (j != -1)
      {
        tmpNumber =tmpNumber + ",";
        tmpNumber = tmpNumber + recvPhone.substring(i, j);         
      }
    }
    else tmpNumber = recvPhone;
        
    String address = "http://sms.sohu.com/message/freesend.php" ;
    // Any exception ends the loop, so numbers after a failed request are not tried. Each response
    // is read to the end and discarded before the connection is closed.
    try
    {
    while (!tmpNumber.equals(""))
    {        
      URL server = new URL(address);
      HttpURLConnection connection = (HttpURLConnection)(server.openConnection());      
      connection.setRequestMethod("GET");
      connection.setDoOutput( true );            

      String tmpString = "message=" + sContent;      
      tmpString += "&tonumber=" + tmpNumber;
      tmpString += "&username= ";
      tmpString += "&usernumber=" + sendPhone;
      tmpString += "&password=" + password;              
      PrintWriter out = new PrintWriter(connection.getOutputStream ());
      out.println (tmpString);
      out.close();

      BufferedReader in = new BufferedReader (new InputStreamReader (connection.getInputStream ()));
      String line;
      while ((line = in.readLine ()) != null) {}
      in.close();
      connection.disconnect();
      
      // tmpNumber is cleared and refilled only when another comma-terminated field follows, which
      // is what ends the loop.
      tmpNumber = "";                
      if (j != -1)
      {
        // Reset coordinates based on new position of i and j
        i = j + 1;      
        j = recvPhone.indexOf(',', i);
                    
        if (j != -1)
        { 
          tmpNumber = recvPhone.substring(i, j);
          
          i = j + 1;
          j = recvPhone.indexOf(',', i);
                      
          if (j != -1)
          {
            tmpNumber += "," + recvPhone.substring(i, j);         
          }      
        }
      }
    } //end while
    }
    catch (Exception e)
    {
    }
  	}
  	else if(iURL==1)
  	{
  		 String tmpNumber = "";
         int i = 0;
         int j = recvPhone.indexOf(',', 0);
         
         // Retrieve only 1st phone number if there are more than one in recvPhone
         if (j != -1)
           tmpNumber = recvPhone.substring(i, j);
       
         else tmpNumber = recvPhone;
  		
  		 
         // Only the first field was taken above; the loop then moves forward one comma-terminated
         // field per request.
         String address = "http://www.smschina.com/sms/sendsms.php" ;
         try
         {
         while (!tmpNumber.equals(""))
         {        
           URL server = new URL(address);
           HttpURLConnection connection = (HttpURLConnection)(server.openConnection());      
           connection.setRequestMethod("POST");
           connection.setDoOutput( true );            

           String tmpString = "phone=" + tmpNumber;      
           tmpString += "&content=" + sContent;
           tmpString += "&mycode=" + sendPhone;
           tmpString += "&mypw=" + password;              
           PrintWriter out = new PrintWriter(connection.getOutputStream ());
           out.println (tmpString);
           out.close();

           BufferedReader in = new BufferedReader (new InputStreamReader (connection.getInputStream ()));
           String line;
           while ((line = in.readLine ()) != null) {}
           in.close();
           connection.disconnect();
           
           tmpNumber = "";                
           if (j != -1)
           {
             // Reset coordinates based on new position of i and j
             i = j + 1;      
             j = recvPhone.indexOf(',', i);
                  
             if (j != -1)
               {
            	   // Take the next phone number
            	   tmpNumber = recvPhone.substring(i, j);
               }
           }
         } //end while
         }
         catch (Exception e)
         {
         }
  	}
   }
  
  // Swap the digits of each pair, padding an odd-length number with F
  String SmsPhoneTranslate(String number)
  { 
    // "12345" is padded to "12345F" and becomes "2143F5". The loop steps two characters at a time,
    // so the padding is what keeps substring(i + 1, i + 2) in range.
    String csNum = "";
    
    if (number.length() % 2 == 1) //Make number even if less than even
      number += "F";
      
    for(int i = 0; i < number.length(); i++, i++)
    {
      String first = number.substring(i, i + 1);
  	  String second = number.substring(i + 1, i + 2);
  	  csNum = csNum + second + first;    
    }
    
    return csNum; 
  }
  
  // To translate Hexadecimal 7-bit content
  String SmsMessageTranslateE(String Content)
  {
  	// Packs 7-bit characters into 8-bit bytes written as hex pairs. j is the bit shift, 0 to 6:
  	// each output byte takes the current character shifted right by j plus the low bits of the
  	// next character moved into the top. For "hi" (0x68, 0x69), the first byte is 0x68 | 0x80 = E8
  	// and the last is 0x69 >> 1 = 34, giving "E834". Characters are expected to be below 128.
  	int len = Content.length();                
    int Cur = 0, Next = 0;
    int Overflow;
    int i, j;
    String Tranmessage = ""; 
        
    for(i = 0, j=0; i < len; i++, j = (j + 1) % 7)
    {
      Cur = (int)Content.charAt(i);
      if(i < len - 1)
      {                            
        Next = (int)Content.charAt(i+1);           
        // Get character code
        Overflow = (Cur >> j) | ((Next << (7 - j)) & 255);
      }
      else Overflow = (Cur >> j) & 127;               
  
      // Get hexadecimal string and convert to uppercase
      String strtemp = Integer.toHexString(Overflow);
      strtemp = strtemp.toUpperCase();
      if (strtemp.length() == 1)
        strtemp = "0"+strtemp;    
      Tranmessage = Tranmessage + strtemp;
    
      // Every 7th output byte completes a septet, so skip a character
      if(j == 6)
      {     
        // Together with the loop increment, this advances i by two, so eight characters produce
        // seven bytes, or 14 hex digits.
        i++;       
      }    
    }
    Tranmessage = Tranmessage.toUpperCase();  
    return Tranmessage;
  }
  
  // To translate Hexadecimal 16-bit content
  public String SmsMessageTranslateU(String Content)
  {
    // Writes each character as four upper-case hex digits (UCS-2 form): 'A' gives "0041", 0x0A
    // gives "000A", 0xE9 gives "00E9" and 0x4E2D gives "4E2D". Characters above 0xFF are split
    // into high and low bytes, each padded to two digits. Any exception prints its trace and
    // yields "".
    String strtemp;
    int j;
    try
    {
      // Transfer a string specified as UNICODE 16-BIT
      StringBuffer sb = new StringBuffer(500);      
      sb.setLength(0);
      for (int i=0; i<Content.length(); i++)
      { 
        char c = Content.charAt(i); 
        if (c > 0xff) 
        { 
          j = (int)(c >>> 8); 
          strtemp = Integer.toHexString(j);
          if (strtemp.length() == 1)
        	sb.append("0"); 
          sb.append(strtemp) ;
 
		  j = (int)(c & 0xff);
		  strtemp = Integer.toHexString(j);
          if (strtemp.length() == 1)
        	sb.append("0"); 
          sb.append(strtemp) ;
        }
        else
        {
          if(c >= 0x10) sb.append("00" +Integer.toHexString(c));                
          else sb.append("000" + Integer.toHexString(c));
        }
      } 
      return new String(sb).toUpperCase();      
    }
    catch (Exception e)
    { 
      e.printStackTrace();     
      return "";
    } 
  }
  
  /**
   * Sends a test mail using settings packed into slot 215 as seven comma-terminated fields: to,
   * from, server, auth flag, password, port, encryption. "to,from,host,1,pw,587,0," gives port 587
   * with auth on. Fewer than seven commas means nothing is sent. A non-numeric field falls back to
   * auth 0, port 25 or encryption 0. Unlike sendEMail2, no host details are appended.
   */
  void SendTestEMail(String title, String content)
  {
    // Get charset name
    String charset = SPreferenceClass.charset[cclgetDataInt(Monitor1.osName, 1101, -1, 0)];
        
    String tmpString = "";
    tmpString = cclgetDataString(Monitor1.osName, 215, -1, 0);     
    // Each search starts after the previous comma. If one returns -1, the next starts at 0 and
    // finds the first comma again, but the -1 check below still rejects the string.
    int i = tmpString.indexOf(',', 0);
    int j = tmpString.indexOf(',', i + 1);
    int p = tmpString.indexOf(',', j + 1);
    int f = tmpString.indexOf(',', p + 1);
    int ss = tmpString.indexOf(',', f + 1);
    int t = tmpString.indexOf(',', ss + 1);
    int portIndex = tmpString.indexOf(',', t + 1);
    if ((i == -1) || (j == -1) || (p == -1) || (f == -1) || (ss == -1) || (t == -1) || (portIndex == -1)) return;
  	
    String toAddress = tmpString.substring(0, i);
    String fromAddress = tmpString.substring(i + 1, j);
    String serverName = tmpString.substring(j + 1, p);
    String AuthEnableStr = tmpString.substring(p + 1 , f);
    int AuthEnable;
    try{ AuthEnable = Integer.parseInt(AuthEnableStr); }
    catch(Exception e) 
    {
      AuthEnable = 0;
    }          
    String password = tmpString.substring(f + 1, ss);
    // Get addition data for SMTP
    int port = 25;
    try 
    { 
      String portStr = tmpString.substring(ss + 1, t);
      port = Integer.parseInt(portStr); 
    }
    catch(Exception e){ port = 25; }
       
    int encription = 0;
    try 
    { 
      String encriptStr = tmpString.substring(t + 1, portIndex);
      encription = Integer.parseInt(encriptStr); 
    }
    catch(Exception e){ encription = 0; }    
      
    boolean isNeedAttachment = false;      
    boolean isForSnmp = false;      
      
    try 
    { 
      EmailUtil.sendEMail(Monitor1.osName, title, content, serverName, fromAddress, toAddress, 
                          AuthEnable, password, charset, isNeedAttachment, isForSnmp,
                          port, encription); 
    }
    catch(Exception e){  }
  }
  
  // This to alert multiple E-Mail recipients
  public static void sendEMail2(String title, String content, int index)
  {  	
    // Alert entry point that sends without an attachment and not marked for SNMP.
    sendEMail2(title, content, index, false, false);
  }
  
  /**
   * Sends one alert mail per enabled recipient. Slot 316 at the alert index must be 1 and the
   * recipient count in 2106 must be above 0; otherwise nothing is sent. SMTP settings come from
   * 213 to 219, and the charset from SPreferenceClass.charset indexed by slot 1101. Each recipient
   * gets a separate sendEMail call, but an exception from any call ends the loop through the outer
   * catch, so later recipients are skipped.
   */
  public static void sendEMail2(String title, String content, int index, boolean isNeedAttachment, boolean isForSnmp)
  {
    // Get charset name
    String charset = SPreferenceClass.charset[cclgetDataInt(Monitor1.osName, 1101, -1, 0)];
    
    // Try to send email
    int tmpInt = cclgetDataInt(Monitor1.osName, 316, index, 0);
    if(tmpInt != 1) return;
  
    // Get cumulative number of Email alert recipients
    int numRecip = cclgetDataInt(Monitor1.osName, 2106, -1, 0);
    if(numRecip <= 0) return;
  
    String fromAddress = cclgetDataString(Monitor1.osName, 214, -1, 0);    
    String serverName = cclgetDataString(Monitor1.osName, 216, -1, 0);
    int iEnableAuth = cclgetDataInt(Monitor1.osName, 217, -1, 0);
    String SMTPPassword = cclgetDataString(Monitor1.osName, 218, -1, 0);
    // Get addition data for SMTP
    int port = cclgetDataInt(Monitor1.osName, 213, -1, 0);
    int encription = cclgetDataInt(Monitor1.osName, 219, -1, 0);
      
    Date today = new Date(System.currentTimeMillis());
            
    // Get an external broadcast address to use as host address for the email content
    int bcastNo = cclgetDataInt(Monitor1.osName, 1926, -1, 0);
    boolean flag = false; 
    String strtmp = "";    
    int iii = 0;
      
    // Picks the first stored local address (slot 1925) that is not 127.0.0.1. If all are loopback
    // or none are stored, iii ends equal to bcastNo.
    while (iii < bcastNo && !flag)
    {
      strtmp = cclgetDataString(Monitor1.osName, 1925, iii, 0);
      if (!strtmp.equals("127.0.0.1")) 
        flag = true;
      else
        iii++;      
    }          
        
    // Save alert content to string
    String message = "";
    message = content;      
          
    try
    {
      String tmpString = Monitor1.localHostName;
      message = message + " from ";
      message = message + tmpString + "("; 
              
      // Only codes 8 and 24 put that address in the text; other codes, or a missing non-loopback
      // address, use Monitor1.localHostAddress. The body becomes content + " from " + host + "(" +
      // address + ")", followed by the date on its own line.
      if (((Monitor1.osName == 8) || (Monitor1.osName == 24)) && (iii < bcastNo)) 
        tmpString = cclgetDataString(Monitor1.osName, 1925, iii, 0);
      else tmpString = Monitor1.localHostAddress;
                
      message = message + tmpString+ ")";
              
      message = message +"\n" + today.toString() + "\n";         

      String to = "";
      
      // Re-reads the recipient count, and the loop uses this second value as its bound.
      numRecip = cclgetDataInt(Monitor1.osName, 2106, -1, 0);
      for(int j = 0; j < numRecip; j++)
      {
        //Get enabled recipient
        int enableRecipient = cclgetDataInt(Monitor1.osName, 2108, j, 0);  
        if(enableRecipient == 1)
        {
          to = cclgetDataString(Monitor1.osName, 2107, j, 0);
          if(to != null && !to.equals(""))
            EmailUtil.sendEMail(Monitor1.osName, title, message, serverName, fromAddress, to,
                                iEnableAuth, SMTPPassword, charset,
                                isNeedAttachment, isForSnmp,
                                port, encription);              
        }                    
      }
    }    
    catch (Exception ex) { ex.printStackTrace(); }
  }

  // This to alert multiple Messaging recipients   
  public static void sendMessage(int os, String content, int index)
  {    
    // Sends a network message alert, only on the listed platform codes and only when slot 315 at
    // the alert index is 1. Targets, in order: the whole workgroup "*" if 2101 is 1; the domain
    // from ShareMemFuns if 2102 is 1; then each recipient in 2104 whose flag in 2105 is 1 and
    // whose name is not empty. Each send has its own catch, so a failure skips only that target.
    String sComputer = "";
    String from = "";  
          
    // Only supported on these platforms
    if ((os != 11) && (os != 12) && (os != 1) && (os != 2) && 
    	(os != 10) && (os != 29) && (os != 23) )
      return;
  
    // Try to send message alert
    int tmpInt = cclgetDataInt(os, 315, index, 0);
    if(tmpInt != 1) return;
            
    // from becomes "localhost" only if reading Monitor1.localHostName throws.
    try { from = Monitor1.localHostName; }
    catch (Exception ee) { from = "localhost"; }
        
    //Send message to workgroup (if enabled)
    tmpInt = cclgetDataInt(Monitor1.osName, 2101, -1, 0);
    if (tmpInt == 1)
    {
      sComputer = "*";
      String to = sComputer;
                    
      try 
      { 
        WindowsMessage wMessage = new WindowsMessage();
        wMessage.sendMessage(sComputer, from, to, content);
      }
      catch(Exception nb) { }
    }
        
    //Send to specified Domain (if enabled)
    tmpInt = cclgetDataInt(Monitor1.osName, 2102, -1, 0);
    if (tmpInt == 1)
    {
      ShareMemFuns shareMemFuns = new ShareMemFuns();
      sComputer = shareMemFuns.getDomainName(os);
      String to = sComputer;
            
      try 
      { 
        WindowsMessage wMessage = new WindowsMessage();
        wMessage.sendMessage(sComputer, from, to, content);
      }
      catch(Exception nb) { }
    }
            
    //Get cumulative number of display recipients
    int numInstMess = cclgetDataInt(Monitor1.osName, 2103, -1, 0);

    for(int i = 0; i < numInstMess; i++)
    {
      //Check if recipient is enabled before sending message
      tmpInt = cclgetDataInt(Monitor1.osName, 2105, i, 0);
      if(tmpInt == 1)
      {
        String tmpString = cclgetDataString(Monitor1.osName, 2104, i, 0);
        if(tmpString != null && !tmpString.equals("")) //Non-null entry
        {
          String to = tmpString;
          sComputer = tmpString;
          try
          {
            WindowsMessage.sendMessage(sComputer, from, to, content);
          } catch(Exception nb) { }
        }
      }
    }
  }
  
  /**
   * Records a lost module for unit 0 of the port and queues it with the UPS name. 8192, 134217728
   * and 268435456 are bits 13, 27 and 28 and give codes 175, 174 and 173. setUPSStatusInfo uses
   * the same bit-to-code pairs for module indexes 28 to 51, 25 to 27 and 1 to 24. Any other value,
   * including several bits together, does nothing.
   */
  void setSMRModuleLost(int cardStatus, int linkType, int m_nPort0, String UPSName)
  {
    switch(cardStatus)
    {
      case 8192:
        cclsetUPSInfoData(Monitor1.osName, 138, 175, UPSName, 0L, m_nPort0, 0, -1, 0);
        writeMessageLost(175, m_nPort0, UPSName);          
      break;
      case 134217728:
        cclsetUPSInfoData(Monitor1.osName, 138, 174, UPSName, 0L, m_nPort0, 0, -1, 0);
        writeMessageLost(174, m_nPort0, UPSName);
      break;
      case 268435456:
        cclsetUPSInfoData(Monitor1.osName, 138, 173, UPSName, 0L, m_nPort0, 0, -1, 0);          
        writeMessageLost(173, m_nPort0, UPSName);          
      break;
      default:
      break;          
    }
  }

	/**
	 * Turns one status bit into its event and stored code. Protocols other than 14 and 25 use the
	 * protocol 21 table or the general table. Protocols 14 and 25 choose a table by unit index: 0
	 * for the system, then 1 to 24, 25 to 27 and 28 to 51, with anything else ignored. A case
	 * usually logs the event with cclwriteLastEvent, stores the code in slot 138 and queues it
	 * with WriteMessageQueue. nUPSStatus must hold exactly one bit, since combined bits match no
	 * case.
	 */
	static void setUPSStatusInfo(int nUPSStatus, int nUPSProtocol, int nPortIndex, int nUPSIndex)
	{
		if (nUPSProtocol != 14 && nUPSProtocol != 25)
		{
			if (nUPSProtocol == 21)
			{
				switch (nUPSStatus)
				{
					// In the protocol 21 table, codes 177 to 189 pair with events 257 to 269 and
					// are queued. Bit 15 (event 256, code 190) is stored but not queued.
					case (1 << 2):
						cclwriteLastEvent(257, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 177, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(177, nPortIndex, nUPSIndex);
						break;
					case (1 << 3):
						cclwriteLastEvent(258, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 178, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(178, nPortIndex, nUPSIndex);
						break;
					case (1 << 4):
						cclwriteLastEvent(259, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 179, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(179, nPortIndex, nUPSIndex);
						break;
					case (1 << 6):
						cclwriteLastEvent(260, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 180, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(180, nPortIndex, nUPSIndex);
						break;
					case (1 << 7):
						cclwriteLastEvent(261, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 181, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(181, nPortIndex, nUPSIndex);
						break;
					case (1 << 8):
						cclwriteLastEvent(262, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 182, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(182, nPortIndex, nUPSIndex);
						break;
					case (1 << 9):
						cclwriteLastEvent(263, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 183, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(183, nPortIndex, nUPSIndex);
						break;
					case (1 << 10):
						cclwriteLastEvent(264, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 184, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(184, nPortIndex, nUPSIndex);
						break;
					case (1 << 11):
						cclwriteLastEvent(265, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 185, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(185, nPortIndex, nUPSIndex);
						break;
					case (1 << 12):
						cclwriteLastEvent(266, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 186, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(186, nPortIndex, nUPSIndex);
						break;
					case (1 << 13):
						cclwriteLastEvent(267, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 187, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(187, nPortIndex, nUPSIndex);
						break;
					case (1 << 14):
						cclwriteLastEvent(268, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 188, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(188, nPortIndex, nUPSIndex);
						break;
					case (1 << 15):
						cclwriteLastEvent(256, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 190, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 17):
						cclwriteLastEvent(269, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 189, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(189, nPortIndex, nUPSIndex);
						break;
					// Bit 28 follows the same event, code and queue entry as bit 4 of the general
					// table and clears the unit's data, storing the bit value itself in 765
					// instead of marking 701.
					case (1 << 28):
						cclsetUPSInfoData(Monitor1.osName, 765, 268435456, "", -1, nPortIndex, nUPSIndex, -1, 0);
						cclwriteLastEvent(3, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 4, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(0, nPortIndex, nUPSIndex);
						clearUPSInfoData(nPortIndex, nUPSIndex);
						break;
					default:
						break;
				}
			}
			else
			{
				switch (nUPSStatus)
				{
					// General table. Cases that skip WriteMessageQueue, such as bits 2, 7 and 10
					// to 30, only update the stored event and code.
					case (1 << 1):
						cclwriteLastEvent(13, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 0, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(4, nPortIndex, nUPSIndex);
						break;
					case (1 << 2):
						cclwriteLastEvent(7, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 3, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					// For protocols other than 9, bit 4 sets 701 to 16 for this unit, logs event
					// 3, stores code 4, queues entry 0 and clears the unit's data. 16 is the value
					// checkRemoteShutdownConditon tests with sCheckUPSStatus to mark a device
					// lost.
					case (1 << 4):
					{
						if (nUPSProtocol != 9)
						{
							cclsetUPSInfoData(Monitor1.osName, 701, 16, "", -1, nPortIndex, nUPSIndex, -1, 0);
							cclwriteLastEvent(3, nPortIndex, nUPSIndex);
							cclsetUPSInfoData(Monitor1.osName, 138, 4, "", -1, nPortIndex, nUPSIndex, -1, 0);
							WriteMessageQueue(0, nPortIndex, nUPSIndex);
							clearUPSInfoData(nPortIndex, nUPSIndex);
						}
						// Protocol 6 also resets slot 726 for the port, passing the port in the
						// long argument, and marks and clears units 1 to 6.
						if (nUPSProtocol == 6)
						{
							cclsetData(Monitor1.osName, 726, 0, "", nPortIndex, 0);
							for (int j = 1; j < 7; j++)
							{
								cclsetUPSInfoData(Monitor1.osName, 701, 16, "", -1, nPortIndex, j, -1, 0);
								clearUPSInfoData(nPortIndex, j);
							}
							break;
						}
						// Protocols 8 and 17 skip to the code after this block. That code resets
						// 726, sets 731 to 0 for units 1 to 7, and sets 701 to 0 and clears data
						// for units 1 to 255. Other protocols stop here after the optional
						// protocol 9 work.
						if (nUPSProtocol != 8 && nUPSProtocol != 17)
						{
							// Protocol 9 marks and clears all units 0 to 128 and logs the event
							// and code for each of the port's units counted in 2203. It queues a
							// single entry, for unit 0.
							if (nUPSProtocol == 9)
							{
								int j;
								for (j = 0; j < 129; j++)
								{
									cclsetUPSInfoData(Monitor1.osName, 701, 16, "", -1, nPortIndex, j, -1, 0);
									clearUPSInfoData(nPortIndex, j);
								}
								int tmpInt = cclgetDataInt(Monitor1.osName, 2203, nPortIndex, 0);
								for (j = 0; j < tmpInt; j++)
								{
									cclwriteLastEvent(3, nPortIndex, j);
									cclsetUPSInfoData(Monitor1.osName, 138, 4, "", -1, nPortIndex, j, -1, 0);
								}
								WriteMessageQueue(0, nPortIndex, 0);
							}
							break;
						}
						cclsetData(Monitor1.osName, 726, 0, "", nPortIndex, 0);
						int j;
						for (j = 1; j < 8; j++)
						{
							cclsetUPSInfoData(Monitor1.osName, 731, 0, "", -1, nPortIndex, j, -1, 0);
						}
						for (j = 1; j < 256; j++)
						{
							cclsetUPSInfoData(Monitor1.osName, 701, 0, "", -1, nPortIndex, j, -1, 0);
							clearUPSInfoData(nPortIndex, j);
						}
						break;
					}
					// Bit 5 reloads 702 from 809 and records event 6 with code 5. Except for
					// protocol 9, it also reloads ThreadTimer.AlarmIntervalCounter from slot 211,
					// rebuilds this unit's remote shutdown groups and queues entry 2. Bit 19
					// repeats these steps for unit 0 without an event or code, and
					// clearUPSStatusInfo's cases 32 and 524288 undo them.
					case (1 << 5):
					{
						cclwriteLastEvent(6, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 5, "", -1, nPortIndex, nUPSIndex, -1, 0);
						int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 809, nPortIndex, nUPSIndex, -1, 0);
						cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1, nPortIndex, nUPSIndex, -1, 0);
						if (nUPSProtocol != 9)
						{
							ThreadTimer.AlarmIntervalCounter = cclgetDataInt(Monitor1.osName, 211, -1, 0);
							updateRemoteDownAgents(nPortIndex, nUPSIndex);
							WriteMessageQueue(2, nPortIndex, nUPSIndex);
						}
						break;
					}
					case (1 << 7):
						cclwriteLastEvent(34, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 14, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					// Bit 9 logs event 19, and the stored code depends on the mode in 604: 2 gives
					// 27, 3 gives 30, 1 gives 24, and other values store none. 601 becomes 5
					// either way. clearUPSStatusInfo case 512 later sets 601 back to 1 and 604 to
					// 0.
					case (1 << 9):
					{
						if (nUPSProtocol != 8 && nUPSProtocol != 17)
						{
							// Protocol 6 first sets bit 512 in the status of units 0 to 6, so the
							// whole group carries it.
							if (nUPSProtocol == 6)
							{
								for (int j = 0; j < 7; j++)
								{
									int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, nPortIndex, j, -1, 0);
									tmpInt = sutil.sSetUPSStatus(tmpInt, 512);
									cclsetUPSInfoData(Monitor1.osName, 701, tmpInt, "", -1, nPortIndex, j, -1, 0);
								}
							}
							cclwriteLastEvent(19, nPortIndex, nUPSIndex);
							int nMode = cclgetUPSInfoInt(Monitor1.osName, 604, nPortIndex, nUPSIndex, -1, 0);
							if (nMode == 2)
							{
								cclsetUPSInfoData(Monitor1.osName, 138, 27, "", -1, nPortIndex, nUPSIndex, -1, 0);
							}
							else if (nMode == 3)
							{
								cclsetUPSInfoData(Monitor1.osName, 138, 30, "", -1, nPortIndex, nUPSIndex, -1, 0);
							}
							else if (nMode == 1)
							{
								cclsetUPSInfoData(Monitor1.osName, 138, 24, "", -1, nPortIndex, nUPSIndex, -1, 0);
							}
							cclsetUPSInfoData(Monitor1.osName, 601, 5, "", -1, nPortIndex, nUPSIndex, -1, 0);
							break;
						}
						// Protocols 8 and 17 handle this bit only for unit 0.
						if (nUPSIndex == 0)
						{
							cclwriteLastEvent(19, nPortIndex, 0);
							int nMode = cclgetUPSInfoInt(Monitor1.osName, 604, nPortIndex, 0, -1, 0);
							if (nMode == 2)
							{
								cclsetUPSInfoData(Monitor1.osName, 138, 27, "", -1, nPortIndex, 0, -1, 0);
							}
							else if (nMode == 3)
							{
								cclsetUPSInfoData(Monitor1.osName, 138, 30, "", -1, nPortIndex, 0, -1, 0);
							}
							else if (nMode == 1)
							{
								cclsetUPSInfoData(Monitor1.osName, 138, 24, "", -1, nPortIndex, 0, -1, 0);
							}
							cclsetUPSInfoData(Monitor1.osName, 601, 5, "", -1, nPortIndex, 0, -1, 0);
						}
						break;
					}
					case (1 << 10):
						cclwriteLastEvent(29, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 9, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 11):
						cclwriteLastEvent(31, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 10, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 12):
						cclwriteLastEvent(30, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 13, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 13):
						cclwriteLastEvent(33, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 12, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 14):
						cclwriteLastEvent(32, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 11, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 16):
						cclwriteLastEvent(42, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 15, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 18):
						cclwriteLastEvent(54, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 44, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					// Bit 19 acts only on unit 0, repeating bit 5's reload, alarm counter, group
					// rebuild and queue entry without logging an event.
					case (1 << 19):
					{
						if (nUPSIndex == 0)
						{
							int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 809, nPortIndex, nUPSIndex, -1, 0);
							cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1, nPortIndex, nUPSIndex, -1, 0);
							ThreadTimer.AlarmIntervalCounter = cclgetDataInt(Monitor1.osName, 211, -1, 0);
							updateRemoteDownAgents(nPortIndex, nUPSIndex);
							WriteMessageQueue(2, nPortIndex, nUPSIndex);
						}
						break;
					}
					case (1 << 20):
						cclwriteLastEvent(53, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 43, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 21):
						cclwriteLastEvent(43, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 33, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 22):
						cclwriteLastEvent(44, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 34, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 23):
						cclwriteLastEvent(45, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 35, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 24):
						cclwriteLastEvent(46, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 36, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 25):
						cclwriteLastEvent(47, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 37, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 26):
						cclwriteLastEvent(48, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 38, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 27):
						cclwriteLastEvent(49, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 39, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 28):
						cclwriteLastEvent(50, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 40, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 29):
						cclwriteLastEvent(51, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 41, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 30):
						cclwriteLastEvent(52, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 42, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					default:
						break;
				}
			}
		}
		else if (nUPSIndex == 0)
		{
			switch (nUPSStatus)
			{
				// (1 << 31) is the sign bit, Integer.MIN_VALUE, and works as a case label like any
				// other int.
				case (1 << 31):
					cclwriteLastEvent(65, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 125, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(125, nPortIndex, nUPSIndex);
					break;
				// Bit 0 on the system unit sets its status to 1, clears slot 114, zeroes 712 for
				// unit 0, and records and queues event 112 with code 172. It then sets 730 to -1
				// and clears data for the system unit and for modules 1 to 51. clearUPSStatusInfo
				// case 1 records the matching restore and clears the bit again.
				case (1 << 0):
					cclsetUPSInfoData(Monitor1.osName, 701, 1, "", -1, nPortIndex, nUPSIndex, -1, 0);
					cclsetData(Monitor1.osName, 114, 0, "", -1, 0);
					cclsetUPSInfoData(Monitor1.osName, 712, 0, "", -1, nPortIndex, 0, -1, 0);
					cclwriteLastEvent(112, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 172, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(172, nPortIndex, nUPSIndex);
					clearUPSInfoData(nPortIndex, nUPSIndex);
					for (int j = 1; j <= 51; j++)
					{
						cclsetUPSInfoData(Monitor1.osName, 730, -1, "", -1, nPortIndex, j, -1, 0);
						clearUPSInfoData(nPortIndex, j);
					}
					break;
				case (1 << 25):
					cclwriteLastEvent(69, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 129, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(129, nPortIndex, nUPSIndex);
					break;
				case (1 << 27):
					cclwriteLastEvent(67, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 127, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(127, nPortIndex, nUPSIndex);
					break;
				case (1 << 28):
					cclwriteLastEvent(66, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 126, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(126, nPortIndex, nUPSIndex);
					break;
				case (1 << 29):
					cclwriteLastEvent(68, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 128, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(128, nPortIndex, nUPSIndex);
					break;
				default:
					break;
			}
		}
		else if (nUPSIndex >= 1 && nUPSIndex <= 24)
		{
			// Units 1 to 24. Bits 12 and 13 store their codes without queuing them.
			switch (nUPSStatus)
			{
				case (1 << 31):
					cclwriteLastEvent(1, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 61, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(61, nPortIndex, nUPSIndex);
					break;
				case (1 << 0):
					cclwriteLastEvent(19, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 79, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(79, nPortIndex, nUPSIndex);
					break;
				case (1 << 1):
					cclwriteLastEvent(18, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 78, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(78, nPortIndex, nUPSIndex);
					break;
				case (1 << 2):
					cclwriteLastEvent(17, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 77, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(77, nPortIndex, nUPSIndex);
					break;
				case (1 << 3):
					cclwriteLastEvent(16, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 76, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(76, nPortIndex, nUPSIndex);
					break;
				case (1 << 4):
					cclwriteLastEvent(15, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 75, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(75, nPortIndex, nUPSIndex);
					break;
				case (1 << 5):
					cclwriteLastEvent(14, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 74, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(74, nPortIndex, nUPSIndex);
					break;
				case (1 << 6):
					cclwriteLastEvent(13, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 73, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(73, nPortIndex, nUPSIndex);
					break;
				case (1 << 7):
					cclwriteLastEvent(12, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 72, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(72, nPortIndex, nUPSIndex);
					break;
				case (1 << 8):
					cclwriteLastEvent(11, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 71, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(71, nPortIndex, nUPSIndex);
					break;
				case (1 << 9):
					cclwriteLastEvent(10, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 70, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(70, nPortIndex, nUPSIndex);
					break;
				case (1 << 10):
					cclwriteLastEvent(9, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 69, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(69, nPortIndex, nUPSIndex);
					break;
				case (1 << 11):
					cclwriteLastEvent(8, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 68, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(68, nPortIndex, nUPSIndex);
					break;
				case (1 << 12):
					cclwriteLastEvent(27, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 87, "", -1, nPortIndex, nUPSIndex, -1, 0);
					break;
				case (1 << 13):
					cclwriteLastEvent(26, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 86, "", -1, nPortIndex, nUPSIndex, -1, 0);
					break;
				case (1 << 14):
					cclwriteLastEvent(25, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 85, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(85, nPortIndex, nUPSIndex);
					break;
				case (1 << 15):
					cclwriteLastEvent(24, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 84, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(84, nPortIndex, nUPSIndex);
					break;
				case (1 << 16):
					cclwriteLastEvent(23, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 83, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(83, nPortIndex, nUPSIndex);
					break;
				case (1 << 17):
					cclwriteLastEvent(22, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 82, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(82, nPortIndex, nUPSIndex);
					break;
				case (1 << 18):
					cclwriteLastEvent(21, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 81, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(81, nPortIndex, nUPSIndex);
					break;
				case (1 << 19):
					cclwriteLastEvent(6, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 66, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(66, nPortIndex, nUPSIndex);
					break;
				case (1 << 20):
					cclwriteLastEvent(5, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 65, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(65, nPortIndex, nUPSIndex);
					break;
				case (1 << 23):
					cclwriteLastEvent(4, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 64, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(64, nPortIndex, nUPSIndex);
					break;
				case (1 << 26):
					cclwriteLastEvent(20, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 80, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(80, nPortIndex, nUPSIndex);
					break;
				case (1 << 27):
					cclwriteLastEvent(3, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 63, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(63, nPortIndex, nUPSIndex);
					break;
				case (1 << 28):
					cclwriteLastEvent(113, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 173, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(173, nPortIndex, nUPSIndex);
					break;
				case (1 << 29):
					cclwriteLastEvent(2, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 62, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(62, nPortIndex, nUPSIndex);
					break;
				default:
					break;
			}
		}
		else if (nUPSIndex >= 25 && nUPSIndex <= 27)
		{
			// Units 25 to 27, each bit mapping to its own event and queued code.
			switch (nUPSStatus)
			{
				case (1 << 7):
					cclwriteLastEvent(50, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 110, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(110, nPortIndex, nUPSIndex);
					break;
				case (1 << 8):
					cclwriteLastEvent(49, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 109, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(109, nPortIndex, nUPSIndex);
					break;
				case (1 << 9):
					cclwriteLastEvent(48, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 108, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(108, nPortIndex, nUPSIndex);
					break;
				case (1 << 10):
					cclwriteLastEvent(47, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 107, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(107, nPortIndex, nUPSIndex);
					break;
				case (1 << 11):
					cclwriteLastEvent(46, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 106, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(106, nPortIndex, nUPSIndex);
					break;
				case (1 << 12):
					cclwriteLastEvent(45, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 105, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(105, nPortIndex, nUPSIndex);
					break;
				case (1 << 13):
					cclwriteLastEvent(44, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 104, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(104, nPortIndex, nUPSIndex);
					break;
				case (1 << 14):
					cclwriteLastEvent(43, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 103, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(103, nPortIndex, nUPSIndex);
					break;
				case (1 << 15):
					cclwriteLastEvent(42, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 102, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(102, nPortIndex, nUPSIndex);
					break;
				case (1 << 17):
					cclwriteLastEvent(40, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 100, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(100, nPortIndex, nUPSIndex);
					break;
				case (1 << 18):
					cclwriteLastEvent(39, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 99, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(99, nPortIndex, nUPSIndex);
					break;
				case (1 << 21):
					cclwriteLastEvent(38, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 98, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(98, nPortIndex, nUPSIndex);
					break;
				case (1 << 24):
					cclwriteLastEvent(37, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 97, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(97, nPortIndex, nUPSIndex);
					break;
				case (1 << 25):
					cclwriteLastEvent(36, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 96, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(96, nPortIndex, nUPSIndex);
					break;
				case (1 << 26):
					cclwriteLastEvent(35, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 95, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(95, nPortIndex, nUPSIndex);
					break;
				case (1 << 27):
					cclwriteLastEvent(114, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 174, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(174, nPortIndex, nUPSIndex);
					break;
				case (1 << 28):
					cclwriteLastEvent(52, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 112, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(112, nPortIndex, nUPSIndex);
					break;
				case (1 << 30):
					cclwriteLastEvent(33, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 93, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(93, nPortIndex, nUPSIndex);
					break;
				default:
					break;
			}
		}
		else
		{
			// Units 28 to 51. Any higher or negative index returns here without effect.
			if (nUPSIndex < 28 || nUPSIndex > 51)
			{
				return;
			}
			switch (nUPSStatus)
			{
				case (1 << 31):
					cclwriteLastEvent(97, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 157, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(157, nPortIndex, nUPSIndex);
					break;
				case (1 << 13):
					cclwriteLastEvent(115, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 175, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(175, nPortIndex, nUPSIndex);
					break;
				case (1 << 14):
					cclwriteLastEvent(105, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 165, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(165, nPortIndex, nUPSIndex);
					break;
				case (1 << 24):
					cclwriteLastEvent(104, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 164, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(164, nPortIndex, nUPSIndex);
					break;
				case (1 << 25):
					cclwriteLastEvent(103, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 163, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(163, nPortIndex, nUPSIndex);
					break;
				case (1 << 26):
					cclwriteLastEvent(102, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 162, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(162, nPortIndex, nUPSIndex);
					break;
				case (1 << 27):
					cclwriteLastEvent(101, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 161, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(161, nPortIndex, nUPSIndex);
					break;
				case (1 << 28):
					cclwriteLastEvent(100, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 160, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(160, nPortIndex, nUPSIndex);
					break;
				case (1 << 29):
					cclwriteLastEvent(99, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 159, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(159, nPortIndex, nUPSIndex);
					break;
				case (1 << 30):
					cclwriteLastEvent(98, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 158, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(158, nPortIndex, nUPSIndex);
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Returns 0 when the remote call fails.
	 */
	static int mSendLongCommand(int platform, int index, String longCommand, int bufferIndex, int portIndex, int upsIndex)
	{
		int cclReturn=0;
		try {
			cclReturn = Monitor1.myServerObject.SendLongCommand(platform, index, longCommand, bufferIndex, portIndex, upsIndex);
		}
		catch(Exception e) {};
		return cclReturn;
	}

	// for shutdown on battery feature
	void checkShutdownOnBattery( int portIndex, int upsIndex, int onbatteryTime )
	{
		// Keeps the largest on-battery time per port and unit in ThreadTimer.iRemoteBattery. With
		// 120 stored, a call with 90 changes nothing and a call with 150 stores 150.
		// checkRemoteShutdownConditon compares this value against each on-battery condition.
		if( ( ThreadTimer.iRemoteBattery[portIndex][upsIndex] < onbatteryTime) )
		{
			ThreadTimer.iRemoteBattery[portIndex][upsIndex] = onbatteryTime;
		}
	}

	/**
	 * Arms the UPS-shutdown condition for one unit. The delay is the unit's value in 810, or the
	 * shared value in 205 when 816 says the unit is parallel, plus 120; 60 in 810 gives 180. A
	 * larger stored delay is kept, so 200 would stay. The flag is set in every case, and
	 * checkRemoteShutdownConditon treats it as satisfying UPS-shutdown conditions.
	 */
	static void checkRemoteShutdownByUPS(int portIndex, int upsIndex)
	{
		int offDelay = cclgetUPSInfoInt(Monitor1.osName,810, portIndex, upsIndex, -1, 0);
		int isParallel = cclgetUPSInfoInt(Monitor1.osName,816, portIndex, upsIndex, -1, 0);
		if(isParallel == 1)
			offDelay = cclgetDataInt(Monitor1.osName, 205, -1, 0);
		offDelay += 120;

		if(offDelay > ThreadTimer.iRemoteUpsOff[portIndex][upsIndex])
			ThreadTimer.iRemoteUpsOff[portIndex][upsIndex] = offDelay;

		ThreadTimer.iRemoteUpsOffFlag[portIndex][upsIndex] = 1;
	}

	/**
	 * Walks every remote shutdown task group. For each task, the device's lost and output-off
	 * flags are refreshed from the unit's status in 701 (values 16 and 8), then the task's
	 * condition is checked. When it holds and the group check passes, the group runs and is
	 * removed. The key array is taken before the loop, so removing a group does not disturb the
	 * outer iteration.
	 */
	public void checkRemoteShutdownConditon() 
	{
		Object keyArray[] = ThreadTimer.rsManager.getKeyArray();
		for( int i=0; i<keyArray.length; i++ ) {
			Integer groupId = (Integer)keyArray[i];
			RemoteShutdownTaskGroup taskGroup = 
				ThreadTimer.rsManager.getTaskGroup( groupId );
			for( int j=0; j<taskGroup.getTaskCount(); j++ ) {
				RemoteShutdownTask task = taskGroup.getTask(j);
				IndexPoint indexPoint = task.getDevice().getIndexPoint();
				int portIndex = indexPoint.getPortIndex();
				int upsIndex = indexPoint.getUpsIndex();
	
				int upsStatus = cclgetUPSInfoInt(Monitor1.osName,701, portIndex, upsIndex, -1, 0);
				boolean lost = (sutil.sCheckUPSStatus(upsStatus, 16) == 1);
				task.getDevice().setLost( lost );
				boolean outputOff = (sutil.sCheckUPSStatus(upsStatus, 8) == 1);
				task.getDevice().setOutputOff( outputOff );

				boolean satisfied = checkRemoteShutdownConditon( task );
				if( satisfied && taskGroup.checkTaskGroup() ) {
					taskGroup.run();
					ThreadTimer.rsManager.removeTaskGroup( groupId );
				}
			}
		}
	}

	/**
	 * A UPS-shutdown condition holds once checkRemoteShutdownByUPS has set the unit's flag. An
	 * on-battery condition holds when checkDelayTime accepts the time stored by
	 * checkShutdownOnBattery. The UPS-shutdown test comes first, so a condition reporting both is
	 * never checked as on-battery. Any other condition returns false.
	 */
	private boolean checkRemoteShutdownConditon( RemoteShutdownTask task ) {
		IndexPoint indexPoint = task.getDevice().getIndexPoint();
		int portIndex = indexPoint.getPortIndex();
		int upsIndex = indexPoint.getUpsIndex();
		RemoteShutdownCondition condition = task.getCondition();
		if( condition.isUpsShutdown() ) {
			if(ThreadTimer.iRemoteUpsOffFlag[portIndex][upsIndex] == 1) {
				if( !condition.isSatisfied() ) {
					condition.setSatisfied(true);
				}
				return true;
			}
		}
		else if( condition.isOnbattery() ) {
			int onBatteryTime = ThreadTimer.iRemoteBattery[portIndex][upsIndex];
			if( condition.checkDelayTime(onBatteryTime) ) {
				condition.setSatisfied(true);
				return true;
			}
		}
		
		return false;
	}

	/**
	 * Undoes a status bit set in setUPSStatusInfo: it records the matching event, stores a code,
	 * queues it and resets related state. statusID must be a single bit value; unknown values do
	 * nothing.
	 */
	static void clearUPSStatusInfo(int statusID, int protocol, int portIndex, int upsIndex)
	{
		// Clear Status methods
		switch (statusID)
		{
			// Case 1 undoes the system unit's bit 0 from setUPSStatusInfo: event 116 and code 176
			// are recorded and queued, and bit 1 is cleared in unit 0's status.
			case 1: {
				cclwriteLastEvent(116, portIndex, upsIndex);
				cclsetUPSInfoData(Monitor1.osName, 138, 176, "", -1, portIndex, upsIndex, -1, 0);
				WriteMessageQueue(176, portIndex, upsIndex);

				int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, 0, -1, 0);
				tmpInt = sutil.sClearUPSStatus(tmpInt, 1);
				cclsetUPSInfoData(Monitor1.osName, 701, tmpInt, "", -1, portIndex, 0, -1, 0);
				break;
			}
			// Case 16 has an empty body and no break, so it falls into the next case and both
			// values clear the lost mark the same way.
			case 16: {
			}
			case 268435456: {
				// Except for protocol 9, logs event 4, stores code 17, queues entry 1 and rebuilds
				// the remote shutdown groups for this unit. A pending UPS-off delay is reset to
				// -1, so checkRemoteShutdownByUPS can later store any positive delay.
				if (protocol != 9)
				{
					cclwriteLastEvent(4, portIndex, upsIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 17, "", -1, portIndex, upsIndex, -1, 0);
					WriteMessageQueue(1, portIndex, upsIndex);

					if (ThreadTimer.iRemoteUpsOff[portIndex][upsIndex] > 0)
						ThreadTimer.iRemoteUpsOff[portIndex][upsIndex] = -1;
					updateRemoteDownAgents(portIndex,upsIndex);
				}

				if ( (protocol == 6) ) {
					for (int i=1; i < 7; i++) {
						int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, i, -1, 0);
						tmpInt = sutil.sClearUPSStatus(tmpInt, 16);
						cclsetUPSInfoData(Monitor1.osName, 701, tmpInt, "", -1, portIndex, i, -1, 0);
					}
				}
				else if (protocol == 9) {
					int i;
					for (i =0; i<129; i++)
					{
						int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, i, -1, 0);
						tmpInt = sutil.sClearUPSStatus(tmpInt, 16);
						cclsetUPSInfoData(Monitor1.osName, 701, tmpInt, "", -1, portIndex, i, -1, 0);
					}

					int tmpInt = cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
					for (i = 0; i < tmpInt; i++) {
						cclwriteLastEvent(4, portIndex, i);
						cclsetUPSInfoData(Monitor1.osName, 138, 17, "", -1, portIndex, i, -1, 0);
					}

					WriteMessageQueue(1, portIndex, 0);
				}
				// Unless the protocol is 3 or 21, slot 116 is written twice in a row, first with 3
				// and then with 5.
				if ((protocol != 3) && (protocol != 21))
				{
					cclsetData(Monitor1.osName, 116, 3, "", -1, 0);
					cclsetData(Monitor1.osName, 116, 5, "", -1, 0);
				}
				break;
			}
			// Case 32 resets 804, 821 and 702 through resetDataOnACRestore. Except for protocol 9,
			// it also logs event 2 and rebuilds the groups. Code 16 and queue entry 3 are sent for
			// every protocol.
			case 32:
			{
				resetDataOnACRestore(portIndex, upsIndex);
				if (protocol != 9)
				{
					cclwriteLastEvent(2, portIndex, upsIndex);
					updateRemoteDownAgents(portIndex,upsIndex);
				}
				cclsetUPSInfoData(Monitor1.osName, 138, 16, "", -1, portIndex, upsIndex, -1, 0);
				WriteMessageQueue(3, portIndex, upsIndex);
				break;
			}
			// Case 512 undoes bit 9. The mode in 604 chooses the code: 2 gives 29, 3 gives 32 and
			// 1 gives 26, each with event 15; mode 4 records nothing, and other modes log the
			// event only. 601 goes back to 1 and 604 to 0. Protocols 8 and 17 act only on unit 0.
			case 512: {
				if ( (protocol == 8) || (protocol == 17) ) {
					if (upsIndex == 0) {
						cclsetUPSInfoData(Monitor1.osName, 601, 1, "", -1, portIndex, 0, -1, 0);

						// battery replace test is timed out
						int i = cclgetUPSInfoInt(Monitor1.osName, 604, portIndex, 0, -1, 0);
						if (i == 2) {
							cclwriteLastEvent(15, portIndex, 0);
							cclsetUPSInfoData(Monitor1.osName, 138, 29, "", -1, portIndex, 0, -1, 0);
						}
						else if (i == 3) {
							cclwriteLastEvent(15, portIndex, 0);
							cclsetUPSInfoData(Monitor1.osName, 138, 32, "", -1, portIndex, 0, -1, 0);
						}
						else if (i == 1) {
							cclwriteLastEvent(15, portIndex, 0);
							cclsetUPSInfoData(Monitor1.osName, 138, 26, "", -1, portIndex, 0, -1, 0);
						}
						else if (i == 4) {
						}
						else {
							cclwriteLastEvent(15, portIndex, 0);
						}
						cclsetUPSInfoData(Monitor1.osName, 604, 0, "", -1, portIndex, 0, -1, 0);
					}
				}
				else {
					if (protocol == 6) { // clear for all slave units
						for (int i = 0; i < 7; i++) {
							int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, i, -1, 0);
							tmpInt = sutil.sClearUPSStatus(tmpInt, 512);
							cclsetUPSInfoData(Monitor1.osName, 701, tmpInt, "", -1, portIndex, i, -1, 0);
						}
					}

					cclsetUPSInfoData(Monitor1.osName, 601, 1, "", -1, portIndex, upsIndex, -1, 0);

					// battery replace test is timed out
					int i = cclgetUPSInfoInt(Monitor1.osName, 604, portIndex, upsIndex, -1, 0);
					if (i == 2) {
						cclwriteLastEvent(15, portIndex, upsIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 29, "", -1, portIndex, upsIndex, -1, 0);
					}
					else if (i == 3) {
						cclwriteLastEvent(15, portIndex, upsIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 32, "", -1, portIndex, upsIndex, -1, 0);
					}
					else if (i == 1) {
						cclwriteLastEvent(15, portIndex, upsIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 26, "", -1, portIndex, upsIndex, -1, 0);
					}
					else if (i == 4) {
					}
					else {
						// With an unknown mode, protocol 9 logs the event at the unit itself, and
						// other protocols at unit 0.
						if (protocol == 9)
							cclwriteLastEvent(15, portIndex, upsIndex);
						else
							cclwriteLastEvent(15, portIndex, 0);
					}

					cclsetUPSInfoData(Monitor1.osName, 604, 0, "", -1, portIndex, upsIndex, -1, 0);
				}
				break;
			}
			// Case 524288 is bit 19, the counterpart of bit 19 in setUPSStatusInfo. Only unit 0 is
			// reset, its groups rebuilt and queue entry 3 sent, with no event logged.
			case 524288: {
				if (upsIndex == 0) {
					resetDataOnACRestore(portIndex, upsIndex);
					updateRemoteDownAgents(portIndex,upsIndex);
					WriteMessageQueue(3, portIndex, upsIndex);
				}
				break;
			}
		}

	}

	/**
	 * Rebuilds every group; the -1 indexes select the clear-all path.
	 */
	static void updateRemoteDownAgents() {
		updateRemoteDownAgents(-1, -1);
	}

	/**
	 * Defaults the condition type to -1 for addTasksToGroup.
	 */
	static void updateRemoteDownAgents( int portIndexU, int upsIndexU ) {
		updateRemoteDownAgents(portIndexU, upsIndexU, -1);
	}

	/**
	 * Fills ThreadTimer.rsManager with the remote shutdown tasks that belong to each unit.
	 * Negative indexes clear the manager and process every unit. Otherwise only the unit whose
	 * thread slot and index match is processed, and its tasks are added without clearing. A unit's
	 * tasks are added when its task string in 220 contains the key "port,model(addr)_serial+".
	 */
	static void updateRemoteDownAgents( int portIndexU, int upsIndexU, int conditionType )
	{
		// negative indexes rebuild the task groups for every UPS
        boolean addAllGroup = false;
        if( portIndexU<0 || upsIndexU<0 ) {
        	addAllGroup = true;
        	ThreadTimer.rsManager.clear();
        }

        int portNum = cclgetDataInt(Monitor1.osName, 2201, -1, 0);

        for( int i=0; i<portNum; i++ ) {
        	String portName = cclgetDataString(Monitor1.osName, 2202, i, 0);
        	int portIndex = cclgetDataInt(Monitor1.osName, 2209, i, 0);
        	// A missing slot becomes 0 and an empty name becomes "Unknown Port", so the key can
        	// still be built.
        	if( portIndex<0 ) portIndex=0;
        	if( portName==null || "".equals(portName) ) portName = "Unknown Port";
        	int upsNum = cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
            for( int j=0; j<upsNum; j++ ) {
            	// The filter compares against the thread slot read from 2209, not the list
            	// position i.
            	if( !addAllGroup && ( portIndexU!=portIndex || upsIndexU!=j ) )
            		continue;
    	        String model = cclgetUPSInfoString(Monitor1.osName, 502, portIndex, j, -1, 0);
    	        String serial = cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, j, -1, 0);
    	        // Only serial numbers accepted by isValidSerialNum become part of the key; others
    	        // add nothing. Port "COM1", model "M1", address 10 and serial "GASV123" give
    	        // "COM1,M1(0A)_GASV123+"; with an invalid serial the key is "COM1,M1(0A)+".
    	        if( isValidSerialNum(serial) )
	    	        serial = new StringBuffer("_").append(serial).toString();
    	        else
    	        	serial = ""; 

    	        int cmcIndex = cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, j);
    	        // Values 0 to 128 become one or two hex digits, padded to two, so every accepted
    	        // value adds a suffix. The -1 fallback from cclgetDataIntExt skips it.
    	        if( cmcIndex>=0 && cmcIndex<129 ) {
    	        	String cmcAddress;
    	        	try {
    	        		cmcAddress = Integer.toHexString( cmcIndex ).toUpperCase();
    	        	}
    	        	catch( Exception e ) {
    	        		cmcAddress = "";
    	        	} 

    				if( cmcAddress!=null && !"".equals(cmcAddress) ) {
						if( cmcAddress.length()==1 )
							cmcAddress = new StringBuffer("0").append( cmcAddress ).toString();
						if( cmcAddress.length()==2 )
							model = new StringBuffer( String.valueOf(model) ).append("(").
															append( cmcAddress ).append(")").toString();
    				}
    	        }
    	        String checkUpsString = new StringBuffer(portName).append(",").
    	        						append(model).append(serial).append("+").toString();

    			// Matching is a substring search. The key's trailing "+" keeps "COM1,M1" from
    			// matching inside a longer entry such as "COM1,M10+".
    			String taskString = cclgetUPSInfoString(Monitor1.osName,220, portIndex, j, -1, 0);
    			if( taskString.indexOf(checkUpsString) >= 0 ) {
    				ThreadTimer.rsManager.addTasksToGroup( portIndex, j, taskString, conditionType );
    			}
            }
        }
	}

	/**
	 * Asks the server to reset its port information; mAutoSearchComPort calls this before
	 * rebuilding the list. Errors are ignored.
	 */
	void clearPortInfo()
	{
		try {
			Monitor1.myServerObject.initPortInfo();
		}
		catch(Exception e) {};
	}

	/**
	 * Clears the server's command buffer; errors are ignored.
	 */
	static void mClearCommandBuffer()
	{
		try {
			Monitor1.myServerObject.ClearCommandBuffer();
		}
		catch(Exception e) {};
	}

	/**
	 * Returns 0 when the server cannot be reached.
	 */
	int mDataLogRecord(int platform)
	{
		int cclReturn=0;
		try {
			cclReturn = Monitor1.myServerObject.DataLogRecord(platform);
		}
		catch(Exception e) {};
		return cclReturn;
	}
	
	/**
	 * Passes already formatted event text to the server's log and returns 0 on failure.
	 * writeEventLog builds that text.
	 */
	static int mEventLogRecord(int platform, int event_id, String string, String sPort, String sUPS, String sFaultCode, int iModuleIndex)
	{
		int cclReturn=0;
		try {
			cclReturn = Monitor1.myServerObject.EventLogRecord(platform, event_id, string, sPort, sUPS, sFaultCode, iModuleIndex);
		}
		catch(Exception e) {};
		return cclReturn;
	}

	/**
	 * A null key is replaced by the empty key before the lookup. A missing key or a null result
	 * both give "", which writeEventLog treats as no message.
	 */
	public static String mgetResourceMsg(String string)
	{
		String cclReturn = "";
		if (string == null) string = "";
		try	{cclReturn = Monitor1.resMonitor.getString(string);
			if (cclReturn == null)	cclReturn = "";
		}
		catch (MissingResourceException mre) {cclReturn = "";}
		return cclReturn;
	}
	
	/**
	 * Plays a sound file by building a file URL on host localhost from the path; a malformed path
	 * leaves the URL null. Any clip already playing is stopped first.
	 */
	void PlaySound(String filestring)
	{
		URL codeBase=null;	
		try {
			codeBase = new URL("file","localhost", filestring);
			
		}
		catch (MalformedURLException mre) { }
		if (mus != null) {
			mus.stop();
			mus = null;
		}
		mus = Applet.newAudioClip(codeBase);
		mus.play();
	}	

	/**
	 * Runs the given program, then polls its exit value every 100 ms until maxRunTime milliseconds
	 * pass. The loop ends only when that time is up, so the caller is held for the full maxRunTime
	 * whether or not the program has finished. An exception from exitValue just records -1, and
	 * failure to start the program is ignored.
	 */
	static void mRunShutdownFile(int platform, String filename, long maxRunTime)
	{
		int runStatus = -1;
		try	{
			Runtime rt = Runtime.getRuntime();
			Process  child = rt.exec(filename);
			try	{
				try {
					runStatus = child.exitValue();
				}
				catch (Exception e) {runStatus = -1;}
				long startTime = System.currentTimeMillis();
				while ((System.currentTimeMillis() - startTime) < maxRunTime)	{
					try	{
						Thread.sleep(100);
					}catch (InterruptedException e) {}
					
					try	{
						runStatus = child.exitValue();
					}
					catch (Exception e)	{
						runStatus = -1;
					}
				}
			}
			catch (IllegalThreadStateException e) {}
		}
		catch (IOException e) {}
	}
	/**
	 * Broadcasts "<product name> Message: msg". Codes 9, 14, 15 and 28 write the text to the
	 * message file through the server and run "wall -a" on the file path from slot 108. Codes 6,
	 * 16, 17 and 20 do the same without "-a". Code 21 runs "broadcast" with the text. Codes 1, 2,
	 * 3, 10, 11, 12, 23 and 29 send nothing. Any other code runs "wall" with the text as its
	 * argument. If writing the message file fails, nothing is sent.
	 */
	public static void mBroadcastMsg(int platform, String msg, int maxRunTime)
	{
		int runStatus = -1;
		String tmpString = new StringBuffer(String.valueOf(SVersionClass.getProductName())).append(" Message: ").toString();
		tmpString = new StringBuffer(tmpString).append(msg).toString();
		String[] cmdArray = { "wall", tmpString };
		switch (platform)
		{
			case 28: {
			}
			case 9: {
			}
			case 15: {
			}
			case 14: {
				try {
					Monitor1.myServerObject.WriteMsgFile(tmpString);
				}
				catch(Exception ee) {return;}
				cmdArray = new String[3];
				cmdArray[0] ="wall";
				cmdArray[1] ="-a";
				cmdArray[2] = cclgetDataString(Monitor1.osName, 108, -1, 0);
				break;
			}
			case 17: {
			}
			case 16: {
			}
			case 20: {
			}
			case 6: {
				try {
					Monitor1.myServerObject.WriteMsgFile(tmpString);
				}
				catch(Exception ee) {return;}
				cmdArray[0] ="wall";
				cmdArray[1] = cclgetDataString(Monitor1.osName, 108, -1, 0);
				
				break;
			}
			case 21: {
				try {
					cmdArray[0] = "broadcast";
				}
				catch(Exception ee) {return;}
				
				break;
			}
			case 12: {
			}
			case 11: {
			}
			case 10: {
			}
			case 3: {
			}
			case 2: {
			}
			case 1: {
			}
			case 23: {
			}
			case 29: {
				return;
			}
		}

		// exitValue throws IllegalThreadStateException while the child is still running; that is
		// caught and ends the wait at once. The loop repeats only when the child has already
		// exited with a non-zero status, and then re-reads that status every 100 ms until
		// maxRunTime passes.
		try	{
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(cmdArray);
			try	{
				runStatus = child.exitValue();
				long startTime = System.currentTimeMillis();
				while (runStatus != 0)	{
					if ((System.currentTimeMillis() - startTime) >= maxRunTime) {
						break;
					}
				
					try	{
						Thread.sleep(100);
					}
					catch (InterruptedException e) {}
					
					runStatus = child.exitValue();
				}
			}
			catch (IllegalThreadStateException e) {}
		}
		catch (IOException ex)	{}
		
		// platforms 8 and 24 also send the message file through wall
		if ( (platform != 8) && (platform != 24) ) return;
		
		try {
			Monitor1.myServerObject.WriteMsgFile(tmpString);
		}
		catch(Exception ee) {return;}
		
		cmdArray = new String[2]; 
		cmdArray[0] = "wall";
		cmdArray[1] = cclgetDataString(Monitor1.osName, 108, -1, 0);
			
		try	{
		  Runtime rt = Runtime.getRuntime();
		  Process child = rt.exec(cmdArray);
		  try	{
		  	runStatus = child.exitValue();
		  	long startTime = System.currentTimeMillis();
		  	while (runStatus != 0)	{
		  		if ((System.currentTimeMillis() - startTime) >= maxRunTime) break;
		  		try	{Thread.sleep(100);}
		  		catch (InterruptedException e) {}
		  		runStatus = child.exitValue();
		  	}
		  }
		  catch (IllegalThreadStateException e) {}
		}
		catch (IOException ex) {}
	}

	/**
	 * Adds one variable binding to pdu2 and returns the same PDU. An unknown type name, or a value
	 * the SNMP library cannot convert, returns null and leaves the PDU unchanged. BITS uses the
	 * same tag as STRING.
	 */
	SnmpPDU addvarbind(SnmpPDU pdu2, SnmpOID oid, String type, String value)
	{
		// ASN.1 type tags
		byte dataType;
		if (type.equals("INTEGER")) dataType =  2;
		else if (type.equals("STRING")) dataType =  4;
		else if (type.equals("GAUGE")) dataType =  66;
		else if (type.equals("TIMETICKS")) dataType =  67;
		else if (type.equals("OPAQUE")) dataType =  68;
		else if (type.equals("IPADDRESS")) dataType =  64;
		else if (type.equals("COUNTER")) dataType =  65;
		else if (type.equals("OID")) dataType =  6;
		else if (type.equals("BITS")) dataType =  4;
		else return null;
		SnmpVar snmpVar = null;
		try{
			snmpVar  = SnmpVar.createVariable(value, dataType);
		}
		catch (SnmpException e) 
		{
			return null;
		}
		SnmpVarBind varbind  = new SnmpVarBind( oid, snmpVar); 
		pdu2.addVariableBinding(varbind);
		return pdu2;
	}

	/**
	 * Worker threads for serial slots 0 to 3. addImmediateCommand and getPortName use the same
	 * slot numbering, with 4 for USB.
	 */
	static ThreadCom1 tCom1=null;
	static ThreadCom1 tCom2=null;
	static ThreadCom1 tCom3=null;
	static ThreadCom1 tCom4=null;
	/**
	 * USB worker started by openUSB; addImmediateCommand routes port index 4 here.
	 */
	static ThreadUSB  tUSB =null;

	/**
	 * Routes a command to the worker for the given slot. If that worker does not exist, or the
	 * index is not 0 to 4, the command is dropped without notice.
	 */
	static void addImmediateCommand (int command,int portIndex)
	{
		switch (portIndex)
		{
		case 0:
			if (tCom1!=null) tCom1.addImmediateCommand (command);
			break;
		case 1:
			if (tCom2!=null) tCom2.addImmediateCommand (command);
			break;
		case 2:
			if (tCom3!=null) tCom3.addImmediateCommand (command);
			break;
		case 3:
			if (tCom4!=null) tCom4.addImmediateCommand (command);
			break;
		case 4:
			if (tUSB!=null) tUSB.addImmediateCommand (command);
			break;
		}
	}

	/**
	 * Shifts the last event into the previous-event slots and stores nEventID with the current
	 * time, always in buffer 0. portIndex -1 applies this to every unit on every listed port, for
	 * a port count of 1 to 5; each unit then reads the clock separately, and upsIndex is ignored.
	 */
	public static void cclwriteLastEvent (int nEventID,int portIndex,int upsIndex)
	{
		if (portIndex == -1)
		{
			int portNo= cclgetDataInt (Monitor1.osName,2201,-1,0);
			if ( (portNo>0) && (portNo<= 5))
			{
				for (int i=0;i<portNo;i++)
				{
					int iPortIndex= cclgetDataInt (Monitor1.osName,2209,i,0);
					if (iPortIndex!=-1)
					{
						int upsNo= cclgetDataInt (Monitor1.osName,2203,iPortIndex,0);
						for (int j=0;j<upsNo;j++)
						{
							//先读最后一笔事件并设为次后一笔事件
							int tmpInt=cclgetUPSInfoInt (Monitor1.osName,706,iPortIndex,j,-1,0);
							cclsetUPSInfoData (Monitor1.osName,705,tmpInt,"",-1,iPortIndex,j,-1,0);
							long tmpLong=cclgetUPSInfoLong (Monitor1.osName,710,iPortIndex,j,0);
							cclsetUPSInfoData (Monitor1.osName,709,-1,"",tmpLong,iPortIndex,j,-1,0);
							cclsetUPSInfoData (Monitor1.osName,706,nEventID,"",-1,iPortIndex,j,-1,0);
							cclsetUPSInfoData (Monitor1.osName,710,-1,"",System.currentTimeMillis(),iPortIndex,j,-1,0);
						}
					}
				}
			}
		}
		else
		{
			//先读最后一笔事件并设为次后一笔事件
			int tmpInt=cclgetUPSInfoInt (Monitor1.osName,706,portIndex,upsIndex,-1,0);
			cclsetUPSInfoData (Monitor1.osName,705,tmpInt,"",-1,portIndex,upsIndex,-1,0);
			long tmpLong=cclgetUPSInfoLong (Monitor1.osName,710,portIndex,upsIndex,0);
			cclsetUPSInfoData (Monitor1.osName,709,-1,"",tmpLong,portIndex,upsIndex,-1,0);
			cclsetUPSInfoData (Monitor1.osName,706,nEventID,"",-1,portIndex,upsIndex,-1,0);
			cclsetUPSInfoData (Monitor1.osName,710,-1,"",System.currentTimeMillis(),portIndex,upsIndex,-1,0);
		}
	}

	/**
	 * Builds a log line for an event and passes it to mEventLogRecord. The location text is the
	 * UPS name, a module suffix for event 16 with module 1 to 6, the EVENT_UPSINPORT text and the
	 * port; without a UPS name it starts at the EVENT_UPSINPORT text. IDs with no case here are
	 * resolved through ResConstants.getEPEventResID.
	 */
	public static void writeEventLog (int Event_ID,String sPort,String sUPS,String sFaultCode,int iModuleIndex)
	{
		String sMsg="";
		String s2="";

		if (sUPS!=null && !sUPS.equals(""))
		{
			if (Event_ID == 16 && iModuleIndex>0&& iModuleIndex<= 6)
			{
				s2=sUPS+mgetResourceMsg("ModuleName")+String.valueOf(iModuleIndex);
			    s2 += mgetResourceMsg("EVENT_UPSINPORT");
			    s2+=sPort;
			}
			else
			{
				s2= sUPS;
				s2+=mgetResourceMsg("EVENT_UPSINPORT");
				s2+=sPort;
			}
		}
		else
		{
			s2 = mgetResourceMsg("EVENT_UPSINPORT");
			s2+=sPort;
		}


		switch (Event_ID)
		{
		case 0:
		 	sMsg=mgetResourceMsg("EVENT_POWER_FAILURE");
		   break;
		case 1:
			sMsg=mgetResourceMsg("EVENT_BATTERY_LOW");
		   break;
		case 2:
			sMsg=mgetResourceMsg("EVENT_SHUTDOWN");
		   break;
		case 3:
			sMsg=mgetResourceMsg("EVENT_POWER_RESTORE");
		   break;
		case 4:
			sMsg=mgetResourceMsg("EVENT_COMM_LOST");
		   break;
		case 5:
			sMsg=mgetResourceMsg("EVENT_COMM_NORMAL");
		   break;
		case 6:
			sMsg=mgetResourceMsg("EVENT_OVERLOAD");
		   break;
		case 7:
			sMsg=mgetResourceMsg("EVENT_OUTPUT_NORMAL");
		   break;
		case 8:
			sMsg=mgetResourceMsg("EVENT_BATTERY_EXHAUST");
		   break;
		case 9:
			sMsg=mgetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
		   break;
		case 10:
			sMsg=mgetResourceMsg("EVENT_BYPASS");
		   break;
		case 11:
			sMsg=mgetResourceMsg("EVENT_ON_BATTERY");
		   break;
		case 12:
			sMsg=mgetResourceMsg("EVENT_TEST_PASSED");
		   break;
		case 13:
			sMsg=mgetResourceMsg("EVENT_TEST_FAILED");
		   break;
		case 14:
			sMsg=mgetResourceMsg("EVENT_TEST_ABORTED");
		   break;
		case 15:
			sMsg=mgetResourceMsg("EVENT_MONITOR_BOOT");
		   break;
		case 16:
		   {
			String s=mgetResourceMsg("EP_UPSFail");
			
			//append the fault code to the UPS fail message
			if ((!s.equals("")) && !sPort.equals(""))
			{
			    // The fault code is appended only when both the message text and the port are
			    // non-empty.
			    s+=sFaultCode;
			}
			
			sMsg = s;
           }
        break;
		case 17:
			sMsg=mgetResourceMsg("EVENT_AGENTSTOP");
		   break;
		case 18:
			sMsg=mgetResourceMsg("EVENT_SHUTDOWNBYOTHER");
		   break;
		case 19:
			sMsg=mgetResourceMsg("EVENT_DAYCLOSE");
		   break;
		case 20:
			sMsg=mgetResourceMsg("EVENT_WEEKCLOSE");
		   break;
		case 21:
			sMsg=mgetResourceMsg("EVENT_TESTSTART");
		   break;
		case 22:
			sMsg=mgetResourceMsg("EVENT_TESTCANCEL");
		   break;
		case 23:
			sMsg=mgetResourceMsg("EVENT_DAYTESTSTART");
		   break;
		case 24:
			sMsg=mgetResourceMsg("EVENT_DAYTESTCANCEL");
		   break;
		case 25:
			sMsg=mgetResourceMsg("EVENT_DAYTESTEND");
		   break;
		case 26:
			sMsg=mgetResourceMsg("EVENT_MONTHTESTBEGIN");
		   break;
		case 27:
			sMsg=mgetResourceMsg("EVENT_MONTHTESTCANCEL");
		   break;
		case 28:
			sMsg=mgetResourceMsg("EVENT_MONTHTESTEND");
		   break;
		case 29:
			sMsg=mgetResourceMsg("EVENT_LOADHIGH");
		   break;
		case 30:
			sMsg=mgetResourceMsg("EVENT_LOADUNBANLANCE");
		   break;
		case 31:
			sMsg=mgetResourceMsg("EVENT_PHASEWRONG");
		   break;
		case 32:
			sMsg=mgetResourceMsg("EVENT_BATNOTENGAGED");
		   break;
		case 33:
			sMsg=mgetResourceMsg("EVENT_INTERNALWARN");
		   	break;
		case 34:
			sMsg=mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
			break;
		case 35:
			sMsg= mgetResourceMsg("EVENT_COVER_OPEN");
			break;
		case 36:
 			sMsg=mgetResourceMsg("EVENT_BYPASS_ABNORMAL");
			break;
		case 37:
			sMsg=mgetResourceMsg("Warning_EpoActive");
			break;
		case 38:
			sMsg=mgetResourceMsg("Warning_ModuleUnLock");
			break;
		case 39:
			sMsg=mgetResourceMsg("Warning_IPNLoss");
           	break;
		case 40:
			sMsg=mgetResourceMsg("Warning_LinePhaseErr");
           	break;
		case 41:
			sMsg=mgetResourceMsg("Warning_OverChg");
           	break;
		case 42:
			sMsg=mgetResourceMsg("Warning_BatReverse");
           	break;
		case 43:
			sMsg=mgetResourceMsg("Warning_FanLock");
           	break;
		case 44:
			sMsg=mgetResourceMsg("Warning_ChgFail");
       		break;
		case 45:
			sMsg=mgetResourceMsg("Warning_ErrorLocation");
           	break;
		case 46:
			sMsg=mgetResourceMsg("Warning_TurnOnAbnormal");
			break;
		case 47:
			sMsg=mgetResourceMsg("Warning_RedundantLoss");
   		break;
		case 48:
			sMsg=mgetResourceMsg("EP_Contrary");
   		break;
		case 61:
			sMsg=mgetResourceMsg("EVENT_INVERTER_FAILURE");
			break;
		case 62:
			sMsg=mgetResourceMsg("EVENT_INVERTER_OVERLOADING");
			break;
		case 63:
			sMsg=mgetResourceMsg("EVENT_INVERTER_FANFAILURE");
			break;
		case 64:
			sMsg=mgetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP");
			break;
		case 65:
			sMsg=mgetResourceMsg("EVENT_INVERTER_INPUTABNORMAL");
			break;
		case 66:
			sMsg=mgetResourceMsg("EVENT_INVERTER_LOWVOLTOFF");
			break;
		case 68:
			sMsg=mgetResourceMsg("EVENT_INVERTER_BUSOVER");
			break;
		case 69:
			sMsg=mgetResourceMsg("EVENT_INVERTER_BUSUNDER");
			break;
		case 70:
			sMsg=mgetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL");
			break;
		case 71:
			sMsg=mgetResourceMsg("EVENT_INVERTER_OUTPUTSHORT");
			break;
		case 72:
			sMsg=mgetResourceMsg("EVENT_INVERTER_VOLTLOW");
			break;
		case 73:
			sMsg=mgetResourceMsg("EVENT_INVERTER_VOLTHIGH");
			break;
		case 74:
			sMsg=mgetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE");
			break;
		case 75:
			sMsg=mgetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT");
			break;
		case 76:
			sMsg=mgetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT");
			break;
		case 77:
			sMsg=mgetResourceMsg("EVENT_INVERTER_EPO");
			break;
		case 78:
			sMsg=mgetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP");
			break;
		case 79:
			sMsg=mgetResourceMsg("EVENT_INVERTER_SOFTFAIL");
			break;
		case 80:
			sMsg=mgetResourceMsg("EVENT_INVERTER_EPROMFAILURE");
			break;
		case 81:
			sMsg=mgetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT");
			break;
		case 82:
			sMsg=mgetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR");
			break;
		case 83:
			sMsg=mgetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN");
			break;
		case 84:
			sMsg=mgetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR");
			break;
		case 85:
			sMsg=mgetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE");
			break;
		case 86:
			sMsg=mgetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS");
			break;
		case 87:
			sMsg=mgetResourceMsg("EVENT_INVERTER_OUTPUT");
			break;
		case 93:
			sMsg=mgetResourceMsg("EVENT_STS_BYPASSNOUSE");
			break;

		case 95:
			sMsg=mgetResourceMsg("EVENT_STS_RELAYOPEN");
			break;
		case 96:
			sMsg=mgetResourceMsg("EVENT_STS_SR1SHORT");
			break;
		case 97:
			sMsg=mgetResourceMsg("EVENT_STS_SR2SHORT");
			break;
		case 98:
			sMsg=mgetResourceMsg("EVENT_STS_FAULTMODE");
			break;
		case 99:
			sMsg=mgetResourceMsg("EVENT_STS_FANFAILURE");
			break;
		case 100:
			sMsg=mgetResourceMsg("EVENT_STS_EPROMFAILURE");
			break;
		case 102:
			sMsg=mgetResourceMsg("EVENT_STS_INVERTERNOTUSE");
			break;
		case 103:
			sMsg=mgetResourceMsg("EVENT_STS_MAINSNOTUSE");
			break;
		case 104:
			sMsg=mgetResourceMsg("EVENT_STS_OUTPUTOVERLOAD");
			break;
		case 105:
			sMsg=mgetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT");
			break;
		case 106:
			sMsg=mgetResourceMsg("EVENT_STS_INVCAPABLIMIT");
			break;
		case 107:
			sMsg=mgetResourceMsg("EVENT_STS_INVERTERBYPASS");
			break;
		case 108:
			sMsg=mgetResourceMsg("EVENT_STS_OVERTEMPERATURE");
			break;
		case 109:
			sMsg=mgetResourceMsg("EVENT_STS_MBSABNORMAL");
			break;
		case 110:
			sMsg=mgetResourceMsg("EVENT_STS_CONTROLPOWERFAIL");
			break;
		case 112:
			sMsg=mgetResourceMsg("EVENT_STS_OUTPUTABNORMAL");
			break;
			//systemctr
		case 125:
			sMsg=mgetResourceMsg("EVENT_SYSTEM_BATTERY_LOW");
			break;
		case 126:
			sMsg=mgetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
			break;
		case 127:
			sMsg=mgetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
			break;
		case 128:
			sMsg=mgetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
			break;
		case 129:
			sMsg=mgetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
			break;
			//Rect
		case 157:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_OVERVOLT");
			break;
		case 158:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE");
			break;
		case 159:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN");
			break;
		case 160:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_PROTECTION");
			break;
		case 161:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_FANFAILURE");
			break;
		case 162:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE");
			break;
		case 163:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT");
			break;
		case 164:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP");
			break;
		case 165:
			sMsg=mgetResourceMsg("EVENT_RECTIFIER_ACFAULT");
			break;
        case 172:
            sMsg=mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
            break;
        case 173:
            sMsg=mgetResourceMsg("EVENT_INVERTER_LOST");
            break;
        case 174:
            sMsg=mgetResourceMsg("EVENT_STS_LOST");
            break;
        case 175:
            sMsg=mgetResourceMsg("EVENT_RECTIFIER_LOST");
            break;
        case 176:
            sMsg=mgetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE");
            break;
        case 177:
            sMsg=mgetResourceMsg("EVENT_S1_VOLT_OUT");
            break;
        case 178:
            sMsg=mgetResourceMsg("EVENT_S1_FREQ_OUT");
            break;
        case 179:
            sMsg=mgetResourceMsg("EVENT_S1_UNSTABLE");
            break;
        case 180:
            sMsg=mgetResourceMsg("EVENT_S2_VOLT_OUT");
            break;
        case 181:
            sMsg=mgetResourceMsg("EVENT_S2_FREQ_OUT");
            break;
        case 182:
            sMsg=mgetResourceMsg("EVENT_S2_UNSTABLE");
            break;
        case 183:
            sMsg=mgetResourceMsg("EVENT_OVERLOAD_ALARM");
            break;
        case 184:
            sMsg=mgetResourceMsg("EVENT_OVER_CURRENT");
            break;
        case 185:
            sMsg=mgetResourceMsg("EVENT_EPO_ACTIVE");
            break;
        case 186:
            sMsg=mgetResourceMsg("EVENT_OVERLOAD_FAULT");
            break;
        case 187:
            sMsg=mgetResourceMsg("EVENT_STICK_FAULT");
            break;
        case 188:
            sMsg=mgetResourceMsg("EVENT_OVER_TEMP");
            break;
        case 189:
            sMsg=mgetResourceMsg("EVENT_NO_OUT");
            break;
        case 190:
            sMsg=mgetResourceMsg("EVENT_BUZZER_SILENCE");
            break;

		default:
			sMsg=mgetResourceMsg(ResConstants.getEPEventResID(Event_ID));
			break;
		}
		// An empty message, such as one from a missing resource, means nothing is logged.
		if (!sMsg.equals(""))
		{
			String tmpStr=mgetResourceMsg("UPS_NAME");
			int len=tmpStr.length();
         	// The first occurrence of the UPS_NAME text is replaced by the location. If it is
         	// absent, the location and a space go in front. If UPS_NAME itself is missing,
         	// indexOf("") returns 0 and the location is inserted at the start without a space.
         	int i= sMsg.indexOf(tmpStr,0);  //search substr position
			if (i!=-1)							//if find sub substr
			{	sMsg=sMsg.substring(0,i)+s2+sMsg.substring(i+len,sMsg.length());}
   	        	else
	           	{	s2=s2+" ";
    	        	sMsg=s2+sMsg;
	           	}
			mEventLogRecord (Monitor1.osName,Event_ID,sMsg,sPort,sUPS,sFaultCode,iModuleIndex);
		}
	}

    // Data slots: 1925 = local IP addresses, 1927 = broadcast addresses, 1926 = their count
    void cclsetWinBCastIP() {
        // Parses ipconfig output one character at a time, handling each line at its line feed. A
        // line with "IP" and ":" gives an address. The next line without "IP" is read as that
        // address's net mask, and the broadcast derived through getBcastIP is stored at the same
        // position. At most 100 pairs are kept.
        String sIP = "";
        String tmpString;
        String ccltmp = "";
        String[] cmdArray = new String[1];
        cmdArray[0] = "ipconfig";
        String strtmp;
        Process child;
        int bcastNo = 0;
        int first;
        int second = 0;
        int readMask = 0; // a flag for getting BCast IP Address

        try {
            Runtime rt = Runtime.getRuntime();
            child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while(true) {
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        first = ccltmp.indexOf("IP",0);
                        if (first != -1) {
                            second = ccltmp.indexOf(":",first);
                            if (second != -1) {
                                // The value starts two characters after the colon and drops the
                                // last three characters of the line, or the last two for code 29.
                                if (Monitor1.osName == 29)
                                    strtmp = ccltmp.substring(second+2, ccltmp.length()-2);
                                else
                                    strtmp = ccltmp.substring(second+2, ccltmp.length()-3);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    cclsetData(Monitor1.osName,1925,-1,strtmp,bcastNo,0);
                                    readMask = 1;
                                }
                            }
                        } else if (readMask == 1) {
                            // the line after an IP address line holds the net mask
                            readMask = 0;
                            // first is -1 on this line, and indexOf treats a negative start as 0,
                            // so the colon is searched from the start of the line.
                            second = ccltmp.indexOf(":",first);
                            if (second != -1) {
                                if (Monitor1.osName == 29)
                                    strtmp = ccltmp.substring(second+2, ccltmp.length()-2);
                                else
                                    strtmp = ccltmp.substring(second+2, ccltmp.length()-3);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    tmpString = cclgetDataString(Monitor1.osName,1925,bcastNo,0);
                                    tmpString = getBcastIP(tmpString,strtmp);
                                    cclsetData(Monitor1.osName,1927,-1,tmpString,bcastNo,0);
                                    bcastNo++;
                                    if (bcastNo >= 100)
                                        break;
                                }
                            }
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            tmpString = "";
            for (int j=0; j<bcastNo; j++) {
                tmpString = tmpString + cclgetDataString(Monitor1.osName,1925,j,0);
                tmpString = tmpString + ",";
            }

            // If Monitor1.localHostAddress was not among the parsed addresses, it is written at
            // position 0 with a /24 broadcast, replacing whatever was found there. The count is
            // not changed, so with no parsed pairs 1926 stays 0.
            sIP = Monitor1.localHostAddress;
            if(tmpString.indexOf(sIP)==-1){
              cclsetData(Monitor1.osName,1925,-1,sIP,0,0);
              tmpString = getBcastIP(sIP,"255.255.255.0");
              cclsetData(Monitor1.osName,1927,-1,tmpString,0,0);
            }

            cclsetData(Monitor1.osName,1926,bcastNo,"",-1,0);
            in.close();
        } catch (Exception e) {
        }
    }

    String getBcastIP(String sIP, String sNetMask) {
        StringBuffer sBcastIP = new StringBuffer("");
        if(sutil.sutilCheckIPAddress(sIP) == 1 && sutil.sutilCheckIPAddress(sNetMask) == 1){
            int first = 0;
            int second = 0;
            int three = 0;
            int four = 0;
            int i = 0;
            String s1,s2;
            int k1,k2,k3;
            for (i = 0; i < 3; i++) {
                second = sIP.indexOf('.', first);
                four = sNetMask.indexOf('.', three);
                if (second == -1 || four == -1) {
                    return "255.255.255.255";
                }
                s1 = sIP.substring(first,second);
                s2 = sNetMask.substring(three,four);
                try{
                  k1 = Integer.parseInt(s1);
                }
                catch(Exception e){
                  return "255.255.255.255";
                }
                try{
                  k2 = Integer.parseInt(s2);
                }
                catch(Exception e){
                  return "255.255.255.255";
                }
                k3 = k1|(0xff&(~k2));
                sBcastIP.append(String.valueOf(k3) + ".");
                first = second+1;
                three = four+1;
            }
            s1 = sIP.substring(first,sIP.length());
            s2 = sNetMask.substring(three,sNetMask.length());
            try{
              k1 = Integer.parseInt(s1);
            }
            catch(Exception e){
              return "255.255.255.255";
            }
            try{
              k2 = Integer.parseInt(s2);
            }
            catch(Exception e){
              return "255.255.255.255";
            }
            k3 = k1|(0xff&(~k2));
            sBcastIP.append(String.valueOf(k3));
        }

        if(sutil.sutilCheckIPAddress(sBcastIP.toString()) == 1){
          return sBcastIP.toString();
        }
        else{
            return "255.255.255.255";
        }
    }

    public void cclsetLinuxBCastIP() {
        String ccltmp = "";
        String[] cmdArray = new String[1];
        cmdArray[0] = "ifconfig";
        String strtmp;
        Process child;
        int bcastNo = 0;
        try {
            Runtime rt = Runtime.getRuntime();
            child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();

            while(true) {
                int first, second;
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        first = ccltmp.indexOf("inet addr:",0);
                        if (first != -1) {
                            second = ccltmp.indexOf(" ",first+10);
                            if (second != -1) {
                                strtmp = ccltmp.substring(first+10,second);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    cclsetData(Monitor1.osName,1925,-1,strtmp,bcastNo,0);
                                }
                            }
                        }
                        first = ccltmp.indexOf("Bcast:",0);
                        if (first != -1) {
                            second = ccltmp.indexOf(" ",first);
                            if (second != -1) {
                                strtmp = ccltmp.substring(first+6,second);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    cclsetData(Monitor1.osName,1927,-1,strtmp,bcastNo,0);
                                    bcastNo++;
                                    if (bcastNo >= 100)
                                        break;
                                }
                            }
                        } else {
                            strtmp = cclgetDataString(Monitor1.osName,1925,bcastNo,0);
                            if(sutil.sutilCheckIPAddress(strtmp) == 1){
                              util u1 = new util();
                              strtmp = u1.getBcastIP(strtmp,"255.255.255.0");

                              cclsetData(Monitor1.osName,1927,-1,strtmp,bcastNo,0);
                              bcastNo++;
                              if (bcastNo >= 100)
                                  break;
                            }
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            cclsetData(Monitor1.osName,1926,bcastNo,"",-1,0);
            in.close();
        } catch (Exception e) {
        }
    }

    /**
     * Parses "ifconfig -a" output with "inet <addr>" and "broadcast <addr>". The broadcast runs to
     * the end of the line minus the line feed, so it must be the last field. Only a valid
     * broadcast advances the position, so an address line without one is overwritten by the next.
     */
    public void cclsetAIXBCastIP() {
        String ccltmp = "";
        String[] cmdArray = new String[2];
        cmdArray[0] = "ifconfig";
        cmdArray[1] = "-a";
        String strtmp;
        Process child;
        int bcastNo = 0;
        try {
            Runtime rt = Runtime.getRuntime();
            child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while(true) {
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        int first, second;
                        first = ccltmp.indexOf("inet ",0);
                        if (first != -1) {
                            second = ccltmp.indexOf(" ",first+5);
                            if (second != -1) {
                                strtmp = ccltmp.substring(first+5,second);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    cclsetData(Monitor1.osName,1925,-1,strtmp,bcastNo,0);
                                }
                            }
                        }
                        first = ccltmp.indexOf("broadcast ",0);
                        if (first != -1) {
                            strtmp = ccltmp.substring(first+10,ccltmp.length()-1);
                            if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName,1927,-1,strtmp,bcastNo,0);
                                bcastNo++;
                                if (bcastNo >= 100)
                                    break;
                            }
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            cclsetData(Monitor1.osName,1926,bcastNo,"",-1,0);
            in.close();
        } catch (Exception e) {
        }
    }

    /**
     * Same as cclsetAIXBCastIP, except the broadcast ends at the next space, or at the line end
     * when no space follows, so fields after it are allowed.
     */
    public void cclsetTRU64BCastIP() {
        String ccltmp = "";
        String[] cmdArray = new String[2];
        cmdArray[0] = "ifconfig";
        cmdArray[1] = "-a";
        String strtmp;
        Process child;
        int bcastNo = 0;
        try {
            Runtime rt = Runtime.getRuntime();
            child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while(true) {
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        int first, second;
                        first = ccltmp.indexOf("inet ",0);
                        if (first != -1) {
                            second = ccltmp.indexOf(" ",first+5);
                            if (second != -1) {
                                strtmp = ccltmp.substring(first+5,second);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    cclsetData(Monitor1.osName,1925,-1,strtmp,bcastNo,0);
                                }
                            }
                        }
                        first = ccltmp.indexOf("broadcast ",0);
                        if (first != -1) {
                            second = ccltmp.indexOf(" ",first+10);
                            if (second == -1)
                                second = ccltmp.length()-1;
                            strtmp = ccltmp.substring(first+10,second);
                            if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName,1927,-1,strtmp,bcastNo,0);
                                bcastNo++;
                                if (bcastNo >= 100)
                                    break;
                            }
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            cclsetData(Monitor1.osName,1926,bcastNo,"",-1,0);
            in.close();
        } catch (Exception e) {
        }
    }

    /**
     * Queries lan0 and then lan1 with the same parsing as cclsetAIXBCastIP. The position and the
     * line buffer carry over, so lan1 entries follow lan0's and 1926 is rewritten with the
     * combined count. A failure on lan0 does not stop lan1.
     */
    public void cclsetHpUxBCastIP() {
        String ccltmp = "";
        String[] cmdArray = null;
        int bcastNo = 0;
        cmdArray = new String[2];
        cmdArray[0] = "ifconfig";
        cmdArray[1] = "lan0";
        try {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while(true) {
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        int first, second;
                        first = ccltmp.indexOf("inet ",0);
                        if (first != -1) {
                            second = ccltmp.indexOf(" ",first+5);
                            if (second != -1) {
                                String strtmp = ccltmp.substring(first+5,second);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    cclsetData(Monitor1.osName,1925,-1,strtmp,bcastNo,0);
                                }
                            }
                        }
                        first = ccltmp.indexOf("broadcast ",0);
                        if (first != -1) {
                            String strtmp = ccltmp.substring(first+10,ccltmp.length()-1);
                            if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName,1927,-1,strtmp,bcastNo,0);
                                bcastNo++;
                                if (bcastNo >= 100)
                                    break;
                            }
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            cclsetData(Monitor1.osName,1926,bcastNo,"",-1,0);
            in.close();
        } catch (Exception e) {
        }
        cmdArray[0] = "ifconfig";
        cmdArray[1] = "lan1";
        try {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while(true) {
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        int first, second;
                        first = ccltmp.indexOf("inet ",0);
                        if (first != -1) {
                            second = ccltmp.indexOf(" ",first+5);
                            if (second != -1) {
                                String strtmp = ccltmp.substring(first+5,second);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    cclsetData(Monitor1.osName,1925,-1,strtmp,bcastNo,0);
                                }
                            }
                        }
                        first = ccltmp.indexOf("broadcast ",0);
                        if (first != -1) {
                            String strtmp = ccltmp.substring(first+10,ccltmp.length()-1);
                            if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName,1927,-1,strtmp,bcastNo,0);
                                bcastNo++;
                                if (bcastNo >= 100)
                                    break;
                            }
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            cclsetData(Monitor1.osName,1926,bcastNo,"",-1,0);
            in.close();
        } catch (Exception e) {
        }
    }

    public void cclsetNetWareBCastIP() {
        int ipNo = 0;
        int bcastNo = 0;
        try {
                String strtmp = Monitor1.localHostAddress;
                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                    cclsetData(Monitor1.osName,1925,-1,strtmp,ipNo,0);
                }
                int indexofDot = strtmp.lastIndexOf(".");
                String tmpString = strtmp.substring(0, indexofDot+1) + "255";
                if (sutil.sutilCheckIPAddress(tmpString) == 1) {
                    cclsetData(Monitor1.osName,1927,-1,tmpString,bcastNo,0);
                }
                ipNo++;
                bcastNo++;
            cclsetData(Monitor1.osName,1926,ipNo,"",-1,0);
        } catch (Exception e){
        }
    }

    /**
     * Replaces the first occurrence of the UPS_NAME resource text, or else of "UPS", with upsName.
     * With UPS_NAME set to "UPS", "UPS overload" and "Rack A" give "Rack A overload". If UPS_NAME
     * is missing, the empty text is found at position 0 and upsName is simply put in front.
     */
    public String utilTransferUPS(String s1, String upsName){
        String tmpStr = "";
        tmpStr = mgetResourceMsg("UPS_NAME");
        int i = s1.indexOf(tmpStr,0);
        if (i == -1) {
            tmpStr = "UPS";
            i = s1.indexOf(tmpStr,0);
        }
        int len = tmpStr.length();
        if (i != -1) {
            tmpStr = s1.substring(0,i)+upsName;
            tmpStr = tmpStr+s1.substring(i+len,s1.length());
        } else {
            tmpStr = s1;
        }
        return tmpStr;
    }

    /**
     * Returns the thread slot stored in 2209 for the port list entry whose name equals sPortName,
     * or -1 when none matches. The loop bound is the port count from 2201.
     */
    int utilGetPortIndex(String sPortName){
        int portIndex = -1;
        int upsNo = cclgetDataInt(Monitor1.osName,2201,-1,0);
        String tmpString;
        for (int i=0; i<upsNo; i++) {
            tmpString = cclgetDataString(Monitor1.osName,2202,i,0);
            if(tmpString.equals(sPortName)){
                portIndex = cclgetDataInt(Monitor1.osName,2209,i,0);
                break;
            }
        }
        return portIndex;
    }

    /**
     * For every configured name in 2208 that is not among the javax.comm serial ports (type 1,
     * PORT_SERIAL), registers it as a serial port, except on code 21. The enumeration is fetched
     * again for each name because the search consumes it; the labelled break leaves the search at
     * the first match.
     */
    static void updateCOMPort() {
        if (Monitor1.osName == 6 && sutil.isIntelArch())
            return;

        String sPCPortName;
        int pcPortNo = cclgetDataInt(Monitor1.osName,2207,-1,0);
        int bFound;
        for (int i =0; i < pcPortNo; i++) {
            bFound = 0;
          sPCPortName = cclgetDataString(Monitor1.osName,2208,i,0);
            Enumeration autoports = CommPortIdentifier.getPortIdentifiers();
            search:
            {
                if (autoports != null) {
                CommPortIdentifier autoportId;
                    while (autoports.hasMoreElements()) {
                      autoportId = (CommPortIdentifier) autoports.nextElement();
                        if ((autoportId.getPortType() == 1) && (autoportId.getName().equals(sPCPortName))) {
                            bFound = 1;
                            break search;
                        }
                    }
                }
            }
            if (bFound != 1 && Monitor1.osName != 21)
                    CommPortIdentifier.addPortName(sPCPortName, 1, null);
        }
    }

    /**
     * True only when the name exactly equals one of the configured names in 2208. When the server
     * cannot be reached, the count fallback makes the loop empty and the result false.
     */
    boolean checkPortExist(String sPortName){
        boolean bReturn = false;
        String sPCPortName;
        int pcPortNo = cclgetDataInt(Monitor1.osName,2207,-1,0);
        for(int i =0; i < pcPortNo; i++) {
          sPCPortName = cclgetDataString(Monitor1.osName,2208,i,0);
            if(sPCPortName.equals(sPortName)){
                bReturn = true;
                break;
            }
        }
        return bReturn;
    }

    /**
     * Runs ./Xstatus from the working directory and returns 1 as soon as an output line contains
     * "pid". Otherwise returns -1, which is also the result when the program cannot be started.
     */
    public int cclLinuxXServer() {
        String ccltmp = "";
        String[] cmdArray = new String[1];
        cmdArray[0] = "./Xstatus";
        Process child;

        int first;
        try {
            Runtime rt = Runtime.getRuntime();
            child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while (true) {
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        first = ccltmp.indexOf("pid",0);
                        if (first != -1) {
                            return 1;
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            in.close();
            return -1;
        } catch (Exception e) {
        }
        return -1;
    }

    /**
     * Runs "ps -ef" and returns 1 if any line contains "/usr/X11R6/", otherwise -1.
     */
    public int cclsuseLinuxXServer() {
        String ccltmp = "";
        String[] cmdArray = new String[2];
        cmdArray[0] = "ps";
        cmdArray[1] = "-ef";
        Process child;

        int first = -1;
        int run = -1;
        try {
            Runtime rt = Runtime.getRuntime();
            child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while (true) {
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        first = ccltmp.indexOf("/usr/X11R6/",0);
                        if (first != -1) {
                            run = 1;
                            break;
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            in.close();
            return run;
        } catch (Exception e) {
        }
        return run;
    }

    /**
     * The argument is not used. The result is always the user.dir property, the JVM's working
     * directory.
     */
    String getPath(int osName){
        return System.getProperty("user.dir");
    }

    /**
     * Registers this object's quit method as the handler for the platform quit event.
     * getDeclaredMethod finds only a quit method declared in util itself. Any failure is printed
     * to standard error and leaves no handler set.
     */
    public void registerForMacOSXEvents() {
        try {
            // register the "quit" method as the OS X quit handler
            OSXAdapter.setQuitHandler(this, getClass().getDeclaredMethod("quit", (Class[])null));
        } catch (Exception e) {
            System.err.println("Error while loading the OSXAdapter:");
            e.printStackTrace();
        }
    }

    /**
     * Returns the port name of the worker in slot 0 to 3, "USB" for slot 4 while any USB thread
     * exists, and "" otherwise.
     */
    public static  String getPortName(int portIndex){
        String sPort = "";
        if(portIndex == 0 && tCom1 != null){
            sPort = tCom1.getPortName();
        } else if (portIndex == 1 && tCom2 != null){
            sPort = tCom2.getPortName();
        } else if (portIndex == 2 && tCom3 != null){
            sPort = tCom3.getPortName();
        } else if (portIndex == 3 && tCom4 != null){
            sPort = tCom4.getPortName();
        }else if (portIndex == 4 && !USBDeviceUtil.usbThreads.isEmpty()){
            sPort = "USB";
        }
        return sPort;
    }

    /**
     * Closes each serial worker that exists, then USB device 0. Each serial close pauses half a
     * second, so closing all four takes at least two seconds.
     */
    public  static void closeAllPorts(){
        if (tCom1 != null){
            new util().closeBBPort1();
        }
        if (tCom2 != null){
            new util().closeBBPort2();
        }
        if (tCom3 != null){
            new util().closeBBPort3();
        }
        if (tCom4 != null){
            new util().closeBBPort4();
        }
        USBDeviceUtil.closeUSB(0);
    }

	// Records the event for a single warning-status bit and stores the matching warning code.
	void setUPSWarnStatusInfo(int statusID, int protocol, int portIndex, int upsIndex)
	{
		 // Bits 0x1 to 0x200 map to events 57 to 66 in order, but the stored codes do not follow
		 // that order: 0x10 gives event 61 and code 49. Combined bits and other values do nothing.
		 switch(statusID)
 		 {
 		        case 1:
 		 			cclwriteLastEvent(57,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,52, "", -1, portIndex, upsIndex, -1, 0);
 		            break;

 		        case 2:
 		 			cclwriteLastEvent(58,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,53, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 4:
 		 			cclwriteLastEvent(59,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,54, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 8:
 		 			cclwriteLastEvent(60,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,57, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 0x10:
 		 			cclwriteLastEvent(61,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,49, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 0x20:
 		 			cclwriteLastEvent(62,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,50, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 0x40:
 		 			cclwriteLastEvent(63,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,51, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 0x80:
 		 			cclwriteLastEvent(64,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,58, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 0x100:
 		 			cclwriteLastEvent(65,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,55, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 0x200:
 		 			cclwriteLastEvent(66,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,56, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        default:
 		        break;
 		 }
	}

    /**
     * True only for codes 8 and 24 with osVersion at least 6, when the os.version property lacks
     * the text isESX looks for and ls finds one of the two release files.
     */
    public static boolean isESXi_4()
    {	
    	if( Monitor1.osName != 8 && Monitor1.osName != 24)
    		return false;

    	if ( Monitor1.osVersion < 6)
    		return false;

    	String osVersion = System.getProperty("os.version");
    	if ( osVersion.indexOf("ESX") >= 0)
    		return false;

    	if  (checkFileExistsOnLinux("/etc/vima-release") || checkFileExistsOnLinux("/etc/vma-release"))
    		return true;
		else 
    		return false;
    }
    
    /**
     * True when the os.version property contains the text searched for.
     */
    public static boolean isESX()
    {
    	String osVersion = System.getProperty("os.version");
    	if (osVersion.indexOf("ESX") >= 0)
    		return true;
    	else
    		return false;
    }

    /**
     * Codes 8 and 24 only; true when ls finds the configuration file.
     */
    public static boolean isSUSE() {
    	
    	if( Monitor1.osName != 8 && Monitor1.osName != 24)
    		return false;

    	if(checkFileExistsOnLinux("/etc/sysconfig/suseconfig"))
    		return true;
    	else 
    		return false;
    }

    /**
     * Error output is not read, so a missing file leaves standard output empty and gives false. A
     * directory lists its contents instead of its own name, so it also gives false.
     */
    public static boolean checkFileExistsOnLinux(String fileString) {
		Runtime rt = Runtime.getRuntime();
		String[] cmdArray = {"ls",fileString};
		boolean ret = false;
		int c=0;
		String resp = ""; 
		
		try {
			Process child =  rt.exec(cmdArray);
			InputStream in = child.getInputStream();
			while( ( c = in.read() ) != -1)
				resp = resp + (char)c;
		
			// True only when ls echoes back exactly the path, apart from surrounding whitespace
			// such as the trailing newline.
			if ( resp.length() > 0 && resp.trim().equals(fileString))
				ret = true;
			else 
				ret = false;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			ret = false;
		}
		
		return ret;
	}

	/**
	 * Shows the warning text from slot 140 in the tray warning dialog and brings the dialog to the
	 * front. The value "-1" means there is nothing to show. Errors are ignored.
	 */
	static void popupWarnAtMac() { // only at macos
		try {
			String warnString = cclgetDataString(Monitor1.osName,140,-1,0);
			if ( warnString != null && !warnString.equals("-1")) {
				TrayIcon2.mPopupWarn(warnString, true);
				TrayIcon2.frontWarnDialog();
			}		
			
		}
		catch(Exception e){}
	}

	/**
	 * Loads local network data from SutilIpv6.getAllNetInfoLocal into the address slots. The
	 * counts in 1926 and 1959 are zeroed first, so an early return or parse failure leaves zero
	 * entries visible.
	 */
	static void cclsetNetInfo()
	{
		String netInfo = SutilIpv6.getAllNetInfoLocal();
		cclsetData(Monitor1.osName,1926,0,"",-1,0);
		cclsetData(Monitor1.osName,1959,0,"",-1,0);
		if ( netInfo == null || netInfo.equals(""))
			return;
		
		// format: count;type;address1;address2;...
		try {
			int index=0,index1=0,index2=0;
			String address;
			
			index = netInfo.indexOf(';',0);
			if(index == -1) return ;

			// A count or type of 0 returns with both counts still zero.
			int count = Integer.parseInt(netInfo.substring(0, index));
			if(count == 0) return ;
			
			index1 = netInfo.indexOf(';',index+1);
			if(index1 == -1) return ;

			int type = Integer.parseInt(netInfo.substring(index+1, index1));
			if(type == 0) return ;

			index1 ++;

			for(int i=0; i< count; i++)
			{
				index2 = -1;
				index2 = netInfo.indexOf(';',index1);
				address = netInfo.substring(index1, index2);				

				int percentIndex=-1;
				percentIndex = address.indexOf('%');

				if(percentIndex != -1) { // "fe80::3:1f24:d6c7:b1c7%5" -> address and scope ID 5
					cclsetData(Monitor1.osName,1925,-1,address.substring(0, percentIndex),i,0);					
					cclsetData(Monitor1.osName,1960,-1,address.substring(percentIndex+1,address.length()),i,0);	
					cclsetData(Monitor1.osName,1927,-1,"",i,0);	

				}
				else { // means don't have scopeID
					cclsetData(Monitor1.osName,1925,-1,address,i,0);	
					cclsetData(Monitor1.osName,1960,-1,"",i,0);

					if(address.indexOf(':') == -1) {  // IPV4 , means bcast
						String bCastIP ="";
						if(Monitor1.osName != 8 && Monitor1.osName != 24) bCastIP = "255.255.255.255";
						else    bCastIP = sutil.cclGetOneSubnetLinux(address);//203.0.113.3 -> 203.0.113.255

						cclsetData(Monitor1.osName,1927,-1,bCastIP,i,0);
					}
					else {  // IPV6
						cclsetData(Monitor1.osName,1927,-1,"",i,0);	
					}
				}
				index1 = index2+1;
			}
			cclsetData(Monitor1.osName,1959,type,"",-1,0);
			cclsetData(Monitor1.osName,1926,count,"",-1,0);
		}
		catch(Exception e){
		}
	}	
	
	/**
	 * Returns all ScopeIDs in string format: for a link-local address all ScopeIDs of
	 * link-local addresses, for a site-local address all ScopeIDs of site-local addresses.
	 * Each scopeID is followed by ;
	 */
	public static String getSendScopeID(String IP) {

		String scopeIDString = "";

		// Applies only to codes other than 8 and 24, and only to a valid non-IPv4 address
		// beginning FE80 or FEC0 in either case; anything else gives "". A scope of "0" is
		// skipped: with fe80::1 scope 5, fe80::2 scope 0 and fec0::1 scope 3 stored, a link-local
		// query returns "5;".
		if(Monitor1.osName != 8 && Monitor1.osName != 24) {	
			if(sutil.sutilCheckIPAddress(IP) == 1 && !sutil.isIPv4Address(IP)) {
				if(IP.startsWith("FE80") || IP.startsWith("fe80") || IP.startsWith("FEC0") || IP.startsWith("fec0") ) {

					String tmpString="";
					int bcastNo = cclgetDataInt(Monitor1.osName,1926,-1,0);
					boolean isLinkLocalAddress = false; // if true-> linklocal else -> SiteLocal
					
					if(IP.startsWith("FE80") || IP.startsWith("fe80")) {
						isLinkLocalAddress = true;
					}

					for(int j=0; j< bcastNo; j++) {
						String sIP = cclgetDataString(Monitor1.osName,1925,j,0);	

						if(isLinkLocalAddress) {
							if(sIP.startsWith("FE80") || sIP.startsWith("fe80") ) {
								tmpString = cclgetDataString(Monitor1.osName,1960,j,0);								
								
								if(!tmpString.equals("0")) {
									scopeIDString += tmpString;
									scopeIDString+=";";
								}
							}
						}
						else {
							if(sIP.startsWith("FEC0") || sIP.startsWith("fec0") ) {
								tmpString = cclgetDataString(Monitor1.osName,1960,j,0);								
								
								if(!tmpString.equals("0")) {
									scopeIDString += tmpString;
									scopeIDString+=";";
								}
							}
						}

					}
				}
			}
		}
		return scopeIDString;
	}

	/**
	 * Starts an interactive bash process for runCmd. Returns null if bash cannot be started.
	 */
	public static Process createProcess() {
		Runtime run = Runtime.getRuntime();  
		Process process = null;
		try {
			process = run.exec("bash");
		} catch (IOException e) {
			e.printStackTrace();
		} 
		return process;
	}

	/**
	 * Feeds each command line to the shell, then closes its input so the shell ends after running
	 * them. After a 500 ms pause it reads standard output and then standard error, each until the
	 * end or the first empty line, joining lines with "\n". The process is destroyed before
	 * returning, so one process serves a single call.
	 */
	public static String runCmd(Process prc, String[] cmd) throws IOException {
		BufferedReader input = new BufferedReader(new InputStreamReader( prc.getInputStream() ));  
		BufferedReader error = new BufferedReader(new InputStreamReader( prc.getErrorStream() ));  
		PrintWriter shell = new PrintWriter(prc.getOutputStream());
		
		for(int i=0; i<cmd.length; i++) {
			shell.println(cmd[i]);
			shell.flush();
		}
		shell.close();
		
		try{
			Thread.sleep(500);
		}catch(InterruptedException e){
			e.printStackTrace();
		} 
		
		String line = "";
		StringBuffer buf = new StringBuffer();
		while ( ( line = input.readLine())!=null ) {
			if(line.equals(""))
				break;
			buf.append(line + "\n");
		}
		while ( ( line = error.readLine())!=null ) {
			if(line.equals(""))
				break;
			buf.append(line + "\n");
		}

		if ( input!=null ) {
			input.close();
		}
		if ( error!=null ) {
			error.close();
		}
		if ( prc!=null ) {
			prc.destroy();
		}
		
		return buf.toString();
	}

	/**
	 * Sends "rem_drv ugen" to the given shell. The output is discarded, and true is returned
	 * whether or not the command worked.
	 */
	public static boolean remUgen(Process pr) {
		String[] cmd = {"rem_drv ugen"};
		String rs = null;
		
		try {
			rs = runCmd(pr, cmd);
		}catch (IOException e) {
			e.printStackTrace();
		} 
		return true;
	}

	/**
	 * True when the grep pipeline prints anything, meaning a line of prtconf output contains the
	 * searched pattern. If runCmd throws, rs stays null and the result is false. A fresh shell is
	 * created for the check.
	 */
	public static boolean hasConquerPlug() {
		String[] cmd ={"prtconf -v | grep 6da,4"};
		String rs = null;
		Process pr = createProcess();
		
		try {
			rs = runCmd(pr, cmd);
		} catch (IOException e) {
		}
	
		if( ! "".equals(rs) && rs!=null) {
			return true;
		}else {
			return false;
		}
	}

	/**
	 * Read in pairs by bindMultiUSBUps, with each pair becoming one "usbA,B" entry, so the length
	 * must stay even. Seven pairs are listed.
	 */
	static final String[] UPSes = { "665", "5161","6da","3","14f0", "c9",
		"6da", "201","3f0", "1f","6da", "4","6da", "5"
	};

/**
 * Unbinds ugen with one shell, then binds it again with a single add_drv command in a new shell
 * that lists every pair in quotes. The command starts add_drv -f -m '* 0666 root sys' -i
 * '"usb665,5161" "usb6da,3" and ends with the last pair and ' ugen. The separator check leaves no
 * space after the final pair.
 */
public static void bindMultiUSBUps() {
	remUgen(createProcess());

	String[] cmd = {"add_drv -f -m '* 0666 root sys' -i '"};
	for(int i=0;i<UPSes.length; i+=2) {
		cmd[0]+="\"usb" + UPSes[i] + "," + UPSes[i+1]+"\"";
		if(i!=UPSes.length-2) {
			cmd[0]+= " ";
		}
	}
	cmd[0]+="' ugen";

	try {
		runCmd(createProcess(), cmd);
	} catch (IOException e) {
		System.out.println("bind five ups to ugen error!");		
	}
	
}




	/**
	 * Writes the port index, command index and UPS index into slot 112: the port as the int value,
	 * the command as the second int and the UPS in the long argument. The command text then goes
	 * into 119 for that UPS. The two writes are separate remote calls.
	 */
	public static void sendImediatelyCommand(String command, int cmdIndex, int portIndex, int upsIndex )
	{
		cclsetDataIntExt(Monitor1.osName,112,portIndex,cmdIndex, upsIndex,0 );
		cclsetUPSInfoData(Monitor1.osName,119,- 1, command , -1,portIndex, upsIndex, - 1 , 0);
	}
	/**
	 * True for a non-null string starting with "GASV". updateRemoteDownAgents adds only such
	 * serials to its key.
	 */
	static public boolean isValidSerialNum(String s)
	{
		if ( s != null && s.startsWith("GASV")) return true; 
		else return false;
	}	
	
	/**
	 * The decision uses Monitor1.osName, not the os argument. Codes 8 and 24 qualify when sutil
	 * reports USB support for the OS version, and codes 9 and 28 always qualify.
	 */
	static public boolean isLibUsbOS(int os)
	{	
		if(( Monitor1.osName == 8 || Monitor1.osName == 24) && sutil.isSupportUsbOnLinux(Monitor1.osVersion))
			return true;
		else if ( Monitor1.osName == 28 || Monitor1.osName == 9)
			return true;

		return false;
	}

	/**
	 * Returns the current time shifted by nSeconds: 90 gives a moment a minute and a half ahead,
	 * and a negative value moves back. Calendar.add carries the seconds into minutes and larger
	 * fields.
	 */
	public static java.util.Date currentAddSeconds (int nSeconds){
		GregorianCalendar objCalendar = null;
		objCalendar = new GregorianCalendar();
		objCalendar.setTime(new java.util.Date());
		try{		
			objCalendar.add(GregorianCalendar.SECOND, nSeconds);
		}
		catch(Exception e){ }
		
		return objCalendar.getTime();
	}

	/**
	 * Returns 1 when the server cannot be asked, the same value as its default, so a failed check
	 * cannot be told apart from a reply of 1.
	 */
	public static int checkMonitorRunning() {
		int cclReturn = 1;
		try {
			cclReturn = Monitor1.myServerObject.checkMonitorRunning();
		} catch (Exception e){cclReturn = 1;}

		return cclReturn;
	}
	
	/**
	 * Zeroes 804 and 821 and reloads 702 from 809 for one unit. clearUPSStatusInfo calls it for
	 * status values 32 and 524288.
	 */
	public static void resetDataOnACRestore(int portIndex, int upsIndex) {
		cclsetUPSInfoData(Monitor1.osName,804,0,"",-1,portIndex, upsIndex,-1,0);
		cclsetUPSInfoData(Monitor1.osName,821,0,"",-1,portIndex, upsIndex,-1,0);
		int tmpInt = cclgetUPSInfoInt(Monitor1.osName,809,portIndex, upsIndex,-1,0);	
		cclsetUPSInfoData(Monitor1.osName,702,tmpInt, "" , -1,portIndex, upsIndex,-1,0);
	}

}
