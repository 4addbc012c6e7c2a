/*
 * Sends command strings to a UPS over USB and works out which reply protocol the attached unit
 * speaks. The native wrapper is chosen from Monitor1.osName: WindowsUSB for most codes, and on
 * codes 8 and 24 either LinuxUsbEsx or WindowsUSB, depending on linuxSo. Every transfer first
 * calls checkCommunicationRestore, which searches for the device again while the connected flag is
 * 0. Afterwards it calls checkCommunicationLost, which clears that flag when the reply is empty
 * and the stored UPS status reports a problem. AutoSearchComPort probes a fixed chain of commands
 * and stores the detected protocol and counters through util.
 */
package monitor1;

import monitor1.usb.USBDeviceUtil;

import privozo.ErrorLog;
import privozo.sutil;

public class ThreadUSB extends ThreadCom1 {

	/**
	 * Static lock shared by every ThreadUSB instance; each findUSBDevices, findDevice and OrderUPS
	 * call on the wrappers holds it, so two monitor threads never run a USB exchange at the same
	 * time.
	 */
	public static Object object = new Object();
	/**
	 * Set by OrderUPS from Brasanex1Class.maxReplyLength; sendCommand uses a local of the same
	 * name instead of this field.
	 */
	int replyLen = 0;
	WindowsUSB usb;
	/**
	 * 0 means no usable device. It starts at 0, so the first transfer triggers a device search;
	 * checkCommunicationRestore sets it from the search result and checkCommunicationLost puts it
	 * back to 0.
	 */
	private int hasUPSConnected = 0;
	/**
	 * -1 means not yet determined; 1 selects LinuxUsbEsx on OS codes 8 and 24, any other value
	 * selects WindowsUSB there.
	 */
	private int linuxSo = -1;
	LinuxUsbEsx linuxUsb;
	/**
	 * Native device handle, where 0 means none; it is replaced every time
	 * checkCommunicationRestore searches. Only the branch for OS codes other than 8, 24, 9 and 28
	 * refuses to send on 0.
	 */
	long dev;
	private int pid;
	private int vid;
	private String seviralNum = "";
	
	/**
	 * upsCounter must be assigned before initUSBinfo, because initUSBinfo reads pid, vid and
	 * serial number by cclportIndex and upsCounter.
	 */
	public ThreadUSB(long minPrime, int portIndex, long dev, int upsIndex) {
		super(minPrime, portIndex, upsIndex);
		upsCounter = upsIndex;
		this.dev = dev;
		sPortName = "USB"; //$NON-NLS-1$
		usb = new WindowsUSB();
		linuxUsb = new LinuxUsbEsx();
		linuxSo = util.cclgetDataInt( Monitor1.osName,
    			       					202,
    			       					-1, 0 );
		initUSBinfo();
	}

	/**
	 * Does not call initUSBinfo, so pid and vid stay 0 and the serial number stays empty unless
	 * initUSBinfo is called later.
	 */
	ThreadUSB (long minPrime, int portIndex) {
        super(minPrime, portIndex);
		sPortName = "USB"; //$NON-NLS-1$
		usb = new WindowsUSB();
		linuxUsb = new LinuxUsbEsx();
        linuxSo = util.cclgetDataInt( Monitor1.osName,
    			       					202,
    			       					-1, 0 );
    }

	/**
	 * Both port hooks do nothing here; all traffic goes through the USB wrappers.
	 */
	void openBBPort(int iBaudRate) {
	}
	
	void closeBBPort() {
	}
	
	/**
	 * Always reports a stream present, since this class sends through the wrappers rather than an
	 * output stream.
	 */
	@Override
	protected boolean isOutputStreamNull() {
		return false;
	}
    
