// Stand-in for the SnmpSession class of the AdventNet SNMP API (com.adventnet.snmp.snmp2, outside code that can't be
// had here); own code, only the members this product calls. SNMP v1/v2c over UDP on its own DatagramSocket; the BER
// work is done by org.snmp4j (see SnmpPDU).
package com.adventnet.snmp.snmp2;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A UDP endpoint. open() binds the local port (setLocalPort or the protocol options; 0 = any free port) and starts a
 * thread that hands every PDU it receives (requests, responses, traps, answered or not) to each registered client's
 * authenticate and callback. send() returns at once: no request waits for its response, which arrives like any
 * other PDU. A response to a PDU sent with a client ID goes to that client only.
 */
public class SnmpSession {
    private static final AtomicInteger nextReqid = new AtomicInteger((int) (System.nanoTime() & 0x3fffffff) + 1);

    private final SnmpAPI api;
    private UDPProtocolOptions options = new UDPProtocolOptions(null, 161);
    private String community = "public";
    private int timeout = 5000;
    private final Map<Integer, SnmpClient> clients = new LinkedHashMap<>();
    private int nextClientID = 1;
    private final Map<Integer, Integer> clientOfRequest = new LinkedHashMap<Integer, Integer>() {
        protected boolean removeEldestEntry(Map.Entry<Integer, Integer> e) {
            return size() > 4096;
        }
    };
    private volatile DatagramSocket socket;
    private Thread receiver;

    public SnmpSession(SnmpAPI api) {
        this.api = api;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setLocalPort(int port) {
        options.setLocalPort(port);
    }

    /** Host name or address the PDUs without an own address go to; an IPv6 address may carry "%scope". */
    public void setPeername(String host) {
        options.setRemoteHost(host);
    }

    public void setRemotePort(int port) {
        options.setRemotePort(port);
    }

    /** Kept for the callers; nothing here waits for a response. */
    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setProtocolOptions(ProtocolOptions options) {
        this.options = (UDPProtocolOptions) options;
    }

    public ProtocolOptions getProtocolOptions() {
        return options;
    }

    public void addSnmpClient(SnmpClient client) {
        addSnmpClientWithID(client);
    }

    public int addSnmpClientWithID(SnmpClient client) {
        synchronized (clients) {
            int id = nextClientID++;
            clients.put(id, client);
            return id;
        }
    }

    public void removeSnmpClientWithID(int id) {
        synchronized (clients) {
            clients.remove(id);
        }
    }

    public void removeAllSnmpClients() {
        synchronized (clients) {
            clients.clear();
        }
    }

    public synchronized void open() throws SnmpException {
        if (socket != null)
            return;
        DatagramSocket s;
        try {
            String[] locals = options.getLocalAddresses();
            InetAddress bindAddr = (locals != null && locals.length > 0 && locals[0] != null && locals[0].length() > 0)
                    ? InetAddress.getByName(locals[0]) : null;
            s = new DatagramSocket(null);
            s.bind(new InetSocketAddress(bindAddr, Math.max(options.getLocalPort(), 0)));
        } catch (IOException e) {
            throw new SnmpException("Cannot open UDP port " + options.getLocalPort() + ": " + e.getMessage());
        }
        if (options.getLocalPort() <= 0)
            options.setLocalPort(s.getLocalPort());
        socket = s;
        api.opened(this);
        final DatagramSocket rs = s;
        receiver = new Thread(() -> receive(rs), "SnmpSession-" + s.getLocalPort());
        receiver.setDaemon(true);
        receiver.start();
    }

    public synchronized void close() {
        DatagramSocket s = socket;
        socket = null;
        if (s != null) {
            s.close();
            api.closed(this);
        }
    }

    /** Sends the PDU; a request id of 0 gets a fresh one (set on the PDU). Returns the request id. */
    public int send(SnmpPDU pdu) throws SnmpException {
        DatagramSocket s = socket;
        if (s == null)
            throw new SnmpException("Session is not open");
        // SNMPv3 PDUs are refused in this stub, while the AdventNet API sends them over v3
        // sessions.
        if (pdu.getVersion() == 3)
            throw new SnmpException("SNMPv3 is not supported");
        if (pdu.getReqid() == 0 && pdu.getCommand() != -92)
            pdu.setReqid(nextReqid.getAndIncrement() & 0x7fffffff);
        InetAddress to = pdu.getAddress();
        int port = pdu.getRemotePort();
        try {
            if (to == null) {
                if (options.getRemoteHost() == null || options.getRemoteHost().length() == 0)
                    throw new SnmpException("No remote host");
                to = InetAddress.getByName(options.getRemoteHost());
            }
        } catch (IOException e) {
            throw new SnmpException("Unknown host: " + e.getMessage());
        }
        if (port <= 0)
            port = options.getRemotePort() > 0 ? options.getRemotePort() : 161;
        byte[] data = pdu.encode(community, api.upTime());
        if (pdu.getClientID() != 0) {
            synchronized (clientOfRequest) {
                clientOfRequest.put(pdu.getReqid(), pdu.getClientID());
            }
        }
        try {
            s.send(new DatagramPacket(data, data.length, to, port));
        } catch (IOException e) {
            throw new SnmpException("Cannot send to " + to.getHostAddress() + ":" + port + ": " + e.getMessage());
        }
        return pdu.getReqid();
    }

    private void receive(DatagramSocket s) {
        byte[] buf = new byte[65535];
        while (!s.isClosed()) {
            DatagramPacket packet = new DatagramPacket(buf, buf.length);
            try {
                s.receive(packet);
            } catch (SocketException e) {
                break; // closed
            } catch (IOException e) {
                continue;
            }
            SnmpPDU pdu;
            try {
                pdu = SnmpPDU.decode(packet.getData(), packet.getLength());
            } catch (IOException | RuntimeException e) {
                continue; // not an SNMP v1/v2c message
            }
            pdu.setAddress(packet.getAddress());
            pdu.setRemotePort(packet.getPort());
            UDPProtocolOptions o = new UDPProtocolOptions(packet.getAddress().getHostAddress(), packet.getPort());
            o.setLocalPort(s.getLocalPort());
            o.setLocalAddresses(options.getLocalAddresses());
            pdu.setProtocolOptions(o);
            dispatch(pdu);
        }
    }

    private void dispatch(SnmpPDU pdu) {
        Integer only = null;
        if (pdu.getCommand() == -94 || pdu.getCommand() == -88) {
            synchronized (clientOfRequest) {
                only = clientOfRequest.get(pdu.getReqid());
            }
        }
        List<SnmpClient> targets = new ArrayList<>();
        synchronized (clients) {
            if (only != null && clients.containsKey(only))
                targets.add(clients.get(only));
            else
                targets.addAll(clients.values());
        }
        for (SnmpClient c : targets) {
            try {
                if (c.authenticate(pdu, community))
                    c.callback(this, pdu, pdu.getReqid());
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
