/*
 * Runs a background polling thread that reads the selected unit's readings and flags from the
 * mautil data store and turns them into display fields in Variables, DemoSurface and the layout
 * classes, sleeping one second between passes. run() repeats reDraw() forever, guarded by the
 * static cclredraw flag, and logs any exception before resuming. Each reDraw() pass first handles
 * manager-wide requests and tree updates, then resolves the protocol, then runs one of three
 * branches: protocols 14 and 25 fill per-module arrays, protocol 21 fills a flat set of formatted
 * strings, and all others read a low-rate and a high-rate group gated by items 723 and 724, or by
 * SNMP buffer flags 4120 and 4121 through updateSNMPDeviceData. Each gated group clears its own
 * flag after reading, so it reloads only when something raises the flag again. Item 135 acts as a
 * one-shot request shared across passes: several steps raise it when they see a change, and the
 * next check clears it and queues a tree bar redraw.
 */
package manager2;

import java.util.Date;

import javax.swing.SwingUtilities;

import monitor1.snmpm.SnmpMonitor;

import privozo.ErrorLog;
import privozo.sutil;

/**
 * Being a Thread, its work happens in run() once start() is called. The statics cclredraw and
 * Count5Sec belong to the class, not to an instance, so every maTimer shares the re-entry guard
 * and the tenth-pass counter.
 */
class maTimer extends Thread
{
	/**
	 * Value handed to the constructor; the shown methods only store it.
	 */
	long   minPrime;
	/**
	 * Re-entry guard: 1 while reDraw() is running and 0 otherwise. run() calls reDraw() only when
	 * it reads 0.
	 */
	static int cclredraw = 0;
	/**
	 * Counts reDraw() passes that reach the end section. When it reaches 10, the periodic block
	 * runs and the counter returns to 0, so that block runs on every tenth pass.
	 */
	static int Count5Sec = 0;

    /**
     * Seeds slots 0 to 51 of each per-module array in Variables before polling starts, so each of
     * those arrays must hold at least 52 entries. Text fields start empty, moduleStatus and
     * isThreePhrase start at 0, and every numeric reading starts at -1.
     */
    maTimer(long minPrime ){
         for( int i=0; i<52; i++ )
         {
            Variables.upsStatusArray[i] ="";
            Variables.runTime[i] ="";
            Variables.serialNumber[i] ="";
            Variables.hardwareVersion[i] = "";
            Variables.softwareVersion[i] = "";
            // Because moduleStatus starts at 0, the first poll that reads a non-zero status from
            // item 701 for a module counts as a change and raises item 135.
            Variables.moduleStatus[i] = 0;
            Variables.isThreePhrase[i] = 0;
            Variables.mainsInputVolt[i] = -1;
            Variables.isModuleExist[i] = -1;
            Variables.temperature[i] = -1;
            Variables.mainsInputFreq[i] = -1;
            Variables.ratingOutputVolt[i] = -1;
            Variables.outputHighLossVolt[i] = -1;
            Variables.outputLowLossVolt[i] = -1;
            Variables.ratingOutputPower[i] = -1;
            Variables.ratingOutputFreq[i] = -1;
            Variables.outputVolt[i] = -1;
            Variables.outputCurrent[i] = -1;
            Variables.batteryVolt[i] = -1;
            Variables.outputFreq[i] = -1;
            Variables.outputPower[i] = -1;
            Variables.maxOutputPower[i] = -1;
            Variables.ratingInputVolt[i] = -1;
         }
         this.minPrime = minPrime;
        }