	/**
	 * Returns the raw reply, or "" for a null command, index -1, no connected device, or codes
	 * 8/24 when isSupportUsbOnLinux is false. Unlike OrderUPS it neither builds the command from
	 * the table nor parses the reply.
	 */
	protected String sendCommand( String commandString, int commandIndex ) {
		String ret = ""; //$NON-NLS-1$

		if(commandString == null || commandIndex == -1)
			return "";
		
		// Debug entries have the form "<device info> ThreadUSB sendCommand  length:N:<text>:" and
		// are written only when Monitor1.debugOutput is set.
		if( Monitor1.debugOutput ) {
			String string = getDeviceInfo()+" ThreadUSB sendCommand "; //$NON-NLS-1$
			string += " length:"; //$NON-NLS-1$
			string += Integer.toString( commandString.length() );
			string += ":"; //$NON-NLS-1$
			string += commandString;
			string += ":"; //$NON-NLS-1$
			ErrorLog.WriteErrorLog( "MonitorDebugOutput", "UPSPILOT.TMP", 10000000, string );
		}
		
		// commandIndex must be a valid index into maxReplyLength; only -1 is screened above.
		int replyLen = Brasanex1Class.maxReplyLength[commandIndex];

		// The three-argument WindowsUSB.OrderUPS overload used here takes no command length,
		// unlike the calls in the other branches.
		if( Monitor1.osName != 8 && Monitor1.osName != 24 &&
			Monitor1.osName != 9 && Monitor1.osName != 28 ) {
			checkCommunicationRestore();
			if(getHasUPSConnectedFlag() == 0 || dev == 0)
				ret = "";
			else {
				synchronized(object) {
				ret = usb.OrderUPS( commandString, replyLen, dev );
				}
			}
		}
		else if(Monitor1.osName == 8 ||
                Monitor1.osName == 24) {
            // When this check fails no call is made; ret stays "" and checkCommunicationLost still
            // runs on it.
            if( sutil.isSupportUsbOnLinux( Monitor1.osVersion ) ) {
    		if( linuxSo == 1 ) {
				checkCommunicationRestore();
				if(getHasUPSConnectedFlag() == 0)
					ret = "";
				else {
					synchronized(object) {
					ret = linuxUsb.OrderUPS( commandString, commandString.length(), replyLen, dev );
					}
				}
			}
    		else {
    			checkCommunicationRestore();
    			if(getHasUPSConnectedFlag() == 0)
    				ret = "";
    			else {
    				synchronized(object) {
    				ret = usb.OrderUPS( commandString, commandString.length(), replyLen, dev );
    				}
    			}
            }
		}
        }
		else if( Monitor1.osName == 9 ||
				 Monitor1.osName == 28) {
    		checkCommunicationRestore();
			if(getHasUPSConnectedFlag() == 0)
				ret = "";
			else {
				synchronized(object) {
				ret = usb.OrderUPS( commandString, commandString.length(), replyLen, dev );
				}
			}
		}
		
        // A null reply from a wrapper is turned into "", so the loss check and the length logging
        // below treat it as no reply.
        if( ret == null )
            ret = ""; //$NON-NLS-1$
		
		checkCommunicationLost(commandIndex, ret);

		if( Monitor1.debugOutput ) {
			String string = getDeviceInfo()+" ThreadUSB sendCommand reply"; //$NON-NLS-1$
			string += " length:"; //$NON-NLS-1$
			string += Integer.toString( ret.length() );
			string += ":"; //$NON-NLS-1$
			string += ret;
			string += ":"; //$NON-NLS-1$
			ErrorLog.WriteErrorLog( "MonitorDebugOutput", "UPSPILOT.TMP", 10000000, string );
		}

        return ret;
    }

    public void run() {
		super.run();
	}

