/*
 * Assigns int ids, mostly in the 4101–4199 and 4300–4315 ranges, to UPS and environment-monitor
 * values, and names a few status and test-result codes. Per-device values are kept in parallel
 * public arrays of length 1000, and a single device index selects that device's entry in every
 * array. There are no methods, so any code holding an instance reads and writes the arrays
 * directly. The class is not Serializable, unlike BatteryClass.
 */
package pelrenex;

public class SNMPDataClass {

    /**
     * The first seven ids are chained, each the previous plus one: 4101, then RMI_MODEL 4102,
     * RMI_INVOLT 4103, RMI_INFREQ 4104, RMI_OUTFREQ 4105, RMI_OUTVOLT 4106 and RMI_LOAD 4107.
     * Changing DATA_BUFFER_INDRX moves all of them together.
     */
    public static final int DATA_BUFFER_INDRX = 4101;
    public static final int RMI_MODEL = DATA_BUFFER_INDRX+1;
    public static final int RMI_INVOLT = RMI_MODEL+1;
    public static final int RMI_INFREQ = RMI_INVOLT+1;
    public static final int RMI_OUTFREQ = RMI_INFREQ+1;
    public static final int RMI_OUTVOLT = RMI_OUTFREQ+1;
    public static final int RMI_LOAD = RMI_OUTVOLT+1;
    /**
     * From here on the ids are fixed literals rather than chained. 4108, 4109 and 4111 through
     * 4115 are not assigned in this class, and neither is any value between RMI_UPSSTATUS and
     * 4160.
     */
    public static final int RMI_BATTEMPERATURE = 4110;
    public static final int RMI_UPSSTATUS = 4116;

    /**
     * The environment-monitor ids fill 4160 through 4174 with no gaps. They are not in declaration
     * order: the two alarm-name ids, 4164 and 4166, declared further down, sit between the
     * alarm-status ids 4163 and 4165.
     */
    public static final int RMI_emdSatatusEmdType = 4160;
    public static final int RMI_emdSatatusTemperature = 4161;
    public static final int RMI_emdSatatusHumidity = 4162;
    public static final int RMI_emdSatatusAlarm1 = 4163;
    public static final int RMI_emdSatatusAlarm2 = 4165;
    public static final int RMI_emdConfigTempHighSetPoint = 4167;
    public static final int RMI_emdConfigTempHighStatus = 4168;
    public static final int RMI_emdConfigTempLowSetPoint = 4169;
    public static final int RMI_emdConfigTempLowStatus = 4170;
    public static final int RMI_emdConfigHumidityHighSetPoint = 4171;
    public static final int RMI_emdConfigHumidityHighStatus = 4172;
    public static final int RMI_emdConfigHumidityLowSetPoint = 4173;
    public static final int RMI_emdConfigHumidityLowStatus = 4174;
    /**
     * These two literals interleave with the alarm-status ids above. A new id in 4160–4174 would
     * collide with one of them, since that range is full.
     */
    public static final int RMI_emdConfigAlarm1Name = 4164;
    public static final int RMI_emdConfigAlarm2Name = 4166;

    /**
     * These three take 4176, 4177 and 4178, skipping 4175. 4179 is also unassigned before the next
     * group.
     */
    public static final int RMI_UpsConfigOutputVA = 4176;
    public static final int RMI_upsConfigGroupOverLoadSetPoint = 4177;
    public static final int RMI_upsConfigGroupOverTemperatureSetPoint = 4178;

    /**
     * 4180 through 4183, then 4185 through 4187. 4184 is not used.
     */
    public static final int RMI_VENDER = 4180;
    public static final int RMI_VERSION = 4181;
    public static final int RMI_LINETYPE = 4182;
    public static final int RMI_SERIALNO = 4183;
    public static final int RMI_PBUSVOLT = 4185;
    public static final int RMI_NBUSVOLT = 4186;
    public static final int RMI_UPSRTC = 4187;

