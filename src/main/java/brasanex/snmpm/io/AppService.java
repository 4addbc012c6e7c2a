package brasanex.snmpm.io;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpSession;

/**
 * What the program hands to the search and polling threads: the open SNMP session and its
 * storage sides.
 */
public interface AppService {

	SnmpAPI getSnmpAPI();

	/**
	 * Already open; the threads use this session rather than opening their own.
	 */
	SnmpSession getSnmpSession();

	SearchIO getSearchIO();

	AgentIO getAgentIO();

	DeviceIO getDeviceIO();
}
