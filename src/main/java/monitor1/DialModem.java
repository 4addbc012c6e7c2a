/*
 * Dials a configured phone number through a Serialio Modem on a serial port, as a one-shot thread:
 * run opens the port with pager settings, initializes the modem, dials, then hangs up and closes.
 * The dialed string is built from stored settings plus a suffix chosen by the event code. Progress
 * comes back through modemEvent, which sets the static isInitialized and isConnected flags that
 * sendPager checks. These flags and the port and modem references are static, so every instance
 * shares them.
 */
package monitor1;

import Serialio.SerInputStream;
import Serialio.SerOutputStream;
import Serialio.SerialConfig;
import Serialio.SerialPortLocal;
import Serialio.modem.Modem;
import Serialio.modem.ModemEvent;
import Serialio.modem.ModemInterfaceProvider;
import Serialio.modem.ModemStatusAcceptor;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Locale;

public class DialModem extends Thread implements ModemInterfaceProvider, ModemStatusAcceptor {
    long minPrime;
    
    Enumeration portList;
    
    static SerialPortLocal sp;
    static Modem modem=null;
    Locale curLocale=new Locale("en", "US");
    /**
     * Set only by modemEvent, on a type-5 event for request 3; nothing in this class clears it.
     */
    static boolean isConnected=false;
    /**
     * Set only by modemEvent, on a type-5 event for request 1; sendPager dials only when it is
     * true.
     */
    static boolean isInitialized=false;
    static boolean abortRequest=false;
    
    static int eventCode;
    static SerOutputStream serOs;
    static SerInputStream serIs;
    
    // ************************ Modem Code Fields *************************
    int i;
    int numBytes = 0;
    byte[] readBuffer = new byte[64];
    String str;
    
    static String mstr2;
    String comport;
    int baudrate;
    
    static int sendOver=0;
    static long mddd=0;
    
    int delay=0;
    
    static int mloopBreak=0;
    
    static int modemwait=0;
    
    
    /**
     * Stores the port name, baud rate and event code, but opens nothing; run opens the port.
     * eventCode is static, so a new instance changes the code any other instance sees.
     */
    DialModem(long n, String comPort, int BaudRate, int eventType) {
        minPrime = n;
        sendOver=0;
        modem=null;
        comport=comPort;
        baudrate=BaudRate;
        eventCode=eventType;
    }
    
    
    void openSerialPort() {
        try {
            SerialConfig serCfg;
            serCfg = new SerialConfig(comport);
            serCfg.setHandshake(2);
            sp = new SerialPortLocal(serCfg);
            serOs = new SerOutputStream(sp);
            serIs = new SerInputStream(sp);
            // instantiate a new Modem instance
            modem = new Modem(this, serOs, serIs);
            modem.setLocale(curLocale);
            modem.setModemStatusAcceptor(this);
            modem.setShowModemStatusExpert(true);
            modem.setNotifyBeforeModemEvent(false);
        } catch (Exception e) {
        }
    }
    
    
    // ***** BEGIN run() *****
    public void run() {
        // The port is closed only after dialing ends, and the shared util.dialmodem reference is
        // cleared last.
        sendPager();
        closeSerialPort();
        util.dialmodem = null;
    }
    
    // ************** BEGIN Modem related methods ***************
    void closeSerialPort(){
        try {
            // If modem is null or the hang-up fails, the exception is swallowed and the port is
            // still closed; if sp is null, that exception is swallowed too.
            try {
                modem.request(5);
            } catch (Exception me) {
            }
            modem =null;
            sp.close();
            sp=null;
        } catch (Exception ee) {
            
        }
    }
    
