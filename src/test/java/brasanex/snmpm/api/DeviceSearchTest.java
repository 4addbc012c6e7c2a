package brasanex.snmpm.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpSession;

import java.net.DatagramSocket;

import org.junit.After;
import org.junit.Test;

import brasanex.event.ConstTrap;
import brasanex.snmp.ConstMibType;
import brasanex.snmp.SnmpTool;
import brasanex.snmpm.api.DevicePollTest.Recorder;
import brasanex.tool.LevelPool;
import snmpdevice.SnmpUpsDevice;

/**
 * A search of 127.0.0.1-127.0.0.3 (SNMP get of sysDescr/sysObjectID, then the UDP scan on
 * port 4679) finds the RFC 1628 stand-in device at 127.0.0.1 with the MAC of its scan reply and
 * adds nothing for the two addresses without a device; the device's on-battery trap then becomes
 * an event while no poll runs.
 */
public class DeviceSearchTest {
	private SnmpUpsDevice device;
	private SnmpAPI api;
	private SnmpSession session;
	private ThreadData poller;

	@Test
	public void searchFindsDeviceAndItsTrapBecomesEvent() throws Exception {
		// the search as this part runs on its own: no product settings of a host program (those of
		// the manager, when it ran first in this JVM, take control cards only)
		Product.setConfig(null);
		// Both ports are taken by binding port 0 and closing the socket, so another process could
		// take either one before it is used.
		int devicePort = freePort();
		final int managerPort = freePort();
		device = new SnmpUpsDevice("127.0.0.1", devicePort, "public");
		device.setTrapReceiver("127.0.0.1", managerPort);
		device.start();

		// The manager listens on the port the device was just told to send its traps to; without
		// this the on-battery trap has nowhere to arrive.
		SnmpTool.setSnmpPort(() -> managerPort);
		api = new SnmpAPI();
		api.start();
		session = new SnmpSession(api);
		session.setProtocolOptions(SnmpMTool.createOptionM());
		session.open();
		Recorder io = new Recorder(api, session) {
			// Room for more devices than the three searched addresses could yield, so this limit
			// never caps the result.
			public int getMaxDevices() {
				return 16;
			}
		};
		// The buffer is a single instance shared by every test in this JVM; cleared first so
		// size() below counts only this search.
		AgentBuffer.instance().clear();
		AgentBuffer.instance().setAgentIO(io);
		AgentBuffer.instance().setDeviceIO(io);

		// the search as ThreadBuffer starts it (its waits are fixed: about 22 s)
		SearchData sdata = new SearchData();
		sdata.setStartip("127.0.0.1");
		sdata.setEndip("127.0.0.3");
		sdata.setSnmpport(devicePort);
		sdata.setAuthpassword("public");
		sdata.setCancel(false);
		sdata.setComplete(false);
		sdata.setRunning(true);
		// run() is called on this thread, so the assertions follow only once the whole search has
		// ended.
		new SearchTask(io, sdata, new LevelPool(1)).run();

		Agent agent = AgentBuffer.instance().getAgent("127.0.0.1");
		assertTrue(agent != null);
		assertEquals(ConstMibType.VENDOR_RFC1628, agent.getVendor().getType());
		assertEquals("02:00:7f:00:00:01", agent.getMacaddr());
		assertNull(AgentBuffer.instance().getAgent("127.0.0.2"));
		assertEquals(1, AgentBuffer.instance().size());
		assertEquals(1, sdata.getUpsnum());

		// poll until connected, then stop polling: the on-battery event can only come by the trap
		poller = new ThreadData(io);
		poller.start();
		assertTrue(io.waitFor(() -> agent.getDevice().getConnect()));
		// Stopped before the battery switch so the only way the event can arrive is the trap; the
		// next line shows it is absent beforehand.
		poller.stopThread();
		assertTrue(!io.events().contains(ConstTrap.ID_ushaUpsOnBattery));
		device.setOnBattery(true);
		assertTrue(io.waitFor(() -> io.events().contains(ConstTrap.ID_ushaUpsOnBattery)));
	}

	@After
	public void tearDown() throws Exception {
		// The poller is stopped before the session and API it uses are closed.
		if (poller != null)
			poller.stopThread();
		AgentBuffer.instance().clear();
		AgentTmp.instance().clear();
		if (session != null)
			session.close();
		if (api != null)
			api.close();
		if (device != null)
			device.stop();
	}

	private static int freePort() throws Exception {
		try (DatagramSocket s = new DatagramSocket(0)) {
			return s.getLocalPort();
		}
	}
}
