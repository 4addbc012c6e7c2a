package monitor1;

import apple.dts.samplecode.osxadapter.OSXAdapter;
import java.io.InputStream;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;

import monitor1.usb.USBDeviceUtil;
import privozo.sutil;

public class util {

    static ThreadCom1 tCom1 = null;
    static ThreadCom1 tCom2 = null;
    static ThreadCom1 tCom3 = null;
    static ThreadCom1 tCom4 = null;

    // Data slots: 1925 = local IP addresses, 1927 = broadcast addresses, 1926 = their count
    void cclsetWinBCastIP() {
        String sIP = "";
        String tmpString;
        String ccltmp = "";
        String[] cmdArray = new String[1];
        // Runs ipconfig and parses its output one line at a time; an address line is followed by
        // its mask line, which yields the broadcast address for the same slot.
        cmdArray[0] = "ipconfig";
        String strtmp;
        Process child;
        int bcastNo = 0;
        int first;
        int second = 0;
        int readMask = 0; // a flag for getting BCast IP Address

        try {
            Runtime rt = Runtime.getRuntime();
            child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while(true) {
                int c;
                // Output is read one byte at a time and each byte is widened to a char, so this
                // only parses single-byte text.
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    // A line is complete at byte 10 (LF); the buffer is parsed and then cleared,
                    // so a final line without LF is never parsed.
                    if (c==10) {
                        first = ccltmp.indexOf("IP",0);
                        if (first != -1) {
                            second = ccltmp.indexOf(":",first);
                            if (second != -1) {
                                // The value runs from two chars past the colon to the line end;
                                // osName 29 trims two trailing chars and every other OS trims
                                // three.
                                if (Monitor1.osName == 29)
                                    strtmp = ccltmp.substring(second+2, ccltmp.length()-2);
                                else
                                    strtmp = ccltmp.substring(second+2, ccltmp.length()-3);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    cclsetData(Monitor1.osName,1925,-1,strtmp,bcastNo,0);
                                    // Only a line whose value is a valid address arms readMask, so
                                    // the next line is treated as the mask line.
                                    readMask = 1;
                                }
                            }
                        } else if (readMask == 1) {
                            // the line after an IP address line holds the net mask
                            readMask = 0;
                            // first still holds -1 from the failed "IP" search, so indexOf treats
                            // it as 0 and finds the first colon on the line.
                            second = ccltmp.indexOf(":",first);
                            if (second != -1) {
                                if (Monitor1.osName == 29)
                                    strtmp = ccltmp.substring(second+2, ccltmp.length()-2);
                                else
                                    strtmp = ccltmp.substring(second+2, ccltmp.length()-3);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    // The address stored at slot bcastNo is paired with this mask;
                                    // bcastNo advances only when both parse, so a bad mask leaves
                                    // the address to be overwritten by the next one.
                                    tmpString = (String)cclgetDataString(Monitor1.osName,1925,bcastNo,0);
                                    tmpString = getBcastIP(tmpString,strtmp);
                                    cclsetData(Monitor1.osName,1927,-1,tmpString,bcastNo,0);
                                    bcastNo++;
                                    // At most 100 address and broadcast pairs are recorded.
                                    if (bcastNo >= 100)
                                        break;
                                }
                            }
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            tmpString = "";
            // Builds a comma-joined list of the recorded addresses so the local host address can
            // be looked up in it.
            for (int j=0; j<bcastNo; j++) {
                tmpString = tmpString + (String)cclgetDataString(Monitor1.osName,1925,j,0);
                tmpString = tmpString + ",";
            }

            sIP = Monitor1.localHostAddress;
            if(tmpString.indexOf(sIP)==-1){
              cclsetData(Monitor1.osName,1925,-1,sIP,0,0);
              tmpString = getBcastIP(sIP,"255.255.255.0");
              cclsetData(Monitor1.osName,1927,-1,tmpString,0,0);
            }

            // Slot 1926 holds the number of pairs; it stays 0 when ipconfig fails or prints no
            // usable lines.
            cclsetData(Monitor1.osName,1926,bcastNo,"",-1,0);
            in.close();
        } catch (Exception e) {
        }
    }

    String getBcastIP(String sIP, String sNetMask) {
        StringBuffer sBcastIP = new StringBuffer("");
        if(sutil.sutilCheckIPAddress(sIP) == 1 && sutil.sutilCheckIPAddress(sNetMask) == 1){
            int first = 0;
            int second = 0;
            int three = 0;
            int four = 0;
            int i = 0;
            String s1,s2;
            int k1,k2,k3;
            for (i = 0; i < 3; i++) {
                second = sIP.indexOf('.', first);
                four = sNetMask.indexOf('.', three);
                if (second == -1 || four == -1) {
                    return "255.255.255.255";
                }
                s1 = sIP.substring(first,second);
                s2 = sNetMask.substring(three,four);
                try{
                  k1 = Integer.parseInt(s1);
                }
                catch(Exception e){
                  return "255.255.255.255";
                }
                try{
                  k2 = Integer.parseInt(s2);
                }
                catch(Exception e){
                  return "255.255.255.255";
                }
                // ~k2 sets every bit above bit 7, and masking with 0xff keeps only the host bits
                // of this octet.
                k3 = k1|(0xff&(~k2));
                sBcastIP.append(String.valueOf(k3) + ".");
                first = second+1;
                three = four+1;
            }
            // The fourth octet has no trailing dot, so it runs to the end of the string.
            s1 = sIP.substring(first,sIP.length());
            s2 = sNetMask.substring(three,sNetMask.length());
            try{
              k1 = Integer.parseInt(s1);
            }
            catch(Exception e){
              return "255.255.255.255";
            }
            try{
              k2 = Integer.parseInt(s2);
            }
            catch(Exception e){
              return "255.255.255.255";
            }
            k3 = k1|(0xff&(~k2));
            sBcastIP.append(String.valueOf(k3));
        }

        if(sutil.sutilCheckIPAddress(sBcastIP.toString()) == 1){
          return sBcastIP.toString();
        }
        else{
            return "255.255.255.255";
        }
    }

    /**
     * Parses ifconfig output in which an "inet addr:" line carries the address and may carry
     * "Bcast:" on the same line.
     */
    public void cclsetLinuxBCastIP() {
        String ccltmp = "";
        String[] cmdArray = new String[1];
        cmdArray[0] = "ifconfig";
        String strtmp;
        Process child;
        int bcastNo = 0;
        try {
            Runtime rt = Runtime.getRuntime();
            child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();

            while(true) {
                int first, second;
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        first = ccltmp.indexOf("inet addr:",0);
                        if (first != -1) {
                            // The address starts right after the ten characters of "inet addr:"
                            // and ends at the next space.
                            second = ccltmp.indexOf(" ",first+10);
                            if (second != -1) {
                                strtmp = ccltmp.substring(first+10,second);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    cclsetData(Monitor1.osName,1925,-1,strtmp,bcastNo,0);
                                }
                            }
                        }
                        first = ccltmp.indexOf("Bcast:",0);
                        if (first != -1) {
                            second = ccltmp.indexOf(" ",first);
                            if (second != -1) {
                                // Skips the six characters of "Bcast:".
                                strtmp = ccltmp.substring(first+6,second);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    cclsetData(Monitor1.osName,1927,-1,strtmp,bcastNo,0);
                                    bcastNo++;
                                    if (bcastNo >= 100)
                                        break;
                                }
                            }
                        } else {
                            // A line without Bcast, for example one that has no address at all,
                            // takes the address already stored in slot bcastNo, if that is valid,
                            // and assumes a /24 broadcast for it.
                            strtmp = (String)cclgetDataString(Monitor1.osName,1925,bcastNo,0);
                            if(sutil.sutilCheckIPAddress(strtmp) == 1){
                              util u1 = new util();
                              strtmp = u1.getBcastIP(strtmp,"255.255.255.0");

                              cclsetData(Monitor1.osName,1927,-1,strtmp,bcastNo,0);
                              bcastNo++;
                              if (bcastNo >= 100)
                                  break;
                            }
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            cclsetData(Monitor1.osName,1926,bcastNo,"",-1,0);
            in.close();
        } catch (Exception e) {
        }
    }

    /**
     * Parses "ifconfig -a" lines of the form "inet <addr> ... broadcast <addr>".
     */
    public void cclsetAIXBCastIP() {
        String ccltmp = "";
        String[] cmdArray = new String[2];
        cmdArray[0] = "ifconfig";
        cmdArray[1] = "-a";
        String strtmp;
        Process child;
        int bcastNo = 0;
        try {
            Runtime rt = Runtime.getRuntime();
            child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while(true) {
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        int first, second;
                        first = ccltmp.indexOf("inet ",0);
                        if (first != -1) {
                            second = ccltmp.indexOf(" ",first+5);
                            if (second != -1) {
                                strtmp = ccltmp.substring(first+5,second);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    cclsetData(Monitor1.osName,1925,-1,strtmp,bcastNo,0);
                                }
                            }
                        }
                        first = ccltmp.indexOf("broadcast ",0);
                        if (first != -1) {
                            // The broadcast address runs to the end of the line, minus only the
                            // trailing LF.
                            strtmp = ccltmp.substring(first+10,ccltmp.length()-1);
                            if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName,1927,-1,strtmp,bcastNo,0);
                                bcastNo++;
                                if (bcastNo >= 100)
                                    break;
                            }
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            cclsetData(Monitor1.osName,1926,bcastNo,"",-1,0);
            in.close();
        } catch (Exception e) {
        }
    }

