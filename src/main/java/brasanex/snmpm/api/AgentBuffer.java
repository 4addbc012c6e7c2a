/*
 * Keeps one shared map from IP string to Agent for the agents currently under management. addAgent
 * registers an agent whose IP is new through the AgentIO, stores it and notifies observers with
 * that IP. addAgentFromIO only stores it. processReceivePDU looks up the sender's IP and hands the
 * PDU, together with the DeviceIO, to that agent's device. setAgentIO must run before the first
 * addAgent for a new IP, because addAgent calls agentIO with no null check.
 */
package brasanex.snmpm.api;

import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Set;

import brasanex.snmpm.io.AgentIO;
import brasanex.snmpm.io.DeviceIO;

public class AgentBuffer  extends Observable {
	/**
	 * Keys are the strings returned by Agent.getIp(); values are cast back to Agent on every read.
	 */
	private Map agents = new HashMap();
	private AgentIO agentIO;
	private DeviceIO deviceIO;

	private static AgentBuffer agent = new AgentBuffer();

	public static AgentBuffer instance() {
		return agent;
	}

	private AgentBuffer() {
	}

	public Agent getAgent(String ip) {
		return (Agent)agents.get(ip);
	}

	public void clear() {
		this.agents.clear();
	}

	public void addAgent(Agent agent) {
		String ip = agent.getIp();
		// An IP that is already present is ignored: nothing is written through AgentIO and no
		// observer is told.
		if (agents.get(ip) == null) {
			LogFileSnmp.getInstance().debug("AgentBuffer : addAgent() : add agent ip="+ip+":");
			agentIO.addAgent(agent);
			agents.put(ip, agent);
			// Observable delivers nothing unless setChanged is called first, so the order of these
			// two calls matters.
			setChanged();
			notifyObservers(ip);
		}
	}

	public int size() {
		return agents.size();
	}

	public void removeAgent(String ip) {
		agents.remove(ip);
	}

	/**
	 * Unlike addAgent, this neither calls AgentIO nor notifies observers; a duplicate IP keeps the
	 * agent already stored.
	 */
	public void addAgentFromIO(Agent agent) {
		String ip = agent.getIp();
		if (agents.get(ip) == null) {
			this.agents.put(ip, agent);
		}
	}

	/**
	 * Returns a live view of the map, so later adds and removes show through it.
	 */
	public Collection getAgents() {
		return agents.values();
	}

	public Set getIps() {
		return agents.keySet();
	}

	public void processReceivePDU( SnmpPDU pdu) {
		if (pdu == null)
			return;
		UDPProtocolOptions option = (UDPProtocolOptions)pdu.getProtocolOptions();
        String ip = option.getRemoteHost();
        // A PDU from a host with no registered agent is dropped without logging.
        Agent agent = (Agent)agents.get(ip);
        if (agent != null) {
        	agent.getDevice().processReceivePDU(pdu,deviceIO);
        }
	}

	public DeviceIO getDeviceIO() {
		return deviceIO;
	}

	public void setDeviceIO(DeviceIO deviceIO) {
		this.deviceIO = deviceIO;
	}

	
	public void setAgentIO(AgentIO agentIO) {
		this.agentIO = agentIO;
	}
	
 
}
