package monitor1;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import sclass.SPreferenceClass;

public class util
{
  static ThreadCom1 tCom4 = null;
  static ModemCom modemCom = null;  
  static DialModem dialmodem = null;
  
  void openBBPort4(int iBaudRate, String sPortName)
  {           
    if (tCom4 == null)
    {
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
  
  void SendTestPager()
  {    
    String sPort = cclgetDataString(Monitor1.osName, 297, -1, 0);  
    if (dialmodem == null)
    {
      updateCOMPort();
      dialmodem = new DialModem(123L, sPort, 9600, 0);
      dialmodem.start();
    }   
  }
 
  public static void SendPager(int nID)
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
  
  static void SendModemCommand(String tmpCommand, String sPort, int iBaudrate, String sContent, String sPhones, int needpincode, String pincode)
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
        i++;       
      }    
    }
    Tranmessage = Tranmessage.toUpperCase();  
    return Tranmessage;
  }
  
  // To translate Hexadecimal 16-bit content
  public String SmsMessageTranslateU(String Content)
  {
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
  
  void SendTestEMail(String title, String content)
  {
    // Get charset name
    String charset = SPreferenceClass.charset[cclgetDataInt(Monitor1.osName, 1101, -1, 0)];
        
    String tmpString = "";
    tmpString = cclgetDataString(Monitor1.osName, 215, -1, 0);     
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
    sendEMail2(title, content, index, false, false);
  }
  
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
              
      if (((Monitor1.osName == 8) || (Monitor1.osName == 24)) && (iii < bcastNo)) 
        tmpString = cclgetDataString(Monitor1.osName, 1925, iii, 0);
      else tmpString = Monitor1.localHostAddress;
                
      message = message + tmpString+ ")";
              
      message = message +"\n" + today.toString() + "\n";         

      String to = "";
      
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
    String sComputer = "";
    String from = "";  
          
    // Only supported on these platforms
    if ((os != 11) && (os != 12) && (os != 1) && (os != 2) && 
    	(os != 10) && (os != 29) && (os != 23) )
      return;
  
    // Try to send message alert
    int tmpInt = cclgetDataInt(os, 315, index, 0);
    if(tmpInt != 1) return;
            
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
}
