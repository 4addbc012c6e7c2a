/*
 * Static helpers for a monitoring program: formatting and parsing dates and times, parsing
 * comma-separated schedule and history command strings, bit-mask status flags, mapping the running
 * OS to a numeric code, placeholder substitution in message text, and host name and IPv4/IPv6
 * address checks. The parsing methods return 1 on success or -1 on failure and hand their results
 * back through the public static sutil* fields instead of return values. A caller must read those
 * fields right after the call, before any other parse overwrites them. getDateData and getTimeData
 * are the building blocks the schedule parsers call, and they also overwrite sutilFirst and
 * sutilSecond as scratch. getosName feeds isWindowsOS, getPath and the host-name fallback, and on
 * Linux it also writes Monitor1.osVersion.
 */
package privozo;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.Date;
import java.util.StringTokenizer;

import monitor1.Monitor1;

import sclass.SVersionClass;

public class sutil
{
  	//class variables
	public static int sutilYear,sutilMonth,sutilDay,sutilFirst,sutilSecond,sutilDelay,sutilWeek;
	/**
	 * Milliseconds of local midnight of the last date accepted by getDateData.
	 */
	public static long sutilMinSecs;
	/**
	 * Set by getTimeData; the history parser reuses them for the year, month and day of the second
	 * date of a range.
	 */
	public static int sutilHour,sutilMin,sutilSec;
	/**
	 * sutilString1 to sutilString3 receive the history parser's action, file and ALL or RANGE
	 * mode.
	 */
	public static String sutilString1,sutilString2,sutilString3,sutilString4,sutilString5,sutilString6,sutilString7;
	/**
	 * sutilInt1 receives the outlet number from the outlet schedule parser; sutilDays receives the
	 * day count from the schedule-down parser.
	 */
	public static int sutilInt1,sutilInt2,sutilInt3,sutilInt4,sutilInt5,sutilInt6,sutilDays;
	/**
	 * Everything after the seventh comma of a schedule-down string.
	 */
	public static String sutilUPSList;
	/**
	 * Shared instance so that static code such as getPath can call the instance method replaceAll.
	 */
	public static sutil tool =  new sutil();
	//------------------------------------------------------------------------
	//Date to Readble String
	//------------------------------------------------------------------------
	public static String dateLongToString(int dateFormat,long tmpLong,int ff,int language)
	{
		// Zero or negative milliseconds yield an empty string.
		String cclReturn = "";
		if(tmpLong > 0)
		{
			// The deprecated Date getters read fields in the JVM default time zone, so the text is
			// local time. getYear is offset from 1900 and getMonth is zero-based, hence the
			// corrections below.
			Date date = new Date(tmpLong);
       		String yearString  =  String.valueOf(date.getYear() + 1900);	
			String monthString  =  "";
			String dayString  =  "";
			// Month index 0 to 8 means months 1 to 9, which get a leading zero; getMonth below 9
			// is the same test as a one-based month below 10.
			if (date.getMonth() < 9)
				monthString = "0" + String.valueOf(date.getMonth() + 1);
			else monthString = String.valueOf(date.getMonth() + 1);	  				  			
			
			if (date.getDate() <= 9)
				dayString = "0" + String.valueOf(date.getDate());
			else dayString = String.valueOf(date.getDate());	  				  								
	
			String hourString  =  "";
			String minString  =  "";
			String secString  =  "";							
			if (date.getHours() <= 9)
				hourString = "0" + String.valueOf(date.getHours());
			else hourString = String.valueOf(date.getHours());							
			if (date.getMinutes() <= 9)
				minString = "0" + String.valueOf(date.getMinutes());
			else minString = String.valueOf(date.getMinutes());							
			if (date.getSeconds() <= 9)
				secString = "0" + String.valueOf(date.getSeconds());
			else secString = String.valueOf(date.getSeconds());							
			String timeString  =  hourString + ":";
			timeString  =  timeString + minString;
			timeString  =  timeString + ":";
			timeString  =  timeString + secString;
						
			String dateString  =  "";
			// Format 1 puts the month first, 2 puts the day first, and any other value gives
			// year/month/day.
			switch(dateFormat)
			{
				case 1:		//mm/dd/yyyy
					dateString  =  monthString + "/";
					dateString  =  dateString + dayString;
					dateString  =  dateString + "/";
					dateString  =  dateString + yearString;
					break;
				case 2:		//dd/mm/yyyy
					dateString  =  dayString + "/";
					dateString  =  dateString + monthString;
					dateString  =  dateString + "/";
					dateString  =  dateString + yearString;
					break;
				default:
					dateString  =  yearString + "/";
					dateString  =  dateString + monthString;
					dateString  =  dateString + "/";
					dateString  =  dateString + dayString;
					break;
			}

			// ff picks the joiner between date and time: 2 gives a comma, 3 or 4 one space, and
			// any other value two spaces. For example, ff 2 with format 1 gives
			// mm/dd/yyyy,hh:mm:ss.
			switch(ff)
			{
				case 2:		//date,time
					cclReturn  =  dateString + ",";
					cclReturn  =  cclReturn + timeString;
					break;
				case 3:		//date time
				case 4:		//date time
					cclReturn  =  dateString + " ";
					cclReturn  =  cclReturn + timeString;
					break;
				default:
					cclReturn  =  dateString + "  ";
					cclReturn  =  cclReturn + timeString;
					break;
			}
		}
		return cclReturn;
	}
	//------------------------------------------------------------------------
	//Date to Readble String
	//------------------------------------------------------------------------
	public static String toDateFormat(int DateFormat,int year,int month,int day)
	{
		// Pads month and day below 10 to two digits but checks no ranges, and prints the year as
		// given. It uses the same three layouts as dateLongToString.
		String cclReturn = "";
		String dayString = "";
		String monthString = "";
		String yearString = "";
		yearString = String.valueOf(year);
		if (month >= 10)
			monthString = String.valueOf(month);
		else monthString = "0" + String.valueOf(month);
		if (day >= 10)
			dayString = String.valueOf(day);
		else dayString = "0" + String.valueOf(day);
		switch(DateFormat)
			{
				case 1:		//mm/dd/yyyy
					cclReturn = monthString + "/";
					cclReturn = cclReturn + dayString;
					cclReturn = cclReturn + "/";
					cclReturn = cclReturn + yearString;
					break;
				case 2:		//dd/mm/yyyy
					cclReturn = dayString + "/";
					cclReturn = cclReturn + monthString;
					cclReturn = cclReturn + "/";
					cclReturn = cclReturn + yearString;
					break;
				default:
					cclReturn = yearString + "/";
					cclReturn = cclReturn + monthString;
					cclReturn = cclReturn + "/";
					cclReturn = cclReturn + dayString;
					break;
			}
		return cclReturn;
	}
    //------------------------------------------------------------------------
	//Time to Readble String
	//------------------------------------------------------------------------
	public static String toTimeFormat(int hour,int min,int sec)
	{
		// Each field under 10 gets a leading zero, so hour 9, minute 5 and second 30 become
		// 09:05:30; no range check is done.
		String cclReturn = "";
		String hourString = "";
		String minString = "";
		String secString = "";
		if (hour >= 10)
			hourString = String.valueOf(hour);
		else hourString = "0" + String.valueOf(hour);
		if (min >= 10)
			minString = String.valueOf(min);
		else minString = "0" + String.valueOf(min);
		if (sec >= 10)
			secString = String.valueOf(sec);
		else secString = "0" + String.valueOf(sec);
		cclReturn = hourString + ":";
		cclReturn = cclReturn + minString;
		cclReturn = cclReturn + ":";
		cclReturn = cclReturn + secString;
		return cclReturn;
	}
	//------------------------------------------------------------------------
	//Readble String to Date
	//------------------------------------------------------------------------
	public static int getDateData(int DateFormat,String string)
	{
		// Returns 1 and fills sutilYear, sutilMonth, sutilDay, sutilWeek and sutilMinSecs on
		// success, or -1 otherwise. On failure those fields keep their previous values.
		int cclReturn = -1,year = 0,month = 0,day = 0;
		String dayString = "";
		String monthString = "";
		String yearString = "";
		// The length test runs on the untrimmed text, before trimming.
		if( string.length() < 4)
		{ 
			cclReturn=-1;
		}
		else
		{
			yearString = string.trim();
			string=yearString;
			// Only the first and last slash are used. An extra slash falls inside the middle
			// field, which then fails the length or numeric check.
			sutilFirst=string.indexOf("/"); 
			sutilSecond=string.lastIndexOf("/"); 
			// Rejects a missing or single slash, a slash at either end, and two adjacent slashes,
			// which would leave an empty field.
			if(sutilFirst==-1||sutilSecond==-1||sutilFirst==sutilSecond||sutilFirst==0||sutilSecond==string.length()-1||sutilSecond==sutilFirst+1)
			{
				cclReturn =-1;
			}
			else
			{
				switch(DateFormat)
				{
					case 1:		//mm/dd/yyyy
						monthString = string.substring( 0 , sutilFirst);
						dayString = string.substring( sutilFirst + 1 , sutilSecond);
						yearString = string.substring( sutilSecond + 1 , string.length());
						break;
					case 2:		//dd/mm/yyyy
						dayString = string.substring( 0 , sutilFirst);
						monthString = string.substring( sutilFirst + 1 , sutilSecond);
						yearString = string.substring( sutilSecond + 1 , string.length());
						break;
					default:
						yearString = string.substring( 0 , sutilFirst);
						monthString = string.substring( sutilFirst + 1 , sutilSecond);
						dayString = string.substring( sutilSecond + 1 , string.length());
						break;
				}
				// The year must be exactly four characters and month and day at most two, so a
				// one-digit month or day is allowed.
				if(yearString.length() !=4 || monthString.length() > 2 || dayString.length() > 2) 
				{
					cclReturn =-1;
				}
				else
				{
					// Default 0 makes any non-numeric part fail the range check that follows.
					year = TransToInt(yearString,0);
					month = TransToInt(monthString,0);
					day = TransToInt(dayString,0);
					// Only years 1901 to 2099 are accepted.
					if(year < 2100 && year > 1900 && month > 0 && month <= 12 && day > 0 && day <= 31) 
					{
						// Date rolls out-of-range days into the next month, so month 2 day 30
						// becomes a day in month 3. Comparing the fields read back therefore
						// rejects days the month does not have, including day 29 of month 2 in a
						// non-leap year.
						Date date = new Date( year - 1900, month - 1, day);
				        	if(date.getYear() + 1900 == year && date.getMonth() + 1 == month && date.getDate() == day)
		        			{
							cclReturn = 1;
							sutilYear = year;
							sutilMonth = month;
							sutilDay = day;
							// getDay gives 0 for Sunday through 6 for Saturday.
							sutilWeek=date.getDay();
							sutilMinSecs=date.getTime();
						}
						else cclReturn =-1;
					}
					else cclReturn =-1;
				}
			}
		}
		return cclReturn ;
	}
	//------------------------------------------------------------------------
	//Readble String to Date
	//------------------------------------------------------------------------
	public static int getTimeData(String string)
	{
		// Same approach as getDateData, for hh:mm:ss with colons. Fields may be one or two digits,
		// hours 0 to 23, minutes and seconds 0 to 59, so 9:5:7 is accepted as hour 9, minute 5,
		// second 7. On success it writes sutilHour, sutilMin and sutilSec and returns 1, otherwise
		// -1.
		int cclReturn = -1,hour = 0,min = 0,sec = 0;
		String secString = "";
		String minString = "";
		String hourString = "";
		if( string.length() < 4)
		{ 
			cclReturn=-1; 
		}
		else
		{
			hourString = string.trim();
			string=hourString;
			sutilFirst=string.indexOf(":"); 
			sutilSecond=string.lastIndexOf(":"); 
			// Needs two distinct, non-adjacent colons with text before the first and after the
			// last.
			if(sutilFirst==-1||sutilSecond==-1||sutilFirst==sutilSecond||sutilFirst==0||sutilSecond==string.length()-1||sutilSecond==sutilFirst+1)
			{
				cclReturn =-1;
			}
			else
			{
				hourString = string.substring( 0 , sutilFirst);
				minString = string.substring( sutilFirst + 1 , sutilSecond);
				secString = string.substring( sutilSecond + 1 , string.length());
				if(hourString.length() > 2 || minString.length() > 2 || secString.length() > 2) 
				{
					cclReturn =-1;
				}
				else
				{
					// Default -1 turns non-numeric parts into values that fail the range test.
					hour = TransToInt(hourString,-1);
					min = TransToInt(minString,-1);
					sec = TransToInt(secString,-1);
					if(hour > 23 || hour < 0|| min < 0 || min > 59 || sec < 0 || sec > 59) 
					{
						cclReturn =-1;
					}
					else
					{
						cclReturn = 1;
						sutilHour = hour;
						sutilMin = min;
						sutilSec = sec;
					}
				}
			}			
		}
		return cclReturn ;
	}
	//------------------------------------------------------------------------
	//int = transfer(String);
	//------------------------------------------------------------------------
	public static int TransToInt(String tmpString,int defaultValue)
	{
		// Returns defaultValue for any text parseInt rejects, including null and empty input,
		// since parseInt signals both with NumberFormatException.
		int i;
        i=defaultValue;
		try	
 		{
    			i= Integer.parseInt(tmpString);
		}
		catch(NumberFormatException iiex)
 		{
			i=defaultValue;
		}
		return i;
	}
	//------------------------------------------------------------------------
	//SNMP Test string to UPS
	//------------------------------------------------------------------------
	public String toSNMPSchTestString(int dateFormat,int testType,int testWeek,int testYear,int testMonth,int testDay,int testHour,int testMin,int testSec,int testFreq,int testDelay,int iDays,String sUPSList)
	{
		// Builds the schedule line as action, date, time, weekday, frequency, delay, days and
		// device list, joined by comma and space. SNMPSchDownTestStringtoData reads this layout
		// back, skipping two characters after each comma and parsing the date as mm/dd/yyyy, so a
		// round trip needs dateFormat 1.
		String returnString = "";
		String dateString = toDateFormat(dateFormat,testYear,testMonth,testDay);
		String timeString = toTimeFormat(testHour,testMin,testSec);
		returnString = String.valueOf(testType) + ", ";
  		returnString = returnString + dateString + ", ";
  		returnString = returnString + timeString;
		returnString = returnString + ", ";
		returnString = returnString + String.valueOf(testWeek); 		
		returnString = returnString + ", ";
		returnString = returnString + String.valueOf(testFreq); 		
		returnString = returnString + ", ";
		returnString = returnString + String.valueOf(testDelay); 		
		returnString = returnString + ", ";
		returnString = returnString + String.valueOf(iDays); 		
		returnString = returnString + ", ";
		returnString = returnString + sUPSList;
		return returnString;
	}
	//------------------------------------------------------------------------
	//Cut CRLF
	//------------------------------------------------------------------------
	public String cutCRLF(String string)
	{
		// Null or empty input returns an empty string. Only a trailing CR LF pair is removed, not
		// a lone CR or LF.
		String returnString = "";
		if (string != null && !string.equals(""))
		{
			if(string.endsWith("\r\n"))
				returnString = string.substring(0,string.length() - 2);
			else returnString = string;
		}
		return returnString;
	}
	//------------------------------------------------------------------------
	//Get data about Schedule while down
	//------------------------------------------------------------------------
	public int SNMPSchDownTestStringtoData(int dateFormat,String string)
	{
		// Parses the layout produced by toSNMPSchTestString. The result starts at 1, and any
		// failing step sets -1 while parsing continues. The sutil* outputs are written only at the
		// end, and only when every field passed.
		int cclReturn = 1;
		String strAction = "";
		String strDate = "";
		String strTime = "";
		String strWDay = "";
		String strFreq = "";
		String strDelay = "";
		String strDays = "";
		String strUPSList = "";
		int intAction = 0;
		int intYear = 0;
		int intMonth = 0;
		int intDay = 0;
		int intHour = 0;
		int intMin = 0;
		int intSec = 0;
		int intWDay = 0;
		int intFreq = 0;
		int intDelay = 0;
		int intDays = 0;
		// Positions of the first seven commas; if any comma is missing, the whole string is
		// rejected.
		int first = string.indexOf(",");
		int second = string.indexOf(",",first + 1);		
		int three = string.indexOf(",",second + 1);
		int four = string.indexOf(",",three + 1);
		int five = string.indexOf(",",four + 1);
		int six = string.indexOf(",",five + 1);
		int seven = string.indexOf(",",six + 1);
		if (first == -1 || second == -1 || three == -1 || four == -1 || five == -1 || six == -1 || seven == -1)
		{
			cclReturn = -1;
		}
		if (cclReturn != -1)
		{
	    	// The action field starts at index 0; every later field starts two characters after
	    	// its comma, which skips the comma and one space.
	    	strAction = string.substring(0,first);
	    	strDate = string.substring(first + 2,second);
	    	strTime = string.substring(second + 2,three);
	    	strWDay = string.substring(three + 2,four);
	    	strFreq = string.substring(four + 2,five);
	    	strDelay = string.substring(five + 2,six);
	    	strDays = string.substring(six + 2,seven);
	    	// The device list is everything after the seventh comma, so it may itself contain
	    	// commas.
	    	strUPSList = string.substring(seven + 2,string.length());
			try
			{
				intAction = Integer.parseInt(strAction);
	    	}
			catch (NumberFormatException nfe) 
	 		{
	   			cclReturn =-1;
			}
			intDay = -1; intMonth = -1; intYear = -1;
			// The date is always parsed as mm/dd/yyyy, whatever dateFormat holds. getDateData and
			// getTimeData overwrite sutilFirst and sutilSecond as scratch, which is why results
			// are copied into locals here and published only at the end.
			if (getDateData(1,strDate) == 1) 
			{
				intYear = sutilYear; intMonth = sutilMonth; intDay = sutilDay;
	    	} else cclReturn =-1;
			intSec = -1; intMin = -1; intHour = -1;
			if (getTimeData(strTime) == 1)
			{
				intHour = sutilHour; intMin = sutilMin; intSec = sutilSec;
	    	}  else cclReturn =-1;
			try
			{
				intWDay = Integer.parseInt(strWDay);
	    	}
			catch (NumberFormatException nfe) 
	 		{
	   			cclReturn =-1;
			}
			try
			{
				intFreq = Integer.parseInt(strFreq);
	    	}
			catch (NumberFormatException nfe) 
	 		{
	   			cclReturn =-1;
			}
			try
			{
				intDelay = Integer.parseInt(strDelay);
	    	}
			catch (NumberFormatException nfe) 
	 		{
	   			cclReturn =-1;
			}
			try
			{
				intDays = Integer.parseInt(strDays);
	    	}
			catch (NumberFormatException nfe) 
	 		{
	   			cclReturn =-1;
			}
  		}
		if (cclReturn != -1)
		{
			// Output mapping: sutilFirst holds the action, sutilSecond the frequency and sutilWeek
			// the weekday field.
			sutilFirst = intAction;
			sutilYear = intYear; sutilMonth = intMonth; sutilDay = intDay;
			sutilHour = intHour; sutilMin = intMin; sutilSec = intSec;
			sutilWeek = intWDay; sutilSecond = intFreq; sutilDelay = intDelay;
			sutilDays = intDays; sutilUPSList = strUPSList;
		}
		return cclReturn;
	}
	//------------------------------------------------------------------------
	//Get data about Schedule while Out let
	//------------------------------------------------------------------------
	public int SNMPSchOutletStringtoData(int dateFormat,String string)
	{
		// Parses action, outlet number, date, time, weekday and frequency, separated by comma and
		// space, and needs at least five commas; the frequency is everything after the fifth. It
		// publishes to the sutil* fields only if all six fields pass, with the outlet number in
		// sutilInt1.
		int cclReturn = 1;
		String strAction = "";
		String strNo = "";
		String strDate = "";
		String strTime = "";
		String strWDay = "";
		String strFreq = "";
		int intAction = 0;
		int intYear = 0;
		int intMonth = 0;
		int intDay = 0;
		int intHour = 0;
		int intMin = 0;
		int intSec = 0;
		int intWDay = 0;
		int intFreq = 0;
		int intNo = 0;
		int first = string.indexOf(",");
		int second = string.indexOf(",",first + 1);
		int three = string.indexOf(",",second + 1);
		int four = string.indexOf(",",three + 1);
		int five = string.indexOf(",",four + 1);
		if (first == -1 || second == -1 || three == -1 || four == -1 || five == -1)
		{
			cclReturn = -1;
		}
		if (cclReturn != -1)
		{
	    	strAction = string.substring(0,first);
	    	strNo = string.substring(first + 2,second);
	    	strDate = string.substring(second + 2,three);
	    	strTime = string.substring(three + 2,four);
	    	strWDay = string.substring(four + 2,five);
	    	strFreq = string.substring(five + 2,string.length());
			try
			{
				intAction = Integer.parseInt(strAction);
	    	}
			catch (NumberFormatException nfe) 
	 		{
	   			cclReturn =-1;
			}
			try
			{
				intNo = Integer.parseInt(strNo);
	    	}
			catch (NumberFormatException nfe) 
	 		{
	   			cclReturn =-1;
			}
			intDay = -1; intMonth = -1; intYear = -1;
			if (getDateData(1,strDate) == 1) 
			{
				intYear = sutilYear; intMonth = sutilMonth; intDay = sutilDay;
	    	} else cclReturn =-1;
			intSec = -1; intMin = -1; intHour = -1;
			if (getTimeData(strTime) == 1)
			{
				intHour = sutilHour; intMin = sutilMin; intSec = sutilSec;
	    	}  else cclReturn =-1;
			try
			{
				intWDay = Integer.parseInt(strWDay);
	    	}
			catch (NumberFormatException nfe) 
	 		{
	   			cclReturn =-1;
			}
			try
			{
				intFreq = Integer.parseInt(strFreq);
	    	}
			catch (NumberFormatException nfe) 
	 		{
	   			cclReturn =-1;
			}
   		}
		if (cclReturn != -1)
		{
			sutilFirst = intAction; sutilInt1 = intNo;
			sutilYear = intYear; sutilMonth = intMonth; sutilDay = intDay;
			sutilHour = intHour; sutilMin = intMin; sutilSec = intSec;
			sutilWeek = intWDay; sutilSecond = intFreq;
		}
		return cclReturn;
	}
	//------------------------------------------------------------------------
	//Get data about History Operator
	//------------------------------------------------------------------------
	public int SNMPHistoryOperatorStringtoData(int dateFormat,String string)
	{
		// Parses action, file and a date part that is either ALL or a range of two mm/dd/yyyy
		// dates. On success the first date goes to sutilYear, sutilMonth and sutilDay, and the
		// second to sutilHour, sutilMin and sutilSec; for ALL all six are -1.
		int cclReturn = 1;
		String tmpString = "";
		String strAction = "";
		String strFile = "";
		String strDate1 = "";
		String strDate2 = "";
		int intYear1 = 0;
		int intMonth1 = 0;
		int intDay1 = 0;
		int intYear2 = 0;
		int intMonth2 = 0;
		int intDay2 = 0;
		int first = string.indexOf(",");
		int second = string.indexOf(",",first + 1);		
		if (first == -1 || second == -1)
		{
			cclReturn = -1;
		}
		if (cclReturn != -1)
		{
	    	strAction = string.substring(0,first);
	    	strFile = string.substring(first + 2,second);
			strDate1 = string.substring(second + 2,string.length());
			strDate2 = strDate1;
			// sutilString1 and sutilString2 here, and sutilString3 below, are written before any
			// date check, so they change even when the call returns -1.
			sutilString1 = strAction; sutilString2=strFile;
			intDay2 = -1; intMonth2 = -1; intYear2 = -1;
			intDay1 = -1; intMonth1 = -1; intYear1 = -1;
			if (strDate1.equals("ALL"))
			{
				sutilString3="ALL";
			}
			else
			{
				sutilString3="RANGE";
			    tmpString = strDate1;
			    // A range has fixed positions: the first date fills characters 0 to 9, characters
			    // 10 and 11 are skipped as the separator, and the second date starts at 12.
			    strDate1 = tmpString.substring(0,10);
				strDate2 = tmpString.substring(12,tmpString.length());
				// The second date is checked only if the first passed. Because getDateData reuses
				// sutilYear and the related fields, the first date is copied out before the second
				// call.
				if (getDateData(1,strDate1) == 1) 
				{
					intYear1 = sutilYear; intMonth1 = sutilMonth; intDay1 = sutilDay;
					if (getDateData(1,strDate2) == 1)
					{
					 intYear2 = sutilYear; intMonth2 = sutilMonth; intDay2 = sutilDay;
					} else cclReturn =-1;
    	  	} else cclReturn =-1;
    	  }
	    }
		if (cclReturn != -1)
		{
			sutilString1 = strAction; sutilString2 = strFile;
			sutilYear = intYear1; sutilMonth = intMonth1; sutilDay = intDay1;
			sutilHour = intYear2; sutilMin = intMonth2; sutilSec = intDay2;
		}
		return cclReturn;
	}
	//------------------------------------------------------------------------
	//Set UPS Status
	//------------------------------------------------------------------------
	public static int sSetUPSStatus(int upsStatus,int value) 
	{
		// Turns on every bit of value; for example, status 0101 with value 0010 gives 0111.
		int cclReturn = 1;
		cclReturn = ( upsStatus | value ) ;
		return cclReturn;
	}
	//------------------------------------------------------------------------
	//Clear UPS Status
	//------------------------------------------------------------------------
	public static int sClearUPSStatus(int upsStatus,int value) 
	{
		// Turns off every bit set in value; for example, 0111 with 0010 gives 0101.
		int cclReturn = 1;
		cclReturn = ( upsStatus & ( ~ value ) );
		return cclReturn;
	}
	//------------------------------------------------------------------------
	//Check UPS status
	//------------------------------------------------------------------------
	public static int sCheckUPSStatus(int upsStatus,int value) 
	{	  	
		// Returns 1 if any bit of value is set in upsStatus, or 0 if none is; with a multi-bit
		// value, one set bit is enough.
		int cclReturn = 1;
		if((upsStatus & value) == 0)
			cclReturn = 0;
		else cclReturn = 1;
		return cclReturn;
	}
  	//get OS Name
	public static int getosName()
  	{
		// Maps os.name, using os.version or os.arch for some systems, to a numeric code; a name
		// that matches no test returns 0. The first matching test wins, so specific Windows names
		// are checked before the catch-all that maps any remaining name containing Windows to 29.
		String osname,osversion,osarch;
		osname = System.getProperty("os.name");
		osversion = System.getProperty("os.version");
		osarch = System.getProperty("os.arch");
		int osName = 0;
		if (osname.equalsIgnoreCase("Windows XP"))
	 		osName = 12;
		else if (osname.equalsIgnoreCase("Windows NT")) {
			// The first character of os.version decides: 5 or above gives 11, the same code as
			// Windows 2000, otherwise 1.
			if (osversion.charAt(0) >= '5')
				osName = 11;
			else
				osName = 1;
				}
		else if (osname.equalsIgnoreCase("Windows 2000"))
			osName = 11;
		else if (osname.equalsIgnoreCase("Windows 2003"))
			osName = 23;
		else if (osname.equalsIgnoreCase("Windows 98") || osname.equalsIgnoreCase("Windows Me"))
			osName = 10;
		else if (osname.equalsIgnoreCase("Windows 95")) {
			// A version starting at 4 or above gives 10, the same code as Windows 98; lower gives
			// 2.
			if (osversion.charAt(0) >= '4')
				osName = 10;
			else osName = 2;
		}
		else if (osname.equalsIgnoreCase("Windows Vista") || osname.equalsIgnoreCase("Windows NT (unknown)") )
			osName = 29;
		else if (osname.equalsIgnoreCase("Windows server 2008") )
			osName = 29;
		else if (osname.indexOf("Windows") != -1)
			osName = 29;
		else if (osname.equalsIgnoreCase("Linux")) {
			// Judge architecture
            if (osarch.equals("amd64")) {
                osName = 24;
            } else {
                osName = 8;
            }

			// Side effect: each call on Linux also stores the code from getLinuxOSversion into
			// Monitor1.osVersion.
			Monitor1.osVersion = getLinuxOSversion(osversion);
		}
		else if (osname.equalsIgnoreCase("Solaris") || osname.equalsIgnoreCase("SunOS")) {
			// Solaris on x86 gives 9; any other architecture gives 28.
			if (osarch.equals("x86")) 
				osName = 9;
			else osName = 28;
		}			
		else if (osname.equalsIgnoreCase("AIX"))
			osName = 13;
		else if (osname.equals("HP-UX"))
			osName = 14;
		else if (osname.equals("UnixWare") || osname.equals("OpenServer") || osname.equalsIgnoreCase("OpenUNIX") || osname.equals("SCO_SV") )
			osName = 15;
		else if (osname.equals("Mac OS") || osname.equals("Mac OS X"))
		{
			int j = 0;
			// minor digit of a "10.x" version
			if (osversion.charAt(0) == '1' && osversion.charAt(1) == '0' && osversion.charAt(2) == '.')
			{
				try {
					// Only the single character after the 10. prefix is read; any parse failure
					// leaves j at 0.
					j = Integer.parseInt(osversion.substring(3,4));
				} catch (Exception e) {
					j = 0;
				}				
			}
			
			// Both branches give 6, so every Mac OS name maps to 6 whatever j holds.
			if (j >= 3)
				osName = 6;
			else
				osName = 6;
		}
		else if (osname.equals("OSF1") && osarch.equals("alpha"))
			osName = 16;
		else if (osname.equals("FreeBSD") && (osarch.equals("i386") || osarch.equals("x86")))
			osName = 17;
		else if (osname.equalsIgnoreCase("EPOC")) {
			if (osarch.equals("x86")) 
				osName = 18;
			else osName = 19;
		}
		else if (osname.equals("Irix") && osarch.equals("mips"))
			osName = 20;
		else if (osname.toLowerCase().indexOf("netware") != -1)
			osName = 21;
		else if (osname.equalsIgnoreCase("OS/2"))
			osName = 22;
		return osName;
	}
	//------------------------------------------------------------------------
	//Transfer String data to ( #HOST# )
	//------------------------------------------------------------------------
	public static String sutilTransferHOST(String string)
	{
		// Replaces every #HOST# with the local host name, running the lookup again for each
		// occurrence; if the lookup throws, that placeholder becomes UNKNOWN. start stays 0, end
		// tracks the current length, and the search restarts from index 0 after each replacement.
		int index ,start,end;
		index=-1;start=-1;end=-1;
		start=0;end=string.length();
		index=string.indexOf("#HOST#",0);
		while (index != -1)
		{
         	String tmpString = string.substring(start,index);
        	try
        	{
        		tmpString = tmpString + getLocalHostNameUpdated(getosName());
        		tmpString = tmpString + string.substring(index + "#HOST#".length(),end);
        	}
			catch( Exception uhe)
        	{
        		tmpString = string.substring(start,index) + "UNKNOWN";
        		tmpString = tmpString + string.substring(index + "#HOST#".length(),end);
        	}
        	string = tmpString;
      	 	index=string.indexOf("#HOST#",0);
      	 	end = string.length();
    	}
		return string;
	}
	//------------------------------------------------------------------------
	//Transfer String data to ( #TIME# )
	//------------------------------------------------------------------------
	public static String sutilTransferTIME(String string,int data1)
	{
		// Renders data1 seconds as mm:ss and substitutes it for every #TIME#. For example, 125
		// gives minute 2 and second 5, so 02:05. Minutes are not wrapped into hours, so 3600 gives
		// 60:00.
		int index =-1,start =-1,end =-1,TIMENumber=-1;
		String secString="",minString="";

		TIMENumber=data1;

		if ((TIMENumber % 60) == 0)
			secString = "00";
		else if ((TIMENumber % 60) > 0 && (TIMENumber % 60) <= 9)
			secString = "0" + String.valueOf((TIMENumber % 60));
		else secString = String.valueOf((TIMENumber % 60));

		// Subtracting the remainder first makes the division exact.
		TIMENumber -= (TIMENumber % 60);
		TIMENumber /= 60;
		if (TIMENumber == 0)
			minString = "00";
		else if (TIMENumber > 0 && TIMENumber <= 9)
			minString = "0" + String.valueOf(TIMENumber);
		else minString = String.valueOf(TIMENumber);

		start=0; end=string.length();
		index = string.indexOf("#TIME#",0);
		while (index != -1)
		{
			String tmpString = string.substring(start,index);
			tmpString = tmpString + minString;
			tmpString = tmpString + ":";
			tmpString = tmpString + secString;
			tmpString = tmpString + string.substring(index + "#TIME#".length(),end);
			string = tmpString;
			index = string.indexOf("#TIME#",0);
			end = string.length();
		}
		return string;
	}
	//------------------------------------------------------------------------
	//Transfer String data to ( #device# and #UPS# )
	//------------------------------------------------------------------------
	public static String sutilTransferUPS(String string,String sUPS)
	{
		// Replaces every #device# and then every #UPS# with sUPS, in two passes that use the same
		// scheme as sutilTransferHOST.
		String replaceString = "#device#";
		int index =-1,start =-1,end =-1;

		start=0;end=string.length();
		index=string.indexOf(replaceString,0);
		while (index != -1)
		{		
			String tmpString = string.substring(start,index);
			tmpString = tmpString + sUPS;
			tmpString = tmpString + string.substring(index + replaceString.length(),end);
			string = tmpString;
			index=string.indexOf(replaceString,0);
			end = string.length();
		}
		
		replaceString = "#UPS#";
		start=0;end=string.length();
		index=string.indexOf(replaceString,0); 
		while (index != -1)
		{		
			String tmpString = string.substring(start,index);
			tmpString = tmpString + sUPS;
			tmpString = tmpString + string.substring(index + replaceString.length(),end);
			string = tmpString;
			index=string.indexOf(replaceString,0);
			end = string.length();
		}
		return string;
	}
	//--------------------------------------------------------------------------
	//Number of days in a month
	//--------------------------------------------------------------------------
	public static int getMonthDays(int month, int year)
	{
		// Uses the Gregorian leap rule: a year divisible by 400 is leap, else one divisible by 100
		// is not, else one divisible by 4 is. So 2000 gives 29 and 1900 gives 28. A month outside
		// 1 to 12 falls to default and returns 31.
		int ret = 31;
		switch (month)
		{
			case 1:
			case 3:
			case 5:
			case 7:
			case 8:
			case 10:
			case 12:
				ret = 31;
				break;
			case 2:
				if (year % 400 == 0)
					ret = 29;
				else if (year % 100 == 0)
					ret = 28;
				else if (year % 4 == 0)
					ret = 29;
				else
					ret = 28;
				break;
			case 4:
			case 6:
			case 9:
			case 11:
				ret = 30;
				break;
			default:
				break;
		}
		return ret;
	}
	//--------------------------------------------------------------------------
	//Directory derived from the location of this class file
	//--------------------------------------------------------------------------
	private static Class cachedClass = null;
	/**
	 * Returns the directory holding the application: the path of this class resource with the jar
	 * or bin suffix removed, or an empty string on any error. The Class is looked up by name once
	 * and kept in cachedClass.
	 */
	public static String getPath() 
	{
		String ret = "";
		try
		{
			Class c = cachedClass;
			if (null == c) 
			{
				try
				{
					c = Class.forName("privozo.sutil");
				} 
				catch (ClassNotFoundException e)
				{
					throw new NoClassDefFoundError(e.getMessage());
				}
				cachedClass = c;
			}
			// For a class inside a jar, the resource URL path begins with file: and ends with !/
			// followed by the entry name.
			ret = c.getResource("sutil.class").getPath();
			int start = 0;
			// On Windows the path has a slash before the drive letter, so one leading character is
			// dropped.
			if (isWindowsOS())
	 			start = 1;
			// Cutting at the jar name keeps the directory that contains the jar, and 5 more
			// characters are skipped for the file: prefix. Otherwise the path is cut before bin/,
			// and if neither name is found the whole path is kept.
			int end = ret.indexOf("Application.jar!/privozo/sutil.class", 0);
			if (end == -1)
				end = ret.indexOf("bin/privozo/sutil.class", 0);
			else
				start += 5;
			if (end == -1)
				end = ret.length();
			ret = ret.substring(start, end);
			// URL paths encode spaces as %20; this restores them, and other escapes are left as
			// they are.
			ret = tool.replaceAll(ret, "%20", " ");
		}
		catch (Exception ex)
		{
			ret = "";
		}
		return ret;
	}

