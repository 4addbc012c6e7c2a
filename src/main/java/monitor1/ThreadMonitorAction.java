/*
 * Runs a background thread that, about once a second, polls util for a new entry and, when one
 * arrives, pushes it into a static 32-slot ring buffer. It then takes at most one pending entry
 * and performs the action that entry selects. Actions include reloading the locale and message
 * bundle, retrying communication through a port auto-search, and sending test pager, SMS and
 * e-mail messages. Others update remote agents or recompute the next scheduled shutdown and
 * self-test times into ThreadTimer's static fields. The static cclredraw flag is raised around
 * each reDraw pass, and errors are written to a log so the loop keeps running.
 */
package monitor1;

import java.util.Date;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import sclass.SPreferenceClass;
import sclass.SVersionClass;

import privozo.ErrorLog;

class ThreadMonitorAction extends Thread
{
	long minPrime = 0;
	ThreadMonitorAction(long p)
	{
		minPrime = p;
	}
	
	public void run()
	{
		// The loop never exits; each pass runs reDraw once and then pauses, so at most one
		// buffered entry is acted on per second.
		while(true){
			try{
				if(cclredraw == 0){
					cclredraw = 1;
					reDraw();
					cclredraw = 0;
				}
				// An interrupt only cuts the pause short; the loop carries on.
				try{ sleep(1000); }catch(InterruptedException ex){}
			}catch(Exception ex0){
						// Clearing the flag here matters: if reDraw threw while it was 1, the
						// check at the top of the loop would skip reDraw on every later pass.
						cclredraw = 0;
						ErrorLog.WriteErrorLog("UPSPILOT.ERR","UPSPILOT.TMP", 1000000, "ThreadMonitorAction error:"+ ex0.toString());
			}
		}
	}

	static int cclredraw = 0;
	static int cclMonitorActionWrite = 0;
	static int cclMonitorActionRead = 0;
	/**
	 * Both indices point at the last slot used, and pending entries lie after the read index up to
	 * the write index; equal indices mean the buffer is empty. Writes never check the read index,
	 * so more than 31 unread entries wrap over older ones.
	 */
	static int[] cclMonitorActionBuffer = new int[32];
	
