package brasanex.snmpm.example;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpSession;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import brasanex.snmp.SnmpPort;
import brasanex.snmp.SnmpTool;
import brasanex.snmpm.api.Agent;
import brasanex.snmpm.api.AgentBuffer;
import brasanex.snmpm.api.Device;
import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.api.SearchTask;
import brasanex.snmpm.api.SnmpMTool;
import brasanex.snmpm.api.ThreadData;
import brasanex.snmpm.io.AgentIO;
import brasanex.snmpm.io.AppService;
import brasanex.snmpm.io.AreaItems;
import brasanex.snmpm.io.DeviceIO;
import brasanex.snmpm.io.SearchIO;
import brasanex.snmpm.mib.EventItem;
import brasanex.snmpm.mib.MibVendor;
import brasanex.snmpm.mib.OidItem;
import brasanex.tool.LevelPool;
import brasanex.tool.Tool;

/**
 * Searches 127.0.0.1 for an SNMP UPS device, then polls what it found and prints the readings and
 * events, as the monitoring agent does when SNMP devices are switched on (without its RMI
 * storage: the found devices, readings and events go to the console).
 * <p>
 * Arguments: [device port (1161)] [community (public)] [local manager/trap port (1162)]
 * [seconds to poll (15)].
 */
public class SnmpExample {

	public static void main(String[] args) throws Exception {
		// Arguments are positional, so a community can only be given after a device port; a
		// non-numeric port or seconds value makes Integer.parseInt throw, and main ends before
		// anything is opened.
		int devicePort = args.length > 0 ? Integer.parseInt(args[0]) : 1161;
		String community = args.length > 1 ? args[1] : "public";
		final int managerPort = args.length > 2 ? Integer.parseInt(args[2]) : 1162;
		int pollSeconds = args.length > 3 ? Integer.parseInt(args[3]) : 15;

		// the manager session, opened as the agent opens it
		SnmpTool.setSnmpPort(new SnmpPort() {
			// The manager port reaches SnmpTool through this provider, set before the session is
			// opened; getSnmpPort below reads the port back through SnmpTool.
			public int getSnmpManagerPort() {
				return managerPort;
			}
		});
		SnmpAPI api = new SnmpAPI();
		api.setCharacterEncoding("UTF-8");
		api.start();
		SnmpSession session = new SnmpSession(api);
		session.setTimeout(60000);
		session.setProtocolOptions(SnmpMTool.createOptionM());
		session.setCommunity(community);
		session.open();
		ConsoleService service = new ConsoleService(api, session);
		// The one ConsoleService is registered as both agent store and device sink before the
		// search task and the poller are created.
		AgentBuffer.instance().setAgentIO(service);
		AgentBuffer.instance().setDeviceIO(service);

		// search
		SearchData sdata = new SearchData();
		sdata.setStartip("127.0.0.1");
		sdata.setEndip("127.0.0.1");
		sdata.setSnmpport(devicePort);
		sdata.setAuthpassword(community);
		// A fresh state (not cancelled, not complete, running), as the search dialog sets it
		// before a search.
		sdata.setCancel(false);
		sdata.setComplete(false);
		sdata.setRunning(true);
		System.out.println("Searching 127.0.0.1, SNMP port " + devicePort + ", local port "
				+ managerPort + " ...");
		// run is called directly, so the search runs on this thread and the counts printed next
		// are final once it returns.
		new SearchTask(service, sdata, new LevelPool(1)).run();
		System.out.println("Search done: " + sdata.getUpsnum() + " found, " + sdata.getUpsadd()
				+ " added");
		for (Iterator it = AgentBuffer.instance().getAgents().iterator(); it.hasNext();) {
			Agent agent = (Agent) it.next();
			System.out.println("  device " + agent.getIp() + ", MIB "
					+ agent.getVendor().getClass().getSimpleName() + ", MAC "
					+ agent.getMacaddr());
		}

		// poll
		if (AgentBuffer.instance().size() > 0) {
			System.out.println("Polling for " + pollSeconds + " s ...");
			ThreadData poller = new ThreadData(service);
			poller.start();
			// The long multiplication keeps large second counts from overflowing int; the default
			// 15 gives 15000 ms.
			Tool.sleep(pollSeconds * 1000L);
			poller.stopThread();
		}
		session.close();
		api.close();
		// System.exit ends the process even if threads started by the library or the poller are
		// still alive.
		System.exit(0);
	}

