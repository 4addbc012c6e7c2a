package monitor1;

import daldaRio.RemoteShutdownManager;

import privozo.ErrorLog;

public class ThreadTimer extends Thread
{
  long minPrime;
  static int    cclredraw=0;
  static int    messageQueueWrite=0;
  static int    messageQueueRead=0;
  static String messageQueueBuffer[]=new String[32];

  static int cclSec=0;
  static int ccl10Sec=0;
  static int ccl120Sec=0;  
  static int cclMin=0;   //clock interrupt interval counters

  static int AlarmIntervalCounter=-1;
  static int AlarmFlag=0;                  //the following 5 are second trigger/delay mechanism
  static int AlarmDelayCounter=0;
  static int AlarmDelayFlag=0;
  static long oldTime=System.currentTimeMillis();
  static long decTime=0;

//used to control record frequency of data log
  static int DataLogRecordInterval=-1;

//scheduled ups shutdown
  static int offNumber=-1;
  static long schOffTime=-1;
  static int onNumber=-1;
  static long schOnTime=-1;
  static String schOffUPSList="";
  static String OffUPSList="";
  
  static int testNumber=-1;
  static long schTestTime=-1;

//local shutdown flag handling
  static int ClientDelayCounter=-100;
  static int shutdownNowFlag=0;
  static int startClientDelay=0;

  static int scheduleShutdown=0;

  static RemoteShutdownManager rsManager = new RemoteShutdownManager();
  static int[][] iRemoteBattery=new int[5][129];
  static int[][] iRemoteUpsOff=new int[5][129];
  static int[][] iRemoteUpsOffFlag=new int[5][129];
  static int [][] iLocalBattery=new int[5][129];

//Parallel remote shutdown
  static int parallelShutdown=0;
  static int remoteShutdownFlag=0;
  static int startRemoteDownDelay=0;
  static int remoteDownDelayCounter=0;
  static int remoteDownAlarmIntervalCounter=-1;
  static String sRemoteDownIP="";

  ThreadTimer(long minPrime)
  {
    this.minPrime=minPrime;
    // The tables are static and shared, so building any instance resets every slot of the 5 by 129
    // grids, not just this object's.
    for(int i=0;i<5;i++)
      for(int j=0;j<129;j++)
      {
          iRemoteBattery[i][j]=0;
          iRemoteUpsOff[i][j]=-600;
          iLocalBattery[i][j]=0;
      }
  }

  public void run()
  {
    // The loop never exits; any exception is logged below and the next pass carries on.
    while(true)
    {
      try{            
          // cclredraw keeps reDraw from being entered again while a redraw is still running; it is
          // set before the call and cleared after.
          if(cclredraw==0)
          {
            cclredraw=1;
            reDraw();
            cclredraw=0;
          }

          try
          {
	    // An interrupt is ignored, so each pass lasts about one second plus the time reDraw takes.
	    Thread.sleep(1000);  //wait 1000 milliseconds
          }catch (InterruptedException e)
          {
          }
      }catch(Exception e)
      {
          // When reDraw throws, the reset after it is skipped, so the flag is cleared here or
          // redraws would stop for good.
          cclredraw=0;
          ErrorLog.WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP",1000000,"threadcom3 error:"+e.toString());
      }
    }
  }  

}
