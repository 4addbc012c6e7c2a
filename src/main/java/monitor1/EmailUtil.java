/*
 * Builds and sends notification e-mail through JavaMail, optionally attaching two CSV files cut
 * down to the last twenty-four hours of the monitor's data and event logs. sendEMail is the entry
 * point: when attachments are requested it calls generateOneDayData and generateOneDayEvent, which
 * look up the log paths and hand off to generateOneDayFile. That method keeps lines by a timestamp
 * parsed with parseDataTime or parseEventTime, both of which go through stringToCalendar, and it
 * rewrites event lines through convertToCurrentCode. convertToCurrentCode, getEventLogData and
 * getEventLogText together turn a stored event record back into message text, putting a device
 * label in place of a UPS placeholder. The CSV files are shared by fixed names in the working
 * directory, so each must be fully written before the message is sent; all methods are static and
 * no fields hold state.
 */
package monitor1;

import com.sun.net.ssl.internal.ssl.Provider;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.security.Security;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import manager2.mautil;

import sclass.Products;
import sclass.ResConstants;
import sclass.SPreferenceClass;

import privozo.SimpleAuthenticator;
import privozo.sutil;

public class EmailUtil 
{
	public EmailUtil()
	{
	}

	
	/**
	 * Writes the last day of the event log to TodayEvent.CSV, taking the source path from
	 * util.cclgetDataString. Returns true only if the whole copy ran without an exception.
	 */
	public static boolean generateOneDayEvent()
	{
		util utl = new util();
		String eventFilePath = utl.cclgetDataString(Monitor1.osName, 103, -1, 0);
		return generateOneDayFile(eventFilePath,"TodayEvent.CSV",true);
	}
	
	/**
	 * Does the same for the data log, writing TodayData.CSV with a column header row first.
	 */
	public static boolean generateOneDayData()
	{
		util utl = new util();
		String dataFilePath = utl.cclgetDataString(Monitor1.osName, 102, -1, 0);
		return generateOneDayFile(dataFilePath,"TodayData.CSV",false);
	}


	
	/**
	 * Overwrites destinateFile with the lines of sourceFile that contain a '/' and whose parsed
	 * timestamp is strictly later than this moment minus one day. Lines whose time cannot be
	 * parsed are dropped. isEvent picks the parser, decides whether lines are rewritten by
	 * convertToCurrentCode, and decides whether the data header is written first. Any exception,
	 * including a missing source file, makes it return false, and the output file may by then
	 * already be created or truncated.
	 */
	public static boolean generateOneDayFile(String sourceFile,String destinateFile,boolean isEvent)
	{
		Calendar lastBeginTime = Calendar.getInstance();
		// The cutoff is a rolling 24 hours from now (same clock time one day back), not the start
		// of the calendar day.
		lastBeginTime.add(Calendar.DAY_OF_YEAR, -1);
		
		FileInputStream FileStream = null;
		InputStreamReader FileStreamReader = null;
		LineNumberReader FileLineReader = null;

		FileOutputStream oneDayFileStream = null;
		PrintWriter pw = null;
		
		boolean isSuccessGenerated = true;
		
		try{		
			FileStream = new FileInputStream(sourceFile);
			FileStreamReader = new InputStreamReader(FileStream);
			FileLineReader = new LineNumberReader(FileStreamReader);

			// The encoding is chosen by the output file name, not by isEvent. Only TodayEvent.CSV
			// is written in the SPreferenceClass.charset entry picked by a configured index; any
			// other name uses the platform default encoding.
			if(destinateFile.equals("TodayEvent.CSV"))
			{
				String charset = SPreferenceClass.charset[util.cclgetDataInt(Monitor1.osName, 1101, -1, 0)];					
				oneDayFileStream = new FileOutputStream(destinateFile, false);
				OutputStreamWriter ow=new OutputStreamWriter(oneDayFileStream,charset);
				pw = new PrintWriter(ow);		
			}
			else
			{
				oneDayFileStream = new FileOutputStream(destinateFile, false);
				pw = new PrintWriter(oneDayFileStream);					
			}
			
			if(isEvent == false)
			{
				// The header is written before any record, so the data CSV starts with titles even
				// when no line falls inside the window.
				pw.println("Date,Time,Port,Model,Protocol,IN-V,IN-V,IN-V,IN-F,OUT-V,OUT-V,OUT-V,OUT-F,POSITIVE BATT-V,NEGATIVE BATT-V,LOAD,TEMP,INBPSR-V,INBPSS-V,INBPST-V,INBPS-F");
			}
	        
			String oneEvent = FileLineReader.readLine();

			while(oneEvent != null)
			{
				// Lines with no '/' are skipped without being parsed.
				if(oneEvent.indexOf('/')== -1)
				{
				}
				else
				{
					Calendar eventTime = null;
					if(isEvent)
					{
						eventTime = parseEventTime(oneEvent);
					}
					else
					{
						eventTime = parseDataTime(oneEvent);
					}

					// after() is strict, so a record stamped exactly at the cutoff is left out; a
					// null from the parser also drops the line.
					if(eventTime!=null && eventTime.after(lastBeginTime))
					{
						if(isEvent)
						{
							pw.println(convertToCurrentCode(oneEvent));
						}
						else
						{
							pw.println(oneEvent);
						}
					}
		        }

				oneEvent = FileLineReader.readLine();
			}
			// Output is flushed and closed before the input, so the CSV is complete on disk by the
			// time true is returned and sendEMail attaches it.
			pw.flush();
			pw.close();
			oneDayFileStream.close();
	        
			FileLineReader.close();
			FileStreamReader.close();
			FileStream.close();
		}
		catch(Exception e)
		{
			isSuccessGenerated = false;
		}
		 
		return isSuccessGenerated;
	}
	
