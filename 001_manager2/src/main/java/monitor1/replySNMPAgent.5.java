package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;
import privozo.sutil;

// Handler methods that read UPS and system values and store them in SNMPAgent.dataString and SNMPAgent.dataType.
public class replySNMPAgent implements SnmpClient
{

    public void funsusMaxVolt(int iPort, int iAHDR)
    {

        int iTemp = 0;

        // The integer is turned into decimal text with String.valueOf, so negative values keep
        // their minus sign, for example "-1". The declared type "INTEGER" tells the agent how to
        // encode that text. Every other single-integer handler in this class follows this same
        // pattern and differs only in the item number it reads.
        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 904, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusMinVolt(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 905, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusPositiveBUSVolt(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 906, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusNegativeBUSVolt(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 907, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusOutputCurrent(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        // The reply is four integers joined by commas in the fixed order 1005, 1009, 1010, 1011,
        // with no trailing comma. For example 12, 0, 0 and 3 give "12,0,0,3". Reordering these
        // reads changes the meaning of each position for the reader of the string.
        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 1005, iPort, iAHDR, -1, 0);
        // Each append starts from String.valueOf(sTemp). sTemp is never null here, so this is
        // plain concatenation onto the previous text.
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(iTemp)).toString();
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(",").toString();
        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 1009, iPort, iAHDR, -1, 0);
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(iTemp)).toString();
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(",").toString();
        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 1010, iPort, iAHDR, -1, 0);
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(iTemp)).toString();
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(",").toString();
        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 1011, iPort, iAHDR, -1, 0);
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(iTemp)).toString();
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    public void funupsStatus(int iPort, int iAHDR)
    {

        int iTemp = 0;

        // The protocol is read with cclgetDataIntExt, not cclgetUPSInfoInt, and its last two
        // arguments are in a different order from the UPS info calls. Keep that order if this call
        // is edited.
        int iTempProtocol = util.cclgetDataIntExt(Monitor1.osName, 2205, iPort, 0, iAHDR);

        // Only protocol 15 gets the composite three-field reply. Every other protocol value,
        // including an error or default result from the lookup, falls through to the single
        // INTEGER form, so the OID's SNMP type depends on the attached UPS.
        if(iTempProtocol == 15)
        {

            iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 701, iPort, iAHDR, -1, 0);

            String sTemp = new StringBuffer(String.valueOf(iTempProtocol)).append(",").toString();
            sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(iTemp)).append(",").toString();
            // Built as "protocol,value701,value731"; for example a protocol of 15, status 3 and
            // second field 0 give "15,3,0", sent as STRING. A caller that parses this must split
            // on commas and expect exactly three fields.
            sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(util.cclgetUPSInfoInt(Monitor1.osName, 731, iPort, iAHDR, -1, 0))).toString();

            SNMPAgent.dataString = sTemp;
            SNMPAgent.dataType = "STRING";

        } else {

                iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 701, iPort, iAHDR, -1, 0);
                SNMPAgent.dataString = String.valueOf(iTemp);
                SNMPAgent.dataType = "INTEGER";
            }
    }

    public void funsusRemoteCtl()
    {

        int iTemp = 0;
        String sTemp = "";

        // This handler and the next two read global settings that take no port or AHDR argument,
        // so their value is the same whichever UPS the request concerns.
        iTemp = util.cclgetDataInt(Monitor1.osName, 261, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnableShutdownFile()
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetDataInt(Monitor1.osName, 262, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusAcceptRemoteDown()
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetDataInt(Monitor1.osName, 263, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusAcceptRemoteDownIP()
    {

        String sTemp = "";

        // The accepted remote shutdown address is stored exactly as the settings lookup returns
        // it, as a STRING.
        sTemp = util.cclgetDataString(Monitor1.osName, 299, -1, 0);
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusRemoteDownAgentIP()
    {

        String sTemp = "";

        sTemp = util.cclgetDataString(Monitor1.osName, 264, -1, 0);
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusFreqLowLimit(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 713, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusFreqHighLimit(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 714, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusVoltLowLimit(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 715, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusVoltHighLimit(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 716, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusBypVoltType(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 508, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusSystemDownType()
    {

        int iTemp = 0;
        String sTemp = "";

        // Joins items 204 and 205 as "a,b" and reports it as STRING rather than INTEGER. For
        // example 1 and 0 give "1,0".
        iTemp = util.cclgetDataInt(Monitor1.osName, 204, -1, 0);
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(iTemp)).toString();
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(",").toString();
        iTemp = util.cclgetDataInt(Monitor1.osName, 205, -1, 0);
        sTemp = new StringBuffer(String.valueOf(sTemp)).append(String.valueOf(iTemp)).toString();
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    public void funsusKeyOff(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 717, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusKeyOn(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 718, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusBypassAlarm(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 719, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusFanLockCheck(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 744, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusBatAlarm(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 720, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnableBypass(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 721, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnableReboot(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 722, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusOutputVoltAjust(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 757, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusOutputVolt(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 762, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusOutputFreq(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 763, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusMaxActiveW(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 758, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusMaxViewV(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 759, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusMaxChager(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 760, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusBatteryUnix(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 761, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnableECO(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 747, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnableAutoBypass(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 764, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnableEPO(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 748, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnableBuzerAlarm(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 750, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnableParallel(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 754, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnablePowerSement(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 753, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnableAutoTransfer(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 751, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnableAutoDetectFreq(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 752, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnableShortCurcultClear(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 755, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnableConverter(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 749, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funsusEnableDeepDischager(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 756, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funupsIdentCellNo(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 807, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funupsIdentAutoDetect(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 501, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funupsIdentModel(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        sTemp = util.cclgetUPSInfoString(Monitor1.osName, 502, iPort, iAHDR, -1, 0);
        // The model text is passed through cutCRLF before it is stored, so line-break characters
        // from the device reading do not reach the SNMP string. funupsIdentModelTITAN does the
        // same for item 509.
        sTemp = new sutil().cutCRLF(sTemp);
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    public void funupsIdentModelTITAN(int iPort, int iAHDR)
    {

        int iTemp = 0;
        String sTemp = "";

        sTemp = util.cclgetUPSInfoString(Monitor1.osName, 509, iPort, iAHDR, -1, 0);
        sTemp = new sutil().cutCRLF(sTemp);
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    public void funupsIdentAgentSoftwareVersion()
    {

        int iTemp = 0;
        String sTemp = "";

        // Unlike the model handlers, this string and the attached-devices string are stored as
        // returned, with no CR/LF trimming.
        sTemp = util.cclgetDataString(Monitor1.osName, 506, -1, 0);
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    public void funupsIdentAttachedDevices()
    {

        int iTemp = 0;
        String sTemp = "";

        sTemp = util.cclgetDataString(Monitor1.osName, 505, -1, 0);
        SNMPAgent.dataString = sTemp;
        SNMPAgent.dataType = "STRING";
    }

    public void funupsSecondsOnBattery(int iPort, int iAHDR)
    {

        int iTemp = 0;

        // Seconds on battery, the remaining charge estimate and the remaining time estimate come
        // from three separate reads. Values returned by consecutive requests can therefore come
        // from different polling moments.
        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 804, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funupsEstimatedChargeRemaining(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 806, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funupsWorkMode(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 743, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funupsEstimatedTimeRemaining(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 805, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

    public void funupsBatteryVoltage(int iPort, int iAHDR)
    {

        int iTemp = 0;

        iTemp = util.cclgetUPSInfoInt(Monitor1.osName, 802, iPort, iAHDR, -1, 0);
        SNMPAgent.dataString = String.valueOf(iTemp);
        SNMPAgent.dataType = "INTEGER";
    }

}
