/*
 * Holds a shared IP-to-Agent map for discovered agents, like AgentBuffer but with no IO and no
 * observers. SearchClient fills it during a scan and later promotes its entries into AgentBuffer.
 */
package brasanex.snmpm.api;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AgentTmp {
	private Map agents = new HashMap();

	private static AgentTmp agent = new AgentTmp();

	public static AgentTmp instance() {
		return agent;
	}

	private AgentTmp() {
	}

	public Agent getAgent(String ip) {
		return (Agent)agents.get(ip);
	}

	public void addAgent(Agent agent) {
		String ip = agent.getIp();
		// The first agent stored for an IP wins; later ones with the same IP are ignored.
		if (agents.get(ip) == null) {
			LogFileSnmp.getInstance().debug("AgentTmp : addAgent() : add agentTmp ip="+ip+":");
			agents.put(ip, agent);
		}
	}

	public int size() {
		return agents.size();
	}

	public void clear() {
		agents.clear();
	}

	public Collection getAgents() {
		return agents.values();
	}

	public Set getIps() {
		return agents.keySet();
	}
}
