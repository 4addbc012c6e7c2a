package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.sutil;

/**
 * Handlers for SNMP SET values. Each one parses setDataString and stores the result through mautil
 * under a numeric data id. Scalar values pass -1 as the index, and per-row values pass a row
 * number.
 */
public class replySNMPMgr implements 
	SnmpClient,
	Runnable {

	//SNMP SET.		
	public void setsusDataNumRecords(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		// Negative counts are stored as 0, and non-numeric input is ignored.
		if(tmpInt < 0) tmpInt = 0;
		mautil.masetData(
				Manager2.osName,
				310, 
				tmpInt, "", -1 , remoteBuffer);
	}
	public void setsusDataRecord(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		recordIndex = SNMPMgr.dataIndex - 1;

		// dataIndex is taken as one-based. An index outside DataLog is dropped without any store.
		if(recordIndex < 0 || recordIndex >= Dialog_DataLog.DataLog.length) return;
		Dialog_DataLog.DataLog[recordIndex] = setDataString;
	}		
	public void setsusNoTestEntry(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		// No lower bound is applied here, unlike the count stored under 310.
		mautil.masetData(
				Manager2.osName,
				1601, 
				tmpInt, "", -1 , remoteBuffer);
	}
	public void setsusSchTestOperator(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt;
		String	tmpString = "";

		if(setDataString.length() > 3) {
			tmpString = setDataString.substring(0,3);
		}
		else {
			tmpString = "";
		}

		if(tmpString.equals("ADD")) {
			if(setDataString.length() < 5) return;
			// This drops the first five characters, that is "ADD" and the two characters after it.
			// A string of exactly five characters passes an empty remainder to the parser.
			tmpString = setDataString.substring(5,setDataString.length());

			// The static sutil fields below are read only when the parser returns 1. Any other
			// result leaves the entries and the count untouched.
			if(new sutil().SNMPSchDownTestStringtoData(1,tmpString) == 1) {
				// Read the count before any write, because it is the index of the free slot.
				tmpInt = mautil.magetDataInt(
						Manager2.osName,
						1601, -1, remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1602, 
							sutil.sutilFirst, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1603, 
							sutil.sutilYear, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1604, 
							sutil.sutilMonth, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1605, 
							sutil.sutilDay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1606, 
							sutil.sutilHour, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1607, 
							sutil.sutilMin, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1608, 
							sutil.sutilSec, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1609, 
							sutil.sutilWeek, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1610, 
							sutil.sutilSecond, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1611, 
							sutil.sutilDelay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1612, 
							sutil.sutilDays, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1613, 
							-1, sutil.sutilUPSList, tmpInt , remoteBuffer);

				// The new entry goes in the slot whose index equals the count read above. The
				// count is raised only after every field of that slot has been written. Example:
				// with 1601 at 2, the fields land at index 2 and 1601 becomes 3.
				mautil.masetData(
						Manager2.osName,
						1601, 
						tmpInt + 1, "", -1 , remoteBuffer);

				// This is written only after a successful add. The test add stores 5 here and the
				// on/off add stores 3.
				mautil.masetData(
						Manager2.osName,
						116, 
						5, "", -1 , remoteBuffer);
			}
		}
		else {
			if(setDataString.length() > 6) {
				tmpString = setDataString.substring(0,6);
			}
			else {
				tmpString = "";
			}

			if(tmpString.equals("DELETE")) {
				// DELETE only sets the count to 0. The fields of earlier entries are not cleared
				// here.
				mautil.masetData(
						Manager2.osName,
						1601, 
						0, "", -1 , remoteBuffer);
			}
		}
	}
	public void setsusSchTestSetting(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt;

			if(new sutil().SNMPSchDownTestStringtoData(1,setDataString) == 1) {
				// This edits an existing row in place. The row is dataIndex - 1, and the count in
				// 1601 is not changed.
				tmpInt = SNMPMgr.dataIndex - 1;
				mautil.masetData(
							Manager2.osName,
							1602, 
							sutil.sutilFirst, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1603, 
							sutil.sutilYear, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1604, 
							sutil.sutilMonth, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1605, 
							sutil.sutilDay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1606, 
							sutil.sutilHour, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1607, 
							sutil.sutilMin, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1608, 
							sutil.sutilSec, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1609, 
							sutil.sutilWeek, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1610, 
							sutil.sutilSecond, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1611, 
							sutil.sutilDelay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1612, 
							sutil.sutilDays, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1613, 
							-1, sutil.sutilUPSList, tmpInt , remoteBuffer);
			}
	}
	public void setsusNoOnOffEntry(String setDataString, 
			int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		// No lower bound is applied, and non-numeric input is ignored.
		mautil.masetData(
				Manager2.osName,
				1501, 
				tmpInt, "", -1 , remoteBuffer);
	}
	public void setsusSchOnOffOperator(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt;
		String	tmpString = "";

		if(setDataString.length() > 3) {
			tmpString = setDataString.substring(0,3);
		}
		else {
			tmpString = "";
		}

		if(tmpString.equals("ADD")) {
			if(setDataString.length() < 5) return;
			tmpString = setDataString.substring(5,setDataString.length());

			if(new sutil().SNMPSchDownTestStringtoData(1,tmpString) == 1) {
				// Same scheme as the test add, using ids 1501 to 1512. This table has no Days
				// field, and the UPS list is stored under 1512.
				tmpInt = mautil.magetDataInt(
						Manager2.osName,
						1501, -1, remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1502, 
							sutil.sutilFirst, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1503, 
							sutil.sutilYear, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1504, 
							sutil.sutilMonth, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1505, 
							sutil.sutilDay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1506, 
							sutil.sutilHour, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1507, 
							sutil.sutilMin, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1508, 
							sutil.sutilSec, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1509, 
							sutil.sutilWeek, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1510, 
							sutil.sutilSecond, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1511, 
							sutil.sutilDelay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1512, 
							-1, sutil.sutilUPSList, tmpInt , remoteBuffer);

				// The count is raised only after all fields of the slot read above are written.
				mautil.masetData(
						Manager2.osName,
						1501, 
						tmpInt + 1, "", -1 , remoteBuffer);

				mautil.masetData(
						Manager2.osName,
						116, 
						3, "", -1 , remoteBuffer);
			}
		}
		else {
			if(setDataString.length() > 6) {
				tmpString = setDataString.substring(0,6);
			}
			else {
				tmpString = "";
			}

			if(tmpString.equals("DELETE")) {
				// Only the count is zeroed, and stored entries stay.
				mautil.masetData(
						Manager2.osName,
						1501, 
						0, "", -1 , remoteBuffer);
			}
		}
	}
	public void setsusSchOnOffSetting(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt;

			if(new sutil().SNMPSchDownTestStringtoData(1,setDataString) == 1) {
				// This edits row dataIndex - 1 in place and leaves the count in 1501 unchanged.
				tmpInt = SNMPMgr.dataIndex - 1;
				mautil.masetData(
							Manager2.osName,
							1502, 
							sutil.sutilFirst, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1503, 
							sutil.sutilYear, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1504, 
							sutil.sutilMonth, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1505, 
							sutil.sutilDay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1506, 
							sutil.sutilHour, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1507, 
							sutil.sutilMin, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1508, 
							sutil.sutilSec, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1509, 
							sutil.sutilWeek, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1510, 
							sutil.sutilSecond, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1511, 
							sutil.sutilDelay, "", tmpInt , remoteBuffer);
				mautil.masetData(
							Manager2.osName,
							1512, 
							-1, sutil.sutilUPSList, tmpInt , remoteBuffer);
			}
	}
		
	public void setsusEPRC(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		tmpInt		= 0;
		int		indexStart 	= 0;
		int		indexEnd	= 0;
		String	tmpString;
		
		// Comma separated fields, each stored under its own data id
		indexStart = 0;
		// 1.
		indexEnd = setDataString.indexOf(",",indexStart);
		// A field is stored only when a comma follows it. Example: "3,1,2,0,1,2," stores 3, 1, 2,
		// 0, 1, 2 under 312, 315, 316, 319, 320, 321 in row dataIndex - 1.
		if(indexEnd != -1) {
			tmpString = setDataString.substring(indexStart,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				// A non-numeric first field falls back to 1, and every later field falls back to
				// 2.
				tmpInt = 1;
			}
			mautil.masetData(
					Manager2.osName,
					312, 
					tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
		}		
	
		// 2.
		indexStart 	= indexEnd;
		indexEnd = setDataString.indexOf(",",indexStart + 1);
		if(indexEnd != -1) {
			tmpString = setDataString.substring(indexStart + 1,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 2;
			}
			mautil.masetData(
						Manager2.osName,
						315, 
						tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
		}
		
		// 3.
		indexStart 	= indexEnd;
		indexEnd = setDataString.indexOf(",",indexStart + 1);
		if(indexEnd != -1) {
			tmpString = setDataString.substring(indexStart + 1,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 2;
			}
			mautil.masetData(
						Manager2.osName,
						316, 
						tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
		}
					
		// 4.
		indexStart 	= indexEnd;
		indexEnd = setDataString.indexOf(",",indexStart + 1);
		if(indexEnd != -1) {
			tmpString = setDataString.substring(indexStart + 1,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 2;
			}
			mautil.masetData(
					Manager2.osName,
					319, 
					tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
		}		
		
		// 5.
		indexStart 	= indexEnd;
		indexEnd = setDataString.indexOf(",",indexStart + 1);
		if(indexEnd != -1) {
			tmpString = setDataString.substring(indexStart + 1,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 2;
			}
			mautil.masetData(
					Manager2.osName,
					320, 
					tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
		}		
		
		// 6.
		indexStart 	= indexEnd;
		indexEnd = setDataString.indexOf(",",indexStart + 1);
		if(indexEnd != -1) {
			tmpString = setDataString.substring(indexStart + 1,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 2;
			}
			mautil.masetData(
					Manager2.osName,
					321, 
					tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
		}		
	}
	public void setsusCustomerCnt(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int				tmpInt = 0;
		
		try {
			// Unlike the setters that return on bad input, a non-numeric value here stores 0.
			tmpInt = Integer.parseInt(setDataString);
		} catch (Exception ex) {}
		
		mautil.masetData(
				Manager2.osName,
				2103, 
				tmpInt, "", -1 , remoteBuffer);
	}
	public void setsusCustomer(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		String	tmpString;
		int				tmpInt;
		int				indexStart 	= 0;
		int				indexEnd		= 0;
		
		// 1. Text before the first comma.
		indexEnd = setDataString.indexOf(",");
		// Without a comma nothing is stored. The text ends at the first comma, and everything
		// after it must parse as one number. Example: "abc,x" still stores "abc" and stores 0 for
		// the number.
		if(indexEnd == -1) return;
		tmpString = setDataString.substring(indexStart,indexEnd);
		mautil.masetData(
				Manager2.osName,
				2104, 
				-1, tmpString, SNMPMgr.dataIndex - 1 , remoteBuffer);
		indexStart = indexEnd + 1;

		// 2. Number after the comma.
		tmpString = setDataString.substring(indexStart,setDataString.length());
		try {
		tmpInt = Integer.parseInt(tmpString);
		} catch (Exception ex) {tmpInt = 0;}
		
		mautil.masetData(
				Manager2.osName,
				2105, 
				tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
	}
	public void setsusEMailToCnt(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int				tmpInt = 0;
		
		try {
			// A non-numeric value stores 0 rather than being ignored.
			tmpInt = Integer.parseInt(setDataString);
		} catch (Exception ex) {}
		
		mautil.masetData(
				Manager2.osName,
				2106, 
				tmpInt, "", -1 , remoteBuffer);
	}
	public void setsusBroadcastEPRC(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		i;
		String	tmpString;
		int		tmpInt;
		int		indexStart 	= 0;
		int		indexEnd		= 0;
		
		// This fills up to 191 rows starting at index 0, one value per comma-terminated field. It
		// stops at the first missing comma and keeps the rows already written. A non-numeric field
		// stores 0. Example: "1,0,1" writes rows 0 and 1 only.
		for(i = 0;i < 191;++i) {
			indexEnd = setDataString.indexOf(",",indexStart);
			if(indexEnd == -1) return;
			tmpString = setDataString.substring(indexStart,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 0;
			}
			// setsusEPRC writes the same id 315 for one row, while this writes it for each row in
			// turn.
			mautil.masetData(
					Manager2.osName,
					315, 
					tmpInt, "", i , remoteBuffer);			
			indexStart = indexEnd + 1;
		}
	}
	public void setsusEMailEPRC(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		int		i;
		String	tmpString;
		int		tmpInt;
		int		indexStart 	= 0;
		int		indexEnd		= 0;
		
		for(i = 0;i < 191;++i) {
			indexEnd = setDataString.indexOf(",",indexStart);
			if(indexEnd == -1) return;
			tmpString = setDataString.substring(indexStart,indexEnd);
			try {
				tmpInt = Integer.parseInt(tmpString);
			}
			catch(Exception ex) {
				tmpInt = 0;
			}
			// setsusEPRC writes the same id 316 for one row, while this writes it for each row in
			// turn.
			mautil.masetData(Manager2.osName,
					316, 
					tmpInt, "", i , remoteBuffer);			
			indexStart = indexEnd + 1;
		}
	}
	public void setsusEMailToAddress(String setDataString, 
									int remoteProtocol, int remoteBuffer)
	{
		String	tmpString;
		int				tmpInt;
		int				indexStart 	= 0;
		int				indexEnd		= 0;
		
		// 1. Address before the first comma.
		indexEnd = setDataString.indexOf(",");
		// Same layout as setsusCustomer. Without a comma nothing is stored, and a bad number after
		// the comma stores 0 while the address is kept.
		if(indexEnd == -1) return;
		tmpString = setDataString.substring(indexStart,indexEnd);
		mautil.masetData(
				Manager2.osName,
				2107, 
				-1, tmpString, SNMPMgr.dataIndex - 1 , remoteBuffer);
		indexStart = indexEnd + 1;

		// 2. Number after the comma.
		tmpString = setDataString.substring(indexStart,setDataString.length());
		try {
		tmpInt = Integer.parseInt(tmpString);
		} catch (Exception ex) {tmpInt = 0;}
		
		mautil.masetData(
				Manager2.osName,
				2108, 
				tmpInt, "", SNMPMgr.dataIndex - 1 , remoteBuffer);
	}

	public void setsusConfigBatteryVoltage(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int		tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
					Manager2.osName,
					808,
					tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}

	public void setsusMailFrom(String setDataString, 
			int remoteProtocol, int remoteBuffer)
	{
		// The string is stored as given, with no parsing.
		mautil.masetData(
				Manager2.osName,
				214, 
				-1, setDataString, -1 , remoteBuffer);
	}

	public void setsusLineType(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int		tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
				Manager2.osName,
				712, 
					tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	public void setsusPhaseType(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int		tmpInt = 0;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
					Manager2.osName,
					911,
					tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	public void setsusOutputPhaseType(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int		tmpIntPhase 		= 0;
		int		tmpIntFrequency 	= 0;

		try {
			// Character 0 is the phase, character 1 is skipped, and the rest is the frequency.
			// Example: "3,60" gives phase 3 and frequency 60. Both values are parsed before either
			// is stored, so a bad value stores neither.
			tmpIntPhase = Integer.parseInt(setDataString.substring(0,1));
			tmpIntFrequency = Integer.parseInt(setDataString.substring(2));
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
				Manager2.osName,
				1020,
				tmpIntPhase, "", -1, 
					portIndex , upsIndex, -1 , remoteBuffer);
		mautil.masetUPSInfoData(
				Manager2.osName,
				1023, 
				tmpIntFrequency, "", -1, 
					portIndex , upsIndex, -1 , remoteBuffer);
	}
	public void setsusMaxVolt(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;

		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
						Manager2.osName,
						904, 
						tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	public void setsusMinVolt(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;

		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
						Manager2.osName,
						905,
						tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	public void setsusPositiveBUSVolt(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;

		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
					Manager2.osName,
					906,
					tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	public void setsusNegativeBUSVolt(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;

		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
					Manager2.osName,
					907,
					tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	public void setsusOutputCurrent(String setDataString, 
			int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int		indexStart;
		int		indexEnd;
		String	tmpString;
		int		tmpInt = 0;

		indexStart 	= 0;
		indexEnd	= 0;

		// 1.
		indexEnd = setDataString.indexOf(",",indexStart);
		// There are four values, and the last has no trailing comma. Example: "10,12,11,9" stores
		// 10, 12, 11, 9 under 1005, 1009, 1010, 1011. Processing stops at the first missing comma
		// or bad number, and values already stored stay.
		if (indexEnd != -1 && indexEnd < setDataString.length()) {
			tmpString = setDataString.substring(indexStart,indexEnd);
		} else {
			return;
		}
		try {
			tmpInt = Integer.parseInt(tmpString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
						Manager2.osName,
						1005,
						tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);

		// 2.
		indexStart 	= indexEnd + 1;
		indexEnd = setDataString.indexOf(",",indexStart);
		if (indexEnd != -1 && indexEnd < setDataString.length()) {
			tmpString = setDataString.substring(indexStart,indexEnd);
		} else {
			return;
		}
		try {
			tmpInt = Integer.parseInt(tmpString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
					Manager2.osName,
					1009,
					tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);

		// 3.
		indexStart 	= indexEnd + 1;
		indexEnd = setDataString.indexOf(",",indexStart);
		if (indexEnd != -1 && indexEnd < setDataString.length()) {
			tmpString = setDataString.substring(indexStart,indexEnd);
		} else {
			return;
		}
		try {
			tmpInt = Integer.parseInt(tmpString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
						Manager2.osName,
						1010,
						tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);

		// 4.
		if (indexEnd >= setDataString.length()) return;
		// The fourth value is everything after the third comma.
		tmpString = setDataString.substring(indexEnd + 1,setDataString.length());
		try {
			tmpInt = Integer.parseInt(tmpString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
					Manager2.osName,
					1011,
					tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}

	public void setupsIdentCellNo(String setDataString, 
		int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int		tmpInt;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}
		mautil.masetUPSInfoData(
				Manager2.osName,
				807, 
				tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	public void setupsIdentAutoDetect(String setDataString, 
		int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int		tmpInt;
		
		try {
			tmpInt = Integer.parseInt(setDataString);
		} catch (NumberFormatException nfe) {
			return;
		}

		mautil.masetUPSInfoData(
				Manager2.osName,
				501, 
				tmpInt, "", -1, portIndex , upsIndex, -1 , remoteBuffer);
		// The flag is set only after a numeric value has been stored, because non-numeric input
		// returns before this line.
		SNMPMgr.GROUP_READ_END_FLAG = 1;
	}
	public void setupsIdentModel(String setDataString, 
		int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		
		// The model string is stored as given for the port and UPS selected by portIndex and
		// upsIndex.
		mautil.masetUPSInfoData(
					Manager2.osName,
					502, 
					-1, setDataString, -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
	public void setupsIdentModelTITAN(String setDataString, 
		int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex) {
		
		mautil.masetUPSInfoData(
					Manager2.osName,
					509, 
					-1, setDataString, -1, portIndex , upsIndex, -1 , remoteBuffer);
	}
}
