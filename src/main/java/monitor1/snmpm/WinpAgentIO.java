/*
 * Links the SNMP library's agent list to the device table held by RmiDevice and RmiTool. addAgent
 * appends a discovered agent as a new table row with a free data buffer and saves the SNMP
 * configuration. updateAgents makes AgentBuffer match the table: it drops agents whose IP left the
 * table, creates agents for new rows, and copies changed passwords and versions onto existing
 * agents.
 */
package monitor1.snmpm;

import beans.LogFileManager;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import monitor1.util;

import brasanex.snmpm.api.Agent;
import brasanex.snmpm.api.AgentBuffer;
import brasanex.snmpm.api.Device;
import brasanex.snmpm.io.AgentIO;
import brasanex.snmpm.mib.MibVendor;
import brasanex.snmpm.mib.MibVendorFactory;
import brasanex.snmpm.mib.hongbai.MibVendorUsha;

public class WinpAgentIO implements AgentIO {

    public WinpAgentIO() {
    }

    /**
     * Skips the agent when the table already has 1000 rows or any row has the same IP or name.
     * Since the name is the IP, an IP that matches another row's name also blocks it. The new row
     * goes at index deviceNo, the current count.
     */
    public void addAgent(Agent agent) {
        String ip = agent.getIp();
        Device device = agent.getDevice();
        String name = ip;
        int deviceNo = RmiDevice.getDeviceNo();
        if (deviceNo >= 1000) return;
        for (int i = 0; i < deviceNo; i++) {
            String lhs = RmiDevice.getDeviceIp(i);
            if (lhs.equals(ip)) return;
            lhs = RmiDevice.getDeviceName(i);
            if (lhs.equals(name)) return;
        }
        RmiDevice.setDeviceIp(deviceNo, ip);
        RmiDevice.setDeviceName(deviceNo, name);
        int type = agent.getVendor().getType();
        LogFileManager.getInstance().debug( new StringBuffer("WinpAgentIO : addAgent() : append deviceNo,type=").append( deviceNo).append( ",").append( type).toString());
        RmiDevice.setDeviceType(deviceNo, type);
        RmiDevice.setSnmpVersion(deviceNo, agent.getVersion());
        int areaid = device.getUpsareaid();
        RmiDevice.setAreaIndex(deviceNo, areaid);
        int dataBufIndex = RmiDevice.getFreeSNMPDataBufIndex();
        // The buffer index is recorded for the new row before the count grows to include it.
        RmiTool.setDataInt(4101, deviceNo, dataBufIndex);
        RmiDevice.setDeviceNo(deviceNo + 1);
        RmiTool.setDataInt(4116, dataBufIndex, 0);
        RmiTool.setDataInt(4122, dataBufIndex, 0);
        RmiTool.setDataInt(4123, dataBufIndex, 0);
        RmiTool.setDataInt(4300, dataBufIndex, 0);
        RmiTool.setDataInt(4301, dataBufIndex, 0);
        RmiData.reset(dataBufIndex);
        RmiDevice.setDeviceAuthpassword(deviceNo, agent.getAuthpassword());
        // The configuration is saved only after every field of the new row is set.
        RmiTool.writeSNMPCFG();
    }

	/**
	 * The first pass removes agents whose IP is absent from the table. The second pass walks the
	 * table's IPs and skips any that RmiDevice cannot map to an index or whose device type has no
	 * MIB vendor, so those rows get no agent until a later call.
	 */
	public void updateAgents(AgentBuffer agentBuf) {
		Set rmiIPs=getDeviceIPs();
		Set ips=agentBuf.getIps();
		for (Iterator itIP=ips.iterator(); itIP.hasNext();) {
			String ip=(String) itIP.next();
			if (rmiIPs.contains(ip)) continue;
			agentBuf.removeAgent(ip);
		}
		for (Iterator it=rmiIPs.iterator(); it.hasNext();) {
			String ip=(String) it.next();
			int deviceIndex = RmiDevice.getDeviceIndex(ip);
			if (deviceIndex==-1) {
				LogFileManager.getInstance().debug(new StringBuffer("WinpAgentIO : updateAgents() : updateAgents deviceIndex=-1,ip=").append(ip).toString());
				continue;
			}
			String authpassword = RmiDevice.getDeviceAuthpassword(deviceIndex);
			if (authpassword==null) {
				authpassword="";
			}
			int version = RmiDevice.getSnmpVersion(deviceIndex);
			Agent agent = agentBuf.getAgent(ip);
			if (agent==null) {
				// A null password from the table was replaced by an empty string above.
				SnmpV1Entry entry=new SnmpV1Entry(ip,authpassword,RmiDevice.getSnmpVersion(deviceIndex));
				int type=RmiDevice.getDeviceType(deviceIndex);
				MibVendor vendor=MibVendorFactory.instance().getVendor(new Integer(type));
				if (vendor==null) {
					LogFileManager.getInstance().debug(new StringBuffer("WinpAgentIO : updateAgents() : updateAgents no mib type,dIndex,type=").append(deviceIndex).append(",").append(type).toString());
					continue;
				}
				agent=new Agent(entry,vendor,false);
				// Only MibVendorUsha vendors get a UshaSnmpUpdater here; no updater is set for
				// other vendors.
				if (vendor instanceof MibVendorUsha) {
				    agent.setSnmpUpdater(new UshaSnmpUpdater());
				}
				int bufIndex = RmiDevice.getBufIndex(deviceIndex);
				// The buffer is reset only for indices 0 to 999, the same 1000-device limit as
				// addAgent; a negative index is left alone.
				if (bufIndex >=0 && bufIndex <1000) {
					RmiData.reset(bufIndex);
				}
				agentBuf.addAgentFromIO(agent);
			}else {
				// An existing agent is changed in place, and only where the table value differs.
				if (!authpassword.equals(agent.getAuthpassword()))
					agent.setAuthpassword(authpassword);
				if (version != agent.getVersion())
				    agent.setVersion(version);
			}
		}
	}
	/**
	 * Skips null or empty IPs, and duplicates across rows collapse into one entry.
	 */
	private Set getDeviceIPs() {
		Set set=new HashSet();
		util u=new util();
		int deviceNo = RmiDevice.getDeviceNo();
		for (int i=0; i<deviceNo; i++) {
			String ip=RmiDevice.getDeviceIp(i);
			if (ip!=null && ip.length()>0)
				set.add(ip);
		}
		return(set);
	}
}
