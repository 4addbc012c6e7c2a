/*
 * Translates the numeric specific code of an incoming trap into a program-wide trap id. The class
 * declares each known code as a public Integer constant, from 1 to 96. A static initializer
 * registers a subset of them as keys in a shared HashMap, with each key mapped to an ID_ value
 * inherited from ConstTrap. The map is filled once, during class initialization. getTrapid then
 * only reads from it, so callers need no setup beyond loading the class.
 */
package brasanex.snmpm.mib.hongbai;

import java.util.HashMap;
import java.util.Map;

import brasanex.event.ConstTrap;
import brasanex.snmpm.mib.Specific2Trapid;

/**
 * Implements Specific2Trapid so a caller can turn a specific code into an id without knowing which
 * device table it holds. Implementing ConstTrap lets the ID_ names be used unqualified in the
 * static block.
 */
public class TrapidUsha implements ConstTrap,Specific2Trapid{
	
	/**
	 * Values run from 1 to 96 with no gaps or repeats, so each code names exactly one constant.
	 * Each constant is a distinct object made with new Integer, but lookups still match on value,
	 * because HashMap compares keys with equals and hashCode rather than identity.
	 */
	public static final Integer ushaPowerRestored = new Integer(1);
	public static final Integer ushaPowerFail = new Integer(2);
	public static final Integer ushaReturnFromLowBattery = new Integer(3);
	public static final Integer ushaLowBattery = new Integer(4);
	public static final Integer ushaUpsOk = new Integer(5);
	public static final Integer ushaUpsFailed = new Integer(6);
	public static final Integer ushaUpsNotOnBattery = new Integer(7);
	public static final Integer ushaUpsOnBattery = new Integer(8);
	public static final Integer ushaTestOver = new Integer(9);
	public static final Integer ushaTestInProgress = new Integer(10);
	public static final Integer ushaBypassOn = new Integer(11);
	public static final Integer ushaUpsOnline = new Integer(12);
	public static final Integer ushaCommunicationLost = new Integer(13);
	public static final Integer ushaCommunicationEstablished = new Integer(14);
	public static final Integer ushaUpsGoingDown = new Integer(15);
	public static final Integer ushaUpsTurnedOff = new Integer(16);
	public static final Integer ushaUpsSleeping = new Integer(17);
	public static final Integer ushaUpsWokeUp = new Integer(18);
	public static final Integer ushaUpsRebooted = new Integer(19);
	public static final Integer ushaUpsShutdownCancelled = new Integer(20);
	public static final Integer ushaUpsNotOverTemperature = new Integer(21);
	public static final Integer ushaUpsOverTemperature = new Integer(22);
	public static final Integer ushaUpsNotOverLoad = new Integer(23);
	public static final Integer ushaUpsOverLoad = new Integer(24);
	public static final Integer ushaUpsModuleInserted = new Integer(25);
	public static final Integer ushaUpsModuleRemoved = new Integer(26);
	/**
	 * The emd constants, 27 through 38, are declared here but are not put in the map below. Like 7
	 * and 8, getTrapid therefore returns null for them.
	 */
	public static final Integer emdTemperatureNotHigh = new Integer(27);
	public static final Integer emdTemperatureTooHigh = new Integer(28);
	public static final Integer emdTemperatureNotLow = new Integer(29);
	public static final Integer emdTemperatureTooLow = new Integer(30);
	public static final Integer emdHumidityNotHigh = new Integer(31);
	public static final Integer emdHumidityTooHigh = new Integer(32);
	public static final Integer emdHumidityNotLow = new Integer(33);
	public static final Integer emdHumidityTooLow = new Integer(34);
	public static final Integer emdAlarm1Normal = new Integer(35);
	public static final Integer emdAlarm1Active = new Integer(36);
	public static final Integer emdAlarm2Normal = new Integer(37);
	public static final Integer emdAlarm2Active = new Integer(38);
	/**
	 * From here through 96, each condition sits at an odd value and its ReturnFrom counterpart
	 * follows at the next even value. For example, the EPO pair uses 41 and 42. Keeping that
	 * pairing matters if new codes are appended after 96.
	 */
	public static final Integer ushaUpsInternalwarning = new Integer(39);
	public static final Integer ushaUpsReturnFromInternalwarning = new Integer(40);
	public static final Integer ushaUpsEPOActive = new Integer(41);
	public static final Integer ushaUpsReturnFromEPOActive = new Integer(42);
	public static final Integer ushaUpsModuleUnlock = new Integer(43);
	public static final Integer ushaUpsReturnFromModuleUnlock = new Integer(44);
	public static final Integer ushaUpsMain1Neutralloss = new Integer(45);
	public static final Integer ushaUpsReturnFromMain1Neutralloss = new Integer(46);
	public static final Integer ushaUpsMain1phaseerror = new Integer(47);
	public static final Integer ushaUpsReturnFromMain1phaseerror = new Integer(48);
	public static final Integer ushaUpsSitefault = new Integer(49);
	public static final Integer ushaUpsReturnFromSitefault = new Integer(50);
	public static final Integer ushaUpsBypassAbnormal = new Integer(51);
	public static final Integer ushaUpsReturnFromBypassAbnormal = new Integer(52);
	public static final Integer ushaUpsBypassPhaseError = new Integer(53);
	public static final Integer ushaUpsReturnFromBypassPhaseError = new Integer(54);
	public static final Integer ushaUpsBatteryOpen = new Integer(55);
	public static final Integer ushaUpsReturnFromBatteryOpen = new Integer(56);
	public static final Integer ushaUpsBatteryOverCharge = new Integer(57);
	public static final Integer ushaUpsReturnFromBatteryOverCharge = new Integer(58);
	public static final Integer ushaUpsBatteryReverse = new Integer(59);
	public static final Integer ushaUpsReturnFromBatteryReverse = new Integer(60);
	public static final Integer ushaUpsOverloadforewarning = new Integer(61);
	public static final Integer ushaUpsReturnFromOverloadforewarning = new Integer(62);
	public static final Integer ushaUpsOverloadWarning = new Integer(63);
	public static final Integer ushaUpsReturnFromOverloadWarning = new Integer(64);
	public static final Integer ushaUpsFanLock = new Integer(65);
	public static final Integer ushaUpsReturnFromFanLock = new Integer(66);
	public static final Integer ushaUpsMaintaincoverisopen = new Integer(67);
	public static final Integer ushaUpsReturnFromMaintaincoverisopen = new Integer(68);
	public static final Integer ushaUpsChargerfault = new Integer(69);
	public static final Integer ushaUpsReturnFromChargerfault = new Integer(70);
	public static final Integer ushaUpsModulelocationerror = new Integer(71);
	public static final Integer ushaUpsReturnFromModulelocationerror = new Integer(72);
	public static final Integer ushaUpsTurnonabnormal = new Integer(73);
	public static final Integer ushaUpsReturnFromTurnonabnormal = new Integer(74);
	public static final Integer ushaUpsRedundancyloss = new Integer(75);
	public static final Integer ushaUpsReturnFromRedundancyloss = new Integer(76);
	public static final Integer ushaUpsHotSwapActived = new Integer(77);
	public static final Integer ushaUpsReturnFromHotSwapActived = new Integer(78);
	public static final Integer ushaUpsBatteryInform = new Integer(79);
	public static final Integer ushaUpsReturnFromBatteryInform = new Integer(80);  
	public static final Integer ushaUpsInspectionInform = new Integer(81);
	public static final Integer ushaUpsReturnFromInspectionInform = new Integer(82);
	public static final Integer ushaUpsGuaranteeInform = new Integer(83);
	public static final Integer ushaUpsReturnFromGuaranteeInform = new Integer(84);
	public static final Integer ushaUpsTemperatureLow = new Integer(85);
	public static final Integer ushaUpsReturnFromTemperatureLow = new Integer(86);
	public static final Integer ushaUpsTemperatureHigh = new Integer(87);
	public static final Integer ushaUpsReturnFromTemperatureHigh = new Integer(88);
	public static final Integer ushaUpsBatteryOverTemperature = new Integer(89);
	public static final Integer ushaUpsReturnFromBatteryOverTemperature = new Integer(90);	
	
