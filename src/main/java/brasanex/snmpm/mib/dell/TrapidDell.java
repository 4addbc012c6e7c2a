/*
 * Translates the specific-trap numbers of this package's UPS traps into the application's internal
 * trap IDs from ConstTrap. The numeric codes are declared as Integer constants, and a static map
 * keyed by those codes is filled once when the class loads. getTrapid looks a code up in that map.
 * Because the map is static and written only in the static initializer, every instance shares one
 * table and getTrapid only reads it.
 */
package brasanex.snmpm.mib.dell;

import java.util.HashMap;
import java.util.Map;

import brasanex.event.ConstTrap;
import brasanex.snmpm.mib.Specific2Trapid;

public class TrapidDell implements ConstTrap, Specific2Trapid {

	/**
	 * Specific-trap codes looked up by getTrapid. From 1 to 92 each alarm takes an odd code and
	 * its clearing event the next even one, e.g. OnBuck 7 and ReturnFromBuck 8. Codes 75 to 78 and
	 * 93 are unused. ToBypassCommand 94 and FromBypassCommand 95 are cleared by 296 and 297, and
	 * CommunicationLost 96 pairs with CommunicationRestored 97.
	 */
	public static final Integer InverterOverVoltage  = new Integer(1), InverterOverVoltageOK = new Integer(2),
	InverterUnderVoltage = new Integer(3), InverterUnderVoltageOK = new Integer(4),
	BypassFrequencyOutOfRange = new Integer(5), BypassFrequencyOutOfRangeOK = new Integer(6),
	OnBuck = new Integer(7), ReturnFromBuck = new Integer(8),
	OnBoost = new Integer(9), ReturnFromBoost = new Integer(10),
	InputOverVoltage = new Integer(11), InputOverVoltageOK = new Integer(12),
	InputUnderVoltage = new Integer(13), InputUnderVoltageOK = new Integer(14),
	InputFrequencyOutOfRange = new Integer(15), InputFrequencyOutOfRangeOK = new Integer(16),
	RemoteEmergencyPoweroff = new Integer(17), RemoteEmergencyPoweroffOK = new Integer(18),
	OutputOverLoad = new Integer(19), OutputOverLoadOK = new Integer(20),
	Level2Overload = new Integer(21), Level2OverloadOK = new Integer(22),
	Level3Overload = new Integer(23), Level3OverloadOK = new Integer(24),
	DClinkOverVoltage = new Integer(25), DClinkOverVoltageOK = new Integer(26),
	DClinkUnderVoltage = new Integer(27), DClinkUnderVoltageOK = new Integer(28),
	NegDClinkOverVoltage = new Integer(29), NegDClinkOverVoltageOK = new Integer(30),
	NegDClinkUnderVoltage = new Integer(31), NegDClinkUnderVoltageOK = new Integer(32),
	RectifierFault = new Integer(33), RectifierOK = new Integer(34),
	InverterFault = new Integer(35), InverterOK = new Integer(36),
	ChargerFailure = new Integer(37), ChargerOK = new Integer(38),
	EpromFailure = new Integer(39), EpromOK = new Integer(40),
	ShutdownImminent = new Integer(41), ShutdownImminentOK = new Integer(42),
	BatteryLow = new Integer(43), BatteryOK = new Integer(44),
	OutputShortCircuit = new Integer(45), OutputReturnFromShortCircuit = new Integer(46),
	UtilityNotPresent = new Integer(47), UtilityPresent = new Integer(48),
	BatteryOverVoltage = new Integer(49), BatteryOverVoltageOK = new Integer(50),
	HeatSinkOverTemperature = new Integer(51), HeatSinkOverTemperatureOK = new Integer(52),
	BypassNotAvailable = new Integer(53), BypassAvailable = new Integer(54),
	OnManualBypass = new Integer(55), ReturnFromManualBypass = new Integer(56),
	UpsOnbattery = new Integer(57), UpsNotOnbattery = new Integer(58),
	UpsOnBypass = new Integer(59), UpsNotOnBypass = new Integer(60),
	BatteryTestInProgress = new Integer(61), BatteryTestDone = new Integer(62),
	BatteryNeedReplacement = new Integer(63), BatteryReplacementDone = new Integer(64),
	FanFailure = new Integer(65), FanOk = new Integer(66),
	SiteWiringFault = new Integer(67), SiteWiringOK = new Integer(68),
	BatteryDisconnected = new Integer(69), BatteryConnected = new Integer(70),
	UpsOff = new Integer(71), UpsOnNormal = new Integer(72),
	DCLinkImbalance = new Integer(73), DCLinkImbalanceOK = new Integer(74),
	ABMOn = new Integer(79), ABMOFF = new Integer(80),
	LoadSegment1Off = new Integer(81), LoadSegment1On = new Integer(82),
	LoadSegment2Off = new Integer(83), LoadSegment2On = new Integer(84),
	InHighEfficiencyMode = new Integer(85), ReturnFromHighEfficiencyMode = new Integer(86),
	RectifierOverload = new Integer(87), RectifierOverloadOk = new Integer(88),
	InverterOverload = new Integer(89), InverterOverloadOk = new Integer(90),
	BypassVoltageOutOfRange = new Integer(91), BypassVoltageOutOfRangeOk = new Integer(92),
	ToBypassCommand = new Integer(94), Clear_ToBypassCommand = new Integer(296),
	FromBypassCommand = new Integer(95), Clear_FromBypassCommand = new Integer(297),
	CommunicationLost = new Integer(96), CommunicationRestored = new Integer(97);

