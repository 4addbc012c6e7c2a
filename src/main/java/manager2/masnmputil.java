/*
 * Builds SNMP requests for the agent at Manager2.ViewBufferIP and sends each one through
 * replySNMPMgr.SNMPSend. Addresses come from SSNMPProt1Class.OID_ARRAY, and values are read from
 * mautil buffers. The read methods send get or get-next PDUs, then poll the shared static
 * SNMPMgr.GROUP_READ_END_FLAG for up to about 10 seconds. The write methods turn local values into
 * INTEGER or delimited STRING bindings through addvarbind and send them as set or report PDUs.
 * Per-UPS objects are addressed through getOid, and table rows by cutting two characters off a
 * base OID and appending the row number. Manager2 static fields supply the agent address, the
 * selected port and UPS, and the ViewBuffer mode (1 reads Manager2 arrays, 2 reads mautil
 * buffers).
 */
package manager2;

import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import sclass.SSNMPProt1Class;

import privozo.sutil;

// PDU command bytes: -96 = get, -95 = get-next, -93 = set, -88 = report
public class masnmputil {
/**
 * Picks the index array for tmpGroupIndex and asks for every listed object of port entryNum and
 * UPS upsNo through sendGroup. It then blocks the calling thread until the group is marked
 * finished or the time limit passes. A group number not in the switch sends nothing but still
 * enters the wait loop, which then ends only when the flag becomes 1 or the limit is reached.
 */
static void magetRemoteGroupData(int tmpGroupIndex,int entryNum,int upsNo){
	// Cleared before any request goes out, so a 1 left over from an earlier read cannot end this
	// wait before this group's replies arrive.
	SNMPMgr.GROUP_READ_END_FLAG=0; //initializing....
	switch (tmpGroupIndex) {
        case 2: // Ident
              sendGroup(SNMPMgr.GROUP_IDENT_ARRAY,entryNum,upsNo);          
	      break;
	case 3: // Settings
                sendGroup(SNMPMgr.GROUP_SETTINGS_ARRAY,entryNum,upsNo);          
         	break;
	case 5: // Schadu.on/off
		sendGroup(SNMPMgr.GROUP_SCHONOFF_ARRAY,entryNum,upsNo);          
		break;
	case 6: // Schadu.Voltage Test
		sendGroup(SNMPMgr.GROUP_SCHTEST_ARRAY,entryNum,upsNo);
		break;
	case 7: // History
		sendGroup(SNMPMgr.GROUP_HISTORY_ARRAY,entryNum,upsNo);          
	 	break;
	case 11: // E-Mail
		sendGroup(SNMPMgr.GROUP_EMAIL_ARRAY,entryNum,upsNo);          
		break;
	case 12: // Event Log
		sendGroup(SNMPMgr.GROUP_EVENTLOG_ARRAY,entryNum,upsNo);
		break;
	case 13: // DataLog
		sendGroup(SNMPMgr.GROUP_DATALOG_ARRAY,entryNum,upsNo); 
		break;   
	case 18: // COM Port Auto Search enabled
		sendGroup(SNMPMgr.GROUP_COMPORTS_ARRAY,entryNum,upsNo); 
		break;
	case 20: // Pager
		sendGroup(SNMPMgr.GROUP_PAGER_ARRAY,entryNum,upsNo); 
		break;
        case 21: // SMS
            sendGroup(SNMPMgr.GROUP_SMS_ARRAY,entryNum,upsNo); 
            break;
	case 23: // UPSControl
		sendGroup(SNMPMgr.GROUP_UPSCONTROL_ARRAY,entryNum,upsNo); 
		break;
	case 24: // SpecialUser
		sendGroup(SNMPMgr.GROUP_SPECIAL_USER_ARRAY,entryNum,upsNo); 
		break;		
	case 25: //clairepara 
           sendGroup(SNMPMgr.GROUP_CLAIREPARA_ARRAY,entryNum,upsNo);
           break;
	case 27: //vigor para
           sendGroup(SNMPMgr.GROUP_VIGORPARA_ARRAY,entryNum,upsNo);
           break;
	case 28: //smr para
           sendGroup(SNMPMgr.GROUP_SMRPARA_ARRAY,entryNum,upsNo);
           break;
	case 29: //titan ups control
           sendGroup(SNMPMgr.GROUP_UPSCONTROL_TITAN_ARRAY,entryNum,upsNo);
           break;
	case 30: //ats control
           sendGroup(SNMPMgr.GROUP_ATSCONTROL_ARRAY,entryNum,upsNo);
           break;
	case 31: //inverter para
           sendGroup(SNMPMgr.GROUP_INVERTERPARA_ARRAY,entryNum,upsNo);
           break;
	default:
           break;
        }           
        // Polls in 500 ms steps and exits as soon as the flag reads 1, or once 10 000 ms have
        // passed. A sleep can start just before the limit, so the worst case is about 10.5 s.
        // InterruptedException is swallowed and polling simply continues.
        long ddd = System.currentTimeMillis();
        while(System.currentTimeMillis() - ddd < 10000) {
	if (SNMPMgr.GROUP_READ_END_FLAG==1) break;
	   try { Thread.sleep(500); } catch(InterruptedException e) { }
        }                    
	// Reset after the wait, whether the group finished or timed out, so the next read starts from
	// 0.
	SNMPMgr.GROUP_READ_END_FLAG=0; //initializing again
}

/**
 * Sends one get for object 212 of the given port and UPS and returns 1 at once. It neither waits
 * for nor looks at the reply, so the return value says nothing about the result.
 */
public static int magetRemoteDeviceInternalAlarm(int entryNum,int ptrnumInt){
        int cclReturn=1;
        SnmpPDU pdu=new SnmpPDU();
        pdu.setCommand((byte)-96);
        SnmpOID oid=getOid(212,entryNum,ptrnumInt);
        pdu.addNull(oid);                
        replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);    
        return cclReturn;    
}

/**
 * Packs the requested objects into get PDUs of at most 10 bindings each, all with the same
 * ".999.<port>.<ups>" suffix. For example, 23 indexes go out as three PDUs holding 10, 10 and 3
 * bindings. The PDUs are sent back to back without waiting, and the method returns 1 in every
 * case.
 */
public static int sendGroup(int [] arraydata,int entryNum,int upsNo){
        int i,cclReturn=1,j=0;
        SnmpOID oid;
        SnmpPDU pdu=new SnmpPDU();
        pdu.setCommand((byte)-96);
        for (i=0;i<arraydata.length;i++){
            oid=getOid(arraydata[i],entryNum,upsNo);                
            pdu.addNull(oid);
            j++;
            // send in chunks of 10 variables
            if( j >= 10){
                // The full PDU is sent and a fresh get PDU is started with the counter at 0, so no
                // single request carries more than 10 variables.
                j = 0;
                replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);        
                pdu = null;
                pdu=new SnmpPDU();
                pdu.setCommand((byte)-96);
            }
        }
        // j is below 10 here because the loop resets it as soon as it reaches 10; this sends
        // whatever the last PDU holds.
        if( j < 10)
            replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
        return cclReturn;
}
/**
 * Walks one table by sending a separate get-next PDU for each row prefix "<base>.0" to
 * "<base>.(pcnt-1)". The base is the group's OID string minus its last two characters, so a stored
 * "a.b.c.0" with pcnt 3 yields requests for a.b.c.0, a.b.c.1 and a.b.c.2. A closing get on
 * OID_ARRAY[82] and the usual bounded wait on GROUP_READ_END_FLAG follow.
 */
