/*
 * Tracks one SNMP-polled UPS reached through an Agent. It decides when to request model and data
 * OIDs, judges the connection from reply counts and vendor checks, and turns replies and traps
 * into status values, IO writes and events. Incoming PDUs enter processReceivePDU, which updates
 * the connection state on the caller's thread and passes parsing to a DataTask on the static
 * dataPool. Model replies set the line counts that shape later getModelPDU and getDataPDU
 * requests. Status changes and connection transitions go through processEvent to an EventTask on
 * the static eventPool. That task drops repeats and pairs set and clear traps in curEvents before
 * writing through a DeviceIO, and both pools are shared by every Device.
 */
package brasanex.snmpm.api;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;

import java.util.Collection;
import java.util.Iterator;

import brasanex.event.ConstTrap;
import brasanex.event.SnmpTrap;
import brasanex.event.TrapItem;
import brasanex.snmp.ConstMibType;
import brasanex.snmp.SnmpTool;
import brasanex.snmpm.data.ConstSnmpData;
import brasanex.snmpm.data.UpsStatusEx;
import brasanex.snmpm.io.DeviceIO;
import brasanex.snmpm.mib.EventItem;
import brasanex.snmpm.mib.MibVendor;
import brasanex.snmpm.mib.OidItem;
import brasanex.snmpm.mib.dell.MibVendorDell;
import brasanex.snmpm.mib.eaton.MibVendorEaton;
import brasanex.snmpm.mib.hongbai.MibVendorUsha;
import brasanex.tool.LevelPool;

public class Device {
    /**
     * needSendModel compares dellModel with this value, and a match keeps model polling going just
     * as an empty model string does.
     */
    private static final String DELL_SNMP_UNKNOWN = "unknown";

    public static final int TEST_AGENT_START = -1;

    /**
     * needSendModel allows this many model requests after each reconnect. After that it keeps
     * asking only while dellModel is empty or unknown.
     */
    public static final int GET_MODEL_COUNT = 10;

    /**
     * Upper bound for sendCount. The device is marked disconnected once more than this many data
     * rounds pass without a resetSendCount.
     */
    public static final int DISCONNECT_COUNT = 10;

    /**
     * After a Dell communication-lost reply, this many later first-chunk data replies are dropped
     * before a reply can count as a live connection again.
     */
    public static final int IGNORE_TRAPDISCONNECT_PACK = 3;

    /**
     * DataTask sends a reply carrying this request id to processModel.
     */
    public static final int REQID_MODEL = 1000;

    /**
     * processReceivePDU uses a reply with exactly this id for its connection checks. DataTask
     * treats every id at or above it as a data reply.
     */
    public static final int REQID_DATA = 1001;

    public static final SnmpOID DELL_WARNING_STATUS_OID = new SnmpOID(
            ".1.3.6.1.4.1.674.10902.2.120.4.2.0");

    /**
     * Changed through setConnect so that transitions raise communication events. The constructor
     * and initConnectLost write it directly, so they raise none.
     */
    private boolean connect;

    /**
     * Rises on every needSendModel call while connected and is zeroed when the device reconnects.
     */
    private int modelCount;

    /**
     * Data rounds since the last reply that counted as live, kept between 0 and DISCONNECT_COUNT.
     */
    private int sendCount;

    /**
     * The setters clamp inLines and outLines to 1..3 and inSources to 1..2. All three go to
     * SnmpPDUChange.addNull to shape requests, and fewer than 3 lines makes processPDU skip items
     * of that line type.
     */
    private int inLines = 1;

    private int outLines = 1;

    private int inSources = 1;

    /**
     * Holds -1 until a data reply carries DATA_EHUMIDITY. It is passed to addNull for data
     * requests.
     */
    private int emd = -1;

    private MibVendor vendor;

    private Agent pAgent;

    private int upsareaid;

    /**
     * Events still active, looked up by trap id. EventTask uses them to drop repeats and to pair
     * clear traps with the traps they clear.
     */
    private CurrentEvents curEvents = new CurrentEvents();

    /**
     * processPDU and sendStatusEvents share this status. Its changed flag decides whether status
     * events are sent for a reply.
     */
    private UpsStatusEx status = new UpsStatusEx();

    /**
     * processReceivePDU stores the caller's DeviceIO here, and each EventTask replaces it with
     * AgentBuffer's. DataTask uses whichever value was stored last.
     */
    private DeviceIO deviceIO;

    /**
     * These build the model and data GET requests. resetPDUOids rebuilds them, and adjustOids
     * updates them from each matching reply.
     */
    private SnmpPDUChange modelOids;

