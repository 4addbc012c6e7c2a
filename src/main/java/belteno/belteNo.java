/*
 * Looks up a remote object over RMI on the local host and reports a state value to it. The port
 * comes from the first line of portConfig.rmi in the directory given by sutil.getPath(), and
 * defaults to 2099. The lookup is retried a few times before the process exits. Once connected, it
 * polls getDataInt until the reply changes from 1 or ten seconds pass, then calls setData with 1
 * or 2 depending on the platform code.
 */
package belteno;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.rmi.Naming;

import privozo.sutil;

import jalnono.SimpleRMIInterface;

public class belteNo {
	public static void main(String[] args) {
		SimpleRMIInterface beltenoServerObject = null;
		String serverName = new String("");
		// The platform code is read here but only used at the end, to choose the value passed to
		// setData.
		int osName = sutil.getosName();
		serverName = "127.0.0.1";
		if(serverName == "")
			serverName = "127.0.0.1";
		String filePath = "";
		String cclReturn = "";
		// This default stays when the file is missing or unreadable, or when its first line lacks
		// either "=" or ".".
		String port = "2099";

		filePath = sutil.getPath();
		filePath = filePath + "portConfig.rmi";
		try {
			FileInputStream fis = new FileInputStream(filePath);
			InputStreamReader isr = new InputStreamReader(fis);
			LineNumberReader lnr = new LineNumberReader(isr);
			try {
				cclReturn = lnr.readLine();
				if (cclReturn != null) {
					// The port is the text between the first "=" and the first "." of the line, so
					// "port=2099.x" gives "2099". If "." comes before "=", substring throws and
					// the default is kept.
					int i = cclReturn.indexOf("=");
					int j = cclReturn.indexOf(".");
					if (i != -1 && j != -1) {
						i++;
						try {
							port = cclReturn.substring(i, j);
						} catch (Exception e) {
						}
					}
				}
			} catch (IOException ioException) {
			}
			lnr.close();
			isr.close();
			fis.close();
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
		}

		String tmpStr = "";
		tmpStr = "rmi://";
		tmpStr = tmpStr + serverName;
		tmpStr = tmpStr + ":";
		tmpStr = tmpStr + port;
		tmpStr = tmpStr + "/SimpleRMIImpl";
		try {
			// There are six lookups in all, separated by 5-second sleeps, so about 25 seconds of
			// waiting. If every lookup fails, the process exits with status 0.
			beltenoServerObject = (SimpleRMIInterface) (Naming.lookup(tmpStr));
		} catch (Exception ex) {
			try{Thread.sleep(5 * 1000);}catch(Exception ex11){}
			try {
				beltenoServerObject = (SimpleRMIInterface) (Naming
						.lookup(tmpStr));
			} catch (Exception ex1) {
				try{Thread.sleep(5 * 1000);}catch(Exception ex11){}
				try {
					beltenoServerObject = (SimpleRMIInterface) (Naming
							.lookup(tmpStr));
				} catch (Exception ex2) {
					try{Thread.sleep(5 * 1000);}catch(Exception ex11){}
					try {
						beltenoServerObject = (SimpleRMIInterface) (Naming
								.lookup(tmpStr));
					} catch (Exception ex3) {
						try{Thread.sleep(5 * 1000);}catch(Exception ex11){}
						try {
							beltenoServerObject = (SimpleRMIInterface) (Naming
									.lookup(tmpStr));
						} catch (Exception ex4) {
							try{Thread.sleep(5 * 1000);}catch(Exception ex11){}
							try {
								beltenoServerObject = (SimpleRMIInterface) (Naming
										.lookup(tmpStr));
							} catch (Exception ex5) {
								System.exit(0);
							}
						}
					}
				}
			}
		}
		
		// Starting at 1 makes the loop run and query the server on its first pass.
		int tmpInt = 1;
		//轮询服务端，直到返回值不为1或超过10秒
		long nowTime = System.currentTimeMillis();
		// Polls about once a second for at most 10 seconds. A failed call leaves tmpInt unchanged,
		// so polling continues.
		while(System.currentTimeMillis() - nowTime < 1000 * 10)
		{
			if(tmpInt != 1)
			{
				break;
			}
			try {
			tmpInt = beltenoServerObject.getDataInt(1, 122, -1, 0);
			}
			catch(Exception e)
			{
			}
			// A reply of 0 ends the loop at once. Any other value except 1 ends it on the next
			// pass, after one more 1-second sleep.
			if(tmpInt == 0)
			{
				break;
			}
			try{Thread.sleep(1000);}catch(Exception ex11){}
		}
		try {
			// The listed platform codes send 1 and every other code sends 2. A failure of this
			// call is ignored.
			if (osName == 11 || osName == 23 || osName == 1 || osName == 12 || osName == 29 || osName == 2 || osName == 10)
				beltenoServerObject.setData(1, 115, 1, "", -1, 0);
			else
				beltenoServerObject.setData(1, 115, 2, "", -1, 0);
		} catch (Exception ex) {}
	}
}
