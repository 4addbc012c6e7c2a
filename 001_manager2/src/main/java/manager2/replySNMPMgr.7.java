package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;

/**
 * Handlers that turn reply text into stored values. Each one parses SetDataString and writes the
 * result under a fixed numeric key through mautil. The key applies either to the whole buffer
 * (masetData) or to one UPS chosen by nportIndex and nUpsID (masetUPSInfoData). Input that does
 * not parse is dropped, so the previously stored value stays.
 */
public class replySNMPMgr implements SnmpClient, Runnable {

    // Global MIB
    public void setupsIdentAgentSoftwareVersion(String SetDataString, int remoteProtocol, int remoteBuffer)
    {
	// Text values are stored as-is, with -1 in the integer slot. The flag is raised only after the
	// store has been made. This is the only handler in this class that sets GROUP_READ_END_FLAG.
	mautil.masetData(Manager2.osName, 506, -1,SetDataString,  -1L, remoteBuffer);
	SNMPMgr.GROUP_READ_END_FLAG = 1;
    }

    public void setupsIdentAttachedDevices(String SetDataString, int remoteProtocol, int remoteBuffer)
    {
	mautil.masetData(Manager2.osName, 505, -1,SetDataString,  -1L, remoteBuffer);
    }

    public void setupsSecondsOnBattery(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	// Integer.parseInt does not trim, so " 42" or an empty string is rejected just like other
	// text, and nothing is stored. Every single-value handler below follows the same rule: parse
	// the whole string, store it under one key, or return silently.
	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 804, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsEstimatedChargeRemaining(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 806, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsEstimatedTimeRemaining(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 805, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsWorkMode(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 743, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsBatteryVoltage(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 802, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsBatteryTemperature(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 803, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsInputFrequency(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 901, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    /**
     * This expects four comma-separated integers, stored in order under 902, 908, 909 and 910. For
     * "220,221,222,50" they get 220, 221, 222 and 50. Parsing stops at the first missing comma or
     * bad number. Fields stored before that point are not undone, so a short or broken string can
     * update only some of the four keys.
     */
    public void setupsInputVoltage(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;
	int idx0=0;
	int idx1=SetDataString.indexOf(',',idx0);

	if (idx1 != -1 && idx1<SetDataString.length())
	{
	    String tmpString = SetDataString.substring(idx0, idx1);

	    try {
		tmpInt = Integer.parseInt(tmpString);
	    } catch (NumberFormatException nfe) {
		return;
	    }
	    mautil.masetUPSInfoData(Manager2.osName, 902, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);

	    idx0 = idx1+1;
	    idx1 = SetDataString.indexOf(',', idx0);
	}
	else
	    return;
	if (idx1 != -1 && idx1<SetDataString.length())
	{
	    String tmpString = SetDataString.substring(idx0, idx1);

	    try {
		tmpInt = Integer.parseInt(tmpString);
	    } catch (NumberFormatException nfe) {
		return;
	    }
	    mautil.masetUPSInfoData(Manager2.osName, 908, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);

	    idx0 = idx1+1;
	    idx1 = SetDataString.indexOf(',', idx0);
	}
	else
	    return;
	if (idx1 != -1 && idx1<SetDataString.length())
	{
	    String tmpString = SetDataString.substring(idx0, idx1);

	    try {
		tmpInt = Integer.parseInt(tmpString);
	    } catch (NumberFormatException nfe) {
		return;
	    }
	    mautil.masetUPSInfoData(Manager2.osName, 909, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);

	    idx0 = idx1+1;
	}
	else
            return;
	if (idx0 > SetDataString.length())
	    return;
	// The last field is everything after the third comma. "1,2,3,4,5" therefore yields "4,5",
	// which fails to parse and leaves 910 unchanged. A trailing comma gives an empty field with
	// the same result.
	String tmpString = SetDataString.substring(idx0, SetDataString.length());

	try {
	    tmpInt = Integer.parseInt(tmpString);
	} catch (NumberFormatException nfe) {
	    return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 910, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsOutputFrequency(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 1002, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsIsSuportOutputFrequency(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 1022, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    /**
     * This uses the same four-field layout as setupsInputVoltage, stored under 1003, 1006, 1007
     * and 1008. For "220,50,30,1" they get 220, 50, 30 and 1. A missing comma or bad number stops
     * the run, and keys already written keep their new values.
     */
    public void setupsOutputVoltage(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;
	int idx0=0;
	int idx1=SetDataString.indexOf(',',idx0);

	if (idx1 != -1 && idx1<SetDataString.length())
	{
	    String tmpString = SetDataString.substring(idx0, idx1);

	    try {
		tmpInt = Integer.parseInt(tmpString);
	    } catch (NumberFormatException nfe) {
		return;
	    }
	    mautil.masetUPSInfoData(Manager2.osName, 1003, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);

	    idx0 = idx1+1;
	    idx1 = SetDataString.indexOf(',', idx0);
	}
	else
	    return;
	if (idx1 != -1 && idx1<SetDataString.length())
	{
	    String tmpString = SetDataString.substring(idx0, idx1);

	    try {
		tmpInt = Integer.parseInt(tmpString);
	    } catch (NumberFormatException nfe) {
		return;
	    }
	    mautil.masetUPSInfoData(Manager2.osName, 1006, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);

	    idx0 = idx1+1;
	    idx1 = SetDataString.indexOf(',', idx0);
	}
	else
	    return;
	if (idx1 != -1 && idx1<SetDataString.length())
	{
	    String tmpString = SetDataString.substring(idx0, idx1);

	    try {
		tmpInt = Integer.parseInt(tmpString);
	    } catch (NumberFormatException nfe) {
		return;
	    }
	    mautil.masetUPSInfoData(Manager2.osName, 1007, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);

	    idx0 = idx1+1;
	}
	else
            return;
	if (idx0 > SetDataString.length())
	    return;
	// Any comma left in this last field makes the parse fail, so 1008 keeps its old value.
	String tmpString = SetDataString.substring(idx0, SetDataString.length());  

	try {
	    tmpInt = Integer.parseInt(tmpString);
	} catch (NumberFormatException nfe) {
	    return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 1008, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsOutputPercentLoad(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 1004, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setupsTestResultsSummary(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 601, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    /**
     * This handler accepts two formats. A bare integer with no comma is the status alone and goes
     * to 701. Otherwise the first field is a protocol id, and only protocol 15 is handled, in the
     * form "15,status,extra". For "15,3,1", 701 gets 3 and 731 gets 1. Any other protocol id
     * stores nothing at all.
     */
    public void setupsStatus(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;
	int idx1=SetDataString.indexOf(",",0);

	// With no comma, the whole string must be one integer. Something like "3 " fails and stores
	// nothing.
	if (idx1 == -1) {
            try {
		tmpInt = Integer.parseInt(SetDataString);
            } catch (NumberFormatException nfe) {
		return;
            }
            mautil.masetUPSInfoData(Manager2.osName, 701, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
	} else {
	    int protocolId=0;
	    int idx0 = 0;
	    String tmpString = SetDataString.substring(idx0, idx1);

    	    try {
		protocolId = Integer.parseInt(tmpString);
	    } catch (NumberFormatException nfe) {
		return;
	    }
	    // protocol 15 reports the status followed by an extra status value
	    if (protocolId == 15) {
		idx0 = idx1+1;
		idx1 = SetDataString.indexOf(",",idx0);
		// Without a second comma after the status, neither 701 nor 731 is written.
		if (idx1 == -1)
		    return;
	        tmpString = SetDataString.substring(idx0, idx1);
	        try {
		    tmpInt = Integer.parseInt(tmpString);
		} catch (NumberFormatException nfe) {
		    return;
		}
	        mautil.masetUPSInfoData(Manager2.osName, 701, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);

		// 701 is already stored by now, so an empty or non-numeric last field leaves 731 unchanged
		// while 701 holds the new status.
		idx0 = idx1+1;
		idx1 = SetDataString.length();
		if (idx0 > idx1)
		    return;
	        tmpString = SetDataString.substring(idx0, idx1);
	        try {
		    tmpInt = Integer.parseInt(tmpString);
		} catch (NumberFormatException nfe) {
		    return;
		}
	        mautil.masetUPSInfoData(Manager2.osName, 731, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
	    }
	}
    }

    //Group1 MIB
    public void setsusRemoteCtl(String SetDataString, int remoteProtocol, int remoteBuffer)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	// The value is stored before the administrator check, so the buffer holds the new setting
	// whatever happens to the mode.
	mautil.masetData(Manager2.osName, 261, tmpInt,"",  -1L, remoteBuffer);

	// A zero written to the view buffer ends administrator mode. Other buffers and nonzero values
	// leave the mode alone.
	if (remoteBuffer==Manager2.ViewBuffer && tmpInt==0) {
	    // The title is reset only when the mode actually changes, so repeated zeros do not touch
	    // it.
	    if (Manager2.administrator) {
		Manager2.administrator = false;
		mautil.maSetTitle(Manager2.ViewBufferName);
	    }
	}
    }

    public void setsusEnableShutdownFile(String SetDataString, int remoteProtocol, int remoteBuffer)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetData(Manager2.osName, 262, tmpInt,"",  -1L, remoteBuffer);
    }

    public void setsusAcceptRemoteDown(String SetDataString, int remoteProtocol, int remoteBuffer)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetData(Manager2.osName, 263, tmpInt, "",  -1L, remoteBuffer);
    }

    /**
     * The address string is stored unparsed, with no format check at this point.
     */
    public void setsusAcceptRemoteDownIP(String SetDataString, int remoteProtocol, int remoteBuffer)
    {
	mautil.masetData(Manager2.osName, 299, -1,SetDataString,  -1L, remoteBuffer);
    }

    public void setsusRemoteDownAgentIP(String SetDataString, int remoteProtocol, int remoteBuffer)
    {
	mautil.masetData(Manager2.osName, 264, -1,SetDataString,  -1L, remoteBuffer);
    }

    public void setsusFreqLowLimit(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 713, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusFreqHighLimit(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 714, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusVoltLowLimit(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 715, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusVoltHighLimit(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 716, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusKeyOff(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 717, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusKeyOn(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 718, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusBypassAlarm(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 719, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusFanLockCheck(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 744, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusBatAlarm(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 720, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusEnableBypass(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 721, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusEnableReboot(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 722, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusBypVoltType(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 508, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusOutputVoltAjust(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 757, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusOutputVolt(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 762, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }
    public void setsusOutputFreq(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 763, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusMaxActiveW(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 758, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusMaxViewV(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 759, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusMaxChager(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 760, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusBatteryUnix(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 761, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusEnableECO(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 747, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusEnableAutoBypass(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 764, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public void setsusEnableEPO(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 748, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }

    public  void setsusEnableConverter(String SetDataString, int remoteProtocol, int remoteBuffer, int nportIndex, int nUpsID)
    {
	int tmpInt=0;

	try {
            tmpInt = Integer.parseInt(SetDataString);
	} catch (NumberFormatException nfe) {
            return;
	}
	mautil.masetUPSInfoData(Manager2.osName, 749, tmpInt, "",  -1L, nportIndex, nUpsID, -1, remoteBuffer);
    }
}
