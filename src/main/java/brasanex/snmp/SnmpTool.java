package brasanex.snmp;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * SNMP helpers of the device part: the manager's local port, building GET requests, reading
 * values from replies, and the IP versions and addresses of this machine.
 */
public final class SnmpTool {
	/** the standard SNMP trap port, used until the program tells its own */
	private static final int DEFAULT_MANAGER_PORT = 162;

	/**
	 * null until setSnmpPort is called. Setting it back to null returns to 162.
	 */
	private static SnmpPort snmpPort;

	private SnmpTool() {
	}

	public static void setSnmpPort(SnmpPort port) {
		snmpPort = port;
	}

	/**
	 * The local UDP port of the manager session, on which polls are answered and traps arrive.
	 */
	public static int getSnmpManagerPort() {
		if (snmpPort == null)
			return DEFAULT_MANAGER_PORT;
		return snmpPort.getSnmpManagerPort();
	}

	/**
	 * An empty GET request to remote:remotePort with the given community, sent from localPort.
	 */
	public static SnmpPDU createGetPDU(int localPort, InetAddress remote, int remotePort,
			String community) {
		SnmpPDU pdu = new SnmpPDU();
		// The command byte is 0xA0 written as a signed byte (160 - 256 = -96).
		pdu.setCommand((byte) -96);
		UDPProtocolOptions option = new UDPProtocolOptions(remote.getHostAddress(), remotePort);
		// The request leaves from localPort, so the reply is sent back to that port.
		option.setLocalPort(localPort);
		pdu.setProtocolOptions(option);
		pdu.setAddress(remote);
		pdu.setRemotePort(remotePort);
		pdu.setCommunity(community);
		return pdu;
	}

	/**
	 * The options of the manager session: it binds the manager port, and remote:remotePort is its
	 * default peer.
	 */
	public static UDPProtocolOptions createOptionM(InetAddress remote, int remotePort) {
		UDPProtocolOptions option = new UDPProtocolOptions(remote.getHostAddress(), remotePort);
		// The port is read on every call, so setSnmpPort must come before the session options are
		// built.
		option.setLocalPort(getSnmpManagerPort());
		return option;
	}

	/**
	 * A link-local (fe80::/10, ff02::) or site-local (fec0::/10) IPv6 address without a scope gets
	 * the scope of the first local interface that has such an address, so it can be reached;
	 * every other address is returned as it is.
	 */
	public static String getScopeIp(String ip) {
		// null and IPv4 text pass through unchanged.
		if (ip == null || ip.indexOf(':') < 0 || ip.indexOf('%') >= 0)
			return ip;
		String lower = ip.toLowerCase();
		// A text test of the first 10 bits: fe80::/10 starts with fe8, fe9, fea or feb.
		boolean linkLocal = lower.startsWith("fe8") || lower.startsWith("fe9")
				|| lower.startsWith("fea") || lower.startsWith("feb") || lower.startsWith("ff02:");
		// fec0::/10 likewise starts with fec to fef.
		boolean siteLocal = lower.startsWith("fec") || lower.startsWith("fed")
				|| lower.startsWith("fee") || lower.startsWith("fef");
		if (!linkLocal && !siteLocal)
			return ip;
		try {
			for (Enumeration e = NetworkInterface.getNetworkInterfaces(); e.hasMoreElements();) {
				NetworkInterface ni = (NetworkInterface) e.nextElement();
				// Interfaces that are down or loopback are skipped when looking for a scope.
				if (!ni.isUp() || ni.isLoopback())
					continue;
				for (Enumeration a = ni.getInetAddresses(); a.hasMoreElements();) {
					InetAddress addr = (InetAddress) a.nextElement();
					if (!(addr instanceof Inet6Address))
						continue;
					if ((linkLocal && addr.isLinkLocalAddress())
							|| (siteLocal && addr.isSiteLocalAddress()))
						return ip + "%" + ((Inet6Address) addr).getScopeId();
				}
			}
		} catch (Exception e) {
		}
		return ip;
	}

	/**
	 * The first IPv4 address of this machine that is not the loopback, else 127.0.0.1.
	 */
	public static InetAddress getLocalIpv4() throws Exception {
		for (Enumeration e = NetworkInterface.getNetworkInterfaces(); e.hasMoreElements();) {
			NetworkInterface ni = (NetworkInterface) e.nextElement();
			if (!ni.isUp() || ni.isLoopback())
				continue;
			for (Enumeration a = ni.getInetAddresses(); a.hasMoreElements();) {
				InetAddress addr = (InetAddress) a.nextElement();
				if (addr instanceof Inet4Address)
					return addr;
			}
		}
		// Used when no interface that is up and not loopback has an IPv4 address.
		return InetAddress.getByName("127.0.0.1");
	}

	public static boolean supportIpv4() {
		return hasAddress(Inet4Address.class);
	}

	public static boolean supportIpv6() {
		return hasAddress(Inet6Address.class);
	}

	/**
	 * Whether an interface that is up has an address of this kind.
	 */
	private static boolean hasAddress(Class kind) {
		try {
			for (Enumeration e = NetworkInterface.getNetworkInterfaces(); e.hasMoreElements();) {
				NetworkInterface ni = (NetworkInterface) e.nextElement();
				// Unlike getLocalIpv4, loopback counts here, so a machine with only ::1 reports
				// IPv6 support.
				if (!ni.isUp())
					continue;
				for (Enumeration a = ni.getInetAddresses(); a.hasMoreElements();) {
					if (kind.isInstance(a.nextElement()))
						return true;
				}
			}
		} catch (Exception e) {
		}
		return false;
	}

	/**
	 * The integer value bound to oid; null when the reply has no (numeric) value for it.
	 */
	public static Integer getInteger(SnmpPDU pdu, SnmpOID oid) {
		SnmpVar var = pdu.getVariable(oid);
		if (var == null)
			return null;
		Object value = var.toValue();
		if (value == null)
			return null;
		// A wider Number is narrowed by intValue, so 4294967295L becomes -1.
		if (value instanceof Number)
			return new Integer(((Number) value).intValue());
		try {
			// Non-numeric values are parsed from their text after trimming spaces. Text that does
			// not parse gives null.
			return Integer.valueOf(var.toString().trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * The value bound to oid as text; null when the reply has no value for it.
	 */
	public static String getString(SnmpPDU pdu, SnmpOID oid) {
		SnmpVar var = pdu.getVariable(oid);
		// A variable that is present but has a null value is treated as absent.
		if (var == null || var.toValue() == null)
			return null;
		return var.toString();
	}
}
