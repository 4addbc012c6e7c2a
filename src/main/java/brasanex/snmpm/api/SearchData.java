/*
 * Holds one device search: the request parameters (address range, SNMP port, SNMP version and
 * SNMPv3 credentials) and its progress and outcome (ipnum, ipper, status, cancel, complete,
 * running). The object is Serializable, so it can be carried whole between the search task and
 * whatever reads its progress. The constructor calls clear, so a new object starts idle.
 * complete() marks the end of a run, copy transfers settings between instances, and getIpsArray
 * turns the comma-joined disableIp text into an array.
 */
package brasanex.snmpm.api;

import java.io.Serializable;

import brasanex.tool.Strtool;
import brasanex.tool.Tool;

public class SearchData implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * status keeps STATUS_OK unless SearchTask.processIPs stops the scan because the device limit
	 * was reached; then it is set to STATUS_TOOMANY_DEV.
	 */
	public static final int STATUS_OK = 0;
	public static final int STATUS_TOOMANY_DEV = 1;
	private boolean version6;
	private String startip;
	private String endip;
	private int snmpport;
	private int upsareaid;
	private int ipnum;
	private int ipper;
	private int agentnum;
	private int agentadd;
	private int upsnum;
	private int upsadd;
	private int version;
	private String username;
	private byte level;
	private int authtype;
	private String authpassword;
	private String privpassword;
	private int status;
	/**
	 * processIPs stops sending as soon as cancel is true, and clear and complete both set it true,
	 * so a caller must set it false before a search can send anything.
	 */
	private boolean cancel;
	private boolean complete;
	/**
	 * Comma-joined addresses taken from UDP scan replies; SearchTask stores it only when the list
	 * is non-empty and the search was not stopped.
	 */
	private String disableIp;
	//client
	private boolean running;
	
	public SearchData() {
		clear();
	}
	
	/**
	 * Shallow field-by-field copy; running and complete are not copied, so the target keeps its
	 * own values for them.
	 */
	public void copy(SearchData sdata) {
		version6 = sdata.version6;
		startip = sdata.startip;
		endip = sdata.endip;
		snmpport = sdata.snmpport;
		upsareaid = sdata.upsareaid;
		ipnum = sdata.ipnum;
		ipper = sdata.ipper;
		agentnum = sdata.agentnum;
		agentadd = sdata.agentadd;
		upsnum = sdata.upsnum;
		upsadd = sdata.upsadd;
		version = sdata.version;
		username = sdata.username;
		level = sdata.level;
		authtype = sdata.authtype;
		authpassword = sdata.authpassword;
		privpassword = sdata.privpassword;
		cancel = sdata.cancel;
		status = sdata.status;
		disableIp = sdata.disableIp;
	}
	
	/**
	 * Resets the range, port, counters and state flags; version6, version, username, level,
	 * authtype and both passwords keep their previous values.
	 */
	public void clear() {
		startip = "";
		endip = "";
		snmpport = 0;
		upsareaid = 0;
		ipnum = 0;
		ipper = 0;
		agentnum = 0;
		agentadd = 0;
		upsnum = 0;
		upsadd = 0;
		status = STATUS_OK;
		cancel = true;
		complete = true;
		running = false;
	}

	/**
	 * Sets the same end-state flags as clear but keeps the parameters and counters, so the final
	 * ipnum and ipper can still be written out after the run.
	 */
	public void complete() {
		cancel = true;
		complete = true;
		running = false;
	}
	
	public boolean getRunning() {
		return running;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	public boolean getVersion6() {
		return version6;
	}

	public void setVersion6(boolean version6) {
		this.version6 = version6;
	}

	/**
	 * An IPv6 search targets the single address in startip, which is the only value SearchTask
	 * reads in that mode, so endip is checked only for IPv4.
	 */
	public boolean validIP() {
		if(version6) {
			if(!Tool.validIPv6(startip)) {
				return false;
			}
		} else {
			if(!Tool.validIP(startip)) {
				return false;
			}
			if(!Tool.validIP(endip)) {
				return false;
			}
		}
		return true;
	}
	
	public String getStartip() {
		return startip;
	}

	public void setStartip(String startip) {
		this.startip = startip;
	}

	public String getEndip() {
		return endip;
	}

	public void setEndip(String endip) {
		this.endip = endip;
	}

	public int getIpnum() {
		return ipnum;
	}

	public void setIpnum(int ipnum) {
		this.ipnum = ipnum;
	}

	public int getAgentnum() {
		return agentnum;
	}

	public void setAgentnum(int agentnum) {
		this.agentnum = agentnum;
	}

	public int getAgentadd() {
		return agentadd;
	}

	public void setAgentadd(int agentadd) {
		this.agentadd = agentadd;
	}

	public int getUpsnum() {
		return upsnum;
	}

	public void setUpsnum(int upsnum) {
		this.upsnum = upsnum;
	}

	public int getUpsadd() {
		return upsadd;
	}

	public void setUpsadd(int upsadd) {
		this.upsadd = upsadd;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public byte getLevel() {
		return level;
	}

	public void setLevel(byte level) {
		this.level = level;
	}

	public int getAuthtype() {
		return authtype;
	}

	public void setAuthtype(int authtype) {
		this.authtype = authtype;
	}

	public String getAuthpassword() {
		return authpassword;
	}

	public void setAuthpassword(String authpassword) {
		this.authpassword = authpassword;
	}

	public String getPrivpassword() {
		return privpassword;
	}

	public void setPrivpassword(String privpassword) {
		this.privpassword = privpassword;
	}

	public boolean getCancel() {
		return cancel;
	}

	public void setCancel(boolean cancel) {
		this.cancel = cancel;
	}

	public int getSnmpport() {
		return snmpport;
	}

	public void setSnmpport(int snmpport) {
		this.snmpport = snmpport;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getIpper() {
		return ipper;
	}

	public void setIpper(int ipper) {
		this.ipper = ipper;
	}

	/**
	 * One-line summary for logs; ipnum, ipper, status, version6 and disableIp are not included.
	 */
	public String toString() {
		return new StringBuffer("startip=").append(startip)
		.append(",endip=").append(endip)
		.append(",snmpport=").append(snmpport)
		.append(",upsareaid=").append(upsareaid)
		.append(",upsnum=").append(upsnum)
		.append(",upsadd=").append(upsadd)
		.append(",version=").append(version)
		.append(",authpassword=").append(authpassword)
		.append(",privpassword=").append(privpassword)
		.append(",cancel=").append(cancel)
		.append(",running=").append(running)
		.toString();
	}

	public boolean getComplete() {
		return complete;
	}

	public void setComplete(boolean complete) {
		this.complete = complete;
	}

	public int getUpsareaid() {
		return upsareaid;
	}

	public void setUpsareaid(int upsareaid) {
		this.upsareaid = upsareaid;
	}

	public String getDisableIp() {
		return disableIp;
	}
	
	/**
	 * Returns an empty array for null or "", otherwise the comma-separated parts, e.g. "a,b" gives
	 * two entries.
	 */
	public String[] getIpsArray() {
		if (disableIp == null || disableIp.length() == 0) {
			return new String[0];
		}
		return Strtool.split(disableIp, ",");
	}
	
	public void setDisableIp(String disableIp) {
		this.disableIp = disableIp;
	}
	
}
