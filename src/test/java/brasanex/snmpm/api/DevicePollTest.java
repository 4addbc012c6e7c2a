package brasanex.snmpm.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import brasanex.event.ConstTrap;
import brasanex.snmp.ConstMibType;
import brasanex.snmp.SnmpTool;
import brasanex.snmpm.data.ConstSnmpData;
import brasanex.snmpm.io.AgentIO;
import brasanex.snmpm.io.AppService;
import brasanex.snmpm.io.AreaItems;
import brasanex.snmpm.io.DeviceIO;
import brasanex.snmpm.io.SearchIO;
import brasanex.snmpm.mib.EventItem;
import brasanex.snmpm.mib.MibVendor;
import brasanex.snmpm.mib.MibVendorFactory;
import snmpdevice.SnmpUpsDevice;

/**
 * Polling an SNMP UPS (the RFC 1628 stand-in device on the loopback) decodes its readings
 * and turns a mains failure into events, through ThreadData, Device and the RFC 1628 MIB.
 */
public class DevicePollTest {
	private SnmpUpsDevice device;
	private SnmpAPI api;
	private SnmpSession session;
	private ThreadData poller;

	@Test
	public void pollDecodesReadingsAndReportsMainsFailure() throws Exception {
		int devicePort = freePort();
		// Declared final because the port lambda below captures it; each port comes from freePort,
		// so the device and manager never share one.
		final int managerPort = freePort();
		device = new SnmpUpsDevice("127.0.0.1", devicePort, "public");
		device.start();

		SnmpTool.setSnmpPort(() -> managerPort);
		api = new SnmpAPI();
		api.start();
		session = new SnmpSession(api);
		session.setProtocolOptions(SnmpMTool.createOptionM());
		session.open();
		Recorder io = new Recorder(api, session);

		SearchData settings = new SearchData();
		settings.setSnmpport(devicePort);
		settings.setAuthpassword("public");
		Agent agent = new Agent(new SearchSnmpEntry("127.0.0.1", settings),
				MibVendorFactory.instance().getVendor(ConstMibType.VENDOR_RFC1628), false);
		// ThreadData is given only the Recorder, so the agent has to reach it through this shared
		// buffer.
		AgentBuffer.instance().addAgentFromIO(agent);
		poller = new ThreadData(io);
		poller.start();

		// input volts in tenths, minutes left in seconds
		assertTrue(io.waitFor(() -> io.value(ConstSnmpData.DATA_INVOLTR) != null));
		assertEquals("UPS-1000", io.strings.get(ConstSnmpData.MODEL_MODEL));
		assertEquals(Integer.valueOf(2300), io.value(ConstSnmpData.DATA_INVOLTR));
		assertEquals(Integer.valueOf(2700), io.value(ConstSnmpData.DATA_BATTIME));
		// No events while on mains, so the events asserted below can only come from the switch to
		// battery.
		assertTrue(io.events().isEmpty());

		device.setOnBattery(true);
		assertTrue(io.waitFor(() -> io.events().contains(ConstTrap.ID_ushaPowerFail)
				&& io.events().contains(ConstTrap.ID_ushaUpsOnBattery)));
		// On battery the input reads 0, and 5 is battery(5) in RFC 1628's upsOutputSource.
		assertEquals(Integer.valueOf(0), io.value(ConstSnmpData.DATA_INVOLTR));
		assertEquals(Integer.valueOf(5), io.value(ConstSnmpData.DATA_OUTSOURCE));
	}

	@After
	public void tearDown() throws Exception {
		// The poller stops first, so it no longer polls while its session and API are closed and
		// the buffer is cleared.
		if (poller != null)
			poller.stopThread();
		AgentBuffer.instance().clear();
		if (session != null)
			session.close();
		if (api != null)
			api.close();
		if (device != null)
			device.stop();
	}

	private static int freePort() throws Exception {
		// Port 0 lets the OS pick a free port; the socket closes on return, so only the number is
		// kept for later binding.
		try (DatagramSocket s = new DatagramSocket(0)) {
			return s.getLocalPort();
		}
	}

	/**
	 * The session for the poller, and a record of what it writes.
	 */
	static class Recorder implements AppService, DeviceIO, AgentIO, SearchIO {
		private SnmpAPI api;
		private SnmpSession session;
		final Map<Integer, Integer> values = new HashMap<>();
		final Map<Integer, String> strings = new HashMap<>();
		/**
		 * Written on the poller thread and read by the test thread, so every access goes through
		 * this object's lock.
		 */
		private final List<Integer> events = new ArrayList<>();

		Recorder(SnmpAPI api, SnmpSession session) {
			this.api = api;
			this.session = session;
		}