static void magetRemoteGroupDataNext(int tmpGroupIndex,int pcnt){
        int cnt=0;
        SnmpPDU pdu=new SnmpPDU();
	String tmpString="";               	
	SnmpOID oid; 
        // A zero or negative count returns before the flag is touched or anything is sent, so no
        // wait happens either.
        if (pcnt<=0) return;
	SNMPMgr.GROUP_READ_END_FLAG=0; //initializing....
        pdu.setCommand((byte)-95);
	tmpString = SSNMPProt1Class.OID_ARRAY[tmpGroupIndex];
	// Exactly two characters are dropped, so the stored string must end in a two-character suffix
	// such as ".0". Otherwise the row prefix cuts into the OID itself.
	tmpString = tmpString.substring(0,tmpString.length()-2);                
        cnt = 0;
        for (int i=0;i<pcnt;i++) {
           	String tmpString2 = tmpString + ".";
           	tmpString2 = tmpString2 + String.valueOf(i);
            oid = new SnmpOID(tmpString2);                
            pdu.addNull(oid);
	    // Each get-next PDU carries just one binding and is sent immediately, inside the loop.
	    replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);    	  
            cnt++;
            // pause after every 21 requests
            	if(cnt>20) {
			// cnt passes 20 on the 21st send. With pcnt 50, the walk therefore pauses after
			// requests 21 and 42, adding 6 s before the closing get.
			try {
	       		Thread.sleep(3000);
			}
			catch (InterruptedException e) {
               		}
               		// Restarting the count makes the next pause come after another 21 sends rather
               		// than after every one.
               		cnt=0;
           	}
           	pdu=null;
           	// A new PDU is needed for each row because the previous one already holds its binding.
           	// Reusing it would make each request carry all earlier rows as well.
           	pdu=new SnmpPDU();
           	pdu.setCommand((byte)-95);
        }
        pdu=null;
        pdu=new SnmpPDU();
        // The closing request is a plain get, sent only after every get-next of the walk has gone
        // out.
        pdu.setCommand((byte)-96);
        oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[82]);                
        pdu.addNull(oid);
        replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);    	  
        long ddd = System.currentTimeMillis();
        // Same bound as in magetRemoteGroupData: 500 ms steps, at most about 10 s, leaving early
        // once the flag is 1.
        while(System.currentTimeMillis() - ddd < 10000) {
		if (SNMPMgr.GROUP_READ_END_FLAG==1) break;
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {}        
        }
	SNMPMgr.GROUP_READ_END_FLAG=0; //initializing....
}

/**
 * Walks a 1-based row range: row i is requested as "<base>.(i-1)", so pStartcnt 1 and pEndcnt 3
 * ask for .0, .1 and .2. The bounds are not checked. When pEndcnt is below pStartcnt, no get-next
 * is sent, yet the closing get on OID_ARRAY[82] and the wait still happen.
 */
static void magetRemoteGroupDataNextRange(int tmpGroupIndex,int pStartcnt, int pEndcnt){
        int cnt=0;
        SnmpPDU pdu=new SnmpPDU();
	String tmpString="";               	
	SnmpOID oid; 
	SNMPMgr.GROUP_READ_END_FLAG=0; //initializing....
        pdu.setCommand((byte)-95);
	tmpString = SSNMPProt1Class.OID_ARRAY[tmpGroupIndex];
	tmpString = tmpString.substring(0,tmpString.length()-2);                
        cnt = 0;
        for (int i=pStartcnt;i<=pEndcnt;i++) {
           	String tmpString2 = tmpString + ".";
           	// Subtracting one turns the 1-based loop counter into the 0-based row suffix.
           	tmpString2 = tmpString2 + String.valueOf(i-1);
            oid = new SnmpOID(tmpString2);                
            pdu.addNull(oid);
	    replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);    	  
            cnt++;
            // pause after every 21 requests
            	if(cnt>20) {
			try {
	       		Thread.sleep(3000);
			}
			catch (InterruptedException e) {
               		}
               		cnt=0;
           	}
           	pdu=null;
           	pdu=new SnmpPDU();
           	pdu.setCommand((byte)-95);
        }
        pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-96);
        // Same closing get as the unbounded walk, sent after the last row request.
        oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[82]);                
        pdu.addNull(oid);
        replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);    	  
        long ddd = System.currentTimeMillis();
        while(System.currentTimeMillis() - ddd < 10000) {
		if (SNMPMgr.GROUP_READ_END_FLAG==1) break;
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {}        
        }
	SNMPMgr.GROUP_READ_END_FLAG=0; //initializing....
}

/**
 * Turns a type name and its text value into one binding, appends it to pdu and returns that same
 * pdu. The names map to SNMP ASN.1 tags: INTEGER 2, STRING and BITS both 4, OID 6, IPADDRESS 64,
 * COUNTER 65, GAUGE 66, TIMETICKS 67, OPAQUE 68. Matching is exact and case-sensitive. An unknown
 * name, or a value the library cannot convert, returns null and adds nothing, and callers that
 * assign the result then hold null.
 */
static SnmpPDU addvarbind(SnmpPDU pdu,SnmpOID oid,String dataType,String dataString) {
       byte tmpType=0;
       SnmpVar snmpVar = null;
       if (dataType.equals("INTEGER")) tmpType=2;
       else if (dataType.equals("STRING")) tmpType=4;
       else if (dataType.equals("GAUGE")) tmpType=66;
       else if (dataType.equals("TIMETICKS")) tmpType=67;
       else if (dataType.equals("OPAQUE")) tmpType=68;
       else if (dataType.equals("IPADDRESS")) tmpType=64;
       else if (dataType.equals("COUNTER")) tmpType=65;
       else if (dataType.equals("OID")) tmpType=6;        
       else if (dataType.equals("BITS")) tmpType=4;
       else return(null);              
       // Any SnmpException raised while converting dataString to the chosen type becomes the null
       // return instead of propagating.
       try {
       	   snmpVar = SnmpVar.createVariable(dataString,tmpType);
       } 
	catch(SnmpException se) { return(null); }
       // The binding is added to the caller's own PDU object, so it is there even when the return
       // value is not reassigned.
       SnmpVarBind varbind = new SnmpVarBind(oid,snmpVar);
       pdu.addVariableBinding(varbind);
       return(pdu);		
}


/**
 * Writes one group back to the agent, using the same group numbers as the read path. PPcount is
 * passed only to the two schedule writers, where it is the number of old entries to delete first.
 * Group numbers not listed here, including readable ones such as 2 or 12, send nothing.
 */
static void masetRemoteGroupData(int tmpGroupIndex,int PPcount){
	switch (tmpGroupIndex) {
        	case 3: // Settings
	          setremoteGroupDataSettings();
                  break;
        	case 5: // Schedule on/off
	          setremoteGroupDataSchOnOff(PPcount);
                  break;
        	case 6: // Schedule test
	          setremoteGroupDataSchTest(PPcount);
                  break;
        	case 7: // History
	          setremoteGroupDataHistory();
                  break;
        	case 11: // E-Mail
	          setremoteGroupDataEMail();
                  break;
        	case 18: // COMPort Auto Search enabled
	          setremoteGroupDataCOMPort();
                  break;
        	case 20: //Pager
	          setremoteGroupDataPager();
                  break;
                case 21: //SMS
                    setremoteGroupDataSMS();
                    break;
                default:
                    break;
        }           		
}

/**
 * First pushes the per-port settings, then the global ones. Each agent port gets one set PDU with
 * eleven bindings, whose values cover every UPS on that port. Ten separate single-binding set PDUs
 * for global values follow. The eleven per-port objects are the same ones magetShutdownPara reads
 * back.
 */