	/**
	 * Keeps everything up to and including the first '[' and everything from the first ']' on, and
	 * puts getEventLogData's text for the whole line between them. Example: "A[old]B" becomes "A["
	 * + text + "]B". A null input, or a line with no '[' or no ']', is returned unchanged, and a
	 * failed parse gives "[]".
	 */
	public static String convertToCurrentCode(String oneEvent)
	{
		String resultString = oneEvent;

		int first = -1;
		int second = -1;
		int three = -1;
		
		if(oneEvent!=null)
		{
			first = oneEvent.indexOf("[");
			second = oneEvent.indexOf("]");
			
			if(first != -1 && second != -1)
			{
				resultString = oneEvent.substring(0, first+1);
				resultString = resultString + getEventLogData(oneEvent);
				resultString = resultString + oneEvent.substring(second, oneEvent.length());
			}
		}
		
		return resultString;
	}
	
	/**
	 * Parses a stored event line and returns its text from getEventLogText, or "" if any part is
	 * malformed. Layout: an integer ID, then date, time and remaining text, each field set off
	 * from the next by a space plus one more character, hence the +2 offsets. After its first ']',
	 * the text must hold a "[port,ups,module,fault]" bracket, optionally followed by "[protocol]".
	 */
	public static String getEventLogData(String string)
	{
		String   schType = string;

		if(string == null)
			return "";
		
		if(string.equals(""))
			return "";
		
		int  first = string.indexOf(" ");
		int  second = string.indexOf(" ",first+2);
		int	 three = string.indexOf(" ",second+2);

		if(first != -1 && second != -1 && three != -1)
		{
			String strID = string.substring(0, first);
			String strDate = string.substring(first+2, second);
			String strTime = string.substring(second+2, three);
			String strText = string.substring(three+2, string.length());
			
			int schWeek = 0;
			try{
				schWeek = Integer.parseInt(strID);
			}catch(NumberFormatException nfe) {
				return "";
			}
			// Only IDs 0 to 58 pass here, so this path never reaches getEventLogText's cases from
			// 130 upward.
			if(schWeek < 0 || schWeek >= 59)
				return "";
			
			int schYear = -1;
			int schMonth = -1;
			int schDay = -1;
			int schHour = -1;
			int schMin = -1;
			int schSec = -1;
			
			String timeString = "";

			sutil sutl = new sutil();
			// sutil's date parser and time parser must each return 1; any other result rejects the
			// line.
			if(sutl.getDateData(1,strDate)!=1)
			{
				return "";
			}
			else
			{
				schYear = sutl.sutilYear;
				schMonth = sutl.sutilMonth;
				schDay = sutl.sutilDay;
			}		
			
			sutl = new sutil();
			if(sutl.getTimeData(strTime)!=1)
			{
				return "";
			}
			else
			{
				schHour = sutl.sutilHour;
				schMin = sutl.sutilMin;
				schSec = sutl.sutilSec;
				timeString = strTime;
			}
			
			int tmpInt = -1;
			String strPort,strUPS,strFaultCode;
			int moduleIndex = -1;
			int protocol = 6;

			// The first ']' at or after index 1 ends the leading segment, and the port bracket is
			// searched for after it.
			tmpInt = strText.indexOf("]",1);
			if(tmpInt == -1){
				return "";
			}
			String delText = strText.substring(0,tmpInt);
			first = strText.indexOf("[",tmpInt+1);
			second = strText.indexOf(",",first+1);
			three = strText.indexOf(",",second+1);
			int four = strText.indexOf(",",three+1);
			int five = strText.indexOf("]",four+1);
			
			if(!(first != -1 && second != -1 && three != -1 && four != -1 && five != -1)){
				return "";
			}

			strPort = strText.substring(first+1,second);
			strUPS = strText.substring(second+1,three);

			// A non-numeric module field becomes -1, which getEventLogText treats as having no
			// module part.
			try{
				moduleIndex = Integer.parseInt(strText.substring(three+1,four));
			}catch(Exception ne){
				moduleIndex =-1;
			}
			
			strFaultCode = strText.substring(four+1,five);
			
			first = strText.indexOf("[",five+1);
			second = strText.indexOf("]",first+1);
			
			// The protocol bracket is optional: it defaults to 6, and a non-numeric value also
			// leaves 6.
			if(!(first != -1 && second != -1)){
				protocol = 6;
			}else{
				try{
					protocol = Integer.parseInt(strText.substring(first+1,second));
				}catch(Exception ne){
					
				}
			}		
			
			// endsWith matches when the port field is a suffix of the English SNMP_AllDevice text,
			// which includes an empty port. The port is then replaced by util's text for the same
			// key.
			if(SnmpUtil.getEnglishResourceMsg("SNMP_AllDevice").endsWith(strPort))
			{
				util thisUtil = new util();
				strPort = thisUtil.mgetResourceMsg("SNMP_AllDevice");	
			}
			
			schType = getEventLogText(schWeek,strPort,strUPS,strFaultCode,moduleIndex,protocol);
		}
		else
		{
			return "";
		}

		return schType;
	}
	