    /**
     * Tries commands in this order: 39 under the current protocol; 20 under protocol 8; 20 under
     * protocol 6; 87, giving protocol 9; then 19, refined by 30 to protocol 12, by 2 to protocol
     * 1, otherwise protocol 4. Each probe is sent at most twice, with an 800 ms pause after each
     * send. Returns 1 once a probe answers, else -1, which also resets the protocol to 0.
     */
    int AutoSearchComPort() {
		int cclReturn = -1;
		int ReturnData = -1;
		int i = 0;
		this.foundUPS = 0;
		bGetRT = false;
		
		// First reuses the choice saved under key 202. Only if that is still -1 does it detect the
		// choice with checkDevice and save a found value with mWriteCFG.
		if(linuxSo == -1 && (Monitor1.osName == 8 ||
				             Monitor1.osName == 24))
			linuxSo = util.cclgetDataInt( Monitor1.osName,
						202,
						-1, 0 );
		if(linuxSo == -1 && (Monitor1.osName == 8 ||
				             Monitor1.osName == 24)) {
			linuxSo = checkDevice();
			if(linuxSo != -1) {
				util.cclsetData( Monitor1.osName, 
				   	 		 202,
		                     linuxSo, "", -1, 0 );
				util.tool.mWriteCFG( Monitor1.osName );
			}
		}
				
		// Each probe sends its command, retrying once if there is no valid reply
		ReturnData = OrderUPS( 39, "" ); //$NON-NLS-1$

		try {
			Thread.sleep( 800L );
		} catch( InterruptedException ie ) {}

		if( ReturnData != 1 ) {
			ReturnData = OrderUPS( 39, "" ); //$NON-NLS-1$

			try {
				Thread.sleep( 800L );
			} catch( InterruptedException ie ) {}
		}

		// After command 39 answers, cclProtocol is kept as it was on entry. The per-port counter
		// under 2203 goes up by one (for example 0 becomes 1) unless autosearchAgain is set.
		if( ReturnData == 1 ) {
			cclReturn = 1;
			foundUPS = 1;	
			if( cclProtocol == 12 ) {
				util.cclsetUPSInfoData(Monitor1.osName,
									   502,
									   -1,
									   ((ThreadCom1)this).getOfflineModelName(),
									   -1,
									   cclportIndex, upsCounter, -1, 0);
			}
			int no = util.cclgetDataInt( Monitor1.osName, 2203,
            							 cclportIndex, 0 );
			if( !autosearchAgain )
				util.cclsetData( Monitor1.osName, 2203,
							 	 no+1, "", cclportIndex, 0 ); //$NON-NLS-1$
			util.cclsetDataIntExt( Monitor1.osName, 
								   2204,
						           cclportIndex, 999, upsCounter, 0 );
			bClaireModelDetected = false;
	        ArrayIndex = 0;
	        bGetRT = false;
	        smartCounter = 0;
            moduleCounter = 0;
            cabinetCounter = 0;
		}
		else {
			// cclProtocol must be set before sending, because ReturnData interprets the reply
			// according to cclProtocol.
			cclProtocol = 8;
			ReturnData = OrderUPS( 20, "" ); //$NON-NLS-1$

			try {
				Thread.sleep( 800L );
			} catch( InterruptedException ie ) {}

			if( ReturnData != 1 ) {
				ReturnData = OrderUPS( 20, "" ); //$NON-NLS-1$

				try {
					Thread.sleep( 800L );
				} catch( InterruptedException ie ) {}
			}

			if( ReturnData == 1 ) {
				cclReturn = 1;
				foundUPS = 1;
				int no = util.cclgetDataInt( Monitor1.osName, 2203,
            							 	 cclportIndex, 0 );
				if( !autosearchAgain )
					util.cclsetData( Monitor1.osName, 2203,
								 	 no+1, "", cclportIndex, 0 ); //$NON-NLS-1$
				util.cclsetDataIntExt( Monitor1.osName,
							   		   2204,
									   cclportIndex, 999, upsCounter, 0 );
				util.cclsetDataIntExt( Monitor1.osName,
								   	   2205,
								   	   cclportIndex, 8, upsCounter, 0 );
				// 2400 baud
				util.cclsetData( Monitor1.osName, 2206, 2400, 
								"", cclportIndex, 0 ); //$NON-NLS-1$
				// Only the protocol 8 branch also sets nBaudRate and resets upsCounter to 0.
				nBaudRate = 2400;
				upsCounter = 0;
	            smartCounter = 0;
	            moduleCounter = 0;
	            cabinetCounter = 0;
			}
			else {
				// Protocol 6 stores 2400 under 2206 like protocol 8, but leaves nBaudRate and
				// upsCounter unchanged.
				cclProtocol = 6;
				ReturnData = OrderUPS( 20, "" ); //$NON-NLS-1$

				try {
					Thread.sleep( 800L );
				} catch( InterruptedException ie ) {}

				if( ReturnData != 1 ) {
					ReturnData = OrderUPS( 20, "" ); //$NON-NLS-1$

					try {
						Thread.sleep( 800L );
					} catch( InterruptedException ie ) {}
				}
				
				if( ReturnData == 1 ) {
					cclReturn = 1;
					foundUPS = 1;
					int no = util.cclgetDataInt( Monitor1.osName, 2203,
            							 	 	 cclportIndex, 0 );
					if( !autosearchAgain )
						util.cclsetData( Monitor1.osName, 2203,
   							 			 no+1, "", cclportIndex, 0); //$NON-NLS-1$
					util.cclsetDataIntExt( Monitor1.osName, 
							   			   2204,
						           		   cclportIndex, 999, upsCounter, 0 );
					util.cclsetDataIntExt( Monitor1.osName, 
							   			   2205,
							           	   cclportIndex, 6, upsCounter, 0 );
					util.cclsetData( Monitor1.osName, 2206, 2400, 
									 "", cclportIndex, 0 ); //$NON-NLS-1$
				}
				else {
					// Command 87 is parsed while cclProtocol is still 6; the protocol becomes 9
					// only after a valid reply.
					ReturnData = OrderUPS( 87, "" ); //$NON-NLS-1$

					try {
						Thread.sleep( 800L );
					} catch( InterruptedException ie ) {}

					if( ReturnData != 1 ) {
						ReturnData = OrderUPS( 87, "" ); //$NON-NLS-1$

						try {
							Thread.sleep( 800L );
						} catch( InterruptedException ie ) {}
					}

					if( ReturnData == 1 ) {
						cclReturn = 1;
						foundUPS = 1;
						cclProtocol = 9;
						// Writes protocol 9 for every UPS index from 0 to 128 on this port, not
						// only for upsCounter.
						for( i = 0 ; i < 129 ; i++ ) {
							util.cclsetDataIntExt( Monitor1.osName, 
												  2205,
												  cclportIndex, cclProtocol, i, 0 );
						}
						util.cclsetData( Monitor1.osName, 2206, 2400, 
										"", cclportIndex, 0 ); //$NON-NLS-1$
					}
					else {
						// Command 19 is also parsed under protocol 6.
						ReturnData = OrderUPS( 19, "" ); //$NON-NLS-1$

						try {
							Thread.sleep( 800L );
						} catch( InterruptedException ie ) {}

						if( ReturnData != 1 ) {
							ReturnData = OrderUPS( 19, "" ); //$NON-NLS-1$

							try {
								Thread.sleep( 800L );
							} catch( InterruptedException ie ) {}
						}

						// foundUPS and cclReturn are already 1 at this point, so even the fallback
						// protocol 4 counts as a found UPS.
						if( ReturnData == 1 ) {
							cclReturn = 1;
							this.foundUPS = 1;
                            ReturnData = OrderUPS( 30, "" ); //$NON-NLS-1$

                            try {
                                Thread.sleep( 800L );
                            } catch( InterruptedException ie ) {}

                            if( ReturnData != 1 ) {
                                ReturnData = OrderUPS( 30, "" ); //$NON-NLS-1$

                                try {
                                    Thread.sleep( 800L );
                                } catch( InterruptedException ie ) {}
                            }

							if( ReturnData == 1 )
								cclProtocol = 12;
							else {
								ReturnData = OrderUPS( 2, "" ); //$NON-NLS-1$

								try {
									Thread.sleep( 800L );
								} catch( InterruptedException ie ) {}

								if( ReturnData != 1 ) {
									ReturnData = OrderUPS( 2, "" ); //$NON-NLS-1$

									try {
										Thread.sleep( 800L );
									} catch( InterruptedException ie ) {}
								}

								if( ReturnData == 1 ) {
									cclReturn = 1;
									this.foundUPS = 1;
									cclProtocol = 1;
									bGetQOF = false;
								}
								else
									cclProtocol = 4;
							}
							
							util.cclsetDataIntExt( Monitor1.osName, 
												   2205,
												   cclportIndex, cclProtocol, upsCounter, 0 );
							util.cclsetUPSInfoData(Monitor1.osName,
				    	              	   	   	   502,
				    	              	   	   	   -1,
				    	              	   	   	   ((ThreadCom1)this).getOfflineModelName(),
				    	              	   	   	   -1,
				    	              	   	   	   cclportIndex, upsCounter, -1, 0);
							
							int no = util.cclgetDataInt( Monitor1.osName, 2203,
									 					 cclportIndex, 0 );
							if( !autosearchAgain )
								util.cclsetData( Monitor1.osName, 2203, 
									 			 no+1, "", cclportIndex, 0 ); //$NON-NLS-1$
							util.cclsetDataIntExt( Monitor1.osName, 
						                		   2204, 
						                		   cclportIndex, 999, upsCounter, 0 );
						}
						else {
							// Reached only when every probe failed, so the protocol and the found
							// flag are reset.
							if( cclReturn == -1 ) {
								cclProtocol = 0;
								this.foundUPS = 0;
							}
						}
					}
				}
			}
		}
		return( cclReturn );
    }