static void setremoteGroupDataSettings(){
        SnmpPDU pdu=null;
	SnmpOID oid;
	int ccc,entryNum,portCount,PPcount,PPcount2,tmpInt;
	String tmpString;
        // entryNum finds the current agent among the known network entries. It indexes the
        // Manager2 arrays in mode 1 and the mautil buffers in mode 2.
        entryNum=new mautil().magetNetEntryIndex(Manager2.ViewBuffer,Manager2.ViewBufferIP);
        // The port count comes from Manager2.agentPortNo in mode 1 and from buffer 1931 in mode 2.
        // Any other ViewBuffer gives 0, which skips the per-port loop so only the global values
        // are sent.
        if ( Manager2.ViewBuffer == 1) portCount = Manager2.agentPortNo[entryNum];
        else if ( Manager2.ViewBuffer == 2){
            portCount = mautil.magetDataInt(Manager2.osName,1931,entryNum,0);
        }else
            portCount = 0;
        for (PPcount2=0;PPcount2<portCount;PPcount2++){   
            // PPcount is the agent's port number at this loop position and ccc is the number of
            // UPS units on that port. In mode 2 the same pair comes from buffers 1946 and 1933.
            if (Manager2.ViewBuffer == 1)PPcount = Manager2.lanPortIndex[entryNum][PPcount2];
            else PPcount = mautil.magetDataIntExt(Manager2.osName,1946,entryNum,0,PPcount2);
            if (Manager2.ViewBuffer == 1)ccc = Manager2.UPSNumber[entryNum][PPcount2];
            else ccc = mautil.magetDataIntExt(Manager2.osName,1933,entryNum,0,PPcount2);
            pdu=null;
            pdu=new SnmpPDU();
            pdu.setCommand((byte)-93);

            // getOid receives ccc, the UPS count, as its last argument. Every binding in this PDU
            // therefore ends in ".999.<port>.<count>" and carries the values of all UPS units on
            // the port in one string.
            oid= getOid(3,PPcount,ccc);
            // getArrayValue joins buffer 809 for UPS 0 to ccc-1. With ccc 2 and values 5 and 7,
            // the binding text is "5,7,".
            tmpString = getArrayValue(809,PPcount,ccc);                 
            pdu = addvarbind(pdu,oid,"STRING", tmpString);
            oid=getOid(6,PPcount,ccc);
            tmpString = getArrayValue(810,PPcount,ccc); 
            pdu = addvarbind(pdu,oid,"STRING",tmpString);
            oid=getOid(14,PPcount,ccc);
            tmpString = getArrayValue(811,PPcount,ccc); 
            pdu = addvarbind(pdu,oid,"STRING",tmpString);
            oid=getOid(214,PPcount,ccc);
            tmpString = getArrayValue(819,PPcount,ccc); 
            pdu = addvarbind(pdu,oid,"STRING",tmpString);
            oid=getOid(215,PPcount,ccc);
            tmpString = getArrayValue(820,PPcount,ccc); 
            pdu = addvarbind(pdu,oid,"STRING",tmpString);
            oid=getOid(192,PPcount,ccc);
            tmpString = getArrayValue(815,PPcount,ccc); 
            pdu = addvarbind(pdu,oid,"STRING",tmpString);
            oid=getOid(198,PPcount,ccc);
            tmpString = getArrayValue(816,PPcount,ccc);                 
            pdu = addvarbind(pdu,oid,"STRING",tmpString);
            oid=getOid(199,PPcount,ccc);
            // "~"-separated per-UPS strings, "*" for an empty one
            String tmpStr = "";
            // Substituting "*" keeps each position filled. If an empty first string were kept,
            // tmpStr would stay empty, the next piece would get no leading "~", and one position
            // would be lost. Three units with "A", "" and "B" give "A~*~B".
            for (int ccc1=0;ccc1<ccc;ccc1++){
                if (!"".equals(tmpStr)) tmpStr += "~";
                String s = mautil.magetUPSInfoString(Manager2.osName,220,PPcount,ccc1,-1,Manager2.ViewBuffer);
                if (s.equals("")) s = "*";
                tmpStr += s;
            }
            pdu = addvarbind(pdu,oid,"STRING",tmpStr);      
            // The OID for object 199 was set before the loop and is unchanged by it; the binding
            // is added only once the tilde string is complete.
            oid=getOid(43,PPcount,ccc);	
            tmpString = getArrayValue(812,PPcount,ccc); 
            pdu = addvarbind(pdu,oid,"STRING",tmpString);
            oid=getOid(219,PPcount,ccc);	
            tmpString = getArrayValue(823,PPcount,ccc); 
            // The return value is not reassigned on these two calls. That works because addvarbind
            // appends to the same object it is given.
            addvarbind(pdu,oid,"STRING",tmpString);
            oid=getOid(220,PPcount,ccc);	
            tmpString = getArrayValue(824,PPcount,ccc); 
            addvarbind(pdu,oid,"STRING",tmpString);
            // One set PDU per port. A port with ccc 0 still sends its eleven bindings, each
            // holding an empty string.
            replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
        }
	// The global values below use bare OID_ARRAY entries with no ".999" suffix, and each goes out
	// in its own set PDU.
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[7]);	
	// mautil.magetDataInt calls in this class pass -1 as the index when no loop index applies, and
	// the loop index otherwise.
	tmpInt = mautil.magetDataInt(Manager2.osName,212,-1,Manager2.ViewBuffer);	        
	tmpString = String.valueOf(tmpInt);
        pdu = addvarbind(pdu,oid,"INTEGER",tmpString);                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[8]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,211,-1,Manager2.ViewBuffer);	        
	tmpString = String.valueOf(tmpInt);
        pdu = addvarbind(pdu,oid,"INTEGER",tmpString);                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[10]);	
        tmpString = mautil.magetDataString(Manager2.osName,235,-1,Manager2.ViewBuffer);
        pdu = addvarbind(pdu,oid,"STRING",tmpString);
        replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu); 
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[11]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,236,-1,Manager2.ViewBuffer);	        
	tmpString = String.valueOf(tmpInt);
        pdu = addvarbind(pdu,oid,"INTEGER",tmpString);                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[114]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,262,-1,Manager2.ViewBuffer);	        
	tmpString = String.valueOf(tmpInt);
        pdu = addvarbind(pdu,oid,"INTEGER",tmpString);                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[115]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,263,-1,Manager2.ViewBuffer);	        
	tmpString = String.valueOf(tmpInt);
        pdu = addvarbind(pdu,oid,"INTEGER",tmpString);                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);    
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[141]);	
	tmpString = mautil.magetDataString(Manager2.osName,299,-1,Manager2.ViewBuffer);
        pdu = addvarbind(pdu,oid,"STRING",tmpString);
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);	  	
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[116]);	
	tmpString = mautil.magetDataString(Manager2.osName,264,-1,Manager2.ViewBuffer);
        pdu = addvarbind(pdu,oid,"STRING",tmpString);
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);	  
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[13]);
	tmpInt = mautil.magetDataInt(Manager2.osName,210,-1,Manager2.ViewBuffer);	        
	tmpString = String.valueOf(tmpInt);
        pdu = addvarbind(pdu,oid,"INTEGER",tmpString);                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[133]);
	tmpInt = mautil.magetDataInt(Manager2.osName,204,-1,Manager2.ViewBuffer);	        
	tmpString = String.valueOf(tmpInt);
	// Object 133 gets two integers in one STRING as "a,b". With 10 and 30 read from buffers 204
	// and 205 the text is "10,30", with no trailing comma, unlike the per-UPS lists.
	tmpString += ",";
	tmpInt = mautil.magetDataInt(Manager2.osName,205,-1,Manager2.ViewBuffer);	        

	tmpString += String.valueOf(tmpInt);
        pdu = addvarbind(pdu,oid,"STRING",tmpString);                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);	
}
/**
 * Sends two global integers, then the row count (buffer 2103) to OID_ARRAY[129], then one report
 * PDU per row, then the per-event flag list. The row loop reuses the count it has just sent, so
 * exactly that many rows, numbered 0 to count-1, follow it.
 */
