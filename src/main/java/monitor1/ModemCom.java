/*
 * Sends SMS text messages through a GSM modem on a javax.comm serial port, using AT commands in
 * PDU mode. Each constructor call queues one message and its comma-separated phone list into a
 * static 128-slot ring and opens the port. run then checks the modem, unlocks the SIM if needed,
 * and drains the ring, splitting long texts and sending each part to each phone. serialEvent
 * appends every modem reply to the static mstr2, which each sending step clears before a command
 * and then polls for "OK" or errors.
 */
package monitor1;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;
import javax.comm.SerialPortEvent;
import javax.comm.SerialPortEventListener;

import privozo.sutil;

public class ModemCom extends Thread implements SerialPortEventListener {
    long minPrime;
    
    Enumeration portList;
    CommPortIdentifier portId;
    
    static String messageString;
    
    // ************************ Modem Code Fields *************************
    int i;
    int numBytes = 0;
    byte[] readBuffer = new byte[64];
    String str;
    
    static SerialPort modemPort;
    static OutputStream moutputStream;
    static InputStream minputStream;
    
    static String mstr2;
    String comport;
    int baudrate;
    
    static int sendOver=0;
    static long mddd=0;
    
    final int delay=10;
    final int delay2=100;
    
    static int mloopBreak=0;
    
    static int modemwait=0;
    
    /**
     * Ring indices into receivePhones and sMsg. The writer advances before storing, the reader
     * advances before taking, and equal values mean the ring is empty.
     */
    public static int ismsWrite=0;
    public static int ismsRead=0;
    public static String [] receivePhones=new String[128];
    public static String [] sMsg=new String[128];
    public static String sPhones;
    private boolean isNeedPinCode;
    private String pinCode;
    