	public static boolean isWindowsOS() 
	{
		// True for the codes getosName gives to Windows names: 1, 2, 10, 11, 12, 23 and 29.
		// Calling getosName here repeats its Linux side effect.
		boolean ret = false;
		int os = getosName();
		if (os == 11 /* NT, 2000 */ || os == 23 /* 2003 */ || os == 2 /*95*/ || os == 10 /* 98, me */ || os == 1 /* windows */ || os == 29 /*Vista, (unkunown)*/ || os == 12 /*XP*/)
		{
			ret = true;
		}
		return ret;
	}
	
	public String replaceAll(String src, String token, String replacement)
	{
	        // Repeats replace until the token is gone. The guard returns src unchanged when the
	        // replacement equals or contains the token, since each pass would reinsert it and the
	        // loop would never end. An empty token is blocked for the same reason, because every
	        // string contains it; null arguments also return src.
	        String ret = "";
	        if (src != null && token != null && replacement != null && !token.equals(replacement) && replacement.indexOf(token) == -1)
	        {
	                ret = src;
	                while (ret.indexOf(token) != -1)
	                {
	                        ret = replace(ret, token, replacement);
	                }
	        }
		else
		{
			ret =src;
		}
	        return ret;
	}

	//Replaces the first occurrence of token
	public String replace(String src, String token, String replacement)
	{
	        // Null arguments or an absent token return src itself.
	        if (src == null || token == null || replacement == null)
	                return src;
		String ret = src;
	        int index = src.indexOf(token);
	        if (index == -1)
	                return src;

	        ret =  src.substring(0, index) + replacement + src.substring((index + token.length()), src.length());

	        return ret;
	}

