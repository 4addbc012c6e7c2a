/*
 * Sends a fixed scan request over UDP and reports replies that carry a MAC address. One socket is
 * bound to a fixed local port and serves both sending and a Receiver thread, which passes matching
 * replies to the single registered SearchUDPListener. connectAndGetMac probes the agents already
 * known, and connectAndSendPDU probes a single address or every address of a range, then waits
 * briefly for replies. Progress is reported to the listener in milliseconds that match the
 * estimate from getSendMilliSeconds. close clears the running flag and closes the socket, which
 * ends the Receiver loop.
 */
package brasanex.snmpm.api;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.Iterator;

import brasanex.snmp.SnmpTool;
import brasanex.tool.Tool;

public class SearchUDP {
	private final String STRING_SEND = "<SCAN_REQUEST/>";
	/**
	 * A reply is passed on only if it contains both this text and STRING_MACADDR.
	 */
	private final String STRING_NMC = "<SCAN"; //NMC reply
	private static final String STRING_MACADDR = "macAddress";

	private DatagramSocket socket;
	private boolean running;
	/**
	 * Starting local port; connect moves it on each retry.
	 */
	private int localPort = 3369;
	private RangeIP remoteIps;
	private String remoteIp;
	private int remotePort = 4679;
	private int recBufLen = 256;
	/**
	 * Shared by the Receiver for every packet, so a reply longer than 256 bytes is cut to that
	 * length.
	 */
	private byte[] recBuf = new byte[recBufLen];
	private SearchUDPListener listener;

	public SearchUDP(RangeIP ips) {
		remoteIps = ips;
	}

	public SearchUDP(String ip) {
		remoteIp = ip;
	}

	public void addSearchUDPListener(SearchUDPListener l) {
		listener = l;
	}
	
	public void removeSearchUDPListener(SearchUDPListener l) {
		listener = null;
	}

	/**
	 * UDPsocket
	 * @return true once the socket is bound
	 * @throws Exception after three failed attempts
	 */
	private boolean connect() throws Exception {
		// Returns at once if a socket is already open, so a socket left open by connectAndGetMac
		// is reused by connectAndSendPDU.
		int millisec = 2000;
		if(running) {
			return true;
		}
		//try up to three local ports
		for(int i=0; i<3; i++) {
			try {
				// Tries up to three binds; the first two failures retry, and the third exception
				// is thrown.
				close();
				
				InetAddress addr;
				if(SnmpTool.supportIpv6()) {
					// Binds to the IPv6 wildcard address when the system supports IPv6, otherwise
					// to a local IPv4 address.
					addr = InetAddress.getByName("::0");
				} else {
					addr = SnmpTool.getLocalIpv4();
				}
				if(addr instanceof Inet6Address) {
					LogFileSnmp.getInstance().debug("SearchUDP : connect() : This PC-OS support IPv6!");
				}
				// The offset accumulates: ports 3369, then 3376, then 3390.
				localPort += i*7;
				socket = new DatagramSocket(localPort, addr);
				running = true;
				new Receiver(this, socket).start();
				// Reports 2000 ms, matching the first 2000 in getSendMilliSeconds.
				passedMilliSeconds(millisec);
				return true;
			} catch(Exception e) {
				close();
				if(i<=1) {
					continue;
				}
				throw e;
			}
		}
		return false;
	}
	
	public synchronized void close() {
		// Clearing running before closing lets the Receiver, whose blocked receive fails on the
		// closed socket, leave its loop.
		if(socket != null) {
			try {
				running = false;
				socket.close();
			} catch(Exception e) {
			} finally {
				socket = null;
			}
		}
	}

	public String toString() {
		return new StringBuffer("local port=")
		.append(localPort)
		.append(", remote port=")
		.append(remotePort)
		.toString();
	}

	private void passedMilliSeconds(int millisec) {
		if(listener != null) {
			listener.passedMilliSeconds(millisec);
		}
	}
	
	//UDPpacket
	public long getSendMilliSeconds() {
		// Estimate for connectAndSendPDU: 2000 for connect, 5 ms per range address, 200, and 2000
		// for the final wait; 10 addresses give 4250, a single address 4200.
		long millisec = 2000; //2sec
		
		if(remoteIps != null) {
			millisec += remoteIps.getIpCount() * 5L;
		}
		millisec += 200; 
		millisec += 2000; 
		return millisec;
	}
	
