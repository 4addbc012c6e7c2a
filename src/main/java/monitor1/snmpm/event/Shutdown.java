package monitor1.snmpm.event;

import beans.LogFileManager;

import monitor1.replySNMPAgent;

/**
 * Shuts this computer down for an event of an SNMP device: it hands the agent on this computer
 * the same shutdown request other agents send (to the loopback), so the agent's own rules for
 * such requests apply (remote shutdown accepted, the host listed, the delay before shutting
 * down).
 */
public class Shutdown {

	public void processShutdown(Warning warning) {
		LogFileManager.getInstance().debug("Shutdown : processShutdown() : device ip="
				+ warning.getDeviceIp() + ", epid=" + warning.getEpId());
		// The device ip and epid are only logged. The request always goes to the loopback,
		// whichever device raised the event.
		replySNMPAgent.sendShutdownCommand("127.0.0.1");
	}
}
