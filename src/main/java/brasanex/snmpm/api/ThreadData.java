/*
 * Polls every agent in the AgentBuffer singleton about every 3 seconds, sending each device's
 * model PDU when it asks for one and then all of its data PDUs on a shared session. The thread
 * registers itself as an SnmpClient on that session, so replies arrive in callback and are passed
 * to AgentBuffer.processReceivePDU. The constructor wires the agent and device IO from the service
 * into the AgentBuffer singleton, so it affects every user of that buffer.
 */
package brasanex.snmpm.api;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import brasanex.log.Debug;
import brasanex.snmpm.io.AppService;
import brasanex.tool.Strtool;
import brasanex.tool.Tool;

public class ThreadData extends Thread implements SnmpClient {

	public final static int POLLING_TIME = 3 * 1000;

	private SnmpAPI snmpApi;	

	private SnmpSession session;

	private AgentBuffer agentBuf;

	private boolean running = true;

	public ThreadData(AppService service) {
		snmpApi = service.getSnmpAPI();		
		session = service.getSnmpSession();

		agentBuf = AgentBuffer.instance();
		agentBuf.setAgentIO(service.getAgentIO());
		agentBuf.setDeviceIO(service.getDeviceIO());
	}

	public void stopThread() {
		running = false;
		Tool.sleep(200);
	}

	public void run() {
		running = true;
		// Registering before the first send lets callback receive replies to the first pass.
		session.addSnmpClient(this);
		sendPDU();
	}

	private void sendPDU() {
		// The collection is fetched once and iterated afresh on every pass.
		Collection agents = agentBuf.getAgents();
		while (running) {
			long start = System.currentTimeMillis();
			try {
				sendPDUOne(agents);
			} catch (Exception ex) {
			}

			long interval = System.currentTimeMillis() - start;
			// Keeps passes about 3 seconds apart: a pass of 1200 ms is followed by an 1800 ms
			// sleep, while a pass of 2990 ms or more goes straight into the next one.
			interval = POLLING_TIME - interval;
			if (interval > 10) {
				Tool.sleep(interval);
			}
		}
	}

	private void sendPDUOne(Collection agents) {

		try {

			Iterator it = agents.iterator();
			int deviceCount = 0;
			while (it.hasNext()) {
				Agent agent = (Agent) it.next();
				Device device = agent.getDevice();

				if (device.needSendModel()) {
					SnmpPDU pdu = device.getModelPDU(snmpApi, session);
					// A failed send is logged and the loop goes on with the device's data PDUs.
					try {
						session.send(pdu);
					} catch (Exception ex) {
						LogFileSnmp.getInstance().error("ThradData : sendPDUOne() : 1 : exception="+ex.toString());
					}
				}

				int size = device.getDataPDUSize();
				for (int i = 0; i < size; i++) {
					SnmpPDU pdu = device.getDataPDU(i, snmpApi, session);
					try {
						if (Debug.isDebug()) {
							UDPProtocolOptions option = (UDPProtocolOptions) session
									.getProtocolOptions();
							String localIps = LogSnmp.getLocalIps(option);
							LogFileSnmp
									.getInstance()
									.debug(new StringBuffer(
											"ThreadData : sendPDUOne() : ThreadData send , localip:port=")
											.append(localIps)
											.append(":").append(
													option.getLocalPort())
											.append(", remoteip:port=").append(
													pdu.getRemoteHost()).append(
													":").append(
													pdu.getRemotePort())
											.append(", ").append(
													Strtool.getString(
															new Date()))
											.toString());
						}
						session.send(pdu);
					} catch (Exception ex) {
						LogFileSnmp.getInstance().error("ThradData : sendPDUOne() : 2 : exception="+ex.toString());
					}
				}


				deviceCount++;
				// Pauses 50 ms after every 10 devices so a large agent list is not sent in one
				// burst.
				if (deviceCount % 10 == 0) {
					Tool.sleep(50);
				}
			}

		} catch (SnmpException ex) {
				LogFileSnmp.getInstance().error("ThradData : sendPDUOne() : 3 : exception="+ex.toString());
		} catch (Exception ex) {
			LogFileSnmp.getInstance().error("ThradData : sendPDUOne() : 4 : exception="+ex.toString());
		}
	}

	public boolean callback(SnmpSession session, SnmpPDU pdu, int requestID) {
		if (Debug.isDebug()) {
			UDPProtocolOptions option = (UDPProtocolOptions) session
					.getProtocolOptions();
			String localIps = LogSnmp.getLocalIps(option);
			LogFileSnmp
					.getInstance()
					.debug(
							new StringBuffer(
									"ThreadData : callback() : ThreadData session receive, ips:port=")
									.append(localIps)
									.append(":")
									.append(option.getLocalPort())
									.toString());
			LogFileSnmp.getInstance().debug(
					new StringBuffer(
							"ThreadData : callback() : ThreadData receive para:")
							.append(pdu.toString()).toString());
		}
		// Replies are matched to agents and devices inside AgentBuffer; this method only logs and
		// hands them over.
		agentBuf.processReceivePDU(pdu);
		return true;
	}

	/**
	 * Every incoming PDU is accepted whatever its community string.
	 */
	public boolean authenticate(SnmpPDU pdu, String community) {

		return true;

	}

	public void debugPrint(String debugOutput) {
	}

}