	/**
	 * Builds command[index] + sPara + commandEnd, or command[index] + commandEnd when sPara is "".
	 * It sets delay, readTime2, replyLen and cclMode1 for this command, sends the command and
	 * returns ReturnData's verdict. It returns -1 for an index out of range or when parsing throws
	 * one of the caught exceptions. sPara must not be null.
	 */
	int OrderUPS( int indexCommand, String sPara ) {

		int returnData = -1;
		String sCommand = null;

		if( indexCommand < 0 || indexCommand >= Brasanex1Class.Brasanex1Numbers )
			return returnData;

        if( !sPara.equals( "" ) ) { //$NON-NLS-1$
            sCommand = Brasanex1Class.command[indexCommand] + sPara + Brasanex1Class.commandEnd;
            delay = Brasanex1Class.readDelay;
            readTime2 = Brasanex1Class.readTime[indexCommand];
            replyLen = Brasanex1Class.maxReplyLength[indexCommand];
            cclMode1 = Brasanex1Class.commandMode[indexCommand];
		}
		else {
			sCommand = Brasanex1Class.command[indexCommand] + Brasanex1Class.commandEnd;
			delay = Brasanex1Class.readDelay;
			readTime2 = Brasanex1Class.readTime[indexCommand];
			replyLen = Brasanex1Class.maxReplyLength[indexCommand];
			cclMode1 = Brasanex1Class.commandMode[indexCommand];
		}

        if( sCommand != null) {
			if( Monitor1.debugOutput ) {
				String string = getDeviceInfo()+" ThreadUSB ORDER "; //$NON-NLS-1$
				string += " length:"; //$NON-NLS-1$
				string += Integer.toString( sCommand.length() );
				string += ":"; //$NON-NLS-1$
				string += sCommand;
				string += ":"; //$NON-NLS-1$
				ErrorLog.WriteErrorLog( "MonitorDebugOutput", "UPSPILOT.TMP", 10000000, string );
			}
        	// An exception from a wrapper call is swallowed, and the checks below run on str2 as
        	// it then stands.
        	try {
        		if( Monitor1.osName != 8 && Monitor1.osName != 24 &&
        			Monitor1.osName != 9 && Monitor1.osName != 28 ) {
        			checkCommunicationRestore();
        			if(getHasUPSConnectedFlag() == 0 || dev == 0)
        				str2 = "";
        			else {
        				synchronized(object) {
        				str2 = usb.OrderUPS( sCommand, replyLen, dev );
        				}
        			}
				}
        		else if(Monitor1.osName == 8 ||
        				Monitor1.osName == 24) {
        			if( sutil.isSupportUsbOnLinux( Monitor1.osVersion ) ) {
 					   	 if( linuxSo == 1 ) {
 					   		checkCommunicationRestore();
 					   		if(getHasUPSConnectedFlag() == 0)
 					   			str2 = "";
 					   		else {
 					   			synchronized(object) {
 					   			str2 = linuxUsb.OrderUPS( sCommand, sCommand.length(),replyLen, dev );
 					   			}
 					   		}
 					   	 }
 					   	else {
 					   		checkCommunicationRestore();
 					   		if(getHasUPSConnectedFlag() == 0)
 					   			str2 = "";
 					   		else {
 					   			synchronized(object) {
 					   			str2 = usb.OrderUPS( sCommand, sCommand.length(),replyLen, dev );
 					   			}
 					   		}
 					   	 }
					}
				}
        		else if( Monitor1.osName == 9 ||
        			     Monitor1.osName == 28) {
 		    		checkCommunicationRestore();
 					if(getHasUPSConnectedFlag() == 0)
 						str2 = "";
 					else {
 						synchronized(object) {
 						str2 = usb.OrderUPS( sCommand, sCommand.length(), replyLen, dev );
 						}
 					}
				}
        		
        	} catch( Exception e ){}

            if( str2 == null )
                str2 = ""; //$NON-NLS-1$
    		
    		checkCommunicationLost(indexCommand, str2);

          	try {
                // For protocols 14, 19, 25 and 26, checkSetSuccess sees the command and reply
                // before ReturnData parses them.
                if( cclProtocol == 14 || cclProtocol == 19 ||
                		cclProtocol == 25 || cclProtocol == 26) {	
                	((ThreadCom1)this).checkSetSuccess(sCommand, cclProtocol, indexCommand, str2);
                }

                returnData = ((ThreadCom1)this).ReturnData( cclProtocol, indexCommand, str2 );

          	}catch( NullPointerException ne ){}
            catch( ArrayIndexOutOfBoundsException ae ){}
            
            if( Monitor1.debugOutput ) {
            	String string = getDeviceInfo()+" ThreadUSB ORDER reply"; //$NON-NLS-1$
            	string += " length:"; //$NON-NLS-1$
            	string += Integer.toString( str2.length() );
            	string += ":"; //$NON-NLS-1$
            	string += str2;
            	string += ":"; //$NON-NLS-1$
            	ErrorLog.WriteErrorLog( "MonitorDebugOutput", "UPSPILOT.TMP", 10000000, string );
            }
        	// str2 is shared with ThreadCom1 and is cleared after use, so each call starts with an
        	// empty reply.
        	str2 = ""; //$NON-NLS-1$
        }

		return( returnData );
    }
	
