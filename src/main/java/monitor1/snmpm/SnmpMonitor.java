/*
 * Keeps one SNMP manager endpoint open on the trap port from RmiTool, retrying in the background
 * until the bind succeeds. startSnmp launches one thread that runs startSnmpLoop forever. That
 * loop opens the port whenever it is closed, and restarts it when the server object requests a
 * reopen and the port number has changed. openSnmp builds the API and session, gives AgentBuffer
 * its IO objects and starts the ThreadBuffer and ThreadData workers, which reach the current API,
 * session and IO objects through MyAppService. The open state is mirrored to
 * Monitor1.myServerObject, and each device buffer is marked communication lost or established as
 * the port fails or opens.
 */
package monitor1.snmpm;

import beans.LogFileManager;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.UDPProtocolOptions;

import monitor1.Monitor1;
import monitor1.SnmpUtil;
import monitor1.snmpm.event.StatusIO;
import monitor1.util;

import brasanex.event.ConstTrap;
import brasanex.snmp.SnmpPort;
import brasanex.snmp.SnmpTool;
import brasanex.snmpm.api.AgentBuffer;
import brasanex.snmpm.api.SnmpMTool;
import brasanex.snmpm.api.ThreadBuffer;
import brasanex.snmpm.api.ThreadData;
import brasanex.snmpm.io.AgentIO;
import brasanex.snmpm.io.AppService;
import brasanex.snmpm.io.DeviceIO;
import brasanex.snmpm.io.SearchIO;
import brasanex.tool.Tool;

public class SnmpMonitor {
	/**
	 * Threshold between packed and plain events: 1<<16 is 65536, so any larger value is read as an
	 * event id with a port.
	 */
	public final static int MAX_LAST_EVENT=1<<16;
	/**
	 * Pause in milliseconds between open attempts; the outer loop waits this plus 500 ms.
	 */
	public static final int OPENSNMP_TIME = 2000;
	private SnmpAPI snmpApi;
	private SnmpSession session;
	private WinpSearchIO searchIO=new WinpSearchIO();
	private WinpAgentIO agentIO=new WinpAgentIO();
	private WinpDeviceIO deviceIO=new WinpDeviceIO();
	private ThreadBuffer threadBuffer;
	private ThreadData threadData;
	private SantSnmpPort portProvider=new SantSnmpPort();
	/**
	 * snmpOpenFailed stays true from the first failed attempt until an attempt succeeds.
	 */
	private boolean snmpOpened, snmpOpenFailed;
	/**
	 * Port of the last open attempt, compared with the current trap port to decide whether a
	 * reopen is needed; -1 makes the first read count as a change.
	 */
	private int oldSnmpPort=-1;
	private Thread openThread;

	private static SnmpMonitor app=new SnmpMonitor();

	private SnmpMonitor() {
	}

	public static SnmpMonitor instance() {
		return(app);
	}



	public boolean getSnmpOpenFailed() {
		return(snmpOpenFailed);
	}

	private class SantSnmpPort implements SnmpPort {
		public int getSnmpManagerPort() {
			// The port is read on every call, so a changed trap port setting is picked up without
			// replacing this provider.
			return(RmiTool.getSnmpTrapPort());
		}
	}

