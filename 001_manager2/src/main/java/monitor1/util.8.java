package monitor1;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Date;
import java.util.GregorianCalendar;

import trayicon2.TrayIcon2;
import privozo.SutilIpv6;
import privozo.sutil;

public class util {
	
	// Records the event for a single warning-status bit and stores the matching warning code.
	void setUPSWarnStatusInfo(int statusID, int protocol, int portIndex, int upsIndex)
	{
		 switch(statusID)
 		 {
 		        case 1:
 		 			cclwriteLastEvent(57,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,52, "", -1, portIndex, upsIndex, -1, 0);
 		            break;

 		        case 2:
 		 			cclwriteLastEvent(58,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,53, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 4:
 		 			cclwriteLastEvent(59,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,54, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 8:
 		 			cclwriteLastEvent(60,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,57, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 0x10:
 		 			cclwriteLastEvent(61,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,49, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 0x20:
 		 			cclwriteLastEvent(62,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,50, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 0x40:
 		 			cclwriteLastEvent(63,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,51, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 0x80:
 		 			cclwriteLastEvent(64,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,58, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 0x100:
 		 			cclwriteLastEvent(65,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,55, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        case 0x200:
 		 			cclwriteLastEvent(66,portIndex,upsIndex);
 		 			cclsetUPSInfoData(Monitor1.osName,138,56, "", -1, portIndex, upsIndex, -1, 0);
 		        break;

 		        default:
 		        break;
 		 }
	}

    public static boolean isESXi_4()
    {	
    	// osName 8 and 24 are the values this file treats as Linux; other platforms always return
    	// false.
    	if( Monitor1.osName != 8 && Monitor1.osName != 24)
    		return false;

    	if ( Monitor1.osVersion < 6)
    		return false;

    	String osVersion = System.getProperty("os.version");
    	// A kernel whose version string contains "ESX" is classed by isESX instead, so this
    	// returns false for it.
    	if ( osVersion.indexOf("ESX") >= 0)
    		return false;

    	if  (checkFileExistsOnLinux("/etc/vima-release") || checkFileExistsOnLinux("/etc/vma-release"))
    		return true;
		else 
    		return false;
    }
    
    public static boolean isESX()
    {
    	String osVersion = System.getProperty("os.version");
    	if (osVersion.indexOf("ESX") >= 0)
    		return true;
    	else
    		return false;
    }

    public static boolean isSUSE() {
    	
    	if( Monitor1.osName != 8 && Monitor1.osName != 24)
    		return false;

    	if(checkFileExistsOnLinux("/etc/sysconfig/suseconfig"))
    		return true;
    	else 
    		return false;
    }

    public static boolean checkFileExistsOnLinux(String fileString) {
		Runtime rt = Runtime.getRuntime();
		String[] cmdArray = {"ls",fileString};
		boolean ret = false;
		int c=0;
		String resp = ""; 
		
		try {
			Process child =  rt.exec(cmdArray);
			InputStream in = child.getInputStream();
			// Reads the child's stdout to end of stream without waiting for exit; stderr is never
			// read, so a missing file yields empty output and false.
			while( ( c = in.read() ) != -1)
				resp = resp + (char)c;
		
			// True only when ls echoes the path back at position 0 and the output is under 20
			// characters, so paths of 19 characters or more (plus the newline) always return
			// false.
			if ( resp.length() > 0 && resp.length()  < 20 && resp.indexOf(fileString) == 0)
				ret = true;
			else 
				ret = false;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			ret = false;
		}
		
		return ret;
	}

	static void popupWarnAtMac() { // only at macos
		try {
			String warnString = cclgetDataString(Monitor1.osName,140,-1,0);
			if ( warnString != null && !warnString.equals("-1")) {
				TrayIcon2.mPopupWarn(warnString, true);
				TrayIcon2.frontWarnDialog();
			}		
			
		}
		catch(Exception e){}
	}

	static void cclsetNetInfo()
	{
		String netInfo = SutilIpv6.getAllNetInfoLocal();
		// Both counters are zeroed first so that any early return or parse failure below leaves
		// the list reported as empty.
		cclsetData(Monitor1.osName,1926,0,"",-1,0);
		cclsetData(Monitor1.osName,1959,0,"",-1,0);
		if ( netInfo == null || netInfo.equals(""))
			return;
		
		// format: count;type;address1;address2;...
		try {
			int index=0,index1=0,index2=0;
			String address;
			
			index = netInfo.indexOf(';',0);
			if(index == -1) return ;

			int count = Integer.parseInt(netInfo.substring(0, index));
			if(count == 0) return ;
			
			index1 = netInfo.indexOf(';',index+1);
			if(index1 == -1) return ;

			int type = Integer.parseInt(netInfo.substring(index+1, index1));
			if(type == 0) return ;

			// Moves past the second ';' so index1 points at the first address.
			index1 ++;

			for(int i=0; i< count; i++)
			{
				index2 = -1;
				// Every address, including the last, must end with ';'; otherwise indexOf gives
				// -1, substring throws, and the catch below drops the rest, leaving both counters
				// at 0.
				index2 = netInfo.indexOf(';',index1);
				address = netInfo.substring(index1, index2);				

				int percentIndex=-1;
				percentIndex = address.indexOf('%');

				if(percentIndex != -1) { // "fe80::3:1f24:d6c7:b1c7%5" -> address and scope ID 5
					cclsetData(Monitor1.osName,1925,-1,address.substring(0, percentIndex),i,0);					
					cclsetData(Monitor1.osName,1960,-1,address.substring(percentIndex+1,address.length()),i,0);	
					cclsetData(Monitor1.osName,1927,-1,"",i,0);	

				}
				else { // means don't have scopeID
					cclsetData(Monitor1.osName,1925,-1,address,i,0);	
					cclsetData(Monitor1.osName,1960,-1,"",i,0);

					if(address.indexOf(':') == -1) {  // IPV4 , means bcast
						String bCastIP ="";
						if(Monitor1.osName != 8 && Monitor1.osName != 24) bCastIP = "255.255.255.255";
						else    bCastIP = sutil.cclGetOneSubnetLinux(address);//203.0.113.3 -> 203.0.113.255

						cclsetData(Monitor1.osName,1927,-1,bCastIP,i,0);
					}
					else {  // IPV6
						cclsetData(Monitor1.osName,1927,-1,"",i,0);	
					}
				}
				// The next address starts just after the ';' that ended this one.
				index1 = index2+1;
			}
			// The count and type are written only after every entry has been stored, so a partial
			// parse is never published with a nonzero count.
			cclsetData(Monitor1.osName,1959,type,"",-1,0);
			cclsetData(Monitor1.osName,1926,count,"",-1,0);
		}
		catch(Exception e){
		}
	}	
	
	/**
	 * Returns all ScopeIDs in string format: for a link-local address all ScopeIDs of
	 * link-local addresses, for a site-local address all ScopeIDs of site-local addresses.
	 * Each scopeID is followed by ;
	 */
	public static String getSendScopeID(String IP) {

		String scopeIDString = "";

		// On osName 8 or 24 this always returns an empty string.
		if(Monitor1.osName != 8 && Monitor1.osName != 24) {	
			if(sutil.sutilCheckIPAddress(IP) == 1 && !sutil.isIPv4Address(IP)) {
				// Only link-local (fe80) and site-local (fec0) prefixes carry scope IDs; any other
				// address returns "".
				if(IP.startsWith("FE80") || IP.startsWith("fe80") || IP.startsWith("FEC0") || IP.startsWith("fec0") ) {

					String tmpString="";
					int bcastNo = cclgetDataInt(Monitor1.osName,1926,-1,0);
					boolean isLinkLocalAddress = false; // if true-> linklocal else -> SiteLocal
					
					if(IP.startsWith("FE80") || IP.startsWith("fe80")) {
						isLinkLocalAddress = true;
					}

					for(int j=0; j< bcastNo; j++) {
						String sIP = cclgetDataString(Monitor1.osName,1925,j,0);	

						if(isLinkLocalAddress) {
							if(sIP.startsWith("FE80") || sIP.startsWith("fe80") ) {
								tmpString = cclgetDataString(Monitor1.osName,1960,j,0);								
								
								// A scope ID of "0" is skipped; e.g. stored IDs "5", "0", "7" give
								// "5;7;".
								if(!tmpString.equals("0")) {
									scopeIDString += tmpString;
									scopeIDString+=";";
								}
							}
						}
						else {
							if(sIP.startsWith("FEC0") || sIP.startsWith("fec0") ) {
								tmpString = cclgetDataString(Monitor1.osName,1960,j,0);								
								
								if(!tmpString.equals("0")) {
									scopeIDString += tmpString;
									scopeIDString+=";";
								}
							}
						}

					}
				}
			}
		}
		return scopeIDString;
	}

	public static Process createProcess() {
		Runtime run = Runtime.getRuntime();  
		Process process = null;
		try {
			process = run.exec("bash");
		} catch (IOException e) {
			e.printStackTrace();
		} 
		return process;
	}

	public static String runCmd(Process prc, String[] cmd) throws IOException {
		BufferedReader input = new BufferedReader(new InputStreamReader( prc.getInputStream() ));  
		BufferedReader error = new BufferedReader(new InputStreamReader( prc.getErrorStream() ));  
		PrintWriter shell = new PrintWriter(prc.getOutputStream());
		
		for(int i=0; i<cmd.length; i++) {
			shell.println(cmd[i]);
			shell.flush();
		}
		// Closing stdin makes the shell exit after the last command, which lets readLine reach end
		// of stream.
		shell.close();
		
		try{
			// A fixed half-second wait gives the shell time to produce output; anything later than
			// that can be missed by the reads below.
			Thread.sleep(500);
		}catch(InterruptedException e){
			e.printStackTrace();
		} 
		
		String line = "";
		StringBuffer buf = new StringBuffer();
		// Stops at the first empty line, so output after a blank line is dropped; stdout is read
		// fully before stderr.
		while ( ( line = input.readLine())!=null ) {
			if(line.equals(""))
				break;
			buf.append(line + "\n");
		}
		while ( ( line = error.readLine())!=null ) {
			if(line.equals(""))
				break;
			buf.append(line + "\n");
		}

		if ( input!=null ) {
			input.close();
		}
		if ( error!=null ) {
			error.close();
		}
		// The process is destroyed here, so a Process passed in cannot be reused after this call.
		if ( prc!=null ) {
			prc.destroy();
		}
		
		return buf.toString();
	}

	public static boolean remUgen(Process pr) {
		String[] cmd = {"rem_drv ugen"};
		String rs = null;
		
		try {
			rs = runCmd(pr, cmd);
		}catch (IOException e) {
			e.printStackTrace();
		} 
		// Always returns true, even when the command fails.
		return true;
	}

	public static boolean hasConquerPlug() {
		String[] cmd ={"prtconf -v | grep 6da,4"};
		String rs = null;
		Process pr = createProcess();
		
		try {
			rs = runCmd(pr, cmd);
		} catch (IOException e) {
		}
	
		// Any output at all, including error text from the shell, counts as a match.
		if( ! "".equals(rs) && rs!=null) {
			return true;
		}else {
			return false;
		}
	}

	/**
	 * Read in pairs: entry i and i+1 form one "usbX,Y" id; the length must stay even or UPSes[i+1]
	 * overflows.
	 */
	static final String[] UPSes = { "665", "5161","6da","3","14f0", "c9",
		"6da", "201","3f0", "1f","6da", "4","6da", "5"
	};

public static void bindMultiUSBUps() {
	// The driver is removed before add_drv runs, so the new id list replaces the old binding.
	remUgen(createProcess());

	String[] cmd = {"add_drv -f -m '* 0666 root sys' -i '"};
	for(int i=0;i<UPSes.length; i+=2) {
		// Builds e.g. "usb665,5161" "usb6da,3" ... separated by spaces, with no trailing space
		// after the last pair.
		cmd[0]+="\"usb" + UPSes[i] + "," + UPSes[i+1]+"\"";
		if(i!=UPSes.length-2) {
			cmd[0]+= " ";
		}
	}
	cmd[0]+="' ugen";

	try {
		runCmd(createProcess(), cmd);
	} catch (IOException e) {
		System.out.println("bind five ups to ugen error!");		
	}
	
}




	public static void sendImediatelyCommand(String command, int cmdIndex, int portIndex, int upsIndex )
	{
		// The command index is stored before the command string, keeping the two in step for the
		// same port and UPS.
		cclsetDataIntExt(Monitor1.osName,112,portIndex,cmdIndex, upsIndex,0 );
		cclsetUPSInfoData(Monitor1.osName,119,- 1, command , -1,portIndex, upsIndex, - 1 , 0);
	}
	static public boolean isValidSerialNum(String s)
	{
		if ( s != null && s.startsWith("GASV")) return true; 
		else return false;
	}	
	
	static public boolean isLibUsbOS(int os)
	{	
		if(( Monitor1.osName == 8 || Monitor1.osName == 24) && sutil.isSupportUsbOnLinux(Monitor1.osVersion))
			return true;
		else if ( Monitor1.osName == 28 || Monitor1.osName == 9)
			return true;

		return false;
	}

	public static java.util.Date currentAddSeconds (int nSeconds){
		GregorianCalendar objCalendar = null;
		objCalendar = new GregorianCalendar();
		objCalendar.setTime(new java.util.Date());
		try{		
			objCalendar.add(GregorianCalendar.SECOND, nSeconds);
		}
		catch(Exception e){ }
		
		return objCalendar.getTime();
	}

	public static int checkMonitorRunning() {
		// Defaults to 1 and falls back to 1 whenever the remote call throws.
		int cclReturn = 1;
		try {
			cclReturn = Monitor1.myServerObject.checkMonitorRunning();
		} catch (Exception e){cclReturn = 1;}

		return cclReturn;
	}
	
	public static void resetDataOnACRestore(int portIndex, int upsIndex) {
		cclsetUPSInfoData(Monitor1.osName,804,0,"",-1,portIndex, upsIndex,-1,0);
		cclsetUPSInfoData(Monitor1.osName,821,0,"",-1,portIndex, upsIndex,-1,0);
		// Copies the value of item 809 into item 702 after items 804 and 821 are cleared.
		int tmpInt = cclgetUPSInfoInt(Monitor1.osName,809,portIndex, upsIndex,-1,0);	
		cclsetUPSInfoData(Monitor1.osName,702,tmpInt, "" , -1,portIndex, upsIndex,-1,0);
	}
}
