/*
 * Builds SNMP GET request PDUs for a configured agent entry and keeps the SNMP API's engine and
 * USM user tables in step with that entry. createGetPDU resolves the agent's address, builds a
 * base PDU through SnmpTool and then applies version-specific settings. For version 3 it first
 * calls setV3Entry, which discovers the remote engine and registers a USM user keyed by that
 * engine ID. removeEntry undoes that registration, and createOptionM builds UDP options bound to
 * port 161 on this host.
 */
package brasanex.snmpm.api;

import com.adventnet.snmp.snmp2.SecurityProvider;
import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpEngineEntry;
import com.adventnet.snmp.snmp2.SnmpEngineTable;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;
import com.adventnet.snmp.snmp2.usm.USMUserEntry;
import com.adventnet.snmp.snmp2.usm.USMUserTable;
import com.adventnet.snmp.snmp2.usm.USMUtils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.SQLException;

import brasanex.snmp.SnmpTool;
import brasanex.tool.Strtool;

public final class SnmpMTool {

	private SnmpMTool() {

	}

	public static SnmpPDU createGetPDU(SnmpAPI snmpApi, SnmpSession session,
			SnmpEntry entry) throws UnknownHostException, SnmpException,
			SQLException {
		// The address is resolved from the scope IP form of the entry's IP, while the v3 engine
		// table below is keyed by the plain entry IP.
		InetAddress remoteAddr = java.net.InetAddress.getByName(SnmpTool
				.getScopeIp(entry.getIp()));

		// The auth password is passed into the base PDU for every version; for v1 and v2c it also
		// serves as the community string below.
		SnmpPDU pdu = SnmpTool.createGetPDU(SnmpTool.getSnmpManagerPort(),
				remoteAddr, SnmpMTool.getPort(entry), entry.getAuthpassword());

		if (entry.getVersion() == 3) {
			// Must run before the PDU is sent so the engine ID and USM user already exist for
			// host:port.
			SnmpMTool.setV3Entry(snmpApi, session, entry);
			pdu.setVersion(3);
			if (entry.getUsername() != null) {
				pdu.setUserName(entry.getUsername().getBytes());
			}
		} else {
			String getpub = entry.getAuthpassword();
			if (!Strtool.isEmpty(getpub))
				pdu.setCommunity(getpub);
			// Only version 1 is set here; other non-3 versions keep whatever version
			// SnmpTool.createGetPDU gave the PDU.
			if (entry.getVersion() == 1) {
				pdu.setVersion(1);
			}
		}
		return pdu;
	}

	/**
	 * A port of zero or below falls back to the standard SNMP port, so an entry with snmpport 0 is
	 * polled on 161.
	 */
	private static int getPort(SnmpEntry entry) {
		int snmpport = entry.getSnmpport();
		if (snmpport <= 0)
			snmpport = 161;
		return snmpport;
	}

	public static void setV3Entry(SnmpAPI api, SnmpSession session,
			SnmpEntry entry) throws SnmpException, SQLException {
		String remoteHost = entry.getIp();
		SnmpEngineTable enginetable = api.getSnmpEngine();

		// Once an engine entry exists for host:port nothing is re-registered, so later changes to
		// user, level or passwords on the entry take effect only after removeEntry.
		if (enginetable.getEntry(remoteHost, SnmpMTool.getPort(entry)) != null)
			return;
		SnmpEngineEntry engineentry = new SnmpEngineEntry(remoteHost, SnmpMTool
				.getPort(entry));
		enginetable.addEntry(engineentry);
		try {
			engineentry.discoverSnmpEngineID(session);
		} catch (SnmpException e) {
			// Removing the half-added engine entry on failed discovery lets the next call retry
			// discovery instead of returning early at the existence check.
			enginetable.removeEntry(engineentry);
			throw e;
		}
		USMUserEntry usmentry = new USMUserEntry(entry.getUsername()
				.getBytes(), engineentry.getEngineID());

		byte level = entry.getLevel();
		if (level != 0) {
			int authtype = entry.getAuthtype();
			usmentry.setAuthProtocol(authtype);
			usmentry.setAuthPassword(entry.getAuthpassword().getBytes());
			// The key is derived from the password localized to the engine ID just discovered,
			// which is why discovery must succeed first.
			byte[] authKey = USMUtils.password_to_key(usmentry
					.getAuthProtocol(), entry.getAuthpassword().getBytes(),
					entry.getAuthpassword().getBytes().length, engineentry
							.getEngineID());
			usmentry.setAuthKey(authKey);
		}
		// Privacy settings are applied only when the level is 3.
		if (level != 0 && level != 1 && level == 3) {
			usmentry.setPrivProtocol(50);
			usmentry.setPrivPassword(entry.getPrivpassword().getBytes());
		}
		usmentry.setEngineEntry(engineentry);
		usmentry.setSecurityLevel(level);

		SecurityProvider provider = api
				.getSecurityProvider();
		USMUserTable userTable = (USMUserTable) provider
				.getTable(3);
		userTable.addEntry(usmentry);

	}

	public static void removeEntry(SnmpAPI api, SnmpEntry entry)
			throws SnmpException, SQLException {
		String remoteIP = entry.getIp();
		int port = SnmpMTool.getPort(entry);
		SnmpEngineTable enginetable = api.getSnmpEngine();
		SnmpEngineEntry engineentry = enginetable.getEntry(
				remoteIP, port);
		if (engineentry == null) {
			return;
		}

		// A probe entry with the same user name and engine ID is built only to look up the stored
		// user; the user is removed before its engine entry.
		USMUserEntry usmentry = new USMUserEntry(entry.getUsername()
				.getBytes(), engineentry.getEngineID());
		SecurityProvider provider = api
				.getSecurityProvider();
		USMUserTable userTable = (USMUserTable) provider
				.getTable(3);
		usmentry = (USMUserEntry) userTable.getEntry(usmentry);
		if (usmentry != null) {
			userTable.removeEntry(entry.getUsername().getBytes(),
					engineentry.getEngineID());
		}
		enginetable.removeEntry(engineentry);

	}

	public static UDPProtocolOptions createOptionM() throws Exception {
		try {
			InetAddress addr = InetAddress.getLocalHost();
			return SnmpTool.createOptionM(addr, 161);
		} catch (UnknownHostException e) {
			// Falls back to the loopback address when the local host name cannot be resolved.
			InetAddress addr = InetAddress.getByName("127.0.0.1");
			return SnmpTool.createOptionM(addr, 161);
		}
	}

}
