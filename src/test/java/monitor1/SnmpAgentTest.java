package monitor1;

import static monitor1.AgentTestSupport.*;
import static org.junit.Assert.*;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import sclass.SSNMPProt1Class;

/**
 * The agent's SNMP side (SNMPAgent, replySNMPAgent on UDP 2199) answers requests sent as
 * the manager sends them (OIDs of SSNMPProt1Class, ".999.port.ups" for one UPS): GET, SET and
 * GET-NEXT reach the store through the SSNMPMibClass tables, and a LAN discovery request is
 * answered with the agent's ports.
 */
public class SnmpAgentTest {

	static boolean agentStarted;
	static SnmpAPI api;
	static SnmpSession session;
	static final BlockingQueue<SnmpPDU> replies = new LinkedBlockingQueue<SnmpPDU>();

	@BeforeClass
	public static void setUp() throws Exception {
		start();
		if (SNMPAgent.api == null) {
			new SNMPAgent();
			agentStarted = true;
		}
		api = new SnmpAPI();
		api.start();
		session = new SnmpSession(api);
		session.addSnmpClient(new SnmpClient() {
			public boolean authenticate(SnmpPDU pdu, String community) {
				return true;
			}

			public boolean callback(SnmpSession s, SnmpPDU pdu, int requestID) {
				replies.add(pdu);
				return true;
			}

			public void debugPrint(String s) {
			}
		});
		session.setLocalPort(0);
		session.open();
		session.setPeername("127.0.0.1");
		session.setRemotePort(2199);
	}

	@AfterClass
	public static void tearDown() {
		if (api != null)
			api.close();
		// the port is free again for an agent started by a later test
		if (agentStarted)
			new SNMPAgent().apiStop();
	}

	private static SnmpPDU send(byte command, String oid, SnmpVar value) throws Exception {
		replies.clear();
		SnmpPDU pdu = new SnmpPDU();
		pdu.setCommand(command);
		if (value == null)
			pdu.addNull(new SnmpOID(oid));
		else
			pdu.addVariableBinding(new SnmpVarBind(new SnmpOID(oid), value));
		session.send(pdu);
		SnmpPDU reply = replies.poll(10, TimeUnit.SECONDS);
		assertNotNull("no reply to " + oid, reply);
		return reply;
	}

	@Test
	public void getAndSetReachTheStore() throws Exception {
		int os = Monitor1.osName;
		// alarm delay (command 107)
		String delay = SSNMPProt1Class.OID_ARRAY[7];
		int delayWas = util.cclgetDataInt(os, 212, -1, 0);
		SnmpPDU reply = send((byte) -93, delay, SnmpVar.createVariable("120", (byte) 2));
		assertEquals(-94, reply.getCommand());
		assertEquals("120", reply.getVariable(0).toString());
		assertEquals(120, util.cclgetDataInt(os, 212, -1, 0));
		util.cclsetData(os, 212, 300, "", -1, 0);
		assertEquals("300", send((byte) -96, delay, null).getVariable(0).toString());
		util.cclsetData(os, 212, delayWas, "", -1, 0);

		// the model of UPS 3 on the third port (command 2001)
		util.cclsetUPSInfoData(os, 502, -1, "OFF-600\r\n", -1L, 2, 3, -1, 0);
		String model = SSNMPProt1Class.OID_ARRAY[81] + ".999.2.3";
		reply = send((byte) -96, model, null);
		assertEquals(model, reply.getObjectID(0).toString());
		assertEquals("OFF-600", reply.getVariable(0).toString());
	}

	@Test
	public void getNextAnswersTheNextTableRow() throws Exception {
		int os = Monitor1.osName;
		// the first e-mail recipient and its event flag (command 302, a table)
		String addressWas = util.cclgetDataString(os, 2107, 0, 0);
		int flagWas = util.cclgetDataInt(os, 2108, 0, 0);
		util.cclsetData(os, 2107, -1, "ops@example.com", 0, 0);
		util.cclsetData(os, 2108, 1, "", 0, 0);
		String table = SSNMPProt1Class.OID_ARRAY[38];
		// as the manager walks a table: the row OID with ".0" for the first row
		SnmpPDU reply = send((byte) -95, table, null);
		util.cclsetData(os, 2107, -1, addressWas, 0, 0);
		util.cclsetData(os, 2108, flagWas, "", 0, 0);
		assertEquals(table.substring(0, table.length() - 2) + ".1", reply.getObjectID(0).toString());
		assertEquals("ops@example.com,1", reply.getVariable(0).toString());
	}

	/** A walk from the root begins at the first RFC 1628 object, each scalar answered as its ".0". */
	@Test
	public void getNextFromTheRootWalksTheUpsMib() throws Exception {
		SnmpPDU reply = send((byte) -95, ".1.3.6.1", null);
		assertEquals(".1.3.6.1.2.1.33.1.1.1.0", reply.getObjectID(0).toString());
		reply = send((byte) -95, ".1.3.6.1.2.1.33.1.1.1.0", null);
		assertEquals(".1.3.6.1.2.1.33.1.1.2.0", reply.getObjectID(0).toString());
	}

	/** A set with a community other than the agent's gets no answer and changes nothing. */
	@Test
	public void requestWithAnotherCommunityIsIgnored() throws Exception {
		int os = Monitor1.osName;
		int delayWas = util.cclgetDataInt(os, 212, -1, 0);
		replies.clear();
		SnmpPDU pdu = new SnmpPDU();
		pdu.setCommand((byte) -93);
		pdu.setCommunity("private");
		pdu.addVariableBinding(new SnmpVarBind(new SnmpOID(SSNMPProt1Class.OID_ARRAY[7]),
				SnmpVar.createVariable(String.valueOf(delayWas + 60), (byte) 2)));
		session.send(pdu);
		assertNull(replies.poll(3, TimeUnit.SECONDS));
		assertEquals(delayWas, util.cclgetDataInt(os, 212, -1, 0));
	}

	@Test
	public void lanDiscoveryIsAnsweredWithTheAgentsPorts() throws Exception {
		int os = Monitor1.osName;
		int ports = util.cclgetDataInt(os, 2201, -1, 0);
		// the manager's LAN search request
		SnmpPDU reply = send((byte) -89, SSNMPProt1Class.OID_ARRAY[2], null);
		assertEquals(-93, reply.getCommand());
		assertEquals(".1.3.6.1.4.1.1437.1.6.1.0", reply.getObjectID(0).toString());
		String info = reply.getVariable(0).toString();
		assertTrue(info, info.startsWith(Monitor1.localHostName + "," + ports + ","));
		// one group of port entries a port
		int names = 0;
		for (int i = 0; reply.getObjectID(i) != null; i++)
			if (reply.getObjectID(i).toString().equals(".1.3.6.1.4.1.1437.1.6.4.0"))
				names++;
		assertEquals(ports, names);
	}
}
