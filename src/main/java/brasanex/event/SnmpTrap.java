/*
 * Builds a lookup from each device event id to a TrapItem during class initialization, and getItem
 * answers from it. The static block calls pair for each raise with its clear, which stores both
 * ids pointing at each other, then calls single for the few conditions that nothing clears. The id
 * constants come from the implemented ConstTrap interface. The map is a HashMap keyed by Integer,
 * so lookups match by value, not by instance. After class initialization the map is only read.
 */
package brasanex.event;

import java.util.HashMap;
import java.util.Map;

/**
 * The table of device events: for each id its label, whether it clears a condition, and the id
 * it relates to (the clear of a raise, the raise of a clear; null when it has none).
 */
public final class SnmpTrap implements ConstTrap {

	/**
	 * Raw map from Integer event id to TrapItem. Every put happens in the static block below, and
	 * a second put for an id already present replaces the first, so each id may appear in only one
	 * call.
	 */
	private static Map items = new HashMap();

	static {
		// raise, clear
		pair(ID_ushaPowerFail, "ushaPowerFail", ID_ushaPowerRestored, "ushaPowerRestored");
		pair(ID_ushaLowBattery, "ushaLowBattery", ID_ushaReturnFromLowBattery, "ushaReturnFromLowBattery");
		pair(ID_ushaUpsFailed, "ushaUpsFailed", ID_ushaUpsOk, "ushaUpsOk");
		pair(ID_ushaUpsOnBattery, "ushaUpsOnBattery", ID_ushaUpsNotOnBattery, "ushaUpsNotOnBattery");
		pair(ID_ushaTestInProgress, "ushaTestInProgress", ID_ushaTestOver, "ushaTestOver");
		// ushaUpsOnline has no pair of its own: it is stored only as the clear of ushaBypassOn, so
		// getItem(ID_ushaUpsOnline).getRelateid() is ID_ushaBypassOn.
		pair(ID_ushaBypassOn, "ushaBypassOn", ID_ushaUpsOnline, "ushaUpsOnline");
		pair(ID_ushaCommunicationLost, "ushaCommunicationLost", ID_ushaCommunicationEstablished, "ushaCommunicationEstablished");
		// Turned off counts as the clear of going down, so a turned-off event has getClear true.
		pair(ID_ushaUpsGoingDown, "ushaUpsGoingDown", ID_ushaUpsTurnedOff, "ushaUpsTurnedOff");
		pair(ID_ushaUpsSleeping, "ushaUpsSleeping", ID_ushaUpsWokeUp, "ushaUpsWokeUp");
		pair(ID_ushaUpsOverTemperature, "ushaUpsOverTemperature", ID_ushaUpsNotOverTemperature, "ushaUpsNotOverTemperature");
		pair(ID_ushaUpsOverLoad, "ushaUpsOverLoad", ID_ushaUpsNotOverLoad, "ushaUpsNotOverLoad");
		// Module inserted is the raise and module removed the clear, so a removal ends the
		// inserted condition.
		pair(ID_ushaUpsModuleInserted, "ushaUpsModuleInserted", ID_ushaUpsModuleRemoved, "ushaUpsModuleRemoved");
		// The usha pairs that follow share one pattern: each clear is the raise label with
		// ReturnFrom put after ushaUps.
		pair(ID_ushaUpsBatteryInform, "ushaUpsBatteryInform", ID_ushaUpsReturnFromBatteryInform, "ushaUpsReturnFromBatteryInform");
		pair(ID_ushaUpsBatteryOpen, "ushaUpsBatteryOpen", ID_ushaUpsReturnFromBatteryOpen, "ushaUpsReturnFromBatteryOpen");
		pair(ID_ushaUpsBatteryOverCharge, "ushaUpsBatteryOverCharge", ID_ushaUpsReturnFromBatteryOverCharge, "ushaUpsReturnFromBatteryOverCharge");
		pair(ID_ushaUpsBatteryOverTemperature, "ushaUpsBatteryOverTemperature", ID_ushaUpsReturnFromBatteryOverTemperature, "ushaUpsReturnFromBatteryOverTemperature");
		pair(ID_ushaUpsBatteryReverse, "ushaUpsBatteryReverse", ID_ushaUpsReturnFromBatteryReverse, "ushaUpsReturnFromBatteryReverse");
		pair(ID_ushaUpsBusCapacitanceMaintainInform, "ushaUpsBusCapacitanceMaintainInform", ID_ushaUpsReturnFromBusCapacitanceMaintainInform, "ushaUpsReturnFromBusCapacitanceMaintainInform");
		pair(ID_ushaUpsBypassAbnormal, "ushaUpsBypassAbnormal", ID_ushaUpsReturnFromBypassAbnormal, "ushaUpsReturnFromBypassAbnormal");
		pair(ID_ushaUpsBypassPhaseError, "ushaUpsBypassPhaseError", ID_ushaUpsReturnFromBypassPhaseError, "ushaUpsReturnFromBypassPhaseError");
		pair(ID_ushaUpsChargerfault, "ushaUpsChargerfault", ID_ushaUpsReturnFromChargerfault, "ushaUpsReturnFromChargerfault");
		pair(ID_ushaUpsEPOActive, "ushaUpsEPOActive", ID_ushaUpsReturnFromEPOActive, "ushaUpsReturnFromEPOActive");
		pair(ID_ushaUpsFanLock, "ushaUpsFanLock", ID_ushaUpsReturnFromFanLock, "ushaUpsReturnFromFanLock");
		pair(ID_ushaUpsFanMaintainInform, "ushaUpsFanMaintainInform", ID_ushaUpsReturnFromFanMaintainInform, "ushaUpsReturnFromFanMaintainInform");
		pair(ID_ushaUpsGuaranteeInform, "ushaUpsGuaranteeInform", ID_ushaUpsReturnFromGuaranteeInform, "ushaUpsReturnFromGuaranteeInform");
		pair(ID_ushaUpsHotSwapActived, "ushaUpsHotSwapActived", ID_ushaUpsReturnFromHotSwapActived, "ushaUpsReturnFromHotSwapActived");
		pair(ID_ushaUpsInspectionInform, "ushaUpsInspectionInform", ID_ushaUpsReturnFromInspectionInform, "ushaUpsReturnFromInspectionInform");
		pair(ID_ushaUpsInternalwarning, "ushaUpsInternalwarning", ID_ushaUpsReturnFromInternalwarning, "ushaUpsReturnFromInternalwarning");
		pair(ID_ushaUpsMain1Neutralloss, "ushaUpsMain1Neutralloss", ID_ushaUpsReturnFromMain1Neutralloss, "ushaUpsReturnFromMain1Neutralloss");
		pair(ID_ushaUpsMain1phaseerror, "ushaUpsMain1phaseerror", ID_ushaUpsReturnFromMain1phaseerror, "ushaUpsReturnFromMain1phaseerror");
		pair(ID_ushaUpsMaintaincoverisopen, "ushaUpsMaintaincoverisopen", ID_ushaUpsReturnFromMaintaincoverisopen, "ushaUpsReturnFromMaintaincoverisopen");
		pair(ID_ushaUpsModuleUnlock, "ushaUpsModuleUnlock", ID_ushaUpsReturnFromModuleUnlock, "ushaUpsReturnFromModuleUnlock");
		pair(ID_ushaUpsModulelocationerror, "ushaUpsModulelocationerror", ID_ushaUpsReturnFromModulelocationerror, "ushaUpsReturnFromModulelocationerror");
		pair(ID_ushaUpsOverloadWarning, "ushaUpsOverloadWarning", ID_ushaUpsReturnFromOverloadWarning, "ushaUpsReturnFromOverloadWarning");
		pair(ID_ushaUpsOverloadforewarning, "ushaUpsOverloadforewarning", ID_ushaUpsReturnFromOverloadforewarning, "ushaUpsReturnFromOverloadforewarning");
		pair(ID_ushaUpsRedundancyloss, "ushaUpsRedundancyloss", ID_ushaUpsReturnFromRedundancyloss, "ushaUpsReturnFromRedundancyloss");
		pair(ID_ushaUpsSitefault, "ushaUpsSitefault", ID_ushaUpsReturnFromSitefault, "ushaUpsReturnFromSitefault");
		pair(ID_ushaUpsSystemOverCapacity, "ushaUpsSystemOverCapacity", ID_ushaUpsReturnFromSystemOverCapacity, "ushaUpsReturnFromSystemOverCapacity");
		pair(ID_ushaUpsTemperatureHigh, "ushaUpsTemperatureHigh", ID_ushaUpsReturnFromTemperatureHigh, "ushaUpsReturnFromTemperatureHigh");
		pair(ID_ushaUpsTemperatureLow, "ushaUpsTemperatureLow", ID_ushaUpsReturnFromTemperatureLow, "ushaUpsReturnFromTemperatureLow");
		pair(ID_ushaUpsTurnonabnormal, "ushaUpsTurnonabnormal", ID_ushaUpsReturnFromTurnonabnormal, "ushaUpsReturnFromTurnonabnormal");
		// Output off and AVR mode are raises; restore and the return from AVR mode are their
		// clears.
		pair(ID_upsOutputOff, "upsOutputOff", ID_upsOutputRestore, "upsOutputRestore");
		pair(ID_upsAvrMode, "upsAvrMode", ID_upsReturnFromAvrMode, "upsReturnFromAvrMode");
		// In the event/clear pairs the event id is the raise and the clear id is its clear.
		pair(ID_eventLoadUnbalance, "eventLoadUnbalance", ID_clearLoadUnbalance, "clearLoadUnbalance");
		pair(ID_eventEpromFail, "eventEpromFail", ID_clearEpromFail, "clearEpromFail");
		// In most dell pairs the clear is the raise name with OK appended; the later ones use
		// other forms, so read each pair rather than assume the suffix.
		pair(ID_dellBypassFrequencyOutOfRange, "dellBypassFrequencyOutOfRange", ID_dellBypassFrequencyOutOfRangeOK, "dellBypassFrequencyOutOfRangeOK");
		pair(ID_dellBypassOverVoltage, "dellBypassOverVoltage", ID_dellBypassOverVoltageOK, "dellBypassOverVoltageOK");
		pair(ID_dellDClinkImbalance, "dellDClinkImbalance", ID_dellDClinkImbalanceOK, "dellDClinkImbalanceOK");
		pair(ID_dellDClinkOverVoltage, "dellDClinkOverVoltage", ID_dellDClinkOverVoltageOK, "dellDClinkOverVoltageOK");
		pair(ID_dellDClinkUnderVoltage, "dellDClinkUnderVoltage", ID_dellDClinkUnderVoltageOK, "dellDClinkUnderVoltageOK");
		pair(ID_dellHeatSinkOverTemperature, "dellHeatSinkOverTemperature", ID_dellHeatSinkOverTemperatureOK, "dellHeatSinkOverTemperatureOK");
		pair(ID_dellInputFrequencyOutOfRange, "dellInputFrequencyOutOfRange", ID_dellInputFrequencyOutOfRangeOK, "dellInputFrequencyOutOfRangeOK");
		pair(ID_dellInputOverVoltage, "dellInputOverVoltage", ID_dellInputOverVoltageOK, "dellInputOverVoltageOK");
		pair(ID_dellInputUnderVoltage, "dellInputUnderVoltage", ID_dellInputUnderVoltageOK, "dellInputUnderVoltageOK");
		pair(ID_dellInverterOverCurrent, "dellInverterOverCurrent", ID_dellInverterOverCurrentOK, "dellInverterOverCurrentOK");
		pair(ID_dellInverterOverVoltage, "dellInverterOverVoltage", ID_dellInverterOverVoltageOK, "dellInverterOverVoltageOK");
		pair(ID_dellInverterUnderVoltage, "dellInverterUnderVoltage", ID_dellInverterUnderVoltageOK, "dellInverterUnderVoltageOK");
		pair(ID_dellNegDClinkOverVoltage, "dellNegDClinkOverVoltage", ID_dellNegDClinkOverVoltageOK, "dellNegDClinkOverVoltageOK");
		pair(ID_dellNegDClinkUnderVoltage, "dellNegDClinkUnderVoltage", ID_dellNegDClinkUnderVoltageOK, "dellNegDClinkUnderVoltageOK");
		pair(ID_dellOutputShortCircuit, "dellOutputShortCircuit", ID_dellOutputShortCircuitOK, "dellOutputShortCircuitOK");
		pair(ID_dellRectifierOverCurrent, "dellRectifierOverCurrent", ID_dellRectifierOverCurrentOK, "dellRectifierOverCurrentOK");
		pair(ID_dellRemoteEmergencyPoweroff, "dellRemoteEmergencyPoweroff", ID_dellRemoteEmergencyPoweroffOK, "dellRemoteEmergencyPoweroffOK");
		pair(ID_dellShutdownImminent, "dellShutdownImminent", ID_dellShutdownImminentOK, "dellShutdownImminentOK");
		pair(ID_dellOnBuck, "dellOnBuck", ID_dellReturnFromBuck, "dellReturnFromBuck");
		pair(ID_dellOnBoost, "dellOnBoost", ID_dellReturnFromBoost, "dellReturnFromBoost");
		pair(ID_dellInverterFault, "dellInverterFault", ID_dellInverterOK, "dellInverterOK");
		pair(ID_dellRectifierFault, "dellRectifierFault", ID_dellRectifierOK, "dellRectifierOK");
		// Not present and not available are the raises here; present and available are the clears.
		pair(ID_dellUtilityNotPresent, "dellUtilityNotPresent", ID_dellUtilityPresent, "dellUtilityPresent");
		pair(ID_dellBypassNotAvailable, "dellBypassNotAvailable", ID_dellBypassAvailable, "dellBypassAvailable");
		pair(ID_dellOnManualBypass, "dellOnManualBypass", ID_dellReturnFromManualBypass, "dellReturnFromManualBypass");
		// ABM on is the raise and ABM off the clear.
		pair(ID_dellABMOn, "dellABMOn", ID_dellABMOff, "dellABMOff");
		// For the load segments it is the other way round: segment off is the raise and segment on
		// the clear.
		pair(ID_dellLoadSegment1Off, "dellLoadSegment1Off", ID_dellLoadSegment1On, "dellLoadSegment1On");
		pair(ID_dellLoadSegment2Off, "dellLoadSegment2Off", ID_dellLoadSegment2On, "dellLoadSegment2On");
		pair(ID_dellInHighEfficiencyMode, "dellInHighEfficiencyMode", ID_dellReturnFromHighEfficiencyMode, "dellReturnFromHighEfficiencyMode");
		pair(ID_dellToBypassCommand, "dellToBypassCommand", ID_dellClearToBypassCommand, "dellClearToBypassCommand");
		pair(ID_dellFromBypassCommand, "dellFromBypassCommand", ID_dellClearFromBypassCommand, "dellClearFromBypassCommand");
		// In the environment module pairs, each too-high, too-low or active state is a raise, and
		// the matching not-high, not-low or normal state is its clear.
		pair(ID_emdTemperatureTooHigh, "emdTemperatureTooHigh", ID_emdTemperatureNotHigh, "emdTemperatureNotHigh");
		pair(ID_emdTemperatureTooLow, "emdTemperatureTooLow", ID_emdTemperatureNotLow, "emdTemperatureNotLow");
		pair(ID_emdHumidityTooHigh, "emdHumidityTooHigh", ID_emdHumidityNotHigh, "emdHumidityNotHigh");
		pair(ID_emdHumidityTooLow, "emdHumidityTooLow", ID_emdHumidityNotLow, "emdHumidityNotLow");
		pair(ID_emdAlarm1Active, "emdAlarm1Active", ID_emdAlarm1Normal, "emdAlarm1Normal");
		pair(ID_emdAlarm2Active, "emdAlarm2Active", ID_emdAlarm2Normal, "emdAlarm2Normal");
		// conditions with no clear
		single(ID_eventBatteryDepleted, "eventBatteryDepleted");
		// Rebooted and shutdown-cancelled are stored like raises (getClear false) with a null
		// relate id, so no event in the table ends them.
		single(ID_ushaUpsRebooted, "ushaUpsRebooted");
		single(ID_ushaUpsShutdownCancelled, "ushaUpsShutdownCancelled");
	}

	/**
	 * Private so that the class is used only through getItem.
	 */
	private SnmpTrap() {
	}

	/**
	 * Stores two entries that point at each other: the raise with clear false and relate id set to
	 * the clear, and the clear with clear true and relate id set to the raise. For example,
	 * pair(A, "a", B, "b") gives getItem(A) = ("a", false, B) and getItem(B) = ("b", true, A).
	 */
	private static void pair(Integer raise, String raiseLabel, Integer clear, String clearLabel) {
		items.put(raise, new TrapItem(raiseLabel, false, clear));
		// If raise and clear had the same Integer value, this second put would replace the first
		// and only the clear entry would remain.
		items.put(clear, new TrapItem(clearLabel, true, raise));
	}

	/**
	 * Adds one entry with no partner, so code that reads getRelateid on it gets null and must
	 * handle that.
	 */
	private static void single(Integer trapid, String label) {
		items.put(trapid, new TrapItem(label, false, null));
	}

	/**
	 * null for an unknown (or null) id.
	 */
	public static TrapItem getItem(Integer trapid) {
		// HashMap.get matches keys by equals, so any Integer of the same value finds the entry,
		// not only the ConstTrap instance. The cast is needed because the map is raw.
		return (TrapItem) items.get(trapid);
	}
}
