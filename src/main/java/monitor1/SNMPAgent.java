/*
 * Starts the shared SNMP machinery once. The first construction, while api is null, creates and
 * starts an SnmpAPI with UTF-8 encoding, creates the replySNMPAgent used to answer discovery,
 * starts it, and launches SnmpMonitor when the product supports SNMP devices.
 */
package monitor1;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpSession;

import monitor1.snmpm.SnmpMonitor;

import sclass.Products;

public class SNMPAgent{
    
    static SnmpAPI api=null;
    static SnmpSession  replySession=null;
    static String  dataType="";
    static String  dataString="";
    static int     dataIndex=0;
    static String  dataOID="";
    static String  dataIP="";
    static int     SNMPPort=2199;
    static int	   TRAPPort=2200; 
    static replySNMPAgent   replysnmp=null;

    public SNMPAgent(){
    	if(api == null){
	        api = new SnmpAPI();
                api.setCharacterEncoding("UTF-8");
	        api.start();
	        replySession=null;

	        replysnmp = new replySNMPAgent();
		replySNMPAgent.start();

            if(Products.supportSnmpDevice()){
                SnmpMonitor.instance().startSnmp();
            }
        }
    }

    /**
     * Stopping clears api, so the next construction starts everything again.
     */
    public void apiStop(){
    	if(api != null){
	        api.stop();
	        api=null;
        }
    }
}