	/**
	 * These six codes, 91 through 96, continue the same odd and even pairing. To add a code, it
	 * must be declared here and also registered in the static block, or getTrapid will return null
	 * for it.
	 */
	public static final Integer ushaUpsFanMaintainInform = new Integer(91);
	public static final Integer ushaUpsReturnFromFanMaintainInform = new Integer(92);
	public static final Integer ushaUpsBusCapacitanceMaintainInform = new Integer(93);
	public static final Integer ushaUpsReturnFromBusCapacitanceMaintainInform = new Integer(94);
	public static final Integer ushaUpsSystemOverCapacity = new Integer(95);
	public static final Integer ushaUpsReturnFromSystemOverCapacity = new Integer(96);
	
	
	/**
	 * The map is raw-typed, with Integer specific codes as keys and ID_ constants as values. It is
	 * static, so every instance shares one table. Nothing modifies it after the static block, so
	 * all instances see the same mappings.
	 */
	private static Map map = new HashMap();
	
	static{
		// Each put uses a different key, so no entry overwrites another. If the same key were put
		// twice, HashMap would keep only the later value. The order of these puts has no effect on
		// lookups.
		map.put(ushaPowerRestored, ID_ushaPowerRestored);
		map.put(ushaPowerFail,ID_ushaPowerFail);
		map.put(ushaReturnFromLowBattery,ID_ushaReturnFromLowBattery);
		map.put(ushaLowBattery,ID_ushaLowBattery);
		map.put(ushaUpsOk ,ID_ushaUpsOk);
		map.put(ushaUpsFailed,ID_ushaUpsFailed);
		map.put(ushaTestOver ,ID_ushaTestOver);
		map.put(ushaTestInProgress,ID_ushaTestInProgress);
		map.put(ushaBypassOn,ID_ushaBypassOn);
		map.put(ushaUpsOnline,ID_ushaUpsOnline);
		map.put(ushaCommunicationLost,ID_ushaCommunicationLost);
		map.put(ushaCommunicationEstablished,ID_ushaCommunicationEstablished);
		map.put(ushaUpsGoingDown,ID_ushaUpsGoingDown);
		map.put(ushaUpsTurnedOff,ID_ushaUpsTurnedOff);
		map.put(ushaUpsSleeping,ID_ushaUpsSleeping);
		map.put(ushaUpsWokeUp,ID_ushaUpsWokeUp);
		map.put(ushaUpsRebooted,ID_ushaUpsRebooted);
		map.put(ushaUpsShutdownCancelled,ID_ushaUpsShutdownCancelled);
		map.put(ushaUpsNotOverTemperature,ID_ushaUpsNotOverTemperature);
		map.put(ushaUpsOverTemperature,ID_ushaUpsOverTemperature);
		map.put(ushaUpsNotOverLoad,ID_ushaUpsNotOverLoad);
		map.put(ushaUpsOverLoad,ID_ushaUpsOverLoad);
		map.put(ushaUpsModuleInserted,ID_ushaUpsModuleInserted);
		map.put(ushaUpsModuleRemoved,ID_ushaUpsModuleRemoved);
		
		// The paired codes from 39 through 90 are registered both ways, the condition and its
		// ReturnFrom. A device reporting either half of a pair therefore resolves to an id.
		map.put(ushaUpsInternalwarning,ID_ushaUpsInternalwarning);
		map.put(ushaUpsReturnFromInternalwarning,ID_ushaUpsReturnFromInternalwarning);
		map.put(ushaUpsEPOActive,ID_ushaUpsEPOActive);
		map.put(ushaUpsReturnFromEPOActive,ID_ushaUpsReturnFromEPOActive);
		map.put(ushaUpsModuleUnlock,ID_ushaUpsModuleUnlock);
		map.put(ushaUpsReturnFromModuleUnlock,ID_ushaUpsReturnFromModuleUnlock);
		map.put(ushaUpsMain1Neutralloss,ID_ushaUpsMain1Neutralloss);
		map.put(ushaUpsReturnFromMain1Neutralloss,ID_ushaUpsReturnFromMain1Neutralloss);
		map.put(ushaUpsMain1phaseerror,ID_ushaUpsMain1phaseerror);
		map.put(ushaUpsReturnFromMain1phaseerror,ID_ushaUpsReturnFromMain1phaseerror);
		map.put(ushaUpsSitefault,ID_ushaUpsSitefault);
		map.put(ushaUpsReturnFromSitefault,ID_ushaUpsReturnFromSitefault);
		map.put(ushaUpsBypassAbnormal,ID_ushaUpsBypassAbnormal);
		map.put(ushaUpsReturnFromBypassAbnormal,ID_ushaUpsReturnFromBypassAbnormal);
		map.put(ushaUpsBypassPhaseError,ID_ushaUpsBypassPhaseError);
		map.put(ushaUpsReturnFromBypassPhaseError,ID_ushaUpsReturnFromBypassPhaseError);
		map.put(ushaUpsBatteryOpen,ID_ushaUpsBatteryOpen);
		map.put(ushaUpsReturnFromBatteryOpen,ID_ushaUpsReturnFromBatteryOpen);
		map.put(ushaUpsBatteryOverCharge,ID_ushaUpsBatteryOverCharge);
		map.put(ushaUpsReturnFromBatteryOverCharge,ID_ushaUpsReturnFromBatteryOverCharge);
		map.put(ushaUpsBatteryReverse,ID_ushaUpsBatteryReverse);
		map.put(ushaUpsReturnFromBatteryReverse,ID_ushaUpsReturnFromBatteryReverse);
		map.put(ushaUpsOverloadforewarning,ID_ushaUpsOverloadforewarning);
		map.put(ushaUpsReturnFromOverloadforewarning,ID_ushaUpsReturnFromOverloadforewarning);
		map.put(ushaUpsOverloadWarning,ID_ushaUpsOverloadWarning);
		map.put(ushaUpsReturnFromOverloadWarning,ID_ushaUpsReturnFromOverloadWarning);
		map.put(ushaUpsFanLock,ID_ushaUpsFanLock);
		map.put(ushaUpsReturnFromFanLock,ID_ushaUpsReturnFromFanLock);
		map.put(ushaUpsMaintaincoverisopen,ID_ushaUpsMaintaincoverisopen);
		map.put(ushaUpsReturnFromMaintaincoverisopen,ID_ushaUpsReturnFromMaintaincoverisopen);
		map.put(ushaUpsChargerfault,ID_ushaUpsChargerfault);
		map.put(ushaUpsReturnFromChargerfault,ID_ushaUpsReturnFromChargerfault);
		map.put(ushaUpsModulelocationerror,ID_ushaUpsModulelocationerror);
		map.put(ushaUpsReturnFromModulelocationerror,ID_ushaUpsReturnFromModulelocationerror);
		map.put(ushaUpsTurnonabnormal,ID_ushaUpsTurnonabnormal);
		map.put(ushaUpsReturnFromTurnonabnormal,ID_ushaUpsReturnFromTurnonabnormal);
		map.put(ushaUpsRedundancyloss,ID_ushaUpsRedundancyloss);
		map.put(ushaUpsReturnFromRedundancyloss,ID_ushaUpsReturnFromRedundancyloss);
		map.put(ushaUpsHotSwapActived,ID_ushaUpsHotSwapActived);
		map.put(ushaUpsReturnFromHotSwapActived,ID_ushaUpsReturnFromHotSwapActived);
		map.put(ushaUpsBatteryInform,ID_ushaUpsBatteryInform);
		map.put(ushaUpsReturnFromBatteryInform,ID_ushaUpsReturnFromBatteryInform);  
		map.put(ushaUpsInspectionInform,ID_ushaUpsInspectionInform);
		map.put(ushaUpsReturnFromInspectionInform,ID_ushaUpsReturnFromInspectionInform);
		map.put(ushaUpsGuaranteeInform,ID_ushaUpsGuaranteeInform);
		map.put(ushaUpsReturnFromGuaranteeInform,ID_ushaUpsReturnFromGuaranteeInform);
		map.put(ushaUpsTemperatureLow,ID_ushaUpsTemperatureLow);
		map.put(ushaUpsReturnFromTemperatureLow,ID_ushaUpsReturnFromTemperatureLow);
		map.put(ushaUpsTemperatureHigh,ID_ushaUpsTemperatureHigh);
		map.put(ushaUpsReturnFromTemperatureHigh,ID_ushaUpsReturnFromTemperatureHigh);
		map.put(ushaUpsBatteryOverTemperature,ID_ushaUpsBatteryOverTemperature);
		map.put(ushaUpsReturnFromBatteryOverTemperature,ID_ushaUpsReturnFromBatteryOverTemperature);	
		
		// The final block registers 91 through 96, completing the table. That gives 22 entries for
		// codes 1 to 26, minus 7 and 8, plus 58 for codes 39 to 96, for 80 keys in all.
		map.put(ushaUpsFanMaintainInform,ID_ushaUpsFanMaintainInform);
		map.put(ushaUpsReturnFromFanMaintainInform,ID_ushaUpsReturnFromFanMaintainInform);
		map.put(ushaUpsBusCapacitanceMaintainInform,ID_ushaUpsBusCapacitanceMaintainInform);
		map.put(ushaUpsReturnFromBusCapacitanceMaintainInform,ID_ushaUpsReturnFromBusCapacitanceMaintainInform);
		map.put(ushaUpsSystemOverCapacity,ID_ushaUpsSystemOverCapacity);
		map.put(ushaUpsReturnFromSystemOverCapacity,ID_ushaUpsReturnFromSystemOverCapacity);		
		
	}

	/**
	 * Resolves an id with a single hash lookup, so the result depends only on the numeric value
	 * passed in. For example, getTrapid(Integer.valueOf(2)) equals the key ushaPowerFail and
	 * returns ID_ushaPowerFail. A value outside 1 to 96, such as 0 or 97, returns null, as do the
	 * declared but unregistered codes.
	 */
	@Override
	public Integer getTrapid(Integer specific) {
		// A null argument returns null before the map is touched. No null key was ever put, so a
		// lookup would also yield null, but this check makes the result explicit.
		if(specific ==null){
			return null;
		}
		// The cast assumes every stored value is an Integer. A null return means the code is
		// unknown to this table, so callers must handle null rather than expect a default id.
		return (Integer)(map.get(specific));
	}
	
}
