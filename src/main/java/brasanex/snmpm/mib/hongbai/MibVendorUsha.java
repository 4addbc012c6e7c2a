/*
 * Declares, for one vendor's UPS agent, which OIDs to read for identity and live readings, and how
 * its traps become device events. initModel and initData register OidItem entries through add,
 * with the private addIn and addOut helpers tagging S- and T-phase items with a line type.
 * processTrap drops standard UPS-MIB traps except the test-over one, maps the trap's specific type
 * to an event id through a TrapidUsha table, attaches a test result where needed and hands the
 * event to the device. getInteger post-processes polled values and remaps only the two EMD
 * alarm-type readings.
 */
package brasanex.snmpm.mib.hongbai;

import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;

import brasanex.event.ConstTrap;
import brasanex.snmp.ConstMibType;
import brasanex.snmp.SnmpTool;
import brasanex.snmpm.api.Device;
import brasanex.snmpm.api.LogFileSnmp;
import brasanex.snmpm.data.ConstSnmpData;
import brasanex.snmpm.data.UpsStatusEx;
import brasanex.snmpm.mib.AbstractVendor;
import brasanex.snmpm.mib.EventItem;
import brasanex.snmpm.mib.OidItem;
import brasanex.snmpm.mib.Specific2Trapid;

/**
 * UPS-MIB及(实际在EMD-MIB中的)温湿度
 */
public class MibVendorUsha extends AbstractVendor implements ConstSnmpData {
	/**
	 * Subtree bases for EMD status (.11) and EMD config (.12); the EMD items in initData are read
	 * from OIDs under these same prefixes.
	 */
	public static final String OID_PREFIX1 = ".1.3.6.1.4.1.2468.1.2.1.1.11";// 温湿度 OID
	public static final String OID_PREFIX2 = ".1.3.6.1.4.1.2468.1.2.1.1.12";// 温湿度 OID

	/**
	 * Not polled: processTrap reads this standard UPS-MIB OID from the trap's varbinds, and only
	 * for the test-over event.
	 */
	private static final String OID_TESTRESULT = ".1.3.6.1.2.1.33.1.7.3.0";
	/**
	 * Maps a trap's specific type to an event id; each instance has its own table, and getEvent is
	 * its only user.
	 */
	private Specific2Trapid traps = new TrapidUsha();

	/**
	 * Registers identity items; each OidItem pairs a key with the scalar OID (ending in .0) to
	 * read and a type byte.
	 */
	protected void initModel() {
		add(new OidItem(MODEL_MANUFACTURER, ".1.3.6.1.4.1.2468.1.2.1.1.1.1.0",
				(byte) 2));
		add(new OidItem(MODEL_MODEL, ".1.3.6.1.4.1.2468.1.2.1.1.1.2.0",
				(byte) 4));
		add(new OidItem(MODEL_INLINES, ".1.3.6.1.4.1.2468.1.2.1.1.3.2.0",
				(byte) 2));
		add(new OidItem(MODEL_OUTLINES, ".1.3.6.1.4.1.2468.1.2.1.1.4.3.0",
				(byte) 2));
		add(new OidItem(MODEL_VENDOR, ".1.3.6.1.4.1.2468.1.2.1.1.1.1.0",
				(byte) 4));
		add(new OidItem(MODEL_UPSVERSION, ".1.3.6.1.4.1.2468.1.2.1.1.1.3.0",
				(byte) 4));
	}