	/**
	 * The port provider is registered on every call, but the open thread is created only once, so
	 * later calls do not start a second loop.
	 */
	public void startSnmp() {
		SnmpTool.setSnmpPort(portProvider);
		if (openThread==null) {
			openThread=new Thread(new Runnable() {
				public void run() {
					startSnmpLoop();
				}
			});
			openThread.start();
		}
	}
	/**
	 * The local flag is set even when the server object call throws; that failure is only logged.
	 */
	private void setSnmpOpened(boolean opened) {
		snmpOpened=opened;
		try {
			Monitor1.myServerObject.setSnmpOpened(opened);
		}catch (Exception e) {
			LogFileManager.getInstance().error(new StringBuffer("SnmpMonitor : setSnmpOpened() : exception=").append(e.toString()).toString());
		}
	}
	/**
	 * Polls every 2500 ms and swallows exceptions from every step, so the thread never ends. A
	 * reopen request with an unchanged port is cleared without touching the open endpoint.
	 */
	private void startSnmpLoop() {
		while (true) {
			try {
				if (snmpOpened==false)
					openSnmpLoop();
				if (Monitor1.myServerObject.getReopenSnmp()==true) {
					Monitor1.myServerObject.setReopenSnmp(false);
					if (oldSnmpPort!=RmiTool.getSnmpTrapPort()) {
						stopSnmp();
						openSnmpLoop();
					}
				}
			}catch (Exception e) {
			}
			Tool.sleep(OPENSNMP_TIME+500);
		}
	}
	/**
	 * Does nothing when already closed. The flag is cleared before the workers and session are
	 * shut down, and the session is closed before the API it was built on.
	 */
	private void stopSnmp() {
		if (snmpOpened==true) {
			setSnmpOpened(false);
			threadData.stopThread();
			threadBuffer.stopThread();
			session.removeAllSnmpClients();
			session.close();
			snmpApi.close();
			LogFileManager.getInstance().debug(new StringBuffer("SnmpMonitor : stopSnmp() : Close Snmp, port=").append(oldSnmpPort).toString());
		}
	}
	/**
	 * Blocks until openSnmp succeeds, trying every 2000 ms. count resets when the trap port
	 * changes, so the log, status writes and communication-lost marking happen only on the first
	 * failure for each port. For example, three failures on port 162 report once, and a switch to
	 * 1162 reports again.
	 */
	private void openSnmpLoop() {
		int count=0;
		while (snmpOpened==false) {
			try {
				int snmpPort=RmiTool.getSnmpTrapPort();
				if (snmpPort!=oldSnmpPort) {
					oldSnmpPort=snmpPort;
					count=0;
				}
				openSnmp();
				setSnmpOpened(true);
				snmpOpenFailed=false;
			}catch (Exception e) {
				// Releases the partly built session and API before the next attempt creates new
				// ones.
				session.removeAllSnmpClients();
				session.close();
				snmpApi.close();
				if (count==0) {
					LogFileManager.getInstance().debug(new StringBuffer("SnmpMonitor : openSnmpLoop() : ").append(e.toString()).toString());
					util.cclsetUPSInfoData(Monitor1.osName,138,241,"",-1,-1,0,-1,0);
					util.WriteMessageQueue(47,0,0);
					initSnmpDevices(true);
					snmpOpenFailed=true;
					LogFileManager.getInstance().debug(new StringBuffer("SnmpMonitor : openSnmpLoop() : Can't Opened Snmp Port:").append(portProvider.getSnmpManagerPort()).toString());
				}
			}
            Tool.sleep(OPENSNMP_TIME);
			count++;
		}
		LogFileManager.getInstance().debug(new StringBuffer("SnmpMonitor : openSnmpLoop() : Opened Snmp Port:").append(portProvider.getSnmpManagerPort()).toString());
	}
	/**
	 * The API is started before the session is built on it, and the session is opened before
	 * devices are marked established. AgentBuffer gets its IO objects before the worker threads
	 * that use them start. On an exception, the caller closes what was created.
	 */
	private void openSnmp() throws Exception {
		snmpApi=new SnmpAPI();
		snmpApi.setCharacterEncoding("UTF-8");
		snmpApi.start();
		session=new SnmpSession(snmpApi);
		session.setTimeout(60000);
		UDPProtocolOptions option =SnmpMTool.createOptionM();
		session.setProtocolOptions(option);
		session.setCommunity("public");
		session.open();
		initSnmpDevices(false);
		AppService service=new MyAppService();
		AgentBuffer.instance().setAgentIO(agentIO);
		AgentBuffer.instance().setDeviceIO(deviceIO);
		threadBuffer=new ThreadBuffer(service);
		threadBuffer.start();
		threadData=new ThreadData(service);
		threadData.start();
		AgentBuffer.instance().addObserver(new SnmpUpdaterObserver());
	}
	/**
	 * Walks every configured device and writes to its data buffer index, not its device index. On
	 * loss it also stores a packed bind-fail event carrying the current trap port.
	 */
	private void initSnmpDevices(boolean commLost) {
		int deviceNum = RmiDevice.getDeviceNo();
		for (int deviceIndex=0; deviceIndex<deviceNum; deviceIndex++) {
			int bufIndex=RmiDevice.getBufIndex(deviceIndex);
			if (commLost==true) {
	        		StatusIO.writeUpsStatus(bufIndex,ConstTrap.ID_ushaCommunicationLost,0);
		    		SnmpUtil.writeSnmpLastEvent(getBigSnmpBindFailEvent(RmiTool.getSnmpTrapPort()),bufIndex);
			}else {
	 	       		StatusIO.writeUpsStatus(bufIndex,ConstTrap.ID_ushaCommunicationEstablished,0);
			}
		}
	}
	// event id in the high 16 bits, port in the low 16 bits
	public static int getBigSnmpBindFailEvent(int port) {
		// Example: port 161 gives 108<<16 = 7077888, plus 161 = 7078049.
		int bigEvent=108;
		bigEvent<<=16;
		bigEvent+=port;
		return(bigEvent);
	}
	/**
	 * Reverses getBigSnmpBindFailEvent: 7078049 shifts back to 108, while any value below 65536 is
	 * returned unchanged as a plain event id.
	 */
	public static int getLastEventId(int bigEventId) {
		if (bigEventId>=MAX_LAST_EVENT) {
			return(bigEventId>>16);
		}
		return(bigEventId);
	}
	/**
	 * Returns the low 16 bits of a packed event, e.g. 7078049 & 0xffff = 161, and -1 for a plain
	 * event, which carries no port.
	 */
	public static int getSnmpPort(int bigEventId) {
		if (bigEventId>=MAX_LAST_EVENT) {
			return(bigEventId&0xffff);
		}
		return(-1);
	}

	/////////////////////////////////////////////////////////////////////////////////////////////
	// MyAppService
	/////////////////////////////////////////////////////////////////////////////////////////////
	class MyAppService implements AppService {
		/**
		 * Each getter reads the outer fields at call time, so after a reopen the workers get the
		 * newly created API and session.
		 */
		public SnmpAPI getSnmpAPI() {
			return(snmpApi);
		}
		public SnmpSession getSnmpSession() {
			return(session);
		}
		public SearchIO getSearchIO() {
			return(searchIO);
		}
		public AgentIO  getAgentIO() {
			return(agentIO);
		}
		public DeviceIO getDeviceIO() {
			return(deviceIO);
		}
	}
}