	/**
	 * UDPsocket, packet
	 * @throws Exception if the socket cannot be opened
	 */
	public void connectAndSendPDU() throws Exception {
		byte[] buf = STRING_SEND.getBytes();
		try {
			connect();
			if(remoteIp != null) { //IP
				sendIp(remoteIp, buf);
				LogFileSnmp.getInstance().debug(new StringBuffer("SearchUDP : connectAndSendPDU() : send UDP packet ip = ")
												.append(remoteIp)
												.toString());
			} else if(remoteIps != null) {
				int count = 0;
				String ip;
				while((ip = remoteIps.nextIP()) != null) {
					sendIp(ip, buf);
					count++;
					// Pauses 100 ms every 20 packets and reports 1000 ms of progress every 200
					// packets.
					if(count % 20 == 0) {
						Tool.sleep(100);
					}
					if(count % 200 == 0) {
						passedMilliSeconds(1000);
					}
				}
				LogFileSnmp.getInstance().debug(new StringBuffer("SearchUDP : connectAndSendPDU() : send UDP packet count=")
												.append(count)
												.toString());
			}
		} catch(Exception e) {
			throw e;
		}
		// Leaves 2.5 s for replies to reach the Receiver before returning; the caller then closes
		// the socket.
		Tool.sleep(2500);
		passedMilliSeconds(2000);
	}
	
	
	/**
	 * Mac
	 *  socket, packet
	 * @throws Exception if the socket cannot be opened
	 */
	public void connectAndGetMac() throws Exception {
		// Probes every agent in AgentBuffer and returns without waiting; the socket stays open, so
		// replies keep arriving through the Receiver.
		byte[] buf = STRING_SEND.getBytes();
		int count = 0;
		try {
			connect();
			Collection agents = AgentBuffer.instance().getAgents();
			for (Iterator it = agents.iterator(); it.hasNext();) {
				Agent agent = (Agent) it.next();
				String ip = agent.getIp();
				sendIp(ip, buf);
				count++;
				if(count % 20 == 0) {
					Tool.sleep(100);
				}
				if(count % 200 == 0) {
					passedMilliSeconds(1000);
				}
			}
		} catch(Exception e) {
			throw e;
		}
	}

	/**
	 * ip
	 * @param ip target IP
	 * @param buf packet data
	 * @throws UnknownHostException
	 * @throws IOException
	 */
	private void sendIp(String ip, byte[] buf) throws UnknownHostException, IOException {
		try {
			// The address is passed through SnmpTool.getScopeIp before resolution.
			InetAddress addr = InetAddress.getByName(SnmpTool.getScopeIp(ip));
			DatagramPacket p = new DatagramPacket(buf, buf.length, addr, remotePort);
			LogFileSnmp.getInstance().debug(new StringBuffer("SearchUDP : sendIp() : search local ip=")
											.append(socket.getLocalAddress())
											.append(", local port=")
											.append(socket.getLocalPort())
											.toString());
			socket.send(p);
		} catch(Exception e) {
			LogFileSnmp.getInstance().error(new StringBuffer("SearchUDP : sendIp() : exception=")
											.append(e.toString())
											.toString());
		}
	}
	
	/**
	 * Blocks on the socket and decodes each datagram as text; all exceptions are swallowed, and
	 * the loop ends only when close clears running.
	 */
	static class Receiver extends Thread {
		private DatagramSocket socket;
		final SearchUDP udp;
		
		public Receiver(SearchUDP udp, DatagramSocket socket) {
			this.udp = udp;
			this.socket = socket;
		}
		
		public void run() {
			DatagramPacket packet = new DatagramPacket(udp.recBuf, udp.recBufLen);
			while(udp.running) {
				try {
					// Resets the length on each pass, because receive shrinks it to the size of
					// the last packet.
					packet.setLength(udp.recBufLen);
					socket.receive(packet);
					InetAddress address = packet.getAddress();
					if(address == null || packet.getLength() <= 0) {
						continue;
					}
					String ip = address.getHostAddress();
					String value = new String(udp.recBuf, 0, packet.getLength());
					LogFileSnmp.getInstance().debug(new StringBuffer("SearchUDP : Receiver : run() : receive packet=")
							.append(value)
							.append(", address=")
							.append(ip)
							.append(", port=")
							.append(packet.getPort())
							.append("::")
							.append(this.udp.listener)
							.toString());
					if(value.indexOf(udp.STRING_NMC)>=0 && value.indexOf(STRING_MACADDR)>=0) {
						if(this.udp.listener != null) {
							this.udp.listener.receivedUDP(ip, value);
						}
					}
				} catch(Exception e) {
				}
			}
			LogFileSnmp.getInstance().debug("SearchUDP : Receiver : run() : UDP receiver over!");
		}
	}
	
	/**
	 * UDP MAC
	 * @param value received packet text
	 * @return MAC address, or "" if none
	 */
	public static String getMacaddr(String value) {
		// Reads the text between macAddress=" and the next quote, e.g. <SCAN macAddress="X1"/>
		// gives X1; it returns "" when the key is absent or at position 0, or when the value is
		// empty.
		String macaddr = "";
		if(value== null) return macaddr;
		int macPos = value.indexOf(STRING_MACADDR);
		if(macPos <= 0) return macaddr;
		int pos = macPos + STRING_MACADDR.length() + 2;
		String temp = value.substring(pos);
		int endPos = temp.indexOf("\""); //XML attribute: macAddress="..."
		if(endPos <= 0) return macaddr;
		macaddr = temp.substring(0, endPos);
		return macaddr;
	}

	/**
	 * Sends one scan request to a fixed address, prints the elapsed time and exits the process.
	 */
	public static void main(String[] args) {
		try {
			long start = System.currentTimeMillis();
			SearchUDP searchUDP = new SearchUDP("172.18.127.52");
			searchUDP.connectAndSendPDU();
			System.out.println(new StringBuffer("time=").append(System.currentTimeMillis()-start).toString());
		} catch(Exception e) {
			e.printStackTrace();
		}
		System.out.println("Client main over");
		System.exit(0);
	}

}
