package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.sutil;

/**
 * Each setter turns the text of one SNMP set value into writes through mautil under a fixed item
 * number. Input that cannot be parsed is dropped without any write and without raising an error.
 */
public class replySNMPMgr implements SnmpClient, Runnable
{
	
/******************************************************************************************/

	/*
	----------------------------------------
	SNMP SET UPSINFO DATA
	----------------------------------------
	 */
	public void setsusEnableBuzerAlarm(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;
		try
		{
			// Integer.parseInt rejects null, empty text and surrounding spaces, so such input ends
			// the call with no write. The same holds for every numeric setter in this class.
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		// Single values pass -1L where the list setters pass an element position.
		mautil.masetUPSInfoData(Manager2.osName, 750, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusEnableAutoTransfer(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 751, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusEnableAutoDetectFreq(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 752, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusEnablePowerSement(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 753, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusEnableParallel(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 754, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusEnableShortCurcultClear(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 755, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public void setsusEnableDeepSchager(String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex)
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 756, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

/********************************************************************************************************************************/

	/*
	----------------------------------------
	SNMP SET SMS DATA
	----------------------------------------
	 */

	public	void	setsusSMSTestResult( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int itest = 0;
		try 
		{
			itest = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}		
		mautil.masetData(Manager2.osName, 273, itest, "", -1L,remoteBuffer);
	}

	public	void	setsusSMSNeedPinCode( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 266, tmpInt, "", -1L, remoteBuffer);
	}

	public	void	setsusSMSBaudrate( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 271, tmpInt, "", -1L, remoteBuffer);
	}

	public	void	setsusSMSSendArea( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 279, tmpInt, "", -1L, remoteBuffer);
	}

	public	void	setsusSMSRecvPhone( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// String setters pass the text through unchecked, with -1 as the numeric argument, so
		// empty or null text reaches mautil as given.
		mautil.masetData(Manager2.osName, 268, -1, setDataString, -1L, remoteBuffer);
	}

	public	void	setsusSMSPinCode( String setDataString, int remoteProtocol, int remoteBuffer )
	{	
		mautil.masetData(Manager2.osName, 269, -1, setDataString, -1L, remoteBuffer);
	}

	public	void	setsusSMSPort ( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		mautil.masetData(Manager2.osName, 270, -1, setDataString, -1L, remoteBuffer);
	}

	public	void	setsusSMSContentCFG( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		// Up to 191 entries are stored under 319; the pager list uses the same limit under 320.
		saveIntArray( setDataString, 319, 191, remoteBuffer );
	}

	// Stores up to maxNo comma-separated integers at successive indexes; unparsable items become 0
	private	void	saveIntArray( String data, int bufferIndex, int maxNo, int remoteBuffer )
	{
		String[]	items;
		int tmpInt = 0;
		items = sutil.splitString( data, ",");
		int max = Math.min( maxNo, items.length);
		for( int i = 0; i < max; i++ )
		{
			try
			{
				tmpInt = Integer.parseInt(items[i]);
			}
			catch(Exception e)
			{
				tmpInt = 0;
			}
			// The loop position doubles as the element index. For example, "5,x,7" writes 5, 0 and
			// 7 at positions 0, 1 and 2.
			mautil.masetData( Manager2.osName, bufferIndex, tmpInt, "", i, remoteBuffer);
		}
	}

/************************************************************************************************************************************/

	/*
	----------------------------------------
	SNMP SET PAGER DATA
	----------------------------------------
	 */

	public	void	setsusPagerDialOutWay( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 281, tmpInt, "", -1L, remoteBuffer);
	}

	public	void	setsusPagerExteriorWait( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 282, tmpInt, "", -1L, remoteBuffer);
	}

	public	void	setsusPagerAccessWait( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 283, tmpInt, "", -1L, remoteBuffer);
	}

	public	void	setsusPagerMsgBeforeWait( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 284, tmpInt, "", -1L, remoteBuffer);
	}

	public	void	setsusPagerExteriorCode( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		mautil.masetData(Manager2.osName, 287, -1, setDataString, -1L, remoteBuffer);
	}

	public	void	setsusPagerAccessNumber( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		mautil.masetData(Manager2.osName, 289, -1, setDataString, -1L, remoteBuffer);
	}
	public	void	setsusPagerNumber( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		mautil.masetData(Manager2.osName, 290, -1, setDataString, -1L, remoteBuffer);
	}
	public	void	setsusPagerMsgEndCode( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch(NumberFormatException nfe)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 291, tmpInt, "", -1L, remoteBuffer);
	}
	public	void	setsusPagerPort( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		mautil.masetData(Manager2.osName, 296, -1, setDataString, -1L, remoteBuffer);
	}

	public	void	setsusPagerContentCFG( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		saveIntArray( setDataString, 320, 191, remoteBuffer );
	}

/*************************************************************************************/

	/*
	----------------------------------------
	SNMP SET UPS DATA
	----------------------------------------
	 */