	public static String[] splitString(String s, String token)
	{
		// token is a set of delimiter characters for StringTokenizer, not a literal string, and
		// empty fields between adjacent delimiters are dropped. For example, "\\." in Java source
		// is a backslash and a dot, so either character splits.
		String[] ret = null;

		StringTokenizer tokenizer = new StringTokenizer(s, token);
		int count = tokenizer.countTokens();
		ret = new String[count];
		int i = 0;
		while (tokenizer.hasMoreTokens())
		{
			ret[i++] = tokenizer.nextToken();
		}

		return ret;
	}

	public static boolean isJRE1_3()
	{
		// True when java.version contains 1.3. anywhere in its text.
		boolean ret = false;

		String jreVersion = System.getProperty("java.version");
		if (jreVersion.indexOf("1.3.") != -1)
			ret = true;

		return ret;
	}

	public static boolean validHostName(String hostName)
	{
		// Resolves the name through InetAddress, which may query DNS and block; any resolution
		// failure gives false.
		boolean ret = false;
		
		if (hostName == null || hostName.equals(""))
			ret = false;
		else
		{		
			InetAddress netAddr = getInetAddressByName(hostName);
			if (netAddr != null)
				ret = true;
		}

		return ret;
	}

	public static InetAddress getInetAddressByName(String hostName)
	{
		// Any exception is swallowed and null is returned.
		InetAddress address = null;
		try
		{
			address = InetAddress.getByName(hostName);
		}
		catch (Exception e)
		{
		}
		return address;
	}

