/*
 * Runs one device search on its own thread, first over SNMP and then over a UDP scan, and reports
 * progress into a shared SearchData. runSearch probes the MAC addresses of already known agents,
 * sends SNMP get requests to each target address, and waits for replies that reach a SearchClient
 * registered on the shared SnmpSession. It then sends a UDP scan request to the same targets, lets
 * the client add the agents it found, and on SNMPv3 removes engine entries for addresses that did
 * not answer. Every wait is added to a Counter whose total was estimated at the start, so ipper
 * moves toward completion. stopSearch can cut the run short from outside.
 */
package brasanex.snmpm.api;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpEngineTable;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;

import java.util.ArrayList;
import java.util.Set;

import brasanex.snmpm.io.AppService;
import brasanex.tool.LevelPool;
import brasanex.tool.Tool;

public class SearchTask implements Runnable{
	//wait for SNMP responses
	private final long RECEIVE_DELAY = 10000L;
	//pause after each IP
	private final long ONE_DELAY = 200L;
	//pause before resending the same PDU
	private final long RESEND_SNMP_DELAY = 50L;
	//wait before the UDP scan
	private final long UDP_DELAY = 4000L;
	//wait for MAC replies of known agents
	private final long GETMAC_DELAY = 2000L;
	//wait after adding the found agents
	private final long ADD_REAL_DELAY = 3000L;
	private AppService service;
	private SnmpAPI snmpApi;
	private SnmpSession session;
	private SearchData sdata;
	private LevelPool pool;
	private int clientid;
	private SearchClient client;
	//IPs sent SNMPv3 requests, engine entries get cleaned up afterwards
	private ArrayList registeredIps = new ArrayList();
	private boolean snmpv3;
	private Counter counter;
	/**
	 * Upper bound on the number of agents in AgentBuffer; the constructor falls back to 5 when the
	 * configured value is zero or less.
	 */
	private int maxDevices;
	private SearchUDP searchUDP;
	private String disableIp = "";
	/**
	 * True only during the MAC probe, so replies arriving in that window only refresh MAC
	 * addresses and are not added to disableIp.
	 */
	private boolean getMacing; //Mac
	private boolean stopByClient;

	public SearchTask(AppService service, SearchData sdata, LevelPool pool) {
		LogFileSnmp.getInstance().debug("SearchTask : SearchTask() : new search!");
		this.service = service;
		snmpApi = service.getSnmpAPI();
		session = service.getSnmpSession();
		this.sdata = sdata;
		this.pool = pool;
		snmpv3 = sdata.getVersion() == 3;
		maxDevices = service.getSearchIO().getMaxDevices();
		if(maxDevices <= 0) {
			maxDevices = 5;
		}
	}
	
	public void stopSearch() {
		// runSearch checks this flag to skip its remaining waits, the UDP scan, addAgentReal and
		// the disableIp update.
		stopByClient = true;
		if(searchUDP != null) {
			// Closing the socket also ends the Receiver thread, because its loop tests the running
			// flag that close clears.
			searchUDP.close();
		}
		// Drops addresses collected so far, so a stopped search leaves no partial list behind.
		disableIp = "";
	}
	
	public void run() {
		LogFileSnmp.getInstance().debug("SearchTask : run() : start search");
		// Any exception from runSearch is dropped here; completion is still marked and written
		// under the sdata lock, so readers see the run end even after a failure.
		try {
			runSearch();
		} catch (Exception e) {
		}
		synchronized (sdata) {
			sdata.complete();
			try {
				service.getSearchIO().writeComplete(sdata);
			} catch (Exception e) {
				LogFileSnmp.getInstance().error(new StringBuffer("SearchTask : run() : exception=").append(e.toString()).toString());
			}
		}
		LogFileSnmp.getInstance().debug("SearchTask : run() : end search!");
	}
	
