package monitor1;

import beans.IndexPoint;

import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.applet.Applet;
import java.applet.AudioClip;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.MissingResourceException;

import daldaRio.RemoteShutdownCondition;
import daldaRio.RemoteShutdownTask;
import daldaRio.RemoteShutdownTaskGroup;
import sclass.SVersionClass;
import privozo.sutil;

public class util
{

	static AudioClip mus=null;
	
	/**
	 * If the remote call throws, the result is 0, so callers cannot tell a failure apart from a
	 * real 0.
	 */
	static int mSendLongCommand(int platform, int index, String longCommand, int bufferIndex, int portIndex, int upsIndex)
	{
		int cclReturn=0;
		try {
			cclReturn = Monitor1.myServerObject.SendLongCommand(platform, index, longCommand, bufferIndex, portIndex, upsIndex);
		}
		catch(Exception e) {};
		return cclReturn;
	}

	// for shutdown on battery feature
	void checkShutdownOnBattery( int portIndex, int upsIndex, int onbatteryTime )
	{
		// The stored on-battery time only ever increases; a smaller value is ignored.
		if( ( ThreadTimer.iRemoteBattery[portIndex][upsIndex] < onbatteryTime) )
		{
			ThreadTimer.iRemoteBattery[portIndex][upsIndex] = onbatteryTime;
		}
	}

	static void checkRemoteShutdownByUPS(int portIndex, int upsIndex)
	{
		int offDelay = cclgetUPSInfoInt(Monitor1.osName,810, portIndex, upsIndex, -1, 0);
		int isParallel = cclgetUPSInfoInt(Monitor1.osName,816, portIndex, upsIndex, -1, 0);
		// For a parallel system the off delay is taken from the global setting instead of the
		// per-UPS one.
		if(isParallel == 1)
			offDelay = cclgetDataInt(Monitor1.osName, 205, -1, 0);
		// 120 is added to the off delay, for example a delay of 60 becomes 180, and the stored
		// value only ever grows.
		offDelay += 120;

		if(offDelay > ThreadTimer.iRemoteUpsOff[portIndex][upsIndex])
			ThreadTimer.iRemoteUpsOff[portIndex][upsIndex] = offDelay;

		ThreadTimer.iRemoteUpsOffFlag[portIndex][upsIndex] = 1;
	}

	public void checkRemoteShutdownConditon() 
	{
		Object keyArray[] = ThreadTimer.rsManager.getKeyArray();
		// The key array is fetched once before the loop, so removing a group inside it does not
		// change the iteration.
		for( int i=0; i<keyArray.length; i++ ) {
			Integer groupId = (Integer)keyArray[i];
			RemoteShutdownTaskGroup taskGroup = 
				ThreadTimer.rsManager.getTaskGroup( groupId );
			for( int j=0; j<taskGroup.getTaskCount(); j++ ) {
				RemoteShutdownTask task = taskGroup.getTask(j);
				IndexPoint indexPoint = task.getDevice().getIndexPoint();
				int portIndex = indexPoint.getPortIndex();
				int upsIndex = indexPoint.getUpsIndex();
	
				// Lost and output-off flags are refreshed from the status word before the
				// condition is checked, so the task sees current device state.
				int upsStatus = cclgetUPSInfoInt(Monitor1.osName,701, portIndex, upsIndex, -1, 0);
				boolean lost = (sutil.sCheckUPSStatus(upsStatus, 16) == 1);
				task.getDevice().setLost( lost );
				boolean outputOff = (sutil.sCheckUPSStatus(upsStatus, 8) == 1);
				task.getDevice().setOutputOff( outputOff );

				boolean satisfied = checkRemoteShutdownConditon( task );
				// The group runs once its own check passes as well, and is then removed so it
				// cannot run again.
				if( satisfied && taskGroup.checkTaskGroup() ) {
					taskGroup.run();
					ThreadTimer.rsManager.removeTaskGroup( groupId );
				}
			}
		}
	}

	private boolean checkRemoteShutdownConditon( RemoteShutdownTask task ) {
		IndexPoint indexPoint = task.getDevice().getIndexPoint();
		int portIndex = indexPoint.getPortIndex();
		int upsIndex = indexPoint.getUpsIndex();
		RemoteShutdownCondition condition = task.getCondition();
		// A UPS-shutdown condition is met only after the off flag has been set by
		// checkRemoteShutdownByUPS; an on-battery condition depends on the stored battery time
		// instead.
		if( condition.isUpsShutdown() ) {
			if(ThreadTimer.iRemoteUpsOffFlag[portIndex][upsIndex] == 1) {
				if( !condition.isSatisfied() ) {
					condition.setSatisfied(true);
				}
				return true;
			}
		}
		else if( condition.isOnbattery() ) {
			int onBatteryTime = ThreadTimer.iRemoteBattery[portIndex][upsIndex];
			if( condition.checkDelayTime(onBatteryTime) ) {
				condition.setSatisfied(true);
				return true;
			}
		}
		
		return false;
	}

