package manager2;

import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import sclass.SSettingsClass;
import sclass.SVersionClass;
import privozo.sutil;

public class mautil
{

    static String timeString;
    static int schWeek;
    static int schYear;
    static int schMonth;
    static int schDay;
    static int schHour;
    static int schMin;
    static int schSec;
    static int schFreq;
  
    static String tmpString2;
	static int IN_VR;
	static int IN_VT;
	static int IN_VS;
	static int OUT_VR;
	static int OUT_VT;
	static int OUT_VS;
	static int PROTOCOL;
	static float BATT_V;
	static float IN_F;
	static float OUT_F;
	static float  BATT2_V;
	static float  BPS_F;
  static float  BPS_VR;
  static float  BPS_VS;
  static float  BPS_VT;	
	static String PORTNAME;
	static String UPSNAME;

 public static int magetDataLogData(String tmp1String)
 {
  int cclReturn=1;  // 1: parsed, -1: error
  if(tmp1String==null) return -1;
  if(tmp1String.equals("")) return -1;
  int commaIndex1=tmp1String.indexOf(",");
  int commaIndex2=tmp1String.indexOf(",", commaIndex1+1);
  int commaIndex3=tmp1String.indexOf(",", commaIndex2+1);
  int commaIndex4=tmp1String.indexOf(",", commaIndex3+1);
  int commaIndex5=tmp1String.indexOf(",", commaIndex4+1);
  int commaIndex6=tmp1String.indexOf(",", commaIndex5+1);
  int commaIndex7=tmp1String.indexOf(",", commaIndex6+1);
  int commaIndex8=tmp1String.indexOf(",", commaIndex7+1);
  int commaIndex9=tmp1String.indexOf(",", commaIndex8+1);
  int commaIndex10=tmp1String.indexOf(",", commaIndex9+1);
  int commaIndex11=tmp1String.indexOf(",", commaIndex10+1);
  int commaIndex12=tmp1String.indexOf(",", commaIndex11+1);
  int commaIndex13=tmp1String.indexOf(",", commaIndex12+1);
  int commaIndex14=tmp1String.indexOf(",", commaIndex13+1);
  int commaIndex15=tmp1String.indexOf(",", commaIndex14+1);
  tmp1String.indexOf(",", commaIndex15+1);

  // Fourteen commas, i.e. fifteen columns, are required; the fifteenth comma is optional because
  // TEMP may end the line.
  if(commaIndex1 == -1||
	commaIndex2 == -1||commaIndex3 == -1||commaIndex4 == -1||
	commaIndex5 == -1||commaIndex6 == -1||commaIndex7 == -1||
	commaIndex8 == -1||commaIndex9 == -1||commaIndex10 == -1||
	commaIndex11 == -1||commaIndex12 == -1||commaIndex13 == -1||
	commaIndex14 == -1)
	  cclReturn=-1;    // too few columns

  if(cclReturn!=-1){
	  String tmp1String_Date=tmp1String.substring(0,commaIndex1);
	  String tmp1String_Time=tmp1String.substring(commaIndex1+1,commaIndex2);
	  String tmp1String_Port=tmp1String.substring(commaIndex2+1,commaIndex3);
	  String tmp1String_UPS=tmp1String.substring(commaIndex3+1,commaIndex4);
	  String tmp1String_Protocol=tmp1String.substring(commaIndex4+1,commaIndex5);
  
	  String tmp1String_IN_VR=tmp1String.substring(commaIndex5+1,commaIndex6);
	  String tmp1String_IN_VS=tmp1String.substring(commaIndex6+1,commaIndex7);
	  String tmp1String_IN_VT=tmp1String.substring(commaIndex7+1,commaIndex8);
  
	  String tmp1String_OUT_VR=tmp1String.substring(commaIndex8+1,commaIndex9);
	  String tmp1String_OUT_VS=tmp1String.substring(commaIndex9+1,commaIndex10);
	  String tmp1String_OUT_VT=tmp1String.substring(commaIndex10+1,commaIndex11);
  
	  String tmp1String_BATT_V=tmp1String.substring(commaIndex11+1,commaIndex12);
	  String tmp1String_IN_F=tmp1String.substring(commaIndex12+1,commaIndex13);
  
	  String tmp1String_LOAD=tmp1String.substring(commaIndex13+1,commaIndex14);
  
	  String tmp1String_TEMP;
	  if(commaIndex15==-1)  // TEMP is the very last column
	  tmp1String_TEMP=tmp1String.substring(commaIndex14+1,tmp1String.length());
	  else
	  tmp1String_TEMP=tmp1String.substring(commaIndex14+1,commaIndex15);
	  // Columns 15 onward are read by position from this split. The fixed columns above are
	  // located by indexOf.
	  String[] items=sutil.splitString(tmp1String,",");
	  // Reset so a failed date parse leaves -1 rather than the previous line's values.
	  schDay=-1;
	  schMonth=-1;
	  schYear=-1;
	  if(sutil.getDateData(1,tmp1String_Date)==1)
	  {
	   schYear=sutil.sutilYear;
	   schMonth=sutil.sutilMonth;
	   schDay=sutil.sutilDay;
	  }
	  else
	  cclReturn=-1;
      schSec=-1;
      // Parses one comma-separated data-log line into the static fields. Columns: date, time,
      // port, UPS, protocol, three input voltages, three output voltages, battery voltage,
      // frequency, load, temperature, then optional extras. Returns 1 when every required field
      // parsed and -1 otherwise. Fields parsed before a failure keep their new values.
      schMin=-1;
      schHour=-1;
      if(sutil.getTimeData(tmp1String_Time)==1)
      {
       schHour=sutil.sutilHour;
       schMin=sutil.sutilMin;
       schSec=sutil.sutilSec;
       timeString=tmp1String_Time;
      }
      else
      cclReturn=-1;
  
      PORTNAME=tmp1String_Port;
      UPSNAME=tmp1String_UPS;
  
      // If the protocol fails to parse, PROTOCOL keeps its previous value and still selects the
      // branch below.
      try{PROTOCOL=Integer.parseInt(tmp1String_Protocol);}
      catch(NumberFormatException nfe)
      {cclReturn=-1;}
      // Protocol 21 logs voltages as decimals; they are stored in tenths as ints, e.g. "229.7"
      // becomes 2297. The cast truncates, so rounding error in the float can land one tenth low.
      // This branch leaves IN_F, OUT_F, LOAD, TEMP and the extra columns unchanged from the
      // previous call.
      if(PROTOCOL==21){
       try{IN_VR=(int)(Float.parseFloat(tmp1String_IN_VR)*10.0f);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       try{IN_VS=(int)(Float.parseFloat(tmp1String_IN_VS)*10.0f);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       try{IN_VT=(int)(Float.parseFloat(tmp1String_IN_VT)*10.0f);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       try{OUT_VR=(int)(Float.parseFloat(tmp1String_OUT_VR)*10.0f);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       try{OUT_VS=(int)(Float.parseFloat(tmp1String_OUT_VS)*10.0f);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       try{OUT_VT=(int)(Float.parseFloat(tmp1String_OUT_VT)*10.0f);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       try{BATT_V=Float.parseFloat(tmp1String_BATT_V);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
      }    else{
       try{IN_VR=Integer.parseInt(tmp1String_IN_VR);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       try{IN_VT=Integer.parseInt(tmp1String_IN_VT);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       try{IN_VS=Integer.parseInt(tmp1String_IN_VS);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       try{OUT_VR=Integer.parseInt(tmp1String_OUT_VR);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       try{OUT_VT=Integer.parseInt(tmp1String_OUT_VT);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       try{OUT_VS=Integer.parseInt(tmp1String_OUT_VS);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       try{BATT_V=Float.parseFloat(tmp1String_BATT_V);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       String tmp1String_OUT_F;
       // For these protocols OUT_F defaults to the logged frequency column. IN_F is set to the 999
       // placeholder. Column 15, if present, still overrides OUT_F below.
       if(PROTOCOL==4 || PROTOCOL==104 || PROTOCOL==12 || PROTOCOL==16)
	      {
	       // these protocols log the output frequency in the IN_F column
	       tmp1String_OUT_F=tmp1String_IN_F;
	       tmp1String_IN_F="999";
	      }
       else tmp1String_OUT_F="999";
       try{IN_F=Float.parseFloat(tmp1String_IN_F);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       // LOAD and TEMP are stored in schWeek and schFreq; callers read them from there.
       try{schWeek=Integer.parseInt(tmp1String_LOAD);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       try{schFreq=Integer.parseInt(tmp1String_TEMP);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       // Index 15 is the first column after TEMP. OUT_F keeps the value chosen above when the line
       // has no such column.
       int item_index=15;
       if (item_index<items.length) tmp1String_OUT_F=items[item_index];
       try{OUT_F=Float.parseFloat(tmp1String_OUT_F);}
       catch(NumberFormatException nfe)
	      {cclReturn=-1;}
    
       // Each optional extra column (second battery voltage, then three bypass voltages and bypass
       // frequency) falls back to 999 when absent or unparsable. These columns never make the
       // result -1.
       item_index++;
       if (item_index<items.length){   
        String tmp1String_BATT2_V=items[item_index];
        BATT2_V=getFloatValue(tmp1String_BATT2_V);
       }else BATT2_V=999.0f;
       item_index++;
       if (item_index<items.length){
        BPS_VR=getFloatValue(items[item_index]);
       }else BPS_VR=999.0f;
       item_index++;
       if (item_index<items.length){
        BPS_VS=getFloatValue(items[item_index]);
       }else BPS_VS=999.0f;
       item_index++;
       if (item_index<items.length){
        BPS_VT=getFloatValue(items[item_index]);
       }else BPS_VT=999.0f;
       item_index++;
       if (item_index<items.length){
        BPS_F=getFloatValue(items[item_index]);
       }else BPS_F=999.0f;
      }
  }
  return cclReturn;
 }

  /**
   * Returns 999 for any string that does not parse as a float, including null.
   */
  private static float getFloatValue(String s){
    float ret;
    try{
      ret=Float.parseFloat(s);
    }catch(Exception nfe){
      ret=999.0f;
    }
    return ret;    
  }
    
  /**
   * Returns 999 for any string that does not parse as an int.
   */
  private int getIntValue(String s){
    int ret;
    try{
    	ret=Integer.parseInt(s);
    }catch(Exception nfe){
    	ret=999;
    }
    return ret;    
  }
    
	/**
	 * Builds the main window title from the resource title, the PC name and an access-mode tag. It
	 * then substitutes the product name and version number.
	 */
	public static void maSetTitle(String sPC)
	{
			String managerTitle = "";
			String readOnly = "";
			if(Manager2.administrator!=true)
			{
				// Read-only mode gets a leading space before its bracket; administrator mode does
				// not.
				readOnly=" ("+magetResourceMsg("MainLayout_ReadOnly");				
				readOnly+=")";
			}
			else
			{
				readOnly="("+magetResourceMsg("MainLayout_Administrator");				
				readOnly+=")";
			}
			managerTitle=magetResourceMsg("MainLayout_Manager_Title")+" -- ";
			managerTitle+=sPC;			
			managerTitle+=readOnly;
			managerTitle+=" --";
			// The switch value is fixed at 18, so only the default branch runs.
			switch(18)
			{
				case 2:
				managerTitle=SVersionClass.getProductName()+" Ver2.1 -- ";
				managerTitle+=sPC;
				managerTitle+=readOnly;
				managerTitle+=" --";
				break;	
					
				default:
					// replace "Winpower" in the title with the product name
					int firstPosition=managerTitle.indexOf("Winpower", 0);
						if (firstPosition!=-1)
						{
							String tmpString2="";
							tmpString2=managerTitle.substring(0, firstPosition);
							tmpString2+=SVersionClass.getProductName();
							tmpString2+=managerTitle.substring(firstPosition+"Winpower".length(), managerTitle.length());
							managerTitle=tmpString2;	
						}					
			}
			
			int first = 0;
			// The three characters before "1.d" are also cut, so the version replaces six
			// characters in all. The match must sit at index 3 or later, or substring throws.
			first = managerTitle.indexOf("1.d", 0);
			if(first!=-1){			
				readOnly = managerTitle.substring(0, first-3);
				readOnly += SVersionClass.getVersionNumber();
				readOnly += managerTitle.substring(first+3, managerTitle.length());		
				managerTitle = readOnly;
			}	
			Manager2.f.setTitle(managerTitle);
}
    
    /**
     * Each ma* wrapper below forwards to the server object. Any exception is swallowed, and the
     * wrapper then returns 0.
     */
    int maInitMemoryWithoutCFG(int platform)
 {
	int rc=0;
	try{
		rc=Manager2.myServerObject.InitMemoryWithoutCFG(platform);
	}catch(Exception e){}
	return rc;
 }
 
 int maReadCFG(int platform)
 {
	int rc=0;
	try{
		rc=Manager2.myServerObject.ReadCFG(platform);
	}catch(Exception e){}
	
	return rc;
 }
  
 static int maWriteCFG(int platform)
 {
	int rc=0;
	try{
		rc=Manager2.myServerObject.WriteCFG(platform);
	}catch(Exception e){}
	return rc;
 }

 static int maWriteEventLog(int platform)
 {
	int rc=0;
	try{
		rc=Manager2.myServerObject.WriteEventLog(platform);
	}catch(Exception e){}
	return rc;
 }	

 static int maWriteDataLog(int platform)
 {
	int rc=0;
	try{
		rc=Manager2.myServerObject.WriteDataLog(platform);
	}catch(Exception e){}
	return rc;
 }	

 int maInitMemoryWithCFG(int platform)
 {
	int rc=0;
	try{
		rc=Manager2.myServerObject.InitMemoryWithCFG(platform);
	}catch(Exception e){}
	return rc;
 }
    
  /**
   * Strips one trailing CRLF. A string of only "\r\n" (length 2) returns empty. A CRLF that is not
   * at the end leaves the string unchanged. Null returns an empty string.
   */
  String cutRN(String s1)
 {
  String cclReturn="";
  if(s1==null) return cclReturn;
  if(s1.equals("")) return cclReturn;
  if(s1.indexOf("\r\n")!=-1)
	{
		if(s1.length()>2)
		{	 	
 		if(s1.charAt(s1.length()-2)==13&& 
 		   s1.charAt(s1.length()-1)==10)
 			cclReturn=s1.substring(0, s1.length()-2);
		  else
		  cclReturn=s1;
		}
	}
	else	cclReturn=s1;
	 
	 return cclReturn;
 }
    
    public void InitComPort(int useros) 
	{
  	  // On OS code 6 running on Intel architecture, no ports are enumerated and the port count is
  	  // not written.
  	  if (useros==6)
    		if (sutil.isIntelArch() ) return;
    	  Enumeration commports=CommPortIdentifier.getPortIdentifiers();    
    	  int i=0;
    	  while (commports.hasMoreElements())
     	{
      	      CommPortIdentifier portId=(CommPortIdentifier)commports.nextElement(); 
      
      	      switch(useros){
      	      	case 1:
      	      	case 2:
      	      	case 6:
        			case 10:
				case 11:
							case 12:
							case 21:
							case 23:
							case 29:
								// Stores each port name at slot i under data id 2208; only listed
								// OS codes count ports.
								masetData(Manager2.osName,2208,-1,portId.getName(),i,0);
								i++;        	    
    	      	        	break;
    	  	 }//switch(useros)
    	}//while (commports.hasMoreElements())
    	
  	 switch(useros){
      	case 1:
      	case 2:
      	case 6:
				case 10:
				case 11:
				case 12:
				case 21:
				case 23:
				case 29:
					// Writes the final port count under data id 2207 after all names are stored.
					masetData(Manager2.osName,2207,i,"",-1,0);
      	    break;
  	 }//switch(useros)
	 }
    
    
    /**
     * For every port and UPS, shifts the current last event and its time into the previous slots
     * (706 to 705, 710 to 709). It then records EVENT_VALUE with the current time. The copy must
     * come before the overwrite, or the previous event is lost.
     */
    void setGeneralLastEvent(int EVENT_VALUE,int pViewBuffer)
    {
    	long nowDateTime=System.currentTimeMillis();
    	int tmp2int=magetDataInt(Manager2.osName,2201,-1,pViewBuffer);
    	// Only port counts 1 to 5 are handled; anything else leaves the data untouched.
    	if(tmp2int <=0 || tmp2int>5)return;
    	int port_num,ups_num,UPSIndex;
    	int tmpint;
    	long tmplong;
    	int port,ups;
	int max_port=0;

	for(port=0;port<tmp2int;port++)
	{
	  max_port=magetDataInt(Manager2.osName,2209,port,pViewBuffer);
      // A port entry of -1 is skipped.
      if(max_port ==-1)
       continue;
     port_num=max_port; 
      ups_num=magetDataInt(Manager2.osName,2203,port_num,pViewBuffer);
      for(ups = 0;ups<ups_num;ups++)
      {
       int last_event_id_get=706;
       UPSIndex=ups;

       tmpint=magetUPSInfoInt(Manager2.osName,last_event_id_get,port_num,UPSIndex,-1,pViewBuffer);
       masetUPSInfoData(Manager2.osName,705,tmpint,"",-1,port_num,UPSIndex,-1,pViewBuffer);

       int last_event_date_get=710;
       tmplong=magetUPSInfoLong(Manager2.osName,last_event_date_get,port_num,UPSIndex,pViewBuffer);
       masetUPSInfoData(Manager2.osName,709,-1,"",tmplong,port_num,UPSIndex,-1,pViewBuffer);

       int last_event=706;
       tmpint=EVENT_VALUE;
       masetUPSInfoData(Manager2.osName,last_event,tmpint,"",-1,port_num,UPSIndex,-1,pViewBuffer);

       int last_event_date=710;
       tmplong=nowDateTime;
       masetUPSInfoData(Manager2.osName,last_event_date,-1,"",tmplong,port_num,UPSIndex,-1,pViewBuffer);
      }
    }
    }

/**
 * Mode 0 takes the font name and size from stored settings and ignores the size argument. Mode 1
 * uses the default font name with the given size. Any other mode returns null.
 */
static Font cclSetFont(int mode,int FontStyle,int size)
{
  Font cclReturn=null;
  switch(mode)
  {
    case 0: // read the Setting;
      String name=magetDataString(Manager2.osName,256,-1,Manager2.ViewBuffer);
      size=magetDataInt(Manager2.osName,257,-1,Manager2.ViewBuffer);
      cclReturn=new Font(name,FontStyle,size);  
      break;
    case 1:
      cclReturn=new Font(SSettingsClass.getDefaultFontName(),FontStyle,size);// default
      break;
    default:break;  
  }
  return cclReturn;
}

public static void formatMenuItem(JMenuItem menuItem, char mnemonic)
{
   formatMenuItem(menuItem);
   menuItem.setMnemonic(mnemonic);
}
    
    public static void formatMenuItem(JMenuItem menuItem)
    {
       // Menu items and the menu bar share the same background, foreground and font, so both must
       // be changed together.
       menuItem.setBackground(new Color(236, 233, 216));
       menuItem.setForeground(Color.black);
       menuItem.setFont(cclSetFont(1,Font.PLAIN,12));
    }
    
    public static void formatMenuBar(JMenuBar menuBar)
    {
        menuBar.setBackground(new Color(236, 233, 216));
        menuBar.setForeground(Color.black);
        menuBar.setFont(cclSetFont(1,Font.PLAIN,12));
    }
    
    int maEventLogRecord(int platform,int eventID,String message)
 {
  		int rc=0;
  		try{
  			// Passes empty strings and -1 for the remaining record fields.
  			rc=Manager2.myServerObject.EventLogRecord(platform,eventID,message,"","","",-1);
  		}catch(Exception e){}
  		return rc;
 }

    /**
     * Maps an SMR event id to its localized message; unknown ids map to EVENT_NONE.
     */
    static String getLastEventStringSMR(int Last_Event_ID)
	{
	  String tmpString2 = " ";
	  int tmp2int = Last_Event_ID;
	  switch(tmp2int)
	  {
		case 21: //BOOT
		tmpString2=magetResourceMsg("EVENT_MONITOR_BOOT");
		break;
		case 26: //STOP
		tmpString2=magetResourceMsg("EVENT_MONITOR_STOP");
		break;							
		case 65: //BATTERY_LOW
		tmpString2=magetResourceMsg("EVENT_SYSTEM_BATTERY_LOW");
		break;
		case 66: //OVER TEMPERATURE
		tmpString2=magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
		break;
		case 67: //EPROM FAIL
		tmpString2=magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
		break;
		case 68: //BATTERY HIGH
		tmpString2=magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
		break;
		case 69: //SYSTEM_CANBUS_OFF
		tmpString2=magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
		break;
		case 112: //SMR COMMUNICATION LOST
		tmpString2=magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
		break;
		case 116: //SMR COMMUNICATION RESTORE
		tmpString2=magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE");
		break;
		default:
		tmpString2=magetResourceMsg("EVENT_NONE");
		break;
	  }
	  return tmpString2;
	}	
  /**
   * Maps an ATS event id to its localized message; unknown ids map to EVENT_NONE.
   */
  static String getLastEventStringATS(int Last_Event_ID)
		{
		  String tmpString2 = " ";
		  int tmp2int = Last_Event_ID;

		  switch(tmp2int)
		  {
			case 3:	//COMM LOST
			tmpString2=magetResourceMsg("EVENT_COMM_LOST");
			break;
			case 4: //COMM RESTORE
			tmpString2=magetResourceMsg("EVENT_COMM_NORMAL");
			break;
			case 21: //BOOT
			tmpString2=magetResourceMsg("EVENT_MONITOR_BOOT");
			break;
			case 26: //STOP
			tmpString2=magetResourceMsg("EVENT_MONITOR_STOP");
			break;
			case 256: //SILENCE CANCEL
			tmpString2=magetResourceMsg("EVENT_BUZZER_SILENCE");
			break;
			case 257:
			tmpString2=magetResourceMsg("EVENT_S1_VOLT_OUT");
			break;
			case 258:
			tmpString2=magetResourceMsg("EVENT_S1_FREQ_OUT");
			break;
			case 259:
			tmpString2=magetResourceMsg("EVENT_S1_UNSTABLE");
			break;
			case 260:
			tmpString2=magetResourceMsg("EVENT_S2_VOLT_OUT");
			break;
			case 261:
			tmpString2=magetResourceMsg("EVENT_S2_FREQ_OUT");
			break;
			case 262:
			tmpString2=magetResourceMsg("EVENT_S2_UNSTABLE");
			break;
			case 263:
			tmpString2=magetResourceMsg("EVENT_OVERLOAD_ALARM");
			break;
			case 264:
			tmpString2=magetResourceMsg("EVENT_OVER_CURRENT");
			break;
			case 265:
			tmpString2=magetResourceMsg("EVENT_EPO_ACTIVE");
			break;
			case 266:
			tmpString2=magetResourceMsg("EVENT_OVERLOAD_FAULT");
			break;
			case 267:
			tmpString2=magetResourceMsg("EVENT_STICK_FAULT");
			break;
			case 268:
			tmpString2=magetResourceMsg("EVENT_OVER_TEMP");
			break;
			case 269:
			tmpString2=magetResourceMsg("EVENT_NO_OUT");
			break;
			default:
			tmpString2=magetResourceMsg("EVENT_NONE");
			break;
		  }
		  return tmpString2;
		}	
}
