package jalnono;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;
import java.rmi.Naming;

import javax.swing.JOptionPane;

import monitor1.WarnDialog;

import sclass.SVersionClass;

import sun.rmi.registry.RegistryImpl;

import privozo.ErrorLog;
import privozo.sutil;

public class jalnoNo {
	/**
	 * Counts poll rounds that failed in a row; it is reset to 0 whenever the first call of a round
	 * succeeds.
	 */
	static int testInt = 0;
	/**
	 * Setting this to 2 makes the poll loop exit the process at the start of its next round.
	 */
	static int testExit = 0;
	static SimpleRMIInterface myServerObject;
	static int osName = 0;
	static WarnDialog warnFrame;
	public static void main(String argv[]) {
	    String  filePath="";
	    String  cclReturn="";
	    String	port = "2099";
		filePath = sutil.getPath();
		int	portInt = 2099;
		filePath = filePath +"portConfig.rmi";
	    try {
	        FileInputStream fis = new FileInputStream(filePath);
	        InputStreamReader isr = new InputStreamReader(fis);
	        LineNumberReader lnr = new LineNumberReader(isr);
			int first;
			int second;
			try {
				cclReturn = lnr.readLine();
				if (cclReturn == null) {
					cclReturn = "";
				}
				// Only the text between the first '=' and the first '.' is taken, so a line
				// "port=2100." yields "2100". If either mark is missing, or the '.' comes first,
				// port and portInt keep 2099.
				first = cclReturn.indexOf("=");
				second = cclReturn.indexOf(".");
				if (first!=-1&&second!=-1) {
					first++;
					try {
						port = cclReturn.substring(first,second);
					} catch(Exception e) {
					}
					try {
						// A non-numeric port leaves portInt at 2099 while port keeps the text, so
						// the comparison below sees a mismatch.
						portInt = Integer.parseInt(port);
					} catch(NumberFormatException e) {
					}
				}
			} catch (IOException e) {
					
			}
	        lnr.close();
	        isr.close();
	        fis.close();
	    } catch(FileNotFoundException e) {
	        	    
	    } catch(IOException e) {
		       
	    }
		String	noticeString = "";
		int	status = 0;
		// probe upward until a free registry port is found
		while (true) {
			// A port whose registry creation throws is treated as taken, and the next one up is
			// tried, with no upper limit.
			try {
				new RegistryImpl(portInt);
			} catch (Exception e) {
				portInt = portInt+1;
				continue;
			}
			// Example: the file says 2100 but 2100 is busy, so the registry opens on 2101. Since
			// "2100" differs from "2101", the file is rewritten as "port=2101." and the process
			// exits.
			if (port.equals(Integer.toString(portInt))==false) {
				noticeString = "Port "+port;
				noticeString += " already in use, please restart the ";
				noticeString += SVersionClass.getProductName();
				noticeString += " after a moment!";
				// The dialog is skipped when osName is 29, so osName is read from sutil here.
				osName = sutil.getosName();
				if (osName!=29) {
			        JOptionPane.showMessageDialog(null, noticeString, 
			        		SVersionClass.getProductName(), JOptionPane.ERROR_MESSAGE); 
				}
				port = Integer.toString(portInt);
				noticeString = "port="+port;
				noticeString += ".";
				try {
				    FileOutputStream fos = new FileOutputStream(filePath,false);
				    PrintWriter pw = new PrintWriter(fos);
				    pw.println(noticeString);
				    pw.flush();
				    pw.close();
				    fos.close();
				} catch (Exception e) {
					
				}
				System.exit(0);
				break;
			} else {
				break;
			}
		}
		String	serverName = "";
		serverName = "127.0.0.1";
		String	tmpStr = "//"+serverName;
		tmpStr += ":";
		tmpStr += port;
		tmpStr += "/SimpleRMIImpl";
		try {
			// A failure here is ignored; the lookups below then fail and myServerObject stays
			// null.
			new SimpleRMIImplEx(tmpStr);
		} catch (Exception e) {
			
		}
		jalnoNo wrRMI = new jalnoNo();
		
    	// Up to three lookups, 5 seconds apart. If all fail, myServerObject stays null and the
    	// loop below only sleeps.
    	try {
    	    myServerObject=(SimpleRMIInterface)Naming.lookup(tmpStr);
		} catch (Exception ee) {
            try {
                Thread.sleep(5000);
            } catch(Exception e) {
            }
        	try {
        	    myServerObject=(SimpleRMIInterface)Naming.lookup(tmpStr);
    		} catch (Exception eee) {
                try {
                    Thread.sleep(5000);
                } catch(Exception e) {
                }
            	try {
            	    myServerObject=(SimpleRMIInterface)Naming.lookup(tmpStr);
        		} catch (Exception e) {
        			
        		}
    		}
		}
		osName = sutil.getosName();
		int type=0;
		while (true) {
			if (testExit==2) {
				System.exit(0);
			}
            try {
                Thread.sleep(100);
            } catch(InterruptedException e) {
            }          
            if (myServerObject==null) {
            	continue;
            }
            try {
            	// testInt resets only after this first call succeeds; any exception later in the
            	// round still counts as one more failure.
            	type = myServerObject.getDataInt(0, 201, -1, 0);
        		testInt = 0;
        		checkManagerRunning();
        		status = myServerObject.getDataInt(0, 149, -1, 0);
            	// When status is 2, the round waits in 100 ms steps while any of the three values
            	// reads 1, for at most 30 seconds.
            	if (status==2) {
            		long	nowTime = System.currentTimeMillis();
            		while (myServerObject.getDataInt(0, 131, -1, 0)==1||myServerObject.getDataInt(0, 101, -1, 0)==1
            		||myServerObject.getDataInt(0, 150, -1, 0)==1) {
                		if (System.currentTimeMillis()-nowTime<30000) {
                            try {
                                Thread.sleep(100);
                            } catch(InterruptedException e) {
                            }          
                		} else {
                			break;
                		}
            		}
            	}
            } catch (Exception e){
            	testInt++;
            }
            // More than 20 failed rounds in a row (about 2 seconds of sleeps plus call time) lead
            // here. On the listed osName values with warnFrame null, the error is logged and the
            // process exits on the next round.
            if (testInt >20) {
            	switch (osName) {
				case 1:
				case 2:
				case 10:
				case 11:
				case 12:
				case 23:
				case 29:
            		try {
                    	if (warnFrame==null) {
    						ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000, "rmi network error");
            				testExit = 2;
                    	}
                	} catch (Exception e) {
                		
                	}
            		break;
				default:
	               	testExit = 0;
				}
            }
		}
	}
	private static long oldTime = 0;
	
	/**
	 * Runs at most once per 10 seconds, because oldTime is stamped before the remote calls, so a
	 * failing call is not retried sooner. If value 133 is 2, nothing changes. Otherwise 133 is set
	 * to 0, and if it was 0 while 131 was 1, 131 is cleared first. Exceptions are swallowed.
	 */
	private static void checkManagerRunning() {
		long	nowTime = System.currentTimeMillis();
		if (nowTime-oldTime<10000) {
			return;
		}
		oldTime = nowTime;
		try {
			if (myServerObject.getDataInt(0, 133, -1, 0)==2) {
				return;
			}
			if (myServerObject.getDataInt(0, 133, -1, 0)==0) {
				if (myServerObject.getDataInt(0, 131, -1, 0)==1) {
					myServerObject.setData(0, 131, 0, "", -1, 0);
				}
			}
			myServerObject.setData(0, 133, 0, "", -1, 0);
		} catch (Exception e){
			
		}
	}		
}