static void setremoteGroupDataBroadcast(){
	String tmpString="";
	int i,j,tmpInt=0;
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[0]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,2101,-1,Manager2.ViewBuffer);	        
	pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
       
	pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[1]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,2102,-1,Manager2.ViewBuffer);	        
	pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
       //   << Broadcast Table >>
       pdu=null;
       pdu=new SnmpPDU();
       pdu.setCommand((byte)-93);
       oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[129]);	
       tmpInt = mautil.magetDataInt(Manager2.osName,2103,-1,Manager2.ViewBuffer);	        
       pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
       replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);           
        // j is the value from buffer 2103; zero or a negative count sends no rows.
        j = tmpInt;
        for (i = 0; i < j; i++) {
		// Row text is "<string>,<int>"; for example, "NAME" from 2104 and 1 from 2105 give
		// "NAME,1".
		tmpString = mautil.magetDataString(Manager2.osName,2104,i,Manager2.ViewBuffer);
		tmpString += ",";
		tmpString += String.valueOf(mautil.magetDataInt(Manager2.osName,2105,i,Manager2.ViewBuffer));
                setremoteGroupDataNext(130,i,tmpString);                        
        }
        pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        // The 191 integers come from buffer 315, the column getEventActionString uses for its
        // second field. Event 0 comes first, and each value is followed by a comma, so the text
        // ends in ",".
        oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[45]);	        
        StringBuffer tmpBuffer = new StringBuffer();
        for (i=0;i<191;i++) {
		tmpBuffer.append( String.valueOf(mautil.magetDataInt(Manager2.osName,315,i,Manager2.ViewBuffer)) + ",");
        }
	pdu = addvarbind(pdu,oid,"STRING",tmpBuffer.toString());                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);        
}
/**
 * Has the same shape as the broadcast writer. Six global values go out as separate sets, then the
 * row count at OID_ARRAY[33], one report row per entry through setremoteGroupDataNext on table 38,
 * and finally the per-event flags from buffer 316.
 */
static void setremoteGroupDataEMail(){
	int i,j,tmpInt=0;
	String tmpString="";
	SnmpPDU pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	SnmpOID oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[102]);	
	tmpString = mautil.magetDataString(Manager2.osName,214,-1,Manager2.ViewBuffer);
	pdu = addvarbind(pdu,oid,"STRING",tmpString);
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);	
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[35]);	
	tmpString = mautil.magetDataString(Manager2.osName,216,-1,Manager2.ViewBuffer);
	pdu = addvarbind(pdu,oid,"STRING",tmpString);
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);	  
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[30]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,217,-1,Manager2.ViewBuffer);	        
	pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[31]);	
	tmpString = mautil.magetDataString(Manager2.osName,218,-1,Manager2.ViewBuffer);
	pdu = addvarbind(pdu,oid,"STRING",tmpString);
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);	  
	pdu = null;
	pdu = new SnmpPDU();
	pdu.setCommand((byte) -93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[217]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,213,-1,Manager2.ViewBuffer);	        
	pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu = null;
	pdu = new SnmpPDU();
	pdu.setCommand((byte) -93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[218]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,219,-1,Manager2.ViewBuffer);	        
	pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[33]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,2106,-1,Manager2.ViewBuffer);	        
	pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	// j comes from buffer 2106 and was sent just above, so rows 0 to j-1 match the count the agent
	// received.
	j = tmpInt;
	for (i = 0; i < j; i++) {
		tmpString = mautil.magetDataString(Manager2.osName,2107,i,Manager2.ViewBuffer);
		tmpString += ",";
		tmpString += String.valueOf(mautil.magetDataInt(Manager2.osName,2108,i,Manager2.ViewBuffer));
                setremoteGroupDataNext(38,i,tmpString);                        
	}
	pdu = null;
	pdu = new SnmpPDU();
	pdu.setCommand((byte) -93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[46]);	
	// Buffer 316 is the third field of getEventActionString; all 191 entries are each followed by
	// a comma.
	StringBuffer tmpBuffer = new StringBuffer();
	for (i=0;i<191;i++) {
		tmpBuffer.append( String.valueOf(mautil.magetDataInt(Manager2.osName,316,i,Manager2.ViewBuffer)) + ",");
	}
	pdu = addvarbind(pdu,oid,"STRING",tmpBuffer.toString());                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);        

}
/**
 * Sends six single-value sets (OID_ARRAY 61, 63, 64, 65, 66 and 170), then the 191 per-event flags
 * from buffer 319 to OID_ARRAY[68]. Unlike the e-mail and broadcast writers, it sends no table
 * rows.
 */
static void setremoteGroupDataSMS(){
	int i,tmpInt=0;
	String tmpString="";
	SnmpPDU pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	SnmpOID oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[61]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,266,-1,Manager2.ViewBuffer);	        
	pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[63]);	
	tmpString = mautil.magetDataString(Manager2.osName,268,-1,Manager2.ViewBuffer);
	pdu = addvarbind(pdu,oid,"STRING",tmpString);
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);	  
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[64]);	
	tmpString = mautil.magetDataString(Manager2.osName,269,-1,Manager2.ViewBuffer);
	pdu = addvarbind(pdu,oid,"STRING",tmpString);
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);	  
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[65]);	
	tmpString = mautil.magetDataString(Manager2.osName,270,-1,Manager2.ViewBuffer);
	pdu = addvarbind(pdu,oid,"STRING",tmpString);
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);	  
	pdu = null;
	pdu = new SnmpPDU();
	pdu.setCommand((byte) -93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[66]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,271,-1,Manager2.ViewBuffer);	        
	pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu = null;
	pdu = new SnmpPDU();
	pdu.setCommand((byte) -93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[170]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,279,-1,Manager2.ViewBuffer);	        
	pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu = null;
	pdu = new SnmpPDU();
	pdu.setCommand((byte) -93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[68]);		
	StringBuffer tmpBuffer = new StringBuffer();
	for (i=0;i<191;i++) {
		tmpBuffer.append( String.valueOf(mautil.magetDataInt(Manager2.osName,319,i,Manager2.ViewBuffer)) + ",");
	}
	pdu = addvarbind(pdu,oid,"STRING",tmpBuffer.toString());                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
/**
 * Sends nine single-value sets (OID_ARRAY 70, 71, 73, 74, 75, 76, 77, 78, 79), then the 191
 * per-event flags from buffer 320 to OID_ARRAY[27]. Buffer 320 is the fifth field of
 * getEventActionString.
 */
static void setremoteGroupDataPager(){
	int i,tmpInt=0;
	String tmpString="";
 	SnmpPDU pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	SnmpOID oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[70]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,281,-1,Manager2.ViewBuffer);	        
	pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[71]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,282,-1,Manager2.ViewBuffer);	        
	pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);	  
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[73]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,283,-1,Manager2.ViewBuffer);	        
	pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[74]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,284,-1,Manager2.ViewBuffer);	        
	pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[75]);	
	tmpString = mautil.magetDataString(Manager2.osName,287,-1,Manager2.ViewBuffer);
	pdu = addvarbind(pdu,oid,"STRING",tmpString);                                
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[76]);	
	tmpString = mautil.magetDataString(Manager2.osName,289,-1,Manager2.ViewBuffer);
	pdu = addvarbind(pdu,oid,"STRING",tmpString);
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[77]);	
	tmpString = mautil.magetDataString(Manager2.osName,290,-1,Manager2.ViewBuffer);
	pdu = addvarbind(pdu,oid,"STRING",tmpString);
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[78]);	
	tmpInt = mautil.magetDataInt(Manager2.osName,291,-1,Manager2.ViewBuffer);	        
	pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(tmpInt));                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[79]);	
	tmpString = mautil.magetDataString(Manager2.osName,296,-1,Manager2.ViewBuffer);
	pdu = addvarbind(pdu,oid,"STRING",tmpString);
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);	  
	pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[27]);		
	StringBuffer tmpBuffer = new StringBuffer();
	for (i=0;i<191;i++) {
		tmpBuffer.append( String.valueOf(mautil.magetDataInt(Manager2.osName,320,i,Manager2.ViewBuffer)) + ",");
	}
	pdu = addvarbind(pdu,oid,"STRING",tmpBuffer.toString());                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);        
}
/**
 * Rewrites the on/off schedule object OID_ARRAY[52]. When PPcount is positive, one "DELETE:1,
 * <PPcount>" string is sent first, such as "DELETE:1, 4". Each of the cnt local entries (count
 * from buffer 1501) then goes out in its own "ADD: " set. With PPcount 0 or less, nothing is
 * deleted and the adds go out directly.
 */