		synchronized Integer value(Integer key) {
			return values.get(key);
		}

		synchronized List<Integer> events() {
			// Returns a copy, so the test can check it while the poller keeps adding events under
			// the lock.
			return new ArrayList<>(events);
		}

		interface Condition {
			boolean holds();
		}

		boolean waitFor(Condition c) throws InterruptedException {
			long end = System.currentTimeMillis() + 15000;
			while (System.currentTimeMillis() < end) {
				if (c.holds())
					return true;
				Thread.sleep(100);
			}
			// One last check after the 15 s deadline, so a condition that turns true during the
			// final 100 ms sleep still passes.
			return c.holds();
		}

		public SnmpAPI getSnmpAPI() {
			return api;
		}

		public SnmpSession getSnmpSession() {
			return session;
		}

		public SearchIO getSearchIO() {
			return this;
		}

		public AgentIO getAgentIO() {
			return this;
		}

		public DeviceIO getDeviceIO() {
			return this;
		}

		/**
		 * From here on the interface methods give fixed answers or do nothing: every device is
		 * located, the SNMP side is open and the monitor is running, and search results are
		 * dropped.
		 */
		public boolean locate(Device device) {
			return true;
		}

		public synchronized void writeEvent(Device device, EventItem event) {
			events.add(event.getTrapid());
		}

		public synchronized void writeString(Integer key, String value) {
			strings.put(key, value);
		}

		public synchronized void writeInteger(Device device, Integer key, Integer value) {
			values.put(key, value);
		}

		public void addAgent(Agent agent) {
		}

		public void updateAgents(AgentBuffer agentBuf) {
		}

		public AreaItems getAreas() {
			return new AreaItems();
		}

		public int getMaxDevices() {
			return 1;
		}

		public void readSearchData(SearchData sdata) {
		}

		public void readCancel(SearchData sdata) {
		}

		public boolean writeSearchData(SearchData sdata) {
			return false;
		}

		public void writeSendMes(SearchData sdata) {
		}

		public void writeReceiveMes(SearchData sdata) {
		}

		public void writeCancel(boolean cancel) {
		}

		public void writeComplete(SearchData sdata) {
		}

		public boolean getSnmpOpened() {
			return true;
		}

		public boolean getMonitorRunning() {
			return true;
		}

		public int getSnmpPort() {
			return 0;
		}
	}

	/**
	 * A USHA card's test-over trap carries its result from the UPS-MIB tree and becomes a
	 * test-over event with that result; the standard test-completed trap is still left alone.
	 */
	@Test
	public void testOverTrapWithStandardResultBecomesEvent() throws Exception {
		MibVendor usha = MibVendorFactory.instance().getVendor(ConstMibType.VENDOR_BRASANEX);
		final List<EventItem> events = new ArrayList<>();
		// The anonymous subclass overrides processEvent to collect events, so the test sees
		// exactly what processTrap produces for each trap.
		Device device = new Device(new Agent(new SearchSnmpEntry("127.0.0.1", new SearchData()), usha,
				false), false) {
			public void processEvent(EventItem event) {
				events.add(event);
			}
		};
		// The vendor-specific test-over trap; both traps carry the same result binding, so only
		// the trap OID differs between the two calls.
		usha.processTrap(device, testTrap(".1.3.6.1.4.1.2468.1.2.2.0.9"));
		// The standard UPS-MIB test-completed trap; the size check below shows it adds no event.
		usha.processTrap(device, testTrap(".1.3.6.1.2.1.33.2.2"));
		assertEquals(1, events.size());
		assertEquals(ConstTrap.ID_ushaTestOver, events.get(0).getTrapid());
		// Status 1 is the upsTestResultsSummary value set in testTrap.
		assertEquals(1, events.get(0).getStatus());
	}

	/** A v2 trap of the given kind whose upsTestResultsSummary is 1 (donePass). */
	private static SnmpPDU testTrap(String trapOid) throws Exception {
		SnmpPDU pdu = new SnmpPDU();
		pdu.setCommand((byte) -89);
		pdu.setAddress(InetAddress.getLoopbackAddress());
		// The first binding names the trap through snmpTrapOID.0; processTrap picks the handling
		// by this value.
		pdu.addVariableBinding(new SnmpVarBind(new SnmpOID(".1.3.6.1.6.3.1.1.4.1.0"),
				SnmpVar.createVariable(trapOid, (byte) 6)));
		pdu.addVariableBinding(new SnmpVarBind(new SnmpOID(".1.3.6.1.2.1.33.1.7.3.0"),
				SnmpVar.createVariable("1", (byte) 2)));
		return pdu;
	}
}