	/**
	 * Maps an event ID to display text. It first builds a device label: "UPS" when the port or UPS
	 * name is empty; otherwise the UPS name, an optional cabinet/module part for ID 16, the
	 * EVENT_UPSINPORT text and the port. At the end, the Dialog_cd2_OperateUPS placeholder in the
	 * message is replaced by this label; a message without the placeholder is returned as is, and
	 * an empty message gives "".
	 */
	public static String getEventLogText(int nID,String sPort,String sUPS,String sFaultCode,int moduleIndex,int protocol)
	{
		String   strReturn = "";
		String   s1="";
		String   tmpString="";
		if(sPort.equals("") || sUPS.equals(""))
		{
			tmpString = "UPS";
		}
		else
		{
			// Module numbers 1 to 16 are named directly. 0, negatives (including the -1 parse
			// fallback) and 17 to 100 get no module part.
			if(nID == 16 && moduleIndex>0 && moduleIndex<=16)
			{
				util thisUtil = new util();
				tmpString = sUPS + thisUtil.mgetResourceMsg("ModuleName");
				tmpString += String.valueOf(moduleIndex);
				thisUtil = new util();
				tmpString += thisUtil.mgetResourceMsg("EVENT_UPSINPORT");
				tmpString += sPort;
			}
			else if(nID == 16 && moduleIndex>100)
			{
				// Values above 100 pack a cabinet and a module, 16 modules per cabinet. Example:
				// 117 gives 17, cabinet (16/16)+1 = 2, module (16%16)+1 = 1; 116 gives cabinet 1,
				// module 16.
				int tmpInt = moduleIndex - 100;
				int tmpInt1 = (tmpInt - 1)/16 + 1;
				int tmpInt2 = ((tmpInt - 1)%16) + 1;
				
				util thisUtil = new util();
				tmpString = sUPS + thisUtil.mgetResourceMsg("CabinetName");
				tmpString += String.valueOf(tmpInt1);
				thisUtil = new util();
				tmpString += thisUtil.mgetResourceMsg("ModuleName");
				tmpString += String.valueOf(tmpInt2);
				thisUtil = new util();
				tmpString += thisUtil.mgetResourceMsg("EVENT_UPSINPORT");
				tmpString += sPort;
			}
			else
			{
				util thisUtil = new util();
				tmpString = sUPS + thisUtil.mgetResourceMsg("EVENT_UPSINPORT");
				tmpString += sPort;				
			}
     	}
		util thisUtil = new util();
		// Only cases that prefix their message with this placeholder get the device label spliced
		// in below; the other cases keep their message alone.
		String UPS =  thisUtil.mgetResourceMsg("Dialog_cd2_OperateUPS") + " ";
		switch(nID)
		{
			case 0:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("EVENT_POWER_FAILURE");
				break;
			case 1:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_BATTERY_LOW");
				break;
			case 2:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_SHUTDOWN");
				break;
			case 3:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("EVENT_POWER_RESTORE");
				break;
			case 4:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_COMM_LOST");
				break;
			case 5:
 				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_COMM_NORMAL");
				break;
			case 6:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_OVERLOAD");
				break;
			case 7:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("StatusOutputNormal");
				break;
			case 8:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_BATTERY_EXHAUST");
				break;
			case 9:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
				break;
			case 10:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_BYPASS");
				break;
			case 11:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_ON_BATTERY");
				break;
			case 12:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_TEST_PASSED");
				break;
			case 13:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_TEST_FAILED");
				break;
			case 14:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_TEST_ABORTED");
				break;
			case 15:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_MONITOR_BOOT");
				break;
			case 16:
				thisUtil = new util();
				// The fault code is appended in parentheses only when it is present and non-empty.
				s1 = thisUtil.mgetResourceMsg("EP_UPSFail");
				if(sFaultCode != null && !sFaultCode.equals(""))
				{
					s1 += "(";
					thisUtil = new util();
					s1 += thisUtil.mgetResourceMsg("Warning_faultcode");
					s1 += sFaultCode;
					s1 += ")";
				}
				break;
			case 17:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_AGENTSTOP");
				break;
			case 18:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_SHUTDOWNBYOTHER");
				break;
			case 19:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_DAYCLOSE");
				break;
			case 20:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_WEEKCLOSE");
				break;
			case 21:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_TESTSTART");
				break;
			case 22:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_TESTCANCEL");
				break;
			case 23:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_DAYTESTSTART");
				break;
			case 24:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_DAYTESTCANCEL");
				break;
			case 25:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_DAYTESTEND");
				break;
			case 26:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_MONTHTESTBEGIN");
				break;
			case 27:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_MONTHTESTCANCEL");
				break;
			case 28:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_MONTHTESTEND");
				break;
			case 29:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_LOADHIGH");
				break;

			case 30:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_LOADUNBANLANCE");
				break;
			case 31:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_PHASEWRONG");
				break;
			case 32:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_BATNOTENGAGED");
				break;

			case 33:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_INTERNALWARN");
				break;

			case 34:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
				break;
			case 35:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_COVER_OPEN");
					break;	
			case 36:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_BYPASS_ABNORMAL");
				break;	
			case 37:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("Warning_EpoActive");
				break;
			case 38:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("Warning_ModuleUnLock");
				break;
			case 39:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("Warning_IPNLoss");
				break;	
			case 40:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("Warning_LinePhaseErr");
				break;
			case 41:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("Warning_OverChg");
				break;
			case 42:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("Warning_BatReverse");
				break;
			case 43:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("Warning_FanLock");
				break;
			case 44:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("Warning_ChgFail");
				break;
			case 45:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("Warning_ErrorLocation");
				break;
			case 46:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("Warning_TurnOnAbnormal");
				break;
			case 47:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("Warning_RedundantLoss");
				break;
			case 48:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("EVENT_SITEFAULT");
				break;
			case 49:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("Warning_TempLow");
				break;
			case 50:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("Warning_TempHigh");
				break;
			case 51:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("Warning_BatOverTemp");
				break;	
			case 52:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("Warning_ModuleHotSwapActive");
				break;
			case 53:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("Warning_BatteryInform");
				break;
			case 54:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("Warning_InspectionInform");
				break;
			case 55:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("Warning_BusCapMainInform");
				break;
			case 56:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("Warning_SysOverCapacity");
				break;
			case 57:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("Warning_GuaranteeInform");
				break;
			case 58:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("Warning_FanMaintInform");
                break;
			case 130:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("EP_EMDTempHighSMS");
                break;
			case 131:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("EP_EMDTempLowSMS");
                break;
			case 132:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("EP_EMDHumHighSMS");
                break;
			case 133:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("EP_EMDHumLowSMS");
                break;
			case 134:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("EP_EMDAlarm1ActiveSMS");
                break;	
			case 135:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("EP_EMDAlarm2ActiveSMS");
				break;
			case 136:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("EP_EMDTempNotHighSMS");
                break;
			case 137:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("EP_EMDTempNotLowSMS");
                break;
			case 138:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("EP_EMDHumNotHighSMS");
                break;
			case 139:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("EP_EMDHumNotLowSMS");
                break;
			case 140:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("EP_EMDAlarm1InactiveSMS");
                break;	
			case 141:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("EP_EMDAlarm2InactiveSMS");
				break;
			case 201:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("MSG_ONMANUALBYPASS");
                break;
			case 202:
                thisUtil = new util();
                s1 = UPS + thisUtil.mgetResourceMsg("MSG_BATTERYDISCONNECT");
                break;
			case 203:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_SHUTDOWNIMMINENT");
				break;
			case 204:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_BATTERYTESTFAILED");
				break;				
			case 205:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_SERVICEBATTERY");
				break;
			case 206:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_UTILITYNOTPRESENT");
				break;	
			case 207:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_BYPASSNOTAVAILABLE");
				break;
			case 208:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_ACOVERVOLTAGE");
				break;
			case 209:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_ACUNDERVOLTAGE");
				break;
			case 210:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_OVERUNDERFREAUENCY");
				break;
			case 211:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_SITEWIRING");
				break;
			case 212:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_REMOTEEPO");
				break;
			case 213:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_OVERLOADL2");
				break;
			case 214:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_OVERLOADL3");
				break;
			case 215:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_BATTERYOVERVOLTAGE");
				break;
			case 216:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_CHARGERFAILURE");
				break;
			case 217:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_INVERTEROVERVOLTAGE");
				break;
			case 218:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
				break;
			case 219:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_RECTIFIEROVERCURRENT");
				break;
			case 220:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_INVERTEROVERCURRENT");
				break;
			case 221:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_DCLINKOVERVOLTAGE");
				break;
			case 222:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
				break;
			case 223:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_INVERTERFAULT");
				break;
			case 224:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_RECTIFIERFAULT");
				break;
			case 225:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_SHORTCIRCUIT");
				break;
			case 226:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_HEATSINKOVERTEMP");
				break;
			case 227:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_EEPROMFAULT");
				break;
			case 228:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_FANFAILURE");
				break;
			case 229:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_DCLINKIMBALANCE");
				break;
			case 230:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_BYPASSOVERVOLTAGE");
				break;
			case 231:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
				break;
			case 232:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
				break;
			case 233:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_OUTPUTOFF");
				break;
			case 234:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_OUTLET1_ON");
				break;
			case 235:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_OUTLET1_OFF");
				break;
			case 236:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_OUTLET2_ON");
				break;
			case 237:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("MSG_OUTLET2_OFF");
				break;
			case 238:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("SendTestCommand");
				break;
			case 239:
				thisUtil = new util();
				// Uses the same resource as case 14, so both IDs show the same text.
				s1 = thisUtil.mgetResourceMsg("EVENT_TEST_ABORTED");	
				break;
			case 240:
				thisUtil = new util();
				s1 = UPS + thisUtil.mgetResourceMsg("TestResultScheduled");
				break;
			case 242:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("Event_KeepTimeOut");
				break;
			case 243:
				thisUtil = new util();
				s1 = thisUtil.mgetResourceMsg("Event_KeepTimeNearOut");
				break;
			default:
				// Any ID without its own case, such as 59 to 129, 142 to 200, 241, negatives or
				// values above 243, takes this lookup through ResConstants and mautil, with the
				// placeholder prefix.
				s1 = UPS + mautil.magetResourceMsg(ResConstants.getEPEventResID(nID));
			    break;
		}

		if(!s1.equals(""))
		{
			thisUtil = new util();
			int langIndex = util.cclgetDataInt(Monitor1.osName, 1101, -1, 0);
			thisUtil = new util();
			int i = s1.indexOf(thisUtil.mgetResourceMsg("Dialog_cd2_OperateUPS"),0);
			if(i != -1){
				// Splices in the device label: the text before the match, then tmpString, then s1
				// from three characters past the match.
				strReturn = s1.substring(0,i) + tmpString;
				strReturn += s1.substring(i+3,s1.length());
			}else{
				strReturn = s1;
			}
		}		
		return strReturn;
	}
	