static void setremoteGroupDataSchOnOff(int PPcount){
	int cnt;
	String tmpString="";
	cnt=0;
	cnt = mautil.magetDataInt(Manager2.osName,1501,-1,Manager2.ViewBuffer);
	if (PPcount>0) { //delete old one before add data
		SnmpPDU pdu=null;
		pdu=new SnmpPDU();
		pdu.setCommand((byte)-93);
		SnmpOID oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[52]);	
		tmpString = "DELETE:1, " + String.valueOf(PPcount);
		pdu = addvarbind(pdu,oid,"STRING",tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
        }
	for ( int k = 0; k < cnt; k ++) {
		SnmpPDU pdu=null;
		pdu=new SnmpPDU();
		pdu.setCommand((byte)-93);
		SnmpOID oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[52]);
		tmpString = "ADD: ";
		// The entry text comes from sutil.toSNMPSchTestString. Its arguments are a leading 1, the
		// integer columns in the order 1502, 1509, 1503, 1504, 1505, 1506, 1507, 1508, 1510, 1511,
		// a literal 0, and string column 1512. Column 1509 sits out of numeric order, so keep this
		// order when editing.
		tmpString += new sutil().toSNMPSchTestString(1,mautil.magetDataInt(Manager2.osName,1502,k,Manager2.ViewBuffer),
                     mautil.magetDataInt(Manager2.osName,1509,k,Manager2.ViewBuffer),mautil.magetDataInt(Manager2.osName,1503,k,Manager2.ViewBuffer),mautil.magetDataInt(Manager2.osName,1504,k,Manager2.ViewBuffer),
			mautil.magetDataInt(Manager2.osName,1505,k,Manager2.ViewBuffer),mautil.magetDataInt(Manager2.osName,1506,k,Manager2.ViewBuffer),mautil.magetDataInt(Manager2.osName,1507,k,Manager2.ViewBuffer),
                     mautil.magetDataInt(Manager2.osName,1508,k,Manager2.ViewBuffer),mautil.magetDataInt(Manager2.osName,1510,k,Manager2.ViewBuffer),mautil.magetDataInt(Manager2.osName,1511,k,Manager2.ViewBuffer),
		     0,mautil.magetDataString(Manager2.osName,1512,k,Manager2.ViewBuffer));
		pdu = addvarbind(pdu,oid,"STRING",tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
        }		      
}
/**
 * Follows the same delete-then-add sequence as the on/off schedule, on OID_ARRAY[48], with the
 * count in buffer 1601 and entry columns 1602 to 1613.
 */
static void setremoteGroupDataSchTest(int PPcount){
int cnt;
	String tmpString="";
	cnt=0;
	cnt = mautil.magetDataInt(Manager2.osName,1601,-1,Manager2.ViewBuffer);
	if (PPcount>0) { //delete old one before add data
		SnmpPDU pdu=null;
		pdu=new SnmpPDU();
		pdu.setCommand((byte)-93);
		SnmpOID oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[48]);
		tmpString = "DELETE:1, " + String.valueOf(PPcount);
		pdu = addvarbind(pdu,oid,"STRING",tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
        }		
	for ( int k = 0; k < cnt; k ++) {
		SnmpPDU pdu=null;
		pdu=new SnmpPDU();
		pdu.setCommand((byte)-93);
		SnmpOID oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[48]);
		tmpString = "ADD: ";
                // The order here is 1602, 1609, 1603 to 1608, 1610, 1611, 1612, then string 1613.
                // Where the on/off writer passes a literal 0, this one passes buffer 1612.
                tmpString += new sutil().toSNMPSchTestString(1,mautil.magetDataInt(Manager2.osName,1602,k,Manager2.ViewBuffer),
			mautil.magetDataInt(Manager2.osName,1609,k,Manager2.ViewBuffer),mautil.magetDataInt(Manager2.osName,1603,k,Manager2.ViewBuffer),
			mautil.magetDataInt(Manager2.osName,1604,k,Manager2.ViewBuffer),mautil.magetDataInt(Manager2.osName,1605,k,Manager2.ViewBuffer),mautil.magetDataInt(Manager2.osName,1606,k,Manager2.ViewBuffer),
                        mautil.magetDataInt(Manager2.osName,1607,k,Manager2.ViewBuffer),mautil.magetDataInt(Manager2.osName,1608,k,Manager2.ViewBuffer),mautil.magetDataInt(Manager2.osName,1610,k,Manager2.ViewBuffer),
			mautil.magetDataInt(Manager2.osName,1611,k,Manager2.ViewBuffer),mautil.magetDataInt(Manager2.osName,1612,k,Manager2.ViewBuffer),mautil.magetDataString(Manager2.osName,1613,k,Manager2.ViewBuffer)); 
		
		pdu = addvarbind(pdu,oid,"STRING",tmpString);
		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);                        
	}
}
/**
 * Type 2 sends the TestSpin text as a STRING to object 99. Any other type sends the type number as
 * an INTEGER to object 98, so type 3 produces exactly the PDU masetRemoteCancelTest sends. Nothing
 * is sent when no agent address is set.
 */