    private SnmpPDUChange dataOids;

    /**
     * Static, so all devices share one pool for reply parsing and one for event handling.
     */
    private static LevelPool dataPool = new LevelPool(1);

    private static LevelPool eventPool = new LevelPool(1);

    private int oldTestresult = TEST_AGENT_START;

    private String dellModel = "";

    /**
     * Starts at the limit so replies count as live at once. It is zeroed when a Dell lost marker
     * is seen.
     */
    private int dellTrapConnectCount = IGNORE_TRAPDISCONNECT_PACK;

    private SnmpUpdater snmpUpdater;

    /**
     * Set when outsource is 5 and cleared by any other positive outsource. While it is set, a low
     * involtr alone does not raise PowerFail.
     */
    private boolean hasAcFailed = false;

    /**
     * The device starts out connected without queuing an event, because setConnect is bypassed
     * here.
     */
    public Device(Agent agent, boolean searched) {
        pAgent = agent;
        vendor = agent.getVendor();
        resetPDUOids();
        connect = true;
    }

    public int getOldTestresult() {
        return oldTestresult;
    }

    public void setOldTestresult(int oldTestresult) {
        this.oldTestresult = oldTestresult;
    }

    /**
     * Puts the device into the lost state without setConnect, so no event task is queued. The lost
     * event goes straight into curEvents, so later CommunicationLost events are treated as repeats
     * until curEvents is cleared.
     */
    public void initConnectLost() {
        connect = false;
        curEvents.clear();
        status.resetStatusEx();
        resetPDUOids();
        curEvents.add(new EventItem(ConstTrap.ID_ushaCommunicationLost));
    }

    /**
     * Rebuilds both builders from the vendor's OID lists, which drops any changes adjustOids made
     * from earlier replies.
     */
    private void resetPDUOids() {
        modelOids = new SnmpPDUChange(vendor, REQID_MODEL, vendor
                .getModelOids());
        dataOids = new SnmpPDUChange(vendor, REQID_DATA, vendor.getDataOids());
    }

    public Agent getPAgent() {
        return pAgent;
    }

    public UpsStatusEx getStatus() {
        return status;
    }

    /**
     * Called when a data reply counts as live. If the device was disconnected, setConnect raises
     * CommunicationEstablished.
     */
    public void resetSendCount() {
        sendCount = 0;
        setConnect(true);
    }

    /**
     * Called once per poll round through getDataPDUSize. With a limit of 10, the 11th call without
     * a reset raises sendCount to 11, clamps it to 10 and disconnects. Later calls pass false
     * again, and setConnect returns early because nothing changed.
     */
    public void addSendCount() {
        if (++sendCount > DISCONNECT_COUNT) {
            sendCount = DISCONNECT_COUNT;
            setConnect(false);
        }
    }

    public boolean getConnect() {
        return connect;
    }

    /**
     * Only real transitions do anything. A reconnect zeroes modelCount and clears dellModel so
     * model requests start again. The field changes before processEvent, so the snapshot taken
     * there lets these communication events through EventTask's disconnected filter.
     */
    public void setConnect(boolean connect) {
        if (this.connect == connect)
            return;
        this.connect = connect;
        if (this.connect) {
            modelCount = 0;
            dellModel = "";
            // 设连接成功事件
            processEvent(new EventItem(ConstTrap.ID_ushaCommunicationEstablished));
        } else {
            // 设连接丢失事件
            processEvent(new EventItem(ConstTrap.ID_ushaCommunicationLost));
        }
    }

    /**
     * The count is skipped only when disconnected. Otherwise it rises on every call, even past the
     * limit. Example: calls 1 to 10 return true from the count, and the 11th returns true only if
     * dellModel is empty or equals DELL_SNMP_UNKNOWN.
     */
    public boolean needSendModel() {
        return connect
                && (modelCount++ < GET_MODEL_COUNT
                        || dellModel.length() == 0 || DELL_SNMP_UNKNOWN
                        .equals(dellModel));
    }

    public int getInLines() {
        return inLines;
    }

    /**
     * Values outside 1..3 are ignored and the old value is kept. setOutLines does the same, and
     * setInSources uses the range 1..2.
     */
    public void setInLines(int inLines) {
        if (inLines < 1 || inLines > 3)
            return;
        this.inLines = inLines;
    }

    public int getOutLines() {
        return outLines;
    }

    public void setOutLines(int outLines) {
        if (outLines < 1 || outLines > 3)
            return;
        this.outLines = outLines;
    }