	private void runSearch() {
		// An invalid range ends the run before any client is registered, and run still reports
		// completion.
		if(!sdata.validIP()) {
			return;
		}
		addClient();
		long recDelay = RECEIVE_DELAY;
		try {
			AgentTmp.instance().clear();
			RangeIP ips;
			if(sdata.getVersion6()) {
				LogFileSnmp.getInstance().debug(new StringBuffer("SearchTask : runSearch() : ipv6=").append(sdata.getStartip()).toString());
				String ipv6 = sdata.getStartip();
				// IPv6 targets get a longer reply wait: 12 s, or 14 s when the target is ff02::1.
				recDelay += GETMAC_DELAY;
				if("ff02::1".equals(ipv6)) {
					recDelay += GETMAC_DELAY;
				}
				searchUDP = new SearchUDP(ipv6);
				// Same total as the IPv4 branch with a single address: for a plain IPv6 target,
				// 12000 + 250 - 1000 + 4200 + 2000 + 4000 + 3000 = 24450 ms.
				long progressMilliSec = recDelay + (ONE_DELAY + RESEND_SNMP_DELAY) - 1000;
				progressMilliSec += searchUDP.getSendMilliSeconds();
				progressMilliSec += GETMAC_DELAY;
				progressMilliSec += UDP_DELAY;
				progressMilliSec += ADD_REAL_DELAY;
				counter = new Counter(progressMilliSec);
				//Mac
				searchUDP.addSearchUDPListener(new UDPListener());
				getMacing = true;
				searchUDP.connectAndGetMac();
				Thread.sleep(GETMAC_DELAY);
				updateProgressBar(GETMAC_DELAY);
				getMacing = false;
				//PDU
				sendSearchPDU(ipv6);
			} else {
				// processIPs walks ips with nextIP until it returns null, so the UDP scan gets a
				// separate range object over the same bounds.
				ips = new RangeIPv4(sdata.getStartip(), sdata.getEndip());
				RangeIP udpIps = new RangeIPv4(sdata.getStartip(), sdata.getEndip());
				searchUDP = new SearchUDP(udpIps);
				// Estimated total run time that Counter turns into a percentage; for 10 IPv4
				// addresses: 10000 + 10*250 - 1000 = 11500, plus 4250 for UDP sending, 2000, 4000
				// and 3000, giving 24750 ms.
				long progressMilliSec = recDelay + ips.getIpCount() * (ONE_DELAY + RESEND_SNMP_DELAY) - 1000;
				progressMilliSec += searchUDP.getSendMilliSeconds();
				progressMilliSec += GETMAC_DELAY;
				progressMilliSec += UDP_DELAY;
				progressMilliSec += ADD_REAL_DELAY;
				counter = new Counter(progressMilliSec);
				//Mac
				searchUDP.addSearchUDPListener(new UDPListener());
				getMacing = true;
				// Sends scan requests to the agents already known; the fixed sleep gives their
				// replies time to arrive while getMacing is still true.
				searchUDP.connectAndGetMac();
				Thread.sleep(GETMAC_DELAY);
				updateProgressBar(GETMAC_DELAY);
				getMacing = false;
				//PDU
				processIPs(ips);
			}
		} catch(Exception e) {
			LogFileSnmp.getInstance().error(new StringBuffer("SearchTask : runSearch() : exception=").append(e.toString()).toString());
		}
		// Waits for SNMP replies one second at a time (10 steps for 10000 ms) so progress advances
		// and a stop is noticed within a second.
		int delaySec = (int)(recDelay / 1000);
		for(int i=0; i<delaySec && !stopByClient; i++) {
			Tool.sleep(1000);
			updateProgressBar(1000);
		}
		//UDP
		if(!stopByClient) {
			Tool.sleep(UDP_DELAY);
			updateProgressBar(UDP_DELAY);
			// The SearchClient is unregistered from the session before the UDP scan starts.
			removeClient();
			processUDP(searchUDP);
		} else {
			removeClient();
		}
		if(disableIp.length() > 0 && !stopByClient) {
			sdata.setDisableIp(disableIp);
		}
		if(!stopByClient) {
			// The client adds the agents it found; the following three one-second steps cover the
			// 3000 ms already counted in the estimate.
			client.addAgentReal();
			int sec = (int)(ADD_REAL_DELAY/1000);
			for(int i=0; i<sec; i++) {
				Tool.sleep(1000);
				updateProgressBar(1000);
			}
		}
		//SNMPV3
		if(snmpv3) {
			// Engine entries are kept only for addresses the client found; the others, registered
			// by sendSearchPDU, are removed so they do not stay in the engine table.
			Set existIps = client.getExistips();
			SnmpEngineTable enginetable = snmpApi.getSnmpEngine();
			LogFileSnmp.getInstance().debug(new StringBuffer("SearchTask : runSearch() : snmpv3 registeredIps size=").append(registeredIps.size()).toString());
			for(int i=0; i<registeredIps.size(); i++) {
				String ip = (String)registeredIps.get(i);
				//remove the engine entries of IPs that were not found
				if(!existIps.contains(ip)) {
					if(enginetable.getEntry(ip, sdata.getSnmpport()) != null) {
						enginetable.removeEntry(ip, sdata.getSnmpport());
					}
				}
			}
		}
	}
	
