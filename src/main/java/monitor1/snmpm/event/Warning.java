/*
 * Builds and dispatches the alarm for one device event. setDeviceIndex must be called before run,
 * because run composes its texts from the device name, IP, area and serial number that
 * setDeviceIndex caches. run resolves the localized and English texts for capid and writes the
 * event log. It then queues email, SMS and other notices on three static LevelPool instances that
 * every Warning shares. The inner task classes read the enclosing object's message fields.
 * OtherTask also pages, pops up and broadcasts, and finally hands this warning to the optional
 * Shutdown.
 */
package monitor1.snmpm.event;

import beans.LogFileManager;

import manager2.mautil;

import monitor1.Monitor1;
import monitor1.SnmpUtil;
import monitor1.snmpm.RmiDevice;
import monitor1.snmpm.RmiTool;
import monitor1.util;

import brasanex.tool.LevelPool;

import privozo.sutil;

public class Warning implements Runnable,Cloneable{
	/**
	 * sendPager returns at once for any negative pagerAct, so this value turns paging off for the
	 * warning.
	 */
	public static final int PAGER_ACTION_NO = -1;
	
	private int epId;
	private String capid;
	private int pagerAct;
	private int deviceIndex;
	private String deviceIp;
	private Shutdown shutdown;
	
	private String areaName;
	private String deviceName;
	private String eventMes;
	private String eventMes_en;
	private String area_en;
	private String allMes;
	private String allMes_mail;
	private int evId;
	private String serialNo;
	private String popupMes;
	
	/**
	 * These pools are static, so tasks from every Warning instance go through the same three
	 * pools, one per channel.
	 */
	private static LevelPool smsPool = new LevelPool(1);
	private static LevelPool emailPool = new LevelPool(1);
	private static LevelPool otherPool = new LevelPool(1);
	
	public Warning(int epId,String capid,Shutdown shutdown,int pagerAct) {
		this.epId = epId;
		this.capid = capid;
		this.shutdown = shutdown;
		this.pagerAct = pagerAct;
	}
	
	public void setEvId(int evId) {
		this.evId = evId;
	}
	
