package brasanex.snmpm.io;

import brasanex.snmpm.api.Agent;
import brasanex.snmpm.api.AgentBuffer;

/**
 * Where the monitored devices are kept (the program's device configuration).
 */
public interface AgentIO {

	/**
	 * Stores a device found by a search.
	 */
	void addAgent(Agent agent);

	/**
	 * Brings the buffer of monitored devices in line with the stored device list.
	 */
	void updateAgents(AgentBuffer agentBuf);
}
