package monitor1.snmpm;

import java.util.Observable;
import java.util.Observer;

import brasanex.snmpm.api.Agent;
import brasanex.snmpm.api.AgentBuffer;
import brasanex.snmpm.mib.hongbai.MibVendorUsha;

/**
 * Told by AgentBuffer of each device a search adds (the argument is its IP); a device read by the
 * vendor's own MIB gets its environment-module updater, as WinpAgentIO gives one to the stored
 * devices.
 */
public class SnmpUpdaterObserver implements Observer {

    public void update(Observable o, Object arg) {
        // The argument must be a String, or the cast throws ClassCastException. Unknown IPs and
        // other vendors get no updater.
        Agent agent = AgentBuffer.instance().getAgent((String) arg);
        if (agent != null && agent.getVendor() instanceof MibVendorUsha) {
            agent.setSnmpUpdater(new UshaSnmpUpdater());
        }
    }
}
