/*
 * Handles the SNMP responses of a discovery scan. callback reads each reply's MIB-II sysDescr and
 * sysObjectID, resolves a MibVendor from sysObjectID and can keep only control cards. When the
 * vendor needed data the reply lacked, it queues a follow-up GET. When a vendor is found and
 * AgentBuffer is below maxDevices, it queues an AgentAppendor that puts a new Agent into AgentTmp.
 * addAgentReal later moves AgentTmp agents into AgentBuffer, skipping duplicate MACs and keeping
 * the same cap. Pool tasks share existips and the sdata counters.
 */
package brasanex.snmpm.api;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import brasanex.snmpm.data.ConstSnmpData;
import brasanex.snmpm.io.AppService;
import brasanex.snmpm.mib.MibVendor;
import brasanex.snmpm.mib.MibVendorFactory;
import brasanex.snmpm.mib.eaton.MibVendorEaton;
import brasanex.snmpm.mib.hongbai.MibVendorUsha;
import brasanex.tool.LevelPool;
import brasanex.tool.Tool;

public class SearchClient implements SnmpClient {
	private SearchData sdata;
	private int clientid;
	private AppService service;
	/**
	 * Each IP here has already been counted in agentnum and upsnum, so a host that answers many
	 * times is counted once.
	 */
	private Set existips = new HashSet();
	private LevelPool pool;
	private int maxDevices;
	private AgentBuffer agentBuf;
	private AgentTmp agentTmp;
	public SearchClient(AppService service, SearchData sdata,LevelPool pool) {
		this.service = service;
		this.sdata = sdata;
		this.pool = pool;
		this.agentBuf = AgentBuffer.instance();
		this.agentTmp = AgentTmp.instance();
		// A zero or negative limit from SearchIO becomes 5.
		maxDevices = service.getSearchIO().getMaxDevices();
		if (maxDevices <= 0)
			maxDevices = 5;
	}
	
	public void setClientid( int clientid) {
		this.clientid = clientid;
	}
	
	public Set getExistips() {
		return existips;
	}

	public MibVendor getVendor(String keyoid) {
		return MibVendorFactory.instance().getVendor(keyoid);
	}

	/**
	 * Every path returns true, including invalid IPs, missing bindings, filtered vendors and
	 * exceptions.
	 */
	public boolean callback( SnmpSession session, SnmpPDU pdu, int reason) {
    	UDPProtocolOptions option = (UDPProtocolOptions)pdu.getProtocolOptions();
        SnmpVar agentvar = pdu.getVariable(new SnmpOID(".1.3.6.1.2.1.1.1.0"));
        SnmpVar keyoidvar = pdu.getVariable(new SnmpOID(".1.3.6.1.2.1.1.2.0"));
        String ip = option.getRemoteHost();
        // Replies whose remote host is neither a valid IPv4 nor a valid IPv6 address are dropped.
        if (!Tool.validIP(ip) && !Tool.validIPv6(ip))
        {
        	LogFileSnmp.getInstance().debug("SearchClient : callback() : ip error:"+ip);
        	return true;
        }
     	try {
        	if (agentvar == null || keyoidvar == null) {
        		LogFileSnmp.getInstance().debug("SearchClient : callback() : Search Var is null,IP="+ip);
        		return true; 
     		}
     		String keyoid = keyoidvar.toString();
  	   	  
     		MibVendor vendor = getVendor(keyoid);
     		// In control-card-only mode, only Eaton and Usha vendors go on. If the reply lacks the
     		// manufacturer binding, a GET that adds it is queued and the later reply runs through
     		// this callback again. Otherwise the manufacturer must pass Product.isCtlManufacturer.
     		if (Product.supportCtlCardOnly()) {
     			if (vendor instanceof MibVendorEaton
     					|| vendor instanceof MibVendorUsha) {
	         		//只返回 控制卡
     				SnmpOID  manufactureroid = vendor.getModelOid(ConstSnmpData.MODEL_MANUFACTURER).getOid();
	         		SnmpVar manufactureroidvar = pdu.getVariable(manufactureroid);
	         		if (manufactureroidvar == null) {
	         			this.pool.submit(new SearchManufacturerPDU(ip,manufactureroid.toString()));
	         			return true; 
	         		}
	         		String manufacturer = manufactureroidvar.toString();
	         		if (!Product.isCtlManufacturer(vendor,manufacturer))
	         			return true;
     			}else {
     				return true;
     			}
     		}
        	// If sysObjectID maps to no vendor, a GET for the model OID is queued when the reply
        	// lacks that binding. If the model binding is present with a non-null value, the
        	// vendor keyed by ".1.3.6.1.2.1.33" is used.
        	if (vendor == null) {
	            SnmpVar model = pdu.getVariable(new SnmpOID(".1.3.6.1.2.1.33.1.1.2.0"));
	            if (model == null) {
	         	   this.pool.submit(new SearchModelPDU(ip, ".1.3.6.1.2.1.33.1.1.2.0"));
	            }
	            else if (model.toValue() != null)
	         	   vendor = getVendor(".1.3.6.1.2.1.33");
        	}
        	// The cap counts only agents already in AgentBuffer, not those waiting in AgentTmp.
        	if (vendor != null && agentBuf.size() < maxDevices)
        		this.pool.submit(new AgentAppendor(ip, vendor));
	    }catch (Exception e) {
	 	    LogFileSnmp.getInstance().error("SearchClient : callback() : exception="+e.toString());
	    }
        return true; 
	}

