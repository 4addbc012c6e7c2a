package manager2;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.rmi.Naming;
import privozo.sutil;

import jalnono.SimpleRMIInterface;

    public class mautil{
    /** Function startRMIServer
	 *  Purpose:	Starts the Server rmi process
	 *	@param  osname Defined Operating system type
	 *	@return		Void
     */
   void startRMIServer(int osname)
   {
    // Arguments to exec. Under the default, the literal "&" is passed as an argument because exec
    // does not go through a shell, so it does not background the process.
    String[] cmdArray = new String[2];
        cmdArray[0] = "jalnoNo.exe";
        cmdArray[1] = "  ";
    switch(osname)
    {
	   // These codes start the executable directly. For 1, 11, 12, 23 and 29 the command array is
	   // unused, because the service is started instead.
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
        	// Built as a single command string for exec(String), which splits it on whitespace. A
        	// path from getPath containing spaces would therefore break the command.
        	cmdArray[0] = "java -cp "+getPath(Manager2.osName);
        	cmdArray[0] += "Application.jar jalnono.jalnoNo";
          break;
	   default:
               cmdArray[0] = "./jalnoNo";
               cmdArray[1] = "&";
               break;
    }

    try
    {
		Runtime rt = Runtime.getRuntime();
		// These platforms run the RMI server as a service
		if( (osname == 1)
		  || (osname  == 11)
		  || (osname  == 12)
		  || (osname  == 23)
		  || (osname  == 29))
		{
		    // The service is started and exec returns without waiting, so the server may not be
		    // ready when startRMIClient looks it up; that is why the lookup is retried.
		    rt.exec ("Net Start UPSRMI");
                }
                else
                if(osname == 21)
                {
                    rt.exec(cmdArray[0]);

                }
                else
                  rt.exec(cmdArray);
    }
    catch (Exception e)
    {
       // Any failure to launch the server ends the whole process with status -1.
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
		    // Any failure, including a null myServerObject before a client connection, is ignored
		    // silently.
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
		    // Same handling as stopRMIServer: errors are swallowed, so callers get no sign that
		    // the exit request failed.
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
		// The server is always the loopback address, so the empty check below never triggers.
		String server = "";
		server = "127.0.0.1";

		/*Check that either a server or local host is specified */
		if(server.equals(""))
			server = "127.0.0.1";

		String strPath = "";
		String cclReturn = "";

		// Default port, used when portConfig.rmi is missing, unreadable, or has no parsable first
		// line.
		String port = "2099";

		strPath = sutil.getPath();
        strPath += "portConfig.rmi";

        try
		{FileInputStream fis = new FileInputStream(strPath);
		 InputStreamReader isr = new InputStreamReader(fis);
		 LineNumberReader lnr = new LineNumberReader(isr);
		 try
		 {
	      	cclReturn = lnr.readLine();
	      	if(cclReturn == null)
	      		cclReturn = "";
				// Only the first line is read. The port is the text between the first "=" and the
				// first "." after it, e.g. "port=2099." gives "2099". If "." comes before "=",
				// substring throws and the default is kept. The text is not trimmed or checked to
				// be numeric.
				int    first = cclReturn.indexOf("=");
				int    second = cclReturn.indexOf(".");
        if(	   (first != -1)
			    && (second != -1)  )
              		{
                        	try
                        	{
                        		first++;
                        		port = cclReturn.substring(first,second);
                        	}
                        	catch(Exception ee){}
	          	}
         }
         catch(java.io.IOException ioe){}
         	// These closes are skipped if readLine throws something other than IOException. A
         	// close failure is swallowed by the outer catch.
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
    	// One retry after a 5 s pause gives a just-started server time to bind. If both lookups
    	// fail, myServerObject keeps its previous value, which may be null, and every later data
    	// call then falls into its catch.
    	try
	    {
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
	        // 1 is returned if the remote call throws, including when myServerObject is still
	        // null. Set methods do not touch testManagerExit.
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
	   // 1 is returned when the remote call fails, which callers cannot tell from a stored value
	   // of 1.
	   long lretint = 1;
	   try
           {
              lretint = Manager2.myServerObject.getDataLong(x,ind,m);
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
	   int iretint = 1;
	   try
           {
              iretint = Manager2.myServerObject.getDataInt(x,ind,inta,m);
	      Manager2.testManagerExit=0;
	    }
	    catch(Exception ee)
			{
				// When the call fails, items 1928 and 101 return 0 instead of the default 1.
				// Callers reading these two items see 0 on failure.
				if(ind == 1928)
					iretint = 0;
				if(ind == 101)
					iretint = 0;
				// Each failed read adds one to testManagerExit and each successful read resets it
				// to 0. It therefore counts consecutive failures across all the read methods.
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
	    // A null from the server becomes "". A failed call also yields "", so callers never
	    // receive null.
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
	   // -1 is returned on failure here, unlike the default of 1 used by the other integer
	   // getters.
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
               // Alarm text for an ATS status word. If mask 268435456 is set, only the
               // communication-lost message is returned. Otherwise messages are comma-joined in
               // the order checked. Returns "" when nothing applies.
               String tmpString = "";
 		if(sutil.sCheckUPSStatus(ssUPS_IP,268435456) == 1) 
                    tmpString = magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
              else
              {
                    if(sutil.sCheckUPSStatus(ssUPS_IP,4) == 1)
                     tmpString = magetResourceMsg("EVENT_S1_VOLT_OUT");
      		    if(sutil.sCheckUPSStatus(ssUPS_IP,8) == 1)
                    {
            		// Every later block repeats this pattern: the first message stands alone, and
            		// later ones are prefixed with ",". The joined result has no space after
            		// commas, unlike SEPERATOR.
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
                   
                    // This test is inverted: the no-output message is added when mask 131072 is
                    // clear, not when it is set. So a word of 0 yields that message rather than
                    // "".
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
         // Alarm text for an SMR status word. If bit 1 is set, only the communication-lost message
         // is returned. Otherwise each set alarm bit appends its message, comma-joined in the
         // order checked. Returns "" when no bit is set.
         String tmpString = "";
 	 if(sutil.sCheckUPSStatus(ssUPS_IP,1) == 1) 
            tmpString = magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST");
         else
         {
              // Integer.MIN_VALUE is the sign bit (bit 31), so a negative status word reports
              // battery low.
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
             		// The key checked when this message comes first differs from the key appended
             		// after a comma, so the text can differ by position.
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
    /**
     * Joins a model number to a serial number.
     */
    static public final String  MODEL_SERIAL_CONNECTOR = "_";        /** Model number and serial number connecting string */
    /**
     * A shared instance for calling the non-static methods.
     */
    static public mautil tool = new mautil();

    static int cclX = 0;
    static int cclY = 0;
    /**
     * cclX and cclY move by these steps each time they are updated.
     */
    static int cclXadd = 2;
    static int cclYadd = 2;
    static int cclTimer = 0;

    static String schType;
    static String timeString;
    static String tmpString1;
    static String tmpString2;
    static String tmpString3;
    static String tmpString4;
    static String tmpString5;
    static int schWeek;
    static int schYear;
    static int schMonth;
    static int schDay;
    static int schHour;
    static int schMin;
    static int schSec;
    static int schFreq;
    static int schOutletNo;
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
    static float BATT2_V;
    static float BPS_F;
    static float BPS_VR;
    static float BPS_VS;
    static float BPS_VT;
    static String PORTNAME;
    static String UPSNAME;

    /**
     * Separator with a trailing space. The status strings above use a bare "," instead.
     */
    public static final String SEPERATOR = ", ";
}