void masetRemoteTestNow(int testType,String TestSpin,int entryNum,int ptrnumInt){
        SnmpOID oid;
        String tmpString="";
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        if (testType==2) {
                        oid=getOid(99,entryNum,ptrnumInt);	   
        		pdu = addvarbind(pdu,oid,"STRING",TestSpin);
       		} 
       		else {
                    oid=getOid(98,entryNum,ptrnumInt);	   
	       		tmpString = String.valueOf(testType);
        		pdu = addvarbind(pdu,oid,"INTEGER",tmpString);		
        	}
	if (Manager2.ViewBufferIP != null)
       		  replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
/**
 * Cancelling writes INTEGER 3 to object 98, the same object masetRemoteTestNow uses for numeric
 * test types.
 */
static void masetRemoteCancelTest(int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(98,entryNum,ptrnumInt);	   
	String tmpString = "3"; 
        pdu = addvarbind(pdu,oid,"INTEGER",tmpString);
        if (Manager2.ViewBufferIP != null)
	       replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
/**
 * Sends the address string to the global OID_ARRAY[29] as a single set; no reply is awaited.
 */
static void masetRemoteMailTest(String mailAdd){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[29]);	
        pdu = addvarbind(pdu,oid,"STRING",mailAdd);
	if (Manager2.ViewBufferIP != null)
     		replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
/**
 * Builds "0,<274>, ,<275>,<276>,<277>,<278>,", with a literal leading 0 and a one-space third
 * field. With 274 = 1, strings a, b, c and 278 = 9, the result is "0,1, ,a,b,c,9,".
 */
void masetRemoteSMSTest(){
    SnmpPDU pdu=null;
    String tmpString="";
    int tmpInt = 0;
    tmpString = new StringBuffer().append(0).append(",").toString();
    tmpInt = mautil.magetDataInt(Manager2.osName,274,-1,Manager2.ViewBuffer);
    tmpString = new StringBuffer().append(tmpString).append(tmpInt).toString();
    tmpString = new StringBuffer().append(tmpString).append(",").toString();
    tmpString = new StringBuffer().append(tmpString).append(" ,").toString();
    tmpString = new StringBuffer().append(tmpString).append(mautil.magetDataString(Manager2.osName,275,-1,Manager2.ViewBuffer)).toString();
    tmpString = new StringBuffer().append(tmpString).append(",").toString();
    tmpString = new StringBuffer().append(tmpString).append(mautil.magetDataString(Manager2.osName,276,-1,Manager2.ViewBuffer)).toString();
    tmpString = new StringBuffer().append(tmpString).append(",").toString();
    tmpString = new StringBuffer().append(tmpString).append(mautil.magetDataString(Manager2.osName,277,-1,Manager2.ViewBuffer)).toString();
    tmpString = new StringBuffer().append(tmpString).append(",").toString();
    tmpInt = mautil.magetDataInt(Manager2.osName,278,-1,Manager2.ViewBuffer);
    tmpString = new StringBuffer().append(tmpString).append(tmpInt).toString();
    tmpString = new StringBuffer().append(tmpString).append(",").toString();
    pdu=new SnmpPDU();
    pdu.setCommand((byte)-93);
    SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[69]);
    pdu = addvarbind(pdu, oid, "STRING", tmpString);
    if (Manager2.ViewBufferIP != null)
        replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
}
/**
 * The two strings are each followed by a semicolon, "<297>;<298>;"; for example, x and y give
 * "x;y;".
 */
void masetRemotePagerTest(){
    SnmpPDU pdu=null;
    String tmpString="";
    tmpString = new StringBuffer().append(mautil.magetDataString(Manager2.osName,297,-1,Manager2.ViewBuffer)).append(";").toString();
    tmpString = new StringBuffer().append(tmpString).append(mautil.magetDataString(Manager2.osName,298,-1,Manager2.ViewBuffer)).toString();
    tmpString = new StringBuffer().append(tmpString).append(";").toString();
    pdu=new SnmpPDU();
    pdu.setCommand((byte)-93);
    SnmpOID oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[28]);
    pdu = addvarbind(pdu,oid,"STRING",tmpString);
    if (Manager2.ViewBufferIP != null)
        replySNMPMgr.SNMPSend(Manager2.ViewBufferIP, pdu);
}
/**
 * Sends a caller-built string unchanged to object 127 of one port and UPS, and skips the send when
 * ViewBufferIP is null. The methods below repeat this pattern, one object index each: 180, 171,
 * 172, 175, 178, 177, 174, 173, 176, 179, 185, 186, 188, 187, 183, 184 and 182.
 */