	/**
	 * Phase R readings use plain add while the S and T ones go through addIn or addOut, so only S
	 * and T entries carry a line type. Input volts, input currents and bypass volts are tagged as
	 * input; output volts, power, load and currents are tagged as output.
	 */
	protected void initData() {
		// Only voltages, the UPS temperature and battery time pass a rate, taken from the helpers
		// below: 1 for volts and temperature, 60 for battery time.
		add(new OidItem(DATA_INVOLTR,
				".1.3.6.1.4.1.2468.1.2.1.1.3.3.1.3.1", (byte) 2,
				getVoltRate()));
		addIn(new OidItem(DATA_INVOLTS,
				".1.3.6.1.4.1.2468.1.2.1.1.3.3.1.3.2", (byte) 2,
				getVoltRate()));
		addIn(new OidItem(DATA_INVOLTT,
				".1.3.6.1.4.1.2468.1.2.1.1.3.3.1.3.3", (byte) 2,
				getVoltRate()));
		add(new OidItem(DATA_OUTVOLTR,
				".1.3.6.1.4.1.2468.1.2.1.1.4.4.1.2.1", (byte) 2,
				getVoltRate()));
		addOut(new OidItem(DATA_OUTVOLTS,
				".1.3.6.1.4.1.2468.1.2.1.1.4.4.1.2.2", (byte) 2,
				getVoltRate()));
		addOut(new OidItem(DATA_OUTVOLTT,
				".1.3.6.1.4.1.2468.1.2.1.1.4.4.1.2.3", (byte) 2,
				getVoltRate()));
		add(new OidItem(DATA_OUTPOWERR,
				".1.3.6.1.4.1.2468.1.2.1.1.4.4.1.4.1", (byte) 2));
		addOut(new OidItem(DATA_OUTPOWERS,
				".1.3.6.1.4.1.2468.1.2.1.1.4.4.1.4.2", (byte) 2));
		addOut(new OidItem(DATA_OUTPOWERT,
				".1.3.6.1.4.1.2468.1.2.1.1.4.4.1.4.3", (byte) 2));
		add(new OidItem(DATA_LOADR, ".1.3.6.1.4.1.2468.1.2.1.1.4.4.1.5.1",
				(byte) 2));
		addOut(new OidItem(DATA_LOADS,
				".1.3.6.1.4.1.2468.1.2.1.1.4.4.1.5.2", (byte) 2));
		addOut(new OidItem(DATA_LOADT,
				".1.3.6.1.4.1.2468.1.2.1.1.4.4.1.5.3", (byte) 2));
		add(new OidItem(DATA_BATVOLT, ".1.3.6.1.4.1.2468.1.2.1.1.2.5.0",
				(byte) 2));
		add(new OidItem(DATA_INFREQ, ".1.3.6.1.4.1.2468.1.2.1.1.3.3.1.2.1",
				(byte) 2));
		add(new OidItem(DATA_OUTFREQ, ".1.3.6.1.4.1.2468.1.2.1.1.4.2.0",
				(byte) 2));
		add(new OidItem(DATA_TMPTURE, ".1.3.6.1.4.1.2468.1.2.1.1.2.7.0",
				(byte) 2, getTempRate()));
		add(new OidItem(DATA_BATTIME, ".1.3.6.1.4.1.2468.1.2.1.1.2.3.0",
				(byte) 2, getBattimeRate()));
		add(new OidItem(DATA_BATCAPA, ".1.3.6.1.4.1.2468.1.2.1.1.2.4.0",
				(byte) 2));
		add(new OidItem(DATA_OUTCURR,
				".1.3.6.1.4.1.2468.1.2.1.1.4.4.1.3.1", (byte) 2));
		addOut(new OidItem(DATA_OUTCURS,
				".1.3.6.1.4.1.2468.1.2.1.1.4.4.1.3.2", (byte) 2));
		addOut(new OidItem(DATA_OUTCURT,
				".1.3.6.1.4.1.2468.1.2.1.1.4.4.1.3.3", (byte) 2));
		add(new OidItem(DATA_BATSTATUS,
				".1.3.6.1.4.1.2468.1.2.1.1.2.1.0", (byte) 2));
		add(new OidItem(DATA_OUTSOURCE,
				".1.3.6.1.4.1.2468.1.2.1.1.4.1.0", (byte) 2));
		add(new OidItem(DATA_TESTRESULT,
				".1.3.6.1.4.1.2468.1.2.1.1.6.3.0", (byte) 2));
		add(new OidItem(DATA_BATDISCH,
				".1.3.6.1.4.1.2468.1.2.1.1.2.2.0", (byte) 2));
		add(new OidItem(DATA_INCURR,
				".1.3.6.1.4.1.2468.1.2.1.1.3.3.1.4.1", (byte) 2));
		addIn(new OidItem(DATA_INCURS,
				".1.3.6.1.4.1.2468.1.2.1.1.3.3.1.4.2", (byte) 2));
		addIn(new OidItem(DATA_INCURT,
				".1.3.6.1.4.1.2468.1.2.1.1.3.3.1.4.3", (byte) 2));
		add(new OidItem(DATA_BYPASSVOLTR,
				".1.3.6.1.4.1.2468.1.2.1.1.5.3.1.2.1",
				(byte) 2));
		addIn(new OidItem(DATA_BYPASSVOLTS,
				".1.3.6.1.4.1.2468.1.2.1.1.5.3.1.2.2",
				(byte) 2));
		addIn(new OidItem(DATA_BYPASSVOLTT,
				".1.3.6.1.4.1.2468.1.2.1.1.5.3.1.2.3",
				(byte) 2));
		add(new OidItem(DATA_BYPASSFREQ,
				".1.3.6.1.4.1.2468.1.2.1.1.5.1.0", (byte) 2));
		// EMD status
		add(new OidItem(EMD_SATATUSEMDTYPE,
				".1.3.6.1.4.1.2468.1.2.1.1.11.1.0", (byte) 2));
		// EMD config
		add(new OidItem(USAH_EMDCONFIGEMDCONFIG,
				".1.3.6.1.4.1.2468.1.2.1.1.12.1.0", (byte) 2));
		add(new OidItem(EMD_CONFIGEMDNAME,
				".1.3.6.1.4.1.2468.1.2.1.1.12.2.0", (byte) 4));
		add(new OidItem(EMD_CONFIGTEMPNAME,
				".1.3.6.1.4.1.2468.1.2.1.1.12.3.1.0", (byte) 4));
		add(new OidItem(EMD_CONFIGTEMPHIGHSETPOINTEGER,
				".1.3.6.1.4.1.2468.1.2.1.1.12.3.2.0", (byte) 2));
		add(new OidItem(EMD_CONFIGTEMPHIGHSTATUS,
				".1.3.6.1.4.1.2468.1.2.1.1.12.3.3.0", (byte) 2));
		add(new OidItem(EMD_CONFIGTEMPLOWSETPOINTEGER,
				".1.3.6.1.4.1.2468.1.2.1.1.12.3.4.0", (byte) 2));
		add(new OidItem(EMD_CONFIGTEMPLOWSTATUS,
				".1.3.6.1.4.1.2468.1.2.1.1.12.3.5.0", (byte) 2));
		add(new OidItem(EMD_CONFIGTEMPOFFSET,
				".1.3.6.1.4.1.2468.1.2.1.1.12.3.6.0", (byte) 2));
		add(new OidItem(EMD_CONFIGHUMIDITYNAME,
				".1.3.6.1.4.1.2468.1.2.1.1.12.4.1.0", (byte) 4));
		add(new OidItem(EMD_CONFIGHUMIDITYHIGHSETPOINTEGER,
				".1.3.6.1.4.1.2468.1.2.1.1.12.4.2.0", (byte) 2));
		add(new OidItem(EMD_CONFIGHUMIDITYHIGHSTATUS,
				".1.3.6.1.4.1.2468.1.2.1.1.12.4.3.0", (byte) 2));
		add(new OidItem(EMD_CONFIGHUMIDITYLOWSETPOINTEGER,
				".1.3.6.1.4.1.2468.1.2.1.1.12.4.4.0", (byte) 2));
		add(new OidItem(EMD_CONFIGHUMIDITYLOWSTATUS,
				".1.3.6.1.4.1.2468.1.2.1.1.12.4.5.0", (byte) 2));
		add(new OidItem(EMD_CONFIGHUMIDITYOFFSET,
				".1.3.6.1.4.1.2468.1.2.1.1.12.4.6.0", (byte) 2));
		// The two alarm-type items are not returned raw; getInteger remaps their values.
		add(new OidItem(EMD_CONFIGALARM1NAME,
				".1.3.6.1.4.1.2468.1.2.1.1.12.5.1.0", (byte) 4));
		add(new OidItem(EMD_CONFIGALARM1TYPE,
				".1.3.6.1.4.1.2468.1.2.1.1.12.5.2.0", (byte) 2));
		add(new OidItem(EMD_CONFIGALARM2NAME,
				".1.3.6.1.4.1.2468.1.2.1.1.12.6.1.0", (byte) 4));
		add(new OidItem(EMD_CONFIGALARM2TYPE,
				".1.3.6.1.4.1.2468.1.2.1.1.12.6.2.0", (byte) 2));
		// External temperature and humidity come from the EMD status subtree (.11), while
		// DATA_TMPTURE above is read from the .2 branch.
		add(new OidItem(DATA_ETMPTURE,
				".1.3.6.1.4.1.2468.1.2.1.1.11.2.0", (byte) 2));
		add(new OidItem(DATA_EHUMIDITY,
				".1.3.6.1.4.1.2468.1.2.1.1.11.3.0", (byte) 2));
		add(new OidItem(EMD_SATATUSALARM1,
				".1.3.6.1.4.1.2468.1.2.1.1.11.4.0", (byte) 2));
		add(new OidItem(EMD_SATATUSALARM2,
				".1.3.6.1.4.1.2468.1.2.1.1.11.5.0", (byte) 2));
		// UPS config
		add(new OidItem(UPS_CONFIGGROUPOUTPUTVA,
				".1.3.6.1.4.1.2468.1.2.1.1.8.5.0", (byte) 2));
		add(new OidItem(UPS_CONFIGGROUPOVERLOADSETPOINT,
				".1.3.6.1.4.1.2468.1.2.1.1.8.8.0", (byte) 2));
		add(new OidItem(UPS_CONFIGGROUPOVERTEMPERATURESETPOINT,
				".1.3.6.1.4.1.2468.1.2.1.1.8.7.0", (byte) 2));
	}