	/**
	 * The session, an in-process search state, and the device list and readings on the console.
	 */
	static class ConsoleService implements AppService, SearchIO, AgentIO, DeviceIO {
		private SnmpAPI api;
		private SnmpSession session;
		/**
		 * The shared search state; every method that reads or writes it is synchronized on this
		 * service, so copies never interleave.
		 */
		private SearchData state = new SearchData();
		/** last value written per device and key, so only changes are printed */
		private Map values = new HashMap();

		ConsoleService(SnmpAPI api, SnmpSession session) {
			this.api = api;
			this.session = session;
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

		// SearchIO: the search state kept here
		public AreaItems getAreas() {
			AreaItems areas = new AreaItems();
			areas.addArea("All devices");
			return areas;
		}

		public int getMaxDevices() {
			return 16;
		}

		public synchronized void readSearchData(SearchData sdata) {
			sdata.copy(state);
		}

		public synchronized void readCancel(SearchData sdata) {
			sdata.setCancel(state.getCancel());
		}

		public synchronized boolean writeSearchData(SearchData sdata) {
			state.copy(sdata);
			return true;
		}

		public synchronized void writeSendMes(SearchData sdata) {
			state.copy(sdata);
		}

		public synchronized void writeReceiveMes(SearchData sdata) {
			state.copy(sdata);
			System.out.println("  found " + sdata.getUpsnum() + ", added " + sdata.getUpsadd());
		}

		public synchronized void writeCancel(boolean cancel) {
			state.setCancel(cancel);
		}

		public synchronized void writeComplete(SearchData sdata) {
			state.copy(sdata);
			// Complete is forced true after the copy, whatever the passed state held.
			state.setComplete(true);
		}

		/**
		 * Both checks answer true because this service has already opened the session itself.
		 */
		public boolean getSnmpOpened() {
			return true;
		}

		public boolean getMonitorRunning() {
			return true;
		}

		public int getSnmpPort() {
			return SnmpTool.getSnmpManagerPort();
		}

		// AgentIO: the device list is the buffer itself
		public void addAgent(Agent agent) {
			System.out.println("  new device " + agent.getIp());
		}

		public void updateAgents(AgentBuffer agentBuf) {
		}

		// DeviceIO: readings and events on the console
		private Device current;

		public boolean locate(Device device) {
			// writeString gets no device argument, so the device from the last locate is kept for
			// it; locate never refuses, so no reply is dropped.
			current = device;
			return true;
		}

		public void writeString(Integer key, String value) {
			print(current, key, value);
		}

		public void writeInteger(Device device, Integer key, Integer value) {
			// A null value means the device gave none, and nothing is printed.
			if (value != null)
				print(device, key, value.toString());
		}

		private synchronized void print(Device device, Integer key, String value) {
			String ip = device.getPAgent().getIp();
			Object old = values.put(ip + " " + key, value);
			if (value.equals(old))
				return;
			MibVendor vendor = device.getVendor();
			// The key is looked up among the model OIDs first, then the data OIDs; with neither it
			// prints as "id 5".
			OidItem item = vendor.getModelOid(key);
			if (item == null)
				item = vendor.getDataOid(key);
			System.out.println("  " + ip + " " + (item == null ? "id " + key : item.toString())
					+ " = " + value);
		}

		public void writeEvent(Device device, EventItem event) {
			// Events are printed every time, without the change check that readings get.
			System.out.println("  " + device.getPAgent().getIp() + " EVENT " + event);
		}
	}
}