	/**
	 * Parses a fixed-width date "MM?dd?yyyy" (exactly 10 characters) and a time "HH?mm?ss"
	 * (exactly 8) into a Calendar in the default time zone; the separators are not checked. Wrong
	 * lengths or non-numeric fields give null. Out-of-range values such as month 13 roll over
	 * rather than fail, because the default Calendar is lenient. Milliseconds keep the value taken
	 * from getInstance.
	 */
	public static Calendar stringToCalendar(String dateString,String timeString)
	{
		Calendar returnCalendar = null;
		
		try
		{
			if(dateString.length()==10 && timeString.length()==8)
			{
				// The month is made zero-based for Calendar.set, so "01" becomes 0.
				int month = Integer.parseInt(dateString.substring(0,2))-1;
				int day = Integer.parseInt(dateString.substring(3,5));
				int year = Integer.parseInt(dateString.substring(6,10));

				int hour = Integer.parseInt(timeString.substring(0,2));
				int minute = Integer.parseInt(timeString.substring(3,5));
				int second = Integer.parseInt(timeString.substring(6,8));		
				
				returnCalendar = Calendar.getInstance();
				returnCalendar.set(year, month, day, hour, minute, second);

				Date returnDate = returnCalendar.getTime();
			}
		}
		catch(Exception e)
		{
			returnCalendar = null;
		}
		
		return returnCalendar;
	}
	
