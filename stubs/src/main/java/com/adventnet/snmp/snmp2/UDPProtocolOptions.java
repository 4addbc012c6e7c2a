// Stand-in for the UDPProtocolOptions class of the AdventNet SNMP API (com.adventnet.snmp.snmp2, outside code that
// can't be had here); own code, only the members this product calls or needs to build one.
package com.adventnet.snmp.snmp2;

/**
 * UDP addresses of a session or a PDU. For a session: the local port it binds (0 = any free port), the local
 * addresses it binds (null = all; the socket binds the first one), and the peer it sends to when a PDU names none.
 * For a received PDU: the sender's host and port and the receiving session's local port and addresses.
 */
public class UDPProtocolOptions implements ProtocolOptions {
    private String remoteHost;
    private int remotePort;
    private int localPort;
    private String[] localAddresses;

    public UDPProtocolOptions() {
    }

    public UDPProtocolOptions(String remoteHost, int remotePort) {
        this.remoteHost = remoteHost;
        this.remotePort = remotePort;
    }

    public String getRemoteHost() {
        return remoteHost;
    }

    public void setRemoteHost(String remoteHost) {
        this.remoteHost = remoteHost;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public void setRemotePort(int remotePort) {
        this.remotePort = remotePort;
    }

    public int getLocalPort() {
        return localPort;
    }

    public void setLocalPort(int localPort) {
        this.localPort = localPort;
    }

    public String[] getLocalAddresses() {
        return localAddresses;
    }

    public void setLocalAddresses(String[] localAddresses) {
        this.localAddresses = localAddresses;
    }

    UDPProtocolOptions copy() {
        UDPProtocolOptions o = new UDPProtocolOptions(remoteHost, remotePort);
        o.localPort = localPort;
        o.localAddresses = localAddresses;
        return o;
    }
}