	/**
	 * Equals CommunicationRestored, the top of the 1 to 97 run; the clear codes 296 and 297 lie
	 * above it, and nothing in this class reads it.
	 */
	public static final int MAX_TRAP_NUM = 97;
	/**
	 * Raw map from specific code to ConstTrap ID. Lookups go through Integer.equals and hashCode,
	 * so a caller's Integer of the same value finds the entry even though the keys were built with
	 * new Integer.
	 */
	private static Map map = new HashMap();
	static{
		// One put per code, and no key is repeated; a repeated key would silently replace the
		// earlier value. CommunicationLost and CommunicationRestored get no entry, so lookups for
		// 96 and 97 return null.
		map.put( InverterOverVoltage, ConstTrap.ID_dellInverterOverVoltage );
		map.put( InverterOverVoltageOK, ConstTrap.ID_dellInverterOverVoltageOK );
		map.put( InverterUnderVoltage, ConstTrap.ID_dellInverterUnderVoltage );
		map.put( InverterUnderVoltageOK, ConstTrap.ID_dellInverterUnderVoltageOK );
		map.put( BypassFrequencyOutOfRange, ConstTrap.ID_dellBypassFrequencyOutOfRange );
		map.put( BypassFrequencyOutOfRangeOK, ConstTrap.ID_dellBypassFrequencyOutOfRangeOK );
		map.put( OnBuck, ConstTrap.ID_dellOnBuck );
		map.put( ReturnFromBuck, ConstTrap.ID_dellReturnFromBuck );
		map.put( OnBoost, ConstTrap.ID_dellOnBoost );
		map.put( ReturnFromBoost, ConstTrap.ID_dellReturnFromBoost );
		map.put( InputOverVoltage, ConstTrap.ID_dellInputOverVoltage );
		map.put( InputOverVoltageOK, ConstTrap.ID_dellInputOverVoltageOK );
		map.put( InputUnderVoltage, ConstTrap.ID_dellInputUnderVoltage );
		map.put( InputUnderVoltageOK, ConstTrap.ID_dellInputUnderVoltageOK );
		map.put( InputFrequencyOutOfRange, ConstTrap.ID_dellInputFrequencyOutOfRange );
		map.put( InputFrequencyOutOfRangeOK, ConstTrap.ID_dellInputFrequencyOutOfRangeOK );
		map.put( RemoteEmergencyPoweroff, ConstTrap.ID_dellRemoteEmergencyPoweroff );
		map.put( RemoteEmergencyPoweroffOK, ConstTrap.ID_dellRemoteEmergencyPoweroffOK );
		// The three overload levels map onto the ID_usha overload series instead of ID_dell IDs:
		// level 1 (19/20) to the forewarning pair, level 2 (21/22) to the warning pair, level 3
		// (23/24) to the overload pair.
		map.put( OutputOverLoad, ConstTrap.ID_ushaUpsOverloadforewarning );
		map.put( OutputOverLoadOK, ConstTrap.ID_ushaUpsReturnFromOverloadforewarning );
		map.put( Level2Overload, ConstTrap.ID_ushaUpsOverloadWarning );
		map.put( Level2OverloadOK, ConstTrap.ID_ushaUpsReturnFromOverloadWarning );
		map.put( Level3Overload, ConstTrap.ID_ushaUpsOverLoad );
		map.put( Level3OverloadOK, ConstTrap.ID_ushaUpsNotOverLoad );

		map.put( DClinkOverVoltage, ConstTrap.ID_dellDClinkOverVoltage );
		map.put( DClinkOverVoltageOK, ConstTrap.ID_dellDClinkOverVoltageOK );
		map.put( DClinkUnderVoltage, ConstTrap.ID_dellDClinkUnderVoltage );
		map.put( DClinkUnderVoltageOK, ConstTrap.ID_dellDClinkUnderVoltageOK );
		map.put( NegDClinkOverVoltage, ConstTrap.ID_dellNegDClinkOverVoltage );
		map.put( NegDClinkOverVoltageOK, ConstTrap.ID_dellNegDClinkOverVoltageOK );
		map.put( NegDClinkUnderVoltage, ConstTrap.ID_dellNegDClinkUnderVoltage );
		map.put( NegDClinkUnderVoltageOK, ConstTrap.ID_dellNegDClinkUnderVoltageOK );

		map.put( RectifierFault, ConstTrap.ID_dellRectifierFault );
		map.put( RectifierOK, ConstTrap.ID_dellRectifierOK );
		map.put( InverterFault, ConstTrap.ID_dellInverterFault );
		map.put( InverterOK, ConstTrap.ID_dellInverterOK );
		// Charger, EPROM, low-battery and battery-overvoltage codes reuse IDs from outside the
		// ID_dell group, so after translation they cannot be told apart from other traps carrying
		// the same ID.
		map.put( ChargerFailure, ConstTrap.ID_ushaUpsChargerfault );
		map.put( ChargerOK, ConstTrap.ID_ushaUpsReturnFromChargerfault );
		map.put( EpromFailure, ConstTrap.ID_eventEpromFail );
		map.put( EpromOK, ConstTrap.ID_clearEpromFail );
		map.put( ShutdownImminent, ConstTrap.ID_dellShutdownImminent );
		map.put( ShutdownImminentOK, ConstTrap.ID_dellShutdownImminentOK );
		map.put( BatteryLow, ConstTrap.ID_ushaLowBattery );
		map.put( BatteryOK, ConstTrap.ID_ushaReturnFromLowBattery );
		map.put( OutputShortCircuit, ConstTrap.ID_dellOutputShortCircuit );
		map.put( OutputReturnFromShortCircuit, ConstTrap.ID_dellOutputShortCircuitOK );
		map.put( UtilityNotPresent, ConstTrap.ID_dellUtilityNotPresent );
		map.put( UtilityPresent, ConstTrap.ID_dellUtilityPresent );
		map.put( BatteryOverVoltage, ConstTrap.ID_ushaUpsBatteryOverCharge );
		map.put( BatteryOverVoltageOK, ConstTrap.ID_ushaUpsReturnFromBatteryOverCharge );

		map.put( HeatSinkOverTemperature, ConstTrap.ID_dellHeatSinkOverTemperature );
		map.put( HeatSinkOverTemperatureOK, ConstTrap.ID_dellHeatSinkOverTemperatureOK );
		map.put( BypassNotAvailable, ConstTrap.ID_dellBypassNotAvailable );
		map.put( BypassAvailable, ConstTrap.ID_dellBypassAvailable );
		map.put( OnManualBypass, ConstTrap.ID_dellOnManualBypass );
		map.put( ReturnFromManualBypass, ConstTrap.ID_dellReturnFromManualBypass );
		// Every code from 57 to 72 reuses an ID_usha or ID_ups ID. UpsNotOnBypass (60) maps to
		// ID_ushaUpsOnline, not to a bypass-off ID, and UpsOff/UpsOnNormal (71/72) map to the
		// output off and restore IDs.
		map.put( UpsOnbattery, ConstTrap.ID_ushaUpsOnBattery );
		map.put( UpsNotOnbattery, ConstTrap.ID_ushaUpsNotOnBattery );
		map.put( UpsOnBypass, ConstTrap.ID_ushaBypassOn );
		map.put( UpsNotOnBypass, ConstTrap.ID_ushaUpsOnline );
		map.put( BatteryTestInProgress, ConstTrap.ID_ushaTestInProgress );
		map.put( BatteryTestDone, ConstTrap.ID_ushaTestOver );
		map.put( BatteryNeedReplacement, ConstTrap.ID_ushaUpsBatteryInform );
		map.put( BatteryReplacementDone, ConstTrap.ID_ushaUpsReturnFromBatteryInform );
		map.put( FanFailure, ConstTrap.ID_ushaUpsFanLock );
		map.put( FanOk, ConstTrap.ID_ushaUpsReturnFromFanLock );
		map.put( SiteWiringFault, ConstTrap.ID_ushaUpsSitefault );
		map.put( SiteWiringOK, ConstTrap.ID_ushaUpsReturnFromSitefault );
		map.put( BatteryDisconnected, ConstTrap.ID_ushaUpsBatteryOpen );
		map.put( BatteryConnected, ConstTrap.ID_ushaUpsReturnFromBatteryOpen );
		map.put( UpsOff, ConstTrap.ID_upsOutputOff );
		map.put( UpsOnNormal, ConstTrap.ID_upsOutputRestore );
		map.put( DCLinkImbalance, ConstTrap.ID_dellDClinkImbalance );
		map.put( DCLinkImbalanceOK, ConstTrap.ID_dellDClinkImbalanceOK );

		map.put( ABMOn, ConstTrap.ID_dellABMOn );
		map.put( ABMOFF, ConstTrap.ID_dellABMOff );
		map.put( LoadSegment1Off, ConstTrap.ID_dellLoadSegment1Off );
		map.put( LoadSegment1On, ConstTrap.ID_dellLoadSegment1On );
		map.put( LoadSegment2Off, ConstTrap.ID_dellLoadSegment2Off );
		map.put( LoadSegment2On, ConstTrap.ID_dellLoadSegment2On );
		map.put( InHighEfficiencyMode, ConstTrap.ID_dellInHighEfficiencyMode );
		map.put( ReturnFromHighEfficiencyMode, ConstTrap.ID_dellReturnFromHighEfficiencyMode );
		// Names differ here: the overload constants 87 to 90 map to OverCurrent IDs, and
		// BypassVoltageOutOfRange 91/92 maps to the BypassOverVoltage pair.
		map.put( RectifierOverload, ConstTrap.ID_dellRectifierOverCurrent );
		map.put( RectifierOverloadOk, ConstTrap.ID_dellRectifierOverCurrentOK );
		map.put( InverterOverload, ConstTrap.ID_dellInverterOverCurrent );
		map.put( InverterOverloadOk, ConstTrap.ID_dellInverterOverCurrentOK );
		map.put( BypassVoltageOutOfRange, ConstTrap.ID_dellBypassOverVoltage );
		map.put( BypassVoltageOutOfRangeOk, ConstTrap.ID_dellBypassOverVoltageOK );
		// The clear entries are keyed by 296 and 297, not by the next even number, so only those
		// two codes translate to the clear IDs.
		map.put( ToBypassCommand, ConstTrap.ID_dellToBypassCommand );
		map.put( Clear_ToBypassCommand, ConstTrap.ID_dellClearToBypassCommand );
		map.put( FromBypassCommand, ConstTrap.ID_dellFromBypassCommand );
		map.put( Clear_FromBypassCommand, ConstTrap.ID_dellClearFromBypassCommand );

	}

	/**
	 * Holds no state; all instances share the static table.
	 */
	public TrapidDell(){

	}



	/**
	 * Returns the ConstTrap ID stored for the given code, or null when the code is null or has no
	 * entry. For example, getTrapid(19) gives ID_ushaUpsOverloadforewarning, while getTrapid(75)
	 * or getTrapid(96) gives null.
	 */
	public Integer getTrapid( Integer specific ){
		// The map holds no null key, so this returns what map.get(null) would, but it states the
		// null case outright.
		if(specific == null)
			return null;
		// The cast assumes every stored value is an Integer; callers must handle null for unmapped
		// codes.
		return (Integer) map.get( specific );
	}
}