	/**
	 * Reads the timestamp of an event line laid out as ID, a two-character gap, the date, a
	 * two-character gap, then the time. Example: with ID "7" the first space is at 1, so the date
	 * is read from index 3 to 13 and the time from 15 to 23. Any index error or parse failure
	 * gives null.
	 */
	public static Calendar parseEventTime(String oneEvent)
	{
		int spaceIndex = -1;
		Calendar returnCalendar = null;
		String dateString = "";
		String timeString = "";
		
		try
		{
			spaceIndex = oneEvent.indexOf(' ', 0);			
			if(spaceIndex != -1)
			{
				spaceIndex++;
				dateString = oneEvent.substring(spaceIndex+1,spaceIndex+1+10);				
			}
			
			// With no space, the date stays "" and the time is read from index 12, so
			// stringToCalendar's length check returns null.
			spaceIndex = spaceIndex + 1 + 10 + 2;
			
			timeString = oneEvent.substring(spaceIndex,spaceIndex+8);			
			
			returnCalendar = stringToCalendar(dateString,timeString);
		}
		catch(Exception e)
		{
			returnCalendar = null;
		}
		
		return returnCalendar;
	}
	
	/**
	 * Data lines carry the date in characters 0 to 9 and the time in 11 to 18, with one separator
	 * between them; shorter lines throw and give null.
	 */
	public static Calendar parseDataTime(String oneEvent)
	{
		Calendar returnCalendar = null;
		String dateString = "";
		String timeString = "";
		
		try
		{
			dateString = oneEvent.substring(0,10);
			timeString = oneEvent.substring(11,11+8);
			returnCalendar = stringToCalendar(dateString,timeString);
		}
		catch(Exception e)
		{
			returnCalendar = null;
		}
		
		return returnCalendar;		
	}
	