    /**
     * Sends request 1 and then request 6, and dials only if modemEvent has marked the modem
     * initialized. Any exception is printed and ends the attempt; run still closes the port
     * afterwards.
     */
    public void sendPager() {
        // Initialize Modem and Port
        try {
            SerialConfig serCfg;
            serCfg = new SerialConfig(comport);
            serCfg.setHandshake(2);
            serCfg.setPagerType(1);
            sp = new SerialPortLocal(serCfg);
            serOs = new SerOutputStream(sp);
            serIs = new SerInputStream(sp);
            modem =new Modem(this, serOs, serIs);
            modem.setLocale(curLocale);
            modem.setModemStatusAcceptor(this);
            modem.setShowModemStatusExpert(true);
            modem.setNotifyBeforeModemEvent(false);
            modem.request(1);
            modem.request(6);
            
            if (isInitialized) {
                //Initialization succedeed - continue with dialing
                String phoneNumber="";
                // A non-zero event code builds the number from parts, while code 0 uses the single
                // stored number instead.
                if (eventCode!=0) {
                    int tmpInt=util.cclgetDataInt(Monitor1.osName, 281, -1, 0);
                    // When setting 281 equals 1, a prefix number comes first, followed by one ",,"
                    // pair per count in setting 282, so a count of 2 adds four commas.
                    if (tmpInt==1) {
                        phoneNumber=util.cclgetDataString(Monitor1.osName, 287, -1, 0);
                        tmpInt=util.cclgetDataInt(Monitor1.osName, 282, -1, 0);
                        for (int i=0; i<tmpInt; i++)
                            phoneNumber+=",,";
                    }
                    phoneNumber+=util.cclgetDataString(Monitor1.osName, 289, -1, 0);
                    
                    tmpInt=util.cclgetDataInt(Monitor1.osName, 283, -1, 0);
                    for (int i=0; i<tmpInt; i++)
                        phoneNumber+=",,";
                    phoneNumber+=util.cclgetDataString(Monitor1.osName, 290, -1, 0);
                    tmpInt=util.cclgetDataInt(Monitor1.osName, 284, -1, 0);
                    for (int i=0; i<tmpInt; i++)
                        phoneNumber+=",,";
                    
                    // Codes 1 to 4 map to fixed suffixes, and any other code appends eventCode
                    // minus 60. Code 65 appends "5" and code 2 appends "103".
                    switch (eventCode) {
                        case 1:
                            phoneNumber+="102";
                            break;
                        case 2:
                            phoneNumber+="103";
                            break;
                        case 3:
                            phoneNumber+="101";
                            break;
                        case 4:
                            phoneNumber+="104";
                            break;
                        default: phoneNumber+=String.valueOf(eventCode-60);
                        break;
                    }
                    // Setting 291 picks the terminator: 1 appends "#", 2 appends "*", and any
                    // other value appends nothing.
                    tmpInt=util.cclgetDataInt(Monitor1.osName, 291, -1, 0);
                    if (tmpInt==1)
                        phoneNumber+="#";
                    else if (tmpInt==2)
                        phoneNumber+="*";
                } else {
                    phoneNumber=util.cclgetDataString(Monitor1.osName, 298, -1, 0);
                }
                modem.setPhoneNumber(phoneNumber);
                // Request 3 dials the number just set, then 6 and 7 follow. isConnected becomes
                // true only if modemEvent saw a type-5 event for request 3.
                modem.request(3);
                modem.request(6);
                modem.request(7);
                if ( isConnected ) {
                    // Modem connected
                }
            }
        } catch (Exception e) {
            System.out.println("modem exception="+e.toString());
        }
    }
    
    
    //******************** BEGIN Modem Event processing code ***************
    public void statusMsgEvent(String msg){
        System.out.println("Modem status: "+msg);
    }
    
    
    /**
     * Part of ModemInterfaceProvider. Passes the DTR state to the static port, so sp must be open.
     */
    public void setDTR( boolean onOff ) throws IOException{
        sp.setDTR( onOff );
    }
    
    
    public String getDevName() {
        return comport;
    }
    
    /**
     * Events for request 2 are printed and otherwise ignored. Type 1 prints the message and type 3
     * prints an answer prompt. Type 5 marks completion: for request 1 it sets isInitialized, and
     * for request 3 it reads the connect message and sets isConnected.
     */
    public void modemEvent(ModemEvent mev) {
        int reqType = mev.getEventRequest();
        int mevType = mev.getEventType();
        System.out.println("mev="+mev);
        if (reqType == 2) {
            return;
        }
        switch (mevType) {
            case 1:
                System.out.println(mev.getEventMessage());
                System.out.flush();
                break;
            case 3:
                System.out.println("Hit A <Enter> to answer, or wait 3 rings");
                break;
            case 5:
                if (reqType == 1) {
                    isInitialized=true;
                }
                if (reqType == 3) {
                    String msg= new String(modem.getConnectMsg());
                    System.out.println(msg);
                    isConnected=true;
                }
                break;
        }
        System.out.flush();
    }
    
    
}