	/**
	 * Returns 0 for WindowsUSB, 1 for LinuxUsbEsx, or -1 when neither finds a device or the OS
	 * code is not 8 or 24. osVersion below 6 gives 0 without probing. An "ESX" os.version gives 1.
	 * WindowsUSB is tried first, so a device that both wrappers see gives 0.
	 */
	private int checkDevice() {
        if(Monitor1.osName == 8 ||
           Monitor1.osName == 24) {
            if(Monitor1.osVersion < 6)
            	return 0;
            String osVersion = System.getProperty("os.version"); //$NON-NLS-1$
            if(osVersion.indexOf("ESX") >= 0) //$NON-NLS-1$
            	return 1;
            
            if( !usb.findAllUSB().isEmpty() )
                return 0;
            else if( !linuxUsb.findAllUSB().isEmpty() )
                return 1;
        }
        return -1;
    }
	
	public void closeUSB() {
		// Closes the handle only for the listed OS codes; on any other code this method does
		// nothing.
		if(Monitor1.osName == 11||
	       Monitor1.osName == 23||
	       Monitor1.osName == 3||
		   Monitor1.osName == 2||
		   Monitor1.osName == 10||
		   Monitor1.osName == 1||
		   Monitor1.osName == 29||
		   Monitor1.osName == 12) {
			usb.closeUSB(dev);
		}
		
	}
	