	public static boolean equalHostName(String hostName1, String hostName2)
	{
		// Compares the resolved addresses, not the names, so two names for one address match. The
		// result is false if the first name does not resolve, and an unresolvable second name
		// never equals a resolved first one.
		boolean ret = false;
		
		InetAddress netAddr = getInetAddressByName(hostName1);
		if (netAddr != null)
			ret = netAddr.equals(getInetAddressByName(hostName2));

		return ret;
	}
	
	//--------------------------------------------------------------------------
	//Validates an IPv4 or IPv6 address, returns 1 if valid, -1 otherwise
	//--------------------------------------------------------------------------
	public static int sutilCheckIPAddress(String string)
	{
		// Without a colon the text is checked as IPv4. With colons but no dot, every
		// colon-separated group must be 0 to 4 hex digits and there must be 1 to 7 colons, exactly
		// 7 when no :: is present. With a dot, the part after the last colon must be valid IPv4
		// and the part up to it must hold 1 to 6 colons, exactly 6 without ::.
		int cclReturn = 1;

		// valid: ::Ffff:192.168.0.0
		//        ::192.168.0.0		
		//        ::1:192.168.0.0
		//        ::1:1:1:1:192.168.0.0
		if (string == null)
		{
			cclReturn=-1;
			return cclReturn;
		}
		
		if (string.equals(""))
		{
			cclReturn = -1;
			return cclReturn;
		}
		
		// In case ':1:1:1:1:1:1' will return true.
		if (string.length() >= 2 && string.charAt(0) == ':' && string.charAt(1) != ':')
		{
			cclReturn = -1;
			return cclReturn;
		}
		
		int first = string.indexOf("::");
		if (first != -1)
		{
			// Searching from first + 1 also catches :::, whose second pair starts one character
			// later.
			int second = string.indexOf("::",first + 1);
			if (second != -1)
			{
				cclReturn = -1;
				return cclReturn;
			}
		}
		
		if (string.indexOf(":") == -1)
		{
			cclReturn = checkIPv4Address(string);
		}
		else
		{
			int colonNum = 0;
			if (string.indexOf(".") == -1)
			{
				// '3ffc:4210:0000:5710:4587:4587:6245:6332'
				first = 0;
				// Empty groups pass isValidIPv6Part, which lets :: through; colonNum counts the
				// colons seen.
				while (first < string.length())
				{
					int second = string.indexOf(":",first);
					if (second == -1)
					{
						if (!isValidIPv6Part(string.substring(first,string.length())))
						{
							cclReturn =-1;
						}
						break;
					}
					else if (!isValidIPv6Part(string.substring(first,second)))
					{
						cclReturn = -1;
						break;
					}
					first = second + 1;
					colonNum++;
				}
				
				// Eight groups have 7 colons; seven groups without :: have 6 and are rejected
				// below.
				if (colonNum <= 0 || colonNum > 7)
				{
					cclReturn = -1;
					return cclReturn;
				}
				
				if (cclReturn != -1 && string.indexOf("::") == -1)
				{
					if (colonNum != 7)
					{
						cclReturn = -1;
						return cclReturn;
					}
				}
			}
			else
			{
				// The dotted tail after the last colon stands in place of the last two hex groups,
				// hence the limit of 6 colons.
				int three = string.lastIndexOf(":");
				String tmpString = string.substring(three + 1,string.length());
				cclReturn = checkIPv4Address(tmpString);
				if (cclReturn != -1)
				{
					first = 0;
					// The prefix keeps its final colon, so the loop counts every colon and ends on
					// an empty last group.
					tmpString = string.substring(0,three + 1);
					while (first < tmpString.length())
					{
						int second = tmpString.indexOf(":",first);
						if (second == -1)
						{
							if (!isValidIPv6Part(tmpString.substring(first,tmpString.length())))
							{
								cclReturn =-1;
							}
							break;
						} 
						else if (!isValidIPv6Part(tmpString.substring(first,second)))
						{
							cclReturn = -1;
							break;
						}
						first = second + 1;
						colonNum++;
					}
						
					if (colonNum <= 0 || colonNum > 6)
					{
						cclReturn = -1;
						return cclReturn;
					}
					
					if (cclReturn != -1 && tmpString.indexOf("::") == -1)
					{
						if (colonNum != 6)
						{
							cclReturn = -1;
							return cclReturn;
						}
					}
				}
			}
		}

		return cclReturn;
	}