	private void removeEngine(String remoteip, int port) throws SnmpException {
		SnmpEngineTable enginetable = snmpApi.getSnmpEngine();
		if(enginetable.getEntry(remoteip, port) != null) {
			enginetable.removeEntry(remoteip, port);
		}
	}

	/**
	 * Errors while writing progress are ignored, so reporting never stops the search.
	 */
	private void updateProgressBar(long milliSec) { //Miliseconds
		counter.add(milliSec);
		sdata.setIpper(counter.getPercent());
		try {
			service.getSearchIO().writeSendMes(sdata);
		} catch(Exception e) {
		}
	}
	
	private void addClient() {
		client = new SearchClient(service, sdata, pool);
		// The returned id is set on every PDU in sendSearchPDU, which routes replies to this
		// client.
		clientid = session.addSnmpClientWithID(client);
		client.setClientid(clientid);
	}
	
	private void removeClient() {
		session.removeSnmpClientWithID(clientid);
	}
	

	/**
	 * Sends the search PDU to every IP of the range.
	 * @param ips IP range
	 * @return false if cancelled or too many devices
	 */
	private boolean processIPs(RangeIP ips) {
		String ip;
		while((ip = ips.nextIP()) != null) {
			// Cancel and the device limit are checked before each address, so a run stops early
			// without sending further requests.
			if(sdata.getCancel()) {
				return false;
			}
			if(tooManyUps()) {
				sdata.setStatus(SearchData.STATUS_TOOMANY_DEV);
				return false;
			}
			//SNMPV3: skip devices already known
			if(!snmpv3 || (snmpv3 && !deviceExist(ip))) {
				sendSearchPDU(ip);
				Tool.sleep(ONE_DELAY);
			}
			// Progress advances by the full per-address share even for skipped addresses, keeping
			// it in step with the estimate, which counts every address.
			counter.add(ONE_DELAY + RESEND_SNMP_DELAY);
			updateSendMes();
		}
		return true;
	}

	/**
	 * UDP
	 * @param searchUDP UDP searcher
	 * @return false on error
	 */
	private boolean processUDP(SearchUDP searchUDP) {
		try {
			searchUDP.connectAndSendPDU();
		} catch(Exception e) {
			LogFileSnmp.getInstance().error(new StringBuffer("SearchTask : processUDP() : exception=").append(e.toString()).toString());
			return false;
		} finally {
			// The socket is closed even on success, which also ends the UDP reply thread.
			searchUDP.close();
		}
		return true;
	}

	/**
	 * UPS
	 * @return true if the device limit is reached
	 */
	private boolean tooManyUps() {
		if(AgentBuffer.instance().size() >= maxDevices) {
			return true;
		}
		return false;
	}
	