	/**
	 * Sets line type 1 on the item, then registers it; used for the S- and T-phase input and
	 * bypass entries.
	 */
	private void addIn(OidItem item) {
		item.setLineType(1);
		add(item);
	}

	/**
	 * Same as addIn but with line type 2, used for the S- and T-phase output entries.
	 */
	private void addOut(OidItem item) {
		item.setLineType(2);
		add(item);
	}

	/**
	 * Fixed constants, so every item built with a given helper gets the same rate whatever device
	 * is polled.
	 */
	private double getVoltRate() {
		return 1;
	}

	private double getTempRate() {
		return 1;
	}

	private double getBattimeRate() {
		return 60;
	}

	/**
	 * Root that all enterprise OIDs in this class sit under; the standard UPS-MIB OIDs checked in
	 * processTrap are outside it.
	 */
	public String getKeyoid() {
		return ".1.3.6.1.4.1.2468.1.2.1";
	}

	public Integer getType() {
		return ConstMibType.VENDOR_BRASANEX;
	}

	/**
	 * Turns a trap into an EventItem. Unmapped specific types are ignored, the status defaults to
	 * 0, and only the test-over event reads a status from the PDU.
	 */
	public void processTrap(Device device, SnmpPDU pdu) {
		String vbs = pdu.printVarBinds();
		// standard UPS-MIB traps are not handled here; the test-over trap is kept, as it carries
		// its result from that tree
		if (vbs.indexOf(".1.3.6.1.2.1.33") != -1
				&& pdu.getSpecificType() != TrapidUsha.ushaTestOver.intValue()) {
			return;
		}
		// Boxed because the Specific2Trapid lookup in getEvent takes an Integer key.
		Integer specific = new Integer(pdu.getSpecificType());
		LogFileSnmp.getInstance().debug(
				new StringBuffer("MibVendorUsha : processTrap() : trap event specific=")
						.append(specific).toString());
		LogFileSnmp.getInstance().debug(
				new StringBuffer("MibVendorUsha : processTrap :")
						.append(pdu.getAddress().getHostAddress())
						.append(":1 trap event specific=").append(specific)
						.toString());

		EventItem evItem = getEvent(specific);
		if (evItem == null) {
			return;
		}
		// Every event except test-over is sent with status 0; for test-over, a missing result
		// varbind also gives 0 through getInt.
		int status = 0;
		Integer trapid = evItem.getTrapid();
		if (trapid.equals(ConstTrap.ID_ushaTestOver)) {
			status = getInt(pdu, new SnmpOID(OID_TESTRESULT));
		}
		evItem.setStatus(status);
		device.processEvent(evItem);
	}