	/**
	 * Object.clone gives a shallow copy, so the copy shares the same Shutdown and strings. Warning
	 * implements Cloneable, so the catch branch is not reached.
	 */
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException ex) {
			return null;
		}
	}
	
	public int getEpId() {
		return epId;
	}
	
	/**
	 * Every device attribute used by run is looked up here by index. If this is skipped, the
	 * messages are built from null fields and read "null(null)".
	 */
	public void setDeviceIndex(int deviceIndex) {
		this.deviceIndex = deviceIndex;
		this.deviceIp = RmiDevice.getDeviceIp(deviceIndex);
		this.areaName = RmiDevice.getAreaName(deviceIndex);
		this.area_en = RmiDevice.getArea_en_Name(deviceIndex);
		this.deviceName = RmiDevice.getDeviceName(deviceIndex);
		
		int bufferIndex = RmiDevice.getBufIndex(deviceIndex);
		// 4183: serial number of the device
		this.serialNo = RmiTool.getDataString(4183, bufferIndex);
	}
	
	public int getDeviceIndex() {
		return deviceIndex;
	}
	public String getDeviceIp() {
		return deviceIp;
	}
	public String getAreaName() {
		return areaName;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public void run() {
		LogFileManager.getInstance().debug("Warning : run() : Warning run,ip="+deviceIp+",deviceIndex="+deviceIndex+",epid="+epId);
		
		eventMes = util.mgetResourceMsg(capid);
		eventMes_en = SnmpUtil.getEnglishResourceMsg(capid);
		String str_in = util.mgetResourceMsg("EVENT_UPSINPORT");
		String str_in_en = SnmpUtil.getEnglishResourceMsg("EVENT_UPSINPORT");
		// When capid has no localized text, the raw capid stands in for both the localized and the
		// English message.
		if (eventMes.length() == 0) {
			eventMes = capid;
			eventMes_en = capid;
		}
		
		// allMes carries the localized area name and feeds SMS and sendMessage; allMes_mail
		// carries the English area name and feeds the email.
		allMes = getTransferUPS(eventMes,deviceName+"("+deviceIp+")"+str_in+areaName);
		allMes_mail = getTransferUPS(eventMes,deviceName+"("+deviceIp+")"+str_in+area_en);
		//此信息用于弹出框和短信
		String deviceString = "";
		deviceString = deviceName+"("+deviceIp;
		// Only the popup text gets the serial number, inside the parentheses after the IP, for
		// example "Dev1(ip,S42)" followed by the port text and the area.
		if (serialNo!=null && !"".equals(serialNo))
			deviceString+=","+serialNo;
		
		deviceString += ")"+str_in+areaName;
		popupMes = getTransferUPS(eventMes,deviceString);
		
		// The event is logged before the early return, so the suppressed event ids are still
		// recorded.
		writeEvent();
		
		// 电池自检相关的4个事件不发送任何邮件或短信
		if( epId == 235 || epId == 236 || 
			epId == 237 || epId == 238)
		{
			return;
		}
		
		emailPool.submit(new EmailTask());
		
		smsPool.submit(new SmsTask());
		
		otherPool.submit(new OtherTask());
	}
	
	/**
	 * Replaces only the first case-sensitive "UPS" in the message with the device text; otherwise
	 * the device text is prefixed. For example, "UPS on battery" with "Dev1" gives "Dev1 on
	 * battery", and "Overload" gives "Dev1 Overload".
	 */
	public static String getTransferUPS(
		String eventMes, 
		String deviceName)
	{
		String alias = "UPS";
		int devicePos = eventMes.indexOf(alias);
		if( devicePos >= 0 )
			return eventMes.substring(0, devicePos) + deviceName + eventMes.substring(devicePos+alias.length(), eventMes.length());
		else
			return (deviceName + " " + eventMes);
	}
	
	public void writeEvent() {
		RmiTool.uSNMPEventLog(area_en, deviceName, deviceIp, eventMes,evId);
	}
	
	public void sendPager() {
		if (pagerAct < 0) {
			return;
		}
		
		// A page is sent only when the configured value for this epId equals exactly 1.
		int tmpInt = util.cclgetDataInt(Monitor1.osName,320,epId,0);
		
		if (tmpInt == 1) {
			util.SendPager(pagerAct);
		}
	}
	
	public void popupWarn() {
		// Popups follow the same rule as paging: the stored value for this epId must be 1. The
		// message is popupMes, a bracketed field list ending in the event level, then the
		// formatted current time.
		int tmpInt = util.cclgetDataInt(Monitor1.osName,321, epId, 0);
		if (tmpInt == 1) {
			long tmpLong = System.currentTimeMillis();
			String dateString = sutil.dateLongToString(util.cclgetDataInt(Monitor1.osName,1102, -1, 0), tmpLong, 3, 0);
			String message = popupMes + "[1,1,0," + mautil.getEventLevel(epId) + "]"
					+ dateString;
			util.cclsetUPSInfoData(Monitor1.osName,140, 0, message, 0L, 0, 0, 0, 0);
		}
	}
	
	public void broadcastMsg() {
		// The broadcast is always English and is rebuilt here from eventMes_en and area_en rather
		// than reusing allMes.
		String str_in_en = SnmpUtil.getEnglishResourceMsg("EVENT_UPSINPORT");
		String allMes_en = getTransferUPS(eventMes_en,deviceName+"("+deviceIp+")"+str_in_en+area_en);
		LogFileManager.getInstance().debug("Warning : broadcastMsg() : broadcast english="+allMes_en);
		util.mBroadcastMsg(Monitor1.osName,allMes_en,3000);
	}
	
	/**
	 * The tasks are inner classes, so they read the enclosing Warning's fields when the pool runs
	 * them, not when they are submitted.
	 */
	private class SmsTask implements Runnable{
		public void run() {
			SnmpUtil.SendSMS(allMes, epId);
		}
	}
	
	private class EmailTask implements Runnable{
		public void run() {
			util.sendEMail2(eventMes, allMes_mail, epId,
					false, true);
		}
	}
	
	private class OtherTask implements Runnable{
		public void run() {
			util.sendMessage(Monitor1.osName,allMes, epId);
			
			// Order inside the task is message, pager, popup, broadcast; shutdown processing comes
			// last, after every notice has been issued.
			sendPager();
			popupWarn();
			broadcastMsg();
			
			if (shutdown != null) {
				shutdown.processShutdown(Warning.this);
			}
		}
	}
	
}
