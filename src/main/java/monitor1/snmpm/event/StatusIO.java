/*
 * Keeps per-device status flag words in the shared data store in step with incoming events. Each
 * method reads an int word (slot 4116) and/or a long word (slot 4198 or 4315) for one bufIndex
 * through RmiTool. It then passes single-bit masks to sutil.sSetUPSStatus or
 * sutil.sClearUPSStatus, chosen by a trap id or status code, and writes the word back. The five
 * public writers do this read-modify-write inside synchronized(lockStatus), so two of them cannot
 * interleave and drop each other's bits. writeUpsStatus hands trap ids it does not list to
 * writeUpsStatusLong while still holding that lock, and the delay writers read bit 8 of the int
 * word that writeUpsStatus maintains.
 */
package monitor1.snmpm.event;

import beans.LogFileManager;

import monitor1.snmpm.RmiData;
import monitor1.snmpm.RmiTool;

import brasanex.event.ConstTrap;

import privozo.sutil;

/**
 * 状态更新器
 */
public class StatusIO {

	/**
	 * All members are static and the constructor is private, so no code outside this class can
	 * create an instance.
	 */
	private StatusIO(){}

	/** 状态锁 */
	private static Object lockStatus = new Object();
	/** 长状态锁 */
	private static Object lockStatusLong = new Object();

	/**
	 *	写入电池测试状态<BR>
	 *
	 * @param	bufIndex 缓冲区索引
	 * @param	status 测试状态
	 * @return	boolean    成功true, 失败false
	 */
	public static boolean writeUpsTestStatus(int bufIndex, int status) {

		// Held across both reads and both writes, so the int word and the long word change as one
		// step relative to the other lockStatus writers; releasing it between read and write could
		// overwrite a bit that writeUpsStatus set in the meantime.
		synchronized (lockStatus) {

			// Both words are read before any mask is applied; the int word carries only the passed
			// bit 512 here, and the long word carries the in-progress, scheduled and disabled
			// bits.
			int upsStatus = RmiTool.getDataInt(4116, bufIndex);
			long statusLong = RmiTool.getDataLong(4198, bufIndex);

			// 测试状态:
			// STT_LINE_TEST	= 1
			// STT_BATT_TEST	= 2
			// STT_DISABLED	= 3
			// STT_IN_PROGRESS	= 4
			// STT_PASSED		= 5
			// STT_FAILED		= 6
			// STT_SCHED_BATT_TEST = 7 计划的电池测试

			if (status == 5 )//STT_PASSED
				upsStatus = sutil.sSetUPSStatus(upsStatus, 512);
			else
				upsStatus = sutil.sClearUPSStatus(upsStatus, 512);

			// Each listed code owns one bit, and every other code sends that bit to the clear
			// helper, so at most one of the four test bits is set afterwards; e.g. status 4 sets
			// 70368744177664L and clears 512, 140737488355328L and 65536L, while status 6 clears
			// all four.
			if (status == 4)//STT_IN_PROGRESS
				statusLong = sutil.sSetUPSStatus(statusLong, 70368744177664L);
			else
				statusLong = sutil.sClearUPSStatus(statusLong, 70368744177664L);

			if (status == 7)//STT_SCHED_BATT_TEST
				statusLong = sutil.sSetUPSStatus(statusLong, 140737488355328L);
			else
				statusLong = sutil.sClearUPSStatus(statusLong, 140737488355328L);

			// Codes 1, 2 and 6 own no bit of their own here, so passing any of them leaves every
			// test flag cleared.
			if (status == 3)//STT_DISABLED
				statusLong = sutil.sSetUPSStatus(statusLong, 65536L);
			else
				statusLong = sutil.sClearUPSStatus(statusLong, 65536L);

			// Written back even when nothing changed; the int word goes first, then the long word,
			// both still under the lock.
			RmiTool.setDataInt(4116, bufIndex, upsStatus);
			RmiTool.setDataLong(4198, bufIndex, statusLong);

		}

		// Returns true on every path that completes, so the result does not show whether status
		// was one of the listed codes.
		return true;
	}


