/*
 * Listens for SNMP report PDUs from UPS agents on local port 2200 and folds their comma-separated
 * values into shared tables: the Manager2 arrays for local-network entries and the mautil data
 * store for internet entries. callback hands each report to AddNetworkList. AddNetworkList chooses
 * a path from the first varbind's command number, which getCommandNo looks up in the SSNMPMibClass
 * tables, and parses each varbind into per-entry, per-port and per-UPS slots. A background thread
 * calls reDraw once a second. reDraw raises staleness counters that AddNetworkList resets, and
 * sends discovery and poll PDUs through SNMPSend. SNMPSend relies on the session that start or
 * openSession creates, and changes from either side reach the display through a redraw request
 * written under mautil key 135.
 */
package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import sclass.SSNMPMibClass;

import privozo.ErrorLog;
import privozo.sutil;

/**
 * Acts as the SNMP client registered with the session, receiving PDUs through authenticate and
 * callback, and as the Runnable whose loop drives aging and polling. The int flag fields are
 * simple busy-wait guards between these paths rather than Java locks.
 */
public class trapSNMPMgr implements SnmpClient,Runnable {
    /**
     * Set to 1 while run is inside reDraw so that a tick is skipped rather than re-entering it;
     * cleared again if reDraw throws.
     */
    int snmpTimerFlag = 0;
    int tmpProtocol = -1;	
    /**
     * Set to 1 while SNMPSend uses the shared session; another sender waits up to 3 seconds for it
     * to return to 0.
     */
    int snmpSendFlag = 0;
    /**
     * Set to 1 while callback processes a PDU; a concurrent callback polls it for up to 3 seconds
     * and then continues anyway.
     */
    int snmpCallBack = 0;
    /**
     * Local address recorded into each newly added or refreshed entry; set through setBindIP and
     * also compared in checkBindIp.
     */
    String bindIP = "";
    /**
     * Replaced only by setBroadcastIP; reDraw takes its discovery targets from the data store, not
     * from this field.
     */
    String bcastIP= "255.255.255.255";
	/**
	 * Tick counter advanced once per reDraw and wrapped from 61 back to 0, so it cycles through
	 * 0..60; reDraw times discovery and polling from it, and setCount can reposition it.
	 */
	int cclCount = 0;
	/**
	 * Set to 1 by any parse step that changes stored data; AddNetworkList clears it on entry and
	 * raises the redraw request if it is still 1 at the end.
	 */
	int redrawFlag = 0;
    /**
     * Read only by checkBindIp, where 0 lets an empty address count as a match.
     */
    int threadId = 0;
    SnmpSession			trapSession=null;

