/*
 * Provides static helpers for SNMP tracing. log writes a PDU's addresses, header fields and each
 * variable binding to the "snmpdebug" printer, but only while Debug.isDebug() is on. getLocalIps
 * joins the local addresses of a UDP option into one string for that trace.
 */
package brasanex.snmpm.api;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;

import java.util.Date;
import java.util.logging.Logger;

import brasanex.log.Debug;
import brasanex.log.DebugLog;
import brasanex.log.Log;
import brasanex.log.SantPrinter;
import brasanex.log.SantRecord;
import brasanex.tool.Strtool;

public class LogSnmp {
	private static Log log = Log.getLog("snmp");
	public static SantPrinter debug = DebugLog.getOut("snmpdebug");
	public static SantPrinter snmpevent = DebugLog.getOut("snmpevent");
	  
	private LogSnmp() {
	}
	/**
	 * Gives callers the java.util.logging Logger behind the "snmp" Log.
	 */
	public static Logger log() {
		return log.log();
	}

/**
 * 通用日志
 * @param mes 日志消息
 */	
	public static SantRecord message(Object mes) {
		// Calls toString on mes, so a null message throws.
		return new SantRecord(mes.toString());
	}


    public static void log(String mes,SnmpPDU pdu) {
    	// When debug is off, the whole dump is skipped, including the protocol-option cast.
    	if (Debug.isDebug()) {
	 		if (pdu == null) {
				debug.log(mes+" receive null pdu");
				return;
	 		}
	    	// Assumes the PDU carries UDP protocol options; any other options type fails this
	    	// cast.
	    	UDPProtocolOptions option = (UDPProtocolOptions)pdu.getProtocolOptions();
	        String ip = option.getRemoteHost();
	        String localIps = getLocalIps(option);
	        debug.log(mes+"  remodeip:port="+ip+":"+option.getRemotePort()+
	        		", localIps:port="+localIps+":"+option.getLocalPort()+
				        ", command="+pdu.getCommand()+
				        ", traptype="+pdu.getTrapType()+
				        ", specific="+pdu.getSpecificType()+
				        ", version="+pdu.getVersion()+
				        ", reqid="+pdu.getReqid()+
				        ", " +Strtool.getString(new Date())) ;
	        String error = pdu.getError();
	 		if (error != null && error.length() >0)
	 			debug.log("getError="+error);
	 		// The loop has no bound of its own: it stops at the first index where getObjectID
	 		// returns null. A null at index 0 means the PDU has no bindings.
	 		for (int i = 0; true; i++) {
		        SnmpOID oid = pdu.getObjectID(i);
		        if (oid == null)  {
		           if (i == 0)
		        	   debug.log("pdu no items");
		           break;
		        }
		        
		        SnmpVar var = pdu.getVariable(i);
		        debug.log("oid"+i+" : value = "+oid+" : "+var.toString()+","+var.getTypeString());
	 		}    	
    	}
    }
    
    
    public static String getLocalIps(UDPProtocolOptions option) {
    	String localIps = "";
        String[] locals = option.getLocalAddresses();
        if (locals != null) {
	        for (int i = 0; i < locals.length; i++) {
	           if (localIps.length() > 0) 
	        	   localIps += ":";
	           localIps += locals[i];
	        }
        	return localIps;
        }
        return localIps;
    }
}