	//--------------------------------------------------------------------------
	// judge ip dddd.dddd.dddd.dddd, 
	//--------------------------------------------------------------------------
	static int checkIPv4Address(String string)
	{
		// Needs at least three dots, and each of the four fields must parse as an integer from 0
		// to 255. Extra dots stay in the fourth field and make its parse fail. A failed parse
		// leaves tmpInt at the previous value, but cclReturn is already -1 by then.
		int cclReturn = 1,tmpInt = 0;
		String strData1 = "";
		String strData2 = "";
		String strData3 = "";
		String strData4 = "";
		int first = string.indexOf(".");
		int second = string.indexOf(".",first + 1);
		int three =string.indexOf(".",second + 1);
		if(first == -1 || second == -1 || three ==-1)
			cclReturn=-1;	
		if (cclReturn != -1)
		{
     		strData1 = string.substring(0,first);
     		strData2 = string.substring(first + 1,second);
   			strData3 = string.substring(second + 1,three);
    		strData4 = string.substring(three + 1,string.length());
			try
			{
				tmpInt = Integer.parseInt(strData1);
 			}
			catch (NumberFormatException nfe)
 			{
				cclReturn = -1;
			}
			if( tmpInt < 0 || tmpInt > 255)
				cclReturn=-1;
			try
			{
				tmpInt = Integer.parseInt(strData2);
			}
			catch (NumberFormatException nfe) 
 			{
   				cclReturn =-1;
			}
			if( tmpInt < 0 || tmpInt > 255)
				cclReturn=-1;
			try
			{
				tmpInt = Integer.parseInt(strData3);
			}
			catch (NumberFormatException nfe) 
  			{
   				cclReturn =-1;
			}
			if( tmpInt < 0 || tmpInt > 255)
				cclReturn=-1;
			try
			{
				tmpInt = Integer.parseInt(strData4);
    		}
			catch (NumberFormatException nfe) 
  			{
   				cclReturn =-1;
			}
			if( tmpInt < 0 || tmpInt > 255)
				cclReturn=-1;
		}	
		return cclReturn;
	}