	/**
	 * Clears the connected flag only when the command is not ignored, the reply is empty and
	 * isCommLost is true. The next transfer then searches for the device again.
	 */
	public void checkCommunicationLost(int commandIndex, String str) {
		
		if(ignoreCmd(commandIndex))
			return;
		
		if((str == null || str.equals("")) && isCommLost()) {
			setHasUPSConnectedFlag(0);
		}
	}
	
	// Commands whose empty reply does not mean the connection is lost
	private boolean ignoreCmd(int cmd) {
		// Commands 29 and 120, and any command whose commandMode is 1, never mark the link as
		// lost.
		switch(cmd) {
		case 29:
		case 120:
			return true;
		default:
			if(Brasanex1Class.commandMode[cmd] == 1) {
				return true;
			}
			else
				return false;
		}
	}
	
	private boolean isCommLost() {
		
		// True only when sCheckUPSStatus returns 1 for the stored status of this port and UPS,
		// checked with 16.
		int status = util.cclgetUPSInfoInt(Monitor1.osName, 701,
				   cclportIndex, upsCounter,
				   -1, 0);
		int retVal = sutil.sCheckUPSStatus(status, 16);
		if(retVal == 1) {
			return true;
		}
		else
			return false;
	}

    public int getRedrawInterval() {
	    return 800;
	}
    