	/**
	 * Keeps a subset of comma-separated fields by walking comma positions: fields 1 to 4, 6, 9,
	 * 10, 13, 14 and 16, counting from 1. Against the header written by generateOneDayFile, these
	 * are Date, Time, Port, Model, the first IN-V, IN-F, the first OUT-V, OUT-F, POSITIVE BATT-V
	 * and LOAD. Null or empty input gives "". When a substring call throws, the fields gathered so
	 * far are returned.
	 */
	public static String filterDataForDELL(String oneDataRecord)
	{
		if(oneDataRecord==null || oneDataRecord.equals(""))
		{
			return "";
		}
		
		String resultString = "";
		int index1 = -1;
		int index2 = -1;
		
		try
		{
			index1 = oneDataRecord.indexOf(',', 0);
			index1 = oneDataRecord.indexOf(',', index1+1);
			index1 = oneDataRecord.indexOf(',', index1+1);
			index1 = oneDataRecord.indexOf(',', index1+1);
			// index1 is now the 4th comma, so this slice holds fields 1 to 4 without a trailing
			// comma.
			resultString = oneDataRecord.substring(0, index1);
							
			index2 = oneDataRecord.indexOf(',', index1+1);
			index1 = oneDataRecord.indexOf(',', index2+1);
			// The slice from the 5th comma up to the 6th is "," plus field 6; starting each slice
			// at a comma keeps the separators.
			resultString += oneDataRecord.substring(index2,index1);
			
			index1 = oneDataRecord.indexOf(',', index1+1);
			index2 = oneDataRecord.indexOf(',', index1+1);
			index1 = oneDataRecord.indexOf(',', index2+1);
			index1 = oneDataRecord.indexOf(',', index1+1);
			// The slice from the 8th comma up to the 10th holds fields 9 and 10.
			resultString += oneDataRecord.substring(index2,index1);

			index1 = oneDataRecord.indexOf(',', index1+1);
			index2 = oneDataRecord.indexOf(',', index1+1);
			index1 = oneDataRecord.indexOf(',', index2+1);
			index1 = oneDataRecord.indexOf(',', index1+1);
			// The slice from the 12th comma up to the 14th holds fields 13 and 14.
			resultString += oneDataRecord.substring(index2,index1);
			
			index2 = oneDataRecord.indexOf(',', index1+1);
			index1 = oneDataRecord.indexOf(',', index2+1);
			// The slice from the 15th comma up to the 16th holds field 16.
			resultString += oneDataRecord.substring(index2,index1);
			
		}
		catch(Exception e)
		{
			;
		}		
		
		return resultString;
	}
									
