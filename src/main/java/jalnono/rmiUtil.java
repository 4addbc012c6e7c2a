/*
 * Gives clients the server's RMI URL and a connected stub. getServerURL parses the same
 * portConfig.rmi line as the server, taking the text between the first '=' and the first '.', or
 * else 2099. connectRMIServer then looks that URL up repeatedly.
 */
package jalnono;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.rmi.Naming;

import privozo.sutil;

public class rmiUtil {
	public static String getServerURL() {
		String	port = "2099";
		String filePath = sutil.getPath();
		filePath = filePath +"portConfig.rmi";

	    try {
	        FileInputStream fis = new FileInputStream(filePath);
	        InputStreamReader isr = new InputStreamReader(fis);
	        LineNumberReader lnr = new LineNumberReader(isr);
			int first;
			int second;
			try {
				String	oneLine = lnr.readLine();
				if (oneLine == null) {
					oneLine = "";
				}
				first = oneLine.indexOf("=");
				second = oneLine.indexOf(".");
				// The port text is not checked for being a number, so it goes into the URL exactly
				// as read.
				if (first!=-1&&second!=-1) {
					first++;
					try {
						port = oneLine.substring(first,second);
					} catch(Exception e) {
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
		String	ret = "rmi://127.0.0.1:";
		ret += port;
		ret += "/SimpleRMIImpl";
		return ret;
	}
	public static SimpleRMIInterface connectRMIServer(int delay, int tryTimes) {
		SimpleRMIInterface	serverObject=null;
		String	url;
		url = getServerURL();
	    
		// Each failed lookup sleeps delay ms, including the last one. With tryTimes 3 and delay
		// 1000, that is at most three lookups and 3 seconds of sleep. A tryTimes of 0 or less
		// returns null without any lookup.
		for( int i=0;i<tryTimes;i++) {
	        try {
	    	    serverObject=(SimpleRMIInterface)Naming.lookup(url);
	        } catch(Exception ee) {
	            try {
	                Thread.sleep(delay);
	            } catch(Exception e) {
	            }
	        }
	        if (serverObject!=null) {
	        	break;
	        }
		}
		return serverObject;
	}	

}
