/*
 * Translates the specific-trap numbers of Eaton UPS and environmental-sensor SNMP traps into the
 * program's own trap ids, and tells whether a given number clears or raises an alarm. The numbers
 * 1 to 98 are held as Integer constants and paired with ID_ ids in one static HashMap, filled once
 * when the class loads and shared by every instance. getTrapid reads that map, getSpecificIds
 * exposes its keys, and isClear decides by the number's parity alone without consulting the map.
 * Instances carry no state, so any number of them behave the same.
 */
package brasanex.snmpm.mib.eaton;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import brasanex.event.ConstTrap;
import brasanex.snmpm.mib.Specific2Trapid;

/**
 * The ID_ names used unqualified in the static block are not declared in this class, so they come
 * from one of the two implemented interfaces.
 */
public class TrapidEaton implements ConstTrap, Specific2Trapid {
	
	/*
	 *  UPS Trap Information 
	 */

	// UPS power failure
	public static final Integer upsEPowerFail				=	new Integer(1);
	// UPS power is restored
	public static final Integer upsEPowerRestored			=	new Integer(2);
	// UPS battery is low
	public static final Integer upsELowBattery			=	new Integer(3);
	// UPS battery low condition has been corrected
	public static final Integer upsEReturnFromLowBattery	=	new Integer(4);
	// UPS has malfunctioned
	public static final Integer upsEFailed				=	new Integer(5);
	// UPS is OK
	public static final Integer upsEOk					=	new Integer(6);
	// UPS is on battery power
	public static final Integer upsEOnBattery				=	new Integer(7);
	// UPS is no longer on battery power
	public static final Integer upsENotOnBattery			=	new Integer(8);
	// UPS is starting a self test
	public static final Integer upsETestInProgress		=	new Integer(9);
	// UPS self test is completed
	public static final Integer upsETestOver				=	new Integer(10);
	// UPS is in bypass mode
	public static final Integer upsEBypassOn				=	new Integer(11);
	// UPS is on line
	public static final Integer upsEOnline				=	new Integer(12);
	// UPS communication has been lost
	public static final Integer upsECommunicationLost		=	new Integer(13);
	// UPS communication has been established
	public static final Integer upsECommunicationEstablished=	new Integer(14);
	// UPS is going to be shut down
	public static final Integer upsEGoingShutdown			=	new Integer(15);
	// The pending shutdown request has been cancelled
	public static final Integer upsEShutdownCancelled		=	new Integer(16);
	// UPS Outlet Bank 1 is going to be shut down
	public static final Integer upsEOutlet1GoingShutdown	=	new Integer(17);
	// The shutdown request for Outlet Bank 1 has been cancelled
	public static final Integer upsEOutlet1ShutdownCancelled=	new Integer(18);
	// UPS Outlet Bank 2 is going to be shut down
	public static final Integer upsEOutlet2GoingShutdown	=	new Integer(19);
	// The shutdown request for Outlet Bank 2 has been cancelled
	public static final Integer upsEOutlet2ShutdownCancelled=	new Integer(20);

	/**
	 * These four pairs follow the same pattern as the numbers above: each condition takes an odd
	 * number and its end the next even one, for example 23 for over-temperature and 24 for its
	 * end, which is the parity that isClear relies on.
	 */
	public static final Integer upsESleeping				=	new Integer(21);
	public static final Integer upsEWokeUp				=	new Integer(22);
	public static final Integer upsEOverTemperature		=	new Integer(23);
	public static final Integer upsENotOverTemperature	=	new Integer(24);
	public static final Integer upsEOverLoad				=	new Integer(25);
	public static final Integer upsENotOverLoad			=	new Integer(26);
	public static final Integer upsEModuleInserted		=	new Integer(27);
	public static final Integer upsEModuleRemoved		=	new Integer(28);

	/*
	 *  Environmental Monitoring Device Traps
	 */

