/*
 * Runs the agent's periodic work on one thread. Each tick turns wall-clock time into whole elapsed
 * seconds and uses them to advance per-UPS battery and shutdown countdowns, which are kept in
 * numbered entries read and written through util. The same tick carries out scheduled UPS off and
 * self-test rows and paces remote and local OS shutdown. reDraw queues numbered messages that
 * MessagesHandle turns into broadcasts and popups, and writes event codes to entry 138, which
 * EventHandle parses and then logs, mails, texts and pages. A shutdown request sets the static
 * shutdownNowFlag, after which ShutdownNow waits out a client delay, runs user scripts and stops
 * the OS.
 */
package monitor1;

import daldaRio.RemoteShutdownManager;

import privozo.ErrorLog;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import privozo.sutil;
import sclass.ResConstants;
import sclass.SVersionClass;

/**
 * Extends Thread so that run can loop for the life of the agent. The constructor only resets the
 * per-UPS arrays. Every countdown, flag and schedule field is static and package-visible, so any
 * instance and any other class in monitor1 sees and can change the same values. That includes
 * offNumber, testNumber, remoteShutdownFlag and sRemoteDownIP, which this class reads but does not
 * set to an active value.
 */
public class ThreadTimer extends Thread
{
  long minPrime;
  /**
   * Re-entry guard for reDraw: 1 while a tick is in progress, 0 otherwise. run resets it to 0 in
   * its catch block. Without that reset, a single exception thrown inside reDraw would leave the
   * guard at 1 and every later tick would be skipped.
   */
  static int    cclredraw=0;
  /**
   * Holds 32 message strings. MessagesHandle never inspects this array directly. It decides
   * whether the queue holds an entry by comparing messageQueueWrite with messageQueueRead, and it
   * then asks util to read the entry.
   */
  static String messageQueueBuffer[]=new String[32];

  /**
   * Each of these four counters adds the whole seconds computed in reDraw and resets to 0 once it
   * reaches its threshold: 1, 10, 120 and 60 seconds. Any excess over the threshold is discarded,
   * not carried forward. So a 12-second stall fires the 10-second block once and restarts that
   * counter at 0, not at 2.
   */
  static int cclSec=0;
  static int ccl10Sec=0;
  static int ccl120Sec=0;  
  static int cclMin=0;   //clock interrupt interval counters

  /**
   * Starts at -1 so that the very first one-second pass reloads it from entry 211 and raises
   * AlarmFlag at once. After that it counts down by the elapsed seconds and raises AlarmFlag again
   * each time it reaches 0 or below.
   */
  static int AlarmIntervalCounter=-1;
  /**
   * AlarmFlag is 1 for exactly one pass of the per-UPS loop in each alarm interval. During that
   * pass each qualifying on-battery unit queues message 2 once. reDraw clears the flag as soon as
   * the loop finishes, so later passes in the same interval queue nothing.
   */
  static int AlarmFlag=0;                  //the following 5 are second trigger/delay mechanism
  static int AlarmDelayCounter=0;
  static int AlarmDelayFlag=0;
  /**
   * oldTime is the wall-clock reading from the previous tick and is first set when the class
   * loads. decTime keeps the leftover milliseconds below one second, so fractions of a second add
   * up across ticks instead of being lost.
   */
  static long oldTime=System.currentTimeMillis();
  static long decTime=0;

//used to control record frequency of data log
  static int DataLogRecordInterval=-1;

//scheduled ups shutdown
  static int offNumber=-1;
  /**
   * offNumber is the row of the off-schedule table being carried out, or -1 when none is.
   * schOffTime and schOnTime are absolute times in milliseconds. reDraw compares schOffTime
   * directly with System.currentTimeMillis, and ShutdownUPS subtracts schOffTime from schOnTime to
   * get the restart delay.
   */
  static long schOffTime=-1;
  static int onNumber=-1;
  static long schOnTime=-1;
  /**
   * Units named by the pending off schedule, as 'name,portParam;' pairs, each ending in ';'.
   * reDraw parses the text again on every second of the warning window. It ignores any pair whose
   * comma is missing or comes after the pair's semicolon.
   */
  static String schOffUPSList="";
  static String OffUPSList="";
  
  /**
   * Row index of the pending self-test schedule, or -1 for none. Nothing happens until schTestTime
   * has passed. Then the row's action, delay, frequency and unit list are read from entries 1602
   * to 1613.
   */
  static int testNumber=-1;
  static long schTestTime=-1;

//local shutdown flag handling
  static int ClientDelayCounter=-100;
  /**
   * While shutdownNowFlag is 1, every one-second pass calls ShutdownNow. startClientDelay records
   * whether ShutdownNow has already armed its countdown, and ClientDelayCounter holds the seconds
   * left (-100 when idle). Every place that raises the flag also clears startClientDelay, so each
   * new request starts a fresh 10-second countdown.
   */
  static int shutdownNowFlag=0;
  static int startClientDelay=0;

  static int scheduleShutdown=0;

  static RemoteShutdownManager rsManager = new RemoteShutdownManager();
  /**
   * All four arrays are indexed [port][unit] with 5 ports and 129 units, matching the port range
   * and the 1-129 unit-count check in reDraw. iRemoteUpsOff is a per-unit countdown in seconds
   * that reDraw clamps at -60. When iRemoteUpsOffFlag is 1 for a unit, checkLocalShutDown reports
   * that unit ready and getCountdownTimer returns -100 for it. iRemoteBattery and iLocalBattery
   * are reset to 0 whenever a unit leaves the battery state.
   */
  static int[][] iRemoteBattery=new int[5][129];
  static int[][] iRemoteUpsOff=new int[5][129];
  static int[][] iRemoteUpsOffFlag=new int[5][129];
  static int [][] iLocalBattery=new int[5][129];

//Parallel remote shutdown
  static int parallelShutdown=0;
  /**
   * remoteShutdownFlag requests a delayed shutdown. startRemoteDownDelay records that the delay
   * has begun. remoteDownDelayCounter holds the seconds left and is parked at -100 once spent.
   * remoteDownAlarmIntervalCounter paces how often the warning message is repeated during the
   * delay.
   */
  static int remoteShutdownFlag=0;
  static int startRemoteDownDelay=0;
  static int remoteDownDelayCounter=0;
  static int remoteDownAlarmIntervalCounter=-1;

  /**
   * Stores minPrime and resets all 5 x 129 slots: both battery arrays to 0 and iRemoteUpsOff to
   * -600, so every unit's off countdown starts well below zero. iRemoteUpsOffFlag keeps Java's
   * default of 0. Because the arrays are static, constructing a second instance resets the state
   * that the first instance is using.
   */
  ThreadTimer(long minPrime)
  {
    this.minPrime=minPrime;
    for(int i=0;i<5;i++)
      for(int j=0;j<129;j++)
      {
          iRemoteBattery[i][j]=0;
          iRemoteUpsOff[i][j]=-600;
          iLocalBattery[i][j]=0;
      }
  }