	//--------------------------------------------------------------------------
	//	[A-F], [a-f],[0-9]
	//--------------------------------------------------------------------------
 	static boolean isValidIPv6Part(String part)
	{
  		// Accepts zero to four hex digits in either case; the empty string is accepted, which the
  		// caller relies on for ::.
  		if (part == null)
  		{
			return false;
		}
		
		int length = part.length();
		
		if (length < 0 || length > 4)
		{
			return false;
		}
		
		char ch;
		for (int i =0; i <length; i++)
		{
			ch = part.charAt(i);
			if ((ch >= '0' && ch <= '9') ||(ch >= 'A' && ch <= 'F') ||(ch >= 'a' && ch <= 'f'))
			{
			}
			else
			{
				return false;
			}
		}
  		return true;
	}
	
   // Reads the "Bcast:" value from ifconfig output after the line holding IP
   public static String cclGetOneSubnetLinux(String IP)
   {
      // Runs ifconfig and looks for the first output line containing IP as a plain substring. The
      // text after Bcast: on that line, up to the next space, is returned if sutilCheckIPAddress
      // accepts it. Otherwise, or on any error, the fixed default is returned. The loop stops
      // after that first matching line whether or not it held Bcast:.
      String subnet = "255.255.255.0";
      String[] cmdArray = {"ifconfig"};      
      String strtmp="";
      try {
         Runtime rt = Runtime.getRuntime();
         Process child = rt.exec(cmdArray);
         DataInputStream in = new DataInputStream(child.getInputStream());        
         BufferedReader reader = new BufferedReader(new InputStreamReader (in));         
         String oneLine = reader.readLine();         
         boolean findIP = false;            
         while(oneLine!=null)
         {
         			
            if(oneLine.indexOf(IP)!= -1){
               findIP = true;               
            }            
            if(findIP)
            {   
            	int  second,third;            	
               second=oneLine.indexOf("Bcast:", 0);
               if (second!= -1)
               {
	               third=oneLine.indexOf(" ", second);
	               if (third!=-1)
	               {
	               	// The offset of 6 skips the characters of Bcast: itself.
	               	strtmp=oneLine.substring(second+6, third);
	               	if (sutilCheckIPAddress(strtmp)==1)
	               	{	               	
	               		subnet=strtmp;	               		
	               	}
	               }
			   }  
               break;
            }
            oneLine = reader.readLine();
         }
         in.close();
         reader.close();	
      }         
      catch(Exception e){}      
      
      return subnet;
   }
   