    /**
     * Reads pid (2230), vid (2229) and serial number (2212) for cclportIndex and upsCounter;
     * checkCommunicationRestore searches with these three values.
     */
    public void initUSBinfo() {
    	pid = util.cclgetDataIntExt( Monitor1.osName, 2230, cclportIndex,
					0, upsCounter );
    	vid = util.cclgetDataIntExt( Monitor1.osName, 2229, cclportIndex,
					0, upsCounter );
    	seviralNum = util.cclgetUPSInfoString( Monitor1.osName, 2212, cclportIndex, 
    									upsCounter, -1, 0 );
    }
    
    public void setHasUPSConnectedFlag(int flag) {
    	hasUPSConnected = flag;
    }
    
    public int getHasUPSConnectedFlag() {
    	return hasUPSConnected;
    }
    
    public void checkCommunicationRestore() {
    	// Does nothing while the flag is non-zero.
    	if(getHasUPSConnectedFlag() == 0) {
    		int find = 0;
    		// For codes other than 6, USBDeviceUtil.whichUsb picks the wrapper (1 means linuxUsb).
    		// The device index is upsCounter when openFromFile is set, otherwise
    		// USBDeviceUtil.flag[upsCounter].
    		if(Monitor1.osName != 6 ) {
    			if( USBDeviceUtil.whichUsb != 1 ) {
    				if(USBDeviceUtil.openFromFile) {
    		    		synchronized(object) {
    					find = usb.findUSBDevices(seviralNum, pid, vid, upsCounter);
    		    		}
    					// The handle is fetched outside the lock, and even when find is 0.
    					dev = usb.getHandleByIndex(upsCounter);
    				}
    				else {
    					synchronized(object) {
    					find = usb.findUSBDevices(seviralNum, pid, vid, USBDeviceUtil.flag[upsCounter]);
    		    		}
    					dev = usb.getHandleByIndex(USBDeviceUtil.flag[upsCounter]);
    				}
    			}
    			else {
    				if(USBDeviceUtil.openFromFile) {
    		    		synchronized(object) {
    					find = linuxUsb.findUSBDevices(seviralNum, pid, vid, upsCounter);
    		    		}
    					dev = linuxUsb.getHandleByIndex(upsCounter);
    				}
    				else {
    					synchronized(object) {
    					find = linuxUsb.findUSBDevices(seviralNum, pid, vid, USBDeviceUtil.flag[upsCounter]);
    		    		}
    					dev = linuxUsb.getHandleByIndex(USBDeviceUtil.flag[upsCounter]);
    				}
    			}
				
				// The search result becomes the flag directly, so any non-zero result counts as
				// connected. Each attempt then waits 500 ms, so every command sent while
				// disconnected costs at least that long.
				setHasUPSConnectedFlag(find);
    			try {
                    Thread.sleep( 500L );
                } catch( Exception ie ) {}
    		}
    		else {
    			synchronized(object) {
    			// On OS code 6 the search returns the handle itself; the flag is 1 exactly when
    			// that handle is non-zero.
    			dev = usb.findDevice(pid, vid, seviralNum);
    			}
    			if(dev == 0)
    				setHasUPSConnectedFlag(0);
    			else
    				setHasUPSConnectedFlag(1);
    			
    			try {
                    Thread.sleep( 500L );
                } catch( Exception ie ) {}
    		}
    	}
    }
    /**
     * Prefix for debug entries, in the form "pid:P vid:V serialno:S upsCounter:N".
     */
    private String getDeviceInfo() {
    	return "pid:"+pid+" vid:"+vid+" serialno:"+seviralNum+" upsCounter:"+upsCounter;
    }
}
