package beans;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A monitoring agent on another computer (WAN) and its ports, in the order the agent reports
 * them.
 */
public class RemoteAgent implements Serializable{

    private String hostName = "";

    private String ipAddress = "";

    // source address the agent's replies came from
    private String remoteSrcIpAddress = "";

    // every address the agent reported for itself, comma separated
    private String allRemoteIpAddress = "";

    private boolean remoteAgentNetworkLost;

    /**
     * Positions here are the slots used by getPort. A port's own index is found through
     * getPortByIndex.
     */
    private ArrayList ports = new ArrayList();

    public RemoteAgent() {
    }

    public int getPortNo() {
        return ports.size();
    }

    /**
     * Appends a port whose index is its position in the list.
     */
    public void addNewPort() {
        // The index is only the slot at the time of adding. With ports in slots 0 and 1, if the
        // port in slot 1 is moved to index 2 and a port is then added, two ports have index 2.
        ports.add(new Port(ports.size()));
    }

    /**
     * Removes the last port with its devices; does nothing when the agent has none.
     */
    public void deletePort() {
        // Only the last slot is removed, so the slots of the remaining ports do not shift.
        if (!ports.isEmpty())
            ports.remove(ports.size() - 1);
    }

    /**
     * Returns null for a position outside 0 to getPortNo()-1.
     */
    public Port getPort(int portSlot) {
        if (portSlot < 0 || portSlot >= ports.size())
            return null;
        return (Port) ports.get(portSlot);
    }

    /**
     * Returns the first port whose own index is portIndex, or null.
     */
    public Port getPortByIndex(int portIndex) {
        // The scan runs in slot order, so when indexes repeat, the port in the lowest slot wins.
        for (int i = 0; i < ports.size(); i++) {
            Port port = (Port) ports.get(i);
            if (port.getPortIndex() == portIndex)
                return port;
        }
        return null;
    }

    public boolean isRemoteAgentNetworkLost() {
        return remoteAgentNetworkLost;
    }

    public void setRemoteAgentNetworkLost(boolean remoteAgentNetworkLost) {
        this.remoteAgentNetworkLost = remoteAgentNetworkLost;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getRemoteSrcIpAddress() {
        return remoteSrcIpAddress;
    }

    public void setRemoteSrcIpAddress(String remoteSrcIpAddress) {
        this.remoteSrcIpAddress = remoteSrcIpAddress;
    }

    public String getAllRemoteIpAddress() {
        return allRemoteIpAddress;
    }

    public void setAllRemoteIpAddress(String allRemoteIpAddress) {
        this.allRemoteIpAddress = allRemoteIpAddress;
    }
}