	/**
	 * Empty body, so alarm strings produce no events for this vendor.
	 */
	public void processAlarmString(Device device, String alarmStatus,
			UpsStatusEx status) {

	}

	/**
	 * Returns null when the specific type has no mapping. Otherwise it builds a new EventItem on
	 * each call, so setting its status in processTrap changes no shared item.
	 */
	private EventItem getEvent(Integer specific) {
		Integer trapid = traps.getTrapid(specific);
		if (trapid == null) {
			return null;
		}
		return new EventItem(trapid);
	}

	/**
	 * Falls back to 0 when SnmpTool finds no integer for the OID, so callers never receive null.
	 */
	private int getInt(SnmpPDU pdu, SnmpOID oid) {
		Integer integer = SnmpTool.getInteger(pdu, oid);
		if (integer == null) {
			return 0;
		}
		return integer.intValue();
	}

	/**
	 * Fetches through the superclass, then remaps only the EMD_CONFIGALARM1TYPE and
	 * EMD_CONFIGALARM2TYPE keys. For example, a raw value of 3 for either key comes back as 2.
	 * Values for every other key pass through unchanged, null included.
	 */
	public Integer getInteger(SnmpPDU pdu, OidItem item) {
		Integer value = super.getInteger(pdu, item);
		if (item.getKey().equals(EMD_CONFIGALARM1TYPE)
				|| item.getKey().equals(EMD_CONFIGALARM2TYPE)) {
			return getEmdAlarmType(value);
		}
		return value;
	}

	// maps the device's alarm type value 2 -> 1, 3 -> 2, anything else -> 3
	private Integer getEmdAlarmType(Integer value) {
		// A missing value falls into the same bucket as an unknown one and maps to 3.
		if (value == null) {
			return new Integer(3);
		}
		if (value.intValue() == 2) {
			return new Integer(1);
		}
		if (value.intValue() == 3) {
			return new Integer(2);
		}
		return new Integer(3);
	}


}