	/**
	 * @param ip IP
	 * @return true if an agent with this IP is known
	 */
	public boolean deviceExist(String ip) {
		Agent agent = AgentBuffer.instance().getAgent(ip);
		if(agent != null) {
			return true;
		}
		return false;
	}
	
	private void updateSendMes() {
		// ipnum counts every address walked, including those skipped under SNMPv3.
		sdata.setIpnum(sdata.getIpnum()+1);
		sdata.setIpper(counter.getPercent());
		try {
			service.getSearchIO().writeSendMes(sdata);
		} catch(Exception e) {
			LogFileSnmp.getInstance().error(new StringBuffer("SearchTask : updateSendMes() : exception=").append(e.toString()).toString());
		}
	}

	private boolean sendSearchPDU(String ip) {
		try {
			if(snmpv3) {
				// Recorded so the end of runSearch can remove the engine entry if this address
				// turns out not to exist.
				registeredIps.add(ip);
			}
			SnmpPDU pdu = SnmpMTool.createGetPDU(snmpApi, session, new SearchSnmpEntry(ip, sdata));
			pdu.setClientID(clientid);
			// Asks for the standard MIB-II system description (sysDescr) and system object id
			// (sysObjectID) of the target.
			pdu.addNull(new SnmpOID(".1.3.6.1.2.1.1.1.0"));
			pdu.addNull(new SnmpOID(".1.3.6.1.2.1.1.2.0"));
			try {
				// The same PDU is sent twice, 50 ms apart.
				session.send(pdu);
				Tool.sleep(RESEND_SNMP_DELAY);
				session.send(pdu);
			} catch(SnmpException e) {
				String strerror = e.toString();
				// Only an SNMPv3 error whose message contains "authenticate" after its first
				// character is retried; every other error reaches the outer catch, is logged, and
				// the method returns false.
				if(!snmpv3 || strerror.indexOf("authenticate") <= 0) {
					throw e;
				}
				//snmpv3: drop the stale engine entry and send again
				removeEngine(ip, sdata.getSnmpport());
				pdu = SnmpMTool.createGetPDU(snmpApi, session, new SearchSnmpEntry(ip, sdata));
				pdu.setClientID(clientid);
				pdu.addNull(new SnmpOID(".1.3.6.1.2.1.1.1.0"));
				pdu.addNull(new SnmpOID(".1.3.6.1.2.1.1.2.0"));
				session.send(pdu);
			}
		} catch(Exception e) {
			LogFileSnmp.getInstance().error(new StringBuffer("SearchTask : sendSearchPDU() : exception=").append(e.toString()).toString());
			return false;
		}
		return true;
	}

	//Mac
	private class UDPListener implements SearchUDPListener {
		/**
		 * A reply from an unknown address, or from a known agent whose device reports no
		 * connection, marks the address for disableIp; a reply for an agent in AgentBuffer or
		 * AgentTmp updates its MAC address.
		 */
		public void receivedUDP(String ip, String value) {
			Agent agent = AgentBuffer.instance().getAgent(ip);
			Agent atmp = AgentTmp.instance().getAgent(ip);
			// MAC
			String macaddr = SearchUDP.getMacaddr(value);
			boolean needHttp = false;
			if(agent == null && atmp == null) {
				needHttp = true;
			} else if(agent != null) {
				agent.setMacaddr(macaddr);
				Device device = agent.getDevice();
				if(device != null && !device.getConnect()) {
					needHttp = true;
				}
			} else if(atmp != null) {
				atmp.setMacaddr(macaddr);
			}
			if(needHttp && !getMacing) {
				// Builds a comma-joined list, e.g. "" then "a" then "a,b".
				if(disableIp != null && disableIp.length() != 0) {
					disableIp += ",";
				}
				disableIp += ip;
			}
		}
		public void passedMilliSeconds(int millisec) {
			updateProgressBar(millisec);
		}
	}

}