	// Sensor temperature is too high
	public static final Integer sensorTemperatureTooHigh	=	new Integer(29);
	// Sensor temperature is not too high any more
	public static final Integer sensorTemperatureNotHigh	=	new Integer(30);
	// Sensor temperature is too low
	public static final Integer sensorTemperatureTooLow	=	new Integer(31);
	// Sensor temperature is not too low any more
	public static final Integer sensorTemperatureNotLow	=	new Integer(32);
	// Sensor humidity is too high
	public static final Integer sensorHumidityTooHigh		=	new Integer(33);
	// Sensor humidity is not too high any more
	public static final Integer sensorHumidityNotHigh		=	new Integer(34);
	// Sensor humidity is too low
	public static final Integer sensorHumidityTooLow		=	new Integer(35);
	// Sensor humidity is not too low any more
	public static final Integer sensorHumidityNotLow		=	new Integer(36);
	// Alarm Contact 1 fault
	public static final Integer contactAlarm1Active		=	new Integer(37);
	// Alarm Contact 1 is OK
	public static final Integer concactAlarm1Normal		=	new Integer(38);
	// Alarm Contact 2 fault
	public static final Integer contactAlarm2Active		=	new Integer(39);
	// Alarm Contact 2 is OK
	public static final Integer contactAlarm2Normal		=	new Integer(40);

	/**
	 * Numbers 41 to 98 continue the odd-raise, even-clear pairing, and each upsEReturnFrom
	 * constant is exactly one above the condition it ends, for example 57 for battery open and 58
	 * for its return.
	 */
	public static final Integer upsEInternalwarning						=	new Integer(41);
	public static final Integer upsEReturnFromInternalwarning			=	new Integer(42);
	public static final Integer upsEEPOActive								=	new Integer(43);
	public static final Integer upsEReturnFromEPOActive					=	new Integer(44);
	public static final Integer upsEModuleUnlock							=	new Integer(45);
	public static final Integer upsEReturnFromModuleUnlock				=	new Integer(46);
	public static final Integer upsEMain1Neutralloss						=	new Integer(47);
	public static final Integer upsEReturnFromMain1Neutralloss			=	new Integer(48);
	public static final Integer upsEMain1phaseerror						=	new Integer(49);
	public static final Integer upsEReturnFromMain1phaseerror				=	new Integer(50);
	public static final Integer upsESitefault								=	new Integer(51);
	public static final Integer upsEReturnFromSitefault					=	new Integer(52);
	public static final Integer upsEBypassAbnormal						=	new Integer(53);
	public static final Integer upsEReturnFromBypassAbnormal				=	new Integer(54);
	public static final Integer upsEBypassPhaseError						=	new Integer(55);
	public static final Integer upsEReturnFromBypassPhaseError			=	new Integer(56);
	public static final Integer upsEBatteryOpen							=	new Integer(57);
	public static final Integer upsEReturnFromBatteryOpen					=	new Integer(58);
	public static final Integer upsEBatteryOverCharge						=	new Integer(59);
	public static final Integer upsEReturnFromBatteryOverCharge			=	new Integer(60);
	public static final Integer upsEBatteryReverse						=	new Integer(61);
	public static final Integer upsEReturnFromBatteryReverse				=	new Integer(62);
	public static final Integer upsEOverloadforewarning					=	new Integer(63);
	public static final Integer upsEReturnFromOverloadforewarning			=	new Integer(64);
	public static final Integer upsEOverloadWarning						=	new Integer(65);
	public static final Integer upsEReturnFromOverloadWarning				=	new Integer(66);
	public static final Integer upsEFanLock								=	new Integer(67);
	public static final Integer upsEReturnFromFanLock						=	new Integer(68);
	public static final Integer upsEMaintaincoverisopen					=	new Integer(69);
	public static final Integer upsEReturnFromMaintaincoverisopen			=	new Integer(70);
	public static final Integer upsEChargerfault							=	new Integer(71);
	public static final Integer upsEReturnFromChargerfault				=	new Integer(72);
	public static final Integer upsEModulelocationerror					=	new Integer(73);
	public static final Integer upsEReturnFromModulelocationerror			=	new Integer(74);
	public static final Integer upsETurnonabnormal						=	new Integer(75);
	public static final Integer upsEReturnFromTurnonabnormal				=	new Integer(76);
	public static final Integer upsERedundancyloss						=	new Integer(77);
	public static final Integer upsEReturnFromRedundancyloss				=	new Integer(78);
	public static final Integer upsEHotSwapActived						=	new Integer(79);
	public static final Integer upsEReturnFromHotSwapActived				=	new Integer(80);
	public static final Integer upsEBatteryInform							=	new Integer(81);
	public static final Integer upsEReturnFromBatteryInform				=	new Integer(82);
	public static final Integer upsEInspectionInform						=	new Integer(83);
	public static final Integer upsEReturnFromInspectionInform			=	new Integer(84);
	public static final Integer upsEGuaranteeInform						=	new Integer(85);
	public static final Integer upsEReturnFromGuaranteeInform				=	new Integer(86);
	public static final Integer upsETemperatureLow							=	new Integer(87);
	public static final Integer upsEReturnFromTemperatureLow				=	new Integer(88);
	public static final Integer upsETemperatureHigh						=	new Integer(89);
	public static final Integer upsEReturnFromTemperatureHigh				=	new Integer(90);
	public static final Integer upsEBatteryOverTemperature				=	new Integer(91);
	public static final Integer upsEReturnFromBatteryOverTemperature		=	new Integer(92);
	public static final Integer upsEFanMaintainInform						=	new Integer(93);
	public static final Integer upsEReturnFromFanMaintainInform			=	new Integer(94);
	public static final Integer upsEBusCapacitanceMaintainInform			=	new Integer(95);
	public static final Integer upsEReturnFromBusCapacitanceMaintainInform	=	new Integer(96);
	public static final Integer upsESystemOverCapacity					=	new Integer(97);
	public static final Integer upsEReturnFromSystemOverCapacity			=	new Integer(98);