	public	void	setsusUPSPortInfo( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int		first, second;
		String	tmpString;
		int tmpInt = 0;
		
		// A null string throws NullPointerException here, whereas the numeric setters treat null
		// as unparsable. The leading number must parse or nothing is stored. "2,a,b," writes 2
		// under 2201, then "a" at position 0 and "b" at position 1 under 2202.
		first = setDataString.indexOf(",", 0);
		if (first == -1)
			return;
		tmpString = setDataString.substring(0, first);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 2201, tmpInt, "", -1L, remoteBuffer);
		first++;

		// Only comma-terminated items are stored. Text after the last comma is dropped, and an
		// empty item between two commas is stored as "".
		second = setDataString.indexOf(",", first);
		int i = 0;

		// each following comma-terminated item is stored at its own index
		while (second != -1)
		{
			tmpString = setDataString.substring(first, second);
			mautil.masetData(Manager2.osName, 2202, -1, tmpString, i, remoteBuffer);
			i++;
			first = second + 1;
			second = setDataString.indexOf(",", first);
		}
	}	//SNMP Set UPS Port Info

	public	void	setsusPCPortInfo( String setDataString, int remoteProtocol, int remoteBuffer )
	{
		int		first, second;
		String	tmpString;
		int tmpInt = 0;

		// Same layout as setsusUPSPortInfo, with the leading number under 2207 and the items under
		// 2208.
		first = setDataString.indexOf(",", 0);
		if (first == -1)
			return;
		tmpString = setDataString.substring(0, first);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		mautil.masetData(Manager2.osName, 2207, tmpInt, "", -1L, remoteBuffer);
		first++;

		second = setDataString.indexOf(",", first);
		int i = 0;

		while (second != -1)
		{
			tmpString = setDataString.substring(first, second);
			mautil.masetData(Manager2.osName, 2208, -1, tmpString, i, remoteBuffer);
			i++;
			first = second + 1;
			second = setDataString.indexOf(",", first);
		}
	}	//SNMP Set PC Port Info

