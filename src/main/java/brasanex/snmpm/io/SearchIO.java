package brasanex.snmpm.io;

import brasanex.snmpm.api.SearchData;

/**
 * The search state shared between the side that asks for a search and shows its progress and the
 * side that runs it.
 */
public interface SearchIO {

	AreaItems getAreas();

	int getMaxDevices();

	/**
	 * Copies the shared search state into sdata.
	 */
	void readSearchData(SearchData sdata) throws Exception;

	/**
	 * Copies only the cancel flag of the shared state into sdata.
	 */
	void readCancel(SearchData sdata) throws Exception;

	/**
	 * Asks for a search; false when one is still running.
	 */
	boolean writeSearchData(SearchData sdata) throws Exception;

	void writeSendMes(SearchData sdata) throws Exception;

	void writeReceiveMes(SearchData sdata) throws Exception;

	/**
	 * Sets the shared cancel flag that readCancel and readSearchData later report.
	 */
	void writeCancel(boolean cancel) throws Exception;

	void writeComplete(SearchData sdata) throws Exception;

	/**
	 * Whether the monitoring side has its SNMP port open.
	 */
	boolean getSnmpOpened() throws Exception;

	/**
	 * Whether the monitoring side (which runs searches) is running.
	 */
	boolean getMonitorRunning() throws Exception;

	/**
	 * The local SNMP (trap) port of the monitoring side.
	 */
	int getSnmpPort() throws Exception;
}