    /**
     * Queues the message before opening the port. Slots wrap at 128, so with ismsWrite at 127 the
     * next entry lands in slot 0. Because modemPort was just set to null, openSerialPort runs on
     * each construction.
     */
    ModemCom(long n, String comPort, int BaudRate, int ModemWait, String string, String sContent1, String phones, int needpincode, String pincode) {
        minPrime = n;
        sendOver=0;
        modemPort=null;
        comport=comPort;
        modemwait=ModemWait;
        messageString = string;
        baudrate=BaudRate;
        if(needpincode==1) {
            isNeedPinCode = true;
        }
        else {
            isNeedPinCode = false;
        }
        pinCode = pincode;
        ismsWrite++;
        if (ismsWrite>=128)
            ismsWrite=0;
        receivePhones[ismsWrite]=phones;
        sMsg[ismsWrite]=sContent1;
        
        portList = CommPortIdentifier.getPortIdentifiers();
        if (modemPort==null)
            openSerialPort();
        mstr2="";
    }
    
    
    /**
     * Walks the port enumeration taken in the constructor for a serial port named comport. If
     * opening fails after the 2000 ms timeout, result 2 is recorded and modemPort stays null, so
     * run does nothing. Failures in the later setup steps are swallowed one by one. The port is
     * set to 8 data bits, 1 stop bit and no parity at the given baud rate, with DTR and RTS
     * raised.
     */
    void openSerialPort() {
        // update comport list
        util.updateCOMPort();
        while (portList.hasMoreElements()) {
            portId = (CommPortIdentifier) portList.nextElement();
            if (portId.getPortType() == CommPortIdentifier.PORT_SERIAL) {
                if (portId.getName().equals(comport)){
                    try {
                        modemPort = (SerialPort) portId.open("modemCom",2000);
                    }  catch (Exception ex) {
                        writeResult(2);
                        modemPort=null;
                        return;
                    }
                    try {
                        minputStream = modemPort.getInputStream();
                    }  catch (Exception ex) {
                    }
                    try {
                        moutputStream = modemPort.getOutputStream();
                    }  catch (Exception ex) {
                    }
                    try {
                        modemPort.addEventListener(this);
                    }  catch (Exception ex) {
                    }
                    try {
                        modemPort.notifyOnDataAvailable(true);
                    }  catch (Exception ex) {
                    }
                    try {
                        modemPort.setSerialPortParams(baudrate, SerialPort.DATABITS_8, SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
                        modemPort.setDTR(true);
                        modemPort.setRTS(true);
                    }  catch (Exception ex) {
                    }
                }
            }
        }
    }
    
    
    // ***** BEGIN run() *****
    public void run() {
        // Sending happens only when the port opened and initSendSMS succeeded. Each queued entry
        // is loaded into the static sContent and sPhones that reDraw reads, with a one-second
        // pause between entries.
        if (modemPort!=null) {
            if(initSendSMS())
                while(ismsRead!=ismsWrite) {
                    ismsRead++;
                    if(ismsRead>=128)
                        ismsRead=0;
                    sContent=sMsg[ismsRead];
                    sPhones=receivePhones[ismsRead];
                    
                    reDraw();
                    
                    try {
                        Thread.sleep(1000);
                    }  catch (Exception ex) {
                    }
                }
            closeSerialPort();
        }
        // Marks the ring empty in every case, so entries left after a failed modem check are
        // dropped.
        ismsRead=ismsWrite;
        mstr2="";
        util.modemCom = null;
    }
    
    // ************** BEGIN Modem related methods ***************
    void closeSerialPort(){
        // Expects an open port; run calls this only inside its non-null check.
        modemPort.removeEventListener();
        modemPort.close();
        modemPort=null;
    }
    
    static String sContent;
    /**
     * Sends sContent to each comma-separated number in sPhones, so "111,222" goes to "111" and
     * then to "222". An empty segment, from two adjacent commas or a trailing comma, makes first
     * equal second and ends the loop.
     */
    void reDraw() {
        if (moutputStream==null)
            return;
        
        readBuffer[0]=0;
        String s = sPhones;
        
        if(s==null||s.equals(""))
            return;
        int first=0;
        int second=s.indexOf(',',first);
        if (second==-1)
            second=s.length();
        
        while (second != -1 && first < second) {
            String s1 = s.substring(first, second);
            
            int maxlen=70;
            
            // Texts over 70 characters are split, preferring word breaks. Take a 100-character
            // text whose index 70 is not a space and whose last space among the first 70 is at
            // index 60: the first part runs from 0 to 61, keeping the space, and the rest follows.
            // With no space the cut falls at exactly 70, and a tail of 70 or fewer characters is
            // sent whole.
            if(sContent.length()>maxlen) {
                int end=0;
                for(int start=0; start<sContent.length(); start=end) {
                    if((sContent.length()-start)>maxlen) {
                        if(sContent.charAt(start+maxlen)==' ') {
                            end=start+maxlen;
                        }
                        else {
                            String content=sContent.substring(start, start+maxlen);
                            if(content.lastIndexOf(" ")!=-1) {
                                end=start+content.lastIndexOf(" ")+1;
                            }
                            else {
                                end=start+maxlen;
                            }
                        }
                    }
                    else {
                        end=sContent.length();
                    }
                    String content=sContent.substring(start,end);
                    localSendSMS(s1,content);
                }
            }
            else {
                localSendSMS(s1,sContent);
            }
            
            first = second+1;
            second=s.indexOf(',',first);
            if (second==-1)
                second=s.length();
        }
    }
    
    
    /**
     * Sends AT and polls every 100 ms for up to 2 s for OK; without it, result 4 is recorded and
     * sending is skipped. After the PIN step it selects PDU mode and waits up to 1 s, but that
     * reply is not checked.
     */
    private boolean initSendSMS() {
        mstr2="";
        SendCommand("AT\r");
        long current=System.currentTimeMillis();
        while ((System.currentTimeMillis()-current)<2000 && mstr2.indexOf("OK",0)==-1)
            try {
                Thread.sleep(delay*10);
            }  catch (Exception ex) {
            }
        
        if(mstr2.indexOf("OK",0)==-1) {
            writeResult(4);
            return false;
        }
        if(sendPinCode()==false) {
            return false;
        }
        mstr2="";
        SendCommand("AT+CMGF=0\r");
        current=System.currentTimeMillis();
        while ((System.currentTimeMillis()-current)<(1000) && mstr2.indexOf("OK",0)==-1)
            try {
                Thread.sleep(delay*10);
            }  catch (Exception ex) {
            }
         
        return true;
    }
    
    
    /**
     * Queries the SIM state up to three times, each time waiting up to 1 s for a +CPIN reply.
     * READY stops at once. SIM PIN sends the code, waits 1 s and stops. Any other reply retries.
     * Success means the last collected reply holds no error text.
     */
    private boolean sendPinCode() {
        if (isNeedPinCode == false) {
            return true;
        }
        if(sutil.isValidPinCode(pinCode)==false)    // send empty pin code
            return true;
        
        for (int i = 0; i < 3; i++) {
            mstr2 = "";
            SendCommand("AT+CPIN?\r");
            long current = System.currentTimeMillis();
            while ((System.currentTimeMillis()-current)<1000 && mstr2.indexOf("+CPIN",0) == -1)
            {
                try {
                    Thread.sleep(delay * 10);
                } catch (Exception ex) {
                }
            }
            if (mstr2.indexOf("+CPIN: READY") != -1) {
                break;
            }
            else if(mstr2.indexOf("+CPIN: SIM PIN") != -1) {
                mstr2 = "";
                SendCommand("AT+CPIN=" + pinCode + "\r");
                try {
                    Thread.sleep(1000);
                } catch (Exception ex) {
                }
                break;
            }
        }
        return !checkError(mstr2);
    }
    
    
    /**
     * Builds and sends one PDU: the SMS header, the translated number, the coded text, then
     * Ctrl-Z. The AT and AT+CMGF steps each wait the full second rather than returning on OK. An
     * error reply to either the mode step or the AT+CMGS step abandons this part.
     */
    public void localSendSMS(String phone, String message) {
        
        // Number length in digits as two hex characters, so a 12-digit number gives "0C".
        String phonelen = Integer.toHexString(phone.length()).toUpperCase();
        if (phonelen.length() < 2)
            phonelen="0"+phonelen;
        
        String sPhone=new util().SmsPhoneTranslate(phone);
        
        String sContent=util.tool.SmsMessageTranslateU(message);
        //calculate the command length for AT+CMGS=xx
        int len = sContent.length();
        // AT+CMGS takes the length in octets, excluding the leading "00" SMSC byte. The fixed
        // header written later is 18 hex characters, or 16 without that byte. With a 12-character
        // sPhone and a 40-character sContent the length is (16+12+40)/2 = 34.
        len = (16 + sPhone.length() + len) / 2;
        String lenth = String.valueOf(len);
        
        int      mlen =  message.length();
        // User data length counts two bytes per character, so a 35-character message gives 70,
        // written "46".
        String   messagelen = Integer.toHexString(mlen*2);
        messagelen = messagelen.toUpperCase();
        if (messagelen.length() < 2)
            messagelen="0"+messagelen;
        
        
        mstr2="";
        SendCommand("AT\r");
        long current=System.currentTimeMillis();
        while ((System.currentTimeMillis()-current)<1000)
            try {
                Thread.sleep(delay*10);
            }  catch (Exception ex) {
            }
        
        mstr2="";
        SendCommand("AT+CMGF=0\r");
        current=System.currentTimeMillis();
        while ((System.currentTimeMillis()-current)<1000)
            try {
                Thread.sleep(delay*10);
            }  catch (Exception ex) {
            }
        if(checkError(mstr2))
            return;
        
        mstr2="";
        String cstemp="AT+CMGS="+lenth;
        cstemp = cstemp+"\r";
        SendCommand(cstemp);
        current=System.currentTimeMillis();
        while ((System.currentTimeMillis()-current)<1000)
            try {
                Thread.sleep(delay*10);
            }  catch (Exception ex) {
            }
        if(checkError(mstr2))
            return;
        mstr2="";
        cstemp="001100"+phonelen;
        
        int numberFormat=0;
        numberFormat= util.cclgetDataInt(Monitor1.osName, 279, -1, 0);
        if(numberFormat==1)
            cstemp +="91";
        else
            cstemp +="81";
        cstemp+=sPhone;
        
        cstemp+="0008A7";
        cstemp+=messagelen;
        cstemp+=sContent;
        SendCommand(cstemp);
        
        current=System.currentTimeMillis();
        while ((System.currentTimeMillis()-current)<1000)
            try {
                Thread.sleep(delay*10);
            }  catch (Exception ex) {
            }
        
        mstr2="";
        // Character 26 (Ctrl-Z) ends the PDU. The final OK may take up to 30 s; without it, any
        // error code in the reply is recorded.
        char charTemp=26;
        cstemp=String.valueOf(charTemp);
        SendCommand(cstemp);
        current=System.currentTimeMillis();
        
        while (((System.currentTimeMillis()-current)<30000) && (mstr2.indexOf("OK",0)==-1))
            try {
                Thread.sleep(delay*10);
            }  catch (Exception ex) {
            }
        
        if(mstr2.indexOf("OK",0)!=-1) {
            writeResult(1);
        }
        else {
            checkError(mstr2);
        }
        
    }
    
    
    
    /**
     * Writes one byte at a time with a 10 ms pause, counting by the string's length. A missing
     * output stream makes this a no-op, so the later waits just time out.
     */
    void SendCommand(String sCommand) {
        byte[] bytedata=new byte[64];
        if (moutputStream==null)
            return;
        
        readBuffer[0] = 0;
        bytedata = sCommand.getBytes();
        for (i = 0; i < sCommand.length(); i++) {
            try {
                moutputStream.write(bytedata[i]);
            }  catch (Exception ex) {
            }
            try {
                Thread.sleep(10);
            }  catch (Exception ex) {
            }
        }
    }
    
    
    
    /**
     * Renders bytes for display. Control bytes that are not whitespace become caret notation, so
     * byte 26 becomes "<^Z>", while CR and LF pass through. The buffer is four times the input,
     * the worst case when every byte expands.
     */
    String displayText(byte[] bytes, int byteCount) {
        byte[] nb = new byte[byteCount * 4];
        int idx = 0;
        for (int i = 0; i < byteCount; i++) {
            if (Character.isISOControl((char) bytes[i]) && !Character.isWhitespace((char) bytes[i])) {
                nb[idx++] = (byte) '<';
                nb[idx++] = (byte) '^';
                nb[idx++] = (byte) (bytes[i] + 0x40);
                nb[idx++] = (byte) '>';
            } else {
                nb[idx++] = bytes[i];
            }
        }
        return new String(nb, 0, idx);
    }
    
    // ***** BEGIN Modem Event Method *****
    public void serialEvent(SerialPortEvent event) {
        switch (event.getEventType()) {
            case SerialPortEvent.DATA_AVAILABLE:
                try {
                    // Each chunk read in the same event is added to the reply.
                    while (minputStream.available() > 0) {
                        // Reads at most 60 bytes, so the 64-byte buffer always has room for the 13
                        // written after them. An end-of-stream result of -1 becomes 0 and adds
                        // nothing. A chunk ending in CR LF sets mloopBreak.
                        numBytes = minputStream.read(readBuffer, 0, 60);
                        if (numBytes<=60 && numBytes>=0)
                            readBuffer[numBytes]=13;
                        else
                            numBytes=0;
                    
                        if((numBytes>=2) && readBuffer[numBytes-2]==13 && readBuffer[numBytes-1]==10)
                            mloopBreak=1;
                    
                        if (numBytes>0) {
                            str = new String(readBuffer,0,numBytes);
                        }
                        else
                            str = "";
                        mstr2=mstr2+str;
                    }
                    break;
                }  catch (Exception ex) {
                    break;
                }
        }
    }
    
    
    private void writeResult(int result){
        // Only a "TESTSMS" message records results, and only while setting 273 is still 0, so the
        // first result written stays.
        if ("TESTSMS".equals(messageString) && 0==util.cclgetDataInt(Monitor1.osName, 273, -1, 0)){
            util.cclsetData(Monitor1.osName, 273, result, "", -1L, 0);
        }
    }

    /**
     * Returns true and records a result when the reply holds an error. "+CME ERROR: 10" records
     * 110; with no digits after the prefix the parse fails and 100 is recorded. Any other text
     * containing "ERROR" records 5.
     */
    private boolean checkError(String str) {
        String error = "+CME ERROR: ";
        int beginindex, endindex;
        if ((beginindex = str.indexOf(error)) != -1) {
            beginindex += error.length();
            endindex = beginindex;
            for (; endindex < str.length(); endindex++) {
                char c = str.charAt(endindex);
                if (c < '0' || c > '9') {
                    break;
                }
            }
            int errorcode=0;
            try{
                errorcode = Integer.parseInt(str.substring(beginindex, endindex));
            }catch(Exception vee){}
            writeResult(100+errorcode);
            return true;
        }
        if(str.indexOf("ERROR")!=-1) {
            writeResult(5);
            return true;
        }
        return false;
    }
}