/**************************************************************************************/

	/*
	----------------------------------------
	SNMP SET UPS DATA
	----------------------------------------
	 */

	public	void	setupsOutputRating( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			mautil.masetUPSInfoData(Manager2.osName, 504, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setupsGreenFunction( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			mautil.masetUPSInfoData(Manager2.osName, 728, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setupsAutoTest( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			mautil.masetUPSInfoData(Manager2.osName, 729, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setupsInputType( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			// Values outside 0..2 are dropped without a write and without an error.
			if (tmpInt >= 0 && tmpInt <= 2)
				mautil.masetUPSInfoData(Manager2.osName, 912, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setupsEBM( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			// Only 0..10 is written; anything else is ignored.
			if (tmpInt >= 0 && tmpInt <= 10)
				mautil.masetUPSInfoData(Manager2.osName, 813, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setupsLongTimeDchgModule( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			mautil.masetUPSInfoData(Manager2.osName, 730, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setsusBatteryVoltNeg( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 801, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}

	public	void	setupsModeEnable( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			// Only 0 and 2 are accepted; 1 is dropped like any other value.
			if (tmpInt == 0 || tmpInt == 2)
				mautil.masetUPSInfoData(Manager2.osName, 742, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setupsSlewRate( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(setDataString);
			// Only 1, 2 and 3 are accepted.
			if (tmpInt == 1 || tmpInt == 2 || tmpInt == 3)
				mautil.masetUPSInfoData(Manager2.osName, 741, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
	}

	public	void	setupsBypassVoltRange( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int		first;
		String	tmpString;

		// Expects "low;high". Each half is written only if it lies in 5..30, and an out-of-range
		// first half does not stop the second. "10;25" writes 10 under 733 and 25 under 734;
		// "3;25" writes only 25.
		first = setDataString.indexOf(";", 0);
		if (first == -1)
			return;
		tmpString = setDataString.substring(0, first);
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 5 && tmpInt <= 30)
			mautil.masetUPSInfoData(Manager2.osName, 733, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		first++;
		tmpString = setDataString.substring(first, setDataString.length());
		// If the second half fails to parse, including when it holds another ';', the first half
		// stays written.
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 5 && tmpInt <= 30)
			mautil.masetUPSInfoData(Manager2.osName, 734, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}//SNMP SET UPS Bypass Voltage Range

	public	void	setupsBypassFreqRange( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int		first;
		String	tmpString;

		// Same "low;high" layout as the bypass voltage setter, with both halves limited to 2..20.
		first = setDataString.indexOf(";", 0);
		if (first == -1)
			return;
		tmpString = setDataString.substring(0, first);
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 2 && tmpInt <= 20)
			mautil.masetUPSInfoData(Manager2.osName, 735, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		first++;
		tmpString = setDataString.substring(first, setDataString.length());
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 2 && tmpInt <= 20)
			mautil.masetUPSInfoData(Manager2.osName, 736, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}//SNMP SET UPS Bypass Frequerncy Range

	public	void	setupsECOVoltRange( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int		first;
		String	tmpString;

		// Same "low;high" layout, with both halves limited to 1..10.
		first = setDataString.indexOf(";", 0);
		if (first == -1)
			return;
		tmpString = setDataString.substring(0, first);
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 1 && tmpInt <= 10)
			mautil.masetUPSInfoData(Manager2.osName, 737, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		first++;
		tmpString = setDataString.substring(first, setDataString.length());
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 1 && tmpInt <= 10)
			mautil.masetUPSInfoData(Manager2.osName, 738, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}//SNMP SET UPS ECO+ Voltage Range

	public	void	setupsECOFreqRange( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int		first;
		String	tmpString;

		// Same "low;high" layout, with both halves limited to 2..10.
		first = setDataString.indexOf(";", 0);
		if (first == -1)
			return;
		tmpString = setDataString.substring(0, first);
		int tmpInt = 0;
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 2 && tmpInt <= 10)
			mautil.masetUPSInfoData(Manager2.osName, 739, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		first++;
		tmpString = setDataString.substring(first, setDataString.length());
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		if (tmpInt >= 2 && tmpInt <= 10)
			mautil.masetUPSInfoData(Manager2.osName, 740, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}//SNMP SET UPS ECO+ Frequerncy Range

	public	void	setupsLineFreqRange( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int		first;
		String	tmpString;
		int tmpInt = 0;

		// Same "low;high" layout, but neither half is range-checked; both are written as parsed.
		first = setDataString.indexOf(";", 0);
		if (first == -1)
			return;

		tmpString = setDataString.substring(0, first);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 745, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
		first++;

		tmpString = setDataString.substring(first, setDataString.length());
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (Exception e)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 746, tmpInt, "", -1L, portIndex, upsIndex, -1, remoteBuffer);
	}	//SNMP Set UPS Line Frequence Range

	public	void	setsusSerialNumber( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		mautil.masetUPSInfoData(Manager2.osName, 2212, -1, setDataString, -1L, portIndex, upsIndex, -1, remoteBuffer);
	}	//SNMP Set UPS Serial Number

	public	void	setsusModuleExistence( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		int	i, first, index;
		String	tmpStr;
		int tmpInt = 0;

		index = 0;

		// Walks up to 51 comma-terminated flags and stores each one under module index i, from 1
		// to 51, in place of the upsIndex argument. Only 1 and -1 are written; other numbers are
		// skipped, but the walk goes on.
		for( i = 1; i < 52; i++ )
		{
			first  = setDataString.indexOf(",", index);
			// Stops at the first missing comma or unparsable item and keeps the writes already
			// made. For example, "1,0,-1," stores 1 at index 1 and -1 at index 3. Nothing after
			// the last comma is read.
			if (first == -1)
				return;
			tmpStr = setDataString.substring(index, first);
			try
			{
				tmpInt = Integer.parseInt(tmpStr);
			}
			catch (Exception e)
			{
				return;
			}
			if (tmpInt == 1 || tmpInt == -1)
				mautil.masetUPSInfoData(Manager2.osName, 730, tmpInt, "", -1L, portIndex, i, -1, remoteBuffer);
			index = first + 1;
		}
	}	//SNMP Set UPS BatteryModule Existence Group

	// Four comma-terminated values, each stored under its own item and module index
	public	void	setsusModuleOPVolt( String setDataString, int remoteProtocol, int remoteBuffer, int portIndex, int upsIndex )
	{
		String	tmpString;
		int		first, second;
		int tmpInt = 0;

		first = 0;
		// Each of the four values must be followed by a comma. Parsing stops at the first gap or
		// bad number, and earlier writes are kept.
		second = setDataString.indexOf(',', first);
		if (second == -1 || (second >= setDataString.length()))
		{
			return;
		}
		tmpString = setDataString.substring(first, second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
		// The first two values go to index 28, the third to index 1 and the fourth to index 25.
		// The second and fourth therefore share item 1003 and differ only in that index.
		mautil.masetUPSInfoData(Manager2.osName, 902, tmpInt, "", -1L, portIndex, 28, -1, remoteBuffer);
		
		first = second + 1;
		second = setDataString.indexOf(',', first);
		if (second == -1 || (second >= setDataString.length()))
		{
			return;
		}
		tmpString = setDataString.substring(first, second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1003, tmpInt, "", -1L, portIndex, 28, -1, remoteBuffer);

		first = second + 1;
		second = setDataString.indexOf(',', first);
		if (second == -1 || (second >= setDataString.length()))
		{
			return;
		}
		tmpString = setDataString.substring(first, second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1006, tmpInt, "", -1L, portIndex, 1, -1, remoteBuffer);

		first = second + 1;
		second = setDataString.indexOf(',', first);
		if (second == -1 || (second >= setDataString.length()))
		{
			return;
		}
		tmpString = setDataString.substring(first, second);
		try
		{
			tmpInt = Integer.parseInt(tmpString);
		}
		catch (NumberFormatException nfe)
		{
			return;
		}
		mautil.masetUPSInfoData(Manager2.osName, 1003, tmpInt, "", -1L, portIndex, 25, -1, remoteBuffer);
	}

}