    /**
     * This block runs unbroken from 4188 to 4199, so 4199 is the highest id in the 4100 range.
     */
    public static final int RMI_OUTPUTVAR = 4188;
    public static final int RMI_OUTPUTVAS = 4189;
    public static final int RMI_OUTPUTVAT = 4190;
    public static final int RMI_PRESENTHEADROOMWATTS = 4191;
    public static final int RMI_PEAKHEADROOMWATTS = 4192;
    public static final int RMI_PEAKCONSUMPTIONWATTS = 4193;
    public static final int RMI_PEAKCONSUMPTIONWATTSTIMESTAMP = 4194;
    public static final int RMI_PRESENTCONSUMPTIONKWH = 4195;
    public static final int RMI_CUMULATIVEKWH = 4196;
    public static final int RMI_CUMULATIVEKWHTIMESTAMP = 4197;
    public static final int RMI_lUPSStatusLong = 4198;
    public static final int RMI_peakHeadroomWattsTimestamp = 4199;
    /**
     * The chain starts at 4300 and steps by one through RMI_upsOffDelay at 4307. RMI_INSOURCES is
     * the literal 4308, so adding an id anywhere in this chain pushes RMI_upsOffDelay onto 4308
     * and two names would share one id.
     */
    public static final int RMI_lastEventId1 = 4300;
    public static final int RMI_lastEventId2 = RMI_lastEventId1+1;
    public static final int RMI_lastEventTime1 = RMI_lastEventId2+1;
    public static final int RMI_lastEventTime2 = RMI_lastEventTime1+1;
    public static final int RMI_shutdownRemainSecT = RMI_lastEventTime2+1;
    public static final int RMI_shutdownRemainSec1 = RMI_shutdownRemainSecT +1;
    public static final int RMI_shutdownRemainSec2 = RMI_shutdownRemainSec1 +1;
    public static final int RMI_upsOffDelay = RMI_shutdownRemainSec2+1;
    /**
     * The chain resumes from 4308 and ends at RMI_EXTSTATUS, 4315: 4309, 4310, 4311, 4312, 4313,
     * 4314, 4315.
     */
    public static final int RMI_INSOURCES = 4308;
    public static final int RMI_EMDALARM1TYPE = RMI_INSOURCES+1;
    public static final int RMI_EMDALARM2TYPE = RMI_EMDALARM1TYPE+1;
    public static final int RMI_UPSWORKINGMODE = RMI_EMDALARM2TYPE+1;
    public static final int RMI_UPSFAULTCODE = RMI_UPSWORKINGMODE+1;
    public static final int RMI_SYSTEMPERATURE = RMI_UPSFAULTCODE+1;
    public static final int RMI_NEGBATTVOLT = RMI_SYSTEMPERATURE+1;
    public static final int RMI_EXTSTATUS = RMI_NEGBATTVOLT+1;

    /**
     * Named alarm status codes 2, 3 and 4. Values 0 and 1 have no name here.
     */
    public static final int EMD_ALARM_STATUS_DISABLED = 2;
    public static final int EMD_ALARM_STATUS_ACTIVE = 3;
    public static final int EMD_ALARM_STATUS_INACTIVE = 4;

    /**
     * Named test result codes 1 through 6, in order from pass to not initialized.
     */
    public static final int TEST_RESULT_PASS = 1;
    public static final int TEST_RESULT_WARNING = 2;
    public static final int TEST_RESULT_ERROR = 3;
    public static final int TEST_RESULT_ABORTED = 4;
    public static final int TEST_RESULT_INPROGRESS = 5;
    public static final int TEST_RESULT_NOTINIT = 6;
    
    /**
     * Every per-device array in the class has length 1000, so valid device indices are 0..999 and
     * anything else throws ArrayIndexOutOfBoundsException. Int and long entries start at 0.
     */
    public int iDeviceIndex[] = new int[1000];
    /**
     * String arrays such as this one start with every entry null rather than empty, so a reader
     * must check for null before using an entry for a device that was never filled.
     */
    public String upsModel[] = new String[1000];
    public int iInputVolt[] = new int[1000];
    public int iInputFreq[] = new int[1000];
    public int iOutputFreq[] = new int[1000];
    public int iOutputVolt[] = new int[1000];
    public int iOutputLoad[] = new int[1000];
    public int iOutputSource[] = new int[1000];
    public int iBatteryVolt[] = new int[1000];
    public int batteryTemperature[] = new int[1000];
    public int iSecsOnBattery[] = new int[1000];
    public int iEstMinsRemaining[] = new int[1000];
    public int iEstChargeRemaining[] = new int[1000];
    public int upsBatteryStatus[] = new int[1000];