    //**************SNMP Agent Discover **********************************//
    public void start()
    {
	// Creates the session on the shared SNMPMgr API, registers this object for callbacks, binds
	// local port 2200 with community public, then starts the timer thread. A failure to open is
	// swallowed, so the thread runs even when the port could not be bound.
	trapSession = new SnmpSession(SNMPMgr.api);
	trapSession.addSnmpClient(this);
	trapSession.setLocalPort(2200 );
	trapSession.setCommunity("public");
	try {
	    trapSession.open();
	} catch (SnmpException e) { }
	new Thread(this).start();
    }
    //*****************SNMP API CallBack******************************//
    public boolean authenticate(SnmpPDU pdu,String str) {
	// Accepts a PDU only when its community equals the given string exactly, because String.equals
	// is case-sensitive.
	return str.equals(pdu.getCommunity());
    }
    //*****************SNMP API CallBack******************************//
    public boolean callback(SnmpSession session,SnmpPDU pdu,int desc) {
	// Only PDUs whose command byte is -93 go on to AddNetworkList; any other non-null PDU is
	// acknowledged with true and otherwise ignored.
	int i = 0;
	String tmpString=null;
	int tmpInt=0;
	int tmpInt2=0;
	int remoteProtocol= -1;
	int portIndex	= 0;
	int upsIndex	= 0;
	String tmpString2 = "";
	int remoteBuffer= -1;
	int dataOK = -1;

	// A null PDU returns false without touching the guard flag.
	if(pdu == null) {
	    return false;
	}
	// Waits in 100 ms steps for at most 3 seconds for an earlier callback to finish; after the
	// timeout it proceeds even if the flag is still set.
	if(snmpCallBack == 1) {
	    long ddd = System.currentTimeMillis();
	    while (System.currentTimeMillis()-ddd < 3000) {
		if(snmpCallBack == 0) break;
		try {
		    Thread.sleep(100);
		} catch (InterruptedException ex) {
		}
	    }
	}
        snmpCallBack = 1;
 	if(pdu.getCommand() == -93) {
	    AddNetworkList(pdu);
	}
        snmpCallBack = 0;
	return true;
    }
    public void debugPrint(String debugOutput) {
    }
    /**
     * Builds one variable binding and appends it to pdu2. With realByte -1 the type name chooses
     * the tag byte; otherwise realByte is used as given. An unknown type name, or a value that
     * SnmpVar.createVariable rejects, leaves the PDU unchanged and reports no error. Example: type
     * "COUNTER" with realByte -1 gives tag 65.
     */
    static void  addvarbind(SnmpPDU pdu2,SnmpOID oid,String type,String val,byte realByte)
    {
	byte val_type=0;
	if(realByte == -1) {
	    if(type.equals("INTEGER")) {
		val_type = 2;
	    }else if(type.equals("STRING")) {
		val_type = 4;
	    }else if(type.equals("GAUGE")) {
		val_type = 66;
	    }else if(type.equals("TIMETICKS")) {
		val_type = 67;
	    }else if(type.equals("OPAQUE")) {
		val_type = 68;
	    }else if(type.equals("IPADDRESS")) {
		val_type = 64;
	    }else if(type.equals("COUNTER")) {
		val_type = 65;
	    }else if(type.equals("OID")) {
		val_type = 6;
	    }else if(type.equals("BITS")) {
		val_type = 4;
	    }else if(type.equals("NULL")) {
		val_type = 5;
	    }else return;
	}else {
	    val_type = realByte;
	}
	
	SnmpVar var = null;
	try {
	    var = SnmpVar.createVariable(val,val_type);
	}catch( SnmpException e ) {
	    return;
	}
	SnmpVarBind varbind = new SnmpVarBind(oid,var);
	pdu2.addVariableBinding(varbind);
    }
    /**
     * Handles one report PDU. The first varbind's command number picks the path: 600 feeds the
     * Manager2 arrays of local-network entries, 201 feeds the mautil store of internet entries,
     * and anything else is dropped. Each varbind is then parsed by its own command number into
     * per-entry, per-port and per-UPS slots, while redrawFlag records whether anything visible
     * changed.
     */
    public void AddNetworkList(SnmpPDU pdu) {
	int i,j = 0;
	// Cleared on every call so that only changes from this PDU raise the redraw request at the
	// end.
	redrawFlag  = 0;
	int bInternet = 0;
		
        // getCommandNo also updates SNMPMgr.dataOID and SNMPMgr.dataIndex as a side effect.
        String tmpString = pdu.getObjectID(0).toString();
        int tmpInt = getCommandNo(tmpString);
        try {
            // Reports sent from the local host itself are ignored.
            if (mautil.isLocalHostSelf(pdu.getAddress().getHostAddress().toString())) {
                return;
            }                                
            // On osName 8 or 24, senders listed in the data store under key 1925 are ignored as
            // well; the length of that list is read from key 1926.
            if (Manager2.osName == 8 || Manager2.osName == 24) {
                int bcastNo11	= mautil.magetDataInt(Manager2.osName, 1926,           -1, 0);
                for ( int l = 0; l < bcastNo11; l++) {
                    String ip   = mautil.magetDataString(Manager2.osName, 1925, l, 0);
                    if (pdu.getAddress().getHostAddress().toString().equals(ip)) {
                        return;
                    }
                }
            }
//////////////////////////////////////////////////////////////////////////////////////////	    	    		
	    if(tmpInt == 600) {
	    	bInternet = 0;
	    	tmpString = pdu.getVariable(0).toString();
	    	int first = 0;
	    	int second = tmpString.indexOf(',', first);
	    	if(second != -1) {
		    	String tmpStr2 = tmpString.substring(first,second);
	    		try{
	    			if(Manager2.localHostName.equals(tmpStr2)) return;
	    		}catch(Exception e) {
	    		}
	    	}
	}
	else if(tmpInt == 201) {
            bInternet = 1;
	}
	else return;
//////////////////////////////////////////////////////////////////////////////
	
	if(bInternet == 0) {
		// Looks for an existing entry whose address list contains the sender, or whose primary
		// address equals it. A match resets that entry's timeout counter, which reDraw increments
		// every tick. If nothing matches, the loop ends with i == entryNo, so i becomes the index
		// of the new entry.
		int entryNo = Manager2.iNetworkEntry;
	    for ( i = 0; i < entryNo; i++) {
            String sIPAddress = Manager2.sAllIpAddresses[i];
			if (mautil.containInetAddress(sIPAddress, pdu.getAddress()) ||
				Manager2.sIpAddress[i].equals(pdu.getAddress().getHostAddress().toString())) {
                //Timeout reset
                SNMPMgr.INFORM_REQ_COUNT[i] = 0;
            	break;
            }
        }
        
        // A new slot is added only while i is below 254; at 254 the report is not stored at all.
        if(i == entryNo && i < 254) {
            (new mautil()).maAddOneNetworkItem();
	    }
	    if(i < 254) {
		    // Walks every varbind until getObjectID returns null. j is advanced before dispatch,
		    // so getVariable(j-1) reads the current value and a continue moves on to the next
		    // varbind.
		    while(pdu.getObjectID(j) != null ) {
				tmpString = pdu.getObjectID(j).toString();
				j++;
				tmpInt = getCommandNo(tmpString);
				if(tmpInt == 600) {
					tmpString = pdu.getVariable(j-1).toString();
					int first = 0;
					int second = tmpString.indexOf(',', first);
					if(second == -1) break;
					Manager2.sHostName[i] = tmpString.substring(first,second);
					first = second + 1;
					second = tmpString.indexOf(',', first);
					if(second == -1) break;
					String tmpStr2 = tmpString.substring(first,second);
					int tmpInt2;
					try {
						tmpInt2 = Integer.parseInt(tmpStr2);
					}catch( Exception e) {
						tmpInt2 = 0;
					}
					// The port count is capped at 5 and a non-numeric count becomes 0; redrawFlag
					// is raised only when the count differs from the stored value.
					if(tmpInt2 > 5 ) tmpInt2 = 5;
					if(Manager2.agentPortNo[i] != tmpInt2) {
						Manager2.agentPortNo[i] = tmpInt2;
						redrawFlag = 1;
					}
					for (int k = 0; k < tmpInt2; k++) {
						first = second + 1;
						second = tmpString.indexOf(',', first);
						if(second == -1) break;
						tmpStr2 = tmpString.substring(first,second);
						Manager2.sComPort[i][k] =  tmpStr2;
						first = second + 1;
						second = tmpString.indexOf(',', first);
						if(second == -1) break;
						tmpStr2 = tmpString.substring(first,second);
						try {
							tmpInt = Integer.parseInt(tmpStr2);
						}catch( Exception e) {
							tmpInt = 0;
						}
						if(Manager2.UPSNumber[i][k] != tmpInt) {
							Manager2.UPSNumber[i][k] = tmpInt;
							redrawFlag = 1;
						}
					}
// LAN PORT Display
					first = tmpString.indexOf('#',0);
					if(first != -1) {
						int k = 0;
						second = tmpString.indexOf(';',first+1);
						while(second != -1) {
							tmpStr2 = tmpString.substring(first + 1,second);
							try {
								tmpInt = Integer.parseInt(tmpStr2);
							}catch(Exception e) {
								tmpInt = 0;
							}
							Manager2.lanPortIndex[i][k] = tmpInt;
							k++;
							first = second;
							second = tmpString.indexOf(';',first + 1);
						}
					}

// Add IP information
					second = -1;
					first = tmpString.indexOf('#',0);
					if(first != -1) {
						second = tmpString.indexOf('#',first + 1);
					}
					if(second == -1 || first == -1) {
					}
					else {
						String IPs = "";
						IPs = tmpString.substring(second+1, tmpString.length());
						if(IPs != null && !IPs.equals("")) {
							Manager2.sAllIpAddresses[i] = IPs;
						}
					}	
				}	//if(tmpInt == 600) { END
				
				else if(tmpInt == 601) {
					tmpString = pdu.getVariable(j-1).toString();
					int first = 0;
					int second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					String tmpStr2 = tmpString.substring(first,second);
					int portIndex;
					try {
						portIndex = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					tmpStr2 = tmpString.substring(first,second);
					int upsNo;
					try {
						upsNo = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					for(int k = 0; k < upsNo; k++) {
						first = second + 1;
						second = tmpString.indexOf(',',first);
						if(second == -1) break;
						tmpStr2 = tmpString.substring(first,second);
						try {
							tmpInt = Integer.parseInt(tmpStr2);
						}catch( Exception e ) {
							break;
						}
						if(Manager2.UPSAddress[i][portIndex][k] != tmpInt) {
							Manager2.UPSAddress[i][portIndex][k] = tmpInt;
							redrawFlag = 1;
						}
					}
				}	//else if(tmpInt == 601) {
				else if(tmpInt == 602) {
					tmpString = pdu.getVariable(j-1).toString();
					int first = 0;
					int second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					String tmpStr2 = tmpString.substring(first,second);
					int portIndex;
					try {
						portIndex = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					tmpStr2 = tmpString.substring(first,second);
					int upsNo;
					try {
						upsNo = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					for(int k = 0; k < upsNo; k++) {
						first = second + 1;
						second = tmpString.indexOf(',',first);
						if(second == -1) break;
						tmpStr2 = tmpString.substring(first,second);
						try {
							tmpInt = Integer.parseInt(tmpStr2);
						}catch( Exception e ) {
							break;
						}
						if(Manager2.upsProtocol[i][portIndex][k] != tmpInt) {
							Manager2.upsProtocol[i][portIndex][k] = tmpInt;
							redrawFlag = 1;
						}
					}
				}	 //else if(tmpInt == 602) {
				else if(tmpInt == 603) {
					tmpString = pdu.getVariable(j-1).toString();
					int first = 0;
					int second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					String tmpStr2 = tmpString.substring(first,second);
					int portIndex;
					try {
						portIndex = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					tmpStr2 = tmpString.substring(first,second);
					int upsNo;
					try {
						upsNo = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					for(int k = 0; k < upsNo; k++) {
						first = second + 1;
						second = tmpString.indexOf(',',first);
						if(second == -1) break;
						tmpStr2 = tmpString.substring(first,second);
						try {
							tmpInt = Integer.parseInt(tmpStr2);
						}catch( Exception e ) {
							break;
						}
						if(Manager2.upsStatus[i][portIndex][k] != tmpInt) {
							Manager2.upsStatus[i][portIndex][k] = tmpInt;
							redrawFlag = 1;
						}
					}
				}	//else if(tmpInt == 603) {
				else if(tmpInt == 2004) {
					tmpString = pdu.getVariable(j-1).toString();
					int first = 0;
					int second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					String tmpStr2 = tmpString.substring(first,second);
					int portIndex;
					try {
						portIndex = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					tmpStr2 = tmpString.substring(first,second);
					int upsNo;
					try {
						upsNo = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					for(int k = 0; k < upsNo; k++) {
						first = second + 1;
						second = tmpString.indexOf(',',first);
						if(second == -1) break;
						tmpStr2 = tmpString.substring(first,second);
						try {
							tmpInt = Integer.parseInt(tmpStr2);
						}catch( Exception e ) {
							break;
						}
						if(Manager2.upsLoadPercent[i][portIndex][k] != tmpInt) {
							Manager2.upsLoadPercent[i][portIndex][k] = tmpInt;
							redrawFlag = 1;
						}
					}
				}	//else if(tmpInt == 2004) {
				else if(tmpInt == 5903) {
					tmpString = pdu.getVariable(j-1).toString();
					int Protocol = 0;
					int first = 0;
					int second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					String tmpStr2 = tmpString.substring(first,second);
					try {
						Protocol = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					if(Protocol == 6) {
						first = second + 1;
						second = tmpString.indexOf(',',first);
						if(second == -1) continue;
						tmpStr2 = tmpString.substring(first,second);
						int portIndex;
						try {
							portIndex = Integer.parseInt(tmpStr2);
						}catch( Exception e ) {
							continue;
						}					
						first = second + 1;
						second = tmpString.indexOf(',',first);
						if(second == -1) continue;
						tmpStr2 = tmpString.substring(first,second);
						try {
							tmpInt = Integer.parseInt(tmpStr2);
						}catch( Exception e ) {
							continue;
						}
						if(Manager2.cabinetStatus[i][portIndex] != tmpInt) {
							Manager2.cabinetStatus[i][portIndex] = tmpInt;
							redrawFlag = 1;
						}
					}
					else if(Protocol == 8 || Protocol == 17) {
						first = second + 1;
						second = tmpString.indexOf(',',first);
						if(second == -1) continue;
						tmpStr2 = tmpString.substring(first,second);
						int portIndex;
						try {
							portIndex = Integer.parseInt(tmpStr2);
						}catch( Exception e ) {
							continue;
						}					
						first = second + 1;
						second = tmpString.indexOf(',',first);
						if(second == -1) continue;
						tmpStr2 = tmpString.substring(first,second);
						try {
							tmpInt = Integer.parseInt(tmpStr2);
						}catch( Exception e ) {
							continue;
						}
						if(Manager2.cabinetStatus[i][portIndex] != tmpInt) {
							Manager2.cabinetStatus[i][portIndex] = tmpInt;
							redrawFlag = 1;
						}
						for (int k = 0; k < 8; k++) {
							first = second + 1;
							second = tmpString.indexOf(',',first);
							if(second == -1) break;
							tmpStr2 = tmpString.substring(first,second);
							try {
								tmpInt = Integer.parseInt(tmpStr2);
							}catch( Exception e ) {
								break;
							}
							// Module writes are skipped when the entry index is beyond the first
							// dimension of moduleStatus.
							if ( i < Manager2.moduleStatus.length) {
								if(Manager2.moduleStatus[i][portIndex][k] != tmpInt) {
									Manager2.moduleStatus[i][portIndex][k] = tmpInt;
									redrawFlag = 1;
								}
							}
						}
						first = second + 1;
						second = tmpString.indexOf(',',first);
						if(second == -1) continue;
						tmpStr2 = tmpString.substring(first,second);
						try {
							tmpInt = Integer.parseInt(tmpStr2);
						}catch( Exception e ) {
							continue;
						}
						if(Manager2.cabinetShow[i][portIndex] != tmpInt) {
							Manager2.cabinetShow[i][portIndex] = tmpInt;
							redrawFlag = 1;
						}
 					}
					else if(Protocol == 14 || Protocol == 25) {
						first = second + 1;
						second = tmpString.indexOf(',',first);
						if(second == -1) continue;
						tmpStr2 = tmpString.substring(first,second);
						int portIndex;
						try {
							portIndex = Integer.parseInt(tmpStr2);
						}catch( Exception e ) {
							continue;
						}					
						first = second + 1;
						// The value ending at ';' is parsed only to validate the varbind: a
						// non-number skips it, and tmpInt is then reused for the module values.
						second = tmpString.indexOf(';',first);
						if(second == -1) continue;
						tmpStr2 = tmpString.substring(first,second);
						try {
							tmpInt = Integer.parseInt(tmpStr2);
						}catch( Exception e ) {
							continue;
						}
						first = second + 1;
						// Module slots start at 1 here, unlike the 0-based slots of the 8/17
						// layout. first moves forward only after a value is stored, so once a
						// token is missing or not numeric, the remaining passes re-read the same
						// position and store nothing.
						for (int k = 1; k < 52; k++) {
							second = tmpString.indexOf(',',first);
							if(second == -1) continue;
							tmpStr2 = tmpString.substring(first,second);
							try {
								tmpInt = Integer.parseInt(tmpStr2);
							}catch( Exception e ) {
								continue;
							}
							if(Manager2.moduleStatus[i][portIndex][k] != tmpInt) {
								Manager2.moduleStatus[i][portIndex][k] = tmpInt;
								redrawFlag = 1;
							}
							first = second + 1;
						}
					}
								
				}	//else if(tmpInt == 5903) {
				else if(tmpInt == 604) {
					tmpString = pdu.getVariable(j-1).toString();
					int first = 0;
					int second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					String tmpStr2 = tmpString.substring(first,second);
					int portIndex;
					try {
						portIndex = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					tmpStr2 = tmpString.substring(first,second);
					int upsNo;
					try {
						upsNo = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					for(int k = 0; k < upsNo; k++) {
						first = second + 1;
						second = tmpString.indexOf(',',first);
						if(second == -1) break;
						tmpStr2 = tmpString.substring(first,second);
						// Models are stored as raw text, so any token between commas is accepted.
						if(!Manager2.sUPSModel[i][portIndex][k].equals(tmpStr2)) {
							Manager2.sUPSModel[i][portIndex][k] = tmpStr2;
							redrawFlag = 1;
						}
					}
				}	//else if(tmpInt == 604) {
				else if(tmpInt == 130) {
					tmpString = pdu.getVariable(j-1).toString();
					int first = 0;
					int second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					String tmpStr2 = tmpString.substring(first,second);
					int portIndex;
					try {
						portIndex = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					tmpStr2 = tmpString.substring(first,second);
					int upsNo;
					try {
						upsNo = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					for(int k = 0; k < upsNo; k++) {
						first = second + 1;
						second = tmpString.indexOf(',',first);
						if(second == -1) break;
						tmpStr2 = tmpString.substring(first,second);
						if(!Manager2.sUPSSerialNum[i][portIndex][k].equals(tmpStr2)) {
							Manager2.sUPSSerialNum[i][portIndex][k] = tmpStr2;
							redrawFlag = 1;
						}
					}
				}	//else if(tmpInt == 130) {
				else if(tmpInt == 5916) {
					tmpString = pdu.getVariable(j-1).toString();
					setLanOneArrayData(tmpString,Manager2.workingMode, i);
				}
				else if(tmpInt == 5914) {
					tmpString = pdu.getVariable(j-1).toString();
					setLanOneArrayData(tmpString,Manager2.upsExtendStatus, i);
				}
			}
			// Runs only for a newly added slot: it records the sender as the primary address and
			// bindIP as the local address, then publishes the slot by raising iNetworkEntry.
			// Because this comes after the varbind loop, a new entry becomes visible only once its
			// data is filled in, and it still becomes visible when the loop ended early through
			// break.
			if(i == entryNo && i < 254) {
				Manager2.sIpAddress[i] = pdu.getAddress().getHostAddress();
				Manager2.sLocalIpAddress[i] = bindIP;
				Manager2.iNetworkEntry = i+1;
				redrawFlag = 1;
				SNMPMgr.INFORM_REQ_COUNT[i] = 0;
			}
		}
	}
	else {
		//	Internet UPSNO.
		int entryNo = mautil.magetDataInt(Manager2.osName, 1928, -1, 0);
	    for ( i = 0; i < entryNo; i++) {
            String sIPAddress = mautil.magetDataString(Manager2.osName, 1961, i, 0);
            String  oneIP = mautil.magetDataString(Manager2.osName, 1930, i, 0);
            InetAddress address = pdu.getAddress();
            if(address != null && (address.equals(sutil.getInetAddressByName(oneIP)) || mautil.containInetAddress(sIPAddress, address))) {     
            	SNMPMgr.INFORM_INTERNET_COUNT[i] = 0;
            	mautil.masetData(Manager2.osName, 1950, 0, "", i, 0);
            	mautil.masetData(Manager2.osName, 1938, -1, bindIP, i, 0);
            	break;
            }
        }
        if(i == entryNo && i >= 256) return;
	    // Same varbind walk as the local path, but the values go through mautil.masetData and the
	    // related setters, keyed by entry index i.
	    while(pdu.getObjectID(j) != null ) {
			tmpString = pdu.getObjectID(j).toString();
			j++;
			tmpInt = getCommandNo(tmpString);
			// Same layout as command 600. The host name goes to key 1929, the port count (capped
			// at 5) to 1931, each port name to 1932 and each UPS number to 1933. LAN indexes go to
			// 1946 and the address tail after the second '#' to 1961. A missing comma inside the
			// per-port pairs returns from the whole method, which skips the final redraw check.
			if(tmpInt == 201) {
				tmpString = pdu.getVariable(j-1).toString();
				int first = 0;
				int second = tmpString.indexOf(',', first);
				if(second == -1) break;
				String tmpStr2 = tmpString.substring(first,second);			
			    mautil.masetData(Manager2.osName, 1929, -1, tmpStr2, i, 0);
				first = second + 1;
				second = tmpString.indexOf(',', first);
				if(second == -1) break;
				tmpStr2 = tmpString.substring(first,second);
				int tmpInt2;
				try {
					tmpInt2 = Integer.parseInt(tmpStr2);
				}catch( Exception e) {
					tmpInt2 = 0;
				}
				if(tmpInt2 > 5 ) tmpInt2 = 5;
			    mautil.masetData(Manager2.osName, 1931, tmpInt2, "", i, 0);
				for (int k = 0; k < tmpInt2; k++) {
					first = second + 1;
					second = tmpString.indexOf(',', first);
					if(second == -1) return;
					tmpStr2 = tmpString.substring(first,second);
				    mautil.masetData(Manager2.osName, 1932, i, tmpStr2, k, 0);
					first = second + 1;
					second = tmpString.indexOf(',', first);
					if(second == -1) return;
					tmpStr2 = tmpString.substring(first,second);
					try {
						tmpInt = Integer.parseInt(tmpStr2);
					}catch( Exception e) {
						tmpInt = 0;
					}
			        mautil.masetDataIntExt(Manager2.osName, 1933, i, tmpInt, k, 0);
				}
// LAN PORT Display
				first = tmpString.indexOf('#',0);
				if(first != -1) {
					int k = 0;
					second = tmpString.indexOf(';',first+1);
					while(second != -1) {
						tmpStr2 = tmpString.substring(first + 1,second);
						try {
							tmpInt = Integer.parseInt(tmpStr2);
						}catch(Exception e) {
							tmpInt = 0;
						}
					    mautil.masetDataIntExt(Manager2.osName, 1946, i, tmpInt, k, 0);
						k++;
						first = second;
						second = tmpString.indexOf(';',first + 1);
					}
				}
// Add IP information
				second = -1;
				first = tmpString.indexOf('#',0);
				if(first != -1) {
					second = tmpString.indexOf('#',first + 1);
				}
				if(second == -1 || first == -1) {
				}
				else {
					String IPs = "";
					IPs = tmpString.substring(second+1, tmpString.length());
					if(IPs != null && !IPs.equals("")) {
						mautil.masetData(Manager2.osName, 1961, -1, IPs, i, 0);
					}
				}	
			}	//if(tmpInt == 201) {
			else if(tmpInt == 202) {
				tmpString = pdu.getVariable(j-1).toString();
				int first = 0;
				int second = tmpString.indexOf(',',first);
				if(second == -1) continue;
				String tmpStr2 = tmpString.substring(first,second);
				int portIndex;
				try {
					portIndex = Integer.parseInt(tmpStr2);
				}catch( Exception e ) {
					continue;
				}
				first = second + 1;
				second = tmpString.indexOf(',',first);
				if(second == -1) continue;
				tmpStr2 = tmpString.substring(first,second);
				int upsNo;
				try {
					upsNo = Integer.parseInt(tmpStr2);
				}catch( Exception e ) {
					continue;
				}
				for(int k = 0; k < upsNo; k++) {
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) break;
					tmpStr2 = tmpString.substring(first,second);
					try {
						tmpInt = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						break;
					}
					if(tmpInt != 999 && 
					   tmpInt != mautil.magetUPSInfoInt(Manager2.osName, 1934, portIndex,k,i, 0)) {
						
						mautil.masetUPSInfoData(Manager2.osName, 1934, tmpInt,"",-1, portIndex,k,i, 0);
						redrawFlag = 1;
					}
				}
			 }	 //else if(tmpInt == 202) {
			 else if(tmpInt == 203) {
				tmpString = pdu.getVariable(j-1).toString();
				int first = 0;
				int second = tmpString.indexOf(',',first);
				if(second == -1) continue;
				String tmpStr2 = tmpString.substring(first,second);
				int portIndex;
				try {
					portIndex = Integer.parseInt(tmpStr2);
				}catch( Exception e ) {
					continue;
				}
				first = second + 1;
				second = tmpString.indexOf(',',first);
				if(second == -1) continue;
				tmpStr2 = tmpString.substring(first,second);
				int upsNo;
				try {
					upsNo = Integer.parseInt(tmpStr2);
				}catch( Exception e ) {
					continue;
				}					
				for(int k = 0; k < upsNo; k++) {
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) break;
					tmpStr2 = tmpString.substring(first,second);
					try {
						tmpInt = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						break;
					}
					if(tmpInt != mautil.magetUPSInfoInt(Manager2.osName, 1935, portIndex,k,i, 0)) {

						mautil.masetUPSInfoData(Manager2.osName, 1935, tmpInt,"",-1, portIndex,k,i, 0);
						redrawFlag = 1;
					}
				}
			 }	
			 else if(tmpInt == 205) {
				tmpString = pdu.getVariable(j-1).toString();
				int first = 0;
				int second = tmpString.indexOf(',',first);
				if(second == -1) continue;
				String tmpStr2 = tmpString.substring(first,second);
				int portIndex;
				try {
					portIndex = Integer.parseInt(tmpStr2);
				}catch( Exception e ) {
					continue;
				}
				first = second + 1;
				second = tmpString.indexOf(',',first);
				if(second == -1) continue;
				tmpStr2 = tmpString.substring(first,second);
				int upsNo;
				try {
					upsNo = Integer.parseInt(tmpStr2);
				}catch( Exception e ) {
					continue;
				}					
				for(int k = 0; k < upsNo; k++) {
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) break;
					tmpStr2 = tmpString.substring(first,second);
					try {
						tmpInt = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						break;
					}
					mautil.masetUPSInfoData(Manager2.osName, 1936, tmpInt,"",-1, portIndex,k,i, 0);
				}
			 }	
			 else if(tmpInt == 206) {
				tmpString = pdu.getVariable(j-1).toString();
				int first = 0;
				int second = tmpString.indexOf(',',first);
				if(second == -1) continue;
				String tmpStr2 = tmpString.substring(first,second);
				int portIndex;
				try {
					portIndex = Integer.parseInt(tmpStr2);
				}catch( Exception e ) {
					continue;
				}
				first = second + 1;
				second = tmpString.indexOf(',',first);
				if(second == -1) continue;
				tmpStr2 = tmpString.substring(first,second);
				int upsNo;
				try {
					upsNo = Integer.parseInt(tmpStr2);
				}catch( Exception e ) {
					continue;
				}
				for(int k = 0; k < upsNo; k++) {
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) break;
					tmpStr2 = tmpString.substring(first,second);
					mautil.masetUPSInfoData(Manager2.osName, 1937, -1,tmpStr2,-1, portIndex,k,i, 0);
				}
			}
			else if(tmpInt == 220) {
				tmpString = pdu.getVariable(j-1).toString();
				int first = 0;
				int second = tmpString.indexOf(',',first);
				if(second == -1) continue;
				String tmpStr2 = tmpString.substring(first,second);
				int portIndex;
				try {
					portIndex = Integer.parseInt(tmpStr2);
				}catch( Exception e ) {
					continue;
				}
				first = second + 1;
				second = tmpString.indexOf(',',first);
				if(second == -1) continue;
				tmpStr2 = tmpString.substring(first,second);
				int upsNo;
				try {
					upsNo = Integer.parseInt(tmpStr2);
				}catch( Exception e ) {
					continue;
				}
				for(int k = 0; k < upsNo; k++) {
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) break;
					tmpStr2 = tmpString.substring(first,second);
					mautil.masetUPSInfoData(Manager2.osName, 1939, -1,tmpStr2,-1, portIndex,k,i, 0);
				}
			 }	
			 else if(tmpInt == 2102) {
				tmpString = pdu.getVariable(j-1).toString();
				int first = 0;
				int second = tmpString.indexOf(',',first);
				if(second == -1) continue;
				String tmpStr2 = tmpString.substring(first,second);
				int portIndex;
				try {
					portIndex = Integer.parseInt(tmpStr2);
				}catch( Exception e ) {
					continue;
				}
				first = second + 1;
				second = tmpString.indexOf(',',first);
				if(second == -1) continue;
				tmpStr2 = tmpString.substring(first,second);
				int upsNo;
				try {
					upsNo = Integer.parseInt(tmpStr2);
				}catch( Exception e ) {
					continue;
				}					
				for(int k = 0; k < upsNo; k++) {
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) break;
					tmpStr2 = tmpString.substring(first,second);
					try {
						tmpInt = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						break;
					}
					mautil.masetUPSInfoData(Manager2.osName, 1941, tmpInt,"",-1, portIndex,k,i, 0);
				}
			}	
			else if(tmpInt == 5904) {
				tmpString = pdu.getVariable(j-1).toString();
				int Protocol = 0;
				int first = 0;
				int second = tmpString.indexOf(',',first);
				if(second == -1) continue;
				String tmpStr2 = tmpString.substring(first,second);
				try {
					Protocol = Integer.parseInt(tmpStr2);
				}catch( Exception e ) {
					continue;
				}
				if(Protocol == 6) {
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					tmpStr2 = tmpString.substring(first,second);
					int portIndex;
					try {
						portIndex = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}				
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					tmpStr2 = tmpString.substring(first,second);
					try {
						tmpInt = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					mautil.masetDataIntExt(Manager2.osName, 1942, i, tmpInt, portIndex, 0);
				}
				else if(Protocol == 8 || Protocol == 17) {
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					tmpStr2 = tmpString.substring(first,second);
					int portIndex;
					try {
						portIndex = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}					
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					tmpStr2 = tmpString.substring(first,second);
					try {
						tmpInt = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					mautil.masetDataIntExt(Manager2.osName, 1942, i, tmpInt, portIndex, 0);
					for (int k = 0; k < 8; k++) {
						first = second + 1;
						second = tmpString.indexOf(',',first);
						if(second == -1) break;
						tmpStr2 = tmpString.substring(first,second);
						try {
							tmpInt = Integer.parseInt(tmpStr2);
						}catch( Exception e ) {
							break;
						}
						mautil.masetUPSInfoData(Manager2.osName, 1943, tmpInt,"",-1, portIndex,k,i, 0);
					}
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					tmpStr2 = tmpString.substring(first,second);
					try {
						tmpInt = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					mautil.masetDataIntExt(Manager2.osName, 1944, i, tmpInt, portIndex, 0);
				}
				else if(Protocol == 14 || Protocol == 25) {
					first = second + 1;
					second = tmpString.indexOf(',',first);
					if(second == -1) continue;
					tmpStr2 = tmpString.substring(first,second);
					int portIndex;
					try {
						portIndex = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}					
					first = second + 1;
					second = tmpString.indexOf(';',first);
					if(second == -1) continue;
					tmpStr2 = tmpString.substring(first,second);
					try {
						tmpInt = Integer.parseInt(tmpStr2);
					}catch( Exception e ) {
						continue;
					}
					first = second + 1;
					// As in the local branch, module slots run from 1 to 51 and first advances
					// only after a value has been stored.
					for (int k = 1; k < 52; k++) {
						second = tmpString.indexOf(',',first);
						if(second == -1) continue;
						tmpStr2 = tmpString.substring(first,second);
						try {
							tmpInt = Integer.parseInt(tmpStr2);
						}catch( Exception e ) {
							continue;
						}
						mautil.masetUPSInfoData(Manager2.osName, 1943, tmpInt,"",-1, portIndex,k,i, 0);
						first = second + 1;
					}
				}
			}
			else if(tmpInt == 5917) {
				tmpString = pdu.getVariable(j-1).toString();
				setWanOneArrayData(tmpString,1952, i);
			}
			else if(tmpInt == 5915) {
				tmpString = pdu.getVariable(j-1).toString();
				setWanOneArrayData(tmpString,1951, i);
			}
		}
	}
	}catch(Exception e) { }
	// Key 135 set to 1 is the redraw request; reDraw raises the same key when it removes entries.
	if(redrawFlag == 1) mautil.masetData(Manager2.osName, 135, 1, "", -1, 0);

    }
    /**
     * Parses portIndex,upsCount,v0,v1,... into dataBuffer[entryIndex][portIndex][k] and raises the
     * shared redrawFlag for each changed value, which AddNetworkList then acts on. A non-numeric
     * value ends parsing, while values written earlier stay written. Example: "0,3,1,1,2," writes
     * 1, 1 and 2 for UPS 0 to 2 of port 0.
     */
    private void setLanOneArrayData(String dataString, int dataBuffer[][][], int entryIndex) {
	int first = 0;
	int second = dataString.indexOf(',',first);
	if(second == -1) return;
	String tmpStr2 = dataString.substring(first,second);
	int portIndex;
	try {
		portIndex = Integer.parseInt(tmpStr2);
	}catch( Exception e ) {
		return;
	}
	first = second + 1;
	second = dataString.indexOf(',',first);
	if(second == -1) return;
	tmpStr2 = dataString.substring(first,second);
	int upsNo;
	int tmpInt;
	try {
		upsNo = Integer.parseInt(tmpStr2);
	}catch( Exception e ) {
		return;
	}
	for(int k = 0; k < upsNo; k++) {
		first = second + 1;
		second = dataString.indexOf(',',first);
		if(second == -1) break;
		tmpStr2 = dataString.substring(first,second);
		try {
			tmpInt = Integer.parseInt(tmpStr2);
		}catch( Exception e ) {
			return;
		}
		if(dataBuffer[entryIndex][portIndex][k] != tmpInt &&
		   entryIndex < dataBuffer.length) {
			dataBuffer[entryIndex][portIndex][k] = tmpInt;
			redrawFlag = 1;
		}
	}
    }
    /**
     * Same parsing as setLanOneArrayData, but each value is written unconditionally into the
     * mautil store under bufferIndex for the given entry, port and UPS, and redrawFlag is left
     * unchanged.
     */
    private void setWanOneArrayData(String dataString, int bufferIndex, int entryIndex) {
	int first = 0;
	int second = dataString.indexOf(',',first);
	if(second == -1) return;
	String tmpStr2 = dataString.substring(first,second);
	int portIndex;
	int tmpInt;
	try {
		portIndex = Integer.parseInt(tmpStr2);
	}catch( Exception e ) {
		return;
	}
	first = second + 1;
	second = dataString.indexOf(',',first);
	if(second == -1) return;
	tmpStr2 = dataString.substring(first,second);
	int upsNo;
	try {
		upsNo = Integer.parseInt(tmpStr2);
	}catch( Exception e ) {
		return;
	}
	for(int k = 0; k < upsNo; k++) {
		first = second + 1;
		second = dataString.indexOf(',',first);
		if(second == -1) break;
		tmpStr2 = dataString.substring(first,second);
		try {
			tmpInt = Integer.parseInt(tmpStr2);
		}catch( Exception e ) {
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, bufferIndex, tmpInt,"",-1, portIndex,k,entryIndex, 0);
	}
    }
    /**
     * Timer loop for the thread started by start: every 1000 ms it calls reDraw unless a previous
     * call is still flagged. The inner loop never exits on its own. When an exception escapes
     * reDraw, it is logged through ErrorLog, the flag is cleared, and the outer loop resumes
     * ticking.
     */
    public void run() {
		while(true) {
	   	 	try {
	   	 		for(;;) {
	 				try {
							Thread.sleep(1000);
					}catch(InterruptedException er) { }
					if(snmpTimerFlag == 0) {
						snmpTimerFlag = 1;
						reDraw();
						snmpTimerFlag = 0;
					}
				}
            }catch (Exception e ) {
            	snmpTimerFlag = 0;
				ErrorLog.WriteErrorLog("UPSPILOT.ERR", 
										"UPSPILOT.TMP", 
										1000000, 
										 new StringBuffer("trapSNMPMgr error:").append(e.toString()).toString() );
            }
        }
    }
  	/**
  	 * Runs one tick of housekeeping. It ages local entries and removes those silent too long, ages
  	 * internet entries and marks the silent ones, and on certain cclCount values sends discovery
  	 * and poll PDUs through SNMPSend. With one-second ticks, a local entry is removed after 181
  	 * ticks without a report and an internet entry is marked after 61.
  	 */
  	void reDraw() {
		SnmpOID oid;
		int i,j;
		int old_entry;
		SnmpPDU pdu2 = new SnmpPDU();
        j = Manager2.iNetworkEntry;
        old_entry = j;
        // Walks from the last entry down, so shifting counters after a removal moves only entries
        // already visited. Example: with 3 entries where entry 1 expires, counter 2 moves into
        // slot 1 while slot 0 is still to be checked.
        for (i = j; i > 0; i--) {
            SNMPMgr.INFORM_REQ_COUNT[i-1]++;
            if(SNMPMgr.INFORM_REQ_COUNT[i-1] > 180) {
                (new mautil()).maDeleteOneNetworkItem(i-1);
                for (int k = i-1; k < j-1;k++)  {
                    SNMPMgr.INFORM_REQ_COUNT[k] = SNMPMgr.INFORM_REQ_COUNT[k+1];
                }
                j--;
            }
        }
		// Publishes the reduced count and raises the redraw request when any entry was removed.
		Manager2.iNetworkEntry = j;
        if(old_entry != j) {
                mautil.masetData(Manager2.osName, 135, 1, "", -1, 0);        
        }
		// 1 Minute reset count
        j = mautil.magetDataInt(Manager2.osName, 1928, -1, 0);
		old_entry = j;
        // Internet entries are never removed here. Once a counter passes 60, key 1950 for that
        // entry is set to 1 and the counter restarts, so the mark repeats every 61 silent ticks
        // until AddNetworkList sets it back to 0.
        for (i = j; i > 0; i--) {
            SNMPMgr.INFORM_INTERNET_COUNT[i-1]++;
            if(SNMPMgr.INFORM_INTERNET_COUNT[i-1] > 60) {           
            	mautil.masetData(Manager2.osName, 1950, 1, "", i - 1, 0);
                SNMPMgr.INFORM_INTERNET_COUNT[i-1] = 0;
            }
        }
        if(old_entry != j) {
                mautil.masetData(Manager2.osName, 135, 1, "", -1, 0);        
        }
		// cclCount runs 1 to 60 and then wraps to 0. Discovery fires only when it equals 1, once
		// every 61 ticks. Polling fires at every multiple of 10: at 10, 20, ..., 60, and again at
		// 0 on the next tick.
		cclCount++;
		if(cclCount > 60) cclCount = 0;
		if(cclCount == 1) {
		    int count = mautil.magetDataInt(Manager2.osName, 1926, -1, 0);
       		// Sends a PDU with command byte -89 and a null binding to every non-empty cast address
       		// stored under key 1927, taking the count from key 1926. The same pdu2 object is
       		// reused for each address.
       		for(int ipv4Number = 0; ipv4Number < count; ipv4Number++) {
			    String castIP = mautil.magetDataString(Manager2.osName, 1927, ipv4Number, 0);
			    if (castIP != null && !castIP.equals("")) {
					pdu2.setCommand((byte) -89);
					oid = new SnmpOID(".1.3.6.1.4.1.1437.1.1.3.0");
					pdu2.addNull(oid);
					SNMPSend(castIP	, pdu2);
                }
            }
			// When the data store reports type 2 or 3, a plain UDP text datagram is also sent to
			// the IPv6 all-nodes multicast address ff02::1 on port 4567; I/O errors are only
			// printed.
			int type = mautil.magetDataInt(Manager2.osName, 1959, -1, 0);
			if(type == 2 || type == 3) {
          			try {
            		String pingText = "Looking for IPv6 agent";
	            	DatagramPacket dataSendPacket = new DatagramPacket(pingText.getBytes(), pingText.getBytes().length, 
								        InetAddress.getByName("ff02::1"), 4567);
						DatagramSocket dataSocketPing = new DatagramSocket();
						dataSocketPing.send(dataSendPacket);
						}catch (IOException ioe) {
							ioe.printStackTrace();
						}
			}
		}
		// Each internet entry gets a fresh PDU with a single null binding, sent to its configured
		// address from key 1930.
		if(cclCount%10 == 0) {
			j = mautil.magetDataInt(Manager2.osName, 1928, -1, 0);
			for(i = 0; i < j; i++) {
				pdu2 = null;
				pdu2 = new SnmpPDU();
				pdu2.setCommand((byte) -89);
				oid = new SnmpOID(".1.3.6.1.4.1.1437.1.2.1.0");
				pdu2.addNull(oid);
				String tmpString = mautil.magetDataString(Manager2.osName, 1930, i, 0);
				SNMPSend(tmpString,pdu2);
			}	
			return;
		}	
	}
	/**
	 * True when ip equals bindIP, or when threadId is 0 and ip is empty.
	 */
	private boolean checkBindIp(String ip) {
		if(bindIP.equals(ip)) {
			return true;
		}else if(threadId == 0 && "".equals(ip)) {
			return true;
		}else {	
			return false;
		}
	}
	/**
	 * Maps an OID string to a command number using the SSNMPMibClass tables. Each row holds an OID
	 * prefix, a number and a flag, and each table ends at a row beginning with mibEnd. Any OID
	 * containing "1437" anywhere searches Sinetec1Mibs; otherwise an OID containing "33" searches
	 * RFC1628Mibs. The first row whose prefix plus "." starts the OID wins. The result is -1 when
	 * nothing matches or the number is not numeric.
	 */
	public int getCommandNo(String string) {
	int i = 0;
	int returnInt = -1;
	int tmpInt;
	String tmpString = "";
	String tmpString2 = "";
	tmpInt = 0;
	if(string.indexOf("1437") != -1)  {			
	    for (i = 0;
			!(tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0]+".").startsWith("mibEnd"); 
				i++) {
			if (!string.startsWith(tmpString)) {
			    continue;
			}else {
			    try {
				returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][ 1].toString());
			    } catch (NumberFormatException nfe) {
					returnInt = -1;
			    }
			    break;
			}
		}
		// For a row flagged "1", the row prefix goes to SNMPMgr.dataOID and the last OID component
		// to SNMPMgr.dataIndex, with negatives and non-numbers becoming 0. Example: a flagged
		// prefix followed by .4 sets dataIndex 4. When no row matched, i rests on the mibEnd row,
		// so that row's flag is the one checked.
		if(SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")) {
				SNMPMgr.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
				if(string.startsWith(tmpString)) {
					tmpString2 = string.substring(string.lastIndexOf(".")+1,string.length());
					try{
						tmpInt = Integer.parseInt(tmpString2);
					}catch( NumberFormatException e ) {
						tmpInt = 0;
					}
					if (tmpInt < 0) tmpInt = 0;
					SNMPMgr.dataIndex = tmpInt;
			}
			else {
				SNMPMgr.dataIndex = 0;
			}
		}
	}
	else if(string.indexOf("33") != -1)  {			
	    for (i = 0;
			!(tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0]+".").startsWith("mibEnd"); 
				i++) {
			if (!string.startsWith(tmpString)) {
			    continue;
			}else {
			    try {
				returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][ 1].toString());
			    } catch (NumberFormatException nfe) {
				returnInt = -1;
			    }
			    break;
			}
		}
		if(SSNMPMibClass.RFC1628Mibs[i][2].equals("1")) {
				SNMPMgr.dataOID = (String) SSNMPMibClass.RFC1628Mibs[i][0];
				if(string.startsWith(tmpString)) {
					tmpString2 = string.substring(string.lastIndexOf(".")+1,string.length());
					try{
						tmpInt = Integer.parseInt(tmpString2);
					}catch( NumberFormatException e ) {
						tmpInt = 0;
					}
					if (tmpInt < 0) tmpInt = 0;
					SNMPMgr.dataIndex = tmpInt;
				}
				else {
					SNMPMgr.dataIndex = 0;
				}
		}
	}
		return returnInt;
	}
	/**
	 * Finds the command for the row after the given OID using String.compareTo, so the ordering is
	 * by characters rather than numbers (".10" sorts before ".2"). The scan keeps the number of
	 * each row whose prefix plus "." sorts below the OID and stops at the first row that does not;
	 * i is then stepped back to the last row passed.
	 */
	public int getNextCommandNo(String string) {
	int i = 0;
	int returnInt = -1;
	int tmpInt;
	String tmpString = "";
	String tmpString2 = "";
	tmpInt = 0;
        for (i = 0;
            !(tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0]+".").startsWith("mibEnd");
            i++) {
            int result = string.compareTo(tmpString);
            if (result <= 0) {
                break;
            }
            try {
                returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][ 1].toString());
            } catch (NumberFormatException nfe) {
                returnInt = -1;
            }
        }
		i--;
		tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
		// If that row is flagged "1", the OID stays on this row and dataIndex becomes the last
		// component plus one when it lies in 0..30, otherwise 0; for example, a trailing .2 gives
		// dataIndex 3. Otherwise the following row is taken, and a number of 0 there is treated as
		// -1.
		if(SSNMPMibClass.Sinetec1Mibs[i][2].equals("1")) {
// Index check
			SNMPMgr.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
			if(string.startsWith(tmpString)) {
				tmpString2 = string.substring(string.lastIndexOf(".")+1,string.length());
				try{
					tmpInt = Integer.parseInt(tmpString2);
				}catch( NumberFormatException e ) {
					tmpInt = 0;
				}
				if (tmpInt >= 0 && tmpInt <= 30) 
					SNMPMgr.dataIndex = tmpInt + 1;
				else 
					SNMPMgr.dataIndex = 0;
			}
			else {
				SNMPMgr.dataIndex = 0;
			}
		}
		else {
			i++;
			SNMPMgr.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
			try {
				returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][ 1].toString());
			} catch (NumberFormatException nfe) {
				returnInt = -1;
			}
			if(returnInt == 0) returnInt = -1;
		}
		// When no command was found, RFC1628Mibs is scanned instead. The scan keeps each leading
		// row whose prefix plus "." sorts at or after the OID and stops at the first row that
		// sorts before it.
		if(returnInt == -1) {
            for (i = 0;!(tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0]+".").startsWith("mibEnd");i++) {
                int result = string.compareTo(tmpString);
                if (result > 0) break;
                try {
                    returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][ 1].toString());
                } catch (NumberFormatException nfe) {
                    returnInt = -1;
                }
            }
		}
		return returnInt;
	}
	// SNMP Send 
	public int SNMPSend(String IP,SnmpPDU sendPDU) {
		int cclReturn = 1;
		if(snmpSendFlag == 1) {
			long ddd = System.currentTimeMillis();
			while (System.currentTimeMillis()-ddd < 3000) {
				if(snmpSendFlag == 0) break;
					try {
						Thread.sleep(100);
						} catch (InterruptedException ex) {
					}
			}
		}
		snmpSendFlag =1 ;
		if(sendPDU == null) return -1;
		// Sets community public on the caller's PDU, which changes that object.
		sendPDU.setCommunity("public");
		String scopeIDString = mautil.getSendScopeID(IP);
		int scopeIndex = -1;
		// For targets starting with fe80 or fec0 (IPv6 link-local and site-local prefixes),
		// outside osName 8 and 24, and when mautil supplies scope IDs, each ';'-terminated ID is
		// appended after '%' and tried until one send succeeds. Example: fe80::1 with scopes
		// "4;7;" tries fe80::1%4 and, if that throws, fe80::1%7. A final ID without a trailing ';'
		// is never tried.
		if(Manager2.osName != 8 && Manager2.osName != 24 && (IP.startsWith("FE80") || IP.startsWith("fe80") ||
			IP.startsWith("FEC0") || IP.startsWith("fec0")) &&
			!scopeIDString.equals("")) {
			scopeIndex = scopeIDString.indexOf(';');
			boolean sendError = true;
			String destinationIP;
			while(scopeIndex != -1 && sendError) {
				destinationIP = IP;
				destinationIP += "%";			
				destinationIP += scopeIDString.substring(0,scopeIndex);
				trapSession.setPeername(destinationIP);
				trapSession.setRemotePort(SNMPMgr.SNMPUsePort);
				try {
					trapSession.send(sendPDU);
					sendError = false;
					break;
				}catch (SnmpException s2ee) {
					cclReturn = -1;
					sendError = true;
					scopeIDString = scopeIDString.substring(scopeIndex+1, scopeIDString.length());
					scopeIndex = scopeIDString.indexOf(';');
				}
			}
			
		}
		else {
			// All other addresses are used exactly as given.
			trapSession.setPeername(IP);
			trapSession.setRemotePort(SNMPMgr.SNMPUsePort);
			try{
				trapSession.send(sendPDU);
			}catch (SnmpException s2ee) {
				cclReturn = -1;
			}
		}
		snmpSendFlag =0 ;
		return cclReturn;
	}
	/**
	 * Replaces any open session with a new one configured as in start, without starting another
	 * timer thread. Every failure, including the one from open, is swallowed.
	 */
	void openSession(String bindIP) {
		if(trapSession != null) closeSession();		
		String[] sSrcIP = new String[1];
		sSrcIP[0] = bindIP;
		try {
			trapSession = new SnmpSession(SNMPMgr.api);
			trapSession.addSnmpClient(this);
			trapSession.setLocalPort(2200 );
			trapSession.setCommunity("public");
			try {
				trapSession.open();
			}catch (SnmpException snmpee) {}
		}catch (Exception e) {
		}
	}
	/**
	 * Closes and drops the current session; errors are ignored, and trapSession keeps its value if
	 * close throws.
	 */
	void closeSession() {
		try {
		if(trapSession != null) {
			trapSession.close();
			trapSession = null;
		}
		}catch (Exception e) {
		}
	}
	void setBindIP(String bindIP) {
		this.bindIP = bindIP;
	}
	void setBroadcastIP(String bcastIP) {
		this.bcastIP = bcastIP;
	}
	/**
	 * Repositions the tick counter; setting it to 0 makes the next reDraw reach 1 and send
	 * discovery immediately.
	 */
	void setCount(int count) {
		cclCount = count;
	}
}
