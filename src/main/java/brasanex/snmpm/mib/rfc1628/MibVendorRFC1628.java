/*
 * Describes a UPS that speaks the standard UPS-MIB (RFC 1628, subtree .1.3.6.1.2.1.33) to the
 * vendor framework. initModel and initData register the OIDs polled for identity and for
 * measurements, and the trap path turns incoming trap PDUs into EventItems. processTrap hands each
 * PDU to getEvent, which picks a branch from the PDU's specific-trap number. For alarm traps,
 * getEvent scans the varbinds for an alarm id and maps it through TrapidRFC1628. The mandatoryOids
 * list is static, so all instances of this class share its contents.
 */
package brasanex.snmpm.mib.rfc1628;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpVar;

import java.util.ArrayList;
import java.util.List;

import brasanex.event.ConstTrap;
import brasanex.event.SnmpTrap;
import brasanex.event.TrapItem;
import brasanex.snmp.ConstMibType;
import brasanex.snmp.SnmpTool;
import brasanex.snmpm.api.Device;
import brasanex.snmpm.data.ConstSnmpData;
import brasanex.snmpm.data.UpsStatusEx;
import brasanex.snmpm.mib.AbstractVendor;
import brasanex.snmpm.mib.EventItem;
import brasanex.snmpm.mib.OidItem;
import brasanex.snmpm.mib.Specific2Trapid;
import brasanex.tool.Strtool;

public class MibVendorRFC1628 extends AbstractVendor implements ConstSnmpData {
	/**
	 * Read for test-completed traps, and for any alarm that resolves to the test-over event, to
	 * fill the event status.
	 */
	private static final String OID_TESTRESULT = ".1.3.6.1.2.1.33.1.7.3.0";

	/**
	 * Specific-trap numbers compared in getEvent: 1 and 2 are handled directly, 3 uses the mapped
	 * alarm id as it is, and any other number goes through the TrapItem relate id.
	 */
	private static final int TRAP_upsTrapOnBattery = 1;

	private static final int TRAP_upsTrapTestCompleted = 2;

	private static final int TRAP_upsTrapAlarmEntryAdded = 3;

	/**
	 * A varbind value starting with this prefix carries the alarm id as its remaining text, e.g.
	 * ".1.3.6.1.2.1.33.1.6.3.8" yields 8.
	 */
	private static final String EVENTID_PREFIX = ".1.3.6.1.2.1.33.1.6.3.";

	/**
	 * Maps alarm ids found by getRFCEventID to ConstTrap event ids.
	 */
	private Specific2Trapid traps = new TrapidRFC1628();

	/**
	 * Filled in initData with the OIDs of the voltage, current, power, load, frequency, battery
	 * and temperature items; bypass, status, test-result and discharge items are registered but
	 * not listed here.
	 */
	public static List mandatoryOids = new ArrayList();

	@Override
	protected void initModel() {
		this.add(new OidItem(MODEL_MODEL, ".1.3.6.1.2.1.33.1.1.2.0", (byte) 4));// model
		this.add(new OidItem(MODEL_INLINES, ".1.3.6.1.2.1.33.1.3.2.0", (byte) 2));// inline
		// count
		this.add(new OidItem(MODEL_OUTLINES, ".1.3.6.1.2.1.33.1.4.3.0", (byte) 2));// outline
		// count
		this.add(new OidItem(MODEL_VENDOR, ".1.3.6.1.2.1.33.1.1.1.0", (byte) 4));// vendor
		this.add(new OidItem(MODEL_UPSVERSION, ".1.3.6.1.2.1.33.1.1.3.0", (byte) 4));// upsversion
	}