    public int iTestResultsSummary[] = new int[1000];
    public int iUPSStatus[] = new int[1000];
    public int iLayout_Low[] = new int[1000];
    public int iLayout_High[] = new int[1000];
    public int iInputLines[] = new int[1000];
    public int iOutputLines[] = new int[1000];
    public int iInputVoltS[] = new int[1000];
    public int iInputVoltT[] = new int[1000];
    public int iOutputVoltS[]= new int[1000];
    public int iOutputVoltT[]= new int[1000];
    public int iOutputCurrentR[] = new int[1000];
    public int iOutputCurrentS[] = new int[1000];
    public int iOutputCurrentT[] = new int[1000];
    public int iOutputPowerR[] = new int[1000];
    public int iOutputPowerS[] = new int[1000];
    public int iOutputPowerT[] = new int[1000];
    public int iInputCurrentR[] = new int[1000];
    public int iInputCurrentS[] = new int[1000];
    public int iInputCurrentT[] = new int[1000];
    public int iOutputLoadS[] = new int[1000];
    public int iOutputLoadT[] = new int[1000];
    public int iInputVoltBpsR[] = new int[1000];
    public int iInputVoltBpsS[] = new int[1000];
    public int iInputVoltBpsT[] = new int[1000];
    public int iInputBpsFreq[] = new int[1000];
    public int freeBuf[] = new int[1000];

    public int lastEventId1[] = new int[1000];
    public int lastEventId2[] = new int[1000];
    /**
     * The event times, the RTC, the timestamps, lUPSStatusLong and extStatus use long arrays.
     * Copying one of them into an int field would truncate values above Integer.MAX_VALUE.
     */
    public long lastEventTime1[] = new long[1000];
    public long lastEventTime2[] = new long[1000];
    public String vendor[] = new String[1000];
    public String version[] = new String[1000];
    public int type[] = new int[1000];
    public String serialNo[] = new String[1000];
    public int pBusVolt[] = new int[1000];
    public int nBusVolt[] = new int[1000];
    public long upsRTC[] = new long[1000];

    public int iOutputVAR[] = new int[1000];
    public int iOutputVAS[] = new int[1000];
    public int iOutputVAT[] = new int[1000];
    public int presentHeadroomWatts[] = new int[1000];
    public int peakHeadroomWatts[] = new int[1000];
    public int peakConsumptionWatts[] = new int[1000];
    public long peakConsumptionWattsTimestamp[] = new long[1000];
    public int presentConsumptionKWH[] = new int[1000];
    public int cumulativeKWH[] = new int[1000];
    public long cumulativeKWHTimestamp[] = new long[1000];
    public long lUPSStatusLong[] = new long[1000];
    public long peakHeadroomWattsTimestamp[] = new long[1000];
    /**
     * The three shutdown counters and upsOffDelay line up with the chained ids 4304 through 4307
     * above.
     */
    public int shutdownRemainSecT[] = new int[1000];
    public int shutdownRemainSec1[] = new int[1000];
    public int shutdownRemainSec2[] = new int[1000];
    public int upsOffDelay[] = new int[1000];

    /**
     * The environment-monitor arrays mirror the 4160–4174 ids. The two alarm names are String
     * arrays, and the set points and statuses are int arrays.
     */
    public int iEmdType[] = new int[1000];
    public int iEmdTemperature[] = new int[1000];
    public int iEmdHumidity[] = new int[1000];
    public int iEmdAlarm1Status[] = new int[1000];
    public String sEmdAlarm1Name[] = new String[1000];
    public int iEmdAlarm2Status[] = new int[1000];
    public String sEmdAlarm2Name[] = new String[1000];
    public int iEmdTempHighPoint[] = new int[1000];
    public int iEmdTempHighStatus[] = new int[1000];
    public int iEmdTempLowPoint[] = new int[1000];
    public int iEmdTempLowStatus[] = new int[1000];
    public int iEmdHumHighPoint[] = new int[1000];
    public int iEmdHumHighStatus[] = new int[1000];
    public int iEmdHumLowPoint[] = new int[1000];
    public int iEmdHumLowStatus[] = new int[1000];
    public int iUpsConfigOutputVA[] = new int[1000];
    public int iUpsConfigConfigOverLoadSetPoint[] = new int[1000];
    public int iUpsConfigConfigOverTemperatureSetPoint[] = new int[1000];
    
    /**
     * These eight arrays match the ids 4308 through 4315 in the same order. upsFaultCode is a
     * String array, so it starts null, and extStatus is a long array.
     */
    public int inSources[] = new int[1000];
    public int emdAlarm1Type[] = new int[1000];
    public int emdAlarm2Type[] = new int[1000];
    public int workingMode[] = new int[1000];
    public String upsFaultCode[] = new String[1000];
    public int upsTemperature[] = new int[1000];
    public int negBattVolt[] = new int[1000];
    public long extStatus[] = new long[1000];
    
}