	public static boolean isIPv4Address(String ipAddress)
	{
		// Only tests for a colon, so any text without one counts as IPv4, valid or not.
		boolean ret = true;
		int pos = ipAddress.indexOf(":");
		if (pos != -1)
		{
			ret = false;
		}
		return ret;
	}

   	public static String getLocalHostNameUpdated(int os)
	{
		// If the Java lookup throws and os is one of the two Linux codes from getosName, 8 or 24,
		// it runs the hostname command and keeps the text before the first line separator. If the
		// name is still null or empty, localhost is returned.
		String hostName = null;
		try
		{
			// InetAddress.getLocalHost() returns an instance of InetAddress
			// representing the local host. The method getHostName() on this
			// instance returns the name of the host.
			hostName = InetAddress.getLocalHost().getHostName();
    	}
		catch(Exception ee)
		{
			if(os==8 || os==24){
				int c=0;
				String resp = "";
				Runtime rt = Runtime.getRuntime();
				try {
					Process child = rt.exec("hostname");
					InputStream in = child.getInputStream();
					while( (c = in.read()) != -1)
					{
						resp = resp + (char)c;
					}
					if(resp.length() > 0)
					{
  		   				String separator = System.getProperty("line.separator");
  		   				int index = resp.indexOf(separator);
  		   				// The index > 0 test keeps the whole output when it has no separator or
  		   				// starts with one.
  		   				if(index > 0)
  		   					resp = resp.substring(0, index);
						hostName = resp;   
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
    		}
    			
			if(hostName == null || "".equals(hostName))
				hostName = "localhost";
		}
		return hostName;
	}

	public static String getLocalHostAddressUpdated()
	{
		// Any lookup failure returns the loopback literal.
		String ipAddress;
		try 
		{
			ipAddress = InetAddress.getLocalHost().getHostAddress();
	    	}
		catch(Exception ee)
		{
			ipAddress = "127.0.0.1";
		}
		return ipAddress;
	}

	//-------------------------------------------------------------------
	//	Devise 2 ipv6 address is equal or not
	//-------------------------------------------------------------------   
   public boolean isIPV6AddressEqual(String address1, String address2)
   {
   	   // Both addresses are expanded by convertToStandardIPv6 and compared as text ignoring case,
   	   // so after expansion the groups must match digit for digit.
   	   boolean ret = false;

   	   String fullAddress1 = convertToStandardIPv6(address1);
   	   String fullAddress2 = convertToStandardIPv6(address2);

	   if (fullAddress1.equalsIgnoreCase(fullAddress2))
	   {
	   	ret = true;
	   }
	   else
	   {
	   	ret = false;
	   }

	   return ret;
   }
	//-----------------------------------------------------
	//changr short ipv6 address to standard address 
	//-----------------------------------------------------
   public static String convertToStandardIPv6(String original)
   {
   	   // Rewrites a dotted IPv4 tail as two hex groups, then expands a single :: into explicit
   	   // zero groups so the result has eight groups. Input without :: is returned after only the
   	   // tail step. Input with fewer than two or more than seven colons after that step is not
   	   // expanded.
   	   String fullAddress = "";
   	   String convertedString = ""; 
   	   int index = -1;
   	   int first = -1,second = -1,third = -1;
   	   String tmpString = "";
   	   String part1 = "";
   	   String part2 = "";
   	   String part3 = "";
   	   String part4 = "";
   	   int int1 = 0;
   	   int int2 = 0;
   	   int int3 = 0;
   	   int int4 = 0;

   	   convertedString = original;

	    index = original.indexOf(".");
	    if(index != -1)
	    {
	    	   first = original.lastIndexOf(":");
	    	   if(first != -1)
	    	   {
	    	   	   tmpString = original.substring(first+1,original.length());
	    	   	   convertedString = original.substring(0,first+1);
	    	   	   	   	   
		    	   first = tmpString.indexOf(".");
		    	   second = tmpString.indexOf(".",first + 1);
		    	   third = tmpString.indexOf(".",second + 1);

			   	if( first != -1 && second != -1 && third != -1)
				{
					// Octets are converted in pairs. The first and third are written in plain hex,
					// and the second and fourth are padded to two digits, so octets 192 and 168
					// become c0a8 and octets 10 and 1 become a01. A non-numeric octet contributes
					// nothing.
					part1 = tmpString.substring(0,first);
					try
		    	   	{			   		
		    	   		int1 = Integer.parseInt(part1);
		    	   		part1 = Integer.toHexString(int1);
		    	   	}
					catch (Exception e) 
	 				{
	   					part1 = "";
					}
		    	   	convertedString = convertedString + part1;

		    	   	part2 = tmpString.substring(first+1,second);
		    	   	try
		    	   	{			   		
		    	   		int2 = Integer.parseInt(part2);
		    	   		part2 = Integer.toHexString(int2);
		    	   		if(part2.length() ==1)	    	   		
		    	   			part2 = "0" + part2;
		    	   	}
					catch (Exception e) 
	 				{
	   					part2 = "";
					}
		    	   	convertedString = convertedString + part2;
		    	   	
		    	   	convertedString = convertedString + ":";

		    	   	part3 = tmpString.substring(second+1,third);

		    	   	try
		    	   	{		    	   		
		    	   		int3 = Integer.parseInt(part3);
		    	   		part3= Integer.toHexString(int3);   		
		    	   	}
					catch (Exception e) 
	 				{
	   					part3= "";
					}
		    	   	convertedString = convertedString + part3;

		    	   	part4 = tmpString.substring(third+1,tmpString.length());
		    	   	try
		    	   	{			   		
		    	   		int4 = Integer.parseInt(part4);
		    	   		part4= Integer.toHexString(int4);
		    	   		if(part4.length() ==1)
		    	   			part4 = "0" + part4;
		    	   	}
					catch (Exception e) 
	 				{
	   					part4= "";
					}
		    	   	convertedString = convertedString + part4;
				  }       			
	   	    }
	    }
	    
	   fullAddress = convertedString;
	   
	   index = convertedString.indexOf("::");
	   if(index != -1)
	   {	   	
	   	// A leading :: gets a 0 in front so that a group precedes it; index then moves one place
	   	// right to stay on the first colon of the pair.
	   	if(index == 0)
	   	{
		   	tmpString = "0" + convertedString;
		   	index = index + 1;
	   	}
	   	else
	   	{
	   		tmpString = convertedString;
	   	}

		first = -1;
		
		// Counts every colon, including both of the :: pair, to find how many zero groups are
		// missing.
		first = tmpString.indexOf(":");
		int colonNum =0;
		while(first != -1)
		{
			colonNum++;
			first++;		
			first = tmpString.indexOf(":",first);
		}

		// Each colon count inserts the zero groups needed between the two colons of :: to reach
		// eight groups. For example, a::b has 2 colons, so 0:0:0:0:0:0 goes in, giving
		// a:0:0:0:0:0:0:b.
		if( colonNum == 7)
		{
			fullAddress = tmpString.substring(0,index+1);
			fullAddress = fullAddress + "0";
			fullAddress = fullAddress + tmpString.substring(index+1,tmpString.length());
		}
		else if( colonNum == 6)
		{
			fullAddress = tmpString.substring(0,index+1);
			fullAddress = fullAddress + "0:0";
			fullAddress = fullAddress + tmpString.substring(index+1,tmpString.length());
		}		
		else if( colonNum == 5)
		{
			fullAddress = tmpString.substring(0,index+1);
			fullAddress = fullAddress + "0:0:0";
			fullAddress = fullAddress + tmpString.substring(index+1,tmpString.length());
		}
		else if( colonNum == 4)
		{
			fullAddress = tmpString.substring(0,index+1);
			fullAddress = fullAddress + "0:0:0:0";
			fullAddress = fullAddress + tmpString.substring(index+1,tmpString.length());
		}
		else if(colonNum == 3)
		{
			fullAddress = tmpString.substring(0,index+1);
			fullAddress = fullAddress + "0:0:0:0:0";
			fullAddress = fullAddress + tmpString.substring(index+1,tmpString.length());			
		}
		else if(colonNum == 2)
		{
			fullAddress = tmpString.substring(0,index+1);
			fullAddress = fullAddress + "0:0:0:0:0:0";
			fullAddress = fullAddress + tmpString.substring(index+1,tmpString.length());			
		}
	   }
	
   	   return fullAddress;
   }   
	//------------------------------------------------------------------------
	//Date to Readble String
	//------------------------------------------------------------------------
	public static String getDateString(long tmpLong)
	{
		// Returns the date part as yyyymmdd with no separator, or an empty string for non-positive
		// input.
		return dateLongToString2(tmpLong,"");
	}
	//------------------------------------------------------------------------
	//Date to Readble String
	//------------------------------------------------------------------------
	public static String dateLongToString2(long tmpLong,String separator)
	{
		// Gives the local-time year, month and day, with month and day padded to two digits,
		// joined by separator in year, month, day order. Zero or negative milliseconds give an
		// empty string.
		String cclReturn = "";
		if(tmpLong > 0)
		{
			Date date = new Date(tmpLong);
			
       		String yearString  =  String.valueOf(date.getYear() + 1900);				        		
			
			String monthString  =  "";
			String dayString  =  "";

			int  month = date.getMonth() + 1;			
			int  day = date.getDate();
		    
		    if (month < 10)
		    {
				monthString = "0" + String.valueOf(month);
			}		    	
			else monthString = String.valueOf(month);	  		

			if (day < 10)
			{
				dayString = "0" + String.valueOf(day);
			}
		    else dayString = String.valueOf(day);	  				  			
			
			
			//yyyy mm dd, joined by separator
			String dateString  =  yearString + separator;
			dateString  =  dateString + monthString;
			dateString  =  dateString + separator;
			dateString  =  dateString + dayString;
			
			cclReturn = dateString;
		}
		return cclReturn;
	}
	
	
	public static String replaceProductName(String src)
	{
		// Substitutes the product name from SVersionClass for the first #NAME# only. When there is
		// no placeholder, it replaces the first occurrence of a fixed literal word instead. In
		// either case, later occurrences are left unchanged.
		String ret = src;
		int beginIndex = src.indexOf("#NAME#", 0);
		
		if(beginIndex != -1)
		{
			if (src.indexOf("#NAME#",0) != -1)
			{
				String tmpString2 = src.substring(0, beginIndex);
				tmpString2 = tmpString2 + SVersionClass.getProductName();
				tmpString2 = tmpString2 + src.substring(beginIndex + "#NAME#".length() , src.length());

				ret =  tmpString2;
			}   	
		}
		else
		{
			int firstPosition = src.indexOf("Winpower", 0);
			if(firstPosition != -1)
			{
				String tmpString2 = "";
				tmpString2 = src.substring(0, firstPosition);
				tmpString2 = tmpString2 + SVersionClass.getProductName();
				tmpString2 = tmpString2 + src.substring(firstPosition +"Winpower".length() , src.length());
				ret =  tmpString2;
			}
		}
		return ret;
	}
	//------------------------------------------------------------------------
	//Set UPS Status
	//------------------------------------------------------------------------
	public static long sSetUPSStatus(long upsStatus, long value)
	{
		// Long overload for 64-bit masks, with the same OR as the int version.
		long cclReturn = 1;
		cclReturn = ( upsStatus | value ) ;
		return cclReturn;
	}
	//------------------------------------------------------------------------
	//Clear UPS Status
	//------------------------------------------------------------------------
	public static long sClearUPSStatus(long upsStatus,long value) 
	{
		// Long overload, with the same AND NOT as the int version.
		long cclReturn = 1;
		cclReturn = ( upsStatus & ( ~ value ) );
		return cclReturn;
	}
	//------------------------------------------------------------------------
	//Check UPS status
	//------------------------------------------------------------------------
	public static long sCheckUPSStatus(long upsStatus,long value) 
	{	  	
		// Long overload, returning 1 if any bit of value is set, otherwise 0.
		long cclReturn = 1;
		if((upsStatus & value) == 0)
			cclReturn = 0;
		else cclReturn = 1;
		return cclReturn;
	}
	
	
	/**
	 * Get linux os version.
	 * @param osversion value of the os.version property
	 */
	public static int getLinuxOSversion(String osversion)
	{
		// Maps major.minor to one number: below 2.4 gives 0, 2.x gives x, and 3 or more gives 10
		// per major step above 2 plus the minor. So 2.6 gives 6 and 3.10 gives 20. Fewer than two
		// fields, or a non-numeric first or second field, gives 0.
		int ret = 0;
		
		// StringTokenizer treats both backslash and dot as delimiters here, so 3.10.0 yields 3, 10
		// and 0.
		String[] array = splitString(osversion, "\\.");
		if (array != null && array.length >= 2)
		{
			try
			{
				int mainVersion = Integer.parseInt(array[0]);
				int subVersion = Integer.parseInt(array[1]);
				if (mainVersion < 2 || mainVersion == 2 && subVersion < 4)
				{
					//linux versoin before 2.4
					ret = 0;
				}
				else if (mainVersion == 2)
				{
					//linux versoin 2.4~2.9
					ret = subVersion;
				}
				else if (mainVersion > 2)
				{
					//linux versoin 3.x~
					ret = 10 * (mainVersion - 2) + subVersion;
				}
			}
			catch (Exception excp)
			{
				ret = 0;
			}
		}
		else
		{
			ret = 0;
		}

		return ret;
	}
	
	public static boolean isSupportUsbOnLinux(int version)
	{
		// Takes a code from getLinuxOSversion; 4 or higher, meaning 2.4 onward, gives true.
		boolean ret = false;
		if ( version >= 4 )
			ret = true;
		return ret;
	}
	
	//Judge if the processor arch is intel
    public static boolean isIntelArch() {
        // This is a substring match, so x86_64 also counts, while a value of amd64 contains
        // neither text and gives false.
        String osArch = System.getProperty("os.arch");
        if (contains(osArch, "x86") || contains(osArch, "i386")) {
            return true;
        }
        return false;
    }

   //Judge if the processor arch is 64bit
    public static boolean isIntelArch64() {
        // Only a value containing x86_64 matches; amd64 does not.
        String osArch = System.getProperty("os.arch");
        if (contains(osArch, "x86_64")) {
            return true;
        }
        return false;
    }
	
	public static boolean contains(String str, String subStr) {
     // Null or empty text on either side gives false, unlike String.contains, which treats an
     // empty substring as found.
     if (str == null || subStr == null || str.length() == 0 || subStr.length() == 0) {
        return false;
     }
     
     if ( str.indexOf(subStr) != -1 ) {
        return true;
     } else {
        return false;
     }
   }
   
   public static boolean isValidPinCode(String pincode) {
   
	  // Accepts 4 to 8 characters that parseInt reads as an int, and eight digits always fit in an
	  // int. parseInt also accepts a leading sign, so a string such as -123 passes.
	  if (pincode == null) {
		 return false;
	  }
	  
	  if (pincode.length() < 4 || pincode.length() > 8) {
		 return false;
	  }
	  
	  try {
		 Integer.parseInt(pincode);
	  } catch (Exception ex) {
			 return false;
	  }
	  
	  return true;

   }
}
