package monitor1;
import java.applet.AudioClip;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.rmi.Naming;

import privozo.ErrorLog;
import privozo.sutil;

import jalnono.SimpleRMIInterface;

/*
 * Utility methods for starting and stopping the RMI server and client, and for
 * reading and writing UPS data through the RMI server object.
 */
public class util {

  /**
   * Separator used to join a model string and a serial string into one key.
   */
  public static final String MODEL_SERIAL_CONNECTOR = "_";
  /**
   * A single shared instance used for calling the non-static helpers.
   */
  public static util tool = new util();

  static WarnDialog warnFrame;
  static WarnDialog faultFrame;
  static SchDialog schframe;
  static ThreadCom1 tCom1 = null;
  static ThreadCom1 tCom2 = null;
  static ThreadCom1 tCom3 = null;
  static ThreadCom1 tCom4 = null;
  static ThreadUSB tUSB = null;
  static ModemCom modemCom = null;
  static DialModem dialmodem = null;
  static AudioClip mus = null;

  /**
   * These are entries for cases 2, 6 and 21 of startRMIServer, kept as pairs of hex strings in a
   * fixed order. Lookups may depend on a pair's position, so keep pairs together when editing;
   * "6da" appears in several pairs.
   */
  static final String[] UPSes = { "665", "5161", "6da", "3", "14f0", "c9", "6da", "201", "3f0", "1f", "6da", "4", "6da", "5" };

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
      cmdArray[0] = "./jalnoNo.app/Contents/MacOS/jalnoNo";
      cmdArray[1] = "&";
      break;
    case 21:
      cmdArray[0] = "java -cp " + getPath(Monitor1.osName);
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
        // For code 21 the whole command is one string, so exec splits it on whitespace. For other
        // codes, cmdArray is passed as-is, so "&" or "  " reaches the program as a literal
        // argument and not as a shell operator.
        if (osName == 21) {
          rt.exec(cmdArray[0]);
        }
        else {
          rt.exec(cmdArray);
        }
      }
      else {
        rt.exec("Net Start UPSRMI");
      }
    }
    catch (Exception e) {
      System.out.println(e);
      System.exit( -1);
    }
  }

  /**
   * Stop and exit requests are fire-and-forget. Any remote failure, including a null server
   * object, is ignored.
   */
  void stopRMIServer(int platform) {
    try {
      Monitor1.myServerObject.RMIServerStop(platform);
    }
    catch (Exception ee) {
    }
  }

  void exitRMIServer(int platform) {
    try {
      Monitor1.myServerObject.RMIServerExit(platform);
    }
    catch (Exception ee) {}
  }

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
          // The first line of portConfig.rmi is read as "key=port." and the port is the text
          // between the first "=" and the first ".". If "." comes before "=", substring throws,
          // and the exception is swallowed, so the default 2099 is kept.
          int first = cclReturn.indexOf("=");
          int second = cclReturn.indexOf(".");

          // A missing file, an empty file or a line without both characters leaves port at 2099.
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
      // The lookup is tried up to nine times with a 3 second pause between attempts, giving the
      // server about 24 seconds to bind. If every attempt fails, myServerObject keeps whatever
      // value it had before, and every cclXxx wrapper then takes its exception path.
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
      // This is the short variant: three tries with 1 second pauses, about 2 seconds of waiting in
      // all.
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

  void setAUPSMasterData(int portIndex) {
    try {
      Monitor1.myServerObject.setAUPSMasterData(portIndex);
    }
    catch (Exception ee) {
    }
  }

  void cclcopy3A3ModuleData(int portIndex, int upsIndex, int totalCnt) {
    try {
      Monitor1.myServerObject.copy3A3ModuleData(portIndex, upsIndex, totalCnt);
    }
    catch (Exception ee) {
    }
  }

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
    long currentTime = System.currentTimeMillis();
    // Both the port count and each port's index come from buffer viewBuffer; the loop runs only
    // when the count is 1 to 5, so a failed read (-1001) or 0 skips every UPS.
    int portNo = cclgetDataInt(Monitor1.osName, 2201, -1, viewBuffer);
    if ( (portNo > 0) && (portNo <= 5)) {
      for (int i = 0; i < portNo; i++) {
        int portIndex = cclgetDataInt(Monitor1.osName, 2209, i, viewBuffer);
        // A port index of -1 marks an unused slot and is skipped.
        if (portIndex != -1) {
          int upsNo = cclgetDataInt(Monitor1.osName, 2203, portIndex, viewBuffer);
          for (int j = 0; j < upsNo; j++) {
            // The old current event (706) is copied into 705 and its time (710) into 709 before
            // 706 and 710 are overwritten; doing the writes in the other order would lose the
            // previous status.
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
   * Adds addCount (which may be negative) to field 702 only when it is above 0 and no more than
   * oldBackup, and never lets it go below 0. For example, 120 with addCount -150 becomes 0.
   */
  void updateCountdownTimer(int oldBackup, int addCount, int viewBuffer, int portIndex, int upsIndex) {
    long currentTime = System.currentTimeMillis();
    int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1, viewBuffer);
    if ( (tmpInt > 0) && (tmpInt <= oldBackup)) {
      tmpInt += addCount;
      // This clamp keeps a negative addCount from leaving a negative value in 702.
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
    int cclReturn = 1;
    try {
      cclReturn = Monitor1.myServerObject.setData(platform, index, dataInt,
                                                  dataString, dataLong,
                                                  bufferIndex);
    }
    catch (Exception ee) {}
    return cclReturn;
  }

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

  public long cclgetDataLong(int platform, int index, int bufferIndex) {
    long cclReturn = 1L;
    try {
      cclReturn = Monitor1.myServerObject.getDataLong(platform, index, bufferIndex);
    }
    catch (Exception ee) {}
    return cclReturn;
  }

  public static int cclgetDataInt(int platform, int index, int arrayIndex,
                                  int bufferIndex) {
    int cclReturn = 1;
    try {
      cclReturn = Monitor1.myServerObject.getDataInt(platform, index, arrayIndex,
                                                     bufferIndex);
    }
    catch (Exception ee) {
      // Index 115 is the only index whose failure is logged, and it returns -1 rather than the
      // usual -1001. The logged value is always the initial 1, because the remote call never
      // assigned it.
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

  public static String cclgetDataString(int platform, int index, int arrayIndex,
                                        int bufferIndex) {
    String cclReturn = "";
    try {
      cclReturn = Monitor1.myServerObject.getDataString(platform, index,
                                                        arrayIndex, bufferIndex);
    }
    catch (Exception ee) {}
    // A null coming from the server is turned into "" as well, so the string getters never return
    // null.
    if (cclReturn == null) {
      cclReturn = "";
      return cclReturn;
    }
    else {
      return cclReturn;
    }
  }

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
    // Every listed field of this UPS is reset to 0 in buffer 0 only. Other buffers keep their
    // values.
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
    // 702 is not zeroed like the others. It is reloaded from 809, so this step must stay after the
    // resets above it. If the read fails, 702 becomes -1.
    int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 809,
                                  portIndex, UPSIndex, -1, 0);
    cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1,
                      portIndex, UPSIndex, -1, 0);
  }

}