	@Override
	protected void initData() {
		// Three-phase values come in R/S/T triples: the R item goes through plain add and gets no
		// line type here, while S and T go through addIn (line type 1) or addOut (line type 2).
		this.add(new OidItem(DATA_INVOLTR, ".1.3.6.1.2.1.33.1.3.3.1.3.1", (byte) 2,
				getVoltRate()));// InVoltR
		this.addIn(new OidItem(DATA_INVOLTS, ".1.3.6.1.2.1.33.1.3.3.1.3.2", (byte) 2,
				getVoltRate()));// InVoltS
		this.addIn(new OidItem(DATA_INVOLTT, ".1.3.6.1.2.1.33.1.3.3.1.3.3", (byte) 2,
				getVoltRate()));// InVoltT
		// 输出电压
		this.add(new OidItem(DATA_OUTVOLTR, ".1.3.6.1.2.1.33.1.4.4.1.2.1", (byte) 2,
				getVoltRate()));// OutVoltR
		this.addOut(new OidItem(DATA_OUTVOLTS, ".1.3.6.1.2.1.33.1.4.4.1.2.2", (byte) 2,
				getVoltRate()));// OutVoltS
		this.addOut(new OidItem(DATA_OUTVOLTT, ".1.3.6.1.2.1.33.1.4.4.1.2.3", (byte) 2,
				getVoltRate()));// OutVoltT
		// 输出功率
		this.add(new OidItem(DATA_OUTPOWERR, ".1.3.6.1.2.1.33.1.4.4.1.4.1", (byte) 2));// OutPowerR
		this.addOut(new OidItem(DATA_OUTPOWERS, ".1.3.6.1.2.1.33.1.4.4.1.4.2", (byte) 2));// OutPowerS
		this.addOut(new OidItem(DATA_OUTPOWERT, ".1.3.6.1.2.1.33.1.4.4.1.4.3", (byte) 2));// OutPowerT
		// 输出负载
		this.add(new OidItem(DATA_LOADR, ".1.3.6.1.2.1.33.1.4.4.1.5.1", (byte) 2));// LoadR
		this.addOut(new OidItem(DATA_LOADS, ".1.3.6.1.2.1.33.1.4.4.1.5.2", (byte) 2));// LoadS
		this.addOut(new OidItem(DATA_LOADT, ".1.3.6.1.2.1.33.1.4.4.1.5.3", (byte) 2));// LoadT

		// Each OID here repeats the OID of an item registered just above, so changing an item's
		// OID means changing its entry here as well.
		mandatoryOids.add(".1.3.6.1.2.1.33.1.3.3.1.3.1");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.3.3.1.3.2");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.3.3.1.3.3");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.4.4.1.2.1");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.4.4.1.2.2");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.4.4.1.2.3");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.4.4.1.4.1");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.4.4.1.4.2");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.4.4.1.4.3");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.4.4.1.5.1");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.4.4.1.5.2");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.4.4.1.5.3");

		// 电池电压
		this.add(new OidItem(DATA_BATVOLT, ".1.3.6.1.2.1.33.1.2.5.0", (byte) 2));// BatVolt
		// 输入频率
		this.add(new OidItem(DATA_INFREQ, ".1.3.6.1.2.1.33.1.3.3.1.2.1", (byte) 2));// InFreq
		// 输出频率
		this.add(new OidItem(DATA_OUTFREQ, ".1.3.6.1.2.1.33.1.4.2.0", (byte) 2));// OutFreq
		// 温度
		this.add(new OidItem(DATA_TMPTURE, ".1.3.6.1.2.1.33.1.2.7.0", (byte) 2,
				getTempRate()));// Tempture
		// 电池剩余时间
		this.add(new OidItem(DATA_BATTIME, ".1.3.6.1.2.1.33.1.2.3.0", (byte) 2,
				getBattimeRate()));// BatTime
		// Battery capacity is registered without a rate, unlike the temperature (getTempRate) and
		// remaining-time (getBattimeRate) items above it.
		this.add(new OidItem(DATA_BATCAPA, ".1.3.6.1.2.1.33.1.2.4.0", (byte) 2));// BatCapa
		// 电池电压-------------------------
		mandatoryOids.add(".1.3.6.1.2.1.33.1.2.5.0");
		// 输入频率-------------------------
		mandatoryOids.add(".1.3.6.1.2.1.33.1.3.3.1.2.1");
		// 输出频率-------------------------
		mandatoryOids.add(".1.3.6.1.2.1.33.1.4.2.0");
		// 电池温度-------------------------
		mandatoryOids.add(".1.3.6.1.2.1.33.1.2.7.0");
		// 电池剩余时间-------------------------
		mandatoryOids.add(".1.3.6.1.2.1.33.1.2.3.0");
		// 电池容量
		mandatoryOids.add(".1.3.6.1.2.1.33.1.2.4.0");

		// 输出电流
		this.add(new OidItem(DATA_OUTCURR, ".1.3.6.1.2.1.33.1.4.4.1.3.1", (byte) 2));// OutCurR
		this.addOut(new OidItem(DATA_OUTCURS, ".1.3.6.1.2.1.33.1.4.4.1.3.2", (byte) 2));// OutCurS
		this.addOut(new OidItem(DATA_OUTCURT, ".1.3.6.1.2.1.33.1.4.4.1.3.3", (byte) 2));// OutCurT

		mandatoryOids.add(".1.3.6.1.2.1.33.1.4.4.1.3.1");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.4.4.1.3.2");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.4.4.1.3.3");

		// 电池状态
		this.add(new OidItem(DATA_BATSTATUS, ".1.3.6.1.2.1.33.1.2.1.0", (byte) 2));// BatStatus
		// 输出源
		this.add(new OidItem(DATA_OUTSOURCE, ".1.3.6.1.2.1.33.1.4.1.0", (byte) 2));// OutSource
		// 测试结果
		this.add(new OidItem(DATA_TESTRESULT, ".1.3.6.1.2.1.33.1.7.3.0", (byte) 2));// TestResult
		// 电池放电时间
		this.add(new OidItem(DATA_BATDISCH, ".1.3.6.1.2.1.33.1.2.2.0", (byte) 2));// BatDisch
		
		// 输入电流
		this.add(new OidItem(DATA_INCURR, ".1.3.6.1.2.1.33.1.3.3.1.4.1", (byte) 2));// InCurR
		this.addIn(new OidItem(DATA_INCURS, ".1.3.6.1.2.1.33.1.3.3.1.4.2", (byte) 2));// InCurS
		this.addIn(new OidItem(DATA_INCURT, ".1.3.6.1.2.1.33.1.3.3.1.4.3", (byte) 2));// InCurT

		mandatoryOids.add(".1.3.6.1.2.1.33.1.3.3.1.4.1");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.3.3.1.4.2");
		mandatoryOids.add(".1.3.6.1.2.1.33.1.3.3.1.4.3");
		
		//Bypass电压
		this.add(new OidItem(DATA_BYPASSVOLTR, ".1.3.6.1.2.1.33.1.5.3.1.2.1", (byte) 2,
				getVoltRate()));
		// Bypass phases S and T are tagged as input lines (type 1), the same as the input
		// voltages.
		this.addIn(new OidItem(DATA_BYPASSVOLTS, ".1.3.6.1.2.1.33.1.5.3.1.2.2", (byte) 2,
				getVoltRate()));
		this.addIn(new OidItem(DATA_BYPASSVOLTT, ".1.3.6.1.2.1.33.1.5.3.1.2.3", (byte) 2,
				getVoltRate()));
		
		//Bypass频率
		this.add(new OidItem(DATA_BYPASSFREQ, ".1.3.6.1.2.1.33.1.5.1.0", (byte) 2));
	}

	private void addIn(OidItem item) {
		item.setLineType(1);
		this.add(item);
	}

	private void addOut(OidItem item) {
		item.setLineType(2);
		this.add(item);
	}

	/**
	 * Scale factor handed to every voltage OidItem. Changing it changes how all nine voltage
	 * readings are converted.
	 */
	private double getVoltRate() {
		return 10.0;
	}

	/**
	 * Rate passed only to the temperature item; it is kept apart from getVoltRate even though both
	 * return 10.0.
	 */
	private double getTempRate() {
		return 10.0;
	}

	/**
	 * Rate passed only to the remaining battery time item.
	 */
	private double getBattimeRate() {
		return 60.0;
	}

	/**
	 * Root of the RFC 1628 UPS-MIB subtree; every OID in this class lies under it.
	 */
	public String getKeyoid() {
		return ".1.3.6.1.2.1.33";
	}

	public Integer getType() {
		return ConstMibType.VENDOR_RFC1628;
	}

	/**
	 * getEvent can return null for an unmapped alarm or a missing id, and that null is passed to
	 * device.processEvent as it is.
	 */
	public void processTrap(Device device, SnmpPDU pdu) {
		EventItem event = getEvent(pdu);
		device.processEvent(event);
	}

	/**
	 * Left empty, so alarm strings produce no events for this MIB.
	 */
	public void processAlarmString(Device device, String alarmStatus, UpsStatusEx status) {
	}

	private EventItem getEvent(SnmpPDU pdu) {
		int specific = pdu.getSpecificType();
		int status = 0;
		// Test completed: the status is the test-result value from the PDU, or 0 when that varbind
		// is absent (see getInt).
		if (specific == TRAP_upsTrapTestCompleted) {
			status = getInt(pdu, new SnmpOID(OID_TESTRESULT));
			return new EventItem(ID_ushaTestOver, status);
		}
		if (specific == TRAP_upsTrapOnBattery) {
			return new EventItem(ID_ushaUpsOnBattery);
		}
		// All other traps: the alarm id from the varbinds is mapped, and a missing id or one with
		// no entry in TrapidRFC1628 ends in null.
		Integer trapid = traps.getTrapid(getRFCEventID(pdu));
		if (trapid == null)
			return null;
		// Except for alarm-entry-added traps, the mapped id is replaced by the relate id of its
		// TrapItem, so the emitted event can differ from the mapped one; an unknown TrapItem gives
		// null.
		if (specific != TRAP_upsTrapAlarmEntryAdded) {
			TrapItem trap = SnmpTrap.getItem(trapid);
			if (trap == null)
				return null;
			trapid = trap.getRelateid();
		}
		// Only test-over events carry a status; all others keep status 0.
		if (trapid == ID_ushaTestOver) {
			status = getInt(pdu, new SnmpOID(OID_TESTRESULT));
		}
		return new EventItem(trapid, status);
	}

	/**
	 * A missing value becomes 0, so callers cannot tell it apart from a reported 0.
	 */
	private int getInt(SnmpPDU pdu, SnmpOID oid) {
		Integer value = SnmpTool.getInteger(pdu, oid);
		if (value == null)
			return 0;
		return value.intValue();
	}

	// Finds the alarm id appended to the upsAlarmDescr prefix among the trap's variables.
	private Integer getRFCEventID(SnmpPDU pdu) {
		String strid = "";
		int i = 0;
		// Walks the varbinds by index until getObjectID returns null; only the first value that
		// starts with the prefix is used.
		while (true) {
			SnmpOID oid = pdu.getObjectID(i);

			if (oid == null)
				break;

			SnmpVar var = pdu.getVariable(i);

			if (var != null) {
				String str = var.toString();
				// indexOf == 0 means the string starts with the prefix.
				if (str != null && str.indexOf(EVENTID_PREFIX) == 0) {
					strid = str.substring(EVENTID_PREFIX.length(), str.length());
					break;
				}
			}
			i++;
		}
		if (Strtool.isEmpty(strid))
			return null;
		try {
			// A suffix that is not a plain integer, such as "8.1", makes valueOf throw, and the
			// method then returns null.
			return Integer.valueOf(strid);
		} catch (Exception e) {
			return null;
		}
	}
}