static void masetRemoteLongCommand(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(127,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
/**
 * Unlike masetRemoteLongCommand, this is an instance method, so callers need a masnmputil object
 * to use it.
 */
void masetRemoteBuzerAlarm(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(180,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteECO(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(171,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteEPO(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(172,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteConverter(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(175,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteAutoTransfer(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(178,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteAutoDetectFreq(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(177,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemotePowerSement(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(174,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteParallel(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(173,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteShortCurcultClear(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(176,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteDeepSchager(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(179,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteMaxActiveW(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(185,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteMaxViewV(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(186,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteBatteryUnix(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(188,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteMaxSchager(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(187,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteOutputVoltRating(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(183,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteOutputFreqRating(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(184,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
void masetRemoteVoltAjust(String longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(182,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"STRING",longString);
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
/**
 * The parameter is an int despite its name and is sent as an INTEGER binding to object 103. The
 * value 5, for example, becomes the text "5" before conversion.
 */
void masetRemoteCTLAlarm(int longString,int entryNum,int ptrnumInt){
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=getOid(103,entryNum,ptrnumInt);	   
        pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(longString));
        if (Manager2.ViewBufferIP != null)
               replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
/**
 * Sends three global integers, each in its own set: buffer 304 to OID_ARRAY[36], 302 to [40] and
 * 303 to [41]. They go through the two-argument sendInteger, which does not check the agent
 * address.
 */
static void setremoteGroupDataHistory(){
        int tmpInt=0;
        tmpInt = mautil.magetDataInt(Manager2.osName,304,-1,Manager2.ViewBuffer);
        sendInteger(36,tmpInt);
	tmpInt = mautil.magetDataInt(Manager2.osName,302,-1,Manager2.ViewBuffer);
        sendInteger(40,tmpInt);
	tmpInt = mautil.magetDataInt(Manager2.osName,303,-1,Manager2.ViewBuffer);
        sendInteger(41,tmpInt);
}
/**
 * Writes the constant 1 to the global OID_ARRAY[101].
 */
static void masetRemoteAutoSearchComPort(){
        sendInteger(101,1);
}
/**
 * Writes the constant 1 to the global OID_ARRAY[213].
 */
static void masetsusWriteCFG(){
        sendInteger(213,1);
}
/**
 * Sends the action string of events 0 to 190 as 191 separate report PDUs, row i of the table based
 * on OID_ARRAY[128]. A new instance is created on each pass only because getEventActionString is
 * not static.
 */
static void setremoteGroupDataEPRC(){
    for (int i=0;i<191;i++) {
	String dataString = new masnmputil().getEventActionString(i);
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
	pdu.setCommand((byte)-88);
        // 120+8 is index 128. As in setremoteGroupDataNext, the last two characters are removed
        // and ".<i>" is appended.
        String tmpString = SSNMPProt1Class.OID_ARRAY[120+8];
        tmpString = tmpString.substring(0,tmpString.length()-2);
	tmpString = tmpString + ".";
        tmpString = tmpString + String.valueOf(i);
        SnmpOID oid = new SnmpOID(tmpString);                
        pdu = addvarbind(pdu,oid,"STRING",dataString);                       
        replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
    }
}
/**
 * Joins six integers for one event, each followed by a comma, from buffers 312, 315, 316, 319, 320
 * and 321 in that order. With values 1, 0, 1, 0, 0, 2 the result is "1,0,1,0,0,2,".
 */
String getEventActionString(int event_Cnt){
	String tmpString="";
	int tmpInt = 0;
	tmpInt = mautil.magetDataInt(Manager2.osName,312,event_Cnt,Manager2.ViewBuffer);
	tmpString = new StringBuffer().append(tmpString).append(tmpInt).toString();
	tmpString = new StringBuffer().append(tmpString).append(",").toString();    
	//Broadcast
	tmpInt = mautil.magetDataInt(Manager2.osName,315,event_Cnt,Manager2.ViewBuffer);
	tmpString = new StringBuffer().append(tmpString).append(tmpInt).toString();
	tmpString = new StringBuffer().append(tmpString).append(",").toString();
	//E-mail
	tmpInt = mautil.magetDataInt(Manager2.osName,316,event_Cnt,Manager2.ViewBuffer);
	tmpString = new StringBuffer().append(tmpString).append(tmpInt).toString();
	tmpString = new StringBuffer().append(tmpString).append(",").toString();
	//SMS
	tmpInt = mautil.magetDataInt(Manager2.osName,319,event_Cnt,Manager2.ViewBuffer);
	tmpString = new StringBuffer().append(tmpString).append(tmpInt).toString();
	tmpString = new StringBuffer().append(tmpString).append(",").toString();
	//Pager
	tmpInt = mautil.magetDataInt(Manager2.osName,320,event_Cnt,Manager2.ViewBuffer);
	tmpString = new StringBuffer().append(tmpString).append(tmpInt).toString();
	tmpString = new StringBuffer().append(tmpString).append(",").toString();
	tmpInt = mautil.magetDataInt(Manager2.osName,321,event_Cnt,Manager2.ViewBuffer);
	tmpString = new StringBuffer().append(tmpString).append(tmpInt).toString();
	tmpString = new StringBuffer().append(tmpString).append(",").toString();
	return(tmpString);
}
	 
/**
 * Writes one table row as a report PDU with SSS_S as its STRING value. The base string of
 * tmpGroupIndex loses its last two characters and gains ".<arrayCount>", so a base "a.b.c.0" with
 * row 2 is addressed as a.b.c.2. The agent address is not checked here.
 */
static void setremoteGroupDataNext(int tmpGroupIndex,int arrayCount,String SSS_S){
        SnmpPDU pdu=null;
	String tmpString="";
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-88);
	tmpString = SSNMPProt1Class.OID_ARRAY[tmpGroupIndex];
	tmpString = tmpString.substring(0,tmpString.length()-2);                
	tmpString = tmpString + ".";
	tmpString = tmpString + String.valueOf(arrayCount);
        SnmpOID oid = new SnmpOID(tmpString);                
	pdu = addvarbind(pdu,oid,"STRING",SSS_S);                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
/**
 * Sends the model string to object 81 of the given port and UPS through sendString, which skips
 * the send when no agent address is set.
 */
public static void setremoteGroupDataModel(String sModel,int entryNum,int upsNo){
    sendString(81,sModel,entryNum,upsNo);
}
/**
 * Addresses object 113 of the port and UPS currently selected in Manager2 rather than taking
 * parameters; the value comes from buffer 261.
 */
static void setAcceptRemoteCtl() {
    String tmpString="";
    SnmpPDU pdu = null;
    pdu=new SnmpPDU();
    pdu.setCommand((byte)-93);
    SnmpOID oid = getOid(113,Manager2.selPortIndex,Manager2.selUPSIndex);
    int tmpInt = mautil.magetDataInt(Manager2.osName,261,-1,Manager2.ViewBuffer);        
    tmpString = String.valueOf(tmpInt);
    pdu = addvarbind(pdu,oid,"INTEGER",tmpString);
    replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
/**
 * Reads the per-port shutdown objects of every port of the current agent in one get PDU: eleven
 * bindings per port plus a closing OID_ARRAY[82]. With three ports that is 3 × 11 + 1 = 34
 * bindings in one request, with no split at 10 as in sendGroup. It then waits on
 * GROUP_READ_END_FLAG like the other reads and returns 1 in every case.
 */
public static int magetShutdownPara(){
        // Cleared before sending so that a stale 1 cannot cut this wait short.
        SNMPMgr.GROUP_READ_END_FLAG=0; //initializing....
        int i,j,cclReturn=1;
        long ddd;
        SnmpOID oid;
        SnmpPDU pdu=null;
	pdu=new SnmpPDU();
        pdu.setCommand((byte)-96);
	j=0;
	int entryNum = new mautil().magetNetEntryIndex(Manager2.ViewBuffer,Manager2.ViewBufferIP);
        // Mode 1 takes the port count, port numbers and UPS numbers from Manager2 arrays, and mode
        // 2 from buffers 1931, 1946 and 1933. Any other mode adds no port objects, so only the
        // closing object is requested.
        if ( Manager2.ViewBuffer == 1) {
            j = Manager2.agentPortNo[entryNum];
	    int tmpPPcount,tmpUpsNo;
            for (i = 0; i < j; i++) {
        	tmpPPcount = Manager2.lanPortIndex[entryNum][i];
                tmpUpsNo = Manager2.UPSNumber[entryNum][i];
                // The UPS suffix here is the same value setremoteGroupDataSettings passes as ccc,
                // so reads and writes address identical OIDs.
                addSdOids(pdu,tmpPPcount,tmpUpsNo);
           }
        }else if ( Manager2.ViewBuffer == 2){
            j = mautil.magetDataInt(Manager2.osName,1931,entryNum,0);
	    int tmpPPcount,tmpUpsNo;
            for (i = 0; i < j; i++) {
                tmpPPcount = mautil.magetDataIntExt(Manager2.osName,1946,entryNum,0,i);
                tmpUpsNo = mautil.magetDataIntExt(Manager2.osName,1933,entryNum,0,i);
                addSdOids(pdu,tmpPPcount,tmpUpsNo);
            }
        }
        oid = new SnmpOID(SSNMPProt1Class.OID_ARRAY[82]);                
        pdu.addNull(oid);            
        replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);        
        ddd = System.currentTimeMillis();
        while(System.currentTimeMillis() - ddd < 10000) {
           	if (SNMPMgr.GROUP_READ_END_FLAG==1)
            		break;
       		try { Thread.sleep(500); } catch(InterruptedException e) { }
        }
	SNMPMgr.GROUP_READ_END_FLAG=0; //initializing again
        return(cclReturn);
}
/**
 * These are the same eleven indexes and suffix that setremoteGroupDataSettings writes, in a
 * different order. An object added to only one of the two lists is then written but never read
 * back, or the reverse.
 */
private static void addSdOids(SnmpPDU pdu,int tmpPPcount,int tmpUpsNo){
      pdu.addNull(getOid(3,tmpPPcount,tmpUpsNo));
      pdu.addNull(getOid(6,tmpPPcount,tmpUpsNo));
      pdu.addNull(getOid(14,tmpPPcount,tmpUpsNo));
      pdu.addNull(getOid(192,tmpPPcount,tmpUpsNo));
      pdu.addNull(getOid(198,tmpPPcount,tmpUpsNo));
      pdu.addNull(getOid(199,tmpPPcount,tmpUpsNo));
      pdu.addNull(getOid(43,tmpPPcount,tmpUpsNo));
      pdu.addNull(getOid(214,tmpPPcount,tmpUpsNo));			
      pdu.addNull(getOid(215,tmpPPcount,tmpUpsNo));	
      pdu.addNull(getOid(219,tmpPPcount,tmpUpsNo));			
      pdu.addNull(getOid(220,tmpPPcount,tmpUpsNo));	    
}
/**
 * Builds "<count>,<s0>,...," for example "2,COM1,COM3," for two entries; a count of 0 gives "0,".
 * The text goes to object 140 of the selected port and UPS.
 */
static void setremoteGroupDataCOMPort(){
	String tmpString="";
	int tmpInt=0;
	tmpInt = mautil.magetDataInt(Manager2.osName,2207,-1,Manager2.ViewBuffer);                
	tmpString = new StringBuffer().append(String.valueOf(tmpInt)).append(",").toString();
	for (int i=0;i<tmpInt;i++){
		tmpString = new StringBuffer().append(tmpString).append(mautil.magetDataString(Manager2.osName,2208,i,Manager2.ViewBuffer)).toString();
		tmpString = new StringBuffer().append(tmpString).append(",").toString();
	}
        sendString(140,tmpString,Manager2.selPortIndex,Manager2.selUPSIndex);
}
/**
 * Reads info buffer 720 for the selected UPS and writes it to object 124. The setters that follow
 * repeat this with their own buffer and object pair.
 */
void masetBatAlarm(){
	int tmpInt=0;
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,720,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(124,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
}
void masetsusEnableReboot(){
	int tmpInt=0;
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,722,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(126,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
}
void masetupsAutoTest(){
	int tmpInt=0;
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,729,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(142,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
}

void masetGreenFunction(){
	int tmpInt=0;
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,728,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(136,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
}
void masetupsInputType(){
	int tmpInt=0;
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,912,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(143,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
}
void masetupsEBM(){
	int tmpInt=0;
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,813,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(144,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
}
void masetupsRating(){
	int tmpInt=0;
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,504,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(86,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
}
void masetupsModeEnable(){
	int tmpInt=0;
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,742,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(146,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
}
void masetupsSlewRate(){
	int tmpInt=0;
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,741,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(147,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
}
/**
 * Joins two values with ";" and no trailing separator, so 10 from buffer 733 and 20 from 734 give
 * "10;20".
 */
void masetupsBypassVoltRange(){
	String tmpString="";
	int tmpInt=0;
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,733,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	tmpString = String.valueOf(tmpInt);
	tmpString = new StringBuffer().append(tmpString).append(";").toString();
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,734,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
        sendString(148,tmpString,Manager2.selPortIndex,Manager2.selUPSIndex);
}
void masetupsBypassFreqRange(){
        String tmpString="";
	int tmpInt=0;
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,735,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	tmpString = String.valueOf(tmpInt);
	tmpString = new StringBuffer().append(tmpString).append(";").toString();
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,736,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
        sendString(149,tmpString,Manager2.selPortIndex,Manager2.selUPSIndex);        
}
void masetupsECOVoltRange(){
        String tmpString="";
	int tmpInt=0;
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,737,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	tmpString = String.valueOf(tmpInt);
	tmpString = new StringBuffer().append(tmpString).append(";").toString();
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,738,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
        sendString(150,tmpString,Manager2.selPortIndex,Manager2.selUPSIndex);        
}
void masetupsECOFreqRange(){
        String tmpString="";
	int tmpInt=0;
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,739,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	tmpString = String.valueOf(tmpInt);
	tmpString = new StringBuffer().append(tmpString).append(";").toString();
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,740,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
        sendString(151,tmpString,Manager2.selPortIndex,Manager2.selUPSIndex);        
}
/**
 * Buffer 746 is read before 745, so the first field comes from the higher-numbered buffer.
 */
void masetupsLineFreqRange(){
        String tmpString="";
	int tmpInt=0;
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,746,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	tmpString = String.valueOf(tmpInt);
	tmpString = new StringBuffer().append(tmpString).append(";").toString();
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,745,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	tmpString = new StringBuffer().append(tmpString).append(String.valueOf(tmpInt)).toString();
        sendString(181,tmpString,Manager2.selPortIndex,Manager2.selUPSIndex);        
}
/**
 * Sends integer settings of the selected UPS, one set PDU each through sendInteger, 23 sets in
 * all. When Manager2.Protocol is 26, objects 117 to 120, 187 and 188 are skipped, which leaves 17
 * sets.
 */
void masetupsRemoteControlParameterTITAN(){
	int tmpInt=0;
        if (Manager2.Protocol != 26){
            tmpInt = mautil.magetUPSInfoInt(Manager2.osName,713,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
            sendInteger(117,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
            tmpInt = mautil.magetUPSInfoInt(Manager2.osName,714,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);                
            sendInteger(118,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
            tmpInt = mautil.magetUPSInfoInt(Manager2.osName,715,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
            sendInteger(119,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
            tmpInt = mautil.magetUPSInfoInt(Manager2.osName,716,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
            sendInteger(120,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
        }
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,747,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(171,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,748,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(172,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,754,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(173,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	 
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,753,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(174,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,749,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(175,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,755,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(176,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,752,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(177,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,751,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(178,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,756,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(179,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);	
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,750,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(180,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,757,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(182,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);

        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,762,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(183,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);
       tmpInt = mautil.magetUPSInfoInt(Manager2.osName,763,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
	sendInteger(184,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);
       if (Manager2.Protocol != 26) {
            tmpInt = mautil.magetUPSInfoInt(Manager2.osName,760,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
            sendInteger(187,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);
            tmpInt = mautil.magetUPSInfoInt(Manager2.osName,761,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
            sendInteger(188,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);
       }
       tmpInt = mautil.magetUPSInfoInt(Manager2.osName,764,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
       sendInteger(190,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);
       tmpInt = mautil.magetUPSInfoInt(Manager2.osName,718,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
       sendInteger(122,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);

       tmpInt = mautil.magetUPSInfoInt(Manager2.osName,721,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
       sendInteger(125,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);

      // Object 126 with buffer 722 is the same pair masetsusEnableReboot sends on its own.
      tmpInt = mautil.magetUPSInfoInt(Manager2.osName,722,Manager2.selPortIndex,Manager2.selUPSIndex,-1,Manager2.ViewBuffer);
       sendInteger(126,tmpInt,Manager2.selPortIndex,Manager2.selUPSIndex);
}
/**
 * Sends a single get for object 60 with the suffix ".999.0.0" and does not wait for a reply.
 */
public static void getRemoteSMSTestResult(){
    sendGroup(new int[] {60},0,0);
}
/**
 * Sends one STRING set on a per-UPS object, skipped when no agent address is set; the send happens
 * even if addvarbind returned null.
 */
private static void sendString(int oidIndex,String commandString,int entryNum,int upsNo){
        SnmpPDU pdu;
        SnmpOID oid;	        
        pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=getOid(oidIndex,entryNum,upsNo);	
        pdu = addvarbind(pdu,oid,"STRING",commandString);
	if (Manager2.ViewBufferIP != null) {
    	   replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	 }	           
}
/**
 * INTEGER counterpart of sendString, with the same per-UPS suffix and the same null check on the
 * agent address.
 */
private static void sendInteger(int oidIndex,int value,int entryNum,int upsNo){
        SnmpPDU pdu;
        SnmpOID oid;	        
        pdu=null;
	pdu=new SnmpPDU();
	pdu.setCommand((byte)-93);
	oid=getOid(oidIndex,entryNum,upsNo);	
        pdu = addvarbind(pdu,oid,"INTEGER",String.valueOf(value));
	if (Manager2.ViewBufferIP != null) {
    	   replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
	 }	           
}
/**
 * Uses the OID exactly as stored, with no ".999" suffix, and sends without checking ViewBufferIP.
 */
private static void sendInteger(int index,int value){
        String tmpString="";
	int tmpInt=index;
        SnmpPDU pdu=null;
        pdu=new SnmpPDU();
        pdu.setCommand((byte)-93);
        SnmpOID oid=new SnmpOID(SSNMPProt1Class.OID_ARRAY[tmpInt]);	
	tmpInt = value;	        
	tmpString = String.valueOf(tmpInt);
        pdu = addvarbind(pdu,oid,"INTEGER",tmpString);                       
	replySNMPMgr.SNMPSend(Manager2.ViewBufferIP,pdu);
}
// builds "<oid>.999.<port>.<ups>"
private static SnmpOID getOid(int oidIndex,int entryNum,int upsNo){
        // For oidIndex 3, entryNum 2 and upsNo 1, the result is OID_ARRAY[3] followed by
        // ".999.2.1".
        String tmpString = SSNMPProt1Class.OID_ARRAY[oidIndex];
        tmpString = new StringBuffer().append(tmpString).append(".999.").toString();
        tmpString = new StringBuffer().append(tmpString).append(String.valueOf(entryNum)).toString();		
        tmpString = new StringBuffer().append(tmpString).append(".").toString();		
        tmpString = new StringBuffer().append(tmpString).append(String.valueOf(upsNo)).toString();
        return new SnmpOID(tmpString);
}
// comma-separated value of one buffer entry for each UPS on the port
private static String getArrayValue(int bufferIndex,int portIndex,int upsCount){
       // Every value is followed by a comma, the last included; an upsCount of 0 or less returns
       // "".
       StringBuffer tmpBuffer = new StringBuffer();
       int tmpInt;
      for (int upsIndex=0;upsIndex<upsCount;upsIndex++){
        tmpInt = mautil.magetUPSInfoInt(Manager2.osName,bufferIndex,portIndex,upsIndex,-1,Manager2.ViewBuffer);
        tmpBuffer.append( String.valueOf(tmpInt) + ",");
      }
     return(tmpBuffer.toString());
}
}