    public int getInSources() {
        return inSources;
    }

    public void setInSources(int bpsLines) {
        if (bpsLines < 1 || bpsLines > 2)
            return;
        this.inSources = bpsLines;
    }

    public int getEmd() {
        return emd;
    }

    /**
     * Unlike the line setters, this stores any value.
     */
    public void setEmd(int emd) {
        this.emd= emd;
    }
    /**
     * Builds a GET for chunk 0 of the model builder, shaped by the current line counts. A model
     * reply that changes inLines therefore affects only later requests.
     */
    public SnmpPDU getModelPDU(SnmpAPI snmpApi, SnmpSession session)
            throws Exception {
        SnmpPDU pdu = SnmpMTool.createGetPDU(snmpApi, session, pAgent);
        modelOids.addNull(0, pdu, inLines, outLines);
        return pdu;
    }

    /**
     * Each call counts as a new poll round and moves the device toward disconnect until a live
     * reply resets the counter.
     */
    public int getDataPDUSize() {
        addSendCount();
        return dataOids.size();
    }

    /**
     * pduIndex picks the data chunk. The line, source and emd values shape which OIDs it holds.
     */
    public SnmpPDU getDataPDU(int pduIndex, SnmpAPI snmpApi,
            SnmpSession session) throws Exception {
        SnmpPDU pdu = SnmpMTool.createGetPDU(snmpApi, session, pAgent);
        dataOids
                .addNull(pduIndex, pdu, inLines, outLines, inSources, emd);
        return pdu;
    }

    /**
     * Runs on the receiving thread. Only replies with id exactly REQID_DATA drive the connection
     * state. Model replies and later chunks go straight to the pool, and the -92 and -89 commands
     * are dropped while disconnected.
     */
    public void processReceivePDU(SnmpPDU pdu, DeviceIO deviceIO) {
        this.deviceIO = deviceIO;
        byte command = pdu.getCommand();

        // 快速处理Trap
        if (command != -92 && command != -89) {
            if (command == -94 && pdu.getReqid() == REQID_DATA) {
                // A Dell lost marker disconnects at once and restarts the ignore window, and this
                // reply is not parsed.
                if (isDellCommunicationLost(pdu)) {
                    setConnect(false);
                    dellTrapConnectCount = 0;
                    return;
                }
                // Example: after a lost marker the count is 0. The next three such replies raise
                // it to 1, 2 and 3 and are dropped, and the fourth passes.
                if (dellTrapConnectCount < IGNORE_TRAPDISCONNECT_PACK) {
                    dellTrapConnectCount++;
                    LogFileSnmp.getInstance().debug(
                            "Device : processReceivePDU() : ignore snmp packet="
                                    + pdu.getRemoteHost());
                    return;
                }
                // For Eaton, an involtr still at -1000 keeps this reply from resetting the
                // counter. While disconnected, processPDU records only involtr, and the reply that
                // resets runs before its own DataTask, so it uses a value parsed earlier.
                if (!dataOids.isNmcNotConnectUps() && !isCtlCommunicationLost()) {
                    if (vendor.getType() != ConstMibType.VENDOR_EATON
                            || status.getInvoltr() != -1000) {
                        resetSendCount();
                    }
                } else {
                    setConnect(false);
                }
            }
        } else if (!getConnect())
            return;
        // Parsing happens later on the pool, when connect may already differ from what it was
        // here.
        dataPool.submit(new DataTask(command, pdu));
    }

    /**
     * Returns true only for Dell vendors whose warning-status string in this reply contains "96".
     */
    private boolean isDellCommunicationLost(SnmpPDU pdu) {
        if (!(vendor instanceof MibVendorDell))
            return false;
        String value = SnmpTool.getString(pdu, DELL_WARNING_STATUS_OID);
        if ((value != null) && (value.indexOf("96") >= 0)) {
            return true;
        }
        return false;
    }

    /**
     * Applies only when Product restricts support to control cards. Then Eaton and Usha vendors
     * whose manufacturer, read by processModel, fails Product.isCtlManufacturer count as lost.
     */
    private boolean isCtlCommunicationLost() {
        if (Product.supportCtlCardOnly()) {
            if (!(vendor instanceof MibVendorEaton)
                    && !(vendor instanceof MibVendorUsha))
                return false;
            if (!Product.isCtlManufacturer(vendor, status.getManufacturer())) {
                return true;
            }
        }
        return false;
    }

    private class DataTask implements Runnable {

        private byte command;

        private SnmpPDU pdu;

        public DataTask(byte command, SnmpPDU pdu) {
            this.command = command;
            this.pdu = pdu;
        }

