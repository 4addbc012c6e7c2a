/*
 * Client-side helper for a UPS monitoring manager. It starts, stops and connects to a local RMI
 * server, then wraps each remote data-store call (get or set by store id, item number, array index
 * and buffer index) so that a failure returns a default and updates the failure counter
 * Manager2.testManagerExit. On top of these wrappers it turns status bit words and event ids into
 * localized text through Manager2.resManager, and it parses event-log and data-log lines into the
 * static sch* and reading fields. It also discovers local and broadcast addresses from platform
 * tools, and it keeps the parallel arrays in Manager2 and ManagerSnmp aligned when network entries
 * or SNMP nodes are added or removed. Methods that reach the server or build text rely on
 * startRMIClient having set Manager2.myServerObject and on masetLanguage having loaded
 * Manager2.resManager.
 */
package manager2;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.rmi.Naming;
import privozo.sutil;

import jalnono.SimpleRMIInterface;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import javax.swing.JOptionPane;
import sclass.ConvertEpID;
import sclass.ResConstants;
import sclass.SPreferenceClass;
import sclass.SVersionClass;
import java.awt.Color;
import java.awt.Font;
import java.util.Enumeration;
import javax.comm.CommPortIdentifier;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import sclass.SSettingsClass;
import java.io.InputStream;
import java.awt.Component;
import java.awt.FontMetrics;
import java.net.InetAddress;
import privozo.SutilIpv6;
import java.text.DateFormat;
import java.util.Date;
import java.util.StringTokenizer;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import monitor1.snmpm.gui.ActionTool;

    /**
     * Every field of the class is static, and tool holds one shared instance. Static code reaches
     * instance methods through tool or through a new instance, as masetLinuxBCastIP does with new
     * mautil().
     */
    public class mautil{
    /** Function startRMIServer
	 *  Purpose:	Starts the Server rmi process
	 *	@param  osname Defined Operating system type
	 *	@return		Void
     */
   void startRMIServer(int osname)
   {
    // Starts from the .exe launcher with a blank argument. The switch below overwrites both slots
    // for some OS codes, and the codes that only break keep these defaults.
    String[] cmdArray = new String[2];
        cmdArray[0] = "jalnoNo.exe";
        cmdArray[1] = "  ";
    // Codes 1, 2, 10, 11, 12, 23 and 29 all appear in isWin's list and keep the .exe default. Code
    // 6, the only code isMac accepts, runs the binary inside the app bundle. Code 21 builds a
    // whole java command line, and any other code runs ./jalnoNo from the current directory.
    switch(osname)
    {
	   case 1:
	   case 2:
	   case 10:
	   case 11:
	   case 12:
	   case 23:
	   case 29:
	       break;
	   case 6:
           cmdArray[0] = "./jalnoNo.app/Contents/MacOS/jalnoNo";
           cmdArray[1] = "&";
           break;
        case 21:
        	// getPath ignores its argument and returns the user.dir system property, so the jar is
        	// looked up in the process's working directory.
        	cmdArray[0] = "java -cp "+getPath(Manager2.osName)+File.separator;
        	cmdArray[0] += "Application.jar jalnono.jalnoNo";
          break;
	   default:
               cmdArray[0] = "./jalnoNo";
               cmdArray[1] = "&";
               break;
    }

    try
    {
		// Five of the Windows codes are started as a named service, code 21 uses the single-string
		// exec, and everyone else uses the argument array.
		Runtime rt = Runtime.getRuntime();
		// These platforms run the RMI server as a service
		if( (osname == 1)
		  || (osname  == 11)
		  || (osname  == 12)
		  || (osname  == 23)
		  || (osname  == 29))
		{
		    // The service start returns at once. The server is only found later, when
		    // startRMIClient looks it up by name and retries once after five seconds if the first
		    // lookup fails.
		    rt.exec ("Net Start UPSRMI");
                }
                else
                if(osname == 21)
                {
                    // The String form of Runtime.exec splits the built command on whitespace into
                    // the program and its arguments, so the command here is java with -cp, the jar
                    // path and the main class name.
                    rt.exec(cmdArray[0]);

                }
                else
                  rt.exec(cmdArray);
    }
    catch (Exception e)
    {
       // Any failure to launch prints the exception and ends the whole manager process with status
       // -1.
       System.out.println(e);
       System.exit(-1);
    }
   }


   /** Function stopRMIServer
	 *  Purpose:	Stops the Server rmi process
	 *	@param  osname Defined Operating system type
	 *	@return		Void
     */
   void stopRMIServer(int osname)
   {
        try
        {
		    // Delegates to the server object. Every exception is swallowed, including the
		    // NullPointerException raised when no lookup has succeeded, so a stop request never
		    // interrupts the caller.
		    Manager2.myServerObject.RMIServerStop(osname);
		}
		catch(Exception ee)
		{

		}
   }

    /** Function exitRMIServer
	 *  Purpose:	Exits the Server rmi process
	 *	@param  osname Defined Operating system type
	 *	@return		Void
     */
	void exitRMIServer(int osname)
	{
        try
        {
		    // Same delegation as stopRMIServer. A missing or unreachable server is ignored here
		    // too.
		    Manager2.myServerObject.RMIServerExit(osname);
		}
		catch(Exception ee)
		{
		}
	}

	   /** Function startRMIClient
	 *  Purpose:	Start the client rmi process, connecting to the local server on the
	 *		port read from portConfig.rmi
	 *	@return		Void
     */
	void startRMIClient( )
	{
		// The client always connects to the loopback address, so the check below never changes it.
		String server = "";
		server = "127.0.0.1";

		/*Check that either a server or local host is specified */
		if(server.equals(""))
			server = "127.0.0.1";

		String strPath = "";
		String cclReturn = "";

		// This port stays in use when portConfig.rmi is missing, empty, unreadable or does not
		// contain both an '=' and a '.' on its first line.
		String port = "2099";

		// The file name is appended to sutil.getPath() with no separator added in between.
		strPath = sutil.getPath();
        strPath += "portConfig.rmi";

        try
		{FileInputStream fis = new FileInputStream(strPath);
		 InputStreamReader isr = new InputStreamReader(fis);
		 LineNumberReader lnr = new LineNumberReader(isr);
		 try
		 {
	      	// Only the first line of the file is read.
	      	cclReturn = lnr.readLine();
	      	// An empty file makes readLine return null. That is turned into an empty string so the
	      	// index searches below find nothing and the default port is kept.
	      	if(cclReturn == null)
	      		cclReturn = "";
				// The port is the text between the first '=' and the first '.', so a line like
				// port=3001. yields 3001. The text is not checked to be numeric before it goes
				// into the URL.
				int    first = cclReturn.indexOf("=");
				int    second = cclReturn.indexOf(".");
        if(	   (first != -1)
			    && (second != -1)  )
              		{
                        	// When the '.' comes before the '=', substring throws, the exception
                        	// is swallowed here, and the default port is used.
                        	try
                        	{
                        		first++;
                        		port = cclReturn.substring(first,second);
                        	}
                        	catch(Exception ee){}
	          	}
         }
         catch(java.io.IOException ioe){}
         	// The streams are closed after the read, even when the inner read threw an
         	// IOException. An exception thrown while closing is caught by the outer handlers.
         	lnr.close();
	        isr.close();
        	fis.close();
        }
		catch(FileNotFoundException ioe) {}
		catch(java.io.IOException ioe) {}

		String tmpStr = "rmi://";
				tmpStr += server;
		        tmpStr += ":";
		        tmpStr += port;
                tmpStr += "/SimpleRMIImpl";
    	try
	    {
            // Naming.lookup fails while the server process is still starting. The handler waits
            // five seconds and tries exactly once more.
            Manager2.myServerObject = (SimpleRMIInterface)Naming.lookup (tmpStr);
        }
        catch(Exception ee)
        {
        	try
        	{
        		Thread.sleep(5000);
        	}
        	catch(Exception ie) {}
        	try
          	{
                	// If the second lookup also fails, Manager2.myServerObject is left as it was.
                	// Every wrapper below then catches the resulting exception and returns its
                	// default value.
                	Manager2.myServerObject = (SimpleRMIInterface)Naming.lookup (tmpStr);
           	}
                catch(Exception ie){}
        }
	}

  	/** Function masetData
	 *  Purpose:	Sets data in the Data Store
	 *	@param	x  The datastore identifier
	 *	@param	ind The item index inside the datastore
	 *	@param	datain The integer to set
 	 *	@param  datasin The string to set
	 *	@param	datalin The long to set
	 *	@param	m  Buffer index
     */
	 public static int masetData(int x, int ind, int datain, String datasin,long datalin,int m)
	{
	        // Returns the server's result, or 1 when the remote call throws. Unlike the get
	        // wrappers, the set wrappers leave Manager2.testManagerExit unchanged on both success
	        // and failure.
	        int iretint = 1;
	   	try
		{
                     iretint = Manager2.myServerObject.setData(x, ind, datain, datasin,datalin,m);
		}
		catch(Exception ee){}
		return iretint;
	}
	/** Function masetDataIntExt
	 *  Purpose:	Sets an integer in the Data Store
	 *	@param	x  The datastore identifier
	 *	@param	ind The item index inside the datastore
	 * 	@param	inta The integer to set
	 *	@param	intb Additional integer value
	 *	@param	longb The long to set
	 * 	@param	intc Buffer index
     */
	 static int masetDataIntExt(int x, int ind, int inta, int intb,long longb,int intc)
	{
	        // Same pattern as masetData: the server's result, or 1 if the call throws, with no
	        // change to the failure counter.
	        int iretint = 1;
	   	try
		{
                     iretint = Manager2.myServerObject.setDataIntExt(x, ind, inta, intb,longb,intc);
		}
		catch(Exception ee){}
		return iretint;
	}

	/** Function masetUPSInfoData
	 *  Purpose:	Sets UPS information data in the Datastore
	 *	@param	x  The datastore identifier
	 *	@param	ind The item index inside the datastore
	 * 	@param	upointer The integer to set
	 *	@param	strdata The string to set
	 *	@param	longdata The long to set
	 *	@param	int1 Port index
	 *	@param	int2 UPS index
	 *	@param	int4 Buffer index
     */
	 static int masetUPSInfoData(int x, int ind, int upointer,String strdata, long longdata, int int1, int int2, int int3,int int4)
	{
	        // Nine arguments are passed straight through to setUPSInfoData. int3 has no javadoc
	        // entry, and callers in this class pass -1 for it.
	        int iretint = 1;
	   	try
		{
                     iretint = Manager2.myServerObject.setUPSInfoData(x, ind, upointer,strdata,longdata,int1,int2,int3,int4);
		}
		catch(Exception ee){}
		return iretint;
	}

	/** Function magetDataLong Gets a long Data Element
	 *  Purpose:	Retrieves a long from the datastore.
	 *	@param	x  The datastore identifier
	 *	@param	ind The item index inside the datastore
	 *	@param	m  Buffer index
	 *	@return	The long from the datastore, or 1 if it could not be read
     */
	public long magetDataLong(int x, int ind,int m)
	{
	   // 1 is the value returned when the remote read throws.
	   long lretint = 1;
	   try
           {
              lretint = Manager2.myServerObject.getDataLong(x,ind,m);
	      // A successful read resets Manager2.testManagerExit to 0, and each failed read adds one.
	      // The counter shared by all get wrappers therefore holds the number of consecutive
	      // failed reads.
	      Manager2.testManagerExit=0;
	    }
	    catch(Exception ee)
			{
				Manager2.testManagerExit++;
			}
	     return lretint;

	}

	/** Function magetDataInt Gets an Data Element
	 *  Purpose:	Retrieves an integer from the datastore.
	 *	@param	x  The datastore identifier
	 *	@param  ind The item index inside the datastore
	 *	@param  inta The array index
	 *	@param  m  Buffer index
     */
	public static int magetDataInt(int x, int ind,int inta,int m)
	{
	   // The failure default is 1 except for the two items handled in the catch block.
	   int iretint = 1;
	   try
           {
              iretint = Manager2.myServerObject.getDataInt(x,ind,inta,m);
	      Manager2.testManagerExit=0;
	    }
	    catch(Exception ee)
			{
				// On failure, items 1928 and 101 read as 0 instead of 1. Loops bounded by item
				// 1928, as in magetNetEntryIndex and getEntryIndex, then run zero times while the
				// server is unreachable.
				if(ind == 1928)
					iretint = 0;
				if(ind == 101)
					iretint = 0;
				Manager2.testManagerExit++;
			}
	     return iretint;
	}

	/** Function magetDataString Gets a String Data Element
	 *  Purpose:	Retrieves a string from the datastore.
	 *	@param	x  The datastore identifier
	 *	@param	ind The item index inside the datastore
	 *	@return	string from within datastore, never null
     */
	public static String magetDataString(int x, int ind,int inta,int m)
	{
	   String sretint = "";
	   try
           {
              sretint = Manager2.myServerObject.getDataString(x,ind,inta,m);
	      Manager2.testManagerExit=0;
	    }
	    catch(Exception ee)
			{
				Manager2.testManagerExit++;
			}
	    // A null from the server becomes the empty string, so callers can call equals on the
	    // result without a null check. A failed call also gives the empty string.
	    if(sretint == null)
	    	sretint = "";
	    	return sretint;
	}

	/** Function magetDataStringExt
	 *  Purpose:	Retrieves a character string from the datastore.
	 *	@param	x  The datastore identifier
	 *	@param  ind The item index inside the datastore
	 *	@param  inta The array index
	 * 	@return string from the datastore, never null
     */
	static String magetDataStringExt(int x, int ind,int inta,int intb,int intc)
	{
	   // Same contract as magetDataString: never null, and empty on failure. It takes two extra
	   // integer indices that go to getDataStringExt.
	   String sretint = "";
	   try
           {
              sretint = Manager2.myServerObject.getDataStringExt(x,ind,inta,intb,intc);
	      Manager2.testManagerExit=0;
	    }
	    catch(Exception ee)
			{
				Manager2.testManagerExit++;
			}
	    if(sretint == null)
	    	sretint = "";
	    	return sretint;
	}

	/** Function magetDataIntExt
	 *  Purpose:	Returns an integer from the datastore.
	 *	@param	x  The datastore identifier
	 *	@param  ind The item index inside the datastore
	 *  @return integer from the datastore, or -1 if it could not be read
     */
	static int magetDataIntExt(int x, int ind,int inta,int intb,int intc)
	{
	   // The failure default is -1 here, unlike the other int wrappers, which use 1.
	   int iretint = -1;
	   try
           {
              iretint = Manager2.myServerObject.getDataIntExt(x,ind,inta,intb,intc);
	      Manager2.testManagerExit=0;
	    }
	    catch(Exception ee)
			{
				Manager2.testManagerExit++;
			}
	     return iretint;
	}

	/** Function magetUPSInfoInt
	 *  Purpose:	Returns an integer from the data store for the correct port
	 *	@param	x  The datastore identifier
	 *	@param	ind The item index
	 *	@param	inta Port index
	 *	@param	intb UPS index
	 *	@param	intc Array index
	 *	@param	m  Buffer index
	 *  @return integer from the datastore
    */
	static int magetUPSInfoInt(int x, int ind,int inta,int intb,int intc, int m)
	{
	    // Reads an int for one port and UPS. It returns 1 on failure and updates the shared
	    // failure counter.
	    int iretint = 1;
	   	try
		{
                     iretint = Manager2.myServerObject.getUPSInfoInt(x, ind, inta,intb,intc, m);
	             Manager2.testManagerExit=0;
		}
		catch(Exception ee)
                {
            	             Manager2.testManagerExit++;
		             }
		return iretint;
    }

	/** Function magetUPSInfoLong
	 *  Purpose:	Returns a long from the data store for the correct port
	 *	@param	x  The datastore identifier
	 *	@param	ind The item index
	 *	@param	inta Port index
	 *	@param	intb UPS index
	 *	@param	m  Buffer index
	 *  @return long
      */
	static long magetUPSInfoLong(int x, int ind,int inta,int intb, int m)
	{
	    // Long counterpart of magetUPSInfoInt, with the same failure default of 1.
	    long lretint = 1;
	   	try
		{
                     lretint = Manager2.myServerObject.getUPSInfoLong(x, ind, inta,intb,m);
	             Manager2.testManagerExit=0;
		}
		catch(Exception ee)
		{
            	Manager2.testManagerExit++;
		}
		return lretint;
    }

    /** Function magetUPSInfoString
	 *  Purpose:	Returns a string from the datastore
	 *	@param	x  The datastore identifier
	 *	@param	ind The item index
	 *	@param	inta Port index
	 *	@param	intb UPS index
	 *	@param  intc Array index
	 *	@param	m  Buffer index
	 *  @return string, never null
    */
   static String magetUPSInfoString(int x, int ind,int inta,int intb,int intc, int m)
	{
	    // A null result and a failure both give the empty string, so the result is never null.
	    String sretint = "";
	   try
	   {
        sretint = Manager2.myServerObject.getUPSInfoString(x, ind, inta,intb,intc,m);
        Manager2.testManagerExit=0;
	    }
	    catch(Exception ee)
		{
              Manager2.testManagerExit++;
		}
		if(sretint == null)
			sretint = "";
		return sretint;
    }


    /** Function magetStatusStringATS
	 *  Purpose:	Returns a string representing the ATS status
	 *	@param	ssUPS_IP   Status word to be parsed
	 *  @return string
	 */
        static String   magetStatusStringATS(int ssUPS_IP)
        {
               // Decodes a status word into comma-joined messages, and an empty result means no
               // bit matched. Each lookup goes through magetResourceMsg, so a key missing from the
               // bundle yields null text.
               String tmpString = "";
 		// When the bit tested with 268435456 is set, only the communication-lost message is
 		// returned and none of the other bits are examined.
 		if(sutil.sCheckUPSStatus(ssUPS_IP,268435456) == 1) 
                    tmpString = magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
              else
              {
                    // Each later set bit appends its message, joined by a comma with no space. For
                    // example, a status of 12 (bits 4 and 8) gives the S1 voltage text followed by
                    // the S1 frequency text.
                    if(sutil.sCheckUPSStatus(ssUPS_IP,4) == 1)
                     tmpString = magetResourceMsg("EVENT_S1_VOLT_OUT");
      		    if(sutil.sCheckUPSStatus(ssUPS_IP,8) == 1)
                    {
            		if(tmpString.equals(""))
                      	  tmpString = magetResourceMsg("EVENT_S1_FREQ_OUT");
                    		else
                    		{
                       		 tmpString = tmpString+ ",";
                       	 	 tmpString = tmpString + magetResourceMsg("EVENT_S1_FREQ_OUT");
                    		}
                     }
      		     if(sutil.sCheckUPSStatus(ssUPS_IP,16) == 1)
                     {
               		if(tmpString.equals(""))
                      		tmpString = magetResourceMsg("EVENT_S1_UNSTABLE");
                    		else
                    		{
                       		 tmpString = tmpString+ ",";
                       	 	 tmpString = tmpString + magetResourceMsg("EVENT_S1_UNSTABLE");
                    		}
                     }
      		     if(sutil.sCheckUPSStatus(ssUPS_IP,64) == 1)
                      {
             		 if(tmpString.equals(""))
                     		tmpString = magetResourceMsg("EVENT_S2_VOLT_OUT");
                    		else
                    		{
                       		 tmpString = tmpString+ ",";
                       	 	 tmpString = tmpString + magetResourceMsg("EVENT_S2_VOLT_OUT");
                    		}
                       }
      		     if(sutil.sCheckUPSStatus(ssUPS_IP,128) == 1)
                     {
                         if(tmpString.equals(""))
                           	tmpString = magetResourceMsg("EVENT_S2_FREQ_OUT");
                    		else
                    		{
                       		 tmpString = tmpString+ ",";
                       	 	 tmpString = tmpString + magetResourceMsg("EVENT_S2_FREQ_OUT");
                    		}
                      }
      		     if(sutil.sCheckUPSStatus(ssUPS_IP,256) == 1)
                     {
           		if(tmpString.equals(""))
                      		tmpString = magetResourceMsg("EVENT_S2_UNSTABLE");
                    		else
                    		{
                       		 tmpString = tmpString+ ",";
                       	 	 tmpString = tmpString + magetResourceMsg("EVENT_S2_UNSTABLE");
                    		}
      		     }
                     if(sutil.sCheckUPSStatus(ssUPS_IP,512) == 1)
                      {
            		if(tmpString.equals(""))
                        tmpString = magetResourceMsg("EVENT_OVERLOAD_ALARM");
                    		else
                    		{
                       		 	tmpString = tmpString+ ",";
                       	 		tmpString = tmpString + magetResourceMsg("EVENT_OVERLOAD_ALARM");
                    		}
                      }
                     if(sutil.sCheckUPSStatus(ssUPS_IP,1024) == 1)
                      {
            		if(tmpString.equals(""))
                        tmpString = magetResourceMsg("EVENT_OVER_CURRENT");
                    		else
                    		{
                       		 	tmpString = tmpString+ ",";
                       	 		tmpString = tmpString + magetResourceMsg("EVENT_OVER_CURRENT");
                    		}
                      }
                     if(sutil.sCheckUPSStatus(ssUPS_IP,2048) == 1)
                      {
            		if(tmpString.equals(""))
                        tmpString = magetResourceMsg("EVENT_EPO_ACTIVE");
                    		else
                    		{
                       		 tmpString = tmpString+ ",";
                       	 	 tmpString = tmpString + magetResourceMsg("EVENT_EPO_ACTIVE");
                    		}
                      }
                     if(sutil.sCheckUPSStatus(ssUPS_IP,4096) == 1)
                      {
            		if(tmpString.equals(""))
                      		tmpString = magetResourceMsg("EVENT_OVERLOAD_FAULT");
                    		else
                    		{
                       		 	tmpString = tmpString+ ",";
                       	 		tmpString = tmpString + magetResourceMsg("EVENT_OVERLOAD_FAULT");
                    		}
                     }
                     if(sutil.sCheckUPSStatus(ssUPS_IP,8192) == 1)
                     {
                    	if(tmpString.equals(""))
                    		tmpString = magetResourceMsg("EVENT_STICK_FAULT");
                    		else
                    		{
                       		 tmpString = tmpString+ ",";
                       	 	 tmpString = tmpString + magetResourceMsg("EVENT_STICK_FAULT");
                    		}
                     } 
                     if(sutil.sCheckUPSStatus(ssUPS_IP,16384) == 1)
                     {
                   	if(tmpString.equals(""))
                      		tmpString = magetResourceMsg("EVENT_OVER_TEMP");
                    		else
                    		{
                       		 tmpString = tmpString+ ",";
                       	 	 tmpString = tmpString + magetResourceMsg("EVENT_OVER_TEMP");
                    		}
                     }
                   
                    // This is the only test that fires on a clear bit: the no-output message is
                    // added when bit 131072 is 0. A status word of 0 therefore produces just that
                    // message, not an empty string.
                    if(sutil.sCheckUPSStatus(ssUPS_IP,131072) == 0)
                      {
                      	if (tmpString.equals(""))
                      		tmpString = magetResourceMsg("EVENT_NO_OUT");
                    		else
                    		{
                       		tmpString = tmpString+ ",";
                       	 	tmpString = tmpString + magetResourceMsg("EVENT_NO_OUT");
                    		}
                      }
                   }
		   return tmpString;           /*The string developed above - may be empty */
        }

        /** Function magetStatusStringSMR
	 *  PURPOSE:	Returns String of SMR status
	 *  @param	ssUPS_IP   Status word to be parsed for alarms / warnings/ errors
	 *  @return String
     	*/
        static String   magetStatusStringSMR(int ssUPS_IP)
        {
         // Same scheme as magetStatusStringATS, but with a different bit table for the system
         // word.
         String tmpString = "";
 	 // Bit 1 means communication lost, and it suppresses all the other messages.
 	 if(sutil.sCheckUPSStatus(ssUPS_IP,1) == 1) 
            tmpString = magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
         else
         {
              // Integer.MIN_VALUE is the sign bit, so any negative status word includes the
              // battery-low message. That message is always first when present.
              if(sutil.sCheckUPSStatus(ssUPS_IP,Integer.MIN_VALUE) == 1) 
                   tmpString = magetResourceMsg("EVENT_SYSTEM_BATTERY_LOW");
     		if(sutil.sCheckUPSStatus(ssUPS_IP,536870912) == 1)
                {
            	 if(tmpString.equals(""))
                      tmpString = magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
                    else
                    {
                       tmpString = tmpString + ",";
                       tmpString = tmpString + magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
                    }
      		}
     		if(sutil.sCheckUPSStatus(ssUPS_IP,268435456) == 1)
                {
             		if(tmpString.equals(""))
                      		tmpString = magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATUREH");
                    	else
                    	{
                       	 tmpString = tmpString + ",";
                       	 tmpString = tmpString + magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
                    }
     		}  
                if(sutil.sCheckUPSStatus(ssUPS_IP,134217728) == 1)
                {
             		if(tmpString.equals(""))
                      		tmpString = magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
                    		else
                    		{
                       		 tmpString = tmpString + ",";
                       	 	 tmpString = tmpString + magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
                    		}
     		}
                if(sutil.sCheckUPSStatus(ssUPS_IP,33554432) == 1)
                {
             		if(tmpString.equals(""))
                      		tmpString = magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
                    		else
                    		{
                       		 tmpString = tmpString + ",";
                       	 	 tmpString = tmpString + magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
                    		}
     		}
                if(sutil.sCheckUPSStatus(ssUPS_IP,8) == 1)
                {
             		if(tmpString.equals(""))
                      		tmpString = magetResourceMsg("EVENT_SYSTEM_INVERTER_WARNFAULT");
                    		else
                    		{
                       		 tmpString = tmpString + ",";
                       	 	 tmpString =tmpString + magetResourceMsg("EVENT_SYSTEM_INVERTER_WARNFAULT");
                    		}
		}
		if(sutil.sCheckUPSStatus(ssUPS_IP,4) == 1)
                {
             		if(tmpString.equals(""))
                      		tmpString = magetResourceMsg("EVENT_SYSTEM_STS_WARNFAULT");
                    		else
                    		{
                       		 tmpString = tmpString + ",";
                       	 	 tmpString = tmpString + magetResourceMsg("EVENT_SYSTEM_STS_WARNFAULT");
                    		}
		}
                if(sutil.sCheckUPSStatus(ssUPS_IP,2) == 1)
                {
             		if(tmpString.equals(""))
                      		tmpString = magetResourceMsg("EVENT_SYSTEM_RECTIFIER_WARNFAULT");
                    		else
                    		{
                       		 tmpString = tmpString + ",";
                       	 	 tmpString = tmpString + magetResourceMsg("EVENT_SYSTEM_RECTIFIER_WARNFAULT");
                    		}
		}
              	}
		return tmpString;           /*The string developed above - may be empty */
        }
    static public final String  MODEL_SERIAL_CONNECTOR = "_";        /** Model number and serial number connecting string */
    /**
     * Shared instance used by static code that needs an instance method, for example
     * setMenuMnemonic calling filterMenuMnemonic.
     */
    static public mautil tool = new mautil();

    static int cclX = 0;
    static int cclY = 0;
    static int cclXadd = 2;
    static int cclYadd = 2;
    static int cclTimer = 0;

    /**
     * Receives the event text built by the last magetEventLogData call. The parsers return only a
     * status code and leave their results in these static fields, so a caller must read them
     * before parsing the next line.
     */
    static String schType;
    /**
     * The time column of the last parsed event or data line, copied verbatim.
     */
    static String timeString;
    static String tmpString1;
    static String tmpString2;
    static String tmpString3;
    static String tmpString4;
    static String tmpString5;
    /**
     * Reused across parsers. After magetEventLogData it holds the event id, raised by 60 for the
     * two special model families handled in getEventLogText. After magetDataLogData it holds the
     * load column.
     */
    static int schWeek;
    static int schYear;
    static int schMonth;
    static int schDay;
    static int schHour;
    static int schMin;
    static int schSec;
    /**
     * After magetDataLogData this holds the temperature column.
     */
    static int schFreq;
    static int schOutletNo;
    /**
     * Voltage readings from magetDataLogData. For protocol 21 they are ten times the logged value,
     * for example 220.5 becomes 2205. For every other protocol they are the logged integers.
     */
    static int IN_VR;
    static int IN_VT;
    static int IN_VS;
    static int OUT_VR;
    static int OUT_VT;
    static int OUT_VS;
    static int PROTOCOL;
    /**
     * Battery voltage and frequencies are kept as floats. IN_F is 999.0 for protocols whose
     * frequency column is treated as output frequency.
     */
    static float BATT_V;
    static float IN_F;
    static float OUT_F;
    /**
     * Optional trailing columns of a data-log line. 999.0 is assigned when the line is too short
     * or the column does not parse.
     */
    static float BATT2_V;
    static float BPS_F;
    static float BPS_VR;
    static float BPS_VS;
    static float BPS_VT;
    /**
     * Port and UPS name columns of the last data-log line.
     */
    static String PORTNAME;
    static String UPSNAME;

    /**
     * Same text that addString puts between parts, whereas the status builders join their parts
     * with a bare comma.
     */
    public static final String SEPERATOR = ", ";
	/**
	 * Status codes here are bit masks tested through sutil.sCheckUPSStatus, and the resulting text
	 * lists every set bit as a localized message.
	 *
	 * Messages appear in the order of the checks below, joined by "," with no space. Reordering
	 * the checks changes the displayed text.
	 */
	public static String magetStatusString(int iStatus)
	{
		String tmpString = "";
		// A failed UPS is tested first, so its message always leads the list when set.
		if(sutil.sCheckUPSStatus(iStatus, 1)==1)
		{
			tmpString = magetResourceMsg("Dialog_Status_UPSFail");
		}
		if(sutil.sCheckUPSStatus(iStatus, 128)==1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_RC_COVER_OPEN");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_RC_COVER_OPEN");
			}
		}
		// The sign bit reports a missing module. Any negative status word shows this text.
		if(sutil.sCheckUPSStatus(iStatus, Integer.MIN_VALUE)==1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("UPSStatusNoModule");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("UPSStatusNoModule");
			}
		}
		// Each block below appends its text with a bare comma. The order of these tests is the
		// order of the messages in the result.
		if(sutil.sCheckUPSStatus(iStatus, 32)==1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Dialog_Status_ACFail");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Dialog_Status_ACFail");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 2)==1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Dialog_Status_BatLow");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Dialog_Status_BatLow");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 4) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Dialog_Status_Overload");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Dialog_Status_Overload");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 2048) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_BatNotEngaged");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_BatNotEngaged");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 4096) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_LoadTooHigh");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_LoadTooHigh");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 8192) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_LoadUnbalance");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_LoadUnbalance");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 1024) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_PhaseWrong");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_PhaseWrong");
			}
		}
		// WarningStat
		if(sutil.sCheckUPSStatus(iStatus, 16384) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_InternalWarn");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_InternalWarn");
			}
		}
		// Only one message comes out of this else-if chain. Abnormal bypass (65536) wins over
		// bypass with no output (32768), which wins over plain bypass, which wins over output off
		// (8). Plain bypass also shows when bit 64 is clear but the view buffer is not 3 and
		// Variables.OutputStatusData is 13, the code checkLayout5GroupStatus sets for bit 0x40
		// when its higher output bits are clear.
		if(sutil.sCheckUPSStatus(iStatus, 65536) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_BypassAbnormal");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_BypassAbnormal");
			}
		}
		// OutputStat and BypassStat
		else if(sutil.sCheckUPSStatus(iStatus, 32768) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_RC_BYPASS_NO_OUTPUT");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_RC_BYPASS_NO_OUTPUT");
			}
		}
		else if(sutil.sCheckUPSStatus(iStatus, 64) == 1 || 
				(Manager2.ViewBuffer != 3 && Variables.OutputStatusData == 13))
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Dialog_Status_Bypass");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Dialog_Status_Bypass");
			}
		}
		else if(sutil.sCheckUPSStatus(iStatus, 8) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("StatusUpsOutputOff");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("StatusUpsOutputOff");
			}
		}
		// Tests after the bypass chain run regardless of which bypass message was chosen.
		if(sutil.sCheckUPSStatus(iStatus, 256)==1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("MainLayout2AVRMode");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("MainLayout2AVRMode");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 512)==1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("MainLayout5UPSStatus5");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("MainLayout5UPSStatus5");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 2097152) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_EpoActive");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_EpoActive");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 4194304) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_ModuleUnLock");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_ModuleUnLock");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 8388608) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_IPNLoss");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_IPNLoss");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 16777216) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_LinePhaseErr");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_LinePhaseErr");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 33554432) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_OverChg");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_OverChg");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 67108864) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_BatReverse");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_BatReverse");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 134217728) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_FanLock");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_FanLock");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 268435456) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_ChgFail");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_ChgFail");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 262144) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("EP_Contrary");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("EP_Contrary");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 536870912) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_ErrorLocation");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_ErrorLocation");
			}
		}	
		if(sutil.sCheckUPSStatus(iStatus, 1073741824) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_TurnOnAbnormal");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_TurnOnAbnormal");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 1048576) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("Warning_RedundantLoss");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("Warning_RedundantLoss");
			}
		}
		if(sutil.sCheckUPSStatus(iStatus, 131072) == 1)
		{
			if(tmpString.equals(""))
				tmpString = magetResourceMsg("MainLayout5UPSStatus6");
			else
			{
				tmpString += ",";
				tmpString += magetResourceMsg("MainLayout5UPSStatus6");
			}
		}

		// Communication loss assigns instead of appending, so it discards every message gathered
		// above and becomes the whole result.
		if(sutil.sCheckUPSStatus(iStatus, 16) == 1)
		{
			tmpString = magetResourceMsg("Dialog_Status_CommLost");

		}
		// When no bit matched, the result is the localized normal text, which combineStatusString
		// later recognises and replaces.
		if(tmpString.equals("")==true)
		{
			tmpString = magetResourceMsg("Dialog_Status_Normal");
		}
		return tmpString;
	}

	/**
	 * modeList must contain Integer objects. Anything else fails the cast in the loop below.
	 */
	public static String magetExtendStatusString(int iStatus, int extendStatus, List modeList)
	{
		// The int extendStatus widens to long, so this calls the overload below with working mode
		// -1. getWorkingModeString maps -1 to no text, so only status and extended-bit text come
		// back.
		String ret = magetExtendStatusString(iStatus, extendStatus, -1);

		String sMode = "";
		// A mode whose text already occurs in sMode is skipped, so a list of 4, 4, 1 yields the
		// battery text once, then ", " and the standby text.
		for(Iterator it=modeList.iterator(); it.hasNext(); )
		{
			Integer workingModeInt = (Integer) it.next();
			int workingMode = workingModeInt.intValue();
			String newMode = getWorkingModeString(workingMode);
			if( !"".equals(newMode) && sMode.indexOf(newMode, 0) == -1)
			{
				sMode = addString(sMode, newMode);
			}
		}
		// If the base text is exactly the normal text, the mode text replaces it; otherwise it is
		// appended after ", ".
		ret = combineStatusString(ret, sMode);
		
		return ret;
	}
	
	public static String magetExtendStatusString(int iStatus, long extendStatus, int workingMode)
	{
		// Starts from the plain status text, which is the normal text when no bit is set.
		String ret = magetStatusString(iStatus);

		// On communication loss the plain status text is returned at once, with no extended or
		// working-mode text added.
		if(sutil.sCheckUPSStatus(iStatus, 16) == 1)
		{
			return ret;
		}
		
		String sExtendStatus = "";
		// Every key of ConvertEpID.extendStatusToEpId is a Long bit mask. Each mask set in
		// extendStatus is mapped to an event id and then to that id's resource text, and the
		// message order follows the map's iteration order.
		for(Iterator it=ConvertEpID.extendStatusToEpId.keySet().iterator(); it.hasNext(); )
		{
			Long statusDefineL = (Long) it.next();
			long statusDefine = statusDefineL.longValue();
			
			if(sutil.sCheckUPSStatus(extendStatus, statusDefine) == 1)
			{
				int epId = ConvertEpID.getEpIdFromExtendStatus(statusDefine);
				if(sExtendStatus.equals("")==false)
					sExtendStatus += ",";
				sExtendStatus += magetResourceMsg(ResConstants.getEPEventResID(epId));
			}
		}
		ret = combineStatusString(ret, sExtendStatus);
		
		// A mode with no text leaves ret unchanged because combineStatusString ignores empty
		// input.
		String sWorkingMode = getWorkingModeString(workingMode);
		ret = combineStatusString(ret, sWorkingMode);
		
		return ret;
	}
	
	/**
	 * Merges two texts. An empty second text leaves the first untouched. The normal text is
	 * replaced outright by the second text, and anything else gets ", " and the second text
	 * through addString.
	 */
	private static String combineStatusString(String status1, String status2)
	{
		String ret = status1;
		if( ! "".equals(status2) )
		{
			if(ret.equals(magetResourceMsg("Dialog_Status_Normal")))
			{
				ret = status2;
			}
			else
			{
				ret = addString(ret, status2);
			}
		}
		
		return ret;
	}
	
	/**
	 * Maintains Variables.NoModule from the module bits. Only protocols 6, 8 and 17 are checked;
	 * for any other protocol, and when the status word has communication loss (bit 16), the flag
	 * is cleared.
	 */
	public void checkNoModule( int protocol, int status)
	{
		if(!(protocol == 6) && !(protocol == 8)
				 && !(protocol == 17) )
		{
			clearNoModule();
			return;
		}

		if(sutil.sCheckUPSStatus(status, 16) == 1)
		{
			clearNoModule();
			return;
		}
		
		
		// The module bit word for the selected port is read from item 726 in the current view
		// buffer.
		int moduleStatus = mautil.magetDataInt(Manager2.osName, 
				726, Manager2.selPortIndex, Manager2.ViewBuffer);

		if(protocol == 6)
		{
			// keep the low six module bits only
			moduleStatus = moduleStatus & 0x3F;
		}
		else if( (protocol == 8) || (protocol == 17) )
		{
			// Protocols 8 and 17 keep eight bits. Bit i is then cleared when item 731 for index i
			// reads 0, so 0xFF with indices 0 and 1 reading 0 becomes 0xFC.
			moduleStatus = moduleStatus & 0xFF;
			for(int i=0; i<8; ++i)
			{
				int tmpInt2 = mautil.magetUPSInfoInt(Manager2.osName, 
						731, 
						Manager2.selPortIndex,i,-1,Manager2.ViewBuffer);

				if(tmpInt2 == 0)
				{
					moduleStatus = (moduleStatus & (~(1<<i)));
				}
			}	
		}
		
		// No bit left means no module. For example, protocol 6 with a word of 0x40 masks to 0 and
		// sets the flag.
		if(moduleStatus == 0)
		{
			setNoModule();
		}
		else
		{
			clearNoModule();
		}
	}
	
	/**
	 * Sets the flag only on a change from 0 to 1, so repeated checks do not repeat the server
	 * write.
	 */
	private void setNoModule()
	{
		if(Variables.NoModule != 0)
			return;

		Variables.NoModule = 1;
		
		int groupID = 723;
		int groupInt = 1;
		long groupLong = -1L;
		String groupArray = "";
		// Writes the value 1 to item 723 for the selected port and UPS in the current view buffer.
		mautil.masetUPSInfoData(Manager2.osName, 
				groupID, groupInt, groupArray, groupLong, 
		Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
	}
	
	/**
	 * Clears the flag only on a change from 1 to 0, again limiting the server write to real
	 * changes.
	 */
	private void clearNoModule()
	{
		if(Variables.NoModule != 1)
			return;
		
		Variables.NoModule = 0;

		int groupID = 723;
		int groupInt = 1;
		long groupLong  = -1L;
		String groupArray = "";
		mautil.masetUPSInfoData(Manager2.osName, 
				groupID, groupInt, groupArray, groupLong, 
		Manager2.selPortIndex, Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
	}
	
	/**
	 * Only modes 4, 1, 7 and 8 have text. Any other value, including the -1 used by
	 * magetExtendStatusString, gives the empty string, which addString and combineStatusString
	 * then ignore.
	 */
	private static String getWorkingModeString(int workingMode) 
	{
		String ret = "";
        switch(workingMode)
        {
	        case 4 :
	        {
	        	ret = magetResourceMsg("StatusOutputOnBattery");
	            break;
	        }
	        case 1 :
	        {
	        	ret = magetResourceMsg("MainLayout5Standby");
	        	break;
	        }
	        case 7:
	        {
	        	ret = magetResourceMsg("MainLayout5OnConverter");
	        	break;
	        }
	        case 8:
	        {
	        	ret = magetResourceMsg("MainLayout5OnECO");
	        	break;
	        }
	        default:
	        	break;
        }
        
        return ret;
	}
	
	/**
	 * Appends the resource text for resKey using addString's rules.
	 */
	private String addResString(String message, String resKey) 
	{
		return addString(message, magetResourceMsg(resKey));
	}

	/**
	 * Empty parts are dropped instead of joined. ("", "A") gives "A", ("A", "") gives "A", and
	 * ("A", "B") gives "A, B". A null part throws on equals.
	 */
	private static String addString(String message, String newPart) 
	{
		if(message.equals("") == true)
			return newPart;
		else if(newPart.equals("") == true)
			return message;
		else
			return	message + ", " + newPart;
	}

	/**
	 * language indexes SPreferenceClass.locales, and an index outside that array throws before the
	 * bundle is loaded.
	 */
	static void masetLanguage( int language )
	{
		Manager2.currentLocale = SPreferenceClass.locales[language];
		try
		{
			// Loads the pelrenex.ExMessage bundle for the chosen locale. If it is missing, an
			// error dialog shows the exception and Manager2.resManager keeps its previous bundle.
			Manager2.resManager = ResourceBundle.getBundle("pelrenex.ExMessage", Manager2.currentLocale);
		}
		catch ( MissingResourceException mre ) 
		{
			JOptionPane.showMessageDialog(
				Manager2.f,
				mre.toString(),
				SVersionClass.getProductName(),
				JOptionPane.ERROR_MESSAGE					
			);
		}
	}

	/**
	 * Records nEventID as the latest event, after moving the current latest event and its time
	 * into the previous-event items. Every read and write uses buffer 0.
	 */
	public static void mawriteLastEvent( int nEventID, int portIndex, int upsIndex ){
		// A portIndex of -1 applies the update to every configured port and every UPS on it; any
		// other value updates just the given port and UPS.
		if
			( portIndex == -1 )
		{
			// Item 2201 bounds the port loop, and only values from 1 to 5 are accepted. Outside
			// that range nothing is written.
			int portNo = magetDataInt(Manager2.osName,2201 ,-1,0);
			if
				(portNo>0 && portNo<=5)
			{
				for
					(int i = 0; i<portNo; i++ )
				{
					// Item 2209 maps the loop position to the real port index. A -1 there means
					// the position is unused and is skipped.
					int iPortIndex = mautil.magetDataInt(Manager2.osName, 
							2209,
							i,0);
					if(iPortIndex != -1)
					{
						// Item 2203 gives the number of UPS units on that port.
						int upsNo = mautil.magetDataInt(Manager2.osName, 2203,
								iPortIndex,0);
						for( int j=0; j<upsNo; j++)
						{
							//store the last event to the last last event id and time
							int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 706,
									iPortIndex, j, -1, 0);
							// The current id in item 706 is copied to item 705 before 706 is
							// overwritten. Swapping these steps would lose the previous event.
							mautil.masetUPSInfoData(Manager2.osName, 705,
									tmpInt, "", -1l,iPortIndex,j,-1,0);

							
							// The time is shifted the same way: item 710 is copied to item 709
							// before the new time goes into 710.
							long tmpLong = mautil.magetUPSInfoLong(Manager2.osName, 710,
									iPortIndex,j,0);
							mautil.masetUPSInfoData(Manager2.osName, 709,
									-1, "", tmpLong,iPortIndex,j,-1,0);

							//write the last event id and time
							mautil.masetUPSInfoData(Manager2.osName, 706,
									nEventID, "", -1l,iPortIndex,j,-1,0);
							// The stored time is the current wall clock in milliseconds since the
							// epoch.
							mautil.masetUPSInfoData(Manager2.osName, 710,
									-1, "", System.currentTimeMillis(),iPortIndex,j,-1,0);
						}
					}
				}
				
			}
		}
		else
		{
			//store the last event to the last last event id and time
			int tmpInt = mautil.magetUPSInfoInt(Manager2.osName, 706,
					portIndex, upsIndex, -1, 0);
			// Single-UPS path with the same order: previous id, previous time, new id, new time.
			mautil.masetUPSInfoData(Manager2.osName, 705,
					tmpInt, "", -1l,portIndex,upsIndex,-1,0);

			
			long tmpLong = mautil.magetUPSInfoLong(Manager2.osName, 710,
					portIndex,upsIndex,0);
			mautil.masetUPSInfoData(Manager2.osName, 709,
					-1, "", tmpLong,portIndex,upsIndex,-1,0);

			//write the last event id and time
			mautil.masetUPSInfoData(Manager2.osName, 706,
					nEventID, "", -1l,portIndex,upsIndex,-1,0);
			mautil.masetUPSInfoData(Manager2.osName, 710,
					-1, "", System.currentTimeMillis(),portIndex,upsIndex,-1,0);
		}
	}
	
	/**
	 * Returns the localized text for a key, or null when the key is missing from the bundle.
	 * Callers that call equals or length on the result need the key to exist.
	 */
	public static String magetResourceMsg( String string )
	{
		String cclReturn = null;
		try
		{
			cclReturn = Manager2.resManager.getString( string );
		}
		catch ( MissingResourceException mre )
		{
			cclReturn = null;
		}
		
		return cclReturn;
	}

    /**
     * Parse an event log line string.
     * Format: <ID>  <date>  <time>  <text>, the text holding ...]...[<port name>,<UPS>,<module index>,<fault code>]
     *
     * @param string the event log string buffer
     * @return -1: error occurred; 1: successful
     */
    public static int magetEventLogData(String string) {
        // Starts as success, and any field that fails below marks the whole line as failed.
        int cclReturn = 1;
        if (string == null) return -1;
        if (string.equals("")) return -1;
        // find delimiter positions
        int first = string.indexOf(" ");
        // Fields are separated by two characters, so each search starts two past the previous
        // separator and each substring skips two. For "5  D  T  X" this gives id "5", date "D",
        // time "T" and text "X".
        int second = string.indexOf(" ", first + 2);
        int three = string.indexOf(" ", second + 2);
        // The fields are cut only when all three separators were found.
        if ((first == -1) || (second == -1) || (three == -1)) cclReturn = -1;
        if (cclReturn != -1) {
            // parse data into fields
            // <ID> <date> <time> <text>, text=...[<port name>,<UPS>,<module index>,<fault code>]
            String strID = string.substring(0, first); // ID
            String strDate = string.substring(first + 2, second); // date
            String strTime = string.substring(second + 2, three); // time
            String strText = string.substring(three + 2, string.length()); // text
            try {
                // The event id goes into schWeek. A non-numeric id or a value outside 0 to 190
                // marks failure, but the other fields are still parsed.
                schWeek = Integer.parseInt(strID);
            } catch (NumberFormatException nfe) { cclReturn = -1; }
            if ((schWeek < 0) || (schWeek >= 191)) cclReturn = -1;
            // date
            schDay = -1;
            // Date and time fields are reset to -1 before each parse, so a failed parse leaves -1
            // instead of values from an earlier line.
            schMonth = -1;
            schYear = -1;
            // getDateData and getTimeData are called on an instance here, but their results are
            // read back from the static sutil fields.
            sutil sutl = new sutil();
            if (sutl.getDateData(1, strDate) == 1) {
                schYear = sutil.sutilYear;
                schMonth = sutil.sutilMonth;
                schDay = sutil.sutilDay;
            } else cclReturn = -1; // error
            // time
            schSec = -1;
            schMin = -1;
            schHour = -1;
            // The time is parsed the same way, and the raw time text is kept only when it parses.
            if (sutl.getTimeData(strTime) == 1) {
                schHour = sutil.sutilHour;
                schMin = sutil.sutilMin;
                schSec = sutil.sutilSec;
                // keep time string for later use
                timeString = strTime;
            } else cclReturn = -1; // error
            // parse event description
            // [<port name>,<UPS>,<module index>,<fault code>] after the first ']'
            int tmpInt = strText.indexOf("]", 1);
            // The bracket group is the first '[' after the first ']' found from position 1, which
            // skips a leading bracketed prefix. "[A]x[COM1,UPS1,2,07]" gives port COM1, UPS UPS1,
            // module 2 and fault code 07.
            first = strText.indexOf("[", tmpInt + 1);
            second = strText.indexOf(",", first + 1);
            three = strText.indexOf(",", second + 1);
            int four = strText.indexOf(",", three + 1);
            int five = strText.indexOf("]", four + 1);
            if ((first == -1) || (second == -1) || (three == -1) || (four == -1) || (five == -1)) {
                cclReturn = -1;
            } else {
                String strPort = strText.substring(first + 1, second); // port name
                String strUPS = strText.substring(second + 1, three); // UPS
                try {
                    // A non-numeric module index becomes -1, which getEventLogText treats as
                    // having no module.
                    tmpInt = Integer.parseInt(strText.substring(three + 1, four));
                } catch (Exception e) { tmpInt = -1; }
                String strFaultCode = strText.substring(four + 1, five);
                // getEventLogText may add 60 to schWeek as a side effect for names of the two
                // special model families, so schWeek is read after this call.
                schType = getEventLogText(schWeek, strPort, strUPS, strFaultCode, tmpInt);
            }
        } // end of CCL RETURN
        return cclReturn;
    } // end of magetEventLogData

	/**
	 * Static helpers for turning UPS event data into localized log text.
	 *
	 * Builds the text of a UPS event log entry from an event id, a port,
	 * a UPS name and a fault code.
	 */
	static String getEventLogText(int iEventID, String strUPSPort,
			String strUPSName, String strFaultCode, int iModuleNo)
	{
		// strTempPort is the "UPS in port" text that replaces the placeholder in the message.
		String strReturn = "";
		String strText = "";
		String strTempPort = "";

		// The port text is built only when both port and UPS name are non-empty. For event 16 with
		// a module number from 1 to 6, the module label and number are placed between the name and
		// the in-port text.
		if (!strUPSPort.equals("") && !strUPSName.equals(""))
		{
			if(iEventID == 16
					&& iModuleNo > 0 && iModuleNo <= 6)
			{
				strTempPort = strUPSName + mautil.magetResourceMsg("ModuleName") + String.valueOf(iModuleNo);
				strTempPort += mautil.magetResourceMsg("EVENT_UPSINPORT");
				strTempPort += strUPSPort;
			}
			else
			{
				strTempPort = strUPSName + mautil.magetResourceMsg("EVENT_UPSINPORT");
				strTempPort += strUPSPort;
			}
		}
		else
			strTempPort = "";

		// Names containing either of the two model words tested here use the offset table in the
		// else branch; every other name uses the tables below.
		if (strUPSName.indexOf("TPS") == -1 && strUPSName.indexOf("MATRIX") == -1)
		{
			// Ids 15 and 17 are handled before the switch. All ids go through magetResourceMsg, so
			// a missing key makes strText null.
			if (iEventID == 15)
				strText = mautil.magetResourceMsg("EVENT_MONITOR_BOOT");
			else if (iEventID == 17)
				strText = mautil.magetResourceMsg("EVENT_AGENTSTOP");
			else
			{
				// An id without a case reaches the default, which asks
				// ResConstants.getEPEventResID for the key.
				switch (iEventID)
				{
					case 0:
						strText = mautil.magetResourceMsg("EVENT_POWER_FAILURE");
						break;
					case 1:
						strText = mautil.magetResourceMsg("EVENT_BATTERY_LOW");
						break;
					case 2:
						strText = mautil.magetResourceMsg("EVENT_SHUTDOWN");
						break;
					case 3:
						strText = mautil.magetResourceMsg("EVENT_POWER_RESTORE");
						break;
					case 4:
						strText = mautil.magetResourceMsg("EVENT_COMM_LOST");
						break;
					case 5:
						strText = mautil.magetResourceMsg("EVENT_COMM_NORMAL");
						break;
					case 6:
						strText = mautil.magetResourceMsg("EVENT_OVERLOAD");
						break;
					case 7:
						strText = mautil.magetResourceMsg("EVENT_OUTPUT_NORMAL");
						break;
					case 8:
						strText = mautil.magetResourceMsg("EVENT_BATTERY_EXHAUST");
						break;
					case 9:
						strText = mautil.magetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
						break;
					case 10:
						strText = mautil.magetResourceMsg("EVENT_BYPASS");
						break;
					case 11:
						strText = mautil.magetResourceMsg("EVENT_ON_BATTERY");
						break;
					case 12:
						strText = mautil.magetResourceMsg("EVENT_TEST_PASSED");
						break;
					case 13:
						strText = mautil.magetResourceMsg("EVENT_TEST_FAILED");
						break;
					case 14:
						strText = mautil.magetResourceMsg("EVENT_TEST_ABORTED");
						break;
					case 16:
						strText = mautil.magetResourceMsg("EP_UPSFail");
						// A non-empty fault code is appended as "(", the fault-code label, the
						// code and ")".
						if (strFaultCode != null && !strFaultCode.equals(""))
						{
							strText += "(";
							strText += mautil.magetResourceMsg("Warning_faultcode");
							strText += strFaultCode;
							strText += ")";
						}
						break;
					case 18:
						strText = mautil.magetResourceMsg("EVENT_SHUTDOWNBYOTHER");
						break;
					case 19:
						strText = mautil.magetResourceMsg("EVENT_DAYCLOSE");
						break;
					case 20:
						strText = mautil.magetResourceMsg("EVENT_WEEKCLOSE");
						break;
					case 21:
						strText = mautil.magetResourceMsg("EVENT_TESTSTART");
						break;
					case 22:
						strText = mautil.magetResourceMsg("EVENT_TESTCANCEL");
						break;
					case 23:
						strText = mautil.magetResourceMsg("EVENT_DAYTESTSTART");
						break;
					case 24:
						strText = mautil.magetResourceMsg("EVENT_DAYTESTCANCEL");
						break;
					case 25:
						strText = mautil.magetResourceMsg("EVENT_DAYTESTEND");
						break;
					case 27:
						strText = mautil.magetResourceMsg("EVENT_MONTHTESTCANCEL");
						break;
					case 26:
						strText = mautil.magetResourceMsg("EVENT_MONTHTESTBEGIN");
						break;
					case 28:
						strText = mautil.magetResourceMsg("EVENT_MONTHTESTEND");
						break;
					case 29:
						strText = mautil.magetResourceMsg("EVENT_LOADHIGH");
						break;
					case 30:
						strText = mautil.magetResourceMsg("EVENT_LOADUNBANLANCE");
						break;
					case 31:
						strText = mautil.magetResourceMsg("EVENT_PHASEWRONG");
						break;
					case 32:
						strText = mautil.magetResourceMsg("EVENT_BATNOTENGAGED");
						break;
					case 33:
						strText = mautil.magetResourceMsg("EVENT_INTERNALWARN");
						break;
					case 34:
						strText = mautil.magetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
						break;
					case 35:
						strText = mautil.magetResourceMsg("EVENT_COVER_OPEN");
						break;
					case 36:
						strText = mautil.magetResourceMsg("EVENT_BYPASS_ABNORMAL");
						break;
					case 37:
						strText = mautil.magetResourceMsg("Warning_EpoActive");
						break;
					case 38:
						strText = mautil.magetResourceMsg("Warning_ModuleUnLock");
						break;
					case 39:
						strText = mautil.magetResourceMsg("Warning_IPNLoss");
						break;
					case 40:
						strText = mautil.magetResourceMsg("Warning_LinePhaseErr");
						break;
					case 41:
						strText = mautil.magetResourceMsg("Warning_OverChg");
						break;
					case 42:
						strText = mautil.magetResourceMsg("Warning_BatReverse");
						break;
					case 43:
						strText = mautil.magetResourceMsg("Warning_FanLock");
						break;
					case 44:
						strText = mautil.magetResourceMsg("Warning_ChgFail");
						break;
					case 45:
						strText = mautil.magetResourceMsg("Warning_ErrorLocation");
						break;
					case 46:
						strText = mautil.magetResourceMsg("Warning_TurnOnAbnormal");
						break;
					case 47:
						strText = mautil.magetResourceMsg("Warning_RedundantLoss");
						break;
					case 48:
						strText = mautil.magetResourceMsg("EP_Contrary");
						break;

					case 183:
						strText = mautil.magetResourceMsg("EVENT_OVERLOAD_ALARM");
						break;
					case 184:
						strText = mautil.magetResourceMsg("EVENT_OVER_CURRENT");
						break;
					case 186:
						strText = mautil.magetResourceMsg("EVENT_OVERLOAD_FAULT");
						break;
					case 187:
						strText = mautil.magetResourceMsg("EVENT_STICK_FAULT");
						break;
					case 188:
						strText = mautil.magetResourceMsg("EVENT_OVER_TEMP");
						break;
					case 189:
						strText = mautil.magetResourceMsg("EVENT_NO_OUT");
						break;

					case 190:
						strText = mautil.magetResourceMsg("EVENT_BUZZER_SILENCE");
						break;

					case 177:
						strText = mautil.magetResourceMsg("EVENT_S1_VOLT_OUT");
						break;

					case 178:
						strText = mautil.magetResourceMsg("EVENT_S1_FREQ_OUT");
						break;

					case 179:
						strText = mautil.magetResourceMsg("EVENT_S1_UNSTABLE");
						break;

					case 180:
						strText = mautil.magetResourceMsg("EVENT_S2_VOLT_OUT");
						break;

					case 181:
						strText = mautil.magetResourceMsg("EVENT_S2_FREQ_OUT");
						break;

					case 182:
						strText = mautil.magetResourceMsg("EVENT_S2_UNSTABLE");
						break;

					case 185:
						strText = mautil.magetResourceMsg("EVENT_EPO_ACTIVE");
						break;

					case 130:
						strText = mautil.magetResourceMsg("EP_EMDTempHighSMS");
						break;

					case 131:
						strText = mautil.magetResourceMsg("EP_EMDTempLowSMS");
						break;

					case 132:
						strText = mautil.magetResourceMsg("EP_EMDHumHighSMS");
						break;

					case 133:
						strText = mautil.magetResourceMsg("EP_EMDHumLowSMS");
						break;

					case 134:
						strText = mautil.magetResourceMsg("EP_EMDAlarm1ActiveSMS");
						break;

					case 135:
						strText = mautil.magetResourceMsg("EP_EMDAlarm2ActiveSMS");
						break;

					case 136:
						strText = mautil.magetResourceMsg("EP_EMDTempNotHighSMS");
						break;

					case 137:
						strText = mautil.magetResourceMsg("EP_EMDTempNotLowSMS");
						break;

					case 138:
						strText = mautil.magetResourceMsg("EP_EMDHumNotHighSMS");
						break;

					case 139:
						strText = mautil.magetResourceMsg("EP_EMDHumNotLowSMS");
						break;

					case 140:
						strText = mautil.magetResourceMsg("EP_EMDAlarm1InactiveSMS");
						break;

					case 141:
						strText = mautil.magetResourceMsg("EP_EMDAlarm2InactiveSMS");
						break;

					case 201:
						strText = mautil.magetResourceMsg("MSG_ONMANUALBYPASS");
						break;
					case 202:
						strText = mautil.magetResourceMsg("MSG_BATTERYDISCONNECT");
						break;
					case 203:
						strText = mautil.magetResourceMsg("MSG_SHUTDOWNIMMINENT");
						break;
					case 204:
						strText = mautil.magetResourceMsg("MSG_BATTERYTESTFAILED");
						break;
					case 205:
						strText = mautil.magetResourceMsg("MSG_SERVICEBATTERY");
						break;
					case 206:
						strText = mautil.magetResourceMsg("MSG_UTILITYNOTPRESENT");
						break;
					case 207:
						strText = mautil.magetResourceMsg("MSG_BYPASSNOTAVAILABLE");
						break;
					case 208:
						strText = mautil.magetResourceMsg("MSG_ACOVERVOLTAGE");
						break;
					case 209:
						strText = mautil.magetResourceMsg("MSG_ACUNDERVOLTAGE");
						break;
					case 210:
						strText = mautil.magetResourceMsg("MSG_OVERUNDERFREAUENCY");
						break;
					case 211:
						strText = mautil.magetResourceMsg("MSG_SITEWIRING");
						break;
					case 212:
						strText = mautil.magetResourceMsg("MSG_REMOTEEPO");
						break;
					case 213:
						strText = mautil.magetResourceMsg("MSG_OVERLOADL2");
						break;
					case 214:
						strText = mautil.magetResourceMsg("MSG_OVERLOADL3");
						break;
					case 215:
						strText = mautil.magetResourceMsg("MSG_BATTERYOVERVOLTAGE");
						break;
					case 216:
						strText = mautil.magetResourceMsg("MSG_CHARGERFAILURE");
						break;
					case 217:
						strText = mautil.magetResourceMsg("MSG_INVERTEROVERVOLTAGE");
						break;
					case 218:
						strText = mautil.magetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
						break;
					case 219:
						strText = mautil.magetResourceMsg("MSG_RECTIFIEROVERCURRENT");
						break;
					case 220:
						strText = mautil.magetResourceMsg("MSG_INVERTEROVERCURRENT");
						break;
					case 221:
						strText = mautil.magetResourceMsg("MSG_DCLINKOVERVOLTAGE");
						break;
					case 222:
						strText = mautil.magetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
						break;
					case 223:
						strText = mautil.magetResourceMsg("MSG_INVERTERFAULT");
						break;
					case 224:
						strText = mautil.magetResourceMsg("MSG_RECTIFIERFAULT");
						break;
					case 225:
						strText = mautil.magetResourceMsg("MSG_SHORTCIRCUIT");
						break;
					case 226:
						strText = mautil.magetResourceMsg("MSG_HEATSINKOVERTEMP");
						break;
					case 227:
						strText = mautil.magetResourceMsg("MSG_EEPROMFAULT");
						break;
					case 228:
						strText = mautil.magetResourceMsg("MSG_FANFAILURE");
						break;
					case 229:
						strText = mautil.magetResourceMsg("MSG_DCLINKIMBALANCE");
						break;
					case 230:
						strText = mautil.magetResourceMsg("MSG_BYPASSOVERVOLTAGE");
						break;
					case 231:
						strText = mautil.magetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
						break;
					case 232:
						strText = mautil.magetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
						break;
					case 233:
						strText = mautil.magetResourceMsg("MSG_OUTPUTOFF");
						break;
					case 234:
						strText = mautil.magetResourceMsg("MSG_OUTLET1_ON");
						break;
					case 235:
						strText = mautil.magetResourceMsg("MSG_OUTLET1_OFF");
						break;
					case 236:
						strText = mautil.magetResourceMsg("MSG_OUTLET2_ON");
						break;
					case 237:
						strText = mautil.magetResourceMsg("MSG_OUTLET2_OFF");
						break;
					case 238:
						strText = mautil.magetResourceMsg("SendTestCommand");
						break;
					case 239:
						strText = mautil.magetResourceMsg("EVENT_TEST_ABORTED");
						break;
					case 240:
						strText = mautil.magetResourceMsg("TestResultScheduled");
						break;

					default:
						strText = mautil.magetResourceMsg(ResConstants.getEPEventResID(iEventID));
						break;
				}
			}
		}
		else
		{
			// TPS and MATRIX event ids are looked up with an offset of 60
			schWeek = schWeek + 60;
			// Both the local id and the shared schWeek are raised by 60. A logged 1 becomes 61,
			// which selects the inverter-failure text, and callers of magetEventLogData then see
			// 61 in schWeek.
			iEventID = iEventID + 60;
			switch (iEventID)
			{
				case 61:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_FAILURE");
					break;
				case 62:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_OVERLOADING");
					break;
				case 63:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_FANFAILURE");
					break;
				case 64:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP");
					break;
				case 65:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL");
					break;
				case 66:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF");
					break;
				case 68:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_BUSOVER");
					break;
				case 69:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_BUSUNDER");
					break;
				case 70:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL");
					break;
				case 71:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_OUTPUTSHORT");
					break;
				case 72:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_VOLTLOW");
					break;
				case 73:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_VOLTHIGH");
					break;
				case 74:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE");
					break;
				case 75:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT");
					break;
				case 76:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT");
					break;
				case 77:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_EPO");
					break;
				case 78:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP");
					break;
				case 79:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_SOFTFAIL");
					break;
				case 80:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_EPROMFAILURE");
					break;
				case 81:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT");
					break;
				case 82:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR");
					break;
				case 83:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN");
					break;
				case 84:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR");
					break;
				case 85:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE");
					break;
				case 86:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS");
					break;
				case 87:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_OUTPUT");
					break;
				case 93:
					strText = mautil.magetResourceMsg("EVENT_STS_BYPASSNOUSE");
					break;
				case 95:
					strText = mautil.magetResourceMsg("EVENT_STS_RELAYOPEN");
					break;
				case 96:
					strText = mautil.magetResourceMsg("EVENT_STS_SR1SHORT");
					break;
				case 97:
					strText = mautil.magetResourceMsg("EVENT_STS_SR2SHORT");
					break;
				case 98:
					strText = mautil.magetResourceMsg("EVENT_STS_FAULTMODE");
					break;
				case 99:
					strText = mautil.magetResourceMsg("EVENT_STS_FANFAILURE");
					break;
				case 100:
					strText = mautil.magetResourceMsg("EVENT_STS_EPROMFAILURE");
					break;
				case 102:
					strText = mautil.magetResourceMsg("EVENT_STS_INVERTERNOTUSE");
					break;
				case 103:
					strText = mautil.magetResourceMsg("EVENT_STS_MAINSNOTUSE");
					break;
				case 104:
					strText = mautil.magetResourceMsg("EVENT_STS_OUTPUTOVERLOAD");
					break;
				case 105:
					strText = mautil.magetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT");
					break;
				case 106:
					strText = mautil.magetResourceMsg("EVENT_STS_INVCAPABLIMIT");
					break;
				case 107:
					strText = mautil.magetResourceMsg("EVENT_STS_INVERTERBYPASS");
					break;
				case 108:
					strText = mautil.magetResourceMsg("EVENT_STS_OVERTEMPERATURE");
					break;
				case 109:
					strText = mautil.magetResourceMsg("EVENT_STS_MBSABNORMAL");
					break;
				case 110:
					strText = mautil.magetResourceMsg("EVENT_STS_CONTROLPOWERFAIL");
					break;
				case 112:
					strText = mautil.magetResourceMsg("EVENT_STS_OUTPUTABNORMAL");
					break;
				case 125:
					strText = mautil.magetResourceMsg("EVENT_SYSTEM_BATTERY_LOW");
					break;
				case 126:
					strText = mautil.magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
					break;
				case 127:
					strText = mautil.magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
					break;
				case 128:
					strText = mautil.magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
					break;
				case 129:
					strText = mautil.magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
					break;
				case 157:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_OVERVOLT");
					break;
				case 158:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE");
					break;
				case 159:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN");
					break;
				case 160:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_PROTECTION");
					break;
				case 161:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_FANFAILURE");
					break;
				case 162:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE");
					break;
				case 163:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT");
					break;
				case 164:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP");
					break;
				case 165:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_ACFAULT");
					break;
				case 172:
					strText = mautil.magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
					break;
				case 173:
					strText = mautil.magetResourceMsg("EVENT_INVERTER_LOST");
					break;
				case 174:
					strText = mautil.magetResourceMsg("EVENT_STS_LOST");
					break;
				case 175:
					strText = mautil.magetResourceMsg("EVENT_RECTIFIER_LOST");
					break;
				case 176:
					strText = mautil.magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_RESTORE");
					break;
				// An id not listed here leaves strText empty, and the method then returns the
				// empty string.
				default:
					break;

			}
		}

		if (strText != null && !strText.equals(""))
		{
			// The UPS_NAME placeholder in the message is replaced by the UPS and port text
			String strReplace = mautil.magetResourceMsg("UPS_NAME");
			// The text from the UPS_NAME key marks where the port text goes, and only its first
			// occurrence is replaced. For example, if that text were P, "P lost" would become the
			// port text followed by " lost".
			int iReplacelen = strReplace.length();
			int iIndex = strText.indexOf(strReplace, 0);
			if (iIndex != -1)
			{
				strReturn = strText.substring(0, iIndex)
						+ strTempPort
						+ strText.substring(iIndex + iReplacelen,
								strText.length());
			}
			else
			{
				// Without a placeholder, the port text and a separating space are put in front of
				// the message. With no port text, the message is returned alone.
				if (!"".equals(strTempPort))
					strTempPort = strTempPort + " ";
				strText = strTempPort + strText;
				strReturn = strText;
			}

		}
		return strReturn;
	}

 public static int magetDataLogData(String tmp1String)
 {
  int cclReturn=1;  // 1: parsed, -1: error
  if(tmp1String==null) return -1;
  if(tmp1String.equals("")) return -1;
  // Columns are comma separated in this order: date, time, port, UPS, protocol, three input
  // voltages, three output voltages, battery voltage, input frequency, load and temperature. The
  // first fourteen commas are required, so a valid line has at least fifteen columns.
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
	  // Without a fifteenth comma, the temperature runs to the end of the line; otherwise it stops
	  // at that comma.
	  if(commaIndex15==-1)  // TEMP is the very last column
	  tmp1String_TEMP=tmp1String.substring(commaIndex14+1,tmp1String.length());
	  else
	  tmp1String_TEMP=tmp1String.substring(commaIndex14+1,commaIndex15);
	  // The full split is used only for the optional columns from index 15 onward.
	  String[] items=sutil.splitString(tmp1String,",");
	  schDay=-1;
	  schMonth=-1;
	  schYear=-1;
	  // The date and time are parsed through sutil's static methods, and the results are read from
	  // its static fields as in magetEventLogData.
	  if(sutil.getDateData(1,tmp1String_Date)==1)
	  {
	   schYear=sutil.sutilYear;
	   schMonth=sutil.sutilMonth;
	   schDay=sutil.sutilDay;
	  }
	  else
	  cclReturn=-1;
      schSec=-1;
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
  
      // Port and UPS names are stored as text without checks.
      PORTNAME=tmp1String_Port;
      UPSNAME=tmp1String_UPS;
  
      try{PROTOCOL=Integer.parseInt(tmp1String_Protocol);}
      catch(NumberFormatException nfe)
      {cclReturn=-1;}
      // Protocol 21 logs voltages with decimals and is stored in tenths. Every other protocol's
      // voltage columns must be plain integers.
      if(PROTOCOL==21){
       // Multiplying by 10 and truncating keeps one decimal place: "220.5" becomes 2205, and
       // "220.57" also becomes 2205.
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
       // The protocol-21 branch parses only voltages and battery voltage. Frequency, load,
       // temperature and the optional columns are not touched, so those fields keep whatever the
       // previous line left.
       try{BATT_V=Float.parseFloat(tmp1String_BATT_V);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
      }    else{
       // The int fields are filled by column name, so the parse order here does not matter.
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
       if(PROTOCOL==4 || PROTOCOL==104 || PROTOCOL==12 || PROTOCOL==16)
	      {
	       // these protocols log the output frequency in the IN_F column
	       tmp1String_OUT_F=tmp1String_IN_F;
	       // For these four protocols the value in the frequency column is taken as output
	       // frequency and the input frequency becomes 999. For every other protocol the output
	       // frequency starts at 999 unless column 15 supplies one.
	       tmp1String_IN_F="999";
	      }
       else tmp1String_OUT_F="999";
       try{IN_F=Float.parseFloat(tmp1String_IN_F);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       // The load column is stored in schWeek and the temperature column in schFreq, reusing the
       // schedule fields.
       try{schWeek=Integer.parseInt(tmp1String_LOAD);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       try{schFreq=Integer.parseInt(tmp1String_TEMP);}
       catch(NumberFormatException nfe)
       {cclReturn=-1;}
       // Column index 15, when present, overrides the output frequency chosen above, so a line
       // with sixteen or more columns always takes OUT_F from that column.
       int item_index=15;
       if (item_index<items.length) tmp1String_OUT_F=items[item_index];
       try{OUT_F=Float.parseFloat(tmp1String_OUT_F);}
       catch(NumberFormatException nfe)
	      {cclReturn=-1;}
    
       item_index++;
       // Each further optional column is read only if the line is long enough. A short line, or a
       // value getFloatValue cannot parse, gives 999.0.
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
   * Any parse failure, including a null string, returns 999.0 instead of throwing.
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
   * Integer counterpart of getFloatValue, returning 999 on any failure.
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
    
	public static void maSetTitle(String sPC)
	{
			String managerTitle = "";
			String readOnly = "";
			// The read-only suffix starts with a space and the administrator suffix does not, so
			// the two titles differ in spacing.
			if(Manager2.administrator!=true)
			{
				readOnly=" ("+magetResourceMsg("MainLayout_ReadOnly");				
				readOnly+=")";
			}
			else
			{
				readOnly="("+magetResourceMsg("MainLayout_Administrator");				
				readOnly+=")";
			}
			// The title is built as the title resource, " -- ", the PC name, the role suffix and "
			// --".
			managerTitle=magetResourceMsg("MainLayout_Manager_Title")+" -- ";
			managerTitle+=sPC;			
			managerTitle+=readOnly;
			managerTitle+=" --";
			// switch(18) always takes the default branch. That branch swaps the first occurrence
			// of a fixed product word in the title for SVersionClass.getProductName().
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
			
			// When a "1.d" marker is found, it and the three characters before it are replaced by
			// SVersionClass.getVersionNumber().
			int first = 0;
			first = managerTitle.indexOf("1.d", 0);
			if(first!=-1){			
				readOnly = managerTitle.substring(0, first-3);
				readOnly += SVersionClass.getVersionNumber();
				readOnly += managerTitle.substring(first+3, managerTitle.length());		
				managerTitle = readOnly;
			}	
			Manager2.f.setTitle(managerTitle);
}
    
    int maInitMemoryWithoutCFG(int platform)
 {
	// 0 is returned when the server call throws. These configuration wrappers do not touch the
	// failure counter.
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
  
 /**
  * Asks the server to write the configuration. checkWanAgentLost calls this after changing item
  * 135.
  */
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
    
  String cutRN(String s1)
 {
  // Strips one trailing CR LF pair. Null or empty input gives "", and a string whose CR LF is not
  // at the end is returned unchanged.
  String cclReturn="";
  if(s1==null) return cclReturn;
  if(s1.equals("")) return cclReturn;
  if(s1.indexOf("\r\n")!=-1)
	{
		// A string that is only CR LF has length 2, so this test fails and the result stays empty.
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
  	  // For OS code 6 on an Intel architecture the scan is skipped, so neither the port names nor
  	  // the count are written.
  	  if (useros==6)
    		if (sutil.isIntelArch() ) return;
    	  // Each port known to javax.comm is written to item 2208 at position i, and the total
    	  // goes to item 2207 after the loop. For OS codes not listed in the switch, the ports are
    	  // enumerated but nothing is recorded.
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
					masetData(Manager2.osName,2207,i,"",-1,0);
      	    break;
  	 }//switch(useros)
	 }
    
    
    void setGeneralLastEvent(int EVENT_VALUE,int pViewBuffer)
    {
    	// One timestamp taken before the loop, so every UPS gets the same event time.
    	long nowDateTime=System.currentTimeMillis();
    	int tmp2int=magetDataInt(Manager2.osName,2201,-1,pViewBuffer);
    	// Same history shift as mawriteLastEvent for all ports, but in the caller's buffer. A port
    	// count outside 1 to 5 returns without writing.
    	if(tmp2int <=0 || tmp2int>5)return;
    	int port_num,ups_num,UPSIndex;
    	int tmpint;
    	long tmplong;
    	int port,ups;
	int max_port=0;

	for(port=0;port<tmp2int;port++)
	{
	  // Item 2209 maps the loop position to a port index, and -1 marks an unused position.
	  max_port=magetDataInt(Manager2.osName,2209,port,pViewBuffer);
      if(max_port ==-1)
       continue;
     port_num=max_port; 
      ups_num=magetDataInt(Manager2.osName,2203,port_num,pViewBuffer);
      for(ups = 0;ups<ups_num;ups++)
      {
       int last_event_id_get=706;
       UPSIndex=ups;

       // The current id (706) moves to 705 and the current time (710) to 709 before the new values
       // are stored, keeping one step of history.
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
 * Mode 0 reads the face name from item 256 and the size from item 257, ignoring the size argument.
 * Mode 1 uses SSettingsClass.getDefaultFontName with the given size. Any other mode returns null.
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

/**
 * Sets the mnemonic after the shared colors and font.
 */
public static void formatMenuItem(JMenuItem menuItem, char mnemonic)
{
   formatMenuItem(menuItem);
   menuItem.setMnemonic(mnemonic);
}
    
    /**
     * Menu items get a fixed light beige background, black text and the default font, plain at 12
     * points.
     */
    public static void formatMenuItem(JMenuItem menuItem)
    {
       menuItem.setBackground(new Color(236, 233, 216));
       menuItem.setForeground(Color.black);
       menuItem.setFont(cclSetFont(1,Font.PLAIN,12));
    }
    
    /**
     * Menu bar styled like formatMenuItem so the bar and its items match.
     */
    public static void formatMenuBar(JMenuBar menuBar)
    {
        menuBar.setBackground(new Color(236, 233, 216));
        menuBar.setForeground(Color.black);
        menuBar.setFont(cclSetFont(1,Font.PLAIN,12));
    }
    
    /**
     * Records an event with empty extra strings and -1 as the final argument, and returns 0 if the
     * call fails.
     */
    int maEventLogRecord(int platform,int eventID,String message)
 {
  		int rc=0;
  		try{
  			rc=Manager2.myServerObject.EventLogRecord(platform,eventID,message,"","","",-1);
  		}catch(Exception e){}
  		return rc;
 }

    static String getLastEventStringSMR(int Last_Event_ID)
	{
	  // The initial single space is always overwritten, because every case including the default
	  // assigns a resource text.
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
		// Unknown ids show the none text instead of an empty string.
		default:
		tmpString2=magetResourceMsg("EVENT_NONE");
		break;
	  }
	  return tmpString2;
	}	
  static String getLastEventStringATS(int Last_Event_ID)
		{
		  // Same shape as getLastEventStringSMR, with a different id table.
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

    static String getLastEventString(int Last_Event_ID)
    {
        // Unlike the two variants above, an id missing from both this switch and
        // ResConstants.lastEventStrings keeps this single-space text.
        String tmpString=" ";
        Object resID;

        switch(Last_Event_ID)
        {
            case 0:
                tmpString = magetResourceMsg("EVENT_NONE");
                break;
            case 1:
                tmpString = magetResourceMsg("EVENT_POWER_FAILURE");
                break;
            case 2:
                tmpString = magetResourceMsg("EVENT_POWER_RESTORE");
                break;
            case 3:
                tmpString = magetResourceMsg("EVENT_COMM_LOST");
                break;
            case 4:
                tmpString = magetResourceMsg("EVENT_COMM_NORMAL");
                break;
            case 5:
                tmpString = magetResourceMsg("EVENT_OUTPUT_NORMAL");
                break;
            case 6:
                tmpString = magetResourceMsg("EVENT_ON_BATTERY");
                break;
            case 7:
                tmpString = magetResourceMsg("EVENT_OVERLOAD");
                break;
            case 8:
                tmpString = magetResourceMsg("EVENT_LOAD_NORMAL");
                break;
            case 9:
                tmpString = magetResourceMsg("EVENT_AVR");
                break;
            case 11:
                tmpString = magetResourceMsg("EVENT_BATTERY_EXHAUST");
                break;
            case 12:
                tmpString = magetResourceMsg("EVENT_BATTERY_RETURN_NORMAL");
                break;
            case 13:
                tmpString = magetResourceMsg("EVENT_BATTERY_LOW");
                break;
            case 14:
                tmpString = magetResourceMsg("EVENT_SHUTDOWN");
                break;
            case 15:
                tmpString = magetResourceMsg("EVENT_TEST_PASSED");
                break;
            case 17:
                tmpString = magetResourceMsg("EVENT_TEST_FAILED");
                break;
            case 18:
                tmpString = magetResourceMsg("EVENT_TEST_ABORTED");
                break;
            case 19:
                tmpString = magetResourceMsg("EVENT_TESTING");
                break;
            case 20:
                tmpString = magetResourceMsg("EVENT_BYPASS");
                break;
            case 21:
                tmpString = magetResourceMsg("EVENT_MONITOR_BOOT");
                break;
            case 26:
                tmpString = magetResourceMsg("EVENT_MONITOR_STOP");
                break;
            case 27:
                tmpString = magetResourceMsg("EVENT_OUTPUT_OFF");
                break;
            case 28:
                tmpString = magetResourceMsg("UPS_FAIL");
                break;
            case 29:
                tmpString = magetResourceMsg("EVENT_PHASEWRONG");
                break;
            case 30:
                tmpString = magetResourceMsg("EVENT_LOADHIGH");
                break;
            case 31:
                tmpString = magetResourceMsg("EVENT_BATNOTENGAGED");
                break;
            case 32:
                tmpString = magetResourceMsg("EVENT_INTERNALWARN");
                break;
            case 33:
                tmpString = magetResourceMsg("EVENT_LOADUNBANLANCE");
                break;
            case 34:
                tmpString = magetResourceMsg("EVENT_COVER_OPEN");
                break;
            case 35:
                tmpString = magetResourceMsg("EVENT_BYPASS_NO_OUTPUT");
                break;
            case 36:
                // replace the UPS name in the failure message with the module name
                tmpString = magetResourceMsg("UPS_FAIL");
                String UPS_NAME = magetResourceMsg("UPS_NAME");
                int UPS_NAME_length = UPS_NAME.length();
                int i = tmpString.indexOf(UPS_NAME,0);
                String s2;

                if(i!=-1)
                {
                    // Ids 36 to 41 reuse the UPS failure text with the placeholder replaced by
                    // Module1 to Module6, so id 38 gives Module3. A text without the placeholder
                    // is returned unchanged.
                    s2=tmpString.substring(0,i)+"Module1";
                    tmpString=s2+tmpString.substring(i+UPS_NAME_length,tmpString.length());
                }
                break;
            case 37:
                tmpString = magetResourceMsg("UPS_FAIL");
                UPS_NAME = magetResourceMsg("UPS_NAME");
                UPS_NAME_length = UPS_NAME.length();
                i = tmpString.indexOf(UPS_NAME,0);

                if(i!=-1)
                {
                    s2=tmpString.substring(0,i)+"Module2";
                    tmpString=s2+tmpString.substring(i+UPS_NAME_length,tmpString.length());
                }
                break;
            case 38:
                tmpString = magetResourceMsg("UPS_FAIL");
                UPS_NAME = magetResourceMsg("UPS_NAME");
                UPS_NAME_length = UPS_NAME.length();
                i = tmpString.indexOf(UPS_NAME,0);

                if(i!=-1)
                {
                    s2=tmpString.substring(0,i)+"Module3";
                    tmpString=s2+tmpString.substring(i+UPS_NAME_length,tmpString.length());
                }
                break;
            case 39:
                tmpString = magetResourceMsg("UPS_FAIL");
                UPS_NAME = magetResourceMsg("UPS_NAME");
                UPS_NAME_length = UPS_NAME.length();
                i = tmpString.indexOf(UPS_NAME,0);

                if(i!=-1)
                {
                    s2=tmpString.substring(0,i)+"Module4";
                    tmpString=s2+tmpString.substring(i+UPS_NAME_length,tmpString.length());
                }
                break;
            case 40:
                tmpString = magetResourceMsg("UPS_FAIL");
                UPS_NAME = magetResourceMsg("UPS_NAME");
                UPS_NAME_length = UPS_NAME.length();
                i = tmpString.indexOf(UPS_NAME,0);

                if(i!=-1)
                {
                    s2=tmpString.substring(0,i)+"Module5";
                    tmpString=s2+tmpString.substring(i+UPS_NAME_length,tmpString.length());
                }
                break;
            case 41:
                tmpString = magetResourceMsg("UPS_FAIL");
                UPS_NAME = magetResourceMsg("UPS_NAME");
                UPS_NAME_length = UPS_NAME.length();
                i = tmpString.indexOf(UPS_NAME,0);

                if(i!=-1)
                {
                    s2=tmpString.substring(0,i)+"Module6";
                    tmpString=s2+tmpString.substring(i+UPS_NAME_length,tmpString.length());
                }
                break;
            case 42:
                tmpString = magetResourceMsg("EVENT_BYPASS_ABNORMAL");
                break;
            case 43:
                tmpString = magetResourceMsg("Warning_EpoActive");
                break;
            case 44:
                tmpString = magetResourceMsg("Warning_ModuleUnLock");
                break;
            case 48:
                tmpString = magetResourceMsg("Warning_BatReverse");
                break;
            case 45:
                tmpString = magetResourceMsg("Warning_IPNLoss");
                break;
            case 46:
                tmpString = magetResourceMsg("Warning_LinePhaseErr");
                break;
            case 47:
                tmpString = magetResourceMsg("Warning_OverChg");
                break;
            case 49:
                tmpString = magetResourceMsg("Warning_FanLock");
                break;    
            case 50:
                tmpString = magetResourceMsg("Warning_ChgFail");
                break;
            case 51:
                tmpString = magetResourceMsg("Warning_ErrorLocation");
                break;
            case 52:
                tmpString = magetResourceMsg("Warning_TurnOnAbnormal");
                break;
            case 53:
                tmpString = magetResourceMsg("Warning_RedundantLoss");
                break;
            case 54:
                tmpString=magetResourceMsg("EP_Contrary");
                break;
            case 62:
                // Ids 62 and 108 get a trailing space after their text.
                tmpString=magetResourceMsg("Warning_TempHigh")+" ";
                break;
            case 120:
                tmpString=magetResourceMsg("EP_EMDTempHigh");
                break;
            case 121:
                tmpString=magetResourceMsg("EP_EMDTempLow");
                break;
            case 122:
                tmpString=magetResourceMsg("EP_EMDHumHigh");
                break;
            case 123:
                tmpString=magetResourceMsg("EP_EMDHumLow");
                break;
            case 124:
                tmpString=magetResourceMsg("EP_EMDAlarm1Active");
                break;     
            case 125:
                tmpString=magetResourceMsg("EP_EMDAlarm2Active");
                break;
            case 130:
                tmpString=magetResourceMsg("EP_EMDTempNotHigh");
                break;
            case 131:
                tmpString=magetResourceMsg("EP_EMDTempNotLow");
                break;
            case 132:
                tmpString=magetResourceMsg("EP_EMDHumNotHigh");
                break;
            case 133:
                tmpString=magetResourceMsg("EP_EMDHumNotLow");
                break;
            case 134:
                tmpString=magetResourceMsg("EP_EMDAlarm1Inactive");
                break;     
            case 135:
                tmpString=magetResourceMsg("EP_EMDAlarm2Inactive");
                break;
            case 55:
                tmpString=magetResourceMsg("Dialog_UPSCTL_EnableECO");
                break;
            case 56:
                tmpString=magetResourceMsg("Dialog_UPSCTL_EnableConverter");
                break;
            case 108:
                tmpString=magetResourceMsg("snmp_port_bind_fail")+" ";
                break;            
            default:
                // Fallback table keyed by Integer. A missing entry keeps the single-space text.
                resID = ResConstants.lastEventStrings.get(new Integer(Last_Event_ID));
                if (resID != null)
                    tmpString =magetResourceMsg((String)(resID));
        }
        return tmpString;
    }
    
    /**
     * Runs ipconfig and scans its output one line at a time. A line containing "IP" and ":" gives
     * an address, stored in item 1925 at slot bcastNo. The next line without "IP" is read as its
     * mask, which getBcastIP turns into the broadcast address stored in item 1927.
     */
    void masetWinBCastIP()
    {
        int c, bcastNo;
        int first, second;
        int readMask;
        String IP, sIP = "";
        String ccltmp = "";
        String strtmp;
        String[] cmdArray = new String[1];
        bcastNo = 0;
        readMask = 0;
    
        cmdArray[0]="ipconfig";
        try 
        {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            // an "IP" line gives the address, the line after it the subnet mask
            while ((c = in.read()) != -1) 
            {
                // Characters are collected until a line feed (10). Only complete lines are
                // examined.
                ccltmp = ccltmp+(char)c;
                if (c==10)
                {
                    first = ccltmp.indexOf("IP",0);
                    if (first!=-1)
                    {
                        second = ccltmp.indexOf(":",first);
                        if (second != -1)
                        {
                            // The value runs from two past the colon to the end of the line,
                            // cutting two trailing characters on OS code 29 and three on the
                            // others.
                            if(Manager2.osName==29)
                            { 
                                strtmp = ccltmp.substring(second+2,ccltmp.length()-2);
                                if(sutil.sutilCheckIPAddress(strtmp)==1)                                
                                {
                                    masetData(Manager2.osName,1925,-1,strtmp,(long)bcastNo,0);
                                    // readMask makes only the line right after a valid address
                                    // count as its mask.
                                    readMask=1;
                                }
                            }
                            else
                            {
                                strtmp = ccltmp.substring(second+2,ccltmp.length()-3);
                                if(sutil.sutilCheckIPAddress(strtmp)==1)                                
                                {
                                    masetData(Manager2.osName,1925,-1,strtmp,(long)bcastNo,0);
                                    readMask=1;
                                }
                            }
                        }
                    }
                    else if (readMask==1)
                    {
                        readMask=0;
                        // first is -1 in this branch because the line has no "IP", so the colon is
                        // searched from the line start.
                        second =ccltmp.indexOf(":",first);
                        if (second != -1)
                        {
                            if(Manager2.osName==29)
                                strtmp = ccltmp.substring(second+2,ccltmp.length()-2);
                            else
                                strtmp = ccltmp.substring(second+2,ccltmp.length()-3);
                                
                            if (sutil.sutilCheckIPAddress(strtmp)==1)
                            {
                                IP=magetDataString(Manager2.osName,1925,bcastNo,0);
                                IP=getBcastIP(IP,strtmp);
                                masetData(Manager2.osName,1927,-1,IP,(long)bcastNo,0);
                                // The slot advances only after both the address and the broadcast
                                // address have been stored.
                                bcastNo++;
                                // At most 100 address pairs are collected.
                                if (bcastNo>=100) break;
                            }
                        }
                    }
                    // The buffer is cleared after every line whether or not it matched.
                    ccltmp = "";
                }
            }        

            // tmpString1 joins the stored addresses with commas only to test whether the local
            // host address is among them.
            tmpString1="";
            for (first=0;first<bcastNo;first++)
            {
                tmpString1=tmpString1+magetDataString(Manager2.osName,1925,first,0);
                tmpString1=tmpString1+",";
            }
                
            // add the local host address if ipconfig did not list it
            sIP=Manager2.localHostAddress;
            if(tmpString1.indexOf(sIP)==-1)
            {
                masetData(Manager2.osName,1925,-1,sIP,(long)0,0);
                IP=getBcastIP(sIP, "255.255.255.0");
                masetData(Manager2.osName,1927,-1,IP, (long)0, 0);
            }
            // Stores the number of pairs collected from ipconfig in item 1926.
            masetData(Manager2.osName,1926,bcastNo,"", (long)-1, 0);
            in.close();
        } 
        catch (Exception e) 
        {
        }
    }
    
    /**
     * Each octet is ORed with its inverted mask octet. A mask octet of 255 keeps the address octet
     * and 0 makes it 255. Any malformed address or mask gives the all-ones address
     * 255.255.255.255.
     */
    String getBcastIP(String sIP, String sNetMask)
    {
        StringBuffer sBcastIP = new StringBuffer("");
        int i, first, second, three, four;
        int k1, k2, k3;
        String s1, s2;

        // Both inputs must pass sutil.sutilCheckIPAddress, otherwise the empty buffer fails the
        // final check.
        if((sutil.sutilCheckIPAddress(sIP)==1) && (sutil.sutilCheckIPAddress(sNetMask)==1))
        {    
            first = 0;
            three = 0;
            // The first three octets each end at a '.'. The fourth runs to the end of the string.
            for(i=0; i<3; i++)
            {
                second = sIP.indexOf('.', first);
                four = sNetMask.indexOf('.', three);
                if(second==-1 || four==-1)
                        return("255.255.255.255");
        
                s1 = sIP.substring(first, second);
                s2 = sNetMask.substring(three, four);
                try
                {
                    k1 = Integer.parseInt(s1);
                }
                catch(Exception e)
                {
                    return("255.255.255.255");
                }
                try
                {
                    k2 = Integer.parseInt(s2);
                }
                catch(Exception e)
                {
                    return("255.255.255.255");
                }
                // Octet 10 with mask 255 gives 10 | 0 = 10, with mask 0 gives 10 | 255 = 255, and
                // with mask 240 gives 10 | 15 = 15.
                k3 = k1 | ((k2 ^ 0xFF) & 0xFF);
                sBcastIP.append(k3+".");

                first = second+1;
                three = four+1;
            }
            s1 = sIP.substring(first, sIP.length());
            s2 = sNetMask.substring(three, sNetMask.length());
            try
            {
                k1 = Integer.parseInt(s1);
            }
            catch(Exception e)
            {
                return("255.255.255.255");
            }
            try
            {
                k2 = Integer.parseInt(s2);
            }
            catch(Exception e)
            {
                return("255.255.255.255");
            }
            k3 = k1 | ((k2 ^ 0xFF) & 0xFF);
            sBcastIP.append(String.valueOf(k3));
        }
    
        // The built address is validated once more before it is returned.
        if(sutil.sutilCheckIPAddress(sBcastIP.toString())==1)
            return(sBcastIP.toString());
        else
            return("255.255.255.255");
    }
    
    /**
     * Parses ifconfig output in the "inet addr:" and "Bcast:" form. Addresses go to item 1925 and
     * broadcasts to item 1927, both at slot bcastNo, and the count goes to item 1926.
     */
    public void masetLinuxBCastIP()
    {
        int c, bcastNo;
        int first, second;
        String IP, sBcastIP = "";
        String ccltmp = "";
        String strtmp;
        String[] cmdArray = new String[1];
        bcastNo = 0;
    
        cmdArray[0]="ifconfig";
        try 
        {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while ((c = in.read()) != -1) 
            {
                ccltmp = ccltmp+(char)c;
                if (c==10)
                {
                    // "inet addr:" is 10 characters long, so the address starts at first + 10 and
                    // ends at the next space.
                    first = ccltmp.indexOf("inet addr:",0);
                    if (first!=-1)
                    {
                        second = ccltmp.indexOf(" ",first+10);
                        if (second != -1)
                        {
                            strtmp = ccltmp.substring(first+10,second);
                            if(sutil.sutilCheckIPAddress(strtmp)==1)                            
                                masetData(Manager2.osName,1925,-1,strtmp,(long)bcastNo,0);
                        }
                    }

                    // "Bcast:" is 6 characters long. The value stops at the next space after it.
                    first = ccltmp.indexOf("Bcast:",0);
                    if (first != -1)
                    {
                        second = ccltmp.indexOf(" ",first);
                        if (second != -1)
                        {
                            strtmp = ccltmp.substring(first+6,second);
                            if (sutil.sutilCheckIPAddress(strtmp)==1)
                            {
                                masetData(Manager2.osName,1927,-1,strtmp,(long)bcastNo,0);
                                bcastNo++;
                                if (bcastNo>=100) break;
                            }
                        }
                    }
                    else
                    {
                        // no broadcast address given: derive one with a class C mask
                        IP=magetDataString(Manager2.osName,1925,bcastNo,0);
                        // This runs for every complete line without "Bcast:". The count advances
                        // only when slot bcastNo already holds a valid address.
                        if (sutil.sutilCheckIPAddress(IP)==1)
                        {
                            // A fresh instance is created because getBcastIP is an instance
                            // method.
                            IP=new mautil().getBcastIP(IP, "255.255.255.0");
                            masetData(Manager2.osName,1927,-1,IP,(long)bcastNo,0);
                            bcastNo++;
                            if (bcastNo>=100) break;
                        }
                    }
                    
                    ccltmp = "";
                }
            }        
            masetData(Manager2.osName,1926,bcastNo,"", (long)-1, 0);
            in.close();
        }
        catch (Exception e) 
        {
        }
    }
    /**
     * Parses "ifconfig -a" output where "inet " (5 characters) precedes the address and "broadcast
     * " (10 characters) precedes the broadcast address.
     */
    public void masetAIXBCastIP()
    {
        int c, bcastNo;
        int first, second;
        String sBcastIP = "";
        String ccltmp = "";
        String strtmp;
        String[] cmdArray = new String[2];
        bcastNo = 0;
    
        cmdArray[0]="ifconfig";
        cmdArray[1]="-a";
        try 
        {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while ((c = in.read()) != -1)
            {
                ccltmp = ccltmp+(char)c;
                if (c==10)
                {
                    first = ccltmp.indexOf("inet ",0);
                    if (first!=-1)
                    {
                        second = ccltmp.indexOf(" ",first+5);
                        if (second != -1)
                        {
                            strtmp = ccltmp.substring(first+5,second);
                            if(sutil.sutilCheckIPAddress(strtmp)==1)
                                masetData(Manager2.osName,1925,-1,strtmp,(long)bcastNo,0);
                        }
                    }
                    
                    first = ccltmp.indexOf("broadcast ",0);
                    if (first != -1)
                    {
                        // The broadcast value runs to the end of the line minus the line feed, so
                        // nothing may follow it on the line.
                        strtmp = ccltmp.substring(first+10,ccltmp.length()-1);
                        if (sutil.sutilCheckIPAddress(strtmp)==1)
                        {
                            masetData(Manager2.osName,1927,-1,strtmp,(long)bcastNo,0);
                            bcastNo++;
                            if (bcastNo>=100) break;
                        }
                    }
                    
                    ccltmp = "";
                }
            }    
            masetData(Manager2.osName,1926,bcastNo,"", (long)-1, 0);
            in.close();
        }
        catch (Exception e) 
        {
        }
    }
    
    /**
     * Same parse as masetAIXBCastIP, except that the broadcast value may be followed by more
     * fields on the line.
     */
    public void masetTRU64BCastIP()
    {
        int c, bcastNo;
        int first, second;
        String sBcastIP = "";
        String ccltmp = "";
        String strtmp;
        String[] cmdArray = new String[2];
        bcastNo = 0;
    
        cmdArray[0]="ifconfig";
        cmdArray[1]="-a";
        try 
        {
            Runtime rt = Runtime.getRuntime();
            Process child = rt.exec(cmdArray);
            InputStream in = child.getInputStream();
            while ((c = in.read()) != -1) 
            {
                ccltmp = ccltmp+(char)c;
                if (c==10)
                {
                    first = ccltmp.indexOf("inet ",0);
                    if (first!=-1)
                    {
                        second = ccltmp.indexOf(" ",first+5);
                        if (second != -1)
                        {
                            strtmp = ccltmp.substring(first+5,second);
                            if(sutil.sutilCheckIPAddress(strtmp)==1)
                                masetData(Manager2.osName,1925,-1,strtmp,(long)bcastNo,0);
                        }
                    }
                    
                    first = ccltmp.indexOf("broadcast ",0);
                    if (first != -1)
                    {
                        second = ccltmp.indexOf(" ",first+10);
                        // With no space after the broadcast value, it runs to the end of the line
                        // minus the line feed.
                        if (second == -1)  second = ccltmp.length()-1;
                        strtmp = ccltmp.substring(first+10,second);
                        if (sutil.sutilCheckIPAddress(strtmp)==1)
                        {
                            masetData(Manager2.osName,1927,-1,strtmp,(long)bcastNo,0);
                            bcastNo++;
                            if (bcastNo>=100) break;
                        }
                    }
                    
                    ccltmp = "";
                }
            }        
            masetData(Manager2.osName,1926,bcastNo,"",(long)-1,0);
            in.close();
        }
        catch (Exception e) 
        {
        }
    }
    
    public void masetHpUxBCastIP() {
	// HP-UX: read the local and broadcast addresses of lan0 and lan1 from ifconfig
	String sBcastIP = "";
	String ccltmp = "";
	// Interfaces lan0 and lan1 are queried in turn with the same parse as masetAIXBCastIP.
	String[] cmdArray = { "ifconfig", "lan0" };

	int bcastNo = 0;
	int first;
	int second;

	try {
	    Runtime rt = Runtime.getRuntime();
	    Process child = rt.exec(cmdArray);
	    InputStream in = child.getInputStream();
	    int c;
	    while ((c = in.read()) != -1) {
		ccltmp = ccltmp + (char) c;
		if (c == '\n') {
		    first = ccltmp.indexOf("inet ", 0);
		    if (first != -1) {
			second = ccltmp.indexOf(" ", first + 5);
			if (second != -1) {
			    String strtmp = ccltmp.substring(first + 5, second);
			    if (sutil.sutilCheckIPAddress(strtmp) == 1) {

				masetData(Manager2.osName, 1925, -1, strtmp, bcastNo, 0);
			    }
			}
		    }
		    first = ccltmp.indexOf("broadcast ", 0);
		    if (first != -1) {
			// drop the trailing newline
			String strtmp = ccltmp.substring(first + 10, ccltmp.length() - 1);
			if (sutil.sutilCheckIPAddress(strtmp) == 1) {
			    masetData(Manager2.osName, 1927, -1, strtmp, bcastNo, 0);
			    bcastNo++;
			    if (bcastNo >= 100)
				break;
			}
		    }
		    ccltmp = "";
		}
	    } // while
	    masetData(Manager2.osName, 1926, bcastNo, "", -1, 0);
	    in.close();
	} catch (Exception e) {
	}
	// The lan1 pass continues bcastNo from the lan0 pass, so its entries follow lan0's, and item
	// 1926 is rewritten with the combined count.
	cmdArray[1] = "lan1";
	try {
	    Runtime rt = Runtime.getRuntime();
	    Process child = rt.exec(cmdArray);
	    InputStream in = child.getInputStream();

	    int c;
	    while ((c = in.read()) != -1) {
		ccltmp = ccltmp + (char) c;
		if (c == '\n') {
		    first = ccltmp.indexOf("inet ", 0);
		    if (first != -1) {
			second = ccltmp.indexOf(" ", first + 5);
			if (second != -1) {
			    String strtmp = ccltmp.substring(first + 5, second);
			    if (sutil.sutilCheckIPAddress(strtmp) == 1) {

				masetData(Manager2.osName, 1925, -1, strtmp, bcastNo, 0);
			    }
			}
		    }
		    first = ccltmp.indexOf("broadcast ", 0);
		    if (first != -1) {
			// drop the trailing newline
			String strtmp = ccltmp.substring(first + 10, ccltmp.length() - 1);
			if (sutil.sutilCheckIPAddress(strtmp) == 1) {
			    masetData(Manager2.osName, 1927, -1, strtmp, bcastNo, 0);
			    bcastNo++;
			    if (bcastNo >= 100)
				break;
			}
		    }
		    ccltmp = "";
		}
	    } // while
	    masetData(Manager2.osName, 1926, bcastNo, "", -1, 0);
	    in.close();
	} catch (Exception e) {
	}

    } // maSetHpUxBCastIP

    public void masetNetWareBCastIP() {
	String strtmp;
	String tmpString;

	int bcastNo = 0;
	int indexofDot;

	try {

	    // Uses the cached local host address instead of running a tool.
	    strtmp = Manager2.localHostAddress;
	    if (sutil.sutilCheckIPAddress(strtmp) == 1) {
		masetData(Manager2.osName, 1925, -1, strtmp, bcastNo, 0);
	    }

	    // broadcast address: last octet replaced by 255
	    indexofDot = strtmp.lastIndexOf(".");
	    // The broadcast address is the local address with its last octet replaced by 255.
	    tmpString = strtmp.substring(0, indexofDot + 1);
	    tmpString = tmpString.concat("255");

	    if (sutil.sutilCheckIPAddress(tmpString) == 1) {
		masetData(Manager2.osName, 1927, -1, tmpString, bcastNo, 0);
	    }
	    // The stored count is 1 on this path.
	    bcastNo++;
	    masetData(Manager2.osName, 1926, bcastNo, "", -1, 0);

	} catch (Exception e) {
	}

    } // maSetNetWareBCastIP

    /**
     * Grows every per-entry array in Manager2 by one slot. The existing entries are copied, the
     * new last slot is filled with empty values, and then all arrays are replaced. Each entry
     * holds 5 ports with 129 UPS slots each.
     */
    public void maAddOneNetworkItem() {

	// iNetworkEntry is taken as the current number of entries. This method does not change it, so
	// the caller updates it.
	int tmpInt = Manager2.iNetworkEntry;

	String[] tmpHostName = new String[tmpInt + 1];
	String[] tmpIpAddress = new String[tmpInt + 1];
	String[] tmpAllIpAddress = new String[tmpInt + 1];
	int[] tmpPortNo = new int[tmpInt + 1];
	String[][] tmpComPort = new String[tmpInt + 1][5];
	int[][] tmplanPortIndex = new int[tmpInt + 1][5];
	int[][] tmpUPSNumber = new int[tmpInt + 1][5];
	int[][][] tmpUPSAddress = new int[tmpInt + 1][5][129];
	int[][][] tmpupsProtocol = new int[tmpInt + 1][5][129];
	int[][][] tmpupsStatus = new int[tmpInt + 1][5][129];
	String[][][] tmpUPSModel = new String[tmpInt + 1][5][129];
	String[][][] tmpUPSSerialNum = new String[tmpInt + 1][5][129];
	String[] tmpLocalIpAddress = new String[tmpInt + 1];
	int[][][] tmpupsLoadPercent = new int[tmpInt + 1][5][129];
	int[][] tmpcabinetStatus = new int[tmpInt + 1][5];
	int[][][] tmpmoduleStatus = new int[tmpInt + 1][5][129];
	int[][] tmpcabinetShow = new int[tmpInt + 1][5];
	int[][][] tmpextendStatus = new int[tmpInt + 1][5][129];
	int[][][] tmpworkingMode = new int[tmpInt + 1][5][129];

	// Copies every existing entry element by element into the larger arrays.
	for (int i = 0; i < tmpInt; i++) {
	    tmpHostName[i] = Manager2.sHostName[i];
	    tmpIpAddress[i] = Manager2.sIpAddress[i];
	    tmpAllIpAddress[i] = Manager2.sAllIpAddresses[i];
	    tmpPortNo[i] = Manager2.agentPortNo[i];
	    tmpLocalIpAddress[i] = Manager2.sLocalIpAddress[i];
	    for (int j = 0; j < 5; j++) {
		tmpComPort[i][j] = Manager2.sComPort[i][j];
		tmpUPSNumber[i][j] = Manager2.UPSNumber[i][j];
		tmplanPortIndex[i][j] = Manager2.lanPortIndex[i][j];
		tmpcabinetStatus[i][j] = Manager2.cabinetStatus[i][j];
		tmpcabinetShow[i][j] = Manager2.cabinetShow[i][j];
		for (int k = 0; k < 129; k++) {
		    tmpUPSAddress[i][j][k] = Manager2.UPSAddress[i][j][k];
		    tmpupsProtocol[i][j][k] = Manager2.upsProtocol[i][j][k];
		    tmpupsStatus[i][j][k] = Manager2.upsStatus[i][j][k];
		    tmpUPSModel[i][j][k] = Manager2.sUPSModel[i][j][k];
		    tmpUPSSerialNum[i][j][k] = Manager2.sUPSSerialNum[i][j][k];
		    tmpupsLoadPercent[i][j][k] = Manager2.upsLoadPercent[i][j][k];
		    tmpmoduleStatus[i][j][k] = Manager2.moduleStatus[i][j][k];
		    tmpextendStatus[i][j][k] = Manager2.upsExtendStatus[i][j][k];
		    tmpworkingMode[i][j][k] = Manager2.workingMode[i][j][k];
		}
	    }
	}
	// The new slot is the last index, equal to the old entry count.
	tmpHostName[tmpInt] = "";
	tmpIpAddress[tmpInt] = "";
	tmpAllIpAddress[tmpInt] = "";
	tmpPortNo[tmpInt] = 0;
	tmpLocalIpAddress[tmpInt] = "";
	// empty slot for the new entry

	for (int j = 0; j < 5; j++) {
	    tmpComPort[tmpInt][j] = "";
	    tmpUPSNumber[tmpInt][j] = 0;
	    tmplanPortIndex[tmpInt][j] = 0;
	    tmpcabinetStatus[tmpInt][j] = 0;
	    tmpcabinetShow[tmpInt][j] = 0;
	    for (int k = 0; k < 129; k++) {
		// 999 is stored as the empty UPS address. getUPSIndex turns any address above 255 into 0
		// before comparing.
		tmpUPSAddress[tmpInt][j][k] = 999;
		tmpupsProtocol[tmpInt][j][k] = 0;
		tmpupsStatus[tmpInt][j][k] = 0;
		tmpUPSModel[tmpInt][j][k] = "";
		tmpUPSSerialNum[tmpInt][j][k] = "";
		tmpupsLoadPercent[tmpInt][j][k] = 0;
		tmpmoduleStatus[tmpInt][j][k] = 0;
		tmpextendStatus[tmpInt][j][k] = 0;
	    }
	}
	// The arrays are replaced only after all copying is done, so they stay the same length as each
	// other.
	Manager2.sHostName = tmpHostName;
	Manager2.sIpAddress = tmpIpAddress;
	Manager2.sAllIpAddresses = tmpAllIpAddress;
	Manager2.agentPortNo = tmpPortNo;
	Manager2.sLocalIpAddress = tmpLocalIpAddress;
	Manager2.sComPort = tmpComPort;
	Manager2.lanPortIndex = tmplanPortIndex;
	Manager2.UPSNumber = tmpUPSNumber;
	Manager2.UPSAddress = tmpUPSAddress;
	Manager2.upsProtocol = tmpupsProtocol;
	Manager2.upsStatus = tmpupsStatus;
	Manager2.sUPSModel = tmpUPSModel;
	Manager2.sUPSSerialNum = tmpUPSSerialNum;
	Manager2.upsLoadPercent = tmpupsLoadPercent;
	Manager2.cabinetStatus = tmpcabinetStatus;
	Manager2.moduleStatus = tmpmoduleStatus;
	Manager2.cabinetShow = tmpcabinetShow;
	Manager2.upsExtendStatus = tmpextendStatus;
	Manager2.workingMode = tmpworkingMode;

    }

    /**
     * Shrinks every per-entry array by one. Entries before Index are copied unchanged and those
     * after it move down one. The size comes from sHostName.length, not from iNetworkEntry.
     */
    public void maDeleteOneNetworkItem(int Index) {
	int i, j, k;
	int tmpInt = Manager2.sHostName.length;

	String[] tmpHostName = new String[tmpInt - 1];
	String[] tmpIpAddress = new String[tmpInt - 1];
	String[] tmpAllIpAddress = new String[tmpInt - 1];
	int[] tmpPortNo = new int[tmpInt - 1];
	String[][] tmpComPort = new String[tmpInt - 1][5];
	int[][] tmpUPSNumber = new int[tmpInt - 1][5];
	int[][] tmplanPortIndex = new int[tmpInt - 1][5];
	int[][][] tmpUPSAddress = new int[tmpInt - 1][5][129];
	int[][][] tmpupsProtocol = new int[tmpInt - 1][5][129];
	int[][][] tmpupsStatus = new int[tmpInt - 1][5][129];
	String[][][] tmpUPSModel = new String[tmpInt - 1][5][129];
	String[][][] tmpUPSSerialNum = new String[tmpInt - 1][5][129];
	int[][][] tmpupsLoadPercent = new int[tmpInt - 1][5][129];
	String[] tmpLocalIpAddress = new String[tmpInt - 1];
	int[][] tmpcabinetStatus = new int[tmpInt - 1][5];
	int[][][] tmpmoduleStatus = new int[tmpInt - 1][5][129];
	int[][] tmpcabinetShow = new int[tmpInt - 1][5];
	int[][][] tmpextendStatus = new int[tmpInt - 1][5][129];
	int[][][] tmpworkingMode = new int[tmpInt - 1][5][129];

	for (i = 0; i < Index; i++) {
	    tmpHostName[i] = Manager2.sHostName[i];
	    tmpIpAddress[i] = Manager2.sIpAddress[i];
	    tmpAllIpAddress[i] = Manager2.sAllIpAddresses[i];
	    tmpPortNo[i] = Manager2.agentPortNo[i];
	    tmpLocalIpAddress[i] = Manager2.sLocalIpAddress[i];
	    for (j = 0; j < 5; j++) {
		tmpComPort[i][j] = Manager2.sComPort[i][j];
		tmplanPortIndex[i][j] = Manager2.lanPortIndex[i][j];
		tmpUPSNumber[i][j] = Manager2.UPSNumber[i][j];
		tmpcabinetStatus[i][j] = Manager2.cabinetStatus[i][j];
		tmpcabinetShow[i][j] = Manager2.cabinetShow[i][j];
		for (k = 0; k < 129; k++) {
		    tmpUPSAddress[i][j][k] = Manager2.UPSAddress[i][j][k];
		    tmpupsProtocol[i][j][k] = Manager2.upsProtocol[i][j][k];
		    tmpupsStatus[i][j][k] = Manager2.upsStatus[i][j][k];
		    tmpUPSModel[i][j][k] = Manager2.sUPSModel[i][j][k];
		    tmpUPSSerialNum[i][j][k] = Manager2.sUPSSerialNum[i][j][k];
		    tmpupsLoadPercent[i][j][k] = Manager2.upsLoadPercent[i][j][k];
		    tmpmoduleStatus[i][j][k] = Manager2.moduleStatus[i][j][k];
		    tmpextendStatus[i][j][k] = Manager2.upsExtendStatus[i][j][k];
		    tmpworkingMode[i][j][k] = Manager2.workingMode[i][j][k];
		}
	    }
	}

	// With 4 entries and Index 1, new slots 0, 1 and 2 receive old entries 0, 2 and 3.
	for (i = Index; i < (tmpInt - 1); i++) {
	    tmpHostName[i] = Manager2.sHostName[i + 1];
	    tmpIpAddress[i] = Manager2.sIpAddress[i + 1];
	    tmpAllIpAddress[i] = Manager2.sAllIpAddresses[i + 1];
	    tmpPortNo[i] = Manager2.agentPortNo[i + 1];
	    tmpLocalIpAddress[i] = Manager2.sLocalIpAddress[i + 1];
	    for (j = 0; j < 5; j++) {
		tmpComPort[i][j] = Manager2.sComPort[i + 1][j];
		tmplanPortIndex[i][j] = Manager2.lanPortIndex[i + 1][j];
		tmpUPSNumber[i][j] = Manager2.UPSNumber[i + 1][j];
		tmpcabinetStatus[i][j] = Manager2.cabinetStatus[i + 1][j];
		tmpcabinetShow[i][j] = Manager2.cabinetShow[i + 1][j];
		for (k = 0; k < 129; k++) {
		    tmpUPSAddress[i][j][k] = Manager2.UPSAddress[i + 1][j][k];
		    tmpupsProtocol[i][j][k] = Manager2.upsProtocol[i + 1][j][k];
		    tmpupsStatus[i][j][k] = Manager2.upsStatus[i + 1][j][k];
		    tmpUPSModel[i][j][k] = Manager2.sUPSModel[i + 1][j][k];
		    tmpUPSSerialNum[i][j][k] = Manager2.sUPSSerialNum[i + 1][j][k];
		    tmpupsLoadPercent[i][j][k] = Manager2.upsLoadPercent[i + 1][j][k];
		    tmpmoduleStatus[i][j][k] = Manager2.moduleStatus[i + 1][j][k];
		    tmpextendStatus[i][j][k] = Manager2.upsExtendStatus[i + 1][j][k];
		    tmpworkingMode[i][j][k] = Manager2.workingMode[i + 1][j][k];
		}
	    }
	}
	Manager2.sHostName = tmpHostName;
	Manager2.sIpAddress = tmpIpAddress;
	Manager2.sAllIpAddresses = tmpAllIpAddress;
	Manager2.agentPortNo = tmpPortNo;
	Manager2.sLocalIpAddress = tmpLocalIpAddress;
	Manager2.sComPort = tmpComPort;
	Manager2.lanPortIndex = tmplanPortIndex;
	Manager2.UPSNumber = tmpUPSNumber;
	Manager2.UPSAddress = tmpUPSAddress;
	Manager2.upsProtocol = tmpupsProtocol;
	Manager2.upsStatus = tmpupsStatus;
	Manager2.sUPSModel = tmpUPSModel;
	Manager2.sUPSSerialNum = tmpUPSSerialNum;
	Manager2.upsLoadPercent = tmpupsLoadPercent;
	Manager2.cabinetStatus = tmpcabinetStatus;
	Manager2.moduleStatus = tmpmoduleStatus;
	Manager2.cabinetShow = tmpcabinetShow;
	Manager2.upsExtendStatus = tmpextendStatus;
	Manager2.workingMode = tmpworkingMode;

    }

    /**
     * Buffer 1 searches Manager2.sIpAddress and buffer 2 the addresses in item 1930. The viewIP
     * argument is not used; Manager2.ViewBufferIP is compared instead.
     */
    public int magetNetEntryIndex(int viewbuffer, String viewIP) {
	String tmpString;
	// Starts at 0, so no match, or any other buffer, returns 0 instead of -1. When several entries
	// match, the last one wins.
	int entryIndex = 0;

	if (viewbuffer == 1) {
	    int j = Manager2.iNetworkEntry;

	    for (int i = 0; i < j; i++) {
		tmpString = Manager2.sIpAddress[i];
		if (tmpString.equals(Manager2.ViewBufferIP))
		    entryIndex = i;
	    }
	    return entryIndex;
	} else if (viewbuffer == 2) {
	    int j = magetDataInt(Manager2.osName, 1928, -1, 0);

	    for (int i = 0; i < j; i++) {
		tmpString = magetDataString(Manager2.osName, 1930, i, 0);
		if (tmpString.equals(Manager2.ViewBufferIP))
		    entryIndex = i;
	    }
	    return entryIndex;
	} else {
	    return entryIndex;
	}
    } // end of magetNetEntryIndex()

    /**
     * Returns 1 for the red group, 2 for the yellow group and 0 for green.
     */
    public static int magetColorIndexSmart(int iStatus) {
	int colorIndex = 0;

	// Red bits are tested first, so a word with bits 1 and 128 is red even though 128 is also in
	// the yellow group.
	if (sutil.sCheckUPSStatus(iStatus, 16) == 1
		|| sutil.sCheckUPSStatus(iStatus, 1) == 1
		|| sutil.sCheckUPSStatus(iStatus, 32) == 1
		|| sutil.sCheckUPSStatus(iStatus, 2) == 1 || sutil.sCheckUPSStatus(iStatus, 4) == 1) {

	    // red
	    colorIndex = 1;
	} else if (sutil.sCheckUPSStatus(iStatus, 128) == 1
		|| sutil.sCheckUPSStatus(iStatus, 64) == 1
		|| sutil.sCheckUPSStatus(iStatus, 4096) == 1
		|| sutil.sCheckUPSStatus(iStatus, 2048) == 1
		|| sutil.sCheckUPSStatus(iStatus, 8192) == 1
		|| sutil.sCheckUPSStatus(iStatus, 1024) == 1
		|| sutil.sCheckUPSStatus(iStatus, 16384) == 1
		|| sutil.sCheckUPSStatus(iStatus, 32768) == 1 || sutil.sCheckUPSStatus(iStatus, 256) == 1
		|| sutil.sCheckUPSStatus(iStatus, 8) == 1) {

	    // yellow
	    colorIndex = 2;
	} else { // green
	    colorIndex = 0;
	}
	return colorIndex;
    }

    public static int magetColorIndex(int iStatus) {
	// Gives only 0 or 1. Bits 256, 512, 131072, 524288 and the sign bit are not in the list, so a
	// word containing only those bits stays 0.
	int colorIndex = 0;

	// any of these status bits shows the UPS in red
	if (sutil.sCheckUPSStatus(iStatus, 16) == 1
		|| sutil.sCheckUPSStatus(iStatus, 1) == 1 || sutil.sCheckUPSStatus(iStatus, 128) == 1
		|| sutil.sCheckUPSStatus(iStatus, 32) == 1
		|| sutil.sCheckUPSStatus(iStatus, 64) == 1 || sutil.sCheckUPSStatus(iStatus, 2) == 1
		|| sutil.sCheckUPSStatus(iStatus, 4) == 1
		|| sutil.sCheckUPSStatus(iStatus, 4096) == 1
		|| sutil.sCheckUPSStatus(iStatus, 2048) == 1 || sutil.sCheckUPSStatus(iStatus, 8192) == 1
		|| sutil.sCheckUPSStatus(iStatus, 1024) == 1
		|| sutil.sCheckUPSStatus(iStatus, 16384) == 1
		|| sutil.sCheckUPSStatus(iStatus, 32768) == 1
		|| sutil.sCheckUPSStatus(iStatus, 65536) == 1
		|| sutil.sCheckUPSStatus(iStatus, 8) == 1
		|| sutil.sCheckUPSStatus(iStatus, 1048576) == 1
		|| sutil.sCheckUPSStatus(iStatus, 2097152) == 1
		|| sutil.sCheckUPSStatus(iStatus, 4194304) == 1
		|| sutil.sCheckUPSStatus(iStatus, 8388608) == 1
		|| sutil.sCheckUPSStatus(iStatus, 16777216) == 1
		|| sutil.sCheckUPSStatus(iStatus, 33554432) == 1
		|| sutil.sCheckUPSStatus(iStatus, 67108864) == 1
		|| sutil.sCheckUPSStatus(iStatus, 134217728) == 1
		|| sutil.sCheckUPSStatus(iStatus, 268435456) == 1
		|| sutil.sCheckUPSStatus(iStatus, 536870912) == 1
		|| sutil.sCheckUPSStatus(iStatus, 1073741824) == 1
		|| sutil.sCheckUPSStatus(iStatus, 262144) == 1) {
	    colorIndex = 1;
	}
	return (colorIndex);
    }

    public static int magetExtendColorIndex(int iStatus, long extendStatus) {
	// any extended status bit shows the UPS in red
	if (extendStatus != 0) {
	    return 1;
	}
	return magetColorIndex(iStatus);
    }

    /**
     * Tells whether sPort matches one of the port names in item 2202 of the current view buffer.
     * The comparison is exact and case-sensitive.
     */
    public static boolean portIsUsing(String sPort) {
	int portNo = magetDataInt(Manager2.osName, 2201, -1, Manager2.ViewBuffer);
	String sPortUse;
	for (int i = 0; i < portNo; i++) {
	    sPortUse = magetDataString(Manager2.osName, 2202, i, Manager2.ViewBuffer);
	    if (sPort.equals(sPortUse))
		return true;
	}
	return false;
    }

    public void checkWanAgentLost() {
	// drop WAN agents whose local IP is no longer one of this host's addresses
	int entryNumber = magetDataInt(Manager2.osName, 1928, -1, 0);

	// oldEntry counts down as entries are removed, so the shift in deleteWanAgent(int, int) always
	// sees the current list length.
	int oldEntry = entryNumber;

	// Item 1926 holds the number of local addresses stored in item 1925.
	int bcastNo = magetDataInt(Manager2.osName, 1926, -1, 0);
	// Walks from the last entry down, so removing entry i never shifts an entry that has not been
	// checked yet.
	for (int i = entryNumber - 1; i >= 0; i--) {

	    // Item 1938 holds the local address recorded for the WAN entry.
	    String ethIP = magetDataString(Manager2.osName, 1938, i, 0);

	    int j = 0;
	    for (; j < bcastNo; j++) {
		String bcastIP = magetDataString(Manager2.osName, 1925, j, 0);
		if (bcastIP.equals(ethIP))
		    break;
	    }
	    // j reaching bcastNo means no local address equals the entry's address.
	    if (j == bcastNo) {
		// shift the following inform counters down, then remove the entry
		deleteWanAgent(i, oldEntry);
		// Removes the entry on the server as well.
		deleteWanAgent(i);

		oldEntry--; // update
	    }

	} // end of search for each entry
	// After any removal, item 135 is set to 1 and the configuration is written once, after the
	// loop.
	if (oldEntry != entryNumber) {
	    // write cfg
	    masetData(Manager2.osName, 135, 1, "", -1, 0);
	    maWriteCFG(Manager2.osName);
	}
    }

    /**
     * Shifts SNMPMgr.INFORM_INTERNET_COUNT left from i across a list of j values, and the last
     * slot keeps its old value. With i = 1 and j = 4, [a, b, c, d] becomes [a, c, d, d].
     */
    public void deleteWanAgent(int i, int j) {
	for (int k = i; k < j - 1; k++) {
	    SNMPMgr.INFORM_INTERNET_COUNT[k] = SNMPMgr.INFORM_INTERNET_COUNT[k + 1];
	}

    }

    /**
     * osName is ignored, and every OS gets the working directory.
     */
    String getPath(int osName)

    {
	return System.getProperty("user.dir");

    }
	/**
	 * Fills the status string array with the event status of each index.
	 */
	void maGetStatusArrayString() 
	{
		// The slots are cleared below before any are filled, so a skipped index keeps the empty
		// string.
		int i = 0,j = 0;
		String tmpString ="";

    		//Clear array first
    		for (i = 0; i < 52; i++)
      			Variables.upsStatusArray[i] = "";
    		            
                            
                    // Index 0 is decoded with the system table. Indices 1 to 24, 25 to 27 and 28
                    // to 51 use the inverter, STS and rectifier tables.
                    for (i = 0; i < 52; i++) { //Fill array with some coded event status for this index
      		            tmpString = "";
                            
                        // Above index 0, a slot is decoded only when item 730 for it reads 1;
                        // otherwise the loop moves on and the slot stays empty.
                        if (i > 0)
                        {
                            int mFlag=magetUPSInfoInt(Manager2.osName,730, 
                                    Manager2.selPortIndex,i,-1,Manager2.ViewBuffer);      

                            if (mFlag != 1)
                            continue;
                        }
                        // Item 701 gives the status word for index i on the selected port.
                        int tmpInt=magetUPSInfoInt(Manager2.osName,701, 
                                    Manager2.selPortIndex,i,-1,Manager2.ViewBuffer);
                        
                        if (i==0)
                        {
                         
                            // Bit 1 alone reports communication lost for the system and hides the
                            // other bits.
                            if (sutil.sCheckUPSStatus(tmpInt,1)==1)//0x00000001
                            {
                                tmpString=magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
                            }
                            else
                            {
                                
                                // The first system message is assigned directly, and later ones
                                // are appended after a comma.
                                if (sutil.sCheckUPSStatus(tmpInt,536870912)==1) //0x20000000
                                {
                                tmpString=magetResourceMsg("EVENT_SYSTEM_BATTERY_HIGH");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,268435456)==1) //EVENTFLAG_SYSTEM_OVER_TEMPERATURE	0x10000000
                                {
                                    if (tmpString.equals("")) tmpString=magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
                                    else
                                    {
                                        tmpString +=",";
                                        tmpString +=magetResourceMsg("EVENT_SYSTEM_OVER_TEMPERATURE");
                                    }
                                }
                                
                                if (sutil.sCheckUPSStatus(tmpInt,134217728)==1) //EVENTFLAG_SYSTEM_EPROM_FAIL	0x08000000
                                {
                                    if (tmpString.equals("")) tmpString=magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
                                    else
                                    {
                                        tmpString +=",";
                                        tmpString +=magetResourceMsg("EVENT_SYSTEM_EPROM_FAIL");
                                    }
                                }
                                
                                if (sutil.sCheckUPSStatus(tmpInt,33554432)==1) //EVENTFLAG_SYSTEM_CANBUS_OFF	0x02000000
                                {
                                    if (tmpString.equals("")) tmpString=magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
                                    else
                                    {
                                        tmpString +=",";
                                        tmpString +=magetResourceMsg("EVENT_SYSTEM_CANBUS_OFF");
                                    }
                                }
                                
                                if (sutil.sCheckUPSStatus(tmpInt,8)==1) //EVENTFLAG_SYSTEM_INVERTER_WARNFAULT	0x00000008
                                {
                                    if (tmpString.equals("")) tmpString=magetResourceMsg("EVENT_SYSTEM_INVERTER_WARNFAULT");
                                    else
                                    {
                                        tmpString +=",";
                                        tmpString +=magetResourceMsg("EVENT_SYSTEM_INVERTER_WARNFAULT");
                                    }
                                }
                                
                                if (sutil.sCheckUPSStatus(tmpInt,4)==1) //EVENTFLAG_SYSTEM_STS_WARNFAULT	0x00000004
                                {
                                    if (tmpString.equals("")) tmpString=magetResourceMsg("EVENT_SYSTEM_STS_WARNFAULT");
                                    else
                                    {
                                        tmpString +=",";
                                        tmpString +=magetResourceMsg("EVENT_SYSTEM_STS_WARNFAULT");
                                    }
                                }
                                
                                if (sutil.sCheckUPSStatus(tmpInt,2)==1) //0x00000002
                                {
                                    if (tmpString.equals("")) tmpString=magetResourceMsg("EVENT_SYSTEM_RECTIFIER_WARNFAULT");
                                    else
                                    {
                                        tmpString +=",";
                                        tmpString +=magetResourceMsg("EVENT_SYSTEM_RECTIFIER_WARNFAULT");
                                    }
                                }
                                
                            }                                
                        }
                        else if (i>=1 && i<=24) //EVENTFLAGS for Inverter
                        {
                            // For an inverter, bit 268435456 means the unit is lost, and that
                            // message replaces all others.
                            if (sutil.sCheckUPSStatus(tmpInt,268435456)==1)
                            {                                
                                tmpString+=magetResourceMsg("EVENT_INVERTER_LOST");
                            }
                            else
                            {
                                // The sign bit starts the list. The appends below add a comma only
                                // when text already exists, so the first message never has a
                                // leading comma.
                                if (sutil.sCheckUPSStatus(tmpInt,Integer.MIN_VALUE)==1)
                                {
                                tmpString+=magetResourceMsg("EVENT_INVERTER_FAILURE");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,536870912)==1) //EVENTFLAG_INVERTER_OVERLOADING	0x20000000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_OVERLOADING");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,134217728)==1)//EVENTFLAG_INVERTER_FANFAILURE	0x08000000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_FANFAILURE");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,67108864)==1)//EVENTFLAG_INVERTER_EPROMFAILURE	0x04000000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_EPROMFAILURE");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,8388608)==1)//EVENTFLAG_INVERTER_POWERLIMITTEMP	0x00800000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_POWERLIMITTEMP");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,1048576)==1)//EVENTFLAG_INVERTER_INPUTABNORMAL	0x00100000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_INPUTABNORMAL");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,2048)==1)//EVENTFLAG_INVERTER_BUSOVER	0x00000800
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_BUSOVER");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,1024)==1)//EVENTFLAG_INVERTER_BUSUNDER	0x00000400
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_BUSUNDER");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,512)==1)//EVENTFLAG_INVERTER_BUSSOFTFAIL	0x00000200
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_BUSSOFTFAIL");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,256)==1)//EVENTFLAG_INVERTER_OUTPUTSHORT	0x00000100
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_OUTPUTSHORT");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,128)==1)//EVENTFLAG_INVERTER_VOLTLOW	0x00000080
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_VOLTLOW");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,64)==1)//EVENTFLAG_INVERTER_VOLTHIGH	0x00000040
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_VOLTHIGH");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,32)==1)//EVENTFLAG_INVERTER_OVERTEMPERATURE	0x00000020
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_OVERTEMPERATURE");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,16)==1)//EVENTFLAG_INVERTER_NEGPOWERPROTECT	0x00000010
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_NEGPOWERPROTECT");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,8)==1)//EVENTFLAG_INVERTER_SYNPULSEFAULT	0x00000008
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_SYNPULSEFAULT");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,524288)==1)//EVENTFLAG_INVERTER_LOWVOLTOFF	0x00080000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_LOWVOLTOFF");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,4)==1)//EVENTFLAG_INVERTER_EPO	0x00000004
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_EPO");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,2)==1)//EVENTFLAG_INVERTER_POWERICOVERTEMP	0x00000002
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_POWERICOVERTEMP");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,1)==1)//EVENTFLAG_INVERTER_SOFTFAIL	0x00000001
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_SOFTFAIL");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,4096)==1)//EVENTFLAG_INVERTER_OUTPUT	0x00001000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_OUTPUT");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,8192)==1)//EVENTFLAG_INVERTER_MAINTENANCEBYPASS	0x00002000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_MAINTENANCEBYPASS");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,16384)==1)//EVENTFLAG_INVERTER_MAINSUNAVAILABLE	0x00004000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_MAINSUNAVAILABLE");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,32768)==1)//EVENTFLAG_INVERTER_HARDWAREDETECTIONERROR	0x00008000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_HARDWAREDETECTIONERROR");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,65536)==1)//EVENTFLAG_INVERTER_BACKFEEDRELAYOPEN	0x00010000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_BACKFEEDRELAYOPEN");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,131072)==1)//EVENTFLAG_INVERTER_MBSPOSITIONERROR	0x00020000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_MBSPOSITIONERROR");
                                }
                                if (sutil.sCheckUPSStatus(tmpInt,262144)==1)//EVENTFLAG_INVERTER_BYPASSSCRSHORT	0x00040000
                                {
                                    if (tmpString.equals("")==false) tmpString+=",";
                                    tmpString+=magetResourceMsg("EVENT_INVERTER_BYPASSSCRSHORT");
                                }                                                                  
                            }                            
                        }
                        else if (i>=25 && i<=27) //EVENTFLAG for STS group
                        {
                            // For the STS group, bit 134217728 is the lost flag and suppresses the
                            // other bits.
                            if (sutil.sCheckUPSStatus(tmpInt,134217728)==1)
                            {
                                tmpString+=magetResourceMsg("EVENT_STS_LOST"); //EVENT_STS_LOST
                            }
                            else
                            {                              
                            if (sutil.sCheckUPSStatus(tmpInt,1073741824)==1)//EVENTFLAG_STS_BYPASSNOUSE	0x40000000
                            {
                                tmpString+=magetResourceMsg("EVENT_STS_BYPASSNOUSE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,268435456)==1)//EVENTFLAG_STS_OUTPUTABNORMAL	0x10000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_OUTPUTABNORMAL");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,67108864)==1)//EVENTFLAG_STS_RELAYOPEN	0x04000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_RELAYOPEN");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,33554432)==1)//EVENTFLAG_STS_SR1SHORT	0x02000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_SR1SHORT");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,16777216)==1)//EVENTFLAG_STS_SR2SHORT	0x01000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_SR2SHORT");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,2097152)==1)//EVENTFLAG_STS_FAULTMODE	0x00200000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_FAULTMODE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,262144)==1)//EVENTFLAG_STS_FANFAILURE	0x00040000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_FANFAILURE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,131072)==1)//EVENTFLAG_STS_EPROMFAILURE	0x00020000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_EPROMFAILURE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,32768)==1)//EVENTFLAG_STS_INVERTERNOTUSE	0x00008000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_INVERTERNOTUSE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,16384)==1)//EVENTFLAG_STS_MAINSNOTUSE	0x00004000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_MAINSNOTUSE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,8192)==1)//EVENTFLAG_STS_OUTPUTOVERLOAD	0x00002000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_OUTPUTOVERLOAD");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,4096)==1)//EVENTFLAG_STS_OUTPUTSHORTCIRCUIT	0x00001000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_OUTPUTSHORTCIRCUIT");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,2048)==1)//EVENTFLAG_STS_INVCAPABLIMIT	0x00000800
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_INVCAPABLIMIT");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,1024)==1)//EVENTFLAG_STS_INVERTERBYPASS	0x00000400
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_INVERTERBYPASS");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,512)==1)//EVENTFLAG_STS_OVERTEMPERATURE	0x00000200
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_OVERTEMPERATURE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,256)==1)//EVENTFLAG_STS_MBSABNORMAL	0x00000100
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_MBSABNORMAL");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,128)==1)//EVENTFLAG_STS_CONTROLPOWERFAIL	0x00000080
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_STS_CONTROLPOWERFAIL");
                            }

                            }                            
                        }
                        else if (i>=28 && i<=51) //EVENTFLAG for Rectifier group
                        {
                            // For the rectifier group, bit 8192 is the lost flag, and the sign bit
                            // starts the detail list.
                            if (sutil.sCheckUPSStatus(tmpInt,8192)==1)
                            {
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_LOST");
                            }
                            else
                            {
                            if (sutil.sCheckUPSStatus(tmpInt,Integer.MIN_VALUE)==1)//EVENTFLAG_RECTIFIER_OVERVOLT	0x80000000
                            {
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_OVERVOLT");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,1073741824)==1)//EVENTFLAG_RECTIFIER_OVERTEMPERATURE	0x40000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_OVERTEMPERATURE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,536870912)==1)//EVENTFLAG_RECTIFIER_FUSEBROKEN	0x20000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_FUSEBROKEN");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,268435456)==1)//EVENTFLAG_RECTIFIER_PROTECTION	0x10000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_PROTECTION");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,134217728)==1)//EVENTFLAG_RECTIFIER_FANFAILURE	0x08000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_FANFAILURE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,67108864)==1)//EVENTFLAG_RECTIFIER_EPROMFAILURE	0x04000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_EPROMFAILURE");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,33554432)==1)//EVENTFLAG_RECTIFIER_ACPOWERLIMIT	0x02000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_ACPOWERLIMIT");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,16777216)==1)//EVENTFLAG_RECTIFIER_POWERLIMITTEMP	0x01000000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_POWERLIMITTEMP");
                            }
                            if (sutil.sCheckUPSStatus(tmpInt,16384)==1)//EVENTFLAG_RECTIFIER_ACFAULT	0x00004000
                            {
                                if (tmpString.equals("")==false) tmpString+=",";
                                tmpString+=magetResourceMsg("EVENT_RECTIFIER_ACFAULT");
                            }
                            
                        }
                        }
										
												                                            
						// A decoded slot with no bit set gets the normal text.
						if (tmpString.equals("")) tmpString=magetResourceMsg("Dialog_Status_Normal");
                                                Variables.upsStatusArray[i] = tmpString;

                                             
  		}	
	}

	// 该函数是设置菜单项加助记符的统一接口
	public static String setMenuMnemonic(String resourceMenuName, char newMnemonic) {
		// Any existing single-letter "(X)" suffix is stripped first, so the result carries at most
		// one. When Manager2.Language is not 0, the new letter is appended: "File(F)" with 'G'
		// becomes "File(G)".
		String returnString = tool.filterMenuMnemonic(resourceMenuName);

		if (Manager2.Language != 0) {
			returnString = new StringBuffer(String.valueOf(returnString)).append("(").append(newMnemonic).append(")")
					.toString();
		}

		return returnString;
	}

	// 抽取出菜单项名称的助记符
	public String filterMenuMnemonic(String resourceMenuName) {
		// Null and empty names are returned as they are.
		if ((resourceMenuName == null) || resourceMenuName.equals(""))
			return resourceMenuName;

		resourceMenuName.trim();
		String returnString = resourceMenuName.trim();
		// Strings shorter than 3 characters cannot hold a "(X)" marker and are returned trimmed.
		if (returnString.length() < 3)
			return returnString;

		int lastLeftIndex = -1;
		int lastRightIndex = -1;

		// 找到最后一个左括号和右括号
		lastLeftIndex = returnString.lastIndexOf('(');
		lastRightIndex = returnString.lastIndexOf(')');

		// Only the last parenthesis pair is examined, and it must open before it closes.
		if ((lastLeftIndex != -1) && (lastRightIndex != -1) && (lastLeftIndex <= lastRightIndex)) {
			String middleString = "";
			middleString = returnString.substring(lastLeftIndex + 1, lastRightIndex);
			middleString = middleString.trim();
			// Only a single ASCII letter counts as a mnemonic. Text after ')' is kept, so "Open
			// (O)..." becomes "Open ...", and "Save (AB)" is returned unchanged.
			if ((middleString.length() == 1)
					&& ((middleString.charAt(0) <= 'Z' && middleString.charAt(0) >= 'A') || (middleString.charAt(0) <= 'z' && middleString
							.charAt(0) >= 'a'))) {
				String temp = returnString.substring(0, lastLeftIndex);
				if (lastRightIndex < (returnString.length() - 1)) {
					temp = new StringBuffer(String.valueOf(temp)).append(
							returnString.substring(lastRightIndex + 1, returnString.length())).toString();
				}
				returnString = temp;
			}
		}

		return returnString;
	}

	public static int getPortIndexFromName(String sPort) {
		// Returns the port index for a port name in the current view. Buffer 0 reads the local
		// port lists, buffer 1 the Manager2 LAN arrays, and buffer 2 WAN items 1931, 1932 and
		// 1946.
		int tmpInt = 0;
		String tmpString = "";
		int portIndex = 0;
		// Port names are read from item 2202 in the current view buffer, while the count in item
		// 2201 and the index in item 2209 are read from buffer 0.
		if (Manager2.ViewBuffer == 0) {
			tmpInt = mautil.magetDataInt(Manager2.osName, 2201, -1, 0);

			for (int i = 0; i < tmpInt; i++) {
				tmpString = mautil.magetDataString(Manager2.osName, 2202, i, Manager2.ViewBuffer);
				if (tmpString.equals(sPort)) {
					portIndex = mautil.magetDataInt(Manager2.osName, 2209, i, Manager2.ViewBuffer);
					return portIndex;
				}
			}
		} else if (Manager2.ViewBuffer == 1) {
			int entryIndex = getEntryIndex();
			if (entryIndex != -1) {
				int portNo = Manager2.agentPortNo[entryIndex];
				for (int i = 0; i < portNo; i++) {
					tmpString = Manager2.sComPort[entryIndex][i];
					if (tmpString.equals(sPort)) {
						portIndex = Manager2.lanPortIndex[entryIndex][i];
						return portIndex;
					}
				}
			}
		} else if (Manager2.ViewBuffer == 2) {
			int entryIndex = getEntryIndex();
			if (entryIndex != -1) {
				int portNo = mautil.magetDataInt(Manager2.osName, 1931, entryIndex, 0);

				for (int i = 0; i < portNo; i++) {
					tmpString = mautil.magetDataStringExt(Manager2.osName, 1932,
							entryIndex, 0, i);
					if (tmpString.equals(sPort)) {
						portIndex = mautil.magetDataIntExt(Manager2.osName, 1946,
								entryIndex, 0, i);
						return portIndex;
					}
				}
			}
		}

		// With no match, or for any other buffer, the result is 0, which is also a valid port
		// index.
		return portIndex;
	}

	public static int getEntryIndex() {
		// -1 means no entry has Manager2.ViewBufferIP. When several match, the last one wins.
		int entryIndex = -1;
		int j = 0;
		int i = 0;
		String tmpString = "";
		// 取得entry
		if (Manager2.ViewBuffer == 1) {
			j = Manager2.iNetworkEntry;
			for (i = 0; i < j; i++) {
				tmpString = Manager2.sIpAddress[i];
				if (tmpString.equals(Manager2.ViewBufferIP))
					entryIndex = i;
			}
			return entryIndex;
		} else {
			// Every buffer other than 1 uses the list in item 1930.
			j = mautil.magetDataInt(Manager2.osName, 1928, -1, 0);
			for (i = 0; i < j; i++) {
				tmpString = mautil.magetDataString(Manager2.osName, 1930, i,
						0);
				if (tmpString.equals(Manager2.ViewBufferIP))
					entryIndex = i;
			}
		}

		return entryIndex;
	}

	public static int getUPSIndex(int portIndex, int upsAddress) {
		// Returns the first of the 129 UPS slots whose address matches. If none matches, i ends at
		// 129. If the entry lookup fails, the loop never runs and 0 comes back, so callers get 129
		// or 0 instead of -1.
		int i = 0;
		int UPSAddress = 0;
		if (Manager2.ViewBuffer == 0) {
			for (i = 0; i < 129; i++) {
				UPSAddress = mautil.magetDataIntExt(Manager2.osName, 2204, portIndex, 0, i);
				// Addresses above 255, such as the 999 used for empty slots, are compared as 0.
				if (UPSAddress > 255)
					UPSAddress = 0;
				if (UPSAddress == upsAddress)
					return i;
			}
		} else if (Manager2.ViewBuffer == 1) {
			int entryIndex = getEntryIndex();
			if (entryIndex != -1) {
				for (i = 0; i < 129; i++) {
					UPSAddress = Manager2.UPSAddress[entryIndex][portIndex][i];
					if (UPSAddress > 255)
						UPSAddress = 0;
					if (UPSAddress == upsAddress)
						return i;
				}
			}
		} else {
			int entryIndex = getEntryIndex();
			if (entryIndex != -1) {
				for (i = 0; i < 129; i++) {
					UPSAddress = mautil.magetUPSInfoInt(Manager2.osName, 1934, portIndex,
							i, entryIndex, 0);
					if (UPSAddress > 255)
						UPSAddress = 0;
					if (UPSAddress == upsAddress)
						return i;
				}
			}
		} // end of getting UPS index

		return i;
	}

	public static int getUPSAddressFromName(String sModel) {
		// The text between the first '(' and the next ')' is read as hexadecimal, so "Model (1A)"
		// gives 26. A missing bracket or invalid hex gives 0.
		int upsAddress = 0;
		String str1 = "";
		// 确定sModel中括号的位置
		int i = 0;
		int first = sModel.indexOf('(', i);
		int second = sModel.indexOf(')', first + 1);

		if (first != -1 && second != -1) {
			str1 = sModel.substring(first + 1, second);
			try {
				upsAddress = Integer.parseInt(str1, 16);
			} catch (Exception nume) {
			}
		}
		return upsAddress;
	}

	public static String convertSecondsToString(int seconds) {
		// Under an hour the format is "MmSs", otherwise "HhMmSs", with no spaces. 3725 gives
		// 1h2m5s and 125 gives 2m5s.
		String ret = "";

		if (((seconds) / 3600) == 0) {
			ret = new StringBuffer(String.valueOf(String.valueOf(seconds / 60))).append("m").append(
					String.valueOf(seconds % 60)).append("s").toString();
		} else {
			ret = new StringBuffer(String.valueOf(String.valueOf(seconds / 3600))).append("h").append(
					String.valueOf(((seconds % 3600) / 60))).append("m").append(String.valueOf(seconds % 60)).append("s")
					.toString();
		}
		return ret;
	}

	public String convertSecondsToStringForBestIT(int seconds) {
		// Same split as convertSecondsToString with spaced units, so 3725 gives "1 h 2 m 5 s".
		String ret = "";

		if (((seconds) / 3600) == 0) {
			ret = new StringBuffer(String.valueOf(String.valueOf(seconds / 60))).append(" m ").append(
					String.valueOf(seconds % 60)).append(" s").toString();
		} else {
			ret = new StringBuffer(String.valueOf(String.valueOf(seconds / 3600))).append(" h ").append(
					String.valueOf(((seconds % 3600) / 60))).append(" m ").append(String.valueOf(seconds % 60))
					.append(" s").toString();
		}

		return ret;
	}

	public int getLocalExtendStatus(int portIndex, int upsIndex) {
		// The extended word at item 767 is read only when item 2205 for the UPS reads 15, the same
		// value the LAN and WAN variants test; otherwise the result is 0.
		int track = mautil.magetDataIntExt(Manager2.osName, 2205, portIndex, 0, upsIndex);
		int extendStatus = 0;

		if (track == 15) {
			extendStatus = mautil.magetUPSInfoInt(Manager2.osName, 767, portIndex, upsIndex,
					-1, 0);

			return extendStatus;
		}

		return 0;
	}

	public int getLanExtendStatus(int entry, int portIndex, int upsIndex) {
		// Returns Manager2.upsExtendStatus only when the stored protocol value is 15, and 0
		// otherwise.
		int track = Manager2.upsProtocol[entry][portIndex][upsIndex];
		int extendStatus = 0;

		if (track == 15) {
			extendStatus = Manager2.upsExtendStatus[entry][portIndex][upsIndex];
		}

		return extendStatus;
	}


	public int getWanExtendStatus(int entry, int portIndex, int upsIndex) {
		// WAN version: items 1935 and 1951 are read with the entry index passed as the last array
		// index.
		int track = mautil.magetUPSInfoInt(Manager2.osName, 1935, portIndex, upsIndex,
				entry, 0);
		int extendStatus = 0;

		if (track == 15) {
			extendStatus = mautil.magetUPSInfoInt(Manager2.osName, 1951,
					portIndex, upsIndex, entry, 0);

			return extendStatus;
		}

		return 0;
	}

	public static String getModeString(int mode) {
		// Modes 0 to 4 and 6 have text. Mode 5 and any other value give the empty string.
		String status = "";
		if (mode == 0)
			status = mautil.magetResourceMsg("INVERTER_POWERON_RUNMODE");
		else if (mode == 1)
			status = mautil.magetResourceMsg("INVERTER_STANDBY_RUNMODE");
		else if (mode == 2)
			status = mautil.magetResourceMsg("INVERTER_BYPASS_RUNMODE");
		else if (mode == 3)
			status = mautil.magetResourceMsg("INVERTER_LINE_RUNMODE");
		else if (mode == 4)
			status = mautil.magetResourceMsg("INVERTER_BATTERY_RUNMODE");
		else if (mode == 6)
			status = mautil.magetResourceMsg("INVERTER_FAULT_RUNMODE");

		return status;
	}


	// Manager2 only get searching and re-Addressing
	public static String getLabelSearching() {
		String labelString = "";

		// Only buffer 0 can show a label. Searching (item 114 reads 1) takes priority over
		// re-addressing, which needs protocol 14 or 25 and item 712 for the selected port reading
		// 1.
		if((mautil.magetDataInt(Manager2.osName, 114, -1, 0) == 1 || ((Manager2.Protocol == 14)
				|| (Manager2.Protocol == 25 ))
				&& (mautil.magetUPSInfoInt(Manager2.osName, 712, Manager2.selPortIndex, 0, -1, 0)==1)) && (Manager2.ViewBuffer == 0)){
			if (mautil.magetDataInt(Manager2.osName, 114, -1, 0)
					== 1) {
				labelString = mautil.magetResourceMsg("MainLayout_SearchingUPS");
			} else if (((Manager2.Protocol == 14)
					|| (Manager2.Protocol == 25 ))
					&& (mautil.magetUPSInfoInt(Manager2.osName, 712, Manager2.selPortIndex, 0, -1, 0) == 1)) {
				labelString = mautil.magetResourceMsg("MainLayout_ReAddressing");
			}
		}
		return labelString;
	}

	public static void deleteWanAgent(int index) {
		try {
			// Removes WAN entry index on the server, and any failure is ignored.
			Manager2.myServerObject.deleteWanAgent(index);
		} catch (Exception ee) {
		}
	}

	void masetNetInfo() {
		// The text is "count;type;address;address;...;", and an address may carry "%scope".
		String netInfo = SutilIpv6.getAllNetInfoLocal();
		String address = "";
		String bCastIP = "";
		int count = 0;
		int type = 0;
		int index = 0;
		int index1 = 0;
		int index2 = -1;
		int index3 = -1;

		// Both counts are zeroed first, so an early return or a parse error leaves zero entries
		// visible.
		mautil.masetData(Manager2.osName, 1926, 0, "", -1, 0);
		mautil.masetData(Manager2.osName, 1959, 0, "", -1, 0);

		if ((netInfo == null) || (netInfo.equals("")))
			return;

		try {
			// analyze the net info
			index = 0;
			// count
			index = netInfo.indexOf(';', index);
			if (index == -1)
				return;
			// "2;1;a%3;b;" gives count 2 and type 1, then address "a" with scope "3" and address
			// "b" with no scope.
			count = (Integer.parseInt(netInfo.substring(0, index)));
			if (count == 0)
				return;
			// index is at end of count
			// type
			index1 = netInfo.indexOf(';', index+1);
			if (index1 == -1)
				return;
			type = (Integer.parseInt(netInfo.substring(index+1, index1)));
			if (type == 0)
				return;
			// index begins with address
			index1++;
			// address
			for (int i=0;i<count;i++) {
				index2 = -1;
				// Each address ends at the next ';'. A missing final ';' makes substring throw,
				// and the catch then leaves the counts at zero.
				index2 = netInfo.indexOf(';', index1);
				address = netInfo.substring(index1, index2);
				// get the ip address and scopeID
				index3 = -1;
				// show the ip without scopeId
				index3 = address.indexOf('%');
				// An address with a scope id is stored without it, the scope goes to item 1960,
				// and its broadcast slot in item 1927 is cleared.
				if (index3 != -1){
					mautil.masetData(Manager2.osName, 1925, -1, address.substring(0,index3), i, 0);
					mautil.masetData(Manager2.osName, 1960, -1, address.substring(index3+1,address.length()), i, 0);
					// clear the broadcast ip.
					mautil.masetData(Manager2.osName, 1927, -1, "", i, 0);
				} else{
					mautil.masetData(Manager2.osName, 1925, -1, address, i, 0);
					// set scopeid to empty
					mautil.masetData(Manager2.osName, 1960, -1, "", i, 0);
					// An IPv4 address (no ':') gets a broadcast: the subnet one from
					// sutil.cclGetOneSubnetLinux on codes 8 and 24, the codes isLinux lists, and
					// the all-ones address otherwise. An IPv6 address gets none.
					if (address.indexOf(':') == -1) {
						// these platforms use the subnet broadcast address
						if ((Manager2.osName == 8) || (Manager2.osName == 24))
							bCastIP = sutil.cclGetOneSubnetLinux(address);
						// others use the limited broadcast address
						else
							bCastIP = "255.255.255.255";
						mautil.masetData(Manager2.osName, 1927, -1, bCastIP, i, 0);
					} else
						mautil.masetData(Manager2.osName, 1927, -1, "", i, 0);
				}

				index1 = index2+1;

			} // end of for count
			// The type and count are written only after every address was stored.
			mautil.masetData(Manager2.osName, 1959, type, "", -1, 0);
			mautil.masetData(Manager2.osName, 1926, count, "", -1, 0);
		} catch(Exception e) {

		}
	}

	// 如果输入的ip地址是linkLocal和siteLocal地址，则找到和这个地址同一网段地址的ScopeID
	public static String getSendScopeID(String IP) {
		String scopeIDString = "";
		// Only non-Linux codes with a valid IPv6 link-local (FE80) or site-local (FEC0) address
		// are handled. Anything else returns "".
		if (((Manager2.osName != 8) && (Manager2.osName != 24))
				&& (sutil.sutilCheckIPAddress(IP) == 1)
				&& (!sutil.isIPv4Address(IP))
				&& (IP.startsWith("FE80") || IP.startsWith("fe80") || IP.startsWith("FEC0") || IP.startsWith("fec0"))) {
			String scopeID = "";
			String tmpString = "";
			int j = 0;
			boolean isLinkLocalAddress = false;
			// 根据输入的IP取得broadcastIP和Local的address的网段相同的ScopeID
			j = mautil.magetDataInt(Manager2.osName, 1926, -1, 0);
			// A link-local target collects scopes of local FE80 addresses; otherwise scopes of
			// local FEC0 addresses are collected.
			if (IP.startsWith("FE80") || IP.startsWith("fe80"))
				isLinkLocalAddress = true;
			for (int i = 0; i < j; i++) {
				tmpString = mautil.magetDataString(Manager2.osName, 1925, i,
						0);
				if (isLinkLocalAddress) {
					if (tmpString.startsWith("FE80") || tmpString.startsWith("fe80")) {
						scopeID = mautil.magetDataString(Manager2.osName, 1960, i,
								0);
						// Scope ids of "0" are skipped. Each remaining one is followed by ';',
						// giving for example "4;7;".
						if (!scopeID.equals("0")) {
							scopeIDString = new StringBuffer(String.valueOf(scopeIDString)).append(scopeID).toString();
							scopeIDString = new StringBuffer(String.valueOf(scopeIDString)).append(";").toString();
						}
					}
				} else {
					if (tmpString.startsWith("FEC0") || tmpString.startsWith("fec0")) {
						scopeID = mautil.magetDataString(Manager2.osName, 1960, i,
								0);
						if (!scopeID.equals("0")) {
							scopeIDString = new StringBuffer(String.valueOf(scopeIDString)).append(scopeID).toString();
							scopeIDString = new StringBuffer(String.valueOf(scopeIDString)).append(";").toString();
						}
					}
				}
			}
		}
		return scopeIDString;
	}

	// test whether the ip is the local host itself's ip
	public static boolean isLocalHostSelf(String IP) {
		// Loopback spellings are checked first, then every stored local address up to the count in
		// item 1926.
		if ((sutil.equalHostName(IP, "127.0.0.1")) || (sutil.equalHostName(IP, "fe80:0:0:0:0:0:0:1"))
				|| (sutil.equalHostName(IP, "fc80:0:0:0:0:0:0:1")))
			return true;
		int j = mautil.magetDataInt(Manager2.osName, 1926, -1,
				0);
		String sIP = "";
		for (int i = 0; i < j; i++) {
			sIP = mautil.magetDataString(Manager2.osName, 1925, i,
					0);
			if (sutil.equalHostName(IP, sIP))
				return true;
		}
		return false;
	}

	public static boolean containInetAddress(String IPArray, InetAddress address) {
		if ((IPArray == null) || (address == null))
			return false;
		// IPArray is comma separated. Each name is resolved with sutil.getInetAddressByName and
		// compared with InetAddress.equals, which compares the addresses.
		String[] names = sutil.splitString(IPArray, ",");
		for (int i = 0; i < names.length; i++) {
			if (address.equals(sutil.getInetAddressByName(names[i]))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The command index is stored first, then the command data in item 119, both for the selected
	 * port and UPS in the current view buffer.
	 */
	public static void sendImediatelyCommand(String dataString, int cmdIndex) {
		// set the current command index
		mautil.masetDataIntExt(Manager2.osName, 112, Manager2.selPortIndex, cmdIndex,
				Manager2.selUPSIndex, Manager2.ViewBuffer);

		mautil.masetUPSInfoData(Manager2.osName, 119, -1, dataString, -1, Manager2.selPortIndex,
				Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
	}

	public static boolean isValidSerialNum(String s) {
		// Only the fixed prefix is checked, and null gives false.
		if ((s != null) && s.startsWith("GASV")) {
			return true;
		} else {
			return false;
		}
	}

	public static int getDisplayWidth(Component compoment, String string) {
		int cclReturn = 0;

		// Returns the pixel width of the string in the component's current font.
		FontMetrics frc = compoment.getFontMetrics(compoment.getFont());
		cclReturn = frc.stringWidth(string);

		return cclReturn;
	}

	public static int magetSNMPDeviceIndex(String sDeviceIP) {
		// Returns the first device whose address in item 4006 matches, or -1.
		int index = -1;
		int deviceNo = mautil.magetDataInt(4004, -1, 0);
		String str = ""; // the ip addressed need to be tested
		for (int i = 0; i < deviceNo; i++) {
			str = mautil.magetDataString(4006, i, 0);
			// An exact text match is accepted directly. Otherwise both addresses must be non-IPv4
			// and isIPV6AddressEqual must accept them, so two spellings of one IPv6 address still
			// find the device.
			if (!str.equals(sDeviceIP)) {
				if ((new sutil().isIPv4Address(str)) || (new sutil().isIPv4Address(sDeviceIP))
						|| (!(new sutil()).isIPV6AddressEqual(sDeviceIP, str)))
					continue;
			}
			index = i;
			break;
		}
		return index;
	}

	public static int magetDataInt(int index, int arrayIndex, int bufferIndex) {
		// Store id fixed at 0. Unlike the four-argument form, items 1928 and 101 also fall back to
		// 1 on failure.
		int cclReturn = 1;
		try {
			cclReturn = Manager2.myServerObject.getDataInt(0, index, arrayIndex, bufferIndex);
			Manager2.testManagerExit = 0;
		} catch (Exception ee) {
			Manager2.testManagerExit++;
		}
		return cclReturn;
	}
	
	public static String magetDataString(int index, int arrayIndex, int bufferIndex) {
		// Store id fixed at 0. Null and failure give "".
		String cclReturn = "";
		try {
			cclReturn = Manager2.myServerObject.getDataString(0, index, arrayIndex, bufferIndex);
			Manager2.testManagerExit = 0;
		} catch (Exception ee) {
			Manager2.testManagerExit++;
		}
	
		if (cclReturn == null) {
			cclReturn = "";
		}
	
		return cclReturn;
	}

	public static String getResourceMsg(String string) {
		// Same lookup as magetResourceMsg: missing keys give null.
		String cclReturn = null;
	
		try {
			cclReturn = Manager2.resManager.getString(string);
		} catch (MissingResourceException mre) {
			cclReturn = null;
		}
	
		return cclReturn;
	}
	
	public static boolean isLocalAgentRunning() {
		// True when item 101 reads 1, and also when the read fails, because this overload returns
		// 1 on failure.
		if (mautil.magetDataInt(0, 101, -1, 0) == 1)
			return true;
		else
			return false;
	}

	public void AddSNMPNodePath(String sPath, String sIP, int iType, int isWarn, int bufIndex) {
		// Appends one node to the five parallel ManagerSnmp arrays by copying into arrays one
		// element longer.
		int len = 0;
		try {
			// A null snmpNodePath throws here and is treated as length 0, so the first node
			// creates the arrays.
			len = ManagerSnmp.snmpNodePath.length;
		} catch (Exception e) {
		}
		String[] tmpPath = new String[len + 1];
		String[] tmpIP = new String[len + 1];
		int[] tmpType = new int[len + 1];
		int[] tmpWarn = new int[len + 1];
		int[] tmpBufIndex = new int[len + 1];

		for (int i = 0; i < len; i++) {
			tmpPath[i] = ManagerSnmp.snmpNodePath[i];
			tmpIP[i] = ManagerSnmp.snmpNodeIP[i];
			tmpType[i] = ManagerSnmp.snmpNodeType[i];
			tmpWarn[i] = ManagerSnmp.snmpNodeWarn[i];
			tmpBufIndex[i] = ManagerSnmp.snmpIPBufIndex[i];
		}

		tmpPath[len] = sPath;
		tmpIP[len] = sIP;
		tmpType[len] = iType;
		tmpWarn[len] = isWarn;
		tmpBufIndex[len] = bufIndex;

		// set the new array
		ManagerSnmp.snmpNodePath = tmpPath;
		// All five arrays are replaced together so they keep the same length.
		ManagerSnmp.snmpNodeType = tmpType;
		ManagerSnmp.snmpNodeWarn = tmpWarn;
		ManagerSnmp.snmpNodeIP = tmpIP;
		ManagerSnmp.snmpIPBufIndex = tmpBufIndex;

	}

	// 将字符串中的#NUM#替换为实际传递进来的一个参数
	public String maReplaceNumber(String message, int num) {
		// Replaces only the first "#NUM#": "Port #NUM# lost" with 3 gives "Port 3 lost". Null and
		// empty messages are returned as they are.
		String str1 = message;

		if ((message == null) || (message.equals("")))
			return str1;

		int first = message.indexOf("#NUM#");
		if (first != -1) {
			str1 = message.substring(0, first);
			str1 = new StringBuffer(String.valueOf(str1)).append(String.valueOf(num)).toString();
			str1 = new StringBuffer(String.valueOf(str1)).append(
					message.substring(first + "#NUM#".length(), message.length())).toString();
		}

		return str1;
	}

	// 根据输入的原AREA名称获得新的AREA名，修改relationship
	public void updateAreaOfSNMPNodePath(String oldArea, String newArea) {
		// A node path holds the area as its second comma-separated field. "R,A1,dev" with oldArea
		// A1 and newArea B becomes "R,B,dev".
		int len = 0;
		try {
			len = ManagerSnmp.snmpNodePath.length;
		} catch (Exception e) {
			return;
		}
		if (len < 1)
			return;

		String tmpString = "";
	
		int first = 0;
		int second = 0;

		for (int i = 0; i < len; i++) {
			tmpString = ManagerSnmp.snmpNodePath[i];
			first = tmpString.indexOf(',', 0);
			second = tmpString.indexOf(',', first + 1);
	
			// A path with fewer than two commas is left unchanged.
			if (first != -1 && second != -1) {
				String tmpString2 = tmpString.substring(first + 1, second);
				// 将原AREA的名字修改为newArea
				if (oldArea.equals(tmpString2)) {
					ManagerSnmp.snmpNodePath[i] = new StringBuffer(String.valueOf(tmpString.substring(0, first + 1)))
							.append(newArea).toString();
					ManagerSnmp.snmpNodePath[i] = new StringBuffer(String.valueOf(ManagerSnmp.snmpNodePath[i]))
							.append(tmpString.substring(second, tmpString.length())).toString();
				}
			}
		} // end of for(i)
	}

	// 取得当前SNMP节点是否处于告警状态
	public int magetSNMPDeviceWarn(String sIP) {
		int len = 0;
		// Returns -1 when the IP array is null, 0 when it is empty or sIP is not found, and
		// otherwise the warn flag of the first matching node.
		int isWarn = 0; // 默认不报警
		try {
			len = ManagerSnmp.snmpNodeIP.length;
		} catch (Exception e) {
			return -1;
		}
		if (len < 1)
			return 0;
		for (int i = 0; i < len; i++) {
			if (sIP.equals(ManagerSnmp.snmpNodeIP[i])) {
				isWarn = ManagerSnmp.snmpNodeWarn[i];
				break;
			}
		}
	
		return isWarn;
	}

	public static void updateFont()
	{
		// This plain font is replaced on the next line before it is used.
		Manager2.cclFont  = cclSetFont(0, 0, 12);

		int cnt = Manager2.menuBar1.getMenuCount();

		// Menus receive Font style 1 (bold) built from the stored face name and size.
		Manager2.cclFont  = cclSetFont(0, 1, 12);

		for(int i = 0; i < cnt ; i++)
		{
			JMenu menu = Manager2.menuBar1.getMenu(i);
			updateMenuFont(menu);
		}

		Manager2.menuDelAgent.setFont(Manager2.cclFont);

		ManagerSnmp.popupmenuAddArea.setFont(Manager2.cclFont);
		ManagerSnmp.popupmenuModifyArea.setFont(Manager2.cclFont);
		ManagerSnmp.popupmenuDelArea.setFont(Manager2.cclFont);
		ManagerSnmp.popupmenuModifyDevice.setFont(Manager2.cclFont);
		ManagerSnmp.popupmenuDelDevice.setFont(Manager2.cclFont);

		// The same bold font goes to the menus handled by ActionTool.
		ActionTool.updateMenu(Manager2.cclFont);

		// Manager2.cclFont ends as the plain font, which the tree and device table use and which
		// later users of cclFont see.
		Manager2.cclFont  = cclSetFont(0, 0, 12);

		Manager2.jTree1.updateUI();

		ManagerSnmp.deviceTable.getTable().setFont(Manager2.cclFont);
		ManagerSnmp.deviceTable.getTable().getTableHeader().setFont(Manager2.cclFont);

		ManagerSnmp.deviceTable.getTable().getTableHeader().updateUI();
		ManagerSnmp.deviceTable.getTable().getTableHeader().repaint();
		ManagerSnmp.deviceTable.getTable().updateUI();
	}

	public static void updateMenuFont(JMenu menu)
	{
		menu.setFont(Manager2.cclFont);
    	    // Recurses into submenus. getItem returns null for separators, and those are skipped.
    	    int cnt = menu.getMenuComponentCount();

    	    for(int i = 0; i < cnt ; i++)
    	    {
			JMenuItem subMenu = (JMenuItem)menu.getItem(i);

			if(subMenu instanceof JMenu)
			{
    				updateMenuFont((JMenu)subMenu);
    			}
			else if(subMenu != null)
			{
    				subMenu.setFont(Manager2.cclFont);
    			}
		}
	}

	/**
	 * Caches the Manager2 class so loadIcon resolves it only once.
	 */
	static Class cachedClass;
	public static String getLocalHostNameFromBuffer()
	{
		return Manager2.localHostName;
	}

	public static String getLocalHostAddressFromBuffer()
	{
		return Manager2.localHostAddress;
	}

	// Returns the last matching entry index, or -1 when none matches
	public static int magetAgentEntryIndex(int viewbuffer, String sIP)
	{
		int entryIndex = -1;

		if(viewbuffer == 1)
		{
			int j = Manager2.iNetworkEntry;

			for(int i = 0; i < j ; i++)
			{
				String tmpString = Manager2.sIpAddress[i];
				if(tmpString.equals(sIP))
				{
					entryIndex = i;
				}
			}

			return entryIndex;
		}

		if(viewbuffer == 2)
		{
			// Buffer 2 also matches IPv6 addresses written differently when isIPV6AddressEqual
			// accepts them.
			int j = magetDataInt(1928, -1, 0);

			for(int i = 0; i < j ; i++)
			{
				String tmpString = magetDataString(1930, i, 0);

				if(tmpString.equals(sIP))
				{
					entryIndex = i;
				}
				else if(!sutil.isIPv4Address(sIP) && !sutil.isIPv4Address(tmpString)
						&& new sutil().isIPV6AddressEqual(tmpString, sIP))
				{
					entryIndex = i;
				}
			}

			return entryIndex;
		}

		return entryIndex;
	}

	public static String getRealLocalHostAddress(String ip)
	{
		// Anything not starting with "127.0.0" is returned unchanged.
		if(!ip.startsWith("127.0.0"))
		{
			return ip;
		}

		String sIP = "";
		int ipNo = magetDataInt(1926, -1, 0);

		for(int j = 0; j < ipNo ; j ++)
		{
			sIP = magetDataString(1925, j , 0);
			// Returns the first stored local address that is not loopback, or the input when none
			// exists.
			if(!sIP.startsWith("127.0.0"))
			{
				return sIP;
			}
		}

		return ip;
	}

	public static boolean isWin()
	{
		// True for codes 1, 2, 3, 10, 11, 12, 23 and 29.
		switch(Manager2.osName)
		{
			case 1  :
			case 2  :
			case 3  :
			case 10 :
			case 11 :
			case 12 :
			case 23 :
			case 29 :
					return true;
		}

		return false;
	}

	public static boolean isLinux()
	{
		switch(Manager2.osName)
		{
			case 8  :
			case 24 :
					return true;
		}

		return false;
	}

	public static boolean isMac()
	{
		switch(Manager2.osName)
		{
			case 6	  :
					return true;
		}

		return false;
	}

	public static ImageIcon loadIcon(String name)
	{
		// Class.getResource resolves name relative to the manager2 package unless it starts with
		// '/'.
		Class c = cachedClass;
		if(c == null)
		{
			try
			{
				c = Class.forName("manager2.Manager2");
			}
			catch(ClassNotFoundException e)
			{
				throw new NoClassDefFoundError(e.getMessage());
			}
			cachedClass = c;
		}

		ImageIcon img = new ImageIcon(c.getResource(name));

		return img;
	}

	public int magetFreeSNMPDataBufIndex()
	{
		// Buffer slots are reused like a stack. With none free, the next index equals the device
		// count. Otherwise the top of the free list in item 4179 is popped by lowering the count
		// in item 4056; DeleteSNMPDevice pushes onto the same list.
		int deviceNo = magetDataInt(Manager2.osName, 4004, -1, 0);
		int freeBufNum = magetDataInt(Manager2.osName, 4056, -1, 0);
		int freeBufIndex = -1;

		if(freeBufNum == 0)
		{
			return deviceNo;
		}

		freeBufIndex = magetDataInt(Manager2.osName, 4179, freeBufNum - 1, 0);
		masetData(Manager2.osName, 4056, freeBufNum - 1, "", -1, 0);

		return freeBufIndex;
	}

	public static int writeSNMPCFG(int platform)
	{
        	int cclReturn = 0;
        	try
        	{
			cclReturn = Manager2.myServerObject.WriteSNMPCFG(platform);
        	}
        	catch(Exception e){}
        	return cclReturn;
	}

	public int getSnmpNodeIndex(String sPath)
	{
		// Returns the index of the first node whose path matches sPath exactly, or -1 when the
		// arrays are null or empty or nothing matches.
		int len = 0;
		int index = -1;

		try {
			len = ManagerSnmp.snmpNodePath.length;
		} catch (Exception e)
		{
			return -1;
		}

		if(len < 1)
		{
			return -1;
		}

		for(int i = 0 ; i < len ; i++)
		{
			if(sPath.equals(ManagerSnmp.snmpNodePath[i]))
			{
				index = i;
				break;
			}
		}

		return index;
	}

	public int maDelSNMPDeviceNode(javax.swing.tree.TreePath selectionPath, String sIP)
	{
		// An unknown device returns -1 before anything is changed.
		int deviceIndex = magetSNMPDeviceIndex(sIP);

		if(deviceIndex == -1){
			return -1;
		}

		Object nodes[] = selectionPath.getPath();

		if(nodes==null){
			return -1;
		}

		// The node arrays and the data store are updated before the tree, so the tree never shows
		// a node whose data is gone.
		DeleteSNMPNodePath(sIP);
		DeleteSNMPDevice(deviceIndex);

		DefaultMutableTreeNode node = (DefaultMutableTreeNode)nodes[nodes.length - 1];
		node.removeFromParent();
		// Only the third child of the tree root is told its structure changed.
		Manager2.treeModel.nodeStructureChanged(Manager2.top.getChildAt(2));

		// The new selection drops the last path element, so the deleted node's parent becomes
		// selected.
		Object nodes2[] = new Object[nodes.length - 1];

		for(int i = 0 ; i < (nodes.length - 1) ; i++)
		{
			nodes2[i] = nodes[i];
		}

		TreePath selPath = new TreePath(nodes2);

		Manager2.jTree1.setSelectionPath(selPath);

		return 1;
	}

	public void DeleteSNMPNodePath(String sIP)
	{
		// Removes the first node whose IP matches, keeping the five arrays aligned. No match
		// leaves them unchanged.
		int len = 0;
		int index = -1;

		try {
			len = ManagerSnmp.snmpNodePath.length;
		} catch (Exception e)
		{
			return;
		}

		if(len < 1)
		{
			return;
		}

		String tmpPath[] = new String[len-1];
		String tmpIP[] = new String[len-1];
		int tmpType[] = new int[len-1];
		int tmpWarn[] = new int[len-1];
		int tmpBufIndex[] = new int[len-1];

		for(int i = 0 ; i < len ; i++)
		{
			if(sIP.equals(ManagerSnmp.snmpNodeIP[i]))
			{
				index = i;
				break;
			}
		}

		if(index == -1)
		{
			return;
		}

		for(int i = 0; i < index ; i++)
		{
			tmpPath[i] = ManagerSnmp.snmpNodePath[i];
			tmpIP[i] = ManagerSnmp.snmpNodeIP[i];
			tmpType[i] = ManagerSnmp.snmpNodeType[i];
			tmpWarn[i] = ManagerSnmp.snmpNodeWarn[i];
			tmpBufIndex[i] = ManagerSnmp.snmpIPBufIndex[i];
		}

		for(int i = index + 1; i < len ; i++)
		{
			tmpPath[i - 1] = ManagerSnmp.snmpNodePath[i];
			tmpIP[i - 1] = ManagerSnmp.snmpNodeIP[i];
			tmpType[i - 1] = ManagerSnmp.snmpNodeType[i];
			tmpWarn[i - 1] = ManagerSnmp.snmpNodeWarn[i];
			tmpBufIndex[i - 1] = ManagerSnmp.snmpIPBufIndex[i];
		}

		ManagerSnmp.snmpNodePath = tmpPath;
		ManagerSnmp.snmpNodeType = tmpType;
		ManagerSnmp.snmpNodeWarn = tmpWarn;
		ManagerSnmp.snmpNodeIP = tmpIP;
		ManagerSnmp.snmpIPBufIndex = tmpBufIndex;
	}

	public void DeleteSNMPDevice(int index)
	{
		// Pushes the device's buffer slot onto the free list: item 4179 at position freeBufNum,
		// the count in item 4056 raised by one, and item 4116 for that slot set to 0.
		int deviceNo = magetDataInt(Manager2.osName, 4004, -1, 0);
		int freeBufNum = magetDataInt(Manager2.osName, 4056, -1, 0);
		int freeBufIndex = magetDataInt(Manager2.osName, 4101, index, 0);

		masetData(Manager2.osName, 4179, freeBufIndex, "", freeBufNum, 0);
		masetData(Manager2.osName, 4056, freeBufNum + 1, "", -1, 0);
		masetData(Manager2.osName, 4116, 0, "", freeBufIndex, 0);

		String str = null;
		int	tmpInt = 0;
		int i;

		// Shift the entries after the deleted device down by one
		for(i = index; i < deviceNo - 1; i++)
		{
			str = magetDataString(Manager2.osName, 4005,  i + 1, 0);
			masetData(Manager2.osName, 4005, -1, str, i, 0);

			str = magetDataString(Manager2.osName, 4006,  i + 1, 0);
			masetData(Manager2.osName, 4006, -1, str, i, 0);

			tmpInt = magetDataInt(Manager2.osName, 4007, i + 1, 0);
			masetData(Manager2.osName, 4007,  tmpInt , "", i, 0);

			tmpInt = magetDataInt(Manager2.osName, 4008,  i + 1, 0);
			masetData(Manager2.osName, 4008, tmpInt, "", i, 0);

			tmpInt = magetDataInt(Manager2.osName, 4101, i + 1, 0);
			masetData(Manager2.osName, 4101,tmpInt , "", i, 0);

			str = magetDataString(Manager2.osName, 4055,  i + 1, 0);
			masetData(Manager2.osName, 4055, -1, str, i,0);

			tmpInt= magetDataInt(Manager2.osName, 4059, i + 1, 0);
			masetData(Manager2.osName, 4059, tmpInt, "", i,0);
		}

		// Writes the device count lowered by one.
		masetData(Manager2.osName, 4004, deviceNo - 1, "", i, 0);
	}

	public static int getEventLevel(int messageIndex)
	{
		// Every message index is resolved through EventLevelProviderOther.
		int level = 0;
		EventLevelProvider eventLevelProvider = null;

		eventLevelProvider = new EventLevelProviderOther();
		level = eventLevelProvider.getEventLevel(messageIndex);

		return level;
	}

	public static void initSNMPDataBufIndex()
	{
		// Gives device i buffer slot i and empties the free list.
		int deviceNo = magetDataInt(4004, -1, 0);

		for(int i = 0; i < deviceNo; i++)
		{
			masetData(Manager2.osName, 4101, i, "", i, 0);
		}

		masetData(Manager2.osName, 4056, 0, "", -1, 0);
	}

	public String magetABMStatus(long extendStatus)
	{
		String status = "";

		// The first set bit in this order wins, so a word with both 0x20 and 0x40 shows charging.
		// No matching bit gives "".
		if(sutil.sCheckUPSStatus(extendStatus, 0x000000020L) == 1)
		{
			status = magetResourceMsg("MSG_ABMCHARGING");
		}
		else if(sutil.sCheckUPSStatus(extendStatus, 0x000000040L) == 1)
		{
			status = magetResourceMsg("MSG_ABMFLOATING");
		}
		else if(sutil.sCheckUPSStatus(extendStatus, 0x000000080L) == 1)
		{
			status = magetResourceMsg("MSG_ABMRESTING");
		}
		else if(sutil.sCheckUPSStatus(extendStatus, 0x000000100L) == 1)
		{
			status = magetResourceMsg("MSG_ABMOFF");
		}
		else if(sutil.sCheckUPSStatus(extendStatus, 0x200000000000L) == 1)
		{
			status = magetResourceMsg("MSG_ABMDISCHARGING");
		}

		return status;
	}

	public static int snmpBufferToLocalBuffer()
	{
		// Buffer 3 maps to 0, and other buffers pass through.
		if(Manager2.ViewBuffer == 3)
		{
			return 0;
		}

		return Manager2.ViewBuffer;
	}

	public static int getSnmpNodeType(DefaultMutableTreeNode node)
	{
		// Returns -1 for a null node or a user object that is not a treeNode.
		int type = -1;

		if(node != null)
		{
			Object object = node.getUserObject();

			if(object instanceof treeNode)
			{
				treeNode nodeObject = (treeNode) object;
				type = nodeObject.getType();
			}
		}

		return type;
	}

	public String[] splitString(String s, String token)
	{
		// StringTokenizer treats each character of token as a delimiter and drops empty fields, so
		// "a,,b" split on "," gives two items.
		StringTokenizer tokenizer=new StringTokenizer(s,token);
		int count=tokenizer.countTokens();
		String[] ret=new String[count];
		int i=0;
		while(tokenizer.hasMoreTokens())
		{
			ret[i++]=tokenizer.nextToken();
		}

		return ret;
	}

	public static int readSNMPCFG(int platform)
	{
		int cclReturn = 0;

		try
		{
			cclReturn = Manager2.myServerObject.ReadSNMPCFG(platform);
		}
		catch(Exception e){}

		return cclReturn;
	}

	int maWriteEventLog(int platform, String filename)
	{
		int cclReturn = 0;
		try
		{
			cclReturn = Manager2.myServerObject.WriteEventLog(platform, filename);
		}
		catch(Exception e){}
		return cclReturn;
	}

	public static int getWebBuffer(String sIP)
	{
		// Returns the buffer slot (item 4101) of the first device whose address in item 4006
		// equals sIP exactly, or -1.
		int index = -1;
		String str = "";

		int deviceNo = magetDataInt(4004, -1, 0);

		for(int i = 0; i < deviceNo; i++)
		{
			str = magetDataString(Manager2.osName, 4006, i, 0);
			if(str.equals(sIP))
			{
				index = magetDataInt(4101, i, 0);
				break;
			}
		}

		return index;
	}

	public static long magetDataLong(int index, int bufferIndex)
	{
		// Store id 0. Unlike magetDataLong with three arguments, this one leaves the failure
		// counter alone.
		long   cclReturn = 1;

		try
		{
			cclReturn = Manager2.myServerObject.getDataLong(0, index, bufferIndex);
		}
		catch(Exception ex){}

		return cclReturn;
	}

	public static long convertToStandGMT(long time)
	{
		// Subtracts the default zone's raw offset, and one more hour when daylight time applies at
		// the shifted instant. With a zone of +8 hours and no daylight time, 28800000 becomes 0.
		long offset = DateFormat.getDateInstance().getTimeZone().getRawOffset();
		if(DateFormat.getDateInstance().getTimeZone().inDaylightTime(new Date(time - offset)))
		{
			return time - offset - 3600000;
		}
		else
		{
			return time - offset;
		}
	}

	/**
	 * Decodes one status word into the group codes in Variables. Within each group, the first
	 * matching bit in the order below wins.
	 */
	public void checkLayout5GroupStatus(int tmpInt)
	{
		//-----------------Input Status---------------------
		if(sutil.sCheckUPSStatus(tmpInt, 0x00000010) == 1)
		{
			Variables.InputStatusData = 2;
		}
		else if(sutil.sCheckUPSStatus(tmpInt, 0x00000020) == 1)
		{
			Variables.InputStatusData = 4;
		}
		else
		{
			Variables.InputStatusData = 3;
		}

		//------------------Output Status------------------------
		if (sutil.sCheckUPSStatus(tmpInt, 0x00000010) == 1)
       		{
            		// Bit 0x10 also has top priority for output, so 0x10 | 0x40 gives output code
            		// 2, not 13.
            		Variables.OutputStatusData = 2;
        	}
		else if (sutil.sCheckUPSStatus(tmpInt, 0x00008000) == 1)
        	{
            		Variables.OutputStatusData = 16;
        	}
		else if (sutil.sCheckUPSStatus(tmpInt, 0x00000008) == 1)
        	{
            		Variables.OutputStatusData = 14;
        	}
		else if (sutil.sCheckUPSStatus(tmpInt, 0x00000040) == 1)
        	{
            		Variables.OutputStatusData = 13;
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 0x00000020) == 1)
        	{
            		Variables.OutputStatusData = 8;
		}
		else
		{
			Variables.OutputStatusData = 0;
		}

        	//--------------------Load Status-----------------------
        	if (sutil.sCheckUPSStatus(tmpInt, 0x00000004) == 1||
            	sutil.sCheckUPSStatus(tmpInt, 0x00001000) == 1)
        	{
            		// Bits 0x4 and 0x1000 both give load code 9 and are checked before 0x2000.
            		Variables.loadStatusData = 9;
		}
		else if (sutil.sCheckUPSStatus(tmpInt, 0x00002000) == 1)
        	{
            		Variables.loadStatusData = 12;
		}
		else
		{
			Variables.loadStatusData = 0;
		}

		//-----------------------Battery Status-----------------------------
        	if(sutil.sCheckUPSStatus(tmpInt, 0x00000002) == 1)
        	{
            		Variables.batteryStatusData = 6;
		}
		else if(sutil.sCheckUPSStatus(tmpInt, 0x00000800) == 1)
        	{
            		Variables.batteryStatusData = 7;
		}
		else
		{
			Variables.batteryStatusData = 0;
		}

		//-------------------UPS Status-------------------------------
		if(sutil.sCheckUPSStatus(tmpInt, 0x00000001) == 1)
		{
			Variables.UPSStatusData = 15;
        	}
		else
		{
			Variables.UPSStatusData = 0;
		}

        	//------------------Bypass status----------------------------
        	if(sutil.sCheckUPSStatus(tmpInt, 0x00010000) == 1)
        	{
            		Variables.bypassStatusData = 17;
		}
		else
		{
			Variables.bypassStatusData = 0;
		}
	}
	public String magetStatusAndExtendString(int iStatus, long ExtendStatus)
	{
		// Joins the extended texts with ", ", while magetStatusString joins its own parts with a
		// bare comma.
		String FinalStatusString = "";
	    // Starts from the plain status text, which is dropped when it is just the normal text.
	    String statusString = magetStatusString(iStatus);
		
		boolean isCommLost = false;
		 
	    FinalStatusString = "";
	    
        if (  sutil.sCheckUPSStatus(  iStatus, 16 ) == 1 )
            isCommLost = true;

	    long lONOFFStatus = ExtendStatus;
	    // Communication loss returns only its message, ignoring every extended bit.
	    if(isCommLost)
	    {
	    	FinalStatusString = magetResourceMsg("Dialog_Status_CommLost");
	    	return FinalStatusString;
	    } 
	    else	    
	    {
	    	if (  !statusString.equals(magetResourceMsg("Dialog_Status_Normal")) ) 
	        	FinalStatusString = statusString;
	    } 
	    
	    // Each block below appends one message for a set bit in the extended word, in this fixed
	    // order.
	    if (  sutil.sCheckUPSStatus(  lONOFFStatus, 1L ) == 1 ) 
	    {
	    	if(FinalStatusString.equals(""))
	    		FinalStatusString = magetResourceMsg("MSG_CONTROLPOWERON");
	    	else
	    	{
	    		FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_CONTROLPOWERON");
	    	}
	    }             

	              // Check to see if the ON-MANUAL-BYPASS flag has been set in the ON-OFF Status
	              // Alarm.
	    if (  sutil.sCheckUPSStatus(  lONOFFStatus, 2L ) == 1 ) 
	    {
	    	if(FinalStatusString.equals(""))
	    		FinalStatusString = magetResourceMsg("MSG_ONMANUALBYPASS");
	    	else
	    	{
	    		FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_ONMANUALBYPASS");
	    	}	    	
	    }             
              
	    	            // Check to see if the HIGH-EFFICIENCY flag has been set in the ON-OFF Status
	              // Alarm.
	    if ( sutil.sCheckUPSStatus(  lONOFFStatus, 4L ) == 1 ) 
	    {
	    	if(FinalStatusString.equals(""))
	    		FinalStatusString = magetResourceMsg("MSG_HIGHEFFICIENCY");
	    	else
	    	{
	    		FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_HIGHEFFICIENCY");
	    	}	    	
	    }             

	              // Check to see if the ON-BUCK flag has been set in the ON-OFF Status Alarm.
	    if ( sutil.sCheckUPSStatus(  lONOFFStatus, 8L ) == 1 )  
	    {
	    	if(FinalStatusString.equals(""))
	    		FinalStatusString = magetResourceMsg("MSG_ONBUCK");
	    	else
	    	{
	    		FinalStatusString += ", ";
	    		FinalStatusString += magetResourceMsg("MSG_ONBUCK");
	    	}	    	
	    }             
	    

	              // Check to see if the ON-BOOST flag has been set in the ON-OFF Status Alarm.	    
	    if (  sutil.sCheckUPSStatus(  lONOFFStatus, 16L ) == 1 ) 
	    {
	    	if(FinalStatusString.equals(""))
	    		FinalStatusString = magetResourceMsg("MSG_ONBOOST");
	    	else
	    	{
	    		FinalStatusString += ", ";
	    		FinalStatusString += magetResourceMsg("MSG_ONBOOST");
	    	}	    	
	    }             
	    
	    if (  sutil.sCheckUPSStatus(  lONOFFStatus, 512L ) == 1 ) 
	    {
	    	if(FinalStatusString.equals("")) 
	    		FinalStatusString = magetResourceMsg("MSG_CLOCKSETDONE");
	    	else
	    	{	    	
	    		FinalStatusString += ", ";
	    		FinalStatusString += magetResourceMsg("MSG_CLOCKSETDONE");
	    	}
	    }

        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 1024L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_TOBYPASSCOMMAND");
            else
            {                
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_TOBYPASSCOMMAND");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 2048L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_FROMBYPASSCOMMAND");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_FROMBYPASSCOMMAND");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 4096L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_ONCOMMAND");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_ONCOMMAND");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 8192L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_OFFCOMMAND");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_OFFCOMMAND");
            }
        }

        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 16384L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_BATTERYDISCONNECT");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_BATTERYDISCONNECT");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 32768L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_SHUTDOWNIMMINENT");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_SHUTDOWNIMMINENT");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 65536L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_BATTERYTESTFAILED");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_BATTERYTESTFAILED");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 131072L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_SERVICEBATTERY");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_SERVICEBATTERY");
            }
        }

        // The utility-not-present text is skipped when bit 32 of iStatus is set, because
        // magetStatusString already reports that bit as AC fail.
        if(sutil.sCheckUPSStatus(iStatus, 32) !=1) {
	        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 262144L ) == 1 ) 
	        {
	            if(FinalStatusString.equals("")) 
	                FinalStatusString = magetResourceMsg("MSG_UTILITYNOTPRESENT");
	            else
	            {
	                FinalStatusString += ", ";
	                FinalStatusString += magetResourceMsg("MSG_UTILITYNOTPRESENT");
	            }
	        }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 524288L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_BYPASSNOTAVAILABLE");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_BYPASSNOTAVAILABLE");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 1048576L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_ACOVERVOLTAGE");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_ACOVERVOLTAGE");
            }
        }
        
        // The under-voltage and frequency texts also need the utility-not-present bit clear.
        if(sutil.sCheckUPSStatus(iStatus, 32) !=1) {
	        if(sutil.sCheckUPSStatus(lONOFFStatus, 262144L) != 1) {
		        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 2097152L ) == 1 ) 
		        {
		            if(FinalStatusString.equals("")) 
		                FinalStatusString = magetResourceMsg("MSG_ACUNDERVOLTAGE");
		            else
		            {
		                FinalStatusString += ", ";
		                FinalStatusString += magetResourceMsg("MSG_ACUNDERVOLTAGE");
		            }
		        }
	        }
        }
        
        if(sutil.sCheckUPSStatus(iStatus, 32) !=1) {
	        if(sutil.sCheckUPSStatus(lONOFFStatus, 262144L) != 1) {
		        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 4194304L ) == 1 ) 
		        {
		            if(FinalStatusString.equals("")) 
		                FinalStatusString = magetResourceMsg("MSG_OVERUNDERFREAUENCY");
		            else
		            {
		                FinalStatusString += ", ";
		                FinalStatusString += magetResourceMsg("MSG_OVERUNDERFREAUENCY");
		            }
		        }            
	        }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 8388608L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_SITEWIRING");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_SITEWIRING");
            }
        }

        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 16777216L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_REMOTEEPO");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_REMOTEEPO");
            }
        }
 
        // Level 3 overload takes precedence over level 2. Either one also removes the generic
        // overload text that magetStatusString added, with the separator after it.
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 67108864L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_OVERLOADL3");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_OVERLOADL3");
            }
            
            // Remove the generic overload entry, the level-specific one replaces it
            try{
	            String sOverload = magetResourceMsg("Dialog_Status_Overload");
	            
	            int idx = FinalStatusString.indexOf(sOverload);
	            if(idx != -1) {
	            	int idx1 = FinalStatusString.indexOf(',', idx);
	            	if(idx1 == -1) {
	            		idx1 = FinalStatusString.length();
	            	}
	            	String s = "";
	            	s = FinalStatusString.substring(0, idx);
	            	s += FinalStatusString.substring(idx1 + 1, FinalStatusString.length());	                    
	                FinalStatusString = s;
	            }
	           }catch(Exception e){}
        } else {
	        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 33554432L ) == 1 ) 
	        {
	            if(FinalStatusString.equals("")) 
	                FinalStatusString = magetResourceMsg("MSG_OVERLOADL2");
	            else
	            {
	                FinalStatusString += ", ";
	                FinalStatusString += magetResourceMsg("MSG_OVERLOADL2");
	            }
	            
	            try{
		            String sOverload = magetResourceMsg("Dialog_Status_Overload");
		            
		            int idx = FinalStatusString.indexOf(sOverload);
		            if(idx != -1) {
		            	int idx1 = FinalStatusString.indexOf(',', idx);
		            	if(idx1 == -1) {
		            		idx1 = FinalStatusString.length();
		            	}
		            	String s = "";
		            	s = FinalStatusString.substring(0, idx);
		            	s += FinalStatusString.substring(idx1 + 1, FinalStatusString.length());	                    
		                FinalStatusString = s;
		            }
		           }catch(Exception e){}
	        }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 134217728L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_BATTERYOVERVOLTAGE");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_BATTERYOVERVOLTAGE");
            }
        }

        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 268435456L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_CHARGERFAILURE");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_CHARGERFAILURE");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 536870912L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_INVERTEROVERVOLTAGE");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_INVERTEROVERVOLTAGE");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 1073741824L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_INVERTERUNDERVOLTAGE");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 2147483648L ) == 1 ) 
        {
            if(FinalStatusString.equals("")) 
                FinalStatusString = magetResourceMsg("MSG_RECTIFIEROVERCURRENT");
            else
            {
                FinalStatusString += ", ";
                FinalStatusString += magetResourceMsg("MSG_RECTIFIEROVERCURRENT");
            }
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 32L ) == 1 ) 
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("Warning_TempHigh");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("Warning_TempHigh");
        	}
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 8589934592L ) == 1 ) 
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("EP_EMDTempHigh");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("EP_EMDTempHigh");
        	}
        }       
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 17179869184L ) == 1 ) 
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("EP_EMDTempLow");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("EP_EMDTempLow");
        	}
        }       
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 34359738368L ) == 1 ) 
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("EP_EMDHumHigh");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("EP_EMDHumHigh");
        	}
        }       
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 68719476736L ) == 1 ) 
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("EP_EMDHumLow");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("EP_EMDHumLow");
        	}
        }       
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 137438953472L ) == 1 ) 
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("EP_EMDAlarm1Active");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("EP_EMDAlarm1Active");
        	}
        }       

        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 274877906944L ) == 1 ) 
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("EP_EMDAlarm2Active");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("EP_EMDAlarm2Active");
        	}
        }    
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals(""))
        		FinalStatusString = magetResourceMsg("MSG_INVERTEROVERCURRENT");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_INVERTEROVERCURRENT");
        	}
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals(""))
        		FinalStatusString = magetResourceMsg("MSG_DCLINKOVERVOLTAGE");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_DCLINKOVERVOLTAGE");
        	}
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals(""))
        		FinalStatusString = magetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_DCLINKUNDERVOLTAGE");
        	}
        }     
        
        if (  sutil.sCheckUPSStatus(lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_INVERTERFAULT");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_INVERTERFAULT");
        	}
        }
        if (  sutil.sCheckUPSStatus(lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals(""))
        		FinalStatusString = magetResourceMsg("MSG_RECTIFIERFAULT");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_RECTIFIERFAULT");
        	}
        }        
        if (  sutil.sCheckUPSStatus(lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_SHORTCIRCUIT");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_SHORTCIRCUIT");
        	}
        }        
        if (  sutil.sCheckUPSStatus(lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals(""))
        		FinalStatusString = magetResourceMsg("MSG_HEATSINKOVERTEMP");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_HEATSINKOVERTEMP");
        	}
        }
        if (  sutil.sCheckUPSStatus(lONOFFStatus, 140737488355328L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_EEPROMFAULT");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_EEPROMFAULT");
        	}
        }   
        

        if (  sutil.sCheckUPSStatus(lONOFFStatus, 1099511627776L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_FANFAILURE");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_FANFAILURE");
        	}
        }        
        

        if (  sutil.sCheckUPSStatus(lONOFFStatus, 2199023255552L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_DCLINKIMBALANCE");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_DCLINKIMBALANCE");
        	}
        }
        
        if (  sutil.sCheckUPSStatus(lONOFFStatus, 4398046511104L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_BYPASSOVERVOLTAGE");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_BYPASSOVERVOLTAGE");
        	}
        }
        
        if (  sutil.sCheckUPSStatus( lONOFFStatus, 8796093022208L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_BYPASSUNDERVOLTAGE");
        	}
        }
        
        if (  sutil.sCheckUPSStatus(  lONOFFStatus, 17592186044416L ) == 1 )
        {
        	if(FinalStatusString.equals("")) 
        		FinalStatusString = magetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
        	else
        	{
        		FinalStatusString += ", ";
        		FinalStatusString += magetResourceMsg("MSG_BYPASSOVERUNDERFREQ");
        	}
        }
        
        // With nothing gathered, the normal text is returned.
        if(FinalStatusString.equals(""))
        {
        	FinalStatusString = magetResourceMsg("Dialog_Status_Normal");
        }           
        
        return FinalStatusString;
	}
	/**
	 * 
	 * @param   iStatus is the value of ups object
	 * @param   extendStatus is the extended status bits of the ups object
	 * @return the color index for iStatus, or 1 if any of the checked bits in extendStatus is set.
	 */
	public int magetColorIndex(int iStatus, long extendStatus)
	{
		int iReturn = 0;
		int iExtend = 0;

		// The base colour from magetColorIndex(int) is 0 or 1, and iExtend is also 0 or 1.
		iReturn = magetColorIndex(iStatus);

		if (new sutil().sCheckUPSStatus(extendStatus, 2L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 65536L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 131072L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 524288L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 1048576L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 2097152L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 4194304L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 134217728L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 536870912L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 1073741824L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 2147483648L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 32L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 8589934592L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 17179869184L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 34359738368L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 68719476736L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 137438953472L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 274877906944L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 4398046511104L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 8796093022208L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 17592186044416L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 16384L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 32768L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 262144L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 8388608L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 16777216L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 33554432L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 67108864L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 268435456L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 140737488355328L) == 1 || new sutil().sCheckUPSStatus(extendStatus, 1099511627776L) == 1 ||
				 new sutil().sCheckUPSStatus(extendStatus, 2199023255552L) == 1)
		{
			iExtend = 1;
		}

		// Because both values are 0 or 1, the result is 1 when either is set and 0 otherwise.
		if (iReturn != 0 && iExtend != 0)
		{
			if (iReturn != iExtend)
				return 1;
			return iReturn;
		}

		return iReturn + iExtend;
	}

	/**
	 * 
	 * @param model
	 * @return model if it is LINE-INT, otherwise ON-LINE
	 */
	public static String convertUpsModel(String model)
	{
		// Any value other than "LINE-INT", including null, maps to "ON-LINE".
		if ("LINE-INT".equals(model))
			return model;
		else
			return "ON-LINE";
	}
	
	public static String getFaultCode(String str)
	{
		// Repeatedly strips "00" pairs from both ends, trimming after each cut. " 0012A00 " gives
		// "12A", "000" gives "0", and null gives "".
		String faultcode = "";
		String separator = "00";

		if (str == null)
		{
			return faultcode;
		}

		faultcode = str.trim();

		while(faultcode.startsWith(separator))
		{
			faultcode = faultcode.substring(separator.length()).trim();
		}

		while(faultcode.endsWith(separator))
		{
			faultcode = faultcode.substring(0, faultcode.length() - separator.length()).trim();
		}

		return faultcode;
	}

	public static boolean checkWarnIconE(int status, long extendStatus)
	{
		// Any non-zero extended word shows the warning icon.
		if (extendStatus != 0)
			return true;
		else
			return checkWarnIcon(status);
	}

	public static boolean checkWarnIcon(int iStatus)
	{
		int status = iStatus;

		// The status is passed through sutil.sClearUPSStatus for bits 512, 131072 and the sign bit
		// before the non-zero test.
		status = sutil.sClearUPSStatus (status,512);
		status = sutil.sClearUPSStatus (status,131072);
		status = sutil.sClearUPSStatus (status,Integer.MIN_VALUE);
		if(status != 0)
			return true;
		else
			return false;

	}

	public static int getTestStatus(int ucStatus)
	{
		// Returns 5 when bit 512 is set, and 1 otherwise.
		if(sutil.sCheckUPSStatus(ucStatus,512) == 1)
		{
			return 5;
		}
		else
		{
			return 1;
		}

	}

	/**
	 * Asks the server whether a manager is running.
	 * @return the server's answer, or 1 if the call fails.
	 */
	public static int checkManagerRunning()
	{
		int cclReturn = 1;

		try
		{
			// Success resets the failure counter and failure adds one, as in the get wrappers.
			cclReturn = Manager2.myServerObject.checkManagerRunning();
			Manager2.testManagerExit = 0;
		}
		catch(Exception ee)
		{
			Manager2.testManagerExit++;
		}

		return cclReturn;
	}
	
	public static void resetAdministrator()
	{
		//Administrator control
		if (Manager2.ViewBuffer == 0 || Manager2.ViewBuffer == 3)
		{
			// In buffers 0 and 3, an empty string at item 1304 grants administrator rights. Every
			// other buffer is read-only.
			String strAdmin = mautil.magetDataString(Manager2.osName, 1304, -1, 0);
			if ("".equals(strAdmin))
				Manager2.administrator = true;
			else
				Manager2.administrator = false;
		}
		else
			Manager2.administrator = false;
	}
}