	/**
	 * Any community string is accepted.
	 */
	public boolean authenticate( SnmpPDU pdu, String community) {
		return true;
	}

	public void debugPrint(String message) {
	}
	
	
	
	private class AgentAppendor implements Runnable{
		private String ip;
		private MibVendor vendor;
		public AgentAppendor(String ip,MibVendor vendor) {
			this.ip = ip;
			this.vendor = vendor;
		}
	
		/**
		 * Counts each new IP once, creates an Agent only when neither AgentBuffer nor AgentTmp has
		 * one for that IP, and then writes the progress data even when nothing was created.
		 */
		public void run() {
			if (!existips.contains(ip)) {
				existips.add(ip);
				sdata.setAgentnum(sdata.getAgentnum() + 1);
				sdata.setUpsnum(sdata.getUpsnum() + 1);
			}
			Agent agent  = agentBuf.getAgent(ip); 
			Agent tmpa = agentTmp.getAgent(ip);
			try {
				if (agent == null && tmpa == null){
				    agent = new Agent(new SearchSnmpEntry(ip,sdata),vendor,true);
				    // The new device takes its area id from the search data.
				    agent.getDevice().setUpsareaid(sdata.getUpsareaid());
				    agentTmp.addAgent(agent);
				}
			    service.getSearchIO().writeReceiveMes(sdata); 
			}	catch (Exception e) {
				 LogFileSnmp.getInstance().error("SearchClient : AgentAppendor : run() : exception="+e.toString());
			}
		}
	}

	private class SearchModelPDU implements Runnable{
		private String ip;
		private String modeloid;
		public SearchModelPDU(String ip, String modeloid) {
			this.ip = ip;
			this.modeloid = modeloid;
		}
	
		/**
		 * Re-sends a GET with sysDescr, sysObjectID and the model OID. The client id is set on the
		 * PDU, and send errors are swallowed.
		 */
		public void run() {
			SnmpAPI snmpApi = service.getSnmpAPI();
			SnmpSession session = service.getSnmpSession();
			try {
				SnmpPDU pdu = SnmpMTool.createGetPDU(snmpApi,session,new SearchSnmpEntry(ip,sdata));
				pdu.setClientID(clientid);
				pdu.addNull(new SnmpOID(".1.3.6.1.2.1.1.1.0"));
				pdu.addNull(new SnmpOID(".1.3.6.1.2.1.1.2.0"));
				pdu.addNull(new SnmpOID(this.modeloid));
				session.send(pdu);
			} catch (Exception e) {
			}
		}
	}
	
	private class SearchManufacturerPDU implements Runnable{
		private String ip;
		private String manufactureroid;
		public SearchManufacturerPDU(String ip,String manufactureroid) {
			this.ip = ip;
			this.manufactureroid = manufactureroid;
		}
	
		/**
		 * Same as SearchModelPDU, but the third OID asks for the vendor's manufacturer value.
		 */
		public void run() {
			SnmpAPI snmpApi = service.getSnmpAPI();
			SnmpSession session = service.getSnmpSession();
			try {
				SnmpPDU pdu = SnmpMTool.createGetPDU(snmpApi,session,new SearchSnmpEntry(ip,sdata));
				pdu.setClientID(clientid);
				pdu.addNull(new SnmpOID(".1.3.6.1.2.1.1.1.0"));
				pdu.addNull(new SnmpOID(".1.3.6.1.2.1.1.2.0"));
				pdu.addNull(new SnmpOID(this.manufactureroid));
				session.send(pdu);
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * Each agent in AgentTmp whose IP is not yet in AgentBuffer is promoted, unless its MAC is
	 * already buffered or the cap is reached. Each promotion raises agentadd and upsadd by one and
	 * writes the progress data. AgentTmp is not cleared here.
	 */
	public void addAgentReal() {
		Collection c = agentTmp.getAgents();
		Iterator it = c.iterator();
		while (it.hasNext()) {
		   Agent agent = (Agent)	   it.next();
		   String ip = agent.getIp();
			if (this.agentBuf.getAgent(ip) == null) {
				if (!macExist(agent) && agentBuf.size() < maxDevices) {
					sdata.setAgentadd(sdata.getAgentadd() + 1);
					sdata.setUpsadd(sdata.getUpsadd() + 1);
					this.agentBuf.addAgent(agent);
					try {
						service.getSearchIO().writeReceiveMes(sdata); 
					} catch (Exception e) {
						LogFileSnmp.getInstance().error("SearchClient : addAgentReal() : exception="+e.toString());
					}	
				}		
			}
		}
	}
	
	/**
	 * An empty MAC never counts as a duplicate. Otherwise every buffered agent is compared by
	 * exact string equality.
	 */
	private boolean macExist(Agent agent) {
		String macaddr = agent.getMacaddr();
		if (macaddr.length() == 0) 
			return false;
		Collection c = agentBuf.getAgents();
		Iterator it = c.iterator();
		while (it.hasNext()) {
			Agent tmp = (Agent)it.next();
			String tmpMac = tmp.getMacaddr();
			if (tmpMac.equals(macaddr))
				return true;
		}
		return false;
	}
	
}