    public void cclsetTRU64BCastIP() {
        String ccltmp = "";
        String[] cmdArray = new String[2];
        cmdArray[0] = "ifconfig";
        cmdArray[1] = "-a";
        String strtmp;
        Process child;
        int bcastNo = 0;
        try {
            Runtime rt = Runtime.getRuntime();
            child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while(true) {
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        int first, second;
                        first = ccltmp.indexOf("inet ",0);
                        if (first != -1) {
                            second = ccltmp.indexOf(" ",first+5);
                            if (second != -1) {
                                strtmp = ccltmp.substring(first+5,second);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    cclsetData(Monitor1.osName,1925,-1,strtmp,bcastNo,0);
                                }
                            }
                        }
                        first = ccltmp.indexOf("broadcast ",0);
                        if (first != -1) {
                            // Unlike the AIX parser, this one stops at a following space when
                            // there is one, and otherwise at the LF.
                            second = ccltmp.indexOf(" ",first+10);
                            if (second == -1)
                                second = ccltmp.length()-1;
                            strtmp = ccltmp.substring(first+10,second);
                            if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName,1927,-1,strtmp,bcastNo,0);
                                bcastNo++;
                                if (bcastNo >= 100)
                                    break;
                            }
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            cclsetData(Monitor1.osName,1926,bcastNo,"",-1,0);
            in.close();
        } catch (Exception e) {
        }
    }

    /**
     * Reads lan0 and then lan1. bcastNo and the buffer carry over, so lan1's entries go after
     * lan0's. Slot 1926 is written after each interface, so the final count covers both.
     */
    public void cclsetHpUxBCastIP() {
        String ccltmp = "";
        String[] cmdArray = null;
        int bcastNo = 0;
        cmdArray = new String[2];
        cmdArray[0] = "ifconfig";
        cmdArray[1] = "lan0";
        try {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while(true) {
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        int first, second;
                        first = ccltmp.indexOf("inet ",0);
                        if (first != -1) {
                            second = ccltmp.indexOf(" ",first+5);
                            if (second != -1) {
                                String strtmp = ccltmp.substring(first+5,second);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    cclsetData(Monitor1.osName,1925,-1,strtmp,bcastNo,0);
                                }
                            }
                        }
                        first = ccltmp.indexOf("broadcast ",0);
                        if (first != -1) {
                            String strtmp = ccltmp.substring(first+10,ccltmp.length()-1);
                            if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName,1927,-1,strtmp,bcastNo,0);
                                bcastNo++;
                                if (bcastNo >= 100)
                                    break;
                            }
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            cclsetData(Monitor1.osName,1926,bcastNo,"",-1,0);
            in.close();
        } catch (Exception e) {
        }
        // This runs even when the lan0 command failed, because each interface has its own try
        // block.
        cmdArray[0] = "ifconfig";
        cmdArray[1] = "lan1";
        try {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while(true) {
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        int first, second;
                        first = ccltmp.indexOf("inet ",0);
                        if (first != -1) {
                            second = ccltmp.indexOf(" ",first+5);
                            if (second != -1) {
                                String strtmp = ccltmp.substring(first+5,second);
                                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                    cclsetData(Monitor1.osName,1925,-1,strtmp,bcastNo,0);
                                }
                            }
                        }
                        first = ccltmp.indexOf("broadcast ",0);
                        if (first != -1) {
                            String strtmp = ccltmp.substring(first+10,ccltmp.length()-1);
                            if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                                cclsetData(Monitor1.osName,1927,-1,strtmp,bcastNo,0);
                                bcastNo++;
                                if (bcastNo >= 100)
                                    break;
                            }
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            cclsetData(Monitor1.osName,1926,bcastNo,"",-1,0);
            in.close();
        } catch (Exception e) {
        }
    }

    /**
     * Records only the local host address, with its last octet replaced by 255 as the broadcast;
     * the count in slot 1926 is always 1.
     */
    public void cclsetNetWareBCastIP() {
        int ipNo = 0;
        int bcastNo = 0;
        try {
                String strtmp = Monitor1.localHostAddress;
                if (sutil.sutilCheckIPAddress(strtmp) == 1) {
                    cclsetData(Monitor1.osName,1925,-1,strtmp,ipNo,0);
                }
                // With no dot in the address, lastIndexOf returns -1 and the whole address is
                // replaced by "255", which then fails validation.
                int indexofDot = strtmp.lastIndexOf(".");
                String tmpString = strtmp.substring(0, indexofDot+1) + "255";
                if (sutil.sutilCheckIPAddress(tmpString) == 1) {
                    cclsetData(Monitor1.osName,1927,-1,tmpString,bcastNo,0);
                }
                ipNo++;
                bcastNo++;
            cclsetData(Monitor1.osName,1926,ipNo,"",-1,0);
        } catch (Exception e){
        }
    }

    /**
     * Replaces the first occurrence of the localized UPS_NAME text in s1 with upsName, falling
     * back to the literal "UPS"; s1 is returned unchanged if neither occurs.
     */
    public String utilTransferUPS(String s1, String upsName){
        String tmpStr = "";
        tmpStr = mgetResourceMsg("UPS_NAME");
        int i = s1.indexOf(tmpStr,0);
        if (i == -1) {
            tmpStr = "UPS";
            i = s1.indexOf(tmpStr,0);
        }
        // len must match whichever token was actually searched for, so it is taken after the
        // fallback.
        int len = tmpStr.length();
        if (i != -1) {
            tmpStr = s1.substring(0,i)+upsName;
            tmpStr = tmpStr+s1.substring(i+len,s1.length());
        } else {
            tmpStr = s1;
        }
        return tmpStr;
    }

    /**
     * Looks up the port name among the UPS entries, from slot 2202, counted by slot 2201, and
     * returns the matching index from slot 2209, or -1 when there is no match.
     */
    int utilGetPortIndex(String sPortName){
        int portIndex = -1;
        int upsNo = cclgetDataInt(Monitor1.osName,2201,-1,0);
        String tmpString;
        for (int i=0; i<upsNo; i++) {
            tmpString = cclgetDataString(Monitor1.osName,2202,i,0);
            if(tmpString.equals(sPortName)){
                portIndex = cclgetDataInt(Monitor1.osName,2209,i,0);
                break;
            }
        }
        return portIndex;
    }

    static void updateCOMPort() {
        // When osName is 6 and sutil.isIntelArch() holds, ports are not registered at all.
        if (Monitor1.osName == 6 && sutil.isIntelArch())
            return;

        String sPCPortName;
        int pcPortNo = cclgetDataInt(Monitor1.osName,2207,-1,0);
        int bFound;
        // Every configured PC port in slot 2208 that javax.comm does not already list as type 1 is
        // added by name, except when osName is 21.
        for (int i =0; i < pcPortNo; i++) {
            bFound = 0;
          sPCPortName = cclgetDataString(Monitor1.osName,2208,i,0);
            // The enumeration is fetched again for each port, so a port added on one pass is seen
            // by later passes.
            Enumeration autoports = CommPortIdentifier.getPortIdentifiers();
            search:
            {
                if (autoports != null) {
                CommPortIdentifier autoportId;
                    while (autoports.hasMoreElements()) {
                      autoportId = (CommPortIdentifier) autoports.nextElement();
                        if ((autoportId.getPortType() == 1) && (autoportId.getName().equals(sPCPortName))) {
                            bFound = 1;
                            break search;
                        }
                    }
                }
            }
            if (bFound != 1 && Monitor1.osName != 21)
                    CommPortIdentifier.addPortName(sPCPortName, 1, null);
        }
    }

    /**
     * Checks against the configured PC port list in slot 2208 only, not against javax.comm.
     */
    boolean checkPortExist(String sPortName){
        boolean bReturn = false;
        String sPCPortName;
        int pcPortNo = cclgetDataInt(Monitor1.osName,2207,-1,0);
        for(int i =0; i < pcPortNo; i++) {
          sPCPortName = cclgetDataString(Monitor1.osName,2208,i,0);
            if(sPCPortName.equals(sPortName)){
                bReturn = true;
                break;
            }
        }
        return bReturn;
    }

    public int cclLinuxXServer() {
        String ccltmp = "";
        String[] cmdArray = new String[1];
        // Returns 1 as soon as a line from ./Xstatus contains "pid", and -1 otherwise, including
        // when the command fails to start.
        cmdArray[0] = "./Xstatus";
        Process child;

        int first;
        try {
            Runtime rt = Runtime.getRuntime();
            child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while (true) {
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        first = ccltmp.indexOf("pid",0);
                        if (first != -1) {
                            return 1;
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            in.close();
            return -1;
        } catch (Exception e) {
        }
        return -1;
    }

    public int cclsuseLinuxXServer() {
        String ccltmp = "";
        String[] cmdArray = new String[2];
        cmdArray[0] = "ps";
        cmdArray[1] = "-ef";
        Process child;

        int first = -1;
        int run = -1;
        try {
            Runtime rt = Runtime.getRuntime();
            child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while (true) {
                int c;
                if ((c = in.read()) != -1) {
                    ccltmp = ccltmp + (char)c;
                    if (c==10) {
                        // Any process line containing "/usr/X11R6/" counts as a running X server.
                        first = ccltmp.indexOf("/usr/X11R6/",0);
                        if (first != -1) {
                            run = 1;
                            break;
                        }
                        ccltmp = "";
                    }
                } else {
                    break;
                }
            }
            in.close();
            return run;
        } catch (Exception e) {
        }
        return run;
    }

    String getPath(int osName){
        String bbdir = System.getProperty("user.dir");
        return bbdir;
    }

    /**
     * Fails, and only prints the stack trace, when reflection finds no no-argument "quit" method
     * on the runtime class of this object.
     */
    public void registerForMacOSXEvents() {
        try {
            // register the "quit" method as the OS X quit handler
            OSXAdapter.setQuitHandler(this, getClass().getDeclaredMethod("quit", (Class[])null));
        } catch (Exception e) {
            System.err.println("Error while loading the OSXAdapter:");
            e.printStackTrace();
        }
    }

    /**
     * Indexes 0 to 3 map to the four serial threads and 4 maps to USB; an unused index or a null
     * thread gives "".
     */
    public static  String getPortName(int portIndex){
        String sPort = "";
        if(portIndex == 0 && tCom1 != null){
            sPort = tCom1.getPortName();
        } else if (portIndex == 1 && tCom2 != null){
            sPort = tCom2.getPortName();
        } else if (portIndex == 2 && tCom3 != null){
            sPort = tCom3.getPortName();
        } else if (portIndex == 3 && tCom4 != null){
            sPort = tCom4.getPortName();
        }else if (portIndex == 4 && !USBDeviceUtil.usbThreads.isEmpty()){
            sPort = "USB";
        }
        return sPort;
    }

    /**
     * Each close runs on a fresh util instance and only for threads that are set; USB is always
     * closed.
     */
    public  static void closeAllPorts(){
        if (tCom1 != null){
            new util().closeBBPort1();
        }
        if (tCom2 != null){
            new util().closeBBPort2();
        }
        if (tCom3 != null){
            new util().closeBBPort3();
        }
        if (tCom4 != null){
            new util().closeBBPort4();
        }
        USBDeviceUtil.closeUSB(0);
    }
};