    /**
     * Loops forever. An InterruptedException during the sleep is swallowed, and any other
     * Exception thrown by reDraw() is logged and the inner loop restarted. The thread therefore
     * ends only if a Throwable that is not an Exception escapes, or if the logging call itself
     * throws.
     */
    public void run(){
		// Keep polling even after an error was logged
		while(true){
			try{
				while(true){
					// Runs reDraw() only when no pass holds the flag. The flag is set before the
					// call and cleared after it, so any code that checks cclredraw during a pass
					// sees 1.
					if(cclredraw == 0)
					{  
					   cclredraw = 1 ;
					   reDraw();
					   cclredraw = 0 ;
					}
	
					// Sleeps one second after each pass whether or not a redraw happened. The time
					// between passes is therefore one second plus however long reDraw() took.
					try { Thread.sleep(1000); }  catch(InterruptedException e){ }
				}
			}
			catch(Exception e)
			{
			   // Resets the guard here because the throw skipped the reset that follows reDraw().
			   // Without this, cclredraw would stay at 1 and every later pass would skip reDraw().
			   cclredraw = 0 ;
			   // Writes the exception text to the error log, prefixed with "matimer error:".
			   // Control then falls back into the outer loop, which restarts polling.
			   ErrorLog.WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000, 
			   							"matimer error:" + e.toString() );				
			}
		}
	}

	/**
	 * One polling pass, and the order matters. Manager-wide requests and tree updates come first,
	 * then the protocol is resolved, then one device branch runs. After that come the clock, the
	 * toolbar, the tenth-pass block, and finally the flags 131 and 133.
	 */
	void reDraw()
	{
		int cclupsIndex = 0, cclModuleSelIndex = 0;
		int cclCabinetIndex = 0, cclCabinetSelect = 0, i=0;


		// Once Manager2.testManagerExit has grown past 100, this reconnects the RMI client,
		// reloads the language and resets the counter. It runs again only after the counter climbs
		// past 100 once more.
		if( Manager2.testManagerExit > 100 )
		{
			new mautil().startRMIClient();
			new Manager2().updateLanguage();
			Manager2.testManagerExit = 0;
		}
		
		// Item 149 equal to 2 requests a manager stop. The rest of this pass still runs after
		// stopManager() returns.
		if( mautil.magetDataInt(149,-1,0) == 2)
		{
			new Manager2().stopManager();
		}

		// updateFlag records whether the drain loop below handed at least one string to
		// ManagerSnmp.updateTreeView.
		int updateFlag = 0;
		String sBufData = mautil.magetDataString( Manager2.osName, 148, -1, 0);
		// Reads item 148 repeatedly, forwarding each entry, until it returns "-1" or an empty
		// string. Each iteration fetches the next entry.
		while( !sBufData.equals("-1") && !sBufData.equals("") ){
			manager2.ManagerSnmp.updateTreeView(sBufData);
			sBufData = mautil.magetDataString( Manager2.osName, 148, -1, 0);
			updateFlag = 1;
		}
		if( updateFlag == 1 ){
			// invokeAndWait blocks this thread until updateTree has run on the Swing event thread,
			// so the tree is rebuilt before item 135 is raised. Any failure of that call is
			// ignored.
			try{
				javax.swing.SwingUtilities.invokeAndWait(updateTree);
			}catch(Exception e) {}

			// Raising item 135 here means the check a few steps below, in this same pass, sees 1,
			// clears it and queues updateTreeBar(0).
			mautil.masetData( Manager2.osName, 135, 1, "", -1, 0);
		}
		// Item 146 equal to 1 is consumed by resetting it to 0 before the tree's SNMP status is
		// refreshed. Each request is therefore handled once.
		if( mautil.magetDataInt(Manager2.osName, 146, -1, 0) == 1 ){
			mautil.masetData( Manager2.osName, 146, 0, "", -1, 0);		
			manager2.ManagerSnmp.updateTreeSNMPStatus();
		}
		// Item 135 is a one-shot request: it is cleared first, then updateTreeBar(0) is queued
		// with invokeLater. That call runs on the Swing event thread without blocking this pass.
		// Module status changes found elsewhere in reDraw() raise the item again.
		if( mautil.magetDataInt(Manager2.osName, 135 , -1, 0) == 1 ){
			mautil.masetData( Manager2.osName, 135, 0, "", -1, 0);
			SwingUtilities.invokeLater(new Runnable(){ public void run(){ new Manager2().updateTreeBar(0); }});
		}

		// Menu items are refreshed on every pass, regardless of any flag.
		new Manager2().updateMenuItem();
	

		int cclportIndex, cclProtocol, cclLow, cclHigh;
		// The pass works through these local copies of Manager2's selected port and unit.
		cclportIndex = Manager2.selPortIndex;
		cclupsIndex = Manager2.selUPSIndex;
		cclProtocol = 0;

		// Resolves the protocol according to the source. ViewBuffer 1 looks up ViewBufferIP in
		// Manager2.sIpAddress and reads Manager2.upsProtocol. Any other non-zero value looks it up
		// in the list from items 1928 and 1930 and reads item 1935. If the IP is not found, the
		// protocol stays 0.
		if( Manager2.ViewBuffer != 0){
			if( Manager2.ViewBuffer == 1 ){
				int cclEntry , cclCount;
				cclEntry = 0;
				String cclIP;
					for( cclCount = 0; cclCount < Manager2.iNetworkEntry; cclCount++ ){
						cclIP = Manager2.sIpAddress[cclCount];
						if( cclIP.equals(Manager2.ViewBufferIP) ){
							cclEntry = cclCount;           
							break;
						}
					}
					// cclCount equals iNetworkEntry only when no entry matched, so cclEntry is
					// used only after a match.
					if( cclCount != Manager2.iNetworkEntry ){
						// When unit 0 of the port reports protocol 9, that value is used whatever
						// unit is selected; otherwise the selected unit's own protocol applies.
						// Example: upsProtocol[e][p][0] = 9 and unit 3 holding 6 gives 9.
						if( Manager2.upsProtocol[cclEntry][cclportIndex][0] == 9 ){
							cclProtocol = Manager2.upsProtocol[cclEntry][cclportIndex][0];
						}else{
							cclProtocol = Manager2.upsProtocol[cclEntry][cclportIndex][cclupsIndex];
						}
					}			
			}else{
				int cclEntry , cclCount, cclTotal;
					cclEntry = 0;
					String cclIP;
					// Item 1928 gives the number of list entries, and item 1930 gives the IP at
					// each index.
					cclTotal =  mautil.magetDataInt( 
								Manager2.osName, 1928, -1, 0);
					for( cclCount = 0; cclCount < cclTotal; cclCount ++ ){
						cclIP = mautil.magetDataString( Manager2.osName, 1930, cclCount, 0);
						if( cclIP.equals(Manager2.ViewBufferIP) ){
							cclEntry = cclCount;           
							break;
						}
					}
					if( cclCount != cclTotal ){
						// Same rule as the ViewBuffer 1 case: a protocol 9 on unit 0 of the port
						// overrides the selected unit's value from item 1935.
						if( mautil.magetUPSInfoInt(
								Manager2.osName, 1935, cclportIndex, 0, cclEntry, 0) == 9 ){
							cclProtocol = mautil.magetUPSInfoInt(
									Manager2.osName, 1935, cclportIndex, 0, cclEntry, 0);
						}else{
							cclProtocol = mautil.magetUPSInfoInt(
									Manager2.osName, 1935, cclportIndex, cclupsIndex, cclEntry, 0);
						}
					}
			}
		}else{
			// ViewBuffer 0 takes the protocol of the selected port and unit straight from item
			// 2205.
			cclProtocol = 	mautil.magetDataIntExt(
					Manager2.osName, 2205, cclportIndex, 0, cclupsIndex); 
		}
		
		// A protocol of 0 means none was found, and Manager2.Protocol is left unchanged. On a real
		// change, items 723 and 724 of the selected unit are set to 1, so the low- and high-rate
		// groups below reload everything for the new protocol.
		if( cclProtocol != 0 ){
			if( cclProtocol != Manager2.Protocol ){
				Manager2.Protocol = cclProtocol;
				mautil.masetUPSInfoData(Manager2.osName, 723, 1, "", -1, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);		
				mautil.masetUPSInfoData(Manager2.osName, 724, 1, "", -1, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);		
			}
		}

        int ii = 0;
        // From here on, the pass uses Manager2.Protocol, which keeps the last known value when
        // resolution produced 0.
        cclProtocol = Manager2.Protocol;
        // Layout5.aups_sel_index picks the unit that the protocol 6 path reads, independent of the
        // selected unit.
        cclModuleSelIndex = Layout5.aups_sel_index;

		// Protocols 14 and 25 read per-module arrays for up to 52 units, plus a separate set of
		// fields from unit 25.
		if(( cclProtocol == 14 ) || (cclProtocol == 25 ))
		{
				// The raw event code from item 705 is kept, and also turned into text by
				// getLastEventStringSMR. Item 706 is handled the same way for the second event.
				Variables.LastEvent1Data = 
					mautil.magetUPSInfoInt( Manager2.osName, 705, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LastEvent1String =
					mautil.getLastEventStringSMR(Variables.LastEvent1Data);

				Variables.LastEvent2Data = 
					mautil.magetUPSInfoInt( Manager2.osName, 706, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LastEvent2String =
					mautil.getLastEventStringSMR(Variables.LastEvent2Data);
				
				Variables.LastEvent1_1Data = Variables.LastEvent1Data;
				Variables.LastEvent1_1Time = 
					mautil.magetUPSInfoLong( Manager2.osName, 709, cclportIndex, cclupsIndex, Manager2.ViewBuffer);
				Variables.LastEvent2_1Data = Variables.LastEvent2Data;
				Variables.LastEvent2_1Time =
					mautil.magetUPSInfoLong( Manager2.osName, 710, cclportIndex, cclupsIndex, Manager2.ViewBuffer);
				
				// A code of 0 means no event, and the line becomes a single space. Otherwise the
				// time from item 709 is formatted with Manager2.DateFormat and the language,
				// followed by two spaces and the event text.
				if(Variables.LastEvent1_1Data != 0)
				{
					Variables.LastEvent1_1String = sutil.dateLongToString(Manager2.DateFormat,
													Variables.LastEvent1_1Time,4,Manager2.Language) + "  ";
					Variables.LastEvent1_1String += Variables.LastEvent1String;
				}
				else			
				{
					Variables.LastEvent1_1String = " ";
				}			
				
				if(Variables.LastEvent2_1Data != 0)
				{
					Variables.LastEvent2_1String = sutil.dateLongToString(Manager2.DateFormat,
													Variables.LastEvent2_1Time,4,Manager2.Language) + "  ";
					Variables.LastEvent2_1String += Variables.LastEvent2String;
				}
				else			
				{
					Variables.LastEvent2_1String = " ";
				}

				String tmpStringSMR;
				tmpStringSMR = Manager2.sPortName;

				// Keeps only the part after the last slash of Manager2.sPortName. For example,
				// "/dev/ttyS0" becomes "ttyS0", and a name without a slash is kept whole.
				int tmpInt = tmpStringSMR.lastIndexOf("/");
				if(tmpInt != -1)
				{
					if(tmpInt < tmpStringSMR.length())
					{
						tmpStringSMR = tmpStringSMR.substring(tmpInt+1,tmpStringSMR.length());			
					}
				}

				Variables.ComPortDataString = tmpStringSMR;

				// Unit 0 is always read. Units 1 to 51 are read only when item 730 reports 1 for
				// them, so absent units keep whatever values they held before.
				for( ii = 0; ii < 52; ii++)
				{			
					Variables.isModuleExist[ii] = 

							mautil.magetUPSInfoInt( Manager2.osName, 730, cclportIndex, ii, -1, Manager2.ViewBuffer);

					if((ii == 0) || 
							(mautil.magetUPSInfoInt( Manager2.osName, 730, cclportIndex, ii, -1, Manager2.ViewBuffer) == 1))
					{
						// When a module's status from item 701 differs from the stored value, item
						// 135 is raised so the next pass redraws the tree bar. The stored value is
						// then overwritten.
						if(Variables.moduleStatus[ii] != 
								mautil.magetUPSInfoInt( Manager2.osName, 701, cclportIndex, ii, -1, Manager2.ViewBuffer) )
						{
							mautil.masetData( Manager2.osName, 135, 1, "", -1, 0);
						}
						Variables.moduleStatus[ii] = 

							mautil.magetUPSInfoInt( Manager2.osName, 701, cclportIndex, ii, -1, Manager2.ViewBuffer);

						Variables.mainsInputVolt[ii] =
							mautil.magetUPSInfoInt( Manager2.osName, 902, cclportIndex, ii, -1, Manager2.ViewBuffer);
						Variables.temperature[ii] = 

							mautil.magetUPSInfoInt( Manager2.osName, 803, cclportIndex, ii, -1, Manager2.ViewBuffer);

							Variables.mainsInputFreq[ii] = 
								mautil.magetUPSInfoInt( Manager2.osName, 901, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.ratingOutputVolt[ii] = 
								mautil.magetUPSInfoInt( Manager2.osName, 1003, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.outputHighLossVolt[ii] = 
								mautil.magetUPSInfoInt( Manager2.osName, 1007, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.outputLowLossVolt[ii] = 
								mautil.magetUPSInfoInt( Manager2.osName, 1008, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.ratingOutputPower[ii] = 
								mautil.magetUPSInfoInt( Manager2.osName, 1012, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.ratingOutputFreq[ii] = 
								mautil.magetUPSInfoInt( Manager2.osName, 1004, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.isThreePhrase[ii] = 
									mautil.magetUPSInfoInt( Manager2.osName, 1020, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.outputVolt[ii] = 
								mautil.magetUPSInfoInt( Manager2.osName, 1006, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.outputCurrent[ii]  = 
								mautil.magetUPSInfoInt( Manager2.osName, 1005, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.batteryVolt[ii] = 
								mautil.magetUPSInfoInt( Manager2.osName, 802, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.outputFreq[ii] = 
								mautil.magetUPSInfoInt( Manager2.osName, 1002, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.outputPower[ii] = 
								mautil.magetUPSInfoInt( Manager2.osName, 1018, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.maxOutputPower[ii] = 
								mautil.magetUPSInfoInt( Manager2.osName, 1019, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.ratingInputVolt[ii] = 
								mautil.magetUPSInfoInt( Manager2.osName, 904, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.runTime[ii] = 
								mautil.magetUPSInfoString( Manager2.osName, 503, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.serialNumber[ii] = 
								mautil.magetUPSInfoString( Manager2.osName, 2212, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.softwareVersion[ii] = 
								mautil.magetUPSInfoString( Manager2.osName, 2210, cclportIndex, ii, -1, Manager2.ViewBuffer);
							Variables.hardwareVersion[ii] = 
								mautil.magetUPSInfoString( Manager2.osName, 2211, cclportIndex, ii, -1, Manager2.ViewBuffer);

						}
				}
				// systemName always comes from unit 0.
				Variables.systemName = mautil.magetUPSInfoString( Manager2.osName, 502, cclportIndex, 0, -1, Manager2.ViewBuffer);

				// Unit 25's extra fields are read only when item 730 marked it present in the loop
				// above. Otherwise they keep their previous values.
				if(Variables.isModuleExist[25] == 1)
				{
					Variables.stsType =
						mautil.magetUPSInfoInt( Manager2.osName, 728, cclportIndex, 25, -1, Manager2.ViewBuffer);
					Variables.isOffline =
						mautil.magetUPSInfoInt( Manager2.osName, 712, cclportIndex, 25, -1, Manager2.ViewBuffer);
					Variables.MBSStstus =
						mautil.magetUPSInfoString( Manager2.osName, 725, cclportIndex, 25, -1, Manager2.ViewBuffer);

					Variables.INVInputVolt = 
						mautil.magetUPSInfoInt( Manager2.osName, 908, cclportIndex, 25, -1, Manager2.ViewBuffer);
					Variables.INVOutputFreq = 
						mautil.magetUPSInfoInt( Manager2.osName, 1009, cclportIndex, 25, -1, Manager2.ViewBuffer);
					Variables.moduleType = 
						mautil.magetUPSInfoInt( Manager2.osName, 1010, cclportIndex, 25, -1, Manager2.ViewBuffer);

					Variables.mainsLowLossVolt = 
						mautil.magetUPSInfoInt( Manager2.osName, 905, cclportIndex, 25, -1, Manager2.ViewBuffer);
					Variables.mainsHighLossVolt = 
						mautil.magetUPSInfoInt( Manager2.osName, 904, cclportIndex, 25, -1, Manager2.ViewBuffer);

					Variables.INVHighLossVolt = 
						mautil.magetUPSInfoInt( Manager2.osName, 906, cclportIndex, 25, -1, Manager2.ViewBuffer);
					Variables.INVLowLossVolt = 
						mautil.magetUPSInfoInt( Manager2.osName, 907, cclportIndex, 25, -1, Manager2.ViewBuffer);
				}
			
				// Protocol 25 also fills slots 1 to 24 of five more arrays, so those arrays need
				// at least 25 entries. Slot 0 is not written here.
				if(cclProtocol == 25)
				{	
					for(ii=1; ii<=24; ii++)
					{
						Variables.lineVoltage[ii] =  
							mautil.magetUPSInfoInt( Manager2.osName, 908, cclportIndex, ii, -1, Manager2.ViewBuffer);
						Variables.lineFrequency[ii] =  
							mautil.magetUPSInfoInt( Manager2.osName, 901, cclportIndex, ii, -1, Manager2.ViewBuffer);
						Variables.MBSPosition[ii] =
							mautil.magetUPSInfoInt( Manager2.osName, 729, cclportIndex, ii, -1, Manager2.ViewBuffer);
						Variables.currentRunMode[ii] =
								mautil.magetUPSInfoInt( Manager2.osName, 728, cclportIndex, ii, -1, Manager2.ViewBuffer);
						Variables.inverterPriority[ii] =
								mautil.magetUPSInfoInt( Manager2.osName, 712, cclportIndex, ii, -1, Manager2.ViewBuffer);
	
					}
				}
				// Once all readings are in Variables, the status strings are rebuilt and Manager2
				// refreshes its data display.
				new mautil().maGetStatusArrayString();
				new Manager2().updateData();

				// Advances an animation counter on each pass. Protocol 14 steps Layout6.cclarrow2
				// through 0 to 9. Protocol 25 steps LayoutInverter.cclarrowInverter by 3 through
				// 0, 3, and so on up to 24; 24 + 3 = 27 reaches the limit of 26, so it wraps to 0.
				if(cclProtocol == 14)	
				{
					Layout6.cclarrow2 ++;
					if( Layout6.cclarrow2 >= 10 ){
						Layout6.cclarrow2 = 0;
					}
				}	
				else
				{
					LayoutInverter.cclarrowInverter += 3;
					if( LayoutInverter.cclarrowInverter >= 26 ){
						LayoutInverter.cclarrowInverter = 0;
					}				
				}
				// Layout_Low mirrors item 723 of the selected unit. This branch reads 723 but does
				// not clear it.
				DemoSurface.Layout_Low  = 
					mautil.magetUPSInfoInt( Manager2.osName, 723, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				DemoSurface.Layout_High = 1;
		}
		else if( cclProtocol == 21)
		{    
				// Protocol 21 fills a flat set of strings for the selected unit. Values arrive as
				// fixed-point integers and are split with / and %.
				String tmpStringSMR;
				int tmpInt;
			
				// Events are handled as in the branch above, but turned into text by
				// getLastEventStringATS.
				Variables.LastEvent1Data =
						mautil.magetUPSInfoInt(Manager2.osName, 705, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LastEvent1String = mautil.getLastEventStringATS(Variables.LastEvent1Data);
				
				Variables.LastEvent2Data =
						mautil.magetUPSInfoInt(Manager2.osName, 706, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LastEvent2String = mautil.getLastEventStringATS(Variables.LastEvent2Data);

				Variables.LastEvent1_1Data = Variables.LastEvent1Data;
				Variables.LastEvent1_1Time = 
					mautil.magetUPSInfoLong( Manager2.osName, 709, cclportIndex, cclupsIndex, Manager2.ViewBuffer);
				Variables.LastEvent2_1Data = Variables.LastEvent2Data;
				Variables.LastEvent2_1Time =
					mautil.magetUPSInfoLong( Manager2.osName, 710, cclportIndex, cclupsIndex, Manager2.ViewBuffer);
				
				if(Variables.LastEvent1_1Data != 0)
				{
					Variables.LastEvent1_1String = sutil.dateLongToString(Manager2.DateFormat,
													Variables.LastEvent1_1Time,4,Manager2.Language) + "  ";
					Variables.LastEvent1_1String += Variables.LastEvent1String;
				}
				else			
				{
					Variables.LastEvent1_1String = " ";
				}			
				
				if(Variables.LastEvent2_1Data != 0)
				{
					Variables.LastEvent2_1String = sutil.dateLongToString(Manager2.DateFormat,
													Variables.LastEvent2_1Time,4,Manager2.Language) + "  ";
					Variables.LastEvent2_1String += Variables.LastEvent2String;
				}
				else			
				{
					Variables.LastEvent2_1String = " ";
				}

				Variables.modelNameData = mautil.magetUPSInfoString( Manager2.osName, 502, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

				Variables.serialNumberATSData = mautil.magetUPSInfoString( Manager2.osName, 2212, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

				Variables.firmwareVersionData = mautil.magetUPSInfoString( Manager2.osName, 2210, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer); 

				Variables.manufacturerData = mautil.magetUPSInfoString( Manager2.osName, 503, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

				tmpInt = 
					mautil.magetUPSInfoInt( Manager2.osName, 904, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				// Tenths formatting: the integer is split into whole and tenth digits. For
				// example, 2305 gives "230" + "." + "5" = "230.5".
				Variables.inputVoltS1Data = String.valueOf(tmpInt/10);
				Variables.inputVoltS1Data += ".";
				Variables.inputVoltS1Data += String.valueOf(tmpInt%10);
				

				tmpInt = 
					mautil.magetUPSInfoInt( Manager2.osName, 906, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.inputFreqS1Data = String.valueOf(tmpInt/10);
				Variables.inputFreqS1Data += ".";
				Variables.inputFreqS1Data += String.valueOf(tmpInt%10);
				
				tmpInt = 
					mautil.magetUPSInfoInt( Manager2.osName, 905, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.inputVoltS2Data = String.valueOf(tmpInt/10);
				Variables.inputVoltS2Data += ".";
				Variables.inputVoltS2Data += String.valueOf(tmpInt%10);
				
				tmpInt = 
					mautil.magetUPSInfoInt( Manager2.osName, 907, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.inputFreqS2Data = String.valueOf(tmpInt/10);
				Variables.inputFreqS2Data += ".";
				Variables.inputFreqS2Data += String.valueOf(tmpInt%10);
				tmpInt = 
					mautil.magetUPSInfoInt( Manager2.osName, 1003, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.outputVoltData = String.valueOf(tmpInt/10);
				Variables.outputVoltData += ".";
				Variables.outputVoltData += String.valueOf(tmpInt%10);
				
				tmpInt = 
					mautil.magetUPSInfoInt( Manager2.osName, 1002, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.outputFreqData = String.valueOf(tmpInt/10);
				Variables.outputFreqData += ".";
				Variables.outputFreqData += String.valueOf(tmpInt%10);
				
				tmpInt = 
					mautil.magetUPSInfoInt( Manager2.osName, 1005, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				// Hundredths formatting: 1205 gives "12" with a remainder of 5. Because 5 < 10, a
				// "0" is inserted, giving "12.05"; without the pad it would read "12.5".
				Variables.outputCurrentData = String.valueOf(tmpInt/100);
				Variables.outputCurrentData += ".";

				if((tmpInt%100)<10)
				Variables.outputCurrentData += "0";
				
				Variables.outputCurrentData += String.valueOf(tmpInt%100);
				tmpInt = 
					mautil.magetUPSInfoInt( Manager2.osName, 1004, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				// Item 1004 is shown as a plain integer, with no decimal split.
				Variables.outputLoadData = String.valueOf(tmpInt);
				
				Variables.masterSource =
					mautil.magetUPSInfoInt( Manager2.osName, 722, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

				Variables.statusATS = 
					mautil.magetUPSInfoInt( Manager2.osName, 765, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				tmpStringSMR =
					mautil.magetStatusStringATS(Variables.statusATS);

				// A null or empty status text from magetStatusStringATS falls back to the
				// "Dialog_Status_Normal" message.
				if(tmpStringSMR == null)
				{
					tmpStringSMR = mautil.magetResourceMsg("Dialog_Status_Normal");
				}
				else if(tmpStringSMR.equals(""))
				{
					tmpStringSMR = mautil.magetResourceMsg("Dialog_Status_Normal");
				}
				Variables.UpsStatusData = tmpStringSMR;		

				DemoSurface.Layout_Low  =
					mautil.magetUPSInfoInt( Manager2.osName, 723, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				// Here item 723 is cleared after it is read, so Layout_Low is non-zero only on the
				// pass that saw the flag.
				if(DemoSurface.Layout_Low != 0)
				{
				mautil.masetUPSInfoData( Manager2.osName, 723, 0, "", -1, cclportIndex, cclupsIndex , -1, Manager2.ViewBuffer);
				}
				DemoSurface.Layout_High = 1;
		}
		else
		{
		

			// This branch covers all other protocols. The SNMP reader runs only when the selected
			// tree node has SNMP type 10, is shown on the right panel, and Manager2.Protocol is
			// 99. It uses its own buffer flags, 4120 and 4121.
			if( mautil.getSnmpNodeType(ManagerSnmp.currentSelectedNode.getSelectedNode()) == 10 && ManagerSnmp.currentSelectedNode.isSnmpOnRightGui() && Manager2.Protocol == 99 ){			
				updateSNMPDeviceData();
			}else{
				cclLow = 0;
				cclHigh = 0;
			}
			// A pending repaint on the selected node forces both groups to reload and consumes the
			// request. Otherwise the groups follow items 723 and 724 of the selected unit.
			if( ManagerSnmp.currentSelectedNode.isNeedRepaint() ){
				cclLow = 1;
				cclHigh = 1;
				ManagerSnmp.currentSelectedNode.setNeedRepaint(false);
			}else{
				cclLow = 
					mautil.magetUPSInfoInt( Manager2.osName, 723, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				cclHigh = 
					mautil.magetUPSInfoInt( Manager2.osName, 724, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
			}
			// For protocols 8 and 17, a flag raised on unit 0 of the port also triggers a reload;
			// several fields below come from unit 0. Example: selected-unit flag 0 and unit-0 flag
			// 1 give 0 | 1 = 1.
			if( cclProtocol == 8 || cclProtocol == 17 ){
				cclLow |= mautil.magetUPSInfoInt( Manager2.osName, 723, cclportIndex, 0, -1, Manager2.ViewBuffer);
				cclHigh |= mautil.magetUPSInfoInt( Manager2.osName, 724, cclportIndex, 0, -1, Manager2.ViewBuffer);
			}
			
			// Low-rate group: line type, model, serial number, date format and temperature unit.
			// It is read only when flagged; item 723 is then cleared and Layout_Low is set to 1.
			if(cclLow != 0)
			{
				if( cclProtocol == 8 || cclProtocol == 17 ){
					Variables.iLineType = mautil.magetUPSInfoInt( Manager2.osName, 712, cclportIndex, 0, -1, Manager2.ViewBuffer);
					Variables.IdentModelData =
						mautil.magetUPSInfoString( Manager2.osName, 502, cclportIndex, 0, -1, Manager2.ViewBuffer);
				}else{
					Variables.iLineType =
						mautil.magetUPSInfoInt( Manager2.osName, 712, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.IdentModelData =
						mautil.magetUPSInfoString( Manager2.osName, 502, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
				// cutRN processes the model text before the check. A null or empty result becomes
				// "NA".
				Variables.IdentModelData = new mautil().cutRN(Variables.IdentModelData);
				if(Variables.IdentModelData == null )
				{
					Variables.IdentModelData = "NA";
				}
				else if(Variables.IdentModelData.equals(""))
				{
					Variables.IdentModelData = "NA";
				}
				String tmpString = "";
				tmpString =
					mautil.magetUPSInfoString( Manager2.osName, 2212, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				// The serial number is kept only when isValidSerialNum accepts it; otherwise it is
				// shown as empty.
				if(mautil.isValidSerialNum(tmpString))
					Variables.SerialNumberData = tmpString;
				else
					Variables.SerialNumberData = "";

				// Manager2.DateFormat is refreshed here, so event times formatted later in this
				// same pass already use the new format.
				Manager2.DateFormat = mautil.magetDataInt( Manager2.osName, 1102, -1, 0); 
				Variables.BatteryCFData = mautil.magetDataInt( Manager2.osName, 1103, -1, 0); 
			
				// Item 1103 equal to 0 selects the "MainBatteryC" label, and any other value
				// selects "MainBatteryF". The high-rate group converts the battery temperature
				// whenever this value is non-zero.
				if( Variables.BatteryCFData == 0 )
					Variables.BatteryCF = "\u00B0" + mautil.magetResourceMsg("MainBatteryC");
				else
					Variables.BatteryCF = "\u00B0" + mautil.magetResourceMsg("MainBatteryF");
				// After 723 is cleared, this group runs again only when something raises the flag,
				// a repaint is requested, or the protocol changes.
				mautil.masetUPSInfoData( Manager2.osName, 723, 0, "", -1, cclportIndex, cclupsIndex , -1, Manager2.ViewBuffer);
				DemoSurface.Layout_Low = 1;
	    	}
	
			// High-rate group: live readings and status decoding for the selected unit. It ends by
			// clearing item 724.
			if(cclHigh != 0)
			{
				Variables.CountdownTimerData =
					mautil.magetUPSInfoInt( Manager2.osName, 702, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				// The countdown from item 702 is shown as HH:MM:SS through converCountdownTimer.
				Variables.CountdownTimerString = converCountdownTimer(Variables.CountdownTimerData);
	
				Variables.LastEvent1Data =
					mautil.magetUPSInfoInt( Manager2.osName, 705, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LastEvent1String = mautil.getLastEventString(Variables.LastEvent1Data);
				Variables.LastEvent2Data =
					mautil.magetUPSInfoInt( Manager2.osName, 706, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.LastEvent2String = mautil.getLastEventString(Variables.LastEvent2Data);

				Variables.LastEvent1_1Data = Variables.LastEvent1Data;
				Variables.LastEvent1_1Time = 
					mautil.magetUPSInfoLong( Manager2.osName, 709, cclportIndex, cclupsIndex, Manager2.ViewBuffer);
				Variables.LastEvent2_1Data = Variables.LastEvent2Data;
				Variables.LastEvent2_1Time =
					mautil.magetUPSInfoLong( Manager2.osName, 710, cclportIndex, cclupsIndex, Manager2.ViewBuffer);
				
				if(Variables.LastEvent1_1Data != 0)
				{
					Variables.LastEvent1_1String = sutil.dateLongToString(Manager2.DateFormat,
													Variables.LastEvent1_1Time,4,Manager2.Language) + "  ";
					Variables.LastEvent1_1String += Variables.LastEvent1String;
				}
				else			
				{
					Variables.LastEvent1_1String = " ";
				}			
				
				if(Variables.LastEvent2_1Data != 0)
				{
					Variables.LastEvent2_1String = sutil.dateLongToString(Manager2.DateFormat,
													Variables.LastEvent2_1Time,4,Manager2.Language) + "  ";
					Variables.LastEvent2_1String += Variables.LastEvent2String;
				}
				else			
				{
					Variables.LastEvent2_1String = " ";
				}
				
				// Protocols 8 and 17 always report input phase type 1; all others read item 911.
				if( cclProtocol == 8 || cclProtocol == 17 ){
					Variables.InputPhaseType = 1;
				}else{
					Variables.InputPhaseType = mautil.magetUPSInfoInt( Manager2.osName, 911, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
				Variables.MaxVoltData = mautil.magetUPSInfoInt( Manager2.osName, 904, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.MaxVoltDataString = String.valueOf(Variables.MaxVoltData);
				Variables.MinVoltData = mautil.magetUPSInfoInt( Manager2.osName, 905, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.MinVoltDataString = String.valueOf(Variables.MinVoltData);

				String tmpString = Manager2.sPortName;
				int tmpInt = tmpString.lastIndexOf("/");
				if(tmpInt != -1)
				{
					if(tmpInt < tmpString.length())
					{
						tmpString = tmpString.substring(tmpInt+1,tmpString.length());			
					}
				}

				Variables.ComPortDataString = tmpString;

				Variables.PositiveBUSVoltData = mautil.magetUPSInfoInt( Manager2.osName, 906, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.PositiveBUSVoltDataString = String.valueOf(Variables.PositiveBUSVoltData);

				Variables.NegativeBUSVoltData = mautil.magetUPSInfoInt( Manager2.osName, 907, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				Variables.NegativeBUSVoltDataString = String.valueOf(Variables.NegativeBUSVoltData);

				// InputSourceNum is 2 only for protocol 15, and 1 for every other protocol.
				if( cclProtocol == 15 ){
					Variables.InputSourceNum = 2;
				}else{
					Variables.InputSourceNum = 1;
				}

				int batterynumber = mautil.magetUPSInfoInt( Manager2.osName, 807, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);				
				Variables.batterynumberData =  String.valueOf(batterynumber);

				int tempbatterytemp=0;				
				// Item 817 is in tenths of a degree. When the non-Celsius unit is selected, it
				// becomes tenths of °F via t*9/5 + 320, where 320 is 32 degrees in tenths. For
				// example, 250 gives 450 + 320 = 770, shown as "77.0".
				tempbatterytemp = mautil.magetUPSInfoInt( Manager2.osName, 817, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				if( Variables.BatteryCFData != 0 )
					tempbatterytemp = (tempbatterytemp * 9 / 5) + 320;
				
				Variables.batterytempData =  String.valueOf(tempbatterytemp/10);
				Variables.batterytempData += ".";
				Variables.batterytempData += String.valueOf(tempbatterytemp%10);


				// Bypass readings are tenths converted with /10.0. For example, 2301 becomes
				// "230.1", and 2300 shows as "230.0".
				Variables.InputBpsFreqString = String.valueOf(mautil.magetUPSInfoInt( Manager2.osName, 916, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer)/10.0);
				Variables.InputBpsVoltStringR = String.valueOf(mautil.magetUPSInfoInt( Manager2.osName, 913, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer)/10.0);
				Variables.InputBpsVoltStringS = String.valueOf(mautil.magetUPSInfoInt( Manager2.osName, 914, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer)/10.0);
				Variables.InputBpsVoltStringT = String.valueOf(mautil.magetUPSInfoInt( Manager2.osName, 915, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer)/10.0);

				Variables.iTestStatus = mautil.magetUPSInfoInt( Manager2.osName, 601, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);

				int status;
				// Protocol 6 reads most values from the unit chosen in Layout5 rather than from
				// the selected unit. The on-battery time still comes from the selected unit.
				if( cclProtocol == 6)
				{						
					Variables.InputVoltData = mautil.magetUPSInfoInt( Manager2.osName, 902, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					Variables.InputVoltString = String.valueOf(Variables.InputVoltData);
					Variables.InputFreqData = mautil.magetUPSInfoInt( Manager2.osName, 901, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					// Frequencies are tenths, so 501 is shown as "50.1".
					Variables.InputFreqString = String.valueOf(Variables.InputFreqData/10.0);
					Variables.InputVoltDataR = mautil.magetUPSInfoInt( Manager2.osName, 908, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					Variables.InputVoltStringR = String.valueOf(Variables.InputVoltDataR);
					Variables.InputVoltDataS = mautil.magetUPSInfoInt( Manager2.osName, 909, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					Variables.InputVoltStringS = String.valueOf(Variables.InputVoltDataS);
					Variables.InputVoltDataT = mautil.magetUPSInfoInt( Manager2.osName, 910, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					Variables.InputVoltStringT = String.valueOf(Variables.InputVoltDataT);
					Variables.BatteryVData = mautil.magetUPSInfoInt( Manager2.osName, 802, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					Variables.BatteryVString = String.valueOf(Variables.BatteryVData/10.0);
					Variables.SysTempData = mautil.magetUPSInfoInt( Manager2.osName, 803, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					Variables.OutputVoltDataR = mautil.magetUPSInfoInt( Manager2.osName, 1006, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					Variables.OutputVoltStringR = String.valueOf(Variables.OutputVoltDataR);
					Variables.OutputFreqData = mautil.magetUPSInfoInt( Manager2.osName, 1002, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					Variables.OutputFreqString = String.valueOf(Variables.OutputFreqData/10.0);
					Variables.OutputLoadData = mautil.magetUPSInfoInt( Manager2.osName, 1004, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					Variables.OutputLoadString = String.valueOf(Variables.OutputLoadData);
					Variables.OutputLoadString += "%";
					Variables.OnBatteryData = mautil.magetUPSInfoInt( Manager2.osName, 804, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.OnBatteryString = converCountdownTimer(Variables.OnBatteryData);
					Variables.LoadW = mautil.magetUPSInfoInt( Manager2.osName, 1018, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					// W and VA values are tenths split into whole and tenth digits. For example,
					// 12345 gives "1234.5".
					Variables.LoadWDataString = String.valueOf(Variables.LoadW/10);
					Variables.LoadWDataString += ".";
					Variables.LoadWDataString += String.valueOf(Variables.LoadW%10);
					Variables.LoadVA = mautil.magetUPSInfoInt( Manager2.osName, 1019, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					Variables.LoadVADataString = String.valueOf(Variables.LoadVA/10);
					Variables.LoadVADataString += ".";
					Variables.LoadVADataString += String.valueOf(Variables.LoadVA%10);
					Variables.CurrentDataR = mautil.magetUPSInfoInt( Manager2.osName, 1009, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					Variables.CurrentDataStringR = String.valueOf(Variables.CurrentDataR);

					Variables.OutputLoadData = mautil.magetUPSInfoInt( Manager2.osName, 1004, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					Variables.OutputLoadString2 = String.valueOf(Variables.OutputLoadData);
					Variables.cfgPowerKVA = mautil.magetUPSInfoInt( Manager2.osName, 507, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					// cfgPowerKVA is in tenths but shown as a whole number. For example, 105
					// becomes "10", dropping the tenth.
					Variables.cfgPowerKVADataString = String.valueOf(Variables.cfgPowerKVA/10);
					Variables.BatteryCapacityPData = mautil.magetUPSInfoInt( Manager2.osName, 806, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					// Values below 100 get a leading space so they line up with three-digit
					// values: 85 gives " 85%" and 100 gives "100%". BatteryCapacityPString2 keeps
					// the plain number.
					if ( Variables.BatteryCapacityPData < 100 )
					{
						Variables.BatteryCapacityPString = " " + String.valueOf(Variables.BatteryCapacityPData);		
						Variables.BatteryCapacityPString += "%";
					}
					else
					{
						Variables.BatteryCapacityPString = String.valueOf(Variables.BatteryCapacityPData);		
						Variables.BatteryCapacityPString += "%";
					}
					Variables.BatteryCapacityPString2 = String.valueOf(Variables.BatteryCapacityPData);

					// For protocol 6, the status word also comes from the Layout5 unit.
					status = mautil.magetUPSInfoInt( Manager2.osName, 701, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);						
				}
				else
				{   
					
					// All protocols other than 6 read from the selected unit.
					Variables.InputVoltData = mautil.magetUPSInfoInt( Manager2.osName, 902, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.InputVoltString = String.valueOf(Variables.InputVoltData);
					Variables.InputFreqData = mautil.magetUPSInfoInt( Manager2.osName, 901, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.InputFreqString = String.valueOf(Variables.InputFreqData/10.0);
					Variables.InputVoltDataR = mautil.magetUPSInfoInt( Manager2.osName, 908, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.InputVoltStringR = String.valueOf(Variables.InputVoltDataR);
					Variables.InputVoltDataS = mautil.magetUPSInfoInt( Manager2.osName, 909, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.InputVoltStringS = String.valueOf(Variables.InputVoltDataS);
					Variables.InputVoltDataT = mautil.magetUPSInfoInt( Manager2.osName, 910, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.InputVoltStringT = String.valueOf(Variables.InputVoltDataT);
					Variables.BatteryVData = mautil.magetUPSInfoInt( Manager2.osName, 802, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.BatteryVString = String.valueOf(Variables.BatteryVData/10.0 );
					// The positive battery voltage reuses the item 802 value and its string rather
					// than doing a separate read.
					Variables.BatteryPosVoltData = Variables.BatteryVData;
					Variables.BatteryPosVoltDataString = Variables.BatteryVString;
					Variables.BatteryNegVoltData = mautil.magetUPSInfoInt( Manager2.osName, 801, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.BatteryNegVoltDataString = String.valueOf(Variables.BatteryNegVoltData/10.0 );
					Variables.batterRemainTimeData = mautil.magetUPSInfoInt( Manager2.osName, 805, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.batteryRemainTimeDataString = mautil.convertSecondsToString(Variables.batterRemainTimeData);

					if( cclProtocol == 8 || cclProtocol == 17 ){
						if( cclCabinetSelect != 0 ){
							Variables.cfgPowerKVA = mautil.magetUPSInfoInt( Manager2.osName, 507, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
						}else{
							Variables.cfgPowerKVA = mautil.magetUPSInfoInt( Manager2.osName, 507, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
						}
						Variables.cfgPowerKVADataString = String.valueOf(Variables.cfgPowerKVA/10);
					}

					Variables.SysTempData = mautil.magetUPSInfoInt( Manager2.osName, 803, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.BatteryCapacityPData = mautil.magetUPSInfoInt( Manager2.osName, 806, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					// For protocol 104, a capacity of -100 means no reading and is shown as "_ _"
					// instead of a percentage.
					if( cclProtocol == 104 && Variables.BatteryCapacityPData == -100 ){
						Variables.BatteryCapacityPString = "_ _";
					}else{
						if ( Variables.BatteryCapacityPData < 100 )
						{
							Variables.BatteryCapacityPString = " " + String.valueOf(Variables.BatteryCapacityPData);
							Variables.BatteryCapacityPString += "%";
						}
						else
						{
							Variables.BatteryCapacityPString = String.valueOf(Variables.BatteryCapacityPData);
							Variables.BatteryCapacityPString += "%";
						}
					}
					Variables.OutputVoltData =
														mautil.magetUPSInfoInt( Manager2.osName, 1003, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.OutputVoltString = String.valueOf(Variables.OutputVoltData);

					Variables.OutputVoltDataR = 
														mautil.magetUPSInfoInt( Manager2.osName, 1006, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.OutputVoltStringR = String.valueOf(Variables.OutputVoltDataR);

					Variables.OutputVoltDataS = 
														mautil.magetUPSInfoInt( Manager2.osName, 1007, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.OutputVoltStringS = String.valueOf(Variables.OutputVoltDataS);

					Variables.OutputVoltDataT = 
														mautil.magetUPSInfoInt( Manager2.osName, 1008, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.OutputVoltStringT = String.valueOf(Variables.OutputVoltDataT);

					// Protocol 8 takes the output frequency from unit 0, while protocol 17 uses
					// the selected unit. Both take the on-battery time and output phase type from
					// unit 0.
					if( cclProtocol == 8 ){
						Variables.OutputFreqData = mautil.magetUPSInfoInt( Manager2.osName, 1002, cclportIndex, 0, -1, Manager2.ViewBuffer);
					}else{
						Variables.OutputFreqData = 
													   mautil.magetUPSInfoInt( Manager2.osName, 1002, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					}
					Variables.OutputFreqString = String.valueOf(Variables.OutputFreqData/10.0);

					Variables.OutputLoadData = mautil.magetUPSInfoInt( Manager2.osName, 1004, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.OutputLoadString = String.valueOf(Variables.OutputLoadData);
					Variables.OutputLoadString += "%";

					if( cclProtocol == 8 || cclProtocol == 17 ){
						Variables.OnBatteryData = 
														mautil.magetUPSInfoInt( Manager2.osName, 804, cclportIndex, 0, -1, Manager2.ViewBuffer);
					}else{
						Variables.OnBatteryData = 
														mautil.magetUPSInfoInt( Manager2.osName, 804, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					}
					Variables.OnBatteryString = converCountdownTimer(Variables.OnBatteryData);

					// Only protocol 104 refreshes SecsBatteryData. A value of -100 shows a blank
					// clock.
					if( cclProtocol == 104 ){
						Variables.SecsBatteryData = mautil.magetUPSInfoInt( Manager2.osName, 805, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
						if( Variables.SecsBatteryData == -100 ){
							Variables.SecsBatteryDataString = "_ _:_ _:_ _";
						}else{
							Variables.SecsBatteryDataString = converCountdownTimer(Variables.SecsBatteryData);
						}
					}

					Variables.CurrentData = mautil.magetUPSInfoInt( Manager2.osName, 1005, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.CurrentDataString = String.valueOf(Variables.CurrentData);

					if( ( cclProtocol == 8 || cclProtocol == 17 ) && cclCabinetSelect != 0 ){
						Variables.CurrentDataR = mautil.magetUPSInfoInt( Manager2.osName, 1009, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
					}else{
						Variables.CurrentDataR = mautil.magetUPSInfoInt( Manager2.osName, 1009, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					}
					Variables.CurrentDataStringR = String.valueOf(Variables.CurrentDataR);

					if( ( cclProtocol == 8 || cclProtocol == 17 ) && cclCabinetSelect != 0 ){
						Variables.CurrentDataS = mautil.magetUPSInfoInt( Manager2.osName, 1010, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
					}else{
						Variables.CurrentDataS = mautil.magetUPSInfoInt( Manager2.osName, 1010, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					}
					Variables.CurrentDataStringS = String.valueOf(Variables.CurrentDataS);

					if( ( cclProtocol == 8 || cclProtocol == 17 ) && cclCabinetSelect != 0 ){
						Variables.CurrentDataT = mautil.magetUPSInfoInt( Manager2.osName, 1011, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
					}else{
						Variables.CurrentDataT = mautil.magetUPSInfoInt( Manager2.osName, 1011, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					}
					Variables.CurrentDataStringT = String.valueOf(Variables.CurrentDataT);

					if( ( cclProtocol == 8 || cclProtocol == 17 ) && cclCabinetSelect != 0 ){
						Variables.LoadWR = mautil.magetUPSInfoInt( Manager2.osName, 1012, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
					}else{
						Variables.LoadWR = mautil.magetUPSInfoInt( Manager2.osName, 1012, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					}
					Variables.LoadWDataStringR = String.valueOf(Variables.LoadWR/10);
					Variables.LoadWDataStringR += ".";
					Variables.LoadWDataStringR += String.valueOf(Variables.LoadWR%10);

					if( ( cclProtocol == 8 || cclProtocol == 17 ) && cclCabinetSelect != 0 ) {
						Variables.LoadWS = mautil.magetUPSInfoInt( Manager2.osName, 1013, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
					}else{
						Variables.LoadWS = mautil.magetUPSInfoInt( Manager2.osName, 1013, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					}
					Variables.LoadWDataStringS = String.valueOf(Variables.LoadWS/10);
					Variables.LoadWDataStringS += ".";
					Variables.LoadWDataStringS += String.valueOf(Variables.LoadWS%10);

					if( ( cclProtocol == 8 || cclProtocol == 17 ) && cclCabinetSelect != 0 ) {
						Variables.LoadWT = mautil.magetUPSInfoInt( Manager2.osName, 1014, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
					}else{
						Variables.LoadWT = mautil.magetUPSInfoInt( Manager2.osName, 1014, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					}
					Variables.LoadWDataStringT = String.valueOf(Variables.LoadWT/10);
					Variables.LoadWDataStringT += ".";
					Variables.LoadWDataStringT += String.valueOf(Variables.LoadWT%10);
					
					if( ( cclProtocol == 8 || cclProtocol == 17 ) && cclCabinetSelect != 0 ) {
						Variables.LoadVAR = mautil.magetUPSInfoInt( Manager2.osName, 1015, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
					}else{
						Variables.LoadVAR = mautil.magetUPSInfoInt( Manager2.osName, 1015, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					}
					Variables.LoadVADataStringR = String.valueOf(Variables.LoadVAR/10);
					Variables.LoadVADataStringR += ".";
					Variables.LoadVADataStringR += String.valueOf(Variables.LoadVAR%10);
					
					if( ( cclProtocol == 8 || cclProtocol == 17 ) && cclCabinetSelect != 0 ) {
						Variables.LoadVAS = mautil.magetUPSInfoInt( Manager2.osName, 1016, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
					}else{
						Variables.LoadVAS = mautil.magetUPSInfoInt( Manager2.osName, 1016, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					}
					Variables.LoadVADataStringS = String.valueOf(Variables.LoadVAS/10);
					Variables.LoadVADataStringS += ".";
					Variables.LoadVADataStringS += String.valueOf(Variables.LoadVAS%10);

					if( ( cclProtocol == 8 || cclProtocol == 17 ) && cclCabinetSelect != 0 ) {
						Variables.LoadVAT = mautil.magetUPSInfoInt( Manager2.osName, 1017, cclportIndex, cclCabinetIndex, -1, Manager2.ViewBuffer);
					}else{
						Variables.LoadVAT = mautil.magetUPSInfoInt( Manager2.osName, 1017, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					}
					Variables.LoadVADataStringT = String.valueOf(Variables.LoadVAT/10);
					Variables.LoadVADataStringT += ".";
					Variables.LoadVADataStringT += String.valueOf(Variables.LoadVAT%10);

					Variables.LoadW = mautil.magetUPSInfoInt( Manager2.osName, 1018, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.LoadWDataString = String.valueOf(Variables.LoadW/10);
					Variables.LoadWDataString += ".";
					Variables.LoadWDataString += String.valueOf(Variables.LoadW%10);

					Variables.LoadVA = mautil.magetUPSInfoInt( Manager2.osName, 1019, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.LoadVADataString = String.valueOf(Variables.LoadVA/10);
					Variables.LoadVADataString += ".";
					Variables.LoadVADataString += String.valueOf(Variables.LoadVA%10);

					if( cclProtocol == 8 || cclProtocol == 17){
						Variables.OutputPhaseType = 
														mautil.magetUPSInfoInt( Manager2.osName, 1020, cclportIndex, 0, -1, Manager2.ViewBuffer);
					}else{
						Variables.OutputPhaseType = 
														mautil.magetUPSInfoInt( Manager2.osName, 1020, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					}

					Variables.OutputVoltFlag = 
														mautil.magetUPSInfoInt( Manager2.osName, 1023, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.BatteryStandardVoltData = 
														mautil.magetUPSInfoInt( Manager2.osName, 808, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					Variables.BatteryStandardVoltDataString = String.valueOf(Variables.BatteryStandardVoltData/10.0);

					Variables.OutputLoadString2 = String.valueOf(Variables.OutputLoadData);

					if( cclProtocol == 104 && Variables.BatteryCapacityPData == -100 ){
						Variables.BatteryCapacityPString2 = "_ _";
					}else{
						Variables.BatteryCapacityPString2 = String.valueOf(Variables.BatteryCapacityPData);
					}
				      
					status = mautil.magetUPSInfoInt( Manager2.osName, 701, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}

				// The status word drives each status field below through sCheckUPSStatus. Each
				// field is an if/else chain, so the first bit tested wins.
				Variables.iUPSBaseStatus = status;
				// Input state: bit 16 gives 2. Otherwise, protocol 9 with input voltage at or
				// below 30 gives 4 even without bit 32. Bit 32 gives 4, and anything else gives 3.
				// Example: status 48 (16 + 32) gives 2.
				if(sutil.sCheckUPSStatus(status, 16) == 1)
				{
					Variables.InputStatusData = 2;
				}
				else if( cclProtocol == 9 && Variables.InputVoltData <= 30 )
				{
					Variables.InputStatusData = 4;
				}
				else if(sutil.sCheckUPSStatus(status, 32) == 1)
				{
					Variables.InputStatusData = 4;
				}
				else
				{
					Variables.InputStatusData = 3;
				}
	  
				// Output state, in order of priority: bit 16 gives 2, 32768 gives 16, 64 gives 13,
				// 8 gives 14, 32 gives 8, and otherwise 0. Example: status 72 (64 + 8) gives 13.
				if(sutil.sCheckUPSStatus(status, 16) == 1)
				{
					Variables.OutputStatusData = 2;
				}
				else if(sutil.sCheckUPSStatus(status, 32768) == 1)
				{
					Variables.OutputStatusData = 16;
				}
				else if(sutil.sCheckUPSStatus(status, 64) == 1)
				{
					Variables.OutputStatusData = 13;
				}
				else if(sutil.sCheckUPSStatus(status, 8) == 1)
				{
					Variables.OutputStatusData = 14;
				}
				else if(sutil.sCheckUPSStatus(status, 32) == 1)
				{
					Variables.OutputStatusData = 8;
				}
				else
				{
					Variables.OutputStatusData = 0;
				}

				// Load state: bit 4 or bit 4096 gives 9, bit 8192 gives 12, and otherwise 0.
				if(sutil.sCheckUPSStatus(status, 4) == 1 || sutil.sCheckUPSStatus(status, 4096) == 1)
				{
					Variables.loadStatusData = 9;
				}
				else if(sutil.sCheckUPSStatus(status, 8192) == 1)
				{
					Variables.loadStatusData = 12;
				}
				else
				{
					Variables.loadStatusData = 0;
				}
				// Battery state: bit 2 gives 6, bit 2048 gives 7, and otherwise 0.
				if(sutil.sCheckUPSStatus(status, 2) == 1)
				{
					Variables.batteryStatusData = 6;
				}
				else if(sutil.sCheckUPSStatus(status, 2048) == 1)
				{
					Variables.batteryStatusData = 7;
				}
				else
				{
					Variables.batteryStatusData = 0;
				}
	  
				// Bit 1 sets UPSStatusData to 15, which the protocol 15 refinement below depends
				// on.
				if( sutil.sCheckUPSStatus(status, 1) == 1)
				{
					Variables.UPSStatusData = 15;
				}
				else
				{
					Variables.UPSStatusData = 0;
				}

				// Bit 65536 sets bypassStatusData to 17; otherwise it is 0.
				if(sutil.sCheckUPSStatus(status, 65536) == 1)
				{
					Variables.bypassStatusData = 17;
				}
				else
				{
					Variables.bypassStatusData = 0;
				}

				// Protocol 15 refines the output state when UPSStatusData is 15 and the output
				// state is not already 14. With bit 65536 set, it becomes 14. Otherwise the item
				// 725 text is searched: containing none of "10" to "15" gives 13, and any of them
				// gives 14. This read uses Manager2's current selection.
				if( cclProtocol == 15 && Variables.UPSStatusData == 15 && Variables.OutputStatusData != 14 )
				{
					if( sutil.sCheckUPSStatus(status, 65536) == 0 )
					{
						String faultString = mautil.magetUPSInfoString( Manager2.osName, 725, Manager2.selPortIndex,
								Manager2.selUPSIndex, -1, Manager2.ViewBuffer);
						if( faultString.indexOf("13") == -1 && faultString.indexOf("14") == -1
								&& faultString.indexOf("15") == -1 && faultString.indexOf("10") == -1
								&& faultString.indexOf("11") == -1 && faultString.indexOf("12") == -1 )
						{
							Variables.OutputStatusData = 13;
						}
						else
						{
							Variables.OutputStatusData = 14;
						}
					}
					else
					{
						Variables.OutputStatusData = 14;
					}
				}

				// Shown in whole degrees with a fixed ".0": 25 gives "25.0", or with BatteryCFData
				// equal to 1, 25*9/5+32 = 77 gives "77.0". Protocol 104 with 0 shows "_ _._". This
				// test uses == 1, whereas the battery temperature converts on any non-zero value.
				if( cclProtocol == 104 && Variables.SysTempData == 0 )
				{
					Variables.SysTempString = "_ _._";
				}
				else if( Variables.BatteryCFData == 1 )
				{
					Variables.SysTempString = String.valueOf(Variables.SysTempData*9/5+32) + ".0";
				}
				else
				{
					Variables.SysTempString = String.valueOf(Variables.SysTempData) + ".0";
				}

				// Working mode for protocols 104, 19, 26 and 15 comes from item 743 unless bit 16
				// is set, which gives -1. Protocol 16 gives 8 with bit 131072 and 3 without it.
				// All other protocols get -1.
				if( cclProtocol == 104 || cclProtocol == 19 || cclProtocol == 26 || cclProtocol == 15 )
				{
					if( sutil.sCheckUPSStatus(status, 16) == 1 )
						Variables.iWorkingMode = -1;
					else
						Variables.iWorkingMode = mautil.magetUPSInfoInt( Manager2.osName, 743, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
				else if( cclProtocol == 16 )
				{
					if( sutil.sCheckUPSStatus(status, 131072) == 1 )
						Variables.iWorkingMode = 8;
					else
						Variables.iWorkingMode = 3;
				}
				else
				{
					Variables.iWorkingMode = -1;
				}

				// Only protocol 15 supplies an extended status, from item 767. Other protocols
				// pass 0 to magetExtendStatusString.
				int extendStatus = 0;
				if( cclProtocol == 15 ){
					extendStatus = mautil.magetUPSInfoInt( Manager2.osName, 767, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				}
				tmpString = mautil.magetExtendStatusString(status, extendStatus, Variables.iWorkingMode);
				// When Variables.NoModule is 1 after checkNoModule runs, the status text is
				// replaced by the "UPSStatusNoModule" message.
				mautil.tool.checkNoModule(cclProtocol, status);
				if( Variables.NoModule == 1 ){
					tmpString = mautil.magetResourceMsg("UPSStatusNoModule");
				}
				Variables.UpsStatusData = tmpString;

				// Any of bits 2048, 268435456, 33554432 or 67108864 makes isCharging false.
				// Protocol 15 then depends on working mode 7, 3 or 8. Failing that, it needs item
				// 1020 equal to 1 together with bit 64, output state 13 or mode 1. Every other
				// protocol counts as charging.
				if(sutil.sCheckUPSStatus(status, 2048) == 1)
				{
					Variables.isCharging = false;
				}
				else if(sutil.sCheckUPSStatus(status, 268435456) == 1)
				{
					Variables.isCharging = false;
				}
				else if(sutil.sCheckUPSStatus(status, 33554432) == 1)
				{
					Variables.isCharging = false;
				}
				else if(sutil.sCheckUPSStatus(status, 67108864) == 1)
				{
					Variables.isCharging = false;
				}
				else if( cclProtocol == 15 )
				{
					if( Variables.iWorkingMode == 7 || Variables.iWorkingMode == 3 || Variables.iWorkingMode == 8 )
					{
						Variables.isCharging = true;
					}
					else
					{
						Variables.isCharging = false;
						int outputPhase = mautil.magetUPSInfoInt( Manager2.osName, 1020, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
						int mode = mautil.magetUPSInfoInt( Manager2.osName, 743, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
						if( outputPhase == 1 && ( sutil.sCheckUPSStatus(status, 64) == 1
								|| Variables.OutputStatusData == 13 || mode == 1 ) )
						{
							Variables.isCharging = true;
						}
					}
				}
				else
				{
					Variables.isCharging = true;
				}
				// Clearing 724 ends the high-rate group until it is flagged again.
				mautil.masetUPSInfoData( Manager2.osName, 724, 0, "", -1, cclportIndex, cclupsIndex , -1, Manager2.ViewBuffer);
			}

			// The Layout5 animation counter steps by 3 and wraps to 0 once it reaches 26, cycling
			// through 0, 3, and so on up to 24, on each pass through this branch.
			Layout5.cclarrow2 += 3;
			if( Layout5.cclarrow2 >= 26 ){
				Layout5.cclarrow2 = 0;
			}

			// Protocol 6 warning: unit 0 with bit 32 set gets a backup-time message. Its format
			// depends on whether item 812 is 1.
			if( cclProtocol == 6 )
			{
				int status = mautil.magetUPSInfoInt( Manager2.osName, 701, cclportIndex, 0, -1, Manager2.ViewBuffer);
				if( sutil.sCheckUPSStatus(status, 32) == 1 )
				{
					int tmpInt1 = mautil.magetUPSInfoInt( Manager2.osName, 812, cclportIndex, 0, -1, Manager2.ViewBuffer);
					String warnFormat;
					if( tmpInt1 == 1 )
						warnFormat = mautil.magetResourceMsg("MainLayout5Warning");
					else
						warnFormat = mautil.magetResourceMsg("MainLayout5Warning2");
					// The countdown comes from item 702, or from item 766 when the unit is
					// parallel (816 is 1) and 812 is 1. A parallel unit whose countdown is -10000
					// shows no time. Any other negative value is clamped to 0, and the message
					// appears only when item 815 is 1.
					int tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 702, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					int isParallel = mautil.magetUPSInfoInt( Manager2.osName, 816, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					int tempCountdownTimer = mautil.magetDataInt( Manager2.osName, 766, -1, Manager2.ViewBuffer);
					if( isParallel == 1 && tmpInt1 == 1 )
						tmpInt = tempCountdownTimer;
					int isBackupTime = mautil.magetUPSInfoInt( Manager2.osName, 815, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					if( isParallel == 1 && tmpInt == -10000 )
						isBackupTime = 0;
					if( tmpInt < 0 )
						tmpInt = 0;
					if( isBackupTime == 1 )
						Variables.WarningString = sutil.sutilTransferTIME(warnFormat, tmpInt);
					else
						Variables.WarningString = " ";
				}
				else
				{
					// Without bit 32 on unit 0, the Layout5 unit's status decides. Neither bit 1
					// nor bit 64 clears the warning; otherwise a non-empty fault code from item
					// 725 is shown in parentheses after the "Warning_faultcode" message.
					status = mautil.magetUPSInfoInt( Manager2.osName, 701, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
					if( sutil.sCheckUPSStatus(status, 1) != 1 && sutil.sCheckUPSStatus(status, 64) != 1 )
					{
						Variables.WarningString = " ";
					}
					else
					{
						String faultCode = mautil.magetUPSInfoString( Manager2.osName, 725, cclportIndex, cclModuleSelIndex, -1, Manager2.ViewBuffer);
						if( faultCode == null || faultCode.equals("") )
						{
							Variables.WarningString = " ";
						}
						else
						{
							Variables.WarningString = mautil.magetResourceMsg("Warning_faultcode") + "(";
							Variables.WarningString += faultCode;
							Variables.WarningString += ")";
						}
					}
				}
			}
			else if( cclProtocol != 8 && cclProtocol != 17 )
			{
				// Protocol 99 leaves WarningString untouched here; updateSNMPDeviceData sets it.
				if( cclProtocol != 99 )
				{
					int status = mautil.magetUPSInfoInt( Manager2.osName, 701, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					// The backup-time warning needs bit 32 with bits 8 and 64 both clear. A status
					// with bit 64 set falls through to the fault-code path.
					if( sutil.sCheckUPSStatus(status, 32) == 1 && sutil.sCheckUPSStatus(status, 8) != 1
							&& sutil.sCheckUPSStatus(status, 64) != 1 )
					{
						// Protocol 9 reads the battery backup info from unit 0
						int infoIndex = cclupsIndex;
						boolean showBackupTime = true;
						if( cclProtocol == 9 )
						{
							infoIndex = 0;
							status = mautil.magetUPSInfoInt( Manager2.osName, 701, cclportIndex, 0, -1, Manager2.ViewBuffer);
							// For protocol 9, the warning is also suppressed unless unit 0 has bit
							// 524288 set.
							showBackupTime = sutil.sCheckUPSStatus(status, 524288) == 1;
						}
						if( showBackupTime )
						{
							int tmpInt1 = mautil.magetUPSInfoInt( Manager2.osName, 812, cclportIndex, infoIndex, -1, Manager2.ViewBuffer);
							String warnFormat;
							if( tmpInt1 == 1 )
								warnFormat = mautil.magetResourceMsg("MainLayout5Warning");
							else
								warnFormat = mautil.magetResourceMsg("MainLayout5Warning2");
							// The same countdown rules as for protocol 6 apply, using the items of
							// infoIndex.
							int tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 702, cclportIndex, infoIndex, -1, Manager2.ViewBuffer);
							int isParallel = mautil.magetUPSInfoInt( Manager2.osName, 816, cclportIndex, infoIndex, -1, Manager2.ViewBuffer);
							int tempCountdownTimer = mautil.magetDataInt( Manager2.osName, 766, -1, Manager2.ViewBuffer);
							if( isParallel == 1 && tmpInt1 == 1 )
								tmpInt = tempCountdownTimer;
							int isBackupTime = mautil.magetUPSInfoInt( Manager2.osName, 815, cclportIndex, infoIndex, -1, Manager2.ViewBuffer);
							if( isParallel == 1 && tmpInt == -10000 )
								isBackupTime = 0;
							if( tmpInt < 0 )
								tmpInt = 0;
							if( isBackupTime == 1 )
								Variables.WarningString = sutil.sutilTransferTIME(warnFormat, tmpInt);
							else
								Variables.WarningString = " ";
						}
						else
						{
							Variables.WarningString = " ";
						}
					}
					else if( sutil.sCheckUPSStatus(status, 1) != 1 && sutil.sCheckUPSStatus(status, 64) != 1 )
					{
						Variables.WarningString = " ";
					}
					else
					{
						String faultCode = mautil.magetUPSInfoString( Manager2.osName, 725, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
						if( faultCode == null || faultCode.equals("") )
						{
							Variables.WarningString = " ";
						}
						else
						{
							Variables.WarningString = mautil.magetResourceMsg("Warning_faultcode") + "(";
							Variables.WarningString += faultCode;
							Variables.WarningString += ")";
						}
					}
				}
			}
			else
			{
				// Protocols 8 and 17: when the selected unit has bit 1 or bit 64, its fault code
				// is shown. Otherwise the backup-time warning is built entirely from unit 0, and
				// only when unit 0 has bit 32.
				int status = mautil.magetUPSInfoInt( Manager2.osName, 701, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
				if( sutil.sCheckUPSStatus(status, 1) != 1 && sutil.sCheckUPSStatus(status, 64) != 1 )
				{
					status = mautil.magetUPSInfoInt( Manager2.osName, 701, cclportIndex, 0, -1, Manager2.ViewBuffer);
					if( sutil.sCheckUPSStatus(status, 32) == 1 )
					{
						int tmpInt1 = mautil.magetUPSInfoInt( Manager2.osName, 812, cclportIndex, 0, -1, Manager2.ViewBuffer);
						String warnFormat;
						if( tmpInt1 == 1 )
							warnFormat = mautil.magetResourceMsg("MainLayout5Warning");
						else
							warnFormat = mautil.magetResourceMsg("MainLayout5Warning2");
						int tmpInt = mautil.magetUPSInfoInt( Manager2.osName, 702, cclportIndex, 0, -1, Manager2.ViewBuffer);
						int isParallel = mautil.magetUPSInfoInt( Manager2.osName, 816, cclportIndex, 0, -1, Manager2.ViewBuffer);
						int tempCountdownTimer = mautil.magetDataInt( Manager2.osName, 766, -1, Manager2.ViewBuffer);
						if( isParallel == 1 && tmpInt1 == 1 )
							tmpInt = tempCountdownTimer;
						int isBackupTime = mautil.magetUPSInfoInt( Manager2.osName, 815, cclportIndex, 0, -1, Manager2.ViewBuffer);
						if( isParallel == 1 && tmpInt == -10000 )
							isBackupTime = 0;
						if( tmpInt < 0 )
							tmpInt = 0;
						if( isBackupTime == 1 )
							Variables.WarningString = sutil.sutilTransferTIME(warnFormat, tmpInt);
						else
							Variables.WarningString = " ";
					}
					else
					{
						Variables.WarningString = " ";
					}
				}
				else
				{
					String faultCode = mautil.magetUPSInfoString( Manager2.osName, 725, cclportIndex, cclupsIndex, -1, Manager2.ViewBuffer);
					if( faultCode == null || faultCode.equals("") )
					{
						Variables.WarningString = " ";
					}
					else
					{
						Variables.WarningString = mautil.magetResourceMsg("Warning_faultcode") + "(";
						Variables.WarningString += faultCode;
						Variables.WarningString += ")";
					}
				}
			}
		}

				// Clock text: timeData counts passes and refreshes timeString once it passes 59.
				Variables.timeData ++;
				if(Variables.timeData>59)
				{
					  Variables.timeData = 0;			  			  
					  long lll = System.currentTimeMillis(); 
					  Date today = new Date(lll); 
					  String hourString ="";
					  String minString="";
	
					  // Hours and minutes are zero-padded to two digits, so 9:05 gives "09:05".
					  if(today.getHours() <= 9)
						  hourString = "0" + String.valueOf(today.getHours());
					  else
						  hourString = String.valueOf(today.getHours());
					  if(today.getMinutes() <= 9)
						  minString = "0" + String.valueOf(today.getMinutes());
					  else
						  minString = String.valueOf(today.getMinutes());
	
					  Variables.timeString = hourString + ":";
					  Variables.timeString += minString;
					  // timeData is reset to the current second rather than to 0, so the next
					  // refresh lands near the start of the next minute. For example, at 10:07:42
					  // it becomes 42 and reaches 60 after 18 more passes, around 10:08:00.
					  Variables.timeData = today.getSeconds();
				}
				// Layout_High is set to 1 on each pass that gets this far, whatever branch ran.
				DemoSurface.Layout_High = 1;

				String searchingText = Manager2.labelSearching.getText();
				String label = mautil.getLabelSearching();
                // The toolbar is refreshed when the label text and the expected text differ, or
                // when exactly one of them is null. Two nulls leave it alone.
                if( searchingText!=null || label!=null ){
					if( searchingText!=null && label!=null ){
						if( !searchingText.equals(label) )
							new Manager2().updateToolBar(0);
					}else{
						new Manager2().updateToolBar(0);
					}
				}
				Count5Sec++;
				if( Count5Sec >= 10 ){
					Count5Sec = 0;
					// Mirrors item 132 into item 101 and Manager2.iMonitorRunning, writing only on
					// a change.
					if( mautil.magetDataInt( Manager2.osName, 132, -1, 0) == 1 ){
						if( mautil.magetDataInt( Manager2.osName, 101, -1, 0) != 1 ){
							mautil.masetData( Manager2.osName, 101, 1, "", -1, 0);
							Manager2.iMonitorRunning = 1;
						}
					}else{
						if( mautil.magetDataInt( Manager2.osName, 101, -1, 0) == 1 ){
							mautil.masetData( Manager2.osName, 101, 0, "", -1, 0);
							Manager2.iMonitorRunning = 0;
						}
					}

					// Resetting 132 means it must be raised again before the next tenth-pass check
					// reports 1. Item 116 is set to 11 each time.
					mautil.masetData( Manager2.osName, 132, 0, "", -1, 0);
					mautil.masetData( Manager2.osName, 116, 11, "", -1, 0);


					// Compares the status from item 726 and the module statuses with the stored
					// copies. These are held in Manager2 arrays for ViewBuffer 1 and in items 1942
					// and 1943 for ViewBuffer 2. Any difference is stored and raises item 135 for
					// a tree bar redraw; ViewBuffer 0 skips this comparison.
					if( cclProtocol == 6 ){
						if(Manager2.ViewBuffer == 1) {
							int cclEntry = new mautil().magetNetEntryIndex(Manager2.ViewBuffer,Manager2.ViewBufferIP);
							int embaTemp = mautil.magetDataInt( Manager2.osName, 726, cclportIndex, Manager2.ViewBuffer);
							if( embaTemp != Manager2.cabinetStatus[cclEntry][cclportIndex] ){
								Manager2.cabinetStatus[cclEntry][cclportIndex] = embaTemp;
								mautil.masetData( Manager2.osName, 135, 1, "", -1, 0);
							}
						}else if(Manager2.ViewBuffer == 2) {
							int cclEntry = new mautil().magetNetEntryIndex(Manager2.ViewBuffer,Manager2.ViewBufferIP);
							int embaTemp = mautil.magetDataInt( Manager2.osName, 726, cclportIndex, Manager2.ViewBuffer);
							if( embaTemp != mautil.magetDataIntExt( Manager2.osName, 1942, cclEntry, 0, cclportIndex ) ){
								mautil.masetDataIntExt( Manager2.osName, 1942, cclEntry, embaTemp, cclportIndex, 0);
								mautil.masetData( Manager2.osName, 135, 1, "", -1, 0);
							}
						}

					}else if( cclProtocol == 8 || cclProtocol == 17 ){
						if(Manager2.ViewBuffer == 1) {
							int cclEntry = new mautil().magetNetEntryIndex(Manager2.ViewBuffer,Manager2.ViewBufferIP);
							int embaTemp = mautil.magetDataInt( Manager2.osName, 726, cclportIndex, Manager2.ViewBuffer);
							if( embaTemp != Manager2.cabinetStatus[cclEntry][cclportIndex] ){
								Manager2.cabinetStatus[cclEntry][cclportIndex] = embaTemp;
								mautil.masetData( Manager2.osName, 135, 1, "", -1, 0);
							}

							// Protocols 8 and 17 also compare units 0 to 7 against item 731.
							for( i = 0; i < 8; i++ ){
								embaTemp = mautil.magetUPSInfoInt( Manager2.osName, 731, cclportIndex, i, -1, Manager2.ViewBuffer);
								if( embaTemp != Manager2.moduleStatus[cclEntry][cclportIndex][i] ){
									Manager2.moduleStatus[cclEntry][cclportIndex][i] = embaTemp;
									mautil.masetData( Manager2.osName, 135, 1, "", -1, 0);
								}
							}
						}else if(Manager2.ViewBuffer == 2) {
							int cclEntry = new mautil().magetNetEntryIndex(Manager2.ViewBuffer,Manager2.ViewBufferIP);
							int embaTemp = mautil.magetDataInt( Manager2.osName, 726, cclportIndex, Manager2.ViewBuffer);
							if( embaTemp != mautil.magetDataIntExt( Manager2.osName, 1942, cclEntry, 0, cclportIndex ) ){
								mautil.masetDataIntExt( Manager2.osName, 1942, cclEntry, embaTemp, cclportIndex, 0);
								mautil.masetData( Manager2.osName, 135, 1, "", -1, 0);
							}
							for( i = 0; i < 8; i++ ){
								embaTemp = mautil.magetUPSInfoInt( Manager2.osName, 731, cclportIndex, i, -1, Manager2.ViewBuffer);
								if( embaTemp != mautil.magetUPSInfoInt( Manager2.osName, 1943, cclportIndex, i, cclEntry, 0) ){
									mautil.masetUPSInfoData( Manager2.osName, 1943, embaTemp, "", -1, cclportIndex, i, cclEntry, 0);
									mautil.masetData( Manager2.osName, 135, 1, "", -1, 0);
								}
							}
						}
					
					}else if( cclProtocol == 14 || cclProtocol == 25 ){
						if(Manager2.ViewBuffer == 1) {
							int cclEntry = new mautil().magetNetEntryIndex(Manager2.ViewBuffer,Manager2.ViewBufferIP);
							// Protocols 14 and 25 compare units 1 to 51 against item 730, so unit
							// 0 is not tracked here.
							for( i=1; i < 52; i++ ){
								int embaTemp = mautil.magetUPSInfoInt( Manager2.osName, 730, cclportIndex, i, -1, Manager2.ViewBuffer);
								if( embaTemp != Manager2.moduleStatus[cclEntry][cclportIndex][i] ){
									Manager2.moduleStatus[cclEntry][cclportIndex][i] = embaTemp;
									mautil.masetData( Manager2.osName, 135, 1, "", -1, 0);
								}
							}
						}else if(Manager2.ViewBuffer == 2) {
							int cclEntry = new mautil().magetNetEntryIndex(Manager2.ViewBuffer,Manager2.ViewBufferIP);
							for( i=1; i < 52; i++ ){
								int embaTemp = mautil.magetUPSInfoInt( Manager2.osName, 730, cclportIndex, i, -1, Manager2.ViewBuffer);
								if( embaTemp != mautil.magetUPSInfoInt( Manager2.osName, 1943, cclportIndex, i, cclEntry, 0) ){
									mautil.masetUPSInfoData( Manager2.osName, 1943, embaTemp, "", -1, cclportIndex, i, cclEntry, 0);
									mautil.masetData( Manager2.osName, 135, 1, "", -1, 0);
								}
							}
						}
	
					}

				}

				// Items 131 and 133 are set to 1 at the end of every completed pass. A pass that
				// throws never reaches them.
				mautil.masetData( Manager2.osName, 131, 1, "", -1, 0);
				mautil.masetData( Manager2.osName, 133, 1, "", -1, 0);

    }

    
    /**
     * Formats a number of seconds as HH:MM:SS, each part zero-padded to two digits.
     */
    public String converCountdownTimer(int secs)
    {
     int hour;
     int min;
     int sec;
	 String cclReturn = "";
	 
	 // A negative input is treated as 0, giving "00:00:00".
	 if(secs < 0)
	 {
		secs = 0;
	 }

     // Example: 3725 s gives 1 h, (3725 % 3600) / 60 = 2 min and 125 % 60 = 5 s, so "01:02:05".
     hour = secs/3600;
     min = (secs%3600)/60;
     sec = (secs%3600)%60;

	 // Hours are capped at 99 while minutes and seconds keep their values. For example, 400000 s
	 // is 111 h 6 min 40 s and gives "99:06:40".
	 if(hour > 99)
		 hour = 99;

	 String hourString;
	 String minString;
	 String secString;

	 if(hour >= 10)
		 {
        hourString = String.valueOf(hour);
     }
     else
     {    
		 hourString = "0";
        hourString += String.valueOf(hour);
     }

	 if(min >= 10)
     {
        minString = String.valueOf(min);
     }
     else
     {    
		 minString = "0";
        minString += String.valueOf(min);
     }


     if(sec >= 10)
	 {    
		 secString = String.valueOf(sec);
	 }
	 else
	 {
		 secString = "0";
		 secString += String.valueOf(sec);
	 }

     cclReturn = hourString + ":";
     cclReturn += minString + ":";
     cclReturn += secString;

	 return cclReturn;
    }


    /**
     * Fills the display fields from the SNMP buffer chosen by getWebBuffer(ViewBufferIP). A
     * low-rate group is gated by item 4120 and a high-rate group by item 4121, and each flag is
     * cleared after its group is read.
     */
    private void updateSNMPDeviceData(){

		new mautil();
		int snmpBufIndex = mautil.getWebBuffer(Manager2.ViewBufferIP);
		int cclLow = mautil.magetDataInt( Manager2.osName, 4120, snmpBufIndex, 0);
		int cclHigh = mautil.magetDataInt( Manager2.osName, 4121, snmpBufIndex, 0);
		// The unit label uses the BatteryCFData value held on entry. A change read from item 1103
		// in the low group reaches the label on the next call.
		if( Variables.BatteryCFData==0 )
			Variables.BatteryCF = "\u00B0" + mautil.magetResourceMsg("MainBatteryC");
		else
			Variables.BatteryCF = "\u00B0" + mautil.magetResourceMsg("MainBatteryF");

		if( cclLow != 0 ){
			Variables.iLineType = mautil.magetDataInt( 4182, snmpBufIndex, 0);
			Variables.InputPhaseType = mautil.magetDataInt( Manager2.osName, 4122, snmpBufIndex, 0);
			Variables.OutputPhaseType = mautil.magetDataInt( Manager2.osName, 4123, snmpBufIndex, 0);

			String upsModel = mautil.magetDataString( Manager2.osName, 4102, snmpBufIndex, 0);
			Variables.IdentModelData = mautil.convertUpsModel(upsModel);
			
		   Variables.BatteryCFData = mautil.magetDataInt( Manager2.osName, 1103, -1, 0);
		   // Each event item is passed to SnmpMonitor to obtain a port and an event id. A port
		   // above 0 is appended to the event text, followed by the "snmp_port_navigate" message.
		   int bigEventId = mautil.magetDataInt( 4300, snmpBufIndex, 0);
		   int port = SnmpMonitor.getSnmpPort(bigEventId);
		   Variables.LastEvent1_1Data = SnmpMonitor.getLastEventId(bigEventId);
		   Variables.LastEvent1String = mautil.getLastEventString(Variables.LastEvent1_1Data);
		   if( port>0 ){
		   	Variables.LastEvent1String += port;
		   	Variables.LastEvent1String += mautil.magetResourceMsg("snmp_port_navigate");
		   }
		   bigEventId = mautil.magetDataInt( 4301, snmpBufIndex, 0);
		   port = SnmpMonitor.getSnmpPort(bigEventId);
		   Variables.LastEvent2_1Data = SnmpMonitor.getLastEventId(bigEventId);
		   Variables.LastEvent2String = mautil.getLastEventString(Variables.LastEvent2_1Data);
		   if( port>0 ){
				Variables.LastEvent2String += port;
				Variables.LastEvent2String += mautil.magetResourceMsg("snmp_port_navigate");
		   }
		   Variables.LastEvent1_1Time = mautil.magetDataLong( 4302, snmpBufIndex);
		   Variables.LastEvent2_1Time = mautil.magetDataLong( 4303, snmpBufIndex);
		   if(Variables.LastEvent1_1Data != 0){
			new sutil();
			Variables.LastEvent1_1String = sutil.dateLongToString(Manager2.DateFormat,Variables.LastEvent1_1Time,4,Manager2.Language) + "  ";
			Variables.LastEvent1_1String += Variables.LastEvent1String;
		  }else{
			Variables.LastEvent1_1String = " ";
		  }
		  if(Variables.LastEvent2_1Data != 0){
			new sutil();
			Variables.LastEvent2_1String = sutil.dateLongToString(Manager2.DateFormat,Variables.LastEvent2_1Time,4,Manager2.Language) + "  ";
			Variables.LastEvent2_1String += Variables.LastEvent2String;
		  }else{
			Variables.LastEvent2_1String = " ";
		  }

		  // NoModule is set to 0 whenever this low group runs.
		  Variables.NoModule = 0;

		  // Clearing 4120 stops the low group until the flag is raised again.
		  mautil.masetData( Manager2.osName, 4120, 0, "", snmpBufIndex, 0);

		  DemoSurface.Layout_Low = 1;
		}
		if( cclHigh != 0 ){
		    // Bus voltages are tenths shown as whole values, so 3605 gives "360".
		    Variables.PositiveBUSVoltData = mautil.magetDataInt( 4185, snmpBufIndex, 0);
			Variables.PositiveBUSVoltDataString = String.valueOf(Variables.PositiveBUSVoltData/10);

			Variables.NegativeBUSVoltData = mautil.magetDataInt( 4186, snmpBufIndex, 0);
			Variables.NegativeBUSVoltDataString = String.valueOf(Variables.NegativeBUSVoltData/10);
			
			Variables.VendorDataString = mautil.magetDataString( 4180, snmpBufIndex, 0);
			Variables.VersionDataString = mautil.magetDataString( 4181, snmpBufIndex, 0);
			Variables.SerialNumberDataString = mautil.magetDataString( 4183, snmpBufIndex, 0);

			Variables.InputVoltDataR = mautil.magetDataInt( Manager2.osName, 4103, snmpBufIndex, 0);
			Variables.InputVoltStringR = convertValueToIntString(Variables.InputVoltDataR);
			Variables.InputVoltDataS = mautil.magetDataInt( Manager2.osName, 4124, snmpBufIndex, 0);
			Variables.InputVoltStringS = convertValueToIntString(Variables.InputVoltDataS);
			Variables.InputVoltDataT = mautil.magetDataInt( Manager2.osName, 4125, snmpBufIndex, 0);
			Variables.InputVoltStringT = convertValueToIntString(Variables.InputVoltDataT);			
			Variables.InputFreqData = mautil.magetDataInt( Manager2.osName, 4104, snmpBufIndex, 0);
			Variables.InputFreqString = convertValueToDisplayString(Variables.InputFreqData);
			// InputVoltData is copied from the R reading, so code that checks InputVoltData sees
			// that value.
			Variables.InputVoltData = Variables.InputVoltDataR;

			Variables.OutputVoltData = mautil.magetDataInt( Manager2.osName, 4106, snmpBufIndex, 0);
			Variables.OutputVoltString = convertValueToIntString(Variables.OutputVoltData);

			Variables.OutputVoltDataR = mautil.magetDataInt( Manager2.osName, 4106, snmpBufIndex, 0);
			Variables.OutputVoltStringR = convertValueToIntString(Variables.OutputVoltDataR);
			
			Variables.cfgPowerKVA = mautil.magetDataInt( Manager2.osName , 4176, snmpBufIndex , 0 );
			// cfgPowerKVA is divided by 1000 with integer division, so 2500 gives "2".
			Variables.cfgPowerKVADataString = String.valueOf(Variables.cfgPowerKVA/1000);
			
			Variables.OutputVoltDataS = mautil.magetDataInt( Manager2.osName, 4126, snmpBufIndex, 0);
			Variables.OutputVoltStringS = convertValueToIntString(Variables.OutputVoltDataS);

			Variables.OutputVoltDataT = mautil.magetDataInt( Manager2.osName, 4127, snmpBufIndex, 0);
			Variables.OutputVoltStringT = convertValueToIntString(Variables.OutputVoltDataT);

			Variables.BatteryVData = mautil.magetDataInt( Manager2.osName, 4109, snmpBufIndex, 0);
			Variables.BatteryVString = convertValueToDisplayString(Variables.BatteryVData);

			Variables.SysTempData = mautil.magetDataInt( Manager2.osName, 4313, snmpBufIndex, 0);
			// Temperature is in tenths. The conversion is (t*9/5 + 320)/10.0, so 250 gives (450 +
			// 320)/10.0 = 77.0.
			if( Variables.BatteryCFData == 1 )
				Variables.SysTempString = String.valueOf(((Variables.SysTempData*9/5)+320)/10.0);
			else
				Variables.SysTempString = String.valueOf(Variables.SysTempData/10.0);
			
			Variables.OnBatteryData = mautil.magetDataInt( Manager2.osName, 4111, snmpBufIndex, 0);
			Variables.OnBatteryString = converCountdownTimer(Variables.OnBatteryData);
			
			Variables.OutputLoadData = mautil.magetDataInt( Manager2.osName, 4107, snmpBufIndex, 0);
			Variables.OutputLoadString2 = String.valueOf(Variables.OutputLoadData);

			Variables.OutputLoadDataS = mautil.magetDataInt( Manager2.osName, 4139, snmpBufIndex, 0);
			Variables.OutputLoadStringS = String.valueOf(Variables.OutputLoadDataS);

			Variables.OutputLoadDataT = mautil.magetDataInt( Manager2.osName, 4140, snmpBufIndex, 0);
			Variables.OutputLoadStringT = String.valueOf(Variables.OutputLoadDataT);

			Variables.InputBpsFreqData = mautil.magetDataInt( Manager2.osName, 4144, snmpBufIndex, 0);
			Variables.InputBpsFreqString = convertValueToDisplayString(Variables.InputBpsFreqData);

			Variables.InputBpsVoltDataR = mautil.magetDataInt( Manager2.osName, 4141, snmpBufIndex, 0);
			Variables.InputBpsVoltStringR = convertValueToDisplayString(Variables.InputBpsVoltDataR);
						
			Variables.InputBpsVoltDataS = mautil.magetDataInt( Manager2.osName, 4142, snmpBufIndex, 0);
			Variables.InputBpsVoltStringS = convertValueToDisplayString(Variables.InputBpsVoltDataS);
			
			Variables.InputBpsVoltDataT = mautil.magetDataInt( Manager2.osName, 4143, snmpBufIndex, 0);
			Variables.InputBpsVoltStringT = convertValueToDisplayString(Variables.InputBpsVoltDataT);
			
			Variables.BatteryCapacityPData = mautil.magetDataInt( Manager2.osName, 4113, snmpBufIndex, 0);
			// A capacity of 999 or more shows "---" instead of a number.
			if( Variables.BatteryCapacityPData >= 999 ){
				Variables.BatteryCapacityPString2 = "---";
			}else{
				Variables.BatteryCapacityPString2 = String.valueOf(Variables.BatteryCapacityPData);
			}
			
			Variables.batterRemainTimeData = mautil.magetDataInt( 4112, snmpBufIndex, 0);
			Variables.batteryRemainTimeDataString = mautil.convertSecondsToString(Variables.batterRemainTimeData);
			
			Variables.CurrentDataR = mautil.magetDataInt( Manager2.osName, 4128, snmpBufIndex, 0);
			Variables.CurrentDataStringR = convertValueToDisplayString(Variables.CurrentDataR);
			
			Variables.CurrentDataS = mautil.magetDataInt( Manager2.osName, 4129, snmpBufIndex, 0);
			Variables.CurrentDataStringS = convertValueToDisplayString(Variables.CurrentDataS);
						
			Variables.CurrentDataT = mautil.magetDataInt( Manager2.osName, 4130, snmpBufIndex, 0);
			Variables.CurrentDataStringT = convertValueToDisplayString(Variables.CurrentDataT);

			Variables.LoadWR = mautil.magetDataInt( Manager2.osName, 4131, snmpBufIndex, 0);
			Variables.LoadWDataStringR = String.valueOf(Variables.LoadWR);
			
			Variables.LoadWS = mautil.magetDataInt( Manager2.osName, 4132, snmpBufIndex, 0);
			Variables.LoadWDataStringS = String.valueOf(Variables.LoadWS);
			
			Variables.LoadWT = mautil.magetDataInt( Manager2.osName, 4133, snmpBufIndex, 0);
			Variables.LoadWDataStringT = String.valueOf(Variables.LoadWT);

			Variables.InputCurrentDataR = mautil.magetDataInt( Manager2.osName, 4136, snmpBufIndex, 0);
			Variables.InputCurrentDataStringR = convertValueToDisplayString(Variables.InputCurrentDataR);
			
			Variables.InputCurrentDataS = mautil.magetDataInt( Manager2.osName, 4137, snmpBufIndex, 0);			
			Variables.InputCurrentDataStringS = convertValueToDisplayString(Variables.InputCurrentDataS);
			
			Variables.InputCurrentDataT = mautil.magetDataInt( Manager2.osName, 4138, snmpBufIndex, 0);
			Variables.InputCurrentDataStringT = convertValueToDisplayString(Variables.InputCurrentDataT);
			
			Variables.OutputFreqData = mautil.magetDataInt( Manager2.osName, 4105, snmpBufIndex, 0);
			Variables.OutputFreqString = convertValueToDisplayString(Variables.OutputFreqData);
			
			// Timestamps arrive in seconds. They are multiplied by 1000 as longs to get
			// milliseconds, passed through convertToStandGMT, and formatted with the current date
			// format and language.
			long  seconds = mautil.magetDataLong( 4187, snmpBufIndex);
			new sutil();
			Variables.RTCDataString = sutil.dateLongToString(Manager2.DateFormat,mautil.convertToStandGMT(seconds*1000),4,Manager2.Language);
			
			
			seconds = mautil.magetDataLong( 4194, snmpBufIndex);
			new sutil();					
			Variables.PeakTimestampDataString = sutil.dateLongToString(Manager2.DateFormat,mautil.convertToStandGMT(seconds*1000),4,Manager2.Language);
			seconds = mautil.magetDataLong( 4197, snmpBufIndex);
			new sutil();					
			Variables.CumulativeTimestampDataString = sutil.dateLongToString(Manager2.DateFormat,mautil.convertToStandGMT(seconds*1000),4,Manager2.Language);
			seconds = mautil.magetDataLong( 4199, snmpBufIndex);
			new sutil();					
			Variables.PeakHeadroomTimestampDataString = sutil.dateLongToString(Manager2.DateFormat,mautil.convertToStandGMT(seconds*1000),4,Manager2.Language);

			int tmpInt2;
			tmpInt2 = mautil.magetDataInt( Manager2.osName , 4196, snmpBufIndex , 0 );
			Variables.CumulativeConsumptionDataString = String.valueOf(tmpInt2);
			tmpInt2 = mautil.magetDataInt( Manager2.osName , 4195, snmpBufIndex , 0 );
			Variables.PresentConsumptionDataString = String.valueOf(tmpInt2);
			tmpInt2 = mautil.magetDataInt( Manager2.osName , 4193, snmpBufIndex , 0 );
			Variables.PeakConsumptionDataString = String.valueOf(tmpInt2);
			tmpInt2 = mautil.magetDataInt( Manager2.osName , 4192, snmpBufIndex , 0 );
			Variables.PeakHeadroomDataString = String.valueOf( tmpInt2 );
			tmpInt2 = mautil.magetDataInt( Manager2.osName , 4191, snmpBufIndex , 0 );
			Variables.PresentHeadroomDataString = String.valueOf( tmpInt2 );


			Variables.LoadVAR  = mautil.magetDataInt( Manager2.osName, 4188, snmpBufIndex , 0 );
            Variables.LoadVADataStringR = String.valueOf(Variables.LoadVAR);

			Variables.LoadVAS = mautil.magetDataInt( Manager2.osName, 4189, snmpBufIndex , 0 );
			Variables.LoadVADataStringS = String.valueOf(Variables.LoadVAS);

            Variables.LoadVAT = mautil.magetDataInt( Manager2.osName, 4190, snmpBufIndex , 0 );
            Variables.LoadVADataStringT = String.valueOf(Variables.LoadVAT);  
            
			// The single-value strings reuse the R strings.
			Variables.CurrentDataString = Variables.CurrentDataStringR;
			Variables.LoadWDataString = Variables.LoadWDataStringR;
			Variables.LoadVADataString = Variables.LoadVADataStringR;

			Variables.iEMDTempData = mautil.magetDataInt( Manager2.osName, 4161, snmpBufIndex, 0);
			if( Variables.BatteryCFData == 1 )
				Variables.sEMDTempDataString = String.valueOf(((Variables.iEMDTempData*9/5)+320)/10.0);
			else
				Variables.sEMDTempDataString = String.valueOf(Variables.iEMDTempData/10.0);
			// Humidity is in tenths, so 455 shows "45.5".
			Variables.iEMDHumData = mautil.magetDataInt( Manager2.osName, 4162, snmpBufIndex, 0);
			Variables.sEMDHumDataString = String.valueOf(Variables.iEMDHumData/10.0);
			Variables.iEMDType = mautil.magetDataInt( Manager2.osName, 4160, snmpBufIndex, 0);
			String backString = (mautil.magetDataString( Manager2.osName , 4164, snmpBufIndex , 0 ));
			// A null or empty alarm label falls back to the default resource text for that alarm.
			if ( backString == null || backString.equals("") )
				backString = mautil.magetResourceMsg("Layout5_EMDAlarm1");
			Variables.sEMDAlarm1String = backString;
			backString = (mautil.magetDataString( Manager2.osName , 4166, snmpBufIndex , 0 ));
			if ( backString == null || backString.equals("") )
				backString = mautil.magetResourceMsg("Layout5_EMDAlarm2");
			Variables.sEMDAlarm2String = backString;
			Variables.BatteryTempData = mautil.magetDataInt( Manager2.osName, 4110, snmpBufIndex, 0);
			if( Variables.BatteryCFData == 1 )
				Variables.BatteryTempString = String.valueOf(((Variables.BatteryTempData*9/5)+320)/10.0);
			else
				Variables.BatteryTempString = String.valueOf(Variables.BatteryTempData/10.0);
			Variables.BatteryNegVoltData = mautil.magetDataInt( Manager2.osName, 4314, snmpBufIndex, 0);
			Variables.BatteryNegVoltDataString = convertValueToDisplayString(Variables.BatteryNegVoltData);
			Variables.InputSourceNum = mautil.magetDataInt( Manager2.osName , 4308, snmpBufIndex , 0 );
			// Protocol 99 is not among 1, 2, 4, 9 or 12, so the low-input-voltage rule in
			// setStatusVariables never applies here.
			int status = mautil.magetDataInt( Manager2.osName, 4116, snmpBufIndex, 0);
			Variables.iUPSBaseStatus = status;
			Variables.iTestStatus = mautil.getTestStatus(status);
			this.setStatusVariables( status, 99,0 );
			// The extended status is a long because the bits tested below lie above bit 31 of an
			// int.
			long extendStatus = mautil.magetDataLong( 4315, snmpBufIndex);
			Variables.dellExtendStatus = mautil.magetDataLong( 4198, snmpBufIndex);
			Variables.iWorkingMode = mautil.magetDataInt( 4311, snmpBufIndex, 0);
			Variables.UpsStatusData = mautil.magetExtendStatusString(status, extendStatus, Variables.iWorkingMode );
			new mautil().checkLayout5GroupStatus(status);
			
			if(sutil.sCheckUPSStatus(status, 2048) == 1)
			{
				Variables.isCharging = false;
			}
			else if(sutil.sCheckUPSStatus(status, 268435456) == 1)
			{
				Variables.isCharging = false;
			}
			else if(sutil.sCheckUPSStatus(status, 33554432) == 1)
			{
				Variables.isCharging = false;
			}
			else if(sutil.sCheckUPSStatus(status, 67108864) == 1)
			{
				Variables.isCharging = false;
			}
			else
			{
				Variables.isCharging = true;
			}

			Variables.sysStatusData = -1;

	    Variables.iEMDTempColor = 0;
		// 8589934592 is 2^33 and 17179869184 is 2^34; either bit sets iEMDTempColor to 1. Humidity
		// uses 2^35 and 2^36 in the same way.
		if( sutil.sCheckUPSStatus( extendStatus , 8589934592L ) == 1 || sutil.sCheckUPSStatus( extendStatus , 17179869184L ) == 1 )
			Variables.iEMDTempColor = 1;

	    Variables.iEMDHumColor = 0;
		if( sutil.sCheckUPSStatus( extendStatus , 34359738368L ) == 1 || sutil.sCheckUPSStatus( extendStatus , 68719476736L ) == 1 )
			Variables.iEMDHumColor = 1;


			// An alarm input counts as enabled when its type (item 4309 or 4310) is 1 or 2. Bit
			// 2^37 for the first alarm, or 2^38 for the second, then selects the warning text and
			// colour 1; otherwise the normal text is shown.
			int emdtype = mautil.magetDataInt( Manager2.osName, 4309, snmpBufIndex, 0); 
			if( emdtype == 1 || emdtype == 2 ){
				if ( sutil.sCheckUPSStatus( extendStatus , 137438953472L ) == 1 ){
					Variables.sEMDAlarm1DataString = mautil.magetResourceMsg("Layout5_EMDAlarmWaning");
					Variables.iEMDAlarm1Color = 1;
				}else{
					Variables.sEMDAlarm1DataString = mautil.magetResourceMsg("Dialog_Status_Normal");
					Variables.iEMDAlarm1Color = 0;
				}
			}else{
				Variables.sEMDAlarm1DataString = mautil.magetResourceMsg("Layout5_EMDAlarmDisable");
				Variables.iEMDAlarm1Color = 0;
			}
			emdtype = mautil.magetDataInt( Manager2.osName, 4310, snmpBufIndex, 0); 
			if( emdtype == 1 || emdtype == 2 ){
				if( sutil.sCheckUPSStatus( extendStatus , 274877906944L ) == 1 ){
					Variables.sEMDAlarm2DataString = mautil.magetResourceMsg("Layout5_EMDAlarmWaning");
					Variables.iEMDAlarm2Color = 1;
				}else{
					Variables.sEMDAlarm2DataString = mautil.magetResourceMsg("Dialog_Status_Normal");
					Variables.iEMDAlarm2Color = 0;
				}
			}else{
				Variables.sEMDAlarm2DataString = mautil.magetResourceMsg("Layout5_EMDAlarmDisable");
				Variables.iEMDAlarm2Color = 0;
			}


			// With bit 1 set, a non-empty code from getFaultCode is shown in parentheses;
			// otherwise the warning is blank.
			if(sutil.sCheckUPSStatus(status, 1) == 1)
			{
				String cclFault = mautil.getFaultCode( mautil.magetDataString( Manager2.osName , 4312, snmpBufIndex , 0 ) );
				if( cclFault != null && cclFault.equals("") == false )
				{
					Variables.WarningString = mautil.magetResourceMsg("Warning_faultcode") + "(";
					Variables.WarningString += cclFault;
					Variables.WarningString += ")";
				}
				else
				{
				    Variables.WarningString = " ";
				}
			}
			else
			{
				Variables.WarningString = " ";
			}
			// Clearing 4121 stops the high group until the flag is raised again.
			mautil.masetData( Manager2.osName, 4121, 0, "", snmpBufIndex , 0 );
	}

}

    /**
     * Tenths to decimal text: 2305 gives "230.5".
     */
    private String convertValueToDisplayString(int value){
		return String.valueOf(value/10.0);
    }

    /**
     * Tenths to whole-number text with truncation: 2305 gives "230".
     */
    private String convertValueToIntString(int value){
		return String.valueOf(value/10);
    }

    /**
     * Applies the same decoding as the inline chain in reDraw(), with two differences. The
     * low-input-voltage rule covers protocols 1, 2, 4, 9 and 12. Bit 8 is tested before bit 64, so
     * status 72 gives output state 14 here but 13 in reDraw().
     */
    private void setStatusVariables (int status, int protocol, int systemMode ){
		if(sutil.sCheckUPSStatus(status, 16) == 1){
				Variables.InputStatusData = 2;
		}else if( (protocol == 1 || protocol == 9 || protocol == 12 || protocol == 4 || protocol == 2) 
				&& Variables.InputVoltData <= 30) {
				Variables.InputStatusData = 4;
		}else if( sutil.sCheckUPSStatus(status, 32) == 1){
				Variables.InputStatusData = 4;
		}else{
				Variables.InputStatusData = 3;
		}
		if(sutil.sCheckUPSStatus(status, 16) == 1){
				Variables.OutputStatusData = 2;
			}else if(sutil.sCheckUPSStatus(status, 32768) == 1) {
				Variables.OutputStatusData = 16;
			}else if(sutil.sCheckUPSStatus(status, 8) == 1) {
				Variables.OutputStatusData = 14;
			}else if(sutil.sCheckUPSStatus(status, 64) == 1) {
                   Variables.OutputStatusData = 13;
			}else if(sutil.sCheckUPSStatus(status, 32) == 1) {
				Variables.OutputStatusData = 8;
			}else{
				Variables.OutputStatusData = 0;
			}
			if(sutil.sCheckUPSStatus(status, 4) == 1 || sutil.sCheckUPSStatus(status, 4096) == 1) { 
				Variables.loadStatusData = 9;
			}else if(sutil.sCheckUPSStatus(status, 8192) == 1) {
				Variables.loadStatusData = 12;
			}else{
				Variables.loadStatusData = 0;
			}

			if(sutil.sCheckUPSStatus(status, 2) == 1) {
				Variables.batteryStatusData = 6;
			}else if(sutil.sCheckUPSStatus(status, 2048) == 1){
				 Variables.batteryStatusData = 7;
			}else {
				 Variables.batteryStatusData = 0;
			}

			if( sutil.sCheckUPSStatus(status, 1) == 1){
				 Variables.UPSStatusData = 15;
			}else {
				 Variables.UPSStatusData = 0;
			}

			if(sutil.sCheckUPSStatus(status, 65536) == 1) {
				 Variables.bypassStatusData = 17;
			}else {
				 Variables.bypassStatusData = 0;
			}	
    }



	/**
	 * Run on the Swing event thread through invokeAndWait once queued tree changes arrive. It
	 * refreshes jTree1 and, when a non-empty selection path exists, passes its text to
	 * updateTreeList. Exceptions are printed and not rethrown.
	 */
	Runnable updateTree = new Runnable(){
		public void run(){
			try{
				Manager2.jTree1.updateUI();
				if( Manager2.selectionPath != null && Manager2.selectionPath.toString()!=null && !Manager2.selectionPath.toString().equals("") ){
					new Manager2().updateTreeList(Manager2.selectionPath.toString());
				}
			}catch(Exception e){ e.printStackTrace();}
		}
	};

}