	/**
	 * 设置ABM状态
	 */
	public static boolean writeUpsABMStatus(int bufIndex, int status){

		// This method only touches the long word at 4198, and it holds lockStatus while doing so,
		// the same lock as the test and delay writers of that word.
		synchronized (lockStatus) {

			long statusLong = RmiTool.getDataLong(4198, bufIndex);

			// Codes 5 and 6 both set bit 256L, so the stored word cannot tell them apart
			// afterwards; every other code clears it.
			if (status == 5 || status == 6)
				statusLong = sutil.sSetUPSStatus(statusLong, 256L);
			else
				statusLong = sutil.sClearUPSStatus(statusLong, 256L);

			// Codes 1 to 4 each own one of 32L, 35184372088832L, 64L and 128L, and each branch
			// clears its bit for any other code; e.g. status 2 sets 35184372088832L and clears
			// 256L, 32L, 64L and 128L, while status 0 or 7 clears all five.
			if (status == 1)//充电状态
				statusLong = sutil.sSetUPSStatus(statusLong, 32L);
			else
				statusLong = sutil.sClearUPSStatus(statusLong, 32L);

			if(status == 2)//放电状态
				statusLong = sutil.sSetUPSStatus(statusLong, 35184372088832L);
			else
				statusLong = sutil.sClearUPSStatus(statusLong, 35184372088832L);

			if(status == 3)//等待状态
				statusLong = sutil.sSetUPSStatus(statusLong, 64L);
			else
				statusLong = sutil.sClearUPSStatus(statusLong, 64L);

			if(status == 4)//强放电
				statusLong = sutil.sSetUPSStatus(statusLong, 128L);
			else
				statusLong = sutil.sClearUPSStatus(statusLong, 128L);

			// One write at the end stores all five bit changes together, so a reader of slot 4198
			// never sees only some of them applied.
			RmiTool.setDataLong(4198, bufIndex, statusLong);

		}

		// Returns true on every path that completes, whatever status was passed.
		return true;
	}