  /**
   * Loops forever: one reDraw tick, then about one second of sleep. reDraw measures real elapsed
   * time itself, so a tick delayed by slow work is made up in the next tick's second count rather
   * than assumed to be exactly one second. An interrupt during sleep is swallowed and the loop
   * continues.
   */
  public void run()
  {
    while(true)
    {
      try{            
          // The guard is set before the call and cleared after it. If reDraw throws, control jumps
          // to the outer catch, which must clear the guard itself.
          if(cclredraw==0)
          {
            cclredraw=1;
            reDraw();
            cclredraw=0;
          }

          try
          {
	    // The real gap between ticks is this sleep plus reDraw's own running time. That time can
	    // add several seconds whenever ShutdownUPS runs, because ShutdownUPS sleeps 3 seconds
	    // after each command. The elapsed-time arithmetic in reDraw absorbs this.
	    Thread.sleep(1000);  //wait 1000 milliseconds
          }catch (InterruptedException e)
          {
          }
      }catch(Exception e)
      {
          // The guard is reset first. The exception text is then appended to the error log;
          // 1,000,000 is passed as the size argument. The loop keeps going, so a failing tick
          // never ends the thread.
          cclredraw=0;
          ErrorLog.WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"threadcom3 error:"+e.toString());
      }
    }
  }  

    // Timer tick: advances the elapsed-second counters, handles battery and
    // scheduled shutdown/test actions, and refreshes windows and the debug flag.
    void reDraw() {
        // These locals are reused across unrelated sections of the tick: k1, k2, idx, s1, s2,
        // tmpInt and tmpInt2 serve as scan positions, parsed values and scratch results. Each
        // section assigns them again before reading them, so moving code between sections must
        // keep those assignments.
        int i;
        long t, tmpLong;
        int k;
        int tmpInt, tmpInt2, tmpProtocol, iAddress, tmpCounter;
        int iEndPoint, iEndPoint1, idx, k1, k2, iDelay, iUPSNo;
        int popupWarning;
        int min, sec;
        int iUPSFound, iActionType;
        String tmpString, sCommand, sUPSList, sDownUPSList;
        StringBuffer tmpBuffer;
        String s1, s2, sModel;
        int portIndex, upsIndex;
        long t1;
        String dateString;
        String serial;
        int freq;
        int l;
        String cclReturn;

        // Elapsed time comes from wall-clock readings, not from counting calls. The i computed
        // below is the number of whole seconds since the previous tick: usually 1, larger after a
        // stall, and 0 when a tick arrives early.
        long newTime = System.currentTimeMillis();
        // If the clock moved backwards, measuring restarts from now and the tick does nothing.
        // Without this, the subtraction below would give a negative elapsed time.
        if (newTime < oldTime) {
            oldTime = newTime;
            decTime = 0;
            return;
        }

        // Worked example: 300 ms carried over, and 1,250 ms since oldTime, make 1,550 ms. i
        // becomes 1 and decTime keeps 550 ms for the next tick, so the half second is counted
        // later instead of being dropped.
        decTime += newTime - oldTime;
        oldTime = newTime;
        i = (int) (decTime / 1000);
        decTime = decTime % 1000;

        // This can only happen if the long-to-int cast wraps after an enormous gap. The tick is
        // dropped and the carried remainder cleared.
        if (i < 0) {
            decTime = 0;
            return;
        }

        // The per-second block runs only when at least one whole second has passed. With i equal
        // to 0 it is skipped, but the 10-second, 2-minute and 1-minute counters below still add
        // the 0, and the message and event handlers still run.
        cclSec += i;
        if (cclSec >= 1) {
            cclSec = 0;

            // Entry 132 is set back to 1 on each per-second pass whenever it reads 0.
            t = util.cclgetDataInt(Monitor1.osName, 132, -1, 0);
            if (t == 0) {
                util.cclsetData(Monitor1.osName, 132, 1, "", -1L, 0);
            }

            // While a local shutdown is pending, ShutdownNow receives the elapsed seconds on every
            // pass, so its client countdown follows real time even when passes are more than a
            // second apart.
            if (shutdownNowFlag == 1) {
                ShutdownNow( i);
            }

            // Example: entry 211 holds 30. The counter reaches 0 every 30 seconds, AlarmFlag is
            // set for that pass only, and each qualifying on-battery unit queues its power-fail
            // message once every 30 seconds.
            AlarmIntervalCounter -= i;
            if (AlarmIntervalCounter <= 0) {
                AlarmIntervalCounter = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);
                AlarmFlag = 1;
            }

            // Walks every configured endpoint. Entry 2201 gives the endpoint count, and entry 2209
            // maps each endpoint position to a port index; -1 marks an unused slot, which is
            // skipped.
            iEndPoint = util.cclgetDataInt(Monitor1.osName, 2201, -1, 0);
            for (k = 0; k < iEndPoint; k++) {
                util.cclgetDataString(Monitor1.osName, 2202, k, 0);
                portIndex = util.cclgetDataInt(Monitor1.osName, 2209, k, 0);
                if (portIndex == -1) {
                    continue;
                }

                // Units are processed only when the port reports between 1 and 129 of them, which
                // keeps the unit index inside the second dimension of the per-UPS arrays.
                iUPSNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
                if (iUPSNo > 0 && iUPSNo <= 129) {
                    for (k1 = 0; k1 < iUPSNo; k1++) {
                        // Entry 821 adds the elapsed seconds for every unit on every pass,
                        // whatever the unit's state or protocol.
                        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 821, portIndex, k1, -1, 0);
                        tmpInt = tmpInt + i;
                        util.cclsetUPSInfoData(Monitor1.osName, 821, tmpInt, "", -1L, portIndex, k1, -1, 0);

                        tmpProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, k1);
                        // Units whose protocol is 21 skip all of the remote-off, battery and
                        // shutdown handling below.
                        if (tmpProtocol != 21) {
                            // The status word for this unit comes from entry 701. Every bit test
                            // that follows passes this word to sCheckUPSStatus.
                            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, k1, -1, 0);

                            // The remote-off timer counts down by the elapsed seconds but is
                            // clamped at -60, so it cannot sink without limit. While it is
                            // negative and status bits 16 and 8 are both clear, this unit's
                            // remote-off flag is released.
                            iRemoteUpsOff[portIndex][k1] -= i;
                            if (iRemoteUpsOff[portIndex][k1] < -60) {
                                iRemoteUpsOff[portIndex][k1] = -60;
                            }
                            if (iRemoteUpsOff[portIndex][k1] < 0) {
                                if (sutil.sCheckUPSStatus(tmpInt, 16) == 0
                                    && sutil.sCheckUPSStatus(tmpInt, 8) == 0) {
                                    iRemoteUpsOffFlag[portIndex][k1] = 0;
                                }

                            }

                            // The battery branch requires status bit 32 with bits 8 and 64 both
                            // clear. Any other combination takes the else branch, which zeroes
                            // this unit's battery counters.
                            if (sutil.sCheckUPSStatus(tmpInt, 32) == 1 &&
                                sutil.sCheckUPSStatus(tmpInt, 8) != 1
                                && sutil.sCheckUPSStatus(tmpInt, 64) != 1) {
                                //Add battery period
                                tmpCounter = util.cclgetUPSInfoInt(Monitor1.osName, 804, portIndex, k1, -1, 0);
                                // Entry 804 keeps the running total of seconds spent in this
                                // state. For example, 125 accumulated seconds are passed to
                                // checkShutdownOnBattery as 2 whole minutes.
                                tmpCounter = tmpCounter + i;
                                util.cclsetUPSInfoData(Monitor1.osName, 804, tmpCounter, "", -1L, portIndex, k1, -1, 0);

                                // On protocol 9 ports only unit 0 goes on, and only while status
                                // bit 524288 is set. Every other unit stops here after its counter
                                // update. The continue also skips the status read at the end of
                                // the loop body.
                                if (tmpProtocol == 9) {
                                    if (k1 != 0) {
                                        continue;
                                    } else if (sutil.sCheckUPSStatus(tmpInt, 524288) != 1) {
                                        continue;
                                    }
                                }

                                // Integer division gives checkShutdownOnBattery whole minutes, so
                                // a unit 59 seconds into the state reports 0.
                                new util().checkShutdownOnBattery(portIndex, k1, (tmpCounter / 60));

                                // When entry 823 is 1 and the value at 806 has dropped below the
                                // threshold at 824, the three shutdown steps run in order: remote
                                // notification, local OS shutdown request, then the UPS off
                                // command. The off command blocks about 3 seconds. This test is
                                // repeated on every pass for as long as the condition holds.
                                tmpInt2 = util.cclgetUPSInfoInt(Monitor1.osName, 823, portIndex, k1, -1, 0);
                                if (tmpInt2 == 1) {
                                    tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 824, portIndex, k1, -1, 0);
                                    tmpInt2 = util.cclgetUPSInfoInt(Monitor1.osName, 806, portIndex, k1, -1, 0);
                                    if (tmpInt2 < tmpInt) {
                                        util.checkRemoteShutdownByUPS(portIndex, k1);
                                        checkShutdownSystem(portIndex, k1);
                                        ShutdownUPS(portIndex, k1, 0);

                                    }
                                }

                                // Entry 702 is a per-unit countdown in seconds. While it is
                                // positive it drops by the elapsed seconds. When it reaches 0 or
                                // below it is set to -100, so the expiry actions run once; the
                                // greater-than -100 test skips them on every later pass.
                                tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, k1, -1, 0);
                                if (tmpInt <= 0) {
                                    if (tmpInt > -100) {
                                        util.cclsetUPSInfoData(Monitor1.osName, 702, -100, "", -1L, portIndex, k1, -1, 0);
                                        tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 815, portIndex, k1, -1, 0);
                                        // The expiry actions run only when entry 815 is 1. They
                                        // write last-event 11 for this unit, or for every unit on
                                        // a protocol 9 port. They store 1 in entry 138, the entry
                                        // EventHandle parses. Then they run the same three
                                        // shutdown steps as the threshold check above.
                                        if (tmpInt == 1) {
                                            if (tmpProtocol == 9) {
                                                for (k2 = 0; k2 < iUPSNo; k2++) {
                                                    util.cclwriteLastEvent(11, portIndex, k2);
                                                }
                                            } else {
                                                util.cclwriteLastEvent(11, portIndex, k1);
                                            }
                                            util.cclsetUPSInfoData(Monitor1.osName, 138, 1, "", -1L, portIndex, k1, -1, 0);
                                            util.checkRemoteShutdownByUPS(portIndex, k1);
                                            checkShutdownSystem(portIndex, k1);
                                            ShutdownUPS(portIndex, k1, 0);
                                        }
                                    }
                                } else {
                                    // Example: entry 702 holds 5 and 2 seconds have elapsed, so 3
                                    // is written back. Two one-second passes later the value is at
                                    // or below 0 and the expiry path runs.
                                    tmpInt = tmpInt - i;
                                    util.cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1L, portIndex, k1, -1, 0);
                                }

                                // Only on the pass where AlarmFlag is raised, and only for units
                                // with entry 815 set, message 2 is queued for this port and unit.
                                // MessagesHandle formats it with the countdown from entry 702, or
                                // from entry 766 for parallel units.
                                if (AlarmFlag == 1) {

                                    tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 815, portIndex, k1, -1, 0);
                                    if (tmpInt == 1) {
                                        util.WriteMessageQueue(2,
                                            portIndex, k1);
                                    }
                                }
                            } else {
                                // Leaving the battery state clears both battery counters for this
                                // slot.
                                iRemoteBattery[portIndex][k1] = 0;
                                iLocalBattery[portIndex][k1] = 0;
                            }
                        }

                        util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, k1, -1, 0);

                    }
                }

            }
            // AlarmFlag has now been seen by every unit in this pass, so it is dropped until
            // AlarmIntervalCounter expires again.
            if (AlarmFlag == 1) {
                AlarmFlag = 0;
            }
            //local and remote
            util.tool.checkRemoteShutdownConditon();
            // These checks run after the per-unit loop, so they see the 702 countdowns and status
            // updates made above. localParallelShutdownSystem may raise shutdownNowFlag, and
            // ShutdownNow acts on it from the next pass. setParallelCountdownTimer then refreshes
            // entry 766, which MessagesHandle reads.
            localParallelShutdownSystem();

            //set countdown timer for parallel UPS
            setParallelCountdownTimer();

            // The record interval is loaded from entry 302 on the first pass.
            if (DataLogRecordInterval == -1) {
                DataLogRecordInterval = util.cclgetDataInt(Monitor1.osName, 302, -1, 0);
            }

            // The reload subtracts one because the recording pass itself counts as a second. With
            // entry 302 at 60, the counter runs from 59 down to 0 and a record is written every 60
            // seconds.
            if (DataLogRecordInterval <= 0) {
                DataLogRecordInterval = util.cclgetDataInt(Monitor1.osName, 302, -1, 0);
                DataLogRecordInterval = DataLogRecordInterval - 1;
                new util().mDataLogRecord(Monitor1.osName);

            } else {
                DataLogRecordInterval -= i;
            }

            // Active off schedule. Entry 212 gives the warning lead in seconds, which is converted
            // to milliseconds. Nothing happens until schOffTime is within that lead of now; from
            // then on every pass rebuilds the unit list and either warns or fires.
            if (offNumber >= 0) {
                tmpLong = util.cclgetDataInt(Monitor1.osName, 212, -1, 0);
                tmpLong = tmpLong * 1000;
                if ( (schOffTime - newTime) <= tmpLong) {
                    // freq comes from the schedule row at entry 1510. Below, 1 maps to event 22
                    // and 3 to event 23. A value of 1 also deletes the row once it has fired.
                    freq = util.cclgetDataInt(Monitor1.osName, 1510, offNumber, 0);

                    // Each pass rebuilds sDownUPSList as 'port,unit;' entries for listed units
                    // that were found and do not have status bit 16 set, and counts them in
                    // iUPSFound.
                    idx = schOffUPSList.indexOf(';', 0);

                    sDownUPSList = "";
                    iUPSFound = 0;
                    k1 = 0;
                    // Scanning stops when no further ';' is found, so any text after the last
                    // semicolon is ignored.
                    while ( (idx != -1) && (idx < schOffUPSList.length())) {
                        // Splits one pair: the text before the comma is the display name to match,
                        // and the text after it up to the semicolon is the port parameter.
                        // Example: 'NameA(0A),P1;' gives sModel 'NameA(0A)' and s1 'P1'.
                        k2 = schOffUPSList.indexOf(',', k1);
                        if ( (k2 != -1) && (k2 < idx)) {
                            sModel = schOffUPSList.substring(k1, k2);
                            s1 = schOffUPSList.substring(k2 + 1, idx); //ComParam

                            // A port parameter that maps to no port drops just this pair. k1 and
                            // idx move past its semicolon before the continue; without that the
                            // loop would keep reading the same pair.
                            portIndex = (new util()).utilGetPortIndex(s1);
                            if (portIndex == -1)
                            {
                                k1 = idx + 1;
                                idx = schOffUPSList.indexOf(';', k1);
                                continue;
                            }

                            upsIndex = -1;
                            tmpProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, 0);
                            // For protocols other than 9, each unit's display name is built the
                            // same way the list was written. It takes the name from entry 502,
                            // adds the two-digit upper-case hex address in brackets when the
                            // address is between 0 and 255, and adds '_serial' when the serial is
                            // valid. The first exact match sets upsIndex.
                            if (tmpProtocol != 9) {


                                iUPSNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
                                for (k2 = 0; k2 < iUPSNo; k2++) {

                                    s2 = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, k2, -1, 0);
                                    iAddress = util.cclgetDataIntExt(Monitor1.osName,
                                        2204,
                                        portIndex, 0, k2);

                                    try {
                                        s1 = Integer.toHexString(iAddress).
                                            toUpperCase();
                                    } catch (Exception f) {
                                        s1 = "";
                                    }

                                    // Address 10 becomes '(0A)' and 200 becomes '(C8)'. A negative
                                    // address, or one of 256 or more, adds no bracket.
                                    if (iAddress >= 0 && iAddress < 16) {
                                        s2 += "(0";
                                        s2 += s1;
                                        s2 += ")";
                                    } else if (iAddress >= 16 && iAddress < 256) {
                                        s2 += "(";
                                        s2 += s1;
                                        s2 += ")";
                                    }
                                    // The serial is appended only when isValidSerialNum accepts
                                    // it, so units without a valid serial must be listed by name
                                    // and address alone.
                                    serial = util.cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, k2, -1, 0);
                                    if(util.isValidSerialNum(serial))
                                    {
                                        s2+="_"+serial;
                                    }
                                    if (s2.equals(sModel)) {
                                        upsIndex = k2;
                                        break;
                                    }
                                }
                            } else {
                                // On protocol 9 ports only unit 0 is compared, using its plain
                                // entry 502 name with no address or serial.
                                s2 = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, 0, -1, 0);
                                if (s2.equals(sModel)) {
                                    upsIndex = 0;
                                }
                            }
                            // A pair whose name matches no unit is skipped in the same way as an
                            // unknown port.
                            if (upsIndex == -1) {
                                k1 = idx + 1;
                                idx = schOffUPSList.indexOf(';', k1);
                                continue;
                            }
                            tmpInt = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex, -1, 0);
                            // Units with status bit 16 set are left out of the off list and do not
                            // count toward iUPSFound. If every listed unit has that bit, the
                            // warning below is not shown.
                            if (sutil.sCheckUPSStatus(tmpInt, 16) == 0) { //Not shutdown
                                iUPSFound++;
                                // Example: port 2, unit 3 adds '2,3;' to the list that the firing
                                // branch reads back.
                                sDownUPSList += String.valueOf(portIndex);
                                sDownUPSList += ",";
                                sDownUPSList += String.valueOf(upsIndex);
                                sDownUPSList += ";";

                            }
                        }
                        k1 = idx + 1;
                        idx = schOffUPSList.indexOf(';', k1);
                    }

                    // Once the scheduled time has passed, each collected 'port,unit;' entry is
                    // parsed back into integers. An entry that fails to parse is skipped and the
                    // rest still run.
                    if (schOffTime <= newTime) { //send shutdown command
                        idx = sDownUPSList.indexOf(';', 0);
                        k1 = 0;

                        // Requiring a semicolon after position 0 also ends the scan at once on an
                        // empty list, where indexOf returns -1.
                        while ( (idx > 0) && (idx < sDownUPSList.length())) {
                            k2 = sDownUPSList.indexOf(',', k1);
                            if ( (k2 != -1) && (k2 < idx)) {
                                s1 = sDownUPSList.substring(k1, k2);
                                try {
                                    portIndex = Integer.parseInt(s1);
                                } catch (Exception f) {
                                    portIndex = -1;
                                    k1 = idx + 1;
                                    idx = sDownUPSList.indexOf(';', k1);
                                    continue;
                                }
                                s1 = sDownUPSList.substring(k2 +1, idx);
                                try {
                                    upsIndex = Integer.parseInt(s1);
                                } catch (Exception f) {
                                    upsIndex = -1;
                                    k1 = idx + 1;
                                    idx = sDownUPSList.indexOf(';', k1);
                                    continue;
                                }

                                // Records which kind of schedule fired by storing 22 or 23 in
                                // entry 138, the case labels EventHandle uses for the special-date
                                // and weekly shutdown texts. Other freq values store nothing.
                                if (freq == 1) {
                                    util.cclsetUPSInfoData(Monitor1.osName, 138, 22, "", -1L, portIndex, upsIndex, -1, 0);
                                } else if (freq == 3) {
                                    util.cclsetUPSInfoData(Monitor1.osName, 138, 23, "", -1L, portIndex, upsIndex, -1, 0);
                                }

                                // Same three-step order as the battery path, but ShutdownUPS is
                                // called with parallelFlag 1, so its command also carries a
                                // restart delay computed from schOnTime minus schOffTime.
                                util.checkRemoteShutdownByUPS(portIndex, upsIndex);

                                checkShutdownSystem(portIndex, upsIndex);
                                // Each call blocks about 3 seconds after sending, so a list of
                                // four units holds up this tick by roughly 12 seconds. The next
                                // tick's elapsed-second count makes up the time.
                                ShutdownUPS(portIndex, upsIndex, 1);
                            }
                            k1 = idx + 1;
                            idx = sDownUPSList.indexOf(';', k1);
                        }

                        // When the row's entry 1510 value is 1, row offNumber is deleted: each
                        // later row's fields 1502 to 1512 are copied one position up, the count in
                        // 1501 is reduced, and the configuration is written. Example: with 4 rows
                        // and offNumber 1, rows 2 and 3 move to 1 and 2 and the count becomes 3.
                        tmpInt = util.cclgetDataInt(Monitor1.osName, 1510, offNumber, 0);
                        if (tmpInt == 1) {
                            tmpInt = util.cclgetDataInt(Monitor1.osName, 1501, -1, 0);
                            for (k1 = offNumber + 1; k1 < tmpInt; k1++) {
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1502, k1, 0);
                                util.cclsetData(Monitor1.osName, 1502, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1503, k1, 0);
                                util.cclsetData(Monitor1.osName, 1503, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1504, k1, 0);
                                util.cclsetData(Monitor1.osName, 1504, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1505, k1, 0);
                                util.cclsetData(Monitor1.osName, 1505, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1506, k1, 0);
                                util.cclsetData(Monitor1.osName, 1506, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1507, k1, 0);
                                util.cclsetData(Monitor1.osName, 1507, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1508, k1, 0);
                                util.cclsetData(Monitor1.osName, 1508, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1509, k1, 0);
                                util.cclsetData(Monitor1.osName, 1509, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1510, k1, 0);
                                util.cclsetData(Monitor1.osName, 1510, tmpInt2, "", k1 - 1, 0);
                                tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1511, k1, 0);
                                util.cclsetData(Monitor1.osName, 1511, tmpInt2, "", k1 - 1, 0);
                                tmpString = util.cclgetDataString(Monitor1.osName, 1512, k1, 0);
                                util.cclsetData(Monitor1.osName, 1512, -1, tmpString, k1 - 1, 0);
                            }
                            util.cclsetData(Monitor1.osName, 1501, tmpInt - 1, "", -1L, 0);

                            (new util()).mWriteCFG(Monitor1.osName);
                        }
                        // offNumber is cleared so this block stops running, and 3 is written to
                        // entry 116.
                        offNumber = -1;
                        util.cclsetData(Monitor1.osName, 116, 3, "", -1L, 0);
                    } else { //Show schedule off message
                        // Warning branch. The remaining time is split into minutes and seconds.
                        // Example: 95,400 ms left gives 95 seconds, so min is 1 and sec is 35.
                        tmpLong = (schOffTime - newTime) / 1000;
                        tmpInt = (int) tmpLong;
                        min = tmpInt / 60;
                        sec = tmpInt % 60;

                        tmpInt2 = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);

                        // The warning fires only on seconds that are a multiple of entry 211. With
                        // 211 at 30 and 90 seconds left it shows '01:30'; at 89 seconds nothing is
                        // shown.
                        if (tmpInt % tmpInt2 == 0) {
                            // Minutes and seconds are padded to two digits, so 5 minutes 7 seconds
                            // prints as '05:07'. Minutes of 10 or more print as they are, so 65
                            // minutes prints as '65'.
                            if (min == 0) {
                                tmpString = "00";
                            } else if (min < 10) {
                                tmpString = "0" + String.valueOf(min);
                            } else {
                                tmpString = String.valueOf(min);
                            }
                            tmpString += ":";

                            if (sec < 10) {
                                tmpString += "0";
                            }
                            tmpString += String.valueOf(sec);

                            // Runs only while time remains and at least one listed unit was
                            // collected. The list is then split again into 'portParam name,'
                            // pieces for the message text.
                            if ( (min > 0 || sec > 0) && iUPSFound > 0) {
                                k1 = 0;
                                tmpBuffer = new StringBuffer("");
                                idx = schOffUPSList.indexOf(';', k1);
                                while (idx != -1) {

                                    k2 = schOffUPSList.indexOf(',', k1);
                                    if ( (k2 != -1) && (k2 < idx)) {
                                        sModel = schOffUPSList.substring(k1, k2);
                                        s2 = new String(sModel);
                                        s1 = schOffUPSList.substring(k2 + 1, idx); //ComParam

                                        // When the name contains a carriage return, its last
                                        // character is dropped, which removes a trailing return.
                                        l = s2.indexOf("\r");
                                        if (l != -1) {
                                            s2 = s2.substring(0, s2.length() - 1);
                                        }
                                        tmpBuffer.append(s1 + " ");
                                        tmpBuffer.append(s2 + ",");

                                    }
                                    k1 = idx + 1;
                                    idx = schOffUPSList.indexOf(';', k1);
                                }

                                // The final comma becomes a space. If nothing was collected
                                // (length 0 or 1), the text falls back to 'UPS '.
                                if (tmpBuffer.length() > 1) {
                                    tmpBuffer.setCharAt(tmpBuffer.length() - 1, ' ');
                                } else {
                                    tmpBuffer = new StringBuffer("UPS ");
                                }

                                s2 = new String(tmpBuffer.toString());
                                // The localised popup text is the unit names, ScheduleText4, a
                                // #TIME# placeholder and ScheduleText5, in that order.
                                s2 += Monitor1.resMonitor.getString("ScheduleText4");
                                s2 += "#TIME#";
                                String delayString = Monitor1.resMonitor.getString("ScheduleText5");
                                s2 += delayString;

                                // For osName 29 and 6 the popup text gets a '[1,0,seconds]' suffix
                                // and a formatted date. This is the same suffix shape
                                // MessagesHandle uses for countdown popups, for example
                                // '[1,0,90]'.
                                if (Monitor1.osName == 29 ||
                                    Monitor1.osName == 6) {
                                    t1 = System.currentTimeMillis();
                                    dateString = sutil.dateLongToString(
                                        util.cclgetDataInt(Monitor1.osName,
                                            1102,
                                            -1, 0),
                                        t1, 3,
                                        0);
                                    s2 += "[1,0,";
                                    s2 += Integer.toString(tmpInt);
                                    s2 += "]";
                                    s2 += dateString;
                                }

                                // Entry 321 must be 1 for any popup. On osName 29 or 6 the text is
                                // stored in entry 140; on other systems mPopupSch shows it
                                // together with the remaining seconds.
                                popupWarning = util.cclgetDataInt(Monitor1.osName, 321, 0, 0);

                                if (Monitor1.osName == 29 ||
                                    Monitor1.osName == 6) {
                                    if (popupWarning == 1) {
                                        util.cclsetUPSInfoData(Monitor1.osName,
                                                               140,
                                                               0, s2, 0L, 0, 0, 0, 0);
                                    }
                                } else {
                                    if (popupWarning == 1) {
                                        (new util()).mPopupSch(s2, 1, 0, tmpInt);
                                    }

                                }

                                // The English broadcast goes out whatever entry 321 holds, for
                                // example 'P1 NameA(0A) will be shut down in 01:30 on schedule.'
                                s2 = tmpBuffer.toString();
                                s2 += "will be shut down in ";
                                s2 += tmpString;
                                s2 += " on schedule.";

                                util.mBroadcastMsg(Monitor1.osName, s2, 3000);

                            }
                        }

                    }
                }

            }

            // Self-test schedule. It waits silently until schTestTime has passed, then sends one
            // command per listed unit and ends.
            if (testNumber >= 0) {
                sCommand = "";
                if (schTestTime <= newTime) { //send test command
                    // The action, delay, frequency and unit list are all read from the same row
                    // index, testNumber.
                    iActionType = util.cclgetDataInt(Monitor1.osName, 1602, testNumber, 0);
                    // Stored action values 1, 2 and 3 become 0, 1 and 2. They select the 'T', 'TL'
                    // and 'T' plus two-digit delay commands built below; any other value leaves
                    // the command empty.
                    iActionType--;
                    iDelay = util.cclgetDataInt(Monitor1.osName, 1611, testNumber, 0);
                    freq = util.cclgetDataInt(Monitor1.osName, 1610, testNumber, 0);
                    sUPSList = util.cclgetDataString(Monitor1.osName, 1613, testNumber, 0);
                    // Entries have the form 'name(hexaddr),portParam;'. Example: 'NameA(0A),P1;'
                    // gives sModel 'NameA' and iAddress 10. With no brackets, or hex that does not
                    // parse, iAddress is 999, which no configured address between 0 and 255 can
                    // match.
                    idx = sUPSList.indexOf(';', 0);
                    k1 = 0;
                    while ( (idx > 0) && (idx < sUPSList.length())) {
                        k2 = sUPSList.indexOf(',', k1);
                        if ( (k2 != -1) && (k2 < idx)) {
                            s1 = sUPSList.substring(k1, k2);

                            sModel = s1;
                            // The closing bracket is searched for only after the opening one, so
                            // text such as 'A)B(' does not count as a bracketed address.
                            iEndPoint = s1.indexOf('(', 0);
                            iEndPoint1 = s1.indexOf(')', iEndPoint + 1);
                            if (iEndPoint != -1 && iEndPoint1 != -1) {
                                s2 = s1.substring(iEndPoint + 1, iEndPoint1);
                                sModel = s1.substring(0, iEndPoint);

                                try {
                                    iAddress = Integer.parseInt(s2, 16);
                                } catch (Exception f) {
                                    iAddress = 999;
                                }
                            } else {
                                iAddress = 999;
                            }

                            s1 = sUPSList.substring(k2 + 1, idx); //ComParam

                            // An unknown port parameter skips this entry; k1 and idx advance first
                            // so the scan moves on.
                            portIndex = (new util()).utilGetPortIndex(s1);
                            if (portIndex == -1)
                            {
                                k1 = idx + 1;
                                idx = sUPSList.indexOf(';', k1);
                                continue;
                            }

                            upsIndex = -1;
                            // For protocols other than 9, a unit is chosen only when both its
                            // address and its name (with '_serial' appended when valid) match the
                            // entry. Protocol 9 ports always use unit 0.
                            iUPSNo = util.cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
                            tmpProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, 0);
                            if (tmpProtocol != 9) {
                                for (k2 = 0; k2 < iUPSNo; k2++) {
                                    tmpInt = util.cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, k2);
                                    s2 = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, k2, -1, 0);
                                    serial=util.cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, k2, -1, 0);
                                    if(util.isValidSerialNum(serial))
                                    {
                                        s2+="_"+serial;
                                    }
                                    if (tmpInt == iAddress && s2.equals(sModel)) {
                                        upsIndex = k2;
                                        break;
                                    }
                                }
                                if (upsIndex == -1) {
                                    k1 = idx + 1;
                                    idx = sUPSList.indexOf(';', k1);
                                    continue;
                                }
                            } else {
                                upsIndex = 0;
                            }

                            // The chosen unit's name plus valid serial is checked again against
                            // the entry text. On protocol 9 ports this is the only name check
                            // made.
                            s1 = util.cclgetUPSInfoString(Monitor1.osName, 502, portIndex, upsIndex, -1, 0);
                            serial =util.cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, upsIndex, -1, 0);
                            if(util.isValidSerialNum(serial))
                                s1+="_"+serial;
                            if (!sModel.equals(s1)) {
                                k1 = idx + 1;
                                idx = sUPSList.indexOf(';', k1);
                                continue;
                            }

                            try {
                                s1 = Integer.toHexString(iAddress).toUpperCase();
                            } catch (Exception f) {
                                s1 = "";
                                k1 = idx + 1;
                                idx = sUPSList.indexOf(';', k1);
                                continue;
                            }

                            // Example: action 2 with delay 5 gives 'T05', and delay 15 gives
                            // 'T15'.
                            if (iActionType == 0) {
                                sCommand = "T";
                            } else if (iActionType == 1) {
                                sCommand = "TL";
                            } else if (iActionType == 2) {
                                if (iDelay < 10) {
                                    sCommand = "T0" + String.valueOf(iDelay);
                                } else {
                                    sCommand = "T" + String.valueOf(iDelay);
                                }
                            }

                            // On ports other than protocol 9, the address is appended as two hex
                            // digits, so address 10 turns 'T' into 'T,0A'. An address of 999 from
                            // a bad entry adds nothing.
                            if (tmpProtocol != 9) {
                                if (iAddress >= 0 && iAddress < 16) {
                                    sCommand += ",0";
                                    sCommand += s1;
                                } else if (iAddress >= 16 && iAddress < 256) {
                                    sCommand += ",";
                                    sCommand += s1;
                                }
                            }

                            // Entry 112 receives 8, 9 or 10 for the action through the extended
                            // setter. Entry 119 receives the command text for this unit.
                            if (iActionType == 0) {
                                util.cclsetDataIntExt(Monitor1.osName, 112, portIndex, 8, upsIndex, 0);
                            } else if (iActionType == 1) {
                                util.cclsetDataIntExt(Monitor1.osName, 112, portIndex, 9, upsIndex, 0);
                            } else if (iActionType == 2) {
                                util.cclsetDataIntExt(Monitor1.osName, 112, portIndex, 10, upsIndex, 0);
                            }
                            util.cclsetUPSInfoData(Monitor1.osName,
                                                   119,
                                                   -1, sCommand, -1L, portIndex,
                                                   upsIndex, -1, 0);

                            // Entry 604 for the unit is set to 3 when freq is 4 and to 2 for every
                            // other frequency.
                            if (freq == 4) {
                                util.cclsetUPSInfoData(Monitor1.osName,
                                                       604,
                                                       3, "", -1L, portIndex,
                                                       upsIndex, -1, 0);
                            } else {
                                util.cclsetUPSInfoData(Monitor1.osName,
                                                       604,
                                                       2, "", -1L, portIndex,
                                                       upsIndex, -1, 0);
                            }

                        }
                        k1 = idx + 1;
                        idx = sUPSList.indexOf(';', k1);
                    }

                    // When the row's entry 1610 value is 1, the row is deleted after it runs:
                    // fields 1602 to 1613 of every later row move up one position and the count in
                    // 1601 is reduced by one.
                    tmpInt = util.cclgetDataInt(Monitor1.osName, 1610, testNumber, 0);
                    if (tmpInt == 1) {
                        tmpInt = util.cclgetDataInt(Monitor1.osName, 1601, -1, 0);

                        for (k1 = testNumber + 1; k1 < tmpInt; k1++) {
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1602, k1, 0);
                            util.cclsetData(Monitor1.osName, 1602, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1603, k1, 0);
                            util.cclsetData(Monitor1.osName, 1603, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1604, k1, 0);
                            util.cclsetData(Monitor1.osName, 1604, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1605, k1, 0);
                            util.cclsetData(Monitor1.osName, 1605, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1606, k1, 0);
                            util.cclsetData(Monitor1.osName, 1606, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1607, k1, 0);
                            util.cclsetData(Monitor1.osName, 1607, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1608, k1, 0);
                            util.cclsetData(Monitor1.osName, 1608, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1609, k1, 0);
                            util.cclsetData(Monitor1.osName, 1609, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1610, k1, 0);
                            util.cclsetData(Monitor1.osName, 1610, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1611, k1, 0);
                            util.cclsetData(Monitor1.osName, 1611, tmpInt2, "", k1 - 1, 0);
                            tmpInt2 = util.cclgetDataInt(Monitor1.osName, 1612, k1, 0);
                            util.cclsetData(Monitor1.osName, 1612, tmpInt2, "", k1 - 1, 0);
                            tmpString = util.cclgetDataString(Monitor1.osName, 1613, k1, 0);
                            util.cclsetData(Monitor1.osName, 1613, -1, tmpString, k1 - 1, 0);
                        }

                        util.cclsetData(Monitor1.osName, 1601, tmpInt - 1, "", -1L, 0);
                    }
                    // testNumber is cleared so the test runs once, and 5 is written to entry 116.
                    testNumber = -1;
                    util.cclsetData(Monitor1.osName, 116, 5, "", -1L, 0);
                }
            }

            // Remote shutdown request. On the first pass the delay comes from entry 210. A
            // positive delay starts a warning cycle. Zero or less shuts down at once: it raises
            // shutdownNowFlag, queues message 6 and stores event 21 in entry 138.
            if (remoteShutdownFlag == 1) {
                if (startRemoteDownDelay == 0) {
                    startRemoteDownDelay = 1;
                    remoteDownDelayCounter = util.cclgetDataInt(Monitor1.osName, 210, -1, 0);

                    if (remoteDownDelayCounter > 0) {
                        remoteDownAlarmIntervalCounter = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);
                        // Entry 134 carries the seconds left. MessagesHandle reads it when it
                        // formats message 9.
                        util.cclsetData(Monitor1.osName, 134, remoteDownDelayCounter, "", -1L, 0);
                        util.WriteMessageQueue(9,
                                               -1, 0);
                    } else {
                        // remoteShutdownFlag is cleared here because the pending local shutdown
                        // takes over. startClientDelay is set to 0 so ShutdownNow arms its own
                        // 10-second countdown on the next pass.
                        remoteShutdownFlag = 0;
                        shutdownNowFlag = 1;
                        startClientDelay = 0;
                        util.WriteMessageQueue(6, -1, 0);
                        util.cclsetUPSInfoData(Monitor1.osName, 138, 21, "", -1L, -1, 0, -1, 0);

                    }
                } else {
                    // Example: delay 120 and entry 211 at 30. The counter falls by 1 each second,
                    // and message 9 repeats every 30 seconds with the time remaining. At 0 the
                    // counter is parked at -100 and the shutdown starts.
                    remoteDownDelayCounter = remoteDownDelayCounter - i;
                    if (remoteDownDelayCounter <= 0) {
                        remoteDownDelayCounter = -100;
                        remoteShutdownFlag = 0;
                        shutdownNowFlag = 1;
                        startClientDelay = 0;
                        util.WriteMessageQueue(6, -1, 0);
                        util.cclsetUPSInfoData(Monitor1.osName, 138, 21, "", -1L, -1, 0, -1, 0);

                    } else {
                        // The alarm counter is reloaded from entry 211 each time it expires, and
                        // entry 134 is refreshed so the next message 9 shows the current remaining
                        // time.
                        remoteDownAlarmIntervalCounter = remoteDownAlarmIntervalCounter - i;
                        if (remoteDownAlarmIntervalCounter <= 0) {
                            remoteDownAlarmIntervalCounter = util.cclgetDataInt(Monitor1.osName, 211, -1, 0);
                            util.cclsetData(Monitor1.osName, 134,remoteDownDelayCounter, "", -1L, 0);
                            util.WriteMessageQueue(9, -1, 0);
                        }
                    }
                }

            }
        }

        //10 sec
        ccl10Sec += i;
        // Every 10 accumulated seconds, the warning and schedule windows are brought to the front
        // if they exist.
        if (ccl10Sec >= 10) {
            ccl10Sec = 0;
            if (util.warnFrame != null) {
                util.warnFrame.toFront();
            }
            if (util.schframe != null) {
                util.schframe.toFront();
            }

        }
        //2 minutes
        ccl120Sec += i;
        // The fault window is raised less often, every 120 accumulated seconds.
        if (ccl120Sec >= 120) {
            ccl120Sec = 0;
            if (util.faultFrame != null) {
                util.faultFrame.toFront();
            }
        }

        //1 minute
        cclMin += i;
        // Once a minute the debug switch is read again. The path is entry 124 followed by
        // 'debugMonitor.txt', and the file's first line is parsed as an integer.
        if (cclMin >= 60) {
            cclMin = 0;

            s1 = util.cclgetDataString(Monitor1.osName, 124, -1, 0);
            s1 += "debugMonitor.txt";
            try {
                FileInputStream fi = new FileInputStream(s1);
                InputStreamReader in = new InputStreamReader(fi);
                LineNumberReader lr = new LineNumberReader(in);
                cclReturn = lr.readLine();
                // Only the integer 1 turns debug output on. Any other number leaves it off.
                k1 = Integer.parseInt(cclReturn);
                if (k1 == 1) {
                    Monitor1.debugOutput = true;
                } else {
                    Monitor1.debugOutput = false;
                }
                lr.close();
                in.close();
                fi.close();
            } catch (Exception f) {
                // A missing file, an empty first line or non-numeric text all land here and turn
                // debug output off.
                Monitor1.debugOutput = false;
            }
        }

        // Both handlers run on every tick, including ticks where no whole second passed.
        // MessagesHandle handles at most one queued message per call.
        MessagesHandle();
        EventHandle();
        // Only osName 6 also calls popupWarnAtMac on every tick.
        if (Monitor1.osName == 6)
          util.popupWarnAtMac();
    }

    /**
     * Lazily holds the Class object for monitor1.Monitor1. Event 19 loads it once and then
     * synchronises on it to notify.
     */
    static Class class$0;

    /**
     * Reads the pending alarm from the agent, works out the UPS (or TPS unit) and port names,
     * and logs, mails, messages, texts and pages it according to the event code.
     * Codes 312, 319 and 320 ask whether logging, SMS and paging are enabled for the event.
     */
    void EventHandle(){
        // These defaults stay in place when a field is missing. Any parse failure below returns
        // before anything is logged or sent, so a malformed record produces no output at all.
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
        // A null record, or one with fewer than three commas, is ignored. Example: '5,0,1,-1'
        // gives event 5, port 0, unit 1 and module -1.
        if(tmpString == null){
        	return;
        }
        int StartPosi, EndPosi1, EndPosi2, EndPosi3 ;
        StartPosi = tmpString.indexOf(',',0);
        if(StartPosi == -1){
        	return;
        }
        // Commas are searched for in sequence, so the fourth field runs from the third comma to
        // the end of the string, including any further commas.
        EndPosi1 = tmpString.indexOf(',', StartPosi + 1);
        if(EndPosi1 == -1){
        	return;
        }
        EndPosi2 = tmpString.indexOf(',',EndPosi1 + 1);
        if(EndPosi2 == -1){
        	return;
        }
        EndPosi3 = tmpString.length();
        Content = tmpString.substring(0, StartPosi);
        try{
            camodeNo = ( Integer.parseInt(Content) );
          }
        catch(Exception ex){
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
        // For protocols 14 and 25 with events 173 to 175, the third field is kept as text (a
        // serial number) and intupsno stays 0. In every other case it must parse as an integer.
        tmpInt  = util.cclgetDataIntExt(Monitor1.osName,2205,intport,0,0);
        if((tmpInt== 14 ||tmpInt== 25)&&
        	(camodeNo == 173 || camodeNo == 174 || camodeNo == 175)){
        	try{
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

        // The module field must also be an integer. A value of -1 is accepted and means 'no
        // module' in event 2.
        try{
            Content = tmpString.substring(EndPosi2 + 1, EndPosi3);
            moduleNo = Integer.parseInt(Content);
          }
        catch(Exception ex){
        	moduleNo = -1;
        	return;
        }

        // Protocols 14 and 25 take the second branch further down; all other protocols build the
        // unit label here.
        tmpInt  = util.cclgetDataIntExt(Monitor1.osName,2205,intport,0,0);
        if ((tmpInt != 14)&&(tmpInt != 25))
        {
            // The label is built only for port 0 to 4 and unit 0 to 255. Otherwise sport and sUPS
            // stay empty and the generic 'UPS' wording is used.
            if ((intport >= 0) && (intport < 5) && (intupsno >= 0) && (intupsno < 256))
            {
                sport = util.getPortName(intport);
                tmpString = util.cclgetUPSInfoString(Monitor1.osName, 502, intport, intupsno, -1, 0);
                // When entry 502 is empty the name falls back to 'ATS' for protocol 21 units and
                // to 'UPS' otherwise.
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
                // The unit's address comes from entry 2204 on the same port and unit.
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
                // The address is appended as two hex digits: 5 gives '(05)' and 171 gives '(AB)'.
                // An address outside 0 to 255 adds nothing.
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
                // For protocol 9 units, events 1 and 22 to 32 use the plain entry 502 name, which
                // drops the address bracket.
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

            // A valid serial is appended as '_serial', cut at the first carriage return. For
            // example 'NameA(05)' with serial 'S1\r' becomes 'NameA(05)_S1'.
            String serialNo = util.cclgetUPSInfoString(Monitor1.osName,2212,intport, intupsno,-1,0);
            if(util.isValidSerialNum(serialNo))
            {
                int index = serialNo.indexOf("\r");
                if(index != -1)
                {
                    serialNo = serialNo.substring(0,index);
                }
                sUPS = sUPS + "_" + serialNo;
            }
            // tmpString is the English 'label in port' phrase used as the e-mail body. tmpString2
            // is the localised phrase substituted into messages.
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

            EmailContent = tmpString;
            // Each case sets a title and a localised Message. It writes the event log when entry
            // 312 is 1 for this event, always e-mails and sends the message, and pages only when
            // entry 320 is 1. The log code is often not the event number, so each case carries its
            // own mapping.
            switch(camodeNo){
                // Event 0 is logged as code 1 and pages with 1.
                case 0:
                    Content = tmpString + " Battery Low.";
                    Message = util.mgetResourceMsg("EVENT_BATTERY_LOW");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = " Battery Low.";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(1,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    tmpInt = util.cclgetDataInt(Monitor1.osName,320,camodeNo,0);
                    if (tmpInt == 1)
                    {
                        util.SendPager(1);
                    }
                    break;
                // Event 1 is logged as code 8 and has no pager step.
                case 1:
                    Content = tmpString + " Battery Exhaust.";
                    Message = util.mgetResourceMsg("EVENT_BATTERY_EXHAUST");
                    Message = new util().utilTransferUPS(Message, tmpString2);
                    Title = " Battery Exhaust ";
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                    	util.writeEventLog(8,sport, sUPS,"",-1);
                    }
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                // Event 2 names the module when one is given, for example 'NameA Module3 in P1',
                // and reads the fault code from entry 725 indexed by module number instead of
                // unit.
                case 2:
                {
                    String failCode;
                    // With module -1 the fault code is read for the unit itself, and the earlier
                    // 'label in port' phrases are kept.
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
                        failCode = util.cclgetUPSInfoString(Monitor1.osName,725,intport,moduleNo,-1,0);
                    }
                    else
                    {
                        failCode = util.cclgetUPSInfoString(Monitor1.osName,725,intport,intupsno,-1,0);
                    }
                    if(failCode == null){
                        failCode = "";
                    }
                    // With no fault code the message ends at '.'. Otherwise both the detail text
                    // and the message carry the code, for example '(Fault Code:12)'.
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
                        Message = new util().utilTransferUPS(Message, tmpString2) + "(";
                        Message = Message + util.mgetResourceMsg("Warning_faultcode");
                        Message = Message + failCode;
                        Message = Message + ").";
                        tmpInt = util.cclgetDataIntExt(Monitor1.osName, 2205, intport,0,intupsno);
                        // For protocol 104 the detail is also written to entry 140 with a fixed
                        // suffix, for example '(Fault Code:12)[1,1,0]'.
                        if(tmpInt == 104){
                            String modbusFailCode;
                            int auto_reset = 1;
                            int bRequester = 1;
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
                    	// Event 2 is logged as code 16 together with the fault code and module
                    	// number, which other events pass as empty text and -1. It pages with 2.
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
                // Event 3 is logged as code 6 and pages with 4.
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
                // Event 4 is logged as code 4 without paging.
                case 4:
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
                // Event 5 is logged as code 0 and pages with 3.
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
                // Events 6 to 15 all follow the plain pattern without paging. They are logged as
                // codes 10, 34, 13, 31, 32, 33, 30, 29, 35 and 36 respectively.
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
                // Event 16 is logged as code 3 and event 17 as code 5; neither pages.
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
                // Events 18 to 21 concern the agent or host, not a unit. The log gets empty port
                // and unit, and the e-mail body is empty. Event 18 is logged as 15 and event 19 as
                // 17.
                case 18:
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
                    // The Class object is loaded once and cached in class$0. If it cannot be
                    // found, the ClassNotFoundException is rethrown as NoClassDefFoundError.
                    if (monitorClass == null)
                    {
                        try
                        {
                            monitorClass = Class.forName("monitor1.Monitor1");
                        }
                        catch (ClassNotFoundException e)
                        {
                            throw new NoClassDefFoundError(e.getMessage());
                        }
                        class$0 = monitorClass;
                    }
                    // notify requires holding the object's monitor, so the call sits inside a
                    // synchronized block on the same Class object. It wakes at most one thread
                    // waiting on that object.
                    synchronized(monitorClass)
                    {
                        monitorClass.notify();
                    }
                    break;
                }
                // Event 20 is logged as code 2 and event 21 as code 18. They match the codes
                // written to entry 138 when a local or remote shutdown starts.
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
                // Events 22 and 23 are the values reDraw stores when an off schedule with freq 1
                // or 3 fires. They are logged as codes 19 and 20.
                case 22:
                    Message = util.mgetResourceMsg("EP_DayClose");
                    Message = new util().utilTransferUPS(Message, tmpString2);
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
                // Events 24 to 32 put the localised label in front of a fixed resource string
                // instead of substituting it. They are logged as codes 21, 22, 12, 23, 24, 25, 26,
                // 27 and 28.
                case 24:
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
                // Events 33 to 43 put 'UPS ' in front of the resource text and then substitute the
                // label. Their log codes run from 37 to 47 in order.
                case 33:
                    Content = tmpString + " EPO Active.";
                    Title = " EPO Active ";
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
                // Event 44 is logged as code 48.
                case 44:
                    Message = tmpString2 + " ";
                    Message = Message + util.mgetResourceMsg("EP_Contrary");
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
                // Event 53 and events 201 to 234 use the resource text for both title and message.
                // Event 53 is logged as 205 and event 234 as 7; the others in this group are
                // logged under their own number.
                case 53:
                    new util();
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
                // Events 177 to 189 are logged under their own number and add an SMS step when
                // entry 319 is 1, on top of logging, e-mail, message and pager.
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
                // Event 190 is only logged, and only when entry 312 allows it.
                case 190:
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
                    	util.writeEventLog(7,sport, sUPS,"",-1);
                    }
                    new util();
                    util.sendEMail2(Title, EmailContent, camodeNo);
                    new util();
                    util.sendMessage(Monitor1.osName, Message, camodeNo);
                    break;
                // Events without their own case fall back to ResConstants. An empty title means
                // the event is ignored; otherwise the event's resource id supplies the message and
                // the event number is used as the log code.
                default:
                	Title = ResConstants.getEmailTitle(camodeNo);
                	// The default branch is left early without sending anything when the title is
                	// empty.
                	if("".equals(Title))
                		break;
                	Message = "UPS " + util.mgetResourceMsg(ResConstants.getEPEventResID(camodeNo));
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
            // Branch for protocols 14 and 25, covering port 0 to 4 and unit 0 to 51. The base name
            // comes from unit 0's entry 502 or defaults to 'TPS', and sUPS2 always starts as
            // 'TPS'.
            if ((intport >= 0) && (intport < 5) && (intupsno >= 0) && (intupsno <= 51))
            {
                sport = util.getPortName(intport);
                tmpString = util.cclgetUPSInfoString(Monitor1.osName,502,intport,0,-1,0);
                if ((tmpString == null) || (tmpString.equals("")))
                {
                    tmpString = "TPS";
                }
                sUPS = tmpString;
                sUPS2 = "TPS";
                // Units 1-24 are inverters, 25-27 STS units and 28-51 rectifiers.
                if(camodeNo == 173)
                {
                    // For events 173 to 175 the serial taken from the record is used directly:
                    // base 'Main' with serial 'S7' gives 'Main(InverterS7)'.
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
                    // For other events the unit number selects the module kind, and the bracket is
                    // added only when entry 2212 holds a serial for that unit.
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
                // A valid serial is appended again as '_serial' to both labels, cut at a carriage
                // return. For events 173 to 175 the lookup uses unit 0, because intupsno was not
                // parsed.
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

                // A non-empty sUPS gives the localised 'label in port' phrase. Otherwise the
                // generic 'TPS' phrase is used.
                if ((sUPS != null) && (!sUPS.equals("")))
                {
                    if(util.isValidSerialNum(serialNo))
                    {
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
            // sDetail doubles as the e-mail body. It stays empty when the port or unit was out of
            // range.
            EmailContent = sDetail;
            // In each case Content is sDetail plus the localised event text and is used for the
            // message and SMS; the title is the event text alone. The log entry uses sUPS2. SMS
            // and pager follow entries 319 and 320, and every case logs and pages under its own
            // event number.
            switch(camodeNo)
            {
                // Cases 61 to 87 use the EVENT_INVERTER texts and follow the shared pattern
                // exactly.
                case 61:
                    Content = sDetail + " ";
                    Content = Content + util.mgetResourceMsg("EVENT_INVERTER_FAILURE");
                    Title = util.mgetResourceMsg("EVENT_INVERTER_FAILURE");
                    tmpInt = util.cclgetDataInt(Monitor1.osName,312,camodeNo,0);
                    if(tmpInt == 1)
                    {
                        util.writeEventLog(61,sport, sUPS2,"",-1);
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
                // Cases 93 to 112 use the EVENT_STS texts and follow the same pattern.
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
                // Cases 125 to 129 use the EVENT_SYSTEM texts and follow the same pattern.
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
                // Cases 157 to 165 use the EVENT_RECTIFIER texts and follow the same pattern.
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
                // Cases 172 to 176 cover communication and lost-module events. For 173 to 175 the
                // label already includes the serial from the record.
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
                default:
                    break;
            }
        }
        // After either branch, events 0 to 60 also send Message as an SMS when entry 319 is set.
        // Events 177 to 189 and the protocol 14/25 events handle SMS inside their own cases.
        if ((camodeNo >= 0) && (camodeNo <= 60))
        {
            tmpInt = util.cclgetDataInt(Monitor1.osName,319,camodeNo,0);
            if (tmpInt == 1)
            {
                util.SendSMS(Message);
            }
        }
    }

    /**
     * messageQueueWrite and messageQueueRead are positions in the message queue. MessagesHandle
     * treats the queue as holding an entry whenever the two differ.
     */
    static int messageQueueWrite = 0;
    static int messageQueueRead = 0;

    /**
     * Address text shown in message 9 to name the remote agent that asked for shutdown. It starts
     * empty.
     */
    static String sRemoteDownIP = "";
    
    /**
     * Takes one queued message per call and turns it into an English broadcast through
     * mBroadcastMsg. When entry 321 is 1 it also stores a localised popup string in entry 140.
     * Entries are 'message,port,unit' strings queued by reDraw, ShutdownNow and the shutdown
     * helpers. A port of -1 skips the unit label, leaving the generic 'UPS'.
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
        // The date suffix used by popup strings is computed on every call, even when the queue is
        // empty.
        dateString=sutil.dateLongToString(util.cclgetDataInt(Monitor1.osName,1102,-1,0), tmpLong, 3,0);
		
        
        if(messageQueueWrite!=messageQueueRead) //message is available in queue
        {
            // queue entry: "message,port,upsIndex" (or serial number for 173/174/175)
            util ut = new util();
            // An entry that is malformed (fewer than two commas or non-numeric fields) is dropped
            // after it has been read, so it is not tried again.
            tmpString = ut.ReadMessageQueue(); 
            int first = tmpString.indexOf(',', 0);
            if(first == -1)
                return;
            int second = tmpString.indexOf(',', first+1);
            if(second == -1)
                return;
								
            tmpCommand=tmpString.substring(0, first);
            
            try
            {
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
                j=Integer.parseInt(tmpCommand);
            }
            catch(Exception e)
            {
                j=-1;
                return;
            }
            
            tmpCommand=tmpString.substring(second+1, tmpString.length());
            
            
            // Messages 173 to 175 carry a serial number in the third field, and upsIndex then
            // stays 0.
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
			
            // Labels are built only for ports 0 to 4 and units 0 to 255.
            if(j>=0&&j<5&&upsIndex>=0&&upsIndex<=255)
            {
                sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, j,upsIndex,-1,0);
                
                // Messages 60 to 176 name the whole system by unit 0's name, or 'TPS', plus the
                // module kind and serial, in the same way as EventHandle's second branch. The 175
                // and rectifier forms add a space after the bracket.
                if(message>=60 && message<177)	
                {
                    sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, j,0,-1,0);
                    
                    if(sUPS == null || sUPS.equals(""))
                    {
                        sUPS="TPS";
                    }
                    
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
                    // Other messages use the unit's own name plus its two-digit hex address. For
                    // protocol 9, messages 0 to 3 switch back to the plain name.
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
                    
                    tmpInt=util.cclgetDataIntExt(Monitor1.osName, 2205,j,0,upsIndex);
                    if(tmpInt==9)
                    {
                        if(message==2 || message==3 || message==0 || message==1)
                        {
                            
                            sUPS = util.cclgetUPSInfoString(Monitor1.osName, 502, j,upsIndex,-1,0);
                        }
                    }
                }
				
                // Finally '_serial' is appended and both phrases are formed: sUPS becomes English
                // 'label in port', for example 'NameA(0A)_S1 in P1', and sUPS2 becomes the label,
                // the localised in-port text, a space and the port name.
                tmpString=util.cclgetUPSInfoString(Monitor1.osName, 2212, j,upsIndex,-1,0);
                if(util.isValidSerialNum(tmpString))
                {
                    tmpInt=tmpString.indexOf("\r");
                    if(tmpInt!=-1) tmpString=tmpString.substring(0,tmpInt);
                    sUPS=sUPS+"_"+tmpString;
                }
				
                sUPS2=sUPS+util.mgetResourceMsg("EVENT_UPSINPORT");	
                sUPS2=sUPS2+" ";
                sUPS = sUPS + " in ";
				
                sUPS = sUPS + util.getPortName(j); 
					
                sUPS2=sUPS2+ util.getPortName(j);
            }
				
            // sUPS2 always ends in a space, which separates it from the resource text the
            // device-event cases append.
            sUPS2=sUPS2+" ";  
            
            int popupWarning=0;
            // Entry 321 decides only whether popup strings are stored in entry 140; the broadcast
            // is sent either way.
            popupWarning=util.cclgetDataInt(Monitor1.osName, 321, 0,0);
				
            if(message!=-1)
            {
                switch(message)
                {
                    // The English text goes through host, unit and time substitution. The popup
                    // gets the localised text plus '[1,1,0]' and the date.
                    case 0:
                        tmpString="Communication Lost with #UPS#: Check connection and port setting.";
                        tmpString=sutil.sutilTransferHOST(tmpString);
                        tmpString=sutil.sutilTransferUPS(tmpString,sUPS);
                        
                        tmpString2=util.mgetResourceMsg("MSG_COMMUNICATION_LOST");
                        tmpString2=sutil.sutilTransferUPS(tmpString2,sUPS2);
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;
							
                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        tmpString=sutil.sutilTransferTIME(tmpString,0);
							
                        util.mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
						
                    // Message 1 has the same shape as message 0 with the restored wording.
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
						
                    // Message 2 uses entry 812 to choose between the 'System will be shutdown'
                    // wording and the unit-only wording. The countdown shown is the unit's entry
                    // 702 value.
                    case 2:
                    {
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

                        tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 702, j,upsIndex,-1,0);
                        
                        // Entry 766 holds the system-wide parallel countdown written by
                        // setParallelCountdownTimer each second.
                        int minutes = util.cclgetDataInt(Monitor1.osName, 766, -1,0);
							
                        int tmpProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205,j,0,upsIndex);
                        
                        int isBackupTime=0;
                        int isParallel=0;
							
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
							
                        // Parallel units use entry 766 instead of their own countdown. When 766 is
                        // -10000, the localised text is cut at its first comma, which drops the
                        // countdown clause.
                        if (isParallel == 1)
                        {
                            tmpInt = minutes;
                            if (minutes == -10000) {
                                    m = tmpString2.indexOf(",", 0);							
                                    if (m != -1) tmpString2 = tmpString2.substring(0,m);
                            }
                        }
							
                        int status=util.cclgetUPSInfoInt(Monitor1.osName, 701, j,upsIndex,-1,0);
							
                        // The same cut is made when backup timing (entry 815) is off or status bit
                        // 8 is set. Example: '#UPS# input power failed, it will be shutdown in
                        // #TIME# min!' ends as 'NameA in P1 input power failed'.
                        if (isBackupTime == 0 || sutil.sCheckUPSStatus(status, 8) == 1)
                        {
                            m = tmpString2.indexOf(",", 0);
                            if (m != -1) 
                            {
                                tmpString2 = tmpString2.substring(0,m);
                            }
                        }
							
                        // '[1,0,N]' carries the countdown value, for example '[1,0,120]' for 120.
                        tmpString2=tmpString2+"[1,0,";
                        tmpString2=tmpString2+Integer.toString(tmpInt);
                        tmpString2=tmpString2+"]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
							
                        tmpString=sutil.sutilTransferTIME(tmpString,tmpInt);
							
                        // The English text is cut at its first comma under the same conditions,
                        // after time substitution.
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
						
                    // Message 3 reports restored input power and may play a sound.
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
                        soundFile=util.cclgetDataString(Monitor1.osName, 224,-1,0);

                        // A sound is played only when the configured path (entry 224) is longer
                        // than 2 characters, so an empty or very short entry plays nothing.
                        if(soundFile.length()>2)
                        {
                            ut = new util();
                            ut.PlaySound(soundFile);

                        }

                        util.mBroadcastMsg(Monitor1.osName, tmpString, 3000);
                        break;
						
                    // Message 4 broadcasts a battery-low warning and plays the sound from entry
                    // 225.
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
                        m=util.cclgetUPSInfoInt(Monitor1.osName, 701, j,upsIndex,-1,0);
							
                        tmpInt=util.cclgetUPSInfoInt(Monitor1.osName, 811, j,upsIndex,-1,0);
							
                        // After the warning, if entry 811 is 1 and status bit 32 is set, the
                        // remote, local and UPS shutdown steps run for this unit. The UPS step
                        // blocks about 3 seconds.
                        if(tmpInt==1&&sutil.sCheckUPSStatus(m, 32)==1)
                        {
                            util.checkRemoteShutdownByUPS(j,upsIndex);
                            checkShutdownSystem(j,upsIndex);
                            ShutdownUPS(j,upsIndex,0);
                        }
                        break;
						
                    // Message 5 announces the host shutdown countdown from entry 702, or from 766
                    // for parallel units, and plays the sound in entry 226.
                    case 5:
                    {
                        tmpString = "ALARM, HOST #HOST# will be shut down in #TIME# min!";
                        tmpString = sutil.sutilTransferHOST(tmpString);
                        tmpString = sutil.sutilTransferUPS(tmpString,sUPS);

                        tmpString2 = util.mgetResourceMsg("ALARM");
                        tmpString2=sutil.sutilTransferHOST(tmpString2);
                        tmpString2=sutil.sutilTransferUPS(tmpString2,sUPS2);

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
		
                        // For parallel units with a -10000 system countdown, both the localised
                        // and English texts are cut at their first comma, as in message 2.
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
						
                    // checkShutdownSystem, localParallelShutdownSystem and the remote-delay block
                    // all queue message 6 when they start a shutdown.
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
						
                    // Message 7 takes its English text from entry 117 and picks a localised popup
                    // by prefix: 'Communication' or 'Shutdown'. Any other prefix leaves the
                    // localised text empty.
                    case 7:
                        tmpString=util.cclgetDataString(Monitor1.osName, 117, -1,0);
                        tmpString=sutil.sutilTransferHOST(tmpString);
                        tmpString=sutil.sutilTransferUPS(tmpString,sUPS);

							
                        tmpString2="";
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
						
                    // Message 8 is queued by ShutdownNow after it writes the client delay (10) to
                    // entry 134 and its text to entry 117, so the popup reads that text followed
                    // by '[1,0,10]'.
                    case 8:
                        tmpString=util.cclgetDataString(Monitor1.osName, 117, -1,0);
                        tmpString=sutil.sutilTransferHOST(tmpString);
                        tmpString=sutil.sutilTransferUPS(tmpString,sUPS);
							
                        tmpInt=util.cclgetDataInt(Monitor1.osName, 134,-1,0);
							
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
						
                    // Message 9 names sRemoteDownIP and uses entry 134, which reDraw's
                    // remote-delay block keeps current.
                    case 9:
                        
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

                    // Messages 61 to 189 are device events. The localised event text is prefixed
                    // by sUPS2, and that same localised text is both stored as the popup and
                    // broadcast; there is no separate English variant.
                    case 61:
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
						
                    // Cases 93 to 112 use the EVENT_STS texts with the same popup and broadcast
                    // pattern.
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

                    // Cases 125 to 129 use the EVENT_SYSTEM texts with the same pattern.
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
						
                    // Cases 157 to 165 use the EVENT_RECTIFIER texts with the same pattern.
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

                    // Cases 177 to 189 use the source, overload, current, EPO, temperature and
                    // output texts with the same pattern.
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
                        tmpString2=tmpString2+"[1,1,0]";
                        tmpString2=tmpString2+dateString;

                        if(popupWarning==1) util.cclsetUPSInfoData(Monitor1.osName, 140, 0,tmpString2,0,0,0,0,0);
                        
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
                    
                    // Unknown message numbers are taken off the queue without any output.
                    default:
                        break;
                }
            }
        }
    }			

    /**
     * Replaces every '%d' in str with num and scans again from the start after each replacement.
     * Example: 'Wait %d s, %d left' with 5 gives 'Wait 5 s, 5 left'. A string without '%d' comes
     * back unchanged. The decimal text of num can never contain '%d', so the loop always ends.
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
     * Only osName values 1, 2, 3, 10, 11, 12, 23 and 29 save and quit; every other value returns
     * without doing anything. saveFile is passed through to SaveAndQuit.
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
            	// Only osName 29 waits on entry 153 before quitting; the others go straight to
            	// SaveAndQuit.
            	if (Monitor1.osName == 29) {
            		// request a database save and wait up to 30 seconds for it to finish
            		util.cclsetData(Monitor1.osName, 153, 1,
            				"", -1, 0);
            		// Each pass sleeps 200 ms, so 150 passes make up the whole wait. Interruptions
            		// are ignored. Entry 153 is set back to 0 after the loop whether the wait
            		// ended early or ran out.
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
            		util.cclsetData(Monitor1.osName, 153, 0,
            				"", -1, 0);
            	}
            		
                // Reached by every osName in the case group, after the optional wait for osName
                // 29.
                ShareMemFuns.SaveAndQuit(tmpSaveFile);
                break;
            }
        }
    }

    /**
     * Chooses the shutdown mechanism from Monitor1.osName. Every script-based case passes 300000L,
     * five minutes in milliseconds, as the third argument to mRunShutdownFile. Values with no case
     * do nothing.
     */
    public void ShutdownOS(String filestr, int ifReboot) {
        switch (Monitor1.osName) {
            case 1:
            case 11:
            case 12:
            case 23:
            case 29: {
                // osName 1, 11, 12, 23 and 29 pass 1 as the second argument; 2, 3 and 10 pass 0.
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

            // osName 7, 15, 17 and 20 run 'init 0'; 8 and 24 run 'poweroff'; 13 runs 'shutdown';
            // 16 runs 'shutdown -h now'.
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
            // For osName 9 and 28 the command depends on os.name and os.version. When os.name
            // equals the tested name, 'init 5' is chosen if the version is 5.7 or higher or its
            // text is longer than 3 characters, otherwise 'init 0'; 5.9 is assumed when parsing
            // fails.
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
                    // Because of the length test, versions such as '5.10', which parse as 5.1,
                    // still take the 'init 5' path.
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
                    // For any other os.name, 'init 5' is chosen from version 7.0 up and 'init 0'
                    // below it; 9 is assumed when parsing fails, which selects 'init 5'.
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
            // osName 14 runs a file named shutdownOS in the directory from entry 124. osName 21
            // runs 'shutdown' under the path util returns.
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
    //Func: SuspendOS
    //**************************
    public void SuspendOS() {
        // Same dispatch as ShutdownOS, but osName 1, 2, 3, 10, 11, 12, 23 and 29 call the suspend
        // function instead, and 8 and 24 run pm-hibernate. osName 6 and the command-based groups
        // behave exactly as in ShutdownOS.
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
            // 'pm-hibernate' replaces the 'poweroff' that ShutdownOS uses for these two values.
            case 8:
            case 24:
            {
                util.mRunShutdownFile(Monitor1.osName, "pm-hibernate",
                        300000L);
                break;
            }
            // Here the tested OS uses only the 5.7 version threshold, with no text-length test;
            // other systems use the same 7.0 threshold as ShutdownOS.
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
        // Called every second while shutdownNowFlag is 1, and mWriteCFG runs on each call. The
        // first call only arms a 10-second client delay and queues message 8; later calls subtract
        // countValue. With one-second ticks, the delay is armed on call 1 and the counter reaches
        // 0 on call 11.
        int shutdownForce = 1;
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
        // countValue is the number of whole seconds since the previous tick, so a 3-second stall
        // takes 3 off the delay at once.
        ClientDelayCounter = ClientDelayCounter - countValue;

        if (ClientDelayCounter > 0) {
            return;
        }
        // while flag 139 is set, keep waiting until the counter passes -60
        int tmpAgentStatus = util.cclgetDataInt(Monitor1.osName, 139, -1, 0);
        // With entry 139 at 1, the total wait stretches to about 70 seconds from arming: from 10
        // down to 0, then on to -60.
        if (tmpAgentStatus == 1 && ClientDelayCounter > -60) {
            return;
        }
        //清除延时计数器与延时标志
        ClientDelayCounter = -100;
        shutdownNowFlag = 0;
        startClientDelay = 0;

        // A user command from entry 235 runs first when entry 262 is 1. Entry 236 seconds are
        // converted to milliseconds for the third argument, so 30 becomes 30,000.
        if (util.cclgetDataString(Monitor1.osName, 235, -1, 0).length() > 0
                && util.cclgetDataInt(Monitor1.osName, 262, -1, 0) == 1) {
            util.mRunShutdownFile(Monitor1.osName, util.cclgetDataString(Monitor1.osName,
                    235, -1, 0),
                    util.cclgetDataInt(Monitor1.osName, 236, -1, 0) * 1000L);
        }

        // On hosts reporting 8 or 24, a second script from the entry 124 directory also runs under
        // the same entry 262 switch. A util check picks which of the two script names is used.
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
        // When entry 204 is 1 the OS is suspended instead. Otherwise CloseAP(1) runs before
        // ShutdownOS.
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
        // Edge-triggered. A shutdown starts only on the pass where checkLocalParallelShutDown
        // first returns true. parallelShutdown stays 1 until the check returns false, which arms
        // it again.
        if (checkLocalParallelShutDown()) {
            if (parallelShutdown == 0) {
                parallelShutdown = 1;
                // If a shutdown is already pending, nothing is queued again. Otherwise message 6
                // and event 20 are posted, as in checkShutdownSystem.
                if (shutdownNowFlag != 1) {
                    shutdownNowFlag = 1;
                    startClientDelay = 0;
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
        // Parallel units are left to localParallelShutdownSystem. For any other unit, entry 812 at
        // 1 starts the local shutdown once; repeated calls while it is pending change nothing.
        int Parallel = util.cclgetUPSInfoInt(Monitor1.osName, 816, portindex, upsindex, -1,0);
        if (Parallel == 1) {
            //unused for parallel shutdown system
            return;
        }
        // When entry 812 is 0 the unit's shutdown affects only the UPS itself, not the host.
        int tmpOSDown = util.cclgetUPSInfoInt(Monitor1.osName, 812, portindex, upsindex,-1, 0);
        if (tmpOSDown == 1) {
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
     * Builds and sends an immediate UPS off command. The off delay is taken from entry 810, or
     * from system entry 205 for parallel units, treated as seconds, raised to at least 12, and
     * encoded as whole minutes or tenths of a minute.
     */
    void ShutdownUPS(int portindex, int upsindex, int parallelFlag) {
        //---------------------------
        //shutDown based on Time Unit    
        //---------------------------
        int tmpBackupTime = util.cclgetUPSInfoInt(Monitor1.osName, 810, portindex, upsindex, -1,0);

        // Parallel units share one delay, so every unit in the group is sent the same off time.
        int Parallel = util.cclgetUPSInfoInt(Monitor1.osName, 816, portindex, upsindex, -1,0);
        if (Parallel == 1) {
            tmpBackupTime = util.cclgetDataInt(Monitor1.osName, 205, -1,0);
        }

        // 12 is the lowest value allowed, and it encodes as '.2' below.
        if (tmpBackupTime < 12) {
            tmpBackupTime = 12;
        }

        int tmpShutDownTime;

        String strShutDownTime = "";
        int num = tmpBackupTime;
        float numf = (float) (num / 60.0);

        // At 60 or more the delay becomes minutes rounded to the nearest whole, two digits, capped
        // at 99: 90 gives '02', 600 gives '10' and 6,000 gives '99'.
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
            // Below 60 the delay is written as tenths of a minute after a dot: 12 gives '.2' and
            // 30 gives '.5'.
            tmpShutDownTime = (int) ((numf + 0.05) * 10);
            strShutDownTime = new StringBuffer(".").
                    append(String.valueOf(tmpShutDownTime)).toString();
        }
        String strOffTime = strShutDownTime;

//reboot UPS based on parameter
        if (parallelFlag == 1) {
            System.currentTimeMillis();
            // Restart delay: schOnTime minus schOffTime in milliseconds, rounded to seconds and
            // then to minutes, capped at 9999 and padded to four digits. Example: 7,200,000 ms
            // gives 7200 seconds, 120 minutes, '0120'.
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

            // Protocol 9 units get address 999, which adds no address suffix. Addresses from 0 to
            // 255 become suffixes such as ',0A'.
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
            // Command layout is 'S' + off delay + 'R' + restart minutes + address, for example
            // 'S02R0120,0A', sent with type 12. The thread then sleeps 3 seconds.
            String tmpStr = new StringBuffer("S").
                    append(strOffTime).toString();
            tmpStr = new StringBuffer(tmpStr).append("R").toString();
            tmpStr = new StringBuffer(tmpStr).append(strShutDownTime).toString();
            tmpStr = new StringBuffer(tmpStr).append(temp1).toString();
            util.sendImediatelyCommand(tmpStr, 12, portindex, upsindex);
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

            // Protocols 4, 104, 12 and 16 get a fixed 'R0001' restart field, for example
            // 'S.2R0001,05'. Other protocols send only 'S' + delay + address. Both forms use type
            // 11 and a 3-second sleep.
            int tempMType = util.cclgetDataIntExt(Monitor1.osName, 2205, portindex, 0, upsindex);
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
        // Sends 'C' plus the unit's address suffix with command type 13; address 10 gives 'C,0A'.
        // The local variable named upsindex holds the address, not the unit index. The thread then
        // sleeps 3 seconds.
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
        // Decides whether the parallel group is ready for a local shutdown. Only units not on
        // protocol 21 with entry 816 at 1 and entry 812 set are considered. Returns true when at
        // least one such unit has status bit 16 clear and bit 8 clear, and every unit with both
        // bits clear passes checkLocalShutDown.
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
            if (upsNum <= 0 || upsNum > 129) {
                continue;
            }
            
            for (upsindex = 0; upsindex < upsNum; upsindex++) {
            //check UPS type
            	protocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portindex,0, upsindex);
                // Protocol 21 units are never part of the parallel group test.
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

                // A unit with bit 16 set is treated as lost and is left out of the readiness test.
                if (sutil.sCheckUPSStatus(upsStatus, 16) == 1) {
                    lost = true;
                } else {
                    lost = false;
                    allLost = false;
                }

                // A unit with bit 8 set counts as output off. It is also left out of the readiness
                // test, but it does not make allOutputOff false.
                boolean outputOff = false;
                if (sutil.sCheckUPSStatus(upsStatus, 8) == 1) {
                    outputOff = true;
                } else if (!lost) {
                    allOutputOff = false;
                }

                // Example: unit A running with entry 702 at -100 and unit B lost gives true. If
                // A's 702 were still 120, the result would be false and the scan would stop early.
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
            // The not-ready unit has already cleared allLost and allOutputOff, so this test ends
            // the port scan as soon as any unit is not ready.
            if (notReady && !allLost && !allOutputOff) {
                break;
            }
        }

        // With no qualifying units, allLost stays true and the result is false, so no shutdown
        // starts.
        if (!allLost && !allOutputOff && !notReady) {
            return true;
        }
        return false;
    }

    /**
     * Publishes one countdown for all parallel units in entry 766, which MessagesHandle reads for
     * messages 2 and 5. workTimer starts at -200, and that value is written when no qualifying
     * unit is found.
     */
    private void setParallelCountdownTimer() {
        int workTimer = -200;
        int workTimerTemp = 0;
        boolean allLost = true;
//***********************************
//Get the countdowntimer of the parallel UPSs and set it to the system, which will decide shutdown time
//**********************************
        int portnum = util.cclgetDataInt(Monitor1.osName, 2201, -1,0);

        // Ports and units are walked the same way as in checkLocalParallelShutDown: 2209 maps the
        // endpoint to a port, and the unit count must be from 1 to 129.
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
                    // Units with status bit 16 set are skipped, so their countdowns never reach
                    // entry 766.
                    if (sutil.sCheckUPSStatus(temp1, 16) == 1) {
        	            lost = true;
        	        }else{
        	        	lost = false;
        	        	allLost = false;
        	        }
                    if (!lost) {
                        // Keeps the largest value seen. Example: units returning 120 and then 300
                        // give 300. A later unit returning -10000 sets -10000, and after that the
                        // greater-than test stops taking larger values.
                        workTimerTemp=getCountdownTimer(portIndex, j);
                        if((workTimerTemp>workTimer)&&(workTimer!=-10000)) workTimer=workTimerTemp;
                        //-10000 overrides every other timer
                        if(workTimerTemp==-10000) workTimer=workTimerTemp;
                    }

                }
            }

        }
        // Written on every one-second pass, so entry 766 always reflects the current unit states.
        util.cclsetData(Monitor1.osName, 766, workTimer, "",-1, 0);


    }

    /**
     * Returns a unit's entry 702 countdown or a marker. It returns -10000 when entry 812 or 815 is
     * not 1, when status bit 32 is clear, or on protocol 9 unless the unit is 0 with bit 0x80000
     * set, the same bit as 524288 in reDraw.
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

        // The remote-off flag is checked after entry 812 but before 815, so a flagged unit returns
        // -100 even without backup timing.
        if (iRemoteUpsOffFlag[portIndex][upsIndex] == 1) {
            return -100;
        }

        temp3 = util.cclgetUPSInfoInt(Monitor1.osName, 815,  portIndex, upsIndex,-1,0);
        if (temp3 != 1){
            return -10000;
        }
        int protocol = util.cclgetDataIntExt(Monitor1.osName, 2205, portIndex, 0, upsIndex);
        temp1 = util.cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, upsIndex,  -1,0);
        if (sutil.sCheckUPSStatus(temp1, 32) != 1) {
        	return -10000;
        }
        // On protocol 9 ports only unit 0 with bit 0x80000 reports a countdown; every other unit
        // returns -10000.
        if(protocol==9 && (upsIndex!=0||sutil.sCheckUPSStatus(temp1, 0x80000) != 1)){
            return -10000;
        }
        temp2 = util.cclgetUPSInfoInt(Monitor1.osName, 702, portIndex, upsIndex, -1,0);
        return temp2;
    }

    /**
     * Returns true when entry 812 is 1 and either the remote-off flag is set, or entry 815 is 1
     * with entry 702 below 0.
     */
    private boolean checkLocalShutDown(int portIndex, int upsIndex){
        int temp3;
        int temp2;

    	temp3 = util.cclgetUPSInfoInt(Monitor1.osName, 812, portIndex, upsIndex,-1,0);
        if(temp3!=1) return false;
        // A unit flagged by the remote-off path counts as ready without looking at its countdown.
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
        // reDraw parks an expired 702 countdown at -100, so an expired unit keeps reporting ready
        // on every later check.
        if (temp2 < 0) {
            return true;
        }
        return false;    	
    }

}