	void reDraw()
	{
		int cclReturn = 0;
		int cclIndex = 0;
		Date today = new Date();
		int year = 0;
		int month = 0;
		int day = 0;
		int hour = 0;
		int min = 0;
		int sec = 0;
		int tmpInt = 0;				
		int freq = 0;									
		long tmpLong = 0;
		long todayTime = 0;

		// A result of -1 means there is nothing new to queue.
		cclReturn = util.cclgetDataInt(Monitor1.osName, 116, -1, 0);
	
		if(cclReturn != -1){
			// The write index advances before storing. For example, with the write index at 31, 32
			// fails the test, so the value goes into slot 0 and the index becomes 0.
			if(cclMonitorActionWrite+1 < 32 &&	cclMonitorActionWrite+1 >= 0){
				cclMonitorActionBuffer[cclMonitorActionWrite+1] = cclReturn;
				cclMonitorActionWrite++;
			}else{
				cclMonitorActionBuffer[0] = cclReturn;
				cclMonitorActionWrite = 0;
			}
		}

		if(cclMonitorActionWrite != cclMonitorActionRead){
			// Read advances before reading, mirroring the write side. For example, read 31 becomes
			// 32 and wraps to 0, which reads slot 0.
			cclMonitorActionRead++;
			if(cclMonitorActionRead >= 32 || cclMonitorActionRead < 0)
				cclMonitorActionRead = 0;
			cclIndex = cclMonitorActionBuffer[cclMonitorActionRead];
		}else{
			return;
		}
			
		switch(cclIndex){
			//reload settings
			case 1:
				// Key 118 is set to 1 before the locale and bundle are replaced and back to 0
				// afterwards. The locale index from 1101 is used directly as an array index.
				util.cclsetData(Monitor1.osName, 118, 1, "", -1,0);
				Monitor1.currentLocale = SPreferenceClass.locales[
					util.cclgetDataInt(Monitor1.osName, 1101, -1, 0)];
				try{
					Monitor1.resMonitor = ResourceBundle.getBundle("pelrenex.ExMessage", Monitor1.currentLocale );
				}catch(MissingResourceException mre){
					System.out.println(mre.toString());
				}
				util.cclsetData(Monitor1.osName, 118, 0, "", -1,0);
				break;
			
			//check communication
			case 0:
				// The search runs only when 113 reads 1 and 114 reads 0. 113 is reset to 0 in
				// either case, so each request triggers at most one search.
				if(util.cclgetDataInt(Monitor1.osName, 113, -1, 0) == 1){
					if(util.cclgetDataInt(Monitor1.osName, 114, -1, 0) == 0 ){
						util cclutil = new util();
						if( cclutil.mAutoSearchComPort() == -1){
							//searching UPS failed
							util.cclsetData(Monitor1.osName, 117, -1,
								"Communication Lost: check connection and port setting.",-1,0);
							util.WriteMessageQueue(7, -1, 0);
						}
					}
					util.cclsetData(Monitor1.osName, 113, 0, "", -1,0);
				}
				break;
			//send test pager
			case 6:
				new util().SendTestPager();
				break;
			//send test SMS
			case 15:
				new util().SendTestSMS();
				break;

			//send test e-mail
			case 14:
				int bcastNo1 = util.cclgetDataInt(Monitor1.osName, 1926, -1, 0);
				int iii = 0;
				int flag = 0;
				String strtmp = "";
				// Stops at the first entry that is not the loopback address. For example, if there
				// are two entries and the first is loopback, iii ends at 1. With no entries, or
				// all loopback, iii equals bcastNo1, and the local host address is used instead.
				while(iii < bcastNo1 && flag == 0){
					strtmp = util.cclgetDataString(Monitor1.osName, 1925, iii, 0);
					if(!strtmp.equals("127.0.0.1"))
						flag += 1;
					else
						iii++;
				}
				
				try{
						String tmpString = "Received message from "+Monitor1.localHostName;
						tmpString += "(";
						if((Monitor1.osName == 8 || Monitor1.osName == 24) && iii < bcastNo1)
							tmpString += util.cclgetDataString(Monitor1.osName, 1925, iii, 0);
						else
							tmpString += Monitor1.localHostAddress;
						tmpString += "):\n";
						tmpString += "Congratulations! Your email address and SMTP settings are right.";

						// Any exception while building or sending the test mail is ignored.
						new util().SendTestEMail(SVersionClass.getProductName() + " Test Mail", tmpString);
				}catch(Exception ex1){
				}							
				
				break;
			//update remote agents
			case 7:
				util.updateRemoteDownAgents();
				break;
			case 11:
				util.cclsetData(Monitor1.osName, 132, 1, "", -1,0);
				break;
			//timer shutdown
			case 3:
				//cclMDataPowerOff
				cclReturn = util.cclgetDataInt(Monitor1.osName, 1501, -1, 0);
				//Shutdown
				today = new Date(System.currentTimeMillis());
				todayTime = today.getTime();
				if(cclReturn > 0){
					long tmpPSt = 62000000000000L;
					int number = -1;
					for(int i = 0; i < cclReturn; i++){
						tmpInt = util.cclgetDataInt(Monitor1.osName, 1502, i, 0);
						// Entries whose 1502 value is not 1 take no part in choosing the next
						// shutdown.
						if(tmpInt != 1) continue;
						year = util.cclgetDataInt(Monitor1.osName, 1503, i, 0);		
						month = util.cclgetDataInt(Monitor1.osName, 1504, i, 0);		
						day = util.cclgetDataInt(Monitor1.osName, 1505, i, 0);			
						hour = util.cclgetDataInt(Monitor1.osName, 1506, i, 0);		
						min = util.cclgetDataInt(Monitor1.osName, 1507, i, 0);		
						sec = util.cclgetDataInt(Monitor1.osName, 1508, i, 0);		
						freq = util.cclgetDataInt(Monitor1.osName, 1510, i, 0);		
						
						// The deprecated Date constructor takes years since 1900 and a zero-based
						// month, and interprets the fields in the local time zone.
						Date scheduledDate = new Date(year-1900, month-1, day, hour, min, sec);
						tmpLong = scheduledDate.getTime();
						switch(freq){
							//one time
							case 1:
								break;
							//Daily
							case 2:
								// Stepping by a fixed 24 hours drifts across daylight-saving
								// changes, so the result is nudged back to the scheduled hour. For
								// example, with a scheduled hour of 23, a next hour of 0 gives
								// -23, so one hour is subtracted.
								while(tmpLong < todayTime){
									tmpLong += 86400000L;
									Date nextDate = new Date(tmpLong);
									if(nextDate.getHours() - hour == 1 || nextDate.getHours() - hour < -1) //begin of daylight saving time
										tmpLong -= 60*60*1000L;
									else if(nextDate.getHours() - hour == -1 || nextDate.getHours() - hour > 1) //end of daylight saving time
										tmpLong += 60*60*1000L;
								}
								break;
							//Weekly
							case 3:
								// Whole weeks are added first, and the hour correction is applied
								// once after the loop.
								while(tmpLong < todayTime)
									tmpLong += 86400000L * 7L;
								Date nextDate = new Date(tmpLong);
								if(nextDate.getHours() - hour == 1 || nextDate.getHours() - hour < -1) //begin of daylight saving time
									tmpLong -= 60*60*1000L;
								else if(nextDate.getHours() - hour == -1 || nextDate.getHours() - hour > 1) //end of daylight saving time
									tmpLong += 60*60*1000L;
								break;
							//Monthly
							case 4:
								// Each month is rebuilt from the fields, so the local hour is
								// kept. Date's lenient constructor rolls an out-of-range day into
								// the following month.
								while(tmpLong < todayTime){
									month++;
									if(month > 12){
										month = 1;
										year++;
									}
									scheduledDate = new Date(year-1900, month-1, day, hour, min, sec);
									tmpLong = scheduledDate.getTime();
								}
								break;
						}
						// Times not strictly in the future are dropped. Strict less-than keeps the
						// lower index on a tie.
						if(tmpLong <= todayTime) continue;
						if(tmpLong < tmpPSt){
							tmpPSt = tmpLong;
							number = i;
						}
					}
					if(number != -1){
						ThreadTimer.offNumber = number;
						ThreadTimer.schOffTime = tmpPSt;
						tmpInt = util.cclgetDataInt(Monitor1.osName, 1511, number, 0);
						// The on time is the off time plus the minutes read from 1511. For
						// example, 30 minutes adds 1,800,000 ms.
						ThreadTimer.schOnTime = tmpPSt + tmpInt * 60 * 1000;
						ThreadTimer.schOffUPSList = util.cclgetDataString(Monitor1.osName, 1512, number, 0);
					}else{
						// The cancellation message is sent only if a shutdown had been scheduled,
						// so repeated scans with nothing pending stay silent.
						if(ThreadTimer.offNumber >= 0){
							//shutdown scheduel cancelled
							util.cclsetData(Monitor1.osName, 117, -1,
								"Shutdown schedule has been cancelled.",-1,0);
							util.WriteMessageQueue(7, -1, 0);
						}
						ThreadTimer.offNumber = -1;
					}
				}else{
					if(ThreadTimer.offNumber >= 0){
						//shutdown scheduel cancelled
						util.cclsetData(Monitor1.osName, 117, -1,
							"Shutdown schedule has been cancelled.",-1,0);
						util.WriteMessageQueue(7, -1, 0);
					}
					ThreadTimer.offNumber = -1;
					// onNumber is cleared only when there are no shutdown entries at all.
					ThreadTimer.onNumber = -1;
				}
				break;
				
			//timer self test
			case 5:
				//cclMDataTestBattery
				cclReturn = util.cclgetDataInt(Monitor1.osName, 1601, -1, 0);
				//Self Test
				today = new Date(System.currentTimeMillis());
				todayTime = today.getTime();
				if(cclReturn > 0){
					long tmpT = 62000000000000L;
					int number = -1;
					for(int i = 0; i < cclReturn; i++){
						tmpInt = util.cclgetDataInt(Monitor1.osName, 1602, i, 0);		
						year = util.cclgetDataInt(Monitor1.osName, 1603, i, 0);		
						month = util.cclgetDataInt(Monitor1.osName, 1604, i, 0);		
						day = util.cclgetDataInt(Monitor1.osName, 1605, i, 0);			
						hour = util.cclgetDataInt(Monitor1.osName, 1606, i, 0);		
						min = util.cclgetDataInt(Monitor1.osName, 1607, i, 0);		
						sec = util.cclgetDataInt(Monitor1.osName, 1608, i, 0);		
						freq = util.cclgetDataInt(Monitor1.osName, 1610, i, 0);		
						util.cclgetDataInt(Monitor1.osName, 1611, i, 0);
						
						Date scheduledDate = new Date(year-1900, month-1, day, hour, min, sec);
						tmpLong = scheduledDate.getTime();
						switch(freq){
							//one time
							case 1:
								break;
							//Daily
							case 2:
								while(tmpLong < todayTime){
									tmpLong += 86400000L;
									Date nextDate = new Date(tmpLong);
									if(nextDate.getHours() - hour == 1 || nextDate.getHours() - hour < -1) //begin of daylight saving time
										tmpLong -= 60*60*1000L;
									else if(nextDate.getHours() - hour == -1 || nextDate.getHours() - hour > 1) //end of daylight saving time
										tmpLong += 60*60*1000L;
								}
								break;
							//Weekly
							case 3:
								// Here the hour correction runs after every weekly step, and in
								// the monthly branch after every rebuilt month.
								while(tmpLong < todayTime){
									tmpLong += 86400000L * 7L;
									Date nextDate = new Date(tmpLong);
									if(nextDate.getHours() - hour == 1 || nextDate.getHours() - hour < -1) //begin of daylight saving time
										tmpLong -= 60*60*1000L;
									else if(nextDate.getHours() - hour == -1 || nextDate.getHours() - hour > 1) //end of daylight saving time
										tmpLong += 60*60*1000L;
								}
								break;
							//Monthly
							case 4:
								while(tmpLong < todayTime){
									month++;
									if(month > 12){
										month = 1;
										year++;
									}
									scheduledDate = new Date(year-1900, month-1, day, hour, min, sec);
									tmpLong = scheduledDate.getTime();
								Date nextDate = new Date(tmpLong);
								if(nextDate.getHours() - hour == 1 || nextDate.getHours() - hour < -1) //begin of daylight saving time
									tmpLong -= 60*60*1000L;
								else if(nextDate.getHours() - hour == -1 || nextDate.getHours() - hour > 1) //end of daylight saving time
									tmpLong += 60*60*1000L;
								}
								break;
						}
						if(tmpLong <= todayTime) continue;
						if(tmpLong < tmpT){
							tmpT = tmpLong;
							number = i;
						}
					}
					// The earliest strictly future self-test is stored; otherwise testNumber is
					// set to -1.
					if(number != -1){
						ThreadTimer.testNumber = number;
						ThreadTimer.schTestTime = tmpT;
					}else
						ThreadTimer.testNumber = -1;
				}else{
					ThreadTimer.testNumber = -1;
				}
				
				break;

		}
	}
}