	/**
	 * Raw map keyed by the Integer constants above. Lookups go through Integer equals and
	 * hashCode, so a caller's Integer with the same value finds the entry even though each
	 * constant is a separate object made with new Integer. Nothing in this class writes to it
	 * after the static block.
	 */
	private static Map map;
	
	static {
		// Runs once at class load, before any constructor or method of this class can reach the
		// map, so the map is fully filled before getTrapid or getSpecificIds can be called.
		map = new HashMap();
	
		// Each put pairs a specific number with an id, and a repeated key would silently overwrite
		// the earlier entry. The keys used here are all distinct. Numbers 17 to 20, the outlet
		// bank constants, get no put, so getTrapid returns null for them.
		map.put(upsEPowerFail, ID_ushaPowerFail);
		map.put(upsEPowerRestored, ID_ushaPowerRestored);
		map.put(upsELowBattery, ID_ushaLowBattery);
		map.put(upsEReturnFromLowBattery, ID_ushaReturnFromLowBattery);
		map.put(upsEFailed, ID_ushaUpsFailed);
		map.put(upsEOk, ID_ushaUpsOk);
		map.put(upsEOnBattery, ID_ushaUpsOnBattery);
		map.put(upsENotOnBattery, ID_ushaUpsNotOnBattery);
		map.put(upsETestInProgress, ID_ushaTestInProgress);
		map.put(upsETestOver, ID_ushaTestOver);
		map.put(upsEBypassOn, ID_ushaBypassOn);
		map.put(upsEOnline, ID_ushaUpsOnline);
		map.put(upsECommunicationLost, ID_ushaCommunicationLost);
		map.put(upsECommunicationEstablished, ID_ushaCommunicationEstablished);
		map.put(upsEGoingShutdown, ID_ushaUpsGoingDown);
		map.put(upsEShutdownCancelled, ID_ushaUpsTurnedOff);
		map.put(upsESleeping, ID_ushaUpsSleeping);
		map.put(upsEWokeUp, ID_ushaUpsWokeUp);
		map.put(upsEOverTemperature, ID_ushaUpsOverTemperature);
		map.put(upsENotOverTemperature, ID_ushaUpsNotOverTemperature);
		map.put(upsEOverLoad, ID_ushaUpsOverLoad);
		map.put(upsENotOverLoad, ID_ushaUpsNotOverLoad);
		map.put(upsEModuleInserted, ID_ushaUpsModuleInserted);
		map.put(upsEModuleRemoved, ID_ushaUpsModuleRemoved);
		// Sensor and contact-alarm numbers 29 to 40 map to ID_emd ids rather than ID_usha ones.
		map.put(sensorTemperatureTooHigh, ID_emdTemperatureTooHigh);
		map.put(sensorTemperatureNotHigh, ID_emdTemperatureNotHigh);
		map.put(sensorTemperatureTooLow, ID_emdTemperatureTooLow);
		map.put(sensorTemperatureNotLow, ID_emdTemperatureNotLow);
		map.put(sensorHumidityTooHigh, ID_emdHumidityTooHigh);
		map.put(sensorHumidityNotHigh, ID_emdHumidityNotHigh);
		map.put(sensorHumidityTooLow, ID_emdHumidityTooLow);
		map.put(sensorHumidityNotLow, ID_emdHumidityNotLow);
		map.put(contactAlarm1Active, ID_emdAlarm1Active);
		map.put(concactAlarm1Normal, ID_emdAlarm1Normal);
		map.put(contactAlarm2Active, ID_emdAlarm2Active);
		map.put(contactAlarm2Normal, ID_emdAlarm2Normal);
		
		// From here every UPS condition and its return are put as adjacent pairs, covering 41
		// through 98 with no gaps.
		map.put(upsEInternalwarning, ID_ushaUpsInternalwarning);
		map.put(upsEReturnFromInternalwarning, ID_ushaUpsReturnFromInternalwarning);
		map.put(upsEEPOActive, ID_ushaUpsEPOActive);
		map.put(upsEReturnFromEPOActive, ID_ushaUpsReturnFromEPOActive);
		map.put(upsEModuleUnlock, ID_ushaUpsModuleUnlock);
		map.put(upsEReturnFromModuleUnlock, ID_ushaUpsReturnFromModuleUnlock);
		map.put(upsEMain1Neutralloss, ID_ushaUpsMain1Neutralloss);
		map.put(upsEReturnFromMain1Neutralloss, ID_ushaUpsReturnFromMain1Neutralloss);
		map.put(upsEMain1phaseerror, ID_ushaUpsMain1phaseerror);
		map.put(upsEReturnFromMain1phaseerror, ID_ushaUpsReturnFromMain1phaseerror);
		map.put(upsESitefault, ID_ushaUpsSitefault);
		map.put(upsEReturnFromSitefault, ID_ushaUpsReturnFromSitefault);
		map.put(upsEBypassAbnormal, ID_ushaUpsBypassAbnormal);
		map.put(upsEReturnFromBypassAbnormal, ID_ushaUpsReturnFromBypassAbnormal);
		map.put(upsEBypassPhaseError, ID_ushaUpsBypassPhaseError);
		map.put(upsEReturnFromBypassPhaseError, ID_ushaUpsReturnFromBypassPhaseError);
		map.put(upsEBatteryOpen, ID_ushaUpsBatteryOpen);
		map.put(upsEReturnFromBatteryOpen, ID_ushaUpsReturnFromBatteryOpen);
		map.put(upsEBatteryOverCharge, ID_ushaUpsBatteryOverCharge);
		map.put(upsEReturnFromBatteryOverCharge, ID_ushaUpsReturnFromBatteryOverCharge);
		map.put(upsEBatteryReverse, ID_ushaUpsBatteryReverse);
		map.put(upsEReturnFromBatteryReverse, ID_ushaUpsReturnFromBatteryReverse);
		map.put(upsEOverloadforewarning, ID_ushaUpsOverloadforewarning);
		map.put(upsEReturnFromOverloadforewarning, ID_ushaUpsReturnFromOverloadforewarning);
		map.put(upsEOverloadWarning, ID_ushaUpsOverloadWarning);
		map.put(upsEReturnFromOverloadWarning, ID_ushaUpsReturnFromOverloadWarning);
		map.put(upsEFanLock, ID_ushaUpsFanLock);
		map.put(upsEReturnFromFanLock, ID_ushaUpsReturnFromFanLock);
		map.put(upsEMaintaincoverisopen, ID_ushaUpsMaintaincoverisopen);
		map.put(upsEReturnFromMaintaincoverisopen, ID_ushaUpsReturnFromMaintaincoverisopen);
		map.put(upsEChargerfault, ID_ushaUpsChargerfault);
		map.put(upsEReturnFromChargerfault, ID_ushaUpsReturnFromChargerfault);
		map.put(upsEModulelocationerror, ID_ushaUpsModulelocationerror);
		map.put(upsEReturnFromModulelocationerror, ID_ushaUpsReturnFromModulelocationerror);
		map.put(upsETurnonabnormal, ID_ushaUpsTurnonabnormal);
		map.put(upsEReturnFromTurnonabnormal, ID_ushaUpsReturnFromTurnonabnormal);
		map.put(upsERedundancyloss, ID_ushaUpsRedundancyloss);
		map.put(upsEReturnFromRedundancyloss, ID_ushaUpsReturnFromRedundancyloss);
		map.put(upsEHotSwapActived, ID_ushaUpsHotSwapActived);
		map.put(upsEReturnFromHotSwapActived, ID_ushaUpsReturnFromHotSwapActived);
		map.put(upsEBatteryInform, ID_ushaUpsBatteryInform);
		map.put(upsEReturnFromBatteryInform, ID_ushaUpsReturnFromBatteryInform);
		map.put(upsEInspectionInform, ID_ushaUpsInspectionInform);
		map.put(upsEReturnFromInspectionInform, ID_ushaUpsReturnFromInspectionInform);
		map.put(upsEGuaranteeInform, ID_ushaUpsGuaranteeInform);
		map.put(upsEReturnFromGuaranteeInform, ID_ushaUpsReturnFromGuaranteeInform);
		map.put(upsETemperatureLow, ID_ushaUpsTemperatureLow);
		map.put(upsEReturnFromTemperatureLow, ID_ushaUpsReturnFromTemperatureLow);
		map.put(upsETemperatureHigh, ID_ushaUpsTemperatureHigh);
		map.put(upsEReturnFromTemperatureHigh, ID_ushaUpsReturnFromTemperatureHigh);
		map.put(upsEBatteryOverTemperature, ID_ushaUpsBatteryOverTemperature);
		map.put(upsEReturnFromBatteryOverTemperature, ID_ushaUpsReturnFromBatteryOverTemperature);
		map.put(upsEFanMaintainInform, ID_ushaUpsFanMaintainInform);
		map.put(upsEReturnFromFanMaintainInform, ID_ushaUpsReturnFromFanMaintainInform);
		map.put(upsEBusCapacitanceMaintainInform, ID_ushaUpsBusCapacitanceMaintainInform);
		map.put(upsEReturnFromBusCapacitanceMaintainInform, ID_ushaUpsReturnFromBusCapacitanceMaintainInform);
		map.put(upsESystemOverCapacity, ID_ushaUpsSystemOverCapacity);
		map.put(upsEReturnFromSystemOverCapacity, ID_ushaUpsReturnFromSystemOverCapacity);
		
	}

