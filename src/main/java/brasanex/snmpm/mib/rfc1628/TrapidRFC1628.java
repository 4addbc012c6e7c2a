/*
 * Translates RFC 1628 alarm numbers (the last arc of a well-known alarm OID) into the event ids of
 * ConstTrap. The numbers are kept as Integer constants. A static map, filled once in the static
 * initializer, pairs 16 of the 24 with an event id, and getTrapid is a plain lookup in it.
 */
package brasanex.snmpm.mib.rfc1628;

import java.util.HashMap;
import java.util.Map;

import brasanex.event.ConstTrap;
import brasanex.snmpm.mib.Specific2Trapid;

public class TrapidRFC1628 implements ConstTrap, Specific2Trapid {
	// Alarm id
	public static final Integer upsAlarmBatteryBad = new Integer(1);

	public static final Integer upsAlarmOnBattery = new Integer(2);

	public static final Integer upsAlarmLowBattery = new Integer(3);

	public static final Integer upsAlarmDepletedBattery = new Integer(4);

	public static final Integer upsAlarmTempBad = new Integer(5);

	public static final Integer upsAlarmInputBad = new Integer(6);

	public static final Integer upsAlarmOutputBad = new Integer(7);

	public static final Integer upsAlarmOutputOverload = new Integer(8);

	public static final Integer upsAlarmOnBypass = new Integer(9);

	public static final Integer upsAlarmBypassBad = new Integer(10);

	public static final Integer upsAlarmOutputOffAsRequested = new Integer(11);

	public static final Integer upsAlarmUpsOffAsRequested = new Integer(12);

	public static final Integer upsAlarmChargerFailed = new Integer(13);

	public static final Integer upsAlarmUpsOutputOff = new Integer(14);// ups output off

	public static final Integer upsAlarmUpsSystemOff = new Integer(15);// upsturnedoff

	public static final Integer upsAlarmFanFailure = new Integer(16);

	public static final Integer upsAlarmFuseFailure = new Integer(17);

	public static final Integer upsAlarmGeneralFault = new Integer(18);

	public static final Integer upsAlarmDiagnosticTestFailed = new Integer(19);

	public static final Integer upsAlarmCommunicationsLost = new Integer(20);

	public static final Integer upsAlarmAwaitingPower = new Integer(21);

	public static final Integer upsAlarmShutdownPending = new Integer(22);

	public static final Integer upsAlarmShutdownImminent = new Integer(23);

	public static final Integer upsAlarmTestInProgress = new Integer(24);

	/**
	 * Raw map from alarm number to event id. Numbers 1, 11, 12, 17, 18, 19, 21 and 22 have no
	 * entry. The lookup goes through Integer equality, so any Integer with the same value finds
	 * the entry.
	 */
	private static Map map = new HashMap();
	static {
		
		map.put(upsAlarmOnBattery, ID_ushaUpsOnBattery);
		map.put(upsAlarmLowBattery, ID_ushaLowBattery);
		map.put(upsAlarmDepletedBattery, ID_eventBatteryDepleted);
		map.put(upsAlarmTempBad, ID_ushaUpsOverTemperature);
		map.put(upsAlarmInputBad, ID_ushaPowerFail);
		map.put(upsAlarmOutputBad, ID_ushaUpsFailed);
		map.put(upsAlarmOutputOverload, ID_ushaUpsOverLoad);
		map.put(upsAlarmOnBypass, ID_ushaBypassOn);
		map.put(upsAlarmBypassBad, ID_ushaUpsBypassAbnormal);
		map.put(upsAlarmChargerFailed, ID_ushaUpsChargerfault);
		map.put(upsAlarmUpsOutputOff, ID_upsOutputOff);
		map.put(upsAlarmUpsSystemOff, ID_ushaUpsTurnedOff);
		map.put(upsAlarmFanFailure, ID_ushaUpsFanLock);
		map.put(upsAlarmCommunicationsLost, ID_ushaCommunicationLost);
		map.put(upsAlarmShutdownImminent, ID_dellShutdownImminent);
		map.put(upsAlarmTestInProgress, ID_ushaTestInProgress);
		
	}
	/**
	 * Returns null for a null argument or an unmapped number; e.g. 8 gives ID_ushaUpsOverLoad and
	 * 1 gives null.
	 */
	public Integer getTrapid(Integer specific) {
		if (specific == null)
			return null;
		return (Integer) map.get(specific);
	}
}