	static void clearUPSStatusInfo(int statusID, int protocol, int portIndex, int upsIndex)
	{
		// Clear Status methods
		switch (statusID)
		{
			case 1: {
				cclwriteLastEvent(116, portIndex, upsIndex);
				cclsetUPSInfoData(Monitor1.osName, 138, 176, "", -1, portIndex, upsIndex, -1, 0);
				WriteMessageQueue(176, portIndex, upsIndex);

				int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, 0, -1, 0);
				tmpInt = sutil.sClearUPSStatus(tmpInt, 1);
				cclsetUPSInfoData(Monitor1.osName, 701, tmpInt, "", -1, portIndex, 0, -1, 0);
				break;
			}
			// Case 16 has no body and falls through to share the handling of 268435456.
			case 16: {
			}
			case 268435456: {
				if (protocol != 9)
				{
					cclwriteLastEvent(4, portIndex, upsIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 17, "", -1, portIndex, upsIndex, -1, 0);
					WriteMessageQueue(1, portIndex, upsIndex);

					// A positive pending UPS-off countdown is set to -1 when this status clears.
					if (ThreadTimer.iRemoteUpsOff[portIndex][upsIndex] > 0)
						ThreadTimer.iRemoteUpsOff[portIndex][upsIndex] = -1;
					updateRemoteDownAgents(portIndex,upsIndex);
				}

				if ( (protocol == 6) ) {
					// This loop covers units 1 to 6 and leaves unit 0 untouched, while the 512
					// case below clears units 0 to 6.
					for (int i=1; i < 7; i++) {
						int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, i, -1, 0);
						tmpInt = sutil.sClearUPSStatus(tmpInt, 16);
						cclsetUPSInfoData(Monitor1.osName, 701, tmpInt, "", -1, portIndex, i, -1, 0);
					}
				}
				else if (protocol == 9) {
					int i;
					// Units 0 to 128 are cleared, the same range used for cmc addresses.
					for (i =0; i<129; i++)
					{
						int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, i, -1, 0);
						tmpInt = sutil.sClearUPSStatus(tmpInt, 16);
						cclsetUPSInfoData(Monitor1.osName, 701, tmpInt, "", -1, portIndex, i, -1, 0);
					}

					int tmpInt = cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
					for (i = 0; i < tmpInt; i++) {
						cclwriteLastEvent(4, portIndex, i);
						cclsetUPSInfoData(Monitor1.osName, 138, 17, "", -1, portIndex, i, -1, 0);
					}

					WriteMessageQueue(1, portIndex, 0);
				}
				// Protocols 3 and 21 keep the setting at 116 unchanged.
				if ((protocol != 3) && (protocol != 21))
				{
					cclsetData(Monitor1.osName, 116, 3, "", -1, 0);
					cclsetData(Monitor1.osName, 116, 5, "", -1, 0);
				}
				break;
			}
			case 32:
			{
				resetDataOnACRestore(portIndex, upsIndex);
				if (protocol != 9)
				{
					cclwriteLastEvent(2, portIndex, upsIndex);
					updateRemoteDownAgents(portIndex,upsIndex);
				}
				cclsetUPSInfoData(Monitor1.osName, 138, 16, "", -1, portIndex, upsIndex, -1, 0);
				WriteMessageQueue(3, portIndex, upsIndex);
				break;
			}
			case 512: {
				if ( (protocol == 8) || (protocol == 17) ) {
					// For these protocols only unit 0 records the test result; other units do
					// nothing.
					if (upsIndex == 0) {
						cclsetUPSInfoData(Monitor1.osName, 601, 1, "", -1, portIndex, 0, -1, 0);

						// battery replace test is timed out
						int i = cclgetUPSInfoInt(Monitor1.osName, 604, portIndex, 0, -1, 0);
						if (i == 2) {
							cclwriteLastEvent(15, portIndex, 0);
							cclsetUPSInfoData(Monitor1.osName, 138, 29, "", -1, portIndex, 0, -1, 0);
						}
						else if (i == 3) {
							cclwriteLastEvent(15, portIndex, 0);
							cclsetUPSInfoData(Monitor1.osName, 138, 32, "", -1, portIndex, 0, -1, 0);
						}
						else if (i == 1) {
							cclwriteLastEvent(15, portIndex, 0);
							cclsetUPSInfoData(Monitor1.osName, 138, 26, "", -1, portIndex, 0, -1, 0);
						}
						else if (i == 4) {
						}
						else {
							cclwriteLastEvent(15, portIndex, 0);
						}
						cclsetUPSInfoData(Monitor1.osName, 604, 0, "", -1, portIndex, 0, -1, 0);
					}
				}
				else {
					if (protocol == 6) { // clear for all slave units
						for (int i = 0; i < 7; i++) {
							int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, portIndex, i, -1, 0);
							tmpInt = sutil.sClearUPSStatus(tmpInt, 512);
							cclsetUPSInfoData(Monitor1.osName, 701, tmpInt, "", -1, portIndex, i, -1, 0);
						}
					}

					cclsetUPSInfoData(Monitor1.osName, 601, 1, "", -1, portIndex, upsIndex, -1, 0);

					// battery replace test is timed out
					int i = cclgetUPSInfoInt(Monitor1.osName, 604, portIndex, upsIndex, -1, 0);
					if (i == 2) {
						cclwriteLastEvent(15, portIndex, upsIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 29, "", -1, portIndex, upsIndex, -1, 0);
					}
					else if (i == 3) {
						cclwriteLastEvent(15, portIndex, upsIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 32, "", -1, portIndex, upsIndex, -1, 0);
					}
					else if (i == 1) {
						cclwriteLastEvent(15, portIndex, upsIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 26, "", -1, portIndex, upsIndex, -1, 0);
					}
					else if (i == 4) {
					}
					else {
						// For protocol 9 the event is logged against this unit, and for other
						// protocols against unit 0.
						if (protocol == 9)
							cclwriteLastEvent(15, portIndex, upsIndex);
						else
							cclwriteLastEvent(15, portIndex, 0);
					}

					cclsetUPSInfoData(Monitor1.osName, 604, 0, "", -1, portIndex, upsIndex, -1, 0);
				}
				break;
			}
			case 524288: {
				// Only unit 0 triggers the reset and the remote agent update.
				if (upsIndex == 0) {
					resetDataOnACRestore(portIndex, upsIndex);
					updateRemoteDownAgents(portIndex,upsIndex);
					WriteMessageQueue(3, portIndex, upsIndex);
				}
				break;
			}
		}

	}

	static void updateRemoteDownAgents() {
		updateRemoteDownAgents(-1, -1);
	}

	static void updateRemoteDownAgents( int portIndexU, int upsIndexU ) {
		updateRemoteDownAgents(portIndexU, upsIndexU, -1);
	}

	static void updateRemoteDownAgents( int portIndexU, int upsIndexU, int conditionType )
	{
		// negative indexes rebuild the task groups for every UPS
        boolean addAllGroup = false;
        // Any negative index clears every task group and rebuilds them for all ports and UPSes;
        // otherwise only the group for the given port and UPS is added.
        if( portIndexU<0 || upsIndexU<0 ) {
        	addAllGroup = true;
        	ThreadTimer.rsManager.clear();
        }

        int portNum = cclgetDataInt(Monitor1.osName, 2201, -1, 0);

        for( int i=0; i<portNum; i++ ) {
        	String portName = cclgetDataString(Monitor1.osName, 2202, i, 0);
        	int portIndex = cclgetDataInt(Monitor1.osName, 2209, i, 0);
        	// A negative port index read from the table is treated as port 0.
        	if( portIndex<0 ) portIndex=0;
        	if( portName==null || "".equals(portName) ) portName = "Unknown Port";
        	int upsNum = cclgetDataInt(Monitor1.osName, 2203, portIndex, 0);
            for( int j=0; j<upsNum; j++ ) {
            	if( !addAllGroup && ( portIndexU!=portIndex || upsIndexU!=j ) )
            		continue;
    	        String model = cclgetUPSInfoString(Monitor1.osName, 502, portIndex, j, -1, 0);
    	        String serial = cclgetUPSInfoString(Monitor1.osName, 2212, portIndex, j, -1, 0);
    	        // The serial joins the match key with a leading underscore only when it is valid;
    	        // otherwise the key carries no serial at all.
    	        if( isValidSerialNum(serial) )
	    	        serial = new StringBuffer("_").append(serial).toString();
    	        else
    	        	serial = ""; 

    	        int cmcIndex = cclgetDataIntExt(Monitor1.osName, 2204, portIndex, 0, j);
    	        // Only addresses 0..128 get a suffix; for example index 10 becomes "0A" and the
    	        // model reads "Model(0A)", while 128 gives "80".
    	        if( cmcIndex>=0 && cmcIndex<129 ) {
    	        	String cmcAddress;
    	        	try {
    	        		cmcAddress = Integer.toHexString( cmcIndex ).toUpperCase();
    	        	}
    	        	catch( Exception e ) {
    	        		cmcAddress = "";
    	        	} 

    				if( cmcAddress!=null && !"".equals(cmcAddress) ) {
						if( cmcAddress.length()==1 )
							cmcAddress = new StringBuffer("0").append( cmcAddress ).toString();
						// Only a two-character address is appended, so an index that yields any
						// other length leaves the model unchanged.
						if( cmcAddress.length()==2 )
							model = new StringBuffer( String.valueOf(model) ).append("(").
															append( cmcAddress ).append(")").toString();
    				}
    	        }
    	        String checkUpsString = new StringBuffer(portName).append(",").
    	        						append(model).append(serial).append("+").toString();

    			String taskString = cclgetUPSInfoString(Monitor1.osName,220, portIndex, j, -1, 0);
    			// Tasks are added only when the stored task string contains
    			// "portName,model[_serial]+", so a changed model, address suffix or serial stops
    			// the UPS from matching its saved tasks.
    			if( taskString.indexOf(checkUpsString) >= 0 ) {
    				ThreadTimer.rsManager.addTasksToGroup( portIndex, j, taskString, conditionType );
    			}
            }
        }
	}

	void clearPortInfo()
	{
		try {
			Monitor1.myServerObject.initPortInfo();
		}
		catch(Exception e) {};
	}

	static void mClearCommandBuffer()
	{
		try {
			Monitor1.myServerObject.ClearCommandBuffer();
		}
		catch(Exception e) {};
	}

	int mDataLogRecord(int platform)
	{
		int cclReturn=0;
		try {
			cclReturn = Monitor1.myServerObject.DataLogRecord(platform);
		}
		catch(Exception e) {};
		return cclReturn;
	}
	
	static int mEventLogRecord(int platform, int event_id, String string, String sPort, String sUPS, String sFaultCode, int iModuleIndex)
	{
		int cclReturn=0;
		try {
			cclReturn = Monitor1.myServerObject.EventLogRecord(platform, event_id, string, sPort, sUPS, sFaultCode, iModuleIndex);
		}
		catch(Exception e) {};
		return cclReturn;
	}

	/**
	 * A missing key or a null argument yields an empty string rather than an exception.
	 */
	public static String mgetResourceMsg(String string)
	{
		String cclReturn = "";
		if (string == null) string = "";
		try	{cclReturn = Monitor1.resMonitor.getString(string);
			if (cclReturn == null)	cclReturn = "";
		}
		catch (MissingResourceException mre) {cclReturn = "";}
		return cclReturn;
	}
	
	void PlaySound(String filestring)
	{
		URL codeBase=null;	
		try {
			codeBase = new URL("file","localhost", filestring);
			
		}
		catch (MalformedURLException mre) { }
		// Any clip that is already playing is stopped before the new one starts, so only one clip
		// is held at a time.
		if (mus != null) {
			mus.stop();
			mus = null;
		}
		mus = Applet.newAudioClip(codeBase);
		mus.play();
	}	

	static void mRunShutdownFile(int platform, String filename, long maxRunTime)
	{
		int runStatus = -1;
		// Every failure is swallowed and no status is returned.
		try	{
			Runtime rt = Runtime.getRuntime();
			Process  child = rt.exec(filename);
			try	{
				try {
					runStatus = child.exitValue();
				}
				catch (Exception e) {runStatus = -1;}
				long ddd = System.currentTimeMillis();
				// The loop always runs for the full maxRunTime, even after the process has exited,
				// and only the last exit status is kept.
				while ((System.currentTimeMillis() - ddd) < maxRunTime)	{
					try	{
						Thread.sleep(100);
					}catch (InterruptedException e) {}
					
					try	{
						runStatus = child.exitValue();
					}
					catch (Exception e)	{
						runStatus = -1;
					}
				}
			}
			catch (IllegalThreadStateException e) {}
		}
		catch (IOException e) {}
	}
	public static void mBroadcastMsg(int platform, String msg, int maxRunTime)
	{
		int runStatus = -1;
		String tmpString = new StringBuffer(String.valueOf(SVersionClass.getProductName())).append(" Message: ").toString();
		tmpString = new StringBuffer(tmpString).append(msg).toString();
		String[] cmdArray = { "wall", tmpString };
		switch (platform)
		{
			// These platforms write the message file and then call wall with -a and the configured
			// file.
			case 28: {
			}
			case 9: {
			}
			case 15: {
			}
			case 14: {
				try {
					// If the message file cannot be written, nothing is broadcast.
					Monitor1.myServerObject.WriteMsgFile(tmpString);
				}
				catch(Exception ee) {return;}
				cmdArray = new String[3];
				cmdArray[0] ="wall";
				cmdArray[1] ="-a";
				cmdArray[2] = cclgetDataString(Monitor1.osName, 108, -1, 0);
				break;
			}
			case 17: {
			}
			case 16: {
			}
			case 20: {
			}
			case 6: {
				try {
					Monitor1.myServerObject.WriteMsgFile(tmpString);
				}
				catch(Exception ee) {return;}
				// This reuses the two-element array, replacing the message with the configured
				// file.
				cmdArray[0] ="wall";
				cmdArray[1] = cclgetDataString(Monitor1.osName, 108, -1, 0);
				
				break;
			}
			case 21: {
				try {
					cmdArray[0] = "broadcast";
				}
				catch(Exception ee) {return;}
				
				break;
			}
			case 12: {
			}
			case 11: {
			}
			case 10: {
			}
			case 3: {
			}
			case 2: {
			}
			case 1: {
			}
			case 23: {
			}
			// These platforms send no broadcast at all.
			case 29: {
				return;
			}
		}

		try	{
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec(cmdArray);
			try	{
				runStatus = child.exitValue();
				long ddd = System.currentTimeMillis();
				// This loop waits while the process is still running; exitValue on a running
				// process throws, which ends the wait early through the outer catch.
				while (runStatus != 0)	{
					if ((System.currentTimeMillis() - ddd) >= maxRunTime) {
						break;
					}
				
					try	{
						Thread.sleep(100);
					}
					catch (InterruptedException e) {}
					
					runStatus = child.exitValue();
				}
			}
			catch (IllegalThreadStateException e) {}
		}
		catch (IOException ex)	{}
		
		// platforms 8 and 24 also send the message file through wall
		if ( (platform != 8) && (platform != 24) ) return;
		
		try {
			Monitor1.myServerObject.WriteMsgFile(tmpString);
		}
		catch(Exception ee) {return;}
		
		cmdArray = new String[2]; 
		cmdArray[0] = "wall";
		cmdArray[1] = cclgetDataString(Monitor1.osName, 108, -1, 0);
			
		try	{
		  Runtime rt = Runtime.getRuntime();
		  Process child = rt.exec(cmdArray);
		  try	{
		  	runStatus = child.exitValue();
		  	long ddd = System.currentTimeMillis();
		  	while (runStatus != 0)	{
		  		if ((System.currentTimeMillis() - ddd) >= maxRunTime) break;
		  		try	{Thread.sleep(100);}
		  		catch (InterruptedException e) {}
		  		runStatus = child.exitValue();
		  	}
		  }
		  catch (IllegalThreadStateException e) {}
		}
		catch (IOException ex) {}
	}

	/**
	 * This returns null for an unknown type name or a value that cannot be converted; otherwise it
	 * appends the binding to the same PDU and returns it.
	 */
	SnmpPDU addvarbind(SnmpPDU pdu2, SnmpOID oid, String type, String value)
	{
		// ASN.1 type tags
		byte dataType;
		if (type.equals("INTEGER")) dataType =  2;
		else if (type.equals("STRING")) dataType =  4;
		else if (type.equals("GAUGE")) dataType =  66;
		else if (type.equals("TIMETICKS")) dataType =  67;
		else if (type.equals("OPAQUE")) dataType =  68;
		else if (type.equals("IPADDRESS")) dataType =  64;
		else if (type.equals("COUNTER")) dataType =  65;
		else if (type.equals("OID")) dataType =  6;
		else if (type.equals("BITS")) dataType =  4;
		else return null;
		SnmpVar snmpVar = null;
		try{
			snmpVar  = SnmpVar.createVariable(value, dataType);
		}
		catch (SnmpException e) 
		{
			return null;
		}
		SnmpVarBind varbind  = new SnmpVarBind( oid, snmpVar); 
		pdu2.addVariableBinding(varbind);
		return pdu2;
	}

}