	/**
	 * The constructor is empty because all data lives in the static map, so instances hold nothing
	 * of their own.
	 */
	public TrapidEaton() {
	}
	
	/**
	 * Returns the internal id for a specific trap number, or null when the number is null or has
	 * no mapping. For example, 3 gives ID_ushaLowBattery, while 17 or 99 give null.
	 */
	public Integer getTrapid(Integer specific) {
		// Checked first so that a null argument yields null rather than going on to the map
		// lookup.
		if (specific == null)
			return null;
		
		// HashMap.get returns null for an unknown key, so unmapped numbers come back as null
		// rather than throwing.
		return (Integer) map.get(specific);
	}
	
	/**
	 * Lists every specific number that has a mapping: 1 to 16 and 21 to 98, which is 94 numbers in
	 * all.
	 */
	public Set getSpecificIds() {
		// Returns HashMap's live key view, not a copy. Its iteration order is not numeric, and
		// removing an element from the returned set removes that mapping for every instance.
		return map.keySet();
	}

	/**
	 * Decides by the number's parity only and never checks the map: even means a clear, odd means
	 * a raise. For example, 7 (on battery) is odd and gives false, while 8 (not on battery) is
	 * even and gives true. Numbers outside the map get the same treatment, so 18 yields true even
	 * though getTrapid(18) is null, and 0 also yields true. Unlike getTrapid, this method unboxes
	 * its argument with intValue, so a null argument throws NullPointerException and callers must
	 * pass a non-null value.
	 */
	public boolean isClear(Integer specific) {
		// clear trap with even id, raise trap with odd id
		if (specific.intValue() % 2 == 0) {
			return true;
		}
		else
			return false;
	}

}
