package pelrenex;

import java.io.Serializable;
import java.util.ArrayList;

import beans.Device;
import beans.Port;
import beans.RemoteAgent;

/**
 * This computer's addresses (up to 100 address/broadcast pairs, iBcastNo of them in use) and the
 * WAN agents: agents hold ports, ports hold devices. Agents are numbered from 0 in the order they
 * were added.
 */
public class NetworkClass implements Serializable {
    public int iBcastNo;
    public int iLocalIPType;
    /**
     * The three arrays share the same 100 slots. The constructor sets every slot to an empty
     * string, so none of them starts as null.
     */
    public String sLocalIP[] = new String[100];
    public String sBcastIP[] = new String[100];
    public String sLocalScopeID[] = new String[100];

    /**
     * A raw list. getAgent casts every element to RemoteAgent, so nothing else may be added to it.
     */
    private ArrayList agents = new ArrayList();

    public NetworkClass() {
        for (int i = 0; i < sLocalIP.length; i++) {
            sLocalIP[i] = "";
            sBcastIP[i] = "";
            sLocalScopeID[i] = "";
        }
    }

    public int getWanAgentNo() {
        return agents.size();
    }

    /**
     * The new agent gets index getWanAgentNo() minus one.
     */
    public void addNewAgent() {
        agents.add(new RemoteAgent());
    }

    /**
     * The agents after index move down by one. An index out of range does nothing.
     */
    public void deleteWanAgent(int index) {
        if (index >= 0 && index < agents.size())
            agents.remove(index);
    }

    /**
     * Returns null for an index out of range.
     */
    public RemoteAgent getAgent(int index) {
        if (index < 0 || index >= agents.size())
            return null;
        return (RemoteAgent) agents.get(index);
    }

    /**
     * The port at position portSlot of agent agentIndex, or null.
     */
    public Port getPort(int agentIndex, int portSlot) {
        RemoteAgent agent = getAgent(agentIndex);
        if (agent == null)
            return null;
        // portSlot is a position in the agent's port list. getDevice instead looks a port up by
        // the port's own index.
        return agent.getPort(portSlot);
    }

    /**
     * Device upsIndex on the port of agent agentIndex whose own port index is portIndex, or null.
     */
    public Device getDevice(int agentIndex, int portIndex, int upsIndex) {
        RemoteAgent agent = getAgent(agentIndex);
        if (agent == null)
            return null;
        Port port = agent.getPortByIndex(portIndex);
        if (port == null)
            return null;
        return port.getDevice(upsIndex);
    }
}
