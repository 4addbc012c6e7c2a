package monitor1;
import privozo.sutil;

public class util
{
	/**
	 * Dispatches one status flag to the event log, per-UPS info fields and message queue, choosing
	 * a table by protocol and, for protocols 14 and 25, by the nUPSIndex range. Each switch
	 * compares the whole value, so a status with two or more bits set, or with no bits set,
	 * matches no case and does nothing. Callers must pass one flag per call.
	 */
	static void setUPSStatusInfo(int nUPSStatus, int nUPSProtocol, int nPortIndex, int nUPSIndex)
	{
		// Protocols 14 and 25 use the index-range tables further down. Every other protocol uses
		// the tables in this branch, which do not depend on nUPSIndex except where a case checks
		// it itself.
		if (nUPSProtocol != 14 && nUPSProtocol != 25)
		{
			if (nUPSProtocol == 21)
			{
				// Table for protocol 21 only. The event numbers run 257 to 269 and the queue codes
				// 177 to 189, so a new flag here needs a matching entry in both numbering schemes.
				switch (nUPSStatus)
				{
					case (1 << 2):
						cclwriteLastEvent(257, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 177, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(177, nPortIndex, nUPSIndex);
						break;
					case (1 << 3):
						cclwriteLastEvent(258, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 178, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(178, nPortIndex, nUPSIndex);
						break;
					case (1 << 4):
						cclwriteLastEvent(259, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 179, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(179, nPortIndex, nUPSIndex);
						break;
					case (1 << 6):
						cclwriteLastEvent(260, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 180, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(180, nPortIndex, nUPSIndex);
						break;
					case (1 << 7):
						cclwriteLastEvent(261, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 181, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(181, nPortIndex, nUPSIndex);
						break;
					case (1 << 8):
						cclwriteLastEvent(262, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 182, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(182, nPortIndex, nUPSIndex);
						break;
					case (1 << 9):
						cclwriteLastEvent(263, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 183, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(183, nPortIndex, nUPSIndex);
						break;
					case (1 << 10):
						cclwriteLastEvent(264, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 184, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(184, nPortIndex, nUPSIndex);
						break;
					case (1 << 11):
						cclwriteLastEvent(265, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 185, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(185, nPortIndex, nUPSIndex);
						break;
					case (1 << 12):
						cclwriteLastEvent(266, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 186, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(186, nPortIndex, nUPSIndex);
						break;
					case (1 << 13):
						cclwriteLastEvent(267, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 187, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(187, nPortIndex, nUPSIndex);
						break;
					case (1 << 14):
						cclwriteLastEvent(268, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 188, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(188, nPortIndex, nUPSIndex);
						break;
					// This flag logs event 256 and stores 190, but unlike its neighbours it does
					// not call WriteMessageQueue.
					case (1 << 15):
						cclwriteLastEvent(256, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 190, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 17):
						cclwriteLastEvent(269, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 189, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(189, nPortIndex, nUPSIndex);
						break;
					// The value 268435456 passed as field 765 is the same number as this case
					// label, 1 << 28. The order is to set field 765, log the event, set 138 to 4,
					// queue code 0, and then clear the info data. The clear comes last, so the
					// fields set just before it may be reset by it.
					case (1 << 28):
						cclsetUPSInfoData(Monitor1.osName, 765, 268435456, "", -1, nPortIndex, nUPSIndex, -1, 0);
						cclwriteLastEvent(3, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 4, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(0, nPortIndex, nUPSIndex);
						clearUPSInfoData(nPortIndex, nUPSIndex);
						break;
					default:
						break;
				}
			}
			else
			{
				// Shared table for every protocol except 14, 21 and 25. Some cases below test
				// protocols 6, 8, 9 and 17 to vary their effect.
				switch (nUPSStatus)
				{
					case (1 << 1):
						cclwriteLastEvent(13, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 0, "", -1, nPortIndex, nUPSIndex, -1, 0);
						WriteMessageQueue(4, nPortIndex, nUPSIndex);
						break;
					case (1 << 2):
						cclwriteLastEvent(7, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 3, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					// This case has four paths. Protocol 9 skips the single-unit block and resets
					// units 0 to 128. Protocol 6 runs the single-unit block, then resets units 1
					// to 6. Protocols 8 and 17 run the single-unit block, then the port-wide reset
					// at the end. All other protocols run only the single-unit block.
					case (1 << 4):
					{
						// The single-unit path sets field 701 to 16 before clearing, so
						// clearUPSInfoData runs after every field write for this unit.
						if (nUPSProtocol != 9)
						{
							cclsetUPSInfoData(Monitor1.osName, 701, 16, "", -1, nPortIndex, nUPSIndex, -1, 0);
							cclwriteLastEvent(3, nPortIndex, nUPSIndex);
							cclsetUPSInfoData(Monitor1.osName, 138, 4, "", -1, nPortIndex, nUPSIndex, -1, 0);
							WriteMessageQueue(0, nPortIndex, nUPSIndex);
							clearUPSInfoData(nPortIndex, nUPSIndex);
						}
						// This break leaves the switch, so protocol 6 never reaches the 8/17
						// port-wide reset below.
						if (nUPSProtocol == 6)
						{
							cclsetData(Monitor1.osName, 726, 0, "", nPortIndex, 0);
							// Units 1 to 6 are covered. Unit 0, when nUPSIndex is 0, was already
							// handled by the block above.
							for (int j = 1; j < 7; j++)
							{
								cclsetUPSInfoData(Monitor1.osName, 701, 16, "", -1, nPortIndex, j, -1, 0);
								clearUPSInfoData(nPortIndex, j);
							}
							break;
						}
						if (nUPSProtocol != 8 && nUPSProtocol != 17)
						{
							if (nUPSProtocol == 9)
							{
								int j;
								// Resets all 129 unit slots, 0 to 128, whatever the configured
								// count. The events below are limited by the count read from 2203.
								for (j = 0; j < 129; j++)
								{
									cclsetUPSInfoData(Monitor1.osName, 701, 16, "", -1, nPortIndex, j, -1, 0);
									clearUPSInfoData(nPortIndex, j);
								}
								// If this count is zero or negative, no per-unit event is written,
								// but message 0 is still queued once for unit 0.
								int tmpInt = cclgetDataInt(Monitor1.osName, 2203, nPortIndex, 0);
								for (j = 0; j < tmpInt; j++)
								{
									cclwriteLastEvent(3, nPortIndex, j);
									cclsetUPSInfoData(Monitor1.osName, 138, 4, "", -1, nPortIndex, j, -1, 0);
								}
								WriteMessageQueue(0, nPortIndex, 0);
							}
							// Any protocol other than 6, 8, 9 and 17 ends here after the
							// single-unit block.
							break;
						}
						// Only protocols 8 and 17 reach this point. They clear field 731 on units
						// 1 to 7 and field 701 on units 1 to 255. Both loops start at 1, so unit 0
						// keeps what the single-unit block gave it.
						cclsetData(Monitor1.osName, 726, 0, "", nPortIndex, 0);
						int j;
						for (j = 1; j < 8; j++)
						{
							cclsetUPSInfoData(Monitor1.osName, 731, 0, "", -1, nPortIndex, j, -1, 0);
						}
						for (j = 1; j < 256; j++)
						{
							cclsetUPSInfoData(Monitor1.osName, 701, 0, "", -1, nPortIndex, j, -1, 0);
							clearUPSInfoData(nPortIndex, j);
						}
						break;
					}
					case (1 << 5):
					{
						cclwriteLastEvent(6, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 5, "", -1, nPortIndex, nUPSIndex, -1, 0);
						// The value read from 809 is copied into 702 before any protocol test, so
						// protocol 9 also gets the copy. Protocol 9 skips only the timer reload,
						// the remote update and the queue message.
						int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 809, nPortIndex, nUPSIndex, -1, 0);
						cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1, nPortIndex, nUPSIndex, -1, 0);
						if (nUPSProtocol != 9)
						{
							// Reloads the shared alarm interval counter from setting 211 each time
							// this flag arrives. The reload happens before updateRemoteDownAgents
							// and the queued message.
							ThreadTimer.AlarmIntervalCounter = cclgetDataInt(Monitor1.osName, 211, -1, 0);
							updateRemoteDownAgents(nPortIndex, nUPSIndex);
							WriteMessageQueue(2, nPortIndex, nUPSIndex);
						}
						break;
					}
					case (1 << 7):
						cclwriteLastEvent(34, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 14, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					// Protocols 8 and 17 act only when nUPSIndex is 0. Every other protocol acts
					// on the given index, and for protocol 6 it first sets bit 512 in field 701 of
					// units 0 to 6.
					case (1 << 9):
					{
						if (nUPSProtocol != 8 && nUPSProtocol != 17)
						{
							if (nUPSProtocol == 6)
							{
								for (int j = 0; j < 7; j++)
								{
									int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, nPortIndex, j, -1, 0);
									// sSetUPSStatus merges 512 into the existing value read from
									// 701, so the other status bits in that field are kept.
									tmpInt = sutil.sSetUPSStatus(tmpInt, 512);
									cclsetUPSInfoData(Monitor1.osName, 701, tmpInt, "", -1, nPortIndex, j, -1, 0);
								}
							}
							cclwriteLastEvent(19, nPortIndex, nUPSIndex);
							// Only mode values 1, 2 and 3 change field 138. Any other mode leaves
							// 138 as it was, but 601 is still set to 5.
							int nMode = cclgetUPSInfoInt(Monitor1.osName, 604, nPortIndex, nUPSIndex, -1, 0);
							if (nMode == 2)
							{
								cclsetUPSInfoData(Monitor1.osName, 138, 27, "", -1, nPortIndex, nUPSIndex, -1, 0);
							}
							else if (nMode == 3)
							{
								cclsetUPSInfoData(Monitor1.osName, 138, 30, "", -1, nPortIndex, nUPSIndex, -1, 0);
							}
							else if (nMode == 1)
							{
								cclsetUPSInfoData(Monitor1.osName, 138, 24, "", -1, nPortIndex, nUPSIndex, -1, 0);
							}
							cclsetUPSInfoData(Monitor1.osName, 601, 5, "", -1, nPortIndex, nUPSIndex, -1, 0);
							break;
						}
						// This repeats the branch above with the index fixed at 0, and without the
						// protocol 6 bit update.
						if (nUPSIndex == 0)
						{
							cclwriteLastEvent(19, nPortIndex, 0);
							int nMode = cclgetUPSInfoInt(Monitor1.osName, 604, nPortIndex, 0, -1, 0);
							if (nMode == 2)
							{
								cclsetUPSInfoData(Monitor1.osName, 138, 27, "", -1, nPortIndex, 0, -1, 0);
							}
							else if (nMode == 3)
							{
								cclsetUPSInfoData(Monitor1.osName, 138, 30, "", -1, nPortIndex, 0, -1, 0);
							}
							else if (nMode == 1)
							{
								cclsetUPSInfoData(Monitor1.osName, 138, 24, "", -1, nPortIndex, 0, -1, 0);
							}
							cclsetUPSInfoData(Monitor1.osName, 601, 5, "", -1, nPortIndex, 0, -1, 0);
						}
						break;
					}
					case (1 << 10):
						cclwriteLastEvent(29, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 9, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 11):
						cclwriteLastEvent(31, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 10, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 12):
						cclwriteLastEvent(30, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 13, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 13):
						cclwriteLastEvent(33, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 12, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 14):
						cclwriteLastEvent(32, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 11, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 16):
						cclwriteLastEvent(42, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 15, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 18):
						cclwriteLastEvent(54, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 44, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 19):
					{
						// Same steps as the 1 << 5 case, except there is no event or 138 write,
						// and only index 0 is acted on, for all protocols.
						if (nUPSIndex == 0)
						{
							int tmpInt = cclgetUPSInfoInt(Monitor1.osName, 809, nPortIndex, nUPSIndex, -1, 0);
							cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1, nPortIndex, nUPSIndex, -1, 0);
							ThreadTimer.AlarmIntervalCounter = cclgetDataInt(Monitor1.osName, 211, -1, 0);
							updateRemoteDownAgents(nPortIndex, nUPSIndex);
							WriteMessageQueue(2, nPortIndex, nUPSIndex);
						}
						break;
					}
					case (1 << 20):
						cclwriteLastEvent(53, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 43, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 21):
						cclwriteLastEvent(43, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 33, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 22):
						cclwriteLastEvent(44, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 34, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 23):
						cclwriteLastEvent(45, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 35, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 24):
						cclwriteLastEvent(46, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 36, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 25):
						cclwriteLastEvent(47, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 37, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 26):
						cclwriteLastEvent(48, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 38, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 27):
						cclwriteLastEvent(49, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 39, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 28):
						cclwriteLastEvent(50, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 40, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 29):
						cclwriteLastEvent(51, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 41, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					case (1 << 30):
						cclwriteLastEvent(52, nPortIndex, nUPSIndex);
						cclsetUPSInfoData(Monitor1.osName, 138, 42, "", -1, nPortIndex, nUPSIndex, -1, 0);
						break;
					default:
						break;
				}
			}
		}
		else if (nUPSIndex == 0)
		{
			switch (nUPSStatus)
			{
				// 1 << 31 is Integer.MIN_VALUE, a negative int, so callers must pass it with the
				// sign bit set.
				case (1 << 31):
					cclwriteLastEvent(65, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 125, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(125, nPortIndex, nUPSIndex);
					break;
				// Sets 701 on unit 0, resets 114 and 712, and records the event, then clears unit
				// 0 and units 1 to 51. The loop bound 51 matches the highest index the range
				// tables accept.
				case (1 << 0):
					cclsetUPSInfoData(Monitor1.osName, 701, 1, "", -1, nPortIndex, nUPSIndex, -1, 0);
					cclsetData(Monitor1.osName, 114, 0, "", -1, 0);
					cclsetUPSInfoData(Monitor1.osName, 712, 0, "", -1, nPortIndex, 0, -1, 0);
					cclwriteLastEvent(112, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 172, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(172, nPortIndex, nUPSIndex);
					clearUPSInfoData(nPortIndex, nUPSIndex);
					for (int j = 1; j <= 51; j++)
					{
						// Field 730 is set to -1 just before each unit is cleared.
						cclsetUPSInfoData(Monitor1.osName, 730, -1, "", -1, nPortIndex, j, -1, 0);
						clearUPSInfoData(nPortIndex, j);
					}
					break;
				case (1 << 25):
					cclwriteLastEvent(69, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 129, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(129, nPortIndex, nUPSIndex);
					break;
				case (1 << 27):
					cclwriteLastEvent(67, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 127, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(127, nPortIndex, nUPSIndex);
					break;
				case (1 << 28):
					cclwriteLastEvent(66, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 126, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(126, nPortIndex, nUPSIndex);
					break;
				case (1 << 29):
					cclwriteLastEvent(68, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 128, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(128, nPortIndex, nUPSIndex);
					break;
				default:
					break;
			}
		}
		else if (nUPSIndex >= 1 && nUPSIndex <= 24)
		{
			switch (nUPSStatus)
			{
				case (1 << 31):
					cclwriteLastEvent(1, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 61, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(61, nPortIndex, nUPSIndex);
					break;
				case (1 << 0):
					cclwriteLastEvent(19, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 79, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(79, nPortIndex, nUPSIndex);
					break;
				case (1 << 1):
					cclwriteLastEvent(18, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 78, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(78, nPortIndex, nUPSIndex);
					break;
				case (1 << 2):
					cclwriteLastEvent(17, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 77, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(77, nPortIndex, nUPSIndex);
					break;
				case (1 << 3):
					cclwriteLastEvent(16, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 76, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(76, nPortIndex, nUPSIndex);
					break;
				case (1 << 4):
					cclwriteLastEvent(15, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 75, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(75, nPortIndex, nUPSIndex);
					break;
				case (1 << 5):
					cclwriteLastEvent(14, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 74, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(74, nPortIndex, nUPSIndex);
					break;
				case (1 << 6):
					cclwriteLastEvent(13, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 73, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(73, nPortIndex, nUPSIndex);
					break;
				case (1 << 7):
					cclwriteLastEvent(12, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 72, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(72, nPortIndex, nUPSIndex);
					break;
				case (1 << 8):
					cclwriteLastEvent(11, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 71, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(71, nPortIndex, nUPSIndex);
					break;
				case (1 << 9):
					cclwriteLastEvent(10, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 70, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(70, nPortIndex, nUPSIndex);
					break;
				case (1 << 10):
					cclwriteLastEvent(9, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 69, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(69, nPortIndex, nUPSIndex);
					break;
				case (1 << 11):
					cclwriteLastEvent(8, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 68, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(68, nPortIndex, nUPSIndex);
					break;
				// Flags 1 << 12 and 1 << 13 update the log and field 138 but send no queue
				// message.
				case (1 << 12):
					cclwriteLastEvent(27, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 87, "", -1, nPortIndex, nUPSIndex, -1, 0);
					break;
				case (1 << 13):
					cclwriteLastEvent(26, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 86, "", -1, nPortIndex, nUPSIndex, -1, 0);
					break;
				case (1 << 14):
					cclwriteLastEvent(25, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 85, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(85, nPortIndex, nUPSIndex);
					break;
				case (1 << 15):
					cclwriteLastEvent(24, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 84, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(84, nPortIndex, nUPSIndex);
					break;
				case (1 << 16):
					cclwriteLastEvent(23, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 83, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(83, nPortIndex, nUPSIndex);
					break;
				case (1 << 17):
					cclwriteLastEvent(22, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 82, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(82, nPortIndex, nUPSIndex);
					break;
				case (1 << 18):
					cclwriteLastEvent(21, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 81, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(81, nPortIndex, nUPSIndex);
					break;
				case (1 << 19):
					cclwriteLastEvent(6, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 66, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(66, nPortIndex, nUPSIndex);
					break;
				case (1 << 20):
					cclwriteLastEvent(5, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 65, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(65, nPortIndex, nUPSIndex);
					break;
				case (1 << 23):
					cclwriteLastEvent(4, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 64, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(64, nPortIndex, nUPSIndex);
					break;
				case (1 << 26):
					cclwriteLastEvent(20, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 80, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(80, nPortIndex, nUPSIndex);
					break;
				case (1 << 27):
					cclwriteLastEvent(3, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 63, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(63, nPortIndex, nUPSIndex);
					break;
				case (1 << 28):
					cclwriteLastEvent(113, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 173, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(173, nPortIndex, nUPSIndex);
					break;
				case (1 << 29):
					cclwriteLastEvent(2, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 62, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(62, nPortIndex, nUPSIndex);
					break;
				default:
					break;
			}
		}
		else if (nUPSIndex >= 25 && nUPSIndex <= 27)
		{
			switch (nUPSStatus)
			{
				case (1 << 7):
					cclwriteLastEvent(50, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 110, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(110, nPortIndex, nUPSIndex);
					break;
				case (1 << 8):
					cclwriteLastEvent(49, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 109, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(109, nPortIndex, nUPSIndex);
					break;
				case (1 << 9):
					cclwriteLastEvent(48, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 108, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(108, nPortIndex, nUPSIndex);
					break;
				case (1 << 10):
					cclwriteLastEvent(47, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 107, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(107, nPortIndex, nUPSIndex);
					break;
				case (1 << 11):
					cclwriteLastEvent(46, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 106, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(106, nPortIndex, nUPSIndex);
					break;
				case (1 << 12):
					cclwriteLastEvent(45, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 105, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(105, nPortIndex, nUPSIndex);
					break;
				case (1 << 13):
					cclwriteLastEvent(44, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 104, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(104, nPortIndex, nUPSIndex);
					break;
				case (1 << 14):
					cclwriteLastEvent(43, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 103, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(103, nPortIndex, nUPSIndex);
					break;
				case (1 << 15):
					cclwriteLastEvent(42, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 102, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(102, nPortIndex, nUPSIndex);
					break;
				case (1 << 17):
					cclwriteLastEvent(40, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 100, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(100, nPortIndex, nUPSIndex);
					break;
				case (1 << 18):
					cclwriteLastEvent(39, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 99, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(99, nPortIndex, nUPSIndex);
					break;
				case (1 << 21):
					cclwriteLastEvent(38, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 98, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(98, nPortIndex, nUPSIndex);
					break;
				case (1 << 24):
					cclwriteLastEvent(37, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 97, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(97, nPortIndex, nUPSIndex);
					break;
				case (1 << 25):
					cclwriteLastEvent(36, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 96, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(96, nPortIndex, nUPSIndex);
					break;
				case (1 << 26):
					cclwriteLastEvent(35, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 95, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(95, nPortIndex, nUPSIndex);
					break;
				case (1 << 27):
					cclwriteLastEvent(114, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 174, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(174, nPortIndex, nUPSIndex);
					break;
				case (1 << 28):
					cclwriteLastEvent(52, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 112, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(112, nPortIndex, nUPSIndex);
					break;
				case (1 << 30):
					cclwriteLastEvent(33, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 93, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(93, nPortIndex, nUPSIndex);
					break;
				default:
					break;
			}
		}
		else
		{
			// Indexes below 0 or above 51 are dropped with no effect. Indexes 0 to 27 never reach
			// this point, so only the upper limit and negative values are actually rejected here.
			if (nUPSIndex < 28 || nUPSIndex > 51)
			{
				return;
			}
			switch (nUPSStatus)
			{
				// For indexes 28 to 51 the codes are again event + 60, for example 97 goes with
				// 157, and 115 goes with 175.
				case (1 << 31):
					cclwriteLastEvent(97, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 157, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(157, nPortIndex, nUPSIndex);
					break;
				case (1 << 13):
					cclwriteLastEvent(115, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 175, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(175, nPortIndex, nUPSIndex);
					break;
				case (1 << 14):
					cclwriteLastEvent(105, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 165, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(165, nPortIndex, nUPSIndex);
					break;
				case (1 << 24):
					cclwriteLastEvent(104, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 164, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(164, nPortIndex, nUPSIndex);
					break;
				case (1 << 25):
					cclwriteLastEvent(103, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 163, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(163, nPortIndex, nUPSIndex);
					break;
				case (1 << 26):
					cclwriteLastEvent(102, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 162, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(162, nPortIndex, nUPSIndex);
					break;
				case (1 << 27):
					cclwriteLastEvent(101, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 161, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(161, nPortIndex, nUPSIndex);
					break;
				case (1 << 28):
					cclwriteLastEvent(100, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 160, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(160, nPortIndex, nUPSIndex);
					break;
				case (1 << 29):
					cclwriteLastEvent(99, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 159, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(159, nPortIndex, nUPSIndex);
					break;
				case (1 << 30):
					cclwriteLastEvent(98, nPortIndex, nUPSIndex);
					cclsetUPSInfoData(Monitor1.osName, 138, 158, "", -1, nPortIndex, nUPSIndex, -1, 0);
					WriteMessageQueue(158, nPortIndex, nUPSIndex);
					break;
				default:
					break;
			}
		}
	}

}