        /**
         * Any exception thrown while parsing is caught here and the task ends.
         */
        public void run() {
            try {
                switch (command) {
                case -94:
                    // Replies are parsed only if deviceIO.locate accepts this device. The -92 and
                    // -89 cases skip this check.
                    if (deviceIO.locate(Device.this)) {
                        if (pdu.getReqid() == REQID_MODEL) {
                            modelOids.adjustOids(pdu);
                            processModel(pdu);
                        } else if (pdu.getReqid() >= REQID_DATA) {
                            dataOids.adjustOids(pdu);
                            // adjustOids runs first, so the NMC check reads the builder's state
                            // after this reply.
                            if(!dataOids.isNmcNotConnectUps()) {
                            	processData(pdu);
                            }
                        }
                    }
                    break;

                case -92:
                case -89:
                    // 不需要deviceIO.locate(Device.this);
                    vendor.processTrap(Device.this, pdu);
                    break;
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * processEvent是核心，现对ev加以过滤 ?留意RelatedId
     * 
     * @param event
     */
    public void processEvent(EventItem event) {
        // The connect value is copied when the event is queued. EventTask therefore filters by the
        // state at the time the event was raised, not when the task runs.
        eventPool.submit(new EventTask(event, connect));
    }

    private class EventTask implements Runnable {

        private EventItem event;

        private boolean connect;

        public EventTask(EventItem event, boolean connect) {
            this.event = event;
            this.connect = connect;
        }

        /**
         * Filters run in this order: the disconnected check, unknown trap ids, clear or non-clear
         * handling, then the write.
         */
        public void run() {
            Integer trapid = event.getTrapid();
            if (connect == false
                    && (trapid != ConstTrap.ID_ushaCommunicationEstablished &&
                        trapid != ConstTrap.ID_ushaCommunicationLost)) {
            	return;
            }
            TrapItem trapItem = SnmpTrap.getItem(trapid);
            if (trapItem == null)
                return;
            // Example: a related trap is stored at time 4000. A clear arriving at 5000 is dropped
            // because 4000 > 3000. One arriving at 6500 removes the related trap and is stored.
            if (trapItem.getClear()) {
                // 此 trap 为clear trap，如果curEvents中没有它关联的 trap，直接抛弃，
                // 有的话放在curEvents中，然后返回
                Integer relateid = trapItem.getRelateid();
                EventItem relateEv = curEvents.getEvent(relateid);
                if (relateEv == null)
                    return;

                // 将当前时间和关联 trap 的发生时间进行比较，如果尚未超过2 秒，直接抛弃，
                // 超过2 秒就放在curEvents中，并删除关联trap，然后返回
                if (relateEv.getEventTime() > event.getEventTime() - 2000)
                    return;
                curEvents.remove(relateid);
                curEvents.add(event);

                // 过滤不该出的事件
                if (trapid == ConstTrap.ID_ushaUpsNotOverLoad
                        || trapid == ConstTrap.ID_ushaUpsReturnFromOverloadWarning) {
                    if (curEvents.getEvent(ConstTrap.ID_ushaUpsOverLoad) != null
                            || curEvents
                                    .getEvent(ConstTrap.ID_ushaUpsOverloadWarning) != null) {
                        return;
                    }
                }
                if (trapid == ConstTrap.ID_ushaUpsNotOverTemperature
                        || trapid == ConstTrap.ID_ushaUpsReturnFromTemperatureHigh) {
                    if (curEvents
                            .getEvent(ConstTrap.ID_ushaUpsOverTemperature) != null
                            || curEvents
                                    .getEvent(ConstTrap.ID_ushaUpsTemperatureHigh) != null) {
                        return;
                    }
                }
            } else {
                // 非Clear trap
                // 如果curEvents中存在?trap id, 则不连续上报
                EventItem bufEv = curEvents.getEvent(trapid);
                // Repeats are dropped. The only exception is dellABMOn with a new status, for
                // example stored status 2 and incoming status 3.
                if (bufEv != null) {
                    if( trapid != ConstTrap.ID_dellABMOn )
                        return;
                    else if( bufEv.getStatus() == event.getStatus() )
                        return;
                }
                // This clears all active events, the stored lost event included, before the new
                // one is added below. The status and builder reset is handed to dataPool rather
                // than run on this thread.
                if (trapid == ConstTrap.ID_ushaCommunicationLost) {
                	if(!dataOids.isNmcNotConnectUps()) {
	                    curEvents.clear(); // 若为连接丢失，则重头开始
	                    dataPool.submit(new Runnable() {
	                        public void run() {
	                            status.resetStatusEx();
	                            resetPDUOids();
	                        }
	                    });
                	}	
                }

                // 将当前时间和关联 trap 的发生时间进行比较，如果尚未超过2 秒，直接抛弃，
                // 超过2 秒就在 curEventList中删除关联trap，然后返回
                // 超过二秒后将当前trap放在 curEventList中。
                Integer relateid = trapItem.getRelateid();
                EventItem relateEv = curEvents.getEvent(relateid);
                // A non-clear trap follows the same 2-second rule against its related trap, for
                // example a set trap arriving after its clear.
                if (relateEv != null) {
                    if (relateEv.getEventTime() > event.getEventTime() - 2000)
                        return;

                    curEvents.remove(relateid);
                }
                curEvents.add(event);

                // 过滤不该出的事件
                // 如果upsOverLoad已出，而NoUpsOverLoad尚未出，就抛弃 OverloadWarning
                // 如果OverloadWarning已出，而NoUpsOverLoad尚未出，就抛弃 upsOverLoad
                if (trapid == ConstTrap.ID_ushaUpsOverLoad
                        || trapid == ConstTrap.ID_ushaUpsOverloadWarning) {
                    if (curEvents.getEvent(ConstTrap.ID_ushaUpsOverLoad) != null
                            && curEvents
                                    .getEvent(ConstTrap.ID_ushaUpsOverloadWarning) != null) {
                        return;
                    }
                }
                if (trapid == ConstTrap.ID_ushaUpsOverTemperature
                        || trapid == ConstTrap.ID_ushaUpsTemperatureHigh) {
                    if (curEvents
                            .getEvent(ConstTrap.ID_ushaUpsOverTemperature) != null
                            && curEvents
                                    .getEvent(ConstTrap.ID_ushaUpsTemperatureHigh) != null) {
                        return;
                    }
                }
            }
            // Reassigns the shared field before writing the event.
            deviceIO = AgentBuffer.instance().getDeviceIO();
            deviceIO.writeEvent(Device.this, event);
    	}
	}

    /**
     * Line counts, input sources and manufacturer are read first and pass through the clamping
     * setters. processPDU then skips line items using the updated counts.
     */
    private void processModel(SnmpPDU pdu) {
        OidItem item = vendor.getModelOid(ConstSnmpData.MODEL_INLINES);
        if (item != null) {
            Integer value = item.getInteger(pdu);
            if (value != null) {
                setInLines(value.intValue());
            }
        }
        item = vendor.getModelOid(ConstSnmpData.MODEL_OUTLINES);
        if (item != null) {
            Integer value = item.getInteger(pdu);
            if (value != null) {
                setOutLines(value.intValue());
            }
        }

        // Dell无输入电源数
        item = vendor.getModelOid(ConstSnmpData.MODEL_INSOURCES);
        if (item != null) {
            Integer value = item.getInteger(pdu);
            if (value != null) {
                setInSources(value.intValue());
            }
        }
        item = vendor.getModelOid(ConstSnmpData.MODEL_MANUFACTURER);
        if (item != null) {
            String manufacturer = item.getString(pdu);
            if (manufacturer != null) {
                status.setManufacturer(manufacturer);
            }
        }
        processPDU(pdu, vendor.getModelOids());
    }

    private void processData(SnmpPDU pdu) {
        Collection list = null;
        // The offset of the reply's id from the data builder's id selects the chunk whose OID list
        // is parsed.
        int pduIndex = pdu.getReqid() - dataOids.getReqid();
        // 1为第一个pdu 2第二个pdu 等等
        SnmpPDUChange.ChangeUnit changeUnit = dataOids.getChangeUnit(pduIndex);
        list = changeUnit.getOids();

        /*
         * 暂时只支援环境模组
         */
        OidItem item = vendor.getDataOid(ConstSnmpData.DATA_EHUMIDITY);
        if (item != null) {
            Integer value = item.getInteger(pdu);
            if (value != null) {
                setEmd(value.intValue());
            }
        }

        processPDU(pdu, list);
    }

    /**
     * Walks the OID list once. It collects the values sendStatusEvents needs, writes each value
     * through deviceIO, and sends events only when status reports a change.
     */
    private void processPDU(SnmpPDU pdu, Collection oids) {
        if (pdu == null || oids == null) {
            return;
        }
        Iterator it = oids.iterator();
        // A value of 0 means not present in this reply. sendStatusEvents skips its outsource and
        // testresult branches for 0.
        int loadr = 0, loads = 0, loadt = 0, batstatus = 0, outsource = 0, testresult = 0, workmode = 0;
        String alarmStatus = null;
        // 单独处理延时，故暂用，获取顺序 onDelay, offDelay
        OidItem onDelay = null, offDelay = null;
        // 用于处理 load
        int count = 0;
        boolean isLoadArrived = false;
        // For a disconnected Eaton device, only involtr is stored, for processReceivePDU's
        // reconnect check.
        if (!connect && vendor.getType() == ConstMibType.VENDOR_EATON) {
            Integer value = vendor.getInteger(pdu, vendor
                    .getDataOid(ConstSnmpData.DATA_INVOLTR));
            if (value != null) {

                status.setInvoltr(value.intValue());
            }
            return;
        }
        while (it.hasNext()) {
            count++;
            OidItem item = (OidItem) it.next();
            int lineType = item.getLineType();
            Integer key = item.getKey();
            // These keys are handled before the line filter, so single-phase settings never skip
            // them.
            if (key == ConstSnmpData.DATA_ALARMSTATUS) {
                alarmStatus = vendor.getString(pdu, item);
                status.setAlarmstatus(alarmStatus);
                continue;
            } else if (key == ConstSnmpData.DATA_ABMSTATUS) {
                processABMStatus(pdu, item);
                continue;
            } else if (key == ConstSnmpData.DATA_ONDELAY) {
                onDelay = item;
                continue;
            } else if (key == ConstSnmpData.DATA_OFFDELAY) {
                offDelay = item;
                continue;
            }

            if ((lineType == 1 && inLines < 3)
                    || (lineType == 2 && outLines < 3)) {
                /*
                 * 经查文档知在input1-phase , output1-phase 只有phase R线
                 */
                continue;	
            }
            try {

	    //get snmpbuffer here
                int snmpBufIndex = -1;
                String deviceIp = pdu.getAddress().getHostAddress();
                if (snmpUpdater != null)
                    snmpBufIndex = snmpUpdater.getSnmpBuffer(deviceIp);
		int lineIndex = 0;

                byte type = item.getType();
                // Items of type 4 are read as strings and type 2 as integers. Other types are read
                // by neither branch.
                if (type == 4) {
                    String value = vendor.getString(pdu, item);
                    String oidstr = item.getOid().getVarObject().toString();
                    // Only items whose OID contains one of these two prefixes go to the updater,
                    // always with lineIndex 0.
                    if ((oidstr.indexOf(".1.3.6.1.4.1.2468.1.2.1.1.11") > -1 || 
			oidstr.indexOf(".1.3.6.1.4.1.2468.1.2.1.1.12") > -1 ) && 
			value != null && snmpBufIndex != -1 ) {
                        String setDataString = value;
			if (snmpUpdater != null) {
                        	snmpUpdater.update(this, key, setDataString,
					snmpBufIndex, lineIndex, deviceIp);
			}
                    }
                    if (value != null) {
                        // Any vendor's MODEL_MODEL string sets dellModel. Trimming lets a padded
                        // value still match DELL_SNMP_UNKNOWN.
                        if (key == ConstSnmpData.MODEL_MODEL) {
                            dellModel = value.trim();
                        }
                        deviceIO.writeString(item.getKey(), value);
                    }
                } else if (type == 2) {
                    Integer value = vendor.getInteger(pdu, item);
                    String oidstr = item.getOid().getVarObject().toString();
                    if ((oidstr.indexOf(".1.3.6.1.4.1.2468.1.2.1.1.11") > -1 ||
		               oidstr.indexOf(".1.3.6.1.4.1.2468.1.2.1.1.12") > -1 ) && 
				       value != null && snmpBufIndex != -1 ) {
                        String setDataString = value.toString();
			if (snmpUpdater != null) {
                        	snmpUpdater.update(this, key, setDataString,
					snmpBufIndex, lineIndex, deviceIp);
			}
                    }
                    // When these keys are missing they become -1, so the write below still
                    // happens.
                    if (key == ConstSnmpData.DATA_BATTIME
                            || key == ConstSnmpData.DATA_OUTFREQ
                            || key == ConstSnmpData.DATA_OUTCURR
                            || key == ConstSnmpData.DATA_OUTCURS
                            || key == ConstSnmpData.DATA_OUTCURT
                            || key == ConstSnmpData.DATA_OUTPOWERR
                            || key == ConstSnmpData.DATA_OUTPOWERS
                            || key == ConstSnmpData.DATA_OUTPOWERT
                            || key == ConstSnmpData.DATA_BATVOLT) {
                        if (value == null) {
                            value = new Integer(-1);
                        }
                    }
                    if (value != null) {
                        if (key == ConstSnmpData.DATA_LOADR) {
                            loadr = value.intValue();
                            isLoadArrived = true;
                        } else if (key == ConstSnmpData.DATA_LOADS) {
                            loads = value.intValue();
                            isLoadArrived = true;
                        } else if (key == ConstSnmpData.DATA_LOADT) {
                            loadt = value.intValue();
                            isLoadArrived = true;
                        } else if (key == ConstSnmpData.DATA_BATSTATUS) {
                            batstatus = value.intValue();
                            status.setBatstatus(batstatus);
                        } else if (key == ConstSnmpData.DATA_OUTSOURCE) {
                            outsource = value.intValue();
                            // Example: outsource 5 sets the flag, 3 clears it, and 0 leaves it
                            // unchanged.
                            if (outsource == 5) {
                                hasAcFailed = true;
                            } else if (outsource > 0) {
                                hasAcFailed = false;
                            }
                            status.setOutsource(outsource);
                        } else if (key == ConstSnmpData.DATA_TESTRESULT) {
                            testresult = value.intValue();
                            status.setTestresult(testresult);
                        } else if (key == ConstSnmpData.DATA_BATDISCH) {
                            status.setBatdisch(value.intValue());
                        } else if (key == ConstSnmpData.DATA_INVOLTR) {
                            status.setInvoltr(value.intValue());
                        } else if (key == ConstSnmpData.MODEL_INLINES) {
                            status.setInputLines(value.intValue());
                        } else if (key == ConstSnmpData.MODEL_OUTLINES) {
                            status.setOutputLines(value.intValue());
                        } else if (key == ConstSnmpData.DATA_OUTVOLTR) {
                            status.updateCount();
                            status.setOutputOffR(value.intValue());
                        } else if (key == ConstSnmpData.DATA_OUTVOLTS) {
                            status.setOutputOffS(value.intValue());
                        } else if (key == ConstSnmpData.DATA_OUTVOLTT) {
                            status.setOutputOffT(value.intValue());
                        } else if (key == ConstSnmpData.UPS_CONFIGGROUPOVERLOADSETPOINT) {
                            status.setConfigOverloadSetPoint(value.intValue());
                        } else if (key == ConstSnmpData.DATA_TMPTURE) {
                            if (vendor.getType() == ConstMibType.VENDOR_BRASANEX) {
                                status.setOverTemperature(value.intValue());
                            }
                        } else if (key == ConstSnmpData.UPS_CONFIGGROUPOVERTEMPERATURESETPOINT) {
                            status
                                    .setConfigOvertemperatureSetPoint(value
                                            .intValue());
                        } else if (key == ConstSnmpData.DATA_WORKMODE) {
                            workmode = value.intValue();
                            status.setWorkMode(workmode);
                            // status gets the raw value and deviceIO one less. A reply of 3 is
                            // stored as 3 and written as 2.
                            value = new Integer(value.intValue() -1);
                        } else if (key == ConstSnmpData.DATA_EHUMIDITY) {
                        	// A positive Eaton humidity reading puts the environment OIDs back
                        	// into the data builder for later requests.
                        	if (vendor.getType() == ConstMibType.VENDOR_EATON && value.intValue() > 0) {
                        		dataOids.restoreRemovedOids(MibVendorEaton.emdOids);
                        	}
                        }
                        deviceIO.writeInteger(this, key, value);
                    }
                }
            } catch (Exception e) {
                // The item is logged and the loop continues with the next one.
                System.out.println(item.getOid().getVarObject().toString()
                        + " Exception=" + e.toString() + " vs " + item.getKey());
            }
        }
            	
        // Load is checked for overload only for the Brasanex vendor type and only when a load
        // value arrived.
        if (isLoadArrived && vendor.getType() == ConstMibType.VENDOR_BRASANEX) {
            status.setOverload(loadr, loads, loadt);
        }
        // 只有当状态变化时才上报trap
        if (status.getChanged()) {
            status.setChanged(false);
            sendStatusEvents(batstatus, outsource, testresult, workmode);
            if (alarmStatus != null) {
                vendor.processAlarmString(this, alarmStatus, status);
            }
        }
    	
        // Delays are written after the loop whatever their position in the list. A missing value
        // is written as null.
        writeDelayItem(pdu, onDelay);
        writeDelayItem(pdu, offDelay);
         
    }

    private void writeDelayItem(SnmpPDU pdu, OidItem item) {
        if (item != null) {
            Integer value = vendor.getInteger(pdu, item);
            deviceIO.writeInteger(this, item.getKey(), value);
        }
    }

    /**
     * Value 5 or 6 raises dellABMOff, and 1 to 4 raise dellABMOn carrying the value. Other values
     * raise nothing, but the value is still written.
     */
    private void processABMStatus(SnmpPDU pdu, OidItem item) {
        Integer value = vendor.getInteger(pdu, item);
        if (value != null) {
            int iv = value.intValue();
            if (iv == 5 || iv == 6) {
                processEvent(new EventItem(ConstTrap.ID_dellABMOff));
            } else if (iv >= 1 && iv < 5) {
                EventItem evItem = new EventItem(ConstTrap.ID_dellABMOn);
                evItem.setStatus(iv);
                processEvent(evItem);
            }
            deviceIO.writeInteger(this, item.getKey(), value);
        }
    }

    /**
     * Raises one event from each pair whenever status changed, and EventTask drops the repeats.
     * Dell vendors get none.
     */
    private void sendStatusEvents(int batstatus, int outsource, int testresult,int workmode) {
        if (vendor instanceof MibVendorDell) {
            return;
        }

        if (vendor instanceof MibVendorUsha) {
        	
            if (status.isOverload() || status.isLoadTooHigh()) {
                processEvent(new EventItem(ConstTrap.ID_ushaUpsOverLoad));
            } else {
                processEvent(new EventItem(ConstTrap.ID_ushaUpsNotOverLoad));
            }
        }
        

        if (vendor instanceof MibVendorUsha) {
            if (status.isTemperatureTooHigh()) {
                processEvent(new EventItem(ConstTrap.ID_ushaUpsOverTemperature));
            } else {
                processEvent(new EventItem(ConstTrap.ID_ushaUpsNotOverTemperature));
            }
        }

        if (batstatus == 2) {
            processEvent(new EventItem(ConstTrap.ID_ushaReturnFromLowBattery));
        } else if (batstatus == 3) {
            processEvent(new EventItem(ConstTrap.ID_ushaLowBattery));
        }

        if (outsource == 2 || status.getIsOutputoff()) {
            processEvent(new EventItem(ConstTrap.ID_upsOutputOff));
        } else if (outsource > 0) {
            processEvent(new EventItem(ConstTrap.ID_upsOutputRestore));
        }

        if (outsource == 5) {
            processEvent(new EventItem(ConstTrap.ID_ushaUpsOnBattery));
        } else if (outsource > 0) {
            processEvent(new EventItem(ConstTrap.ID_ushaUpsNotOnBattery));
        }

	    int involtr = status.getInvoltr();	

        // 电池供电，或未曾断电且输入电压低于200（-1000 除外）时报断电
        if (outsource == 5 || (!hasAcFailed && !(involtr == -1000) && involtr < 200)) {
            processEvent(new EventItem(ConstTrap.ID_ushaPowerFail));
        } else if (outsource > 0 && involtr > 250) {
            processEvent(new EventItem(ConstTrap.ID_ushaPowerRestored));
        }

        // A workmode of 9 keeps outsource 4 from raising BypassOn, and it then raises UpsOnline
        // instead.
        if (outsource == 4 && workmode != 9) {
            processEvent(new EventItem(ConstTrap.ID_ushaBypassOn));
        } else if (outsource > 0) {
            processEvent(new EventItem(ConstTrap.ID_ushaUpsOnline));
        }

        if (outsource == 3 || outsource == 6 || outsource == 7) {
            processEvent(new EventItem(ConstTrap.ID_ushaUpsOk));
        }

	if (outsource == 6 || outsource == 7) {
            processEvent(new EventItem(ConstTrap.ID_upsAvrMode));
        } else if (outsource > 0) {
            processEvent(new EventItem(ConstTrap.ID_upsReturnFromAvrMode));
        }

        if (testresult == 5) {
            processEvent(new EventItem(ConstTrap.ID_ushaTestInProgress));
        } else if (testresult != -1000 && testresult != 0) {
            // 0 及 -1000 不上报测试结果
            processEvent(new EventItem(ConstTrap.ID_ushaTestOver, testresult));
        }
    }

    public int getUpsareaid() {
        return upsareaid;
    }

    public void setUpsareaid(int upsareaid) {
        this.upsareaid = upsareaid;
    }

    public void setSnmpUpdater(SnmpUpdater snmpUpdater) {
        this.snmpUpdater = snmpUpdater;
    }

    public MibVendor getVendor() {
        return vendor;
    }
}