	//isForSnmp = true : message body is always encoded as utf-8
	public static void sendEMail(int osName,String title,String content,String serverName,String fromAddress,
			String toAddress,int bEnableAuth,String Password,String charset,boolean isNeedAttachment,
			boolean isForSnmp,int port, int encryption) throws Exception
	{ 
		String toAddr;

		// With either address empty, nothing is sent and no error is raised; a blank server name
		// falls back to a fixed host.
		if(toAddress.length()<=0 || fromAddress.length()<=0)
		{
			return;
		}
		else if(serverName.length()<=0)
		{
			serverName="mail.example";
		}
		
		// The login name is the from field as given, before any domain is appended below.
		String userName = fromAddress;

		
		// Bare names get "@" plus the server name, so "ops" with server S becomes "ops@S".
		if(fromAddress.indexOf('@')==-1)
			fromAddress = fromAddress + "@" +serverName;
		
		if(toAddress.indexOf('@')==-1)
			toAddr = toAddress + "@" +serverName;
		else
			toAddr = toAddress;

		Properties props = new Properties();
		props.put("mail.smtp.host", serverName);
		// The same port is used for plain, STARTTLS and implicit-SSL connections.
		props.setProperty("mail.smtp.port", String.valueOf(port));
		// JavaMail 1.4 enables only TLSv1 on SSL and STARTTLS sockets, which this JDK refuses;
		// the JDK's own protocols are named instead
		props.setProperty("mail.smtp.ssl.protocols", String.join(" ", javax.net.ssl.SSLContext.getDefault().getDefaultSSLParameters().getProtocols()));

		// Mode 1 runs SSL from the first byte through the JDK socket factory, with fallback to
		// plain disabled, but only when Products.isOverJvmVersion(4) holds. Mode 2 upgrades a
		// plain connection with STARTTLS. Any other value sends without encryption.
		if((encryption == 1) && Products.isOverJvmVersion(4))
		{
			// Security.addProvider returns -1 and changes nothing when a provider with that name
			// is already installed, so repeated sends do not stack providers.
			Security.addProvider(new Provider());
			String SSL_FACTORY = "javax.net.ssl.SSLSocketFactory";
			props.setProperty("mail.smtp.socketFactory.class", SSL_FACTORY);
			props.setProperty("mail.smtp.socketFactory.fallback", "false");
			props.setProperty("mail.smtp.socketFactory.port", String.valueOf(port));
		}
		else if(encryption == 2) //starttls
		{
			props.setProperty("mail.smtp.starttls.enable","true");
		}

		Session session;
		// The authenticator is passed to the session only when bEnableAuth is 1; any other value
		// sends without a login.
		SimpleAuthenticator auth = new SimpleAuthenticator(userName,Password);
		if(bEnableAuth==1)
		{
			props.put("mail.smtp.auth", "true");
			session = Session.getInstance(props,auth);
		} 
		else 
		{
			props.put("mail.smtp.auth", "false");
			session = Session.getInstance(props, null);
		}
		// A MessagingException from building or sending the message is swallowed, so the caller
		// sees no failure. Other exceptions, such as one from SSLContext.getDefault above, still
		// propagate.
		try 
		{
			Message msg = new MimeMessage(session);
			msg.setFrom(new InternetAddress(fromAddress));
		
			String encodedTitle = "";

			try
			{
				// The subject is encoded per RFC 2047 in the requested charset; an unknown charset
				// falls back to the raw title.
				encodedTitle = MimeUtility.encodeText(title,charset,null);
				msg.setSubject(encodedTitle);
			}
			catch(UnsupportedEncodingException ee)
			{
				msg.setSubject(title);
			}
			msg.setSentDate(new Date());

			// create and fill the first message part
			MimeBodyPart messageBodyPart = new MimeBodyPart();
			if(isForSnmp){
				messageBodyPart.setText(content,"utf-8");	
			}else{
				messageBodyPart.setText(content,charset);
			}
		 
			// create the Multipart and add its parts to it
			Multipart multipart = new MimeMultipart();
			multipart.addBodyPart(messageBodyPart);
		 
			messageBodyPart = new MimeBodyPart();
			
			// Each CSV is regenerated just before attaching and is attached only when generation
			// returned true; a failed log simply leaves that attachment out.
			if(isNeedAttachment)
			{
				messageBodyPart = new MimeBodyPart();
				if(generateOneDayData())
				{
					// FileDataSource reads the file when the message is written out during
					// sending, so the file must still exist then.
					DataSource source = new FileDataSource("TodayData.CSV");
					messageBodyPart.setDataHandler(new DataHandler(source));
					messageBodyPart.setFileName("TodayData.CSV");
					multipart.addBodyPart(messageBodyPart);				
				}
				
				if(generateOneDayEvent())
				{
					messageBodyPart = new MimeBodyPart();
					DataSource source2 = new FileDataSource("TodayEvent.CSV");
					messageBodyPart.setDataHandler(new DataHandler(source2));
					messageBodyPart.setFileName("TodayEvent.CSV");
					multipart.addBodyPart(messageBodyPart);
				}
		    }
			
			// add the Multipart to the message
			msg.setContent(multipart);
		 
			InternetAddress[] address = { new InternetAddress(toAddr) };
			msg.setRecipients(Message.RecipientType.TO, address);
		 
			// With auth, the transport connects explicitly with the same user and password.
			// saveChanges is needed here because sendMessage, unlike Transport.send, does not
			// update the headers itself.
			if(bEnableAuth==1) 
			{
				Transport tr = session.getTransport("smtp");
				tr.connect(serverName, userName, Password);
		      
				msg.saveChanges();
				tr.sendMessage(msg, msg.getAllRecipients());
				tr.close();
		 	} 
			else 
			{
				// Transport.send saves the changes and opens its own connection from the session
				// properties.
				Transport.send(msg);
			}
			try
			{
				// A one-second pause follows every send that returns normally, holding up the
				// calling thread.
				Thread.sleep(1000);
			}
			catch(Exception et)
			{
			
			}
		} 
		catch(MessagingException mex) 
		{
		}
	}

}