	/**
	 * @param	bufIndex 缓冲区索引
	 * @param	trapId TRAP的ID
	 * @param	status 状态码
	 */
	public static void writeUpsStatus(int bufIndex, Integer trapId, int status) {

		// The lock covers the read of slot 4116, the branch chain, the call into
		// writeUpsStatusLong for unlisted ids, and the final write, so writeUpsStatusLong always
		// runs with lockStatus held when reached from here.
		synchronized (lockStatus) {

			int upsStatus = RmiTool.getDataInt(4116, bufIndex);

			// Trap ids come in raise/return pairs that each map to one bit of the int word; only
			// the first matching branch runs, so apart from communication loss an event changes at
			// most one bit.
			if (trapId == ConstTrap.ID_ushaUpsFailed) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 1);
			}
			else if (trapId == ConstTrap.ID_ushaUpsOk) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 1);
			}
			else if (trapId == ConstTrap.ID_ushaLowBattery) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 2);
			}
			else if (trapId == ConstTrap.ID_ushaReturnFromLowBattery) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 2);
			}
			else if ( (trapId == ConstTrap.ID_ushaUpsOverloadWarning)
					|| (trapId == ConstTrap.ID_ushaUpsOverLoad)) {
				// Both overload traps raise bit 4 and both return traps clear it, so the word does
				// not record which of the two was raised.
				upsStatus = sutil.sSetUPSStatus(upsStatus, 4);
			}
			else if ( (trapId == ConstTrap.ID_ushaUpsReturnFromOverloadWarning)
					|| (trapId == ConstTrap.ID_ushaUpsNotOverLoad)) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 4);
			}
			else if (trapId == ConstTrap.ID_upsOutputOff) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 8);
			}
			else if (trapId == ConstTrap.ID_upsOutputRestore) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 8);
			}
			else if (trapId == ConstTrap.ID_ushaCommunicationLost) {
				//通信失败时状态都要清零
				upsStatus = 0;
				// Assigning 0 first drops every other flag, so after a communication loss the word
				// holds only bit 16; e.g. a prior value of 33 (bits 1 and 32) becomes 16.
				upsStatus = sutil.sSetUPSStatus(upsStatus, 16);
				// RmiData.reset is called for the same bufIndex while lockStatus is still held,
				// before the word is written back.
				RmiData.reset(bufIndex);
			}
			else if (trapId == ConstTrap.ID_ushaCommunicationEstablished) {
				// Only bit 16 is cleared, so flags wiped at loss stay cleared until their own
				// raise traps arrive again.
				upsStatus = sutil.sClearUPSStatus(upsStatus, 16);
			}
			else if (trapId == ConstTrap.ID_ushaPowerFail) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 32);
			}
			else if (trapId == ConstTrap.ID_ushaPowerRestored) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 32);
			}
			else if (trapId == ConstTrap.ID_ushaBypassOn) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 64);
			}
			else if (trapId == ConstTrap.ID_ushaUpsOnline) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 64);
			}
			else if (trapId == ConstTrap.ID_ushaUpsMaintaincoverisopen) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 128);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromMaintaincoverisopen) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 128);
			}
			else if (trapId == ConstTrap.ID_ushaTestInProgress) {
				//电池测试
				return;
			}
			else if (trapId == ConstTrap.ID_ushaTestOver) {
				//电池测试
				return;
			}

			else if (trapId == ConstTrap.ID_ushaUpsBypassPhaseError) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 1024);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromBypassPhaseError) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 1024);
			}
			else if (trapId == ConstTrap.ID_ushaUpsBatteryOpen) {
				// This is the only branch that logs, through the LogFileManager singleton, before
				// setting bit 2048.
				LogFileManager.getInstance().debug("StatusIO: writeUpsStatus() : produce ID_ushaUpsBatteryOpen");
				upsStatus = sutil.sSetUPSStatus(upsStatus, 2048);

			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromBatteryOpen) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 2048);
			}
			else if (trapId == ConstTrap.ID_ushaUpsOverloadforewarning) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 4096);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromOverloadforewarning) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 4096);
			}
			else if (trapId == ConstTrap.ID_eventLoadUnbalance) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 8192);
			}
			else if (trapId == ConstTrap.ID_clearLoadUnbalance) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 8192);
			}
			else if (trapId == ConstTrap.ID_ushaUpsInternalwarning) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 16384);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromInternalwarning) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 16384);
			}
			else if (trapId == ConstTrap.ID_ushaUpsBypassAbnormal) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 65536);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromBypassAbnormal) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 65536);
			}
			else if (trapId == ConstTrap.ID_ushaUpsSitefault) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 262144);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromSitefault) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 262144);
			}

			else if (trapId == ConstTrap.ID_ushaUpsEPOActive) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 2097152);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromEPOActive) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 2097152);
			}
			else if (trapId == ConstTrap.ID_ushaUpsRedundancyloss) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 1048576);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromRedundancyloss) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 1048576);
			}
			else if (trapId == ConstTrap.ID_ushaUpsModuleUnlock) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 4194304);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromModuleUnlock) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 4194304);
			}
			else if (trapId == ConstTrap.ID_ushaUpsBatteryOverCharge) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 33554432);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromBatteryOverCharge) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 33554432);
			}
			else if (trapId == ConstTrap.ID_ushaUpsBatteryReverse) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 67108864);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromBatteryReverse) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 67108864);
			}
			else if (trapId == ConstTrap.ID_ushaUpsMain1Neutralloss) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 8388608);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromMain1Neutralloss) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 8388608);
			}
			else if (trapId == ConstTrap.ID_ushaUpsMain1phaseerror) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 16777216);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromMain1phaseerror) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 16777216);
			}
			else if (trapId == ConstTrap.ID_ushaUpsFanLock) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 134217728);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromFanLock) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 134217728);
			}
			else if (trapId == ConstTrap.ID_ushaUpsChargerfault) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 268435456);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromChargerfault) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 268435456);
			}
			else if (trapId == ConstTrap.ID_ushaUpsModulelocationerror) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 536870912);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromModulelocationerror) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 536870912);
			}
			else if (trapId == ConstTrap.ID_ushaUpsTurnonabnormal) {
				upsStatus = sutil.sSetUPSStatus(upsStatus, 1073741824);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromTurnonabnormal) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 1073741824);
			}
			else if (trapId == ConstTrap.ID_upsAvrMode) {
				// AVR mode uses bit 256 of the int word, next to bit 512 that writeUpsTestStatus
				// keeps there; since both methods hold lockStatus, neither overwrites the other's
				// bit.
				upsStatus = sutil.sSetUPSStatus(upsStatus, 256);
			}
			else if (trapId == ConstTrap.ID_upsReturnFromAvrMode) {
				upsStatus = sutil.sClearUPSStatus(upsStatus, 256);
			}
			else{
				// Any id not listed above goes here, including ids writeUpsStatusLong also does
				// not list; it reads and writes slot 4315 itself, while upsStatus here stays as
				// read.
				writeUpsStatusLong(bufIndex, trapId, status);
			}

			// The two battery-test branches return before this line, so those traps leave slot
			// 4116 unwritten; the unlisted-id branch reaches here and writes back the unchanged
			// int value after slot 4315 has been updated.
			RmiTool.setDataInt(4116, bufIndex, upsStatus);
		}
	}


	/**
	 * Applies a further set of raise/return trap pairs to the long word at slot 4315 without
	 * taking a lock itself, relying on writeUpsStatus holding lockStatus when it calls. Unlike the
	 * int chain, each pair sits in its own if statement, so the id is compared against every pair,
	 * and an id matching none still has the unchanged value written back.
	 */
	private static void writeUpsStatusLong(int bufIndex, Integer trapId, int status){

		long statusLong = RmiTool.getDataLong(4315, bufIndex);

		if (trapId == ConstTrap.ID_ushaUpsHotSwapActived) {
			statusLong = sutil.sSetUPSStatus(statusLong, 1L);
		}
		else if (trapId == ConstTrap.ID_ushaUpsReturnFromHotSwapActived) {
			statusLong = sutil.sClearUPSStatus(statusLong, 1L);
		}

		if (trapId == ConstTrap.ID_ushaUpsBatteryInform) {
			statusLong = sutil.sSetUPSStatus(statusLong, 2L);
		}
		else if (trapId == ConstTrap.ID_ushaUpsReturnFromBatteryInform) {
			statusLong = sutil.sClearUPSStatus(statusLong, 2L);
		}

		if (trapId == ConstTrap.ID_ushaUpsInspectionInform) {
			statusLong = sutil.sSetUPSStatus(statusLong, 4L);
		}
		else if (trapId == ConstTrap.ID_ushaUpsReturnFromInspectionInform) {
			statusLong = sutil.sClearUPSStatus(statusLong, 4L);
		}

		if (trapId == ConstTrap.ID_ushaUpsTemperatureLow) {
			statusLong = sutil.sSetUPSStatus(statusLong, 16L);
		}
		else if (trapId == ConstTrap.ID_ushaUpsReturnFromTemperatureLow) {
			statusLong = sutil.sClearUPSStatus(statusLong, 16L);
		}

		if (trapId == ConstTrap.ID_ushaUpsTemperatureHigh) {
			statusLong = sutil.sSetUPSStatus(statusLong, 32L);
		}
		else if (trapId == ConstTrap.ID_ushaUpsReturnFromTemperatureHigh) {
			statusLong = sutil.sClearUPSStatus(statusLong, 32L);
		}

		// The TemperatureHigh and OverTemperature pairs both use bit 32L, so a return trap from
		// either pair clears the flag that either raise trap set.
		if (trapId == ConstTrap.ID_ushaUpsOverTemperature) {
			statusLong = sutil.sSetUPSStatus(statusLong, 32L);
		}
		else if (trapId == ConstTrap.ID_ushaUpsNotOverTemperature) {
			statusLong = sutil.sClearUPSStatus(statusLong, 32L);
		}

		if (trapId == ConstTrap.ID_ushaUpsBatteryOverTemperature) {
			statusLong = sutil.sSetUPSStatus(statusLong, 64L);
		}
		else if (trapId == ConstTrap.ID_ushaUpsReturnFromBatteryOverTemperature) {
			statusLong = sutil.sClearUPSStatus(statusLong, 64L);
		}



		if (trapId == ConstTrap.ID_ushaUpsBusCapacitanceMaintainInform) {
			statusLong = sutil.sSetUPSStatus(statusLong, 256L);
		}
		else if (trapId == ConstTrap.ID_ushaUpsReturnFromBusCapacitanceMaintainInform) {
			statusLong = sutil.sClearUPSStatus(statusLong, 256L);
		}

		if (trapId == ConstTrap.ID_ushaUpsSystemOverCapacity) {
			statusLong = sutil.sSetUPSStatus(statusLong, 512L);
		}
		else if (trapId == ConstTrap.ID_ushaUpsReturnFromSystemOverCapacity) {
			statusLong = sutil.sClearUPSStatus(statusLong, 512L);
		}

		if (trapId == ConstTrap.ID_ushaUpsGuaranteeInform) {
			statusLong = sutil.sSetUPSStatus(statusLong, 8L);
		}
		else if (trapId == ConstTrap.ID_ushaUpsReturnFromGuaranteeInform) {
			statusLong = sutil.sClearUPSStatus(statusLong, 8L);
		}

		if (trapId == ConstTrap.ID_ushaUpsFanMaintainInform) {
			statusLong = sutil.sSetUPSStatus(statusLong, 128L);
		}
		else if (trapId == ConstTrap.ID_ushaUpsReturnFromFanMaintainInform) {
			statusLong = sutil.sClearUPSStatus(statusLong, 128L);
		}

		// The environment traps use masks from 8589934592L (1L << 33) up to 274877906944L (1L <<
		// 38), doubling at each pair; these exceed the int range, which is why the word and
		// literals are long.
		if (trapId == ConstTrap.ID_emdTemperatureTooHigh) {
			statusLong = sutil.sSetUPSStatus(statusLong, 8589934592L);
		}
		else if (trapId == ConstTrap.ID_emdTemperatureNotHigh) {
			statusLong = sutil.sClearUPSStatus(statusLong, 8589934592L);
		}

		if (trapId == ConstTrap.ID_emdTemperatureTooLow) {
			statusLong = sutil.sSetUPSStatus(statusLong, 17179869184L);
		}
		else if (trapId == ConstTrap.ID_emdTemperatureNotLow) {
			statusLong = sutil.sClearUPSStatus(statusLong, 17179869184L);
		}

		if (trapId == ConstTrap.ID_emdHumidityTooHigh) {
			statusLong = sutil.sSetUPSStatus(statusLong, 34359738368L);
		}
		else if (trapId == ConstTrap.ID_emdHumidityNotHigh) {
			statusLong = sutil.sClearUPSStatus(statusLong, 34359738368L);
		}

		if (trapId == ConstTrap.ID_emdHumidityTooLow) {
			statusLong = sutil.sSetUPSStatus(statusLong, 68719476736L);
		}
		else if (trapId == ConstTrap.ID_emdHumidityNotLow) {
			statusLong = sutil.sClearUPSStatus(statusLong, 68719476736L);
		}

		if (trapId == ConstTrap.ID_emdAlarm1Active) {
			statusLong = sutil.sSetUPSStatus(statusLong, 137438953472L);
		}
		else if (trapId == ConstTrap.ID_emdAlarm1Normal) {
			statusLong = sutil.sClearUPSStatus(statusLong, 137438953472L);
		}

		if (trapId == ConstTrap.ID_emdAlarm2Active) {
			statusLong = sutil.sSetUPSStatus(statusLong, 274877906944L);
		}
		else if (trapId == ConstTrap.ID_emdAlarm2Normal) {
			statusLong = sutil.sClearUPSStatus(statusLong, 274877906944L);
		}

		// Reached for every call, so slot 4315 is rewritten even when no pair matched.
		RmiTool.setDataLong(4315, bufIndex, statusLong);
	}

	/**
	 * Applies another set of trap pairs to the long word at slot 4198 under lockStatusLong. Unlike
	 * writeUpsStatusLong it is a single else-if chain, so at most one branch runs. Unlisted ids,
	 * as well as ushaTestOver, dellABMOff and dellABMOn, return before the write, which leaves
	 * slot 4198 untouched for them.
	 */
	private static void writeUpsStatusDell(int bufIndex, Integer trapId, int status){

		synchronized (lockStatusLong) {

			long statusLong = RmiTool.getDataLong(4198, bufIndex);

			if (trapId == ConstTrap.ID_dellOnManualBypass) {
				statusLong = sutil.sSetUPSStatus(statusLong, 2L);
			}
			else if (trapId == ConstTrap.ID_dellReturnFromManualBypass) {
				statusLong = sutil.sClearUPSStatus(statusLong, 2L);
			}

			else if (trapId == ConstTrap.ID_dellInHighEfficiencyMode) {
				statusLong = sutil.sSetUPSStatus(statusLong, 4L);
			}
			else if (trapId == ConstTrap.ID_dellReturnFromHighEfficiencyMode) {
				statusLong = sutil.sClearUPSStatus(statusLong, 4L);
			}

			else if (trapId == ConstTrap.ID_dellOnBuck) {
				statusLong = sutil.sSetUPSStatus(statusLong, 8L);
			}
			else if (trapId == ConstTrap.ID_dellReturnFromBuck) {
				statusLong = sutil.sClearUPSStatus(statusLong, 8L);
			}

			else if (trapId == ConstTrap.ID_dellOnBoost) {
				statusLong = sutil.sSetUPSStatus(statusLong, 16L);
			}
			else if (trapId == ConstTrap.ID_dellReturnFromBoost) {
				statusLong = sutil.sClearUPSStatus(statusLong, 16L);
			}

			else if (trapId == ConstTrap.ID_dellToBypassCommand) {
				statusLong = sutil.sSetUPSStatus(statusLong, 1024L);
			}
			else if (trapId == ConstTrap.ID_dellClearToBypassCommand) {
				statusLong = sutil.sClearUPSStatus(statusLong, 1024L);
			}

			else if (trapId == ConstTrap.ID_dellFromBypassCommand) {
				statusLong = sutil.sSetUPSStatus(statusLong, 2048L);
			}
			else if (trapId == ConstTrap.ID_dellClearFromBypassCommand) {
				statusLong = sutil.sClearUPSStatus(statusLong, 2048L);
			}

			else if (trapId == ConstTrap.ID_ushaUpsBatteryOpen) {
				// The battery-open trap also sets bit 2048 of the int word in writeUpsStatus; in
				// this chain it maps to 16384L of the long word instead.
				statusLong = sutil.sSetUPSStatus(statusLong, 16384L);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromBatteryOpen) {
				statusLong = sutil.sClearUPSStatus(statusLong, 16384L);
			}

			else if (trapId == ConstTrap.ID_dellShutdownImminent) {
				statusLong = sutil.sSetUPSStatus(statusLong, 32768L);
			}
			else if (trapId == ConstTrap.ID_dellShutdownImminentOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 32768L);
			}

			else if (trapId == ConstTrap.ID_ushaTestOver) {
				return ;
			}
			else if (trapId == ConstTrap.ID_ushaUpsBatteryInform) {
				// BatteryInform also drives bit 2L of slot 4315 in writeUpsStatusLong; in this
				// chain it maps to 131072L of slot 4198.
				statusLong = sutil.sSetUPSStatus(statusLong, 131072L);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromBatteryInform) {
				statusLong = sutil.sClearUPSStatus(statusLong, 131072L);
			}

			else if (trapId == ConstTrap.ID_dellUtilityNotPresent) {
				statusLong = sutil.sSetUPSStatus(statusLong, 262144L);
			}
			else if (trapId == ConstTrap.ID_dellUtilityPresent) {
				statusLong = sutil.sClearUPSStatus(statusLong, 262144L);
			}

			else if (trapId == ConstTrap.ID_dellBypassNotAvailable) {
				statusLong = sutil.sSetUPSStatus(statusLong, 524288L);
			}
			else if (trapId == ConstTrap.ID_dellBypassAvailable) {
				statusLong = sutil.sClearUPSStatus(statusLong, 524288L);
			}

			else if (trapId == ConstTrap.ID_dellInputOverVoltage) {
				statusLong = sutil.sSetUPSStatus(statusLong, 1048576L);
			}
			else if (trapId == ConstTrap.ID_dellInputOverVoltageOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 1048576L);
			}

			else if (trapId == ConstTrap.ID_dellInputUnderVoltage) {
				statusLong = sutil.sSetUPSStatus(statusLong, 2097152L);
			}
			else if (trapId == ConstTrap.ID_dellInputUnderVoltageOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 2097152L);
			}

			else if (trapId == ConstTrap.ID_dellInputFrequencyOutOfRange) {
				statusLong = sutil.sSetUPSStatus(statusLong, 4194304L);
			}
			else if (trapId == ConstTrap.ID_dellInputFrequencyOutOfRangeOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 4194304L);
			}

			else if (trapId == ConstTrap.ID_ushaUpsSitefault) {
				statusLong = sutil.sSetUPSStatus(statusLong, 8388608L);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromSitefault) {
				statusLong = sutil.sClearUPSStatus(statusLong, 8388608L);
			}

			else if (trapId == ConstTrap.ID_ushaUpsOverloadWarning) {
				statusLong = sutil.sSetUPSStatus(statusLong, 33554432L);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromOverloadWarning) {
				statusLong = sutil.sClearUPSStatus(statusLong, 33554432L);
			}

			else if (trapId == ConstTrap.ID_ushaUpsOverLoad) {
				statusLong = sutil.sSetUPSStatus(statusLong, 67108864L);
			}
			else if (trapId == ConstTrap.ID_ushaUpsNotOverLoad) {
				statusLong = sutil.sClearUPSStatus(statusLong, 67108864L);
			}

			else if (trapId == ConstTrap.ID_ushaUpsBatteryOverCharge) {
				statusLong = sutil.sSetUPSStatus(statusLong, 134217728L);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromBatteryOverCharge) {
				statusLong = sutil.sClearUPSStatus(statusLong, 134217728L);
			}

			else if (trapId == ConstTrap.ID_ushaUpsChargerfault) {
				statusLong = sutil.sSetUPSStatus(statusLong, 268435456L);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromChargerfault) {
				statusLong = sutil.sClearUPSStatus(statusLong, 268435456L);
			}

			else if (trapId == ConstTrap.ID_dellInverterOverVoltage) {
				statusLong = sutil.sSetUPSStatus(statusLong, 536870912L);
			}
			else if (trapId == ConstTrap.ID_dellInverterOverVoltageOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 536870912L);
			}

			else if (trapId == ConstTrap.ID_dellInverterUnderVoltage) {
				statusLong = sutil.sSetUPSStatus(statusLong, 1073741824L);
			}
			else if (trapId == ConstTrap.ID_dellInverterUnderVoltageOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 1073741824L);
			}

			else if (trapId == ConstTrap.ID_dellRectifierOverCurrent) {
				// 2147483648L is 1L << 31, one past Integer.MAX_VALUE, so this and every later
				// mask only fits in a long.
				statusLong = sutil.sSetUPSStatus(statusLong, 2147483648L);
			}
			else if (trapId == ConstTrap.ID_dellRectifierOverCurrentOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 2147483648L);
			}

			else if (trapId == ConstTrap.ID_dellInverterOverCurrent) {
				// The inverter over-current pair and the fault sets below all drive bit
				// 140737488355328L, so that bit shows only whether a listed raise trap arrived
				// after the last listed return trap, not which fault it was.
				statusLong = sutil.sSetUPSStatus(statusLong, 140737488355328L);
			}
			else if (trapId == ConstTrap.ID_dellInverterOverCurrentOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 140737488355328L);
			}

			//故障指令集
			else if (trapId == ConstTrap.ID_dellDClinkOverVoltage ||
					trapId == ConstTrap.ID_dellDClinkUnderVoltage ||
					trapId == ConstTrap.ID_dellInverterFault ||
					trapId == ConstTrap.ID_dellRectifierFault ||
					trapId == ConstTrap.ID_dellOutputShortCircuit ||
					trapId == ConstTrap.ID_dellHeatSinkOverTemperature ||
					trapId == ConstTrap.ID_eventEpromFail) {
				statusLong = sutil.sSetUPSStatus(statusLong, 140737488355328L);
			}
			//故障取消指令集
			else if (trapId == ConstTrap.ID_dellDClinkOverVoltageOK ||
					trapId == ConstTrap.ID_dellDClinkUnderVoltageOK ||
					trapId == ConstTrap.ID_dellInverterOK ||
					trapId == ConstTrap.ID_dellRectifierOK ||
					trapId == ConstTrap.ID_dellOutputShortCircuitOK ||
					trapId == ConstTrap.ID_dellHeatSinkOverTemperatureOK ||
					trapId == ConstTrap.ID_clearEpromFail) {
				statusLong = sutil.sClearUPSStatus(statusLong, 140737488355328L);
			}

			else if (trapId == ConstTrap.ID_ushaUpsFanLock) {
				statusLong = sutil.sSetUPSStatus(statusLong, 1099511627776L);
			}
			else if (trapId == ConstTrap.ID_ushaUpsReturnFromFanLock) {
				statusLong = sutil.sClearUPSStatus(statusLong, 1099511627776L);
			}

			else if (trapId == ConstTrap.ID_dellDClinkImbalance) {
				statusLong = sutil.sSetUPSStatus(statusLong, 2199023255552L);
			}
			else if (trapId == ConstTrap.ID_dellDClinkImbalanceOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 2199023255552L);
			}

			else if (trapId == ConstTrap.ID_dellBypassFrequencyOutOfRange) {
				statusLong = sutil.sSetUPSStatus(statusLong, 17592186044416L);
			}
			else if (trapId == ConstTrap.ID_dellBypassFrequencyOutOfRangeOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 17592186044416L);
			}

			else if (trapId == ConstTrap.ID_dellABMOff) {
				return ;
			}
			else if (trapId == ConstTrap.ID_dellABMOn) {
				return ;
			}

			else if (trapId == ConstTrap.ID_dellRemoteEmergencyPoweroff) {
				statusLong = sutil.sSetUPSStatus(statusLong, 16777216L);
			}
			else if (trapId == ConstTrap.ID_dellRemoteEmergencyPoweroffOK) {
				statusLong = sutil.sClearUPSStatus(statusLong, 16777216L);
			}
			else
				return ;

			// Reached only when a listed raise or return branch matched, because the final else
			// and the test and ABM branches return first.
			RmiTool.setDataLong(4198, bufIndex, statusLong);
		}
	}

	/**
	 * 单独修改
	 * @param value - ups开机延时
	 */
	public static boolean writeUpsOnDelay(int bufIndex, int value){

		// Both words are read under the lock, so the bit 8 checked in the int word is the one
		// current when the long word is written back.
		synchronized (lockStatus) {

			int upsStatus = RmiTool.getDataInt(4116, bufIndex);
			long statusLong = RmiTool.getDataLong(4198, bufIndex);

			// The on-delay bit is set only when value is at least 1 and bit 8 of the int word
			// checks as 1; writeUpsStatus sets that bit on upsOutputOff and clears it on
			// upsOutputRestore. E.g. value 30 with bit 8 set sets 4096L, while value 0, or bit 8
			// clear, clears it.
			if ( (value >= 1 ) && (sutil.sCheckUPSStatus (upsStatus, 8) == 1) )
				statusLong = sutil.sSetUPSStatus(statusLong, 4096L);
			else
				statusLong = sutil.sClearUPSStatus(statusLong, 4096L);

			// Only the long word is written; the int word was read for the check alone.
			RmiTool.setDataLong(4198, bufIndex, statusLong);
		}

		// Returns true on every path that completes, whatever value was passed.
		return true;
	}

	/**
	 * 单独修改
	 * @param value - ups关机延时
	 */
	public static boolean writeUpsOffDelay(int bufIndex, int value){

		synchronized (lockStatus) {

			// The int word is read only for the bit-8 check and is not written back here.
			int upsStatus = RmiTool.getDataInt(4116, bufIndex);
			long statusLong = RmiTool.getDataLong(4198, bufIndex);

			// This reverses the on-delay test: 8192L is set only when value is at least 1 and bit
			// 8 checks as 0, so for one state of the int word these two methods cannot both set
			// their bit. E.g. value 10 with bit 8 clear sets 8192L.
			if ( (value >= 1) && (sutil.sCheckUPSStatus (upsStatus, 8) == 0) )
				statusLong = sutil.sSetUPSStatus(statusLong, 8192L);
			else
				statusLong = sutil.sClearUPSStatus(statusLong, 8192L);

			// Only slot 4198 is written, inside the same lock as the read, so no other lockStatus
			// writer can change the word between read and write.
			RmiTool.setDataLong(4198, bufIndex, statusLong);
		}

		// Returns true on every path that completes, whatever value was passed.
		return true;
	}

}
